package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqControlPaginacionListas;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.DoubleClickEvent;
import gnp.ae.presentacion.DoubleClickListener;
import gnp.ae.presentacion.ItemSelectedEvent;
import gnp.ae.presentacion.ItemSelectedListener;
import gnp.ae.presentacion.PaginacionEvent;
import gnp.ae.presentacion.PaginacionListener;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kpelrlch;
import gnp.pe.ModeloDatos.Kperglpe;
import gnp.pe.componentes.PEInterfazAsociado;
import gnp.pe.componentes.PePanelIdPersonal;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelilch;
import gnp.pe.servidor.Kpelimap;
import gnp.pe.servidor.Kpelimdp;
import gnp.pe.servidor.Kpelimph;
import gnp.pe.servidor.Kpelimpp;
import gnp.pe.servidor.Kpelvabl;
import gnp.pe.servidor.Kpelvlch;
import gnp.pe.servidor.Kpelvmap;
import gnp.pe.servidor.Kpelvmdp;
import gnp.pe.servidor.Kpelvmph;
import gnp.pe.servidor.Kpelvmpp;
import gnp.pe.servidor.KpetrfusStub;
import gnp.pe.tablas.TCodigoKPETBMG;
import gnp.tablas.TCodigoKPETCAG;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.StringTokenizer;

public class PEVentanaAdmonCodigoPadre extends AqVentana implements ClickListener, DoubleClickListener, ItemSelectedListener, PaginacionListener, PEInterfazAsociado, FocusListener {
	private javax.swing.JPanel ivjJPanel1 = null;
	private PePanelIdPersonal ivjPePanelIdPersonalHijo = null;
	private PePanelIdPersonal ivjPePanelIdPersonalPadre = null;
	private AqPushButton ivjAqPushButtonCerrar = null;
	private AqGroupBox ivjAqGroupBox1 = null;
	private AqGroupBox ivjAqGroupBox11 = null;
	private AqPushButton ivjAqPushButtonAgrupar = null;
	private AqPushButton ivjAqPushButtonConsultar = null;
	private AqPushButton ivjAqPushButtonDesagrupar = null;
	private AqPushButton ivjAqPushButtonPermutarPadre = null;
	private AqPushButton ivjAqPushButtonUsarPadre = null;
 	private AqPushButton ivjAqPushButtonCopiarCampos = null;
	private AqPushButton ivjbuttonRestablecer = null;
	private AqControlPaginacionListas ivjcontrolPaginacionListas = null;
	private AqList ivjLista = null;
	private AqGroupBox ivjAqGroupBox111 = null;
	 
	private AqGroupBox ivjAqGroupBox112 = null;

	private int estado;

	private AqDataControl ivjAqDtCtrlSinNegocio = null;
	private static final int CONSULTA= 1;
	private static final int ADMON = 0;
	private static final int CONSULTA_USO_CP = 2;
	private static final int CONSULTA_NO_USO_CP = 3;
	private static final int PROSPECTOS_HIJOS = 1;
	private static final int PROSPECTOS_TODOS = 2;
	private static final int PROSPECTOS_BUSQ = 3;
	private Kpelvabl estPadre;
PePanelIdPersonal pePanelIdPersonal=null;
PePanelIdPersonal panelUsarCP=null;
	Kperglpe kperglpeCP;
	String tipoPer="";

String cdfiliacPadre="";
public String pos="";
private AqPushButton ivjAqPushButtonConsultarPadre = null;
private AqPushButton ivjAqPushButtonProspectos = null;

/**
 * PEVentanaAdmonCodigoPadre constructor comment.
 */
public PEVentanaAdmonCodigoPadre() {
	super();
	initialize();
}
/**
 * PEVentanaAdmonCodigoPadre constructor comment.
 */
public PEVentanaAdmonCodigoPadre(int estado) {
	super();
	this.setEstado(estado);
	initialize();
	this.deshabilita();
}
/**
 * PEVentanaAdmonCodigoPadre constructor comment.
 * @param estado int
 */
public PEVentanaAdmonCodigoPadre(int estado,PePanelIdPersonal pePanelIdPersonal) {
	super();	
	this.pePanelIdPersonal=pePanelIdPersonal;
	this.setEstado(estado);

	initialize();
	if (this.getEstado()==CONSULTA) {
		this.deshabilita();
	} else if((this.getEstado()==CONSULTA_USO_CP)||(this.getEstado()==CONSULTA_NO_USO_CP)){
		this.panelUsarCP=pePanelIdPersonal;
		this.estPadre=pePanelIdPersonal.getMensajeVuelta();
		this.habilitaBotonUsarPadre();
		this.deshabilita(); 
		if (this.getEstado()==CONSULTA_NO_USO_CP) {
			this.getAqPushButtonUsarPadre().setEnabled(false);
		}
	}
	this.getPePanelIdPersonalHijo().setModo('C');
}
/**
 * PEVentanaAdmonCodigoPadre constructor comment.
 */
public PEVentanaAdmonCodigoPadre(int estado,Kpelvabl estPadre,PePanelIdPersonal panelUsarCP) {
	super();
	PePanelIdPersonal pidp=new PePanelIdPersonal();
	pidp.establecerCampos(estPadre.estidpev);
	this.pePanelIdPersonal=pidp;
	this.panelUsarCP=panelUsarCP;
	this.estPadre=estPadre;
	this.setEstado(estado);
	initialize();
	this.habilitaBotonUsarPadre();
	this.deshabilita();
	this.getPePanelIdPersonalHijo().setModo('C');
	if (this.getEstado()==CONSULTA_NO_USO_CP) {
		this.getAqPushButtonUsarPadre().setEnabled(false);
	}
}
/**
 * PEVentanaAdmonCodigoPadre constructor comment.
 * @param titulo java.lang.String
 */
public PEVentanaAdmonCodigoPadre(String titulo) {
	super();
	initialize();
}
public void ActualizaDp(){
	
	cdfiliacPadre=this.getPePanelIdPersonalPadre().obtenerCampos().getCdfiliac();
	llenarLista((short)0,null);
}
public void actualizaListaAp() {
	this.getPePanelIdPersonalHijo().limpiarCampos();
	cdfiliacPadre=this.getPePanelIdPersonalPadre().obtenerCampos().getCdfiliac();
	llenarLista((short)0,null);	
}
/**
 * Loads the selected child row into the parent panel and reloads the list.
 */
public void actualizaListaPp(String tsultmod) {
	gnp.pe.ModeloDatos.Kpelrlch filaSelec = new gnp.pe.ModeloDatos.Kpelrlch();
	filaSelec =(gnp.pe.ModeloDatos.Kpelrlch)this.getLista().getFilaSeleccionada();
	this.getPePanelIdPersonalPadre().getAqTextFieldCodFiliacion().setValue(filaSelec.cdfiliac);
	this.getPePanelIdPersonalPadre().setTipoNif(filaSelec.tctidonc.charAt(0));	
	this.getPePanelIdPersonalPadre().setNifCif(filaSelec.cdidpers);
	this.getPePanelIdPersonalPadre().getMensajeVuelta().setTsultmod(tsultmod);
	if (this.getPePanelIdPersonalPadre().obtenerCampos().getTcpefiju().equals("F")) {
		StringTokenizer token=new StringTokenizer(filaSelec.nocomper);
		this.getPePanelIdPersonalPadre().setApellido1(token.nextToken());
		String ape2=token.nextToken(",").trim();
		this.getPePanelIdPersonalPadre().setApellido2(ape2);
		this.getPePanelIdPersonalPadre().setNombre(token.nextToken("").substring(1).trim());
		this.getPePanelIdPersonalPadre().estableceCalif(filaSelec.cdfiliac);
	} else if (this.getPePanelIdPersonalPadre().obtenerCampos().getTcpefiju().equals("J")) {
		this.getPePanelIdPersonalPadre().setRazonSocial(filaSelec.nocomper);
	}	
	cdfiliacPadre=filaSelec.cdfiliac;
	llenarLista((short)0,null);
}
public void addValueChangedListener(ValueChangedListener evento) {
	return;
}
public void borraProspectosHijos(String cdfilpad,String cdprosvg,String cdfiliac,boolean esHijo) {
	try {
		KpetrfusStub stub = new KpetrfusStub();
		Kpelimph kpelimph = new Kpelimph();
		Kpelvmph kpelvmph = new Kpelvmph();	
		kpelimph.setCdfiliac(cdfiliac);
		kpelimph.setCdfilpad(cdfilpad);
		kpelimph.setInprosph("N");
		kpelvmph=stub.Kpelmmph(kpelimph);
		if ((kpelvmph.getCderror()!=0)&&(kpelvmph.getCderror()!=1002)) {
			AqCajaMensaje box = new AqCajaMensaje(AqSistema.getVentanaMarco());
			box.mostrar(new AqObjMensaje(kpelvmph.getCderror(),"PE",kpelvmph.getDsarg1(),kpelvmph.getDsarg2(),kpelvmph.getDsarg3()),(short)10);
		}
	} catch (AqObjMensaje e) {
		AqCajaMensaje box = new AqCajaMensaje(AqSistema.getVentanaMarco());
		box.mostrar(e,(short)10);
	}
}
public void botonAgruparPulsado() {
	try {
		modoBotones();

		TCodigoKPETCAG tcpefiju = new TCodigoKPETCAG();
		String padreTCAG=this.getPePanelIdPersonalPadre().obtenerCampos().getTcpefiju().trim();
		String hijoTCAG=this.getPePanelIdPersonalHijo().obtenerCampos().getTcpefiju().trim();

		if (this.getPePanelIdPersonalHijo().getCdCodFiliac().equals(this.getPePanelIdPersonalPadre().getCdCodFiliac())) {
			AqCajaMensaje box = new AqCajaMensaje(AqSistema.getVentanaMarco());
			box.mostrar(new AqObjMensaje(1247,"PE"),(short)10);
		} else if (this.getPePanelIdPersonalHijo().isEsHijo()) {
			AqCajaMensaje box = new AqCajaMensaje(AqSistema.getVentanaMarco());
			box.mostrar(new AqObjMensaje(1248,"PE"),(short)10);
		} else if (!padreTCAG.equals(hijoTCAG)) {
			AqCajaMensaje box = new AqCajaMensaje(AqSistema.getVentanaMarco());
			box.mostrar(new AqObjMensaje(1081,"PE",(String)tcpefiju.getDescripcion(hijoTCAG),(String)tcpefiju.getDescripcion(padreTCAG)),(short)10);
			this.getPePanelIdPersonalHijo().limpiarCampos();
			padreTCAG=this.getPePanelIdPersonalPadre().obtenerCampos().getTcpefiju().trim();
			this.getPePanelIdPersonalHijo().setTipoPersonaFija(padreTCAG);
		} else {
			KpetrfusStub stub = new KpetrfusStub();
			Kpelimap kpelimap = new Kpelimap();
			Kpelvmap kpelvmap = new Kpelvmap();	
			kpelimap.setCdfiliac(this.getPePanelIdPersonalHijo().getCdCodFiliac());
			kpelimap.setCdfilpad(this.getPePanelIdPersonalPadre().getCdCodFiliac());
			kpelimap.setTsultmod(this.getPePanelIdPersonalHijo().getMensajeVuelta().getTsultmod());
			kpelvmap=stub.Kpelmmap(kpelimap);
			if (kpelvmap.getCderror()!=0) {
				AqCajaMensaje box = new AqCajaMensaje(AqSistema.getVentanaMarco());
				box.mostrar(new AqObjMensaje(kpelvmap.getCderror(),"PE",kpelvmap.getDsarg1(),kpelvmap.getDsarg2(),kpelvmap.getDsarg3()),(short)10);
				boolean esHijo=true;
				for (int x=0;x<kpelvmap.getNuocurre();x++) {
					borraProspectosHijos(kpelvmap.getKpergima()[x].getCdfilpad(),"",kpelvmap.getKpergima()[x].getCdfiliac(),esHijo);
				}
				actualizaListaAp();
				return;
			}
			borraProspectosHijos(this.getPePanelIdPersonalPadre().getCdCodFiliac(),"",this.getPePanelIdPersonalHijo().getCdCodFiliac(),true);
			actualizaListaAp();
		}
	} catch (AqObjMensaje e) {
		AqCajaMensaje box = new AqCajaMensaje(AqSistema.getVentanaMarco());
		box.mostrar(e,(short)10);
	}
}
public void botonConsultarPadrePulsado() {
	gnp.ae.presentacion.ventanaMarco.AqSistema.setMensajeVentanaMarco("");
	try {
		PEVentanaAltaMttoPersonas ventana = new PEVentanaAltaMttoPersonas();

		ventana.setModo(2,this.getPePanelIdPersonalPadre().getCdCodFiliac());
		ventana.abrirHijo();
	} catch(Exception e) {
		System.out.println("Excepcion en consulta de registro "+e);
	}
}
public void botonDesagruparPulsado() {
	try {
		modoBotones();
		if (this.getLista().getFilaSeleccionada()!=null) {
			KpetrfusStub stub = new KpetrfusStub();
			Kpelimdp kpelimdp = new Kpelimdp();
			Kpelvmdp kpelvmdp = new Kpelvmdp();	
			gnp.pe.ModeloDatos.Kpelrlch filaSelec = new gnp.pe.ModeloDatos.Kpelrlch();
			filaSelec =(gnp.pe.ModeloDatos.Kpelrlch)this.getLista().getFilaSeleccionada();
			kpelimdp.setCdfiliac(filaSelec.cdfiliac);
			kpelimdp.setTsultmod(filaSelec.tsultmod);
			kpelvmdp=stub.Kpelmmdp(kpelimdp);
			if (kpelvmdp.getCderror()==0) {
				this.getLista().deleteItem(this.getLista().getIndiceItemSeleccionado());
				this.getLista().deseleccionarFilas();
				this.getLista().setEnabled(false);
			} else {
				AqCajaMensaje box = new AqCajaMensaje(AqSistema.getVentanaMarco());
				box.mostrar(new AqObjMensaje(kpelvmdp.getCderror(),"PE",kpelvmdp.getDsarg1(),kpelvmdp.getDsarg2(),kpelvmdp.getDsarg3()),(short)10);
			}
		}
	} catch (AqObjMensaje e) {
		AqCajaMensaje box = new AqCajaMensaje(AqSistema.getVentanaMarco());
		box.mostrar(e,(short)10);
	}
}
public void botonPermutarPadrePulsado() {
	try {
		modoBotones();
		if (this.getLista().getFilaSeleccionada()!=null) {
			KpetrfusStub stub = new KpetrfusStub();
			Kpelimpp kpelimpp = new Kpelimpp();
			Kpelvmpp kpelvmpp = new Kpelvmpp();	
			gnp.pe.ModeloDatos.Kpelrlch filaSelec = new gnp.pe.ModeloDatos.Kpelrlch();
			filaSelec =(gnp.pe.ModeloDatos.Kpelrlch)this.getLista().getFilaSeleccionada();
			kpelimpp.setCdfiliac(filaSelec.cdfiliac);
			kpelimpp.setTsumodpn(filaSelec.tsultmod);
			kpelimpp.setCdfilpad(this.getPePanelIdPersonalPadre().getCdCodFiliac());
			kpelimpp.setTsumodpa(this.getPePanelIdPersonalPadre().getMensajeVuelta().getTsultmod());
			kpelvmpp=stub.Kpelmmpp(kpelimpp);
			if (kpelvmpp.getCderror()==0) {
				actualizaListaPp(kpelvmpp.getTsultmod());
			} else {
				AqCajaMensaje box = new AqCajaMensaje(AqSistema.getVentanaMarco());
				box.mostrar(new AqObjMensaje(kpelvmpp.getCderror(),"PE",kpelvmpp.getDsarg1(),kpelvmpp.getDsarg2(),kpelvmpp.getDsarg3()),(short)10);
			}
		}
	} catch (AqObjMensaje e) {
		AqCajaMensaje box = new AqCajaMensaje(AqSistema.getVentanaMarco());
		box.mostrar(e,(short)10);
	}
}
private void botonProspectosPulsado() {
		if (this.getPePanelIdPersonalHijo().getModo()=='C'){
			PEVentanaProspectosaHijos ventana=new PEVentanaProspectosaHijos(PROSPECTOS_TODOS,"");
			ventana.botonBuscarPulsado();
			ventana.abrir();
		} else {
			PEVentanaProspectosaHijos ventana=new PEVentanaProspectosaHijos(PROSPECTOS_HIJOS,this.getPePanelIdPersonalPadre().getCdCodFiliac());
			ventana.abrir();
		}
}
public void botonUsarPadrePulsado() {
panelUsarCP.establecerCampos(estPadre.estidpev);
panelUsarCP.setMensajeVuelta(estPadre);
panelUsarCP.distribuyeInfoAsoc(estPadre);

	cerrar();
}
/**
 * Checks whether the parent panel holds a valid person; otherwise resets the window.
 */
public boolean comprobarPersona() {
	boolean comprobar=false;
	try {
		if ((this.getPePanelIdPersonalPadre().getEstado() == 2)&&(this.getPePanelIdPersonalPadre().getMensajeVuelta() != null)) {
				comprobar=true;
			this.getPePanelIdPersonalPadre().getAqLabelimgCalif().setVisible(true); 
		} else {
			this.getLista().clear();
			this.limpiar();
			this.getPePanelIdPersonalHijo().limpiarCampos();
			String padreTCAG=this.getPePanelIdPersonalPadre().obtenerCampos().getTcpefiju().trim();
			this.getPePanelIdPersonalHijo().setTipoPersonaFija(padreTCAG); 
			this.getAqPushButtonCopiarCampos().setEnabled(false); 
			this.getPePanelIdPersonalHijo().setModo('C');

			this.getPePanelIdPersonalPadre().getAqLabelimgCalif().setVisible(false); 
		}
	} catch (Exception e) {
		System.out.println("Exception en gnp.pe.cliente.PEPanelCriteriosCumulos.comprobarPersona(): "+e);
	}	
	return comprobar;
}
/**
 * connPtoP1SetTarget:  links the list to its paging control.
 */
private void connPtoP1SetTarget() {
	/* Set the target from the source */
	try {
		((gnp.ae.presentacion.AqList)getLista()).setControlPaginacion(((gnp.ae.presentacion.AqControlPaginacionListas)getcontrolPaginacionListas()));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget:  links the list to its data control.
 */
private void connPtoP2SetTarget() {
	/* Set the target from the source */
	try {
		((gnp.ae.presentacion.AqList)getLista()).setDataControl(((gnp.ae.presentacion.AqDataControl)getAqDtCtrlSinNegocio()));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * @param kpelrlch gnp.pe.ModeloDatos.Kpelrlch
 */
public void consultaRegistro (Kpelrlch kpelrlch)
{
	AqSistema.setMensajeVentanaMarco("");
	try {
		PEVentanaAltaMttoPersonas ps = new  PEVentanaAltaMttoPersonas();
		ps.setModo(2,kpelrlch.getCdfiliac());
		ps.abrirHijo();
	}catch (Exception e){
		System.out.println("Excepcion en consulta de registro "+e);
	}	
}
public void deshabilita() {
	this.getAqGroupBox111().setVisible(false);
	this.getPePanelIdPersonalHijo().setVisible(false);
	
	this.getAqPushButtonPermutarPadre().setVisible(false);
	this.getAqPushButtonDesagrupar().setVisible(false);
	this.getAqPushButtonAgrupar().setVisible(false);
	this.getAqGroupBox1().setBounds(5,50,778,75);
	this.getPePanelIdPersonalPadre().setLocation(12,66);
	this.getbuttonRestablecer().setVisible(false);
	this.getAqPushButtonCopiarCampos().setVisible(false);
  	this.getAqPushButtonProspectos().setVisible(false);
	this.getPePanelIdPersonalPadre().setModo('C');
	if (this.getEstado()==CONSULTA) { 
		this.getAqPushButtonConsultarPadre().setVisible(true);
		this.getAqPushButtonConsultarPadre().setBounds(680,158,85,21);
	}
}
/**
 * Invoked when a component gains the keyboard focus.
 */
public void focusGained(FocusEvent e) {

	if (e.getSource()==this.getPePanelIdPersonalPadre()) {
		pos="Padre";
		this.getAqPushButtonAgrupar().setEnabled(false); 
	}
	if (e.getSource()==this.getPePanelIdPersonalHijo()) {
		pos="Hijo";
	}

}
/**
 * Invoked when a component loses the keyboard focus.
 */
public void focusLost(FocusEvent e) {

	try {
		if (e.getSource()==this.getPePanelIdPersonalPadre()) {
			comprobarPersona();
		}
		if (e.getSource()==this.getPePanelIdPersonalHijo()) {
			if ((this.getPePanelIdPersonalHijo().getEstado() == 2)&&(this.getPePanelIdPersonalHijo().getMensajeVuelta() != null)) {
				this.getAqPushButtonAgrupar().setEnabled(true);
			} else {
				this.getAqPushButtonAgrupar().setEnabled(false);
			}
		}	
	} catch (Exception ex) {
		System.out.println("Exception en gnp.pe.cliente.PEPanelCriteriosCumulos.focusLost(): "+ex);
	}
}
/**
 * Return the AqDtCtrlSinNegocio property value.
 * @return gnp.ae.presentacion.AqDataControl
 */
private AqDataControl getAqDtCtrlSinNegocio() {
	if (ivjAqDtCtrlSinNegocio == null) {
		try {
			ivjAqDtCtrlSinNegocio = new gnp.ae.presentacion.AqDataControl();
			String noColumna[] = {"Exp.", "Cal.", "Cód. filiac.", "Nombre/Razón Social", "T.Doc. Id. Persona", "Doc. Id. Persona", "Domicilio", "Teléfono 1", "Teléfono 2", "Estado", "F. alta", "F. baja"};
			ivjAqDtCtrlSinNegocio.setNoColumna(noColumna);
			int tamano[] = {30, 30, 100, 235, 110, 85, 200, 178, 178, 70, 80, 80};
			ivjAqDtCtrlSinNegocio.setTamanyoColumna(tamano);
			String tabla[] = new String[12];
			tabla[0]="gnp.pe.tablas.TCodigoKPETBMG";
			tabla[1]="gnp.pe.tablas.TCodigoKPETBMG";
			tabla[2]="";
			tabla[3]="";
			tabla[4]="gnp.tablas.TCodigoKPETIFG";
			tabla[5]="";
			tabla[6]="";
			tabla[7]="";
			tabla[8]="";
			tabla[9]="gnp.tablas.TCodigoKPETEDG";
			tabla[10]="";
			tabla[11]="";
			ivjAqDtCtrlSinNegocio.setTablaAsociada(tabla);
			String tiDato[] = {"Bitmap", "Bitmap", "String","String","String","String","String","String","String","String","Fecha","Fecha"};
			ivjAqDtCtrlSinNegocio.setTiDato(tiDato);
			ivjAqDtCtrlSinNegocio.setPermiteMultipleSeleccion(false);
			String noCampo[] = {"inmarca","inaprai","cdfiliac","nocomper","tctidonc","cdidpers","nocomdom","comtelf1","comtelf2","tcestper","fealpers","febapers"};
			ivjAqDtCtrlSinNegocio.setNoCampo(noCampo);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqDtCtrlSinNegocio;
}
/**
 * Return the AqGroupBox1 property value.
 * @return gnp.ae.presentacion.AqGroupBox
 */
private AqGroupBox getAqGroupBox1() {
	if (ivjAqGroupBox1 == null) {
		try {
			ivjAqGroupBox1 = new gnp.ae.presentacion.AqGroupBox();
			ivjAqGroupBox1.setName("AqGroupBox1");
			ivjAqGroupBox1.setBounds(5, 12, 778, 75);
			ivjAqGroupBox1.setTitle("Codigo padre");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqGroupBox1;
}
/**
 * Return the AqGroupBox11 property value.
 * @return gnp.ae.presentacion.AqGroupBox
 */
private AqGroupBox getAqGroupBox11() {
	if (ivjAqGroupBox11 == null) {
		try {
			ivjAqGroupBox11 = new gnp.ae.presentacion.AqGroupBox();
			ivjAqGroupBox11.setName("AqGroupBox11");
			ivjAqGroupBox11.setBounds(5, 191, 779, 216);
			ivjAqGroupBox11.setTitle("Lista de codigos hijos");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqGroupBox11;
}
/**
 * Return the AqGroupBox111 property value.
 * @return gnp.ae.presentacion.AqGroupBox
 */
private AqGroupBox getAqGroupBox111() {
	if (ivjAqGroupBox111 == null) {
		try {
			ivjAqGroupBox111 = new gnp.ae.presentacion.AqGroupBox();
			ivjAqGroupBox111.setName("AqGroupBox111");
			ivjAqGroupBox111.setBounds(5, 89, 779, 100);
			ivjAqGroupBox111.setTitle("Persona a agrupar");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqGroupBox111;
}
/**
 * Return the AqGroupBox112 property value.
 * @return gnp.ae.presentacion.AqGroupBox
 */
private AqGroupBox getAqGroupBox112() {
	if (ivjAqGroupBox112 == null) {
		try {
			ivjAqGroupBox112 = new gnp.ae.presentacion.AqGroupBox();
			ivjAqGroupBox112.setName("AqGroupBox112");
			ivjAqGroupBox112.setBounds(3, -3, 786, 436);
			ivjAqGroupBox112.setTitle("Administración de codigo padre");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqGroupBox112;
}
/**
 * Return the Agrupar property value.
 * @return gnp.ae.presentacion.AqPushButton
 */
private AqPushButton getAqPushButtonAgrupar() {
	if (ivjAqPushButtonAgrupar == null) {
		try {
			ivjAqPushButtonAgrupar = new gnp.ae.presentacion.AqPushButton();
			ivjAqPushButtonAgrupar.setName("AqPushButtonAgrupar");
			ivjAqPushButtonAgrupar.setText("Agrupar");
			ivjAqPushButtonAgrupar.setLocation(690, 158);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonAgrupar;
}
/**
 * Return the Cerrar property value.
 * @return gnp.ae.presentacion.AqPushButton
 */
private AqPushButton getAqPushButtonCerrar() {
	if (ivjAqPushButtonCerrar == null) {
		try {
			ivjAqPushButtonCerrar = new gnp.ae.presentacion.AqPushButton();
			ivjAqPushButtonCerrar.setName("AqPushButtonCerrar");
			ivjAqPushButtonCerrar.setText("Cerrar");
			ivjAqPushButtonCerrar.setLocation(695, 379);
			ivjAqPushButtonCerrar.addClickListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonCerrar;
}
/**
 * Return the Consultar property value.
 * @return gnp.ae.presentacion.AqPushButton
 */
private AqPushButton getAqPushButtonConsultar() {
	if (ivjAqPushButtonConsultar == null) {
		try {
			ivjAqPushButtonConsultar = new gnp.ae.presentacion.AqPushButton();
			ivjAqPushButtonConsultar.setName("AqPushButtonConsultar");
			ivjAqPushButtonConsultar.setText("Consultar");
			ivjAqPushButtonConsultar.setBounds(692, 206, 85, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonConsultar;
}
/**
 * Return the AqPushButtonConsultarPadre property value.
 * @return gnp.ae.presentacion.AqPushButton
 */
private AqPushButton getAqPushButtonConsultarPadre() {
	if (ivjAqPushButtonConsultarPadre == null) {
		try {
			ivjAqPushButtonConsultarPadre = new gnp.ae.presentacion.AqPushButton();
			ivjAqPushButtonConsultarPadre.setName("AqPushButtonConsultarPadre");
			ivjAqPushButtonConsultarPadre.setText("Consultar Padre");
			ivjAqPushButtonConsultarPadre.setBounds(575, 158, 85, 21);
			ivjAqPushButtonConsultarPadre.setLocation(575, 158);
			ivjAqPushButtonConsultarPadre.setVisible(false);
			ivjAqPushButtonConsultarPadre.addClickListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonConsultarPadre;
}
/**
 * Return the AqPushButtonCopiarCampos property value.
 * @return gnp.ae.presentacion.AqPushButton
 */
private AqPushButton getAqPushButtonCopiarCampos() {
	if (ivjAqPushButtonCopiarCampos == null) {
		try {
			ivjAqPushButtonCopiarCampos = new gnp.ae.presentacion.AqPushButton();
			ivjAqPushButtonCopiarCampos.setName("AqPushButtonCopiarCampos");
			ivjAqPushButtonCopiarCampos.setText("Copiar Campos");
			ivjAqPushButtonCopiarCampos.setBounds(193, 379, 78, 21);
			ivjAqPushButtonCopiarCampos.addClickListener(this);
			ivjAqPushButtonCopiarCampos.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonCopiarCampos;
}
/**
 * Return the Desagrupar property value.
 * @return gnp.ae.presentacion.AqPushButton
 */
private AqPushButton getAqPushButtonDesagrupar() {
	if (ivjAqPushButtonDesagrupar == null) {
		try {
			ivjAqPushButtonDesagrupar = new gnp.ae.presentacion.AqPushButton();
			ivjAqPushButtonDesagrupar.setName("AqPushButtonDesagrupar");
			ivjAqPushButtonDesagrupar.setText("Desagrupar");
			ivjAqPushButtonDesagrupar.setBounds(691, 233, 85, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonDesagrupar;
}
/**
 * Return the PermutarPadre property value.
 * @return gnp.ae.presentacion.AqPushButton
 */
private AqPushButton getAqPushButtonPermutarPadre() {
	if (ivjAqPushButtonPermutarPadre == null) {
		try {
			ivjAqPushButtonPermutarPadre = new gnp.ae.presentacion.AqPushButton();
			ivjAqPushButtonPermutarPadre.setName("AqPushButtonPermutarPadre");
			ivjAqPushButtonPermutarPadre.setText("Permutar Padre");
			ivjAqPushButtonPermutarPadre.setBounds(691, 262, 85, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonPermutarPadre;
}
/**
 * Return the AqPushButtonProspectos property value.
 * @return gnp.ae.presentacion.AqPushButton
 */
private AqPushButton getAqPushButtonProspectos() {
	if (ivjAqPushButtonProspectos == null) {
		try {
			ivjAqPushButtonProspectos = new gnp.ae.presentacion.AqPushButton();
			ivjAqPushButtonProspectos.setName("AqPushButtonProspectos");
			ivjAqPushButtonProspectos.setText("Prospectos");
			ivjAqPushButtonProspectos.setBounds(289, 379, 78, 21);
			ivjAqPushButtonProspectos.addClickListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonProspectos;
}
/**
 * Return the UsarPadre property value.
 * @return gnp.ae.presentacion.AqPushButton
 */
private AqPushButton getAqPushButtonUsarPadre() {
	if (ivjAqPushButtonUsarPadre == null) {
		try {
			ivjAqPushButtonUsarPadre = new gnp.ae.presentacion.AqPushButton();
			ivjAqPushButtonUsarPadre.setName("AqPushButtonUsarPadre");
			ivjAqPushButtonUsarPadre.setText("Usar Padre");
			ivjAqPushButtonUsarPadre.setBounds(680, 158, 85, 21);
			ivjAqPushButtonUsarPadre.setLocation(680, 158);
			ivjAqPushButtonUsarPadre.setVisible(false);
			ivjAqPushButtonUsarPadre.addClickListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonUsarPadre;
}
/**
 * Return the buttonRestablecer property value.
 * @return gnp.ae.presentacion.AqPushButton
 */
private AqPushButton getbuttonRestablecer() {	
	if (ivjbuttonRestablecer == null) {
		try {
			ivjbuttonRestablecer = new gnp.ae.presentacion.AqPushButton();
			ivjbuttonRestablecer.setName("buttonRestablecer");
			ivjbuttonRestablecer.setText("Restablecer");
			ivjbuttonRestablecer.setBounds(94, 379, 78, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjbuttonRestablecer;
}
/**
 * Return the controlPaginacionListas property value.
 * @return gnp.ae.presentacion.AqControlPaginacionListas
 */
private AqControlPaginacionListas getcontrolPaginacionListas() {
	if (ivjcontrolPaginacionListas == null) {
		try {
			ivjcontrolPaginacionListas = new gnp.ae.presentacion.AqControlPaginacionListas();
			ivjcontrolPaginacionListas.setName("controlPaginacionListas");
			ivjcontrolPaginacionListas.setLocation(10, 379);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjcontrolPaginacionListas;
}
/**
 * @return int
 */
public int getEstado() {
	return estado;
}
public Object getFilaSeleccionada(){
	return this.getLista().getFilaSeleccionada();
}
/**
 * Return the JPanel1 property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJPanel1() {
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new javax.swing.JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(null);
			ivjJPanel1.setBounds(48, 38, 791, 444);
			getJPanel1().add(getPePanelIdPersonalPadre(), getPePanelIdPersonalPadre().getName());
			getJPanel1().add(getPePanelIdPersonalHijo(), getPePanelIdPersonalHijo().getName());
			getJPanel1().add(getAqPushButtonCerrar(), getAqPushButtonCerrar().getName());
			getJPanel1().add(getLista(), getLista().getName());
			getJPanel1().add(getcontrolPaginacionListas(), getcontrolPaginacionListas().getName());
			getJPanel1().add(getbuttonRestablecer(), getbuttonRestablecer().getName());
			getJPanel1().add(getAqPushButtonAgrupar(), getAqPushButtonAgrupar().getName());
			getJPanel1().add(getAqPushButtonConsultar(), getAqPushButtonConsultar().getName());
			getJPanel1().add(getAqPushButtonDesagrupar(), getAqPushButtonDesagrupar().getName());
			getJPanel1().add(getAqPushButtonPermutarPadre(), getAqPushButtonPermutarPadre().getName());
			getJPanel1().add(getAqGroupBox1(), getAqGroupBox1().getName());
			getJPanel1().add(getAqGroupBox11(), getAqGroupBox11().getName());
			getJPanel1().add(getAqGroupBox111(), getAqGroupBox111().getName());
			getJPanel1().add(getAqGroupBox112(), getAqGroupBox112().getName());
			getJPanel1().add(getAqPushButtonCopiarCampos(), getAqPushButtonCopiarCampos().getName());
			getJPanel1().add(getAqPushButtonProspectos(), getAqPushButtonProspectos().getName());
			getJPanel1().add(getAqPushButtonUsarPadre(), getAqPushButtonUsarPadre().getName());
			getJPanel1().add(getAqPushButtonCopiarCampos(), getAqPushButtonCopiarCampos().getName());
			getJPanel1().add(getAqPushButtonConsultarPadre(), getAqPushButtonConsultarPadre().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}
/**
 * Return the Lista property value.
 * @return gnp.ae.presentacion.AqList
 */
private AqList getLista() {
	if (ivjLista == null) {
		try {
			ivjLista = new gnp.ae.presentacion.AqList();
			ivjLista.setName("Lista");
			ivjLista.setBounds(9, 209, 678, 166);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLista;
}
/**
 * Return the PePanelIdPersonalHijo property value.
 * @return gnp.pe.componentes.PePanelIdPersonal
 */
private PePanelIdPersonal getPePanelIdPersonalHijo() {
	if (ivjPePanelIdPersonalHijo == null) {
		try {
		ivjPePanelIdPersonalHijo = new gnp.pe.componentes.PePanelIdPersonal();
		ivjPePanelIdPersonalHijo.setName("PePanelIdPersonalHijo");
		ivjPePanelIdPersonalHijo.setLocation(12,104);
		ivjPePanelIdPersonalHijo.addComponenteAsociado(this);
		ivjPePanelIdPersonalHijo.addFocoListenerExt(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPePanelIdPersonalHijo;
}
/**
 * Return the PePanelIdPersonalPadre property value.
 * @return gnp.pe.componentes.PePanelIdPersonal
 */
public PePanelIdPersonal getPePanelIdPersonalPadre() {
	if (ivjPePanelIdPersonalPadre == null) {
		try {
			ivjPePanelIdPersonalPadre = new gnp.pe.componentes.PePanelIdPersonal();
			ivjPePanelIdPersonalPadre.setName("PePanelIdPersonalPadre");
			ivjPePanelIdPersonalPadre.setLocation(12, 28);
			if (this.pePanelIdPersonal != null) {
				ivjPePanelIdPersonalPadre.establecerCampos(pePanelIdPersonal.obtenerCampos());
				cdfiliacPadre=pePanelIdPersonal.getCdCodFiliac();
			}
			ivjPePanelIdPersonalPadre.setEnabled(false);
			if (this.getEstado()==ADMON) {
				ivjPePanelIdPersonalPadre.setModo('E');
				ivjPePanelIdPersonalPadre.addComponenteAsociado(this);
				ivjPePanelIdPersonalPadre.addFocoListenerExt(this);
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPePanelIdPersonalPadre;
}
/**
 * @return java.lang.String
 */
public String getPos() {
	return pos;
}
public void habilitaBotonUsarPadre() {
	this.getAqPushButtonUsarPadre().setVisible(true);
	this.getAqPushButtonConsultarPadre().setVisible(true);
}
public void handleClick(ClickEvent evento) {	
	if (evento.getSource() == getAqPushButtonCerrar()) {
		cerrar();
	}
	if (evento.getSource() == getAqPushButtonConsultar()) {
		if (getFilaSeleccionada() == null) {
			this.getAqPushButtonConsultar().setEnabled(false);
		} else {
			consultaRegistro((gnp.pe.ModeloDatos.Kpelrlch)this.getLista().getFilaSeleccionada());
		}
	}
	if (evento.getSource() == getAqPushButtonCopiarCampos()) {
		PECopyCamposCP cp=new PECopyCamposCP(getPePanelIdPersonalPadre().getCdCodFiliac());
		cp.abrir();
	}
	if (evento.getSource() == getbuttonRestablecer()) {
		getLista().clear();
		this.getAqPushButtonCopiarCampos().setEnabled(false); 
		this.getPePanelIdPersonalHijo().limpiarCampos();
		this.getPePanelIdPersonalPadre().limpiarCampos();
		this.getPePanelIdPersonalPadre().setModo('E');
		this.getPePanelIdPersonalHijo().setModo('C');
		this.modoBotones();
	}
	if (evento.getSource() == getAqPushButtonAgrupar()) {	
		botonAgruparPulsado();
	}	
	if (evento.getSource() == getAqPushButtonDesagrupar()) {
		botonDesagruparPulsado();
	}
	if (evento.getSource() == getAqPushButtonPermutarPadre()) {
		botonPermutarPadrePulsado();
		modoBotones();
	}	
	if (evento.getSource() == getAqPushButtonUsarPadre()) {
		botonUsarPadrePulsado();
	}
	if (evento.getSource() == getAqPushButtonConsultarPadre()) {
		botonConsultarPadrePulsado();
	}
	if (evento.getSource() == getAqPushButtonProspectos()) {
		 botonProspectosPulsado();
	}


}
public void handleDoubleClick(DoubleClickEvent evento) {
}
/**
 * @param e java.lang.Throwable
 */
private void handleException(Throwable e) {
}
public void handleItemSelected(ItemSelectedEvent evento) {	
	if (evento.getSource() == getLista()){		
		if ((this.getEstado()==CONSULTA)||(this.getEstado()==CONSULTA_USO_CP)) {			
			this.getAqPushButtonConsultar().setEnabled(true);
		}
		
	}
	if ( getEstado()==ADMON){
		this.getAqPushButtonConsultar().setEnabled(true);	
		
		this.getAqPushButtonDesagrupar().setEnabled(true);
		if ((this.getPePanelIdPersonalPadre().getEstado() == 2)&&(this.getPePanelIdPersonalPadre().getMensajeVuelta() != null)){
			this.getAqPushButtonPermutarPadre().setEnabled(true);
		}
	}
}
public void handlePaginacionEvent(PaginacionEvent evento) { 

	if (evento.getSource() == getcontrolPaginacionListas()){
 		if (evento.getModoPaginacion() != 3)
	llenarLista(evento.getModoPaginacion(),evento.getFila()); 
		modoBotones();
	}
}
/**
 * Initializes connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws java.lang.Exception {
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize(){
	try {
		setAreaTrabajo(getJPanel1());
		setDsTitulo("Administración de codigo padre");
		setName("PEVentanaAdmonCodigoPadre");
		setSize(1, 1);
		initConnections();
		

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	modoBotones();
	this.getbuttonRestablecer().addClickListener(this);
	this.getAqPushButtonConsultar().addClickListener(this);
	this.getAqPushButtonAgrupar().addClickListener(this);
	this.getAqPushButtonDesagrupar().addClickListener(this);
	this.getAqPushButtonPermutarPadre().addClickListener(this);
	this.getLista().addDoubleClickListener(this);
	this.getLista().addItemSelectedListener(this);
	this.getcontrolPaginacionListas().addPaginacionListener(this);
	this.getcontrolPaginacionListas().estadoInicial();
	this.getLista().setTamPaginaMainframe((short)50);
	this.getLista().setTamPaginaLocal((short)20);
}
/**
 * Shows message number com with as many of the given arguments as are non-empty.
 */
private short lanzaMensaje(int com, short tip, String es1, String es2,String es3) {
	AqCajaMensaje caja;
	caja = new AqCajaMensaje(AqSistema.getVentanaMarco());
	short resultado= 0;

	try {
		if (!es1.equals("")) {
			if (!es2.equals("")) {
				if (!es3.equals("")) {
					resultado = caja.mostrar(new AqObjMensaje(com,"PE",es1, es2, es3),tip);
				}else {
					resultado = caja.mostrar(new AqObjMensaje(com,"PE",es1, es2),tip);
				}
			} else {
				resultado = caja.mostrar(new AqObjMensaje(com,"PE",es1),tip);
			}
		} else {
			resultado = caja.mostrar(new AqObjMensaje(com,"PE"),tip);
		}
	} catch (Exception e) {
		System.out.println("Excepcion en lanzaMensaje "+e);
	}
	return resultado;
}
public void limpiar() {
	modoBotones();
}
public void llenarHijo(String cdfiliac) { 

	this.getPePanelIdPersonalPadre().rellenaConCodFiliacion(cdfiliac);
	cdfiliacPadre=cdfiliac;
}
/**
 * Loads one page of child codes of the current parent into the list.
 */
public void llenarLista(short modo,Object fila) { 
	
	try {
	KpetrfusStub stub = new gnp.pe.servidor.KpetrfusStub();
		Kpelilch kpelilch = new Kpelilch();
		kpelilch.setCdfilpad(cdfiliacPadre);
		if (fila!=null) {
			kpelilch.setCdfiliac(((Kpelrlch)fila).getCdfiliac());
		} else {
			kpelilch.setCdfiliac("");
		}
	
		Kpelvlch kpelvlch=stub.Kpelmlch(kpelilch);
	
		if ((kpelvlch.getCderror()==0)||(kpelvlch.getCderror()==1054)) {
			if (kpelvlch.getCderror()==1054){ 
				lanzaMensaje(kpelvlch.getCderror(),(short)10,"","","");

			}
			if (kpelvlch.getInseverr()=='\u0002' && kpelvlch.getCderror()!=1054) {
				lanzaMensaje(1054,(short)10,"","","");
			}
			this.getLista().clear(); 
			this.getAqPushButtonCopiarCampos().setEnabled(false);
			this.getLista().setIndUltimaPagina(kpelvlch.getInultpag());
			
			this.getLista().addPagina(kpelvlch.getEstvlch(),kpelvlch.getNuocurre());
			
			if (this.getLista().getNumeroItems() > 0) {
				this.getAqPushButtonCopiarCampos().setEnabled(true);
			}
		} else {
			this.getLista().clear();
			this.getAqPushButtonCopiarCampos().setEnabled(false);
			lanzaMensaje(kpelvlch.getCderror(),(short)10,"","","");
		}
	} catch (AqObjMensaje e) {
		AqCajaMensaje box = new AqCajaMensaje(AqSistema.getVentanaMarco());
		box.mostrar(e,(short)10);		
	} catch (Exception ex) {
		System.out.println("Excepción en el método llenarLista de la ventana PEVentanaAdmonCodigoPadre: " + ex);
	}
	modoBotones();
		
}
/**
 * Starts the application.
 */
public static void main(String args[]) {
	try {
		/* Create the frame */
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PEVentanaAdmonCodigoPadre aPEVentanaAdmonCodigoPadre;
		aPEVentanaAdmonCodigoPadre = new PEVentanaAdmonCodigoPadre();
		frame.setContentPane(aPEVentanaAdmonCodigoPadre);
		frame.setSize(aPEVentanaAdmonCodigoPadre.getSize());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of gnp.pe.cliente.PEVentanaAdmonCodigoPadre");
		exception.printStackTrace(System.out);
	}
}
public void modoBotones() {
	if (this.getEstado() == ADMON) {
		this.getAqPushButtonConsultar().setEnabled(false);
		this.getAqPushButtonAgrupar().setEnabled(false);
		this.getAqPushButtonDesagrupar().setEnabled(false);
		this.getAqPushButtonPermutarPadre().setEnabled(false);
	} else if ((this.getEstado()!= 1)&&(this.getEstado()!= 2)) {
	} else { 
		this.getAqPushButtonConsultar().setEnabled(false);
	}	
}
/**
 * @param person gnp.pe.servidor.Kpelvabl
 */
public void notificarIdPersonal(Kpelvabl person) {
	try {
		if (this.comprobarPersona()) {
				if (person.getEstidpev().getCdfiliac() == null) {
					return;
				}
			if (pos.equals("Hijo")) {
				if ((this.getPePanelIdPersonalHijo().getEstado() == 2)&&(this.getPePanelIdPersonalHijo().getMensajeVuelta() != null)) {
					this.getAqPushButtonAgrupar().setEnabled(true);
				} else {
					this.getAqPushButtonAgrupar().setEnabled(false);
				}
			} else if (this.getPePanelIdPersonalPadre().isEsHijo()) {
				AqCajaMensaje box = new AqCajaMensaje(AqSistema.getVentanaMarco());
				box.mostrar(new AqObjMensaje(1309,"PE"),(short)10);
			} else {
				cdfiliacPadre =person.getEstidpev().getCdfiliac();
					llenarLista((short)0,null);



				this.getPePanelIdPersonalHijo().limpiarCampos();
				this.getPePanelIdPersonalHijo().setModo('E');
				String padreTCAG=this.getPePanelIdPersonalPadre().obtenerCampos().getTcpefiju().trim();
				this.getPePanelIdPersonalHijo().setTipoPersonaFija(padreTCAG);
			}	
		}
	
	} catch (Exception e) {
		System.out.println("Exception en gnp.pe.cliente.PEVentanaCumulos.notificarIdPersonal(): "+e);
	}
}
/**
 * @param nuevoEstado int
 */
public void setEstado(int nuevoEstado) {
	estado = nuevoEstado;
}
/**
 * @param person0 gnp.pe.ModeloDatos.Kperglpe
 */
public void setKperglpeCP(Kperglpe person0, String tipoPer) {
	kperglpeCP = person0;
	this.tipoPer=tipoPer;
		cdfiliacPadre=kperglpeCP.cdfiliac;
		this.getPePanelIdPersonalPadre().getAqTextFieldCodFiliacion().setValue(kperglpeCP.cdfiliac);
		this.getPePanelIdPersonalPadre().setTipoNif(kperglpeCP.tctidonc.charAt(0));	
		this.getPePanelIdPersonalPadre().setNifCif(kperglpeCP.cdidfisc);
	if ("F".equals(tipoPer)) {
		this.getPePanelIdPersonalPadre().setTipoPersonaFija(tipoPer); 
		if (kperglpeCP.cdpagper.equals("")) {
			this.getPePanelIdPersonalPadre().rellenaConCodFiliacion(person0.cdfiliac); 
		} else {
			this.getPePanelIdPersonalPadre().setApellido1(kperglpeCP.cdpagper.substring(0,30));
			this.getPePanelIdPersonalPadre().setApellido2(kperglpeCP.cdpagper.substring(30,60));
			this.getPePanelIdPersonalPadre().setNombre(kperglpeCP.cdpagper.substring(60,100));
		}
	} else if ("J".equals(tipoPer)){
		this.getPePanelIdPersonalPadre().rellenaConCodFiliacion(person0.cdfiliac);
	} 
		PEUtilidades peUtilidades = new PEUtilidades();
		String calif1 = peUtilidades.getCalificacion(cdfiliacPadre);
		TCodigoKPETBMG tCodigoKPETBMG = new TCodigoKPETBMG();
		String califValor = tCodigoKPETBMG.getDescripcion(calif1);
		this.getPePanelIdPersonalPadre().getAqLabelimgCalif().setImagenHabilitada(califValor);

	this.getPePanelIdPersonalPadre().setModo('C');
}
/**
 * @param newPos java.lang.String
 */
public void setPos(java.lang.String newPos) {
	pos = newPos;
}
}
