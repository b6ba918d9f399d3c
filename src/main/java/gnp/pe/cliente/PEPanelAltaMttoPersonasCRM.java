/*
 * Swing panel that looks up a person's CRM record by filiation code through the kpetlmcrm remote
 * service, shows it in one of two tab sets chosen by person type, and sends a request object back
 * to the same service when Accept is pressed. consultaServicioKpetlmcrm stores the service
 * response in almacenaDatosConsulta and copies it field by field into a fresh request object,
 * almacenaDatosCRMCapturados. displayPanels fills the tabs from the stored response, and
 * salvarDatos posts the request object. Both therefore need a successful consult first to have
 * real data. Child components are built lazily by their getters and wired once in initialize.
 * Every failure is caught inside the method where it happens and is printed or shown in a message
 * box, never thrown to the caller.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqBotonAceptar;
import gnp.ae.presentacion.AqBotonCerrar;
import gnp.ae.presentacion.AqCambioEstadoPestanya;
import gnp.ae.presentacion.AqTab;
import gnp.ae.presentacion.ChangeEvent;
import gnp.ae.presentacion.ChangeListener;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.componentes.PECambioValorTipoDocumentoEvent;
import gnp.pe.componentes.PECambioValorTipoDocumentoListener;
import gnp.pe.componentes.PECambioValorTipoPersonaEvent;
import gnp.pe.componentes.PECambioValorTipoPersonaListener;
import gnp.pe.servidor.Kpelicrm;
import gnp.pe.servidor.Kpelvcrm;
import gnp.pe.servidor.kpetrcrmStub;

import javax.swing.JPanel;

/**
 * Of the six listener interfaces implemented, only handleClick has a body; the other handlers are
 * empty.
 */
public class PEPanelAltaMttoPersonasCRM extends JPanel 
implements AqCambioEstadoPestanya, ChangeListener, ClickListener, ValueChangedListener,
PECambioValorTipoDocumentoListener, PECambioValorTipoPersonaListener
{


	/** Constante que identifica persona Fisica.  */
	private final String PERSONA_FISICA = "F";
	
	/** Constante que identifica persona moral.  */
	private final String PERSONA_MORAL = "J";
	
	/**
	 * Prefix of every line printed by handleException.
	 */
	private final String NOMBRE_CLASE = "PEPanelAltaMttoPersonasCRM";
	
	private String TITULO_VENTANA = "Datos CRM";
	
	/** Constante que identifica el Sistema RAE.  */
	public final String PE = "PE"; 
	
	/** Auxiliar para almacenar datos consultados */
	private Kpelvcrm almacenaDatosConsulta = null;
	
	/** Auxiliar para almacenar datos CRM a modificar  */
	private Kpelicrm almacenaDatosCRMCapturados = null;

    /**
     * Ninety flags; validaHabilitaBotonAceptar enables Accept when any one is true. Nothing in
     * this class sets an element to true, only limpiaHabilitaBotonAceptar resets them all to
     * false.
     */
    public boolean[] banValidaHabilitarBotonAceptar = new boolean[90];

	/**
	 * Child components, each null until its getter first builds it.
	 */
	private JPanel					page = null;
	private AqBotonCerrar			botonCerrar = null;
	private AqBotonAceptar			aqBotonAceptar = null;
	private AqTab					aqTab = null;
	private PePanelIdPersonalCRM	pePanelIdPersonalCRM = null;
	
	/** Conatst de la Pestanya de los Datos Generales Fisicas CRM   */
	private static final int MTTO_DATOS_GENERALES_CRM_F = 0;
	
	/** Conatst de la Pestanya de los Datos CRM Fisicas   */
	private static final int MTTO_DATOS_CRM_F = 1;


	/** Conatst de la Pestanya de los Datos Generales Moral CRM    */
	private static final int MTTO_DATOS_GENERALES_CRM_J = 0;
	
	/** Conatst de la Pestanya de los Datos CRM Moral */
	private static final int MTTO_DATOS_CRM_J = 1;
	
	
	
/**
 * PanelAltaMttoPersonas constructor comment.
 */
public PEPanelAltaMttoPersonasCRM() {
	super();
	// Only this constructor builds, adds and wires the child components.
	initialize();
}


/**
 * PanelAltaMttoPersonas constructor comment.
 * @param layout java.awt.LayoutManager
 */
public PEPanelAltaMttoPersonasCRM(java.awt.LayoutManager layout) {
	// Skips initialize, so no children are added and no click listeners are registered; the
	// getters still build components on demand if called.
	super(layout);
}

/**
 * PanelAltaMttoPersonas constructor comment.
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public PEPanelAltaMttoPersonasCRM(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}


/**
 * PanelAltaMttoPersonas constructor comment.
 * @param isDoubleBuffered boolean
 */
public PEPanelAltaMttoPersonasCRM(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}


/**
 * Return the AqBotonAceptar property value.
 * @return gnp.ae.presentacion.AqBotonAceptar
 */
public AqBotonAceptar getAqBotonAceptar() {
	
	// Built once. If construction throws, the error is only printed, and the field may be left
	// null or half configured; a null field makes the next call try again.
	if (aqBotonAceptar == null) {
		
		try {
			aqBotonAceptar = new AqBotonAceptar();
			
			aqBotonAceptar.setName("AqBotonAceptar");
			aqBotonAceptar.setLocation(624, 405);
			// Starts disabled; only enabledBotonAceptar changes this, either directly or through
			// validaHabilitaBotonAceptar.
			aqBotonAceptar.setEnabled(false);
			
		} 
		catch (java.lang.Throwable exc) {
			handleException(exc, "getAqBotonAceptar()");
		}
	}
	return aqBotonAceptar;
}


/**
 * Return the AqBotonCerrar property value.
 * @return gnp.ae.presentacion.AqBotonCerrar
 */
public AqBotonCerrar getAqBotonCerrar() {
	
	if (botonCerrar == null) {
		
		try {
			botonCerrar = new AqBotonCerrar();
			botonCerrar.setName("BotonCerrar");
			botonCerrar.setLocation(708, 405);
		} 
		catch (java.lang.Throwable exc) {
			handleException(exc, "getAqBotonCerrar()");
		}
	}
	
	return botonCerrar;
}


/**
 * Return the AqTab property value.
 * @return gnp.ae.presentacion.AqTab
 */
public AqTab getAqTab() {
	if (aqTab == null) {
		try {
			aqTab = new AqTab(); 
			aqTab.setName("AqTab");
			aqTab.setBounds(5, 45, 783, 358);
			// A single placeholder tab named Page; displayPanels later selects the real panel set
			// by key with mostrarPanel.
			aqTab.insertTab("Page", null, getPage(), null, 0);
			// Registers this panel as the tab's observer, whose notificacionCambioEstadoPestanya
			// is empty.
			aqTab.setObservador(this);
			// Stays hidden until displayPanels(true) runs.
			aqTab.setVisible(false);
			
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqTab()");
		}
	}
	return aqTab;
}


/**
 * Return the Page property value.
 * @return javax.swing.JPanel
 */
private JPanel getPage() {
	
	if (page == null) {

		try {
			page = new JPanel();
			page.setName("Page");
			// Absolute positioning, like the outer panel, so children rely on setBounds.
			page.setLayout(null);
		} 
		catch (java.lang.Throwable exc) {
			handleException(exc, "getPage()");
		}
	}
	
	return page;
}


/**
 * Return the PePanelIdPersonalCRM property value.
 * @return gnp.pe.cliente.PePanelIdPersonalCRM
 */
public PePanelIdPersonalCRM getPePanelIdPersonalCRM() {
	
	if (pePanelIdPersonalCRM == null) {
		try {
			pePanelIdPersonalCRM = new PePanelIdPersonalCRM();
			pePanelIdPersonalCRM.setName("PePanelIdPersonal");
			pePanelIdPersonalCRM.setBounds(5, 0, 780, 44);

			//Oculta el Label de Calificaciones para este Caso
			pePanelIdPersonalCRM.getAqLabelimgCalif().setVisible(false);
		
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getPePanelIdPersonalCRM()");
		}
	}
	
	return pePanelIdPersonalCRM;
}


/**
 * Initializes connections.
 */
public void initConnections() {

    connPtoP1SetTarget();
}

/**
 * Initializes the class. Contains init code.
 */
private void initialize() {
	
	try {
		
		this.setName("PEPanelAltaMttoPersonasCRM");
		this.setLayout(null);
		// Fixed size that matches the hard-coded bounds, e.g. buttons at y 405 fit inside the
		// height of 432.
		this.setSize(800, 432);
		this.setVisible(true);
		
		this.add(getPePanelIdPersonalCRM(), getPePanelIdPersonalCRM().getName());
		this.add(getAqTab(), getAqTab().getName());
		this.add(getAqBotonCerrar(), getAqBotonCerrar().getName());
		this.add(getAqBotonAceptar(), getAqBotonAceptar().getName());
		
		// Runs after all children are added; the tab gets its panel table and both buttons get
		// this panel as click listener.
		this.initConnections();
		this.loadListener();
		
	} catch (java.lang.Throwable exc) {
		handleException(exc, "initialize()");
	}
}

private void connPtoP1SetTarget() {
    
    try {
        
        // A new table is created on every call, so calling initConnections again replaces the
        // tab's table.
        PETablaConfPanelAltaMttoPersonas paneles = new PETablaConfPanelAltaMttoPersonas();
        this.getAqTab().setTablaPaneles(paneles);
        
        
        
    } catch (java.lang.Throwable exc) {
        handleException(exc, "connPtoP1SetTarget()");
    }
}

private void loadListener() {
	
	getAqBotonCerrar().addClickListener(this);
	getAqBotonAceptar().addClickListener(this);
}

public void enabledBotonAceptar(boolean enabled) {
	
	getAqBotonAceptar().setEnabled(enabled);
}

/**
 * Returns true only when the service answers with error code 0. On false, the previously stored
 * response and request are left as they were.
 */
public boolean consultaServicioKpetlmcrm(String codFiliacion) {
		
	kpetrcrmStub stub = null;
	Kpelicrm mensajeIda = null;
	Kpelvcrm messagesVta = null;
	boolean eval = false;
	
	try {
		
		stub = new kpetrcrmStub();
		mensajeIda = new Kpelicrm();
		
		//Llenar datos de mensaje de ida
		mensajeIda.setCdfiliac(codFiliacion);
		mensajeIda.setTccdmvto("1"); //Modo consulta
		//Fin de llenado de mensaje de ida
		
		messagesVta = stub.kpetlmcrm(mensajeIda);
		
		// A null reply or any non-zero error code counts as failure; e.g. cderror 5 returns false
		// and stores nothing.
		if(messagesVta != null && messagesVta.getCderror() == 0){
			
			setAlmacenaDatosConsulta(messagesVta);
			// Clearing the request first makes getAlmacenaDatosCRMCapturados in copiarDatos create
			// a new object, so no values from an earlier person carry over.
			setAlmacenaDatosCRMCapturados(null);
			copiarDatos(codFiliacion);
			eval = true;
		
		} else {
			
			eval = false;

		}
		
	} catch(java.lang.Throwable exc) {
		eval = false;
		handleException(exc, "consultaServicioKpetlmcrm()");
	}
	
    return eval;		
}

public void displayPanels(boolean visible) {
	
	try {
		
		getAqTab().setVisible(visible);
		
		// Only the exact value "F" picks the individual set; any other value, such as "J", goes to
		// the company set. A null value throws here and ends in the catch block.
		if(getAlmacenaDatosConsulta().getTcpefiju().compareTo(PERSONA_FISICA) == 0) { //Si es fisica			
			
			
			
			// Both branches fill the panels at tab indexes 0 and 1 from the same stored response.
			// The casts assume the key loaded panels of those classes; a mismatch throws
			// ClassCastException into the catch.
			getAqTab().mostrarPanel("CRMF");
			((PEPanelDatGenFiCRM)getAqTab().devolverPanel(MTTO_DATOS_GENERALES_CRM_F)).creaPanelDatGenFiCRM(getAlmacenaDatosConsulta());
			((PEPanelDatosFICRM)getAqTab().devolverPanel(MTTO_DATOS_CRM_F)).creaPanelDatosFICRM(getAlmacenaDatosConsulta());	
			
		} else { //Si es moral
			
			getAqTab().mostrarPanel("CRMJ");
			((PEPanelDatGenJuCRM)getAqTab().devolverPanel(MTTO_DATOS_GENERALES_CRM_J)).creaPanelDatGenJuCRM(getAlmacenaDatosConsulta());	
			((PEPanelDatosJUCRM)getAqTab().devolverPanel(MTTO_DATOS_CRM_J)).creaPanelDatosJUCRM(getAlmacenaDatosConsulta());	
			
		}
		
	}catch(java.lang.Throwable exc){
		// Shows the stored response's error code as text (0 after a successful consult), then
		// resets the search and returns the identification panel to the individual layout.
		getPePanelIdPersonalCRM().launchMensajeError(String.valueOf(getAlmacenaDatosConsulta().getCderror()));
		getPePanelIdPersonalCRM().limpiaBusquedaCodFiliac();
		getPePanelIdPersonalCRM().loadLayoutPerFisicas();
		handleException(exc, "displayPanels()");
	}
	
}

  private void cerrarVentana(){
  
  	
  	try {
		
		/** Objeto Ventana del Cliente Activa */
		AqVentana ventana = AqSistema.getVentanaActiva();
		
		// Closes the active window only when it contains this panel; otherwise the click does
		// nothing.
		if ((ventana != null) && (ventana.isAncestorOf(this)) )
			ventana.cerrar();
		
  	} catch (java.lang.Throwable exc) {
  		handleException(exc, "cerrarVentana()");
  	}
  }
  
  
  	  
private void salvarDatos() {
	
	kpetrcrmStub stub = null;
	Kpelvcrm mensajeVta = null;
		
	try {
		
		stub = new kpetrcrmStub();
		
		// Sends whatever the request object holds; if it was never filled, the getter supplies an
		// empty one.
		mensajeVta = stub.kpetlmcrm(getAlmacenaDatosCRMCapturados());
		
		if(mensajeVta != null && mensajeVta.getCderror() == 0) {
			
			// After a successful save, the search is cleared and all flags are reset, so the
			// following validation always disables Accept.
			getPePanelIdPersonalCRM().limpiaBusquedaCodFiliac();
			getPePanelIdPersonalCRM().loadLayoutPerFisicas();
			limpiaHabilitaBotonAceptar();
			validaHabilitaBotonAceptar();
			
		} else { //Lanzar mensaje de error
					
			// The same message box is shown for every non-zero code and for any exception below,
			// so the actual error code is not shown to the user.
			AqObjMensaje msgError = new AqObjMensaje(3, PE);
			AqCajaMensaje caja = new AqCajaMensaje(AqSistema.getVentanaMarco());
			caja.mostrar(msgError, (short) 10);
				
			/*
			Aqui [ Falta ]
			Lanzar mensaje segun el codigo de error
			*/
			
		}
		
	} catch(java.lang.Throwable exc) {
		
		AqObjMensaje msgError = new AqObjMensaje(3, PE);
		AqCajaMensaje caja = new AqCajaMensaje(AqSistema.getVentanaMarco());
		caja.mostrar(msgError, (short) 10);
		handleException(exc, "salvarDatos()");
		
	}
}

private void copiarDatos(String codFiliacion) {
	
	try {
		
		// Assumes the request object was just recreated by consultaServicioKpetlmcrm; every field
		// is copied from the response, so the movement mode sent on save is the response's value,
		// not the "1" used for the query.
		getAlmacenaDatosCRMCapturados().setCdfiliac(codFiliacion); 
		getAlmacenaDatosCRMCapturados().setTccdmvto(getAlmacenaDatosConsulta().getTccdmvto()); 
		getAlmacenaDatosCRMCapturados().setTcpefiju(getAlmacenaDatosConsulta().getTcpefiju()); 
		getAlmacenaDatosCRMCapturados().setTctisoci(getAlmacenaDatosConsulta().getTctisoci()); 
		getAlmacenaDatosCRMCapturados().setCdrfc(getAlmacenaDatosConsulta().getCdrfc()); 
		getAlmacenaDatosCRMCapturados().setCdcurp(getAlmacenaDatosConsulta().getCdcurp()); 
		getAlmacenaDatosCRMCapturados().setCdsecdom(getAlmacenaDatosConsulta().getCdsecdom()); 
		getAlmacenaDatosCRMCapturados().setNocli(getAlmacenaDatosConsulta().getNocli()); 
		getAlmacenaDatosCRMCapturados().setFenaccon(getAlmacenaDatosConsulta().getFenaccon()); 
		getAlmacenaDatosCRMCapturados().setTccdpona(getAlmacenaDatosConsulta().getTccdpona()); 
		getAlmacenaDatosCRMCapturados().setNolugnac(getAlmacenaDatosConsulta().getNolugnac()); 
		getAlmacenaDatosCRMCapturados().setTcnacper(getAlmacenaDatosConsulta().getTcnacper()); 
		getAlmacenaDatosCRMCapturados().setTcsexo(getAlmacenaDatosConsulta().getTcsexo()); 
		getAlmacenaDatosCRMCapturados().setTcestciv(getAlmacenaDatosConsulta().getTcestciv()); 
		getAlmacenaDatosCRMCapturados().setTcnacres(getAlmacenaDatosConsulta().getTcnacres()); 
		getAlmacenaDatosCRMCapturados().setTctiacad(getAlmacenaDatosConsulta().getTctiacad()); 
		getAlmacenaDatosCRMCapturados().setTcproacs(getAlmacenaDatosConsulta().getTcproacs()); 
		getAlmacenaDatosCRMCapturados().setTcnaacec(getAlmacenaDatosConsulta().getTcnaacec()); 
		getAlmacenaDatosCRMCapturados().setTctrat(getAlmacenaDatosConsulta().getTctrat()); 
		getAlmacenaDatosCRMCapturados().setTctipvia(getAlmacenaDatosConsulta().getTctipvia()); 
		getAlmacenaDatosCRMCapturados().setNovidici(getAlmacenaDatosConsulta().getNovidici()); 
		getAlmacenaDatosCRMCapturados().setNuvia(getAlmacenaDatosConsulta().getNuvia()); 
		getAlmacenaDatosCRMCapturados().setTxinfadi(getAlmacenaDatosConsulta().getTxinfadi()); 
		getAlmacenaDatosCRMCapturados().setNuinteri(getAlmacenaDatosConsulta().getNuinteri()); 
		getAlmacenaDatosCRMCapturados().setTctiasen(getAlmacenaDatosConsulta().getTctiasen()); 
		getAlmacenaDatosCRMCapturados().setCdasent(getAlmacenaDatosConsulta().getCdasent()); 
		getAlmacenaDatosCRMCapturados().setTxasient(getAlmacenaDatosConsulta().getTxasient()); 
		getAlmacenaDatosCRMCapturados().setCdpobl(getAlmacenaDatosConsulta().getCdpobl()); 
		getAlmacenaDatosCRMCapturados().setNopobl(getAlmacenaDatosConsulta().getNopobl()); 
		getAlmacenaDatosCRMCapturados().setTccopost(getAlmacenaDatosConsulta().getTccopost()); 
		getAlmacenaDatosCRMCapturados().setCdprovin(getAlmacenaDatosConsulta().getCdprovin()); 
		getAlmacenaDatosCRMCapturados().setNoprovin(getAlmacenaDatosConsulta().getNoprovin()); 
		getAlmacenaDatosCRMCapturados().setInnacion(getAlmacenaDatosConsulta().getInnacion()); 
		getAlmacenaDatosCRMCapturados().setTccopais(getAlmacenaDatosConsulta().getTccopais()); 
		getAlmacenaDatosCRMCapturados().setTcticom1(getAlmacenaDatosConsulta().getTcticom1()); 
		getAlmacenaDatosCRMCapturados().setTcprepa1(getAlmacenaDatosConsulta().getTcprepa1()); 
		getAlmacenaDatosCRMCapturados().setNutelf1(getAlmacenaDatosConsulta().getNutelf1()); 
		getAlmacenaDatosCRMCapturados().setNuextel1(getAlmacenaDatosConsulta().getNuextel1()); 
		getAlmacenaDatosCRMCapturados().setNuprecl1(getAlmacenaDatosConsulta().getNuprecl1()); 
		getAlmacenaDatosCRMCapturados().setNuprecd1(getAlmacenaDatosConsulta().getNuprecd1()); 
		getAlmacenaDatosCRMCapturados().setTcticom2(getAlmacenaDatosConsulta().getTcticom2()); 
		getAlmacenaDatosCRMCapturados().setTcprepa2(getAlmacenaDatosConsulta().getTcprepa2()); 
		getAlmacenaDatosCRMCapturados().setNutelf2(getAlmacenaDatosConsulta().getNutelf2()); 
		getAlmacenaDatosCRMCapturados().setNuextel2(getAlmacenaDatosConsulta().getNuextel2()); 
		getAlmacenaDatosCRMCapturados().setNuprecl2(getAlmacenaDatosConsulta().getNuprecl2()); 
		getAlmacenaDatosCRMCapturados().setNuprecd2(getAlmacenaDatosConsulta().getNuprecd2()); 
		getAlmacenaDatosCRMCapturados().setTxdircor(getAlmacenaDatosConsulta().getTxdircor()); 
		getAlmacenaDatosCRMCapturados().setNopagweb(getAlmacenaDatosConsulta().getNopagweb()); 
		// If any getter or setter throws, the copy stops at that field and the earlier fields stay
		// set.
		getAlmacenaDatosCRMCapturados().setCrm(getAlmacenaDatosConsulta().getCrm()); 

		
		
	} catch (java.lang.Throwable exc) {
		handleException(exc, "copiarDatos()");
	}
	
}

/**
 * Never returns null: a missing response is replaced by an empty one, which displayPanels will
 * then read.
 */
public Kpelvcrm getAlmacenaDatosConsulta() {
	
	if(almacenaDatosConsulta == null){
		almacenaDatosConsulta = new Kpelvcrm();
	}
	
	return almacenaDatosConsulta;
}

public void setAlmacenaDatosConsulta(
		
	Kpelvcrm datosConsultados) {
	
	if(this.almacenaDatosConsulta == null){
		this.almacenaDatosConsulta = new Kpelvcrm();
	}
	
	// The field ends up holding the argument itself, null included; a null is replaced by a new
	// empty object on the next getter call.
	this.almacenaDatosConsulta = datosConsultados;
}

public Kpelicrm getAlmacenaDatosCRMCapturados() {
	
	// Lazily creates an empty request, which is how copiarDatos gets a fresh object after the
	// field is cleared.
	if(almacenaDatosCRMCapturados == null) {
		almacenaDatosCRMCapturados = new Kpelicrm();
	}
	
	return almacenaDatosCRMCapturados;
}

public void setAlmacenaDatosCRMCapturados(Kpelicrm almacenaDatosCRMCapturados) {
	
	if(this.almacenaDatosCRMCapturados == null) {
		this.almacenaDatosCRMCapturados = new Kpelicrm();	
	}
	
	// As with the response setter, the argument wins; passing null forces a new empty request on
	// the next get.
	this.almacenaDatosCRMCapturados = almacenaDatosCRMCapturados;
}



/**
 * Left empty: tab state changes have no effect even though this panel observes the tab.
 */
@Override
public void notificacionCambioEstadoPestanya(int estado, int indicePestanya) {
	
}

@Override
public void stateChanged(ChangeEvent event) {
	
}

@Override
public void handleClick(ClickEvent event) {
	
	
	// Sources are compared by identity with the lazily built buttons, and the first match returns,
	// so one click triggers at most one action.
	if(event.getSource() == getAqBotonCerrar()){
		cerrarVentana();
		return;
	}
	
	if(event.getSource() == getAqBotonAceptar()){
		salvarDatos();
		return;
	}
	
}

@Override
public void handleValueChanged(ValueChangedEvent event) {
	
}

@Override
public void handleTipoDocCambiado(PECambioValorTipoDocumentoEvent event) {
	
}

@Override
public void handleTipoPerCambiado(PECambioValorTipoPersonaEvent event) {
	
}

/**
 * Resets all 90 flags; call validaHabilitaBotonAceptar afterwards for the button state to reflect
 * it.
 */
public void limpiaHabilitaBotonAceptar() {
    int iCiclo = 0;
 
    for(iCiclo = 0;iCiclo < this.banValidaHabilitarBotonAceptar.length;iCiclo++){
        this.banValidaHabilitarBotonAceptar[iCiclo] = false;
    }
}

/**
 * Enables Accept if at least one flag is true and disables it otherwise; e.g. only index 42 true
 * gives enabled, all false gives disabled.
 */
public void validaHabilitaBotonAceptar() {
 
    int iCiclo = 0;
    boolean almacenaValidacion = false;

    for(iCiclo = 0;iCiclo < this.banValidaHabilitarBotonAceptar.length;iCiclo++){
        if(this.banValidaHabilitarBotonAceptar[iCiclo]== true){
            almacenaValidacion = true;
            break;
        }
    }
 
    if(almacenaValidacion)
        enabledBotonAceptar(true);
    else
        enabledBotonAceptar(false);

}

/**
 * Every Throwable caught in this class ends here and is printed; callers learn of a failure only
 * through return values or unchanged state.
 */
private void handleException(Throwable exception, String nombreMetodo) {
	// Output reads, for example, "PEPanelAltaMttoPersonasCRM.salvarDatos(): " followed by the
	// exception text, then the stack trace.
	System.err.println(NOMBRE_CLASE + "." + nombreMetodo + ": " + exception);
	exception.printStackTrace(System.err);
}

  
}
