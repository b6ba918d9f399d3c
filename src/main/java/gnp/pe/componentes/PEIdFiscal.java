/*
 * A Swing panel pairs a document-type combo box with an identifier entry field (PENif) and two
 * labels, placed at fixed coordinates. The panel listens to value changes on both children and
 * forwards each one to a single observer as a new event whose source is this panel. A change in
 * the combo also reconfigures the entry field: identifier type, protection, clearing, required
 * state and tooltips. In modes 'A' and 'M' a type that does not fit the person type either
 * switches the parent's person type or reverts the selection with a message. Listeners are dropped
 * in removeNotify and restored in addNotify.
 */
package gnp.pe.componentes;

import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.cliente.PEPanelAltaMttoPersonas;
import gnp.pe.cliente.PEPanelDatGenFi;
import gnp.pe.cliente.PEPanelDatGenJu;
import gnp.pe.comun.PEUtilidades;
import gnp.tablas.TCodigoKPETIFG;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;

/**
 * The focus callbacks are empty. The key listener is registered only on the entry field, so
 * keyTyped sees only that field's keystrokes.
 */
public class PEIdFiscal extends JPanel implements ValueChangedListener, FocusListener, java.awt.event.KeyListener {
	private gnp.ae.presentacion.AqLabel ivjAqLblNif = null;
	private gnp.ae.presentacion.AqLabel ivjAqLblTipoDoc = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSmplCmbBxTipoDoc = null;
	private gnp.pe.componentes.PENif ivjPENif1 = null;
	/**
	 * Holds "F" or "J", compared in handleValueChanged. While it is null, the person-type checks
	 * for every document type are skipped.
	 */
	private String tipoPersona;
	
	/**
	 * Stays '\0' until setModo is called. 'N' makes every type change clear the field and make it
	 * required. 'A' lets a type change switch the parent's person type, and 'M' reverts an
	 * incompatible choice instead.
	 */
	private char modo='\0';
	/**
	 * Mirrors the last setRequerido call. When true, type changes clear the field and mark it
	 * required, exactly as mode 'N' does.
	 */
	private boolean reque=false;
	/**
	 * Set by removeNotify so that addNotify re-registers the listeners only after they were really
	 * removed. The first addNotify after initialize finds it false and does not add them twice.
	 */
	private boolean escuchadoresRetirados=false;

	public boolean mostrarDialogo = true;
	//ValueChangedListener que se encargará de la recepción de mensajes de cambio.
	private ValueChangedListener observadorValueChangedListener = null;
    
	/**
	 * Shown in the frame's bottom panel when mode 'M' rejects a moral-to-physical change; the next
	 * constant covers the opposite direction.
	 */
	private String cambio_Ilegal_PM_PF = "No es posible cambiar el tipo de documento de una Persona Moral a Física";
	private String cambio_Ilegal_PF_PM = "No es posible cambiar el tipo de documento de una Persona Física a Moral";
	/**
	 * Only this constructor builds the children and registers the listeners; the other three only
	 * pass their arguments to JPanel.
	 */
	public PEIdFiscal() {
		super();
		initialize();
	}

	public PEIdFiscal(java.awt.LayoutManager layout) {
		super(layout);
	}

	public PEIdFiscal(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public PEIdFiscal(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}
	
	public void addItemTodos()
	{
    	getAqSmplCmbBxTipoDoc().añadirItemTodos();
	}
	
	/**
	 * Only one observer is kept, so a second call replaces the first rather than adding to it.
	 */
	public void addValueChangedListener(ValueChangedListener escuchador)
	{
		setObservadorValueChangedListener(escuchador);
	}
	
	/**
	 * For example, 'F' selects code "I" and 'J' selects "R" (('R' + "").trim() is just "R"). Any
	 * other character leaves the selection unchanged.
	 */
	public void establecerTipoPersona(char tipo)
	{
	   switch (tipo) {
	      case 'F':
	         getAqSmplCmbBxTipoDoc().setSeleccionado("I");
	         break;
	      case 'J':
	         getAqSmplCmbBxTipoDoc().setSeleccionado(('R' + "").trim());
	         break;
	      default:
	         break;
	   }
	}
	public void focusGained(FocusEvent e){}
	public void focusLost(FocusEvent e){}

	/**
	 * Return the AqLblNif property value.
	 * @return gnp.ae.presentacion.AqLabel
	 */
	private gnp.ae.presentacion.AqLabel getAqLblNif() {
		// Each getter builds its component on first use and then returns the same instance.
		// handleException has an empty body, so if construction throws, the field stays null and
		// null is returned.
		if (ivjAqLblNif == null) {
			try {
				ivjAqLblNif = new gnp.ae.presentacion.AqLabel();
				ivjAqLblNif.setName("AqLblNif");
				ivjAqLblNif.setToolTipText("Identificación de la persona");
				ivjAqLblNif.setText("Identificación");
				ivjAqLblNif.setBounds(77, 0, 88, 21);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLblNif; 
	}
	/**
	 * Return the AqLblTipoDoc property value.
	 * @return gnp.ae.presentacion.AqLabel
	 */
	
	private gnp.ae.presentacion.AqLabel getAqLblTipoDoc() {
		if (ivjAqLblTipoDoc == null) {
			try {
				ivjAqLblTipoDoc = new gnp.ae.presentacion.AqLabel();
				ivjAqLblTipoDoc.setName("AqLblTipoDoc");
				ivjAqLblTipoDoc.setText("Tipo Doc.");
				ivjAqLblTipoDoc.setLocation(3, 0);
				ivjAqLblTipoDoc.setText("Tipo doc.");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLblTipoDoc;
	}
	
	/**
	 * Return the AqSmplCmbBxTipoDoc property value.
	 * @return gnp.ae.presentacion.AqSimpleComboBox
	 */
	protected gnp.ae.presentacion.AqSimpleComboBox getAqSmplCmbBxTipoDoc() {
		if (ivjAqSmplCmbBxTipoDoc == null) {
			try {
				ivjAqSmplCmbBxTipoDoc = new gnp.ae.presentacion.AqSimpleComboBox();
				ivjAqSmplCmbBxTipoDoc.setName("AqSmplCmbBxTipoDoc");
				// The options are loaded from the TCodigoKPETIFG table object set a few lines
				// below.
				ivjAqSmplCmbBxTipoDoc.setCargaAutomatica(true);
				ivjAqSmplCmbBxTipoDoc.setBounds(0, 18, 74, 21);
				ivjAqSmplCmbBxTipoDoc.setMaximumRowCount(5);
				ivjAqSmplCmbBxTipoDoc.setTablaDatos(new TCodigoKPETIFG());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjAqSmplCmbBxTipoDoc;
	}
	
	
	private static void getBuilderData() {
	}
	
	public boolean getErrorNif()
	{
		return getPENif1().getError();		
	}
	
	public int getEstado()
	{
		return getPENif1().getEstado();
	}
	public char getModo()
	{
		return this.modo;
	}
	private ValueChangedListener getObservadorValueChangedListener()
	{
		return observadorValueChangedListener;
	}
	/**
	 * Return the PENif1 property value.
	 * @return gnp.pe.componentes.PENif
	 */
	protected gnp.pe.componentes.PENif getPENif1() {
		if (ivjPENif1 == null) {
			try {
				ivjPENif1 = new gnp.pe.componentes.PENif();
				ivjPENif1.setName("PENif1");
				ivjPENif1.setBounds(74, 16, 137, 25);
				// Registered so that keyTyped can strip accents from characters typed into the
				// field.
				ivjPENif1.addKeyListener(this);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPENif1;
	}
	
	/**
	 * Both getText and getValue trim the field's content; getValue reads getValueText rather than
	 * the displayed text.
	 */
	public String getText() {
		return getPENif1().getText().trim();
	}
	/**
	 * May be null when nothing is selected; handleValueChanged guards against that case.
	 */
	public String getTipoDoc() {
		return getAqSmplCmbBxTipoDoc().getCodSelectedAsString();
	}
	public String getTipoPersona() {		
		return tipoPersona;
	}
	public String getValue()
	{
		return getPENif1().getValueText().trim();
	}
	/**
	 * Método manejador de excepciones
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
	}
	/**
	 * Método heredado de ValueChangedListener, que al detectar cambios en el valor de los 
	 * componentes asociados con ese listener retransmite un evento hacia sus observadores
	 */
	public void handleValueChanged(ValueChangedEvent vce) {
		// The bottom message is cleared first, then the event is forwarded. The observer is
		// therefore notified before the entry field is reconfigured below.
		AqSistema.getVentanaMarco().anadirMensajePanelInferior("");
		
		//Retransmisión de eventos a los observadores asociados
		ValueChangedEvent vceRet = new ValueChangedEvent(this);
		
		if (getObservadorValueChangedListener() != null)
			getObservadorValueChangedListener().handleValueChanged(vceRet);
		
		
		
		
		
		// Only combo changes reconfigure the field; changes coming from the entry field are just
		// forwarded.
		if(vce.getSource() == getAqSmplCmbBxTipoDoc())
		{
			//Se limpian los datos del componente PENif
			if (reque||modo=='N')
			{
				getPENif1().setProtegido(false);
				getPENif1().clear();
				getPENif1().setRequerido(false);								
			}
			
			// Returning here also skips validaVentanaMtto.
			if (getAqSmplCmbBxTipoDoc().getCodSelectedAsString() == null)
				return;
			
			
			// A compareTo result of 0 is the same test as the equals used by the later branches.
			// Every branch resets the identifier type on the field before anything else.
			if(getAqSmplCmbBxTipoDoc().getCodSelectedAsString().compareTo('I' + "") == 0)//INSTITUTO FEDERAL ELECTORAL
			{
				getPENif1().setTipoNif('I');
				getPENif1().setProtegido(false);
				getPENif1().clear();
				if (reque||modo=='N')
				{  				   
					   // State 4 and the required flag are applied only when reque is set or the
					   // mode is 'N'.
					   getPENif1().setEstado(4); 				   
					   getPENif1().setRequerido(true);
				}
				if(getTipoPersona() != null){
					// A personal document chosen for person type "J": in mode 'A' the parent must
					// be a PePanelIdPersonal, or the cast throws, and it is switched to "F". In
					// mode 'M' the selection goes back to "R" with a message. Tooltips change only
					// in the 'A' case.
					if(getTipoPersona().compareTo("J") == 0 && modo == 'A')
					{
						PePanelIdPersonal padre = (PePanelIdPersonal)getParent();
						padre.setTipoPersona("F");
						getAqSmplCmbBxTipoDoc().setToolTipText("IFE");
						getPENif1().setToolTipText("Instituto Federal Electoral");
					}
					if(getTipoPersona().compareTo("J") == 0 && modo == 'M')
					{
						getAqSmplCmbBxTipoDoc().setSeleccionado( ('R' + ""));
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(cambio_Ilegal_PM_PF);
					}
				}
			}
			else if(getAqSmplCmbBxTipoDoc().getCodSelectedAsString().equals('C' + ""))//CLAVE UNICA DE REGISTRO DE POBLACION (CURP)
			{
				getPENif1().setTipoNif('C');
				getPENif1().setProtegido(false);
				getPENif1().clear();
				if (reque||modo=='N')
				{
					getPENif1().setEstado(4); 			   
					getPENif1().setRequerido(true);
				}	
				if(getTipoPersona() != null){
					if(getTipoPersona().compareTo("J") == 0 && modo == 'A')
					{
						PePanelIdPersonal padre = (PePanelIdPersonal)getParent();
						padre.setTipoPersona("F");
						getAqSmplCmbBxTipoDoc().setToolTipText("CURP");
						getPENif1().setToolTipText("Clave Unica de Registro de Poblacion");
					}
					
					if(getTipoPersona().compareTo("J") == 0 && modo == 'M')
					{
						getAqSmplCmbBxTipoDoc().setSeleccionado( ('R' + ""));
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(cambio_Ilegal_PM_PF);
					}
				}
			}
			else if(getAqSmplCmbBxTipoDoc().getCodSelectedAsString().equals('L' + ""))//REGISTRO FEDERAL DE CONTRIBUYENTES FISICAS
			{
				getPENif1().setTipoNif('L');
				getPENif1().setProtegido(false);
				getPENif1().clear();
				if (reque||modo=='N')
				{
					getPENif1().setEstado(4); 			
					getPENif1().setRequerido(true);
				}	
				if(getTipoPersona() != null){
					if(getTipoPersona().compareTo("J") == 0 && modo == 'A')
					{
						PePanelIdPersonal padre = (PePanelIdPersonal)getParent();
						padre.setTipoPersona("F");
						getAqSmplCmbBxTipoDoc().setToolTipText("RFC-Fisicas");
						getPENif1().setToolTipText("Registro Federal de Contribuyentes-Fisicas");
					}
					
					if(getTipoPersona().compareTo("J") == 0 && modo == 'M')
					{
						getAqSmplCmbBxTipoDoc().setSeleccionado( ('R' + ""));
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(cambio_Ilegal_PM_PF);
					}
				}
			}
			else if(getAqSmplCmbBxTipoDoc().getCodSelectedAsString().equals('P' + ""))//PASAPORTE
			{
				getPENif1().setTipoNif('P');
				getPENif1().setProtegido(false);        
				getPENif1().clear();
				if (reque||modo=='N')
				{
					getPENif1().setEstado(4); 				
					getPENif1().setRequerido(true);
				}	
				if(getTipoPersona() != null){
					if(getTipoPersona().compareTo("J") == 0 && modo == 'A')
					{
						PePanelIdPersonal padre = (PePanelIdPersonal)getParent();
						padre.setTipoPersona("F");
						getAqSmplCmbBxTipoDoc().setToolTipText("Pasaporte");
						getPENif1().setToolTipText("Pasaporte Extranjeros");
					}
					
					if(getTipoPersona().compareTo("J") == 0 && modo == 'M')
					{
						getAqSmplCmbBxTipoDoc().setSeleccionado( ('R' + ""));
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(cambio_Ilegal_PM_PF);
					}
				}
			}
			else if(getAqSmplCmbBxTipoDoc().getCodSelectedAsString().equals('R' + ""))//REGISTRO FEDERAL DE CONTRIBUYENTES-MORALES
			{
				getPENif1().setTipoNif('R');
				getPENif1().setProtegido(false);
				getPENif1().clear();
				if (reque||modo=='N')
				{
					getPENif1().setEstado(4); 
					getPENif1().setRequerido(true);
				}	
				if(getTipoPersona() != null){
					if(getTipoPersona().compareTo("F") == 0 && modo == 'A')
					{
						PePanelIdPersonal padre = (PePanelIdPersonal)getParent();
						padre.setTipoPersona("J");
						getAqSmplCmbBxTipoDoc().setToolTipText("RFC-Morales");
						getPENif1().setToolTipText("Registro Federal de Contribuyentes-Morales");
					}
					
					if(getTipoPersona().compareTo("F") == 0 && modo == 'M')
					{
						getAqSmplCmbBxTipoDoc().setSeleccionado( ('I' + ""));
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(cambio_Ilegal_PF_PM);
					}
				}
			}
			else if(getAqSmplCmbBxTipoDoc().getCodSelectedAsString().equals('X' + ""))//CLAVE DE EMPRESA EXTRANJERA
			{
				getPENif1().setTipoNif('X');
				getPENif1().setProtegido(false);
				getPENif1().clear();
				if (reque||modo=='N')
				{
					getPENif1().setEstado(4); 			  
					getPENif1().setRequerido(true);
				}
				if(getTipoPersona() != null){
					if(getTipoPersona().compareTo("F") == 0 && modo == 'A')
					{
						PePanelIdPersonal padre = (PePanelIdPersonal)getParent();
						padre.setTipoPersona("J");
						getAqSmplCmbBxTipoDoc().setToolTipText("EMPRESA EXT");
						getPENif1().setToolTipText("Identificacion Empresa Extranjera");
					}
					
					if(getTipoPersona().compareTo("F") == 0 && modo == 'M')
					{
						getAqSmplCmbBxTipoDoc().setSeleccionado( ('I' + ""));
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(cambio_Ilegal_PF_PM);
					}
				}
			}
			else if(getAqSmplCmbBxTipoDoc().getCodSelectedAsString().equals('S' + ""))//SIN IDENTIFICACION
			{
				getPENif1().setTipoNif('S');
				getPENif1().setValue("8888888888");
				getPENif1().setProtegido(true);
				getPENif1().setEstado(2);
				getAqSmplCmbBxTipoDoc().setToolTipText("No identificado");
				getPENif1().setToolTipText("No identificado");
			}
			else if(getAqSmplCmbBxTipoDoc().getCodSelectedAsString().equals('F' + ""))//FALTA IDENTIFICACION
			{
				getPENif1().setTipoNif('F');
				getPENif1().setValue("9999999999");
				getPENif1().setProtegido(true);
				getPENif1().setEstado(2);
				getAqSmplCmbBxTipoDoc().setToolTipText("Pendiente de rellenar");
				getPENif1().setToolTipText("Pendiente de rellenar");
			}
			// Runs for every non-null code, including codes that match no branch.
			validaVentanaMtto();
		}
	}
	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			setName("PEIdFiscal");
			// Null layout, so the setBounds calls in the getters place everything. The size of 212
			// x 41 covers the children: the field spans x 74 + 137 = 211 and y 16 + 25 = 41.
			setLayout(null);
			setSize(212, 41);
			add(   getPENif1(), getPENif1().getName());
			add(   getAqSmplCmbBxTipoDoc(), getAqSmplCmbBxTipoDoc().getName());
			add(   getAqLblTipoDoc(), getAqLblTipoDoc().getName());
			add(   getAqLblNif(), getAqLblNif().getName());            
 
		} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
		}
		
		addFocusListener(this);
		setRequestFocusEnabled(true);

		// Listeners are registered after the children are added. The initial "I" is selected last,
		// so any value change it raises already reaches handleValueChanged.
		getAqSmplCmbBxTipoDoc().addValueChangedListener(this);
		getPENif1().addValueChangedListener(this);
		this.setTipoDoc("I");
	}
	public void limpiarDatos(){
		getPENif1().clear();
	}
	
	

	
	
	/**
	 * Standalone demo that shows the panel in a frame sized to the panel.
	 */
	public static void main(String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			PEIdFiscal aPEIdFiscal;
			aPEIdFiscal = new PEIdFiscal();
			frame.getContentPane().add("Center", aPEIdFiscal);
			frame.setSize(aPEIdFiscal.getSize());
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * Listeners are registered in initialize. Once removed here, addNotify restores them when the
	 * panel is added to a container again.
	 */
	public void removeNotify() {
		super.removeNotify();
		this.removeFocusListener(this);
		getPENif1().removeValueChangedListener(this);
		getPENif1().removeFocusListener(this);
		getAqSmplCmbBxTipoDoc().removeValueChangedListener(this);
		escuchadoresRetirados = true;
	}

	public void addNotify() {
		super.addNotify();
		// The flag is false on the first display because initialize already registered the
		// listeners; re-adding them then would deliver each event twice.
		if (escuchadoresRetirados) {
			escuchadoresRetirados = false;
			this.addFocusListener(this);
			getAqSmplCmbBxTipoDoc().addValueChangedListener(this);
			getPENif1().addValueChangedListener(this);
		}
	}
	
	public void seleccionaItemTodos()
	{
		getAqSmplCmbBxTipoDoc().seleccionarItemTodos();
	}
	
	public void setBackground() {
	}
	/**
	 * Colours only the entry field; the combo, the labels and the panel keep their background.
	 */
	public void setBackground(Color color) {
		 getPENif1().setBackground(color);
	}
	public void setCursorPosition(int cursor) {
		getPENif1().setCursorPosition(cursor);
	}
	/**
	 * Does not call super, so the panel's own enabled state and the labels are untouched; only the
	 * combo and the field change.
	 */
	public void setEnabled(boolean hab)
	{
		getAqSmplCmbBxTipoDoc().setEnabled(hab);
		getPENif1().setEnabled(hab);
	}	
	
	public void setEnabledPENif(boolean hab)
	{
		
		getPENif1().setEnabled(hab);
		 
	
		
	}	
	
	public void setEnabledTipoDoc(boolean hab)
	{
		getAqSmplCmbBxTipoDoc().setEnabled(hab);
	}	
	
	public void setEstado(int estado)
	{
		getPENif1().setEstado(estado);
		
	}
	
	
	/**
	 * Focus goes to the combo if it is enabled, otherwise to the field; if both are disabled,
	 * nothing is requested.
	 */
	public void setFoco(){
		if (this.getAqSmplCmbBxTipoDoc().isEnabled())
			this.getAqSmplCmbBxTipoDoc().requestFocus();
		else if(this.getPENif1().isEnabled()) {
			this.getPENif1().requestFocus();
		}
	}	
	
	public void setGrupoComp(String p)
	{
		getPENif1().setGrupoComp(p);
		getAqSmplCmbBxTipoDoc().setGrupoComp(p);
		
	}
	public void setModo(char m){
		this.modo=m;
	}
	/**
	 * Registra el observador que recibirá los mensajes de cambio retransmitidos
	 * por este componente; se usa desde "addValueChangedListener".
	 */
	private void setObservadorValueChangedListener(ValueChangedListener observadorValueChangedListener)
	{
		this.observadorValueChangedListener = observadorValueChangedListener;
	}
	
	/**
	 * Locks or unlocks both children together. Type changes in handleValueChanged can later
	 * override the field's protection.
	 */
	public void setProtegido(boolean valor) {
		getAqSmplCmbBxTipoDoc().setProtegida(valor);
		getPENif1().setProtegido(valor);
	}
	/**
	 * Stored in reque as well, so that later type changes keep requiring a value after clearing
	 * the field.
	 */
	public void setRequerido(boolean valor) {
		getPENif1().setRequerido(valor);
		reque=valor;
	}
	public void setTipoDoc(String tipo) {
    	getAqSmplCmbBxTipoDoc().setSeleccionado(tipo);
	}
	public void setTipoPersona(String tipo) {
		tipoPersona = tipo;		
	}
	public void setValidable(boolean valida) {
		getPENif1().setValidable(valida);
	}
	public void setValue(String valor)
	{
		getPENif1().setValue(valor);
	}
	
	/**
	 * Hides or shows only the combo and the field; the labels and the panel keep their visibility.
	 */
	public void setVisible(boolean valor) {
		 getPENif1().setVisible(valor);
		 getAqSmplCmbBxTipoDoc().setVisible(valor);
		
	}
	
	public void validaVentanaMtto(){
		try{
			// Walks two levels up. Validation runs only when the grandparent is a
			// PEPanelAltaMttoPersonas and its tab 0 holds a physical- or moral-person general-data
			// panel; otherwise nothing happens. Exceptions are printed and not rethrown.
			if( getParent() != null && getParent().getParent() instanceof PEPanelAltaMttoPersonas && 
					getParent().getParent()!= null){
				PEPanelAltaMttoPersonas componente = (PEPanelAltaMttoPersonas)getParent().getParent();
				if(componente.getAqTab().devolverPanel(0) != null && componente.getAqTab().devolverPanel(0) instanceof PEPanelDatGenFi)
					((PEPanelDatGenFi)componente.getAqTab().devolverPanel(0)).validaciones();
				else if(componente.getAqTab().devolverPanel(0) != null && componente.getAqTab().devolverPanel(0) instanceof PEPanelDatGenJu)
					((PEPanelDatGenJu)componente.getAqTab().devolverPanel(0)).validaciones();
			}
		}catch(Exception e){
			System.out.println("Exception en gnp.pe.componentes.PEIdFiscal.validacionRFCMoral(): "+e);
		}
	}
    public void keyPressed(KeyEvent e){}
    public void keyReleased(KeyEvent e){}
    /**
     * The typed character is replaced with the output of PEUtilidades.eliminarAcentos. Events from
     * other sources are ignored.
     */
    public void keyTyped(KeyEvent e){
    	if(e.getSource() == getPENif1()){
    		e.setKeyChar(PEUtilidades.eliminarAcentos(e.getKeyChar()));
    	}
    }
  
}
