/*
 * Builds a fixed-position Swing panel for the criteria of a bank direct debit: two holder-name
 * fields, a cut-off day field, a read-only start date, a main-account checkbox and an embedded
 * PEComponenteAltasDomBanc_II. Each child is created lazily by its getter and cached in an ivj
 * field, and only the no-argument constructor adds them to the panel through initialize. The panel
 * listens to its own fields. Losing focus normalises and checks the name fields or validates the
 * cut-off day, and typed keys in the name fields have accents stripped. setModoVentana decides
 * which fields are editable or required for a given mode character.
 */
package gnp.pe.componentes;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqCheckBox;
import gnp.ae.presentacion.AqFecha;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.comun.PEUtilidades;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;


public class PEPanelCriteriosDomBancarias extends javax.swing.JPanel implements java.awt.event.FocusListener, KeyListener {

	/**
	 * Stored by setModoVentana and returned by getModoVentana; it stays null until setModoVentana
	 * is first called.
	 */
	public Character modoVentana;
	
	private AqFecha ivjAqFechaFechaAlta = null;
	private AqLabel ivjAqLabelFechaAlta = null;
	private AqLabel ivjAqLabelRazonSocial1 = null;
	private AqLabel ivjAqLabelRazonSocial2 = null;
	private AqTextField ivjAqTextFieldRazonSocial1 = null;
	private AqTextField ivjAqTextFieldRazonSocial2 = null;
	private AqTextField ivjAqTextFieldFechaCorte = null;
	private AqCheckBox ivjAqCheckBoxIndCtaPrl = null;
	private AqGroupBox ivjAqGroupBoxTitulares = null;
	private PEComponenteAltasDomBanc_II ivjPEComponenteAltasDomBanc = null;
	/**
	 * Returned by getGrupo and never reassigned in this class.
	 */
	private String grupo = new String("PanelBANCOS");
	private AqLabel ivjAqLabelFechaCorte = null;
	/**
	 * Mask applied to the cut-off day field only when setMascaraDiaCorte is called; initialize
	 * does not apply it.
	 */
	private String MaskDiaCorte = new String("@@");

	/**
	 * Only this constructor calls initialize. The other constructors leave the panel without
	 * children and without the focus listener on the cut-off field.
	 */
	public PEPanelCriteriosDomBancarias() {
			super();
			initialize();
	}
	public PEPanelCriteriosDomBancarias(java.awt.LayoutManager layout) {
			super(layout);
	}
	public PEPanelCriteriosDomBancarias(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
			super(layout, isDoubleBuffered);
	}
	public PEPanelCriteriosDomBancarias(boolean isDoubleBuffered) {
			super(isDoubleBuffered);
	}
	
	
	public void desactivarDatos() {
	} 
	

	public void focusGained(FocusEvent evt) {
	}
		
	/**
	 * Dispatches on the event source, and each branch runs only for its own field. The cut-off day
	 * is validated only when the field is not clear. A name has its blanks removed by
	 * quitaBlancos, is written back, and then gets estado 3 plus a message in the lower frame
	 * panel, or estado 2. hayNumCad2 is tested before letrasContiguas with 4, so a name failing
	 * both shows only message 1204. Any Throwable ends in handleException, which discards it.
	 */
	public void focusLost(FocusEvent evt) {
		try {
			if (evt.getSource() == getAqTextFieldFechaCorte()) {
				if (getAqTextFieldFechaCorte().isClear() == false)
					validar();	
			}
			
			if ((evt.getSource() == getAqTextFieldRazonSocial1())) {
				String sText = new String("");
						
				if (getAqTextFieldRazonSocial1().getValueText() != null) {
					
		
					sText = PEUtilidades.quitaBlancos(getAqTextFieldRazonSocial1().getValueText());
					
					// If the stripped text is null or empty, the field keeps its previous value
					// and estado.
					if ((sText != null) && (sText.compareTo("") != 0)) {
						
						getAqTextFieldRazonSocial1().setValue(sText);
			
						if (PEUtilidades.hayNumCad2 (sText)) {
							getAqTextFieldRazonSocial1().setEstado(3);
							AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1204, "PE").getDsMensaje());						
						}
						else if (PEUtilidades.letrasContiguas (sText, 4)) {
							getAqTextFieldRazonSocial1().setEstado (3);
							AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1203, "PE").getDsMensaje());						
						}
						else {
							getAqTextFieldRazonSocial1().setEstado (2);
						}
					}
				}
			}
			// Applies the same rules and messages as the first holder field.
			if ((evt.getSource() == getAqTextFieldRazonSocial2())) {
				String sText = new String("");
						
				if (getAqTextFieldRazonSocial2().getValueText() != null) {
		
					sText = PEUtilidades.quitaBlancos(getAqTextFieldRazonSocial2().getValueText());
					
					if ((sText != null) && (sText.compareTo("") !=  0)) {
						
						getAqTextFieldRazonSocial2().setValue(sText);
					
				
						if (PEUtilidades.hayNumCad2 (sText)) {
							getAqTextFieldRazonSocial2().setEstado (3);
							AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1204, "PE").getDsMensaje());						
						}
						else if (PEUtilidades.letrasContiguas (sText, 4)) {
							getAqTextFieldRazonSocial2().setEstado (3);
							AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1203, "PE").getDsMensaje());	
						}
						else
							getAqTextFieldRazonSocial2().setEstado (2);
					}				
				}
			}
		}
		catch (Throwable ivjExc) {
				handleException(ivjExc);
		}		
	}
	
	
	/**
	 * Every lazy getter follows this pattern: build once, configure, cache. If construction
	 * throws, the empty handleException swallows the error, the field may remain null, and the
	 * next call tries again.
	 */
	public AqCheckBox getAqCheckBoxIndCtaPrl() {
	
		if (ivjAqCheckBoxIndCtaPrl == null) {
			try {
				ivjAqCheckBoxIndCtaPrl = new AqCheckBox();
				ivjAqCheckBoxIndCtaPrl.setName("AqCheckBoxIndCtaPrl");
				ivjAqCheckBoxIndCtaPrl.setBounds(5, 142, 121, 21);
				ivjAqCheckBoxIndCtaPrl.setLabel("Cuenta principal");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqCheckBoxIndCtaPrl;
	}
	/**
	 * Created protected and non-validable, so the date is display-only. setModoVentana hides it in
	 * mode 'A'.
	 */
	public AqFecha getAqFechaFechaAlta() {
		if (ivjAqFechaFechaAlta == null) {
			try {
				ivjAqFechaFechaAlta = new AqFecha();
				ivjAqFechaFechaAlta.setName("AqFechaFechaAlta");
				ivjAqFechaFechaAlta.setToolTipText("");
				ivjAqFechaFechaAlta.setProtegido(true);
				ivjAqFechaFechaAlta.setLocation(133, 142);
				ivjAqFechaFechaAlta.setVisible(true);
				ivjAqFechaFechaAlta.setToolTipText(null);
				ivjAqFechaFechaAlta.setValidable(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqFechaFechaAlta;
	}
	/**
	 * Group box whose bounds (3, 63, 664, 67) frame the two holder fields and their labels.
	 */
	private AqGroupBox getAqGroupBoxTitulares() {
		if (ivjAqGroupBoxTitulares == null) {
			try {
				ivjAqGroupBoxTitulares = new AqGroupBox();
				ivjAqGroupBoxTitulares.setName("AqGroupBoxTitulares");
				ivjAqGroupBoxTitulares.setToolTipText("");
				ivjAqGroupBoxTitulares.setBounds(3, 63, 664, 67);
				ivjAqGroupBoxTitulares.setTitle("Titulares");
				ivjAqGroupBoxTitulares.setToolTipText(null);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBoxTitulares;
	}
	private AqLabel getAqLabelFechaAlta() {
		if (ivjAqLabelFechaAlta == null) {
			try {
				ivjAqLabelFechaAlta = new AqLabel();
				ivjAqLabelFechaAlta.setName("AqLabelFechaAlta");
				ivjAqLabelFechaAlta.setToolTipText("");
				ivjAqLabelFechaAlta.setText("Fecha alta");
				ivjAqLabelFechaAlta.setBounds(136, 126, 74, 21);
				ivjAqLabelFechaAlta.setVisible(true);
				ivjAqLabelFechaAlta.setToolTipText(null);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelFechaAlta;
	}
	
	/**
	 * Sits at x 687, to the right of the group box, above the cut-off field.
	 */
	private AqLabel getAqLabelFechaCorte() {
		if (ivjAqLabelFechaCorte == null) {
			try {
				ivjAqLabelFechaCorte = new AqLabel();
				ivjAqLabelFechaCorte.setName("AqLabelFechaCorte");
				ivjAqLabelFechaCorte.setToolTipText("Día de corte de la cuenta / tarjeta");
				ivjAqLabelFechaCorte.setText("Fecha Corte");
				ivjAqLabelFechaCorte.setBounds(687, 75, 66, 21);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelFechaCorte;
	}
	
	private AqLabel getAqLabelRazonSocial1() {
		if (ivjAqLabelRazonSocial1 == null) {
			try {
				ivjAqLabelRazonSocial1 = new AqLabel();
				ivjAqLabelRazonSocial1.setName("AqLabelRazonSocial1");
				ivjAqLabelRazonSocial1.setToolTipText("");
				ivjAqLabelRazonSocial1.setText("Nombre y apellidos / Razón social");
				ivjAqLabelRazonSocial1.setBounds(13, 75, 191, 21);
				ivjAqLabelRazonSocial1.setToolTipText(null);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelRazonSocial1;
	}
	
	private AqLabel getAqLabelRazonSocial2() {
		if (ivjAqLabelRazonSocial2 == null) {
			try {
				ivjAqLabelRazonSocial2 = new AqLabel();
				ivjAqLabelRazonSocial2.setName("AqLabelRazonSocial2");
				ivjAqLabelRazonSocial2.setToolTipText("");
				ivjAqLabelRazonSocial2.setText("Nombre y apellidos / Razón social");
				ivjAqLabelRazonSocial2.setBounds(342, 75, 195, 21);
				ivjAqLabelRazonSocial2.setToolTipText(null);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelRazonSocial2;
	}
	/**
	 * This getter does not register the focus listener; initialize does. Without initialize,
	 * focusLost never validates this field.
	 */
	public AqTextField getAqTextFieldFechaCorte() {
		if (ivjAqTextFieldFechaCorte == null) {
			try {
				ivjAqTextFieldFechaCorte = new AqTextField();
				ivjAqTextFieldFechaCorte.setName("AqTextFieldFechaCorte");
				ivjAqTextFieldFechaCorte.setBounds(684, 90, 81, 25);
				ivjAqTextFieldFechaCorte.setToolTipText(null);
				ivjAqTextFieldFechaCorte.setValidable(false);
				ivjAqTextFieldFechaCorte.setVisible(true);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldFechaCorte;
	}
	
	/**
	 * The focus and key listeners are attached inside the null check, so they are registered only
	 * once. Input is uppercased by policy and limited to 80 characters.
	 */
	public AqTextField getAqTextFieldRazonSocial1() {
		if (ivjAqTextFieldRazonSocial1 == null) {
			try {
				ivjAqTextFieldRazonSocial1 = new AqTextField();
				ivjAqTextFieldRazonSocial1.setName("AqTextFieldRazonSocial1");
				ivjAqTextFieldRazonSocial1.setToolTipText("Primer titular de la cuenta bancaria");
				ivjAqTextFieldRazonSocial1.setBounds(10, 91, 318, 25);
				ivjAqTextFieldRazonSocial1.setMaximumLength(80);

				ivjAqTextFieldRazonSocial1.setToolTipText(null);
				ivjAqTextFieldRazonSocial1.setValidable(false);
				ivjAqTextFieldRazonSocial1.setCasePolicy("UPPERCASE");					
				ivjAqTextFieldRazonSocial1.addFocusListener (this);		
				ivjAqTextFieldRazonSocial1.addKeyListener (this);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldRazonSocial1;
	}
	
	/**
	 * Configured the same way as the first holder field, at x 339 instead of 10.
	 */
	public AqTextField getAqTextFieldRazonSocial2() {
		if (ivjAqTextFieldRazonSocial2 == null) {
			try {
				ivjAqTextFieldRazonSocial2 = new AqTextField();
				ivjAqTextFieldRazonSocial2.setName("AqTextFieldRazonSocial2");
				ivjAqTextFieldRazonSocial2.setToolTipText("Segundo titular de la cuenta bancaria");
				ivjAqTextFieldRazonSocial2.setBounds(339, 91, 318, 25);
				ivjAqTextFieldRazonSocial2.setMaximumLength(80);

				ivjAqTextFieldRazonSocial2.setToolTipText(null);
				ivjAqTextFieldRazonSocial2.setValidable(false);
				ivjAqTextFieldRazonSocial2.setCasePolicy("UPPERCASE");					
				ivjAqTextFieldRazonSocial2.addFocusListener (this);		
				ivjAqTextFieldRazonSocial2.addKeyListener (this);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldRazonSocial2;
	}
	private static void getBuilderData() {
	}
	
	public java.lang.String getGrupo() {
		return grupo;
	}
	
	
	public Character getModoVentana() {
		return modoVentana;
	}
	
	/**
	 * Shares ivjPEComponenteAltasDomBanc with the public getter below. Whichever getter runs first
	 * creates the instance, so the one added in initialize is the one that setModoVentana
	 * configures.
	 */
	private PEComponenteAltasDomBanc_II getPEComponenteAltasDomBanc() {
		if (ivjPEComponenteAltasDomBanc == null) {
			try {
				ivjPEComponenteAltasDomBanc = new PEComponenteAltasDomBanc_II();
				ivjPEComponenteAltasDomBanc.setName("PEComponenteAltasDomBanc");
				ivjPEComponenteAltasDomBanc.setLocation(0, 4);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPEComponenteAltasDomBanc;
	}
	
	public PEComponenteAltasDomBanc_II getPEComponenteAltasDomBanc_II() {
		if (ivjPEComponenteAltasDomBanc == null) {
			try {
				ivjPEComponenteAltasDomBanc = new PEComponenteAltasDomBanc_II();
				ivjPEComponenteAltasDomBanc.setName("PEComponenteAltasDomBanc");
				ivjPEComponenteAltasDomBanc.setLocation(0, 4);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPEComponenteAltasDomBanc;
	}
	
	
	/**
	 * Empty. Every exception routed here is silently dropped, so a failure while building the
	 * panel leaves it partly built.
	 */
	private void handleException(Throwable exception) {
	}
	/**
	 * The null layout means the setBounds and setLocation values in each getter fix the positions
	 * directly within the 780 x 170 area. Each child is added under its own name.
	 */
	private void initialize() {
		try {
			setName("PEPanelCriteriosDomBancarias");
			setLayout(null);
			setSize(780, 170);
			add(getAqLabelRazonSocial1(), getAqLabelRazonSocial1().getName());
			add(getAqLabelRazonSocial2(), getAqLabelRazonSocial2().getName());
			add(getAqFechaFechaAlta(), getAqFechaFechaAlta().getName());
			add(getAqLabelFechaAlta(), getAqLabelFechaAlta().getName());
			add(getAqTextFieldRazonSocial1(), getAqTextFieldRazonSocial1().getName());
			add(getAqTextFieldRazonSocial2(), getAqTextFieldRazonSocial2().getName());
			add(getAqGroupBoxTitulares(), getAqGroupBoxTitulares().getName());
			add(getAqCheckBoxIndCtaPrl(), getAqCheckBoxIndCtaPrl().getName());
			add(getPEComponenteAltasDomBanc(), getPEComponenteAltasDomBanc().getName());
			add(getAqTextFieldFechaCorte(), getAqTextFieldFechaCorte().getName());
			add(getAqLabelFechaCorte(), getAqLabelFechaCorte().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Sits outside the try, so the cut-off field gets its listener even if adding a component
		// threw earlier.
		getAqTextFieldFechaCorte().addFocusListener (this);
	}
	
	
	/**
	 * Clears only the two holder names and the cut-off day. The checkbox, start date and embedded
	 * component keep their state.
	 */
	public void limpiaTitularesFechaCorte() {
		getAqTextFieldRazonSocial1().clear();
		getAqTextFieldRazonSocial2().clear();
		getAqTextFieldFechaCorte().clear();
	}
	
	/**
	 * Stand-alone launcher that shows the panel in a frame sized to the panel's 780 x 170.
	 */
	public static void main(String[] args) {
		try {

			javax.swing.JFrame frame = new javax.swing.JFrame();
			
			PEPanelCriteriosDomBancarias aPEPanelCriteriosDomBancarias;			
			aPEPanelCriteriosDomBancarias = new PEPanelCriteriosDomBancarias();
			frame.getContentPane().add("Center", aPEPanelCriteriosDomBancarias);
			frame.setSize(aPEPanelCriteriosDomBancarias.getSize());
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
	public void setAqCuentaBancariaDomBanc(String cuentaBancaria) {
	}
	/**
	 * Chooses the estado from the current content of the cut-off field: 4 when the value is null
	 * or the text is blank, otherwise 3. Example: "" gives 4, and "45" gives 3.
	 */
	public void setErroneo(){
		
		if (((getAqTextFieldFechaCorte().getValue()==null) || (getAqTextFieldFechaCorte().getValueText().trim().equals(""))))
			getAqTextFieldFechaCorte().setEstado(4);
		else 
			getAqTextFieldFechaCorte().setEstado (3);
	}
	
	/**
	 * Must be called explicitly to put the cut-off day mask on the field.
	 */
	public void setMascaraDiaCorte(){
		getAqTextFieldFechaCorte().setMask(MaskDiaCorte);
	}
	
	/**
	 * Resets everything to a baseline first: the start date is shown, the component is in mode
	 * 'C', all text fields are protected, the first holder is not required, and the checkbox is
	 * disabled. Only 'M' and 'A' then unlock the fields, so any other character leaves the
	 * baseline. A null modo throws at the equals call. The second holder is never made required.
	 */
	public void setModoVentana(java.lang.Character modo) {
		modoVentana = modo;

		getAqLabelFechaAlta().setVisible(true);
		getAqFechaFechaAlta().setVisible(true);

		getPEComponenteAltasDomBanc_II().setModoComponente('C');
				
		getAqTextFieldRazonSocial1().setRequerido(false);
		getAqTextFieldRazonSocial1().setProtegido(true);
		getAqTextFieldRazonSocial2().setProtegido(true);
		getAqTextFieldFechaCorte().setProtegido(true);
	
		getAqCheckBoxIndCtaPrl().setEnabled(false);
		
		if (modo.equals(new Character('M'))){
			
			getAqTextFieldRazonSocial1().setProtegido(false);
			getAqTextFieldRazonSocial1().setRequerido(true);
			getAqTextFieldRazonSocial2().setProtegido(false);
			getAqTextFieldFechaCorte().setProtegido(false);
			getAqTextFieldFechaCorte().setRequerido(false);
			getPEComponenteAltasDomBanc_II().setModoComponente('M');
		
			// The checkbox is re-enabled only while its state is 0. Once it is checked, switching
			// modes leaves it disabled.
			if (getAqCheckBoxIndCtaPrl().getState() == 0) {
				getAqCheckBoxIndCtaPrl().setEnabled(true);
			}
				
		}
		else if (modo.equals(new Character('A'))) {
			// Hiding the start date is the only difference from mode 'M', apart from the component
			// mode passed on.
			getAqLabelFechaAlta().setVisible(false);
			getAqFechaFechaAlta().setVisible(false);

			getAqTextFieldRazonSocial1().setProtegido(false);
			getAqTextFieldRazonSocial1().setRequerido(true);
			getAqTextFieldFechaCorte().setProtegido(false);
			getAqTextFieldFechaCorte().setRequerido(false);
			getAqTextFieldRazonSocial2().setProtegido(false);
			getPEComponenteAltasDomBanc_II().setModoComponente('A');			
			if (getAqCheckBoxIndCtaPrl().getState() == 0)
				getAqCheckBoxIndCtaPrl().setEnabled(true);			
		}		
	}
	
	/**
	 * Parses the whole cut-off text as an int. A day in 1..31 gives estado 2. An out-of-range day
	 * goes to setErroneo, which gives 3 because the text is not blank. Any parse failure also goes
	 * to setErroneo.
	 */
	public void validar() {
		boolean okDia = true;
		
		try
		{
			// Examples: "15" gives estado 2, "32" gives estado 3, and "ab" throws
			// NumberFormatException, which ends in setErroneo and estado 3. Surrounding spaces are
			// not trimmed, so " 5" also fails to parse.
			int dia = new Integer(getAqTextFieldFechaCorte().getValueText()).intValue();
			
			if (dia > 31 || dia < 1) 
			{ 
				okDia = false;
				setErroneo();
			}			
			if (okDia) 
				getAqTextFieldFechaCorte().setEstado (2);
		}
		catch (Exception e) 
			{ setErroneo(); }
	}
	public void keyPressed(KeyEvent event) {
	}
	public void keyReleased(KeyEvent event) {
	}
	/**
	 * Replaces the typed character with the result of eliminarAcentos before the holder field
	 * receives it. Typing in other fields is left untouched.
	 */
	public void keyTyped(KeyEvent event) {
		if ((event.getSource() == getAqTextFieldRazonSocial1()) || 
			(event.getSource() == getAqTextFieldRazonSocial2()))
			event.setKeyChar(PEUtilidades.eliminarAcentos(event.getKeyChar()));
	}
}
