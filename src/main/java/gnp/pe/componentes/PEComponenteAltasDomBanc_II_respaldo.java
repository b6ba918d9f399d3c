/*
 * Builds a fixed-layout Swing panel for entering one bank detail, either an account (type "C") or
 * a card (types "D" and "R"). Picking the data type stores it in TipoDB, clears the entries and
 * relabels and shows or hides fields through inicializaCamposDatosBancarios. Picking the account
 * or card type then sets the number masks and enables the number field. The getters cut the number
 * text by position depending on TipoDB, and the setters load it from a Kpergidb record or from a
 * twenty-character account string that validar checks with weighted mod-11 control digits.
 * setModoComponente switches the fields between read-only ('C') and editable ('A', 'M'), and
 * removeNotify and addNotify detach and reattach the panel's listeners.
 */
package gnp.pe.componentes;

import gnp.ae.presentacion.AqFecha;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.pe.ModeloDatos.Kpergidb;
import gnp.tablas.TCodigoKPETCUS;
import gnp.tablas.TCodigoKPETDBG;
import gnp.tablas.TCodigoKTCTMNG;
import gnp.tc.componentes.TcCodigo;

import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;

/**
 * The panel is registered as the listener for its own widgets, so every event from the bank
 * selector, the two combos and the number field lands in the methods below.
 */
public class PEComponenteAltasDomBanc_II_respaldo extends JPanel implements ClickListener, ValueChangedListener, FocusListener, KeyListener  {

	private AqLabel aqLabelDigitoControl = null;
	private AqLabel aqLabelNumCta = null;
	private char modoComponente;
	private AqTextField aqTextFieldNumCta = null;
	private AqTextField aqTextFieldDC = null;
	/**
	 * Fixed group name that getGrupo returns; nothing in this class changes it.
	 */
	private String Grupo = new String("BANCOS");
	private AqGroupBox aqGroupBoxDB = null;
	private boolean esRequerido = false;
	private TcCodigo tcCodigoBanco = null;
	private TcCodigo tcCodigoOficina = null;
	private AqLabel aqLabelTipoDatoBancario = null;
	private AqSimpleComboBox aqSimpleComboBoxTipoDatoBancario = null;
	private AqSimpleComboBox aqSimpleComboBoxTipoCuentaTarjeta = null;
	private AqFecha aqFechaVigencia = null;
	private AqLabel aqLabelCodigoTarjeta = null;
	private AqLabel aqLabelFechaExpedicion = null;
	private AqLabel aqLabelMoneda = null;
	private AqSimpleComboBox aqSimpleComboBoxMoneda = null;
	private AqTextField aqTextFieldCodigoTarjeta = null;
	private AqLabel aqLabelTipoCuentaTarjeta = null;
	/**
	 * Current data type code, shared by handleValueChanged, the getters and the setters: "C" means
	 * account, while "D" and "R" select the card layout. initialize sets it to "C", and
	 * handleValueChanged replaces it only with a non-null combo selection.
	 */
	private String TipoDB = null;    
	/**
	 * Account mask with four, three and twelve input positions, 19 in all. getCuenta, getPlaza and
	 * getCuentaTarjeta cut the value text at indexes 4, 7 and 19 to match these groups.
	 */
	private String MaskCuenta = "@@@@\\-@@@\\-@@@@@@@@@@@@";
	/**
	 * Card number masks: sixteen positions normally, fifteen when the card type is "RAM".
	 */
	private String MaskTarjeta = "@@@@@@@@@@@@@@@@";
	private String MaskTarjetaAmex = "@@@@@@@@@@@@@@@";
	/**
	 * Card code masks: three positions normally, four when the card type is "RAM".
	 */
	private String MaskCodigoTarjeta = "@@@";
	private String MaskCodigoTarjetaAmex = "@@@@";
	/**
	 * True between removeNotify and the next addNotify, so addNotify re-registers listeners only
	 * after they were actually removed.
	 */
	private boolean listenersRetirados = false;
	
	/**
	 * Only this constructor calls initialize. The other constructors leave the panel with no
	 * children, no listeners and TipoDB still null, although the getters still build widgets on
	 * demand.
	 */
	public PEComponenteAltasDomBanc_II_respaldo() {
		super();
		initialize();
	}
	public PEComponenteAltasDomBanc_II_respaldo(java.awt.LayoutManager layout) {
		super(layout);
	}
	public PEComponenteAltasDomBanc_II_respaldo(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}
	public PEComponenteAltasDomBanc_II_respaldo(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	public void cambioValorCriterios(ValueChangedEvent event) {}
	/**
	 * Reloads the account/card type combo for the given type letter. The comparison code and code
	 * positions 0 to 1 are set before setTablaDatos, so the table loads with those settings. Any
	 * failure is only printed, and the combo keeps whatever removeAllItems left.
	 */
	private void cargaComboTipoCuentaTarjeta(String codigo) {
		try {
			aqSimpleComboBoxTipoCuentaTarjeta.setCargaAutomatica(true);
			aqSimpleComboBoxTipoCuentaTarjeta.removeAllItems();
			aqSimpleComboBoxTipoCuentaTarjeta.setPosIniCodigo(0);
			aqSimpleComboBoxTipoCuentaTarjeta.setPosFinCodigo(1);
			aqSimpleComboBoxTipoCuentaTarjeta.setCodigoAComparar(codigo);
			aqSimpleComboBoxTipoCuentaTarjeta.setTablaDatos(new TCodigoKPETCUS());
		}catch(Exception e) {
			
			System.out.println("La carga del combo tipo de cuenta-tarjeta ha fallado.");
		}
	}
	public void desactivarDatos() {
	}
	public void focusGained(FocusEvent event) {}
	public void focusLost(FocusEvent event) {}

	/**
	 * Like every widget getter here, this builds the widget on first call and then returns the
	 * cached instance. Any Throwable goes to handleException, so after a failure the field can
	 * stay null.
	 */
	private AqFecha getAqFechaVigencia() {
		if (aqFechaVigencia == null) {
			try {
				aqFechaVigencia = new gnp.ae.presentacion.AqFecha();
				aqFechaVigencia.setName("AqFechaVigencia");
				aqFechaVigencia.setBounds(465, 26, 85, 25);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aqFechaVigencia;
	}
	private AqGroupBox getAqGroupBoxDB() {
		if (aqGroupBoxDB == null) {
			try {
				aqGroupBoxDB = new gnp.ae.presentacion.AqGroupBox();
				aqGroupBoxDB.setName("AqGroupBoxDB");
				aqGroupBoxDB.setBounds(3, 3, 771, 58);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aqGroupBoxDB;
	}
	private AqLabel getAqLabelCodigoTarjeta() {
		if (aqLabelCodigoTarjeta == null) {
			try {
				aqLabelCodigoTarjeta = new gnp.ae.presentacion.AqLabel();
				aqLabelCodigoTarjeta.setName("AqLabelCodigoTarjeta");
				aqLabelCodigoTarjeta.setToolTipText("C\u00f3digo de tarjeta");
				aqLabelCodigoTarjeta.setText("C\u00f3digo");
				aqLabelCodigoTarjeta.setBounds(722, 10, 50, 21);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aqLabelCodigoTarjeta;
	}
	private AqLabel getAqLabelDigitoControl() {
		if (aqLabelDigitoControl == null) {
			try {
				aqLabelDigitoControl = new gnp.ae.presentacion.AqLabel();
				aqLabelDigitoControl.setName("AqLabelDigitoControl");
				aqLabelDigitoControl.setToolTipText("D\u00edgito de Control");
				aqLabelDigitoControl.setText("DC");
				aqLabelDigitoControl.setBounds(610, 172, 33, 21);
				aqLabelDigitoControl.setVisible(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aqLabelDigitoControl;
	}
	private AqLabel getAqLabelFechaExpedicion() {
		if (aqLabelFechaExpedicion == null) {
			try {
				aqLabelFechaExpedicion = new gnp.ae.presentacion.AqLabel();
				aqLabelFechaExpedicion.setName("AqLabelFechaExpedicion");
				aqLabelFechaExpedicion.setToolTipText("Fecha de t\u00e9rmino movimiento o vigencia");
				aqLabelFechaExpedicion.setText("F. t\u00e9rmino");
				aqLabelFechaExpedicion.setBounds(473, 9, 76, 21);
				aqLabelFechaExpedicion.setVisible(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aqLabelFechaExpedicion;
	}
	private AqLabel getAqLabelMoneda() {
		if (aqLabelMoneda == null) {
			try {
				aqLabelMoneda = new gnp.ae.presentacion.AqLabel();
				aqLabelMoneda.setName("AqLabelMoneda");
				aqLabelMoneda.setToolTipText("Moneda");
				aqLabelMoneda.setText("Moneda");
				aqLabelMoneda.setBounds(473, 10, 76, 21);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aqLabelMoneda;
	}
	private AqLabel getAqLabelNumCta() {
		if (aqLabelNumCta == null) {
			try {
				aqLabelNumCta = new gnp.ae.presentacion.AqLabel();
				aqLabelNumCta.setName("AqLabelNumCta");
				aqLabelNumCta.setToolTipText("N\u00famero de Cuenta");
				aqLabelNumCta.setText("N\u00fam. Cuenta");
				aqLabelNumCta.setBounds(570, 10, 74, 21);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aqLabelNumCta;
	}
	private AqLabel getAqLabelTipoCuentaTarjeta() {
		if (aqLabelTipoCuentaTarjeta == null) {
			try {
				aqLabelTipoCuentaTarjeta = new gnp.ae.presentacion.AqLabel();
				aqLabelTipoCuentaTarjeta.setName("AqLabelTipoCuentaTarjeta");
				aqLabelTipoCuentaTarjeta.setToolTipText("Tipo de Cuenta o Tarjeta");
				aqLabelTipoCuentaTarjeta.setText("Tipo Cta-Tarj");
				aqLabelTipoCuentaTarjeta.setBounds(365, 10, 76, 21);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aqLabelTipoCuentaTarjeta;
	}
	private AqLabel getAqLabelTipoDatoBancario() {
		if (aqLabelTipoDatoBancario == null) {
			try {
				aqLabelTipoDatoBancario = new gnp.ae.presentacion.AqLabel();
				aqLabelTipoDatoBancario.setName("AqLabelTipoDatoBancario");
				aqLabelTipoDatoBancario.setToolTipText("Tipo de Dato Bancario");
				aqLabelTipoDatoBancario.setText("Tipo");
				aqLabelTipoDatoBancario.setBounds(9, 10, 39, 21);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aqLabelTipoDatoBancario;
	}
	/**
	 * Currency combo loaded from TCodigoKTCTMNG. The nested getter call on the table line returns
	 * this same instance because the field is already assigned by then.
	 */
	private AqSimpleComboBox getAqSimpleComboBoxMoneda() {
		if (aqSimpleComboBoxMoneda == null) {
			try {
				aqSimpleComboBoxMoneda = new gnp.ae.presentacion.AqSimpleComboBox();
				aqSimpleComboBoxMoneda.setName("AqSimpleComboBoxMoneda");
				aqSimpleComboBoxMoneda.setBounds(465, 28, 94, 21);
				getAqSimpleComboBoxMoneda().setTablaDatos(new TCodigoKTCTMNG());
				aqSimpleComboBoxMoneda.añadirItemTodos();
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aqSimpleComboBoxMoneda;
	}
	/**
	 * Starts out filtered for "C", which matches the account layout that initialize sets up.
	 */
	private AqSimpleComboBox getAqSimpleComboBoxTipoCuentaTarjeta() {
		if (aqSimpleComboBoxTipoCuentaTarjeta == null) {
			try {
				aqSimpleComboBoxTipoCuentaTarjeta = new gnp.ae.presentacion.AqSimpleComboBox();
				aqSimpleComboBoxTipoCuentaTarjeta.setName("AqSimpleComboBoxTipoCuentaTarjeta");
				aqSimpleComboBoxTipoCuentaTarjeta.setPosFinCodigo(1);
				aqSimpleComboBoxTipoCuentaTarjeta.setCodigoAComparar("C");
				aqSimpleComboBoxTipoCuentaTarjeta.setPosIniDescrip(0);
				aqSimpleComboBoxTipoCuentaTarjeta.setTablaDatos(new TCodigoKPETCUS());
				aqSimpleComboBoxTipoCuentaTarjeta.setCargaAutomatica(true);
				aqSimpleComboBoxTipoCuentaTarjeta.setBounds(359, 29, 103, 21);
			}catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aqSimpleComboBoxTipoCuentaTarjeta;
	}
	private AqSimpleComboBox getAqSimpleComboBoxTipoDatoBancario() {
		if (aqSimpleComboBoxTipoDatoBancario == null) {
			try {
				aqSimpleComboBoxTipoDatoBancario = new gnp.ae.presentacion.AqSimpleComboBox();
				aqSimpleComboBoxTipoDatoBancario.setName("AqSimpleComboBoxTipoDatoBancario");
				aqSimpleComboBoxTipoDatoBancario.setBounds(8, 29, 87, 21);
				aqSimpleComboBoxTipoDatoBancario.setTablaDatos(new TCodigoKPETDBG());
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aqSimpleComboBoxTipoDatoBancario;
	}
	private AqTextField getAqTextFieldCodigoTarjeta() {
		if (aqTextFieldCodigoTarjeta == null) {
			try {
				aqTextFieldCodigoTarjeta = new gnp.ae.presentacion.AqTextField();
				aqTextFieldCodigoTarjeta.setName("AqTextFieldCodigoTarjeta");
				aqTextFieldCodigoTarjeta.setBounds(725, 26, 44, 25);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aqTextFieldCodigoTarjeta;
	}
	/**
	 * Not added to the panel by initialize, and its bounds lie outside the 62-pixel panel height.
	 * setCuenta and validar use it to hold the two control digits.
	 */
	private AqTextField getAqTextFieldDC() {
		if (aqTextFieldDC == null) {
			try {
				aqTextFieldDC = new gnp.ae.presentacion.AqTextField();
				aqTextFieldDC.setName("AqTextFieldDC");
				aqTextFieldDC.setBounds(614, 193, 29, 25);
				aqTextFieldDC.setMask("@@");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aqTextFieldDC;
	}
	/**
	 * The number field has no mask until a type is chosen in handleValueChanged or a
	 * setDatoBancario method sets one.
	 */
	private AqTextField getAqTextFieldNumCta() {
		if (aqTextFieldNumCta == null) {
			try {
				aqTextFieldNumCta = new gnp.ae.presentacion.AqTextField();
				aqTextFieldNumCta.setName("AqTextFieldNumCta");
				aqTextFieldNumCta.setBounds(563, 26, 158, 25);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return aqTextFieldNumCta;
	}

	public String getCodigoTarjeta() {
		return getAqTextFieldCodigoTarjeta().getValueText();
	}

	/**
	 * For accounts, returns the bank code followed by value-text characters 4 to 18, the plaza and
	 * the twelve-digit account. Example: bank "1234" and text "1234567000000000001" give
	 * "1234567000000000001", because the text already starts with the bank code that
	 * handleValueChanged put there. For cards, returns the bank code followed by the whole card
	 * number. The account branch needs the text to be at least 19 characters long.
	 */
	public String getCuenta() {
		String cuenta;
		
		if(TipoDB.compareTo("C") == 0) {
			cuenta = new StringBuffer(String.valueOf(getTcCodigoBanco().getValue())).append(getAqTextFieldNumCta().getValueText().substring(4,19)).toString();
		}else {
			cuenta = new StringBuffer(String.valueOf(getTcCodigoBanco().getValue())).append(getAqTextFieldNumCta().getValueText()).toString();	
		}
		
		return cuenta;
	}

	/**
	 * For accounts, returns only value-text characters 7 to 18, the twelve-digit account without
	 * bank and plaza. For cards, returns the whole number.
	 */
	public String getCuentaTarjeta(){
		String cuentaTarjeta;
		
		if(TipoDB.compareTo("C") == 0) {
			cuentaTarjeta = getAqTextFieldNumCta().getValueText().substring(7, 19);
		}else {
			cuentaTarjeta = getAqTextFieldNumCta().getValueText();	
		}
		
		return cuentaTarjeta;
	}

	public String getEntidad() { return getTcCodigoBanco().getValue(); }
	public int getFechaVigencia() { return getAqFechaVigencia().getValueAsInt(); }
	public String getGrupo() { return Grupo; }
	public char getModoComponente() { return modoComponente; }
	public String getMonedaCuenta() { return getAqSimpleComboBoxMoneda().getCodSelectedAsString(); }
	/**
	 * Characters 4 to 6 of the account text are the plaza. Card types return null.
	 */
	public String getPlaza(){
		String plaza = null;
		if(TipoDB.compareTo("C") == 0) {
			plaza = getAqTextFieldNumCta().getValueText().substring(4,7);
		}
		return plaza;
	}

	private TcCodigo getTcCodigoBanco() {
		if (tcCodigoBanco == null) {
			try {
				tcCodigoBanco = new gnp.tc.componentes.TcCodigo();
				tcCodigoBanco.setName("TcCodigoBanco");
				tcCodigoBanco.setMaximumSize(new java.awt.Dimension(4, 4));
				tcCodigoBanco.setTabla("KTCTBAG");
				tcCodigoBanco.setEtiquetaCodigo("Entidad");
				tcCodigoBanco.setBounds(96, 10, 258, 41);
				tcCodigoBanco.setMinimumSize(new java.awt.Dimension(4, 4));
				tcCodigoBanco.setEtiquetaDescripcion("Nombre Entidad");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return tcCodigoBanco;
	}
	/**
	 * Also kept off the panel and hidden. setCuenta stores the four office digits here, and
	 * validar reads them back for the first control digit.
	 */
	private TcCodigo getTcCodigoOficina() {
		if (tcCodigoOficina == null) {
			try {
				tcCodigoOficina = new gnp.tc.componentes.TcCodigo();
				tcCodigoOficina.setName("TcCodigoOficina");
				tcCodigoOficina.setCampoCodigo("CDOFICIN");
				tcCodigoOficina.setTabla("KTCTOFT");
				tcCodigoOficina.setVisible(false);
				tcCodigoOficina.setEtiquetaCodigo("Oficina");
				tcCodigoOficina.setBounds(275, 179, 312, 41);
				tcCodigoOficina.setCampoDescripcion("DSOFICIN");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return tcCodigoOficina;
	}

	public String getTipoCuentaTarjeta()  { return getAqSimpleComboBoxTipoCuentaTarjeta().getCodSelectedAsString(); }
	public String getTipoDatoBancario() { return getAqSimpleComboBoxTipoDatoBancario().getCodSelectedAsString(); }
	
	public void handleClick(ClickEvent event) {
	}
	/**
	 * Receives the Throwables caught by the getters, initialize and handleValueChanged. Its body
	 * is empty, so processing continues after them without output.
	 */
	private void handleException(Throwable e) {
	}
	/**
	 * Dispatches on the event source. A bank change pre-fills the account number, a data-type
	 * change resets the whole layout, and an account/card type change chooses masks and unlocks
	 * the number field. The number field is enabled only in this last branch; initialize,
	 * limpiarDatos, inicializaCamposDatosBancarios and setModoComponente all disable it.
	 */
	public void handleValueChanged(ValueChangedEvent event) {
				
		try {
			// In account mode, choosing a bank replaces the number text with the bank code, so the
			// first four mask positions hold the bank.
			if(event.getSource() == getTcCodigoBanco()){
				if(TipoDB.compareTo("C") == 0) {
					getAqTextFieldNumCta().clear();
					getAqTextFieldNumCta().setValue(getTcCodigoBanco().getValue());
				}
			}
			
			// TipoDB is read straight from the combo field and updated before limpiarDatos and the
			// relayout run, so both see the new type.
			if( event.getSource() == getAqSimpleComboBoxTipoDatoBancario() ){
					TipoDB = aqSimpleComboBoxTipoDatoBancario.getCodSelectedAsString();
					if( TipoDB != null ) {
						getAqSimpleComboBoxTipoCuentaTarjeta().setProtegida(false);
						// limpiarDatos also clears the bank, the number and the type selection, so
						// every type change starts from empty entries.
						limpiarDatos();
						inicializaCamposDatosBancarios(TipoDB);
					}
			}
			else if( event.getSource() == getAqSimpleComboBoxTipoCuentaTarjeta() ){
				// The number is cleared first so that a mask change never reshapes stale text.
				getAqTextFieldNumCta().clear();
				
				// Accounts reuse the bank code as the number prefix when one is already chosen. An
				// empty or null bank leaves the field blank.
				if(TipoDB.compareTo("C") == 0) {
					getAqTextFieldNumCta().setMask(MaskCuenta);
					getAqTextFieldNumCta().setEnabled(true);
					if(getTcCodigoBanco().getValue() != null && !"".equals(getTcCodigoBanco().getValue())) {
						getAqTextFieldNumCta().clear();
						getAqTextFieldNumCta().setValue(getTcCodigoBanco().getValue());
					}
				}else {
					getAqTextFieldCodigoTarjeta().clear();
					// Type "RAM" selects the fifteen-position number and four-position code masks.
					// Every other card type gets sixteen and three. Both cases unprotect the card
					// code field.
					if( aqSimpleComboBoxTipoCuentaTarjeta.getCodSelectedAsString().compareTo("RAM") == 0 ){
						getAqTextFieldNumCta().setMask(MaskTarjetaAmex);
						getAqTextFieldNumCta().setEnabled(true);
						getAqTextFieldCodigoTarjeta().setProtegido(false);
						getAqTextFieldCodigoTarjeta().setMask(MaskCodigoTarjetaAmex);
					}else{
						getAqTextFieldNumCta().setMask(MaskTarjeta);
						getAqTextFieldNumCta().setEnabled(true);
						getAqTextFieldCodigoTarjeta().setProtegido(false);
						getAqTextFieldCodigoTarjeta().setMask(MaskCodigoTarjeta);
					}
				}
			}
		}catch (Throwable e) {
			handleException(e);
		}
	}
	
	public void inicializaCampoDatoBancario() {
		try {
			getAqSimpleComboBoxTipoDatoBancario().limpiarItemSeleccionado();
		}catch(Exception e) {}
	}
	
	/**
	 * The parameter shadows the TipoDB field, so this only reads the value passed in. "D" and "R"
	 * switch to the card layout: the expiry date is shown and required, the currency is hidden and
	 * not required, and the labels are renamed. Only "R" shows the card code field and requires
	 * it, and it stays protected until a card type is picked. Every other value, including unknown
	 * codes, falls to the account layout. A null argument throws inside the try, and the exception
	 * is only printed.
	 */
	public void inicializaCamposDatosBancarios(String TipoDB) {
		try{
			if(TipoDB.compareTo("D") == 0 || TipoDB.compareTo("R") == 0){
				cargaComboTipoCuentaTarjeta(TipoDB);
				getAqFechaVigencia().setVisible(true);
				getAqLabelFechaExpedicion().setVisible(true);
				getAqLabelMoneda().setVisible(false);
				getAqSimpleComboBoxMoneda().setVisible(false);
				getAqLabelNumCta().setText("Num. Tarj");
				getAqLabelNumCta().setToolTipText("N\u00famero de tarjeta");
				getAqLabelTipoCuentaTarjeta().setText("Tipo tarj");
				getAqLabelTipoCuentaTarjeta().setToolTipText("Tipo de tarjeta");
				getAqTextFieldNumCta().setEnabled(false);
				
				if( TipoDB.compareTo("R") == 0 ){
					getAqTextFieldCodigoTarjeta().setVisible(true);
					getAqLabelCodigoTarjeta().setVisible(true);
					getAqTextFieldCodigoTarjeta().setRequerido(true);
					getAqTextFieldCodigoTarjeta().setProtegido(true);
				}else{
					getAqTextFieldCodigoTarjeta().setVisible(false);
					getAqLabelCodigoTarjeta().setVisible(false);
					getAqTextFieldCodigoTarjeta().setRequerido(false);
				}
				getAqFechaVigencia().setRequerido(true);
				getAqSimpleComboBoxMoneda().setRequerida(false);
			}
			else {
				// Account layout: the type combo is reloaded for "C", the currency is shown and
				// required, and the expiry date and card code are hidden and not required.
				cargaComboTipoCuentaTarjeta("C");
				getAqFechaVigencia().setVisible(false);
				getAqLabelFechaExpedicion().setVisible(false);
				getAqLabelMoneda().setVisible(true);
				getAqSimpleComboBoxMoneda().setVisible(true);
				getAqLabelNumCta().setText("Num. cta");
				getAqLabelNumCta().setToolTipText("N\u00famero de cuenta");
				getAqLabelTipoCuentaTarjeta().setText("Tipo cta");
				getAqLabelTipoCuentaTarjeta().setToolTipText("Tipo de cuenta");
				getAqTextFieldNumCta().setEnabled(false);
				getAqTextFieldCodigoTarjeta().setVisible(false);
				getAqLabelCodigoTarjeta().setVisible(false);
				getAqSimpleComboBoxMoneda().setRequerida(true);
				getAqTextFieldCodigoTarjeta().setRequerido(false);
				getAqFechaVigencia().setRequerido(false);
			}
		}catch (Exception e) {
			System.out.println("Error al inicializar los campos.");
		}		
	}
	

	/**
	 * Adds the children with absolute bounds because the layout is null. It then repeats the
	 * account layout by hand instead of calling inicializaCamposDatosBancarios, so the type combo
	 * keeps the "C" filter from its getter.
	 */
	private void initialize() {
			try {
				setName("PEComponenteAltasDomBanc_II");
				setLayout(null);
				setBounds(new Rectangle(0, 0, 778, 62));
				setSize(778, 62);
				setMinimumSize(new java.awt.Dimension(778, 62));
				add(getAqLabelNumCta(), getAqLabelNumCta().getName());
				add(getAqTextFieldNumCta(), getAqTextFieldNumCta().getName());
				add(getTcCodigoBanco(), getTcCodigoBanco().getName());
				add(getAqSimpleComboBoxTipoDatoBancario(), getAqSimpleComboBoxTipoDatoBancario().getName());
				add(getAqLabelTipoDatoBancario(), getAqLabelTipoDatoBancario().getName());
				add(getAqSimpleComboBoxTipoCuentaTarjeta(), getAqSimpleComboBoxTipoCuentaTarjeta().getName());
				add(getAqLabelTipoCuentaTarjeta(), getAqLabelTipoCuentaTarjeta().getName());
				add(getAqFechaVigencia(), getAqFechaVigencia().getName());
				add(getAqSimpleComboBoxMoneda(), getAqSimpleComboBoxMoneda().getName());
				add(getAqLabelMoneda(), getAqLabelMoneda().getName());
				add(getAqLabelFechaExpedicion(), getAqLabelFechaExpedicion().getName());
				add(getAqTextFieldCodigoTarjeta(), getAqTextFieldCodigoTarjeta().getName());
				add(getAqLabelCodigoTarjeta(), getAqLabelCodigoTarjeta().getName());
				add(getAqGroupBoxDB(), getAqGroupBoxDB().getName());
			}catch (java.lang.Throwable e) {
				handleException(e);
		}
		// The account type is the starting state, so getCuenta and the other TipoDB checks have a
		// value before any combo event.
		TipoDB = "C";
		getAqFechaVigencia().setVisible(false);
		getAqLabelFechaExpedicion().setVisible(false);
		getAqLabelMoneda().setVisible(true);
		getAqSimpleComboBoxMoneda().setVisible(true);
		getAqLabelNumCta().setText("Num. cta");
		getAqLabelNumCta().setToolTipText("N\u00famero de cuenta");
		getAqLabelTipoCuentaTarjeta().setText("Tipo cta");
		getAqLabelTipoCuentaTarjeta().setToolTipText("Tipo de cuenta");
		getAqTextFieldNumCta().setEnabled(false);
		getAqTextFieldCodigoTarjeta().setVisible(false);
		getAqLabelCodigoTarjeta().setVisible(false);
		getAqSimpleComboBoxMoneda().setRequerida(true);
		getAqTextFieldCodigoTarjeta().setRequerido(false);
		getAqFechaVigencia().setRequerido(false);
		// The listeners are registered after all fields are configured, so the setup above fires
		// no events into handleValueChanged.
		getAqTextFieldNumCta().addFocusListener(this);
		getTcCodigoBanco().addValueChangedListener(this);
		getAqTextFieldNumCta().addKeyListener(this);
		getAqSimpleComboBoxTipoDatoBancario().addValueChangedListener(this);
		getAqSimpleComboBoxTipoCuentaTarjeta().addValueChangedListener(this);
	}

	public void keyPressed(KeyEvent event) {};
	public void keyReleased(KeyEvent event) {};
	public void keyTyped(KeyEvent event) {};

	/**
	 * Empties every entry and restores the editable state of the selectors. It leaves TipoDB and
	 * the field masks untouched. The number field ends disabled and the card code protected again
	 * until a type is chosen.
	 */
	public void limpiarDatos(){
		getTcCodigoBanco().clear();
		getAqTextFieldNumCta().clear();
		getAqTextFieldNumCta().setCursorPosition(0);
		getAqFechaVigencia().clear();
		getAqTextFieldCodigoTarjeta().clear();
		getAqSimpleComboBoxTipoCuentaTarjeta().limpiarItemSeleccionado();
		getAqSimpleComboBoxMoneda().limpiarItemSeleccionado();
		getAqSimpleComboBoxTipoDatoBancario().setProtegida(false);
		getTcCodigoBanco().setProtegido(false);
		getAqSimpleComboBoxTipoCuentaTarjeta().setProtegida(false);
		getAqTextFieldNumCta().setEnabled(false);
		getAqTextFieldCodigoTarjeta().setProtegido(true);
	}
	/**
	 * Shows a PEComponenteAltasDomBanc_II in a plain JFrame sized to the component's own size, for
	 * viewing the layout.
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame = new  javax.swing.JFrame();
			PEComponenteAltasDomBanc_II aPEComponenteAltasDomBancBancos;
			aPEComponenteAltasDomBancBancos = new PEComponenteAltasDomBanc_II();
			frame.getContentPane().add("Center", aPEComponenteAltasDomBancBancos);
			frame.setSize(aPEComponenteAltasDomBancBancos.getSize());
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
	
	/**
	 * Locks only the three selectors (data type, bank and account/card type) and drops their
	 * required flags. The number, currency and date keep their current state.
	 */
	public void protegerCampos() {
		try{
			getAqSimpleComboBoxTipoDatoBancario().setRequerida(false);
			getAqSimpleComboBoxTipoDatoBancario().setProtegida(true);
			
			getTcCodigoBanco().setProtegido(true);
			
			getAqSimpleComboBoxTipoCuentaTarjeta().setRequerida(false);
			getAqSimpleComboBoxTipoCuentaTarjeta().setProtegida(true);
			
		}catch(Exception e) {
			
		}
	}
	
	/**
	 * Asks the bank selector to validate its code. Any exception is printed with its message.
	 */
	public void recuperaDescripcion(){
		
		try {
			getTcCodigoBanco().validar();
		}catch(Exception e) {
			System.out.println(new StringBuffer("Error en recuperaDescripcion() de PEComponenteAltasDomBanc_II ").append(e).toString());
		}
	}

	/**
	 * Splits a twenty-character account string: characters 0–3 are the bank, 4–7 the office, 8–9
	 * the control digits and the rest the account number. Example: "12345678050000000001" gives
	 * bank 1234, office 5678, DC "05" and account "0000000001". A shorter string throws inside the
	 * try, and only the message is printed.
	 */
	public void setCuenta(String cuenta) {
	 	try{
			limpiarDatos();
			
			getTcCodigoBanco().setValue(cuenta.substring(0,4));
			getTcCodigoOficina().setValue(cuenta.substring(4, 8));
			recuperaDescripcion();
			getAqTextFieldDC().setValue(cuenta.substring(8, 10));
			getAqTextFieldNumCta().setValue(cuenta.substring(10));
			
			
			// validar runs last because it reads the bank, office, DC and number back from the
			// fields filled above.
			validar();
			 
		}catch(Exception e) {
		 	System.out.println(e.getMessage());
		}
	}

	/**
	 * Loads a stored account. The number mask is set before the value, and the value is rebuilt as
	 * bank, plaza and account so that it lines up with the substring indexes in getCuenta and
	 * getPlaza.
	 */
	public void setDatoBancarioCuenta(Kpergidb kpergidb) {
		try{
			
			getAqSimpleComboBoxTipoDatoBancario().setSeleccionado(kpergidb.getTctidtba());
			getAqSimpleComboBoxTipoCuentaTarjeta().setSeleccionado(kpergidb.getTcticttj());
			getTcCodigoBanco().setValue(kpergidb.getCdbanco());
			getTcCodigoBanco().validar();
			getAqSimpleComboBoxMoneda().setSeleccionado(kpergidb.getCdmonect());
			getAqTextFieldNumCta().setMask(MaskCuenta);
			getAqTextFieldNumCta().setValue(new StringBuffer(String.valueOf(kpergidb.getCdbanco())).append(kpergidb.getCdplaza()).append(kpergidb.getNumecta()).toString());
		}catch(Exception e) {
			System.out.println(e.getMessage());
		}
		
	}

	/**
	 * Loads a stored card. The masks are chosen from the record's own codes and not from the
	 * combos, and the card code is filled only for data type "R". A null data type on the record
	 * throws at the comparison, and only the message is printed.
	 */
	public void setDatoBancarioTarjeta(Kpergidb kpergidb) {
		try {
			getAqSimpleComboBoxTipoDatoBancario().setSeleccionado(kpergidb.getTctidtba());
			getAqSimpleComboBoxTipoCuentaTarjeta().setSeleccionado(kpergidb.getTcticttj());
			getTcCodigoBanco().setValue(kpergidb.getCdbanco());
			getTcCodigoBanco().validar();
			getAqFechaVigencia().setValue(kpergidb.getFevencim());
			if( kpergidb.getTctidtba().compareTo("R") == 0 ){
				if( kpergidb.getTcticttj().compareTo("RAM") == 0 ){
					getAqTextFieldNumCta().setMask(MaskTarjetaAmex);
					getAqTextFieldCodigoTarjeta().setMask(MaskCodigoTarjetaAmex);;
				}else{
					getAqTextFieldNumCta().setMask(MaskTarjeta);
					getAqTextFieldCodigoTarjeta().setMask(MaskCodigoTarjeta);;
				}
				getAqTextFieldCodigoTarjeta().setValue(kpergidb.getCdtarjta());
			}else{
				getAqTextFieldNumCta().setMask(MaskTarjeta);
			}
			getAqTextFieldNumCta().setValue(kpergidb.getNumecta());
			
		}catch(Exception e) {
			System.out.println(e.getMessage());
		}
	}
	
	public void setErroneo() {}

	/**
	 * Other mode letters only store the value and change no field.
	 */
	public void setModoComponente(char modoComponente) {
		
		this.modoComponente = modoComponente;
		
		// Consult mode locks every field and clears every required flag.
		if( modoComponente == 'C' ){
			getTcCodigoBanco().setRequerido(false);
			getTcCodigoBanco().setProtegido(true);
			getAqTextFieldNumCta().setRequerido(false);
			getAqTextFieldNumCta().setEnabled(false);
			getAqTextFieldCodigoTarjeta().setProtegido(true);
			getAqTextFieldCodigoTarjeta().setRequerido(false);
			getAqSimpleComboBoxMoneda().setProtegida(true);
			getAqSimpleComboBoxMoneda().setRequerida(false);
			getAqSimpleComboBoxTipoDatoBancario().setProtegida(true);
			getAqSimpleComboBoxTipoDatoBancario().setRequerida(false);
			getAqSimpleComboBoxTipoCuentaTarjeta().setProtegida(true);
			getAqSimpleComboBoxTipoCuentaTarjeta().setRequerida(false);
			getAqFechaVigencia().setProtegido(true);
			getAqFechaVigencia().setRequerido(false);
			esRequerido = false;
		}else if( modoComponente == 'A'
			      	|| modoComponente == 'M'){
			// In add and modify modes the account/card type combo is required but starts
			// protected. It is unlocked when a data-type change reaches handleValueChanged.
			getTcCodigoBanco().setRequerido(true);
			getTcCodigoBanco().setProtegido(false);
			getAqTextFieldNumCta().setRequerido(true);
			getAqTextFieldNumCta().setEnabled(false);
			getAqTextFieldCodigoTarjeta().setProtegido(true);
			getAqTextFieldCodigoTarjeta().setRequerido(false);
			getAqSimpleComboBoxMoneda().setProtegida(false);
			getAqSimpleComboBoxMoneda().setRequerida(true);
			getAqSimpleComboBoxTipoDatoBancario().setProtegida(false);
			getAqSimpleComboBoxTipoDatoBancario().setRequerida(true);
			getAqSimpleComboBoxTipoCuentaTarjeta().setProtegida(true);
			getAqSimpleComboBoxTipoCuentaTarjeta().setRequerida(true);
			getAqFechaVigencia().setProtegido(false);
			getAqFechaVigencia().setRequerido(false);
			esRequerido = true;
		}
	}

	/**
	 * Checks two control digits with weights 1, 2, 4, 8, 5, 10, 9, 7, 3, 6 and the rule 11 minus
	 * the weighted sum mod 11. A result of 10 becomes 1 and 11 becomes 0. Only when both digits
	 * match does the DC field get state 2. A short or non-numeric entry throws and ends in the
	 * catch.
	 */
	public void validar() {
		int valido = 1;
		
		try {
			String entidad = getTcCodigoBanco().getValue();
			String oficina = getTcCodigoOficina().getValue();
			String dc = getAqTextFieldDC().getValueText();
			String numCta = getAqTextFieldNumCta().getValueText();
			// Both DC characters are parsed first, so a DC with fewer than two digits fails before
			// any sum is computed.
			int digito1 = new Integer(dc.substring(0, 1)).intValue();
			int digito2 = new Integer(dc.substring(1, 2)).intValue();
			int aux1 = 0;
			int aux2 = 0;
			int aux3 = 0;
			int digitoControl = 0;
			
			// aux1 and aux2 stay 0, so only the four bank and four office digits count, with the
			// last eight weights. Example: bank 1234 and office 5678 give 4+16+15+40+45+42+21+48 =
			// 231, and 231 mod 11 is 0, so the result is 11, which the switch turns into 0.
			digitoControl = 11 - (1 * aux1 + 2 * aux2 + 4 * new Integer(entidad.substring(0, 1)).intValue()
			    + 8 * new Integer(entidad.substring(1, 2)).intValue()
			    + 5 * new Integer(entidad.substring(2, 3)).intValue()
			    + 10 * new Integer(entidad.substring(3, 4)).intValue()
			    + 9 * new Integer(oficina.substring(0, 1)).intValue()
			    + 7 * new Integer(oficina.substring(1, 2)).intValue()
			    + 3 * new Integer(oficina.substring(2, 3)).intValue()
			    + 6 * new Integer(oficina.substring(3, 4)).intValue()) % 11;
			// A remainder of 1 gives 10, mapped to 1. A remainder of 0 gives 11, mapped to 0. The
			// result is always one decimal digit.
			switch (digitoControl) {
				case 10:
					digitoControl = 1;
					break;
				case 11:
					digitoControl = 0;
					break;
			}
			
			// On a mismatch the account digit below is not computed at all.
			if (digitoControl != digito1) {
				valido = 0;
				setErroneo();
			}
			
			if (valido != 0) {
				// The account number uses all ten weights. substring(9) takes everything from the
				// tenth character on, so only a ten-character number weights a single last digit.
				// Example: "0000000001" gives 6 × 1 = 6, so 11 − 6 = 5 is the second digit, and DC
				// "05" passes.
				digitoControl = 11 - (1 * new Integer(numCta.substring(0, 1)).intValue()
				    + 2 * new Integer(numCta.substring(1, 2)).intValue()
				    + 4 * new Integer(numCta.substring(2, 3)).intValue()
				    + 8 * new Integer(numCta.substring(3, 4)).intValue()
				    + 5 * new Integer(numCta.substring(4, 5)).intValue()
				    + 10 * new Integer(numCta.substring(5, 6)).intValue()
				    + 9 * new Integer(numCta.substring(6, 7)).intValue()
				    + 7 * new Integer(numCta.substring(7, 8)).intValue()
				    + 3 * new Integer(numCta.substring(8, 9)).intValue()
				    + 6 * new Integer(numCta.substring(9)).intValue()) % 11;
				switch (digitoControl) {
					case 10:
						digitoControl = 1;
						break;
					case 11:
						digitoControl = 0;
						break;
				}
				
				if (digitoControl != digito2) {
					valido = 0;
					setErroneo();
				}
			}
			
			// valido stays 1 only when both comparisons matched.
			if (valido != 0) {
				getAqTextFieldDC().setEstado(2);
			}
		} catch (Exception e) {
			// Parse and index errors from bad or short input go through the same error path as a
			// digit mismatch.
			setErroneo();
		}
	}

	/**
	 * The detach undoes the value and focus registrations made in initialize, so a panel removed
	 * from its container stops reacting to its widgets.
	 */
	public void removeNotify() {
		super.removeNotify();
		
		getTcCodigoBanco().removeValueChangedListener(this);
		getAqSimpleComboBoxTipoDatoBancario().removeValueChangedListener(this);
		getAqSimpleComboBoxTipoCuentaTarjeta().removeValueChangedListener(this);
		getAqTextFieldNumCta().removeFocusListener(this);
		listenersRetirados = true;
	}

	/**
	 * Registers again the listeners that removeNotify detached when the panel returns to a
	 * container.
	 */
	public void addNotify() {
		super.addNotify();
		
		// The flag keeps the first display from adding a second copy of the listeners that
		// initialize already registered.
		if (listenersRetirados) {
			getTcCodigoBanco().addValueChangedListener(this);
			getAqSimpleComboBoxTipoDatoBancario().addValueChangedListener(this);
			getAqSimpleComboBoxTipoCuentaTarjeta().addValueChangedListener(this);
			getAqTextFieldNumCta().addFocusListener(this);
			listenersRetirados = false;
		}
	}
}
