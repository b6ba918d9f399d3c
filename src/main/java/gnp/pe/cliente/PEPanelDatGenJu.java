/*
 * A Swing form for a company's general data: constitution date, RFC, nationality codes, an
 * activity code, notary and registry fields, two mutually exclusive check boxes, and three combos
 * for language and two more catalog codes. Each child component is built lazily by its getter and
 * placed at fixed coordinates. setDatosGenerales loads a Kpelvdg1 into the fields and keeps it as
 * the snapshot behind restaurarDatos and compararDatosCriticos, while getDatosGenerales reads the
 * fields back into a new Kpelimpe. The panel listens to its own components: focus, key and
 * value-change events run the date and RFC checks, set each field's state, mark the data as
 * changed and may enable the accept button of an enclosing PEPanelAltaMttoPersonas.
 * fieldModoOperacion decides which fields are protected.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqCheckBox;
import gnp.ae.presentacion.AqFecha;
import gnp.ae.presentacion.AqIntTextField;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqObjControlPanel;
import gnp.ae.presentacion.AqOptionGroup;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kpergdsc;
import gnp.pe.ModeloDatos.Kpergidf;
import gnp.pe.ModeloDatos.Kpergidm;
import gnp.pe.ModeloDatos.Kpergidp;
import gnp.pe.componentes.PECodigo;
import gnp.pe.componentes.PECodigoCatalogos;
import gnp.pe.comun.PECatalogoModeloTablas;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelimpe;
import gnp.pe.servidor.Kpelvdg1;
import gnp.tablas.TCodigoKPETCNG;
import gnp.tablas.TCodigoKPETDHG;
import gnp.tablas.TCodigoKPETEPG;
import gnp.tablas.TCodigoKPETTSG;
import gnp.tablas.TCodigoKTCTIDG;
import gnp.tc.componentes.TcCodigo;

import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class PEPanelDatGenJu extends JPanel implements ValueChangedListener, FocusListener, KeyListener {
	private AqLabel ivjAqLabelCHoja = null;
	private AqLabel ivjAqLabelCICEA = null;
	private AqLabel ivjAqLabelEP = null;
	private AqLabel ivjAqLabelFC = null;
	private AqLabel ivjAqLabelFCons = null;
	private AqLabel ivjAqLabelFIns = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxEP = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxFC = null;
	private JPanel ivjJPanelDatFisc = null;
	private JPanel ivjJPanelDatosPersonJ = null;
	private JPanel ivjJPanelRM = null;
	private AqIntTextField ivjAqIntTextFieldCHoja = null;
	private AqTextField ivjAqTextFieldLetraICEA = null;
	/**
	 * Current mode. Starts as '0' and initialize switches it to 'M'. In setModoOperacion, 'A' and
	 * 'M' unprotect the editable fields and 'C' protects them; setDatosGenerales keeps a snapshot
	 * only in 'M' and skips validation in 'C'.
	 */
	private char fieldModoOperacion = '0';
	private AqLabel ivjAqLabelIdioma = null;
	private AqLabel ivjAqLabelDegHacAs = null;
	private AqLabel ivjAqLabelEpLicFis = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxDHA = null;
	private AqCheckBox ivjAqCheckBoxLR = null;
	private AqCheckBox ivjAqCheckBoxPR = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxIdioma = null;
	private PECodigo ivjTcCodigoNacPers = null;
	private PECodigo ivjTcCodigoNacRes = null;
	private AqOptionGroup ivjAqOptionGroupFiscales = null;
	private AqOptionGroup ivjAqOptionGroupPersonales = null;
	private AqOptionGroup ivjAqOptionGroupRM = null;
	private AqFecha ivjAqFechaCons = null;
	private AqFecha ivjAqFechaInsRM = null;
	/**
	 * Snapshot of the data last loaded in mode 'M'. restaurarDatos reloads it and
	 * compararDatosCriticos compares against it. Until setDatosGenerales runs in 'M' it holds a
	 * freshly constructed Kpelvdg1.
	 */
	private Kpelvdg1 estrIni = new Kpelvdg1();
	private TcCodigo ivjTcCodigoProvRM = null;
	private AqTextField ivjAqTextFieldELF = null;
	private PECodigoCatalogos ivjCodigoCNAE = null;
	/**
	 * Set to true by every value-change event and cleared after initialize and after each
	 * setDatosGenerales, so perdidaDatos reports only edits made after the last load.
	 */
	private boolean cambio = false;
	/**
	 * Public and read or written only through getPaisCEE and setPaisCEE; nothing else here
	 * consults it.
	 */
	public String paisCEE;
	private AqTextField ivjAqTextFieldCodICEA = null;
	/**
	 * Exposed through getMaskCodICEA and setMaskCodICEA. It is not applied to any field here.
	 */
	private String MaskCodICEA = "@@@";
	/**
	 * Exposed through getMaskLetraICEA and setMaskLetraICEA, in the same way as the mask above.
	 */
	private String MaskLetraICEA = "U";
	private String MaskNumeroNotaria = "@@@@@@@@@@";
	private String MaskNumeroActaConstitutiva = "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@";
	private AqLabel ivjAqLabelNombreNotaria = null;
	private AqLabel ivjAqLabelNumeroActaConstitutiva = null;
	private AqLabel ivjAqLabelNumeroNotaria = null;
	private AqLabel ivjAqLabelTipoSociedad = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxTipoSociedad = null;
	private AqTextField ivjAqTextFieldNombreNotaria = null;
	private AqTextField ivjAqTextFieldNumeroActaConstitutiva = null;
	private AqTextField ivjAqTextFieldNumeroNotaria = null;
	private AqLabel ivjAqLabelRFC = null;
	private AqTextField ivjAqTextFieldRFC = null;
	/**
	 * Applied to the RFC field in initialize, together with the upper-case policy.
	 */
	private String MaskMMRFC = "***@@@@@@\\-^^^"; 
	private boolean protRFC = false;
	private AqCheckBox ivjAqCheckBoxRecienteConstitucion = null;
	private AqCheckBox ivjAqCheckBoxRegimenSimplificado = null;
	/**
	 * Last component that gained focus, as recorded by focusGained. dameComponente hands it out
	 * once and then clears it.
	 */
	private Object CPComSelected = null;
	private JPanel ivjJPanelFconstRfc = null;
/**
 * Only this constructor calls initialize, so only it builds and lays out the child components that
 * the other methods rely on.
 */
public PEPanelDatGenJu() {
	super();
	initialize();
}
/**
 * Does not call initialize. Most methods here use fields that initialize fills in, such as the
 * NacRes code component written to directly there and the listener wiring.
 */
public PEPanelDatGenJu(LayoutManager layout) {
	super(layout);
}
public PEPanelDatGenJu(LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
public PEPanelDatGenJu(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}

/**
* Activar botón aceptar.
*/
 public void activarAceptar() {
	 // Starts by assuming every field is complete and drops that assumption on the first text
	 // field, date or code component whose state is not 2. Only direct children of the personal
	 // panel and the registry panel are scanned, so components nested in JPanelFconstRfc, and
	 // labels, combos and check boxes, play no part here.
	 try {
		 int flgVacio = 1;
		 for (int i=0; i < getJPanelDatosPersonJ().getComponentCount(); i++) {
			 if ((getJPanelDatosPersonJ().getComponent(i) instanceof AqTextField) &&
				 (((AqTextField)getJPanelDatosPersonJ().getComponent(i)).getEstado() != 2)) flgVacio = 0;
			 if ((getJPanelDatosPersonJ().getComponent(i) instanceof AqFecha) &&
				 (((AqFecha)getJPanelDatosPersonJ().getComponent(i)).getEstado() != 2)) flgVacio = 0;
			 if ((getJPanelDatosPersonJ().getComponent(i) instanceof PECodigo) &&
				 (((PECodigo)getJPanelDatosPersonJ().getComponent(i)).getEstado() != 2)) flgVacio = 0;
		 }
		 for (int i=0; i < getJPanelRM().getComponentCount(); i++) {
			 if ((getJPanelRM().getComponent(i) instanceof AqTextField) &&
				 (((AqTextField)getJPanelRM().getComponent(i)).getEstado() != 2)) flgVacio = 0;
			 if ((getJPanelRM().getComponent(i) instanceof AqFecha) &&
				 (((AqFecha)getJPanelRM().getComponent(i)).getEstado() != 2)) flgVacio = 0;
			 if ((getJPanelRM().getComponent(i) instanceof PECodigo) &&
				 (((PECodigo)getJPanelRM().getComponent(i)).getEstado() != 2)) flgVacio = 0;
		 }
		 // This step only ever enables the button; when a field is incomplete the method leaves
		 // the button as it is.
		 if (flgVacio != 0) {			// Todos los campos correctos --> botón ACEPTAR activado
			// The accept button belongs to the PEPanelAltaMttoPersonas found exactly three parents
			// up. If the panel is mounted any other way, nothing is enabled.
			if ((this.getParent() != null) && (this.getParent().getParent() != null) &&
				(this.getParent().getParent().getParent() != null) &&
				(this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas))
				 ((PEPanelAltaMttoPersonas)this.getParent().getParent().getParent()).setHabilitarBotonAceptar();
		 }
	 }
	 catch (Exception ex) {
		 // Any exception, for example from a component built as null, is only printed, and the
		 // button stays as it was.
		 System.out.println("Exception en gnp.pe.cliente.PEPanelDatGenJu.activarAceptar(): "+ex);
	 }
}
/**
* Comparar datos claves de Personas Jurídicas
*/
public boolean compararDatosCriticos() {
	// Returns true only when PEUtilidades.esCritico marks the constitution date column as critical
	// and the snapshot's date differs from the date field's integer value. For example, a snapshot
	// value of 5 against a field value of 6 gives true; equal values, or a column that is not
	// critical, give false.
	boolean flag = false;
	if (PEUtilidades.esCritico("KPEM08T", "FENACCON") &&
		estrIni.getEstiddap().getFenaccon() != getAqFechaCons().getValueAsInt()) flag = true;
	return flag;
}
/**
* Registra el panel como oyente de cambios de valor de sus componentes.
*/
private void crearObjetoControl() {
	try {
		// Wraps only the panel's top-level components (the two sub-panels, the three combos and
		// their labels). Value changes it reports arrive at handleValueChanged. It is called once
		// from initialize, after all components have been added.
		AqObjControlPanel aqcon0 = new AqObjControlPanel(getComponents());
		aqcon0.addValueChangedListener(this);
	}
	catch (Exception ex) {
		System.out.println("Exception en el método crearObjetoControl() del PEPanelDatGenJu: "+ex);
	}
}
/**
 * Returns the last focused component and clears the stored reference, so a second call returns
 * null until another component gains focus.
 */
public Object dameComponente(){
	Object comp = getCPComSelected();
	setCPComSelected(null);
	return comp;
}
/**
* Protección de parámetros Fiscales modo alta/mtto.
*/
private void fiscalesModoAltaMtto() {
	getAqTextFieldELF().setProtegido(false);
	getAqSimpleComboBoxDHA().setProtegida(false);
}
/**
* Protección de parámetros Fiscales modo consulta.
*/
private void fiscalesModoConsulta() {
	getAqTextFieldELF().setProtegido(true);
	getAqSimpleComboBoxDHA().setProtegida(true);
}
public void focusGained(FocusEvent focusEvent) {
	// Fires only for components that registered this panel as a focus listener in their getters or
	// in initialize.
	setCPComSelected(focusEvent.getComponent());
}
/**
* Usuario abandona un campo.
*/
public void focusLost(FocusEvent focusEvent) {
	// Runs the date and RFC validation on every focus loss of any registered component, including
	// the combos and code components, before the field-specific checks below.
	validaciones();
	// The notary-name check runs only when there is non-empty text after
	// PEUtilidades.quitaBlancos. Null or blank text leaves the field's state untouched.
	if (focusEvent.getSource() == getAqTextFieldNombreNotaria()) {
		String sTmp = "";
		if (getAqTextFieldNombreNotaria().getValueText() != null) {
			sTmp = PEUtilidades.quitaBlancos(getAqTextFieldNombreNotaria().getValueText());
			if ((sTmp != null) && (sTmp.compareTo("") != 0)) {
				// Writes the processed text back into the field so that what is shown matches what
				// was checked.
				getAqTextFieldNombreNotaria().setValue(sTmp);
				// The two PEUtilidades checks run in order, and the first one that matches sets
				// state 3 and posts its catalog message to the frame's bottom panel. Only text
				// that passes both gets state 2, which activarAceptar counts as complete.
				if (PEUtilidades.hayNumCad2(sTmp)) {
					getAqTextFieldNombreNotaria().setEstado(3);
					AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje()); 
				}
				else if (PEUtilidades.letrasContiguas(sTmp,4)) {
					 getAqTextFieldNombreNotaria().setEstado(3);
					 AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje()); 
				}
				else getAqTextFieldNombreNotaria().setEstado(2);
			}
		}
	}
	// Same sequence as the notary name, with the same two checks and messages, applied to the
	// constitutive act number.
	if (focusEvent.getSource() == getAqTextFieldNumeroActaConstitutiva()) {
		String sTmp = "";
		if (getAqTextFieldNumeroActaConstitutiva().getValueText() != null) {
			sTmp = PEUtilidades.quitaBlancos(getAqTextFieldNumeroActaConstitutiva().getValueText());
			if ((sTmp != null) && (sTmp.compareTo("") != 0)) {
				getAqTextFieldNumeroActaConstitutiva().setValue(sTmp);
				if (PEUtilidades.hayNumCad2(sTmp)) {
				   getAqTextFieldNumeroActaConstitutiva().setEstado(3);
				   AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje()); 
				}
				else if (PEUtilidades.letrasContiguas(sTmp,4)) {
					 getAqTextFieldNumeroActaConstitutiva().setEstado(3);
					 AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje()); 
				}
				else getAqTextFieldNumeroActaConstitutiva().setEstado(2);
			}
		}
	}																			  
}
/**
 * Each getter builds its component on the first call and caches it in its ivj field. Because
 * handleException ignores errors, a failure during construction can leave the field null or half
 * configured, and the next call will try to build it again.
 */
private AqCheckBox getAqCheckBoxLR() {
	if (ivjAqCheckBoxLR == null) {
		try {
			ivjAqCheckBoxLR = new gnp.ae.presentacion.AqCheckBox();
			ivjAqCheckBoxLR.setName("AqCheckBoxLR");
			ivjAqCheckBoxLR.setBounds(590,437,155,21);
			ivjAqCheckBoxLR.setVisible(false);
			ivjAqCheckBoxLR.setLabel("Incluido en lista Robinson");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqCheckBoxLR;
}
private AqCheckBox getAqCheckBoxPR() {
	if (ivjAqCheckBoxPR == null) {
		try {
			ivjAqCheckBoxPR = new gnp.ae.presentacion.AqCheckBox();
			ivjAqCheckBoxPR.setName("AqCheckBoxPR");
			ivjAqCheckBoxPR.setBounds(592,405,155,21);
			ivjAqCheckBoxPR.setVisible(false);
			ivjAqCheckBoxPR.setLabel("Persona restringida");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqCheckBoxPR;
}
/**
 * Obtener el checkbox de Reciente Constitución.
 * 
 */
private AqCheckBox getAqCheckBoxRecienteConstitucion() {
	// Placed by location only, with no explicit size. It is one of the two check boxes that
	// handleValueChanged keeps mutually exclusive.
	if (ivjAqCheckBoxRecienteConstitucion == null) {
		try {
			ivjAqCheckBoxRecienteConstitucion = new gnp.ae.presentacion.AqCheckBox();
			ivjAqCheckBoxRecienteConstitucion.setName("AqCheckBoxRecienteConstitucion");
			ivjAqCheckBoxRecienteConstitucion.setLocation(160, 100);
			ivjAqCheckBoxRecienteConstitucion.setLabel("Reciente Constitución");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqCheckBoxRecienteConstitucion;
}
/**
 * Obtener el checkbox de Régimen Simplificado.
 * 
 */
private AqCheckBox getAqCheckBoxRegimenSimplificado() {
	if (ivjAqCheckBoxRegimenSimplificado == null) {
		try {
			ivjAqCheckBoxRegimenSimplificado = new gnp.ae.presentacion.AqCheckBox();
			ivjAqCheckBoxRegimenSimplificado.setName("AqCheckBoxRegimenSimplificado");
			ivjAqCheckBoxRegimenSimplificado.setLocation(300, 100);
			ivjAqCheckBoxRegimenSimplificado.setLabel("Régimen Simplificado");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqCheckBoxRegimenSimplificado;
}
/**
 * The panel registers as focus and key listener so that focusLost validates the date and
 * keyReleased re-checks it when Enter is pressed.
 */
private AqFecha getAqFechaCons() {
	if (ivjAqFechaCons == null) {
		try {
			ivjAqFechaCons = new gnp.ae.presentacion.AqFecha();
			ivjAqFechaCons.setName("AqFechaCons");
			ivjAqFechaCons.setBounds(1,20,85,25);
			ivjAqFechaCons.addFocusListener(this);
			ivjAqFechaCons.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqFechaCons;
}
private AqFecha getAqFechaInsRM() {
	if (ivjAqFechaInsRM == null) {
		try {
			ivjAqFechaInsRM = new gnp.ae.presentacion.AqFecha();
			ivjAqFechaInsRM.setName("AqFechaInsRM");
			ivjAqFechaInsRM.setBounds(364,520,85,25);
			ivjAqFechaInsRM.setVisible(false);
			ivjAqFechaInsRM.addFocusListener(this);
			ivjAqFechaInsRM.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqFechaInsRM;
}
/**
* Return the AqIntTextFieldCHoja property value.
* @return gnp.ae.presentacion.AqIntTextField
*/
private AqIntTextField getAqIntTextFieldCHoja() {
	if (ivjAqIntTextFieldCHoja == null) {
		try {
			ivjAqIntTextFieldCHoja = new gnp.ae.presentacion.AqIntTextField();
			ivjAqIntTextFieldCHoja.setName("AqIntTextFieldCHoja");
			ivjAqIntTextFieldCHoja.setBounds(452,520,89,25);
			ivjAqIntTextFieldCHoja.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqIntTextFieldCHoja;
}
private AqLabel getAqLabelCHoja() {
	if (ivjAqLabelCHoja == null) {
		try {
			ivjAqLabelCHoja = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelCHoja.setName("AqLabelCHoja");
			ivjAqLabelCHoja.setText("Código hoja");
			ivjAqLabelCHoja.setBounds(550,472,71,21);
			ivjAqLabelCHoja.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelCHoja;
}
private AqLabel getAqLabelCICEA() {
	if (ivjAqLabelCICEA == null) {
		try {
			ivjAqLabelCICEA = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelCICEA.setName("AqLabelCICEA");
			ivjAqLabelCICEA.setText("Cód. ICEA");
			ivjAqLabelCICEA.setBounds(400,424,66,21);
			ivjAqLabelCICEA.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelCICEA;
}
/**
* Return the AqLabelDegHacAs property value.
* @return gnp.ae.presentacion.AqLabel
*/
private AqLabel getAqLabelDegHacAs() {
	if (ivjAqLabelDegHacAs == null) {
		try {
			ivjAqLabelDegHacAs = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelDegHacAs.setName("AqLabelDegHacAs");
			ivjAqLabelDegHacAs.setText("Delegación Hacienda asociada");
			ivjAqLabelDegHacAs.setBounds(148,20,164,21);
			ivjAqLabelDegHacAs.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelDegHacAs;
}
private AqLabel getAqLabelEP() {
	if (ivjAqLabelEP == null) {
		try {
			ivjAqLabelEP = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelEP.setName("AqLabelEP");
			ivjAqLabelEP.setText("Rol principal con Aseguradora Ejemplo");
			ivjAqLabelEP.setBounds(635,80,125,21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelEP;
}
/**
* Return the AqLabelEpLicFis property value.
* @return gnp.ae.presentacion.AqLabel
*/
private AqLabel getAqLabelEpLicFis() {
	if (ivjAqLabelEpLicFis == null) {
		try {
			ivjAqLabelEpLicFis = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelEpLicFis.setName("AqLabelEpLicFis");
			ivjAqLabelEpLicFis.setText("Epígrafe licencia fiscal");
			ivjAqLabelEpLicFis.setBounds(16,20,125,21);
			ivjAqLabelEpLicFis.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelEpLicFis;
}
private AqLabel getAqLabelFC() {
	if (ivjAqLabelFC == null) {
		try {
			ivjAqLabelFC = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelFC.setName("AqLabelFC");
			ivjAqLabelFC.setText("¿Comó se enteró de Aseguradora Ejemplo?");
			ivjAqLabelFC.setBounds(635,0,130,21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFC;
}
private AqLabel getAqLabelFCons() {
	if (ivjAqLabelFCons == null) {
		try {
			ivjAqLabelFCons = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelFCons.setName("AqLabelFCons");
			ivjAqLabelFCons.setText("F. constitución");
			ivjAqLabelFCons.setBounds(5,3,86,21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFCons;
}
private AqLabel getAqLabelFIns() {
	if (ivjAqLabelFIns == null) {
		try {
			ivjAqLabelFIns = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelFIns.setName("AqLabelFIns");
			ivjAqLabelFIns.setText("F. inscripción");
			ivjAqLabelFIns.setBounds(462,469,82,21);
			ivjAqLabelFIns.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFIns;
}
/**
* Return the AqLabelIdioma property value.
* @return gnp.ae.presentacion.AqLabel
*/
private AqLabel getAqLabelIdioma() {
	if (ivjAqLabelIdioma == null) {
		try {
			ivjAqLabelIdioma = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelIdioma.setName("AqLabelIdioma");
			ivjAqLabelIdioma.setText("Idioma");
			ivjAqLabelIdioma.setBounds(635,40,91,21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelIdioma;
}
private AqLabel getAqLabelNombreNotaria() {
	if (ivjAqLabelNombreNotaria == null) {
		try {
			ivjAqLabelNombreNotaria = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelNombreNotaria.setName("AqLabelNombreNotaria");
			ivjAqLabelNombreNotaria.setText("Nombre Notaría");
			ivjAqLabelNombreNotaria.setBounds(162,31,125,21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelNombreNotaria;
}
private AqLabel getAqLabelNumeroActaConstitutiva() {
	if (ivjAqLabelNumeroActaConstitutiva == null) {
		try {
			ivjAqLabelNumeroActaConstitutiva = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelNumeroActaConstitutiva.setName("AqLabelNumeroActaConstitutiva");
			ivjAqLabelNumeroActaConstitutiva.setText("Núm acta constitutiva");
			ivjAqLabelNumeroActaConstitutiva.setBounds(425,31,125,21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelNumeroActaConstitutiva;
}
private AqLabel getAqLabelNumeroNotaria() {
	if (ivjAqLabelNumeroNotaria == null) {
		try {
			ivjAqLabelNumeroNotaria = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelNumeroNotaria.setName("AqLabelNumeroNotaria");
			ivjAqLabelNumeroNotaria.setText("Numero Notaría");
			ivjAqLabelNumeroNotaria.setBounds(18,31,125,21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelNumeroNotaria;
}
private AqLabel getAqLabelRFC() {
	if (ivjAqLabelRFC == null) {
		try {
			ivjAqLabelRFC = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelRFC.setName("AqLabelRFC");
			ivjAqLabelRFC.setText("RFC");
			ivjAqLabelRFC.setBounds(112,3,45,21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelRFC;
}
private AqLabel getAqLabelTipoSociedad() {
	if (ivjAqLabelTipoSociedad == null) {
		try {
			ivjAqLabelTipoSociedad = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelTipoSociedad.setName("AqLabelTipoSociedad");
			ivjAqLabelTipoSociedad.setText("Tipo sociedad");
			ivjAqLabelTipoSociedad.setBounds(21,84,125,21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelTipoSociedad;
}
/**
* Return the AqOptionGroupFiscales property value.
* @return gnp.ae.presentacion.AqOptionGroup
*/
private AqOptionGroup getAqOptionGroupFiscales() {
	if (ivjAqOptionGroupFiscales == null) {
		try {
			ivjAqOptionGroupFiscales = new gnp.ae.presentacion.AqOptionGroup();
			ivjAqOptionGroupFiscales.setName("AqOptionGroupFiscales");
			ivjAqOptionGroupFiscales.setBounds(6,8,315,62);
			ivjAqOptionGroupFiscales.setVisible(false);
			ivjAqOptionGroupFiscales.setTitle("Fiscales");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqOptionGroupFiscales;
}
private AqOptionGroup getAqOptionGroupPersonales() {
	if (ivjAqOptionGroupPersonales == null) {
		try {
			ivjAqOptionGroupPersonales = new gnp.ae.presentacion.AqOptionGroup();
			ivjAqOptionGroupPersonales.setName("AqOptionGroupPersonales");
			ivjAqOptionGroupPersonales.setBounds(7,4,600,108);
			ivjAqOptionGroupPersonales.setTitle("Personales");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqOptionGroupPersonales;
}
private AqOptionGroup getAqOptionGroupRM() {
	if (ivjAqOptionGroupRM == null) {
		try {
			ivjAqOptionGroupRM = new gnp.ae.presentacion.AqOptionGroup();
			ivjAqOptionGroupRM.setName("AqOptionGroupRM");
			ivjAqOptionGroupRM.setBounds(7,5,600,155);
			ivjAqOptionGroupRM.setTitle("Registro mercantil");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqOptionGroupRM;
}
private AqSimpleComboBox getAqSimpleComboBoxDHA() {
	if (ivjAqSimpleComboBoxDHA == null) {
		try {
			ivjAqSimpleComboBoxDHA = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxDHA.setName("AqSimpleComboBoxDHA");
			ivjAqSimpleComboBoxDHA.setBounds(147,38,161,21);
			// Items come from the TCodigoKPETDHG table. añadirItemTodos adds an extra entry on top
			// of those items.
			ivjAqSimpleComboBoxDHA.setTablaDatos(new TCodigoKPETDHG());
			ivjAqSimpleComboBoxDHA.añadirItemTodos();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxDHA;
}
/**
* Return the AqSimpleComboBoxEP property value.
* @return gnp.ae.presentacion.AqSimpleComboBox
*/
private AqSimpleComboBox getAqSimpleComboBoxEP() {
	if (ivjAqSimpleComboBoxEP == null) {
		try {
			ivjAqSimpleComboBoxEP = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxEP.setName("AqSimpleComboBoxEP");
			ivjAqSimpleComboBoxEP.setBounds(634,98,120,21);
			ivjAqSimpleComboBoxEP.setTablaDatos(new TCodigoKPETEPG());
			ivjAqSimpleComboBoxEP.añadirItemTodos();
			ivjAqSimpleComboBoxEP.addFocusListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxEP;
}
/**
* Return the AqSimpleComboBoxFC property value.
* @return gnp.ae.presentacion.AqSimpleComboBox
*/
private AqSimpleComboBox getAqSimpleComboBoxFC() {
	if (ivjAqSimpleComboBoxFC == null) {
		try {
			ivjAqSimpleComboBoxFC = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxFC.setName("AqSimpleComboBoxFC");
			ivjAqSimpleComboBoxFC.setBounds(634,18,120,21);
			ivjAqSimpleComboBoxFC.setTablaDatos(new TCodigoKPETCNG());
			ivjAqSimpleComboBoxFC.añadirItemTodos();
			ivjAqSimpleComboBoxFC.addFocusListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxFC;
}
/**
* Return the AqSimpleComboBoxIdioma property value.
* @return gnp.ae.presentacion.AqSimpleComboBox
*/
private AqSimpleComboBox getAqSimpleComboBoxIdioma() {
	if (ivjAqSimpleComboBoxIdioma == null) {
		try {
			ivjAqSimpleComboBoxIdioma = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxIdioma.setName("AqSimpleComboBoxIdioma");
			ivjAqSimpleComboBoxIdioma.setBounds(634,58,120,21);
			ivjAqSimpleComboBoxIdioma.setTablaDatos(new TCodigoKTCTIDG());
			ivjAqSimpleComboBoxIdioma.addFocusListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxIdioma;
}
private AqSimpleComboBox getAqSimpleComboBoxTipoSociedad() {
	if (ivjAqSimpleComboBoxTipoSociedad == null) {
		try {
			ivjAqSimpleComboBoxTipoSociedad = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxTipoSociedad.setName("AqSimpleComboBoxTipoSociedad");
			ivjAqSimpleComboBoxTipoSociedad.setBounds(19,104,125,21);
			ivjAqSimpleComboBoxTipoSociedad.setTablaDatos(new TCodigoKPETTSG());
			// Registered for focus only, so leaving this combo runs validaciones through
			// focusLost.
			ivjAqSimpleComboBoxTipoSociedad.addFocusListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxTipoSociedad;
}
/**
* Return the AqTextFieldCodICEA property value.
* @return gnp.ae.presentacion.AqTextField
*/
private AqTextField getAqTextFieldCodICEA() {
	if (ivjAqTextFieldCodICEA == null) {
		try {
			ivjAqTextFieldCodICEA = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldCodICEA.setName("AqTextFieldCodICEA");
			ivjAqTextFieldCodICEA.setBounds(361,473,34,25);
			ivjAqTextFieldCodICEA.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldCodICEA;
}
/**
* Return the AqTextFieldELF property value.
* @return gnp.ae.presentacion.AqTextField
*/
private AqTextField getAqTextFieldELF() {
	if (ivjAqTextFieldELF == null) {
		try {
			ivjAqTextFieldELF = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldELF.setName("AqTextFieldELF");
			ivjAqTextFieldELF.setBounds(13,36,129,25);
			ivjAqTextFieldELF.setVisible(false);
			// Input is limited to 3 characters.
			ivjAqTextFieldELF.setMaximumLength(3);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldELF;
}
/**
* Return the AqTextFieldLetraICEA property value.
* @return gnp.ae.presentacion.AqTextField
*/
private AqTextField getAqTextFieldLetraICEA() {
	if (ivjAqTextFieldLetraICEA == null) {
		try {
			ivjAqTextFieldLetraICEA = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldLetraICEA.setName("AqTextFieldLetraICEA");
			ivjAqTextFieldLetraICEA.setBounds(359,438,21,25);
			ivjAqTextFieldLetraICEA.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldLetraICEA;
}
/**
 * Obtener el textfield del Nombre Notaria.
 * 
 */
private AqTextField getAqTextFieldNombreNotaria() {
	if (ivjAqTextFieldNombreNotaria == null) {
		try {
			ivjAqTextFieldNombreNotaria = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldNombreNotaria.setName("AqTextFieldNombreNotaria");
			ivjAqTextFieldNombreNotaria.setBounds(159,48,245,25);
			ivjAqTextFieldNombreNotaria.addFocusListener(this);
			// Upper-case policy on the field itself. The key listener also strips accents from
			// each typed character in keyTyped.
			ivjAqTextFieldNombreNotaria.setCasePolicy("UPPERCASE");
			ivjAqTextFieldNombreNotaria.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldNombreNotaria;
}
/**
 * Obtener el textField de Núm. Acta Constitutiva.
 * 
 */
private AqTextField getAqTextFieldNumeroActaConstitutiva() {
	if (ivjAqTextFieldNumeroActaConstitutiva == null) {
		try {
			ivjAqTextFieldNumeroActaConstitutiva = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldNumeroActaConstitutiva.setName("AqTextFieldNumeroActaConstitutiva");
			ivjAqTextFieldNumeroActaConstitutiva.setBounds(424,48,125,25);
			ivjAqTextFieldNumeroActaConstitutiva.addFocusListener(this);
			ivjAqTextFieldNumeroActaConstitutiva.setCasePolicy("UPPERCASE");
			// Same configuration as the notary name: upper case through the case policy, accent
			// removal through keyTyped.
			ivjAqTextFieldNumeroActaConstitutiva.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldNumeroActaConstitutiva;
}
/**
 * Obtener el textField del número de Notaria.
 * 
 */
private AqTextField getAqTextFieldNumeroNotaria() {
	if (ivjAqTextFieldNumeroNotaria == null) {
		try {
			ivjAqTextFieldNumeroNotaria = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldNumeroNotaria.setName("AqTextFieldNumeroNotaria");
			ivjAqTextFieldNumeroNotaria.setBounds(16,49,125,25);
			// This field has no case policy. keyTyped converts its characters to upper case before
			// removing accents.
			ivjAqTextFieldNumeroNotaria.addKeyListener(this);
			ivjAqTextFieldNumeroNotaria.addFocusListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldNumeroNotaria;
}
/**
 * Obtener el TextField del campo RFC.
 * 
 */
private AqTextField getAqTextFieldRFC() {
	if (ivjAqTextFieldRFC == null) {
		try {
			ivjAqTextFieldRFC = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldRFC.setName("AqTextFieldRFC");
			ivjAqTextFieldRFC.setBounds(108,20,126,25);
			// initialize adds the mask, the upper-case policy and a second focus-listener
			// registration to this field.
			ivjAqTextFieldRFC.addFocusListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldRFC;
}
/**
* Return the CodigoCNAE property value.
* @return gnp.pe.componentes.PECodigoCatalogos
*/
private PECodigoCatalogos getCodigoCNAE() {
	if (ivjCodigoCNAE == null) {
		try {
			ivjCodigoCNAE = new gnp.pe.componentes.PECodigoCatalogos();
			ivjCodigoCNAE.setName("CodigoCNAE");
			ivjCodigoCNAE.setEtiquetaCodigo("Giro u Ocupación de la empresa");
			ivjCodigoCNAE.setBounds(13,19,589,41);
			// Codes are looked up in the KTCTA5G catalog, up to 6 characters long.
			ivjCodigoCNAE.setTabla("KTCTA5G");
			ivjCodigoCNAE.setEtiquetaDescripcion(" ");
			ivjCodigoCNAE.setAnchoCodigo(55);
			ivjCodigoCNAE.setMaximumLength(6);
			// Starts in state 2, so an untouched field does not block the accept button in
			// activarAceptar.
			ivjCodigoCNAE.setEstado(2);
			ivjCodigoCNAE.addFocusListener(this);
			// setPersonales uses this relation table name to find the description that goes with a
			// loaded code.
			ivjCodigoCNAE.getModeloCatalogo().setNombreTablaRelacion("gnp.tablas.TCodigoKPETRGS");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCodigoCNAE;
}
/**
* Obtener el componente seleccionado
*/
public Object getCPComSelected(){
	// Holds whatever focusGained last stored. Unlike dameComponente, this getter does not clear
	// it.
	return CPComSelected;
}
/**
* Obtener estructura KPELIMPE con los datos generales.
*/
public Kpelimpe getDatosGenerales() {
	// Builds a new structure on every call rather than updating the snapshot. The personal and
	// registry sub-structures come from getPersonales and getRegM, and the three top-level combo
	// codes are then written into the personal sub-structure.
	Kpelimpe   estrDG = new Kpelimpe();
	estrDG.setEstiddap(getPersonales());
	estrDG.setEstiddrm(getRegM());
	estrDG.getEstiddap().setTcticozu( getAqSimpleComboBoxFC().getCodSelectedAsString());
	estrDG.getEstiddap().setTcidioma(getAqSimpleComboBoxIdioma().getCodSelectedAsString());
	estrDG.getEstiddap().setTcesppri(getAqSimpleComboBoxEP().getCodSelectedAsString());
	return estrDG;
}
/**
* Obtener estructura KPERGIDF.
*/
private Kpergidf getFiscales() {
	// Fills a new Kpergidf from the fiscal text field and combo, reading the selected combo code
	// as a string.
	Kpergidf estrF = new Kpergidf();
	estrF.setTceplifi(getAqTextFieldELF().getValueText());
	estrF.setTcdehaas(getAqSimpleComboBoxDHA().getCodSelectedAsString());
	return estrF;
}
/**
* Return the JPanelDatFisc property value.
* @return javax.swing.JPanel
*/
private JPanel getJPanelDatFisc() {
	if (ivjJPanelDatFisc == null) {
		try {
			ivjJPanelDatFisc = new javax.swing.JPanel();
			ivjJPanelDatFisc.setName("JPanelDatFisc");
			// A null layout means every child keeps the absolute bounds set in its getter.
			ivjJPanelDatFisc.setLayout(null);
			ivjJPanelDatFisc.setBounds(73,416,318,87);
			ivjJPanelDatFisc.setVisible(false);
			getJPanelDatFisc().add(getAqLabelEpLicFis(), getAqLabelEpLicFis().getName());
			getJPanelDatFisc().add(getAqLabelDegHacAs(), getAqLabelDegHacAs().getName());
			getJPanelDatFisc().add(getAqSimpleComboBoxDHA(), getAqSimpleComboBoxDHA().getName());
			getJPanelDatFisc().add(getAqTextFieldELF(), getAqTextFieldELF().getName());
			getJPanelDatFisc().add(getAqOptionGroupFiscales(), getAqOptionGroupFiscales().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelDatFisc;
}
/**
 * Obtener el panel de datos de personas jurídicas.
 * 
 */
private JPanel getJPanelDatosPersonJ() {
	if (ivjJPanelDatosPersonJ == null) {
		try {
			ivjJPanelDatosPersonJ = new javax.swing.JPanel();
			ivjJPanelDatosPersonJ.setName("JPanelDatosPersonJ");
			ivjJPanelDatosPersonJ.setLayout(null);
			ivjJPanelDatosPersonJ.setBounds(5,5,617,124);
			// Added first so it is painted above the later components. The titled option group
			// added last ends up behind the fields it frames, because Swing paints the component
			// at index 0 on top.
			getJPanelDatosPersonJ().add(getJPanelFconstRfc(), getJPanelFconstRfc().getName());
			getJPanelDatosPersonJ().add(getTcCodigoNacPers(), getTcCodigoNacPers().getName());
			getJPanelDatosPersonJ().add(getTcCodigoNacRes(), getTcCodigoNacRes().getName());
			getJPanelDatosPersonJ().add(getCodigoCNAE(), getCodigoCNAE().getName());
			getJPanelDatosPersonJ().add(getAqOptionGroupPersonales(), getAqOptionGroupPersonales().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelDatosPersonJ;
}
private JPanel getJPanelRM() {
	if (ivjJPanelRM == null) {
		try {
			ivjJPanelRM = new javax.swing.JPanel();
			ivjJPanelRM.setName("JPanelRM");
			ivjJPanelRM.setLayout(null);
			ivjJPanelRM.setBounds(5,125,617,174);
			// Every data field is added before the titled group box for the same painting reason.
			// The order of these adds does not decide the scan order of activarAceptar beyond
			// putting the group box last.
			getJPanelRM().add(getAqTextFieldNumeroNotaria(), getAqTextFieldNumeroNotaria().getName());
			getJPanelRM().add(getAqTextFieldNombreNotaria(), getAqTextFieldNombreNotaria().getName());
			getJPanelRM().add(getAqTextFieldNumeroActaConstitutiva(), getAqTextFieldNumeroActaConstitutiva().getName());
			getJPanelRM().add(getAqSimpleComboBoxTipoSociedad(), getAqSimpleComboBoxTipoSociedad().getName());
			getJPanelRM().add(getAqLabelNumeroNotaria(), getAqLabelNumeroNotaria().getName());
			getJPanelRM().add(getAqLabelNombreNotaria(), getAqLabelNombreNotaria().getName());
			getJPanelRM().add(getAqLabelNumeroActaConstitutiva(), getAqLabelNumeroActaConstitutiva().getName());
			getJPanelRM().add(getAqLabelTipoSociedad(), getAqLabelTipoSociedad().getName());
			getJPanelRM().add(getAqCheckBoxRecienteConstitucion(), getAqCheckBoxRecienteConstitucion().getName());
			getJPanelRM().add(getAqCheckBoxRegimenSimplificado(), getAqCheckBoxRegimenSimplificado().getName());
			getJPanelRM().add(getAqOptionGroupRM(), getAqOptionGroupRM().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelRM;
}
/**
 * Obtener el PanelFconstRfc.
 * 
 */
private JPanel getJPanelFconstRfc() {
	if (ivjJPanelFconstRfc == null) {
		try {
			ivjJPanelFconstRfc = new javax.swing.JPanel();
			ivjJPanelFconstRfc.setName("JPanelFconstRfc");
			ivjJPanelFconstRfc.setLayout(null);
			ivjJPanelFconstRfc.setBounds(15, 60, 220, 45);
			// The date and RFC field sit in this nested panel, one level below the personal panel
			// that activarAceptar scans.
			getJPanelFconstRfc().add(getAqFechaCons(), getAqFechaCons().getName());
			getJPanelFconstRfc().add(getAqTextFieldRFC(), getAqTextFieldRFC().getName());
			getJPanelFconstRfc().add(getAqLabelFCons(), getAqLabelFCons().getName());
			getJPanelFconstRfc().add(getAqLabelRFC(), getAqLabelRFC().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelFconstRfc;
}
public String getMaskCodICEA() {
	return MaskCodICEA;
}
public String getMaskLetraICEA() {
	return MaskLetraICEA;
}
/**
* Return the ModoOperacion property value.
* @return char
*/
public char getModoOperacion() {
	// Returns one of 'A', 'M' or 'C' in normal use, or whatever char was last passed to
	// setModoOperacion.
	return fieldModoOperacion;
}
public String getPaisCEE() {
	return paisCEE;
}
private Kpergidp getPersonales() {
	// Each value is read straight from its component. The two check boxes become "S" when ticked
	// and "N" otherwise, which setPersonales maps back to states 1 and 0.
	Kpergidp kpergidp = new Kpergidp();
	kpergidp.setTcnaacec(getCodigoCNAE().getValue());
	kpergidp.setFenaccon(getAqFechaCons().getValueAsInt());
	kpergidp.setTcnacper(getTcCodigoNacPers().getValue());
	kpergidp.setTcnacres(getTcCodigoNacRes().getValue());
	kpergidp.setCdrfc(getAqTextFieldRFC().getValueText());
	kpergidp.setInactemp(getAqCheckBoxRecienteConstitucion().isMarcada() ? "S" : "N");
	kpergidp.setInperres(getAqCheckBoxRegimenSimplificado().isMarcada()  ? "S" : "N");
	return kpergidp;
}
private Kpergidm getRegM() {
	// Copies the three notary and act text values and the selected company-type code into a new
	// Kpergidm.
	Kpergidm kpergidm = new Kpergidm();
	kpergidm.setNonotari(getAqTextFieldNombreNotaria().getValueText());
	kpergidm.setNunotari(getAqTextFieldNumeroNotaria().getValueText());
	kpergidm.setNuaccons(getAqTextFieldNumeroActaConstitutiva().getValueText());
	kpergidm.setTctisoci(getAqSimpleComboBoxTipoSociedad().getCodSelectedAsString());
	return kpergidm;
}
/**
* Return the TcCodigoNacPers property value.
* @return gnp.pe.componentes.PECodigo
*/
private PECodigo getTcCodigoNacPers() {
	if (ivjTcCodigoNacPers == null) {
		try {
			ivjTcCodigoNacPers = new gnp.pe.componentes.PECodigo();
			ivjTcCodigoNacPers.setName("TcCodigoNacPers");
			ivjTcCodigoNacPers.setMaximumSize(new Dimension(32767,32767));
			// Codes are checked against the KTCTPAG catalog with a 3-character limit and the "UUU"
			// mask. The field starts in state 2 like the activity code.
			ivjTcCodigoNacPers.setTabla("KTCTPAG");
			ivjTcCodigoNacPers.setEtiquetaCodigo("Nacionalidad persona");
			ivjTcCodigoNacPers.setBounds(244,64,173,42);
			ivjTcCodigoNacPers.setEtiquetaDescripcion(" ");
			ivjTcCodigoNacPers.setAnchoCodigo(35);
			ivjTcCodigoNacPers.setMaximumLength(3);
			ivjTcCodigoNacPers.setMascara("UUU");
			ivjTcCodigoNacPers.setEstado(2);
			ivjTcCodigoNacPers.addFocusListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTcCodigoNacPers;
}
/**
 * Obtener el código de nacionalidad de residencia.
 * 
 */
private PECodigo getTcCodigoNacRes() {
	if (ivjTcCodigoNacRes == null) {
		try {
			ivjTcCodigoNacRes = new gnp.pe.componentes.PECodigo();
			ivjTcCodigoNacRes.setName("TcCodigoNacRes");
			ivjTcCodigoNacRes.setEtiquetaCodigo("Nacionalidad residencia");
			ivjTcCodigoNacRes.setBounds(429,63,173,42);
			ivjTcCodigoNacRes.setEtiquetaDescripcion(" ");
			// Uses the same catalog and limits as the personal nationality. initialize then fills
			// it with a default code and description.
			ivjTcCodigoNacRes.setTabla("KTCTPAG");
			ivjTcCodigoNacRes.setAnchoCodigo(35);
			ivjTcCodigoNacRes.setMaximumLength(3);
			ivjTcCodigoNacRes.setMascara("UUU");
			ivjTcCodigoNacRes.setEstado(2);
			ivjTcCodigoNacRes.addFocusListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTcCodigoNacRes;
}
/**
* Return the TcCodigoProvRM property value.
* @return gnp.tc.componentes.TcCodigo
*/
private TcCodigo getTcCodigoProvRM() {
	if (ivjTcCodigoProvRM == null) {
		try {
			ivjTcCodigoProvRM = new gnp.tc.componentes.TcCodigo();
			ivjTcCodigoProvRM.setName("TcCodigoProvRM");
			ivjTcCodigoProvRM.setCampoCodigo("CDPROVIN");
			ivjTcCodigoProvRM.setTabla("KTCTPRS");
			ivjTcCodigoProvRM.setVisible(false);
			ivjTcCodigoProvRM.setEtiquetaCodigo("Estado inscripción");
			ivjTcCodigoProvRM.setBounds(508,490,320,41);
			ivjTcCodigoProvRM.setEtiquetaDescripcion("");
			ivjTcCodigoProvRM.setCampoDescripcion("DSPROVIN");
			ivjTcCodigoProvRM.setAnchoCodigo(26);
			ivjTcCodigoProvRM.setMaximumLength(2);
			ivjTcCodigoProvRM.setEstado(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTcCodigoProvRM;
}
/**
* Las excepciones al construir los componentes se ignoran.
*/
private void handleException(java.lang.Throwable exception) {}
/**
* Método que recibe eventos de cambio de valor.
*/
public void handleValueChanged(ValueChangedEvent event) {
	// When the residence nationality is cleared to an empty string, it is marked as required
	// again. A null value skips this step.
	if ((event.getSource() == getTcCodigoNacRes()) &&
		((getTcCodigoNacRes().getValue()) != null) && (getTcCodigoNacRes().getValue().compareTo("") == 0)) {
			getTcCodigoNacRes().setRequerido(true);          /* -- Reactiva marca campo OBLIGATORIO */
	}
	// In any mode except 'C', ticking one check box unticks and protects the other. Unticking
	// either one unprotects both. For example, ticking the first box sets the second to state 0
	// and locks it, and clearing the first unlocks both.
	if ((event.getSource() == getAqCheckBoxRecienteConstitucion()) && (getModoOperacion() != 'C')) {
		if (getAqCheckBoxRecienteConstitucion().isMarcada()) {
			getAqCheckBoxRegimenSimplificado().setState(0);
			getAqCheckBoxRegimenSimplificado().setProtegido(true);
		} else {
			getAqCheckBoxRecienteConstitucion().setProtegido(false);
			getAqCheckBoxRegimenSimplificado().setProtegido(false);
		}
		
	} else if ((event.getSource() == getAqCheckBoxRegimenSimplificado()) && (getModoOperacion() != 'C')) {
		if (getAqCheckBoxRegimenSimplificado().isMarcada()) {
			getAqCheckBoxRecienteConstitucion().setState(0);
			getAqCheckBoxRecienteConstitucion().setProtegido(true);
		} else {
			getAqCheckBoxRecienteConstitucion().setProtegido(false);
			getAqCheckBoxRegimenSimplificado().setProtegido(false);
		}
		
	}
	// Every event marks the data as changed and re-checks the accept button, whatever its source,
	// including the nationality and check-box events handled above.
	cambio = true;
	activarAceptar();
}
/**
* Inicialización de la clase
*/
private void initialize() {
	// Components are added before crearObjetoControl so that the control object sees them in
	// getComponents. Any error while building them is swallowed by handleException.
	try {
		setName("PEPanelDatGenJu");
		setLayout(null);
		setSize(770,320);
		add(getJPanelDatosPersonJ(),  getJPanelDatosPersonJ().getName());
		add(getJPanelRM(),  getJPanelRM().getName());
		add(getAqLabelFC(), getAqLabelFC().getName());
		add(getAqSimpleComboBoxFC(), getAqSimpleComboBoxFC().getName());
		add(getAqLabelIdioma(), getAqLabelIdioma().getName());
		add(getAqSimpleComboBoxIdioma(), getAqSimpleComboBoxIdioma().getName());
		add(getAqLabelEP(), getAqLabelEP().getName());
		add(getAqSimpleComboBoxEP(), getAqSimpleComboBoxEP().getName());
	}
	catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	crearObjetoControl();
	// Mode 'M' both sets the field and, through setModoOperacion, unprotects the editable fields.
	fieldModoOperacion = 'M';
	setModoOperacion(fieldModoOperacion);
	// Clears any change flag raised while the components were being built and wired.
	cambio = false;
	getAqSimpleComboBoxIdioma().setSeleccionado("MX");
	// Writes to the field directly. It is not null here only because getJPanelDatosPersonJ has
	// already built it above.
	ivjTcCodigoNacRes.setValue("MEX");
	ivjTcCodigoNacRes.setValueDescripcion("MEXICO");
	// The value-change listener is attached after the default code has been written.
	getTcCodigoNacRes().addValueChangedListener(this);
	getAqTextFieldRFC().setCasePolicy("UPPERCASE");
	getAqTextFieldRFC().setMask(MaskMMRFC);
	getAqTextFieldRFC().addFocusListener(this);
	// Attaching the panel to both check boxes is what drives the mutual exclusion in
	// handleValueChanged.
	getAqCheckBoxRecienteConstitucion().addValueChangedListener(this);
	getAqCheckBoxRegimenSimplificado().addValueChangedListener(this);
	// Runs after the selection above, so its language selection replaces it.
	valoresPorDefecto();
	// Reset again so that the default language selection does not count as a user edit.
	cambio = false;
}
/**
* Usuario pulsó una tecla.
*/
public void keyPressed(KeyEvent keyEvent) {}
/**
* Usuario liberó un tecla.
*/
public void keyReleased(KeyEvent keyEvent) {
	// Enter on the constitution date re-checks it only when the field is not already in state 3. A
	// field already marked 3 is re-checked only through focusLost and validaciones.
	if ((keyEvent.getKeyCode() == KeyEvent.VK_ENTER) && (keyEvent.getSource() == getAqFechaCons()) &&
		(getAqFechaCons().getEstado() != 3)) {
		try {
			// A value greater than PEUtilidades.getFechaActualAsInt() is treated as a future date
			// and marked 3. Anything else becomes 2, and a conversion error also gives 3.
			if (getAqFechaCons().getValueAsInt() > PEUtilidades.getFechaActualAsInt()) { /* Si f. mayor que f. a. */
				getAqFechaCons().setEstado(3);
			}
			else getAqFechaCons().setEstado(2);
		}
		catch (Exception ex) {
			getAqFechaCons().setEstado(3);
		}
	}
}
/**
* Usuario pulsó y liberó una tecla.
*/
public void keyTyped(KeyEvent keyEvent) {
	// The key char is changed in place before the field inserts it. Upper-case conversion comes
	// first and applies to the notary number only, then accents are removed for all three registry
	// text fields.
	if (keyEvent.getSource() == getAqTextFieldNumeroNotaria())
		keyEvent.setKeyChar(PEUtilidades.convertirMayuscula(keyEvent.getKeyChar()));

	if ((keyEvent.getSource() == getAqTextFieldNumeroNotaria()) ||
		(keyEvent.getSource() == getAqTextFieldNombreNotaria()) ||
		 (keyEvent.getSource() == getAqTextFieldNumeroActaConstitutiva())) 
		keyEvent.setKeyChar(PEUtilidades.eliminarAcentos(keyEvent.getKeyChar()));
}
/**
* Pone el país en el nacionalidad residencia
*/
public void llenarDatosEmpresasCEE(String pais){
	// Writes the given country code into the residence nationality and calls the component's own
	// validar on it. The value-change listener added in initialize may then react to it.
	getTcCodigoNacRes().setValue(pais);
	
	getTcCodigoNacRes().validar();
}
/**
 * Standalone launcher that shows the panel in a frame sized to the panel's 770 by 320 size from
 * initialize.
 */
public static void main(String[] args) {
	try {
		JFrame frame = new JFrame();
		PEPanelDatGenJu aPEPanelDatGenJu;
		aPEPanelDatGenJu = new PEPanelDatGenJu();
		frame.getContentPane().add("Center", aPEPanelDatGenJu);
		frame.setSize(aPEPanelDatGenJu.getSize());
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
* Indica que se pueden perder los datos de pantalla.
* @return boolean
*/
public boolean perdidaDatos() {
	// True after any value-change event since the last initialize or setDatosGenerales.
	return cambio;
}
/**
* Protección de parámetros Personales modo alta/mtto.
*/
private void personalesModoAltaMtto() {
	// Unprotects the activity code, both nationalities and the constitution date.
	getCodigoCNAE().setProtegido(false);
	getTcCodigoNacPers().setProtegido(false);
	getTcCodigoNacRes().setProtegido(false);	
	getAqFechaCons().setProtegido(false);
	// RFC protection is not simply lifted. protegerRFC decides it from the identification panel's
	// document type. The two check boxes are left as they are.
	protegerRFC();
}
/**
* Protección de parámetros Personales modo consulta.
*/
private void personalesModoConsulta() {
	// Protects every editable personal field, including the RFC and both check boxes.
	getCodigoCNAE().setProtegido(true);
	getTcCodigoNacPers().setProtegido(true);
	getTcCodigoNacRes().setProtegido(true);
	getAqFechaCons().setProtegido(true);
	
	getAqTextFieldRFC().setProtegido(true);
	getAqCheckBoxRecienteConstitucion().setProtegido(true);
	getAqCheckBoxRegimenSimplificado().setProtegido(true);
}
/**
 * Método para proteger el campo de RFC. Cuando el tipo de documento es 'R'
 * el RFC se toma del documento y el campo queda protegido.
 * 
 */
public void protegerRFC() {
	try {
		// Acts only when this panel sits three parents below a PEPanelAltaMttoPersonas. An empty
		// document type makes charAt(0) throw, and the empty catch then leaves the RFC protection
		// unchanged.
		if ((this.getParent() != null) && (this.getParent().getParent() != null) &&
			(this.getParent().getParent().getParent() != null) &&
			(this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas)) {
			PEPanelAltaMttoPersonas pneAltaPer = (PEPanelAltaMttoPersonas)this.getParent().getParent().getParent();
			char tipoDoc = pneAltaPer.getPePanelIdPersonal().getTipoDocumento().charAt(0);
			if (tipoDoc == 'R') {
				getAqTextFieldRFC().setProtegido(true);
			} else {
				getAqTextFieldRFC().setProtegido(false);
			}
		}
	} catch (Exception ex) {
	}
}
/**
* Protección de Registro Mercantil modo alta/mtto.
*/
private void regMModoAltaMtto() {
	// Unprotects the three registry text fields and the company-type combo.
	getAqTextFieldNumeroNotaria().setProtegido(false);
	getAqTextFieldNumeroActaConstitutiva().setProtegido(false);
	getAqTextFieldNombreNotaria().setProtegido(false);
	getAqSimpleComboBoxTipoSociedad().setProtegida(false);
}
/**
* Protección de Registro Mercantil modo consulta.
*/
private void regMModoConsulta() {
	// Protects the same four registry components that regMModoAltaMtto unprotects.
	getAqTextFieldNumeroNotaria().setProtegido(true);
	getAqTextFieldNumeroActaConstitutiva().setProtegido(true);
	getAqTextFieldNombreNotaria().setProtegido(true);
	getAqSimpleComboBoxTipoSociedad().setProtegida(true);
}
/**
* Restaura datos originales.
*/
public void restaurarDatos(){
	// Reloads the last snapshot through setDatosGenerales. In mode 'M' that call stores the same
	// object again, and in every mode it clears the change flag.
	setDatosGenerales(estrIni);
}
/**
* Eliminar este objeto FocusListener desde sus componentes.
*/
public void removeNotify() {
	// Calls super first and then detaches this panel from the components it was registered on in
	// the getters and in initialize. The fields are used directly, so they must already have been
	// built.
	super.removeNotify();
	ivjAqFechaCons.removeFocusListener(this);
	ivjAqFechaCons.removeKeyListener(this);
	if (ivjAqFechaInsRM != null) {
		ivjAqFechaInsRM.removeFocusListener(this);	
		ivjAqFechaInsRM.removeKeyListener(this);	
	}
	ivjAqSimpleComboBoxEP.removeFocusListener(this);
	ivjAqSimpleComboBoxFC.removeFocusListener(this);
	ivjAqSimpleComboBoxIdioma.removeFocusListener(this);
	ivjAqSimpleComboBoxTipoSociedad.removeFocusListener(this);
	ivjAqTextFieldNombreNotaria.removeFocusListener(this);
	ivjAqTextFieldNumeroActaConstitutiva.removeFocusListener(this);
	ivjAqTextFieldNumeroNotaria.removeKeyListener(this);
	ivjAqTextFieldNumeroNotaria.removeFocusListener(this);
	ivjAqTextFieldRFC.removeFocusListener(this);
	ivjCodigoCNAE.removeFocusListener(this);
	ivjTcCodigoNacPers.removeFocusListener(this);
	ivjTcCodigoNacRes.removeFocusListener(this);
	getTcCodigoNacRes().removeValueChangedListener(this);
	getAqTextFieldRFC().removeFocusListener(this);
}
/**
* Seleccionar el componente
*/
public void setCPComSelected(Object componente){
	// Public setter. focusGained calls it on every focus change and dameComponente calls it to
	// clear the value.
	CPComSelected = componente;
}
/**
* Establecer estructura KPELVDG1 con todos los DDAP.
*/
public void setDatosGenerales(Kpelvdg1 estrIniC) {
	// Only mode 'M' replaces the snapshot, so data loaded in 'A' or 'C' is not what restaurarDatos
	// reloads.
	if (fieldModoOperacion == 'M') estrIni = estrIniC;
	setPersonales(estrIniC.getEstiddap(), estrIniC.getEstiddds());
	setRegM(estrIniC.getEstiddrm());
	getAqSimpleComboBoxFC().setSeleccionado(estrIniC.getEstiddap().getTcticozu());          
	getAqSimpleComboBoxIdioma().setSeleccionado(estrIniC.getEstiddap().getTcidioma());
	getAqSimpleComboBoxEP().setSeleccionado(estrIniC.getEstiddap().getTcesppri());
	// Cleared after all fields are loaded so that the load itself does not count as an edit.
	// Validation then runs in every mode except 'C'.
	cambio = false;
	if (fieldModoOperacion != 'C') {
	   validaciones();
	}
}
/**
* Establecer estructura KPERGIDF.
*/
private void setFiscales(Kpergidf estrF) {
	// Writes the fiscal text and selects the fiscal combo entry from a Kpergidf.
	getAqTextFieldELF().setValue(estrF.getTceplifi());
	getAqSimpleComboBoxDHA().setSeleccionado(estrF.getTcdehaas());
}
public void setMaskCodICEA(String string) {
	MaskCodICEA = string;
}
public void setMaskLetraICEA(String string) {
	MaskLetraICEA = string;
}
/**
* Set the ModoOperacion property value.
* @param newModoOperacion char
*/
public void setModoOperacion(char newModoOperacion) {
	// 'M' and 'A' apply the same protection and enable the combos. 'C' protects the fields and
	// disables the combos. Any other char is stored without changing any component.
	char oldModoOperacion = fieldModoOperacion;
	fieldModoOperacion = newModoOperacion;
	if (newModoOperacion == 'M') {
		personalesModoAltaMtto();
		regMModoAltaMtto();
		getAqSimpleComboBoxFC().setEnabled(true);
		getAqSimpleComboBoxIdioma().setEnabled(true);
		getAqSimpleComboBoxEP().setEnabled(true);
	}
	else if (newModoOperacion == 'A') {	
		personalesModoAltaMtto();
		regMModoAltaMtto();
		getAqSimpleComboBoxFC().setEnabled(true);          
		getAqSimpleComboBoxIdioma().setEnabled(true);
		getAqSimpleComboBoxEP().setEnabled(true);
	}
	else if (newModoOperacion == 'C') {
		personalesModoConsulta();
		regMModoConsulta();
		getAqSimpleComboBoxFC().setEnabled(false);          
		getAqSimpleComboBoxIdioma().setEnabled(false);
		getAqSimpleComboBoxEP().setEnabled(false);
	}
}
public void setPaisCEE(String string) {
	// Stores the value only.
	paisCEE = string;
}
/**
* Establecer estructura KPERGIDP.
*/
private void setPersonales(Kpergidp kpergidp, Kpergdsc kpergdsc) {
	// The activity code is loaded only when non-empty. Its description is element 1 of the array
	// returned by PECatalogoModeloTablas.validarCodigoCatalogo for the relation table, and the
	// code is also stored as the auxiliary code.
	if ((kpergidp.getTcnaacec() != null) && (!kpergidp.getTcnaacec().equals(""))) {
		String[] nombresments = new String[2];
		nombresments = PECatalogoModeloTablas.validarCodigoCatalogo(kpergidp.getTcnaacec(),getCodigoCNAE().getModeloCatalogo().getNombreTablaRelacion());
		getCodigoCNAE().setValue(kpergidp.getTcnaacec(),nombresments[1]);
		getCodigoCNAE().setCodigoAuxiliar(kpergidp.getTcnaacec());
	}
	// Both nationalities take their descriptions from the Kpergdsc passed in, and then run their
	// own validar.
	getTcCodigoNacPers().setValue(kpergidp.getTcnacper(), kpergdsc.getDsnacper());
	getTcCodigoNacPers().validar();
	getTcCodigoNacRes().setValue(kpergidp.getTcnacres(), kpergdsc.getDsnacres());
	getTcCodigoNacRes().validar();
	getAqFechaCons().setValueAsInt(kpergidp.getFenaccon());
	// The date is marked 2 right after loading. validaciones, called later by setDatosGenerales
	// outside mode 'C', may turn it to 3.
	getAqFechaCons().setEstado(2);
	getAqTextFieldRFC().setValue(kpergidp.getCdrfc());
	
	// Exactly "S" ticks the box (state 1); any other value leaves it unticked (state 0).
	int recConst = (kpergidp.getInactemp().compareTo("S") == 0) ? 1 : 0; 
	getAqCheckBoxRecienteConstitucion().setState(recConst);
	
	int regSimp = (kpergidp.getInperres().compareTo("S") == 0) ? 1 : 0;
	getAqCheckBoxRegimenSimplificado().setState(regSimp);
}
/**
 * Establecer los datos del Registro Mercantil.
 * 
 */
private void setRegM(Kpergidm kpergidm) {
	// Each registry value is written only when non-null and non-empty. Otherwise the field keeps
	// whatever it showed before, so an empty value does not clear the field.
	if ((kpergidm.getNonotari() != null) && (!kpergidm.getNonotari().equals(""))) getAqTextFieldNombreNotaria().setValue(kpergidm.getNonotari());
	if ((kpergidm.getNunotari() != null) && (!kpergidm.getNunotari().equals(""))) getAqTextFieldNumeroNotaria().setValue(kpergidm.getNunotari());
	if ((kpergidm.getNuaccons() != null) && (!kpergidm.getNuaccons().equals(""))) getAqTextFieldNumeroActaConstitutiva().setValue(kpergidm.getNuaccons());
	if ((kpergidm.getTctisoci() != null) && (!kpergidm.getTctisoci().equals(""))) getAqSimpleComboBoxTipoSociedad().setSeleccionado(kpergidm.getTctisoci());
}
/**
* Validaciones de la fecha de constitución y del RFC.
*/
public void validaciones() {
	try {
		// A future constitution date is marked 3 and the RFC cross-check is skipped entirely.
		if (getAqFechaCons().getValueAsInt() > PEUtilidades.getFechaActualAsInt()) { /* Si f. mayor que f. a. */
			getAqFechaCons().setEstado(3);
			return;
		}
		/**
		* Validación cruzada de RFC con la fecha de constitución.
		*/
		validarRFC();
	} catch (Exception ex) {
		// Any exception during the date or RFC checks marks the date field 3.
		getAqFechaCons().setEstado(3);
	}
}
/**
 * Método para validar el correcto RFC de una persona moral.
 * Devuelve el código de la validación (3 si se produce una excepción).
 * 
 */
public int validarRFC() {
	// Neither variable feeds the result. The state written to the fields is the local estado
	// chosen in the switch below.
	int estadoFecha = 2;
	int estadoRFC = 2;
	int valRFC;
	try {
		String cdrfc = "";
		// Picks the RFC to check. Inside a PEPanelAltaMttoPersonas with document type 'R' it comes
		// from the identification panel's document; otherwise it comes from this panel's RFC
		// field.
		if ((this.getParent() != null) && (this.getParent().getParent() != null) &&
			(this.getParent().getParent().getParent() != null) &&
			(this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas)) {

			PEPanelAltaMttoPersonas pneAltaPer = (PEPanelAltaMttoPersonas)this.getParent().getParent().getParent(); 
			char tipoDoc = pneAltaPer.getPePanelIdPersonal().getTipoDocumento().charAt(0);
			if (tipoDoc == 'R') {
				cdrfc = pneAltaPer.getPePanelIdPersonal().getDocumentoIdentificacion();	
			} else {
				cdrfc = getAqTextFieldRFC().getValueText();
			}
		} else {
			cdrfc = getAqTextFieldRFC().getValueText();
		}
		// Fecha en formato AAMMDD
		String fecha = String.valueOf(getAqFechaCons().getValueAsInt());
		// An eight-character value keeps characters 3-4 and then 5-8, dropping the first two. For
		// example, 12345678 becomes "345678". Any other length, such as "0" for an empty date, is
		// passed on unchanged.
		if (fecha != null && fecha.length() == 8) {
			fecha = new StringBuffer(String.valueOf(fecha.substring(2, 4)))
					.append(fecha.substring(4)).toString();									  
		}
		valRFC = PEUtilidades.validaRFC_Moral(cdrfc, fecha);
		
		int estado;
		// Code 2 sets estado to 2 and marks the date 2. Code 1223 sets estado to 3 and marks the
		// date 3 unless the date is "0". Any other code sets estado to 3 but leaves the date's
		// state unchanged.
		switch(valRFC) {
			case 2:			// RFC correcto
			    estado = 2;
				getAqFechaCons().setEstado(estado);
				break;
			case 1223:		// RFC no coincide con la fecha
				estado = 3;
				if (!fecha.equals("0")) {
					getAqFechaCons().setEstado(estado);
				}
				break;
			default:
				estado = 3;
				break;
		}
		// With document type 'R', the state goes to the identification panel's document field, and
		// on success the document is copied into the RFC field. Otherwise the state goes to this
		// panel's RFC field.
		if ((this.getParent() != null) && (this.getParent().getParent() != null) &&
			(this.getParent().getParent().getParent() != null) &&
			(this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas)) {
			PEPanelAltaMttoPersonas pneAltaPer = (PEPanelAltaMttoPersonas)this.getParent().getParent().getParent();
			char tipoDoc = pneAltaPer.getPePanelIdPersonal().getTipoDocumento().charAt(0);
			if (tipoDoc == 'R') {
				pneAltaPer.getPePanelIdPersonal().setEstadoAqNifCif(estado);
				if (estado == 2) {
					getAqTextFieldRFC().setValue(pneAltaPer.getPePanelIdPersonal().getDocumentoIdentificacion());
				}
			} else {
				getAqTextFieldRFC().setEstado(estado);
			}
		} else {
			getAqTextFieldRFC().setEstado(estado);
		}
	
		// Re-applies the RFC field's protection from the current document type after the checks.
		protegerRFC();
	} catch (Exception ex) {
		// Any exception, including an empty document type in charAt(0), returns 3 and leaves the
		// field states as they were before the failing step.
		valRFC = 3;
		System.out.println("Exception en gnp.pe.cliente.PEPanelDatGenJu.validarRFC(): "+ex);
	}
			
	return valRFC; 
}
/**
* Establecer valores por defecto.
*/
public void valoresPorDefecto(){
	// Selects "ES" in the language combo. initialize calls this last, after it has selected "MX".
	getAqSimpleComboBoxIdioma().setSeleccionado("ES");
}
}
