/*
 * A Swing panel that pairs a nested town and postal-code panel with a country code field, plus
 * optional province-code and inhabitants fields, and switches between a national mode and a
 * foreign mode held by the nested panel. Setters store incoming values in fields and forward them
 * to the child components; cargarCamposAlmacenados can push the stored values back after a mode
 * change. Value changes from the nested panel and the country field return through
 * handleValueChanged, and group events from the AqObjControlPanel built in initialize reach
 * handleEvento, which fills the province code and inhabitants once a town is known. Layout is
 * absolute, so each child gets fixed bounds inside a 630 by 50 area that setExtranjeroSmall can
 * shrink. Required and protected flags interact: requirements are applied only while the panel is
 * not protected.
 */
package gnp.pe.componentes;

import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqEventoObservadorListener;
import gnp.ae.presentacion.AqFormateadorStrings;
import gnp.ae.presentacion.AqInterfazObservado;
import gnp.ae.presentacion.AqInterfazObservador;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqObjControlPanel;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedEventMulticaster;
import gnp.ae.presentacion.ValueChangedListener;


/**
 * Listens to the control panel's group events and to value changes of its own children, and acts
 * as an observed component that reports its group name and state.
 */
@SuppressWarnings("serial")
public class PEPanelPoblacionProvinciaPais extends javax.swing.JPanel
		implements AqEventoObservadorListener, AqInterfazObservado, ValueChangedListener {

	/**
	 * Child components are built lazily by their getters; the no-argument constructor runs
	 * initialize, which calls every getter once and adds the result to this panel.
	 */
	private PECodigo ivjTcCodigoPais = null;
	private PEPanelIdePoblacionCP ivjPEPanelIdePoblacionCP = null;
	private AqTextField ivjAqTextFieldProvinciaEsp = null;
	private AqTextField ivjAqTextFieldProvinciaExt = null;
	/**
	 * Last values given to setProtegido and setRequerido; requerido is pushed to the children only
	 * while protegido is false.
	 */
	private boolean protegido;
	private boolean requerido;
	/**
	 * Becomes true through setVisibleCodigoProvincia(true); while true, national mode shows the
	 * inhabitants field unless ocultarNumHab is set, and handleEvento fills the province code and
	 * inhabitants.
	 */
	private boolean codProvVisible = false;
	private gnp.ae.presentacion.AqLabel ivjAqLabelCodigoProvincia = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldCodigoProvincia = null;
	
	/**
	 * Values received through the setters, kept so cargarCamposAlmacenados can write them back
	 * into the children after a switch of mode.
	 */
	private String codigoProvincia = null;
	private String nombreProvincia = null;
	private String codigoPostal = null;
	private String codigoPoblacion = null;
	private String codigoPais = null;
	private String nombrePoblacion = null;
	private String nombrePais = null;
	private String numeroHabitantes = null;
	private String codigoRegionGMM = null; 
	
	private AqLabel ivjlabelNoHabitantes = null;
	private boolean cargaDatos = true;
	/**
	 * Built in initialize from the children added there; getEstado and registrarObservador
	 * delegate to it.
	 */
	AqObjControlPanel obj = null;
	private int estado;
	private int secuencia;
	/**
	 * One-element array reused by getGrupo, which overwrites slot 0 with grupoComp on each call,
	 * so every caller receives the same array instance.
	 */
	private java.lang.String[] grupo = new java.lang.String[1];
	/**
	 * Group name used to filter events in handleEvento and passed to the children by setGrupo;
	 * initialize gives the nested panel "ESTADO" directly.
	 */
	private String grupoComp = "ESTADO";
	private AqInterfazObservador observador = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldNoHabitantes = null;
	/**
	 * When false, cargarCamposAlmacenados clears the panel and the stored values right after
	 * reloading them.
	 */
	private boolean validaPais = false;
	/**
	 * Remembered so adaptarTamanos keeps the inhabitants field hidden in national mode.
	 */
	private boolean ocultarNumHab = false;
	public PEPanelIdePoblacionCP objPEPanelIdePoblacionCP;
	private gnp.ae.presentacion.ChangeSelectedListener aChangeSelectedListener = null;
	/**
	 * Head of a ValueChangedEventMulticaster chain; null means no listener is registered.
	 */
	private ValueChangedListener aValueChangedListener = null;
	/**
	 * When true, a validated country value is forwarded to the nested panel as its country code.
	 */
	private boolean conCodigoEstado = false;
	private boolean extranjeroSmall = false;
	/**
	 * When true, an empty postal code in foreign mode makes handleValueChanged call
	 * extranjeroSinCP on the nested panel.
	 */
	public  boolean busqCPExtranjero ;
	
	/**
	 * When true, actualizarCamposRequeridos(false) also drops the required flag of the country
	 * field; when false that flag keeps its last value.
	 */
	public boolean reqCodPost = true;
	
/**
 * Only this constructor runs initialize and so adds the children and builds obj.
 */
public PEPanelPoblacionProvinciaPais() {
	super();
	initialize();
	
	 
}
/**
 * Runs no initialize: no children are added and obj stays null, so getEstado and
 * registrarObservador throw until it is set.
 */
public PEPanelPoblacionProvinciaPais(java.awt.LayoutManager layout) {
	super(layout);
}
public PEPanelPoblacionProvinciaPais(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
public PEPanelPoblacionProvinciaPais(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}

/**
 * Copies the current busqCPExtranjero flag into the nested panel; setBusqCPExtranjero only stores
 * it, so call this after changing the flag.
 */
public void activaBusqCPExtranjero() {
	
	getPEPanelIdePoblacionCP().setBusqCPExtranjero(isBusqCPExtranjero());
	
}
/**
 * Applies the stored requerido flag.
 */
private void actualizarCamposRequeridos(){
	actualizarCamposRequeridos(getRequerido());
}
/**
 * With req false, the nested panel becomes not required, and the country field too only when
 * reqCodPost is true. With req true, exactly one of the two is required, chosen by mode: foreign
 * marks the country field, national marks the nested panel. Exceptions are printed and swallowed,
 * which can leave the flags half updated.
 */
private void actualizarCamposRequeridos(boolean req) {
	try{
		
		if (!req){
			if(reqCodPost){
				getTcCodigoPais().setRequerido(req);
			}
				getPEPanelIdePoblacionCP().setRequerido(req);
			
		}else{
			if (!getPEPanelIdePoblacionCP().isNacional()){
				getTcCodigoPais().setRequerido(true);
				getPEPanelIdePoblacionCP().setRequerido(false);
			}else{
				getPEPanelIdePoblacionCP().setRequerido(true);
				getTcCodigoPais().setRequerido(false);
			}
		}
	}catch (Exception e){
		System.out.println("Excepcion en actualizar campos requeridos de PEPanelPoblacionProvinciaPais: "+e);
	}
}
/**
 * Sets visibility and required flags, not sizes. Foreign mode always shows the country field as
 * required and hides inhabitants. National mode hides the country field and drops its requirement;
 * inhabitants are shown and protected only when codProvVisible is true and ocultarNumHab is false.
 */
private void adaptarTamanos(boolean esNacional){
	
	try {
		if(codProvVisible){ 
			if(esNacional){
				if(!ocultarNumHab){
					getAqTextFieldNoHabitantes().setVisible(true);
					getlabelNoHabitantes().setVisible(true);
				}
				// The inhabitants field is read-only in national mode; its value comes from
				// obtenerNoHabitantes or setNumeroHabitantes.
				getAqTextFieldNoHabitantes().setProtegido(true);
				getTcCodigoPais().setVisible(false);
				getTcCodigoPais().setRequerido(false);
				
			}else{
				getTcCodigoPais().setVisible(true);
				getTcCodigoPais().setRequerido(true);
				getAqTextFieldNoHabitantes().setVisible(false);
				getlabelNoHabitantes().setVisible(false);
			}
			
		}else{ 
			if(esNacional){
				
				getAqTextFieldNoHabitantes().setVisible(false);
				getlabelNoHabitantes().setVisible(false);
				getTcCodigoPais().setVisible(false);
				getTcCodigoPais().setRequerido(false);
			}else{
				
				getAqTextFieldNoHabitantes().setVisible(false);
				getlabelNoHabitantes().setVisible(false);
				getTcCodigoPais().setVisible(true);
				getTcCodigoPais().setRequerido(true);
			}			
		}
	}
	catch(Exception e) {
		System.out.println("Excepción en adaptarTextFieldProvincia() de PEPanelPoblacionProvinciaPais"+e);
	}

}
/**
 * Listeners receive the events built in fireHandleValueChanged; adding the same listener twice
 * follows whatever the multicaster does with duplicates.
 */
public void addValueChangedListener(ValueChangedListener aListener) {
	aValueChangedListener = ValueChangedEventMulticaster.add(aValueChangedListener, aListener);
}
	/**
	 * Acts only when the nested panel reports isCargadoPorCodigo, and writes each non-null stored
	 * value into its field. The province name goes into both province text fields, and the country
	 * name is set as description and value and then validated.
	 */
	private void cargarCamposAlmacenados()	{
		try{
			if(getPEPanelIdePoblacionCP().isCargadoPorCodigo()){
				if (codigoPostal!=null){
					getPEPanelIdePoblacionCP().setCodigoPostal(codigoPostal.trim());
				}
				if (codigoPoblacion!=null){ 
					getPEPanelIdePoblacionCP().setCodigoPoblacion(codigoPoblacion);
				}
				if (nombrePoblacion!=null){
					getPEPanelIdePoblacionCP().setNombrePoblacion(nombrePoblacion);	
					}
				if (numeroHabitantes!=null){
					getAqTextFieldNoHabitantes().setValue(numeroHabitantes);
				}
				if (nombreProvincia!=null){
					getAqTextFieldProvinciaEsp().setValue(nombreProvincia.trim());
					getAqTextFieldProvinciaEsp().setCursorPosition(0);
					getAqTextFieldProvinciaExt().setValue(nombreProvincia.trim());
					getAqTextFieldProvinciaExt().setCursorPosition(0);
				}	
				if (codigoProvincia!=null){
					getAqTextFieldCodigoProvincia().setValue(codigoProvincia.trim());
					getAqTextFieldCodigoProvincia().setCursorPosition(0);
				}
				if (nombrePais!=null){
					getTcCodigoPais().setValueDescripcion(nombrePais);
					getTcCodigoPais().setValue(nombrePais);
					getTcCodigoPais().validar(); 
				}
	
				// With validaPais false, the values just loaded are cleared again along with the
				// stored copies.
				if(!validaPais){
					limpiarCamposTexto();
					establecerNulosCamposAlmacenados();
				}
			}
		}catch (Exception e){
			System.out.println("Error en cargarCampos() de PEPanelPoblacionProvinciaPais: "+e);
		}
	}
	/**
	 * Hands the listener to the nested panel; setChangeSelectedListener instead keeps a listener
	 * in this panel.
	 */
	public void changePadreListener(gnp.ae.presentacion.ChangeSelectedListener aChangeSelectedListener) {
		getPEPanelIdePoblacionCP().setChangeSelectedListener(aChangeSelectedListener);	
	}
	/**
	 * Leaves the country field, the ProvinciaExt field and the stored values untouched;
	 * limpiarCampos clears all of them.
	 */
	public void clear() {
		getPEPanelIdePoblacionCP().clear();
		getAqTextFieldProvinciaEsp().clear();
		getAqTextFieldCodigoProvincia().clear();
		getAqTextFieldNoHabitantes().clear();
	}
	
	/**
	 * codigoRegionGMM is not reset here. The province, code and inhabitant
	 * fields are cleared only in foreign mode.
	 */
	private void establecerNulosCamposAlmacenados(){					
		try{
			codigoProvincia = null;
			nombreProvincia = null;
			codigoPostal = null;
			codigoPoblacion = null;
			codigoPais = null;
			nombrePoblacion = null;
			nombrePais = null;
			numeroHabitantes = null;
			if(!getPEPanelIdePoblacionCP().isNacional()){
				getAqTextFieldCodigoProvincia().clear();
				getAqTextFieldProvinciaEsp().clear();
				getAqTextFieldNoHabitantes().clear();
			}
			
		}catch (Exception e){
			System.out.println("Error en establecerNulos() de PEPanelPoblacionProvinciaPais: "+e);
		}
	}
	/**
	 * Does nothing when no listener was added.
	 */
	protected void fireHandleValueChanged(ValueChangedEvent event) {
		if (aValueChangedListener == null) {
		return;
		}
		aValueChangedListener.handleValueChanged(event);
	}
/**
 * Each lazy getter creates and configures its component once; if creation throws, handleException
 * prints it and the field may stay null or only partly configured.
 */
private gnp.ae.presentacion.AqLabel getAqLabelCodigoProvincia() {
	if (ivjAqLabelCodigoProvincia == null) {
		try {
			ivjAqLabelCodigoProvincia = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelCodigoProvincia.setName("AqLabelCodigoProvincia");
			ivjAqLabelCodigoProvincia.setText("CProv");
			// Label and code field share x 453 with the inhabitants label and field, so
			// adaptarTamanos and the visibility setters decide which of them shows.
			ivjAqLabelCodigoProvincia.setBounds(453, 3, 74, 15);
			ivjAqLabelCodigoProvincia.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelCodigoProvincia;
}
private gnp.ae.presentacion.AqTextField getAqTextFieldCodigoProvincia() {
	if (ivjAqTextFieldCodigoProvincia == null) {
		try {
			ivjAqTextFieldCodigoProvincia = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldCodigoProvincia.setName("AqTextFieldCodigoProvincia");
			ivjAqTextFieldCodigoProvincia.setBounds(453, 21, 32, 22);
			ivjAqTextFieldCodigoProvincia.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldCodigoProvincia;
}

private AqTextField getAqTextFieldNoHabitantes() {
	if (ivjAqTextFieldNoHabitantes == null) {
		try {
			ivjAqTextFieldNoHabitantes = new AqTextField();
			ivjAqTextFieldNoHabitantes.setName("AqTextFieldNoHabitantes");
			ivjAqTextFieldNoHabitantes.setBounds(451, 20, 87, 25);
			ivjAqTextFieldNoHabitantes.setVisible(false);

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldNoHabitantes;
}
private gnp.ae.presentacion.AqTextField getAqTextFieldProvinciaEsp() {
	if (ivjAqTextFieldProvinciaEsp == null) {
		try {
			ivjAqTextFieldProvinciaEsp = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldProvinciaEsp.setName("AqTextFieldProvinciaEsp");
			ivjAqTextFieldProvinciaEsp.setBounds(452, 24, 74, 20);
			ivjAqTextFieldProvinciaEsp.setVisible(false);
			// Created protected, so the Spanish province name is display-only unless a caller
			// changes it.
			ivjAqTextFieldProvinciaEsp.setProtegido(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldProvinciaEsp;
}
private gnp.ae.presentacion.AqTextField getAqTextFieldProvinciaExt() {
	if (ivjAqTextFieldProvinciaExt == null) {
		try {
			ivjAqTextFieldProvinciaExt = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldProvinciaExt.setName("AqTextFieldProvinciaExt");
			ivjAqTextFieldProvinciaExt.setBounds(489, 24, 45, 20);
			ivjAqTextFieldProvinciaExt.setVisible(false);
			// Foreign province names are limited to 40 characters.
			ivjAqTextFieldProvinciaExt.setMaximumLength(40);

		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldProvinciaExt;
}
public String getCodigoEstado(){
	return getPEPanelIdePoblacionCP().getCodigoEstado();
}
/**
 * Any non-null town code, even an empty one, makes the result "MEX" whatever the country field
 * holds; only a null town code returns the country field's raw value.
 */
public String getCodigoPais(){
	if (getCodigoPoblacion() == null){
		return getTcCodigoPais().getValue();
	}else{
		return "MEX";
	}
	
}
public String getCodigoPoblacion(){
	return getPEPanelIdePoblacionCP().getCodigoPoblacion();
}
public String getCodigoPostal() {
	return getPEPanelIdePoblacionCP().getCodigoPostal();
}
public String getCodigoProvincia(){
	return getAqTextFieldCodigoProvincia().getValueText();
}
public String getCodigoRegionGMM(){
	return this.codigoRegionGMM;
}
public boolean getConCodigoEstado(){
	return conCodigoEstado; 
}
public String getDescripcion() {
	return null;
}
/**
 * Reads the state that obj tracks for the current grupoComp.
 */
public int getEstado(){
	return obj.getEstado(this.grupoComp);
}
public String[] getGrupo(){
	// Refreshed on every call so a setGrupo done in between is reflected.
	grupo[0] =  this.grupoComp;
	return grupo;
}
private gnp.ae.presentacion.AqLabel getlabelNoHabitantes() {
	if (ivjlabelNoHabitantes == null) {
		try {
			ivjlabelNoHabitantes = new gnp.ae.presentacion.AqLabel();
			ivjlabelNoHabitantes.setName("labelNoHabitantes");
			ivjlabelNoHabitantes.setText("Hab. en miles");
			ivjlabelNoHabitantes.setBounds(453, 4, 75, 15);
			ivjlabelNoHabitantes.setVisible(false);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlabelNoHabitantes;
}
/**
 * A country code of "MEX" maps to the fixed name "MÉXICO"; other codes use the description the
 * country field found on validation. Exceptions yield null.
 */
public String getNombrePais(){
	try{
		if("MEX".equals(getCodigoPais()))
			return "MÉXICO";
		else
			return getTcCodigoPais().getDescripcion();
	}catch (Exception e){
		System.out.println("Exception en el método getNombreProvincia() del PEPanelPoblacionProvinciaPais: "+e);
		return null;
	}
}
public String getNombrePoblacion(){
	return getPEPanelIdePoblacionCP().getNombrePoblacion();
}
/**
 * Takes the name from the nested panel's state, not from the province text fields.
 */
public String getNombreProvincia(){
	try{
		return getPEPanelIdePoblacionCP().getNombreEstado();
	}catch (Exception e){
		System.out.println("Exception en el método getNombreProvincia() del PEPanelPoblacionProvinciaPais: "+e);
		return null;
	}	
}
/**
 * Returns the field's text as shown, including the formatting applied by obtenerNoHabitantes.
 */
public String getNumeroHabitantes() {
	return getAqTextFieldNoHabitantes().getText();
	
}
/**
 * Occupies x 0 to 438, the left part of the panel; the country field starts at x 438.
 */
protected PEPanelIdePoblacionCP getPEPanelIdePoblacionCP() {
	if (ivjPEPanelIdePoblacionCP == null) {
		try {
			ivjPEPanelIdePoblacionCP = new gnp.pe.componentes.PEPanelIdePoblacionCP();
			ivjPEPanelIdePoblacionCP.setName("PEPanelIdePoblacionCP");
			ivjPEPanelIdePoblacionCP.setBounds(0, 0, 438, 50);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPEPanelIdePoblacionCP;
}
private boolean getProtegido(){
	return this.protegido;
}
private boolean getRequerido(){
	return this.requerido;
}
public int getSecuencia() {
return this.secuencia;

}
/**
 * Three-character code field with mask "UUU" and width 35 for the code part, bound to the lookup
 * table set here; placed right of the nested panel.
 */
public PECodigo getTcCodigoPais() {
	if (ivjTcCodigoPais == null) {
		try {
			ivjTcCodigoPais = new PECodigo();
			ivjTcCodigoPais.setName("TcCodigoPais");
			ivjTcCodigoPais.setRequerido(true);
			ivjTcCodigoPais.setCampoCodigo("");
			ivjTcCodigoPais.setTabla("KTCTPAG");
			ivjTcCodigoPais.setEtiquetaCodigo("País");
			ivjTcCodigoPais.setBounds(438, 0, 190, 50);
			ivjTcCodigoPais.setEtiquetaDescripcion("");
			ivjTcCodigoPais.setAnchoCodigo(35);
			ivjTcCodigoPais.setMaximumLength(3);
			ivjTcCodigoPais.setRequerido(true);
			ivjTcCodigoPais.setMascara("UUU");
		} catch (java.lang.Throwable ivjExc) {
			
			handleException(ivjExc);
		}
	}
	return ivjTcCodigoPais;
}
/**
 * Acts only for events of grupoComp with tipoEvento 2 while in national mode and with a non-empty
 * town code. When codProvVisible is true, the first two characters of the town code become the
 * province code, for example "09015" gives "09", and the inhabitants lookup runs. A one-character
 * code throws in substring and is caught and printed.
 */
public void handleEvento(AqEventoObservador observador, String nombreGrupo, int tipoEvento,int secuencia) {
	String codigoPoblacion;
	try{
		if((nombreGrupo.compareTo(this.grupoComp)==0)&&(tipoEvento==2)){
			if(getPEPanelIdePoblacionCP().isNacional()){
				codigoPoblacion = this.getPEPanelIdePoblacionCP().getCodigoPoblacion();
				if((codigoPoblacion==null)||(codigoPoblacion.compareTo("")==0)){
					// Nothing to do until a town is chosen.
					;
				}else{
					getAqTextFieldProvinciaEsp().setCursorPosition(0);
					if(codProvVisible){
						this.setCodigoProvincia(codigoPoblacion.substring(0,2));
						obtenerNoHabitantes();
					}
				}
			}
		}
	}catch (Exception e){
		System.out.println("Exception en el método handleEvento() de PEPanelPoblacionProvinciaPais: "+e);
	}	
}
/**
 * Prints the stack trace to standard output and lets the caller continue.
 */
private void handleException(java.lang.Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}

/**
 * Handles two sources. From the nested panel: national mode re-fires a new event with this panel
 * as source; foreign mode with busqCPExtranjero and a blank postal code calls extranjeroSinCP.
 * From the country field: with conCodigoEstado, a state of 2 and a non-blank value forward the
 * trimmed code to the nested panel; otherwise the nested state code field is hidden and codigoPais
 * becomes "".
 */
public void handleValueChanged(gnp.ae.presentacion.ValueChangedEvent event) {
	try {
		if(event.getSource() == getPEPanelIdePoblacionCP() ){
			if(isNacional()){
				this.fireHandleValueChanged(new ValueChangedEvent(this));
			}else{
				if((isBusqCPExtranjero())&&((getPEPanelIdePoblacionCP().getCodigoPostal().trim().compareTo(""))==0)){
					getPEPanelIdePoblacionCP().extranjeroSinCP();
				}
			}
		}
		if(event.getSource() == getTcCodigoPais()){
			if(getConCodigoEstado()){
				if(getTcCodigoPais().getEstado()==2 &&
						(getTcCodigoPais().getValue()!=null)&&(getTcCodigoPais().getValue().trim().compareTo("")!=0)){
					(getPEPanelIdePoblacionCP()).setCodigoPais(getTcCodigoPais().getValue().trim());
					this.codigoPais = getTcCodigoPais().getValue().trim(); 
				}else{
					(getPEPanelIdePoblacionCP()).setMostrarTCCodigoEstado(false);
					codigoPais = "";
				}
			}
			// The value is compared untrimmed, so "MEX" typed while in foreign mode sets the
			// country field to state 3, but "MEX " with a trailing space does not.
			if((event.getSource() == getTcCodigoPais())&&(getTcCodigoPais().getValue().compareTo("MEX")==0)&&(!isNacional())){
				getTcCodigoPais().setEstado(3);
			}
		}
	} catch (Exception e) {
		System.out.println("Excepcion en handleValueChanged() del componente PEPanelPoblacionProvinciaPais "+e);
	}		
}


public void inicializarPanelCP() {
	getPEPanelIdePoblacionCP().inicializarCampos();
}
/**
 * A null layout makes every child's setBounds effective inside the fixed 630 by 50 size.
 */
private void initialize() {
	try {
		this.setName("PEPanelPoblacionProvinciaPais");
		setLayout(null);
		
		setSize(630, 50);
		
		add(getPEPanelIdePoblacionCP(), getPEPanelIdePoblacionCP().getName());
		add(getTcCodigoPais(), getTcCodigoPais().getName());
		add(getAqTextFieldCodigoProvincia(), getAqTextFieldCodigoProvincia().getName());  
		add(getAqTextFieldProvinciaExt(), getAqTextFieldProvinciaExt().getName());  
		add(getAqLabelCodigoProvincia(), getAqLabelCodigoProvincia().getName());  
		add(getAqTextFieldProvinciaEsp(), getAqTextFieldProvinciaEsp().getName()); 	
		add(getlabelNoHabitantes(), getlabelNoHabitantes().getName());
		add(getAqTextFieldNoHabitantes(), getAqTextFieldNoHabitantes().getName());
		

	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	
	// Built after all children are added because getComponents returns the children present at
	// this moment; a child added later would not be in the array.
	obj = new AqObjControlPanel(getComponents());
	obj.addEventoObservadorListener(this);
	// The country field starts hidden.
	this.getTcCodigoPais().setVisible(false); 
	// Listener registration happens after obj exists so events from the children reach
	// handleValueChanged.
	this.getPEPanelIdePoblacionCP().addValueChangedListener(this);
	this.getPEPanelIdePoblacionCP().setGrupo("ESTADO");
	getTcCodigoPais().addValueChangedListener(this);

	
}
public boolean isBusqCPExtranjero() {
	return this.busqCPExtranjero;
}
public boolean isCargaDatos(){
	try{
		return this.cargaDatos;
	}catch (Exception e){
		System.out.println("Exception en el método isCargaDatos() de PEPanelIdePoblacionCP: "+e);
		return false;
	}
}
public boolean isExtranjeroSmall(){
	return this.extranjeroSmall;
}
public boolean isNacional() {
	return getPEPanelIdePoblacionCP().isNacional();
}
public boolean isReqCodPost() {
	return reqCodPost;
}
/**
 * Clears every child, including the country field, and then drops the stored values.
 */
public void limpiarCampos (){
	try{
		getAqTextFieldProvinciaEsp().clear();
		getAqTextFieldProvinciaExt().clear();
		getTcCodigoPais().clear();
		getAqTextFieldCodigoProvincia().clear();
		getAqTextFieldNoHabitantes().clear();
		getPEPanelIdePoblacionCP().clear();
		establecerNulosCamposAlmacenados();
	}
	catch (Exception e){
		System.out.println("Error en limpiarDatos() de PEPanelPoblacionProvinciaPais: "+e);
	}
					
}
/**
 * Drops stored values first, then clears the nested panel through limpiarCampos and every other
 * field.
 */
private void limpiarCamposTexto() {
	try {
		establecerNulosCamposAlmacenados();
		this.getPEPanelIdePoblacionCP().limpiarCampos();
		getAqTextFieldNoHabitantes().clear();
		getAqTextFieldCodigoProvincia().clear();
		getAqTextFieldProvinciaEsp().clear();
		getTcCodigoPais().clear();
		getAqTextFieldProvinciaExt().clear();
	} catch (Exception e) {
		System.out.println("Error en limpiarCamposTexto() de PEPanelPoblacion´ProvinciaPais: " + e);
	}
}
/**
 * Shows the panel alone in a frame sized to the panel's 630 by 50.
 */
public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PEPanelPoblacionProvinciaPais aPEPanelPoblacionProvinciaPais;
		aPEPanelPoblacionProvinciaPais = new PEPanelPoblacionProvinciaPais();
		frame.getContentPane().add("Center", aPEPanelPoblacionProvinciaPais);
		frame.setSize(aPEPanelPoblacionProvinciaPais.getSize());
		frame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * Reapplies visibility for the nested panel's current mode, then clears every entered and stored
 * value and recomputes required flags from requerido. Switching modes through this method
 * therefore discards any value stored earlier.
 */
public void mostrarCamposPanel() {
	
	try {
		boolean esNacional;
		esNacional = getPEPanelIdePoblacionCP().isNacional();
		if(codProvVisible){
			
			if(esNacional){
				this.adaptarTamanos(true);
			}
			else{
				adaptarTamanos(false);
				}
		}else{
			if(esNacional)
				adaptarTamanos(true);
			else
				adaptarTamanos(false);
		}
		// Country visibility follows the mode directly, whatever codProvVisible holds.
		this.getTcCodigoPais().setVisible(!esNacional);
		if(!esNacional){
			this.getTcCodigoPais().setRequerido(true);
		}
		limpiarCamposTexto();
		actualizarCamposRequeridos();
		
	} catch (Exception e) {
		System.out.println("Exception en el método handleChangeSelected() de PEPanelPoblacionProvinciaPais: "+e);
	}
	
}
/**
 * setChangeSelectedListener calls this at once, so a newly set listener receives one
 * ChangeSelectedEvent immediately.
 */
private void notificarObservador(){		
	try {
		if (aChangeSelectedListener != null)
				aChangeSelectedListener.handleChangeSelected(new ChangeSelectedEvent(this));
	} catch (Exception e) {
		System.out.println("Exception en el método notificarObservador() de PePanelIdePoblacionCP: "+e);
	}
}
/**
 * Looks up the town code through a TcCodigo bound to a population table and reads the description
 * column as a number, replacing ',' with '.'. The value is formatted by AqFormateadorStrings and
 * the last '.' is removed, so a formatted "12.50" becomes "1250". An empty town code or
 * description gives "". A non-numeric description throws in the Double constructor; the exception
 * is caught and the field keeps its old value.
 */
private void obtenerNoHabitantes() {
	try {
		gnp.tc.componentes.TcCodigo objsecsub = new gnp.tc.componentes.TcCodigo();
		objsecsub.setTabla("KTCTDPT");
		objsecsub.setCampoCodigo("CDPOBLAC");
		objsecsub.setCampoDescripcion("DSPOBTOT");
		String codigoPobacion = this.getPEPanelIdePoblacionCP().getCodigoPoblacion();
		if(codigoPobacion!=null && codigoPobacion.compareTo("")!=0){
			objsecsub.setValue(codigoPobacion);
			objsecsub.validar();
			if(objsecsub.getDescripcion()!=null && objsecsub.getDescripcion().compareTo("")!=0){
				numeroHabitantes = 
				new AqFormateadorStrings().formateaDouble(new Double((objsecsub.getDescripcion().replace(',','.'))));
				
				if(this.numeroHabitantes.lastIndexOf(".")!=-1){
					
					this.numeroHabitantes = (numeroHabitantes.substring(0, numeroHabitantes.lastIndexOf("."))).concat(numeroHabitantes.substring(numeroHabitantes.lastIndexOf(".")+1,numeroHabitantes.trim().length()));
				}
			}else{
				numeroHabitantes = "";
			}
		}else{
			numeroHabitantes = "";
		}
		this.getAqTextFieldNoHabitantes().setValue(numeroHabitantes);
			
		
	} catch (Exception e) {
		System.out.println("error en obtenerNoHabitantes() de PEPanelPoblacionProvinciaPais: "+e);
	}
}
/**
 * Delegates to obj.
 */
public void registrarObservador(AqInterfazObservador objetoObservador, int numeroSecuencia) {
	obj.registrarObservador(objetoObservador, numeroSecuencia);
}
public void removeValueChangedListener(ValueChangedListener aListener) {
	aValueChangedListener = ValueChangedEventMulticaster.remove(aValueChangedListener, aListener);	
}
/**
 * Stops listening to the country field while this panel is out of a displayed hierarchy.
 */
public void removeNotify() {
	
	super.removeNotify();
	getTcCodigoPais().removeValueChangedListener(this);
}
/**
 * Attaches this panel to the country field again when it is added to a container.
 */
public void addNotify() {
	super.addNotify();
	// Removing first keeps a single registration when the listener is still attached, as on the
	// first display after initialize already added it.
	getTcCodigoPais().removeValueChangedListener(this);
	getTcCodigoPais().addValueChangedListener(this);
}
public void setBusqCPExtranjero(boolean busqCPExtranjero) {
	this.busqCPExtranjero = busqCPExtranjero; 
}
public void setCargaDatos(boolean cargaDatos) {
	this.cargaDatos = cargaDatos;
}
/**
 * Replaces any earlier listener instead of chaining it.
 */
public void setChangeSelectedListener(gnp.ae.presentacion.ChangeSelectedListener aChangeSelectedListener) {
	this.aChangeSelectedListener = aChangeSelectedListener;
	notificarObservador();
}
public void setCodigoEstado(String codigoEstado, String descripcionEstado){
	getPEPanelIdePoblacionCP().setCodigoEstado(codigoEstado, descripcionEstado);
}
/**
 * Goes through setPais with no description, so the mode switch and reload apply.
 */
public void setCodigoPais(String codigoPais){
	this.codigoPais = codigoPais;
	setPais(this.codigoPais, null);
}
/**
 * The field is assigned before the trim, so a null code is stored, the trim throws, and the nested
 * panel stays unchanged.
 */
public void setCodigoPoblacion(String codigoPoblacion){
	try{			
		this.codigoPoblacion = codigoPoblacion;
		getPEPanelIdePoblacionCP().setCodigoPoblacion(codigoPoblacion.trim());		
	}catch (Exception e){
		System.out.println("Error en setCodigoPoblacion() de PEPanelPoblacionProvinciaPais: "+e);
	}
		
}
public void setCodigoPostal(String codigoPostal){
	try{
		this.codigoPostal = codigoPostal;
		getPEPanelIdePoblacionCP().setCodigoPostal(codigoPostal);
	}catch (Exception e){
		System.out.println("Error en setCodigoPostal() de PEPanelPoblacionProvinciaPais: "+e);
	}
}
public void setCodigoPostal(String codigoPostal, int caracteresMaximos){
	try{
		this.codigoPostal = codigoPostal;
		getPEPanelIdePoblacionCP().setCodigoPostal(codigoPostal, caracteresMaximos);
	}catch (Exception e){
		System.out.println("Error en setCodigoPostal() de PEPanelPoblacionProvinciaPais: "+e);
	}
}
/**
 * Shows the code in the province code field and also passes it to the nested panel's
 * setCodigoPoblacion. National mode sets nombrePais to "MEX"; foreign mode copies nombrePais into
 * the nested panel's public field and uses the code as its state name.
 */
public void setCodigoProvincia(String codigoProvincia){
	try{
		this.codigoProvincia = codigoProvincia;
		getAqTextFieldCodigoProvincia().setValue(codigoProvincia.trim());
		getAqTextFieldCodigoProvincia().setCursorPosition(0);
		getPEPanelIdePoblacionCP().setCodigoPoblacion(codigoProvincia);
		if(isNacional()){
			nombrePais = "MEX";
		}else{
			getPEPanelIdePoblacionCP().nombrePais = this.nombrePais;
			getPEPanelIdePoblacionCP().setNombreEstado(codigoProvincia);
		}
	}catch (Exception e){
		System.out.println("Error en setCodigoProvincia() de PEPanelPoblacionProvinciaPais: "+e);
	}
}
	public void setCodigoRegionGMM(String codigoRegionGMM) {
		this.codigoRegionGMM = codigoRegionGMM;
	}
	
	
public void setConCodigoEstado(boolean conCodigoEstado){
	this.conCodigoEstado = conCodigoEstado; 
}

public void setEstado(int estado){
	this.estado = estado;
}

/**
 * The country field receives the same state and becomes required only in foreign mode.
 */
public void setEstadoCamposEntrada(int estado) {
	try {
		getPEPanelIdePoblacionCP().setEstado(estado);
		if (!getPEPanelIdePoblacionCP().isNacional()){
			getTcCodigoPais().setEstado(estado);
			getTcCodigoPais().setRequerido(true);
		}
	}
	catch (Exception e) {
		System.out.println("Error en setEstadoCamposEntrada() de PEPanelPoblacionProvinciaPais: "+e);
	}
}
/**
 * Reads the mode at call time. Foreign and small: with busqCPExtranjero the country field goes to
 * x 400 width 140 and the panel to 540 wide; otherwise x 380 width 150 and 530 wide. Any other
 * case restores x 438 width 190 and 630 wide. A later change of mode does not re-run this layout.
 */
public void setExtranjeroSmall(boolean extranjeroSmall){
	
	this.extranjeroSmall = extranjeroSmall;
	if(!isNacional() && isExtranjeroSmall()){
		if(isBusqCPExtranjero()){
			getTcCodigoPais().setBounds(400, 0, 140, 50);
			setSize(540, 50);
		}
		else{
			getTcCodigoPais().setBounds(380, 0, 150, 50);
			setSize(530, 50);
		}
	}
	else{
		getTcCodigoPais().setBounds(438, 0, 190, 50);
		setSize(630, 50);
	}
	getPEPanelIdePoblacionCP().setExtranjeroSmall(this.extranjeroSmall);
	this.repaint();
}

/**
 * The group name reaches every input child; the labels are not in a group.
 */
public void setGrupo(java.lang.String grupo){
	this.grupoComp = grupo;
	this.getAqTextFieldCodigoProvincia().setGrupoComp(grupoComp);
	this.getAqTextFieldProvinciaEsp().setGrupoComp(grupoComp);
	this.getAqTextFieldProvinciaExt().setGrupoComp(grupoComp);
	this.getAqTextFieldNoHabitantes().setGrupoComp(grupoComp);
	this.getPEPanelIdePoblacionCP().setGrupo(grupoComp);
	getTcCodigoPais().setGrupo(grupoComp); 
}
public void setNacional(boolean nacional){
	getPEPanelIdePoblacionCP().setNacional(nacional);
}
/**
 * The name is written into the country field as its value and then validated, as
 * cargarCamposAlmacenados also does.
 */
public void setNombrePais(String nombrePais){
	try{
		
		this.nombrePais = nombrePais;
		if(nombrePais != null){
			getTcCodigoPais().setValue(nombrePais.trim());
			getTcCodigoPais().validar();
			
		}
	}catch (Exception e){
		System.out.println("Error en setNombrePais() de PEPanelPoblacionProvinciaPais: "+e);
	}
	
	
}
public void setNombrePoblacion(String nombrePoblacion){
	try{
		this.nombrePoblacion = nombrePoblacion;
		getPEPanelIdePoblacionCP().setNombrePoblacion(nombrePoblacion);
	}catch (Exception e){
		System.out.println("Error en setCodigoPostal() de PEPanelPoblacionProvinciaPais: "+e);
	}
}
/**
 * The name is stored before the trim, so null is kept and the trim throws before any field
 * changes.
 */
public void setNombreProvincia(String nombre){	
	try{
		this.nombreProvincia = nombre;
		getAqTextFieldProvinciaEsp().setValue(nombre.trim());
		getAqTextFieldProvinciaEsp().setCursorPosition(0);
		getAqTextFieldProvinciaExt().setValue(nombre.trim());
		getAqTextFieldProvinciaExt().setCursorPosition(0);
		getPEPanelIdePoblacionCP().setNombreEstado(nombre);
	}catch (Exception e){
		System.out.println("Error en setNombreProvincia() de PEPanelPoblacionProvinciaPais: "+e);
	}

}
	public void setNumeroHabitantes(String numeroHab) {
		try{
			this.numeroHabitantes = numeroHab;
			this.getAqTextFieldNoHabitantes().setValue(this.numeroHabitantes);
		}catch (Exception e){
			System.out.println("Exception en el método setNumeroHabitantes() de PEPanelPoblacionProvinciaPais: "+e);
		}
	}
/**
 * Applies visibility immediately and keeps the flag for later calls to adaptarTamanos.
 */
public void setOcultarNumHabitantes(boolean ocultarNumHab){
	this.getAqTextFieldNoHabitantes().setVisible(!ocultarNumHab);
	getlabelNoHabitantes().setVisible(!ocultarNumHab);
	this.ocultarNumHab = ocultarNumHab;
}
public void setOcultarRadioButtons(boolean ocultarRadioButtons){
	getPEPanelIdePoblacionCP().setOcultarRadioButtons(!ocultarRadioButtons);
}
public void setPais(String codigoPais) {

	setPais(codigoPais, null);
	
}
/**
 * A trimmed "MEX" switches a foreign panel to national, adapts visibility when codProvVisible is
 * set and reloads stored values; a panel already national changes nothing but the required flags.
 * Any other code switches to foreign, sets the country field with or without description,
 * validates and reloads. A null code throws on trim and skips the required update.
 */
public void setPais(String codigoPais, String descripcion) {
	
	try{
		this.codigoPais = codigoPais;
		if(this.codigoPais.trim().compareTo("MEX") == 0){
			if (!getPEPanelIdePoblacionCP().isNacional()){
				getPEPanelIdePoblacionCP().setNacional(true);
				if (codProvVisible)
					adaptarTamanos(true);
				cargarCamposAlmacenados();
			}
				
		}else{
			if (this.codigoPais.trim().compareTo("MEX") != 0){
				getPEPanelIdePoblacionCP().setNacional(false);
				if (descripcion == null)
					getTcCodigoPais().setValue(codigoPais);
				else
					getTcCodigoPais().setValue(codigoPais, descripcion);
			}
			getTcCodigoPais().validar();
			cargarCamposAlmacenados();
		}
		actualizarCamposRequeridos();
	}catch (Exception e){
		System.out.println("Exception en el método setPais() de PEPanelPoblacionProvinciaPais: "+e);
	}	
}
/**
 * All three values are stored so cargarCamposAlmacenados can restore them.
 */
public void setPoblacion(String codigoPoblacion, String nombrePoblacion, String codigoPostal){
	try{
		this.codigoPoblacion = codigoPoblacion;
		this.nombrePoblacion = nombrePoblacion;
		this.codigoPostal = codigoPostal;
		getPEPanelIdePoblacionCP().setPoblacion(codigoPoblacion, nombrePoblacion, codigoPostal); 
	}catch (Exception e){
		System.out.println("Error en setPoblación() de PEPanelPoblacionProvinciaPais: "+e);
	}
}
/**
 * Protecting drops the required flags first; unprotecting restores them only when requerido is
 * true. protegido is stored last.
 */
public void setProtegido(boolean protegido){
	if(protegido)
		actualizarCamposRequeridos(false);
	getPEPanelIdePoblacionCP().setProtegido(protegido);
	getAqTextFieldProvinciaExt().setProtegido(protegido);
	getTcCodigoPais().setProtegido(protegido);
	getPEPanelIdePoblacionCP().setProtegerTcCodigoEstado(protegido);
	if(!protegido && getRequerido())
		actualizarCamposRequeridos(true);
	this.protegido = protegido;
		
		
}
public void setProtegidoExtranjero(boolean protegido){
	getPEPanelIdePoblacionCP().setProtegidoExtrangero(protegido);
}
public void setReqCodPost(boolean reqCodPost) {
	this.reqCodPost = reqCodPost;
}
/**
 * While protected the flag is only stored, and setProtegido(false) applies it later.
 */
public void setRequerido(boolean requerido ){ 
	this.requerido = requerido;
	if (! getProtegido() ){
		 actualizarCamposRequeridos(this.requerido);
	}
}
public void setValidaPais(boolean aValidaPais) {
	try {
		validaPais = aValidaPais;
	} catch (Exception e) {
		System.out.println("Exception en el método setValidaPais() de PEPanelPoblacionProvinciaPais: "+e);
	}
}
public void setVisibleCodigoINE(boolean visible) {
	getPEPanelIdePoblacionCP().setVisibleCodigoINE(visible);
}
/**
 * True sets codProvVisible and applies the national layout whatever the current mode; false leaves
 * codProvVisible as it was and applies the foreign layout.
 */
public void setVisibleCodigoProvincia(boolean visible){
	try{
		if(visible){
			codProvVisible = true;
			adaptarTamanos(true);
		}else{
			adaptarTamanos(false);
		}
		
	}catch (Exception e){
		System.out.println("Error en setVisibleCodigoProvincia() de PEPanelPoblacionProvinciaPais: "+e);
	}
	
}
public void validarCP() {
	getPEPanelIdePoblacionCP().validarCP();
}
/**
 * Each Modo value is passed unchanged to the nested panel's matching method.
 */
public void habilidarCampoCP(int Modo) {
	getPEPanelIdePoblacionCP().habilidarCP(Modo);
}
public void habilidarCampoEstado(int Modo) {
	getPEPanelIdePoblacionCP().habilidarEstado(Modo);
}
public void habilidarCampoPoblacion(int Modo) {
	getPEPanelIdePoblacionCP().habilidarPoblacion(Modo);
}
/**
 * The required flags and states of the postal code, state and town fields are read from the nested
 * panel.
 */
public boolean requeridoCampoCP(){
	return getPEPanelIdePoblacionCP().getRequeridoCP();
}
public boolean requeridoCampoEstado(){
	return getPEPanelIdePoblacionCP().getRequeridoEstado();
}
public boolean requeridoCampoPoblacion(){
	return getPEPanelIdePoblacionCP().getRequeridoPoblacion();
}
public int getEstadoCampoCP(){
	return getPEPanelIdePoblacionCP().getEstadoCP();
}
public int getEstadoCampoEstado(){
	return getPEPanelIdePoblacionCP().getEstadoEstado();
}
public int getEstadoCampoPoblacion(){
	return getPEPanelIdePoblacionCP().getEstadoPoblacion();
}
}
