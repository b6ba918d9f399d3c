package gnp.pe.componentes;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.datos.AqEstructuraDatos;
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
import gnp.mc.ModeloDatos.Kmcrgc12;
import gnp.mc.comun.MCFuncionesComunes;
import gnp.pe.servidor.Kpelvabl;
import gnp.tablas.TCodigoKPETCAG;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;

import javax.swing.JPanel;

/**
 * Identification panel that lazily builds its components: each getter creates its component on
 * first call, positions it with absolute bounds and returns the same instance afterwards. If
 * construction throws, the error goes to handleException and the getter can return null or a
 * partly configured component.
 */
public class PePanelIdPersonal
	extends javax.swing.JPanel
	implements	ChangeSelectedListener,
				ClickListener,
				ValueChangedListener,
				AqInterfazObservadorVentana,
				FocusListener,
				KeyListener{
	private gnp.ae.presentacion.AqLabel ivjAqLabelTipoPersona = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSmplCmbBxTipoPersona = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldApellido1 = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldApellido2 = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldCodFiliacion = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldNombre = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldRazonSocial = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelRazonSocial = null;
	/**
	 * Holds '\0' until a mode is assigned.
	 */
	protected char Modo = '\0';
	protected String grupo = new String( "GRPIDPER" );
	protected gnp.tablas.TCodigoKPETCAG tCodigoKPETCAG1 = null;
	private gnp.ae.presentacion.AqRadioButton ivjaqRadioButtonCodFiliacion = null;
	private gnp.ae.presentacion.AqRadioButton ivjaqRadioButtonNifCif = null;
	private gnp.ae.presentacion.AqRadioButton ivjaqRadioButtonNombre = null;
	private gnp.ae.presentacion.AqPushButton ivjAqPushButtonBusqCodFil = null;
	private gnp.ae.presentacion.AqPushButton ivjAqPushButtonBusqNifCif = null;
	private gnp.ae.presentacion.AqPushButton ivjAqPushButtonBusqNombre = null;
	protected boolean obligatorio = false;
	private AqOptionGroup ivjAqOptionGroup1 = null;
	private JPanel ivjJPanel1 = null;
	public char modoVentanaBusqueda = 'B';
	/**
	 * Set to true only by getPtoVta, when reading the competence structure raises a message during
	 * the security login. Every other path in getPtoVta sets it to false.
	 */
	protected boolean falloPtoVta = false;
	protected Kpelvabl mensajeRetorno = null;
	protected String target = null;
	private boolean esContratacion = false;
	public String paisCEE;
	public String procedenciaLlamada = null;
	//Identificador de sistema fiscal.
	private PEIdFiscal ivjAqNifCif = null;
	private boolean puntoVentaRestringido = false;
	
	/**
	 * Stored only to be read back through getDatoAnt; no method here assigns it.
	 */
	private String datoAnt = null;
	private int estadoAnt = 0;
	/**
	 * Starts at 2, the same value getEstado returns when no field is at 4, 3 or 1.
	 */
	private int modoBusqueda = 2;
	private AqPushButton ivjAqPushButtonBusqCP = null;
	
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
				// A y of -1 places this label one pixel above the top edge of the panel.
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
		if (ivjAqNifCif == null) {
			try {
				ivjAqNifCif = new gnp.pe.componentes.PEIdFiscal();
				ivjAqNifCif.setName("AqNifCif");
				// Begins at x = 134, right after the RFC radio button (108 + 25), and is two rows
				// tall (height 41).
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
				// The three radio buttons share this option group. The Nombre button starts with
				// state 1, CodFiliacion is set explicitly to 0, and NifCif keeps its default.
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
				// This is the only search button that registers this panel as its click listener,
				// and the only one that starts hidden.
				ivjAqPushButtonBusqCP = new gnp.ae.presentacion.AqPushButton();
				ivjAqPushButtonBusqCP.setName("AqPushButtonBusqCP");
				ivjAqPushButtonBusqCP.setText("");
				ivjAqPushButtonBusqCP.setImagenHabilitada("PECodigoPadreSmall.gif");
				ivjAqPushButtonBusqCP.setHelpText("Padre relacionado");
				// Shares x = 738 with the name search button but sits higher and is shorter (y 2,
				// height 16 against y 18, height 21), so both fit in the same column.
				ivjAqPushButtonBusqCP.setBounds(738, 2, 21, 16);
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
				// Placed at x = 738, immediately after the name field, which ends there (646 +
				// 92).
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
				// The combo gets its own new table instance, not the one returned by
				// getTCodigoKPETCAG1.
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
				// Apellido1, Apellido2, Nombre and RazonSocial all register this panel as key
				// listener and force upper case. The code of filiation field does neither.
				ivjAqTextFieldApellido1.setBounds(434, 16, 104, 25);
				ivjAqTextFieldApellido1.setVisible(true);
				// Maximum lengths: 30 for each surname, 40 for the first name, 100 for the company
				// name.
				ivjAqTextFieldApellido1.setMaximumLength(30);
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
				// This value is overwritten by setNumMaskMatch(0) after the mask is set. The later
				// call is the one left in place.
				ivjAqTextFieldCodFiliacion.setNumMaskMatch(-1);
				ivjAqTextFieldCodFiliacion.setMaximumLength(10);
				ivjAqTextFieldCodFiliacion.setColumns(10);
				ivjAqTextFieldCodFiliacion.setBounds(0, 16, 85, 25);
				// The mask has ten characters, matching the maximum length and the column count of
				// 10. Change all three together.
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
				// Spans 450 to 737, the same horizontal range as the surname and first-name fields
				// together.
				ivjAqTextFieldRazonSocial.setBounds(450, 16, 287, 25);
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
		// Returns the raw text of the field, with no trimming or validation.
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
		// Delegates to the fiscal identifier component, which builds it lazily on first use.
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
		// The levels are checked in the order 4, then 3, then 1 across all six fields. A higher
		// level in any field wins over a lower one in an earlier field. For example, with
		// Apellido1 at 3 and CodFiliacion at 1, the result is 3. Changing the order of the levels
		// changes the result; changing the order of the fields within one level does not.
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
		// Reached only when no field is at 4, 3 or 1.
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
		return this.puntoVentaRestringido;
	}
	/**
	 * Return the JPanel1 property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	protected javax.swing.JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setOpaque(false);
				ivjJPanel1.setLayout(null);
				// Placed at x = 25, after the code of filiation radio button (2 to 27). Its own
				// children use coordinates relative to this panel.
				ivjJPanel1.setBounds(25, 0, 117, 41);
				// The getJPanel1() calls here re-enter this getter. They return the panel only
				// because the field was assigned above. Moving the assignment after these calls
				// would recurse without end.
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
		// Returns the code of the entry currently selected in the person-type combo.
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
		try {
			// Obtenemos la estructura competencial.
			String estructCompet = ((AqEstructuraDatos) AqSistema.getSesionActiva().getTablaDatosSesion())
					.get("ESTRUCTURACOMPETENCIAL").getValorAsString();

			if (estructCompet != null) {
				Kmcrgc12 estr = MCFuncionesComunes.decodificarValorEstructura(estructCompet);
				// Only a structure whose type code is "0006" and whose unit code is not null
				// yields a point of sale; any other structure, including a null one, falls through
				// to return null. The null check comes before equals so a missing type code does
				// not throw.
				if (estr != null && estr.getCdtunctr() != null && estr.getCdtunctr().equals("0006") && estr.getCdunictr() != null) {
					falloPtoVta = false;
					return estr.getCdunictr();
				}
			}
			// Reaching this point is not a failure, so the flag is cleared even when no point of
			// sale is found.
			falloPtoVta = false;
			return null;
		} catch (AqObjMensaje obj) {
			// The flag is set, and the message shown, only during the security login. Outside it
			// the flag keeps whatever value it had before this call.
			if (AqSistema.getInSeguridadLogin()) {
				AqCajaMensaje mensaje = new AqCajaMensaje(AqSistema.getVentanaMarco());
				mensaje.mostrar(obj, (short) 10);
				falloPtoVta = true;
			}
			return null;
		} catch (Exception e) {
			System.out.println("Exception en el metodo getPtroVta de PePanelIdPersonal:" + e);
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
		// Built on first call. If construction fails, it stays null and later calls try again.
		if (tCodigoKPETCAG1 == null) {
			try {
				tCodigoKPETCAG1 = new gnp.tablas.TCodigoKPETCAG();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return tCodigoKPETCAG1;
	}
}
