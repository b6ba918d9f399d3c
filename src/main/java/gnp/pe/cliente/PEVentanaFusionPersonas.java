/*
 * Builds a window in which the user fills two editable id panels, picks which person survives, and
 * sends a merge request through a server stub. The id panels report their state through
 * notificacionCambioEstado. Once both reach state 2 with different cdfiliac values, the radio
 * buttons unlock, the chosen person's fields are copied into the read-only result panel, and
 * Aceptar is enabled. Aceptar runs procesoFusion, which pairs each cdfiliac with a timestamp from
 * hidden components linked in windowOpened, asks for confirmation and calls fusionar. The fields
 * est1, est2, relleno, cambio and datosMK carry state between these callbacks.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqBotonAbandonar;
import gnp.ae.presentacion.AqBotonAceptar;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqOptionGroup;
import gnp.ae.presentacion.AqRadioButton;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.componentes.PEInterfazAsociado;
import gnp.pe.componentes.PEObtencionTimeStampIdPersonal;
import gnp.pe.componentes.PePanelIdPersonal;
import gnp.pe.servidor.Kpelimfu;
import gnp.pe.servidor.Kpelvabl;
import gnp.pe.servidor.Kpelvmfu;
import gnp.pe.servidor.KpetrfusStub;
import gnp.tablas.TCodigoKPETFUG;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Listens to its own buttons and radio buttons. Through PEInterfazAsociado it also receives state
 * and value notifications, whose grupo argument is matched against the FUSION1 and FUSION2 names
 * given to the two id panels.
 */
public class PEVentanaFusionPersonas extends AqVentana implements ClickListener, PEInterfazAsociado, ValueChangedListener {
	
	private JPanel ivjJPanelFusionPersonas = null;
	private AqGroupBox ivjAqGroupBoxPrimeraPersona = null;
	private PePanelIdPersonal ivjPePanelIdPersonalPrimeraPersona = null;
	private AqGroupBox ivjAqGroupBoxSegundaPersona = null;
	private PePanelIdPersonal ivjPePanelIdPersonalSegundaPersona = null;
	private AqRadioButton ivjAqRadioButtonPrimeraPersona = null;
	private AqRadioButton ivjAqRadioButtonSegundaPersona = null;
	private AqGroupBox ivjAqGroupBoxPersonaResultante = null;
	private AqOptionGroup ivjAqOptionGroupPersonaSeleccionada = null;
	private AqBotonAbandonar ivjAqBotonAbandonarVentFusPers = null;
	private AqBotonAceptar ivjAqBotonAceptarVentFusPers = null;
	private PePanelIdPersonal ivjPePanelIdPersonalPersonaResultante = null;
	private AqGroupBox ivjAqGroupBoxPersonasAFusionar = null;
	//variables que sirven como indicadores de estado de panel de id de primera y segunda personas
	int est1, est2;
	//variable que sirve como indicador de que se han realizado cambios en los datos de los paneles
	private boolean cambio = false;
	/**
	 * Hidden companions of the first and second id panels. procesoFusion reads each person's
	 * timestamp from them with getTimeStampIdPersonal.
	 */
	private PEObtencionTimeStampIdPersonal ivjPEObtencionTimeStampIdPersonalPrimeraPersona = null;
	private PEObtencionTimeStampIdPersonal ivjPEObtencionTimeStampIdPersonalSegundaPersona = null;
	private String times1 = null;
	private String times2 = null; //cadenas que guardan los valores de los time stamp
	//indicador que se envia como Inmollam al servicio de fusion
	private String datosMK = "S";
	/**
	 * True while the result panel holds a copy from an id panel and the selection controls are
	 * enabled. notificacionCambioEstado sets it on the fill and clears it when either id panel
	 * leaves state 2, so the automatic fill happens once each time both panels become ready.
	 */
	private boolean relleno = false;

	/**
	 * Both constructors run initialize, which builds the whole component tree and leaves Aceptar
	 * disabled.
	 */
	public PEVentanaFusionPersonas() {
		super();
		initialize();
	}

	public PEVentanaFusionPersonas(String dsTitulo) {
		super(dsTitulo);
		initialize();
	}

	/**
	 * Installs the main panel as the window's work area. The first call to getJPanelFusionPersonas
	 * here creates every child component through the lazy getters.
	 */
	private void connPtoP1SetTarget() {
		try {
			setAreaTrabajo(getJPanelFusionPersonas());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/* Llama al servicio Kpelmmfu de fusion de personas y muestra el resultado.
	   Devuelve 0 si la fusion se realizo y 99 en cualquier otro caso.
	 */
	public int fusionar(String cdNueIde, String tsUltMod1, String cdFiliac, String tsUltMo1) 
	{
		// An AqObjMensaje thrown anywhere below is shown to the user with style 10, and any other
		// exception is only printed. Both catch paths reset datosMK to "S" and return 99 without
		// touching Aceptar.
		try 
		{
			// The request carries datosMK as Inmollam, the surviving identifier as cdnueide and
			// the identifier merged into it as cdfiliac. tsultmod gets tsUltMod1 and tsultmo1 gets
			// tsUltMo1; procesoFusion passes the merged person's timestamp first and the
			// survivor's second.
			Kpelimfu sfmmmPE=new Kpelimfu();
			sfmmmPE.setInmollam(datosMK);	
			sfmmmPE.setCdfiliac(cdFiliac);
			sfmmmPE.setCdnueide(cdNueIde);
			sfmmmPE.setTsultmod(tsUltMod1);
			sfmmmPE.setTsultmo1(tsUltMo1);
			KpetrfusStub sfmPE= new KpetrfusStub();
			Kpelvmfu dfmmmPE= new Kpelvmfu();
			// The dfmmmPE built on the previous line is replaced by the stub's reply. Its cderror
			// is then tested in this order: 1082, 26, 1002, 1083, any other nonzero value, and
			// finally zero as success.
			dfmmmPE=sfmPE.Kpelmmfu(sfmmmPE);
			
		
		// Every exit except answer 21 in this branch puts datosMK back to "S", so each new merge is sent with
		// "S" unless the user answered 21 to the 1082 prompt.
		if (dfmmmPE.getCderror()==1082)
		{
			AqObjMensaje objMsg= new AqObjMensaje(dfmmmPE.getCderror(),"PE");
			AqCajaMensaje msg= new AqCajaMensaje(AqSistema.getVentanaMarco());
			// Only answer 21 repeats the call, with Inmollam switched to "N". The repeat shows its
			// own messages and closes the window if it succeeds, and its result is returned.
			if (msg.mostrar(objMsg,(short) 13)==21)
			{
				datosMK="N";
				return fusionar(cdNueIde,tsUltMod1,cdFiliac,tsUltMo1);
			}
			datosMK="S";
			return 99;
		}
		
		// Error 26 is only reported with style 17; no retry is offered.
		if (dfmmmPE.getCderror()==26)
		{
			AqObjMensaje objMsg= new AqObjMensaje(dfmmmPE.getCderror(),"PE");
			AqCajaMensaje msg= new AqCajaMensaje(AqSistema.getVentanaMarco());
			msg.mostrar(objMsg,(short) 17);
			// Aceptar stays disabled until a radio button fires handleValueChanged, or until both
			// id panels reach state 2 again while relleno is false.
			getAqBotonAceptarVentFusPers().setEnabled(false);
			datosMK="S";
			return 99;
		}
		
		// Error 1002 offers a retry with style 12, and answer 24 repeats the call with the current
		// datosMK. The repeat's result is discarded and this call returns 99 either way, so
		// procesoFusion skips clearing the panels even when the repeat closed the window. This
		// branch neither resets datosMK nor disables Aceptar.
		if (dfmmmPE.getCderror()==1002)
		{
		    AqObjMensaje objMsg= new AqObjMensaje(dfmmmPE.getCderror(),"PE");
		    AqCajaMensaje msg= new AqCajaMensaje(AqSistema.getVentanaMarco());
		    if (msg.mostrar(objMsg,(short) 12)==24)
			{
				fusionar(cdNueIde,tsUltMod1,cdFiliac,tsUltMo1);
			}
		    return 99;
		}
		
		// Error 1083 builds message 1083 itself. It passes dsarg1 through the TCodigoKPETFUG table
		// so the message shows that code's description rather than the raw argument.
		if (dfmmmPE.getCderror()==1083)
		{
			TCodigoKPETFUG tt= new TCodigoKPETFUG();
			AqObjMensaje objMsg= new AqObjMensaje(1083,"PE",tt.getDescripcion(dfmmmPE.getDsarg1()));
			AqCajaMensaje msg= new AqCajaMensaje(AqSistema.getVentanaMarco());
			msg.mostrar(objMsg,(short) 17);
			getAqBotonAceptarVentFusPers().setEnabled(false);
			datosMK="S";
			return 99;
		}
		
		// Any other nonzero code is shown as the server sent it, with the reply's three arguments.
		if (dfmmmPE.getCderror()!=0)
	    {
		  AqCajaMensaje msg= new AqCajaMensaje(AqSistema.getVentanaMarco());
		  msg.mostrar(new AqObjMensaje(dfmmmPE.getCderror(),"PE",dfmmmPE.getDsarg1() ,dfmmmPE.getDsarg2(),dfmmmPE.getDsarg3()),(short) 10);
		  getAqBotonAceptarVentFusPers().setEnabled(false);
		  datosMK="S";
		  return 99;
	    }
		
		// cderror 0 reports success with message 1086 and closes the active window before
		// returning 0. As a result, procesoFusion clears the panels only after the window has been
		// closed.
		AqCajaMensaje msg= new AqCajaMensaje(AqSistema.getVentanaMarco());
		msg.mostrar(new AqObjMensaje(1086, "PE", dfmmmPE.getDsarg1(), dfmmmPE.getDsarg2(), dfmmmPE.getDsarg3()),(short) 10);
		AqSistema.getVentanaActiva().cerrar();
		datosMK="S";
	    return 0;
	    }catch (AqObjMensaje er){
			AqCajaMensaje msg= new AqCajaMensaje(AqSistema.getVentanaMarco());
			msg.mostrar(er,(short) 10);
			datosMK="S";
			return 99;
	      }
	    catch (Exception e)
	    {System.out.println("Excepcion en fusionar() de PEVentanaFusionPersonas: "+e);
	    datosMK="S";
	    return 99;
	    }
	}
	
	/**
	 * Each lazy getter builds its component on the first call and returns the same instance
	 * afterwards, which is what lets handleClick and handleValueChanged compare event sources with
	 * ==. handleException has an empty body, so an exception during setup is dropped and the
	 * getter returns whatever was assigned before it.
	 */
	private AqBotonAbandonar getAqBotonAbandonarVentFusPers() {
		if (ivjAqBotonAbandonarVentFusPers == null) {
			try {
				ivjAqBotonAbandonarVentFusPers = new AqBotonAbandonar();
				ivjAqBotonAbandonarVentFusPers.setName("AqBotonAbandonarVentFusPers");
				ivjAqBotonAbandonarVentFusPers.setLocation(708, 405);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqBotonAbandonarVentFusPers;
	}

	/**
	 * This button's enabled state gates merging. initialize disables it, the fills in
	 * notificacionCambioEstado and handleValueChanged enable it, and the 26, 1083 and generic
	 * error branches of fusionar disable it again.
	 */
	private AqBotonAceptar getAqBotonAceptarVentFusPers() {
		if (ivjAqBotonAceptarVentFusPers == null) {
			try {
				ivjAqBotonAceptarVentFusPers = new AqBotonAceptar();
				ivjAqBotonAceptarVentFusPers.setName("AqBotonAceptarVentFusPers");
				ivjAqBotonAceptarVentFusPers.setLocation(624, 405);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqBotonAceptarVentFusPers;
	}

	/**
	 * Group boxes only frame and title areas. Their bounds are absolute because the main panel has
	 * no layout manager.
	 */
	private AqGroupBox getAqGroupBoxPersonaResultante() {
		if (ivjAqGroupBoxPersonaResultante == null) {
			try {
				ivjAqGroupBoxPersonaResultante = new AqGroupBox();
				ivjAqGroupBoxPersonaResultante.setName("AqGroupBoxPersonaResultante");
				ivjAqGroupBoxPersonaResultante.setToolTipText("");
				ivjAqGroupBoxPersonaResultante.setBounds(7, 165, 775, 119);
				ivjAqGroupBoxPersonaResultante.setTitle("Persona resultante");
				ivjAqGroupBoxPersonaResultante.setToolTipText(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBoxPersonaResultante;
	}

	private AqGroupBox getAqGroupBoxPersonasAFusionar() {
		if (ivjAqGroupBoxPersonasAFusionar == null) {
			try {
				ivjAqGroupBoxPersonasAFusionar = new AqGroupBox();
				ivjAqGroupBoxPersonasAFusionar.setName("AqGroupBoxPersonasAFusionar");
				ivjAqGroupBoxPersonasAFusionar.setToolTipText("");
				ivjAqGroupBoxPersonasAFusionar.setBounds(7, 2, 775, 157);
				ivjAqGroupBoxPersonasAFusionar.setTitle("Personas a fusionar");
				ivjAqGroupBoxPersonasAFusionar.setToolTipText(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBoxPersonasAFusionar;
	}

	private AqGroupBox getAqGroupBoxPrimeraPersona() {
		if (ivjAqGroupBoxPrimeraPersona == null) {
			try {
				ivjAqGroupBoxPrimeraPersona = new AqGroupBox();
				ivjAqGroupBoxPrimeraPersona.setName("AqGroupBoxPrimeraPersona");
				ivjAqGroupBoxPrimeraPersona.setToolTipText("");
				ivjAqGroupBoxPrimeraPersona.setBounds(14, 17, 759, 65);
				ivjAqGroupBoxPrimeraPersona.setTitle("Primera persona");
				ivjAqGroupBoxPrimeraPersona.setToolTipText(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBoxPrimeraPersona;
	}

	private AqGroupBox getAqGroupBoxSegundaPersona() {
		if (ivjAqGroupBoxSegundaPersona == null) {
			try {
				ivjAqGroupBoxSegundaPersona = new AqGroupBox();
				ivjAqGroupBoxSegundaPersona.setName("AqGroupBoxSegundaPersona");
				ivjAqGroupBoxSegundaPersona.setToolTipText("");
				ivjAqGroupBoxSegundaPersona.setBounds(14, 85, 759, 65);
				ivjAqGroupBoxSegundaPersona.setTitle("Segunda persona");
				ivjAqGroupBoxSegundaPersona.setToolTipText(null);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBoxSegundaPersona;
	}

	/**
	 * Starts disabled. notificacionCambioEstado enables and disables it together with both radio
	 * buttons.
	 */
	private AqOptionGroup getAqOptionGroupPersonaSeleccionada() {
		if (ivjAqOptionGroupPersonaSeleccionada == null) {
			try {
				ivjAqOptionGroupPersonaSeleccionada = new AqOptionGroup();
				ivjAqOptionGroupPersonaSeleccionada.setName("AqOptionGroupPersonaSeleccionada");
				ivjAqOptionGroupPersonaSeleccionada.setOpaque(false);
				ivjAqOptionGroupPersonaSeleccionada.setVisible(true);
				ivjAqOptionGroupPersonaSeleccionada.setBounds(14, 181, 280, 41);
				ivjAqOptionGroupPersonaSeleccionada.setEnabled(false);
				ivjAqOptionGroupPersonaSeleccionada.setRequestFocusEnabled(true);
				ivjAqOptionGroupPersonaSeleccionada.setOrientation(0);
				// The field is already assigned at this point, so calling the getter inside its
				// own setup returns the instance under construction instead of building a new one.
				getAqOptionGroupPersonaSeleccionada().add(getAqRadioButtonPrimeraPersona(), getAqRadioButtonPrimeraPersona().getName());
				getAqOptionGroupPersonaSeleccionada().add(getAqRadioButtonSegundaPersona(), getAqRadioButtonSegundaPersona().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqOptionGroupPersonaSeleccionada;
	}

	/**
	 * Starts disabled with state 1. notificacionCambioEstado sets state 1 again on each fill, so
	 * the first person is the default survivor.
	 */
	private AqRadioButton getAqRadioButtonPrimeraPersona() {
		if (ivjAqRadioButtonPrimeraPersona == null) {
			try {
				ivjAqRadioButtonPrimeraPersona = new AqRadioButton();
				ivjAqRadioButtonPrimeraPersona.setName("AqRadioButtonPrimeraPersona");
				ivjAqRadioButtonPrimeraPersona.setBounds(22, 187, 125, 25);
				ivjAqRadioButtonPrimeraPersona.setEnabled(false);
				ivjAqRadioButtonPrimeraPersona.setLabel("Primera persona");
				ivjAqRadioButtonPrimeraPersona.setState(1);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqRadioButtonPrimeraPersona;
	}

	/**
	 * Unlike the first button, no initial state is set here.
	 */
	private AqRadioButton getAqRadioButtonSegundaPersona() {
		if (ivjAqRadioButtonSegundaPersona == null) {
			try {
				ivjAqRadioButtonSegundaPersona = new AqRadioButton();
				ivjAqRadioButtonSegundaPersona.setName("AqRadioButtonSegundaPersona");
				ivjAqRadioButtonSegundaPersona.setBounds(150, 187, 133, 25);
				ivjAqRadioButtonSegundaPersona.setEnabled(false);
				ivjAqRadioButtonSegundaPersona.setLabel("Segunda persona");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqRadioButtonSegundaPersona;
	}

	private static void getBuilderData() {
	}

	/**
	 * With a null layout, every child keeps the bounds or location its getter gave it inside this
	 * 800x432 panel.
	 */
	private JPanel getJPanelFusionPersonas() {
		if (ivjJPanelFusionPersonas == null) {
			try {
				ivjJPanelFusionPersonas = new JPanel();
				ivjJPanelFusionPersonas.setName("JPanelFusionPersonas");
				ivjJPanelFusionPersonas.setLayout(null);
				ivjJPanelFusionPersonas.setBounds(270, 139, 800, 432);
				// Swing paints lower-index children above later ones. Adding the radio buttons,
				// option group, buttons and each id panel before the group box around it keeps
				// them visible over the boxes.
				getJPanelFusionPersonas().add(getAqRadioButtonPrimeraPersona(), getAqRadioButtonPrimeraPersona().getName());
				getJPanelFusionPersonas().add(getAqRadioButtonSegundaPersona(), getAqRadioButtonSegundaPersona().getName());
				getJPanelFusionPersonas().add(getAqOptionGroupPersonaSeleccionada(), getAqOptionGroupPersonaSeleccionada().getName());
				getJPanelFusionPersonas().add(getAqBotonAceptarVentFusPers(), getAqBotonAceptarVentFusPers().getName());
				getJPanelFusionPersonas().add(getAqBotonAbandonarVentFusPers(), getAqBotonAbandonarVentFusPers().getName());
				getJPanelFusionPersonas().add(getPePanelIdPersonalSegundaPersona(), getPePanelIdPersonalSegundaPersona().getName());
				getJPanelFusionPersonas().add(getAqGroupBoxSegundaPersona(), getAqGroupBoxSegundaPersona().getName());
				getJPanelFusionPersonas().add(getPePanelIdPersonalPrimeraPersona(), getPePanelIdPersonalPrimeraPersona().getName());
				getJPanelFusionPersonas().add(getAqGroupBoxPrimeraPersona(), getAqGroupBoxPrimeraPersona().getName());
				getJPanelFusionPersonas().add(getAqGroupBoxPersonasAFusionar(), getAqGroupBoxPersonasAFusionar().getName());
				getJPanelFusionPersonas().add(getPePanelIdPersonalPersonaResultante(), getPePanelIdPersonalPersonaResultante().getName());
				getJPanelFusionPersonas().add(getAqGroupBoxPersonaResultante(), getAqGroupBoxPersonaResultante().getName());
				// Added last, hidden and only 10x10; these components hold data for procesoFusion
				// rather than showing anything.
				getJPanelFusionPersonas().add(getPEObtencionTimeStampIdPersonalPrimeraPersona(), getPEObtencionTimeStampIdPersonalPrimeraPersona().getName());
				getJPanelFusionPersonas().add(getPEObtencionTimeStampIdPersonalSegundaPersona(), getPEObtencionTimeStampIdPersonalSegundaPersona().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelFusionPersonas;
	}

	private PEObtencionTimeStampIdPersonal getPEObtencionTimeStampIdPersonalPrimeraPersona() {
		if (ivjPEObtencionTimeStampIdPersonalPrimeraPersona == null) {
			try {
				ivjPEObtencionTimeStampIdPersonalPrimeraPersona = new PEObtencionTimeStampIdPersonal();
				ivjPEObtencionTimeStampIdPersonalPrimeraPersona.setName("PEObtencionTimeStampIdPersonalPrimeraPersona");
				ivjPEObtencionTimeStampIdPersonalPrimeraPersona.setBounds(142, 314, 10, 10);
				ivjPEObtencionTimeStampIdPersonalPrimeraPersona.setVisible(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPEObtencionTimeStampIdPersonalPrimeraPersona;
	}

	private PEObtencionTimeStampIdPersonal getPEObtencionTimeStampIdPersonalSegundaPersona() 
	{
		if (ivjPEObtencionTimeStampIdPersonalSegundaPersona == null) 
		{
			try
			{
				ivjPEObtencionTimeStampIdPersonalSegundaPersona = new PEObtencionTimeStampIdPersonal();
				ivjPEObtencionTimeStampIdPersonalSegundaPersona.setName("PEObtencionTimeStampIdPersonalSegundaPersona");
				ivjPEObtencionTimeStampIdPersonalSegundaPersona.setBounds(188, 312, 10, 10);
				ivjPEObtencionTimeStampIdPersonalSegundaPersona.setVisible(false);
			} 
			catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjPEObtencionTimeStampIdPersonalSegundaPersona;
	}

	/**
	 * Result panel in mode 'C' with group FUSIONADA and its fields disabled. It only receives
	 * copies through establecerCampos and is emptied with limpiarCampos, and procesoFusion treats
	 * its cdfiliac as the survivor.
	 */
	private PePanelIdPersonal getPePanelIdPersonalPersonaResultante() {
		if (ivjPePanelIdPersonalPersonaResultante == null) {
			try {
				ivjPePanelIdPersonalPersonaResultante = new PePanelIdPersonal();
				ivjPePanelIdPersonalPersonaResultante.setName("PePanelIdPersonalPersonaResultante");
				ivjPePanelIdPersonalPersonaResultante.setModo('C');
				ivjPePanelIdPersonalPersonaResultante.setGrupo("FUSIONADA");
				ivjPePanelIdPersonalPersonaResultante.setOpaque(false);
				ivjPePanelIdPersonalPersonaResultante.setLocation(-5, 223);
				getPePanelIdPersonalPersonaResultante().habilitarCampos(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPePanelIdPersonalPersonaResultante;
	}

	/**
	 * Editable panel for the first person in mode 'E'. notificacionCambioEstado recognizes its
	 * FUSION1 group name when updating est1.
	 */
	private PePanelIdPersonal getPePanelIdPersonalPrimeraPersona() {
		if (ivjPePanelIdPersonalPrimeraPersona == null) {
			try {
				ivjPePanelIdPersonalPrimeraPersona = new PePanelIdPersonal();
				ivjPePanelIdPersonalPrimeraPersona.setName("PePanelIdPersonalPrimeraPersona");
				ivjPePanelIdPersonalPrimeraPersona.setGrupo("FUSION1");
				ivjPePanelIdPersonalPrimeraPersona.setOpaque(false);
				ivjPePanelIdPersonalPrimeraPersona.setLocation(-5, 29);
				ivjPePanelIdPersonalPrimeraPersona.setModo('E', true);
				getPePanelIdPersonalPrimeraPersona().habilitarCampos(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPePanelIdPersonalPrimeraPersona;
	}

	/**
	 * Same setup as the first panel, but with group FUSION2, which drives est2.
	 */
	private PePanelIdPersonal getPePanelIdPersonalSegundaPersona() {
		if (ivjPePanelIdPersonalSegundaPersona == null) {
			try {
				ivjPePanelIdPersonalSegundaPersona = new PePanelIdPersonal();
				ivjPePanelIdPersonalSegundaPersona.setName("PePanelIdPersonalSegundaPersona");
				ivjPePanelIdPersonalSegundaPersona.setGrupo("FUSION2");
				ivjPePanelIdPersonalSegundaPersona.setOpaque(false);
				ivjPePanelIdPersonalSegundaPersona.setLocation(-5, 97);
				ivjPePanelIdPersonalSegundaPersona.setModo('E', true);
				getPePanelIdPersonalSegundaPersona().habilitarCampos(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPePanelIdPersonalSegundaPersona;
	}
	
	/**
	 * Maneja los clics de los botones Abandonar y Aceptar
	 */
	public void handleClick(ClickEvent event) {
		if (event.getSource() == getAqBotonAbandonarVentFusPers()) {
			if (perdidaDatos()) {
				// hay cambios: se pide confirmacion antes de cerrar
				AqCajaMensaje msg = new AqCajaMensaje(AqSistema.getVentanaMarco());
				if (msg.mostrar(new AqObjMensaje(1065, "PE"), (short) 13) == 21) {
					AqSistema.getVentanaActiva().cerrar();
				}
			} else {
				AqSistema.getVentanaActiva().cerrar();
			}
		} else if (event.getSource() == getAqBotonAceptarVentFusPers()) {
			// procesoFusion depends on the result panel having been filled. Aceptar is enabled
			// only at the points that fill it.
			procesoFusion();
		}
	}

	/**
	 * Maneja el cambio de estado de los radio buttons 
	 */
	public void handleValueChanged(ValueChangedEvent event) {
		// Each radio button copies its own id panel's fields into the result, keeps the result
		// read-only and enables Aceptar again. This is how merging becomes possible after fusionar
		// disabled Aceptar on an error. Both checks run, but an event has one source, so at most
		// one branch acts.
		if (event.getSource() == getAqRadioButtonPrimeraPersona()) {
			getPePanelIdPersonalPersonaResultante().establecerCampos(getPePanelIdPersonalPrimeraPersona().obtenerCampos());
			getPePanelIdPersonalPersonaResultante().habilitarCampos(false);
			getAqBotonAceptarVentFusPers().setEnabled(true);
		}

		if (event.getSource() == getAqRadioButtonSegundaPersona()) {
			getPePanelIdPersonalPersonaResultante().establecerCampos(getPePanelIdPersonalSegundaPersona().obtenerCampos());
			getPePanelIdPersonalPersonaResultante().habilitarCampos(false);
			getAqBotonAceptarVentFusPers().setEnabled(true);
		}
	}

	/**
	 * Empty body: exceptions passed here from the getters, initialize and connPtoP1SetTarget are
	 * discarded.
	 */
	private void handleException(java.lang.Throwable exception) {
	}

	private void initConnections() throws java.lang.Exception 	{
		connPtoP1SetTarget();
	}

	/**
	 * Inicializa la clase
	 */
	private void initialize() {
		// The 160x120 size set here is also the frame size main uses.
		try {
			setName("PEVentanaFusionPersonas");
			setDsTitulo("Fusión de personas");  
			setSize(160, 120);
			// initConnections leads to connPtoP1SetTarget, which builds the component tree and
			// sets the work area.
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		
		// Listener registration sits outside the try, so it still runs if the setup above threw.
		getAqRadioButtonPrimeraPersona().addValueChangedListener(this);
		getAqRadioButtonSegundaPersona().addValueChangedListener(this);
		getAqBotonAbandonarVentFusPers().addClickListener(this);
		getAqBotonAceptarVentFusPers().addClickListener(this);
		
		//No se permite hacer fusión (botón Aceptar deshabilitado) si no se tienen todos los identificadores deseados
		getAqBotonAceptarVentFusPers().setEnabled(false);
	}

	/**
	 * Standalone launcher that places a new instance in the centre of a JFrame and shows it.
	 */
	public static void main(java.lang.String[] args) {
		try {
			JFrame window = new JFrame();
			PEVentanaFusionPersonas aPEVentanaFusionPersonas;
			aPEVentanaFusionPersonas = new PEVentanaFusionPersonas();
			window.getContentPane().add("Center", aPEVentanaFusionPersonas);
			window.setSize(aPEVentanaFusionPersonas.getSize());
			window.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of PRUEBAS.PEVentanaFusionPersonas");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Verifica el cambio de estado de los paneles de id de la primera y segunda personas
	 */
	public void notificacionCambioEstado(AqEventoObservador cc, String grupo, int estadonuevo, int estadoviejo) {
		//est1/est2 valen 1 cuando el panel correspondiente esta en estado 2
		if (grupo == "FUSION1") {
			// The decision uses the panel's current getEstado rather than the estadonuevo
			// argument.
			if (getPePanelIdPersonalPrimeraPersona().getEstado() != 2) {
				est1 = 0;
			} else {
				if (getPePanelIdPersonalPrimeraPersona().getEstado() == 2) {
					est1 = 1;
				}
			}
		}

		if (grupo == "FUSION2") {
			if (getPePanelIdPersonalSegundaPersona().getEstado() != 2) {
				est2 = 0;
			} else {
				if (getPePanelIdPersonalSegundaPersona().getEstado() == 2) {
					est2 = 1;
				}
			}
		}
		//ambos paneles de id en estado 2: se habilita la seleccion de la persona resultante
		if ((grupo == "FUSION1" || grupo == "FUSION2") && est1 + est2 == 2) {
			//solo si las dos personas son distintas
			if (!getPePanelIdPersonalPrimeraPersona().obtenerCampos().getCdfiliac().trim().equals(getPePanelIdPersonalSegundaPersona().obtenerCampos().getCdfiliac().trim())) {
				// relleno is set after the first fill, so later notifications while both panels
				// stay at 2 leave the user's radio choice and the result untouched. Example:
				// FUSION1 reaches 2 while est2 is already 1, giving a sum of 2; the cdfiliac
				// values differ, so the first person is copied. A following FUSION2 notification
				// that is still at 2 changes nothing.
				if (!relleno) {
					getAqRadioButtonPrimeraPersona().setEnabled(true);
					getAqRadioButtonSegundaPersona().setEnabled(true);
					getAqOptionGroupPersonaSeleccionada().setEnabled(true);
					getAqRadioButtonPrimeraPersona().setState(1);
					getPePanelIdPersonalPersonaResultante().establecerCampos(getPePanelIdPersonalPrimeraPersona().obtenerCampos());
					getPePanelIdPersonalPersonaResultante().habilitarCampos(false);
					getAqBotonAceptarVentFusPers().setEnabled(true);
					//bandera para saber si ya se relleno la persona resultante
					relleno = true;
				}
			}
		} else if (grupo == "FUSION1" || grupo == "FUSION2") {
			//alguno de los dos paneles de id ya no esta en estado 2
			if (relleno) {
				// Reached when either panel leaves state 2. For example, est1 stays 1 while est2
				// drops to 0, giving a sum of 1. The result is emptied, and the selection and
				// Aceptar stay locked until both panels are at 2 again.
				getPePanelIdPersonalPersonaResultante().limpiarCampos();
				getPePanelIdPersonalPersonaResultante().habilitarCampos(false);

				getAqRadioButtonPrimeraPersona().setEnabled(false);
				getAqRadioButtonSegundaPersona().setEnabled(false);
				getAqOptionGroupPersonaSeleccionada().setEnabled(false);

				getAqBotonAceptarVentFusPers().setEnabled(false);

				relleno = false;
			}

		}
	}

	/**
	 * Notifica que se ha realizado un cambio en los datos en uno de los paneles
	 */
	public void notificacionCambioValor(ValueChangedEvent cc) {
		//se cambio alguno de los datos de uno de los paneles de id personal, entonces hay perdida de datos
		cambio = true;
	}

	/**
	 * Empty body: identifiers reported through this PEInterfazAsociado method do not affect the
	 * window.
	 */
	public void notificarIdPersonal(Kpelvabl pelvabl) {
	}

	/**
	 * Indica si hay cambios que se perderian al cerrar
	 */
	public boolean perdidaDatos() {
		// Returns the cambio flag set by notificacionCambioValor. Nothing in this class sets it
		// back to false, not even a successful merge, so after the first change every Abandonar
		// asks for confirmation.
		return cambio;
	}

	/**
	 * Obtiene los datos de los paneles de ID, pide confirmacion y se los pasa al metodo de fusion
	 */
	public void procesoFusion() {
		// Any exception here is only printed, and the panels are left as they were.
		try {
			String cdFiliacAFusionar;
			//si la persona resultante es la primera, la persona a fusionar es la segunda
			//y se intercambian los time stamps
			if (getPePanelIdPersonalPrimeraPersona().obtenerCampos().getCdfiliac().toString().trim().equals(getPePanelIdPersonalPersonaResultante().obtenerCampos().getCdfiliac().toString().trim())) {
				// The comparison trims both cdfiliac values, but the identifier stored for the
				// merge is taken untrimmed.
				cdFiliacAFusionar = getPePanelIdPersonalSegundaPersona().obtenerCampos().getCdfiliac().toString();

				times1 = getPEObtencionTimeStampIdPersonalSegundaPersona().getTimeStampIdPersonal();
				times2 = getPEObtencionTimeStampIdPersonalPrimeraPersona().getTimeStampIdPersonal();
			} else {
				// Otherwise the second person survives. The first is merged into it, and the
				// timestamps keep panel order: the first's goes to times1 and the second's to
				// times2.
				cdFiliacAFusionar = getPePanelIdPersonalPrimeraPersona().obtenerCampos().getCdfiliac().toString();
				times1 = getPEObtencionTimeStampIdPersonalPrimeraPersona().getTimeStampIdPersonal();
				times2 = getPEObtencionTimeStampIdPersonalSegundaPersona().getTimeStampIdPersonal();
			}

			AqCajaMensaje msg = new AqCajaMensaje(AqSistema.getVentanaMarco());

			// Message 1051 shows the merged identifier, then the survivor's. Only answer 21 goes
			// on to fusionar.
			if (msg.mostrar(new AqObjMensaje(1051, "PE", cdFiliacAFusionar, getPePanelIdPersonalPersonaResultante().obtenerCampos().getCdfiliac().toString()), (short) 13) == 21) {
				if (fusionar(getPePanelIdPersonalPersonaResultante().obtenerCampos().getCdfiliac().toString(), times1, cdFiliacAFusionar, times2) == 0) {
					// Runs only when fusionar returned 0. All three panels are cleared, and both
					// id panels are put back into editable mode 'E'.
					getPePanelIdPersonalPersonaResultante().limpiarCampos();

					getPePanelIdPersonalSegundaPersona().limpiarCampos();
					getPePanelIdPersonalSegundaPersona().setModo('E', true);

					getPePanelIdPersonalPrimeraPersona().limpiarCampos();
					getPePanelIdPersonalPrimeraPersona().setModo('E', true);
					datosMK="S";
				}

			}
		} catch (Exception e) {
			System.out.println("Excepcion en procesoFusion() de PEVentanaFusionPersonas: " + e);
		}
	}

	/**
	 * Actions to be executed when the window is opened.
	 * Asocia a cada panel de id su componente de obtencion del time stamp.
	 */
	public void windowOpened() {
		try {
			// Empties the result panel, then registers each hidden timestamp component with its id
			// panel. procesoFusion relies on that pairing when it reads the timestamps by panel.
			getPePanelIdPersonalPersonaResultante().limpiarCampos();
			getPePanelIdPersonalPrimeraPersona().addComponenteAsociado(getPEObtencionTimeStampIdPersonalPrimeraPersona());
			getPePanelIdPersonalSegundaPersona().addComponenteAsociado(getPEObtencionTimeStampIdPersonalSegundaPersona());
			refrescarObjControl();
		} catch (Exception e) {
			System.out.println("Error en windowOpened(): " + e);
		}
	}
}
