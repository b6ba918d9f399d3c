package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.componentes.AqAltasMasivas;
import gnp.ae.componentes.AqMttoAltasMasivas;
import gnp.ae.presentacion.AqBotonCerrar;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kpelcacu;
import gnp.pe.ModeloDatos.Kpelpacu;
import gnp.pe.componentes.PEInterfazAsociado;
import gnp.pe.componentes.PePanelIdPersonal;
import gnp.pe.servidor.Kpelilcu;
import gnp.pe.servidor.Kpelimcu;
import gnp.pe.servidor.Kpelvabl;
import gnp.pe.servidor.Kpelvlcu;
import gnp.pe.servidor.Kpelvmcu;
import gnp.pe.servidor.KpetrrelStub;

import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Ventana de mantenimiento de Cumulos
 * Componente para realizar altas, bajas, modificaciones y consultas de Cumulos de una persona.
 * @see AqVentana,AqMttoAltasMasivas
 *
 */
public class PEVentanaCumulos extends AqVentana implements AqMttoAltasMasivas, ClickListener, PEInterfazAsociado, FocusListener 
{
	private AqAltasMasivas ivjAqAltasMasivas = null;
	private javax.swing.JPanel ivjJPanelAreaTrabajo = null;
	private AqBotonCerrar ivjAqBotonCerrar = null;
	private PEPanelCriteriosCumulos ivjPEPanelCriteriosCumulos = null;
	private AqDataControl ivjAqDataControl = null;
	private JPanel ivjJPanelCriterios = null;
	private PePanelIdPersonal ivjPePanelIdPersonal = null;

	private String tituloGeneral;
	private Kpelvabl argsIdaPagina;


/**
 * Constructor de la Clase.
 */
public PEVentanaCumulos() 
{
	super();
	initialize();
}
/**
 * Constructor de la Clase.
 * @param titulo java.lang.String
 */
public PEVentanaCumulos(String titulo) 
{
	super(titulo);
	initialize();
}
/**
 * Realiza la accion provocada por la pulsacion del boton Aceptar perteneciente al Panel con los criterios
 * de busqueda. Se encarga de llamar al servicio de modificacion de Cumulos.
 */
public void aceptarPulsado() 
{
	Kpelvmcu retValue;
	
	retValue = mantenimientoCumulos("MO", (Kpelimcu)getPEPanelCriteriosCumulos().getDatos());
	if (retValue == null)
		return;

	if (retValue.getCderror() != 0) 
		tratarErroresMtto(retValue.getCderror());
	else
		llamarServicioLista((short)0, null);
		
	// The mode goes back to 1 only when the list holds exactly one item. The list has just been
	// reloaded from the first page if the modification succeeded, and is left untouched if it
	// failed.
	if (getAqAltasMasivas().getLista().getNumeroItems() == 1)
		setModo(1);
}
/**
 * Responde a la confirmación de Eliminación de Objetos (Altas Masivas).
 * Llama al servicio de baja con el objeto colocado en la posición 0 del Object[].
 * param: 'objetos' El array de objetos a eliminar.
 */
public void aceptarSuprimirPulsado(java.lang.Object[] objetos)
{
	Kpelimcu pelimcu = new Kpelimcu();
	Kpelvmcu retValue = null;
	
	// Only objetos[0] is sent to the baja service and any further entries are ignored. The array
	// must be non-empty and its first element must be a Kpelcacu, or this line throws.
	pelimcu.setKpelcacu((Kpelcacu) objetos[0]);
	retValue = mantenimientoCumulos("BA", pelimcu);
	if (retValue == null) 
		return;


	if (retValue.getCderror() != 0) 
		tratarErroresMtto(retValue.getCderror());
	else
		getAqAltasMasivas().borrarSeleccionadoLista();

	// This runs whether or not the baja succeeded. Once the list is empty there is no row left to
	// act on, so Consultar and Modificar are disabled.
	if(getAqAltasMasivas().getLista().getNumeroItems() == 0)
	{	
		setModo(1);
		getAqAltasMasivas().habilitarBotonConsultar(false);
		getAqAltasMasivas().habilitarBotonModificar(false);
	}
}
/**
 * Realiza la accion provocada por la pulsacion del boton Anyadir perteneciente al Panel con los criterios
 * de busqueda. Da de alta el Cumulo con los datos del panel de criterios y lo añade a la lista.
 */
public void anyadirPulsado() 
{
	Kpelvmcu retValue;
	Kpelimcu dato;

	//Recuperamos los datos
	dato = (Kpelimcu)getPEPanelCriteriosCumulos().getDatos();
	//Recuperamos el codfiliac
	dato.getKpelcacu().setCdfiliac(getPePanelIdPersonal().getCdCodFiliac());

	retValue = mantenimientoCumulos("AL", dato);
	if (retValue == null) 
		return;
	
	if (retValue.getCderror() != 0) 
		tratarErroresMtto(retValue.getCderror());
	else {
		//Se introduce la fila en el componente
		dato.getKpelcacu().setTsultmod(retValue.getTsultmod());
		getAqAltasMasivas().ponerFila(dato.getKpelcacu());
	}
	
	// The window returns to mode 1 whether the alta succeeded or failed.
	setModo(1);
}
/**
 * Ejecuta una acción ante el cambio de estado del componente AqAltasMasivas.
 * 1	>	El origen del evento.
 * 2	>	Una cadena que describe el evento (p.ej. El ítem seleccionado).
 * 3	>	El primer argumento de este evento.
 * 4	>	El segundo argumento de este evento.
 */
public void cambioEstadoCriterios(AqEventoObservador origen, String cadenaEvento, int evento, int extra)
{
	
	try
	{	
		// Any state change in AqAltasMasivas rechecks the person without touching the mode when
		// the person is recognized.
		comprobarPersona(false);
	}catch(Exception ex)
	{
		System.out.println("Exception en PEVentanaCumulos.cambioEstadoCriterios: " + ex);
	}
}
/**
 * Observa los cambios de valor producidos por los componentes envueltos en el Panel de criterios.
 * param: 'evento' Información sobre el evento.
 */
public void cambioValorCriterios(ValueChangedEvent evento)
{
}
/**
 * Realiza la accion provocada por la pulsacion del boton Cancelar perteneciente al Panel con los criterios
 * de busqueda. Devuelve el panel a su modo inicial.
 */
public void cancelarPulsado() 
{
	getPEPanelCriteriosCumulos().setModoActual(1);
	setModo(1);
}
/**
 * Realiza la accion provocada por la pulsacion del boton Cerrar perteneciente al Panel con los criterios
 * de busqueda. Devuelve el panel a su modo inicial.
 */
public void cerrarPulsado() 
{
	getPEPanelCriteriosCumulos().setModoActual(1);
	setModo(1);
}
/**
 * Comprueba si el Id personal fue reconocido. Si no lo fue, limpia el panel de criterios y la lista
 * y deja la ventana en modo consulta.
 * return boolean, true si la persona fue reconocida.
 */
public boolean comprobarPersona(boolean alta) 
{		
	boolean retValue = false;
	
	try
	{
		// A person counts as recognized only when the panel state is 2 and it holds a return
		// message. restablecerPulsado clears that message, so after a reset the person is no
		// longer recognized.
		if ( getPePanelIdPersonal().getEstado() == 2 && getPePanelIdPersonal().getMensajeVuelta() != null )
		{
			// The alta flag is true only on the notificarIdPersonal path. The other callers pass
			// false, so they never change the mode when the person is recognized.
			if ( alta )
				setModo( 1 );
			retValue = true;
		}
		else
		{
			// For an unrecognized person, the criteria and the list are cleared and the paging
			// controls are disabled. The window is left in mode 2, with Añadir disabled.
			getPEPanelCriteriosCumulos().clear();
			getAqAltasMasivas().setModoOperacion('A');
			getAqAltasMasivas().getLista().clear();
			getAqAltasMasivas().getLista().getControlPaginacion().habilitarPrimera ( false );
			getAqAltasMasivas().getLista().getControlPaginacion().habilitarAnterior( false );
			getAqAltasMasivas().getLista().getControlPaginacion().deshabilitarSiguiente();
			setModo( 2 );
			getAqAltasMasivas().habilitarBotonAnyadir ( false );
		}
		
	}catch(Exception ex)
	{
		System.out.println("Exception en gnp.pe.cliente.PEPanelCriteriosCumulos.comprobarPersona(): " + ex);
	}
	
	return retValue;

}
/**
 * Asigna el panel de criterios al componente AqAltasMasivas.
 */
private void connPtoP1SetTarget() 
{
	try 
	{
		getAqAltasMasivas().setPanelCriterios(getJPanelCriterios());
	} catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 * Asigna el área de trabajo de la ventana.
 */
private void connPtoP2SetTarget() 
{
	try 
	{
		setAreaTrabajo(getJPanelAreaTrabajo());		
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Asigna el control de datos al componente AqAltasMasivas.
 */
private void connPtoP4SetTarget() 
{
	try 
	{
		getAqAltasMasivas().setDataControl(getAqDataControl());
	} catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 * Realiza la accion provocada por la pulsacion del boton Consultar perteneciente a la tabla de datos. 
 * Se encarga de obtener el objeto seleccionado y de pasar a modo consulta el Panel de criterios de
 * busqueda.
 * param: 'dato' El objeto con el que se va a trabajar.
 */
public void consultarPulsado(Object dato) 
{	
	// Anything that is not a Kpelcacu, null included, is ignored and the mode stays unchanged.
	if ( dato!=null && dato instanceof Kpelcacu )
	{
		getPEPanelCriteriosCumulos().setModoActual(2);
		getPEPanelCriteriosCumulos().setDatos((Kpelcacu)dato);
		setModo(2);
	}
}
/**
 * Responde al Doble Click en la tabla de datos de la ventana de Altas Masivas.
 * param: '_seleccionado' El objeto seleccionado.
 */
public void dobleClickPulsado(java.lang.Object _seleccionado)
{
}
/**
 * Responde a la deselección de una fila de la tabla.
 * param: '_deSeleccion' El objeto deseleccionado.
 */
public void filaDeSeleccionada(java.lang.Object _deSeleccion)
{
}
/**
 * Responde a la selección de una fila de la tabla.
 * param: '_seleccionado' El objeto seleccionado.
 */
public void filaSeleccionada(java.lang.Object _seleccionado)
{
}
/**
 * Invoked when a component gains the keyboard focus.
 */
public void focusGained(FocusEvent e) 
{
}
/**
 * Invoked when a component loses the keyboard focus.
 */
public void focusLost(FocusEvent e) 
{
	try
	{	
		// The person is rechecked only when the identification panel itself loses focus.
		if ( e.getSource() == getPePanelIdPersonal() )
		{		
			comprobarPersona(false);
		}
	}catch(Exception ex)
	{
		System.out.println("Exception en gnp.pe.cliente.PEPanelCriteriosCumulos.focusLost(): " +ex);
	}	
}
/**
 * Devuelve una instancia del componente AqAltasMasivas, y, si no existe la crea.
 * return AqAltasMasivas
 */
private AqAltasMasivas getAqAltasMasivas() {
	if (ivjAqAltasMasivas == null) 
	{
		try 
		{
			ivjAqAltasMasivas = new AqAltasMasivas();
			ivjAqAltasMasivas.setName("AqAltasMasivas");
			ivjAqAltasMasivas.setBounds(3, 8, 792, 396);
			// El número de items de una página de la lista obtenida del servidor.
			ivjAqAltasMasivas.getLista().setTamPaginaMainframe((short)50);
			// El número de items de una página local, mostrada por la lista.
			ivjAqAltasMasivas.getLista().setTamPaginaLocal((short)25);			
			// Registers this window as the observer of AqAltasMasivas.
			ivjAqAltasMasivas.setObservador(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqAltasMasivas;
}
/**
 * Devuelve una instancia del componente AqBotonCerrar, y, si no existe la crea.
 * return AqBotonCerrar
 */
private AqBotonCerrar getAqBotonCerrar() 
{
	if (ivjAqBotonCerrar == null) 
	{
		try 
		{
			ivjAqBotonCerrar = new AqBotonCerrar();
			ivjAqBotonCerrar.setName("AqBotonCerrar");
			ivjAqBotonCerrar.setLocation(704, 408);
			ivjAqBotonCerrar.addClickListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqBotonCerrar;
}
/**
 * Devuelve una instancia del componente AqDataControl, y, si no existe la crea.
 * return AqDataControl
 */
private AqDataControl getAqDataControl() {
	if (ivjAqDataControl == null) {
		try {
			ivjAqDataControl = new AqDataControl();
			// The five arrays that follow are parallel, with 18 entries each. Index i of every
			// array describes the same column, so adding or moving a column means changing all
			// five in the same order.
			String[] aDescripcion = {
			//-----------------------
			"Cod. filiac.",
			"Sistema",
			"Num. pol.",
			"Vers. pol.",
			"Plan",
			"Edo Pol",
			"Mon Suma Aseg",
			"Suma Aseg",
			"ExPrm Suma Aseg",
			"Mon Ise Cai",
			"Ise Cai",
			"ExPrm Ise Cai",
			"Mon Ima Diba",
			"Ima Diba",
			"ExPrm Ima Diba",
			"Fec emisión pol",
			"Reaseg Facult",
			"Fec Pago"
			};
			ivjAqDataControl.setNoColumna(aDescripcion);
			int[] aLargo = {
			//--------------
			80,
			70,
			120,
			70,
			150,
			100,
			120,
			70,
			80,
			120,
			50,
			80,
			120,
			80,
			80,
			90,
			80,
			90
			};
			ivjAqDataControl.setTamanyoColumna(aLargo);
			String[] aTabla = {
			//------------------
			"",
			"gnp.tablas.TCodigoKPETSVG",
			"",
			"",
			"gnp.tablas.TCodigoKPETPLG",
			"gnp.tablas.TCodigoKPETEVG",
			"gnp.tablas.TCodigoKTCTMNG",
			"",
			"",
			"gnp.tablas.TCodigoKTCTMNG",
			"",
			"",
			"gnp.tablas.TCodigoKTCTMNG",
			"",
			"",
			"",
			"gnp.tablas.TCodigoKTPT15G",
			""
			};
			ivjAqDataControl.setTablaAsociada(aTabla);
			int[] aDescripTabla = {
			//-------------------------
			4
			};
			ivjAqDataControl.setPosFinDescr(aDescripTabla);
			int[] aCampDondeBuscaDescripcion = {
			//-------------------------
			1
			};
			ivjAqDataControl.setPosIniDescr(aCampDondeBuscaDescripcion);
			String[] aTipoDato = {
			//---------------------
			"STRING",
			"STRING",
			"STRING",
			"INT",
			"STRING",
			"STRING",
			"STRING",
			"MONEDA",
			"MONEDA",
			"STRING",
			"MONEDA",
			"MONEDA",
			"STRING",
			"MONEDA",
			"MONEDA",
			"FECHA",
			"STRING",
			"FECHA"
			};
			ivjAqDataControl.setTiDato(aTipoDato);
			// Field name read for each column, in the same order as the descriptions.
			String[] aNombreCampo = {
			//-----------------------
			"cdfiliac",
			"cdsisvid",
			"cdnumpol",
			"ctvrspol",
			"cdtiplan",
			"espolsan",
			"cdmonesa",
			"impsumas",
			"vaexprsa",
			"cdmoneic",
			"imisecai",
			"vaisecai",
			"cdmoneid",
			"imimadib",
			"vaimadib",
			"femision",
			"inreafac",
			"fepago"
			};
			ivjAqDataControl.setNoCampo(aNombreCampo);
		} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
		}
	}
	return ivjAqDataControl;
}
/**
 * Devuelve la variable privada a la clase con la información de la persona.
 * return Kpelvabl.
 */
private Kpelvabl getArgsIdaPagina( )
{
	return argsIdaPagina;
}
private static void getBuilderData() {
}
/**
 * Devuelve el área de trabajo de la ventana (lista de Altas Masivas y botón Cerrar).
 * return JPanel
 */
private JPanel getJPanelAreaTrabajo() {
	if (ivjJPanelAreaTrabajo == null) {
		try {
			ivjJPanelAreaTrabajo = new JPanel();
			ivjJPanelAreaTrabajo.setName("JPanelAreaTrabajo");
			ivjJPanelAreaTrabajo.setLayout(null);
			ivjJPanelAreaTrabajo.setSize(800, 440);
			getJPanelAreaTrabajo().add(getAqAltasMasivas(), getAqAltasMasivas().getName());
			getJPanelAreaTrabajo().add(getAqBotonCerrar(), getAqBotonCerrar().getName());
			// Añadir espera a que se identifique una persona (comprobarPersona).
			getAqAltasMasivas().habilitarBotonAnyadir(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelAreaTrabajo;
}
/**
 * Devuelve el panel de criterios: identificación de la persona y datos del cúmulo.
 * return JPanel
 */
private JPanel getJPanelCriterios() {
	if (ivjJPanelCriterios == null) {
		try {
			ivjJPanelCriterios = new JPanel();
			ivjJPanelCriterios.setName("JPanelCriterios");
			ivjJPanelCriterios.setLayout(null);
			ivjJPanelCriterios.setBounds(0, 0, 785, 200);
			getJPanelCriterios().add(getPePanelIdPersonal(), getPePanelIdPersonal().getName());
			getJPanelCriterios().add(getPEPanelCriteriosCumulos(), getPEPanelCriteriosCumulos().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelCriterios;
}
/**
 * Devuelve el panel con los datos del cúmulo; empieza en modo consulta hasta que haya persona.
 * return PEPanelCriteriosCumulos
 */
private PEPanelCriteriosCumulos getPEPanelCriteriosCumulos() {
	if (ivjPEPanelCriteriosCumulos == null) {
		try {
			ivjPEPanelCriteriosCumulos = new PEPanelCriteriosCumulos();
			ivjPEPanelCriteriosCumulos.setName("PEPanelCriteriosCumulos");
			ivjPEPanelCriteriosCumulos.setLocation(0, 48);
			ivjPEPanelCriteriosCumulos.setModoActual(2);
			ivjPEPanelCriteriosCumulos.setModo(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPEPanelCriteriosCumulos;
}
/**
 * Devuelve el panel de identificación de la persona en modo búsqueda; avisa a esta ventana
 * (notificarIdPersonal) cuando reconoce a una persona.
 * return PePanelIdPersonal
 */
private PePanelIdPersonal getPePanelIdPersonal() {
	if (ivjPePanelIdPersonal == null) {
		try {
			ivjPePanelIdPersonal = new PePanelIdPersonal();
			ivjPePanelIdPersonal.setName("PePanelIdPersonal");
			ivjPePanelIdPersonal.setLocation(3, 2);
			ivjPePanelIdPersonal.setModo('E');
			ivjPePanelIdPersonal.addComponenteAsociado(this);
			ivjPePanelIdPersonal.addFocoListenerExt(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPePanelIdPersonal;
}
/**
 * Retorna el título general de la ventana.
 * return String
 */
public String getTituloGeneral() {
	return tituloGeneral;
}
/**
 * El método llamado cuando ocurre click.
 * Se encarga de cerrar la ventana en caso de que la acción sea dada por el botón cerrar.
 * param: 'evento' El evento.
 */
public void handleClick(ClickEvent evento) {
	try{
		// Only the Cerrar button closes the window, and clicks from other sources are ignored.
		if ( evento.getSource() == getAqBotonCerrar() )
		{
			cerrar();
		}
	}catch(Exception ex){
		System.out.println("Exception en gnp.pe.cliente.PEVentanaCumulos.handleClick: " + ex);
	}
}
/**
 * Atrapa cualquier excepción encontrada por las llamadas a los constructores.
 * param: 'ivjExc' java.lang.Throwable - Excepción a tratar.
 */
private void handleException(java.lang.Throwable ivjExc) {
	// The exception is only printed, and construction carries on with whatever state was reached.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	ivjExc.printStackTrace(System.out);
}
/**
 * Inicia las conexiones entre los componentes.
 */
private void initConnections() throws Exception {
	// Each connection catches its own Throwable, so a failure in one does not stop the ones after
	// it.
	connPtoP1SetTarget();
	connPtoP4SetTarget();
	connPtoP2SetTarget();
}
/**
 * Método PEVentanaCumulos inicializado.
 */
private void initialize() {
	try {
		setName("PEVentanaCumulos");
		// main sizes its frame from this window, so the test frame starts at 1 x 1 and then grows
		// only by the frame insets.
		setSize(1, 1);
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// The title is set outside the try, so it is applied even when initConnections fails.
	setTituloGeneral("Cúmulos");
	setDsTitulo(getTituloGeneral());
}
/**
 * Se encarga de limpiar solamente el panel de criterios de búsqueda. 
 */
public void limpiarDatos() 
{
	getPEPanelCriteriosCumulos().clear();
}
/**
 * Realiza la llamada al servicio de búsqueda de múltiples Cúmulos.
 * Los datos son proporcionados por el componente Kpelcacu.
 * Recibe como parámetro el código del siguiente movimiento a realizar, teóricamente solamente puede
 * venir del control de paginación, en principio este es solamente 0.
 * param: 'dami' El código de la siguiente acción del servidor.
 * param: 'criterio' Los criterios de búsqueda de múltiples Cúmulos (componente Kpelcacu).
 */
public void llamarServicioLista(short dami, Object criterio) 
{
	Kpelvlcu retValue;
	Kpelilcu envio;
	Kpelpacu kpelpacu;

	// primero consultamos que esté cargado el CodFiliac
	if ( getArgsIdaPagina().getEstidpev().getCdfiliac() == null )
		return;

	// preparamos el envío con el IdPersonal
	envio = new Kpelilcu();
	kpelpacu = new Kpelpacu();
	// The criteria are copied only when dami is non-zero and a criterio is given. Every call in
	// this class passes 0 and null, so the search is sent with empty strings and version 0.
	if (dami != 0 && criterio != null) 
	{
		kpelpacu.setCdnumpol(((Kpelcacu)criterio).getCdnumpol());
		kpelpacu.setCdsisvid(((Kpelcacu)criterio).getCdsisvid());
		kpelpacu.setCtvrspol(((Kpelcacu)criterio).getCtvrspol());
	}
	else
	{
		kpelpacu.setCdnumpol("");
		kpelpacu.setCdsisvid("");
		kpelpacu.setCtvrspol(0);
	}
	envio.setCdfiliac(getArgsIdaPagina().getEstidpev().getCdfiliac());	
	envio.setEstpalcu(kpelpacu);

	retValue = servicioLista(envio);
	if (retValue == null) 
			return;

	// On a list error the list error handler shows the message for the code; a retry accepted
	// on 1002 asks for the list again.
	if (retValue.getCderror() != 0) 
	{
		if (tratarErrorLista(retValue.getCderror()))
			llamarServicioLista(dami, criterio);
		return;
	}
	 
	// With a count of zero or more, the list is cleared and replaced, even by an empty page. A
	// negative count leaves the current list untouched.
	if (retValue.getNuocurre() >= 0) {
		getAqAltasMasivas().getLista().clear();
		getAqAltasMasivas().getLista().setIndUltimaPagina(retValue.getInultpag());
		getAqAltasMasivas().getLista().addPagina(retValue.getEstcalcu(), retValue.getNuocurre());
	}
}
/**
 * Método de ejecución principal (para hacer test).
 */
public static void main(java.lang.String[] args) {
	try {
		JFrame ivjFrame = new JFrame();
		PEVentanaCumulos aPEVentanaCumulos;
		aPEVentanaCumulos = new PEVentanaCumulos();
		ivjFrame.setContentPane(aPEVentanaCumulos);
		ivjFrame.setSize(aPEVentanaCumulos.getSize());
		ivjFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) 
			{ 
				System.exit(0); 
			};
		});
		ivjFrame.show();
		Insets insets = ivjFrame.getInsets();
		ivjFrame.setSize(ivjFrame.getWidth() + insets.left + insets.right, ivjFrame.getHeight() + insets.top + insets.bottom);
		ivjFrame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of gnp.pe.cliente.PEVentanaCumulos");
		exception.printStackTrace(System.out);
	}
}
/**
 * Realiza la llamada al servicio mantenimiento de Cumulos.
 * El servicio de mantenimiento se divide en tres tipos de peticiones:<br> 
 * Altas, bajas y modificaciones de entradas. Para diferenciarlos se utiliza un campo del dato como 
 * indicador de que operacion se tiene que realizar en el backend.<br>
 * param: 'operacion' el código de operacion <b>AL</b> para añadir, <b>BA</b> para borrar o <b>MO</b> para modificar.
 * param: 'data' los datos del Cumulo.
 * return Kpelvmcu , errores en 'estado'.
 */
public Kpelvmcu mantenimientoCumulos(String operacion, Kpelimcu data) 
{
	KpetrrelStub proxy;
	// retValue starts as null, so when the stub call throws, the caller gets null and its null
	// check stops it.
	Kpelvmcu retValue = null;
	
	try 
	{
		proxy = new KpetrrelStub();
		// The operation code is written into the caller's Kpelimcu, so the object passed in comes
		// back with its cdopera changed.
		data.setCdopera(operacion);
		retValue = (Kpelvmcu)proxy.Kpelmmcu((Kpelimcu)data);
	}
	catch(Exception ex) 
	{
		System.out.println("Exception en el método anyadirPulsado() del componente PEVentanaCumulos: " + ex);
	}
	return retValue;
}
/**
 * Realiza la accion provocada por la pulsacion del boton Modificar perteneciente a la tabla de datos. Se encarga de obtener el objeto seleccionado y de pasar a modo modificar el Panel de 
 * criterios de busqueda.<br> 
 * param: 'dato' el objeto con el que se va a trabajar.
 */
public void modificarPulsado(Object dato) 
{
	// Anything that is not a Kpelcacu, null included, is ignored and the mode stays unchanged.
	if ( dato!=null && dato instanceof Kpelcacu )
	{
		getPEPanelCriteriosCumulos().setModoActual(3);
		getPEPanelCriteriosCumulos().setDatos((Kpelcacu)dato);
		setModo(3);
	}
}
/**
 * Se muestra el mensaje ante un error.
 * return short, la respuesta del usuario.
 * param: 'codigo' El código interno del error.
 * param: 'tipo' El tipo de mensaje.
 */
public short mostrarMensaje(int codigo, short tipo) 
{
	AqObjMensaje mensaje 		= null;
	short error;
	
	// The message text is looked up by code under "PE", and the box's answer is narrowed to short.
	mensaje 	= new AqObjMensaje(codigo, "PE");
	error 		= (short) (new AqCajaMensaje(AqSistema.getVentanaMarco())).mostrar(mensaje, tipo);
	return error;
}
/**
 * Recibe el objeto kpelvabl proveniente del panel de identificación personal.
 * param: 'retValue' Kpelvabl con la información de la persona.
 */
public void notificarIdPersonal(Kpelvabl retValue) 
{
	try
	{		
		if ( comprobarPersona(true) )
		{			
			// The person data is stored only for a recognized person, so the list call that
			// follows uses this person's filiation code.
			setArgsIdaPagina(retValue);			
			llamarServicioLista ( (short)0, null );
		}				
	}
	catch(Exception ex)
	{
		System.out.println("Exception en gnp.pe.cliente.PEVentanaCumulos.notificarIdPersonal(): " + ex);
	}	
}
/**
 * Realiza la accion provocada por la pulsacion del boton Restablecer perteneciente a la tabla de datos. 
 * Su función consiste en limpiar todo el panel de criterios de búsqueda y la tabla con los datos.<br> 
 * param: 'dato' el objeto con el que se va a trabajar.
 */
public void restablecerPulsado(Object dato) 
{
	try 
	{
		getAqAltasMasivas().getLista().clear();
		getPePanelIdPersonal().limpiarCampos();
		// Clearing the return message makes comprobarPersona treat the person as unrecognized
		// until a new identification arrives.
		getPePanelIdPersonal().setMensajeVuelta(null);
		limpiarDatos();	
		// Volver a poner el panel de criterios en modo consulta		
		setModo(2);
		setTituloGeneral("Cúmulos");
		// The title is set after setModo(2), which would otherwise leave "Consulta cúmulos" in
		// place.
		setDsTitulo(getTituloGeneral());
		getAqAltasMasivas().habilitarBotonAnyadir(false);
	}
	catch (Exception ex) 
	{
		System.out.println("Excepción en restablecerPulsado() de PEVentanaBusquedaPersonas: " + ex);
	}
}
/**
 * Realiza la llamada al servicio búsqueda de múltiples Cúmulos.<br>
 * Los datos son proporcionados por el componente Kpelilcu.<br>
 * param: 'data' los criterios de búsqueda.<br>
 * return el objeto de respuesta del servicio, o null si la llamada falla.<br>
 */
public Kpelvlcu servicioLista(Kpelilcu data ) 
{
	Kpelvlcu retValue = null;
	
	try 
	{
		KpetrrelStub proxy = new KpetrrelStub();
		retValue = (Kpelvlcu)proxy.Kpelmlcu((Kpelilcu)data);
	}
	catch (AqObjMensaje em)
	{
		// An AqObjMensaje thrown by the service is shown to the user with type 10. Both catch
		// paths return null.
		new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(em, (short)10);			
	}
	catch (Exception ex) 
	{
		System.out.println("Excepcion en servicioLista() de PEVentanaCumulos: " + ex);
	}
	return retValue;
}
/**
 * Guarda la información de la persona identificada.
 * param: 'args' Kpelvabl - Datos de la persona.
 */
private void setArgsIdaPagina( Kpelvabl args )
{
	argsIdaPagina		= args;
}
/**
 * Se encarga de modificar el modo del componente, afectando al diseño gráfico.<br>
 * param: 'modo' int - El modo al cual se cambia.
 */
public void setModo(int modo) 
{
	// The criteria panel receives the mode before the title is chosen.
	getPEPanelCriteriosCumulos().setModo(modo);
	
	switch (modo) 
	{
		case 3:
			setTituloGeneral("Mantenimiento cúmulos");
			break;
			
		case 1:
			setTituloGeneral("Alta cúmulos");
			break;
			
		// Any mode other than 3 or 1, including 2, gets the consulta title.
		default:
			setTituloGeneral("Consulta cúmulos");
	}
	setDsTitulo(getTituloGeneral());
}
/**
 * Coloca el título a la ventana.
 * param: El título nuevo de la ventana.
 */
public void setTituloGeneral(String titulo) 
{
	tituloGeneral = titulo;
}
/**
 * Responde a la tecla Suprimir del Dialogo de confirmación de Eliminación/Desvinculación de Objetos (Altas Masivas).
 * param: 'objetos' El array de objetos seleccionados.
 */
public void suprimirPulsado(java.lang.Object[] objetos)
{
}
/**
 * Se en carga de tratar los errores producidos por la llamada al servicio backend de mantenimiento de
 * Cumulos.<br>
 * param: 'codigo' el código del error.
 * return boolean, siempre false.
 */
public boolean tratarErroresMtto(int codigo) 
{
	boolean vuelve = false;
	// Si existe comunicación pero se produce un error en el backend entonces
	// mostramos en pantalla una ventana de información con el error.
	try
	{		
		switch (codigo) 
		{			
			case 26:
			{
				// Code 26 shows the message and then reloads the list from the first page. Like
				// every other code, it returns false.
				mostrarMensaje(codigo, (short)10);
				// Se vuelve a cargar la lista
				llamarServicioLista((short)0, null);
				vuelve = false;
				break;
			}
			default:
			{		
				mostrarMensaje(codigo, (short)10);
				break;
			}
		} // switch((int)codigo)
	}catch(Exception ex)
	{
		System.out.println("Excepcion en trataErroresMtto() de PEVentanaCumulos: " + ex);
	}
	return vuelve;
}
/**
 * Se encarga de tratar los errores producidos por la llamada al servicio backend de la lista de Cumulos,
 * mostrando el mensaje correspondiente al código de error.
 * return boolean, true si el usuario acepta el mensaje de código 1002.
 * param: 'codigo' el código del error.
 */
public boolean tratarErrorLista(int codigo) 
{
	boolean vuelve = false;
	try
	{		
		switch (codigo) 
		{			
			case 1002:
			{												
				// The result is true only when the message box returns 24.
				if ( mostrarMensaje(codigo, (short)12) == 24 )
					vuelve = true;
				else
					vuelve = false;				
				break;
			}
			case 1004:
			{
				// Code 1004 opens no dialog. Its text, looked up under "MK", is written to the
				// frame's message line.
				AqSistema.setMensajeVentanaMarco((new AqObjMensaje(codigo, "MK")).getDsMensaje());
				vuelve = false;
				break;
			}
			default:
			{
				mostrarMensaje(codigo, (short)10);
				vuelve = false;
			}
		} // switch(codigo)
	}
	catch(Exception ex)
	{
		System.out.println("Excepcion en trataErrorLista() de PEVentanaCumulos: " + ex);
	}
	return vuelve;
}
}
