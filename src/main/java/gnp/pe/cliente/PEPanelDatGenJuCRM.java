/*
 * Builds a Swing form for one record's giro code, constitution date, RFC, company type, street
 * address, location, two phones and web page, and reports every edit to the enclosing
 * PEPanelAltaMttoPersonasCRM. creaPanelDatGenJuCRM fills the fields from a Kpelvcrm and snapshots
 * it into datosIniciales. Each later value-changed or focus-lost event compares a field with that
 * snapshot, writes a changed, valid value into the parent's captured record and sets that field's
 * slot in the parent's banValidaHabilitarBotonAceptar. The Nuevo Domicilio check box parks the
 * address and phone block in a local Kpelicrm and later restores it. Every event ends by
 * recalculating the parent's movement code and re-checking the accept button.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqCheckBox;
import gnp.ae.presentacion.AqFecha;
import gnp.ae.presentacion.AqField;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqOptionGroup;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kpergico;
import gnp.pe.componentes.PECodigo;
import gnp.pe.componentes.PECodigoCatalogos;
import gnp.pe.componentes.PEPanelTelefono;
import gnp.pe.componentes.PEPanelUbicaDom;
import gnp.pe.comun.PECatalogoModeloTablas;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelicrm;
import gnp.pe.servidor.Kpelvcrm;
import gnp.pe.tablas.Kpelvcra;
import gnp.tablas.TCodigoKPETTSG;
import gnp.tablas.TCodigoKTCTTVG;
import gnp.tc.componentes.TcCodigo;

import java.awt.LayoutManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * One instance is registered as the listener on all of its own child fields, so each handler has
 * to branch on event.getSource() to find which field fired. Value-changed events go through
 * handleValueChanged and focus loss through focusLost. Key events only rewrite typed characters.
 * Selection-change events are accepted but ignored.
 */
public class PEPanelDatGenJuCRM extends JPanel implements ChangeSelectedListener, ValueChangedListener, FocusListener, KeyListener  {

	/**
	 * Blank value used in two ways. Trimmed field text is compared against it to detect empty
	 * input. It is also written into the phone entries of datosIniciales when the check box is
	 * marked, so that any phone typed afterwards counts as a change.
	 */
	private final String REGISTRO_EN_BLANCO		= "";
	/**
	 * Prefix that handleException prints in front of the failing method's name, giving lines such
	 * as PEPanelDatGenJuCRM.initialize on the error stream.
	 */
	private final String NOMBRE_CLASE 			= "PEPanelDatGenJuCRM";
	
	
	private AqLabel aqLabelRFC = null;
	private AqLabel aqLabelFechaConstitucion = null;
	private AqLabel aqLabelTipoEmp = null;
	private AqLabel aqLabelTipoVia = null;
	private AqLabel aqLabelCalle = null;
	private AqLabel aqLabelNumeroExterior = null;
	private AqLabel aqLabelInformacionAdicional = null;
	private AqLabel aqLabelNumeroInterior = null;
	private AqLabel aqLabelPaginaWeb = null;
	private AqFecha aqFechaConstitucion = null;
	private AqTextField aqTextFieldRFCPersMorales = null;
	private AqTextField aqTextFieldCalle  = null;
	private AqTextField aqTextFieldNumeroExt = null;
	private AqTextField aqTextFieldInformacionAdicional  = null;
	private AqTextField aqTextFieldNumeroInterior = null;
	private AqTextField aqTextFieldPaginaWeb = null;
	private String MaskMMRFC = "***@@@@@@\\-^^^";
	private String MaskCP = "@@@@@";
	private AqSimpleComboBox aqSimpleComboBoxTipoVia = null;
	private AqSimpleComboBox aqSimpleComboBoxTipoSociedad = null;
	private PECodigoCatalogos  codigoGiro = null;
	private PEPanelUbicaDom pePanelUbicaDom = null;
	private AqOptionGroup aqOptionGroupPersonales = null;
	private AqOptionGroup aqOptionGroupDomicilios = null;
	private AqGroupBox aqGroupBoxTelefonos = null;
	private PEPanelTelefono pePanelTelefono1 = null;
	private PEPanelTelefono pePanelTelefono2 = null;
	private AqCheckBox checkBoxEditDomicilio = null;
	private JPanel panelDatGenJuCRM = null;
	
	/**
	 * Private store for the address and phone values that are saved when Nuevo Domicilio is marked
	 * and written back into the fields when it is unmarked. It is created lazily by
	 * getAlmacenaDatosCRMCapturadosLocal, so it is never null when read through that getter.
	 */
	Kpelicrm almacenaDatosCRMCapturadosLocal = null;
	/**
	 * Snapshot of the values loaded by creaPanelDatGenJuCRM, and the baseline every change test
	 * compares against. It stays null until cargaDatGenIni runs. Any handler that fires before
	 * then throws on the first comparison, and that exception ends in handleException.
	 */
	private Kpelvcra datosIniciales = null;
	
	private boolean banCamGiro 					= false;
	

/**
 * Only this constructor calls initialize, so only a panel built this way gets its child components
 * and listeners without further calls.
 */
public PEPanelDatGenJuCRM() {
	super();
	initialize();
}


/**
 * These constructors only configure the JPanel superclass. The child fields are created lazily by
 * the getters, and listeners are registered only when initialize is called.
 */
public PEPanelDatGenJuCRM(LayoutManager layout) {
	super(layout);
}
public PEPanelDatGenJuCRM(LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
public PEPanelDatGenJuCRM(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}
/**
 * Every component getter follows the same lazy pattern. The component is built and configured on
 * the first call and reused after that. If construction throws, the failure is logged through
 * handleException and the field may be left null, or half configured, so the next call may try to
 * build it again. The name passed to setName is also the constraint used when the component is
 * added to the container.
 */
private AqLabel getAqLabelFechaConstitucion() {
	if (aqLabelFechaConstitucion == null) {
		try {
			aqLabelFechaConstitucion = new AqLabel();
			aqLabelFechaConstitucion.setName("AqLabelFechaConstituciontitucion");
			aqLabelFechaConstitucion.setText("F. constitución");
			aqLabelFechaConstitucion.setBounds(18, 60, 86, 21);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqLabelFechaConstituciontitucion()");
		}
	}
	return aqLabelFechaConstitucion;
}
private AqLabel getAqLabelRFC() {
	if (aqLabelRFC == null) {
		try {
			aqLabelRFC = new AqLabel();
			aqLabelRFC.setName("AqLabelRFC");
			aqLabelRFC.setText("RFC");
			aqLabelRFC.setBounds(113, 60, 86, 21);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqLabelRFC()");
		}
	}
	return aqLabelRFC;
}
private AqLabel getAqLabelTipoEmp() {
	if (aqLabelTipoEmp == null) {
		try {
			aqLabelTipoEmp = new AqLabel();
			aqLabelTipoEmp.setName("AqLabelFechaConstituciontitucion");
			aqLabelTipoEmp.setText("Tipo de Empresa");
			aqLabelTipoEmp.setBounds(250, 60, 86, 21);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqLabelTipoEmp()");
		}
	}
	return aqLabelTipoEmp;
}

private AqLabel getAqLabelTipoVia() {
	if (aqLabelTipoVia == null) {
		try {
			aqLabelTipoVia = new AqLabel();
			aqLabelTipoVia.setName("AqLabelTipoVia");
			aqLabelTipoVia.setText("Tipo de vía");
			aqLabelTipoVia.setBounds(15, 120, 72, 21);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqLabelTipoVia()");
		}
	}
	return aqLabelTipoVia;
}
private AqLabel getAqLabelCalle() {
	if (aqLabelCalle == null) {
		try {
			aqLabelCalle = new AqLabel();
			aqLabelCalle.setName("AqLabelCalle");
			aqLabelCalle.setText("Nombre de la vía");
			aqLabelCalle.setBounds(130, 120, 100, 21);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqLabelCalle()");
		}
	}
	return aqLabelCalle;
}
private AqLabel getAqLabelNumeroExterior() {
	if (aqLabelNumeroExterior == null) {
		try {
			aqLabelNumeroExterior = new AqLabel();
			aqLabelNumeroExterior.setName("AqLabelNumeroExterior");
			aqLabelNumeroExterior.setText("Nº ext.");
			aqLabelNumeroExterior.setBounds(540, 120, 45, 21);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqLabelNumeroExterior()");
		}
	}
	return aqLabelNumeroExterior;
}
private AqLabel getAqLabelInformacionAdicional() {
	if (aqLabelInformacionAdicional == null) {
		try {
			aqLabelInformacionAdicional = new AqLabel();
			aqLabelInformacionAdicional.setName("AqLabelInformacionAdicional");
			aqLabelInformacionAdicional.setToolTipText("Información adicional");
			aqLabelInformacionAdicional.setText("Información adicional");
			aqLabelInformacionAdicional.setBounds(585, 120, 123, 21);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqLabelInformacionAdicional()");
		}
	}
	return aqLabelInformacionAdicional;
}
private AqLabel getAqLabelNumeroInterior() {
	if (aqLabelNumeroInterior == null) {
		try {
			aqLabelNumeroInterior = new AqLabel();
			aqLabelNumeroInterior.setName("AqLabelNumeroInterior");
			aqLabelNumeroInterior.setText("Nº int.");
			aqLabelNumeroInterior.setBounds(710, 120, 50, 21);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqLabelNumeroInterior()");
		}
	}
	return aqLabelNumeroInterior;
}
private AqLabel getAqLabelPaginaWeb() {
	if (aqLabelPaginaWeb == null) {
		try {
			aqLabelPaginaWeb = new AqLabel();
			aqLabelPaginaWeb.setName("AqLabelPaginaWeb");
			aqLabelPaginaWeb.setText("Página Web");
			aqLabelPaginaWeb.setBounds(15, 268, 122, 21);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqLabelDireccionElectronica()");
		}
	}
	return aqLabelPaginaWeb;
}
/**
 * The field is forced to upper case and shaped by MaskMMRFC. Its text is always passed through
 * eliminaGuionRFC before it is validated or compared with the snapshot.
 */
private AqTextField getAqTextFieldRFCPersMorales() {
	if (aqTextFieldRFCPersMorales == null) {
		try {
			aqTextFieldRFCPersMorales = new AqTextField();
			aqTextFieldRFCPersMorales.setName("AqTextFieldRFCPersMorales");
			aqTextFieldRFCPersMorales.setBounds(108, 75, 126, 25);
			aqTextFieldRFCPersMorales.setCasePolicy("UPPERCASE");
			aqTextFieldRFCPersMorales.setMask(MaskMMRFC);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqTextFieldRFCPersMorales()");
		}
	}
	return aqTextFieldRFCPersMorales;
}
private AqTextField getAqTextFieldCalle() {
	if (aqTextFieldCalle == null) {
		try {
			aqTextFieldCalle = new AqTextField();
			aqTextFieldCalle.setName("AqTextFieldCalle");
			aqTextFieldCalle.setBounds(125, 136, 400, 25);
			aqTextFieldCalle.setMaximumLength(40);
			aqTextFieldCalle.setCasePolicy("UPPERCASE");
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqTextFieldCalle()");
		}
	}
	return aqTextFieldCalle;
}

private AqTextField getAqTextFieldNumeroExterior() {
	if (aqTextFieldNumeroExt == null) {
		try {
			aqTextFieldNumeroExt = new AqTextField();
			aqTextFieldNumeroExt.setName("AqTextFieldNumeroExt");
			aqTextFieldNumeroExt.setBounds(535, 136, 44, 25);
			aqTextFieldNumeroExt.setMaximumLength(9);
			aqTextFieldNumeroExt.setCasePolicy("UPPERCASE");
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqTextFieldNumeroExt()");
		}
	}
	return aqTextFieldNumeroExt;
}

private AqTextField getAqTextFieldInformacionAdicional() {
	if (aqTextFieldInformacionAdicional == null) {
		try {
			aqTextFieldInformacionAdicional = new AqTextField();
			aqTextFieldInformacionAdicional.setName("AqTextFieldInformacionAdicional");
			aqTextFieldInformacionAdicional.setBounds(580, 136, 123, 25);
			aqTextFieldInformacionAdicional.setMaximumLength(35);
			aqTextFieldInformacionAdicional.setCasePolicy("UPPERCASE");
		} catch (java.lang.Throwable exc) {
			handleException(exc, "ivjAqTextFieldInformacionAdicional()");
		}
	}
	return aqTextFieldInformacionAdicional;
}
private AqTextField getAqTextFieldNumeroInterior() {
	if (aqTextFieldNumeroInterior == null) {
		try {
			aqTextFieldNumeroInterior = new AqTextField();
			aqTextFieldNumeroInterior.setName("AqTextFieldNumInterior");
			aqTextFieldNumeroInterior.setBounds(705, 136, 44, 25);
			aqTextFieldNumeroInterior.setMaximumLength(9);
			aqTextFieldNumeroInterior.setCasePolicy("UPPERCASE");
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqTextFieldNumInterior()");
		}
	}
	return aqTextFieldNumeroInterior;
}
private AqTextField getAqTextFieldPaginaWeb() {
	if (aqTextFieldPaginaWeb == null) {
		try {
			aqTextFieldPaginaWeb = new AqTextField();
			aqTextFieldPaginaWeb.setName("AqTextFieldPaginaWeb");
			aqTextFieldPaginaWeb.setBounds(10, 286, 740, 25);
			aqTextFieldPaginaWeb.setMaximumLength(75);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqTextFieldDireccionElectronica()");
		}
	}
	return aqTextFieldPaginaWeb;
}
private AqFecha getAqFechaConstitucion() {
	if (aqFechaConstitucion == null) {
		try {
			aqFechaConstitucion = new AqFecha();
			aqFechaConstitucion.setName("AqFechaConstitucion");
			aqFechaConstitucion.setBounds(13, 75, 85, 25);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqFechaConstitucion()");
		}
	}
	return aqFechaConstitucion;
}
/**
 * The selectable codes come from TCodigoKPETTSG. The code shown is compared with
 * datosIniciales.getTctisoci() to decide whether the company type changed.
 */
private AqSimpleComboBox getAqSimpleComboBoxTipoSociedad() {
	if (aqSimpleComboBoxTipoSociedad == null) {
		try {
			aqSimpleComboBoxTipoSociedad = new AqSimpleComboBox();
			aqSimpleComboBoxTipoSociedad.setName("AqSimpleComboBoxTipoSociedad");
			aqSimpleComboBoxTipoSociedad.setBounds(245, 78, 370, 21);
			aqSimpleComboBoxTipoSociedad.setTablaDatos(new TCodigoKPETTSG());
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqSimpleComboBoxTipoSociedad()");
		}
	}
	return aqSimpleComboBoxTipoSociedad;
}
/**
 * The codes come from TCodigoKTCTTVG. When Nuevo Domicilio is marked, this combo is the first
 * address field saved to the local store and is then made required.
 */
private AqSimpleComboBox getAqSimpleComboBoxTipoVia() {
	if (aqSimpleComboBoxTipoVia == null) {
		try {
			aqSimpleComboBoxTipoVia = new AqSimpleComboBox();
			aqSimpleComboBoxTipoVia.setName("AqSimpleComboBoxTipoVia");
			aqSimpleComboBoxTipoVia.setBounds(10, 138, 102, 21);
			aqSimpleComboBoxTipoVia.setTablaDatos(new TCodigoKTCTTVG());
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqSimpleComboBoxTipoVia()");
		}
	}
	return aqSimpleComboBoxTipoVia;
}
/**
 * The maximum length of 6 works together with the handlers' rule that a six-character code is
 * accepted even when its state is not 2.
 */
private PECodigoCatalogos getCodigoGiro() {
	if (codigoGiro == null) {
		try {
			codigoGiro = new PECodigoCatalogos();
			codigoGiro.setName("CodigoGiro");
			codigoGiro.setEtiquetaCodigo("Giro u Ocupación de la empresa");
			codigoGiro.setBounds(13, 19, 730, 41);
			codigoGiro.setTabla("KTCTA5G");
			codigoGiro.setEtiquetaDescripcion(" ");
			codigoGiro.setAnchoCodigo(55);
			codigoGiro.setMaximumLength(6);
			// creaPanelDatGenJuCRM reads this relation table name back and passes it to
			// PECatalogoModeloTablas.validarCodigoCatalogo to fetch the description of a loaded
			// code.
			codigoGiro.getModeloCatalogo().setNombreTablaRelacion("gnp.tablas.TCodigoKPETRGS");
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getCodigoGiro()");
		}
	}
	return codigoGiro;
}
/**
 * Location sub-panel. Its population/province/country panel and its asentamiento component are
 * listened to separately in loadListener, and its overall getEstado() is part of the accept-button
 * test.
 */
private PEPanelUbicaDom getPEPanelUbicaDom() {
	if (pePanelUbicaDom == null) {
		try {
			pePanelUbicaDom = new PEPanelUbicaDom();
			pePanelUbicaDom.setName("PEPanelUbicaDom");
			pePanelUbicaDom.setBounds(10, 160, 660, 50);
			// The foreign postal-code search is both flagged and activated here, before the panel
			// is added to the form.
			pePanelUbicaDom.setBusqCPExtranjero(true);
			pePanelUbicaDom.activaBusqCPExtranjero();
			pePanelUbicaDom.getPEComponenteAsentamiento().setProtegeCampos(true);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getPEPanelUbicaDom()");
		}
	}
	return pePanelUbicaDom;
}
private AqOptionGroup getAqOptionGroupPersonales() {
	if (aqOptionGroupPersonales == null) {
		try {
			aqOptionGroupPersonales = new AqOptionGroup();
			aqOptionGroupPersonales.setName("AqOptionGroupPersonales");
			aqOptionGroupPersonales.setBounds(5, 5, 750, 103);
			aqOptionGroupPersonales.setTitle("Datos Generales");
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqOptionGroupPersonales()");
		}
	}
	return aqOptionGroupPersonales;
}
private AqGroupBox getAqGroupBoxTelefonos() {
	if (aqGroupBoxTelefonos == null) {
		try {
			aqGroupBoxTelefonos = new AqGroupBox();
			aqGroupBoxTelefonos.setName("AqGroupBoxTelefonos");
			aqGroupBoxTelefonos.setBounds(15, 210, 735, 60);
			aqGroupBoxTelefonos.setTitle("Teléfonos");
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqGroupBoxTelefonos()");
		}
	}
	return aqGroupBoxTelefonos;
}

private AqOptionGroup getAqOptionGroupDomicilios() {
	if (aqOptionGroupDomicilios == null) {
		try {
			aqOptionGroupDomicilios = new AqOptionGroup();
			aqOptionGroupDomicilios.setName("AqOptionGroupPersonales");
			aqOptionGroupDomicilios.setBounds(5, 108, 750, 210);
			aqOptionGroupDomicilios.setTitle("Domicilios");
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getAqOptionGroupDomicilios()");
		}
	}
	return aqOptionGroupDomicilios;
}

/**
 * Both phone panels start as not required. Their child components are reached by index in
 * loadListener, in both almacenaDatosDeCampos handlers and in validaHabilitarBotonAceptar, so the
 * child order of PEPanelTelefono must stay stable.
 */
private PEPanelTelefono getPEPanelTelefono1() {
	if (pePanelTelefono1 == null) {
		try {
			pePanelTelefono1 = new PEPanelTelefono();
			pePanelTelefono1.setName("PEPanelTelefono1");
			pePanelTelefono1.setBounds(20, 223, 356, 43);
			pePanelTelefono1.setRequerido(false);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getPEPanelTelefono1()");
		}
	}
	return pePanelTelefono1;
}

private PEPanelTelefono getPEPanelTelefono2() {
	if (pePanelTelefono2 == null) {
		try {
			pePanelTelefono2 = new PEPanelTelefono();
			pePanelTelefono2.setName("PEPanelTelefono2");
			pePanelTelefono2.setBounds(380, 223, 356, 43);
			pePanelTelefono2.setRequerido(false);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getPEPanelTelefono2()");
		}
	}
	return pePanelTelefono2;
}

/**
 * The box starts unmarked. The first toggle a user makes therefore takes the save-and-clear branch
 * of validaCheckBoxEditDomicilio, and the second takes the restore branch.
 */
private AqCheckBox getCheckBoxEditDomicilio() {
	if (checkBoxEditDomicilio == null) {
		try {
			checkBoxEditDomicilio = new AqCheckBox();
			checkBoxEditDomicilio.setName("getCheckBoxEditDomicilio");
			checkBoxEditDomicilio.setBounds(630, 78, 120, 25);
			checkBoxEditDomicilio.setEnabled(true);
			checkBoxEditDomicilio.setState(0);
			checkBoxEditDomicilio.setLabel("Nuevo Domicilio");
			checkBoxEditDomicilio.setSelected(false);
		} catch (java.lang.Throwable exc) {
			handleException(exc, "getCheckBoxEditDomicilio()");
		}
	}
	return checkBoxEditDomicilio;
}
/**
 * Registers this panel on every editable child. The casts below depend on the child order of
 * PEPanelTelefono. If a child at one of those indexes has a different type, the ClassCastException
 * aborts the rest of this method and is caught in initialize, so every registration after it is
 * silently missing.
 */
private void loadListener() {
	// The check box only needs value changes. Its handling happens in validaCheckBoxEditDomicilio,
	// which handleValueChanged runs before the general field handler.
	getCheckBoxEditDomicilio().addValueChangedListener(this);
	getCodigoGiro().addFocusListener(this);
	getCodigoGiro().addValueChangedListener(this);
	
	getAqFechaConstitucion().addValueChangedListener(this);
	
	getAqTextFieldRFCPersMorales().addFocusListener(this);
	getAqTextFieldRFCPersMorales().addKeyListener(this);

	
	getAqTextFieldRFCPersMorales().addValueChangedListener(this);
	
	
	getAqSimpleComboBoxTipoSociedad().addValueChangedListener(this);
	getAqSimpleComboBoxTipoVia().addValueChangedListener(this);
	
	
	getAqTextFieldCalle().addFocusListener(this);
	getAqTextFieldCalle().addKeyListener(this);

	getAqTextFieldCalle().addValueChangedListener(this);
	getAqTextFieldNumeroExterior().addKeyListener(this);
	getAqTextFieldNumeroExterior().addValueChangedListener(this);
	
	
	getAqTextFieldInformacionAdicional().addFocusListener(this);
	getAqTextFieldInformacionAdicional().addKeyListener(this);
	
	
	
	getAqTextFieldInformacionAdicional().addValueChangedListener(this);

	getAqTextFieldNumeroInterior().addFocusListener(this);
	getAqTextFieldNumeroInterior().addKeyListener(this);

	getAqTextFieldNumeroInterior().addValueChangedListener(this);
	
	
	// Location changes come from these two inner components, not from the PEPanelUbicaDom itself.
	// almacenaDatosDeCampos therefore compares the event source against these same two getters.
	getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().addValueChangedListener(this);
	getPEPanelUbicaDom().getPEComponenteAsentamiento().addValueChangedListener(this);
	
	// Componentes internos del panel de telefono: 0 tipo de comunicacion, 4 numero,
	// 5 extension, 7 y 9 claves, 11 prefijo
	((AqSimpleComboBox)(getPEPanelTelefono1().getComponent(0))).addValueChangedListener(this);
	((AqTextField)(getPEPanelTelefono1().getComponent(4))).addValueChangedListener(this);
	((AqTextField)(getPEPanelTelefono1().getComponent(5))).addValueChangedListener(this);
	((AqTextField)(getPEPanelTelefono1().getComponent(7))).addValueChangedListener(this);
	((AqTextField)(getPEPanelTelefono1().getComponent(9))).addValueChangedListener(this);
	((AqSimpleComboBox)(getPEPanelTelefono1().getComponent(11))).addValueChangedListener(this);
	
	
	((AqSimpleComboBox)(getPEPanelTelefono1().getComponent(0))).addFocusListener(this);
	((AqTextField)(getPEPanelTelefono1().getComponent(4))).addFocusListener(this);
	((AqTextField)(getPEPanelTelefono1().getComponent(5))).addFocusListener(this);
	((AqTextField)(getPEPanelTelefono1().getComponent(7))).addFocusListener(this);
	((AqTextField)(getPEPanelTelefono1().getComponent(9))).addFocusListener(this);
	((AqSimpleComboBox)(getPEPanelTelefono1().getComponent(11))).addFocusListener(this);
	
	
	((AqSimpleComboBox)(getPEPanelTelefono2().getComponent(0))).addValueChangedListener(this);
	((AqTextField)(getPEPanelTelefono2().getComponent(4))).addValueChangedListener(this);
	((AqTextField)(getPEPanelTelefono2().getComponent(5))).addValueChangedListener(this);
	((AqTextField)(getPEPanelTelefono2().getComponent(7))).addValueChangedListener(this);
	((AqTextField)(getPEPanelTelefono2().getComponent(9))).addValueChangedListener(this);
	((AqSimpleComboBox)(getPEPanelTelefono2().getComponent(11))).addValueChangedListener(this);
	
	
	((AqSimpleComboBox)(getPEPanelTelefono2().getComponent(0))).addFocusListener(this);
	((AqTextField)(getPEPanelTelefono2().getComponent(4))).addFocusListener(this);
	((AqTextField)(getPEPanelTelefono2().getComponent(5))).addFocusListener(this);
	((AqTextField)(getPEPanelTelefono2().getComponent(7))).addFocusListener(this);
	((AqTextField)(getPEPanelTelefono2().getComponent(9))).addFocusListener(this);
	((AqSimpleComboBox)(getPEPanelTelefono2().getComponent(11))).addFocusListener(this);
	

	// The web page field gets key events too, but keyTyped does not list it, so its accented
	// characters are left unchanged.
	getAqTextFieldPaginaWeb().addFocusListener(this);
	getAqTextFieldPaginaWeb().addKeyListener(this);
	

	getAqTextFieldPaginaWeb().addValueChangedListener(this);		


	
}
/**
 * Uses a null layout and fixed size, so every child relies on its hard-coded bounds. The form is
 * assembled before loadListener runs so that listener registration finds fully built child
 * components, including the phone panels' inner fields.
 */
public void initialize() {

	try {
		this.setName("PanelDatGenJuCRM");
		this.setLayout(null);
		this.setSize(770, 340);
		this.add(getPanelDatGenJuCRM(), getPanelDatGenJuCRM().getName());
		
		loadListener();	
		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc, "initialize");
	}
}

/**
 * Inner container holding every field. The bounds start at y = -5, which shifts the whole form
 * five pixels up inside the outer 770 by 340 panel.
 */
private JPanel getPanelDatGenJuCRM() {
	if(panelDatGenJuCRM == null) {
		try {
			panelDatGenJuCRM = new JPanel();
			panelDatGenJuCRM.setName("PanelDatGenJuCRM");
			panelDatGenJuCRM.setLayout(null);
			panelDatGenJuCRM.setBounds(0, -5, 765, 340);
			
			panelDatGenJuCRM.add(getCodigoGiro(), getCodigoGiro().getName());
			panelDatGenJuCRM.add(getAqLabelFechaConstitucion(), getAqLabelFechaConstitucion().getName());
			panelDatGenJuCRM.add(getAqFechaConstitucion(), getAqFechaConstitucion().getName());
			panelDatGenJuCRM.add(getAqLabelRFC(), getAqLabelRFC().getName());
			panelDatGenJuCRM.add(getAqTextFieldRFCPersMorales(), getAqTextFieldRFCPersMorales().getName());
			panelDatGenJuCRM.add(getAqLabelTipoEmp(), getAqLabelTipoEmp().getName());
			panelDatGenJuCRM.add(getAqSimpleComboBoxTipoSociedad(), getAqSimpleComboBoxTipoSociedad().getName());
			panelDatGenJuCRM.add(getCheckBoxEditDomicilio(), getCheckBoxEditDomicilio().getName());
			
			panelDatGenJuCRM.add(getAqLabelTipoVia(), getAqLabelTipoVia().getName());
			panelDatGenJuCRM.add(getAqSimpleComboBoxTipoVia(), getAqSimpleComboBoxTipoVia().getName());
			panelDatGenJuCRM.add(getAqLabelCalle(), getAqLabelCalle().getName());
			panelDatGenJuCRM.add(getAqTextFieldCalle(), getAqTextFieldCalle().getName());
			panelDatGenJuCRM.add(getAqLabelNumeroExterior(), getAqLabelNumeroExterior().getName());
			panelDatGenJuCRM.add(getAqTextFieldNumeroExterior(), getAqTextFieldNumeroExterior().getName());
			
			panelDatGenJuCRM.add(getAqLabelInformacionAdicional(), getAqLabelInformacionAdicional().getName());
			panelDatGenJuCRM.add(getAqTextFieldInformacionAdicional(), getAqTextFieldInformacionAdicional().getName());
			
			panelDatGenJuCRM.add(getAqLabelNumeroInterior(), getAqLabelNumeroInterior().getName());
			panelDatGenJuCRM.add(getAqTextFieldNumeroInterior(), getAqTextFieldNumeroInterior().getName());
			
			panelDatGenJuCRM.add(getPEPanelUbicaDom(), getPEPanelUbicaDom().getName());
			
			
			panelDatGenJuCRM.add(getPEPanelTelefono1(), getPEPanelTelefono1().getName());
			panelDatGenJuCRM.add(getPEPanelTelefono2(), getPEPanelTelefono2().getName());
			// With a null layout Swing paints components added earlier on top of those added
			// later. The phone group box is therefore added after both phone panels so that it is
			// drawn behind them.
			panelDatGenJuCRM.add(getAqGroupBoxTelefonos(), getAqGroupBoxTelefonos().getName());
			
			panelDatGenJuCRM.add(getAqLabelPaginaWeb(), getAqLabelPaginaWeb().getName());
			panelDatGenJuCRM.add(getAqTextFieldPaginaWeb(), getAqTextFieldPaginaWeb().getName());
			// The Domicilios and Datos Generales group boxes come last for the same reason. They
			// frame the fields added above without covering them.
			panelDatGenJuCRM.add(getAqOptionGroupDomicilios(), getAqOptionGroupDomicilios().getName());
			
			panelDatGenJuCRM.add(getAqOptionGroupPersonales(), getAqOptionGroupPersonales().getName());
			
		} catch (Throwable exc) {
			handleException(exc, "getPanelDatGenJuCRM()");
		}
	}
	return panelDatGenJuCRM;
}

/**
 * Normalises RFC text for validation, comparison and storage. The text is trimmed and only its
 * first hyphen is removed. For example, " ABC981231-XY1 " becomes "ABC981231XY1", and "A-B-C"
 * becomes "AB-C". A null input returns the blank value instead of null.
 */
private String eliminaGuionRFC(String rfc) 
{
	try 
	{
		if (rfc != null)
		{
			// replaceFirst takes a regular expression, but a lone hyphen has no special meaning
			// there, so it matches a literal hyphen.
			rfc = rfc.trim().replaceFirst("-","");
		}
		else
			rfc = REGISTRO_EN_BLANCO;
	} 
	catch (java.lang.Throwable exc) 
	{
		handleException(exc, "eliminaGuionRFC()");
	}
	return rfc;
}
/**
 * Sets the movement code (Tccdmvto) on the record held by the panel three parents up. It acts only
 * while Nuevo Domicilio is unmarked; while it is marked, the code set by
 * validaCheckBoxEditDomicilio is left as it is.
 */
private void evaluaDatosDom()
{
	if(!getCheckBoxEditDomicilio().isMarcada())
	{
		// The test reads the snapshot, not the current fields. All thirteen address values must be
		// non-null and blank after trimming to give "4". A single null or non-blank value, such as
		// a stored street name, gives "3". Because validaCheckBoxEditDomicilio calls this method
		// after setting "3" in its restore branch, a record loaded with a blank address ends up
		// with "4" again.
		if (datosIniciales.getTctipvia() != null && ((String)datosIniciales.getTctipvia()).trim().compareTo(REGISTRO_EN_BLANCO) == 0 
			&&
			datosIniciales.getNovidici() != null && ((String)datosIniciales.getNovidici()).trim().compareTo(REGISTRO_EN_BLANCO) == 0 
			&&
			datosIniciales.getNuinteri() != null && ((String)datosIniciales.getNuinteri()).trim().compareTo(REGISTRO_EN_BLANCO) == 0 
			&&
			datosIniciales.getTxinfadi() != null && ((String)datosIniciales.getTxinfadi()).trim().compareTo(REGISTRO_EN_BLANCO) == 0 
			&&	
			datosIniciales.getNuvia() != null && ((String)datosIniciales.getNuvia()).trim().compareTo(REGISTRO_EN_BLANCO) == 0 
			&&
			datosIniciales.getTccopost() != null && ((String)datosIniciales.getTccopost()).trim().compareTo(REGISTRO_EN_BLANCO) == 0 
			&&	
			datosIniciales.getCdprovin() != null && ((String)datosIniciales.getCdprovin()).trim().compareTo(REGISTRO_EN_BLANCO) == 0 
			&&
			datosIniciales.getNoprovin() != null && ((String)datosIniciales.getNoprovin()).trim().compareTo(REGISTRO_EN_BLANCO) == 0 							
			&&	
			datosIniciales.getCdpobl()!= null && ((String)datosIniciales.getCdpobl()).trim().compareTo(REGISTRO_EN_BLANCO) == 0 
			&&
			datosIniciales.getNopobl() != null && ((String)datosIniciales.getNopobl()).trim().compareTo(REGISTRO_EN_BLANCO) == 0 							
			&&	
			datosIniciales.getTctiasen() != null && ((String)datosIniciales.getTctiasen()).trim().compareTo(REGISTRO_EN_BLANCO) == 0 
			&&
			datosIniciales.getCdasent() != null && ((String)datosIniciales.getCdasent()).trim().compareTo(REGISTRO_EN_BLANCO) == 0 							
			&&	
			datosIniciales.getTxasient() != null && ((String)datosIniciales.getTxasient()).trim().compareTo(REGISTRO_EN_BLANCO) == 0 	
		) 
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTccdmvto("4");
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTccdmvto("3");
			
							
	}
	
}
/**
 * Loads a record into the form and must run before any user edit, because it ends by creating the
 * datosIniciales snapshot. Each field is filled only when the source value is present, and a
 * filled field gets state 2, so loaded data passes the accept-button test unchanged. The argument
 * is dereferenced on its first line, so a null record goes straight to handleException. Finally
 * the parent's movement code is set to "3".
 */
public void creaPanelDatGenJuCRM (Kpelvcrm kpelvcrm) 
{
	try 
	{
		// Clearing first keeps values from a previously loaded record out of fields that the new
		// record leaves empty.
		limpiaCamposCaptura();
		
		String[]datos1 = new String[2];

		// The catalogue lookup runs only for a non-empty code. datos1 keeps its two null slots
		// otherwise, and the next test then skips the giro field.
		if (kpelvcrm.getTcnaacec() != null && kpelvcrm.getTcnaacec().compareTo("")!=0) {
			datos1 = PECatalogoModeloTablas.validarCodigoCatalogo((kpelvcrm.getTcnaacec()),getCodigoGiro().getModeloCatalogo().getNombreTablaRelacion());
		}
		
		// The code is shown only when the catalogue returned a non-empty description in datos1[1].
		// An unknown code leaves the giro field cleared.
		if (kpelvcrm.getTcnaacec() != null && kpelvcrm.getTcnaacec().compareTo("")!=0 && datos1[1] != null && datos1[1].compareTo("")!=0) 
		{
			getCodigoGiro().setValue(kpelvcrm.getTcnaacec(),datos1[1]);
			getCodigoGiro().setCodigoAuxiliar(kpelvcrm.getTcnaacec());
			((PECodigo)getCodigoGiro()).setEstado(2);
		}
		
		if (kpelvcrm != null)
		{
			// A date of 0 is treated as absent, so the date field stays empty and keeps whatever
			// state clear() gave it.
			if(kpelvcrm.getFenaccon() != 0)
			{
				getAqFechaConstitucion().setValue(kpelvcrm.getFenaccon());
				((AqField)getAqFechaConstitucion()).setEstado(2);
			}	
		}

		if (kpelvcrm.getCdrfc() != null && kpelvcrm.getCdrfc().compareTo(REGISTRO_EN_BLANCO)!=0)		
		{
			getAqTextFieldRFCPersMorales().setValue(kpelvcrm.getCdrfc());
			((AqField)getAqTextFieldRFCPersMorales()).setEstado(2);
		}			
		if (kpelvcrm.getTctisoci() != null && kpelvcrm.getTctisoci().compareTo(REGISTRO_EN_BLANCO)!=0)		
		{
			getAqSimpleComboBoxTipoSociedad().setSeleccionado(kpelvcrm.getTctisoci());
			getAqSimpleComboBoxTipoSociedad().setEstado(2);
			
		}
		if (kpelvcrm.getTctipvia() != null && kpelvcrm.getTctipvia().compareTo(REGISTRO_EN_BLANCO)!=0)		
		{
			getAqSimpleComboBoxTipoVia().setSeleccionado(kpelvcrm.getTctipvia());
			getAqSimpleComboBoxTipoVia().setEstado(2);
		}
		if (kpelvcrm.getNovidici() != null && kpelvcrm.getNovidici().compareTo(REGISTRO_EN_BLANCO)!=0)		
		{
			getAqTextFieldCalle().setValue(kpelvcrm.getNovidici());
			((AqField)getAqTextFieldCalle()).setEstado(2);
		}
		if (kpelvcrm.getNuvia() != null && kpelvcrm.getNuvia().compareTo(REGISTRO_EN_BLANCO)!=0)		
		{
			getAqTextFieldNumeroExterior().setValue(kpelvcrm.getNuvia());
			((AqField)getAqTextFieldNumeroExterior()).setEstado(2);
		}
		if (kpelvcrm.getTxinfadi() != null && kpelvcrm.getTxinfadi().compareTo(REGISTRO_EN_BLANCO)!=0)		
		{
			getAqTextFieldInformacionAdicional().setValue(kpelvcrm.getTxinfadi());
			((AqField)getAqTextFieldInformacionAdicional()).setEstado(2);
		}
		if (kpelvcrm.getNuinteri() != null && kpelvcrm.getNuinteri().compareTo(REGISTRO_EN_BLANCO)!=0)		
		{
			getAqTextFieldNumeroInterior().setValue(kpelvcrm.getNuinteri());
			((AqField)getAqTextFieldNumeroInterior()).setEstado(2);
		}
		// A blank country code is rewritten to "MEX" on the caller's own object. That changed
		// value is what setCodigoPais and the later snapshot see.
		if (kpelvcrm.getTccopais() != null && kpelvcrm.getTccopais().compareTo(REGISTRO_EN_BLANCO)==0)
		{
			kpelvcrm.setTccopais("MEX");
		}
		
		if (kpelvcrm.getTccopais() != null)
		{
			getPEPanelUbicaDom().setCodigoPais(kpelvcrm.getTccopais());
		}
		
		
		// Postal code, province and population are pushed even when blank. Province and population
		// need both code and name present.
		if (kpelvcrm.getTccopost() != null ) {
			getPEPanelUbicaDom().setCodigoPostal(kpelvcrm.getTccopost());
	    }

		if (kpelvcrm.getCdprovin() != null && kpelvcrm.getNoprovin() != null){
			getPEPanelUbicaDom().setCodigoProvincia(kpelvcrm.getCdprovin());
			getPEPanelUbicaDom().setDescripcionProvincia(kpelvcrm.getNoprovin());
		}
		
		if (kpelvcrm.getCdpobl() != null && kpelvcrm.getNopobl() != null)
		{
			getPEPanelUbicaDom().setCodigoPoblacion(kpelvcrm.getCdpobl());
			getPEPanelUbicaDom().setDescripcionPoblacion(kpelvcrm.getNopobl());
			// setPoblacion also receives the postal code. It may be null here, because the
			// population test does not check it.
			getPEPanelUbicaDom().setPoblacion(kpelvcrm.getCdpobl(), kpelvcrm.getNopobl(),kpelvcrm.getTccopost());
		}
		// Asentamiento data is loaded only for country "MEX". A record from any other country
		// leaves the asentamiento component cleared.
		if (kpelvcrm.getTccopais() != null && kpelvcrm.getTccopais().compareTo("MEX")==0)
		{
			if (kpelvcrm.getTctiasen() != null )
			{
				getPEPanelUbicaDom().getPEComponenteAsentamiento().setDatosAsentamiento(kpelvcrm.getTctiasen(), kpelvcrm.getTxasient());
			}
			if (kpelvcrm.getCdasent() != null)
			{
				getPEPanelUbicaDom().getPEComponenteAsentamiento().setCodigoAsentamiento(kpelvcrm.getCdasent());
				getPEPanelUbicaDom().getPEComponenteAsentamiento().setDescripcionAsentamiento(kpelvcrm.getTxasient());					
			}
		}				
		// PEPanelTelefono exchanges data through a Kpergico that only has the slot-1 setters, so
		// each phone's values are copied into those, skipping nulls.
		Kpergico tel1 = new Kpergico();
		if (kpelvcrm.getTcticom1()!=null)
			tel1.setTcticom1(kpelvcrm.getTcticom1());
		if (kpelvcrm.getTcprepa1()!=null)
			tel1.setTcprepa1(kpelvcrm.getTcprepa1());
		if (kpelvcrm.getNuprecl1()!=null)
			tel1.setNuprecl1(kpelvcrm.getNuprecl1());
		if (kpelvcrm.getNuprecd1()!=null)
			tel1.setNuprecd1(kpelvcrm.getNuprecd1());
		if (kpelvcrm.getNutelf1()!=null)
			tel1.setNutelf1(kpelvcrm.getNutelf1());
		if (kpelvcrm.getNuextel1()!=null)
			tel1.setNuextel1(kpelvcrm.getNuextel1());		
		
		getPEPanelTelefono1().setDatos(tel1);
		
		// The second phone's "2" values go into the same slot-1 setters of a separate Kpergico.
		// The handlers reverse this mapping when they write to the parent's "2" setters.
		Kpergico tel2 = new Kpergico();
		if (kpelvcrm.getTcticom2()!=null)
			tel2.setTcticom1(kpelvcrm.getTcticom2());
		if (kpelvcrm.getTcprepa2()!=null)
			tel2.setTcprepa1(kpelvcrm.getTcprepa2());
		if (kpelvcrm.getNuprecl2()!=null)
			tel2.setNuprecl1(kpelvcrm.getNuprecl2());
		if (kpelvcrm.getNuprecd2()!=null)
			tel2.setNuprecd1(kpelvcrm.getNuprecd2());
		if (kpelvcrm.getNutelf2()!=null)
			tel2.setNutelf1(kpelvcrm.getNutelf2());
		if (kpelvcrm.getNuextel2()!=null)
			tel2.setNuextel1(kpelvcrm.getNuextel2());		
		
		getPEPanelTelefono2().setDatos(tel2);
		
		if (kpelvcrm.getNopagweb() != null && kpelvcrm.getNopagweb().compareTo(REGISTRO_EN_BLANCO)!=0)		
		{
			getAqTextFieldPaginaWeb().setValue(kpelvcrm.getNopagweb());
			((AqField)getAqTextFieldPaginaWeb()).setEstado(2);
		}
		
		// The snapshot is taken only after all fields are filled, so the change tests measure
		// edits from exactly the loaded values. The null check cannot be reached with null,
		// because the argument was dereferenced earlier.
		if(kpelvcrm != null)
		{
			this.cargaDatGenIni(kpelvcrm);
		}		
		
		((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTccdmvto("3");		
	}
	catch (java.lang.Throwable exc) 
	{
		handleException(exc, "creaVentanaComplementoDatos");
	}
}








/**
 * Validates the RFC against the constitution date through PEUtilidades.validaRFC_Moral and returns
 * its code, where 2 means accepted. The RFC field always gets state 2 for code 2 and state 3 for
 * any other code. The date field is also set by the switch below.
 */
public int validarRFCPersMorales( )
{
	int error 	= 2;
	int estado 	= 2;
	try 
	{
		String RFC		= REGISTRO_EN_BLANCO;
		RFC 			= eliminaGuionRFC(((AqField)getAqTextFieldRFCPersMorales()).getText());
		// getValueAsInt yields the date as a number, so an empty date field becomes the string "0"
		// rather than null.
		String FechaCon	= String.valueOf(((AqField)getAqFechaConstitucion()).getValueAsInt());
		
		if (FechaCon != null && ((String)FechaCon).length() == 8)
		{
			// An eight-digit date is cut to its last six digits. For example, 19981231 gives "98"
			// + "1231" = "981231". Any other length, such as "0", is passed on unchanged.
			FechaCon = new StringBuffer(((String)FechaCon).substring(2, 4)).append(((String)FechaCon).substring(4)).toString();
		}

		error 			= PEUtilidades.validaRFC_Moral(RFC,FechaCon);
		switch (error)
		{
			// Accepted: the date field is also marked valid, because it agreed with the RFC.
			case 2:
				estado = 2;
				((AqField)getAqFechaConstitucion()).setEstado(estado);				
				break;
			// For code 1223 the date field is marked invalid as well, unless no date was entered
			// ("0"). An empty date is not flagged for this code.
			case 1223:
				estado = 3;
				if (FechaCon.compareTo("0")!=0)
					((AqField)getAqFechaConstitucion()).setEstado(estado);				
				break;
			// Every other error code marks only the RFC field invalid and leaves the date field's
			// state untouched.
			default:
				estado = 3;
		}
		
		((AqField)getAqTextFieldRFCPersMorales()).setEstado(estado);
	} 
	catch (java.lang.Throwable exc) 
	{
		handleException(exc, "validarRFCPersMorales()");
	}
	return error;
}
/**
 * Checks the typed date text against the current RFC and returns 2 unless validaRFC_Moral rejects
 * the pair. The text goes through convierteFormatoFecha: "31/12/1998" gives 19981231, which is cut
 * to "981231". Unlike validarRFCPersMorales, this method changes no field state.
 */
public int validarFechaConst()
{
	int error 		= 2;
	int errorRFC 	= 2;
	int estado		= 2;
	String FechaConst =null;
	try 
	{
		FechaConst = new StringBuffer(String.valueOf(convierteFormatoFecha(((JTextComponent)getAqFechaConstitucion()).getText()))).toString();
		// An empty or unparsable date converts to 0, which gives "0". The RFC check is then
		// skipped and the result stays 2.
		if (FechaConst != null && FechaConst.trim().compareTo("0") != 0 && FechaConst.length() == 8 )
		{
			FechaConst 	= new StringBuffer(((String)FechaConst).substring(2, 4)).append(((String)FechaConst).substring(4)).toString();
			String RFC	= eliminaGuionRFC(((AqField)getAqTextFieldRFCPersMorales()).getText());
			errorRFC 	= PEUtilidades.validaRFC_Moral(RFC,FechaConst);
			if (errorRFC != 2)
				error = errorRFC;
			else
				error = 2;
		}
	} 
	catch (java.lang.Throwable exc) 
	{
		handleException(exc, "validarFechaConst()");
	}
	return error;
}

/**
 * Empties the fields before a load. Only the fields that creaPanelDatGenJuCRM can fill are
 * cleared; the check box and the phone group box are untouched.
 */
private void limpiaCamposCaptura()
{
	getCodigoGiro().clear();
	
	getAqFechaConstitucion().clear();

	getAqTextFieldRFCPersMorales().clear();

	getAqTextFieldRFCPersMorales().clear();

	getAqTextFieldRFCPersMorales().clear();
	
	
	getAqTextFieldCalle().clear();

	getAqTextFieldNumeroExterior().clear();
	
	
	getAqTextFieldInformacionAdicional().clear();
	
	getAqTextFieldNumeroInterior().clear();
	
	
	// The location panel is cleared as a whole, which empties its postal code, province,
	// population and asentamiento parts together.
	getPEPanelUbicaDom().clear();
		
	getPEPanelTelefono1().clear();
	
	getPEPanelTelefono1().clear();

	getAqTextFieldPaginaWeb().clear();
}


/**
 * Reacts only to the check box, but always ends with evaluaDatosDom whatever the event source.
 * Marking it saves the current address and phones into the local store, clears them, blanks the
 * phone entries of the snapshot and makes the core address fields required. Unmarking writes the
 * stored values back, refreshes the phone part of the snapshot and drops the requirement.
 * handleValueChanged calls this before almacenaDatosDeCampos, so the phone comparisons there
 * already see the cleared or restored phones.
 */
private void validaCheckBoxEditDomicilio(ValueChangedEvent event)
{
	try 
	{
		if(event.getSource() == getCheckBoxEditDomicilio()) 
		{
			// Only non-blank values are copied. A field left blank therefore keeps whatever an
			// earlier marking stored in the local Kpelicrm, and that older value comes back on
			// unmarking.
			if(getCheckBoxEditDomicilio().isMarcada())
			{
				if (getAqSimpleComboBoxTipoVia().getCodSelectedAsString() != null)
					getAlmacenaDatosCRMCapturadosLocal().setTctipvia(getAqSimpleComboBoxTipoVia().getCodSelectedAsString());
				if (((AqField)getAqTextFieldCalle()).getText() != null && getAqTextFieldCalle().getText().compareTo(REGISTRO_EN_BLANCO) != 0)
					getAlmacenaDatosCRMCapturadosLocal().setNovidici(getAqTextFieldCalle().getText());
				// Interior number, additional information and exterior number are tested on
				// getValueText but stored from getText.
				if (((AqField)getAqTextFieldNumeroInterior()).getValueText() != null && getAqTextFieldNumeroInterior().getValueText().compareTo(REGISTRO_EN_BLANCO) != 0)
					getAlmacenaDatosCRMCapturadosLocal().setNuinteri(getAqTextFieldNumeroInterior().getText());
				if (((AqField)getAqTextFieldInformacionAdicional()).getValueText() != null && getAqTextFieldInformacionAdicional().getValueText().compareTo(REGISTRO_EN_BLANCO) != 0)
					getAlmacenaDatosCRMCapturadosLocal().setTxinfadi(getAqTextFieldInformacionAdicional().getText());
				if (((AqField)getAqTextFieldNumeroExterior()).getValueText() != null && getAqTextFieldNumeroExterior().getValueText().compareTo(REGISTRO_EN_BLANCO) != 0)
					getAlmacenaDatosCRMCapturadosLocal().setNuvia(getAqTextFieldNumeroExterior().getText());
				if (getPEPanelUbicaDom() != null)
				{
					// recuperaDatos is called before any of the location getters below are read.
					getPEPanelUbicaDom().recuperaDatos();
					if (getPEPanelUbicaDom().getCodigoPostal() != null && getPEPanelUbicaDom().getCodigoPostal().compareTo(REGISTRO_EN_BLANCO)!=0 )
						getAlmacenaDatosCRMCapturadosLocal().setTccopost(getPEPanelUbicaDom().getCodigoPostal());
					if (getPEPanelUbicaDom().getCodigoProvincia() != null && getPEPanelUbicaDom().getCodigoProvincia().compareTo(REGISTRO_EN_BLANCO)!=0 )
						getAlmacenaDatosCRMCapturadosLocal().setCdprovin(getPEPanelUbicaDom().getCodigoProvincia());
					if (getPEPanelUbicaDom().getDescripcionProvincia() != null && getPEPanelUbicaDom().getDescripcionProvincia().compareTo(REGISTRO_EN_BLANCO)!=0)
						getAlmacenaDatosCRMCapturadosLocal().setNoprovin(getPEPanelUbicaDom().getDescripcionProvincia());
					if (getPEPanelUbicaDom().getCodigoPoblacion() != null && getPEPanelUbicaDom().getCodigoPoblacion().compareTo(REGISTRO_EN_BLANCO)!=0 )
						getAlmacenaDatosCRMCapturadosLocal().setCdpobl(getPEPanelUbicaDom().getCodigoPoblacion());
					if (getPEPanelUbicaDom().getDescripcionPoblacion() != null && getPEPanelUbicaDom().getDescripcionPoblacion().compareTo(REGISTRO_EN_BLANCO)!=0 )
						getAlmacenaDatosCRMCapturadosLocal().setNopobl(getPEPanelUbicaDom().getDescripcionPoblacion());		

					if (getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento() != null && getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento().compareTo(REGISTRO_EN_BLANCO)!=0 )
						getAlmacenaDatosCRMCapturadosLocal().setTctiasen(getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento());
					if (getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento() != null && getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento().compareTo(REGISTRO_EN_BLANCO)!=0 )
						getAlmacenaDatosCRMCapturadosLocal().setCdasent(getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento());
					if (getPEPanelUbicaDom().getDescripcionAsentamiento() != null && getPEPanelUbicaDom().getDescripcionAsentamiento().compareTo(REGISTRO_EN_BLANCO)!=0 )
						getAlmacenaDatosCRMCapturadosLocal().setTxasient(getPEPanelUbicaDom().getDescripcionAsentamiento());
					
					// A blank country is stored as "MEX", so the restore branch always has a
					// country code to write back.
					if (getPEPanelUbicaDom().getCodigoPais() != null && getPEPanelUbicaDom().getCodigoPais().compareTo(REGISTRO_EN_BLANCO)!=0 )
						getAlmacenaDatosCRMCapturadosLocal().setTccopais(getPEPanelUbicaDom().getCodigoPais());
					else
						getAlmacenaDatosCRMCapturadosLocal().setTccopais("MEX");
					
				}
				// The phone panels return their data under the slot-1 names. Phone 2's values are
				// therefore moved to the "2" setters of the local store.
				if (getPEPanelTelefono1().getDatos() != null) 
				{
					Kpergico tel1 = (Kpergico)getPEPanelTelefono1().getDatos();
					if (tel1.getNuextel1() != null ) 
						getAlmacenaDatosCRMCapturadosLocal().setNuextel1(tel1.getNuextel1());
					if (tel1.getNuprecd1() != null ) 
						getAlmacenaDatosCRMCapturadosLocal().setNuprecd1(tel1.getNuprecd1());
					if (tel1.getNuprecl1() != null ) 
						getAlmacenaDatosCRMCapturadosLocal().setNuprecl1(tel1.getNuprecl1());
					if (tel1.getNutelf1() != null )
						getAlmacenaDatosCRMCapturadosLocal().setNutelf1(tel1.getNutelf1());
					if (tel1.getTcprepa1() != null )
						getAlmacenaDatosCRMCapturadosLocal().setTcprepa1(tel1.getTcprepa1());
					if (tel1.getTcticom1() != null )					
						getAlmacenaDatosCRMCapturadosLocal().setTcticom1(tel1.getTcticom1());
				}
				
				if (getPEPanelTelefono2().getDatos() != null) 
				{
					Kpergico tel2 = (Kpergico)getPEPanelTelefono2().getDatos();
					if (tel2.getNuextel1() != null )
						getAlmacenaDatosCRMCapturadosLocal().setNuextel2(tel2.getNuextel1());
					if (tel2.getNuprecd1() != null )
						getAlmacenaDatosCRMCapturadosLocal().setNuprecd2(tel2.getNuprecd1());
					if (tel2.getNuprecl1() != null )
						getAlmacenaDatosCRMCapturadosLocal().setNuprecl2(tel2.getNuprecl1());
					if (tel2.getNutelf1() != null )						
						getAlmacenaDatosCRMCapturadosLocal().setNutelf2(tel2.getNutelf1());
					if (tel2.getTcprepa1() != null )					
						getAlmacenaDatosCRMCapturadosLocal().setTcprepa2(tel2.getTcprepa1());
					if (tel2.getTcticom1() != null )					
						getAlmacenaDatosCRMCapturadosLocal().setTcticom2(tel2.getTcticom1());
				}

				// Clearing happens only after every value has been copied out, so nothing typed
				// before marking is lost.
				getAqSimpleComboBoxTipoVia().clear();
				((AqField)getAqTextFieldCalle()).clear();
				((AqField)getAqTextFieldNumeroInterior()).clear();
				((AqField)getAqTextFieldInformacionAdicional()).clear();
				
				((AqField)getAqTextFieldNumeroExterior()).clear();
				
				getPEPanelUbicaDom().clear();
				getPEPanelTelefono1().clear();
				getPEPanelTelefono2().clear();
				
				// With the snapshot's phone entries blanked, any phone the user now types differs
				// from the baseline, and the phone checks in almacenaDatosDeCampos copy it to the
				// parent record.
				datosIniciales.setNuextel1(REGISTRO_EN_BLANCO);
				datosIniciales.setNuprecd1(REGISTRO_EN_BLANCO);
				datosIniciales.setNuprecl1(REGISTRO_EN_BLANCO);
				datosIniciales.setNutelf1(REGISTRO_EN_BLANCO);
				datosIniciales.setTcprepa1(REGISTRO_EN_BLANCO);
				datosIniciales.setTcticom1(REGISTRO_EN_BLANCO);
				
				datosIniciales.setNuextel2(REGISTRO_EN_BLANCO);
				datosIniciales.setNuprecd2(REGISTRO_EN_BLANCO);
				datosIniciales.setNuprecl2(REGISTRO_EN_BLANCO);
				datosIniciales.setNutelf2(REGISTRO_EN_BLANCO);
				datosIniciales.setTcprepa2(REGISTRO_EN_BLANCO);
				datosIniciales.setTcticom2(REGISTRO_EN_BLANCO);
				

				((PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccdmvto("4");
				
				// These fields become mandatory for the new address. The restore branch turns the
				// same set off again.
				getAqSimpleComboBoxTipoVia().setRequerida(true);

				((AqField)getAqTextFieldCalle()).setRequerido(true);

				((AqField)getAqTextFieldNumeroExterior()).setRequerido(true);

				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setRequerido(true);

				getPEPanelUbicaDom().getPEComponenteAsentamiento().setRequerido(true);
				
				// The new address starts with country "MEX", which also makes the asentamiento
				// checks in almacenaDatosDeCampos take their Mexican branch.
				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setPais("MEX");
			}
			else
			{
				
				// Restoring writes back every stored value, null included. Unlike the save branch,
				// there is no blank test here.
				getAqSimpleComboBoxTipoVia().setSeleccionado(getAlmacenaDatosCRMCapturadosLocal().getTctipvia());
				
				((AqField)getAqTextFieldCalle()).setValue(getAlmacenaDatosCRMCapturadosLocal().getNovidici());
				
				((AqField)getAqTextFieldNumeroInterior()).setValue(getAlmacenaDatosCRMCapturadosLocal().getNuinteri());
				
				((AqField)getAqTextFieldInformacionAdicional()).setValue(getAlmacenaDatosCRMCapturadosLocal().getTxinfadi());
				
				((AqField)getAqTextFieldNumeroExterior()).setValue(getAlmacenaDatosCRMCapturadosLocal().getNuvia());
				
				getPEPanelUbicaDom().setCodigoPostal(getAlmacenaDatosCRMCapturadosLocal().getTccopost());								
				getPEPanelUbicaDom().setCodigoProvincia(getAlmacenaDatosCRMCapturadosLocal().getCdprovin());
				getPEPanelUbicaDom().setDescripcionProvincia(getAlmacenaDatosCRMCapturadosLocal().getNoprovin());
				getPEPanelUbicaDom().setCodigoPoblacion(getAlmacenaDatosCRMCapturadosLocal().getCdpobl());
				getPEPanelUbicaDom().setDescripcionPoblacion(getAlmacenaDatosCRMCapturadosLocal().getNopobl());

				getPEPanelUbicaDom().getPEComponenteAsentamiento().setDatosAsentamiento(getAlmacenaDatosCRMCapturadosLocal().getTctiasen(),getAlmacenaDatosCRMCapturadosLocal().getTxasient());
				getPEPanelUbicaDom().getPEComponenteAsentamiento().setCodigoAsentamiento(getAlmacenaDatosCRMCapturadosLocal().getCdasent());
				getPEPanelUbicaDom().setDescripcionAsentamiento(getAlmacenaDatosCRMCapturadosLocal().getTxasient());
				getPEPanelUbicaDom().setCodigoPais(getAlmacenaDatosCRMCapturadosLocal().getTccopais());
				
				
				// The phones are rebuilt in slot-1 form, mirroring creaPanelDatGenJuCRM, before
				// setDatos hands them to each panel.
				Kpergico tel1 	= new  Kpergico();
				if (getAlmacenaDatosCRMCapturadosLocal().getNuextel1() != null )
					tel1.setNuextel1(getAlmacenaDatosCRMCapturadosLocal().getNuextel1());
				if (getAlmacenaDatosCRMCapturadosLocal().getNuprecd1() != null )
					tel1.setNuprecd1(getAlmacenaDatosCRMCapturadosLocal().getNuprecd1());
				if (getAlmacenaDatosCRMCapturadosLocal().getNuprecl1() != null )
					tel1.setNuprecl1(getAlmacenaDatosCRMCapturadosLocal().getNuprecl1());
				if (getAlmacenaDatosCRMCapturadosLocal().getNutelf1() != null )				
					tel1.setNutelf1(getAlmacenaDatosCRMCapturadosLocal().getNutelf1());
				if (getAlmacenaDatosCRMCapturadosLocal().getTcprepa1() != null )				
					tel1.setTcprepa1(getAlmacenaDatosCRMCapturadosLocal().getTcprepa1());
				if (getAlmacenaDatosCRMCapturadosLocal().getTcticom1() != null )				
					tel1.setTcticom1(getAlmacenaDatosCRMCapturadosLocal().getTcticom1());
				
				getPEPanelTelefono1().setDatos(tel1);
				
				Kpergico tel2 	= new  Kpergico();
				if (getAlmacenaDatosCRMCapturadosLocal().getNuextel2() != null )
					tel2.setNuextel1(getAlmacenaDatosCRMCapturadosLocal().getNuextel2());
				if (getAlmacenaDatosCRMCapturadosLocal().getNuprecd2()!= null )				
					tel2.setNuprecd1(getAlmacenaDatosCRMCapturadosLocal().getNuprecd2());
				if (getAlmacenaDatosCRMCapturadosLocal().getNuprecl2() != null )				
					tel2.setNuprecl1(getAlmacenaDatosCRMCapturadosLocal().getNuprecl2());
				if (getAlmacenaDatosCRMCapturadosLocal().getNutelf2() != null )				
					tel2.setNutelf1(getAlmacenaDatosCRMCapturadosLocal().getNutelf2());
				if (getAlmacenaDatosCRMCapturadosLocal().getTcprepa2() != null )				
					tel2.setTcprepa1(getAlmacenaDatosCRMCapturadosLocal().getTcprepa2());				
				if (getAlmacenaDatosCRMCapturadosLocal().getTcticom2() != null )				
					tel2.setTcticom1(getAlmacenaDatosCRMCapturadosLocal().getTcticom2());
					
				getPEPanelTelefono2().setDatos(tel2);
				
 				// The restored phone values become the new baseline, so putting back the old
 				// address and phones does not count as a change of phone data.
 				datosIniciales.setNuextel1(tel1.getNuextel1());
				datosIniciales.setNuprecd1(tel1.getNuprecd1());
				datosIniciales.setNuprecl1(tel1.getNuprecl1());
				datosIniciales.setNutelf1(tel1.getNutelf1());
				datosIniciales.setTcprepa1(tel1.getTcprepa1());
				datosIniciales.setTcticom1(tel1.getTcticom1());
				
				datosIniciales.setNuextel2(tel2.getNuextel1());
				datosIniciales.setNuprecd2(tel2.getNuprecd1());
				datosIniciales.setNuprecl2(tel2.getNuprecl1());
				datosIniciales.setNutelf2(tel2.getNutelf1());
				datosIniciales.setTcprepa2(tel2.getTcprepa1());
				datosIniciales.setTcticom2(tel2.getTcticom1());


				// The required flags set on marking are undone here, and the movement code returns
				// to "3". evaluaDatosDom may still turn that into "4" straight after.
				getAqSimpleComboBoxTipoVia().setRequerida(false);

				((AqField)getAqTextFieldCalle()).setRequerido(false);

				((AqField)getAqTextFieldNumeroExterior()).setRequerido(false);

				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setRequerido(false);

				getPEPanelUbicaDom().getPEComponenteAsentamiento().setRequerido(false);
				
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTccdmvto("3");
			}
		}
		
		evaluaDatosDom();
		
	} 
	catch (java.lang.Throwable exc) 
	{
		handleException(exc, "validaCheckBoxEditDomicilio()");
	}	
}

/**
 * Handles a value change for whichever field fired. It first clears the message bar. Each field
 * block compares the new value with datosIniciales: an unchanged or blank value sets the field's
 * flag to false, and a changed value that passes its checks is stored in the parent's record with
 * the flag set to true. This panel must sit exactly three containers below a
 * PEPanelAltaMttoPersonasCRM, otherwise the casts throw and the rest of the handler is skipped.
 */
private void almacenaDatosDeCampos(ValueChangedEvent event)
{
	int Error 			= 0;

	try 
	{
		// The message bar is cleared before any validation, so only the message of the current
		// event stays visible.
		AqSistema.getVentanaMarco().anadirMensajePanelInferior(""); 
		
		if(event.getSource() == getCodigoGiro())
		{
			if (getCodigoGiro().getValue() != null)			
			{
				// A code equal to the loaded one sets flag 4 to false, so re-entering the original
				// code is not treated as a change.
				if (((TcCodigo)getCodigoGiro()).getValue().trim().compareTo(datosIniciales.getTcnaacec()) != 0)
				{
					
					
					// A code is rejected only when it was not found (state other than 2) and its
					// trimmed length is not 6. A six-character code passes even when not found. A
					// rejected code gets state 1 and message 3.
					if (getCodigoGiro().getEstado() != 2 && getCodigoGiro().getValue().trim().length()!=6)
					{
						((PECodigo)getCodigoGiro()).setEstado(1);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(3,"PE").getDsMensaje());
						((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[4] = false;						
					} 
					else
					{
						((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTcnaacec(getCodigoGiro().getValue());
						((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[4] = true;
						((PECodigo)getCodigoGiro()).setEstado(2);
					}
				}	
				else
					if (((TcCodigo)getCodigoGiro()).getValue().trim().compareTo(datosIniciales.getTcnaacec()) == 0)
					{
						((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[4] = false;
					}
			}
		}

		// Flag 7 is decided in three ways. A value equal to the snapshot gives false. A changed
		// value whose text is not ten characters gives state 1 and false. Otherwise
		// validaFechaNac_Const decides between state 3 with false, or state 2 with the date stored
		// and true.
		if (event.getSource() == getAqFechaConstitucion())
		{
			int FechaConst = 0;
			if (((JTextComponent)getAqFechaConstitucion()).getText() != null)
			{
				// Both sides are compared as decimal strings of yyyymmdd integers. For example,
				// "05/03/2001" converts to 20010305; if the snapshot holds 20010305 they are
				// equal, flag 7 becomes false and the field's state is left alone.
				if(String.valueOf(convierteFormatoFecha(((JTextComponent)getAqFechaConstitucion()).getText())).compareTo(new StringBuffer(String.valueOf(datosIniciales.getFenaccon())).toString())!=0)
				{
					FechaConst = convierteFormatoFecha(((JTextComponent)getAqFechaConstitucion()).getText());
					
					
					// Text of any length but ten converts to 0 in convierteFormatoFecha. A short
					// entry such as "31/12/19" therefore differs from a non-zero snapshot and
					// lands here with state 1.
					if(((JTextComponent)getAqFechaConstitucion()).getText().trim().length()!= 10)
					{
						((AqField)getAqFechaConstitucion()).setEstado(1);
						((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[7] = false;
					}
					else
					{
						// The validator receives the full eight-digit yyyymmdd string, not the
						// six-digit form used for the RFC checks.
						if(PEUtilidades.validaFechaNac_Const(new StringBuffer(String.valueOf(FechaConst)).toString())!= 2)
						{
							((AqField)getAqFechaConstitucion()).setEstado(3);
							((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[7] = false;
						}
						else
						{
							((AqField)getAqFechaConstitucion()).setEstado(2);
							((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setFenaccon(FechaConst);						
							((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[7] = true;
						}
					}
				}
				else if(String.valueOf(convierteFormatoFecha(((JTextComponent)getAqFechaConstitucion()).getText())).compareTo(new StringBuffer(String.valueOf(datosIniciales.getFenaccon())).toString())==0)
				{
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[7] = false;
				}
			}

			
		}
		
		if (event.getSource() == getAqTextFieldRFCPersMorales())
		{
			// The hyphen-stripped, trimmed RFC is compared with the snapshot. Equal text resets
			// flag 8 to false and shows the field as valid.
			if ((getAqTextFieldRFCPersMorales().getText() != null
			 	&&
			 	(eliminaGuionRFC(((AqField)getAqTextFieldRFCPersMorales()).getText()).trim().compareTo(datosIniciales.getCdrfc()) != 0))
			)
			{
				// validarRFCPersMorales already sets the RFC and date states. On an error, this
				// block only shows that code's message and leaves flag 8 as it was.
				Error = validarRFCPersMorales();
				if (Error != 2)
				{
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(Error,"PE").getDsMensaje());
					((AqField)getAqTextFieldRFCPersMorales()).setEstado(3);					
				}
				else
				{
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setCdrfc(eliminaGuionRFC(((AqField)getAqTextFieldRFCPersMorales()).getText()));
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[8] = true;
					((AqField)getAqTextFieldRFCPersMorales()).setEstado(2);					
				}
			}
			else 
			{
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[8] = false;
				((AqField)getAqTextFieldRFCPersMorales()).setEstado(2);
			}
		}
		
		// The company type is stored when a non-blank code different from the snapshot is
		// selected. In both branches the combo ends in state 2, so this field never blocks the
		// accept button.
		if (event.getSource() == getAqSimpleComboBoxTipoSociedad())
		{
			if (
				(getAqSimpleComboBoxTipoSociedad().getCodSelectedAsString()  != null && ((String)getAqSimpleComboBoxTipoSociedad().getCodSelectedAsString()).trim().compareTo(REGISTRO_EN_BLANCO)!=0)
				&&
				(!((String)getAqSimpleComboBoxTipoSociedad().getCodSelectedAsString()).equals(datosIniciales.getTctisoci()))
			  )
			{
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTctisoci(getAqSimpleComboBoxTipoSociedad().getCodSelectedAsString());
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[5] = true;
				getAqSimpleComboBoxTipoSociedad().setEstado(2);
			}
			else
			{
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[5] = false;				
				getAqSimpleComboBoxTipoSociedad().setEstado(2);
			}
		}
		
		// A different, non-blank road type is stored and flag 6 set. Selecting the snapshot's own
		// code sets flag 6 to false.
		if (event.getSource() == getAqSimpleComboBoxTipoVia())
		{
			if (
				(getAqSimpleComboBoxTipoVia().getCodSelectedAsString()  != null && ((String)getAqSimpleComboBoxTipoVia().getCodSelectedAsString()).trim().compareTo(REGISTRO_EN_BLANCO)!=0)
				&&
				(((String)getAqSimpleComboBoxTipoVia().getCodSelectedAsString()).compareTo(datosIniciales.getTctipvia())!=0)
			  )
			{
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTctipvia(getAqSimpleComboBoxTipoVia().getCodSelectedAsString());
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[6] = true;								
				// Once a road type is chosen, the requirement set when Nuevo Domicilio was marked
				// is lifted for this combo.
				getAqSimpleComboBoxTipoVia().setRequerida(false);
			}
			else
			{
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[6] = false;
			}
		}
		
		// The street name is compared untrimmed with the snapshot, while the blank test uses
		// trimmed text. Only a non-blank, changed name is validated.
		if (event.getSource() == getAqTextFieldCalle())
		{
			if (((AqField)getAqTextFieldCalle()).getText() != null
				&&
				(getAqTextFieldCalle().getText().trim().compareTo(REGISTRO_EN_BLANCO) !=0)
				&&
				(getAqTextFieldCalle().getText().compareTo(datosIniciales.getNovidici()) != 0)
			   )
			{	
				String Calle = getAqTextFieldCalle().getText();
				// The two checks run in order, and the first that returns true decides the
				// message: hayNumCad2 gives 1204, and letrasContiguas with 4 gives 1203. Only text
				// passing both is stored, with flag 9 set to true.
				if (PEUtilidades.hayNumCad2(Calle))
				{
					((AqField)getAqTextFieldCalle()).setEstado(3);					
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1204,"PE").getDsMensaje());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[9] = false;
				}					
				else if (PEUtilidades.letrasContiguas(Calle,4))
				{
					((AqField)getAqTextFieldCalle()).setEstado(3);					
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1203,"PE").getDsMensaje());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[9] = false;
				}
				else
				{
					((AqField)getAqTextFieldCalle()).setEstado(2);
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNovidici(getAqTextFieldCalle().getText());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[9] = true;
				}
			}
			else
			{
				((AqField)getAqTextFieldCalle()).setEstado(2);
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[9] = false;
			}
		}
		
		// The exterior number follows the same pattern as the street name, with
		// PEUtilidades.invalidoNumeroDomicilio as its only check and 1217 as its message.
		if (event.getSource() == getAqTextFieldNumeroExterior())
		{
			if (getAqTextFieldNumeroExterior().getText() != null
				&&
				(getAqTextFieldNumeroExterior().getText().trim().compareTo(REGISTRO_EN_BLANCO) !=0 )
				&&
				(getAqTextFieldNumeroExterior().getText().compareTo(datosIniciales.getNuvia()) != 0)
			   )
			{
				String numeroExt = getAqTextFieldNumeroExterior().getText();
				if (PEUtilidades.invalidoNumeroDomicilio(numeroExt))
				{
					((AqField)getAqTextFieldNumeroExterior()).setEstado(3);					
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1217,"PE").getDsMensaje());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[10] = false;
				}
				else
				{
					((AqField)getAqTextFieldNumeroExterior()).setEstado(2);			
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNuvia(getAqTextFieldNumeroExterior().getText());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[10] = true;
				}										
			}
			else
			{
				((AqField)getAqTextFieldNumeroExterior()).setEstado(2);
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[10] = false;
			}
		}
		
		// The additional information is checked in order: letrasContiguas with 4 gives message
		// 1203, then validaMultiplesEspacios gives message 3. Passing text is stored and flag 11
		// set to true.
		if (event.getSource() == getAqTextFieldInformacionAdicional())
		{
			if (getAqTextFieldInformacionAdicional().getText() != null
				&&
				getAqTextFieldInformacionAdicional().getText().trim().compareTo(REGISTRO_EN_BLANCO) !=0
				&&
				getAqTextFieldInformacionAdicional().getText().compareTo(datosIniciales.getTxinfadi()) != 0	
			   )
			{
				String infoAdicional = getAqTextFieldInformacionAdicional().getText();
				if (PEUtilidades.letrasContiguas(infoAdicional,4))
				{
					((AqField)getAqTextFieldInformacionAdicional()).setEstado(3);					
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1203,"PE").getDsMensaje());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[11] = false;
				}
				else if (PEUtilidades.validaMultiplesEspacios(infoAdicional)) 
				{
					((AqField)getAqTextFieldInformacionAdicional()).setEstado(3);					
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(3,"PE").getDsMensaje());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[11] = false;							
				}
				else
				{
					((AqField)getAqTextFieldInformacionAdicional()).setEstado(2);				
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTxinfadi(getAqTextFieldInformacionAdicional().getText());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[11] = true;
				}
			}
			else
			{
				((AqField)getAqTextFieldInformacionAdicional()).setEstado(2);					
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[11] = false;
			}
		}
		
		// The interior number reuses the exterior number's rule and message, and its result goes
		// to flag 12.
		if (event.getSource() == getAqTextFieldNumeroInterior())
		{
			if (getAqTextFieldNumeroInterior().getText() != null
				&&
				getAqTextFieldNumeroInterior().getText().trim().compareTo(REGISTRO_EN_BLANCO) !=0
				&&
				getAqTextFieldNumeroInterior().getText().compareTo(datosIniciales.getNuinteri()) != 0
			   )
			{
				String numeroInterior = getAqTextFieldNumeroInterior().getText();
				if (PEUtilidades.invalidoNumeroDomicilio(numeroInterior))
				{
					((AqField)getAqTextFieldNumeroInterior()).setEstado(3);					
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1217,"PE").getDsMensaje());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[12] = false;
				}
				else
				{
					((AqField)getAqTextFieldNumeroInterior()).setEstado(2);					
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNuinteri(getAqTextFieldNumeroInterior().getText());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[12] = true;
				}
			}
			else
			{
				((AqField)getAqTextFieldNumeroInterior()).setEstado(2);					
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[12] = false;
			}
		}


		
		
		// One event from the population/province/country panel refreshes three flags in turn:
		// postal code (13), population (14) and province (15). At the end the panel is forced to
		// state 2.
		if (event.getSource() == getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais())		
		{
			// A blank postal code clears population and asentamiento data, marks both parts valid
			// and drops their required flags, so an empty location does not block the form.
			if (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPostal()!=null
				&&
				(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPostal().trim().compareTo(REGISTRO_EN_BLANCO) == 0)
	 		   )
			{
				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().limpiarCampos();
				getPEPanelUbicaDom().getPEComponenteAsentamiento().limpiarDatos();
				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setEstado(2);
				getPEPanelUbicaDom().getPEComponenteAsentamiento().setEstado(2);

				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setRequerido(false);
				getPEPanelUbicaDom().getPEComponenteAsentamiento().setRequerido(false);				
				
			}
			// The postal code is trimmed before comparison. An entry differing from the snapshot,
			// including a blank entry over a stored code, is stored with flag 13 set.
			if (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPostal()!=null
				&&
				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPostal().trim().compareTo(datosIniciales.getTccopost()) != 0
	 		   )
			{
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTccopost(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPostal());
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[13] = true;
				
			}
			else
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[13] = false;
				
		

			// Population is stored as a code and name pair. The change test looks only at the
			// name, so a new code with the same name sets flag 14 to false.
			if (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPoblacion()!=null
				&&
				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombrePoblacion()!=null
				&&
				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombrePoblacion().compareTo(datosIniciales.getNopobl()) != 0
	 		   )
			{
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setCdpobl(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPoblacion());
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNopobl(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombrePoblacion());
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[14] = true;									
			}
			else
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[14] = false;
			
			// Province follows the same rule as population: both parts must be present, and only a
			// changed name stores the pair and sets flag 15.
			if (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoProvincia()!=null
				&&
				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombreProvincia()!=null
				&&
				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombreProvincia().compareTo(datosIniciales.getNoprovin()) != 0
	 		   )
			{
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setCdprovin(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoProvincia());
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNoprovin(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombreProvincia());
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[15] = true;															
			}
			else
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[15] = false;
			getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setEstado(2);
			
		}
		
		// Asentamiento events also carry the country decision. A country other than "MEX" stores
		// the country only when it differs from the snapshot, and forces the asentamiento flags 17
		// and 18 to false.
		if (event.getSource() == getPEPanelUbicaDom().getPEComponenteAsentamiento())
		{
			if (
				(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais() != null)
				&&
				(((String)getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()).compareTo("MEX") != 0)
			   )
			{
				if(
					(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais() != null)
					&&
					(((String)getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()).trim().compareTo(datosIniciales.getTccopais()) != 0)
				  )
				{
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTccopais(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais());		
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[16] = true;
				}
				else
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[16] = false;
				
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[17] = false;
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[18] = false;									
			}
			else
			{
				
				// In the "MEX" or null-country branch, a non-null country is stored and flag 16
				// set without comparing it with the snapshot.
				if (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais() != null)
				{
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTccopais(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[16] = true;
				}
				else
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[16] = false;
				
				// The asentamiento type is stored whenever it is non-blank, again without
				// comparison with the snapshot, and flag 17 follows.
				if (
					getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento() != null
					&&
					getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento().compareTo(REGISTRO_EN_BLANCO) != 0
				  )
				{
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTctiasen(getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[17] = true;
				}
				else
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[17] = false;
				
				// The asentamiento code and description are stored together, but only a
				// description that differs from the snapshot counts as a change.
				if(
				   (getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento() != null)
				   		&&
				   (getPEPanelUbicaDom().getDescripcionAsentamiento() != null)
				   		&&
				   (getPEPanelUbicaDom().getDescripcionAsentamiento().compareTo(datosIniciales.getTxasient()) != 0)
				  )
				{
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setCdasent(getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTxasient(getPEPanelUbicaDom().getDescripcionAsentamiento());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[18] = true;														
				}
				else
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[18] = false;					
			}			
			// Whichever branch ran, the asentamiento component ends in state 2.
			getPEPanelUbicaDom().getPEComponenteAsentamiento().setEstado(2);				
		}
		
		
		// The phone block runs on every value-changed event, whatever its source, so flags 19 to
		// 30 are recomputed each time. Each of the six values is compared, trimmed, with the
		// snapshot. For example, a snapshot number "12345678" against "12345678 " is unchanged, so
		// flag 22 becomes false and nothing is stored.
		Kpergico tel1 = (Kpergico)getPEPanelTelefono1().getDatos();
		// A changed value is stored untrimmed, and the matching inner component is reset to state
		// 2, so the accept test accepts it.
		if (
			(tel1.getNuextel1() != null) 
				&& 
			(tel1.getNuextel1().trim().compareTo(datosIniciales.getNuextel1()) != 0)
		   ) 
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNuextel1(tel1.getNuextel1());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[19] = true;
			((AqTextField)(getPEPanelTelefono1().getComponent(5))).setEstado(2);
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[19] = false;
		
		if (
			(tel1.getNuprecd1() != null ) 
				&& 
			(tel1.getNuprecd1().trim().compareTo(datosIniciales.getNuprecd1()) != 0)
		   ) 
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNuprecd1(tel1.getNuprecd1());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[20] = true;
			((AqTextField)(getPEPanelTelefono1().getComponent(7))).setEstado(2);
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[20] = false;
		
		if (
			(tel1.getNuprecl1() != null) 
				&& 
			(tel1.getNuprecl1().trim().compareTo(datosIniciales.getNuprecl1()) != 0)
		   ) 
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNuprecl1(tel1.getNuprecl1());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[21] = true;
			((AqTextField)(getPEPanelTelefono1().getComponent(9))).setEstado(2);				
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[21] = false;
		
		if (
			(tel1.getNutelf1() != null) 
				&&
			(tel1.getNutelf1().trim().compareTo(datosIniciales.getNutelf1()) != 0 )
		   )
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNutelf1(tel1.getNutelf1());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[22] = true;
			((AqTextField)(getPEPanelTelefono1().getComponent(4))).setEstado(2);
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[22] = false;
		
		if (
			(tel1.getTcprepa1() != null) 
				&&	
			(tel1.getTcprepa1().trim().compareTo(datosIniciales.getTcprepa1()) != 0 )
		   )
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTcprepa1(tel1.getTcprepa1());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[23] = true;
			((AqSimpleComboBox)(getPEPanelTelefono1().getComponent(11))).setEstado(2);
			
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[23] = false;

		if (
			(tel1.getTcticom1() != null) 
				&&	
			(tel1.getTcticom1().trim().compareTo(datosIniciales.getTcticom1()) != 0 )
		   )
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTcticom1(tel1.getTcticom1());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[24] = true;
			((AqSimpleComboBox)(getPEPanelTelefono1().getComponent(0))).setEstado(2);
			
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[24] = false;

		// Phone 2 is read back in slot-1 form and written to the parent's "2" setters, using flags
		// 25 to 30.
		Kpergico tel2 = (Kpergico)getPEPanelTelefono2().getDatos();
		if (
			(tel2.getNuextel1() != null) 
				&& 
			(tel2.getNuextel1().trim().compareTo(datosIniciales.getNuextel2()) != 0)
		   ) 
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNuextel2(tel2.getNuextel1());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[25] = true;
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[25] = false;
		
		if (
			(tel2.getNuprecd1() != null ) 
				&& 
			(tel2.getNuprecd1().trim().compareTo(datosIniciales.getNuprecd2()) != 0)
		   ) 
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNuprecd2(tel2.getNuprecd1());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[26] = true;
			((AqTextField)(getPEPanelTelefono2().getComponent(7))).setEstado(2);				
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[26] = false;
		
		if (
			(tel2.getNuprecl1() != null) 
				&& 
			(tel2.getNuprecl1().trim().compareTo(datosIniciales.getNuprecl2()) != 0)
		   ) 
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNuprecl2(tel2.getNuprecl1());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[27] = true;
			((AqTextField)(getPEPanelTelefono2().getComponent(9))).setEstado(2);
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[27] = false;
		
		if (
			(tel2.getNutelf1() != null) 
				&&
			(tel2.getNutelf1().trim().compareTo(datosIniciales.getNutelf2()) != 0 )
		   )
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNutelf2(tel2.getNutelf1());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[28] = true;
			((AqTextField)(getPEPanelTelefono2().getComponent(4))).setEstado(2);
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[28] = false;
		
		if (
			(tel2.getTcprepa1() != null) 
				&&	
			(tel2.getTcprepa1().trim().compareTo(datosIniciales.getTcprepa2()) != 0 )
		   )
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTcprepa2(tel2.getTcprepa1());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[29] = true;
			((AqSimpleComboBox)(getPEPanelTelefono2().getComponent(11))).setEstado(2);				
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[29] = false;
		
		if (
			(tel2.getTcticom1() != null) 
				&&	
			(tel2.getTcticom1().trim().compareTo(datosIniciales.getTcticom2()) != 0 )
		   )
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTcticom2(tel2.getTcticom1());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[30] = true;
			((AqSimpleComboBox)(getPEPanelTelefono2().getComponent(0))).setEstado(2);				
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[30] = false;
		


		// The web page is not trimmed or tested for blank. Any text that differs from the snapshot
		// goes to validaPaginaInternet, and a rejected entry gets message 1235 and state 3.
		if(event.getSource() == getAqTextFieldPaginaWeb())
		{
			if (getAqTextFieldPaginaWeb().getText() != null
					&&
				(getAqTextFieldPaginaWeb().getText().compareTo(datosIniciales.getNopagweb()) != 0)
			   )				
			{
				if (!PEUtilidades.validaPaginaInternet(getAqTextFieldPaginaWeb().getText()))
				{
					((AqField)getAqTextFieldPaginaWeb()).setEstado(3);
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1235,"PE").getDsMensaje());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[31] = false;
				}
				else
				{
					((AqField)getAqTextFieldPaginaWeb()).setEstado(2);
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNopagweb(getAqTextFieldPaginaWeb().getText());
					((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[31] = true;
				}	
			}
			else
			{
				((AqField)getAqTextFieldPaginaWeb()).setEstado(2);
				((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[31] = false;
			}
		}
		// The movement code is recalculated and the accept button re-evaluated after every value
		// change, including ones that changed no flag.
		evaluaDatosDom();
		validaHabilitarBotonAceptar();
	} 
	catch (java.lang.Throwable exc) 
	{
		handleException(exc, "almacenaDatosDeCampos(ValueChangedEvent event)");
	}
}

/**
 * Focus-loss counterpart of the value-changed handler. It rechecks only the giro code, when focus
 * leaves its inner code component, and both phones. Unlike the value-changed path, it stores the
 * phone values trimmed, except the second phone's communication type. It ends with the same two
 * recalculations.
 */
private void almacenaDatosDeCampos(FocusEvent e)
{
	try 
    {
    	AqSistema.getVentanaMarco().anadirMensajePanelInferior("");
        // The source is compared with the giro's inner code object, not the PECodigoCatalogos
        // itself, so a focus event reported by the outer component does not enter this block.
        if(e.getSource() == getCodigoGiro().getObjetoCodigo())
		{
			if (getCodigoGiro().getValue() != null)			
			{
				if (((TcCodigo)getCodigoGiro()).getValue().trim().compareTo(datosIniciales.getTcnaacec()) != 0)
				{
					if (getCodigoGiro().getEstado() != 2 && getCodigoGiro().getValue().trim().length()!=6)
					{
						((PECodigo)getCodigoGiro()).setEstado(1);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(3,"PE").getDsMensaje());
						((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[4] = false;
						
					} 
					else
					{
						((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTcnaacec(getCodigoGiro().getValue());
						((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[4] = true;
						((PECodigo)getCodigoGiro()).setEstado(2);
					}
				}	
				else
					if (((TcCodigo)getCodigoGiro()).getValue().trim().compareTo(datosIniciales.getTcnaacec()) != 0)
					{
						((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[4] = false;
					}
			}
		}

		
		
		// These checks mirror the value-changed phone block and use the same flags and component
		// indexes. Running them on focus loss catches phone edits that raised no value-changed
		// event.
		Kpergico tel1 = (Kpergico)getPEPanelTelefono1().getDatos();
		if (
			(tel1.getNuextel1() != null) 
				&& 
			(tel1.getNuextel1().trim().compareTo(datosIniciales.getNuextel1()) != 0)
		   ) 
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNuextel1(tel1.getNuextel1().trim());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[19] = true;
			((AqTextField)(getPEPanelTelefono1().getComponent(5))).setEstado(2);
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[19] = false;
			
		if (
			(tel1.getNuprecd1() != null ) 
				&& 
			(tel1.getNuprecd1().trim().compareTo(datosIniciales.getNuprecd1()) != 0)
		   ) 
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNuprecd1(tel1.getNuprecd1().trim());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[20] = true;
			((AqTextField)(getPEPanelTelefono1().getComponent(7))).setEstado(2);
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[20] = false;
		
		if (
			(tel1.getNuprecl1() != null) 
				&& 
			(tel1.getNuprecl1().trim().compareTo(datosIniciales.getNuprecl1()) != 0)
		   ) 
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNuprecl1(tel1.getNuprecl1().trim());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[21] = true;
			((AqTextField)(getPEPanelTelefono1().getComponent(9))).setEstado(2);
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[21] = false;
		
		if (
			(tel1.getNutelf1() != null) 
				&&
			(tel1.getNutelf1().trim().compareTo(datosIniciales.getNutelf1()) != 0 )
		   )
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNutelf1(tel1.getNutelf1().trim());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[22] = true;
			((AqTextField)(getPEPanelTelefono1().getComponent(4))).setEstado(2);
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[22] = false;
		
		if (
			(tel1.getTcprepa1() != null) 
				&&	
			(tel1.getTcprepa1().trim().compareTo(datosIniciales.getTcprepa1()) != 0 )
		   )
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTcprepa1(tel1.getTcprepa1().trim());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[23] = true;
			((AqSimpleComboBox)(getPEPanelTelefono1().getComponent(11))).setEstado(2); 
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[23] = false;
		
		if (
			(tel1.getTcticom1() != null) 
				&&	
			(tel1.getTcticom1().trim().compareTo(datosIniciales.getTcticom1()) != 0 )
		   )
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTcticom1(tel1.getTcticom1().trim());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[24] = true;
			((AqSimpleComboBox)(getPEPanelTelefono1().getComponent(0))).setEstado(2);
		}
		else	
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[24] = false;

		Kpergico tel2 = (Kpergico)getPEPanelTelefono2().getDatos();
		if (
			(tel2.getNuextel1() != null) 
				&& 
			(tel2.getNuextel1().trim().compareTo(datosIniciales.getNuextel2()) != 0)
		   ) 
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNuextel2(tel2.getNuextel1().trim());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[25] = true;
			((AqTextField)(getPEPanelTelefono2().getComponent(5))).setEstado(2);
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[25] = false;
			
		if (
			(tel2.getNuprecd1() != null ) 
				&& 
			(tel2.getNuprecd1().trim().compareTo(datosIniciales.getNuprecd2()) != 0)
		   ) 
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNuprecd2(tel2.getNuprecd1().trim());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[26] = true;
			((AqTextField)(getPEPanelTelefono2().getComponent(7))).setEstado(2);
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[26] = false;
		
		if (
			(tel2.getNuprecl1() != null) 
				&& 
			(tel2.getNuprecl1().trim().compareTo(datosIniciales.getNuprecl2()) != 0)
		   ) 
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNuprecl2(tel2.getNuprecl1().trim());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[27] = true;
			((AqTextField)(getPEPanelTelefono2().getComponent(9))).setEstado(2);
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[27] = false;
		
		if (
			(tel2.getNutelf1() != null) 
				&&
			(tel2.getNutelf1().trim().compareTo(datosIniciales.getNutelf2()) != 0 )
		   )
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setNutelf2(tel2.getNutelf1().trim());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[28] = true;
			((AqTextField)(getPEPanelTelefono2().getComponent(4))).setEstado(2);
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[28] = false;
		
		if (
			(tel2.getTcprepa1() != null) 
				&&	
			(tel2.getTcprepa1().trim().compareTo(datosIniciales.getTcprepa2()) != 0 )
		   )
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTcprepa2(tel2.getTcprepa1().trim());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[29] = true;
			((AqSimpleComboBox)(getPEPanelTelefono2().getComponent(11))).setEstado(2); 
		}
		else
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[29] = false;
		
		if (
			(tel2.getTcticom1() != null) 
				&&	
			(tel2.getTcticom1().trim().compareTo(datosIniciales.getTcticom2()) != 0 )
		   )
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).getAlmacenaDatosCRMCapturados().setTcticom2(tel2.getTcticom1());
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[30] = true;
			((AqSimpleComboBox)(getPEPanelTelefono2().getComponent(0))).setEstado(2);
		}
		else	
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).banValidaHabilitarBotonAceptar[30] = false;
		
	
		// The same closing step as the value-changed path, so leaving any listened field refreshes
		// the movement code and the accept button.
		evaluaDatosDom();
		validaHabilitarBotonAceptar();
    } 
	catch (java.lang.Throwable exc) 
	{
        handleException(exc, "almacenaDatosDeCampos(FocusEvent event)");
    }
}

/**
 * The accept button may be enabled only when every field is in state 2. In that case the decision
 * goes to the parent's validaHabilitaBotonAceptar; otherwise the button is disabled at once.
 */
private void validaHabilitarBotonAceptar()
{
	// The location block is tested through the single getEstado() of PEPanelUbicaDom, while each
	// phone part is tested component by component at the indexes used in loadListener.
	if (
		getCodigoGiro().getEstado() ==  2 &&
		((AqField)getAqFechaConstitucion()).getEstado() == 2 &&
		((AqField)getAqTextFieldRFCPersMorales()).getEstado() == 2 &&
		getAqSimpleComboBoxTipoSociedad().getEstado() == 2 &&
		getAqSimpleComboBoxTipoVia().getEstado() == 2 &&
		((AqField)getAqTextFieldCalle()).getEstado() ==  2 &&
		((AqField)getAqTextFieldNumeroExterior()).getEstado() ==  2 &&
		((AqField)getAqTextFieldInformacionAdicional()).getEstado() ==  2 &&
		((AqField)getAqTextFieldNumeroInterior()).getEstado() ==  2 &&
		getPEPanelUbicaDom().getEstado() ==  2 &&
		
		((AqSimpleComboBox)(getPEPanelTelefono1().getComponent(0))).getEstado() == 2 &&
		((AqTextField)(getPEPanelTelefono1().getComponent(4))).getEstado() == 2 &&
		((AqTextField)(getPEPanelTelefono1().getComponent(5))).getEstado() == 2 &&
		((AqTextField)(getPEPanelTelefono1().getComponent(7))).getEstado() == 2 &&
		((AqTextField)(getPEPanelTelefono1().getComponent(9))).getEstado() == 2 &&
		((AqSimpleComboBox)(getPEPanelTelefono1().getComponent(11))).getEstado() == 2 &&
		 
		((AqSimpleComboBox)(getPEPanelTelefono2().getComponent(0))).getEstado() == 2 &&
		((AqTextField)(getPEPanelTelefono2().getComponent(4))).getEstado() == 2 &&
		((AqTextField)(getPEPanelTelefono2().getComponent(5))).getEstado() == 2 &&
		((AqTextField)(getPEPanelTelefono2().getComponent(7))).getEstado() == 2 &&
		((AqTextField)(getPEPanelTelefono2().getComponent(9))).getEstado() == 2 &&
		((AqSimpleComboBox)(getPEPanelTelefono2().getComponent(11))).getEstado() == 2 &&
		
		((AqField)getAqTextFieldPaginaWeb()).getEstado() ==  2) 
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).validaHabilitaBotonAceptar();
		}
		else
		{
			((PEPanelAltaMttoPersonasCRM)(this.getParent().getParent().getParent())).enabledBotonAceptar(false);
		}
	
}

/**
 * Converts a "dd/mm/yyyy"-shaped text into a yyyymmdd integer, and returns 0 for anything that
 * does not fit. For example, "31/12/1998" gives "1998" + "12" + "31", which is 19981231. Null
 * text, text of another length, or non-numeric parts all end up as 0, the last two through the
 * exception caught below.
 */
private int convierteFormatoFecha(String fecha){
	int intFecha =0;
	String strFecha=null;
	String dia = null;
    String mes = null;
    String anio = null;
	try {
		// The blank mask "  /  /    " is also ten characters long. Excluding it keeps an empty
		// date field at 0.
		if(fecha.length() == 10 && fecha.compareTo("  /  /    ") != 0){
			dia = fecha.substring(0,2).trim();
			mes = fecha.substring(3,5).trim();
			// Each part is trimmed, so a space-padded part shortens the result. For example, " 1/
			// 2/1998" gives "1998" + "2" + "1" = 199821.
			anio = fecha.substring(6,10).trim();
			strFecha = anio.concat(mes.concat(dia));
			intFecha = convertirEntero(strFecha);
		}
	} catch (java.lang.Throwable exc) {
		handleException(exc, "convierteFormatoFecha()");
	}
	return intFecha;
}

/**
 * Returns 0 for null or empty text. Any other text must parse as a decimal int: a
 * NumberFormatException is not caught here but in callers such as convierteFormatoFecha.
 */
public int convertirEntero(String valor) {
	int aux = 0;
	Integer numEntero = null;
	if ((valor != null)&& (valor.compareTo("") != 0)) {
		numEntero = new Integer(valor);
		aux = numEntero.intValue();
	} else {
		aux = 0;
	}
	return aux;
}
/**
 * Replaces the snapshot with a fresh Kpelvcra filled from the given record. Each call discards the
 * previous baseline, so a reload resets all change detection.
 */
public void cargaDatGenIni(Kpelvcrm datosIni) 
{
	try 
	{
		datosIniciales 							= new Kpelvcra();
		datosIniciales.cargarDatos(datosIni);
	}
	catch(Throwable exc) 
	{
		exc.printStackTrace();
		handleException(exc, "cargaDatosIni()");
	}
}


/**
 * Creates the local store on first use, so validaCheckBoxEditDomicilio can read and write it
 * without null checks.
 */
private Kpelicrm getAlmacenaDatosCRMCapturadosLocal() {
	if (almacenaDatosCRMCapturadosLocal == null) {
			almacenaDatosCRMCapturadosLocal = new Kpelicrm();
	}
	return this.almacenaDatosCRMCapturadosLocal;
}
private void setAlmacenaDatosCRMCapturadosLocal(Kpelicrm newAlmacenaDatosCRMCapturadosLocal) {
	this.almacenaDatosCRMCapturadosLocal = newAlmacenaDatosCRMCapturadosLocal;
}

/**
 * Every catch block in the class ends here: the failure is printed, and the method that failed
 * just returns its current value.
 */
private void handleException(Throwable exception, String nombreMetodo) {
	System.err.println(NOMBRE_CLASE + "." + nombreMetodo);
	exception.printStackTrace();
}
/**
 * Selection-change events are accepted but ignored. All handling runs through value-changed and
 * focus-lost events.
 */
public void handleChangeSelected(ChangeSelectedEvent event) {}
/**
 * The order matters: the check-box logic runs first, so a save-and-clear or a restore is already
 * applied, and the snapshot's phone entries already adjusted, when the field handler compares
 * values.
 */
public void handleValueChanged(ValueChangedEvent event) {

	validaCheckBoxEditDomicilio(event);
	almacenaDatosDeCampos(event);
	
}

public void focusGained(FocusEvent e) {}

/**
 * Focus loss only triggers the giro and phone rechecks. The other fields are handled through their
 * value-changed events.
 */
public void focusLost(FocusEvent e) {
	
	almacenaDatosDeCampos(e);
	
}

public void keyPressed(KeyEvent e) {
}

public void keyReleased(KeyEvent e) {
}

/**
 * Typed characters in the RFC, street, exterior number, additional information and interior number
 * fields pass through PEUtilidades.eliminarAcentos before the field receives them.
 */
public void keyTyped(KeyEvent e) {
	if (e.getSource() == getAqTextFieldRFCPersMorales() ||
		
		e.getSource() == getAqTextFieldCalle() ||
		
		e.getSource() == getAqTextFieldNumeroExterior() ||
		e.getSource() == getAqTextFieldInformacionAdicional() ||
		e.getSource() == getAqTextFieldNumeroInterior()
		
	)
	{
		e.setKeyChar(PEUtilidades.eliminarAcentos(e.getKeyChar()));
	}
}
}
