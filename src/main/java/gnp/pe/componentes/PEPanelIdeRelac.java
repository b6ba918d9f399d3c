package gnp.pe.componentes;

import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.StateChangedListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.cd.ModeloDatos.Kcdre360;
import gnp.cd.componentes.CDBusquedaIntermediario;
import gnp.ci.componentes.CIBusquedaContratoDivSubdiv;
import gnp.ci.componentes.CIBusquedaOferta;
import gnp.ci.componentes.CIBusquedaPolizaObjMCT;
import gnp.ci.componentes.CIListaValoresElemento;
import gnp.pe.ModeloDatos.Kpergirl;
import gnp.pe.comun.PEUtilidades;
import gnp.si.componentes.SISeleccionSntro;
import gnp.tablas.TCodigoKPETTRG;

import javax.swing.JPanel;

/**
 * Panel that selects a relation type in a combo and shows the matching identifier component beside
 * it. compoActual holds the code of the component on display, and getCamposRelacion copies that
 * component's codes into a Kpergirl.
 */
public class PEPanelIdeRelac extends javax.swing.JPanel implements StateChangedListener, ValueChangedListener, java.awt.event.FocusListener, java.awt.event.KeyListener {
	private AqLabel ivjAqLabelTRel = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxTRel = null;

	protected transient PECambioTRelListener aPECambioTRelListener = null;
	
	private String compoActual="G";
	/**
	 * setModo stores this value, and handleValueChanged reapplies it on every type change.
	 */
	private char modo = 'C';
	
	private String pol_conv = "POLIZA_CONVIVENCIA";
	private String plan_pensiones = "PLAN_PENSIONES";
	
	private final String RESIDENCIA_LOCAL="L";
	private final String TABLA_SANITAS="KCITP5G";

	private CDBusquedaIntermediario idMediacion = null;
	private char tipoBusquedaM;
	
	private SISeleccionSntro idSiniestro = null;
	
	private CIBusquedaPolizaObjMCT idPolObjMCT = null;
	private CIBusquedaContratoDivSubdiv idPolContrDiv = null;
	private CIListaValoresElemento idPolizaSanitas = null;
	private AqLabel idLabelPolizaSanitas = null;
	private JPanel ivjPanelPolizaConvi= null;
        
   private AqLabel ivjLabelCodigoPoliza = null;
   private AqLabel ivjLabelVersionPoliza = null;
   private AqTextField ivjTextoCodigoPoliza = null;
   private AqTextField ivjTextoVersionPoliza = null;
   private AqTextField idColectivoSanitas = null;
   private AqLabel idLabelColectivoSanitas = null;
	private JPanel ivjPanelPlanPensiones= null;
	private AqLabel ivjlabelNif = null;
	private AqTextField ivjnifPlanPensiones = null;
	private CIBusquedaOferta idPolOferta = null;
	private CIBusquedaContratoDivSubdiv idContrato=null;
	
	
	
/**
 * PEPanelIdeRelac constructor comment.
 */
public PEPanelIdeRelac() {
	super();
	initialize();
}
/**
 * PEPanelIdeRelac constructor comment.
 * @param layout java.awt.LayoutManager
 */
public PEPanelIdeRelac(java.awt.LayoutManager layout) {
	// Unlike the no-argument constructor, this one does not call initialize, so the combo, its
	// label and the identifier components are never added.
	super(layout);
}
/**
 * PEPanelIdeRelac constructor comment.
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public PEPanelIdeRelac(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	// Also skips initialize, leaving the panel empty.
	super(layout, isDoubleBuffered);
}
/**
 * PEPanelIdeRelac constructor comment.
 * @param isDoubleBuffered boolean
 */
public PEPanelIdeRelac(boolean isDoubleBuffered) {
	// Also skips initialize, leaving the panel empty.
	super(isDoubleBuffered);
}
/**
 * Añade un listener de cambio de tipo de relación.
 */
public void addPECambioTRelListener(PECambioTRelListener newListener) {
	aPECambioTRelListener = PECambioTRelEventMulticaster.add(aPECambioTRelListener, newListener);
}
/**
 * Limpia y oculta el componente mostrado y pasa al tipo de relación indicado
 * ("T" si está seleccionado el item Todos).
 */
private void borrarActual(String codAntiguo) {
	// The argument carries the newly selected code despite its name, and compoActual still holds
	// the old type until the last line. Codes without a branch, such as "T", hide nothing.
	if (compoActual.equals("A")){
		getIdMediacion().limpiarCampos();
		getIdMediacion().setVisible(false);
		getIdMediacion().setEstado(2);
	} else if (compoActual.equals("R")){
		getIdOferta().limpiar();
		getIdOferta().setVisible(false);
		getIdOferta().setEstado(2);
	} 
	else if (compoActual.equals("F")){
		getnifPlanPensiones().clear();
		getnifPlanPensiones().setEstado(2);
		getPanelPlanPensiones().setVisible(false);
	} else if (compoActual.equals("G")){ 
		getIdPolizaObjeto().limpiar();
		getIdPolizaObjeto().setVisible(false);
		getIdPolizaObjeto().setEstado(2);
	} else if (compoActual.equals("Q")){ 
		getIdContratoDivSub().limpiar();
		getIdContratoDivSub().setVisible(false);
		getIdContratoDivSub().setEstado(2);
	} else if (compoActual.equals("Y")){ 
		getIdContratoDivSub().limpiar();
		getIdContratoDivSub().setVisible(false);
		getIdContratoDivSub().setEstado(2);
	} else if (compoActual.equals("J")){
		getIdPolizaObjeto().limpiar();
		getIdPolizaObjeto().setVisible(false);
		getIdPolizaObjeto().setEstado(2);
	} else if (compoActual.equals("K")){
		getIdPolizaObjeto().limpiar();
		getIdPolizaObjeto().setVisible(false);
		getIdPolizaObjeto().setEstado(2);
	} else if (compoActual.equals("L")){
		getIdContratoDivSub().limpiar();
		getIdContratoDivSub().setVisible(false);
		getIdContratoDivSub().setEstado(2);
	} else if (compoActual.equals("N")){
		getIdSiniestro().limpiarDatos();
		getIdSiniestro().setVisible(false);
		getIdSiniestro().setEstado(2);
	} else if (compoActual.equals("P")){ 
		getTextoCodigoPoliza().clear();
		getTextoCodigoPoliza().setEstado(2);
		getTextoVersionPoliza().clear();
		getPanelPolizaConvi().setVisible(false);
	} else if (compoActual.equals("S")){ 
		getIdPolizaSanitas().limpiar();
		getIdPolizaSanitas().setVisible(false);
		getIdPolizaSanitas().setEstado(2);
		getLabelPolizaSanitas().setVisible(false);
		getIdColectivoSanitas().clear();
		getIdColectivoSanitas().setVisible(false);
		getIdColectivoSanitas().setEstado(2);
		getLabelColectivoSanitas().setVisible(false);
	}
	
	if (getAqSimpleComboBoxTRel().isTodosSeleccionado())
		codAntiguo="T";
	compoActual = codAntiguo;
}
/**
 * Borra del combo el item "Poliza-MCT".
 */
public void borrarItemDivisionesMCT() {
	try {
		// Se intenta borrar el item aunque el combo no lo tenga
		getAqSimpleComboBoxTRel().removeItem("Poliza-MCT");
	} catch (Exception e) {}
}
/**
 * Borra del combo los items de ofertas.
 */
public void borrarItemOfertas() {
  try {
	   // If the first removal throws, the second one is skipped.
	   getAqSimpleComboBoxTRel().removeItem("Oferta-MCT");
	   getAqSimpleComboBoxTRel().removeItem("Oferta-Objeto");
  } catch (Exception e) {}
}
/**
 * Borra del combo el item "Plan de Pensiones".
 */
public void borrarItemPlanPensiones() {
  try {
	   // Any exception from removeItem is swallowed, so calling this when the item is absent has
	   // no effect.
	   getAqSimpleComboBoxTRel().removeItem("Plan de Pensiones");
  } catch (Exception e) {}
}
/**
 * Método que coloca Ok todos estados de los subcomponentes de identificacion y relacion
 *
 */
private void colocarEstadosOk() {
   // Leaves the plan de pensiones NIF and the convivencia fields untouched.
   getIdColectivoSanitas().setEstado(2);
   getIdContratoDivSub().setEstado(2);
   getIdMediacion().setEstado(2);
   getIdOferta().setEstado(2);
   getIdPolizaObjeto().setEstado(2);
   getIdPolizaSanitas().setEstado(2);
   getIdSiniestro().setEstado(2);
}
private void connPtoP1SetTarget() {
}
/**
 * 
 * Método que convierte un entero a un String de 5 caracteres.
 * 	@param valor
 * 
 *	@return java.lang.String (valor con 5 posiciones)
 * 
 */
private String convertirAString5 (int valor){
	// Left-pads to five characters, e.g. 42 gives "00042" and 7 gives "00007". A value whose text
	// is six or more characters long, such as 123456, returns the empty string.
	String cod="";
	String aux = new Integer(valor).toString();

	if (aux.length()==5) 
		cod=aux;
	else if (aux.length()==4) 
		cod= new StringBuffer("0").append(aux).toString();
	else if (aux.length()==3) 
		cod= new StringBuffer("00").append(aux).toString();
	else if (aux.length()==2) 
		cod= new StringBuffer("000").append(aux).toString();
	else if (aux.length()==1) 
		cod= new StringBuffer("0000").append(aux).toString();
	

	return cod;
	
}
/**
 * Protege el combo de tipo de relación.
 * 
 */
public void deshabilitarComboTipoRelacion( ) {
	getAqSimpleComboBoxTRel().setProtegida(true);
}
/**
 * Notifica el cambio de tipo de relación al listener.
 */
protected void fireHandleCambioTRel(PECambioTRelEvent cambio) {
	// A null field means no listener is registered. When several listeners are registered,
	// PECambioTRelEventMulticaster chains them behind this single field.
	if (aPECambioTRelListener == null) {
		return;
	};
	aPECambioTRelListener.handleCambioTRel(cambio);
	
}
/**
 * Evento de focusGained.
 * Ninguna acción
 */
public void focusGained(java.awt.event.FocusEvent e) {}
/**
 * Evento de focusLost.
 * Pone el código de poliza a longitud 10 rellenando con 0 a la izquierda.
 * Pone la versión de poliza a longitud 3 rellenando con 0 a la izquierda.
 * Pone el colectivo Sanitas a longitud 9 rellenando con 0 a la izquierda.
 */
public void focusLost(java.awt.event.FocusEvent e) {
	
	// Each field is padded to its own width: code 10, version 3, colectivo 9. For example, "123"
	// padded to 10 becomes "0000000123". A null result from ponerCeros puts the field in state 3
	// and leaves its text unchanged. Null or empty values are not touched.
	if (e.getSource()==this.getTextoCodigoPoliza() )
		//Si el valor introducido es más corto, le completamos la cadena por delante.
		if (this.getTextoCodigoPoliza().getValue()!=null && !this.getTextoCodigoPoliza().getValue().equals(""))
		{
			String codPoliza=PEUtilidades.ponerCeros(this.getTextoCodigoPoliza().getValueText(),10);
			if (codPoliza == null)
				this.getTextoCodigoPoliza().setEstado(3);
			else
				this.getTextoCodigoPoliza().setValue(codPoliza);
		}	

	if (e.getSource()==this.getTextoVersionPoliza() )
		//Si el valor introducido es más corto, le completamos la cadena por delante.
		if (this.getTextoVersionPoliza().getValue()!=null && !this.getTextoVersionPoliza().getValue().equals(""))
		{
			String versionPoliza=PEUtilidades.ponerCeros(this.getTextoVersionPoliza().getValueText(),3);
			if (versionPoliza == null)
				this.getTextoVersionPoliza().setEstado(3);
			else
				this.getTextoVersionPoliza().setValue(versionPoliza);
		}
		
	if (e.getSource()==this.getIdColectivoSanitas() )
		//Si el valor introducido es más corto, le completamos la cadena por delante.
		if (this.getIdColectivoSanitas().getValue()!=null && !this.getIdColectivoSanitas().getValue().equals(""))
		{
			String versionPoliza=PEUtilidades.ponerCeros(this.getIdColectivoSanitas().getValueText(),9);
			if (versionPoliza == null)
				this.getIdColectivoSanitas().setEstado(3);
			else
				this.getIdColectivoSanitas().setValue(versionPoliza);
		}
		
}
/**
 * Retorna el valor de ivjAqLabelTRel.
 * @return AqLabel
 */
private AqLabel getAqLabelTRel() {
	if (ivjAqLabelTRel == null) {
		try {
			ivjAqLabelTRel = new AqLabel();
			ivjAqLabelTRel.setName("AqLabelTRel");
			ivjAqLabelTRel.setText("Tipo de relación");
			ivjAqLabelTRel.setBounds(1, 0, 94, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelTRel;
}
/**
 * Retorna el valor de ivjAqSimpleComboBoxTRel.
 * @return AqSimpleComboBox
 */
public AqSimpleComboBox getAqSimpleComboBoxTRel() {
	if (ivjAqSimpleComboBoxTRel == null) {
		try {
			ivjAqSimpleComboBoxTRel = new AqSimpleComboBox();
			ivjAqSimpleComboBoxTRel.setName("AqSimpleComboBoxTRel");
			ivjAqSimpleComboBoxTRel.setBounds(0, 18, 108, 21);
			ivjAqSimpleComboBoxTRel.setTablaDatos(new TCodigoKPETTRG());
			ivjAqSimpleComboBoxTRel.addValueChangedListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxTRel;
}
private static void getBuilderData() {
}
/**
 * Rellena en la estructura el tipo de relación y los códigos de relación
 * según el componente identificador mostrado.
 */
public void getCamposRelacion(Kpergirl kpergirl) {
	kpergirl.setTctiprel(compoActual);
	kpergirl.setCdrelac1("");
	kpergirl.setCdrelac2("");
	kpergirl.setCdrelac3("");
	kpergirl.setCdrelac4("");
	kpergirl.setCdrelac5("");
	if (getTipoRelacion().equals("A")){
		kpergirl.setCdrelac1(getIdMediacion().getCodigoIntermediario());
	} else if (getTipoRelacion().equals("R")){
		kpergirl.setCdrelac1(getIdOferta().getDatosOferta().getCdnumpol());
	} else if (getTipoRelacion().equals("F")){
		kpergirl.setCdrelac1(getnifPlanPensiones().getValueText());
	} else if (getTipoRelacion().equals("L")){
		kpergirl.setCdrelac1(getIdContratoDivSub().getCodContrato());
		kpergirl.setCdrelac2(convertirAString5(getIdContratoDivSub().getCodDivision()));
		kpergirl.setCdrelac3(convertirAString5(getIdContratoDivSub().getCodSubDivision()));
	} else if (getTipoRelacion().equals("Q")){
		kpergirl.setCdrelac1(getIdContratoDivSub().getCodContrato());
	} else if (getTipoRelacion().equals("Y")){
		kpergirl.setCdrelac1(getIdContratoDivSub().getCodContrato());
		kpergirl.setCdrelac2(convertirAString5(getIdContratoDivSub().getCodDivision()));
	} else if (getTipoRelacion().equals("G")){
		kpergirl.setCdrelac1(getIdPolizaObjeto().getCodPoliza());
		kpergirl.setCdrelac2(convertirAString5(getIdPolizaObjeto().getVersion()));
	} else if (getTipoRelacion().equals("K")){
		kpergirl.setCdrelac1(getIdPolizaObjeto().getCodPoliza());
		kpergirl.setCdrelac2(convertirAString5(getIdPolizaObjeto().getVersion()));
		kpergirl.setCdrelac3(getIdPolizaObjeto().getTipoObjeto());
		kpergirl.setCdrelac4(convertirAString5(getIdPolizaObjeto().getSecuenciaObj()));
	} else if (getTipoRelacion().equals("J")){
		kpergirl.setCdrelac1(getIdPolizaObjeto().getCodPoliza());
		kpergirl.setCdrelac2(convertirAString5(getIdPolizaObjeto().getVersion()));
		kpergirl.setCdrelac3(getIdPolizaObjeto().getTipoObjeto());
		kpergirl.setCdrelac4(convertirAString5(getIdPolizaObjeto().getSecuenciaObj()));
		kpergirl.setCdrelac5(getIdPolizaObjeto().getCodMCT());
	} else if (getTipoRelacion().equals("N")){
		kpergirl.setCdrelac1(getIdSiniestro().getCodSiniestro());
	} else if (getTipoRelacion().equals("P")){
		kpergirl.setCdrelac1(getTextoCodigoPoliza().getValueText());
		kpergirl.setCdrelac2(getTextoVersionPoliza().getValueText());
	} else if (getTipoRelacion().equals("S")){
		kpergirl.setCdrelac1(getIdPolizaSanitas().getValue());
		// For this type the second code is always "00000", and the colectivo goes into the third.
		kpergirl.setCdrelac2("00000");
		kpergirl.setCdrelac3(getIdColectivoSanitas().getValueText());
	}
}
/**
 * Retorna el valor de idContrato.
 * @return CIBusquedaContratoDivSubdiv
 */
private CIBusquedaContratoDivSubdiv getcomponenteBusquedaContrato() {
	if (idContrato == null) {
		try {
			idContrato = new CIBusquedaContratoDivSubdiv();
			idContrato.setName("componenteBusquedaContratoNegocio");
			idContrato.setLocation(448, 6);
			idContrato.setModoFuncionamiento("CONTRATO");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return idContrato;
}
/**
 * Busca la descripcion del tipo de relacion para mostrar en los mensajes
 */

public String getDsTipoRelacion() {
	   // Looks up the selected code in the combo's own table, so the text matches what the combo
	   // offers.
	   return getAqSimpleComboBoxTRel().getTablaDatos().getDescripcion(getAqSimpleComboBoxTRel().getCodSelectedAsString());}
/**
 * Retorna el valor de idColectivoSanitas.
 * @return AqTextField
 */
private AqTextField getIdColectivoSanitas() {
	if (idColectivoSanitas == null) {
		try {
			idColectivoSanitas = new AqTextField();

			idColectivoSanitas.setName("Colectivo Sanitas");
			idColectivoSanitas.setNumMaskMatch(0);
			//Ubicación del componente dentro del panel.
			idColectivoSanitas.setBounds(519, 16, 85, 25);
			//Máximo número de caracteres que se pueden teclear.
			idColectivoSanitas.setMaximumLength(10);
			//Si el contenido del componente es validable o no.
			idColectivoSanitas.setValidable(false);
			//Indica la máscara que se debe aplicar al campo.
			idColectivoSanitas.setMask("@@@@@@@@@@");
			
			idColectivoSanitas.addFocusListener(this);
			idColectivoSanitas.addKeyListener(this);
			
			idColectivoSanitas.setVisible(false);
			idColectivoSanitas.setEstado(2);
		} catch (java.lang.Exception exc) {
			// On failure the error is printed and the getter returns whatever was built so far.
			// This is null if the constructor itself threw.
			System.out.println(new StringBuffer("Excepcion en getIdColectivoSanitas() de PEPanelIdeRelac: ").append(exc).toString());
		}
	}
	return idColectivoSanitas;
}
/**
 * Retorna el valor de idPolContrDiv.
 * @return CIBusquedaContratoDivSubdiv
 */
private CIBusquedaContratoDivSubdiv getIdContratoDivSub() {
	if (idPolContrDiv == null) {
		try {
	
			idPolContrDiv = new CIBusquedaContratoDivSubdiv();
			idPolContrDiv.setName("CIBusquedaContratoDivSubdiv");
			// Modo de funcionamiento del componente
			idPolContrDiv.setModoFuncionamiento(3);
			// Modo de gestión de los estados
			idPolContrDiv.setModoGestionEstados(1);
			// All identifier components share the bounds (115, 0, 600, 41) and overlap.
			// borrarActual and handleValueChanged keep only the one for compoActual visible.
			idPolContrDiv.setBounds(115, 0, 600, 41);
			idPolContrDiv.setVisible(false);
			idPolContrDiv.setEstado(2);
			
		} catch (java.lang.Exception exc) {
			System.out.println(new StringBuffer("Excepcion en getIdContratoDivSub() de PEPanelIdeRelac: ").append(exc).toString());
		}
	}
	return idPolContrDiv;
}
/**
 * Retorna el valor de idMediacion.
 * @return CDBusquedaIntermediario
 */
private CDBusquedaIntermediario getIdMediacion() {
	if (idMediacion == null) {
		try {

			idMediacion = new CDBusquedaIntermediario();

			idMediacion.setName("CDBusquedaIntermediario");


			idMediacion.setGrupo("INTERMEDIARIO");

			// Modo de operación inicial
			idMediacion.setmodoOperacion('C');

			idMediacion.setBounds(115, 0, 600, 41);
			idMediacion.setVisible(false);
			idMediacion.setEstado(2);
		} catch (java.lang.Exception exc) {
			System.out.println(new StringBuffer("Excepcion en getIdContratoDivSub() de PEPanelIdeRelac: ").append(exc).toString());
		}
	}
	return idMediacion;
}
/**
 * Retorna el valor de idPolOferta.
 * @return CIBusquedaOferta
 */
private CIBusquedaOferta getIdOferta() {
	if (idPolOferta == null) {
		try {
	
			idPolOferta = new CIBusquedaOferta();
			idPolOferta.setName("CIBusquedaOferta");
			idPolOferta.setBounds(115, 0, 600, 41);
			idPolOferta.setVisible(false);
			idPolOferta.setEstado(2);
			
		} catch (java.lang.Exception exc) {
			System.out.println(new StringBuffer("Excepcion en getIdPolizaObjeto() de PEPanelIdeRelac: ").append(exc).toString());
		}
	}
	return idPolOferta;
}
/**
 * Retorna el valor de idPolObjMCT.
 * @return CIBusquedaPolizaObjMCT
 */
private CIBusquedaPolizaObjMCT getIdPolizaObjeto() {
	if (idPolObjMCT == null) {
		try {
	
			idPolObjMCT = new CIBusquedaPolizaObjMCT();
			idPolObjMCT.setName("CIBusquedaPolizaObjeto");
			// Modo de funcionamiento del componente
			idPolObjMCT.setModoFuncionamiento(6);
			idPolObjMCT.setBounds(115, 0, 600, 41);
			idPolObjMCT.setVisible(false);
			idPolObjMCT.setEstado(2);
			
		} catch (java.lang.Exception exc) {
			System.out.println(new StringBuffer("Excepcion en getIdPolizaObjeto() de PEPanelIdeRelac: ").append(exc).toString());
		}
	}
	return idPolObjMCT;
}
/**
 * Retorna el valor de idPolizaSanitas.
 * @return CIListaValoresElemento
 */
private CIListaValoresElemento getIdPolizaSanitas() {
	if (idPolizaSanitas == null) {
		try {
			//Creamos el componente
			idPolizaSanitas = new CIListaValoresElemento();
			//Damos nombre al componente
			idPolizaSanitas.setName("componentePolizaSanitas");
			//Fijamos la posición que va a ocupar
			idPolizaSanitas.setBounds(115, 16, 401, 25);
			//Ponemos el ancho del código
			idPolizaSanitas.setAnchoCodigo(70);
			//Indicamos la tabla correspondiente
			idPolizaSanitas.setTabla(TABLA_SANITAS);
			//Indicamos la residencia a la que está vinculada
			idPolizaSanitas.setResidencia(RESIDENCIA_LOCAL);

			idPolizaSanitas.setVisible(false);
			idPolizaSanitas.setEstado(2);
		} catch (java.lang.Exception exc) {
			System.out.println(new StringBuffer("Excepcion en getcomponentePolizaSanitas() de PEPanelIdeRelac: ").append(exc).toString());
		}
	}
	return idPolizaSanitas;
}
/**
 * Retorna el valor de idSiniestro.
 * @return SISeleccionSntro
 */
private SISeleccionSntro getIdSiniestro() {
	if (idSiniestro == null) {
		try {
			idSiniestro = new SISeleccionSntro();
			idSiniestro.setName("Siniestro");
			idSiniestro.setBounds(115, 0, 600, 41);
			idSiniestro.setVisible(false);
			idSiniestro.setEstado(2);
		} catch (java.lang.Exception exc) {
			System.out.println(new StringBuffer("Excepcion en getIdSiniestro() de PEPanelIdeRelac: ").append(exc).toString());
		}
	}
	return idSiniestro;
}
/**
 * Retorna el valor de ivjLabelCodigoPoliza.
 * @return AqLabel
 */
private AqLabel getLabelCodigoPoliza() {
	if (ivjLabelCodigoPoliza == null) {
		try {
			ivjLabelCodigoPoliza = new AqLabel();
			ivjLabelCodigoPoliza.setName("LabelCodigoPoliza");
			ivjLabelCodigoPoliza.setText("Cód.póliza");
			ivjLabelCodigoPoliza.setBounds(3, 0, 73, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelCodigoPoliza;
}
/**
 * Retorna el valor de idLabelColectivoSanitas.
 * @return AqLabel
 */
private AqLabel getLabelColectivoSanitas() {
	if (idLabelColectivoSanitas == null) {
		try {
			idLabelColectivoSanitas = new AqLabel();
			idLabelColectivoSanitas.setName("LabelColectivoSanitas");
			idLabelColectivoSanitas.setText("Colectivo");
			idLabelColectivoSanitas.setBounds(521, 0, 73, 21);
			idLabelColectivoSanitas.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return idLabelColectivoSanitas;
}
/**
 * Retorna el valor de ivjlabelNif.
 * @return AqLabel
 */
private AqLabel getlabelNif() {
	if (ivjlabelNif == null) {
		try {
			ivjlabelNif = new AqLabel();
			ivjlabelNif.setName("labelNif");
			ivjlabelNif.setText("NIF");
			ivjlabelNif.setBounds(3, 0, 33, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlabelNif;
}
/**
 * Retorna el valor de idLabelPolizaSanitas.
 * @return AqLabel
 */
private AqLabel getLabelPolizaSanitas() {
	if (idLabelPolizaSanitas == null) {
		try {
			idLabelPolizaSanitas = new AqLabel();
			idLabelPolizaSanitas.setName("LabelPolizaSanitas");

			idLabelPolizaSanitas.setText("Póliza");
			idLabelPolizaSanitas.setBounds(118, 0, 73, 21);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return idLabelPolizaSanitas;
}
/**
 * Retorna el valor de ivjLabelVersionPoliza.
 * @return AqLabel
 */
private AqLabel getLabelVersionPoliza() {
	if (ivjLabelVersionPoliza == null) {
		try {
			ivjLabelVersionPoliza = new AqLabel();
			ivjLabelVersionPoliza.setName("LabelVersionPoliza");
			ivjLabelVersionPoliza.setText("Versión");
			ivjLabelVersionPoliza.setBounds(87, 0, 56, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelVersionPoliza;
}
/**
 * Retorna el valor de ivjnifPlanPensiones.
 * @return AqTextField
 */
private AqTextField getnifPlanPensiones() {
	if (ivjnifPlanPensiones == null) {
		try {
			ivjnifPlanPensiones = new AqTextField();
			ivjnifPlanPensiones.setName("nifPlanPensiones");
			//Ubicación del componente dentro del panel.
			ivjnifPlanPensiones.setBounds(0, 16, 77, 25);
			//Máximo número de caracteres que se pueden teclear.
			ivjnifPlanPensiones.setMaximumLength(9);
			//Indica la máscara que se debe aplicar al campo.
			ivjnifPlanPensiones.setMask("@@@@@@@@U");
			//Identificamos el campo como parte del grupo de plan de pensiones
			ivjnifPlanPensiones.setGrupoComp(plan_pensiones);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjnifPlanPensiones;
}
/**
 * Retorna el valor de ivjPanelPlanPensiones.
 * @return JPanel
 */
private javax.swing.JPanel getPanelPlanPensiones() {
	if (ivjPanelPlanPensiones == null) {
		try {
			ivjPanelPlanPensiones = new javax.swing.JPanel();
			ivjPanelPlanPensiones.setName("PanelPlanPensiones");
			//Indicamos un layout nulo para que no nos ponga nada por defecto.
			ivjPanelPlanPensiones.setLayout(null);
			ivjPanelPlanPensiones.setBounds(180, 279, 600, 41);
			//Añadimos los componentes
			getPanelPlanPensiones().add(getlabelNif(), getlabelNif().getName());
			getPanelPlanPensiones().add(getnifPlanPensiones(), getnifPlanPensiones().getName());
			// This second setBounds overrides the first one, placing the panel in the same slot as
			// the other identifier components.
			ivjPanelPlanPensiones.setBounds(115, 0, 600, 41);
			ivjPanelPlanPensiones.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanelPlanPensiones;
}
/**
 * Retorna el valor de ivjPanelPolizaConvi.
 * @return JPanel
 */
private javax.swing.JPanel getPanelPolizaConvi() {
	if (ivjPanelPolizaConvi == null) {
		try {
			ivjPanelPolizaConvi = new javax.swing.JPanel();
			ivjPanelPolizaConvi.setName("PanelPolizaConvi");
			//Indicamos un layout nulo para que no nos ponga nada por defecto.
			ivjPanelPolizaConvi.setLayout(null);
			ivjPanelPolizaConvi.setBounds(182, 346, 600, 41);
			//Añadimos los componentes
			getPanelPolizaConvi().add(getLabelCodigoPoliza(), getLabelCodigoPoliza().getName());
			getPanelPolizaConvi().add(getLabelVersionPoliza(), getLabelVersionPoliza().getName());
			getPanelPolizaConvi().add(getTextoCodigoPoliza(), getTextoCodigoPoliza().getName());
			getPanelPolizaConvi().add(getTextoVersionPoliza(), getTextoVersionPoliza().getName());
			ivjPanelPolizaConvi.setBounds(115, 0, 600, 41);
			ivjPanelPolizaConvi.setVisible(false);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPanelPolizaConvi;
}
/**
 * Retorna el valor de ivjTextoCodigoPoliza.
 * @return AqTextField
 */
private AqTextField getTextoCodigoPoliza() {
	if (ivjTextoCodigoPoliza == null) {
		try {
			ivjTextoCodigoPoliza = new AqTextField();

			ivjTextoCodigoPoliza.setName("TextoCodigoPoliza");
			ivjTextoCodigoPoliza.setNumMaskMatch(0);
			//Ubicación del componente dentro del panel.
			ivjTextoCodigoPoliza.setBounds(0, 16, 85, 25);
			//Máximo número de caracteres que se pueden teclear.
			ivjTextoCodigoPoliza.setMaximumLength(10);
			//Si el contenido del componente es validable o no.
			ivjTextoCodigoPoliza.setValidable(false);
			//Indica la máscara que se debe aplicar al campo.
			ivjTextoCodigoPoliza.setMask("@@@@@@@@@@");
			
			ivjTextoCodigoPoliza.addFocusListener(this);
			ivjTextoCodigoPoliza.addKeyListener(this);
			//Identificamos el campo como parte del grupo de pol_convivencia
			ivjTextoCodigoPoliza.setGrupoComp(pol_conv);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextoCodigoPoliza;
}
/**
 * Retorna el valor de ivjTextoVersionPoliza.
 * @return AqTextField
 */
private AqTextField getTextoVersionPoliza() {
	if (ivjTextoVersionPoliza == null) {
		try {
			ivjTextoVersionPoliza = new AqTextField();

			ivjTextoVersionPoliza.setName("TextoVersionPoliza");
			ivjTextoVersionPoliza.setNumMaskMatch(0);
			//Ubicación del componente dentro del panel.
			ivjTextoVersionPoliza.setBounds(84, 16, 47, 25);
			//Máximo número de caracteres que se pueden teclear.
			ivjTextoVersionPoliza.setMaximumLength(3);
			//Indica la máscara que se debe aplicar al campo.
			ivjTextoVersionPoliza.setMask("@@@");
		
			ivjTextoVersionPoliza.addFocusListener(this);
			ivjTextoVersionPoliza.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTextoVersionPoliza;
}
/**
 * Devuelve el código del tipo de relación seleccionado ("T" si es el item Todos).
 */
public String getTipoRelacion() {
	// The getter call above has already created the combo, so the field is non-null here unless
	// its creation failed.
	if (getAqSimpleComboBoxTRel().isTodosSeleccionado())
		return "T";
	else return ivjAqSimpleComboBoxTRel.getCodSelectedAsString();
}
/**
 * Escribe la excepción por la salida estándar.
 */
private void handleException(Throwable exception) {

	System.out.println("--------- UNCAUGHT EXCEPTION in PEPanelIdeRelac---------");
	exception.printStackTrace(System.out);
}
/**
 * handleStateChanged method comment.
 */
public void handleStateChanged(gnp.ae.presentacion.StateChangedEvent arg1) {
}
/**
 * handleValueChanged(ValueChangedEvent) method comment.
 * Muestra el componente identificador correspondiente a la relación seleccionada.
 */
public void handleValueChanged(ValueChangedEvent newEvent) {
	if (newEvent.getSource() == this.getAqSimpleComboBoxTRel()) {
		borrarActual(ivjAqSimpleComboBoxTRel.getCodSelectedAsString());
		if (compoActual.equals("A")){
			getIdMediacion().setVisible(true);
			// The mediation component is reconfigured each time "A" is selected, because
			// setProtegido resets its operation mode to 'C'.
			getIdMediacion().setModoServicio("VA");
			getIdMediacion().setSoloActivos(false);
			getIdMediacion().setmodoOperacion('A');
			getIdMediacion().setEstado(4);
		}
		else if (compoActual.equals("R")){
			getIdOferta().setAparienciaVisual(2);
			getIdOferta().setVisible(true);
			getIdOferta().setRequerido(true);
			getIdOferta().setEstado(4);
		}
		else if (compoActual.equals("F")){
			getPanelPlanPensiones().setVisible(true);
			getnifPlanPensiones().setRequerido(true);
		}
		else if (compoActual.equals("G")){ 
			getIdPolizaObjeto().setModoFuncionamiento("POLIZA");
			getIdPolizaObjeto().setVisible(true);
			getIdPolizaObjeto().setRequerido(true);
			getIdPolizaObjeto().setEstado(4);
		} else if (compoActual.equals("Q")){
			getIdContratoDivSub().setModoFuncionamiento("CONTRATO");
			getIdContratoDivSub().setVisible(true);
			getIdContratoDivSub().setRequerido(true);
			getIdContratoDivSub().setEstado(4);
		} else if (compoActual.equals("Y")){
			getIdContratoDivSub().setModoFuncionamiento("DIVISION");
			getIdContratoDivSub().setVisible(true);
			getIdContratoDivSub().setRequerido(true);
			getIdContratoDivSub().setEstado(4);
		} else if (compoActual.equals("J")){
			getIdPolizaObjeto().setModoFuncionamiento("MCT");
			getIdPolizaObjeto().setVisible(true);
			getIdPolizaObjeto().setRequerido(true);
			getIdPolizaObjeto().setEstado(4);
		}else if (compoActual.equals("K")){
			getIdPolizaObjeto().setModoFuncionamiento("OBJETO");
			getIdPolizaObjeto().setVisible(true);
			getIdPolizaObjeto().setRequerido(true);
			getIdPolizaObjeto().setEstado(4);
		} else if (compoActual.equals("L")){
			getIdContratoDivSub().setModoFuncionamiento("SUBDIVISION");
			getIdContratoDivSub().setVisible(true);
			getIdContratoDivSub().setRequerido(true);
			getIdContratoDivSub().setEstado(4);
		}else if (compoActual.equals("N")){
			getIdSiniestro().setVisible(true);
			getIdSiniestro().setRequerido(true);
			getIdSiniestro().setEstado(4);
			
		} else if (compoActual.equals("P")){ 
			getPanelPolizaConvi().setVisible(true);
			getTextoCodigoPoliza().setRequerido(true);
		} else if (compoActual.equals("S")){
			getIdPolizaSanitas().setVisible(true);
			getIdPolizaSanitas().setRequerido(true);
			getLabelPolizaSanitas().setVisible(true);
			getIdColectivoSanitas().setVisible(true);
			getIdColectivoSanitas().setRequerido(true);
			getLabelColectivoSanitas().setVisible(true);
			
		} else 
			getLabelPolizaSanitas().setVisible(false);
			
	
		// Reapplies the stored mode to the component just shown. In mode 'C' this clears and
		// protects it again, so a type change never leaves an editable component behind while the
		// panel is in that mode.
		setModo(modo);
		getAqSimpleComboBoxTRel().setToolTipText((String)getAqSimpleComboBoxTRel().getSelectedItem() );
		validate();
		repaint();
		
		PECambioTRelEvent e = new PECambioTRelEvent(this);

		e.setItem(compoActual);
		fireHandleCambioTRel(e);
	}
}
/**
 * Inicializa el panel y añade todos los componentes identificadores.
 */
private void initialize() {
	try {
		this.setName("PEPanelIdeRelac");
		this.setLayout(null);
		this.setSize(715, 41);
		add(getAqSimpleComboBoxTRel(), getAqSimpleComboBoxTRel().getName());
		add(getAqLabelTRel(), getAqLabelTRel().getName());
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	
	//Añado el componente de tipo Mediación.
	add(getIdMediacion(), getIdMediacion().getName());

	// The search type starts as 'B'. From here only setTipoBusquedaMediacion switches it between
	// 'B' and 'P'.
	tipoBusquedaM='B';
	//Añado el componente de tipo Póliza - Objeto.
	add(getIdPolizaObjeto(), getIdPolizaObjeto().getName());

	//Añado el componente de tipo Contrato - División - Subdivisión.
	add(getIdContratoDivSub(), getIdContratoDivSub().getName());
	
	add(getIdSiniestro(), getIdSiniestro().getName());
	
	add(getIdOferta(), getIdOferta().getName());

	add(getIdPolizaSanitas(), getIdPolizaSanitas().getName());
	add(getLabelPolizaSanitas(), getLabelPolizaSanitas().getName());
	add(getIdColectivoSanitas(), getIdColectivoSanitas().getName());
	add(getLabelColectivoSanitas(), getLabelColectivoSanitas().getName());
	
	add(getPanelPlanPensiones(), getPanelPlanPensiones().getName());

	//Añado el componente de tipo Convivencia.
	add(getPanelPolizaConvi(), getPanelPolizaConvi().getName());
	
	//Tipo de relación inicial: G.
	getAqSimpleComboBoxTRel().setSeleccionado("G");
}
/**
 * Añade o borra el item Todos del combo.
 */
public void itemTodas(boolean data) {
	if (data) {
		// TODO : Comprobar que no se añade 2 veces al combo si ya lo está.
		getAqSimpleComboBoxTRel().setEditable(true);
		getAqSimpleComboBoxTRel().añadirItemTodos();
		getAqSimpleComboBoxTRel().setEditable(false);
	} else 
			getAqSimpleComboBoxTRel().borrarItemTodos();
}
/**
 *	Evento de keyPresed.
 */
public void keyPressed(java.awt.event.KeyEvent e) {}
/**
 *	Evento de keyReleased.
 */
public void keyReleased(java.awt.event.KeyEvent e) {
	//Comprobamos que la tecla pulsada es la tecla ENTER.
	
	if (e.getKeyCode()==e.VK_ENTER)
	{
		// ENTER repeats the focus-loss padding for the policy code and version only. The colectivo
		// Sanitas is padded only when it loses focus.
		if (e.getSource() == this.getTextoCodigoPoliza() )
			//Si el valor introducido es más corto, le completamos la cadena por delante.
			if (this.getTextoCodigoPoliza().getValue()!=null && !this.getTextoCodigoPoliza().getValue().equals(""))
			{	
				String codPoliza=PEUtilidades.ponerCeros(this.getTextoCodigoPoliza().getValueText(),10);
				if (codPoliza == null)
					this.getTextoCodigoPoliza().setEstado(3);
				else
					this.getTextoCodigoPoliza().setValue(codPoliza);
			}
		if (e.getSource() == this.getTextoVersionPoliza() )
			
			//Si el valor introducido es más corto, le completamos la cadena por delante.
			if (this.getTextoVersionPoliza().getValue()!=null && !this.getTextoVersionPoliza().getValue().equals(""))
			{
				String versionPoliza=PEUtilidades.ponerCeros(this.getTextoVersionPoliza().getValueText(),3);
				if (versionPoliza == null)
					this.getTextoVersionPoliza().setEstado(3);
				else
					this.getTextoVersionPoliza().setValue(versionPoliza);
			}
	}
}
/**
 * Evento de keyTyped
 */
public void keyTyped(java.awt.event.KeyEvent e) {}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PEPanelIdeRelac aPEPanelIdeRelac;
		aPEPanelIdeRelac = new PEPanelIdeRelac();
		frame.getContentPane().add("Center", aPEPanelIdeRelac);
		// The frame takes the panel's 715 x 41 size set in initialize.
		frame.setSize(aPEPanelIdeRelac.getSize());
		frame.setVisible(true);

	} catch (Throwable exception) {
	System.err.println("Exception occurred in main() of javax.swing.JPanel");
	exception.printStackTrace(System.out);
	}
}
/**
 * Devuelve la estructura del intermediario del componente de mediación.
 */
public Kcdre360 obtenerEstructuraIntermediario() { 
	// Returns the mediation component's structure whatever relation type is currently selected.
	return getIdMediacion().getIntermediario();}
/**
 * Descarta el componente de siniestro.
 */
public void removeIdSiniestros() {
	// The old component is taken out of the panel and a new one is created and added in its place.
	remove(getIdSiniestro());
	idSiniestro = null;
	add(getIdSiniestro(), getIdSiniestro().getName());
	}
/**
 * Elimina un listener de cambio de tipo de relación.
 */
public void removePECambioTRelListener(PECambioTRelListener newListener) {
	aPECambioTRelListener = PECambioTRelEventMulticaster.remove(aPECambioTRelListener, newListener);
}
/**
 * Desprotege el componente identificador mostrado.
 */
private void setHabilitado() {
	try {
		// A null compoActual falls back to "G", the initial type.
		if (compoActual == null)
			compoActual="G";
		if (compoActual.equals("A")){
			
			getIdMediacion().setmodoOperacion('A');
			getIdMediacion().setProtegido(false);
			getIdMediacion().setEstado(4);
		}
		else if (compoActual.equals("R")){
			
			getIdOferta().setProtegido(false);
			getIdOferta().setRequerido(true);
			getIdOferta().setEstado(4);
		}
		else if (compoActual.equals("F")){
			
			getnifPlanPensiones().setProtegido(false);
			getnifPlanPensiones().setRequerido(true);
		}
		else if (compoActual.equals("G")){
			getIdPolizaObjeto().setProtegido(false);
			getIdPolizaObjeto().setRequerido(true);
			getIdPolizaObjeto().setEstado(4);
		}  else if (compoActual.equals("Q")){ 
			getIdContratoDivSub().setProtegido(false);
			getIdContratoDivSub().setRequerido(true);
			getIdContratoDivSub().setEstado(4);
		} else if (compoActual.equals("Y")){
			getIdContratoDivSub().setProtegido(false);
			getIdContratoDivSub().setRequerido(true);
			getIdContratoDivSub().setEstado(4);
		} else if (compoActual.equals("J")){
			getIdPolizaObjeto().setProtegido(false);
			getIdPolizaObjeto().setRequerido(true);
			getIdPolizaObjeto().setEstado(4);
		} else if (compoActual.equals("K")){
			getIdPolizaObjeto().setProtegido(false);
			getIdPolizaObjeto().setRequerido(true);
			getIdPolizaObjeto().setEstado(4);
		} else if (compoActual.equals("L")){
			getIdContratoDivSub().setProtegido(false);
			getIdContratoDivSub().setRequerido(true);
			getIdContratoDivSub().setEstado(4);
		} else if (compoActual.equals("N")){
			// The siniestro component is enabled through habilitar rather than setProtegido,
			// unlike the other types.
			getIdSiniestro().habilitar(true);
			getIdSiniestro().setRequerido(true);
			getIdSiniestro().setEstado(4);
			
			
		} else if (compoActual.equals("P")){ 
	
			getTextoCodigoPoliza().setProtegido(false);
			getTextoCodigoPoliza().setRequerido(true);
			getTextoVersionPoliza().setProtegido(false);
		} else if (compoActual.equals("S")){ 
	
			getIdPolizaSanitas().setProtegido(false);
			getIdPolizaSanitas().setRequerido(true);
			getIdPolizaSanitas().setProtegido(false);
			getIdColectivoSanitas().setProtegido(false);
			getIdColectivoSanitas().setRequerido(true);
			getIdColectivoSanitas().setProtegido(false);
		}
	} 
		catch (Exception e) {System.out.println(new StringBuffer("Excepción en setHabilitado() de PEPanelIdRelac: ").append(e).toString());}
}
/**
 * Fija el modo: 'B' habilita y 'C' protege el componente mostrado.
 */
public void setModo(char opcion) {
	modo = opcion;
	
	// Any other character is stored but changes nothing here. handleValueChanged reapplies the
	// stored mode on every type change.
	if (modo == 'B')
		setHabilitado();
	else if (modo == 'C')
		setProtegido();
}
/**
 * Limpia y protege el componente identificador mostrado.
 */
private void setProtegido() {
	// The shown component's values are cleared as well as protected, so switching to 'C' discards
	// whatever was typed into it.
	try {
		if (compoActual == null)
			compoActual="G";
		if (compoActual.equals("A")){
			getIdMediacion().limpiarCampos();
			getIdMediacion().setmodoOperacion('C');
			getIdMediacion().setProtegido(true);
			getIdMediacion().setEstado(2);
		}
		else if (compoActual.equals("R")){
			getIdOferta().limpiar();
			getIdOferta().setProtegido(true);
			getIdOferta().setEstado(2);
		}
		else if (compoActual.equals("F")){
			// For the NIF and convivencia types, requerido is switched off along with protection,
			// so an empty protected field is accepted.
			getnifPlanPensiones().clear();
			getnifPlanPensiones().setRequerido(false);
			getnifPlanPensiones().setProtegido(true);
		}	
		else if (compoActual.equals("G")){
			getIdPolizaObjeto().limpiar();
			getIdPolizaObjeto().setProtegido(true);
			getIdPolizaObjeto().setEstado(2);
		} else if (compoActual.equals("Q")){ 
			getIdContratoDivSub().limpiar();
			getIdContratoDivSub().setProtegido(true);
			getIdContratoDivSub().setEstado(2);
		} else if (compoActual.equals("Y")){ 
			getIdContratoDivSub().limpiar();
			getIdContratoDivSub().setRequerido(false);
			getIdContratoDivSub().setProtegido(true);
			getIdContratoDivSub().setEstado(2);
		}else if (compoActual.equals("J")){
			getIdPolizaObjeto().limpiar();
			getIdPolizaObjeto().setProtegido(true);
			getIdPolizaObjeto().setEstado(2);
		} else if (compoActual.equals("K")){
			getIdPolizaObjeto().limpiar();
			getIdPolizaObjeto().setProtegido(true);
			getIdPolizaObjeto().setEstado(2);
		}  else if (compoActual.equals("L")){
			getIdContratoDivSub().limpiar();
			getIdContratoDivSub().setProtegido(true);
			getIdContratoDivSub().setEstado(2);
		} else if (compoActual.equals("N")){
			getIdSiniestro().limpiarDatos();
			getIdSiniestro().setRequerido(false);
			getIdSiniestro().habilitar(false);
			getIdSiniestro().setEstado(2);
		} else if (compoActual.equals("P")){ 
	
			getTextoCodigoPoliza().clear();
			getTextoVersionPoliza().clear();
			getTextoCodigoPoliza().setRequerido(false);
			getTextoCodigoPoliza().setProtegido(true);
			getTextoVersionPoliza().setProtegido(true);
		}  else if (compoActual.equals("S")){ 
	
			getIdPolizaSanitas().limpiar();
			getIdPolizaSanitas().setRequerido(false);
			getIdPolizaSanitas().setProtegido(true);
			getIdColectivoSanitas().clear();
			getIdColectivoSanitas().setRequerido(false);
			getIdColectivoSanitas().setProtegido(true);
		}
	} 
		catch (Exception e) {System.out.println(new StringBuffer("Excepcion en setProtegido() de PEPanelIdRelac: ").append(e).toString());}
}
/**
 * Cambia el tipo de búsqueda del componente de mediación ('B' o 'P') según el rol.
 */
public void setTipoBusquedaMediacion(String rol) {
	// TODO ver si semánticamente el rol de Actualizar es el mismo que el Crear 
	// Con el rol Todos no se cambia el tipo de búsqueda.
	if (getTipoRelacion().equals("A")){
		// Acts only when the type is "A" and the search type actually changes; the mediation
		// fields are cleared before the new search type is set. A null rol throws
		// NullPointerException.
		if (rol.equals("INT") || rol.equals("COT") || rol.equals("TIT") || rol.equals("EJE") || rol.equals("TOD")){
			if (tipoBusquedaM=='P') {
				tipoBusquedaM='B';
				getIdMediacion().limpiarCampos();
				getIdMediacion().setTipoBusqueda(tipoBusquedaM);
			}
		}else if (rol.equals("INP") || rol.equals("COP") || rol.equals("TIP") || rol.equals("PRF")){
					if (tipoBusquedaM=='B') {
						tipoBusquedaM='P';
						getIdMediacion().limpiarCampos();
						getIdMediacion().setTipoBusqueda(tipoBusquedaM);
					}
			  }else 
					System.out.println("Este rol no es de Mediación o es el rol Todos ");
	}
}
/**
 * Selecciona en el combo el tipo de relación indicado ("T" para el item Todos).
 */
public void setTipoRelacion(String opcion) {
	// A null opcion throws NullPointerException.
	if (opcion.equals("T"))
		getAqSimpleComboBoxTRel().seleccionarItemTodos();
	else getAqSimpleComboBoxTRel().setSeleccionado(opcion);
}
}
