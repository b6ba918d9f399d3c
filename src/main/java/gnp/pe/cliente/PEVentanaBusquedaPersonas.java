package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.componentes.AqBusqueda;
import gnp.ae.componentes.AqMttoBusqueda;
import gnp.ae.presentacion.AqBotonAbandonar;
import gnp.ae.presentacion.AqBotonAceptar;
import gnp.ae.presentacion.AqBotonCerrar;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqOptionGroup;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqRadioButton;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.cd.componentes.CDComponenteBusquedaNegocio;
import gnp.mc.ModeloDatos.Kmcrgc12;
import gnp.mc.comun.MCFuncionesComunes;
import gnp.mk.cliente.MKVentanaPersonaMarketing;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.ModeloDatos.Kperglpe;
import gnp.pe.componentes.PECambioValorTipoPersonaEvent;
import gnp.pe.componentes.PECambioValorTipoPersonaListener;
import gnp.pe.componentes.PEPanelIdeCriteriosBusqueda;
import gnp.pe.componentes.PEPanelTelefono;
import gnp.pe.componentes.PePanelIdPersonal;
import gnp.pe.componentes.PePanelIdPersonalRol;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpeliabl;
import gnp.pe.servidor.Kpelibpr;
import gnp.pe.servidor.Kpelildf;
import gnp.pe.servidor.Kpelilp2;
import gnp.pe.servidor.Kpelilpe;
import gnp.pe.servidor.Kpelimpe;
import gnp.pe.servidor.Kpelvabl;
import gnp.pe.servidor.Kpelvbpr;
import gnp.pe.servidor.Kpelvldf;
import gnp.pe.servidor.Kpelvlp2;
import gnp.pe.servidor.Kpelvlpe;
import gnp.pe.servidor.KpetrbprStub;
import gnp.pe.servidor.KpetrperStub;
import gnp.tablas.TCodigoKPETEDG;
import gnp.tablas.TCodigoKPETEPG;
import gnp.tablas.TCodigoKPETRPS;

import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicBorders;

/**
 * Ventana de búsqueda, consulta y mantenimiento de personas.
 */
public class PEVentanaBusquedaPersonas extends AqVentana 
implements AqMttoBusqueda, ChangeSelectedListener, ClickListener, ValueChangedListener, 
PECambioValorTipoPersonaListener {
	private PePanelIdPersonal ivjPePanelIdPersonal1 = null;

	private AqSimpleComboBox ivjAqSmplCmbBxEspPpal = null;

	private AqLabel ivjlblEspPpal = null;

	private TCodigoKPETEPG ivjTCodigoKPETEPG1 = null;

	private AqBusqueda ivjAqBusquedaPersonas = null;

	private JPanel ivjJPanelCriterios = null;

	private JPanel ivjJPanelSoporteAqBusq = null;

	private AqDataControl ivjAqDtCtrlConNegocio = null;

	private AqPushButton ivjaqPushButtonRoles = null;

	private JPanel ivjjpanelDerechaLista = null;

	private AqBotonAbandonar ivjAqBotonAbandonar1 = null;

	private AqBotonAceptar ivjAqBotonAceptar1 = null;

	private AqPushButton ivjaqPushButtonReactivar = null;

	//Lista de todos aquellos objetos que quieren algún tipo de notificación
	//de esta ventana
	private Vector observadores = new Vector();

	private AqOptionGroup ivjAqOptionGroupBusq = null;

	private AqRadioButton ivjAqRadioButtonEspPal = null;

	private AqRadioButton ivjAqRadioButtonNegocio = null;

	private AqRadioButton ivjAqRadioButtonPer = null;

	private AqSimpleComboBox ivjAqsmplCmbBxEstado = null;

	private TCodigoKPETEDG ivjTCodigoKPETETG1 = null;

	private AqLabel ivjAqLabelEstado = null;

	private AqTextField ivjControlEstadoManual = null;

	private AqGroupBox ivjAqGrpBxPersona = null;

	private PEPanelIdeCriteriosBusqueda ivjPEPanelIdePoblacionCP1 = null;

	private PEPanelTelefono ivjPEPanelTelefono1 = null;

	private AqLabel ivjaqLblTipRel = null;

	private AqSimpleComboBox ivjaqSmplCmbBxTipoRel = null;

	private TCodigoKPETRPS trel = null;

	private AqDataControl ivjAqDtCtrlSinNegocio = null;

	private CDComponenteBusquedaNegocio ivjCDComponenteBusquedaNegocio1 = null;

	private AqPushButton ivjAqPushButtonMarketing = null;

	private TCodigoKPETRPS ivjTCodigoKPETRPS = null;

	/** Datos de la persona seleccionada en la ventana tras la consulta.
	 */
	private Kpelvabl personaSelecActual = null;

	private Kperglpe personaSeleccionada = null;

	/** Modo de uso actual de la ventana.
	 * B = búsqueda.
	 * X = búsqueda cerrada (los botones añadir, modificar y suprimir se ocultan).
	 * U = mantenimiento.
	 * C = consulta.
	 * Z = búsqueda por relación y rol.
	 */
	private char modoVentana;

	private String puntoVenta = "";

	private AqBotonCerrar ivjBotonCerrar = null;

	private AqRadioButton ivjAqRadioButtonRol = null;

	private PePanelIdPersonalRol ivjPePanelIdPersonalRol = null;

	private Kpergipe infoInicial = null;

	private Kpelibpr infoInicialRol = null;

	private int tipoBusqueda;

	//Para almacenar la ultima estructura seleccionada
	public String estructura;

	//Página de roles con la que se pide la siguiente página del listado por rol
	public String paginaRol;

	//Constante para los mensajes a especialistas.
	public String mensaje = "Esta especialidad debe modificarse por su propio mantenimiento";

	public String procedenciaLlamada = null;

	/** Indica si el doble click puede abrir la consulta o el mantenimiento de la fila seleccionada.
	 * Por defecto a TRUE.
	 * Se pone a FALSE cuando la persona seleccionada está en carencia o no pertenece
	 * al punto de venta del usuario.
	 */
	private boolean botonModificar = true;

	//Indica, en el caso de las consultas de personas, si el punto de venta del usuario está restringido o no
	//a modificar registros sin el punto de venta diferente al tomado.
	private boolean puntoVentaRestringido = false;

	private AqPushButton ivjAqPushButtonExpediente = null;

	private AqPushButton ivjAqPushButtonRequeridos = null;

	private AqPushButton ivjAqPushButtonHijosBusqueda = null;

	private static final int CONSULTA = 1;

	private static final int ADMON = 0;

	private boolean HABILITA_CODIGO_PADRE = false;

	private boolean IS_BOT_SUPRIMIR_OK = false;

	/**
	 * Valores de cdunida2 y cdunida3 de la fila que se abre en mantenimiento, que se
	 * reponen en la fila al volver del mantenimiento.
	 */
	public String[] datosPerdidos = { "imagen", "cdfiliac" };

	/**
	 * PEVentanaBusquedaPersonas constructor comment.
	 */
	public PEVentanaBusquedaPersonas() {
		super();
		initialize();
	}

	/**
	 * Constructor con modo: 2 abre en búsqueda, cualquier otro en búsqueda cerrada.
	 * @param modo int
	 */
	public PEVentanaBusquedaPersonas(int modo) {
		super();
		initialize();
		if (modo == 2) {
			this.setModoVentana('B');
		} else
			this.setModoVentana('X');
	}

	/**
	 * PEVentanaBusquedaPersonas constructor comment.
	 * @param suTitulo String
	 */
	public PEVentanaBusquedaPersonas(String suTitulo) {
		super(suTitulo);
		initialize();
	}

	/**
	 * Actualiza el estado de una fila que ha sido seleccionada para Baja o Reactivación.
	 */
	private void actualizarFilaBaRe(Kpelvabl respuesta) {
		Kperglpe kpergf = (Kperglpe) getAqBusquedaPersonas().getLista().getFilaSeleccionada();
		kpergf.setTcestper(respuesta.getTcestper());
		kpergf.setFealpers(respuesta.getFealpers());
		kpergf.setFebapers(respuesta.getFebapers());
		kpergf.setTsultmod(respuesta.getTsultmod());
		getAqBusquedaPersonas().modificar(kpergf);
	}

	/**
	 * Actualiza la lista de personas.
	 * Si hay criterios de código postal, teléfono o fecha de nacimiento se repite la búsqueda;
	 * si no, se vuelve a consultar solo la fila seleccionada y se sustituye en la lista.
	 */
	public void actualizarLista() {
		if ((getPEPanelIdePoblacionCP1().getCodigoPostal() != null
			&& getPEPanelIdePoblacionCP1().getCodigoPostal().trim().compareTo("") != 0)
			|| (getPEPanelIdePoblacionCP1().getTelefono() != null
				&& getPEPanelIdePoblacionCP1().getTelefono().trim().compareTo("") != 0)
			|| (getPEPanelIdePoblacionCP1().getFechaDeNacimiento() > 0)) {
			System.out.println(getPEPanelIdePoblacionCP1().getCodigoPostal());
			if (getPEPanelIdePoblacionCP1().getCodigoPostal() != null)
				System.out.println(getPEPanelIdePoblacionCP1().getCodigoPostal().compareTo(""));
			llamarServicioLista((short) 0, null);
		} else {
			KpetrperStub stub = new KpetrperStub();
			Kpelilpe ida = new Kpelilpe();
			ida.getEstidpel().setCdfiliac(((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getCdfiliac());
			try {
				Kpelvlpe vuelta = stub.Kpelmlpe(ida);
				if (vuelta.getCderror() == 0) {
					//Se deja seleccionado el registro que se tenía en la lista y no el primero.
					if (vuelta.getEstvlpe()[0].getTctirepe() != null) {
						String datos = vuelta.getEstvlpe()[0].getTctirepe();
						vuelta.getEstvlpe()[0].setTctirepe(datos + "JN");
					}
					getAqBusquedaPersonas().getLista().actualizar(
						getAqBusquedaPersonas().getLista().getIndiceItemSeleccionado(),
						vuelta.getEstvlpe()[0]);
					getAqBusquedaPersonas().getLista().select(getAqBusquedaPersonas().getLista().getIndiceItemSeleccionado());
				} else {
					boolean reintentar = tratarErrorKpelmlpe(vuelta);
					if (reintentar)
						actualizarLista();

				}

			} catch (AqObjMensaje e) {
				System.out.println("Excepcion de los servicios de distribución " + e.getDsMensaje());
				new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(e, (short) 10);
			}
		}
	}

	public void addObservador(AqInterfazObservadorVentana objetoInt) {
		super.addObservador(objetoInt);
		observadores.addElement(objetoInt);
	}

	/**
	 * Abre la ventana de alta de personas.
	 */
	public void anyadirRegistro() {
		PEVentanaAltaMttoPersonas ventanaAlta = new PEVentanaAltaMttoPersonas(1);
		ventanaAlta.setModoAlta();
		ventanaAlta.abrir();

	}

	/**
	 * Abre la administración de código padre/hijos para la fila seleccionada.
	 */
	public void botonPadreHijoPulsado() {
		Kperglpe valores = new Kperglpe();
		valores = (Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada();

		//Se instancia el objeto con tipo de operación null para desde aquí inicializar el 
		//modo de operación (Padre o hijo)
		PEVentanaAdmonCodigoPadre objAdmon = new PEVentanaAdmonCodigoPadre(1, null);
		if (valores.getCdunida3().trim().equals("")) {
			objAdmon.setKperglpeCP(valores, getPePanelIdPersonal1().obtenerCampos().getTcpefiju());
		} else {
			objAdmon.llenarHijo(valores.getCdunida3());
		}
		objAdmon.llenarLista((short) 0, null);
		objAdmon.abrir();

	}

	/**
	 * Método para habilitar o deshabilitar la petición de criterios de
	 * búsqueda.
	 */
	public void cambioEstadoCriterios(AqEventoObservador evento, String grupoCamp, int estCriterios, int estClaseId) {
		if (grupoCamp.compareTo("IdPersonal") == 0) {
			if (estCriterios == 2)
				getAqBusquedaPersonas().habilitarBotonBuscar(true);
			else
				getAqBusquedaPersonas().habilitarBotonBuscar(false);
		} else { // tiene que ser el grupo del panel de esp. princ./tipo rel./neg.
			if (estCriterios == 2)
				getAqBusquedaPersonas().habilitarBotonBuscar(true);
			else
				getAqBusquedaPersonas().habilitarBotonBuscar(false);
		}
	}

	/**
	 * Al cambiar los criterios se deshabilitan los botones que dependen de la fila seleccionada.
	 */
	public void cambioValorCriterios(ValueChangedEvent valueChangedEvent) {
		AqSistema.setMensajeVentanaMarco("");
		getaqPushButtonRoles().setEnabled(false);
		getAqPushButtonMarketing().setEnabled(false);
		getaqPushButtonReactivar().setEnabled(false);
		getAqBotonAceptar1().setEnabled(false);
		getAqPushButtonExpediente().setEnabled(false);
		getAqPushButtonRequeridos().setEnabled(false);
		getAqPushButtonHijosBusqueda().setEnabled(false);
	}

	/**
	 * Carga la lista con la respuesta del listado por rol.
	 * @param ovre Kpelvbpr
	 */
	public void cargarLista(Kpelvbpr ovre) {
		try {
			getAqBusquedaPersonas().getLista().clear();
			getAqBusquedaPersonas().getLista().setIndUltimaPagina(ovre.getInultpag());
			getAqBusquedaPersonas().getLista().addPagina(ovre.getEstvlpe(), ovre.getNuocurre());
		} catch (Exception e) {
			System.out.println("Exception occurred in cargarLista " + e);
		}
	}

	/**
	 * Rellena el mensaje de ida de baja, reactivación o consulta con los datos de la fila
	 * seleccionada.
	 * @param ida Kpeliabl
	 * @param operacion String
	 */
	private void completarMensajeIdaKpelmabl(Kpeliabl ida, String operacion) {
		Kperglpe fila = (Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada();
		ida.getEstidpei().setCdfiliac(fila.getCdfiliac());
		if (operacion.equals("BA") || operacion.equals("RE"))
			ida.setTsultmo1(fila.getTsultmod());
		ida.setCdoperac(operacion);
		if (estructura == null) {
			ida.setCdestruc("");
		} else {
			ida.setCdestruc(estructura);
		}
	}

	/**
	 * Concatena los campos necesarios para la recuperación de una persona para
	 * un rol
	 * @param ida Kpelibpr
	 * @param fila Object
	 */
	private void completarMensajeIdaKpelmbpr(Kpelibpr ida, Object fila) {
		try {
			getPePanelIdPersonalRol().completarMensajeIda(ida);
			if (fila != null) {
				ida.setDsnompag(getPaginaRol() + ((Kperglpe) fila).getCdfiliac());
			}
		} catch (Exception e) {
			System.out.println(
				"Excepción en el método completarMensajeIdaKpelmbpr de la ventana PEVentanaBusquedaPersonas: " + e);
		}
	}

	/**
	 * Rellena los datos del mensaje de ida para un código de mediación. 
	 * @param ida Kpelilp2
	 * @param fila java.lang.Object
	 */
	private void completarMensajeIdaKpelmlp2(Kpelilp2 ida, Object fila) {
		try {
			ida.setEstilpe(getPePanelIdPersonal1().obtenerCampos());

			if (getAqsmplCmbBxEstado().getCodSelectedAsString() == null) {
				ida.setTcestper("T");
			} else if (getAqsmplCmbBxEstado().getCodSelectedAsString().equals("A")) {
				ida.setTcestper("A");
			} else if (getAqsmplCmbBxEstado().getCodSelectedAsString().equals("C")) {
				ida.setTcestper("C");
			} else if (getAqsmplCmbBxEstado().getCodSelectedAsString().equals("I")) {
				ida.setTcestper("I");
			}

			if (fila == null) {
				ida.setCdprimep("");
			} else
				ida.setCdprimep(((Kperglpe) fila).getCdpagper());

		} catch (Exception e) {
			System.out.println("Excepción en el método completarMensajeIdaKpelmlp2 de la PEVentanaBusquedaPersonas: " + e);
		}
	}

	/**
	 * Rellena los datos del mensaje de ida para un código de listado. 
	 * @param ida Kpelilpe
	 * @param fila java.lang.Object
	 */
	private void completarMensajeIdaKpelmlpe(Kpelilpe ida, Object fila) {
		obtenerPuntoVenta();
		ida.setEstidpel(getPePanelIdPersonal1().obtenerCampos());
		if (puntoVenta.compareTo("") == 0) {
			ida.setCdunida1(""); // Enviamos sin punto de venta
		} else if (getIndicadorPuntoVentaRestringido()) {
			ida.setCdunida1(puntoVenta);
		} else
			ida.setCdunida1("");

		if (!getAqSmplCmbBxEspPpal().isEnabled()) {
			ida.setTcesppri(" ");
		} else
			ida.setTcesppri(getAqSmplCmbBxEspPpal().getCodSelectedAsString());

		if (!getCDComponenteBusquedaNegocio1().isEnabled()) {
			ida.setEecdnego(" ");
		} else
			ida.setEecdnego(getCDComponenteBusquedaNegocio1().getCodigoNegocio());

		if (!getPEPanelTelefono1().isEnabled()) {
			ida.setEstitell(null);
		} else
			ida.setEstitell(getPEPanelTelefono1().getDatos());

		//colocamos los valores por defecto para idetificar errores en los datos
		if (!getPEPanelIdePoblacionCP1().isEnabled()) {
			ida.setTccopost(" ");
			ida.getEstitell().setNutelf1("");
			ida.setFenaccon(0);
		} else {
			ida.setTccopost(" ");
			ida.getEstitell().setNutelf1("");
			ida.setFenaccon(0);

			if (getPEPanelIdePoblacionCP1().getCodigoPostal() != null
				&& getPEPanelIdePoblacionCP1().getCodigoPostal().compareTo("") != 0) {
				ida.setTccopost(getPEPanelIdePoblacionCP1().getCodigoPostal());
			}
			if (getPEPanelIdePoblacionCP1().getTelefono() != null
				&& getPEPanelIdePoblacionCP1().getTelefono().compareTo("") != 0) {
				ida.getEstitell().setNutelf1(getPEPanelIdePoblacionCP1().getTelefono().trim());
			}
			if (getPEPanelIdePoblacionCP1().getFechaDeNacimiento() > 0) {
				ida.setFenaccon(getPEPanelIdePoblacionCP1().getFechaDeNacimiento());
			}
		}

		if (!getaqSmplCmbBxTipoRel().isEnabled()) {
			ida.setTctirepe(" ");
		} else if (getaqSmplCmbBxTipoRel().getCodSelectedAsString() == null) {
			ida.setTctirepe("T");
		} else
			ida.setTctirepe(getaqSmplCmbBxTipoRel().getCodSelectedAsString().substring(0, 2));
		// Estado
		if (getAqsmplCmbBxEstado().getCodSelectedAsString() == null) {
			ida.setTcestper("T");
		} else if (getAqsmplCmbBxEstado().getCodSelectedAsString().equals("A")) {
			ida.setTcestper("A");
		} else if (getAqsmplCmbBxEstado().getCodSelectedAsString().equals("C")) {
			ida.setTcestper("C");
		} else if (getAqsmplCmbBxEstado().getCodSelectedAsString().equals("I")) {
			ida.setTcestper("I");
		}

		if (fila == null) {
			ida.setCdprimep("");
		} else
			ida.setCdprimep(((Kperglpe) fila).getCdpagper());

	}

	private void connPtoP1SetTarget() {
		/* Set the target from the source */
		try {
			getAqSmplCmbBxEspPpal().setTablaDatos(getTCodigoKPETEPG1());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connPtoP2SetTarget() {
		/* Set the target from the source */
		try {
			getAqBusquedaPersonas().setPanelCriterios(getJPanelCriterios());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connPtoP3SetTarget() {
		/* Set the target from the source */
		try {
			this.setAreaTrabajo(getJPanelSoporteAqBusq());

		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connPtoP4SetTarget() {
		/* Set the target from the source */
		try {
			getAqBusquedaPersonas().setObservador(this);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connPtoP5SetTarget() {
		/* Set the target from the source */
		try {
			getAqBusquedaPersonas().setPanelAbajoLista(getjpanelDerechaLista());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connPtoP6SetTarget() {
		/* Set the target from the source */
		try {
			getAqsmplCmbBxEstado().setTablaDatos(getTCodigoKPETETG1());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connPtoP7SetTarget() {
		/* Set the target from the source */
		try {
			getaqSmplCmbBxTipoRel().setTablaDatos(getTCodigoKPETRPS());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Abre en modo consulta la persona con el código de filiación recibido desde web.
	 */
	public void consultaDesdeWeb(String codFiliacion) {
		AqSistema.setMensajeVentanaMarco("");
		try {
			PEVentanaAltaMttoPersonas ventana;
			ventana = new PEVentanaAltaMttoPersonas();
			ventana.setModo(2, codFiliacion);
			ventana.abrir();

		} catch (Exception e) {
			System.out.println("Excepcion en consulta de registro " + e);
		}
	}

	/**
	 * Abre la ventana de personas en modo consulta para la fila recibida.
	 */
	public void consultaRegistro(Object fila) {
		AqSistema.setMensajeVentanaMarco("");
		try {
			Kperglpe persona = (Kperglpe) fila;

			PEVentanaAltaMttoPersonas ventana;
			ventana = new PEVentanaAltaMttoPersonas();
			ventana.setModo(2, persona.getCdfiliac());
			if (!persona.getCdunida3().trim().equals(""))
				ventana.abrirHijo();
			ventana.abrir();

		} catch (Exception e) {
			System.out.println("Excepcion en consulta de registro " + e);
		}
	}

	/**
	 * Doble click sobre una fila: según el modo se consulta, se modifica o se
	 * devuelve la selección.
	 */
	public void dobleClickPulsado(Object fila) {
		AqSistema.setMensajeVentanaMarco("");
		if (getModoVentana() == 'B'|| getModoVentana() == 'X')
		{
			if( ((Kperglpe)getAqBusquedaPersonas().getFilaSeleccionada()).getTcestper().equals("C")){
				//Validacion Carencia
				if (lanzaMensaje(
					1079,
					(short) 13,
					"",
					"",
					"")
					== 21)
						{
							llamarConsulta();
						} 
			}
			else{
				llamarConsulta();
			}
			
		} else if (getModoVentana() == 'C') {
			if (botonModificar)
				consultaRegistro(fila);
		} else if (getModoVentana() == 'U') {
			if (botonModificar)
				modificarRegistro(fila);
		} else if (getModoVentana() == 'Z') {
			//Notificamos y cerramos..
			AqInterfazObservadorVentana objObservador = AqSistema.getVentanaActiva().getObservador();
			objObservador.notificacionVentana(this);
			AqSistema.getVentanaActiva().cerrar();
		}
	}

	/**
	 * Configura las las casillas de la ventana con los valores recibidos
	 * @param infoInicial Kpergipe
	 * @param codB Código de la botonera sobre la que se llamó para realizar la búsqueda
	 */
	public void establecerInfoInicial(Kpergipe infoInicial, int codB) {
		if (getModoVentana() == 'B') {
			this.infoInicial = infoInicial;
			this.tipoBusqueda = codB;
			getAqBusquedaPersonas().habilitarBotonBuscar(false);
			getPePanelIdPersonal1().establecerCampos(infoInicial, codB);
			if (codB == 3) {
				getPEPanelIdePoblacionCP1().setProtegido(false);
				getPEPanelTelefono1().setModo('A');
				getControlEstadoManual().setEstado(2);
			} else {
				getPEPanelIdePoblacionCP1().setProtegido(true);
				getPEPanelTelefono1().setModo('C');
			}
		}
	}

	/**
	 * Configura las las casillas de la ventana con los valores recibidos
	 * @param infoInicialRol Kpelibpr
	 */
	public void establecerInfoInicialRol(Kpelibpr infoInicialRol) {
		if (getModoVentana() == 'Z') {
			this.infoInicialRol = infoInicialRol;
			getPePanelIdPersonalRol().establecerCamposRol(infoInicialRol);

			getPePanelIdPersonalRol().setTipoRol(infoInicialRol.getTcclarol());

			getaqPushButtonRoles().setEnabled(false);
			getAqPushButtonMarketing().setEnabled(false);
			getAqPushButtonExpediente().setEnabled(false);
			getAqPushButtonRequeridos().setEnabled(false);
			getAqPushButtonHijosBusqueda().setEnabled(false);
			getAqBusquedaPersonas().ocultarAnyadir(true);
			getAqBusquedaPersonas().ocultarModificar(true);
			getAqBusquedaPersonas().ocultarSuprimir(true);
			getAqsmplCmbBxEstado().setSeleccionado(infoInicialRol.getTcestaso());
			getControlEstadoManual().setEstado(2);
			getAqRadioButtonRol().setState(1);
			this.repaint();

		}
	}

	/**
	 * Fija el tipo de persona del panel de identificación.
	 * @param tipoFijo tipo de persona
	 * @param enableCombo si es cierto se fija también el tipo en el panel
	 */
	public void establecerTipoPersonaFija(String tipoFijo, boolean enableCombo) {
		try {
			if (enableCombo)
				getPePanelIdPersonal1().setTipoPersonaFija(tipoFijo);
			getPePanelIdPersonal1().enableComboTipoPersona = true;
			getPePanelIdPersonal1().StipoPersonaFija = tipoFijo;
		} catch (Exception e) {
			System.out.println("Error en establecerTipoPersonaFija de PEVentanaBusquedaPersonas " + e);
		}
	}

	/**
	 * Deselección de una fila.
	 */
	public void filaDeSeleccionada(Object fila) {
		//Los botones que dependen de la fila se deshabilitan.
		getaqPushButtonRoles().setEnabled(false);
		getAqPushButtonMarketing().setEnabled(false);
		getaqPushButtonReactivar().setEnabled(false);
		getAqBotonAceptar1().setEnabled(false);
		getAqPushButtonExpediente().setEnabled(false);
		getAqPushButtonRequeridos().setEnabled(false);
		getAqPushButtonHijosBusqueda().setEnabled(false);

	}

	/**
	 * Función llamada por el objecto AqBusquedaLista para notificar la selección
	 * de una fila. Se habilitan los botones que dependen de la fila.
	 */
	public void filaSeleccionada(Object fila) {
		botonModificar = true;
		//Si se ha entrado en modo relaciones.
		if (getModoVentana() == 'Z') {
			getAqBotonAceptar1().setEnabled(true);
			setPersonaSeleccionada((Kperglpe) fila);
			//si esta en carencia no se permite modificar ni suprimir, pero sí reactivar
		} else if (((Kperglpe) fila).getTcestper().equals("C")) {
			getAqBusquedaPersonas().habilitarBotonModificar(false);
			botonModificar = false;
			getAqBusquedaPersonas().habilitarBotonSuprimir(false);
			getaqPushButtonRoles().setEnabled(true);
			getAqPushButtonMarketing().setEnabled(true);
			getaqPushButtonReactivar().setEnabled(true);
			getAqBotonAceptar1().setEnabled(true);
			getAqPushButtonExpediente().setEnabled(true);
			getAqPushButtonRequeridos().setEnabled(true);
			getAqPushButtonHijosBusqueda().setEnabled(HABILITA_CODIGO_PADRE);
		} else {
			//comprobamos si tienes permiso o no para el boton suprimir
			if (IS_BOT_SUPRIMIR_OK) {
				getAqBusquedaPersonas().habilitarBotonSuprimir(true);
			} else {
				getAqBusquedaPersonas().habilitarBotonSuprimir(false);
			}
			getaqPushButtonRoles().setEnabled(true);
			getAqPushButtonMarketing().setEnabled(true);
			getaqPushButtonReactivar().setEnabled(false);
			getAqBotonAceptar1().setEnabled(true);
			getAqPushButtonExpediente().setEnabled(true);
			getAqPushButtonRequeridos().setEnabled(true);
			getAqPushButtonHijosBusqueda().setEnabled(HABILITA_CODIGO_PADRE);
		}
		if (puntoVenta.compareTo("") != 0)
			//Si el punto de venta del usuario es distinto de '' y del punto de venta de persona, se deshabilitan los botones
			if (((Kperglpe) fila).getCdunida1().compareTo(puntoVenta) != 0
				&& ((Kperglpe) fila).getCdunida2().compareTo(puntoVenta) != 0
				&& ((Kperglpe) fila).getCdunida3().compareTo(puntoVenta) != 0
				&& ((Kperglpe) fila).getCdunida4().compareTo(puntoVenta) != 0
				&& ((Kperglpe) fila).getCdunida5().compareTo(puntoVenta) != 0) {
				getAqBusquedaPersonas().habilitarBotonModificar(false);
				botonModificar = false;
				getAqBusquedaPersonas().habilitarBotonSuprimir(false);
				getAqBusquedaPersonas().habilitarBotonConsultar(false);
				getaqPushButtonRoles().setEnabled(false);
				getAqPushButtonMarketing().setEnabled(false);
				getaqPushButtonReactivar().setEnabled(false);
				getAqPushButtonExpediente().setEnabled(false);
				getAqPushButtonRequeridos().setEnabled(false);
				getAqPushButtonHijosBusqueda().setEnabled(false);
			}
	}

	/**
	 * Devuelve el valor de la propiedad AqBotonAbandonar.
	 * @return gnp.ae.presentacion.AqBotonAbandonar
	 */
	private AqBotonAbandonar getAqBotonAbandonar1() {
		if (ivjAqBotonAbandonar1 == null) {
			try {
				ivjAqBotonAbandonar1 = new AqBotonAbandonar();
				ivjAqBotonAbandonar1.setName("AqBotonAbandonar1");
				ivjAqBotonAbandonar1.setBounds(708, 405, 80, 21);
				//Añadimos el observador para abandonar la ventana
				ivjAqBotonAbandonar1.addClickListener(this);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqBotonAbandonar1;
	}

	/**
	 * Devuelve el valor de la propiedad AqBotonAceptar.
	 * @return gnp.ae.presentacion.AqBotonAceptar
	 */
	private AqBotonAceptar getAqBotonAceptar1() {
		if (ivjAqBotonAceptar1 == null) {
			try {
				ivjAqBotonAceptar1 = new AqBotonAceptar();
				ivjAqBotonAceptar1.setName("AqBotonAceptar1");
				ivjAqBotonAceptar1.setBounds(624, 405, 80, 21);
				//Añadimos el observador para aceptar la ventana
				ivjAqBotonAceptar1.addClickListener(this);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqBotonAceptar1;
	}

	/**
	 * Devuelve el valor de la propiedad AqBusquedaPersonas.
	 * @return gnp.ae.componentes.AqBusqueda
	 */
	private AqBusqueda getAqBusquedaPersonas() {
		if (ivjAqBusquedaPersonas == null) {
			try {
				ivjAqBusquedaPersonas = new AqBusqueda();
				ivjAqBusquedaPersonas.setName("AqBusquedaPersonas");
				ivjAqBusquedaPersonas.setBounds(-3, 0, 800, 398);
				ivjAqBusquedaPersonas.setSuprimirAutomatico(false);
				ivjAqBusquedaPersonas.cambiarLabelConsulta("Consultar...");
				ivjAqBusquedaPersonas.getLista().setTamPaginaMainframe((short) 50);
				ivjAqBusquedaPersonas.getLista().setTamPaginaLocal((short) 20);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqBusquedaPersonas;
	}

	/**
	 * Devuelve el valor de la propiedad AqDtCtrlConNegocio.
	 * @return gnp.ae.presentacion.AqDataControl
	 */
	private AqDataControl getAqDtCtrlConNegocio() {
		if (ivjAqDtCtrlConNegocio == null) {
			try {
				ivjAqDtCtrlConNegocio = new AqDataControl();
				String NomColumnas[] =
					{
						"Exp.",
						"Cal.",
						"CP",
						"Cód. filiac.",
						"Nombre/Razón Social",
						"T.doc. Id. Persona",
						"Documento Id. Pers.",
						"Relación",
						"Domicilio",
						"Teléfono 1",
						"Teléfono 2",
						"Esp. ppal.",
						"Estado",
						"F. alta",
						"F. baja",
						"Cod. Pad" };

				ivjAqDtCtrlConNegocio.setNoColumna(NomColumnas);

				int TamCol[] = { 30, 30, 30, 100, 235, 90, 115, 140, 200, 178, 178, 140, 70, 80, 80, 100 };

				ivjAqDtCtrlConNegocio.setTamanyoColumna(TamCol);

				String ClAsociadas[] =
					{
						"gnp.pe.tablas.TCodigoKPETBMG",
						"gnp.pe.tablas.TCodigoKPETBMG",
						"gnp.pe.tablas.TCodigoKPETBMG",
						"",
						"",
						"gnp.tablas.TCodigoKPETIFG",
						"",
						"gnp.tablas.TCodigoKPETRPS",
						"",
						"",
						"",
						"gnp.tablas.TCodigoKPETEPG",
						"gnp.tablas.TCodigoKPETEDG",
						"",
						"" };

				ivjAqDtCtrlConNegocio.setTablaAsociada(ClAsociadas);

				String TiDatos[] =
					{
						"Bitmap",
						"Bitmap",
						"Bitmap",
						"String",
						"String",
						"String",
						"String",
						"String",
						"String",
						"String",
						"String",
						"String",
						"String",
						"Fecha",
						"Fecha",
						"String" };

				ivjAqDtCtrlConNegocio.setTiDato(TiDatos);
				ivjAqDtCtrlConNegocio.setPermiteMultipleSeleccion(false);
				String NomCampos[] =
					{
						"cdunida4",
						"cdunida5",
						"cdunida2",
						"cdfiliac",
						"nocomper",
						"tctidonc",
						"cdidpers",
						"tctirepe",
						"nocomdom",
						"comtelf1",
						"comtelf2",
						"tcesppri",
						"tcestper",
						"fealpers",
						"febapers",
						"cdunida3" };

				ivjAqDtCtrlConNegocio.setNoCampo(NomCampos);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqDtCtrlConNegocio;
	}

	/**
	 * Devuelve el valor de la propiedad AqDtCtrlSinNegocio.
	 * @return gnp.ae.presentacion.AqDataControl
	 */
	private AqDataControl getAqDtCtrlSinNegocio() {
		if (ivjAqDtCtrlSinNegocio == null) {
			try {
				ivjAqDtCtrlSinNegocio = new AqDataControl();
				String NomColumnas[] =
					{
						"Exp.",
						"Cal.",
						"CP",
						"Cód. filiac.",
						"Nombre/Razón Social",
						"T.Doc. Id. Persona",
						"Doc. Id. Persona",
						"Domicilio",
						"Teléfono 1",
						"Teléfono 2",
						"Esp.Ppal.",
						"Estado",
						"F. alta",
						"F. baja",
						"Cod. Pad" };

				ivjAqDtCtrlSinNegocio.setNoColumna(NomColumnas);

				int TamCol[] = { 30, 30, 30, 100, 235, 90, 85, 200, 178, 178, 140, 70, 80, 80, 100 };

				ivjAqDtCtrlSinNegocio.setTamanyoColumna(TamCol);

				String ClAsociadas[] =
					{
						"gnp.pe.tablas.TCodigoKPETBMG",
						"gnp.pe.tablas.TCodigoKPETBMG",
						"gnp.pe.tablas.TCodigoKPETBMG",
						"",
						"",
						"gnp.tablas.TCodigoKPETIFG",
						"",
						"",
						"",
						"",
						"gnp.tablas.TCodigoKPETEPG",
						"gnp.tablas.TCodigoKPETEDG",
						"",
						"",
						"" };

				ivjAqDtCtrlSinNegocio.setTablaAsociada(ClAsociadas);

				String TiDatos[] =
					{
						"Bitmap",
						"Bitmap",
						"Bitmap",
						"String",
						"String",
						"String",
						"String",
						"String",
						"String",
						"String",
						"String",
						"String",
						"Fecha",
						"Fecha",
						"String" };

				ivjAqDtCtrlSinNegocio.setTiDato(TiDatos);
				ivjAqDtCtrlSinNegocio.setPermiteMultipleSeleccion(false);
				String NomCampos[] =
					{
						"cdunida4",
						"cdunida5",
						"cdunida2",
						"cdfiliac",
						"nocomper",
						"tctidonc",
						"cdidpers",
						"nocomdom",
						"comtelf1",
						"comtelf2",
						"tcesppri",
						"tcestper",
						"fealpers",
						"febapers",
						"cdunida3" };

				ivjAqDtCtrlSinNegocio.setNoCampo(NomCampos);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqDtCtrlSinNegocio;
	}

	/**
	 * Devuelve el valor de la propiedad aqGrpBxPersona.
	 * @return gnp.ae.presentacion.AqGroupBox
	 */
	private AqGroupBox getAqGrpBxPersona() {
		if (ivjAqGrpBxPersona == null) {
			try {
				ivjAqGrpBxPersona = new AqGroupBox();
				ivjAqGrpBxPersona.setName("AqGrpBxPersona");
				ivjAqGrpBxPersona.setBounds(6, 38, 775, 53);

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGrpBxPersona;
	}

	/**
	 * Devuelve el valor de la propiedad AqLabelEstado.
	 * @return gnp.ae.presentacion.AqLabel
	 */
	private AqLabel getAqLabelEstado() {
		if (ivjAqLabelEstado == null) {
			try {
				ivjAqLabelEstado = new AqLabel();
				ivjAqLabelEstado.setName("AqLabelEstado");
				ivjAqLabelEstado.setText("Estado");
				ivjAqLabelEstado.setLocation(506, -5);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelEstado;
	}

	/**
	 * Devuelve el valor de la propiedad aqLblTipRel.
	 * @return gnp.ae.presentacion.AqLabel
	 */
	private AqLabel getaqLblTipRel() {
		if (ivjaqLblTipRel == null) {
			try {
				ivjaqLblTipRel = new AqLabel();
				ivjaqLblTipRel.setName("aqLblTipRel");
				ivjaqLblTipRel.setText("Tipo  de relación");
				ivjaqLblTipRel.setLocation(454, 92);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjaqLblTipRel;
	}

	/**
	 * Devuelve el valor de la propiedad AqOptionGroupBusq.
	 * @return gnp.ae.presentacion.AqOptionGroup
	 */
	private AqOptionGroup getAqOptionGroupBusq() {
		if (ivjAqOptionGroupBusq == null) {
			try {
				ivjAqOptionGroupBusq = new AqOptionGroup();
				ivjAqOptionGroupBusq.setName("AqOptionGroupBusq");
				ivjAqOptionGroupBusq.setBorder(new BasicBorders.MarginBorder());
				ivjAqOptionGroupBusq.setBounds(6, 3, 492, 37);
				ivjAqOptionGroupBusq.addChangeSelectedListener(this);
				ivjAqOptionGroupBusq.setLayout(null);
				ivjAqOptionGroupBusq.add(getAqRadioButtonPer());
				ivjAqOptionGroupBusq.add(getAqRadioButtonEspPal());
				ivjAqOptionGroupBusq.add(getAqRadioButtonNegocio());
				ivjAqOptionGroupBusq.add(getAqRadioButtonRol());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqOptionGroupBusq;
	}

	/**
	 * Devuelve el valor de la propiedad AqPushButtonExpediente.
	 * @return gnp.ae.presentacion.AqPushButton
	 */
	private AqPushButton getAqPushButtonExpediente() {
		if (ivjAqPushButtonExpediente == null) {
			try {
				ivjAqPushButtonExpediente = new AqPushButton();
				ivjAqPushButtonExpediente.setName("AqPushButtonExpediente");
				ivjAqPushButtonExpediente.setMnemonic('E');
				ivjAqPushButtonExpediente.setText("Expediente");
				ivjAqPushButtonExpediente.setBounds(92, 405, 80, 21);

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonExpediente;
	}

	/**
	 * Devuelve el valor de la propiedad AqPushButtonHijosBusqueda. Altas, bajas, consulta y  modificación de hijos
	 * @return gnp.ae.presentacion.AqPushButton
	 **/
	private AqPushButton getAqPushButtonHijosBusqueda() {
		if (ivjAqPushButtonHijosBusqueda == null) {
			try {
				ivjAqPushButtonHijosBusqueda = new AqPushButton();
				ivjAqPushButtonHijosBusqueda.setName("AqPushButtonHijosBusqueda");
				ivjAqPushButtonHijosBusqueda.setText("Padre/Hijos");
				ivjAqPushButtonHijosBusqueda.setBounds(268, 405, 78, 21);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonHijosBusqueda;
	}

	/**
	 * Devuelve el valor de la propiedad AqPushButtonMarketing.
	 * @return gnp.ae.presentacion.AqPushButton
	 */
	private AqPushButton getAqPushButtonMarketing() {
		if (ivjAqPushButtonMarketing == null) {
			try {
				ivjAqPushButtonMarketing = new AqPushButton();
				ivjAqPushButtonMarketing.setName("AqPushButtonMarketing");
				ivjAqPushButtonMarketing.setText("Datos Mkt ...");
				ivjAqPushButtonMarketing.setBounds(6, 405, 80, 21);

				ivjAqPushButtonMarketing.addClickListener(this);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonMarketing;
	}

	/**
	 * Devuelve el valor de la propiedad aqPushButtonReactivar.
	 * @return gnp.ae.presentacion.AqPushButton
	 */
	private AqPushButton getaqPushButtonReactivar() {
		if (ivjaqPushButtonReactivar == null) {
			try {
				ivjaqPushButtonReactivar = new AqPushButton();
				ivjaqPushButtonReactivar.setName("aqPushButtonReactivar");
				ivjaqPushButtonReactivar.setText("Reactivar");
				ivjaqPushButtonReactivar.setLocation(354, 0);
				ivjaqPushButtonReactivar.setEnabled(false);
				//añadimos observador
				ivjaqPushButtonReactivar.addClickListener(this);

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjaqPushButtonReactivar;
	}

	/**
	 * Devuelve el valor de la propiedad AqPushButtonRequeridos. 
	 * Nos da como resultado un boton para el acceso a la ventana de campos requeridos faltantes.
	 * @return gnp.ae.presentacion.AqPushButton
	 */
	private AqPushButton getAqPushButtonRequeridos() {
		if (ivjAqPushButtonRequeridos == null) {
			try {
				ivjAqPushButtonRequeridos = new AqPushButton();
				ivjAqPushButtonRequeridos.setName("AqPushButtonRequeridos");
				ivjAqPushButtonRequeridos.setMnemonic('F');
				ivjAqPushButtonRequeridos.setText("Inf Faltante");
				ivjAqPushButtonRequeridos.setBounds(179, 405, 80, 21);
				ivjAqPushButtonRequeridos.setActionCommand("");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonRequeridos;
	}

	/**
	 * Devuelve el valor de la propiedad aqPushButtonRoles.
	 * @return gnp.ae.presentacion.AqPushButton
	 */
	private AqPushButton getaqPushButtonRoles() {
		if (ivjaqPushButtonRoles == null) {
			try {
				ivjaqPushButtonRoles = new AqPushButton();
				ivjaqPushButtonRoles.setName("aqPushButtonRoles");
				ivjaqPushButtonRoles.setText("Asc.GNP...");
				ivjaqPushButtonRoles.setLocation(445, 0);
				ivjaqPushButtonRoles.setEnabled(false);

				ivjaqPushButtonRoles.setActionCommand("Roles...");

				ivjaqPushButtonRoles.setHelpText("Asociaciones con GNP");
				//añadimos observador
				ivjaqPushButtonRoles.addClickListener(this);

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjaqPushButtonRoles;
	}

	/**
	 * Devuelve el valor de la propiedad AqRadioButtonEspPal.
	 * @return gnp.ae.presentacion.AqRadioButton
	 */
	private AqRadioButton getAqRadioButtonEspPal() {
		if (ivjAqRadioButtonEspPal == null) {
			try {
				ivjAqRadioButtonEspPal = new AqRadioButton();
				ivjAqRadioButtonEspPal.setName("AqRadioButtonEspPal");
				ivjAqRadioButtonEspPal.setToolTipText("");
				ivjAqRadioButtonEspPal.setTraversable(true);
				ivjAqRadioButtonEspPal.setLabel("Por especialidad principal.");
				ivjAqRadioButtonEspPal.setState(0);
				ivjAqRadioButtonEspPal.setBounds(125, 4, 170, 25);
				ivjAqRadioButtonEspPal.setToolTipText(null);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqRadioButtonEspPal;
	}

	/**
	 * Devuelve el valor de la propiedad AqRadioButtonNegocio.
	 * @return gnp.ae.presentacion.AqRadioButton
	 */
	private AqRadioButton getAqRadioButtonNegocio() {
		if (ivjAqRadioButtonNegocio == null) {
			try {
				ivjAqRadioButtonNegocio = new AqRadioButton();
				ivjAqRadioButtonNegocio.setName("AqRadioButtonNegocio");
				ivjAqRadioButtonNegocio.setToolTipText("");
				ivjAqRadioButtonNegocio.setTraversable(true);
				ivjAqRadioButtonNegocio.setLabel("Por negocio.");
				ivjAqRadioButtonNegocio.setState(0);
				ivjAqRadioButtonNegocio.setBounds(297, 4, 108, 25);
				ivjAqRadioButtonNegocio.setToolTipText(null);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqRadioButtonNegocio;
	}

	/**
	 * Devuelve el valor de la propiedad AqRadioButtonPer.
	 * @return gnp.ae.presentacion.AqRadioButton
	 */
	private AqRadioButton getAqRadioButtonPer() {
		if (ivjAqRadioButtonPer == null) {
			try {
				ivjAqRadioButtonPer = new AqRadioButton();
				ivjAqRadioButtonPer.setName("AqRadioButtonPer");
				ivjAqRadioButtonPer.setToolTipText("");
				ivjAqRadioButtonPer.setTraversable(true);
				ivjAqRadioButtonPer.setLabel("Por persona.");
				ivjAqRadioButtonPer.setState(1);
				ivjAqRadioButtonPer.setBounds(16, 4, 105, 25);
				ivjAqRadioButtonPer.setToolTipText(null);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqRadioButtonPer;
	}

	/**
	 * Devuelve el valor de la propiedad AqRadioButtonRol.
	 * @return gnp.ae.presentacion.AqRadioButton
	 */
	private AqRadioButton getAqRadioButtonRol() {
		if (ivjAqRadioButtonRol == null) {
			try {
				ivjAqRadioButtonRol = new AqRadioButton();
				ivjAqRadioButtonRol.setName("AqRadioButtonRol");
				ivjAqRadioButtonRol.setBounds(405, 4, 80, 25);
				ivjAqRadioButtonRol.setVisible(false);
				ivjAqRadioButtonRol.setLabel("Por rol.");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqRadioButtonRol;
	}

	/**
	 * Devuelve el valor de la propiedad AqSmplCmbBxEspPpal.
	 * @return gnp.ae.presentacion.AqSimpleComboBox
	 */
	private AqSimpleComboBox getAqSmplCmbBxEspPpal() {
		if (ivjAqSmplCmbBxEspPpal == null) {
			try {
				ivjAqSmplCmbBxEspPpal = new AqSimpleComboBox();
				ivjAqSmplCmbBxEspPpal.setName("AqSmplCmbBxEspPpal");
				ivjAqSmplCmbBxEspPpal.setLocation(12, 110);

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqSmplCmbBxEspPpal;
	}

	/**
	 * Devuelve el valor de la propiedad AqsmplCmbBxEstado.
	 * @return gnp.ae.presentacion.AqSimpleComboBox
	 */
	private AqSimpleComboBox getAqsmplCmbBxEstado() {
		if (ivjAqsmplCmbBxEstado == null) {
			try {
				ivjAqsmplCmbBxEstado = new AqSimpleComboBox();
				ivjAqsmplCmbBxEstado.setName("AqsmplCmbBxEstado");
				ivjAqsmplCmbBxEstado.setLocation(505, 12);

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqsmplCmbBxEstado;
	}

	/**
	 * Devuelve el valor de la propiedad aqSmplCmbBxTipoRel.
	 * @return gnp.ae.presentacion.AqSimpleComboBox
	 */
	private AqSimpleComboBox getaqSmplCmbBxTipoRel() {
		if (ivjaqSmplCmbBxTipoRel == null) {
			try {
				ivjaqSmplCmbBxTipoRel = new AqSimpleComboBox();
				ivjaqSmplCmbBxTipoRel.setName("aqSmplCmbBxTipoRel");
				ivjaqSmplCmbBxTipoRel.setCargaAutomatica(false);
				ivjaqSmplCmbBxTipoRel.setLocation(453, 110);

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjaqSmplCmbBxTipoRel;
	}

	private static void getBuilderData() {
	}

	/**
	 * Devuelve el valor de la propiedad BotonCerrar.
	 * @return gnp.ae.presentacion.AqBotonCerrar
	 */
	private AqBotonCerrar getBotonCerrar() {
		if (ivjBotonCerrar == null) {
			try {
				ivjBotonCerrar = new AqBotonCerrar();
				ivjBotonCerrar.setName("BotonCerrar");
				ivjBotonCerrar.setLocation(708, 405);

				//Añadimos el observador para cerrar la ventana
				ivjBotonCerrar.addClickListener(this);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBotonCerrar;
	}

	/**
	 * Devuelve la calificación, si la hubiere, del cliente seleccionado.
	 * @return java.lang.String
	 * @param suFiliacion java.lang.String
	 */
	public String getCalificacion(String suFiliacion) {
		return PEUtilidades.getCalificacion(suFiliacion);
	}

	/**
	 * Devuelve el valor de la propiedad CDComponenteBusquedaNegocio1.
	 * @return gnp.cd.componentes.CDComponenteBusquedaNegocio
	 */
	private CDComponenteBusquedaNegocio getCDComponenteBusquedaNegocio1() {
		if (ivjCDComponenteBusquedaNegocio1 == null) {
			try {
				ivjCDComponenteBusquedaNegocio1 = new CDComponenteBusquedaNegocio();
				ivjCDComponenteBusquedaNegocio1.setName("CDComponenteBusquedaNegocio1");
				ivjCDComponenteBusquedaNegocio1.setLocation(141, 91);

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCDComponenteBusquedaNegocio1;
	}

	/**
	 * Devuelve el valor de la propiedad ControlEstadoManual.
	 * Campo oculto que se usa para habilitar o deshabilitar la búsqueda.
	 * @return gnp.ae.presentacion.AqTextField
	 */
	private AqTextField getControlEstadoManual() {
		if (ivjControlEstadoManual == null) {
			try {
				ivjControlEstadoManual = new AqTextField();
				ivjControlEstadoManual.setName("ControlEstadoManual");
				ivjControlEstadoManual.setProtegido(true);
				ivjControlEstadoManual.setTraversable(false);
				ivjControlEstadoManual.setBounds(12, 7, 7, 29);
				ivjControlEstadoManual.setVisible(false);
				ivjControlEstadoManual.setValidable(true);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjControlEstadoManual;
	}

	/**
	 * Devuelve último valor de estructura recibido.
	 * @return java.lang.String
	 */
	public String getEstructura() {
		return estructura;
	}

	/**
	 * Devuelve el expediente de una persona identificada.
	 * @return java.lang.String
	 * @param suFiliacion java.lang.String
	 */
	public String getExpedienteIdentificado(String suFiliacion) {
		return PEUtilidades.getExpediente(suFiliacion);
	}

	/**
	 * Devuelve el valor de la propiedad indicadorPuntoVentaRestringido.
	 * @return boolean
	 */
	private boolean getIndicadorPuntoVentaRestringido() {
		return puntoVentaRestringido;
	}

	public int getIntFilaSeleccinada() {
		return this.getAqBusquedaPersonas().getLista().getSelectedIndex();
	}

	/**
	 * Devuelve el valor de la propiedad JPanelCriterios.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios() {
		if (ivjJPanelCriterios == null) {
			try {
				ivjJPanelCriterios = new JPanel();
				ivjJPanelCriterios.setName("JPanelCriterios");
				ivjJPanelCriterios.setLayout(null);
				ivjJPanelCriterios.setBounds(17, 43, 785, 172);
				getJPanelCriterios().add(getAqSmplCmbBxEspPpal(), getAqSmplCmbBxEspPpal().getName());
				getJPanelCriterios().add(getlblEspPpal(), getlblEspPpal().getName());
				getJPanelCriterios().add(getAqRadioButtonPer(), getAqRadioButtonPer().getName());
				getJPanelCriterios().add(getAqRadioButtonEspPal(), getAqRadioButtonEspPal().getName());
				getJPanelCriterios().add(getAqRadioButtonNegocio(), getAqRadioButtonNegocio().getName());
				getJPanelCriterios().add(getAqsmplCmbBxEstado(), getAqsmplCmbBxEstado().getName());
				getJPanelCriterios().add(getAqLabelEstado(), getAqLabelEstado().getName());
				getJPanelCriterios().add(getControlEstadoManual(), getControlEstadoManual().getName());
				getJPanelCriterios().add(
					getPEPanelIdePoblacionCP1(),
					getPEPanelIdePoblacionCP1().getName());
				getJPanelCriterios().add(getaqSmplCmbBxTipoRel(), getaqSmplCmbBxTipoRel().getName());
				getJPanelCriterios().add(getaqLblTipRel(), getaqLblTipRel().getName());
				getJPanelCriterios().add(
					getCDComponenteBusquedaNegocio1(),
					getCDComponenteBusquedaNegocio1().getName());
				getJPanelCriterios().add(getPePanelIdPersonal1(), getPePanelIdPersonal1().getName());
				getJPanelCriterios().add(getAqGrpBxPersona(), getAqGrpBxPersona().getName());
				getJPanelCriterios().add(
					getPePanelIdPersonalRol(),
					getPePanelIdPersonalRol().getName());
				getJPanelCriterios().add(getAqRadioButtonRol(), getAqRadioButtonRol().getName());
				getJPanelCriterios().add(getAqOptionGroupBusq(), getAqOptionGroupBusq().getName());

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelCriterios;
	}

	/**
	 * Devuelve el valor de la propiedad jpanelDerechaLista.
	 * @return javax.swing.JPanel
	 */
	private JPanel getjpanelDerechaLista() {
		if (ivjjpanelDerechaLista == null) {
			try {
				ivjjpanelDerechaLista = new JPanel();
				ivjjpanelDerechaLista.setName("jpanelDerechaLista");
				ivjjpanelDerechaLista.setLayout(null);
				ivjjpanelDerechaLista.setBounds(284, 851, 622, 40);

				getjpanelDerechaLista().add(
					getaqPushButtonRoles(),
					getaqPushButtonRoles().getName());

				getjpanelDerechaLista().add(
					getaqPushButtonReactivar(),
					getaqPushButtonReactivar().getName());

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjjpanelDerechaLista;
	}

	/**
	 * Devuelve el valor de la propiedad JPanelSoporteAqBusq.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelSoporteAqBusq() {
		if (ivjJPanelSoporteAqBusq == null) {
			try {
				ivjJPanelSoporteAqBusq = new JPanel();
				ivjJPanelSoporteAqBusq.setName("JPanelSoporteAqBusq");
				ivjJPanelSoporteAqBusq.setLayout(null);
				ivjJPanelSoporteAqBusq.setBounds(111, 382, 800, 432);
				//añadimos componentes
				getJPanelSoporteAqBusq().add(
					getAqBusquedaPersonas(),
					getAqBusquedaPersonas().getName());

				getJPanelSoporteAqBusq().add(
					getAqBotonAbandonar1(),
					getAqBotonAbandonar1().getName());

				getJPanelSoporteAqBusq().add(
					getAqBotonAceptar1(),
					getAqBotonAceptar1().getName());

				getJPanelSoporteAqBusq().add(
					getAqPushButtonMarketing(),
					getAqPushButtonMarketing().getName());
				getJPanelSoporteAqBusq().add(getBotonCerrar(), getBotonCerrar().getName());

				getJPanelSoporteAqBusq().add(
					getAqPushButtonExpediente(),
					getAqPushButtonExpediente().getName());

				getJPanelSoporteAqBusq().add(
					getAqPushButtonRequeridos(),
					getAqPushButtonRequeridos().getName());

				getJPanelSoporteAqBusq().add(
					getAqPushButtonHijosBusqueda(),
					getAqPushButtonHijosBusqueda().getName());

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanelSoporteAqBusq;
	}

	/**
	 * Devuelve el valor de la propiedad lblEspPpal.
	 * @return gnp.ae.presentacion.AqLabel
	 */
	private AqLabel getlblEspPpal() {
		if (ivjlblEspPpal == null) {
			try {
				ivjlblEspPpal = new AqLabel();
				ivjlblEspPpal.setName("lblEspPpal");
				ivjlblEspPpal.setText("Especialidad principal.");
				ivjlblEspPpal.setLocation(13, 92);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjlblEspPpal;
	}

	/**
	 * Devuelve el modo en el que se encuentra la ventana
	 * @return char
	 */
	public char getModoVentana() {
		return modoVentana;
	}

	/**
	 * Devuelve el valor de la página de roles
	 * @return String
	 */
	private String getPaginaRol() {
		return paginaRol;
	}

	/**
	 * Devuelve el valor de la propiedad PEPanelIdePoblacionCP1.
	 * @return PEPanelIdeCriteriosBusqueda
	 */
	private PEPanelIdeCriteriosBusqueda getPEPanelIdePoblacionCP1() {
		if (ivjPEPanelIdePoblacionCP1 == null) {
			try {
				ivjPEPanelIdePoblacionCP1 = new PEPanelIdeCriteriosBusqueda();
				ivjPEPanelIdePoblacionCP1.setName("PEPanelIdePoblacionCP1");
				ivjPEPanelIdePoblacionCP1.setBounds(6, 91, 420, 250);
				ivjPEPanelIdePoblacionCP1.setVisibleCodigoINE(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPEPanelIdePoblacionCP1;
	}

	/**
	 * Devuelve el valor de la propiedad PePanelIdPersonal1.
	 * @return gnp.pe.componentes.PePanelIdPersonal
	 */
	private PePanelIdPersonal getPePanelIdPersonal1() {
		if (ivjPePanelIdPersonal1 == null) {
			try {
				ivjPePanelIdPersonal1 = new PePanelIdPersonal();
				ivjPePanelIdPersonal1.setName("PePanelIdPersonal1");
				ivjPePanelIdPersonal1.setLocation(10, 40);
				ivjPePanelIdPersonal1.addCambioValorTipoPersonaListener(this);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPePanelIdPersonal1;
	}

	/**
	 * Devuelve el valor de la propiedad PePanelIdPersonalRol.
	 * @return gnp.pe.componentes.PePanelIdPersonalRol
	 */
	private PePanelIdPersonalRol getPePanelIdPersonalRol() {
		if (ivjPePanelIdPersonalRol == null) {
			try {
				ivjPePanelIdPersonalRol = new PePanelIdPersonalRol();
				ivjPePanelIdPersonalRol.setName("PePanelIdPersonalRol");
				ivjPePanelIdPersonalRol.setBounds(8, 38, 774, 98);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPePanelIdPersonalRol;
	}

	/**
	 * Devuelve el valor de la propiedad PEPanelTelefono1.
	 * @return PEPanelTelefono
	 */
	private PEPanelTelefono getPEPanelTelefono1() {
		if (ivjPEPanelTelefono1 == null) {
			try {
				ivjPEPanelTelefono1 = new PEPanelTelefono();
				ivjPEPanelTelefono1.setName("PEPanelTelefono1");
				ivjPEPanelTelefono1.setBounds(503, 255, 355, 43);

				ivjPEPanelTelefono1.setVisible(false);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPEPanelTelefono1;
	}

	/**
	 * Devuelve los datos de la persona seleccionada o null.
	 * @return Kpelvabl
	 */
	public Kpelvabl getPersonaSelecActual() {
		return personaSelecActual;
	}

	/**
	 * Devuelve el valor de la propiedad personaSeleccionada.
	 * @return Kperglpe
	 */
	public Kperglpe getPersonaSeleccionada() {
		return personaSeleccionada;
	}

	public String getProcedenciaLlamada() {
		return procedenciaLlamada;
	}

	/**
	 * Devuelve el valor de la propiedad TCodigoKPETEPG1.
	 * @return gnp.tablas.TCodigoKPETEPG
	 */
	private TCodigoKPETEPG getTCodigoKPETEPG1() {
		if (ivjTCodigoKPETEPG1 == null) {
			try {
				ivjTCodigoKPETEPG1 = new TCodigoKPETEPG();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTCodigoKPETEPG1;
	}

	/**
	 * Devuelve el valor de la propiedad TCodigoKPETETG1.
	 * @return gnp.tablas.TCodigoKPETEDG
	 */
	private TCodigoKPETEDG getTCodigoKPETETG1() {
		if (ivjTCodigoKPETETG1 == null) {
			try {
				ivjTCodigoKPETETG1 = new TCodigoKPETEDG();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTCodigoKPETETG1;
	}

	/**
	 * Devuelve el objeto para el acceso a las tablas KPETRPS.
	 * @return TCodigoKPETRPS
	 */
	private TCodigoKPETRPS getTCodigoKPETRPS() {
		if (ivjTCodigoKPETRPS == null) {
			try {
				ivjTCodigoKPETRPS = new TCodigoKPETRPS();
				ivjTCodigoKPETRPS.setInMultiEmpresa('N');

			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTCodigoKPETRPS;
	}

	/**
	 * Devuelve el objeto para el acceso a las tablas KPETRPS de tipo de relación.
	 * @return gnp.tablas.TCodigoKPETRPS
	 */
	private TCodigoKPETRPS getTrel() {
		if (trel == null) {
			try {
				trel = new TCodigoKPETRPS();
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return trel;
	}

	/**
	 * Cambio del tipo de búsqueda seleccionado.
	 */
	public void handleChangeSelected(ChangeSelectedEvent changeSelectedEvent) {

		//Cuando cambia el tipo de búsqueda se deja todo inicilizado...
		this.getControlEstadoManual().setEstado(2);
		if (this.getAqOptionGroupBusq().getSeleccionado() == this.getAqRadioButtonPer()) {
			this.getPePanelIdPersonalRol().colocaTodosRequeridos(false);
			this.getPePanelIdPersonalRol().setVisible(false);
			this.getPePanelIdPersonal1().setVisible(true);
			this.getAqGrpBxPersona().setVisible(true);

			this.getAqBusquedaPersonas().setDataControl(getAqDtCtrlSinNegocio());
			this.getPePanelIdPersonal1().setTipoPersConTodos(false);
			this.getPePanelIdPersonal1().ejecucionModular(0);
			//Sin Negocio.
			this.getPEPanelIdePoblacionCP1().clear();
			this.getPEPanelIdePoblacionCP1().setProtegido(false);
			this.getPEPanelTelefono1().setModo('A');
			this.getPEPanelTelefono1().clear();
			this.getAqSmplCmbBxEspPpal().setEnabled(false);
			this.getaqSmplCmbBxTipoRel().setEnabled(false);
			this.getAqSmplCmbBxEspPpal().limpiarItemSeleccionado();
			this.getaqSmplCmbBxTipoRel().limpiarItemSeleccionado();
			this.getCDComponenteBusquedaNegocio1().limpiarDatos();
			this.getCDComponenteBusquedaNegocio1().setModoOperacion('C');
			//--------------------Visible----------------------//
			this.getPEPanelIdePoblacionCP1().setVisible(true);
			this.getPEPanelTelefono1().setVisible(true);
			this.getaqLblTipRel().setVisible(false);
			this.getlblEspPpal().setVisible(false);
			this.getAqSmplCmbBxEspPpal().setVisible(false);
			this.getaqSmplCmbBxTipoRel().setVisible(false);
			this.getCDComponenteBusquedaNegocio1().setVisible(false);

		} else if (
			this.getAqOptionGroupBusq().getSeleccionado() == this.getAqRadioButtonEspPal()) {
			this.getPePanelIdPersonalRol().colocaTodosRequeridos(false);
			this.getPePanelIdPersonalRol().setVisible(false);
			this.getPePanelIdPersonal1().setVisible(true);
			this.getAqGrpBxPersona().setVisible(true);

			this.getAqBusquedaPersonas().setDataControl(getAqDtCtrlSinNegocio());
			this.getPePanelIdPersonal1().setTipoPersConTodos(false);
			this.getPePanelIdPersonal1().ejecucionModular(3);
			//PorEspecialidad principal.
			this.getAqSmplCmbBxEspPpal().setSeleccionado("PR");
			this.getAqSmplCmbBxEspPpal().setToolTipText("Profesional");
			this.getPEPanelIdePoblacionCP1().clear();
			this.getPEPanelIdePoblacionCP1().setProtegido(true);
			this.getPEPanelTelefono1().setModo('C');
			this.getPEPanelTelefono1().clear();
			this.getAqSmplCmbBxEspPpal().setEnabled(true);
			this.getaqSmplCmbBxTipoRel().setEnabled(false);
			this.getaqSmplCmbBxTipoRel().limpiarItemSeleccionado();
			this.getCDComponenteBusquedaNegocio1().limpiarDatos();
			this.getCDComponenteBusquedaNegocio1().setModoOperacion('C');
			//--------------------Visible----------------------//
			this.getPEPanelIdePoblacionCP1().setVisible(false);
			this.getPEPanelTelefono1().setVisible(false);
			this.getaqLblTipRel().setVisible(true);
			this.getlblEspPpal().setVisible(true);
			this.getAqSmplCmbBxEspPpal().setVisible(true);
			this.getaqSmplCmbBxTipoRel().setVisible(true);
			this.getCDComponenteBusquedaNegocio1().setVisible(true);

		} else if (this.getAqOptionGroupBusq().getSeleccionado() == this.getAqRadioButtonNegocio()) {
			this.getPePanelIdPersonalRol().colocaTodosRequeridos(false);
			this.getPePanelIdPersonalRol().setVisible(false);
			this.getPePanelIdPersonal1().setVisible(true);
			this.getAqGrpBxPersona().setVisible(true);
			this.getAqBusquedaPersonas().setDataControl(getAqDtCtrlConNegocio());
			this.getPePanelIdPersonal1().setTipoPersConTodos(false);
			this.getPePanelIdPersonal1().ejecucionModular(3);
			//PorNegocio.
			this.getPEPanelIdePoblacionCP1().clear();
			this.getPEPanelIdePoblacionCP1().setProtegido(true);
			this.getPEPanelTelefono1().setModo('C');
			this.getPEPanelTelefono1().clear();
			this.getAqSmplCmbBxEspPpal().setEnabled(false);
			this.getaqSmplCmbBxTipoRel().setEnabled(true);
			this.getAqSmplCmbBxEspPpal().limpiarItemSeleccionado();
			this.getCDComponenteBusquedaNegocio1().limpiarDatos();
			this.getCDComponenteBusquedaNegocio1().setModoOperacion('A');
			//--------------------Visible----------------------//
			this.getPEPanelIdePoblacionCP1().setVisible(false);
			this.getPEPanelTelefono1().setVisible(false);
			this.getaqLblTipRel().setVisible(true);
			this.getlblEspPpal().setVisible(true);
			this.getAqSmplCmbBxEspPpal().setVisible(true);
			this.getaqSmplCmbBxTipoRel().setVisible(true);
			this.getCDComponenteBusquedaNegocio1().setVisible(true);

		} else if (this.getAqOptionGroupBusq().getSeleccionado() == this.getAqRadioButtonRol()) {
			this.getPePanelIdPersonal1().setVisible(false);
			this.getPePanelIdPersonalRol().setVisible(true);
			this.getAqGrpBxPersona().setVisible(false);
			this.getAqSmplCmbBxEspPpal().setVisible(false);
			this.getaqSmplCmbBxTipoRel().setVisible(false);
			this.getPEPanelIdePoblacionCP1().setVisible(false);
			this.getPEPanelTelefono1().setVisible(false);
			this.getPePanelIdPersonalRol();
			this.getCDComponenteBusquedaNegocio1().setVisible(false);
			this.getlblEspPpal().setVisible(false);
			this.getaqLblTipRel().setVisible(false);

		}

	}

	/**
	 * Atiende la pulsación de los botones de la ventana.
	 */
	public void handleClick(ClickEvent clickEvent) {
		AqSistema.setMensajeVentanaMarco("");
		try {
			if (clickEvent.getSource() == getAqBotonAbandonar1()) {
				AqSistema.getVentanaActiva().cerrar();
			} else if (clickEvent.getSource() == getBotonCerrar()) {
				AqSistema.getVentanaActiva().cerrar();
			} else if (clickEvent.getSource() == getAqBotonAceptar1()) {
				if (getModoVentana() == 'Z') {
					//Notificamos y cerramos..
					AqInterfazObservadorVentana objObservador = AqSistema.getVentanaActiva().getObservador();
					objObservador.notificacionVentana(this);
					AqSistema.getVentanaActiva().cerrar();
				} else if (((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getTcestper().equals("C")) {
					//Validacion Carencia
					if (lanzaMensaje(1079, (short) 13, "", "", "")
							== 21) {
						llamarConsulta();
					}
				} else {
					llamarConsulta();
				}
			} else if (clickEvent.getSource() == getaqPushButtonReactivar()) {
				//Reactivar la persona
				if (lanzaMensaje(
					1060,
					(short) 13,
					"",
					"",
					"")
					== 21) {
					llamarReactivacion();
				}

			} else if (clickEvent.getSource() == getaqPushButtonRoles()) {
				//Invocación de ventana de roles
				Kperglpe persona = (Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada();
				Kpergipe ipe = new Kpergipe();
				ipe.setCdfiliac(persona.getCdfiliac());
				PEVentanaBusquedaRoles ventanaROLES = new PEVentanaBusquedaRoles(ipe);
				ventanaROLES.abrir();
			} else if (clickEvent.getSource() == getAqPushButtonMarketing()) {
				//Invocación de ventana Datos Marketing
				MKVentanaPersonaMarketing ventanaMk = new MKVentanaPersonaMarketing();
				char modo = getModoVentana();
				if (modo == 'U')
					modo = 'M';
				if (modo == 'B')
					modo = 'M';
				if (modo == 'X')
					modo = 'C';
				if (((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getTcestper().equals("C"))
					modo = 'C';
				int resultadoSet =
					ventanaMk.setModo(modo, ((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getCdfiliac());
				if (resultadoSet == 0)
					ventanaMk.abrir();
			} else if (clickEvent.getSource() == getAqPushButtonExpediente()) {
				int filaSeleccionada = getIntFilaSeleccinada();
				PEVentanaLavadoDinero ventanaExpediente = new PEVentanaLavadoDinero();
				ventanaExpediente.setCodigoFiliacion(((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getCdfiliac());
				ventanaExpediente.show();
				actualizarLista();
				setIntFilaSeleccionada(filaSeleccionada);
			} else if (clickEvent.getSource() == getAqPushButtonRequeridos()) {
				mostrarVentanaDatosFaltantes();
			}
			if (clickEvent.getSource() != null && clickEvent.getSource() == getAqPushButtonHijosBusqueda())
			{
				botonPadreHijoPulsado();
			}
		} catch (Exception e) {
			System.out.println("Excepcion en handleClick " + clickEvent);
		}

	}

	/**
	 * Las excepciones en la construcción de componentes se ignoran.
	 */
	private void handleException(Throwable exception) {
	}

	/**
	 * El tipo de persona ha cambiado; en búsqueda por persona se protegen o liberan
	 * los criterios de población y teléfono.
	 * @param newEvent gnp.pe.componentes.PECambioValorTipoPersonaEvent
	 */
	public void handleTipoPerCambiado(PECambioValorTipoPersonaEvent newEvent) {
		if (this.getAqOptionGroupBusq().getSeleccionado() == this.getAqRadioButtonPer()) {
			if (newEvent.getStrNewTipoPersona().equals("x")) {
				getPEPanelIdePoblacionCP1().limpiarCampos();
				this.getPEPanelTelefono1().clear();
				getPEPanelIdePoblacionCP1().setProtegido(true);
				this.getPEPanelTelefono1().setModo('C');
			} else {
				this.getPEPanelIdePoblacionCP1().setProtegido(false);
				this.getPEPanelTelefono1().setModo('A');
				this.getControlEstadoManual().setEstado(2);
			}
		}
	}

	/**
	 * Cambio de valor en los combos de criterios.
	 */
	public void handleValueChanged(ValueChangedEvent valueChangedEvent) {

		if(valueChangedEvent.getSource() == this.getaqSmplCmbBxTipoRel()){
			//Texto de ayuda con la descripción del código seleccionado
			this.getaqSmplCmbBxTipoRel().setToolTipText(
				getTCodigoKPETRPS().getDescripcion(
					this.getaqSmplCmbBxTipoRel().getCodSelectedAsString()));
		}else if(valueChangedEvent.getSource() == this.getAqSmplCmbBxEspPpal()){
			this.getAqSmplCmbBxEspPpal().setToolTipText(
				getTCodigoKPETEPG1().getDescripcion(
					this.getAqSmplCmbBxEspPpal().getCodSelectedAsString()));
		}		
		getControlEstadoManual().setEstado(2);
		if (this.getAqOptionGroupBusq().getSeleccionado() == this.getAqRadioButtonPer()) {
			this.getPePanelIdPersonalRol().colocaTodosRequeridos(false);
			this.getPePanelIdPersonalRol().setVisible(false);
			this.getPePanelIdPersonal1().setVisible(true);
			this.getAqGrpBxPersona().setVisible(true);
			this.getAqBusquedaPersonas().setDataControl(getAqDtCtrlSinNegocio());
			this.getPePanelIdPersonal1().setTipoPersConTodos(false);
			this.getPePanelIdPersonal1().ejecucionModular(0);
			//Sin Negocio.
			this.getPEPanelIdePoblacionCP1().clear();
			this.getPEPanelIdePoblacionCP1().setProtegido(false);
			this.getPEPanelTelefono1().setModo('A');
			this.getPEPanelTelefono1().clear();
			this.getAqSmplCmbBxEspPpal().setEnabled(false);
			this.getaqSmplCmbBxTipoRel().setEnabled(false);
			this.getAqSmplCmbBxEspPpal().limpiarItemSeleccionado();
			this.getaqSmplCmbBxTipoRel().limpiarItemSeleccionado();
			this.getCDComponenteBusquedaNegocio1().limpiarDatos();
			this.getCDComponenteBusquedaNegocio1().setModoOperacion('C');
			//--------------------Visible----------------------//
			this.getPEPanelIdePoblacionCP1().setVisible(true);
			this.getPEPanelTelefono1().setVisible(true);
			this.getaqLblTipRel().setVisible(false);
			this.getlblEspPpal().setVisible(false);
			this.getAqSmplCmbBxEspPpal().setVisible(false);
			this.getaqSmplCmbBxTipoRel().setVisible(false);
			this.getCDComponenteBusquedaNegocio1().setVisible(false);
		} else if (
			this.getAqOptionGroupBusq().getSeleccionado() == this.getAqRadioButtonEspPal()) {
			this.getPePanelIdPersonalRol().colocaTodosRequeridos(false);
			this.getPePanelIdPersonalRol().setVisible(false);
			this.getPePanelIdPersonal1().setVisible(true);
			this.getAqGrpBxPersona().setVisible(true);
			this.getAqBusquedaPersonas().setDataControl(getAqDtCtrlSinNegocio());
			this.getPePanelIdPersonal1().setTipoPersConTodos(false);
			this.getPePanelIdPersonal1().ejecucionModular(3);
			//PorEspecialidad principal.
			if (valueChangedEvent.getSource() != this.getAqSmplCmbBxEspPpal()) {
				this.getAqSmplCmbBxEspPpal().setSeleccionado("PR");
				this.getAqSmplCmbBxEspPpal().setToolTipText("Profesional");
			}

			this.getPEPanelIdePoblacionCP1().clear();
			this.getPEPanelIdePoblacionCP1().setProtegido(true);
			this.getPEPanelTelefono1().setModo('C');
			this.getPEPanelTelefono1().clear();
			this.getAqSmplCmbBxEspPpal().setEnabled(true);
			this.getaqSmplCmbBxTipoRel().setEnabled(false);
			this.getaqSmplCmbBxTipoRel().limpiarItemSeleccionado();
			this.getCDComponenteBusquedaNegocio1().limpiarDatos();
			this.getCDComponenteBusquedaNegocio1().setModoOperacion('C');
			//--------------------Visible----------------------//
			this.getPEPanelIdePoblacionCP1().setVisible(false);
			this.getPEPanelTelefono1().setVisible(false);
			this.getaqLblTipRel().setVisible(true);
			this.getlblEspPpal().setVisible(true);
			this.getAqSmplCmbBxEspPpal().setVisible(true);
			this.getaqSmplCmbBxTipoRel().setVisible(true);
			this.getCDComponenteBusquedaNegocio1().setVisible(true);
		} else if (this.getAqOptionGroupBusq().getSeleccionado() == this.getAqRadioButtonNegocio()) {
			this.getPePanelIdPersonalRol().colocaTodosRequeridos(false);
			this.getPePanelIdPersonalRol().setVisible(false);
			this.getPePanelIdPersonal1().setVisible(true);
			this.getAqGrpBxPersona().setVisible(true);
			this.getAqBusquedaPersonas().setDataControl(getAqDtCtrlConNegocio());
			this.getPePanelIdPersonal1().setTipoPersConTodos(false);
			this.getPePanelIdPersonal1().ejecucionModular(3);
			//PorNegocio.
			this.getPEPanelIdePoblacionCP1().clear();
			this.getPEPanelIdePoblacionCP1().setProtegido(true);
			this.getPEPanelTelefono1().setModo('C');
			this.getPEPanelTelefono1().clear();
			this.getAqSmplCmbBxEspPpal().setEnabled(false);
			this.getaqSmplCmbBxTipoRel().setEnabled(true);
			this.getAqSmplCmbBxEspPpal().limpiarItemSeleccionado();
			this.getCDComponenteBusquedaNegocio1().limpiarDatos();
			this.getCDComponenteBusquedaNegocio1().setModoOperacion('A');
			//--------------------Visible----------------------//
			this.getPEPanelIdePoblacionCP1().setVisible(false);
			this.getPEPanelTelefono1().setVisible(false);
			this.getaqLblTipRel().setVisible(true);
			this.getlblEspPpal().setVisible(true);
			this.getAqSmplCmbBxEspPpal().setVisible(true);
			this.getaqSmplCmbBxTipoRel().setVisible(true);
			this.getCDComponenteBusquedaNegocio1().setVisible(true);
		} else if (this.getAqOptionGroupBusq().getSeleccionado() == this.getAqRadioButtonRol()) {
			this.getPePanelIdPersonal1().setVisible(false);
			this.getPePanelIdPersonalRol().setVisible(true);
			this.getAqGrpBxPersona().setVisible(false);
			this.getAqSmplCmbBxEspPpal().setVisible(false);
			this.getaqSmplCmbBxTipoRel().setVisible(false);
			this.getPEPanelIdePoblacionCP1().setVisible(false);
			this.getPEPanelTelefono1().setVisible(false);
			this.getPePanelIdPersonalRol();
			this.getCDComponenteBusquedaNegocio1().setVisible(false);
			this.getlblEspPpal().setVisible(false);
			this.getaqLblTipRel().setVisible(false);
		}

	}

	/**
	 * Rellena los criterios con los datos recibidos y lanza la búsqueda.
	 */
	public void inicializarBusqueda(Kpergipe infoInicial, int codB) {
		if (getModoVentana() == 'B'|| getModoVentana() == 'X') {
			getAqBusquedaPersonas().habilitarBotonBuscar(false);
			getPePanelIdPersonal1().establecerCampos(infoInicial, codB);
			llamarServicioLista((short) 0, null);
		}
	}

	/**
	 * Conecta los componentes entre sí.
	 */
	private void initConnections() throws Exception {
		connPtoP1SetTarget();
		connPtoP2SetTarget();
		connPtoP3SetTarget();
		connPtoP4SetTarget();
		connPtoP5SetTarget();
		connPtoP7SetTarget();
		connPtoP6SetTarget();
	}

	/**
	 * Inicializacion de la clase.
	 */
	private void initialize() {
		try {
			setName("PEVentanaBusquedaPersonas");
			setSize(75, 120);
			initConnections();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}

		PEUtilidades utilidades = new PEUtilidades();
		IS_BOT_SUPRIMIR_OK = utilidades.permisoBotonSuprimir(AqSistema.getCdPerfilUsuario());

		HABILITA_CODIGO_PADRE = new PEUtilidades().habilitaCodigoPadre();
		getAqPushButtonHijosBusqueda().setEnabled(HABILITA_CODIGO_PADRE);
		llenarComboRelac();
		getAqBusquedaPersonas().setTituloCriterios("Criterios de búsqueda de persona");
		getPePanelIdPersonal1().setModo('N');
		getPePanelIdPersonal1().setGrupo("IdPersonal");

		getControlEstadoManual().setGrupoComp("IdPersonal");
		getPePanelIdPersonalRol().setGrupo("IdPersonal");

		getPePanelIdPersonal1().setTipoPersConTodos(false);
		this.getPePanelIdPersonal1().ejecucionModular(0);
		this.getAqsmplCmbBxEstado().añadirItemTodos();

		//Sin Negocio.
		this.getPEPanelIdePoblacionCP1().clear();
		this.getPEPanelIdePoblacionCP1().setProtegido(false);
		this.getPEPanelTelefono1().setModo('A');
		this.getPEPanelTelefono1().clear();
		this.getPEPanelTelefono1().setRequerido(false);
		this.getControlEstadoManual().setEstado(2);
		//--------------------Visible----------------------//
		this.getPEPanelIdePoblacionCP1().setVisible(true);
		this.getPEPanelTelefono1().setVisible(true);
		this.getaqLblTipRel().setVisible(false);
		this.getlblEspPpal().setVisible(false);
		this.getAqSmplCmbBxEspPpal().setVisible(false);
		this.getaqSmplCmbBxTipoRel().setVisible(false);
		this.getCDComponenteBusquedaNegocio1().setVisible(false);
		this.getPePanelIdPersonalRol().colocaTodosRequeridos(false);
		this.getPePanelIdPersonalRol().setVisible(false);
		// Se coloca inicialmente el data control sin negocio
		this.getAqBusquedaPersonas().setDataControl(getAqDtCtrlSinNegocio());
		this.getControlEstadoManual().setEstado(2);
		this.getAqPushButtonExpediente().addClickListener(this);
		this.getAqPushButtonRequeridos().addClickListener(this);
		this.getAqPushButtonHijosBusqueda().addClickListener(this);

	}

	/** Lanza mensaje definido con los parametros enviados
	 */
	private short lanzaMensaje(
		int codigomsg,
		short tipo,
		String par1,
		String par2,
		String par3) {
		AqCajaMensaje messageBox = new AqCajaMensaje(AqSistema.getVentanaMarco());
		short ret = 0;

		try {
			if (!par1.equals("")) { //Hay parametros
				if (!par2.equals("")) { //Hay parametros
					if (!par3.equals("")) { //Hay parametros
						ret =
							messageBox.mostrar(
								new AqObjMensaje(codigomsg, "PE", par1, par2, par3),
								tipo);
					} else
						ret = messageBox.mostrar(new AqObjMensaje(codigomsg, "PE", par1, par2), tipo);
				} else
					ret = messageBox.mostrar(new AqObjMensaje(codigomsg, "PE", par1), tipo);
			} else
				ret = messageBox.mostrar(new AqObjMensaje(codigomsg, "PE"), tipo);

		} catch (Exception e) {
			System.out.println("Excepcion en lanzaMensaje " + e);
		}

		return ret;	
	}

	/**
	 * Limpia los criterios de búsqueda.
	 */
	private void limpiarDatos() {
		this.getPePanelIdPersonal1().limpiarCampos();
		this.getAqSmplCmbBxEspPpal().limpiarItemSeleccionado();
		this.getCDComponenteBusquedaNegocio1().limpiarDatos();
		this.getaqSmplCmbBxTipoRel().limpiarItemSeleccionado();
		this.getAqsmplCmbBxEstado().limpiarItemSeleccionado();
		this.getPEPanelIdePoblacionCP1().clear();
		this.getPEPanelTelefono1().clear();
	}

	/**
	 * Invocación del servicio de consulta de la fila seleccionada; si es correcta se notifica
	 * a los observadores y se cierra la ventana.
	 */
	private void llamarConsulta() {
		try {
			Kpeliabl kpeliabl = new Kpeliabl();
			completarMensajeIdaKpelmabl(kpeliabl, "CO");
			Kpelvabl kpeloabl = new KpetrperStub().Kpelmabl(kpeliabl);
			if (kpeloabl.getCderror() == 0) {
				/*mensaje para pedir confirmación cuando la persona ha pasado
				*del estado Activo(A) a estado Carencia(C)
				*/
				if (((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada())
					.getTcestper()
					.equals("A")
					&& kpeloabl.getTcestper().equals("C")
					&& lanzaMensaje(
						1079,
						(short) 13,
						"",
						"",
						"")
						== 22) {
					return;
				}

				//Se guarda el objeto seleccionado para ser usado desde la
				//clase llamadora.
				setPersonaSelecActual(kpeloabl);

				//Notificamos de la selección a los demás posibles objetos que estén
				//interesados.
				for (int i = 0; i < observadores.size(); i++) {
					AqInterfazObservadorVentana objObservador =
						(AqInterfazObservadorVentana) observadores.elementAt(i);
					objObservador.notificacionVentana(this);
				}
				this.cerrar();
			} else if (
				tratarErrorBaReCo(kpeloabl.getCderror(), "CO")) {
				llamarConsulta();
			}
		} catch (AqObjMensaje e) {
			new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(e, (short) 10);
		} catch (Exception e) {
			System.out.println("Excepcion en llamarConsulta() de PEVentanaBusquedaPersonas: " + e);
		}
	}

	/**
	 * Consulta el listado de una persona por su código de filiación.
	 * Devuelve la respuesta si hay exactamente una ocurrencia, o null.
	 */
	private Kpelvlpe llamarConsulta2(String cdFiliacion) {
		try {
			try {
				Kpelilpe ida = new Kpelilpe();
				KpetrperStub stub = new KpetrperStub();
				ida.getEstidpel().setCdfiliac(cdFiliacion);
				Kpelvlpe vuelta = stub.Kpelmlpe(ida);
				if (vuelta.getCderror() == 0 && vuelta.getNuocurre() == 1) {
					return vuelta;
				} else
					return null;
			} catch (AqObjMensaje e) {
				new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(e, (short) 10);
				return null;
			}

		} catch (Exception e) {
			System.out.println("Excepcion en llamarConsulta() de PEVentanaBusquedaPersonas: " + e);
			return null;
		}

	}

	/**
	 * Invocación del servicio de reactivación de la fila seleccionada.
	 */
	private void llamarReactivacion() {
		try {
			Kpeliabl kpeliabl = new Kpeliabl();
			completarMensajeIdaKpelmabl(kpeliabl, "RE");
			Kpelvabl kpeloabl = new KpetrperStub().Kpelmabl(kpeliabl);
			if (kpeloabl.getCderror() == 0) {
				//actualizamos fila
				this.actualizarFilaBaRe(kpeloabl);
			} else if (
				tratarErrorBaReCo(
					kpeloabl.getCderror(),
					kpeliabl.getCdoperac())) {
				llamarReactivacion();
			}

		} catch (AqObjMensaje e) {

			new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(e, (short) 10);
		} catch (Exception e) {
			System.out.println(
				"Excepcion en llamarReactivacion() de PEVentanaBusquedaPersonas  " + e);
		}

	}

	/**
	 * Invocación del servicio de baja de la fila seleccionada.
	 */
	public void llamarServicioBorrado() {

		try {

			Kpeliabl kpeliabl = new Kpeliabl();
			completarMensajeIdaKpelmabl(kpeliabl, "BA");
			Kpelvabl kpeloabl = new KpetrperStub().Kpelmabl(kpeliabl);

			if (kpeloabl.getCderror() == 0) {
				//actualizamos fila
				this.actualizarFilaBaRe(kpeloabl);

			} else if (
				tratarErrorBaReCo(
					kpeloabl.getCderror(),
					kpeliabl.getCdoperac())) {
				llamarServicioBorrado();
			}

		} catch (AqObjMensaje e) {

			new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(e, (short) 10);
		} catch (Exception e) {
			System.out.println(
				"Excepcion en llamarServicioBorrado() de PEVentanaBusquedaPersonas: " + e);
		}
	}

	/**
	 * Llama al servicio de recuperación de listado: por mediación, por rol (modo Z)
	 * o listado general de personas.
	 */
	public void llamarServicioLista(short codEstadoBusqueda, Object filaSeleccionada) {

		try {
			if (this.getProcedenciaLlamada() != null) {
				llamarServicioListaMediacion(codEstadoBusqueda, filaSeleccionada);
			} else {
				// Búsqueda por relación y rol
				if (getModoVentana() == 'Z') {
					Kpelibpr ida = new Kpelibpr();
					//Rellenamos del mensaje de ida con los datos de la ventana
					completarMensajeIdaKpelmbpr(ida, filaSeleccionada);
					Kpelvbpr ovre = new KpetrbprStub().Kpelmbpr(ida);
					AqObjMensaje objVuelta = null;
					if (ovre.getCderror() == 1002) {
						objVuelta = new AqObjMensaje(ovre.getCderror(), "PE");
						new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(objVuelta, (short) 10);
					} else if (ovre.getCderror() == 1000) {
						objVuelta = new AqObjMensaje(ovre.getCderror(), "PE");
						new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(objVuelta, (short) 10);
					} else if (ovre.getCderror() == 0) {
						if (ovre.getNuocurre() != 0) {
							//Se guarda la página de roles con los apellidos y el nombre
							//rellenos con blancos hasta su longitud fija
							String saneamiento1 = ovre.getDnap1rzs();
							int len1 = saneamiento1.length();
							String saneamiento2 = ovre.getDnap2rzs();
							int len2 = saneamiento2.length();
							String saneamiento3 = ovre.getDnnomrzm();
							int len3 = saneamiento3.length();
							for (int i = len1; i < 30; i++)
								saneamiento1 = saneamiento1 + " ";
							for (int i = len2; i < 30; i++)
								saneamiento2 = saneamiento2 + " ";
							for (int i = len3; i < 40; i++)
								saneamiento3 = saneamiento3 + " ";
							setPaginaRol(saneamiento1 + saneamiento2 + saneamiento3);
							cargarLista(ovre);
							return;
						}
						//no hay codigo de error y las ocurrencias son 0
						cargarLista(ovre);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(
							"No existe ningún registro que cumpla los criterios de búsqueda");
					}
					return;
				}
				KpetrperStub stub = new KpetrperStub();
				Kpelilpe ida = new Kpelilpe();
				completarMensajeIdaKpelmlpe(ida, (Kperglpe) filaSeleccionada);
				Kpelvlpe vuelta = stub.Kpelmlpe(ida);
				if (vuelta.getCderror() == 0 || vuelta.getCderror() == 1054) {
					if(vuelta.getCderror() == 1054){
						lanzaMensaje(vuelta.getCderror(), (short)10, "", "", "");
					}
					if (vuelta.getNuocurre() > 0) {
						//Se añade "JN" al tipo de relación de cada registro
						for (int i = 0; i < vuelta.getNuocurre(); i++) {
							if (vuelta.getEstvlpe()[i].getTctirepe() != null) {
								String datos = vuelta.getEstvlpe()[i].getTctirepe();
								vuelta.getEstvlpe()[i].setTctirepe(datos + "JN");
							}
						}
					}
					//Aviso de que la búsqueda ha encontrado demasiados registros
					if(vuelta.getInseverr() == '\u0002' && vuelta.getCderror() != 1054){
						lanzaMensaje(1054, (short)10, "", "", "");
					}
					getAqBusquedaPersonas().getLista().clear();
					getAqBusquedaPersonas().getLista().setIndUltimaPagina(vuelta.getInultpag());
					getAqBusquedaPersonas().getLista().addPagina(vuelta.getEstvlpe(), vuelta.getNuocurre());
				} else {
					//Se reintenta la llamada en el caso en el que se hubiese producido un error de comunicaciones
					boolean reintentar = tratarErrorKpelmlpe(vuelta);
					if (reintentar)
						llamarServicioLista(codEstadoBusqueda, filaSeleccionada);
				}

			}

		} catch (AqObjMensaje e) {
			new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(e, (short) 10);
		} catch (Exception e) {
			System.out.println(
				"Excepción en el método llamarServicioLista de la ventana PEVentanaBusquedaPersonas: "
					+ e);
		}

	}

	/**
	 * Llama al servicio de recuperación de listado por medio de código de mediación.
	 */
	public void llamarServicioListaMediacion(
		short codEstadoBusqueda,
		Object filaSeleccionada) {

		try {
			KpetrperStub stub = new KpetrperStub();
			Kpelilp2 ida = new Kpelilp2();
			completarMensajeIdaKpelmlp2(ida, (Kperglpe) filaSeleccionada);
			Kpelvlp2 vuelta = stub.Kpelmlp2(ida);
			if (vuelta.getCderror() == 0 || vuelta.getCderror() == 1054) {
				if(vuelta.getCderror() == 1054){
					lanzaMensaje(vuelta.getCderror(), (short)10, "", "", "");
				}
				//Aviso de que la búsqueda ha encontrado demasiados registros
				if(vuelta.getInseverr() == '\u0002' && vuelta.getCderror() != 1054){
					lanzaMensaje(1054, (short)10, "", "", "");
				}
				getAqBusquedaPersonas().getLista().clear();
				getAqBusquedaPersonas().getLista().setIndUltimaPagina(vuelta.getInultpag());
				getAqBusquedaPersonas().getLista().addPagina(vuelta.getEstvlpe(), vuelta.getNuocurre());
			} else {
				boolean reintentar = tratarErrorKpelmlp2(vuelta);

				if (reintentar)
					llamarServicioListaMediacion(codEstadoBusqueda, filaSeleccionada);
			}
		} catch (AqObjMensaje e) {
			new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(e, (short) 10);
		} catch (Exception e) {
			System.out.println(
				"Excepción en el método llamarServicioListaMediacion de la ventana PEVentanaBusquedaPersonas: "
					+ e);
		}

	}

	/**
	 * Carga el combo con los tipos de relación cuyo código termina en "FN".
	 */
	private void llenarComboRelac() {

		try {
			String TipoElem = new String("FN");
			getaqSmplCmbBxTipoRel().removeAllItems();
			String nuevoCodigo = new String();
			boolean hayMas = true;

			if (getTCodigoKPETRPS().getPrimerInfo() != null
				&& getTCodigoKPETRPS()
					.getPrimerInfo()
					.getCodigoAsString()
					.substring(2)
					.equals(TipoElem)) {
				nuevoCodigo = getTCodigoKPETRPS().getPrimerInfo().getCodigoAsString();
				if (getTCodigoKPETRPS().getDescripcion(nuevoCodigo) != null)
					getaqSmplCmbBxTipoRel().addItem(getTCodigoKPETRPS().getDescripcion(nuevoCodigo));
			}
			if (getTCodigoKPETRPS().getSiguienteInfo(nuevoCodigo) != null
				&& getTCodigoKPETRPS().getSiguienteInfo(nuevoCodigo).getCodigoAsString() != null)
				nuevoCodigo =
					getTCodigoKPETRPS().getSiguienteInfo(nuevoCodigo).getCodigoAsString();
			else
				hayMas = false;
			while (hayMas) {
				if (getTCodigoKPETRPS().getDescripcion(nuevoCodigo) == null)
					break;
				if (nuevoCodigo.substring(2).equals(TipoElem)
					&& getTCodigoKPETRPS().getDescripcion(nuevoCodigo) != null) {
					getaqSmplCmbBxTipoRel().addItem(
						getTCodigoKPETRPS().getDescripcion(nuevoCodigo));
				}
				if (getTCodigoKPETRPS().getSiguienteInfo(nuevoCodigo) != null
					&& getTCodigoKPETRPS().getSiguienteInfo(nuevoCodigo).getCodigoAsString() != null)
					nuevoCodigo =
						getTCodigoKPETRPS().getSiguienteInfo(nuevoCodigo).getCodigoAsString();
				else
					hayMas = false;
			}
			//Se añade la opción "todos" y queda seleccionada como última
			getaqSmplCmbBxTipoRel().añadirItemTodos();
			int totales = getaqSmplCmbBxTipoRel().getItemCount();
			getaqSmplCmbBxTipoRel().setSelectedIndex(totales - 1);
		} catch (Exception e) {
			System.out.println(
				"Exception en llenarComboRelac() de PEVentanaBusquedaPersonas:" + e);
		}
	}

	/**
	 * Arranque de la ventana de forma aislada.
	 */
	public static void main(String[] args) {
		try {

			JFrame frame = new JFrame();

			PEVentanaBusquedaPersonas aVentanaBusquedaPersonas;

			aVentanaBusquedaPersonas = new PEVentanaBusquedaPersonas();

			frame.getContentPane().add("Center", aVentanaBusquedaPersonas);

			frame.setSize(aVentanaBusquedaPersonas.getSize());
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println(
				"Exception occurred in main() of " + "gnp.pe.cliente.PEVentanaBusquedaPersonas");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Abre la ventana de personas en modo modificación para la fila recibida.
	 */
	public void modificarRegistro(Object fila) {
		AqSistema.setMensajeVentanaMarco("");
		Kperglpe persona = (Kperglpe) fila;
		datosPerdidos[0] = persona.getCdunida2();
		datosPerdidos[1] = persona.getCdunida3();
		PEVentanaAltaMttoPersonas ventana;
		ventana = new PEVentanaAltaMttoPersonas();
		ventana.setModo(3, persona.getCdfiliac());

		//Se establece el negocio relacionado
		if (getAqOptionGroupBusq().getSeleccionado() == this.getAqRadioButtonNegocio())
			ventana.setNegocioRelacionado(getCDComponenteBusquedaNegocio1().getCodigoNegocio());
		if (!((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getCdunida3().trim().equals(""))
			ventana.abrirHijo();
		ventana.abrir();

	}

	/**
	 * Activa la ventana de campos faltantes.
	 */
	public void mostrarVentanaDatosFaltantes() {
		try {
			String filiacion = ((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getCdfiliac();
			Kpelildf ildf = new Kpelildf();
			ildf.setCdfiliac(filiacion);
			Kpelvldf vldf = new KpetrperStub().Kpelmldf(ildf);
			Kpelimpe ida = new Kpelimpe();
			ida.setEstidper(vldf.getKpergipe());
			ida.setEstiddap(vldf.getKpergidp());
			ida.setEstiddaa(vldf.getKpergida());

			PEVentanaCamposFaltantes ventanaFaltantes = new PEVentanaCamposFaltantes();
			ventanaFaltantes.setDatos(
				ida,
				vldf.getKpergido()[0],
				vldf.getKpergido()[1],
				vldf.getKpergido()[2],
				vldf.getInrepleg());
			ventanaFaltantes.llenarLista();
			ventanaFaltantes.show();

		} catch (Exception e) {
			System.out.println(
				"Exception en gnp.pe.cliente.PEVentanaBusquedaPersonas.mostrarVentanaDatosFaltantes(): " + e);
		}
	}

	/**
	 * Recibe la notificación de una nueva persona dada de alta.
	 * @param notificador PEVentanaAltaMttoPersonas
	 * @param accionAceptar indica si se aceptó el alta
	 */
	public void notificacionAlta(
		PEVentanaAltaMttoPersonas notificador,
		boolean accionAceptar) {
		if (getAqOptionGroupBusq().getSeleccionado() == this.getAqRadioButtonNegocio()) {
			//alta aceptada y hay datos de negocio: se repite la búsqueda.
			if (accionAceptar && getCDComponenteBusquedaNegocio1().getEstado() == 2) {
				this.llamarServicioLista((short) 0, null);
				return;
			}
			//Si en el CDComponenteBusqueda no hay codigo negocio se pone por defecto el tipo de búsqueda por persona
			if (getCDComponenteBusquedaNegocio1().getEstado() != 2)
				this.getAqOptionGroupBusq().setSeleccionado(this.getAqRadioButtonPer().getName());
		}
		Kperglpe kperglpe = new Kperglpe();
		kperglpe.setCdfiliac(notificador.getDatosIdentificacion().getCdfiliac());
		kperglpe.setTctidonc(notificador.getDatosIdentificacion().getTctidonc());
		kperglpe.setCdidpers(notificador.getDatosIdentificacion().getCdidpers());
		kperglpe.setNocomper(PEUtilidades.compactarNombre(notificador.getDatosIdentificacion()).toUpperCase());
		//puede no haber datos...
		if (notificador.getNuevoDomicilioPrincipal() != null) {
			kperglpe.setNocomdom(notificador.getNuevoDomicilioPrincipal().direccion);
			kperglpe.setComtelf1(notificador.getNuevoDomicilioPrincipal().telefono1);
			kperglpe.setComtelf2(notificador.getNuevoDomicilioPrincipal().telefono2);
		} else {
			kperglpe.setNocomdom("");
			kperglpe.setComtelf1("");
			kperglpe.setComtelf2("");
		}
		if (notificador.getDatosGenerales().getEstiddap().getTcesppri() != null
			&& !notificador.getDatosGenerales().getEstiddap().getTcesppri().equals(""))
			kperglpe.setTcesppri(notificador.getDatosGenerales().getEstiddap().getTcesppri());
		else
			kperglpe.setTcesppri("");

		kperglpe.setEecdnego("");
		kperglpe.setTctirepe("");
		kperglpe.setTcestper("A");
		kperglpe.setFealpers(notificador.getFechaAlta());
		kperglpe.setFebapers(0);
		kperglpe.setTsultmod(notificador.getDatosGenerales().getTimefisi());
		Kmcrgc12 objKmcrgc;
		try {
			objKmcrgc =
				MCFuncionesComunes.decodificarValorEstructura(
					AqSistema
						.getSesionActiva()
						.getTablaDatosSesion()
						.get("ESTRUCTURACOMPETENCIAL")
						.getValorAsString());
			if (objKmcrgc.getCdtunctr().equals("0006"))
				kperglpe.setCdunida1(objKmcrgc.getCdunictr());
		} catch (Exception e) {
		}
		//obtencion del expediente/codigo de calificación
		kperglpe.setCdunida4(getExpedienteIdentificado(kperglpe.getCdfiliac()));
		kperglpe.setCdunida5(getCalificacion(kperglpe.getCdfiliac()));
		kperglpe.setCdunida2("P");
		getAqBusquedaPersonas().anyadir(kperglpe);

	}

	/**
	 * Añade a la lista la fila recibida del alta con código de asociación.
	 * @param kperglpe Kperglpe
	 */
	public void notificacionAltaCodRelac(Kperglpe kperglpe) {
		getAqBusquedaPersonas().anyadir(kperglpe);

	}

	/**
	 * Vacía la lista y añade la fila recibida del alta con código de asociación.
	 * @param fila Object
	 */
	public void notificacionAltaCodRelac(Object fila) {
		getAqBusquedaPersonas().getLista().clear();
		getAqBusquedaPersonas().anyadir(fila);
	}

	public void notificacionCambioEstado(
		AqEventoObservador criter,
		String grupoCamp,
		int estObservado,
		int estClaseId) {
	}

	/**
	 * Recibe la notificación de volver desde mantenimiento.
	 * @param notificador PEVentanaAltaMttoPersonas
	 */
	public void notificacionMtto(PEVentanaAltaMttoPersonas notificador) {
		if (getAqOptionGroupBusq().getSeleccionado() == this.getAqRadioButtonNegocio()) {
			// Se realiza una búsqueda con los datos existentes.
			this.llamarServicioLista((short) 0, null);
		} else {
			Kperglpe kperglpe = new Kperglpe();
			kperglpe.setCdfiliac(notificador.getDatosIdentificacion().getCdfiliac());
			kperglpe.setTctidonc(notificador.getDatosIdentificacion().getTctidonc());
			kperglpe.setCdidpers(notificador.getDatosIdentificacion().getCdidpers());
			kperglpe.setNocomper(PEUtilidades.compactarNombre(notificador.getDatosIdentificacion()).toUpperCase());
			//puede no haber datos...
			if (notificador.getNuevoDomicilioPrincipal() != null) {
				kperglpe.setNocomdom(
					PEUtilidades.compactarDomicilio(
						notificador.getNuevoDomicilioPrincipal().kpergcdo.getEstdomic()));
				kperglpe.setComtelf1(notificador.getNuevoDomicilioPrincipal().telefono1);
				kperglpe.setComtelf2(notificador.getNuevoDomicilioPrincipal().telefono2);
			} else if (getAqBusquedaPersonas().getFilaSeleccionada() != null) {
				kperglpe.setNocomdom(((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getNocomdom());
				kperglpe.setComtelf1(((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getComtelf1());
				kperglpe.setComtelf2(((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getComtelf2());
				kperglpe.setTcestper(((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getTcestper());
				kperglpe.setFealpers(((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getFealpers());
				kperglpe.setFebapers(((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getFebapers());
			} else {
				Kpelvlpe personaNegConc = null;
				if ((personaNegConc =
					this.llamarConsulta2(notificador.getDatosIdentificacion().getCdfiliac()))
					!= null) {
					kperglpe.setNocomdom(personaNegConc.estvlpe[0].getNocomdom());
					kperglpe.setComtelf1(personaNegConc.estvlpe[0].getComtelf1());
					kperglpe.setComtelf2(personaNegConc.estvlpe[0].getComtelf2());
					kperglpe.setTcestper(personaNegConc.estvlpe[0].getTcestper());
					kperglpe.setFealpers(personaNegConc.estvlpe[0].getFealpers());
					kperglpe.setFebapers(personaNegConc.estvlpe[0].getFebapers());
				}
			}
			if (notificador.getDatosGenerales().getEstiddap().getTcesppri() != null
				&& !notificador.getDatosGenerales().getEstiddap().getTcesppri().equals(""))
				kperglpe.setTcesppri(notificador.getDatosGenerales().getEstiddap().getTcesppri());
			else
				kperglpe.setTcesppri("");

			kperglpe.setEecdnego("");
			kperglpe.setTctirepe("");
			kperglpe.setTsultmod(notificador.getDatosGenerales().getTimefisi());
			// en modificación se reponen cdunida2 y cdunida3
			kperglpe.setCdunida2(datosPerdidos[0]);
			kperglpe.setCdunida3(datosPerdidos[1]);
			//obtencion del expediente/codigo de calificación
			kperglpe.setCdunida4(getExpedienteIdentificado(kperglpe.getCdfiliac()));
			kperglpe.setCdunida5(getCalificacion(kperglpe.getCdfiliac()));

			Kmcrgc12 objKmcrgc;
			try {
				objKmcrgc =
					MCFuncionesComunes.decodificarValorEstructura(
						AqSistema
							.getSesionActiva()
							.getTablaDatosSesion()
							.get("ESTRUCTURACOMPETENCIAL")
							.getValorAsString());
				if (objKmcrgc.getCdtunctr().equals("0006"))
					kperglpe.setCdunida1(objKmcrgc.getCdunictr());
			} catch (Exception e) {
			}
			if (getAqBusquedaPersonas().getFilaSeleccionada() != null)
				getAqBusquedaPersonas().modificar(kperglpe);
			else
				//caso por defecto...
				getAqBusquedaPersonas().anyadir(kperglpe);
		}
	}

	/**
	 * Recibe la notificación de un abandonar desde la ventana de alta.
	 * Se anota la fila con sus valores por defecto.
	 * @param notificador PEVentanaAltaMttoPersonas
	 */
	public void notificarAbandonarAlta(PEVentanaAltaMttoPersonas notificador) {
		if (getAqOptionGroupBusq().getSeleccionado() == this.getAqRadioButtonNegocio()) {
			//hay datos de negocio: se repite la búsqueda.
			if (getCDComponenteBusquedaNegocio1().getEstado() == 2) {
				this.llamarServicioLista((short) 0, null);
				return;
			}
			this.getAqOptionGroupBusq().setSeleccionado(this.getAqRadioButtonPer().getName());
		}
		Kperglpe kperglpe = new Kperglpe();
		kperglpe.setCdfiliac(notificador.getDatosIdentificacion().getCdfiliac());
		kperglpe.setTctidonc(notificador.getDatosIdentificacion().getTctidonc());
		kperglpe.setCdidpers(notificador.getDatosIdentificacion().getCdidpers());
		kperglpe.setNocomper(PEUtilidades.compactarNombre(notificador.getDatosIdentificacion()).toUpperCase());
		//puede no haber datos...
		if (notificador.getNuevoDomicilioPrincipal() != null) {
			kperglpe.setNocomdom(notificador.getNuevoDomicilioPrincipal().direccion);
			kperglpe.setComtelf1(notificador.getNuevoDomicilioPrincipal().telefono1);
			kperglpe.setComtelf2(notificador.getNuevoDomicilioPrincipal().telefono2);
		} else {
			kperglpe.setNocomdom("");
			kperglpe.setComtelf1("");
			kperglpe.setComtelf2("");
		}
		kperglpe.setTcesppri("");
		kperglpe.setEecdnego("");
		kperglpe.setTctirepe("");
		kperglpe.setTcestper("A");
		kperglpe.setFealpers(notificador.getFechaAlta());
		kperglpe.setFebapers(0);
		kperglpe.setTsultmod(notificador.getDatosGenerales().getTimefisi());
		//obtencion del expediente/codigo de calificación
		kperglpe.setCdunida4(getExpedienteIdentificado(kperglpe.getCdfiliac()));
		kperglpe.setCdunida5(getCalificacion(kperglpe.getCdfiliac()));
		kperglpe.setCdunida2("P");
		getAqBusquedaPersonas().anyadir(kperglpe);
	}

	/**
	 * Recibe la notificación de volver a la busqueda desde mantenimiento.
	 * Se actualiza la fila seleccionada, con el nuevo domicilio principal si lo hay.
	 * @param notificador PEVentanaAltaMttoPersonas
	 */
	public void notificarAbandonarMtto(PEVentanaAltaMttoPersonas notificador) {
		if (getAqOptionGroupBusq().getSeleccionado() == this.getAqRadioButtonNegocio()) {
			// Se realiza una búsqueda con los datos existentes si ha habido cambios.
			if (notificador.cambiosNegocioRelacionado()
				|| notificador.getNuevoDomicilioPrincipal() != null)
				this.llamarServicioLista((short) 0, null);
		} else
			if (notificador.getNuevoDomicilioPrincipal() != null) {
			//Se ha añadido un domicilio en principal
			Kperglpe kperglpe = new Kperglpe();
			kperglpe.setCdfiliac(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getCdfiliac());
			kperglpe.setTctidonc(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getTctidonc());
			kperglpe.setCdidpers(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getCdidpers());
			kperglpe.setNocomper(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getNocomper());
			kperglpe.setNocomdom(
				PEUtilidades.compactarDomicilio(
					notificador.getNuevoDomicilioPrincipal().kpergcdo.getEstdomic()));
			kperglpe.setComtelf1(notificador.getNuevoDomicilioPrincipal().telefono1);
			kperglpe.setComtelf2(notificador.getNuevoDomicilioPrincipal().telefono2);
			kperglpe.setTcesppri(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getTcesppri());

			kperglpe.setEecdnego("");
			kperglpe.setTctirepe("");
			kperglpe.setTcestper(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getTcestper());
			kperglpe.setFealpers(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getFealpers());
			kperglpe.setFebapers(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getFebapers());
			kperglpe.setTsultmod(notificador.getDatosGenerales().getTimefisi());
			// en modificación se reponen cdunida2 y cdunida3
			kperglpe.setCdunida2(datosPerdidos[0]);
			kperglpe.setCdunida3(datosPerdidos[1]);
			//obtencion del expediente/codigo de calificación
			kperglpe.setCdunida4(
				getExpedienteIdentificado(
					((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getCdfiliac()));
			kperglpe.setCdunida5(getCalificacion(kperglpe.getCdfiliac()));
			getAqBusquedaPersonas().modificar(kperglpe);
		} else if (getAqBusquedaPersonas().getFilaSeleccionada() != null) {
			//No se ha añadido domicilio pero hay una fila seleccionada
			Kperglpe kperglpe = new Kperglpe();
			kperglpe.setCdfiliac(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getCdfiliac());
			kperglpe.setTctidonc(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getTctidonc());
			kperglpe.setCdidpers(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getCdidpers());
			kperglpe.setNocomper(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getNocomper());
			kperglpe.setNocomdom(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getNocomdom());
			kperglpe.setComtelf1(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getComtelf1());
			kperglpe.setComtelf2(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getComtelf2());
			kperglpe.setTcesppri(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getTcesppri());
			kperglpe.setTcestper(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getTcestper());
			kperglpe.setFealpers(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getFealpers());
			kperglpe.setFebapers(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getFebapers());
			kperglpe.setTsultmod(
				((Kperglpe) getAqBusquedaPersonas().getFilaSeleccionada()).getTsultmod());
			// en modificación se reponen cdunida2 y cdunida3
			kperglpe.setCdunida2(datosPerdidos[0]);
			kperglpe.setCdunida3(datosPerdidos[1]);
			//obtencion del expediente/codigo de calificación
			kperglpe.setCdunida4(getExpedienteIdentificado(kperglpe.getCdfiliac()));
			kperglpe.setCdunida5(getCalificacion(kperglpe.getCdfiliac()));
			getAqBusquedaPersonas().modificar(kperglpe);
		}
	}

	/**
	 * Obtiene el punto de venta del usuario de la estructura competencial de la sesión.
	 */
	private void obtenerPuntoVenta() {
		Kmcrgc12 objKmcrgc;
		try {
			objKmcrgc =
				MCFuncionesComunes.decodificarValorEstructura(
					AqSistema
						.getSesionActiva()
						.getTablaDatosSesion()
						.get("ESTRUCTURACOMPETENCIAL")
						.getValorAsString());
			if (objKmcrgc.getCdtunctr().equals("0006"))
				puntoVenta = objKmcrgc.getCdunictr();
			else
				puntoVenta = ""; // En este caso es una compañía...

		} catch (AqObjMensaje e) {
			if (AqSistema.getInSeguridadLogin()) { //si está encendida...
				new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(e, (short) 10);
				this.cerrar();
				AqSistema.getVentanaActiva().repaint();
			}
		} catch (Exception e) {
			System.out.println(
				"Excepcion en obtenerPuntoVenta() de PEVentanaBusquedaPersonas: " + e);
			this.cerrar();
			AqSistema.getVentanaActiva().repaint();
		}
	}

	/**
	 * Vacía la lista y restablece los criterios iniciales o los limpia.
	 */
	public void restablecerPulsado(Object filaSelecionada) {
		try {
			getAqBusquedaPersonas().getLista().clear();
			if (getModoVentana() == 'Z') {
				if (infoInicialRol != null)
					establecerInfoInicialRol(infoInicialRol);
				else
					this.limpiarDatos();
			} else {
				if (infoInicial != null)
					establecerInfoInicial(infoInicial, tipoBusqueda);
				else
					this.limpiarDatos();
			}
		} catch (Exception e) {
			System.out.println(
				"Excepción en restablecerPulsado() de PEVentanaBusquedaPersonas: " + e);
		}
	}

	/**
	 * Actualiza el valor de la estructura.
	 * @param strEstructura java.lang.String
	 */
	public void setEstructura(String strEstructura) {
		estructura = strEstructura;
	}

	/**
	 * Fija el valor de la propiedad indicadorPuntoVentaRestringido.
	 * @param newIndicadorPuntoVentaRestringido boolean
	 */
	public void setIndicadorPuntoVentaRestringido(boolean newIndicadorPuntoVentaRestringido) {
		this.puntoVentaRestringido = newIndicadorPuntoVentaRestringido;
	}

	/**
	 * Posiciona la selección sobre el indice del elemento de la lista
	 */
	public void setIntFilaSeleccionada(int filaSeleccionada) {
		this.getAqBusquedaPersonas().getLista().select(filaSeleccionada);

	}

	/**
	 * Montamos la ventana en función del modo de búsqueda.
	 * Actualización del indicador interno.
	 * Ajuste de los botones que se habilitan y deshabilitan.
	 * @param newModoVentana char
	 */
	public void setModoVentana(char newModoVentana) {
		if (newModoVentana == 'B') {
			modoVentana = newModoVentana;
			setDsTitulo("Búsqueda de personas");
			getAqBotonAceptar1().setVisible(true);
			getAqBotonAbandonar1().setVisible(true);
			getBotonCerrar().setVisible(false);
			getAqBotonAceptar1().setEnabled(false);
			getAqBotonAbandonar1().setEnabled(true);
			getaqPushButtonRoles().setEnabled(false);
			getAqPushButtonMarketing().setEnabled(false);
			this.getAqsmplCmbBxEstado().setSeleccionado("A");
			this.getControlEstadoManual().setEstado(2);
			getAqRadioButtonRol().setEnabled(true);
			getPePanelIdPersonalRol().setVisible(false);
			getPePanelIdPersonalRol().setEstado(2);
		} else if (newModoVentana == 'X') {
			modoVentana = newModoVentana;
			setDsTitulo("Búsqueda de personas");
			getAqBotonAceptar1().setVisible(true);
			getAqBotonAbandonar1().setVisible(true);
			getBotonCerrar().setVisible(false);
			getAqBotonAceptar1().setEnabled(false);
			getAqBotonAbandonar1().setEnabled(true);
			getaqPushButtonRoles().setEnabled(false);
			getAqPushButtonMarketing().setEnabled(false);
			getAqBusquedaPersonas().ocultarAnyadir(true);
			getAqBusquedaPersonas().ocultarModificar(true);
			getAqBusquedaPersonas().ocultarSuprimir(true);
			this.getAqsmplCmbBxEstado().setSeleccionado("A");
			this.getControlEstadoManual().setEstado(2);
			getPePanelIdPersonalRol().setVisible(false);
			getPePanelIdPersonalRol().setEstado(2);
		} else if (newModoVentana == 'U') {
			modoVentana = newModoVentana;
			setDsTitulo("Mantenimiento de personas");
			getAqBotonAceptar1().setVisible(false);
			getAqBotonAbandonar1().setVisible(false);
			getBotonCerrar().setVisible(true);
			getBotonCerrar().setEnabled(true);
			getaqPushButtonRoles().setEnabled(false);
			getAqPushButtonMarketing().setEnabled(false);
			this.getAqsmplCmbBxEstado().setSeleccionado("A");
			this.getControlEstadoManual().setEstado(2);
			getAqRadioButtonRol().setEnabled(true);
			getPePanelIdPersonalRol().setVisible(false);
			getPePanelIdPersonalRol().setEstado(2);
		} else if (newModoVentana == 'C') {
			modoVentana = newModoVentana;
			setDsTitulo("Consulta de personas");
			getAqBotonAceptar1().setVisible(false);
			getAqBotonAbandonar1().setVisible(false);
			getBotonCerrar().setVisible(true);
			getBotonCerrar().setEnabled(true);
			getaqPushButtonRoles().setEnabled(false);
			getAqPushButtonMarketing().setEnabled(false);
			getAqBusquedaPersonas().ocultarAnyadir(true);
			getAqBusquedaPersonas().ocultarModificar(true);
			getAqBusquedaPersonas().ocultarSuprimir(true);
			this.getAqsmplCmbBxEstado().setSeleccionado("A");
			this.getControlEstadoManual().setEstado(2);
			getAqRadioButtonRol().setEnabled(true);
			getPePanelIdPersonalRol().setVisible(false);
			getPePanelIdPersonalRol().setEstado(2);
		} else if (newModoVentana == 'Z') {
			modoVentana = newModoVentana;
			setDsTitulo("Consulta de personas por relación y rol");
			getAqBotonAceptar1().setVisible(true);
			getAqBotonAbandonar1().setVisible(true);
			getBotonCerrar().setVisible(false);
			getAqBotonAceptar1().setEnabled(false);
			getAqBotonAbandonar1().setEnabled(true);
			//Quitamos la búsqueda de persona del panel de rol ya que no la necesitamos.
			getPePanelIdPersonalRol().ocultarBusquedaPersona(true);
			getaqPushButtonRoles().setEnabled(false);
			getAqPushButtonMarketing().setEnabled(false);
			getAqBusquedaPersonas().ocultarAnyadir(true);
			getAqBusquedaPersonas().ocultarModificar(true);
			getAqBusquedaPersonas().ocultarSuprimir(true);
			getAqBusquedaPersonas().ocultarConsultar(true);
			this.getAqsmplCmbBxEstado().setProtegida(true);
			this.getControlEstadoManual().setEstado(2);
			this.getAqRadioButtonEspPal().setEnabled(false);
			this.getAqRadioButtonNegocio().setEnabled(false);
			this.getAqRadioButtonPer().setEnabled(false);
			this.getAqRadioButtonRol().setState(1);
			this.getPePanelIdPersonal1().setVisible(false);
			this.getPePanelIdPersonal1().setEstado(2);
			this.getPePanelIdPersonalRol().setVisible(true);
			this.getAqGrpBxPersona().setVisible(false);
			this.getAqSmplCmbBxEspPpal().setVisible(false);
			this.getaqSmplCmbBxTipoRel().setVisible(false);
			this.getPEPanelIdePoblacionCP1().setVisible(false);
			this.getPEPanelTelefono1().setVisible(false);
			this.getPePanelIdPersonalRol();
			this.getCDComponenteBusquedaNegocio1().setVisible(false);
			this.getlblEspPpal().setVisible(false);
			this.getaqLblTipRel().setVisible(false);
			this.repaint();
		} else {
			System.out.println(
				"Ventana búsqueda de personas: El modo "
					+ newModoVentana
					+ " no es aplicable a esta ventana");
			
		}
	}

	/**
	 * Actualiza la página de roles para pedir la siguiente página del listado. 
	 * @param paginaRol String
	 */
	private void setPaginaRol(String paginaRol) {
		this.paginaRol = paginaRol;
	}

	/**
	 * Actualiza el valor de los datos de la persona seleccionada.
	 * @param newPersonaSelecActual Kpelvabl
	 */
	private void setPersonaSelecActual(Kpelvabl newPersonaSelecActual) {
		personaSelecActual = newPersonaSelecActual;
	}

	/**
	 * Fija el valor de la propiedad personaSeleccionada.
	 * @param newPersonaSeleccionada Kperglpe
	 */
	private void setPersonaSeleccionada(Kperglpe newPersonaSeleccionada) {
		personaSeleccionada = newPersonaSeleccionada;
	}

	public void setProcedenciaLlamada(String procedenciaLlamada) {
		this.procedenciaLlamada = procedenciaLlamada;
	}

	/**
	 * Actualiza el valor de tablas de relación. 
	 * @param newTrel gnp.tablas.TCodigoKPETRPS
	 */
	private void setTrel(TCodigoKPETRPS newTrel) {
		trel = newTrel;
	}

	/**
	 * Tras confirmación, da de baja la fila seleccionada.
	 */
	public void suprimirPulsado(Object[] filasSelecionadas) {
		AqSistema.setMensajeVentanaMarco("");
		if (lanzaMensaje(1061, (short) 13, "", "", "")
			== 21)
			llamarServicioBorrado();
	}

	/**
	 * Tras confirmación, da de baja la fila seleccionada.
	 */
	public void suprimirRegistros(Object[] filasSelecionadas) {
		AqSistema.setMensajeVentanaMarco("");
		if (lanzaMensaje(1061, (short) 13, "", "", "")
			== 21)
			llamarServicioBorrado();
	}

	/**
	 * Responde a los errores de las operaciones de baja, reactivación y consulta.
	 * @return boolean indica si debe reintentarse la operación
	 * @param codError short
	 * @param operacion String
	 */
	private boolean tratarErrorBaReCo(short codError, String operacion) {
		boolean reintentar = false;
		if (codError == 1002) {
			short resACM =
				lanzaMensaje(codError, (short) 12, "", "", "");
			if (resACM == 24)
				reintentar = true;
		} else if (codError == 26) {
			//Error cuando se intenta dar de baja o reactivar una persona de la que no participa el usuario.
			lanzaMensaje(codError, (short) 17, "", "", "");
			//Actualizamos la página.
			this.actualizarLista();
		} else {
			System.out.println(
				"Busqueda de personas ("
					+ operacion
					+ "): ERROR NO tratado  "
					+ codError);
			lanzaMensaje(codError, (short) 17, "", "", "");
		}
		return reintentar;
	}

	/**
	 * Trata los errores de la respuesta del listado por mediación.
	 * @return boolean indica si debe reintentarse la operación
	 * @param vuelta Kpelvlp2
	 */
	private boolean tratarErrorKpelmlp2(Kpelvlp2 vuelta) {
		boolean reintentar = false;
		if (vuelta.getCderror() == 1002) {
			short resACM =
				lanzaMensaje(vuelta.getCderror(), (short) 12, "", "", "");
			if (resACM == 24)
				reintentar = true;
		} else if (vuelta.getCderror() == 1069) {
			AqSistema.setMensajeVentanaMarco(
				new AqObjMensaje(vuelta.getCderror(), "PE").getDsMensaje());
		} else {
			System.out.println(
				"Busqueda de personas (listado): ERROR NO tratado  " + vuelta.getCderror());

			lanzaMensaje(vuelta.getCderror(), (short) 10, "", "", "");
		}
		return reintentar;
	}

	/**
	 * Trata los errores de la respuesta del listado de personas.
	 * @return boolean indica si debe reintentarse la operación
	 * @param vuelta Kpelvlpe
	 */
	private boolean tratarErrorKpelmlpe(Kpelvlpe vuelta) {
		boolean reintentar = false;
		if (vuelta.getCderror() == 1002) {
			short resACM =
				lanzaMensaje(vuelta.getCderror(), (short) 12, "", "", "");
			if (resACM == 24)
				reintentar = true;
		} else if (vuelta.getCderror() == 1069) {
			AqSistema.setMensajeVentanaMarco(
				new AqObjMensaje(vuelta.getCderror(), "PE").getDsMensaje());
		} else {
			System.out.println(
				"Busqueda de personas (listado): ERROR NO tratado  " + vuelta.getCderror());
			lanzaMensaje(vuelta.getCderror(), (short) 10, "", "", "");
		}
		return reintentar;
	}

	public void windowActivated() {
	}

	/**
	 * Eliminación del observador.
	 */
	public void windowClosing() {
		ivjPePanelIdPersonal1.removeCambioValorTipoPersonaListener(this);
	}

	/**
	 * Obtiene el punto de venta y, si hay datos desde web, abre la consulta de la persona.
	 */
	public void windowOpened() {

		obtenerPuntoVenta();
		if (this.getDatosDesdeWeb() != null) {
			this.getDatosDesdeWeb()[0].getCodigo();
			String valorCodigo = this.getDatosDesdeWeb()[0].getValor();
			this.consultaDesdeWeb(valorCodigo);
		}
	}
}
