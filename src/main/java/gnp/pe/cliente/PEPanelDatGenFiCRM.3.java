package gnp.pe.cliente;
import gnp.ae.presentacion.AqCheckBox;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.pe.componentes.PEPanelIdePoblacion;
import gnp.pe.componentes.PEPanelUbicaDom;
import gnp.pe.tablas.Kpelvcra;

import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import javax.swing.JPanel;

public class PEPanelDatGenFiCRM extends JPanel implements ChangeSelectedListener, ValueChangedListener, FocusListener, KeyListener {

	private AqCheckBox pcdcheckBoxEditDomicilio = null;
	private AqGroupBox pcdAqGroupBoxDomcilio = null;

	private PEPanelIdePoblacion pcdPEPanelNacimiento = null;

	private PEPanelUbicaDom pcdPEPanelUbicaDom = null;
	private JPanel pcdJPanelDatPersoCRM = null;
	private Kpelvcra datosIniciales = null;
	
	/**
	 * Returns the object referenced by the internal property
	 * <code>pcdAqGroupBoxDomcilio</code>. If the property is <code>null</code>,
	 * initializes the property with a valid reference.
	 * @return AqGroupBox
	 */
	private AqGroupBox getAqGroupBoxDomicilio() {
		if (pcdAqGroupBoxDomcilio == null) {
			try {
				// The field is assigned before it is configured, so if a setter throws, the
				// half-built box is kept and never rebuilt. The same holds for the other lazy
				// getters.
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
				// These bounds place the panel inside the area of the "Domicilio" group box (y 160
				// to 319), since both share the same parent.
				pcdPEPanelUbicaDom.setBounds(10, 208, 660, 50);
				pcdPEPanelUbicaDom.setName("PEPanelUbicaDom");
				pcdPEPanelUbicaDom.setBusqCPExtranjero(true);
                pcdPEPanelUbicaDom.activaBusqCPExtranjero();
                pcdPEPanelUbicaDom.getPEComponenteAsentamiento().setProtegeCampos(true); 
			} catch (Throwable pcdExc) {
				handleException(pcdExc, "getPEPanelUbicaDom()");
			}
		}
		return pcdPEPanelUbicaDom;
	}
	
	private void loadListener(){
		try {
		// Each getter creates its component lazily, so this can run before the container panel is
		// built and still register on the instances added there later. Calling it twice registers
		// every listener twice.
		getCheckBoxEditDomicilio().addValueChangedListener(this);
		getAqOptionGroupSexo().addChangeSelectedListener(this);
		getAqOptionGroupSexo().addFocusListener(this);
		getAqRadioButtonHombre().addFocusListener(this);
		getAqRadioButtonMujer().addFocusListener(this);
		getAqRadioButtonOculto().addFocusListener(this);
		getAqSimpleComboBoxECiv().addValueChangedListener(this);
		getPEPanelNacimiento().addValueChangedListener(this);
		getAqSimpleComboBoxTrat().addValueChangedListener(this);
		
		getAqSimpleComboBoxECiv().addFocusListener(this);
		getAqFechaNacimiento().addFocusListener(this);
		getAqTextFieldRFCPersFisicas().addValueChangedListener(this);
		getAqTextFieldRFCPersFisicas().addKeyListener(this);
		getAqTextFieldRFCPersFisicas().addFocusListener(this);
		getAqTextFieldCURP().addFocusListener(this);
		getAqTextFieldCURP().addKeyListener(this);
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
			handleException(pcdExc, "loadListener()");
		}
	}
	
	/**
	 * Inicializa la página del panel
	 */
	public void initialize() {
		try {
			this.setName("PEPanelDatosPersonalesCRM");
			this.setLayout(null);
			this.setSize(770, 340);
			// Listeners are registered here, so initialize should run once per panel.
			loadListener();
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
				pcdJPanelDatPersoCRM.setBounds(0, -5, 765, 320);
				// The field is assigned on the line that creates the panel, before these adds, so
				// calling getJPanelDatPersoCRM() again here returns it instead of recursing;
				// moving the assignment below the adds would recurse without end.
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
				// With a null layout Swing paints earlier-added children on top, so this group box
				// is added after the fields it frames and is drawn behind them.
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
				this.getJPanelDatPersoCRM().add(getCheckBoxEditDomicilio(), getCheckBoxEditDomicilio().getName());
				// Added last so the address frame is drawn beneath the address fields and the
				// checkbox that were added before it.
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
		// Works only while "Nuevo Domicilio" is unmarked; when it is marked the movement code is
		// left untouched. datosIniciales must already be set, or the first getter throws.
		if (!getCheckBoxEditDomicilio().isMarcada()) {
			// A field counts as empty only when it is non-null and blank after trimming. A single
			// null field therefore makes the code "3", never "4".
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
			if(rfc != null){
				// replaceFirst takes a regex, and "-" matches a literal hyphen. Only the first
				// hyphen goes: " ABC-12-3 " becomes "ABC12-3".
				rfc = rfc.trim().replaceFirst("-","");
			}else{
				// A null RFC yields an empty string, never null.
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
	
		int intFecha = 0;
		String strFecha =null, dia = null, mes = null, anio = null;		
		try{
			// Expects "dd/mm/aaaa". Any other length, or the blank mask, returns 0. A null date
			// throws, is passed to handleException, and also returns 0.
			if((fecha.length()==10)&&
					(fecha.compareTo("  /  /    ")!=0)){
				dia = fecha.substring(0,2).trim();
				mes = fecha.substring(3,5).trim();
				anio = fecha.substring(6,10).trim();
				// Pieces are reordered year, month, day: "05/03/1990" gives "19900305" and then
				// 19900305. Trimming drops spaces without padding, so "5 /03/1990" gives 1990035.
				strFecha = anio.concat(mes.concat(dia));
				// A non-numeric piece makes convertirEntero throw; the catch below turns that into
				// a result of 0.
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
		int aux = -1;
		Integer numEntero=null;
		
		if (valor != null && valor.compareTo("") != 0) {
			// Throws NumberFormatException on surrounding spaces, non-digits or values outside the
			// int range; nothing here catches it. An input of "-1" returns the same -1 as null or
			// empty input.
			numEntero = new Integer(valor);	
			aux=numEntero;	
		}else aux=-1;
		
		return aux;
	}
}
