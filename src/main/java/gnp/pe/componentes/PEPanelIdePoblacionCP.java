package gnp.pe.componentes;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.datos.AqTablaCodigos;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqEventoObservadorListener;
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

import java.awt.LayoutManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Panel for entering a population as México or Extranjero. For México, and for Extranjero when
 * BusqCPExtranjero is on, a TcCodigoDoble over KTCTCPT resolves CP, population and state.
 * Otherwise free text fields take the CP and population. A TcCodigoEstado replaces the state text
 * when the chosen country has states in KPETCPS.
 */
public class PEPanelIdePoblacionCP extends JPanel implements AqEventoObservadorListener, AqInterfazObservado, ValueChangedListener, FocusListener, ChangeSelectedListener {
	private AqLabel ivjLabelPoblEx = null;
	private AqLabel ivjLabelCPEx = null;
	private TcCodigoDoble ivjTcCodigoDoblePoblEsp = null;
	private boolean requerido = false;
	private boolean protegido = false;
	private ChangeSelectedListener aChangeSelectedListener = null;
	private ValueChangedListener aValueChangedListener = null;
	private boolean visibleCodigoINE;
	private boolean cargadoPorCodigo = true;
	private AqRadioButton ivjRadioButtonEsp = null;
	private AqRadioButton ivjRadioButtonEx = null;
	private AqOptionGroup ivjOptionGroupNacionalidad = null;
	private AqLabel ivjPELabelCodPostal = null;
	private AqLabel ivjPELabelEstado = null;
	private AqLabel ivjPELabelPoblacion = null;
	private AqTextField ivjPETextFieldCodPostal = null;
	private AqTextField ivjPETextFieldPoblacion = null;
	public String nombreEstado;
	public AqVector camposTablaCP;
	public AqVector formatoTablaCP;
	private AqInterfazObservador objObservador = null;
	/**
	 * Panel state, set through setEstado or by handleValueChanged. handleEvento compares it with
	 * the TcCodigoDoble's own state.
	 */
	private int estado;
	private int secuencia;
	private String grupo[] = new String[1];
	private String grupoComp = "ESTADO";
	private static final String CP_CODIGO_ESTADO = "CDPROVIN";
	boolean nombreEstadoOk;
	private String codigoPostalAnterior;
	private AqObjControlPanel objControlPanel = null; 
	private AqTextField ivjPETextFieldEstado = null;
	public boolean estadoPaisExt = false;
	private TcCodigo ivjTcCodigoEstado = null;
	public String nombrePais = ""; 
    private boolean extranjeroSmall = false;
    private boolean nacional = true;
    private boolean BusqCPExtranjero = false;
    private boolean listenersQuitados = false;
/**
 * PEPanelIdePoblacionCP constructor.
 */
public PEPanelIdePoblacionCP() {
	super();
	initialize();
}
/**
 * PEPanelIdePoblacionCP constructor.
 * @param layout java.awt.LayoutManager
 */
public PEPanelIdePoblacionCP(LayoutManager layout) {
	// Only the no-argument constructor calls initialize(). With this one no children are added,
	// objControlPanel stays null, and the ivj fields used directly by the habilidar, getRequerido
	// and getEstado methods are null.
	super(layout);
}
/**
 * PEPanelIdePoblacionCP constructor.
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public PEPanelIdePoblacionCP(LayoutManager layout, boolean isDoubleBuffered) {
	// As with the layout-only constructor, initialize() is not called here.
	super(layout, isDoubleBuffered);
}
/**
 * PEPanelIdePoblacionCP constructor.
 * @param isDoubleBuffered boolean
 */
public PEPanelIdePoblacionCP(boolean isDoubleBuffered) {
	// As with the layout constructors, initialize() is not called here.
	super(isDoubleBuffered);
}
/**
 * Actualiza los campos requeridos segun la propiedad requerido
 */
private void actualizarCamposRequeridos() {
	actualizarCamposRequeridos(getRequerido());
}
/**
 * @param requerido boolean
 */
private void actualizarCamposRequeridos(boolean requerido) {
	if (!requerido){

		getTcCodigoDoblePoblEsp().setRequerido(false);
		getPETextFieldCodPostal().setRequerido(false);
		getPETextFieldPoblacion().setRequerido(false);
		getPETextFieldEstado().setRequerido(false);
	}else{
		// With requerido on, México makes only the TcCodigoDoble required. Extranjero just clears
		// that flag and leaves the text fields' flags as they were.
		if (getOptionGroupNacionalidad().getSeleccionado() == getRadioButtonEsp()){	
			getTcCodigoDoblePoblEsp().setRequerido(true);
			getPETextFieldCodPostal().setRequerido(false);
			getPETextFieldPoblacion().setRequerido(false);
			getPETextFieldEstado().setRequerido(false);
		}else{
			getTcCodigoDoblePoblEsp().setRequerido(false);
		}	
	}
}
/**
 * @param listener gnp.ae.presentacion.ValueChangedListener
 *
 * Esto permite notificar a varios elementos que escuchen cuando el CP ha cambiado
 */
public void addValueChangedListener(ValueChangedListener listener) {
	aValueChangedListener = ValueChangedEventMulticaster.add(aValueChangedListener, listener);
}
/**
 * @return void
 *
 * Limpia todos los campos del componente
 */
public void clear() {
	getTcCodigoDoblePoblEsp().clear();
	getPETextFieldCodPostal().clear();
	getPETextFieldPoblacion().clear();
	getPETextFieldEstado().clear();
	getTcCodigoEstado().clear();
}



/**
 * The multicaster chains every listener added; null means none has been registered.
 */
protected void fireHandleValueChanged(ValueChangedEvent event) {
	if (aValueChangedListener == null) return;
	aValueChangedListener.handleValueChanged(event);
}
/**
 * @param event java.awt.event.FocusEvent
 */
public void focusGained(FocusEvent event) {
}
/**
 * @param event java.awt.event.FocusEvent
 *
 * Guarda el C.P. anterior cada vez que el TcCodigoDoble pierde el enfoque.
 */

public void focusLost(FocusEvent event) {

	if (event.getSource() == getTcCodigoDoblePoblEsp()) {

	// This is captured each time the TcCodigoDoble loses focus, so it holds the CP as it was when
	// the user left that field.
	codigoPostalAnterior = getTcCodigoDoblePoblEsp().getValueCodigoUno();
		
	}

}
private static void getBuilderData() {
}
/**
 * @return camposTablaCP
 */
public AqVector getCamposTablaCP() {
    return camposTablaCP;
}
/**
 * @return boolean cargadoPorCodigo
 */
public boolean getCargadoPorCodigo() {
	return cargadoPorCodigo;
}
/**
 * @return getTcCodigoEstado().getValue()
 *
 * Regresa el Codigo del Estado para el pa\u00eds extranjero
 */
public String getCodigoEstado() {
	return getTcCodigoEstado().getValue();
}
/**
 * @return getTcCodigoDoblePoblEsp().getValueCodigoDos()
 *
 * Regresa null si no esta seleccionado M\u00e9xico
 */
public String getCodigoPoblacion() {
	// The result is decided by the option group, not by nacional; it is null whenever México is
	// not selected.
	if (getOptionGroupNacionalidad().getSeleccionado() == getRadioButtonEsp()) {
		return getTcCodigoDoblePoblEsp().getValueCodigoDos();
	}
	return null;
}
/**
 * @return getTcCodigoDoblePoblEsp().getValueCodigoUno()
 * o el texto del campo de codigo postal extranjero
 */
public String getCodigoPostal() {
	// A null population code means Extranjero. The CP then comes from the TcCodigoDoble under CP
	// search and from the text field otherwise.
	if (getCodigoPoblacion() == null)
	{
		if (isBusqCPExtranjero())
			return getTcCodigoDoblePoblEsp().getValueCodigoUno();
		else
			return getPETextFieldCodPostal().getValueText();	
	}	
	return getTcCodigoDoblePoblEsp().getValueCodigoUno();
}
/**
 * @return null
 */
public String getDescripcion() {
	return null;
}
/**
 * @return int estado
 */
public int getEstado() {
	return estado;
}
/**
 * @return formatoTablaCP
 */
public AqVector getFormatoTablaCP() {
    return formatoTablaCP;
}
/**
 * @return String[] (grupo)
 */
public String[] getGrupo() {
	// The same one-element array is returned on every call and refreshed from grupoComp each time.
	grupo[0] = grupoComp;
	return grupo;
}
/**
 * Return the LabelCPEx property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private AqLabel getLabelCPEx() {
	if (ivjLabelCPEx == null) {
		try {
			ivjLabelCPEx = new AqLabel();
			ivjLabelCPEx.setName("LabelCPEx");
			ivjLabelCPEx.setHorizontalTextPosition(4);
			ivjLabelCPEx.setBounds(92, 0, 36, 21);
			ivjLabelCPEx.setMinimumSize(new java.awt.Dimension(40, 15));
			ivjLabelCPEx.setText("CP");
			ivjLabelCPEx.setMaximumSize(new java.awt.Dimension(40, 15));
			ivjLabelCPEx.setForeground(new java.awt.Color(0,0,0));
			ivjLabelCPEx.setVisible(false);
			ivjLabelCPEx.setFont(new java.awt.Font("sansserif", 0, 11));
			ivjLabelCPEx.setHorizontalAlignment(2);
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
			ivjLabelPoblEx = new AqLabel();
			ivjLabelPoblEx.setName("LabelPoblEx");
			ivjLabelPoblEx.setHorizontalTextPosition(4);
			ivjLabelPoblEx.setBounds(145, 0, 115, 21);
			ivjLabelPoblEx.setMinimumSize(new java.awt.Dimension(40, 15));
			ivjLabelPoblEx.setText("Municipio/Poblaci\u00f3n");
			ivjLabelPoblEx.setMaximumSize(new java.awt.Dimension(40, 15));
			ivjLabelPoblEx.setForeground(new java.awt.Color(0,0,0));
			ivjLabelPoblEx.setVisible(false);
			ivjLabelPoblEx.setFont(new java.awt.Font("sansserif", 0, 11));
			ivjLabelPoblEx.setHorizontalAlignment(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelPoblEx;
}
/**
 * @return getPETextFieldEstado().getText()
 *
 * Da el nombre del estado mostrado en el campo de estado.
 */
public String getNombreEstado() {
	return getPETextFieldEstado().getText();
}
/**
 * @return nombre de la poblacion
 *
 * Descripcion del TcCodigoDoble o el texto del campo de poblacion extranjera
 */
public String getNombrePoblacion() {
	// Under CP search the description always comes from the TcCodigoDoble, whichever button is
	// selected.
	if (isBusqCPExtranjero())
		return getTcCodigoDoblePoblEsp().getDescripcion();
	else{
		if (getCodigoPoblacion() == null)	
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
	if (ivjOptionGroupNacionalidad == null) {
		try {
			ivjOptionGroupNacionalidad = new AqOptionGroup();
			ivjOptionGroupNacionalidad.setName("OptionGroupNacionalidad");
			ivjOptionGroupNacionalidad.setBorder(new javax.swing.border.CompoundBorder());
			ivjOptionGroupNacionalidad.setBounds(4, 6, 86, 38);
			ivjOptionGroupNacionalidad.setOrientation(1);
			getOptionGroupNacionalidad().add(getRadioButtonEsp());
			getOptionGroupNacionalidad().add(getRadioButtonEx());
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
			ivjPELabelCodPostal = new AqLabel();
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
			ivjPELabelEstado = new AqLabel();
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
			ivjPELabelPoblacion = new AqLabel();
			ivjPELabelPoblacion.setName("PELabelPoblacion");
			ivjPELabelPoblacion.setText("Municipio/Poblaci\u00f3n");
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
			ivjPETextFieldCodPostal = new AqTextField();
			ivjPETextFieldCodPostal.setName("PETextFieldCodPostal");
			ivjPETextFieldCodPostal.setBounds(89, 16, 50, 25);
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
			ivjPETextFieldEstado = new AqTextField();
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
			ivjPETextFieldPoblacion = new AqTextField();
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
 * @return boolean protegido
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
			ivjRadioButtonEsp = new AqRadioButton();
			ivjRadioButtonEsp.setName("RadioButtonEsp");
			ivjRadioButtonEsp.setBounds(2, 2, 79, 21);
			ivjRadioButtonEsp.setLabel("M\u00e9xico");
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
			ivjRadioButtonEx = new AqRadioButton();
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
 * @return boolean requerido
 */
public boolean getRequerido() {
	return requerido;
}

/**
 * @return int secuencia
 */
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
			ivjTcCodigoDoblePoblEsp = new TcCodigoDoble();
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
			ivjTcCodigoDoblePoblEsp.setCampoCodigoDos("CDPROVIN");
			ivjTcCodigoDoblePoblEsp.setCampoDescripcion("DSPOBLAC");
			ivjTcCodigoDoblePoblEsp.setEtiquetaDescripcion("Municipio/Poblaci\u00f3n");
			ivjTcCodigoDoblePoblEsp.setEtiquetaCodigoDos("");
			ivjTcCodigoDoblePoblEsp.setTabla("KTCTCPT");
			ivjTcCodigoDoblePoblEsp.setTipoTabla("F");
			ivjTcCodigoDoblePoblEsp.setCampoCodigoDos("CDPROVIN");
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
 * @return ivjTcCodigoEstado
 *
 * Es el Codigo de estado a mostrar en caso de ser estado de un pa\u00eds extranjero
 */
private TcCodigo getTcCodigoEstado() {
	if (ivjTcCodigoEstado == null) {
		try {
			ivjTcCodigoEstado = new TcCodigo();
			ivjTcCodigoEstado.setName("TcCodigoEstado");
			ivjTcCodigoEstado.setToolTipText("Informar c\u00f3digo estado del pa\u00eds extranjero");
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
 * @return boolean
 */
private boolean getVisibleCodigoINE() {
	return visibleCodigoINE;
}
/**
 * @param event gnp.ae.presentacion.ChangeSelectedEvent
 *
 * Controla el cambio de campos en la ventana dependiendo del radio button seleccionado
 */
public void handleChangeSelected(ChangeSelectedEvent event) {
	if (event != null && event.getSource() == getOptionGroupNacionalidad()) {
		
		// The else branch covers every case where México is not selected.
		if (getRadioButtonEsp().isSelected() == true) 
		{
			radioButtonSeleccionado(getRadioButtonEsp());
		}
		else 
		{
			radioButtonSeleccionado(getRadioButtonEx());		
		}
		
		notificarObservador();
	} 
}
/**
 * @param ale gnp.ae.presentacion.AqEventoObservador
 *
 * Actualiza el nombre del estado a partir del codigo postal seleccionado y notifica al observador
 */
public void handleEvento(AqEventoObservador ale, String identificador, int estadoComp, int secuencia) {
	
	try {
		// Runs the state lookup only when the TcCodigoDoble is at estado 2 and the panel itself is
		// not at 2. Every other combination goes to the estado 4 branch or straight to the
		// notifications below.
		if ((getTcCodigoDoblePoblEsp().getEstado() == 2)&&(getEstado()!=2))
		{						
			String nombEstado= new String();
			AqTablaCodigos lola = new TCodigoKTCTPRS();
			if ((getOptionGroupNacionalidad().getSeleccionado() == getRadioButtonEsp()) || 
				(isBusqCPExtranjero()&&(getOptionGroupNacionalidad().getSeleccionado() != getRadioButtonEsp())))	
			{	
				setCamposTablaCP(getTcCodigoDoblePoblEsp().getElementoSeleccionado());
				setFormatoTablaCP(getTcCodigoDoblePoblEsp().getCampos());
				// formatoTablaCP and camposTablaCP are read as parallel vectors: the column name
				// at index i of the format matches the value at index i of the selected row. If
				// the row is missing or the format is empty, the state comes from the
				// TcCodigoDoble's second code instead.
				if ((camposTablaCP==null)||(formatoTablaCP==null)||(formatoTablaCP.isEmpty()))
				{
					// The fallback lookup runs only for a non-empty second code below 33 while
					// nacional is set. For example "09" is looked up and "45" leaves the state
					// field as it was.
					if ((getTcCodigoDoblePoblEsp().getValueCodigoDos().length() > 0) && isNacional() == true && Integer.parseInt(getTcCodigoDoblePoblEsp().getValueCodigoDos()) < 33) {

							// The description is cut to its first 22 characters and then trimmed,
							// so longer names lose their tail.
							nombEstado = (new String(lola.getDescripcion(getTcCodigoDoblePoblEsp().getValueCodigoDos()))).substring(0,22).trim();
							nombreEstado=nombEstado;
							estadoComp = 2;
							// The panel is detached from objControlPanel only around the write to
							// the state field, so that any event objControlPanel raises for that
							// write does not come back into handleEvento.
							objControlPanel.removeEventoObservadorListener(this);
							if (isNacional()||!isBusqCPExtranjero())
								getPETextFieldEstado().setValue(nombEstado);
							objControlPanel.addEventoObservadorListener(this);		
					}	
				}	
				else
					if (! camposTablaCP.isEmpty())
						for (int i = 0; i < formatoTablaCP.size(); i++)
						{
							// Only the first column named CDPROVIN is used; setting i to the size
							// ends the loop.
							if ((((String)formatoTablaCP.elementAt(i)).compareTo(CP_CODIGO_ESTADO)) == 0)
							{	
								nombEstado=camposTablaCP.elementAt(i).toString().trim();
								// If the table has no description for the code, the raw code stays
								// as the state name.
								if (lola.getDescripcion(nombEstado)!=null)
									nombEstado= new String(lola.getDescripcion(nombEstado)).substring(0,22).trim();
								nombreEstado=nombEstado;
								estadoComp = 2;
								objControlPanel.removeEventoObservadorListener(this);
								if (isNacional()||!isBusqCPExtranjero())
									getPETextFieldEstado().setValue(nombEstado);
								// Unlike the fallback path, this path also loads the name into
								// TcCodigoEstado.
								getTcCodigoEstado().setValue(nombEstado);					
								objControlPanel.addEventoObservadorListener(this);		
								i = formatoTablaCP.size();
							}
						}	
			}												
		}else if (getEstado() == 4)
		{
			// The length is taken from the CP text field, not from the TcCodigoDoble. Fewer than 5
			// characters, in the México or CP-search case, blanks the state and empties the
			// vectors the TcCodigoDoble returns.
			if ((getPETextFieldCodPostal().getValueText().length() < 5)&&
				((getOptionGroupNacionalidad().getSeleccionado() == getRadioButtonEsp()) || 
					(isBusqCPExtranjero()&&(getOptionGroupNacionalidad().getSeleccionado() != getRadioButtonEsp()))))
			{
				
				getPETextFieldEstado().setText("");
				if (getTcCodigoDoblePoblEsp().getCampos()!=null)
					getTcCodigoDoblePoblEsp().getCampos().removeAllElements();
				if (getTcCodigoDoblePoblEsp().getElementoSeleccionado()!=null)
					getTcCodigoDoblePoblEsp().getElementoSeleccionado().removeAllElements();
			}	
		}	
		// The observer is told only for identificador "ESTADO". It receives estadoComp, which a
		// successful lookup above has overwritten with 2.
		if ((objObservador != null) && (identificador.compareTo("ESTADO") == 0)) {
			objObservador.notificar(this, identificador, estadoComp);
			// Notifica a los listeners para que se puedan correr sus validaciones
			fireHandleValueChanged(new ValueChangedEvent(this));
		}
		// A CP of "00000" always blanks the population and puts the TcCodigoDoble at estado 3,
		// whatever the lookup produced.
		if (getCodigoPostal().trim().compareTo("00000")==0)
		{
			setNombrePoblacion("");
			getTcCodigoDoblePoblEsp().setEstado(3);
		}
		/*
		 * Valida el CP para cuando es extranjero.
		 */
		if (isBusqCPExtranjero() &&
				getTcCodigoDoblePoblEsp().getEstado()!=3 && 
				getTcCodigoDoblePoblEsp().getEstado()!=1){
			// This applies under CP search, and only when the TcCodigoDoble is not already at 3 or
			// 1. A second code other than "3" must fall on the side of 33 that matches the
			// selection: below 33 when nacional, 33 or above otherwise. A mismatch blanks the
			// population and sets estado 3. A non-numeric code makes parseInt throw, and the last
			// catch only prints it.
			if(!getTcCodigoDoblePoblEsp().getValueCodigoDos().equals("3")){
				if (!getTcCodigoDoblePoblEsp().getValueCodigoDos().equals("") && 
					(isNacional() && Integer.parseInt(getTcCodigoDoblePoblEsp().getValueCodigoDos()) >= 33 || 
					 !isNacional() && Integer.parseInt(getTcCodigoDoblePoblEsp().getValueCodigoDos()) < 33)) {
					setNombrePoblacion("");
					getTcCodigoDoblePoblEsp().setEstado(3);
				}	
			}
			else{
				// "3" is the second code radioButtonSeleccionado puts in for Extranjero under CP
				// search. With no CP typed it is accepted through extranjeroSinCP; with a CP typed
				// it is set to estado 3.
				if(!isNacional()){
					if (getCodigoPostal().trim().compareTo("")==0){
						extranjeroSinCP();
					}
					else{
						setNombrePoblacion("");
						getTcCodigoDoblePoblEsp().setEstado(3);
					}
				}	
			}
		}
	} catch(NullPointerException npe) {
		// A NullPointerException anywhere above lands here. It shows the raw second code as the
		// state name and notifies the observer, but does not fire the value-changed event.
		nombreEstado = getTcCodigoDoblePoblEsp().getValueCodigoDos().toString();

		estadoComp = 2;
		objControlPanel.removeEventoObservadorListener(this);
		if (isNacional()||!isBusqCPExtranjero())
			getPETextFieldEstado().setValue(nombreEstado);
		objControlPanel.addEventoObservadorListener(this);
		if ((objObservador != null) && (identificador.compareTo("ESTADO") == 0)) {
			objObservador.notificar(this, identificador, estadoComp);
		}		
	
	}catch(Exception e) {
		// Any other exception is only printed, and no listener is notified.
		System.out.println("Excepci\u00f3n en metodo handleEvento " + e);
	}
}
/**
 * Imprime la excepcion no controlada.
 * @param exc java.lang.Throwable
 */
private void handleException(Throwable exc) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exc.printStackTrace(System.out);
}
/*
 * @param event gnp.ae.presentacion.ValueChangedEvent
 *
 * Atiende los cambios de valor del TcCodigoDoble, de los radio buttons y del TcCodigoEstado.
 */
public void handleValueChanged(ValueChangedEvent event) {
	try{
		if (event == null){
			return;	
		}
		// While the INE code is hidden, any TcCodigoDoble change that leaves it off estado 2 sets
		// the panel back to 4. This writes the field directly, so nothing propagates to the child
		// fields.
		if (event.getSource() == getTcCodigoDoblePoblEsp()) {	
			if (!getVisibleCodigoINE()) {
				if (getTcCodigoDoblePoblEsp().getEstado() != 2){
					estado=4;
					notificarObservador();
				}	
			}
			
			// Listeners added through addValueChangedListener hear every TcCodigoDoble change,
			// including ones reset to 4 above.
			fireHandleValueChanged(new ValueChangedEvent(this));
		} else if (event.getSource() instanceof AqRadioButton) {
	
			radioButtonSeleccionado((AqRadioButton) event.getSource());	
		}	
		if (event.getSource() == getTcCodigoEstado()) 
		{
			// The country is reapplied as third criterion on every TcCodigoEstado change, so
			// lookups use the latest nombrePais.
			getTcCodigoEstado().setValorTercerCriterio(nombrePais);
			if(getTcCodigoEstado().getEstado() == 2)
			{
				if( getTcCodigoEstado().getDescripcion() != null )	
				{
					if ( getTcCodigoEstado().getDescripcion().trim().compareTo("") != 0 ) 
					{	
						// Only a non-blank description is copied, so a blank result keeps the
						// previous state name.
						setNombreEstado(getTcCodigoEstado().getDescripcion().trim());	
	
					}	
				}
			}
		}	
	}catch(Exception e){
		System.out.println("Exception en el m\u00e9todo handleValueChanged() de PEPanelIdePoblacionCP: "+e);
	}	
}
/**
 * @return void
 *
 * Limpia todos los campos del componente y selecciona M\u00e9xico
 */
public void inicializarCampos() {
	clear();
	// México is selected in the group before radioButtonSeleccionado, so the group and nacional
	// agree.
	getOptionGroupNacionalidad().setSeleccionado(getRadioButtonEsp());
	radioButtonSeleccionado(getRadioButtonEsp());
	getPETextFieldEstado().setProtegido(true);
}
/**
 * Inicializa la clase
 */
private void initialize() {
	try {
		setName("PEPanelIdePoblacionCP");
		// Positioning is absolute, so each child relies on the setBounds values in its getter, and
		// setExtranjeroSmall moves some of them.
		setLayout(null);
		setBounds(new java.awt.Rectangle(0, 0, 422, 50));
		setSize(438, 50);
		setMinimumSize(new java.awt.Dimension(422, 50));
		add(getRadioButtonEsp(), getRadioButtonEsp().getName());
		add(getRadioButtonEx(), getRadioButtonEx().getName());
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
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	getPETextFieldCodPostal().setMaximumLength(5);

	getOptionGroupNacionalidad().setCurrent(getRadioButtonEsp());	
	// radioButtonSeleccionado runs here with BusqCPExtranjero still false, so the first layout is
	// always the non-search one.
	radioButtonSeleccionado(getRadioButtonEsp());
	getPETextFieldEstado().setProtegido(true);
	getTcCodigoDoblePoblEsp().addValueChangedListener(this);
	getTcCodigoDoblePoblEsp().setMaximumLengthCodigoUno(5);
	getOptionGroupNacionalidad().add(getRadioButtonEsp());
	getOptionGroupNacionalidad().add(getRadioButtonEx());	
	// This is built after all the add calls because it takes the components present at this
	// moment; a component added later is not included.
	objControlPanel = new AqObjControlPanel(getComponents());
	objControlPanel.addEventoObservadorListener(this);
	getTcCodigoDoblePoblEsp().addFocusListener(this);
	getTcCodigoEstado().addValueChangedListener(this);
	// Setting 4 here also runs actualizarCamposRequeridos while requerido is still false, so every
	// field starts not required.
	setEstado(4);
	getPETextFieldEstado().setCasePolicy("UPPERCASE");
	getPETextFieldPoblacion().setCasePolicy("UPPERCASE");
    getOptionGroupNacionalidad().addChangeSelectedListener(this);
}
/**
 * @return boolean
 *
 * Indica si se busca el CP tambien para extranjero
 */
public boolean isBusqCPExtranjero() {
    return BusqCPExtranjero;
}
/**
 * @return boolean
 *
 * Sirve para conocer cuando se "CargoPorCodigo"
 */
public boolean isCargadoPorCodigo() {
	return cargadoPorCodigo;
}
/**
 * @return boolean extranjeroSmall
 */
public boolean isExtranjeroSmall() {
    return extranjeroSmall;
}
/**
 * @return boolean
 *
 * Indica si esta seleccionado M\u00e9xico
 */
public boolean isNacional() {
	try
	{	
    	return nacional;
	}
	catch(Exception e)
	{
		System.out.println("Exception en el m\u00e9todo isNacional() de PEPanelIdePoblacionCP: "+e);
	}	
	return false;	
}
/**
 * @return void
 *
 * Limpia los campos de codigo postal, poblacion y estado
 */
public void limpiarCampos() {
	try{
		getPETextFieldCodPostal().clear();
		getPETextFieldPoblacion().clear();
		getTcCodigoDoblePoblEsp().clear();
		getPETextFieldEstado().clear();
		getTcCodigoEstado().clear();
	}
	catch(Exception e)
	{
		System.out.println("Error en limpiarCamposOcultos() de PEPanelPoblaconCP: "+e);	
	}	
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		// Standalone harness that shows the panel in a frame sized to it.
		JFrame aJFrame = new JFrame();
		PEPanelIdePoblacionCP aPEPanelIdePoblacionCP = new PEPanelIdePoblacionCP();
		aJFrame.getContentPane().add("Center", aPEPanelIdePoblacionCP);
		aJFrame.setSize(aPEPanelIdePoblacionCP.getSize());
		aJFrame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * @return void
 *
 * Notifica al ChangeSelectedListener registrado, si existe
 */
private void notificarObservador() {
	try{	
		if (aChangeSelectedListener != null)
			aChangeSelectedListener.handleChangeSelected(new ChangeSelectedEvent(this));
	}
	catch(Exception e)
	{
		System.out.println("Exception en el m\u00e9todo notificarObservador() de PePanelIdePoblacionCP: "+e);
	}
}
/**
 * @return void
 * @param aAqRadioButton gnp.ae.presentacion.AqRadioButton
 *
 * M\u00e9todo responsable de modificar lo visual (la interfase)
 * dependiendo de cual este seleccionado, M\u00e9xico o Extranjero
 */
private void radioButtonSeleccionado(AqRadioButton aAqRadioButton) {
	// nacional is set from the button before anything else. isNacional() reads it, while
	// setEstado, getCodigoPoblacion and actualizarCamposRequeridos read the option group. Callers
	// must keep both on the same button, as setNacional and inicializarCampos do.
	try{	
		// Si la seleccion es diferente a M\u00e9xico se trata como extranjero
		this.nacional = (aAqRadioButton == getRadioButtonEsp());
		/* SI MEXICO
		 * O SI BUSCA CODIGO POSTAL EXTRANJERO
		 */
		getTcCodigoDoblePoblEsp().setVisible((aAqRadioButton == getRadioButtonEsp()) || isBusqCPExtranjero());
		// The CP and population text fields and their labels show only for Extranjero without CP
		// search. In every other case the TcCodigoDoble takes their place.
		getPELabelCodPostal().setVisible(!(aAqRadioButton == getRadioButtonEsp()) && !isBusqCPExtranjero());
		getPELabelEstado().setVisible(true);
		getPELabelPoblacion().setVisible(!(aAqRadioButton == getRadioButtonEsp()) && !isBusqCPExtranjero());
		getPETextFieldCodPostal().setVisible(!(aAqRadioButton == getRadioButtonEsp()) && !isBusqCPExtranjero());
		getPETextFieldPoblacion().setVisible(!(aAqRadioButton == getRadioButtonEsp()) && !isBusqCPExtranjero());
		getPETextFieldEstado().setVisible(true);
		// The state text is protected for México, where handleEvento fills it, and editable for
		// Extranjero.
		getPETextFieldEstado().setProtegido((aAqRadioButton == getRadioButtonEsp()));
		getPETextFieldCodPostal().clear();
		getPETextFieldPoblacion().clear();
		getPETextFieldEstado().clear();
		getTcCodigoDoblePoblEsp().clear();
		// Oculta el TcCodigoEstado al hacer clic sobre uno de los radiobuttons
		setMostrarTCCodigoEstado(false);
		limpiarCampos();
		// Required flags are recalculated only after the fields are cleared, and the
		// ChangeSelectedListener is told of the switch.
		actualizarCamposRequeridos();
		notificarObservador();
		// This runs after the clears so the forced second code is not wiped: empty for México, "3"
		// for Extranjero, hidden and zero width.
		if (isBusqCPExtranjero()){
			getTcCodigoDoblePoblEsp().setVisibleCodigoDos(!(aAqRadioButton == getRadioButtonEsp()));
			getTcCodigoDoblePoblEsp().setAnchoCodigoDos(0);
			getTcCodigoDoblePoblEsp().setValueCodigoDos((aAqRadioButton == getRadioButtonEsp()?"":"3"));
		}
	
	}catch(Exception e){
		System.out.println("Exception en el m\u00e9todo radioButtonSeleccionado() de PEPanelIdePoblacionCP: "+e);
	}
}
/**
 * Registra un observador para dar informaci\u00f3n de cuando el componente cambia algun valor
 */
public void registrarObservador(AqInterfazObservador ao, int secuencia) {
	objObservador = ao;
	this.secuencia = secuencia;
}
/**
 * Quita los listeners registrados por el componente.
 */
public void removeNotify() {
	// Listeners are attached in initialize and attached again by addNotify when the panel is
	// added back to a container after this runs.
	super.removeNotify();
	listenersQuitados = true;
	objControlPanel.removeEventoObservadorListener(this);
	getTcCodigoDoblePoblEsp().removeValueChangedListener(this);
	getTcCodigoDoblePoblEsp().removeFocusListener(this);
	getTcCodigoEstado().removeValueChangedListener(this);
	getTcCodigoDoblePoblEsp().removeFocusListener(this);
	getTcCodigoEstado().removeValueChangedListener(this);
    getOptionGroupNacionalidad().removeChangeSelectedListener(this);
}
/**
 * Vuelve a registrar los listeners quitados por removeNotify.
 */
public void addNotify() {
	super.addNotify();
	if (listenersQuitados) {
		listenersQuitados = false;
		objControlPanel.addEventoObservadorListener(this);
		getTcCodigoDoblePoblEsp().addValueChangedListener(this);
		getTcCodigoDoblePoblEsp().addFocusListener(this);
		getTcCodigoEstado().addValueChangedListener(this);
		getOptionGroupNacionalidad().addChangeSelectedListener(this);
	}
}
/**
 * @param busqCPExtranjero boolean
 *
 * Indica si se busca el CP tambien para extranjero
 */
public void setBusqCPExtranjero(boolean busqCPExtranjero) {
    // Only the flag is stored. Visibility and the forced second code follow it from the next
    // radioButtonSeleccionado call, so set it before inicializarCampos or setNacional.
    BusqCPExtranjero = busqCPExtranjero;
}
/**
 * @param camposTablaCP The camposTablaCP to set.
 */
public void setCamposTablaCP(AqVector camposTablaCP) {
    this.camposTablaCP = camposTablaCP;
}
/**
 * @param listener gnp.ae.presentacion.ChangeSelectedListener
 *
 * Liga un listener al OptionGroupNacionalidad
 */
public void setChangeSelectedListener(ChangeSelectedListener listener) {
	// The listener is added to the option group and also stored in aChangeSelectedListener, so
	// notificarObservador calls it too.
	aChangeSelectedListener = listener;
	getOptionGroupNacionalidad().addChangeSelectedListener(listener);
}
/*
 * @param String codigoEstado 
 * @param String nombrePais
 *
 * Establece el valor del C\u00f3digo Estado
 */

public void setCodigoEstado(String codigoEstado, String nombrePais) 
{
  	// Nothing happens unless both arguments are non-null.
  	if(codigoEstado != null)
  	{
	    if(nombrePais != null)
		{ 
	    	getTcCodigoEstado().setValue(codigoEstado);
	    	getTcCodigoEstado().setValorTercerCriterio(nombrePais);
	    	// A search runs when the code is already at estado 2 or validar returns non-zero.
	    	// estadoPaisExt then records whether the code ends at estado 2.
	    	if(getTcCodigoEstado().getEstado() == 2 || getTcCodigoEstado().validar()!=0)
			{
	    		getTcCodigoEstado().buscar();
			}	
 	    	if(getTcCodigoEstado().getEstado() == 2)
 	    	{
  		   		estadoPaisExt = true;
 	    	}	
			else
			{
 	    		estadoPaisExt = false;
 	    	}	
			// This is set true on every call with both arguments, whatever the result.
			nombreEstadoOk =true;
	    }	
  	}	    
}
/**
 * @param nPais
 *
 * Consulta si el pa\u00eds tiene estados registrados y muestra el TcCodigoEstado en ese caso
 */
public void setCodigoPais(String nPais)
{
	try{
		// The country is stored before the query, so handleValueChanged uses it even when the
		// query fails.
		nombrePais = nPais;
		
		TCGeneralesStub tcGrls = new TCGeneralesStub();
		Ktclilge lista = new Ktclilge();
		String errorServidor = null;
	
		lista.getRegistro().setCdtabla("KPETCPS");
		lista.getRegistro().setCdidioma("ES");
		lista.getRegistro().setCdempres("0001");
		lista.getRegistro().setCdelemen(nPais);
		lista.setCdprimge(new String());

		Ktclvlge regCall = tcGrls.listaElementos(lista);
	
		// Any rows for the country in KPETCPS, with error code 0, switch the panel to the state
		// code field. Otherwise that field is hidden and its criterion cleared.
		if (regCall.getCderror() == 0 && regCall.getNuocurre()>0){
			setEstadoPaisExt(true, nPais.trim());
		}else{
			setEstadoPaisExt(false, "");
		}
    } catch(AqObjMensaje objMsjError) {
        // Only AqObjMensaje is caught and shown in a message box; other exceptions reach the
        // caller.
        System.out.println("Excepci\u00f3n en setCodigoPais()"+objMsjError);
        AqCajaMensaje mensaje = new AqCajaMensaje(AqSistema.getVentanaMarco());
		mensaje.mostrar(objMsjError, (short) 10);
    }	
}
/**
 * @param codigoPoblacion
 *
 * Coloca el codigo de poblacion en el TcCodigoDoble
 */
public void setCodigoPoblacion(String codigoPoblacion) 
{
	try
	{
		// For México the country criterion is forced to "MEX". A null argument throws on trim, and
		// the exception is only printed.
		if(isNacional()) {
			nombrePais = "MEX";	
		}
	    getTcCodigoDoblePoblEsp().setValueCodigoDos(codigoPoblacion.trim());
 	}
	catch(Exception e)
	{
		System.out.println("Error en setCodigoPostal() de PEPanelIdPoblacionCP: "+e);
 	}	
}
/**
 * @param codigoPostal
 *
 * Coloca el codigo postal y lo valida
 */
public void setCodigoPostal(String codigoPostal) 
{
 	try
	{
		// The TcCodigoDoble gets the value before validarCP and the text field after it. During
		// validation, getCodigoPostal for Extranjero without search still returns the previous
		// text-field value.
		getTcCodigoDoblePoblEsp().setValueCodigoUno(codigoPostal.trim());
		validarCP();
		getPETextFieldCodPostal().setValue(codigoPostal.trim());
    }
    catch(Exception e)
	{
		System.out.println("Error en setCodigoPostal() de PEPanelIdPoblacionCP: "+e);
    }
}
/**
 * @return void
 * @param estadoEntrada
 *
 * Define el estado; si el componente es requerido lo propaga a los campos
 * dependiendo de si es nacional o extranjero.
 */
public void setEstado(int estadoEntrada) 
{
	try
	{	
		// estado is always stored, but the child fields receive it only when requerido. For
		// Extranjero the state code field gets it only while estadoPaisExt is set, and the
		// TcCodigoDoble gets it as well under CP search.
		estado = estadoEntrada;
	 	boolean actualizarEstadoEsp = ( getOptionGroupNacionalidad().getSeleccionado() == getRadioButtonEsp());
 		if (requerido) 
		{
			if (actualizarEstadoEsp) 
			{
				getTcCodigoDoblePoblEsp().setEstado(estado);
			} 
			else 
			{
				getPETextFieldCodPostal().setEstado(estado);
				getPETextFieldPoblacion().setEstado(estado);
				if( estadoPaisExt == true ) 
				{
				 	getTcCodigoEstado().setEstado(estado);	
				}	
				if (isBusqCPExtranjero()) {
					getTcCodigoDoblePoblEsp().setEstado(estado);
				}
			}
		} 
	 	actualizarCamposRequeridos();
	}
	catch(Exception e)
	{
		System.out.println("Error en setEstado() de PEPanelIdPoblacionCP: "+e);
	}
}
/**
 * @param setEstadoPaisExt
 *
 * Muestra u oculta el TcCodigoEstado y le asigna el pa\u00eds como tercer criterio
 */
private void setEstadoPaisExt(boolean setEstadoPaisExt, String nombrePais) 
{
	estadoPaisExt = setEstadoPaisExt;
	setMostrarTCCodigoEstado(estadoPaisExt);
	getTcCodigoEstado().setValorTercerCriterio(nombrePais.trim() );
	// Every change of country also clears the state code.
	getTcCodigoEstado().setValue("");
}
/**
 * @param extranjeroSmall Reduce el tama\u00f1o de los campos cuando es extranjero
 */
public void setExtranjeroSmall(boolean extranjeroSmall) {
    this.extranjeroSmall = extranjeroSmall ;
	
    // Worked layouts: for Extranjero without search the population runs from 139 to 259 and the
    // state from 260 to 380, filling a 380-wide panel. For México the state runs from 298 to 436
    // in a 438-wide panel. The layout is applied only when this is called; a later radio change
    // does not redo it.
    if (isNacional()==false && isExtranjeroSmall()==true) {
    	 if (isBusqCPExtranjero()){
        	//caso de busqueda extranjero
	        getPETextFieldPoblacion().setBounds(139,16, 130,25);
			getPETextFieldEstado().setBounds(297,16,110,25);
			getPELabelEstado().setLocation(305,0);
			this.setSize(398, 50);    	
    	 }
    	 else{	
	    	//caso de extranjero    
	        getPETextFieldPoblacion().setBounds(139,16, 120,25);
			getPETextFieldEstado().setBounds(260,16, 120,25);
			getPELabelEstado().setLocation(267,0);
			this.setSize(380, 50);
    	 }	
    }
    else {
    	//caso MEX
        getPETextFieldPoblacion().setBounds(139,16, 159,25);
		getPETextFieldEstado().setBounds(298,16,138,25);
		getPELabelEstado().setLocation(305,0);
		this.setSize(438, 50);  
    }
 	repaint(); 	
}
public void setFormatoTablaCP(AqVector formatoTablaCP) {
	this.formatoTablaCP = formatoTablaCP;
}
/**
 * @param nuevoGrupo
 *
 * Coloca el mismo grupo en todos los campos del componente
 */
public void setGrupo(String nuevoGrupo)
{
	getPETextFieldCodPostal().setGrupoComp(nuevoGrupo);
	getPETextFieldPoblacion().setGrupoComp(nuevoGrupo);
	getPETextFieldEstado().setGrupoComp(nuevoGrupo);
	getTcCodigoDoblePoblEsp().setGrupo(nuevoGrupo);
	getTcCodigoEstado().setGrupo(nuevoGrupo);
}
/*
 * @param boolean mostrar
 *
 * Muestra el TcCodigoEstado y oculta el campo de texto del estado, o al reves
 */
public void setMostrarTCCodigoEstado(boolean mostrar) 
{
	// The code field and the state text are always shown as opposites, and the label follows the
	// text.
	getTcCodigoEstado().setVisible(mostrar);
	getPELabelEstado().setVisible(! mostrar);
	getPETextFieldEstado().setVisible(! mostrar);
}
/**
 * @param aNacional
 *
 * Cambia externamente el dato de nacional, seleccionando el radio button correspondiente.
 */
void setNacional(boolean aNacional) 
{
	try
	{
		if(aNacional != isNacional())
		{
 			nacional = aNacional;
	 		if (aNacional) 
			{
				getRadioButtonEsp().setSelected(true);
	  			getOptionGroupNacionalidad().setCurrent(getRadioButtonEsp());
		 		radioButtonSeleccionado(getRadioButtonEsp());
			} 
			else 
			{
				getRadioButtonEx().setSelected(true);
   				getOptionGroupNacionalidad().setCurrent(getRadioButtonEx());
				radioButtonSeleccionado(getRadioButtonEx());		
			}
		}
	}
	catch(Exception e)
	{
		System.out.println("Exception en el m\u00e9todo setNacional() de PEPanelIdePoblacionCP: "+e);
	}	
}
/**
 * @param nuevoNombreEstado
 *
 * Coloca de forma externa el nombre del estado
 */
public void setNombreEstado(String nuevoNombreEstado) 
{
 	try
	{		
		nombreEstado=nuevoNombreEstado;
		getPETextFieldEstado().setText(nuevoNombreEstado);
    }
    catch(Exception e)
	{
		System.out.println("Error en setNombreEstado() de PEPanelIdPoblacionCP: "+e);
 	}
}
/**
 * Coloca el nombre de la poblacion
 */
public void setNombrePoblacion(String nuevoNombrePoblacion) {
	try{
		getTcCodigoDoblePoblEsp().setDescripcion(nuevoNombrePoblacion.trim());
		getPETextFieldPoblacion().setValue(nuevoNombrePoblacion.trim());
	}catch(Exception e){
		System.out.println("Error en setNombrePoblacion() de PEPanelIdPoblacionCP: "+e);
	}
}

/**
 * @return void
 *
 * Habilita o deshabilita los botones de extranjero y M\u00e9xico
 */
public void setOcultarRadioButtons(boolean habilitar) {
	getRadioButtonEsp().setEnabled(habilitar);
	getRadioButtonEx().setEnabled(habilitar);
	// Required flags follow the inverse of habilitar. Enabling the buttons clears them all;
	// disabling them applies the nationality rule regardless of requerido.
	actualizarCamposRequeridos(!habilitar);
}
/**
 * @param codigoPoblacion
 * @param nombrePoblacion
 * @param codigoPostal
 *
 * Si hay codigo de poblacion se trata como nacional, si no como extranjero
 */
public void setPoblacion(String codigoPoblacion, String nombrePoblacion, String codigoPostal) {
	if (codigoPoblacion != null) {
		// setNacional acts only when nationality changes, so the fields are cleared only on a
		// switch.
		setNacional(true);
		if (codigoPoblacion.trim().equals("99999999999"))
			codigoPoblacion = "";
		getTcCodigoDoblePoblEsp().setValue(codigoPostal, codigoPoblacion, nombrePoblacion);
		// Forced to 2 after loading, which is the TcCodigoDoble state handleEvento looks for
		// before deriving the state name.
		getTcCodigoDoblePoblEsp().setEstado(2);
	} else {
		setNacional(false);
		if (nombrePoblacion != null)
			getPETextFieldPoblacion().setValue(nombrePoblacion);
		if (codigoPostal != null)
			getPETextFieldCodPostal().setValue(codigoPostal);
	}
}
/**
 * @return void
 * @param protegerEstado
 *
 * Llama al metodo setProtegido del TcCodigoEstado
 */
public void setProtegerTcCodigoEstado(boolean protegerEstado) {
	getTcCodigoEstado().setProtegido(protegerEstado);
}
/**
 * @param isProtegido
 *
 * Pone la bandera protegido en el TcCodigoDoble, en los campos de texto y en los radio buttons
 */
public void setProtegido(boolean isProtegido) {
	// Required flags are dropped before protecting and restored after unprotecting only when
	// requerido, so a protected panel never keeps a required field.
	if (isProtegido)
		actualizarCamposRequeridos(false);
	getTcCodigoDoblePoblEsp().setProtegido(isProtegido);
	getPETextFieldPoblacion().setProtegido(isProtegido);
	getPETextFieldCodPostal().setProtegido(isProtegido);


	if(getOptionGroupNacionalidad().getSeleccionado() == getRadioButtonEsp()) {
		// Si es M\u00e9xico el estado se mantiene protegido
		getPETextFieldEstado().setProtegido(true);
	}
	else {
		getPETextFieldEstado().setProtegido(isProtegido);
	}

	getRadioButtonEsp().setEnabled(! isProtegido);
	getRadioButtonEx().setEnabled(! isProtegido);
	if (! isProtegido && getRequerido() == true)
		actualizarCamposRequeridos(true);
	// This is stored last. validarCP skips its checks while the flag is set.
	protegido = isProtegido;
}
/**
 * @return void
 * @param isProtegidoExtranjero
 *
 * Este m\u00e9todo solo protege el RadioButton de Extranjero
 */
public void setProtegidoExtrangero(boolean isProtegidoExtranjero) {
	if (isProtegidoExtranjero)
		actualizarCamposRequeridos(false);
	getRadioButtonEx().setEnabled(! isProtegidoExtranjero);
	if (! isProtegidoExtranjero && getRequerido() == true)
		actualizarCamposRequeridos(true);
	// This shares the protegido flag with setProtegido, so protecting only the Extranjero button
	// also makes getProtegido true and makes validarCP skip its checks.
	protegido = isProtegidoExtranjero;
}
/**
 * @param aRequerido
 *
 * Si el componente no esta protegido, actualiza los campos requeridos
 */
public void setRequerido(boolean aRequerido)
{
	requerido = aRequerido;	
	// While the panel is protected the flag is only stored. It takes effect when
	// setProtegido(false) runs.
	if(!getProtegido())
	{	
		actualizarCamposRequeridos();
	}
}
/**
 * @return void
 * @param visible indica cuando mostrar el c\u00f3digo de la poblaci\u00f3n
 */
public void setVisibleCodigoINE(boolean visible) {
	try{
		getTcCodigoDoblePoblEsp().setVisibleCodigoDos(visible);
		visibleCodigoINE = visible;
	}
	catch(Exception e)
	{
		System.out.println("Exception en el m\u00e9todo setVisibleCodigo() de PEPanelIdePoblacionCP: "+e);	
	}	
}
/**
 * @return void
 *
 * Valida el codigo postal y limpia poblacion y estado si resulta invalido
 */
public void validarCP() 
{
	// Vuelve a validar el TcCodigoDoble cuando es busqueda de CP extranjero
	if (!isNacional() && isBusqCPExtranjero()==true)
		getTcCodigoDoblePoblEsp().validar();
	
	// The foreign-search validar above runs even while protected; the checks from here on run only
	// when protegido is false.
	if (!protegido) {
		if (isNacional() == true) {
			getTcCodigoDoblePoblEsp().validar();
		}
		if ( getCodigoPostal() != null && getCodigoPostal().trim().compareTo("00000")==0 ) {
			getTcCodigoDoblePoblEsp().setEstado(3);
		}
		/*
		 * Valida el CP para cuando es extranjero.
		 */
		if (isBusqCPExtranjero()) {
			// The second-code rule matches handleEvento's: below 33 for nacional, 33 or above
			// otherwise. Here a mismatch only sets estado 3, and the names are blanked at the end.
			if(!getTcCodigoDoblePoblEsp().getValueCodigoDos().equals("3")){ 
				if (!getTcCodigoDoblePoblEsp().getValueCodigoDos().equals("") && 
					(isNacional() && Integer.parseInt(getTcCodigoDoblePoblEsp().getValueCodigoDos()) >= 33 || 
					 !isNacional() && Integer.parseInt(getTcCodigoDoblePoblEsp().getValueCodigoDos()) < 33)) {
					getTcCodigoDoblePoblEsp().setEstado(3);
				}	
			}
			else{
				if(!isNacional()){
					if (getCodigoPostal().trim().compareTo("")==0){
						extranjeroSinCP();
					}
					else {
						getTcCodigoDoblePoblEsp().setEstado(3);
					}
				}	
			}	
		}
		// Estado 3 from any of the checks above blanks both the population and the state name.
		if( getTcCodigoDoblePoblEsp().getEstado() == 3 ){
			setNombrePoblacion("");
			setNombreEstado("");
		}
	}
	
}
public void extranjeroSinCP(){
	// A foreign entry with no CP is accepted by forcing second code "3" and estado 2.
	getTcCodigoDoblePoblEsp().setValueCodigoDos("3");
	
	getTcCodigoDoblePoblEsp().setEstado(2);
}
/*
 * @param codigoPostal el codigo postal a colocar
 * @param tipo se pasa a validarCP(int)
 */
public void setCodigoPostal(String codigoPostal, int tipo) 
{
	try{
		getTcCodigoDoblePoblEsp().setValueCodigoUno(codigoPostal.trim());
		validarCP(tipo);
		getPETextFieldCodPostal().setValue(codigoPostal.trim());
    }catch(Exception e){
		System.out.println("Error en setCodigoPostal() de PEPanelIdPoblacionCP: "+e);
    }
}
/*
 * Igual que validarCP(), pero conserva el nombre del estado al validar el CP extranjero
 */
public void validarCP(int tipo) 
{
	// Vuelve a validar el TcCodigoDoble conservando el nombre del estado
	if (!isNacional() && isBusqCPExtranjero()){
		// The state text shown before validar is saved and put back afterwards.
		String aux = getNombreEstado();
		getTcCodigoDoblePoblEsp().validar();
		getPETextFieldEstado().setText(aux);
	}
	if (!protegido) {
		if (isNacional() == true)
			getTcCodigoDoblePoblEsp().validar();
		if ( getCodigoPostal() != null && getCodigoPostal().trim().compareTo("00000")==0 ) 
		{
			getTcCodigoDoblePoblEsp().setEstado(3);
		}
		/*
		 * Valida el CP para cuando es extranjero.
		 */
		if (isBusqCPExtranjero())
		{
			if(!getTcCodigoDoblePoblEsp().getValueCodigoDos().equals("3")){
						 
				if (!getTcCodigoDoblePoblEsp().getValueCodigoDos().equals("") && 
					(isNacional() && Integer.parseInt(getTcCodigoDoblePoblEsp().getValueCodigoDos()) >= 33 || 
					 !isNacional() && Integer.parseInt(getTcCodigoDoblePoblEsp().getValueCodigoDos()) < 33)) {
					getTcCodigoDoblePoblEsp().setEstado(3);		
				}	
			}
			else{
				if(!isNacional()){
					if (getCodigoPostal().trim().compareTo("")==0){
						extranjeroSinCP();
					}
					else{

						getTcCodigoDoblePoblEsp().setEstado(3);
					}
				}	
			}
		}
		if( getTcCodigoDoblePoblEsp().getEstado() == 3 )
		{
			setNombrePoblacion("");
			setNombreEstado("");
		}
		
	}
}
/*
 * Habilita el PETextFieldCodPostal dependiendo del modo
 * modo = 0 (se protege)
 * modo = 1 (se desprotege y es requerido)
 * otro modo (se desprotege)
 */
public void habilidarCP(int modo) 
{
	try
	{	
 		// The field is used directly, so initialize() must have run. Modo 0 and any other value
 		// both set estado 2; only modo 1 sets 4 and makes the field required.
 		if(modo == 0)
		{
 			ivjPETextFieldCodPostal.setEstado(2);
			ivjPETextFieldCodPostal.setProtegido(true);
			ivjPETextFieldCodPostal.setRequerido(false);
		}
		else if(modo == 1)
		{
			ivjPETextFieldCodPostal.setEstado(4);
			ivjPETextFieldCodPostal.setProtegido(false);
			ivjPETextFieldCodPostal.setRequerido(true);
		}
		else //Se desprotege
		{	
			ivjPETextFieldCodPostal.setEstado(2);
			ivjPETextFieldCodPostal.setProtegido(false);
			ivjPETextFieldCodPostal.setRequerido(false);
		}
	}
	catch(Exception e)
	{
		System.out.println("Exception en el m\u00e9todo habilidarCP() de PEPanelIdePoblacionCP: "+e);
	}	
}
/*
 * Habilita el campo PETextFieldEstado dependiendo del modo
 * modo = 0 (se protege)
 * modo = 1 (se desprotege y es requerido)
 * otro modo (se desprotege)
 */
public void habilidarEstado(int modo) 
{
	try{
	
	 	if(modo == 0)
		{
 			ivjPETextFieldEstado.setEstado(2);
			ivjPETextFieldEstado.setProtegido(true);
			ivjPETextFieldEstado.setRequerido(false);
		}
		else if(modo == 1)
		{
			ivjPETextFieldEstado.setEstado(4);
			ivjPETextFieldEstado.setProtegido(false);
			ivjPETextFieldEstado.setRequerido(true);
		}
		else //Se desprotege
		{	
			ivjPETextFieldEstado.setEstado(2);
			ivjPETextFieldEstado.setProtegido(false);
			ivjPETextFieldEstado.setRequerido(false);
		}
	}
	catch(Exception e)
	{
		System.out.println("Exception en el m\u00e9todo habilidarEstado() de PEPanelIdePoblacionCP: "+e);
	}	
}
/*
 * Habilita el PETextFieldPoblacion dependiendo del modo
 * modo = 0 (se protege)
 * modo = 1 (se desprotege y es requerido)
 * otro modo (se desprotege)
 */
public void habilidarPoblacion(int modo) 
{
	try{
	
	 	if(modo == 0)
		{
 			ivjPETextFieldPoblacion.setEstado(2);
			ivjPETextFieldPoblacion.setProtegido(true);
			ivjPETextFieldPoblacion.setRequerido(false);
		}
		else if(modo == 1)
		{
			ivjPETextFieldPoblacion.setEstado(4);
			ivjPETextFieldPoblacion.setProtegido(false);
			ivjPETextFieldPoblacion.setRequerido(true);
		}
		else //Se desprotege
		{	
			ivjPETextFieldPoblacion.setEstado(2);
			ivjPETextFieldPoblacion.setProtegido(false);
			ivjPETextFieldPoblacion.setRequerido(false);
		}
	}
	catch(Exception e)
	{
		System.out.println("Exception en el m\u00e9todo habilidarPoblacion() de PEPanelIdePoblacionCP: "+e);
	}	
}
/*
 * Regresa el estado requerido de Codigo Postal
 */
public boolean getRequeridoCP() {
	if(ivjPETextFieldCodPostal.isRequerido()) 
	{
		return true;		
	}	
	else
	{
		return false;		
	}	
}
/*
 * Regresa el estado requerido del campo Estado
 */
public boolean getRequeridoEstado() {
	if(ivjPETextFieldEstado.isRequerido()) 
	{
		return true;		
	}	
	else
	{
		return false;		
	}	
}
/*
 * Regresa el estado requerido de Poblacion
 */
public boolean getRequeridoPoblacion() {
	if(ivjPETextFieldPoblacion.isRequerido()) 
	{
		return true;		
	}	
	else
	{
		return false;		
	}	
}
/*
 * Regresa el estado de ivjPETextFieldCodPostal
 */
public int getEstadoCP()
{
  	return ivjPETextFieldCodPostal.getEstado();
}
/*
 * Regresa el estado de ivjPETextFieldEstado
 */
public int getEstadoEstado()
{
   return ivjPETextFieldEstado.getEstado();
}
/*
 * Regresa el estado de ivjPETextFieldPoblacion
 */
public int getEstadoPoblacion()
{
   return ivjPETextFieldPoblacion.getEstado();
}
}
