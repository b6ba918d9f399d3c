package gnp.pe.componentes;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqCheckBox;
import gnp.ae.presentacion.AqField;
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
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.cliente.PEVentanaAltaMttoPersonas;
import gnp.pe.servidor.Kpelvabl;
import gnp.tablas.TCodigoKPETCAG;
import gnp.tablas.TCodigoKPETCBG;

import java.awt.Color;
import java.awt.LayoutManager;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JPanel;

// Panel de identificación de una persona: código de filiación, identificador fiscal,
// tipo de persona, apellidos, nombre y razón social.
public class PePanelIdPersonal extends JPanel implements ChangeSelectedListener, ClickListener, ValueChangedListener, 
														AqInterfazObservadorVentana, FocusListener, KeyListener {
	private AqLabel ivjAqLabelApellido1 = null;
	private AqLabel ivjAqLabelApellido2 = null;
	private AqLabel ivjAqLabelCodFiliacion = null;
	private AqLabel ivjAqLabelNombre = null;
	private AqLabel ivjAqLabelTipoPersona = null;
	private AqSimpleComboBox ivjAqSmplCmbBxTipoPersona = null;
	private AqTextField ivjAqTextFieldApellido1 = null;
	private AqTextField ivjAqTextFieldApellido2 = null;
	private AqTextField ivjAqTextFieldCodFiliacion = null;
	private AqTextField ivjAqTextFieldNombre = null;
	private AqTextField ivjAqTextFieldRazonSocial = null;
	private AqLabel ivjAqLabelRazonSocial = null;
	/**
	 * Stays '\0' until a mode is set, so until then none of the 'N', 'A', 'M' or 'E' branches
	 * apply.
	 */
	protected char Modo = '\0';
	protected String grupo = new String("GRPIDPER");
	protected TCodigoKPETCAG tCodigoKPETCAG1 = null;
	protected TCodigoKPETCBG tCodigoKPETCBG1 = null;
	private AqRadioButton ivjaqRadioButtonCodFiliacion = null;
	private AqRadioButton ivjaqRadioButtonNifCif = null;
	private AqRadioButton ivjaqRadioButtonNombre = null;
	private AqPushButton ivjAqPushButtonBusqCodFil = null;
	private AqPushButton ivjAqPushButtonBusqNifCif = null;
	private AqPushButton ivjAqPushButtonBusqNombre = null;
	/**
	 * Components are appended as given, with duplicates kept.
	 */
	protected Vector ComponentesAsociados = new Vector<>();
	protected transient PECambioValorTipoPersonaListener aCambioValorTipoPersonaListener = null;
	protected transient PECambioValorTipoDocumentoListener aCambioValorTipoDocumentoListener = null;
	protected boolean obligatorio = false;
	private AqOptionGroup ivjAqOptionGroup1 = null;
	protected boolean estaTodos = true;
	protected String tipoPersona = null;
	private JPanel ivjJPanel1 = null;
	protected int busq = 0;
	protected int tratar = 0;
	public char modoVentanaBusqueda = 'B';
	protected boolean falloPtoVta = false;
	protected Kpelvabl mensajeRetorno = null;
	protected String estrcomp = null;
	protected String target = null;
	protected String segmento = null;
	public boolean tipoPersonaFija = false;
	public boolean enableComboTipoPersona = false;
	public String StipoPersonaFija = null;
	public String cambioNifCif = "N";
	private boolean esContratacion = false;
	char tipoNif = 'N';
	public String tipPers = "F";
	public String paisCEE;
	public String procedenciaLlamada = null;
	private PEIdFiscal ivjAqNifCif = null;
	private boolean puntoVentaRestringido = false;
	private boolean permitePersonasInactivas = true;
	private FocusListener listenerExt;
	private String datoAnt = null;
	private int estadoAnt = 0;
	private AqCheckBox ivjAqCheckBoxExpediente = null;
	private int modoBusqueda = 2;
	private String codHijoAConsultar = null;
	private Kpelvabl estPadre;
	private boolean visibleBotonPadre = false;
	private boolean esHijo = false;
	private AqLabel ivjAqLabelimgCalif = null;
	private AqPushButton ivjAqPushButtonBusqCP = null;
	private static final int CONSULTA_USO_CP = 2;
	private static final int CONSULTA_NO_USO_CP = 3;
	private int ABRE_ADMON_CP = 3;
	private boolean YA_REALIZO_USO_CP = false;
	private boolean HABILITA_CODIGO_PADRE = false;

	/**
	 * Only the no-argument constructor runs initialize().
	 */
	public PePanelIdPersonal() {
		initialize();
	}

	public PePanelIdPersonal(LayoutManager layout) {
		super(layout);
	}

	public PePanelIdPersonal(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public PePanelIdPersonal(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	public void abrirAlta(final int tipoBusq) {
		String apellido1 = "";
		String apellido2 = "";
		String nombre = "";
		String razonSocial = "";
		String nifCif = "";
		String tipoDoc = "";
		char tipPersona = 0;
		short respuesta = 0;
		try{
			AqCajaMensaje cajMen = new AqCajaMensaje(AqSistema.getVentanaMarco());
			AqObjMensaje objMens = new AqObjMensaje();
			objMens.setDsMensaje("La persona no existe en la base de datos, ¿desea darla de alta?: ");
			// Only the answer code 21 opens the registration window. Any other answer puts the
			// searched fields in state 3.
			respuesta = cajMen.mostrar(objMens, (short) 13);
			if (respuesta == 21){
				PEVentanaAltaMttoPersonas ventanaAltas = new PEVentanaAltaMttoPersonas();
				Kpergipe registroIdPersonal = new Kpergipe();
				registroIdPersonal = this.obtenerCampos();
				// 1 is a search by code, 2 by NIF/CIF and 3 by name. A search by code passes only
				// empty strings and a zero person type to the new window.
				switch(tipoBusq){
					case 1:		
						break; 	
					case 2:	
						nifCif = registroIdPersonal.getCdidfisc();
						tipoDoc = getAqNifCif().getTipoDoc();
						break;
					case 3:
					if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().trim().equals("F")){
							tipPersona = 'F';
							apellido1 = registroIdPersonal.getDnap1rzs();
							apellido2 = registroIdPersonal.getDnap2rzs();
							nombre = registroIdPersonal.getDnnomrzs();
						} else {
							tipPersona = 'J';
							// The three name fields are joined with no separator, so "ABC", "" and
							// "SA" give "ABCSA".
							razonSocial = registroIdPersonal.getDnap1rzs() +
													registroIdPersonal.getDnap2rzs() +
													registroIdPersonal.getDnnomrzs();
						}
						break;
				}
				ventanaAltas.setModoAlta();
				
				ventanaAltas.addObservador(this);
				
				// The address panel is kept as an associated component and also observes the
				// registration window, so it takes part in what that window reports.
				PEPanelBusqDom panelDomicilioTomador = new PEPanelBusqDom();
				addComponenteAsociado(panelDomicilioTomador);
				ventanaAltas.addObservador(panelDomicilioTomador);
				
				ventanaAltas.llenarCamposPanelAlta(esContratacion,tipoBusq, tipPersona, tipoDoc, nifCif, apellido1, apellido2, nombre, razonSocial);
				ventanaAltas.abrir();
			} else {
				switch(tipoBusq){
					case 1:		
						((AqField)getAqTextFieldCodFiliacion()).setEstado(3);
						break; 
					case 2:
						getAqNifCif().setEstado(3);
						break;
					case 3:
						if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().trim().equals("F")){
							((AqField)getAqTextFieldApellido1()).setEstado(3);
							((AqField)getAqTextFieldApellido2()).setEstado(3);
							((AqField)getAqTextFieldNombre()).setEstado(3);						
						} else {
							((AqField)getAqTextFieldRazonSocial()).setEstado(3);				
						}
						break;
				}
			}
		} catch (Exception e){
			// Errors are only printed, so the caller cannot tell whether the window opened.
			System.out.println("Excepcion en abrirAlta "+e);
		}
	}
	/**
	 * Add delegate.
	 * @param newListener
	 */
	public void addCambioValorTipoDocumentoListener(PECambioValorTipoDocumentoListener newListener) {
		// The multicaster returns the combined listener, which must be stored back for the
		// addition to take effect.
		aCambioValorTipoDocumentoListener = PECambioValorTipoDocumentoEventMulticaster.add(aCambioValorTipoDocumentoListener, newListener);
	}
	/**
	 * Add delegate.
	 * @param newListener
	 */
	public void addCambioValorTipoPersonaListener(PECambioValorTipoPersonaListener newListener) {
		aCambioValorTipoPersonaListener = PECambioValorTipoPersonaEventMulticaster.add(aCambioValorTipoPersonaListener, newListener);
	}	 
	/**
	 * @param asociado AqInterfazObservadorVentana
	 */
	public void addComponenteAsociado(AqInterfazObservadorVentana asociado) {
		ComponentesAsociados.addElement(asociado);
	}
	/**
	 * @param l FocusListener
	 */
	public void addFocoListenerExt(FocusListener l) {
		// Only one external focus listener is held, and each call replaces the previous one.
		listenerExt = l;
	}
	
/**
 * Método aqOptionGroup1_ChangeSelected.
 * Proviene del evento ChangeSelectedListener
 * Se dispara al cambiar la opción seleccionada en el AqOptionGroup
 */
private void aqOptionGroup1_ChangeSelected() {
	try{					
		// Option changes are only acted on in mode 'N'.
		if(getModo()=='N'){
			PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
			// Listeners are told about a type change, with the value "x", before the combo and the
			// masks change.
			evento.setStrNewTipoPersona("x");
			fireHandleTipoPerCambiado(evento);
																				
			if (ivjAqOptionGroup1.getSeleccionado()==ivjaqRadioButtonCodFiliacion){
				getAqSmplCmbBxTipoPersona().setSeleccionado("F".trim());
				colocaEstadoComponentes("0444442*");
			
				getAqNifCif().setProtegido(true);
				((AqField)getAqTextFieldApellido1()).setProtegido(true);
				((JComponent)getAqTextFieldCodFiliacion()).requestFocus();
				((AqField)getAqTextFieldApellido1()).setBackground(Color.lightGray);
			}
			else if (ivjAqOptionGroup1.getSeleccionado()==ivjaqRadioButtonNifCif){
				getAqSmplCmbBxTipoPersona().setSeleccionado("F".trim());
				colocaEstadoComponentes("4044442*");
				
				((AqField)getAqTextFieldCodFiliacion()).setProtegido(true);
				((AqField)getAqTextFieldApellido1()).setProtegido(true);
				((AqField)getAqTextFieldApellido1()).setBackground(Color.lightGray);		
				getAqNifCif().requestFocus();			
			}
			else if (ivjAqOptionGroup1.getSeleccionado()==ivjaqRadioButtonNombre){
				colocaTodosRequeridos(false);
				// The combined "T" value is only chosen when the combo is backed by a
				// TCodigoKPETCBG table. Otherwise the previous selection stays.
				if (getAqSmplCmbBxTipoPersona().getTablaDatos() instanceof TCodigoKPETCBG)
					getAqSmplCmbBxTipoPersona().setSeleccionado("T".trim());//selecciona fisica y moral
								
				getAqNifCif().setProtegido(true);
				((AqField)getAqTextFieldCodFiliacion()).setProtegido(true);
				getAqSmplCmbBxTipoPersona().requestFocus();
				getAqSmplCmbBxTipoPersona().showPopup();
			}
		}
		return;
	} catch (Exception e){
			System.out.println("Exception en el método aqOptionGroup1_ChangeSelected() "+
					"del componente PePanelIdPersonal()"+e);
	}
}
	/**
	 * Método colocaAqEstadoComponentes.
	 * Compara una máscara de caracteres con una relación de componentes de la visual, 
	 * de acuerdo a máscara de estados definida por cada programa, colocando la máscara 
	 * de estado volcada por el objeto transacción o la definida en el código.
	 * Si el tamaño de la máscara coincide y el caracter es un estado
	 * entonces se ejecuta el método setEstado del componente
	 * @param strMascara
	 * @return boolean
	 */
	private boolean colocaAqEstadoComponentes(String strMascara) {
		char chrIndexComp = ' ';
		int intIndexComp = 0;
		try{
			// Only a mask of exactly 6 positions is applied: code, NIF/CIF, first surname, second
			// surname, name, business name. Any other length changes nothing and returns false.
			if (strMascara.length()!=6){
				return false;
			}
			for (int x = 0; x<6;x++){
				chrIndexComp = strMascara.charAt(x);
				if (chrIndexComp!='*'){
					// Every position other than '*' is passed on as its offset from '0', so '3'
					// becomes state 3. The character is not checked to be a digit.
					intIndexComp = chrIndexComp - 0x30;
					switch (x){
						case 0:
							((AqField)getAqTextFieldCodFiliacion()).setEstado(intIndexComp);
							break;
						case 1:
							getAqNifCif().setEstado(intIndexComp);
							break;
						case 2:
							((AqField)getAqTextFieldApellido1()).setEstado(intIndexComp);
							// sigue: el segundo apellido queda siempre con estado 2
						case 3:
							((AqField)getAqTextFieldApellido2()).setEstado(2);
							break;	
						case 4:
							((AqField)getAqTextFieldNombre()).setEstado(intIndexComp);
							break;
						case 5:
							((AqField)getAqTextFieldRazonSocial()).setEstado(intIndexComp);
							break;
					}				
				}
			}
			// A caught exception also ends with true, so the result only tells whether the length
			// matched.
			return true;
		} catch (Exception e){
			System.out.println("Excepcion en colocaAqEstadoComponentes() del PePanelIdPersonal"+e);
		}
		return true;
	}
	/**
	 * Método colocaEstadoComponentes.
	 * Compara una máscara de caracteres con una relación de componentes de la visual, 
	 * de acuerdo a máscara de estados definida por cada programa, colocando la máscara 
	 * de estado volcada por el objeto transacción o la definida en el código.
	 * Si el tamaño de la máscara coincide y el caracter es uno de (0,1,2,3,4) entonces
	 * se crea el setProtegido(boolean) y setVisible(boolean) de acuerdo al caracter_x
	 * @param strMascara
	 * @return boolean
	 */
	private boolean colocaEstadoComponentes(String strMascara) {
		char chrIndexComp = ' ';
		int intIndexComp = 0;
		boolean boolnEstadoVisible = true;
		boolean boolnEstadoProtegido = false;
		try{
			// The 8 positions are: code, NIF/CIF, person-type combo, first surname, second
			// surname, name, business name and name search button. This order differs from the
			// 6-position mask used by colocaAqEstadoComponentes.
			if (strMascara.length() != 8){
				return false;
			}
			for (int x = 0; x<8;x++){
				chrIndexComp = strMascara.charAt(x);
				if (chrIndexComp!='*'){
					intIndexComp = chrIndexComp - 0x30;
					// '0' and '1' mean visible and editable, '2' hidden and protected, '3' and '4'
					// visible and protected. Any other character returns false at once, and
					// positions already handled keep their new state.
					switch(chrIndexComp){
						case '0':
							boolnEstadoVisible = true;
							boolnEstadoProtegido = false;
							break;
						case '1':
							boolnEstadoVisible = true;
							boolnEstadoProtegido = false;
							break;
						case '2':
							boolnEstadoVisible = false;
							boolnEstadoProtegido = true;
							break;
						case '3':
							boolnEstadoVisible = true;
							boolnEstadoProtegido = true;
							break;
						case '4':
							boolnEstadoVisible = true;
							boolnEstadoProtegido = true;
							break;
						default:
							return false;
					}
					switch (x){
						case 0:
							((AqField)getAqTextFieldCodFiliacion()).setProtegido(boolnEstadoProtegido);
							((JComponent)getAqTextFieldCodFiliacion()).setVisible(boolnEstadoVisible);
							// Even codes ('0', '2', '4') also clear the field, while '1' and '3'
							// keep its contents. For example, "0444442*" clears every field from
							// the code to the business name.
							if (intIndexComp % 2 ==0){
								((AqField)getAqTextFieldCodFiliacion()).clear();
							}
							// Protecting a field also gives it state 2 through the 6-position
							// mask. Unprotecting it makes it required in mode 'N' and gives it
							// state 1 in other modes.
							if (boolnEstadoProtegido){
								colocaAqEstadoComponentes("2*****");
							} else {
																
								if (getModo()=='N'){
									((AqField)getAqTextFieldCodFiliacion()).setRequerido(true);
								}
								else
									colocaAqEstadoComponentes("1*****");							
							}											
							break;					
						case 1:
							getAqNifCif().setProtegido(boolnEstadoProtegido);
							getAqNifCif().setVisible(boolnEstadoVisible);
							if (intIndexComp % 2 ==0){
								getAqNifCif().limpiarDatos();
							}
							if (boolnEstadoProtegido) {//Protegido
								colocaAqEstadoComponentes("*2****");
							} else {
								if (getModo()=='N'){
									getAqNifCif().setRequerido(true);
								}
								else
									colocaAqEstadoComponentes("*1****");
							}
							break;
						case 2:
							// The combo is never touched in mode 'M', so there the type of person
							// keeps whatever enabling and visibility it already had.
							if (getModo()!= 'M') {
								getAqSmplCmbBxTipoPersona().setEnabled(!boolnEstadoProtegido);
								((JComponent)getAqSmplCmbBxTipoPersona()).setVisible(boolnEstadoVisible);
								}
							break;
						case 3:
							((AqField)getAqTextFieldApellido1()).setProtegido(boolnEstadoProtegido);
							((JComponent)getAqTextFieldApellido1()).setVisible(boolnEstadoVisible);
							if (intIndexComp % 2 ==0)
								((AqField)ivjAqTextFieldApellido1).clear();
							if (boolnEstadoProtegido)
								colocaAqEstadoComponentes("**2***");
							break;
						case 4:
							((AqField)getAqTextFieldApellido2()).setProtegido(boolnEstadoProtegido);
							((JComponent)getAqTextFieldApellido2()).setVisible(boolnEstadoVisible);
							if (intIndexComp % 2 ==0)
								((AqField)getAqTextFieldApellido2()).clear();
							if (boolnEstadoProtegido){
								colocaAqEstadoComponentes("***2**");}
							else{
								if (getModo()=='A'){
									colocaAqEstadoComponentes("***4**");
								}
							}
							break;
						case 5:
							((AqField)getAqTextFieldNombre()).setProtegido(boolnEstadoProtegido);
							((JComponent)getAqTextFieldNombre()).setVisible(boolnEstadoVisible);
							if (intIndexComp % 2 ==0){
								((AqField)getAqTextFieldNombre()).clear();
								}
							if (boolnEstadoProtegido)
								colocaAqEstadoComponentes("****2*");
							else{
								if (getModo()=='A')
								colocaAqEstadoComponentes("****4*");
							}
							break;
						case 6:
							((AqField)getAqTextFieldRazonSocial()).setProtegido(boolnEstadoProtegido);
							((JComponent)getAqTextFieldRazonSocial()).setVisible(boolnEstadoVisible);
							if (intIndexComp % 2 ==0)
								((AqField)getAqTextFieldRazonSocial()).clear();
							if (boolnEstadoProtegido)
								colocaAqEstadoComponentes("*****2");
							break;
						case 7:
							getAqPushButtonBusqNombre().setEnabled(!boolnEstadoProtegido);
							((JComponent)getAqPushButtonBusqNombre()).setVisible(boolnEstadoVisible);
							break;
					}
				}
			}
			return true;
		} catch (Exception e){
			System.out.println("Excepcion en colocaEstadoComponentes() del PePanelIdPersonal"+e);
		}
		// A caught exception also ends with true, so only a bad length or a bad character gives
		// false.
		return true;
	}
/** Método colocaTipoPersona.
 * Este método cambia el estado de los componentes que dependen del tipo de persona
 * @param strTipoPersona
 */
protected void colocaTipoPersona(String strTipoPersona) {
	//	por default se muestran las etiquetas de persona física
	boolean boolnTmp = true;
	try{
		if(getModo() == 'A'|| getModo() == 'M'){ //es requerido si cambia tipo persona o update
			//se colocan estados si hay cambio de tipo persona cuando es un update
			colocaTodosRequeridos(true);
			((AqField)getAqTextFieldCodFiliacion()).setProtegido(true);
		} else if(getModo() == 'E' && 
		getObligatorio()){//si es obligatorio se coloca requerido
			colocaTodosRequeridos(true);
			((AqField)getAqTextFieldCodFiliacion()).setRequerido(true);
		} else {
			colocaTodosRequeridos(false);
		}
		
		// "J" is a legal entity and "T" is both types. Any other value, including "F", is handled
		// as a natural person. A null value throws, which is only printed, after the required
		// flags have already been set.
		if (strTipoPersona.equals("J".trim())){
			colocaEstadoComponentes("**02220*");
			((JComponent)getAqSmplCmbBxTipoPersona()).setToolTipText("Moral");
			boolnTmp = false;
			if(getModo()=='N'){
				((JComponent)getAqTextFieldRazonSocial()).requestFocus();
			}
		} else if (strTipoPersona.equals("T")){
			colocaEstadoComponentes("**02222*");
			((JComponent)getAqSmplCmbBxTipoPersona()).setToolTipText("Fís/Mor");
			((JComponent)ivjAqLabelApellido1).setVisible(false);
			((JComponent)ivjAqLabelApellido2).setVisible(false);
			((JComponent)ivjAqLabelNombre).setVisible(false);
			((JComponent)ivjAqLabelRazonSocial).setVisible(false);
			// Returns early so that all four labels stay hidden instead of being set by boolnTmp
			// below.
			return;
		} else {
			((JComponent)getAqSmplCmbBxTipoPersona()).setToolTipText("Física");
			//se muestra el nombre completo de la persona fisica
			colocaEstadoComponentes("**00002*");
			//en altas normales el foco va al primer apellido
			if(getModo()=='N'){
				((JComponent)getAqTextFieldApellido1()).requestFocus();
			}
		}
	((JComponent)ivjAqLabelApellido1).setVisible(boolnTmp);
	((JComponent)ivjAqLabelApellido2).setVisible(boolnTmp);
	((JComponent)ivjAqLabelNombre).setVisible(boolnTmp);
	((JComponent)ivjAqLabelRazonSocial).setVisible(!boolnTmp);
	} catch (Exception e){
		System.out.println("Excepcion en colocaTipoPersona() del PePanelIdPersonal"+e);
	}
}
public void colocaTodosRequeridos(boolean boolnModo) {
	try{
		// The fields are read directly rather than through their getters, so they must already
		// exist. If they do not, the exception is printed and the later flags keep their previous
		// values.
		ivjAqNifCif.setRequerido(boolnModo);
		((AqField)ivjAqTextFieldApellido2).setRequerido(false);
		((AqField)ivjAqTextFieldNombre).setRequerido(boolnModo);
		// sólo si es alta normal se hace que el primer apellido y la razón social sean requeridos
		if(getModo() == 'N'){
			((AqField)getAqTextFieldApellido1()).setRequerido(true);
			((AqField)getAqTextFieldRazonSocial()).setRequerido(true);
		} else {
			((AqField)getAqTextFieldApellido1()).setRequerido(boolnModo);
			((AqField)getAqTextFieldRazonSocial()).setRequerido(boolnModo);
		}
		// The code is only required in mode 'E', and only when boolnModo is true.
		if (getModo()== 'E'){
			((AqField)getAqTextFieldCodFiliacion()).setRequerido(boolnModo);
		}else{
			((AqField)getAqTextFieldCodFiliacion()).setRequerido(false);
		}
			
		// los componentes del tipo de persona contrario toman el requerido inverso
		if(getAqSmplCmbBxTipoPersona().getCodSelectedAsString()!= null){
		  if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("F".trim()))
		  	((AqField)ivjAqTextFieldRazonSocial).setRequerido(!boolnModo);
		  if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("J".trim())){
			((AqField)ivjAqTextFieldApellido1).setRequerido(!boolnModo);
			((AqField)ivjAqTextFieldApellido2).setRequerido(false);
			((AqField)ivjAqTextFieldNombre).setRequerido(!boolnModo);
			}
		}
	} catch (Exception e){
		System.out.println("Excepcion en colocaTodosRequeridos() del PePanelIdPersonal"+e);
	}
}
}
