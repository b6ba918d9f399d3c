/*
 * Extends the inherited person-identification panel with a relation-type selector and a role
 * combo, and runs the person lookup service. realizarServicio builds a request from the on-screen
 * fields through completarMensajeIda, calls the remote stub, and hands the reply to
 * tratarMensajeVtaOnline or tratarMensajeVtaAuto according to the treatment mode. When the point
 * of sale has failed, it sets code 9999 on an empty reply instead of calling the stub. busq and
 * tratar keep the last call's arguments so that a 1002 reply can be retried. setTipoRelacion
 * selects a relation type and refilters the roles the combo lists.
 */
package gnp.pe.componentes;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.cliente.PEVentanaBusquedaPersonas;
import gnp.tablas.TCodigoKPETCAG;
import gnp.tablas.TCodigoKPETCRG;
import gnp.tablas.TCodigoKPETRRS;

import javax.swing.JPanel;

public class PePanelIdPersonal_III extends PePanelIdPersonal {
	/**
	 * Relation table whose codes are the relation-type character followed by a role code, walked
	 * by filtrarRoles.
	 */
	private TCodigoKPETRRS trelacional = new TCodigoKPETRRS();
	private gnp.ae.presentacion.AqLabel ivjAqLabelRol = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxRol = null;
	private JPanel ivjpanelCombos = null;
	/**
	 * Roles table used to turn a role code into the description shown in the role combo.
	 */
	private TCodigoKPETCRG ivjTCodigoPERoles = null;
	PEPanelIdeRelac ivjTipoRelacion = null;
/**
 * Only this constructor calls initialize, so the other constructors build a panel without the
 * relation and role controls.
 */
public PePanelIdPersonal_III() {
	super();
	initialize();
}
public PePanelIdPersonal_III(java.awt.LayoutManager layout) {
	super(layout);
}
public PePanelIdPersonal_III(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
public PePanelIdPersonal_III(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}
private void completarMensajeIda(gnp.pe.servidor.Kpeliabl mensajeI,int tipoBusqueda)
{


try{

Kpergipe Kpergi =new Kpergipe();
Kpergi=obtenerCampos();

// Every search criterion is cleared first, so only the fields of the chosen search type reach the
// service; a type other than 1 to 3 sends all of them empty.
mensajeI.getEstidpei().setCdfiliac("");
mensajeI.getEstidpei().setCdidfisc("");
mensajeI.getEstidpei().setTcpefiju("");
mensajeI.getEstidpei().setDnap1rzs("");
mensajeI.getEstidpei().setDnap2rzs("");
mensajeI.getEstidpei().setDnnomrzs("");
mensajeI.getEstidpei().setTctidonc("");

// 1: por filiacion, 2: por NIF/CIF, 3: por nombre o razon social
switch(tipoBusqueda){
	case 1:
			{
			mensajeI.getEstidpei().setCdfiliac(Kpergi.getCdfiliac());
			break;
			}
	case 2:
		{
		mensajeI.getEstidpei().setCdidfisc(Kpergi.getCdidfisc());
		mensajeI.getEstidpei().setTctidonc(Kpergi.getTctidonc());
		break;
		}
	case 3:
		{
		mensajeI.getEstidpei().setTcpefiju(Kpergi.getTcpefiju());
		mensajeI.getEstidpei().setDnap1rzs(Kpergi.getDnap1rzs());
		mensajeI.getEstidpei().setDnap2rzs(Kpergi.getDnap2rzs());
		mensajeI.getEstidpei().setDnnomrzs(Kpergi.getDnnomrzs());
		break;
		}
}

// Sets the operation code CO on the request.
mensajeI.setCdoperac("CO");

// The point-of-sale unit is copied only when the parent returns one; otherwise cdunida1 is left as
// the new request holds it.
String punto=getPtoVta();
	if(punto!=null) mensajeI.setCdunida1(punto);

}
catch (Throwable ivjExc) {
	// Failures are only printed, so the caller goes on to send whatever part of the request was
	// filled.
	System.err.println("Exception occurred in completarMensajeIda");
	ivjExc.printStackTrace(System.out);

}


}
/**
 * Binds the roles table to the role combo as its data source.
 */
private void connPtoP1SetTarget() {
	try {
		getAqSimpleComboBoxRol().setTablaDatos(getTCodigoPERoles());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Rebuilds the role combo with the roles allowed for one relation type.
 */
private void filtrarRoles (String tipoRelacion){

	// Roles cuyo codigo empieza por el tipo de relacion; el resto del codigo es el rol
	String[] nroRoles =new String [100];
	// Counts matches, which is also the next free slot in nroRoles; the array holds at most 100
	// roles.
	int nroR=0;
	String cod=trelacional.getPrimerInfo().getCodigoAsString();

	while(cod!=null){
		// For example, with tipoRelacion "C", a code "C12" keeps role "12" and a code "D07" is
		// skipped.
		if(cod.substring(0,1).equals(tipoRelacion)){
			nroRoles[nroR++]=cod.substring(1);
		}

		// The walk ends when the table has no entry after the current code.
		if(trelacional.getSiguienteInfo(cod)==null) cod=null;
		else cod=trelacional.getSiguienteInfo(cod).getCodigoAsString();

	}

// Old items are removed first so roles from a previous relation type don't stay in the list.
getAqSimpleComboBoxRol().removeAllItems();
for(int i=0;i<nroR;i++)	getAqSimpleComboBoxRol().addItem(getTCodigoPERoles().getDescripcion(nroRoles[i]));



}
private gnp.ae.presentacion.AqLabel getAqLabelRol() {
	if (ivjAqLabelRol == null) {
		try {
			ivjAqLabelRol = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelRol.setName("AqLabelRol");
			ivjAqLabelRol.setText("Rol");
			ivjAqLabelRol.setLocation(131, 0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelRol;
}
private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxRol() {
	if (ivjAqSimpleComboBoxRol == null) {
		try {
			ivjAqSimpleComboBoxRol = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxRol.setName("AqSimpleComboBoxRol");
			ivjAqSimpleComboBoxRol.setBounds(128, 18, 125, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxRol;
}
private static void getBuilderData() {
}
private javax.swing.JPanel getpanelCombos() {
	if (ivjpanelCombos == null) {
		try {
			ivjpanelCombos = new javax.swing.JPanel();
			ivjpanelCombos.setName("panelCombos");
			// With no layout manager, each child is placed by the bounds or location it set in its
			// own getter.
			ivjpanelCombos.setLayout(null);
			ivjpanelCombos.setBounds(115, 148, 259, 39);
			getpanelCombos().add(getAqSimpleComboBoxRol(), getAqSimpleComboBoxRol().getName());
			getpanelCombos().add(getAqLabelRol(), getAqLabelRol().getName());
			getpanelCombos().add(getTipoRelacion(), getTipoRelacion().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjpanelCombos;
}
private TCodigoKPETCRG getTCodigoPERoles() {
	if (ivjTCodigoPERoles == null) {
		try {
			ivjTCodigoPERoles = new TCodigoKPETCRG();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTCodigoPERoles;
}
private PEPanelIdeRelac getTipoRelacion() {
	if (ivjTipoRelacion == null) {
		try {
			ivjTipoRelacion = new PEPanelIdeRelac();
			ivjTipoRelacion.setName("TipoRelacion");
			ivjTipoRelacion.setLocation(3,0);
			ivjTipoRelacion.setEnabled(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjTipoRelacion;
}
/**
 * Left empty, so exceptions in the lazy getters are discarded and the getter returns whatever its
 * field holds, possibly null.
 */
protected void handleException(Throwable exception) {



}
private void initConnections() {
	connPtoP1SetTarget();
}
private void initialize() {

	try {
		setName("PePanelIdPersonal_III");
		// The height is then grown by 50 pixels after the combos panel is added.
		setSize(1, 1);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}

	add(getpanelCombos());
	getpanelCombos().setLocation(24,45);

	setSize(this.getSize().width,this.getSize().height+50);


	// The relation combo is protected, so the relation type is expected to come from
	// setTipoRelacion rather than from the user.
	getTipoRelacion().getAqSimpleComboBoxTRel().setProtegida(true);


}
// Muestra el mensaje con tantos argumentos como vengan informados, en orden
private short lanzaMensaje(
	int mensaje,
	short tipoRespuesta,
	String str1, String str2, String str3) {
		
	AqCajaMensaje me = new AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
	// Stays 0 when showing the message throws.
	short rsp=0;
	
	try{

			// Each else binds to the nearest if, so arguments are passed up to the first empty
			// one: an empty str1 shows the message with no arguments, and an empty str2 shows it
			// with str1 only. A null argument throws, which is caught here.
			if(!str1.equals(""))
			if(!str2.equals(""))
			if(!str3.equals(""))		
				rsp=me.mostrar(new AqObjMensaje(mensaje, "PE",str1 ,str2, str3), tipoRespuesta);
			else
				rsp=me.mostrar(new AqObjMensaje(mensaje, "PE",str1 ,str2), tipoRespuesta);
			else
				rsp=me.mostrar(new AqObjMensaje(mensaje, "PE",str1), tipoRespuesta);
			else
				rsp=me.mostrar(new AqObjMensaje(mensaje, "PE"), tipoRespuesta);
	}catch(Exception e) {System.out.println("Excepcion en lanzaMensaje "+e);} 
	return rsp;
}
public static void main(java.lang.String[] args) {
	try {

		javax.swing.JFrame frame = new javax.swing.JFrame();
		gnp.pe.componentes.PePanelIdPersonal_III aPePanelIdPersonal_III;
		aPePanelIdPersonal_III = new gnp.pe.componentes.PePanelIdPersonal_III();
		frame.getContentPane().add("Center", aPePanelIdPersonal_III);
		frame.setSize(aPePanelIdPersonal_III.getSize());
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of gnp.pe.componentes.PePanelIdPersonal_III");
		exception.printStackTrace(System.out);
	}
}

/**
 * Returns 0 in online mode, the auto handler's result in mode 2, and the reply's error code in any
 * other mode.
 */
protected int realizarServicio(int tipoBusqueda,int tratamientoVta) {

try{

	// Saved so that a retry after a 1002 reply repeats the same search and mode.
	busq=tipoBusqueda;
	tratar=tratamientoVta;

	gnp.pe.servidor.Kpeliabl mensajeI=new gnp.pe.servidor.Kpeliabl();
	completarMensajeIda(mensajeI,tipoBusqueda);

	gnp.pe.servidor.Kpelvabl mensajeR=new gnp.pe.servidor.Kpelvabl();

	if(falloPtoVta){

		// 9999 marks a point-of-sale failure, which both handlers treat as a failed search without
		// showing the service's own message.
		mensajeR.setCderror((short)9999); 
		if(tratamientoVta==1) { tratarMensajeVtaOnline(mensajeR,tipoBusqueda); return 0;}
        else if(tratamientoVta==2) return tratarMensajeVtaAuto(mensajeR,tipoBusqueda);
		return mensajeR.getCderror();

	}	
	

	mensajeR=null;
	mensajeR=new gnp.pe.servidor.KpetrperStub().Kpelmabl(mensajeI);

	if (tratamientoVta==1) {tratarMensajeVtaOnline(mensajeR,tipoBusqueda); return 0;}
	else if (tratamientoVta==2) return tratarMensajeVtaAuto(mensajeR,tipoBusqueda);
	return mensajeR.getCderror();

}
catch (Throwable ivjExc) {
	System.err.println("Exception occurred in realizarServicio");

	// Any failure during the call shows general message 99 of module AE and reports 9999.
	new AqCajaMensaje().mostrar(new AqObjMensaje(99, "AE"), (short)10);

	return 9999;

}

}
public void setTipoRelacion(String tipo) {

	getTipoRelacion().getAqSimpleComboBoxTRel().setSeleccionado(tipo);

	filtrarRoles(tipo);

}
/**
 * Handles a reply without opening a search window. It returns the error code, or 1 when an
 * accepted reply does not bring exactly one record.
 */
private int tratarMensajeVtaAuto(gnp.pe.servidor.Kpelvabl mensajeR,int tipoBusqueda){

try{
	AqObjMensaje msg=null;
	short resp=0;
	
	
	if(mensajeR.getCderror()==9999){

		// After marking the fields, control falls through to validaLogicaBusqE and the 9999 return
		// at the end.
		setEstado(3,tipoBusqueda);

	} else	if(mensajeR.getCderror()==1002){

		msg = new AqObjMensaje(mensajeR.getCderror(), "PE");
		AqCajaMensaje mostrarMensajes = new AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
		resp = mostrarMensajes.mostrar(msg, (short)12);
		// Response 24 to the 1002 message repeats the search with the saved arguments; afterwards
		// this method still ends through the common exit.
		if(resp==24) realizarServicio(busq,tratar);


	} else {

		// Codes 0, 1054 and 1055 count as a successful lookup; any other code goes to the common
		// exit.
		if ((mensajeR.getCderror()==0) || (mensajeR.getCderror()==1054) || (mensajeR.getCderror()==1055)) {

		

					
			if (mensajeR.getNuregdev()==1){
			
								
				if (mensajeR.getCderror()==1054){
					lanzaMensaje(1054,(short)10,"","","");
				}	


				// The 1055 warning (shown as message 1079) is skipped when the active window is
				// the person search window.
				if (gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaActiva()!=null){
					if (!(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaActiva() instanceof PEVentanaBusquedaPersonas)){
						if (mensajeR.getCderror()==1055){
							lanzaMensaje(1079,(short)10,"","","");
						}
					}
				}

				// Loads the single returned person into the panel.
				trataDatos(mensajeR,true);

				return mensajeR.getCderror();
		
			} else {

					// Zero or several records cannot be resolved here, so the search state is
					// validated as unsuccessful and 1 is returned.
					validaLogicaBusqE(false);

					return 1;
			}	
			
		}
	}
		validaLogicaBusqE(false);
		return mensajeR.getCderror();

	}catch (Throwable ivjExc) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		ivjExc.printStackTrace(System.out);
		// mensajeR is the reply passed in, so its code is still returned after an exception.
		return mensajeR.getCderror();
    
	} 

}
/**
 * Handles a reply interactively. It marks fields, loads a single match, or opens a search window
 * for the user to choose.
 */
private void tratarMensajeVtaOnline(gnp.pe.servidor.Kpelvabl mensajeR,int tipoBusqueda){


	 try{

		AqObjMensaje msg=null;

		// Unlike the auto handler, 1004 is also accepted here.
		if ((mensajeR.getCderror()==0) || (mensajeR.getCderror()==1054) || (mensajeR.getCderror()==1004) ||	(mensajeR.getCderror()==1055)) {



			// A single match of a different person type is rejected unless the expected type is
			// null or "T": message 1081 shows both type descriptions and the search fields are
			// marked.
			if ((mensajeR.getNuregdev()==1) && (tipoPersona!=null) && (!tipoPersona.equals("T")) && (!tipoPersona.equals(mensajeR.getEstidpev().getTcpefiju()))){
			
					lanzaMensaje(
						1081,
						(short)17,
						new TCodigoKPETCAG().getDescripcion(mensajeR.getEstidpev().getTcpefiju()),
						new TCodigoKPETCAG().getDescripcion(tipoPersona),
						"");
			
					setEstado(3,tipoBusqueda);
					return;
			}

				// The number of returned records decides the outcome: 0 marks the fields that were
				// searched, 1 loads the person, and other values open a search window.
				switch(mensajeR.getNuregdev()) {

					case 0:{			
							switch(tipoBusqueda){
								case 1: this.getAqTextFieldCodFiliacion().setEstado(3);break;
								case 2: this.getAqNifCif().setEstado(3);break;
								case 3: {
									// In a search by name, "F" marks the two surnames and the
									// first name; any other person type marks the company name
									// field.
									if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().trim().equals("F")){
										this.getAqTextFieldApellido1().setEstado(3);
										this.getAqTextFieldApellido2().setEstado(3);
										this.getAqTextFieldNombre().setEstado(3);
									} else {
										this.getAqTextFieldRazonSocial().setEstado(3);
									}
									break;																	
								}
							}						
						break;
					}
					case 1:{
				
						if (mensajeR.getCderror()==1054){
							lanzaMensaje(1054,(short)10,"","","");
						}
				
						if(mensajeR.getCderror()==1055){
							lanzaMensaje(1079,(short)10,"","","");
						}
				
						trataDatos(mensajeR,true);
					
						break;
					}
					// Opens search window mode 2 with this panel as observer, so a choice made
					// there is reported back here.
					default:{

						Kpergipe Kp = obtenerCampos();
						PEVentanaBusquedaPersonas ventanaBusqueda = new PEVentanaBusquedaPersonas(2);
						ventanaBusqueda.setModoVentana(modoVentanaBusqueda);
						ventanaBusqueda.addObservador(this);
						ventanaBusqueda.abrir();
						if (mensajeR.getNuregdev()==0) ventanaBusqueda.establecerInfoInicial(Kp,tipoBusqueda);
						else if (mensajeR.getNuregdev()>1) ventanaBusqueda.inicializarBusqueda(Kp,tipoBusqueda);

					}break;


				}
	
		} else {
			// Outside the accepted codes, 1002 offers a retry, 9999 marks the fields, and any
			// other code is shown with the reply's three arguments.
			if (mensajeR.getCderror()==1002){
				msg = new AqObjMensaje(mensajeR.getCderror(), "PE");
				AqCajaMensaje mostrarMensajes = new AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
				short resp = mostrarMensajes.mostrar(msg, (short)12);
				if(resp==24) realizarServicio(busq,tratar);
			} else if(mensajeR.getCderror()==9999){
				setEstado(3,tipoBusqueda);
			} else	lanzaMensaje(mensajeR.getCderror(),(short)10,mensajeR.getDsarg1(),mensajeR.getDsarg2(),mensajeR.getDsarg3());
		}

	}catch (Throwable ivjExc) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		ivjExc.printStackTrace(System.out);
	} 


}
}
