/*
 * Swing panel for creating, consulting and maintaining one person. It holds a header
 * identification panel, an AqTab whose panel sets are chosen by code strings, and a row of
 * buttons, all built lazily and wired to this object in initialize. The integer modo drives the
 * behaviour: setModo loads an existing person through the consultation stub and setModoAux
 * rearranges buttons and tab panels, while mode 1 starts empty and creates the record through
 * altaPersona and darDeAltaPersona. handleClick runs the accept, abandon, close, repeat and
 * creation flows, chaining validation services before notifying the parent
 * PEVentanaBusquedaPersonas and closing. The header and tab state callbacks store their states in
 * fields and enable accept when all three are 2, and the timestamps returned by the services are
 * sent back in later maintenance messages.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqBotonAbandonar;
import gnp.ae.presentacion.AqBotonAceptar;
import gnp.ae.presentacion.AqBotonCerrar;
import gnp.ae.presentacion.AqCambioEstadoPestanya;
import gnp.ae.presentacion.AqObjControlPanel;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqTab;
import gnp.ae.presentacion.ChangeListener;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.mc.ModeloDatos.Kmcrgc12;
import gnp.mc.cliente.MCVentanaListadoTareasAvisos;
import gnp.mk.cliente.MKJDialogAgrupacionesAvisos;
import gnp.mk.cliente.MKPanelAsignacionTargetsSegmentos;
import gnp.mk.cliente.MKVentanaPersonaMarketing;
import gnp.pe.ModeloDatos.Kpelrcdb;
import gnp.pe.ModeloDatos.Kpelrcre;
import gnp.pe.ModeloDatos.Kpergido;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.componentes.PECambioValorTipoDocumentoEvent;
import gnp.pe.componentes.PECambioValorTipoDocumentoListener;
import gnp.pe.componentes.PECambioValorTipoPersonaEvent;
import gnp.pe.componentes.PECambioValorTipoPersonaListener;
import gnp.pe.componentes.PEPanelPropuestas;
import gnp.pe.componentes.PePanelIdPersonal;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.comun.PropuestasNomApe;
import gnp.pe.servidor.Kpelicin;
import gnp.pe.servidor.Kpelidg1;
import gnp.pe.servidor.Kpelildf;
import gnp.pe.servidor.Kpelildh;
import gnp.pe.servidor.Kpelilpe;
import gnp.pe.servidor.Kpelimar;
import gnp.pe.servidor.Kpelimpe;
import gnp.pe.servidor.Kpelvcin;
import gnp.pe.servidor.Kpelvdg1;
import gnp.pe.servidor.Kpelvldf;
import gnp.pe.servidor.Kpelvldh;
import gnp.pe.servidor.Kpelvmar;
import gnp.pe.servidor.Kpelvmpe;
import gnp.pe.servidor.KpetrdgeStub;
import gnp.pe.servidor.KpetrfusStub;
import gnp.pe.servidor.KpetrperStub;
import gnp.tablas.TCodigoKPETSES;
import gnp.tc.servidor.Ktclilsf;
import gnp.tc.servidor.Ktclimge;
import gnp.tc.servidor.Ktclvlsf;
import gnp.tc.servidor.Ktclvmge;
import gnp.tc.servidor.TCGeneralesStub;

import java.awt.LayoutManager;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The panel is its own listener for clicks, header value changes, tab state changes, tab switches
 * and header type and document changes. The no-argument and int constructors register it on its
 * child components through initialize.
 */
public class PEPanelAltaMttoPersonas extends javax.swing.JPanel
		implements AqCambioEstadoPestanya, ChangeListener, ClickListener,
		ValueChangedListener, PECambioValorTipoDocumentoListener,
		PECambioValorTipoPersonaListener{

	private JPanel ivjPage = null;
	private AqBotonAbandonar ivjAqBotonAbandonar = null;
	private AqBotonAceptar ivjAqBotonAceptar = null;
	private AqTab ivjAqTab = null;
	private AqPushButton ivjAqPushButtonMarketing = null;
	private AqPushButton ivjAqPushButtonRepetir = null;
	private AqPushButton ivjAqPushButtonAlta = null;
	private PePanelIdPersonal ivjPePanelIdPersonal = null;
	/**
	 * Keeps the header panel handed to PEPadresRelac.despliegaLista when the name uniqueness check
	 * during creation returns anything other than "0".
	 */
	private PePanelIdPersonal panelCP = null;
	private JPanel ivjJPanelHundido = null;
	/**
	 * Tab indices used in mode 1. They have the same numeric values as the MTTO_ constants below,
	 * so the two sets address the same tab positions and the code mixes them freely.
	 */
	private static final int ALTA_DATOS_GENERALES = 0;
	private static final int ALTA_DOMICILIOS = 1;
	private static final int ALTA_DOMICILIACIONES_BANCARIAS = 2;
	private static final int ALTA_PERSONAS_RELACIONADAS = 3;
	private static final int ALTA_OTROS_DATOS = 4;
	/**
	 * Public and equal to 0, like ALTA_DATOS_GENERALES. In modes 4 to 7 this index also addresses
	 * the single domicile or bank panel that setModoAux shows.
	 */
	public static final int MTTO_DATOS_GENERALES = 0;
	private static final int MTTO_DOMICILIOS = 1;
	private static final int MTTO_DOMICILIACIONES_BANCARIAS = 2;
	private static final int MTTO_PERSONAS_RELACIONADAS = 3;
	/**
	 * Index 0 again, used when the tab shows the PR panel set, whose first panel is read as a
	 * PEPadresRelac.
	 */
	private static final int ALTA_PADRES_RELACIONADOS = 0;
	/**
	 * Set only by the int constructor. When it is 1, the PEPadresRelac list is told setOpen(1),
	 * and the accept button then takes the shortcut that hands the selected row to the parent
	 * window.
	 */
	private int open;
	private static final int MTTO_OTROS_DATOS = 4;
	/**
	 * Current mode. setModoAux handles 1 to 7 and maps any other value to 1. The no-argument
	 * constructor leaves it at 0 until setModo is called.
	 */
	private int modo;
	/**
	 * Distinguishes mode 1 before and after the record exists. darDeAltaPersona sets it, and
	 * setModoAux(1) clears it.
	 */
	private boolean altaRealizado = false;
	/**
	 * Last successful consultation response. It is the source for filling the header, the general
	 * data tabs, the residence nationality and the restored header after a person type change.
	 */
	private Kpelvdg1 mensajeVtaConsultaDatosGenerales;
	/**
	 * Timestamps copied from every consultation and maintenance response and written back into the
	 * next maintenance message by getDatosGenerales.
	 */
	private String timestampDatGenFi;
	private String timestampDatGenJu;
	/**
	 * Validity states reported by the header and by the general data and internal data tabs. The
	 * enabling logic compares each of them with 2.
	 */
	private int estadoCabecera;
	private int estadoPestanyaDatGen;
	private int estadoPestanyaDatInt;
	/**
	 * Set by errorConcurrencia(). While true, tab notifications are ignored, accept stops after
	 * saving, and the repeat button clears it and resets to mode 1 instead of saving.
	 */
	private boolean errorConcurrencia;
	private String negocioRelacionado;
	private int fechaAlta;
	/**
	 * Set by every value change in the header and reset whenever the code rewrites the header
	 * fields itself. Abandon and the mode 3 accept prompt read it.
	 */
	private boolean cabeceraModificada = false;
	/**
	 * Copied from the header's cambioNifCif on each header change and sent as Innifmod in
	 * getDatosGenerales.
	 */
	private String nifCifmodificado = "N";
	/**
	 * Filled by obtenerParametrosUsuario when mode 1 starts, and sent as Tccdsbu in every
	 * maintenance and validation message.
	 */
	private String SbuUsuario;
	/**
	 * Point of sale sent as Cdunida1 on creation. It is empty unless the user's unit type is
	 * "0006".
	 */
	private String puntoVenta;
	private AqBotonCerrar ivjBotonCerrar = null;
	private AqPushButton ivjAqPushButtonListaAviso = null;
	private AqPushButton ivjAqPushButtonNuevoAviso = null;
	private boolean dejarAceptar = true;
	/**
	 * Set by handleTipoPerCambiado to true when the header has no code. That method always leaves
	 * it false when it finishes.
	 */
	private boolean cargaDatos = true;
	private int emppymes = 0;
	/**
	 * Set by llenarDatosInternos. When true, a person type change does not restore the header from
	 * the stored consultation.
	 */
	private boolean esContratacion = false;
	/**
	 * Set by modes 4 and 6. When true, the domicile panel takes the residence nationality from the
	 * stored consultation instead of from the general data tab.
	 */
	public boolean busqDom = false;
	public String paisCEE;
	/**
	 * Code of the last person passed to consultaDatosGenerales, null included. setDatosGenerales
	 * uses it to query the full internal data.
	 */
	private String codigoFiliacionPersona;
	private AqPushButton ivjAqPushButtonExpediente = null;
	private AqPushButton ivjAqPushButtonRequeridos = null;
	/**
	 * Cleared at the start of mostrarVentanaDatosFaltantes and changed from outside through
	 * setAbandonarFaltantes. Callers read it after the window closes to decide whether to stop.
	 */
	private boolean abandonarFaltantes = false;
	/**
	 * Cached result of the first successful children lookup for the header's code. It is cleared
	 * when mode 1 starts, together with consultaRealizada.
	 */
	private Kpelvldh estDatHijos;
	/**
	 * Component that had focus in the general data panel when the children detail was requested.
	 * It is passed to PEVentanaDatosHijos.
	 */
	private Object CPComSelected = null;
	private boolean consultaRealizada = false;
	/**
	 * Mode values passed to PEVentanaAdmonCodigoPadre. The Hijos button always passes CONSULTA.
	 */
	private static final int CONSULTA = 1;
	private static final int ADMON = 0;
	/**
	 * Result of PEUtilidades.habilitaCodigoPadre, read once in initialize to enable the two
	 * children buttons.
	 */
	private boolean HABILITA_CODIGO_PADRE = false;
	private PePanelIdPersonal panelTemporal;
	private AqPushButton ivjAqPushButtonHijos = null;
	private AqPushButton ivjAqPushButtonDetalleHijos = null;
	private AqPushButton ivjAqPushButtonContinuarAlta = null;
	private Kpelilpe kpelilpe;
	/**
	 * 1 while the matching-persons list (PR panel set) is shown during creation. Abandon then
	 * closes the window without the unsaved-data prompts.
	 */
	private int CPventana = 0;
	/**
	 * Makes the header's detrminaSiEsHijo check run only on the first switch to a domicile, bank
	 * or general data tab.
	 */
	private boolean yaValidoH = false;
	private PEPanelPropuestas ivjPEPanelPropuestas = null;
	/**
	 * Shared state for the name proposal list: word offsets li and ls, their previous values,
	 * target field type, pending replacement and inferred title.
	 */
	public PropuestasNomApe propuestasNomApe = new PropuestasNomApe();
	/**
	 * Starting item suffix used when paging through KPETSES entries, and the fallback when a page
	 * returns an empty item.
	 */
	private String itemCero = "0000";
	/**
	 * Four-character item number read by llamarServConsTabla. After paging ends it holds the
	 * highest item number seen on the last page.
	 */
	private String numRegistro = null ;
    private String itemUltimo;
	/**
	 * Element code and description of the matching KPETSES entry, rewritten by valida_Lista_OFAC
	 * before being saved by llamarServicioGrabaListaOFAC.
	 */
	private String  cdelem = null;
	private String  dselem = null;
	private String fechaSistema = null;
	/**
	 * "S" ends the paging loop in valida_Lista_OFAC. llamarServConsTabla sets it on the last page
	 * and on every error.
	 */
	private String indUltPag = "N";
	/**
	 * Date typed in the list verification window, as a yyyymmdd number. Zero means no date was
	 * captured; otherwise altaPersona sends it as Fenaccon.
	 */
	private int fenacconOFAC = 0;
   /**
    * Set when the verification window was abandoned or the typed date equals the stored one. While
    * true, the creation button does nothing more.
    */
   private boolean personaOFAC = false;

	/**
	 * Builds and wires all child components. The caller must still call setModo to choose a mode
	 * and load data.
	 */
	public PEPanelAltaMttoPersonas() {
		super();
		initialize();
	}

	/**
	 * Same as the default constructor, and also stores p_modo in open, not in modo.
	 */
	public PEPanelAltaMttoPersonas(int p_modo) {
		super();
		initialize();
		open = p_modo;
	}

	/**
	 * These three constructors only call the JPanel constructor. They do not run initialize, so
	 * the panel has no children or listeners.
	 */
	public PEPanelAltaMttoPersonas(LayoutManager p_layout) {
		super(p_layout);
	}

	public PEPanelAltaMttoPersonas(LayoutManager p_layout,
			boolean p_isDoubleBuffered) {
		super(p_layout, p_isDoubleBuffered);
	}

	public PEPanelAltaMttoPersonas(boolean p_isDoubleBuffered) {
		super(p_isDoubleBuffered);
	}

	public boolean abandonarFaltantes() {
		return abandonarFaltantes;
	}

	/**
	 * Opens the task and notice list for the code currently in the header. Any exception is only
	 * printed.
	 */
	private void abrirMCVentanaListadoTareasAvisos() {
		try {
			MCVentanaListadoTareasAvisos l_objListadoTareasAvisos = new MCVentanaListadoTareasAvisos(
					getCodigoFiliacion());
			l_objListadoTareasAvisos.abrir();
		} catch (Exception e) {
			System.out
					.println("Excepcion en abrirMCVentanaListadoTareasAvisos() de PEPanelAltaMttoPersonas: "
							+ e);
		}
	}

	/**
	 * Opens the notice grouping dialog for the header's current code. Exceptions are printed and
	 * swallowed.
	 */
	private void abrirNuevoAviso() {
		try {
			MKJDialogAgrupacionesAvisos l_miCDAgrupacionesAvisos = new MKJDialogAgrupacionesAvisos();
			l_miCDAgrupacionesAvisos.setCodigoFiliacion(getCodigoFiliacion());
			l_miCDAgrupacionesAvisos.show();
		} catch (Exception e) {
			System.out
					.println("Excepcion en abrirNuevoAviso() de PEPanelAltaMttoPersonas: "
							+ e);
		}
	}

	/**
	 * Opens the marketing window in a mode derived from this panel's mode, and only when its
	 * setModo returns 0.
	 */
	private void abrirVentanaPersonaMarketing() {
		try {
			MKVentanaPersonaMarketing l_miVentanaMarketing = new MKVentanaPersonaMarketing();
			int l_iModo;
			int l_iResultado;
			// Mode 1 maps to 'A', mode 2 to 'C', and every other mode, 3 to 7 included, maps to
			// 'M'.
			switch (getModo()) {
			case 1:
				l_iModo = (int) 'A';
				break;
			case 2:
				l_iModo = (int) 'C';
				break;
			default:
				l_iModo = (int) 'M';
				break;
			}
			l_iResultado = l_miVentanaMarketing.setModo((char) l_iModo,
					getCodigoFiliacion());
			if (l_iResultado == 0) {
				l_miVentanaMarketing.abrir();
			}
		} catch (Exception e) {
			System.out
					.println("Excepcion en abrirVentanaPersonaMarketing() de PEPanelAltaMttoPersonas: "
							+ e);
		}
	}

	/**
	 * Creates the person from the header fields with operation "AL". It returns the new code, or
	 * null when the service fails, the answer is error 1058, a list date was captured, or the
	 * severity is '4' or higher.
	 */
	private String altaPersona() {
		Kpelimpe l_mensaje = new Kpelimpe();
		Kpelvmpe l_respuesta = null;
		int resultadoPregunta;
		// A date captured by valida_Lista_OFAC goes into the creation message; without it Fenaccon
		// is left as built.
		if (fenacconOFAC > 0)
			l_mensaje.getEstiddap().setFenaccon(fenacconOFAC);

		// The identification block is the header's current field values; for document types P, E
		// and X the fiscal identifier is also sent as Cdpasext.
		l_mensaje.setEstidper(getDatosIdentificacion());
		l_mensaje.setCdoperac("AL");
		l_mensaje.setIndexter("N");
		l_mensaje.setIndanorm("N");
		l_mensaje.setTccdsbu(SbuUsuario);
		l_mensaje.setCdunida1(puntoVenta);
		if(l_mensaje.getEstidper().getTctidonc().compareTo("P")==0 ||
			l_mensaje.getEstidper().getTctidonc().compareTo("E")==0 ||
			l_mensaje.getEstidper().getTctidonc().compareTo("X")==0){
			l_mensaje.setCdpasext(l_mensaje.getEstidper().
			getCdidfisc());
		}
		l_mensaje.setTcoriper("P");
		// Loops only while tratarErrorMttoDatosGenerales asks to retry, which it does solely for
		// error 1002 answered with 24. Success breaks out before that test runs.
		do {
			l_respuesta = servicioMttoDatosGenerales(l_mensaje);
			if (l_respuesta == null) {
				return null;
			}
			// Error 1058 always returns null. An answer of 21 switches the panel to mode 3 on the
			// code the service returned; any other answer disables the creation button.
			if (l_respuesta.getCderror() == 1058) {
				resultadoPregunta = mostrarMensaje(1058, (short) 13);
				if (resultadoPregunta == 21)
					setModo(3, l_respuesta.getCdfiliac());
				else
					getAqPushButtonAlta().setEnabled(false);
				return null;
			}
			if (l_respuesta.getCderror() == 0) {
				// With a captured list date the new person is reopened in mode 3 through setModo
				// and null is returned, so darDeAltaPersona skips its creation setup and only
				// re-enables accept.
				if (fenacconOFAC > 0) {
					setModo(3, l_respuesta.getCdfiliac());
					return null;
				}
				break;
			}
		} while (tratarErrorMttoDatosGenerales(l_respuesta.getCderror()));
		// Reached after a success or a non-retried error. A severity below '4' still returns the
		// code and stores the timestamps, even when Cderror was not 0.
		if (l_respuesta.getInseverr() >= '4')
			return null;
		else {
			setTimestampDatGenFi(l_respuesta.getTimefisi());
			setTimestampDatGenJu(l_respuesta.getTimejuri());
			setFechaAlta(l_respuesta.getFealpers());
			return l_respuesta.getCdfiliac();
		}
	}

	/**
	 * Opens the children detail for the component focused in the general data tab. The children of
	 * the header's code are fetched only once and cached in estDatHijos.
	 */
	public void botonDetalleHijosPulsado() {
		// Index 0 holds either the physical or the legal general data panel, so both types are
		// probed; any other panel leaves CPComSelected unchanged.
		if (getAqTab().devolverPanel(0) instanceof PEPanelDatGenFi)
			setCPComSelected(((PEPanelDatGenFi) (getAqTab()
					.devolverPanel(PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES)))
					.dameComponente());
		if (getAqTab().devolverPanel(0) instanceof PEPanelDatGenJu)
			setCPComSelected(((PEPanelDatGenJu) (getAqTab()
					.devolverPanel(PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES)))
					.dameComponente());

		if (getCPComSelected() != null) {
			// Only a response with error 0 marks the lookup as done. A failed lookup is retried on
			// the next press, and the window then opens with whatever estDatHijos holds, possibly
			// null.
			if (!consultaRealizada) {
				try {
					Kpelildh lp_datos2 = new Kpelildh();
					KpetrfusStub lb_Servicio = new KpetrfusStub();
					Kpelvldh lp_Respuesta = new Kpelvldh();
					lp_datos2.setCdfilpad(getPePanelIdPersonal().getCdCodFiliac());
					lp_Respuesta = lb_Servicio.Kpelmldh(lp_datos2);
					if (lp_Respuesta.getCderror() == 0) {
						consultaRealizada = true;
						estDatHijos = lp_Respuesta;
					}
				} catch (Exception e) {
					System.out
							.println("Excepcion en botonDetalleHijosPulsado() de PEPanelAltaMttoPersonas: "
									+ e);
				}
			}
			PEVentanaDatosHijos datosHijos = new PEVentanaDatosHijos(
					getCPComSelected(), estDatHijos);
			datosHijos.show();
		} else {
			// No component was recorded, so only an information dialog is shown.
			JOptionPane.showMessageDialog(this,
					"Posicione el cursor en un campo valido",
					"Información Hijos", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Header state callback. Mode 1 before creation only toggles the creation button; after
	 * creation, and in mode 3, accept and repeat need the header and both tab states to be 2.
	 */
	void cambioEstadoComponenteIdentificacion(int p_nuevoEstado) {
		setEstadoCabecera(p_nuevoEstado);
		try {
			if (modo == 1 && !altaRealizado) {
				setEnabledBotonAlta(p_nuevoEstado == 2);
			} else if (modo == 1 || modo == 3) {
				boolean l_habilitar = (p_nuevoEstado == 2)
						&& (getEstadoPestanyaDatosGenerales() == 2)
						&& (getEstadoPestanyaDatInt() == 2);
				getAqBotonAceptar().setEnabled(l_habilitar);
				getAqPushButtonRepetir().setEnabled(l_habilitar);
			}
		} catch (Exception e) {
			System.out
					.println("Exception en el método cambioEstadoComponenteIdentificacion() "
							+ "del componente PEPanelAltaMttoPersonas: " + e);
		}
	}

	/**
	 * Replaces one word in the first surname, second surname or name field with a proposal. "ENT"
	 * takes the selected list item at offsets li/ls; "TCE" takes the pending replacement at the
	 * previous offsets liAnt/lsAnt.
	 */
	public void cambioPalabraEsc(String evento) {
		// Because && binds before ||, "ENT" runs only while the proposal list is visible, and
		// "TCE" runs regardless of the list.
		if (getPEPanelPropuestas().getListPropuestas().isVisible()
				&& evento == "ENT" || evento == "TCE") {
			String cadenaModificar = "";
			int li = 0;
			int ls = 0;
			if (evento == "ENT") {
				cadenaModificar = getPEPanelPropuestas().getListPropuestas()
						.getSelectedItem();
				li = propuestasNomApe.getLi();
				ls = propuestasNomApe.getLs();
			} else {
				cadenaModificar = propuestasNomApe.getCadenaTCEnc();
				li = propuestasNomApe.getLiAnt();
				ls = propuestasNomApe.getLsAnt();
			}
			String cadenaInicio = "";
			String cadenaFin = "";
			String cadenaFin2 = "";
			// The proposal type picks the field: "1A" Apellido1, "2A" Apellido2, "2N" Nombre. The
			// three branches apply the same splice rules.
			if (propuestasNomApe.getTipoDatPropuest().compareTo("1A") == 0) {
				String cadenaOriginal = getPePanelIdPersonal()
						.getAqTextFieldApellido1().getText();
				// A word not at the start is replaced only when preceded by a space and either
				// followed by a space or ending the text. Otherwise the field is left unchanged.
				if (li != 0) {
					if ((cadenaOriginal.substring(li - 1, li).compareTo(" ") == 0)
							&& (cadenaOriginal.length() > (li + ls))
							&& (cadenaOriginal
									.substring(li + ls, li + ls + 1)
									.compareTo(" ") == 0)) {
						// Example: "DE LA ROSA", li 3, ls 2. Position 2 is a space, the length 10
						// exceeds 5, and position 5 is a space, so "DE " + proposal + " ROSA" is
						// written.
						cadenaInicio = cadenaOriginal.substring(0, li);
						cadenaFin = cadenaOriginal.substring(li + ls,
								cadenaOriginal.length());
						cadenaOriginal = cadenaInicio + cadenaModificar
								+ cadenaFin;
						getPePanelIdPersonal().getAqTextFieldApellido1()
								.setText(cadenaOriginal);
					} else if ((cadenaOriginal.substring(li - 1, li).compareTo(
							" ") == 0)
							&& (li + ls == cadenaOriginal.length())) {
						// Last word case: the text is cut at li and the proposal appended, so
						// nothing after the old word survives.
						cadenaOriginal = cadenaOriginal.substring(0, li)
								+ cadenaModificar;
						getPePanelIdPersonal().getAqTextFieldApellido1()
								.setText(cadenaOriginal);
					}
				} else {
					// Word at offset 0: if a space follows it, the rest of the text is kept after
					// the proposal; otherwise the whole field becomes the proposal.
					if (cadenaOriginal.length() > ls
							&& cadenaOriginal.substring(ls, ls + 1).compareTo(
									" ") == 0) {
						cadenaFin = cadenaOriginal.substring(ls,
								cadenaOriginal.length());
						cadenaOriginal = cadenaModificar + cadenaFin;
						getPePanelIdPersonal().getAqTextFieldApellido1()
								.setText(cadenaOriginal);
					} else
						getPePanelIdPersonal().getAqTextFieldApellido1()
								.setText(cadenaModificar);
				}
			} else if (propuestasNomApe.getTipoDatPropuest().compareTo("2A") == 0) {
				String cadenaOriginal = getPePanelIdPersonal()
						.getAqTextFieldApellido2().getText();
				if (li != 0) {
					if ((cadenaOriginal.substring(li - 1, li).compareTo(" ") == 0)
							&& (cadenaOriginal.length() > (li + ls))
							&& (cadenaOriginal
									.substring(li + ls, li + ls + 1)
									.compareTo(" ") == 0)) {
						cadenaInicio = cadenaOriginal.substring(0, li);
						cadenaFin = cadenaOriginal.substring(li + ls,
								cadenaOriginal.length());
						cadenaOriginal = cadenaInicio + cadenaModificar
								+ cadenaFin;
						getPePanelIdPersonal().getAqTextFieldApellido2()
								.setText(cadenaOriginal);
					} else if ((cadenaOriginal.substring(li - 1, li).compareTo(
							" ") == 0)
							&& (li + ls == cadenaOriginal.length())) {
						cadenaOriginal = cadenaOriginal.substring(0, li)
								+ cadenaModificar;
						getPePanelIdPersonal().getAqTextFieldApellido2()
								.setText(cadenaOriginal);
					}
				} else {
					if (cadenaOriginal.length() > ls
							&& cadenaOriginal.substring(ls, ls + 1).compareTo(
									" ") == 0) {
						cadenaFin = cadenaOriginal.substring(ls,
								cadenaOriginal.length());
						cadenaOriginal = cadenaModificar + cadenaFin;
						getPePanelIdPersonal().getAqTextFieldApellido2()
								.setText(cadenaOriginal);
					} else
						getPePanelIdPersonal().getAqTextFieldApellido2()
								.setText(cadenaModificar);
				}
			} else if (propuestasNomApe.getTipoDatPropuest().compareTo("2N") == 0) {
				String cadenaOriginal = getPePanelIdPersonal()
						.getAqTextFieldNombre().getText();
				if (li != 0) {
					if ((cadenaOriginal.substring(li - 1, li).compareTo(" ") == 0)
							&& (cadenaOriginal.length() > (li + ls))
							&& (cadenaOriginal
									.substring(li + ls, li + ls + 1)
									.compareTo(" ") == 0)) {
						cadenaInicio = cadenaOriginal.substring(0, li);
						cadenaFin = cadenaOriginal.substring(li + ls,
								cadenaOriginal.length());
						cadenaOriginal = cadenaInicio + cadenaModificar
								+ cadenaFin;
						getPePanelIdPersonal().getAqTextFieldNombre().setText(
								cadenaOriginal);
					} else if ((cadenaOriginal.substring(li - 1, li).compareTo(
							" ") == 0)
							&& (li + ls == cadenaOriginal.length())) {
						cadenaOriginal = cadenaOriginal.substring(0, li)
								+ cadenaModificar;
						getPePanelIdPersonal().getAqTextFieldNombre().setText(
								cadenaOriginal);
					}
				} else {
					if (cadenaOriginal.length() > ls
							&& cadenaOriginal.substring(ls, ls + 1).compareTo(
									" ") == 0) {
						cadenaFin = cadenaOriginal.substring(ls,
								cadenaOriginal.length());
						cadenaOriginal = cadenaModificar + cadenaFin;
						getPePanelIdPersonal().getAqTextFieldNombre().setText(
								cadenaOriginal);
					} else
						getPePanelIdPersonal().getAqTextFieldNombre().setText(
								cadenaModificar);
				}
			}
			// The pending "TCE" text is cleared so it is not applied again; after "ENT" the
			// selection is recorded as made.
			if (evento == "TCE")
				propuestasNomApe.setCadenaTCEnc("");
			else
				propuestasNomApe.setSelecList(true);
		}
	}

	/**
	 * Asks the relations tab whether the related business changed, but only in mode 3 or in mode 1
	 * after creation. Otherwise, or on exception, it returns false.
	 */
	boolean cambiosNegocioRelacionado() {
		try {
			if (getModo() == 3)
				return ((PEPanelPersonasRelacionadas) getAqTab()
						.devolverPanel(
								PEPanelAltaMttoPersonas.ALTA_PERSONAS_RELACIONADAS)).cambioNegocio();
			else if (getModo() == 1
					&& altaRealizado == true)
				return ((PEPanelPersonasRelacionadas) getAqTab()
						.devolverPanel(
								PEPanelAltaMttoPersonas.ALTA_PERSONAS_RELACIONADAS)).cambioNegocio();
		} catch (Exception e) {
			System.out
					.println("Exception en el método cambiosNegocioRelacionado() "
							+ "del componente PEPanelAltaMttoPersonas: " + e);
		}
		return false;
	}

	/**
	 * Closes the active window only when it contains this panel, so another window that currently
	 * has focus is left open.
	 */
	private void cerrarVentana() {
		try {
			AqVentana l_ventanaActiva;
			l_ventanaActiva = AqSistema.getVentanaActiva();

			if (l_ventanaActiva != null && l_ventanaActiva.isAncestorOf(this))
				l_ventanaActiva.cerrar();
		} catch (Exception e) {
			System.out
					.println("Exception en el método cerrarVentana() "
							+ "del componente PEPanelAltaMttoPersonas: " + e);
		}
	}

	/**
	 * Loads the person's general data into mensajeVtaConsultaDatosGenerales and the timestamps. A
	 * null code, a failed call or severity '4' or higher leave the previous response in place.
	 */
	private void consultaDatosGenerales(String codigoFiliacion) {
		try {
			// Stored before the null check, so a null code also clears the code later used by
			// setDatosGenerales.
			codigoFiliacionPersona = codigoFiliacion;
			if (codigoFiliacion == null) {
				return;
			}
			Kpelidg1 l_mensaje = new Kpelidg1();
			Kpelvdg1 l_respuesta = null;

			l_mensaje.setCdfiliac(codigoFiliacion);
			// Retries only when the error handler says so. A null response means the stub already
			// reported the problem.
			do {
				l_respuesta = servicioConsultaDatosGenerales(l_mensaje);
				if (l_respuesta == null) {
					return;
				}
			} while (l_respuesta.getCderror() != 0
					&& tratarErrorConsultaDatosGenerales(l_respuesta
							.getCderror()));

			if (l_respuesta.getInseverr() >= '4') {
				return;
			}
			setMensajeVtaConsultaDatosGenerales(l_respuesta);
			setTimestampDatGenFi(l_respuesta.getTimefisi());
			setTimestampDatGenJu(l_respuesta.getTimejuri());
		} catch (Exception e) {
			System.out
					.println("Exception en el método consultaDatosGenerales() "
							+ "del componente PEPanelAltaMttoPersonas: " + e);
		}
		return;
	}

	/**
	 * Wraps the header's components in a control object whose value change events reach
	 * handleValueChanged, which marks the header as modified.
	 */
	private void crearObjetoControlPersona() {
		try {
			AqObjControlPanel l_objControlPersona = new AqObjControlPanel(
					getPePanelIdPersonal().getComponents());
			l_objControlPersona.addValueChangedListener(this);
		} catch (Exception e) {
			System.out
					.println("Exception en el método crearObjetoControlPersona() "
							+ "del PEPanelAltaMttoPersonas: " + e);
		}
	}

	/**
	 * Completes creation. On success it switches the header to 'M' with the new code, selects the
	 * tab set for the person type, puts every tab in 'A', and enables accept, repeat and
	 * marketing.
	 */
	public void darDeAltaPersona() {
		String codigoPersona = null;
		Kpergipe l_data;
		codigoPersona = altaPersona();
		// Creation failed or was redirected. If altaPersona switched to mode 3, accept is enabled
		// for the reopened person.
		if (codigoPersona == null) {
			if (modo == 3)
				setHabilitarBotonAceptar();
		} else {
			// The header is reread and rewritten with the returned code so the new code appears in
			// it.
			l_data = getPePanelIdPersonal().obtenerCampos();
			l_data.setCdfiliac(codigoPersona);
			getPePanelIdPersonal().setModo('M');
			getPePanelIdPersonal().establecerCampos(l_data);
			cabeceraModificada = false;
			altaRealizado = true;
			// The header decides whether the PEVentanaLavadoDinero window opens for the new code.
			if (getPePanelIdPersonal().mostrarExpediente()) {
				PEVentanaLavadoDinero Panel = new PEVentanaLavadoDinero();
				Panel.setCodigoFiliacion(codigoPersona);
				Panel.show();
			}
			// Physical persons ("F") get the AF tab set. Every other value is treated as legal and
			// gets AJ.
			if (l_data.getTcpefiju().equals("F")) {
				getAqTab().mostrarPanel("AF");
				((PEPanelConsultaDatosInternos) getAqTab().devolverPanel(
						PEPanelAltaMttoPersonas.ALTA_OTROS_DATOS)).llenarDatosFiscales(
						0, l_data.getTcpefiju(), l_data.getTctidonc(),
						l_data.getCdidfisc(), " ");
				((PEPanelConsultaDatosInternos) getAqTab().devolverPanel(
						PEPanelAltaMttoPersonas.ALTA_OTROS_DATOS)).llenarOtrosDatos("13", (short) 0,
								"");
				((PEPanelDatGenFi) getAqTab().devolverPanel(
						PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES)).setModoOperacion('A');
				// The identifier goes to the matching field by document type: 'L' to RFC, 'P' to
				// PASAPORTE and 'C' to CURP use Cdidfisc, while 'I' to IFE uses Cdidpers.
				if (l_data.getTctidonc().equals(String.valueOf('L')))
					((PEPanelDatGenFi) getAqTab().devolverPanel(
							PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES)).setRFC(l_data
							.getCdidfisc());
				if (l_data.getTctidonc().equals(String.valueOf('I')))
					((PEPanelDatGenFi) getAqTab().devolverPanel(
							PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES)).setIFE(l_data
							.getCdidpers());
				if (l_data.getTctidonc().equals(String.valueOf('P')))
					((PEPanelDatGenFi) getAqTab().devolverPanel(
							PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES)).setPASAPORTE(l_data
							.getCdidfisc());
				if (l_data.getTctidonc().equals(String.valueOf('C')))
					((PEPanelDatGenFi) getAqTab().devolverPanel(
							PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES)).setCURP(l_data
							.getCdidfisc());
				// Applies a title inferred from the name proposals. It may set resInfirioTitSex to
				// "NN", which the check below reads.
				infiereTitulo();
			} else {
				getAqTab().mostrarPanel("AJ");
				((PEPanelConsultaDatosInternos) getAqTab().devolverPanel(
						PEPanelAltaMttoPersonas.ALTA_OTROS_DATOS)).llenarDatosFiscales(
						0, l_data.getTcpefiju(), l_data.getTctidonc(),
						l_data.getCdidfisc(), " ");
				((PEPanelConsultaDatosInternos) getAqTab().devolverPanel(
						PEPanelAltaMttoPersonas.ALTA_OTROS_DATOS)).llenarOtrosDatos(null, (short) 0, null);
				((PEPanelDatGenJu) getAqTab().devolverPanel(
						PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES)).setModoOperacion('A');
				// Legal persons with document type E and a known CEE country get the CEE company
				// data filled in.
				if ((l_data.getTctidonc().compareTo(String.valueOf('E')) == 0)
						&& (getPePanelIdPersonal().getPaisCEE() != null))
					((PEPanelDatGenJu) getAqTab().devolverPanel(
							PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES)).llenarDatosEmpresasCEE(getPePanelIdPersonal().getPaisCEE());
			}
			((PEPanelDomicilios) getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.ALTA_DOMICILIOS)).setModo(
					'A', codigoPersona);
			((PEPanelDomiciliacionesBancarias) getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.ALTA_DOMICILIACIONES_BANCARIAS)).setModoPanel('A');
			((PEPanelPersonasRelacionadas) getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.ALTA_PERSONAS_RELACIONADAS))
					.setModoPanel('A');
			// The tab replaces the sunken placeholder panel, and both tab states are marked 2 so
			// the state callbacks can enable accept.
			getAqTab().setVisible(true);
			getJPanelHundido().setVisible(false);
			setEstadoPestanyaDatosGenerales(2);
			setEstadoPestanyaDatInt(2);
			getAqPushButtonAlta().setEnabled(false);
			getAqBotonAceptar().setEnabled(true);
			getAqPushButtonRepetir().setEnabled(true);
			getAqPushButtonMarketing().setEnabled(true);
			getAqPushButtonExpediente().setVisible(true);
			getAqPushButtonRequeridos().setVisible(true);
			getAqPushButtonHijos().setVisible(true);
			getAqPushButtonDetalleHijos().setVisible(true);
			// After a physical creation, "SI" or "NN" in the general data panel posts message 1711
			// or 1713 to the bottom panel of the frame.
			if (getAqTab().devolverPanel(0) instanceof PEPanelDatGenFi) {
				if (((PEPanelDatGenFi) getAqTab().devolverPanel(0)).resInfirioTitSex != null) {
					String l_sexo;
					l_sexo = ((PEPanelDatGenFi) getAqTab().devolverPanel(0)).resInfirioTitSex;
					if ((l_sexo.compareTo("SI") == 0)) {
						String l_elMensaje = new AqObjMensaje(
								1711, "PE")
								.getDsMensaje();
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
								l_elMensaje);
					} else if ((l_sexo.compareTo("NN") == 0)) {
						String l_elMensaje = new AqObjMensaje(
								1713, "PE")
								.getDsMensaje();
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
								l_elMensaje);
					}
				}
			}

		}

	}

	/**
	 * Reports whether the domicile, bank or relations tab has unsaved data. Only modes 1 and 3 are
	 * checked; other modes and exceptions return false.
	 */
	private boolean datosMultiplesNoSalvados() {
		try {
			boolean retorno;
			int datosDomicilios;
			int datosDB;
			int datosRelacion;
			if (getModo() == 1) {
				datosDomicilios = PEPanelAltaMttoPersonas.ALTA_DOMICILIOS;
				datosDB = PEPanelAltaMttoPersonas.ALTA_DOMICILIACIONES_BANCARIAS;
				datosRelacion = PEPanelAltaMttoPersonas.ALTA_PERSONAS_RELACIONADAS;
			} else if (getModo() == 3) {
				datosDomicilios = PEPanelAltaMttoPersonas.MTTO_DOMICILIOS;
				datosDB = PEPanelAltaMttoPersonas.MTTO_DOMICILIACIONES_BANCARIAS;
				datosRelacion = PEPanelAltaMttoPersonas.MTTO_PERSONAS_RELACIONADAS;
			}

			else
				return false;
			// Short-circuits, so later panels are not asked once one reports unsaved data.
			retorno = ((PEPanelDomicilios) getAqTab().devolverPanel(
					datosDomicilios)).getDatosNoSalvados()
					|| ((PEPanelDomiciliacionesBancarias) getAqTab()
							.devolverPanel(datosDB)).perdidaDatos()
					|| ((PEPanelPersonasRelacionadas) getAqTab().devolverPanel(
							datosRelacion)).perdidaDatos();
			return retorno;
		} catch (Exception e) {
			System.out.println("Exception en el método datosMultiplesNoSalvados() "
					+ "del PEPanelAltaMttoPersonas: " + e);
			return false;
		}
	}

	/**
	 * Asks the general data panel whether data would be lost. Only modes 1 and 3 are checked, and
	 * any type other than "F" is cast to the legal panel.
	 */
	private boolean datosSimplesNoSalvados() {
		try {
			int datosGenerales;
			if (getModo() == 1)
				datosGenerales = PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES;
			else if (getModo() == 3)
				datosGenerales = PEPanelAltaMttoPersonas.MTTO_DATOS_GENERALES;
			else
				return false;
			if (getDatosIdentificacion().getTcpefiju().equals("F"))
				return ((PEPanelDatGenFi) getAqTab().devolverPanel(
						datosGenerales)).perdidaDatos();
			else
				return ((PEPanelDatGenJu) getAqTab().devolverPanel(
						datosGenerales)).perdidaDatos();
		} catch (Exception e) {
			System.out
					.println("Exception en el método datosSimplesNoSalvados() "
							+ "del PEPanelAltaMttoPersonas: " + e);
			return false;
		}
	}

	/**
	 * Returns 1238 for a physical person whose origin domicile exists while the nationality is
	 * empty or differs from that domicile's country code. Otherwise, including on exceptions, it
	 * returns 0.
	 */
	private int errNacDomOrigen() {
		String l_nacionalidad;
		Kpelimpe ltDatosGen = getDatosGenerales();
		try {
			if (ltDatosGen.getEstidper().getTcpefiju().compareTo("F") == 0) {
				l_nacionalidad = ltDatosGen.getEstiddap().getTcnacper();
				Kpergido mORIGEN = getDomicilioOrigen();
				// Without an origin domicile there is nothing to compare, so no error is reported.
				if (mORIGEN != null) {
					if (l_nacionalidad == null || l_nacionalidad.trim().compareTo("") == 0
							|| l_nacionalidad.compareTo(mORIGEN.getTccopais()) != 0)
						return 1238;
				}
			}
			//para el caso de personas juridicas se determina que no hay error
			else return 0;
		} catch (Exception e) {
		}
		return 0;
	}

	/**
	 * Called on service errors 26 and 1004. Accept stays disabled until repeat clears the flag.
	 */
	void errorConcurrencia() {
		setErrorConcurrencia(true);
		getAqBotonAceptar().setEnabled(false);
	}

	/**
	 * Called on service error 1090: the header's NIF field goes to state 3 and accept is disabled.
	 */
	void errorNifDuplicado() {
		getPePanelIdPersonal().setEstadoAqNifCif(3);
		getAqBotonAceptar().setEnabled(false);
	}

	public void estadoConsultaHijos() {

		getAqPushButtonHijos().setVisible(false);
		getAqPushButtonDetalleHijos().setVisible(false);

	}

	/**
	 * Abandon and close share the same location; setModoAux keeps only one of them visible.
	 */
	private AqBotonAbandonar getAqBotonAbandonar() {
		if (ivjAqBotonAbandonar == null) {
			try {
				ivjAqBotonAbandonar = new gnp.ae.presentacion.AqBotonAbandonar();
				ivjAqBotonAbandonar.setName("AqBotonAbandonar");
				ivjAqBotonAbandonar.setLocation(708, 405);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqBotonAbandonar;
	}

	private AqBotonAceptar getAqBotonAceptar() {
		if (ivjAqBotonAceptar == null) {
			try {
				ivjAqBotonAceptar = new gnp.ae.presentacion.AqBotonAceptar();
				ivjAqBotonAceptar.setName("AqBotonAceptar");
				ivjAqBotonAceptar.setLocation(624, 405);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqBotonAceptar;
	}

	/**
	 * The creation button starts disabled in mode 1. The header state callback enables it, and
	 * setModoAux shows it only in mode 1.
	 */
	private AqPushButton getAqPushButtonAlta() {
		if (ivjAqPushButtonAlta == null) {
			try {
				ivjAqPushButtonAlta = new gnp.ae.presentacion.AqPushButton();
				ivjAqPushButtonAlta.setName("AqPushButtonAlta");
				ivjAqPushButtonAlta.setText("Alta");
				ivjAqPushButtonAlta.setLocation(713, 15);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonAlta;
	}

	/**
	 * Unlike the other buttons, this one registers its click listener here. The second setBounds
	 * call overrides the first, so the width is 81.
	 */
	private AqPushButton getAqPushButtonContinuarAlta() {
		if (ivjAqPushButtonContinuarAlta == null) {
			try {
				ivjAqPushButtonContinuarAlta = new AqPushButton();
				ivjAqPushButtonContinuarAlta.setName("AqPushButtonContinuarAlta");
				ivjAqPushButtonContinuarAlta.setText("Continuar Alta");
				ivjAqPushButtonContinuarAlta.setBounds(711, 15, 85, 21);
				ivjAqPushButtonContinuarAlta
						.addClickListener(this);

				ivjAqPushButtonContinuarAlta.setText("Continuar Alta");
				ivjAqPushButtonContinuarAlta.setBounds(711, 15, 81, 21);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonContinuarAlta;
	}

	/**
	 * Its click listener is VentanaHijosHandler, not this panel. Tab switches show and hide it.
	 */
	private AqPushButton getAqPushButtonDetalleHijos() {
		if (ivjAqPushButtonDetalleHijos == null) {
			try {
				ivjAqPushButtonDetalleHijos = new AqPushButton();
				ivjAqPushButtonDetalleHijos
						.setName("AqPushButtonDetalleHijos");
				ivjAqPushButtonDetalleHijos.setMnemonic('Q');
				ivjAqPushButtonDetalleHijos.setText("");
				ivjAqPushButtonDetalleHijos
						.setImagenHabilitada("PEHijosSmall.gif");
				ivjAqPushButtonDetalleHijos.setBounds(397, 403, 24, 24);
				ivjAqPushButtonDetalleHijos.setActionCommand("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonDetalleHijos;
	}

	private AqPushButton getAqPushButtonExpediente() {
		if (ivjAqPushButtonExpediente == null) {
			try {
				ivjAqPushButtonExpediente = new AqPushButton();
				ivjAqPushButtonExpediente.setName("AqPushButtonExpediente");
				ivjAqPushButtonExpediente.setMnemonic('E');
				ivjAqPushButtonExpediente.setText("Expediente");
				ivjAqPushButtonExpediente.setBounds(138, 405, 80, 21);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonExpediente;
	}

	private AqPushButton getAqPushButtonHijos() {
		if (ivjAqPushButtonHijos == null) {
			try {
				ivjAqPushButtonHijos = new AqPushButton();
				ivjAqPushButtonHijos.setName("AqPushButtonHijos");
				ivjAqPushButtonHijos.setMnemonic('Q');
				ivjAqPushButtonHijos.setText("Hijos");
				ivjAqPushButtonHijos.setBounds(308, 405, 81, 21);
				ivjAqPushButtonHijos.setActionCommand("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonHijos;
	}

	private AqPushButton getAqPushButtonListaAviso() {
		if (ivjAqPushButtonListaAviso == null) {
			try {
				ivjAqPushButtonListaAviso = new gnp.ae.presentacion.AqPushButton();
				ivjAqPushButtonListaAviso.setName("AqPushButtonListaAviso");
				ivjAqPushButtonListaAviso.setText("");
				ivjAqPushButtonListaAviso.setImagenHabilitada("AENotas.gif");
				ivjAqPushButtonListaAviso.setMaximumSize(new java.awt.Dimension(
						5, 5));
				ivjAqPushButtonListaAviso.setActionCommand("");
				ivjAqPushButtonListaAviso
						.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
				ivjAqPushButtonListaAviso.setPreferredSize(new java.awt.Dimension(
						5, 5));
				ivjAqPushButtonListaAviso.setBounds(113, 405, 21, 21);
				ivjAqPushButtonListaAviso.setMinimumSize(new java.awt.Dimension(
						5, 5));
				ivjAqPushButtonListaAviso.setToolTipText("Lista de notas");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonListaAviso;
	}

	private AqPushButton getAqPushButtonMarketing() {
		if (ivjAqPushButtonMarketing == null) {
			try {
				ivjAqPushButtonMarketing = new gnp.ae.presentacion.AqPushButton();
				ivjAqPushButtonMarketing.setName("AqPushButtonMarketing");
				ivjAqPushButtonMarketing.setText("Datos Mkt ...");
				ivjAqPushButtonMarketing.setBounds(6, 405, 80, 21);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonMarketing;
	}

	private AqPushButton getAqPushButtonNuevoAviso() {
		if (ivjAqPushButtonNuevoAviso == null) {
			try {
				ivjAqPushButtonNuevoAviso = new gnp.ae.presentacion.AqPushButton();
				ivjAqPushButtonNuevoAviso.setName("AqPushButtonNuevoAviso");
				ivjAqPushButtonNuevoAviso.setText("");
				ivjAqPushButtonNuevoAviso.setImagenHabilitada("AENota_nueva.gif");
				ivjAqPushButtonNuevoAviso.setMaximumSize(new java.awt.Dimension(
						5, 5));
				ivjAqPushButtonNuevoAviso.setActionCommand("");
				ivjAqPushButtonNuevoAviso
						.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
				ivjAqPushButtonNuevoAviso.setPreferredSize(new java.awt.Dimension(
						5, 5));
				ivjAqPushButtonNuevoAviso.setBounds(89, 405, 21, 21);
				ivjAqPushButtonNuevoAviso.setMinimumSize(new java.awt.Dimension(
						5, 5));
				ivjAqPushButtonNuevoAviso.setToolTipText("Nueva nota");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonNuevoAviso;
	}

	private AqPushButton getAqPushButtonRepetir() {
		if (ivjAqPushButtonRepetir == null) {
			try {
				ivjAqPushButtonRepetir = new gnp.ae.presentacion.AqPushButton();
				ivjAqPushButtonRepetir.setName("AqPushButtonRepetir");
				ivjAqPushButtonRepetir
						.setImagenDeshabilitadaSeleccionada("AERepetir_des.gif");
				ivjAqPushButtonRepetir.setText("Repetir");
				ivjAqPushButtonRepetir.setImagenHabilitada("AERepetir.gif");
				ivjAqPushButtonRepetir.setBounds(540, 405, 80, 21);
				ivjAqPushButtonRepetir.setImagenDeshabilitada("AERepetir_des.gif");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonRepetir;
	}

	private AqPushButton getAqPushButtonRequeridos() {
		if (ivjAqPushButtonRequeridos == null) {
			try {
				ivjAqPushButtonRequeridos = new AqPushButton();
				ivjAqPushButtonRequeridos.setName("AqPushButtonRequeridos");
				ivjAqPushButtonRequeridos.setMnemonic('Q');
				ivjAqPushButtonRequeridos.setText("Inf Faltante");
				ivjAqPushButtonRequeridos.setBounds(221, 405, 81, 21);
				ivjAqPushButtonRequeridos.setActionCommand("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonRequeridos;
	}

	/**
	 * The tab reports panel validity changes to this panel through setObservador; the placeholder
	 * "Page" tab is the only tab inserted here.
	 */
	public gnp.ae.presentacion.AqTab getAqTab() {
		if (ivjAqTab == null) {
			try {
				ivjAqTab = new gnp.ae.presentacion.AqTab();
				ivjAqTab.setName("AqTab");
				ivjAqTab.setBounds(1, 42, 791, 358);
				ivjAqTab.insertTab("Page", null, getPage(), null, 0);
				ivjAqTab.setObservador(this);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTab;
	}

	private AqBotonCerrar getBotonCerrar() {
		if (ivjBotonCerrar == null) {
			try {
				ivjBotonCerrar = new gnp.ae.presentacion.AqBotonCerrar();
				ivjBotonCerrar.setName("BotonCerrar");
				ivjBotonCerrar.setLocation(708, 405);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBotonCerrar;
	}

	private static void getBuilderData() {
	}

	public boolean getBusqDom() {
		return busqDom;
	}

	/**
	 * Read from the header fields on every call, so it reflects whatever the header currently
	 * shows.
	 */
	private String getCodigoFiliacion() {
		return getDatosIdentificacion().getCdfiliac();
	}

	public Object getCPComSelected() {
		return CPComSelected;
	}

	/**
	 * Modes 5 and 7 show the MDB panel set, whose panel 0 setModoAux also treats as the bank
	 * panel; any other mode returns null.
	 */
	Kpelrcdb getCuentaBancariaSeleccionada() {
		if (modo == 5 || modo == 7)
			return ((PEPanelDomiciliacionesBancarias) getAqTab()
					.devolverPanel(PEPanelAltaMttoPersonas.MTTO_DATOS_GENERALES))
					.devolverSeleccionado();
		else
			return null;
	}

	/**
	 * Builds the full maintenance message: general data tab values, header identification,
	 * document and CEE fields, internal data from tab 4, the NIF change flag and the stored
	 * timestamps. It returns null when the tab is missing or anything throws.
	 */
	Kpelimpe getDatosGenerales() {
		try {
			Kpelimpe l_mensaje = getDatosPestanaDatosGenerales();

			if (l_mensaje == null)
				return null;
			l_mensaje.setEstidper(getDatosIdentificacion());
			// Document types P, E and X also send the fiscal identifier as Cdpasext, and type E
			// adds the header's CEE country when present.
			if(l_mensaje.getEstidper().getTctidonc().compareTo("P")== 0 ||
				l_mensaje.getEstidper().getTctidonc().compareTo("E")== 0 ||
				l_mensaje.getEstidper().getTctidonc().compareTo("X")== 0){
				if(l_mensaje.getEstidper().getTctidonc().compareTo("E")== 0){
					if(getPePanelIdPersonal().getPaisCEE() != null){
						l_mensaje.setCddoccee(getPePanelIdPersonal().getPaisCEE());
					}
				}
				l_mensaje.setCdpasext(l_mensaje.getEstidper().getCdidfisc());
			}
			l_mensaje.setFenacres(((PEPanelConsultaDatosInternos) getAqTab()
					.devolverPanel(PEPanelAltaMttoPersonas.MTTO_OTROS_DATOS)).getFechaResidencia());
			l_mensaje.setCdrisknm(((PEPanelConsultaDatosInternos) getAqTab()
					.devolverPanel(PEPanelAltaMttoPersonas.MTTO_OTROS_DATOS)).getRiskName());
			l_mensaje.setFebarsnm(((PEPanelConsultaDatosInternos) getAqTab()
					.devolverPanel(PEPanelAltaMttoPersonas.MTTO_OTROS_DATOS)).getFechaBajaRiskName() 	);
			l_mensaje
					.setInnbonus(((PEPanelConsultaDatosInternos) getAqTab().devolverPanel(
							PEPanelAltaMttoPersonas.MTTO_OTROS_DATOS))
							.getNivelBonusMalus());
			l_mensaje.setNusiniau(((PEPanelConsultaDatosInternos) getAqTab()
					.devolverPanel(PEPanelAltaMttoPersonas.MTTO_OTROS_DATOS)).getNumeroSiniestrosPendientes());
			l_mensaje.setInfraude(((PEPanelConsultaDatosInternos) getAqTab()
					.devolverPanel(PEPanelAltaMttoPersonas.MTTO_OTROS_DATOS)).getIndicadorFraude());
			// The IRPF state maps true to "0" and false to "1".
			if (((PEPanelConsultaDatosInternos) getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.MTTO_OTROS_DATOS)).getEstadoIRPF()) {
				l_mensaje.setTirefipe("0");
			} else {
				l_mensaje.setTirefipe("1");
			}

			l_mensaje.setInnifmod(nifCifmodificado);

			// The timestamps from the last response are sent back with the message.
			l_mensaje.setTimefisi(getTimestampDatGenFi());
			l_mensaje.setTimejuri(getTimestampDatGenJu());
			return l_mensaje;
		} catch (Exception e) {
			System.out
					.println("Exception en el método getDatosGenerales() "
							+ "del PEVentanaAltaMttoPersonas: " + e);
			return null;
		}
	}

	/**
	 * Current header field values as a Kpergipe. Mode changes rewrite the header from this value
	 * to keep its content.
	 */
	Kpergipe getDatosIdentificacion() {
		return getPePanelIdPersonal().obtenerCampos();
	}

	/**
	 * Uses "F" for the physical panel and "J" for the legal one. Any other type throws inside and
	 * ends as a printed message and null.
	 */
	private Kpelimpe getDatosPestanaDatosGenerales() {
		try {
			if (getAqTab().devolverPanel(PEPanelAltaMttoPersonas.MTTO_DATOS_GENERALES) == null) {
				return null;
			}
			if (getDatosIdentificacion().getTcpefiju().equals("F")) {
				return ((PEPanelDatGenFi) getAqTab().devolverPanel(
						PEPanelAltaMttoPersonas.MTTO_DATOS_GENERALES)).getDatosGenerales();
			} else if (getDatosIdentificacion().getTcpefiju().equals("J")) {
				return ((PEPanelDatGenJu) getAqTab().devolverPanel(
						PEPanelAltaMttoPersonas.MTTO_DATOS_GENERALES)).getDatosGenerales();
			} else {
				throw new Exception("Tipo de persona no valido");
			}
		} catch (Exception e) {
			System.out
					.println("Exception en el método getDatosPestanaDatosGenerales() "
							+ "del PEPanelAltaMttoPersonas: " + e);
			return null;
		}
	}

	public boolean getDejarAceptar() {
		return dejarAceptar;
	}

	public Kpergido getDomicilioOrigen() {
		return ((PEPanelDomicilios) getAqTab().devolverPanel(PEPanelAltaMttoPersonas.MTTO_DOMICILIOS)).getDomicilioOrigen();
	}

	public Kpergido getDomicilioPrincipal() {
		return ((PEPanelDomicilios) getAqTab().devolverPanel(PEPanelAltaMttoPersonas.MTTO_DOMICILIOS)).getDomicilioPrincipal();
	}

	/**
	 * Modes 4 and 6 show only the MD domicile panel at index 0; any other mode returns null.
	 */
	Kpergido getDomicilioSeleccionado() {
		if (modo == 4 ||
		  modo == 6)
			return ((PEPanelDomicilios) getAqTab()
					.devolverPanel(PEPanelAltaMttoPersonas.MTTO_DATOS_GENERALES))
					.getDomicilioSeleccionado();
		else
			return null;
	}

	private boolean getErrorConcurrencia() {
		return errorConcurrencia;
	}

	private int getEstadoCabecera() {
		return estadoCabecera;
	}

	private int getEstadoPestanyaDatInt() {
		return estadoPestanyaDatInt;
	}

	private int getEstadoPestanyaDatosGenerales() {
		return estadoPestanyaDatGen;
	}

	int getFechaAlta() {
		return fechaAlta;
	}

	/**
	 * Occupies almost the same bounds as the tab and is shown instead of it in mode 1 until the
	 * record is created.
	 */
	private javax.swing.JPanel getJPanelHundido() {
		if (ivjJPanelHundido == null) {
			try {
				ivjJPanelHundido = new javax.swing.JPanel();
				ivjJPanelHundido.setName("JPanelHundido");
				ivjJPanelHundido.setBorder(new javax.swing.border.EtchedBorder());
				ivjJPanelHundido.setLayout(null);
				ivjJPanelHundido.setBounds(1, 42, 790, 358);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelHundido;
	}

	public Kpergido getMail(){
		return ((PEPanelDomicilios) getAqTab().devolverPanel(PEPanelAltaMttoPersonas.MTTO_DOMICILIOS)).getDomicilioMail();
	}
	private Kpelvdg1 getMensajeVtaConsultaDatosGenerales() {
		return mensajeVtaConsultaDatosGenerales;
	}

	public int getModo() {
		return modo;
	}

	String getNegocioRelacionado() {
		return negocioRelacionado;
	}

	/**
	 * Returns the tab's new main domicile only in mode 3 or in mode 1 after creation; otherwise,
	 * and on exception, it returns null.
	 */
	PEItemListaDomicilios getNuevoDomicilioPrincipal() {
		try {
			if (getModo() == 3)
				return ((PEPanelDomicilios) getAqTab().devolverPanel(PEPanelAltaMttoPersonas.ALTA_DOMICILIOS)).getNuevoDomicilioPrincipal();
			else if (getModo() == 1
					&& altaRealizado == true)
				return ((PEPanelDomicilios) getAqTab().devolverPanel(PEPanelAltaMttoPersonas.ALTA_DOMICILIOS)).getNuevoDomicilioPrincipal();
		} catch (Exception e) {
			System.out.println("Exception en el método getNuevoDomicilioPrincipal() "
							+ "del PEPanelAltaMttoPersonas: " + e);
		}
		return null;
	}

	private javax.swing.JPanel getPage() {
		if (ivjPage == null) {
			try {
				ivjPage = new javax.swing.JPanel();
				ivjPage.setName("Page");
				ivjPage.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPage;
	}

	public PePanelIdPersonal getPePanelIdPersonal() {
		if (ivjPePanelIdPersonal == null) {
			try {
				ivjPePanelIdPersonal = new PePanelIdPersonal();
				ivjPePanelIdPersonal.setName("PePanelIdPersonal");
				// The negative x offset places the header's left edge outside the panel.
				ivjPePanelIdPersonal.setBounds(-26, -3, 738, 44);
				ivjPePanelIdPersonal.getAqLabelimgCalif().setVisible(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPePanelIdPersonal;
	}

	/**
	 * Starts disabled and hidden; llenadoListaPropuestas fills it and decides its visibility.
	 */
	public PEPanelPropuestas getPEPanelPropuestas() {
		if (ivjPEPanelPropuestas == null) {
			try {
				ivjPEPanelPropuestas = new gnp.pe.componentes.PEPanelPropuestas();
				ivjPEPanelPropuestas.setName("PEPanelPropuestas");
				ivjPEPanelPropuestas.setOpaque(true);
				ivjPEPanelPropuestas.setLocation(407, 40);
				ivjPEPanelPropuestas.setEnabled(false);
				ivjPEPanelPropuestas.setCompVisible(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPEPanelPropuestas;
	}

	/**
	 * Relation of type "RLJF" taken from the relations tab.
	 */
	public Kpelrcre getRepresentante() {
		return ((PEPanelPersonasRelacionadas) getAqTab().devolverPanel(PEPanelAltaMttoPersonas.MTTO_PERSONAS_RELACIONADAS))
				.getRelacion("RLJF");
	}

	private String getTimestampDatGenFi() {
		return timestampDatGenFi;
	}

	private String getTimestampDatGenJu() {
		return timestampDatGenJu;
	}

	/**
	 * Single dispatcher for every button registered in initialize. Accept, abandon, close and
	 * repeat return when done; the remaining buttons fall through the later checks, and any
	 * exception is only printed.
	 */
	public void handleClick(gnp.ae.presentacion.ClickEvent e) {
		try {
			// Accept first checks the related-parents shortcut, then in modes 1 and 3 runs the
			// validations and save in order. Only after that are the parent search window and
			// observers notified and the window closed.
			if (e.getSource() == getAqBotonAceptar()) {
				// When the matching-persons list opened with open == 1 is showing, accept skips
				// validation: in mode 1 the selected row goes to the parent's
				// notificacionAltaCodRelac and the window closes.
				if (getAqTab().devolverPanel(0) instanceof PEPadresRelac
						&& ((PEPadresRelac) getAqTab()
								.devolverPanel(PEPanelAltaMttoPersonas.ALTA_PADRES_RELACIONADOS)).getOpen() == 1) {
					try {
						AqVentana l_ventanaActiva = null;
						l_ventanaActiva = AqSistema.getVentanaActiva();
						if (l_ventanaActiva != null
								&& (l_ventanaActiva instanceof gnp.pe.cliente.PEVentanaAltaMttoPersonas)) {
							AqVentana l_padre = l_ventanaActiva
									.getVentanaPadre();
							if (l_padre != null
									&& (l_padre instanceof gnp.pe.cliente.PEVentanaBusquedaPersonas)) {
								if (modo == 1) {
									Object l_fila = new Object();
									l_fila = ((PEPadresRelac) getAqTab()
											.devolverPanel(PEPanelAltaMttoPersonas.ALTA_PADRES_RELACIONADOS)).getFilaSeleccionada();
									((PEVentanaBusquedaPersonas) l_padre)
											.notificacionAltaCodRelac(l_fila);
								}
							}
						}
						cerrarVentana();
						return;
					} catch (Exception ex) {
						System.out
								.println("Excepción en handleClick() de PEPanelAltaMttoPersonas: "
										+ ex);
					}
				}
				// Modes 2 and 4 to 7 skip the validations and the save and go straight to
				// notification and closing.
				if (getModo() == 1
						|| getModo() == 3) {

					// The modal required-data window is skipped when LEY140 requirements are
					// complete. Otherwise abandoning it stops the accept.
					mostrarVentanaDatosFaltantes(
							"LEY140", true, true);
					if (abandonarFaltantes)
						return;
					// Each prompt below stops the accept when the message box returns 22.
					if (datosMultiplesNoSalvados()
							&& mostrarMensaje(
									1065,
									(short) 13) == 22)
						return;
					// si se han modificado datos criticos o la cabecera avisar
					if (getModo() == 3
							&& !salvarDatosGenerales()
							&& mostrarMensaje(
									1064,
									(short) 13) == 22)
						return;

					// A nationality mismatch only informs the user and always stops.
					int l_siNo = errNacDomOrigen();
					if (l_siNo > 0) {
						mostrarMensaje(l_siNo, (short) 10);
						return;
					}

					// A failed call also makes the identification check false, so it too leads to
					// the prompt.
					if (!validacionUnicidadIdentificacion() && mostrarMensaje(
									1097,
									(short) 13) == 22)
						return;
					// Valida si se repite el nombre del asegurado
					String cadenaExistente = getPePanelIdPersonal()
							.validaUnicidadNombre();
					// "0" needs no prompt and "2" always prompts 1322. Any other value is read as
					// an existing person's code and prompts only when it differs from the header's
					// own code.
					if ((cadenaExistente.compareTo("0") == 0)
							|| (cadenaExistente.compareTo("2") == 0)) {
						if ((cadenaExistente.compareTo("2") == 0)
								&& (mostrarMensaje(1322,
										(short) 13) == 22)) {
							return;
						}
					} else if ((cadenaExistente
							.compareTo(getPePanelIdPersonal().getCdCodFiliac()) != 0)
							&& (mostrarMensaje(1322,
									(short) 13) == 22)) {
						return;
					}

					// The four document checks share one pattern: 0 passes, 1002 (also returned on
					// exception) informs and stops, and any other code prompts and stops on 22.
					l_siNo = valida_Unicidad_RFC();
					if (l_siNo != 0) {

						if (l_siNo == 1002) {
							mostrarMensaje(l_siNo, (short) 10);
							return;
						}

						else if (mostrarMensaje(l_siNo, (short) 13) == 22)
							return;
					}
					// validar unicidad CURP
					l_siNo = valida_Unicidad_CURP();
					if (l_siNo != 0) {
						if (l_siNo == 1002) {
							mostrarMensaje(l_siNo, (short) 10);
							return;
						}

						else if (mostrarMensaje(l_siNo, (short) 13) == 22)
							return;
					}
					l_siNo = valida_Unicidad_IFE();
					if (l_siNo != 0) {
						if (l_siNo == 1002) {
							mostrarMensaje(l_siNo, (short) 10);
							return;
						}

						else if (mostrarMensaje(l_siNo, (short) 13) == 22)
							return;
					}
					l_siNo = valida_Unicidad_PASAPORTE();
					if (l_siNo != 0) {
						if (l_siNo == 1002) {
							mostrarMensaje(l_siNo, (short) 10);
							return;
						}

						else if (mostrarMensaje(l_siNo, (short) 13) == 22)
							return;
					}

					// The save must succeed, and no concurrency error may have been raised while
					// it ran.
					if (mantenimientoDatosGenerales() == false)
						return;
					if (getErrorConcurrencia())
						return;
				}

				// Only an active PEVentanaAltaMttoPersonas is notified and closed. Mode 1 reports
				// the creation with true, mode 3 reports the maintenance, and other modes only
				// notify observers.
				AqVentana l_ventanaPadre;
				AqVentana l_ventanaActiva = AqSistema.getVentanaActiva();
				if (l_ventanaActiva != null
						&& (l_ventanaActiva instanceof PEVentanaAltaMttoPersonas)) {
					l_ventanaPadre = l_ventanaActiva.getVentanaPadre();
					if (l_ventanaPadre != null
							&& (l_ventanaPadre instanceof gnp.pe.cliente.PEVentanaBusquedaPersonas)) {
						if (modo == 1)
							((PEVentanaBusquedaPersonas) l_ventanaPadre)
									.notificacionAlta(
											(PEVentanaAltaMttoPersonas) l_ventanaActiva,
											true);
						else if (modo == 3)
							((PEVentanaBusquedaPersonas) l_ventanaPadre)
									.notificacionMtto((PEVentanaAltaMttoPersonas) l_ventanaActiva);
					}

					((PEVentanaAltaMttoPersonas) l_ventanaActiva)
							.notificarObservadores();
					l_ventanaActiva.cerrar();
				}
				return;
			}
			// Abandon prompts before discarding unsaved header or tab data, shows the
			// required-data window, notifies the parent and closes.
			if (e.getSource() == getAqBotonAbandonar()) {
				// With the matching-persons list showing, the window is closed directly, and the
				// steps below still run afterwards.
				if (CPventana == 1) {
					cerrarVentana();
				} else {

					if (cabeceraModificada) {
						if (mostrarMensaje(
								1065,
								(short) 13) == 22)
							return;
					} else {
						// Tab data is checked only once a record exists, that is outside mode 1
						// before creation.
						if (modo != 1
								|| altaRealizado) {
							if (datosSimplesNoSalvados()
									|| datosMultiplesNoSalvados()) {
								if (mostrarMensaje(
										1065,
										(short) 13) == 22)
									return;
							}
						}
					}

				}
				if (!(modo == 1 && !altaRealizado)) {
					// Modal, and built from the stored data rather than the screen. Abandoning it
					// keeps the window open.
					mostrarVentanaDatosFaltantes(
							"LEY140", true, false);
					if (abandonarFaltantes)
						return;
				}

				AqVentana l_ventanaPadre;
				AqVentana l_ventanaActiva = AqSistema.getVentanaActiva();
				if (l_ventanaActiva != null
						&& (l_ventanaActiva instanceof PEVentanaAltaMttoPersonas)) {
					l_ventanaPadre = l_ventanaActiva.getVentanaPadre();
					if (l_ventanaPadre != null
							&& (l_ventanaPadre instanceof gnp.pe.cliente.PEVentanaBusquedaPersonas)) {
						// The parent is told about abandoned work only for mode 1 after creation
						// or for mode 3.
						if (getModo() == 1
								&& altaRealizado)
							((PEVentanaBusquedaPersonas) l_ventanaPadre)
									.notificarAbandonarAlta((PEVentanaAltaMttoPersonas) l_ventanaActiva);
						else if (getModo() == 3)
							((PEVentanaBusquedaPersonas) l_ventanaPadre)
									.notificarAbandonarMtto((PEVentanaAltaMttoPersonas) l_ventanaActiva);
					}
					cerrarVentana();
				}
				return;
			}
			// Close shows the required-data window without blocking. In mode 2 it refreshes the
			// parent list, reading the selected row index before actualizarLista and setting it
			// back afterwards.
			if (e.getSource() == getBotonCerrar()) {
				mostrarVentanaDatosFaltantes("LEY140",
						false, false);
				AqVentana l_ventanaPadre;
				AqVentana l_ventanaActiva = AqSistema.getVentanaActiva();
				if (l_ventanaActiva != null
						&& (l_ventanaActiva instanceof PEVentanaAltaMttoPersonas)) {
					l_ventanaPadre = l_ventanaActiva.getVentanaPadre();
					if (l_ventanaPadre != null
							&& (l_ventanaPadre instanceof gnp.pe.cliente.PEVentanaBusquedaPersonas)
							&& (getModo() == 2)) {
						int indiceSeleccionado = ((PEVentanaBusquedaPersonas) l_ventanaPadre)
								.getIntFilaSeleccinada();
						((PEVentanaBusquedaPersonas) l_ventanaPadre)
								.actualizarLista();
						((PEVentanaBusquedaPersonas) l_ventanaPadre)
								.setIntFilaSeleccionada(indiceSeleccionado);
					}
				}
				cerrarVentana();
				return;
			}
			// Repeat, after a concurrency error, only clears the flag and restarts mode 1.
			// Otherwise it saves, reports the creation to the parent with false, and restarts mode
			// 1 for another entry.
			if (e.getSource() == getAqPushButtonRepetir()) {
				if (getErrorConcurrencia() == true) {
					setErrorConcurrencia(false);
					setModoAux(1);
					return;
				}
				if (mantenimientoDatosGenerales() == true) {
					AqVentana l_ventanaPadre;
					AqVentana l_ventanaActiva = AqSistema.getVentanaActiva();
					if (l_ventanaActiva != null
							&& (l_ventanaActiva instanceof PEVentanaAltaMttoPersonas)) {
						l_ventanaPadre = l_ventanaActiva.getVentanaPadre();
						if (l_ventanaPadre != null
								&& (l_ventanaPadre instanceof gnp.pe.cliente.PEVentanaBusquedaPersonas))
							((PEVentanaBusquedaPersonas) l_ventanaPadre)
									.notificacionAlta(
											(PEVentanaAltaMttoPersonas) l_ventanaActiva,
											false);
					}
					setModoAux(1);
				}
				return;
			}
			// Creation first runs the list check and stops if it flags the person. A name match
			// then shows the matching-persons list and swaps in the continue button; with no match
			// the person is created at once.
			if (e.getSource() == getAqPushButtonAlta()) {
				valida_Lista_OFAC();
				// la persona coincide con la lista OFAC
				if (personaOFAC) {
					return;
				}

				String cadenaExistente = getPePanelIdPersonal()
						.validaUnicidadNombre();
				if (cadenaExistente.compareTo("0") != 0) {
					panelCP = getPePanelIdPersonal();
					CPventana = 0;
					getAqTab().mostrarPanel("PR");
					getAqTab().setVisible(true);
					((PEPadresRelac) getAqTab().devolverPanel(0))
							.despliegaLista(panelCP);
					// The int constructor's value is passed on so that accept can hand a selected
					// row to the parent.
					if (open == 1) {
						((PEPadresRelac) getAqTab().devolverPanel(0))
								.setOpen(1);
					}
					getJPanelHundido().setVisible(false);
					getAqPushButtonAlta().setVisible(false);
					getAqPushButtonContinuarAlta().setVisible(true);
					// Set after the list is shown; abandon and the continue button depend on it.
					CPventana = 1;
				} else {
					getAqPushButtonContinuarAlta().setVisible(false);
					getAqPushButtonAlta().setVisible(true);
					darDeAltaPersona();
				}
			}
			if (e.getSource() == getAqPushButtonMarketing())
				abrirVentanaPersonaMarketing();
			if (e.getSource() == getAqPushButtonListaAviso())
				abrirMCVentanaListadoTareasAvisos();
			if (e.getSource() == getAqPushButtonNuevoAviso())
				abrirNuevoAviso();
			if (e.getSource() == getAqPushButtonExpediente()) {
				PEVentanaLavadoDinero Panel = new PEVentanaLavadoDinero();
				Panel.setCodigoFiliacion(getCodigoFiliacion());
				Panel.show();
			}
			if (e.getSource() == getAqPushButtonRequeridos()) {
				mostrarVentanaDatosFaltantes("CRM", false, true);
			}
			// The administration window gets a copy of the header in a new panel, opened with
			// CONSULTA and filled from position 0.
			if (e.getSource() == getAqPushButtonHijos()) {
				PePanelIdPersonal l_panelcopia = new PePanelIdPersonal();
				l_panelcopia.establecerCampos(getPePanelIdPersonal()
						.obtenerCampos());
				PEVentanaAdmonCodigoPadre ventana = new PEVentanaAdmonCodigoPadre(
						CONSULTA, l_panelcopia);
				ventana.llenarLista((short) 0, null);
				ventana.abrir();
			}
			// Resumes creation after the matching-persons list: hides the tab, swaps the buttons
			// back and creates the person.
			if (e.getSource() == getAqPushButtonContinuarAlta()) {
				CPventana = 0;
				getAqTab().setVisible(false);
				getAqPushButtonContinuarAlta().setVisible(false);
				getAqPushButtonAlta().setVisible(true);
				darDeAltaPersona();
			}
		} catch (Exception ex) {
			System.out
					.println("Excepción en handleClick() de PEPanelAltaMttoPersonas: "
							+ ex);
		}

	}

	/**
	 * Prints the stack trace of errors raised while building components; the getter then returns
	 * whatever the field holds.
	 */
	private void handleException(java.lang.Throwable exception) {
		System.out.println("--------- UNCAUGHT EXCEPTION ---------");
		exception.printStackTrace(System.out);
	}

	/**
	 * Pushes the new document type and number into the internal data tab's fiscal fields, with
	 * date 0 and empty extra values.
	 */
	public void handleTipoDocCambiado(PECambioValorTipoDocumentoEvent e) {
		if (getAqTab().devolverPanel(PEPanelAltaMttoPersonas.ALTA_OTROS_DATOS) != null)
			((PEPanelConsultaDatosInternos) getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.ALTA_OTROS_DATOS)).llenarDatosFiscales(0, "",
					e.getStrNewTipoDocumento(), e.getStrNewDocumento(), "");
	}

	/**
	 * Header person type change. For an existing person in mode 3 it rebuilds the tabs for the new
	 * type and refills them from the stored consultation, then restores the header unless
	 * esContratacion is set.
	 */
	public void handleTipoPerCambiado(PECambioValorTipoPersonaEvent e) {
		try {
			// método definido en el interface

			// con codigo de filiacion la persona ya existe y se recargan sus datos
			if (getCodigoFiliacion() != null
					&& !(getCodigoFiliacion().compareTo(" ") == 0)) {
				cargaDatos = false;
			} else {
				cargaDatos = true;
			}
			if (!cargaDatos) {
				// Only mode 3 rebuilds the tabs. Other modes with a code only get the header
				// restored.
				if (modo == 3) {
					getAqBotonAceptar().setEnabled(true);

					if (getPePanelIdPersonal().getPeFiJu().compareTo("F") == 0) {
						getAqTab().mostrarPanel("MF");
						((PEPanelDatGenFi) getAqTab().devolverPanel(
								PEPanelAltaMttoPersonas.MTTO_DATOS_GENERALES)).setModoOperacion('M');
					} else {
						getAqTab().mostrarPanel("MJ");
						((PEPanelDatGenJu) getAqTab().devolverPanel(
								PEPanelAltaMttoPersonas.MTTO_DATOS_GENERALES)).setModoOperacion('M');
					}
					((PEPanelDomicilios) getAqTab().devolverPanel(
							PEPanelAltaMttoPersonas.MTTO_DOMICILIOS)).setModo(
							'M',
							getDatosIdentificacion().getCdfiliac());
					((PEPanelDomiciliacionesBancarias) getAqTab()
							.devolverPanel(
									PEPanelAltaMttoPersonas.MTTO_DOMICILIACIONES_BANCARIAS))
							.setModoPanel('M');
					((PEPanelPersonasRelacionadas) getAqTab().devolverPanel(
							PEPanelAltaMttoPersonas.MTTO_PERSONAS_RELACIONADAS))
							.setModoPanel('M');
					// The stored consultation is reused rather than queried again.
					Kpelvdg1 l_avisoConsulta = getMensajeVtaConsultaDatosGenerales();
					setDatosGenerales(l_avisoConsulta);
					if (getMensajeVtaConsultaDatosGenerales().getEstidper().getTctidonc().compareTo(String.valueOf('E'))== 0)
							setPaisCEE(getMensajeVtaConsultaDatosGenerales().getEstiddap().getTcnacres());
				}
				if (!esContratacion)
					restaurarCabecera();
			}
			// Always reset, so restaurarCabecera, called just above, sees false and keeps the
			// newly chosen person type.
			cargaDatos = false;
		} catch (Exception ex) {
			System.out
					.println("Excepción en handleTipoPersonaCambiado() de PEPanelAltaMttoPersonas: "
							+ ex);
		}
	}

	public void handleValueChanged(gnp.ae.presentacion.ValueChangedEvent e) {
		/* componente modificado */
		cabeceraModificada = true;
		// The header reports whether its NIF/CIF changed; the value is sent later as Innifmod.
		nifCifmodificado = getPePanelIdPersonal().cambioNifCif;
	}

	/**
	 * Applies the title inferred from the name proposals to the general data panel, unless its
	 * third character is "X". In that case it posts message 1713 and marks the panel "NN".
	 */
	public void infiereTitulo() {
		if (!(propuestasNomApe.getTituloEnc() == null)) {
			if (!(propuestasNomApe.getTituloEnc().compareTo("") == 0)) {
				// Needs a title of at least three characters, since character index 2 is read.
				if (!(propuestasNomApe.getTituloEnc().substring(2, 3)
						.compareTo("X") == 0))
					((PEPanelDatGenFi) getAqTab().devolverPanel(
							PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES)).SetTitulo(propuestasNomApe.getTituloEnc());
				else {
					String l_elMensaje = new AqObjMensaje(
							1713, "PE")
							.getDsMensaje();
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(
							l_elMensaje);
					((PEPanelDatGenFi) getAqTab().devolverPanel(
							PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES)).resInfirioTitSex = "NN";
				}
				// Cleared so the same title is applied only once.
				propuestasNomApe.setTituloEnc("");
			}
		}
	}

	/**
	 * Removes the word at the previous offsets liAnt/lsAnt from the selected field, together with
	 * one adjoining space, after the proposals found it to be a title.
	 */
	public void inforTitulo() {
		int li;
		int ls;
		li = propuestasNomApe.getLiAnt();
		ls = propuestasNomApe.getLsAnt();
		String cadenaInicio = "";
		String cadenaFin = "";
		String cadenaFin2 = "";
		if (propuestasNomApe.getTipoDatPropuest().compareTo("1A") == 0) {
			String cadenaOriginal = getPePanelIdPersonal()
					.getAqTextFieldApellido1().getText();
			if (li != 0) {
				// Middle word: "A B C" with li 2, ls 1 has spaces at 1 and 3, so the text becomes
				// "A" + " " + "C" = "A C".
				if ((cadenaOriginal.substring(li - 1, li).compareTo(" ") == 0)
						&& (cadenaOriginal.length() > (li + ls))
						&& (cadenaOriginal.substring(li + ls, li + ls + 1)
								.compareTo(" ") == 0)) {
					cadenaFin = cadenaOriginal.substring(0, li - 1);
					cadenaFin2 = cadenaOriginal.substring(li + ls + 1,
							cadenaOriginal.length());
					cadenaOriginal = cadenaFin + " " + cadenaFin2;
					getPePanelIdPersonal().getAqTextFieldApellido1().setText(
							cadenaOriginal);
				} else if ((cadenaOriginal.substring(li - 1, li).compareTo(" ") == 0)
						&& (li + ls == cadenaOriginal.length())) {
					// Last word: "ANA MARIA" with li 4, ls 5 ends at 9, so the text is cut before
					// the space to "ANA".
					cadenaFin = cadenaOriginal.substring(0, li - 1);
					cadenaOriginal = cadenaFin;
					getPePanelIdPersonal().getAqTextFieldApellido1().setText(
							cadenaOriginal);
				}
			} else {
				// First word: "DR ANA" with ls 2 has a space at 2, leaving "ANA". A field that is
				// only the word becomes empty.
				if (cadenaOriginal.length() > ls
						&& cadenaOriginal.substring(ls, ls + 1).compareTo(" ") == 0) {
					cadenaFin = cadenaOriginal.substring(ls + 1,
							cadenaOriginal.length());
					cadenaOriginal = cadenaFin;
					getPePanelIdPersonal().getAqTextFieldApellido1().setText(
							cadenaOriginal);
				} else
					getPePanelIdPersonal().getAqTextFieldApellido1().setText("");
			}
		} else if (propuestasNomApe.getTipoDatPropuest().compareTo("2A") == 0) {
			String cadenaOriginal = getPePanelIdPersonal()
					.getAqTextFieldApellido2().getText();
			if (li != 0) {
				if ((cadenaOriginal.substring(li - 1, li).compareTo(" ") == 0)
						&& (cadenaOriginal.length() > (li + ls))
						&& (cadenaOriginal.substring(li + ls, li + ls + 1)
								.compareTo(" ") == 0)) {
					cadenaFin = cadenaOriginal.substring(0, li - 1);
					cadenaFin2 = cadenaOriginal.substring(li + ls + 1,
							cadenaOriginal.length());
					cadenaOriginal = cadenaFin + " " + cadenaFin2;
					getPePanelIdPersonal().getAqTextFieldApellido2().setText(
							cadenaOriginal);
				} else if ((cadenaOriginal.substring(li - 1, li).compareTo(" ") == 0)
						&& (li + ls == cadenaOriginal.length())) {
					cadenaFin = cadenaOriginal.substring(0, li - 1);
					cadenaOriginal = cadenaFin;
					getPePanelIdPersonal().getAqTextFieldApellido2().setText(
							cadenaOriginal);
				}
			} else {
				if (cadenaOriginal.length() > ls
						&& cadenaOriginal.substring(ls, ls + 1).compareTo(" ") == 0) {
					cadenaFin = cadenaOriginal.substring(ls + 1,
							cadenaOriginal.length());
					cadenaOriginal = cadenaFin;
					getPePanelIdPersonal().getAqTextFieldApellido2().setText(
							cadenaOriginal);
				} else
					getPePanelIdPersonal().getAqTextFieldApellido2().setText("");
			}
		} else if (propuestasNomApe.getTipoDatPropuest().compareTo("2N") == 0) {
			String cadenaOriginal = getPePanelIdPersonal()
					.getAqTextFieldNombre().getText();
			if (li != 0) {
				if ((cadenaOriginal.substring(li - 1, li).compareTo(" ") == 0)
						&& (cadenaOriginal.length() > (li + ls))
						&& (cadenaOriginal.substring(li + ls, li + ls + 1)
								.compareTo(" ") == 0)) {
					cadenaFin = cadenaOriginal.substring(0, li - 1);
					cadenaFin2 = cadenaOriginal.substring(li + ls + 1,
							cadenaOriginal.length());
					cadenaOriginal = cadenaFin + " " + cadenaFin2;
					getPePanelIdPersonal().getAqTextFieldNombre().setText(
							cadenaOriginal);
				} else if ((cadenaOriginal.substring(li - 1, li).compareTo(" ") == 0)
						&& (li + ls == cadenaOriginal.length())) {
					cadenaFin = cadenaOriginal.substring(0, li - 1);
					cadenaOriginal = cadenaFin;
					getPePanelIdPersonal().getAqTextFieldNombre().setText(
							cadenaOriginal);
				}
			} else {
				if (cadenaOriginal.length() > ls
						&& cadenaOriginal.substring(ls, ls + 1).compareTo(" ") == 0) {
					cadenaFin = cadenaOriginal.substring(ls + 1,
							cadenaOriginal.length());
					cadenaOriginal = cadenaFin;
					getPePanelIdPersonal().getAqTextFieldNombre().setText(
							cadenaOriginal);
				} else
					getPePanelIdPersonal().getAqTextFieldNombre().setText("");
			}
		}
		// Cleared so the removal is not repeated on the next proposal round.
		propuestasNomApe.setEncontPorTitulo(false);
	}

	/**
	 * Builds the fixed 800x432 layout, adds every component, enables the children buttons from
	 * configuration, installs the tab's panel table and registers all listeners. It does not set
	 * the mode.
	 */
	private void initialize() {
		try {
			setName("PEPanelAltaMttoBusquedaPersonas");
			setLayout(null);
			setSize(800, 432);
			setVisible(true);
			add(getAqBotonAceptar(), getAqBotonAceptar().getName());
			add(getAqBotonAbandonar(), getAqBotonAbandonar().getName());
			add(getPePanelIdPersonal(), getPePanelIdPersonal().getName());
			add(getAqTab(), getAqTab().getName());
			add(getAqPushButtonRepetir(), getAqPushButtonRepetir().getName());
			add(getAqPushButtonMarketing(), getAqPushButtonMarketing().getName());
			add(getAqPushButtonAlta(), getAqPushButtonAlta().getName());
			add(getJPanelHundido(), getJPanelHundido().getName());
			add(getBotonCerrar(), getBotonCerrar().getName());
			add(getAqPushButtonNuevoAviso(), getAqPushButtonNuevoAviso().getName());
			add(getAqPushButtonListaAviso(), getAqPushButtonListaAviso().getName());
			add(getAqPushButtonExpediente(), getAqPushButtonExpediente().getName());
			add(getAqPushButtonRequeridos(), getAqPushButtonRequeridos().getName());
			add(getAqPushButtonHijos(), getAqPushButtonHijos().getName());
			add(getAqPushButtonDetalleHijos(), getAqPushButtonDetalleHijos().getName());
			add(getAqPushButtonContinuarAlta(),
					getAqPushButtonContinuarAlta().getName());
			add(getPEPanelPropuestas(), getPEPanelPropuestas().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Both children buttons follow the same configuration flag.
		HABILITA_CODIGO_PADRE = new PEUtilidades().habilitaCodigoPadre();
		getAqPushButtonHijos().setEnabled(HABILITA_CODIGO_PADRE);
		getAqPushButtonDetalleHijos().setEnabled(HABILITA_CODIGO_PADRE);

		getAqPushButtonContinuarAlta().setVisible(false);

		getPePanelIdPersonal().setGrupo("IDENTIFICACION_PERSONA");
		// añadir los listener
		crearObjetoControlPersona();
		getAqTab().addValueChangedListener(this);
		// The code strings later passed to mostrarPanel (AF, AJ, MF, MJ, MD, MDB, PR) are handled
		// by the AqTab with this table installed.
		PETablaConfPanelAltaMttoPersonas l_tabla = new PETablaConfPanelAltaMttoPersonas();
		getAqTab().setTablaPaneles(l_tabla);
		emppymes = new PEUtilidades().getEstructurasCompetenciales();

		getPePanelIdPersonal().addCambioValorTipoPersonaListener(this);
		getPePanelIdPersonal().addCambioValorTipoDocumentoListener(this);
		getAqPushButtonAlta().addClickListener(this);
		getBotonCerrar().addClickListener(this);
		getAqBotonAceptar().addClickListener(this);
		getAqBotonAbandonar().addClickListener(this);
		getAqPushButtonRepetir().addClickListener(this);
		getAqPushButtonMarketing().addClickListener(this);
		getAqPushButtonNuevoAviso().addClickListener(this);
		getAqPushButtonListaAviso().addClickListener(this);
		getAqPushButtonExpediente().addClickListener(this);
		getAqPushButtonRequeridos().addClickListener(this);
		getAqPushButtonHijos().addClickListener(this);
		// The detail button gets the inner handler, which acts according to the selected tab.
		getAqPushButtonDetalleHijos().addClickListener(new VentanaHijosHandler());

		// Cleared after the listeners are attached, so the header starts unmodified.
		cabeceraModificada = false;
		AqTab l_obj = getAqTab();
		// Tab switches reach stateChanged, which loads tab data lazily and updates the window
		// title.
		l_obj.addChangeListener(this);
	}

	public boolean isCargaDatos() {
		return cargaDatos;
	}

	/**
	 * Lists KPETSES rows for ESREGIST "R" and the header's person type, starting at
	 * primerElemento. It updates numRegistro, and indUltPag on the last page or on an error.
	 */
	public void llamarServConsTabla(String primerElemento){
		try{
			try{
				TCGeneralesStub tgSercivio = new TCGeneralesStub();
				Ktclvlsf ltRespuesta;
				Ktclilsf miTabla = new Ktclilsf();
				String x = null;
				miTabla.setCdtabla("KPETSES");  // Código del tipo de elemento
				miTabla.setCdempres("0001");
				miTabla.setCdidioma("ES");
				miTabla.setCdcampo1("ESREGIST");
				miTabla.setCdcampo2("TCPEFIJU");
				miTabla.setCdcampo3("NUCOPEEM");
				miTabla.setValorcd1("R");
				miTabla.setValorcd2(
				getPePanelIdPersonal().obtenerCampos().getTcpefiju());
				miTabla.setValorcd3("");
				miTabla.setCdprimge(primerElemento);
				// When more pages follow, the item number is taken from the entry at index 49 of
				// the returned list.
				int valorItem = 49;
				ltRespuesta = tgSercivio.listaSemiflexibles(miTabla);
				// On an error the page is treated as the last one, so the caller's paging loop
				// ends.
				if(ltRespuesta.getInseverr() >= '4'){
					System.out.println("Error en el servicio de lista:" );
					indUltPag = "S";
				}else{
					// On the last page every returned entry is visited and numRegistro keeps the
					// last one's characters 2 to 5, trimmed. With no entries the previous value
					// stays.
					if(ltRespuesta.inultpag.equals("S")){
						indUltPag = ltRespuesta.inultpag;
						for(int i=0;i<ltRespuesta.getNuocurre();i++){
							numRegistro = ltRespuesta.getCdlisreg()[i].
							cdelemen.substring(2,6).trim();
						}
						return;
					}else
						numRegistro = ltRespuesta.getCdlisreg()[valorItem].
						cdelemen.substring(2,6).trim();
			    }
			}catch(AqObjMensaje miMensaje){
				// Service exceptions also end paging.
				indUltPag = "S";
				System.out.println(
				"Excepcion de los servicios de distribución" + miMensaje);
			}
		}catch(Exception ex){
			System.out.println( "PEPanelAltaMttoPersonas: " +
				"Excepcion en el metodo llamarServConsTabla " +ex);
			indUltPag = "S";
		}
	}

	 /**
	  * Saves cdelem/dselem as a new KPETSES element with operation "AL". Errors 26 and 27 and any
	  * other failure are only printed, and nothing is returned to the caller.
	  */
	 public void llamarServicioGrabaListaOFAC(){
			try{
				String l_elemento = new String();

				try{
				  	TCGeneralesStub tgSercivio = new TCGeneralesStub();
					Ktclvmge ltRespuesta;
			  		Ktclimge miTabla = new Ktclimge();
			  		String x = null;

			  		miTabla.setCdoperac("AL");
			  		miTabla.getRegistro().setCdtabla("KPETSES");
			  		miTabla.getRegistro().setCdelemen(cdelem);
			  		miTabla.getRegistro().setDselemen(dselem);
			  		miTabla.getRegistro().setCdempres("0001");
			  		miTabla.getRegistro().setCdidioma("ES");
					ltRespuesta = tgSercivio.mttoElemento(miTabla);
					if(ltRespuesta.getInseverr() >= '4'){
						if(ltRespuesta.getCderror() == 26){
							System.out.println(
							"Error de duplicidad, " +
							"otro usuario ha modificado el registro" );
						}else if(ltRespuesta.getCderror() == 27){
								System.out.println(
								"Error de duplicidad, otro usuario ha "+
								"suprimido el registro" );
						}else{
							System.out.println(
							"Error en la alta/modificación del elemento:" );
						}
					}
				}catch(Exception miMensaje){
					System.out.println(
					"Excepcion de los servicios de distribución " + miMensaje);
				}
			}catch(Exception ex){
				System.out.println( "PEPanelAltaMttoPersonas: " +
									"Excepcion en el metodo llamarServicioGrabaListaOFAC " +ex);
			}
	 }

	/**
	 * Asks the proposal helper to validate the typed text. It applies a pending replacement or
	 * removes a word found as a title, then shows the proposals or hides the list.
	 */
	public void llenadoListaPropuestas(int tipoValidaPropuesta, String tipoDato, String modoValida) {
		propuestasNomApe.validaPropuestasList(tipoValidaPropuesta, tipoDato, modoValida);

		if (propuestasNomApe.getCadenaTCEnc().compareTo("") != 0)
			cambioPalabraEsc("TCE");
		if (propuestasNomApe.isEncontPorTitulo())
			inforTitulo();
		// modoValida is also the proposal type used to place the list under its field.
		if (propuestasNomApe.getListaDePropuestas().size() > 0)
			llenadoListaPropuestas(propuestasNomApe.getListaDePropuestas(), modoValida);
		else
			getPEPanelPropuestas().setCompVisible(false);
	}

	/**
	 * Refills the list and selects its first item. "1A", "2A" and "2N" place it at x 406, 513 and
	 * 617, and visibility follows the helper's isOcultaLista.
	 */
	public void llenadoListaPropuestas(ArrayList lista, String tipoDatPropuest) {
		getPEPanelPropuestas().getListPropuestas().removeAll();
		for (int i = 0; i <= lista.size() - 1; i++)
			getPEPanelPropuestas().getListPropuestas().add((String) lista.get(i));
		getPEPanelPropuestas().getListPropuestas().select(0);
		if (tipoDatPropuest.compareTo("1A") == 0)
			getPEPanelPropuestas().setLocation(406, 40);
		else if (tipoDatPropuest.compareTo("2A") == 0) {
			getPEPanelPropuestas().setLocation(513, 40);
		} else if (tipoDatPropuest.compareTo("2N") == 0) {
			getPEPanelPropuestas().setLocation(617, 40);
		}
		getPEPanelPropuestas().setCompVisible(propuestasNomApe.isOcultaLista());
	}

	/**
	 * Prefills the header from an outside origin and records the contratacion flag. Origin 2 sets
	 * the document, origin 3 sets the names by person type, and other origins only validate the
	 * postal code.
	 */
	public void llenarDatosInternos(boolean contratacion,
			int origenDatosInternos, char tipoPersona, String tipoNif,
			String nif, String apellido1, String apellido2, String nombre,
			String razonSocial) {
		try {
			esContratacion = contratacion;
			switch (origenDatosInternos) {
			case 2:
				// tipoNif must hold at least one character, since only its first character is
				// used.
				getPePanelIdPersonal().setTipoNif(tipoNif.charAt(0));
				getPePanelIdPersonal().setNifCif(nif);
				break;
			case 3:
				if (tipoPersona == 'F') {
					getPePanelIdPersonal().setTipoPersona("F".trim());
					getPePanelIdPersonal().setApellido1(apellido1);
					getPePanelIdPersonal().setApellido2(apellido2);
					getPePanelIdPersonal().setNombre(nombre);
				} else if (tipoPersona == 'J') {
					getPePanelIdPersonal().setTipoPersona("J".trim());
					getPePanelIdPersonal().setRazonSocial(razonSocial);
				} else {
					getPePanelIdPersonal().setTipoPersona("F".trim());
				}
				break;
			}
			// Runs for every origin, and the postal code search button is then hidden.
			getPePanelIdPersonal().validaCP();
			getPePanelIdPersonal().getAqPushButtonBusqCP().setVisible(false);

		} catch (Exception e) {
			System.out
					.println("Exception en llenarDatosInternos de PePanelIdPersonal: "
							+ e);
		}
	}

	/**
	 * Shows the panel alone in a frame without calling setModo, so it stays in mode 0.
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			PEPanelAltaMttoPersonas aPanelAltaMttoPersonas;
			aPanelAltaMttoPersonas = new PEPanelAltaMttoPersonas();
			frame.getContentPane().add("Center", aPanelAltaMttoPersonas);
			frame.setSize(aPanelAltaMttoPersonas.getSize());
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Saves the general data with operation "MO" in modes 1 and 3. After a successful save it
	 * sends the ARI origin when one is set, stores VIP data and keeps the new timestamps.
	 */
	private boolean mantenimientoDatosGenerales() {
		Kpelvmpe l_respuesta = null;

		if (modo != 1
				&& modo != 3)
			return false;

		Kpelimpe l_mensaje = getDatosGenerales();
		// In mode 1 accept and repeat are enabled only once altaPersona has created the record, so
		// this update is applied to an existing record.
		l_mensaje.setCdoperac("MO");
		l_mensaje.setIndexter("N");
		l_mensaje.setTccdsbu(SbuUsuario);

		// Retries only while the error handler asks to; a null response returns false.
		do {
			l_respuesta = servicioMttoDatosGenerales(l_mensaje);
			if (l_respuesta == null)
				return false;
		} while (l_respuesta.getCderror() != 0
				&& tratarErrorMttoDatosGenerales(l_respuesta.getCderror()));

		if (l_respuesta.getInseverr() >= '4')
			return false;
		else {
			KpetrdgeStub lb_Servicio;
			Kpelimar msgARI = new Kpelimar();
			Kpelvmar respuesta = new Kpelvmar();
			// The ARI message uses "AL" in mode 1 and "MO" in mode 3, and is sent only when the
			// origin is not empty; a failure is printed and does not fail the save.
			if (getModo() == 1) {
				msgARI.setCdoperac("AL");
			} else {
				msgARI.setCdoperac("MO");
			}
			msgARI.setCdfiliac(getCodigoFiliacion());
			String d = "";
			d = ((PEPanelConsultaDatosInternos) getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.MTTO_OTROS_DATOS)).getOrigPerARI();
			if (d != null && d.compareTo("") != 0) {
				msgARI.setOrigenpe(d);
				lb_Servicio = new KpetrdgeStub();
				try {
					respuesta = lb_Servicio.Kpelmmar(msgARI);
				} catch (Exception ex) {
					System.out
							.println("Error: en la carga de Información ARI "
									+ ex);
				}
			}

			((PEPanelConsultaDatosInternos) getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.MTTO_OTROS_DATOS)).guardarDatosVIP();
			// Later saves send these timestamps back.
			setTimestampDatGenFi(l_respuesta.getTimefisi());
			setTimestampDatGenJu(l_respuesta.getTimejuri());
			return true;
		}
	}

	/**
	 * Shows message id from the "PE" catalogue in the given box mode and returns the user's
	 * answer, which callers compare with 21, 22 or 24.
	 */
	private short mostrarMensaje(int id, short modoMensaje) {
		AqCajaMensaje l_elMensaje = new AqCajaMensaje(
				AqSistema.getVentanaMarco());
		return l_elMensaje.mostrar(new AqObjMensaje(id, "PE"), modoMensaje);
	}

	/**
	 * Same box and catalogue as mostrarMensaje, used for message 9923.
	 */
	private short enviaMensaje(int id, short modoMensaje) {
		AqCajaMensaje l_elMensaje = new AqCajaMensaje(
				AqSistema.getVentanaMarco());
		return l_elMensaje.mostrar(new AqObjMensaje(id, "PE"), modoMensaje);
	}

	/**
	 * Variant that passes three extra strings into the message text; used for error 9909 with the
	 * document name.
	 */
	private short mostrarMensaje(int id, short modoMensaje, String compIden,
			String domOrigen, String dirFis) {
		AqCajaMensaje l_elMensaje = new AqCajaMensaje(
				AqSistema.getVentanaMarco());
		return l_elMensaje.mostrar(new AqObjMensaje(id, "PE", compIden,
				domOrigen, dirFis), modoMensaje);
	}

	/**
	 * Shows the window of missing required data. LEY140 is skipped when its requirements are
	 * complete; personaViva picks the on-screen data, otherwise the stored data is used.
	 */
	public void mostrarVentanaDatosFaltantes(String l_quePantalla,
			boolean esModal, boolean personaViva) {
		try {
			PEVentanaCamposFaltantes ventanaInf;
			// Reset first so a stale abandon from a previous window cannot stop the caller.
			abandonarFaltantes = false;

			// Loads the domicile and relations tabs if they were never opened, so the check sees
			// their data.
			setDatosPestanas();
			Kpelildf l_men = new Kpelildf();
			l_men.setCdfiliac(getCodigoFiliacion());
			KpetrperStub respuesta = new KpetrperStub();
			Kpelvldf l_res = respuesta.Kpelmldf(l_men);
			Kpelimpe l_mecens = new Kpelimpe();
			// getDatosGenerales may return null on failure; the stored identification and data
			// blocks are used only when personaViva is false.
			if (personaViva) {
				l_mecens = getDatosGenerales();
			} else {
				l_mecens.setEstidper(l_res.getKpergipe());
				l_mecens.setEstiddap(l_res.getKpergidp());
				l_mecens.setEstiddaa(l_res.getKpergida());
			}

			ventanaInf = new PEVentanaCamposFaltantes();
			// The stored domiciles are read at positions 0, 1 and 2, so the response must hold at
			// least three.
			ventanaInf.setDatos(l_mecens, l_res.getKpergido()[0], l_res
					.getKpergido()[1], l_res.getKpergido()[2], l_res
					.getInrepleg());
			ventanaInf.llenarLista();

			if (l_quePantalla.compareTo("LEY140") == 0
					&& (ventanaInf).isRequeridosCompletos())
				return;

			ventanaInf.setModoPregunta(esModal);

			ventanaInf.show();
		} catch (Exception e) {
			System.out
					.println("Exception en gnp."
							+ "pe.cliente.PEPanelAltaMttoPersonas."
							+ "mostrarVentanaDatosFaltantes: " + e);
		}
	}

	/**
	 * Tab validity notifications from AqTab. A concurrency error freezes the buttons. In both
	 * modes the header, the tab that just changed and the stored state of the other tab must all
	 * be valid.
	 */
	public void notificacionCambioEstadoPestanya(int nuevoEstado, int pestanya) {
		try {
			// The same state 2 rule applies in both modes, but mode 1 toggles repeat along with
			// accept, and changes in tabs other than 0 and 4 are ignored.
			if (getErrorConcurrencia())
				return;
			if (modo == 1) {
				if (pestanya == PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES) {
					setEstadoPestanyaDatosGenerales(nuevoEstado);
					boolean l_habilitado = (nuevoEstado == 2 && getEstadoCabecera() == 2
							&& getEstadoPestanyaDatInt() == 2);
					getAqBotonAceptar().setEnabled(l_habilitado);
					getAqPushButtonRepetir().setEnabled(l_habilitado);
				} else if (pestanya == PEPanelAltaMttoPersonas.ALTA_OTROS_DATOS) {
					setEstadoPestanyaDatInt(nuevoEstado);
					boolean l_habilitado = (nuevoEstado == 2 && getEstadoCabecera() == 2
							&& getEstadoPestanyaDatosGenerales() == 2);
					getAqBotonAceptar().setEnabled(l_habilitado);
					getAqPushButtonRepetir().setEnabled(l_habilitado);
				}
			} else if (modo == 3) {
				if (pestanya == PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES) {
					setEstadoPestanyaDatosGenerales(nuevoEstado);
					getAqBotonAceptar().setEnabled(
							(nuevoEstado == 2)
									&& (getEstadoCabecera() == 2)
									&& (getEstadoPestanyaDatInt() == 2));
				} else if (pestanya == PEPanelAltaMttoPersonas.ALTA_OTROS_DATOS) {
					setEstadoPestanyaDatInt(nuevoEstado);
					getAqBotonAceptar().setEnabled(
							(nuevoEstado == 2)
									&& (getEstadoCabecera() == 2)
									&& (getEstadoPestanyaDatosGenerales() == 2));
				}
			}
		} catch (Exception e) {
			System.out
					.println("Exception en el método notificacionCambioEstadoPestanya() "
							+ "del componente PePanelAltaMttoPersonas: " + e);

		}
	}

	/**
	 * Reads the user's competence structure. The SBU is always taken, and the point of sale only
	 * when the unit type is "0006".
	 */
	private void obtenerParametrosUsuario() {
		Kmcrgc12 estructura;
		estructura = PEUtilidades.obtenerEstructuraCompetencial();
		if (estructura != null) {
			SbuUsuario = estructura.getCdsbu();
			if (estructura.getCdtunctr() != null
					&& estructura.getCdtunctr().equals("0006"))
				puntoVenta = estructura.getCdunictr() != null ? estructura
						.getCdunictr() : "";
			else
				puntoVenta = "";
		} else {
			// Without a structure and with login security on, the active window is closed.
			if (AqSistema.getInSeguridadLogin())
				AqSistema.getVentanaActiva().cerrar();
		}
	}

	/**
	 * Applies the selected proposal and then hides the list.
	 */
	public void presEnt() {
		cambioPalabraEsc("ENT");
		propuestasNomApe.setOcultaLista(false);
		getPEPanelPropuestas().getListPropuestas().setVisible(false);
	}

	public void presFlec() {
		int valor;
		if (getPEPanelPropuestas().getListPropuestas().isVisible()) {
			valor = getPEPanelPropuestas().getListPropuestas().getSelectedIndex();
			// Moves the selection down only while another proposal exists below it.
			if (propuestasNomApe.getListaDePropuestas().size() > valor + 1) {
				getPEPanelPropuestas().getListPropuestas().select(valor + 1);
			}
		}
	}

	public void presFlecUp() {
		int valor;
		if (getPEPanelPropuestas().getListPropuestas().isVisible()) {
			valor = getPEPanelPropuestas().getListPropuestas().getSelectedIndex();
			// Moves the selection up only when it is not already on the first item.
			if (valor > 0) {
				getPEPanelPropuestas().getListPropuestas().select(valor - 1);
			}
		}
	}

	/**
	 * Right-pads with spaces to longitud: "AB" with 5 gives "AB   ". Longer text comes back
	 * unchanged, and null gives longitud spaces.
	 */
	public String rellenarBlancos(String cadena, int longitud) {
		String responsecadena = "";
		if (cadena != null) {
			for (int i = 1; i <= (longitud - cadena.length()); i++) {
				responsecadena = responsecadena + " ";
			}
			responsecadena = cadena + responsecadena;
		} else {
			for (int i = 1; i <= longitud; i++) {
				responsecadena = responsecadena + " ";
			}
		}
		return responsecadena;
	}

	/**
	 * Outside mode 1, rewrites the header from the stored consultation and marks it unmodified and
	 * in state 2.
	 */
	private void restaurarCabecera() {
		try {
			if(modo != 1){
				if(cargaDatos)
					getPePanelIdPersonal().establecerCampos(getMensajeVtaConsultaDatosGenerales().getEstidper());
				else {
					Kpelvdg1 l_avisoConsulta = getMensajeVtaConsultaDatosGenerales();
					// Keeps the newly chosen person type by writing it into the stored response
					// before the header is rewritten from it.
					l_avisoConsulta.getEstidper().setTcpefiju(getPePanelIdPersonal().getPeFiJu());
					getPePanelIdPersonal().establecerCampos(l_avisoConsulta.getEstidper());
				}
				cabeceraModificada = false;
				setEstadoCabecera(2);
			}
		} catch (Exception e) {
			System.out.println("Exception en el método restaurarCabecera() de PEPanelAltaMttoPersonas: " + e);
		}
	}

	/**
	 * True only when neither the critical general data nor the header changed. An unknown type or
	 * an exception returns false, which the mode 3 accept treats as a change.
	 */
	private boolean salvarDatosGenerales() {
		try {
			if (getDatosIdentificacion().getTcpefiju().equals("F")) {
				if (!((PEPanelDatGenFi) getAqTab().devolverPanel(
						PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES)).compararDatosCriticos()
						&& cabeceraModificada == false) {
					return true;
				} else {
					return false;
				}
			} else if (getDatosIdentificacion().getTcpefiju().equals("J")) {
				if (!((PEPanelDatGenJu) getAqTab().devolverPanel(
						PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES)).compararDatosCriticos()
						&& cabeceraModificada == false)
					return true;
				else
					return false;
			} else
				throw new Exception("Tipo de persona no valido");
		} catch (Exception e) {
			System.out.println("Exception en el método salvarDatosGenerales() de PEPanelAltaMttoPersonas: " + e);
			return false;
		}
	}

	private Kpelvdg1 servicioConsultaDatosGenerales(Kpelidg1 l_mensaje) {
		try {
			KpetrdgeStub ltServicio = new KpetrdgeStub();
			Kpelvdg1 l_respuesta = ltServicio.Kpelmdg1(l_mensaje);

			return l_respuesta;
		} catch (AqObjMensaje e) {
			// Service messages are shown to the user in box mode 10; other exceptions are printed.
			// Both paths return null, and callers stop on null.
			AqCajaMensaje l_elMensaje = new AqCajaMensaje(AqSistema.getVentanaMarco());
			l_elMensaje.mostrar(e, (short) 10);
		} catch (Exception ex) {
			System.out.println("Excepcion en servicioConsultaDatosGenerales() de PEPanelAltaMttoPersonas: " + ex);
		}
		return null;
	}

	/**
	 * Servicio remoto de mantenimiento de los datos generales de una persona.
	 * Devuelve null si el servicio falla.
	 */
	private Kpelvmpe servicioMttoDatosGenerales(Kpelimpe l_mensaje) {
		try {
			KpetrdgeStub ltServicio = new KpetrdgeStub();
			Kpelvmpe l_respuesta = ltServicio.Kpelmmpe(l_mensaje);
			return l_respuesta;
		} catch (AqObjMensaje e) {
			// Service messages are shown in a box, and other exceptions are printed before
			// returning null.
			AqCajaMensaje l_elMensaje = new AqCajaMensaje(AqSistema.getVentanaMarco());
			l_elMensaje.mostrar(e, (short) 10);
		} catch (Exception ex) {
			System.out.println("Exception en el método servicioMttoDatosGenerales() del componente PePanelAltaMttoPersonas"+ ex);
		}
		return null;
	}

	public void setAbandonarFaltantes(boolean par) {
		abandonarFaltantes = par;
	}

	public void setBusqDom(boolean par) {
		busqDom = par;
	}

	public void setCdFiliac(String cdFiliac) {
		getPePanelIdPersonal().setsCodFiliac(cdFiliac);
	}

	public void setCPComSelected(Object objeto) {
		CPComSelected = objeto;
	}

	/**
	 * Fills the general data tab for the header's type, the fiscal and risk name data from the
	 * stored consultation, and the bonus, claims and fraud data from a separate internal data
	 * query.
	 */
	private void setDatosGenerales(Kpelvdg1 l_datos) {
		try {
			JPanel l_datGen = getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.ALTA_DATOS_GENERALES);
			if (getDatosIdentificacion().getTcpefiju().equals("F")) {
				((PEPanelDatGenFi) l_datGen).setDatosGenerales(l_datos);
			} else if (getDatosIdentificacion().getTcpefiju()
					.equals("J")) {
				((PEPanelDatGenJu) l_datGen).setDatosGenerales(l_datos);
			} else {
				throw new Exception("Tipo de persona no reconocido");
			}

			((PEPanelConsultaDatosInternos) getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.MTTO_OTROS_DATOS)).llenarDatosFiscales(
					getMensajeVtaConsultaDatosGenerales().getFenacres(),
					getDatosIdentificacion().getTcpefiju(),
					getDatosIdentificacion().getTctidonc(),
					getMensajeVtaConsultaDatosGenerales().getEstidper().getCdidfisc(),
					getMensajeVtaConsultaDatosGenerales().getTirefipe());
			((PEPanelConsultaDatosInternos) getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.MTTO_OTROS_DATOS)).llenarDatosRiskName(
					getMensajeVtaConsultaDatosGenerales().getCdrisknm(),
					getMensajeVtaConsultaDatosGenerales().getFealrsnm(),
					getMensajeVtaConsultaDatosGenerales().getFebarsnm());

			// llamar al servicio que obtenga los datos internos completos
			// de la persona
			Kpelicin l_mensaje;
			Kpelvcin l_respuesta = null;
			KpetrdgeStub ltServicio;
			l_mensaje = new Kpelicin();
			// The query uses the last code consulted, not the header's current code.
			l_mensaje.setCdfiliac(codigoFiliacionPersona);
			ltServicio = new KpetrdgeStub();
			l_respuesta = ltServicio.Kpelmcin(l_mensaje);

			// Without error 0 the other-data fields keep their previous values.
			if (l_respuesta.getCderror() == 0) {
				((PEPanelConsultaDatosInternos) getAqTab().devolverPanel(
						PEPanelAltaMttoPersonas.MTTO_OTROS_DATOS)).llenarOtrosDatos(
						l_respuesta.getEstiddai().getInnbonus(), l_respuesta
								.getEstiddai().getNusiniau(), l_respuesta
								.getEstiddai().getInfraude());
			}

			// Both tab states become 2 only when no exception occurred above.
			setEstadoPestanyaDatosGenerales(2);
			setEstadoPestanyaDatInt(2);
		} catch (Exception e) {
			System.out.println("Exception en el método setDatosGenerales() de PEPanelAltaMttoPersonas: " + e);
		}
	}

	/**
	 * Loads the domicile and relations tabs on their first use. Each has its own try block, so a
	 * failure in one does not skip the other.
	 */
	public void setDatosPestanas() {
		try {
			PEPanelDomicilios l_domic = (PEPanelDomicilios) getAqTab().devolverPanel(PEPanelAltaMttoPersonas.MTTO_DOMICILIOS);
			if (l_domic.getPrimeraVez()) {
				// Modes 4 and 6 use the stored residence nationality, since the general data tab
				// is not shown there.
				if (busqDom)
					l_domic.notificarPestSeleccionada(getCodigoFiliacion(), mensajeVtaConsultaDatosGenerales.getEstiddap().getTcnacres());
				else
					l_domic.notificarPestSeleccionada(getCodigoFiliacion(), getDatosGenerales().getEstiddap().getTcnacres());
			}
		} catch (Exception e) {}
		try {
		PEPanelPersonasRelacionadas l_relaciones = (PEPanelPersonasRelacionadas) getAqTab().devolverPanel(
				PEPanelAltaMttoPersonas.MTTO_PERSONAS_RELACIONADAS);
		if (l_relaciones.getPrimeraVez())
				l_relaciones.notificarPestSeleccionada(getNegocioRelacionado());
		} catch (Exception e) {}
	}

	public void setDejarAceptar(boolean data) {
		dejarAceptar = data;
	}

	public void setEnabledBotonAceptar(boolean p_habilitar) {
		getAqBotonAceptar().setEnabled(p_habilitar);
	}

	void setEnabledBotonAlta(boolean l_valor) {
		getAqPushButtonAlta().setEnabled(l_valor);
	}

	private void setErrorConcurrencia(boolean data) {
		errorConcurrencia = data;
	}

	private void setEstadoCabecera(int nuevoEstado) {
		this.estadoCabecera = nuevoEstado;
	}

	private void setEstadoPestanyaDatInt(int nuevoEstado) {
		this.estadoPestanyaDatInt = nuevoEstado;
	}

	private void setEstadoPestanyaDatosGenerales(int nuevoEstado) {
		this.estadoPestanyaDatGen = nuevoEstado;
	}

	void setFechaAlta(int data) {
		fechaAlta = data;
	}

	public void setHabilitarBotonAceptar() {
		setEnabledBotonAceptar(true);
	}

	public void setHabilitarBotonRepetir() {
		getAqPushButtonRepetir().setEnabled(true);
	}

	private void setMensajeVtaConsultaDatosGenerales(Kpelvdg1 data) {
		mensajeVtaConsultaDatosGenerales = data;
	}

	/**
	 * Sets the mode and, for any mode but 1 with a person given as a code string or Kpergipe,
	 * loads that person, fills the header and applies the mode. Mode 1, or a null person, resets
	 * to mode 1.
	 */
	void setModo(int m, Object o) {
		try {
			this.modo = m;
			if (m != 1 && o != null){
				if (o instanceof String){
					consultaDatosGenerales((String) o);
				}else if (o instanceof Kpergipe){
					consultaDatosGenerales(((Kpergipe) o).getCdfiliac());
				}else
					throw new Exception("Especificacion de persona no valida");
				// Still null means no consultation ever succeeded, so the window is closed.
				if (getMensajeVtaConsultaDatosGenerales() != null) {
					getPePanelIdPersonal().setModo('M');
					// A non-empty Cdpasext replaces the fiscal identifier in the stored
					// identification, so the header shows it.
					if (!getMensajeVtaConsultaDatosGenerales().getCdpasext().equals("")){
						getMensajeVtaConsultaDatosGenerales().
						getEstidper().setCdidfisc(
						getMensajeVtaConsultaDatosGenerales().getCdpasext());

					}
					getPePanelIdPersonal().setPaisCEE(
						getMensajeVtaConsultaDatosGenerales().getEstiddap().getTcnacres());
					getPePanelIdPersonal().establecerCampos(
							getMensajeVtaConsultaDatosGenerales().getEstidper());
					cabeceraModificada = false;
					setEstadoCabecera(2);
					// Applied after the header, because setModoAux reads the header's person type
					// and code.
					setModoAux(modo);
				} else {
					cerrarVentana();
				}
			} else {
				setModoAux(1);
			}
		} catch (Exception e) {
			System.out
					.println("Exception en el método setModo() de PEPanelAltaMttoPersonas: "
							+ e);
		}
	}

	/**
	 * Sets a common button layout and then the one for the mode. Mode 1 shows the placeholder
	 * panel, every other mode shows the tab, and unknown modes fall back to 1.
	 */
	private void setModoAux(int modo) {
		this.modo = modo;
		getAqPushButtonAlta().setVisible(false);
		getAqPushButtonRepetir().setVisible(false);
		getBotonCerrar().setVisible(false);
		getAqBotonAceptar().setVisible(true);
		getAqBotonAbandonar().setVisible(true);
		getAqPushButtonMarketing().setEnabled(true);
		getAqPushButtonExpediente().setVisible(true);
		getAqPushButtonRequeridos().setVisible(true);
		getAqPushButtonHijos().setVisible(true);
		getAqPushButtonDetalleHijos().setVisible(true);
		getJPanelHundido().setVisible(modo == 1);
		getAqTab().setVisible(modo != 1);

		switch (modo) {
		// Mode 1 starts a new entry: the header goes to 'A', the actions stay disabled until the
		// header is valid, cached children data is dropped and the user parameters are reloaded.
		case 1:
			getPePanelIdPersonal().setModo('A');
			getAqPushButtonAlta().setVisible(true);
			getAqPushButtonAlta().setEnabled(false);
			getAqPushButtonRepetir().setVisible(true);
			getAqPushButtonRepetir().setEnabled(false);
			getAqBotonAceptar().setEnabled(false);
			getAqBotonAbandonar().setEnabled(true);
			getAqPushButtonMarketing().setEnabled(false);
			getAqPushButtonExpediente().setVisible(false);
			getAqPushButtonRequeridos().setVisible(false);
			getAqPushButtonHijos().setVisible(false);
			getAqPushButtonDetalleHijos().setVisible(false);
			altaRealizado = false;
			consultaRealizada = false;
			estDatHijos = null;
			// This may close the active window when no competence structure is found.
			obtenerParametrosUsuario();
			break;
		// Mode 2 is read-only: every tab in 'C', close replacing accept and abandon, and the
		// person's code published to AqSistema.
		case 2:
			setModoCabecera('C');
			getPePanelIdPersonal().getAqLabelimgCalif().setVisible(false);

			if (getDatosIdentificacion().getTcpefiju().equals("F")) {
				getAqTab().mostrarPanel("MF");
				((PEPanelDatGenFi) getAqTab().devolverPanel(
						PEPanelAltaMttoPersonas.MTTO_DATOS_GENERALES)).setModoOperacion('C');
			} else {
				getAqTab().mostrarPanel("MJ");
				((PEPanelDatGenJu) getAqTab().devolverPanel(
						PEPanelAltaMttoPersonas.MTTO_DATOS_GENERALES)).setModoOperacion('C');
			}
			((PEPanelDomicilios) getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.MTTO_DOMICILIOS)).setModo(
					'C',
					getDatosIdentificacion().getCdfiliac());
			((PEPanelDomiciliacionesBancarias) getAqTab()
					.devolverPanel(
							PEPanelAltaMttoPersonas.MTTO_DOMICILIACIONES_BANCARIAS))
					.setModoPanel('C');
			((PEPanelPersonasRelacionadas) getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.MTTO_PERSONAS_RELACIONADAS))
					.setModoPanel('C');
			setDatosGenerales(getMensajeVtaConsultaDatosGenerales());
			getAqBotonAceptar().setVisible(false);
			getAqBotonAbandonar().setVisible(false);
			getBotonCerrar().setVisible(true);
			getAqPushButtonNuevoAviso().setEnabled(false);
			getAqPushButtonDetalleHijos().setEnabled(false);
			AqSistema.setAreaClienteCdFiliacion(getDatosIdentificacion().getCdfiliac());
			break;
		// Mode 3 puts every tab in 'M'. Accept ends disabled and the state callbacks enable it
		// again.
		case 3:
			getAqBotonAceptar().setEnabled(true);
			setModoCabecera('M');
			if (getDatosIdentificacion().getTcpefiju().equals("F")) {
				getAqTab().mostrarPanel("MF");
				((PEPanelDatGenFi) getAqTab().devolverPanel(
						PEPanelAltaMttoPersonas.MTTO_DATOS_GENERALES)).setModoOperacion('M');
			} else {
				getAqTab().mostrarPanel("MJ");
				((PEPanelDatGenJu) getAqTab().devolverPanel(
						PEPanelAltaMttoPersonas.MTTO_DATOS_GENERALES)).setModoOperacion('M');
			}
			((PEPanelDomicilios) getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.MTTO_DOMICILIOS)).setModo(
					'M',
					getDatosIdentificacion().getCdfiliac());
			((PEPanelDomiciliacionesBancarias) getAqTab()
					.devolverPanel(
							PEPanelAltaMttoPersonas.MTTO_DOMICILIACIONES_BANCARIAS))
					.setModoPanel('M');
			((PEPanelPersonasRelacionadas) getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.MTTO_PERSONAS_RELACIONADAS))
					.setModoPanel('M');
			setDatosGenerales(getMensajeVtaConsultaDatosGenerales());
			getAqBotonAceptar().setEnabled(false);
			AqSistema.setAreaClienteCdFiliacion(getDatosIdentificacion().getCdfiliac());
			break;
		// Modes 4 and 6 show only the domicile panel, in 'M' or 'C'; 5 and 7 below do the same
		// with the bank panel.
		case 4:
		case 6:
			setModoCabecera('C');
			setBusqDom(true);
			getAqTab().mostrarPanel("MD");
			((PEPanelDomicilios) getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.MTTO_DATOS_GENERALES)).setModo(
					modo == 4 ? 'M' : 'C',
					getDatosIdentificacion().getCdfiliac());
			getAqBotonAceptar().setEnabled(false);
			break;
		case 5:
		case 7:
			setModoCabecera('C');
			getAqTab().mostrarPanel("MDB");
			((PEPanelDomiciliacionesBancarias) getAqTab().devolverPanel(
					PEPanelAltaMttoPersonas.MTTO_DATOS_GENERALES)).setModoPanel(modo == 5 ? 'M' : 'C');
			getAqBotonAceptar().setEnabled(false);
			break;
		default:
			setModoAux(1);
			break;

		}
	}

	/**
	 * Switches the header mode and writes back the values read before the switch, so the fields
	 * keep their content.
	 */
	private void setModoCabecera(char modo) {
		try {
			Kpergipe l_dato = getDatosIdentificacion();
			getPePanelIdPersonal().setModo(modo);
			getPePanelIdPersonal().establecerCampos(l_dato);
			cabeceraModificada = false;
		} catch (Exception e) {
			System.out
					.println("Exception en el método setModoCabecera() de PEPanelAltaMttoPersonas: "
							+ e);
		}
	}

	void setNegocioRelacionado(String negocio) {
		negocioRelacionado = negocio;
	}

	public void setPaisCEE(String val) {
	}

	private void setTimestampDatGenFi(String timestamp) {
		timestampDatGenFi = timestamp;
	}

	private void setTimestampDatGenJu(String timestamp) {
		timestampDatGenJu = timestamp;
	}

	/**
	 * On each tab switch it sets the detail button's visibility by panel name, updates the window
	 * title, and lets the selected panel load its data.
	 */
	public void stateChanged(gnp.ae.presentacion.ChangeEvent e) {
		String titulo;
		String nombrePanelSeleccionado;

		nombrePanelSeleccionado = getAqTab()
				.devolverPanel(getAqTab().getIndicePanelSeleccionado()).getName();
		if(nombrePanelSeleccionado.equals("PEPanelPestanyaPersonasRelacionadas")
			|| nombrePanelSeleccionado.equals("PEPanelPestanyaDatosInternos")){
			getAqPushButtonDetalleHijos().setVisible(false);
		}else if(nombrePanelSeleccionado.equals("PEPanelDomicilios")
			|| nombrePanelSeleccionado.equals("PEPanelPestanyaDomiciliacionesBancarias")
			|| nombrePanelSeleccionado.equals("PEPanelDatgenFi")
			|| nombrePanelSeleccionado.equals("PEPanelDatGenJu")){
			// The child check on the header runs once per panel instance; the detail button stays
			// hidden for a child or in mode 2.
			if(yaValidoH==false){
				yaValidoH = true;
				getPePanelIdPersonal().detrminaSiEsHijo();
				getPePanelIdPersonal().getAqPushButtonBusqCP().setVisible(false);
			}
			if(!getPePanelIdPersonal().isEsHijo() && getModo() != 2){
				getAqPushButtonDetalleHijos().setVisible(true);
			}
		}
		JPanel panelSeleccionado = getAqTab().devolverPanel(getAqTab().getIndicePanelSeleccionado());
		AqVentana miVentanaActiva = AqSistema.getVentanaActiva();
		if (miVentanaActiva != null
				&& (miVentanaActiva instanceof PEVentanaAltaMttoPersonas)) {
			titulo = ((PEVentanaAltaMttoPersonas) miVentanaActiva)
					.getTituloGeneral()
					+ " - "
					+ getAqTab().getTitleAt(getAqTab().getIndicePanelSeleccionado());
			miVentanaActiva.setDsTitulo(titulo);
		}
		// Mode 1 only passes the on-screen residence nationality to the domicile panel; the other
		// modes tell each panel type to load for this person.
		if (modo == 1) {
			if (panelSeleccionado instanceof PEPanelDomicilios) {
				((PEPanelDomicilios) panelSeleccionado)
				.setNacionResidencia(
				getDatosGenerales().getEstiddap()
				.getTcnacres());
			}
		} else {
			if (panelSeleccionado instanceof PEPanelDomiciliacionesBancarias) {
				((PEPanelDomiciliacionesBancarias) panelSeleccionado)
						.notificarPestSeleccionada(getCodigoFiliacion());
			} else if (panelSeleccionado instanceof PEPanelPersonasRelacionadas) {
				((PEPanelPersonasRelacionadas) panelSeleccionado)
						.notificarPestSeleccionada(getNegocioRelacionado());
			} else if (panelSeleccionado instanceof PEPanelConsultaDatosInternos) {
				((PEPanelConsultaDatosInternos) panelSeleccionado)
						.notificarPestSeleccionada(modo);
			} else if (panelSeleccionado instanceof PEPanelDomicilios) {
				if (busqDom)
					((PEPanelDomicilios) panelSeleccionado).notificarPestSeleccionada(
							getCodigoFiliacion(), mensajeVtaConsultaDatosGenerales
									.getEstiddap().getTcnacres());
				else
					((PEPanelDomicilios) panelSeleccionado).notificarPestSeleccionada(
							getCodigoFiliacion(), getDatosGenerales().getEstiddap()
									.getTcnacres());

			} else if ((Object) panelSeleccionado instanceof MKPanelAsignacionTargetsSegmentos) {
				((MKPanelAsignacionTargetsSegmentos) (Object) panelSeleccionado)
						.notificarPestSeleccionada();
			}
		}
	}

	/**
	 * Only error 1002 can ask for a retry, when the box in mode 12 returns 24. Every other error
	 * is shown in mode 10 and ends the loop.
	 */
	private boolean tratarErrorConsultaDatosGenerales(int errorCode) {
		try {
			switch (errorCode) {
			case 1002:
				if (mostrarMensaje(errorCode, (short) 12)
						== 24)
					return true;
				return false;
			default:
				mostrarMensaje(errorCode, (short) 10);
			}
			return false;
		} catch (Exception e) {
			System.out
					.println("Exception en el método tratarErrorConsultaDatosGenerales() de PEPanelAltaMttoPersonas: "
							+ e);
			return false;
		}
	}

	/**
	 * Shows the error and takes its side effects; 1002 answered with 24 is the only case that
	 * retries.
	 */
	private boolean tratarErrorMttoDatosGenerales(int error) {
		try {
			switch (error) {
			case 26:
				mostrarMensaje(error, (short) 10);
				errorConcurrencia();
				return false;
			// Error 1004 shows message 27 and is treated as a concurrency error, like 26.
			case 1004:
				mostrarMensaje(27, (short) 10);
				errorConcurrencia();
				return false;
			case 1090:
				mostrarMensaje(error, (short) 17);
				errorNifDuplicado();
				return false;
			// The message names IFE when the document type is 'I', otherwise Pasaporte; accept and
			// creation are both disabled.
			case 9909:
				if(getPePanelIdPersonal().obtenerCampos().getTctidonc().equals(String.valueOf('I')))
					mostrarMensaje(9909, (short) 17, "IFE", "", "");
				else mostrarMensaje(9909, (short) 17,
				"Pasaporte", "", "");
				getAqBotonAceptar().setEnabled(false);
				getAqPushButtonAlta().setEnabled(false);
				return false;
			case 1002:
				if (mostrarMensaje(error, (short) 12)
						== 24)
					return true;
				return false;
			default:
				mostrarMensaje(error, (short) 10);
				return false;
			}
		} catch (Exception e) {
			System.out
					.println("Exception en el método tratarErrorMttoDatosGenerales() de PEPanelAltaMttoPersonas: " + e);
			return false;
		}
	}

	/**
	 * Checks the header's name against "L" entries in KPETSES for the same person type. On a match
	 * a verification window opens; a matching typed date flags the person and appends a new "R"
	 * entry, otherwise the date is kept for the creation.
	 */
	private void valida_Lista_OFAC() {
		String cadenaTabla=null,descTabla=null;
		String prefijoVerificacion = "L";
		String fechaTabla = "0";
		boolean banderaEncontroPersona = false;
		descTabla = "";
		int aux=0;
		fenacconOFAC = 0;
		personaOFAC = false;
 	  	try{
		 	// The three name parts are joined and every space removed before comparison.
		 	String codfilia = getPePanelIdPersonal().obtenerCampos().getDnap1rzs()
		 	+ getPePanelIdPersonal().obtenerCampos().getDnap2rzs()+  getPePanelIdPersonal().obtenerCampos().getDnnomrzs();
	   codfilia  = codfilia.replaceAll(" ","");
		TCodigoKPETSES esrtClave = new TCodigoKPETSES();
		if(esrtClave.getPrimerInfo() != null) {
			cadenaTabla = esrtClave.getPrimerInfo().getCodigoAsString();
			descTabla = esrtClave.getPrimerInfo().getDsDescripcion();
		}
		else {
			System.out.println("Lista OFAC TCodigoKPETSES sin registros: ");
			cadenaTabla = null;
		}
		int count = 0;
		// Walks the entries in order and stops at the end or at the first full match, leaving
		// cdelem, dselem and fechaTabla from that entry.
		while(cadenaTabla != null) {
			if(	cadenaTabla.substring(0, 1).equals(prefijoVerificacion)
				&& cadenaTabla.substring(1, 2)
					.equals(getPePanelIdPersonal().obtenerCampos().getTcpefiju())==true) {
				// The description needs at least 108 characters: the first 100 hold the compared
				// name and 100 to 107 the stored date.
				String elementoRZS = descTabla.substring(0, 100).trim();
                 elementoRZS = elementoRZS.replaceAll(" ","");
                 // replace changes every 'L' in the code to 'R', not just the prefix.
                 cdelem = cadenaTabla.replace('L', 'R');
                 dselem = descTabla.trim();
                 fechaTabla = descTabla.substring(100, 108);//salvar fecha
                 aux = PEUtilidades.comparaCadenas(codfilia,elementoRZS);//aux = 1 lexema completo encontrado
			}
			if(esrtClave.getSiguienteInfo(cadenaTabla) != null && aux != 1) {
				descTabla = esrtClave.getSiguienteInfo(cadenaTabla).getDsDescripcion();
				cadenaTabla = esrtClave.getSiguienteInfo(cadenaTabla).getCodigoAsString();
			}
			else{
				cadenaTabla = null;
			}
			count++;
		}
		if(aux == 1){
			PEVentanaValidaListaOFAC valida = new PEVentanaValidaListaOFAC();
			//capturar datos de PE
			if(getPePanelIdPersonal().obtenerCampos().getTcpefiju().equals("F")){
				valida.setAqTextFieldApellido1(getPePanelIdPersonal().obtenerCampos().getDnap1rzs());
				valida.setAqTextFieldApellido2(getPePanelIdPersonal().obtenerCampos().getDnap2rzs());
				valida.setAqTextFieldNombre(getPePanelIdPersonal().obtenerCampos().getDnnomrzs());
			}
			else{
				 String l_texArea = new String();
				 l_texArea = getPePanelIdPersonal().obtenerCampos().getDnap1rzs().trim()
				 + getPePanelIdPersonal().obtenerCampos().getDnap2rzs().trim()
				 + getPePanelIdPersonal().obtenerCampos().getDnnomrzs().trim();
				 valida.getPETextAreaRazonSocial().setText(l_texArea);
	  		}
			valida.muestraCampos(getPePanelIdPersonal().obtenerCampos().getTcpefiju());
			valida.show();
			// The abandon flag, read after the window closes, marks the person and stops creation.
			if(abandonarFaltantes()){
					personaOFAC = true;
					return;
			}
			personaOFAC = false;

			String fechaAux = ((PEVentanaValidaListaOFAC)valida).getAqFechaFenaccon().getText();
			// Characters 6-9, 3-4 and 0-1 of the typed text are reordered, turning "DD/MM/YYYY"
			// into "YYYYMMDD" before parsing.
			String fechaAux2 = fechaAux.substring(6,10) + fechaAux.substring(3,5) + fechaAux.substring(0,2);
			fenacconOFAC = Integer.parseInt(fechaAux2);
			if(fechaAux2.equals(fechaTabla))
				banderaEncontroPersona = true;
			// Only an equal date flags the person; a different date leaves the creation going
			// ahead with fenacconOFAC set.
			if(banderaEncontroPersona){
				personaOFAC = banderaEncontroPersona;
				//Levanta Popup
				 enviaMensaje(9923, (short) 10);
			 //Obtiene el último item
				 String item0 = "";
				 // Paging starts at the "R" prefix plus "0000" and continues from the last item of
				 // each page until llamarServConsTabla reports the last page.
				 String cdeleme = cdelem.substring(0, 2) + itemCero.trim();
				 indUltPag = "N";
				while (indUltPag.compareTo("S") != 0){
					llamarServConsTabla(cdeleme);
					if (numRegistro.compareTo("") == 0 || numRegistro.toString() == null)
						numRegistro = itemCero;
					numRegistro = numRegistro.replaceAll(" ","");
					cdeleme = cdelem.substring(0, 2) +  numRegistro.trim();
				}
			    //incrementa item lista
				int itemUltNumerico = Integer.parseInt(numRegistro);
			    // Example: a last item of "0007" becomes 8 and is padded back to "0008".
			    itemUltNumerico = itemUltNumerico + 1;
			    itemUltimo = String.valueOf(itemUltNumerico);
			   itemUltimo = PEUtilidades.ponerCeros(itemUltimo, 4);
		       cdelem = cdelem.substring(0, 2) + itemUltimo;
		       fechaSistema = Integer.toString(AqSistema.getRelojSistema().getFechaSistema());
		       // The new description keeps the first 108 characters and appends the 8-character
		       // system date.
		       if ((fechaSistema.compareTo("") != 0) && (fechaSistema.toString() != null))
					dselem = dselem.substring(0, 108).trim() + fechaSistema.substring(0, 8).trim();
				//llamando servicio para grabar nombre de la persona
				llamarServicioGrabaListaOFAC();
			}
		}
		}catch (NullPointerException e){
			System.out.println("Excepción en valida_Lista_OFAC() de PEPanelAltaMttoPersonas Lista OFAC: " + e);
		}
	}

    /**
     * Asks the maintenance service to check the CURP with operation "CU" and returns its error
     * code; a null response or any exception returns 1002.
     */
    private int valida_Unicidad_CURP() {
		try {
			Kpelimpe msgPrincipal = getDatosGenerales();
			msgPrincipal.setCdoperac("CU");
			msgPrincipal.setIndexter("N");
			msgPrincipal.setTccdsbu(SbuUsuario);
			Kpelvmpe resp = servicioMttoDatosGenerales(msgPrincipal);
			return resp.getCderror();
		} catch (Exception e) {
			System.out
					.println("Exception en el método valida_Unicidad_CURP() de pe.cliente.PEPanelAltaMttoPersonas: "
							+ e);
			return 1002;
		}
	}

	/**
	 * Same check with operation "IF"; a null response or any exception returns 1002.
	 */
	private int valida_Unicidad_IFE() {
		try {
			Kpelimpe msgPrincipal = getDatosGenerales();
			msgPrincipal.setCdoperac("IF");
			msgPrincipal.setIndexter("N");
			msgPrincipal.setTccdsbu(SbuUsuario);
			Kpelvmpe resp = servicioMttoDatosGenerales(msgPrincipal);
			return resp.getCderror();
		} catch (Exception e) {
			System.out.println("Exception en el método valida_Unicidad_IFE() de pe.cliente.PEPanelAltaMttoPersonas: "
				+ e);
			return 1002;
		}
	}

	/**
	 * Same check with operation "PA"; a null response or any exception returns 1002.
	 */
	private int valida_Unicidad_PASAPORTE() {
		try {
			Kpelimpe msgPrincipal = getDatosGenerales();
			msgPrincipal.setCdoperac("PA");
			msgPrincipal.setIndexter("N");
			msgPrincipal.setTccdsbu(SbuUsuario);
			Kpelvmpe resp = servicioMttoDatosGenerales(msgPrincipal);
			return resp.getCderror();
		} catch (Exception e) {
			System.out
					.println("Exception en el método valida_Unicidad_PASAPORTE() de pe.cliente.PEPanelAltaMttoPersonas: "
							+ e);
			return 1002;
		}
	}

	/**
	 * Same check with operation "RF"; a null response or any exception returns 1002.
	 */
	private int valida_Unicidad_RFC() {
		try {
			Kpelimpe msgPrincipal = getDatosGenerales();
			msgPrincipal.setCdoperac("RF");
			msgPrincipal.setIndexter("N");
			msgPrincipal.setTccdsbu(SbuUsuario);
			Kpelvmpe resp = servicioMttoDatosGenerales(msgPrincipal);
			return resp.getCderror();
		} catch (Exception e) {
			System.out
					.println("Exception en el método valida_Unicidad_RFC() de pe.cliente.PEPanelAltaMttoPersonas: "
							+ e);
			return 1002;
		}
	}

	/**
	 * Validates the identification with operation "VA"; both a failed call and any non-zero error
	 * give false.
	 */
	private boolean validacionUnicidadIdentificacion() {
		Kpelimpe l_mensaje = getDatosGenerales();
		Kpelvmpe l_respuesta = null;
		l_mensaje.setCdoperac("VA");
		l_mensaje.setIndexter("N");
		l_mensaje.setTccdsbu(SbuUsuario);
		l_respuesta = servicioMttoDatosGenerales(l_mensaje);
		if (l_respuesta == null)
			return false;
		else if (l_respuesta.getCderror() != 0)
			return false;
		else
			return true;
	}

	/**
	 * Replaces the legal name field with the helper's validated version of cad.
	 */
	public void validaRazonSocial(String cad) {
		getPePanelIdPersonal().getAqTextFieldRazonSocial().setText(
				propuestasNomApe.validaRazonSocial(cad));
	}

	/**
	 * Click handler of the detail button. It acts by the selected tab's name: copy bank accounts,
	 * copy domiciles, or else show the children detail.
	 */
	public class VentanaHijosHandler implements ClickListener {
		public void handleClick(gnp.ae.presentacion.ClickEvent e) {
			JPanel l_domic = getAqTab().devolverPanel(getAqTab().getIndicePanelSeleccionado());
			if( l_domic.getName().equals("PEPanelPestanyaDomiciliacionesBancarias")){
				String l_cdfiliac = getPePanelIdPersonal().getAqTextFieldCodFiliacion().getValue().toString();
				PEAsignacionDatosDomiciliacionesBancarias lc_panel= new PEAsignacionDatosDomiciliacionesBancarias(l_cdfiliac);
				lc_panel.setVisible(true);
				// When the dialog reports copied records, the bank tab is reloaded through
				// restablecerPulsado.
				if(lc_panel.getRegistrosCopiadosFlag()){
					((PEPanelDomiciliacionesBancarias) l_domic).restablecerPulsado(null);
				}
			}else if( l_domic.getName().equals("PEPanelDomicilios")){
				// The code is read from the header's code field value, not from obtenerCampos.
				String l_cdfiliac = getPePanelIdPersonal().getAqTextFieldCodFiliacion().getValue().toString();
				PEAsignacionDatosDomiciliarios l_panel= new PEAsignacionDatosDomiciliarios(l_cdfiliac);
				l_panel.setVisible(true);
				if(l_panel.getRegistrosCopiadosFlag()){
					((PEPanelDomicilios) l_domic).restablecerPulsado(null);
				}
			}else botonDetalleHijosPulsado();

		}
	}
}
