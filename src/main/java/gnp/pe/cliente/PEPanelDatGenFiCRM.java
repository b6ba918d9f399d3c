package gnp.pe.cliente;
import gnp.ae.presentacion.AqCheckBox;
import gnp.ae.presentacion.AqFecha;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqOptionGroup;
import gnp.ae.presentacion.AqRadioButton;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.pe.componentes.PECodigo;
import gnp.pe.componentes.PECodigoCatalogos;
import gnp.pe.componentes.PEPanelIdePoblacion;
import gnp.pe.componentes.PEPanelTelefono;
import gnp.pe.componentes.PEPanelUbicaDom;
import gnp.pe.servidor.Kpelicrm;
import gnp.pe.tablas.Kpelvcra;
import gnp.tablas.TCodigoKPETTFG;
import gnp.tablas.TCodigoKPETTMG;

import java.awt.LayoutManager;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import javax.swing.JPanel;
import gnp.tablas.TCodigoKPETECG;
import gnp.tablas.TCodigoKPETTAG;
import gnp.tablas.TCodigoKTCTTVG;
import java.awt.Dimension;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.pe.ModeloDatos.Kpergico;
import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqField;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.comun.PEUtilidades;
import gnp.tc.componentes.TcCodigo;
import java.awt.Component;
import java.awt.Container;
import java.util.EventObject;
import javax.swing.AbstractButton;
import gnp.pe.servidor.Kpelvcrm;
import java.awt.event.FocusEvent;
import gnp.pe.comun.PECatalogoModeloTablas;
import gnp.ae.presentacion.ChangeSelectedEvent;
import java.awt.event.KeyEvent;

/**
 * PEPanelDatGenFiCRM: Panel de datos generales de CRM cuando la persona es de tipo fisica.
 */
/**
 * Este panel despliega los datos de la persona física del asegurado para el proyecto CRM
 */
public class PEPanelDatGenFiCRM
    extends JPanel
    implements
        ChangeSelectedListener,
        ValueChangedListener,
        FocusListener,
        KeyListener {

    // Constantes.
    /**
    * <!-- Atributo SEXO_FEMENINO-->
    * <p>Valor del sexo femenino</p>
    */
    private final String SEXO_FEMENINO = "M";
    /**
    * <!-- Atributo SEXO_MASCULINO-->
    * <p>Valor del sexo masculino</p>
    */
    private final String SEXO_MASCULINO = "V";
    /**
    * <!-- Atributo REGISTRO_EN_BLANCO-->
    * <p>Atributo para indicar el inicio de valores en un CodigoCatalogo</p>
    */
    private final String REGISTRO_EN_BLANCO = "";
    /**
    * <!-- Atributo MaskRFC-->
    * <p>Mascara de captura para el Registro Federal de Contribuyentes de una persona Fisica</p>
    */
    private final String MaskRFC = "UUUU@@@@@@\\-^^^";
    /**
    * <!-- Atributo MaskFMCURP-->
    * <p>Mascara perteneciente al Código Único de Registro de Población</p>
    */
    private final String MaskFMCURP = "UUUU@@@@@@UUUUUU^@";
    /**
     * <!-- Atributo MaskProfesiones-->
     * <p>Mascara perteneciente al valor de las profesiones consideradas en el CODIGO PE CONCAT</p>
     */
    private final String MaskProfesiones = "@@@";
    /**
     * <!-- Atributo NOMBRE_CLASE-->
     * <p>Nombre de la clase</p>
     */
    private final String NOMBRE_CLASE = "PEPanelDatGenFiCRM";

    // Componentes de diseño.
    private AqCheckBox pcdcheckBoxEditDomicilio = null;

    /**
     * Component fields start null and are filled by their lazy getters; code should reach them
     * through the getters, which build them on first use and return the same instance afterwards.
     */
    private AqLabel pcdAqLabelTrat = null;
    private AqLabel pcdAqLabelFNac = null;
    private AqLabel pcdAqLabelEstCivil = null;
    private AqLabel pcdAqLabelRFC = null;
    private AqLabel pcdAqLabelCURP = null;
    private AqLabel pcdAqLabelTitAcad = null;
    private AqLabel pcdAqLabelTipoVia = null;
    private AqLabel pcdAqLabelCalle = null;
    private AqLabel pcdAqLabelNumeroExterior = null;
    private AqLabel pcdAqLabelInformacionAdicional = null;
    private AqLabel pcdAqLabelNumeroInterior = null;
    private AqLabel pcdAqLabelEmail = null;
    private AqLabel pcdAqLabelMedioContacto = null;

    private AqTextField pcdAqTextFieldRFCPersFisicas = null;
    private AqTextField pcdAqTextFieldCURP = null;
    private AqTextField pcdAqTextFieldCalle = null;
    private AqTextField pcdAqTextFieldNumeroExterior = null;
    private AqTextField pcdAqTextFieldInformacionAdicional = null;
    private AqTextField pcdAqTextFieldNumeroInterior = null;
    private AqTextField pcdAqTextFieldEmail = null;

    private AqFecha pcdAqFechaNacimiento = null;

    /**
     * The hidden button gives the sex group a selectable state that shows neither Masculino nor
     * Femenino as chosen.
     */
    private AqRadioButton pcdAqRadioButtonOculto = null;
    private AqRadioButton pcdAqRadioButtonHombre = null;
    private AqRadioButton pcdAqRadioButtonMujer = null;

    private AqSimpleComboBox pcdAqSimpleComboBoxTrat = null;
    private AqSimpleComboBox pcdAqSimpleComboBoxECiv = null;
    private AqSimpleComboBox pcdAqSimpleComboBoxTitAca = null;
    private AqSimpleComboBox pcdAqSimpleComboBoxTipoVia = null;
    private AqSimpleComboBox pcdAqSimpleComboBoxMedContacto = null;

    private AqOptionGroup pcdAqOptionGroupSexo = null;

    private AqGroupBox pcdAqGroupBoxLugNac = null;
    private AqGroupBox pcdAqGroupBoxDatAcad = null;
    private AqGroupBox pcdAqGroupBoxLaborales = null;
    private AqGroupBox pcdAqGroupBoxDatPers = null;
    private AqGroupBox pcdAqGroupBoxTelefonos = null;
    private AqGroupBox pcdAqGroupBoxDomcilio = null;

    /**
     * Catalog code fields; the profession and occupation codes resolve their descriptions through
     * relation tables named in their getters.
     */
    private PECodigo pcdTcCodigoNacPers = null;
    private PECodigoCatalogos pcdProfesiones = null;
    private PECodigoCatalogos pcdCodigoOcupacion = null;

    private PEPanelIdePoblacion pcdPEPanelNacimiento = null;
    private PEPanelUbicaDom pcdPEPanelUbicaDom = null;

    /**
     * The children of these two panels are reached by index (0, 4, 5, 7, 9, 11) in loadListener,
     * almacenaDatosDeCampos and validaHabilitarBotonAceptar.
     */
    private PEPanelTelefono pcdPEPanelTelefono1 = null;
    private PEPanelTelefono pcdPEPanelTelefono2 = null;

   private JPanel pcdJPanelDatPersoCRM = null;
    /**
     * The tratamiento catalogs are chosen by sex: TCodigoTratH for "V" and TCodigoTratM for "M".
     * Each is created once and reused on every sex change or load.
     */
    private TCodigoKPETTMG TCodigoTratH = new TCodigoKPETTMG();   // Catalogo de Tratamientos para el sexo masculino
    private TCodigoKPETTFG TCodigoTratM = new TCodigoKPETTFG();   // Catalogo de Teatamientos para el sexo femenino

    /**
     * Package-visible store for the address and phones saved while Nuevo Domicilio is checked. It
     * is read through getAlmacenaDatosCRMCapturadosLocal, which creates it when null.
     */
    Kpelicrm almacenaDatosCRMCapturadosLocal = null;

	/**
	 * Starts as null and is not assigned in this class.
	 */
	//Objeto utilizado para almacenar temporalmente los datos iniciales de la pestaña, con el cual
	//realizaremos las comparaciones con los valores actuales de los componentes.
    /**
    * <!-- Atributo datosIniciales-->
    * <p>Atributo que almacena los Datos personales iniciales para durante la edición de datos</p>
    */
    private Kpelvcra datosIniciales = null;

	//se pone a true en cuanto se elige el sexo de la persona
    /**
    * <!-- Atributo initial-->
    * <p>Atributo que indica si se encuentra en la primera captura de datos personales</p>
    */
    private boolean initial = false;

/**
 * Only this constructor calls initialize, so only a panel built this way has its components
 * created, its listeners registered and the inner panel added. With the other constructors, that
 * is left to the caller.
 */
public PEPanelDatGenFiCRM() {
    super();

    initialize();
}

/**
 * Constructor for PEPanelDatGenFiCRM.
 * @param layout LayoutManager
 */
public PEPanelDatGenFiCRM(
    LayoutManager layout) {
    // No components or listeners are set up here. initialize must still be called, and it replaces
    // the layout passed in with a null layout.
    super(layout);
}

/**
 * Constructor for PEPanelDatGenFiCRM.
 * @param layout LayoutManager
 * @param isDoubleBuffered boolean
 */
public PEPanelDatGenFiCRM(
    LayoutManager layout,
    boolean isDoubleBuffered) {
    // Passes both arguments to JPanel only; as with the layout constructor, the form stays empty
    // until initialize runs.
    super(layout, isDoubleBuffered);
}

/**
 * Constructor for PEPanelDatGenFiCRM.
 * @param isDoubleBuffered boolean
 */
public PEPanelDatGenFiCRM(
    boolean isDoubleBuffered) {
    // Sets only double buffering; initialize is not called, so no form component exists until a
    // caller invokes it.
    super(isDoubleBuffered);
}

  /**
  * <!-- Metodo getAqLabelTrat -->
  * <p>Crea el componente visual y genera el diseño de la Etiqueta (label) de Tratamiento</p>
  *
  * @return AqLabel
  */
  private AqLabel getAqLabelTrat() {
    // This is the lazy creation used by every getter in this class. The component is built only
    // while the field is null, and the same instance is returned on later calls. That is what lets
    // loadListener, getJPanelDatPersoCRM and the event handlers all refer to one object.
    if (pcdAqLabelTrat == null) {
      try {
        pcdAqLabelTrat = new AqLabel();
        pcdAqLabelTrat.setName("AqLabelTrat");
        pcdAqLabelTrat.setText("Tratamiento");
        // With the null layout set in initialize and getJPanelDatPersoCRM, these bounds alone
        // decide where the label appears: above the tratamiento combo placed at (114, 49).
        pcdAqLabelTrat.setBounds(115, 31, 74, 21);
      }
      catch (Throwable pcdExc) {
        // handleException only prints the error. A failure here therefore still returns the field,
        // either partly configured or null if construction itself failed, and callers carry on
        // with it.
        handleException(pcdExc, "getAqLabelTrat()");
      }
    }
    return pcdAqLabelTrat;
  }

  /**
  * <!-- Metodo getAqLabelFNac -->
  * <p>Crea el componente visual y genera el diseño de la Etiqueta (label) de Fecha de Nacimiento</p>
  *
  * @return AqLabel
  */
  private AqLabel getAqLabelFNac() {
    if (pcdAqLabelFNac == null) {
      try {
        pcdAqLabelFNac = new AqLabel();
        pcdAqLabelFNac.setName("AqLabelFNac");
        pcdAqLabelFNac.setText("F. nacimiento");
        // Placed over the birth-date field that getAqFechaNacimiento puts at (657, 43), to the
        // right of the Datos de Nacimiento box.
        pcdAqLabelFNac.setBounds(658, 26, 84, 21);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqLabelFNac()");
      }
    }
    return pcdAqLabelFNac;
  }

  /**
  * <!-- Metodo getAqLabelEstCivil -->
  * <p>Crea el componente visual y genera el diseño de la Etiqueta (label) de Estado Civil</p>
  *
  * @return AqLabel
  */
  private AqLabel getAqLabelEstCivil() {
    if (pcdAqLabelEstCivil == null) {
      try {
        pcdAqLabelEstCivil = new AqLabel();
        pcdAqLabelEstCivil.setName("AqLabelEstCivil");
        pcdAqLabelEstCivil.setText("Estado civil");
        // Sits above the estado civil combo at (15, 95), in the second row of Datos Personales.
        pcdAqLabelEstCivil.setBounds(18, 77, 69, 21);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqLabelEstCivil()");
      }
    }
    return pcdAqLabelEstCivil;
  }

  /**
  * <!-- Metodo getAqLabelRFC -->
  * <p>Crea el componente visual y genera el diseño de la Etiqueta (label) de RFC</p>
  *
  * @return AqLabel
  */
  private AqLabel getAqLabelRFC() {
    if (pcdAqLabelRFC == null) {
      try {
        pcdAqLabelRFC = new AqLabel();
        pcdAqLabelRFC.setName("AqLabelRFC");
        pcdAqLabelRFC.setText("RFC");
        // Sits above the RFC field at (270, 92), between the nationality code and the CURP.
        pcdAqLabelRFC.setBounds(275, 77, 45, 21);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqLabelRFC()");
      }
    }
    return pcdAqLabelRFC;
  }

  /**
  * <!-- Metodo getAqLabelCURP -->
  * <p>Crea el componente visual y genera el diseño de la Etiqueta (label) de CURP</p>
  *
  * @return AqLabel
  */
  private AqLabel getAqLabelCURP() {
    if (pcdAqLabelCURP == null) {
      try {
        pcdAqLabelCURP = new AqLabel();
        pcdAqLabelCURP.setName("AqLabelCURP");
        pcdAqLabelCURP.setText("CURP");
        // Sits above the CURP field at (423, 92).
        pcdAqLabelCURP.setBounds(428, 77, 150, 21);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqLabelCURP()");
      }
    }
    return pcdAqLabelCURP;
  }

  /**
  * <!-- Metodo getAqLabelEmail -->
  * <p>Crea el componente visual y genera el diseño de la Etiqueta (label) de Correo Electronico</p>
  *
  * @return AqLabel
  */
  private AqLabel getAqLabelEmail() {
    if (pcdAqLabelEmail == null) {
      try {
        pcdAqLabelEmail = new AqLabel();
        pcdAqLabelEmail.setName("AqLabelEmail");
        pcdAqLabelEmail.setText("Dirección electrónica");
        // Sits above the e-mail field at (355, 130), in the row that also holds the Nuevo
        // Domicilio check box at x 595.
        pcdAqLabelEmail.setBounds(360, 115, 122, 21);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqLabelEmail()");
      }
    }
    return pcdAqLabelEmail;
  }

  /**
  * <!-- Metodo getAqLabelTitAcad -->
  * <p>Crea el componente visual y genera el diseño de la Etiqueta (label) de Nivel Academico</p>
  *
  * @return AqLabel
  */
  private AqLabel getAqLabelTitAcad() {
    if (pcdAqLabelTitAcad == null) {
      try {
        pcdAqLabelTitAcad = new AqLabel();
        pcdAqLabelTitAcad.setName("AqLabelTitAcad");
        pcdAqLabelTitAcad.setText("Nivel máx de estudios");
        // Sits above the studies combo at (590, 94), at the right end of the RFC/CURP row.
        pcdAqLabelTitAcad.setBounds(595, 77, 110, 21);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqLabelTitAcad()");
      }
    }
    return pcdAqLabelTitAcad;
  }

  /**
  * <!-- Metodo getAqLabelTipoVia -->
  * <p>Crea el componente visual y genera el diseño de la Etiqueta (label) de Tipo de Via de la calle del Domicilio (Av., Circ, etc.) </p>
  *
  * @return AqLabel
  */
  private AqLabel getAqLabelTipoVia() {
    if (pcdAqLabelTipoVia == null) {
      try {
        pcdAqLabelTipoVia = new AqLabel();
        pcdAqLabelTipoVia.setName("AqLabelTipoVia");
        pcdAqLabelTipoVia.setText("Tipo de vía");
        // The address labels share row y 171, and each one sits over its own field in the row at y
        // 185 to 188.
        pcdAqLabelTipoVia.setBounds(15, 171, 72, 15);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqLabelTipoVia()");
      }
    }
    return pcdAqLabelTipoVia;
  }

  /**
  * <!-- Metodo getAqLabelCalle -->
  * <p>Crea el componente visual y genera el diseño de la Etiqueta (label) de Calle relativa al Domicilio </p>
  *
  * @return AqLabel
  */
  private AqLabel getAqLabelCalle() {
    if (pcdAqLabelCalle == null) {
      try {
        pcdAqLabelCalle = new AqLabel();
        pcdAqLabelCalle.setName("AqLabelCalle");
        pcdAqLabelCalle.setText("Nombre de la vía");
        // Sits over the street field, which starts at x 125 and is 400 pixels wide.
        pcdAqLabelCalle.setBounds(130, 171, 100, 15);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqLabelCalle()");
      }
    }
    return pcdAqLabelCalle;
  }

  /**
  * <!-- Metodo getAqLabelNumeroExterior -->
  * <p>Crea el componente visual y genera el diseño de la Etiqueta (label) de Numero Exterior relativa al Domicilio </p>
  *
  * @return AqLabel
  */
  private AqLabel getAqLabelNumeroExterior() {
    if (pcdAqLabelNumeroExterior == null) {
      try {
        pcdAqLabelNumeroExterior = new AqLabel();
        pcdAqLabelNumeroExterior.setName("AqLabelNumeroExterior");
        pcdAqLabelNumeroExterior.setText("Nº ext.");
        // Sits over the exterior number field at x 535.
        pcdAqLabelNumeroExterior.setBounds(540, 171, 45, 15);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqLabelNumeroExterior()");
      }
    }
    return pcdAqLabelNumeroExterior;
  }

  /**
  * <!-- Metodo getAqLabelInformacionAdicional -->
  * <p>Crea el componente visual y genera el diseño de la Etiqueta (label) de Información adicional relativa al Domicilio </p>
  *
  * @return AqLabel
  */
  private AqLabel getAqLabelInformacionAdicional() {
    if (pcdAqLabelInformacionAdicional == null) {
      try {
        pcdAqLabelInformacionAdicional = new AqLabel();
        pcdAqLabelInformacionAdicional.setName("AqLabelInformacionAdicional");
        pcdAqLabelInformacionAdicional.setToolTipText("Información adicional");
        pcdAqLabelInformacionAdicional.setText("Información adicional");
        pcdAqLabelInformacionAdicional.setBounds(585, 171, 123, 15);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqLabelInformacionAdicional()");
      }
    }
    return pcdAqLabelInformacionAdicional;
  }

  /**
  * <!-- Metodo getAqLabelNumeroInterior -->
  * <p>Crea el componente visual y genera el diseño de la Etiqueta (label) de Numero Interior relativa al Domicilio </p>
  *
  * @return AqLabel
  */
  private AqLabel getAqLabelNumeroInterior() {
    if (pcdAqLabelNumeroInterior == null) {
      try {
        pcdAqLabelNumeroInterior = new AqLabel();
        pcdAqLabelNumeroInterior.setName("AqLabelNumeroInterior");
        pcdAqLabelNumeroInterior.setText("Nº int.");
        // Sits over the interior number field at x 705, the last field in the address row.
        pcdAqLabelNumeroInterior.setBounds(710, 171, 50, 15);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqLabelNumeroInterior()");
      }
    }
    return pcdAqLabelNumeroInterior;
  }

  /**
  * <!-- Metodo getAqLabelMedioContacto -->
  * <p>Crea el componente visual y genera el diseño de la Etiqueta (label) de Medio de contacto preferido</p>
  *
  * @return AqLabel
  */
  private AqLabel getAqLabelMedioContacto() {
    if (pcdAqLabelMedioContacto == null) {
      try {
        pcdAqLabelMedioContacto = new AqLabel();
        pcdAqLabelMedioContacto.setName("AqLabelMedioContacto");
        pcdAqLabelMedioContacto.setText("Medio de contacto de preferencia");
        // Placed at (20, 240), over the position given to the medio de contacto combo at (15,
        // 260).
        pcdAqLabelMedioContacto.setBounds(20, 240, 200, 21);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqLabelMedioContacto()");
      }
    }
    return pcdAqLabelMedioContacto;
  }

  /**
  * <!-- Metodo getAqTextFieldRFCPersFisicas -->
  * <p>Crea el componente visual y genera el diseño del Campo de Texto para el RFC de Persona Física</p>
  *
  * @return AqTextField
  */
  private AqTextField getAqTextFieldRFCPersFisicas() {
    if (pcdAqTextFieldRFCPersFisicas == null) {
      try {
        pcdAqTextFieldRFCPersFisicas = new AqTextField();
        pcdAqTextFieldRFCPersFisicas.setName("AqTextFieldRFCPersFisicas");
        pcdAqTextFieldRFCPersFisicas.setBounds(270, 92, 152, 25);
        // The upper-case policy plus MaskRFC shape the typed RFC. The text read back can include
        // the mask's literal hyphen, which eliminaGuionRFC removes before the RFC is validated,
        // compared with datosIniciales or stored.
        pcdAqTextFieldRFCPersFisicas.setCasePolicy("UPPERCASE");
        pcdAqTextFieldRFCPersFisicas.setMask(MaskRFC);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqTextFieldRFCPersFisicas()");
      }
    }
    return pcdAqTextFieldRFCPersFisicas;
  }

  /**
  * <!-- Metodo getAqTextFieldCURP -->
  * <p>Crea el componente visual y genera el diseño del Campo de Texto para el CURP</p>
  *
  * @return AqTextField
  */
  private AqTextField getAqTextFieldCURP() {
    if (pcdAqTextFieldCURP == null) {
      try {
        pcdAqTextFieldCURP = new AqTextField();
        pcdAqTextFieldCURP.setName("AqTextFieldCURP");
        pcdAqTextFieldCURP.setBounds(423, 92, 152, 25);
        // The CURP is read back trimmed and, unlike the RFC, is compared and stored with no
        // character removed.
        pcdAqTextFieldCURP.setMask(MaskFMCURP);
        pcdAqTextFieldCURP.setCasePolicy("UPPERCASE");
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqTextFieldCURP()");
      }
    }
    return pcdAqTextFieldCURP;
  }

  /**
  * <!-- Metodo getAqTextFieldEmail -->
  * <p>Crea el componente visual y genera el diseño del Campo de Texto para el Correo Electronico con longitud máxima 75 caracteres</p>
  *
  * @return AqTextField
  */
  private AqTextField getAqTextFieldEmail() {
    if (pcdAqTextFieldEmail == null) {
      try {
        pcdAqTextFieldEmail = new AqTextField();
        pcdAqTextFieldEmail.setName("AqTextFieldEmail");
        pcdAqTextFieldEmail.setBounds(355, 130, 220, 25);
        // Text is capped at 75 characters. almacenaDatosDeCampos checks a changed, non-blank value
        // with PEUtilidades.validaMail before storing it as Txdircor.
        pcdAqTextFieldEmail.setMaximumLength(75);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqTextFieldEmail()");
      }
    }
    return pcdAqTextFieldEmail;
  }

  /**
  * <!-- Metodo getAqTextFieldCalle -->
  * <p>Crea el componente visual y genera el diseño del Campo de Texto para la Calle relativa al Domicilio con longitud máxima de 40 caracteres</p>
  *
  * @return AqTextField
  */
  private AqTextField getAqTextFieldCalle() {
    if (pcdAqTextFieldCalle == null) {
      try {
        pcdAqTextFieldCalle = new AqTextField();
        // The field's bounds are set twice; the later call (y 185, height 24) is the geometry that
        // takes effect. The same pattern appears in the other three address text fields.
        pcdAqTextFieldCalle.setBounds(125, 188, 400, 25);
        pcdAqTextFieldCalle.setName("AqTextFieldCalle");
        pcdAqTextFieldCalle.setCasePolicy("UPPERCASE");
        // At most 40 characters. almacenaDatosDeCampos also rejects a street for which
        // PEUtilidades.hayNumCad2, or PEUtilidades.letrasContiguas with 4, returns true.
        pcdAqTextFieldCalle.setMaximumLength(40);
        pcdAqTextFieldCalle.setBounds(125, 185, 400, 24);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqTextFieldCalle()");
      }
    }
    return pcdAqTextFieldCalle;
  }

  /**
  * <!-- Metodo getAqTextFieldNumeroExterior -->
  * <p>Crea el componente visual y genera el diseño del Campo de Texto para el Numero Exterior relativo al Domicilio con longitud máxima de 9 caracteres</p>
  *
  * @return AqTextField
  */
  private AqTextField getAqTextFieldNumeroExterior() {
    if (pcdAqTextFieldNumeroExterior == null) {
      try {
        pcdAqTextFieldNumeroExterior = new AqTextField();
        pcdAqTextFieldNumeroExterior.setBounds(535, 188, 44, 25);
        pcdAqTextFieldNumeroExterior.setName("AqTextFieldNumero");
        pcdAqTextFieldNumeroExterior.setCasePolicy("UPPERCASE");
        // Up to 9 characters, checked on change with PEUtilidades.invalidoNumeroDomicilio before
        // being stored as Nuvia.
        pcdAqTextFieldNumeroExterior.setMaximumLength(9);
        pcdAqTextFieldNumeroExterior.setBounds(535, 185, 44, 24);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqTextFieldNumeroExterior()");
      }
    }
    return pcdAqTextFieldNumeroExterior;
  }

  /**
  * <!-- Metodo getAqTextFieldInformacionAdicional -->
  * <p>Crea el componente visual y genera el diseño del Campo de Texto para Informacion Adicional relativa al Domicilio con longitud máxima de 35 caracteres</p>
  *
  * @return AqTextField
  */
  private AqTextField getAqTextFieldInformacionAdicional() {
    if (pcdAqTextFieldInformacionAdicional == null) {
      try {
        pcdAqTextFieldInformacionAdicional = new AqTextField();
        // The component name differs from the field's name; getJPanelDatPersoCRM adds the field to
        // the inner panel under this name.
        pcdAqTextFieldInformacionAdicional.setName("AqTextFieldPisoPuertaEscalera");
        pcdAqTextFieldInformacionAdicional.setBounds(580, 188, 123, 25);
        pcdAqTextFieldInformacionAdicional.setCasePolicy("UPPERCASE");
        // Up to 35 characters. The value is stored as Txinfadi only when neither
        // PEUtilidades.letrasContiguas(text, 4) nor PEUtilidades.validaMultiplesEspacios rejects
        // it.
        pcdAqTextFieldInformacionAdicional.setMaximumLength(
          35);
        pcdAqTextFieldInformacionAdicional.setBounds(580, 185, 123, 24);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "pcdAqTextFieldInformacionAdicional()");
      }
    }
    return pcdAqTextFieldInformacionAdicional;
  }

  /**
  * <!-- Metodo getAqTextFieldNumeroInterior -->
  * <p>Crea el componente visual y genera el diseño del Campo de Texto para el Numero Interior relativo al Domicilio con longitud máxima de 9 caracteres</p>
  *
  * @return AqTextField
  */
  private AqTextField getAqTextFieldNumeroInterior() {
    if (pcdAqTextFieldNumeroInterior == null) {
      try {
        pcdAqTextFieldNumeroInterior = new AqTextField();
        pcdAqTextFieldNumeroInterior.setName("AqTextFieldNumInterior");
        pcdAqTextFieldNumeroInterior.setBounds(705, 188, 44, 25);
        pcdAqTextFieldNumeroInterior.setCasePolicy("UPPERCASE");
        // Up to 9 characters, validated the same way as the exterior number. It is stored as
        // Nuinteri only when it differs from the initial value.
        pcdAqTextFieldNumeroInterior.setMaximumLength(9);
        pcdAqTextFieldNumeroInterior.setBounds(705, 185, 44, 24);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqTextFieldNumInterior()");
      }
    }
    return pcdAqTextFieldNumeroInterior;
  }

/**
 * The birth-date field gets only a focus listener. Its value is validated and stored by
 * validaciones when focus leaves it, not on each change.
 */
private AqFecha getAqFechaNacimiento() 
{
	if(pcdAqFechaNacimiento == null) 
		try
		{
			pcdAqFechaNacimiento = new AqFecha();
			pcdAqFechaNacimiento.setName("AqFechaNacimiento");
			pcdAqFechaNacimiento.setBounds(657, 43, 80, 23);
			// Ten characters fit a date with separators at positions 2 and 5, the shape
			// convierteFormatoFecha converts. For example, "25/12/1980" becomes 19801225, while
			// text of any other length converts to 0.
			pcdAqFechaNacimiento.setMaximumLength(10);
			pcdAqFechaNacimiento.setProtegido(false);
			// Left editable and optional; validaciones gives empty date text estado 2 and clears
			// flag 7.
			pcdAqFechaNacimiento.setRequerido(false);
		} 
		catch(java.lang.Throwable pcdExc) 
		{ 
			handleException(pcdExc, "getAqFechaNacimiento()"); 
		}
	return pcdAqFechaNacimiento;
}
/**
 * Hidden option, selected by default so that no sex is preselected.
 */
private AqRadioButton getAqRadioButtonOculto() 
{
	if(pcdAqRadioButtonOculto == null) 
		try 
		{ 
			pcdAqRadioButtonOculto = new AqRadioButton();
			pcdAqRadioButtonOculto.setName("AqRadioButtonOculto");
			// limpiaCamposCaptura selects this button again to show no visible choice. With it
			// selected, validarCURP and validarFechaNacimiento send an empty sex letter, because
			// neither visible button has state 1.
			pcdAqRadioButtonOculto.setSelected(true);
			pcdAqRadioButtonOculto.setBounds(71, 124, 1, 1);
			pcdAqRadioButtonOculto.setVisible(false);
			pcdAqRadioButtonOculto.setLabel("");			 
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getAqRadioButtonOculto()"); 
		}
	return pcdAqRadioButtonOculto;
}

private AqRadioButton getAqRadioButtonHombre() 
{
	if(pcdAqRadioButtonHombre == null) 
		try 
		{
			pcdAqRadioButtonHombre = new AqRadioButton();
			pcdAqRadioButtonHombre.setName("AqRadioButtonHombre");
			pcdAqRadioButtonHombre.setBounds(15, 30, 80, 25);
			pcdAqRadioButtonHombre.setLabel("Masculino");			
			// Value changes from this button reach handleValueChanged, where almacenaDatosDeCampos
			// stores sex "V" and loads the masculine tratamiento catalog. loadListener adds only
			// focus listeners to it.
			pcdAqRadioButtonHombre.addValueChangedListener(this);
		} 
		catch(java.lang.Throwable pcdExc)
		{	
			handleException(pcdExc, "getAqRadioButtonHombre()"); 
		}
	return pcdAqRadioButtonHombre;
}

private AqRadioButton getAqRadioButtonMujer() 
{
	if(pcdAqRadioButtonMujer == null) 
		try 
		{ 
			pcdAqRadioButtonMujer = new AqRadioButton();
			pcdAqRadioButtonMujer.setName("AqRadioButtonMujer");
			pcdAqRadioButtonMujer.setBounds(15, 48, 80, 25);
			pcdAqRadioButtonMujer.setLabel("Femenino");			
			// The feminine counterpart: a change here stores sex "M" and loads TCodigoTratM into
			// the tratamiento combo.
			pcdAqRadioButtonMujer.addValueChangedListener(this);
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getAqRadioButtonMujer()"); 
		}
	return pcdAqRadioButtonMujer;
}

private PECodigo getTcCodigoNacPers() 
{
	if(pcdTcCodigoNacPers == null) 
		try
		{	
			pcdTcCodigoNacPers = new PECodigo();
			pcdTcCodigoNacPers.setName("TcCodigoNacPers");
            // The catalog table is configured before the captions and bounds. creaPanelDatGenFiCRM
            // later sets code and description together through TcCodigo.setValue.
            pcdTcCodigoNacPers.setMaximumSize(new Dimension(32767, 32767));
            pcdTcCodigoNacPers.setTabla("KTCTPAG");
            pcdTcCodigoNacPers.setEtiquetaCodigo("Nacionalidad persona");
			pcdTcCodigoNacPers.setBounds(120, 77, 146, 42);
			pcdTcCodigoNacPers.setEtiquetaDescripcion(" ");
			pcdTcCodigoNacPers.setAnchoCodigo(35);
			// Codes are limited to three characters with mask "UUU". almacenaDatosDeCampos gives a
			// non-blank code whose getDescripcion is blank estado 1 and does not copy it into the
			// capture.
			pcdTcCodigoNacPers.setMaximumLength(3);
			// Starting at estado 2, the value validaHabilitarBotonAceptar demands from every
			// field, keeps an untouched code from disabling Aceptar. The profession and occupation
			// codes start the same way.
			pcdTcCodigoNacPers.setEstado(2);
			pcdTcCodigoNacPers.setMascara("UUU");
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getTcCodigoNacPers()"); 
		}
	return pcdTcCodigoNacPers;
}

private PECodigoCatalogos getProfesiones()
{
	if(pcdProfesiones == null)
		try
		{
			pcdProfesiones = new PECodigoCatalogos();
			pcdProfesiones.setName("Profesiones");
			pcdProfesiones.setEtiquetaCodigo("Profesión o Carrera");
			pcdProfesiones.setBounds(15, 115, 130, 41);
			pcdProfesiones.setTabla("KPETPAG");
			pcdProfesiones.setEtiquetaDescripcion(" ");
			pcdProfesiones.setMaximumLength(3);
			pcdProfesiones.setAnchoCodigo(35);
			pcdProfesiones.setEstado(2);
			// conTooltip(true) is set before ponerTooltip is called, the same order used for the
			// occupation code.
			pcdProfesiones.conTooltip(true);
	        pcdProfesiones.ponerTooltip();
			pcdProfesiones.setMascara("@@@");
			// This relation table name is what creaPanelDatGenFiCRM passes to
			// PECatalogoModeloTablas.validarCodigoCatalogo to find the description of a loaded
			// profession code. Without a description from that lookup, the loaded code is not
			// shown.
			pcdProfesiones.getModeloCatalogo().setNombreTablaRelacion("gnp.tablas.TCodigoKPETPRS");			
		}
		catch(java.lang.Throwable pcdExc)
		{
			handleException(pcdExc, "getProfesiones()");
		} 
	return pcdProfesiones;
}

private PECodigoCatalogos getCodigoOcupacion()
{
	if( pcdCodigoOcupacion == null)
		try
		{
			pcdCodigoOcupacion = new PECodigoCatalogos();
			pcdCodigoOcupacion.setName("CodigoOcupacion");
			pcdCodigoOcupacion.setEtiquetaCodigo("Ocupación");
			pcdCodigoOcupacion.setBounds(160, 115, 190, 41);
			pcdCodigoOcupacion.setEtiquetaDescripcion(" ");
			pcdCodigoOcupacion.setTabla("KTCTO4G");
			pcdCodigoOcupacion.setAnchoCodigo(48);
			pcdCodigoOcupacion.setMaximumLength(4);
			pcdCodigoOcupacion.setEstado(2);
			pcdCodigoOcupacion.conTooltip(true);
	        pcdCodigoOcupacion.ponerTooltip();
			// Four-character code with mask "@@@@", one character longer than the profession code,
			// and a wider code box (48 instead of 35).
			pcdCodigoOcupacion.setMascara("@@@@");
			// As with the profession code, the relation table set here is read back by
			// creaPanelDatGenFiCRM to resolve the description of a loaded occupation code.
			pcdCodigoOcupacion.getModeloCatalogo().setNombreTablaRelacion("gnp.tablas.TCodigoKPETROS");
		}
		catch(java.lang.Throwable pcdExc)
		{
			handleException(pcdExc, "CodigoOcupacion()");
		} 
	return pcdCodigoOcupacion;
}

private PEPanelTelefono getPEPanelTelefono1() 
{
	if(pcdPEPanelTelefono1 == null) 
		try 
		{
			pcdPEPanelTelefono1 = new PEPanelTelefono();
			pcdPEPanelTelefono1.setName("PEPanelTelefono1");
			// The phone panels sit inside the Teléfonos box (15, 255, 730, 60), side by side at x
			// 20 and x 380, each 356 pixels wide.
			pcdPEPanelTelefono1.setBounds(20, 268, 356, 43);
			// Only the first phone is marked not required here; the second keeps whatever
			// PEPanelTelefono sets by itself.
			pcdPEPanelTelefono1.setRequerido(false);
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getPEPanelTelefono1()"); 
		}
	return pcdPEPanelTelefono1;
}

private PEPanelTelefono getPEPanelTelefono2() 
{
	if(pcdPEPanelTelefono2 == null) 
		try 
		{
			pcdPEPanelTelefono2 = new PEPanelTelefono();
			pcdPEPanelTelefono2.setName("PEPanelTelefono2");
			pcdPEPanelTelefono2.setBounds(380, 268, 356, 43);
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getPEPanelTelefono2()"); 
		}
	return pcdPEPanelTelefono2;
}

private AqSimpleComboBox getAqSimpleComboBoxTrat() 
{
	if(pcdAqSimpleComboBoxTrat == null) 
		try 
		{
			pcdAqSimpleComboBoxTrat = new AqSimpleComboBox();
			pcdAqSimpleComboBoxTrat.setName("AqSimpleComboBoxTrat");
			pcdAqSimpleComboBoxTrat.setBounds(114, 49, 67, 21);
			// Created disabled, and no method of this class enables it. Its items come from the
			// sex-specific catalog set in almacenaDatosDeCampos or creaPanelDatGenFiCRM, and a
			// loaded tratamiento is selected programmatically.
			pcdAqSimpleComboBoxTrat.setEnabled(false);
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getAqSimpleComboBoxTrat()");
		}
	return pcdAqSimpleComboBoxTrat;
}

private AqSimpleComboBox getAqSimpleComboBoxECiv() 
{
	if(pcdAqSimpleComboBoxECiv == null) 
		try 
		{
			pcdAqSimpleComboBoxECiv = new AqSimpleComboBox();
			pcdAqSimpleComboBoxECiv.setName("AqSimpleComboBoxECiv");
			pcdAqSimpleComboBoxECiv.setBounds(15, 95, 94, 21);
			pcdAqSimpleComboBoxECiv.setTablaDatos(new TCodigoKPETECG());
			// Here añadirItemTodos is called after attaching the table, whereas the studies and
			// contact combos call it before setTablaDatos.
			pcdAqSimpleComboBoxECiv.añadirItemTodos();
		}
		catch(java.lang.Throwable pcdExc)
		{
			handleException(pcdExc, "getAqSimpleComboBoxECiv()"); 
		}
	return pcdAqSimpleComboBoxECiv;
}

private AqSimpleComboBox getAqSimpleComboBoxTitAca() 
{
	if(pcdAqSimpleComboBoxTitAca == null) 
		try 
		{
			pcdAqSimpleComboBoxTitAca = new AqSimpleComboBox();
			pcdAqSimpleComboBoxTitAca.setName("AqSimpleComboBoxTitAca");
			pcdAqSimpleComboBoxTitAca.setBounds(590, 94, 130, 21);
			pcdAqSimpleComboBoxTitAca.añadirItemTodos();
			// Calling the getter from inside its own setup does not build a second combo. The
			// field is already assigned, so the inner call simply returns it.
			getAqSimpleComboBoxTitAca().setTablaDatos(new TCodigoKPETTAG());
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getAqSimpleComboBoxTitAca()"); 
		}
	return pcdAqSimpleComboBoxTitAca;
}

private AqSimpleComboBox getAqSimpleComboBoxTipoVia() 
{
	if(pcdAqSimpleComboBoxTipoVia == null) 
		try 
		{
			pcdAqSimpleComboBoxTipoVia = new AqSimpleComboBox();
			pcdAqSimpleComboBoxTipoVia.setName("AqSimpleComboBoxTipoVia");
			pcdAqSimpleComboBoxTipoVia.setBounds(10, 187, 102, 21);
			// Tipo de vía codes come from TCodigoKTCTTVG. A selected code is stored as Tctipvia
			// when it differs from datosIniciales, and saved locally when Nuevo Domicilio is
			// checked.
			pcdAqSimpleComboBoxTipoVia.setTablaDatos(new TCodigoKTCTTVG());
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getAqSimpleComboBoxTipoVia()"); 
		}
	return pcdAqSimpleComboBoxTipoVia;
}

private AqSimpleComboBox getAqSimpleComboBoxMedContacto() 
{
	if(pcdAqSimpleComboBoxMedContacto == null) 
		try 
		{
			pcdAqSimpleComboBoxMedContacto = new AqSimpleComboBox();
			pcdAqSimpleComboBoxMedContacto.setName("AqSimpleComboBoxMedContacto");
			pcdAqSimpleComboBoxMedContacto.setBounds(15, 260, 130, 21);
			pcdAqSimpleComboBoxMedContacto.añadirItemTodos();
			// Same self-call as in getAqSimpleComboBoxTitAca; this combo loads a TCodigoKPETTAG,
			// the same table type as the studies combo.
			getAqSimpleComboBoxMedContacto().setTablaDatos(new TCodigoKPETTAG());
		}
		catch(java.lang.Throwable pcdExc)
		{
			handleException(pcdExc, "getAqSimpleComboBoxEtiqueta()"); 
		}
	return pcdAqSimpleComboBoxMedContacto;
}

private AqOptionGroup getAqOptionGroupSexo() 
{
	if(pcdAqOptionGroupSexo == null) 
		try 
		{
			pcdAqOptionGroupSexo = new AqOptionGroup();
			pcdAqOptionGroupSexo.setName("AqOptionGroupSexo");
			pcdAqOptionGroupSexo.setOrientation(1);
			pcdAqOptionGroupSexo.setBounds(10, 15, 96, 66);
			pcdAqOptionGroupSexo.setTitle("Sexo"); 
			// The buttons are added in the order Hombre, Oculto, Mujer. Each getter is called
			// twice here, and both calls return the same instance.
			pcdAqOptionGroupSexo.add(getAqRadioButtonHombre(), getAqRadioButtonHombre().getName());
			pcdAqOptionGroupSexo.add(getAqRadioButtonOculto(), getAqRadioButtonOculto().getName());			
			pcdAqOptionGroupSexo.add(getAqRadioButtonMujer(), getAqRadioButtonMujer().getName());
			// Selecting the hidden button means the group starts with neither Masculino nor
			// Femenino checked.
			pcdAqOptionGroupSexo.setSeleccionado(getAqRadioButtonOculto());
		} 
		catch(java.lang.Throwable pcdExc)
		{
			handleException(pcdExc, "getAqOptionGroupSexo()");
		}
	return pcdAqOptionGroupSexo;
}

private AqGroupBox getAqGroupBoxLugNac() 
{
	if(pcdAqGroupBoxLugNac == null) 
		try 
		{
			pcdAqGroupBoxLugNac = new AqGroupBox();
			pcdAqGroupBoxLugNac.setName("AqGroupBoxLugNac");
			// Group boxes only frame fields. They are added to the inner panel after their
			// contents, so they are painted beneath them.
			pcdAqGroupBoxLugNac.setBounds(199, 14, 554, 64);
			pcdAqGroupBoxLugNac.setTitle("Datos de Nacimiento");
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getAqGroupBoxLugNac()"); 
		}
	return pcdAqGroupBoxLugNac;
}

private AqGroupBox getAqGroupBoxDatAcad() 
{
	if(pcdAqGroupBoxDatAcad == null) 
		try 
		{ 
			pcdAqGroupBoxDatAcad = new AqGroupBox();
			pcdAqGroupBoxDatAcad.setName("AqGroupBoxDatAcad");
			// The Académicos and Laborales boxes share row y 115 inside Datos Personales,
			// splitting it between x 300 and x 310.
			pcdAqGroupBoxDatAcad.setBounds(10, 115, 290, 58);
			pcdAqGroupBoxDatAcad.setTitle("Académicos");
		} 
		catch(java.lang.Throwable pcdExc) 
		{ 
			handleException(pcdExc, "getAqGroupBoxDatAcad()"); 
		}
	return pcdAqGroupBoxDatAcad;
}

private AqGroupBox getAqGroupBoxLaborales() 
{
	if(pcdAqGroupBoxLaborales == null) 
		try
		{ 
			pcdAqGroupBoxLaborales = new AqGroupBox();
			pcdAqGroupBoxLaborales.setName("AqGroupBoxLaborales");
			pcdAqGroupBoxLaborales.setBounds(310, 115, 445, 58);
			pcdAqGroupBoxLaborales.setTitle("Laborales");
		} 
		catch(java.lang.Throwable pcdExc) 
		{ 
			handleException(pcdExc, "getAqGroupBoxLaborales()"); 
		} 
	return pcdAqGroupBoxLaborales;
}

private AqGroupBox getAqGroupBoxDatPers() 
{
	if(pcdAqGroupBoxDatPers == null)
		try
		{
			pcdAqGroupBoxDatPers = new AqGroupBox();
			pcdAqGroupBoxDatPers.setName("AqGroupBoxDatPers");
			// Datos Personales spans y 5 to 162 and Domicilio starts at y 160, so the two frames
			// meet with a two-pixel overlap.
			pcdAqGroupBoxDatPers.setBounds(5, 5, 755, 157);
			pcdAqGroupBoxDatPers.setTitle("Datos Personales");
		} 
		catch(java.lang.Throwable pcdExc)
		{
			handleException(pcdExc, "getAqGroupBoxDatPers()"); 
		} 
	return pcdAqGroupBoxDatPers;
}

private AqGroupBox getAqGroupBoxTelefonos() 
{
	if(pcdAqGroupBoxTelefonos == null) 
		try
		{
			pcdAqGroupBoxTelefonos = new AqGroupBox();
			pcdAqGroupBoxTelefonos.setName("AqGroupBoxTelefonos");
			// The phone box lies within the lower part of the Domicilio box (5, 160, 755, 159),
			// which spans y 160 to 319.
			pcdAqGroupBoxTelefonos.setBounds(15, 255, 730, 60);
			pcdAqGroupBoxTelefonos.setTitle("Teléfonos");
		} 
		catch(java.lang.Throwable pcdExc) 
		{ 
			handleException(pcdExc, "getAqGroupBoxTelefonos()"); 
		} 
	return pcdAqGroupBoxTelefonos;
}
	
	/**
	 * Returns the object referenced by the internal property
	 * <code>pcdAqGroupBoxDomcilio</code>. If the property is <code>null</code>,
	 * initializes the property with a valid reference.
	 * @return AqGroupBox
	 */
	private AqGroupBox getAqGroupBoxDomicilio() {
		if (pcdAqGroupBoxDomcilio == null) {
			try {
				pcdAqGroupBoxDomcilio = new AqGroupBox();
				pcdAqGroupBoxDomcilio.setName("AqGroupBoxDomicilio");
				pcdAqGroupBoxDomcilio.setBounds(5, 160, 755, 159);
				pcdAqGroupBoxDomcilio.setTitle("Domicilio");
			} catch (Throwable pcdExc) {
				handleException(pcdExc, "getAqGroupBoxDomicilio()");
			}
		}
		return pcdAqGroupBoxDomcilio;
	}
	/**
	 * Returns the object referenced by the internal property 
	 * <code>pcdcheckBoxEditDomicilio</code>. If the property is 
	 * <code>null</code>, initializes the property with a valid reference.
	 * @return AqCheckBox
	 */
	private AqCheckBox getCheckBoxEditDomicilio() {
		if (pcdcheckBoxEditDomicilio == null) {
			try {
				pcdcheckBoxEditDomicilio = new AqCheckBox();
				pcdcheckBoxEditDomicilio.setName("getCheckBoxEditDomicilio");
				pcdcheckBoxEditDomicilio.setBounds(595, 130, 150, 25);
				pcdcheckBoxEditDomicilio.setEnabled(true);
				// State 0 leaves the box unmarked, so isMarcada is false until the user checks it.
				// validaCheckBoxEditDomicilio saves and clears the current address when it becomes
				// marked and restores it when unmarked.
				pcdcheckBoxEditDomicilio.setState(0);
				pcdcheckBoxEditDomicilio.setLabel("Nuevo Domicilio");
			} catch (Throwable pcdExc) {
								handleException(pcdExc, "getCheckBoxEditDomicilio()");
			}
		}
		return pcdcheckBoxEditDomicilio;
	}
	/**
	 * Returns the object referenced by the internal property 
	 * <code>pcdPEPanelNacimiento</code>. If the property is 
	 * <code>null</code>, initializes the property with a valid reference.
	 * @return PEPanelIdePoblacion
	 */
	private PEPanelIdePoblacion getPEPanelNacimiento() {
		if (pcdPEPanelNacimiento == null) {
			try {
				pcdPEPanelNacimiento = new PEPanelIdePoblacion();
				pcdPEPanelNacimiento.setName("PEPanelNacimiento");
				// The birth-place panel sits inside Datos de Nacimiento (199, 14, 554, 64), left
				// of the birth date.
				pcdPEPanelNacimiento.setBounds(204, 26, 424, 47);
			} catch (Throwable pcdExc) {
				handleException(pcdExc, "getPEPanelNacimiento()");
			}
		}
		return pcdPEPanelNacimiento;
	}
	/**
	 * Returns the object referenced by the internal property 
	 * <code>pcdPEPanelUbicaDom</code>. If the property is 
	 * <code>null</code>, initializes the property with a valid reference.
	 * @return PEPanelUbicaDom
	 */
	private PEPanelUbicaDom getPEPanelUbicaDom() {
		if (pcdPEPanelUbicaDom == null) {
			try {
				pcdPEPanelUbicaDom = new PEPanelUbicaDom();
				pcdPEPanelUbicaDom.setBounds(10, 208, 660, 50);
				pcdPEPanelUbicaDom.setName("PEPanelUbicaDom");
				// setBusqCPExtranjero(true) is set before activaBusqCPExtranjero is called on the
				// same panel.
				pcdPEPanelUbicaDom.setBusqCPExtranjero(true);
                pcdPEPanelUbicaDom.activaBusqCPExtranjero();
                // The asentamiento subfields are protected. This class fills them itself through
                // setDatosAsentamiento and setCodigoAsentamiento when loading or restoring an
                // address.
                pcdPEPanelUbicaDom.getPEComponenteAsentamiento().setProtegeCampos(true); 
			} catch (Throwable pcdExc) {
				handleException(pcdExc, "getPEPanelUbicaDom()");
			}
		}
		return pcdPEPanelUbicaDom;
	}
	
	/**
	 * Registers this panel on every field it reacts to. All calls share one try block, so the
	 * first getter or cast that throws stops every registration after it, and the remaining fields
	 * send no events here.
	 */
	private void loadListener(){
		try {
		// Check-box changes reach handleValueChanged, whose first step,
		// validaCheckBoxEditDomicilio, saves or restores the address.
		getCheckBoxEditDomicilio().addValueChangedListener(this);
		// handleChangeSelected is empty, so this registration changes nothing. Sex choices arrive
		// through the radio buttons' own value listeners, added in their getters.
		getAqOptionGroupSexo().addChangeSelectedListener(this);
		// Focus listeners on the sex controls lead to focusLost, which for them only runs the
		// phone checks in almacenaDatosDeCampos(FocusEvent) and the Aceptar evaluation.
		getAqOptionGroupSexo().addFocusListener(this);
		getAqRadioButtonHombre().addFocusListener(this);
		getAqRadioButtonMujer().addFocusListener(this);
		getAqRadioButtonOculto().addFocusListener(this);
		getAqSimpleComboBoxECiv().addValueChangedListener(this);
		getPEPanelNacimiento().addValueChangedListener(this);
		getAqSimpleComboBoxTrat().addValueChangedListener(this);
		
		getAqSimpleComboBoxECiv().addFocusListener(this);
		// The birth date has no value listener; focusLost runs validaciones for it, together with
		// the RFC and CURP.
		getAqFechaNacimiento().addFocusListener(this);
		getAqTextFieldRFCPersFisicas().addValueChangedListener(this);
		// Key listeners let keyTyped strip accents from RFC, CURP, e-mail, street and additional
		// information as they are typed. The exterior and interior numbers are registered too, but
		// keyTyped leaves their keys unchanged.
		getAqTextFieldRFCPersFisicas().addKeyListener(this);
		getAqTextFieldRFCPersFisicas().addFocusListener(this);
		getAqTextFieldCURP().addFocusListener(this);
		getAqTextFieldCURP().addKeyListener(this);
		// Catalog codes report through value changes; almacenaDatosDeCampos identifies them by
		// comparing the event source with these same getter results.
		getTcCodigoNacPers().addValueChangedListener(this);
		getAqSimpleComboBoxTitAca().addValueChangedListener(this);
		getProfesiones().addValueChangedListener(this);
		getCodigoOcupacion().addValueChangedListener(this);
		getAqTextFieldEmail().addFocusListener(this);
		getAqTextFieldEmail().addKeyListener(this);
		getAqTextFieldEmail().addValueChangedListener(this);
		getAqSimpleComboBoxTipoVia().addValueChangedListener(this);
		getAqTextFieldCalle().addValueChangedListener(this);
		getAqTextFieldCalle().addKeyListener(this);
		getAqTextFieldCalle().addFocusListener(this);
		getAqTextFieldNumeroExterior().addFocusListener(this);
		getAqTextFieldNumeroExterior().addKeyListener(this);
		getAqTextFieldNumeroExterior().addValueChangedListener(this);
		getAqTextFieldInformacionAdicional().addFocusListener(this);
		getAqTextFieldInformacionAdicional().addKeyListener(this);
		
		getAqTextFieldInformacionAdicional().addValueChangedListener(this);
		getAqTextFieldNumeroInterior().addFocusListener(this);
		getAqTextFieldNumeroInterior().addKeyListener(this);
		getAqTextFieldNumeroInterior().addValueChangedListener(this);
		
		// The address is watched through two inner components rather than the PEPanelUbicaDom
		// itself, so almacenaDatosDeCampos matches event sources against these two objects. The
		// phone registrations that follow reach into PEPanelTelefono by child index and cast each
		// child, so they depend on that panel's child order.
		getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().addValueChangedListener(this);
		getPEPanelUbicaDom().getPEComponenteAsentamiento().addValueChangedListener(this);
		((AqSimpleComboBox)getPEPanelTelefono1().getComponent(0)).addValueChangedListener(this);
		((AqTextField)getPEPanelTelefono1().getComponent(4)).addValueChangedListener(this);
		((AqTextField)getPEPanelTelefono1().getComponent(5)).addValueChangedListener(this);
		((AqTextField)getPEPanelTelefono1().getComponent(7)).addValueChangedListener(this);
		((AqTextField)getPEPanelTelefono1().getComponent(9)).addValueChangedListener(this);
		((AqSimpleComboBox)getPEPanelTelefono1().getComponent(11)).addValueChangedListener(this);
		((AqSimpleComboBox)getPEPanelTelefono1().getComponent(0)).addFocusListener(this);
		((AqTextField)getPEPanelTelefono1().getComponent(4)).addFocusListener(this);
		((AqTextField)getPEPanelTelefono1().getComponent(5)).addFocusListener(this);
		((AqTextField)getPEPanelTelefono1().getComponent(7)).addFocusListener(this);
		((AqTextField)getPEPanelTelefono1().getComponent(9)).addFocusListener(this);
		((AqSimpleComboBox)getPEPanelTelefono1().getComponent(11)).addFocusListener(this);
		((AqSimpleComboBox)getPEPanelTelefono2().getComponent(0)).addValueChangedListener(this);
		((AqTextField)getPEPanelTelefono2().getComponent(4)).addValueChangedListener(this);
		((AqTextField)getPEPanelTelefono2().getComponent(5)).addValueChangedListener(this);
		((AqTextField)getPEPanelTelefono2().getComponent(7)).addValueChangedListener(this);
		((AqTextField)getPEPanelTelefono2().getComponent(9)).addValueChangedListener(this);
		((AqSimpleComboBox)getPEPanelTelefono2().getComponent(11)).addValueChangedListener(this);
		((AqSimpleComboBox)getPEPanelTelefono2().getComponent(0)).addFocusListener(this);
		((AqTextField)getPEPanelTelefono2().getComponent(4)).addFocusListener(this);
		((AqTextField)getPEPanelTelefono2().getComponent(5)).addFocusListener(this);
		((AqTextField)getPEPanelTelefono2().getComponent(7)).addFocusListener(this);
		((AqTextField)getPEPanelTelefono2().getComponent(9)).addFocusListener(this);
		((AqSimpleComboBox)getPEPanelTelefono2().getComponent(11)).addFocusListener(this);
		}catch (Throwable pcdExc) {
			// A failure is only logged. The panel stays usable, but only with the listeners
			// registered before the failure.
			handleException(pcdExc, "loadListener()");
		}
	}
	
	/**
	 * Inicializa la página del panel
	 */
	public void initialize() {
		try {
			this.setName("PEPanelDatosPersonalesCRM");
			// With no layout manager, every child must carry explicit bounds, which each getter
			// sets.
			this.setLayout(null);
			this.setSize(770, 340);
			// Listeners are attached before the inner panel exists. The getters create the
			// components on demand, so the order works either way.
			loadListener();
			// The first call builds and fills the inner panel; the second, used for add, returns
			// the cached instance.
			getJPanelDatPersoCRM();
			this.add(getJPanelDatPersoCRM(),getJPanelDatPersoCRM().getName());
			
			
			
		} catch (Throwable pcdExc) {
			handleException(pcdExc, "initialize");
		}
	}
	/**
	 * Returns the object referenced by the internal property 
	 * <code>pcdJPanelDatPersoCRM</code>. If the property is 
	 * <code>null</code>, initializes the property with a valid reference.
	 * @return JPanel
	 */
	private JPanel getJPanelDatPersoCRM() {
		if (pcdJPanelDatPersoCRM == null) {
			try {
				pcdJPanelDatPersoCRM = new JPanel();
				pcdJPanelDatPersoCRM.setName("JPanelDatPersoCRM");
				pcdJPanelDatPersoCRM.setLayout(null);
				// The inner panel starts five pixels above this panel's top edge and measures 765
				// by 320 inside the 770 by 340 outer size.
				pcdJPanelDatPersoCRM.setBounds(0, -5, 765, 320);
				// Swing paints children added first on top, so individual fields are added before
				// the group boxes that frame them; moving a box earlier would cover its fields.
				// Each this.getJPanelDatPersoCRM() call inside returns the panel just assigned.
				this.getJPanelDatPersoCRM().add(getAqOptionGroupSexo(),getAqOptionGroupSexo().getName());
				this.getJPanelDatPersoCRM().add(getAqLabelTrat(), getAqLabelTrat().getName());
				this.getJPanelDatPersoCRM().add(getAqSimpleComboBoxTrat(), getAqSimpleComboBoxTrat().getName());
				this.getJPanelDatPersoCRM().add(getPEPanelNacimiento(), getPEPanelNacimiento().getName());
				this.getJPanelDatPersoCRM().add(getAqGroupBoxLugNac(), getAqGroupBoxLugNac().getName());
				this.getJPanelDatPersoCRM().add(getAqLabelFNac(), getAqLabelFNac().getName());
				this.getJPanelDatPersoCRM().add(getAqFechaNacimiento(), getAqFechaNacimiento().getName());
				this.getJPanelDatPersoCRM().add(getAqLabelRFC(), getAqLabelRFC().getName());
				
				this.getJPanelDatPersoCRM().add(getAqTextFieldRFCPersFisicas(), getAqTextFieldRFCPersFisicas().getName());
				this.getJPanelDatPersoCRM().add(getAqLabelEstCivil(), getAqLabelEstCivil().getName());
				this.getJPanelDatPersoCRM().add(getAqSimpleComboBoxECiv(), getAqSimpleComboBoxECiv().getName());
				this.getJPanelDatPersoCRM().add(getTcCodigoNacPers(), getTcCodigoNacPers().getName());
				this.getJPanelDatPersoCRM().add(getAqLabelCURP(),getAqLabelCURP().getName());
				this.getJPanelDatPersoCRM().add(getAqTextFieldCURP(),getAqTextFieldCURP().getName());
                this.getJPanelDatPersoCRM().add(getAqLabelTitAcad(),getAqLabelTitAcad().getName());
                this.getJPanelDatPersoCRM().add(getAqSimpleComboBoxTitAca(),getAqSimpleComboBoxTitAca().getName());
                this.getJPanelDatPersoCRM().add(getProfesiones(),getProfesiones().getName());
				this.getJPanelDatPersoCRM().add(getCodigoOcupacion(),getCodigoOcupacion().getName());
				this.getJPanelDatPersoCRM().add(getAqGroupBoxDatPers(), getAqGroupBoxDatPers().getName());
				
				this.getJPanelDatPersoCRM().add(getAqLabelTipoVia(), getAqLabelTipoVia().getName());
				this.getJPanelDatPersoCRM().add(getAqSimpleComboBoxTipoVia(), getAqSimpleComboBoxTipoVia().getName());
				this.getJPanelDatPersoCRM().add(getAqLabelCalle(), getAqLabelCalle().getName());
				this.getJPanelDatPersoCRM().add(getAqTextFieldCalle(), getAqTextFieldCalle().getName());
				this.getJPanelDatPersoCRM().add(getAqLabelNumeroExterior(), getAqLabelNumeroExterior().getName());
				this.getJPanelDatPersoCRM().add(getAqTextFieldNumeroExterior(), getAqTextFieldNumeroExterior().getName());
				this.getJPanelDatPersoCRM().add(getAqLabelInformacionAdicional(), getAqLabelInformacionAdicional().getName());
				this.getJPanelDatPersoCRM().add(getAqTextFieldInformacionAdicional(), getAqTextFieldInformacionAdicional().getName());
				this.getJPanelDatPersoCRM().add(getAqLabelNumeroInterior(), getAqLabelNumeroInterior().getName());
				this.getJPanelDatPersoCRM().add(getAqTextFieldNumeroInterior(), getAqTextFieldNumeroInterior().getName());
				this.getJPanelDatPersoCRM().add(getPEPanelUbicaDom(), getPEPanelUbicaDom().getName());
				this.getJPanelDatPersoCRM().add(getPEPanelTelefono1(), getPEPanelTelefono1().getName());
				this.getJPanelDatPersoCRM().add(getPEPanelTelefono2(), getPEPanelTelefono2().getName());
				this.getJPanelDatPersoCRM().add(getAqGroupBoxTelefonos(), getAqGroupBoxTelefonos().getName());
				this.getJPanelDatPersoCRM().add(getAqLabelEmail(),getAqLabelEmail().getName());
				this.getJPanelDatPersoCRM().add(getAqTextFieldEmail(),getAqTextFieldEmail().getName());
				// The Nuevo Domicilio check box is placed beside the e-mail field, inside the
				// Datos Personales area, although it controls the address and phone fields.
				this.getJPanelDatPersoCRM().add(getCheckBoxEditDomicilio(), getCheckBoxEditDomicilio().getName());
				this.getJPanelDatPersoCRM().add(getAqGroupBoxDomicilio(), getAqGroupBoxDomicilio().getName());
				
			} catch (Throwable pcdExc) {
				handleException(pcdExc, "getJPanelDatPersoCRM()");
			}
		}
		return pcdJPanelDatPersoCRM;
	}
	
	
	
	
	/**
	 * Evaluates the initial address data and sets the movement code
	 * of the captured CRM data: "4" when every address field is empty,
	 * "3" otherwise.
	 */
	
	private void evaluaDatosDom(){
		// Acts only while Nuevo Domicilio is unmarked. datosIniciales must already be loaded,
		// since every operand below reads it.
		if (!getCheckBoxEditDomicilio().isMarcada()) {
			// Code "4" requires every listed initial address field to be non-null and blank after
			// trimming. One null or non-blank field, such as Nuvia holding "12", selects "3"
			// instead. Tccopais is not among the fields checked.
			if (((datosIniciales.getTctipvia()!= null) && (datosIniciales.getTctipvia().trim().compareTo("")==0))
				&& ((datosIniciales.getNovidici()!= null) && (datosIniciales.getNovidici().trim().compareTo("") == 0 
				))
				&& ((datosIniciales.getNuinteri()!= null) && (datosIniciales.getNuinteri().trim().compareTo("") == 0))
				&& ((datosIniciales.getTxinfadi()!= null) && (datosIniciales.getTxinfadi().trim().compareTo("") == 0 
				))
				&& ((datosIniciales.getNuvia()!= null) && (datosIniciales.getNuvia().trim().compareTo("") == 0))
				&& ((datosIniciales.getTccopost()!= null) && (datosIniciales.getTccopost().trim().compareTo("") == 0 
				))
				&& ((datosIniciales.getCdprovin()!= null) && (datosIniciales.getCdprovin().trim().compareTo("") == 0))
				&& ((datosIniciales.getNoprovin()!= null) && (datosIniciales.getNoprovin().trim().compareTo("") == 0))
				&& ((datosIniciales.getCdpobl()!= null) && (datosIniciales.getCdpobl().trim().compareTo("") == 0))
				&& ((datosIniciales.getNopobl()!= null) && (datosIniciales.getNopobl().trim().compareTo("") == 0))
				&& ((datosIniciales.getTctiasen()!= null) && (datosIniciales.getTctiasen().trim().compareTo("") == 0))
				&& ((datosIniciales.getCdasent()!= null) && (datosIniciales.getCdasent().trim().compareTo("") == 0))
				&& ((datosIniciales.getTxasient()!= null) && (datosIniciales.getTxasient().trim().compareTo("") == 0))) {
				
				((PEPanelAltaMttoPersonasCRM) getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccdmvto("4");
				
			}
			else {
			
				((PEPanelAltaMttoPersonasCRM) getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccdmvto("3");
			}
		}
		
	}
	
	/**
	 * Elimina el guion intermedio del RFC
	 * @param String rfc
	 * @return String cadena RFC
	 */
	private String eliminaGuionRFC(String rfc){
		try{
			// Only the first hyphen is removed, after trimming: " AAAA800101-XX1 " becomes
			// "AAAA800101XX1".
			if(rfc != null){
				rfc = rfc.trim().replaceFirst("-","");
			}else{
				// A null RFC becomes "", so callers can trim and compare the result without their
				// own null check.
				rfc= "";
			}
			
		}catch(Throwable pcdExc){
			handleException(pcdExc, "eliminaGuionRFC()" );
		}
		return rfc;
	}
	
	
	/**
	 * Convierte la fecha en formato aaaammdd
	 * @param String fecha
	 * @return int intFecha
	 */
	private int convierteFormatoFecha(String fecha){
	
		// Every case not converted returns 0, the value validaciones then compares against
		// datosIniciales.getFenaccon.
		int intFecha = 0;
		String strFecha =null, dia = null, mes = null, anio = null;		
		try{
			// Only 10-character text that is not the blank mask "  /  /    " is converted. A null
			// fecha throws inside the try and also yields 0.
			if((fecha.length()==10)&&
					(fecha.compareTo("  /  /    ")!=0)){
				dia = fecha.substring(0,2).trim();
				mes = fecha.substring(3,5).trim();
				anio = fecha.substring(6,10).trim();
				// Day, month and year are rebuilt as year, month, day: "25/12/1980" gives
				// "19801225", which converts to 19801225.
				strFecha = anio.concat(mes.concat(dia));
				// If any part is not numeric, convertirEntero throws NumberFormatException, which
				// is caught here so the result stays 0.
				intFecha = convertirEntero(strFecha);
			}
		}catch(Throwable pcdExc){
			handleException(pcdExc, "convierteFormatoFecha()");
		}
		return intFecha;
	}

	
	
	/**
	 * Convierte la cadena a entero; devuelve -1 si es nula o vacia.
	 */
	public int convertirEntero(String valor) {
		// Null or empty input gives -1; numeric text such as "19801225" gives 19801225.
		int aux = -1;
		Integer numEntero=null;
		
		if (valor != null && valor.compareTo("") != 0) {
			// There is no try here, so non-numeric or out-of-range text throws
			// NumberFormatException to the caller.
			numEntero = new Integer(valor);	
			aux=numEntero;	
		}else aux=-1;
		
		return aux;
	}
	
	/**
	 * Método validaCheckBoxEditDomicilio()
	 * Se ejecuta cuando se cambia el valor del check box.
	 *  Si el chk seleccionado ==  EditDomicilio
	 *  Si EditDomicilio == selccionado
	 *     Almacena los datos de dom actual
	 *     Desactiva los datos de dom actual
	 *  else
	 *     Recupera los datos de dom actual
	 *     Activa los datos de dom actual
	 */	
	private void validaCheckBoxEditDomicilio(ValueChangedEvent event) 
	{
		// Runs for every value change, because handleValueChanged calls it first; it does nothing
		// unless the source is the Nuevo Domicilio check box.
		try{
			Kpergico telAux;
	    if(event.getSource()==getCheckBoxEditDomicilio())
	    {
	    	// Marked: the current address and phones are saved to the local Kpelicrm, cleared on
	    	// screen and in the parent's capture, and made required for the new address.
	    	if(getCheckBoxEditDomicilio().isMarcada())
	    	{		
	    		//Abuscar cuales presentaron cambios el guardar en CRM local
	    		if(getAqSimpleComboBoxTipoVia().getCodSelectedAsString()!=null){
	    			// The combo's code is saved whenever it is non-null, even when empty. The text
	    			// fields below are saved only when non-empty, so an empty text leaves any
	    			// earlier saved value in place.
	    			getAlmacenaDatosCRMCapturadosLocal().setTctipvia(getAqSimpleComboBoxTipoVia().getCodSelectedAsString());
	    		}
	    		if(getAqTextFieldCalle().getText()!=null && getAqTextFieldCalle().getText().compareTo("")!=0){
	    			getAlmacenaDatosCRMCapturadosLocal().setNovidici(getAqTextFieldCalle().getText());
	    		}
	    		if(getAqTextFieldNumeroInterior().getValueText()!=null && getAqTextFieldNumeroInterior().getValueText().compareTo("")!=0){
	    			getAlmacenaDatosCRMCapturadosLocal().setNuinteri(getAqTextFieldNumeroInterior().getText());
	    		}
	    		if(getAqTextFieldInformacionAdicional().getValueText()!=null && getAqTextFieldInformacionAdicional().getValueText().compareTo("")!=0){
	    			getAlmacenaDatosCRMCapturadosLocal().setTxinfadi(getAqTextFieldInformacionAdicional().getText());
	    		}
	    		if(getAqTextFieldNumeroExterior().getValueText()!=null && getAqTextFieldNumeroExterior().getValueText().compareTo("")!=0){
	    			getAlmacenaDatosCRMCapturadosLocal().setNuvia(getAqTextFieldNumeroExterior().getText());
	    		}
	    		if(getPEPanelUbicaDom()!=null){
	    			// The UbicaDom getters are read after recuperaDatos; each non-empty value
	    			// replaces the one saved before.
	    			getPEPanelUbicaDom().recuperaDatos();
	        		if(getPEPanelUbicaDom().getCodigoPostal()!=null && getPEPanelUbicaDom().getCodigoPostal().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setTccopost(getPEPanelUbicaDom().getCodigoPostal());
	        		}
	        		if(getPEPanelUbicaDom().getCodigoProvincia()!=null && getPEPanelUbicaDom().getCodigoProvincia().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setCdprovin(getPEPanelUbicaDom().getCodigoProvincia());
	        		}
	        		if(getPEPanelUbicaDom().getDescripcionProvincia()!=null && getPEPanelUbicaDom().getDescripcionProvincia().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setNoprovin(getPEPanelUbicaDom().getDescripcionProvincia());
	        		}
	        		if(getPEPanelUbicaDom().getCodigoPoblacion()!=null && getPEPanelUbicaDom().getCodigoPoblacion().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setCdpobl(getPEPanelUbicaDom().getCodigoPoblacion());
	        		}
	        		if(getPEPanelUbicaDom().getDescripcionPoblacion()!=null && getPEPanelUbicaDom().getDescripcionPoblacion().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setNopobl(getPEPanelUbicaDom().getDescripcionPoblacion());
	        		}
	        		if(getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento()!=null && getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setTctiasen(getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento());
	        		}
	        		if(getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento()!=null && getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setCdasent(getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento());
	        		}
	        		if(getPEPanelUbicaDom().getDescripcionAsentamiento()!=null && getPEPanelUbicaDom().getDescripcionAsentamiento().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setTxasient(getPEPanelUbicaDom().getDescripcionAsentamiento());
	        		}
	        		if(getPEPanelUbicaDom().getCodigoPais()!=null && getPEPanelUbicaDom().getCodigoPais().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setTccopais(getPEPanelUbicaDom().getCodigoPais());
	        		}else {
	        			// An empty país is saved as "MEX", so a later restore always sets a país
	        			// code.
	        			getAlmacenaDatosCRMCapturadosLocal().setTccopais("MEX");
	        		}
	        	}
	    		if(getPEPanelTelefono1().getDatos()!=null)
	    		{
	    			// getDatos is called once for the null test and again to read; only non-null
	    			// parts overwrite the saved phone 1.
	    			Kpergico tel1 = getPEPanelTelefono1().getDatos();   			
	    			if(tel1.getNuextel1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNuextel1( tel1.getNuextel1() );
	    			if(tel1.getNuprecd1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNuprecd1( tel1.getNuprecd1() );
	    			if(tel1.getNuprecl1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNuprecl1( tel1.getNuprecl1() );
	    			if(tel1.getNutelf1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNutelf1( tel1.getNutelf1() );
	    			if(tel1.getTcprepa1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setTcprepa1( tel1.getTcprepa1() );
	    			if(tel1.getTcticom1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setTcticom1( tel1.getTcticom1() );
	    		}
	    		if(getPEPanelTelefono2().getDatos()!=null)
	    		{
	    			// Phone 2's Kpergico exposes the same "1" getters; their values are saved into
	    			// the local store's "2" setters.
	    			Kpergico tel2 = getPEPanelTelefono2().getDatos();   			
	    			if(tel2.getNuextel1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNuextel2 ( tel2.getNuextel1() );
	    			if(tel2.getNuprecd1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNuprecd2 ( tel2.getNuprecd1() );
	    			if(tel2.getNuprecl1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNuprecl2 ( tel2.getNuprecl1() );
	    			if(tel2.getNutelf1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNutelf2 ( tel2.getNutelf1() );
	    			if(tel2.getTcprepa1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setTcprepa2 ( tel2.getTcprepa1() );
	    			if(tel2.getTcticom1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setTcticom2 ( tel2.getTcticom1() );
	    		}
	    		
    			// After saving, each cleared field has its parent-capture value set to "", so the
    			// new address starts empty both on screen and in the capture.
    			getAqSimpleComboBoxTipoVia().clear();
    			((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTctipvia("");
	    		getAqTextFieldCalle().clear();
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNovidici("");
	    		getAqTextFieldNumeroInterior().clear();
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuinteri("");
	    		getAqTextFieldInformacionAdicional().clear();
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTxinfadi("");
	    		getAqTextFieldNumeroExterior().clear();
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuvia("");
	    		// A single clear empties the postal, province, población, asentamiento and país
	    		// parts, matched by the run of parent setters that follows.
	    		getPEPanelUbicaDom().clear();
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccopost("");	    		
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdprovin("");	    		
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNoprovin("");	  
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdpobl("");	    		
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNopobl("");	    		
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTctiasen("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdasent("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccopais("");
	    		getPEPanelTelefono1().clear();
	    		getPEPanelTelefono2().clear();
	    		// The initial phone values are blanked so that later comparisons in
	    		// almacenaDatosDeCampos count any phone typed for the new address as changed.
	    		datosIniciales.setNuextel1("");
	    		datosIniciales.setNuprecd1("");
	    		datosIniciales.setNuprecl1("");
	    		datosIniciales.setNutelf1("");
	    		datosIniciales.setTcprepa1("");
	    		datosIniciales.setTcticom1("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuextel1("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecd1("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecl1("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNutelf1("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcprepa1("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom1("");
	    		datosIniciales.setNuextel2("");
	    		datosIniciales.setNuprecd2("");
	    		datosIniciales.setNuprecl2("");
	    		datosIniciales.setNutelf2("");
	    		datosIniciales.setTcprepa2("");
	    		datosIniciales.setTcticom2("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuextel2("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecd2("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecl2("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNutelf2("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcprepa2("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom2("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccdmvto("4");
	    		
	    		// The new address must be filled: tipo de vía, street, exterior number, población
	    		// and asentamiento become required, and the país is preset to "MEX".
	    		getAqSimpleComboBoxTipoVia().setRequerida(true);
	    		getAqTextFieldCalle().setRequerido(true);
	    		getAqTextFieldNumeroExterior().setRequerido(true);
	    		getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setRequerido(true);
	    		getPEPanelUbicaDom().getPEComponenteAsentamiento().setRequerido(true);
	    		getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setPais("MEX");
	    	}
	    	else{
	    		//recuperar datos de dic del CRM local
	    		getAqSimpleComboBoxTipoVia().setSeleccionado(getAlmacenaDatosCRMCapturadosLocal().getTctipvia());    		
	    		// Unmarked: the saved address is written back into the fields, the requirements
	    		// are dropped and the parent's movement code returns to "3".
	    		getAqTextFieldCalle().setValue(getAlmacenaDatosCRMCapturadosLocal().getNovidici());
	    		getAqTextFieldNumeroInterior().setValue(getAlmacenaDatosCRMCapturadosLocal().getNuinteri());
	    		getAqTextFieldInformacionAdicional().setValue(getAlmacenaDatosCRMCapturadosLocal().getTxinfadi());
	    		getAqTextFieldNumeroExterior().setValue(getAlmacenaDatosCRMCapturadosLocal().getNuvia());
	    		getPEPanelUbicaDom().setCodigoPostal(getAlmacenaDatosCRMCapturadosLocal().getTccopost());
	    		getPEPanelUbicaDom().setCodigoProvincia(getAlmacenaDatosCRMCapturadosLocal().getCdprovin());
	    		getPEPanelUbicaDom().setDescripcionProvincia(getAlmacenaDatosCRMCapturadosLocal().getNoprovin());
	    		getPEPanelUbicaDom().setCodigoPoblacion(getAlmacenaDatosCRMCapturadosLocal().getCdpobl());
	    		getPEPanelUbicaDom().setDescripcionPoblacion(getAlmacenaDatosCRMCapturadosLocal().getNopobl());
	    		// The asentamiento's tipo and description are set together, then its code, then
	    		// the description again through the UbicaDom panel.
	    		getPEPanelUbicaDom().getPEComponenteAsentamiento().setDatosAsentamiento(getAlmacenaDatosCRMCapturadosLocal().getTctiasen(), getAlmacenaDatosCRMCapturadosLocal().getTxasient());
	    		getPEPanelUbicaDom().getPEComponenteAsentamiento().setCodigoAsentamiento(getAlmacenaDatosCRMCapturadosLocal().getCdasent());
	    		getPEPanelUbicaDom().setDescripcionAsentamiento(getAlmacenaDatosCRMCapturadosLocal().getTxasient());	    		
	    		getPEPanelUbicaDom().setCodigoPais(getAlmacenaDatosCRMCapturadosLocal().getTccopais());
	    		
	    		/*Datos Tel 1*/
	    		telAux = new Kpergico();
	    		// Each restore guard tests the parent's capture value, which the marked branch
	    		// left as "" rather than null. The value copied comes from the local store.
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNuextel1() != null )
	    			telAux.setNuextel1(getAlmacenaDatosCRMCapturadosLocal().getNuextel1());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNuprecd1() != null )
	    			telAux.setNuprecd1(getAlmacenaDatosCRMCapturadosLocal().getNuprecd1());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNuprecl1() != null )
	    			telAux.setNuprecl1(getAlmacenaDatosCRMCapturadosLocal().getNuprecl1());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNutelf1() != null )
	    			telAux.setNutelf1(getAlmacenaDatosCRMCapturadosLocal().getNutelf1());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getTcprepa1() != null )
	    			telAux.setTcprepa1(getAlmacenaDatosCRMCapturadosLocal().getTcprepa1());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getTcticom1() != null )
	    			telAux.setTcticom1(getAlmacenaDatosCRMCapturadosLocal().getTcticom1());
	    		
	    		// setDatos pushes the rebuilt Kpergico into phone panel 1; parts never saved stay
	    		// null in it.
	    		getPEPanelTelefono1().setDatos(telAux);
	    		/*Datos Tel 2*/
	    		telAux = new Kpergico();
	    		// Phone 2's saved "2" values go into the "1" setters of a fresh Kpergico, the
	    		// shape PEPanelTelefono reads for either panel.
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNuextel2() != null )
	    			telAux.setNuextel1(getAlmacenaDatosCRMCapturadosLocal().getNuextel2());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNuprecd2() != null )
	    			telAux.setNuprecd1(getAlmacenaDatosCRMCapturadosLocal().getNuprecd2());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNuprecl2() != null )
	    			telAux.setNuprecl1(getAlmacenaDatosCRMCapturadosLocal().getNuprecl2());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNutelf2() != null )
	    			telAux.setNutelf1(getAlmacenaDatosCRMCapturadosLocal().getNutelf2());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getTcprepa2() != null )
	    			telAux.setTcprepa1(getAlmacenaDatosCRMCapturadosLocal().getTcprepa2());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getTcticom2() != null )
	    			telAux.setTcticom1(getAlmacenaDatosCRMCapturadosLocal().getTcticom2());
	    		
	    		getPEPanelTelefono2().setDatos(telAux);
	    		
	    		// Drops the requirements set when the box was marked; the parent's movement code
	    		// is then set back to "3".
	    		getAqSimpleComboBoxTipoVia().setRequerida(false);
	    		getAqTextFieldCalle().setRequerido(false);
	    		getAqTextFieldNumeroExterior().setRequerido(false);
	    		getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setRequerido(false);
	    		getPEPanelUbicaDom().getPEComponenteAsentamiento().setRequerido(false);
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccdmvto("3");
	    	}
	    }
		}
		catch(Throwable e) {
			// Any failure, such as a missing third ancestor or a null datosIniciales in the marked
			// branch, is only logged, leaving the fields part way through the switch.
			handleException(e,"validaCheckBoxEditDomicilio()");
		}
	}


	/**
	 * almacenaDatosDeCampos
	 * Metodo que se llama cuando se detecta el evento ValueChangedEvent, para almacenar los datos en la entidad.
	 * NOTA: Es facil que se pase por esta funcion cuando se generan eventos ValueChangedEvent, en el formato,
	 * porque todos usan el ValueChangedListener
	 * @param   ValueChangedEvent event: objeto que contiene información relacionada al evento.
	 * @return  nada.
	 */

	private void almacenaDatosDeCampos(ValueChangedEvent event)
	{
		int Error=0;
		try
		{
			// El tercer contenedor padre es el panel PEPanelAltaMttoPersonasCRM, que guarda los datos
			// capturados y las banderas que habilitan el boton Aceptar.
			/////////////////////////////////////////////////
			// Sexo
			//////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqRadioButtonHombre() ||
				((EventObject)event).getSource() == this.getAqRadioButtonMujer())
			{
				// The selected radio button decides the stored code, "V" for Masculino and "M" for
				// Femenino, and which tratamiento catalog the combo gets.
				if (((AbstractButton)getAqRadioButtonHombre()).isSelected())
				{
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcsexo("V");
				// initial makes handleValueChanged clear the tratamiento selection once more on
				// the next value-changed event.
				initial=true;
				// TCodigoTratH serves "V". The combo's selection is then cleared so no tratamiento
				// stays selected from the previous catalog.
				this.getAqSimpleComboBoxTrat().setTablaDatos(this.getTCodigoTratH());
				this.getAqSimpleComboBoxTrat().setSelectedIndex(-1);
				}
				else if (((AbstractButton)getAqRadioButtonMujer()).isSelected())
				{
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcsexo("M");
				initial=true;
				this.getAqSimpleComboBoxTrat().setTablaDatos(this.getTCodigoTratM());
				this.getAqSimpleComboBoxTrat().setSelectedIndex(-1);
				}

				// Flag 4 records whether the stored sex differs from the snapshot. If
				// datosIniciales is still null, this comparison throws and the rest of the method,
				// including the Aceptar check, is skipped for this event.
				if (datosIniciales.getTcsexo().compareTo((((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getTcsexo()))!=0)
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[4]=true;
					else ((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[4]=false;
			}
			///////////////////////////////////////////////////
			// Tratamiento
			//////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqSimpleComboBoxTrat())
			{
				// Only a non-blank code that differs from the initial Tctrat is stored, with flag
				// 5 set. Either way the combo is put in estado 2, so tratamiento never blocks
				// Aceptar on its own.
				if (getAqSimpleComboBoxTrat().getCodSelectedAsString()!=null && (getAqSimpleComboBoxTrat().getCodSelectedAsString()).trim().compareTo("")!=0 && (getAqSimpleComboBoxTrat().getCodSelectedAsString()).compareTo(datosIniciales.getTctrat())!=0)
				{
					((AqSimpleComboBox)getAqSimpleComboBoxTrat()).setEstado(2);
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTctrat(this.getAqSimpleComboBoxTrat().getCodSelectedAsString());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[5]=true;
				}else{
					((AqSimpleComboBox)getAqSimpleComboBoxTrat()).setEstado(2);
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[5]=false;
				}
			}
			///////////////////////////////////////////////////
			// Lugar de Nacimiento
			//////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getPEPanelNacimiento())
			{
				// Both the población code and its name must differ from the snapshot; a change to
				// only one of them counts as unchanged and clears flag 6.
				if (getPEPanelNacimiento().getCodigoPoblacion() != null && getPEPanelNacimiento().getNombrePoblacion() != null && (getPEPanelNacimiento().getCodigoPoblacion()).compareTo(datosIniciales.getTccdpona())!=0 && (getPEPanelNacimiento().getNombrePoblacion()).compareTo(datosIniciales.getNolugnac())!=0)
				{
					// A blank code after a change gives the panel estado 1 and shows message 3,
					// which keeps validaHabilitarBotonAceptar from enabling Aceptar.
					if (getPEPanelNacimiento().getCodigoPoblacion().trim().equals("")){
						getPEPanelNacimiento().setEstado(1);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(3, "PE").getDsMensaje());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[6]=false;
					}else{
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccdpona(getPEPanelNacimiento().getCodigoPoblacion());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNolugnac(getPEPanelNacimiento().getNombrePoblacion());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[6]=true;
						// Code and name are stored as a pair, with estado 2 and flag 6 set.
						getPEPanelNacimiento().setEstado(2);
					}
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[6]=false;
					getPEPanelNacimiento().setEstado(2);
				}
			}
			///////////////////////////////////////////////////
			// Estado Civil
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqSimpleComboBoxECiv()){
				// getCodSelectedAsString is trimmed before any null test, so a null code throws
				// and ends this event's handling.
				if(getAqSimpleComboBoxECiv() != null && getAqSimpleComboBoxECiv().getCodSelectedAsString().trim().compareTo("") != 0 && (getAqSimpleComboBoxECiv().getCodSelectedAsString()).compareTo(datosIniciales.getTcestciv())!=0){

					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcestciv(this.getAqSimpleComboBoxECiv().getCodSelectedAsString());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[8]=true;
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[8]=false;

			}
			/////////////////////////////////////////////////
			// Nacionalidad
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getTcCodigoNacPers()){
				// The nationality code must be non-blank and differ from the snapshot's Tcnacper.
				// A code whose description is blank gets estado 1 and is not stored.
				if(((TcCodigo)getTcCodigoNacPers()).getValue() != null && ((TcCodigo)getTcCodigoNacPers()).getValue().trim().compareTo("")  != 0 && (((TcCodigo)getTcCodigoNacPers()).getValue()).compareTo(datosIniciales.getTcnacper())!=0){
					if (((TcCodigo)getTcCodigoNacPers()).getValue().trim().compareTo("")!=0 && ((TcCodigo)getTcCodigoNacPers()).getDescripcion().trim().compareTo("")==0){
						((PECodigo)this.getTcCodigoNacPers()).setEstado(1);
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[9]=false;
					}else{
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcnacper(((TcCodigo)getTcCodigoNacPers()).getValue());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[9]=true;
						((PECodigo)this.getTcCodigoNacPers()).setEstado(2);
					}
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[9]=false;
					((PECodigo)this.getTcCodigoNacPers()).setEstado(2);
				}
			}
			/////////////////////////////////////////////////
			// Titulo academico
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqSimpleComboBoxTitAca()){
				if(getAqSimpleComboBoxTitAca() != null && getAqSimpleComboBoxTitAca().getCodSelectedAsString().trim().compareTo("") != 0 && (getAqSimpleComboBoxTitAca().getCodSelectedAsString()).compareTo(datosIniciales.getTctiacad())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTctiacad(this.getAqSimpleComboBoxTitAca().getCodSelectedAsString());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[12]=true;
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[12]=false;
			}
			/////////////////////////////////////////////////
			// Profesion
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getProfesiones()){
				// Once the trimmed profession differs from the snapshot there are three outcomes.
				// A code with a blank description gets estado 1; a blank code with a blank
				// description is stored as "" with flag 13 set; any other value is stored with
				// estado 2. Unlike nationality, a blank value counts as a change here.
				if(((TcCodigo)getProfesiones()).getValue() != null && ((TcCodigo)getProfesiones()).getValue().trim().compareTo(datosIniciales.getTcproacs())  != 0){
					if (((TcCodigo)getProfesiones()).getValue().trim().compareTo("")!=0 && ((TcCodigo)getProfesiones()).getDescripcion().trim().compareTo("")==0){
						((PECodigo)this.getProfesiones()).setEstado(1);
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[13]=false;
					}else if(((TcCodigo)getProfesiones()).getValue().trim().compareTo("")==0 && ((TcCodigo)getProfesiones()).getDescripcion().trim().compareTo("")==0){
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcproacs(((TcCodigo)getProfesiones()).getValue().trim());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[13]=true;
						((PECodigo)this.getProfesiones()).setEstado(2);
					}else{
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcproacs(((TcCodigo)getProfesiones()).getValue().trim());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[13]=true;
						((PECodigo)this.getProfesiones()).setEstado(2);
					}
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[13]=false;
					((PECodigo)this.getProfesiones()).setEstado(2);
				}
			}
			/////////////////////////////////////////////////
			// Ocupacion
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getCodigoOcupacion()){
				// Occupation follows the nationality rule: it must be non-blank, differ from
				// Tcnaacec and have a description. Otherwise it gets estado 1, or estado 2 with
				// flag 14 cleared when unchanged or blank.
				if(((TcCodigo)getCodigoOcupacion()).getValue() != null && ((TcCodigo)getCodigoOcupacion()).getValue().trim().compareTo("")  != 0 && (((TcCodigo)getCodigoOcupacion()).getValue().trim().compareTo(datosIniciales.getTcnaacec()))!=0){
					if (((TcCodigo)getCodigoOcupacion()).getValue().trim().compareTo("")!=0 && ((TcCodigo)getCodigoOcupacion()).getDescripcion().trim().compareTo("")==0){
						((PECodigo)this.getCodigoOcupacion()).setEstado(1);
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[14]=false;
					}else{
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcnaacec(((TcCodigo)getCodigoOcupacion()).getValue());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[14]=true;
						((PECodigo)this.getCodigoOcupacion()).setEstado(2);
					}
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[14]=false;
					((PECodigo)this.getCodigoOcupacion()).setEstado(2);
				}
			}
			/////////////////////////////////////////////////
			// Mail personal o profesional
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqTextFieldEmail()){
				// A changed, non-blank e-mail is stored only if PEUtilidades.validaMail accepts
				// its trimmed text. Otherwise the field gets estado 3 and message 1321, keeping
				// Aceptar disabled. The value stored is the untrimmed text.
				if(getAqTextFieldEmail().getText() != null && getAqTextFieldEmail().getText().trim().compareTo("")  != 0 && (getAqTextFieldEmail().getText()).compareTo(datosIniciales.getTxdircor())!=0){
		    			if ( ((getAqTextFieldEmail().getText()).trim().compareTo("")!=0) && !PEUtilidades.validaMail(getAqTextFieldEmail().getText().trim()) ){
						((AqField)getAqTextFieldEmail()).setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1321,"PE").getDsMensaje());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[15]=false;
		      			}else{
							((AqField)getAqTextFieldEmail()).setEstado(2);
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTxdircor(this.getAqTextFieldEmail().getText());
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[15]=true;
		      			}
		      		}else{
		      			((AqField)getAqTextFieldEmail()).setEstado(2);
		      			((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[15]=false;
				}
			}
			/////////////////////////////////////////////////
			// Tipo Via
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqSimpleComboBoxTipoVia()){
				// A non-blank tipo de vía code that differs from the snapshot's Tctipvia is stored
				// in the capture.
				if(this.getAqSimpleComboBoxTipoVia().getCodSelectedAsString() != null  && this.getAqSimpleComboBoxTipoVia().getCodSelectedAsString().trim().compareTo("") != 0 && this.getAqSimpleComboBoxTipoVia().getCodSelectedAsString().compareTo(datosIniciales.getTctipvia())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTctipvia(this.getAqSimpleComboBoxTipoVia().getCodSelectedAsString());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[8]=true;
					// Choosing a different tipo de vía drops the requirement set when Nuevo
					// Domicilio was checked.
					this.getAqSimpleComboBoxTipoVia().setRequerida(false);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[8]=false;
			}
			/////////////////////////////////////////////////
			// Calle
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqTextFieldCalle()){
			// The street is not compared with the snapshot: any non-blank value that passes both
			// checks is stored.
			if(getAqTextFieldCalle().getText() != null && getAqTextFieldCalle().getText().trim().compareTo("")  != 0){
	      			String Calle=getAqTextFieldCalle().getText();
	    			// PEUtilidades.hayNumCad2 is applied first, with message 1204, then
	    			// PEUtilidades.letrasContiguas with 4 and message 1203. Either rejection
	    			// leaves estado 3.
	    			if(	PEUtilidades.hayNumCad2(Calle))
	    			{
					((AqField)getAqTextFieldCalle()).setEstado(3);
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1204,"PE").getDsMensaje());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[9]=false;
	    			}
	    			else if( PEUtilidades.letrasContiguas(Calle,4) )
	    			{
	    				((AqField)getAqTextFieldCalle()).setEstado(3);
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1203,"PE").getDsMensaje());
	    				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[9]=false;
	    			}else{
		      			((AqField)getAqTextFieldCalle()).setEstado(2);
		      			((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNovidici(this.getAqTextFieldCalle().getText());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[9]=true;
					}
		      		}
			else{
		      			((AqField)getAqTextFieldCalle()).setEstado(2);
		      			((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[9]=false;
			}
			}
			/////////////////////////////////////////////////
			// Num.Ext.
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqTextFieldNumeroExterior()){
				// The exterior number is stored whenever it is non-blank and
				// PEUtilidades.invalidoNumeroDomicilio returns false. An emptied field returns to
				// estado 2 and clears flag 10.
				if(getAqTextFieldNumeroExterior().getText() != null && getAqTextFieldNumeroExterior().getText().trim().compareTo("")  != 0 ){
					String numeroExt=getAqTextFieldNumeroExterior().getText();
					if( PEUtilidades.invalidoNumeroDomicilio(numeroExt) ){
						((AqField)getAqTextFieldNumeroExterior()).setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1217,"PE").getDsMensaje());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[10]=false;
					}else{
		      				((AqField)getAqTextFieldNumeroExterior()).setEstado(2);
		      				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuvia(this.getAqTextFieldNumeroExterior().getText());
		      				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[10]=true;
					}
		      		}else{
		      			((AqField)getAqTextFieldNumeroExterior()).setEstado(2);
		      			((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[10]=false;
		      		}
			}
			/////////////////////////////////////////////////
			// Informacion adicional
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqTextFieldInformacionAdicional()){
				if(getAqTextFieldInformacionAdicional().getText() != null && getAqTextFieldInformacionAdicional().getText().trim().compareTo("")  != 0 ){
					String infoAdicional=getAqTextFieldInformacionAdicional().getText();
					// letrasContiguas with 4 is checked before validaMultiplesEspacios; the first
					// rejection wins, with message 1203 or 3.
					if( PEUtilidades.letrasContiguas(infoAdicional,4) ){
						((AqField)getAqTextFieldInformacionAdicional()).setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1203,"PE").getDsMensaje());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[11]=false;
					}else if( PEUtilidades.validaMultiplesEspacios(infoAdicional) ){//mas de un espacio seguido
						((AqField)getAqTextFieldInformacionAdicional()).setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(3,"PE").getDsMensaje());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[11]=false;
					}else{
						((AqField)getAqTextFieldInformacionAdicional()).setEstado(2);
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTxinfadi(getAqTextFieldInformacionAdicional().getText());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[11]=true;
					}
				}else{
					((AqField)getAqTextFieldInformacionAdicional()).setEstado(2);
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[11]=false;
				}
			}
			/////////////////////////////////////////////////
			// Num.Int.
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqTextFieldNumeroInterior()){
				// Unlike the exterior number, the interior number must also differ from the
				// snapshot's Nuinteri before it is validated and stored.
				if(getAqTextFieldNumeroInterior().getText() != null && getAqTextFieldNumeroInterior().getText().trim().compareTo("")  != 0 && (getAqTextFieldNumeroInterior().getText()).compareTo(datosIniciales.getNuinteri())!=0){
					String numeroInterior=getAqTextFieldNumeroInterior().getText();
					if( PEUtilidades.invalidoNumeroDomicilio(numeroInterior) ){
						((AqField)getAqTextFieldNumeroInterior()).setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1217,"PE").getDsMensaje());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[12]=false;
					}else{
						((AqField)getAqTextFieldNumeroInterior()).setEstado(2);
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuinteri(this.getAqTextFieldNumeroInterior().getText());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[12]=true;
					}
				}else{
					((AqField)getAqTextFieldNumeroInterior()).setEstado(2);
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[12]=false;				
				}
			}
			///////////////////////////////////////////////////
			// cp.pob.prov.pai
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais())
			{
			//si se borra el CP se limpian poblacion y asentamiento y dejan de ser requeridos
			if (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPostal()!=null && (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPostal()).trim().compareTo("")==0){
				// A blank postal code clears población and asentamiento, sets both to estado 2 and
				// makes them optional, so an emptied code leaves no stale or required dependants.
				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().limpiarCampos();
				getPEPanelUbicaDom().getPEComponenteAsentamiento().limpiarDatos();
				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setEstado(2);
				getPEPanelUbicaDom().getPEComponenteAsentamiento().setEstado(2);
				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setRequerido(false);
				getPEPanelUbicaDom().getPEComponenteAsentamiento().setRequerido(false);
			}
			// A non-blank postal code is stored without comparing it to the snapshot.
			if (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPostal()!=null && (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPostal()).trim().compareTo("")!=0){
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccopost((this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPostal()));
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[13]=true;
			}else{
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[13]=false;
			}
			// Población is stored only when its name differs from the snapshot's Nopobl and its
			// code is not empty; code and name are stored together.
			if (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPoblacion()!=null && getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombrePoblacion()!=null &&(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombrePoblacion()).compareTo(datosIniciales.getNopobl())!=0 && (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPoblacion()).compareTo("")!=0){
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdpobl(this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPoblacion());
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNopobl(this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombrePoblacion());
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[14]=true;
			}else{
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[14]=false;
			}
			// Provincia follows the same rule against Noprovin, setting flag 15.
			if (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoProvincia()!=null  && getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombreProvincia()!=null &&(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombreProvincia()).compareTo(datosIniciales.getNoprovin())!=0&&(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoProvincia()).compareTo("")!=0){
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdprovin(this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoProvincia());
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNoprovin(this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombreProvincia());
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[15]=true;
			}else{
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[15]=false;
			}
			// The población/provincia/país panel is always left in estado 2, whatever the outcome
			// above.
			getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setEstado(2);
			}
			///////////////////////////////////////////////////
			// Asentamiento
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getPEPanelUbicaDom().getPEComponenteAsentamiento())
			{
			// A non-null país other than "MEX" stores only the país, and only if it differs from
			// the snapshot's Tccopais. Settlement flags 17 and 18 are cleared.
			if (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()!=null && (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()).compareTo("MEX")!=0){
				if( getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()!=null && (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()).trim().compareTo(datosIniciales.getTccopais())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccopais((this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()));
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[16]=true;
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[16]=false;
				}
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[17]=false;
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[18]=false;
			}else{
				// With "MEX" or a null país, a non-null país is stored without comparison,
				// followed by the tipo de asentamiento and the settlement code and description.
				if(this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()!=null ){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccopais((this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()));
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[16]= true;
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[16]= false;
				}
				if( this.getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento()!=null&&this.getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento().compareTo("")!=0 ){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTctiasen((this.getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento()));
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[17]=true;
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[17]=false;
				}

				// The settlement needs a non-empty code and a description that differs from the
				// snapshot's Txasient; code and description are stored together.
				if( this.getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento()!=null && this.getPEPanelUbicaDom().getDescripcionAsentamiento() !=null && (this.getPEPanelUbicaDom().getDescripcionAsentamiento()).compareTo(datosIniciales.getTxasient())!=0 && (this.getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento()).compareTo("")!=0  ){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdasent((this.getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento()));
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTxasient((this.getPEPanelUbicaDom().getDescripcionAsentamiento()));
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[18]=true;
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[18]=false;
				}
			}
			// The asentamiento component ends in estado 2 for every event it sends.
			getPEPanelUbicaDom().getPEComponenteAsentamiento().setEstado(2);
			}
			/////////////////////////////////////////////////
			// Telefono 1: guarda los datos capturados y marca los que cambiaron
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == ((AqSimpleComboBox)((Container)getPEPanelTelefono1()).getComponent(0)) || ((EventObject)event).getSource() == ((AqSimpleComboBox)((Container)getPEPanelTelefono1()).getComponent(11)) ||((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono1()).getComponent(9)) ||((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono1()).getComponent(7)) || ((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono1()).getComponent(4)) ||((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono1()).getComponent(5))){
		      		// Phone 1 is read as one Kpergico whichever of its six children fired. The
		      		// estado set in each branch shows the pairing: child 0 with Tcticom1, 5 with
		      		// Nuextel1, 7 with Nuprecd1, 9 with Nuprecl1, 4 with Nutelf1 and 11 with
		      		// Tcprepa1.
		      		Kpergico tel1=getPEPanelTelefono1().getDatos();
		      		// Tcticom1 is stored even when unchanged, and flag 24 is set only on a change.
		      		// A null value stores a single space instead.
		      		if (tel1.getTcticom1()!=null){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom1(tel1.getTcticom1());
					if ((tel1.getTcticom1().trim()).compareTo(datosIniciales.getTcticom1())!=0)
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[24]=true;
					((AqSimpleComboBox)((Container)getPEPanelTelefono1()).getComponent(0)).setEstado(2);
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[24]=false;
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom1(" ");
				}
		      		// Nuextel1 is stored trimmed whenever present; the flag tracks only whether it
		      		// differs from the snapshot.
		      		if (tel1.getNuextel1()!=null){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuextel1(tel1.getNuextel1().trim());
					if ((tel1.getNuextel1().trim()).compareTo(datosIniciales.getNuextel1())!=0)
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[19]=true;
					((AqTextField)((Container)getPEPanelTelefono1()).getComponent(5)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[19]=false;
		      		// Nuprecd1, Nutelf1 and Tcprepa1 are stored only when they differ from the
		      		// snapshot. Tcticom1, Nuextel1 and Nuprecl1 are stored whenever present.
		      		if (tel1.getNuprecd1()!=null && (tel1.getNuprecd1().trim()).compareTo(datosIniciales.getNuprecd1())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecd1(tel1.getNuprecd1().trim());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[20]=true;
					((AqTextField)((Container)getPEPanelTelefono1()).getComponent(7)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[20]=false;
			    	if (tel1.getNuprecl1()!=null){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecl1(tel1.getNuprecl1().trim());
					if ((tel1.getNuprecl1().trim()).compareTo(datosIniciales.getNuprecl1())!=0)
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[21]=true;
					((AqTextField)((Container)getPEPanelTelefono1()).getComponent(9)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[21]=false;
			    	if (tel1.getNutelf1()!=null && (tel1.getNutelf1().trim()).compareTo(datosIniciales.getNutelf1())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNutelf1(tel1.getNutelf1().trim());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[22]=true;
					((AqTextField)((Container)getPEPanelTelefono1()).getComponent(4)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[22]=false;
		      		if (tel1.getTcprepa1()!=null && (tel1.getTcprepa1().trim()).compareTo(datosIniciales.getTcprepa1())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcprepa1(tel1.getTcprepa1().trim());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[23]=true;
					((AqSimpleComboBox)((Container)getPEPanelTelefono1()).getComponent(11)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[23]=false;
		      	}
			/////////////////////////////////////////////////
			// Telefono 2: guarda los datos capturados y marca los que cambiaron
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == ((AqSimpleComboBox)((Container)getPEPanelTelefono2()).getComponent(0)) || ((EventObject)event).getSource() == ((AqSimpleComboBox)((Container)getPEPanelTelefono2()).getComponent(11)) ||((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono2()).getComponent(9)) ||((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono2()).getComponent(7)) ||((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono2()).getComponent(4)) ||((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono2()).getComponent(5))){
		      		// Phone 2 mirrors phone 1, reading the panel's "1" getters and writing the
		      		// capture's "2" setters, with flags 25 to 30.
		      		Kpergico tel2=getPEPanelTelefono2().getDatos();
		      		if (tel2.getTcticom1()!=null){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom2(tel2.getTcticom1());
					if ((tel2.getTcticom1().trim()).compareTo(datosIniciales.getTcticom2())!=0)
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[30]=true;
					((AqSimpleComboBox)((Container)getPEPanelTelefono2()).getComponent(0)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[30]=false;
				// A null company code is stored as a single space, as for phone 1.
				if (tel2.getTcticom1()==null)
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom2(" ");
		      		if (tel2.getNuextel1()!=null){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuextel2(tel2.getNuextel1().trim());
					if ((tel2.getNuextel1().trim()).compareTo(datosIniciales.getNuextel2())!=0)
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[25]=true;
					((AqTextField)((Container)getPEPanelTelefono2()).getComponent(5)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[25]=false;
		      		if (tel2.getNuprecd1()!=null && (tel2.getNuprecd1().trim()).compareTo(datosIniciales.getNuprecd2())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecd2(tel2.getNuprecd1().trim());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[26]=true;
					((AqTextField)((Container)getPEPanelTelefono2()).getComponent(7)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[26]=false;
			    	if (tel2.getNuprecl1()!=null){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecl2(tel2.getNuprecl1().trim());
					if ((tel2.getNuprecl1().trim()).compareTo(datosIniciales.getNuprecl2())!=0)
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[27]=true;
					((AqTextField)((Container)getPEPanelTelefono2()).getComponent(9)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[27]=false;
			    	if (tel2.getNutelf1()!=null && (tel2.getNutelf1().trim()).compareTo(datosIniciales.getNutelf2())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNutelf2(tel2.getNutelf1().trim());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[28]=true;
					((AqTextField)((Container)getPEPanelTelefono2()).getComponent(4)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[28]=false;
		      		if (tel2.getTcprepa1()!=null && (tel2.getTcprepa1().trim()).compareTo(datosIniciales.getTcprepa2())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcprepa2(tel2.getTcprepa1().trim());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[29]=true;
					((AqSimpleComboBox)((Container)getPEPanelTelefono2()).getComponent(11)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[29]=false;
		      	}
			// Runs after every block so the Aceptar button follows the latest estado values; a
			// block that throws skips it for that event.
			validaHabilitarBotonAceptar(); // siempre valida el estado de los campos
		}catch(Throwable pcdExc){
			handleException(pcdExc, "almacenaDatosDeCampos(ValueChangedEvent event)");
		}
	}

/**
 * Repeats the phone rules when focus leaves a phone child, so the capture is also updated on focus
 * loss. Both phones' getDatos are read on every call. Non-phone sources match no branch and only
 * trigger validaHabilitarBotonAceptar. Unlike the value-changed version, a null company code here
 * leaves the capture unchanged.
 */
private void almacenaDatosDeCampos(FocusEvent event) 
{

		int error = 0;
		try
		{
			//Telefono1
			Kpergico tel1 = this.getPEPanelTelefono1().getDatos();
			
			//Numero de telefono extension 1
			if(event.getSource() == this.getPEPanelTelefono1().getComponent(5) ) 
			{
				
				//Si se capturo algo 
				if(tel1.getNuextel1() != null) {
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuextel1(tel1.getNuextel1().trim());
					//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
					if(tel1.getNuextel1().trim().compareTo(datosIniciales.getNuextel1())!=0)((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[19]=true;
					
					//Pasamos a Estado Insert.
					((AqTextField) this.getPEPanelTelefono1().getComponent(5)).setEstado(2);
				}
				//Si lo borraron
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[19]=false;}
				
			}
			//Prefijo Compania Celular Alfanum.
			if(event.getSource() == this.getPEPanelTelefono1().getComponent(7) ) {
				
				//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
				if(tel1.getNuprecd1()!= null && tel1.getNuprecd1().trim().compareTo(datosIniciales.getNuprecd1())!=0)
				{
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecd1(tel1.getNuprecd1().trim());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[20]=true;
					//Pasamos a Estado Insert.
					((AqTextField) this.getPEPanelTelefono1().getComponent(7)).setEstado(2);
				}
				else 
				{ 
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[20]=false;
				}
				
			}
			//Numero de Telefono Celular
			if(event.getSource() == this.getPEPanelTelefono1().getComponent(9) ) {
				//Si se capturo algo 
				if(tel1.getNuprecl1() != null) {
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecl1(tel1.getNuprecl1().trim());	
					//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
					if(tel1.getNuprecl1().trim().compareTo(datosIniciales.getNuprecl1())!= 0) ((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[21]=true;
					//Pasamos a Estado Insert.
					((AqTextField) this.getPEPanelTelefono1().getComponent(9)).setEstado(2);
				}
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[21]=false;}
			}
			//Numero de Telefono Particular
			if(event.getSource() == this.getPEPanelTelefono1().getComponent(4) ) {
				
						//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
						if(tel1.getNutelf1() != null && tel1.getNutelf1().trim().compareTo(datosIniciales.getNutelf1())!= 0) 
						{
							//Hacemos el corte
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNutelf1(tel1.getNutelf1().trim());						
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[22]=true;
							//Pasamos a Estado Insert.
							((AqTextField) this.getPEPanelTelefono1().getComponent(4)).setEstado(2);
						}
						else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[22]=false;}
				
			}
			//Prefirencia de contacto
			if(event.getSource() == this.getPEPanelTelefono1().getComponent(11) ) {
				
				//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
				if(tel1.getTcprepa1()!= null && tel1.getTcprepa1().trim().compareTo(datosIniciales.getTcprepa1())!= 0){
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcprepa1(tel1.getTcprepa1().trim());
					
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[23]=true;
					//Pasamos a Estado Insert.
					((AqSimpleComboBox) this.getPEPanelTelefono1().getComponent(11)).setEstado(2);
				}
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[23]=false;}
			}
			//Tipo de compania Alfanum.
			//Combo de compañias Telefonicas
			if(event.getSource() == this.getPEPanelTelefono1().getComponent(0) ) {
				//Si se capturo algo 
				if(tel1.getTcticom1() != null) {
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom1(tel1.getTcticom1());
					//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
					if(tel1.getTcticom1().trim().compareTo(datosIniciales.getTcticom1())!= 0) ((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[24]=true;
					//Pasamos a Estado Insert.
					((AqSimpleComboBox) this.getPEPanelTelefono1().getComponent(0)).setEstado(2);
				}
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[24]=false;}
			}
			//Telefono2
			Kpergico tel2 = this.getPEPanelTelefono2().getDatos();
			
			//Numero de telefono extension 2
			if(event.getSource() == this.getPEPanelTelefono2().getComponent(5)) {
				
				//Si se capturo algo 
				if(tel2.getNuextel1() != null) {
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuextel2(tel2.getNuextel1().trim());
					//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
					if(tel2.getNuextel1() != null && tel2.getNuextel1().trim().compareTo(datosIniciales.getNuextel2())!=0) ((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[25]=true;
					//Pasamos a Estado Insert.
					((AqTextField) this.getPEPanelTelefono2().getComponent(5)).setEstado(2);
				}
				else { ((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[25]=false; }
				
			}
			//Prefijo Compania Celular Alfanum.
			if(event.getSource() == this.getPEPanelTelefono2().getComponent(7) ) {
				
				//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
				if(tel2.getNuprecd1()!= null && tel2.getNuprecd1().trim().compareTo(datosIniciales.getNuprecd2())!=0){
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecd2(tel2.getNuprecd1().trim());					
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[26]=true;
					//Pasamos a Estado Insert.
					((AqTextField) this.getPEPanelTelefono2().getComponent(7)).setEstado(2);
				}
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[26]=false;}
			}
			//Numero de telefono de telefono Celular
			if(event.getSource() == this.getPEPanelTelefono2().getComponent(9) ) {
				//Si se capturo algo 
				if(tel2.getNuprecl1() != null) {
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecl2(tel2.getNuprecl1().trim());	
					//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
					if(tel2.getNuprecl1().trim().compareTo(datosIniciales.getNuprecl2())!=0){((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[27]=true;}
					//Pasamos a Estado Insert.
					((AqTextField) this.getPEPanelTelefono2().getComponent(9)).setEstado(2);
				}
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[27]=false;}
			}
			//Numero de Telefono particado 2
			if(event.getSource() == this.getPEPanelTelefono2().getComponent(4) ) {
				//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
				if(tel2.getNutelf1() != null && tel2.getNutelf1().trim().compareTo(datosIniciales.getNutelf2())!= 0) 
				{
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNutelf2(tel2.getNutelf1().trim());					
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[28]=true;
					//Pasamos a Estado Insert.
					((AqTextField) this.getPEPanelTelefono2().getComponent(4)).setEstado(2);
				}
				else 
				{ 
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[28]=false;
				}
				
			}
			//Prefirencia de contacto
			if(event.getSource() == this.getPEPanelTelefono2().getComponent(11) ) {
				//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
				if(tel2.getTcprepa1()!= null && tel2.getTcprepa1().trim().compareTo(datosIniciales.getTcprepa2())!=0){					
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcprepa2(tel2.getTcprepa1().trim());					
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[29]=true;
					//Pasamos a Estado Insert.
					((AqSimpleComboBox) this.getPEPanelTelefono2().getComponent(11)).setEstado(2);
				}
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[29]=false;}
			}
			//Tipo de compania Alfanum.
			//Combo de compañias Telefonicas
			if(event.getSource() == this.getPEPanelTelefono2().getComponent(0)) {
				//Si se capturo algo 
				if(tel2.getTcticom1() != null) {
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom2(tel2.getTcticom1());					
					//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
					if(tel2.getTcticom1().trim().compareTo(datosIniciales.getTcticom2())!= 0) { 
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[30]=true;}
					//Pasamos a Estado Insert.
					((AqSimpleComboBox) this.getPEPanelTelefono2().getComponent(0)).setEstado(2);
				}
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[30]=false;}
			}
			// Re-evaluates Aceptar after every focus loss, including the date, RFC and CURP fields
			// after validaciones.
			this.validaHabilitarBotonAceptar();
			
		}
		catch(Throwable t)
		{
			// Failures, such as a null datosIniciales or a phone child of another type at a
			// checked index, are only logged.
			handleException(t, "almacenaDatosDeCampos(FocusEvent event)");
		}
}//Fin de metodo. 

/**
 * Takes the snapshot of the loaded record. Every later change check compares against this
 * Kpelvcra, so it must run before user edits are handled; creaPanelDatGenFiCRM calls it after
 * filling the fields.
 */
public void cargaDatGenIni(Kpelvcrm datosIni) {
		
	try {
		// A fresh Kpelvcra replaces any earlier snapshot, so loading another person resets every
		// comparison.
		datosIniciales = new Kpelvcra();
		datosIniciales.cargarDatos(datosIni);
	} catch (Throwable t) {
		// The stack trace is printed here and again by handleException.
		t.printStackTrace();									
		handleException(t, "cargaDatosIni()");
	}
	
}//Fin del metodo.

  /**
   * Fills the form from a Kpelvcrm: it clears all fields, sets each present value with estado 2,
   * builds both phones, takes the snapshot and sets the parent's movement code to "3". A failure
   * part way, such as a null sex code, is only logged and leaves the later fields, the snapshot
   * and the movement code unset.
   */
  public void creaPanelDatGenFiCRM(Kpelvcrm kpelvcrm) 
  {
		try
		{
		//CARGA DE LOS CAMPOS CAPTURADOS TOMANDOLOS DEL DAO RECIBIDO (CARGA PANEL DE DATOS DE ASEGURADO)
  		
// CAMPO SEXO
  		  	
  		  	limpiaCamposCaptura();
  		  	
			// Sex "M" selects Femenino and the feminine tratamiento catalog, and "V" selects
			// Masculino and the masculine one. Any other value leaves the hidden button from
			// limpiaCamposCaptura selected and loads no tratamiento catalog.
			if (kpelvcrm.getTcsexo().compareTo("M") == 0){
				getAqOptionGroupSexo().setSeleccionado(getAqRadioButtonMujer().getName());
				getAqSimpleComboBoxTrat().setTablaDatos(getTCodigoTratM());
				getAqSimpleComboBoxTrat().añadirItemTodos();

			}
			else if (kpelvcrm.getTcsexo().compareTo("V") == 0){
				getAqOptionGroupSexo().setSeleccionado(getAqRadioButtonHombre().getName());
				getAqSimpleComboBoxTrat().setTablaDatos(getTCodigoTratH());
				getAqSimpleComboBoxTrat().añadirItemTodos();
			}
	// TRATAMIENTO	  		
			if( kpelvcrm.getTctrat() != null && kpelvcrm.getTctrat().compareTo("") != 0  ) {
				// The field is used directly; it already exists because initialize created it
				// through its getter.
				pcdAqSimpleComboBoxTrat.setSeleccionado(kpelvcrm.getTctrat());
				getAqSimpleComboBoxTrat().setEstado(2);
			}
  		
	// POBLACION, ESTADO, PAIS DE NACIMIENTO
			if (kpelvcrm.getTccdpona() != null && kpelvcrm.getNolugnac() != null &&
					kpelvcrm.getTccdpona().compareTo("") != 0 && kpelvcrm.getNolugnac().compareTo("") != 0){
				// Code and name are loaded together, and only when both are non-empty.
				getPEPanelNacimiento().setPoblacion(kpelvcrm.getTccdpona(), kpelvcrm.getNolugnac());
				getPEPanelNacimiento().setEstado(2);
			}

	// FECHA DE NACIMIENTO
  		  	if(kpelvcrm!=null && kpelvcrm.getFenaccon()!=0) {
				((AqField)getAqFechaNacimiento()).setValue(kpelvcrm.getFenaccon());
				 ((AqField)getAqFechaNacimiento()).setEstado(2);
  		  }  			  	
			
	// ESTADO CIVIL
			if (kpelvcrm.getTcestciv() != null && kpelvcrm.getTcestciv().compareTo("") != 0){
				getAqSimpleComboBoxECiv().setSeleccionado(kpelvcrm.getTcestciv());
				getAqSimpleComboBoxECiv().setEstado(2);
			}	

	//NACIONALIDAD
			if (kpelvcrm.getTcnacper() != null && kpelvcrm.getDsnacper() != null &&
					kpelvcrm.getTcnacper().compareTo("") != 0 && kpelvcrm.getDsnacper().compareTo("") != 0){
				((TcCodigo)getTcCodigoNacPers()).setValue(kpelvcrm.getTcnacper(), kpelvcrm.getDsnacper());
				// Nationality needs both code and description, set as a pair through
				// TcCodigo.setValue.
				getTcCodigoNacPers().setEstado(2);
			}

	//RFC
			if (kpelvcrm.getCdrfc() != null && kpelvcrm.getCdrfc().compareTo("") != 0 ){
				((AqField)getAqTextFieldRFCPersFisicas()).setValue(kpelvcrm.getCdrfc());
				((AqField)getAqTextFieldRFCPersFisicas()).setEstado(2);
			}

	//CURP
			if (kpelvcrm.getCdcurp() != null && kpelvcrm.getCdcurp().compareTo("") != 0){
				((AqField)getAqTextFieldCURP()).setValue(kpelvcrm.getCdcurp());  
				((AqField)getAqTextFieldCURP()).setEstado(2);
			}

	//TITULO ACADEMICO
			if (kpelvcrm.getTctiacad() != null && kpelvcrm.getTctiacad().compareTo("") != 0){
				getAqSimpleComboBoxTitAca().setSeleccionado(kpelvcrm.getTctiacad());
				getAqSimpleComboBoxTitAca().setEstado(2);
			}

		  	
	//PROFESION
			String [] dato = new String [2];

			 // The profession's description is looked up with validarCodigoCatalogo against the
			 // relation table set in getProfesiones. dato keeps two null slots when no code is
			 // present.
			 if ( kpelvcrm.getTcproacs() != null && kpelvcrm.getTcproacs().compareTo("") != 0) {
			 	dato = PECatalogoModeloTablas.validarCodigoCatalogo(kpelvcrm.getTcproacs(), ((PECodigoCatalogos)getProfesiones()).getModeloCatalogo().getNombreTablaRelacion() );
			 }

			  // The code is shown only when the lookup returned a non-empty description in
			  // dato[1]; the same code is then passed to setCodigoAuxiliar.
			  if (kpelvcrm.getTcproacs() != null && kpelvcrm.getTcproacs().compareTo("") != 0 && dato[1] != null && dato[1].compareTo("") != 0 ){
				((TcCodigo)getProfesiones()).setValue(kpelvcrm.getTcproacs(), dato[1]);
				((PECodigoCatalogos)getProfesiones()).setCodigoAuxiliar(kpelvcrm.getTcproacs());
				((PECodigo)getProfesiones()).setEstado(2);
			  }
	//OCUPACION ACEC
			  
			 String [] datos = new String [2];

			  // Occupation uses the same lookup with its own relation table and the same rule for
			  // showing the code.
			  if ( kpelvcrm.getTcnaacec() != null && kpelvcrm.getTcnaacec().compareTo("") != 0) {
			 	datos = PECatalogoModeloTablas.validarCodigoCatalogo(kpelvcrm.getTcnaacec(), ((PECodigoCatalogos)getCodigoOcupacion()).getModeloCatalogo().getNombreTablaRelacion() );
			 }			  
			  
			 if (kpelvcrm.getTcnaacec() != null && kpelvcrm.getTcnaacec().compareTo("") != 0 && datos[1] != null && datos[1].compareTo("") != 0 ){
				((TcCodigo)getCodigoOcupacion()).setValue(kpelvcrm.getTcnaacec(), datos[1]);
				((PECodigoCatalogos)getCodigoOcupacion()).setCodigoAuxiliar(kpelvcrm.getTcnaacec());
				((PECodigo)getCodigoOcupacion()).setEstado(2);
			  }
			  
	//CORREO ELECTRONICO
			 if (kpelvcrm.getTxdircor() != null && kpelvcrm.getTxdircor().compareTo("") != 0){
			 	((AqField)getAqTextFieldEmail()).setValue(kpelvcrm.getTxdircor());  
			 	((AqField)getAqTextFieldEmail()).setEstado(2);
			 } 
	//CAMPOS DE DOMICILIO	  		    
	// TIPO DE VIA
			if (kpelvcrm.getTctipvia() != null && kpelvcrm.getTctipvia().compareTo("") != 0){
				getAqSimpleComboBoxTipoVia().setSeleccionado(kpelvcrm.getTctipvia());
				getAqSimpleComboBoxTipoVia().setEstado(2);
			}
			
	// CALLE
			if (kpelvcrm.getNovidici() != null && kpelvcrm.getNovidici().compareTo("") != 0){
				((AqField)getAqTextFieldCalle()).setValue(kpelvcrm.getNovidici());
				((AqField)getAqTextFieldCalle()).setEstado(2);
			}
			
	// NUMERO EXTERIOR
			if (kpelvcrm.getNuvia() != null && kpelvcrm.getNuvia().compareTo("") != 0){
				((AqField)getAqTextFieldNumeroExterior()).setValue(kpelvcrm.getNuvia());
				((AqField)getAqTextFieldNumeroExterior()).setEstado(2);
			}
			
	// INFORMACION ADICIONAL
			if (kpelvcrm.getTxinfadi() != null && kpelvcrm.getTxinfadi().compareTo("") != 0){
				((AqField)getAqTextFieldInformacionAdicional()).setValue(kpelvcrm.getTxinfadi());
				((AqField)getAqTextFieldInformacionAdicional()).setEstado(2);
			}
			
	// NUMERO INTERIOR
			if (kpelvcrm.getNuinteri() != null && kpelvcrm.getNuinteri().compareTo("") != 0){
				((AqField)getAqTextFieldNumeroInterior()).setValue(kpelvcrm.getNuinteri());
				((AqField)getAqTextFieldNumeroInterior()).setEstado(2);
			}

			// sin pais capturado se toma Mexico
			if (kpelvcrm.getTccopais() != null && kpelvcrm.getTccopais().compareTo("") == 0)
				kpelvcrm.setTccopais("MEX");
				
			// An empty país has just been rewritten to "MEX" on the record passed in. A null país
			// skips this setter, but the "MEX" comparison below then throws and ends the load
			// before the phones and the snapshot.
			if (kpelvcrm.getTccopais() != null)
				getPEPanelUbicaDom().setCodigoPais(kpelvcrm.getTccopais());

			// The postal code is set whenever it is non-null, even when empty.
			if (kpelvcrm.getTccopost() != null)
				 getPEPanelUbicaDom().setCodigoPostal(kpelvcrm.getTccopost());
			
			// Province code and description are set only as a pair.
			if( kpelvcrm.getCdprovin() != null && kpelvcrm.getNoprovin() != null ) {
				getPEPanelUbicaDom().setCodigoProvincia(kpelvcrm.getCdprovin());
				getPEPanelUbicaDom().setDescripcionProvincia(kpelvcrm.getNoprovin());
			}
			
			if( kpelvcrm.getCdpobl() != null && kpelvcrm.getNopobl() != null ) {
				getPEPanelUbicaDom().setCodigoPoblacion(kpelvcrm.getCdpobl());
				getPEPanelUbicaDom().setDescripcionPoblacion(kpelvcrm.getNopobl());
				
				// setPoblacion receives code, name and postal code together, after the separate
				// setters.
				getPEPanelUbicaDom().setPoblacion(kpelvcrm.getCdpobl(), kpelvcrm.getNopobl(), kpelvcrm.getTccopost());
			}
			
			// Asentamiento values are loaded only for país "MEX".
			if (kpelvcrm.getTccopais().compareTo("MEX") == 0) {
				if( kpelvcrm.getTctiasen()!= null )
					getPEPanelUbicaDom().getPEComponenteAsentamiento().setDatosAsentamiento(kpelvcrm.getTctiasen(),kpelvcrm.getTxasient());

				if( kpelvcrm.getCdasent() != null )	{
					getPEPanelUbicaDom().getPEComponenteAsentamiento().setCodigoAsentamiento(kpelvcrm.getCdasent());
					getPEPanelUbicaDom().getPEComponenteAsentamiento().setDescripcionAsentamiento(kpelvcrm.getTxasient());
				}
			}
			
			// The record's phone-1 fields go into a Kpergico through matching setters; null parts
			// stay unset.
			Kpergico tel1 = new Kpergico();
			if (kpelvcrm.getTcticom1() != null)
				tel1.setTcticom1(kpelvcrm.getTcticom1());
			
			if (kpelvcrm.getTcprepa1() != null)
				tel1.setTcprepa1(kpelvcrm.getTcprepa1());

			if (kpelvcrm.getNuprecl1() != null)
				tel1.setNuprecl1(kpelvcrm.getNuprecl1());
			
			if (kpelvcrm.getNuprecd1() != null)
				tel1.setNuprecd1(kpelvcrm.getNuprecd1());
			
			if (kpelvcrm.getNutelf1() != null)
				tel1.setNutelf1(kpelvcrm.getNutelf1());

			if (kpelvcrm.getNuextel1() != null)
				tel1.setNuextel1(kpelvcrm.getNuextel1());
			

			getPEPanelTelefono1().setDatos(tel1);
			

			// Phone 2 uses the Kpergico "1" setters, the same shape PEPanelTelefono reads for both
			// panels.
			Kpergico tel2 = new Kpergico();
			if (kpelvcrm.getTcticom2() != null)
				tel2.setTcticom1(kpelvcrm.getTcticom2());
			
			if (kpelvcrm.getTcprepa2() != null)
				tel2.setTcprepa1(kpelvcrm.getTcprepa2());

			if (kpelvcrm.getNuprecl2() != null)
				tel2.setNuprecl1(kpelvcrm.getNuprecl2());
			
			if (kpelvcrm.getNuprecd2() != null)
				tel2.setNuprecd1(kpelvcrm.getNuprecd2());
			
			if (kpelvcrm.getNutelf2() != null)
				tel2.setNutelf1(kpelvcrm.getNutelf2());

			if (kpelvcrm.getNuextel2() != null)
				tel2.setNuextel1(kpelvcrm.getNuextel2());

			getPEPanelTelefono2().setDatos(tel2);

			// The snapshot is taken after the fields are filled, from the same record, including a
			// país possibly rewritten to "MEX".
			if(kpelvcrm!=null)
				cargaDatGenIni(kpelvcrm);
			
			((PEPanelAltaMttoPersonasCRM)this.getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccdmvto("3");
		} // Fin del try
			catch (Throwable exc)
			{
				handleException(exc, "creaPanelDatGenFiCRM()");	
			}
		}
	
	
	/**
	 * Aceptar can be enabled only when every field, including each phone child by index, is in
	 * estado 2; any field in another estado disables it. When all pass, the decision goes to the
	 * parent's validaHabilitaBotonAceptar.
	 */
	private void validaHabilitarBotonAceptar() {
			// The sex group's term is Component.isValid, which reports layout validity rather than
			// which button is selected.
			if (((Component)getAqOptionGroupSexo()).isValid()
// tratamiento		
			&& getAqSimpleComboBoxTrat().getEstado() == 2			
			&&  getPEPanelNacimiento().getEstado() == 2	
			&&  ((AqField)getAqFechaNacimiento()).getEstado() == 2								
			&&  getAqSimpleComboBoxECiv().getEstado() == 2				
			&&  ((PECodigo)getTcCodigoNacPers()).getEstado() == 2				
			&&  ((AqField)getAqTextFieldRFCPersFisicas()).getEstado() == 2				
			&&  ((AqField)getAqTextFieldCURP()).getEstado() == 2				
			&&  getAqSimpleComboBoxTitAca().getEstado() == 2				
			&&  ((PECodigo)getProfesiones()).getEstado() == 2				
			&&  ((PECodigo)getCodigoOcupacion()).getEstado() == 2	
			&&  ((AqTextField)getAqTextFieldEmail()).getEstado() == 2			
			
			&&  getAqSimpleComboBoxTipoVia().getEstado() == 2			
			&&  ((AqTextField)getAqTextFieldCalle()).getEstado() == 2							
			&&  ((AqTextField)getAqTextFieldNumeroExterior()).getEstado() == 2								
			&&  ((AqTextField)getAqTextFieldInformacionAdicional()).getEstado() == 2	
			&&  ((AqTextField)getAqTextFieldNumeroInterior()).getEstado() == 2
			&&  getPEPanelUbicaDom().getEstado() == 2
			
			// campos internos de los paneles de telefono, por posicion
			&&  ((AqSimpleComboBox)getPEPanelTelefono1().getComponent(0)).getEstado() == 2
			&&  ((AqTextField)getPEPanelTelefono1().getComponent(4)).getEstado() == 2	
			&&  ((AqTextField)getPEPanelTelefono1().getComponent(5)).getEstado() == 2	
			&&  ((AqTextField)getPEPanelTelefono1().getComponent(7)).getEstado() == 2	
			&&  ((AqTextField)getPEPanelTelefono1().getComponent(9)).getEstado() == 2	
			&&  ((AqSimpleComboBox)getPEPanelTelefono1().getComponent(11)).getEstado() == 2
			
			&&  ((AqSimpleComboBox)getPEPanelTelefono2().getComponent(0)).getEstado() == 2
			&&  ((AqTextField)getPEPanelTelefono2().getComponent(4)).getEstado() == 2	
			&&  ((AqTextField)getPEPanelTelefono2().getComponent(5)).getEstado() == 2	
			&&  ((AqTextField)getPEPanelTelefono2().getComponent(7)).getEstado() == 2	
			&&  ((AqTextField)getPEPanelTelefono2().getComponent(9)).getEstado() == 2	
			&&  ((AqSimpleComboBox)getPEPanelTelefono2().getComponent(11)).getEstado() == 2				

				) {
								((PEPanelAltaMttoPersonasCRM)this.getParent().getParent().getParent()).validaHabilitaBotonAceptar();}
		else 
			((PEPanelAltaMttoPersonasCRM)this.getParent().getParent().getParent()).enabledBotonAceptar(false);
		}
	
	
    /**
     * Cross-checks the birth date against the RFC and CURP. It returns 2 when both validators
     * accept, the RFC's code when that check fails, otherwise the CURP's code, and 3 for a date
     * that is not eight digits.
     */
    public int validarFechaNacimiento(int capturaFechaNac) {
  		  int error = 2;
  		  int errorRFC = 2;
  		  int errorCURP = 2;
  		  int estado= 2;
  		  
          try {
  		  	// The int is turned into text; String.valueOf never gives null here, so only the "0"
  		  	// test matters.
  		  	String FechaNac = String.valueOf(capturaFechaNac) ; 
  		    // An absent date (0) is treated as valid and returns 2 before any check.
  		    if( FechaNac==null || FechaNac.trim().compareTo("0")==0 ) return 2;
  		        
  			// Eight digits are cut to six by dropping the first two: 19801225 becomes "801225",
  			// the form passed to both validators.
  			if (FechaNac.length() == 8)
                FechaNac = String.valueOf(
                                        new StringBuffer().append(FechaNac.substring(2, 4)
                                                             ).append(
                                                             FechaNac.substring(4)
                                                             )
                                                             );
            else {
                // Any other digit count, such as the six-digit 801225, returns 3 without
                // validating.
                return 3;
            }
  		  
            String CURP = getAqTextFieldCURP().getText().trim();
            
  			// The sex letter sent to validaCURP is "H" or "M" from the buttons' state, not the "V"
  			// or "M" stored in the capture; with neither selected it is empty.
  			String SexoSel = ( getAqRadioButtonHombre().getState() == 1)?
            "H" : ( getAqRadioButtonMujer().getState() == 1)? "M" : "";
  			String Provinvia=null;
  			// The birth población code is passed only for a Mexican birth place that has a code;
  			// otherwise an empty string is passed.
  			if ( getPEPanelNacimiento().isMexico() && getPEPanelNacimiento().getCodigoPoblacion() != null ) {
  				Provinvia = getPEPanelNacimiento().getCodigoPoblacion();
  			} else {
  				Provinvia = "";
  			}
  			
            // The RFC is passed without its hyphen, as it is stored.
            String RFC = this.eliminaGuionRFC(getAqTextFieldRFCPersFisicas().getText());
            
  			errorRFC = (PEUtilidades.validaRFC_Fisico(RFC, FechaNac, CURP));
  			errorCURP = (PEUtilidades.validaCURP(CURP, FechaNac, SexoSel, RFC,Provinvia)) ;

  			
  			// RFC errors take precedence: the CURP code is returned only when the RFC check
  			// returned 2.
  			if (errorRFC != 2 ) {
  				error = errorRFC;
  			} else {
  				if (errorCURP != 2) {
  						error = errorCURP;
  				} else {
  					error = 2;
  				}
  			}
          } catch (Throwable exc) {
            // An exception before the final choice leaves error at 2.
            handleException(exc, "validarFechaNacimiento()");
          }
          return error;
  	  }
    
	/**
	 * Resets every input without touching datosIniciales or the parent's capture. The hidden
	 * button is reselected so no sex is shown.
	 */
	private void limpiaCamposCaptura() {
			try
			{
	  			// Both visible buttons are deselected explicitly before the hidden one is
	  			// selected.
	  			getAqRadioButtonHombre().setSelected(false);
	  			getAqRadioButtonMujer().setSelected(false);
	  			this.getAqRadioButtonOculto().setSelected(true);
	  		 		getAqSimpleComboBoxTrat().clear();
	  		 		getPEPanelNacimiento().clear();
	  		 		 ((AqField)getAqFechaNacimiento()).clear();
	  		 		 ((AqField)getAqTextFieldRFCPersFisicas()).clear();
	  		 		getAqSimpleComboBoxECiv().clear();
	  		 		((TcCodigo)getTcCodigoNacPers()).clear();
	  		 		 ((AqField)getAqTextFieldCURP()).clear();
	  		 		getAqSimpleComboBoxTitAca().clear();
	  		 		((TcCodigo)getProfesiones()).clear();
	  		 		((TcCodigo)getCodigoOcupacion()).clear();
	  		 		getAqSimpleComboBoxTipoVia().clear();
	  		 		 ((AqField)getAqTextFieldCalle()).clear();
	  		 		((AqField)getAqTextFieldNumeroExterior()).clear();
	  		 		((AqField)getAqTextFieldInformacionAdicional()).clear();
	  		 		((AqField)getAqTextFieldNumeroInterior()).clear();
	  		 		// One clear empties all UbicaDom parts, and each phone panel clears its own
	  		 		// children.
	  		 		getPEPanelUbicaDom().clear();
	  		 		getPEPanelTelefono1().clear();
	  		 		getPEPanelTelefono2().clear();
	  		 	
	  		 		((AqField)getAqTextFieldEmail()).clear();		
	  		
			}

				catch (Throwable exc) {
				handleException(exc, "limpiaCamposCaptura");
			}
		}


  
	/**
	 * Validates the RFC on its own and returns the validator's code, where 2 means valid.
	 */
	public int validarRFCPersFisicas() 
	{
		int error = 2;
		int estado= 2;

		try 
		{
			String RFC = "";

			// The hyphen is removed, matching what validaciones compares and stores.
			RFC = this.eliminaGuionRFC(getAqTextFieldRFCPersFisicas().getText());
            
			// The date comes from getValueAsInt; eight digits become six, for example 19801225 to
			// "801225".
			String FechaNac = String.valueOf(((AqField)getAqFechaNacimiento()).getValueAsInt());

			if (FechaNac != null && FechaNac.length() == 8) 
			{
				FechaNac = String.valueOf(new StringBuffer().append(FechaNac.substring(2, 4)).append(FechaNac.substring(4)));
			}

			// With no date (0), the RFC is blanked before validation, so the validator receives an
			// empty RFC.
			if (FechaNac.compareTo("0") == 0) 
			{
				RFC = "";
			}
            
			String CURP = getAqTextFieldCURP().getText().trim();
			// The CURP is passed as well; an exception before this call leaves error at 2.
			error = (PEUtilidades.validaRFC_Fisico(RFC, FechaNac, CURP));
		} 
			catch (Throwable exc) 
			{
				handleException(exc, "validarRFCPersFisicas");
			}

        return error;
	}  

	/**
	 * Validates birth date, RFC and CURP, in that order, when one of those fields loses focus.
	 * Each stage can stop the next, and a value is stored only when it differs from
	 * datosIniciales. Exceptions are wrapped in RuntimeException for focusLost to catch.
	 */
	public void validaciones(){
	      /* Validacion de campos Fecha Nacim , RFC y curp*/

	//  activacion "ValidaHabilitarBotonAceptar" validaFechaNacim excepcion Fecha de Nacimiento mayor al ano actual
	      try  {

		    // The bottom message panel is emptied first, so only this round's message remains.
		    AqSistema.getVentanaMarco().anadirMensajePanelInferior("");
	        // A date later than today, compared as integers, gets estado 3 and ends validation;
	        // the RFC and CURP are not checked.
	        if ( this.getAqFechaNacimiento().getValueAsInt() > PEUtilidades.getFechaActualAsInt() ) {
				this.getAqFechaNacimiento().setEstado( 3 );
				return;
	        }
		    else {
		      int FechaNac = 0;
		      // The text is converted with convierteFormatoFecha and compared with the snapshot's
		      // Fenaccon. "25/12/1980" against 19801225 counts as unchanged and takes the else
		      // branch, which clears flag 7.
		      if ( this.getAqFechaNacimiento().getText() != null && convierteFormatoFecha( this.getAqFechaNacimiento().getText() ) != datosIniciales.getFenaccon() ) {
		        FechaNac = convierteFormatoFecha( this.getAqFechaNacimiento().getText() );
		        // Text emptied from a non-zero initial date converts to 0, differs and lands here:
		        // estado 2, flag 7 false and nothing stored.
		        if (this.getAqFechaNacimiento().getText().trim().length() == 0) {
					this.getAqFechaNacimiento().setEstado( 2 );
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[7] = false;
				}
		        else if (this.getAqFechaNacimiento().getText().trim().length() > 10 || this.getAqFechaNacimiento().getText().trim().length() < 10 ) {
		          // Incomplete text such as "25/12/19" converts to 0 and has length 8, giving
		          // estado 1.
		          this.getAqFechaNacimiento().setEstado( 1 );
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[7] = false;
				}
		        else if ( PEUtilidades.validaFechaNac_Const( FechaNac + "" ) != 2 ) {
		          // PEUtilidades.validaFechaNac_Const receives the eight-digit text, for example
		          // "19801225".
		          this.getAqFechaNacimiento().setEstado( 3 );
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[7] = false;
		        }
		        else if ( validarFechaNacimiento( FechaNac ) != 2 ) {
		          // validarFechaNacimiento cross-checks the date with RFC and CURP; a mismatch
		          // gives estado 3 and message 3.
		          this.getAqFechaNacimiento().setEstado( 3 );
		          AqSistema.getVentanaMarco().anadirMensajePanelInferior( new AqObjMensaje(3,"PE").getDsMensaje() );
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[7] = false;
		        }
		        else{
		          // Only a fully accepted changed date is stored as Fenaccon, with flag 7 set.
		          this.getAqFechaNacimiento().setEstado( 2 );
		          ((PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setFenaccon(FechaNac);
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[7] = true;
		        }
		      }
		      else {
		        this.getAqFechaNacimiento().setEstado( 2 );
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[7] = false;
		      }

	// activacion "ValidaHabilitarBotonAceptar" validaRFC excepcion
		      int ErrorRFC = 2;
		      // The RFC is compared with the snapshot's Cdrfc after hyphen removal and trimming;
		      // only a changed RFC is validated.
		      if ( this.getAqTextFieldRFCPersFisicas().getText() != null && eliminaGuionRFC( this.getAqTextFieldRFCPersFisicas().getText() ).trim().compareTo( datosIniciales.getCdrfc() ) != 0 ) {
		        ErrorRFC = validarRFCPersFisicas();
		        if ( ErrorRFC != 2 ) {

		          // The validator's return value is used directly as the message number.
		          AqSistema.getVentanaMarco().anadirMensajePanelInferior( new AqObjMensaje(ErrorRFC,"PE").getDsMensaje() );
		          this.getAqTextFieldRFCPersFisicas().setEstado( 3 );
		        }
		        else {
		          ((PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdrfc(this.eliminaGuionRFC( this.getAqTextFieldRFCPersFisicas().getText() ));
		          ( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[6] = true;
		          this.getAqTextFieldRFCPersFisicas().setEstado( 2 );
		        }
		      }
		      else {
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[6] = false;
		        this.getAqTextFieldRFCPersFisicas().setEstado( 2 );
		      }

	      // A rejected RFC stops here, so the CURP is not validated in the same pass.
	      if ( ErrorRFC != 2 ) {
	        return;
	      }

	// activacion "ValidaHabilitarBotonAceptar" validaCURP excepcion
		      int ErrorCURP = 2;
		      // The CURP follows the same pattern against Cdcurp, with flag 11.
		      if ( this.getAqTextFieldCURP().getText() != null && this.getAqTextFieldCURP().getText().trim().compareTo( datosIniciales.getCdcurp() ) != 0 ) {
		        ErrorCURP = validarCURP();
		        if ( ErrorCURP != 2 ) {

		          AqSistema.getVentanaMarco().anadirMensajePanelInferior( new AqObjMensaje(ErrorCURP,"PE").getDsMensaje() );
		          this.getAqTextFieldCURP().setEstado( 3 );
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[11] = false;
		        }
		        else {
		          ((PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdcurp(getAqTextFieldCURP().getText());
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[11] = true;
		          this.getAqTextFieldCURP().setEstado( 2 );
		        }
		      }
		      else {
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[11] = false;
		        this.getAqTextFieldCURP().setEstado( 2 );
		      }

		      if ( ErrorCURP != 2 ) {
		        return;
		      }

		    }
	      }
	      catch ( Exception e ) {
	        // Only Exception is caught. The wrapper lets focusLost give the field that lost focus
	        // estado 3.
	        throw new RuntimeException( e );
	      }
	    }

	    /**
	     * Realiza la validaciones de la CURP
	     * @return 2: si la CURP es valida
	     */
	    public int validarCURP() {
	      // Runs PEUtilidades.validaCURP with the CURP, six-digit date, sex letter, hyphen-free
	      // RFC and birth población, then sets estados from the returned code, where 2 means
	      // valid.
	      int error = 2;
	      int estado = 2;

	      try {
	        /* Declaraciones Locales */
	        String CURP = "";
	        String FechaNac = "";
	        String SexoSel = "";
	        String RFC = "";
	        String Provinvia = null;

	        /* Recuperar los valores de los campos */
	        CURP = getAqTextFieldCURP().getText().trim();
	        // getValueAsInt is appended to "" to get text; 19801225 becomes "801225" below, and an
	        // empty date stays "0".
	        FechaNac = this.getAqFechaNacimiento().getValueAsInt() + "";
	        if ( FechaNac != null && FechaNac.length() == 8 )
	          FechaNac = FechaNac.substring( 2, 4 ) + FechaNac.substring( 4 );
	        // The sex letter is "H", "M" or "" from the radio states, as in
	        // validarFechaNacimiento.
	        SexoSel = (getAqRadioButtonHombre().getState() == 1 ? "H" : (getAqRadioButtonMujer().getState() == 1 ? "M" :
	                  ""));
	        RFC = eliminaGuionRFC( this.getAqTextFieldRFCPersFisicas().getText() );
	        // The población code is sent only for a Mexican birth place.
	        if ( getPEPanelNacimiento().isMexico() && getPEPanelNacimiento().getCodigoPoblacion() != null ) {
	          Provinvia = getPEPanelNacimiento().getCodigoPoblacion();
	        }
	        else {
	          Provinvia = "";
	        }
	        error = PEUtilidades.validaCURP( CURP, FechaNac, SexoSel, RFC, Provinvia );
	        // The code decides which fields change. 2 returns date and RFC to estado 2; 1219 and
	        // 1224 give estado 3 to the CURP only; 1317 also gives it to the date and RFC; any
	        // other code affects only the CURP.
	        switch ( error ) {
	          case 2:
	            estado = 2;
	            this.getAqFechaNacimiento().setEstado( estado );
	            this.getAqTextFieldRFCPersFisicas().setEstado( estado );
	            break;
	          case 1219:
	          case 1224:
	            estado = 3;
	            break;
	          case 1317:
	            estado = 3;
	            // The date gets estado 3 only when one is present, that is, when the text is not
	            // "0".
	            if ( FechaNac.compareTo( "0" ) != 0 ) {
	              this.getAqFechaNacimiento().setEstado( estado );
	            }
	            // A protected RFC field keeps its estado.
	            if ( !this.getAqTextFieldRFCPersFisicas().isProtegido() ) {
	              this.getAqTextFieldRFCPersFisicas().setEstado( estado );
	            }
	            break;
	          default:
	            estado = 3;
	            break;
	        }
	        // The CURP field always receives the final estado: 2 on success and 3 otherwise.
	        this.getAqTextFieldCURP().setEstado( estado );
	      }
	      catch ( Throwable pcdExc ) {
	        handleException( pcdExc, "validarCURP" );
	      }
	      return error;
	    }

	/**
	 * Switcher Method para los elementos que generan eventos de tipo "ChangeSelectedEvent"
	 */
	public void handleChangeSelected(ChangeSelectedEvent event) {
	}

	/**
	 * Switcher Method para los elementos que generan eventos de tipo "ValueChangedEvent"
	 */
		public void handleValueChanged(ValueChangedEvent event) {

			// Order matters: the check-box handler runs before the field storing, and the initial
			// flag is consumed between them.
			try {
				this.validaCheckBoxEditDomicilio(event);

				// Limpia la seleccion del tratamiento en la primera captura
				if (initial) {
					// initial is set by a sex change in almacenaDatosDeCampos. The following
					// value-changed event, whatever its source, clears the tratamiento selection
					// again before the flag is reset.
					this.getAqSimpleComboBoxTrat().setSelectedIndex(-1);
				}
				initial = false;

				// Almacena los datos de campos
				almacenaDatosDeCampos(event);

			} catch (Throwable pcdExc) {
				handleException(pcdExc, "handleValueChanged()");
			}
		}

	/**
	 * Metodos para la "FocusListener Interface"
	 */
		public void focusGained(FocusEvent e) {
		}

		/**
		 * Date, RFC and CURP are validated on focus loss. If validaciones throws, only the field
		 * that lost focus gets estado 3.
		 */
		public void focusLost(FocusEvent e) {
		    if ( e.getSource() == this.getAqFechaNacimiento() || e.getSource() == this.getAqTextFieldRFCPersFisicas() || e.getSource() == this.getAqTextFieldCURP() ) {
	    	try {
		        validaciones();
	    	}
	    	catch(Exception ex) {
	    		if ( e.getSource() == this.getAqFechaNacimiento() ) {
					this.getAqFechaNacimiento().setEstado( 3 );
	    		}
	    		else if ( e.getSource() == this.getAqTextFieldRFCPersFisicas() ) {
		          this.getAqTextFieldRFCPersFisicas().setEstado( 3 );
	            }
	    		else if (e.getSource() == this.getAqTextFieldCURP()){
	               this.getAqTextFieldCURP().setEstado( 3 );
	    		}
	    	}
		    }
			// Runs for every focus loss, including the three fields above, so the phone capture
			// and the Aceptar state are refreshed each time.
			almacenaDatosDeCampos(e);
		}

	/**
	 * Metodos para la "KeyListener Interface"
	 */
		public void keyPressed(KeyEvent e) {
		}

		public void keyReleased(KeyEvent e) {
		}

		/**
		 * Only these five fields have their typed character passed through
		 * PEUtilidades.eliminarAcentos; other registered fields keep keys as typed.
		 */
		public void keyTyped(KeyEvent event) {
			// Elimina los acentos de lo tecleado en RFC, CURP, Email, Calle e informacion adicional
			if (event.getSource() == this.getAqTextFieldRFCPersFisicas() || event.getSource() == this.getAqTextFieldCURP() || event.getSource() == this.getAqTextFieldEmail()
			|| event.getSource() == this.getAqTextFieldCalle()|| event.getSource() == this.getAqTextFieldInformacionAdicional()){
				event.setKeyChar(PEUtilidades.eliminarAcentos(event.getKeyChar()));
			}
		}
	/**
	 * Metodos para uso interno
	 */
		private TCodigoKPETTMG getTCodigoTratH() {
			return TCodigoTratH;
		}

		private TCodigoKPETTFG getTCodigoTratM() {
			return TCodigoTratM;
		}

		/**
		 * The local store is created on first use and then kept. It holds the address and phones
		 * saved while Nuevo Domicilio is checked.
		 */
		private Kpelicrm getAlmacenaDatosCRMCapturadosLocal() {

			if (almacenaDatosCRMCapturadosLocal == null) {
				almacenaDatosCRMCapturadosLocal = new Kpelicrm();
			}

			return almacenaDatosCRMCapturadosLocal;
		}

		private void setAlmacenaDatosCRMCapturadosLocal(Kpelicrm almacenaDatosCRMCapturadosLocal) {
			this.almacenaDatosCRMCapturadosLocal = almacenaDatosCRMCapturadosLocal;
		}

	/**
	 * Maneja las excepciones de este objeto
	 * @param exception
	 */
		private void handleException(Throwable exception, String nombreMetodo) {
			// Errors are printed with the class and method name and not rethrown, so every caller
			// continues after a failure with whatever state it had reached.
			System.err.println(NOMBRE_CLASE + "." + nombreMetodo);
			exception.printStackTrace();
		}
}
