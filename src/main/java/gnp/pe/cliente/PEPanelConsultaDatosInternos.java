/*
 * Builds and drives a Swing panel that shows a person's internal data: client indicator and dates,
 * data origin, person category, bonus/malus level, pending claims, the agent-restriction flag, the
 * residence certificate and the fiscal regime. Each component is created lazily by its getter, and
 * initialize places the components at fixed bounds on a null layout. The first call to
 * notificarPestSeleccionada stores the mode, protects fields to match it and runs llenarDatos,
 * which reads the person from the server and then loads the VIP sub-person list through
 * getDatosVIP. That list (msjVtaVIP) is edited in PEVentanaClasificaVIP and compared with a
 * snapshot (msjVtaVIPOri). guardarDatosVIP turns the differences into delete and add calls. Value
 * changes can enable the accept button of a PEPanelAltaMttoPersonas found three parents up.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqCheckBox;
import gnp.ae.presentacion.AqFecha;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqIntTextField;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqObjControlPanel;
import gnp.ae.presentacion.AqOptionGroup;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqRadioButton;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.StateChangedEvent;
import gnp.ae.presentacion.StateChangedListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kperglva;
import gnp.pe.servidor.Kpelicar;
import gnp.pe.servidor.Kpelicin;
import gnp.pe.servidor.Kpelilva;
import gnp.pe.servidor.Kpelimva;
import gnp.pe.servidor.Kpelvcar;
import gnp.pe.servidor.Kpelvcin;
import gnp.pe.servidor.Kpelvlva;
import gnp.pe.servidor.KpetrdgeStub;
import gnp.pe.servidor.KpetrperStub;
import gnp.tablas.TCodigoKPETEDG;
import gnp.tablas.TCodigoKPETICG;
import gnp.tablas.TCodigoKPETONG;
import gnp.tablas.TCodigoKPETOPG;
import gnp.tablas.TCodigoKPETTCG;
import gnp.tablas.TCodigoKT0165G;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The panel registers itself as the listener for its own components. The handlers work only on the
 * event source, and the handle* methods print or drop their exceptions, so an event never
 * propagates an error to the caller.
 */
public class PEPanelConsultaDatosInternos extends JPanel implements ChangeSelectedListener, ClickListener, StateChangedListener, ValueChangedListener, FocusListener, KeyListener {
	private gnp.ae.presentacion.AqCheckBox ivjAqCheckBoxDatosNormalizados = null;
	private gnp.ae.presentacion.AqCheckBox ivjAqCheckBoxIndicadorFraude = null;
	private gnp.ae.presentacion.AqFecha ivjAqFechaAlta = null;
	private gnp.ae.presentacion.AqFecha ivjAqFechaBaja = null;
	private gnp.ae.presentacion.AqFecha ivjAqFechaCancelacionCliente = null;
	private gnp.ae.presentacion.AqGroupBox ivjAqGroupBoxDatosExternos = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelCodFicheroExterno = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelEstadoPersona = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFechaAlta = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFechaBaja = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFechaCancelacionCliente = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelIndicadorCliente = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelOrigenDatos = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldCodFicheroExterno = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldEstadoPersona = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldIndicadorCliente = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldOrigenDatos = null;
	private gnp.ae.presentacion.AqFecha ivjAqFechaAltaCliente = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFechaAltaCliente = null;
	/**
	 * Stays true until notificarPestSeleccionada has loaded the data once; after that, later tab
	 * selections do not reload the panel or change its mode.
	 */
	private boolean primeraVez = true;
	private gnp.ae.presentacion.AqFecha ivjAqFechaPermResid = null;
	private gnp.ae.presentacion.AqGroupBox ivjAqGroupBoxDatosFiscales = null;
	private gnp.ae.presentacion.AqGroupBox ivjAqGroupDatosInternos = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabellFechaPermRes = null;
	/**
	 * Set only by setModoPanel. Value 2 disables or protects the editable fields, while 1 and 3
	 * unprotect them. Any other value is only stored. abreVentanaVIP and getDatosVIP also test it
	 * against 2.
	 */
	private int modo;
	private gnp.ae.presentacion.AqCheckBox ivjAqCheckBoxPermResid = null;
	private gnp.ae.presentacion.AqRadioButton ivjAqRadioButtonIRPF = null;
	private gnp.ae.presentacion.AqRadioButton ivjAqRadioButtonIS = null;
	private gnp.ae.presentacion.AqOptionGroup ivjAqOptionGroupTirefipe = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelRiskName = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqTextFieldRiskName = null;
	private gnp.ae.presentacion.AqFecha ivjAqFechaBajaRN = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFechaBajaRiskN = null;
	private AqIntTextField ivjAqDoubleTextFieldNumeroSiniestrosPendientes = null;
	private AqLabel ivjAqLabelNivelBonusMalus = null;
	private AqLabel ivjAqLabelNumeroSiniestrosPendientes = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxNivelBonusMalus = null;
	private AqTextField ivjAqTextFieldRiskNameold = null;
	private String DEFAULT_NIVEL_BONUS = "13";
	private AqLabel ivjAqLabelOrigen = null;
	private AqPushButton ivjAqPushButtonARI = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxOrigen = null;
	private AqPushButton ivjAqPushButtonVIP = null;
	/**
	 * The counter goes up once for each value change whose category code starts with '2' or '4',
	 * and the VIP window opens only when it reaches exactly 2. Code that selects a value itself
	 * first sets the counter to -1, so the events it triggers cannot reach 2.
	 */
	private int ventClasi; // Indicador para controlar desde que metodo se ha llamado a abreVentanaVIP
	/**
	 * Stays null until getDatosVIP gets an answer from the server. abreVentanaVIP rewrites its
	 * entries in place, and guardarDatosVIP treats it as the current state.
	 */
	private Kpelvlva msjVtaVIP; // Lista de subpersonas VIP
	/**
	 * Built once in getDatosVIP, right after the first server answer. guardarDatosVIP uses it as
	 * the baseline, and abreVentanaVIP uses it to decide whether anything changed.
	 */
	private Kpelvlva msjVtaVIPOri; // Copia de la lista de subpersonas VIP obtenida del servidor
/**
 * Only this constructor calls initialize, so it is the only one that creates the components, adds
 * them and registers the listeners.
 */
public PEPanelConsultaDatosInternos() {
	super();
	initialize();
}
/**
 * Passes the layout to JPanel and does not call initialize, so the panel has no components or
 * listeners.
 */
public PEPanelConsultaDatosInternos(LayoutManager layout) {
	super(layout);
}
/**
 * Like the other constructors that take arguments, this one skips initialize and leaves the panel
 * empty.
 */
public PEPanelConsultaDatosInternos(LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
/**
 * Sets only the double-buffering flag on JPanel; no components are created.
 */
public PEPanelConsultaDatosInternos(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}

/**
 * Muestra la ventana VIP
 * 
 */
private void abreVentanaVIP() {
	// Any exception in this method is only printed, so a failure leaves the combo and the VIP list
	// as they were at that point.
	try {
		PEVentanaClasificaVIP vVIP = new PEVentanaClasificaVIP();
		// The window gets the panel's mode and the same list object this panel keeps, so entries
		// it changes are the ones guardarDatosVIP will compare later.
		vVIP.setModoOperacion(getModo());
		vVIP.setDatos(getDatosVIP());
		vVIP.show();
		// This check runs after show() returns. When there is no VIP list or it has no entries,
		// and the panel is not in mode 2, the category is reset to code "3" and the combo is
		// unlocked again.
		if( getDatosVIP() == null || getDatosVIP().getNuocurre() == 0 ){
			if( getModo() != 2 ){
				// Code "3" does not start with '2' or '4', so any value event caused by this
				// selection resets ventClasi to 0 instead of opening the window again.
				getAqTextFieldRiskName().setSeleccionado("3");
				getAqTextFieldRiskName().setEnabled(true);
			}
		}else{
			// Index 0 counts as no category. For any other selection, every sub-person's class
			// code is set to the selected code, so all VIP entries share the panel's category, and
			// the combo is then locked.
			if( getAqTextFieldRiskName().getSelectedIndex() != 0 ){
				ventClasi = -1;
				if( msjVtaVIP.getNuocurre() != 0 ){
					for( int i = 0; i < msjVtaVIP.getNuocurre(); i++ ){
						msjVtaVIP.getKperglva()[i].setCdclaper(getAqTextFieldRiskName().getCodSelectedAsString());
					}
				}
				getAqTextFieldRiskName().setEnabled(false);
				// Leaves the counter at 0, so the next '2' or '4' selection needs two value events
				// before the window opens again.
				ventClasi = 0;
			}
		}
		
		// Walks three containers up. Only when the top one is a PEPanelAltaMttoPersonas and the
		// edited list no longer equals the snapshot is the accept button enabled. If the snapshot
		// is still null, equals is called on null and the exception is printed by the catch below.
		if( getParent() != null && getParent().getParent() != null && getParent().getParent().getParent() != null &&
			getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas && !msjVtaVIPOri.equals(msjVtaVIP))
			((PEPanelAltaMttoPersonas)getParent().getParent().getParent()).setHabilitarBotonAceptar();
	} catch (Exception e) {
		System.out.println("Exception en PEPanelConsultaDatosInternos.abreVentanaVIP(): " + e);				
	}
}
		public void focusGained(FocusEvent evt) {}
		/**
		 * Empties the RN end date whenever that date field is the source of a lost-focus event.
		 */
		public void focusLost(FocusEvent evt) {
			try {
				if (evt.getSource() == getAqFechaBajaRN())
					getAqFechaBajaRN().clear();
			} catch (Exception e) {
				System.out.println("Error en el m\u00e9todo focusLost del PEPanelConsultaDatosInternos: " + e);
			}
		}
		/**
		 * @return gnp.ae.presentacion.AqCheckBox
		 */
		private AqCheckBox getAqCheckBoxDatosNormalizados() {
			// Each getter builds its component once, on first call, and returns the cached
			// instance after that. handleException has an empty body, so a failure during setup is
			// discarded and the getter returns whatever was assigned before the failure, possibly
			// null.
			if (ivjAqCheckBoxDatosNormalizados == null) {
				try {
			ivjAqCheckBoxDatosNormalizados = new gnp.ae.presentacion.AqCheckBox();
					ivjAqCheckBoxDatosNormalizados.setName("AqCheckBoxDatosNormalizados");
					ivjAqCheckBoxDatosNormalizados.setToolTipText("Indicador de datos normalizados si son de procedencia externa");
					ivjAqCheckBoxDatosNormalizados.setBounds(306, 141, 139, 25);
					// The box is disabled from the start and nothing in this class enables it;
					// llenarDatos only sets its state from the server's S or N value.
					ivjAqCheckBoxDatosNormalizados.setEnabled(false);
					ivjAqCheckBoxDatosNormalizados.setLabel("Datos normalizados");
					// This null replaces the tooltip set a few lines above, so the box ends up
					// with no tooltip.
					ivjAqCheckBoxDatosNormalizados.setToolTipText( null );
				} catch (Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqCheckBoxDatosNormalizados;
		}
		/**
		 * @return gnp.ae.presentacion.AqCheckBox
		 */
		private AqCheckBox getAqCheckBoxIndicadorFraude() {
			if (ivjAqCheckBoxIndicadorFraude == null) {
				try {
			ivjAqCheckBoxIndicadorFraude = new gnp.ae.presentacion.AqCheckBox();
					ivjAqCheckBoxIndicadorFraude.setName("AqCheckBoxIndicadorFraude");
					ivjAqCheckBoxIndicadorFraude.setToolTipText("");
					ivjAqCheckBoxIndicadorFraude.setLabel("Restringido para ser agente");
					// Both the selected and the unselected colour are white, so the colour does
					// not change with the state.
					ivjAqCheckBoxIndicadorFraude.setUnselectColor(Color.white);
					ivjAqCheckBoxIndicadorFraude.setSelectColor(Color.white);
			// Unlike the other read-only fields, this box is enabled; only setModoPanel in mode 2
			// disables it. getIndicadorFraude turns its state into "S" or "N".
			ivjAqCheckBoxIndicadorFraude.setBounds(28, 237, 176, 25);
					ivjAqCheckBoxIndicadorFraude.setEnabled( true );
					ivjAqCheckBoxIndicadorFraude.setToolTipText( null );
				} catch (Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqCheckBoxIndicadorFraude;
		}
		/**
		 * @return gnp.ae.presentacion.AqCheckBox
		 */
		private AqCheckBox getAqCheckBoxPermResid() {
			if (ivjAqCheckBoxPermResid == null) {
				try {
			ivjAqCheckBoxPermResid = new gnp.ae.presentacion.AqCheckBox();
					ivjAqCheckBoxPermResid.setName("AqCheckBoxPermResid");
					ivjAqCheckBoxPermResid.setBounds(530, 28, 166, 25);
					// Marking or unmarking this box fires handleStateChanged, which unlocks or
					// clears the issue date field.
					ivjAqCheckBoxPermResid.setLabel("Certificado de residencia");
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqCheckBoxPermResid;
		}
		/**
		 * @return gnp.ae.presentacion.AqIntTextField
		 */
		private AqIntTextField getAqDoubleTextFieldNumeroSiniestrosPendientes() {
			if (ivjAqDoubleTextFieldNumeroSiniestrosPendientes == null) {
				try {
					ivjAqDoubleTextFieldNumeroSiniestrosPendientes = new gnp.ae.presentacion.AqIntTextField();
					ivjAqDoubleTextFieldNumeroSiniestrosPendientes.setName("AqDoubleTextFieldNumeroSiniestrosPendientes");
					ivjAqDoubleTextFieldNumeroSiniestrosPendientes.setBounds(666, 152, 82, 25);
					// The recursive getter call is safe because the field is assigned above, so it
					// returns the same instance instead of building another. The field accepts 0
					// to 99.
					getAqDoubleTextFieldNumeroSiniestrosPendientes().setMin(0);
					getAqDoubleTextFieldNumeroSiniestrosPendientes().setMax(99);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqDoubleTextFieldNumeroSiniestrosPendientes;
		}
		/**
		 * @return gnp.ae.presentacion.AqFecha
		 */
		private AqFecha getAqFechaAlta() {
			if (ivjAqFechaAlta == null) {
				try {
			ivjAqFechaAlta = new gnp.ae.presentacion.AqFecha();
					ivjAqFechaAlta.setName("AqFechaAlta");
					ivjAqFechaAlta.setToolTipText("");
					// Protected because these dates are only displayed. llenarDatos fills them and
					// nothing here lets the user change them.
					ivjAqFechaAlta.setProtegido(true);
			// Only the location is set here, so the size comes from the AqFecha component.
			ivjAqFechaAlta.setLocation(25, 205);
					ivjAqFechaAlta.setToolTipText( null );
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqFechaAlta;
		}
		/**
		 * @return gnp.ae.presentacion.AqFecha
		 */
		private AqFecha getAqFechaAltaCliente() {
			if (ivjAqFechaAltaCliente == null) {
				try {
			ivjAqFechaAltaCliente = new gnp.ae.presentacion.AqFecha();
					ivjAqFechaAltaCliente.setName("AqFechaAltaCliente");
					ivjAqFechaAltaCliente.setToolTipText("");
					ivjAqFechaAltaCliente.setProtegido(true);
			ivjAqFechaAltaCliente.setLocation(266, 38);
					ivjAqFechaAltaCliente.setToolTipText( null );
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqFechaAltaCliente;
		}
		/**
		 * @return gnp.ae.presentacion.AqFecha
		 */
		private AqFecha getAqFechaBaja() {
			if (ivjAqFechaBaja == null) {
				try {
			ivjAqFechaBaja = new gnp.ae.presentacion.AqFecha();
					ivjAqFechaBaja.setName("AqFechaBaja");
					ivjAqFechaBaja.setToolTipText("");
					ivjAqFechaBaja.setProtegido(true);
			ivjAqFechaBaja.setLocation(114, 205);
					ivjAqFechaBaja.setToolTipText( null );
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqFechaBaja;
		}
		/**
		 * Return the AqFechaBajaRN property value.
		 * @return gnp.ae.presentacion.AqFecha
		 */
		private AqFecha getAqFechaBajaRN() {
			if (ivjAqFechaBajaRN == null) {
				try {
			ivjAqFechaBajaRN = new gnp.ae.presentacion.AqFecha();
					ivjAqFechaBajaRN.setName( "AqFechaBajaRN" );
					// Starts protected. handleValueChanged unlocks it once a category is selected
					// and clears and protects it again when the selection becomes null.
					ivjAqFechaBajaRN.setProtegido(true);
			// Its vertical position is below the 281-pixel height set in initialize.
			ivjAqFechaBajaRN.setBounds( 289, 392, 85, 25 );
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqFechaBajaRN;
		}
		/**
		 * @return gnp.ae.presentacion.AqFecha
		 */
		private AqFecha getAqFechaCancelacionCliente() {
			if (ivjAqFechaCancelacionCliente == null) {
				try {
			ivjAqFechaCancelacionCliente = new gnp.ae.presentacion.AqFecha();
					ivjAqFechaCancelacionCliente.setName("AqFechaCancelacionCliente");
					ivjAqFechaCancelacionCliente.setToolTipText("");
					ivjAqFechaCancelacionCliente.setProtegido(true);
			ivjAqFechaCancelacionCliente.setBounds(355, 38, 85, 25);
					ivjAqFechaCancelacionCliente.setToolTipText( null );
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqFechaCancelacionCliente;
		}
		/**
		 * @return gnp.ae.presentacion.AqFecha
		 */
		private AqFecha getAqFechaPermResid() {
			if (ivjAqFechaPermResid == null) {
				try {
			ivjAqFechaPermResid = new gnp.ae.presentacion.AqFecha();
					ivjAqFechaPermResid.setName("AqFechaPermResid");
			// Starts unprotected here, but setModoPanel protects it in modes 1, 2 and 3; the
			// certificate box or llenarDatosFiscales unlocks it.
			ivjAqFechaPermResid.setBounds(529, 74, 85, 25);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqFechaPermResid;
		}
		/**
		 * @return gnp.ae.presentacion.AqGroupBox
		 */
		private AqGroupBox getAqGroupBoxDatosExternos() {
			if (ivjAqGroupBoxDatosExternos == null) {
				try {
			ivjAqGroupBoxDatosExternos = new gnp.ae.presentacion.AqGroupBox();
					ivjAqGroupBoxDatosExternos.setName("AqGroupBoxDatosExternos");
			ivjAqGroupBoxDatosExternos.setBounds(22, 114, 431, 72);
			ivjAqGroupBoxDatosExternos.setTitle("Origen Persona");
					// This second call replaces the title set on the line above, so the box is
					// drawn without a title.
					ivjAqGroupBoxDatosExternos.setTitle(null);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqGroupBoxDatosExternos;
		}
		/**
		 * @return gnp.ae.presentacion.AqGroupBox
		 */
		private AqGroupBox getAqGroupBoxDatosFiscales() {
			if (ivjAqGroupBoxDatosFiscales == null) {
				try {
			ivjAqGroupBoxDatosFiscales = new gnp.ae.presentacion.AqGroupBox();
					ivjAqGroupBoxDatosFiscales.setName("AqGroupBoxDatosFiscales");
					ivjAqGroupBoxDatosFiscales.setToolTipText("Bonificaci\u00f3n Siniestral Autos");
			ivjAqGroupBoxDatosFiscales.setBounds(511, 114, 254, 72);
			// Frames the bonus/malus combo and the pending-claims field, whose bounds fall inside
			// its rectangle.
			ivjAqGroupBoxDatosFiscales.setVisible(true);
			ivjAqGroupBoxDatosFiscales.setTitle("Bonificaci\u00f3n Siniestral");
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqGroupBoxDatosFiscales;
		}
		/**
		 * @return gnp.ae.presentacion.AqGroupBox
		 */
		private AqGroupBox getAqGroupDatosInternos() {
			if (ivjAqGroupDatosInternos == null) {
				try {
			ivjAqGroupDatosInternos = new gnp.ae.presentacion.AqGroupBox();
					ivjAqGroupDatosInternos.setName("AqGroupDatosInternos");
			ivjAqGroupDatosInternos.setPreferredSize( new Dimension( 100, 20 ) );
			// Encloses almost the whole 790x281 panel. It is added near the end of initialize, and
			// Swing paints components added later beneath earlier ones, so it sits behind the
			// fields.
			ivjAqGroupDatosInternos.setBounds( 8, 6, 775, 272 );
			ivjAqGroupDatosInternos.setTitle("Datos Internos");
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqGroupDatosInternos;
		}
		/**
		 * @return gnp.ae.presentacion.AqLabel
		 */
		private AqLabel getAqLabelCodFicheroExterno() {
			if (ivjAqLabelCodFicheroExterno == null) {
				try {
			ivjAqLabelCodFicheroExterno = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelCodFicheroExterno.setName("AqLabelCodFicheroExterno");
					ivjAqLabelCodFicheroExterno.setToolTipText("C\u00f3digo fichero externo si son datos de procedencia externa");
					ivjAqLabelCodFicheroExterno.setText("C\u00f3d. fichero externo");
			ivjAqLabelCodFicheroExterno.setBounds(166, 125, 118, 21);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqLabelCodFicheroExterno;
		}
		/**
		 * @return gnp.ae.presentacion.AqLabel
		 */
		private AqLabel getAqLabelEstadoPersona() {
			if (ivjAqLabelEstadoPersona == null) {
				try {
			ivjAqLabelEstadoPersona = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelEstadoPersona.setName("AqLabelEstadoPersona");
					ivjAqLabelEstadoPersona.setToolTipText("");
					ivjAqLabelEstadoPersona.setText("Estado persona");
			ivjAqLabelEstadoPersona.setBounds(197, 189, 95, 21);
					ivjAqLabelEstadoPersona.setToolTipText( null );
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqLabelEstadoPersona;
		}
		/**
		 * @return gnp.ae.presentacion.AqLabel
		 */
		private AqLabel getAqLabelFechaAlta() {
			if (ivjAqLabelFechaAlta == null) {
				try {
			ivjAqLabelFechaAlta = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelFechaAlta.setName("AqLabelFechaAlta");
					ivjAqLabelFechaAlta.setToolTipText("Fecha de alta de la persona en el Grupo GNP");
					ivjAqLabelFechaAlta.setText("Fecha alta");
			ivjAqLabelFechaAlta.setBounds(25, 189, 83, 21);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqLabelFechaAlta;
		}
		/**
		 * @return gnp.ae.presentacion.AqLabel
		 */
		private AqLabel getAqLabelFechaAltaCliente() {
			if (ivjAqLabelFechaAltaCliente == null) {
				try {
			ivjAqLabelFechaAltaCliente = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelFechaAltaCliente.setName("AqLabelFechaAltaCliente");
					ivjAqLabelFechaAltaCliente.setToolTipText("Fecha de alta como cliente");
					ivjAqLabelFechaAltaCliente.setText("F. alta cliente");
			ivjAqLabelFechaAltaCliente.setBounds(263, 22, 80, 21);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqLabelFechaAltaCliente;
		}
		/**
		 * @return gnp.ae.presentacion.AqLabel
		 */
		private AqLabel getAqLabelFechaBaja() {
			if (ivjAqLabelFechaBaja == null) {
				try {
			ivjAqLabelFechaBaja = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelFechaBaja.setName("AqLabelFechaBaja");
					ivjAqLabelFechaBaja.setToolTipText("Fecha de baja de la persona en el Grupo GNP");
					ivjAqLabelFechaBaja.setText("Fecha baja");
			ivjAqLabelFechaBaja.setBounds(111, 189, 82, 21);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqLabelFechaBaja;
		}
		/**
		 * @return gnp.ae.presentacion.AqLabel
		 */
		private AqLabel getAqLabelFechaBajaRiskN() {
			if (ivjAqLabelFechaBajaRiskN == null) {
				try {
			ivjAqLabelFechaBajaRiskN = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelFechaBajaRiskN.setName( "AqLabelFechaBajaRiskN" );
					ivjAqLabelFechaBajaRiskN.setText( "F. baja RN" );
			ivjAqLabelFechaBajaRiskN.setBounds( 290, 373, 80, 21 );
				} catch ( java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqLabelFechaBajaRiskN;
		}
		/**
		 * @return gnp.ae.presentacion.AqLabel
		 */
		private AqLabel getAqLabelFechaCancelacionCliente() {
			if (ivjAqLabelFechaCancelacionCliente == null) {
				try {
			ivjAqLabelFechaCancelacionCliente = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelFechaCancelacionCliente.setName("AqLabelFechaCancelacionCliente");
					ivjAqLabelFechaCancelacionCliente.setToolTipText("Fecha de cancelaci\u00f3n como cliente");
					ivjAqLabelFechaCancelacionCliente.setText("F. cancel. cliente");
			ivjAqLabelFechaCancelacionCliente.setBounds(352, 22, 102, 21);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqLabelFechaCancelacionCliente;
		}
		/**
		 * @return gnp.ae.presentacion.AqLabel
		 */
		private AqLabel getAqLabelIndicadorCliente() {
			if (ivjAqLabelIndicadorCliente == null) {
				try {
			ivjAqLabelIndicadorCliente = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelIndicadorCliente.setName("AqLabelIndicadorCliente");
					ivjAqLabelIndicadorCliente.setToolTipText("Cliente, Ex-cliente, No cliente o Cliente potencial");
					ivjAqLabelIndicadorCliente.setText("Indicador cliente");
			ivjAqLabelIndicadorCliente.setBounds(25, 22, 93, 21);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqLabelIndicadorCliente;
		}
		/**
		 * @return gnp.ae.presentacion.AqLabel
		 */
		private AqLabel getAqLabellFechaPermRes() {
			if (ivjAqLabellFechaPermRes == null) {
				try {
			ivjAqLabellFechaPermRes = new gnp.ae.presentacion.AqLabel();
					ivjAqLabellFechaPermRes.setName("AqLabellFechaPermRes");
					ivjAqLabellFechaPermRes.setText("F. emisi\u00f3n certificado");
			ivjAqLabellFechaPermRes.setBounds(526, 58, 124, 21);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqLabellFechaPermRes;
		}
		/**
		 * Return the AqLabelNivelBonusMalus property value.
		 * @return gnp.ae.presentacion.AqLabel
		 */
		private AqLabel getAqLabelNivelBonusMalus() {
			if (ivjAqLabelNivelBonusMalus == null) {
				try {
			ivjAqLabelNivelBonusMalus = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelNivelBonusMalus.setName( "AqLabelNivelBonusMalus" );
					ivjAqLabelNivelBonusMalus.setToolTipText( "Nivel Descuento/Recargo" );
					ivjAqLabelNivelBonusMalus.setText( "N. Descuento/Recargo" );
			ivjAqLabelNivelBonusMalus.setBounds( 532, 133, 98, 21 );
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqLabelNivelBonusMalus;
		}
		/**
		 * Return the AqLabelNumeroSiniestrosPendientes property value.
		 * @return gnp.ae.presentacion.AqLabel
		 */
		private AqLabel getAqLabelNumeroSiniestrosPendientes() {
			if (ivjAqLabelNumeroSiniestrosPendientes == null) {
				try {
			ivjAqLabelNumeroSiniestrosPendientes = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelNumeroSiniestrosPendientes.setName( "AqLabelNumeroSiniestrosPendientes" );
					ivjAqLabelNumeroSiniestrosPendientes.setToolTipText( "N\u00famero de Siniestros Pendientes" );
					ivjAqLabelNumeroSiniestrosPendientes.setText( "Num Sin. Pend." );
			ivjAqLabelNumeroSiniestrosPendientes.setBounds( 666, 134, 94, 21 );
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqLabelNumeroSiniestrosPendientes;
		}
		/**
		 * @return gnp.ae.presentacion.AqLabel
		 */
		private AqLabel getAqLabelOrigen() {
			if (ivjAqLabelOrigen == null) {
				try {
					ivjAqLabelOrigen = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelOrigen.setName("AqLabelOrigen");
					ivjAqLabelOrigen.setToolTipText("Origen de.");
					ivjAqLabelOrigen.setText("Origen de negocio");
			ivjAqLabelOrigen.setBounds(532, 189, 174, 21);
			// Centres the text over the origin combo and the ARI button below it.
			ivjAqLabelOrigen.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqLabelOrigen;
		}
		/**
		 * @return gnp.ae.presentacion.AqLabel
		 */
		private AqLabel getAqLabelOrigenDatos() {
			if (ivjAqLabelOrigenDatos == null) {
				try {
			ivjAqLabelOrigenDatos = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelOrigenDatos.setName("AqLabelOrigenDatos");
					ivjAqLabelOrigenDatos.setToolTipText("Pantalla o Proceso batch");
					ivjAqLabelOrigenDatos.setText("Origen datos");
			ivjAqLabelOrigenDatos.setBounds(29, 125, 85, 21);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqLabelOrigenDatos;
		}
		/**
		 * @return gnp.ae.presentacion.AqLabel
		 */
		private AqLabel getAqLabelRiskName() {
			if (ivjAqLabelRiskName == null) {
				try {
			ivjAqLabelRiskName = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelRiskName.setName("AqLabelRiskName");
					ivjAqLabelRiskName.setToolTipText("VIP, ID o Normal");
					ivjAqLabelRiskName.setText("Categor\u00eda de Persona");
			ivjAqLabelRiskName.setBounds(25, 72, 133, 21);
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqLabelRiskName;
		}
		/**
		 * @return gnp.ae.presentacion.AqOptionGroup
		 */
		private AqOptionGroup getAqOptionGroupTirefipe() {
			if (ivjAqOptionGroupTirefipe == null) {
				try {
			ivjAqOptionGroupTirefipe = new gnp.ae.presentacion.AqOptionGroup();
					ivjAqOptionGroupTirefipe.setName("AqOptionGroupTirefipe");
			ivjAqOptionGroupTirefipe.setBounds(74, 340, 167, 96);
					// Hidden from the start together with both radio buttons; getEstadoIRPF and
					// getEstadoIS still read its selection.
					ivjAqOptionGroupTirefipe.setVisible(false);
					ivjAqOptionGroupTirefipe.setTitle("Tipo de r\u00e9gimen fiscal");
					// Both radio buttons belong to this group, and getEstadoIRPF and getEstadoIS
					// compare the group's selection against them.
					ivjAqOptionGroupTirefipe.add(getAqRadioButtonIRPF());
					ivjAqOptionGroupTirefipe.add(getAqRadioButtonIS());
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqOptionGroupTirefipe;
		}
		/**
		 * Return the AqPushButtonARI property value.
		 * @return AqPushButton
		 */
		private AqPushButton getAqPushButtonARI() {
			if (ivjAqPushButtonARI == null) {
				try {
					ivjAqPushButtonARI = new gnp.ae.presentacion.AqPushButton();
					ivjAqPushButtonARI.setName( "AqPushButtonARI" );
					ivjAqPushButtonARI.setText( "" );
					ivjAqPushButtonARI.setImagenHabilitada( "AELupa.gif" );
			ivjAqPushButtonARI.setBounds( 710, 212, 21, 21 );
					// Clicks reach handleClick, which tells this button apart from the VIP button
					// by the event source.
					ivjAqPushButtonARI.addClickListener( this );
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqPushButtonARI;
		}
		/**
		 * @return gnp.ae.presentacion.AqPushButton
		 */
		private AqPushButton getAqPushButtonVIP() {
			if ( ivjAqPushButtonVIP == null ){
				try {
					ivjAqPushButtonVIP = new gnp.ae.presentacion.AqPushButton();
					ivjAqPushButtonVIP.setName( "AqPushButtonVIP" );
					ivjAqPushButtonVIP.setText( "" );
					ivjAqPushButtonVIP.setImagenHabilitada( "AELupa.gif" );
					// Sits just right of the category combo; handleClick opens the VIP window
					// through abreVentanaVIP.
					ivjAqPushButtonVIP.setBounds( 160, 91, 21, 21 );
					ivjAqPushButtonVIP.addClickListener( this );
				} catch ( java.lang.Throwable ivjExc ){
					handleException( ivjExc );
				}
			}
			return ivjAqPushButtonVIP;
		}
		/**
		 * @return gnp.ae.presentacion.AqRadioButton
		 */
		private AqRadioButton getAqRadioButtonIRPF() {
			if (ivjAqRadioButtonIRPF == null) {
				try {
			ivjAqRadioButtonIRPF = new gnp.ae.presentacion.AqRadioButton();
					ivjAqRadioButtonIRPF.setName("AqRadioButtonIRPF");
					ivjAqRadioButtonIRPF.setToolTipText("");
			ivjAqRadioButtonIRPF.setBounds(93, 363, 125, 25);
					ivjAqRadioButtonIRPF.setEnabled(false);
					ivjAqRadioButtonIRPF.setVisible(false);
					ivjAqRadioButtonIRPF.setLabel("ISR");
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqRadioButtonIRPF;
		}
		/**
		 * @return gnp.ae.presentacion.AqRadioButton
		 */
		private AqRadioButton getAqRadioButtonIS() {
			if (ivjAqRadioButtonIS == null) {
				try {
			ivjAqRadioButtonIS = new gnp.ae.presentacion.AqRadioButton();
					ivjAqRadioButtonIS.setName("AqRadioButtonIS");
			ivjAqRadioButtonIS.setBounds(96, 397, 125, 25);
					ivjAqRadioButtonIS.setEnabled(false);
					ivjAqRadioButtonIS.setVisible(false);
					ivjAqRadioButtonIS.setLabel("IS");
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqRadioButtonIS;
		}
		/**
		 * Return the AqSimpleComboBoxNivelBonusMalus property value.
		 * @return gnp.ae.presentacion.AqSimpleComboBox
		 */
		private AqSimpleComboBox getAqSimpleComboBoxNivelBonusMalus() {
			if (ivjAqSimpleComboBoxNivelBonusMalus == null) {
				try {
					ivjAqSimpleComboBoxNivelBonusMalus = new gnp.ae.presentacion.AqSimpleComboBox();
					ivjAqSimpleComboBoxNivelBonusMalus.setName( "AqSimpleComboBoxNivelBonusMalus" );
					ivjAqSimpleComboBoxNivelBonusMalus.setBounds( 531, 153, 120, 21 );
					// Uses the same code table that innbonusValido checks, so a level that passes
					// that check can be selected here.
					ivjAqSimpleComboBoxNivelBonusMalus.setTablaDatos( new TCodigoKT0165G() );
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqSimpleComboBoxNivelBonusMalus;
		}
		/**
		 * @return gnp.ae.presentacion.AqSimpleComboBox
		 */
		private AqSimpleComboBox getAqSimpleComboBoxOrigen() {
			if ( ivjAqSimpleComboBoxOrigen == null ){
				try {
					ivjAqSimpleComboBoxOrigen = new gnp.ae.presentacion.AqSimpleComboBox();
					ivjAqSimpleComboBoxOrigen.setName( "AqSimpleComboBoxOrigen" );
					ivjAqSimpleComboBoxOrigen.setBounds( 531, 212, 176, 21 );
					// getOrigPerARI returns the code selected here. A selected index of 0 or above
					// is the condition that lets handleValueChanged enable the parent's accept
					// button.
					ivjAqSimpleComboBoxOrigen.setTablaDatos( new TCodigoKPETONG() );
				} catch ( java.lang.Throwable ivjExc ){
					handleException( ivjExc );
				}
			}
			return ivjAqSimpleComboBoxOrigen;
		}
		/**
		 * @return gnp.ae.presentacion.AqTextField
		 */
		private AqTextField getAqTextFieldCodFicheroExterno() {
			if (ivjAqTextFieldCodFicheroExterno == null) {
				try {
			ivjAqTextFieldCodFicheroExterno = new gnp.ae.presentacion.AqTextField();
					ivjAqTextFieldCodFicheroExterno.setName("AqTextFieldCodFicheroExterno");
					ivjAqTextFieldCodFicheroExterno.setRequerido( false );
					ivjAqTextFieldCodFicheroExterno.setToolTipText("");
					ivjAqTextFieldCodFicheroExterno.setProtegido(true);
			ivjAqTextFieldCodFicheroExterno.setBounds(169, 141, 130, 25);
					ivjAqTextFieldCodFicheroExterno.setToolTipText( null );
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqTextFieldCodFicheroExterno;
		}
		/**
		 * @return gnp.ae.presentacion.AqTextField
		 */
		private AqTextField getAqTextFieldEstadoPersona() {
			if (ivjAqTextFieldEstadoPersona == null) {
				try {
			ivjAqTextFieldEstadoPersona = new gnp.ae.presentacion.AqTextField();
					ivjAqTextFieldEstadoPersona.setName("AqTextFieldEstadoPersona");
					ivjAqTextFieldEstadoPersona.setRequerido( false );
					ivjAqTextFieldEstadoPersona.setToolTipText("");
					ivjAqTextFieldEstadoPersona.setProtegido(true);
			ivjAqTextFieldEstadoPersona.setBounds(200, 205, 101, 25);
					ivjAqTextFieldEstadoPersona.setToolTipText( null );
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqTextFieldEstadoPersona;
		}
		/**
		 * @return gnp.ae.presentacion.AqTextField
		 */
		private AqTextField getAqTextFieldIndicadorCliente() {
			if (ivjAqTextFieldIndicadorCliente == null) {
				try {
			ivjAqTextFieldIndicadorCliente = new gnp.ae.presentacion.AqTextField();
					ivjAqTextFieldIndicadorCliente.setName("AqTextFieldIndicadorCliente");
					ivjAqTextFieldIndicadorCliente.setRequerido( false );
					ivjAqTextFieldIndicadorCliente.setToolTipText("");
					ivjAqTextFieldIndicadorCliente.setProtegido(true);
			ivjAqTextFieldIndicadorCliente.setBounds(25, 38, 237, 25);
					ivjAqTextFieldIndicadorCliente.setToolTipText( null );
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqTextFieldIndicadorCliente;
		}
		/**
		 * @return gnp.ae.presentacion.AqTextField
		 */
		private AqTextField getAqTextFieldOrigenDatos() {
			if (ivjAqTextFieldOrigenDatos == null) {
				try {
			ivjAqTextFieldOrigenDatos = new gnp.ae.presentacion.AqTextField();
					ivjAqTextFieldOrigenDatos.setName("AqTextFieldOrigenDatos");
					ivjAqTextFieldOrigenDatos.setRequerido( false );
					ivjAqTextFieldOrigenDatos.setToolTipText("");
					ivjAqTextFieldOrigenDatos.setProtegido(true);
			ivjAqTextFieldOrigenDatos.setBounds(32, 141, 130, 25);
					ivjAqTextFieldOrigenDatos.setToolTipText( null );
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqTextFieldOrigenDatos;
		}
		/**
		 * @return gnp.ae.presentacion.AqSimpleComboBox
		 * Returns the value of the AqTextFieldRiskName property
		 */
		private AqSimpleComboBox getAqTextFieldRiskName() {
			if ( ivjAqTextFieldRiskName == null ){
				try {
			ivjAqTextFieldRiskName = new gnp.ae.presentacion.AqSimpleComboBox();
					ivjAqTextFieldRiskName.setName( "AqTextFieldRiskName" );
			ivjAqTextFieldRiskName.setBounds( 26, 91, 131, 21 );
					// Holds the person-category codes. handleValueChanged, isVIP and
					// abreVentanaVIP look at the first character of the selected code, and
					// abreVentanaVIP treats index 0 as no category.
					ivjAqTextFieldRiskName.setTablaDatos( new TCodigoKPETTCG() );
					ivjAqTextFieldRiskName.añadirItemTodos();
				} catch ( java.lang.Throwable ivjExc ){
					handleException( ivjExc );
				}
			}
			return ivjAqTextFieldRiskName;
		}
		/**
		 * Return the AqTextFieldRiskNameold property value.
		 * @return gnp.ae.presentacion.AqTextField
		 */
		private AqTextField getAqTextFieldRiskNameold() {
			if (ivjAqTextFieldRiskNameold == null) {
				try {
					// Built unprotected and with no value set by the class.
					ivjAqTextFieldRiskNameold = new gnp.ae.presentacion.AqTextField();
					ivjAqTextFieldRiskNameold.setName( "AqTextFieldRiskNameold" );
					ivjAqTextFieldRiskNameold.setRequerido( false );
					ivjAqTextFieldRiskNameold.setToolTipText( "" );
					ivjAqTextFieldRiskNameold.setProtegido( false );
			ivjAqTextFieldRiskNameold.setBounds( 414, 408, 85, 25 );
					ivjAqTextFieldRiskName.setToolTipText( null );
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
			}
			return ivjAqTextFieldRiskNameold;
		}
private static void getBuilderData() {
}

public String getCalif(){
	// Casts the active window without checking it, so calling this while another kind of window is
	// active throws ClassCastException.
	return((PEVentanaAltaMttoPersonas)AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac(); 
	
}
/**
 * Devuelve los datos de la ventana de VIP
 */
public Kpelvlva getDatosVIP(){
	// Llamada al servidor
	try {
		// Only the first successful call asks the server; later calls return the cached list. If
		// the server returns null, the field stays null and the next call asks again.
		if ( msjVtaVIP == null ){
			Kpelilva msjEntVIP = new Kpelilva();
			// Concatenating with an empty string gives a String even when no code is selected, in
			// which case the text sent is "null".
			msjEntVIP.setCdclaper( getAqTextFieldRiskName().getCodSelectedAsString() + "" );
			msjEntVIP.setCdfiliac( ((PEVentanaAltaMttoPersonas)AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac() );
		    msjVtaVIP = new KpetrperStub().Kpelmlva( msjEntVIP );
		    // The category stays editable only when the person has no VIP sub-persons and the
		    // panel is not in mode 2. Otherwise abreVentanaVIP controls it.
		    getAqTextFieldRiskName().setEnabled( ( msjVtaVIP==null || msjVtaVIP.getNuocurre()==0 ) &&
		    	getModo() != 2  );
		     // Ahora cargamos la lista original de salida, es la que arranca con la ventana
		    msjVtaVIPOri = new Kpelvlva();
		    // If the server returned null, this line throws after an empty snapshot object has
		    // been assigned. The catch prints the error and the method returns null.
		    msjVtaVIPOri.setNuocurre( msjVtaVIP.getNuocurre() );
		    // Writes straight into the snapshot's kperglva array, relying on the new Kpelvlva to
		    // have room for as many entries as the server sent. Each entry is stored through
		    // clone() instead of sharing the live object.
		    for ( int i = 0; i < msjVtaVIP.getNuocurre(); i++ )
		    	msjVtaVIPOri.kperglva[i] = (Kperglva)msjVtaVIP.getKperglva()[i].clone();      
		}
	} catch ( Exception e ){
		System.out.println( "Exception en PEPanelConsultaDatosInternos.getDatosVIP(): " + e );
	}
	return msjVtaVIP;
}
/**
 * Devuelve el estado del campo IRPF
 */
public boolean getEstadoIRPF(){
	// Returns true only when the group's selected component is the IRPF button; getEstadoIS does
	// the same test for the IS button.
	if ( getAqOptionGroupTirefipe().getSeleccionado().equals( getAqRadioButtonIRPF() ) )
		return true;		
	else
		return false;
}
/**
 * Devuelve el estado del campo IS
 */
public boolean getEstadoIS(){
	if (getAqOptionGroupTirefipe().getSeleccionado().equals( getAqRadioButtonIS() ) ) 
		return true;
	else
		return false;
}
/**
 * Return the FechaBajaRiskName property value.
 * @return int
 */
public int getFechaBajaRiskName() {
	// Returns the RN end date as an integer, taken from the field that llenarDatosRiskName fills
	// and handleValueChanged locks or clears.
	return getAqFechaBajaRN().getValueAsInt();
}
/**
 * Return the FechaResidencia property value.
 * @return int
 */
public int getFechaResidencia() {
	// Returns the residence certificate issue date as an integer; llenarDatosFiscales fills it and
	// handleStateChanged clears it when the box is unmarked.
	return getAqFechaPermResid().getValueAsInt();
}
/**
 * Return the IndicadorFraude property value.
 * @return String
 */
public String getIndicadorFraude() {
	// State 1 maps to "S" and any other state to "N", which is the format that llenarOtrosDatos
	// and llenarDatos read back.
	if( getAqCheckBoxIndicadorFraude().getState() == 1 ) {
		return "S";
	} else {
		return "N";
	}
}
/**
 * Devuelve el modo del panel
 */
public int getModo(){
	return modo;
}
/**
 * Return the NivelBonusMalus property value.
 * @return String
 */
public String getNivelBonusMalus() {
	// Returns the code of the selected level, not its description.
	return getAqSimpleComboBoxNivelBonusMalus().getCodSelectedAsString();
}
/**
 * Return the NumeroSiniestrosPendientes property value.
 * @return short
 */
public short getNumeroSiniestrosPendientes() {
	// Returns 0 while the field's text is null. Empty or non-numeric text makes Short.valueOf
	// throw NumberFormatException, and nothing here catches it; the field's 0 to 99 range fits in
	// a short.
	short num = 0;
	if( getAqDoubleTextFieldNumeroSiniestrosPendientes().getValueText() != null )
		num = Short.valueOf( getAqDoubleTextFieldNumeroSiniestrosPendientes().getValueText() ).shortValue();
	return num;
}
/**
 * Devuelve el origen de la persona
 */
public String getOrigPerARI(){
	// Returns the code selected in the origin combo.
	return getAqSimpleComboBoxOrigen().getCodSelectedAsString();
}
/**
 * Return the RiskName property value.
 * @return String
 */
public String getRiskName() {
	// Returns the selected category code, which may be null when nothing is selected.
	return getAqTextFieldRiskName().getCodSelectedAsString();
}
/**
 * Pasa los datos de VIP a Grabar en el DDAI
 */
public void guardarDatosVIP(){
	try {
		// Nothing is sent until getDatosVIP has built the snapshot. Every delete ("BA") is sent
		// before any add ("AL"). The snapshot is not refreshed afterwards, so a second call sends
		// the same operations again.
		if ( msjVtaVIPOri != null ){
			String clave;
			boolean encontrado;
			// First pass: each snapshot entry with no current entry of equal sub-person and class
			// code is sent as a delete.
			for ( int i = 0; i < msjVtaVIPOri.getNuocurre(); i++ ){
				clave = msjVtaVIPOri.getKperglva()[i].getCdsubper();
				encontrado = false;
				for ( int j = 0; j < msjVtaVIP.getNuocurre(); j++ ){
					// Entries are matched on cdsubper and cdclaper. An entry whose cdclaper differs
					// from the snapshot is sent as "BA" for the old one and "AL" for the new one.
					encontrado = clave.compareTo( msjVtaVIP.getKperglva()[j].getCdsubper() )==0 &&
						String.valueOf( msjVtaVIPOri.getKperglva()[i].getCdclaper() ).equals( String.valueOf( msjVtaVIP.getKperglva()[j].getCdclaper() ) );
					// Stops at the first match, so a duplicate sub-person with the same class code
					// in the current list does not change the result.
					if ( encontrado ) break;
				}      
				if ( !encontrado )    // la subpersona se borro o el VIP de la subpersona cambio
					llamarServicioMttoVIP( msjVtaVIPOri.getKperglva()[i], "BA" );
			}
			// Second pass, mirrored: each current entry missing from the snapshot is sent as an
			// add. For example, snapshot {A:2, B:4} and current {A:2, B:2, C:4} send a delete for
			// B:4, then adds for B:2 and C:4.
			for ( int i = 0; i < msjVtaVIP.getNuocurre(); i++ ){
				clave = msjVtaVIP.getKperglva()[i].getCdsubper();
				encontrado = false;
				for ( int j = 0; j < msjVtaVIPOri.getNuocurre(); j++ ){
					// String.valueOf turns a null class code into "null", so two null codes count
					// as equal. A null sub-person code in the outer entry makes compareTo throw,
					// and the catch below then ends the whole pass.
					encontrado = clave.compareTo( msjVtaVIPOri.getKperglva()[j].getCdsubper() )==0 &&
						String.valueOf( msjVtaVIP.getKperglva()[i].getCdclaper() ).equals( String.valueOf( msjVtaVIPOri.getKperglva()[j].getCdclaper() ) );
					if ( encontrado ) break;
				}      
				if ( !encontrado )   // la subpersona se agrego o el VIP de la subpersona cambio
					llamarServicioMttoVIP( msjVtaVIP.getKperglva()[i], "AL" );         
			}
		}	
	} catch ( Exception e ){
		System.out.println( "Exception en PEPanelConsultaDatosInternos.guardarDatosVIP: " + e );
	}
}
public void handleChangeSelected(ChangeSelectedEvent e) {
	try { 
		// Reacts only when the event comes from the IRPF button. It puts state 1 on whichever of
		// the two buttons the group reports as selected.
		if (e.getSource() == getAqRadioButtonIRPF()) {	
			if ( getAqOptionGroupTirefipe().getSeleccionado().equals( getAqRadioButtonIRPF() ) ) 
				getAqRadioButtonIRPF().setState(1);
			else
				getAqRadioButtonIS().setState(1);
		}
    } catch (Exception exception) {
        System.out.println("Error en handleChangedSelected() de PEPanelConsultaDatosInternos: " + exception);
    }
}
public void handleClick(ClickEvent e) {
try {
	// Sends the person's filiation code from the active window to the Kpelmcar service and opens
	// PEVentanaARI with the answer. The same catch prints the ARI message for VIP-button errors
	// too.
	if ( e.getSource() == getAqPushButtonARI() ) {
		KpetrdgeStub usd = new KpetrdgeStub();
		Kpelicar msjEnt = new Kpelicar();
		msjEnt.setCdfiliac( ((PEVentanaAltaMttoPersonas)AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac() );
		Kpelvcar msjSal = new Kpelvcar();
		msjSal = (usd.Kpelmcar( msjEnt ) );
		PEVentanaARI ARI = new PEVentanaARI(msjSal);
		ARI.show();
    } else if ( e.getSource() == getAqPushButtonVIP() )
		abreVentanaVIP();
} catch ( Exception ex ) {
	  System.out.println("Error: en la carga de Informe ARI "+ex);
}
}
/**
 * Has an empty body, so every Throwable passed in by the getters and initialize is dropped.
 */
private void handleException(Throwable exception) {}
public void handleStateChanged(StateChangedEvent e) {
	try {
		if (e.getSource() == getAqCheckBoxPermResid()) {
			// A marked certificate makes the issue date editable and required. Unmarking clears
			// the date first, then protects it and drops the requirement, so no stale date stays
			// behind.
			if (getAqCheckBoxPermResid().isMarcada() ){
				getAqFechaPermResid().setProtegido( false );
				getAqFechaPermResid().setRequerido (true);
			} else {
				getAqFechaPermResid().clear();
				getAqFechaPermResid().setProtegido ( true );
				getAqFechaPermResid().setRequerido(false);
			}
		}
    } catch (Exception exception) {
        System.out.println("Error en handleStateChanged() de PEPanelConsultaDatosInternos: " + exception);
    }
}
/**
 * Gestiona el cambio de valor de los campos del panel.
 * @param valueChangedEvent gnp.ae.presentacion.ValueChangedEvent
 */
public void handleValueChanged( ValueChangedEvent valueChangedEvent) {
	try { 
		// Handles only the category combo. A non-null code unlocks the RN end date, and a null
		// code clears and protects it again.
		if (valueChangedEvent.getSource() == getAqTextFieldRiskName()) {
			if ( getAqTextFieldRiskName().getCodSelectedAsString() != null ) {
				getAqFechaBajaRN().setProtegido( false );
				// An empty code makes charAt throw StringIndexOutOfBoundsException, which the
				// catch below prints. Codes starting with '2' or '4' count toward opening the VIP
				// window; any other code resets the counter.
				if( getAqTextFieldRiskName().getCodSelectedAsString().charAt( 0 ) == '2' ||
					getAqTextFieldRiskName().getCodSelectedAsString().charAt( 0 ) == '4' ) {
						// Pre-increment followed by assignment: the net effect is one increase.
						// Starting from 0, the first qualifying event gives 1 and the second gives
						// 2, which opens the window.
						ventClasi = ++ventClasi;
						if( ventClasi == 2 ) abreVentanaVIP();
					}
				else ventClasi = 0;
			}else {
				getAqFechaBajaRN().clear();
				getAqFechaBajaRN().setProtegido( true ); 
			}
		}
    } catch (Exception exception) {
        System.out.println("Error en handleValueChanged del PEPanelConsultaDatosInternos: " + exception);
    }
	// Runs after the try for every value event this panel receives, whatever its source. When the
	// origin combo has a selection and the third ancestor is PEPanelAltaMttoPersonas, that panel's
	// accept button is enabled.
	if( ivjAqSimpleComboBoxOrigen.getSelectedIndex() >= 0 &&
		getParent() != null && getParent().getParent() != null && getParent().getParent().getParent() != null &&
		getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas )
			((PEPanelAltaMttoPersonas)getParent().getParent().getParent()).setHabilitarBotonAceptar();
}
/**
 * Inicializa el panel.
 */
private void initialize() {
	try {
		// The component name differs from the class name.
		setName( "PEPanelPestanyaDatosInternos" );
		setToolTipText( "Otros datos" );
		setPreferredSize( new java.awt.Dimension( 0, 0 ) );
		// A null layout means each child keeps the bounds set in its getter, and the panel itself
		// is fixed at 790x281.
		setLayout(null);
		setSize( 790, 281 );
		add(getAqLabelIndicadorCliente(), getAqLabelIndicadorCliente().getName());
		add(getAqLabelFechaCancelacionCliente(), getAqLabelFechaCancelacionCliente().getName());
		add(getAqLabelRiskName(), getAqLabelRiskName().getName());
		add(getAqCheckBoxIndicadorFraude(), getAqCheckBoxIndicadorFraude().getName());
		add(getAqFechaCancelacionCliente(), getAqFechaCancelacionCliente().getName());
		add(getAqTextFieldIndicadorCliente(), getAqTextFieldIndicadorCliente().getName());
		add(getAqLabelOrigenDatos(), getAqLabelOrigenDatos().getName());
		add(getAqTextFieldOrigenDatos(), getAqTextFieldOrigenDatos().getName());
		add(getAqTextFieldCodFicheroExterno(), getAqTextFieldCodFicheroExterno().getName());
		add(getAqLabelCodFicheroExterno(), getAqLabelCodFicheroExterno().getName());
		add(getAqCheckBoxDatosNormalizados(), getAqCheckBoxDatosNormalizados().getName());
		add(getAqFechaAlta(), getAqFechaAlta().getName());
		add(getAqLabelFechaAlta(), getAqLabelFechaAlta().getName());
		add(getAqLabelFechaBaja(), getAqLabelFechaBaja().getName());
		add(getAqFechaBaja(), getAqFechaBaja().getName());
		add(getAqLabelEstadoPersona(), getAqLabelEstadoPersona().getName());
		add(getAqTextFieldEstadoPersona(), getAqTextFieldEstadoPersona().getName());
		add(getAqLabelFechaAltaCliente(), getAqLabelFechaAltaCliente().getName());
		add(getAqFechaAltaCliente(), getAqFechaAltaCliente().getName());
		add(getAqGroupBoxDatosExternos(), getAqGroupBoxDatosExternos().getName());
		add(getAqCheckBoxPermResid(), getAqCheckBoxPermResid().getName());
		add(getAqLabellFechaPermRes(), getAqLabellFechaPermRes().getName());
		add(getAqFechaPermResid(), getAqFechaPermResid().getName());
		add(getAqLabelNivelBonusMalus(), getAqLabelNivelBonusMalus().getName());
		add(getAqLabelNumeroSiniestrosPendientes(), getAqLabelNumeroSiniestrosPendientes().getName());
		add(getAqSimpleComboBoxNivelBonusMalus(), getAqSimpleComboBoxNivelBonusMalus().getName());
		add(getAqDoubleTextFieldNumeroSiniestrosPendientes(), getAqDoubleTextFieldNumeroSiniestrosPendientes().getName());
		add( getAqGroupBoxDatosFiscales(), getAqGroupBoxDatosFiscales().getName());
		add( getAqTextFieldRiskName(), getAqTextFieldRiskName().getName());
		add( getAqSimpleComboBoxOrigen(), getAqSimpleComboBoxOrigen().getName());
		add( getAqPushButtonARI(), getAqPushButtonARI().getName() );
		add( getAqLabelOrigen(), getAqLabelOrigen().getName() );
		// Added after the fields it frames, so in Swing's z-order it sits beneath them. The VIP
		// button is added after it.
		add( getAqGroupDatosInternos(), getAqGroupDatosInternos().getName() );
		add( getAqPushButtonVIP(), getAqPushButtonVIP().getName() );
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// These listeners are attached outside the try, so they are registered even if adding a
	// component failed. removeNotify detaches only the combo listener.
	getAqCheckBoxPermResid().addStateChangedListener(this);
	getAqOptionGroupTirefipe().addChangeSelectedListener(this);
	getAqTextFieldRiskName().addValueChangedListener( this ); 	
	getAqFechaBajaRN().addKeyListener( this );
	try {
		// AqObjControlPanel receives the components already added above and registers this panel
		// as a value listener on it. Those events reach handleValueChanged, whose final check can
		// enable the accept button.
		new AqObjControlPanel( getComponents() ).addValueChangedListener( this );
	} catch ( Exception e ){
		System.out.println("Exception en el m\u00e9todo crearObjetoControl() del PEPanelDatGenFi: " + e);
	}
}
/**
 * Comprueba que el nivel bonus/malus recibido del servicio existe en la tabla KT0165.
 * @param ubiInnbonus nivel bonus/malus recibido
 * @return el nivel recibido si es valido, o "13" en otro caso
 */
public String innbonusValido(String ubiInnbonus){
		
	// The fallback level is returned for null, empty, unknown or unreadable input.
	String Bmvalido="13";
	if ((ubiInnbonus==null)||(ubiInnbonus.compareTo("")==0))return Bmvalido;
	try{
		TCodigoKT0165G innbonus= new TCodigoKT0165G();
		
			String comparar="";
			int numElementos=0;
			boolean encontrado = false;
			// Walks every entry of the KT0165 table until a code equals the input's first two
			// characters. For input "01*01" and a table code "01", the match returns the whole
			// "01*01", not just "01".
			numElementos=innbonus.longitud();
		/* Realizamos recorrido del array de elementos del CT0165
		 * Ejemplo valor: "01*01"*/
			for(int j=0;j<numElementos;j++)
			{
				comparar=innbonus.getItem(j).getCodigoAsString().trim();
				// Input shorter than two characters makes substring throw
				// StringIndexOutOfBoundsException. The catch prints it and the method returns
				// "13"; for example, "5" gives "13".
				if (ubiInnbonus.substring(0,2).compareTo(comparar)==0){ 
							encontrado=true;
							break;
						}
				}
			if (encontrado){Bmvalido= ubiInnbonus;
			}				
	}catch(Exception e){
		System.out.println("PEPanelConsultaDatosInternos: Excepcion en el metodo innbonusValido:" + e);
	}
		
		return Bmvalido;
}

/**
 * Devuelve true si el la ventana es VIP
 */
public boolean isVIP(){
	// Only codes starting with '2' count here, while handleValueChanged also reacts to '4'. A null
	// or empty selected code throws, and nothing here catches it.
	if ( getAqTextFieldRiskName().getCodSelectedAsString().charAt( 0 ) == '2' )
		return true;
	else
		return false;
}
	 	public void keyPressed(KeyEvent e) {
	 		try {
	 			// Registered on the RN end date in initialize; the key code is read but nothing
	 			// depends on it.
	 			e.getKeyCode();
	 		} catch( Exception ex ) {
	 			System.out.println( "Error en el m\u00e9todo keyPressed del PEPanelConsultaDatosInternos: " + ex );
	 		}
	 	}
		public void keyReleased(KeyEvent e1) {
		}
		public void keyTyped(KeyEvent e) {
	 	}
/**
 * Llama al servicio de mantenimiento de VIP para la subpersona indicada.
 * @param kperglva subpersona VIP
 * @param operacion "AL" (alta) o "BA" (baja)
 */
private void llamarServicioMttoVIP( Kperglva kperglva, String operacion ){
	try {
		// Builds one maintenance request from the operation, the active window's filiation code
		// and the entry's class and sub-person codes. The service result is not checked, and an
		// exception is only printed, so guardarDatosVIP goes on with the next entry.
		Kpelimva msjEnt = new Kpelimva();
		msjEnt.setCdoperac( operacion );
		msjEnt.setCdfiliac(((PEVentanaAltaMttoPersonas)AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac());
		msjEnt.setCdclaper(kperglva.getCdclaper());
		msjEnt.setCdsubper(kperglva.getCdsubper());
		new KpetrperStub().Kpelmmva( msjEnt );
	} catch ( Exception e ){
		System.out.println( "Exception en PEPanelConsultaDatosInternos.llamarServicioMttoVIP(): " + e );
	}         
}
/**
 * Carga los datos internos de la persona desde el servidor.
 */
private void llenarDatos() {
	try {
		// The request carries only the filiation code of the active window, cast to
		// PEVentanaAltaMttoPersonas.
		Kpelicin msjEnt = new Kpelicin();
		msjEnt.setCdfiliac( ((PEVentanaAltaMttoPersonas)AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac() );
		Kpelvcin msjSal = new KpetrdgeStub().Kpelmcin( msjEnt );
		// An error code of 0 fills the fields. Description lookups are tested with the raw code,
		// but the value shown is looked up again with the trimmed, upper-cased code.
		if ( msjSal.getCderror() == 0 ) {
			// ***** Cliente *****
			if( new TCodigoKPETICG().getDescripcion( msjSal.getEstiddai().getTcinclie() ) != null )
				getAqTextFieldIndicadorCliente().setValue( new TCodigoKPETICG().getDescripcion( msjSal.getEstiddai().getTcinclie().trim().toUpperCase() ) );
			// Dates of 0 or less are skipped, so the field keeps its previous content instead of
			// showing an empty date.
			if ( msjSal.getEstiddai().getFealtcli() > 0 ) getAqFechaAltaCliente().setValueAsInt( msjSal.getEstiddai().getFealtcli() );
			if ( msjSal.getEstiddai().getFecancli() > 0 ) getAqFechaCancelacionCliente().setValueAsInt( msjSal.getEstiddai().getFecancli() );
			// The flag is compared case-insensitively after trimming. A value other than S or N
			// leaves the checkbox state unchanged.
			if ( msjSal.getEstiddai().getInfraude() !=null ) { 
				if( msjSal.getEstiddai().getInfraude().trim().toUpperCase().equals( "S" ) )
					getAqCheckBoxIndicadorFraude().setState( 1 );
				else if( msjSal.getEstiddai().getInfraude().trim().toUpperCase().equals( "N" ) )
					getAqCheckBoxIndicadorFraude().setState( 0 );
			}
			// ***** Datos normalizados *****
			if( new TCodigoKPETOPG().getDescripcion( msjSal.getEstiddai().getTcoriper() ) != null )
				getAqTextFieldOrigenDatos().setValue( new TCodigoKPETOPG().getDescripcion( msjSal.getEstiddai().getTcoriper().trim().toUpperCase() ) );
			// Null or blank codes are skipped, and a present code is shown trimmed.
			if ( msjSal.getEstiddai().getCdficext() != null && msjSal.getEstiddai().getCdficext().trim().length() > 0 ) getAqTextFieldCodFicheroExterno().setValue( msjSal.getEstiddai().getCdficext().trim() );
			if ( msjSal.getEstiddai().getIndanorm() != null ) { 
				if( msjSal.getEstiddai().getIndanorm().trim().toUpperCase().equals( "S" ) )
					getAqCheckBoxDatosNormalizados().setState( 1 );
				else if( msjSal.getEstiddai().getIndanorm().trim().toUpperCase().equals( "N" ) )
					getAqCheckBoxDatosNormalizados().setState( 0 );
			}
			if ( msjSal.getEstiddai().getFealpers() > 0 ) getAqFechaAlta().setValueAsInt( msjSal.getEstiddai().getFealpers() );
			if ( msjSal.getEstiddai().getFebapers() > 0 ) getAqFechaBaja().setValueAsInt( msjSal.getEstiddai().getFebapers() );
			if( new TCodigoKPETEDG().getDescripcion( msjSal.getEstiddai().getTcestper() ) != null )
				getAqTextFieldEstadoPersona().setValue( new TCodigoKPETEDG().getDescripcion( msjSal.getEstiddai().getTcestper().trim().toUpperCase() ) );
			// Passes the server's level through innbonusValido, so a missing or unknown level
			// selects "13" instead of leaving the combo without a selection.
			getAqSimpleComboBoxNivelBonusMalus().setSeleccionado( innbonusValido( msjSal.getEstiddai().getInnbonus() ) );
			// Both branches store the received count; a count of 0 goes to the second branch and
			// is shown as an explicit 0.
			if ( msjSal.getEstiddai().getNusiniau() != 0 ) 			
				getAqDoubleTextFieldNumeroSiniestrosPendientes().setValue( msjSal.getEstiddai().getNusiniau() );
			else
				getAqDoubleTextFieldNumeroSiniestrosPendientes().setValue( 0 );
		} else {
			// Clears the frame's message line first. Errors 1004 and 1040 end here with no dialog,
			// so the fields simply stay empty.
			AqSistema.setMensajeVentanaMarco( "" );
			if ( ( msjSal.getCderror() != 1004 ) && ( msjSal.getCderror() != 1040        ) ) {
				if ( msjSal.getCderror() == 1002 ) {
						AqObjMensaje objMsj = new AqObjMensaje( msjSal.getCderror(), "PE" );
						// Error 1002 shows a dialog. If the user's answer comes back as 24, the
						// whole load is retried recursively, and that can repeat as long as the
						// server keeps returning 1002 and the user gives the same answer.
						if( new AqCajaMensaje( AqSistema.getVentanaMarco() ).mostrar( objMsj, (short) 12 ) == 24 ) llenarDatos();
					} else {
						// Any other error shows the server's message with its three arguments.
						new AqCajaMensaje( AqSistema.getVentanaMarco()).mostrar( new AqObjMensaje( msjSal.getCderror(), "PE", msjSal.getDsarg1(), msjSal.getDsarg2(), msjSal.getDsarg3() ),
						(short) 10 );
                   }
            }
        }
		// Runs whatever error code came back, so the VIP list and its snapshot are loaded even
		// when the person's data was not.
		getDatosVIP();
   	} catch( AqObjMensaje objMsj ) {
		new AqCajaMensaje( AqSistema.getVentanaMarco()).mostrar( objMsj, (short) 10 );
	} catch( Exception ex ) {
		System.out.println( "Excepcion en llenarDatos() de PEPanelConsultaDatosInternos: " + ex );
	}
}

/**
 * Llena los campos de CertificadoResidencia y Régimen de tributación e impuestos(IRPF/IS)
 *
 */  
public void llenarDatosFiscales( int fechaResidencia, String tipoPersona, String tipoNombre,
									String detaNombre, String indiceRegimenFiscal ) {
	// Exceptions are only printed. A null tipoPersona or tipoNombre, or an empty detaNombre
	// reached in a 'C' branch, stops the method partway, with the fields it already set kept.
	try{
		// Datos fiscales
		if( fechaResidencia >0){
			// A date of 0 or less leaves the certificate box and the date as they are. Otherwise
			// the date is unlocked, filled and the box is marked, which can also fire
			// handleStateChanged.
			getAqFechaPermResid().setProtegido( false );
			getAqFechaPermResid().setValueAsInt( fechaResidencia );
			getAqCheckBoxPermResid().setMarcada();
		}
		// Solo la persona fisica tiene activo solo el ISR
		if( tipoPersona.compareTo( String.valueOf( 'F' ) ) == 0){
			// For tipoPersona "F", IRPF is selected and the group and both buttons are locked,
			// whatever the other arguments hold.
			getAqRadioButtonIRPF().setState( 1 );
			getAqRadioButtonIS().setState( 0 );
			getAqOptionGroupTirefipe().setEnabled( false );
			getAqRadioButtonIRPF().setEnabled( false );			
			getAqRadioButtonIS().setEnabled( false );
		}else if( tipoPersona.compareTo( String.valueOf( 'J' ) ) == 0){
			// persona juridica
			// Siempre solo el IS se puede activar no se puede modificar, en todos los casos "C"
			if( tipoNombre.equals( String.valueOf( 'C' ) ) ){
				// Only the first character of detaNombre chooses the case. A letter not listed in
				// either case group leaves the buttons as they were.
				char codPod = detaNombre.toCharArray()[0];
				switch(codPod){
//					"E" y "G"----> Sociedades,Sociedades de Responsabilidad Limitada   
					case 'E':
					case 'G':
						// E and G leave both buttons editable. The stored regime "0" selects IRPF,
						// and any other value selects IS; for example, "J", "C", "G...", "1" gives
						// IS with both buttons enabled.
						getAqRadioButtonIRPF().setEnabled( true );
						getAqRadioButtonIS().setEnabled( true );
						if( indiceRegimenFiscal.equals( "0" ) )// Si no trae nada por defecto pone ISR
							getAqRadioButtonIRPF().setState( 1 );
						else
							getAqRadioButtonIS().setState( 1 );  
					break;
//					"A","B","C","D","F","H","P","Q","S"-----> "Sociedades , Sociedades Civiles y otros"
					case 'A':
					case 'B':
					case 'C':
					case 'D':
					case 'F':
					case 'H':
					case 'P':
					case 'Q':
					case 'S':
						// The listed letters force IS and lock the group and both buttons.
						getAqRadioButtonIRPF().setState( 0 );
						getAqRadioButtonIS().setState( 1 );
						getAqOptionGroupTirefipe().setEnabled( false );
						getAqRadioButtonIRPF().setEnabled( false );
						getAqRadioButtonIS().setEnabled( false );
						break;
				}
			}else{
				// A legal person ("J") with any tipoNombre other than "C" always gets IS, locked.
				getAqRadioButtonIRPF().setState( 0 );
				getAqRadioButtonIS().setState( 1 );
				getAqOptionGroupTirefipe().setEnabled( false );
				getAqRadioButtonIRPF().setEnabled( false );
				getAqRadioButtonIS().setEnabled( false );	
			}
		}else if( tipoPersona.equals( "" ) ){
			// Los radicados tienen cualquier tipo de persona y se deben buscar por el tipo de nombre
			if( tipoNombre.equals( String.valueOf( 'C' ) ) ){
				// An empty tipoPersona uses the same letter test, but in this case E and G always
				// select IS, without reading indiceRegimenFiscal, and leave both buttons editable.
				char codPod = detaNombre.toCharArray()[0];
				switch(codPod){
//					"E" y "G"-----> Sociedades,Sociedades de Responsabilidad Limitada   
					case 'E':
					case 'G':
						getAqRadioButtonIRPF().setEnabled( true );
						getAqRadioButtonIS().setEnabled( true );
						getAqRadioButtonIRPF().setState( 0 );
						getAqRadioButtonIS().setState( 1 );
						break;
//					"A","B","C","D","F","H","P","Q","S"-----> "Sociedades , Sociedades Civiles y otros"
					case 'A':
					case 'B':
					case 'C':
					case 'D':
					case 'F':
					case 'H':
					case 'P':
					case 'Q':
					case 'S':
						getAqRadioButtonIRPF().setState( 0 );
						getAqRadioButtonIS().setState( 1 );
						getAqOptionGroupTirefipe().setEnabled( false );
						getAqRadioButtonIRPF().setEnabled( false );
						getAqRadioButtonIS().setEnabled( false );
						break;
				}
			}else{
				// Acceso E y X habilita  solo le IS, se desabilitan los RadioButton
				if( tipoNombre.equals( String.valueOf( 'E' ) ) || tipoNombre.equals( String.valueOf( 'X' ) ) ){
					// With an empty tipoPersona, tipoNombre E or X gives IS, locked.
					getAqRadioButtonIRPF().setState( 0 );
					getAqRadioButtonIS().setState( 1 );
					getAqOptionGroupTirefipe().setEnabled( false );
					getAqRadioButtonIRPF().setEnabled( false );
					getAqRadioButtonIS().setEnabled( false );
				}else{
					// El resto de accesos llevan ISR
					if( !tipoNombre.equals( String.valueOf( 'C' ) ) && !tipoNombre.equals( String.valueOf( 'E' ) ) &&
						!tipoNombre.equals( String.valueOf( 'X' ) ) ){
						// Every other tipoNombre in this branch gives IRPF, locked. A tipoPersona
						// that is not "F", "J" or empty matches no branch and changes nothing.
						getAqRadioButtonIRPF().setState( 1 );
						getAqRadioButtonIS().setState( 0 );
						getAqOptionGroupTirefipe().setEnabled( false );
						getAqRadioButtonIRPF().setEnabled( false );
						getAqRadioButtonIS().setEnabled( false );
					}
				}
			}
		}
	}catch( Exception e ){
		System.out.println( "Error en llenarDatosFiscales del PEPanelConsultaDatosInternos: " + e );
	}	
}
/**
 * Llena la categoria de persona y la fecha de baja RN.
 */
public void llenarDatosRiskName( String riskName, int reserva, int reservaMonto ) {
	try{
		// An empty name leaves the combo alone, and a null name throws NullPointerException, which
		// the catch prints.
		if( riskName.compareTo( "" ) != 0 ){
			// Setting the counter to -1 means the events fired by this selection, if any, can at
			// most raise it back to 0 or 1, so loading a category of '2' or '4' does not open the
			// VIP window. The counter is then reset to 0.
			ventClasi = -1;
			getAqTextFieldRiskName().setSeleccionado( riskName );
			ventClasi = 0;
		}
		// Only a positive value is written into the RN end date; 0 or less keeps the current date.
		if( reservaMonto > 0 )
			getAqFechaBajaRN().setValueAsInt( reservaMonto );
	}catch(Exception e){
		System.out.println("Error en llenarDatosRiskName del PEPanelConsultaDatosInternos: " + e);
	}
}
public void llenarOtrosDatos( String nivelBonusMalus, short nun_siniestrosPendientes, String indicadorFraude ) {
	// The level is selected as given, without the innbonusValido check that llenarDatos applies;
	// null leaves the current selection.
	if ( nivelBonusMalus != null )
		getAqSimpleComboBoxNivelBonusMalus().setSeleccionado( nivelBonusMalus);
	// Both branches store the received count, so 0 is shown as an explicit 0.
	if( nun_siniestrosPendientes != 0 )
		getAqDoubleTextFieldNumeroSiniestrosPendientes().setValue( nun_siniestrosPendientes );
	else 
		getAqDoubleTextFieldNumeroSiniestrosPendientes().setValue( 0 );
	// Same S or N mapping as llenarDatos: case-insensitive after trimming, and any other value
	// leaves the checkbox unchanged.
	if ( indicadorFraude != null ) { 
		if( indicadorFraude.trim().toUpperCase().equals( "S" ) )
			getAqCheckBoxIndicadorFraude().setState( 1 );
		else if( indicadorFraude.trim().toUpperCase().equals( "N" ) )
			getAqCheckBoxIndicadorFraude().setState( 0 );
	}
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		// A standalone launcher that shows the panel in a bare frame with no active
		// PEVentanaAltaMttoPersonas, so server actions that cast the active window will fail here.
		JFrame frame = new JFrame();
		PEPanelConsultaDatosInternos aPEPanelConsultaDatosInternos;
		aPEPanelConsultaDatosInternos = new PEPanelConsultaDatosInternos();
		frame.getContentPane().add("Center", aPEPanelConsultaDatosInternos);
		// The frame takes the 790x281 size set in initialize.
		frame.setSize(aPEPanelConsultaDatosInternos.getSize());
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * Notifica que la pestaña ha sido seleccionada.
 * @param int modoPestanya: modo de la pestaña (Alta, modificacion, consulta).
 */
public void notificarPestSeleccionada( int modoPestanya ){
	// The first call fixes the mode and loads the data. The flag is cleared even when llenarDatos
	// failed, because that method catches its own errors, so a failed load is not retried by
	// selecting the tab again.
	if ( primeraVez ){
		setModoPanel( modoPestanya );
		llenarDatos();
		primeraVez = false;
	}
}
/**
 * Establece el modo del panel y protege o habilita los campos segun el modo.
 * @param modo modo del panel
 */
private void setModoPanel( int modo ) {
  try {
  	// The mode is stored before the switch, so any value, including one that matches no case, is
  	// kept for getModo.
  	this.modo = modo;
  	switch( modo ) {
  		// Mode 2 makes the editable fields read-only: protected or disabled, including the origin
  		// combo and the category. abreVentanaVIP and getDatosVIP also keep the category locked in
  		// this mode.
  		case 2:
  			getAqCheckBoxPermResid().setProtegido( true );
  			getAqFechaPermResid().setProtegido( true );
				getAqOptionGroupTirefipe().setEnabled( false );
				// Reads the field directly, so it relies on initialize having already created the
				// origin combo.
				this.ivjAqSimpleComboBoxOrigen.setEnabled(false);
				getAqRadioButtonIRPF().setEnabled( false );			
  			getAqTextFieldRiskName().setEnabled( false );
  			getAqFechaBajaRN().setEnabled( false );
  			getAqCheckBoxIndicadorFraude().setEnabled( false );
  			getAqSimpleComboBoxNivelBonusMalus().setProtegida( true );
  			getAqDoubleTextFieldNumeroSiniestrosPendientes().setProtegido( true );
  		break;
  		// Modes 1 and 3 unprotect the certificate box, category, RN end date, bonus level and
  		// claims. The issue date stays protected until the certificate box is marked or
  		// llenarDatosFiscales supplies a date.
  		case 1:
  		case 3:
  			getAqCheckBoxPermResid().setProtegido( false );
  			getAqFechaPermResid().setProtegido( true );
  			getAqTextFieldRiskName().setProtegida( false );
  			getAqFechaBajaRN().setProtegido( false );
  			getAqSimpleComboBoxNivelBonusMalus().setProtegida( false );
  			getAqDoubleTextFieldNumeroSiniestrosPendientes().setProtegido( false );
  		break;
  	}
  } catch ( Exception e ){
	System.out.println("Error en el m\u00e9todo setModoPanel de la clase PEPanelConsultaDatosInternos: " + e);
  }
}
/**
 * When the panel leaves its container hierarchy, only the category combo listener is removed.
 * initialize is not run again, so that listener is not restored if the panel is added back.
 */
public void removeNotify() {
	super.removeNotify();
	getAqTextFieldRiskName().removeValueChangedListener( this );
}
}
