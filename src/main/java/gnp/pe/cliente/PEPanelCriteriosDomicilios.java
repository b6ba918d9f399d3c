/*
 * Captures and displays one address record on a null-layout Swing panel, showing a different set
 * of fields for each address-type code chosen in the type combo: postal "P", post-office box "A",
 * electronic "E" or "N", telephone "T" and workplace "R". Every widget is built lazily by its get
 * method; initialize adds the displayed ones and wires the panel as listener on them, so a type
 * change flows through handleValueChanged into mostrarDomicilio and the setVisible helpers.
 * getDatos copies the widgets into a new Kpergido and setDatos loads one back, and in both the
 * type decides which columns are read or written. setModo and setProtegido lock or unlock the
 * fields; while locked, validaciones does nothing, and otherwise focus loss validates, marks a
 * failing field with status 3 and posts a catalogue message to the main frame's bottom panel.
 * Clicks on the two navigation buttons are re-fired to registered ClickListeners with this panel
 * as the source.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqCheckBox;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickEventMulticaster;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kpergido;
import gnp.pe.componentes.PEPanelTelefono;
import gnp.pe.componentes.PEPanelUbicaDom;
import gnp.pe.componentes.PEPanelUbicaTrab;
import gnp.pe.comun.PEUtilidades;
import gnp.tablas.TCodigoKPETASG;
import gnp.tablas.TCodigoKPETCDG;
import gnp.tablas.TCodigoKPETDOG;
import gnp.tablas.TCodigoKPETPEG;
import gnp.tablas.TCodigoKTCTIDG;
import gnp.tablas.TCodigoKTCTTVG;
import gnp.tc.componentes.TcCodigo;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.JPanel;

/**
 * JPanel para captura de los datos de un domicilio según su tipo.
 */

public class PEPanelCriteriosDomicilios extends JPanel implements ChangeSelectedListener,ClickListener,
								ValueChangedListener, FocusListener, KeyListener {

	/**
	 * Each ivj-prefixed widget field stays null until its get method creates and configures it, so
	 * other code reads the widget through the getter and never through the field directly.
	 */
	private AqCheckBox ivjAqCheckBoxDomicilioPrincipal = null;
	private AqLabel ivjAqLabelIdiomaCorrespondencia = null;
	private AqLabel ivjAqLabelNombreVia = null;
	private AqLabel ivjAqLabelNumero = null;
	private AqLabel ivjAqLabelNumeroMetrosCuadrados = null;
	private AqLabel ivjAqLabelPersonaContacto = null;
	private AqLabel ivjAqLabelPertenencia = null;
	private AqLabel ivjAqLabelPisoPuertaEscalera = null;
	private AqLabel ivjAqLabelTipo = null;
	private AqLabel ivjAqLabelTipoVia = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxIdiomaCorrespondencia = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxPertenencia = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxTipo = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxTipoVia = null;
	private AqTextField ivjAqTextFieldNombreVia = null;
	private AqTextField ivjAqTextFieldNumero = null;
	private AqTextField ivjAqTextFieldPersonaContacto = null;
	private AqTextField ivjAqTextFieldPisoPuertaEscalera = null;
	private AqTextField ivjAqTextFieldDireccionElectronica = null;
	private AqTextField ivjAqTextFieldApartadoCorreos = null;
	private AqLabel ivjAqLabelApartadoCorreos = null;
	private AqLabel ivjAqLabelDireccionElectronica = null;
	private AqLabel ivjAqLabelClase = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxClase = null;
	private PEPanelTelefono ivjPEPanelTelefono1 = null;
	private PEPanelTelefono ivjPEPanelTelefono2 = null;
	private AqGroupBox ivjAqGroupBoxTelefonos = null;

	/**
	 * Class codes selected in the class combo, which is loaded from table KPETCDG: HABITUAL is the
	 * default that initialize and clear restore, and TRABAJO is forced by mostrarDireccionTrab.
	 */
	static final String KPETCDG_HABITUAL 	= "H";
	static final String KPETCDG_TRABAJO 	= "T";
	static final String KPETCDG_VERANEO 	= "V";
	static final String KPETCDG_FISCAL		= "F";
	static final String KPETCDG_DRIVE_IN	= "D";
	/**
	 * Street-type code selected in the via-type combo whenever the postal fields are reset by
	 * initialize, clear or setVisibleDireccionPostal.
	 */
	static final String KTCTTVG_CALLE 		= "CL";

	/**
	 * True while the panel is read-only; written only as the last step of setProtegido.
	 * validaciones returns at once while it is true, and clear uses it to decide the
	 * principal-checkbox lock and whether to move focus.
	 */
	private boolean protegido;

	private AqLabel ivjAqLabelAsentamiento = null;
	private AqLabel ivjAqLabelTipoDeAsentamiento = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxTipoDeAsentamiento = null;
	private AqTextField ivjAqTextFieldAsentamiento = null;
	/**
	 * Single observer, not a multicaster chain: setChangeSelectedListener replaces it, and
	 * notificarObservador is the only place it is called.
	 */
	private gnp.ae.presentacion.ChangeSelectedListener aChangeSelectedListener = null;
	private AqTextField ivjAqTextFieldNumInterior = null;
	/**
	 * Set to true as the last step of initialize, and reset to false after each event handled by
	 * handleValueChanged or handleChangeSelected.
	 */
	public boolean inicioPanelCriterios;
	/**
	 * Ownership code selected by default in the ownership combo, on start-up and every time the
	 * postal fields are reset.
	 */
	static final String PERTENENCIA_PROPIO = "P";
	static final String TIPO_ASENTAMIENTO_COLONIA = "09";
	private TcCodigo ivjTcCodigoAsentamiento = null;
	/**
	 * Last mode character passed to setModo; 'A', 'U' and 'M' unlock the panel and any other value
	 * locks it.
	 */
	private char modo;
	private String codigoTipoAsentamiento;
	/**
	 * Copied from PEPanelUbicaDom.getNacional each time that panel raises a change-selected event;
	 * starts as true.
	 */
	public boolean esNacional = true;
	private PEPanelUbicaDom ivjPEPanelUbicaDom = null;
	private AqPushButton ivjAqPushButtonUbicaTrab = null;
	private PEPanelUbicaTrab ivjPEPanelUbicaTrab = null;
	private AqPushButton ivjAqPushButtonAtras = null;
	/**
	 * Chain built by ClickEventMulticaster from addClickListener and removeClickListener; null
	 * while nobody is registered.
	 */
	protected transient gnp.ae.presentacion.ClickListener aClickListener = null;
	/**
	 * True after the workplace button opens the workplace subpanel and false again after the back
	 * button closes it, so click listeners can query which view is showing.
	 */
	private boolean ocultarBotones = false;
	/**
	 * Value stored by setCdfiliac and passed as the first argument to consultarUbicaTrab when
	 * setDatos loads a workplace-class address.
	 */
	private java.lang.String cdfiliac = null;
	/**
	 * Records whether code "S" is currently added to the class combo, so
	 * setVisibleDireccionTelefonica adds it only once and removes it when the type is no longer
	 * "T".
	 */
	private boolean celularSMS; 

	private AqLabel ivjAqLabelPaginaInternet = null;
	private AqTextField ivjAqTextFieldPaginaInternet = null;
	/**
	 * Records whether code "O" is currently present in the class combo; initialize sets it after
	 * re-adding "O", and visibleOrigen keeps it in step with each add or remove.
	 */
	private boolean usoOrigen;

	/**
	 * Only this constructor calls initialize. The layout-taking and buffering constructors return
	 * a panel with no child widgets added and no listeners registered, although the getters still
	 * create widgets on demand.
	 */
	public PEPanelCriteriosDomicilios() {
		super();
		initialize();
	}

	public PEPanelCriteriosDomicilios(LayoutManager manager) {
		super(manager);
	}

	public PEPanelCriteriosDomicilios(java.awt.LayoutManager manager, boolean isDoubleBuffered) {
		super(manager, isDoubleBuffered);
	}

	public PEPanelCriteriosDomicilios(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	/**
	 * ClickEventMulticaster.add folds the new listener into the chain that fireHandleClick
	 * dispatches to.
	 */
	public void addClickListener(ClickListener l) {
		aClickListener = ClickEventMulticaster.add(aClickListener, l);
	}

	/**
	 * Resets the panel to an empty postal address with default codes, for example before a new
	 * record is entered.
	 */
	void clear() {
		getPEPanelUbicaTrab().clear();
		// Only direct children of type AqTextField or AqSimpleComboBox are reached here; widgets
		// inside the location and telephone subpanels are cleared explicitly by the calls that
		// follow.
		Component[] componentes = getComponents();
		for (int indice = 0; indice < componentes.length; indice++)
			if (componentes[indice] instanceof AqTextField)
				((AqTextField)componentes[indice]).clear();
			else if (componentes[indice] instanceof AqSimpleComboBox)
				((AqSimpleComboBox)componentes[indice]).limpiarItemSeleccionado();
		getAqTextFieldNumInterior().clear();
		getPEPanelUbicaDom().clear();
		getPEPanelTelefono1().clear();
		getPEPanelTelefono2().clear();
		// State 0 means unchecked; getDatos maps 0 to "N" and any other state to "S".
		getAqCheckBoxDomicilioPrincipal().setState(0);
		getAqCheckBoxDomicilioPrincipal().setProtegido(getProtegido());
		// Restores the same defaults that initialize applies: postal type, street via type,
		// habitual class and owned property.
		setTipoDomicilio("P");
		getAqSimpleComboBoxTipoVia().setSeleccionado(KTCTTVG_CALLE);
		setClaseDomicilio(KPETCDG_HABITUAL);
		getAqSimpleComboBoxPertenencia().setSeleccionado(PERTENENCIA_PROPIO);
		// Focus is moved only when the panel is editable, because setFoco targets an input that is
		// disabled while the panel is locked.
		if (!getProtegido())
			setFoco();
	}
	
	/**
	 * Asks the workplace subpanel to load its data for the given filiation value and address
	 * sequence; setDatos calls this for workplace-class records.
	 */
	public void consultarUbicaTrab(String cdfiliac2, String cdsecdom2) {
		getPEPanelUbicaTrab().consultarDatos(cdfiliac2,cdsecdom2);
	}

	/**
	 * Used when an existing address is opened for modification. The type can never change, and the
	 * principal checkbox is also locked unless the stored type is "P" or "A"; an "E" record, for
	 * example, gets a locked checkbox. The record and its type code must be non-null, because
	 * compareTo is called on the type directly.
	 */
	public void deshabilitarCamposModificacion(Kpergido kpegido) {
		getAqSimpleComboBoxTipo().setProtegida(true); 	
		if((kpegido.getTctipdom().compareTo("P") != 0) && (kpegido.getTctipdom().compareTo("A") != 0))
				getAqCheckBoxDomicilioPrincipal().setProtegido(true);
	}

	/**
	 * Does nothing when no listener is registered, so callers need not check the chain themselves.
	 */
	protected void fireHandleClick(ClickEvent e) {
	    if (aClickListener == null) return;
	    aClickListener.handleClick(e);
	}

	public void focusGained(FocusEvent event) {	}

	/**
	 * Runs the full type-specific validation first, then extra checks on whichever of three
	 * free-text fields lost focus. Failures set status 3 on that field and post a message. Each
	 * exception is logged to standard output and swallowed, so focus changes never propagate an
	 * error.
	 */
	public void focusLost(FocusEvent event) {
		try {
			validaciones();

			//Quitar blancos en campo de la Persona de Contacto
			if(event.getSource() == getAqTextFieldPersonaContacto()) {
				// Hay cadenas continuas de 4 o más letras?
				String valor = "";
				// Contact field: blanks are removed with quitaBlancos and the result is written
				// back. If nothing is left, the field is left as it is. A value containing a mix
				// that hayNumCad2 rejects gets status 3 and message 1204; one with four or more
				// contiguous letters per letrasContiguas gets status 3 and message 1203; otherwise
				// it gets status 2.
				if(getAqTextFieldPersonaContacto().getValueText() != null) {
					String cadena = PEUtilidades.quitaBlancos(getAqTextFieldPersonaContacto().getValueText());		
					if( (cadena == null) || (cadena.compareTo("") == 0) )
						return;
					getAqTextFieldPersonaContacto().setValue(cadena);
					// The checks run in this order and stop at the first failure, so a value
					// failing both tests only ever shows message 1204.
					if ( PEUtilidades.hayNumCad2(cadena) ) {
						getAqTextFieldPersonaContacto().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
							new AqObjMensaje(1204, "PE").getDsMensaje());
						return;
					} else if ( PEUtilidades.letrasContiguas(cadena, 4) ) {
						getAqTextFieldPersonaContacto().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
							new AqObjMensaje(1203, "PE").getDsMensaje());
						return;
					} 
					else getAqTextFieldPersonaContacto().setEstado(2);
				}

			}

			// Same blank-removal and two-step check as the contact field, applied to the street
			// name.
			if(event.getSource() == getAqTextFieldNombreVia()) {
				// Hay cadenas continuas de 4 o más letras?
				String valor = "";
				if(getAqTextFieldNombreVia().getValueText() != null) {
					String cadena = PEUtilidades.quitaBlancos(getAqTextFieldNombreVia().getValueText());		
					if( (cadena == null) || (cadena.compareTo("") == 0) )
						return;
					getAqTextFieldNombreVia().setValue(cadena);
					if ( PEUtilidades.hayNumCad2(cadena) ) {
						getAqTextFieldNombreVia().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
							new AqObjMensaje(1204, "PE").getDsMensaje());
						return;
					} else if ( PEUtilidades.letrasContiguas(cadena, 4) ) {
						getAqTextFieldNombreVia().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
							new AqObjMensaje(1203, "PE").getDsMensaje());
						return;
					} 
					else getAqTextFieldNombreVia().setEstado(2);
				}
			}
			// Same blank-removal and two-step check again, applied to the additional-information
			// field.
			if(event.getSource() == getAqTextFieldPisoPuertaEscalera()) {
				// Hay cadenas continuas de 4 o más letras?
				String valor = "";
				if(getAqTextFieldPisoPuertaEscalera().getValueText() != null) {
					String cadena = PEUtilidades.quitaBlancos(getAqTextFieldPisoPuertaEscalera().getValueText());		
					if( (cadena == null) || (cadena.compareTo("") == 0) )
						return;
					getAqTextFieldPisoPuertaEscalera().setValue(cadena);
					if ( PEUtilidades.hayNumCad2(cadena) ) {
						getAqTextFieldPisoPuertaEscalera().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
							new AqObjMensaje(1204, "PE").getDsMensaje());
						return;
					} else if ( PEUtilidades.letrasContiguas(cadena, 4) ) {
						getAqTextFieldPisoPuertaEscalera().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
							new AqObjMensaje(1203, "PE").getDsMensaje());
						return;
					} 
					else getAqTextFieldPisoPuertaEscalera().setEstado(2);
				}
			}

		}
		catch (Exception e) {
			// Any exception from validation or messaging is only printed; the field keeps whatever
			// status was set before the failure.
			System.out.println("Excepción en el método focusLost() de PEPanelCriteriosDomicilios: " + e);
		}
	}

	/**
	 * Like every widget getter here, creates the widget on first call, gives it a name that
	 * initialize also uses as the add constraint, and places it with absolute bounds because the
	 * panel has a null layout. Any Throwable during setup is passed to handleException, which
	 * discards it.
	 */
	private AqCheckBox getAqCheckBoxDomicilioPrincipal() {
		if (ivjAqCheckBoxDomicilioPrincipal == null) {
			try {
				ivjAqCheckBoxDomicilioPrincipal = new AqCheckBox();

				ivjAqCheckBoxDomicilioPrincipal.setName("AqCheckBoxDomicilioPrincipal");
				ivjAqCheckBoxDomicilioPrincipal.setBounds(490, 157, 120, 25);
				ivjAqCheckBoxDomicilioPrincipal.setText("Domicilio Principal");

			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqCheckBoxDomicilioPrincipal;
	}

	/**
	 * Frame titled for the two telephone panels; its bounds enclose both of them, at y 95 with
	 * width 356 each.
	 */
	private AqGroupBox getAqGroupBoxTelefonos() {
		if (ivjAqGroupBoxTelefonos == null) {
			try {
				ivjAqGroupBoxTelefonos = new AqGroupBox();
				ivjAqGroupBoxTelefonos.setName("AqGroupBoxTelefonos");
				// Drawn behind the telephone panels because initialize adds it after them, and
				// Swing paints children with a lower index on top.
				ivjAqGroupBoxTelefonos.setBounds(6, 83, 741, 65);
				ivjAqGroupBoxTelefonos.setTitle("Teléfonos");
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBoxTelefonos;
	}

	private AqLabel getAqLabelApartadoCorreos() {
		if (ivjAqLabelApartadoCorreos == null) {
			try {
				ivjAqLabelApartadoCorreos = new AqLabel();
				ivjAqLabelApartadoCorreos.setName("AqLabelApartadoCorreos");
				ivjAqLabelApartadoCorreos.setText("Aptdo. correos");
				// The post-box, electronic-address and ownership labels share this spot, and their
				// inputs share x 3 and y 55. They never show at once, because each mostrar helper
				// hides the other groups before showing its own.
				ivjAqLabelApartadoCorreos.setBounds(6, 38, 94, 21);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelApartadoCorreos;
	}

	private AqLabel getAqLabelAsentamiento() {
		if (ivjAqLabelAsentamiento == null) {
			try {
				ivjAqLabelAsentamiento = new AqLabel();
				ivjAqLabelAsentamiento.setName("AqLabelAsentamiento");
				ivjAqLabelAsentamiento.setText("Asentamiento");
				ivjAqLabelAsentamiento.setBounds(489, 262, 82, 18);
				ivjAqLabelAsentamiento.setVisible(true);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelAsentamiento;
	}
	private AqLabel getAqLabelClase() {
		if (ivjAqLabelClase == null) {
			try {
				ivjAqLabelClase = new AqLabel();
				ivjAqLabelClase.setName("AqLabelClase");
				ivjAqLabelClase.setText("Uso");
				// Top-row labels sit at y -2, just above the inputs at y 14 to 16, to fit the
				// 190-pixel panel height.
				ivjAqLabelClase.setBounds(153, -2, 54, 21);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelClase;
	}

	private AqLabel getAqLabelDireccionElectronica() {
		if (ivjAqLabelDireccionElectronica == null) {
			try {
				ivjAqLabelDireccionElectronica = new AqLabel();
				ivjAqLabelDireccionElectronica.setName("AqLabelDireccionElectronica");
				ivjAqLabelDireccionElectronica.setText("Dirección electrónica");
				ivjAqLabelDireccionElectronica.setBounds(6, 38, 122, 21);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelDireccionElectronica;
	}

	private AqLabel getAqLabelIdiomaCorrespondencia() {
		if (ivjAqLabelIdiomaCorrespondencia == null) {
			try {
				ivjAqLabelIdiomaCorrespondencia = new AqLabel();
				ivjAqLabelIdiomaCorrespondencia.setName("AqLabelIdiomaCorrespondencia");
				ivjAqLabelIdiomaCorrespondencia.setText("Idioma correspondencia");
				ivjAqLabelIdiomaCorrespondencia.setBounds(343, 142, 128, 21);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelIdiomaCorrespondencia;
	}

	private AqLabel getAqLabelNombreVia() {
		if (ivjAqLabelNombreVia == null) {
			try {
				ivjAqLabelNombreVia = new AqLabel();
				ivjAqLabelNombreVia.setName("AqLabelNombreVia");
				ivjAqLabelNombreVia.setText("Nombre de la vía");
				ivjAqLabelNombreVia.setLocation(372, -2);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelNombreVia;
	}

	private AqLabel getAqLabelNumero() {
		if (ivjAqLabelNumero == null) {
			try {
				ivjAqLabelNumero = new AqLabel();
				ivjAqLabelNumero.setName("AqLabelNumero");
				ivjAqLabelNumero.setText("Nº ext.");
				ivjAqLabelNumero.setBounds(566, -2, 45, 21);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelNumero;
	}

	private AqLabel getAqLabelNumeroMetrosCuadrados() {
		if (ivjAqLabelNumeroMetrosCuadrados == null) {
			try {
				ivjAqLabelNumeroMetrosCuadrados = new AqLabel();
				ivjAqLabelNumeroMetrosCuadrados.setName("AqLabelNumeroMetrosCuadrados");
				// Labels the interior-number field at x 730; the show and hide helpers always
				// toggle the two together.
				ivjAqLabelNumeroMetrosCuadrados.setText("Nº int.");
				ivjAqLabelNumeroMetrosCuadrados.setBounds(733, -2, 50, 21);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelNumeroMetrosCuadrados;
	}

	private AqLabel getAqLabelPaginaInternet() {
		if (ivjAqLabelPaginaInternet == null) {
			try {
				ivjAqLabelPaginaInternet = new AqLabel();
				ivjAqLabelPaginaInternet.setName("AqLabelPaginaInternet");
				ivjAqLabelPaginaInternet.setText("Página de Internet");
				ivjAqLabelPaginaInternet.setBounds(6, 85, 122, 21);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelPaginaInternet;
	}

	private AqLabel getAqLabelPersonaContacto() {
		if (ivjAqLabelPersonaContacto == null) {
			try {
				ivjAqLabelPersonaContacto = new AqLabel();
				ivjAqLabelPersonaContacto.setName("AqLabelPersonaContacto");
				ivjAqLabelPersonaContacto.setText("Nombre y cargo de la persona de contacto");
				ivjAqLabelPersonaContacto.setBounds(6, 142, 226, 21);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelPersonaContacto;
	}

	private AqLabel getAqLabelPertenencia() {
		if (ivjAqLabelPertenencia == null) {
			try {
				ivjAqLabelPertenencia = new AqLabel();
				ivjAqLabelPertenencia.setName("AqLabelPertenencia");
				ivjAqLabelPertenencia.setText("Pertenencia");
				ivjAqLabelPertenencia.setBounds(6, 38, 79, 21);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelPertenencia;
	}
	private AqLabel getAqLabelPisoPuertaEscalera() {
		if (ivjAqLabelPisoPuertaEscalera == null) {
			try {
				ivjAqLabelPisoPuertaEscalera = new AqLabel();
				ivjAqLabelPisoPuertaEscalera.setName("AqLabelPisoPuertaEscalera");
				ivjAqLabelPisoPuertaEscalera.setToolTipText("Información adicional");
				ivjAqLabelPisoPuertaEscalera.setText("Información adicional");
				ivjAqLabelPisoPuertaEscalera.setBounds(608, -2, 123, 21);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelPisoPuertaEscalera;
	}
    private AqLabel getAqLabelTipo() {
	    if (ivjAqLabelTipo == null) {
		    try {
			    ivjAqLabelTipo = new AqLabel();
			    ivjAqLabelTipo.setName("AqLabelTipo");
			    ivjAqLabelTipo.setText("Tipo de Domicilio");
			    ivjAqLabelTipo.setLocation(6, -2);
			} 
		    catch (java.lang.Throwable ivjExc) {
			    handleException(ivjExc);
		    }
	    }
	    return ivjAqLabelTipo;
    }

	private AqLabel getAqLabelTipoDeAsentamiento() {
		if (ivjAqLabelTipoDeAsentamiento == null) {
			try {
				ivjAqLabelTipoDeAsentamiento = new AqLabel();
				ivjAqLabelTipoDeAsentamiento.setName("AqLabelTipoDeAsentamiento");
				ivjAqLabelTipoDeAsentamiento.setText("Tipo de Asent.");
				ivjAqLabelTipoDeAsentamiento.setBounds(347, 264, 84, 18);
				ivjAqLabelTipoDeAsentamiento.setVisible(true);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelTipoDeAsentamiento;
	}

	private AqLabel getAqLabelTipoVia() {
		if (ivjAqLabelTipoVia == null) {
			try {
				ivjAqLabelTipoVia = new AqLabel();
				ivjAqLabelTipoVia.setName("AqLabelTipoVia");
				ivjAqLabelTipoVia.setText("Tipo de vía");
				ivjAqLabelTipoVia.setBounds(263, -2, 72, 21);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelTipoVia;
	}

	/**
	 * Return the AqPushButtonAtras property value.
	 * @return AqPushButton
	 */
	private AqPushButton getAqPushButtonAtras() {
		if (ivjAqPushButtonAtras == null) {
			try {
				ivjAqPushButtonAtras = new AqPushButton();
				ivjAqPushButtonAtras.setName("AqPushButtonAtras");
				// Hidden from the start; only mostrarPEPanelUbicaTrab(true) shows it, while the
				// workplace subpanel covers the form.
				ivjAqPushButtonAtras.setImagenDeshabilitadaSeleccionada("AENingun.gif");
				ivjAqPushButtonAtras.setText("Atras");
				ivjAqPushButtonAtras.setImagenHabilitada("AENingun.gif");
				ivjAqPushButtonAtras.setVisible(false);
				ivjAqPushButtonAtras.setBounds(616, 109, 63, 21);
				ivjAqPushButtonAtras.setImagenDeshabilitada("AENingun.gif");
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonAtras;
	}

	/**
	 * Return the AqPushButtonUbicaTrab property value.
	 * @return AqPushButton
	 */
	private AqPushButton getAqPushButtonUbicaTrab() {
		if (ivjAqPushButtonUbicaTrab == null) {
			try {
				ivjAqPushButtonUbicaTrab = new AqPushButton();
				ivjAqPushButtonUbicaTrab.setName("AqPushButtonUbicaTrab");
				ivjAqPushButtonUbicaTrab.setImagenDeshabilitadaSeleccionada("AEObj_Empresa.gif");
				ivjAqPushButtonUbicaTrab.setText("");
				ivjAqPushButtonUbicaTrab.setImagenHabilitada("AEObj_Empresa.gif");
				// Opens the workplace subpanel through handleClick. muestraUbicaTrab hides it
				// after every type or class change, while mostrarPEPanelUbicaTrab(false) shows it
				// again.
				ivjAqPushButtonUbicaTrab.setBounds(750, 114, 21, 21);
				ivjAqPushButtonUbicaTrab.setImagenDeshabilitada("AEObj_Empresa.gif");
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonUbicaTrab;
	}

	/**
	 * Return the AqSimpleComboBoxClase property value.
	 * @return gnp.ae.presentacion.AqSimpleComboBox
	 */
	private AqSimpleComboBox getAqSimpleComboBoxClase() {
		if (ivjAqSimpleComboBoxClase == null) {
			try {
			    ivjAqSimpleComboBoxClase = new AqSimpleComboBox();
			    ivjAqSimpleComboBoxClase.setName("AqSimpleComboBoxClase");
			    ivjAqSimpleComboBoxClase.setBounds(150, 16, 102, 21);
			    // Items come from table KPETCDG. Afterwards the list is changed at run time:
			    // initialize removes and re-adds "O", visibleOrigen adds or removes "O", and
			    // setVisibleDireccionTelefonica adds or removes "S".
			    ivjAqSimpleComboBoxClase.setTablaDatos(new TCodigoKPETCDG());
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqSimpleComboBoxClase;
	}

	private AqSimpleComboBox getAqSimpleComboBoxIdiomaCorrespondencia() {
		if (ivjAqSimpleComboBoxIdiomaCorrespondencia == null) {
			try {
				ivjAqSimpleComboBoxIdiomaCorrespondencia = new AqSimpleComboBox();
				ivjAqSimpleComboBoxIdiomaCorrespondencia.setName("AqSimpleComboBoxIdiomaCorrespondencia");
				ivjAqSimpleComboBoxIdiomaCorrespondencia.setBounds(340, 160, 140, 21);
				ivjAqSimpleComboBoxIdiomaCorrespondencia.setTablaDatos(new TCodigoKTCTIDG());
				ivjAqSimpleComboBoxIdiomaCorrespondencia.añadirItemTodos();
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqSimpleComboBoxIdiomaCorrespondencia;
	}

	private AqSimpleComboBox getAqSimpleComboBoxPertenencia() {
		if (ivjAqSimpleComboBoxPertenencia == null) {
			try {
				ivjAqSimpleComboBoxPertenencia = new AqSimpleComboBox();
				ivjAqSimpleComboBoxPertenencia.setName("AqSimpleComboBoxPertenencia");
				ivjAqSimpleComboBoxPertenencia.setBounds(3, 55, 105, 21);
				ivjAqSimpleComboBoxPertenencia.setTablaDatos(new TCodigoKPETPEG());
				ivjAqSimpleComboBoxPertenencia.añadirItemTodos();
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqSimpleComboBoxPertenencia;
	}

	/**
	 * Return the AqSimpleComboBoxTipo property value.
	 * @return gnp.ae.presentacion.AqSimpleComboBox
	 */
	private AqSimpleComboBox getAqSimpleComboBoxTipo() {
		if (ivjAqSimpleComboBoxTipo == null) {
			try {
				ivjAqSimpleComboBoxTipo = new AqSimpleComboBox();
				ivjAqSimpleComboBoxTipo.setName("AqSimpleComboBoxTipo");
				ivjAqSimpleComboBoxTipo.setBounds(3, 16, 140, 21);
				// Type codes from table KPETDOG. This class handles "E", "N", "P", "A", "T" and
				// "R" explicitly, and mostrarDomicilio treats any other code as postal.
				ivjAqSimpleComboBoxTipo.setTablaDatos(new TCodigoKPETDOG());
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqSimpleComboBoxTipo;
	}

	/**
	 * Return the AqSimpleComboBoxTipoDeAsentamiento property value.
	 * @return gnp.ae.presentacion.AqSimpleComboBox
	 */
	private AqSimpleComboBox getAqSimpleComboBoxTipoDeAsentamiento() {
		if (ivjAqSimpleComboBoxTipoDeAsentamiento == null) {
			try {
				ivjAqSimpleComboBoxTipoDeAsentamiento = new AqSimpleComboBox();
				ivjAqSimpleComboBoxTipoDeAsentamiento.setName("AqSimpleComboBoxTipoDeAsentamiento");
				ivjAqSimpleComboBoxTipoDeAsentamiento.setBounds(355, 288, 102, 22);
				ivjAqSimpleComboBoxTipoDeAsentamiento.setTablaDatos(new TCodigoKPETASG());
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqSimpleComboBoxTipoDeAsentamiento;
	}

	/**
	 * Return the AqSimpleComboBoxTipoVia property value.
	 * @return gnp.ae.presentacion.AqSimpleComboBox
	 */
	private AqSimpleComboBox getAqSimpleComboBoxTipoVia() {
		if (ivjAqSimpleComboBoxTipoVia == null) {
			try {
				ivjAqSimpleComboBoxTipoVia = new AqSimpleComboBox();
				ivjAqSimpleComboBoxTipoVia.setName("AqSimpleComboBoxTipoVia");
				ivjAqSimpleComboBoxTipoVia.setBounds(260, 16, 102, 21);
				ivjAqSimpleComboBoxTipoVia.setTablaDatos(new TCodigoKTCTTVG());
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqSimpleComboBoxTipoVia;
	}

	/**
	 * Return the AqTextFieldApartadoCorreos property value.
	 * @return AqTextField	
	 */
	private AqTextField getAqTextFieldApartadoCorreos() {
		if (ivjAqTextFieldApartadoCorreos == null) {
			try {
				ivjAqTextFieldApartadoCorreos = new AqTextField();
				ivjAqTextFieldApartadoCorreos.setName("AqTextFieldApartadoCorreos");
				ivjAqTextFieldApartadoCorreos.setBounds(3, 55, 105, 25);
				// Typed letters are forced to upper case, like the street number, interior number,
				// additional information and contact fields.
				ivjAqTextFieldApartadoCorreos.setCasePolicy("UPPERCASE");
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
			
		}
		return ivjAqTextFieldApartadoCorreos;
	}

	/**
	 * Return the AqTextFieldAsentamiento property value.
	 * @return AqTextField
	 */
	private AqTextField getAqTextFieldAsentamiento() {
		if (ivjAqTextFieldAsentamiento == null) {
			try {
				ivjAqTextFieldAsentamiento = new AqTextField();
				ivjAqTextFieldAsentamiento.setName("AqTextFieldAsentamiento");
				ivjAqTextFieldAsentamiento.setBounds(488, 284, 102, 26);
				ivjAqTextFieldAsentamiento.setMaximumLength(30);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldAsentamiento;
	}

	/**
	 * Return the AqTextFieldDireccionElectronica property value.
	 * @return AqTextField
	 */
	private AqTextField getAqTextFieldDireccionElectronica() {
		if (ivjAqTextFieldDireccionElectronica == null) {
			try {
				ivjAqTextFieldDireccionElectronica = new AqTextField();
				ivjAqTextFieldDireccionElectronica.setName("AqTextFieldDireccionElectronica");
				ivjAqTextFieldDireccionElectronica.setBounds(3, 55, 550, 25);
				// Accepts up to 75 characters, but getDatos stores at most 40 of them in the
				// street-name column and moves the rest into the additional-information column.
				ivjAqTextFieldDireccionElectronica.setMaximumLength(75);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldDireccionElectronica;
	}

	/**
	 * Return the AqTextFieldNombreVia property value.
	 * @return AqTextField
	 */
	private AqTextField getAqTextFieldNombreVia() {
		if (ivjAqTextFieldNombreVia == null) {
			try {
				ivjAqTextFieldNombreVia = new AqTextField();
				ivjAqTextFieldNombreVia.setName("AqTextFieldNombreVia");
				ivjAqTextFieldNombreVia.setBounds(369, 14, 193, 25);
				ivjAqTextFieldNombreVia.setMaximumLength(40);
				// The key listener lets keyTyped strip accents as the user types; only this field,
				// the contact field and the additional-information field register it.
				ivjAqTextFieldNombreVia.addKeyListener(this);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldNombreVia;
	}

	/**
	 * Return the AqTextFieldNumero property value.
	 * @return AqTextField
	 */
	private AqTextField getAqTextFieldNumero() {
		if (ivjAqTextFieldNumero == null) {
			try {
				ivjAqTextFieldNumero = new AqTextField();
				ivjAqTextFieldNumero.setName("AqTextFieldNumero");
				ivjAqTextFieldNumero.setBounds(563, 14, 44, 25);
				// Street and interior numbers both allow 9 characters; validarPostal checks their
				// content with invalidoNumeroDomicilio.
				ivjAqTextFieldNumero.setMaximumLength(9);
				ivjAqTextFieldNumero.setCasePolicy("UPPERCASE");
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldNumero;
	}

	/**
	 * Return the AqTextFieldNumInterior property value.
	 * @return AqTextField
	 */
	private AqTextField getAqTextFieldNumInterior() {
		if (ivjAqTextFieldNumInterior == null) {
			try {
				ivjAqTextFieldNumInterior = new AqTextField();
				ivjAqTextFieldNumInterior.setName("AqTextFieldNumInterior");
				ivjAqTextFieldNumInterior.setBounds(730, 14, 44, 25);
				ivjAqTextFieldNumInterior.setMaximumLength(9);
				ivjAqTextFieldNumInterior.setCasePolicy("UPPERCASE");
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldNumInterior;
	}

	/**
	 * Return the AqTextFieldPaginaInternet property value.
	 * @return AqTextField	
	 */
	private AqTextField getAqTextFieldPaginaInternet() {
		if (ivjAqTextFieldPaginaInternet == null) {
			try {
				ivjAqTextFieldPaginaInternet = new AqTextField();
				ivjAqTextFieldPaginaInternet.setName("AqTextFieldPaginaInternet");
				ivjAqTextFieldPaginaInternet.setBounds(3, 102, 550, 25);
				ivjAqTextFieldPaginaInternet.setMaximumLength(80);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldPaginaInternet;
	}

	/**
	 * Return the AqTextFieldPersonaContacto property value.
	 * @return AqTextField	
	 */
	private AqTextField getAqTextFieldPersonaContacto() {
		if (ivjAqTextFieldPersonaContacto == null) {
			try {
				ivjAqTextFieldPersonaContacto = new AqTextField();
				ivjAqTextFieldPersonaContacto.setName("AqTextFieldPersonaContacto");
				ivjAqTextFieldPersonaContacto.setBounds(3, 158, 320, 25);
				ivjAqTextFieldPersonaContacto.setCasePolicy("UPPERCASE");
				ivjAqTextFieldPersonaContacto.addKeyListener(this);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldPersonaContacto;
	}

	/**
	 * Return the AqTextFieldPisoPuertaEscalera property value.
	 * @return AqTextField
	 */
	private AqTextField getAqTextFieldPisoPuertaEscalera() {
		if (ivjAqTextFieldPisoPuertaEscalera == null) {
			try {
				ivjAqTextFieldPisoPuertaEscalera = new AqTextField();
				ivjAqTextFieldPisoPuertaEscalera.setName("AqTextFieldPisoPuertaEscalera");
				ivjAqTextFieldPisoPuertaEscalera.setBounds(607, 14, 123, 25);
				ivjAqTextFieldPisoPuertaEscalera.setMaximumLength(35);
				ivjAqTextFieldPisoPuertaEscalera.setCasePolicy("UPPERCASE");
				ivjAqTextFieldPisoPuertaEscalera.addKeyListener(this);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldPisoPuertaEscalera;
	}
	
	/**
	 * Filiation value used by setDatos when it looks up workplace data.
	 */
	public java.lang.String getCdfiliac() {
		return cdfiliac;
	}
	
	/**
	 * Pass-through to the workplace subpanel; the value is only meaningful for workplace-class
	 * addresses.
	 */
	public String getCentroTrabajo() {
		return getPEPanelUbicaTrab().getCentroTrabajo();
	}

	/**
	 * Builds a new record from the widgets, and returns null if any step throws. The location
	 * subpanel's recuperaDatos runs first so its getters report current input. Type, class,
	 * contact, language and the principal flag ("S" when the checkbox state is non-zero) are
	 * always filled. "E" and "N" then return early, as does "A", so neither carries telephone
	 * data. "P" adds location, street and ownership fields before the phones, while "T", "R" and
	 * other codes go straight to the phones.
	 */
	public Kpergido getDatos() {

		// Obtener datos de Domicilios
		try {

			Kpergido Kpergcdo = new Kpergido();
			getPEPanelUbicaDom().recuperaDatos();
			// CAMPOS QUE SIEMPRE TEN-DREMOS QUE LLENAR
			Kpergcdo.setTctipdom(getAqSimpleComboBoxTipo().getCodSelectedAsString());		// TIPO DOMICILIO	
			Kpergcdo.setTccldomi(getAqSimpleComboBoxClase().getCodSelectedAsString());		// CLASE DOMICILIO 
			Kpergcdo.setNopercon(getAqTextFieldPersonaContacto().getValueText());			// NOMBRE PERSONA CONTACTO
			Kpergcdo.setIndidiom(getAqSimpleComboBoxIdiomaCorrespondencia().getCodSelectedAsString()); // IDIOMA
	
			// Domicilio principal
			Kpergcdo.setIndopral(getAqCheckBoxDomicilioPrincipal().getState() == 0 ? "N" : "S");

			// SI EL DOMICILIO ES UNA DIRECCION NETWORK ENTONCES:
			if (Kpergcdo.getTctipdom().equals("E") ||
			    Kpergcdo.getTctipdom().equals("N")) 
			{
			    // Electronic addresses reuse postal columns. With a 55-character address,
			    // characters 0 to 39 go to the street-name column and the remaining 15 go to the
			    // additional-information column. An address of 40 characters or fewer goes to the
			    // street-name column whole, and the web page is stored in the settlement column.
			    String info = (getAqTextFieldDireccionElectronica().getValueText());
			    // Trnsportar informacion si se excede la longitud del campo en la BD
			    if (info.length() > 40) { // 40 = longitud del campo insuficiente
				Kpergcdo.setNovidici((info.substring(0,40)));
				Kpergcdo.setTxinfadi(info.substring(40)); 
			    } else {
				Kpergcdo.setNovidici(info);
			    }
			    // The record is returned here, so the telephone slots are never filled for
			    // electronic types.
			    Kpergcdo.setTxasient(getAqTextFieldPaginaInternet().getValueText()); // PAGINA DE INTERNET
			    return Kpergcdo;
			}

			// SI EL DOMICILIO ES POSTAL O APARTADO ENTONCES:
			else if (Kpergcdo.getTctipdom().equals("P") || 
					Kpergcdo.getTctipdom().equals("A")) {
				// Shared by postal and post-box types: both store population, postcode, province,
				// country and the internal population code read from the location subpanel.
				String pais = getPEPanelUbicaDom().getCodigoPais(); // CD. DEL PAIS
				String cdopine = getPEPanelUbicaDom().getCodigoPoblacion(); // CD. INTERNO POBLACION
				// When the country is "ESP" and no internal population code was resolved (null or
				// blank), a fixed eleven-nines code is stored instead of an empty one.
				if (pais.trim().equals("ESP") && (cdopine == null || cdopine.trim().length() == 0))
					cdopine = "99999999999";
				Kpergcdo.setNopobl(getPEPanelUbicaDom().getDescripcionPoblacion()); // POBLACION
				Kpergcdo.setTccopost(getPEPanelUbicaDom().getCodigoPostal()); // CODIGO POSTAL
				Kpergcdo.setNoprovin(getPEPanelUbicaDom().getDescripcionProvincia()); // PROVINCIA
				Kpergcdo.setTccopais(pais); // PAIS
				Kpergcdo.setTccopine(cdopine); // CD. INTERNO POBLACION



				// Si el Tipo de Domicilio es Apartado de Correos
				// capturaremos solo el campo Nº de Apartado de Correos y no mas.
				if (Kpergcdo.getTctipdom().equals("A")) {
					// For a post box, the box number is stored in the street-name column and the
					// record is returned without street, ownership or phone data.
					Kpergcdo.setNovidici(getAqTextFieldApartadoCorreos().getValueText());
					return Kpergcdo;
				}
				else {

						// Null settlement type or description from the location subpanel are
						// stored as empty strings, so the record never carries null in these two
						// columns.
						if(getPEPanelUbicaDom().getTipoAsentamiento() == null)
							Kpergcdo.setTctiasen("");
						else
							Kpergcdo.setTctiasen(getPEPanelUbicaDom().getTipoAsentamiento());

						if(getPEPanelUbicaDom().getDescripcionAsentamiento() == null)
							Kpergcdo.setTxasient("");
						else 
					
			  				Kpergcdo.setTxasient(getPEPanelUbicaDom().getDescripcionAsentamiento()); 
					// Domicilio Físico (Postal)
					Kpergcdo.setTctipvia(getAqSimpleComboBoxTipoVia().getCodSelectedAsString()); // TIPO DE VIA
					// Street name, number, additional information and interior number come
					// straight from the inputs, without the blank removal that focusLost applies.
					Kpergcdo.setNovidici(getAqTextFieldNombreVia().getValueText()); // NOMBRE DE LA VIA
					Kpergcdo.setNuvia(getAqTextFieldNumero().getValueText()); // No. DE LA VIA
					Kpergcdo.setTxinfadi(getAqTextFieldPisoPuertaEscalera().getValueText()); // INFORMACION ADICIONAL
					Kpergcdo.setNuinteri(getAqTextFieldNumInterior().getText()); // No. INTERIOR
					Kpergcdo.setTccopert(getAqSimpleComboBoxPertenencia().getCodSelectedAsString()); // PERTENENCIA
				}
			}

			// The two phone panels fill the first two slots of the record's telephone array, which
			// must already exist with at least two entries in a new Kpergido.
			Kpergcdo.getEstidtel()[0] = getPEPanelTelefono1().getDatos();	// TELEFONO 1
			Kpergcdo.getEstidtel()[1] = getPEPanelTelefono2().getDatos();	// TELEFONO 2
	
			return Kpergcdo;

		}
		catch (Exception e) {
			System.out.println("Exception en el método getDatos() del PEPanelCriteriosDomicilios: " + e);
			// Callers get null on any failure, for example when the electronic-address field
			// returns null and length() throws.
			return null;
		}

	}

	public boolean getEsNacional() {
		return esNacional;
	}
	/**
	 * Walks exactly six parent levels up the container tree and returns "" when any level is
	 * missing or the sixth ancestor is not a PEPanelAltaMttoPersonas. If the panel is nested at a
	 * different depth, the result is "" rather than the person's nationality code. Exceptions are
	 * printed and also yield "".
	 */
	public java.lang.String getNacionalidadPersona() {
		try {
			if(getParent() == null) 
				return "";
			if(getParent().getParent() == null)
				return "";
			if(getParent().getParent().getParent() == null)
				return "";
			if(getParent().getParent().getParent().getParent() == null)
				return "";
			if(getParent().getParent().getParent().getParent().getParent() == null)
				return "";
			if(getParent().getParent().getParent().getParent().getParent().getParent() == null)
				return "";
			// Reads the nationality from the general-data block of the enclosing person panel.
			if(getParent().getParent().getParent().getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas)
				return ((PEPanelAltaMttoPersonas)getParent().getParent().getParent().getParent().getParent().getParent()).getDatosGenerales().getEstiddap().getTcnacper();
		}
		catch(Exception e) {
			System.out.println("Exception en gnp.pe.cliente.PEPanelCriteriosDomicilios.getNacionalidadPersona(): " + e);
		}
		return "";
	}

	/**
	 * Reports which view handleClick last switched to: true while the workplace subpanel is
	 * showing.
	 */
	public boolean getOcultarBotones() {
		return ocultarBotones;
	}

	/**
	 * Return the PEPanelTelefono1 property value.
	 * @return PEPanelTelefono
	 */
	private PEPanelTelefono getPEPanelTelefono1() {
		if (ivjPEPanelTelefono1 == null) {
			try {
				ivjPEPanelTelefono1 = new PEPanelTelefono();
				ivjPEPanelTelefono1.setName("PEPanelTelefono1");
				ivjPEPanelTelefono1.setBounds(10, 95, 356, 43);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPEPanelTelefono1;
	}

	/**
	 * Return the PEPanelTelefono2 property value.
	 * @return PEPanelTelefono
	 */
	private PEPanelTelefono getPEPanelTelefono2() {
		if (ivjPEPanelTelefono2 == null) {
			try {
				ivjPEPanelTelefono2 = new PEPanelTelefono();
				ivjPEPanelTelefono2.setName("PEPanelTelefono2");
				ivjPEPanelTelefono2.setBounds(370, 95, 356, 43);
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPEPanelTelefono2;
	}
	
	/**
	 * Location subpanel for country, population, province, postcode and settlement; it is set up
	 * to allow postcode search outside the national catalogue.
	 */
	private PEPanelUbicaDom getPEPanelUbicaDom() {
		if (ivjPEPanelUbicaDom == null) {
			try {
				ivjPEPanelUbicaDom = new PEPanelUbicaDom();
				ivjPEPanelUbicaDom.setName("PEPanelUbicaDom");
				ivjPEPanelUbicaDom.setBounds(116, 40, 660, 50);
				ivjPEPanelUbicaDom.setBusqCPExtranjero(true);
				ivjPEPanelUbicaDom.activaBusqCPExtranjero();
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPEPanelUbicaDom;
	}
	
	/**
	 * Starts hidden at the panel origin, on top of the top-row inputs; mostrarPEPanelUbicaTrab and
	 * mostrarDireccionTrab show it and reposition it.
	 */
	private PEPanelUbicaTrab getPEPanelUbicaTrab() {
		if (ivjPEPanelUbicaTrab == null) {
			try {
				ivjPEPanelUbicaTrab = new PEPanelUbicaTrab();
				ivjPEPanelUbicaTrab.setName("PEPanelUbicaTrab");
				ivjPEPanelUbicaTrab.setBounds(0, 0, 700, 97);
				ivjPEPanelUbicaTrab.setVisible(false);
			} 
			catch (Throwable ex) {
				handleException(ex);
			}
		}
		return ivjPEPanelUbicaTrab;
	}

	/**
	 * Returns the lock state last stored by setProtegido; it is false until setProtegido or
	 * setModo is first called.
	 */
	private boolean getProtegido() {
		return protegido;
	}
	/**
	 * Return the TcCodigoAsentamiento property value.
	 * @return TcCodigo
	 */
	private TcCodigo getTcCodigoAsentamiento() {
		if (ivjTcCodigoAsentamiento == null) {
			try {
				ivjTcCodigoAsentamiento = new TcCodigo();
				ivjTcCodigoAsentamiento.setName("TcCodigoAsentamiento");
				ivjTcCodigoAsentamiento.setCampoCodigo("TCTIASEN");
				ivjTcCodigoAsentamiento.setTabla("KPETDAS");
				ivjTcCodigoAsentamiento.setEtiquetaCodigo("Tipo asent.");
				ivjTcCodigoAsentamiento.setBounds(610, 387, 220, 42);
				ivjTcCodigoAsentamiento.setEtiquetaDescripcion("Asentamiento");
				ivjTcCodigoAsentamiento.setCampoDescripcion("TXASIENT");
			} 
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTcCodigoAsentamiento;
	}
	/**
	 * Same six-level parent walk as getNacionalidadPersona, returning the enclosing person panel's
	 * person-type code, or "" when the hierarchy does not match. visibleOrigen compares the result
	 * with "F".
	 */
	private java.lang.String getTipoPersona() {
		try {
			if(getParent() == null) 
				return "";
			if(getParent().getParent() == null)
				return "";
			if(getParent().getParent().getParent() == null)
				return "";
			if(getParent().getParent().getParent().getParent() == null)
				return "";
			if(getParent().getParent().getParent().getParent().getParent() == null)
				return "";
			if(getParent().getParent().getParent().getParent().getParent().getParent() == null)
				return "";
			if(getParent().getParent().getParent().getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas)
				return ((PEPanelAltaMttoPersonas)getParent().getParent().getParent().getParent().getParent().getParent()).getPePanelIdPersonal().getPeFiJu();
		}
		catch(Exception e) {
			System.out.println("Exception en gnp.pe.cliente.PEPanelCriteriosDomicilios.getTipoPersona(): " + e);
		}
		return "";
	}

	/**
	 * Pass-through to the workplace subpanel, whose physical-location input mostrarDireccionTrab
	 * makes required.
	 */
	public java.lang.String getUbicacionFisica() {
		return getPEPanelUbicaTrab().getUbicacionFisica();
	}

	/**
	 * Undoes deshabilitarCamposModificacion by unlocking the type combo and the principal checkbox
	 * unconditionally.
	 */
	public void habilitarCamposModificacion() {
		getAqSimpleComboBoxTipo().setProtegida(false); 	
		getAqCheckBoxDomicilioPrincipal().setProtegido(false);
	}

	/**
	 * Reacts only to events from the location subpanel, after first copying its national flag into
	 * esNacional. The nested if has no braces, so the else belongs to the class-"O" test: nothing
	 * besides esNacional changes unless the type is "P".
	 */
	public void handleChangeSelected(ChangeSelectedEvent event) {
		try {
			if (event.getSource() == getPEPanelUbicaDom()) {
				setEsNacional(getPEPanelUbicaDom().getNacional());
				// Solo aplica cuando el tipo de domicilio es Postal
				if(getAqSimpleComboBoxTipo().getCodSelectedAsString().compareTo("P") == 0)
					if("O".equals(getAqSimpleComboBoxClase().getCodSelectedAsString())){
						// Type "P" with class "O": a national location switches the class back to
						// habitual and makes street name and number required. A foreign one makes
						// them optional and fills the country from the enclosing person's
						// nationality.
						if(getPEPanelUbicaDom().getNacional()){
							getAqSimpleComboBoxClase().setSeleccionado(KPETCDG_HABITUAL);
							getAqTextFieldNombreVia().setRequerido(true);
							getAqTextFieldNumero().setRequerido(true);
						}else{
							getAqTextFieldNombreVia().setRequerido(false);
							getAqTextFieldNumero().setRequerido(false);
							getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setPais(getNacionalidadPersona());
						}
					}else{
						// Type "P" with any other class: street name and number are always
						// required.
						getAqTextFieldNombreVia().setRequerido(true);
						getAqTextFieldNumero().setRequerido(true);
					}
			}			
			// Cleared after every handled event, including ones from sources this method ignores.
			inicioPanelCriterios = false;
		}
		catch (Exception e) {
		System.out.println("Exception en el método handleChangeSelected() de PEPanelCriteriosdomicilios: " + e);
		} 
	}

	/**
	 * Switches between the address form and the workplace subpanel. The workplace button shows the
	 * subpanel and the back button hides it, and ocultarBotones records which view is showing.
	 * Every click then re-fires a new ClickEvent whose source is this panel, not the button, so
	 * outer listeners learn that the view may have changed.
	 */
	public void handleClick(ClickEvent event) {
		try {
			// Ir al Panel de ubicación de trabajo
			if (event.getSource() == getAqPushButtonUbicaTrab()) {
				mostrarPEPanelUbicaTrab(true);
				ocultarBotones = true;
			}
			if (event.getSource() == getAqPushButtonAtras()) {
				mostrarPEPanelUbicaTrab(false);
				ocultarBotones = false;
			}			
			fireHandleClick(new ClickEvent(this));
		} 
		catch (Exception e) {
			System.out.println("Excepcion en handleClick de PEPanelCriteriosDomicilios: " + e);
		}
	}

	/**
	 * Descarta la Exception ocurrida.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
	}

	/**
	 * Handles changes from the type combo, the class combo and the post-box field, which are the
	 * sources registered in initialize. Any such change first clears the workplace subpanel,
	 * including typing in the post-box field, which matches neither branch below.
	 */
	public void handleValueChanged(ValueChangedEvent event) {
		try {
			getPEPanelUbicaTrab().clear();
			if (event.getSource() == getAqSimpleComboBoxTipo()) {
				// A type change unlocks the class combo, which mostrarDireccionTrab may have
				// locked for a workplace type, and then rebuilds the visible field set for the new
				// type.
				getAqSimpleComboBoxClase().setProtegida(false); 
				mostrarDomicilio(getAqSimpleComboBoxTipo().getCodSelectedAsString());
				muestraUbicaTrab();	
			}
			if (event.getSource() == getAqSimpleComboBoxClase()) {
				muestraUbicaTrab();
				// Class "S" switches both phone panels into changed-communication mode with
				// different second flags, (true, true) for the first and (true, false) for the
				// second; any other class resets both to (false, false).
				if("S".equals(getAqSimpleComboBoxClase().getCodSelectedAsString())){
					getPEPanelTelefono1().setCambioTipoComunicacion(true,true);
					getPEPanelTelefono2().setCambioTipoComunicacion(true,false);
				}
				else{
					getPEPanelTelefono1().setCambioTipoComunicacion(false,false);
					getPEPanelTelefono2().setCambioTipoComunicacion(false,false);
				}
				// Class "O" marks the location as foreign, makes street name and number optional
				// and sets the country from the person's nationality. Otherwise, for postal type
				// only, the two fields become required again. For example, choosing "O" and then
				// "H" on a postal address restores both requirements.
				if("O".equals(getAqSimpleComboBoxClase().getCodSelectedAsString())){
					getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setNacional(false);
					getAqTextFieldNombreVia().setRequerido(false);
					getAqTextFieldNumero().setRequerido(false);
					getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setPais(getNacionalidadPersona());
				}else if(getAqSimpleComboBoxTipo().getCodSelectedAsString().compareTo("P") == 0){
					getAqTextFieldNombreVia().setRequerido(true);
					getAqTextFieldNumero().setRequerido(true);
				}
			}
			inicioPanelCriterios = false;
		}
		catch (Exception e) {
		System.out.println("Exception en el método handleValueChanged() de PEPanelCriteriosDomicilios: " + e);
		} 
	}

	/**
	 * Inicializa las Conexiones.
	 */
	private void initialize() {
		// Builds the form: a null layout with fixed 782 by 190 size, every displayed widget added
		// under its own name, then listener wiring and defaults. Widget setup failures are
		// discarded by handleException, so the wiring below still runs.
		try {
			setName("PEPanelDomicilios");
			setLayout(null);
			setSize(782, 190);
			add(getAqLabelTipo(), getAqLabelTipo().getName());
			add(getAqSimpleComboBoxTipo(), getAqSimpleComboBoxTipo().getName());
			add(getAqLabelClase(), getAqLabelClase().getName());
			add(getAqSimpleComboBoxClase(), getAqSimpleComboBoxClase().getName());
			add(getAqLabelTipoVia(), getAqLabelTipoVia().getName());
			add(getAqSimpleComboBoxTipoVia(), getAqSimpleComboBoxTipoVia().getName());
			add(getAqLabelNombreVia(), getAqLabelNombreVia().getName());
			add(getAqTextFieldNombreVia(), getAqTextFieldNombreVia().getName());
			add(getAqLabelNumero(), getAqLabelNumero().getName());
			add(getAqTextFieldNumero(), getAqTextFieldNumero().getName());
			add(getAqLabelPisoPuertaEscalera(), getAqLabelPisoPuertaEscalera().getName());
			add(getAqTextFieldPisoPuertaEscalera(), getAqTextFieldPisoPuertaEscalera().getName());
			add(getAqLabelNumeroMetrosCuadrados(), getAqLabelNumeroMetrosCuadrados().getName());
			add(getAqLabelApartadoCorreos(), getAqLabelApartadoCorreos().getName());
			add(getAqTextFieldApartadoCorreos(), getAqTextFieldApartadoCorreos().getName());
			add(getAqLabelDireccionElectronica(), getAqLabelDireccionElectronica().getName());
			add(getAqTextFieldDireccionElectronica(), getAqTextFieldDireccionElectronica().getName());
			add(getAqLabelPertenencia(), getAqLabelPertenencia().getName());
			add(getAqSimpleComboBoxPertenencia(), getAqSimpleComboBoxPertenencia().getName());
			add(getPEPanelTelefono1(), getPEPanelTelefono1().getName());
			add(getPEPanelTelefono2(), getPEPanelTelefono2().getName());
			add(getAqLabelPersonaContacto(), getAqLabelPersonaContacto().getName());
			add(getAqTextFieldPersonaContacto(), getAqTextFieldPersonaContacto().getName());
			add(getAqLabelIdiomaCorrespondencia(), getAqLabelIdiomaCorrespondencia().getName());
			add(getAqSimpleComboBoxIdiomaCorrespondencia(), getAqSimpleComboBoxIdiomaCorrespondencia().getName());
			add(getAqCheckBoxDomicilioPrincipal(), getAqCheckBoxDomicilioPrincipal().getName());
			add(getAqTextFieldNumInterior(), getAqTextFieldNumInterior().getName());
			// Added after the telephone and location subpanels, so it paints beneath them.
			add(getAqGroupBoxTelefonos(), getAqGroupBoxTelefonos().getName());
			add(getPEPanelUbicaDom(), getPEPanelUbicaDom().getName());
			add(getAqPushButtonUbicaTrab(), getAqPushButtonUbicaTrab().getName());
			add(getPEPanelUbicaTrab(), getPEPanelUbicaTrab().getName());
			add(getAqPushButtonAtras(), getAqPushButtonAtras().getName());
			add(getAqLabelPaginaInternet(), getAqLabelPaginaInternet().getName());
			add(getAqTextFieldPaginaInternet(), getAqTextFieldPaginaInternet().getName());
		} 
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Listeners are attached only after all widgets are added. The value-changed, click and
		// change-selected registrations are all routed back into this panel's handlers.
		getAqSimpleComboBoxTipo().addValueChangedListener(this);		// TIPO DE DOMICILIO
		getAqTextFieldApartadoCorreos().addValueChangedListener(this); // APARTADO DE CORREOS
		getAqSimpleComboBoxClase().addValueChangedListener(this);		// CLASE DE DOMICILIO 
		getAqPushButtonUbicaTrab().addClickListener(this);			// UBICACION DE TRABAJO
		getPEPanelUbicaDom().addChangeSelectedListener(this);		// UBICACION DEL DOMICILIO
		// "O" is removed by its display description and then added back by code, which leaves it
		// present and matches usoOrigen being true.
		getAqSimpleComboBoxClase().removeItem(getAqSimpleComboBoxClase().getTablaDatos().getDescripcion("O"));
		getAqSimpleComboBoxClase().addCodigoAsString("O");
		usoOrigen = true;
		// CONFIGURAR POR DEFECTO
		setTipoDomicilio("P");
		// Defaults are set after the listeners are attached, so any change events they raise go
		// through the same handlers as user changes.
		getAqSimpleComboBoxTipoVia().setSeleccionado(KTCTTVG_CALLE);
		setClaseDomicilio(KPETCDG_HABITUAL);
		getAqSimpleComboBoxPertenencia().setSeleccionado(PERTENENCIA_PROPIO);
		// The location subpanel groups by state and hides the state-code input.
		getPEPanelUbicaDom().setGrupo("ESTADO");
		getPEPanelUbicaDom().setConCodigoEstado(false);
		// Back button and focus listeners are registered here; the key listeners for accent
		// removal were already added in the field getters.
		getAqPushButtonAtras().addClickListener(this);
		getAqTextFieldNombreVia().addFocusListener(this);
		getAqTextFieldPisoPuertaEscalera().addFocusListener(this);
		getAqTextFieldPersonaContacto().addFocusListener(this);
		getAqTextFieldNumero().addFocusListener(this);
		getAqTextFieldNumInterior().addFocusListener(this);
		getAqTextFieldDireccionElectronica().addFocusListener(this);
		getAqTextFieldPaginaInternet().addFocusListener(this);
		getAqTextFieldNombreVia().setCasePolicy("UPPERCASE");
		getPEPanelUbicaDom().setAsentamientoExtranjero(true);
		// Marks the panel as freshly initialised; the first handled change or change-selected
		// event clears the flag.
		inicioPanelCriterios = true;
	}
	/**
	 * Stand-alone launcher that shows the panel in a JFrame sized to the panel.
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame ivjFrame = new javax.swing.JFrame();
			PEPanelCriteriosDomicilios aPanel = new PEPanelCriteriosDomicilios();
			ivjFrame.getContentPane().add("Center", aPanel);
			ivjFrame.setSize(aPanel.getSize());
				ivjFrame.setVisible(true);
		} 
		catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Post-box view. The postal group is hidden before this group is shown because both toggle the
	 * location subpanel's population, province and country block. Reversing the order would hide
	 * that block again.
	 */
	private void mostrarApartadoCorreos() {
		setVisibleDireccionPostal(false);
		setVisibleDireccionElectronica(false);
		setVisibleDireccionTelefonica(false);
		setVisibleApartadoCorreos(true);
		// Only the telephone type makes the first phone required; every other view clears that
		// requirement.
		getPEPanelTelefono1().setRequerido(false);
	}
	
	/**
	 * Electronic view: hides postal, post-box and telephone groups, then shows the address and
	 * web-page inputs.
	 */
	private void mostrarDireccionElectronica() {
		setVisibleDireccionPostal(false);
		setVisibleApartadoCorreos(false);
		setVisibleDireccionTelefonica(false);
		setVisibleDireccionElectronica(true);
		getPEPanelTelefono1().setRequerido(false);
	}

	/**
	 * Postal view. Telephones are hidden first and then shown again by setVisibleDireccionPostal,
	 * which calls setVisibleDireccionTelefonica(true) itself, so postal addresses keep both phone
	 * panels.
	 */
	private void mostrarDireccionPostal() {
		setVisibleApartadoCorreos(false);
		setVisibleDireccionElectronica(false);
		setVisibleDireccionTelefonica(false);
		setVisibleDireccionPostal(true);
		getPEPanelTelefono1().setRequerido(false);
	}
	
	/**
	 * Telephone view: shows only the phone panels and group frame, with the first phone mandatory.
	 */
	private void mostrarDireccionTelefonica() {
		setVisibleDireccionPostal(false);
		setVisibleApartadoCorreos(false);
		setVisibleDireccionElectronica(false);
		setVisibleDireccionTelefonica(true);
		getPEPanelTelefono1().setRequerido(true);
	}

	/**
	 * Workplace view for type "R". Every address group is hidden and the principal checkbox
	 * locked, then the workplace subpanel is shown below the top row, cleared and given a required
	 * physical location. When unido is true the postal inputs are hidden, and the class is forced
	 * to workplace "T" and locked until the next type change unlocks it.
	 */
	public void mostrarDireccionTrab(boolean unido) {
		setVisibleDireccionPostal(false);
		setVisibleApartadoCorreos(false);
		setVisibleDireccionElectronica(false);
		setVisibleDireccionTelefonica(false);
		getAqCheckBoxDomicilioPrincipal().setProtegido(true);
		getPEPanelUbicaTrab().setVisible(unido);
		// Placed at x -17 and y 45, below the type and class combos, unlike
		// mostrarPEPanelUbicaTrab, which covers the whole form from the origin.
		getPEPanelUbicaTrab().setBounds(-17, 45, 700, 97);
		getPEPanelUbicaTrab().clear();
		getPEPanelUbicaTrab().setRequeridoUbicacionFisica(true);
		getAqLabelTipoVia().setVisible(!unido);
		getAqSimpleComboBoxTipoVia().setVisible(!unido);
		getAqLabelNombreVia().setVisible(!unido);
		getAqTextFieldNombreVia().setVisible(!unido);
		getAqLabelNumero().setVisible(!unido);
		getAqTextFieldNumero().setVisible(!unido);
		getAqLabelPisoPuertaEscalera().setVisible(!unido);
		getAqTextFieldPisoPuertaEscalera().setVisible(!unido);
		getAqLabelNumeroMetrosCuadrados().setVisible(!unido);
		getAqTextFieldNumInterior().setVisible(!unido);
		getAqLabelPertenencia().setVisible(!unido);
		getAqSimpleComboBoxPertenencia().setVisible(!unido);
		getPEPanelUbicaDom().setVisible(!unido);
		setVisibleDireccionTelefonica(!unido);
		getAqLabelApartadoCorreos().setVisible(!unido);
		getAqTextFieldApartadoCorreos().setVisible(!unido);
		getAqSimpleComboBoxClase().setSeleccionado(KPETCDG_TRABAJO);
		getAqSimpleComboBoxClase().setProtegida(true);
		getPEPanelTelefono1().setRequerido(false);
	}
	
	/**
	 * Applies the field layout for a type code. The workplace subpanel is closed first, which
	 * re-shows every form widget, so each branch's helper then hides what that type does not use.
	 * Null is treated as postal with an unlocked checkbox; unknown codes also fall back to postal.
	 */
	private  void mostrarDomicilio(java.lang.String tctipdom) {
		mostrarPEPanelUbicaTrab(false);
		getPEPanelUbicaTrab().setRequeridoUbicacionFisica(false);
		// Si el tipo de domicilio es NULL
		if (tctipdom == null) {
			mostrarDomicilio("P");
			getAqCheckBoxDomicilioPrincipal().setProtegido(false);
			return;
		}
		// Muestra los campos que corresponden al tipo de domicilio
		if (tctipdom.equals("E") ||
		    tctipdom.equals("N")) {
			// Electronic and telephone types lock the principal checkbox; postal and post-box
			// types unlock it.
			mostrarDireccionElectronica();
			getAqCheckBoxDomicilioPrincipal().setProtegido(true);
			} 
		else if (tctipdom.equals("P")) {
			mostrarDireccionPostal();
			getAqCheckBoxDomicilioPrincipal().setProtegido(false);
		} else if (tctipdom.equals("A")) {
				mostrarApartadoCorreos();
				getAqCheckBoxDomicilioPrincipal().setProtegido(false);

			} else if (tctipdom.equals("T")) {
				mostrarDireccionTelefonica();
				getAqCheckBoxDomicilioPrincipal().setProtegido(true);
			} else if (tctipdom.equals("R")) {
				// Workplace type: mostrarDireccionTrab locks the checkbox itself, so no extra lock
				// call is needed here.
				mostrarDireccionTrab(true);
			} else {
				mostrarDireccionPostal();
				getAqCheckBoxDomicilioPrincipal().setProtegido(false);
			}
	}
	
	/**
	 * With unido true, replaces the whole form with the workplace subpanel at the origin and shows
	 * the back button. With false, every listed widget becomes visible whatever the current type,
	 * so mostrarDomicilio follows this call with the type-specific helper.
	 */
	public void mostrarPEPanelUbicaTrab(boolean unido) {
		
		getPEPanelUbicaTrab().setVisible(unido);
		getPEPanelUbicaTrab().setBounds(0, 0, 700, 97);
		getAqPushButtonAtras().setVisible(unido);
		getAqLabelTipo().setVisible(!unido);
		getAqSimpleComboBoxTipo().setVisible(!unido);
		getAqLabelClase().setVisible(!unido);
		getAqSimpleComboBoxClase().setVisible(!unido);
		getAqLabelTipoVia().setVisible(!unido);
		getAqSimpleComboBoxTipoVia().setVisible(!unido);
		getAqLabelNombreVia().setVisible(!unido);
		getAqTextFieldNombreVia().setVisible(!unido);
		getAqLabelNumero().setVisible(!unido);
		getAqTextFieldNumero().setVisible(!unido);
		getAqLabelPisoPuertaEscalera().setVisible(!unido);
		getAqTextFieldPisoPuertaEscalera().setVisible(!unido);
		getAqLabelNumeroMetrosCuadrados().setVisible(!unido);
		getAqTextFieldNumInterior().setVisible(!unido);
		getAqLabelPertenencia().setVisible(!unido);
		getAqSimpleComboBoxPertenencia().setVisible(!unido);
		getPEPanelUbicaDom().setVisible(!unido);
		setVisibleDireccionTelefonica(!unido);
		getAqPushButtonUbicaTrab().setVisible(!unido);
		getAqLabelPersonaContacto().setVisible(!unido);
		getAqTextFieldPersonaContacto().setVisible(!unido);
		getAqLabelIdiomaCorrespondencia().setVisible(!unido);
		getAqSimpleComboBoxIdiomaCorrespondencia().setVisible(!unido);
		getAqCheckBoxDomicilioPrincipal().setVisible(!unido);
	}

	/**
	 * Only hides the workplace button; handleValueChanged calls it after each type or class
	 * change.
	 */
	public void muestraUbicaTrab() {
		getAqPushButtonUbicaTrab().setVisible(false);
	}

	/**
	 * Sends a ChangeSelectedEvent with this panel as source to the single observer, if one is set;
	 * exceptions are printed and swallowed.
	 */
	private void notificarObservador() {
		try {
			if (aChangeSelectedListener != null)
			    aChangeSelectedListener.handleChangeSelected(new ChangeSelectedEvent(this));
		} catch (Exception e) {
			System.out.println("Exception en el método notificarObservador() de PePanelCriteriosDomicilios: " + e);
		}
	}
	
	/**
	 * Removes the listener from the multicaster chain, which becomes null when the last one goes.
	 */
	public void removeClickListener(ClickListener l) {
		aClickListener = ClickEventMulticaster.remove(aClickListener, l);
	}

	public void setCdfiliac(java.lang.String newCdfiliac) {
		cdfiliac = newCdfiliac;
	}

	/**
	 * Replaces any earlier observer and notifies the new one immediately, so it can read the
	 * panel's current state straight away.
	 */
	public void setChangeSelectedListener(ChangeSelectedListener observador) {
		aChangeSelectedListener = observador;
		notificarObservador();
	}
	/**
	 * A null class falls back to habitual through a single recursive call with a non-null code.
	 */
	private void setClaseDomicilio(java.lang.String tccldomi) {
		if (tccldomi == null) setClaseDomicilio(KPETCDG_HABITUAL);
		else getAqSimpleComboBoxClase().setSeleccionado(tccldomi);
	}

	/**
	 * Loads the address held by a list item and then validates it, so stored values that break the
	 * rules are flagged as soon as they are shown.
	 */
	void setDatos(PEItemListaDomicilios itemListaDomicilios) {
		setDatos(itemListaDomicilios.kpergcdo.getEstdomic());
		validaciones();				
	}
	/**
	 * Fills the widgets from a record, branching on its type in the same way getDatos does. Any
	 * exception, such as a null column being trimmed, is printed and leaves the panel partly
	 * filled.
	 */
	private void setDatos(Kpergido Kpergcdo) {

		try {
			String tctipdom = Kpergcdo.getTctipdom();
			// The location subpanel is cleared and the type selected before any value is written,
			// so a field-clearing layout change triggered by the type cannot wipe values already
			// loaded.
			getPEPanelUbicaDom().clear();
			getAqSimpleComboBoxTipo().setSeleccionado(tctipdom);
			getAqSimpleComboBoxClase().setSeleccionado(Kpergcdo.getTccldomi());
			// A null contact name is replaced by "" on the record itself before trimming.
			if(Kpergcdo.getNopercon() == null)
				Kpergcdo.setNopercon("");

			getAqTextFieldPersonaContacto().setValue(Kpergcdo.getNopercon().trim());
			String indidiom = Kpergcdo.getIndidiom();

			// A null or blank language clears the selection instead of looking up an empty code.
			if(indidiom == null || indidiom.trim().length() == 0)
				getAqSimpleComboBoxIdiomaCorrespondencia().limpiarItemSeleccionado();
			else
				getAqSimpleComboBoxIdiomaCorrespondencia().setSeleccionado(indidiom.trim());

			// DOMICILIO PRINCIPAL
			boolean checkBox = Kpergcdo.getIndopral().equals("S");
			// A principal address is shown checked and always locked; a non-principal one is
			// locked only when the panel is protected.
			getAqCheckBoxDomicilioPrincipal().setState(checkBox ? 1 : 0);
			if (checkBox)
				getAqCheckBoxDomicilioPrincipal().setProtegido(true);
			else
				getAqCheckBoxDomicilioPrincipal().setProtegido(getProtegido());

			if (tctipdom.equals("E") ||
			    tctipdom.equals("N")) {
				// Re-joins the two columns that getDatos split at 40 characters. Each part is
				// trimmed first, so a 40-character first part ending in a space comes back without
				// that space.
				getAqTextFieldDireccionElectronica().setValue(Kpergcdo.getNovidici().trim() + Kpergcdo.getTxinfadi().trim()); 
				getAqTextFieldPaginaInternet().setValue(Kpergcdo.getTxasient().trim());
				return;
			} 
			else if (tctipdom.equals("P") || tctipdom.equals("A")) {
					
				// Mexican locations are resolved from the internal population code; any other
				// country gets each location part set separately, with the settlement input made
				// optional.
				if(Kpergcdo.getTccopais().trim().equals("MEX"))
					getPEPanelUbicaDom().setPoblacion(Kpergcdo.getTccopine(),Kpergcdo.getNopobl(),Kpergcdo.getTccopost());
				else {
					getPEPanelUbicaDom().setCodigoPais(Kpergcdo.getTccopais());
					getPEPanelUbicaDom().setDescripcionPoblacion(Kpergcdo.getNopobl());
					getPEPanelUbicaDom().setCodigoPostal(Kpergcdo.getTccopost());
					getPEPanelUbicaDom().setDescripcionProvincia(Kpergcdo.getNoprovin());
					getPEPanelUbicaDom().getPEComponenteAsentamiento().setRequerido(false);
				}
				// A non-blank stored province overrides whatever the location lookup filled in.
				if(Kpergcdo.getNoprovin() != null && Kpergcdo.getNoprovin().trim().length() > 0)
					getPEPanelUbicaDom().setDescripcionProvincia(Kpergcdo.getNoprovin());
				// Post boxes return here after loading the box number, so their phone panels are
				// not loaded.
				if (tctipdom.equals("A")) {
					getAqTextFieldApartadoCorreos().setValue(Kpergcdo.getNovidici());
					return;
				} 
				else {
					getAqSimpleComboBoxTipoVia().setSeleccionado(Kpergcdo.getTctipvia());
					getAqTextFieldNombreVia().setValue(Kpergcdo.getNovidici().trim());
					getAqTextFieldNumero().setValue(Kpergcdo.getNuvia().trim());
					// Additional information is loaded only when present, while other text columns
					// are trimmed without a null check.
					if(Kpergcdo.getTxinfadi() != null) 
						getAqTextFieldPisoPuertaEscalera().setValue(Kpergcdo.getTxinfadi().trim());
					// For Mexico, the settlement is set by type and description and the postcode
					// is set again after it; elsewhere only the settlement description is set.
					if(Kpergcdo.getTccopais().trim().equals("MEX")) {
						getPEPanelUbicaDom().setDatosAsentamiento(Kpergcdo.getTctiasen(),Kpergcdo.getTxasient().trim());
						getPEPanelUbicaDom().setCodigoPostal(Kpergcdo.getTccopost());
					}
					else                         
						getPEPanelUbicaDom().setDescripcionAsentamiento(Kpergcdo.getTxasient().trim());
					getAqTextFieldNumInterior().setValue(Kpergcdo.getNuinteri().trim());
					String codigoPertenencia = Kpergcdo.getTccopert();
					// A blank or null ownership code clears the ownership combo.
					if(codigoPertenencia == null || codigoPertenencia.trim().length() == 0)
						getAqSimpleComboBoxPertenencia().limpiarItemSeleccionado();
					else
						getAqSimpleComboBoxPertenencia().setSeleccionado(codigoPertenencia.trim());
				}
			}

			// Phones are loaded for postal and for any type that falls through, such as "T" and
			// "R". Afterwards, a postal or workplace-type record with class "T" also queries the
			// workplace subpanel, using the stored filiation value and the record's address
			// sequence.
			getPEPanelTelefono1().setDatos(Kpergcdo.getEstidtel()[0]);
			getPEPanelTelefono2().setDatos(Kpergcdo.getEstidtel()[1]);

			//Si es domicilio de centro de trabajo, recuperar datos
			if((Kpergcdo.getTctipdom().compareTo("P") == 0) || (Kpergcdo.getTctipdom().compareTo("R") == 0))
				if( Kpergcdo.getTccldomi().compareTo("T") == 0)
					consultarUbicaTrab(getCdfiliac(),Kpergcdo.getCdsecdom());
		}
		catch (Exception e) {
			System.out.println("Exception en el método setDatos() de PEPanelCriteriosDomicilios: " + e);
		}
	}

	public void setDatosCP(String numeroInterno, String descripcionPoblacion, String descripcionProvincia, String descripcionPais) {} 

	/**
	 * Plain setter; handleChangeSelected also updates the flag from the location subpanel.
	 */
	public void setEsNacional(boolean newEsNacional) {
		esNacional = newEsNacional;
	}

	/**
	 * Moves focus to the via-type combo unless that combo is protected.
	 */
	public void setFoco() {
		try {
			if(!getAqSimpleComboBoxTipoVia().isProtegida()) 
				getAqSimpleComboBoxTipoVia().requestFocus();
		}
		catch (Exception e) {
			System.out.println("Exception en el método setFoco() de PEPanelCriteriosDomicilios: " + e);
		}
	}

	/**
	 * Maps a mode character to the lock state. For example, 'M' unlocks the panel and 'C' locks
	 * it.
	 */
	void setModo(char modo) {
		this.modo = modo;
		switch (this.modo) {
			case 'A': case 'U': case 'M': setProtegido(false);
			break;
			default : setProtegido(true); 
		}
	}

	public void setProtegerCamposAsentamiento(boolean proteger) {
	}

	/**
	 * Combos are disabled or enabled, while text fields and subpanels get their own protected
	 * flags. Street name and number are required exactly when the panel is editable. The flag is
	 * stored last, after every widget has been updated.
	 */
	void setProtegido(boolean protegido) {
		getPEPanelUbicaTrab().setProtegido(protegido);
		getAqCheckBoxDomicilioPrincipal().setEnabled(!protegido);
		getAqSimpleComboBoxTipo().setEnabled(!protegido);
		getAqSimpleComboBoxClase().setEnabled(!protegido);
		getAqSimpleComboBoxTipoVia().setEnabled(!protegido);
		getAqSimpleComboBoxPertenencia().setEnabled(!protegido);
		getAqSimpleComboBoxIdiomaCorrespondencia().setEnabled(!protegido);
		getAqTextFieldNombreVia().setProtegido(protegido);
		getAqTextFieldNumero().setProtegido(protegido);
		getAqTextFieldNombreVia().setRequerido(!protegido);
		getAqTextFieldNumero().setRequerido(!protegido);
		getAqTextFieldNumInterior().setProtegido(protegido);
		getAqTextFieldPersonaContacto().setProtegido(protegido);
		getAqTextFieldPisoPuertaEscalera().setProtegido(protegido);
		getAqTextFieldDireccionElectronica().setProtegido(protegido);
		getAqTextFieldPaginaInternet().setProtegido(protegido);
		getAqTextFieldApartadoCorreos().setProtegido(protegido);
		getPEPanelUbicaDom().setProteger(protegido);
		getPEPanelTelefono1().setProtegido(protegido);
		getPEPanelTelefono2().setProtegido(protegido);
		this.protegido = protegido;
	}
	/**
	 * A null type falls back to postal through one recursive call.
	 */
	private void setTipoDomicilio(java.lang.String tctipdom) {
			if (tctipdom == null) setTipoDomicilio("P");
		else getAqSimpleComboBoxTipo().setSeleccionado(tctipdom);
	}

	/**
	 * Shows or hides the post-box input. The box number is cleared in both directions, and the
	 * location block's visibility and requirement follow the same flag.
	 */
	private void setVisibleApartadoCorreos(boolean visible) {
		getAqLabelApartadoCorreos().setVisible(visible);
		getAqTextFieldApartadoCorreos().setVisible(visible);
		getAqTextFieldApartadoCorreos().clear();
		getPEPanelUbicaDom().setVisiblePoblacionProvinciaPais(visible);
		getPEPanelUbicaDom().setRequeridoPoblacionProvinciaPais(visible);
		getAqTextFieldApartadoCorreos().setRequerido(visible);
	}
	/**
	 * Both electronic inputs become required when shown and optional when hidden, and both are
	 * cleared either way; validarMail later relaxes one requirement once the other holds a valid
	 * value.
	 */
	private void setVisibleDireccionElectronica(boolean visible) {
		getAqLabelDireccionElectronica().setVisible(visible);
		getAqTextFieldDireccionElectronica().setVisible(visible);
		getAqTextFieldDireccionElectronica().setRequerido(visible);
		getAqTextFieldDireccionElectronica().clear();
		getAqLabelPaginaInternet().setVisible(visible);
		getAqTextFieldPaginaInternet().setVisible(visible);
		getAqTextFieldPaginaInternet().setRequerido(visible);
		getAqTextFieldPaginaInternet().clear();
	}

    
	/**
	 * Shows or hides the postal block. Street inputs are cleared in both directions, ownership and
	 * via type are reset to their defaults, and both phone panels are cleared. The phone panels
	 * then follow the same visibility, and the "O" class is made available or not.
	 */
	private void setVisibleDireccionPostal(boolean visible) {
		getPEPanelUbicaDom().setVisiblePoblacionProvinciaPais(visible);
		getPEPanelUbicaDom().setRequeridoPoblacionProvinciaPais(visible);
		getPEPanelUbicaDom().setVisibleAsentamiento(visible);
		getPEPanelUbicaDom().setRequeridoAsentamiento(visible);
		getAqTextFieldNombreVia().setVisible(visible);
		getAqTextFieldNombreVia().clear();
		getAqTextFieldNumero().setVisible(visible);
		getAqTextFieldNumero().clear();
		getAqTextFieldNumInterior().setVisible(visible);
		getAqTextFieldNumInterior().clear();
		getAqTextFieldPisoPuertaEscalera().setVisible(visible);
		getAqTextFieldPisoPuertaEscalera().clear();
		getAqLabelNombreVia().setVisible(visible);
		getAqLabelNumero().setVisible(visible);
		getAqLabelNumeroMetrosCuadrados().setVisible(visible);
		getAqLabelPertenencia().setVisible(visible);
		getAqLabelPisoPuertaEscalera().setVisible(visible);
		getAqLabelTipoVia().setVisible(visible);
		getAqSimpleComboBoxPertenencia().setVisible(visible);
		// The defaults are re-applied even when hiding, so a later switch back to postal starts
		// from owned property and street type.
		getAqSimpleComboBoxPertenencia().setSeleccionado(PERTENENCIA_PROPIO);
		getAqSimpleComboBoxTipoVia().setVisible(visible);
		getAqSimpleComboBoxTipoVia().setSeleccionado(KTCTTVG_CALLE);
		getAqSimpleComboBoxTipoVia().setRequerida(visible);
		getAqTextFieldNombreVia().setRequerido(visible);
		getAqTextFieldNumero().setRequerido(visible);
		getPEPanelTelefono1().clear();
		getPEPanelTelefono2().clear();
		// Phone panels are shown along with the postal block, after being cleared above.
		setVisibleDireccionTelefonica(visible);
		visibleOrigen(visible);
	}

	/**
	 * Besides toggling phone visibility, keeps class "S" in the class combo only while the
	 * selected type is "T". The check uses the type combo, not the visible flag. celularSMS
	 * prevents a duplicate add, and removal is done by the code's display description.
	 */
	private void setVisibleDireccionTelefonica(boolean visible) {
		getPEPanelTelefono1().setVisible(visible);
		getPEPanelTelefono2().setVisible(visible);
		getAqGroupBoxTelefonos().setVisible(visible);
		if("T".equals(getAqSimpleComboBoxTipo().getCodSelectedAsString())){
			if(!celularSMS){
				getAqSimpleComboBoxClase().addCodigoAsString("S");
				celularSMS=true;
			}				 
		}else {
			String codigoAUtilizar = getAqSimpleComboBoxClase().getTablaDatos().getDescripcion("S");
			getAqSimpleComboBoxClase().removeItem(codigoAUtilizar);
			celularSMS = false;
		}
	}
	/**
	 * Runs the validation for the current type, and does nothing while the panel is protected.
	 * Only "E" reaches validarMail, so type "N" has no check, and "A", "T" and "R" go to methods
	 * with no checks.
	 */
	public void validaciones() {
		try {
			if(protegido)
				return;
			String codigoDomicilio = getAqSimpleComboBoxTipo().getCodSelectedAsString();
			// Comprobar que tipo es para saber que función utilizar
			if (codigoDomicilio.compareTo("P") == 0)
				// Llamar a la funcion de validar Postales
				validarPostal();
			// Comprobar que tipo es para saber que función utilizar
			else if (codigoDomicilio.compareTo("A") == 0)
				// Llamar a la funcion de validar Apartados
				validarApartado();
			// Comprobar que tipo es para saber que función utilizar
			else if (codigoDomicilio.compareTo("T") == 0)
				// Llamar a la funcion de validar Telefonicos
				validarTelefonico();
			// Comprobar que tipo es para saber que función utilizar
			else if (codigoDomicilio.compareTo("E") == 0)
				// Llamar a la funcion de validar correo electronico
				validarMail();
			else if (codigoDomicilio.compareTo("R") == 0)
				// Llamar a la funcion de validar domicilio de trabajo
				validarTrabajo();
		} catch (Exception e) {
			System.out
					.println("Exception en gnp.pe.cliente.PEPanelCriteriosDomicilios.validaciones(): "
							+ e);
		}
	}
	public void validarApartado() {
	}
	
	/**
	 * Requires at least one of e-mail address and web page, and checks the format of each one that
	 * is filled. The message line is cleared first. A failing field gets status 3 and its message,
	 * and makes the other field required. A valid one releases the other field's requirement. For
	 * example, a blank e-mail with a valid page leaves the e-mail optional.
	 */
	public void validarMail() {
		try {
			// Limpiar lineas de mensaje
			AqSistema.getVentanaMarco().anadirMensajePanelInferior("");
			// Direccion electronica validation
			if (getAqTextFieldDireccionElectronica().getText().trim().compareTo("") == 0) {
				// Both blank: both become required. Resetting the e-mail value to "" also turns
				// whitespace-only input into an empty value.
				if (getAqTextFieldPaginaInternet().getText().trim().compareTo("") == 0) {
					getAqTextFieldDireccionElectronica().setRequerido(true);
					getAqTextFieldPaginaInternet().setRequerido(true);
				}
				getAqTextFieldDireccionElectronica().setValue("");
			} else	if (PEUtilidades.validaMail(getAqTextFieldDireccionElectronica().getValueText()) != true) {
						// An invalid e-mail stops validation here, so the web page is not checked
						// until the e-mail passes.
						getAqTextFieldPaginaInternet().setRequerido(true);
						getAqTextFieldDireccionElectronica().setEstado(3);
						java.lang.String mensaje = new AqObjMensaje(1321, "PE").getDsMensaje();
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(mensaje);
						return;
					} else getAqTextFieldPaginaInternet().setRequerido(false);

			// PAGINA DE INTERNET VALIDATION
			if (getAqTextFieldPaginaInternet().getText().trim().compareTo("") == 0) {
				// Mirror of the e-mail rules for the web page, posting message 1235 when
				// validaPaginaInternet rejects it.
				if (getAqTextFieldDireccionElectronica().getText().trim().compareTo("") == 0) {
					getAqTextFieldDireccionElectronica().setRequerido(true);
					getAqTextFieldPaginaInternet().setRequerido(true);
				}
				getAqTextFieldPaginaInternet().setValue("");
			} else {
				if (PEUtilidades.validaPaginaInternet(getAqTextFieldPaginaInternet().getValueText()) != true) {
					getAqTextFieldDireccionElectronica().setRequerido(true);
					getAqTextFieldPaginaInternet().setEstado(3);
					java.lang.String mensaje = new AqObjMensaje(1235, "PE").getDsMensaje();
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(mensaje);
					return;
				} 
				else getAqTextFieldDireccionElectronica().setRequerido(false);
			}
		}
		catch (Exception e) {
			System.out.println("Exception en gnp.pe.cliente.PEPanelCriteriosDomicilios.validarMail(): " + e);
		}

	}
	/**
	 * Checks postal fields in a fixed order and stops at the first failure: additional
	 * information, then contact, for four contiguous letters (message 1203), then street number
	 * and interior number with invalidoNumeroDomicilio (message 1217). A field that passes keeps
	 * whatever status it had before.
	 */
	public void validarPostal() {

		try {
			java.lang.String mensaje = "";
			if(PEUtilidades.letrasContiguas(getAqTextFieldPisoPuertaEscalera().getText(),4)) {
				getAqTextFieldPisoPuertaEscalera().setEstado(3);
				mensaje = new AqObjMensaje(1203,"PE").getDsMensaje();
				AqSistema.getVentanaMarco().anadirMensajePanelInferior(mensaje);
				return;
			} else if(PEUtilidades.letrasContiguas(getAqTextFieldPersonaContacto().getText(),4)) {
				getAqTextFieldPersonaContacto().setEstado(3);
				mensaje = new AqObjMensaje(1203,"PE").getDsMensaje();
				AqSistema.getVentanaMarco().anadirMensajePanelInferior(mensaje);
				return;
			} 


			// NÚMERO DE CALLE
			if (getAqTextFieldNumero().getValueText() != null) {
				if (PEUtilidades.invalidoNumeroDomicilio(getAqTextFieldNumero().getValueText())) {
				getAqTextFieldNumero().setEstado(3);
				mensaje = new AqObjMensaje(1217,"PE").getDsMensaje();
				AqSistema.getVentanaMarco().anadirMensajePanelInferior(mensaje);
					return;
				}
			}
			// NÚMERO INTERIOR
			if (getAqTextFieldNumInterior().getValueText() != null) {
				if (PEUtilidades.invalidoNumeroDomicilio(getAqTextFieldNumInterior().getValueText())) {
				getAqTextFieldNumInterior().setEstado(3);
				mensaje = new AqObjMensaje(1217,"PE").getDsMensaje();
				AqSistema.getVentanaMarco().anadirMensajePanelInferior(mensaje);
					return;
				}
			}
		} 
		catch (Exception e) {
			System.out.println("Exception en gnp.pe.cliente.PEPanelCriteriosDomicilios.validarPostal(): " + e);
		}
	}
	public void validarTelefonico() {
	}
	
	public void validarTrabajo() {}
	/**
	 * Settea el flag de Origen visible o no
	 * @param visible si la persona es física y visible es true, el uso Origen
	 * queda disponible; en otro caso se quita
	 */
	public void visibleOrigen(boolean visible) {
		// Only a person type of exactly "F" combined with visible true keeps "O" in the list; a
		// different type, "" from an unmatched parent chain, or visible false removes it.
		// usoOrigen stops "O" from being added twice, while removal runs every time.
		try {
			if ((getTipoPersona().compareTo("F") == 0) && visible) {
				if(!usoOrigen){
					getAqSimpleComboBoxClase().addCodigoAsString("O");
					usoOrigen = true;
				}
			} else {
				getAqSimpleComboBoxClase().removeItem(getAqSimpleComboBoxClase().getTablaDatos().getDescripcion("O"));
				usoOrigen = false;
			}
		} catch (Exception e) {
			System.out.println("Exception en gnp.pe.cliente.PEPanelCriteriosDomicilios.visibleOrigen: " + e);
		}
	}
	/*
	 *  Eventos de Keyboard
	 */
	public void keyPressed(java.awt.event.KeyEvent keyEvent) {}

	public void keyReleased(java.awt.event.KeyEvent keyEvent) {}
	/** Elimina acentos en los campos de texto */
	public void keyTyped(java.awt.event.KeyEvent keyEvent) {
		// Only these three fields register this listener; each typed character is replaced by the
		// result of eliminarAcentos before the field receives it.
		if(   (keyEvent.getSource() == getAqTextFieldPersonaContacto() )
			|| (keyEvent.getSource() == getAqTextFieldNombreVia()      )
			|| (keyEvent.getSource() == getAqTextFieldPisoPuertaEscalera()))	
				keyEvent.setKeyChar(PEUtilidades.eliminarAcentos(keyEvent.getKeyChar()));
	}

	/**
	 * Detaches the value-changed and focus listeners when the panel leaves a displayable
	 * hierarchy. They are attached only in initialize, so after this call these widgets no longer
	 * reach this panel's handlers.
	 */
	public void removeNotify() {
		super.removeNotify();
		// Quitar listeners
		getAqSimpleComboBoxTipo().removeValueChangedListener(this);
		getAqTextFieldApartadoCorreos().removeValueChangedListener(this);
		getAqSimpleComboBoxClase().removeValueChangedListener(this);
		getAqTextFieldNombreVia().removeFocusListener(this);
		getAqTextFieldPisoPuertaEscalera().removeFocusListener(this);
		getAqTextFieldPersonaContacto().removeFocusListener(this);
		getAqTextFieldNumero().removeFocusListener(this);
		getAqTextFieldNumInterior().removeFocusListener(this);
		getAqTextFieldDireccionElectronica().removeFocusListener(this);
		getAqTextFieldPaginaInternet().removeFocusListener(this);
	}

}
