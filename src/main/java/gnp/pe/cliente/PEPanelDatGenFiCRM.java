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

/**
 * Swing panel that builds its labels, text fields, combos and group boxes on demand. It implements
 * the change, value, focus and key listener interfaces so it can be registered as a listener on
 * its own components.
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

    private PECodigo pcdTcCodigoNacPers = null;
    private PECodigoCatalogos pcdProfesiones = null;
    private PECodigoCatalogos pcdCodigoOcupacion = null;

    private PEPanelIdePoblacion pcdPEPanelNacimiento = null;
    private PEPanelUbicaDom pcdPEPanelUbicaDom = null;

    private PEPanelTelefono pcdPEPanelTelefono1 = null;
    private PEPanelTelefono pcdPEPanelTelefono2 = null;

   private JPanel pcdJPanelDatPersoCRM = null;
    /**
     * These two code objects are created when the field initializers run, so every constructor
     * creates them. This is unlike the components above, which stay null until their getters are
     * called.
     */
    private TCodigoKPETTMG TCodigoTratH = new TCodigoKPETTMG();
    private TCodigoKPETTFG TCodigoTratM = new TCodigoKPETTFG();

    /**
     * This field has package access, so any class in gnp.pe.cliente can read or replace it. It
     * stays null until something assigns it.
     */
    Kpelicrm almacenaDatosCRMCapturadosLocal = null;

    /**
    * <!-- Atributo datosIniciales-->
    * <p>Atributo que almacena los Datos personales iniciales para durante la edición de datos</p>
    */
    private Kpelvcra datosIniciales = null;

    /**
    * <!-- Atributo initial-->
    * <p>Atributo que indica si se encuentra en la primera captura de datos personales</p>
    */
    private boolean initial = false;

/**
 * Only this no-argument constructor calls initialize(). The layout and double-buffer constructors
 * below just pass their arguments to JPanel, so a panel made with them gets none of the child
 * components.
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
    // Unlike the no-argument constructor, this one does not call initialize().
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
    super(layout, isDoubleBuffered);
}

/**
 * Constructor for PEPanelDatGenFiCRM.
 * @param isDoubleBuffered boolean
 */
public PEPanelDatGenFiCRM(
    boolean isDoubleBuffered) {
    super(isDoubleBuffered);
}

  /**
  * <!-- Metodo getAqLabelTrat -->
  * <p>Crea el componente visual y genera el diseño de la Etiqueta (label) de Tratamiento</p>
  *
  * @return AqLabel
  */
  private AqLabel getAqLabelTrat() {
    // Every component getter follows this lazy rule: the component is built on the first call and
    // the same instance is returned afterwards. Call the getter, never the field, because the
    // field stays null until the getter has run once.
    if (pcdAqLabelTrat == null) {
      try {
        pcdAqLabelTrat = new AqLabel();
        pcdAqLabelTrat.setName("AqLabelTrat");
        pcdAqLabelTrat.setText("Tratamiento");
        // These are absolute pixel bounds. Swing only respects them when the container has no
        // layout manager, because a layout manager overrides setBounds. Labels and their fields
        // are placed by hand, so move them together.
        pcdAqLabelTrat.setBounds(115, 31, 74, 21);
      }
      catch (Throwable pcdExc) {
        // Any Throwable raised while building the label is passed to handleException and not
        // rethrown, so the getter still returns the field. If the failure came after the
        // constructor ran, the field is already non-null, and later calls return that partly
        // configured label without trying again.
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
        // The "F. nacimiento" label is placed at y=26, unlike the "Tratamiento" label at y=31.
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
        // The label sits at x=275, just right of its field at x=270. It must be moved along with
        // getAqTextFieldRFCPersFisicas.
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
        // The label is at x=360 and the field below it is at x=355. Both must move together.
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
        // The tooltip repeats the label text, so the full text still shows on hover if the
        // 123-pixel width cuts it short.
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
        // This label is 200 pixels wide, wider than the others, to fit the longer caption on one
        // line.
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
        pcdAqTextFieldRFCPersFisicas.setCasePolicy("UPPERCASE");
        // The mask literal "UUUU@@@@@@\\-^^^" holds a single backslash before the hyphen at run
        // time. It runs four U positions, six @ positions, the escaped hyphen, then three ^
        // positions.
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
        // The CURP mask has 18 characters in total: 4 + 6 + 6 + 1 + 1.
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
        // This is the only text field in this file with no case policy, so the address keeps the
        // case that was typed. Input is capped at 75 characters.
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
        pcdAqTextFieldCalle.setBounds(125, 188, 400, 25);
        pcdAqTextFieldCalle.setName("AqTextFieldCalle");
        pcdAqTextFieldCalle.setCasePolicy("UPPERCASE");
        pcdAqTextFieldCalle.setMaximumLength(40);
        // This second setBounds replaces the one made right after construction. The field
        // therefore ends up at x=125, y=185, 400 wide and 24 high, so edit this call, not the
        // first one, to move or resize it.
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
        // The component name set here is "AqTextFieldNumero", which differs from the field name.
        // Any lookup through getName() has to use this exact string.
        pcdAqTextFieldNumeroExterior.setName("AqTextFieldNumero");
        pcdAqTextFieldNumeroExterior.setCasePolicy("UPPERCASE");
        pcdAqTextFieldNumeroExterior.setMaximumLength(9);
        // This later call wins over the earlier setBounds, leaving the field at x=535, y=185, 44
        // by 24.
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
        // The component name set here is "AqTextFieldPisoPuertaEscalera", not the field name. Any
        // lookup through getName() has to use this string.
        pcdAqTextFieldInformacionAdicional.setName("AqTextFieldPisoPuertaEscalera");
        pcdAqTextFieldInformacionAdicional.setBounds(580, 188, 123, 25);
        pcdAqTextFieldInformacionAdicional.setCasePolicy("UPPERCASE");
        pcdAqTextFieldInformacionAdicional.setMaximumLength(
          35);
        // This later call wins over the earlier setBounds, leaving the field at x=580, y=185, 123
        // by 24.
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
        pcdAqTextFieldNumeroInterior.setMaximumLength(9);
        // This later call wins over the earlier setBounds, leaving the field at x=705, y=185, 44
        // by 24.
        pcdAqTextFieldNumeroInterior.setBounds(705, 185, 44, 24);
      }
      catch (Throwable pcdExc) {
        handleException(pcdExc, "getAqTextFieldNumInterior()");
      }
    }
    return pcdAqTextFieldNumeroInterior;
  }
}
