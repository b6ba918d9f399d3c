/*
 * Swing panel for editing a person's general data: sex, birth date and place, treatment, civil
 * status, nationalities, RFC, CURP, IFE and passport, plus academic, labour and permit fields. It
 * converts that data to and from the Kpelvdg1 and Kpelimpe structures. Widgets are created lazily
 * by private getters and placed with absolute bounds in initialize. setModoOperacion then protects
 * or frees groups of fields, while setDatosGenerales and getDatosGenerales move data in and out.
 * Focus, key, value-change and selection events route into checks that set each field's estado to
 * 2 when it passes or 3 when it fails; validaciones chains the RFC, CURP and IFE checks against
 * birth date, sex and birthplace. Several checks read the document type from an ancestor
 * PEPanelAltaMttoPersonas three containers up, and activarAceptar asks that ancestor to enable its
 * accept button once every field is in state 2.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kpergdsc;
import gnp.pe.ModeloDatos.Kpergida;
import gnp.pe.ModeloDatos.Kpergidl;
import gnp.pe.ModeloDatos.Kpergidp;
import gnp.pe.ModeloDatos.Kpergidr;
import gnp.pe.componentes.PECodigoCatalogos;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelimpe;
import gnp.pe.servidor.Kpelvdg1;

import javax.swing.JPanel;

public class PEPanelDatGenFi extends javax.swing.JPanel implements
		ChangeSelectedListener,
		ValueChangedListener, java.awt.event.FocusListener, java.awt.event.KeyListener {

	/**
	 * Widget fields named ivj... start null and are built on the first call to their get...
	 * method. Code must go through the getter, not the field, or it may meet a widget that does
	 * not exist yet.
	 */
	private gnp.ae.presentacion.AqFecha ivjAqFechaEs1 = null;
	private gnp.ae.presentacion.AqFecha ivjAqFechaEs2 = null;
	private gnp.ae.presentacion.AqFecha ivjAqFechaFCad1 = null;
	private gnp.ae.presentacion.AqFecha ivjAqFechaFCad2 = null;
	private gnp.ae.presentacion.AqFecha ivjAqFechaFEx1 = null;
	private gnp.ae.presentacion.AqFecha ivjAqFechaFEx2 = null;
	private gnp.ae.presentacion.AqFecha ivjAqFechaFO1 = null;
	private gnp.ae.presentacion.AqFecha ivjAqFechaFO2 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelCLab = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelEmpr = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelEs1 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelEs2 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelEstCivil = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFCad1 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFCad2 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFEs1 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFEs2 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFEx1 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFEx2 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFNac = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFOb1 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFOb11 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelN1 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelN2 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelTipo1 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelTipo2 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelTrat = null;
	private gnp.ae.presentacion.AqOptionGroup ivjAqOptionGroupSexo = null;
	private gnp.ae.presentacion.AqRadioButton ivjAqRadioButtonSM = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxECiv = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxEs1 = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxEs2 = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxTrat = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldEm = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldN1 = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldN2 = null;
	private javax.swing.JPanel ivjJPanelDatAcad = null;
	private javax.swing.JPanel ivjJPanelDatLab = null;
	private javax.swing.JPanel ivjJPanelDatPersoF = null;
	private javax.swing.JPanel ivjJPanelPermisos = null;
	private gnp.ae.presentacion.AqCheckBox ivjAqCheckBoxLR = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelEP = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFC = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxEP = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxFC = null;
	/**
	 * Operation mode. It holds '0' until initialize sets 'A'. setModoOperacion acts on 'M', 'A'
	 * and 'C', and protegerPermiso1/2 also test for 'U'. Several handlers skip validation or
	 * unprotection when it is 'C'.
	 */
	private char fieldModoOperacion = '0';
	private gnp.ae.presentacion.AqLabel ivjAqLabelIdioma = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxIdioma = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxTPer1 = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxTPer2 = null;
	private gnp.ae.presentacion.AqFecha ivjAqFechaNac = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxRBaja = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxCatL = null;
	private gnp.ae.presentacion.AqRadioButton ivjAqRadioButtonSH = null;
	/**
	 * Treatment catalogs swapped into the treatment combo when a sex is chosen: this one goes with
	 * SH, which getPersonales stores as "V", and the next with SM, stored as "M". The same two
	 * instances are reused on every swap instead of being rebuilt.
	 */
	private gnp.tablas.TCodigoKPETTMG TCodigoTratH = new gnp.tablas.TCodigoKPETTMG();
	private gnp.tablas.TCodigoKPETTFG TCodigoTratM = new gnp.tablas.TCodigoKPETTFG();
	private gnp.pe.componentes.PECodigo ivjTcCodigoNacPers = null;
	private gnp.pe.componentes.PECodigo ivjTcCodigoNacRes = null;
	private gnp.pe.componentes.PEPanelIdePoblacion ivjPEPanelIdePoblacion1 = null;
	private gnp.ae.presentacion.AqGroupBox ivjAqGroupBoxLugNac = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelTitAcad = null;
	private gnp.ae.presentacion.AqGroupBox ivjAqGroupBoxLaborales = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelTipCon = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxTipCon = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxTitAca = null;
	private gnp.ae.presentacion.AqCheckBox ivjAqCheckBoxPR = null;
	private gnp.ae.presentacion.AqGroupBox ivjAqGroupBoxDatPers = null;
	private gnp.ae.presentacion.AqGroupBox ivjAqGroupBoxDatAcad = null;
	/**
	 * Reference copy of the data last loaded in mode 'M'. restaurarDatos reloads it and
	 * compararDatosCriticos compares the widgets against it. Until such a load it is a freshly
	 * constructed Kpelvdg1.
	 */
	private Kpelvdg1 estrIni = new Kpelvdg1();
	private gnp.pe.componentes.PECodigoCatalogos ivjCodigoCNO = null;
	private gnp.pe.componentes.PECodigoCatalogos ivjProfesiones = null;
	/**
	 * Outcome of the last cross-date check for each permit: obtención not after expedición, and
	 * expedición before caducidad. A failed pair check marks both partner fields 3, and the false
	 * flag is what lets the next check run anyway, since the date checks otherwise require the
	 * partner to be in state 2.
	 */
	private boolean dependenciaObtencionExpedicionOK1 = true;
	private boolean dependenciaExpedicionCaducidadOK1 = true;
	private boolean dependenciaObtencionExpedicionOK2 = true;
	private boolean dependenciaExpedicionCaducidadOK2 = true;
	/**
	 * Edit marker. Every value-change event sets it; loading data, applying defaults and finishing
	 * initialize clear it. perdidaDatos returns it so a caller can warn before discarding edits.
	 */
	private boolean cambio = false;
	private gnp.ae.presentacion.AqLabel ivjAqLabelRFC = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldRFC = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelNumeroEmpleado = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldNumeroEmpleado = null;
	boolean errorFechaNacimiento = false;
	/**
	 * Input masks that initialize applies to the RFC, CURP, IFE and passport fields.
	 * comparaRFCCURP compares index 4-9 of RFC and CURP and index 6-11 of IFE, and each of those
	 * ranges lies inside the run of '@' characters in the matching mask.
	 */
	private String MaskRFC       = "UUUU@@@@@@\\-^^^";
	private String MaskFMCURP    = "UUUU@@@@@@UUUUUU^@";
	private String MaskFMIFE     = "UUUUUU@@@@@@@@U@@@";
	private String MaskCAR       = "^^^^^^^^^^^^";
	private String MaskHomoClaveRFC     = "^^^";		
	private gnp.ae.presentacion.AqGroupBox ivjAqGroupBoxDatAcad1 = null;
	/**
	 * Guard for the sex branches of handleValueChanged. It is lowered while a refused sex change
	 * reselects the other radio button, so that programmatic reselection does not ask again, and
	 * it is restored right after.
	 */
	private boolean indicadorCambioSexo = true;
	private gnp.ae.presentacion.AqLabel ivjAqLabelCURP = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldCURP = null;
	private boolean errorSexo = false;
	private gnp.ae.presentacion.AqRadioButton ivjAqRadioButtonOculto = null;
	/**
	 * True only while getAqOptionGroupSexo fills the option group. The SH branch of
	 * handleValueChanged tests it so that building the group does not load a treatment table.
	 */
	private boolean inicioGroupSexo = false ;
	/**
	 * Alternating flag for the missing-sex message in focusGained. After the message is shown
	 * once, the next focus gain of the treatment combo is silent and resets the flag.
	 */
	private boolean focoMensaje = false;
	private gnp.pe.componentes.PECodigo ivjTcCodigoGiro = null;
	/**
	 * Last component that gained focus, stored by focusGained and read and cleared by
	 * dameComponente. The field-name counterpart below changes only through setCPCamSelected and
	 * dameCampo.
	 */
	private Object CPComSelected = null;
	private String CPCamSelected = null;
	/**
	 * Result of SetTitulo: "NI" when it declined to set sex and treatment, "SI" when it set them,
	 * and null before any call.
	 */
	public String resInfirioTitSex = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelIFE = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelPASAPORTE = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldIFE = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldPASAPORTE = null;

/**
 * Only this constructor runs initialize. The other three pass their arguments to JPanel and leave
 * the panel with no widgets, listeners, defaults or mode.
 */
public PEPanelDatGenFi() {
	super();
	initialize();
}
public PEPanelDatGenFi(java.awt.LayoutManager layout) {
	super(layout);
}
public PEPanelDatGenFi(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
public PEPanelDatGenFi(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}
/**
 * Alta state for the academic block: the study-level combo is enabled and the profession catalog
 * unprotected. academicosModoMant sets exactly the same states.
 */
private void academicosModoAlta() {

	getAqSimpleComboBoxTitAca().setEnabled(true);
	getProfesiones().setProtegido(false);

}
/**
 * Consulta state for the academic block: the level combo is disabled and the profession catalog
 * protected.
 */
private void academicosModoConsulta() {

	getAqSimpleComboBoxTitAca().setEnabled(false);
	getProfesiones().setProtegido(true);

}
/**
 * Mant state for the academic block, identical to alta.
 */
private void academicosModoMant() {

	getAqSimpleComboBoxTitAca().setEnabled(true);
	getProfesiones().setProtegido(false);

}
/**
 * Validación de todos los campos (rellenos)
 */
public void activarAceptar() {

	try {

		boolean todosRellenos = true;

		// Direct children are tested as AqTextField, AqFecha or PECodigo. PECodigoCatalogos is
		// tested only one level down, where the occupation and profession catalogs sit inside the
		// labour and academic panels.
		for (int i = 0; i < getComponentCount(); i++) {

			// AqTextFields
			if (getComponent(i) instanceof gnp.ae.presentacion.AqTextField) {
				if (((gnp.ae.presentacion.AqTextField)getComponent(i)).getEstado() != 2)
				   todosRellenos = false;
			}
			// AqFechas
			if (getComponent(i) instanceof gnp.ae.presentacion.AqFecha) {
				if (((gnp.ae.presentacion.AqFecha)getComponent(i)).getEstado() != 2)
				   todosRellenos = false;
			}
			// PECodigos
			if (getComponent(i) instanceof gnp.pe.componentes.PECodigo) {
				if (((gnp.pe.componentes.PECodigo)getComponent(i)).getEstado() != 2)
					 todosRellenos = false;
			}
			// Paneles que pueden contener algún componente
			if (getComponent(i) instanceof javax.swing.JPanel) {
				// Each JPanel child is searched one level deep. Anything in deeper containers is
				// not examined, except the population panel, whose own children are scanned below.
				JPanel panel = (JPanel)getComponent(i);
				for (int j = 0; j < panel.getComponentCount(); j++) {
					// AqTextFields
					if (panel.getComponent(j) instanceof gnp.ae.presentacion.AqTextField) {
						if (((gnp.ae.presentacion.AqTextField)panel.getComponent(j)).getEstado() != 2)
						   todosRellenos = false;
					}
					// AqFechas
					if (panel.getComponent(j) instanceof gnp.ae.presentacion.AqFecha) {
						if (((gnp.ae.presentacion.AqFecha)panel.getComponent(j)).getEstado() != 2)
						   todosRellenos = false;
					}
					// PECodigos
					if (panel.getComponent(j) instanceof gnp.pe.componentes.PECodigo) {
						if (((gnp.pe.componentes.PECodigo)panel.getComponent(j)).getEstado() != 2)
							 todosRellenos = false;
					}
					// Profesiones
					if (panel.getComponent(j) instanceof gnp.pe.componentes.PECodigoCatalogos) {
						if (((gnp.pe.componentes.PECodigoCatalogos)panel.getComponent(j)).getEstado() != 2)
							 todosRellenos = false;
					}
					// PEPanelIdePoblacion
					if (panel.getComponent(j) == getPEPanelIdePoblacion1()) {
						// The population panel is a child of the personal panel, so its text, date
						// and code fields are scanned here as a third level.
						for (int k = 0; k < getPEPanelIdePoblacion1().getComponentCount(); k++) {
							//AqTextFields
							if (getPEPanelIdePoblacion1().getComponent(k) instanceof gnp.ae.presentacion.AqTextField) {
								if (((gnp.ae.presentacion.AqTextField)getPEPanelIdePoblacion1().getComponent(k)).getEstado() != 2)
								   todosRellenos = false;
							}
							//AqFechas
							if (getPEPanelIdePoblacion1().getComponent(k) instanceof gnp.ae.presentacion.AqFecha) {
								if (((gnp.ae.presentacion.AqFecha)getPEPanelIdePoblacion1().getComponent(k)).getEstado() != 2)
								   todosRellenos = false;
							}
							//PECodigos
							if (getPEPanelIdePoblacion1().getComponent(k) instanceof gnp.pe.componentes.PECodigo) {
								if (((gnp.pe.componentes.PECodigo)getPEPanelIdePoblacion1().getComponent(k)).getEstado() != 2)
									 todosRellenos = false;
							}
						}
					}
				}
			}

		}	// Fin de for

		// The method only ever enables the accept button. When some field is not in state 2 it
		// makes no call at all, so disabling the button is left to other code. The container three
		// levels up must be a PEPanelAltaMttoPersonas; otherwise nothing happens.
		if (todosRellenos)
			if (this.getParent() != null && this.getParent().getParent() != null &&
				  this.getParent().getParent().getParent() != null &&
				  this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas)
				 ((PEPanelAltaMttoPersonas)getParent().getParent().getParent()).setHabilitarBotonAceptar();

	} catch (Exception e) {
		// Any runtime error in the scan is printed and leaves the button as it was.
		System.out.println("Exception en gnp.pe.cliente.PEPanelDatGenFi.activarAceptar(): " + e);
	}

}
/**
 * Ajusta el sexo en consecuencia el tratamiento
 */
public void cambiaSexo(String sexo) {

	// "M" selects SM and loads the female treatment table; "V" selects SH and loads the male one;
	// any other code changes nothing. Both radio states are set explicitly, and the group
	// selection is made by name. The table is set before añadirItemTodos fills the combo from it.
	// A null argument throws from equals.
	if (sexo.equals("M")) {

		getAqRadioButtonSH().setState(0);
		getAqRadioButtonSM().setState(1);
		getAqOptionGroupSexo().setSeleccionado(getAqRadioButtonSM().getName());
		getAqSimpleComboBoxTrat().setTablaDatos(getTCodigoTratM());
		getAqSimpleComboBoxTrat().añadirItemTodos();

	} else if (sexo.equals("V")) {

		getAqRadioButtonSH().setState(1);
		getAqRadioButtonSM().setState(0);
		getAqOptionGroupSexo().setSeleccionado(getAqRadioButtonSH().getName());
		getAqSimpleComboBoxTrat().setTablaDatos(getTCodigoTratH());
		getAqSimpleComboBoxTrat().añadirItemTodos();

	}

}
/**
 * Returns true at the first field that PEUtilidades.esCritico flags as critical for "KPEM08T" and
 * whose value differs from estrIni. Fields are checked in this order: sex, birth date, civil
 * status, RFC. The RFC is compared with Comparable.compareTo against the field's value. Without a
 * load in mode 'M', the comparison runs against the default estrIni.
 */
public boolean compararDatosCriticos() {

	// Sexo
	if( PEUtilidades.esCritico("KPEM08T", "TCSEXO") ) {
		// A sex change counts only when the stored code is non-empty: SH selected while the stored
		// code is not "V", or SM selected while it is not "M". When the hidden radio is selected,
		// neither branch matches.
		if( estrIni.getEstiddap().getTcsexo() != null && estrIni.getEstiddap().getTcsexo().compareTo("") != 0 &&
				getAqOptionGroupSexo().getSeleccionado() == getAqRadioButtonSH() && estrIni.getEstiddap().getTcsexo().compareTo("V") != 0 )
			return true;
		else if( estrIni.getEstiddap().getTcsexo() != null && estrIni.getEstiddap().getTcsexo().compareTo("") != 0 &&
				getAqOptionGroupSexo().getSeleccionado() == getAqRadioButtonSM() && estrIni.getEstiddap().getTcsexo().compareTo("M") != 0 )
			return true;
	}

	// Fecha de nacimiento
	if( PEUtilidades.esCritico("KPEM08T", "FENACCON") )
		if( estrIni.getEstiddap().getFenaccon() != getAqFechaNac().getValueAsInt() )
			return true;

	// Estado civil
	if( PEUtilidades.esCritico("KPEM08T", "TCESTCIV") )
		if( getAqSimpleComboBoxECiv().getCodSelectedAsString() == null ) {
			// No civil-status selection counts as a change only when a non-empty code was stored.
			if( estrIni.getEstiddap().getTcestciv().compareTo("") != 0 )
				return true;
		}	else { 
			// With a selection, any difference from the stored code counts. The stored code must
			// be non-null here, or compareTo throws.
			if( estrIni.getEstiddap().getTcestciv().compareTo(getAqSimpleComboBoxECiv().getCodSelectedAsString()) != 0 )
				return true;
		}
	
	// RFC
	if( PEUtilidades.esCritico("KPEM08T", "CDRFC") ) 
		if( ((Comparable)estrIni.getEstiddap().getCdrfc()).compareTo(getAqTextFieldRFC().getValue()) != 0 )
			return true;

	// None of the critical fields differs, or none is flagged critical.
	return false;

}
//Compara RFC, CURP e IFE
public boolean comparaRFCCURP() {

	// A document takes part only if its text is non-null, not empty and not a single space. For
	// each pair present among RFC, CURP and IFE, a six-character slice must match: index 4-9 of
	// RFC and CURP, index 6-11 of IFE. Example: RFC ABCD851231XY0 and CURP ABCD851231HXX agree,
	// because both slices read 851231. A CURP slice of 851230 would make valido false.
	boolean valido = true;
	boolean rfcvalido = false;
	boolean curpvalido = false;
	boolean difRFCIFE = false;
	boolean difIFECURP = false;
	String sRFC = null;
	String sCURP = null;
	String sDifIFE = null;
	try {
		if( getAqTextFieldRFC().getValueText() != null && getAqTextFieldRFC().getValueText().compareTo("") !=0 &&
				getAqTextFieldRFC().getValueText().compareTo(" ") != 0 ) {
			rfcvalido = true;
			// substring throws when the RFC or CURP text is shorter than 10 characters, or the IFE
			// text shorter than 12. The catch below then returns false without marking any field.
			sRFC = getAqTextFieldRFC().getValueText().substring(4,10);
		}
		if( getAqTextFieldCURP().getValueText() != null && getAqTextFieldCURP().getValueText().compareTo("") !=0 &&
				getAqTextFieldCURP().getValueText().compareTo(" ") != 0 ) {
			curpvalido = true;
			sCURP = getAqTextFieldCURP().getValueText().substring(4,10);
		}
		if( getAqTextFieldIFE().getValueText() != null && getAqTextFieldIFE().getValueText().compareTo("") !=0 &&
				getAqTextFieldIFE().getValueText().compareTo(" ") != 0 ) {
			difIFECURP = true;
			sDifIFE = getAqTextFieldIFE().getValueText().substring(6,12);
		}
		// Each of the three pairings is tested independently, so with all three documents present
		// a single mismatch is enough to fail.
		if( rfcvalido && curpvalido && ((String)sRFC).compareTo(sCURP) != 0 )
			valido = false;
		if( rfcvalido && difIFECURP && ((String)sRFC).compareTo(sDifIFE) != 0 )
			valido = false;
		if( curpvalido && difIFECURP && ((String)sDifIFE).compareTo(sCURP) != 0 )
			valido = false;

		// On a mismatch, only the field chosen by the document type in the active window's
		// identification data is marked 3: 'C' marks RFC, 'I' marks IFE and 'L' marks CURP. Any
		// other type marks all three. Message 1222 is then appended to the bottom panel.
		if( ! valido ) {
			// The active window must be a PEVentanaAltaMttoPersonas with a non-empty type.
			// Otherwise the cast or charAt throws, and the catch returns false.
			switch( ((PEVentanaAltaMttoPersonas)AqSistema.getVentanaActiva()).getDatosIdentificacion().
						getTctidonc().charAt(0) ) {
			case 'C':
				getAqTextFieldRFC().setEstado(3);
				break;
			case 'I':
				getAqTextFieldIFE().setEstado(3);
				break;
			case 'L':
				getAqTextFieldCURP().setEstado(3);
				break;
			default:
				getAqTextFieldRFC().setEstado(3);
				getAqTextFieldCURP().setEstado(3);
				getAqTextFieldIFE().setEstado(3);
				break;
			}
			AqSistema.getVentanaMarco().anadirMensajePanelInferior((new gnp.ae.aplicacion.AqObjMensaje(1222,"PE")).getDsMensaje());
		} else {
			// When everything agrees, all three fields are set to 2 and the frame message is
			// cleared, even if another check had marked one of them 3 earlier.
			getAqTextFieldRFC().setEstado(2);
			getAqTextFieldCURP().setEstado(2);
			getAqTextFieldIFE().setEstado(2);
			AqSistema.setMensajeVentanaMarco("");
		}
	} catch( Exception e) {
		valido = false;
	}

	return valido;
	
}
/**
 * Creación del objeto control
 *
 */
private void crearObjetoControl() {

	try {

		// The control object receives only the panel's direct children as they exist when this
		// runs. This panel listens to its value-change events, which enter handleValueChanged. If
		// construction fails, the error is printed and the panel works without it.
		gnp.ae.presentacion.AqObjControlPanel objControl = new gnp.ae.presentacion.AqObjControlPanel(this.getComponents());

		objControl.addValueChangedListener(this);

	} catch (Exception e) {
		System.out.println("Exception en el método crearObjetoControl() del PEPanelDatGenFi: " + e);
	}

}
public String dameCampo() {

	// Read-and-clear: a second call returns null until setCPCamSelected stores a name again.
	String salida = (String)getCPCamSelected();
	setCPCamSelected(null);
	return salida;

}
public Object dameComponente() {

	// Read-and-clear of the component that focusGained stored last.
	Object salida = getCPComSelected();
	setCPComSelected(null);
	return salida;

}
private void escuchaFoco() {

	// Subscribes the panel to focus events of the editable widgets, so focusGained records the
	// last focused one and focusLost runs the field checks. initialize calls it once; AWT keeps
	// duplicate registrations, so a second call would deliver every focus event twice.
	getAqCheckBoxLR().addFocusListener(this);
	getAqCheckBoxPR().addFocusListener(this);
	getAqFechaEs1().addFocusListener(this);
	getAqFechaEs2().addFocusListener(this);
	getAqFechaFCad1().addFocusListener(this);
	getAqFechaFCad2().addFocusListener(this);
	getAqFechaFEx1().addFocusListener(this);
	getAqFechaFEx2().addFocusListener(this);
	getAqFechaFO1().addFocusListener(this);
	getAqFechaFO2().addFocusListener(this);
	getAqFechaNac().addFocusListener(this);
	getAqOptionGroupSexo().addFocusListener(this);
	getAqRadioButtonSH().addFocusListener(this);
	getAqRadioButtonSM().addFocusListener(this);
	getAqSimpleComboBoxCatL().addFocusListener(this);
	getAqSimpleComboBoxECiv().addFocusListener(this);
	getAqSimpleComboBoxEP().addFocusListener(this);
	getAqSimpleComboBoxEs1().addFocusListener(this);
	getAqSimpleComboBoxEs2().addFocusListener(this);
	getAqSimpleComboBoxFC().addFocusListener(this);
	getAqSimpleComboBoxIdioma().addFocusListener(this);
	getAqSimpleComboBoxRBaja().addFocusListener(this);
	getAqSimpleComboBoxTipCon().addFocusListener(this);
	getAqSimpleComboBoxTitAca().addFocusListener(this);
	getAqSimpleComboBoxTPer1().addFocusListener(this);
	getAqSimpleComboBoxTPer2().addFocusListener(this);
	getAqSimpleComboBoxTrat().addFocusListener(this);
	getAqTextFieldCURP().addFocusListener(this);
	getAqTextFieldEm().addFocusListener(this);
	getAqTextFieldN1().addFocusListener(this);
	getAqTextFieldN2().addFocusListener(this);
	getAqTextFieldNumeroEmpleado().addFocusListener(this);
	getAqTextFieldRFC().addFocusListener(this);
	getAqTextFieldIFE().addFocusListener(this);
	getCodigoCNO().addFocusListener(this);
	getProfesiones().addFocusListener(this);
	getTcCodigoGiro().addFocusListener(this);
	getTcCodigoNacPers().addFocusListener(this);
	getTcCodigoNacRes().addFocusListener(this);
	getPEPanelIdePoblacion1().addFocusListener(this);

}
public void focusGained(java.awt.event.FocusEvent e) {

	// Every focus gain is recorded for dameComponente, whatever the source.
	setCPComSelected(e.getComponent());
	// When the treatment combo gains focus and no sex has yet given it a table, message 1243 opens
	// in a message box and the flag is raised. The else belongs to the inner if, so only a
	// treatment-combo gain with the flag already set, or with a table present, lowers it again.
	// The message is therefore not repeated on the gain right after it.
	if (e.getSource() == getAqSimpleComboBoxTrat())		
		if (getAqSimpleComboBoxTrat().getTablaDatos() == null && !focoMensaje) {
			focoMensaje = true;
			gnp.ae.aplicacion.AqObjMensaje mSexo = new gnp.ae.aplicacion.AqObjMensaje(1243,"PE") ;
		    gnp.ae.presentacion.messagebox.AqCajaMensaje caja = new gnp.ae.presentacion.messagebox.AqCajaMensaje(AqSistema.getVentanaMarco());
		    caja.mostrar(mSexo, (short) 10);
		} else
		  focoMensaje = false;

}
public void focusLost(java.awt.event.FocusEvent e) {

	// Leaving the birth date or an identifier field runs the whole chain in validaciones. If that
	// throws, only the field that lost focus is marked 3.
	if (e.getSource() == getAqFechaNac() ||
			e.getSource() == getAqTextFieldRFC() ||
			e.getSource() == getAqTextFieldCURP() ||
			e.getSource() == getAqTextFieldIFE()) {

		try {
			validaciones();
		} catch ( Exception ex) {
			if (e.getSource() == getAqFechaNac())
				getAqFechaNac().setEstado(3);
			else if (e.getSource() == getAqTextFieldRFC())
				getAqTextFieldRFC().setEstado(3);
			else if (e.getSource() == getAqTextFieldCURP())
				getAqTextFieldCURP().setEstado(3);
			else if (e.getSource() == getAqTextFieldIFE())
				getAqTextFieldIFE().setEstado(3);
		}

	} else if (e.getSource() == getAqFechaFCad1() || e.getSource() == getAqFechaFEx1() || e.getSource() == getAqFechaFO1()) {

		// Permit date fields go to the focus variant of their own permit's date checks.
		validarFechasPermiso1(e);

	} else if (e.getSource() == getAqFechaFCad2() || e.getSource() == getAqFechaFEx2() || e.getSource() == getAqFechaFO2()) {

		validarFechasPermiso2(e);

	}

	// Runs after every focus loss, whatever the source. Its only visible effect is the estado 3
	// mark for a birth date that is neither zero nor eight digits long.
	validaFechaNac();
	
	// Quita los blancos del valor capturado y comprueba su formato
		if (e.getSource() == getAqTextFieldEm()) {
			String emailFinal ="";
			if (getAqTextFieldEm().getValueText() != null) {
				String emai = PEUtilidades.quitaBlancos(getAqTextFieldEm().getValueText());
		
				if (emai != null && emai.compareTo("") != 0) {
					getAqTextFieldEm().setValue(emai); 
					if (PEUtilidades.hayNumCad2(emai)) {
						getAqTextFieldEm().setEstado(3);
						gnp.ae.aplicacion.AqObjMensaje mmalemail = new gnp.ae.aplicacion.AqObjMensaje(1204,"PE") ;
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(mmalemail.getDsMensaje());
					} else if (PEUtilidades.letrasContiguas(emai,4)) {
						getAqTextFieldEm().setEstado(3);
						gnp.ae.aplicacion.AqObjMensaje mmalemail = new gnp.ae.aplicacion.AqObjMensaje(1203,"PE") ;
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(mmalemail.getDsMensaje());
					} else
						getAqTextFieldEm().setEstado(2);
					} 
		        }
		     }
	
	// Quita los blancos del valor capturado y comprueba su formato
	if (e.getSource() == getAqTextFieldNumeroEmpleado()) {
		String emailFinal ="";
		if (getAqTextFieldNumeroEmpleado().getValueText() != null) {
			String emai = PEUtilidades.quitaBlancos(getAqTextFieldNumeroEmpleado().getValueText());
	
			if (emai != null && emai.compareTo("") != 0) {
				getAqTextFieldNumeroEmpleado().setValue(emai); 
				if (PEUtilidades.hayNumCad2(emai)) {
					getAqTextFieldNumeroEmpleado().setEstado(3);
					gnp.ae.aplicacion.AqObjMensaje mmalemail = new gnp.ae.aplicacion.AqObjMensaje(1204,"PE") ;
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(mmalemail.getDsMensaje());
				} else if (PEUtilidades.letrasContiguas(emai,4)) {
					getAqTextFieldNumeroEmpleado().setEstado(3);
					gnp.ae.aplicacion.AqObjMensaje mmalemail = new gnp.ae.aplicacion.AqObjMensaje(1203,"PE") ;
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(mmalemail.getDsMensaje());
				} else
					getAqTextFieldNumeroEmpleado().setEstado(2);
			} 
	      }
	   }
	
}
private Kpergida getAcademicos() {

	// Academic block: the study-level code and the profession catalog value, copied as the widgets
	// return them. Either may be null or empty when nothing is chosen.
	Kpergida dat = new Kpergida();
	
	dat.setTctiacad(getAqSimpleComboBoxTitAca().getCodSelectedAsString());
	dat.setTcproacs(getProfesiones().getValue());

	return dat;

}
/**
 * Return the AqCheckBoxLR property value.
 * @return gnp.ae.presentacion.AqCheckBox
 */
private gnp.ae.presentacion.AqCheckBox getAqCheckBoxLR() {

	// Like every lazy getter here, this creates the widget on first call, sets its name, bounds
	// and label, and caches it; the name is also the key used when the widget is added to its
	// container. handleException discards any error, so a failing step returns the widget with the
	// settings made so far. getDatosGenerales writes this box as "S"/"N" into inlstoii, and
	// setDatosGenerales reads it back.
	if (ivjAqCheckBoxLR == null) {
		try {
			ivjAqCheckBoxLR = new gnp.ae.presentacion.AqCheckBox();
			ivjAqCheckBoxLR.setName("AqCheckBoxLR");
			ivjAqCheckBoxLR.setBounds(645, 294, 115, 21);
			ivjAqCheckBoxLR.setLabel("Mal riesgo Vida");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqCheckBoxLR;

}
/**
 * Return the AqCheckBoxPR property value.
 * @return gnp.ae.presentacion.AqCheckBox
 */
private gnp.ae.presentacion.AqCheckBox getAqCheckBoxPR() {

	// Marking this box makes handleValueChanged show the giro code field, and unmarking clears and
	// hides it. getDatosGenerales stores it as "S"/"N" in inactemp, and when it is marked also
	// stores the giro code.
	if (ivjAqCheckBoxPR == null) {
		try {
			ivjAqCheckBoxPR = new gnp.ae.presentacion.AqCheckBox();
			ivjAqCheckBoxPR.setName("AqCheckBoxPR");
			ivjAqCheckBoxPR.setBounds(645, 273, 122, 21);
			ivjAqCheckBoxPR.setLabel("P. actividad empresarial");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqCheckBoxPR;

}
/**
 * Return the AqFechaEs1 property value.
 * @return gnp.ae.presentacion.AqFecha
 */
private gnp.ae.presentacion.AqFecha getAqFechaEs1() {

	// Permit-1 state date, created protected and hidden. Only the 'M' and 'C' mode methods show
	// it. setPermisos fills it from feesper1, while getPermisos does not read it.
	if (ivjAqFechaEs1 == null) {
		try {
			ivjAqFechaEs1 = new gnp.ae.presentacion.AqFecha();
			ivjAqFechaEs1.setName("AqFechaEs1");
			ivjAqFechaEs1.setProtegido(true);
			ivjAqFechaEs1.setBounds(526, 529, 85, 25);
			ivjAqFechaEs1.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqFechaEs1;

}
/**
 * Return the AqFechaEs2 property value.
 * @return gnp.ae.presentacion.AqFecha
 */
private gnp.ae.presentacion.AqFecha getAqFechaEs2() {

	if (ivjAqFechaEs2 == null) {
		try {
			ivjAqFechaEs2 = new gnp.ae.presentacion.AqFecha();
			ivjAqFechaEs2.setName("AqFechaEs2");
			ivjAqFechaEs2.setProtegido(true);
			ivjAqFechaEs2.setBounds(573, 400, 85, 25);
			ivjAqFechaEs2.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqFechaEs2;

}
/**
 * Return the AqFechaFCad1 property value.
 * @return gnp.ae.presentacion.AqFecha
 */
private gnp.ae.presentacion.AqFecha getAqFechaFCad1() {

	// Permit-1 caducidad date, visible from the start. keyReleased checks it on Enter and
	// focusLost when it loses focus, both through validarFechasPermiso1.
	if (ivjAqFechaFCad1 == null) {
		try {
			ivjAqFechaFCad1 = new gnp.ae.presentacion.AqFecha();
			ivjAqFechaFCad1.setName("AqFechaFCad1");
			ivjAqFechaFCad1.setBounds(338, 28, 85, 25);
			ivjAqFechaFCad1.setVisible(true);
			ivjAqFechaFCad1.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqFechaFCad1;

}
/**
 * Return the AqFechaFCad2 property value.
 * @return gnp.ae.presentacion.AqFecha
 */
private gnp.ae.presentacion.AqFecha getAqFechaFCad2() {

	// The permit-2 widgets are created hidden and are not placed in any container by this class.
	// The mode and permit methods still clear, protect and validate them, and escuchaFoco
	// subscribes to their focus.
	if (ivjAqFechaFCad2 == null) {
		try {
			ivjAqFechaFCad2 = new gnp.ae.presentacion.AqFecha();
			ivjAqFechaFCad2.setName("AqFechaFCad2");
			ivjAqFechaFCad2.setBounds(402, 403, 85, 25);
			ivjAqFechaFCad2.setVisible(false);
			ivjAqFechaFCad2.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqFechaFCad2;

}
/**
 * Return the AqFechaFEx1 property value.
 * @return gnp.ae.presentacion.AqFecha
 */
private gnp.ae.presentacion.AqFecha getAqFechaFEx1() {

	if (ivjAqFechaFEx1 == null) {
		try {
			ivjAqFechaFEx1 = new gnp.ae.presentacion.AqFecha();
			ivjAqFechaFEx1.setName("AqFechaFEx1");
			ivjAqFechaFEx1.setBounds(240, 28, 85, 25);
			ivjAqFechaFEx1.setVisible(true);
			ivjAqFechaFEx1.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqFechaFEx1;

}
/**
 * Return the AqFechaFEx2 property value.
 * @return gnp.ae.presentacion.AqFecha
 */
private gnp.ae.presentacion.AqFecha getAqFechaFEx2() {

	if (ivjAqFechaFEx2 == null) {
		try {
			ivjAqFechaFEx2 = new gnp.ae.presentacion.AqFecha();
			ivjAqFechaFEx2.setName("AqFechaFEx2");
			ivjAqFechaFEx2.setBounds(317, 403, 85, 25);
			ivjAqFechaFEx2.setVisible(false);
			ivjAqFechaFEx2.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqFechaFEx2;

}
/**
 * Return the AqFechaFO1 property value.
 * @return gnp.ae.presentacion.AqFecha
 */
private gnp.ae.presentacion.AqFecha getAqFechaFO1() {

	// Permit-1 obtención date, created hidden and not placed in any container by this class. It
	// still takes part in the permit-1 date checks, and getPermisos sends its value.
	if (ivjAqFechaFO1 == null) {
		try {
			ivjAqFechaFO1 = new gnp.ae.presentacion.AqFecha();
			ivjAqFechaFO1.setName("AqFechaFO1");
			ivjAqFechaFO1.setBounds(185, 532, 85, 25);
			ivjAqFechaFO1.setVisible(false);
			ivjAqFechaFO1.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqFechaFO1;

}
/**
 * Return the AqFechaFO2 property value.
 * @return gnp.ae.presentacion.AqFecha
 */
private gnp.ae.presentacion.AqFecha getAqFechaFO2() {

	if (ivjAqFechaFO2 == null) {
		try {
			ivjAqFechaFO2 = new gnp.ae.presentacion.AqFecha();
			ivjAqFechaFO2.setName("AqFechaFO2");
			ivjAqFechaFO2.setBounds(232, 403, 85, 25);
			ivjAqFechaFO2.setVisible(false);
			ivjAqFechaFO2.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqFechaFO2;

}
/**
 * Return the AqFechaNac property value.
 * @return gnp.ae.presentacion.AqFecha
 */
private gnp.ae.presentacion.AqFecha getAqFechaNac() {

	// Birth date. Its int value feeds every identifier check, and validaciones and keyReleased
	// reject a value later than PEUtilidades.getFechaActualAsInt. Only its location is set here,
	// so its size is the widget's own default.
	if (ivjAqFechaNac == null) {
		try {
			ivjAqFechaNac = new gnp.ae.presentacion.AqFecha();
			ivjAqFechaNac.setName("AqFechaNac");
			ivjAqFechaNac.setLocation(657, 43);
			ivjAqFechaNac.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqFechaNac;

}
/**
 * Return the AqGroupBoxDatAcad property value.
 * @return gnp.ae.presentacion.AqGroupBox
 */
private gnp.ae.presentacion.AqGroupBox getAqGroupBoxDatAcad() {

	if (ivjAqGroupBoxDatAcad == null) {
		try {
			ivjAqGroupBoxDatAcad = new gnp.ae.presentacion.AqGroupBox();
			ivjAqGroupBoxDatAcad.setName("AqGroupBoxDatAcad");
			ivjAqGroupBoxDatAcad.setBounds(3, 1, 150, 103);
			ivjAqGroupBoxDatAcad.setTitle("Académicos");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqGroupBoxDatAcad;

}
/**
 * Return the AqGroupBoxDatAcad1 property value.
 * @return gnp.ae.presentacion.AqGroupBox
 */
private gnp.ae.presentacion.AqGroupBox getAqGroupBoxDatAcad1() {

	if (ivjAqGroupBoxDatAcad1 == null) {
		try {
			ivjAqGroupBoxDatAcad1 = new gnp.ae.presentacion.AqGroupBox();
			ivjAqGroupBoxDatAcad1.setName("AqGroupBoxDatAcad1");
			ivjAqGroupBoxDatAcad1.setBounds(0, 0, 433, 57);
			ivjAqGroupBoxDatAcad1.setTitle("Permiso / Licencia");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqGroupBoxDatAcad1;

}
/**
 * Return the AqGroupBoxDatPers property value.
 * @return gnp.ae.presentacion.AqGroupBox
 */
private gnp.ae.presentacion.AqGroupBox getAqGroupBoxDatPers() {

	if (ivjAqGroupBoxDatPers == null) {
		try {
			ivjAqGroupBoxDatPers = new gnp.ae.presentacion.AqGroupBox();
			ivjAqGroupBoxDatPers.setName("AqGroupBoxDatPers");
			ivjAqGroupBoxDatPers.setBounds(5, 2, 759, 160);
			ivjAqGroupBoxDatPers.setTitle("Personales");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqGroupBoxDatPers;

}
/**
 * Return the AqGroupBoxLaborales property value.
 * @return gnp.ae.presentacion.AqGroupBox
 */
private gnp.ae.presentacion.AqGroupBox getAqGroupBoxLaborales() {

	if (ivjAqGroupBoxLaborales == null) {
		try {
			ivjAqGroupBoxLaborales = new gnp.ae.presentacion.AqGroupBox();
			ivjAqGroupBoxLaborales.setName("AqGroupBoxLaborales");
			ivjAqGroupBoxLaborales.setBounds(162, 155, 478, 105);
			ivjAqGroupBoxLaborales.setTitle("Laborales");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqGroupBoxLaborales;

}
/**
 * Return the AqGroupBoxLugNac property value.
 * @return gnp.ae.presentacion.AqGroupBox
 */
private gnp.ae.presentacion.AqGroupBox getAqGroupBoxLugNac() {

	if (ivjAqGroupBoxLugNac == null) {
		try {
			ivjAqGroupBoxLugNac = new gnp.ae.presentacion.AqGroupBox();
			ivjAqGroupBoxLugNac.setName("AqGroupBoxLugNac");
			ivjAqGroupBoxLugNac.setBounds(199, 14, 554, 64);
			ivjAqGroupBoxLugNac.setTitle("Datos de Nacimiento");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqGroupBoxLugNac;

}
/**
 * Return the AqLabelCLab property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelCLab() {

	if (ivjAqLabelCLab == null) {
		try {
			ivjAqLabelCLab = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelCLab.setName("AqLabelCLab");
			ivjAqLabelCLab.setText("Puesto");
			ivjAqLabelCLab.setBounds(353, 1, 97, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelCLab;

}
/**
 * Return the AqLabelCURP property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelCURP() {

	if (ivjAqLabelCURP == null) {
		try {
			ivjAqLabelCURP = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelCURP.setName("AqLabelCURP");
			ivjAqLabelCURP.setText("CURP");
			ivjAqLabelCURP.setBounds(600, 80, 45, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelCURP;

}
/**
 * Return the AqLabelEmpr property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelEmpr() {

	if (ivjAqLabelEmpr == null) {
		try {
			ivjAqLabelEmpr = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelEmpr.setName("AqLabelEmpr");
			ivjAqLabelEmpr.setText("Empresa");
			ivjAqLabelEmpr.setBounds(16, 42, 58, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelEmpr;

}
/**
 * Return the AqLabelEP property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelEP() {

	if (ivjAqLabelEP == null) {
		try {
			ivjAqLabelEP = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelEP.setName("AqLabelEP");
			ivjAqLabelEP.setToolTipText("Especialidad principal con GNP");
			ivjAqLabelEP.setText("Espec. pal. con GNP");
			ivjAqLabelEP.setBounds(641, 233, 118, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelEP;

}
/**
 * Return the AqLabelEs1 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelEs1() {

	if (ivjAqLabelEs1 == null) {
		try {
			ivjAqLabelEs1 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelEs1.setName("AqLabelEs1");
			ivjAqLabelEs1.setText("Estado");
			ivjAqLabelEs1.setBounds(443, 517, 56, 21);
			ivjAqLabelEs1.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelEs1;

}
/**
 * Return the AqLabelEs2 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelEs2() {

	if (ivjAqLabelEs2 == null) {
		try {
			ivjAqLabelEs2 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelEs2.setName("AqLabelEs2");
			ivjAqLabelEs2.setText("Estado");
			ivjAqLabelEs2.setBounds(492, 379, 56, 21);
			ivjAqLabelEs2.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelEs2;

}
/**
 * Return the AqLabelEstCivil property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelEstCivil() {

	if (ivjAqLabelEstCivil == null) {
		try {
			ivjAqLabelEstCivil = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelEstCivil.setName("AqLabelEstCivil");
			ivjAqLabelEstCivil.setText("Estado civil");
			ivjAqLabelEstCivil.setBounds(18, 82, 69, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelEstCivil;

}
/**
 * Return the AqLabelFC property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelFC() {

	if (ivjAqLabelFC == null) {
		try {
			ivjAqLabelFC = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelFC.setName("AqLabelFC");
			ivjAqLabelFC.setText("¿Comó se enteró de GNP?");
			ivjAqLabelFC.setBounds(642, 158, 128, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFC;

}
/**
 * Return the AqLabelFCad1 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelFCad1() {

	if (ivjAqLabelFCad1 == null) {
		try {
			ivjAqLabelFCad1 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelFCad1.setName("AqLabelFCad1");
			ivjAqLabelFCad1.setText("F.caducidad");
			ivjAqLabelFCad1.setBounds(339, 11, 79, 21);
			ivjAqLabelFCad1.setVisible(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFCad1;

}
/**
 * Return the AqLabelFCad2 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelFCad2() {

	if (ivjAqLabelFCad2 == null) {
		try {
			ivjAqLabelFCad2 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelFCad2.setName("AqLabelFCad2");
			ivjAqLabelFCad2.setText("F.caducidad");
			ivjAqLabelFCad2.setBounds(407, 382, 79, 21);
			ivjAqLabelFCad2.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFCad2;

}
/**
 * Return the AqLabelFEs1 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelFEs1() {

	if (ivjAqLabelFEs1 == null) {
		try {
			ivjAqLabelFEs1 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelFEs1.setName("AqLabelFEs1");
			ivjAqLabelFEs1.setText("F.Estado");
			ivjAqLabelFEs1.setBounds(529, 514, 56, 21);
			ivjAqLabelFEs1.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFEs1;

}
/**
 * Return the AqLabelFEs2 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelFEs2() {

	if (ivjAqLabelFEs2 == null) {
		try {
			ivjAqLabelFEs2 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelFEs2.setName("AqLabelFEs2");
			ivjAqLabelFEs2.setText("F.Estado");
			ivjAqLabelFEs2.setBounds(578, 379, 56, 21);
			ivjAqLabelFEs2.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFEs2;

}
/**
 * Return the AqLabelFEx1 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelFEx1() {

	if (ivjAqLabelFEx1 == null) {
		try {
			ivjAqLabelFEx1 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelFEx1.setName("AqLabelFEx1");
			ivjAqLabelFEx1.setText("F.expedición");
			ivjAqLabelFEx1.setBounds(240, 11, 79, 21);
			ivjAqLabelFEx1.setVisible(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFEx1;

}
/**
 * Return the AqLabelFEx2 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelFEx2() {

	if (ivjAqLabelFEx2 == null) {
		try {
			ivjAqLabelFEx2 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelFEx2.setName("AqLabelFEx2");
			ivjAqLabelFEx2.setText("F.expedición");
			ivjAqLabelFEx2.setBounds(322, 382, 79, 21);
			ivjAqLabelFEx2.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFEx2;

}
/**
 * Return the AqLabelFNac property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelFNac() {

	if (ivjAqLabelFNac == null) {
		try {
			ivjAqLabelFNac = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelFNac.setName("AqLabelFNac");
			ivjAqLabelFNac.setText("F. nacimiento");
			ivjAqLabelFNac.setBounds(658, 26, 84, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFNac;

}
/**
 * Return the AqLabelFOb1 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelFOb1() {

	if (ivjAqLabelFOb1 == null) {
		try {
			ivjAqLabelFOb1 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelFOb1.setName("AqLabelFOb1");
			ivjAqLabelFOb1.setText("Fecha de antigüedad");
			ivjAqLabelFOb1.setBounds(188, 517, 70, 21);
			ivjAqLabelFOb1.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFOb1;

}
/**
 * Return the AqLabelFOb11 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelFOb11() {

	if (ivjAqLabelFOb11 == null) {
		try {
			ivjAqLabelFOb11 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelFOb11.setName("AqLabelFOb11");
			ivjAqLabelFOb11.setText("Fecha de antigüedad");
			ivjAqLabelFOb11.setBounds(237, 382, 70, 21);
			ivjAqLabelFOb11.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFOb11;

}
/**
 * Return the AqLabelIdioma property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelIdioma() {

	if (ivjAqLabelIdioma == null) {
		try {
			ivjAqLabelIdioma = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelIdioma.setName("AqLabelIdioma");
			ivjAqLabelIdioma.setText("Idioma");
			ivjAqLabelIdioma.setBounds(641, 193, 91, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelIdioma;

}
/**
 * Return the AqLabelIFE property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelIFE() {

	if (ivjAqLabelIFE == null) {
		try {
			ivjAqLabelIFE = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelIFE.setName("AqLabelIFE");
			ivjAqLabelIFE.setText("IFE");
			ivjAqLabelIFE.setBounds(457, 115, 45, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelIFE;

}
/**
 * Return the AqLabelN1 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelN1() {

	if (ivjAqLabelN1 == null) {
		try {
			ivjAqLabelN1 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelN1.setName("AqLabelN1");
			ivjAqLabelN1.setText("Número");
			ivjAqLabelN1.setBounds(118, 11, 60, 21);
			ivjAqLabelN1.setVisible(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelN1;

}
/**
 * Return the AqLabelN2 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelN2() {

	if (ivjAqLabelN2 == null) {
		try {
			ivjAqLabelN2 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelN2.setName("AqLabelN2");
			ivjAqLabelN2.setText("Número");
			ivjAqLabelN2.setBounds(157, 382, 60, 21);
			ivjAqLabelN2.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelN2;

}
/**
 * Return the AqLabelNumeroEmpleado property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelNumeroEmpleado() {

	if (ivjAqLabelNumeroEmpleado == null) {
		try {
			ivjAqLabelNumeroEmpleado = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelNumeroEmpleado.setName("AqLabelNumeroEmpleado");
			ivjAqLabelNumeroEmpleado.setText("Número de empleado");
			ivjAqLabelNumeroEmpleado.setBounds(291, 42, 125, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelNumeroEmpleado;

}
/**
 * Return the AqLabelPASAPORTE property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelPASAPORTE() {

	if (ivjAqLabelPASAPORTE == null) {
		try {
			ivjAqLabelPASAPORTE = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelPASAPORTE.setName("AqLabelPASAPORTE");
			ivjAqLabelPASAPORTE.setText("PASAPORTE");
			ivjAqLabelPASAPORTE.setBounds(600, 115, 78, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelPASAPORTE;

}
/**
 * Return the AqLabelRFC property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelRFC() {

	if (ivjAqLabelRFC == null) {
		try {
			ivjAqLabelRFC = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelRFC.setName("AqLabelRFC");
			ivjAqLabelRFC.setText("RFC");
			ivjAqLabelRFC.setBounds(457, 80, 45, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelRFC;

}
/**
 * Return the AqLabelTipCon property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelTipCon() {

	if (ivjAqLabelTipCon == null) {
		try {
			ivjAqLabelTipCon = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelTipCon.setName("AqLabelTipCon");
			ivjAqLabelTipCon.setText("Tipo contrato");
			ivjAqLabelTipCon.setBounds(213, 1, 84, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelTipCon;

}
/**
 * Return the AqLabelTipo1 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelTipo1() {

	if (ivjAqLabelTipo1 == null) {
		try {
			ivjAqLabelTipo1 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelTipo1.setName("AqLabelTipo1");
			ivjAqLabelTipo1.setText("Tipo");
			ivjAqLabelTipo1.setBounds(13, 11, 42, 21);
			ivjAqLabelTipo1.setVisible(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelTipo1;

}
/**
 * Return the AqLabelTipo2 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelTipo2() {

	if (ivjAqLabelTipo2 == null) {
		try {
			ivjAqLabelTipo2 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelTipo2.setName("AqLabelTipo2");
			ivjAqLabelTipo2.setText("Tipo");
			ivjAqLabelTipo2.setBounds(73, 379, 42, 21);
			ivjAqLabelTipo2.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelTipo2;

}
/**
 * Return the AqLabelTitAcad property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelTitAcad() {

	if (ivjAqLabelTitAcad == null) {
		try {
			ivjAqLabelTitAcad = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelTitAcad.setName("AqLabelTitAcad");
			ivjAqLabelTitAcad.setText("Nivel máx de estudios");
			ivjAqLabelTitAcad.setBounds(11, 17, 115, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelTitAcad;

}
/**
 * Return the AqLabelTrat property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelTrat() {

	if (ivjAqLabelTrat == null) {
		try {
			ivjAqLabelTrat = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelTrat.setName("AqLabelTrat");
			ivjAqLabelTrat.setText("Tratamiento");
			ivjAqLabelTrat.setBounds(115, 31, 74, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelTrat;

}
/**
 * Return the AqOptionGroupSexo property value.
 * @return gnp.ae.presentacion.AqOptionGroup
 */
private gnp.ae.presentacion.AqOptionGroup getAqOptionGroupSexo() {

	// The group receives SH, the hidden radio and SM, and then selects the hidden one so that no
	// sex is chosen at start. inicioGroupSexo is raised around these calls so that any
	// value-change event they cause does not load a treatment table.
	if (ivjAqOptionGroupSexo == null) {
		try {
			ivjAqOptionGroupSexo = new gnp.ae.presentacion.AqOptionGroup();
			ivjAqOptionGroupSexo.setName("AqOptionGroupSexo");
			ivjAqOptionGroupSexo.setOrientation(1);
			ivjAqOptionGroupSexo.setBounds(10, 15, 96, 66);
			ivjAqOptionGroupSexo.setTitle("Sexo");
			inicioGroupSexo = true;
			ivjAqOptionGroupSexo.add(getAqRadioButtonSH(), getAqRadioButtonSH().getName());
			ivjAqOptionGroupSexo.add(getAqRadioButtonOculto(), getAqRadioButtonOculto().getName());
			ivjAqOptionGroupSexo.add(getAqRadioButtonSM(), getAqRadioButtonSM().getName());
			// The hidden radio is the "no sex chosen" state that SetTitulo tests before inferring
			// sex from a title.
			ivjAqOptionGroupSexo.setSeleccionado(getAqRadioButtonOculto());
			inicioGroupSexo = false;
			ivjAqOptionGroupSexo.setNextFocusableComponent(getAqFechaNac());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqOptionGroupSexo;

}
/**
 * Return the AqRadioButtonOculto property value.
 * @return gnp.ae.presentacion.AqRadioButton
 */
private gnp.ae.presentacion.AqRadioButton getAqRadioButtonOculto() {

	// Invisible 1x1 radio that is selected by default and placed only in the sex group.
	// getPersonales sets no sex code while it is selected.
	if (ivjAqRadioButtonOculto == null) {
		try {
			ivjAqRadioButtonOculto = new gnp.ae.presentacion.AqRadioButton();
			ivjAqRadioButtonOculto.setName("AqRadioButtonOculto");
			ivjAqRadioButtonOculto.setSelected(true);
			ivjAqRadioButtonOculto.setBounds(71, 124, 1, 1);
			ivjAqRadioButtonOculto.setVisible(false);
			ivjAqRadioButtonOculto.setLabel("");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqRadioButtonOculto;

}
/**
 * Return the AqRadioButtonSH property value.
 * @return gnp.ae.presentacion.AqRadioButton
 */
private gnp.ae.presentacion.AqRadioButton getAqRadioButtonSH() {

	// Male choice. getPersonales stores it as "V" and validarCURP/validarIFE send it as "H". Its
	// value changes drive the treatment-table swap and confirmation in handleValueChanged.
	if (ivjAqRadioButtonSH == null) {
		try {
			ivjAqRadioButtonSH = new gnp.ae.presentacion.AqRadioButton();
			ivjAqRadioButtonSH.setName("AqRadioButtonSH");
			ivjAqRadioButtonSH.setBounds(15, 30, 80, 25);
			ivjAqRadioButtonSH.setLabel("Masculino");
			ivjAqRadioButtonSH.addValueChangedListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqRadioButtonSH;

}
/**
 * Return the AqRadioButtonSM property value.
 * @return gnp.ae.presentacion.AqRadioButton
 */
private gnp.ae.presentacion.AqRadioButton getAqRadioButtonSM() {

	// Female choice, stored and sent as "M". Its value changes drive the female branch of
	// handleValueChanged.
	if (ivjAqRadioButtonSM == null) {
		try {
			ivjAqRadioButtonSM = new gnp.ae.presentacion.AqRadioButton();
			ivjAqRadioButtonSM.setName("AqRadioButtonSM");
			ivjAqRadioButtonSM.setBounds(15, 48, 80, 25);
			ivjAqRadioButtonSM.setLabel("Femenino");
			ivjAqRadioButtonSM.addValueChangedListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqRadioButtonSM;

}
/**
 * Return the AqSimpleComboBoxCatL property value.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxCatL() {

	if (ivjAqSimpleComboBoxCatL == null) {
		try {
			ivjAqSimpleComboBoxCatL = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxCatL.setName("AqSimpleComboBoxCatL");
			ivjAqSimpleComboBoxCatL.setBounds(353, 19, 114, 21);
			ivjAqSimpleComboBoxCatL.setTablaDatos(new gnp.tablas.TCodigoKPETCEG());
			ivjAqSimpleComboBoxCatL.añadirItemTodos();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxCatL;

}
/**
 * Return the AqSimpleComboBoxECiv property value.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxECiv() {

	if (ivjAqSimpleComboBoxECiv == null) {
		try {
			ivjAqSimpleComboBoxECiv = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxECiv.setName("AqSimpleComboBoxECiv");
			ivjAqSimpleComboBoxECiv.setBounds(15, 99, 94, 21);
			ivjAqSimpleComboBoxECiv.setTablaDatos(new gnp.tablas.TCodigoKPETECG());
			ivjAqSimpleComboBoxECiv.añadirItemTodos();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxECiv;

}
/**
 * Return the AqSimpleComboBoxEP property value.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxEP() {

	if (ivjAqSimpleComboBoxEP == null) {
		try {
			ivjAqSimpleComboBoxEP = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxEP.setName("AqSimpleComboBoxEP");
			ivjAqSimpleComboBoxEP.setMaximumRowCount(4);
			ivjAqSimpleComboBoxEP.setBounds(641, 253, 120, 21);
			ivjAqSimpleComboBoxEP.setPosIniDescrip(0);
			ivjAqSimpleComboBoxEP.setPosFinDescrip(29);
			ivjAqSimpleComboBoxEP.setTablaDatos(new gnp.tablas.TCodigoKPETEPG());
			ivjAqSimpleComboBoxEP.añadirItemTodos();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxEP;

}
/**
 * Return the AqSimpleComboBoxEs1 property value.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxEs1() {

	// Permit-1 state combo, created disabled and hidden. protegerPermiso1 makes it required only
	// in mode 'U', and getPermisos sends its code as tcesper1.
	if (ivjAqSimpleComboBoxEs1 == null) {
		try {
			ivjAqSimpleComboBoxEs1 = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxEs1.setName("AqSimpleComboBoxEs1");
			ivjAqSimpleComboBoxEs1.setBounds(442, 534, 82, 21);
			ivjAqSimpleComboBoxEs1.setEnabled(false);
			ivjAqSimpleComboBoxEs1.setVisible(false);
			ivjAqSimpleComboBoxEs1.setTablaDatos(new gnp.tablas.TCodigoKPETETG());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxEs1;

}
/**
 * Return the AqSimpleComboBoxEs2 property value.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxEs2() {

	if (ivjAqSimpleComboBoxEs2 == null) {
		try {
			ivjAqSimpleComboBoxEs2 = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxEs2.setName("AqSimpleComboBoxEs2");
			ivjAqSimpleComboBoxEs2.setBounds(489, 402, 82, 21);
			ivjAqSimpleComboBoxEs2.setEnabled(false);
			ivjAqSimpleComboBoxEs2.setVisible(false);
			ivjAqSimpleComboBoxEs2.setTablaDatos(new gnp.tablas.TCodigoKPETETG());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxEs2;

}
/**
 * Return the AqSimpleComboBoxFC property value.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxFC() {

	if (ivjAqSimpleComboBoxFC == null) {
		try {
			ivjAqSimpleComboBoxFC = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxFC.setName("AqSimpleComboBoxFC");
			ivjAqSimpleComboBoxFC.setBounds(642, 176, 120, 21);
			ivjAqSimpleComboBoxFC.setTablaDatos(new gnp.tablas.TCodigoKPETCNG());
			ivjAqSimpleComboBoxFC.añadirItemTodos();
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
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxIdioma() {

	// Language combo with no añadirItemTodos call here. valoresPorDefecto preselects "ES", and
	// getDatosGenerales stores its code in tcidioma.
	if (ivjAqSimpleComboBoxIdioma == null) {
		try {
			ivjAqSimpleComboBoxIdioma = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxIdioma.setName("AqSimpleComboBoxIdioma");
			ivjAqSimpleComboBoxIdioma.setBounds(641, 212, 120, 21);
			ivjAqSimpleComboBoxIdioma.setTablaDatos(new gnp.tablas.TCodigoKTCTIDG());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxIdioma;

}
/**
 * Return the AqSimpleComboBoxRBaja property value.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxRBaja() {

	if (ivjAqSimpleComboBoxRBaja == null) {
		try {
			ivjAqSimpleComboBoxRBaja = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxRBaja.setName("AqSimpleComboBoxRBaja");
			ivjAqSimpleComboBoxRBaja.setBounds(827, 420, 103, 21);
			ivjAqSimpleComboBoxRBaja.setVisible(false);
			ivjAqSimpleComboBoxRBaja.setTablaDatos(new gnp.tablas.TCodigoKPETBEG());
			ivjAqSimpleComboBoxRBaja.añadirItemTodos();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxRBaja;

}
/**
 * Return the AqSimpleComboBoxTipCon property value.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxTipCon() {

	if (ivjAqSimpleComboBoxTipCon == null) {
		try {
			ivjAqSimpleComboBoxTipCon = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxTipCon.setName("AqSimpleComboBoxTipCon");
			ivjAqSimpleComboBoxTipCon.setBounds(213, 19, 126, 21);
			getAqSimpleComboBoxTipCon().setTablaDatos(new gnp.tablas.TCodigoKPETCTG());
			ivjAqSimpleComboBoxTipCon.añadirItemTodos();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxTipCon;

}
/**
 * Return the AqSimpleComboBoxTitAca property value.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxTitAca() {

	if (ivjAqSimpleComboBoxTitAca == null) {
		try {
			ivjAqSimpleComboBoxTitAca = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxTitAca.setName("AqSimpleComboBoxTitAca");
			ivjAqSimpleComboBoxTitAca.setBounds(10, 35, 130, 21);
			getAqSimpleComboBoxTitAca().setTablaDatos(new gnp.tablas.TCodigoKPETTAG());
			ivjAqSimpleComboBoxTitAca.añadirItemTodos();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxTitAca;

}
/**
 * Return the AqSimpleComboBoxTPer1 property value.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxTPer1() {

	// Permit-1 type. The code "NN" makes handleValueChanged clear and protect the other permit-1
	// fields, and valoresPorDefecto and permisosModoAlta start it at "NN". The
	// getCodSelectedAsString results tested for "NN" must not be null.
	if (ivjAqSimpleComboBoxTPer1 == null) {
		try {
			ivjAqSimpleComboBoxTPer1 = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxTPer1.setName("AqSimpleComboBoxTPer1");
			ivjAqSimpleComboBoxTPer1.setMaximumRowCount(3);
			ivjAqSimpleComboBoxTPer1.setBounds(11, 30, 91, 21);
			ivjAqSimpleComboBoxTPer1.setVisible(true);
			ivjAqSimpleComboBoxTPer1.setPosIniDescrip(0);
			ivjAqSimpleComboBoxTPer1.setPosFinDescrip(7);
			ivjAqSimpleComboBoxTPer1.setTablaDatos(new gnp.tablas.TCodigoKPETRMG());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxTPer1;

}
/**
 * Return the AqSimpleComboBoxTPer2 property value.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxTPer2() {

	if (ivjAqSimpleComboBoxTPer2 == null) {
		try {
			ivjAqSimpleComboBoxTPer2 = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxTPer2.setName("AqSimpleComboBoxTPer2");
			ivjAqSimpleComboBoxTPer2.setMaximumRowCount(3);
			ivjAqSimpleComboBoxTPer2.setBounds(71, 405, 80, 21);
			ivjAqSimpleComboBoxTPer2.setVisible(false);
			ivjAqSimpleComboBoxTPer2.setPosIniDescrip(0);
			ivjAqSimpleComboBoxTPer2.setPosFinDescrip(7);
			ivjAqSimpleComboBoxTPer2.setTablaDatos(new gnp.tablas.TCodigoKPETRMG());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxTPer2;

}
/**
 * Return the AqSimpleComboBoxTrat property value.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxTrat() {

	// Created with no table. cambiaSexo, setPersonales or a sex change in handleValueChanged
	// supplies the male or female treatment table later. focusGained and SetTitulo test for the
	// missing table to detect that no sex has been chosen.
	if (ivjAqSimpleComboBoxTrat == null) {
		try {
			ivjAqSimpleComboBoxTrat = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxTrat.setName("AqSimpleComboBoxTrat");
			ivjAqSimpleComboBoxTrat.setBounds(114, 49, 67, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxTrat;

}
/**
 * Return the AqTextFieldCURP property value.
 * @return gnp.ae.presentacion.AqTextField
 */
private gnp.ae.presentacion.AqTextField getAqTextFieldCURP() {

	// The upper-case policy and mask are set in initialize, not here. keyTyped strips accents from
	// typed characters, and focusLost runs validaciones.
	if (ivjAqTextFieldCURP == null) {
		try {
			ivjAqTextFieldCURP = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldCURP.setName("AqTextFieldCURP");
			ivjAqTextFieldCURP.setBounds(600, 96, 152, 25);
			ivjAqTextFieldCURP.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldCURP;

}
/**
 * Return the AqTextFieldEm property value.
 * @return gnp.ae.presentacion.AqTextField
 */
private gnp.ae.presentacion.AqTextField getAqTextFieldEm() {

	// Company name, at most 40 characters, upper case. focusLost strips its blanks and checks it,
	// and getLaborales sends its raw text.
	if (ivjAqTextFieldEm == null) {
		try {
			ivjAqTextFieldEm = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldEm.setName("AqTextFieldEm");
			ivjAqTextFieldEm.setBounds(3, 59, 264, 25);
			ivjAqTextFieldEm.setMaximumLength(40);
			ivjAqTextFieldEm.setCasePolicy("UPPERCASE");
			ivjAqTextFieldEm.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldEm;

}
/**
 * Return the AqTextFieldIFE property value.
 * @return gnp.ae.presentacion.AqTextField
 */
private gnp.ae.presentacion.AqTextField getAqTextFieldIFE() {

	if (ivjAqTextFieldIFE == null) {
		try {
			ivjAqTextFieldIFE = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldIFE.setName("AqTextFieldIFE");
			ivjAqTextFieldIFE.setBounds(457, 130, 135, 25);
			ivjAqTextFieldIFE.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldIFE;

}
/**
 * Return the AqTextFieldN1 property value.
 * @return gnp.ae.presentacion.AqTextField
 */
private gnp.ae.presentacion.AqTextField getAqTextFieldN1() {

	// Permit-1 number, at most 9 characters. keyTyped upper-cases and strips accents from each
	// typed character, and protegerPermiso1 clears and protects it for type "NN".
	if (ivjAqTextFieldN1 == null) {
		try {
			ivjAqTextFieldN1 = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldN1.setName("AqTextFieldN1");
			ivjAqTextFieldN1.setBounds(115, 28, 112, 25);
			ivjAqTextFieldN1.setVisible(true);
			ivjAqTextFieldN1.setMaximumLength(9);
			ivjAqTextFieldN1.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldN1;

}
/**
 * Return the AqTextFieldN2 property value.
 * @return gnp.ae.presentacion.AqTextField
 */
private gnp.ae.presentacion.AqTextField getAqTextFieldN2() {

	// Permit-2 number, hidden and limited to 9 characters. No key listener is attached, unlike the
	// permit-1 number.
	if (ivjAqTextFieldN2 == null) {
		try {
			ivjAqTextFieldN2 = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldN2.setName("AqTextFieldN2");
			ivjAqTextFieldN2.setBounds(152, 403, 80, 25);
			ivjAqTextFieldN2.setVisible(false);
			ivjAqTextFieldN2.setMaximumLength(9);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldN2;

}
/**
 * Return the AqTextFieldNumeroEmpleado property value.
 * @return gnp.ae.presentacion.AqTextField
 */
private gnp.ae.presentacion.AqTextField getAqTextFieldNumeroEmpleado() {

	// Employee number, at most 20 characters, upper case, with the same blank stripping and checks
	// in focusLost as the company name.
	if (ivjAqTextFieldNumeroEmpleado == null) {
		try {
			ivjAqTextFieldNumeroEmpleado = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldNumeroEmpleado.setName("AqTextFieldNumeroEmpleado");
			ivjAqTextFieldNumeroEmpleado.setBounds(291, 59, 174, 25);
			ivjAqTextFieldNumeroEmpleado.setMaximumLength(20);
			ivjAqTextFieldNumeroEmpleado.setCasePolicy("UPPERCASE");
			ivjAqTextFieldNumeroEmpleado.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldNumeroEmpleado;

}
/**
 * Return the AqTextFieldPASAPORTE property value.
 * @return gnp.ae.presentacion.AqTextField
 */
private gnp.ae.presentacion.AqTextField getAqTextFieldPASAPORTE() {

	// Passport number. initialize gives it the MaskCAR mask and upper case, and protegerRFC_CURP
	// protects it when the document type is 'P'.
	if (ivjAqTextFieldPASAPORTE == null) {
		try {
			ivjAqTextFieldPASAPORTE = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldPASAPORTE.setName("AqTextFieldPASAPORTE");
			ivjAqTextFieldPASAPORTE.setBounds(600, 130, 152, 25);
			ivjAqTextFieldPASAPORTE.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldPASAPORTE;

}
/**
 * Return the AqTextFieldRFC property value.
 * @return gnp.ae.presentacion.AqTextField
 */
private gnp.ae.presentacion.AqTextField getAqTextFieldRFC() {

	// RFC field. initialize gives it MaskRFC and upper case. validarRFC marks its estado, or the
	// identification panel's, depending on the document type.
	if (ivjAqTextFieldRFC == null) {
		try {
			ivjAqTextFieldRFC = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldRFC.setName("AqTextFieldRFC");
			ivjAqTextFieldRFC.setBounds(457, 96, 135, 25);
			ivjAqTextFieldRFC.addKeyListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldRFC;

}
private static void getBuilderData() {}
/**
* Obtención de catálogo CNO
*/
private PECodigoCatalogos getCodigoCNO() {
	// Occupation catalog, with a 4-character code and mask "@@@@". It starts in estado 2, so an
	// empty catalog does not stop activarAceptar. The relation table name set on its model is what
	// setDatosGenerales passes to validarCodigoCatalogo to look up the description.
	if (ivjCodigoCNO == null) {
		try {
			ivjCodigoCNO = new PECodigoCatalogos();
			ivjCodigoCNO.setName("CodigoCNO");
			ivjCodigoCNO.setEtiquetaCodigo("Ocupación");
			ivjCodigoCNO.setBounds(4, 1, 195, 41);
			ivjCodigoCNO.setEtiquetaDescripcion(" ");
			ivjCodigoCNO.setTabla("KTCTO4G");
			ivjCodigoCNO.setAnchoCodigo(48);
			ivjCodigoCNO.setMaximumLength(4);
			ivjCodigoCNO.setEstado(2);
			ivjCodigoCNO.conTooltip(true);
			ivjCodigoCNO.ponerTooltip();
			ivjCodigoCNO.setMascara("@@@@");			
			ivjCodigoCNO.getModeloCatalogo().setNombreTablaRelacion("gnp.tablas.TCodigoKPETROS");
			} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCodigoCNO;
}
/**
 * Obtiene el nombre del campo seleccionado
 *
 */
public String getCPCamSelected () {

	return CPCamSelected;

}
/**
 * Obtiene el componente de CPSelected
 *
 */
public Object getCPComSelected () {

	return CPComSelected;

}
public Kpelimpe getDatosGenerales() {

	// The outgoing structure is assembled from the four block builders. The personal part then
	// receives the values that sit outside those blocks: how-heard code, language, main specialty
	// and the two check-box indicators.
	Kpelimpe dat = new Kpelimpe();

	dat.setEstiddap(getPersonales());
	dat.setEstiddaa(getAcademicos());
	dat.setEstiddal(getLaborales());
	dat.setEstidpem(getPermisos());
	dat.getEstiddap().setTcticozu(getAqSimpleComboBoxFC().getCodSelectedAsString());
	dat.getEstiddap().setTcidioma(getAqSimpleComboBoxIdioma().getCodSelectedAsString());
	dat.getEstiddap().setTcesppri(getAqSimpleComboBoxEP().getCodSelectedAsString());
	if (getAqCheckBoxLR().isMarcada())
		dat.getEstiddap().setInlstoii("S");
	else
		dat.getEstiddap().setInlstoii("N");
	if (getAqCheckBoxPR().isMarcada()) {
		dat.getEstiddap().setInactemp("S");
		// The giro code goes into the Estiddrm part only when the activity box is marked. When
		// unmarked, that part is left as the Kpelimpe constructor made it.
		dat.getEstiddrm().setNunotari(getTcCodigoGiro().getValue());		
	} else
		dat.getEstiddap().setInactemp("N");

	// Enlace de los catálogos de artículos 33.    INICIO
	dat.getEstiddap().setTcnaacec(getCodigoCNO().getValue());
	// Enlace de los catálogos de artículos 33.     FIN

	return dat;

}
/**
 * Return the JPanelDatAcad property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJPanelDatAcad() {

	if (ivjJPanelDatAcad == null) {
		try {
			ivjJPanelDatAcad = new javax.swing.JPanel();
			ivjJPanelDatAcad.setName("JPanelDatAcad");
			ivjJPanelDatAcad.setLayout(null);
			ivjJPanelDatAcad.setBounds(0, 154, 156, 106);
			getJPanelDatAcad().add(getAqLabelTitAcad(), getAqLabelTitAcad().getName());
			getJPanelDatAcad().add(getAqSimpleComboBoxTitAca(), getAqSimpleComboBoxTitAca().getName());
			getJPanelDatAcad().add(getProfesiones(), getProfesiones().getName());
			// Added last: with a null layout, Swing paints later children beneath earlier ones, so
			// the frame stays behind the fields it surrounds.
			getJPanelDatAcad().add(getAqGroupBoxDatAcad(), getAqGroupBoxDatAcad().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelDatAcad;

}
/**
 * Return the JPanelDatLab property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJPanelDatLab() {

	if (ivjJPanelDatLab == null) {
		try {
			ivjJPanelDatLab = new javax.swing.JPanel();
			ivjJPanelDatLab.setName("JPanelDatLab");
			ivjJPanelDatLab.setLayout(null);
			ivjJPanelDatLab.setBounds(165, 168, 469, 89);
			getJPanelDatLab().add(getAqLabelCLab(), getAqLabelCLab().getName());
			getJPanelDatLab().add(getAqSimpleComboBoxCatL(), getAqSimpleComboBoxCatL().getName());
			getJPanelDatLab().add(getAqLabelEmpr(), getAqLabelEmpr().getName());
			getJPanelDatLab().add(getAqTextFieldEm(), getAqTextFieldEm().getName());
			getJPanelDatLab().add(getAqLabelTipCon(), getAqLabelTipCon().getName());
			getJPanelDatLab().add(getAqSimpleComboBoxTipCon(), getAqSimpleComboBoxTipCon().getName());
			// Ocupación del artículo 33
			getJPanelDatLab().add(getCodigoCNO(), getCodigoCNO().getName());
			getJPanelDatLab().add(getAqTextFieldNumeroEmpleado(), getAqTextFieldNumeroEmpleado().getName());
			getJPanelDatLab().add(getAqLabelNumeroEmpleado(), getAqLabelNumeroEmpleado().getName());
			// Componente contenedor de los datos laborales (marco gris)
			getJPanelDatLab().add(getAqGroupBoxLaborales(), getAqGroupBoxLaborales().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelDatLab;

}
/**
 * Return the JPanelDatPersoF property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJPanelDatPersoF() {

	if (ivjJPanelDatPersoF == null) {
		try {
			ivjJPanelDatPersoF = new javax.swing.JPanel();
			ivjJPanelDatPersoF.setName("JPanelDatPersoF");
			ivjJPanelDatPersoF.setLayout(null);
			// Negative y shifts the personal block 5 pixels above the panel's top edge.
			ivjJPanelDatPersoF.setBounds(0, -5, 765, 161);
			getJPanelDatPersoF().add(getAqRadioButtonSH(), getAqRadioButtonSH().getName());
			getJPanelDatPersoF().add(getAqRadioButtonSM(), getAqRadioButtonSM().getName());
			getJPanelDatPersoF().add(getAqOptionGroupSexo(), getAqOptionGroupSexo().getName());
			getJPanelDatPersoF().add(getAqLabelFNac(), getAqLabelFNac().getName());
			getJPanelDatPersoF().add(getAqFechaNac(), getAqFechaNac().getName());
			getJPanelDatPersoF().add(getPEPanelIdePoblacion1(), getPEPanelIdePoblacion1().getName());
			getJPanelDatPersoF().add(getAqLabelTrat(), getAqLabelTrat().getName());
			getJPanelDatPersoF().add(getAqSimpleComboBoxTrat(), getAqSimpleComboBoxTrat().getName());
			getJPanelDatPersoF().add(getAqLabelEstCivil(), getAqLabelEstCivil().getName());
			getJPanelDatPersoF().add(getAqSimpleComboBoxECiv(), getAqSimpleComboBoxECiv().getName());
			getJPanelDatPersoF().add(getTcCodigoNacPers(), getTcCodigoNacPers().getName());
			getJPanelDatPersoF().add(getTcCodigoNacRes(), getTcCodigoNacRes().getName());
			getJPanelDatPersoF().add(getAqGroupBoxLugNac(), getAqGroupBoxLugNac().getName());
			getJPanelDatPersoF().add(getAqLabelRFC(), getAqLabelRFC().getName());
			getJPanelDatPersoF().add(getAqTextFieldRFC(), getAqTextFieldRFC().getName());
			getJPanelDatPersoF().add(getAqTextFieldCURP(), getAqTextFieldCURP().getName());
			getJPanelDatPersoF().add(getAqLabelCURP(), getAqLabelCURP().getName());
			getJPanelDatPersoF().add(getAqLabelPASAPORTE(), getAqLabelPASAPORTE().getName());
			getJPanelDatPersoF().add(getAqLabelIFE(), getAqLabelIFE().getName());
			getJPanelDatPersoF().add(getAqTextFieldIFE(), getAqTextFieldIFE().getName());
			getJPanelDatPersoF().add(getAqTextFieldPASAPORTE(), getAqTextFieldPASAPORTE().getName());
			// Added last so that, in Swing's z-order, the frame paints behind the personal fields.
			getJPanelDatPersoF().add(getAqGroupBoxDatPers(), getAqGroupBoxDatPers().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelDatPersoF;

}
/**
 * Return the JPanelPermisos property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJPanelPermisos() {

	if (ivjJPanelPermisos == null) {
		try {
			ivjJPanelPermisos = new javax.swing.JPanel();
			ivjJPanelPermisos.setName("JPanelPermisos");
			ivjJPanelPermisos.setLayout(null);
			ivjJPanelPermisos.setBounds(4, 260, 439, 58);
			ivjJPanelPermisos.setVisible(true);
			getJPanelPermisos().add(getAqLabelFEx1(), getAqLabelFEx1().getName());
			getJPanelPermisos().add(getAqFechaFEx1(), getAqFechaFEx1().getName());
			getJPanelPermisos().add(getAqLabelFCad1(), getAqLabelFCad1().getName());
			getJPanelPermisos().add(getAqFechaFCad1(), getAqFechaFCad1().getName());
			getJPanelPermisos().add(getAqLabelTipo1(), getAqLabelTipo1().getName());
			getJPanelPermisos().add(getAqSimpleComboBoxTPer1(), getAqSimpleComboBoxTPer1().getName());
			getJPanelPermisos().add(getAqLabelN1(), getAqLabelN1().getName());
			getJPanelPermisos().add(getAqTextFieldN1(), getAqTextFieldN1().getName());
			//Componente contenedor de los datos de permiso o licencia (marco gris)
			getJPanelPermisos().add(getAqGroupBoxDatAcad1(), getAqGroupBoxDatAcad1().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelPermisos;

}
/**
 * Devolución de datos laborales
 *
 */
private Kpergidl getLaborales() {

	// Labour block: contract type, category, company name and employee number. The two text values
	// are the raw field text, blank-stripped only if focusLost has already run on them.
	Kpergidl dat = new Kpergidl();

	dat.setTcticont(getAqSimpleComboBoxTipCon().getCodSelectedAsString());
	dat.setTccatemp(getAqSimpleComboBoxCatL().getCodSelectedAsString());
	dat.setNoemptra(getAqTextFieldEm().getValueText());
	dat.setNuemplea(getAqTextFieldNumeroEmpleado().getValueText());

	return dat;

}
/**
 * Obtiene el modo de operación actual
 *
 */
public char getModoOperacion () {

	return fieldModoOperacion;

}
/**
 * Obtiene el código de la nacionalidad de la persona
 */
public String getNacionalidad() {

	// Returns the nationality code as the widget currently holds it, with no validation run here.
	return getTcCodigoNacPers().getValue();

}
/**
 * Return the PEPanelIdePoblacion1 property value.
 * @return gnp.pe.componentes.PEPanelIdePoblacion
 */
private gnp.pe.componentes.PEPanelIdePoblacion getPEPanelIdePoblacion1() {

	if (ivjPEPanelIdePoblacion1 == null) {
		try {
			// Birthplace picker. activarAceptar scans its children, and its value changes rerun
			// validaciones outside mode 'C'. The identifier checks pass its code as the entity
			// only when isMexico is true.
			ivjPEPanelIdePoblacion1 = new gnp.pe.componentes.PEPanelIdePoblacion();
			ivjPEPanelIdePoblacion1.setName("PEPanelIdePoblacion1");
			ivjPEPanelIdePoblacion1.setBounds(204, 26, 424, 47);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPEPanelIdePoblacion1;

}
/**
 * Devolución de permisos
 *
 */
private Kpergidr[] getPermisos() {

	// Two entries are returned, but only the first is filled from permit-1 widgets. The second
	// stays as new Kpergidr() made it. The permit-1 state date is not included.
	Kpergidr[] dat = {new Kpergidr(), new Kpergidr()};

	dat[0].setTccdtipe(getAqSimpleComboBoxTPer1().getCodSelectedAsString());
	dat[0].setNuperm(getAqTextFieldN1().getValueText());
	dat[0].setFeobperm(getAqFechaFO1().getValueAsInt());
	dat[0].setFeultexp(getAqFechaFEx1().getValueAsInt());
	dat[0].setFecadval(getAqFechaFCad1().getValueAsInt());
	dat[0].setTcesper1(getAqSimpleComboBoxEs1().getCodSelectedAsString());

	return dat;

}
/**
 * Devolución de datos personales
 *
 */
private Kpergidp getPersonales() {

	// Sex is written as "V" for SH and "M" for SM. With the hidden radio selected, tcsexo is not
	// set at all. The other values are copied as the widgets return them, nulls included.
	Kpergidp dat = new Kpergidp();

	if (getAqOptionGroupSexo().getSeleccionado() == getAqRadioButtonSH())
		dat.setTcsexo("V");
	else if (getAqOptionGroupSexo().getSeleccionado() == getAqRadioButtonSM())
		dat.setTcsexo("M");
	dat.setFenaccon(getAqFechaNac().getValueAsInt());

	// Código de población
	dat.setTccdpona(getPEPanelIdePoblacion1().getCodigoPoblacion());
	// Nombre de la Población
	dat.setNolugnac(getPEPanelIdePoblacion1().getNombrePoblacion());

	dat.setTctrat(getAqSimpleComboBoxTrat().getCodSelectedAsString());
	dat.setTcestciv(getAqSimpleComboBoxECiv().getCodSelectedAsString());
	dat.setTcnacper(getTcCodigoNacPers().getValue());
	dat.setTcnacres(getTcCodigoNacRes().getValue());
	dat.setCdrfc(getAqTextFieldRFC().getValueText());
	dat.setCdcurp(getAqTextFieldCURP().getValueText());
	dat.setCdife(getAqTextFieldIFE().getValueText());
	dat.setCdpasext(getAqTextFieldPASAPORTE().getValueText());
	
	return dat;

}
/**
 * Return the Profesiones property value.
 * @return gnp.pe.componentes.PECodigoCatalogos
 */
private gnp.pe.componentes.PECodigoCatalogos getProfesiones() {

	if (ivjProfesiones == null) {
		try {
			// Profession catalog, with a 3-character code and mask "@@@". It starts in estado 2,
			// and setAcademicos uses the relation table set here to look up the description shown
			// next to a loaded code.
			ivjProfesiones = new gnp.pe.componentes.PECodigoCatalogos();
			ivjProfesiones.setName("Profesiones");
			ivjProfesiones.setEtiquetaCodigo("Profesión o Carrera");
			ivjProfesiones.setBounds(12, 55, 130, 41);
						ivjProfesiones.setTabla("KPETPAG");
			ivjProfesiones.setEtiquetaDescripcion(" ");
			ivjProfesiones.setMaximumLength(3);
			ivjProfesiones.setAnchoCodigo(35);
			ivjProfesiones.setEstado(2);
			ivjProfesiones.conTooltip(true);
			ivjProfesiones.ponerTooltip();			
			ivjProfesiones.setMascara("@@@");			
			ivjProfesiones.getModeloCatalogo().setNombreTablaRelacion("gnp.tablas.TCodigoKPETPRS");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjProfesiones;

}
/**
 * Return the TcCodigoGiro property value.
 * @return gnp.pe.componentes.PECodigo
 */
private gnp.pe.componentes.PECodigo getTcCodigoGiro() {
	if (ivjTcCodigoGiro == null) {
		try {
			// Giro code, hidden until the activity box is marked. setModoOperacion('C') protects
			// it, and setDatosGenerales loads it from the Estiddrm part.
			ivjTcCodigoGiro = new gnp.pe.componentes.PECodigo();
			ivjTcCodigoGiro.setName("TcCodigoGiro");
			ivjTcCodigoGiro.setEtiquetaCodigo("Giro Mercantil");
			ivjTcCodigoGiro.setBounds(444, 272, 195, 41);
			ivjTcCodigoGiro.setEtiquetaDescripcion(" ");
			ivjTcCodigoGiro.setAnchoCodigo(48);
			ivjTcCodigoGiro.setTabla("KTCTA5G");
			ivjTcCodigoGiro.setMascara("@@@@@@");
			ivjTcCodigoGiro.setVisible(false) ;
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTcCodigoGiro;
}
/**
 * Return the TcCodigoNacPers property value.
 * @return gnp.pe.componentes.PECodigo
 */
private gnp.pe.componentes.PECodigo getTcCodigoNacPers() {
	if (ivjTcCodigoNacPers == null) {
		try {
			// Personal nationality code: three upper-case characters from the KTCTPAG table,
			// starting in estado 2. The residence nationality uses the same table.
			ivjTcCodigoNacPers = new gnp.pe.componentes.PECodigo();
			ivjTcCodigoNacPers.setName("TcCodigoNacPers");
			ivjTcCodigoNacPers.setMaximumSize(new java.awt.Dimension(32767, 32767));
			ivjTcCodigoNacPers.setTabla("KTCTPAG");
			ivjTcCodigoNacPers.setEtiquetaCodigo("Nacionalidad persona");
			ivjTcCodigoNacPers.setBounds(123, 80, 146, 42);
			ivjTcCodigoNacPers.setEtiquetaDescripcion(" ");
			ivjTcCodigoNacPers.setAnchoCodigo(35);
			ivjTcCodigoNacPers.setMaximumLength(3);
			ivjTcCodigoNacPers.setEstado(2);
			ivjTcCodigoNacPers.setMascara("UUU");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTcCodigoNacPers;
}
/**
 * Return the TcCodigoNacRes property value.
 * @return gnp.pe.componentes.PECodigo
 */
private gnp.pe.componentes.PECodigo getTcCodigoNacRes() {
	if (ivjTcCodigoNacRes == null) {
		try {
			// Residence nationality. valoresPorDefecto presets "MEX", and handleValueChanged marks
			// it required when its value becomes empty; nothing in this class lowers that flag
			// again.
			ivjTcCodigoNacRes = new gnp.pe.componentes.PECodigo();
			ivjTcCodigoNacRes.setName("TcCodigoNacRes");
			ivjTcCodigoNacRes.setEtiquetaCodigo("Nacionalidad residencia");
			ivjTcCodigoNacRes.setBounds(285, 80, 156, 41);
			ivjTcCodigoNacRes.setEtiquetaDescripcion(" ");
			ivjTcCodigoNacRes.setTabla("KTCTPAG");
			ivjTcCodigoNacRes.setAnchoCodigo(35);
			ivjTcCodigoNacRes.setMaximumLength(3);
			ivjTcCodigoNacRes.setEstado(2);
			ivjTcCodigoNacRes.setMascara("UUU");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTcCodigoNacRes;
}
/**
 * Obtiene la tabla del tratamiento hombre
 */
private gnp.tablas.TCodigoKPETTMG getTCodigoTratH() {

	return TCodigoTratH;

}
/**
 * Obtiene la tabla del tratamiento mujer
 */
private gnp.tablas.TCodigoKPETTFG getTCodigoTratM() {

	return TCodigoTratM;

}
public void handleChangeSelected(ChangeSelectedEvent arg1) {
	try {
		// A selection change in the sex group, outside mode 'C', reruns the CURP and IFE checks,
		// because both are sent the chosen sex. The RFC is not rechecked here. A failure prints
		// the event, not the exception.
		if (arg1.getSource() == getAqOptionGroupSexo() && getModoOperacion() != 'C') {
			//Validación del CURP
			validarCURP();
			//Validación del IFE
			validarIFE();
		}
	} catch (Exception e) {
		System.out.println("Exception en handleChangeSelected() de pe.cliente.PEPanelDatGenFi: " + arg1);
	}

}
/**
 * Receives every throwable caught in the widget getters and initialize, and does nothing with it.
 */
private void handleException(Throwable exception) {}
public void handleValueChanged(ValueChangedEvent arg1) {

	// Every value change counts as an edit, including those raised while loading. Loaders clear
	// the flag afterwards.
	cambio = true;

	if (arg1.getSource() == getAqSimpleComboBoxTPer1()) {
		// Type "NN" clears and protects permit 1 and sets both permit-1 cross-date flags to true.
		// Any other type unprotects permit 1, except in mode 'C'. A null selected code throws from
		// equals, and nothing in this method catches it.
		if (getAqSimpleComboBoxTPer1().getCodSelectedAsString().equals("NN")) {
			protegerPermiso1(true);
			dependenciaObtencionExpedicionOK1 = true;
			dependenciaExpedicionCaducidadOK1 = true;
		} else if (fieldModoOperacion != 'C')
			protegerPermiso1(false);
	} else if (arg1.getSource() == getAqSimpleComboBoxTPer2()) {
		// Permit 2 follows the same "NN" rule, but its flags are set to false. Its next date check
		// therefore runs the pair comparisons even when the partner field is not in state 2.
		if (getAqSimpleComboBoxTPer2().getCodSelectedAsString().equals("NN")) {
			protegerPermiso2(true);
			dependenciaObtencionExpedicionOK2 = false;
			dependenciaExpedicionCaducidadOK2 = false;
		} else if (fieldModoOperacion != 'C')
			protegerPermiso2(false);
	} else	if (arg1.getSource() == getTcCodigoNacRes()) {
		// An emptied residence nationality becomes required. A null value does not match, because
		// of the null test.
		if( getTcCodigoNacRes().getValue() != null  && getTcCodigoNacRes().getValue().compareTo("") == 0 )
			getTcCodigoNacRes().setRequerido(true);
	}	else	if (arg1.getSource() == getAqRadioButtonSH() && getAqRadioButtonSH().getState() == 1 && indicadorCambioSexo ) {
			//Establecer tabla de tratamientos hombres 
			if (getAqSimpleComboBoxTrat().getCodSelectedAsString() != null && getAqSimpleComboBoxTrat().getCodSelectedAsString().compareTo("") != 0) {
				// SH was turned on while a treatment is already chosen, so the change is confirmed
				// with message 1098 in a box of type 13.
				gnp.ae.aplicacion.AqObjMensaje m = new gnp.ae.aplicacion.AqObjMensaje(1098,"PE");	
				int MBSexo ; 
   	      gnp.ae.presentacion.messagebox.AqCajaMensaje caja = new gnp.ae.presentacion.messagebox.AqCajaMensaje(AqSistema.getVentanaMarco());
	        MBSexo = caja.mostrar(m, (short)13);  
	        // A result of 21 logs the previous treatment in the bottom panel and loads the male
	        // table. Any other result reselects SM.
	        if (MBSexo == 21) {
		    	  AqSistema.getVentanaMarco().anadirMensajePanelInferior( new StringBuffer ("El tratamiento anterior de la Persona era: ").append(getAqSimpleComboBoxTrat().getSelectedItem()).toString() ); 
	    	    getAqSimpleComboBoxTrat().setTablaDatos(getTCodigoTratH());
 		    		getAqSimpleComboBoxTrat().añadirItemTodos();
		      } 
	        else {
	        	// The guard is lowered around setSelected, so the reselection of SM does not enter
	        	// the SM branch and ask again.
	        	indicadorCambioSexo = false;
	        	getAqRadioButtonSM().setSelected(true);
	        	indicadorCambioSexo = true;
	        }
			}else if (!inicioGroupSexo ){
	    	  // No treatment chosen yet: the male table is loaded without asking, except while the
	    	  // option group is being built.
	    	  getAqSimpleComboBoxTrat().setTablaDatos(getTCodigoTratH());
			    getAqSimpleComboBoxTrat().añadirItemTodos();
			}
	}	else	if (arg1.getSource() == getAqRadioButtonSM() && getAqRadioButtonSM().getState() == 1 && indicadorCambioSexo) {
		 //Establecer tabla de tratamientos mujeres 
			if (getAqSimpleComboBoxTrat().getCodSelectedAsString() != null && getAqSimpleComboBoxTrat().getCodSelectedAsString().compareTo("") != 0) {
				// Female counterpart of the SH branch. A result of 21 loads the female table, and
				// any other result reselects SH under the lowered guard.
				gnp.ae.aplicacion.AqObjMensaje m = new gnp.ae.aplicacion.AqObjMensaje(1098,"PE");
				int MBSexo ; 
	      gnp.ae.presentacion.messagebox.AqCajaMensaje caja = new gnp.ae.presentacion.messagebox.AqCajaMensaje(AqSistema.getVentanaMarco());
		    MBSexo = caja.mostrar(m, (short)13);  
		    if (MBSexo == 21){	
		    	  AqSistema.getVentanaMarco().anadirMensajePanelInferior( new StringBuffer ("El tratamiento anterior de la Persona era: ").append(getAqSimpleComboBoxTrat().getSelectedItem()).toString() ); 
		    	  getAqSimpleComboBoxTrat().setTablaDatos(getTCodigoTratM());
	    	    getAqSimpleComboBoxTrat().añadirItemTodos();
	    	} else { 	
	    		indicadorCambioSexo = false;
	        getAqRadioButtonSH().setSelected(true);
	    		indicadorCambioSexo = true; 
	    	}
			}else{
    	  // No treatment chosen: the female table loads directly. This branch has no
    	  // inicioGroupSexo test, unlike the SH branch.
    	  getAqSimpleComboBoxTrat().setTablaDatos(getTCodigoTratM());
		    getAqSimpleComboBoxTrat().añadirItemTodos();
			}
	}

	// A birthplace change reruns the whole identifier chain outside mode 'C', because the CURP and
	// IFE checks use its entity code.
	if (arg1.getSource() == getPEPanelIdePoblacion1() && fieldModoOperacion != 'C') {
		// Comprobar CP y fecha de nacimiento
		validaciones();
	}

	// Marked shows the giro field; unmarked clears and hides it. validar runs in both cases. In
	// mode 'C' the field is then forced back to estado 2, so a protected giro never blocks
	// activarAceptar.
	if (arg1.getSource() == getAqCheckBoxPR()) {
		if (getAqCheckBoxPR().isMarcada())
			 getTcCodigoGiro().setVisible(true) ;
		else {
			getTcCodigoGiro().clear();
			getTcCodigoGiro().setVisible(false) ;
		}
		getTcCodigoGiro().validar() ;
		if (fieldModoOperacion == 'C')
		   getTcCodigoGiro().setEstado(2) ;
	}

	// Every value change ends by checking again whether the accept button can be enabled.
	activarAceptar();

}
/**
 * Inicialización del panel
 */
private void initialize() {

	try {
		// Setup order: widgets are created and added first, then the control object is built from
		// the finished child list, then listeners, masks, defaults and focus listeners are
		// attached, and cambio is cleared last.
		setName("PEPanelDatgenFi");
		setLayout(null);
		setSize(770, 320);
		add(getJPanelDatPersoF(), getJPanelDatPersoF().getName());
		add(getAqLabelFC(), getAqLabelFC().getName());
		add(getAqSimpleComboBoxFC(), getAqSimpleComboBoxFC().getName());
		add(getAqLabelIdioma(), getAqLabelIdioma().getName());
		add(getAqSimpleComboBoxIdioma(), getAqSimpleComboBoxIdioma().getName());
		add(getAqLabelEP(), getAqLabelEP().getName());
		add(getAqSimpleComboBoxEP(), getAqSimpleComboBoxEP().getName());
		add(getJPanelDatAcad(), getJPanelDatAcad().getName());
		add(getJPanelDatLab(), getJPanelDatLab().getName());
		add(getAqCheckBoxPR(), getAqCheckBoxPR().getName());
		add(getAqCheckBoxLR(), getAqCheckBoxLR().getName());
		add(getJPanelPermisos(), getJPanelPermisos().getName());
		add(getTcCodigoGiro(), getTcCodigoGiro().getName());
		add(getAqGroupBoxLaborales(), getAqGroupBoxLaborales().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Must follow the adds above, because the control object only sees the direct children present
	// at this moment.
	crearObjetoControl();
	getAqTextFieldRFC().setCasePolicy("UPPERCASE");
	getAqTextFieldCURP().setCasePolicy("UPPERCASE");
	// The mode is assigned directly instead of through setModoOperacion, so the alta protection
	// methods do not run here. Permit protection comes from valoresPorDefecto below.
	fieldModoOperacion = 'A';
	// These listeners exist before valoresPorDefecto runs, so any value-change events from its
	// "NN" selections and the "MEX" preset reach handleValueChanged. cambio is cleared after them.
	getAqSimpleComboBoxTPer1().addValueChangedListener(this);
	getAqSimpleComboBoxTPer2().addValueChangedListener(this);
	getTcCodigoNacRes().addValueChangedListener(this);
	// Máscaras de los documentos de identificación
	getAqTextFieldRFC().setMask(MaskRFC);
	getAqTextFieldCURP().setMask(MaskFMCURP);
	getAqTextFieldIFE().setMask(MaskFMIFE);
	getAqTextFieldIFE().setCasePolicy("UPPERCASE");
	getAqTextFieldPASAPORTE().setMask(MaskCAR);
	getAqTextFieldPASAPORTE().setCasePolicy("UPPERCASE");
	getAqOptionGroupSexo().addChangeSelectedListener(this);
	getPEPanelIdePoblacion1().addValueChangedListener(this);
	// Defaults are applied before escuchaFoco, so no focus listener is present yet while they are
	// set.
	valoresPorDefecto();
	escuchaFoco();
	cambio = false;

}
public void keyPressed(java.awt.event.KeyEvent e) {}
public void keyReleased(java.awt.event.KeyEvent e) {

	// Key code 10 is Enter (KeyEvent.VK_ENTER). On Enter, a birth date after today is marked 3,
	// and otherwise 2. A date already in estado 3 is skipped, so Enter cannot clear an error left
	// by the identifier checks; an unreadable value is marked 3.
	if (e.getKeyCode() == 10) {

		if (e.getSource() == getAqFechaNac() && getAqFechaNac().getEstado() != 3){
			try {
				// El campo fecha debe ser menor a la actualidad
				if (getAqFechaNac().getValueAsInt() > gnp.pe.comun.PEUtilidades.getFechaActualAsInt()) {
					getAqFechaNac().setEstado(3);
				}
				else
					 getAqFechaNac().setEstado(2);
			} catch (Exception ex) {getAqFechaNac().setEstado(3);}
		} else if (e.getSource() == getAqFechaFCad1() || e.getSource() == getAqFechaFEx1() || e.getSource() == getAqFechaFO1()) {
			// Enter in a permit date runs the key variant of that permit's date checks.
			validarFechasPermiso1(e);
		} else if (e.getSource() == getAqFechaFCad2() || e.getSource() == getAqFechaFEx2() || e.getSource() == getAqFechaFO2()) {
			validarFechasPermiso2(e);
		}
	}
}
public void keyTyped(java.awt.event.KeyEvent e) {

	// Changing the event's key character in keyTyped changes the character the field inserts. The
	// permit number is upper-cased first, and then accents are removed.
	if (e.getSource() == getAqTextFieldN1())
		 e.setKeyChar(PEUtilidades.convertirMayuscula(e.getKeyChar()));

	if (e.getSource() == getAqTextFieldN1() ||
			e.getSource() == getAqTextFieldEm() ||
			e.getSource() == getAqTextFieldNumeroEmpleado() ||
			e.getSource() == getAqTextFieldCURP() ||
			e.getSource() == getAqTextFieldIFE() ||
			e.getSource() == getAqTextFieldPASAPORTE() ||
			e.getSource() == getAqTextFieldRFC()) {
		
		 // Accents are removed from every character typed into the listed text fields, including
		 // the identifiers, whose masks are set in initialize.
		 e.setKeyChar(PEUtilidades.eliminarAcentos(e.getKeyChar()));
	}	

}
private void laboralesModoAlta() {

	// Labour fields editable: occupation, contract type, category, company and employee number.
	// laboralesModoMant sets the same states.
	getCodigoCNO().setProtegido(false);
	getAqSimpleComboBoxTipCon().setEnabled(true);
	 getAqSimpleComboBoxCatL().setEnabled(true);
	getAqTextFieldEm().setProtegido(false);
	getAqTextFieldNumeroEmpleado().setProtegido(false);

}
private void laboralesModoConsulta() {

	// Labour fields locked for mode 'C'.
	getCodigoCNO().setProtegido(true);
	getAqSimpleComboBoxTipCon().setEnabled(false);
	 getAqSimpleComboBoxCatL().setEnabled(false);
	getAqTextFieldEm().setProtegido(true);
	getAqTextFieldNumeroEmpleado().setProtegido(true);

}
private void laboralesModoMant() {
	
	getCodigoCNO().setProtegido(false);
	getAqSimpleComboBoxTipCon().setEnabled(true);
	 getAqSimpleComboBoxCatL().setEnabled(true);
	getAqTextFieldEm().setProtegido(false);
	getAqTextFieldNumeroEmpleado().setProtegido(false);

}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {

	try {

		// Stand-alone preview in a frame sized to the panel. There is no PEPanelAltaMttoPersonas
		// ancestor here, so the identifier checks read this panel's own fields and activarAceptar
		// never enables anything.
		javax.swing.JFrame frame = new javax.swing.JFrame();

		PEPanelDatGenFi aPanelDatGenFi = new PEPanelDatGenFi();
		frame.getContentPane().add("Center", aPanelDatGenFi);
		frame.setSize(aPanelDatGenFi.getSize());
		frame.setVisible(true);

	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}

}
/**
 * Pérdida de datos
 *
 */
public boolean perdidaDatos() {

	// True once any value-change event has arrived since the last load, default reset or
	// initialize.
	return cambio;

}
/**
 * Alta starts both permits at type "NN", cleared and protected, and hides the permit state labels,
 * combos and dates.
 */
private void permisosModoAlta() {

	// Estado del permiso 1
	getAqSimpleComboBoxTPer1().setSeleccionado("NN");
	protegerPermiso1(true);
	// Estado del permiso 2
	getAqSimpleComboBoxTPer2().setSeleccionado("NN");
	protegerPermiso2(true);
	// Oculto
	getAqLabelEs1().setVisible(false);
	getAqLabelEs2().setVisible(false);
	getAqLabelFEs1().setVisible(false);
	getAqLabelFEs2().setVisible(false);
	getAqSimpleComboBoxEs1().setVisible(false);
	getAqSimpleComboBoxEs2().setVisible(false);
	getAqFechaEs1().setVisible(false);
	getAqFechaEs2().setVisible(false);

}
/**
 * Consulta protects every field of both permits. It shows the state widgets, with the state combos
 * also protected.
 */
private void permisosModoConsulta() {

	// Permiso 1
	getAqSimpleComboBoxTPer1().setProtegida(true);
	getAqTextFieldN1().setProtegido(true);
	getAqFechaFO1().setProtegido(true);
	getAqFechaFEx1().setProtegido(true);
	getAqFechaFCad1().setProtegido(true);
	// Permiso 2
	getAqSimpleComboBoxTPer2().setProtegida(true);
	getAqTextFieldN2().setProtegido(true);
	getAqFechaFO2().setProtegido(true);
	getAqFechaFEx2().setProtegido(true);
	getAqFechaFCad2().setProtegido(true);
	// Visible del estado
	getAqLabelEs1().setVisible(true);
	getAqLabelEs2().setVisible(true);
	getAqLabelFEs1().setVisible(true);
	getAqLabelFEs2().setVisible(true);
	getAqSimpleComboBoxEs1().setVisible(true);
	getAqSimpleComboBoxEs2().setVisible(true);
	getAqFechaEs1().setVisible(true);
	getAqFechaEs2().setVisible(true);
	// Protegida del estado
	getAqSimpleComboBoxEs1().setProtegida(true);
	getAqSimpleComboBoxEs2().setProtegida(true);

}
/**
 * In mant, both type combos stay editable. Number, dates and state combo are unprotected only when
 * the current type is not "NN", and protected otherwise. Required flags and values are left as
 * they are, unlike protegerPermiso1/2. A null selected code throws from equals.
 */
private void permisosModoMant() {

	// Permiso 1
	if (!getAqSimpleComboBoxTPer1().getCodSelectedAsString().equals("NN")) {
		getAqSimpleComboBoxTPer1().setProtegida(false);
		getAqTextFieldN1().setProtegido(false);
		getAqFechaFO1().setProtegido(false);
		getAqFechaFEx1().setProtegido(false);
		getAqFechaFCad1().setProtegido(false);
		// Protegida del estado
		getAqSimpleComboBoxEs1().setProtegida(false);
	} else	{
		getAqSimpleComboBoxTPer1().setProtegida(false);
		getAqTextFieldN1().setProtegido(true);
		getAqFechaFO1().setProtegido(true);
		getAqFechaFEx1().setProtegido(true);
		getAqFechaFCad1().setProtegido(true);
		// Protegida del estado
		getAqSimpleComboBoxEs1().setProtegida(true);
	}
	// Permiso 2
	if (!getAqSimpleComboBoxTPer2().getCodSelectedAsString().equals("NN")) {
		getAqSimpleComboBoxTPer2().setProtegida(false);
		getAqTextFieldN2().setProtegido(false);
		getAqFechaFO2().setProtegido(false);
		getAqFechaFEx2().setProtegido(false);
		getAqFechaFCad2().setProtegido(false);
		// Protegida del estado
		getAqSimpleComboBoxEs2().setProtegida(false);
	} else {
		getAqSimpleComboBoxTPer2().setProtegida(false);
		getAqTextFieldN2().setProtegido(true);
		getAqFechaFO2().setProtegido(true);
		getAqFechaFEx2().setProtegido(true);
		getAqFechaFCad2().setProtegido(true);
		// Protegida del estado
		getAqSimpleComboBoxEs2().setProtegida(true);
	}	
	// Visible del estado
	getAqLabelEs1().setVisible(true);
	getAqLabelEs2().setVisible(true);
	getAqLabelFEs1().setVisible(true);
	getAqLabelFEs2().setVisible(true);
	getAqSimpleComboBoxEs1().setVisible(true);
	getAqSimpleComboBoxEs2().setVisible(true);
	getAqFechaEs1().setVisible(true);
	getAqFechaEs2().setVisible(true);

}
/**
 * Modalidad personales alta
 *
 */
private void personalesModoAlta() {

	// Unlocks sex, birth date, birthplace, treatment, civil status, both nationalities and RFC.
	// CURP, IFE and passport keep their current protection, while the mant and consulta variants
	// set those as well.
	getAqRadioButtonSM().setEnabled(true);
	getAqRadioButtonSH().setEnabled(true);

	getAqFechaNac().setProtegido(false);
	getPEPanelIdePoblacion1().setProtegido(false);
	getAqSimpleComboBoxTrat().setEnabled(true);
	getAqSimpleComboBoxECiv().setEnabled(true);
	getTcCodigoNacPers().setProtegido(false);
	getTcCodigoNacRes().setProtegido(false);
	getAqTextFieldRFC().setProtegido(false);

}
/**
 * Modalidad personales modo consulta
 *
 */
private void personalesModoConsulta() {

	// Locks every personal field, including CURP, IFE and passport, for mode 'C'.
	getAqRadioButtonSM().setEnabled(false);
	getAqRadioButtonSH().setEnabled(false) ;

	getAqFechaNac().setProtegido(true);
	getPEPanelIdePoblacion1().setProtegido(true);
	getAqSimpleComboBoxTrat().setEnabled(false);
	getAqSimpleComboBoxECiv().setEnabled(false);
	getTcCodigoNacPers().setProtegido(true);
	getTcCodigoNacRes().setProtegido(true);
	getAqTextFieldRFC().setProtegido(true);
	getAqTextFieldCURP().setProtegido(true);
	getAqTextFieldIFE().setProtegido(true);
	getAqTextFieldPASAPORTE().setProtegido(true);

}
/**
 * Modalidad personales modo mantenimiento
 *
 */
private void personalesModoMant() {

	// Unlocks every personal field, including CURP, IFE and passport.
	getAqRadioButtonSM().setEnabled(true);
	getAqRadioButtonSH().setEnabled(true) ;

	getAqFechaNac().setProtegido(false);
	getPEPanelIdePoblacion1().setProtegido(false);
	getAqSimpleComboBoxTrat().setEnabled(true);
	getAqSimpleComboBoxECiv().setEnabled(true);
	getTcCodigoNacPers().setProtegido(false);
	getTcCodigoNacRes().setProtegido(false);
	getAqTextFieldRFC().setProtegido(false);
	getAqTextFieldCURP().setProtegido(false);
	getAqTextFieldIFE().setProtegido(false);
	getAqTextFieldPASAPORTE().setProtegido(false);

}
/**
 * Proteger/Desproteger los datos del permiso 1
 *
 */
private void protegerPermiso1(boolean problem) {

	// With true, the required flags are dropped, then the number, dates and state combo are
	// cleared and protected. With false, they are unprotected, and number, obtención and
	// expedición become required. The state combo becomes required only in mode 'U'. The permit-1
	// caducidad required flag is not set here in either case.
	if (problem) {
		getAqTextFieldN1().setRequerido(false);
		getAqFechaFO1().setRequerido(false);
		getAqFechaFEx1().setRequerido(false);
		getAqSimpleComboBoxEs1().setRequerida(false);
		getAqTextFieldN1().clear();
		getAqFechaFO1().clear();
		getAqFechaFEx1().clear();
		getAqFechaFCad1().clear();
		getAqSimpleComboBoxEs1().limpiarItemSeleccionado();
		// Protegida
		getAqTextFieldN1().setProtegido(true);
		getAqFechaFO1().setProtegido(true);
		getAqFechaFEx1().setProtegido(true);
		getAqFechaFCad1().setProtegido(true);
		getAqSimpleComboBoxEs1().setProtegida(true);
	} else {
		getAqTextFieldN1().setProtegido(false);
		getAqFechaFO1().setProtegido(false);
		getAqFechaFEx1().setProtegido(false);
		getAqFechaFCad1().setProtegido(false);
		getAqSimpleComboBoxEs1().setProtegida(false);
		getAqTextFieldN1().setRequerido(true);
		getAqFechaFO1().setRequerido(true);
		getAqFechaFEx1().setRequerido(true);
		if (getModoOperacion() == 'U')
			getAqSimpleComboBoxEs1().setRequerida(true);
	}

}
/**
 * Proteger/Desproteger los datos del permiso 2
 *
 */
private void protegerPermiso2(boolean problem) {

	// Same behavior for permit 2, except that caducidad is included in the required flags in both
	// directions.
	if (problem) {
		getAqTextFieldN2().setRequerido(false);
		getAqFechaFO2().setRequerido(false);
		getAqFechaFEx2().setRequerido(false);
		getAqFechaFCad2().setRequerido(false);
		getAqSimpleComboBoxEs2().setRequerida(false);
		getAqTextFieldN2().clear();
		getAqFechaFO2().clear();
		getAqFechaFEx2().clear();
		getAqFechaFCad2().clear();
		getAqSimpleComboBoxEs2().limpiarItemSeleccionado();
		// Protegida
		getAqTextFieldN2().setProtegido(true);
		getAqFechaFO2().setProtegido(true);
		getAqFechaFEx2().setProtegido(true);
		getAqFechaFCad2().setProtegido(true);
		getAqSimpleComboBoxEs2().setProtegida(true);
	} else {
		getAqTextFieldN2().setProtegido(false);
		getAqFechaFO2().setProtegido(false);
		getAqFechaFEx2().setProtegido(false);
		getAqFechaFCad2().setProtegido(false);
		getAqSimpleComboBoxEs2().setProtegida(false);
		getAqTextFieldN2().setRequerido(true);
		getAqFechaFO2().setRequerido(true);
		getAqFechaFEx2().setRequerido(true);
		getAqFechaFCad2().setRequerido(true);
		if (getModoOperacion() == 'U')
			getAqSimpleComboBoxEs2().setRequerida(true);
	}

}
public void protegerRFC_CURP() {

	// Protects the one identifier field whose value comes from the ancestor's identification
	// panel: 'I' IFE, 'L' RFC, 'C' CURP, 'P' passport. Any other type frees all four. This matches
	// the types under which validarIFE, validarRFC, validarCURP and validarPASAPORTE read from
	// that panel.
	try {
		if (this.getParent() != null && this.getParent().getParent() != null &&
			  this.getParent().getParent().getParent() != null &&
			  this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas) {
			// charAt(0) throws on an empty type string. The empty catch then ends the method and
			// leaves protection as it was.
			char tipo = ((PEPanelAltaMttoPersonas)getParent().getParent().getParent()).getPePanelIdPersonal().getTipoDocumento().charAt( 0 );
			switch( tipo )
			{
			case 'I': getAqTextFieldRFC().setProtegido(false); getAqTextFieldCURP().setProtegido(false); getAqTextFieldIFE().setProtegido(true); getAqTextFieldPASAPORTE().setProtegido(false); break;
			case 'L': getAqTextFieldRFC().setProtegido(true);  getAqTextFieldCURP().setProtegido(false); getAqTextFieldIFE().setProtegido(false); getAqTextFieldPASAPORTE().setProtegido(false); break;
			case 'C': getAqTextFieldRFC().setProtegido(false); getAqTextFieldCURP().setProtegido(true); getAqTextFieldIFE().setProtegido(false); getAqTextFieldPASAPORTE().setProtegido(false); break;
			case 'P': getAqTextFieldRFC().setProtegido(false); getAqTextFieldCURP().setProtegido(false); getAqTextFieldIFE().setProtegido(false); getAqTextFieldPASAPORTE().setProtegido(true);  break;
			default:  getAqTextFieldRFC().setProtegido(false); getAqTextFieldCURP().setProtegido(false); getAqTextFieldIFE().setProtegido(false); getAqTextFieldPASAPORTE().setProtegido(false); break;
			}
		}
	}	catch ( Exception e )	{}

}
public void restaurarDatos() {

	// Reloads estrIni, which is the structure from the last setDatosGenerales in mode 'M', or the
	// initial empty one when no such load happened.
	setDatosGenerales(estrIni);

}
private void setAcademicos(Kpergida laAcademicos, Kpergdsc dat) {

	// The profession is set only when its code is non-empty and dat carries a description. The
	// text actually shown is filas[1] from the catalog lookup, so that lookup must return at least
	// two entries.
	getAqSimpleComboBoxTitAca().setSeleccionado(laAcademicos.getTctiacad());
	// Profesión
	if (laAcademicos.getTcproacs() != null && !laAcademicos.getTcproacs().equals("") && dat.getDsproacs() != null) {
	   String[] filas;
	   filas = gnp.pe.comun.PECatalogoModeloTablas.validarCodigoCatalogo(laAcademicos.getTcproacs(),getProfesiones().getModeloCatalogo().getNombreTablaRelacion());
		   getProfesiones().setValue(laAcademicos.getTcproacs(), filas[1]);
			 getProfesiones().setCodigoAuxiliar(laAcademicos.getTcproacs());
	}

}
/**
 * Establecer CP y CM
 *
 */
public void setCPCamSelected(String nombre) {

	CPCamSelected = nombre;

}
/**
 * Establecer CP y CM
 *
 */
public void setCPComSelected(Object vobject) {

	CPComSelected = vobject;

}
public void setCURP(String CURP) {

	// Writes the CURP and protects the field. validarCURP calls this to copy a valid CURP from the
	// identification panel.
	getAqTextFieldCURP().setValue(CURP);
	getAqTextFieldCURP().setProtegido(true);

}
/**
 * Envío de datos generales
 *
 */
public void setDatosGenerales(Kpelvdg1 dat) {

	// Only in mode 'M' is the incoming structure kept as the reference for restaurarDatos and
	// compararDatosCriticos. The field then points at the caller's object itself.
	if (fieldModoOperacion == 'M')
		 estrIni = dat;

	setPersonales(dat.getEstiddap(), dat.getEstiddds());
	setAcademicos(dat.getEstiddaa(), dat.getEstiddds());
	setLaborales(dat.getEstiddal());
	setPermisos(dat.getEstidpem());
	getAqSimpleComboBoxFC().setSeleccionado(dat.getEstiddap().getTcticozu());
	getAqSimpleComboBoxIdioma().setSeleccionado(dat.getEstiddap().getTcidioma());
	getAqSimpleComboBoxEP().setSeleccionado(dat.getEstiddap().getTcesppri());
	// The indicators must be non-null: "S" marks the box, and any other value unmarks it.
	if (dat.getEstiddap().getInlstoii().equals("S"))
		getAqCheckBoxLR().setState(1);
	else
		getAqCheckBoxLR().setState(0);
	// With activity "S", a present giro code is loaded and the box is marked. Without "S", the box
	// is unmarked and any giro value stays as it was.
	if (dat.getEstiddap().getInactemp().equals("S")) {
		if (dat.getEstiddrm().getNunotari() != null) {
			getTcCodigoGiro().setValue(dat.getEstiddrm().getNunotari());
		}
		getAqCheckBoxPR().setState(1);
	} else
		getAqCheckBoxPR().setState(0);

	// The occupation is loaded only when both its code and a description in Estiddds are present.
	// The displayed description is filas[1] of the catalog lookup.
	if (dat.getEstiddap().getTcnaacec() != null &&
			!dat.getEstiddap().getTcnaacec().equals("") &&
			dat.getEstiddds().getDsnaaced() != null) {
		   String[] filas;
		   filas = gnp.pe.comun.PECatalogoModeloTablas.validarCodigoCatalogo(dat.getEstiddap().getTcnaacec(),getCodigoCNO().getModeloCatalogo().getNombreTablaRelacion());
		   getCodigoCNO().setValue(dat.getEstiddap().getTcnaacec(),filas[1]);
			 getCodigoCNO().setCodigoAuxiliar(dat.getEstiddap().getTcnaacec());
	}

	// Loading is not an edit, so cambio is cleared before the validation run that follows. Outside
	// mode 'C', that run marks the loaded identifiers.
	cambio = false;

	// Realizar las validaciones si es un modo distinto a consulta
	if (getModoOperacion() != 'C')
		 validaciones();

}
public void setIFE(String IFE) {

	// Sets both the displayed text and the value, then protects the field. validarIFE calls this
	// to copy a valid IFE from the identification panel.
	getAqTextFieldIFE().setText(IFE);
	getAqTextFieldIFE().setValue(IFE);
	getAqTextFieldIFE().setProtegido(true);

}
/**
 * Establece los datos laborales
 *
 */
private void setLaborales(Kpergidl dat) {

	getAqSimpleComboBoxTipCon().setSeleccionado(dat.getTcticont());
	getAqSimpleComboBoxCatL().setSeleccionado(dat.getTccatemp());
	getAqTextFieldEm().setValue(dat.getNoemptra());
	getAqTextFieldNumeroEmpleado().setValue(dat.getNuemplea());

}
/**
 * Establecer modo de operación
 *
 */
public void setModoOperacion(char modo) {

	char modoAnterior = fieldModoOperacion;

	// The mode is stored before the group methods run, because protegerPermiso1/2 read it to
	// decide whether the state combo is required. Modes other than 'M', 'A' and 'C' only change
	// the stored value.
	fieldModoOperacion = modo;

	if (modo == 'M') {
		// Personales
		personalesModoMant();
		// Académicos
		academicosModoMant();
		// Laborales
		laboralesModoMant();
		// Permisos
		permisosModoMant();
		getAqSimpleComboBoxFC().setEnabled(true);
		getAqSimpleComboBoxIdioma().setEnabled(true);
		getAqSimpleComboBoxEP().setEnabled(true);
		getAqCheckBoxLR().setEnabled(true);
		getAqCheckBoxPR().setEnabled(true);
	} else if (modo == 'A') {
		// Personales
		personalesModoAlta();
		// Académicos
		academicosModoAlta();
		// Laborales
		laboralesModoAlta();
		// Permisos
		permisosModoAlta();
		getAqSimpleComboBoxFC().setEnabled(true);
		getAqSimpleComboBoxIdioma().setEnabled(true);
		getAqSimpleComboBoxEP().setEnabled(true);
		getAqCheckBoxLR().setEnabled(true);
		getAqCheckBoxPR().setEnabled(true);
	} else if (modo == 'C') {
		// Personales
		personalesModoConsulta();
		// Académicos
		academicosModoConsulta();
		// Laborales
		laboralesModoConsulta();
		// Permisos
		permisosModoConsulta();
		getAqSimpleComboBoxFC().setEnabled(false);
		getAqSimpleComboBoxIdioma().setEnabled(false);
		getAqSimpleComboBoxEP().setEnabled(false);
		getAqCheckBoxLR().setEnabled(false);
		getAqCheckBoxPR().setEnabled(false);
		// Only consulta touches the giro field's protection; 'M' and 'A' do not unprotect it.
		getTcCodigoGiro().setProtegido(true) ;
	}

}
public void setPASAPORTE(String PASAPORTE) {

	// Same pattern as setIFE, for the passport: text and value are set, then the field is
	// protected.
	getAqTextFieldPASAPORTE().setText(PASAPORTE);
	getAqTextFieldPASAPORTE().setValue(PASAPORTE);
	getAqTextFieldPASAPORTE().setProtegido(true);

}
/**
 * Establece los permisos
 *
 */
private void setPermisos(Kpergidr[] dat) {

	// Only the first permit is loaded, and only when its type is non-empty. An empty type leaves
	// the permit-1 widgets unchanged. The array needs a first entry whose type is not null.
	if (!dat[0].getTccdtipe().equals("")) {
		getAqSimpleComboBoxTPer1().setSeleccionado(dat[0].getTccdtipe());
		getAqTextFieldN1().setValue(dat[0].getNuperm());
		getAqFechaFO1().setValueAsInt(dat[0].getFeobperm());
		getAqFechaFEx1().setValueAsInt(dat[0].getFeultexp());
		getAqFechaFCad1().setValueAsInt(dat[0].getFecadval());
		getAqSimpleComboBoxEs1().setSeleccionado(dat[0].getTcesper1());
		getAqFechaEs1().setValueAsInt(dat[0].getFeesper1());
	}

}
/**
 * Establece los datos personales
 *
 */
private void setPersonales(Kpergidp datI, Kpergdsc dat) {

	// Sexo
	boolean flag = false;

	// tcsexo must be non-null. "M" and "V" set the radios, the group and the treatment table, and
	// raise flag. Another code leaves those as they were, and the treatment is then not selected,
	// because the combo may lack the matching table. Identifiers further down are written only
	// when non-empty, so an empty stored value keeps whatever the field already shows.
	if (datI.getTcsexo().equals("M")) {
		getAqRadioButtonSH().setState(0);
		getAqRadioButtonSM().setState(1);
		getAqOptionGroupSexo().setSeleccionado(getAqRadioButtonSM().getName());
		getAqSimpleComboBoxTrat().setTablaDatos(getTCodigoTratM());
		getAqSimpleComboBoxTrat().añadirItemTodos();
		flag = true;
	} else if (datI.getTcsexo().equals("V")) {
		getAqRadioButtonSH().setState(1);
		getAqRadioButtonSM().setState(0);
		getAqOptionGroupSexo().setSeleccionado(getAqRadioButtonSH().getName());
		getAqSimpleComboBoxTrat().setTablaDatos(getTCodigoTratH());
		getAqSimpleComboBoxTrat().añadirItemTodos();
		flag = true;
	}
	// Tratamiento
	if (flag && datI.getTctrat() != null && datI.getTctrat().compareTo("") != 0)
	   getAqSimpleComboBoxTrat().setSeleccionado(datI.getTctrat());
	// In consulta the treatment combo is also marked protected, on top of being disabled by
	// personalesModoConsulta.
	if( getModoOperacion() == 'C' )
		getAqSimpleComboBoxTrat().setProtegida(true);
	// Fecha de nacimiento
	getAqFechaNac().setValueAsInt(datI.getFenaccon());
	// Población
	if (!datI.getTccdpona().equals("") || !datI.getNolugnac().equals(""))
	  getPEPanelIdePoblacion1().setPoblacion(datI.getTccdpona(), datI.getNolugnac());
	if( getModoOperacion() == 'C' )
		getPEPanelIdePoblacion1().setProtegido(true);
	// Estado civil
	getAqSimpleComboBoxECiv().setSeleccionado(datI.getTcestciv());
	// Nacionalidad persona
	if (datI.getTcnacper() != null &&
			!datI.getTcnacper().equals("") &&
			dat.getDsnacper() != null) {
				// Each nationality is loaded with its description from dat, and then validar runs
				// on the code widget. A code without a description is not loaded.
				getTcCodigoNacPers().setValue(datI.getTcnacper(), dat.getDsnacper());
			  getTcCodigoNacPers().validar();
	}
	// Nacionalidad de residencia
	if (datI.getTcnacres() != null &&
			!datI.getTcnacres().equals("") &&
			dat.getDsnacres() != null) {
	 			getTcCodigoNacRes().setValue(datI.getTcnacres(), dat.getDsnacres());
	 			getTcCodigoNacRes().validar();
	}

	// RFC
	if (datI.getCdrfc() != null && !datI.getCdrfc().equals(""))
	   getAqTextFieldRFC().setValue(datI.getCdrfc());
	// CURP
	if (datI.getCdcurp() != null && !datI.getCdcurp().equals(""))
  	 getAqTextFieldCURP().setValue(datI.getCdcurp());
	// IFE
	if (datI.getCdife() != null && !datI.getCdife().equals(""))
	   getAqTextFieldIFE().setValue(datI.getCdife());
	// PASAPORTE
	if (datI.getCdpasext() != null && !datI.getCdpasext().equals(""))
	   getAqTextFieldPASAPORTE().setValue(datI.getCdpasext());

}
public void setRFC(String RFC) {

	// Writes the RFC and protects the field. validarRFC calls this to copy a valid RFC from the
	// identification panel.
	getAqTextFieldRFC().setValue(RFC);
	getAqTextFieldRFC().setProtegido(true);

}
public void SetTitulo(String titulo){

	// Declines when a sex is already chosen (hidden radio not selected) or the treatment combo
	// already has a table. In that case it shows message 1710, sets resInfirioTitSex to "NI" and
	// changes nothing.
	if ( !getAqRadioButtonOculto().isSelected() || getAqSimpleComboBoxTrat().getTablaDatos() != null ) {
   String res = new gnp.ae.aplicacion.AqObjMensaje(1710,"PE").getDsMensaje();
	 AqSistema.getVentanaMarco().anadirMensajePanelInferior(res);
	 resInfirioTitSex = "NI";

     return;
	}
	
	// titulo needs at least three characters: index 2 is the sex code handed to cambiaSexo, and
	// indexes 0-1 are the treatment code. Example: "XXM" selects SM with no treatment and shows
	// message 9917. A shorter string throws from substring, which nothing here catches.
	cambiaSexo(titulo.substring(2,3));
	// A treatment code other than "XX" is selected in the table cambiaSexo just loaded, and
	// message 1711 is shown.
	if (titulo.substring(0,2).compareTo("XX") != 0 ) {
		  	getAqSimpleComboBoxTrat().setSeleccionado(titulo.substring(0,2));
		  	String res = new gnp.ae.aplicacion.AqObjMensaje(1711,"PE").getDsMensaje();
	 			AqSistema.getVentanaMarco().anadirMensajePanelInferior(res);
	 			resInfirioTitSex = "SI";
	} else {
     String res = new gnp.ae.aplicacion.AqObjMensaje(9917,"PE").getDsMensaje();
		 AqSistema.getVentanaMarco().anadirMensajePanelInferior(res);
		 resInfirioTitSex = "SI";
	}

}
/**
 * Validaciones de datos referentes a personales
 *
 */
public void validaciones() {

	try {
		// Clears the bottom message, then stops at the first failure. A birth date after today is
		// marked 3, and then the RFC, CURP and IFE checks run in that order, each returning 2 on
		// success. Only when all pass are the identifier fields protected again by document type.
		// Any exception is swallowed.
		AqSistema.getVentanaMarco().anadirMensajePanelInferior("");
		// Fecha actual
		if (getAqFechaNac().getValueAsInt() > gnp.pe.comun.PEUtilidades.getFechaActualAsInt()) {
			getAqFechaNac().setEstado(3);
			return;
		}

		//Validación del RFC
		if( validarRFC() != 2 )
			 return;
		//Validación del CURP
		if( validarCURP() != 2 )
			 return;
		//Validación del IFE
		if( validarIFE() != 2 )
			 return;
		//Protección de RFC, CURP e IFE
		protegerRFC_CURP();

	} catch ( Exception e) {}

}
/**
 * Validación del CURP
 *
 */
public int validarCURP() {

	// Returns the code from PEUtilidades.validaCURP, which is 2 when valid, or 3 when anything
	// here throws.
	int error = 2;
	try {

		// Obtengo documento de identidad //
   	String CURP;

  	// With a PEPanelAltaMttoPersonas three containers up and document type 'C', the CURP comes
  	// from its identification panel; otherwise it comes from this panel's field. An empty type
  	// throws from charAt, and the method returns 3.
  	if( this.getParent() != null && this.getParent().getParent() != null &&
   		this.getParent().getParent().getParent()!= null &&
   		this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas ) {
			 PEPanelAltaMttoPersonas pael = (PEPanelAltaMttoPersonas)this.getParent().getParent().getParent();
  		 if( pael.getPePanelIdPersonal().getTipoDocumento().charAt( 0 ) == 'C' )
				 CURP = pael.getPePanelIdPersonal().getDocumentoIdentificacion();		
				 else
				 CURP = getAqTextFieldCURP().getValueText();				 			
   	} else
		 CURP = getAqTextFieldCURP().getValueText();

	//sección de recuperación de datos
		String FMCURP =String.valueOf(getAqFechaNac().getValueAsInt()) ;
	// The birth date is cut to its last six digits: 19851231 becomes "851231". A zero date stays
	// "0", which the 1317 case below tests before marking the date.
	if (FMCURP != null && FMCURP.length() == 8) //Corrección de la fecha de nacimiento
		  FMCURP = new StringBuffer(FMCURP.substring(2,4)).append(FMCURP.substring(4)).toString();

		// Sex is sent as "H" for SH and "M" for SM, and as an empty string when the hidden radio
		// is selected.
		String Sexo = "";
		if (getAqRadioButtonSH().getState() == 1) Sexo = "H";
		else if (getAqRadioButtonSM().getState() == 1) Sexo = "M";
	  String RFC = getAqTextFieldRFC().getValueText();
		String Entidad = null;
		 // The birthplace code is sent as the entity only when the population panel reports
		 // isMexico; otherwise null is sent.
		 if (getPEPanelIdePoblacion1().isMexico() )
			 Entidad = getPEPanelIdePoblacion1().getCodigoPoblacion();

		String IFE = getAqTextFieldIFE().getValueText();

		// The RFC and IFE go to the check as well, so a mismatch in either can be reported against
		// the CURP.
		error = gnp.pe.comun.PEUtilidades.validaCURP(CURP,FMCURP,Sexo,RFC,Entidad,IFE) ;
		// Estado resultante de los campos según el código devuelto
		int estado;
	// 2 sets date, RFC, population and IFE to 2. 1219 sets the population panel's CURP flag and
	// marks an editable IFE 3. 1224 also marks the population panel 3. 1317 marks a non-zero date
	// and an editable RFC and IFE 3. Any other code marks only the CURP itself.
	switch (error) {
		case 2:
			estado = 2;
			getAqFechaNac().setEstado(estado);
			getAqTextFieldRFC().setEstado(estado);
			getPEPanelIdePoblacion1().setEstado(estado);
		  getAqTextFieldIFE().setEstado(estado);
			break;
		case 1219:
			estado = 3;
			getPEPanelIdePoblacion1().setEstadoCURP(true);
			if( !getAqTextFieldIFE().isProtegido() ) getAqTextFieldIFE().setEstado(estado);
			break;
		case 1224:
			estado = 3;
			getPEPanelIdePoblacion1().setEstado(estado);
			getPEPanelIdePoblacion1().setEstadoCURP(true);
			if( !getAqTextFieldIFE().isProtegido() ) getAqTextFieldIFE().setEstado(estado);
			break;
		case 1317:
			estado = 3;
 			if( FMCURP.compareTo("0") != 0 ) getAqFechaNac().setEstado(estado);
  		if( !getAqTextFieldRFC().isProtegido() ) getAqTextFieldRFC().setEstado(estado);
			if( !getAqTextFieldIFE().isProtegido() ) getAqTextFieldIFE().setEstado(estado);
			break;
		default:
			estado = 3;
			break;
	}
		
		// With type 'C', the CURP's own state goes to the identification panel, and a valid
		// non-blank CURP is copied into this panel's field and protected. Otherwise the state goes
		// to this panel's CURP field.
		if( this.getParent() != null && this.getParent().getParent() != null &&
	      this.getParent().getParent().getParent()!= null &&
   		this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas ) {
 			PEPanelAltaMttoPersonas pael = (PEPanelAltaMttoPersonas)getParent().getParent().getParent();
			if( pael.getPePanelIdPersonal().getTipoDocumento().charAt( 0 ) == 'C' ) {
				pael.getPePanelIdPersonal().setEstadoAqNifCif(estado);
				if( estado == 2 && CURP.trim().compareTo("") != 0 )
				setCURP(CURP);
			} else
				getAqTextFieldCURP().setEstado(estado);
		} else
		  getAqTextFieldCURP().setEstado(estado);

	} catch (Exception e) {
		// Any exception turns the result into 3. Fields marked before the failure keep their
		// marks.
		error = 3 ;
		System.out.println("Exception en gnp.pe.cliente.PEPanelDatGenFi.validarCURP(): " + e);
	}
	
	return error;

}
/**
 * Validar las fechas del permiso 1
 *
 */
private void validarFechasPermiso1(java.awt.event.FocusEvent e) {

	// Local flag, separate from the field of the same name. It is raised when caducidad is empty
	// and expedición is in state 3, so that expedición is checked against today below, whatever
	// the source.
	boolean cambio = false;

	// Cambio en la fecha de caducidad
	if (e.getSource() == getAqFechaFCad1() || e.getSource() == getAqFechaFEx1()) {
		// When caducidad or expedición loses focus, expedición is first reset to 2. If expedición
		// is empty, caducidad is also reset and expedición marked required.
		if (getAqFechaFCad1().getValue() == null)
			if (getAqFechaFEx1().getEstado() == 3) {
				cambio = true;
			}
		// Limpieza de campo fecha de expedicción
		getAqFechaFEx1().setEstado(2);
		if (getAqFechaFEx1().getValue() == null) {
			getAqFechaFCad1().setEstado(2);
			getAqFechaFEx1().setRequerido(true);
		}
	}
	// Single-date rule: obtención and expedición may not be after today, and an unreadable value
	// is marked 3. Only a field already in state 2 is checked.
	if (e.getSource() == getAqFechaFO1() && getAqFechaFO1().getEstado() == 2) {
		try {
			if (getAqFechaFO1().getValueAsInt() > gnp.pe.comun.PEUtilidades.getFechaActualAsInt())
				 getAqFechaFO1().setEstado(3);
			else
				 getAqFechaFO1().setEstado(2);
		} catch (Exception ex) {getAqFechaFO1().setEstado(3);}
	} else if (e.getSource() == getAqFechaFEx1() && getAqFechaFEx1().getEstado() == 2 || cambio) {
		// Reached when expedición is the source and in state 2, or whenever the local flag is set,
		// because && binds tighter than ||.
		try {
			if (getAqFechaFEx1().getValueAsInt() > gnp.pe.comun.PEUtilidades.getFechaActualAsInt())
				 getAqFechaFEx1().setEstado(3);
			else
				 getAqFechaFEx1().setEstado(2);
		} catch (Exception ex) {getAqFechaFEx1().setEstado(3);}
	}

	// Pair rule: obtención may not be after expedición. Example: obtención 20200301 and expedición
	// 20200201 marks both 3 and lowers the flag. The lowered flag lets the next check run even
	// though expedición is now 3.
	if (e.getSource() == getAqFechaFO1() && getAqFechaFO1().getEstado() == 2 &&
			(getAqFechaFEx1().getEstado() == 2 || !dependenciaObtencionExpedicionOK1)) {
		if (getAqFechaFO1().getValueAsInt() > getAqFechaFEx1().getValueAsInt()) {
			getAqFechaFO1().setEstado(3);
			getAqFechaFEx1().setEstado(3);
			dependenciaObtencionExpedicionOK1 = false;
		} else {
			getAqFechaFO1().setEstado(2);
			getAqFechaFEx1().setEstado(2);
			dependenciaObtencionExpedicionOK1 = true;
		}
	}

	// When expedición is the source, it is checked against both partners: obtención for the pair
	// rule, then caducidad.
	if (e.getSource() == getAqFechaFEx1() && getAqFechaFEx1().getEstado() == 2) {
		if (getAqFechaFO1().getEstado() == 2 || !dependenciaObtencionExpedicionOK1) {
			if (getAqFechaFO1().getValueAsInt() > getAqFechaFEx1().getValueAsInt()) {
				getAqFechaFO1().setEstado(3);
				getAqFechaFEx1().setEstado(3);
				dependenciaObtencionExpedicionOK1 = false;
			} else {
				getAqFechaFO1().setEstado(2);
				getAqFechaFEx1().setEstado(2);
				dependenciaObtencionExpedicionOK1 = true;
			}
		}
		// Expedición must be strictly before a non-empty caducidad. Example: expedición 20200101
		// with caducidad 20200101 marks both 3.
		if ((getAqFechaFCad1().getEstado() == 2 || !dependenciaExpedicionCaducidadOK1) &&
				getAqFechaFCad1().getValue() != null) {
			if (getAqFechaFEx1().getValueAsInt() >= getAqFechaFCad1().getValueAsInt()) {
				getAqFechaFCad1().setEstado(3);
				getAqFechaFEx1().setEstado(3);
				dependenciaExpedicionCaducidadOK1 = false;
			} else {
				getAqFechaFCad1().setEstado(2);
				getAqFechaFEx1().setEstado(2);
				dependenciaExpedicionCaducidadOK1 = true;
			}
		}
	}

	// When caducidad is the source, the same strict rule applies from its side: a caducidad not
	// after expedición fails, and an empty caducidad is skipped.
	if (e.getSource() == getAqFechaFCad1() && (getAqFechaFEx1().getEstado() == 2 || !dependenciaExpedicionCaducidadOK1) &&
			getAqFechaFCad1().getValue() != null) {
		if (getAqFechaFCad1().getValueAsInt() <= getAqFechaFEx1().getValueAsInt()) {
			getAqFechaFCad1().setEstado(3);
			getAqFechaFEx1().setEstado(3);
			dependenciaExpedicionCaducidadOK1 = false;
		} else {
			getAqFechaFCad1().setEstado(2);
			getAqFechaFEx1().setEstado(2);
			dependenciaExpedicionCaducidadOK1 = true;
		}
	}

}
/**
 * Validar las fechas del permiso 1
 *
 */
private void validarFechasPermiso1(java.awt.event.KeyEvent e) {

	// Enter-key counterpart of the focus check for permit 1. It uses the same today and
	// obtención/expedición checks but lacks the focus path's empty-caducidad recheck of expedición.
	if (e.getSource() == getAqFechaFO1() && getAqFechaFO1().getEstado() == 2) {
		try {
			if (getAqFechaFO1().getValueAsInt() > gnp.pe.comun.PEUtilidades.getFechaActualAsInt())
				 getAqFechaFO1().setEstado(3);
			else
				 getAqFechaFO1().setEstado(2);
		} catch (Exception ex) {getAqFechaFO1().setEstado(3);}
	} else if (e.getSource() == getAqFechaFEx1() && getAqFechaFEx1().getEstado() == 2) {
		try {
			if (getAqFechaFEx1().getValueAsInt() > gnp.pe.comun.PEUtilidades.getFechaActualAsInt())
				 getAqFechaFEx1().setEstado(3);
			else
				 getAqFechaFEx1().setEstado(2);
		} catch (Exception ex) {getAqFechaFEx1().setEstado(3);}
	}

	if (e.getSource() == getAqFechaFO1() && getAqFechaFO1().getEstado() == 2 &&
			(getAqFechaFEx1().getEstado() == 2 || !dependenciaObtencionExpedicionOK1)) {
		if (getAqFechaFO1().getValueAsInt() > getAqFechaFEx1().getValueAsInt()) {
			getAqFechaFO1().setEstado(3);
			getAqFechaFEx1().setEstado(3);
			dependenciaObtencionExpedicionOK1 = false;
		} else {
			getAqFechaFO1().setEstado(2);
			getAqFechaFEx1().setEstado(2);
			dependenciaObtencionExpedicionOK1 = true;
		}
	}

	if (e.getSource() == getAqFechaFEx1() && getAqFechaFEx1().getEstado() == 2) {
		if (getAqFechaFO1().getEstado() == 2 || !dependenciaObtencionExpedicionOK1) {
			if (getAqFechaFO1().getValueAsInt() > getAqFechaFEx1().getValueAsInt()) {
				getAqFechaFO1().setEstado(3);
				getAqFechaFEx1().setEstado(3);
				dependenciaObtencionExpedicionOK1 = false;
			} else {
				getAqFechaFO1().setEstado(2);
				getAqFechaFEx1().setEstado(2);
				dependenciaObtencionExpedicionOK1 = true;
			}
		}
		if ((getAqFechaFCad1().getEstado() == 2 || !dependenciaExpedicionCaducidadOK1) &&
				getAqFechaFCad1().getValue() != null) {
			if (getAqFechaFEx1().getValueAsInt() >= getAqFechaFCad1().getValueAsInt()) {
				getAqFechaFCad1().setEstado(3);
				getAqFechaFEx1().setEstado(3);
				dependenciaExpedicionCaducidadOK1 = false;
			} else {
				getAqFechaFCad1().setEstado(2);
				getAqFechaFEx1().setEstado(2);
				dependenciaExpedicionCaducidadOK1 = true;
			}
		}
	}

	// Here the test is strictly less-than, so equal dates pass when caducidad is the source, while
	// the expedición-source test above fails them. The caducidad value is not tested for null on
	// this path.
	if (e.getSource() == getAqFechaFCad1() && getAqFechaFCad1().getEstado() == 2 &&
			(getAqFechaFEx1().getEstado() == 2 || !dependenciaExpedicionCaducidadOK1)) {
		if (getAqFechaFCad1().getValueAsInt() < getAqFechaFEx1().getValueAsInt()) {
			getAqFechaFCad1().setEstado(3);
			getAqFechaFEx1().setEstado(3);
			dependenciaExpedicionCaducidadOK1 = false;
		} else {
			getAqFechaFCad1().setEstado(2);
			getAqFechaFEx1().setEstado(2);
			dependenciaExpedicionCaducidadOK1 = true;
		}
	}

}
/**
 * Validar las fechas del permiso 2
 *
 */
private void validarFechasPermiso2(java.awt.event.FocusEvent e) {

	// Focus variant for permit 2, with the same today and pair rules as permit 1 applied to the
	// permit-2 widgets and flags. It has no leading expedición reset and no local recheck flag.
	if (e.getSource() == getAqFechaFO2() && getAqFechaFO2().getEstado() == 2) {
		try {
			if (getAqFechaFO2().getValueAsInt() > gnp.pe.comun.PEUtilidades.getFechaActualAsInt())
				 getAqFechaFO2().setEstado(3);
			else
				 getAqFechaFO2().setEstado(2);
		} catch (Exception ex) {getAqFechaFO2().setEstado(3);}
	} else if (e.getSource() == getAqFechaFEx2() && getAqFechaFEx2().getEstado() == 2) {
		try {
			if (getAqFechaFEx2().getValueAsInt() > gnp.pe.comun.PEUtilidades.getFechaActualAsInt())
				 getAqFechaFEx2().setEstado(3);
			else
				 getAqFechaFEx2().setEstado(2);
		} catch (Exception ex) {getAqFechaFEx2().setEstado(3);}
	}

	if (e.getSource() == getAqFechaFO2() && getAqFechaFO2().getEstado() == 2 &&
			(getAqFechaFEx2().getEstado() == 2 || !dependenciaObtencionExpedicionOK2)) {
		if (getAqFechaFO2().getValueAsInt() > getAqFechaFEx2().getValueAsInt()) {
			getAqFechaFO2().setEstado(3);
			getAqFechaFEx2().setEstado(3);
			dependenciaObtencionExpedicionOK2 = false;
		} else {
			getAqFechaFO2().setEstado(2);
			getAqFechaFEx2().setEstado(2);
			dependenciaObtencionExpedicionOK2 = true;
		}
	}

	if (e.getSource() == getAqFechaFEx2() && getAqFechaFEx2().getEstado() == 2) {
		if (getAqFechaFO2().getEstado() == 2 || !dependenciaObtencionExpedicionOK2) {
			if (getAqFechaFO2().getValueAsInt() > getAqFechaFEx2().getValueAsInt()) {
				getAqFechaFO2().setEstado(3);
				getAqFechaFEx2().setEstado(3);
				dependenciaObtencionExpedicionOK2 = false;
			} else {
				getAqFechaFO2().setEstado(2);
				getAqFechaFEx2().setEstado(2);
				dependenciaObtencionExpedicionOK2 = true;
			}
		}
		// Unlike permit 1, caducidad is compared without a null test, so what getValueAsInt
		// returns for an empty date decides the outcome.
		if (getAqFechaFCad2().getEstado() == 2 || !dependenciaExpedicionCaducidadOK2) {
			if (getAqFechaFEx2().getValueAsInt() >= getAqFechaFCad2().getValueAsInt()) {
				getAqFechaFCad2().setEstado(3);
				getAqFechaFEx2().setEstado(3);
				dependenciaExpedicionCaducidadOK2 = false;
			} else {
				getAqFechaFCad2().setEstado(2);
				getAqFechaFEx2().setEstado(2);
				dependenciaExpedicionCaducidadOK2 = true;
			}
		}
	}

	// The caducidad-source test is strictly less-than, so equal dates pass when caducidad is the
	// source.
	if (e.getSource() == getAqFechaFCad2() && getAqFechaFCad2().getEstado() == 2 &&
			(getAqFechaFEx2().getEstado() == 2 || !dependenciaExpedicionCaducidadOK2)) {
		if (getAqFechaFCad2().getValueAsInt() < getAqFechaFEx2().getValueAsInt()) {
			getAqFechaFCad2().setEstado(3);
			getAqFechaFEx2().setEstado(3);
			dependenciaExpedicionCaducidadOK2 = false;
		} else {
			getAqFechaFCad2().setEstado(2);
			getAqFechaFEx2().setEstado(2);
			dependenciaExpedicionCaducidadOK2 = true;
		}
	}

}
/**
 * Validar las fechas del permiso 2
 *
 */
private void validarFechasPermiso2(java.awt.event.KeyEvent e) {

	// Enter-key variant for permit 2, with the same checks and flags as the focus variant above.
	if (e.getSource() == getAqFechaFO2() && getAqFechaFO2().getEstado() == 2) {
		try {
			if (getAqFechaFO2().getValueAsInt() > gnp.pe.comun.PEUtilidades.getFechaActualAsInt())
				 getAqFechaFO2().setEstado(3);
			else
				 getAqFechaFO2().setEstado(2);
		} catch (Exception ex) {getAqFechaFO2().setEstado(3);}
	} else if (e.getSource() == getAqFechaFEx2() && getAqFechaFEx2().getEstado() == 2) {
		try {
			if (getAqFechaFEx2().getValueAsInt() > gnp.pe.comun.PEUtilidades.getFechaActualAsInt())
				 getAqFechaFEx2().setEstado(3);
			else
				 getAqFechaFEx2().setEstado(2);
		} catch (Exception ex) {getAqFechaFEx2().setEstado(3);}
	}

	if (e.getSource() == getAqFechaFO2() && getAqFechaFO2().getEstado() == 2 &&
			(getAqFechaFEx2().getEstado() == 2 || !dependenciaObtencionExpedicionOK2)) {
		if (getAqFechaFO2().getValueAsInt() > getAqFechaFEx2().getValueAsInt()) {
			getAqFechaFO2().setEstado(3);
			getAqFechaFEx2().setEstado(3);
			dependenciaObtencionExpedicionOK2 = false;
		} else {
			getAqFechaFO2().setEstado(2);
			getAqFechaFEx2().setEstado(2);
			dependenciaObtencionExpedicionOK2 = true;
		}
	}

	if (e.getSource() == getAqFechaFEx2() && getAqFechaFEx2().getEstado() == 2) {
		if (getAqFechaFO2().getEstado() == 2 || !dependenciaObtencionExpedicionOK2) {
			if (getAqFechaFO2().getValueAsInt() > getAqFechaFEx2().getValueAsInt()) {
				getAqFechaFO2().setEstado(3);
				getAqFechaFEx2().setEstado(3);
				dependenciaObtencionExpedicionOK2 = false;
			} else {
				getAqFechaFO2().setEstado(2);
				getAqFechaFEx2().setEstado(2);
				dependenciaObtencionExpedicionOK2 = true;
			}
		}
		if (getAqFechaFCad2().getEstado() == 2 || !dependenciaExpedicionCaducidadOK2) {
			if (getAqFechaFEx2().getValueAsInt() >= getAqFechaFCad2().getValueAsInt()) {
				getAqFechaFCad2().setEstado(3);
				getAqFechaFEx2().setEstado(3);
				dependenciaExpedicionCaducidadOK2 = false;
			} else {
				getAqFechaFCad2().setEstado(2);
				getAqFechaFEx2().setEstado(2);
				dependenciaExpedicionCaducidadOK2 = true;
			}
		}
	}

		// Same strict less-than from the caducidad side as the focus variant.
		if (e.getSource() == getAqFechaFCad2() && getAqFechaFCad2().getEstado() == 2 &&
			(getAqFechaFEx2().getEstado() == 2 || !dependenciaExpedicionCaducidadOK2)) {
		if (getAqFechaFCad2().getValueAsInt() < getAqFechaFEx2().getValueAsInt()) {
			getAqFechaFCad2().setEstado(3);
			getAqFechaFEx2().setEstado(3);
			dependenciaExpedicionCaducidadOK2 = false;
		} else {
			getAqFechaFCad2().setEstado(2);
			getAqFechaFEx2().setEstado(2);
			dependenciaExpedicionCaducidadOK2 = true;
		}
	}

}
/**
 * Validación del IFE
 *
 */
public int validarIFE() {

	// Same structure as validarCURP, with document type 'I' and PEUtilidades.validaIFE. It returns
	// that code, or 3 when something throws.
	int error = 2;
	try {

		// Obtengo documento de identidad
   	String IFE = "";
  	
  	if( this.getParent() != null && this.getParent().getParent() != null &&
   		this.getParent().getParent().getParent()!= null &&
   		this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas ) {
			 PEPanelAltaMttoPersonas pael = (PEPanelAltaMttoPersonas)this.getParent().getParent().getParent();
  		 if( pael.getPePanelIdPersonal().getTipoDocumento().charAt( 0 ) == 'I' )
				 IFE = pael.getPePanelIdPersonal().getDocumentoIdentificacion();		
				 else
				 IFE = getAqTextFieldIFE().getValueText();				 			
   	} else
		 IFE = getAqTextFieldIFE().getValueText();

		 // Birth date cut to six digits, as in validarCURP; a zero date stays "0".
		 String FMIFE = String.valueOf(getAqFechaNac().getValueAsInt());

	if (FMIFE != null && FMIFE.length() == 8) //Corrección de la fecha de nacimiento
		  FMIFE = new StringBuffer(FMIFE.substring(2,4)).append(FMIFE.substring(4)).toString();

		String Sexo = "";
		if (getAqRadioButtonSH().getState() == 1) Sexo = "H";
		else if (getAqRadioButtonSM().getState() == 1) Sexo = "M";
	  String RFC = getAqTextFieldRFC().getValueText();
		String Entidad = null;
		if (getPEPanelIdePoblacion1().isMexico() )
			 Entidad = getPEPanelIdePoblacion1().getCodigoPoblacion();

	String CURP = getAqTextFieldCURP().getValueText();

	error = gnp.pe.comun.PEUtilidades.validaIFE(IFE,CURP,FMIFE,Sexo,RFC,Entidad) ;
	// Estado resultante de los campos según el código devuelto
	int estado;
	// 2 sets population, IFE, date, RFC and CURP to 2. 1219 marks the IFE and an editable CURP.
	// 1224 adds population, its CURP flag and an editable RFC. 1317 marks the IFE, a non-zero
	// date, and an editable RFC and CURP. Any other code marks only the IFE.
	switch (error) {
		case 2:
			estado = 2;
			getPEPanelIdePoblacion1().setEstado(estado);
			getAqTextFieldIFE().setEstado(estado);
			getAqFechaNac().setEstado(estado);
			getAqTextFieldRFC().setEstado(estado);
		  getAqTextFieldCURP().setEstado(estado);
  		getPEPanelIdePoblacion1().setEstado(estado);
			break;
		case 1219:
			estado = 3;
  		getAqTextFieldIFE().setEstado(estado);
			if( !getAqTextFieldCURP().isProtegido() ) getAqTextFieldCURP().setEstado(estado);
			break;
		case 1224:
			estado = 3;
		  getAqTextFieldIFE().setEstado(estado);
			getPEPanelIdePoblacion1().setEstado(estado);
			getPEPanelIdePoblacion1().setEstadoCURP(true);
			if( !getAqTextFieldRFC().isProtegido() ) getAqTextFieldRFC().setEstado(estado);
			if( !getAqTextFieldCURP().isProtegido() ) getAqTextFieldCURP().setEstado(estado);
			break;
		case 1317:
			estado = 3;
 			getAqTextFieldIFE().setEstado(estado);
			if( FMIFE.compareTo("0") != 0 ) getAqFechaNac().setEstado(estado);
			if( !getAqTextFieldRFC().isProtegido() ) getAqTextFieldRFC().setEstado(estado);
			if( !getAqTextFieldCURP().isProtegido() ) getAqTextFieldCURP().setEstado(estado);
			break;
		default:
			estado = 3;
			break;
	}

		// With type 'I', the final state goes to the identification panel, and a valid non-blank
		// IFE is copied in through setIFE. Otherwise it goes to this panel's IFE field.
		if( this.getParent() != null && this.getParent().getParent() != null &&
	      this.getParent().getParent().getParent()!= null &&
   			this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas ) {
 			PEPanelAltaMttoPersonas pael = (PEPanelAltaMttoPersonas)getParent().getParent().getParent();
			if( pael.getPePanelIdPersonal().getTipoDocumento().charAt( 0 ) == 'I' ) {
				pael.getPePanelIdPersonal().setEstadoAqNifCif(estado);
				if( estado == 2 && IFE.trim().compareTo("") != 0 )
					setIFE(IFE);
			} else
				getAqTextFieldIFE().setEstado(estado);
		} else
		  getAqTextFieldIFE().setEstado(estado);
		
	} catch (Exception e) {
	error = 3 ;
		System.out.println("Exception en gnp.pe.cliente.PEPanelDatGenFi.validarIFE(): " + e);
	}
	
	return error;

}
/**
 * Validación del PASAPORTE
 *
 */
public int validarPASAPORTE() {

	// No content check is made, so error stays 2 unless something throws. validaciones does not
	// call this method.
	int error = 2;
	try {

		// Obtengo documento de identidad
		String PASAPORTE = "";
  	
  	if( this.getParent() != null && this.getParent().getParent() != null &&
   		this.getParent().getParent().getParent()!= null &&
   		this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas ) {
   		
			 PEPanelAltaMttoPersonas pael = (PEPanelAltaMttoPersonas)this.getParent().getParent().getParent();
  		 if( pael.getPePanelIdPersonal().getTipoDocumento().charAt( 0 ) == 'P' ){
   		 
				 // With type 'P', the identification panel's document is used, falling back to
				 // this panel's passport field when it is null or blank.
				 PASAPORTE = pael.getPePanelIdPersonal().getDocumentoIdentificacion();	
				 if( PASAPORTE == null || PASAPORTE.trim().compareTo("") == 0 )	{  
   			  	PASAPORTE = getAqTextFieldPASAPORTE().getValueText();				 			
				 }  	
  		 } else  
			 PASAPORTE = getAqTextFieldPASAPORTE().getValueText();
			 			
   	} else
		 PASAPORTE = getAqTextFieldPASAPORTE().getValueText();

	// Only the success code exists here, so the passport field is set to 2 before the routing
	// below.
	switch (error) {
		case 2:
			getAqTextFieldPASAPORTE().setEstado(error);
			break;
	}

		if( this.getParent() != null && this.getParent().getParent() != null &&
	      this.getParent().getParent().getParent()!= null &&
   			this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas ) {
 			PEPanelAltaMttoPersonas pael = (PEPanelAltaMttoPersonas)getParent().getParent().getParent();
			if( pael.getPePanelIdPersonal().getTipoDocumento().charAt( 0 ) == 'P' ) {
				pael.getPePanelIdPersonal().setEstadoAqNifCif(error);
				if( error == 2 && PASAPORTE.trim().compareTo("") != 0 )
					setPASAPORTE(PASAPORTE);
			} else
				getAqTextFieldPASAPORTE().setEstado(error);
		} else
		  getAqTextFieldPASAPORTE().setEstado(error);
		
	} catch (Exception e) {
	error = 3 ;
		System.out.println("Exception en gnp.pe.cliente.PEPanelDatGenFi.validarPASAPORTE(): " + e);
	}
	
	return error;

}
/**
 * Validación del RFC
 *
 */
public int validarRFC() {

	// With type 'L', the RFC comes from the identification panel. PEUtilidades.validaRFC_Fisico
	// receives the RFC, the six-digit birth date and the CURP, and its code, or 3 on an exception,
	// is returned.
	int error = 2;
	try {

		// Obtengo documento de identidad
		String RFC = "";
   	
  	if( this.getParent() != null && this.getParent().getParent() != null &&
   		this.getParent().getParent().getParent()!= null &&
   		this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas ) {
			 PEPanelAltaMttoPersonas pael = (PEPanelAltaMttoPersonas)this.getParent().getParent().getParent();
  		 if( pael.getPePanelIdPersonal().getTipoDocumento().charAt( 0 ) == 'L' )
				 RFC = pael.getPePanelIdPersonal().getDocumentoIdentificacion();		
				 else
				 RFC = getAqTextFieldRFC().getValueText();				 			
   	} else
		 RFC = getAqTextFieldRFC().getValueText();
		 
		 String FMRFC = String.valueOf(getAqFechaNac().getValueAsInt());

		if (FMRFC != null && FMRFC.length() == 8) //Corrección de la fecha de nacimiento
		    FMRFC = new StringBuffer(FMRFC.substring(2,4)).append(FMRFC.substring(4)).toString();

	// 2 sets date, CURP and IFE to 2. 1317 marks a non-zero date and an editable CURP and IFE 3.
	// Any other code marks only the RFC itself, through the routing below.
	error = PEUtilidades.validaRFC_Fisico(RFC,FMRFC,getAqTextFieldCURP().getValueText()) ;
	// Estado resultante de los campos según el código devuelto
	int estado;
	switch (error) {
		case 2:
			estado = 2;
	   	getAqFechaNac().setEstado(estado);
			getAqTextFieldCURP().setEstado(estado);
		  getAqTextFieldIFE().setEstado(estado);
			break;
		case 1317:
			estado = 3;
 			if( FMRFC.compareTo("0") != 0 ) getAqFechaNac().setEstado(estado);
			if( !getAqTextFieldCURP().isProtegido() ) getAqTextFieldCURP().setEstado(estado);
			if( !getAqTextFieldIFE().isProtegido() ) getAqTextFieldIFE().setEstado(estado);
			break;
		default:
			estado = 3;
			break;
	}


		// With type 'L', the RFC state goes to the identification panel, and a valid non-blank RFC
		// is copied in through setRFC. Otherwise it goes to this panel's RFC field.
		if( this.getParent() != null && this.getParent().getParent() != null &&
	      this.getParent().getParent().getParent()!= null &&
   			this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas ) {
 			PEPanelAltaMttoPersonas pael = (PEPanelAltaMttoPersonas)getParent().getParent().getParent();
			if( pael.getPePanelIdPersonal().getTipoDocumento().charAt( 0 ) == 'L' ) {
				pael.getPePanelIdPersonal().setEstadoAqNifCif(estado);
				if( estado == 2 && RFC.trim().compareTo("") != 0 )
				setRFC(RFC);
			} else
				getAqTextFieldRFC().setEstado(estado);
		} else
		  getAqTextFieldRFC().setEstado(estado);
		
	} catch (Exception e) {
		error = 3 ;
		System.out.println("Exception en gnp.pe.cliente.PEPanelDatGenFi.validarRFC(): " + e);
	}
	
	return error;

 }
/**
 * Valores por defecto
 *
 */
private void valoresPorDefecto() {

	// Clears both sex radios and preselects language "ES". Both permits are set to "NN" and
	// protected, and residence nationality is preset to MEX with its description. cambio is
	// cleared afterwards, so the defaults do not count as edits.
	getAqRadioButtonSM().setState(0);
	getAqRadioButtonSH().setState(0);
	getAqSimpleComboBoxIdioma().setSeleccionado("ES");
	// Estado del permiso 1
	getAqSimpleComboBoxTPer1().setSeleccionado("NN");
	protegerPermiso1(true);
	// Estado del permiso 2
	getAqSimpleComboBoxTPer2().setSeleccionado("NN");
	protegerPermiso2(true);
	// Nacionalidad de residencia
	getTcCodigoNacRes().setValue("MEX");
	getTcCodigoNacRes().setValueDescripcion("MEXICO");
	cambio = false;

}
private void validaFechaNac() {
	
	try { 	
		// A zero date gives "0" and is left alone. Any other value whose decimal form is not 8
		// digits is marked 3. The six-digit string built for 8 digits stays local to this method.
		String FechaNac =  String.valueOf(getAqFechaNac().getValueAsInt()) ;
		if (FechaNac != null && FechaNac.trim().compareTo("0") != 0) { 
			if (FechaNac.length() == 8) //Corrección de la fecha de nacimiento
		    FechaNac = new StringBuffer(FechaNac.substring(2,4)).append(FechaNac.substring(4)).toString() ;
			else
				getAqFechaNac().setEstado(3) ;
		}
	} catch (Exception e) {
		System.out.println("Exception en validaFechaNac(): " + e) ;
	}
	
} 
}
