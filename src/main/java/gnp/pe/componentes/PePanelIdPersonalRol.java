package gnp.pe.componentes;

import com.klg.jclass.util.value.JCValueEvent;
import com.klg.jclass.util.value.JCValueListener;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqEventoObservadorListener;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.mc.ModeloDatos.Kmcrgc12;
import gnp.mc.comun.MCFuncionesComunes;
import gnp.pe.ModeloDatos.Kperglpe;
import gnp.pe.cliente.PEVentanaBusquedaPersonas;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpeliabl;
import gnp.pe.servidor.Kpelibpr;
import gnp.pe.servidor.Kpelvabl;
import gnp.pe.servidor.Kpelvbpr;
import gnp.pe.servidor.KpetrbprStub;
import gnp.pe.servidor.KpetrperStub;
import gnp.tablas.TCodigoKPETCAG;
import gnp.tablas.TCodigoKPETCBG;
import gnp.tablas.TCodigoKPETCRG;
import gnp.tablas.TCodigoKPETRRS;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Person identification panel: filiation code, fiscal id, person type, and either surnames and
 * name or razón social, plus relation type and role combos. Children are created lazily by their
 * getters. They are placed with absolute bounds because the layout is null.
 */
public class PePanelIdPersonalRol extends JPanel implements AqEventoObservadorListener, ClickListener, ValueChangedListener, AqInterfazObservadorVentana, FocusListener, KeyListener, JCValueListener {
	private gnp.ae.presentacion.AqLabel ivjAqLabelApellido1 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelApellido2 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelNombre = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelTipoPersona = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSmplCmbBxTipoPersona = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldApellido1 = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldApellido2 = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldNombre = null;
	private gnp.ae.presentacion.AqTextField ivjAqTextFieldRazonSocial = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelRazonSocial = null;
	// Modo de trabajo del panel:
	protected char Modo = '\0';
	protected String grupoRol = new String("GRPPEROL");
	protected TCodigoKPETCAG tCodigoKPETCAG1 = null;
	protected TCodigoKPETCBG tCodigoKPETCBG1 = null;
	private gnp.ae.presentacion.AqPushButton ivjAqPushButtonBusqNombre = null;
	//vector de componentes
	protected Vector ComponentesAsociados = new Vector();
	protected transient gnp.pe.componentes.PECambioValorTipoPersonaListener aCambioValorTipoPersonaListener = null;
	protected boolean obligatorio = false;
	private gnp.pe.componentes.PEIdFiscal ivjAqNifCif = null;
	protected boolean estaTodos = true;
	protected String tipoPersona = null;
	protected int busq = 0;
	protected int tratar = 0;
	public char modoVentanaBusqueda = 'B';
	protected boolean falloPtoVta = false;


	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboRol = null;
	private gnp.pe.componentes.PEPanelIdeRelac ivjComponenteTipoRelacion = null;
	private javax.swing.JPanel ivjJPanel2 = null;
	private gnp.ae.presentacion.AqLabel ivjLabelRol = null;
	private TCodigoKPETCRG tablaRoles = null;

	//tablas de codigos kpetrrs
	private TCodigoKPETRRS trelacional = new TCodigoKPETRRS();
	private boolean ocultarBuscar = false;  //el boton de la busqueda saldrá por defecto

	private AqTextField ivjAqTextFieldCodFiliacion = null;
	private AqLabel ivjAqLabelCodigoFiliacion = null;
	private TCodigoKPETCRG ivjTCodigoPERoles1 = null;
	private TCodigoKPETCAG ivjTCodigoTipoPersona = null;

	private boolean todosRequeridos = false;
	private String estadoPersona = null;
	
	
/**
 * PePanelIdPersonalRol constructor comment.
 */
public PePanelIdPersonalRol() {
	super();
	initialize();
}
/**
 * PePanelIdPersonalRol constructor comment.
 * @param layout java.awt.LayoutManager
 */
public PePanelIdPersonalRol(java.awt.LayoutManager layout) {
	// The layout and buffering constructors do not call initialize(). Such a panel has no
	// children, no listeners and no 'E' mode until the caller builds them.
	super(layout);
}
/**
 * PePanelIdPersonalRol constructor comment.
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public PePanelIdPersonalRol(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
/**
 * PePanelIdPersonalRol constructor comment.
 * @param isDoubleBuffered boolean
 */
public PePanelIdPersonalRol(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}
/**
 * Metodo addComponenteAsociado()
 * Añade el componente asociado pasado por parámetro al vector de de componentes
 * del panel.
 * @param   Componente asociado al PeIdpersonal
 **/
public void addComponenteAsociado(AqInterfazObservadorVentana ivtComponente){
	ComponentesAsociados.addElement(ivtComponente);
}
/**
 * Metodo colocaTipoPersona()
 * Método que se invoca tanto para ver el tipo de persona en
 * la selección manual de la misma, como para ver el tipo de persona
 * tras la consulta de una persona.
 * Determina el tipo de persona que se va a tratar.
 * Coloca los componentes apropiados para el tipo de persona seleccionado
 **/
protected void colocaTipoPersona(String strTipPer){
	// bln stays true for every code except "J", so anything other than "J", including unknown
	// codes, shows the physical person layout.
	boolean bln = true;
	try{
		if(strTipPer.equals("J".trim())){
			getAqSmplCmbBxTipoPersona().setToolTipText("Moral");
			bln = false;
			getAqTextFieldApellido1().setVisible(false);
			getAqTextFieldApellido2().setVisible(false);
			getAqTextFieldNombre().setVisible(false);
			// Hidden name fields stop being required, so validation does not ask for fields the
			// user cannot see.
			getAqTextFieldApellido1().setRequerido(false);
			getAqTextFieldApellido2().setRequerido(false);
			getAqTextFieldNombre().setRequerido(false);
			
			
			getAqTextFieldRazonSocial().setVisible(true);
			getAqTextFieldRazonSocial().requestFocus();
		}
		else{
			getAqSmplCmbBxTipoPersona().setToolTipText("Física");
			getAqTextFieldApellido1().setVisible(true);
			getAqTextFieldApellido2().setVisible(true);
			getAqTextFieldNombre().setVisible(true);
			getAqTextFieldRazonSocial().setVisible(false);
			// Razón social is hidden and made non-required for physical persons. It is shown for
			// "J" but not marked required.
			getAqTextFieldRazonSocial().setRequerido(false);
			getAqTextFieldApellido1().setRequerido(todosRequeridos);
			getAqTextFieldApellido2().setRequerido(todosRequeridos);
			getAqTextFieldNombre().setRequerido(todosRequeridos);
			getAqTextFieldApellido1().requestFocus();
		}
		// Labels are read through the fields, not the getters. These fields are non-null only
		// after initialize() has built them.
		ivjAqLabelApellido1.setVisible(bln);
		ivjAqLabelApellido2.setVisible(bln);
		ivjAqLabelNombre.setVisible(bln);
		ivjAqLabelRazonSocial.setVisible(!bln);

	}
	catch (Exception e){
		System.out.println("Exception occurred in colocaTipoPersona() del PanelIdPersonalRol" +e);

	}
}
/**
 * Protege o desprotege todos los campos del panel.
 * @param bln boolean
 */
public void colocaTodosProtegidos(boolean bln) {
	try{
		// Required flags are cleared first, so protected fields are never also demanded.
		colocaTodosRequeridos(false);
		getAqTextFieldCodFiliacion().setProtegido(bln);
		getAqTextFieldApellido1().setProtegido(bln);
		getAqTextFieldApellido2().setProtegido(bln);
		getAqTextFieldNombre().setProtegido(bln);
		getAqTextFieldRazonSocial().setProtegido(bln);
		getAqNifCif().setProtegido(bln);
		getAqSmplCmbBxTipoPersona().setProtegida(bln);
		getAqSimpleComboRol().setProtegida(bln);
		getComponenteTipoRelacion().getAqSimpleComboBoxTRel().setProtegida(bln);

	}
	catch(Exception ex){
		System.out.println("Excepcion en colocaTodosProtegidos() del PePanelIdPersonalRol" + ex);
	}
}
/**
 * Marca o desmarca como requeridos todos los campos del panel.
 * @param bln boolean
 */
public void colocaTodosRequeridos(boolean bln) {
	todosRequeridos = bln;
	try{
		getAqTextFieldCodFiliacion().setRequerido(bln);
		getAqTextFieldApellido1().setRequerido(bln);
		getAqTextFieldApellido2().setRequerido(bln);
		getAqTextFieldNombre().setRequerido(bln);
		getAqTextFieldRazonSocial().setRequerido(bln);
		getAqNifCif().setRequerido(bln);
		getAqSmplCmbBxTipoPersona().setRequerida(bln);
		getAqSimpleComboRol().setRequerida(bln);
		// The relation component is put in mode 'B' whatever bln is.
		getComponenteTipoRelacion().setModo('B');
	}
	catch(Exception ex){
		System.out.println("Excepcion en colocaTodosRequeridos() del PePanelIdPersonalRol" + ex);
	}
}
/**
 * Marca o desmarca como requeridos todos los campos del panel.
 * @param bln boolean
 * @param obligado boolean
 */
public void colocaTodosRequeridos(boolean bln, boolean obligado) {
	todosRequeridos = bln;
	try{
		getAqTextFieldCodFiliacion().setRequerido(bln);
		getAqTextFieldApellido1().setRequerido(bln);
		getAqTextFieldApellido2().setRequerido(bln);
		getAqTextFieldNombre().setRequerido(bln);
		getAqTextFieldRazonSocial().setRequerido(bln);
		getAqNifCif().setRequerido(bln);
		getAqSmplCmbBxTipoPersona().setRequerida(bln);
		getAqSimpleComboRol().setRequerida(bln);
		getComponenteTipoRelacion().setModo('B');
	}
	catch(Exception ex){
		System.out.println("Excepcion en colocaTodosRequeridos() del PePanelIdPersonalRol" + ex);
	}
}
/**
 * Marca o desmarca como validables los campos de texto del panel.
 * @param bln boolean
 */
public void colocaTodoValidable(boolean bln){
	getAqTextFieldCodFiliacion().setValidable(bln);
	getAqNifCif().setValidable(bln);
	getAqTextFieldApellido1().setValidable(bln);
	getAqTextFieldApellido2().setValidable(bln);
	getAqTextFieldNombre().setValidable(bln);
	getAqTextFieldRazonSocial().setValidable(bln);
}
/**
 * Metodo completarMensajeIda
 * <> Completar los campos del mensaje de ida
 * especificos del rol que juega la persona.
 * <> Completar los campos comunes a todos los roles
 * <> Si el campo no tiene dato lo rellena con " "
 * @param   Kpelibpr Mensaje de ida sin configurar
 **/
public void completarMensajeIda(Kpelibpr mensaje){
	try{
		Kpelibpr mensajePersonas = mensaje;
		int cabecaasegurado = 0;
		float lineasrazon = 0;

		mensajePersonas.getEstidbpr().setCdfiliac(getAqTextFieldCodFiliacion().getValueText());
		mensajePersonas.getEstidbpr().setTcpefiju(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
		// Every name and id field is first preset to " ". Any that the later steps never touch is
		// still sent with a value.
		mensajePersonas.getEstidbpr().setCdidpers(" ");
		mensajePersonas.getEstidbpr().setCdidfisc(" ");
		mensajePersonas.getEstidbpr().setDnap1rzs(" ");
		mensajePersonas.getEstidbpr().setDnap2rzs(" ");
		mensajePersonas.getEstidbpr().setDnnomrzs(" ");
		mensajePersonas.getEstidbpr().setTctidonc(" ");
		mensajePersonas.setTcclarol(getAqSimpleComboRol().getCodSelectedAsString());
		mensajePersonas.setTctiprel(getComponenteTipoRelacion().getAqSimpleComboBoxTRel().getCodSelectedAsString());
		mensajePersonas.setTcestaso(getEstadoPersona());
		mensajePersonas.setDsnompag("");

		// Called for its side effect as well. It sets falloPtoVta, which realizarServicio checks
		// after this method returns.
		String strPtoVta = getPtoVta();
		if (strPtoVta != null){
			mensajePersonas.setCdunida1(strPtoVta);
		}
		mensajePersonas.getEstidbpr().setCdfiliac(getSCodFiliac());
		// Cdidpers and Cdidfisc both get the same id. They stay " " when the id component has no
		// value.
		if(getIdFiscal()!=null){
			mensajePersonas.getEstidbpr().setCdidpers(getIdFiscal());
			mensajePersonas.getEstidbpr().setCdidfisc(getIdFiscal());
		}
		mensajePersonas.getEstidbpr().setTctidonc(getAqNifCif().getTipoDoc());
		// La razón social se reparte en tramos de 30 caracteres
		switch(getAqSmplCmbBxTipoPersona().getCodSelectedAsString().charAt(0)) {
			case 'J':
				// Worked example for the split. 30 characters gives 1.0, so the whole trimmed text
				// goes to Dnap1rzs. 45 characters gives 1.5: chars 0-29 go to Dnap1rzs and 30-44
				// to Dnap2rzs. 75 characters gives 2.5: 0-29, 30-59 and 60-74 go to Dnap1rzs,
				// Dnap2rzs and Dnnomrzs. The third block takes everything past 60, however long.
				lineasrazon = getAqTextFieldRazonSocial().getText().length() / 30.0f;
				if (lineasrazon <= 1){
					mensajePersonas.getEstidbpr().setDnap1rzs(getAqTextFieldRazonSocial().getText().trim());
				}
				else if (lineasrazon <= 2){
					mensajePersonas.getEstidbpr().setDnap1rzs(getAqTextFieldRazonSocial().getText().substring(0,30));
					mensajePersonas.getEstidbpr().setDnap2rzs(getAqTextFieldRazonSocial().getText().substring(30));
				}
				else {
					mensajePersonas.getEstidbpr().setDnap1rzs(getAqTextFieldRazonSocial().getText().substring(0,30));
					mensajePersonas.getEstidbpr().setDnap2rzs(getAqTextFieldRazonSocial().getText().substring(30,60));
					mensajePersonas.getEstidbpr().setDnnomrzs(getAqTextFieldRazonSocial().getText().substring(60));
				}
				break;
			case 'F':
				mensajePersonas.getEstidbpr().setDnap1rzs(getAqTextFieldApellido1().getValueText());
				mensajePersonas.getEstidbpr().setDnap2rzs(getAqTextFieldApellido2().getValueText());
				mensajePersonas.getEstidbpr().setDnnomrzs(getAqTextFieldNombre().getValueText());
				break;
		}
		// Final pass: no field leaves as null or "". Empty ids and names become " ", and a missing
		// person type becomes "F".
		if((mensajePersonas.getEstidbpr().getCdfiliac()==null) || (mensajePersonas.getEstidbpr().getCdfiliac().compareTo("")==0)){
			mensajePersonas.getEstidbpr().setCdfiliac(" ");
		}
		if((mensajePersonas.getEstidbpr().getCdidfisc()==null) || (mensajePersonas.getEstidbpr().getCdidfisc().compareTo("")==0)){
			mensajePersonas.getEstidbpr().setCdidfisc(" ");
		}
		if((mensajePersonas.getEstidbpr().getCdidpers()==null) || (mensajePersonas.getEstidbpr().getCdidpers().compareTo("")==0)){
			mensajePersonas.getEstidbpr().setCdidpers(" ");
		}
		if(mensajePersonas.getEstidbpr().getTcpefiju()== null){
			mensajePersonas.getEstidbpr().setTcpefiju("F");
		}
		if(mensajePersonas.getEstidbpr().getDnap1rzs()==null){
			mensajePersonas.getEstidbpr().setDnap1rzs(" ");
		}
		if(mensajePersonas.getEstidbpr().getDnap2rzs()==null){
			mensajePersonas.getEstidbpr().setDnap2rzs(" ");
		}
		if(mensajePersonas.getEstidbpr().getDnnomrzs()==null){
			mensajePersonas.getEstidbpr().setDnnomrzs(" ");
		}
		if (mensajePersonas.getEstidbpr().getDnap1rzs().compareTo("")==0){
			mensajePersonas.getEstidbpr().setDnap1rzs(" ");
		}
		if (mensajePersonas.getEstidbpr().getDnap2rzs().compareTo("")==0){
			mensajePersonas.getEstidbpr().setDnap2rzs(" ");
		}
		if (mensajePersonas.getEstidbpr().getDnnomrzs().compareTo("")==0){
			mensajePersonas.getEstidbpr().setDnnomrzs(" ");
		}
		if(mensajePersonas.getDsnompag()== null){
			mensajePersonas.setDsnompag(" ");
		}
	}
	catch (Exception e){
		System.out.println("Exception occurred in completarMensajeIda() " +e);
	}
}
/**
 * Pasa el tipo de persona seleccionado al componente de id. fiscal.
 */
private void connPtoP1SetTarget() {
	try {
		getAqNifCif().setTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
}
/**
 * Asigna la tabla de roles al combo de roles.
 */
private void connPtoP2SetTarget() {
	try {
		getAqSimpleComboRol().setTablaDatos(getTCodigoPERoles1());
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
}
/**
 * Asigna la tabla de tipos de persona al combo de tipo de persona.
 */
private void connPtoP3SetTarget() {
	try {
		getAqSmplCmbBxTipoPersona().setTablaDatos(getTCodigoTipoPersona());
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
}
/*
 * metodo distribuyeInfoAsoc()
 * Distribuye la informacion de su ventana-marco a todos los componentes
 * asociados al PePanelIdPersonal.
 *
 */


private void distribuyeInfoAsoc(gnp.ae.presentacion.ventanaMarco.AqVentana venMarco){
	// Every associated component must also implement PEInterfazAsociado. The first one that does
	// not ends the loop through the catch, and later components are not notified.
	try{
		//recorre el vector de componentes y distribuye la info de su
		//ventana-marco.
		for(int i=0; i< ComponentesAsociados.size(); i++){
			((gnp.pe.componentes.PEInterfazAsociado) ComponentesAsociados.elementAt(i)).notificacionVentana(venMarco);
		}
	}
	catch(Exception ex){
		System.out.println("Exception en el método distribuyeInfoAsoc() del componente PePanelIdPersonalRol:" + ex);
	}
}
/**
 * Metodo establecerCamposRol()
 * <> Métodos para establecer los elementos específicos del
 *	  rol que juega el CD de personas
 * @param   Kpelibpr
 **/
public void establecerCamposRol(Kpelibpr msg){
	try{
		Kpelibpr mensajePersonas = msg;
		StringBuffer sbDatosPers = new StringBuffer("");

		// Nulls are replaced with "" before the trim, compareTo and charAt calls below. Only
		// Tcestaso gets a real default, "A". Tcpefiju is used as received.
		if(mensajePersonas.getEstidbpr().getCdfiliac()== null){
			mensajePersonas.getEstidbpr().setCdfiliac("");
		}
		if(mensajePersonas.getEstidbpr().getCdidfisc()== null){
			mensajePersonas.getEstidbpr().setCdidfisc("");
		}
		if(mensajePersonas.getEstidbpr().getCdidpers()== null){
			mensajePersonas.getEstidbpr().setCdidpers("");
		}
		if(mensajePersonas.getEstidbpr().getDnap1rzs()== null){
			mensajePersonas.getEstidbpr().setDnap1rzs("");
		}
		if(mensajePersonas.getEstidbpr().getDnap2rzs()== null){
			mensajePersonas.getEstidbpr().setDnap2rzs("");
		}
		if(mensajePersonas.getEstidbpr().getDnnomrzs()== null){
			mensajePersonas.getEstidbpr().setDnnomrzs("");
		}
		if(mensajePersonas.getTcclarol()== null){
			mensajePersonas.setTcclarol("");
		}
		if(mensajePersonas.getTctiprel()== null){
			mensajePersonas.setTctiprel("");
		}
		if(mensajePersonas.getDsnompag()== null){
			mensajePersonas.setDsnompag("");
		}
		if(mensajePersonas.getTcestaso()== null){
			mensajePersonas.setTcestaso("A");
		}
		// The type combo is selected before colocaTipoPersona, so the combo and the visible fields
		// agree. The role and relation are selected only after the type is known.
		getAqSmplCmbBxTipoPersona().setSeleccionado(mensajePersonas.getEstidbpr().getTcpefiju().trim());
		colocaTipoPersona(mensajePersonas.getEstidbpr().getTcpefiju().trim());
		getAqSimpleComboRol().setSeleccionado(mensajePersonas.getTcclarol().trim());

		getComponenteTipoRelacion().getAqSimpleComboBoxTRel().setSeleccionado(mensajePersonas.getTctiprel().trim());
		
		

		switch (mensajePersonas.getEstidbpr().getTcpefiju().charAt(0)){
			case 'F':
				if(mensajePersonas.getEstidbpr().getDnap1rzs().trim().compareTo("") !=0){
					getAqTextFieldApellido1().setValue(mensajePersonas.getEstidbpr().getDnap1rzs());
					getAqTextFieldApellido1().setCursorPosition(0);
				}
				if(mensajePersonas.getEstidbpr().getDnap2rzs().trim().compareTo("") !=0){
					getAqTextFieldApellido2().setValue(mensajePersonas.getEstidbpr().getDnap2rzs());
					getAqTextFieldApellido2().setCursorPosition(0);
				}
				if(mensajePersonas.getEstidbpr().getDnnomrzs().trim().compareTo("") !=0){
					getAqTextFieldNombre().setValue(mensajePersonas.getEstidbpr().getDnnomrzs());
					getAqTextFieldNombre().setCursorPosition(0);
				}

				break;
			case 'J':
				// Reverse of the 30-character split. The three blocks are joined with no separator
				// and shown only if the result is not blank.
				sbDatosPers.append(mensajePersonas.getEstidbpr().getDnap1rzs());
				sbDatosPers.append(mensajePersonas.getEstidbpr().getDnap2rzs());
				sbDatosPers.append(mensajePersonas.getEstidbpr().getDnnomrzs());
				if(sbDatosPers.toString().trim().equals("") == false){
					getAqTextFieldRazonSocial().setValue(sbDatosPers.toString());
					getAqTextFieldRazonSocial().setCursorPosition(0);
				}
				break;
		}
		getAqTextFieldCodFiliacion().setValue(mensajePersonas.getEstidbpr().getCdfiliac());
		getAqNifCif().addItemTodos();
		if ((mensajePersonas.getEstidbpr().getCdidpers().compareTo("")!=0)||(mensajePersonas.getEstidbpr().getCdidfisc().compareTo("")!=0)){
			//Coloco el CD de id. personal en el NifCif si lo hay
			if (mensajePersonas.getEstidbpr().getCdidpers().compareTo("")!=0){
				getAqNifCif().setValue(mensajePersonas.getEstidbpr().getCdidpers());
			}
			else{
				getAqNifCif().setValue(mensajePersonas.getEstidbpr().getCdidfisc());
			}
		}

		getAqSimpleComboRol().setRequerida(true);
		getComponenteTipoRelacion().getAqSimpleComboBoxTRel().setRequerida(true);
		getComponenteTipoRelacion().getAqSimpleComboBoxTRel().borrarItemTodos();
		getAqSmplCmbBxTipoPersona().setRequerida(true);
	}
	catch (Exception e){
		System.out.println("Exception occurred in establecerCamposRol() " +e);
	}

}
/**
 * Selecciona el rol que corresponde al estado indicado.
 */
private void fijarRol(String cdEstado){
	// "A", "N" and "P" select fixed role codes. "F" and any other code leave the current
	// selection.
	if (cdEstado.compareTo("A")==0){
		getAqSimpleComboRol().setSeleccionado("INT");
	}
	else if (cdEstado.compareTo("F")==0){
		// Para "F" no se selecciona ningún rol
	}
	else if (cdEstado.compareTo("N")==0){
		getAqSimpleComboRol().setSeleccionado("ASG");
	}
	else if (cdEstado.compareTo("P")==0){
		getAqSimpleComboRol().setSeleccionado("TOM");
	}
}
/**
 * Carga en el combo de roles los roles del tipo de relación indicado.
 */
private void filtrarRoles(String tipRel){
	String clRol = null;
	// At most 100 matching roles fit. A code in trelacional holds the relation type in its first
	// character and the role code after it.
	String[] clRolArray = new String[100];
	int index =0;
	clRol = trelacional.getPrimerInfo().getCodigoAsString();

	while (clRol != null){
		// Example: with tipRel "N", a code "NINT" adds the description of role "INT" to the combo,
		// and codes starting with any other letter are skipped.
		if (clRol.substring(0,1).compareTo(tipRel) == 0){
			clRolArray[index++] = clRol.substring(1);
		}
		// The walk ends when getSiguienteInfo returns null for the current code.
		if (trelacional.getSiguienteInfo(clRol) == null){
			clRol = null;
		}
		else{
			clRol = trelacional.getSiguienteInfo(clRol).getCodigoAsString();
		}
	}
	getAqSimpleComboRol().removeAllItems();
	for (int i=0;i<index;i++){
		getAqSimpleComboRol().addItem(getTCodigoPERoles1().getDescripcion(clRolArray[i]));
	}
	getAqSimpleComboRol().removeItem("Todos");

}
/**
 * Notifica al listener registrado el cambio de tipo de persona.
 **/
protected void fireHandleTipoPerCambiado(PECambioValorTipoPersonaEvent evt) {

	// No-op while no listener is registered.
	if (aCambioValorTipoPersonaListener == null)
		return;
	aCambioValorTipoPersonaListener.handleTipoPerCambiado(evt);
}
/**
 * Coloca el cursor al principio del campo de nombre que recibe el foco.
 * @param evt java.awt.event.FocusEvent
 */
public void focusGained(FocusEvent evt) {
	try {
		if (evt.getSource() == ivjAqTextFieldApellido1) {
			getAqTextFieldApellido1().setCursorPosition(0);
		} else if (evt.getSource() == ivjAqTextFieldApellido2) {
			getAqTextFieldApellido2().setCursorPosition(0);
		} else if (evt.getSource() == ivjAqTextFieldNombre) {
			getAqTextFieldNombre().setCursorPosition(0);
		} else if (evt.getSource() == ivjAqTextFieldRazonSocial) {
			getAqTextFieldRazonSocial().setCursorPosition(0);
		}
	} catch (Exception ex) {
		System.out.println("Excepcion en focusGained() del PePanelIdPersonalRol" + ex);
	}
}
/**
 * Completa con ceros el código de filiación al perder el foco.
 * @param evt java.awt.event.FocusEvent
 */
public void focusLost(FocusEvent evt) {
	try{
		if (evt.getSource() == getAqTextFieldCodFiliacion()) {
			if (getAqTextFieldCodFiliacion() != null && getAqTextFieldCodFiliacion().getValue() != null && getAqTextFieldCodFiliacion().getValueText().trim().compareTo("") != 0) {
				// Padded to 10 digits through PEUtilidades.ponerCeros. Blank or null input is left
				// as is.
				String strCodFil = PEUtilidades.ponerCeros(getAqTextFieldCodFiliacion().getValueText().trim(), 10);
				// A null result from the padding marks the field with state 3. Otherwise the state
				// is 2 in mode 'N' and 1 in any other mode.
				if (strCodFil == null){
					getAqTextFieldCodFiliacion().setEstado(3);
				} else {
					getAqTextFieldCodFiliacion().setValue(strCodFil);
					if (getModo() == 'N'){
						getAqTextFieldCodFiliacion().setEstado(2);
					}
					else{
						getAqTextFieldCodFiliacion().setEstado(1);
					}
				}
			}
		}
	}
	catch (Exception ex) {
		System.out.println("Excepcion en focusLost() del PePanelIdPersonalRol" + ex);
	}
}
/**
 * Return the AqLabelApellido1 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelApellido1() {
	if (ivjAqLabelApellido1 == null) {
		try {
			ivjAqLabelApellido1 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelApellido1.setName("AqLabelApellido1");
			ivjAqLabelApellido1.setText("Apellido 1");
			ivjAqLabelApellido1.setBounds(348, 4, 125, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelApellido1;
}
/**
 * Return the AqLabelApellido2 property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelApellido2() {
	if (ivjAqLabelApellido2 == null) {
		try {
			ivjAqLabelApellido2 = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelApellido2.setName("AqLabelApellido2");
			ivjAqLabelApellido2.setText("Apellido 2");
			ivjAqLabelApellido2.setLocation(471, 4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelApellido2;
}
/**
 * Return the AqLabelCodigoFiliacion property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelCodigoFiliacion() {
	if (ivjAqLabelCodigoFiliacion == null) {
		try {
			ivjAqLabelCodigoFiliacion = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelCodigoFiliacion.setName("AqLabelCodigoFiliacion");
			ivjAqLabelCodigoFiliacion.setText("Cód. filiación");
			ivjAqLabelCodigoFiliacion.setLocation(10, 4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelCodigoFiliacion;
}
/**
 * Return the AqLabelNombre property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelNombre() {
	if (ivjAqLabelNombre == null) {
		try {
			ivjAqLabelNombre = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelNombre.setName("AqLabelNombre");
			ivjAqLabelNombre.setText("Nombre");
			ivjAqLabelNombre.setLocation(612, 4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelNombre;
}
/**
 * Return the AqLabelRazonSocial property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelRazonSocial() {
	if (ivjAqLabelRazonSocial == null) {
		try {
			ivjAqLabelRazonSocial = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelRazonSocial.setName("AqLabelRazonSocial");
			ivjAqLabelRazonSocial.setText("Razón social");
			ivjAqLabelRazonSocial.setLocation(348, 4);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelRazonSocial;
}
/**
 * Return the AqLabelTipoPersona property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelTipoPersona() {
	if (ivjAqLabelTipoPersona == null) {
		try {
			ivjAqLabelTipoPersona = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelTipoPersona.setName("AqLabelTipoPersona");
			ivjAqLabelTipoPersona.setText("Tipo pers.");
			ivjAqLabelTipoPersona.setBounds(272, 4, 80, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelTipoPersona;
}
/**
 * Return the AqNifCif property value.
 * @return gnp.pe.componentes.PEIdFiscal
 */
protected gnp.pe.componentes.PEIdFiscal getAqNifCif() {
	if (ivjAqNifCif == null) {
		try {
			ivjAqNifCif = new gnp.pe.componentes.PEIdFiscal();
			ivjAqNifCif.setName("AqNifCif");
			ivjAqNifCif.setBounds(97, 4, 168, 41);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqNifCif;
}
/**
 * Return the AqPushButtonBusqNombre property value.
 * @return gnp.ae.presentacion.AqPushButton
 */
private gnp.ae.presentacion.AqPushButton getAqPushButtonBusqNombre() {
	if (ivjAqPushButtonBusqNombre == null) {
		try {
			ivjAqPushButtonBusqNombre = new gnp.ae.presentacion.AqPushButton();
			ivjAqPushButtonBusqNombre.setName("AqPushButtonBusqNombre");
			ivjAqPushButtonBusqNombre.setText("");
			ivjAqPushButtonBusqNombre.setImagenHabilitada("AEAcceso.gif");
			ivjAqPushButtonBusqNombre.setBounds(714, 21, 21, 21);
			ivjAqPushButtonBusqNombre.setHelpText("Búsqueda por Nombre");
			ivjAqPushButtonBusqNombre.setImagenDeshabilitada("AEAcceso_des.gif");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonBusqNombre;
}
/**
 * Return the AqSimpleComboRol property value.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboRol() {
	if (ivjAqSimpleComboRol == null) {
		try {
			ivjAqSimpleComboRol = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboRol.setName("AqSimpleComboRol");
			ivjAqSimpleComboRol.setOpaque(false);
			ivjAqSimpleComboRol.setLocation(122, 18);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboRol;
}
/**
 * Return the AqSmplCmbBxTipoPersona property value.
 * @return gnp.ae.presentacion.AqSimpleComboBox
 */
protected gnp.ae.presentacion.AqSimpleComboBox getAqSmplCmbBxTipoPersona() {
	if (ivjAqSmplCmbBxTipoPersona == null) {
		try {
			ivjAqSmplCmbBxTipoPersona = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSmplCmbBxTipoPersona.setName("AqSmplCmbBxTipoPersona");
			ivjAqSmplCmbBxTipoPersona.setBounds(269, 22, 71, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSmplCmbBxTipoPersona;
}
/**
 * Return the AqTextFieldApellido1 property value.
 * @return gnp.ae.presentacion.AqTextField
 */
protected gnp.ae.presentacion.AqTextField getAqTextFieldApellido1() {
	if (ivjAqTextFieldApellido1 == null) {
		try {
			ivjAqTextFieldApellido1 = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldApellido1.setName("AqTextFieldApellido1");
			ivjAqTextFieldApellido1.setProtegido(false);
			ivjAqTextFieldApellido1.setBounds(345, 20, 123, 25);
			ivjAqTextFieldApellido1.setVisible(true);
			// Surnames are capped at 30 characters and Nombre at 40. Razón social has no cap, so
			// its third message block can exceed 30.
			ivjAqTextFieldApellido1.setMaximumLength(30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldApellido1;
}
/**
 * Return the AqTextFieldApellido2 property value.
 * @return gnp.ae.presentacion.AqTextField
 */
protected gnp.ae.presentacion.AqTextField getAqTextFieldApellido2() {
	if (ivjAqTextFieldApellido2 == null) {
		try {
			ivjAqTextFieldApellido2 = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldApellido2.setName("AqTextFieldApellido2");
			ivjAqTextFieldApellido2.setBounds(468, 20, 123, 25);
			ivjAqTextFieldApellido2.setMaximumLength(30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldApellido2;
}
/**
 * Return the AqTextFieldCodFiliacion property value.
 * @return gnp.ae.presentacion.AqTextField
 */
private gnp.ae.presentacion.AqTextField getAqTextFieldCodFiliacion() {
	if (ivjAqTextFieldCodFiliacion == null) {
		try {
			ivjAqTextFieldCodFiliacion = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldCodFiliacion.setName("AqTextFieldCodFiliacion");
			ivjAqTextFieldCodFiliacion.setBounds(7, 20, 85, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldCodFiliacion;
}
/**
 * Return the AqTextFieldNombre property value.
 * @return gnp.ae.presentacion.AqTextField
 */
protected gnp.ae.presentacion.AqTextField getAqTextFieldNombre() {
	if (ivjAqTextFieldNombre == null) {
		try {
			ivjAqTextFieldNombre = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldNombre.setName("AqTextFieldNombre");
			ivjAqTextFieldNombre.setBounds(591, 20, 121, 25);
			ivjAqTextFieldNombre.setMaximumLength(40);
			ivjAqTextFieldNombre.setRequestFocusEnabled(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldNombre;
}
/**
 * Return the AqTextFieldRazonSocial property value.
 * @return gnp.ae.presentacion.AqTextField
 */
protected gnp.ae.presentacion.AqTextField getAqTextFieldRazonSocial() {
	if (ivjAqTextFieldRazonSocial == null) {
		try {
			ivjAqTextFieldRazonSocial = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldRazonSocial.setName("AqTextFieldRazonSocial");
			ivjAqTextFieldRazonSocial.setBounds(345, 20, 367, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldRazonSocial;
}
private static void getBuilderData() {	
}
/**
 * Metodo getCdRol()
 * Devuelve el código del rol en el combo de roles.
 * @return  String
 **/
public String getCdRol(){
	return getAqSimpleComboRol().getCodSelectedAsString();
}
public String getCdTipRel(){
	return getComponenteTipoRelacion().getTipoRelacion();
}
/**
 * Return the ComponenteTipoRelacion property value.
 * @return gnp.pe.componentes.PEPanelIdeRelac
 */
private gnp.pe.componentes.PEPanelIdeRelac getComponenteTipoRelacion() {
	if (ivjComponenteTipoRelacion == null) {
		try {
			ivjComponenteTipoRelacion = new gnp.pe.componentes.PEPanelIdeRelac();
			ivjComponenteTipoRelacion.setName("ComponenteTipoRelacion");
			ivjComponenteTipoRelacion.setBounds(8, 0, 111, 41);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjComponenteTipoRelacion;
}
/**
 * Metodo getDsRol()
 * Devuelve la descripción del rol en el combo de roles.
 * @return  String
 **/
public String getDsRol(){
	return getAqSimpleComboRol().getTablaDatos().getDescripcion(getAqSimpleComboRol().getCodSelectedAsString());
}
public String getDsTipRel(){
	return getComponenteTipoRelacion().getDsTipoRelacion();
}
/**
 * Metodo getEstado
 * <> Proporciona el estado del PePanelIdPersonalRol para el resto de panelesIP de la ventana
 **/
public int getEstado(){
	// Precedence is 4 over 3 over 1, regardless of which field holds it. The six fields are
	// checked in the same order at each level. 2 is returned only when no field is in state 4, 3
	// or 1. Example: Nombre in 3 and NifCif in 1 gives 3.
	if (getAqTextFieldCodFiliacion().getEstado()==4){
		return 4;
	}
	else if (getAqNifCif().getEstado()==4){
		return 4;
	} 
	else if (getAqTextFieldApellido1().getEstado()==4){
		return 4;
	}
	else if (getAqTextFieldApellido2().getEstado()==4){
		return 4;
	} 
	else if (getAqTextFieldNombre().getEstado()==4){
		return 4;
	}
	else if (getAqTextFieldRazonSocial().getEstado()==4) {
		return 4;
	}
	else if (getAqTextFieldCodFiliacion().getEstado()==3){
		return 3;
	} 
	else if (getAqNifCif().getEstado()==3){
		return 3;
	} 
	else if (getAqTextFieldApellido1().getEstado()==3){
		return 3;
	}
	else if (getAqTextFieldApellido2().getEstado()==3){
		return 3;
	} 
	else if (getAqTextFieldNombre().getEstado()==3){
		return 3;
	}
	else if (getAqTextFieldRazonSocial().getEstado()==3) {
		return 3;
	}
	else if (getAqTextFieldCodFiliacion().getEstado()==1){
		return 1;
	} 
	else if (getAqNifCif().getEstado()==1){
		return 1;
	} 
	else if (getAqTextFieldApellido1().getEstado()==1){
		return 1;
	}
	else if (getAqTextFieldApellido2().getEstado()==1){
		return 1;
	} 
	else if (getAqTextFieldNombre().getEstado()==1){
		return 1;
	}
	else if (getAqTextFieldRazonSocial().getEstado()==1) {
		return 1;
	}
	else{
		return 2;
	}
}
public String getEstadoPersona(){
	return estadoPersona;
}
public String getGrupo(){
	return grupoRol;
}
public String getIdFiscal(){
	return getAqNifCif().getValue();
}
/**
 * Return the JPanel2 property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJPanel2() {
	if (ivjJPanel2 == null) {
		try {
			ivjJPanel2 = new javax.swing.JPanel();
			ivjJPanel2.setName("JPanel2");
			ivjJPanel2.setLayout(null);
			ivjJPanel2.setBounds(2, 44, 378, 44);
			// Role combo, relation panel and role label share this sub-panel with absolute bounds.
			getJPanel2().add(getAqSimpleComboRol(), getAqSimpleComboRol().getName());
			getJPanel2().add(getComponenteTipoRelacion(), getComponenteTipoRelacion().getName());
			getJPanel2().add(getLabelRol(), getLabelRol().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}
/**
 * Return the LabelRol property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getLabelRol() {
	if (ivjLabelRol == null) {
		try {
			ivjLabelRol = new gnp.ae.presentacion.AqLabel();
			ivjLabelRol.setName("LabelRol");
			ivjLabelRol.setText("Rol");
			ivjLabelRol.setLocation(125, 0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelRol;
}
/**
 * Metodo getModo()
 * Devuelve el modo de presentación del panel.
 **/
public char getModo(){
	return Modo;
}
public char getModoVentanaBusqueda(){
	return modoVentanaBusqueda;
}
/**
 * Metodo getPtoVta()
 * Obtiene el punto de vta. de la estructura competencial de la sesión.
 * @return String
 **/
protected String getPtoVta(){
    try{
		Kmcrgc12 estructuraCompetencial;

		String claveEstructuraCompetencial = AqSistema.getSesionActiva().getTablaDatosSesion().get("ESTRUCTURACOMPETENCIAL").getValorAsString();
		
		if (claveEstructuraCompetencial != null) {			
            estructuraCompetencial = MCFuncionesComunes.decodificarValorEstructura(claveEstructuraCompetencial);
            if (estructuraCompetencial != null) {
                // A unit code is returned only when the unit type is "0006" and the unit code is
                // not null. Every other structure, or a missing session key, yields null with
                // falloPtoVta cleared.
                if ((estructuraCompetencial.getCdtunctr()!= null) && (estructuraCompetencial.getCdtunctr().equals("0006")) && (estructuraCompetencial.getCdunictr()!= null) ) {
                    falloPtoVta = false;
                	return estructuraCompetencial.getCdunictr();                	
                }
            }

		}

        falloPtoVta = false;
        return null;
    } catch(AqObjMensaje mensaje){
    	// Outside login security the error is dropped silently and falloPtoVta keeps whatever
    	// value it had before. Only inside login security is the message shown and the flag set.
    	if (!AqSistema.getInSeguridadLogin()) {
    		return null;
    	}	
		new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short) 10);
		falloPtoVta = true;
		return null;
	} catch(Exception e){
		System.out.println("Exception en el metodo getPtroVta de PePanelIdPersonal:" + e);
		falloPtoVta = false;
		return null;
	}
}
/**
 * Metodo getSCodFiliac()
 * <> Obtiene el Código de Filiación
 **/
public String getSCodFiliac(){
	return getAqTextFieldCodFiliacion().getText();
}
/**
 * Return the TCodigoKPETCBG1 property value.
 * @return gnp.tablas.TCodigoKPETCBG
 */
private TCodigoKPETCBG getTCodigoKPETCBG1() {
	if (tCodigoKPETCBG1 == null) {
		try {
			tCodigoKPETCBG1 = new TCodigoKPETCBG();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return tCodigoKPETCBG1;
}
/**
 * Return the TCodigoPERoles1 property value.
 * @return gnp.tablas.TCodigoKPETCRG
 */
private TCodigoKPETCRG getTCodigoPERoles1() {
	if (ivjTCodigoPERoles1 == null) {
		try {
			ivjTCodigoPERoles1 = new TCodigoKPETCRG();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTCodigoPERoles1;
}
/**
 * Return the TCodigoTipoPersona property value.
 * @return gnp.tablas.TCodigoKPETCAG
 */
private TCodigoKPETCAG getTCodigoTipoPersona() {
	if (ivjTCodigoTipoPersona == null) {
		try {
			ivjTCodigoTipoPersona = new TCodigoKPETCAG();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTCodigoTipoPersona;
}
public void handleClick(gnp.ae.presentacion.ClickEvent e) {
	try{
		if(e.getSource()==this.getAqPushButtonBusqNombre()){
			realizarServicio();
		}
	}
	catch (Exception ex) {
		System.out.println("PePanelIdPersonalRol: Excepción en el método handleClick " + ex);
	}
}
/**
 * gnp.ae.presentacion.AqEventoObservadorListener::handleEvento() Método
 * @param       gnp.ae.presentacion.AqEventoObservador origen - El objeto que notificó el evento
 * @param       java.lang.String infoString - Un String de información asociado con el evento
 * @param       int infoInt - Un entero de información asociado con el evento
 * @param       int infoInt2 - Un entero de información asociado con el evento
 */
public void handleEvento(AqEventoObservador origen, java.lang.String infoString, int infoInt, int infoInt2) {
}
/**
 * Manejador de Excepciones
 * Se llama cada vez que se captura una Excepción
 * @param exception java.lang.Throwable
 */
protected void handleException(java.lang.Throwable exception) {
	exception.printStackTrace(System.err);
}
/**
 * Manejador de los cambios de valor de los combos del panel.
 * Al cambiar el tipo de persona se muestran los campos de acuerdo al tipo seleccionado.
 **/
public void handleValueChanged(gnp.ae.presentacion.ValueChangedEvent event) {
	try{
		if (event.getSource() == getAqSmplCmbBxTipoPersona()){
			// Layout is switched before listeners hear of the new type. Afterwards the fiscal id
			// and filiation code are cleared, since they may belong to a person of the old type.
			colocaTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
			PECambioValorTipoPersonaEvent aPECambioValorTipoPersonaEvent = new PECambioValorTipoPersonaEvent(this);
			aPECambioValorTipoPersonaEvent.setStrNewTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
			fireHandleTipoPerCambiado(aPECambioValorTipoPersonaEvent);
			// Any change of type, relation or role clears the fiscal id and the filiation code.
			limpiarCamposProtegidos();
		}
		// Filtrar los roles segun el tipo relacion
		else if (event.getSource() == getComponenteTipoRelacion().getAqSimpleComboBoxTRel()) {
			filtrarRoles(getComponenteTipoRelacion().getAqSimpleComboBoxTRel().getCodSelectedAsString());
			limpiarCamposProtegidos();
		}
		else if (event.getSource() == getAqSimpleComboRol()){
			limpiarCamposProtegidos();
		}
		else{
			getEstado();
		}
	}
	catch (Exception ex){
		System.out.println("Excepción en el método handleValueChanged() del componente PePanelIdPersonalRol()" + ex);
	}
}
/**
 * Inicializador del Panel
 */
private void initConnections() throws java.lang.Exception {
	connPtoP1SetTarget();
	connPtoP2SetTarget();
	connPtoP3SetTarget();
}
/**
 * Inicializacion
 */
private void initialize() {

	try {
		setName("PePanelIdPersonal");
		setOpaque(false);
		setBorder(new javax.swing.border.EtchedBorder());
		setLayout(null);
		setSize(761, 91);
		add(getAqNifCif(), getAqNifCif().getName());
		add(getAqTextFieldApellido1(), getAqTextFieldApellido1().getName());
		add(getAqTextFieldApellido2(), getAqTextFieldApellido2().getName());
		add(getAqTextFieldNombre(), getAqTextFieldNombre().getName());
		add(getAqTextFieldRazonSocial(), getAqTextFieldRazonSocial().getName());
		add(getAqPushButtonBusqNombre(), getAqPushButtonBusqNombre().getName());
		add(getAqSmplCmbBxTipoPersona(), getAqSmplCmbBxTipoPersona().getName());
		add(getAqLabelTipoPersona(), getAqLabelTipoPersona().getName());
		add(getAqLabelApellido2(), getAqLabelApellido2().getName());
		add(getAqLabelNombre(), getAqLabelNombre().getName());
		add(getAqLabelRazonSocial(), getAqLabelRazonSocial().getName());
		add(getAqLabelApellido1(), getAqLabelApellido1().getName());
		add(getAqTextFieldCodFiliacion(), getAqTextFieldCodFiliacion().getName());
		add(getAqLabelCodigoFiliacion(), getAqLabelCodigoFiliacion().getName());
		add(getJPanel2(), getJPanel2().getName());
		// Tables are attached to the type and role combos only after all children exist. A failure
		// anywhere above skips this wiring.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	setBorder(null);
	getAqTextFieldRazonSocial().addValueListener(this);
	getAqTextFieldApellido1().addValueListener(this);
	getAqTextFieldApellido2().addValueListener(this);

	getAqPushButtonBusqNombre().addClickListener(this);
	getAqSmplCmbBxTipoPersona().addValueChangedListener(this);
	getAqSimpleComboRol().addValueChangedListener(this);
	getAqTextFieldRazonSocial().addValueChangedListener(this);
	getAqTextFieldApellido1().addValueChangedListener(this);
	getAqTextFieldApellido2().addValueChangedListener(this);
	getAqTextFieldNombre().addValueChangedListener(this);
	
	getAqTextFieldRazonSocial().addFocusListener(this);
	getAqTextFieldApellido1().addFocusListener(this);
	getAqTextFieldApellido2().addFocusListener(this);
	getAqTextFieldNombre().addFocusListener(this);
	getComponenteTipoRelacion().getAqSimpleComboBoxTRel().addValueChangedListener(this);
	//Listeners para completar con ceros el Código de Filiación
	getAqTextFieldCodFiliacion().addKeyListener(this);
	getAqTextFieldCodFiliacion().addFocusListener(this);
	// Runs last because 'E' mode selects defaults in combos that must already be built, added and
	// given their tables.
	setModo('E');
}
/**
 * Determina si todos los datos estan vacios
 * @return boolean
 */
public boolean isBusquedaVacia() {
	try{
		if (getAqTextFieldCodFiliacion().getText().trim().compareTo("") == 0 && 
		getAqTextFieldApellido1().getText().trim().compareTo("") == 0 && 
		getAqTextFieldApellido2().getText().trim().compareTo("") == 0 && 
		getAqTextFieldNombre().getText().trim().compareTo("") == 0 && 
		getAqTextFieldRazonSocial().getText().trim().compareTo("") == 0 ) {
			// True only when all five text fields are blank after trim and the id is null or
			// blank. Combos are not considered. Any exception yields false.
			if (getAqNifCif().getValue() == null) return true;
			else if (getAqNifCif().getValue().trim().compareTo("") == 0) return true;
			else return false;
		}
		else{
			return false;
		}
	}
	catch (Exception ex) {
		System.out.println("Exception en el método isBusquedaVacia() de PePanelIdPersonalRol: " + ex);
		return false;
	}
}
public void keyPressed(KeyEvent e) {
}
/**
 * Completa con ceros el código de filiación al pulsar Intro.
 * @param e
 */
public void keyReleased(KeyEvent e) {
	// Same padding and state rule as focusLost, so Enter and leaving the field give the same
	// result.
	if (e.getSource() == getAqTextFieldCodFiliacion() && e.getKeyCode() == KeyEvent.VK_ENTER) {
		if (getAqTextFieldCodFiliacion() != null && getAqTextFieldCodFiliacion().getValue() != null && getAqTextFieldCodFiliacion().getValueText().trim().compareTo("") != 0) {
			String strCodFil = PEUtilidades.ponerCeros(getAqTextFieldCodFiliacion().getValueText().trim(), 10);
			if (strCodFil == null){
				getAqTextFieldCodFiliacion().setEstado(3);
			} else {
				getAqTextFieldCodFiliacion().setValue(strCodFil);
				if (getModo() == 'N'){
					getAqTextFieldCodFiliacion().setEstado(2);
				}
				else{
					getAqTextFieldCodFiliacion().setEstado(1);
				}
			}
		}
	}
}
public void keyTyped(KeyEvent e) {
}
/**
 * Metodo limpiarCampos()
 * Limpia los campos pertenecientes al componente
 **/
 public  void limpiarCampos() {
	try{
			  // The id component is reached through its field, so initialize() must have run.
			  // Razón social and the combos are left as they are.
			  ivjAqNifCif.limpiarDatos();
			  getAqNifCif().addItemTodos();
			  getAqNifCif().seleccionaItemTodos();
			  ivjAqTextFieldCodFiliacion.clear();
			  getAqTextFieldNombre().clear();
			  getAqTextFieldApellido1().clear();
			  getAqTextFieldApellido2().clear();
		}  
	catch(Exception e) {
		System.out.println("Excepción en el método limpiarCampos() del componente PePanelIdPersonalRol: " +e.getMessage());
	}
}
public void limpiarCamposProtegidos() {
	try {
		// Clears only the fiscal id and the filiation code. Names and combos are kept.
		ivjAqNifCif.limpiarDatos();
		getAqNifCif().addItemTodos();
		getAqNifCif().seleccionaItemTodos();
		ivjAqTextFieldCodFiliacion.clear();
	} catch (Exception e){
		System.out.println("Excepción en el método limpiarCamposProtegidos() del componente PePanelIdPersonalRol: " + e.getMessage());
	}
}
/**
 * Solo se emplea para la prueba del componente PePanelIdPersonalRol
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PePanelIdPersonalRol aPePanelIdPersonalRol;
		aPePanelIdPersonalRol = new PePanelIdPersonalRol();
		frame.getContentPane().add("Center", aPePanelIdPersonalRol);
		frame.setSize(aPePanelIdPersonalRol.getSize());
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * gnp.ae.presentacion.AqEventoObservadorListener::notificacionCambioEstado()
 * Metodo especificado en AqEventoObservadorListener
 * @param       gnp.ae.presentacion.AqEventoObservador evento
 * @param       java.lang.String infoString
 * @param       int infoInt
 * @param       int infoInt2
 */
public void notificacionCambioEstado(AqEventoObservador evento, java.lang.String infoString, int infoInt, int infoInt2) {
}
/**
 * Metodo notificacionComponente()
 * <> Implementación  de la rutina que actualiza los valores del componente
 * cuando la búsqueda no lleva a ninguna ventana en la que además de los
 * campos del IP estén el resto de campos del resto de componentes asociados.
 * Recibe un idvbpr de vuelta.
**/
public void notificacionComponente(gnp.pe.ModeloDatos.Kpergipe idvbpr ){
	try{
		StringBuffer nombre = new StringBuffer("");

		getAqTextFieldCodFiliacion().setValue(idvbpr.getCdfiliac());
		getAqNifCif().setTipoDoc(idvbpr.getTctidonc());

		// Same preference as establecerCamposRol: personal id, then fiscal id. Here an empty
		// NifCif value is set explicitly when both are empty. Unlike there, fields are not
		// null-checked.
		if (idvbpr.getCdidpers().compareTo("")!=0){
			getAqNifCif().setValue(idvbpr.getCdidpers());         
		}
		else{
			if (idvbpr.getCdidfisc().compareTo("")!=0){
				getAqNifCif().setValue(idvbpr.getCdidfisc());    
			}
			else{
				getAqNifCif().setValue("");
			}
		}                               
		switch (idvbpr.getTcpefiju().charAt(0)){
			case 'F':
				if (idvbpr.getDnap1rzs().trim().compareTo("") !=0){
					getAqTextFieldApellido1().setValue(idvbpr.getDnap1rzs());
					getAqTextFieldApellido1().setCursorPosition(0);
				}
				if (idvbpr.getDnap2rzs().trim().compareTo("") !=0){
					getAqTextFieldApellido2().setValue(idvbpr.getDnap2rzs());
					getAqTextFieldApellido2().setCursorPosition(0);
				}
				if (idvbpr.getDnnomrzs().trim().compareTo("") !=0){
					getAqTextFieldNombre().setValue(idvbpr.getDnnomrzs());
					getAqTextFieldNombre().setCursorPosition(0);
				}
				break;
			case 'J':
				nombre.append(idvbpr.getDnap1rzs());
			 	nombre.append(idvbpr.getDnap2rzs());
			 	nombre.append(idvbpr.getDnnomrzs());
				if (nombre.toString().trim().compareTo("") !=0){
					getAqTextFieldRazonSocial().setValue(nombre.toString());
					getAqTextFieldRazonSocial().setCursorPosition(0);
				}
				break;
		}
	}
	catch (Exception ex){
		System.out.println("Excepción en el método notificacionComponente() de PePanelIdPersonalRol: " + ex);
	}
}
/**
 * gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana::notificacionVentana()
 * @param venmarco gnp.ae.presentacion.ventanaMarco.AqVentana
 */
public void notificacionVentana(gnp.ae.presentacion.ventanaMarco.AqVentana venmarco) {
	// Only the person search window is handled. Its selected person is loaded through
	// trataDatosBusqueda. Other windows are ignored.
	if (venmarco instanceof gnp.pe.cliente.PEVentanaBusquedaPersonas) {
		trataDatosBusqueda(((gnp.pe.cliente.PEVentanaBusquedaPersonas) venmarco).getPersonaSeleccionada());
	} 
}
/**
 * Metodo obtenerCampos
 * <> Obtiene los campos del CD personas para construir el bloque resultado
 * del mensaje de vuelta
 **/
public Kpelibpr obtenerCampos(){
	// Builds the same block as completarMensajeIda into a new message, for passing to the person
	// search window as its initial data.
	Kpelibpr idfbpr = new Kpelibpr();
	int cabecaasegurado = 0;
	float lineasrazon = 0;

	try{
		idfbpr.getEstidbpr().setCdfiliac(getAqTextFieldCodFiliacion().getValueText());
		idfbpr.getEstidbpr().setTcpefiju(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
		idfbpr.getEstidbpr().setCdidfisc(" ");
		idfbpr.getEstidbpr().setCdidpers(" ");
		idfbpr.getEstidbpr().setDnap1rzs(" ");
		idfbpr.getEstidbpr().setDnap2rzs(" ");
		idfbpr.getEstidbpr().setDnnomrzs(" ");
		idfbpr.getEstidbpr().setTctidonc(" ");
		idfbpr.setTcclarol(getAqSimpleComboRol().getCodSelectedAsString());
		idfbpr.setTctiprel(getComponenteTipoRelacion().getAqSimpleComboBoxTRel().getCodSelectedAsString());
			idfbpr.getEstidbpr().setTctidonc(getAqNifCif().getTipoDoc());
		
		// With document type "I" and a non-empty value, Cdidfisc gets the fixed marker and the
		// real value goes only to Cdidpers. Any other type copies the value into both. A null type
		// leaves Cdidfisc as " ".
		if(getAqNifCif().getTipoDoc()!=null){
			if(getAqNifCif().getTipoDoc().equals(String.valueOf('I'))){
				if(getAqNifCif().getValue()!=null)
					if(getAqNifCif().getValue().compareTo("")!=0)
						idfbpr.getEstidbpr().setCdidfisc("9999999999");//Indica que es id.provisional NIP
			}
			else{
				idfbpr.getEstidbpr().setCdidfisc(getAqNifCif().getValue());	
			}
		}
		if(getAqNifCif().getValue()!=null){
			idfbpr.getEstidbpr().setCdidpers(getAqNifCif().getValue());  
		}
		// Unlike completarMensajeIda, the association state is always sent empty here, not taken
		// from estadoPersona.
		idfbpr.setTcestaso("");
		idfbpr.setDsnompag("");

		String strPtoVta = getPtoVta();
		if (strPtoVta != null){
			idfbpr.setCdunida1(strPtoVta);
		}
		if(getAqSmplCmbBxTipoPersona().getCodSelectedAsString()!=null){
			switch(getAqSmplCmbBxTipoPersona().getCodSelectedAsString().charAt(0)) {
				case 'J':
					// Same 30-character split as in completarMensajeIda. 45 characters gives 1.5,
					// so 30 go to Dnap1rzs and 15 to Dnap2rzs.
					lineasrazon = getAqTextFieldRazonSocial().getValueText().length() / 30.0f;
					if (lineasrazon <= 1){
						idfbpr.getEstidbpr().setDnap1rzs(getAqTextFieldRazonSocial().getText().trim());
					}
					else if (lineasrazon <= 2){
						if (!(getAqTextFieldRazonSocial().getText()== null)) {
							idfbpr.getEstidbpr().setDnap1rzs(getAqTextFieldRazonSocial().getText().substring(0,30));
							idfbpr.getEstidbpr().setDnap2rzs(getAqTextFieldRazonSocial().getText().substring(30));
						}
					}
					else {
						if (!(getAqTextFieldRazonSocial().getText()== null)) {
							idfbpr.getEstidbpr().setDnap1rzs(getAqTextFieldRazonSocial().getText().substring(0,30));
							idfbpr.getEstidbpr().setDnap2rzs(getAqTextFieldRazonSocial().getText().substring(30,60));
							idfbpr.getEstidbpr().setDnnomrzs(getAqTextFieldRazonSocial().getText().substring(60));
						}
					}
					break;
				case 'F':
					if (!(getAqTextFieldApellido1().getValueText()== null)) {
						idfbpr.getEstidbpr().setDnap1rzs(getAqTextFieldApellido1().getValueText());
					}
					if (!(getAqTextFieldApellido2().getValueText()== null)) {
						idfbpr.getEstidbpr().setDnap2rzs(getAqTextFieldApellido2().getValueText());
					}
					if (!(getAqTextFieldNombre().getValueText()== null)) {
						idfbpr.getEstidbpr().setDnnomrzs(getAqTextFieldNombre().getValueText());
					}
					break;
			}
		}
		if((idfbpr.getEstidbpr().getCdfiliac()==null) || (idfbpr.getEstidbpr().getCdfiliac().compareTo("")==0)){
			idfbpr.getEstidbpr().setCdfiliac(" ");
		}
		if((idfbpr.getEstidbpr().getCdidfisc()==null) || (idfbpr.getEstidbpr().getCdidfisc().compareTo("")==0)){
			idfbpr.getEstidbpr().setCdidfisc(" ");
		}
		if((idfbpr.getEstidbpr().getCdidpers()==null) || (idfbpr.getEstidbpr().getCdidpers().compareTo("")==0)){
			idfbpr.getEstidbpr().setCdidpers(" ");
		}
		if(idfbpr.getEstidbpr().getTcpefiju()== null){
			idfbpr.getEstidbpr().setTcpefiju("F");
		}
		if(idfbpr.getEstidbpr().getDnap1rzs()==null){
			idfbpr.getEstidbpr().setDnap1rzs(" ");
		}
		if(idfbpr.getEstidbpr().getDnap2rzs()==null){
			idfbpr.getEstidbpr().setDnap2rzs(" ");
		}
		if(idfbpr.getEstidbpr().getDnnomrzs()==null){
			idfbpr.getEstidbpr().setDnnomrzs(" ");
		}
		if (idfbpr.getEstidbpr().getDnap1rzs().compareTo("")==0){
			idfbpr.getEstidbpr().setDnap1rzs(" ");
		}
		if (idfbpr.getEstidbpr().getDnap2rzs().compareTo("")==0){
			idfbpr.getEstidbpr().setDnap2rzs(" ");
		}
		if (idfbpr.getEstidbpr().getDnnomrzs().compareTo("")==0){
			idfbpr.getEstidbpr().setDnnomrzs(" ");
		}
	}
	catch (Exception ex){
		System.out.println("Exception en obtenerCampos() de PEPanelIdPersonalRol:" +ex);
	}
	// The message is returned even when a step above threw. Fields not reached keep the " "
	// placeholders set at the start, or the values already copied.
	return idfbpr;

}
/**
 * Metodo ocultarBusquedaPersona
 * Oculta el AqPushButtonBusqNombre cuando el parámetro es true
 * @params   boolean bln
 **/
public void ocultarBusquedaPersona(boolean bln) {
	getAqPushButtonBusqNombre().setVisible(!bln);
}
/**
 * Metodo protegeComboRol
 * <> Pone requerido a false y protegido a true el combo de rol
 **/
public void protegeComboRol(){
	try{
		getAqSimpleComboRol().setRequerida(false);
		getAqSimpleComboRol().setProtegida(true);
	}
	catch(Exception ex){
		System.out.println("Excepción del método protegeComborol() del componente PePanelIdPersonalRol: "+ex);
	}
}
/**
 * Metodo protegeCombos
 * <> Pone requerido a false y protegido a true los combos de tipo de relación y de rol
 **/
public void protegeCombos(){
	try{
		getComponenteTipoRelacion().getAqSimpleComboBoxTRel().setRequerida(false);
		getComponenteTipoRelacion().getAqSimpleComboBoxTRel().setProtegida(true);
		getAqSimpleComboRol().setRequerida(false);
		getAqSimpleComboRol().setProtegida(true);
	}
	catch(Exception ex){
		System.out.println("Excepción del método protegeCombos() del componente PePanelIdPersonalRol: "+ex);
	}
}
/**
 * Metodo interno de responder a las peticiones al Servidor de
 * los distintos subCD del Contenedor de datos.
 * Implementa las llamadas a los servicios correspondientes a la operación realizada
 * relativo a la Búsqueda por sus nombre
 **/
private void realizarServicio(){
	try{
		Kpelibpr kpelibpr =  new Kpelibpr();
		Kpelvbpr kpelvbpr = null;

		// This must run before falloPtoVta is read. Through getPtoVta it is the step that sets or
		// clears the flag for this search.
		completarMensajeIda(kpelibpr);
		if (falloPtoVta){
			AqObjMensaje mensaje = new AqObjMensaje(kpelvbpr.getCderror(), "AE");
			AqCajaMensaje mensajecaja = new AqCajaMensaje();
			mensajecaja.mostrar(mensaje, (short) 10);
		}
		else{
			// Reached only when the point of sale lookup did not fail. A failing AqObjMensaje from
			// the service is caught below and shown in a message box.
			kpelvbpr = new KpetrbprStub().Kpelmbpr(kpelibpr);//BusquedaPorRol
			tratarMensajeVtaAuto(kpelvbpr);
		}
	}
	catch (AqObjMensaje aqei){
		new gnp.ae.presentacion.messagebox.AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(aqei, (short) 10);
	}
	catch (Exception e){
		System.out.println("Excepcion en realizarServicio de PePanelIdPersonalRol: "+ e);
	}

}
/**
 * Rellena el código de filiación y el id. fiscal con los datos de la persona.
 * @param vDatos persona (Kperglpe)
 */
public void rellenaDatos(Object vDatos) {     //Rellena los datos pasados
	try{
		Kperglpe idfbpr = null;
		// vDatos must be a Kperglpe. Anything else ends in a ClassCastException that is only
		// printed.
		idfbpr = (Kperglpe)vDatos;
		getAqTextFieldCodFiliacion().setValue(idfbpr.getCdfiliac());
		getAqNifCif().setTipoDoc(idfbpr.getTctidonc());
		getAqNifCif().setValue(idfbpr.getCdidpers());

	} catch (Exception e) {
		System.out.println("Excepcion en el método tratarCampos() del componente PePanelIdPersonalRol(): " +e);

	}
}
/**
 * Removes the specified event listener.  This
 * method has no effect if the specified event
 * listener was not previously added to the component.
 * 
 * @param listener the listener to remove.
 */
public void removeCambioValorTipoPersonaListener(PECambioValorTipoPersonaListener listener) {
	// The multicaster returns the remaining chain, which may be null once the last listener is
	// gone.
	aCambioValorTipoPersonaListener = (PECambioValorTipoPersonaListener)PECambioValorTipoPersonaEventMulticaster.remove(aCambioValorTipoPersonaListener, listener);
}
/**
 * Metodo setEstado()
 * <> Método que establece el estado solicitado en todos los campos
 **/
public void setEstado(int estado){
	// Applies one state to all six fields. getEstado then reports the highest-ranked state among
	// them.
	getAqTextFieldCodFiliacion().setEstado(estado);
	getAqNifCif().setEstado(estado);
	getAqTextFieldApellido1().setEstado(estado);
	getAqTextFieldApellido2().setEstado(estado);
	getAqTextFieldNombre().setEstado(estado);
	getAqTextFieldRazonSocial().setEstado(estado);
}
/**
 * Metodo setEstadoAqNifCif()
 * <> Método que establece el estado solicitado en el id. fiscal
 **/
public void setEstadoAqNifCif(int estado){
	getAqNifCif().setEstado(estado);
}
public void setEstadoPersona(String estadoPersona){
	this.estadoPersona = estadoPersona;
}
/**
 * Pone el foco en el código de filiación o, si los nombres están deshabilitados, en el id. fiscal.
 */
public void setFoco(){
	if (getAqTextFieldApellido1().isEnabled() == true){
		getAqTextFieldCodFiliacion().requestFocus();
	} 
	else{
		getAqNifCif().setFoco();
	}
}
/**
 * Metodo setGrupo()
 * <> Nombre del grupo al que va a pertenecer este componente.
 * @param   String   Nombre del grupo
 **/
public void setGrupo(String grp){
	try{
		if(grp.trim().compareTo("")!=0){}
		// Only the five text fields receive the group. The id component and the combos keep their
		// own.
		grupoRol = grp;
		getAqTextFieldApellido2().setGrupoComp(grp);
		getAqTextFieldNombre().setGrupoComp(grp);
		getAqTextFieldRazonSocial().setGrupoComp(grp);
		getAqTextFieldApellido1().setGrupoComp(grp);
		getAqTextFieldCodFiliacion().setGrupoComp(grp);

	}
	catch (Exception ex) {
		System.out.println("Exception en el método setGrupo() del componente PePanelIdPersonalRol: "+ ex);
	}
}
/**
 * Metodo setModo()
 * Establece el modo en el que va a trabajar el IP que forma parte del Panel.
 * @params   char modo
 **/
public void setModo(char modo){
	Modo = modo;
	// Modo and the id component's mode are set for any character. Only 'E' does the further setup
	// below.
	getAqNifCif().setModo(modo);
	try{
		switch (modo) {
			case 'E':
				getAqPushButtonBusqNombre().setEnabled(true);
				getAqPushButtonBusqNombre().setVisible(true);
				getAqNifCif().setTipoDoc("I");
				getAqSimpleComboRol().setTablaDatos(getTCodigoPERoles1());
				getAqSimpleComboRol().removeItem("Todos");
		getComponenteTipoRelacion().getAqSimpleComboBoxTRel().borrarItemTodos();
		getComponenteTipoRelacion().getAqSimpleComboBoxTRel().setSeleccionado("N");
				// The role table is reassigned just above. The current role code is re-selected so
				// a role already chosen survives the reset.
				if (getCdRol() != null){
					getAqSimpleComboRol().setSeleccionado(getCdRol());
				}
				getAqSmplCmbBxTipoPersona().setSeleccionado("F".trim());
				colocaTipoPersona("F".trim());
				// estadoPersona defaults to "A" only if no state was set before. An earlier
				// setEstadoPersona value is kept.
				if (getEstadoPersona() == null){
					setEstadoPersona("A");
				}
				getAqNifCif().establecerTipoPersona('F');
				colocaTodosRequeridos(false);
				break;
		}
	}
	catch (Exception ex) {
		System.out.println("Exception en el método setModo() del componente PePanelIdPersonal: "+ ex);
	}
}
/**
 * Metodo setModoVentanaBusqueda
 * <> Fija el modo de trabajo de la ventana de búsqueda; siempre queda en 'Z'.
 **/
public void setModoVentanaBusqueda(char modo){
	modoVentanaBusqueda = 'Z';
}
/**
 * Metodo setSCodFiliac()
 * <> Asigna el dato de SCodFiliac al componente SCodFiliac
 * @param   String   SCodFiliac
 **/
private void setSCodFiliac(java.lang.String newSCodFiliac) {
	try{
		getAqTextFieldCodFiliacion().setValue(newSCodFiliac);
	}
	catch (Exception ex){
		System.out.println("error en setsCodFiliac() de PEPanelIdPersonalRol: "+ex);
	}
}
/**
 * Set the TCodigoKPETCAG1 to a new value.
 * @param newValue gnp.tablas.TCodigoKPETCAG
 */
private void setTCodigoKPETCAG1(TCodigoKPETCAG newValue) {
	this.tCodigoKPETCAG1 = newValue;
}
/**
 * Set the TCodigoKPETCBG1 to a new value.
 * @param newValue gnp.tablas.TCodigoKPETCBG
 */
private void setTCodigoKPETCBG1(TCodigoKPETCBG newValue) {
	this.tCodigoKPETCBG1 = newValue;
}
/**
 * Fija el tipo de relación.
 * @param tiporelacion java.lang.String
 */
public void setTipoRelacion(String tiporelacion) {
	getComponenteTipoRelacion().setTipoRelacion(tiporelacion);
}
/**
 * Selecciona el rol indicado.
 * @param tipoRol java.lang.String
 */
public void setTipoRol(String tipoRol) {
	getAqSimpleComboRol().setSeleccionado(tipoRol);
}
/**
 * Rellena los campos con la persona devuelta por el servicio.
 * @param idb Kpelvbpr
 */
protected void trataDatos(Kpelvbpr idb){
	try{
		// Only the first returned record supplies the filiation code and the id. The names come
		// from top-level fields of the reply and are split by the type selected in the combo.
		getAqTextFieldCodFiliacion().setValue(idb.getEstvlpe()[0].getCdfiliac());
		getAqNifCif().setTipoDoc(idb.getEstvlpe()[0].getTctidonc());
		getAqNifCif().setValue(idb.getEstvlpe()[0].getCdidpers());
		switch(getAqSmplCmbBxTipoPersona().getCodSelectedAsString().charAt(0)){
			case 'J':
				StringBuffer Razon = new StringBuffer("");
				Razon.append(idb.getDnap1rzs());
				Razon.append(idb.getDnap2rzs());
				Razon.append(idb.getDnnomrzm());
				if (Razon.toString().trim().equals("") == false){
					getAqTextFieldRazonSocial().setValue(Razon.toString());
					getAqTextFieldRazonSocial().setCursorPosition(0);
				}
				break;
			case 'F':
				if(idb.getDnap1rzs().trim().compareTo("") !=0){
					getAqTextFieldApellido1().setValue(idb.getDnap1rzs());
					getAqTextFieldApellido1().setCursorPosition(0);
				}
				if(idb.getDnap2rzs().trim().compareTo("") !=0){
					getAqTextFieldApellido2().setValue(idb.getDnap2rzs());
					getAqTextFieldApellido2().setCursorPosition(0);
				}
				if(idb.getDnnomrzm().trim().compareTo("") !=0){
					getAqTextFieldNombre().setValue(idb.getDnnomrzm());
					getAqTextFieldNombre().setCursorPosition(0);
				}
				break;
		}
	}
	catch (Exception ex) {
		System.out.println("Excepcion en el método tratarCampos() del componente PePanelIdPersonalRol(): "+ex);
	}

}
/**
 * Este metodo recoge los valores devueltos por el servicio en la variable idb y
 * los muestra por los campos de entrada de datos
 * @param idb datos de la persona seleccionada en la ventanaBusquedaPersonas.
 */
 
public void trataDatosBusqueda(Kperglpe idb){
	try{
		getAqTextFieldCodFiliacion().setValue(idb.getCdfiliac());
		getAqNifCif().setTipoDoc(idb.getTctidonc()); 
		getAqNifCif().setValue(idb.getCdidpers());
		// The name fields are filled by the currently selected type, not by the type of the
		// returned person. Only "F" and "J" fill names. Any other code sets just the code and the
		// id.
		if ("F".equals(getAqSmplCmbBxTipoPersona().getCodSelectedAsString())) {
			Kpeliabl iDatosSol = new Kpeliabl();
			iDatosSol.getEstidpei().setCdfiliac(idb.getCdfiliac()); 				
			// For physical persons a second query ("CO") by filiation code fetches the names. A
			// nonzero error is shown with the "PE" prefix, and the name fields are then left
			// unchanged.
			iDatosSol.setCdoperac("CO");
			Kpelvabl oDatosPersona = new KpetrperStub().Kpelmabl(iDatosSol);			
// Si el error es 0 rellenamos la ventana			
			if(oDatosPersona.getCderror() == 0){
				getAqTextFieldApellido1().setValue(oDatosPersona.getDnap1rzm());
				getAqTextFieldApellido2().setValue(oDatosPersona.getDnap2rzm());
				getAqTextFieldNombre().setValue(oDatosPersona.getDnnomrzm());
			}else{
				// Si no es así, sacamos un mensaje de error
				AqObjMensaje error2000 = new AqObjMensaje(oDatosPersona.getCderror(), "PE");
				AqCajaMensaje mensajeCaja = new AqCajaMensaje(AqSistema.getVentanaMarco());
				mensajeCaja.mostrar(error2000, (short) 10);
			} 						
		} else if ("J".equals(getAqSmplCmbBxTipoPersona().getCodSelectedAsString())){
			// For legal persons the razón social comes from Nocomper of the selected row, with no
			// extra query.
			getAqTextFieldRazonSocial().setValue(idb.getNocomper());
		}
		
	} catch(AqObjMensaje ex) {
		new gnp.ae.presentacion.messagebox.AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(ex, (short) 10);
	} catch (Exception ex) {
		System.out.println("Excepcion en el método trataDatosBusqueda() del componente PePanelIdPersonalRol(): "+ex);

	}
}
/**
 * Metodo tratarMensajeVtaAuto()
 * <> Tratar los mensajes de vuelta del servicio.
 * @param msj_vuelta mensaje de vuelta del servicio de búsqueda por rol.
 **/
private void tratarMensajeVtaAuto(Kpelvbpr msj_vuelta){
	try{
		if(msj_vuelta.getCderror() != 0){
			// 1002 is the only code that asks the user and can retry. 1000 and every other nonzero
			// code are just shown with style 10.
			if (msj_vuelta.getCderror() == 1002) {
				AqObjMensaje msgInfo = new AqObjMensaje(msj_vuelta.getCderror(), "PE");
				AqCajaMensaje mensajeCaja = new AqCajaMensaje(AqSistema.getVentanaMarco());
				int iRespuesta = mensajeCaja.mostrar(msgInfo, (short) 12);
			   	// Only answer 24 repeats the same search, through a fresh call to
			   	// realizarServicio. The call nests inside this one, so the prompt can come back as
			   	// long as the service keeps returning 1002 and the user keeps giving that answer.
			   	if( iRespuesta == 24 ) {
			   		realizarServicio();
			   	}
			}
			else if (msj_vuelta.getCderror() == 1000) {
				AqObjMensaje msgInfo = new AqObjMensaje(msj_vuelta.getCderror(), "PE");
				AqCajaMensaje mensajeCaja = new AqCajaMensaje(AqSistema.getVentanaMarco());
				mensajeCaja.mostrar(msgInfo, (short) 10);
			}
			else{
				AqObjMensaje msgInfo = new AqObjMensaje(msj_vuelta.getCderror(), "PE");
				AqCajaMensaje mensajeCaja = new AqCajaMensaje(AqSistema.getVentanaMarco());
				mensajeCaja.mostrar(msgInfo, (short) 10);
			}
		}else{
			if(msj_vuelta.getCderror() == 0){
				// Exactly one match is written straight into the panel. Zero or several matches
				// open the person search window instead.
				if(msj_vuelta.getNuocurre()==1){ //Datos encontrados y para rellenar
					trataDatos(msj_vuelta);
				}
				else{ //Ninguno o varios registros: abro la ventana de búsqueda de personas
					Kpelibpr paraventanaPersonas = null;
					paraventanaPersonas = obtenerCampos();
					PEVentanaBusquedaPersonas aPEVentanaBusquedaPersonas = new PEVentanaBusquedaPersonas(2);
					aPEVentanaBusquedaPersonas.setModoVentana('Z');
					aPEVentanaBusquedaPersonas.addObservador((gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana)this);
					// The window is opened before its initial data and list are loaded. It
					// registers this panel as observer, so the chosen person comes back through
					// notificacionVentana. A negative count opens it with nothing loaded.
					aPEVentanaBusquedaPersonas.abrir();
					if (msj_vuelta.getNuocurre()==0){ //Ningún dato encontrado
						aPEVentanaBusquedaPersonas.establecerInfoInicialRol(paraventanaPersonas);
					}
					else if (msj_vuelta.getNuocurre()>1){ //Más de un registro: se carga la lista
						aPEVentanaBusquedaPersonas.establecerInfoInicialRol(paraventanaPersonas);
						aPEVentanaBusquedaPersonas.cargarLista(msj_vuelta);
					}
				}
			}
		}
	}
	catch (Exception ex){
		System.out.println("Exception en tratarMensajeVtaAuto() de PePanelIdPersonalRol: "+ ex);
	}

}
public void valueChanged(JCValueEvent arg1) {
}
public void valueChanging(JCValueEvent arg1) {
}
}
