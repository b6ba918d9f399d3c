package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqControlPaginacionListas;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ItemSelectedEvent;
import gnp.ae.presentacion.ItemSelectedListener;
import gnp.ae.presentacion.PaginacionListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kpergido;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.componentes.PECambioValorTipoPersonaListener;
import gnp.pe.comun.KpergiPD;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelildi;
import gnp.pe.servidor.Kpelimdo;
import gnp.pe.servidor.Kpelvabl;
import gnp.pe.servidor.Kpelvldi;
import gnp.pe.servidor.Kpelvmdo;
import gnp.pe.servidor.KpetrdomStub;
import gnp.pe.servidor.KpetrfusStub;

public class PEVentanaReactivacionDomiciliosInvalidos extends AqVentana implements ChangeSelectedListener, ClickListener, gnp.ae.presentacion.DoubleClickListener, ItemSelectedListener, PaginacionListener, PECambioValorTipoPersonaListener, gnp.pe.componentes.PEInterfazAsociado, java.awt.event.FocusListener {
   private gnp.ae.presentacion.AqGroupBox ivjAqGroupBox11 = null;
   private gnp.ae.presentacion.AqLabel ivjAqLabelNombreVia = null;
   private gnp.ae.presentacion.AqPushButton ivjAqPushButtonCerrar = null;
   private gnp.ae.presentacion.AqPushButton ivjAqPushButtonReactivar = null;
   private gnp.ae.presentacion.AqTextField ivjAqTextFieldNombreVia = null;
   private gnp.ae.presentacion.AqPushButton ivjbuttonRestablecer = null;
   private gnp.ae.presentacion.AqControlPaginacionListas ivjcontrolPaginacionListas = null;
   private javax.swing.JPanel ivjJPanel1 = null;
   private gnp.ae.presentacion.AqList ivjListaDomiciliosInact = null;
   private gnp.pe.componentes.PePanelIdPersonal ivjPePanelIdPersonal1 = null;
   private gnp.pe.componentes.PEPanelUbicaDom ivjPEPanelUbicaDom1 = null;
   private AqGroupBox ivjAqGroupBoxBusq = null;
   private AqPushButton ivjAqPushButtonBuscar = null;
   private AqDataControl ivjAqDataControl = null;
   private AqLabel ivjAqLabelSecDom = null;
   private AqTextField ivjAqTextFieldSecDom = null;
/**
 * PEVentanaReactivacionDomiciliosInvalidos constructor comment.
 */
public PEVentanaReactivacionDomiciliosInvalidos()
{
	super();
	initialize();
}

/**
 * PEVentanaReactivacionDomiciliosInvalidos constructor comment.
 * @param dsTitulo java.lang.String
 */

public PEVentanaReactivacionDomiciliosInvalidos(String dsTitulo)
{
	super(dsTitulo);
	initialize();
	setDsTitulo(dsTitulo);
}

/**
 * buscarPulsado
 */

public void buscarPulsado()
{
   // Desactivar el botón de búsqueda
   getAqPushButtonBuscar().setEnabled(false);
   
   // Limpiar la lista
   getListaDomiciliosInact().clear();

   // Reseteamos el botón de paginación
   getcontrolPaginacionListas().estadoInicial();
   
   // LLenar la lista
   llenarLista(null);
}


/**
 * connPtoP1SetTarget: ( ListaDomiciliosInact.controlPaginacion <--> controlPaginacionListas.this)
 */

private void connPtoP1SetTarget()
{
	try {
		getListaDomiciliosInact().setControlPaginacion(getcontrolPaginacionListas());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connPtoP2SetTarget: ( ListaDomiciliosInact.dataControl <--> AqDataControl.this)
 */

private void connPtoP2SetTarget()
{
	try {
		getListaDomiciliosInact().setDataControl(getAqDataControl());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Invoked when a component gains the keyboard focus.
 */

public void focusGained( java.awt.event.FocusEvent event)
{

}

/**
 * Invoked when a component loses the keyboard focus.
 */
public void focusLost( java.awt.event.FocusEvent event) 
{	

	new PEUtilidades();

	// La secuencia de domicilio se rellena con ceros por la izquierda
	if (event.getSource() == getAqTextFieldSecDom())
	{
			
	   // Recojo el contenido del campo
	   String cadena = getAqTextFieldSecDom().getText();

	   // Como en este caso hemos establecido un rellenado numérico
	   // de la secuencia de domicilio, solamente hacer el relleno de cadena
	   // en el caso de que la longitud de la cadena sea distinta de cero
	   if (cadena.trim().compareTo("") != 0)
	   {
          getAqTextFieldSecDom().setText(PEUtilidades.ponerCeros(cadena.trim(), 3));
		  getAqTextFieldSecDom().setValue(PEUtilidades.ponerCeros(cadena.trim(), 3));
	   }

	}	

}

/**
 * Return the AqDataControl property value.
 * @return gnp.ae.presentacion.AqDataControl
 */

private AqDataControl getAqDataControl() {
	if (ivjAqDataControl == null) {
		try {
			ivjAqDataControl = new gnp.ae.presentacion.AqDataControl();
			
			String[] noColumna = {"C\u00f3d. filiac.", "Nombre/Raz\u00f3n Social", "Sec. dom.", "Direcci\u00f3n", "Delegaci\u00f3n/Municipio", "Pa\u00eds", "Tel\u00e9fono 1", "Tel\u00e9fono 2"};
			ivjAqDataControl.setNoColumna(noColumna);
			
			String[] tiDato = {"STRING", "STRING", "STRING", "STRING", "STRING", "STRING", "STRING", "STRING"};
			ivjAqDataControl.setTiDato(tiDato);
			
			int[] tamanyoColumna = {100, 235, 45, 300, 174, 60, 185, 185};
			ivjAqDataControl.setTamanyoColumna(tamanyoColumna);
			
			String[] tablaAsociada = {""};
			ivjAqDataControl.setTablaAsociada(tablaAsociada);
			
			String[] noCampo = {"cdfiliac", "nocomper", "cdsecdom", "direccion", "nopobl", "tccopais", "telefono1", "telefono2"}; 
			ivjAqDataControl.setNoCampo(noCampo);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqDataControl;
}

/**
 * Return the AqGroupBox11 property value.
 * @return gnp.ae.presentacion.AqGroupBox
 */

private AqGroupBox getAqGroupBox11() {
	if (ivjAqGroupBox11 == null) {
		try {
			ivjAqGroupBox11 = new gnp.ae.presentacion.AqGroupBox();
			ivjAqGroupBox11.setName("AqGroupBox11");
			ivjAqGroupBox11.setBounds(6, 186, 777, 247);
			ivjAqGroupBox11.setTitle("Lista de domicilios inactivos");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqGroupBox11;
}

/**
 * Return the AqGroupBoxBusq property value.
 * @return AqGroupBox
 */
private AqGroupBox getAqGroupBoxBusq() {
	if (ivjAqGroupBoxBusq == null) {
		try {
			ivjAqGroupBoxBusq = new gnp.ae.presentacion.AqGroupBox();
			ivjAqGroupBoxBusq.setName("AqGroupBoxBusq");
			ivjAqGroupBoxBusq.setBounds(7, 0, 777, 182);
			ivjAqGroupBoxBusq.setTitle("Busqueda de domicilios inactivos");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqGroupBoxBusq;
}

/**
 * Return the AqLabelNombreVia property value.
 * @return AqLabel
 */
private AqLabel getAqLabelNombreVia() {
	if (ivjAqLabelNombreVia == null) {
		try {
			ivjAqLabelNombreVia = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelNombreVia.setName("AqLabelNombreVia");
			ivjAqLabelNombreVia.setText("Nombre de la v\u00eda");
			ivjAqLabelNombreVia.setLocation(19, 118);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelNombreVia;
}

/**
 * Return the AqLabelSecDom property value.
 * @return AqLabel
 */
private AqLabel getAqLabelSecDom() {
	if (ivjAqLabelSecDom == null) {
		try {
			ivjAqLabelSecDom = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelSecDom.setName("AqLabelSecDom");
			ivjAqLabelSecDom.setText("Sec. dom.");
			ivjAqLabelSecDom.setBounds(685, 70, 70, 20);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelSecDom;
}

/**
 * Return the AqPushButtonBuscar property value.
 * @return gnp.ae.presentacion.AqPushButton
 */
private AqPushButton getAqPushButtonBuscar() {
	if (ivjAqPushButtonBuscar == null) {
		try {
			ivjAqPushButtonBuscar = new gnp.ae.presentacion.AqPushButton();
			ivjAqPushButtonBuscar.setName("AqPushButtonBuscar");
			ivjAqPushButtonBuscar.setText("Buscar");
			ivjAqPushButtonBuscar.setBounds(696, 152, 80, 21);
			ivjAqPushButtonBuscar.setVisible(true);
			ivjAqPushButtonBuscar.setActionCommand("Buscar");
			ivjAqPushButtonBuscar.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonBuscar;
}

/**
 * Return the AqPushButtonCerrar property value.
 * @return gnp.ae.presentacion.AqPushButton
 */

private AqPushButton getAqPushButtonCerrar() {
	if (ivjAqPushButtonCerrar == null) {
		try {
			ivjAqPushButtonCerrar = new gnp.ae.presentacion.AqPushButton();
			ivjAqPushButtonCerrar.setName("AqPushButtonCerrar");
			ivjAqPushButtonCerrar.setText("Cerrar");
			ivjAqPushButtonCerrar.setBounds(696, 403, 80, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonCerrar;
}

/**
 * Return the AqPushButtonReactivar property value.
 * @return gnp.ae.presentacion.AqPushButton
 */
private AqPushButton getAqPushButtonReactivar() {
	if (ivjAqPushButtonReactivar == null) {
		try {
			ivjAqPushButtonReactivar = new gnp.ae.presentacion.AqPushButton();
			ivjAqPushButtonReactivar.setName("AqPushButtonReactivar");
			ivjAqPushButtonReactivar.setText("Reactivar");
			ivjAqPushButtonReactivar.setBounds(696, 208, 80, 21);
			ivjAqPushButtonReactivar.setEnabled(false);
			ivjAqPushButtonReactivar.setActionCommand("Reactivar");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonReactivar;
}

/**
 * Return the AqTextFieldNombreVia property value.
 * @return gnp.ae.presentacion.AqTextField
 */
private AqTextField getAqTextFieldNombreVia() {
	if (ivjAqTextFieldNombreVia == null) {
		try {
			ivjAqTextFieldNombreVia = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldNombreVia.setName("AqTextFieldNombreVia");
			ivjAqTextFieldNombreVia.setRequerido(false);
			ivjAqTextFieldNombreVia.setBounds(16, 134, 402, 25);
			ivjAqTextFieldNombreVia.setMaximumLength(40);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldNombreVia;
}

/**
 * Return the AqTextFieldSecDom property value.
 * @return gnp.ae.presentacion.AqTextField
 */
private AqTextField getAqTextFieldSecDom() {
	if (ivjAqTextFieldSecDom == null) {
		try {
			ivjAqTextFieldSecDom = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldSecDom.setName("AqTextFieldSecDom");
			ivjAqTextFieldSecDom.setRequerido(false);
			ivjAqTextFieldSecDom.setBounds(685, 88, 60, 25);
			ivjAqTextFieldSecDom.setMaximumLength(3);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldSecDom;
}

private static void getBuilderData() {
}

/**
 * Return the buttonRestablecer property value.
 * @return gnp.ae.presentacion.AqPushButton
 */

private AqPushButton getbuttonRestablecer() {
	if (ivjbuttonRestablecer == null) {
		try {
			ivjbuttonRestablecer = new gnp.ae.presentacion.AqPushButton();
			ivjbuttonRestablecer.setName("buttonRestablecer");
			ivjbuttonRestablecer.setText("Restablecer");
			ivjbuttonRestablecer.setBounds(103, 403, 78, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjbuttonRestablecer;
}

/**
 * Return the controlPaginacionListas property value.
 * @return gnp.ae.presentacion.AqControlPaginacionListas
 */

private AqControlPaginacionListas getcontrolPaginacionListas() {
	if (ivjcontrolPaginacionListas == null) {
		try {
			ivjcontrolPaginacionListas = new gnp.ae.presentacion.AqControlPaginacionListas();
			ivjcontrolPaginacionListas.setName("controlPaginacionListas");
			ivjcontrolPaginacionListas.setLocation(19, 403);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjcontrolPaginacionListas;
}

/**
 * Return the JPanel1 property value.
 * @return javax.swing.JPanel
 */

private javax.swing.JPanel getJPanel1() {
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new javax.swing.JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(null);
			ivjJPanel1.setBounds(32, 28, 790, 444);
			getJPanel1().add(getAqGroupBox11(), getAqGroupBox11().getName());
			getJPanel1().add(getListaDomiciliosInact(), getListaDomiciliosInact().getName());
			getJPanel1().add(getAqPushButtonReactivar(), getAqPushButtonReactivar().getName());
			getJPanel1().add(getAqPushButtonCerrar(), getAqPushButtonCerrar().getName());
			getJPanel1().add(getcontrolPaginacionListas(), getcontrolPaginacionListas().getName());
			getJPanel1().add(getbuttonRestablecer(), getbuttonRestablecer().getName());
			getJPanel1().add(getPePanelIdPersonal1(), getPePanelIdPersonal1().getName());
			getJPanel1().add(getPEPanelUbicaDom1(), getPEPanelUbicaDom1().getName());
			getJPanel1().add(getAqLabelNombreVia(), getAqLabelNombreVia().getName());
			getJPanel1().add(getAqTextFieldNombreVia(), getAqTextFieldNombreVia().getName());
			getJPanel1().add(getAqPushButtonBuscar(), getAqPushButtonBuscar().getName());
			getJPanel1().add(getAqGroupBoxBusq(), getAqGroupBoxBusq().getName());
			getJPanel1().add(getAqLabelSecDom(), getAqLabelSecDom().getName());
			getJPanel1().add(getAqTextFieldSecDom(), getAqTextFieldSecDom().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}

/**
 * Return the ListaDomiciliosInact property value.
 * @return gnp.ae.presentacion.AqList
 */

private AqList getListaDomiciliosInact() {
	if (ivjListaDomiciliosInact == null) {
		try {
			ivjListaDomiciliosInact = new gnp.ae.presentacion.AqList();
			ivjListaDomiciliosInact.setName("ListaDomiciliosInact");
			ivjListaDomiciliosInact.setBounds(19, 209, 671, 187);
			ivjListaDomiciliosInact.setVisible(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjListaDomiciliosInact;
}

/**
 * Return the PePanelIdPersonal1 property value.
 * @return gnp.pe.componentes.PePanelIdPersonal
 */

private gnp.pe.componentes.PePanelIdPersonal getPePanelIdPersonal1() {
	if (ivjPePanelIdPersonal1 == null) {
		try {
			ivjPePanelIdPersonal1 = new gnp.pe.componentes.PePanelIdPersonal();
			ivjPePanelIdPersonal1.setName("PePanelIdPersonal1");
			ivjPePanelIdPersonal1.setLocation(-10, 19);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPePanelIdPersonal1;
}

/**
 * Return the PEPanelUbicaDom1 property value.
 * @return gnp.pe.componentes.PEPanelUbicaDom
 */

private gnp.pe.componentes.PEPanelUbicaDom getPEPanelUbicaDom1() {
	if (ivjPEPanelUbicaDom1 == null) {
		try {
			ivjPEPanelUbicaDom1 = new gnp.pe.componentes.PEPanelUbicaDom();
			ivjPEPanelUbicaDom1.setName("PEPanelUbicaDom1");
			ivjPEPanelUbicaDom1.setLocation(16, 72);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPEPanelUbicaDom1;
}

/**
 * Evento cambio seleccion de lista
 */
public void handleChangeSelected(ChangeSelectedEvent celda)
{

}

/**
 * Evento de click
 */

public void handleClick(gnp.ae.presentacion.ClickEvent evento)
{
   if(evento.getSource() == this.getAqPushButtonCerrar() )
      this.cerrar();
   else if(evento.getSource() == this.getbuttonRestablecer() )
      this.restablecerPulsado();      
   else if(evento.getSource() == this.getAqPushButtonBuscar() )
      this.buscarPulsado();
   else if(evento.getSource() == this.getAqPushButtonReactivar())
	  this.reactivarPulsado();
}

/**
 * Evento doble click
 */

public void handleDoubleClick(gnp.ae.presentacion.DoubleClickEvent evento)
{
      
} 

/**
 * Recibir un evento
 */

public void handleEvento(AqEventoObservador evento, String dato, int tipoEvento, int comp)
{ 

   // Limpiar la lista
   this.getListaDomiciliosInact().clear();

   // Desactivar el botón Reactivar
   getAqPushButtonReactivar().setEnabled(false);
      
   // Reseteamos el botón de paginación
   this.getcontrolPaginacionListas().estadoInicial();   

   switch(tipoEvento)
   {
      case 1:                                         // APELLIDOS
         getAqPushButtonBuscar().setEnabled(false);
         break;
      case 2:                                         // VIA
         this.validaTipoVia();
         break;
      case 3:                                         // POBLACION
         getAqPushButtonBuscar().setEnabled(false);
         break;
      case 4:                                         // RAZON SOCIAL
         getAqPushButtonBuscar().setEnabled(false);
         break;
   }

}

private void handleException(java.lang.Throwable exception) 
{

}

/**
 * Evento item seleccionado.
 */

public void handleItemSelected(ItemSelectedEvent ice)
{
   if(ice.getSource() == getListaDomiciliosInact() )
   {
      if(getListaDomiciliosInact().getIndicesSeleccionados().length == 0)
         getAqPushButtonReactivar().setEnabled(false);
      else
         getAqPushButtonReactivar().setEnabled(true);
   }   
}

/**
 * Evento de paginacion.
 */

public void handlePaginacionEvent(gnp.ae.presentacion.PaginacionEvent evento)
{ 
   
   if(evento.getSource() == getcontrolPaginacionListas() && 
      evento.getModoPaginacion() != 3 )
      this.llenarLista(evento.getFila());
   
}
/**
 * @param evento gnp.pe.componentes.PECambioValorTipoPersonaEvent
 */

public void handleTipoPerCambiado(gnp.pe.componentes.PECambioValorTipoPersonaEvent evento)
{      

}

/**
 * infoPerRequerida.
 */
 
public void infoPerRequerida(boolean obligarDatos)
{
   int campo = 0;

   // Ordenamos por prioridades
   if (!getPePanelIdPersonal1().getAqTextFieldApellido1().isProtegido())
  	  campo = 1;
   else if (getPePanelIdPersonal1().getAqTextFieldRazonSocial().isVisible() &&
            !getPePanelIdPersonal1().getAqTextFieldRazonSocial().isProtegido())
	  campo = 2;      
   else if (!getPePanelIdPersonal1().isProtegidoNifCif())
	  campo = 3;      
   else if (!getPePanelIdPersonal1().getAqTextFieldCodFiliacion().isProtegido())
	  campo = 4;  
      
   // Obtener campos del panel de identificación de persona
   Kpergipe otipoPer = new Kpergipe();
   otipoPer = getPePanelIdPersonal1().obtenerCampos();
   
   // Compruebo los datos de persona no rellenados
   switch(campo)
   {
      case 1:  // Apellidos
         if (otipoPer.dnap1rzs.trim().compareTo("") == 0)
         {
            getPePanelIdPersonal1().getAqTextFieldApellido1().setRequerido(obligarDatos);
         }
         break;
      case 2:  // Razón Social
         if (otipoPer.dnap1rzs.trim().compareTo("") == 0)
         {
            getPePanelIdPersonal1().getAqTextFieldRazonSocial().setRequerido(obligarDatos);
         }
         break;
      case 3:  // NIF/CIF
         if (otipoPer.cdidfisc.trim().compareTo("") == 0)
         {
             getPePanelIdPersonal1().requeridoAqNifCif(obligarDatos);
         }
         break;
      case 4:  // Código Filiación
         if (otipoPer.cdfiliac.trim().compareTo("") == 0)
         {
             getPePanelIdPersonal1().getAqTextFieldCodFiliacion().setRequerido(obligarDatos);
         }
         break;          
   }
   
}

/**
 * inicializaComponentes.
 */

private void inicializaComponentes()
{
   this.getAqTextFieldNombreVia().addFocusListener(this);

   this.getAqPushButtonCerrar().addClickListener(this);

   this.getAqPushButtonBuscar().addClickListener(this);

   this.getAqPushButtonReactivar().addClickListener(this);

   this.getbuttonRestablecer().addClickListener(this);

   this.getPePanelIdPersonal1().setModo('E');

   this.getPePanelIdPersonal1().setGrupo("IdPersonal");

   this.getPePanelIdPersonal1().setTipoPersConTodos(false);

   this.getPePanelIdPersonal1().ejecucionModular(0);

   this.getPePanelIdPersonal1().addComponenteAsociado(this);

   this.getPePanelIdPersonal1().seleccionarBusqueda(1);

    // Establecer el estado del asentamiento
   this.getPEPanelUbicaDom1().getPEComponenteAsentamiento().setEstado(2);
   
   // Establecer el estado de los otros campos del domicilio
   this.getPEPanelUbicaDom1().getPEPanelPoblacionProvinciaPais().setEstado(2);  

   // PONER EL ASENTAMIENTO SIEMPRE COMO EXTRANJERO
   this.getPEPanelUbicaDom1().setAsentamientoExtranjero(true);
      
   // Decidir si es necesario o no el campo del código postal 
   this.getPEPanelUbicaDom1().getPEPanelPoblacionProvinciaPais().setReqCodPost(false);

   // Inicializar listener focus
   this.getAqTextFieldSecDom().addFocusListener(this);
   
   // Inicializar máscara
   this.getAqTextFieldSecDom().setMask("@@@");
   this.getAqTextFieldSecDom().setNumMaskMatch(0);

   // Tamaño página MainFrame
   this.getListaDomiciliosInact().setTamPaginaMainframe((short)50);

   // Tamaño página local
   this.getListaDomiciliosInact().setTamPaginaLocal((short)25);

   // Listener de los items seleccionados
   this.getListaDomiciliosInact().addItemSelectedListener(this);

   // Listener del control de paginación
   this.getcontrolPaginacionListas().addPaginacionListener(this);

   // Resetear el control de paginación
   this.getcontrolPaginacionListas().estadoInicial();
   
   // Pasar a mayúsculas el contenido del AqTextFieldNombreVia
   getAqTextFieldNombreVia().setCasePolicy("UPPERCASE");
}

/**
 * Initializes connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws java.lang.Exception {
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}

/**
 * Initialize the class.
 */

private void initialize() 
{
   try 
   {
      setAreaTrabajo(getJPanel1());
      setDsTitulo("Reactivación de Domicilios");
      setName("PEVentanaReactivacionDomiciliosInvalidos");
      setSize(1, 1);
      initConnections();
   } 
   catch (java.lang.Throwable ivjExc) 
   {
      handleException(ivjExc);
   }
   
   // Inicializamos los componentes
   inicializaComponentes();
}

/**
 * Añadir mensaje.
 */

private short lanzaMensaje(int codigo,short segundos,String complemento1,String complemento2,String complemento3)
{
   AqCajaMensaje mensaje = new AqCajaMensaje(AqSistema.getVentanaMarco());
   short mostrar = 0;

      // Añadir mensaje   
      try
      {
         // Si error+cualificador o el error se puede visualizar solo/conjunto con los complementos, entonces visualizar
         if(complemento1.equals("") == false)
         {
            if(complemento2.equals("") == false)
            {
               if(complemento3.equals("") == false)
                  mostrar = mensaje.mostrar(new AqObjMensaje(codigo, "PE", complemento1, complemento2, complemento3), segundos);
               else
                  mostrar = mensaje.mostrar(new AqObjMensaje(codigo, "PE", complemento1, complemento2), segundos);
            }
            else
               mostrar = mensaje.mostrar(new AqObjMensaje(codigo, "PE", complemento1), segundos);
         }
         else
               mostrar = mensaje.mostrar(new AqObjMensaje(codigo, "PE"), segundos);
      }
      catch(Exception e)
      {
         System.out.println("Excepcion en lanzaMensaje " + e);
      }

   return mostrar;
}

/**
 * Llenar la lista de domicilios inactivos a partir de los criterios de búsqueda
 */

public void llenarLista(Object tipoPer)
{

    try
    {

       KpetrfusStub ivjKpetrfusStub1;
       Kpelildi ivjBasekpelildi;
       
       // Crear stub
       ivjKpetrfusStub1 = new KpetrfusStub();

       // Crear datos entrada
       ivjBasekpelildi = new Kpelildi();

       // Recuperar los datos de persona y asentamiento
       Kpergipe kpergipe = new Kpergipe();
       kpergipe = getPePanelIdPersonal1().obtenerCampos();
       KpergiPD otipoPer = null;

       // El filtro de clave de página es su código de filiación + la secuencia de domicilio
       if (tipoPer != null)
       {
          otipoPer = (KpergiPD)tipoPer;		  
          ivjBasekpelildi.setCdpagdoi(otipoPer.getKpergipe().cdfiliac + otipoPer.getKpergido().cdsecdom);
       }
       else
          ivjBasekpelildi.setCdpagdoi("");

       // Recuperar los datos del asentamiento
       this.getPEPanelUbicaDom1().recuperaDatos();

       // Añadir datos a la entrada
       ivjBasekpelildi.setKpergipe(kpergipe);

       // Creamos el objeto kpergido
       Kpergido kpergido = new Kpergido();

       // Incluir la secuencia de domicilio y la via
       kpergido.setCdsecdom(this.getAqTextFieldSecDom().getText());
       kpergido.setNovidici(this.getAqTextFieldNombreVia().getText());

       // SETEAR EL CODIGO POSTAL DEL ASENTAMINETO
       kpergido.setTccopost(this.getPEPanelUbicaDom1().getCodigoPostal());
            
       // SETEAR LA PROVINCIA DEL ASENTAMIENTO
       kpergido.setNoprovin(this.getPEPanelUbicaDom1().getDescripcionProvincia());
       
   	   // SETEAR EL PAIS DEL ASENTAMIENTO
       kpergido.setTccopais(this.getPEPanelUbicaDom1().getCodigoPais());
   	
       // SETEAR LA POBLACION DEL ASENTAMIENTO
   	   kpergido.setNopobl(this.getPEPanelUbicaDom1().getDescripcionPoblacion());
           
       // SETEAR EL TIPO DE ASENTAMIENTO
       if (this.getPEPanelUbicaDom1().getTipoAsentamiento() == null)
          kpergido.setTctiasen("");
       else
   	      kpergido.setTctiasen(this.getPEPanelUbicaDom1().getTipoAsentamiento());
       
       // SETEAR LA DESCRIPCION DEL ASENTAMIENTO (PUEDE ESTAR INFORMADA O BIEN LA PROVINCIA DEL DOMICILIO)
       if (this.getPEPanelUbicaDom1().getDescripcionAsentamiento() == null)
   	      kpergido.setTxasient("");
       else
   	      kpergido.setTxasient(this.getPEPanelUbicaDom1().getDescripcionAsentamiento());  
       
       // Añadir datos a la entrada
       ivjBasekpelildi.setKpergido(kpergido);

       // Invocar al EJB
       Kpelvldi basekpelvldi = ivjKpetrfusStub1.Kpelmldi(ivjBasekpelildi);

       // Si se ha encontrado algo... (AUNQUE HAYA AVISO) 
       if (basekpelvldi.getCderror() == 0 || basekpelvldi.getCderror() == 1054)
       {                  

     	  // Comprobar si ha sido error FUNCIONAL   
          if (basekpelvldi.getCderror() == 1054)
          	 lanzaMensaje(new Integer(basekpelvldi.getCderror()).intValue(),(short)10,"","","");

       	  // Comprobar si ha sido warning FUNCIONAL   
       	  if (basekpelvldi.getInseverr() ==  '\u0002' && basekpelvldi.getCderror() != 1054)
       	  	 lanzaMensaje(1054,(short)10,"","","");

          // Crear el array 
          KpergiPD[] filas = new KpergiPD[50];

          // Clase para la extracción de los datos
          KpergiPD otipoPer2;
          otipoPer2 = new KpergiPD();

          // Objetos kpergido recibidos
          Kpergido[] objetoKpergido = new Kpergido[50];
          Kpergipe[] objetoKpergipe = new Kpergipe[50];

          // Recoger el array de vuelta
          objetoKpergido = basekpelvldi.getKpergido();
          objetoKpergipe = basekpelvldi.getKpergipe();
          
          // inicializar el array de filas
          for (int i = 0; i < basekpelvldi.getNuocurre(); i++)
          {
                 otipoPer2.setKpergipe(objetoKpergipe[i]);
                 if (basekpelvldi.getKpergido()[i].getTccldomi().compareTo("S") == 0)    
                 	otipoPer2.setKpergido(objetoKpergido[i], true);
                 else
                 	otipoPer2.setKpergido(objetoKpergido[i]);
                 filas[i] = otipoPer2.getKpergiPD();
          }                                         
          
          // Resetear el mensaje de la ventana marco
          AqSistema.setMensajeVentanaMarco("");
           	   
          // Resetear la lista
          this.getListaDomiciliosInact().clear();

          // Actualizar el indicador de última página 
          this.getListaDomiciliosInact().setIndUltimaPagina(basekpelvldi.getInultpag());                        

          // Añadir página...
          this.getListaDomiciliosInact().addPagina(filas, basekpelvldi.getNuocurre());

      }
       else if (basekpelvldi.getCderror() == 1069)
       {
          AqObjMensaje objetoMensaje = new AqObjMensaje(basekpelvldi.getCderror(), "PE");
          AqSistema.setMensajeVentanaMarco(objetoMensaje.getDsMensaje());
       }  
       else
          lanzaMensaje(basekpelvldi.getCderror(),(short)10,"","","");

    }
    catch (java.lang.Exception exception1)
    {
       System.out.println("Excepción en el método llenarLista de la ventana PEVentanaReactivacionDomiciliosInvalidos: " + exception1);
    }

    // Desactivar el botón de reactivar
    getAqPushButtonReactivar().setEnabled(false); 

}

/**
 * Starts the applet.
 * @param args An array of command-line arguments.
 */

public static void main(java.lang.String[] args) {
	try {
		//Inicializacion Applet Swing
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PEVentanaReactivacionDomiciliosInvalidos ventana = new PEVentanaReactivacionDomiciliosInvalidos();
		frame.setContentPane(ventana);
		frame.setSize(ventana.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of gnp.pe.cliente.PEVentanaReactivacionDomiciliosInvalidos");
		exception.printStackTrace(System.out);
	}
}

/**
 * Reactivar
 */

public void reactivarPulsado()
{

   try
   {               
      // Crear stub
      KpetrdomStub kblstubdom = new KpetrdomStub();

      // Variable
      Kpelimdo oEntradaDom = new Kpelimdo();
      Kpelvmdo oSalidaDom = new Kpelvmdo();

      // Obtener la fila seleccionada...
      KpergiPD oTipoPerSeleccionado = (KpergiPD)this.getListaDomiciliosInact().getFilaSeleccionada();

      // Informar datos del asegurado
      oEntradaDom.setCdfiliac(oTipoPerSeleccionado.kpergipe.cdfiliac);

      // Informar datos del domicilio
      oEntradaDom.getEstdomic().setCdsecdom(oTipoPerSeleccionado.kpergido.cdsecdom);

      // Informar operación
      oEntradaDom.setCdoperac("RI");

      // EJECUTAR
      oSalidaDom = kblstubdom.Kpelmmdo(oEntradaDom);

      if( oSalidaDom.getCderror() != 0 )
      {
          AqCajaMensaje message2 = new AqCajaMensaje(AqSistema.getVentanaMarco());
          message2.mostrar(new AqObjMensaje(oSalidaDom.getCderror(), "PE", oSalidaDom.getDsarg1(), oSalidaDom.getDsarg2(), oSalidaDom.getDsarg3()), (short)10);
      }
      else
      {
         // Si el tamanyo de la lista es igual a 1 (el evento de deselección no se produce a no ser
         // que se trate de una selección píxel a píxel ...)
         if (this.getListaDomiciliosInact().getAqItems().size() == 1)
         {
            this.getListaDomiciliosInact().clear();
            getAqPushButtonReactivar().setEnabled(false);
         }
         else //... si no, rehacer la lista
            this.llenarLista(null);
      }

    }
    catch(AqObjMensaje mensaje)
    {
      AqCajaMensaje message2 = new AqCajaMensaje(AqSistema.getVentanaMarco());
      message2.mostrar(mensaje, (short)10 );
    }

}

/**
 * Restablecer la ventana
 */

public void restablecerPulsado()
{
   // Limpiar campos apellidos
   getPePanelIdPersonal1().limpiarCampos();
   
   // Limpiar campos panel de ubicación
   this.getPEPanelUbicaDom1().getPEComponenteAsentamiento().limpiarDatos();
   this.getPEPanelUbicaDom1().getPEPanelPoblacionProvinciaPais().limpiarCampos();

   // Limpiar campo nombre de vía
   getAqTextFieldNombreVia().setText("");

   // Limpiar campo secuencia de domicilio
   getAqTextFieldSecDom().setText("");
   getAqTextFieldSecDom().setValue("");

   // Limpiar la lista
   getListaDomiciliosInact().clear();

   // Desactivar el botón Reactivar
   getAqPushButtonReactivar().setEnabled(false);

   // Desactivar el botón Buscar
   getAqPushButtonBuscar().setEnabled(false); 

   // Resetear el botón de paginación
  getcontrolPaginacionListas().estadoInicial();

}

/**
 * validaTipoVia.
 */

public void validaTipoVia()
{
	
	switch(getAqTextFieldNombreVia().getEstado())
	{
		case 1:
		   getAqPushButtonBuscar().setEnabled(false);
		   break;
		case 2:
		   if(getPePanelIdPersonal1().getEstado() == 2 && getPePanelIdPersonal1().getMensajeVuelta() != null &&
			  getPEPanelUbicaDom1().getEstado() == 2)
  		      getAqPushButtonBuscar().setEnabled(true);
		   else
		      getAqPushButtonBuscar().setEnabled(false);
   		   break;
		case 3:
		   getAqPushButtonBuscar().setEnabled(false);
		   break;
		case 4:
   		   getAqPushButtonBuscar().setEnabled(false);
   		   break;	
	}

}
/**
 * Funcion booleana de activacion: comprueba que los datos de persona
 * y de ubicación del domicilio son válidos.
 * 
 * @return boolean
*/
public boolean comprobarPersona()
{
	boolean resultado = false;

	try
	{
		/*
		 * El código de vuelta sólo es cargado cuando la búsqueda ha tenido éxito
		 * Los datos de asentamiento tienen que rellenarse y validarse
		 * ( Los datos de persona han comprobado su validez en su componente
		 */
		if(getPePanelIdPersonal1().getEstado() == 2 && getPePanelIdPersonal1().getMensajeVuelta() != null &&
		   getPEPanelUbicaDom1().getEstado() == 2)
		{
			resultado = true;

		   // Limpiar la lista
		   this.getListaDomiciliosInact().clear();
		}
		else
		{		
		   // Limpiar la lista
		   this.getListaDomiciliosInact().clear();
		}
	}
	catch(Exception e)
	{
		System.out.println("Exception en gnp.pe.cliente.PEPanelCriteriosCumulos.comprobarPersona(): " + e);
	}
	return resultado;

}

/**
 * notificarIdPersonal
 */

public void notificarIdPersonal(Kpelvabl vuelta)
{
	  try
	  {
			 if( comprobarPersona() == true )
			 {
				 if(vuelta.getEstidpev().getCdfiliac() != null)
				{
				   // Activar botón de búsqueda
				   getAqPushButtonBuscar().setEnabled(true);   
				}
			 }
			 else
			 {
				   // Desactivar botón de búsqueda
				   getAqPushButtonBuscar().setEnabled(false);   
			 }
	  }
	  catch(Exception e)
	  {
		 System.out.println("Exception en gnp.pe.cliente.PEVentanaReactivacionDomiciliosInvalidos.notificarIdPersonal(): " + e);
	  }

}

/**
 * removeNotify es sobreescrito para liberar todos los observadores para que sea posible la
 * liberación de la ventana. Obligatoriamente ha de invocarse al método removeNotify de la
 * clase padre para realizar los mismos.
 */

public void removeNotify()
{
	super.removeNotify();
	getAqTextFieldNombreVia().removeFocusListener(this);
	getAqTextFieldSecDom().removeFocusListener(this);	
}
}
