package gnp.pe.componentes;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.comun.AqClock;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqEventoObservadorListener;
import gnp.ae.presentacion.AqObjControlPanel;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kpergidb;
import gnp.pe.comun.PEUtilidades;
import gnp.tablas.TCodigoKPETBIS;
import gnp.tablas.TCodigoKPETCUS;
import gnp.tablas.TCodigoKPETMTS;
import gnp.tablas.TCodigoKTCTBAG;
import gnp.tablas.TCodigoKTCTMNG;

import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * The panel registers itself in initialize as value, focus and key listener on its own child
 * fields, so events from those children come back to the handlers of this same object, which pick
 * their branch by comparing the event source with each child getter.
 */
public class PEComponenteAltasDomBanc_II extends javax.swing.JPanel implements AqEventoObservadorListener, ClickListener,ValueChangedListener,FocusListener, KeyListener{
	private gnp.ae.presentacion.AqLabel ivjAqLabelDigitoControl = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelNumCta = null;
	/**
	 * Screen mode stored by setModoComponente; 'C' locks every field, 'A' and 'M' open them for
	 * entry, and inicializaCamposDatosBancarios reads it again to decide whether the currency
	 * combo is protected for type N.
	 */
	private char modoComponente;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldNumCta = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldDC = null;
	/**
	 * Fixed group name handed out by getGrupo; nothing in this class changes it.
	 */
	private String Grupo = new String("BANCOS");
	private gnp.ae.presentacion.AqGroupBox ivjAqGroupBoxDB = null;
	/**
	 * Mirrors whether setModoComponente last chose an entry mode, A or M, which set it to true, or
	 * the locked mode C, which sets it to false.
	 */
	private boolean esRequerido = false;
	/**
	 * True between removeNotify and the next addNotify; addNotify tests it so the listeners
	 * initialize already registered are not added a second time when the panel is first shown.
	 */
	private boolean listenersRetirados = false;
	/**
	 * Bank code field, usually protected and filled in code: from the first three digits of a type
	 * C account with a 0 in front, from the BIN table row of a card number, or 0103 for card
	 * numbers starting with 3.
	 */
	private PECodigo ivjTcCodigoBanco = null;
	/**
	 * Office code used only by setCuenta and validar; initialize never adds it to the panel and
	 * its getter creates it hidden.
	 */
	private gnp.tc.componentes.TcCodigo ivjTcCodigoOficina = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelTipoDatoBancario = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxTipoDatoBancario = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxTipoCuentaTarjeta = null;
	/**
	 * Expiry field for card types D and R; its value text holds the month and then a four-digit
	 * year, six characters, which getFechaVigencia and validaFechaVigencia reorder into year
	 * first.
	 */
	private gnp.ae.presentacion.AqTextField ivjAqFechaVigencia = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelCodigoTarjeta = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelFechaExpedicion = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelMoneda = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxMoneda = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldCodigoTarjeta = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelTipoCuentaTarjeta = null;
	/**
	 * Current bank-data type code. initialize starts it at C and handleValueChanged replaces it on
	 * every change of the type combo, with null when the combo has no selection; the getters,
	 * protegerCampos and validaAMEX branch on it.
	 */
	private String TipoDB = null;
	
	/**
	 * Account mask with eighteen input positions grouped 3, 3 and 12; getPlaza and getCuenta slice
	 * the value text at the same boundaries, positions 3 to 5 and 6 to 17.
	 */
	private String MaskCuenta			= "@@@\\-@@@\\-@@@@@@@@@@@@";
	/**
	 * Card number masks: sixteen positions in general and fifteen for numbers beginning with 3,
	 * chosen in focusLost and setDatoBancarioTarjeta.
	 */
	private String MaskTarjeta			= "@@@@@@@@@@@@@@@@";
	private String MaskTarjetaAmex		= "@@@@@@@@@@@@@@@";
	/**
	 * Card code masks, three positions normally and four when the account-type code is RAM.
	 */
	private String MaskCodigoTarjeta	= "@@@";
	private String MaskCodigoTarjetaAmex= "@@@@";
	/**
	 * Two positions, an escaped slash, then four positions; the value text read elsewhere is
	 * expected to be six characters with the month first.
	 */
	private String MaskFechaVigencia = "@@\\/@@@@";
	private gnp.ae.presentacion.AqLabel ivjAqLabelCuentaNoEstandar = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelPlazaNoEstandar = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelSucursalNoEstandar = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldCuentaNoEstandar = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldPlazaNoEstandar = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldSucursalNoEstandar = null;
	private gnp.ae.presentacion.AqFecha ivjAqFechaVigenciaold = null;
	private String MaskPlaza = "@@@@@@";
	/**
	 * Public flag set by setModoComponente, true for 'A' and false for 'C' and 'M', or directly
	 * through setRecargaTipoCtaTarjeta; while it is true and the type is R, a bank change rebuilds
	 * and filters the account-type list in handleValueChanged.
	 */
	public boolean recargaTipoCtaTarjeta = false;
		
	/**
	 * Built in initialize over the children present at that moment, with this panel registered as
	 * its observer.
	 */
	private AqObjControlPanel objControlPanel = null;

/**
 * Only this constructor builds the child fields, registers the listeners and applies the starting
 * type C layout, all through initialize.
 */
public PEComponenteAltasDomBanc_II() {
	super();
	initialize();
	}
/**
 * Like the two constructors after it, this one hands its arguments to JPanel and does not call
 * initialize, so no children are added and no listeners are registered.
 */
public PEComponenteAltasDomBanc_II(java.awt.LayoutManager layout) {
	super(layout);
}
public PEComponenteAltasDomBanc_II(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
public PEComponenteAltasDomBanc_II(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}
/**
 * Reports whether the bank code, which validarDigitoInicial builds as 0 plus three digits, has a
 * description in the KTCTBAG table; a null description means the code is not known.
 */
private boolean bancoValido(String bco){
		
	TCodigoKTCTBAG tabla = new TCodigoKTCTBAG();

	if (tabla.getDescripcion(bco) == null) {		
		return false;
	}
	else{
		return true;
	}	
}
/**
 * Same lookup as bancoValido but against the BIN table TCodigoKPETBIS, keyed by the first six
 * digits of a card number.
 */
private boolean binValido(String bin){
		
	TCodigoKPETBIS tabla = new TCodigoKPETBIS();

	if (tabla.getDescripcion(bin) == null) {		
		return false;
	}
	else{
		return true;
	}	
}
public void cambioValorCriterios(ValueChangedEvent evt) {
	
}
/**
 * Fills the currency combo by hand for one bank-data type. Each TCodigoKPETMTS row holds in its
 * description the type letter at position 0 and a three-character currency code at positions 1 to
 * 3; rows whose letter equals id add the KTCTMNG description of that code, so a row starting C
 * then MXP adds the MXP description when id is C. Any exception, such as a description shorter
 * than four characters, ends the loop and is only printed.
 */
private void cargaComboMoneda(String id){
	// funciona como un tabla de un sólo campo
	try{
		TCodigoKPETMTS tablaMON = new TCodigoKPETMTS();
		TCodigoKTCTMNG tablaMoneda = new TCodigoKTCTMNG();

		// Automatic loading is switched off and the list emptied, so the combo holds only the
		// entries the loop adds below.
		ivjAqSimpleComboBoxMoneda.setCargaAutomatica(false);
		ivjAqSimpleComboBoxMoneda.removeAllItems();
		ivjAqSimpleComboBoxMoneda.setPosIniCodigo(0);
		ivjAqSimpleComboBoxMoneda.setPosFinCodigo(2);				
		ivjAqSimpleComboBoxMoneda.setTablaDatos(new TCodigoKTCTMNG());	

		for(int x=0; x<tablaMON.longitud(); x++){
			if(tablaMON.getItem(x).getDsDescripcion().substring(0, 1).compareTo(id) == 0){
				// Currency codes without a KTCTMNG description are skipped rather than added
				// empty.
				if(tablaMoneda.getDescripcion(tablaMON.getItem(x).getDsDescripcion().substring(1,4)) != null)
					ivjAqSimpleComboBoxMoneda.addItem(tablaMoneda.getDescripcion(tablaMON.getItem(x).getDsDescripcion().substring(1,4)));
			}
		}

	}
	catch (Exception e){		
		System.out.println("~La carga del combo Moneda ha fallado.~");		
	}
}
/**
 * Reloads the account-type combo from TCodigoKPETCUS with automatic loading on and id passed as
 * the code to compare, the same settings the getter applies with C at start-up. Failures are
 * printed, not thrown.
 */
private void cargaComboTipoCuentaTarjeta(String id){
//	funciona como una tabla doble
	try{
		ivjAqSimpleComboBoxTipoCuentaTarjeta.setCargaAutomatica(true);
		ivjAqSimpleComboBoxTipoCuentaTarjeta.removeAllItems();
		ivjAqSimpleComboBoxTipoCuentaTarjeta.setPosIniCodigo(0);
		ivjAqSimpleComboBoxTipoCuentaTarjeta.setPosFinCodigo(1);
		ivjAqSimpleComboBoxTipoCuentaTarjeta.setCodigoAComparar(id);
		ivjAqSimpleComboBoxTipoCuentaTarjeta.setTablaDatos(new TCodigoKPETCUS());		
	}
	catch (Exception e){		
		System.out.println("~La carga del combo tipo de cuenta-tarjeta ha fallado.~");		
	}	

}
public void desactivarDatos(){
	
}
public void focusGained(FocusEvent e) {
	
}
/**
 * Runs on leaving each watched field. The type N account, branch and plaza fields go through
 * PEUtilidades.ponerCeros with widths 16, 4 and 6, the same as their masks and maximum lengths;
 * the expiry field is checked by validaFechaVigencia; the number field gets its mask rechosen and
 * its content checked by validarDigitoInicial. Rejected entries are marked with state 3, the value
 * this class sets on every failed check.
 */
public void focusLost(FocusEvent e) {
	if(e.getSource() == getAqTextFieldCuentaNoEstandar()){
		String number = PEUtilidades.ponerCeros(getAqTextFieldCuentaNoEstandar().getText().trim(), 16);
		
		// A null result from ponerCeros leaves the typed text as it is and only flags the field.
		if(number == null)
			getAqTextFieldCuentaNoEstandar().setEstado(3);
		else
			getAqTextFieldCuentaNoEstandar().setValue(number);	
	}
	else if(e.getSource() == getAqTextFieldSucursalNoEstandar()){
		String number = PEUtilidades.ponerCeros(getAqTextFieldSucursalNoEstandar().getText().trim(), 4);
		
		if(number == null)
			getAqTextFieldSucursalNoEstandar().setEstado(3);
		else
			getAqTextFieldSucursalNoEstandar().setValue(number);
	}
	else if(e.getSource() == getAqFechaVigencia()){
		// An empty expiry passes validaFechaVigencia, so only a filled-in value that fails is
		// flagged here.
		if(!validaFechaVigencia()){
			getAqFechaVigencia().setEstado(3);
		}
	}
	else if(e.getSource() == getAqTextFieldNumCta()){		
		// The number is only handled for the four known type codes; with no type selected nothing
		// happens.
		String cb = ivjAqSimpleComboBoxTipoDatoBancario.getCodSelectedAsString();

		if(cb != null){
			if( cb.compareTo("D") == 0 || cb.compareTo("R") == 0 ||
				cb.compareTo("C") == 0 || cb.compareTo("N") == 0 ){
				if(getAqTextFieldNumCta().getText() != null){
					if(getAqTextFieldNumCta().getValueText().trim().length() > 0){
						//validar si inicia con 3 para cambiar tipo de BIN
						String buft = getAqTextFieldNumCta().getValueText();
						// The leading 3 test runs before the type is looked at, so for all four
						// types a number starting with 3 gets the fifteen-position mask; otherwise
						// C gets the account mask and D, R and N the sixteen-position card mask.
						// The value read into buft beforehand is set again after each mask change.
						if(getAqTextFieldNumCta().getValueText().substring(0,1).compareTo("3") == 0){
							getAqTextFieldNumCta().setMask(MaskTarjetaAmex);
							getAqTextFieldNumCta().setValue(buft);
						}
						else{
							getAqTextFieldNumCta().setMask(cb.compareTo("C") == 0 ? MaskCuenta : MaskTarjeta);
							getAqTextFieldNumCta().setValue(buft);
						}

						// The checks run after the mask is final, so validarDigitoInicial reads
						// the value text in its new format.
						validarDigitoInicial();
					}			
				}
			}
		}
	}
	// Separate if rather than another else branch; the sources differ, so it still fires only for
	// the plaza field, which is widened to six characters with ponerCeros to match its mask.
	if(e.getSource() == getAqTextFieldPlazaNoEstandar()){
		String plaza = PEUtilidades.ponerCeros(getAqTextFieldPlazaNoEstandar().getValueText().trim(), 6);
		getAqTextFieldPlazaNoEstandar().setValue(plaza);
	}
}
/**
 * Devuelve la propiedad ivjAqFechaVigencia.
 * @return gnp.ae.presentacion.AqTextField
 */
private gnp.ae.presentacion.AqTextField getAqFechaVigencia() {
	// Created on first call and cached in the field, the pattern every component getter here
	// follows; an exception during construction goes to handleException, whose body is empty, so
	// the getter can then return null or a partly configured component.
	if (ivjAqFechaVigencia == null) {
		try {
			ivjAqFechaVigencia = new gnp.ae.presentacion.AqTextField();
			ivjAqFechaVigencia.setName("AqFechaVigencia");
			ivjAqFechaVigencia.setBounds(636, 26, 85, 24);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	
	}
	return ivjAqFechaVigencia;
}
/**
 * Devuelve la propiedad ivjAqFechaVigenciaold.
 * @return gnp.ae.presentacion.AqFecha
 */
private gnp.ae.presentacion.AqFecha getAqFechaVigenciaold() {
	// Separate date component that initialize does not add to the panel.
	if (ivjAqFechaVigenciaold == null) {
		try {
			ivjAqFechaVigenciaold = new gnp.ae.presentacion.AqFecha();
			ivjAqFechaVigenciaold.setName("AqFechaVigenciaold");
			ivjAqFechaVigenciaold.setBounds(316, 339, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	
	}
	return ivjAqFechaVigenciaold;
}
/**
 * Devuelve la propiedad ivjAqGroupBoxDB.
 * @return gnp.ae.presentacion.AqGroupBox
 */
private gnp.ae.presentacion.AqGroupBox getAqGroupBoxDB() {
	if (ivjAqGroupBoxDB == null) {
		try {
			ivjAqGroupBoxDB = new gnp.ae.presentacion.AqGroupBox();
			ivjAqGroupBoxDB.setName("AqGroupBoxDB");
			// Frame drawn around the whole row, just inside the 778 by 62 panel.
			ivjAqGroupBoxDB.setBounds(4, 1, 771, 58);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	
	}
	return ivjAqGroupBoxDB;
}
private gnp.ae.presentacion.AqLabel getAqLabelCodigoTarjeta() {
	if (ivjAqLabelCodigoTarjeta == null) {
		try {
			ivjAqLabelCodigoTarjeta = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelCodigoTarjeta.setName("AqLabelCodigoTarjeta");
			ivjAqLabelCodigoTarjeta.setToolTipText("~Código de tarjeta~");
			ivjAqLabelCodigoTarjeta.setText("~Código~");
			ivjAqLabelCodigoTarjeta.setBounds(725, 10, 50, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelCodigoTarjeta;
}
/**
 * Devuelve la propiedad ivjAqLabelCuentaNoEstandar.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelCuentaNoEstandar() {
	if (ivjAqLabelCuentaNoEstandar == null) {
		try {
			ivjAqLabelCuentaNoEstandar = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelCuentaNoEstandar.setName("AqLabelCuentaNoEstandar");
			ivjAqLabelCuentaNoEstandar.setText("~Cuenta~");
			ivjAqLabelCuentaNoEstandar.setBounds(113, 8, 47, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	
	}
	return ivjAqLabelCuentaNoEstandar;
}
/**
 * Devuelve la propiedad ivjAqLabelDigitoControl.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelDigitoControl() {
	if (ivjAqLabelDigitoControl == null) {
		try {
			ivjAqLabelDigitoControl = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelDigitoControl.setName("AqLabelDigitoControl");
			ivjAqLabelDigitoControl.setToolTipText("~Dígito de Control~");
			ivjAqLabelDigitoControl.setText("~DC~");
			ivjAqLabelDigitoControl.setBounds(610, 172, 33, 21);
			// Starts hidden, and initialize does not add it to the panel.
			ivjAqLabelDigitoControl.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	
	}
	return ivjAqLabelDigitoControl;
}
private gnp.ae.presentacion.AqLabel getAqLabelFechaExpedicion() {
	if (ivjAqLabelFechaExpedicion == null) {
		try {
			ivjAqLabelFechaExpedicion = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelFechaExpedicion.setName("AqLabelFechaExpedicion");
			ivjAqLabelFechaExpedicion.setToolTipText("~Fecha de Vencimiento~");
			ivjAqLabelFechaExpedicion.setText("~F. Vencimiento~");
			ivjAqLabelFechaExpedicion.setBounds(636, 10, 76, 21);
			ivjAqLabelFechaExpedicion.setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFechaExpedicion;
}
private gnp.ae.presentacion.AqLabel getAqLabelMoneda() {
	if (ivjAqLabelMoneda == null) {
		try {
			ivjAqLabelMoneda = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelMoneda.setName("AqLabelMoneda");
			ivjAqLabelMoneda.setToolTipText("~Moneda~");
			ivjAqLabelMoneda.setText("~Moneda~");
			ivjAqLabelMoneda.setBounds(639, 9, 76, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelMoneda;
}
private gnp.ae.presentacion.AqLabel getAqLabelNumCta() {
	if (ivjAqLabelNumCta == null) {
		try {
			ivjAqLabelNumCta = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelNumCta.setName("AqLabelNumCta");
			ivjAqLabelNumCta.setToolTipText("~Número de Cuenta~");
			ivjAqLabelNumCta.setText("~Núm. Cuenta~");
			ivjAqLabelNumCta.setBounds(109, 9, 74, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelNumCta;
}
/**
 * Devuelve la propiedad ivjAqLabelPlazaNoEstandar.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelPlazaNoEstandar() {
	if (ivjAqLabelPlazaNoEstandar == null) {
		try {
			ivjAqLabelPlazaNoEstandar = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelPlazaNoEstandar.setName("AqLabelPlazaNoEstandar");
			ivjAqLabelPlazaNoEstandar.setText("~Plaza~");
			ivjAqLabelPlazaNoEstandar.setBounds(214, 8, 39, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	
	}
	return ivjAqLabelPlazaNoEstandar;
}
/**
 * Devuelve la propiedad ivjAqLabelSucursalNoEstandar.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelSucursalNoEstandar() {
	if (ivjAqLabelSucursalNoEstandar == null) {
		try {
			ivjAqLabelSucursalNoEstandar = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelSucursalNoEstandar.setName("AqLabelSucursalNoEstandar");
			ivjAqLabelSucursalNoEstandar.setText("~Suc~");
			ivjAqLabelSucursalNoEstandar.setBounds(733, 9, 41, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	
	}
	return ivjAqLabelSucursalNoEstandar;
}
private gnp.ae.presentacion.AqLabel getAqLabelTipoCuentaTarjeta() {
	if (ivjAqLabelTipoCuentaTarjeta == null) {
		try {
			ivjAqLabelTipoCuentaTarjeta = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelTipoCuentaTarjeta.setName("AqLabelTipoCuentaTarjeta");
			ivjAqLabelTipoCuentaTarjeta.setToolTipText("~Tipo de Cuenta o Tarjeta~");
			ivjAqLabelTipoCuentaTarjeta.setText("~Tipo Cta-Tarj~");
			ivjAqLabelTipoCuentaTarjeta.setBounds(531, 10, 76, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelTipoCuentaTarjeta;
}
private gnp.ae.presentacion.AqLabel getAqLabelTipoDatoBancario() {
	if (ivjAqLabelTipoDatoBancario == null) {
		try {
			ivjAqLabelTipoDatoBancario = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelTipoDatoBancario.setName("AqLabelTipoDatoBancario");
			ivjAqLabelTipoDatoBancario.setToolTipText("~Tipo de Dato Bancario~");
			ivjAqLabelTipoDatoBancario.setText("~Tipo~");
			ivjAqLabelTipoDatoBancario.setBounds(9, 10, 39, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelTipoDatoBancario;
}
/**
 * Devuelve la propiedad ivjAqSimpleComboBoxMoneda.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxMoneda() {
	if (ivjAqSimpleComboBoxMoneda == null) {
		try {
			ivjAqSimpleComboBoxMoneda = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxMoneda.setName("AqSimpleComboBoxMoneda");
			ivjAqSimpleComboBoxMoneda.setBounds(633, 27, 94, 21);
			// Calls its own getter, which now returns the field assigned above instead of building
			// a second combo, because the null check no longer holds.
			getAqSimpleComboBoxMoneda().setTablaDatos(new gnp.tablas.TCodigoKTCTMNG());
			ivjAqSimpleComboBoxMoneda.añadirItemTodos();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxMoneda;
}
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxTipoCuentaTarjeta() {
	if (ivjAqSimpleComboBoxTipoCuentaTarjeta == null) {
		try {
			ivjAqSimpleComboBoxTipoCuentaTarjeta = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxTipoCuentaTarjeta.setName("AqSimpleComboBoxTipoCuentaTarjeta");
			// Start-up settings match the initial type C: C is the comparison code and the combo
			// loads itself from TCodigoKPETCUS.
			ivjAqSimpleComboBoxTipoCuentaTarjeta.setPosFinCodigo(1);
			ivjAqSimpleComboBoxTipoCuentaTarjeta.setCodigoAComparar("C");
			ivjAqSimpleComboBoxTipoCuentaTarjeta.setPosIniDescrip(0);
			ivjAqSimpleComboBoxTipoCuentaTarjeta.setTablaDatos(new gnp.tablas.TCodigoKPETCUS());
			ivjAqSimpleComboBoxTipoCuentaTarjeta.setCargaAutomatica(true);
			ivjAqSimpleComboBoxTipoCuentaTarjeta.setBounds(527, 27, 103, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxTipoCuentaTarjeta;
}
/**
 * Devuelve la propiedad ivjAqSimpleComboBoxTipoDatoBancario.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxTipoDatoBancario() {
	if (ivjAqSimpleComboBoxTipoDatoBancario == null) {
		try {
			ivjAqSimpleComboBoxTipoDatoBancario = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxTipoDatoBancario.setName("AqSimpleComboBoxTipoDatoBancario");
			ivjAqSimpleComboBoxTipoDatoBancario.setBounds(8, 29, 87, 21);
			// Type choices come from TCodigoKPETDBG; the code selected here becomes TipoDB in
			// handleValueChanged.
			ivjAqSimpleComboBoxTipoDatoBancario.setTablaDatos(new gnp.tablas.TCodigoKPETDBG());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxTipoDatoBancario;
}
private gnp.ae.presentacion.AqTextField getAqTextFieldCodigoTarjeta() {
	if (ivjAqTextFieldCodigoTarjeta == null) {
		try {
			ivjAqTextFieldCodigoTarjeta = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldCodigoTarjeta.setName("AqTextFieldCodigoTarjeta");
			ivjAqTextFieldCodigoTarjeta.setBounds(725, 25, 44, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldCodigoTarjeta;
}
/**
 * Devuelve la propiedad ivjAqTextFieldCuentaNoEstandar.
 * @return gnp.ae.presentacion.AqTextField
 */
private gnp.ae.presentacion.AqTextField getAqTextFieldCuentaNoEstandar() {
	if (ivjAqTextFieldCuentaNoEstandar == null) {
		try {
			ivjAqTextFieldCuentaNoEstandar = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldCuentaNoEstandar.setName("AqTextFieldCuentaNoEstandar");
			ivjAqTextFieldCuentaNoEstandar.setBounds(96, 26, 118, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	
	}
	return ivjAqTextFieldCuentaNoEstandar;
}
/**
 * Control-digit field read and written by setCuenta and validar; initialize does not add it to the
 * panel.
 */
private gnp.ae.presentacion.AqTextField getAqTextFieldDC() {
	if (ivjAqTextFieldDC == null) {
		try {
			ivjAqTextFieldDC = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldDC.setName("AqTextFieldDC");
			ivjAqTextFieldDC.setBounds(614, 193, 29, 25);
			// Two positions: the bank-office digit first, then the account digit, as validar reads
			// them.
			ivjAqTextFieldDC.setMask("@@");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	
	}
	return ivjAqTextFieldDC;
}
private gnp.ae.presentacion.AqTextField getAqTextFieldNumCta() {
	if (ivjAqTextFieldNumCta == null) {
		try {
			ivjAqTextFieldNumCta = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldNumCta.setName("AqTextFieldNumCta");
			ivjAqTextFieldNumCta.setBounds(102, 26, 152, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	
	}
	return ivjAqTextFieldNumCta;
}
/**
 * Devuelve la propiedad ivjAqTextFieldPlazaNoEstandar.
 * @return gnp.ae.presentacion.AqTextField
 */
private gnp.ae.presentacion.AqTextField getAqTextFieldPlazaNoEstandar() {
	if (ivjAqTextFieldPlazaNoEstandar == null) {
		try {
			ivjAqTextFieldPlazaNoEstandar = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldPlazaNoEstandar.setName("AqTextFieldPlazaNoEstandar");
			ivjAqTextFieldPlazaNoEstandar.setBounds(217, 26, 48, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	
	}
	return ivjAqTextFieldPlazaNoEstandar;
}
/**
 * Devuelve la propiedad ivjAqTextFieldSucursalNoEstandar.
 * @return gnp.ae.presentacion.AqTextField
 */
private gnp.ae.presentacion.AqTextField getAqTextFieldSucursalNoEstandar() {
	if (ivjAqTextFieldSucursalNoEstandar == null) {
		try {
			ivjAqTextFieldSucursalNoEstandar = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldSucursalNoEstandar.setName("AqTextFieldSucursalNoEstandar");
			ivjAqTextFieldSucursalNoEstandar.setBounds(730, 24, 40, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	
	}
	return ivjAqTextFieldSucursalNoEstandar;
}
private static void getBuilderData() {
}
/**
 * Returns the card code as the field's value text, without comparing its length with the current
 * mask.
 */
public String getCodigoTarjeta(){
	return getAqTextFieldCodigoTarjeta().getValueText();
}
// devuelve el código de banco seguido del número de cuenta
public String getCuenta(){
	// TipoDB must not be null here, or compareTo throws NullPointerException. For C the bank value
	// drops its first character and is joined to positions 6 to 17 of the number, skipping the
	// three bank and three plaza digits: bank 0012 with an eighteen-digit number gives 012 plus
	// its last twelve digits, fifteen characters. For other types the full bank value is put in
	// front of the whole number.
	String cuenta;
	if(TipoDB.compareTo("C") == 0)
		// no incluir el primer caracter del código de banco
		cuenta = new StringBuffer(getTcCodigoBanco().getValue().substring(1, 4)).append(getAqTextFieldNumCta().getValueText().substring(6,18)).toString();
	else
		cuenta = new StringBuffer(String.valueOf(getTcCodigoBanco().getValue())).append(getAqTextFieldNumCta().getValueText()).toString();
	return cuenta; 
}
/**
 * Joins the sixteen-character account and the four-character branch into twenty characters, the
 * layout setDatoBancarioCuentaNoEstandar splits again at position 16.
 */
public String getCuentaNoEstandar(){
	return new StringBuffer(String.valueOf(getAqTextFieldCuentaNoEstandar().getValueText())).append(getAqTextFieldSucursalNoEstandar().getValueText()).toString();
}
// devuelve la parte num-cta del codigo de cuenta
public String getCuentaTarjeta(){
	String NumCta; 
	// Same split as getCuenta: for C only the twelve account digits after bank and plaza,
	// otherwise the whole value; TipoDB must not be null.
	if(TipoDB.compareTo("C") == 0)
		NumCta = getAqTextFieldNumCta().getValueText().substring(6,18);
	else
		NumCta = getAqTextFieldNumCta().getValueText();
	return NumCta;
}
public String getEntidad(){
	return getTcCodigoBanco().getValue();
}
// devuelve la fecha de vigencia en diferente formato; solo aplicable cuando sea tarjeta
public int getFechaVigencia(){
	// Turns the six-character month-year text into an int with the year first: text 123456 becomes
	// 3456 followed by 12, that is 345612. Null or empty text returns 0; text shorter than six
	// characters or not numeric makes the conversion throw, since nothing here catches it.
	int fecha = 0;
	
	if(getAqFechaVigencia().getValueText() != null){
		if(getAqFechaVigencia().getValueText().compareTo("") != 0)
			fecha = Integer.valueOf(new StringBuffer(getAqFechaVigencia().getValueText().substring(2,6)).append(getAqFechaVigencia().getValueText().substring(0,2)).toString()).intValue();
	}
	
	return fecha;
}
public java.lang.String getGrupo() {
	return Grupo;
}
/**
 * Devuelve la propiedad modoComponente.
 * @return char
 */
public char getModoComponente() {
	return modoComponente;
}
/**
 * Devuelve el código de la moneda seleccionada.
 * @return String
 */
public String getMonedaCuenta() {
	// Returns the code of the selected currency, the same code the setDatoBancario methods select
	// from the stored record.
	return getAqSimpleComboBoxMoneda().getCodSelectedAsString();
}
/**
 * Devuelve la plaza de la cuenta CLABE.
 * @return String
 */
public String getPlaza() {
	String sPlaza = null;
	// Only type C carries a plaza inside the number, at positions 3 to 5; every other type returns
	// null, and type N keeps its plaza in the separate field read by getPlazaNoEstandar.
	if(TipoDB.compareTo("C") == 0)
		sPlaza = getAqTextFieldNumCta().getValueText().substring(3, 6);
	return sPlaza; 
}
/**
 * Devuelve el valor de la plaza no estándar.
 * @return String
 */
public String getPlazaNoEstandar() {
	String value = null;
	value =  getAqTextFieldPlazaNoEstandar().getValueText();
	return value;
}
/**
 * Devuelve la propiedad ivjTcCodigoBanco.
 * @return gnp.pe.componentes.PECodigo
 */
private PECodigo getTcCodigoBanco() {
	if (ivjTcCodigoBanco == null) {
		try {
			ivjTcCodigoBanco = new gnp.pe.componentes.PECodigo();
			ivjTcCodigoBanco.setName("TcCodigoBanco");
			ivjTcCodigoBanco.setMaximumSize(new Dimension(4, 4));
			// Same KTCTBAG table that bancoValido consults, with a four-character code mask, which
			// is why three-digit account prefixes get a 0 in front.
			ivjTcCodigoBanco.setTabla("KTCTBAG");
			ivjTcCodigoBanco.setEtiquetaCodigo("~Entidad~");
			ivjTcCodigoBanco.setBounds(266, 9, 258, 41);
			ivjTcCodigoBanco.setMinimumSize(new Dimension(4, 4));
			ivjTcCodigoBanco.setEtiquetaDescripcion("~Nombre Entidad~");
			ivjTcCodigoBanco.setMascara("@@@@");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTcCodigoBanco;
}
/**
 * Devuelve la propiedad ivjTcCodigoOficina.
 * @return gnp.tc.componentes.TcCodigo
 */
private gnp.tc.componentes.TcCodigo getTcCodigoOficina() {
	// Created hidden and not added to the panel by initialize; setCuenta writes its value and
	// validar reads it.
	if (ivjTcCodigoOficina == null) {
		try {
			ivjTcCodigoOficina = new gnp.tc.componentes.TcCodigo();
			ivjTcCodigoOficina.setName("TcCodigoOficina");
			ivjTcCodigoOficina.setCampoCodigo("CDOFICIN");
			ivjTcCodigoOficina.setTabla("KTCTOFT");
			ivjTcCodigoOficina.setVisible(false);
			ivjTcCodigoOficina.setEtiquetaCodigo("~Oficina~");
			ivjTcCodigoOficina.setBounds(275, 179, 312, 41);
			ivjTcCodigoOficina.setCampoDescripcion("DSOFICIN");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTcCodigoOficina;
}
public String getTipoCuentaTarjeta() {
	String tct = null;
	// Returns null unless both combos have a selection. The type letter is trimmed and N is
	// reported as C, then positions 1 and 2 of the account-type code are appended: type D with
	// code DVI gives DVI, type N with code NAB gives CAB. An account-type code shorter than three
	// characters makes substring throw.
	if(getAqSimpleComboBoxTipoDatoBancario().getCodSelectedAsString() != null && 
		getAqSimpleComboBoxTipoCuentaTarjeta().getCodSelectedAsString() != null){
		String s = getAqSimpleComboBoxTipoDatoBancario().getCodSelectedAsString().trim();
		if (s.compareTo("N") ==0){
			s = "C";
		}
		String r = getAqSimpleComboBoxTipoCuentaTarjeta().getCodSelectedAsString().substring(1,3).trim();
		tct = new StringBuffer(s).append(r).toString();
	}
	return tct;
}
public String getTipoDatoBancario() {
	return getAqSimpleComboBoxTipoDatoBancario().getCodSelectedAsString();
}
public void handleClick(ClickEvent ve) {
}
public void handleEvento(AqEventoObservador aqEventoObservador, String pstrGrupoEvento, int cve_dato_aux, int cve_vali_aux) {
}
/**
 * Ignora las excepciones de esta clase.
 */
private void handleException(Throwable ivjExc) {
}
/**
 * Maneja el evento de cambio en el valor de los controles.
 * @param evt gnp.ae.presentacion.ValueChangedEvent
 */
public void handleValueChanged(gnp.ae.presentacion.ValueChangedEvent evt) {
	
	// Dispatches on the event source. Every exception, including one thrown by limpiarDatos, goes
	// to handleException, whose body is empty, so the steps after the failing one are skipped
	// without any message.
	try{
		if(evt.getSource() == getTcCodigoBanco()){
			// The bank branch only acts for type R while the recarga flag is on, which is after
			// setModoComponente('A') or setRecargaTipoCtaTarjeta(true).
			if(TipoDB.compareTo("R") == 0){
				if(isRecargaTipoCtaTarjeta()){
					// The list is reloaded first so the filtering below starts from the full set:
					// bank 0103 keeps only codes whose positions 1 and 2 are AM, and any other
					// bank removes those codes; the filtered combo is then disabled.
					cargaComboTipoCuentaTarjeta(ivjAqSimpleComboBoxTipoDatoBancario.getCodSelectedAsString());
					//el AMEX solo se permite con el banco 0103
					if(getTcCodigoBanco().getValue().compareTo("0103") == 0)
						removeItemComboTipoCuentaTarjetaDiferentes("AM");
					else
						removeItemComboTipoCuentaTarjetaIgual("AM");
					getAqSimpleComboBoxTipoCuentaTarjeta().setEnabled(false);
				}
			}
		}
		else if (evt.getSource() == getAqSimpleComboBoxTipoDatoBancario()){
			// TipoDB follows the combo and becomes null when nothing is selected, in which case
			// the reconfiguration below is skipped.
			TipoDB = ivjAqSimpleComboBoxTipoDatoBancario.getCodSelectedAsString();
			
			if(TipoDB != null){
				getAqSimpleComboBoxTipoCuentaTarjeta().setProtegida(false); // temporalmente para poder establecer el valor
				// Order matters: limpiarDatos runs first, clearing values and disabling the number
				// field, and only then does inicializaCamposDatosBancarios enable the number field
				// and apply per-type presets such as type D's expiry value and selected account
				// type, which limpiarDatos would otherwise erase.
				limpiarDatos();
				inicializaCamposDatosBancarios(TipoDB);
				// The currency list is rebuilt for the new type before type C selects MXP from it
				// and locks it.
				cargaComboMoneda(TipoDB);
				if(TipoDB.compareTo("C") == 0){
					getAqSimpleComboBoxMoneda().setSeleccionado("MXP");
					getAqSimpleComboBoxMoneda().setProtegida(true);
					
					getTcCodigoBanco().setRequerido(false);
					getTcCodigoBanco().setProtegido(true);
					getAqSimpleComboBoxTipoCuentaTarjeta().setProtegida(false);
					getAqSimpleComboBoxTipoCuentaTarjeta().setRequerida(false);
					getAqSimpleComboBoxTipoCuentaTarjeta().setSeleccionado("CCH");
				}
				else if (TipoDB.compareTo("D") == 0  || TipoDB.compareTo("R") == 0){
					getAqSimpleComboBoxTipoCuentaTarjeta().setProtegida(true);
					getAqSimpleComboBoxTipoCuentaTarjeta().setRequerida(false);
				}
			}
		}
		else if (evt.getSource() == getAqSimpleComboBoxTipoCuentaTarjeta()){
			// Choosing an account type unlocks and requires the bank only for type N, whose layout
			// hides the number field the bank is otherwise derived from; for every other type the
			// bank stays protected.
			if(TipoDB.compareTo("N") == 0){
				getTcCodigoBanco().setRequerido(true);
					getTcCodigoBanco().setProtegido(false);
			}
			else{
				getTcCodigoBanco().setRequerido(false);
					getTcCodigoBanco().setProtegido(true);
			}
			if (TipoDB.compareTo("R") == 0 || TipoDB.compareTo("D") == 0){
				// For card types the code field is unlocked and given four positions for RAM or
				// three otherwise, the same choice setDatoBancarioTarjeta makes from a stored
				// record.
				if (ivjAqSimpleComboBoxTipoCuentaTarjeta.getCodSelectedAsString().compareTo("RAM") ==0){
					getAqTextFieldCodigoTarjeta().setProtegido(false);
					getAqTextFieldCodigoTarjeta().setMask(MaskCodigoTarjetaAmex);					
				}else{
					getAqTextFieldCodigoTarjeta().setProtegido(false);
					getAqTextFieldCodigoTarjeta().setMask(MaskCodigoTarjeta);
				}
			}
		}
	}
	catch (Throwable ivjExc){
		handleException(ivjExc);
	}
}
/**
 * Inicializa el campo de tipo de dato bancario.
 */
public void inicializaCampoDatoBancario(){
	try{
		// Clears the type selection; any exception is ignored.
		getAqSimpleComboBoxTipoDatoBancario().limpiarItemSeleccionado();
	}
	catch(Exception e){}
}
/**
 * Inicializa los campos según el tipo de dato bancario.
 */
public void inicializaCamposDatosBancarios(String elId){
	try {
		// D and R share the card layout: expiry shown, currency and all type N fields hidden and
		// optional, number required with the sixteen-position mask; they differ only in the block
		// below. A code other than D, R, C or N leaves the layout as it was.
		if (elId.compareTo("D") ==0 || elId.compareTo("R") == 0){
			cargaComboTipoCuentaTarjeta(elId); // Cargar Combo TipoCuentaTarjeta D o R
			getAqFechaVigencia().setVisible(true);
			getAqLabelFechaExpedicion().setVisible(true);
			getAqLabelMoneda().setVisible(false);
			getAqSimpleComboBoxMoneda().setVisible(false);

			getAqTextFieldCuentaNoEstandar().setVisible(false);
			getAqTextFieldCuentaNoEstandar().setRequerido(false);
			getAqTextFieldSucursalNoEstandar().setVisible(false);
			getAqTextFieldSucursalNoEstandar().setRequerido(false);
			getAqTextFieldPlazaNoEstandar().setVisible(false);
			getAqTextFieldPlazaNoEstandar().setRequerido(false);
			getAqLabelCuentaNoEstandar().setVisible(false);
			getAqLabelSucursalNoEstandar().setVisible(false);
			getAqLabelPlazaNoEstandar().setVisible(false);
		
			getAqLabelNumCta().setText("~Num. Tarj~");
			getAqLabelNumCta().setToolTipText("Número de tarjeta");
			getAqLabelTipoCuentaTarjeta().setText("~Tipo tarj~");
			getAqLabelTipoCuentaTarjeta().setToolTipText("Tipo de tarjeta");
			getAqLabelNumCta().setVisible(true);
			getAqTextFieldNumCta().setVisible(true);
			getAqTextFieldNumCta().setRequerido(true);
			getAqTextFieldNumCta().setMask(MaskTarjeta);			
			getAqTextFieldNumCta().setEnabled(true);
			getAqTextFieldNumCta().setEnabled(true);

			// R shows the card code field but keeps it protected until an account type is chosen
			// in handleValueChanged; D hides it, presets the expiry field with a fixed value and
			// preselects the account type at index 1.
			if(elId.compareTo("R") == 0 ){
				getAqTextFieldCodigoTarjeta().setVisible(true);
				getAqLabelCodigoTarjeta().setVisible(true);
				getAqTextFieldCodigoTarjeta().setRequerido(false);
				getAqFechaVigencia().setRequerido(false);
				getAqSimpleComboBoxTipoCuentaTarjeta().setRequerida(false);
				getAqTextFieldCodigoTarjeta().setProtegido(true);
			}else{
				getAqTextFieldCodigoTarjeta().setVisible(false);
				getAqLabelCodigoTarjeta().setVisible(false);
				getAqTextFieldCodigoTarjeta().setRequerido(false);
				getAqFechaVigencia().setRequerido(false);
				getAqFechaVigencia().setValue("122005");
				getAqSimpleComboBoxTipoCuentaTarjeta().setSelectedIndex(1);				
			}

			// The account-type combo ends protected for both card types, so its value is set in
			// code rather than by the user.
			getAqSimpleComboBoxTipoCuentaTarjeta().setProtegida(true);			        				    
			getAqSimpleComboBoxMoneda().setRequerida(false);
		}
		else{
			// C: account layout with the eighteen-position mask; the currency combo is shown but
			// disabled and protected, and handleValueChanged then selects MXP in it.
			if (elId.compareTo("C") ==0 ){
				cargaComboTipoCuentaTarjeta("C"); // Cargar Combo TipoCuentaTarjeta
				getAqSimpleComboBoxTipoCuentaTarjeta().setRequerida(true);
				getAqFechaVigencia().setVisible(false);
				getAqLabelFechaExpedicion().setVisible(false);

				getAqTextFieldCuentaNoEstandar().setVisible(false);
				getAqTextFieldCuentaNoEstandar().setRequerido(false);
				getAqTextFieldSucursalNoEstandar().setVisible(false);
				getAqTextFieldSucursalNoEstandar().setRequerido(false);
				getAqTextFieldPlazaNoEstandar().setVisible(false);
				getAqTextFieldPlazaNoEstandar().setRequerido(false);
				getAqLabelCuentaNoEstandar().setVisible(false);
				getAqLabelSucursalNoEstandar().setVisible(false);
				getAqLabelPlazaNoEstandar().setVisible(false);

				// AHORA queda solo para CLABE
				getAqLabelMoneda().setVisible(true);
				getAqSimpleComboBoxMoneda().setVisible(true);
				getAqSimpleComboBoxMoneda().setEnabled(false);
		
				getAqLabelNumCta().setText("~Num. cta~");
				getAqLabelNumCta().setToolTipText("~Número de cuenta~");
				getAqLabelTipoCuentaTarjeta().setText("~Tipo cta~");
				getAqLabelTipoCuentaTarjeta().setToolTipText("~Tipo de cuenta~");
				getAqLabelNumCta().setVisible(true);
				getAqTextFieldNumCta().setVisible(true);
				getAqTextFieldNumCta().setRequerido(true);
				getAqTextFieldNumCta().setEnabled(true);
				getAqTextFieldCodigoTarjeta().setVisible(false);
				getAqLabelCodigoTarjeta().setVisible(false);
				getAqTextFieldNumCta().setMask(MaskCuenta);
				getAqTextFieldNumCta().setEnabled(true);

				getAqSimpleComboBoxMoneda().setRequerida(false);
				getAqSimpleComboBoxMoneda().setProtegida(true);
				getAqSimpleComboBoxTipoCuentaTarjeta().setProtegida(true);
				getAqTextFieldCodigoTarjeta().setRequerido(false);				
				getAqFechaVigencia().setRequerido(false);
			}
			else {
				// N: the number field is hidden and the separate account, branch and plaza fields
				// become visible and required, together with a required currency that stays
				// editable unless the mode is C.
				if (elId.compareTo("N") ==0 ){
					cargaComboTipoCuentaTarjeta("N"); // Cargar Combo TipoCuentaTarjeta
					getAqSimpleComboBoxTipoCuentaTarjeta().setRequerida(true);
					getAqFechaVigencia().setVisible(false);
					getAqLabelFechaExpedicion().setVisible(false);

					// campos para Cta no estandar
					getAqTextFieldCuentaNoEstandar().setVisible(true);
					getAqTextFieldCuentaNoEstandar().setRequerido(true);
					getAqTextFieldSucursalNoEstandar().setVisible(true);
					getAqTextFieldSucursalNoEstandar().setRequerido(true);
					getAqTextFieldPlazaNoEstandar().setVisible(true);
					getAqTextFieldPlazaNoEstandar().setRequerido(true);
					getAqLabelCuentaNoEstandar().setVisible(true);
					getAqLabelSucursalNoEstandar().setVisible(true);
					getAqLabelPlazaNoEstandar().setVisible(true);

					getAqLabelMoneda().setVisible(true);
					getAqSimpleComboBoxMoneda().setVisible(true);
					getAqSimpleComboBoxMoneda().setEnabled(true);
					getAqSimpleComboBoxMoneda().setProtegida(modoComponente == 'C');
		
					getAqLabelNumCta().setVisible(false);
					getAqTextFieldNumCta().setVisible(false);
					getAqTextFieldNumCta().setRequerido(false);
					getAqLabelTipoCuentaTarjeta().setText("Tipo cta");
					getAqLabelTipoCuentaTarjeta().setToolTipText("Tipo de cuenta");
					getAqTextFieldNumCta().setEnabled(true);
					getAqTextFieldCodigoTarjeta().setVisible(false);
					getAqLabelCodigoTarjeta().setVisible(false);

					getAqSimpleComboBoxMoneda().setRequerida(true);
					getAqTextFieldCodigoTarjeta().setRequerido(false);				
					getAqFechaVigencia().setRequerido(false);
				}
			}
		}		
	} catch (Exception e) {System.out.println("~Error al inicializar los campos.~");}
}
/**
 * Inicializa los componentes de grafica.
 */
private void initialize() {
	try {
		setName("PEComponenteAltasDomBanc_II");
		// With a null layout every child is placed by the bounds set in its getter, inside a panel
		// fixed at 778 by 62.
		setLayout(null);
		setBounds(new java.awt.Rectangle(0, 0, 778, 62));
		setSize(778, 62);
		setMinimumSize(new java.awt.Dimension(778, 62));
		// The fields are added before the group box, which puts them in front of it in Swing's
		// z-order.
		this.add(getAqLabelNumCta(), getAqLabelNumCta().getName());
		this.add(getAqTextFieldNumCta(), getAqTextFieldNumCta().getName());
		this.add(getTcCodigoBanco(), getTcCodigoBanco().getName());
		this.add(getAqSimpleComboBoxTipoDatoBancario(), getAqSimpleComboBoxTipoDatoBancario().getName());
		this.add(getAqLabelTipoDatoBancario(), getAqLabelTipoDatoBancario().getName());		
		this.add(getAqSimpleComboBoxTipoCuentaTarjeta(), getAqSimpleComboBoxTipoCuentaTarjeta().getName());
		this.add(getAqLabelTipoCuentaTarjeta(), getAqLabelTipoCuentaTarjeta().getName());
		this.add(getAqSimpleComboBoxMoneda(), getAqSimpleComboBoxMoneda().getName());
		this.add(getAqLabelMoneda(), getAqLabelMoneda().getName());
		this.add(getAqLabelFechaExpedicion(), getAqLabelFechaExpedicion().getName());
		this.add(getAqTextFieldCodigoTarjeta(), getAqTextFieldCodigoTarjeta().getName());
		this.add(getAqLabelCodigoTarjeta(), getAqLabelCodigoTarjeta().getName());
		this.add(getAqLabelCuentaNoEstandar(), getAqLabelCuentaNoEstandar().getName());
		this.add(getAqTextFieldCuentaNoEstandar(), getAqTextFieldCuentaNoEstandar().getName());
		this.add(getAqLabelPlazaNoEstandar(), getAqLabelPlazaNoEstandar().getName());
		this.add(getAqTextFieldPlazaNoEstandar(), getAqTextFieldPlazaNoEstandar().getName());
		this.add(getAqLabelSucursalNoEstandar(), getAqLabelSucursalNoEstandar().getName());
		this.add(getAqTextFieldSucursalNoEstandar(), getAqTextFieldSucursalNoEstandar().getName());
		this.add(getAqGroupBoxDB(), getAqGroupBoxDB().getName());
		this.add(getAqFechaVigencia(), getAqFechaVigencia().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Created only after all children are added, because getComponents returns the children
	// present at that moment; a child added later would not be covered by this control panel.
	objControlPanel = new AqObjControlPanel(this.getComponents());
	objControlPanel.addEventoObservadorListener(this);	
	// Starting state is type C with the account layout set below, but the number field stays
	// disabled until a type change enables it through inicializaCamposDatosBancarios.
	TipoDB = "C";
	getAqFechaVigencia().setVisible(false);
	getAqLabelFechaExpedicion().setVisible(false);

	getAqLabelMoneda().setVisible(true);
	getAqSimpleComboBoxMoneda().setVisible(true);

	getAqLabelNumCta().setText("Num. cta");
	getAqLabelNumCta().setToolTipText("Número de cuenta");
	getAqLabelTipoCuentaTarjeta().setText("Tipo cta");
	getAqLabelTipoCuentaTarjeta().setToolTipText("Tipo de cuenta");
	getAqTextFieldNumCta().setEnabled(false);

	getAqTextFieldCodigoTarjeta().setVisible(false);
	getAqLabelCodigoTarjeta().setVisible(false);

	getAqSimpleComboBoxMoneda().setRequerida(false);
	getAqTextFieldCodigoTarjeta().setRequerido(false);				
	getAqFechaVigencia().setRequerido(false);
	
	// removeNotify and addNotify repeat this set of registrations, so a listener added here must
	// be added there too; the number field's key listener is the one registration they leave out.
	// The bank field's value listener is registered twice, here and again a few lines below.
	getAqTextFieldNumCta().addFocusListener(this);	getTcCodigoBanco().addValueChangedListener(this);
	getAqTextFieldNumCta().addKeyListener(this);	
	getAqSimpleComboBoxTipoDatoBancario().addValueChangedListener(this);
	getAqSimpleComboBoxTipoCuentaTarjeta().addValueChangedListener(this);
	getAqTextFieldPlazaNoEstandar().addFocusListener(this);	
	getAqTextFieldNumCta().addValueChangedListener(this);	
	getTcCodigoBanco().addFocusListener(this);	
	getTcCodigoBanco().addValueChangedListener(this);

	//mascaramiento campos cuenta no estandar
	getAqTextFieldCuentaNoEstandar().setMaximumLength(16);
	// Type N field sizes: account 16, branch 4, plaza 6, the same widths focusLost pads to and
	// setDatoBancarioCuentaNoEstandar splits at.
	getAqTextFieldCuentaNoEstandar().setMask("@@@@@@@@@@@@@@@@");

	getAqTextFieldSucursalNoEstandar().setMaximumLength(4);
	getAqTextFieldSucursalNoEstandar().setMask("@@@@");

	getAqTextFieldPlazaNoEstandar().setMaximumLength(6);
	getAqTextFieldPlazaNoEstandar().setMask("@@@@@@");

	getAqTextFieldCuentaNoEstandar().setVisible(false);
	getAqTextFieldSucursalNoEstandar().setVisible(false);
	getAqTextFieldPlazaNoEstandar().setVisible(false);
	getAqLabelCuentaNoEstandar().setVisible(false);
	getAqLabelPlazaNoEstandar().setVisible(false);
	getAqLabelSucursalNoEstandar().setVisible(false);

	getAqTextFieldCuentaNoEstandar().addFocusListener(this);
	getAqTextFieldSucursalNoEstandar().addFocusListener(this);
	
	// The expiry mask is applied here, after the field is added, together with its focus check.
	getAqFechaVigencia().setMask(MaskFechaVigencia);
	getAqFechaVigencia().addFocusListener(this);
}
/**
 * Read by handleValueChanged to decide whether a bank change rebuilds the account-type list for
 * type R.
 */
public boolean isRecargaTipoCtaTarjeta() {
	return recargaTipoCtaTarjeta;
}
public void keyPressed(KeyEvent e) {

}
public void keyReleased(KeyEvent e) {
}
public void keyTyped(KeyEvent e) {
}
/**
 * Limpia el componente.
 */
public void limpiarDatos(){
	// Resets values, protection and enablement but not visibility, which stays as the last
	// inicializaCamposDatosBancarios call left it.
	getTcCodigoBanco().clear();
	getAqTextFieldNumCta().clear();
	getAqTextFieldNumCta().setCursorPosition(0);	
	getAqFechaVigencia().clear();
	getAqTextFieldCodigoTarjeta().clear();
	getAqSimpleComboBoxTipoCuentaTarjeta().limpiarItemSeleccionado();	
	getAqSimpleComboBoxMoneda().limpiarItemSeleccionado();		
	getAqSimpleComboBoxTipoDatoBancario().setProtegida(false);
	getTcCodigoBanco().setProtegido(false);
	// The number field ends disabled, so a caller that needs it editable has to follow with
	// inicializaCamposDatosBancarios or setModoComponente.
	getAqTextFieldNumCta().setEnabled(false);
	getAqTextFieldCodigoTarjeta().setProtegido(true);
	
	getAqTextFieldCuentaNoEstandar().clear();
	getAqTextFieldPlazaNoEstandar().clear();
	getAqTextFieldSucursalNoEstandar().clear();
	// The branch field is left holding four zeros rather than empty, the same width ponerCeros
	// gives it in focusLost.
	getAqTextFieldSucursalNoEstandar().setValue("0000");
	// limpia titulares y fecha de corte en el panel contenedor
	PEPanelCriteriosDomBancarias panel = new PEPanelCriteriosDomBancarias();
	// Requires the panel's direct parent to be a PEPanelCriteriosDomBancarias: any other parent
	// makes the cast throw ClassCastException and no parent makes the next call throw
	// NullPointerException, in both cases before limpiaTitularesFechaCorte runs.
	panel = (PEPanelCriteriosDomBancarias)this.getParent();
	panel.limpiaTitularesFechaCorte();
}
/**
 * Comienza aquí.
 */
public static void main(String[] args) {
	try {
		// Shows the panel by itself in a JFrame sized to the panel.
		javax.swing.JFrame frame = new javax.swing.JFrame();
        PEComponenteAltasDomBanc_II aPanel;
		aPanel = new PEComponenteAltasDomBanc_II();
        frame.getContentPane().add("Center", aPanel);
		frame.setSize(aPanel.getSize());
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * Protege los campos de tipo de dato bancario, banco y tipo de cuenta-tarjeta.
 */
public void protegerCampos(){	
	try {
		// Locks type and bank. The account-type combo is first unlocked and then locked again for
		// R and D, so it stays editable only for C and N; a null TipoDB throws in the test and the
		// exception is ignored.
		getAqSimpleComboBoxTipoDatoBancario().setRequerida(false);
		getAqSimpleComboBoxTipoDatoBancario().setProtegida(true);
		getTcCodigoBanco().setProtegido(true);
		getAqSimpleComboBoxTipoCuentaTarjeta().setRequerida(false);
		getAqSimpleComboBoxTipoCuentaTarjeta().setProtegida(false);
		if (TipoDB.compareTo("R") == 0 || TipoDB.compareTo("D") == 0)
			getAqSimpleComboBoxTipoCuentaTarjeta().setProtegida(true);
	} catch (Exception e) {}
}
public void recuperaDatosBancarios(String bin){
	
	try {		
		// Only BIN rows whose description is exactly 56 characters are used: positions 52 to 55
		// give the four-character bank code and position 51 the first letter of the account-type
		// code.
		final TCodigoKPETBIS tbl = new TCodigoKPETBIS();
		if(tbl.getDescripcion(bin) != null){
			if (tbl.getDescripcion(bin).length() == 56) {

				getTcCodigoBanco().setCodigo(tbl.getDescripcion(bin).substring(52,56));
				String tct = tbl.getDescripcion(bin).substring(51,52);


				// para Mastercard
				if (getAqTextFieldNumCta().getText().substring(0,1).compareTo("5") == 0 ||
				getAqTextFieldNumCta().getValueText().substring(0,1).compareTo("8") == 0){
					// The account-type code is that letter plus MC for numbers starting with 5 or
					// 8, or plus VI for 4, so a letter D with a number starting 4 selects DVI; any
					// other first digit sets the bank but selects no account type.
					getAqSimpleComboBoxTipoCuentaTarjeta().setSeleccionado(new StringBuffer(tct).append("MC").toString());
				}
				else
					// para VISA
					if (getAqTextFieldNumCta().getValueText().substring(0,1).compareTo("4") == 0){
					getAqSimpleComboBoxTipoCuentaTarjeta().setSeleccionado(new StringBuffer(tct).append("VI").toString());
				}
			}
			else
				System.out.println("No se tiene identificado el banco de la tarjeta");
		}			
	} catch (Exception e) {
		System.out.println(new StringBuffer("Error en recuperaDatosBancarios() de PEComponenteAltasDomBanc_II ").append(e).toString());
	}
}
public void recuperaDescripcion(){
	try {
		// Validates the bank field so it looks up its description; errors are only printed.
		getTcCodigoBanco().validar();
	} catch (Exception e) {
		System.out.println(new StringBuffer("Error en recuperaDescripcion() de PEComponenteAltasDomBanc_II ").append(e).toString());
	}
}
private void removeItemComboTipoCuentaTarjetaDiferentes(String comparado){

	
	try{
		// Walks from the last item down so removing index x never shifts an item still to be
		// visited. Each item is selected in turn to read its code, and positions 1 and 2 of that
		// code are compared with comparado; the selection is cleared to -1 at the end.
		for(int x=getAqSimpleComboBoxTipoCuentaTarjeta().getItemCount()-1; x > -1; x--){
			getAqSimpleComboBoxTipoCuentaTarjeta().setSelectedIndex(x);
			if(getAqSimpleComboBoxTipoCuentaTarjeta().getCodSelectedAsString().substring(1,3).compareTo(comparado) != 0){
				getAqSimpleComboBoxTipoCuentaTarjeta().removeItemAt(x);
			}
				
		}
		getAqSimpleComboBoxTipoCuentaTarjeta().setSelectedIndex(-1);
	}
	catch(Exception e){
		System.out.println(new StringBuffer("Error al remover tipos de tarjeta diferentes a American Express del combo de Tipo de Tajeta, PEComponenteAltasDomBanc_II ").append(e).toString());
	}
}
/**
 * Quita del combo de tipo de cuenta-tarjeta los elementos cuyo tipo coincide con el dado.
 */
private void removeItemComboTipoCuentaTarjetaIgual(String comparado){

	
	try{
		// Mirror of the method above: same backward walk and final -1 selection, but it removes
		// the items whose positions 1 and 2 equal comparado.
		for(int x=getAqSimpleComboBoxTipoCuentaTarjeta().getItemCount()-1; x > -1; x--){
			getAqSimpleComboBoxTipoCuentaTarjeta().setSelectedIndex(x);
			if(getAqSimpleComboBoxTipoCuentaTarjeta().getCodSelectedAsString().substring(1,3).compareTo(comparado) == 0){
				getAqSimpleComboBoxTipoCuentaTarjeta().removeItemAt(x);
			}
				
		}
		getAqSimpleComboBoxTipoCuentaTarjeta().setSelectedIndex(-1);
	}
	catch(Exception e){
		System.out.println(new StringBuffer("Error al remover tipo de tarjeta American Express del combo de Tipo de Tajeta, PEComponenteAltasDomBanc_II ").append(e).toString());
	}
}
/**
 * Asigna banco, oficina, dígito de control y cuenta a partir de la cadena dada.
 */
public void setCuenta(String val){
	try{
		// val is laid out as bank at 0 to 3, office at 4 to 7, control digits at 8 and 9 and
		// account from 10 on, so it needs at least ten characters. For type C with a number
		// already typed only bank, office and control digits are replaced and the number is kept;
		// otherwise the panel is cleared first and the account is taken from val as well.
		if (getAqSimpleComboBoxTipoDatoBancario().getCodSelectedAsString().compareTo("C") == 0 && getAqTextFieldNumCta().getValueText().trim().length() > 0){
			getTcCodigoBanco().setValue(val.substring(0,4));
			getTcCodigoOficina().setValue(val.substring(4,8));
			recuperaDescripcion();
			getAqTextFieldDC().setValue(val.substring(8,10));
			// validar then recomputes both control digits from the fields just set.
			validar();
		}
		else{
			limpiarDatos();
			getTcCodigoBanco().setValue(val.substring(0,4));
			getTcCodigoOficina().setValue(val.substring(4,8));
			recuperaDescripcion();
			getAqTextFieldDC().setValue(val.substring(8,10));
			getAqTextFieldNumCta().setValue(val.substring(10));
			validar();
		}
	}
	catch(Exception e){
		System.out.println(e.getMessage());
	}
}
/**
 * Setea los campos cuando es cuenta clabe.
 */
public void setDatoBancarioCuenta(Kpergidb registro){
	try{
		// Loads a stored type C record. The type is selected first; the account-type code is
		// rebuilt from the trimmed type letter plus positions 1 and 2 of the stored code, so it
		// always starts with the current type letter.
		getAqSimpleComboBoxTipoDatoBancario().setSeleccionado(registro.getTctidtba());
		

		if (registro.getTcticttj() != null && registro.getTcticttj().compareTo("") != 0)
			getAqSimpleComboBoxTipoCuentaTarjeta().setSeleccionado(new StringBuffer(registro.getTctidtba().trim()).append(registro.getTcticttj().substring(1,3).trim()).toString());

		getTcCodigoBanco().setValue(registro.getCdbanco());
		getTcCodigoBanco().validar();

		getAqSimpleComboBoxMoneda().setSeleccionado(registro.getCdmonect());		

		// The account mask is set before the value, which is rebuilt as the inverse of getCuenta:
		// bank code without its first character, then the plaza, then the stored account number,
		// so bank 0012 gives 012 followed by plaza and account.
		getAqTextFieldNumCta().setMask(MaskCuenta);

		// Anteponer el código de banco sin el primer caracter + la plaza
		getAqTextFieldNumCta().setValue(new StringBuffer(registro.getCdbanco().substring(1,4)).append(registro.getCdplaza()).append(registro.getNumecta()).toString());
	}
	catch(Exception e){
		System.out.println(e.getMessage());
	}
}
/**
 * Setea los campos cuando es cuenta NoEstandar.
 */
public void setDatoBancarioCuentaNoEstandar(Kpergidb registro){
	try{
		getAqSimpleComboBoxTipoDatoBancario().setSeleccionado(registro.getTctidtba());

		if (registro.getTcticttj() != null && registro.getTcticttj().compareTo("") != 0)
			getAqSimpleComboBoxTipoCuentaTarjeta().setSeleccionado(new StringBuffer(registro.getTctidtba().trim()).append(registro.getTcticttj().substring(1,3).trim()).toString());

		getTcCodigoBanco().setValue(registro.getCdbanco());
		getTcCodigoBanco().validar();

		getAqSimpleComboBoxMoneda().setSeleccionado(registro.getCdmonect());
		
		// Inverse of getCuentaNoEstandar: the first sixteen characters of the stored number are
		// the account and the rest is the branch; a stored number shorter than sixteen throws and
		// the error is only printed.
		getAqTextFieldCuentaNoEstandar().setValue(registro.getNumecta().substring(0,16));
		getAqTextFieldPlazaNoEstandar().setValue(registro.getCdplaza());
		getAqTextFieldSucursalNoEstandar().setValue(registro.getNumecta().substring(16));
	}
	catch(Exception e){
		System.out.println(e.getMessage());
	}
}
/**
 * Setea los campos cuando es tarjeta.
 */
public void setDatoBancarioTarjeta(Kpergidb registro){
	try{
		getAqSimpleComboBoxTipoDatoBancario().setSeleccionado(registro.getTctidtba());

		if (registro.getTcticttj() != null && registro.getTcticttj().compareTo("") != 0)
			getAqSimpleComboBoxTipoCuentaTarjeta().setSeleccionado(new StringBuffer(registro.getTctidtba().trim()).append(registro.getTcticttj().substring(1,3).trim()).toString());

		getTcCodigoBanco().setValue(registro.getCdbanco());
		getTcCodigoBanco().validar();

		// The stored expiry is an int with the year first, and 0 means none. Otherwise its text is
		// swapped back to month first, the reverse of getFechaVigencia: 345612 becomes 12 followed
		// by 3456. A non-zero value shorter than six digits throws and the error is printed.
		String ff = String.valueOf(registro.getFevencim());

		if (ff.compareTo("0") != 0)
			getAqFechaVigencia().setValue(new StringBuffer(ff.substring(4,6)).append(ff.substring(0,4)).toString());

		// For R the masks depend on whether the stored account-type code is RAM, and the card code
		// is loaded; other types get the sixteen-position mask and no card code. The number is set
		// last, after its mask.
		if ( "R".equals(registro.getTctidtba())){
			if ("RAM".equals(registro.getTcticttj())){
				getAqTextFieldNumCta().setMask(MaskTarjetaAmex);
				getAqTextFieldCodigoTarjeta().setMask(MaskCodigoTarjetaAmex);
			}else{
				getAqTextFieldNumCta().setMask(MaskTarjeta);
				getAqTextFieldCodigoTarjeta().setMask(MaskCodigoTarjeta);				
			}

		getAqTextFieldCodigoTarjeta().setValue(registro.getCdtarjta());
		}
		else
			getAqTextFieldNumCta().setMask(MaskTarjeta);

		getAqTextFieldNumCta().setValue(registro.getNumecta());
	}
	catch(Exception e){
		System.out.println(e.getMessage());
	}
}
/**
 * Aspecto de control del componente.
 */
public void setErroneo(){
}
/**
 * Setea si el componente sera modificable de acuerdo al valor del modo.
 */
public void setModoComponente(char modo) {
	// The mode is stored first because inicializaCamposDatosBancarios reads it later. C locks and
	// unrequires every field and turns the recarga flag off; A and M require type, account type
	// and number while keeping bank, currency and card code protected, and only A turns the
	// recarga flag on. Any other character is stored without changing the fields.
	modoComponente = modo;
	if( modoComponente == 'C'){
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

		//no estandar
		getAqTextFieldCuentaNoEstandar().setProtegido(true);
		getAqTextFieldCuentaNoEstandar().setRequerido(false);

		getAqTextFieldPlazaNoEstandar().setProtegido(true);
		getAqTextFieldPlazaNoEstandar().setRequerido(false);

		getAqTextFieldSucursalNoEstandar().setProtegido(true);
		getAqTextFieldSucursalNoEstandar().setRequerido(false);
		
		esRequerido = false;
		setRecargaTipoCtaTarjeta(false);
	}
	else if(modoComponente == 'A' || modoComponente == 'M'){
		getAqTextFieldNumCta().setRequerido(true);
		getTcCodigoBanco().setRequerido(false);
		getTcCodigoBanco().setProtegido(true);
		getAqTextFieldNumCta().setEnabled(true);
		getAqSimpleComboBoxMoneda().setProtegida(true);
		getAqSimpleComboBoxMoneda().setRequerida(false);
		getAqTextFieldCodigoTarjeta().setProtegido(true);
		getAqTextFieldCodigoTarjeta().setRequerido(false);
		getAqSimpleComboBoxTipoDatoBancario().setProtegida(false);
		getAqSimpleComboBoxTipoDatoBancario().setRequerida(true);
		getAqSimpleComboBoxTipoCuentaTarjeta().setProtegida(true);
		getAqSimpleComboBoxTipoCuentaTarjeta().setRequerida(true);
		getAqFechaVigencia().setProtegido(false);
		getAqFechaVigencia().setRequerido(false);

		getAqTextFieldCuentaNoEstandar().setProtegido(false);
		getAqTextFieldPlazaNoEstandar().setProtegido(false);
		getAqTextFieldSucursalNoEstandar().setProtegido(false);

		esRequerido = true;
		if(modoComponente == 'A')
			setRecargaTipoCtaTarjeta(true);
		else
			setRecargaTipoCtaTarjeta(false);
	}	
}
public void setRecargaTipoCtaTarjeta(boolean recargaTipoCtaTarjeta) {
	this.recargaTipoCtaTarjeta = recargaTipoCtaTarjeta;
}
/**
 * Valida que el banco 0103 solo se use con tarjetas de tipo R.
 */
public boolean validaAMEX(){
	// Refuses bank 0103 for any type other than R: the bank field is marked with state 3 and
	// message 9409 of group PE is shown in a message box. A null TipoDB skips the check and
	// returns true.
	if(TipoDB != null)
		if(TipoDB.compareTo("R") != 0 && getTcCodigoBanco().getValue().compareTo("0103") ==0){
			getTcCodigoBanco().setEstado(3);
			new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(new AqObjMensaje(9409, "PE"), (short) 10);
			return false;
		}
	return true;
}
public boolean validaAMEX(int i){
	
	// Same rule as validaAMEX(), but it reports through the frame's message line instead of a box
	// and clears that line when the check passes.
	if(TipoDB != null)
		if(TipoDB.compareTo("R") != 0 && getTcCodigoBanco().getValue().compareTo("0103") ==0){
			AqSistema.setMensajeVentanaMarco(new AqObjMensaje(9409, "PE").getDsMensaje());
			return false;
		}
	AqSistema.setMensajeVentanaMarco("");
	return true;
}
/**
 * Returns true for null or empty text. A six-character value is valid when the month in positions
 * 0 and 1 is 1 to 12 and the year-first number, built as in getFechaVigencia, is not below the
 * first six characters of AqClock's system date read as an int; 133456 fails on month 13. Text of
 * another length leaves the month at 0 and fails, and non-numeric text throws into the catch and
 * fails.
 */
public boolean validaFechaVigencia(){
 	boolean valido = true;
 	int lfecha = 0;
 	int mes = 0;

 	try{
 		if(getAqFechaVigencia().getValueText() != null){
 			if( getAqFechaVigencia().getValueText().compareTo("") != 0){
				if(getAqFechaVigencia().getValueText().trim().length() == 6){
					mes = Integer.valueOf(getAqFechaVigencia().getValueText().substring(0, 2)).intValue();

					lfecha = Integer.valueOf(new StringBuffer(getAqFechaVigencia().getValueText().substring(2,6)).append(getAqFechaVigencia().getValueText().substring(0,2)).toString()).intValue();
				}
	
				int a = Integer.valueOf(String.valueOf(new AqClock().getFechaSistema()).substring(0,6)).intValue();
		
				if(mes<=12 && mes>=1 && lfecha >= a)
					valido = true;
				else
					valido = false;	
 			}
 		}
 	}
 	catch(Exception e){
 		valido = false;
 	} 
		
	return valido;
}
public void validar(){
	
	// Checks the two control digits in the DC field. Both use weights 1, 2, 4, 8, 5, 10, 9, 7, 3,
	// 6: the first over 00, the four bank digits and the four office digits, the second over the
	// account digits. Each expected digit is 11 minus the weighted sum mod 11, with 10 mapped to 1
	// and 11 to 0.
	int valido = 1, r, s, s1, s2, s3, dc;
	String cdGTegrupo = "00", cdBanco, cdOficina, cdDV, cdCI;

	try {
		cdBanco		  = getTcCodigoBanco().getValue();
		cdOficina	  = getTcCodigoOficina().getValue();
		cdDV		  = getAqTextFieldDC().getValueText();
		cdCI		  = getAqTextFieldNumCta().getValueText();

		r = (new Integer(cdDV.substring(0,1))).intValue(); 
		s = (new Integer(cdDV.substring(1,2))).intValue(); 

		s1 = 0; s2 = 0; s3 = 0; 
		// Example: bank 0012 and office 0034 give 5*1 + 10*2 + 3*3 + 6*4 = 58; 58 mod 11 is 3, so
		// the first control digit must be 11 - 3 = 8.
		s3 = 	
			1* (new Integer(cdGTegrupo.substring(0,1))).intValue() + 2* (new Integer(cdGTegrupo.substring(1,2))).intValue() +
			4* (new Integer(cdBanco.substring(0,1))).intValue()  + 8*	(new Integer(cdBanco.substring(1,2))).intValue() +
			5* (new Integer(cdBanco.substring(2,3))).intValue()  + 10*	(new Integer(cdBanco.substring(3,4))).intValue()+
			9* (new Integer(cdOficina.substring(0,1))).intValue() + 7*	(new Integer(cdOficina.substring(1,2))).intValue() +
			3* (new Integer(cdOficina.substring(2,3))).intValue() + 6*	(new Integer(cdOficina.substring(3,4))).intValue(); 
  
		// The result lies between 1 and 11, so only 10 and 11 need remapping below.
		dc = 11 - (s3 %  11);

		switch(dc) {

			case 10:
				dc = 1;
				break;

			case 11:
				dc = 0;
				break;
		}

		// A mismatch calls setErroneo, whose body is empty, so the DC field keeps its earlier
		// state; the second digit is only checked when the first one matches.
		if(dc != r) {
			valido=0; setErroneo();
		}

		if(valido != 0) {

			// substring(9) takes everything from position 9 on, so the tenth term is a single
			// digit only when the account value is exactly ten characters.
			s3 =  
				1* (new Integer(cdCI.substring(0,1))).intValue() + 2* (new Integer(cdCI.substring(1,2))).intValue() +
				4* (new Integer(cdCI.substring(2,3))).intValue() + 8* (new Integer(cdCI.substring(3,4))).intValue() +
				5* (new Integer(cdCI.substring(4,5))).intValue() + 10*(new Integer(cdCI.substring(5,6))).intValue() + 
				9* (new Integer(cdCI.substring(6,7))).intValue() + 7* (new Integer(cdCI.substring(7,8))).intValue() +
				3* (new Integer(cdCI.substring(8,9))).intValue() + 6* (new Integer(cdCI.substring(9))).intValue();
		
			dc = 11 - (s3 %  11);

			switch(dc) {

				case 10:
					dc = 1;
					break;

				case 11:
					dc = 0;
					break;
			}

			if(dc != s) {
				valido=0; setErroneo();
			}

		}

		if(valido != 0) {

			// Both digits matched, so the DC field is set to state 2; any parse or length error
			// instead goes to the catch and leaves the field's state unchanged.
			getAqTextFieldDC().setEstado(2);

		}

	}
	catch(Exception e) {
		setErroneo();
	}
}
/**
 * Valida el dígito de control de la cuenta CLABE.
 * @param valor String
 * @return boolean
 */
private boolean validarDCCtaCLABE(String valor)
{
	try
	{
		int  ii1 = 0;
		int  ii2 = 0;
  	
		// Only eighteen-character values are checked; any other length, or a non-digit that makes
		// Integer throw, returns false.
		if (valor.length() == 18)
		{
			int digito = (new Integer(valor.substring(17,18))).intValue();				
			// Weights 3, 7, 1 repeat over positions 0 to 16, each product is reduced mod 10 before
			// summing, and the sum is taken mod 10 again. Example: 1 followed by sixteen zeros
			// sums to 3, so the last digit must be 10 - 3 = 7; a sum of 0 expects 0, which is why
			// 0 is not subtracted from 10.
			int val = (
					(
						(((new Integer(valor.substring(0,1))).intValue() * 3) % 10) + /*Posicion 0 se multiplica por peso 3*/
						(((new Integer(valor.substring(1,2))).intValue() * 7) % 10) + /*Posicion 1 se multiplica por peso 7*/
						(((new Integer(valor.substring(2,3))).intValue() * 1) % 10) + /*Posicion 2 se multiplica por peso 1*/
						(((new Integer(valor.substring(3,4))).intValue() * 3) % 10) + /*Posicion 3 se multiplica por peso 3*/
						(((new Integer(valor.substring(4,5))).intValue() * 7) % 10) + /*Posicion 4 se multiplica por peso 7*/
						(((new Integer(valor.substring(5,6))).intValue() * 1) % 10) + /*Posicion 5 se multiplica por peso 1*/
						(((new Integer(valor.substring(6,7))).intValue() * 3) % 10) + /*Posicion 6 se multiplica por peso 3*/
						(((new Integer(valor.substring(7,8))).intValue() * 7) % 10) + /*Posicion 7 se multiplica por peso 7*/
						(((new Integer(valor.substring(8,9))).intValue() * 1) % 10) + /*Posicion 8 se multiplica por peso 1*/
						(((new Integer(valor.substring(9,10))).intValue() * 3) % 10) + /*Posicion 9 se multiplica por peso 3*/
						(((new Integer(valor.substring(10,11))).intValue() * 7) % 10) + /*Posicion 10 se multiplica por peso 7*/
						(((new Integer(valor.substring(11,12))).intValue() * 1) % 10) + /*Posicion 11 se multiplica por peso 1*/
						(((new Integer(valor.substring(12,13))).intValue() * 3) % 10) + /*Posicion 12 se multiplica por peso 3*/
						(((new Integer(valor.substring(13,14))).intValue() * 7) % 10) + /*Posicion 13 se multiplica por peso 7*/
						(((new Integer(valor.substring(14,15))).intValue() * 1) % 10) + /*Posicion 14 se multiplica por peso 1*/
						(((new Integer(valor.substring(15,16))).intValue() * 3) % 10) + /*Posicion 15 se multiplica por peso 3*/
						(((new Integer(valor.substring(16,17))).intValue() * 7) % 10)   /*Posicion 16 se multiplica por peso 7*/
					) % 10
				);
  
			if(val != 0) 
				val = 10 - val;
			
			return (val == digito);
		}
	}
	catch(Exception e)
	{

	}
    return false;
}
private void validarDigitoInicial(){

	// The frame message is cleared first unless the field already holds state 3, so an earlier
	// error message stays visible.
	if(getAqTextFieldNumCta().getEstado() != 3)
		AqSistema.setMensajeVentanaMarco("");

	// Card types D and R: a first digit of 4, 5 or 8 goes on to the BIN and check-digit tests; 3
	// skips them and forces bank 0103 with account type RAM; any other first digit is rejected
	// with message 9408.
	if( (getAqSimpleComboBoxTipoDatoBancario().getCodSelectedAsString().compareTo("R") == 0 ||
		 getAqSimpleComboBoxTipoDatoBancario().getCodSelectedAsString().compareTo("D") == 0 ) &&
		 getAqTextFieldNumCta().getValueText().trim().length() > 0){
	 		if(getAqTextFieldNumCta().getText().substring(0,1).compareTo("5") != 0 && 
	 			getAqTextFieldNumCta().getValueText().substring(0,1).compareTo("8") != 0 &&
	 			getAqTextFieldNumCta().getValueText().substring(0,1).compareTo("4") != 0 ){
	 			if(getAqTextFieldNumCta().getValueText().substring(0,1).compareToIgnoreCase("3") == 0 &&
	 			   getAqTextFieldNumCta().getValueText().trim().length() > 0){	 		
	 				getTcCodigoBanco().setCodigo("0103");//amex
	 				getAqSimpleComboBoxTipoCuentaTarjeta().setSeleccionado("RAM");
	 			}
	 			else{
	 				getAqTextFieldNumCta().setEstado(3);
					AqSistema.setMensajeVentanaMarco(new AqObjMensaje(9408, "PE").getDsMensaje());
				}
	 		}
	 		else if(getAqTextFieldNumCta().getEstado() != 3 && getAqTextFieldNumCta().getValueText().trim().length() >= 6){
	 			// Reached only when the number has at least six characters and is not already
	 			// flagged, so shorter numbers starting with 4, 5 or 8 pass here unchecked. The
	 			// first six digits must be in the BIN table (else 9407) and the whole number must
	 			// pass validarLuhnCreDeb (else 9406); only then are bank and account type filled
	 			// from the BIN row.
	 			if(!binValido(getAqTextFieldNumCta().getValueText().substring(0, 6))){
	 				getAqTextFieldNumCta().setEstado(3);
		 			AqSistema.setMensajeVentanaMarco(new AqObjMensaje(9407, "PE").getDsMensaje());
	 			}
	 			else{
	 				if(!validarLuhnCreDeb(getAqTextFieldNumCta().getValueText())){
	 					getAqTextFieldNumCta().setEstado(3);
				 		AqSistema.setMensajeVentanaMarco(new AqObjMensaje(9406, "PE").getDsMensaje());
	 				}
	 				else
	 					recuperaDatosBancarios(getAqTextFieldNumCta().getValueText().substring(0, 6));
	 			}
	 		}
	}
	else if(getAqSimpleComboBoxTipoDatoBancario().getCodSelectedAsString().compareTo("C") == 0 && getAqTextFieldNumCta().getValueText().trim().length() > 0){
 		// Type C: the first three digits with a 0 in front must be a KTCTBAG bank (else 9405),
 		// then the CLABE check digit must match (else 9406); on success the bank field gets that
 		// code, digits 012 giving 0012, and the account type CCH. Type N gets no checks here.
 		if(!bancoValido("0" + getAqTextFieldNumCta().getValueText().substring(0, 3))){
 			getAqTextFieldNumCta().setEstado(3);
	 		AqSistema.setMensajeVentanaMarco(new AqObjMensaje(9405, "PE").getDsMensaje());
 		}
 		else{
	 		if(!validarDCCtaCLABE(getAqTextFieldNumCta().getValueText())){
	 			getAqTextFieldNumCta().setEstado(3);
				AqSistema.setMensajeVentanaMarco(new AqObjMensaje(9406, "PE").getDsMensaje());
	 		}
	 		else{
	 			getTcCodigoBanco().setCodigo("0" + getAqTextFieldNumCta().getValueText().substring(0, 3));
	 			getAqSimpleComboBoxTipoCuentaTarjeta().setSeleccionado("CCH");
	 		}
 		}
	}
}
/**
 * Calcula el dígito verificador con la fórmula del módulo 10 de IBM.
 * @return boolean
 */
private boolean validarLuhnCreDeb(String Number){

	try
	{
		// Luhn sum read from the last digit leftward: every second digit is doubled, and a doubled
		// value over 9 becomes its last digit plus 1, the same as subtracting 9. Example: 59 gives
		// 9 plus 5*2 = 10, which becomes 1, total 10, valid. A non-digit throws and returns false;
		// an empty string leaves the sum at 0 and returns true, which validarDigitoInicial avoids
		// by requiring six or more characters first.
		int Even = 0, Sum = 0, Position = Number.length() - 1;
		String who;
		boolean valido;
		while ( Position >= 0 ) {
   	        who = Number.substring(Position,Position + 1);
   	        String digitoTexto = who;
   	        int  digito = Integer.parseInt(digitoTexto);
   	        if (  Even != 0 ) {
				digito = digito * 2;
   	        	if ( digito > 9 )
   	        		digito = digito % 10 + 1;
   	        }
   	        Sum += digito;
   	        // Even flips between 0 and 1 after each digit, so the rightmost digit is added
   	        // undoubled and the one to its left doubled.
   	        Even =  Even != 0 ? 0 : 1;
   	        Position--;
		}
        valido = Sum % 10 == 0 ? true : false;
		if(valido)
			return true;
		else
			return false;
	}
	catch(Exception e)
	{
		return false;
	}
}
/**
 * Desactiva al panel como Listener de CambioValorEvent.
 */
public void removeNotify() {
	// Unregisters the listeners that initialize added. addNotify adds them again when the panel
	// returns to a container.
	super.removeNotify();
	// The bank field's value listener is removed twice, matching its two registrations in
	// initialize; the number field's key listener is the one registration from initialize left in
	// place.
	getTcCodigoBanco().removeValueChangedListener(this);
	getAqSimpleComboBoxTipoDatoBancario().removeValueChangedListener(this);
	getAqSimpleComboBoxTipoCuentaTarjeta().removeValueChangedListener(this);
	getAqTextFieldNumCta().removeValueChangedListener(this);
	getTcCodigoBanco().removeValueChangedListener(this);
	getAqTextFieldNumCta().removeFocusListener(this);
	getAqTextFieldPlazaNoEstandar().removeFocusListener(this);
	getTcCodigoBanco().removeFocusListener(this);

	getAqTextFieldCuentaNoEstandar().removeFocusListener(this);
	getAqTextFieldSucursalNoEstandar().removeFocusListener(this);

	getAqFechaVigencia().removeFocusListener(this);
	listenersRetirados = true;
}
/**
 * On the first showing the flag is still false and initialize has already registered the
 * listeners, so nothing is added; after a removeNotify every listener is added back, the bank
 * value listener twice, and the flag is cleared.
 */
public void addNotify() {
	super.addNotify();
	if (listenersRetirados) {
		getTcCodigoBanco().addValueChangedListener(this);
		getAqSimpleComboBoxTipoDatoBancario().addValueChangedListener(this);
		getAqSimpleComboBoxTipoCuentaTarjeta().addValueChangedListener(this);
		getAqTextFieldNumCta().addValueChangedListener(this);
		getTcCodigoBanco().addValueChangedListener(this);
		getAqTextFieldNumCta().addFocusListener(this);
		getAqTextFieldPlazaNoEstandar().addFocusListener(this);
		getTcCodigoBanco().addFocusListener(this);
		getAqTextFieldCuentaNoEstandar().addFocusListener(this);
		getAqTextFieldSucursalNoEstandar().addFocusListener(this);
		getAqFechaVigencia().addFocusListener(this);
		listenersRetirados = false;
	}
}
}
