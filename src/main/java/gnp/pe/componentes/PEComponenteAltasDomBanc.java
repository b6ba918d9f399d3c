/*
 * Swing panel for entering a bank account as entity and office codes (in a TcCodigoDoble lookup),
 * two check digits and a ten-digit account number, and for checking the two digits against the
 * other fields. setCuenta splits a full account string across the fields and getCuenta joins them
 * back in the same order. Listeners installed by initialize call validar when the entity/office
 * value changes, when a field loses focus, or when Enter is released in one of the text fields.
 * validar reports its result only through the DC field's state: 2 when both digits match, and
 * otherwise the state chosen by setErroneo.
 */
package gnp.pe.componentes;

import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.tc.componentes.TcCodigoDoble;

import java.awt.event.KeyEvent;

/**
 * Both the component and its listeners are built only by the no-argument constructor; the other
 * constructors leave the panel empty.
 */
public class PEComponenteAltasDomBanc extends javax.swing.JPanel implements gnp.ae.presentacion.ClickListener, gnp.ae.presentacion.ValueChangedListener, java.awt.event.FocusListener, java.awt.event.KeyListener {

	private AqLabel ivjAqLabelDigitoControl = null;
	private AqLabel ivjAqLabelNumCta = null;
	private char modoComponente;
	/**
	 * Two characters; validar parses each one as a digit.
	 */
	private AqTextField ivjAqTextFieldNumCta = null;
	private AqTextField ivjAqTextFieldDC = null;
	private TcCodigoDoble ivjTcCodigoDobleBcoOfic = null;
	//Grupo de criterios
	private String Grupo = new String("BANCOS");
	private AqGroupBox ivjAqGroupBoxDB = null;
	/**
	 * Set by setModoComponente and read by limpiarDatos to pick the DC field's state after
	 * clearing.
	 */
	private boolean esRequerido = false;
	/**
	 * Lets addNotify re-add only the listeners that removeNotify took off, so no listener is
	 * registered twice.
	 */
	private boolean escuchadoresQuitados = false;

public PEComponenteAltasDomBanc() {
	super();
	initialize();
}
public PEComponenteAltasDomBanc(java.awt.LayoutManager layout) {
	super(layout);
}
public PEComponenteAltasDomBanc(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
public PEComponenteAltasDomBanc(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}
/**
 * Runs the same check as handleValueChanged, and only for events from the entity/office lookup.
 */
public void cambioValorCriterios(ValueChangedEvent e) {
    //Comprobamos si ha cambiado el bco ofic ,entonces hay que validar los digitos
    if (e.getSource() == getTcCodigoDobleBcoOfic()){
   		validar();
    }
}
/*Metodo para desactivar los datos del componente*/
public void desactivarDatos() {
	return ;
}  
public void focusGained(java.awt.event.FocusEvent e) {}
/**
 * Losing focus in the account field always validates; the DC field only validates when the account
 * field has non-blank text.
 */
public void focusLost(java.awt.event.FocusEvent event) {
	if (event.getSource() == getAqTextFieldNumCta()){
		//Se podria validar ahora si tienen algun valor
		validar();
	}
    if (event.getSource() == getAqTextFieldDC()){
		//Se podria validar ahora si tienen algun valor
		if (getAqTextFieldNumCta()!= null && getAqTextFieldNumCta().getValue()!=null && !getAqTextFieldNumCta().getValueText().trim().equals("")){
			validar();
		}
	}
}
/**
 * Each getter builds its component on first use and keeps it. handleException is empty, so any
 * error during setup is dropped.
 */
private AqGroupBox getAqGroupBoxDB() {
	if (ivjAqGroupBoxDB == null) {
		try {
			ivjAqGroupBoxDB = new AqGroupBox();
			ivjAqGroupBoxDB.setName("AqGroupBoxDB");
			ivjAqGroupBoxDB.setBounds(3, 3, 244, 53);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqGroupBoxDB;
}
private AqLabel getAqLabelDigitoControl() {
	if (ivjAqLabelDigitoControl == null) {
		try {
			ivjAqLabelDigitoControl = new AqLabel();
			ivjAqLabelDigitoControl.setName("AqLabelDigitoControl");
			ivjAqLabelDigitoControl.setToolTipText("D\u00edgito de Control");
			ivjAqLabelDigitoControl.setText("DC");
			ivjAqLabelDigitoControl.setBounds(127, 5, 33, 21);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqLabelDigitoControl;
}
private AqLabel getAqLabelNumCta() {
	if (ivjAqLabelNumCta == null) {
		try {
			ivjAqLabelNumCta = new AqLabel();
			ivjAqLabelNumCta.setName("AqLabelNumCta");
			ivjAqLabelNumCta.setToolTipText("N\u00famero de Cuenta");
			ivjAqLabelNumCta.setText("N\u00fam. Cuenta");
			ivjAqLabelNumCta.setBounds(156, 5, 74, 21);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqLabelNumCta;
}
private AqTextField getAqTextFieldDC() {
	if (ivjAqTextFieldDC == null) {
		try {
			ivjAqTextFieldDC = new AqTextField();
			ivjAqTextFieldDC.setName("AqTextFieldDC");
			ivjAqTextFieldDC.setRequerido(false);
			// The match count of 2 fits the two DC characters that validar reads.
			ivjAqTextFieldDC.setNumMaskMatch(2);
			ivjAqTextFieldDC.setBounds(124, 21, 29, 25);
			ivjAqTextFieldDC.setValidable(true);
				ivjAqTextFieldDC.setMask("@@");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqTextFieldDC;
}
private AqTextField getAqTextFieldNumCta() {
	if (ivjAqTextFieldNumCta == null) {
		try {
			ivjAqTextFieldNumCta = new AqTextField();
			ivjAqTextFieldNumCta.setName("AqTextFieldNumCta");
			ivjAqTextFieldNumCta.setRequerido(false);
			// Ten characters, matching the ten weights used for the second check digit.
			ivjAqTextFieldNumCta.setNumMaskMatch(10);
			ivjAqTextFieldNumCta.setBounds(153, 21, 87, 25);
				ivjAqTextFieldNumCta.setMask("@@@@@@@@@@");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqTextFieldNumCta;
}
private static void getBuilderData() {
}
public String getCuenta() {
	// Joins the values in the order bank, office, DC, account, which is the reverse of the split
	// in setCuenta.
	return new StringBuffer(String.valueOf(getTcCodigoDobleBcoOfic().getValueCodigoUno())).append(getTcCodigoDobleBcoOfic().getValueCodigoDos()).append(getAqTextFieldDC().getValue()).append(getAqTextFieldNumCta().getValue()).toString();
}
public String getGrupo() {
	return this.Grupo;
}
public char getModoComponente(){
	return this.modoComponente;
}
private TcCodigoDoble getTcCodigoDobleBcoOfic() {
	if (ivjTcCodigoDobleBcoOfic == null) {
		try {
			ivjTcCodigoDobleBcoOfic = new TcCodigoDoble();
			ivjTcCodigoDobleBcoOfic.setName("TcCodigoDobleBcoOfic");
			// Each code is limited to four characters, and validar reads exactly four digits from
			// each.
			ivjTcCodigoDobleBcoOfic.setAnchoCodigoDos(45);
			ivjTcCodigoDobleBcoOfic.setCampoCodigoUno("CDBANCO");
			ivjTcCodigoDobleBcoOfic.setMaximumSize(new java.awt.Dimension(4, 4));
			ivjTcCodigoDobleBcoOfic.setAnchoCodigoUno(45);
			ivjTcCodigoDobleBcoOfic.setCampoCodigoDos("CDOFICIN");
			ivjTcCodigoDobleBcoOfic.setEtiquetaCodigoUno("Entidad");
			ivjTcCodigoDobleBcoOfic.setBounds(7, 5, 114, 45);
			ivjTcCodigoDobleBcoOfic.setCampoDescripcion("DSPOBLAC");
			ivjTcCodigoDobleBcoOfic.setEtiquetaCodigoDos("Oficina");
			ivjTcCodigoDobleBcoOfic.setMinimumSize(new java.awt.Dimension(4, 4));
			ivjTcCodigoDobleBcoOfic.soloCodigo(true);
			ivjTcCodigoDobleBcoOfic.setMaximumLengthCodigoUno(4);
			ivjTcCodigoDobleBcoOfic.setMaximumLengthCodigoDos(4);
			ivjTcCodigoDobleBcoOfic.setTabla("KTCTOFT");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjTcCodigoDobleBcoOfic;
}
public void handleClick(ClickEvent e) {}
private void handleException(Throwable exception) {}
/**
 * Validates whenever the entity/office value changes.
 */
public void handleValueChanged(ValueChangedEvent event) {
     //Comprobamos si se ha cambiado la Entidad/Oficina
    if (event.getSource() == getTcCodigoDobleBcoOfic()){
      validar();  
    }
}
private void initialize() {
	try {
		this.setName("AqPanelCompDomBancaria");
		// With no layout manager each child keeps its fixed bounds inside the 249x60 panel.
		this.setLayout(null);
		this.setSize(249, 60);
		this.add(getAqLabelDigitoControl(),getAqLabelDigitoControl().getName());
		this.add(getAqLabelNumCta(),getAqLabelNumCta().getName());
		this.add(getTcCodigoDobleBcoOfic(),getTcCodigoDobleBcoOfic().getName());
		this.add(getAqTextFieldDC(),getAqTextFieldDC().getName());
		this.add(getAqTextFieldNumCta(),getAqTextFieldNumCta().getName());
		// The group box is added last, so Swing paints it behind the fields added before it.
		this.add(getAqGroupBoxDB(),getAqGroupBoxDB().getName());
	} catch (java.lang.Throwable exception) {
		handleException(exception);
	}
	//Ponemos escuchadores
	getAqTextFieldNumCta().addFocusListener(this);
	getAqTextFieldDC().addFocusListener(this);
	getTcCodigoDobleBcoOfic().addValueChangedListener(this);
	getAqTextFieldNumCta().addKeyListener(this);
	getAqTextFieldDC().addKeyListener(this);
}
public void keyPressed(java.awt.event.KeyEvent event) {}
/**
 * Enter in the account field always validates; Enter in the DC field validates only when the
 * account field has non-blank text.
 */
public void keyReleased(java.awt.event.KeyEvent event) {
	if (event.getSource() == getAqTextFieldNumCta()){
		if (event.getKeyCode()== KeyEvent.VK_ENTER){
			validar();
		}
	}
    if (event.getSource() == getAqTextFieldDC()){
		//Se podria validar ahora si tienen algun valor solo cuando no este vacio el numero de cta
		if (getAqTextFieldNumCta()!= null && getAqTextFieldNumCta().getValue()!=null && !getAqTextFieldNumCta().getValueText().trim().equals("")){
			if (event.getKeyCode()== KeyEvent.VK_ENTER){
				validar();
			}
		}
	}
}
public void keyTyped(java.awt.event.KeyEvent event) {}
/*Metodo para limpiar todos los datos del componente*/
public void limpiarDatos() {
	getTcCodigoDobleBcoOfic().clear();
	getAqTextFieldDC().clear();
	getAqTextFieldDC().setCursorPosition(0);
	getAqTextFieldNumCta().clear();
	getAqTextFieldNumCta().setCursorPosition(0);
	// The DC field's state depends only on the mode flag, never on what was cleared.
	if (esRequerido){
	  getAqTextFieldDC().setEstado(4);
	}
	else{
	   getAqTextFieldDC().setEstado(2);
	}
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PEComponenteAltasDomBanc aPEComponenteAltasDomBanc;
		aPEComponenteAltasDomBanc = new PEComponenteAltasDomBanc();
		frame.getContentPane().add("Center", aPEComponenteAltasDomBanc);
		frame.setSize(aPEComponenteAltasDomBanc.getSize());
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * Reparte el numero de cuenta completo entre los campos y lo valida.
 * @param cta java.lang.String
 */
public void setCuenta(String cta) {
 // Any exception raised here, including one from a null or short string, is only printed, and the
 // fields may be left partly filled.
 try{
 	//Limpiamos primero los datos
 	limpiarDatos();
 	//El numero de cuenta nos debe venir completo
 	//Paso los digitos 1 al 8 a tc doble
 	getTcCodigoDobleBcoOfic().setValue(cta.substring(0,4),cta.substring(4,8));
 	//paso los digitos 9 y 10 y las ctas
 	getAqTextFieldDC().setValue(cta.substring(8,10));
 	getAqTextFieldNumCta().setValue(cta.substring(10));
 	//Validamos la cuenta
 	validar();
 }catch (Exception e){
   System.out.println(e.getMessage());
 }
}
/**
 * Sets state 3 when the DC field has text and state 4 when it is empty or null.
 */
public void setErroneo(){
	if (getAqTextFieldDC().getValue()!= null && !getAqTextFieldDC().getValueText().trim().equals("")){
		getAqTextFieldDC().setEstado(3);
    	}
	else{
	   getAqTextFieldDC().setEstado(4);   
	}
}
public void setModoComponente(char modo){
	this.modoComponente = modo;
	// Read-only mode: protects the lookup, disables the text fields, and stops validation of the
	// DC field.
	if (modo == 'C'){//Modo de solo consulta
		getTcCodigoDobleBcoOfic().setRequerido(false);
		getTcCodigoDobleBcoOfic().setProtegido(true);
		getAqTextFieldDC().setRequerido(false);
		getAqTextFieldDC().setEnabled(false);
		getAqTextFieldNumCta().setRequerido(false);
		getAqTextFieldNumCta().setEnabled(false);
		//Paso el componente a no validable
		getAqTextFieldDC().setValidable(false);
		esRequerido = false;
	}
	else if (modo == 'A' || modo == 'M'){//Modo de alta u modificar
		getTcCodigoDobleBcoOfic().setRequerido(true);
		getTcCodigoDobleBcoOfic().setProtegido(false);
		getAqTextFieldDC().setRequerido(true);
		getAqTextFieldDC().setEnabled(true);
		getAqTextFieldNumCta().setRequerido(true);
		getAqTextFieldNumCta().setEnabled(true);
		//Paso el componente a validable
		getAqTextFieldDC().setValidable(true);
		esRequerido = true;        	
	}    	
}
/*Metodo publico para validar los digitos de control de la cuenta*/
public void validar (){
  //Proceso de validacion de cta
  //Recogemos los campos de la cta
  boolean validado = true;
  // Any parse or substring failure, such as a blank DC, a short code or a non-digit, reaches the
  // catch block and marks the field as wrong.
  try{
   String cdBco = getTcCodigoDobleBcoOfic().getValueCodigoUno();
   String cdOficina = getTcCodigoDobleBcoOfic().getValueCodigoDos();
   String textoDC = getAqTextFieldDC().getValueText();
   String textoNumCta = getAqTextFieldNumCta().getValueText();
   //Recogemos los digitos de control introducidos
   Integer digConUno = new Integer(textoDC.substring(0,1));
   Integer digConDos = new Integer(textoDC.substring(1,2));
   //Primero Proceso de validacion de DC
   int digitoControlUno = 0;
   int digitoControlDos = 0;
   int resto = 0;
   //Factores de Ponderacion
   int ponderacionDc1 = 1;
   int ponderacionDc2 = 2;
   //Factores de Ponderacion
   int ponderacionEO = 4;
   int ponderacionBOfic = 8;
   int ponderacionEOCuenta=5;
   int ponderacionBOficCuenta = 10;
   int ponderacionCuenta2 = 2;  
   //Calculo el primer digito de control sobre entidad y oficina
   resto = (ponderacionDc1 * 0 + ponderacionDc2 * 0 + 
			new Integer(cdBco.substring(0,1)).intValue() * ponderacionEO +
			new Integer(cdBco.substring(1,2)).intValue() * ponderacionBOfic +
			new Integer(cdBco.substring(2,3)).intValue() * ponderacionEOCuenta +
			new Integer(cdBco.substring(3,4)).intValue() * ponderacionBOficCuenta +
			new Integer(cdOficina.substring(0,1)).intValue() * 9 +
			new Integer(cdOficina.substring(1,2)).intValue() * 7 +
			new Integer(cdOficina.substring(2,3)).intValue() * 3 +
			new Integer(cdOficina.substring(3,4)).intValue() * 6);
	// This maps the sum to a single digit: 231 % 11 = 0 gives 11, which becomes 0; a remainder of
	// 1 gives 10, which becomes 1; any other remainder r gives 11 - r.
	resto = 11 - resto % 11;
	 switch (resto) {
	   case(10):
	    resto = 1;
	    break;
	   case(11):
	    resto = 0;
	 }   
   digitoControlUno = resto;
   //Compruebo primer digito
   if (digitoControlUno != digConUno.intValue()){
   	 setErroneo();
   	 validado = false;
   }
   // The second digit is only checked when the first one matched, so setErroneo runs at most once.
   if (validado){
	   	 //Procedemos a calcular el segundo digito de control sobre el numero de cuenta
	   	 resto = ( 1 * new Integer(textoNumCta.substring(0,1)).intValue() +
	   					ponderacionCuenta2 * new Integer(textoNumCta.substring(1,2)).intValue() +
						4 * new Integer(textoNumCta.substring(2,3)).intValue() +
						8 * new Integer(textoNumCta.substring(3,4)).intValue() +
						5 * new Integer(textoNumCta.substring(4,5)).intValue() +
						10 * new Integer(textoNumCta.substring(5,6)).intValue() +
						9 * new Integer(textoNumCta.substring(6,7)).intValue() +
						7 * new Integer(textoNumCta.substring(7,8)).intValue() +
						3 * new Integer(textoNumCta.substring(8,9)).intValue() +
						6 * new Integer(textoNumCta.substring(9)).intValue());
	   	 resto = 11 - resto % 11;
	   	switch (resto) {
		  case(10):
		   resto = 1;
		   break;
		  case(11):
		   resto = 0;
		}   
	   	digitoControlDos = resto;
	   	//Compruebo segundo digito
	   	if (digitoControlDos != digConDos.intValue()){
	   		setErroneo();
	   		validado = false;
   	 	}
   }
 //Si ha validado entonces ponemos okey  
 if (validado){
   getAqTextFieldDC().setEstado(2); 	
 }  
     }
 catch (Exception e){
 	setErroneo();  
 }
}
/**
 * The flag is false the first time the panel is shown, so the listeners added by initialize are
 * not added again.
 */
public void addNotify() {
	super.addNotify();
	//Volvemos a poner los escuchadores quitados en removeNotify
	if (escuchadoresQuitados){
		getTcCodigoDobleBcoOfic().addValueChangedListener(this);
		getAqTextFieldNumCta().addFocusListener(this);
		getAqTextFieldDC().addFocusListener(this);
		escuchadoresQuitados = false;
	}
}
/**
 * Only focus and value-changed listeners are removed; the key listeners stay on the text fields.
 */
public void removeNotify() {
	super.removeNotify();
	//Quitamos los escuchadores 
	getTcCodigoDobleBcoOfic().removeValueChangedListener(this);
	getAqTextFieldNumCta().removeFocusListener(this);
	getAqTextFieldDC().removeFocusListener(this);
	escuchadoresQuitados = true;
}
}
