/*
 * A Swing search panel that collects a person's location (national or foreign postal code, town
 * and state), birth date or phone number as search criteria. A four-button option group picks the
 * criterion, and radioButtonSeleccionado decides which controls are visible, protected and
 * cleared. The national path uses a postal-code lookup control, and handleEvento reads the
 * selected table row from it to fill in the state name. The foreign path uses plain text fields
 * plus an optional state lookup that setCodigoPais filters by country. Shared flags (nacional,
 * BusqCPExtranjero, requerido, protegido, estado) drive every step, so setBusqCPExtranjero must be
 * called before a radio button is selected for it to take effect.
 */
package gnp.pe.componentes;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.datos.AqTablaCodigos;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqEventoObservadorListener;
import gnp.ae.presentacion.AqFecha;
import gnp.ae.presentacion.AqInterfazObservado;
import gnp.ae.presentacion.AqInterfazObservador;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqObjControlPanel;
import gnp.ae.presentacion.AqOptionGroup;
import gnp.ae.presentacion.AqRadioButton;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.AqVector;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedEventMulticaster;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.tablas.TCodigoKTCTPRS;
import gnp.tc.componentes.TcCodigo;
import gnp.tc.componentes.TcCodigoDoble;
import gnp.tc.servidor.Ktclilge;
import gnp.tc.servidor.Ktclvlge;
import gnp.tc.servidor.TCGeneralesStub;

import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Componente que se utiliza para capturar la identificación de una persona de acuerdo a
 * los parametros requeridos para busqueda de personas.
 * Estos parametros son:
 * Poblacion: codigo o nombre de la poblacion, ademas del código postal.
 * Fecha de nacimiento.
 * Telefono.
 */
public class PEPanelIdeCriteriosBusqueda extends JPanel implements AqEventoObservadorListener, AqInterfazObservado, ValueChangedListener, FocusListener, ChangeSelectedListener {
	private AqLabel ivjLabelPoblEx = null;
	private AqLabel ivjLabelCPEx = null;
	private TcCodigoDoble ivjTcCodigoDoblePoblEsp = null;
	/**
	 * When false, setEstado forwards nothing to the child controls and
	 * actualizarCamposRequeridos() clears every required flag.
	 */
	private boolean requerido = false;
	/**
	 * Read by validarCP, which skips its checks while it is true, and by radioButtonSeleccionado,
	 * which copies it onto the birth-date or phone field; both setProtegido and
	 * setProtegidoExtrangero overwrite it.
	 */
	private boolean protegido = false;
	/**
	 * Holds a single listener, replaced on each setChangeSelectedListener call;
	 * notificarObservador calls it with this panel as the event source.
	 */
	private ChangeSelectedListener aChangeSelectedListener = null;
	/**
	 * Multicaster chain built by addValueChangedListener; null until the first listener is added.
	 */
	private ValueChangedListener aValueChangedListener = null;
	/**
	 * When true, handleValueChanged neither moves estado to 4 nor notifies the change-selected
	 * listener on postal lookup changes.
	 */
	private boolean visibleCodigoINE;
	/**
	 * Only read by getCargadoPorCodigo and isCargadoPorCodigo; no method of this class assigns it
	 * after construction.
	 */
	private boolean cargadoPorCodigo = true;
	private AqRadioButton ivjRadioButtonEsp = null;
	private AqRadioButton ivjRadioButtonEx = null;
	private AqRadioButton ivjRadioButtonFN = null;
	private AqRadioButton ivjRadioButtonTel = null;
	private AqOptionGroup ivjOptionGroupNacionalidad = null;
	private AqLabel ivjPELabelCodPostal = null;
	private AqLabel ivjPELabelEstado = null;
	private AqLabel ivjPELabelPoblacion = null;
	private AqTextField ivjPETextFieldCodPostal = null;
	private AqTextField ivjPETextFieldPoblacion = null;
	private AqFecha ivjFechaNacimiento = null;
	private AqTextField ivjPETextFieldTelefono = null;
	/**
	 * Written by handleEvento and setNombreEstado; getNombreEstado reads the visible text field
	 * instead, so the two can differ.
	 */
	public String nombreEstado;
	/**
	 * Parallel to formatoTablaCP: the value at index i belongs to the column named at index i of
	 * formatoTablaCP.
	 */
	public AqVector camposTablaCP;
	public AqVector formatoTablaCP;
	private AqInterfazObservador objObservador = null;
	/**
	 * Panel-level state, set by setEstado and directly by handleEvento (2) and handleValueChanged
	 * (4); handleEvento branches on the values 2 and 4.
	 */
	private int estado;
	private int secuencia;	
	/**
	 * Reused array: each getGrupo call overwrites slot 0 with grupoComp and returns the same
	 * instance.
	 */
	private String[] grupo = new String[1];
	private String grupoComp = "ESTADO";
   	/**
   	 * Column name used twice: as the code-two column of the postal lookup and as the key
   	 * handleEvento searches for in formatoTablaCP.
   	 */
   	private static final String CP_CODIGO_ESTADO = "CDPROVIN";
	/**
	 * Only ever set to true, by setCodigoEstado.
	 */
	boolean nombreEstadoOk;
	/**
	 * Copy of the postal lookup's code one, taken when that control loses focus.
	 */
	private String codigoPostalAnterior;
	/**
	 * Built in initialize over the panel's children; handleEvento detaches this panel from it
	 * while writing the state field and reattaches it right after, so the write does not start
	 * another handleEvento pass.
	 */
	private AqObjControlPanel objControlPanel = null;
	private AqTextField ivjPETextFieldEstado = null;
	/**
	 * True when the chosen country has state entries (setCodigoPais) or the state lookup resolved
	 * to state 2; setEstado forwards the state to the state lookup only while it is true.
	 */
	public boolean estadoPaisExt = false;
	private TcCodigo ivjTcCodigoEstado = null;
	/**
	 * Country code used as the third criterion of the state lookup; setCodigoPoblacion forces it
	 * to "MEX" in national mode.
	 */
	public String nombrePais = "";
	private boolean extranjeroSmall = false;
	/**
	 * True only while the Esp button is the last one handled by radioButtonSeleccionado or
	 * setNacional; FN and Tel also make it false.
	 */
	private boolean nacional = true;
	/**
	 * When true, foreign selections keep the postal lookup visible and preset its code two, and
	 * the validation paths check code two against the selection.
	 */
	private boolean BusqCPExtranjero = false;
	/**
	 * Set by removeNotify so that addNotify re-registers listeners only after they were actually
	 * removed.
	 */
	private boolean listenersQuitados = false;

public PEPanelIdeCriteriosBusqueda() {
	super();
	// initialize() builds, places and wires every child control; the three constructors below only
	// configure the JPanel itself and do not call it.
	initialize();
}


/**
 * @param layout java.awt.LayoutManager
 */
public PEPanelIdeCriteriosBusqueda(java.awt.LayoutManager layout) {
	super(layout);
}


/**
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public PEPanelIdeCriteriosBusqueda(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}


/**
 * @param isDoubleBuffered boolean
 */
public PEPanelIdeCriteriosBusqueda(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}


private void actualizarCamposRequeridos()
	{
		// Uses the stored requerido flag; callers that need to force a value call the overload
		// directly.
		actualizarCamposRequeridos( getRequerido() );
	}


/**
 * Este método actualiza el estado de los campos requeridos de la pantalla
 * de acuerdo a cuál es el radio button seleccionado y la bandera recibida.
 */
private void actualizarCamposRequeridos(  boolean bandera )
	{
		// Los controles se deshabilitan SIEMPRE si la bandera requerido es falso.
		if( bandera == false )
			{
				// With the flag off, every input control loses its required mark regardless of the
				// selected button.
				getTcCodigoDoblePoblEsp().setRequerido( false );
				getPETextFieldCodPostal().setRequerido( false );
				getPETextFieldPoblacion().setRequerido( false );
				getPETextFieldEstado().setRequerido( false );
				getPETextFieldTelefono().setRequerido( false );
				getFechaNacimiento().setRequerido( false );
			}
		// Si la bandera requerido es verdadera, estos controles serán requeridos
		// en función del radio button seleccionado (México o Extranjero).
		else
			if( getOptionGroupNacionalidad().getSeleccionado() == getRadioButtonEsp() )
				{
					// In national mode only the postal lookup is required, and all plain fields,
					// date and phone are explicitly made optional.
					getTcCodigoDoblePoblEsp().setRequerido( true );
					getPETextFieldCodPostal().setRequerido( false );
					getPETextFieldPoblacion().setRequerido( false );
					getPETextFieldEstado().setRequerido( false );
					getPETextFieldTelefono().setRequerido( false );
					getFechaNacimiento().setRequerido( false );
				}
			else
				{
					// For every other selection only the postal lookup's flag is cleared; the
					// plain fields keep whatever flag an earlier call left on them.
					getTcCodigoDoblePoblEsp().setRequerido( false );
				}
	}


public void addValueChangedListener(ValueChangedListener listener) 
{
	// The multicaster returns a combined listener, so each call adds to the chain instead of
	// replacing the previous listener.
	aValueChangedListener = ValueChangedEventMulticaster.add(aValueChangedListener, listener);
}


/**
 * Deja todos los campos vacíos.
 */
public void clear() 
{
	getTcCodigoDoblePoblEsp().clear();
	getPETextFieldCodPostal().clear();
	getPETextFieldPoblacion().clear();
	getPETextFieldEstado().clear();
	getTcCodigoEstado().clear();
	getFechaNacimiento().clear();
	getPETextFieldTelefono().clear();
	

	return;
}


/**
 * Asigna al TcCodigoDoble el código de población de extranjero sin código postal.
 */
public void extranjeroSinCP() 
{
	// Code two "3" is the value that radioButtonSeleccionado presets for foreign searches and that
	// validarCP and handleEvento test; state 2 is the state handleEvento reacts to when filling
	// the state name.
	getTcCodigoDoblePoblEsp().setValueCodigoDos("3");
	getTcCodigoDoblePoblEsp().setEstado( 2 );
	return;
}


protected void fireHandleValueChanged(ValueChangedEvent event) 
{
	// With no listener registered the event is dropped silently.
	if (aValueChangedListener == null) {
		return;
	}
	
	aValueChangedListener.handleValueChanged(event);
}


public void focusGained(java.awt.event.FocusEvent e)
{
	//No se desea colocar algun valor aqui
}


public void focusLost(java.awt.event.FocusEvent e)
{
	// Only the postal lookup registers this panel as a focus listener (initialize and addNotify),
	// so other sources are ignored.
	if ( e.getSource() == getTcCodigoDoblePoblEsp() )
		{
			codigoPostalAnterior = getTcCodigoDoblePoblEsp().getValueCodigoUno();	
		}
}


private static void getBuilderData()
	{
	}


public AqVector getCamposTablaCP() {
	return camposTablaCP;
}


/**
 * Regresa el valor del atributo <tt>cargadoPorCodigo</tt>.
 * @return Un <code>boolean</code> que representa el atributo cargadoPorCodigo.
 */
public boolean getCargadoPorCodigo()
{
	return cargadoPorCodigo;
}


/**
 * Este método devuelve el código del estado.
 */
public String getCodigoEstado() 
{
	// Reads the state lookup's value, which is only shown for countries that setCodigoPais found
	// to have states.
	return getTcCodigoEstado().getValue();
}


/**
 * Este método devuelve el código de población.
 */
public String getCodigoPoblacion() 
{
	// Returns null for every selection except Esp; getCodigoPostal and getNombrePoblacion use that
	// null to choose the foreign fields.
	if( getOptionGroupNacionalidad().getSeleccionado() == getRadioButtonEsp() )
		return getTcCodigoDoblePoblEsp().getValueCodigoDos();
	else
		return null;
}


public String getCodigoPostal() {
	String codigoPostal;
	// Los códigos postales extranjeros se obtienen de forma similar a los
	// códigos postales nacionales.
	if( getCodigoPoblacion() == null )
	{
		// Example: Ex selected with BusqCPExtranjero false reads the plain text field, while the
		// same selection with BusqCPExtranjero true reads code one of the postal lookup.
		if ( isBusqCPExtranjero() ) {
			codigoPostal = getTcCodigoDoblePoblEsp().getValueCodigoUno();
		}
		else
		{
			// Código postal Extranjero.
			codigoPostal = getPETextFieldCodPostal().getValueText();
		}
	}
	else
		// Código postal nacional.
		codigoPostal = getTcCodigoDoblePoblEsp().getValueCodigoUno();

	return codigoPostal;
}


public String getDescripcion() 
{
	// Always null; callers get no description from this panel.
	return null;
}


public int getEstado() {
	return estado;
}


/**
 * Este método devuelve la fecha de nacimiento.
 */
public int getFechaDeNacimiento() 
{
	// Delegates the conversion of the entered date to an int to AqFecha.
	return getFechaNacimiento().getValueAsInt();
}


/**
 * Return the FechaNacimiento property value.
 * @return gnp.ae.presentacion.AqFecha
 */
private AqFecha getFechaNacimiento() {
	// Lazy creation: every private control getter here builds its control on the first call and
	// returns that same instance afterwards, and a failure during setup is only printed by
	// handleException.
	if (ivjFechaNacimiento == null) {
		try {
			ivjFechaNacimiento = new gnp.ae.presentacion.AqFecha();
			ivjFechaNacimiento.setName("FechaNacimiento");
			ivjFechaNacimiento.setBounds(89, 46, 83, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFechaNacimiento;
}


public AqVector getFormatoTablaCP() {
	return formatoTablaCP;
}


/**
 * Este método devuelve el grupo del control.
 */
public String[] getGrupo() 
{
	// The caller receives the shared array, so changes it makes to slot 0 are undone on the next
	// call.
	grupo[0] = grupoComp;
	return grupo;
}


/**
 * Return the LabelCPEx property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private AqLabel getLabelCPEx() {
	// Starts hidden at the same position as PELabelCodPostal.
	if (ivjLabelCPEx == null) {
		try {
			ivjLabelCPEx = new gnp.ae.presentacion.AqLabel();
			ivjLabelCPEx.setName("LabelCPEx");
			ivjLabelCPEx.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjLabelCPEx.setBounds(92, 0, 36, 21);
			ivjLabelCPEx.setMinimumSize(new java.awt.Dimension(40, 15));
			ivjLabelCPEx.setText("CP");
			ivjLabelCPEx.setMaximumSize(new java.awt.Dimension(40, 15));
			ivjLabelCPEx.setForeground(java.awt.Color.black);
			ivjLabelCPEx.setVisible(false);
			ivjLabelCPEx.setFont(new java.awt.Font("sansserif", 0, 11));
			ivjLabelCPEx.setHorizontalAlignment(SwingConstants.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelCPEx;
}


/**
 * Return the LabelPoblEx property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private AqLabel getLabelPoblEx() {
	if (ivjLabelPoblEx == null) {
		try {
			ivjLabelPoblEx = new gnp.ae.presentacion.AqLabel();
			ivjLabelPoblEx.setName("LabelPoblEx");
			ivjLabelPoblEx.setHorizontalTextPosition(SwingConstants.RIGHT);
			ivjLabelPoblEx.setBounds(145, 0, 115, 21);
			ivjLabelPoblEx.setMinimumSize(new java.awt.Dimension(40, 15));
			ivjLabelPoblEx.setText("Municipio/Población");
			ivjLabelPoblEx.setMaximumSize(new java.awt.Dimension(40, 15));
			ivjLabelPoblEx.setForeground(java.awt.Color.black);
			ivjLabelPoblEx.setVisible(false);
			ivjLabelPoblEx.setFont(new java.awt.Font("sansserif", 0, 11));
			ivjLabelPoblEx.setHorizontalAlignment(SwingConstants.LEFT);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelPoblEx;
}


/**
 * Este método devuelve el nombre del estado.
 */
public String getNombreEstado() 
{
	// Reads the text field, not the nombreEstado field.
	return getPETextFieldEstado().getText();
}


/**
 * Este método devuelte el nombre de la ciudad.
 */
public String getNombrePoblacion() 
{
	// BusqCPExtranjero takes precedence: with it set the description always comes from the postal
	// lookup, even for a foreign selection.
	if( isBusqCPExtranjero() ) {
		return getTcCodigoDoblePoblEsp().getDescripcion();
	}
	else {
		if( getCodigoPoblacion() == null )
			return getPETextFieldPoblacion().getValueText();
		else
			return getTcCodigoDoblePoblEsp().getDescripcion();
	}
}


/**
 * Return the OptionGroupNacionalidad property value.
 * @return gnp.ae.presentacion.AqOptionGroup
 */
private AqOptionGroup getOptionGroupNacionalidad() {
	// Null layout, so the four radio buttons rely on the absolute bounds given in their getters.
	if (ivjOptionGroupNacionalidad == null) {
		try {
			ivjOptionGroupNacionalidad = new gnp.ae.presentacion.AqOptionGroup();
			ivjOptionGroupNacionalidad.setName("OptionGroupNacionalidad");
			ivjOptionGroupNacionalidad.setLayout(null);
			ivjOptionGroupNacionalidad.setBorder(new javax.swing.border.CompoundBorder());
			ivjOptionGroupNacionalidad.setBounds(4, 6, 386, 108);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjOptionGroupNacionalidad;
}


/**
 * Return the PELabelCodPostal property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private AqLabel getPELabelCodPostal() {
	if (ivjPELabelCodPostal == null) {
		try {
			ivjPELabelCodPostal = new gnp.ae.presentacion.AqLabel();
			ivjPELabelCodPostal.setName("PELabelCodPostal");
			ivjPELabelCodPostal.setText("CP");
			ivjPELabelCodPostal.setBounds(92, 0, 36, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPELabelCodPostal;
}


/**
 * Return the PELabelEstado property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private AqLabel getPELabelEstado() {
	if (ivjPELabelEstado == null) {
		try {
			ivjPELabelEstado = new gnp.ae.presentacion.AqLabel();
			ivjPELabelEstado.setName("PELabelEstado");
			ivjPELabelEstado.setText("Estado");
			ivjPELabelEstado.setBounds(305, 0, 53, 21);
			ivjPELabelEstado.setVisible(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPELabelEstado;
}


/**
 * Return the PELabelPoblacion property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private AqLabel getPELabelPoblacion() {
	if (ivjPELabelPoblacion == null) {
		try {
			ivjPELabelPoblacion = new gnp.ae.presentacion.AqLabel();
			ivjPELabelPoblacion.setName("PELabelPoblacion");
			ivjPELabelPoblacion.setText("Municipio/Población");
			ivjPELabelPoblacion.setBounds(142, 0, 115, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPELabelPoblacion;
}


/**
 * Return the PETextFieldCodPostal property value.
 * @return gnp.ae.presentacion.AqTextField
 */
private AqTextField getPETextFieldCodPostal() {
	if (ivjPETextFieldCodPostal == null) {
		try {
			ivjPETextFieldCodPostal = new gnp.ae.presentacion.AqTextField();
			ivjPETextFieldCodPostal.setName("PETextFieldCodPostal");
			ivjPETextFieldCodPostal.setBounds(89, 16, 50, 25);
			// Input is forced to upper case; initialize limits it to five characters.
			ivjPETextFieldCodPostal.setCasePolicy("UPPERCASE");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPETextFieldCodPostal;
}


/**
 * Return the PETextFieldEstado property value.
 * @return gnp.ae.presentacion.AqTextField
 */
private AqTextField getPETextFieldEstado() {
	if (ivjPETextFieldEstado == null) {
		try {
			ivjPETextFieldEstado = new gnp.ae.presentacion.AqTextField();
			ivjPETextFieldEstado.setName("PETextFieldEstado");
			ivjPETextFieldEstado.setBounds(298, 16, 138, 25);
			ivjPETextFieldEstado.setVisible(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPETextFieldEstado;
}


/**
 * Return the PETextFieldPoblacion property value.
 * @return gnp.ae.presentacion.AqTextField
 */
private AqTextField getPETextFieldPoblacion() {
	if (ivjPETextFieldPoblacion == null) {
		try {
			ivjPETextFieldPoblacion = new gnp.ae.presentacion.AqTextField();
			ivjPETextFieldPoblacion.setName("PETextFieldPoblacion");
			ivjPETextFieldPoblacion.setAutoscrolls(false);
			ivjPETextFieldPoblacion.setProtegido(false);
			ivjPETextFieldPoblacion.setBounds(139, 16, 159, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPETextFieldPoblacion;
}


/**
 * Return the PETextFieldTelefono property value.
 * @return gnp.ae.presentacion.AqTextField
 */
private AqTextField getPETextFieldTelefono() {
	if (ivjPETextFieldTelefono == null) {
		try {
			ivjPETextFieldTelefono = new gnp.ae.presentacion.AqTextField();
			ivjPETextFieldTelefono.setName("PETextFieldTelefono");
			ivjPETextFieldTelefono.setBounds(89, 76, 83, 25);
			// Phone input is limited to ten characters, digits only.
			ivjPETextFieldTelefono.setMaximumLength(10);
			ivjPETextFieldTelefono.setValidChars("0123456789");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPETextFieldTelefono;
}


/**
 * @return Protegido
 */
public boolean getProtegido() {
	return protegido;
}


/**
 * Return the RadioButtonEsp property value.
 * @return gnp.ae.presentacion.AqRadioButton
 */
private AqRadioButton getRadioButtonEsp() {
	if (ivjRadioButtonEsp == null) {
		try {
			ivjRadioButtonEsp = new gnp.ae.presentacion.AqRadioButton();
			ivjRadioButtonEsp.setName("RadioButtonEsp");
			ivjRadioButtonEsp.setBounds(2, 2, 79, 21);
			ivjRadioButtonEsp.setLabel("México");
			// Registering this panel sends clicks to handleValueChanged, which passes the button
			// to radioButtonSeleccionado; the other three buttons do the same.
			ivjRadioButtonEsp.addValueChangedListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRadioButtonEsp;
}


/**
 * Return the RadioButtonEx property value.
 * @return gnp.ae.presentacion.AqRadioButton
 */
private AqRadioButton getRadioButtonEx() {
	if (ivjRadioButtonEx == null) {
		try {
			ivjRadioButtonEx = new gnp.ae.presentacion.AqRadioButton();
			ivjRadioButtonEx.setName("RadioButtonEx");
			ivjRadioButtonEx.setBounds(2, 19, 85, 24);
			ivjRadioButtonEx.setLabel("Extranjero");
			ivjRadioButtonEx.addValueChangedListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRadioButtonEx;
}


/**
 * Return the RadioButtonFN property value.
 * @return gnp.ae.presentacion.AqRadioButton
 */
private AqRadioButton getRadioButtonFN() {
	if (ivjRadioButtonFN == null) {
		try {
			ivjRadioButtonFN = new gnp.ae.presentacion.AqRadioButton();
			ivjRadioButtonFN.setName("RadioButtonFN");
			ivjRadioButtonFN.setBounds(2, 44, 85, 24);
			ivjRadioButtonFN.setLabel("F. Nacimiento");
			ivjRadioButtonFN.addValueChangedListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRadioButtonFN;
}


/**
 * Return the RadioButtonTel property value.
 * @return gnp.ae.presentacion.AqRadioButton
 */
private AqRadioButton getRadioButtonTel() {
	if (ivjRadioButtonTel == null) {
		try {
			ivjRadioButtonTel = new gnp.ae.presentacion.AqRadioButton();
			ivjRadioButtonTel.setName("RadioButtonTel");
			ivjRadioButtonTel.setBounds(2, 74, 60, 24);
			ivjRadioButtonTel.setLabel("Telefono");
			ivjRadioButtonTel.addValueChangedListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRadioButtonTel;
}


/**
 * @return boolean
 */
public boolean getRequerido()
	{
		return requerido;
	}


public int getSecuencia() {
	return secuencia;
}


/**
 * Return the TcCodigoDoblePoblEsp property value.
 * @return gnp.tc.componentes.TcCodigoDoble
 */
private TcCodigoDoble getTcCodigoDoblePoblEsp() {
	if (ivjTcCodigoDoblePoblEsp == null) {
		try {
			// Lookup over table KTCTCPT: code one is the CDPOSTAL column, code two the CDPROVIN
			// column and the description DSPOBLAC; it starts hidden with data loading off and code
			// two not shown until radioButtonSeleccionado adjusts it.
			ivjTcCodigoDoblePoblEsp = new gnp.tc.componentes.TcCodigoDoble();
			ivjTcCodigoDoblePoblEsp.setName("TcCodigoDoblePoblEsp");
			ivjTcCodigoDoblePoblEsp.setTabla("KTCTCPT");
			ivjTcCodigoDoblePoblEsp.setValueCodigoDos("");
			ivjTcCodigoDoblePoblEsp.setEtiquetaCodigoUno("CP");
			ivjTcCodigoDoblePoblEsp.setBounds(89, 0, 208, 47);
			ivjTcCodigoDoblePoblEsp.setMinimumSize(new java.awt.Dimension(318, 45));
			ivjTcCodigoDoblePoblEsp.setRequestFocusEnabled(false);
			ivjTcCodigoDoblePoblEsp.setEstado(0);
			ivjTcCodigoDoblePoblEsp.setCargaDatos(false);
			ivjTcCodigoDoblePoblEsp.setRequerido(false);
			ivjTcCodigoDoblePoblEsp.setTipoTabla("F");
			ivjTcCodigoDoblePoblEsp.setValueCodigoUno("");
			ivjTcCodigoDoblePoblEsp.setAnchoCodigoDos(92);
			ivjTcCodigoDoblePoblEsp.setCampoCodigoUno("CDPOSTAL");
			ivjTcCodigoDoblePoblEsp.setVisible(false);
			ivjTcCodigoDoblePoblEsp.setIdiomaSensitivo(true);
			ivjTcCodigoDoblePoblEsp.setAnchoCodigoUno(50);
			ivjTcCodigoDoblePoblEsp.setDescripcion("");
			ivjTcCodigoDoblePoblEsp.setCampoCodigoDos( CP_CODIGO_ESTADO );
			ivjTcCodigoDoblePoblEsp.setCampoDescripcion("DSPOBLAC");
			ivjTcCodigoDoblePoblEsp.setEtiquetaDescripcion("Municipio/Población");
			ivjTcCodigoDoblePoblEsp.setEtiquetaCodigoDos("");
			ivjTcCodigoDoblePoblEsp.setTabla("KTCTCPT");
			ivjTcCodigoDoblePoblEsp.setTipoTabla("F");
			ivjTcCodigoDoblePoblEsp.setCampoCodigoDos( CP_CODIGO_ESTADO );
          	ivjTcCodigoDoblePoblEsp.setCampoCodigoUno("CDPOSTAL");
            ivjTcCodigoDoblePoblEsp.setCampoDescripcion("DSPOBLAC");
            ivjTcCodigoDoblePoblEsp.setVisibleCodigoDos(false);
            ivjTcCodigoDoblePoblEsp.setMaskCodigoUno("@@@@@");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTcCodigoDoblePoblEsp;
}


/**
 * Return the TcCodigoEstado property value.
 * @return gnp.tc.componentes.TcCodigo
 */
private TcCodigo getTcCodigoEstado() {
	if (ivjTcCodigoEstado == null) {
		try {
			// State lookup over table KPETCPS on column TCCDEDO, filtered by TCCDPAIS through the
			// third criterion taken from nombrePais; it stays hidden until
			// setMostrarTCCodigoEstado(true).
			ivjTcCodigoEstado = new gnp.tc.componentes.TcCodigo();
			ivjTcCodigoEstado.setName("TcCodigoEstado");
			ivjTcCodigoEstado.setToolTipText("Informar código estado del país extranjero");
			ivjTcCodigoEstado.setRequerido(false);
			ivjTcCodigoEstado.setCampoCodigo("TCCDEDO");
			ivjTcCodigoEstado.setTabla("KPETCPS");
			ivjTcCodigoEstado.setVisible(false);
			ivjTcCodigoEstado.setCampoTercerCriterio("TCCDPAIS");
			ivjTcCodigoEstado.setEtiquetaCodigo("Cd");
			ivjTcCodigoEstado.setBounds(298, 0, 136, 43);
			ivjTcCodigoEstado.setCampoDescripcion("DSPROVIN");
			ivjTcCodigoEstado.setEtiquetaDescripcion("Estado");
			ivjTcCodigoEstado.setAnchoCodigo(28);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTcCodigoEstado;
}


/**
 * Return the Telefono property value.
 * @return java.lang.String
 */
public String getTelefono() {
	String telefono = null;
	// Returns the text field value without validation beyond the digit-only input filter.
	telefono = getPETextFieldTelefono().getValueText();
	return telefono;
}


/**
 * @return boolean
 */
private boolean getVisibleCodigoINE()
	{
		return visibleCodigoINE;
	}


public void handleChangeSelected( ChangeSelectedEvent e )
	{
		// Only events from the nationality group are handled, and any selection other than the Esp
		// button is processed as the Ex button here.
		if ( ( e != null ) && ( e.getSource() == getOptionGroupNacionalidad() ) )
			{
				if ( getRadioButtonEsp().isSelected() )
					radioButtonSeleccionado( getRadioButtonEsp() );
				else
					radioButtonSeleccionado( getRadioButtonEx() );

				notificarObservador();
			}
	}


public void handleEvento(AqEventoObservador objEvento, String grupo, int estado, int secuencia) 
{
	try
	{
		// Runs the state-name lookup only when the postal lookup has reached state 2 and the panel
		// itself is not yet at 2; since the lookup sets estado to 2, later events skip it until
		// setEstado or handleValueChanged moves estado elsewhere.
		if ( getTcCodigoDoblePoblEsp().getEstado() == 2 && getEstado() != 2 )
		{
			String vacio = new String();
			// Table used to turn a state code into its description.
			AqTablaCodigos tabla = new TCodigoKTCTPRS();
			
			// Proceeds for the Esp selection, or for a foreign selection while BusqCPExtranjero is
			// set.
			if( getOptionGroupNacionalidad().getSeleccionado() == getRadioButtonEsp() 
			|| ( isBusqCPExtranjero() 
			&& ( getOptionGroupNacionalidad().getSeleccionado() != getRadioButtonEsp() ) ) )
			{	
				// Takes the selected row values and their column names from the lookup; the
				// branches below depend on whether both came back non-empty.
				setCamposTablaCP( getTcCodigoDoblePoblEsp().getElementoSeleccionado() );
				setFormatoTablaCP( getTcCodigoDoblePoblEsp().getCampos() );
				
				if ( camposTablaCP == null || formatoTablaCP == null || formatoTablaCP.isEmpty() )
				{
					/*
					 * Sin formato del CP: el codigo del estado se toma del
					 * codigo dos y se busca su descripcion en la tabla de estados.
					 */         
					if ( getTcCodigoDoblePoblEsp().getValueCodigoDos().length() > 0 
					&& isNacional() 
					&& Integer.parseInt( getTcCodigoDoblePoblEsp().getValueCodigoDos() ) < 33 )
					{
						// Without row data, code two is used directly: it must be non-empty,
						// numeric and below 33 in national mode, and the table description is cut
						// to its first 22 characters and trimmed before being stored.
						String descripcionEstado = new String( tabla.getDescripcion( getTcCodigoDoblePoblEsp().getValueCodigoDos() ) ).substring( 0, 22 ).trim();
						nombreEstado = descripcionEstado;
            				estado = 2;
            				// Detaching before the write keeps setValue from feeding back into
            				// handleEvento; it is reattached two steps later.
            				objControlPanel.removeEventoObservadorListener(this);
						
						if ( isNacional() || !isBusqCPExtranjero() ) {
							getPETextFieldEstado().setValue(descripcionEstado);
						}
            				objControlPanel.addEventoObservadorListener(this);
					}				
				}
				else
				if( !camposTablaCP.isEmpty() )
				{

					// Scans the column names for CDPROVIN; the value at the same index is the
					// state code, replaced by its trimmed 22-character description when the table
					// knows it, otherwise kept as is. Example: columns [CDPOSTAL, CDPROVIN,
					// DSPOBLAC] match at index 1, so the row's second value is looked up.
					for( int i = 0; i < formatoTablaCP.size(); i++ )
					{
						if ( ( ( String )( formatoTablaCP.elementAt( i ) ) ).compareTo( CP_CODIGO_ESTADO ) == 0 )
						{        
							String descripcionEstado = camposTablaCP.elementAt( i ).toString().trim();
							
							if ( tabla.getDescripcion( descripcionEstado ) != null )
								descripcionEstado = new String( tabla.getDescripcion( descripcionEstado ) ).substring( 0, 22 ).trim();							
							
							nombreEstado = descripcionEstado;
							estado 			= 2;
							objControlPanel.removeEventoObservadorListener(this);
							
							if ( isNacional() || !isBusqCPExtranjero() ) {
								getPETextFieldEstado().setValue(descripcionEstado);
							}
							
							// Unlike the no-row branch, this path also writes the result into the
							// state lookup.
							getTcCodigoEstado().setValue(descripcionEstado);
							objControlPanel.addEventoObservadorListener(this);
							// Forces the loop to end after the first matching column.
							i = formatoTablaCP.size();
						}
					}

				}
			}
		}
		else
		if( getEstado() == 4 && getPETextFieldCodPostal().getValueText().length() < 5 && ( getOptionGroupNacionalidad().getSeleccionado() == getRadioButtonEsp() 
		|| ( isBusqCPExtranjero() && ( getOptionGroupNacionalidad().getSeleccionado() != getRadioButtonEsp()) ) ) )
		{			
				// Reached when estado is 4 and the plain postal text has fewer than five
				// characters: the state text is blanked and the lookup's cached row and column
				// vectors are emptied so a later state-2 event cannot reuse them.
				getPETextFieldEstado().setText( "" );
            	
            	if ( getTcCodigoDoblePoblEsp().getCampos() != null )
					getTcCodigoDoblePoblEsp().getCampos().removeAllElements();
				
				if ( getTcCodigoDoblePoblEsp().getElementoSeleccionado() != null )
					getTcCodigoDoblePoblEsp().getElementoSeleccionado().removeAllElements();				
		}
		
		// The observer hears only events for the group held in grupoComp, and a value-changed
		// event is fired on the same condition.
		if ( objObservador!=null && grupo.compareTo( grupoComp ) == 0 )
		{
			objObservador.notificar( this, grupo, estado );
			fireHandleValueChanged( new ValueChangedEvent( this ) );
		}
		
		// A postal code of "00000" clears the town description and sets the lookup to state 3.
		if ( getCodigoPostal().trim().compareTo( "00000" ) == 0 )
		{
			setNombrePoblacion( "" );
			getTcCodigoDoblePoblEsp().setEstado( 3 );
		}

		// With BusqCPExtranjero set, code two must match the selection: national with a code of 33
		// or more, or foreign with a code under 33, clears the town and sets state 3. Example:
		// foreign with code two "12" gives 12 < 33, so it is cleared.
		if ( isBusqCPExtranjero() 
		&& getTcCodigoDoblePoblEsp().getEstado() != 3
		&& getTcCodigoDoblePoblEsp().getEstado() != 1 ) 
		{
			
			// Code two "3" is checked first, so on a foreign selection it never reaches the
			// numeric test above.
			if( !getTcCodigoDoblePoblEsp().getValueCodigoDos().equals( "3" ) )
			{
				if ( !getTcCodigoDoblePoblEsp().getValueCodigoDos().equals( "" )  
				&& ( ( isNacional() && Integer.parseInt( getTcCodigoDoblePoblEsp().getValueCodigoDos() ) >= 33 ) || ( !isNacional() && Integer.parseInt( getTcCodigoDoblePoblEsp().getValueCodigoDos() ) < 33 ) ) )
				{
					setNombrePoblacion( "" );
					getTcCodigoDoblePoblEsp().setEstado( 3 );
				}
				
			}
			else 
			if ( ! isNacional() ) 
			{
				
				// A foreign entry with code two "3" and a blank postal code is restored by
				// extranjeroSinCP; any postal code entered there invalidates it instead.
				if ( getCodigoPostal().trim().compareTo( "" ) == 0 ) 
					extranjeroSinCP();
				else {
					setNombrePoblacion( "" );
					getTcCodigoDoblePoblEsp().setEstado( 3 );
				}
			}
		}
   	} 
   	catch ( NullPointerException e ) 
   	{
			/* 
			 * si por algun motivo cae en esta excepccion
			 * se asigna el codigo del estado al estado
			 */
   	 		nombreEstado = getTcCodigoDoblePoblEsp().getValueCodigoDos().toString();
   	 		// This fallback uses code two itself as the state name, repeats the
   	 		// detach/write/reattach pattern and notifies the observer, but fires no value-changed
   	 		// event.
   	 		estado 		= 2;	
   	 		objControlPanel.removeEventoObservadorListener( this );
			if ( isNacional() || !isBusqCPExtranjero() ) {
				getPETextFieldEstado().setValue( nombreEstado );
			}
   	 		objControlPanel.addEventoObservadorListener( this );
			if ( objObservador!=null && grupo.compareTo( grupoComp ) == 0 )
				objObservador.notificar( this, grupo, estado );
   	}
   	catch ( Exception e ) {
   		// Any other failure, such as a non-numeric code two reaching parseInt, is only printed and
   		// leaves the panel as far as it got.
   		System.out.println( "Excepción en metodo handleEvento " + e );
   	}
}


/**
 * Prints the uncaught exception to stdout.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {

	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	// The stack trace goes to standard output; no error reaches the caller.
	exception.printStackTrace(System.out);
}


public void handleValueChanged(gnp.ae.presentacion.ValueChangedEvent event) 
{
	try
	{
		// A null event is ignored.
		if( event == null )
		{
            return;
        }

		if( event.getSource() == getTcCodigoDoblePoblEsp() )
		{
			// A postal change made while code two is hidden and the lookup is not at state 2 puts
			// the panel in estado 4 without calling setEstado, so child controls keep their own
			// states; handleEvento's clearing branch then applies.
			if( !getVisibleCodigoINE() && getTcCodigoDoblePoblEsp().getEstado() != 2)
			{
				estado = 4;
				notificarObservador();
			}
		
    			// Listeners of this panel hear every change of the postal lookup, whatever the
    			// branch above decided.
    			fireHandleValueChanged(new ValueChangedEvent(this));
		}
		else if( event.getSource() instanceof AqRadioButton )
		{			
			AqRadioButton radioButton = (AqRadioButton) event.getSource();
			// Radio buttons are passed on as they are, so FN and Tel get their own protection
			// handling, unlike in handleChangeSelected.
			radioButtonSeleccionado(radioButton);
		}
		
		if (event.getSource() == getTcCodigoEstado())
		{
				// The country filter is refreshed before the state is read; only a state-2 lookup
				// with a non-blank description overwrites the state name.
				getTcCodigoEstado().setValorTercerCriterio(nombrePais); 
				if (getTcCodigoEstado().getEstado() == 2)
				{
					if (getTcCodigoEstado().getDescripcion() != null) {
						if (getTcCodigoEstado().getDescripcion().trim().compareTo("") != 0) {
				
							setNombreEstado(getTcCodigoEstado().getDescripcion().trim());
					}
				}
			}
		}
	}
	catch (Exception e)
	{
		System.out.println("Exception en el método handleValueChanged() de PEPanelIdeCriteriosBusqueda: " + e);
	}	
}


/**
 * Este método deja todos los campos vacíos y selecciona México.
 */
public void inicializarCampos() 
{
	// radioButtonSeleccionado clears the fields again and also hides the state lookup, so the
	// panel ends in its national starting layout.
	clear();
	
	getOptionGroupNacionalidad().setSeleccionado( getRadioButtonEsp() );
	radioButtonSeleccionado( getRadioButtonEsp() );
	getPETextFieldEstado().setProtegido(true);
}


/**
 * Initializes the panel.
 */
private void initialize() {
	try {
		setName("PEPanelIdeCriteriosBusqueda");
		setLayout(null);
		setBounds(new java.awt.Rectangle(0, 0, 422, 50));
		setSize(438, 50);
		setMinimumSize(new java.awt.Dimension(422, 50));
		add(getOptionGroupNacionalidad(), getOptionGroupNacionalidad().getName());
		add(getLabelCPEx(), getLabelCPEx().getName());
		add(getPETextFieldCodPostal(), getPETextFieldCodPostal().getName());
		add(getPELabelPoblacion(), getPELabelPoblacion().getName());
		add(getPETextFieldPoblacion(), getPETextFieldPoblacion().getName());
		add(getPELabelEstado(), getPELabelEstado().getName());
		add(getLabelPoblEx(), getLabelPoblEx().getName());
		add(getPELabelCodPostal(), getPELabelCodPostal().getName());
		add(getTcCodigoDoblePoblEsp(), getTcCodigoDoblePoblEsp().getName());
		add(getPETextFieldEstado(), getPETextFieldEstado().getName());
		add(getTcCodigoEstado(), getTcCodigoEstado().getName());
		add(getFechaNacimiento(), getFechaNacimiento().getName());
		add(getPETextFieldTelefono(), getPETextFieldTelefono().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}

	// Five-character limit for the foreign postal text, matching the postal lookup's code-one
	// limit set below.
	getPETextFieldCodPostal().setMaximumLength(5);

	getOptionGroupNacionalidad().setCurrent( getRadioButtonEsp() );
	// Runs before the panel listens to the postal lookup (next lines), so the clearing done at
	// start-up does not reach handleValueChanged.
	radioButtonSeleccionado( getRadioButtonEsp() );
	getPETextFieldEstado().setProtegido(true);
	getTcCodigoDoblePoblEsp().addValueChangedListener( this );
	getTcCodigoDoblePoblEsp().setMaximumLengthCodigoUno(5);
	
	// Buttons are added to the group only after Esp was made current, so that selection is in
	// place when the group starts tracking them.
	getOptionGroupNacionalidad().add( getRadioButtonEsp() );
	getOptionGroupNacionalidad().add( getRadioButtonEx() );
	getOptionGroupNacionalidad().add( getRadioButtonFN() );
	getOptionGroupNacionalidad().add( getRadioButtonTel() );	

	// The control panel covers only the children present now, that is, the thirteen controls added
	// above.
	objControlPanel = new AqObjControlPanel( getComponents() );	
	objControlPanel.addEventoObservadorListener( this );
	
	
	
	getTcCodigoDoblePoblEsp().addFocusListener(this);
	getTcCodigoEstado().addValueChangedListener(this);
	
	// Initial estado 4; with requerido still false this only refreshes the required flags.
	setEstado( 4 );
	
	getPETextFieldEstado().setCasePolicy( "UPPERCASE" );
	getPETextFieldPoblacion().setCasePolicy( "UPPERCASE" );

	getOptionGroupNacionalidad().addChangeSelectedListener(this);
}


public boolean isBusqCPExtranjero() {
	return BusqCPExtranjero;
}


/**
 * Regresa el valor del atributo <tt>cargadoPorCodigo</tt>.
 * @return Un <code>boolean</code> que representa el atributo cargadoPorCodigo.
 */
public boolean isCargadoPorCodigo()
{
	return cargadoPorCodigo;
}


public boolean isExtranjeroSmall() {
	return extranjeroSmall;
}


public boolean isNacional() 
{
	try
	{
		// Plain field read; the catch cannot be reached by it.
		return nacional;
	}
	catch (Exception e)
	{
		System.out.println("Exception en el método isNacional() de PEPanelIdeCriteriosBusqueda: " + e);
		return false;
	}
}


/**
 * Este método deja todos los campos vacíos.
 */
public void limpiarCampos() 
{
	try
	{
		// Clears the same seven controls as clear(), in a different order, and prints instead of
		// propagating failures.
		getPETextFieldCodPostal().clear();
		getPETextFieldPoblacion().clear();
		getTcCodigoDoblePoblEsp().clear();
		getPETextFieldEstado().clear();
		getTcCodigoEstado().clear();		
		getPETextFieldTelefono().clear();
		getFechaNacimiento().clear();
	}
	catch (Exception e)
	{
		System.out.println("Error en limpiarCamposOcultos() de PEPanelPoblaconCP: " + e );
	}
}


/**
 * Starts the application.
 * @param args An array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		// Stand-alone demo: shows the panel in a frame sized to the panel.
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PEPanelIdeCriteriosBusqueda aPEPanelIdeCriteriosBusqueda;
		aPEPanelIdeCriteriosBusqueda = new PEPanelIdeCriteriosBusqueda();
		frame.getContentPane().add("Center", aPEPanelIdeCriteriosBusqueda);
		frame.setSize(aPEPanelIdeCriteriosBusqueda.getSize());
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}


private void notificarObservador() 
{
	try
	{
		if(aChangeSelectedListener != null){
			// Sends an event whose source is this panel, not the option group.
			aChangeSelectedListener.handleChangeSelected( new ChangeSelectedEvent( this ) );
		}
	}
	catch (Exception e)
	{
		System.out.println("Exception en el método notificarObservador() de PEPanelIdeCriteriosBusqueda: " + e);
	}
}


/**
 * Ajusta visibilidad y protección de los campos según el radio button seleccionado.
 */
private void radioButtonSeleccionado(AqRadioButton radioButton) 
{
	try
	{
		// Only Esp counts as national; FN and Tel take the foreign visibility rules.
		boolean nacional = radioButton == getRadioButtonEsp();
		this.nacional = nacional;
		
		// PROPIEDADES GENERALES DE LOS RADIOBUTTON
		getTcCodigoDoblePoblEsp().setVisible( nacional || isBusqCPExtranjero() ); 
		getPELabelCodPostal().setVisible( !nacional && !isBusqCPExtranjero() );
		getPELabelEstado().setVisible(true);
		getPELabelPoblacion().setVisible( !nacional && !isBusqCPExtranjero() );
		getPETextFieldCodPostal().setVisible( !nacional && !isBusqCPExtranjero() );
		getPETextFieldPoblacion().setVisible( !nacional && !isBusqCPExtranjero() );
		getPETextFieldEstado().setVisible(true);
		// In national mode the plain fields are read-only, since the lookup supplies postal code,
		// town and state.
		getPETextFieldPoblacion().setProtegido( nacional );
		getPETextFieldCodPostal().setProtegido( nacional );
		getPETextFieldEstado().setProtegido( nacional );
		
		// Every selection change wipes all entered data; limpiarCampos also clears phone, date and
		// state lookup, and the state lookup is hidden so the state text field shows.
		getPETextFieldCodPostal().clear();
		getPETextFieldPoblacion().clear();
		getPETextFieldEstado().clear();
		getTcCodigoDoblePoblEsp().clear();
		setMostrarTCCodigoEstado(false);
		limpiarCampos();
			
		// Required flags are refreshed before listeners are told about the new selection.
		actualizarCamposRequeridos();
		notificarObservador();
		
		// With BusqCPExtranjero, code two is hidden for national and preset to "3" for foreign,
		// the value the validation paths treat as a foreign entry.
		if ( isBusqCPExtranjero() )
		{
			// Se establece la negación de la propiedad nacional. De esta forma, si
			// el radio button es nacional, la propiedad es falsa. Si el radio button es
			// extranjero, la propiedad es verdadera.
			getTcCodigoDoblePoblEsp().setVisibleCodigoDos( !nacional );		
			getTcCodigoDoblePoblEsp().setAnchoCodigoDos(0);
			getTcCodigoDoblePoblEsp().setValueCodigoDos( nacional? "" : "3" );
		}
		
		// Date and phone are read-only by default; only FN or Tel unlocks its own field, and only
		// when the panel is not protected.
		getFechaNacimiento().setProtegido(true);
		getPETextFieldTelefono().setProtegido(true);
		
		// CASOS ESPECIALES QUE USAN EL TELEFONO Y FECHA NAC
		if ( radioButton == getRadioButtonFN() )
		{
			getPETextFieldPoblacion().setProtegido(true);
			getPETextFieldCodPostal().setProtegido(true);
			getPETextFieldEstado().setProtegido(true);
			getFechaNacimiento().setProtegido( protegido );
			getPETextFieldTelefono().setProtegido(true);
		}
		
		if ( radioButton == getRadioButtonTel() )
		{
			getPETextFieldPoblacion().setProtegido(true);
			getPETextFieldCodPostal().setProtegido(true);
			getPETextFieldEstado().setProtegido(true);
			getFechaNacimiento().setProtegido(true);
			getPETextFieldTelefono().setProtegido( protegido );
		}
	}
	catch (Exception e)
	{
		System.out.println("Exception en el método radioButtonSeleccionado() de PEPanelIdeCriteriosBusqueda: " + e);
	}
}


public void registrarObservador( AqInterfazObservador objObservador, int secuencia )
{	
	// The observer is notified from handleEvento when the event's group matches grupoComp.
	this.objObservador = objObservador;
	this.secuencia = secuencia;
}


public void setBusqCPExtranjero(boolean busqCPExtranjero) {
	// Takes effect on the next radioButtonSeleccionado call; the current layout is left as is.
	BusqCPExtranjero = busqCPExtranjero;
}


public void setCamposTablaCP(AqVector campos) {
	camposTablaCP = campos;
}


/**
 * Registra el listener en el grupo de opciones de nacionalidad.
 */
public void setChangeSelectedListener( ChangeSelectedListener listener )
{
		aChangeSelectedListener = listener;
		// The listener receives the option group's own selection events as well as this panel's
		// notificarObservador calls.
		getOptionGroupNacionalidad().addChangeSelectedListener( listener );
}


/**
 * Este método asigna el código del estado.
 * @param codigoEstado Codigo Estado
 * @param valorTercerCriterio Valor del tercer criterio
 */
public void setCodigoEstado(String codigoEstado, String valorTercerCriterio) 
{
	// Nothing changes if either argument is null.
	if(codigoEstado!=null && valorTercerCriterio!=null)
	{
		getTcCodigoEstado().setValue( codigoEstado );
		getTcCodigoEstado().setValorTercerCriterio( valorTercerCriterio );
		
		// The lookup is searched when the value is already at state 2 or validation returns
		// non-zero; the resulting state then decides estadoPaisExt.
		if ( (getTcCodigoEstado().getEstado() == 2) 
		|| (getTcCodigoEstado().validar() != 0 ) )
			getTcCodigoEstado().buscar();
		
		if ( getTcCodigoEstado().getEstado() == 2 )
			estadoPaisExt = true;
		else
			estadoPaisExt = false;
			
		nombreEstadoOk = true;
	}
}


/**
 * Este método asigna el código de país
 * @param codigoPais Codigo Pais
 */
public void setCodigoPais( String codigoPais )
{
	try
	{		
		// Queries the general-tables service for country codigoPais in table KPETCPS (language ES,
		// fixed company value); error 0 with at least one occurrence shows the state lookup
		// filtered by that country, otherwise it is hidden.
		nombrePais = codigoPais;
		TCGeneralesStub tabla = new TCGeneralesStub();
		
		Ktclilge datosEntrada = new Ktclilge();
		Ktclvlge  datosSalida = null;
		
		datosEntrada.getRegistro().setCdtabla( "KPETCPS" );
		datosEntrada.getRegistro().setCdidioma( "ES" );
		datosEntrada.getRegistro().setCdempres( "0001" );
 		datosEntrada.getRegistro().setCdelemen( codigoPais );
 		datosEntrada.setCdprimge( new String() );
 		
 		datosSalida = tabla.listaElementos( datosEntrada );
 		
 		if ( datosSalida.getCderror() == 0 && datosSalida.getNuocurre() > 0 )
 		{
			setEstadoPaisExt(true, codigoPais.trim()); 
 		}
 		else
 		{
 			setEstadoPaisExt(false, ""); 
 		}
	}
	catch( AqObjMensaje mensaje )
	{
		System.out.println( "Excepción en setCodigoPais()" + mensaje );
   		// Service errors are shown in a message box over the main window.
   		new AqCajaMensaje( AqSistema.getVentanaMarco() ).mostrar( mensaje, (short) 10 );
	}	
}


/**
 * Este método asigna el código de la ciudad.
 */
public void setCodigoPoblacion(String poblacion) 
{
	try
	{
		// In national mode the country filter is forced to "MEX"; a null argument fails on trim
		// and is only printed.
		if ( isNacional() )
		{			
			nombrePais = "MEX";
		}
		
		getTcCodigoDoblePoblEsp().setValueCodigoDos( poblacion.trim() );
	}
	catch (Exception e)
	{
		System.out.println("Error en setCodigoPostal() de PEPanelIdPoblacionCP: " + e);
	}
}


/**
 * Este método asigna el código postal.
 */
public void setCodigoPostal(String poblacion) 
{
	try
	{
		// Code one is set before validation and the plain field after it, so validarCP sees the
		// new postal code.
		getTcCodigoDoblePoblEsp().setValueCodigoUno( poblacion.trim() );
		validarCP();
		getPETextFieldCodPostal().setValue( poblacion.trim() );
	}
	catch (Exception e)
	{
		System.out.println("Error en setCodigoPostal() de PEPanelIdPoblacionCP: " + e);
	}
}


/**
 * Este método asigna el código postal.
 */
public void setCodigoPostal(String poblacion, int valida ) 
{
	try
	{
		getTcCodigoDoblePoblEsp().setValueCodigoUno( poblacion.trim() );
		// Same as the one-argument form but through validarCP(int), which keeps the state text in
		// foreign CP searches.
		validarCP(valida);
		getPETextFieldCodPostal().setValue( poblacion.trim() );
	}
	catch (Exception e)
	{
		System.out.println("Error en setCodigoPostal() de PEPanelIdPoblacionCP: " + e);
	}
}


public void setEstado(int estado) {
	try
	{
		// The value is stored even when requerido is false; only forwarding to child controls
		// depends on it.
		this.estado = estado;
		boolean paisNacional = getOptionGroupNacionalidad().getSeleccionado() == getRadioButtonEsp();
		if (requerido)
		{
			if (paisNacional) 
			{		
				// In national mode only the postal lookup receives the state; otherwise the plain
				// fields do, plus the state lookup when estadoPaisExt and the postal lookup when
				// BusqCPExtranjero.
				getTcCodigoDoblePoblEsp().setEstado(this.estado);
			}
			else 
			{		
				getPETextFieldCodPostal().setEstado(this.estado);
				getPETextFieldPoblacion().setEstado(this.estado);				

				if (estadoPaisExt)  {
					getTcCodigoEstado().setEstado(this.estado);}
					
				if (isBusqCPExtranjero())
				{
					getTcCodigoDoblePoblEsp().setEstado(this.estado);
				}
			}
		}
		
		actualizarCamposRequeridos();
	}
	catch (Exception e)
	{
		System.out.println("Error en setEstado() de PEPanelIdPoblacionCP: " + e);
	}
}


/**
 * Este método coloca el valor de estadoPaisExt.
 * @param activo indica si el país tiene estados
 */
private void setEstadoPaisExt(boolean activo, String nombre) 
{
	// Shows or hides the state lookup, sets its country filter and clears any previous state
	// value.
	estadoPaisExt=activo;
	setMostrarTCCodigoEstado(estadoPaisExt);
	getTcCodigoEstado().setValorTercerCriterio(nombre.trim());
	getTcCodigoEstado().setValue("");
}


public void setExtranjeroSmall(boolean extranjeroSmall) {
	this.extranjeroSmall = extranjeroSmall;
	// Three layouts: national or not small keeps the 438-wide layout; small foreign with
	// BusqCPExtranjero shrinks to 398, and without it to 380 with the state label moved to 267.
	if ( isNacional() || !isExtranjeroSmall() )
	{
		getPETextFieldPoblacion().setBounds( 139, 16, 159, 25 );
		getPETextFieldEstado().setBounds( 298, 16, 138, 25 );
		getPELabelEstado().setLocation( 305 , 0 );
		setSize(438, 50);
	}
	else
	{
		if ( isBusqCPExtranjero() )
		{
			getPETextFieldPoblacion().setBounds( 139, 16, 130, 25 );
			getPETextFieldEstado().setBounds( 297, 16, 110, 25 );
			getPELabelEstado().setLocation( 305 , 0 );
			setSize(398, 50);	
		}
		else
		{
			getPETextFieldPoblacion().setBounds( 139, 16, 120, 25 );
			getPETextFieldEstado().setBounds( 260, 16, 120, 25 );
			getPELabelEstado().setLocation( 267 , 0 );
			setSize(380, 50);
		}
	}
	repaint();
}


/**
 * Este método asigna la fecha de nacimiento.
 */
public void setFechaDeNacimiento(String fecha) 
{
	try
	{
		getFechaNacimiento().setText(fecha);
	}
	catch (Exception e)
	{
		System.out.println("Error en setFechaDeNacimiento() de PEPanelIdPoblacionCP: " + e);
	}
}


public void setFormatoTablaCP(AqVector campos) {
	formatoTablaCP = campos;
}


/**
 * Este método asigna el grupo del control.
 */
public void setGrupo(String newGroupo) 
{
	getPETextFieldCodPostal().setGrupoComp(newGroupo);
	getPETextFieldPoblacion().setGrupoComp(newGroupo);
	getPETextFieldEstado().setGrupoComp(newGroupo);
	getTcCodigoDoblePoblEsp().setGrupo(newGroupo);
	getTcCodigoEstado().setGrupo(newGroupo);
}


/**
 * Activa o desactiva la visibilidad de tcCodigoEstado
 */
public void setMostrarTCCodigoEstado(boolean activo) {
	getTcCodigoEstado().setVisible(activo);
	getPELabelEstado().setVisible(!activo);
	getPETextFieldEstado().setVisible(!activo);
}


void setNacional(boolean nacional) 
{
	try
	{
		// No-op when the mode is unchanged; otherwise selecting a button runs
		// radioButtonSeleccionado, which clears every field.
		if( nacional != isNacional() )
		{
			this.nacional = nacional;
		
			if( nacional )
			{
				getRadioButtonEsp().setSelected( true );
				getOptionGroupNacionalidad().setCurrent( getRadioButtonEsp() );
				radioButtonSeleccionado( getRadioButtonEsp() );
			}
			else
			{
				getRadioButtonEx().setSelected( true );
				getOptionGroupNacionalidad().setCurrent( getRadioButtonEx() );
				radioButtonSeleccionado( getRadioButtonEx() );
			}
		}
	}
	catch (Exception e)
	{
		System.out.println("Exception en el método setNacional() de PEPanelIdeCriteriosBusqueda: " + e);
	}
}


/**
 * Este método asigna el nombre del estado.
 */
public void setNombreEstado(String estado) 
{	
	try
	{
		// Updates the stored name and the visible text field together.
		nombreEstado = estado;
		getPETextFieldEstado().setText(estado);
	}
	catch (Exception e)
	{
		System.out.println("Error en setNombreEstado() de PEPanelIdPoblacionCP: " + e);
	}
}


/**
 * Este método asigna la ciudad.
 */
public void setNombrePoblacion(String poblacion) 
{
	try
	{
		// Writes both the lookup description and the plain field, so the value shows in whichever
		// is visible.
		getTcCodigoDoblePoblEsp().setDescripcion( poblacion.trim() );
		getPETextFieldPoblacion().setValue( poblacion.trim() );
	}
	catch (Exception e)
	{
		System.out.println("Error en setNombrePoblacion() de PEPanelIdPoblacionCP: " + e);
	}
}


/**
 * Habilita o deshabilita los radio buttons de país.
 */
public void setOcultarRadioButtons( boolean bandera )
	{
		// The flag enables the buttons, and required marking is set to its negation: enabling
		// clears all requirements, disabling applies the per-selection rule.
		getRadioButtonEsp().setEnabled( bandera );
		getRadioButtonEx().setEnabled( bandera );
		
		actualizarCamposRequeridos( !bandera ); 
	}


public void setPoblacion( String codigoPoblacion, String nombrePoblacion, String codigoPostal)
{
	if ( codigoPoblacion != null )
	{
		// The mode is switched first because switching clears the fields; the values are written
		// afterwards.
		setNacional( true );
		
		if ( codigoPoblacion.trim().equals("99999999999") ) {
			// This exact value is stored as an empty population code.
			codigoPoblacion = "";
		}
		
		getTcCodigoDoblePoblEsp().setValue(codigoPostal, codigoPoblacion, nombrePoblacion);
		// State 2 makes a following handleEvento fill in the state name from the lookup.
		getTcCodigoDoblePoblEsp().setEstado( 2 );				
	}
	else
	{
		setNacional( false );
		
		// In foreign mode only non-null values are written; nulls leave the freshly cleared fields
		// empty.
		if( nombrePoblacion != null )
			getPETextFieldPoblacion().setValue( nombrePoblacion );
			
		if( codigoPostal != null )
			getPETextFieldCodPostal().setValue( codigoPostal );
	}
}


/**
 * Permite que estado se pueda modificar
 */
public void setProtegerTcCodigoEstado(boolean protegido) {
	getTcCodigoEstado().setProtegido( protegido );
}


/**
 * Makes PEPanelIdeCriteriosBusqueda protected so the user cannot update the data.
 */
public void setProtegido( boolean protegido )
	{
		// Protecting first drops every required mark; setNacional(true) then always switches to
		// national, clearing data if the panel was foreign, and sees the previous protegido value
		// because the field is assigned last.
		if ( protegido )
			actualizarCamposRequeridos( false );

		this.setNacional( true );
		getTcCodigoDoblePoblEsp().setProtegido( protegido );
		getPETextFieldPoblacion().setProtegido( protegido );
		getPETextFieldCodPostal().setProtegido( protegido );
		getFechaNacimiento().setProtegido( protegido );
		getPETextFieldTelefono().setProtegido( protegido );
		
		if ( getOptionGroupNacionalidad().getSeleccionado() == getRadioButtonEsp() ) 
		{
			// In national mode state, date and phone stay read-only even when unprotected.
			getPETextFieldEstado().setProtegido( true );			
			getFechaNacimiento().setProtegido(true);
			getPETextFieldTelefono().setProtegido(true);
		}
		else  getPETextFieldEstado().setProtegido( protegido );

		getRadioButtonEsp().setEnabled( !protegido );
		getRadioButtonEx().setEnabled( !protegido );
		getRadioButtonFN().setEnabled( !protegido );
		getRadioButtonTel().setEnabled( !protegido );
		
		// Required marks return on unprotect only while requerido is set.
		if( !protegido && getRequerido() )
			actualizarCamposRequeridos( true );
		
		this.protegido = protegido;
	}


/**
 * Protege o desprotege la selección de extranjero.
 */
public void setProtegidoExtrangero( boolean protegido )
	{
		// Affects only the Ex button, but also overwrites the shared protegido flag read by
		// validarCP and radioButtonSeleccionado.
		if ( protegido ) {
			actualizarCamposRequeridos( false );
		}
		getRadioButtonEx().setEnabled( !protegido );
		if( !protegido && getRequerido() ) {
			actualizarCamposRequeridos( true );
		}
		this.protegido = protegido;
	}


/**
 * @param newRequerido boolean
 */
public void setRequerido(boolean newRequerido)
	{
		requerido = newRequerido;

		// While protected, the new value is stored but required marks are not touched until
		// setProtegido(false).
		if ( ! getProtegido() )
			actualizarCamposRequeridos();
	}


/**
 * Este método asigna el teléfono.
 */
public void setTelefono(String telefono) 
{
	try
	{
		getPETextFieldTelefono().setText(telefono);
	}
	catch (Exception e)
	{
		System.out.println("Error en setTelefono() de PEPanelIdPoblacionCP: " + e);
	}
}


public void setVisibleCodigoINE(boolean visibleCodigoINE) 
{
	try
	{
		getTcCodigoDoblePoblEsp().setVisibleCodigoDos(visibleCodigoINE);
		// Also consulted by handleValueChanged to decide whether a postal change moves estado to
		// 4.
		this.visibleCodigoINE = visibleCodigoINE;
	}
	catch (Exception e)
	{
		System.out.println("Exception en el método setVisibleCodigo() de PEPanelIdeCriteriosBusqueda: " + e);
	}
}


/**
 * Este método valida el código postal y limpia población y estado si queda invalidado.  
 */
public void validarCP() 
{
	// Foreign CP searches are validated even when the panel is protected; all other checks below
	// run only when it is not.
	if ( !isNacional() && isBusqCPExtranjero() ) {
		getTcCodigoDoblePoblEsp().validar();
	}
	
	if( !protegido )
	{
		if (isNacional())
			getTcCodigoDoblePoblEsp().validar();
          
    	// Same rules as handleEvento: "00000" or a code two inconsistent with the selection ends
    	// in state 3.
    	if ( getCodigoPostal() != null && getCodigoPostal().trim().compareTo( "00000" ) == 0 )
			getTcCodigoDoblePoblEsp().setEstado( 3 );
		
		if ( isBusqCPExtranjero() ) 
		{
			if( !getTcCodigoDoblePoblEsp().getValueCodigoDos().equals( "3" ) )
			{
				if ( !getTcCodigoDoblePoblEsp().getValueCodigoDos().equals( "" )  
				&& ( (isNacional() && Integer.parseInt( getTcCodigoDoblePoblEsp().getValueCodigoDos() ) >= 33) || ( !isNacional() && Integer.parseInt( getTcCodigoDoblePoblEsp().getValueCodigoDos() ) < 33 ) ) )
					getTcCodigoDoblePoblEsp().setEstado( 3 );
			}
			else if( !isNacional() )
			{
				if ( getCodigoPostal().trim().compareTo( "" ) == 0 )
					extranjeroSinCP();
				else
					getTcCodigoDoblePoblEsp().setEstado( 3 );
			}
		}
	
		// State 3 clears the town and state name in both the lookup and the plain fields.
		if( getTcCodigoDoblePoblEsp().getEstado() == 3 )
		{
			setNombrePoblacion("");
			setNombreEstado("");
		}
	}
}


/**
 * Este método valida el código postal conservando el nombre del estado en búsquedas
 * de CP extranjero.  
 */
public void validarCP(int valida) 
{
	String nombreEstado="";
	
	if ( !isNacional() && isBusqCPExtranjero() )
	{
		// The state text is saved before validation and written back after it, so foreign CP
		// searches keep the state name.
		nombreEstado = getNombreEstado();
		getTcCodigoDoblePoblEsp().validar();	
		getPETextFieldEstado().setText(nombreEstado);
	}
	
	if( !protegido )
	{
		if (isNacional())
			getTcCodigoDoblePoblEsp().validar();
          
    	if ( getCodigoPostal() != null && getCodigoPostal().trim().compareTo( "00000" ) == 0 )
			getTcCodigoDoblePoblEsp().setEstado( 3 );
		
		if ( isBusqCPExtranjero() ) 
		{
			if( !getTcCodigoDoblePoblEsp().getValueCodigoDos().equals( "3" ) )
			{
				if ( !getTcCodigoDoblePoblEsp().getValueCodigoDos().equals( "" )  
				&& ( (isNacional() && Integer.parseInt( getTcCodigoDoblePoblEsp().getValueCodigoDos() ) >= 33) || ( !isNacional() && Integer.parseInt( getTcCodigoDoblePoblEsp().getValueCodigoDos() ) < 33 ) ) )
					getTcCodigoDoblePoblEsp().setEstado( 3 );
			}
			else if( !isNacional() )
			{
				if ( getCodigoPostal().trim().compareTo( "" ) == 0 )
					extranjeroSinCP();
				else
					getTcCodigoDoblePoblEsp().setEstado( 3 );
			}
		}
	
		// As in validarCP(), state 3 clears the town and state name.
		if( getTcCodigoDoblePoblEsp().getEstado() == 3 )
		{
			setNombrePoblacion("");
			setNombreEstado("");
		}
	}
}


 /**
 * Este método libera los listeners del componente.
 */
public void removeNotify()
{
	super.removeNotify();
	// Only the listeners on the two lookups are removed; the radio buttons, option group and
	// control panel keep theirs.
	listenersQuitados = true;
	
	getTcCodigoDoblePoblEsp().removeFocusListener(this);
	getTcCodigoEstado().removeValueChangedListener(this);
	getTcCodigoDoblePoblEsp().removeValueChangedListener(this);
	getTcCodigoEstado().removeValueChangedListener(this);
}
/**
 * Vuelve a registrar los listeners quitados por removeNotify.
 */
public void addNotify()
{
	super.addNotify();
	// The first addNotify does nothing here because initialize already registered these listeners;
	// re-registration happens only after a removeNotify.
	if (listenersQuitados) {
		listenersQuitados = false;
		getTcCodigoDoblePoblEsp().addValueChangedListener(this);
		getTcCodigoDoblePoblEsp().addFocusListener(this);
		getTcCodigoEstado().addValueChangedListener(this);
	}
}
}
