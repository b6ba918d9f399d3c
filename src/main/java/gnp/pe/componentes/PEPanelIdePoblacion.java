/*
 * Presents a place-of-origin picker: two radio buttons in an option group choose between a Mexican
 * state and a foreign country, and a single PECodigo lookup field is reconfigured for whichever is
 * chosen. Selection changes arrive through handleChangeSelected, which swaps the field's labels,
 * table and mask and then reapplies the required flag. Value changes from the code field are
 * re-fired to this panel's own listeners, with the panel as source, only while the field is in
 * state 2. Most getters and setters forward to that one code field, which is created lazily and
 * shared by every method.
 */
package gnp.pe.componentes;

import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqOptionGroup;
import gnp.ae.presentacion.AqRadioButton;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedEventMulticaster;
import gnp.ae.presentacion.ValueChangedListener;

import java.awt.LayoutManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;

public class PEPanelIdePoblacion extends JPanel implements ChangeSelectedListener, ValueChangedListener, FocusListener {
	private AqOptionGroup ivjOptionGroupNacionalidad = null;
	private AqRadioButton ivjRadioButtonEsp = null;
	private AqRadioButton ivjRadioButtonExt = null;
	private PECodigo ivjTcCodigoPoblEsp = null;
	private AqLabel ivjLabelPoblEx = null;
	private AqTextField ivjTextFieldPoblEx = null;
	/**
	 * Head of the listener chain built by ValueChangedEventMulticaster; null while no listener is
	 * registered.
	 */
	protected transient ValueChangedListener aValueChangedListener = null;
	/**
	 * Panel-level required flag, kept so it can be pushed to the code field again after a
	 * nationality switch reconfigures it.
	 */
	private boolean requerido = false;
	/**
	 * True only between removeNotify and the next addNotify, while this panel is not registered on
	 * the code field.
	 */
	private boolean codigoDesconectado = false;

public PEPanelIdePoblacion() {
	super();
	initialize();
}

public PEPanelIdePoblacion(LayoutManager layout) {
	super(layout);
}

public PEPanelIdePoblacion(LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}

public PEPanelIdePoblacion(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}
private void actualizarCamposRequeridos(){
	if(!requerido){
		getTcCodigoPoblEsp().setRequerido(false);
	} 
	else{
		getTcCodigoPoblEsp().setRequerido(true);
	}
}

/**
 * Focus listeners go to the code field instead of the panel, so callers hear focus changes of the
 * field itself.
 */
public void addFocusListener(java.awt.event.FocusListener e) {
	getTcCodigoPoblEsp().addFocusListener(e);
}

public void addValueChangedListener(ValueChangedListener newListener) {
	aValueChangedListener = ValueChangedEventMulticaster.add(aValueChangedListener, newListener);
}

public void clear() {
	getTcCodigoPoblEsp().clear();
}

/**
 * Forwards to the multicaster chain, so every registered listener gets the same event; with no
 * listeners it returns at once.
 */
protected void fireHandleValueChanged(ValueChangedEvent e) {
	if (aValueChangedListener == null) {
		return;
	}
	
	aValueChangedListener.handleValueChanged(e);
}
public void  focusGained(FocusEvent event) {
}
public void  focusLost(FocusEvent event) {
}
private static void getBuilderData() {
}

/**
 * Returns the code typed or chosen, whether it is a state or a country code.
 */
public String getCodigoPoblacion() {
	return getTcCodigoPoblEsp().getValue();
}

private AqLabel getLabelPoblEx() {
	if (ivjLabelPoblEx == null) {
		try {
			ivjLabelPoblEx = new AqLabel();
			ivjLabelPoblEx.setName("LabelPoblEx");
			ivjLabelPoblEx.setText("Estado");
			ivjLabelPoblEx.setBounds(359, 102, 125, 21);
			ivjLabelPoblEx.setVisible(false);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjLabelPoblEx;
}

public String getNombrePoblacion() {
	return getTcCodigoPoblEsp().getDescripcion();
}

private AqOptionGroup getOptionGroupNacionalidad() {
	if (ivjOptionGroupNacionalidad == null) {
		try {
			ivjOptionGroupNacionalidad = new AqOptionGroup();
			ivjOptionGroupNacionalidad.setName("OptionGroupNacionalidad");
			ivjOptionGroupNacionalidad.setBounds(2, 1, 90, 48);
			ivjOptionGroupNacionalidad.setOrientation(1);
			ivjOptionGroupNacionalidad.add(getRadioButtonEsp(), getRadioButtonEsp().getName());
			ivjOptionGroupNacionalidad.add(getRadioButtonExt(), getRadioButtonExt().getName());
			ivjOptionGroupNacionalidad.setBorder(null);
			ivjOptionGroupNacionalidad.setShadowThickness(0);
			ivjOptionGroupNacionalidad.validate();
			ivjOptionGroupNacionalidad.repaint();
			ivjOptionGroupNacionalidad.addChangeSelectedListener(this);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjOptionGroupNacionalidad;
}

private AqRadioButton getRadioButtonEsp() {
	if (ivjRadioButtonEsp == null) {
		try {
			ivjRadioButtonEsp = new AqRadioButton();
			ivjRadioButtonEsp.setName("RadioButtonEsp");
			ivjRadioButtonEsp.setBounds(5, 4, 84, 24);
			ivjRadioButtonEsp.setLabel("M\u00e9xico");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjRadioButtonEsp;
}

private AqRadioButton getRadioButtonExt() {
	if (ivjRadioButtonExt == null) {
		try {
			ivjRadioButtonExt = new AqRadioButton();
			ivjRadioButtonExt.setName("RadioButtonExt");
			ivjRadioButtonExt.setBounds(5, 22, 82, 24);
			ivjRadioButtonExt.setLabel("Extranjero");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjRadioButtonExt;
}

/**
 * Created on first use and configured for the state lookup, matching the radio button initialize
 * leaves selected; the same setup is repeated in handleChangeSelected for that case.
 */
private PECodigo getTcCodigoPoblEsp() {
	if (ivjTcCodigoPoblEsp == null) {
		try {
			ivjTcCodigoPoblEsp = new PECodigo();
			ivjTcCodigoPoblEsp.setName("TcCodigoPoblEsp");
			ivjTcCodigoPoblEsp.setEtiquetaCodigo("C\u00f3d. Estado");
			ivjTcCodigoPoblEsp.setBounds(95, 2, 327, 45);
			ivjTcCodigoPoblEsp.setEtiquetaDescripcion("Estado");
			ivjTcCodigoPoblEsp.setAnchoCodigo(92);
			ivjTcCodigoPoblEsp.setTabla("KTCTPRS");
			ivjTcCodigoPoblEsp.setTipoTabla("S");
			ivjTcCodigoPoblEsp.setCampoCodigo("CDPROVIN");
			ivjTcCodigoPoblEsp.setCampoDescripcion("DSPROVIN");
			ivjTcCodigoPoblEsp.setMaximumLength(11);
			// Estado 2 is also the state handleValueChanged requires before it re-fires a change.
			ivjTcCodigoPoblEsp.setEstado(2);
			ivjTcCodigoPoblEsp.setMascara("@@");
			ivjTcCodigoPoblEsp.setCampoTercerCriterio("DSPROVIN");
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjTcCodigoPoblEsp;
}

private AqTextField getTextFieldPoblEx() {
	if (ivjTextFieldPoblEx == null) {
		try {
			ivjTextFieldPoblEx = new AqTextField();
			ivjTextFieldPoblEx.setName("TextFieldPoblEx");
			ivjTextFieldPoblEx.setBounds(15, 101, 330, 25);
			ivjTextFieldPoblEx.setVisible(false);
			ivjTextFieldPoblEx.setMaximumLength(35);
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return ivjTextFieldPoblEx;
}
/**
 * Clearing first keeps a code from one table from staying in the field once it points at the other
 * table.
 */
public void handleChangeSelected(ChangeSelectedEvent event) {
	if ((AqOptionGroup)event.getSource() == this.getOptionGroupNacionalidad()) {
		if(((AqOptionGroup)event.getSource()).getSeleccionado() == this.getRadioButtonEsp()){
			getTcCodigoPoblEsp().clear();
			getTcCodigoPoblEsp().setEtiquetaCodigo("C\u00f3d. Estado");
			getTcCodigoPoblEsp().setEtiquetaDescripcion("Estado");
			getTcCodigoPoblEsp().setTabla("KTCTPRS");
			getTcCodigoPoblEsp().setTipoTabla("S");
			getTcCodigoPoblEsp().setCampoCodigo("CDPROVIN");
			getTcCodigoPoblEsp().setCampoDescripcion("DSPROVIN");
			getTcCodigoPoblEsp().setMascara("@@");
			getTcCodigoPoblEsp().setCampoTercerCriterio("DSPROVIN");
		} else{
			getTcCodigoPoblEsp().clear();
			getTcCodigoPoblEsp().setEtiquetaCodigo("C\u00f3d. Pa\u00eds");
			getTcCodigoPoblEsp().setEtiquetaDescripcion("Pa\u00eds");
			getTcCodigoPoblEsp().setTabla("KTCTPAG");
			getTcCodigoPoblEsp().setTipoTabla("G");
			getTcCodigoPoblEsp().setCampoCodigo("");
			getTcCodigoPoblEsp().setCampoDescripcion("");
			getTcCodigoPoblEsp().setMascara("UUU");
			getTcCodigoPoblEsp().setCampoTercerCriterio("");
		}
			// Runs after either branch so the field's required setting still matches the panel
			// flag once the table has changed.
			actualizarCamposRequeridos();
	}
		
}

/**
 * Prints the stack trace and goes on; a lazy getter whose setup failed then returns whatever was
 * assigned before the failure, possibly null.
 */
private void handleException(Throwable exception) {

	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}
public void handleValueChanged(ValueChangedEvent event) {
	try {
		// Reacts only to the code field and only in state 2; the new event carries this panel as
		// its source, so listeners never see the inner field.
		if(event.getSource()==getTcCodigoPoblEsp() && getTcCodigoPoblEsp().getEstado()==2){
			fireHandleValueChanged(new ValueChangedEvent(this));
		}
	} catch (Exception exc) {
		System.out.println("Exception en gnp.pe.componentes.PEPanelIdePoblacion.handleValueChanged(): " + event);
	}

}
private void initialize() {
	try {
		setName("PEPanelIdePoblacion");
		// Null layout, so every child is placed by the fixed bounds set in its getter.
		setLayout(null);
		setSize(426, 50);

		add(getRadioButtonEsp(), getRadioButtonEsp().getName());
 		add(getRadioButtonExt(), getRadioButtonExt().getName());
		add(getOptionGroupNacionalidad(), getOptionGroupNacionalidad().getName());
		add(getTcCodigoPoblEsp(), getTcCodigoPoblEsp().getName());
	} catch (Throwable e) {
		handleException(e);
	}
	// Outside the try block, so the panel still listens to the code field even if adding a child
	// fails.
	getTcCodigoPoblEsp().addValueChangedListener(this);
}

public boolean isMexico() {
	// True when the México radio button reports state 1.
	return (getRadioButtonEsp().getState() == 1);
}

public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PEPanelIdePoblacion mainPanel = new PEPanelIdePoblacion();
		frame.getContentPane().add("Center", mainPanel);
		frame.setSize(mainPanel.getSize());
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}

public void removeValueChangedListener(ValueChangedListener oldListener) {
	aValueChangedListener = ValueChangedEventMulticaster.remove(aValueChangedListener, oldListener);
}
public void setEstado(int est) {
	getTcCodigoPoblEsp().setEstado(est);
}
public void setEstadoCURP(boolean estadoCURP) {
	getTcCodigoPoblEsp().setEstadoCURP(estadoCURP);
}

/**
 * The length of the code picks the button: "09" has two characters, the width of the "@@" mask,
 * and selects México, while "USA" selects Extranjero. With a null name only the code is set;
 * otherwise code and name are set together. A null code throws inside the try and is only printed.
 */
public void setPoblacion(String codigo, String nombre) {
	try{
		if(codigo.length()==2) getOptionGroupNacionalidad().setCurrent(getRadioButtonEsp());
		else getOptionGroupNacionalidad().setCurrent(getRadioButtonExt());
		if (nombre == null){
			getTcCodigoPoblEsp().setCodigo(codigo);
		}else{
			getTcCodigoPoblEsp().setValue(codigo, nombre);
		}
	}
	catch(Exception exc){
		System.out.println("Exception en el método setPoblacion() de PEPanelIdePoblacion: " + exc);
	}
}
/**
 * Protecting the panel also disables both radio buttons, so the nationality cannot change while
 * the code field is locked.
 */
public void setProtegido(boolean isProtegido) {
	getTcCodigoPoblEsp().setProtegido(isProtegido);
	getRadioButtonEsp().setEnabled(!isProtegido);
	getRadioButtonExt().setEnabled(!isProtegido);
}
public void setRequerido(boolean valor){
	requerido = valor;
	actualizarCamposRequeridos();
}
public int getEstado() {
	return this.getTcCodigoPoblEsp().getEstado();
}
/**
 * Stops this panel from receiving the code field's value changes once it is removed, until it is
 * added again.
 */
public void removeNotify() {
	super.removeNotify();
	
	getTcCodigoPoblEsp().removeValueChangedListener(PEPanelIdePoblacion.this);
	codigoDesconectado = true;
}

/**
 * Re-registers only when removeNotify detached the listener, so the registration made in
 * initialize is not duplicated on the first addNotify.
 */
public void addNotify() {
	super.addNotify();
	if (codigoDesconectado) {
		getTcCodigoPoblEsp().addValueChangedListener(PEPanelIdePoblacion.this);
		codigoDesconectado = false;
	}
}
}
