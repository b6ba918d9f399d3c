package gnp.pe.componentes;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqIntTextField;
import gnp.ae.presentacion.AqInterfazCambioValor;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kpergido;
import gnp.pe.cliente.PEVentanaAltaMttoPersonas;
import gnp.pe.servidor.Kpelicdo;
import gnp.pe.servidor.Kpelvabl;
import gnp.pe.servidor.Kpelvcdo;
import gnp.pe.servidor.KpetrdomStub;

/** Componente Panel que contiene datos del domicilio
  */

public class PEPanelBusqDom extends javax.swing.JPanel implements AqInterfazCambioValor, ClickListener, ValueChangedListener, PEInterfazAsociado {
	private String codigoFiliacion ="";
	private String codDomicilio ="";
	private String claseDom="";
	private String domicilioCompac="";
	private char modo;
	private int modoVentanaDomiccilios;
	private String telf1, telf2, telf3 = "";
	private AqPushButton ivjAqPushButtonList = null;
	private AqIntTextField ivjAqIntTextFieldCDom = null;
	private AqLabel ivjAqLabelDom = null;
	private AqTextField ivjAqTextFieldDom = null;
	private AqSimpleComboBox ivjSimpleComboTelfs = null;
	private AqLabel ivjLabelTelfs = null;
	private Kpergido estructuraDomicilio = null;

	public boolean estadoPanel = false; // Indica si en presentación se ha realizado
	                                    // una consulta por numero
	                                    // de domicilio y si existe.


	/**
	 * booleano que almacena si se está realizando una carga automática al seleccionar
	 * o crear un domicilio.
	 */
	private boolean isCarga = false;


/** Constructor de PEPanelBusqDom
  *
  * Sintaxis      : new PEPanelBusqDom()
  *
  */

public PEPanelBusqDom() {
	super();
	initialize();
}


/** Constructor de PEPanelBusqDom
  *
  * Sintaxis      : new PEPanelBusqDom(layout)
  *
  */

public PEPanelBusqDom(java.awt.LayoutManager layout) {
	// This constructor does not call initialize, so the panel starts with no child components.
	super(layout);
}


/** Constructor de PEPanelBusqDom
  *
  * Sintaxis      : new PEPanelBusqDom(layout, isDoubleBuffered)
  *
  */

public PEPanelBusqDom(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}


/** Constructor de PEPanelBusqDom
  *
  * Sintaxis      : new PEPanelBusqDom(codFiliacion)
  *
  * Finalidad     : Cuando se le pasa el código de filiación habilita la
  *                 búsqueda de domicilios.
  *
  */

public PEPanelBusqDom(String codFiliacion) {
	super();
	initialize();
	if (codFiliacion != null) codigoFiliacion= codFiliacion;
	// A null or empty filiation leaves the code field protected and the list button disabled, as
	// initialize set them.
	if ((codFiliacion!=null)&&(!codFiliacion.equals(""))){
		getAqIntTextFieldCDom().setProtegido(false);
		getAqPushButtonList().setEnabled(true);
	}
}


/** Constructor de PEPanelBusqDom
  *
  * Sintaxis      : new PEPanelBusqDom(codFiliacion,codDom)
  *
  * Finalidad     : Cuando se le pasa el código de filiación y el código de
  *                 domicilio rellena los campos automáticamente.
  *
  */

public PEPanelBusqDom(String codFiliacion,String codDom) {
	super();
	initialize();
	if (codFiliacion != null) codigoFiliacion = codFiliacion;
	codDomicilio = codDom;
	if ((codFiliacion!=null)&&(!codFiliacion.equals(""))){
		getAqIntTextFieldCDom().setProtegido(false);
		getAqPushButtonList().setEnabled(true);
		// The service is queried only when both codes are present. Otherwise the fields start
		// empty.
		if ((codDom!=null)&&(!codDom.equals(""))){
			llamarServicio(codigoFiliacion,codDomicilio);
		}
	}
}


/** Constructor de PEPanelBusqDom
  *
  * Sintaxis      : new PEPanelBusqDom(isDoubleBuffered)
  *
  */

public PEPanelBusqDom(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}


/** Realiza la accion de addValueChangedListener
  *
  * Sintaxis      : void addValueChangedListener(listener)
  *
  * Finalidad     : Registra el listener en los campos del panel
  *
  */

	public void addValueChangedListener(ValueChangedListener listener) {

		getAqTextFieldDom().addValueChangedListener(listener);
		getAqIntTextFieldCDom().addValueChangedListener(listener);
		getSimpleComboTelfs().addValueChangedListener(listener);
	}


/** Establece los campos de datos
  *
  * Sintaxis      : void establecerCampos(domicilio)
  *
  * Finalidad     : Establece los campos de datos
  *
  */

	public void establecerCampos(Kpergido domicilio) {
		Object objeto = null;

		if (domicilio != null) {
			String codigoDomicilio = domicilio.getCdsecdom();

			try {
				// A code that is not numeric leaves the field unchanged, but the remaining data
				// are still filled in.
				getAqIntTextFieldCDom().setValue(new Integer(codigoDomicilio));
			}
			catch (Exception e) {
			}

			rellenarDatos(domicilio);
		}
	}


/** Devuelve propiedad
  *
  * Sintaxis      : AqIntTextField getAqIntTextFieldCDom()
  *
  * Finalidad     : Se obtiene la propiedad ivjAqIntTextfieldCDom
  *
  */

	private AqIntTextField getAqIntTextFieldCDom() {
	// Inicio Propiedad ivjAqIntTextfieldCDom AqIntTextFieldCDom
			if (ivjAqIntTextFieldCDom == null) {
		try {
				ivjAqIntTextFieldCDom = new gnp.ae.presentacion.AqIntTextField();
				ivjAqIntTextFieldCDom.setName("AqIntTextFieldCDom");
				ivjAqIntTextFieldCDom.setProtegido(true);
				ivjAqIntTextFieldCDom.setBounds(0, 16, 35, 25);
				ivjAqIntTextFieldCDom.setValidable(true);
				// Three digits match the zero padding in handleClick and getCodDomicilio.
				ivjAqIntTextFieldCDom.setMaximumLength(3);
				ivjAqIntTextFieldCDom.addValueChangedListener(this);
		} catch (java.lang.Throwable IvjExc) {
			handleException(IvjExc);
		}
		}
	return ivjAqIntTextFieldCDom;
}


/** Devuelve propiedad
  *
  * Sintaxis      : AqLabelDom getAqLabelDom()
  *
  * Finalidad     : Se obtiene la propiedad ivjAqLabelDom
  *
  */

	private AqLabel getAqLabelDom() {
	// Inicio Propiedad ivjAqLabelDom AqLabelDom
			if (ivjAqLabelDom == null) {
		try {
				ivjAqLabelDom = new gnp.ae.presentacion.AqLabel();
				ivjAqLabelDom.setName("AqLabelDom");
				ivjAqLabelDom.setText("Domicilio");
				ivjAqLabelDom.setBounds(3, 0, 67, 21);
		} catch (java.lang.Throwable IvjExc) {
			handleException(IvjExc);
		}
		}
	return ivjAqLabelDom;
}


/** Devuelve propiedad
  *
  * Sintaxis      : AqPushButton getAqPushButtonList()
  *
  * Finalidad     : Se obtiene la propiedad ivjAqPushButtonList
  *
  */

	private AqPushButton getAqPushButtonList() {

	// Inicio Propiedad ivjAqPushButtonList AqPushButtonList
			if (ivjAqPushButtonList == null) {
		try {
				ivjAqPushButtonList = new gnp.ae.presentacion.AqPushButton();
				ivjAqPushButtonList.setName("AqPushButtonList");
				ivjAqPushButtonList.setImagenDeshabilitadaSeleccionada("AEAcceso_des.gif");
				ivjAqPushButtonList.setText("");
				ivjAqPushButtonList.setImagenHabilitada("AEAcceso.gif");
				ivjAqPushButtonList.setBounds(466, 18, 21, 21);
				ivjAqPushButtonList.setEnabled(true);
				ivjAqPushButtonList.setRequestFocusEnabled(true);
				ivjAqPushButtonList.setImagenDeshabilitada("AEAcceso_des.gif");
		} catch (java.lang.Throwable IvjExc) {
			handleException(IvjExc);
		}
		}
	return ivjAqPushButtonList;
}


/** Devuelve propiedad
  *
  * Sintaxis      : AqTextField getAqTextFieldDom()
  *
  * Finalidad     : Se obtiene la propiedad ivjAqTextFieldDom
  *
  */

	private AqTextField getAqTextFieldDom() {
	// Inicio Propiedad ivjAqTextfieldDom AqTextFieldDom
			if (ivjAqTextFieldDom == null) {
		try {
				ivjAqTextFieldDom = new gnp.ae.presentacion.AqTextField();
				ivjAqTextFieldDom.setName("AqTextFieldDom");
				ivjAqTextFieldDom.setToolTipText("Dirección");
				ivjAqTextFieldDom.setOpaque(false);
				ivjAqTextFieldDom.setProtegido(true);
				ivjAqTextFieldDom.setBounds(35, 16, 224, 25);
		} catch (java.lang.Throwable IvjExc) {
			handleException(IvjExc);
		}
		}
	return ivjAqTextFieldDom;
}


/** Realiza la accion de getBuilderData
  *
  * Sintaxis      : void getBuilderData()
  *
  * Finalidad     : No realiza ninguna acción
  *
  */

	private static void getBuilderData() {
	}


/** Devuelve propiedad
  *
  * Sintaxis      :  String getClaseDomicilio()
  *
  * Finalidad     : Se obtiene la propiedad claseDom
  *
  */

	public String getClaseDomicilio() {
		return claseDom;
	}


/** Devuelve propiedad
  *
  * Sintaxis      : String getCodDomicilio()
  *
  * Finalidad     : Se obtiene la propiedad codDomicilio
  *
  */

	public String getCodDomicilio() {
		// Returns the stored code only while the field still shows the same number, with or
		// without the zero padding. Field 7 with stored "007" gives "007"; field 7 with stored
		// "008", or an empty field, gives "".
		if (getAqIntTextFieldCDom().getValue()!= null){
			String valor = getAqIntTextFieldCDom().getValue().toString();
			if (("00" + valor).equals(codDomicilio)){
				return codDomicilio;
			}else if (("0" + valor).equals(codDomicilio)){
				return codDomicilio;
			}else if (valor.equals(codDomicilio)){
				return codDomicilio;
			}else {
				return "";
			}
		}else{
			return "";
		}
	}


/** Devuelve propiedad
  *
  * Sintaxis      : String getCodigoFiliacion()
  *
  * Finalidad     : Se obtiene la propiedad codigoFiliacion
  *
  */

	public String getCodigoFiliacion() {
		return codigoFiliacion;
	}


/** Devuelve propiedad
  *
  * Sintaxis      :  String getDomicilio()
  *
  * Finalidad     : Se obtiene la propiedad domicilioCompac
  *
  */

	public String getDomicilio() {
		return this.domicilioCompac;
	}


/** Devuelve propiedad
  *
  * Sintaxis      : Kpergido getEstructuraDomicilio()
  *
  * Finalidad     : Se obtiene la estructura del domicilio cargado en el panel
  *
  */

	public Kpergido getEstructuraDomicilio() {
		return estructuraDomicilio;
	}


/** Devuelve propiedad
  *
  * Sintaxis      : int getIndiceTelefonoSeleccionado()
  *
  * Finalidad     : Se obtiene el indice en el combo de teléfonos marcado como seleccionado
  *
  */

	public int getIndiceTelefonoSeleccionado(){
		return getSimpleComboTelfs().getSelectedIndex();
	}


/** Devuelve propiedad
  *
  * Sintaxis      : AqLabel getLabelTelfs()
  *
  * Finalidad     : Se obtiene la propiedad ivjLabelTelfs
  *
  */

	private AqLabel getLabelTelfs() {
	// Inicio Propiedad ivjLabelTelfs LabelTelfs
			if (ivjLabelTelfs == null) {
		try {
				ivjLabelTelfs = new gnp.ae.presentacion.AqLabel();
				ivjLabelTelfs.setName("LabelTelfs");
				ivjLabelTelfs.setText("Teléfonos");
				ivjLabelTelfs.setBounds(262, 0, 73, 21);
		} catch (java.lang.Throwable IvjExc) {
			handleException(IvjExc);
		}
		}
	return ivjLabelTelfs;
}


/** Devuelve propiedad
  *
  * Sintaxis      : char getModo()
  *
  * Finalidad     : Se obtiene la propiedad modo
  *
  */

	public char getModo() {
		return modo;
	}


/** Devuelve propiedad
  *
  * Sintaxis      : AqSimpleComboBox getSimpleComboTelfs()
  *
  * Finalidad     : Se obtiene la propiedad ivjSimpleComboTelfs
  *
  */

	private AqSimpleComboBox getSimpleComboTelfs() {
	// Inicio Propiedad ivjSimpleComboTelfs SimpleComboTelfs
			if (ivjSimpleComboTelfs == null) {
		try {
				ivjSimpleComboTelfs = new gnp.ae.presentacion.AqSimpleComboBox();
				ivjSimpleComboTelfs.setName("SimpleComboTelfs");
				ivjSimpleComboTelfs.setBounds(261, 18, 201, 21);
				ivjSimpleComboTelfs.setEnabled(true);
				ivjSimpleComboTelfs.setCargaAutomatica(false);
		} catch (java.lang.Throwable IvjExc) {
			handleException(IvjExc);
		}
		}
	return ivjSimpleComboTelfs;
}


/** Devuelve propiedad
  *
  * Sintaxis      : String getTelefono1()
  *
  * Finalidad     : Se obtiene la propiedad telf1
  *
  */

	public String getTelefono1(){
		return telf1;
	}


/** Devuelve propiedad
  *
  * Sintaxis      : String getTelefono2()
  *
  * Finalidad     : Se obtiene la propiedad telf2
  *
  */

	public String getTelefono2(){
		return telf2;
	}


/** Devuelve propiedad
  *
  * Sintaxis      : String getTelefono3()
  *
  * Finalidad     : Se obtiene la propiedad telf3
  *
  */

	public String getTelefono3(){
		return telf3;
	}


/** Devuelve propiedad
  *
  * Sintaxis      : String getTelefonoSeleccionado()
  *
  * Finalidad     : Se obtiene el telefono seleccionado en el combo de teléfonos
  *
  */

	public String getTelefonoSeleccionado(){
		return (String)getSimpleComboTelfs().getSelectedItem();
	}


/** Realiza la accion de habilitar
  *
  * Sintaxis      : void habilitar()
  *
  * Finalidad     : Habilita los componentes hijos
  *
  */

	public void habilitar(){
		if (!codigoFiliacion.equals("")){
			getAqIntTextFieldCDom().setEnabled(true);
			// Only types "P" and "T" carry phones, so only they unprotect the combo.
			if (estructuraDomicilio != null && (estructuraDomicilio.getTctipdom().equals("P") || estructuraDomicilio.getTctipdom().equals("T")) ) getSimpleComboTelfs().setProtegida(false);
			else getSimpleComboTelfs().setProtegida(true);
			getAqPushButtonList().setEnabled(true);
		}
	}


/** Realiza la accion de handleClick
  *
  * Sintaxis      : void handleClick(event)
  *
  * Finalidad     : Consulta el domicilio del código introducido o abre la
  *                 ventana de domicilios si no hay código
  *
  */

	public void handleClick(ClickEvent event) {

		if (event.getSource() == getAqPushButtonList()) {
			if ((getAqIntTextFieldCDom().getValue()!=null)&&(!getAqIntTextFieldCDom().getValue().equals("")))
				codDomicilio = getAqIntTextFieldCDom().getValue().toString();
			else
				codDomicilio = "";

			// Left-pads the typed number to three digits, the width allowed by the code field: 7
			// becomes "007", 42 becomes "042", 123 is kept as is.
			if (codDomicilio.length()==1)
				codDomicilio = "00"+codDomicilio;
			if (codDomicilio.length()==2)
				codDomicilio = "0"+codDomicilio;

			llamarServicio(codigoFiliacion,codDomicilio);
		}
	}


/** Realiza la accion de handleException
  *
  * Sintaxis      : void handleException(exception)
  *
  * Finalidad     : Realiza la accion de handleException
  *
  */

	private void handleException(Throwable exception) {
	}


/** Realiza la accion de handleValueChanged
  *
  * Sintaxis      : void handleValueChanged(event)
  *
  * Finalidad     : Se limpian los compoentes para que sea cargado el seleccionado
  *
  */

	public void handleValueChanged(ValueChangedEvent event) {

		try{
			// Only edits of the code field clear the loaded domicile, and not during an automatic
			// load (isCarga). This way a code typed but not yet searched never shows the address
			// and phones of the previous one.
			if ((event.getSource() == getAqIntTextFieldCDom()) && !isCarga)
			{
				getAqTextFieldDom().clear();
				getSimpleComboTelfs().removeAllItems();
				getSimpleComboTelfs().validate();
				getSimpleComboTelfs().repaint();
				telf1 = "";
				telf2 = "";
				telf3 = "";
				this.domicilioCompac="";
				this.estructuraDomicilio = null;
				estadoPanel = false;
				getAqTextFieldDom().setToolTipText("Dirección");
			}
		}
		catch(Exception e){
			System.out.println("Excepcion en handleValueChanged() de PEPanelBusqDom: "+e);
		}
	}


/** Realiza la accion de inhabilitar
  *
  * Sintaxis      : void inhabilitar()
  *
  * Finalidad     : Inhabilita los componentes hijos
  *
  */

	public void inhabilitar(){
		getAqIntTextFieldCDom().setEnabled(false);
		getSimpleComboTelfs().setProtegida(true);
		getAqPushButtonList().setEnabled(false);
	}


/** Inicializa componente
  *
  * Sintaxis      : void initialize()
  *
  * Finalidad     : Inicializa componente
  *
  */

	private void initialize() {
		try {
				setName("PEPanelBusqDom");
				// With a null layout, the setBounds values of each child decide the layout inside
				// the 489x41 panel.
				this.setLayout(null);
				this.setSize(489, 41);
				this.add(getAqLabelDom(), getAqLabelDom().getName());
				this.add(getAqTextFieldDom(), getAqTextFieldDom().getName());
				this.add(getSimpleComboTelfs(), getSimpleComboTelfs().getName());
				this.add(getLabelTelfs(), getLabelTelfs().getName());
				this.add(getAqPushButtonList(), getAqPushButtonList().getName());
				this.add(getAqIntTextFieldCDom(), getAqIntTextFieldCDom().getName());
		} catch (java.lang.Throwable IvjExc) {
			handleException(IvjExc);
		}
		// The listeners are registered outside the try, so they are added even if building a child
		// failed.
		getAqPushButtonList().addClickListener(this);
		// Starts disabled even though the getter enables the button. Only a non-empty filiation,
		// or mode 'B' with one, enables it.
		getAqPushButtonList().setEnabled(false);
		getSimpleComboTelfs().setProtegida(true);
		getAqTextFieldDom().addValueChangedListener(this);
		getAqIntTextFieldCDom().addValueChangedListener(this);
		getSimpleComboTelfs().addValueChangedListener(this);
		codigoFiliacion = "";
		codDomicilio    = "";
		domicilioCompac = "";
		claseDom        = "";
	}


/** Limpia los campos
  *
  * Sintaxis      : void limpiarCampos()
  *
  * Finalidad     : Limpia los campos
  *
  */

	public void limpiarCampos(){
		// Also resets codigoFiliacion, so the search stays disabled until a new filiation is set.
		getAqIntTextFieldCDom().clear();
		getAqTextFieldDom().clear();
		getSimpleComboTelfs().removeAllItems();
		this.codigoFiliacion = "";
		this.codDomicilio    = "";
		this.domicilioCompac = "";
		getAqTextFieldDom().setToolTipText("Dirección");
		this.claseDom        = "";
		telf1 = "";
		telf2 = "";
		telf3 = "";
		this.estructuraDomicilio = null;
		inhabilitar();
	}


/** Efectua el llamado a servicio
  *
  * Sintaxis      : void llamarServicio(matricula,nDomicilio)
  *
  * Finalidad     : Invoca al servicio de Consulta del domiclio.
  *
  */

	private void llamarServicio(String matricula, String nDomicilio){
		KpetrdomStub servicesArea = null;
		Kpelicdo dataObj = null;
		Kpelvcdo returnObj = null;

		try{
			// An empty code opens the domicile window instead of querying. The window reports the
			// chosen domicile back through notificacionVentana because this panel is registered as
			// its observer.
			if (nDomicilio.equals("")){
				PEVentanaAltaMttoPersonas domic = null ;
				domic = new PEVentanaAltaMttoPersonas();
				domic.addObservador(this);
				domic.setModo(modoVentanaDomiccilios,matricula);
				domic.abrir();
			}
			else{
			    try{
					dataObj = new Kpelicdo();
					dataObj.setCdsecdom(nDomicilio);
					dataObj.setCdfiliac(matricula);
					returnObj = new Kpelvcdo();
					servicesArea = new KpetrdomStub();
					returnObj = servicesArea.Kpelmcdo(dataObj);
					tratarRespuesta(returnObj);
			    }
				catch(AqObjMensaje ErrorReceived){
					AqCajaMensaje cajaMsg = new AqCajaMensaje(AqSistema.getVentanaMarco());
					cajaMsg.mostrar(ErrorReceived,(short) 10);
				}
			}
		}
		catch(Exception e){
			System.out.println("Excepcion en llamarServicio() de PEPanelBusqDom: "+e);
		}
	}


/** Realiza la accion de main
  *
  * Sintaxis      : void main(java.lang.String[] args)
  *
  * Finalidad     : Realiza la accion de main
  *
  */

	public static void main(java.lang.String[] args) {
		try {
				javax.swing.JFrame frame = new javax.swing.JFrame();
				PEPanelBusqDom aPEPanelBusqDom;
				aPEPanelBusqDom = new PEPanelBusqDom();
				frame.getContentPane().add("Center", aPEPanelBusqDom);
				frame.setSize(aPEPanelBusqDom.getSize());
				frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}


/** Realiza la accion de notificacionVentana
  *
  * Sintaxis      : void notificacionVentana(ventana)
  *
  * Finalidad     : Recibe una notificación de ventana
  *
  */

public void notificacionVentana(AqVentana ventana) {
	Kpergido domicilioSeleccionado = ((PEVentanaAltaMttoPersonas)ventana).getDomicilioSeleccionado();

	// Without a selected domicile the panel is cleared, which also resets the filiation.
	if ((domicilioSeleccionado!=null)&&(!domicilioSeleccionado.equals(""))) {
		getAqIntTextFieldCDom().setEstado(1);
		this.estructuraDomicilio = domicilioSeleccionado;
		// rellenarDatos runs after setValue because, with isCarga false, a change event from
		// setValue clears the panel. A code that is not numeric throws NumberFormatException out
		// of this method.
		getAqIntTextFieldCDom().setValue(new Integer(domicilioSeleccionado.getCdsecdom()));
		this.codDomicilio        = domicilioSeleccionado.getCdsecdom();
		rellenarDatos(domicilioSeleccionado);
	}
	else {
		limpiarCampos();
	}
}


/** Realiza la accion de notificarIdPersonal
  *
  * Sintaxis      : void notificarIdPersonal(Kpelvabl datosPersona)
  *
  * Finalidad     : Recibe una notificación notificarIdPersonal
  *
  */

	public void notificarIdPersonal(Kpelvabl datosPersona) {

		this.codigoFiliacion = datosPersona.getEstidpev().getCdfiliac();

		setCodigoFiliacion(this.codigoFiliacion);

		this.codDomicilio = datosPersona.getCdsecdom();

		if ( ( codDomicilio == null) || (codDomicilio.equals( ""))) {
			// limpiarCampos also empties codigoFiliacion and disables the controls, so the
			// filiation is kept here and restored through setCodigoFiliacion, which re-enables the
			// search in mode 'B'.
			String tempCdFiliac = this.codigoFiliacion;
			limpiarCampos();
			setCodigoFiliacion( tempCdFiliac);
		}
		else {
			// Raise isCarga around setValue so that, if it fires a change event,
			// handleValueChanged does not clear the estructuraDomicilio set just above. It is
			// lowered again even if llamarServicio failed, since llamarServicio catches everything
			// itself.
			this.isCarga = true;
			this.estructuraDomicilio = datosPersona.getEstdom();
			getAqIntTextFieldCDom().setValue(new Integer(codDomicilio));
			llamarServicio(this.codigoFiliacion,codDomicilio);
			this.isCarga = false;
		}
	}


/** Realiza la accion de rellenarDatos
  *
  * Sintaxis      : void rellenarDatos(estructura)
  *
  * Finalidad     : Rellena los campos con los datos del domicilio
  *
  */

	private void rellenarDatos(Kpergido estructura){
		this.estructuraDomicilio = estructura;
		claseDom                 = estructura.getTccldomi();
		getSimpleComboTelfs().removeAllItems();

		// Type "P" passes both tests, so it shows the address and the phones. "A", "E" and "N"
		// show only the address, and "T" only the phones. Other types leave the text field
		// untouched.
		if ((estructura.getTctipdom().equals("A")) || (estructura.getTctipdom().equals("E")) || (estructura.getTctipdom().equals("N")) || (estructura.getTctipdom().equals("P"))){
			domicilioCompac = gnp.pe.comun.PEUtilidades.obtenerDirecCompactada(estructura);
			getAqTextFieldDom().setValue(domicilioCompac);
			getAqTextFieldDom().setCursorPosition(0);
			getAqTextFieldDom().setToolTipText(domicilioCompac);
			getSimpleComboTelfs().setProtegida(true);
		}
		// This block runs after the address block, so for "P" it decides the final protection of
		// the combo, undoing the protection set just above.
		if ((estructura.getTctipdom().equals("T")) || (estructura.getTctipdom().equals("P"))){
			// Requires estidtel to hold at least three entries, otherwise an
			// ArrayIndexOutOfBoundsException is thrown.
			telf1 = gnp.pe.comun.PEUtilidades.compactarTelefono(estructura.estidtel[0]);
			telf2 = gnp.pe.comun.PEUtilidades.compactarTelefono(estructura.estidtel[1]);
			telf3 = gnp.pe.comun.PEUtilidades.compactarTelefono(estructura.estidtel[2]);
			// Empty phones are skipped, so combo positions shift: with telf1 empty and telf2
			// filled, index 0 holds telf2. getIndiceTelefonoSeleccionado and
			// setTelefonoSeleccionado use these combo positions.
			if (telf1.compareTo("") != 0) getSimpleComboTelfs().addItem(telf1);
			if (telf2.compareTo("") != 0) getSimpleComboTelfs().addItem(telf2);
			if (telf3.compareTo("") != 0) getSimpleComboTelfs().addItem(telf3);

			if (getSimpleComboTelfs().getItemCount()==0)
				getSimpleComboTelfs().setProtegida(true);
			else {
				getSimpleComboTelfs().setProtegida(false);
				getSimpleComboTelfs().setSelectedIndex(0);
			}

		}
		// In mode 'C' the code cannot be changed once a domicile is shown.
		if (getModo() == 'C'){
			getAqIntTextFieldCDom().setProtegido(true);
			getAqPushButtonList().setEnabled(false);
		}
	}


/** Carga automáticamente el domicilio indicado
  *
  * Sintaxis      : void rellenoAutomatico(codigoFiliacion, codigoDomicilio)
  *
  * Finalidad     : Carga automáticamente el domicilio indicado
  *
  */

	public void rellenoAutomatico(String AcodigoFiliacion, String AcodigoDesocupacion){
		codigoFiliacion = AcodigoFiliacion;
		codDomicilio    = AcodigoDesocupacion;
		// Only mode 'B' opens the code field and list button. Other modes keep their current
		// protection.
		if (getModo()=='B'){
			getAqIntTextFieldCDom().setProtegido(false);
			getAqIntTextFieldCDom().setEnabled(true);
			getAqPushButtonList().setEnabled(true);
		}
		// A code that is not numeric, or null, throws NumberFormatException here before the
		// service is called.
		getAqIntTextFieldCDom().setValue(new Integer(codDomicilio));
		llamarServicio(codigoFiliacion,codDomicilio);
	}


/** Establece la propiedad
  *
  * Sintaxis      : void setCodDomicilio(codigoDesocupacion)
  *
  * Finalidad     : Establece la propiedad codDomicilio
  *
  */

	public void setCodDomicilio(String codigoDesocupacion) {
		codDomicilio = codigoDesocupacion;
	}


/** Establece la propiedad
  *
  * Sintaxis      : void setCodigoFiliacion(codFiliacion)
  *
  * Finalidad     : Establece la propiedad codigoFiliacion
  *
  */

	public void setCodigoFiliacion(String codFiliacion) {
		codigoFiliacion = codFiliacion;
		if (getModo() == 'B'){
			getAqIntTextFieldCDom().setProtegido(false);
			getAqIntTextFieldCDom().setEnabled(true);
			getAqPushButtonList().setEnabled(true);
		}
	}


/** Establece la propiedad
  *
  * Sintaxis      : void setEstructuraDomicilio(estructura)
  *
  *
  */

	public void setEstructuraDomicilio(Kpergido estructura) {
		limpiarCampos();

		// The code is trimmed before parsing, so " 007" shows as 7. limpiarCampos runs first,
		// which also empties codigoFiliacion and disables the search.
		if ((estructura.getCdsecdom().trim().compareTo("")!=0)&&(estructura.getCdsecdom().trim()!=null))
			getAqIntTextFieldCDom().setValue(new Integer(estructura.getCdsecdom().trim()));
		rellenarDatos(estructura);
	}


/** Establece la propiedad
  *
  * Sintaxis      : void setGrupo(grupo)
  *
  * Finalidad     : Establece el grupo comprobador de los campos
  *
  */

	public void setGrupo(String grupo){
		// A null or blank group falls back to "ESTADO".
		if (grupo != null && !grupo.trim().equals(""))
			getAqIntTextFieldCDom().setGrupoComp(grupo);
		else
			getAqIntTextFieldCDom().setGrupoComp("ESTADO");
	}


/** Establece la propiedad
  *
  * Sintaxis      : void setModo(modo)
  *
  * Finalidad     : Establece el modo de trabajo de todo el conjunto de componentes
  *                 que comprende el panel de domiclios.
  *
  */

	public void setModo(char modo){
		this.modo = modo;
		// This form always resets the window mode to 4.
		modoVentanaDomiccilios = 4;
		if(modo == 'C') {
			getAqIntTextFieldCDom().setEnabled(false);
			// Unlike the two-argument setModo, the combo is unprotected here even when it holds no
			// phones.
			getSimpleComboTelfs().setProtegida(false);
			getAqPushButtonList().setEnabled(false);
		}
		else if (getModo() == 'B'){
			if (!codigoFiliacion.equals("")){
				getAqIntTextFieldCDom().setEnabled(true);
				getSimpleComboTelfs().setProtegida(true);
				getAqPushButtonList().setEnabled(true);
			}
			else{
				getAqIntTextFieldCDom().setEnabled(false);
				getSimpleComboTelfs().setProtegida(true);
				getAqPushButtonList().setEnabled(false);
			}
		}
	}


/** Establece la propiedad
  *
  * Sintaxis      : void setModo(nuevoModo,nuevoModoVentana)
  *
  * Finalidad     : Establece el modo de trabajo de todo el conjunto de componentes
  *                 que comprende el panel de domiclios.
  *
  */

	public void setModo(char nuevoModo,int nuevoModoVentana){
		modo = nuevoModo;

		modoVentanaDomiccilios = nuevoModoVentana;

		if(nuevoModo == 'C') {
			getAqIntTextFieldCDom().setEnabled(false);
			getSimpleComboTelfs().setProtegida(false);
			getAqPushButtonList().setEnabled(false);
			// An empty combo stays protected, since there is nothing to choose.
			if (getSimpleComboTelfs().getItemCount()==0)
				getSimpleComboTelfs().setProtegida(true);
		}
		else if (getModo() == 'B'){
			if (codigoFiliacion.length() != 0){
				getAqIntTextFieldCDom().setEnabled(true);
				getAqPushButtonList().setEnabled(true);
				if (getSimpleComboTelfs().getItemCount()==0)
					getSimpleComboTelfs().setProtegida(true);
				else getSimpleComboTelfs().setProtegida(false);
			}
			else{
				getAqIntTextFieldCDom().setEnabled(false);
				getSimpleComboTelfs().setProtegida(true);
				getAqPushButtonList().setEnabled(false);
			}
		}
	}


/** Realiza la accion de setTelefonoSeleccionado
  *
  * Sintaxis      : void setTelefonoSeleccionado(int indiceTelefono)
  *
  * Finalidad     : Establece el telefono seleccionado en el combo de teléfonos.
  *                 indiceTelefono:
  *                 0-> primero
  *                 1-> segundo
  *                 2-> tercero
  *
  */

	public void setTelefonoSeleccionado(int indiceTelefono){
		getSimpleComboTelfs().setSeleccionado(indiceTelefono);
	}


/** Realiza la accion de tratarRespuesta
  *
  * Sintaxis      : void tratarRespuesta(resultado)
  *
  * Finalidad     : Efectua el tratamiento de los datos recibidos del servicio
  *
  */

	private void tratarRespuesta(Kpelvcdo resultado){
		try{
			// Only the first returned domicile is used. The stored code is taken from the answer,
			// so it carries the service's own format.
			if (resultado.getCderror()==0){
				rellenarDatos(resultado.estldom[0].getEstdomic());
				this.codDomicilio=resultado.estldom[0].getEstdomic().getCdsecdom();
				getAqIntTextFieldCDom().setEstado(2);
				// estadoPanel becomes true only here, after a successful query. The window path in
				// notificacionVentana never sets it to true.
				estadoPanel = true;
			}
			else if (resultado.getCderror()==1050){
				AqObjMensaje mensaje= null;
				AqCajaMensaje cajaMsg = null;
				int respuesta=0;

				// For this error code the user is asked a question. Agreeing opens the domicile
				// window with a fixed mode 4, not with modoVentanaDomiccilios.
				mensaje = new AqObjMensaje(resultado.getCderror(),"PE",codDomicilio);
				cajaMsg = new AqCajaMensaje(AqSistema.getVentanaMarco());
				respuesta = cajaMsg.mostrar(mensaje,(short) 13);

				if (respuesta == 21){ // la respuesta es SI
					PEVentanaAltaMttoPersonas domiMpe = null ;
					domiMpe = new PEVentanaAltaMttoPersonas();
					domiMpe.addObservador(this);
					domiMpe.setModo(4,codigoFiliacion);
					domiMpe.abrir();
				}
				else getAqIntTextFieldCDom().setEstado(3);
				estadoPanel = false;
			}
			else{ // Error de otro tipo
				AqObjMensaje mensaje   = new AqObjMensaje(resultado.getCderror(),"PE");
				AqCajaMensaje cajaMsg = new AqCajaMensaje(AqSistema.getVentanaMarco());
				cajaMsg.mostrar(mensaje,(short) 10);
				getAqIntTextFieldCDom().setEstado(3);
				estadoPanel = false;
			}
		}catch(Exception e){
			System.out.println("Exception en tratarRespuesta() de PEPanelBusqDom: "+e);
		}
	}


/** Realiza la accion de removeNotify
  *
  * Sintaxis      : void removeNotify()
  *
  * Finalidad     : Elimina listener
  *
  */

	public void removeNotify() {
		// The value-change listeners are removed when the panel leaves its container.
		super.removeNotify();
		getAqIntTextFieldCDom().removeValueChangedListener(this);
		getAqTextFieldDom().removeValueChangedListener(this);
		getAqIntTextFieldCDom().removeValueChangedListener(this);
		getSimpleComboTelfs().removeValueChangedListener(this);
	}
}
