/*
 * Runs a two-list catalog picker: the left list holds the parent rows of a PECatalogoModeloTablas,
 * and the right list holds detail rows; the code and description of a chosen detail row are
 * written into the PECodigoCatalogos that opened the window, and then the window closes. The
 * constructor loads the parent rows, then initialize builds the lazily created widgets and binds
 * data controls and the pager, and setEventos registers listeners and fills both lists, the right
 * one with the common options from a PEPresentacionCatalogoGeneral. Selecting a left row rebuilds
 * modeloDetalle for that row's code and shows its detail rows, filtered by the detail code and
 * description fields when they hold text. With no left row selected, the detail search instead
 * runs across the whole catalog through catalogoGral, pages the right list, and replaces the left
 * list with related groups. Aceptar and double-click share the write-back steps, while Abandonar
 * only closes the window.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.BorradoEvent;
import gnp.ae.presentacion.BorradoListener;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.DoubleClickEvent;
import gnp.ae.presentacion.DoubleClickListener;
import gnp.ae.presentacion.ItemSelectedEvent;
import gnp.ae.presentacion.ItemSelectedListener;
import gnp.ae.presentacion.PaginacionEvent;
import gnp.ae.presentacion.PaginacionListener;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.componentes.PECodigoCatalogos;
import gnp.pe.comun.PEBusqueda;
import gnp.pe.comun.PECatalogoModeloTablas;
import gnp.pe.comun.PECatalogosDTO;
import gnp.pe.comun.PEPresentacionCatalogoGeneral;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

/**
 * The window is its own listener for list selection, clicks, double-clicks, deletions, paging and
 * focus, while buttons and keystrokes go to the inner handler classes. Each widget lives in a
 * lazily built ivj field that is reached through its getter, so code should call the getter rather
 * than read the field.
 */
public class PEVentanaRelacionesCatalogos extends AqVentana implements BorradoListener,
ClickListener,
DoubleClickListener,
ItemSelectedListener,
PaginacionListener,
FocusListener{

	private gnp.ae.presentacion.AqGroupBox  ivjAqGroupBox1 = null;
	private gnp.ae.presentacion.AqPushButton  ivjAqPushBuscar = null;

	private gnp.ae.presentacion.AqLabel  ivjAqLabelCodigo = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelDescripcion = null;
	private gnp.ae.presentacion.AqTextField  ivjAqTextCodigo = null;


	private gnp.ae.presentacion.AqTextField  ivjAqTextDescripcion = null;

	/**
	 * Source of the left list: its getMsgVta rows after setValoresTablaPadre, or its
	 * getMsgVtaBusqueda rows after a general search. It is also the object cloned to build each
	 * modeloDetalle.
	 */
	private PECatalogoModeloTablas modelo = null;
	/**
	 * Rebuilt from modelo.clone() each time detail rows are loaded for opcSeleccionada;
	 * buscarDetalle searches it and reads the result back, so detalleAction or keyReleased must
	 * have set it first.
	 */
	private PECatalogoModeloTablas modeloDetalle = null;
	/**
	 * Left-list row last selected; its code keys setValoresTablaDetalle in detalleAction and
	 * keyReleased.
	 */
	private PECatalogosDTO opcSeleccionada = null;
	/**
	 * Receives the chosen code and description; initialize also reads its code label for the
	 * window title, so it must be set before initialize runs.
	 */
	private PECodigoCatalogos ventanaAnterior = null;

	private javax.swing.JPanel  ivjJPanel1 = null;
	private gnp.ae.presentacion.AqGroupBox  ivjAqGroupBox11 = null;
	private gnp.ae.presentacion.AqDataControl  ivjdetalleDataControl = null;
	private gnp.ae.presentacion.AqDataControl  ivjgeneralDataControl = null;
	private gnp.ae.presentacion.AqBotonAbandonar  ivjbotonAbandonar = null;
	private gnp.ae.presentacion.AqBotonAceptar  ivjbotonAceptar = null;
	private gnp.ae.presentacion.AqLabel  ivjAqLabelDescripcionDetalle = null;
	private gnp.ae.presentacion.AqPushButton  ivjAqPushBuscarDetalle = null;
	private gnp.ae.presentacion.AqTextField  ivjAqTextDescripcionDetalle = null;
	private gnp.ae.presentacion.AqList  ivjlistaDetalle = null;
	private gnp.ae.presentacion.AqList  ivjlistaGeneral = null;
	/**
	 * Records whether the selected left row had any unfiltered detail rows.
	 */
	private boolean registrosDetalleExistentes;
	/**
	 * True after buscarDetalle ran a filtered search, false after it showed the unfiltered rows.
	 */
	private boolean busquedaAccionada;
	private gnp.ae.presentacion.AqLabel  ivjAqLabelCodigoDetalle = null;
	private gnp.ae.presentacion.AqTextField  ivjAqTextCodigoDetalle = null;
	/**
	 * Built in setEventos; supplies the common options shown at start and on Restablecer, the
	 * whole-catalog detail search, and every page requested by the detail pager.
	 */
	private PEPresentacionCatalogoGeneral catalogoGral = null;
	private gnp.ae.presentacion.AqPushButton  ivjbotonRestablecerGral = null;
	private gnp.ae.presentacion.AqControlPaginacionListas  ivjcontrolPaginacionDetalle = null;
	/**
	 * Last arrays handed to the left and right lists respectively; each is replaced before every
	 * load, so they mirror what is on screen.
	 */
	private Object[] modeloTemp = null;
	private Object[] modeloDetTemp = null;
	/**
	 * Leaves modelo and ventanaAnterior null, although initialize and setEventos read both.
	 */
	public PEVentanaRelacionesCatalogos() {
		super();
		initialize();
	}
	/**
	 * setValoresTablaPadre runs before initialize because setEventos reads modelo.getMsgVta() to
	 * fill the left list.
	 */
	public PEVentanaRelacionesCatalogos(PECatalogoModeloTablas modelo, PECodigoCatalogos pVentanaAnterior) {
		super();
		this.modelo = modelo;
		ventanaAnterior = pVentanaAnterior;
        modelo.setValoresTablaPadre();
		initialize();
	}
	/**
	 * Upper-cases the whole general description text when that field is the event source; any
	 * other source is ignored.
	 */
	public void actionPerformed(java.awt.event.ActionEvent event) {
		if (event.getSource() == ivjAqTextDescripcion) 
		{ getAqTextDescripcion().setText(   getAqTextDescripcion().getText().toUpperCase() ); }
	
	}
	
	
	
	/**
	 * Chooses busquedaDual when both detail fields hold text, buscarPorCodigo for a code alone and
	 * buscarPorDescripcion for a description alone; for example code "12" with an empty
	 * description calls buscarPorCodigo("12"). With both fields empty it shows every row of
	 * modeloDetalle and disables the detail Buscar button. An exception inside the try is printed
	 * and not rethrown.
	 */
	private void buscarDetalle()
	{
		PEBusqueda busqueda = new PEBusqueda(modeloDetalle);
		try
		{
			if(getAqTextDescripcionDetalle().getText().equals("") && getAqTextCodigoDetalle().getText().equals("") )
			{
				modeloDetTemp=modeloDetalle.getMsgVta();
				busquedaAccionada=false;
		 		// Setting both page sizes to the row count puts every row on one page; the short
		 		// cast holds up to 32767 rows, and 40000 rows would give -25536.
		 		getlistaDetalle().setTamPaginaMainframe((short)modeloDetTemp.length);
		 		getlistaDetalle().setTamPaginaLocal((short)modeloDetTemp.length);
		 		getlistaDetalle().addPagina(modeloDetTemp);
		 		getAqPushBuscarDetalle().setEnabled(false);
			}
			else 
			{
				busquedaAccionada=true;
				if( !getAqTextCodigoDetalle().getText().equals("") )
				{
					if( !getAqTextDescripcionDetalle().getText().equals("") )
	 					modeloDetalle.setMsgVtaBusqueda( busqueda.busquedaDual( getAqTextCodigoDetalle().getText(),
	 				getAqTextDescripcionDetalle().getText() )  );
					else
						modeloDetalle.setMsgVtaBusqueda( busqueda.buscarPorCodigo( getAqTextCodigoDetalle().getText() ) );
	 			}
	 				else
	 				modeloDetalle.setMsgVtaBusqueda( busqueda.buscarPorDescripcion( getAqTextDescripcionDetalle().getText() ));
	
			 	// Reads back the result that the setMsgVtaBusqueda call above stored in
			 	// modeloDetalle.
			 	modeloDetTemp=modeloDetalle.getMsgVtaBusqueda();
			 	// Resets the detail pager before a fresh single-page result is shown.
			 	getcontrolPaginacionDetalle().estadoInicial();
			 	getlistaDetalle().setTamPaginaMainframe((short)modeloDetTemp.length);
			 	getlistaDetalle().setTamPaginaLocal((short)modeloDetTemp.length);
			 	// Marks the single page as the last one with "S"; the empty-filter branch above
			 	// does not set this flag.
			 	getlistaDetalle().setIndUltimaPagina("S");
		 		getlistaDetalle().addPagina(modeloDetTemp);
			}
	
		}catch(Exception e)
		{
			System.out.println( "Error manejando evento BuscarDetalleEventHandler - PEVentanaRelacionesCatalogos " +  e );
		}
	}

	private void connPtoP1SetTarget() {
		try {
			getlistaGeneral().setDataControl(getgeneralDataControl());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connPtoP2SetTarget() {
		try {
			getlistaDetalle().setDataControl(getdetalleDataControl());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connPtoP3SetTarget() {
		try {
			getlistaDetalle().setControlPaginacion(getcontrolPaginacionDetalle());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Reloads modeloDetalle from modelo.clone() for opcSeleccionada's code in both branches, which
	 * requires opcSeleccionada to be non-null. With both detail fields empty it shows every detail
	 * row as one final page; otherwise buscarDetalle applies the filter. The result tests the
	 * unfiltered rows, so a filter that matches nothing still returns true when the option has
	 * detail rows.
	 */
	private boolean detalleAction()
	{
		  if( getAqTextCodigoDetalle().getText().equals("") &&
		      getAqTextDescripcionDetalle().getText().equals("") )		
		  {
			  modeloDetalle = new PECatalogoModeloTablas();
			  modeloDetalle = (PECatalogoModeloTablas)modelo.clone();
		      modeloDetalle.setValoresTablaDetalle( opcSeleccionada.getCodigo() );
		      modeloDetTemp = modeloDetalle.getMsgVta();
		      getlistaDetalle().setTamPaginaMainframe( ( short )modeloDetTemp.length ); 
			  getlistaDetalle().setTamPaginaLocal( ( short )modeloDetTemp.length );
			  getlistaDetalle().setIndUltimaPagina("S");
			  getlistaDetalle().addPagina( modeloDetTemp );
		  }
		  else
		  {
			  modeloDetalle = new PECatalogoModeloTablas();
			  modeloDetalle = (PECatalogoModeloTablas)modelo.clone();
			  modeloDetalle.setValoresTablaDetalle( opcSeleccionada.getCodigo() );
			  buscarDetalle();
		  }
		  
		  if (modeloDetalle.getMsgVta().length>0)
			  return true;
		  else
			  return false;
	}

	public void focusGained(FocusEvent e)	{
	}

	/**
	 * Disables detail Buscar only when the detail description loses focus with both detail fields
	 * empty; otherwise the button keeps the state keyReleased gave it.
	 */
	public void focusLost(FocusEvent event)
	{
		if( event.getSource() == getAqTextDescripcionDetalle() ){

			if(    ( getAqTextDescripcionDetalle().getText().equals("") ) &&
		      ( getAqTextCodigoDetalle().getText().equals("") ) )
				getAqPushBuscarDetalle().setEnabled(false);
			}
	}

	private gnp.ae.presentacion.AqGroupBox  getAqGroupBox1()
	{
		if( ivjAqGroupBox1 == null) {
			try {
				ivjAqGroupBox1 = new gnp.ae.presentacion.AqGroupBox();
				ivjAqGroupBox1.setName("AqGroupBox1");
				ivjAqGroupBox1.setBounds(17, 16, 352, 364);
				ivjAqGroupBox1.setTitle("Grupos");
				// The second setTitle replaces the first, so the box shows "Opciones Generales".
				ivjAqGroupBox1.setTitle("Opciones Generales");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBox1;
	}
	private gnp.ae.presentacion.AqGroupBox  getAqGroupBox11()
	{
		if( ivjAqGroupBox11 == null) {
			try	{
				ivjAqGroupBox11 = new gnp.ae.presentacion.AqGroupBox();
				ivjAqGroupBox11.setName("AqGroupBox11");
				ivjAqGroupBox11.setBounds(380, 15, 409, 364);
				ivjAqGroupBox11.setTitle("Detalle");
				} catch (java.lang.Throwable ivjExc) {
					handleException(ivjExc);
				}
		}
		return ivjAqGroupBox11;
	}

	/**
	 * The general-search label, fields and Buscar button all start hidden, unlike their detail
	 * counterparts.
	 */
	private gnp.ae.presentacion.AqLabel  getAqLabelCodigo() {
	if( ivjAqLabelCodigo == null) {
	try {
	ivjAqLabelCodigo = new gnp.ae.presentacion.AqLabel();
	ivjAqLabelCodigo.setName("AqLabelCodigo");
	ivjAqLabelCodigo.setText("C\u00f3digo");
	ivjAqLabelCodigo.setBounds(36, 32, 125, 21);
	ivjAqLabelCodigo.setVisible(false);
	} catch (java.lang.Throwable ivjExc) {
	handleException(ivjExc);
	}
	}
	return ivjAqLabelCodigo;
	}
	private gnp.ae.presentacion.AqLabel  getAqLabelCodigoDetalle()
	{
		if( ivjAqLabelCodigoDetalle == null ) {
			try {
				ivjAqLabelCodigoDetalle = new gnp.ae.presentacion.AqLabel();
				ivjAqLabelCodigoDetalle.setName("AqLabelCodigoDetalle");
				ivjAqLabelCodigoDetalle.setText("C\u00f3digo");
				ivjAqLabelCodigoDetalle.setBounds(406, 30, 125, 21);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelCodigoDetalle;
	}
	private gnp.ae.presentacion.AqLabel  getAqLabelDescripcion()
	{
		if( ivjAqLabelDescripcion == null) {
			try {
				ivjAqLabelDescripcion = new gnp.ae.presentacion.AqLabel();
				ivjAqLabelDescripcion.setName("AqLabelDescripcion");
				ivjAqLabelDescripcion.setText("Descripci\u00f3n");
				ivjAqLabelDescripcion.setBounds(37, 30, 125, 21);
				ivjAqLabelDescripcion.setVisible(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelDescripcion;
	}
	private gnp.ae.presentacion.AqLabel  getAqLabelDescripcionDetalle() {
		if( ivjAqLabelDescripcionDetalle == null ) {
			try	{
				ivjAqLabelDescripcionDetalle = new gnp.ae.presentacion.AqLabel();
				ivjAqLabelDescripcionDetalle.setName("AqLabelDescripcionDetalle");
				ivjAqLabelDescripcionDetalle.setText("Descripci\u00f3n");
				ivjAqLabelDescripcionDetalle.setBounds(468, 30, 125, 21);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelDescripcionDetalle;
	}
	private gnp.ae.presentacion.AqPushButton getAqPushBuscar() {
		if (ivjAqPushBuscar == null) {
			try {
				ivjAqPushBuscar = new gnp.ae.presentacion.AqPushButton();
				ivjAqPushBuscar.setName("AqPushBuscar");
				ivjAqPushBuscar.setText("Buscar");
				ivjAqPushBuscar.setBounds(275, 48, 72, 21);
				ivjAqPushBuscar.setVisible(false);
				ivjAqPushBuscar.setMnemonic('B');
				ivjAqPushBuscar.setEnabled(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushBuscar;
	}
	private gnp.ae.presentacion.AqPushButton getAqPushBuscarDetalle()
	{
		if( ivjAqPushBuscarDetalle == null ) {
			try {
				ivjAqPushBuscarDetalle = new gnp.ae.presentacion.AqPushButton();
				ivjAqPushBuscarDetalle.setName("AqPushBuscarDetalle");
				ivjAqPushBuscarDetalle.setText("Buscar");
				ivjAqPushBuscarDetalle.setBounds(670, 46, 72, 21);
				ivjAqPushBuscarDetalle.setMnemonic('u');
				// Starts disabled; keyReleased and handleItemSelected switch it on or off from the
				// detail field contents.
				ivjAqPushBuscarDetalle.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushBuscarDetalle;
	}
	private gnp.ae.presentacion.AqTextField  getAqTextCodigo()
	{
		if( ivjAqTextCodigo == null) {
			try {
				ivjAqTextCodigo = new gnp.ae.presentacion.AqTextField();
				ivjAqTextCodigo.setName("AqTextCodigo");
				ivjAqTextCodigo.setBounds(30, 49, 54, 25);
				ivjAqTextCodigo.setVisible(false);
				ivjAqTextCodigo.setVisible(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextCodigo;
	}
	private gnp.ae.presentacion.AqTextField  getAqTextCodigoDetalle() {
		if( ivjAqTextCodigoDetalle == null ) {
			try	{
				ivjAqTextCodigoDetalle = new gnp.ae.presentacion.AqTextField();
				ivjAqTextCodigoDetalle.setName("AqTextCodigoDetalle");
				ivjAqTextCodigoDetalle.setBounds(403, 47, 54, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextCodigoDetalle;
	}
	private gnp.ae.presentacion.AqTextField  getAqTextDescripcion()
	{
		if( ivjAqTextDescripcion == null) {
			try {
				ivjAqTextDescripcion = new gnp.ae.presentacion.AqTextField();
				ivjAqTextDescripcion.setName("AqTextDescripcion");
				ivjAqTextDescripcion.setBounds(33, 48, 235, 25);
				ivjAqTextDescripcion.setVisible(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextDescripcion;
	}
	private gnp.ae.presentacion.AqTextField  getAqTextDescripcionDetalle() {
		if( ivjAqTextDescripcionDetalle == null ) {
			try {
				ivjAqTextDescripcionDetalle = new gnp.ae.presentacion.AqTextField();
				ivjAqTextDescripcionDetalle.setName("AqTextDescripcionDetalle");
				ivjAqTextDescripcionDetalle.setBounds(463, 46, 200, 25);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextDescripcionDetalle;
	}
	private gnp.ae.presentacion.AqBotonAbandonar  getbotonAbandonar()
	{
		if( ivjbotonAbandonar == null) {
			try {
				ivjbotonAbandonar = new gnp.ae.presentacion.AqBotonAbandonar();
				ivjbotonAbandonar.setName("botonAbandonar");
				ivjbotonAbandonar.setBounds(697, 381, 89, 21);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbotonAbandonar;
	}
	private gnp.ae.presentacion.AqBotonAceptar  getbotonAceptar()
	{
		if( ivjbotonAceptar == null) {
			try {
				ivjbotonAceptar = new gnp.ae.presentacion.AqBotonAceptar();
				ivjbotonAceptar.setName("botonAceptar");
				ivjbotonAceptar.setLocation(609, 381);
				// Starts disabled; handleItemSelected enables it only while a detail row is
				// selected, which is what lets AceptarEventHandler find a selection.
				ivjbotonAceptar.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbotonAceptar;
	}
	/**
	 * Its clicks reach handleClick, which restores both lists.
	 */
	private gnp.ae.presentacion.AqPushButton  getbotonRestablecerGral()
	{
		if( ivjbotonRestablecerGral == null) {
			try {
				ivjbotonRestablecerGral = new gnp.ae.presentacion.AqPushButton();
				ivjbotonRestablecerGral.setName("botonRestablecerGral");
				ivjbotonRestablecerGral.setText("Restablecer");
				ivjbotonRestablecerGral.setLocation(32, 349);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbotonRestablecerGral;
	}
	private static void getBuilderData() {

	}
	/**
	 * Bound to the detail list by initConnections; its paging events reach handlePaginacionEvent.
	 */
	private gnp.ae.presentacion.AqControlPaginacionListas  getcontrolPaginacionDetalle()
	{
		if( ivjcontrolPaginacionDetalle == null ) {
			try {
				ivjcontrolPaginacionDetalle = new gnp.ae.presentacion.AqControlPaginacionListas();
				ivjcontrolPaginacionDetalle.setName("controlPaginacionDetalle");
				ivjcontrolPaginacionDetalle.setLocation(409, 348);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcontrolPaginacionDetalle;
	}
	/**
	 * Columns pair up by index: "Código" reads cdcatalogo at width 52 and "Descripción" reads
	 * descatalogo at width 1200, both typed String.
	 */
	private gnp.ae.presentacion.AqDataControl  getdetalleDataControl()
	{
		if( ivjdetalleDataControl == null) {
			try {
				ivjdetalleDataControl = new gnp.ae.presentacion.AqDataControl();
				String[] columnaNombre = { "C\u00f3digo", "Descripci\u00f3n" };
				ivjdetalleDataControl.setNoColumna( columnaNombre );
				String[] columnaTipo = { "String", "String" };
				ivjdetalleDataControl.setTiDato( columnaTipo );
				int[] columnaTamano = { 52, 1200 };
				ivjdetalleDataControl.setTamanyoColumna( columnaTamano );
				String[] columnaTabla = {};
				ivjdetalleDataControl.setTablaAsociada( columnaTabla );
				String[] columnaCampo = { "cdcatalogo", "descatalogo" };
				ivjdetalleDataControl.setNoCampo( columnaCampo );
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjdetalleDataControl;
	}

	/**
	 * A single column, "Descripción", reads descatalogo at width 600, so the left list shows no
	 * codes.
	 */
	private gnp.ae.presentacion.AqDataControl  getgeneralDataControl()
	{
		if( ivjgeneralDataControl == null) {
			try {
				ivjgeneralDataControl = new gnp.ae.presentacion.AqDataControl();
				String[] columnaNombre = { "Descripci\u00f3n" };
				ivjgeneralDataControl.setNoColumna( columnaNombre );
				String[] columnaTipo = { "String" };
				ivjgeneralDataControl.setTiDato( columnaTipo );
				int[] columnaTamano = { 600 };
				ivjgeneralDataControl.setTamanyoColumna( columnaTamano );
				String[] columnaCampo = { "descatalogo" };
				ivjgeneralDataControl.setNoCampo( columnaCampo );
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjgeneralDataControl;
	}

	/**
	 * The null layout means every child supplies its own bounds or location. ivjJPanel1 is
	 * assigned before the add calls, so the nested getJPanel1() calls return this same panel
	 * instead of recursing. Swing paints lower-index children over later ones, so each list, added
	 * before its group box, is drawn over that box.
	 */
	private javax.swing.JPanel  getJPanel1()
	{
		if( ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(null);
				ivjJPanel1.setBounds(10, 10, 899, 416);
				getJPanel1().add(getAqPushBuscar(), getAqPushBuscar().getName());
				getJPanel1().add(getAqTextDescripcion(), getAqTextDescripcion().getName());
				getJPanel1().add(getAqTextCodigo(), getAqTextCodigo().getName());
				getJPanel1().add(getlistaGeneral(), getlistaGeneral().getName());
				getJPanel1().add(getAqLabelCodigo(), getAqLabelCodigo().getName());
				getJPanel1().add(getAqLabelDescripcion(), getAqLabelDescripcion().getName());
				getJPanel1().add(getAqGroupBox1(), getAqGroupBox1().getName());
				getJPanel1().add(getlistaDetalle(), getlistaDetalle().getName());
				getJPanel1().add(getAqGroupBox11(), getAqGroupBox11().getName());
				getJPanel1().add(getbotonAceptar(), getbotonAceptar().getName());
				getJPanel1().add(getbotonAbandonar(), getbotonAbandonar().getName());
				getJPanel1().add(getAqLabelDescripcionDetalle(), getAqLabelDescripcionDetalle().getName());
				getJPanel1().add(getAqTextDescripcionDetalle(), getAqTextDescripcionDetalle().getName());
				getJPanel1().add(getAqPushBuscarDetalle(), getAqPushBuscarDetalle().getName());
				getJPanel1().add(getAqTextCodigoDetalle(), getAqTextCodigoDetalle().getName());
				getJPanel1().add(getAqLabelCodigoDetalle(), getAqLabelCodigoDetalle().getName());
				getJPanel1().add(getbotonRestablecerGral(), getbotonRestablecerGral().getName());
				getJPanel1().add(getcontrolPaginacionDetalle(),getcontrolPaginacionDetalle().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}
	private gnp.ae.presentacion.AqList  getlistaDetalle()
	{
		if( ivjlistaDetalle == null) {
			try {
				ivjlistaDetalle = new gnp.ae.presentacion.AqList();
				ivjlistaDetalle.setName("listaDetalle");
				ivjlistaDetalle.setBounds(407, 88, 371, 253);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjlistaDetalle;
	}
	private gnp.ae.presentacion.AqList  getlistaGeneral()
	{
		if( ivjlistaGeneral == null) {
			try {
				ivjlistaGeneral = new gnp.ae.presentacion.AqList();
				ivjlistaGeneral.setName("listaGeneral");
				ivjlistaGeneral.setBounds(31, 39, 322, 303);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjlistaGeneral;
	}
	/**
	 * Both accept paths use this to hand back the chosen row.
	 */
	public PECodigoCatalogos getVentanaAnterior() {
		return ventanaAnterior;
	}
	public void handleBorrado(BorradoEvent event)
	{

	}

	/**
	 * The Restablecer button lands here: the right list shows catalogoGral's common options again,
	 * the left list is deselected and refilled with modelo.getMsgVta(). That undoes both a general
	 * search and the related groups put on the left by a whole-catalog detail search. Errors are
	 * printed.
	 */
	public void handleClick(ClickEvent event)
	{
		try {
		modeloDetTemp = catalogoGral.getOpcionesComunes();
		getlistaGeneral().deseleccionarFilas();
		getlistaGeneral().addPagina( modelo.getMsgVta(), ( short ) modelo.getMsgVta().length );
		getlistaDetalle().setTamPaginaMainframe((short) modeloDetTemp.length);
		getlistaDetalle().setTamPaginaLocal((short) modeloDetTemp.length);
		getlistaDetalle().setIndUltimaPagina("S");
		getlistaDetalle().addPagina(modeloDetTemp, ( short )modeloDetTemp.length);

		}catch(Exception e)
		{
			System.out.println ("PERelacionesCatalogos: Excepcion en el metodo handleClick() " + e);
		}
	}
	public void handleDoubleClick(DoubleClickEvent event) {
	// Nothing happens unless a detail row is selected. Its code goes to the
	// previous window both as the value and as the auxiliary code. The active window then receives
	// this window's parent and is closed. AceptarEventHandler repeats these steps inside a try
	// that prints errors.
	PECatalogosDTO filaSeleccionada = (PECatalogosDTO) getlistaDetalle().getFilaSeleccionada();
	if (filaSeleccionada == null)
		return;
	getVentanaAnterior().setValue(
				filaSeleccionada.getCodigo(),
				filaSeleccionada.getDescripcion());
	getVentanaAnterior().setCodigoAuxiliar(filaSeleccionada.getCodigo());
	AqSistema.getVentanaActiva().setVentanaPadre(getVentanaPadre());
	AqSistema.getVentanaActiva().cerrar();
	} 
	/**
	 * Prints the throwable and its stack trace to standard output. Every widget getter and
	 * connection method routes failures here and carries on, so a getter whose constructor call
	 * fails returns null.
	 */
	private void handleException(Throwable e)
	{
		System.out.println("PEVentanaRelacionesCatalogos: Excepcion " + e);
		e.printStackTrace(System.out);
	}
	/**
	 * A left-list selection clears the right list, disables Aceptar and reloads detail rows
	 * through detalleAction. Detail Buscar then ends up enabled only if the option has detail rows
	 * and a detail field holds text. A right-list selection enables Aceptar exactly while a row is
	 * selected.
	 */
	public void handleItemSelected(ItemSelectedEvent event)
	{
		if( (event.getSource()==getlistaGeneral() ) )
		{
			getlistaDetalle().clear();
			getbotonAceptar().setEnabled(false);
			// Read before detalleAction, which keys the detail rows on it.
			opcSeleccionada = (PECatalogosDTO)getlistaGeneral().getFilaSeleccionada();
	 		if ( detalleAction() )
			{
				registrosDetalleExistentes = true;
				if( ( getAqTextDescripcionDetalle().getText().equals("") ) &&
					( getAqTextCodigoDetalle().getText().equals("") ) )
					getAqPushBuscarDetalle().setEnabled(false);
				else
					getAqPushBuscarDetalle().setEnabled(true);
			}
			else
			  {
				getAqPushBuscarDetalle().setEnabled(false); 
				registrosDetalleExistentes = false;		
			  }

		}
  	  else if (event.getSource()==getlistaDetalle())
		{ 
			if (((AqList)event.getSource()).getFilaSeleccionada() != null)
				getbotonAceptar().setEnabled(true);
			else
				getbotonAceptar().setEnabled(false);		  	  	
  	  	}	
	}
	/**
	 * Serves page requests from the detail pager and ignores other sources and events whose mode
	 * is 3. The code of the event's row, or null when there is none, goes to
	 * catalogoGral.paginarCatalogo. The page is shown with 50 rows per mainframe page and 25 per
	 * local page, the last-page flag from existeSigPag and the row count from getNumOcurr.
	 */
	public void handlePaginacionEvent(PaginacionEvent event)
	{
	if( (event.getSource()==getcontrolPaginacionDetalle() ) && event.getModoPaginacion()!=3)
	{
	String s=null;
	if(event.getFila()!=null)
	s = ( (PECatalogosDTO) event.getFila()).getCodigo();
	Object[] pagina = catalogoGral.paginarCatalogo(s);
	getlistaDetalle().setTamPaginaMainframe( (short) 50);
	getlistaDetalle().setTamPaginaLocal( (short) 25);
	getlistaDetalle().setIndUltimaPagina(catalogoGral.existeSigPag() );
	getlistaDetalle().addPagina( pagina, catalogoGral.getNumOcurr() );
	}
	}
	/**
	 * Binds the detail data control, the general data control and the detail pager before
	 * setEventos loads any rows; each step catches its own Throwable, so one failure does not stop
	 * the others.
	 */
	private void initConnections() throws Exception {
		this.connPtoP2SetTarget();
		this.connPtoP1SetTarget();
		this.connPtoP3SetTarget();
	}
	/**
	 * Order matters here: the title needs ventanaAnterior, setAreaTrabajo(getJPanel1()) builds
	 * every widget, and initConnections binds the lists before setEventos fills them.
	 */
	private void initialize() {
		try {
			setDsTitulo( "Cat\u00e1logo de " + ventanaAnterior.getEtiquetaCodigo());
			setAreaTrabajo( getJPanel1());
			setName("PEVentanaRelacionesCatalogos");
			setLayout(null);
			setVisible(false);
			setPreferredSize(new java.awt.Dimension(646, 500));
			setSize(1205, 582);
			// Any Throwable here goes to handleException, which prints it, and construction
			// carries on with whatever was built.
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// Replaces the 1205x582 size set in the try, and runs even when the try failed.
		setSize(646, 484);
		setLocation(250, 250);
		// Runs outside the try, so an exception here propagates out of the constructor.
		setEventos();
	}
	public static void main(java.lang.String[] args) {
	}
	/**
	 * Registers the listeners and loads both lists; initialize calls it once.
	 */
	public void setEventos() {
	getAqPushBuscar().addActionListener(new BuscarEventHandler());
	getAqPushBuscarDetalle().addActionListener(new BuscarDetalleEventHandler());
	getbotonAceptar().addActionListener(new AceptarEventHandler());
	getbotonAbandonar().addActionListener(new AbandonarEventHandler());
	// The same key handler type goes on all four text fields; keyTyped tells the code fields apart
	// by component name.
	getAqTextDescripcion().addKeyListener(new InputTextEventHandler(getAqTextDescripcion() ) );
	getAqTextDescripcionDetalle().addKeyListener( new InputTextEventHandler(getAqTextDescripcionDetalle() ) );
	getAqTextCodigo().addKeyListener(new InputTextEventHandler(getAqTextCodigo() ) );
	getAqTextCodigoDetalle().addKeyListener( new InputTextEventHandler(getAqTextCodigoDetalle() ) );
	getAqTextDescripcionDetalle().addFocusListener(this);
	getlistaDetalle().addDoubleClickListener(this);
	// The pager is reset before its listener is attached.
	getcontrolPaginacionDetalle().estadoInicial();
	getcontrolPaginacionDetalle().addPaginacionListener( this);
	getlistaDetalle().addItemSelectedListener( this);
	getlistaDetalle().addBorradoListener( this);
	modeloTemp = modelo.getMsgVta();
	getlistaGeneral().setDataControl( getgeneralDataControl() );
	// The left list receives all parent rows as one page sized to their count.
	getlistaGeneral().setTamPaginaMainframe( ( short ) modeloTemp.length );
	getlistaGeneral().setTamPaginaLocal( ( short ) modeloTemp.length );
	getlistaGeneral().addItemSelectedListener( this);
	getlistaGeneral().addPagina( modeloTemp, ( short ) modeloTemp.length );
	getbotonRestablecerGral().addClickListener(this);
	// The name passed is "gnp.tablas.TCodigo" followed by the model's catalog name, paired with
	// the model's relation table name.
	catalogoGral = new PEPresentacionCatalogoGeneral ( "gnp.tablas.TCodigo" + modelo.getNombreCatalogo(), modelo.getNombreTablaRelacion() );
	// A null code and description load the unfiltered catalog, whose common options then fill the
	// right list as one final page.
	catalogoGral.buscarGeneral(null, null);
	modeloDetTemp= catalogoGral.getOpcionesComunes();
	getlistaDetalle().setTamPaginaMainframe((short) modeloDetTemp.length);
	getlistaDetalle().setTamPaginaLocal((short) modeloDetTemp.length);
	getlistaDetalle().setIndUltimaPagina("S");
	getlistaDetalle().addPagina(modeloDetTemp, ( short )modeloDetTemp.length);

	}
	/**
	 * Writes the selected detail row back in the same way as handleDoubleClick but without its
	 * null check: with no selection the dereference throws, the catch prints it, and the window
	 * stays open.
	 */
	public class AceptarEventHandler implements java.awt.event.ActionListener
	{
		
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
			try
			{
				PECatalogosDTO filaSeleccionada = (PECatalogosDTO) getlistaDetalle().getFilaSeleccionada();
				getVentanaAnterior().setValue(
				filaSeleccionada.getCodigo(),
				filaSeleccionada.getDescripcion());
				getVentanaAnterior().setCodigoAuxiliar(filaSeleccionada.getCodigo());
				AqSistema.getVentanaActiva().setVentanaPadre(getVentanaPadre());
				AqSistema.getVentanaActiva().cerrar();
				
			}catch(Exception ex)
			{
				System.out.println ("ERROR en AceptarEventHandler " + ex );
			}
		}
	}
	/**
	 * With no left row selected, it searches the whole catalog through catalogoGral in
	 * general-search mode and shows the first page, with paginarCatalogo(null) paged 50 and 25. It
	 * then replaces the left list with getGruposRelacionados. With a left row selected, it filters
	 * that row's detail rows through buscarDetalle.
	 */
	public class BuscarDetalleEventHandler implements java.awt.event.ActionListener
	{
		
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
				try
				{

					if (getlistaGeneral().getFilaSeleccionada() == null)
					{	
						Object[] paginaVacia = (Object[]) null;
						// The pager is reset before the new search's first page is shown; later
						// pages come from handlePaginacionEvent, which passes a row's code instead
						// of null.
						getcontrolPaginacionDetalle().estadoInicial();
			
						catalogoGral.setModoBusquedaGral(true);
						catalogoGral.buscarGeneral(getAqTextCodigoDetalle().getText(),
												   getAqTextDescripcionDetalle().getText());
						getlistaDetalle().setTamPaginaMainframe((short) 50);
						getlistaDetalle().setTamPaginaLocal((short) 25);
						Object[] pagina = catalogoGral.paginarCatalogo(null);
						getlistaDetalle().setIndUltimaPagina(catalogoGral.existeSigPag());
						getlistaDetalle().addPagina(pagina, catalogoGral.getNumOcurr());

						// The left list holds related groups from here until BuscarEventHandler or
						// Restablecer reloads modelo's rows.
						getlistaGeneral().clear();
						getlistaGeneral().addPagina(
						catalogoGral.getGruposRelacionados());	
					}					
					else
					{
					 	buscarDetalle();
					}
					
				}catch(Exception ex)
				{
					System.out.println ("Error en BuscarDetalleEventHandler" + ex);
				}
				
			
		}
	}
	/**
	 * Filters the left list over modelo, choosing among the same three searches as buscarDetalle;
	 * with both fields empty it shows all parent rows. After a filtered search both fields are
	 * cleared, so the next press with nothing typed shows the full list again.
	 */
	public class BuscarEventHandler implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent e)
		{
			PEBusqueda busqueda = new PEBusqueda(modelo);
			try
			{
				if(getAqTextCodigo().getText().equals("") && getAqTextDescripcion().getText().equals("") )
				{
					modeloTemp=modelo.getMsgVta();
					getlistaGeneral().setTamPaginaMainframe((short)modeloTemp.length);
					getlistaGeneral().setTamPaginaLocal((short)modeloTemp.length);
					getlistaGeneral().addPagina(modeloTemp, (short) modeloTemp.length);
				}
				else
				{
					if( !getAqTextCodigo().getText().equals("") )
					{
						if( !getAqTextDescripcion().getText().equals("") )
		 				modelo.setMsgVtaBusqueda( busqueda.busquedaDual( getAqTextCodigo().getText(),
		 				getAqTextDescripcion().getText() ) );
						else
		 				modelo.setMsgVtaBusqueda( busqueda.buscarPorCodigo( getAqTextCodigo().getText() ) );
		 			} else if( !getAqTextDescripcion().getText().equals("") )
		 				modelo.setMsgVtaBusqueda( busqueda.buscarPorDescripcion( getAqTextDescripcion().getText() ));
		 			
					modeloTemp=modelo.getMsgVtaBusqueda();
					getlistaGeneral().setTamPaginaMainframe((short)modeloTemp.length);
					getlistaGeneral().setTamPaginaLocal((short)modeloTemp.length);
					
					getlistaGeneral().addPagina(modeloTemp, (short)modeloTemp.length);	
					getAqTextCodigo().setText("");
					getAqTextDescripcion().setText("");	
				}
		
			}catch(Exception ex)
			{
				System.out.println( "Error manejando evento BuscarEventHandler - PEVentanaRelacionesCatalogos " +  ex );
			}
		}
	}
	/**
	 * Closes the active window without writing anything to ventanaAnterior.
	 */
	public class AbandonarEventHandler implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
	AqSistema.getVentanaActiva().cerrar();
	}
	}
	/**
	 * One instance is created per text field, and origen is the field it was attached to.
	 */
	public class InputTextEventHandler implements java.awt.event.KeyListener
	{
		private AqTextField origen;
	
		public InputTextEventHandler(AqTextField field)
		{
			origen = field;
		}
	
		public void keyPressed(KeyEvent e)
		{
	
		}
	
		/**
		 * Runs after every key in any of the four fields and always tests the detail fields. A
		 * detail description under 3 characters with an empty detail code disables detail Buscar
		 * and, if a left row is selected, reloads that option's unfiltered detail rows; otherwise
		 * the button is enabled. For example, "AB" leaves it off with the list unfiltered, while
		 * "ABC" or any code digit turns it on.
		 */
		public void keyReleased(KeyEvent eve)
		{
	  	 	if( ( getAqTextDescripcionDetalle().getText().length() <
	  	 		3 ) && ( getAqTextCodigoDetalle().getText().length() == 0 ) ) {
				getAqPushBuscarDetalle().setEnabled(false);
	  	 		if (getlistaGeneral().getFilaSeleccionada() != null)
	  	    	{	
					modeloDetalle = new PECatalogoModeloTablas();
			  		modeloDetalle = (PECatalogoModeloTablas)modelo.clone();
					modeloDetalle.setValoresTablaDetalle( opcSeleccionada.getCodigo() );
					modeloDetTemp = modeloDetalle.getMsgVta();
					getlistaDetalle().setTamPaginaMainframe( ( short )modeloDetTemp.length ); 
					getlistaDetalle().setTamPaginaLocal( ( short )modeloDetTemp.length );
					getlistaDetalle().setIndUltimaPagina("S");
					getlistaDetalle().addPagina( modeloDetTemp );
	  	    	}
	  	 	}
			else
		 	 	getAqPushBuscarDetalle().setEnabled(true);
		}
	
		/**
		 * Characters typed in non-code fields are upper-cased. Code fields are recognised only by
		 * the names their getters set, so renaming them would drop the digit filter.
		 */
		public void keyTyped(KeyEvent e)
		{
			 try
			 {
			 	// Code fields accept only digits: any other key becomes a backspace
			 	int backspace = KeyEvent.VK_BACK_SPACE;
			 	if( ( ( (origen.getName() ).equals("AqTextCodigo") ) ||
						(origen.getName() ).equals("AqTextCodigoDetalle") ) && !(Character.isDigit( e.getKeyChar() )))
						e.setKeyChar( new Character( (char)backspace ) );
			 	else
			      e.setKeyChar( Character.toUpperCase( e.getKeyChar() ) );
			 } catch ( Exception ex )
			 {
			    System.out.println("ERROR PEVentanaRelacionesCatalogos$InputEventHandler" + ex );
			 }
		}
	}
	/**
	 * Removes only the focus listener; the other listeners from setEventos stay registered, and
	 * nothing adds this one back if the panel is shown again.
	 */
	public void removeNotify() {
		super.removeNotify();
		getAqTextDescripcionDetalle().removeFocusListener(this);
	}
		}
