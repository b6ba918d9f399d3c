/*
 * Lets a user identify a person by one of three keys (a filiation code, a fiscal identifier held
 * in a PEIdFiscal child, or a person type with surnames and name or a business name) and looks
 * that person up through KpetrperStub. The mode char set by setModo ('A', 'C', 'E', 'M' or 'N')
 * decides which fields are visible, protected and required and which search buttons show;
 * colocaEstadoComponentes, colocaAqEstadoComponentes and colocaTodosRequeridos apply those
 * per-field masks. A search runs from handleClick, rellenaConCodFiliacion or validaUnicidadNombre
 * into realizarServicio, which fills a Kpeliabl through completarMensajeIda, calls the stub and
 * passes the Kpelvabl reply to tratarMensajeVtaOnline or tratarMensajeVtaAuto. A single hit goes
 * through trataDatos to establecerCampos and is broadcast to the ComponentesAsociados. Focus and
 * key handlers normalise and check text as the user leaves a field, and getEstado folds the six
 * per-field states into one value.
 */
package gnp.pe.componentes;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqCheckBox;
import gnp.ae.presentacion.AqField;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqOptionGroup;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqRadioButton;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.cliente.PEVentanaAltaMttoPersonas;
import gnp.pe.servidor.Kpelvabl;
import gnp.tablas.TCodigoKPETCAG;
import gnp.tablas.TCodigoKPETCBG;

import java.awt.Color;
import java.awt.LayoutManager;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JPanel;
import gnp.ae.distribucion.AqMensajeVta;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.cliente.PEVentanaAdmonCodigoPadre;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpeliabl;
import gnp.pe.servidor.KpetrperStub;
import gnp.pe.tablas.TCodigoKPETBMG;
import java.awt.Component;
import javax.swing.JComboBox;
import gnp.pe.cliente.PEPanelAltaMttoPersonas;
import java.awt.event.FocusEvent;
import javax.swing.JLabel;
import gnp.ae.datos.AqEstructuraDatos;
import gnp.mc.ModeloDatos.Kmcrgc12;
import gnp.mc.comun.MCFuncionesComunes;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.pe.cliente.PEVentanaBusquedaPersonas;
import gnp.pe.cliente.PEVentanaReactivacionDomiciliosInvalidos;
import gnp.tablas.TCodigoKPETHPG;
import com.klg.jclass.field.JCTextField;
import java.awt.Container;
import java.awt.event.KeyEvent;
import javax.swing.border.EtchedBorder;
import com.klg.jclass.util.value.JCValueEvent;

// Panel de identificación de una persona: código de filiación, identificador fiscal,
// tipo de persona, apellidos, nombre y razón social.
/**
 * Esta clase implementa el panel para la identificacion de una persona.
 */
/**
 * Componente de identificación personal.
 */
public class PePanelIdPersonal extends JPanel implements ChangeSelectedListener, ClickListener, ValueChangedListener, 
														AqInterfazObservadorVentana, FocusListener, KeyListener {
	/**
	 * The ivj-prefixed fields hold child components that their getters build on first use. Several
	 * methods (colocaTodosRequeridos, limpiarCampos, setModo, colocaTipoPersona) read these fields
	 * directly instead of calling the getter, so they depend on initialize having already built
	 * every child.
	 */
	private AqLabel ivjAqLabelApellido1 = null;
	private AqLabel ivjAqLabelApellido2 = null;
	private AqLabel ivjAqLabelCodFiliacion = null;
	private AqLabel ivjAqLabelNombre = null;
	private AqLabel ivjAqLabelTipoPersona = null;
	private AqSimpleComboBox ivjAqSmplCmbBxTipoPersona = null;
	private AqTextField ivjAqTextFieldApellido1 = null;
	private AqTextField ivjAqTextFieldApellido2 = null;
	private AqTextField ivjAqTextFieldCodFiliacion = null;
	private AqTextField ivjAqTextFieldNombre = null;
	private AqTextField ivjAqTextFieldRazonSocial = null;
	private AqLabel ivjAqLabelRazonSocial = null;
	/**
	 * Current mode char. It is '\0' until a setModo call; initialize switches the panel to 'E'. It
	 * is assigned at the start of each setModo, before the masks run, because
	 * colocaEstadoComponentes and colocaTodosRequeridos branch on getModo().
	 */
	protected char Modo = '\0';
	/**
	 * Component group name; setGrupo copies it onto the filiation code, the fiscal identifier and
	 * the four name fields.
	 */
	protected String grupo = new String("GRPIDPER");
	/**
	 * Code tables for the person-type combo, created once by their getters. setTipoPersConTodos
	 * chooses between them: TCodigoKPETCBG when a "T" entry is wanted, TCodigoKPETCAG otherwise.
	 */
	protected TCodigoKPETCAG tCodigoKPETCAG1 = null;
	protected TCodigoKPETCBG tCodigoKPETCBG1 = null;
	private AqRadioButton ivjaqRadioButtonCodFiliacion = null;
	private AqRadioButton ivjaqRadioButtonNifCif = null;
	private AqRadioButton ivjaqRadioButtonNombre = null;
	private AqPushButton ivjAqPushButtonBusqCodFil = null;
	private AqPushButton ivjAqPushButtonBusqNifCif = null;
	private AqPushButton ivjAqPushButtonBusqNombre = null;
	// 	atributos de la clase
    // Vector donde se almacenaran las referencias a todos los componentes asociados a este.
    // Estos componentes que estan no estan incluidos fisicamente en el seran notificados si se
    // efectua un cambio en el estado del panel (sobre todo si ha buscado en el listado).
	protected Vector ComponentesAsociados = new Vector<>();
	/**
	 * Head of the chain built by PECambioValorTipoPersonaEventMulticaster; null means
	 * fireHandleTipoPerCambiado has nobody to call and returns at once.
	 */
	protected transient PECambioValorTipoPersonaListener aCambioValorTipoPersonaListener = null;
    // Objeto que implementa la interfaz PeCambioValorTipoDocumento, que es la que define el evento
    // que notifica el cambio en el tipo de documento.
	protected transient PECambioValorTipoDocumentoListener aCambioValorTipoDocumentoListener = null;
	/**
	 * Set only through setObligatorio (from setModo(char, boolean) and the two-argument
	 * colocaTodosRequeridos). colocaTipoPersona, focusLost and habilitarCampos read it in mode 'E'
	 * to decide whether the search fields must be filled.
	 */
	protected boolean obligatorio = false;
	private AqOptionGroup ivjAqOptionGroup1 = null;
	/**
	 * Passed to setTipoPersConTodos whenever setModo('N') runs; with its default of true, mode 'N'
	 * loads the TCodigoKPETCBG table into the combo.
	 */
	protected boolean estaTodos = true;
	/**
	 * Expected person type for online search results. While it is null or "T",
	 * tratarMensajeVtaOnline accepts any type; any other value makes a single result of a
	 * different type be rejected with a warning.
	 */
	protected String tipoPersona = null;	// todas
	private JPanel ivjJPanel1 = null;
	/**
	 * busq and tratar hold the arguments of the last realizarServicio call, so a retry after error
	 * 1002 repeats the same search with the same handling.
	 */
	protected int busq = 0;
	protected int tratar = 0;
	/**
	 * Window mode handed to every PEVentanaBusquedaPersonas this panel opens;
	 * setModoVentanaBusqueda only ever stores 'X' or 'B'.
	 */
	public char modoVentanaBusqueda = 'B';
	/**
	 * Written by getPtoVta, which runs inside completarMensajeIda. realizarServicio reads it
	 * straight after that call: when it is true, the stub is skipped and a reply with error 9999
	 * is handled instead.
	 */
	protected boolean falloPtoVta = false;
	/**
	 * Last reply received from the service. realizarServicio stores it after a real call and
	 * trataDatos replaces it; getMensajeVuelta exposes it.
	 */
	protected Kpelvabl mensajeRetorno = null;
    // Estructura 
	protected String estrcomp = null;
	/**
	 * Target and segment codes copied from the last reply by trataDatos; each becomes an empty
	 * string when the reply has none.
	 */
	protected String target = null;
	protected String segmento = null;
	/**
	 * Public switches read elsewhere in this class: tipoPersonaFija makes handleClick pass the
	 * selected type to the search window as fixed, and enableComboTipoPersona makes
	 * handleChangeSelected call setTipoPersonaFija with StipoPersonaFija.
	 */
	public boolean tipoPersonaFija = false;
	public boolean enableComboTipoPersona = false;
	public String StipoPersonaFija = null;
	/**
	 * Becomes "S" once a document-type change has been sent to a registered listener; nothing in
	 * this class sets it back to "N".
	 */
	public String cambioNifCif = "N";
	/**
	 * When true, an online search by fiscal identifier or by name that returns no records calls
	 * abrirAlta instead of marking the fields with state 3.
	 */
	private boolean esContratacion = false; // Valdrá true si hay que abrir directamente la ventana de alta
	char tipoNif = 'N';
	/**
	 * Person type of the record last loaded by establecerCampos; setModo('C') selects it in the
	 * combo.
	 */
	public String tipPers = "F";
	/**
	 * Country value kept for foreign documents; establecerCampos exchanges it with the inner
	 * PENif1 component when the document type is 'E'.
	 */
	public String paisCEE;
	public String procedenciaLlamada = null;
	//Identificador de sistema fiscal.
	private PEIdFiscal ivjAqNifCif = null;
	/**
	 * Together with a point of sale found by getPtoVta, this decides whether completarMensajeIda
	 * restricts the search through Cdunida1; it is also passed to the search window opened for
	 * several results.
	 */
	private boolean puntoVentaRestringido = false;
    // Flag que indica si el componente debe mostrar o no (por defecto no), el mensaje de aviso
    // al encontrarse una persona cuya ficha esta clasificada como Inactiva.
	private boolean permitePersonasInactivas = true;
	/**
	 * A single external focus listener; addFocoListenerExt replaces any earlier one instead of
	 * chaining it.
	 */
	private FocusListener listenerExt;
	/**
	 * datoAnt and estadoAnt are a snapshot (trimmed text and state) taken in focusGained. In mode
	 * 'E', focusLost compares the text against it to decide whether the field keeps its earlier
	 * state 1 or 3 or becomes 1 because it was edited.
	 */
	private String datoAnt = null;
	private int estadoAnt = 0;
	private AqCheckBox ivjAqCheckBoxExpediente = null;
	/**
	 * Passed to the PEVentanaBusquedaPersonas constructor when a search button opens the window;
	 * the window opened for several online results uses 2 instead.
	 */
	private int modoBusqueda = 2;
	private String codHijoAConsultar = null; // Código de persona consultado en validaCP
	/**
	 * Reply of the last "BP" query made by validaCP or detrminaSiEsHijo; cpPulsado passes it to
	 * PEVentanaAdmonCodigoPadre.
	 */
	private Kpelvabl estPadre;
	private boolean visibleBotonPadre = false;
    // Flag que indica si se ha grabado una poliza con esta persona como Hijo.
	private boolean esHijo = false;
	private AqLabel ivjAqLabelimgCalif = null;
	private AqPushButton ivjAqPushButtonBusqCP = null;
	private static final int CONSULTA_USO_CP = 2;
	private static final int CONSULTA_NO_USO_CP = 3;
	/**
	 * First argument to PEVentanaAdmonCodigoPadre, either 2 or 3. habilitarUsoPadre sets it from a
	 * code table and habilitaBotonUsarPadre from a caller's flag.
	 */
	private int ABRE_ADMON_CP = 3;
	/**
	 * Once habilitaBotonUsarPadre has run, this is true and cpPulsado keeps the value already in
	 * ABRE_ADMON_CP instead of working it out again from the ancestors' names.
	 */
	private boolean YA_REALIZO_USO_CP = false;
    // VARIABLE QUE CONTROLA SI APARECE O NO EL BOTON DEL PADRE //
    // Cuando sea true, habilita la logica para gestionar el botón de consulta del codigo de persona padre
	private boolean HABILITA_CODIGO_PADRE = false;

	/**
	 * Only this constructor calls initialize, which builds the layout, registers the listeners and
	 * puts the panel into mode 'E'.
	 */
	public PePanelIdPersonal() {
		initialize();
	}

	/**
	 * These constructors pass through to JPanel and skip initialize: no children are added, no
	 * listeners are registered, and the ivj fields stay null until a getter creates them.
	 */
	public PePanelIdPersonal(LayoutManager layout) {
		super(layout);
	}

	public PePanelIdPersonal(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public PePanelIdPersonal(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	/**
	 * Called when a search finds no record while esContratacion is set. It asks the user whether
	 * to register the person; on answer 21 it opens a registration window prefilled with the
	 * searched key, and otherwise it marks the searched fields with state 3. tipoBusq is 1 for
	 * filiation code, 2 for fiscal identifier and 3 for name.
	 */
	public void abrirAlta(final int tipoBusq) {
		String apellido1 = "";
		String apellido2 = "";
		String nombre = "";
		String razonSocial = "";
		String nifCif = "";
		String tipoDoc = "";
		char tipPersona = 0;
		short respuesta = 0;
		try{
			AqCajaMensaje cajMen = new AqCajaMensaje(AqSistema.getVentanaMarco());
			AqObjMensaje objMens = new AqObjMensaje();
			objMens.setDsMensaje("La persona no existe en la base de datos, ¿desea darla de alta?: ");
			respuesta = cajMen.mostrar(objMens, (short) 13);
			// The dialog built with argument 13 returns a short; only the value 21 leads to the
			// registration window, and any other answer goes to the else branch.
			if (respuesta == 21){
				PEVentanaAltaMttoPersonas ventanaAltas = new PEVentanaAltaMttoPersonas();
				Kpergipe registroIdPersonal = new Kpergipe();
				registroIdPersonal = this.obtenerCampos();
				// Case 1 copies nothing, so a search by filiation code opens the registration
				// window empty.
				switch(tipoBusq){
					case 1:		
						break; 	
					case 2:	
						nifCif = registroIdPersonal.getCdidfisc();
						tipoDoc = getAqNifCif().getTipoDoc();
						break;
					case 3:
					// For a legal person the business name is rebuilt by joining the three chunks
					// that obtenerCampos split it into. An empty chunk comes back as " ", so a
					// 45-character name gives its first 30 characters, the remaining 15, and then
					// a trailing space.
					if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().trim().equals("F")){
							tipPersona = 'F';
							apellido1 = registroIdPersonal.getDnap1rzs();
							apellido2 = registroIdPersonal.getDnap2rzs();
							nombre = registroIdPersonal.getDnnomrzs();
						} else {
							tipPersona = 'J';
							razonSocial = registroIdPersonal.getDnap1rzs() +
													registroIdPersonal.getDnap2rzs() +
													registroIdPersonal.getDnnomrzs();
						}
						break;
				}
				// This panel and a new PEPanelBusqDom are both registered as observers of the
				// registration window, so notificacionVentana receives the window when it reports
				// back. The PEPanelBusqDom is also added to ComponentesAsociados.
				ventanaAltas.setModoAlta();
				
				ventanaAltas.addObservador(this);
				
				PEPanelBusqDom panelDomicilioTomador = new PEPanelBusqDom();
				addComponenteAsociado(panelDomicilioTomador);
				ventanaAltas.addObservador(panelDomicilioTomador);
				
				// tipPersona stays 0 unless tipoBusq is 3, and the strings stay empty for fields
				// that do not belong to the chosen search type.
				ventanaAltas.llenarCamposPanelAlta(esContratacion,tipoBusq, tipPersona, tipoDoc, nifCif, apellido1, apellido2, nombre, razonSocial);
				ventanaAltas.abrir();
			} else {
				// Declining registration leaves the searched key on screen with state 3. For a
				// name search only the fields of the selected type are marked, e.g. all three name
				// fields for "F".
				switch(tipoBusq){
					case 1:		
						((AqField)getAqTextFieldCodFiliacion()).setEstado(3);
						break; 
					case 2:
						getAqNifCif().setEstado(3);
						break;
					case 3:
						if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().trim().equals("F")){
							((AqField)getAqTextFieldApellido1()).setEstado(3);
							((AqField)getAqTextFieldApellido2()).setEstado(3);
							((AqField)getAqTextFieldNombre()).setEstado(3);						
						} else {
							((AqField)getAqTextFieldRazonSocial()).setEstado(3);				
						}
						break;
				}
			}
		} catch (Exception e){
			System.out.println("Excepcion en abrirAlta "+e);
		}
	}
	/**
	 * Add delegate.
	 * @param newListener
	 */
	public void addCambioValorTipoDocumentoListener(PECambioValorTipoDocumentoListener newListener) {
		// Chains newListener onto the current listener through the multicaster;
		// fireHandleTipoDocCambiado calls whatever the chain holds.
		aCambioValorTipoDocumentoListener = PECambioValorTipoDocumentoEventMulticaster.add(aCambioValorTipoDocumentoListener, newListener);
	}
	/**
	 * Add delegate.
	 * @param newListener
	 */
	public void addCambioValorTipoPersonaListener(PECambioValorTipoPersonaListener newListener) {
		// Same chaining for person-type listeners; fireHandleTipoPerCambiado notifies the result.
		aCambioValorTipoPersonaListener = PECambioValorTipoPersonaEventMulticaster.add(aCambioValorTipoPersonaListener, newListener);
	}	 
	/**
	 * @param asociado AqInterfazObservadorVentana
	 */
	public void addComponenteAsociado(AqInterfazObservadorVentana asociado) {
		// Associated components receive the data of a person found by a search through
		// distribuyeInfoAsoc, and their presence changes how notificacionVentana handles the
		// registration window.
		ComponentesAsociados.addElement(asociado);
	}
	/**
	 * @param l FocusListener
	 */
	public void addFocoListenerExt(FocusListener l) {
		// Stores one listener; fireHandleFocusExtGained and fireHandleFocusExtLost forward every
		// focus change of the inner fields to it with this panel as the event source.
		listenerExt = l;
	}
	
/**
 * Método aqOptionGroup1_ChangeSelected.
 * Proviene del evento ChangeSelectedListener
 * Se dispara al cambiar la opción seleccionada en el AqOptionGroup
 */
private void aqOptionGroup1_ChangeSelected() {
	// Acts only in mode 'N'. It first sends listeners a person-type event whose value is "x", then
	// rearranges the fields for whichever radio button is now selected.
	try{					
		if(getModo()=='N'){
			PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
			evento.setStrNewTipoPersona("x");
			fireHandleTipoPerCambiado(evento);
																				
			// "0444442*" leaves the filiation code visible and editable and clears it, protects
			// and clears the fiscal identifier, the combo and the name fields, and hides the
			// business name. The first surname is then protected again and greyed.
			if (ivjAqOptionGroup1.getSeleccionado()==ivjaqRadioButtonCodFiliacion){
				getAqSmplCmbBxTipoPersona().setSeleccionado("F".trim());
				colocaEstadoComponentes("0444442*");
			
				getAqNifCif().setProtegido(true);
				((AqField)getAqTextFieldApellido1()).setProtegido(true);
				((JComponent)getAqTextFieldCodFiliacion()).requestFocus();
				((AqField)getAqTextFieldApellido1()).setBackground(Color.lightGray);
			}
			else if (ivjAqOptionGroup1.getSeleccionado()==ivjaqRadioButtonNifCif){
				getAqSmplCmbBxTipoPersona().setSeleccionado("F".trim());
				colocaEstadoComponentes("4044442*");
				
				((AqField)getAqTextFieldCodFiliacion()).setProtegido(true);
				((AqField)getAqTextFieldApellido1()).setProtegido(true);
				((AqField)getAqTextFieldApellido1()).setBackground(Color.lightGray);		
				getAqNifCif().requestFocus();			
			}
			else if (ivjAqOptionGroup1.getSeleccionado()==ivjaqRadioButtonNombre){
				// For a name search nothing is required; when the combo holds the table with a "T"
				// entry, "T" is selected and the popup is opened so the user picks a type first.
				colocaTodosRequeridos(false);
				if (getAqSmplCmbBxTipoPersona().getTablaDatos() instanceof TCodigoKPETCBG)
					getAqSmplCmbBxTipoPersona().setSeleccionado("T".trim());//selecciona fisica y moral
								
				getAqNifCif().setProtegido(true);
				((AqField)getAqTextFieldCodFiliacion()).setProtegido(true);
				getAqSmplCmbBxTipoPersona().requestFocus();
				getAqSmplCmbBxTipoPersona().showPopup();
			}
		}
		return;
	} catch (Exception e){
			System.out.println("Exception en el método aqOptionGroup1_ChangeSelected() "+
					"del componente PePanelIdPersonal()"+e);
	}
}
	/**
	 * Método colocaAqEstadoComponentes.
	 * Compara una máscara de caracteres con una relación de componentes de la visual, 
	 * de acuerdo a máscara de estados definida por cada programa, colocando la máscara 
	 * de estado volcada por el objeto transacción o la definida en el código.
	 * Si el tamaño de la máscara coincide y el caracter es un estado
	 * entonces se ejecuta el método setEstado del componente
	 * @param strMascara
	 * @return boolean
	 */
	private boolean colocaAqEstadoComponentes(String strMascara) {
		char chrIndexComp = ' ';
		int intIndexComp = 0;
		try{
			// A mask of any other length is rejected with false before any field changes, so masks
			// must be exactly six characters. Each digit character becomes its number by
			// subtracting '0' (0x30), e.g. '3' gives 3; '*' leaves that field as it is.
			if (strMascara.length()!=6){
				return false;
			}
			for (int x = 0; x<6;x++){
				chrIndexComp = strMascara.charAt(x);
				if (chrIndexComp!='*'){
					intIndexComp = chrIndexComp - 0x30;
					// Position 0 is the filiation code, 1 the fiscal identifier, 2 the first
					// surname, 3 the second surname, 4 the name and 5 the business name. Position
					// 2 has no break, so it also sets the second surname to 2, and position 3 sets
					// 2 whatever its digit is; "**2***" therefore puts both surnames in state 2.
					switch (x){
						case 0:
							((AqField)getAqTextFieldCodFiliacion()).setEstado(intIndexComp);
							break;
						case 1:
							getAqNifCif().setEstado(intIndexComp);
							break;
						case 2:
							((AqField)getAqTextFieldApellido1()).setEstado(intIndexComp);
							// sigue: el segundo apellido queda siempre con estado 2
						case 3:
							((AqField)getAqTextFieldApellido2()).setEstado(2);
							break;	
						case 4:
							((AqField)getAqTextFieldNombre()).setEstado(intIndexComp);
							break;
						case 5:
							((AqField)getAqTextFieldRazonSocial()).setEstado(intIndexComp);
							break;
					}				
				}
			}
			// Returns true on success and also after a caught exception, so true does not prove
			// that every field was updated.
			return true;
		} catch (Exception e){
			System.out.println("Excepcion en colocaAqEstadoComponentes() del PePanelIdPersonal"+e);
		}
		return true;
	}
	/**
	 * Método colocaEstadoComponentes.
	 * Compara una máscara de caracteres con una relación de componentes de la visual, 
	 * de acuerdo a máscara de estados definida por cada programa, colocando la máscara 
	 * de estado volcada por el objeto transacción o la definida en el código.
	 * Si el tamaño de la máscara coincide y el caracter es uno de (0,1,2,3,4) entonces
	 * se crea el setProtegido(boolean) y setVisible(boolean) de acuerdo al caracter_x
	 * @param strMascara
	 * @return boolean
	 */
	private boolean colocaEstadoComponentes(String strMascara) {
		char chrIndexComp = ' ';
		int intIndexComp = 0;
		boolean boolnEstadoVisible = true;
		boolean boolnEstadoProtegido = false;
		try{
			// Eight positions: 0 filiation code, 1 fiscal identifier, 2 person-type combo, 3 first
			// surname, 4 second surname, 5 name, 6 business name, 7 name-search button. A mask of
			// any other length returns false with nothing changed.
			if (strMascara.length() != 8){
				return false;
			}
			for (int x = 0; x<8;x++){
				chrIndexComp = strMascara.charAt(x);
				if (chrIndexComp!='*'){
					intIndexComp = chrIndexComp - 0x30;
					// '0' and '1' make a field visible and editable, '2' hides and protects it,
					// '3' and '4' show it protected. Any other character except '*' returns false
					// at that point, leaving the earlier positions already applied. Example:
					// "**02220*" enables the combo, hides the three name fields and shows the
					// business name editable.
					switch(chrIndexComp){
						case '0':
							boolnEstadoVisible = true;
							boolnEstadoProtegido = false;
							break;
						case '1':
							boolnEstadoVisible = true;
							boolnEstadoProtegido = false;
							break;
						case '2':
							boolnEstadoVisible = false;
							boolnEstadoProtegido = true;
							break;
						case '3':
							boolnEstadoVisible = true;
							boolnEstadoProtegido = true;
							break;
						case '4':
							boolnEstadoVisible = true;
							boolnEstadoProtegido = true;
							break;
						default:
							return false;
					}
					switch (x){
						case 0:
							((AqField)getAqTextFieldCodFiliacion()).setProtegido(boolnEstadoProtegido);
							((JComponent)getAqTextFieldCodFiliacion()).setVisible(boolnEstadoVisible);
							// Even digits ('0', '2', '4') also clear the field while odd ones keep
							// its text, so "333****2" protects the three key fields without losing
							// their values.
							if (intIndexComp % 2 ==0){
								((AqField)getAqTextFieldCodFiliacion()).clear();
							}
							// A protected field gets state 2. An editable one becomes required in
							// mode 'N' and gets state 1 in any other mode, both through the
							// six-position mask.
							if (boolnEstadoProtegido){
								colocaAqEstadoComponentes("2*****");
							} else {
																
								if (getModo()=='N'){
									((AqField)getAqTextFieldCodFiliacion()).setRequerido(true);
								}
								else
									colocaAqEstadoComponentes("1*****");							
							}											
							break;					
						case 1:
							getAqNifCif().setProtegido(boolnEstadoProtegido);
							getAqNifCif().setVisible(boolnEstadoVisible);
							if (intIndexComp % 2 ==0){
								getAqNifCif().limpiarDatos();
							}
							if (boolnEstadoProtegido) {//Protegido
								colocaAqEstadoComponentes("*2****");
							} else {
								if (getModo()=='N'){
									getAqNifCif().setRequerido(true);
								}
								else
									colocaAqEstadoComponentes("*1****");
							}
							break;
						case 2:
							// In mode 'M' the combo position is ignored; setModo('M') protects the
							// combo through setProtegida instead.
							if (getModo()!= 'M') {
								getAqSmplCmbBxTipoPersona().setEnabled(!boolnEstadoProtegido);
								((JComponent)getAqSmplCmbBxTipoPersona()).setVisible(boolnEstadoVisible);
								}
							break;
						case 3:
							((AqField)getAqTextFieldApellido1()).setProtegido(boolnEstadoProtegido);
							((JComponent)getAqTextFieldApellido1()).setVisible(boolnEstadoVisible);
							if (intIndexComp % 2 ==0)
								((AqField)ivjAqTextFieldApellido1).clear();
							if (boolnEstadoProtegido)
								colocaAqEstadoComponentes("**2***");
							break;
						case 4:
							((AqField)getAqTextFieldApellido2()).setProtegido(boolnEstadoProtegido);
							((JComponent)getAqTextFieldApellido2()).setVisible(boolnEstadoVisible);
							if (intIndexComp % 2 ==0)
								((AqField)getAqTextFieldApellido2()).clear();
							if (boolnEstadoProtegido){
								colocaAqEstadoComponentes("***2**");}
							else{
								// In mode 'A', an editable second surname or name is put into
								// state 4 through colocaAqEstadoComponentes.
								if (getModo()=='A'){
									colocaAqEstadoComponentes("***4**");
								}
							}
							break;
						case 5:
							((AqField)getAqTextFieldNombre()).setProtegido(boolnEstadoProtegido);
							((JComponent)getAqTextFieldNombre()).setVisible(boolnEstadoVisible);
							if (intIndexComp % 2 ==0){
								((AqField)getAqTextFieldNombre()).clear();
								}
							if (boolnEstadoProtegido)
								colocaAqEstadoComponentes("****2*");
							else{
								if (getModo()=='A')
								colocaAqEstadoComponentes("****4*");
							}
							break;
						case 6:
							((AqField)getAqTextFieldRazonSocial()).setProtegido(boolnEstadoProtegido);
							((JComponent)getAqTextFieldRazonSocial()).setVisible(boolnEstadoVisible);
							if (intIndexComp % 2 ==0)
								((AqField)getAqTextFieldRazonSocial()).clear();
							if (boolnEstadoProtegido)
								colocaAqEstadoComponentes("*****2");
							break;
						// The name-search button is enabled only when its position is not
						// protected; '2' both hides and disables it, while '0' shows and enables
						// it.
						case 7:
							getAqPushButtonBusqNombre().setEnabled(!boolnEstadoProtegido);
							((JComponent)getAqPushButtonBusqNombre()).setVisible(boolnEstadoVisible);
							break;
					}
				}
			}
			// As in the six-position version, a caught exception still returns true.
			return true;
		} catch (Exception e){
			System.out.println("Excepcion en colocaEstadoComponentes() del PePanelIdPersonal"+e);
		}
		return true;
	}
/** Método colocaTipoPersona.
 * Este método cambia el estado de los componentes que dependen del tipo de persona
 * @param strTipoPersona
 */
protected void colocaTipoPersona(String strTipoPersona) {
	//	por default se muestran las etiquetas de persona física
	boolean boolnTmp = true;
	try{
		// Required flags are set before the masks. Modes 'A' and 'M' require the fields and
		// protect the filiation code; mode 'E' requires them only when the panel is obligatory;
		// every other case clears the requirements.
		if(getModo() == 'A'|| getModo() == 'M'){ //es requerido si cambia tipo persona o update
			//se colocan estados si hay cambio de tipo persona cuando es un update
			colocaTodosRequeridos(true);
			((AqField)getAqTextFieldCodFiliacion()).setProtegido(true);
		} else if(getModo() == 'E' && 
		getObligatorio()){//si es obligatorio se coloca requerido
			colocaTodosRequeridos(true);
			((AqField)getAqTextFieldCodFiliacion()).setRequerido(true);
		} else {
			colocaTodosRequeridos(false);
		}
		
		// Type "J" uses '0' for the business name and '2' for the name fields, both even digits,
		// so every field is cleared here. establecerCampos therefore calls this method before
		// writing values, or the values would be wiped.
		if (strTipoPersona.equals("J".trim())){
			colocaEstadoComponentes("**02220*");
			((JComponent)getAqSmplCmbBxTipoPersona()).setToolTipText("Moral");
			boolnTmp = false;
			if(getModo()=='N'){
				((JComponent)getAqTextFieldRazonSocial()).requestFocus();
			}
		} else if (strTipoPersona.equals("T")){
			colocaEstadoComponentes("**02222*");
			((JComponent)getAqSmplCmbBxTipoPersona()).setToolTipText("Fís/Mor");
			((JComponent)ivjAqLabelApellido1).setVisible(false);
			((JComponent)ivjAqLabelApellido2).setVisible(false);
			((JComponent)ivjAqLabelNombre).setVisible(false);
			((JComponent)ivjAqLabelRazonSocial).setVisible(false);
			return;
		} else {
			((JComponent)getAqSmplCmbBxTipoPersona()).setToolTipText("Física");
			//se muestra el nombre completo de la persona fisica
			colocaEstadoComponentes("**00002*");
			//en altas normales el foco va al primer apellido
			if(getModo()=='N'){
				((JComponent)getAqTextFieldApellido1()).requestFocus();
			}
		}
	((JComponent)ivjAqLabelApellido1).setVisible(boolnTmp);
	((JComponent)ivjAqLabelApellido2).setVisible(boolnTmp);
	((JComponent)ivjAqLabelNombre).setVisible(boolnTmp);
	((JComponent)ivjAqLabelRazonSocial).setVisible(!boolnTmp);
	} catch (Exception e){
		System.out.println("Excepcion en colocaTipoPersona() del PePanelIdPersonal"+e);
	}
}
/**
 * Sets required flags for the fiscal identifier and the name fields, then reverses them for the
 * fields of the other person type. Example in mode 'A' with true and type "F": identifier, name
 * and first surname become required and the business name is then made not required. The second
 * surname is left not required on every path.
 */
public void colocaTodosRequeridos(boolean boolnModo) {
	try{
		// Reads the ivj fields directly, so it relies on initialize having created them; a null
		// field ends the method in the catch.
		ivjAqNifCif.setRequerido(boolnModo);
		((AqField)ivjAqTextFieldApellido2).setRequerido(false);
		((AqField)ivjAqTextFieldNombre).setRequerido(boolnModo);
		// sólo si es alta normal se hace que el primer apellido y la razón social sean requeridos
		if(getModo() == 'N'){
			((AqField)getAqTextFieldApellido1()).setRequerido(true);
			((AqField)getAqTextFieldRazonSocial()).setRequerido(true);
		} else {
			((AqField)getAqTextFieldApellido1()).setRequerido(boolnModo);
			((AqField)getAqTextFieldRazonSocial()).setRequerido(boolnModo);
		}
		// The filiation code can be required only in mode 'E'; in every other mode its requirement
		// is removed.
		if (getModo()== 'E'){
			((AqField)getAqTextFieldCodFiliacion()).setRequerido(boolnModo);
		}else{
			((AqField)getAqTextFieldCodFiliacion()).setRequerido(false);
		}
			
		// los componentes del tipo de persona contrario toman el requerido inverso
		if(getAqSmplCmbBxTipoPersona().getCodSelectedAsString()!= null){
		  if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("F".trim()))
		  	((AqField)ivjAqTextFieldRazonSocial).setRequerido(!boolnModo);
		  if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("J".trim())){
			((AqField)ivjAqTextFieldApellido1).setRequerido(!boolnModo);
			((AqField)ivjAqTextFieldApellido2).setRequerido(false);
			((AqField)ivjAqTextFieldNombre).setRequerido(!boolnModo);
			}
		}
	} catch (Exception e){
		System.out.println("Excepcion en colocaTodosRequeridos() del PePanelIdPersonal"+e);
	}
}

	/**
	 * Este metodo especifica la obligatoriedad de ingresar los campos del bloque.
	 * @param boolnModo boolean
	 * @param obligaext boolean
	 */
	public void colocaTodosRequeridos(boolean boolnModo, boolean obligaext) {
		try {

			ivjAqNifCif.setRequerido(boolnModo);
			((AqField) ivjAqTextFieldApellido2).setRequerido(false);
			((AqField) ivjAqTextFieldNombre).setRequerido(boolnModo);
			setObligatorio(obligaext);
			
			// En modo nueva son obligatorios el primer apellido y la razon social
			if (getModo()!='N') {
				((AqField) getAqTextFieldApellido1()).setRequerido(boolnModo);
				((AqField) getAqTextFieldRazonSocial()).setRequerido(boolnModo);
			}else{
				((AqField) getAqTextFieldApellido1()).setRequerido(true);
				((AqField) getAqTextFieldRazonSocial()).setRequerido(true);
			}
			
			if(getModo()=='E'){
				((AqField) getAqTextFieldCodFiliacion()).setRequerido(boolnModo);
			}else{
				((AqField) getAqTextFieldCodFiliacion()).setRequerido(false);
			}
			

			if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("F".trim())) {
				((AqField) ivjAqTextFieldRazonSocial).setRequerido(!boolnModo);
			}
			if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("J".trim())) {
				((AqField) ivjAqTextFieldApellido1).setRequerido(!boolnModo);
				((AqField) ivjAqTextFieldApellido2).setRequerido(false);
				((AqField) ivjAqTextFieldNombre).setRequerido(!boolnModo);
			}

		} catch (Exception e) {
			
			System.out.println("Excepcion en colocaTodosRequeridos() del PePanelIdPersonal"+e);
		}
	}
	
	/**
	 * Switches validation on or off for the six input components together; setModo turns it on in
	 * mode 'E' and off in modes 'A', 'M' and 'N'.
	 */
	public void colocaTodoValidable(boolean boolnTmp) {

			((AqField) getAqTextFieldCodFiliacion()).setValidable(boolnTmp);
			getAqNifCif().setValidable(boolnTmp);
			((AqField) getAqTextFieldApellido1()).setValidable(boolnTmp);
			((AqField) getAqTextFieldApellido2()).setValidable(boolnTmp);
			((AqField) getAqTextFieldNombre()).setValidable(boolnTmp);			
			((AqField) getAqTextFieldRazonSocial()).setValidable(boolnTmp);

	} 

	/**
	 * Completa el mensaje de Ida para el Servicio segun el tipo de busqueda.
	 */
	private void completarMensajeIda(Kpeliabl mensajeIda, int intBusq) {
		// Fills the outgoing message from the current screen values, sending only the keys that
		// belong to the requested search type.
		try {
			Kpergipe registroIdPersonal = new Kpergipe();

			registroIdPersonal = obtenerCampos();			
			
			// Every key is blanked first, so a value left in the message by an earlier search type
			// is never sent with the current one.
			mensajeIda.getEstidpei().setCdfiliac("");
			mensajeIda.getEstidpei().setCdidfisc("");
			mensajeIda.getEstidpei().setCdidpers("");
			mensajeIda.getEstidpei().setTcpefiju("");
			mensajeIda.getEstidpei().setDnap1rzs("");
			mensajeIda.getEstidpei().setDnap2rzs("");
			mensajeIda.getEstidpei().setDnnomrzs("");
			mensajeIda.getEstidpei().setTctidonc("");
			
			// Case 1 sends the filiation code. Case 2 sends the fiscal and personal identifiers
			// with the document type, as obtenerCampos built them. Case 3 sends the person type
			// and the three name parts; for a legal person those are the 30-character chunks of
			// the business name.
			switch (intBusq) {
				case 1 : //Si busca por codigo de filiacion
					mensajeIda.getEstidpei().setCdfiliac(registroIdPersonal.getCdfiliac());
					break;
				case 2 : //Si busca por identificacion fiscal
				    mensajeIda.getEstidpei().setCdidfisc(registroIdPersonal.getCdidfisc());
					mensajeIda.getEstidpei().setCdidpers(registroIdPersonal.getCdidpers());
					mensajeIda.getEstidpei().setTctidonc(registroIdPersonal.getTctidonc());
					break;
				case 3 : //Si busca por datos generales
					mensajeIda.getEstidpei().setTcpefiju(registroIdPersonal.getTcpefiju());
					 
					
					mensajeIda.getEstidpei().setDnap1rzs(registroIdPersonal.getDnap1rzs());
					 
					mensajeIda.getEstidpei().setDnap2rzs(registroIdPersonal.getDnap2rzs());
					 
					mensajeIda.getEstidpei().setDnnomrzs(registroIdPersonal.getDnnomrzs());
					
					break;
				default :
					break;
			}

			// Operation "CO" is the search request; detrminaSiEsHijo and validaCP send "BP" to the
			// same stub instead.
			mensajeIda.setCdoperac("CO");
			// getPtoVta also updates falloPtoVta, which realizarServicio checks right after this
			// method returns, so this call must stay ahead of that check.
			String puntoVta = getPtoVta();
			if ((puntoVta != null) && this.getIndicadorPuntoVentaRestringido()) {
				mensajeIda.setCdunida1(puntoVta);
			}
			if (estrcomp != null){	
			mensajeIda.setCdestruc(estrcomp);
			}else{
			mensajeIda.setCdestruc("");
			}

		} catch (Exception e) {
			
			System.out.println("Excepcion en completarMensajeIda() del PePanelIdPersonal"+e);
		}

	}

	private void connPtoP1SetTarget() {

	}


	/**
	 * Opens the parent-code window for the filiation code on screen, and only while every field is
	 * in state 2.
	 */
	public void cpPulsado() {

		try {	
			if (getEstado() == 2) {
				String padre = "";
				// Until habilitaBotonUsarPadre has run, the window mode is worked out again on
				// every press: an outer named ancestor whose name starts with "PE" reads position
				// 0 of the table flag, and any other reads position 1.
				if (!YA_REALIZO_USO_CP) {
					// Walks outward until a component named "panelAreaTrabajo" or the top-level
					// container, whose own name is not checked. padre ends up with the first two
					// characters of the outermost named ancestor visited; unnamed ones are passed
					// over. A name shorter than two characters throws, the catch below swallows
					// it, and the window is not opened.
					for (Component obj = this.getParent(); obj.getParent() != null;
						obj = obj.getParent()) {
						if (!"panelAreaTrabajo".equals(obj.getName()))
							padre = obj.getName() == null ? padre : obj.getName().substring(0, 2);
						else
							break;
					}
					if (padre.equals("PE")) {
						habilitarUsoPadre(0);
					} else {
						habilitarUsoPadre(1);
					}
				}
				// llenarLista runs before abrir so the window opens already filled.
				PEVentanaAdmonCodigoPadre codPadre = new PEVentanaAdmonCodigoPadre(ABRE_ADMON_CP, estPadre, this);
				codPadre.llenarLista((short) 0, null);
				codPadre.abrir();
			} 
		} catch (Exception ex) {
			System.out.println("Exception en el método cpPulsado () del componente PePanelIdPersonal: " + ex);
		}
	}
	/**
	 * Consulta al servicio el codigo padre de la persona y determina si
	 * es hijo, es decir, si su codigo padre es distinto de su codigo de filiacion.
	 */
	public void detrminaSiEsHijo() {
		
		// Asks the service (operation "BP") for the parent code of the current filiation code and
		// records in esHijo whether it differs from that code.
		boolean esH = false;
		try {
			
			Kpeliabl mensajeIda = new Kpeliabl();
			mensajeIda.setCdoperac("BP");		
			mensajeIda.getEstidpei().setCdfiliac(getCdCodFiliac());
			KpetrperStub stubBusqE = new KpetrperStub();
			estPadre = stubBusqE.Kpelmabl(mensajeIda);

			// The reply counts only when its error code is 0. A missing parent code, an equal
			// code, a non-zero error or an exception all leave esHijo false, because setEsHijo
			// runs after the try block.
			if (((AqMensajeVta) estPadre).getCderror() == 0) {
				if (estPadre.getEstidpev().getCdfiliac() != null
					&& !estPadre.getEstidpev().getCdfiliac().equals(getCdCodFiliac()))
					esH = true;				
			}

		} catch (Exception e) {
			
			System.out.println("Exception en PePanelIdPersonal.esHijo(): " + e);
		}

		this.setEsHijo(esH);

	}
	
private void distribuyeInfoAsoc(AqVentana ventanaInfo) {
			try {	

				// Each associated component is cast to PEInterfazAsociado. An element of another
				// type throws a ClassCastException that the catch swallows, so the elements after
				// it are not notified.
				for (int i = 0; i < ComponentesAsociados.size(); i++) {

					((PEInterfazAsociado) ComponentesAsociados.elementAt(i)).notificacionVentana(ventanaInfo);
				}

			} catch (Exception e) {
				System.out.println("Exception en el método distribuyeInfoAsoc() del componente PePanelIdPersonal:" + e);
			}
	}
 
	/**
	 * Broadcasts the reply of a successful search to every associated component; called from
	 * trataDatos after the fields have been filled. A failing element stops the loop, as in the
	 * window version above.
	 */
	public void distribuyeInfoAsoc(Kpelvabl infoIdPersonal) {
		try {	

			for (int i = 0; i < ComponentesAsociados.size(); i++) {

				((PEInterfazAsociado) ComponentesAsociados.elementAt(i)).notificarIdPersonal(infoIdPersonal);
			}

		} catch (Exception e) {
			System.out.println("Exception en el método distribuyeInfoAsoc() del componente PePanelIdPersonal:" + e);
		}

	}

    /**
     * Este método define la ejecución modular que realizara el
     * panel de Identificacion de Personal.
     */
    public void ejecucionModular(int numModulo) {
    	try {

    		//solo se aplica al modo nueva
                if(getModo()=='N'){
    	
        		// Applies only in mode 'N'. Case 0 runs setModo('N') again. Cases 1 to 3 leave
        		// exactly one search radio on (1 code, 2 identifier, 3 name) and hide and disable
        		// the option group, so the user cannot switch search type.
        		switch (numModulo) {
        			case 0:
				setModo('N');
        	
				break;

        			case 1 :
				//solo codigo de filiacion
				getaqRadioButtonNombre().setState(0);
				// The other two radios are switched off first, and the chosen one is switched on
				// only if it is off, so a radio that is already selected does not receive
				// setState(1) again.
				getaqRadioButtonNifCif().setState(0);
				
				if(getaqRadioButtonCodFiliacion().getState()==0)				
					getaqRadioButtonCodFiliacion().setState(1);
				
        		
				((JComponent)getAqOptionGroup1()).setVisible(false);
				((JComponent)getAqOptionGroup1()).setEnabled(false);
        			
				break;

        			case 2 :
				//solo nif/cif
			
				getaqRadioButtonNombre().setState(0);
				getaqRadioButtonCodFiliacion().setState(0);
				
				if(getaqRadioButtonNifCif().getState()==0)				
					getaqRadioButtonNifCif().setState(1);
				
                ((JComponent)getAqOptionGroup1()).setVisible(false);
                ((JComponent)getAqOptionGroup1()).setEnabled(false);
				break;
				
        			case 3 :
				//solo nombre
				getaqRadioButtonCodFiliacion().setState(0);
				getaqRadioButtonNifCif().setState(0);
				
				if(getaqRadioButtonNombre().getState()==0)				
					getaqRadioButtonNombre().setState(1);

                ((JComponent)getAqOptionGroup1()).setVisible(false);
                ((JComponent)getAqOptionGroup1()).setEnabled(false);

				// With the table that has a "T" entry, the name layout for "T" is shown; the combo
				// is then set to "F" at the end of the case without calling colocaTipoPersona
				// again.
				if(getAqSmplCmbBxTipoPersona().getTablaDatos()instanceof TCodigoKPETCBG){
					getAqSmplCmbBxTipoPersona().setSeleccionado("T".trim());
					colocaTipoPersona("T");
				}
				
				((AqField) getAqTextFieldCodFiliacion()).setBackground(Color.lightGray);
				// The code and identifier stay greyed with their search buttons disabled but
				// visible, showing that only the name search is available.
				getAqNifCif().setBackground(Color.lightGray);									  
				getAqPushButtonBusqCodFil().setEnabled(false);
				getAqPushButtonBusqNifCif().setEnabled(false);
				
				
			    
			    ((JComponent)getAqPushButtonBusqCodFil()).setVisible(true);
				((JComponent)getAqPushButtonBusqNifCif()).setVisible(true);
				

				getAqSmplCmbBxTipoPersona().setSeleccionado("F".trim());

				break;
			
        		}

        }
	} catch (Exception e) {
		
		System.out.println("Excepcion en ejecucionModular() del PePanelIdPersonal"+e);
	}
    }

    /**
     * Coloca la imagen con la calificacion
     */
    public void estableceCalif(String cdfiliac) {		
	    // Gets the rating for the filiation code from PEUtilidades and uses the TCodigoKPETBMG
	    // description of that rating as the image of the rating label.
	    PEUtilidades utilerias = new PEUtilidades();
	    getAqLabelimgCalif().setImagenHabilitada(new TCodigoKPETBMG().getDescripcion(utilerias.getCalificacion(cdfiliac)));	
		    
    }

    /**
     * Este método provee a implementadores el objeto Kpergipe con el cual recibe
     * información de un cliente y la coloca en los campos correspondientes.
     * @param registroInput Objeto con la información de un cliente.
     */
    
    public void establecerCampos(Kpergipe registroInput) {
    	
		try {
			// Fields are filled only in modes 'E', 'M', 'C' and 'N'. The state reset, validaciones
			// and validaCP after this block run in every mode.
			if (getModo()=='E'||getModo()=='M'|| getModo()=='C'|| getModo()=='N') {
    	
				//Establecemos calificacion
				estableceCalif(registroInput.getCdfiliac());
                StringBuffer strBffTmp= new StringBuffer("");

				// Missing values are replaced with defaults written into registroInput itself, so
				// the caller's object comes back modified.
				if (registroInput.getCdfiliac() == null)
					registroInput.setCdfiliac("");
				if (registroInput.getCdidpers() == null)
					registroInput.setCdidpers("");				
				if (registroInput.getCdidfisc() == null)
					registroInput.setCdidfisc("");
				// A missing person type becomes "F" and an empty one " ", so the charAt(0) switch
				// below cannot fail; " " matches neither case and no name is written.
				if (registroInput.getTcpefiju() == null) 
					registroInput.setTcpefiju("F");				
				if (registroInput.getTcpefiju().compareTo("") == 0)
					registroInput.setTcpefiju(" ");
				if (registroInput.getDnap1rzs() == null)
					registroInput.setDnap1rzs("");
				if (registroInput.getDnap2rzs() == null)
					registroInput.setDnap2rzs("");				
				if (registroInput.getDnnomrzs() == null)
					registroInput.setDnnomrzs("");
				// The StringBuffer expression produces "I", the default document type when none
				// was supplied.
				if (registroInput.getTctidonc()== null)
					registroInput.setTctidonc(new StringBuffer(String.valueOf('I')).append("".trim()).toString());
						

				((AqField) getAqTextFieldCodFiliacion()).setValue(registroInput.getCdfiliac());
				
				//Para establecer el tipo de documento cuando sea extranjero tenemos que primero saber el pais de la nacionalidad				
                getAqNifCif().mostrarDialogo=false;
					// mostrarDialogo is false while the identifier is loaded and set back to true
					// afterwards. For document type 'E', the country moves from the inner PENif1
					// to the panel when the inner one has it, or from the panel into PENif1
					// together with its mask.
					if (registroInput.getTctidonc().compareTo(String.valueOf('E'))==0){
						if(getAqNifCif()!= null && getAqNifCif().getPENif1()!= null && getAqNifCif().getPENif1().getPaisCEE()!= null){
							setPaisCEE(getAqNifCif().getPENif1().getPaisCEE());
						}else{
						    if(getAqNifCif()!= null && getAqNifCif().getPENif1()!= null){
								getAqNifCif().getPENif1().setPaisCEE(this.paisCEE);
								getAqNifCif().getPENif1().maskaraCEE(this.paisCEE);
						    }							
						}
					} 

				// The document type is set before the value, so the identifier is loaded under the
				// matching type.
				getAqNifCif().setTipoDoc(registroInput.getTctidonc());
				
                // Stores the trimmed type so a later setModo('C') selects the same type in the
                // combo.
                tipPers=registroInput.getTcpefiju().trim();
				
               	// The personal identifier wins over the fiscal one when both are present; with
               	// both empty the identifier field keeps what it had.
               	if (registroInput.getCdidpers().compareTo("") != 0 || registroInput.getCdidfisc().compareTo("") != 0) { 	
		      		if (registroInput.getCdidpers().compareTo("") != 0) {
					    getAqNifCif().setValue(registroInput.getCdidpers());	
		      		} else {
					    getAqNifCif().setValue(registroInput.getCdidfisc());		      			
		      		}		
				} 

	
				// Selecting the type and running colocaTipoPersona both come before the names are
				// written, because colocaTipoPersona clears the name fields through its masks.
				getAqSmplCmbBxTipoPersona().setSeleccionado(registroInput.getTcpefiju().trim()); 
				//Coloca los componentes deacuerdo al tipo de persona
    			colocaTipoPersona(registroInput.getTcpefiju().trim()); 
				getAqNifCif().mostrarDialogo=true;
				// A natural person gets the three name parts, each only when it is not blank. A
				// legal person gets the three parts joined into the business name, e.g. chunks of
				// 30 and 15 characters rebuild a 45-character name.
				switch(registroInput.getTcpefiju().charAt(0)){
					case 'F':
						if (registroInput.getDnap1rzs().trim().compareTo("") != 0){
							((AqField) getAqTextFieldApellido1()).setValue(registroInput.getDnap1rzs());
							((AqField) getAqTextFieldApellido1()).setCursorPosition(0);
						}
						if (registroInput.getDnap2rzs().trim().compareTo("") != 0){
							((AqField) getAqTextFieldApellido2()).setValue(registroInput.getDnap2rzs());
							((AqField) getAqTextFieldApellido2()).setCursorPosition(0);
						}
						if (registroInput.getDnnomrzs().trim().compareTo("") != 0){
							((AqField) getAqTextFieldNombre()).setValue(registroInput.getDnnomrzs());
							((AqField) getAqTextFieldNombre()).setCursorPosition(0);
						}

						break;
					case 'J':
					    strBffTmp.append(registroInput.getDnap1rzs());
						strBffTmp.append(registroInput.getDnap2rzs());
						strBffTmp.append(registroInput.getDnnomrzs());
						if (strBffTmp.toString().trim().compareTo("") != 0){
							((AqField) getAqTextFieldRazonSocial()).setValue(strBffTmp.toString());
							((AqField) getAqTextFieldRazonSocial()).setCursorPosition(0);
						}
						break;
				}
				// In consultation mode everything loaded is then protected through
				// habilitarCampos(false).
				if (getModo()=='C')			
					habilitarCampos(false);
			}
				// Resets all six fields to state 2 whatever the mode, so a record loaded after a
				// failed search no longer shows that search's error marks.
				validaLogicaBusqE(true);
		
		
		validaciones();
                
	
		// validaCP runs after the fields are filled because it queries the parent code of the
		// filiation code now on screen.
		validaCP(); 

		} catch (Exception e) {
			
			System.out.println("Excepcion en establecerCampos() del PePanelIdPersonal"+e);
		}
    }

    /**
     * Este método provee a implementadores el objeto Kpergipe con el cual recibe
     * información de un cliente. Tambien hace necesario el hecho
     * de especificar que tipo de busqueda se hizo (por codigo de filiacion, por identificacion
     * fiscal o por nombre). Esto con la finalidad
     * de distinguir los datos que recibe y ponerlos en los campos adecuados.
     * @param registroInput Objeto con la información de un cliente.
     * @param tipoBusq Int con datos.
     */
    public void establecerCampos(Kpergipe registroInput, int tipoBusq) {

		try {
			
		       // The rating is set in every mode, but the fields themselves are filled only in
		       // mode 'N'.
		       estableceCalif(registroInput.getCdfiliac());
	
		   if (getModo() == 'N') {           
			StringBuffer strBffTmp = new StringBuffer("");

			if(registroInput.getCdfiliac()== null) 	registroInput.setCdfiliac("");
			if(registroInput.getCdidpers()== null)	registroInput.setCdidpers("");
			if(registroInput.getCdidfisc()== null)	registroInput.setCdidfisc("");
			if(registroInput.getTcpefiju()== null)	registroInput.setTcpefiju("F");
			if(registroInput.getTcpefiju().equals("")) registroInput.setTcpefiju(" ");
			if(registroInput.getDnap1rzs()== null)    registroInput.setDnap1rzs("");
			if(registroInput.getDnap2rzs()== null)    registroInput.setDnap2rzs("");
			if(registroInput.getDnnomrzs()== null)	registroInput.setDnnomrzs("");
			if(registroInput.getTctidonc()== null)	registroInput.setTctidonc(new StringBuffer(String.valueOf('I')).append("".trim()).toString());
			// All three radios are switched off here and only the one for tipoBusq is switched
			// back on below.
			getaqRadioButtonCodFiliacion().setState(0);
			getaqRadioButtonNifCif().setState(0);
			getaqRadioButtonNombre().setState(0);

		//Codigo de Filiacion		
		if(tipoBusq==1){ 

			// Same layout as choosing the code radio: the code is editable, everything else
			// protected and cleared, and the first surname greyed.
			colocaEstadoComponentes("0444442*");
			
	    getAqSmplCmbBxTipoPersona().setSeleccionado("F".trim());
		  getAqNifCif ().setTipoDoc("I");
                  colocaTodosRequeridos(false);
          colocaEstadoComponentes("0444442*");
                  getAqNifCif().setProtegido(true);
     	  ((AqField)getAqTextFieldApellido1()).setProtegido(true);
     					((JComponent)getAqTextFieldCodFiliacion()).requestFocus();
     					((AqField)getAqTextFieldApellido1()).setBackground(Color.lightGray); 
     	 
				getaqRadioButtonCodFiliacion().setState(1);
					
					// The code is written when the field is not required or the record has a
					// non-blank code, so a required field is not overwritten with blanks.
					if ((!((AqField)getAqTextFieldCodFiliacion()).isRequerido()) || (registroInput.getCdfiliac().trim().compareTo("")!= 0))
						((AqField)getAqTextFieldCodFiliacion()).setValue(registroInput.getCdfiliac());

	
			} else if(tipoBusq==2){

				getaqRadioButtonNifCif().setState(1);
				// Listeners first receive a person-type event with the value "x", as when the user
				// changes the search radio.
				PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
			evento.setStrNewTipoPersona("x");
			fireHandleTipoPerCambiado(evento);

				getAqSmplCmbBxTipoPersona().setSeleccionado("F".trim());
				                   colocaEstadoComponentes("4044442*");
                                ((AqField)getAqTextFieldCodFiliacion()).setProtegido(true);
                        	    ((AqField)getAqTextFieldApellido1()).setProtegido(true);
                        	    ((AqField)getAqTextFieldApellido1()).setBackground(Color.lightGray);  
                        	     ((JComponent)getAqNifCif()).requestFocus();
				// Document type first, then the personal identifier, or the fiscal one when the
				// personal one is empty.
				getAqNifCif().setTipoDoc(registroInput.getTctidonc());
				
		      	if (registroInput.getCdidpers().compareTo("") != 0 || registroInput.getCdidfisc().compareTo("") != 0) { 	
		      		if (registroInput.getCdidpers().compareTo("") != 0) {
					    getAqNifCif().setValue(registroInput.getCdidpers());	
		      		} else {
					    getAqNifCif().setValue(registroInput.getCdidfisc());		      			
		      		}		
				} 
				
		    } else if(tipoBusq==3){
			// Name search: the combo first takes "T" when its table allows it and the layout is
			// applied for that code, then the record's own type is selected and applied again, so
			// the final layout matches the record.
			getaqRadioButtonNombre().setState(1);
			PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
			evento.setStrNewTipoPersona("x");
			fireHandleTipoPerCambiado(evento);
				colocaTodosRequeridos(false);
				
				
				if(getAqSmplCmbBxTipoPersona().getTablaDatos()instanceof TCodigoKPETCBG){
					getAqSmplCmbBxTipoPersona().setSeleccionado("T".trim());
				}
                getAqNifCif().setProtegido(true);
                ((AqField)getAqTextFieldCodFiliacion()).setProtegido(true);
                ((JComponent)getAqSmplCmbBxTipoPersona()).requestFocus();                
           		colocaTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
                if (getModo() == 'N'){
                	// "440*****" protects and clears the code and identifier and leaves the combo
                	// enabled.
                	colocaEstadoComponentes("440*****");
                }
				getAqSmplCmbBxTipoPersona().setSeleccionado(registroInput.getTcpefiju().trim());
				colocaTipoPersona(registroInput.getTcpefiju().trim());
				
			// As in the one-argument form, names go to the surname fields for "F" and are joined
			// into the business name for "J"; the cursor is put back to the start so long values
			// show their beginning.
			switch(registroInput.getTcpefiju().charAt(0)){
				case 'F':
						if (registroInput.getDnap1rzs().trim().compareTo("") != 0)
							((AqField) getAqTextFieldApellido1()).setValue(registroInput.getDnap1rzs());
						if (registroInput.getDnap2rzs().trim().compareTo("") != 0)
							((AqField) getAqTextFieldApellido2()).setValue(registroInput.getDnap2rzs());
						if (registroInput.getDnnomrzs().trim().compareTo("") != 0)
							((AqField) getAqTextFieldNombre()).setValue(registroInput.getDnnomrzs());
						((AqField) getAqTextFieldApellido1()).setCursorPosition(0);
						((AqField) getAqTextFieldApellido2()).setCursorPosition(0);
						((AqField) getAqTextFieldNombre()).setCursorPosition(0);
						break;
				case 'J':
					    strBffTmp.append(registroInput.getDnap1rzs());
						strBffTmp.append(registroInput.getDnap2rzs());
						strBffTmp.append(registroInput.getDnnomrzs());

					if (!(strBffTmp.toString().trim().equals("")))
						((AqField)getAqTextFieldRazonSocial()).setValue(strBffTmp.toString());
					((AqField)getAqTextFieldRazonSocial()).setCursorPosition(0);
					break;
			}
			((AqField) getAqTextFieldCodFiliacion()).setBackground(Color.lightGray);
			// The greyed code and identifier show they play no part in a name search; the combo
			// popup opened while the radio changed is closed.
			getAqNifCif().setBackground(Color.lightGray);
			((JComboBox)getAqSmplCmbBxTipoPersona()).hidePopup();
	                
		}	
	    }

		// These checks run even when the mode is not 'N' and nothing was filled.
		validaciones();
	
        	
		validaCP();
	    
		} catch (Exception e) { 
			
			System.out.println("Excepcion en establecerCampos() del PePanelIdPersonal"+e);
			
		} 
	}

	private void fireHandleFocusExtGained(FocusEvent e){

		if(listenerExt != null){
			// The event is rebuilt with this panel as its source and the original id, so the
			// external listener sees the panel rather than the inner field that gained focus.
			FocusEvent evento = new FocusEvent(this, e.getID());
			
		listenerExt.focusGained(evento);
		}
	}
	private void fireHandleFocusExtLost(FocusEvent e){

		if(listenerExt != null){
			FocusEvent evento = new FocusEvent(this, e.getID());
			
			listenerExt.focusLost(evento);
			}
	}
	/**
	 * Without a registered listener the method returns before cambioNifCif changes, so the flag
	 * becomes "S" only when someone is actually notified.
	 */
	protected void fireHandleTipoDocCambiado(PECambioValorTipoDocumentoEvent event) {
		if (aCambioValorTipoDocumentoListener == null) {
			return;
		}
		cambioNifCif = "S";
		aCambioValorTipoDocumentoListener.handleTipoDocCambiado(event);
	}


	/**
	 * Called with the real type code, or with "x" when the search radio changes in mode 'N'.
	 */
	protected void fireHandleTipoPerCambiado(PECambioValorTipoPersonaEvent event) {
		if (aCambioValorTipoPersonaListener == null) {
			return;
		}
		aCambioValorTipoPersonaListener.handleTipoPerCambiado(event);
	}

   public void focusGained(FocusEvent e) 
   {	
   	try
	   {
		   // Each text field records its trimmed text and state on entry; focusLost compares them
		   // in mode 'E' to tell an untouched field from an edited one. The identifier only has
		   // its cursor reset, so the snapshot still holds the last text field entered.
		   if (e.getSource() == this.ivjAqTextFieldCodFiliacion) 
		   {
			((AqField)getAqTextFieldCodFiliacion()).setCursorPosition(0);
			setDatoAnt((getAqTextFieldCodFiliacion().getText()).trim());
			setEstadoAnt(((AqField)getAqTextFieldCodFiliacion()).getEstado());
		   }
		   else if (e.getSource() == this.ivjAqNifCif)
		   {
			getAqNifCif().setCursorPosition(0);
		   }
		   else if (e.getSource() == this.ivjAqTextFieldApellido1) 
		   {
			((AqField)getAqTextFieldApellido1()).setCursorPosition(0);
			setDatoAnt((getAqTextFieldApellido1().getText()).trim());
			setEstadoAnt(((AqField)getAqTextFieldApellido1()).getEstado());
		   }
		   else if (e.getSource() == this.ivjAqTextFieldApellido2) 
		   {
			((AqField)getAqTextFieldApellido2()).setCursorPosition(0);
			setDatoAnt((getAqTextFieldApellido2().getText()).trim());
			setEstadoAnt(((AqField)getAqTextFieldApellido2()).getEstado());
		   }
		   else if (e.getSource() == this.ivjAqTextFieldNombre) 
		   {
			((AqField)getAqTextFieldNombre()).setCursorPosition(0);
			setDatoAnt((getAqTextFieldNombre().getText()).trim());
			setEstadoAnt(((AqField)getAqTextFieldNombre()).getEstado());
		   }
			else if (e.getSource() == this.ivjAqTextFieldRazonSocial) 
		   {
			((AqField)getAqTextFieldRazonSocial()).setCursorPosition(0);
			setDatoAnt((getAqTextFieldRazonSocial().getText()).trim());
			setEstadoAnt(((AqField)getAqTextFieldRazonSocial()).getEstado());
		   }
			// Every focus gain inside the panel is forwarded to the external listener, whichever
			// child received it.
			fireHandleFocusExtGained(e);
	   }
	   catch (Exception ex) 
	   {
		   System.out.println("Excepcion en focusGained() del PePanelIdPersonal"+ex);
	   }
   }

	public void focusLost(FocusEvent e) 
	{
		try {
				// The bottom message line is emptied first, so only a message raised by this focus
				// change stays on screen.
				AqSistema.getVentanaMarco().anadirMensajePanelInferior("");

				// A non-blank filiation code is padded to 10 characters by
				// PEUtilidades.ponerCeros, matching the field's ten-position mask; a null result
				// marks the code invalid with state 3.
				if (e.getSource() == this.getAqTextFieldCodFiliacion() && this.getAqTextFieldCodFiliacion() != null && this.getAqTextFieldCodFiliacion().getText() != null && !this.getAqTextFieldCodFiliacion().getText().trim().equals(""))
				{
					String codFil = this.getAqTextFieldCodFiliacion().getText().trim();
					String cdFl = PEUtilidades.ponerCeros(codFil, 10);
					if (cdFl == null)
					{
						((AqField)getAqTextFieldCodFiliacion()).setEstado(3);
					}
					else
					{
						((AqField)getAqTextFieldCodFiliacion()).setValue(cdFl);
						// In mode 'N' a padded code goes to state 2. In any other mode, an
						// unchanged code gets back its earlier state when that state was 1 or 3,
						// and an edited code gets state 1.
						if (this.getModo() == 'N')
						{
							((AqField)getAqTextFieldCodFiliacion()).setEstado(2);
						}
						else 
						{
							String datAnt = this.getDatoAnt();
							if (datAnt.compareTo(cdFl)==0)
							{
								switch (this.getEstadoAnt()) {
									case 1 :{
										((AqField)getAqTextFieldCodFiliacion()).setEstado(1);
										break;
									}
									case 3 : {
										((AqField)getAqTextFieldCodFiliacion()).setEstado(3);
										break;
									}
								}
							}
							else
							{
								((AqField)getAqTextFieldCodFiliacion()).setEstado(1);
							}
						}
					}
				}

				// First surname: inside PEPanelAltaMttoPersonas the parent's proposal helper
				// rewrites the value (tag "1A") and its proposal list is hidden; in mode 'M' the
				// parent infers the title again.
				if (e.getSource() == this.getAqTextFieldApellido1()) 
				{
					if (this.getParent() instanceof PEPanelAltaMttoPersonas ) 
					{
						((AqField)getAqTextFieldApellido1()).setValue(
							((PEPanelAltaMttoPersonas)this.getParent()).propuestasNomApe.validaPierdeFoco(this.getAqTextFieldApellido1().getText(),"1A"));
						((PEPanelAltaMttoPersonas)this.getParent()).propuestasNomApe.setOcultaLista(false);
						((JComponent)((PEPanelAltaMttoPersonas)this.getParent()).getPEPanelPropuestas()).setVisible(false);
						if (this.getModo() == 'M')
						{
							((PEPanelAltaMttoPersonas)this.getParent()).infiereTitulo();
						}
					}

					// An empty, enabled first surname is made required on every focus loss.
					if (this.getAqTextFieldApellido1().getText().trim().compareTo("")==0 && ((Component)this.getAqTextFieldApellido1()).isEnabled()) 
					{
						((AqField)getAqTextFieldApellido1()).setRequerido(true);
					}

					if (this.getAqTextFieldApellido1() != null && this.getAqTextFieldApellido1().getText() != null && !this.getAqTextFieldApellido1().getText().trim().equals(""))
					{
						String apellido1 = this.getAqTextFieldApellido1().getText().trim();
						// Blanks are normalised before checking: digits give message 1204 and
						// state 3, the contiguous-letter check with 4 gives message 1203 and state
						// 3, and a value passing both gets state 2.
						String apellCorr = PEUtilidades.quitaBlancos(apellido1);
						if (apellCorr != null)
						{
							((AqField)this.getAqTextFieldApellido1()).setValue(apellCorr);
							if(apellido1 != null && apellido1.compareTo("")!=0)
							{
								if (PEUtilidades.hayNumCad(apellido1))
								{
									((AqField)getAqTextFieldApellido1()).setEstado(3);
									AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje());
								}
								else if (PEUtilidades.letrasContiguas(apellido1,4))
								{
									((AqField)getAqTextFieldApellido1()).setEstado(3);
									AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
								}
								else
								{
									((AqField)getAqTextFieldApellido1()).setEstado(2);
								}
							}
						}
						// In mode 'E' the earlier-state comparison then overrides the state just
						// set, in the same way as for the filiation code.
						if (this.getModo() == 'E')
						{
							String datAnt = this.getDatoAnt();

							if (datAnt.compareTo(apellCorr)==0)
							{
								switch (this.getEstadoAnt()) {
									case 1 :{
										((AqField)getAqTextFieldApellido1()).setEstado(1);
										break;
									}
									case 3 : {
										((AqField)getAqTextFieldApellido1()).setEstado(3);
										break;
									}
								}
							}
							else
							{
								((AqField)getAqTextFieldApellido1()).setEstado(1);
							}
						}

					}
					// Leaving the first surname unlocks the second surname and the name when they
					// are protected, outside mode 'N', with odd mask digits that keep their text.
					if (((AqField)this.getAqTextFieldApellido2()).isProtegido() && this.getModo() != 'N')
					{
						colocaEstadoComponentes("****1***");
					}
					if (((AqField)this.getAqTextFieldNombre()).isProtegido() && this.getModo() != 'N')
					{
						colocaEstadoComponentes("*****1**");
					}
					// In modification mode the name becomes required once the first surname is
					// left.
					if (this.getModo() == 'M')
					{
						((AqField)getAqTextFieldNombre()).setRequerido(true);
					}
				}

				// The second surname follows the same steps with tag "2A", but is never made
				// required here when empty.
				if (e.getSource() == this.getAqTextFieldApellido2()) 
				{
					if (this.getParent() instanceof PEPanelAltaMttoPersonas ) {
						((AqField)getAqTextFieldApellido2()).setValue(
							((PEPanelAltaMttoPersonas)this.getParent()).propuestasNomApe.validaPierdeFoco(this.getAqTextFieldApellido2().getText(),"2A"));
						((PEPanelAltaMttoPersonas)this.getParent()).propuestasNomApe.setOcultaLista(false);
						((JComponent)((PEPanelAltaMttoPersonas)this.getParent()).getPEPanelPropuestas()).setVisible(false);
						if (this.getModo() == 'M')
						{
							((PEPanelAltaMttoPersonas)this.getParent()).infiereTitulo();
						}
					}
					if (this.getAqTextFieldApellido2() != null && this.getAqTextFieldApellido2().getText() != null && !this.getAqTextFieldApellido2().getText().trim().equals(""))
					{
						String apellido2 = this.getAqTextFieldApellido2().getText().trim();
						((AqField)this.getAqTextFieldApellido2()).setValue(PEUtilidades.quitaBlancos(apellido2));
						if(apellido2 != null && apellido2.compareTo("")!=0)
						{
							if (PEUtilidades.hayNumCad(apellido2))
							{
								((AqField)getAqTextFieldApellido2()).setEstado(3);
								AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje());
							}
							else if (PEUtilidades.letrasContiguas(apellido2,4))
							{
								((AqField)getAqTextFieldApellido2()).setEstado(3);
								AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
							}
							else
							{
								((AqField)getAqTextFieldApellido2()).setEstado(2);
							}
						}
						if (this.getModo() == 'E')

						{
							String datAnt = this.getDatoAnt();
							if (datAnt.compareTo(this.getAqTextFieldApellido2().getText())==0)
							{
								switch (this.getEstadoAnt()) {
									case 1 :{
										((AqField)getAqTextFieldApellido2()).setEstado(1);
										break;
									}
									case 3 : {
										((AqField)getAqTextFieldApellido2()).setEstado(3);
										break;
									}
								}
							}
							else
							{
								((AqField)getAqTextFieldApellido2()).setEstado(1);
							}

						}

					}

				}

				// The name uses tag "2N" for the proposal helper and, like the first surname,
				// becomes required whenever it is left empty.
				if (e.getSource() == this.getAqTextFieldNombre()) 
				{
					if (this.getParent() instanceof PEPanelAltaMttoPersonas ) 
					{
						((AqField)getAqTextFieldNombre()).setValue(
							((PEPanelAltaMttoPersonas)this.getParent()).propuestasNomApe.validaPierdeFoco(this.getAqTextFieldNombre().getText(),"2N"));
						((PEPanelAltaMttoPersonas)this.getParent()).propuestasNomApe.setOcultaLista(false);
						((JComponent)((PEPanelAltaMttoPersonas)this.getParent()).getPEPanelPropuestas()).setVisible(false);
						if (this.getModo() == 'M')
						{
							((PEPanelAltaMttoPersonas)this.getParent()).infiereTitulo();
						}
					}

				 if (this.getAqTextFieldNombre().getText().trim().compareTo("")==0) 
				 {
						((AqField)getAqTextFieldNombre()).setRequerido(true);
				 }


				 if (this.getAqTextFieldNombre() != null && this.getAqTextFieldNombre().getText() != null && !this.getAqTextFieldNombre().getText().trim().equals(""))
				 {
					   String nombre = this.getAqTextFieldNombre().getText().trim();
					   ((AqField)this.getAqTextFieldNombre()).setValue(PEUtilidades.quitaBlancos(nombre));
					   if(nombre != null && nombre.compareTo("")!=0)
					   {
						 if (PEUtilidades.hayNumCad(nombre))
						 {
							((AqField)getAqTextFieldNombre()).setEstado(3);
							AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje());
						 }
						 else if (PEUtilidades.letrasContiguas(nombre,4))
						 {
							((AqField)getAqTextFieldNombre()).setEstado(3);
							AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
						 }
						 else
						 {
							((AqField)getAqTextFieldNombre()).setEstado(2);
						 }
					  }
					  if (this.getModo() == 'E')

					  {
						 String datAnt = this.getDatoAnt();
						 if (datAnt.compareTo(this.getAqTextFieldNombre().getText())==0)
						 {
							switch (this.getEstadoAnt())
							{
								case 1 :
								{
									((AqField)getAqTextFieldNombre()).setEstado(1);
									break;
								}
								case 3 :
								{
									((AqField)getAqTextFieldNombre()).setEstado(3);
									break;
								}
							}
						 }
						 else
						 {
							 ((AqField)getAqTextFieldNombre()).setEstado(1);
						 }

					   }
				 }
				}

				// The business name is only checked when non-blank. It uses hayNumCad2 instead of
				// hayNumCad for the digit check, with the same messages and states as the name
				// fields.
				if (e.getSource() == this.getAqTextFieldRazonSocial() && this.getAqTextFieldRazonSocial() != null && this.getAqTextFieldRazonSocial().getText() != null && 
							!this.getAqTextFieldRazonSocial().getText().trim().equals("")) 
				{
						// Inside PEPanelAltaMttoPersonas, the parent validates the business name first.
						if (this.getParent() instanceof PEPanelAltaMttoPersonas)
						{	
							((AqField)this.getAqTextFieldRazonSocial()).getCursorPosition();
							
							((PEPanelAltaMttoPersonas)this.getParent()).validaRazonSocial(this.getAqTextFieldRazonSocial().getText());
					  }
						 
							String nombre = this.getAqTextFieldRazonSocial().getText().trim();
							((AqField)this.getAqTextFieldRazonSocial()).setValue(PEUtilidades.quitaBlancos(nombre));
							if (nombre != null && nombre.compareTo("")!=0)
							{
								if (PEUtilidades.hayNumCad2(nombre))
								{
									((AqField)getAqTextFieldRazonSocial()).setEstado(3);
									AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje());
								}
								else if (PEUtilidades.letrasContiguas(nombre,4))
								{
									((AqField)getAqTextFieldRazonSocial()).setEstado(3);
									AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
								}
								else
								{
									((AqField)getAqTextFieldRazonSocial()).setEstado(2);
								}
							}
							if (this.getModo() == 'E')
							{
								String datAnt = this.getDatoAnt();
								if (datAnt.compareTo(this.getAqTextFieldRazonSocial().getText())==0)
								{
									switch (this.getEstadoAnt())
									{
										case 1 :
										{
											((AqField)getAqTextFieldRazonSocial()).setEstado(1);
											break;
										}
										case 3 :
										{
											((AqField)getAqTextFieldRazonSocial()).setEstado(3);
											break;
										}
									}
								}
								else
								{
									((AqField)getAqTextFieldRazonSocial()).setEstado(1);
								}
							}
				}

				// In mode 'N' the identifier loses an error mark when the identifier search is not
				// selected; there it is cleared and reset to 2.
				if (this.getModo() == 'N')
				{
					 if (e.getSource() == this.getAqNifCif())
					 {
						 if (getAqNifCif().getEstado() == 3 &&
							 getaqRadioButtonNifCif().getState() == 0)
						 {
							getAqNifCif().limpiarDatos();
							getAqNifCif().setEstado(2);
						 }
						 // State 1 is replaced by 2 in mode 'N', and an empty identifier while the
						 // identifier radio is on gets state 3.
						 if (getAqNifCif().getEstado() == 1)
						 {
							getAqNifCif().setEstado(2);
						 }
						 if (getAqNifCif().getValue().trim().equals("")
							 && getaqRadioButtonNifCif().getState() == 1)
						 {
							getAqNifCif().setEstado(3);
						 }
					 }
					 // With every search field empty in mode 'N', the field of the selected search
					 // type gets state 4; for a name search only when the combo holds a type other
					 // than "J".
					 if (this.isBusquedaVacia())
					 {
							if (getaqRadioButtonCodFiliacion().getState() == 1)
						  {
								((AqField)getAqTextFieldCodFiliacion()).setEstado(4);
						  }
							else if (getaqRadioButtonNifCif().getState() == 1)
						  {
								getAqNifCif().setEstado(4);
						  }
							else if (getaqRadioButtonNombre().getState() == 1)
						  {
								if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString() != null &&
									getAqSmplCmbBxTipoPersona().getCodSelectedAsString().compareTo("J") != 0)
								{
									((AqField)getAqTextFieldApellido1()).setEstado(4);
								}
							}
					 }
				}
				else if (this.getModo() == 'E' && !(this.getObligatorio()))
				{
						// In a non-obligatory mode 'E', emptying the whole search block sets every
						// field back to state 2.
						if (this.isBusquedaVacia())
						{
							this.validaLogicaBusqE(true);
						}

				}
				validaciones();
				// Any state other than 2 after the checks hides the parent-code button and clears
				// esHijo, so a stale parent link does not stay visible.
				if (this.getEstado() != 2) 
				{
					((JComponent)this.getAqPushButtonBusqCP()).setVisible(false);
					this.setEsHijo(false);
				}
				// Runs last, so the external listener sees the field states already updated by the
				// checks above.
				fireHandleFocusExtLost(e);
			}
			catch (Exception ex) 
			{
				System.out.println("Excepcion en focusLost() del PePanelIdPersonal"+ex);
			}
	}
	
	public AqCheckBox getAqCheckBoxExpediente() 
	{
		// Each getter builds its component once. A Throwable during construction is only printed
		// by handleException, and the getter then returns whatever was assigned, which may be
		// null.
		if (ivjAqCheckBoxExpediente == null) 
		{
			try
			{
				ivjAqCheckBoxExpediente = new AqCheckBox();
				ivjAqCheckBoxExpediente.setName("AqCheckBoxExpediente");
				ivjAqCheckBoxExpediente.setToolTipText("Indica si se quiere informar el Expediente");
				ivjAqCheckBoxExpediente.setBounds(10, 15, 80, 25);
				ivjAqCheckBoxExpediente.setLabel(" Expediente");
				// The expediente check box starts hidden; mostrarExpediente(true) shows it in
				// place of the filiation code.
				ivjAqCheckBoxExpediente.setVisible(false);
			}
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqCheckBoxExpediente;
	}
	
	protected AqLabel getAqLabelApellido1() 
	{
		if (ivjAqLabelApellido1 == null) 
		{
			try
			{
				ivjAqLabelApellido1 = new AqLabel();
				ivjAqLabelApellido1.setName("AqLabelApellido1");
				ivjAqLabelApellido1.setText("Apellido 1");
				ivjAqLabelApellido1.setBounds(439, -2, 92, 25);
			}
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqLabelApellido1;
	}

	protected AqLabel getAqLabelApellido2() 
	{
			if (ivjAqLabelApellido2 == null) 
			{
				try 
				{
					ivjAqLabelApellido2 = new AqLabel();
					ivjAqLabelApellido2.setName("AqLabelApellido2");
					ivjAqLabelApellido2.setText("Apellido 2");
					ivjAqLabelApellido2.setBounds(550, 0, 97, 21);   
				} 
				catch (java.lang.Throwable ivjExc) 
				{
					handleException(ivjExc);
				}
			}
			return ivjAqLabelApellido2;
	}

	protected AqLabel getAqLabelCodFiliacion() 
	{
		if (ivjAqLabelCodFiliacion == null) 
		{
			try 
			{
				ivjAqLabelCodFiliacion = new AqLabel();
				ivjAqLabelCodFiliacion.setName("AqLabelCodFiliacion");
				((JLabel)ivjAqLabelCodFiliacion).setText("C\u00f3d. filiaci\u00f3n");
				ivjAqLabelCodFiliacion.setBounds(3, 0, 83, 21);  
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqLabelCodFiliacion;
	}
	
	public AqLabel getAqLabelimgCalif()
	{
		if (ivjAqLabelimgCalif == null) 
		{
			try
			{
				ivjAqLabelimgCalif = new AqLabel();
				ivjAqLabelimgCalif.setName("AqLabelimgCalif");
				ivjAqLabelimgCalif.setIcon(null);
				ivjAqLabelimgCalif.setText("");
				// The rating label starts hidden with no image; setModo('C') and mode 'E' show it,
				// and estableceCalif or limpiarCampos change its image.
				ivjAqLabelimgCalif.setImagenHabilitada("");
				ivjAqLabelimgCalif.setBounds(722, 2, 21, 18);
				ivjAqLabelimgCalif.setVisible(false);
			}
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqLabelimgCalif;
	}
	
	protected AqLabel getAqLabelNombre() 
	{
		if (ivjAqLabelNombre == null) 
		{
			try 
			{
				ivjAqLabelNombre = new AqLabel();
				ivjAqLabelNombre.setName("AqLabelNombre");
				ivjAqLabelNombre.setText("Nombre");
				ivjAqLabelNombre.setBounds(646, 0, 102, 21);    
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqLabelNombre;
	}
	
	/**
	 * Return the AqLabelRazonSocial property value.
	 * 
	 * @return gnp.ae.presentacion.AqLabel
	 */
	protected AqLabel getAqLabelRazonSocial() {
		if (ivjAqLabelRazonSocial == null) {
			try {
				ivjAqLabelRazonSocial = new gnp.ae.presentacion.AqLabel();
				ivjAqLabelRazonSocial.setName("AqLabelRazonSocial");
				ivjAqLabelRazonSocial.setText("Raz\u00f3n social");
				ivjAqLabelRazonSocial.setBounds(444, 0, 87, 21);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelRazonSocial;
	}
	/**
	 * Return the AqLabelTipoPersona property value.
	 * 
	 * @return gnp.ae.presentacion.AqLabel
	 */
	protected AqLabel getAqLabelTipoPersona() {
		if (ivjAqLabelTipoPersona == null) {
			try {
				ivjAqLabelTipoPersona = new gnp.ae.presentacion.AqLabel();
				ivjAqLabelTipoPersona.setName("AqLabelTipoPersona");
				ivjAqLabelTipoPersona.setText("Tipo pers.");
				ivjAqLabelTipoPersona.setBounds(374, -1, 80, 21);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelTipoPersona;
	}
	/**
	 * Return the AqNifCif property value.
	 * 
	 * @return PEIdFiscal
	 */
	protected PEIdFiscal getAqNifCif() {
		// Fiscal-identifier child; its focus listener is registered in initialize, and setModo
		// passes the panel mode on to it.
		if (ivjAqNifCif == null) {
			try {
				ivjAqNifCif = new gnp.pe.componentes.PEIdFiscal();
				ivjAqNifCif.setName("AqNifCif");
				ivjAqNifCif.setBounds(134, 0, 213, 41);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqNifCif;
	}
	/**
	 * Return the AqOptionGroup1 property value.
	 * 
	 * @return AqOptionGroup
	 */
	protected AqOptionGroup getAqOptionGroup1() {
		if (ivjAqOptionGroup1 == null) {
			try {
				ivjAqOptionGroup1 = new gnp.ae.presentacion.AqOptionGroup();
				ivjAqOptionGroup1.setName("AqOptionGroup1");
				ivjAqOptionGroup1.setShadowThickness(0);
				ivjAqOptionGroup1.setBounds(0, 0, 763, 43);
				ivjAqOptionGroup1.setBorder(null);
				ivjAqOptionGroup1.setLayout(null);
				// The three search radios are grouped here; handleChangeSelected compares
				// getSeleccionado() with these same instances.
				ivjAqOptionGroup1.add(getaqRadioButtonCodFiliacion());
				ivjAqOptionGroup1.add(getaqRadioButtonNifCif());
				ivjAqOptionGroup1.add(getaqRadioButtonNombre());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqOptionGroup1;
	}
	/**
	 * Return the AqPushButtonBusqCodFil property value.
	 * 
	 * @return gnp.ae.presentacion.AqPushButton
	 */
	protected AqPushButton getAqPushButtonBusqCodFil() {
		if (ivjAqPushButtonBusqCodFil == null) {
			try {
				ivjAqPushButtonBusqCodFil = new gnp.ae.presentacion.AqPushButton();
				ivjAqPushButtonBusqCodFil.setName("AqPushButtonBusqCodFil");
				ivjAqPushButtonBusqCodFil.setText("");
				ivjAqPushButtonBusqCodFil.setImagenHabilitada("AEAcceso.gif");
				ivjAqPushButtonBusqCodFil.setBounds(85, 18, 21, 21);
				ivjAqPushButtonBusqCodFil.setHelpText("B\u00fasqueda por C.Filiaci\u00f3n");
				ivjAqPushButtonBusqCodFil.setImagenDeshabilitada("AEAcceso_des.gif");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonBusqCodFil;
	}
	/**
	 * Accessor de botón para búsqueda de Código Padre.
	 * 
	 * @return AqPushButton
	 */
	public AqPushButton getAqPushButtonBusqCP() {
		if (ivjAqPushButtonBusqCP == null) {
			try {
				ivjAqPushButtonBusqCP = new gnp.ae.presentacion.AqPushButton();
				ivjAqPushButtonBusqCP.setName("AqPushButtonBusqCP");
				ivjAqPushButtonBusqCP.setText("");
				ivjAqPushButtonBusqCP.setImagenHabilitada("PECodigoPadreSmall.gif");
				ivjAqPushButtonBusqCP.setHelpText("Padre relacionado");
				ivjAqPushButtonBusqCP.setBounds(738, 2, 21, 16);
				// This button registers the panel as its click listener when it is built, while
				// the other search buttons are registered in initialize. It starts hidden and
				// validaCP decides its visibility.
				ivjAqPushButtonBusqCP.addClickListener(this);
				ivjAqPushButtonBusqCP.setVisible(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonBusqCP;
	}
	/**
	 * Return the AqPushButtonBusqNifCif property value.
	 * 
	 * @return gnp.ae.presentacion.AqPushButton
	 */
	protected AqPushButton getAqPushButtonBusqNifCif() {
		if (ivjAqPushButtonBusqNifCif == null) {
			try {
				ivjAqPushButtonBusqNifCif = new gnp.ae.presentacion.AqPushButton();
				ivjAqPushButtonBusqNifCif.setName("AqPushButtonBusqNifCif");
				ivjAqPushButtonBusqNifCif.setText("");
				ivjAqPushButtonBusqNifCif.setImagenHabilitada("AEAcceso.gif");
				ivjAqPushButtonBusqNifCif.setBounds(348, 17, 21, 21);
				ivjAqPushButtonBusqNifCif.setHelpText("B\u00fasqueda por R.F.C.");
				ivjAqPushButtonBusqNifCif.setImagenDeshabilitada("AEAcceso_des.gif");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonBusqNifCif;
	}
	/**
	 * Return the AqPushButtonBusqNombre property value.
	 * 
	 * @return gnp.ae.presentacion.AqPushButton
	 */
	protected AqPushButton getAqPushButtonBusqNombre() {
		if (ivjAqPushButtonBusqNombre == null) {
			try {
				ivjAqPushButtonBusqNombre = new gnp.ae.presentacion.AqPushButton();
				ivjAqPushButtonBusqNombre.setName("AqPushButtonBusqNombre");
				ivjAqPushButtonBusqNombre.setText("");
				ivjAqPushButtonBusqNombre.setImagenHabilitada("AEAcceso.gif");
				ivjAqPushButtonBusqNombre.setBounds(738, 18, 21, 21);
				ivjAqPushButtonBusqNombre.setHelpText("B\u00fasqueda por Nombre");
				ivjAqPushButtonBusqNombre.setImagenDeshabilitada("AEAcceso_des.gif");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonBusqNombre;
	}

	/**
	 * Accessor del Radio Button de seleccion CodFiliacion.
	 * 
	 * @return AqRadioButton
	 */
	protected AqRadioButton getaqRadioButtonCodFiliacion() {
		if (ivjaqRadioButtonCodFiliacion == null) {
			try {
				ivjaqRadioButtonCodFiliacion = new gnp.ae.presentacion.AqRadioButton();
				ivjaqRadioButtonCodFiliacion.setName("aqRadioButtonCodFiliacion");
				ivjaqRadioButtonCodFiliacion.setTraversable(true);
				// The code radio starts off and the name radio on; initialize then switches the
				// code radio on for the default 'E' setup.
				ivjaqRadioButtonCodFiliacion.setState(0);
				ivjaqRadioButtonCodFiliacion.setHighlightThickness(1);
				ivjaqRadioButtonCodFiliacion.setBounds(2, 16, 25, 25);
				ivjaqRadioButtonCodFiliacion.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjaqRadioButtonCodFiliacion;
	}
	/**
	 * Return the aqRadioButtonNifCif property value.
	 * 
	 * @return gnp.ae.presentacion.AqRadioButton
	 */
	protected AqRadioButton getaqRadioButtonNifCif() {
		if (ivjaqRadioButtonNifCif == null) {
			try {
				ivjaqRadioButtonNifCif = new gnp.ae.presentacion.AqRadioButton();
				ivjaqRadioButtonNifCif.setName("aqRadioButtonNifCif");
				ivjaqRadioButtonNifCif.setTraversable(true);
				ivjaqRadioButtonNifCif.setBounds(108, 16, 25, 25);
				ivjaqRadioButtonNifCif.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjaqRadioButtonNifCif;
	}
	/**
	 * Return the aqRadioButtonNombre property value.
	 * 
	 * @return gnp.ae.presentacion.AqRadioButton
	 */
	protected AqRadioButton getaqRadioButtonNombre() {
		if (ivjaqRadioButtonNombre == null) {
			try {
				ivjaqRadioButtonNombre = new gnp.ae.presentacion.AqRadioButton();
				ivjaqRadioButtonNombre.setName("aqRadioButtonNombre");
				ivjaqRadioButtonNombre.setTraversable(true);
				ivjaqRadioButtonNombre.setState(1);
				ivjaqRadioButtonNombre.setBounds(348, 14, 25, 25);
				ivjaqRadioButtonNombre.setLayout(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjaqRadioButtonNombre;
	}
	/**
	 * Return the AqSmplCmbBxTipoPersona property value.
	 * 
	 * @return gnp.ae.presentacion.AqSimpleComboBox
	 */
	protected AqSimpleComboBox getAqSmplCmbBxTipoPersona() {
		if (ivjAqSmplCmbBxTipoPersona == null) {
			try {
				ivjAqSmplCmbBxTipoPersona = new gnp.ae.presentacion.AqSimpleComboBox();
				ivjAqSmplCmbBxTipoPersona.setName("AqSmplCmbBxTipoPersona");
				ivjAqSmplCmbBxTipoPersona.setBounds(375, 18, 59, 21);
				// The combo starts with the TCodigoKPETCAG table; setTipoPersConTodos swaps tables
				// for mode 'N' and setModo(char, boolean) restores this one.
				ivjAqSmplCmbBxTipoPersona.setTablaDatos(new TCodigoKPETCAG());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqSmplCmbBxTipoPersona;
	}
	/**
	 * Return the AqTextFieldApellido1 property value.
	 * 
	 * @return gnp.ae.presentacion.AqTextField
	 */
	public AqTextField getAqTextFieldApellido1() {
		if (ivjAqTextFieldApellido1 == null) {
			try {
				ivjAqTextFieldApellido1 = new gnp.ae.presentacion.AqTextField();
				ivjAqTextFieldApellido1.setName("AqTextFieldApellido1");
				ivjAqTextFieldApellido1.setProtegido(false);
				ivjAqTextFieldApellido1.setBounds(434, 16, 104, 25);
				ivjAqTextFieldApellido1.setVisible(true);
				ivjAqTextFieldApellido1.setMaximumLength(30);
				// The three name fields get their key listener here for proposals and accent
				// stripping; the filiation code's key listener is added in initialize.
				ivjAqTextFieldApellido1.addKeyListener(this);
				ivjAqTextFieldApellido1.setCasePolicy("UPPERCASE");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldApellido1;
	}
	/**
	 * Return the AqTextFieldApellido2 property value.
	 * 
	 * @return gnp.ae.presentacion.AqTextField
	 */
	public AqTextField getAqTextFieldApellido2() {
		if (ivjAqTextFieldApellido2 == null) {
			try {
				ivjAqTextFieldApellido2 = new gnp.ae.presentacion.AqTextField();
				ivjAqTextFieldApellido2.setName("AqTextFieldApellido2");
				ivjAqTextFieldApellido2.setBounds(542, 16, 101, 25);
				ivjAqTextFieldApellido2.setMaximumLength(30);
				ivjAqTextFieldApellido2.addKeyListener(this);
				ivjAqTextFieldApellido2.setCasePolicy("UPPERCASE");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldApellido2;
	}
	/**
	 * Accessor for property AqTextFieldCodFiliacion.
	 * 
	 * @return AqTextField
	 */
	public AqTextField getAqTextFieldCodFiliacion() {
		if (ivjAqTextFieldCodFiliacion == null) {
			try {
				ivjAqTextFieldCodFiliacion = new gnp.ae.presentacion.AqTextField();
				ivjAqTextFieldCodFiliacion.setName("AqTextFieldCodFiliacion");
				ivjAqTextFieldCodFiliacion.setToolTipText("C\u00f3digo de Filiaci\u00f3n");
				ivjAqTextFieldCodFiliacion.setNumMaskMatch(-1);
				ivjAqTextFieldCodFiliacion.setMaximumLength(10);
				ivjAqTextFieldCodFiliacion.setColumns(10);
				ivjAqTextFieldCodFiliacion.setBounds(0, 16, 85, 25);
				// The final mask match value is 0, set after the mask; the earlier -1 is
				// overwritten. The ten '@' positions match the 10-character padding applied on
				// focus loss and on Enter.
				ivjAqTextFieldCodFiliacion.setMask("@@@@@@@@@@");
				ivjAqTextFieldCodFiliacion.setNumMaskMatch(0);
				ivjAqTextFieldCodFiliacion.setRequestFocusEnabled(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldCodFiliacion;
	}
	/**
	 * Return the AqTextFieldNombre property value.
	 * 
	 * @return gnp.ae.presentacion.AqTextField
	 */
	public AqTextField getAqTextFieldNombre() {
		if (ivjAqTextFieldNombre == null) {
			try {
				ivjAqTextFieldNombre = new gnp.ae.presentacion.AqTextField();
				ivjAqTextFieldNombre.setName("AqTextFieldNombre");
				ivjAqTextFieldNombre.setBounds(646, 16, 92, 25);
				ivjAqTextFieldNombre.setMaximumLength(40);
				ivjAqTextFieldNombre.addKeyListener(this);
				ivjAqTextFieldNombre.setCasePolicy("UPPERCASE");
				ivjAqTextFieldNombre.setRequestFocusEnabled(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldNombre;
	}
	/**
	 * Return the AqTextFieldRazonSocial property value.
	 * 
	 * @return gnp.ae.presentacion.AqTextField
	 */
	public AqTextField getAqTextFieldRazonSocial() {
		if (ivjAqTextFieldRazonSocial == null) {
			try {
				ivjAqTextFieldRazonSocial = new gnp.ae.presentacion.AqTextField();
				ivjAqTextFieldRazonSocial.setName("AqTextFieldRazonSocial");
				ivjAqTextFieldRazonSocial.setBounds(450, 16, 287, 25);
				// Up to 100 characters. obtenerCampos splits the text into 30-character chunks, so
				// a full 100-character name travels as 30, 30 and 40.
				ivjAqTextFieldRazonSocial.setMaximumLength(100);
				ivjAqTextFieldRazonSocial.addKeyListener(this);
				ivjAqTextFieldRazonSocial.setCasePolicy("UPPERCASE");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldRazonSocial;
	}
	
	/**
	 * Obtiene el código de filiación introducido.
	 */
	public String getCdCodFiliac() {
		// Returns the raw field text, not trimmed, as sent in the "BP" queries and compared with
		// the parent code.
		return getAqTextFieldCodFiliacion().getText();
	}
	
	/**
	 * Accessor de dato anterior.
	 * @return dato anterior.
	 */
	public String getDatoAnt() {
		return datoAnt;
	}
	/**
	 * Retorna el documento de identidad.
	 * @return String
	 */
	public String getDocumentoIdentificacion() {
		return getAqNifCif().getValue();
	}
	/**
	 * Obtiene el indicador de error de NIF.
	 * @return boolean
	 */
	public boolean getErrorNif() {
		return getAqNifCif().getErrorNif();
	}
	/**
	 * Return the esContratacion property value.
	 * 
	 * @return boolean
	 */
	public boolean getEsContratacion() {
		return esContratacion;
	}
	/**
	 * Retorna el estado del panel: el primero de los estados 4, 3 y 1, en ese
	 * orden, que tenga alguno de sus campos; si ninguno, 2.
	 * @return estado.
	 */
	public int getEstado() {
		// Example: filiation code in state 1 and name in state 3 returns 3, because every field is
		// checked for 4, then for 3, then for 1. cpPulsado, validaCP and focusLost use a result of
		// 2 as their condition.
		if (getAqTextFieldCodFiliacion().getEstado() == 4) {
			return 4;
		}
		if (getAqNifCif().getEstado() == 4) {
			return 4;
		}
		if (getAqTextFieldApellido1().getEstado() == 4) {
			return 4;
		}
		if (getAqTextFieldApellido2().getEstado() == 4) {
			return 4;
		}
		if (getAqTextFieldNombre().getEstado() == 4) {
			return 4;
		}
		if (getAqTextFieldRazonSocial().getEstado() == 4) {
			return 4;
		}
		if (getAqTextFieldCodFiliacion().getEstado() == 3) {
			return 3;
		}
		if (getAqNifCif().getEstado() == 3) {
			return 3;
		}
		if (getAqTextFieldApellido1().getEstado() == 3) {
			return 3;
		}
		if (getAqTextFieldApellido2().getEstado() == 3) {
			return 3;
		}
		if (getAqTextFieldNombre().getEstado() == 3) {
			return 3;
		}
		if (getAqTextFieldRazonSocial().getEstado() == 3) {
			return 3;
		}
		if (getAqTextFieldCodFiliacion().getEstado() == 1) {
			return 1;
		}
		if (getAqNifCif().getEstado() == 1) {
			return 1;
		}
		if (getAqTextFieldApellido1().getEstado() == 1) {
			return 1;
		}
		if (getAqTextFieldApellido2().getEstado() == 1) {
			return 1;
		}
		if (getAqTextFieldNombre().getEstado() == 1) {
			return 1;
		}
		if (getAqTextFieldRazonSocial().getEstado() == 1) {
			return 1;
		}
		return 2;
	}
	/**
	 * Método para obtener el estado anterior.
	 * @return estadoAnt
	 */
	public int getEstadoAnt() {
			return estadoAnt;
	}
	/**
	 * Return the grupo property value.
	 * 
	 * @return String
	 */
	public String getGrupo() {
		return grupo;
	}
	/**
	 * Obtiene el valor de indicadorPuntoVentaRestringido.
	 * 
	 * @return boolean
	 */
	private boolean getIndicadorPuntoVentaRestringido() {
		// Private read of the restriction flag, used by completarMensajeIda and by the search
		// window opened for several results.
		return this.puntoVentaRestringido;
	}
	/**
	 * Return the JPanel1 property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	protected javax.swing.JPanel getJPanel1() {
		// Groups the code button, code field, code label and expediente check box at offset 25, so
		// mostrarExpediente can swap the box and the field in the same place.
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setOpaque(false);
				ivjJPanel1.setLayout(null);
				ivjJPanel1.setBounds(25, 0, 117, 41);
				getJPanel1().add(getAqPushButtonBusqCodFil(), getAqPushButtonBusqCodFil().getName());
				getJPanel1().add(getAqTextFieldCodFiliacion(), getAqTextFieldCodFiliacion().getName());
				getJPanel1().add(getAqLabelCodFiliacion(), getAqLabelCodFiliacion().getName());
				getJPanel1().add(getAqCheckBoxExpediente(), getAqCheckBoxExpediente().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	/**
	 * Obtiene el mensaje de vuelta.
	 * @return mensaje de vuelta.
	 */
	public Kpelvabl getMensajeVuelta() {
		return mensajeRetorno;
	}
	/**
	 * Return the Modo property value.
	 * 
	 * @return char
	 */
	public char getModo() {
		return Modo;
	}
	/**
	 * Accesor de del modo de búsqueda.
	 * @return modo de búsqueda.
	 */
	private int getModoBusqueda() {
		return modoBusqueda;
	}
	/**
	 * Accessor para modoVentanaBusqueda.
	 * 
	 * @return char
	 */
	public char getModoVentanaBusqueda() {
		return modoVentanaBusqueda;
	}
	/**
	 * getObligatorio.
	 * 
	 * @return boolean
	 */
	private boolean getObligatorio() {
		return obligatorio;
	}
	/**
	 * Obtiene el país de CEE.
	 * @return pais de CEE.
	 */
	public String getPaisCEE() {
		return paisCEE;
	}
	/**
	 * Obtiene el código persona física o jurídica
	 * @return código del tipo de persona seleccionado.
	 */
	public String getPeFiJu() {
		// Raw selected code; validaciones compares it with "F" and treats any other value as a
		// legal person.
		return getAqSmplCmbBxTipoPersona().getCodSelectedAsString();
	}
	/**
	 * Obtiene una cadena con la procedencia de la llamada.
	 * @return procedencia de la llamada.
	 */
	public String getProcedenciaLlamada() {
		return procedenciaLlamada;
	}

	/**
	 * Retorna el punto de venta al que pertenece el usuario.
	 * 
	 * @return String
	 */
	protected String getPtoVta() {
		// Reads the session's competence structure and returns its unit code only when the
		// structure decodes and its unit type is "0006"; every other case returns null.
		try {
			// Obtenemos la estructura competencial.
			String estructCompet = ((AqEstructuraDatos) AqSistema.getSesionActiva().getTablaDatosSesion())
					.get("ESTRUCTURACOMPETENCIAL").getValorAsString();

			if (estructCompet != null) {
				Kmcrgc12 estr = MCFuncionesComunes.decodificarValorEstructura(estructCompet);
				if (estr != null && estr.getCdtunctr() != null && estr.getCdtunctr().equals("0006") && estr.getCdunictr() != null) {
					falloPtoVta = false;
					return estr.getCdunictr();
				}
			}
			falloPtoVta = false;
			return null;
		} catch (AqObjMensaje obj) {
			// A framework message is shown, and the failure flag set, only when AqSistema reports
			// the security-login state; otherwise the failure returns null with the flag
			// unchanged.
			if (AqSistema.getInSeguridadLogin()) {
				AqCajaMensaje mensaje = new AqCajaMensaje(AqSistema.getVentanaMarco());
				mensaje.mostrar(obj, (short) 10);
				falloPtoVta = true;
			}
			return null;
		} catch (Exception e) {
			System.out.println("Exception en el metodo getPtroVta de PePanelIdPersonal:" + e);
			// Any other exception counts as "no point of sale" and clears the failure flag, so the
			// search still runs unrestricted.
			falloPtoVta = false;
			return null;
		}
	}

	/**
	 * Obtiene el target.
	 * @return target.
	 */
	public String getTarget() {
		return target;
	}
	/**
	 * Return the tCodigoKPETCAG1 property value.
	 * 
	 * @return gnp.tablas.TCodigoKPETCAG
	 */
	private TCodigoKPETCAG getTCodigoKPETCAG1() {
		// Lazily created table for the combo; setTipoPersConTodos(false) and setModo(char,
		// boolean) reuse the same instance.
		if (tCodigoKPETCAG1 == null) {
			try {
				tCodigoKPETCAG1 = new gnp.tablas.TCodigoKPETCAG();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return tCodigoKPETCAG1;
	}

	private TCodigoKPETCBG getTCodigoKPETCBG1() 
	{
		if (tCodigoKPETCBG1 == null) 
		{
			try 
			{
				tCodigoKPETCBG1 = new TCodigoKPETCBG();
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return tCodigoKPETCBG1;
	}

	public String getTipoDocumento()
	{
		return getAqNifCif().getTipoDoc();
	}

	/**
	 * A caller's decision wins over the code table: it sets the window mode to 2 or 3 and stops
	 * cpPulsado from recomputing it.
	 */
	public void habilitaBotonUsarPadre(boolean habilita)
	{
		if(habilita)
			ABRE_ADMON_CP = 2;
		else
			ABRE_ADMON_CP = 3;

        YA_REALIZO_USO_CP = true;
	}

	public void habilitarCampos(boolean boolnTmp) 
	{
		try 
		{
			// With true, each mode just runs its own setModo again ('E' keeping the obligatory
			// flag). With false, the search controls are disabled and the three key positions are
			// protected with odd digits so their values stay.
			if (getModo() == 'A') 
			{
				if (boolnTmp) setModo('A');
				else 
				{
					getAqOptionGroup1().setVisible(false);
					getAqOptionGroup1().setEnabled(false);
					getAqPushButtonBusqCodFil().setEnabled(false);
					getAqPushButtonBusqNifCif().setEnabled(false);
					getAqPushButtonBusqNombre().setEnabled(false);
					getAqPushButtonBusqCodFil().setVisible(false);
					getAqPushButtonBusqNifCif().setVisible(false);
					getAqPushButtonBusqNombre().setVisible(false);
					// "333****2" shows the code, identifier and combo protected without clearing
					// them and hides the name-search button.
					colocaEstadoComponentes("333****2");
				}
			} 
			else if (getModo() == 'N') 
			{
				if (boolnTmp) setModo('N');
				else 
				{
					getAqOptionGroup1().setVisible(true);
					getAqOptionGroup1().setEnabled(false);
					getaqRadioButtonCodFiliacion().setEnabled(false);
					getaqRadioButtonNifCif().setEnabled(false);
					getaqRadioButtonNombre().setEnabled(false);
					getAqPushButtonBusqCodFil().setEnabled(false);
					getAqPushButtonBusqNifCif().setEnabled(false);
					getAqPushButtonBusqNombre().setEnabled(false);
					getAqPushButtonBusqCodFil().setVisible(false);
					getAqPushButtonBusqNifCif().setVisible(false);
					getAqPushButtonBusqNombre().setVisible(false);
					colocaEstadoComponentes("333****2");
				}
			} 
			else if (getModo() == 'E') 
			{
				if (boolnTmp) 
				{
					if (obligatorio) setModo('E', true);
					else setModo('E', false);
				} 
				else 
				{
					getAqOptionGroup1().setVisible(false);
					getAqOptionGroup1().setEnabled(false);
					getAqPushButtonBusqCodFil().setEnabled(false);
					getAqPushButtonBusqNifCif().setEnabled(false);
					getAqPushButtonBusqNombre().setEnabled(false);
					// Mode 'E' uses '3' for the button, so it stays visible but disabled instead
					// of being hidden.
					colocaEstadoComponentes("333****3");
				}
			} 
			else if (getModo() == 'M') 
			{
				if (boolnTmp) setModo('M');
				else 
				{
					getAqOptionGroup1().setVisible(false);
					getAqOptionGroup1().setEnabled(false);
					getAqPushButtonBusqCodFil().setEnabled(false);
					getAqPushButtonBusqNifCif().setEnabled(false);
					getAqPushButtonBusqNombre().setEnabled(false);
					getAqPushButtonBusqCodFil().setVisible(false);
					getAqPushButtonBusqNifCif().setVisible(false);
					getAqPushButtonBusqNombre().setVisible(false);
					colocaEstadoComponentes("333****2");
				}

            }
			else if (getModo() == 'C')
			{
				// Mode 'C' applies the protection whatever boolnTmp is; both branches below use
				// the same mask whatever the selected type.
				getAqOptionGroup1().setVisible(false);
				getAqOptionGroup1().setEnabled(false);
				getaqRadioButtonCodFiliacion().setEnabled(false);
				getaqRadioButtonNifCif().setEnabled(false);
				getaqRadioButtonNombre().setEnabled(false);
				getAqPushButtonBusqCodFil().setEnabled(false);
				getAqPushButtonBusqNifCif().setEnabled(false);
				getAqPushButtonBusqNombre().setEnabled(false);
					
				if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString() != null && getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("J".trim())) 
					colocaEstadoComponentes("333****2");
				else 
				{
					colocaEstadoComponentes("333****2");
					}
				
				
			}
			
			// For a legal person the name fields are hidden and the business name shown protected;
			// for any other code the name fields are shown protected and the business name hidden.
			if (!boolnTmp && getAqSmplCmbBxTipoPersona().getCodSelectedAsString() != null) 
			{
				if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().compareTo("J") == 0) 
				{
					colocaEstadoComponentes("***2223*");
				}
				else 
				{
					colocaEstadoComponentes("***3332*");
				}
			}
		} 
		catch (Exception ex) 
		{
			System.out.println("Excepcion en habilitarCampos() del PePanelIdPersonal" + ex);
                }
	}

	// El caracter en la posicion "valor" de la descripcion HABILITAR indica (S/N) si se usa el padre
	private void habilitarUsoPadre(int valor)
	{
		// Example: with a description of "SN", valor 0 reads 'S' and gives 2, valor 1 reads 'N'
		// and gives 3. A missing or blank description, or one shorter than valor + 1, leaves "N"
		// and gives 3.
		try
		{			
			String res = "N";

			TCodigoKPETHPG tablaHabilitaPadre = new TCodigoKPETHPG();
			String habilita = "HABILITAR";
			String resHabilita = tablaHabilitaPadre.getDescripcion(habilita);
			
			if (resHabilita != null && !resHabilita.trim().equals("")) 
			{
				if (resHabilita.trim().length() > valor) 
				   res = resHabilita.substring(valor, valor+1).toUpperCase();
			}
						
			if (res.equals("S"))
				ABRE_ADMON_CP = 2;
			else
				ABRE_ADMON_CP = 3;
		} 
		catch (Exception ex) 
		{
			System.out.println("Exception en PePanelIdPersonal.habilitarUsoPadre: " + ex);
		}
	}

	public void handleChangeSelected(ChangeSelectedEvent event) 
	{
		try 
		{
			if (getModo() == 'N') 
			{
                // Acts only in mode 'N': the identifier is reset to state 2 and listeners get the
                // "x" type event before the fields are rearranged for the new radio.
                getAqNifCif().setEstado(2);

				PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
				evento.setStrNewTipoPersona("x");
				fireHandleTipoPerCambiado(evento);

				// Code search: the layout mask is applied both before and after the requirements
				// are cleared, the type is forced to "F" and the document type to "I".
				if (ivjAqOptionGroup1.getSeleccionado() == ivjaqRadioButtonCodFiliacion) 
				{
					colocaEstadoComponentes("0444442*");
					getAqSmplCmbBxTipoPersona().setSeleccionado("F".trim());
					getAqNifCif().setTipoDoc("I");
				    colocaTodosRequeridos(false);
					colocaEstadoComponentes("0444442*");
					getAqNifCif().setProtegido(true);
					getAqTextFieldApellido1().setProtegido(true);
					getAqTextFieldCodFiliacion().requestFocus();
					getAqTextFieldApellido1().setBackground(Color.lightGray);

				} 
				else if (getAqOptionGroup1().getSeleccionado() == getaqRadioButtonNifCif()) 
				{
					
			 		// Identifier search: type "F" is forced, only the identifier stays editable,
			 		// and the code and first surname are protected.
			 		getAqSmplCmbBxTipoPersona().setSeleccionado("F".trim());
                    
					//se habilita todo por si es juridico
					colocaEstadoComponentes("4044442*");

					//se deshabilita por si es juridico
					getAqTextFieldCodFiliacion().setProtegido(true);	
					getAqTextFieldApellido1().setProtegido(true);
					getAqTextFieldApellido1().setBackground(Color.lightGray);

                    ((JComponent) getAqNifCif()).requestFocus();
				} 
				else if (getAqOptionGroup1().getSeleccionado() == getaqRadioButtonNombre()) 
				{

					// Name search: the code and identifier are protected and cleared ("440*****"
					// keeps the combo enabled), the document type is reset to "I", and the name
					// layout follows the fixed type when enableComboTipoPersona is set, or the
					// combo's own code otherwise.
					if (getModo() == 'N') colocaEstadoComponentes("0444442*");

					colocaTodosRequeridos(false);

					if (getAqSmplCmbBxTipoPersona().getTablaDatos() instanceof TCodigoKPETCBG) getAqSmplCmbBxTipoPersona().setSeleccionado("T".trim());

					getAqTextFieldCodFiliacion().setProtegido(true);
					
					if (getModo() == 'N')
					{	
						getAqNifCif().setTipoDoc("I");
                        colocaEstadoComponentes("440*****");
					}
					
					getAqNifCif().setProtegido(true);
					if (enableComboTipoPersona)
						setTipoPersonaFija(StipoPersonaFija);
					else
					{
						if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString() != null)
							colocaTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
					}
					// Listeners then get the real selected type, replacing the "x" sent at the
					// start.
					PECambioValorTipoPersonaEvent e = new PECambioValorTipoPersonaEvent(this);
					if(getAqSmplCmbBxTipoPersona().getCodSelectedAsString() != null)
					{	
						e.setStrNewTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
						fireHandleTipoPerCambiado(e);
					}
                                                
					if (getModo() != 'A') return;
  
					if (getAqNifCif().getTipoDoc().equals("S") || getAqNifCif().getTipoDoc().equals("F"))
						return;
					if (getAqNifCif().getTipoDoc().equals("C") && 
					    getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("J")) 
					{ 
						return;
					}
					else if(!getAqNifCif().getTipoDoc().equals("C") && 
						    getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("F"))
					{
						return;
					}
				
					getAqNifCif().establecerTipoPersona((getAqSmplCmbBxTipoPersona().getCodSelectedAsString()).charAt(0));
					return;
				} 

				// Reached after the code and identifier branches. When the great-grandparent is a
				// PEVentanaReactivacionDomiciliosInvalidos, the "x" event is sent a second time.
				if ( (this.getParent().getParent()
					  .getParent())
					        instanceof PEVentanaReactivacionDomiciliosInvalidos )
				{
					fireHandleTipoPerCambiado(evento);
                }
			}
		} 
		catch (Exception ex) 
		{
			System.out.println("Exception en el método itemStateChanged() de PePanelIdPersonal: " + ex);
		}
	}

	public void handleClick(ClickEvent e) 		
	{
		try 
		{
			// Inside PEVentanaAdmonCodigoPadre, a click first tells the window which side was
			// used, chosen by this panel's name ("Hijo" or "Padre").
			if ((getName().equals("PePanelIdPersonalHijo")))             
				if ((getParent().getParent().getParent() != null)&&(this.getParent().getParent().getParent().getName().equals("PEVentanaAdmonCodigoPadre")))
				   ((PEVentanaAdmonCodigoPadre)getParent().getParent().getParent()).setPos("Hijo");
			
			if ((getName().equals("PePanelIdPersonalPadre")))             
				if ((getParent().getParent().getParent() != null)&&(this.getParent().getParent().getParent().getName().equals("PEVentanaAdmonCodigoPadre")))
				   ((PEVentanaAdmonCodigoPadre)getParent().getParent().getParent()).setPos("Padre");
			

			if (e.getSource() == getAqPushButtonBusqCodFil()) 
			{
				// A code already in state 3 is not searched again; the filled fields are marked
				// with state 3 and the click ends.
				if (getAqTextFieldCodFiliacion().getEstado() == 3) 
				{
					validaLogicaBusqE(false);
					return;
				}
				// A filled key searches the service directly in online mode; an empty one opens
				// the search window, seeded with the current fields and search type 1.
				if (getAqTextFieldCodFiliacion() != null &&
				    getAqTextFieldCodFiliacion().getText() != null &&
					!getAqTextFieldCodFiliacion().getText().trim().equals("")) 
				{
					realizarServicio(1,1);
				}
				else
				{
					Kpergipe registroBusqAnterior = obtenerCampos();
					PEVentanaBusquedaPersonas ventanaBusqueda = new PEVentanaBusquedaPersonas(getModoBusqueda());
					ventanaBusqueda.setProcedenciaLlamada(getProcedenciaLlamada());
					if (estrcomp != null) ventanaBusqueda.setEstructura(estrcomp);
					else ventanaBusqueda.setEstructura("");

					ventanaBusqueda.setModoVentana(modoVentanaBusqueda);

					ventanaBusqueda.addObservador(this);
					ventanaBusqueda.abrir();
					// The window is opened before establecerInfoInicial here, while the name
					// search with an empty first surname seeds it before opening.
					ventanaBusqueda.establecerInfoInicial(registroBusqAnterior, 1);
					if (tipoPersonaFija) 
						ventanaBusqueda.establecerTipoPersonaFija(getAqSmplCmbBxTipoPersona().getCodSelectedAsString(), false);
				}
			} 
			else if (e.getSource() == getAqPushButtonBusqNifCif()) 
			{
				// Identifier button: same flow as the code button with search type 2, except that
				// no structure is passed to the window.
				if (getAqNifCif().getEstado() == 3) 
				{
					validaLogicaBusqE(false);
					return;
				}
				if (getAqNifCif() != null && getAqNifCif().getValue() != null && !getAqNifCif().getValue().trim().equals(""))
					realizarServicio(2,1);
				else 
				{
					Kpergipe registroBusqAnterior = obtenerCampos();
					PEVentanaBusquedaPersonas ventanaBusqueda = new PEVentanaBusquedaPersonas(getModoBusqueda());
					ventanaBusqueda.setProcedenciaLlamada(getProcedenciaLlamada());
					ventanaBusqueda.setModoVentana(modoVentanaBusqueda);
					ventanaBusqueda.addObservador(this);
					ventanaBusqueda.abrir();
					ventanaBusqueda.establecerInfoInicial(registroBusqAnterior, 2);
					if (tipoPersonaFija)
						ventanaBusqueda.establecerTipoPersonaFija(getAqSmplCmbBxTipoPersona().getCodSelectedAsString(), false);
				}
			} 
			else if(e.getSource() == getAqPushButtonBusqNombre())
			{
				// For a legal person the business name is the search key; for any other code the
				// first surname is.
				if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("J".trim()))
				{
					if (getAqTextFieldRazonSocial() != null &&
					    getAqTextFieldRazonSocial().getText() != null &&
						!getAqTextFieldRazonSocial().getText().trim().equals("")) 
					{
						realizarServicio(3,1);
					}
					else
					{
						Kpergipe registroBusqAnterior = obtenerCampos();
						PEVentanaBusquedaPersonas ventanaBusqueda = new PEVentanaBusquedaPersonas(getModoBusqueda());
						ventanaBusqueda.setProcedenciaLlamada(getProcedenciaLlamada());
                                
						if (estrcomp != null) ventanaBusqueda.setEstructura(estrcomp);
						else ventanaBusqueda.setEstructura("");

						ventanaBusqueda.setModoVentana(modoVentanaBusqueda);

						ventanaBusqueda.addObservador(this);
						ventanaBusqueda.abrir();
						ventanaBusqueda.establecerInfoInicial(registroBusqAnterior, 3);
						if (tipoPersonaFija) 
							ventanaBusqueda.establecerTipoPersonaFija(getAqSmplCmbBxTipoPersona().getCodSelectedAsString(), true);
					}
				}
				else
				{
					if ( (getAqTextFieldApellido1() != null &&
						  getAqTextFieldApellido1().getText() != null &&
						  !getAqTextFieldApellido1().getText().trim().equals("") )
						 )
					{
						realizarServicio(3,1);
					}
					else
					{
						// With the first surname empty, the window opens only if the second
						// surname and the name are also empty; in both cases the filled fields are
						// then marked with state 3.
						if ( (getAqTextFieldApellido2() == null ||
							  getAqTextFieldApellido2().getText() == null ||
							  getAqTextFieldApellido2().getText().trim().equals("") )
							  &&
							( getAqTextFieldNombre() == null ||
							  getAqTextFieldNombre().getText() == null ||
							  getAqTextFieldNombre().getText().trim().equals("")
							) )
						{
							Kpergipe registroBusqAnterior = obtenerCampos();
							PEVentanaBusquedaPersonas ventanaBusqueda = new PEVentanaBusquedaPersonas(getModoBusqueda());
							ventanaBusqueda.setProcedenciaLlamada(getProcedenciaLlamada());
							if (estrcomp != null) ventanaBusqueda.setEstructura(estrcomp);
							else ventanaBusqueda.setEstructura("");
	
							ventanaBusqueda.setModoVentana(modoVentanaBusqueda);
	
							ventanaBusqueda.addObservador(this);
							ventanaBusqueda.establecerInfoInicial(registroBusqAnterior,3);
							if (tipoPersonaFija)
								ventanaBusqueda.establecerTipoPersonaFija(getAqSmplCmbBxTipoPersona().getCodSelectedAsString(), true);
							
							ventanaBusqueda.abrir();
						}
						validaLogicaBusqE(false);
						return;
					}
				}				
			}
			
			if(e.getSource() == getAqPushButtonBusqCP()) 
			{
				// obtenerCampos turns an empty code into " ", so trim() is needed to detect it; a
				// blank code disables the parent button instead of opening the window.
				if(obtenerCampos().cdfiliac.trim().equals(""))
				   	getAqPushButtonBusqCP().setEnabled(false);
				else
				    cpPulsado();
			}
		} 
		catch (Exception ex) 
		{
			System.out.println("Excepcion en handleClick de PEPanelIdPersonal: " 
			+ ex);
		}
	}
        
	/**
	* @param exception java.lang.Throwable
	*/
	protected void handleException(java.lang.Throwable exception) 
	{
		// Failures while building child components are only printed to standard error.
		exception.printStackTrace(System.err);
	}
      
	public void handleValueChanged(ValueChangedEvent e) 
	{
		try 
		{
			getModo();
			// Combo change: the name layout and the identifier child both follow the new type, and
			// in mode 'N' the code and identifier are protected and cleared again.
			if (e.getSource() == getAqSmplCmbBxTipoPersona()) 
			{
				if ( (getAqSmplCmbBxTipoPersona().getCodSelectedAsString()) != null) 
				{
					colocaTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
					getAqNifCif().setTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
				}				
				if (getModo() == 'N')
					 colocaEstadoComponentes("440*****");

			 	// Listeners are told the new type on every change, in any mode, even when the
			 	// selection is null.
			 	PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
				evento.setStrNewTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
				fireHandleTipoPerCambiado(evento);
                                
			   	// From here on only mode 'A' continues. The identifier child is switched to the
			   	// new type unless the document type already matches it: C, I, L or P with "F", or
			   	// X or R with "J".
			   	if (getModo() != 'A') return;
                                
			    if (getAqNifCif().getTipoDoc() != null) {
	
					if (getAqNifCif().getTipoDoc().equals("C") && getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("F")) { return; }
					else if (getAqNifCif().getTipoDoc().equals("I") && getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("F")) { return; }
					else if (getAqNifCif().getTipoDoc().equals("L") && getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("F")) { return; }
					else if (getAqNifCif().getTipoDoc().equals("P") && getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("F")) { return; }
					else if (getAqNifCif().getTipoDoc().equals("X") && getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("J")) { return; }
					else if (getAqNifCif().getTipoDoc().equals("R") && getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("J")) { return; }
                }
				getAqNifCif().establecerTipoPersona((getAqSmplCmbBxTipoPersona().getCodSelectedAsString()).charAt(0));
			} 
			else if(e.getSource() == getAqNifCif())
			{
				// A change of the fiscal identifier outside mode 'A' sends listeners its document
				// type and text.
				if(getModo() != 'A')
				{
					PECambioValorTipoDocumentoEvent evento = new PECambioValorTipoDocumentoEvent(this);
					evento.setStrNewTipoDocumento(getAqNifCif().getTipoDoc());
					evento.setStrNewDocumento(getAqNifCif().getText());
					fireHandleTipoDocCambiado(evento);
				}
			}
		} 
		catch (Exception ex) 
		{
			System.out.println(
				"Exception en el método handleValueChanged() de PePanelIdPersonal: "
					+ ex);
		}
	}

	private void initConnections() throws Exception 
	{
		connPtoP1SetTarget();
	}

    /**
     * Metodo que inicializa el componente.
     */
    private void initialize() {
        try {
            // Absolute layout: every child is placed by the fixed bounds set in its getter, inside
            // a 762 by 44 panel.
            setName("PePanelIdPersonal");
            setOpaque(false);
            setBorder(new EtchedBorder());
            setLayout(null);
            setSize(762, 44);
            add(getaqRadioButtonNombre(),
                    getaqRadioButtonNombre().getName());
            add(getAqTextFieldApellido1(),
                    getAqTextFieldApellido1().getName());
            add(getAqTextFieldApellido2(),
                    getAqTextFieldApellido2().getName());
            add(getAqTextFieldNombre(), getAqTextFieldNombre().getName());
            add(getAqTextFieldRazonSocial(),
                    getAqTextFieldRazonSocial().getName());
            add(getAqPushButtonBusqNombre(),
                    getAqPushButtonBusqNombre().getName());
            add(getAqSmplCmbBxTipoPersona(),
                    getAqSmplCmbBxTipoPersona().getName());
            add(getAqLabelTipoPersona(), getAqLabelTipoPersona().getName());
            add(getAqLabelApellido2(), getAqLabelApellido2().getName());
            add(getAqLabelNombre(), getAqLabelNombre().getName());
            add(getAqLabelRazonSocial(), getAqLabelRazonSocial().getName());
            add(getAqLabelApellido1(), getAqLabelApellido1().getName());
            add(getaqRadioButtonCodFiliacion(),
                    getaqRadioButtonCodFiliacion().getName());
            add(getaqRadioButtonNifCif(), getaqRadioButtonNifCif().getName());
            add(getAqNifCif(), getAqNifCif().getName());
            add(getJPanel1(), getJPanel1().getName());
            add(getAqPushButtonBusqNifCif(),
                    getAqPushButtonBusqNifCif().getName());
            add(getAqOptionGroup1(), getAqOptionGroup1().getName());
            add(getAqLabelimgCalif(), getAqLabelimgCalif().getName());
            add(getAqPushButtonBusqCP(), getAqPushButtonBusqCP().getName());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        // Inicialización de componentes
        try {
            // setModo('E', true) runs before the combo listener is added, so its setSeleccionado
            // calls do not reach handleValueChanged.
            this.setRequestFocusEnabled(false);
            this.setGrupo("GRPIDPER");

            // Se establece el panel inicialmente en modo 'E'.
            setModo('E', true);

            // The radios change after the change-selected listener is registered, but
            // handleChangeSelected acts only in mode 'N' and the panel is in 'E' here.
            this.getAqOptionGroup1().addChangeSelectedListener(this);
            getaqRadioButtonNifCif().setState(0);
            getaqRadioButtonNombre().setState(0);
            getaqRadioButtonCodFiliacion().setState(1);

            this.getAqTextFieldRazonSocial().addValueChangedListener(this);
            this.getAqTextFieldApellido1().addValueChangedListener(this);
            this.getAqTextFieldApellido2().addValueChangedListener(this);

            // The three search buttons report clicks to handleClick; the parent-code button
            // registered itself in its getter.
            this.getAqPushButtonBusqCodFil().addClickListener(this);
            this.getAqPushButtonBusqNifCif().addClickListener(this);
            this.getAqPushButtonBusqNombre().addClickListener(this);

            this.getAqSmplCmbBxTipoPersona().addValueChangedListener(this);

            this.getAqTextFieldRazonSocial().addValueChangedListener(this);
            this.getAqTextFieldCodFiliacion().addValueChangedListener(this);
            this.getAqTextFieldApellido1().addValueChangedListener(this);
            this.getAqTextFieldApellido2().addValueChangedListener(this);

            this.getAqNifCif().addFocusListener(this);
            this.getAqTextFieldNombre().addValueChangedListener(this);

            this.getAqTextFieldRazonSocial().addFocusListener(this);
            this.getAqTextFieldCodFiliacion().addFocusListener(this);
            this.getAqTextFieldApellido1().addFocusListener(this);
            this.getAqTextFieldApellido2().addFocusListener(this);
            this.getAqTextFieldNombre().addFocusListener(this);

            // The code field gets its Enter handling here; the three name fields got their key
            // listener in their getters.
            getAqTextFieldCodFiliacion().requestFocus();

            getAqTextFieldCodFiliacion().addKeyListener(this);

            // se pone el tipo de persona por defecto por si se editan en modo 'Buscar'
            this.getAqSmplCmbBxTipoPersona().setSeleccionado(1);
            this.getAqNifCif().setTipoPersona(
                    this.getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
            // The parent-code feature flag is read once here; validaCP then works only when it is
            // true.
            PEUtilidades habilita = new PEUtilidades();
            HABILITA_CODIGO_PADRE = habilita.habilitaCodigoPadre();
        }

        catch (Exception ex) {
            System.out
                    .println("Exception en el método initialize() de PePanelIdPersonal: "
                            + ex);
        }
    }

    /**
     * Determina si el bloque de busqueda del panel especial esta o no vacio.
     * 
     * @return boolean
     */
    public boolean isBusquedaVacia() {
        try {
            boolean vacio = false;
            // Empty means all five text fields are blank and the identifier value is null or
            // blank; an exception is reported as not empty.
            if (this.getAqTextFieldCodFiliacion().getText().trim().equals("")
                    && this.getAqTextFieldApellido1().getText().trim().equals("")
                    && this.getAqTextFieldApellido2().getText().trim().equals("")
                    && this.getAqTextFieldNombre().getText().trim().equals("")
                    && this.getAqTextFieldRazonSocial().getText().trim().equals("")) {
                if (this.getAqNifCif().getValue() == null) {
                    vacio = true;
                } else if (this.getAqNifCif().getValue().trim().equals("")) {
                    vacio = true;
                }
            }
            return vacio;
        }

        catch (Exception ex) {
            System.out
                    .println("Exception en el m\u00e9todo isBusquedaVacia() de PePanelIdPersonal: "
                            + ex);
            return false;
        }
    }

    /**
     * Determina si la persona ha sido grabada como Hijo en alguna oportunidad.
     * 
     * @return boolean
     */
    public boolean isEsHijo() {
        return esHijo;
    }

    /**
     * Saber si el campo NIF/CIF esta o no protegido.
     * 
     * @return boolean
     */
    public boolean isProtegidoNifCif() {
        // Asks the inner PENif1 component of the fiscal identifier, not the PEIdFiscal wrapper
        // itself.
        return ((AqField) this.getAqNifCif().getPENif1()).isProtegido();
    }

    public void keyPressed(KeyEvent e) {

    }

    public void keyReleased(KeyEvent e) {
        // Si estamos en el contexto de AltaPersonas
        if ((this.getParent() instanceof PEPanelAltaMttoPersonas)) {
            // Only inside PEPanelAltaMttoPersonas: Enter, Down and Up on the three name fields are
            // handed to the parent for its proposal list, and the business name takes no part.
            if ((e.getKeyCode() == KeyEvent.VK_ENTER)
                    || (e.getKeyCode() == KeyEvent.VK_DOWN)
                    || (e.getKeyCode() == KeyEvent.VK_UP)) {
                if ((e.getSource() == this.getAqTextFieldApellido2())
                        || (e.getSource() == this.getAqTextFieldApellido1())
                        || (e.getSource() == this.getAqTextFieldNombre())) {
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        ((PEPanelAltaMttoPersonas) this.getParent())
                                .presEnt();
                    }
                    if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                        ((PEPanelAltaMttoPersonas) this.getParent())
                                .presFlec();
                    }
                    if (e.getKeyCode() == KeyEvent.VK_UP) {
                        ((PEPanelAltaMttoPersonas) this.getParent())
                                .presFlecUp();
                    }
                }
            } else { // Si es una tecla normal...
                // Other keys send the cursor position and text to the parent's proposal list,
                // tagged "1A", "2A" or "2N" so the parent knows which field is being typed in.
                if (e.getSource() == this.getAqTextFieldApellido1()) {
                    int posCursor = ((AqField) this.getAqTextFieldApellido1())
                            .getCursorPosition();

                    ((PEPanelAltaMttoPersonas) this.getParent())
                            .llenadoListaPropuestas(posCursor,
                                    this.getAqTextFieldApellido1().getText(),
                                    // Hay que enviar parametro "1A" o "2A" porque se comparte esta interfaz.
                                    // Con esto sabe si es 1o o 2o apellido.
                                    "1A");
                } else if (e.getSource() == this.getAqTextFieldApellido2()) {
                    int posCursor = ((AqField) this.getAqTextFieldApellido2())
                            .getCursorPosition();
                    ((PEPanelAltaMttoPersonas) this.getParent())
                            .llenadoListaPropuestas(posCursor,
                                    this.getAqTextFieldApellido2().getText(),
                                    // Hay que enviar parametro "1A" o "2A" porque se comparte esta interfaz.
                                    // Con esto sabe si es 1o o 2o apellido.
                                    "2A");
                } else if (e.getSource() == this.getAqTextFieldNombre()) {
                    int posCursor = ((AqField) this.getAqTextFieldNombre())
                            .getCursorPosition();
                    ((PEPanelAltaMttoPersonas) this.getParent())
                            .llenadoListaPropuestas(posCursor,
                                    this.getAqTextFieldNombre().getText(),
                                    // Hay que enviar parametro "2N" para indicar que es el nombre.
                                    "2N");
                }
            }
        }
        // Enter on the filiation code pads it exactly as focus loss does, but outside mode 'N' it
        // always sets state 1 without comparing with the earlier value.
        if (e.getSource() == this.getAqTextFieldCodFiliacion()) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                if ((this.getAqTextFieldCodFiliacion() != null)
                        && (((JCTextField) this.getAqTextFieldCodFiliacion()).getValue() != null)
                        && (!((AqField) this.getAqTextFieldCodFiliacion())
                                .getValueText().trim().equals(""))) {
                    String codFil = ((AqField) this.getAqTextFieldCodFiliacion())
                            .getValueText().trim();
                    String cdFl = PEUtilidades.ponerCeros(codFil, 10);
                    if (cdFl == null) {
                        ((AqField) this.getAqTextFieldCodFiliacion())
                                .setEstado(3);
                    } else {
                        ((AqField) this.getAqTextFieldCodFiliacion())
                                .setValue(cdFl);

                        if (this.getModo() == 'N') {
                            ((AqField) this.getAqTextFieldCodFiliacion())
                                    .setEstado(2);
                        } else {
                            ((AqField) this.getAqTextFieldCodFiliacion())
                                    .setEstado(1);
                        }
                    }
                }
            }
        }
    }

    public void keyTyped(KeyEvent e) {
        if ((e.getSource() == this.getAqTextFieldApellido1())
                || (e.getSource() == this.getAqTextFieldApellido2())
                || (e.getSource() == this.getAqTextFieldNombre())
                || (e.getSource() == this.getAqTextFieldRazonSocial())) {
            // The accent is removed from the typed character before the field receives it, for the
            // four name fields only.
            e.setKeyChar(PEUtilidades.eliminarAcentos(e.getKeyChar()));
        }
    }

    /**
     * Muestra un mensaje al usuario en una caja de texto.
     * 
     * @param codigo
     *            int
     * @param tipoBotones
     *            short
     * @param param1
     *            String
     * @param param2
     *            String
     * @param param3
     *            String
     * @return short
     */
    private short lanzaMensaje(int codigo, short tipoBotones, String param1,
            String param2, String param3) {
        short vuelta = (short) 0;
        AqCajaMensaje cajaMensaje = new AqCajaMensaje(AqSistema
                .getVentanaMarco());
        try {
            // The parameter count is chosen by leading non-empty values: ("A", "", "C") sends only
            // "A" because the second one is empty. A null parameter throws, is caught, and 0 is
            // returned.
            if (!param1.equals("")) {
                if (!param2.equals("")) {
                    if (!param3.equals("")) {
                        AqObjMensaje mensaje1 = new AqObjMensaje(codigo, "PE",
                                param1, param2, param3);
                        vuelta = cajaMensaje.mostrar(mensaje1, tipoBotones);
                    } else {
                        AqObjMensaje mensaje2 = new AqObjMensaje(codigo, "PE",
                                param1, param2);
                        vuelta = cajaMensaje.mostrar(mensaje2, tipoBotones);
                    }
                } else {
                    AqObjMensaje mensaje3 = new AqObjMensaje(codigo, "PE",
                            param1);
                    vuelta = cajaMensaje.mostrar(mensaje3, tipoBotones);
                }
            } else {
                AqObjMensaje mensaje4 = new AqObjMensaje(codigo, "PE");
                vuelta = cajaMensaje.mostrar(mensaje4, tipoBotones);
            }
        } catch (Exception e) {
            System.out.println("Excepcion en lanzaMensaje " + e);
        }
        return vuelta;
    }

    /**
     * Borra los datos escritos por el usuario y los pone en su valor por defecto.
     */
    public void limpiarCampos() {
        try {
            // Resets the document type to "I" and the type to "F", clears all five text fields and
            // hides the parent button; the rating image is set to " ".
            ivjAqNifCif.limpiarDatos();
            ivjAqNifCif.setTipoDoc("I");
            ivjAqSmplCmbBxTipoPersona.setSeleccionado("F");
            ((AqField) ivjAqTextFieldApellido1).clear();
            ((AqField) ivjAqTextFieldApellido2).clear();
            ((AqField) ivjAqTextFieldCodFiliacion).clear();
            ((AqField) ivjAqTextFieldNombre).clear();
            ((AqField) ivjAqTextFieldRazonSocial).clear();
            this.getAqPushButtonBusqCP().setVisible(false);
            this.getAqLabelimgCalif().setImagenHabilitada(" ");

        }

        catch (Exception ex) {
            System.out
                    .println("Exception en el m\u00e9todo limpiarCampos() de PePanelIdPersonal: "
                            + ex);
        }
    }

    /**
     * Determina si es necesario o no mostrar el expediente del cliente.
     * 
     * @return boolean
     */
    public boolean mostrarExpediente() {
        // The check box counts as ticked only when its state is 1.
        if (getAqCheckBoxExpediente().getState() == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Muestra/oculta el panel del expediente.
     * 
     * @param b
     *            boolean
     */
    private void mostrarExpediente(boolean b) {
        ((JComponent) getAqCheckBoxExpediente()).setVisible(b);
        ((JComponent) getAqLabelCodFiliacion()).setVisible(!b);
        ((JComponent) getAqTextFieldCodFiliacion()).setVisible(!b);
    }

    /**
     * Si se recibe una notificacion de la Ventana de Alta de Persona o de la Ventana de Busqueda de
     * Personas.
     * 
     * @param ventana
     *            AqVentana
     */
    public void notificacionVentana(AqVentana ventana) {
        // From the registration window: when components are associated, the new code is searched
        // again in automatic mode so that trataDatos notifies them; otherwise the returned record
        // just fills the fields.
        if (ventana instanceof PEVentanaAltaMttoPersonas) {
            // Los siguientes ComponentesAsociados son los paneles de Contratante, Asegurado,
            // etc...
            if (!ComponentesAsociados.isEmpty()) {
                rellenaConCodFiliacion(((PEVentanaAltaMttoPersonas) ventana)
                        .getDatosIdentificacion().getCdfiliac());
            } else {
                establecerCampos(((PEVentanaAltaMttoPersonas) ventana)
                        .getDatosIdentificacion());
            }
        }
        // Si es una ventanaBusquedaNombre
        else if (ventana instanceof PEVentanaBusquedaPersonas) {
            // From the search window: the chosen person is loaded without resetting the field
            // states (valida is false).
            trataDatos(((PEVentanaBusquedaPersonas) ventana)
                    .getPersonaSelecActual(), false);
        }
    }

    /**
     * Construye un registro con los datos de identificacion introducidos en el panel.
     * 
     * @return Kpergipe
     */
    public Kpergipe obtenerCampos() {
        Kpergipe registroOutput = new Kpergipe();
        int intTamaño = 0;
        float fltNCachos = 0.0F;
        try {
            // Builds the record the searches send. An exception returns the record as far as it
            // was filled.
            if (((AqField) getAqTextFieldCodFiliacion()).getValueText() != null) {
                registroOutput.setCdfiliac(((AqField) getAqTextFieldCodFiliacion()).getValueText());
            }
            // For document type "I" with a value, the fiscal identifier is the fixed constant in
            // this line; for any other type it is the entered value. The personal identifier
            // always receives the entered value when it is not null.
            if (getAqNifCif().getTipoDoc() != null) {
                if (getAqNifCif().getTipoDoc().compareTo(String.valueOf('I')) == 0) {
                    if (getAqNifCif().getValue() != null && getAqNifCif().getValue().compareTo("") != 0) {
                        registroOutput.setCdidfisc("9999999999");
                    }
                } else if (getAqNifCif().getValue() != null) {
                    registroOutput.setCdidfisc(getAqNifCif().getValue());
                }
            }
            if (getAqNifCif().getValue() != null) {
                registroOutput.setCdidpers(getAqNifCif().getValue());
            }
            if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString() != null) {
                registroOutput.setTcpefiju(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
            }
            if (getAqNifCif().getTipoDoc() != null) {
                registroOutput.setTctidonc(getAqNifCif().getTipoDoc());
            }
            // Name parts start as " " so parts not filled below are never empty.
            registroOutput.setDnap1rzs(" ");
            registroOutput.setDnap2rzs(" ");
            registroOutput.setDnnomrzs(" ");
            if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString() != null) {
                switch (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().charAt(0)) {
                    case 'F':
                        if (((AqField) getAqTextFieldApellido1()).getValueText() != null) {
                            registroOutput.setDnap1rzs(((AqField) getAqTextFieldApellido1()).getValueText());
                        }
                        if (((AqField) getAqTextFieldApellido2()).getValueText() != null) {
                            registroOutput.setDnap2rzs(((AqField) getAqTextFieldApellido2()).getValueText());
                        }
                        if (((AqField) getAqTextFieldNombre()).getValueText() != null) {
                            registroOutput.setDnnomrzs(((AqField) getAqTextFieldNombre()).getValueText());
                        }
                        break;
                    case 'J':
                        // La razon social se reparte en trozos de 30 caracteres entre los tres campos
                        intTamaño = ((AqField) getAqTextFieldRazonSocial()).getValueText().length();
                        // The number of chunks is length / 30. Example: 45 characters gives 1.5,
                        // so the first 30 go to dnap1rzs and the last 15 to dnap2rzs; 30
                        // characters gives 1.0 and the trimmed whole goes to dnap1rzs.
                        fltNCachos = intTamaño / 30.0F;
                        if (fltNCachos <= 1.0F) {
                            registroOutput.setDnap1rzs(((AqField) getAqTextFieldRazonSocial()).getValueText().trim());
                            break;
                        }
                        if (fltNCachos <= 2.0F) {
                            if (((AqField) getAqTextFieldRazonSocial()).getValueText() != null) {
                                registroOutput.setDnap1rzs(((AqField) getAqTextFieldRazonSocial()).getValueText()
                                        .substring(0, 30));
                                registroOutput.setDnap2rzs(((AqField) getAqTextFieldRazonSocial()).getValueText()
                                        .substring(30));
                            }
                            break;
                        }
                        // More than 60 characters: three chunks, with the last holding everything
                        // from position 60 onward (up to 40 characters given the field's limit of
                        // 100).
                        if (((AqField) getAqTextFieldRazonSocial()).getValueText() != null) {
                            registroOutput.setDnap1rzs(((AqField) getAqTextFieldRazonSocial()).getValueText()
                                    .substring(0, 30));
                            registroOutput.setDnap2rzs(((AqField) getAqTextFieldRazonSocial()).getValueText()
                                    .substring(30, 60));
                            registroOutput.setDnnomrzs(((AqField) getAqTextFieldRazonSocial()).getValueText()
                                    .substring(60));
                        }
                        break;
                    default:
                        break;
                }
            }
            // Empty or null values become " " or, for the type, "F", so callers test blanks with
            // trim() rather than against "".
            if (registroOutput.getCdfiliac() == null || registroOutput.getCdfiliac().compareTo("") == 0) {
                registroOutput.setCdfiliac(" ");
            }
            if (registroOutput.getCdidfisc() == null || registroOutput.getCdidfisc().compareTo("") == 0) {
                registroOutput.setCdidfisc(" ");
            }
            if (registroOutput.getCdidpers() == null || registroOutput.getCdidpers().compareTo("") == 0) {
                registroOutput.setCdidpers(" ");
            }
            if (registroOutput.getTcpefiju() == null) {
                registroOutput.setTcpefiju("F");
            }
            if (registroOutput.getDnap1rzs() == null) {
                registroOutput.setDnap1rzs(" ");
            }
            if (registroOutput.getDnap2rzs() == null) {
                registroOutput.setDnap2rzs(" ");
            }
            if (registroOutput.getDnnomrzs() == null) {
                registroOutput.setDnnomrzs(" ");
            }
            if (registroOutput.getDnap1rzs().compareTo("") == 0) {
                registroOutput.setDnap1rzs(" ");
            }
            if (registroOutput.getDnap2rzs().compareTo("") == 0) {
                registroOutput.setDnap2rzs(" ");
            }
            if (registroOutput.getDnnomrzs().compareTo("") == 0) {
                registroOutput.setDnnomrzs(" ");
            }
            if (registroOutput.getTctidonc() == null) {
                registroOutput.setTctidonc(" ");
            }
        } catch (Exception e) {
            System.out.println("Exception en obtenerCampos() de PEPanelIdPersonal:" + e);
        }
        return registroOutput;
    }

    /**
     * Indica si se admiten personas inactivas.
     * 
     * @param indicador
     *            boolean
     */
    public void permitePersonasInactivas(boolean indicador) {
        permitePersonasInactivas = indicador;
    }

    /**
     * Lanza la busqueda de personas en el servidor y trata la respuesta.
     * 
     * @param intBusq
     *            int
     * @param tipoTratarMensajeVta
     *            int 1 = online, 2 = automatico
     * @return int codigo de error
     */
    protected int realizarServicio(int intBusq, int tipoTratarMensajeVta) {
        try {
            // Search type and handling mode are saved so that a retry after error 1002 repeats
            // exactly this call.
            busq = intBusq;
            tratar = tipoTratarMensajeVta;
            Kpeliabl mensajeIda = new Kpeliabl();
            completarMensajeIda(mensajeIda, intBusq);
            Kpelvabl mensajeVta = new Kpelvabl();
            // When the point of sale could not be read, the service is not called and a reply with
            // error 9999 goes through the chosen handler; mensajeRetorno keeps its old value.
            if (falloPtoVta) {
                ((AqMensajeVta) mensajeVta).setCderror((short) 9999);
                // Mode 1 (online) always returns 0 because the handler shows the outcome; mode 2
                // (automatic) returns the handler's code; any other mode returns the reply's error
                // code.
                if (tipoTratarMensajeVta == 1) {
                    tratarMensajeVtaOnline(mensajeVta, intBusq);
                    return 0;
                }
                if (tipoTratarMensajeVta == 2) {
                    return tratarMensajeVtaAuto(mensajeVta, intBusq);
                }
                return ((AqMensajeVta) mensajeVta).getCderror();
            }
            KpetrperStub stubBusqE = new KpetrperStub();
            mensajeVta = stubBusqE.Kpelmabl(mensajeIda);
            // A real reply is remembered before handling, so getMensajeVuelta returns it even when
            // handling then fails.
            mensajeRetorno = mensajeVta;
            if (tipoTratarMensajeVta == 1) {
                tratarMensajeVtaOnline(mensajeVta, intBusq);
                return 0;
            }
            if (tipoTratarMensajeVta == 2) {
                return tratarMensajeVtaAuto(mensajeVta, intBusq);
            }
            return ((AqMensajeVta) mensajeVta).getCderror();
        } catch (AqObjMensaje objMen) {
            AqCajaMensaje cajMen = new AqCajaMensaje(AqSistema.getVentanaMarco());
            cajMen.mostrar(objMen, (short) 10);
            // A framework message from the call is shown to the user and, like any other
            // exception, reported as 9999.
            return 9999;
        } catch (Exception e) {
            System.out.println("Error en realizarServicio() de PePanelIdPersonal:  " + e);
            return 9999;
        }
    }

    /**
     * Establece el codigo de filiacion y lanza la busqueda correspondiente.
     * 
     * @param codFiliacion
     *            String
     * @return int codigo de error
     */
    public int rellenaConCodFiliacion(String codFiliacion) {
        try {
            ((AqField) getAqTextFieldCodFiliacion()).setValue(codFiliacion.trim());
            // Automatic mode returns the code from tratarMensajeVtaAuto: the reply's error code,
            // or 1 when the search did not find exactly one person.
            return realizarServicio(1, 2);
        } catch (Exception e) {
            System.out.println("Exception en el m\u00e9todo rellenaConCodFiliacion() del componente PePanelIdPersonal: "
                    + e);
            return 9999;
        }
    }

    public void removeCambioValorTipoDocumentoListener(PECambioValorTipoDocumentoListener newListener) {
        aCambioValorTipoDocumentoListener = PECambioValorTipoDocumentoEventMulticaster.remove(aCambioValorTipoDocumentoListener,
                newListener);
    }

public void removeCambioValorTipoPersonaListener(PECambioValorTipoPersonaListener newListener) {
	aCambioValorTipoPersonaListener = PECambioValorTipoPersonaEventMulticaster.remove(aCambioValorTipoPersonaListener, newListener);
}

/**
 * Libera los listeners registrados sobre los componentes del panel.
 */
public void removeNotify() {
	// Runs when the panel leaves its container. It drops the person-type listener chain and the
	// associated components and detaches the panel from its children; the document-type listener
	// is kept.
	try {
		super.removeNotify();
		if (aCambioValorTipoPersonaListener != null) {
			aCambioValorTipoPersonaListener = null;
		}
		ComponentesAsociados.removeAllElements();
		// ComponentesAsociados is left as an empty vector after removal.
		ComponentesAsociados = new Vector<>();
		((AqField) getAqTextFieldRazonSocial()).removeValueChangedListener(this);
		((Component) getAqTextFieldRazonSocial()).removeFocusListener(this);
		((Component) getAqTextFieldRazonSocial()).removeKeyListener(this);
		((AqField) getAqTextFieldApellido1()).removeValueChangedListener(this);
		((Component) getAqTextFieldApellido1()).removeFocusListener(this);
		((Component) getAqTextFieldApellido1()).removeKeyListener(this);
		((AqField) getAqTextFieldApellido2()).removeValueChangedListener(this);
		((Component) getAqTextFieldApellido2()).removeFocusListener(this);
		((Component) getAqTextFieldApellido2()).removeKeyListener(this);
		((AqField) getAqTextFieldNombre()).removeValueChangedListener(this);
		((Component) getAqTextFieldNombre()).removeFocusListener(this);
		((Component) getAqTextFieldNombre()).removeKeyListener(this);
		((AqField) getAqTextFieldCodFiliacion()).removeValueChangedListener(this);
		((Component) getAqTextFieldCodFiliacion()).removeFocusListener(this);
		((Component) getAqTextFieldCodFiliacion()).removeKeyListener(this);
		// A ClassCastException while detaching ends the method silently, leaving later listeners
		// attached.
		getAqPushButtonBusqCodFil().removeClickListener(this);
		getAqPushButtonBusqNifCif().removeClickListener(this);
		getAqPushButtonBusqNombre().removeClickListener(this);
		getAqPushButtonBusqCP().removeClickListener(this);
		getAqSmplCmbBxTipoPersona().removeValueChangedListener(this);
		((Component) getAqNifCif()).removeFocusListener(this);
	} catch (ClassCastException e) {
	} catch (Exception e) {
		System.out.println("Error en el removeNotify de AqTabla: " + e);
	}
}

public void requeridoAqNifCif(boolean esRequerido) {
	getAqNifCif().setRequerido(esRequerido);
}

/**
 * The value is trimmed before being set; a null argument throws to the caller, since nothing here
 * catches it.
 */
public void setApellido1(String dnap1rzs) {
	((AqField) getAqTextFieldApellido1()).setValue(dnap1rzs.trim());
	validaciones();
}

public void setApellido2(String dnap2rzs) {
	((AqField) getAqTextFieldApellido2()).setValue(dnap2rzs.trim());
	validaciones();
}

public void setDatoAnt(String cadena) {
	datoAnt = cadena;
}

public void setEsContratacion(boolean newValue) {
	esContratacion = newValue;
}

public void setEsHijo(boolean newEsHijo) {
	esHijo = newEsHijo;
}

/**
 * Puts the same state on all six fields, e.g. setTipoNif uses 3 for an unknown document type.
 */
public void setEstado(int estado) {
	((AqField) getAqTextFieldCodFiliacion()).setEstado(estado);
	getAqNifCif().setEstado(estado);
	((AqField) getAqTextFieldApellido1()).setEstado(estado);
	((AqField) getAqTextFieldApellido2()).setEstado(estado);
	((AqField) getAqTextFieldNombre()).setEstado(estado);
	((AqField) getAqTextFieldRazonSocial()).setEstado(estado);
}

/**
 * Aplica el estado solo a los campos informados del tipo de búsqueda indicado
 * (1: código de filiación, 2: NIF/CIF, 3: nombre y apellidos / razón social).
 */
public void setEstado(int estado, int tipoBusqueda) {
	// Only fields that hold a value for the chosen search type are marked; an empty key field
	// keeps its state.
	if (tipoBusqueda == 1 && ((JCTextField) getAqTextFieldCodFiliacion()).getValue() != null
			&& !((AqField) getAqTextFieldCodFiliacion()).getValueText().trim().equals("")) {
		((AqField) getAqTextFieldCodFiliacion()).setEstado(estado);
	} else if (tipoBusqueda == 2 && getAqNifCif().getValue() != null && !getAqNifCif().getValue().trim().equals("")) {
		getAqNifCif().setEstado(estado);
	} else if (tipoBusqueda == 3) {
		if (((JCTextField) getAqTextFieldApellido1()).getValue() != null
				&& !((AqField) getAqTextFieldApellido1()).getValueText().trim().equals("")) {
			((AqField) getAqTextFieldApellido1()).setEstado(estado);
		}
		if (((JCTextField) getAqTextFieldApellido2()).getValue() != null
				&& !((AqField) getAqTextFieldApellido2()).getValueText().trim().equals("")) {
			((AqField) getAqTextFieldApellido2()).setEstado(estado);
		}
		if (((JCTextField) getAqTextFieldNombre()).getValue() != null
				&& !((AqField) getAqTextFieldNombre()).getValueText().trim().equals("")) {
			((AqField) getAqTextFieldNombre()).setEstado(estado);
		}
		if (((JCTextField) getAqTextFieldRazonSocial()).getValue() != null
				&& !((AqField) getAqTextFieldRazonSocial()).getValueText().trim().equals("")) {
			((AqField) getAqTextFieldRazonSocial()).setEstado(estado);
		}
	}
}

public void setEstadoAnt(int estado) {
	estadoAnt = estado;
}

public void setEstadoAqNifCif(int estado) {
	getAqNifCif().setEstado(estado);
}

public void setEstadoRFC() {
}

public void setEstructura(String estruc) {
	estrcomp = estruc;
}

/**
 * Focus goes to the code field unless it is protected, and to the fiscal identifier otherwise.
 */
public void setFoco() {
	if (!((AqField) getAqTextFieldCodFiliacion()).isProtegido()) {
		((JComponent) getAqTextFieldCodFiliacion()).requestFocus();
	} else {
		getAqNifCif().setFoco();
	}
}

/**
 * The empty if has no effect, so even a blank group name is stored and copied onto every field.
 */
public void setGrupo(String newValue) {
	try {
		if (!newValue.trim().equals("")) {
		}
		grupo = newValue;
		((AqField) getAqTextFieldCodFiliacion()).setGrupoComp(grupo);
		getAqNifCif().setGrupoComp(grupo);
		((AqField) getAqTextFieldApellido1()).setGrupoComp(grupo);
		((AqField) getAqTextFieldApellido2()).setGrupoComp(grupo);
		((AqField) getAqTextFieldNombre()).setGrupoComp(grupo);
		((AqField) getAqTextFieldRazonSocial()).setGrupoComp(grupo);
	} catch (Exception e) {
		System.out.println("Exception en el m\u00e9todo setGrupo() del componente PePanelIdPersonal: " + e);
	}
}

public void setIndicadorPuntoVentaRestringido(boolean indicador) {
	puntoVentaRestringido = indicador;
}

public void setMensajeVuelta(Kpelvabl mensaje) {
	mensajeRetorno = mensaje;
}

/**
 * Configura el panel según el modo: 'A' alta, 'C' consulta, 'E' búsqueda,
 * 'M' mantenimiento, 'N' búsqueda por nombre.
 */
public void setModo(char newValue) {
	Modo = newValue;
	// The identifier child takes the new mode before the masks run, and mostrarExpediente(false)
	// first restores the code field in place of the check box.
	getAqNifCif().setModo(newValue);
	mostrarExpediente(false);
	try {
		switch (newValue) {
			case 'A':
				this.setBorder(null);
				((JComponent) getAqOptionGroup1()).setVisible(false);
				((JComponent) getAqOptionGroup1()).setEnabled(false);
				getAqPushButtonBusqCodFil().setEnabled(false);
				getAqPushButtonBusqNifCif().setEnabled(false);
				getAqPushButtonBusqNombre().setEnabled(false);
				((JComponent) getAqPushButtonBusqCodFil()).setVisible(false);
				((JComponent) getAqPushButtonBusqNifCif()).setVisible(false);
				((JComponent) getAqPushButtonBusqNombre()).setVisible(false);
				((JComponent) getAqPushButtonBusqCP()).setVisible(false);
				// "40000022" protects and clears the code, shows the identifier and names editable
				// and cleared, and hides the business name and the name-search button. In mode 'A'
				// the editable identifier gets state 1 and the second surname and name get state
				// 4.
				colocaEstadoComponentes("40000022");
				ivjAqSmplCmbBxTipoPersona.setSeleccionado("F".trim());
				colocaTipoPersona("F".trim());
				// Registration mode requires the fields for the selected type without validating
				// them, then gives the identifier child the first letter of the selected type.
				colocaTodosRequeridos(true);
				colocaTodoValidable(false);
				((AqField) getAqTextFieldCodFiliacion()).setProtegido(true);
				getAqNifCif().establecerTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString().charAt(0));
				// Shows the expediente box only when the parent is named
				// "PEPanelAltaMttoPersonas"; with no parent this call throws after everything
				// above has been applied.
				if (this.getParent().getName().equals("PEPanelAltaMttoPersonas")) {
					mostrarExpediente(true);
				}
				break;
			case 'C':
				this.setBorder(null);
				// Consultation selects the type of the last loaded record and protects everything
				// through habilitarCampos(false), which runs its mode 'C' branch.
				getAqSmplCmbBxTipoPersona().setSeleccionado(tipPers.trim());
				habilitarCampos(false);
				((JComponent) getAqLabelRazonSocial()).setVisible(false);
				getAqPushButtonBusqCodFil().setEnabled(false);
				getAqPushButtonBusqNifCif().setEnabled(false);
				getAqPushButtonBusqNombre().setEnabled(false);
				((JComponent) getAqPushButtonBusqCodFil()).setVisible(true);
				((JComponent) getAqPushButtonBusqNifCif()).setVisible(true);
				((JComponent) getAqPushButtonBusqNombre()).setVisible(true);
				((JComponent) getAqPushButtonBusqCP()).setVisible(false);
				((JComponent) ivjAqLabelimgCalif).setVisible(true);
				break;
			case 'E':
				this.setBorder(null);
				((JComponent) getAqOptionGroup1()).setVisible(false);
				((JComponent) getAqOptionGroup1()).setEnabled(false);
				getAqPushButtonBusqCodFil().setEnabled(true);
				getAqPushButtonBusqNifCif().setEnabled(true);
				getAqPushButtonBusqNombre().setEnabled(true);
				((JComponent) getAqPushButtonBusqCodFil()).setVisible(true);
				((JComponent) getAqPushButtonBusqNifCif()).setVisible(true);
				((JComponent) getAqPushButtonBusqNombre()).setVisible(true);
				ivjAqSmplCmbBxTipoPersona.setSeleccionado("F".trim());
				colocaTipoPersona("F".trim());
				setObligatorio(false);
				colocaTodosRequeridos(false);
				// "00000020" leaves every key editable and cleared, hides the business name and
				// shows the name-search button; validaLogicaBusqE(true) then puts every field in
				// state 2.
				colocaEstadoComponentes("00000020");
				colocaTodoValidable(true);
				validaLogicaBusqE(true);
				((JComponent) ivjAqLabelimgCalif).setVisible(true);
				break;
			case 'M':
				this.setBorder(null);
				((JComponent) getAqOptionGroup1()).setVisible(false);
				((JComponent) getAqOptionGroup1()).setEnabled(false);
				getAqPushButtonBusqCodFil().setEnabled(false);
				getAqPushButtonBusqNifCif().setEnabled(false);
				getAqPushButtonBusqNombre().setEnabled(false);
				((JComponent) getAqPushButtonBusqCodFil()).setVisible(false);
				((JComponent) getAqPushButtonBusqNifCif()).setVisible(false);
				((JComponent) getAqPushButtonBusqNombre()).setVisible(false);
				((JComponent) getAqPushButtonBusqCP()).setVisible(false);
				// Modification protects the code, leaves the identifier and names editable, and
				// hides the business name and button. The combo position is skipped in mode 'M',
				// so setProtegida below protects the combo.
				colocaEstadoComponentes("40400022");
				// The inner identifier is editable unless the document type is "F" or "S".
				if (!getAqNifCif().getTipoDoc().equals("F") && !getAqNifCif().getTipoDoc().equals("S")) {
					getAqNifCif().setEnabledPENif(true);
				} else {
					getAqNifCif().setEnabledPENif(false);
				}
				ivjAqSmplCmbBxTipoPersona.setSeleccionado("F".trim());
				colocaTipoPersona("F".trim());
				colocaTodosRequeridos(true);
				colocaTodoValidable(false);
				((AqField) getAqTextFieldCodFiliacion()).setProtegido(true);
				getAqSmplCmbBxTipoPersona().setProtegida(true);
				break;
			case 'N':
				((JComponent) getAqOptionGroup1()).setVisible(true);
				((JComponent) getAqOptionGroup1()).setEnabled(true);
				// Name search: the option group appears with the name radio selected, the search
				// buttons are hidden, and the combo table follows estaTodos.
				getAqOptionGroup1().setSeleccionado(getaqRadioButtonNombre());
				getAqPushButtonBusqCodFil().setEnabled(false);
				getAqPushButtonBusqNifCif().setEnabled(false);
				getAqPushButtonBusqNombre().setEnabled(false);
				((JComponent) getAqPushButtonBusqCodFil()).setVisible(false);
				((JComponent) getAqPushButtonBusqNifCif()).setVisible(false);
				((JComponent) getAqPushButtonBusqNombre()).setVisible(false);
				((JComponent) getAqPushButtonBusqCP()).setVisible(false);
				setTipoPersConTodos(estaTodos);
				ivjAqSmplCmbBxTipoPersona.setSeleccionado("F".trim());
				colocaTipoPersona("F".trim());
				colocaTodosRequeridos(false);
				// The first mask clears and hides; the second repeats it but leaves the button
				// position unchanged, after validation has been switched off.
				colocaEstadoComponentes("44000022");
				colocaTodoValidable(false);
				colocaEstadoComponentes("4400002*");
				((AqField) getAqTextFieldApellido1()).setEnabled(true);
				((AqField) getAqTextFieldApellido1()).setRequerido(true);
				((JComponent) getAqTextFieldApellido1()).requestFocus();
				break;
			default:
				break;
		}
	} catch (Exception e) {
		System.out.println("Exception en el m\u00e9todo setModo() del componente PePanelIdPersonal: " + e);
	}
}

/**
 * Solo tiene efecto en modo 'E'; si es obligatorio se exigen todos los campos.
 */
public void setModo(char newValue, boolean obligatorio) {
	try {
		// Only 'E' is accepted; any other mode returns without changing anything.
		if (newValue != 'E') {
			return;
		}
		Modo = newValue;
		getAqNifCif().setModo(newValue);
		setObligatorio(obligatorio);
		this.setBorder(null);
		((JComponent) getAqLabelimgCalif()).setVisible(true);
		((JComponent) getAqOptionGroup1()).setVisible(false);
		((JComponent) getAqOptionGroup1()).setEnabled(false);
		getAqPushButtonBusqCodFil().setEnabled(true);
		getAqPushButtonBusqNifCif().setEnabled(true);
		getAqPushButtonBusqNombre().setEnabled(true);
		((JComponent) getAqPushButtonBusqCodFil()).setVisible(true);
		((JComponent) getAqPushButtonBusqNifCif()).setVisible(true);
		((JComponent) getAqPushButtonBusqNombre()).setVisible(true);
		// Unlike setModo('E'), this restores the TCodigoKPETCAG table, so a combo that held the
		// "T" table from mode 'N' loses that entry.
		ivjAqSmplCmbBxTipoPersona.setTablaDatos(getTCodigoKPETCAG1());
		ivjAqSmplCmbBxTipoPersona.setSeleccionado("F".trim());
		colocaTipoPersona("F".trim());
		colocaEstadoComponentes("00000020");
		colocaTodoValidable(true);
		// An obligatory panel requires the code and all keys; otherwise nothing is required and
		// every field is reset to state 2.
		if (getObligatorio()) {
			((AqField) getAqTextFieldCodFiliacion()).setRequerido(true);
			colocaTodosRequeridos(true);
		} else {
			colocaTodosRequeridos(false);
			validaLogicaBusqE(true);
		}
	} catch (Exception e) {
		System.out.println("Exception en el m\u00e9todo setModo() del componente PePanelIdPersonal: " + e);
	}
}

public void setModoBusqueda(int newModoBusqueda) {
	modoBusqueda = newModoBusqueda;
}

public void setModoVentanaBusqueda(char newValue) {
	// 'C' maps to 'X' and any other value to 'B'; these are the only two values passed to the
	// search windows.
	if (newValue == 'C') {
		modoVentanaBusqueda = 'X';
	} else {
		modoVentanaBusqueda = 'B';
	}
}

public void setNifCif(String cdidfisc) {
	getAqNifCif().setValue(cdidfisc.trim());
}

public void setNombre(String nombre) {
	((AqField) getAqTextFieldNombre()).setValue(nombre.trim());
	validaciones();
}

private void setObligatorio(boolean newValue) {
	obligatorio = newValue;
}

public void setPaisCEE(String newValue) {
	paisCEE = newValue;
}

public void setProcedenciaLlamada(String newValue) {
	procedenciaLlamada = newValue;
}

public void setRazonSocial(String razonSocial) {
	((AqField) getAqTextFieldRazonSocial()).setValue(razonSocial.trim());
	validaciones();
}

public void setsCodFiliac(String newValue) {
	try {
		((AqField) getAqTextFieldCodFiliacion()).setValue(newValue);
	} catch (Exception e) {
		System.out.println("error en setsCodFiliac() de PEPanelIdPersonal: " + e);
	}
}

/**
 * Each known letter sets the same document type on the identifier child. tipoNif is stored before
 * the switch, even for a letter that is not listed.
 */
public void setTipoNif(char TipoNif) {
	tipoNif = TipoNif;
	switch (tipoNif) {
		case 'C':
			getAqNifCif().setTipoDoc("C");
			break;
		case 'F':
			getAqNifCif().setTipoDoc("F");
			break;
		case 'I':
			getAqNifCif().setTipoDoc("I");
			break;
		case 'L':
			getAqNifCif().setTipoDoc("L");
			break;
		case 'P':
			getAqNifCif().setTipoDoc("P");
			break;
		case 'R':
			getAqNifCif().setTipoDoc("R");
			break;
		case 'S':
			getAqNifCif().setTipoDoc("S");
			break;
		case 'X':
			getAqNifCif().setTipoDoc("X");
			break;
		// An unknown letter leaves the document type unchanged and marks all six fields with state
		// 3.
		default:
			setEstado(3);
			break;
	}
}

public void setTipoPersConTodos(boolean todos) {
	// true loads the table with the "T" entry and sets tipoPersona to "T", which stops the type
	// check on online results; false restores TCodigoKPETCAG and leaves tipoPersona as it was.
	if (todos) {
		ivjAqSmplCmbBxTipoPersona.setTablaDatos(getTCodigoKPETCBG1());
		tipoPersona = "T";
	} else {
		ivjAqSmplCmbBxTipoPersona.setTablaDatos(getTCodigoKPETCAG1());
	}
	estaTodos = todos;
}

public void setTipoPersona(String tipo) {
	// Outside mode 'A' the call does nothing: no selection, no layout change, no event.
	if (getModo() == 'A') {
		getAqSmplCmbBxTipoPersona().setSeleccionado(tipo);
		colocaTipoPersona(tipo);
		PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
		evento.setStrNewTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
		fireHandleTipoPerCambiado(evento);
	}
}

public void setTipoPersonaFija(String tipo) {
	// The combo is locked for any type other than "T", and listeners are told the type actually
	// selected.
	if (tipo != null) {
		tipoPersona = tipo;
	}
	getAqSmplCmbBxTipoPersona().setSeleccionado(tipo);
	colocaTipoPersona(tipo);
	if (!tipo.equals("T")) {
		getAqSmplCmbBxTipoPersona().setEnabled(false);
	}
	PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
	evento.setStrNewTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
	fireHandleTipoPerCambiado(evento);
}

/**
 * Same as setTipoPersonaFija but the combo's enabled state is left unchanged, so a combo locked
 * earlier stays locked.
 */
public void setTipoPersonaVariable(String tipo) {
	if (tipo != null) {
		tipoPersona = tipo;
	}
	getAqSmplCmbBxTipoPersona().setSeleccionado(tipo);
	colocaTipoPersona(tipo);
	PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
	evento.setStrNewTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
	fireHandleTipoPerCambiado(evento);
}

/**
 * Recoge target y segmento del mensaje recibido y rellena el panel con sus datos;
 * con el error 1055 limpia los campos.
 */
protected void trataDatos(Kpelvabl mensajeVta, boolean valida) {
	// Target and segment are taken from the reply; by the end of the method mensajeRetorno is the
	// reply object itself.
	if (mensajeRetorno == null) {
		mensajeRetorno = new Kpelvabl();
	}
	if (mensajeVta.getCdcodtar() != null && mensajeVta.getCdcodtar().compareTo("") != 0) {
		target = mensajeVta.getCdcodtar();
		mensajeRetorno.setCdcodtar(mensajeVta.getCdcodtar());
	} else {
		target = "";
	}
	if (mensajeVta.getCdcodseg() != null && mensajeVta.getCdcodseg().compareTo("") != 0) {
		segmento = mensajeVta.getCdcodseg();
		mensajeRetorno.setCdcodseg(mensajeVta.getCdcodseg());
	} else {
		segmento = "";
	}
	if (mensajeVta.getTccdsbu() != null && mensajeVta.getTccdsbu().compareTo("") != 0) {
		mensajeRetorno.setTccdsbu(mensajeVta.getTccdsbu());
	}
	mensajeRetorno = mensajeVta;
	// Any error code except 1055 fills the fields, optionally resets the states to 2, and
	// broadcasts the reply to the associated components; 1055 clears the panel instead.
	if (((AqMensajeVta) mensajeVta).getCderror() != 1055) {
		establecerCampos(mensajeVta.getEstidpev());
		if (valida) {
			validaLogicaBusqE(true);
		}
		distribuyeInfoAsoc(mensajeVta);
	} else {
		limpiarCampos();
	}
}

	private int tratarMensajeVtaAuto(Kpelvabl mensajeVta,int tipoBusq) {
		
		int respuesta=0;
		try {

			// Automatic handling returns a code instead of asking the user to choose. 9999 marks
			// the searched key and every filled field with state 3.
			if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==9999)
			{
				setEstado(3,tipoBusq);
				validaLogicaBusqE(false);
				respuesta=((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror();

			}
			else if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1002)
			{
				AqObjMensaje oms=new AqObjMensaje(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror(),"PE");
				AqCajaMensaje cajaMensaje= new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
				// For 1002 the user is asked through the dialog built with argument 12; only the
				// answer 24 repeats the same search. The filled fields are marked with state 3
				// after the question, even when a retry ran.
				if ( cajaMensaje.mostrar(oms,(short) 12) == 24) {
					realizarServicio(busq,tratar);
				}
				validaLogicaBusqE(false);
				respuesta=((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror();
				
			}
			else if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==0 || ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1054 
                || ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1055)
            {
				// Errors 0, 1054 and 1055 load data only when exactly one record came back; 1054
				// shows its own message, and 1055 shows 1079 unless the active window is a search
				// window.
				if(mensajeVta.getNuregdev()==1){
                    if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1054)
                        lanzaMensaje(1054, (short) 10, "", "", "");
                    if(AqSistema.getVentanaActiva()!= null && !(AqSistema.getVentanaActiva() instanceof PEVentanaBusquedaPersonas) 
                        && ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1055)
                        lanzaMensaje(1079, (short) 10, "", "", "");
                    
                    trataDatos(mensajeVta,true);
					respuesta=((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror();
                }
				else
				{
					// Zero or several records give no choice list in this mode: the filled fields
					// get state 3 and 1 is returned.
					validaLogicaBusqE(false);
					respuesta=1;
				}
			}
			else
			{
				validaLogicaBusqE(false);
				respuesta=((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror();
			}
		}
		catch (Exception e){
			System.out.println("Excepcion en tratarMensajeVtaAuto() de PePanelIdPersonal: "+e);
			// On an exception the reply's own error code is returned.
			respuesta=((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror();
		}
		return respuesta;
		
	}

    private void tratarMensajeVtaOnline(Kpelvabl mensajeVta,int tipoBusq) {
        try{
            if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==0 || 
                ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1054  
                || ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1004
                || ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1055
               ){
                // With exactly one record and a fixed type other than "T", a record of a different
                // type raises warning 1081 with both type descriptions and marks the searched key
                // invalid.
                if(mensajeVta.getNuregdev()==1 && tipoPersona != null && !(tipoPersona.compareTo("T")==0)&& 
                   !(tipoPersona.compareTo((mensajeVta.getEstidpev().getTcpefiju())) == 0))  {
                    String tipo1 = ((gnp.ae.datos.AqTablaCodigos)(new TCodigoKPETCAG())).getDescripcion(mensajeVta.getEstidpev().getTcpefiju());					               
                    String tipo2 = ((gnp.ae.datos.AqTablaCodigos)(new TCodigoKPETCAG())).getDescripcion(tipoPersona);	
                    //LANZAMOS MENSAJE DE AVISO + QUE EL SUMINISTRO NO SE CORRESPONDE AL TIPO DE PERSONA....		
                    lanzaMensaje(1081, (short) 17,tipo1,tipo2,"" );
                    setEstado(3,tipoBusq);	
                    return;
                }
                // Zero records mark the searched key with state 3, or offer registration for
                // identifier and name searches when esContratacion is set; one record is loaded
                // after any 1054 or 1079 message.
                switch(mensajeVta.getNuregdev()){
                    case 0:	switch(tipoBusq){
                            case 1:
                                ((gnp.ae.presentacion.AqField)getAqTextFieldCodFiliacion()).setEstado(3);
                                break;
                            case 2:
                                if(esContratacion) {
                                    abrirAlta(tipoBusq);
                                } else {
                                    getAqNifCif().setEstado(3);
                                }
                                break;
                            case 3:
                                if(esContratacion) {
                                    abrirAlta(tipoBusq);
                                } else {
                                    if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().trim().compareTo("F")==0){
                                        ((gnp.ae.presentacion.AqField)getAqTextFieldApellido1()).setEstado(3);
                                        ((gnp.ae.presentacion.AqField)getAqTextFieldApellido2()).setEstado(3);
                                        ((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).setEstado(3);
                                    }
                                    else
                                        ((gnp.ae.presentacion.AqField)getAqTextFieldRazonSocial()).setEstado(3);	
                                }
                                break;
                        }
                        break;
                    case 1:
                        if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1054)
                            lanzaMensaje(1054, (short) 10, "", "", "");
                        if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1055)
                            lanzaMensaje(1079, (short) 10, "", "", "");
                        
                        trataDatos(mensajeVta, true);
                        break;
                    // Several records open a search window in mode 2 preloaded with the current
                    // fields through inicializarBusqueda, so the user can choose among them.
                    default:	Kpergipe registroBusqAnterior = obtenerCampos();
                        PEVentanaBusquedaPersonas ventanaBusq =new PEVentanaBusquedaPersonas(2);
                        ventanaBusq.setProcedenciaLlamada(getProcedenciaLlamada());	
                        ventanaBusq.setIndicadorPuntoVentaRestringido(this.getIndicadorPuntoVentaRestringido());	
                        if (estrcomp!= null) 
                            ventanaBusq.setEstructura(estrcomp);
                        else
                            ventanaBusq.setEstructura("");
                        ventanaBusq.setModoVentana(modoVentanaBusqueda);
                        ventanaBusq.addObservador(this);
                        ((gnp.ae.presentacion.ventanaMarco.AqVentana)ventanaBusq).abrir();
                        if(mensajeVta.getNuregdev()==0) 
                            ventanaBusq.establecerInfoInicial(registroBusqAnterior, tipoBusq);
                        else if(mensajeVta.getNuregdev()>1) 
                            ventanaBusq.inicializarBusqueda(registroBusqAnterior, tipoBusq);
                        break;	
                }
            }
            else if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1002)
            {
                AqObjMensaje oms=new AqObjMensaje(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror(),"PE");
                AqCajaMensaje cajaMensaje= new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
                // As in automatic handling, answer 24 to the dialog built with argument 12 repeats
                // the last search with the same arguments.
                if ( cajaMensaje.mostrar(oms,(short) 12) == 24) {
                    realizarServicio(busq,tratar);
                }
            }
            else if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==9999)
            {
                setEstado(3,tipoBusq);
            }
            else
            {
                // Any other code is shown to the user with the three arguments the reply carries.
                lanzaMensaje(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror(), (short) 10,
                        ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getDsarg1(),
                        ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getDsarg2(),
                        ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getDsarg3());
            }
        }
        catch (Exception e){
            System.out.println("Exception en tratarMensajeOnline() de PePanelIdPersonal: "+e);
        }	
    }

    
    /**
     * Validaciones.
     * Comprueba en alta o modificación:
     *  + que no existan números en los apellidos o el nombre.
     *  + que no haya letras repetidas contiguas en los apellidos, el nombre o la razón social.
     */
    public void validaciones()
    {
        try{
            // Checks run only in registration and modification. A failing field gets state 3 and a
            // message in the bottom line; a valid field keeps whatever state it had.
            if(getModo()=='A'||getModo()=='M')//alta o modificación
            {
                // Natural persons check each name part for digits first and for contiguous letters
                // only when no digit was found; legal persons check only the business name for
                // contiguous letters.
                if(getPeFiJu().compareTo("F")==0)
                {
                    String Apellido1=((gnp.ae.presentacion.AqField) getAqTextFieldApellido1()).getValueText();
                    String Apellido2=((gnp.ae.presentacion.AqField) getAqTextFieldApellido2()).getValueText();
                    String Nombre=((gnp.ae.presentacion.AqField) getAqTextFieldNombre()).getValueText();

                    if (PEUtilidades.hayNumCad(Apellido1)){
                        ((gnp.ae.presentacion.AqField)getAqTextFieldApellido1()).setEstado(3);
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje());
                    }
                    else if (PEUtilidades.letrasContiguas(Apellido1,4)){
                        ((gnp.ae.presentacion.AqField)getAqTextFieldApellido1()).setEstado(3);
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
                    }
                    if (PEUtilidades.hayNumCad(Apellido2)){
                        ((gnp.ae.presentacion.AqField)getAqTextFieldApellido2()).setEstado(3);
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje());
                    }
                    else if (PEUtilidades.letrasContiguas(Apellido2,4)){
                        ((gnp.ae.presentacion.AqField)getAqTextFieldApellido2()).setEstado(3);
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
                    }
                    if (PEUtilidades.hayNumCad(Nombre)){
                        ((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).setEstado(3);
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje());
                    }
                    else if (PEUtilidades.letrasContiguas(Nombre,4)){
                        ((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).setEstado(3);
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
                    }
                }
                else  //Jurídica
                {
                    String RazonSocial=((gnp.ae.presentacion.AqField) getAqTextFieldRazonSocial()).getValueText();
                    if ((PEUtilidades.letrasContiguas(RazonSocial,4))){
                        ((gnp.ae.presentacion.AqField)getAqTextFieldRazonSocial()).setEstado(3);
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
                    }
                }
            }
        }
        catch(Exception e)
        {
            System.out.println("Exception en gnp.pe.componentes.PePanelIdPersonal.validaciones(): "+e);
        }
    }

    /**
     * Comprueba si hay que mostrar el pulsador de consulta de padre.
     */
	public void validaCP() {

		// abrir starts false and is applied after the try, so the parent button is hidden and
		// esHijo cleared whenever the check does not run, the reply has an error, or an exception
		// occurs.
		boolean abrir=false;
		
		try
		{

            // The query runs only when every field is in state 2, the panel is in mode 'E' and the
            // feature flag read at start-up is set.
            if(getEstado() == 2 && getModo() == 'E' && HABILITA_CODIGO_PADRE){
                Kpeliabl mensajeIda = new Kpeliabl();
                mensajeIda.setCdoperac("BP");
                mensajeIda.getEstidpei().setCdfiliac(getCdCodFiliac());
                KpetrperStub stubBusqE = new KpetrperStub();
                estPadre = stubBusqE.Kpelmabl(mensajeIda);
                if(((gnp.ae.distribucion.AqMensajeVta)estPadre).getCderror()==0){
                    // The button is shown when the service returns a parent code different from
                    // the current code; the queried code is remembered in codHijoAConsultar.
                    abrir = estPadre.getEstidpev().getCdfiliac() != null && !estPadre.getEstidpev().getCdfiliac().equals(getCdCodFiliac());
                    visibleBotonPadre = abrir; 
                }
                codHijoAConsultar = getCdCodFiliac();
            }
		}
		catch(Exception e)
		{
			System.out.println("Exception en PePanelIdPersonal.validaCP(): "+e);
		}
		getAqPushButtonBusqCP().setVisible(abrir);
        setEsHijo(abrir);
	}
	
    /**
    Lógica para la búsqueda al entrar en una transacción.
    @param boolnTmp si es true pone todos los campos en estado 2; si no, pone en estado 3 los que tienen valor.
    */
	public void validaLogicaBusqE(boolean boolnTmp){

        try{
            // Used after searches: true clears every error mark at once, while false marks only
            // the fields holding a value, so the user sees which keys the failed search used.
            if(boolnTmp){
                ((gnp.ae.presentacion.AqField)getAqTextFieldCodFiliacion()).setEstado(2);
                getAqNifCif().setEstado(2);
                ((gnp.ae.presentacion.AqField)getAqTextFieldApellido1()).setEstado(2);
                ((gnp.ae.presentacion.AqField)getAqTextFieldApellido2()).setEstado(2);
                ((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).setEstado(2);
                ((gnp.ae.presentacion.AqField)getAqTextFieldRazonSocial()).setEstado(2);
            }
            else
            {
                if (getAqTextFieldCodFiliacion() != null && 
                           ((JCTextField)getAqTextFieldCodFiliacion()).getValue() != null && 
                           ((gnp.ae.presentacion.AqField)getAqTextFieldCodFiliacion()).getValueText().trim().compareTo("") != 0)
                    ((gnp.ae.presentacion.AqField)getAqTextFieldCodFiliacion()).setEstado(3);
                if (getAqNifCif() != null && 
                           getAqNifCif().getValue() != null && 
                           getAqNifCif().getValue().trim().compareTo("") != 0)
                    getAqNifCif().setEstado(3);
                if (getAqTextFieldApellido1() != null && 
                           ((JCTextField)getAqTextFieldApellido1()).getValue() != null && 
                           ((gnp.ae.presentacion.AqField)getAqTextFieldApellido1()).getValueText().trim().compareTo("") != 0)
                    ((gnp.ae.presentacion.AqField)getAqTextFieldApellido1()).setEstado(3);
                if (getAqTextFieldApellido2() != null && 
                           ((JCTextField)getAqTextFieldApellido2()).getValue() != null && 
                           ((gnp.ae.presentacion.AqField)getAqTextFieldApellido2()).getValueText().trim().compareTo("") != 0)
                    ((gnp.ae.presentacion.AqField)getAqTextFieldApellido2()).setEstado(3);
                if (getAqTextFieldNombre() != null && 
                           ((JCTextField)getAqTextFieldNombre()).getValue() != null && 
                           ((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).getValueText().trim().compareTo("") != 0)
                    ((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).setEstado(3);
                if (getAqTextFieldRazonSocial() != null && 
                           ((JCTextField)getAqTextFieldRazonSocial()).getValue() != null && 
                           ((gnp.ae.presentacion.AqField)getAqTextFieldRazonSocial()).getValueText().trim().compareTo("") != 0)
                    ((gnp.ae.presentacion.AqField)getAqTextFieldRazonSocial()).setEstado(3);
                }
        }
        catch(Exception ex){
            System.out.println("Exception en el método validaLogicaBusqE() del componente PePanelIdPersonal: "+ex);
        }
        
    }

	 
    public String validaUnicidadNombre(){
        
        // Runs a name search and reports the outcome as text: "0" for an error or exception, the
        // filiation code when exactly one person matches, otherwise the number of matches (e.g.
        // three matches give "3").
        String x="0";
        
        try{
            
            Kpeliabl mensajeIda = new Kpeliabl();
            completarMensajeIda(mensajeIda, 3);
            
            Kpelvabl mensajeVta = new Kpelvabl();
            KpetrperStub stubBusqE = new KpetrperStub();
            
            mensajeVta = stubBusqE.Kpelmabl(mensajeIda);
            
            // Only error codes 0 and 1055 count as a result; any other code leaves "0".
            if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==0 || ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1055){
                if(mensajeVta.getNuregdev()==1){
                    x = mensajeVta.getEstidpev().getCdfiliac();
                } else {
                    x = Short.toString(mensajeVta.getNuregdev());
                }
            }        
        }
        
        catch(Exception e) {
        }
        
        return x;
        
    }
	
    // ValueChangedListener
    public void valueChanged(JCValueEvent e) {
    }
	
    public void valueChanging(JCValueEvent e) {
        
        try{
            
            // Bloqueo de los campos de Nombre y Apellidos
            if(e.getSource()==getAqTextFieldApellido1()){
                // While the first surname is being edited, protected second-surname and name
                // fields are unlocked with odd mask digits, which keep their text.
                if(((gnp.ae.presentacion.AqField)getAqTextFieldApellido2()).isProtegido())
                {
                    colocaEstadoComponentes("****1***");
                }
                if(((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).isProtegido())
                {
                    colocaEstadoComponentes("*****1**");
                }
                // En modificación el Nombre tiene que ser requerido
                if(getModo() == 'M')
                    ((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).setRequerido(true);
            }
        }
        catch(Exception ex){
            System.out.println("Exception en el m\u00e9todo ValueChanging() del componente PePanelIdPersonal: "+ex);
        }
    }
    
    public void seleccionarBusqueda(int bus){
        try{
            // Selects the radio for search type 1, 2 or 3; any other value changes nothing.
            switch (bus)
            {
                case 1: 
                    getaqRadioButtonCodFiliacion().setSelected(true);
                    break;
                case 2: 
                    getaqRadioButtonNifCif().setSelected(true);
                    break;
                case 3: 
                    getaqRadioButtonNombre().setSelected(true);
                    break;
            }
            
            
        }
        catch(Exception ex){
            System.out.println("Exception en seleccionarBusqueda: "+ex);	
        }
    }
}
