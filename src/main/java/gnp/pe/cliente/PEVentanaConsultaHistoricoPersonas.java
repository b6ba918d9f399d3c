/*
 * Shows the change history of one person, picked by filiation code in an identification panel, as
 * a paged list of 51 columns. Five query buttons each store a query type code and the panel's
 * filiation code, then call llamarServicioLista with action 0. That leads to
 * ejecutaServicioHistorico, which sends code, type and page number through the Kpelmc01 call of
 * KpetrperStub. On success the reply's last two occurrences become column titles and widths and
 * the rest become list rows; on failure tratarErrorKpelmc01 shows a message and may ask for a
 * retry. numPagina, indUltPag, tipoConsulta and codFiliacion persist between clicks and page
 * requests, so a paging action works on the type and code stored by the last button press.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.componentes.AqBusqueda;
import gnp.ae.componentes.AqMttoBusqueda;
import gnp.ae.presentacion.AqBotonCerrar;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.componentes.PECambioValorTipoPersonaEvent;
import gnp.pe.componentes.PePanelIdPersonal;
import gnp.pe.servidor.Kpelic01;
import gnp.pe.servidor.Kpelvc01;
import gnp.pe.servidor.KpetrperStub;

import java.awt.event.FocusEvent;

import javax.swing.JPanel;

/**
 * Acts as its own observer for the search component. As AqMttoBusqueda it receives list and
 * criteria callbacks, most with empty bodies, and as ClickListener it receives presses of the five
 * query buttons and of the close button.
 */
public class PEVentanaConsultaHistoricoPersonas extends AqVentana
	implements AqMttoBusqueda, ChangeSelectedListener, ClickListener, ValueChangedListener {
	/**
	 * Work area panel with no layout manager, so every child depends on its own setBounds; its
	 * only direct child is the search component, which holds every other control.
	 */
	private JPanel VentanaConsultaHistoricoPersonas = null;
	/**
	 * Shows the title of the last query type chosen; it stays empty until a query button is
	 * pressed.
	 */
	private AqLabel labelTConsulta = null;
	private AqBotonCerrar botonCerrar = null;
	private AqPushButton aqPushButtonGenerales = null;
	private AqPushButton aqPushButtonDomicilios = null;
	private AqPushButton aqPushButtonCuentas = null;
	private AqPushButton aqPushButtonRelaciones = null;
	private AqPushButton aqPushButtonDatosAdicionales = null;
	private PePanelIdPersonal pePanelIdPersonal = null;
	private AqBusqueda aqBusquedaPersonas = null;
	/**
	 * Column model of the history list, built once by getAqDataControl1 and handed to the search
	 * component again after each successful reply.
	 */
	private AqDataControl dataControl = null;
	/**
	 * Query type code sent to the service as tiaccion; it is null until the first button press,
	 * and llamarServicioLista needs it to be set.
	 */
	private String tipoConsulta = null;

	/**
	 * Método de acceso al atributo codFiliacion
	 * @return código de filiación
	 */
	protected String getCodFiliacion(){
		return codFiliacion;
	}

	/**
	 * Método de actualización del atributo codFiliacion
	 * @param codFiliacion código de filiación a actualizar
	 */
	protected void setCodFiliacion(String codFiliacion){
		this.codFiliacion = codFiliacion;
	}

	/**
	 * Método de acceso al atributo tipoConsulta
	 * @return tipo de consulta
	 */
	protected String getTipoConsulta(){
		return tipoConsulta;
	}

	/**
	 * Método de actualización del atributo tipoConsulta
	 * @param tipoConsulta tipo de consulta a actualizar
	 */
	protected void setTipoConsulta(String tipoConsulta){
		this.tipoConsulta = tipoConsulta;
	}


	/**
	 * devuelve el numero de pagina en la que me tengo que situar en el
	 * servicio KPELMC01
	 */
	public int getNumPagina() {
		return numPagina;
	}

	/**
	 * Public so the page can also be set from outside; ejecutaServicioHistorico reads it when
	 * building each request.
	 */
	public void setNumPagina(int newNumPagina) {
		numPagina = newNumPagina;
	}



	/**
	 * Devuelve el indicador de ultima pagina del historico devuelto por el servicio.
	 */
	public String getIndUltPag() {
		return indUltPag;
	}

	/**
	 * Overwritten after every successful reply with the indicator the service returned.
	 */
	public void setIndUltPag(String newIndUltPag) {
		indUltPag = newIndUltPag;
	}


	/**
	 * Filiation code read from the identification panel at each button press but not on paging, so
	 * later page requests reuse the code from the last press even if the panel has changed.
	 */
	private String codFiliacion = null;
	/**
	 * Zero-based page sent as ctsecpag; action 0 resets it to 0 and actions 1 and 2 move it in
	 * ejecutaServicioHistorico.
	 */
	private int numPagina = 0;
	/**
	 * Last-page indicator from the last successful reply; action 1 advances only while it equals N
	 * ignoring case, so with this initial empty value no advance happens.
	 */
	private String indUltPag = "";

	// Constantes
	private final String DATOS_GENERALES = "DG";
	/**
	 * Query type codes sent to the service; llamarServicioLista compares them without regard to
	 * case.
	 */
	private final String DOMICILIOS = "DO";
	private final String CUENTAS = "CU";
	private final String RELACIONES = "RE";
	private final String DATOS_ADICIONALES = "DA";
	/**
	 * Label texts shown for each query type, set by handleClick together with the matching code.
	 */
	private final String TITULO_DATOS_GENERALES = "Histórico - Datos Generales";
	private final String TITULO_DOMICILIOS = "Histórico - Domicilios";
	private final String TITULO_CUENTAS = "Histórico - Cuentas";
	private final String TITULO_RELACIONES = "Histórico - Relaciones";
	private final String TITULO_DATOS_ADICIONALES = "Histórico - D.Adicionales";
	/**
	 * Header given to every odd-numbered indicator column when titulosListaHistorico rebuilds the
	 * titles.
	 */
	private final String TITULO_IND_HISTORICO = "I";

/**
 * PEVentanaConsultaHistoricoPersonas constructor.
 */
public PEVentanaConsultaHistoricoPersonas() {
	super();
	// All controls are built and wired here, before the window is shown.
	initialize();
}
/**
 * Initializes the window.
 */
private void initialize(){
	VentanaConsultaHistoricoPersonas = new JPanel();
	VentanaConsultaHistoricoPersonas.setLayout(null);
	VentanaConsultaHistoricoPersonas.setSize(816, 583);
	setSize(36, 22);
	// Calling getAqBusquedaPersonas builds the search component and, through it, the panel, the
	// label, the five query buttons and the close button, so later getter calls return those same
	// instances.
	VentanaConsultaHistoricoPersonas.add(getAqBusquedaPersonas(), null);
	setAreaTrabajo(getpanelVentanaConsultaHistoricoPersonas());
	setDsTitulo("Consulta Historico de personas");
	getPePanelIdPersonal().setGrupo("IdPersonal");
	// The identification panel starts with empty fields.
	getPePanelIdPersonal().limpiarCampos();
	// Listeners are added here only; since each getter creates its button once, later getter calls
	// do not register the window a second time.
	getAqPushButtonGenerales().addClickListener(this);
	getAqPushButtonDomicilios().addClickListener(this);
	getAqPushButtonCuentas().addClickListener(this);
	getAqPushButtonRelaciones().addClickListener(this);
	getAqPushButtonDatosAdicionales().addClickListener(this);
	// initConnections ties the search component to this observer, to the criteria panel and to the
	// column model; any error goes to handleException.
	try {
		initConnections();
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
}
/**
 * @return JPanel
 */
private JPanel getpanelVentanaConsultaHistoricoPersonas() {
	return VentanaConsultaHistoricoPersonas;
}
private AqLabel getPELabelTConsulta() {
	// Built on the first call only; each later call returns the same label with its text as last
	// set.
	if (labelTConsulta == null) {
		try {
			labelTConsulta = new gnp.ae.presentacion.AqLabel();
			labelTConsulta.setName("PELabelTConsulta");
			labelTConsulta.setText("");
			labelTConsulta.setVisible(true);
			labelTConsulta.setBounds(233, 68, 230, 21);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return labelTConsulta;
}
/**
 * Return BotonCerrar property value.
 * @return AqBotonCerrar
 */
private AqBotonCerrar getBotonCerrar() {
	// Unlike the five query buttons, the close button gets its click listener inside its own
	// getter.
	if (botonCerrar == null) {
		try {
			botonCerrar = new gnp.ae.presentacion.AqBotonCerrar();
			botonCerrar.setName("BotonCerrar");
			botonCerrar.setBounds(702, 404, 75, 21);
			botonCerrar.addClickListener(this);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return botonCerrar;
}
/**
 * Return AqPushButtonGenerales property value.
 * @return AqPushButton
 */
private AqPushButton getAqPushButtonGenerales() {
	// Built on the first call only; the action command repeats the component name, and the same
	// pattern holds for the other four query buttons.
	if (aqPushButtonGenerales == null) {
		try {
			aqPushButtonGenerales = new gnp.ae.presentacion.AqPushButton();
			aqPushButtonGenerales.setName("AqPushButtonGenerales");
			aqPushButtonGenerales.setText("Generales");
			aqPushButtonGenerales.setEnabled(true);
			aqPushButtonGenerales.setActionCommand("AqPushButtonGenerales");
			aqPushButtonGenerales.setBounds(701, 195, 75, 21);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return aqPushButtonGenerales;
}
/**
 * Return AqPushButtonDomicilios property value.
 * @return AqPushButton
 */
private AqPushButton getAqPushButtonDomicilios() {
	if (aqPushButtonDomicilios == null) {
		try {
			aqPushButtonDomicilios = new gnp.ae.presentacion.AqPushButton();
			aqPushButtonDomicilios.setName("AqPushButtonDomicilios");
			aqPushButtonDomicilios.setText("Domicilios");
			aqPushButtonDomicilios.setEnabled(true);
			aqPushButtonDomicilios.setActionCommand("AqPushButtonDomicilios");
			aqPushButtonDomicilios.setBounds(701, 220, 75, 21);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return aqPushButtonDomicilios;
}
/**
 * Return AqPushButtonCuentas property value.
 * @return AqPushButton
 */
private AqPushButton getAqPushButtonCuentas() {
	if (aqPushButtonCuentas == null) {
		try {
			aqPushButtonCuentas = new gnp.ae.presentacion.AqPushButton();
			aqPushButtonCuentas.setName("AqPushButtonCuentas");
			aqPushButtonCuentas.setText("Cuentas");
			aqPushButtonCuentas.setEnabled(true);
			aqPushButtonCuentas.setActionCommand("AqPushButtonCuentas");
			aqPushButtonCuentas.setBounds(701, 247, 75, 21);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return aqPushButtonCuentas;
}
/**
 * Return AqPushButtonRelaciones property value.
 * @return AqPushButton
 */
private AqPushButton getAqPushButtonRelaciones() {
	if (aqPushButtonRelaciones == null) {
		try {
			aqPushButtonRelaciones = new gnp.ae.presentacion.AqPushButton();
			aqPushButtonRelaciones.setName("AqPushButtonRelaciones");
			aqPushButtonRelaciones.setText("Relaciones");
			aqPushButtonRelaciones.setEnabled(true);
			aqPushButtonRelaciones.setActionCommand("AqPushButtonRelaciones");
			aqPushButtonRelaciones.setBounds(701, 273, 75, 21);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return aqPushButtonRelaciones;
}
/**
 * Return AqPushButtonDatosAdicionales property value.
 * @return AqPushButton
 */
private AqPushButton getAqPushButtonDatosAdicionales() {
	if (aqPushButtonDatosAdicionales == null) {
		try {
			aqPushButtonDatosAdicionales = new gnp.ae.presentacion.AqPushButton();
			aqPushButtonDatosAdicionales.setName("AqPushButtonDatosAdicionales");
			aqPushButtonDatosAdicionales.setText("D.Adicionales");
			aqPushButtonDatosAdicionales.setEnabled(true);
			aqPushButtonDatosAdicionales.setActionCommand("AqPushButtonDatosAdicionales");
			aqPushButtonDatosAdicionales.setBounds(700, 299, 75, 21);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return aqPushButtonDatosAdicionales;
}
/**
 * Return AqBusquedaPersonas property value.
 * @return AqBusqueda
 */
private AqBusqueda getAqBusquedaPersonas() {
	// Builds the search component with its own search, add, view, modify and delete actions
	// hidden, so queries come only from the five buttons and from paging.
	if (aqBusquedaPersonas == null) {
		try {
			aqBusquedaPersonas = new gnp.ae.componentes.AqBusqueda();
			aqBusquedaPersonas.setName("AqBusquedaPersonas");
			aqBusquedaPersonas.ocultarBuscar(true);
			aqBusquedaPersonas.ocultarAnyadir(true);
			aqBusquedaPersonas.ocultarConsultar(true);
			aqBusquedaPersonas.ocultarModificar(true);
			aqBusquedaPersonas.ocultarSuprimir(true);
			aqBusquedaPersonas.setBounds(6, -1, 794, 438);
			// The criteria panel, close button, five buttons and title label are placed inside the
			// search component, not in the work area panel.
			aqBusquedaPersonas.add(getPePanelIdPersonal(), null);
			aqBusquedaPersonas.add(getBotonCerrar(), null);
			aqBusquedaPersonas.setTituloCriterios("Histórico de personas");
			aqBusquedaPersonas.add(getAqPushButtonGenerales(), null);
			aqBusquedaPersonas.add(getAqPushButtonDomicilios(), null);
			aqBusquedaPersonas.add(getAqPushButtonCuentas(), null);
			aqBusquedaPersonas.add(getAqPushButtonRelaciones(), null);
			aqBusquedaPersonas.add(getAqPushButtonDatosAdicionales(), null);
			aqBusquedaPersonas.add(getPELabelTConsulta(), null);
			// Both page sizes are 18 rows; ejecutaServicioHistorico adds nuocurre minus 2 rows per
			// reply, so a reply with 20 occurrences fills exactly one page.
			aqBusquedaPersonas.getLista().setTamPaginaMainframe((short) 18);
			aqBusquedaPersonas.getLista().setTamPaginaLocal((short) 18);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return aqBusquedaPersonas;
}
/**
 * Return PePanelIdPersonal property value.
 * @return PePanelIdPersonal
 */

private PePanelIdPersonal getPePanelIdPersonal() {
	// Built on the first call only; initialize and initConnections both depend on getting this
	// same instance.
	if (pePanelIdPersonal == null) {
		try {
			pePanelIdPersonal = new PePanelIdPersonal();
			pePanelIdPersonal.setName("PePanelIdPersonal");
			pePanelIdPersonal.setBounds(12, 24, 773, 52);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return pePanelIdPersonal;
}
/**
 * Return the <b><i> AqDataControl1 </i></b> Object.
 * @return AqDataControl.
 */
private AqDataControl getAqDataControl1() {
	// Built on the first call. The 51 columns are the filiation code followed by 25 pairs, each
	// pair an indicator column of type Bitmap resolved through the TCodigoKPETBMG table class and
	// then a value column of type String; the field names alternate inespaNN and vaanchNN in the
	// same order.
	if (dataControl == null) {
		try {
			dataControl = new gnp.ae.presentacion.AqDataControl();
			int[] iHandicap = new int[51];
			String[] sHandicap = new String[51];
			String[] sNoCampo = new String[51];
			String[] sTiDato = new String[51];
			String[] sTablaAsociada = new String[51];
			// The headers set here are replaced by titulosListaHistorico after each successful
			// reply.
			sHandicap[0] ="Cod. filiac";
			sHandicap[1] =".";
			sHandicap[2] =".";
			sHandicap[3] ="";
			sHandicap[4] =".";
			sHandicap[5] =".";
			sHandicap[6] =".";
			sHandicap[7] ="";
			sHandicap[8] =".";
			sHandicap[9] =".";
			sHandicap[10] =".";
			sHandicap[11] ="";
			sHandicap[12] =".";
			sHandicap[13] =".";
			sHandicap[14] =".";
			sHandicap[15] ="";
			sHandicap[16] =".";
			sHandicap[17] =".";
			sHandicap[18] =".";
			sHandicap[19] ="";
			sHandicap[20] =".";
			sHandicap[21] =".";
			sHandicap[22] =".";
			sHandicap[23] ="";
			sHandicap[24] =".";
			sHandicap[25] =".";
			sHandicap[26] =".";
			sHandicap[27] ="";
			sHandicap[28] =".";
			sHandicap[29] =".";
			sHandicap[30] =".";
			sHandicap[31] ="";
			sHandicap[32] =".";
			sHandicap[33] =".";
			sHandicap[34] =".";
			sHandicap[35] ="";
			sHandicap[36] =".";
			sHandicap[37] =".";
			sHandicap[38] =".";
			sHandicap[39] ="";
			sHandicap[40] =".";
			sHandicap[41] =".";
			sHandicap[42] =".";
			sHandicap[43] ="";
			sHandicap[44] =".";
			sHandicap[45] =".";
			sHandicap[46] =".";
			sHandicap[47] ="";
			sHandicap[48] =".";
			sHandicap[49] =".";
			sHandicap[50] =".";
			sNoCampo[0] ="cdfiliac";
			sNoCampo[1] ="inespa01";
			sNoCampo[2] ="vaanch01";
			sNoCampo[3] ="inespa02";
			sNoCampo[4] ="vaanch02";
			sNoCampo[5] ="inespa03";
			sNoCampo[6] ="vaanch03";
			sNoCampo[7] ="inespa04";
			sNoCampo[8] ="vaanch04";
			sNoCampo[9] ="inespa05";
			sNoCampo[10] ="vaanch05";
			sNoCampo[11] ="inespa06";
			sNoCampo[12] ="vaanch06";
			sNoCampo[13] ="inespa07";
			sNoCampo[14] ="vaanch07";
			sNoCampo[15] ="inespa08";
			sNoCampo[16] ="vaanch08";
			sNoCampo[17] ="inespa09";
			sNoCampo[18] ="vaanch09";
			sNoCampo[19] ="inespa10";
			sNoCampo[20] ="vaanch10";
			sNoCampo[21] ="inespa11";
			sNoCampo[22] ="vaanch11";
			sNoCampo[23] ="inespa12";
			sNoCampo[24] ="vaanch12";
			sNoCampo[25] ="inespa13";
			sNoCampo[26] ="vaanch13";
			sNoCampo[27] ="inespa14";
			sNoCampo[28] ="vaanch14";
			sNoCampo[29] ="inespa15";
			sNoCampo[30] ="vaanch15";
			sNoCampo[31] ="inespa16";
			sNoCampo[32] ="vaanch16";
			sNoCampo[33] ="inespa17";
			sNoCampo[34] ="vaanch17";
			sNoCampo[35] ="inespa18";
			sNoCampo[36] ="vaanch18";
			sNoCampo[37] ="inespa19";
			sNoCampo[38] ="vaanch19";
			sNoCampo[39] ="inespa20";
			sNoCampo[40] ="vaanch20";
			sNoCampo[41] ="inespa21";
			sNoCampo[42] ="vaanch21";
			sNoCampo[43] ="inespa22";
			sNoCampo[44] ="vaanch22";
			sNoCampo[45] ="inespa23";
			sNoCampo[46] ="vaanch23";
			sNoCampo[47] ="inespa24";
			sNoCampo[48] ="vaanch24";
			sNoCampo[49] ="inespa25";
			sNoCampo[50] ="vaanch25";
			sTiDato[0] ="String";
			sTiDato[1] ="Bitmap";
			sTiDato[2] ="String";
			sTiDato[3] ="Bitmap";
			sTiDato[4] ="String";
			sTiDato[5] ="Bitmap";
			sTiDato[6] ="String";
			sTiDato[7] ="Bitmap";
			sTiDato[8] ="String";
			sTiDato[9] ="Bitmap";
			sTiDato[10] ="String";
			sTiDato[11] ="Bitmap";
			sTiDato[12] ="String";
			sTiDato[13] ="Bitmap";
			sTiDato[14] ="String";
			sTiDato[15] ="Bitmap";
			sTiDato[16] ="String";
			sTiDato[17] ="Bitmap";
			sTiDato[18] ="String";
			sTiDato[19] ="Bitmap";
			sTiDato[20] ="String";
			sTiDato[21] ="Bitmap";
			sTiDato[22] ="String";
			sTiDato[23] ="Bitmap";
			sTiDato[24] ="String";
			sTiDato[25] ="Bitmap";
			sTiDato[26] ="String";
			sTiDato[27] ="Bitmap";
			sTiDato[28] ="String";
			sTiDato[29] ="Bitmap";
			sTiDato[30] ="String";
			sTiDato[31] ="Bitmap";
			sTiDato[32] ="String";
			sTiDato[33] ="Bitmap";
			sTiDato[34] ="String";
			sTiDato[35] ="Bitmap";
			sTiDato[36] ="String";
			sTiDato[37] ="Bitmap";
			sTiDato[38] ="String";
			sTiDato[39] ="Bitmap";
			sTiDato[40] ="String";
			sTiDato[41] ="Bitmap";
			sTiDato[42] ="String";
			sTiDato[43] ="Bitmap";
			sTiDato[44] ="String";
			sTiDato[45] ="Bitmap";
			sTiDato[46] ="String";
			sTiDato[47] ="Bitmap";
			sTiDato[48] ="String";
			sTiDato[49] ="Bitmap";
			sTiDato[50] ="String";
			sTablaAsociada[0] ="";
			sTablaAsociada[1] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[2] ="";
			sTablaAsociada[3] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[4] ="";
			sTablaAsociada[5] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[6] ="";
			sTablaAsociada[7] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[8] ="";
			sTablaAsociada[9] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[10] ="";
			sTablaAsociada[11] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[12] ="";
			sTablaAsociada[13] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[14] ="";
			sTablaAsociada[15] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[16] ="";
			sTablaAsociada[17] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[18] ="";
			sTablaAsociada[19] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[20] ="";
			sTablaAsociada[21] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[22] ="";
			sTablaAsociada[23] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[24] ="";
			sTablaAsociada[25] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[26] ="";
			sTablaAsociada[27] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[28] ="";
			sTablaAsociada[29] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[30] ="";
			sTablaAsociada[31] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[32] ="";
			sTablaAsociada[33] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[34] ="";
			sTablaAsociada[35] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[36] ="";
			sTablaAsociada[37] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[38] ="";
			sTablaAsociada[39] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[40] ="";
			sTablaAsociada[41] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[42] ="";
			sTablaAsociada[43] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[44] ="";
			sTablaAsociada[45] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[46] ="";
			sTablaAsociada[47] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[48] ="";
			sTablaAsociada[49] ="gnp.pe.tablas.TCodigoKPETBMG";
			sTablaAsociada[50] ="";
			// These nested getter calls return the instance already stored in dataControl, so no
			// second model is built.
			getAqDataControl1().setNoColumna(sHandicap);
			// Only the first two widths are set here; the other 49 keep the array default of 0
			// until titulosListaHistorico reads widths from a reply.
			iHandicap[0] = 100;
			iHandicap[1] = 800;
			getAqDataControl1().setTamanyoColumna(iHandicap);
			getAqDataControl1().setTiDato(sTiDato);
			getAqDataControl1().setTablaAsociada(sTablaAsociada);
			getAqDataControl1().setNoCampo(sNoCampo);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return dataControl;
}
/**
 * AQMttoBusqueda Method.
 */
public void anyadirRegistro() {}
/**
 * handleClick method comment.
 */
public void handleClick(ClickEvent event) {
	// Clears the frame message so that an earlier error text does not stay on screen while a new
	// query runs.
	AqSistema.setMensajeVentanaMarco("");
	try {
//---------------------Boton Cerrar--------------------------------------------
		if (event.getSource() == this.getBotonCerrar()) {
			// Closes whichever window the system reports as active, found through AqSistema rather
			// than through this reference.
			AqVentana objetoActual = AqSistema.getVentanaActiva();
			objetoActual.cerrar();
		}
//---------------------Boton Generales--------------------------------------
		if (event.getSource() == this.getAqPushButtonGenerales()) {
			// Each query button sets the label, stores its type and the panel's current filiation
			// code, then requests with action 0, which also resets the page counter to 0.
			getPELabelTConsulta().setText(TITULO_DATOS_GENERALES);
			setTipoConsulta(DATOS_GENERALES);
			setCodFiliacion(getPePanelIdPersonal().getCdCodFiliac());
			llamarServicioLista((short) 0, null);
		}
//---------------------Boton Domicilios-------------------------------------
		if (event.getSource() == this.getAqPushButtonDomicilios()) {
			getPELabelTConsulta().setText(TITULO_DOMICILIOS);
			setTipoConsulta(DOMICILIOS);
			setCodFiliacion(getPePanelIdPersonal().getCdCodFiliac());
			llamarServicioLista((short) 0, null);
		}
//---------------------Boton Cuentas----------------------------------------
		if (event.getSource() == this.getAqPushButtonCuentas()) {
			getPELabelTConsulta().setText(TITULO_CUENTAS);
			setTipoConsulta(CUENTAS);
			setCodFiliacion(getPePanelIdPersonal().getCdCodFiliac());
			llamarServicioLista((short) 0, null);
		}
//---------------------Boton Relaciones-------------------------------------
		if (event.getSource() == this.getAqPushButtonRelaciones()) {
			getPELabelTConsulta().setText(TITULO_RELACIONES);
			setTipoConsulta(RELACIONES);
			setCodFiliacion(getPePanelIdPersonal().getCdCodFiliac());
			llamarServicioLista((short) 0, null);
		}
//---------------------Boton Datos Adicionales------------------------------
		if (event.getSource() == this.getAqPushButtonDatosAdicionales()) {
			getPELabelTConsulta().setText(TITULO_DATOS_ADICIONALES);
			setTipoConsulta(DATOS_ADICIONALES);
			setCodFiliacion(getPePanelIdPersonal().getCdCodFiliac());
			llamarServicioLista((short) 0, null);
		}
	} catch (Exception e) {
		// Any exception from the branches above is printed to standard output together with the
		// event, with no message shown to the user.
		System.out.println("Excepcion en handleClick " + event);
	}
}
/**
 * AQMttoBusqueda Method.
 */
public void dobleClickPulsado(Object obj) {}
/**
 * AQ MttoBusqueda Method.
 */
public void focusGained(FocusEvent event) {}
/**
 * AQ MttoBusqueda Method.
 */
public void focusLost(FocusEvent event) {}
/**
 * handleChangeSelected method comment.
 */
public void handleChangeSelected(ChangeSelectedEvent ch) {}
/**
 * cambioEstadoCriterios method comment.
 */
public void cambioEstadoCriterios(	AqEventoObservador hm, String valor, int var, int estado) {
	// Only a var of 2 enables the five query buttons; any other value disables them all, whatever
	// valor and estado hold.
	if (var == 2){
		this.getAqPushButtonGenerales().setEnabled(true);
		this.getAqPushButtonDomicilios().setEnabled(true);
		this.getAqPushButtonCuentas().setEnabled(true);
		this.getAqPushButtonRelaciones().setEnabled(true);
		this.getAqPushButtonDatosAdicionales().setEnabled(true);
	}else {
		this.getAqPushButtonGenerales().setEnabled(false);
		this.getAqPushButtonDomicilios().setEnabled(false);
		this.getAqPushButtonCuentas().setEnabled(false);
		this.getAqPushButtonRelaciones().setEnabled(false);
		this.getAqPushButtonDatosAdicionales().setEnabled(false);
	}
}
/**
 * cambioValorCriterios method comment.
 */
public void cambioValorCriterios(ValueChangedEvent e) {}
/**
 * handleException method.
 */
private void handleException(Throwable e) {
}
/**
 * consultaRegistro method comment.
 */
public void consultaRegistro(Object obj) {}
/**
 * AQ MttoBusqueda Method.
 */
public void filaDeSeleccionada(Object id) {}
/**
 * AQ MttoBusqueda Method.
 */
public void filaSeleccionada(Object id) {}
/**
 * llamarServicioBorrado method comment.
 */
public void llamarServicioBorrado() {}
/**
 * @param accion accion de paginacion
 * @param objFilt objeto de filtro
 */
public void llamarServicioLista(short accion, Object objFilt) {
	// Every known type leads to the same call with accion and objFilt passed through unchanged; a
	// type outside the five codes makes no call, and a null type throws NullPointerException, so a
	// query button must have been pressed first. ejecutaServicioHistorico also calls back here to
	// retry after error 1002.
	if (getTipoConsulta().equalsIgnoreCase(DATOS_GENERALES)) {
		ejecutaServicioHistorico(accion, objFilt);
	}
	if (getTipoConsulta().equalsIgnoreCase(DOMICILIOS)) {
		ejecutaServicioHistorico(accion, objFilt);
	}
	if (getTipoConsulta().equalsIgnoreCase(CUENTAS)) {
		ejecutaServicioHistorico(accion, objFilt);
	}
	if (getTipoConsulta().equalsIgnoreCase(RELACIONES)) {
		ejecutaServicioHistorico(accion, objFilt);
	}
	if (getTipoConsulta().equalsIgnoreCase(DATOS_ADICIONALES)) {
		ejecutaServicioHistorico(accion, objFilt);
	}
}
/**
 * modificarRegistro method comment.
 */
public void modificarRegistro(Object obj) {}
/**
 * restablecerPulsado method comment.
 */
public void restablecerPulsado(Object obj) {
	// Clears the panel and the list rows; numPagina, indUltPag, type and code are kept, and the
	// next button press resets the page through action 0.
	getPePanelIdPersonal().limpiarCampos();
	getAqBusquedaPersonas().getLista().clear();
}
/**
 * suprimirPulsado method comment.
 */
public void suprimirPulsado(Object[] arraySuprimir) {}
/**
 * suprimirRegistros method comment.
 */
public void suprimirRegistros(Object[] arraySuprimir) {}
/**
 * notificacionVentana method comment.
 */
public void notificacionVentana(AqVentana ventana) {}
/**
 * AQ MttoBusqueda Method.
 */
public void handleTipoPerCambiado(PECambioValorTipoPersonaEvent valorCambiado) {}
/**
 * AQMttoBusqueda Method.
 */
public void windowOpened() {}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	try {
		// The observer lets the search component call back into this window; the model passed last
		// is the same object titulosListaHistorico later changes and passes again.
		getAqBusquedaPersonas().setObservador(this);
		getAqBusquedaPersonas().setPanelCriterios(getPePanelIdPersonal());
		getAqBusquedaPersonas().setDataControl(this.getAqDataControl1());
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
}
/**
 * Ajusta los titulos y tamanyos de las columnas de la lista a partir de las
 * dos ultimas ocurrencias devueltas por el servicio.
 * @param areaCriterios datos devueltos por el servicio
 */
private void titulosListaHistorico(Kpelvc01 areaCriterios) {
	// The reply's last two occurrences carry layout, not rows: the one before last gives header
	// texts and the last gives widths as numeric strings. With nuocurre 20, pos is 18 and pos2 is
	// 19. A nuocurre below 2 gives a negative index and ArrayIndexOutOfBoundsException, and a
	// non-numeric width makes parseInt throw NumberFormatException; either reaches the catch in
	// ejecutaServicioHistorico, which prints it before the list is cleared, so the old rows stay.
	String [] titulos = new String[51];

	int [] tamanyos = new int[51];

	int pos=areaCriterios.getNuocurre()-2;
	int pos2=areaCriterios.getNuocurre()-1;

	// Titulos: penultima ocurrencia

	titulos[0] = areaCriterios.getEstvc01()[pos].getCdfiliac();
	// Value columns take their titles from the vaanchNN fields and column 0 from cdfiliac; the odd
	// indicator columns get the fixed title set below.
	titulos[2] = areaCriterios.getEstvc01()[pos].getVaanch01();
	titulos[4] = areaCriterios.getEstvc01()[pos].getVaanch02();
	titulos[6] = areaCriterios.getEstvc01()[pos].getVaanch03();
	titulos[8] = areaCriterios.getEstvc01()[pos].getVaanch04();
	titulos[10] = areaCriterios.getEstvc01()[pos].getVaanch05();
	titulos[12] = areaCriterios.getEstvc01()[pos].getVaanch06();
	titulos[14] = areaCriterios.getEstvc01()[pos].getVaanch07();
	titulos[16] = areaCriterios.getEstvc01()[pos].getVaanch08();
	titulos[18] = areaCriterios.getEstvc01()[pos].getVaanch09();
	titulos[20] = areaCriterios.getEstvc01()[pos].getVaanch10();
	titulos[22] = areaCriterios.getEstvc01()[pos].getVaanch11();
	titulos[24] = areaCriterios.getEstvc01()[pos].getVaanch12();
	titulos[26] = areaCriterios.getEstvc01()[pos].getVaanch13();
	titulos[28] = areaCriterios.getEstvc01()[pos].getVaanch14();
	titulos[30] = areaCriterios.getEstvc01()[pos].getVaanch15();
	titulos[32] = areaCriterios.getEstvc01()[pos].getVaanch16();
	titulos[34] = areaCriterios.getEstvc01()[pos].getVaanch17();
	titulos[36] = areaCriterios.getEstvc01()[pos].getVaanch18();
	titulos[38] = areaCriterios.getEstvc01()[pos].getVaanch19();
	titulos[40] = areaCriterios.getEstvc01()[pos].getVaanch20();
	titulos[42] = areaCriterios.getEstvc01()[pos].getVaanch21();
	titulos[44] = areaCriterios.getEstvc01()[pos].getVaanch22();
	titulos[46] = areaCriterios.getEstvc01()[pos].getVaanch23();
	titulos[48] = areaCriterios.getEstvc01()[pos].getVaanch24();
	titulos[50] = areaCriterios.getEstvc01()[pos].getVaanch25();

	// Columnas de indicador

	titulos[1] = TITULO_IND_HISTORICO;
	titulos[3] = TITULO_IND_HISTORICO;
	titulos[5] = TITULO_IND_HISTORICO;
	titulos[7] = TITULO_IND_HISTORICO;
	titulos[9] = TITULO_IND_HISTORICO;
	titulos[11] = TITULO_IND_HISTORICO;
	titulos[13] = TITULO_IND_HISTORICO;
	titulos[15] = TITULO_IND_HISTORICO;
	titulos[17] = TITULO_IND_HISTORICO;
	titulos[19] = TITULO_IND_HISTORICO;
	titulos[21] = TITULO_IND_HISTORICO;
	titulos[23] = TITULO_IND_HISTORICO;
	titulos[25] = TITULO_IND_HISTORICO;
	titulos[27] = TITULO_IND_HISTORICO;
	titulos[29] = TITULO_IND_HISTORICO;
	titulos[31] = TITULO_IND_HISTORICO;
	titulos[33] = TITULO_IND_HISTORICO;
	titulos[35] = TITULO_IND_HISTORICO;
	titulos[37] = TITULO_IND_HISTORICO;
	titulos[39] = TITULO_IND_HISTORICO;
	titulos[41] = TITULO_IND_HISTORICO;
	titulos[43] = TITULO_IND_HISTORICO;
	titulos[45] = TITULO_IND_HISTORICO;
	titulos[47] = TITULO_IND_HISTORICO;
	titulos[49] = TITULO_IND_HISTORICO;

	// Titles go to the model before widths; both are applied to the single model built by
	// getAqDataControl1.
	getAqDataControl1().setNoColumna(titulos);

	// Tamanyos: ultima ocurrencia

	tamanyos[0] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getCdfiliac());
	tamanyos[2] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch01());
	tamanyos[4] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch02());
	tamanyos[6] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch03());
	tamanyos[8] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch04());
	tamanyos[10] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch05());
	tamanyos[12] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch06());
	tamanyos[14] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch07());
	tamanyos[16] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch08());
	tamanyos[18] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch09());
	tamanyos[20] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch10());
	tamanyos[22] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch11());
	tamanyos[24] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch12());
	tamanyos[26] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch13());
	tamanyos[28] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch14());
	tamanyos[30] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch15());
	tamanyos[32] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch16());
	tamanyos[34] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch17());
	tamanyos[36] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch18());
	tamanyos[38] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch19());
	tamanyos[40] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch20());
	tamanyos[42] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch21());
	tamanyos[44] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch22());
	tamanyos[46] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch23());
	tamanyos[48] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch24());
	tamanyos[50] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getVaanch25());
	tamanyos[1] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa01());
	tamanyos[3] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa02());
	tamanyos[5] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa03());
	tamanyos[7] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa04());
	tamanyos[9] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa05());
	tamanyos[11] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa06());
	tamanyos[13] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa07());
	tamanyos[15] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa08());
	tamanyos[17] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa09());
	tamanyos[19] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa10());
	tamanyos[21] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa11());
	tamanyos[23] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa12());
	tamanyos[25] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa13());
	tamanyos[27] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa14());
	tamanyos[29] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa15());
	tamanyos[31] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa16());
	tamanyos[33] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa17());
	tamanyos[35] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa18());
	tamanyos[37] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa19());
	tamanyos[39] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa20());
	tamanyos[41] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa21());
	tamanyos[43] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa22());
	tamanyos[45] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa23());
	tamanyos[47] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa24());
	tamanyos[49] = Integer.parseInt(areaCriterios.getEstvc01()[pos2].getInespa25());

	getAqDataControl1().setTamanyoColumna(tamanyos);

	// The changed model is handed to the search component again; an error here goes to
	// handleException.
	try {getAqBusquedaPersonas().setDataControl(this.getAqDataControl1());}
	catch (Throwable e){this.handleException(e);}

}
/**
 * Applies the paging action, calls the service and fills the list. Action 0 goes to page 0 and
 * disables the paging control, 1 advances one page only if the last reply gave N as last-page
 * indicator, 2 goes back one page but not below 0, and any other value keeps the page. Example: on
 * page 3 with indicator N, action 1 requests page 4.
 */
private void ejecutaServicioHistorico(short accion, Object objFilt){
	try{
				int treintavaleer = 0;
				// Saved so a retry after error 1002 can restore the page before
				// llamarServicioLista applies the same action again: page 3 with action 1 and
				// indicator N goes to 4, fails, is restored to 3, and the retry requests 4 again.
				int paginaAnterior = this.getNumPagina();

				// Si ultima pagina = N y accion = 1 se pasa a la pagina siguiente
				if (getIndUltPag().equalsIgnoreCase("N")) {
					if (accion == 1)
						this.setNumPagina(getNumPagina() +1);
				}

				// Si accion = 0 numero de pagina = 0
				if (accion == 0){
					this.setNumPagina(0);
					this.getAqBusquedaPersonas().getLista().getControlPaginacion().deshabilitarControl();
				}

				// Si accion = 2 se vuelve a la pagina anterior
				if (accion == 2) {
					if (this.getNumPagina() > 0) {
						this.setNumPagina(getNumPagina() -1 );
					}
				}

				// A new stub and request are built for each call; the request carries the stored
				// filiation code, query type and page.
				KpetrperStub kpetrperStub = new KpetrperStub();
				Kpelic01 kpelic01 = new Kpelic01();

				kpelic01.setCdfiliac(this.getCodFiliacion());
				kpelic01.setTiaccion(this.getTipoConsulta());
				kpelic01.setCtsecpag(this.getNumPagina());

				//Llamada al servidor
				Kpelvc01 datos = kpetrperStub.Kpelmc01(kpelic01);

				// Number of data rows: the last two occurrences are used by titulosListaHistorico
				// for titles and widths, so they are left out of the list.
				treintavaleer = datos.getNuocurre()-2;

				// Code 0 means success; titles and widths are set before the old rows are cleared
				// and the new page added, and the last-page indicator is stored both in the list
				// and in indUltPag for the next action 1.
				if(datos.getCderror()== 0){
					titulosListaHistorico(datos);
					this.getAqBusquedaPersonas().getLista().clear();
					this.getAqBusquedaPersonas().getLista().setIndUltimaPagina(datos.getInultpag());
					this.getAqBusquedaPersonas().getLista().addPagina(datos.getEstvc01(),(short)treintavaleer);
					this.setIndUltPag(datos.getInultpag());
				} else {

					// Only when tratarErrorKpelmc01 asks for a retry is the page restored and the
					// whole request sent again with the same action and filter; each retry again
					// waits on the user's answer, so it can repeat several times.
					if (tratarErrorKpelmc01(datos)){

						this.setNumPagina(paginaAnterior);
						this.llamarServicioLista(accion,objFilt);
					}
				}
			}catch(AqObjMensaje mensaje) {
				// A message object thrown during the call is shown in a box of type 17; any other
				// exception is only printed to standard output.
				AqCajaMensaje cajaMensaje = new AqCajaMensaje(AqSistema.getVentanaMarco());
				cajaMensaje.mostrar(mensaje, (short) 17);
			}catch(Exception e){
				System.out.println("Error en ejecutarServicio: " + e);
			}
	}

/**
 * @param kpelmc01 datos devueltos por el servicio con error
 * @return true si hay que repetir la llamada al servicio
 */
private boolean tratarErrorKpelmc01(Kpelvc01 kpelmc01){
	// Error 1002 shows a box of type 12 and returns true only when the reply is 24. Error 1069
	// puts its PE message text on the frame's message line with no box. Any other code is printed
	// and shown in a box of type 10. Every path except that one reply returns false.
	if(kpelmc01.getCderror()==1002) {
		short pulsado = lanzaMensaje(kpelmc01.getCderror(),(short) 12,"","","");
			if(pulsado==24)
				return true;
	} else if (kpelmc01.getCderror()== 1069) {
		Integer codigoIntMaster01 = new Integer(kpelmc01.getCderror());
		AqObjMensaje mensaje = new AqObjMensaje(codigoIntMaster01.intValue(),"PE");
		AqSistema.setMensajeVentanaMarco(mensaje.getDsMensaje());
	} else {
		System.out.println("Busqueda de personas (listado): ERROR NO tratado  "+kpelmc01.getCderror());
		lanzaMensaje(kpelmc01.getCderror(),(short) 10,"","","");
	}
	return false;
}
/**
 * @param codMensaje codigo del mensaje
 * @param tipoMensaje tipo de caja de mensaje
 * @return opcion pulsada
 */
private short lanzaMensaje(int codMensaje, short tipoMensaje,String obj1, String obj2, String obj3){
	// Picks the AqObjMensaje constructor by how many leading arguments are non-empty: obj2 is
	// checked only if obj1 is non-empty, and obj3 only if both are. Every call in this class
	// passes three empty strings, so the two-argument form with module PE is used. A null argument
	// throws inside the try, and the method then returns 0.
	AqCajaMensaje cMensaje = new AqCajaMensaje(AqSistema.getVentanaMarco());
	AqObjMensaje mensaje = null;
	// 0 is also what the method returns when building or showing the message fails.
	short pulsado = 0;

	try{
		if(!(obj1.equals(""))){
			if(!(obj2.equals(""))){
				if(!(obj3.equals(""))){
					mensaje = new AqObjMensaje(codMensaje,"PE",obj1,obj2,obj3);
					pulsado  = cMensaje.mostrar(mensaje,tipoMensaje);
				}else{
					mensaje = new AqObjMensaje(codMensaje,"PE",obj1,obj2);
					pulsado  = cMensaje.mostrar(mensaje,tipoMensaje);
				}
			}else{
				mensaje = new AqObjMensaje(codMensaje,"PE",obj1);
				pulsado  = cMensaje.mostrar(mensaje,tipoMensaje);
			}
		}else{
			mensaje = new AqObjMensaje(codMensaje,"PE");
			pulsado  = cMensaje.mostrar(mensaje,tipoMensaje);
		}
	}catch(Exception ex){
		System.out.println("Excepcion en lanzaMensaje " + ex);
	}
	return pulsado;
}
}
