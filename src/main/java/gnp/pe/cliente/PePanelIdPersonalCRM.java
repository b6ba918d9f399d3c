/*
 * Swing panel that looks up a person by a ten-character affiliation code. Depending on the person
 * type returned, it shows either three name fields or a single company-name field. Pressing the
 * search button validates the code and sends it through kpetrcrmStub. On success it asks the
 * parent PEPanelAltaMttoPersonasCRM to run its own query, then copies that query's names into the
 * fields. When an edited field loses focus it is checked, and a changed valid value is written
 * into the parent's captured data with a flag that drives the parent's Accept button. Most methods
 * catch every Throwable and only log it, so a failure leaves the screen as it was.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.distribucion.AqMensajeVta;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTabbedPane;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelicrm;
import gnp.pe.servidor.Kpelvcrm;
import gnp.pe.servidor.kpetrcrmStub;
import gnp.tablas.TCodigoKPETCAG;

import java.awt.LayoutManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/**
 * Panel de identificación personal que permite realizar la búsqueda por
 * código de filiación
 */
@SuppressWarnings("serial")
public class PePanelIdPersonalCRM extends JPanel implements ChangeSelectedListener, ClickListener, ValueChangedListener,
		AqInterfazObservadorVentana, FocusListener, KeyListener {

	/**
	 * Compared against the person-type value of the parent's stored query: a match selects the
	 * three-name layout, anything else selects the company-name layout.
	 */
	private final String PERSONA_FISICA = "F";
	private final String PERSONA_MORAL = "J";
	/**
	 * Empty string used both to test for blank input and, appended to an int error code, to turn
	 * it into a String.
	 */
	private final String REGISTRO_EN_BLANCO = "";
	/**
	 * Input mask for the affiliation-code field, ten characters long to match that field's maximum
	 * length of 10.
	 */
	private final String MaskCodFiliac = "@@@@@@@@@@";
	/**
	 * Prefix printed by handleException before the method name in every logged error.
	 */
	private final String NOMBRE_CLASE = "PePanelIdPersonalCRM";
	/**
	 * Module identifier passed with every numeric message id when building AqObjMensaje texts.
	 */
	public final String PE = "PE";
	/**
	 * Child components are built lazily by their getters, so each field stays null until its
	 * getter first runs.
	 */
	private AqLabel ivjAqLabelCodFiliacion = null;
	private AqLabel ivjAqLabelTipoPersona = null;
	private AqLabel ivjAqLabelApellidoPaterno = null;
	private AqLabel ivjAqLabelApellidoMaterno = null;
	private AqLabel ivjAqLabelNombre = null;
	private AqLabel ivjAqLabelRazonSocial = null;
	private AqLabel ivjAqLabelimgCalif = null;
	private AqTextField ivjAqTextFieldCodFiliacion = null;
	private AqTextField ivjAqTextFieldApellidoPaterno = null;
	private AqTextField ivjAqTextFieldApellidoMaterno = null;
	private AqTextField ivjAqTextFieldNombre = null;
	private AqTextField ivjAqTextFieldRazonSocial = null;
	private AqPushButton ivjAqPushButtonBusqCodFil = null;
	private AqPushButton ivjAqPushButtonBusqNombre = null;
	private AqSimpleComboBox ivjAqSmplCmbBxTipoPersona = null;
	private JPanel ivjJPanel1 = null;
	/**
	 * Code accepted by the last successful validation; getDatosPanelesCRM reads it back to build
	 * the service request.
	 */
	private String codigoFiliacion = null;

	/**
	 * Values loaded by the last successful search, kept as the baseline that almacenaDatosDeCampos
	 * compares edits against to decide whether a field changed.
	 */
	private String strApaterno = null;
	private String strAmaterno = null;
	private String strNombre = null;
	private String strRazonSocial = null;

	public PePanelIdPersonalCRM() {
		// Only this constructor calls initialize; the others leave the panel empty until a caller
		// invokes initialize itself.
		super();
		initialize();
	}

	public PePanelIdPersonalCRM(LayoutManager layout) {
		// Does not call initialize, so no child components or listeners exist yet.
		super(layout);
	}

	public PePanelIdPersonalCRM(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public PePanelIdPersonalCRM(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	public void initConnections() {
		// Hook called first in initialize; its target method has no body, so it currently wires
		// nothing.
		connPtoP1SetTarget();
	}

	private void connPtoP1SetTarget() {
	
	}

	public void initialize() {
		try {
			// Uses a null layout, so every child relies on the absolute bounds set in its getter
			// and on the fixed 770x44 size below.
			setName("PePanelIdPersonalCRM");
			initConnections();
			setName("PePanelIdPersonalCRM");
			setOpaque(false);
			setBorder(new EtchedBorder());
			setLayout(null);
			setSize(770, 44);
			// Each add call uses the component's own name as constraint, which is why every getter
			// sets a name before returning.
			add(getAqLabelCodFiliacion(), getAqLabelCodFiliacion().getName());
			add(getAqTextFieldCodFiliacion(), getAqTextFieldCodFiliacion().getName());
			add(getAqPushButtonBusqCodFil(), getAqPushButtonBusqCodFil().getName());

			// The company-name label and field sit at the same x positions as the first surname,
			// so only one set is made visible at a time by the two layout methods.
			add(getAqLabelTipoPersona(), getAqLabelTipoPersona().getName());
			add(getAqSmplCmbBxTipoPersona(), getAqSmplCmbBxTipoPersona().getName());
			add(getAqLabelApellidoPaterno(), getAqLabelApellidoPaterno().getName());
			add(getAqTextFieldApellidoPaterno(), getAqTextFieldApellidoPaterno().getName());
			add(getAqLabelApellidoMaterno(), getAqLabelApellidoMaterno().getName());
			add(getAqTextFieldApellidoMaterno(), getAqTextFieldApellidoMaterno().getName());

			add(getAqLabelNombre(), getAqLabelNombre().getName());
			add(getAqTextFieldNombre(), getAqTextFieldNombre().getName());
			add(getAqLabelRazonSocial(), getAqLabelRazonSocial().getName());
			add(getAqTextFieldRazonSocial(), getAqTextFieldRazonSocial().getName());
			setRequestFocusEnabled(false);
			// Listeners are attached last, after every getter has built its component, so the
			// registrations reach live components.
			loadListener();
		} catch (Throwable pcdExc) {
			handleException(pcdExc, "initialize");
		}
	}

	protected AqLabel getAqLabelCodFiliacion() {
		// Creates and caches the label on first call; later calls return the same instance. A
		// failure is only logged, so the getter can return null.
		if (ivjAqLabelCodFiliacion == null) {
			try {
				ivjAqLabelCodFiliacion = new AqLabel();
				ivjAqLabelCodFiliacion.setName("AqLabelCodFiliacion");
				ivjAqLabelCodFiliacion.setText("Cód. filiación");
				// Negative y places the caption flush with the panel's top edge, above the field
				// row that starts at y 16.
				ivjAqLabelCodFiliacion.setBounds(8, -2, 83, 21);
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "getAqLabelCodFiliacion()");
			}
		}
		return ivjAqLabelCodFiliacion;
	}

	protected AqLabel getAqLabelTipoPersona() {
		if (ivjAqLabelTipoPersona == null) {
			try {
				ivjAqLabelTipoPersona = new AqLabel();
				ivjAqLabelTipoPersona.setName("AqLabelTipoPersona");
				ivjAqLabelTipoPersona.setText("Tipo pers.");
				ivjAqLabelTipoPersona.setBounds(128, -2, 80, 21);
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "getAqLabelTipoPersona()");
			}
		}
		return ivjAqLabelTipoPersona;
	}

	protected AqLabel getAqLabelApellidoPaterno() {
		if (ivjAqLabelApellidoPaterno == null) {
			try {
				ivjAqLabelApellidoPaterno = new AqLabel();
				ivjAqLabelApellidoPaterno.setName("AqLabelApellidoPaterno");
				ivjAqLabelApellidoPaterno.setText("Apellido 1");
				ivjAqLabelApellidoPaterno.setBounds(198, -2, 92, 25);
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "getAqLabelApellidoPaterno()");
			}
		}
		return ivjAqLabelApellidoPaterno;
	}

	protected AqLabel getAqLabelApellidoMaterno() {
		if (ivjAqLabelApellidoMaterno == null) {
			try {
				ivjAqLabelApellidoMaterno = new AqLabel();
				ivjAqLabelApellidoMaterno.setName("AqLabelApellidoMaterno");
				ivjAqLabelApellidoMaterno.setText("Apellido 2");
				ivjAqLabelApellidoMaterno.setBounds(383, -2, 97, 21);
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "getAqLabelApellidoMaterno()");
			}
		}
		return ivjAqLabelApellidoMaterno;
	}

	protected AqLabel getAqLabelNombre() {
		if (ivjAqLabelNombre == null) {
			try {
				ivjAqLabelNombre = new AqLabel();
				ivjAqLabelNombre.setName("AqLabelNombre");
				ivjAqLabelNombre.setText("Nombre");
				ivjAqLabelNombre.setBounds(568, -2, 102, 21);
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "getAqLabelNombre()");
			}
		}
		return ivjAqLabelNombre;
	}

	protected AqLabel getAqLabelRazonSocial() {
		if (ivjAqLabelRazonSocial == null) {
			try {
				ivjAqLabelRazonSocial = new AqLabel();
				ivjAqLabelRazonSocial.setName("AqLabelRazonSocial");
				ivjAqLabelRazonSocial.setText("Razón social");
				ivjAqLabelRazonSocial.setBounds(198, -2, 87, 21);
				// Starts hidden because the panel opens in the three-name layout;
				// loadLayoutPerMorales reveals it.
				ivjAqLabelRazonSocial.setVisible(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "getAqLabelRazonSocial()");
			}
		}
		return ivjAqLabelRazonSocial;
	}

	public AqLabel getAqLabelimgCalif() {
		// Public getter not used by initialize, so this label is created only when outside code
		// asks for it and is not added to this panel here.
		if (ivjAqLabelimgCalif == null) {
			try {
				ivjAqLabelimgCalif = new AqLabel();
				ivjAqLabelimgCalif.setName("AqLabelimgCalif");
				ivjAqLabelimgCalif.setIcon(null);
				ivjAqLabelimgCalif.setText("");
				ivjAqLabelimgCalif.setImagenHabilitada("");
				ivjAqLabelimgCalif.setBounds(722, 2, 21, 18);
				ivjAqLabelimgCalif.setVisible(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "getAqLabelimgCalif()");
			}
		}
		return ivjAqLabelimgCalif;
	}

	public AqTextField getAqTextFieldCodFiliacion() {
		if (ivjAqTextFieldCodFiliacion == null) {
			try {
				ivjAqTextFieldCodFiliacion = new AqTextField();
				ivjAqTextFieldCodFiliacion.setToolTipText("Código de Filiación");
				ivjAqTextFieldCodFiliacion.setName("AqTextFieldCodFiliacion");
				ivjAqTextFieldCodFiliacion.setBounds(8, 16, 85, 25);
				// Typed text is upper-cased, limited to 10 characters and marked as required;
				// focusLost later pads any shorter entry to width 10.
				ivjAqTextFieldCodFiliacion.setCasePolicy("UPPERCASE");
				ivjAqTextFieldCodFiliacion.setMask(MaskCodFiliac);
				ivjAqTextFieldCodFiliacion.setNumMaskMatch(-1);
				ivjAqTextFieldCodFiliacion.setMaximumLength(10);
				ivjAqTextFieldCodFiliacion.setProtegido(false);
				ivjAqTextFieldCodFiliacion.setRequerido(true);
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "getAqTextFieldCodFiliacion()");
			}
		}
		return ivjAqTextFieldCodFiliacion;
	}

	public AqTextField getAqTextFieldApellidoPaterno() {
		if (ivjAqTextFieldApellidoPaterno == null) {
			try {
				ivjAqTextFieldApellidoPaterno = new AqTextField();
				ivjAqTextFieldApellidoPaterno.setName("AqTextFieldApellidoPaterno");
				ivjAqTextFieldApellidoPaterno.setBounds(193, 16, 180, 25);
				ivjAqTextFieldApellidoPaterno.setCasePolicy("UPPERCASE");
				ivjAqTextFieldApellidoPaterno.setMaximumLength(30);
				// Protected at creation; the fields become editable only after
				// getPintaDatosPanelIdPersonaCRM enables them for a found person.
				ivjAqTextFieldApellidoPaterno.setProtegido(true);
				ivjAqTextFieldApellidoPaterno.setVisible(true);
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "getAqTextFieldApellidoPaterno()");
			}
		}
		return ivjAqTextFieldApellidoPaterno;
	}

	public AqTextField getAqTextFieldApellidoMaterno() {
		if (ivjAqTextFieldApellidoMaterno == null) {
			try {
				ivjAqTextFieldApellidoMaterno = new AqTextField();
				ivjAqTextFieldApellidoMaterno.setName("AqTextFieldApellidoMaterno");
				ivjAqTextFieldApellidoMaterno.setBounds(378, 16, 180, 25);
				ivjAqTextFieldApellidoMaterno.setCasePolicy("UPPERCASE");
				ivjAqTextFieldApellidoMaterno.setMaximumLength(30);
				ivjAqTextFieldApellidoMaterno.setProtegido(true);
				ivjAqTextFieldApellidoMaterno.setVisible(true);
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "getAqTextFieldApellidoMaterno()");
			}
		}
		return ivjAqTextFieldApellidoMaterno;
	}

	public AqTextField getAqTextFieldNombre() {
		if (ivjAqTextFieldNombre == null) {
			try {
				ivjAqTextFieldNombre = new AqTextField();
				ivjAqTextFieldNombre.setName("AqTextFieldNombre");
				ivjAqTextFieldNombre.setBounds(563, 16, 200, 25);
				ivjAqTextFieldNombre.setCasePolicy("UPPERCASE");
				ivjAqTextFieldNombre.setMaximumLength(40);
				ivjAqTextFieldNombre.setProtegido(true);
				ivjAqTextFieldNombre.setVisible(true);
				ivjAqTextFieldNombre.setRequestFocusEnabled(true);
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "getAqTextFieldNombre()");
			}
		}
		return ivjAqTextFieldNombre;
	}

	public AqTextField getAqTextFieldRazonSocial() {
		if (ivjAqTextFieldRazonSocial == null) {
			try {
				ivjAqTextFieldRazonSocial = new AqTextField();
				ivjAqTextFieldRazonSocial.setName("AqTextFieldRazonSocial");
				// Wider than the three name fields together, since it replaces all of them in the
				// company-name layout and accepts up to 100 characters.
				ivjAqTextFieldRazonSocial.setBounds(193, 16, 580, 25);
				ivjAqTextFieldRazonSocial.setMaximumLength(100);
				ivjAqTextFieldRazonSocial.setCasePolicy("UPPERCASE");
				ivjAqTextFieldRazonSocial.setVisible(false);
				ivjAqTextFieldRazonSocial.setProtegido(true);
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "getAqTextFieldRazonSocial()");
			}
		}
		return ivjAqTextFieldRazonSocial;
	}

	protected AqSimpleComboBox getAqSmplCmbBxTipoPersona() {
		if (ivjAqSmplCmbBxTipoPersona == null) {
			try {
				ivjAqSmplCmbBxTipoPersona = new AqSimpleComboBox();
				ivjAqSmplCmbBxTipoPersona.setName("AqSmplCmbBxTipoPersona");
				ivjAqSmplCmbBxTipoPersona.setBounds(128, 18, 59, 21);
				// Items come from the TCodigoKPETCAG table; getPintaDatosPanelIdPersonaCRM selects
				// index 0 for type F and index 1 for any other type.
				ivjAqSmplCmbBxTipoPersona.setTablaDatos(new TCodigoKPETCAG());
				ivjAqSmplCmbBxTipoPersona.setProtegida(true);
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "getAqSmplCmbBxTipoPersona()");
			}
		}
		return ivjAqSmplCmbBxTipoPersona;
	}

	protected AqPushButton getAqPushButtonBusqCodFil() {
		if (ivjAqPushButtonBusqCodFil == null) {
			try {
				ivjAqPushButtonBusqCodFil = new AqPushButton();
				ivjAqPushButtonBusqCodFil.setName("AqPushButtonBusqCodFil");
				ivjAqPushButtonBusqCodFil.setText("");
				// Icon-only button; its click is the only action handleClick reacts to, and it
				// starts the search.
				ivjAqPushButtonBusqCodFil.setImagenHabilitada("AEAcceso.gif");
				ivjAqPushButtonBusqCodFil.setBounds(93, 18, 21, 21);
				ivjAqPushButtonBusqCodFil.setHelpText("Búsqueda por C.Filiación");
				ivjAqPushButtonBusqCodFil.setImagenDeshabilitada("AEAcceso_des.gif");
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "getAqPushButtonBusqCodFil()");
			}
		}
		return ivjAqPushButtonBusqCodFil;
	}

	private void loadListener() {
		// The panel itself handles focus, key and value-change events for the text fields and
		// clicks on the search button.
		getAqTextFieldRazonSocial().addValueChangedListener(this);
		getAqTextFieldCodFiliacion().addFocusListener(this);
		getAqTextFieldCodFiliacion().addKeyListener(this);
		getAqTextFieldApellidoPaterno().addFocusListener(this);
		getAqTextFieldApellidoPaterno().addValueChangedListener(this);
		getAqTextFieldApellidoPaterno().addKeyListener(this);
		getAqTextFieldApellidoMaterno().addFocusListener(this);
		getAqTextFieldApellidoMaterno().addValueChangedListener(this);
		getAqTextFieldApellidoMaterno().addKeyListener(this);
		getAqTextFieldNombre().addFocusListener(this);
		getAqTextFieldNombre().addValueChangedListener(this);
		getAqTextFieldNombre().addKeyListener(this);
		getAqTextFieldRazonSocial().addValueChangedListener(this);
		getAqTextFieldRazonSocial().addFocusListener(this);
		getAqTextFieldRazonSocial().addKeyListener(this);
		getAqPushButtonBusqCodFil().addClickListener(this);
		
		// Preselects item 1 of the person-type combo before any search has run.
		getAqSmplCmbBxTipoPersona().setSeleccionado(1);
	}

	/**
	 * Permite realizar la conversión de un String a entero.
	 * 
	 * @param valor
	 *            Contiene el string a convertir
	 * @return Regresa el entero
	 */
	public int convertirEntero(String valor) {
		// Returns 0 for null or an empty string, otherwise the parsed int. For example "1053"
		// gives 1053 and "" gives 0. Text that is not a number makes new Integer throw
		// NumberFormatException, which reaches the caller.
		int aux = 0;
		Integer numEntero = null;

		if (valor != null && valor.compareTo(REGISTRO_EN_BLANCO) != 0) {
			numEntero = new Integer(valor);
			aux = numEntero.intValue();
		} else {
			aux = 0;
		}
		return aux;
	}

	/**
	 * Permite validar y obtener el Código de Filiación
	 * 
	 */
	private boolean getObtieneCodigoFiliacion() {
		// Accepts the field text unless it is null, empty or exactly ten spaces. Accepted text is
		// copied into codigoFiliacion; rejected text shows message 1053 and returns false, which
		// stops getDatosPanelesCRM before any service call.
		boolean evaluacion = false;

		try {
			if (getAqTextFieldCodFiliacion().getText() != null
					&& getAqTextFieldCodFiliacion().getText().compareTo(REGISTRO_EN_BLANCO) != 0
					&& getAqTextFieldCodFiliacion().getText().compareTo("          ") != 0) {
				setCodigoFiliacion(getAqTextFieldCodFiliacion().getText());
				evaluacion = true;
			} else {
				launchMensajeError("1053");
				evaluacion = false;
			}
		} catch (Throwable ivjExc) {
			evaluacion = false;
			handleException(ivjExc, "getObtieneCodigoFiliacion()");
		}
		return evaluacion;
	}

	/**
	 * Permite realizar la búsqueda de la Persona por Código de Filiación
	 * 
	 */
	private void getDatosPanelesCRM() {
		// Search flow started by the button. It validates the code, then sends it to kpetlmcrm
		// with movement type "6". The returned error code picks one of four outcomes. Every
		// failing outcome, including a thrown exception (message 126), clears the search so no
		// stale data stays on screen.
		kpetrcrmStub stub = null;
		Kpelicrm mensajeIda = null;
		Kpelvcrm mensajeVta = null;

		try {
			if (getObtieneCodigoFiliacion()) {
				stub = new kpetrcrmStub();
				mensajeIda = new Kpelicrm();
				mensajeVta = new Kpelvcrm();
				mensajeIda.setCdfiliac(getCodigoFiliacion());
				mensajeIda.setTccdmvto("6");
				mensajeVta = stub.kpetlmcrm(mensajeIda);

				// Error 1057 maps to message 1309. Any other nonzero code is shown as its own
				// message id, after the same int-to-String round trip through convertirEntero.
				if (mensajeVta != null && ((AqMensajeVta) mensajeVta).getCderror() == 1057) {
					launchMensajeError("1309");
					limpiaBusquedaCodFiliac();
				}

				else if (((AqMensajeVta) mensajeVta).getCderror() != 0) {
					limpiaBusquedaCodFiliac();
					loadLayoutPerFisicas();
					launchMensajeError(((AqMensajeVta) mensajeVta).getCderror() + REGISTRO_EN_BLANCO);
				} else if (((PEPanelAltaMttoPersonasCRM) this.getParent())
						.consultaServicioKpetlmcrm(getCodigoFiliacion())) {
					// The parent's own query succeeded, so its stored data is read back into the
					// fields. The parent's panels are then shown and its Accept button starts
					// disabled, until an edit sets one of the change flags.
					getPintaDatosPanelIdPersonaCRM();
					((PEPanelAltaMttoPersonasCRM) this.getParent()).displayPanels(true);
					((PEPanelAltaMttoPersonasCRM) this.getParent()).limpiaHabilitaBotonAceptar();
					((PEPanelAltaMttoPersonasCRM) this.getParent()).enabledBotonAceptar(false);
				} else {
					// Service returned 0 but the parent's query failed: the search is cleared and
					// message 3 is shown.
					limpiaBusquedaCodFiliac();
					loadLayoutPerFisicas();
					launchMensajeError("3");
				}
			}
		} catch (Throwable ivjExc) {
			limpiaBusquedaCodFiliac();
			loadLayoutPerFisicas();
			launchMensajeError("126");
			handleException(ivjExc, "getDatosPanelesCRM()");
		}
	}

	/**
	 * Permite desplegar los Datos de la Persona de acuerdo al Código de
	 * Filiación
	 * 
	 */
	private void getPintaDatosPanelIdPersonaCRM() {
		// Reads both surnames and the given name from the parent's stored query and stores them as
		// change baselines. It also joins them with single spaces into a company name, so "A",
		// "B", "C" becomes "A B C". The person type then decides which layout is shown and filled.
		String aPaterno = null;
		String aMaterno = null;
		String nombre = null;
		String razonSocial = null;

		try {
			aPaterno = ((PEPanelAltaMttoPersonasCRM) this.getParent()).getAlmacenaDatosConsulta().getNocli()
					.getDnap1rzs();
			aMaterno = ((PEPanelAltaMttoPersonasCRM) this.getParent()).getAlmacenaDatosConsulta().getNocli()
					.getDnap2rzs();
			nombre = ((PEPanelAltaMttoPersonasCRM) this.getParent()).getAlmacenaDatosConsulta().getNocli().getDnnomrzs();
			razonSocial = aPaterno.concat(" ".concat(aMaterno.concat(" ".concat(nombre))));
			
			strApaterno = ((PEPanelAltaMttoPersonasCRM) this.getParent()).getAlmacenaDatosConsulta().getNocli()
					.getDnap1rzs();
			strAmaterno = ((PEPanelAltaMttoPersonasCRM) this.getParent()).getAlmacenaDatosConsulta().getNocli()
					.getDnap2rzs();
			strNombre = ((PEPanelAltaMttoPersonasCRM) this.getParent()).getAlmacenaDatosConsulta().getNocli().getDnnomrzs();
			strRazonSocial = aPaterno.concat(" ".concat(aMaterno.concat(" ".concat(nombre))));
			
			if (((PEPanelAltaMttoPersonasCRM) this.getParent()).getAlmacenaDatosConsulta().getTcpefiju()
					.compareTo(PERSONA_FISICA) == 0) {
				getAqSmplCmbBxTipoPersona().setSelectedIndex(0);
				// Must come before the setEnabled(true) calls, because loadLayoutPerFisicas
				// disables the three name fields and would undo them.
				loadLayoutPerFisicas();
				getAqTextFieldApellidoPaterno().setEnabled(true);
				getAqTextFieldApellidoPaterno().setValue(aPaterno);
				getAqTextFieldApellidoMaterno().setEnabled(true);
				getAqTextFieldApellidoMaterno().setValue(aMaterno);
				getAqTextFieldNombre().setEnabled(true);
				getAqTextFieldNombre().setValue(nombre);
			} else {
				getAqSmplCmbBxTipoPersona().setSelectedIndex(1);
				// Likewise disables the company-name field, so the enabling line below must follow
				// it.
				loadLayoutPerMorales();
				getAqTextFieldRazonSocial().setEnabled(true);
				getAqTextFieldRazonSocial().setValue(razonSocial);
			}

		} catch (Throwable ivjExc) {
			handleException(ivjExc, "getPintaDatosPanelIdPersonaCRM()");
		}
	}

	/**
	 * Permite cargar el Layout de Personas Físicas
	 * 
	 */
	public void loadLayoutPerFisicas() {
		// Marks the code field as required when it is empty or ten spaces. It then shows the three
		// name fields, each disabled, and hides the company-name pair. It is also the reset layout
		// used after every failed search.
		if (getAqTextFieldCodFiliacion().getText().compareTo(REGISTRO_EN_BLANCO) == 0
				|| getAqTextFieldCodFiliacion().getText().compareTo("          ") == 0) {
			getAqTextFieldCodFiliacion().setRequerido(true);
		}

		getAqLabelRazonSocial().setVisible(false);
		getAqTextFieldRazonSocial().setVisible(false);
		getAqLabelApellidoPaterno().setVisible(true);
		getAqTextFieldApellidoPaterno().setVisible(true);
		getAqLabelApellidoMaterno().setVisible(true);
		getAqTextFieldApellidoMaterno().setVisible(true);
		getAqLabelNombre().setVisible(true);
		getAqTextFieldNombre().setVisible(true);
		getAqTextFieldApellidoPaterno().setEnabled(false);
		getAqTextFieldApellidoMaterno().setEnabled(false);
		getAqTextFieldNombre().setEnabled(false);
	}

	/**
	 * Permite cargar el Layout de Personas Morales
	 * 
	 */
	private void loadLayoutPerMorales() {
		// Inverse of loadLayoutPerFisicas: shows only the company-name pair, disabled, and hides
		// the three surname and name pairs. No required-flag check is made here.
		getAqLabelRazonSocial().setVisible(true);
		getAqTextFieldRazonSocial().setVisible(true);
		getAqLabelApellidoPaterno().setVisible(false);
		getAqTextFieldApellidoPaterno().setVisible(false);
		getAqLabelApellidoMaterno().setVisible(false);
		getAqTextFieldApellidoMaterno().setVisible(false);
		getAqLabelNombre().setVisible(false);
		getAqTextFieldNombre().setVisible(false);
		getAqTextFieldRazonSocial().setEnabled(false);
	}

	/**
	 * Permite limpiar los campos del Panel
	 * 
	 */
	private void limpiaCamposPanel() {
		// Clears the combo and all four text fields and drops the stored code. The code field
		// itself is left as is; limpiaBusquedaCodFiliac clears it separately.
		try {
			getAqSmplCmbBxTipoPersona().clear();
			getAqTextFieldApellidoPaterno().clear();
			getAqTextFieldApellidoMaterno().clear();
			getAqTextFieldNombre().clear();
			getAqTextFieldRazonSocial().clear();
			setCodigoFiliacion(null);
		} catch (Throwable ivjExc) {
			handleException(ivjExc, "limpiaCamposPanel()");
		}
	}

	/**
	 * Limpia el código de Filiación en el Panel Identificación Personal
	 * 
	 */
	public void limpiaBusquedaCodFiliac() {
		// Full reset after a failed or abandoned search: fields cleared and locked, code field
		// emptied and set to state 4, and the parent asked to hide its panels.
		try {
			limpiaCamposPanel();
			getAqSmplCmbBxTipoPersona().setEnabled(false);
			getAqTextFieldApellidoPaterno().setEnabled(false);
			getAqTextFieldApellidoMaterno().setEnabled(false);
			getAqTextFieldNombre().setEnabled(false);
			getAqTextFieldCodFiliacion().clear();
			getAqTextFieldCodFiliacion().setEstado(4);
			((PEPanelAltaMttoPersonasCRM) this.getParent()).displayPanels(false);
		} catch (Throwable ivjExc) {
			handleException(ivjExc, "limpiaBusquedaCodFiliac()");
		}
	}

	/**
	 * Permite realizar las validaciones específicas en los campos del Panel
	 * 
	 * @param e
	 *            Contiene la información del evento FocusEvent
	 */
	private void validacionesCampos(FocusEvent e) {

		// Runs on focus loss for whichever name field fired. It first clears the bottom status
		// message. A non-empty value that contains a digit gets state 3 and message 1204. One with
		// four contiguous letters, as checked by letrasContiguas, gets state 3 and message 1203.
		// Any other non-empty value gets state 2, and an empty value gets state 1.
		int formatoFechaValueAsInt = 0;
		int Error = 0;

		try {

			AqSistema.getVentanaMarco().anadirMensajePanelInferior(REGISTRO_EN_BLANCO);

			if (e.getSource() == getAqTextFieldApellidoPaterno()) {
				String ApellidoPaterno = getAqTextFieldApellidoPaterno().getValueText();
				if (ApellidoPaterno != null && ApellidoPaterno.compareTo(REGISTRO_EN_BLANCO) != 0) {
					if (PEUtilidades.hayNumCad(ApellidoPaterno)) {
						getAqTextFieldApellidoPaterno().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
								new AqObjMensaje(1204, PE).getDsMensaje());
					} else if (PEUtilidades.letrasContiguas(ApellidoPaterno, 4)) {
						getAqTextFieldApellidoPaterno().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
								new AqObjMensaje(1203, PE).getDsMensaje());
					}
					else
					{
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(REGISTRO_EN_BLANCO);
						getAqTextFieldApellidoPaterno().setEstado(2);
					}
				} else
					getAqTextFieldApellidoPaterno().setEstado(1);
			}

			if (e.getSource() == getAqTextFieldApellidoMaterno()) {
				String ApellidoMaterno = getAqTextFieldApellidoMaterno().getValueText();
				if (ApellidoMaterno != null && ApellidoMaterno.compareTo(REGISTRO_EN_BLANCO) != 0) {
					if (PEUtilidades.hayNumCad(ApellidoMaterno)) {
						getAqTextFieldApellidoMaterno().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
								new AqObjMensaje(1204, PE).getDsMensaje());
					} else if (PEUtilidades.letrasContiguas(ApellidoMaterno, 4)) {
						getAqTextFieldApellidoMaterno().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
								new AqObjMensaje(1203, PE).getDsMensaje());
					}
					else
					{
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(REGISTRO_EN_BLANCO);
						getAqTextFieldApellidoMaterno().setEstado(2);
					}
				}
				else
					getAqTextFieldApellidoMaterno().setEstado(1);
			}

			if (e.getSource() == getAqTextFieldNombre()) {
				String Nombre = getAqTextFieldNombre().getValueText();
				if (Nombre != null && Nombre.compareTo(REGISTRO_EN_BLANCO) != 0) {
					if (PEUtilidades.hayNumCad(Nombre)) {
						getAqTextFieldNombre().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
								new AqObjMensaje(1204, PE).getDsMensaje());
					} else if (PEUtilidades.letrasContiguas(Nombre, 4)) {
						getAqTextFieldNombre().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
								new AqObjMensaje(1203, PE).getDsMensaje());
					}
					else
					{
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(REGISTRO_EN_BLANCO);
						getAqTextFieldNombre().setEstado(2);
					}
				}
				else
					getAqTextFieldNombre().setEstado(1);
			}

			if (e.getSource() == getAqTextFieldRazonSocial()) {
				String RazonSocial = getAqTextFieldRazonSocial().getValueText();
				if (RazonSocial != null && RazonSocial.compareTo(REGISTRO_EN_BLANCO) != 0) {
					// The company-name check uses hayNumCad2 instead of hayNumCad; the
					// contiguous-letter rule and the state codes are the same as for the name
					// fields.
					if (PEUtilidades.hayNumCad2(RazonSocial)) {
						getAqTextFieldRazonSocial().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
								new AqObjMensaje(1204, PE).getDsMensaje());
					} else if (PEUtilidades.letrasContiguas(RazonSocial, 4)) {
						getAqTextFieldRazonSocial().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
								new AqObjMensaje(1203, PE).getDsMensaje());
					}
					else
					{
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(REGISTRO_EN_BLANCO);
						getAqTextFieldRazonSocial().setEstado(2);
					}
				}
				else
					getAqTextFieldRazonSocial().setEstado(1);
			}
		} catch (Throwable pcdExc) {
			handleException(pcdExc, "validacionesCampos()");
		}
	}

	/**
	 * Permite guardar los datos capturados en los campos del Panel
	 * 
	 * @param event
	 *            Contiene la información del evento FocusEvent
	 * 
	 */
	private void almacenaDatosDeCampos(FocusEvent event) {

		// Relies on validacionesCampos having just set the field state. A value is stored only
		// when the state is 2 and the text differs from the baseline loaded by the last search.
		// The parent's flag for that field is set true on a store and false otherwise: index 0 for
		// the name, 1 and 2 for the surnames, 3 for the company name.
		try {

			if (event.getSource() == getAqTextFieldNombre()) {
				if (getAqTextFieldNombre().getValueText() != null
						&& (getAqTextFieldNombre().getValueText().compareTo(strNombre) !=0
						&& getAqTextFieldNombre().getEstado() == 2))
				{
					((PEPanelAltaMttoPersonasCRM) this.getParent()).getAlmacenaDatosCRMCapturados().getNocli()
							.setDnnomrzs(getAqTextFieldNombre().getValueText());
					((PEPanelAltaMttoPersonasCRM) this.getParent()).banValidaHabilitarBotonAceptar[0] = true;
				} else
					((PEPanelAltaMttoPersonasCRM) this.getParent()).banValidaHabilitarBotonAceptar[0] = false;
				
			}

			if (event.getSource() == getAqTextFieldApellidoPaterno()) {
				if (getAqTextFieldApellidoPaterno().getValueText() != null
						&& (getAqTextFieldApellidoPaterno().getValueText().compareTo(strApaterno) !=0
						&& getAqTextFieldApellidoPaterno().getEstado() == 2))
				{
					((PEPanelAltaMttoPersonasCRM) this.getParent()).getAlmacenaDatosCRMCapturados().getNocli()
							.setDnap1rzs(getAqTextFieldApellidoPaterno().getValueText());
					((PEPanelAltaMttoPersonasCRM) this.getParent()).banValidaHabilitarBotonAceptar[1] = true;
					
				} else
					((PEPanelAltaMttoPersonasCRM) this.getParent()).banValidaHabilitarBotonAceptar[1] = false;
				
			}

			if (event.getSource() == getAqTextFieldApellidoMaterno()) {
				if (getAqTextFieldApellidoMaterno().getValueText() != null
						&& (getAqTextFieldApellidoMaterno().getValueText().compareTo(strAmaterno) !=0
						&& getAqTextFieldApellidoMaterno().getEstado() == 2))
				{
					((PEPanelAltaMttoPersonasCRM) this.getParent()).getAlmacenaDatosCRMCapturados().getNocli()
							.setDnap2rzs(getAqTextFieldApellidoMaterno().getValueText());
					((PEPanelAltaMttoPersonasCRM) this.getParent()).banValidaHabilitarBotonAceptar[2] = true;
				} else
					((PEPanelAltaMttoPersonasCRM) this.getParent()).banValidaHabilitarBotonAceptar[2] = false;
			}

			if (event.getSource() == getAqTextFieldRazonSocial()) {
				if (getAqTextFieldRazonSocial().getValueText() != null
						&& (getAqTextFieldRazonSocial().getValueText().compareTo(strRazonSocial) !=0
						&& getAqTextFieldRazonSocial().getEstado() == 2))
				{
					
					((PEPanelAltaMttoPersonasCRM) this.getParent()).getAlmacenaDatosCRMCapturados().getNocli()
							.setDnap1rzs(getRazonSocial(getAqTextFieldRazonSocial().getValueText(),1));
					((PEPanelAltaMttoPersonasCRM) this.getParent()).getAlmacenaDatosCRMCapturados().getNocli()
					.setDnap2rzs(getRazonSocial(getAqTextFieldRazonSocial().getValueText(),2));
					((PEPanelAltaMttoPersonasCRM) this.getParent()).getAlmacenaDatosCRMCapturados().getNocli()
					.setDnnomrzs(getRazonSocial(getAqTextFieldRazonSocial().getValueText(),3));
					((PEPanelAltaMttoPersonasCRM) this.getParent()).banValidaHabilitarBotonAceptar[3] = true;
					
				} else
					((PEPanelAltaMttoPersonasCRM) this.getParent()).banValidaHabilitarBotonAceptar[3] = false;
				
			}
			
			// Runs after every stored or rejected edit, so the Accept button follows the latest
			// flags.
			validaHabilitarBotonAceptar();
			
		} catch (Throwable ivjExc) {
			handleException(ivjExc, "almacenaDatosDeCampos()");
		}
	}
	
	/**
	 * Returns one segment of cad1: position 1 takes indices 0 to 29, 2 takes 31 to 59, and 3 takes
	 * 61 to 99. Each segment is cut short at the string's end, or is empty if the string ends
	 * before it. For example, a 45-character string gives 30 characters for position 1, indices 31
	 * to 44 (14 characters) for position 2, and "" for position 3. A null cad1 gives "".
	 */
	public String getRazonSocial(String cad1, int posicion)
	{
		String campoDeVuelta = null;
		int posicionInicial = 0;
		int posicionFinal = 0;
		
		try
		{

				if (cad1 != null)
				{
					switch (posicion)
					{
						case 1:
							posicionInicial = 0;
							posicionFinal = 30;
						break;
						
						case 2:
							posicionInicial = 31;
							posicionFinal = 60;
						break;
						
						case 3:
							posicionInicial = 61;
							posicionFinal = 100;
						break;
					
						default:
							campoDeVuelta = cad1;
							break;
					}
					
					if (cad1.length() > posicionFinal)
						campoDeVuelta = cad1.substring(posicionInicial, posicionFinal);
					else
					{
						if (cad1.length() > posicionInicial)
							campoDeVuelta =  cad1.substring(posicionInicial, cad1.length());
						else
							campoDeVuelta = "";
						
					}
				}
				else
				{
					campoDeVuelta = "";
				}
		}
		catch (Throwable pcdExc)
		{
			campoDeVuelta = "";
			handleException(pcdExc, "getRazonSocial");
		}
		return campoDeVuelta;
	}

	/**
	 * Shared sink for every caught Throwable: it writes the class and method name and the stack
	 * trace to standard error and does not rethrow.
	 */
	private void handleException(Throwable exception, String nombreMetodo) {
		System.err.println(NOMBRE_CLASE + "." + nombreMetodo + ": " + exception);
		exception.printStackTrace(System.err);
	}

	public void launchMensajeError(String IdError) {
		try {
			// The id is parsed through convertirEntero, so an empty id becomes message 0. A
			// non-numeric id throws and is only logged, so no box is shown.
			AqObjMensaje msgError = new AqObjMensaje(convertirEntero(IdError), PE);
			AqCajaMensaje caja = new AqCajaMensaje(AqSistema.getVentanaMarco());

			caja.mostrar(msgError, (short) 10);
		} catch (Throwable ivjExc) {
			handleException(ivjExc, "launchMensajeError()");
		}
	}

	public void handleChangeSelected(ChangeSelectedEvent event) {
	}

	/**
	 * Only the affiliation search button starts a search; clicks from other sources are ignored.
	 */
	public void handleClick(ClickEvent event) {

		if (event.getSource() == getAqPushButtonBusqCodFil())
			getDatosPanelesCRM();
	}

	public void handleValueChanged(ValueChangedEvent event) {
		
	}

	public void notificacionVentana(AqVentana ventana) {
	}

	public void focusGained(FocusEvent e) {
	
	}

	/**
	 * On every focus loss, an affiliation code is padded first, then the field that lost focus is
	 * validated and its value stored.
	 */
	public void focusLost(FocusEvent e) {
		
		if (e.getSource() == getAqTextFieldCodFiliacion() && !getAqTextFieldCodFiliacion().getText().trim().equals(""))
		{
			// The typed code goes through PEUtilidades.ponerCeros with width 10 on every focus
			// loss with a code, so the value searched later has the same width as the mask and the
			// 10-character limit.
			getAqTextFieldCodFiliacion().setValue( PEUtilidades.ponerCeros(getAqTextFieldCodFiliacion().getText().trim(), 10) );
		}
		
		// Validation must run before storage, because almacenaDatosDeCampos only accepts a field
		// whose state validacionesCampos has just set to 2.
		validacionesCampos(e);
		almacenaDatosDeCampos(e);
		
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Replaces each character typed into the name or company-name fields with the result of
	 * PEUtilidades.eliminarAcentos before it reaches the field; the code field is not filtered.
	 */
	public void keyTyped(KeyEvent e) {

		if (e.getSource() == getAqTextFieldApellidoPaterno() || e.getSource() == getAqTextFieldApellidoMaterno() || e.getSource() == getAqTextFieldNombre() || e.getSource() == getAqTextFieldRazonSocial())
			e.setKeyChar(PEUtilidades.eliminarAcentos(e.getKeyChar()));
	}

	

	/**
	 * @return String Regresa el Código de Filiación
	 */
	public String getCodigoFiliacion() {
		// Never returns null: an unset code is replaced by an empty String, so callers can use the
		// result directly.
		if (codigoFiliacion == null) codigoFiliacion = new String();

		return codigoFiliacion;
	}

	/**
	 * Permite establecer el Código de Filiación
	 * 
	 * @param codigoFiliacion
	 *            Contiene el Código de Filiación
	 */
	public void setCodigoFiliacion(String codigoFiliacion) {
		// Stores the given value as is, so passing null, as limpiaCamposPanel does, leaves the
		// field null until the getter next replaces it.
		if (this.codigoFiliacion == null) this.codigoFiliacion = new String();

		this.codigoFiliacion = codigoFiliacion;
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		// Shows the panel alone in a frame sized to the panel's 770x44. Any call that casts the
		// parent to PEPanelAltaMttoPersonasCRM throws there and is only logged.
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PePanelIdPersonalCRM aPePanelIdPersonal;
		aPePanelIdPersonal = new PePanelIdPersonalCRM();
		frame.getContentPane().add("Center", aPePanelIdPersonal);
		frame.setSize(aPePanelIdPersonal.getSize());
		frame.setVisible(true);
	}

	/**
	 * Detaches the value-change and focus listeners that loadListener attached, after the panel
	 * leaves its container.
	 */
	public void removeNotify() {
		super.removeNotify();

		getAqTextFieldRazonSocial().removeValueChangedListener(this);
		getAqTextFieldApellidoPaterno().removeValueChangedListener(this);
		getAqTextFieldApellidoMaterno().removeValueChangedListener(this);
		getAqTextFieldNombre().removeValueChangedListener(this);
		getAqTextFieldRazonSocial().removeValueChangedListener(this);

		getAqTextFieldCodFiliacion().removeFocusListener(this);
		getAqTextFieldApellidoPaterno().removeFocusListener(this);
		getAqTextFieldApellidoMaterno().removeFocusListener(this);
		getAqTextFieldNombre().removeFocusListener(this);
		getAqTextFieldRazonSocial().removeFocusListener(this);
	}
	
	/**
	 * When the parent's tab pane reports state 2, the parent decides whether Accept is enabled; in
	 * any other state Accept is disabled.
	 */
	private void validaHabilitarBotonAceptar()
	{
		if (((AqTabbedPane)((PEPanelAltaMttoPersonasCRM) this.getParent()).getAqTab()).getEstado() == 2)
			((PEPanelAltaMttoPersonasCRM) this.getParent()).validaHabilitaBotonAceptar();
		else
			((PEPanelAltaMttoPersonasCRM) this.getParent()).enabledBotonAceptar(false);
	}

}
