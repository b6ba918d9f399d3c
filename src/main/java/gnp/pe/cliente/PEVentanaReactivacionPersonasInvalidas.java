/*
 * Builds a window where the user searches persons in an AqBusqueda list and reactivates a selected
 * person whose state is "I" through the Kpelmabl call of KpetrperStub. Both constructors run
 * initialize, which wires the criteria panel, observer, work area and right-hand button panel
 * through the connPtoP methods, then configures the identity panel, registers click listeners,
 * hides the search component's standard buttons and installs the column DataControl. The search
 * component, given this window as observer, reaches llamarServicioLista to load a page from
 * Kpelmlpe, filaSeleccionada and filaDeSeleccionada to toggle the Reactivar button, and
 * restablecerPulsado to reset. A Reactivar click asks for confirmation, builds a Kpeliabl from the
 * selected row with operation "RI", and on cderror 0 copies the returned state and timestamp back
 * into that row. Each widget is created on first call of its getter and cached in its field, so
 * repeated getter calls return the same instance.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.componentes.AqBusqueda;
import gnp.ae.componentes.AqMttoBusqueda;
import gnp.ae.presentacion.AqBotonCerrar;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kperglpe;
import gnp.pe.componentes.PECambioValorTipoPersonaEvent;
import gnp.pe.componentes.PECambioValorTipoPersonaListener;
import gnp.pe.componentes.PePanelIdPersonal;
import gnp.pe.servidor.Kpeliabl;
import gnp.pe.servidor.Kpelilpe;
import gnp.pe.servidor.Kpelvabl;
import gnp.pe.servidor.Kpelvlpe;
import gnp.pe.servidor.KpetrperStub;

import javax.swing.JPanel;

public class PEVentanaReactivacionPersonasInvalidas extends AqVentana implements AqMttoBusqueda, ChangeSelectedListener, ClickListener, PECambioValorTipoPersonaListener {
	/**
	 * Each ivj field stays null until its getter first builds the component, so code reads them
	 * through the getters; handleClick depends on this by comparing event sources by identity with
	 * getter results.
	 */
	private AqBusqueda ivjAqBusquedaPersonas = null;
	private JPanel ivjJPanelCriterios = null;
	private PePanelIdPersonal ivjPePanelIdPersonal1 = null;
	private AqPushButton ivjAqPushButtonReactivar = null;
	private JPanel ivjJPanelDerechaLista = null;
	private JPanel ivjJPanelSoporteAqBusq = null;
	private AqBotonCerrar ivjAqBotonCerrar = null;
	private AqDataControl ivjAqDtCtrlSinNegocio = null;

/**
 * PEVentanaReactivacionPersonasInvalidas constructor comment.
 */
public PEVentanaReactivacionPersonasInvalidas() {
	super();
	// Runs after the AqVentana constructor so the whole layout, wiring and listener setup happen
	// exactly once per window instance.
	initialize();

}
/**
 * PEVentanaReactivacionPersonasInvalidas constructor comment.
 * @param arg1 java.lang.String
 */
public PEVentanaReactivacionPersonasInvalidas(String arg1) {
	super(arg1);
	// Same setup as the no-argument constructor; only the AqVentana constructor call differs.
	initialize();

}
/******************************************************************************************************************************************
 * actualizarFilaBaRe
 * Actualizar las columnas de la fila seleccionada, actualizadas con los valores del mensaje de salida
 * En una baja o reactivación sólo se tienen que actualizar dos campos:
 *   - Estado persona 
 *   - Timestamp
 *
 *******************************************************************************************************************************************/
private void actualizarFilaBaRe(Kpelvabl loMensajeSalida){
	
	// Takes the list's current selection and changes it in place, so the caller must not let the
	// selection change between building the request in completarMensajeIdaKpelmabl and this
	// update, or the wrong row would get the returned values.
	Kperglpe loLineaSeleccionada = (Kperglpe)getAqBusquedaPersonas().getLista().getFilaSeleccionada(); 

	// Only state and last-modification timestamp come back from the service; every other column of
	// the row keeps its earlier value.
	loLineaSeleccionada.setTcestper(loMensajeSalida.getTcestper());
	// Storing the new tsultmod matters because completarMensajeIdaKpelmabl sends the row's
	// tsultmod as tsultmo1, so a later request on the same row carries the value returned here.
	loLineaSeleccionada.setTsultmod(loMensajeSalida.getTsultmod());
	
	//Actualizar la fila	
	getAqBusquedaPersonas().modificar(loLineaSeleccionada);
}
/*************************************************************************************************************************************
 * anyadirRegistro
 * 
 **************************************************************************************************************************************/
public void anyadirRegistro() {

}
/*************************************************************************************************************************************
 * cambioEstadoCriterios
 * 
 **************************************************************************************************************************************/
public void cambioEstadoCriterios(AqEventoObservador valorObservado, String nombreCriterio, int indiceCriterio, int valorEstado) {
	
}
/*************************************************************************************************************************************
 * cambioValorCriterios
 **************************************************************************************************************************************/
public void cambioValorCriterios(ValueChangedEvent event) {
		

}
/*************************************************************************************************************************************
 * completarMensajeIdaKpelmabl
 *  Completa los campos del mensaje de ida KPELMABL
 * 
 **************************************************************************************************************************************/
private void completarMensajeIdaKpelmabl(Kpeliabl loMensajeEntrada, String string) {

	// A row must be selected; with no selection loPersonaSeleccionada is null, the next line
	// throws, and the exception ends up in the catch of llamarReactivacion with nothing sent.
	Kperglpe loPersonaSeleccionada = (Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada(); //recoger objeto de la fila
	
	loMensajeEntrada.getEstidpei().setCdfiliac(loPersonaSeleccionada.getCdfiliac());
	// The row's last-modification timestamp travels with the request as tsultmo1;
	// actualizarFilaBaRe later replaces it with the one the service returns.
	loMensajeEntrada.setTsultmo1(loPersonaSeleccionada.getTsultmod());
	
	// The operation code comes from the caller; llamarReactivacion passes "RI".
	loMensajeEntrada.setCdoperac(string); 
	

}
/*************************************************************************************************************************************
 * 
 * Completa los campos del mensaje de ida al servicio Kpelmlpe:
 * Estidpel estidpel, Cdunida1 cdunida1, Cdprimep cdprimep, Tcestper tcestper
 * 
 **************************************************************************************************************************************/
private void completarMensajeIdaKpelmlpe(Kpelilpe loMensajeIda, Object objeto) {
	// The search criteria are whatever the identity panel holds at the moment of the call, so
	// restablecerPulsado clearing that panel changes what the next search sends.
	loMensajeIda.setEstidpel(getPePanelIdPersonal1().obtenerCampos());
	loMensajeIda.setCdunida1("");
	// The requested person state is fixed to "I", the same value filaSeleccionada checks before
	// enabling Reactivar.
	loMensajeIda.setTcestper("I");
	// With no row passed, cdprimep is sent empty; otherwise it takes the cdpagper of the passed
	// row, so the caller's row argument is what decides this field.
	if (objeto == null){
		loMensajeIda.setCdprimep("");
	}else{
		loMensajeIda.setCdprimep(((Kperglpe)objeto).getCdpagper());
	}
}

/*************************************************************************************************************************************
 * connPtoP1SetTarget:  (AqBusquedaPersonas.targetCriterios <--> JPanelCriterios.this)
 **************************************************************************************************************************************/
private void connPtoP1SetTarget() {
	// Gives the search component the criteria panel that holds the identity panel; handleException
	// has an empty body, so a failure here is dropped and initialization goes on.
	try {
		// user code begin {1}
		// user code end
		getAqBusquedaPersonas().setPanelCriterios(getJPanelCriterios());
		// user code begin {2}
		// user code end
	} catch (java.lang.Throwable ivjExc) {
		// user code begin {3}
		// user code end
		handleException(ivjExc);
	}
}
/********************************************************************************************************************************************
 * connPtoP2SetTarget:  (AqBusquedaPersonas.observador <--> PEVentanaReactivacionPersonasInvalidas.this)
 *
 *******************************************************************************************************************************************/
private void connPtoP2SetTarget() {
	// Passes this window, which implements AqMttoBusqueda, as the search component's observer;
	// without it the handlers below that load the list and toggle Reactivar would not be
	// registered with the component.
	try {
		// user code begin {1}
		// user code end
		getAqBusquedaPersonas().setObservador(this);
		// user code begin {2}
		// user code end
	} catch (java.lang.Throwable ivjExc) {
		// user code begin {3}
		// user code end
		handleException(ivjExc);
	}
}
/********************************************************************************************************************************************
 * connPtoP3SetTarget:  (PEVentanaReactivacionPersonasInvalidas.areaTrabajo <--> JPanelSoporteAqBusq.this)
 *********************************************************************************************************************************************/
private void connPtoP3SetTarget() {
	// The window's work area becomes the support panel, whose getter also builds the search
	// component and the close button inside it.
	try {
		// user code begin {1}
		// user code end
		setAreaTrabajo(getJPanelSoporteAqBusq());
		// user code begin {2}
		// user code end
	} catch (java.lang.Throwable ivjExc) {
		// user code begin {3}
		// user code end
		handleException(ivjExc);
	}
}
/********************************************************************************************************************************************
* connPtoP4SetTarget:  (AqBusquedaPersonas.targetDerechaLista <--> JPanelDerechaLista.this)
*********************************************************************************************************************************************/
private void connPtoP4SetTarget() {
	// Places the panel holding the Reactivar button next to the search list.
	try {
		// user code begin {1}
		// user code end
		getAqBusquedaPersonas().setPanelDerechaLista(getJPanelDerechaLista());
		// user code begin {2}
		// user code end
	} catch (java.lang.Throwable ivjExc) {
		// user code begin {3}
		// user code end
		handleException(ivjExc);
	}
}
/*************************************************************************************************************************************
 * consultaRegistro
 * 
 **************************************************************************************************************************************/
public void consultaRegistro(Object objeto) {



}
/*************************************************************************************************************************************
 * dobleClickPulsado
 * 
 **************************************************************************************************************************************/
public void dobleClickPulsado(Object objeto) {
}
/*************************************************************************************************************************************
 * filaDeSeleccionada
 * 
 **************************************************************************************************************************************/
public void filaDeSeleccionada(Object objeto) {
	// Disabling on deselection keeps Reactivar from acting while no row is selected, which
	// completarMensajeIdaKpelmabl needs.
	getAqPushButtonReactivar().setEnabled(false);
}
/*************************************************************************************************************************************
 * filaSeleccionada
 * Se ha seleccionado la fila. Si está invalidada (estado "I"), habilito el botón Reactivar
 * 
 **************************************************************************************************************************************/						  
public void filaSeleccionada(Object objeto) {
	
	// The row's tcestper must not be null or this throws; a row with "I" enables Reactivar and any
	// other value disables it, so only rows in state "I" can reach llamarReactivacion.
	if (((Kperglpe)objeto).getTcestper().equals("I".trim())){
		getAqPushButtonReactivar().setEnabled(true);
	}else{
		getAqPushButtonReactivar().setEnabled(false);
	}
}
/**************************************************************************************************************************************
 * Return the AqBotonCerrar property value.
 *
 * @return gnp.ae.presentacion.AqBotonCerrar
 *************************************************************************************************************************************/
private AqBotonCerrar getAqBotonCerrar() {
	// Created once and positioned at a fixed point inside the support panel, which has a null
	// layout, so the location alone decides where it appears.
	if (ivjAqBotonCerrar == null) {
		try {
			ivjAqBotonCerrar = new gnp.ae.presentacion.AqBotonCerrar();
			ivjAqBotonCerrar.setName("AqBotonCerrar");
			ivjAqBotonCerrar.setLocation(705, 342);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqBotonCerrar;
}
/*************************************************************************************************************************************
 * Return the AqBusquedaPersonas property value.
 *
 * @return gnp.ae.componentes.AqBusqueda
 **************************************************************************************************************************************/
private AqBusqueda getAqBusquedaPersonas() {
	// Search component, created once and placed at (4, 9) in the support panel; every list read
	// and update in this class goes through this single instance.
	if (ivjAqBusquedaPersonas == null) {
		try {
			ivjAqBusquedaPersonas = new gnp.ae.componentes.AqBusqueda();
			ivjAqBusquedaPersonas.setName("AqBusquedaPersonas");
			ivjAqBusquedaPersonas.setLocation(4, 9);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqBusquedaPersonas;
}
/**
 * Return the AqDtCtrlSinNegocio property value.
 * @return gnp.ae.presentacion.AqDataControl
 */
 private AqDataControl getAqDtCtrlSinNegocio() {
	// The five arrays below are parallel: entry i of each describes column i, so all must keep 11
	// entries in the same order. For example index 7 pairs header "Estado", type "String", width
	// 70, table TCodigoKPETEDG and field tcestper, the field filaSeleccionada tests.
	if (ivjAqDtCtrlSinNegocio == null) {
		try {
			ivjAqDtCtrlSinNegocio = new gnp.ae.presentacion.AqDataControl();
			
			String[] noColumna = {
						"Nombre/Razón Social",
						"T.Doc. Id. Persona",
						"Doc. Id. Persona",
						"Domicilio",
						"Teléfono 1",
						"Teléfono 2",
						"Esp.Ppal.",
						"Estado",
						"Cód. filiac.",
						"F. alta",
						"F. baja"};																											
			
			ivjAqDtCtrlSinNegocio.setNoColumna(noColumna);
	   
			
			// Only the last two columns, fields fealpers and febapers, are typed "Fecha"; the rest
			// are "String".
			String[] tiDato = {"String", "String", "String", "String", "String", "String", "String","String", "String", "Fecha", "Fecha"};
			ivjAqDtCtrlSinNegocio.setTiDato(tiDato);
			

			// The eleven widths add up to 1436.
			int[] tamanyoColumna ={235,90,85,200,178,178,140,70,100,80,80};
			ivjAqDtCtrlSinNegocio.setTamanyoColumna(tamanyoColumna);
			
			// An empty entry means the column has no associated table; only indexes 1, 6 and 7
			// name one.
			String[] tablaAsociada = {
								"",
								"gnp.tablas.TCodigoKPETIFG",
								"",
								"",
								"",
								"",
								"gnp.tablas.TCodigoKPETEPG",
								"gnp.tablas.TCodigoKPETEDG",
								"",
								"",
								""};
			
			
			ivjAqDtCtrlSinNegocio.setTablaAsociada(tablaAsociada);
			
			// Field names match the Kperglpe properties this class uses elsewhere, such as
			// tcestper and cdfiliac, in the same order as the headers.
			String[] nombreCampo = {
							"nocomper",
							"tctidonc",
							"cdidpers",
							"nocomdom",
							"comtelf1",
							"comtelf2",
							"tcesppri",
							"tcestper",
							"cdfiliac",
							"fealpers",
							"febapers"};	
							
			ivjAqDtCtrlSinNegocio.setNoCampo(nombreCampo);			
																							

		} catch (java.lang.Throwable ivjExc) {
			// If the constructor throws, the field stays null and the next call tries again; if a
			// later setter throws, the field is already set, so the partly configured control is
			// kept and returned.
			handleException(ivjExc);
		}
	}
	return ivjAqDtCtrlSinNegocio;
}
/*************************************************************************************************************************************
 * Return the AqPushButtonReactivar property value.
 * @return gnp.ae.presentacion.AqPushButton
 **************************************************************************************************************************************/
private AqPushButton getAqPushButtonReactivar() {
	// Created once with the action command "Reactivar"; handleClick identifies it by object
	// identity, not by that command.
	if (ivjAqPushButtonReactivar == null) {
		try {
			ivjAqPushButtonReactivar = new gnp.ae.presentacion.AqPushButton();
			ivjAqPushButtonReactivar.setName("AqPushButtonReactivar");
			ivjAqPushButtonReactivar.setText("Reactivar");
			// Bounds are relative to JPanelDerechaLista, which uses a null layout.
			ivjAqPushButtonReactivar.setBounds(0, 5, 73, 21);
			ivjAqPushButtonReactivar.setActionCommand("Reactivar");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonReactivar;
}
/**
 * getBuilderData
 */
private static void getBuilderData() {
}
/**************************************************************************************************************************************
 * Return the JPanelCriterios property value.
 * @return javax.swing.JPanel
 **************************************************************************************************************************************/
private JPanel getJPanelCriterios() {
	// Criteria panel with a null layout, so its only child, the identity panel, is placed by its
	// own setLocation.
	if (ivjJPanelCriterios == null) {
		try {
			ivjJPanelCriterios = new javax.swing.JPanel();
			ivjJPanelCriterios.setName("JPanelCriterios");
			ivjJPanelCriterios.setLayout(null);
			ivjJPanelCriterios.setBounds(135, 16, 776, 83);
			// Calling the getter here does not recurse, because the field was assigned above and
			// the null check now fails.
			getJPanelCriterios().add(getPePanelIdPersonal1(), getPePanelIdPersonal1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelCriterios;
}
/**************************************************************************************************************************************
 *  Return the JPanelDerechaLista property value.
 * @return javax.swing.JPanel
 **************************************************************************************************************************************/
private JPanel getJPanelDerechaLista() {
	// Right-hand panel that carries only the Reactivar button.
	if (ivjJPanelDerechaLista == null) {
		try {
			ivjJPanelDerechaLista = new javax.swing.JPanel();
			ivjJPanelDerechaLista.setName("JPanelDerechaLista");
			ivjJPanelDerechaLista.setLayout(null);
			ivjJPanelDerechaLista.setBounds(832, 515, 72, 31);
			// Like getJPanelCriterios, the nested getter call returns the field just assigned.
			getJPanelDerechaLista().add(getAqPushButtonReactivar(), getAqPushButtonReactivar().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelDerechaLista;
}
/**************************************************************************************************************************************
 * Return the JPanelSoporteAqBusq property value.
 * @return javax.swing.JPanel
 **************************************************************************************************************************************/
private JPanel getJPanelSoporteAqBusq() {
	// Support panel that becomes the work area in connPtoP3SetTarget.
	if (ivjJPanelSoporteAqBusq == null) {
		try {
			ivjJPanelSoporteAqBusq = new javax.swing.JPanel();
			ivjJPanelSoporteAqBusq.setName("JPanelSoporteAqBusq");
			ivjJPanelSoporteAqBusq.setLayout(null);
			ivjJPanelSoporteAqBusq.setBounds(133, 135, 810, 372);
			// Adding the children here also creates them, since their getters build them on first
			// call.
			getJPanelSoporteAqBusq().add(getAqBusquedaPersonas(), getAqBusquedaPersonas().getName());
			getJPanelSoporteAqBusq().add(getAqBotonCerrar(), getAqBotonCerrar().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelSoporteAqBusq;
}
/**************************************************************************************************************************************
 * Return the PePanelIdPersonal1 property value.
 * @return gnp.pe.componentes.PePanelIdPersonal
 **************************************************************************************************************************************/
private PePanelIdPersonal getPePanelIdPersonal1() {
	// Identity panel whose fields supply the search criteria in completarMensajeIdaKpelmlpe and
	// are cleared by limpiarDatos.
	if (ivjPePanelIdPersonal1 == null) {
		try {
			ivjPePanelIdPersonal1 = new gnp.pe.componentes.PePanelIdPersonal();
			ivjPePanelIdPersonal1.setName("PePanelIdPersonal1");
			ivjPePanelIdPersonal1.setLocation(6, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPePanelIdPersonal1;
}
/*************************************************************************************************************************************
 * handleChangeSelected
 * 
 **************************************************************************************************************************************/
public void handleChangeSelected(ChangeSelectedEvent event) {
				

}
/*************************************************************************************************************************************
 * handleClick
 * Implementado el interfaz ClickListener<br>
 * Maneja los eventos clic
 **************************************************************************************************************************************/
public void handleClick(ClickEvent evento) {
				
	// Starts at 21 but is overwritten before its only test, so only the dialog's return value
	// decides whether reactivation runs.
	int liConfirmacion = 21;
			
	// Identity comparison works because the getters return the same cached objects that initialize
	// registered as listeners.
	if (evento.getSource() == getAqBotonCerrar()){
		// Closes whichever window AqSistema reports as active.
		AqSistema.getVentanaActiva().cerrar(); 
	}else if (evento.getSource() == getAqPushButtonReactivar()){
			
		// Message 1060 with button type 13 and no arguments; lanzaMensaje returns 0 when showing
		// fails, and 0 is not 21, so a failed dialog never leads to reactivation.
		liConfirmacion = lanzaMensaje(1060, (short)13, "", "", "");
			
		if (liConfirmacion == 21) {
			llamarReactivacion();		
		} 
	}

}
/*************************************************************************************************************************************
 * handleException
 * 
 **************************************************************************************************************************************/
private void handleException(Throwable ivjExc) {
				

}
/*************************************************************************************************************************************
 * handleTipoPerCambiado
 * Implementado el interfaz PECambioValorTipoPersonaListener <br>
 * 
 **************************************************************************************************************************************/
public void handleTipoPerCambiado(PECambioValorTipoPersonaEvent event) {

}
/*************************************************************************************************************************************
 * initConnections
 * 
 **************************************************************************************************************************************/
private void initConnections() throws java.lang.Exception {
					
	// Each call catches its own Throwable, so a failure in one connection does not stop the ones
	// after it and nothing propagates out of this method.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
	connPtoP3SetTarget();
	connPtoP4SetTarget();
}
/*************************************************************************************************************************************
 * initialize
 * 
 **************************************************************************************************************************************/
private void initialize() {
					
	// Failures in naming, sizing or wiring are passed to handleException, and the configuration
	// after the catch still runs.
	try {
		// user code begin {1}
		// user code end
		setName("PEVentanaReactivacionPersonasInvalidas");
		setDsTitulo("Reactivación de Personas Invalidadas");
		setSize(1, 1);
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// user code begin {2}
	getAqBusquedaPersonas().setTituloCriterios("Criterios de búsqueda de persona");
			
	// The identity panel is set up before listeners are attached and before the DataControl is
	// installed.
	getPePanelIdPersonal1().setModo ('N');
	getPePanelIdPersonal1().setGrupo("IdPersonal"); //grupo de atención del panel
	getPePanelIdPersonal1().setTipoPersConTodos(false);      	
	getPePanelIdPersonal1().ejecucionModular(0);
			
	//Añadir suceso de los botones AqBotonCerrar y Reactivar
	getAqBotonCerrar().addClickListener(this);
	// Each button gets this window as click listener once, because initialize runs once per
	// constructor call.
	getAqPushButtonReactivar().addClickListener(this);
	
	//para que no aparezcan botones de añadir, consultar, modificar y/o borrar
	getAqBusquedaPersonas().ocultarAnyadir(true);
	getAqBusquedaPersonas().ocultarConsultar(true);
	getAqBusquedaPersonas().ocultarModificar(true);
	getAqBusquedaPersonas().ocultarSuprimir(true);
	// Reactivar starts disabled and is enabled only by filaSeleccionada for a row in state "I";
	// the next step then gives the search component its column layout.
	getAqPushButtonReactivar().setEnabled(false);
	//seteo del DataControl
	getAqBusquedaPersonas().setDataControl(getAqDtCtrlSinNegocio());
			
	// user code end
}
/*************************************************************************************************************************************
 * lanzaMensaje
 * 
 **************************************************************************************************************************************/
private short lanzaMensaje(int numeroMensaje,
		short tipobotones,
		String cadena1,
		String cadena2,
		String cadena3){
			
	// Chooses the AqObjMensaje constructor from how many leading arguments are non-empty; because
	// the checks are nested, an empty cadena1 drops cadena2 and cadena3. For example ("A", "",
	// "C") uses the one-argument form and "C" is never shown.
	AqCajaMensaje mensaje = new AqCajaMensaje(AqSistema.getVentanaMarco());

	short retorno = 0;		
							
	try {					
			// A null cadena1 throws here; the exception is caught below and the method returns 0.
			if (!cadena1.equals("")){
				if (!cadena2.equals("")){
				
					if (!cadena3.equals("")){	
						retorno = mensaje.mostrar(new AqObjMensaje(numeroMensaje,
																"PE",
																cadena1,
																cadena2,
																cadena3),
																tipobotones);
					}else{
						retorno = mensaje.mostrar(new AqObjMensaje(numeroMensaje,
															"PE",
															cadena1,
															cadena2),
															tipobotones);
					}
				}else{
					retorno = mensaje.mostrar(new AqObjMensaje(numeroMensaje,
															"PE",
															cadena1),
															tipobotones);
				}
			}else{

				// Every message is built with the module code "PE", whatever number is passed.
				retorno = mensaje.mostrar(new AqObjMensaje(numeroMensaje,
															"PE"),
															tipobotones);
			}
							
			} catch(Exception e) {
				// Any failure is only printed, and retorno stays 0, which callers receive as the
				// dialog result.
				System.out.println("Excepcion en lanzaMensaje " + e);
			}
					
	return retorno;
}

/*************************************************************************************************************************************
 * Limpia los campos del panel de identificación personal.
 * 
 **************************************************************************************************************************************/
private void limpiarDatos() {
	// Clearing these fields also empties the criteria that completarMensajeIdaKpelmlpe sends on
	// the next search.
	getPePanelIdPersonal1().limpiarCampos();
}
/********************************************************************************************************************************************
 * llamarReactivacion
 * Invoca al servicio kpelmabl 
 * 
 *******************************************************************************************************************************************/
private void llamarReactivacion(){

	try{
		
		// Kept so the success message can show the row's cdfiliac; actualizarFilaBaRe changes only
		// state and timestamp, so cdfiliac is still the one sent.
		Kperglpe loLineaSeleccionada = (Kperglpe)getAqBusquedaPersonas().getFilaSeleccionada(); //recoger objeto de la fila

		Kpeliabl loMensajeEntradaKpeliabl = new Kpeliabl();

		// Operation "RI" is the only code this window sends to Kpelmabl.
		completarMensajeIdaKpelmabl(loMensajeEntradaKpeliabl, "RI");
			
		KpetrperStub loServicio = new KpetrperStub();

		Kpelvabl loMensajeSalidaKpelvabl = loServicio.Kpelmabl(loMensajeEntradaKpeliabl);
		
		// cderror 0 means the row is updated and message 9401 is shown with the filiation code as
		// its only argument; any other code is shown as the message number with the service's
		// three arguments, trailing empty ones being dropped by lanzaMensaje.
		if (loMensajeSalidaKpelvabl.getCderror() == 0){
			actualizarFilaBaRe(loMensajeSalidaKpelvabl);
			lanzaMensaje(9401, (short)10, loLineaSeleccionada.getCdfiliac(), "", "");
		}else{
			lanzaMensaje(loMensajeSalidaKpelvabl.getCderror(), (short)10, loMensajeSalidaKpelvabl.getDsarg1(),loMensajeSalidaKpelvabl.getDsarg2(), loMensajeSalidaKpelvabl.getDsarg3());
		}
									
	}catch(Exception e){
		// An exception here, for example with no row selected, is only printed; the row is left as
		// it was unless actualizarFilaBaRe had already run.
		System.out.println("Excepcion en llamarReactivacion() de PEVentanaBusquedaPersonas  " + e);	
	}	
}
/*************************************************************************************************************************************
 * llamarServicioBorrado
 * No implementado
 * 
 **************************************************************************************************************************************/
public void llamarServicioBorrado() {

}
/*************************************************************************************************************************************
 *  llamarServicioLista:
 *  Invoca al servicio KPELMLPE y carga en la lista la página recibida.
 *  A cada registro recibido con tipo de relación informado se le añade el sufijo "JN".
 *   
 ***************************************************************************************************************************************/
public void llamarServicioLista(short peticion, Object filasSeleccionadas) {
	
	// A new stub is created on every call, and each successful call replaces the list contents
	// instead of adding to them.
	try {
		//Declaracion de variables locales
		KpetrperStub loServicio; 
		Kpelilpe loMensajeIda; 
		Kpelvlpe loMensajeVuelta; 

		loServicio = new KpetrperStub();
		loMensajeIda = new Kpelilpe();	

		// filasSeleccionadas must be null or a Kperglpe; any other type throws ClassCastException,
		// which lands in the catch below with the list unchanged.
		completarMensajeIdaKpelmlpe(loMensajeIda, (Kperglpe)filasSeleccionadas);
		loMensajeVuelta = loServicio.Kpelmlpe(loMensajeIda);
		// Codes 0 and 1054 both load the received page, and 1054 also shows its message first. Any
		// other error code leaves the list unchanged, and all but 1069 show their message.
		if ((loMensajeVuelta.getCderror()== 0) || loMensajeVuelta.getCderror() == 1054){

			if ( loMensajeVuelta.getCderror() == 1054){
				lanzaMensaje(loMensajeVuelta.getCderror(), (short)10, "", "", "");
			}
			
			// nuocurre is taken as the number of valid entries in getEstvlpe, and the loop edits
			// those entries in place before they reach the list: a tctirepe of "X" becomes "XJN",
			// while null values are left alone.
			if (loMensajeVuelta.getNuocurre() > 0){
				for (int i=0; i< loMensajeVuelta.getNuocurre(); i++ ){
					
					if (loMensajeVuelta.getEstvlpe()[i].getTctirepe() != null ){
						String modificado = loMensajeVuelta.getEstvlpe()[i].getTctirepe();
						loMensajeVuelta.getEstvlpe()[i].setTctirepe(modificado+"JN");
					}			

				}
			}
			// When cderror is already 1054 its message was shown above, so it is not shown again
			// here.
			if (loMensajeVuelta.getInseverr()==2 && loMensajeVuelta.getCderror() != 1054)
			{
				lanzaMensaje(1054 , (short)10, "", "", "");
			}
			// The list is cleared first and the last-page flag set before the page is added, so
			// the list only ever shows the page returned by this call.
			getAqBusquedaPersonas().getLista().clear();
				getAqBusquedaPersonas().getLista().setIndUltimaPagina(loMensajeVuelta.getInultpag());
				getAqBusquedaPersonas().getLista().addPagina(loMensajeVuelta.getEstvlpe() , loMensajeVuelta.getNuocurre());
		}
		else if (loMensajeVuelta.getCderror() != 1069)
			lanzaMensaje(loMensajeVuelta.getCderror(), (short)10, "", "", "");
		

	} catch (Exception loAlgunError) {
		// Service or cast failures are only printed; no message is shown and the list keeps its
		// previous contents.
		System.out.println("Excepcion al llamar servicio de Listado de Personas (KPELMLPE),  " + loAlgunError);
	
	}
}
/*************************************************************************************************************************************
 * Starts the application.
 * @param args an array of command-line arguments
 **************************************************************************************************************************************/
public static void main(java.lang.String[] args) {
						
	// Standalone launcher that puts the window into a plain JFrame as its content pane.
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PEVentanaReactivacionPersonasInvalidas aFrame;
		aFrame = new PEVentanaReactivacionPersonasInvalidas();
		frame.setContentPane(aFrame);
		frame.setSize(aFrame.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Closing the frame ends the whole JVM.
				System.exit(0);
			};
		});
		// user code begin {1}
								
		// user code end
		frame.show();
		// The frame is shown first so its insets are known, then it is enlarged by those insets so
		// the content area keeps the window's own size.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of gnp.pe.cliente.PEVentanaReactivacionPersonasInvalidas");
		exception.printStackTrace(System.out);
	}
}
/*************************************************************************************************************************************
 * modificarRegistro
 * 
 **************************************************************************************************************************************/
public void modificarRegistro(Object objeto) {

			
}
/*************************************************************************************************************************************
 *  restablecerPulsado:
 *  Vacía la lista y limpia los criterios de búsqueda
 * 
 **************************************************************************************************************************************/
public void restablecerPulsado(Object objeto) {
				
	// Empties the result list and the identity panel's criteria; a failure in either is only
	// printed.
	try {
				
		getAqBusquedaPersonas().getLista().clear();
		limpiarDatos();
	} catch (Exception loExcError) {
		System.out.println("Excepción en restablecerPulsado() de PEVentanaBusquedaPersonas: " + loExcError);
	}
}
/*************************************************************************************************************************************
 * suprimirPulsado
 * 
 **************************************************************************************************************************************/
public void suprimirPulsado(Object[] objetos) {
				
}
/*************************************************************************************************************************************
 * suprimirRegistros
 * 
 **************************************************************************************************************************************/
public void suprimirRegistros(Object[] objetos) {
			
			
}
}
