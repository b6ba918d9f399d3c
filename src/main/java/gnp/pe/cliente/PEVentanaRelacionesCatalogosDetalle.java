/*
 * A Swing window that lists the detail entries of a catalog option picked in an earlier window,
 * lets the user filter them, and returns the picked entry to the window that opened that earlier
 * one. Each full constructor loads the model's detail table for the option's code. It then calls
 * initialize, which builds every component lazily through the getters, binds the list to its data
 * control, and calls setEventos to register listeners and fill the list. The selection and
 * double-click handlers keep the parent code in codTemp once and replace opcSeleccionada with the
 * clicked row. Aceptar and double-click then push codTemp plus that row's description and code to
 * ventanaAnterior's own previous window and close this one.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.AqBotonAbandonar;
import gnp.ae.presentacion.AqBotonAceptar;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.DoubleClickEvent;
import gnp.ae.presentacion.DoubleClickListener;
import gnp.ae.presentacion.ItemSelectedEvent;
import gnp.ae.presentacion.ItemSelectedListener;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.comun.PEBusqueda;
import gnp.pe.comun.PECatalogoModeloTablas;
import gnp.pe.comun.PECatalogosDTO;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;

/**
 * The window is its own list listener: setEventos registers this instance for item selection and
 * double-click on the list.
 */
public class PEVentanaRelacionesCatalogosDetalle extends AqVentana implements DoubleClickListener, ItemSelectedListener
{
	private AqDataControl ivjAqDataControl1 = null;
	private AqList ivjAqList1 = null;
	/**
	 * Holds both the full detail rows (getMsgVta) and the latest search result
	 * (getMsgVtaBusqueda); the Buscar handler fills the latter through PEBusqueda and shows
	 * whichever applies.
	 */
	private PECatalogoModeloTablas modeloDetalle = null;

	/**
	 * Starts as the parent option passed to the constructor and is overwritten with the list row
	 * each time the user selects or double-clicks an entry.
	 */
	private PECatalogosDTO opcSeleccionada = null;
	/**
	 * Set only by the three-argument constructor; Aceptar and double-click write their result into
	 * its getVentanaAnterior() window, and Abandonar returns to it.
	 */
	private PEVentanaRelacionesCatalogos ventanaAnterior = null;
	private AqGroupBox ivjAqGroupBox11 = null;
	private AqLabel ivjAqLabelCodigo1 = null;
	private AqLabel ivjAqLabelCodigoAsociado1 = null;
	private AqLabel ivjAqLabelDescAsociada1 = null;
	private AqLabel ivjAqLabelDescripcion1 = null;

	private AqPushButton ivjAqPushBuscar1 = null;
	private AqBotonAbandonar ivjAqPushButtonAbandonar1 = null;
	private AqBotonAceptar ivjAqPushButtonAceptar1 = null;

	private AqTextField ivjAqTextCodigo1 = null;
	private AqTextField ivjAqTextCodigoAsociado1 = null;
	private AqTextField ivjAqTextDescAsociada1 = null;
	private AqTextField ivjAqTextDescripcion1 = null;
	private JPanel ivjJPanel1 = null;

	/** Codigo temporal de la opcion seleccionada */
	private String codTemp = null;
	/** Bandera para asegurarse de que el codigo temporal tome el valor COD de la opcion padre y no se altere */
	private boolean flagUnaVez = false;

	public PEVentanaRelacionesCatalogosDetalle() {
		super();
		initialize();
	}

	/**
	 * The model's detail table is filled before initialize because setEventos reads getMsgVta to
	 * load the list, and the associated-code and description getters read opcSeleccionada.
	 */
	public PEVentanaRelacionesCatalogosDetalle(PECatalogoModeloTablas modeloDetalle, PECatalogosDTO opcSeleccionada) {
		super();
		this.modeloDetalle = modeloDetalle;
		this.opcSeleccionada = opcSeleccionada;
		this.modeloDetalle.setValoresTablaDetalle(opcSeleccionada.getCodigo());
		initialize();
	}

	/**
	 * Same order as the two-argument constructor, with the previous window stored as well so the
	 * accept paths have somewhere to send the result.
	 */
	public PEVentanaRelacionesCatalogosDetalle(PECatalogoModeloTablas modeloDetalle,
	                                       PECatalogosDTO opcSeleccionada,
								     PEVentanaRelacionesCatalogos ventanaAnterior)	{
		super();
		this.modeloDetalle = modeloDetalle;
		this.ventanaAnterior = ventanaAnterior;
		this.opcSeleccionada = opcSeleccionada;
		this.modeloDetalle.setValoresTablaDetalle(opcSeleccionada.getCodigo());
		initialize();
	}

	/**
	 * Any failure while binding goes to handleException, whose body is empty, so the window still
	 * opens with an unbound list.
	 */
	private void connPtoP1SetTarget() {
		try {
			/* Set the target from the source */
			getAqList1().setDataControl(getAqDataControl1());
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Return the AqDataControl1 property value.
	 *
	 * @return AqDataControl
	 */
	private AqDataControl getAqDataControl1() {
		// Configures a single-column view: header "Descripción", type String, width 515 (the list
		// itself is 519 wide), bound to field "descatalogo", so rows show only their description.
		if (ivjAqDataControl1 == null) {
			try {
				ivjAqDataControl1 = new AqDataControl();
				String[] nombresColumna = {new String("Descripci\u00f3n")};
				ivjAqDataControl1.setNoColumna(nombresColumna);
				String[] tiposDato = {new String("String")};
				ivjAqDataControl1.setTiDato(tiposDato);
				int[] tamanosColumna = {515};
				ivjAqDataControl1.setTamanyoColumna(tamanosColumna);
				// An empty array, not null, so the control is told there are no associated tables.
				String[] tablasAsociadas = new String[0];
				ivjAqDataControl1.setTablaAsociada(tablasAsociadas);
				String[] nombresCampo = {new String("descatalogo")};
				ivjAqDataControl1.setNoCampo(nombresCampo);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqDataControl1;
	}

	/**
	 * Return the AqGroupBox11 property value.
	 *
	 * @return AqGroupBox
	 */
	private AqGroupBox getAqGroupBox11() {
		if (ivjAqGroupBox11 == null) {
			try {
				ivjAqGroupBox11 = new AqGroupBox();
				ivjAqGroupBox11.setName("AqGroupBox11");
				// The panel has a null layout, so these bounds and the locations below place every
				// component at fixed pixel positions.
				ivjAqGroupBox11.setBounds(38, 73, 586, 296);
				ivjAqGroupBox11.setTitle("Criterios de B\u00fasqueda");
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBox11;
	}

	/**
	 * Return the AqLabelCodigo1 property value.
	 *
	 * @return AqLabel
	 */
	private AqLabel getAqLabelCodigo1() {
		if (ivjAqLabelCodigo1 == null) {
			try {
				ivjAqLabelCodigo1 = new AqLabel();
				ivjAqLabelCodigo1.setName("AqLabelCodigo1");
				ivjAqLabelCodigo1.setText("C\u00f3digo");
				ivjAqLabelCodigo1.setLocation(70, 93);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelCodigo1;
	}

	/**
	 * Return the AqLabelCodigoAsociado1 property value.
	 *
	 * @return AqLabel
	 */
	private AqLabel getAqLabelCodigoAsociado1() {
		if (ivjAqLabelCodigoAsociado1 == null) {
			try {
				ivjAqLabelCodigoAsociado1 = new AqLabel();
				ivjAqLabelCodigoAsociado1.setName("AqLabelCodigoAsociado1");
				ivjAqLabelCodigoAsociado1.setText("C\u00f3digo General Asociado");
				ivjAqLabelCodigoAsociado1.setLocation(451, 15);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelCodigoAsociado1;
	}

	/**
	 * Return the AqLabelDescAsociada1 property value.
	 *
	 * @return AqLabel
	 */
	private AqLabel getAqLabelDescAsociada1() {
		if (ivjAqLabelDescAsociada1 == null) {
			try {
				ivjAqLabelDescAsociada1 = new AqLabel();
				ivjAqLabelDescAsociada1.setName("AqLabelDescAsociada1");
				ivjAqLabelDescAsociada1.setText("Descripci\u00f3n General Asociada");
				ivjAqLabelDescAsociada1.setBounds(76, 14, 165, 21);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelDescAsociada1;
	}

	/**
	 * Return the AqLabelDescripcion1 property value.
	 *
	 * @return AqLabel
	 */
	private AqLabel getAqLabelDescripcion1() {
		if (ivjAqLabelDescripcion1 == null) {
			try {
				ivjAqLabelDescripcion1 = new AqLabel();
				ivjAqLabelDescripcion1.setName("AqLabelDescripcion1");
				ivjAqLabelDescripcion1.setText("Descripci\u00f3n");
				ivjAqLabelDescripcion1.setLocation(226, 93);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelDescripcion1;
	}

	/**
	 * Return the AqList1 property value.
	 *
	 * @return AqList
	 */
	private AqList getAqList1() {
		if (ivjAqList1 == null) {
			try {
				ivjAqList1 = new AqList();
				ivjAqList1.setName("AqList1");
				ivjAqList1.setBounds(69, 157, 519, 183);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqList1;
	}

	/**
	 * Return the AqPushBuscar1 property value.
	 *
	 * @return AqPushButton
	 */
	private AqPushButton getAqPushBuscar1() {
		if (ivjAqPushBuscar1 == null) {
			try {
				ivjAqPushBuscar1 = new AqPushButton();
				ivjAqPushBuscar1.setName("AqPushBuscar1");
				ivjAqPushBuscar1.setText("Buscar");
				ivjAqPushBuscar1.setLocation(508, 117);
				ivjAqPushBuscar1.setMnemonic('B');
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushBuscar1;
	}

	/**
	 * Return the AqPushButtonAbandonar1 property value.
	 *
	 * @return AqBotonAbandonar
	 */
	private AqBotonAbandonar getAqPushButtonAbandonar1() {
		if (ivjAqPushButtonAbandonar1 == null) {
			try {
				ivjAqPushButtonAbandonar1 = new AqBotonAbandonar();
				ivjAqPushButtonAbandonar1.setName("AqPushButtonAbandonar1");
				ivjAqPushButtonAbandonar1.setText("Abandonar");
				ivjAqPushButtonAbandonar1.setLocation(522, 387);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonAbandonar1;
	}

	/**
	 * Return the AqPushButtonAceptar1 property value.
	 *
	 * @return AqBotonAceptar
	 */
	private AqBotonAceptar getAqPushButtonAceptar1() {
		if (ivjAqPushButtonAceptar1 == null) {
			try {
				ivjAqPushButtonAceptar1 = new AqBotonAceptar();
				ivjAqPushButtonAceptar1.setName("AqPushButtonAceptar1");
				ivjAqPushButtonAceptar1.setText("Aceptar");
				ivjAqPushButtonAceptar1.setLocation(412, 387);
				ivjAqPushButtonAceptar1.setActionCommand("AqPushButtonAceptar");
				// Disabled until handleItemSelected runs, so Aceptar cannot fire before codTemp
				// has been captured and opcSeleccionada holds a list row.
				ivjAqPushButtonAceptar1.setEnabled(false);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonAceptar1;
	}

	/**
	 * Return the AqTextCodigo1 property value.
	 *
	 * @return AqTextField
	 */
	private AqTextField getAqTextCodigo1() {
		if (ivjAqTextCodigo1 == null) {
			try {
				ivjAqTextCodigo1 = new AqTextField();
				ivjAqTextCodigo1.setName("AqTextCodigo1");
				ivjAqTextCodigo1.setLocation(67, 117);
				// The code field can be neither edited nor focused, and nothing in this class
				// writes to it, yet Buscar still reads its text.
				ivjAqTextCodigo1.setEditable(false);
				ivjAqTextCodigo1.setEnabled(false);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextCodigo1;
	}

	/**
	 * Return the AqTextCodigoAsociado1 property value.
	 *
	 * @return AqTextField
	 */
	private AqTextField getAqTextCodigoAsociado1() {
		if (ivjAqTextCodigoAsociado1 == null) {
			try {
				ivjAqTextCodigoAsociado1 = new AqTextField();
				ivjAqTextCodigoAsociado1.setName("AqTextCodigoAsociado1");
				ivjAqTextCodigoAsociado1.setBounds(446, 34, 139, 25);
				// Reads the parent option's code at first creation, which happens inside
				// initialize before any handler replaces opcSeleccionada, so it keeps showing the
				// parent code.
				ivjAqTextCodigoAsociado1.setText(opcSeleccionada.getCodigo());
				ivjAqTextCodigoAsociado1.setEditable(false);
				ivjAqTextCodigoAsociado1.setEnabled(false);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextCodigoAsociado1;
	}

	/**
	 * Return the AqTextDescAsociada1 property value.
	 *
	 * @return AqTextField
	 */
	private AqTextField getAqTextDescAsociada1() {
		if (ivjAqTextDescAsociada1 == null) {
			try {
				ivjAqTextDescAsociada1 = new AqTextField();
				ivjAqTextDescAsociada1.setName("AqTextDescAsociada1");
				ivjAqTextDescAsociada1.setBounds(68, 34, 345, 25);
				// Like the associated-code field, this keeps the parent option's description from
				// first creation.
				ivjAqTextDescAsociada1.setText(opcSeleccionada.getDescripcion());
				ivjAqTextDescAsociada1.setEnabled(false);
				ivjAqTextDescAsociada1.setEditable(false);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextDescAsociada1;
	}

	/**
	 * Return the AqTextDescripcion1 property value.
	 *
	 * @return AqTextField
	 */
	private AqTextField getAqTextDescripcion1() {
		if (ivjAqTextDescripcion1 == null) {
			try {
				ivjAqTextDescripcion1 = new AqTextField();
				ivjAqTextDescripcion1.setName("AqTextDescripcion1");
				ivjAqTextDescripcion1.setBounds(227, 117, 250, 25);
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextDescripcion1;
	}

	/**
	 * Method getBuilderData.
	 */
	private static void getBuilderData() {
	}

	/**
	 * Return the JPanel1 property value.
	 *
	 * @return JPanel
	 */
	private JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(null);
				ivjJPanel1.setBounds(726, 37, 645, 452);
				// Every getter call here creates its component on first use. Components added
				// earlier get lower indexes and paint above later ones, so the buttons and fields
				// added before the group box are drawn over it.
				getJPanel1().add(getAqPushButtonAceptar1(), getAqPushButtonAceptar1().getName());
				getJPanel1().add(getAqPushButtonAbandonar1(), getAqPushButtonAbandonar1().getName());
				getJPanel1().add(getAqTextCodigo1(), getAqTextCodigo1().getName());
				getJPanel1().add(getAqTextDescripcion1(), getAqTextDescripcion1().getName());
				getJPanel1().add(getAqPushBuscar1(), getAqPushBuscar1().getName());
				getJPanel1().add(getAqGroupBox11(), getAqGroupBox11().getName());
				getJPanel1().add(getAqTextDescAsociada1(), getAqTextDescAsociada1().getName());
				getJPanel1().add(getAqTextCodigoAsociado1(), getAqTextCodigoAsociado1().getName());
				getJPanel1().add(getAqLabelCodigoAsociado1(), getAqLabelCodigoAsociado1().getName());
				getJPanel1().add(getAqLabelDescAsociada1(), getAqLabelDescAsociada1().getName());
				getJPanel1().add(getAqLabelCodigo1(), getAqLabelCodigo1().getName());
				getJPanel1().add(getAqLabelDescripcion1(), getAqLabelDescripcion1().getName());
				// The list is added last, below the group box in paint order.
				getJPanel1().add(getAqList1(), getAqList1().getName());
			}
			catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	public PECatalogosDTO getOpcSeleccionada() {
		return opcSeleccionada;
	}

	public PEVentanaRelacionesCatalogos getVentanaAnterior() {
		return ventanaAnterior;
	}

	/**
	 * Responde al evento DoubleClick que se origina en el control AqList.
	 * Toma el renglon activo y lo envia como valor a la ventana de origen,
	 * despues cierra esta ventana
	 */
	public void handleDoubleClick(DoubleClickEvent event) {
		// Reads codTemp from opcSeleccionada only if no earlier selection has already kept the parent code.
		if (!flagUnaVez) {
			codTemp = opcSeleccionada.getCodigo();
			flagUnaVez = true;
		}
		// The clicked row replaces the parent option; a double-click therefore needs no prior
		// Aceptar press.
		opcSeleccionada = (PECatalogosDTO)getAqList1().getFilaSeleccionada();
		// The value sent back pairs the parent code kept in codTemp with the chosen row's
		// description; the row's own code travels separately as the auxiliary code.
		ventanaAnterior.getVentanaAnterior().setValue(codTemp, opcSeleccionada.getDescripcion());
		ventanaAnterior.getVentanaAnterior().setCodigoAuxiliar(opcSeleccionada.getCodigo());
		// Gives the active window ventanaAnterior's parent before closing it, whereas Abandonar
		// gives it ventanaAnterior itself.
		AqSistema.getVentanaActiva().setVentanaPadre(ventanaAnterior.getVentanaPadre());
		AqSistema.getVentanaActiva().cerrar();
	}

	/**
	 * The body is empty, so every Throwable caught in the getters, connPtoP1SetTarget and
	 * initialize is dropped. A getter that fails during construction leaves its field null, and
	 * the next call tries again.
	 */
	private void handleException(Throwable e) {
	}

	/**
	 * Responde al evento ItemSelected que se origina en el control AqList.
	 * Toma el renglon activo como opcion seleccionada y habilita el boton Aceptar
	 */
	public void handleItemSelected(ItemSelectedEvent event) {
		// Example: parent option code "A01"; the first selection stores codTemp = "A01". A later
		// selection of row "B07" replaces opcSeleccionada, but codTemp stays "A01" because the
		// flag is already true.
		if (!flagUnaVez) {
			codTemp = opcSeleccionada.getCodigo();
			flagUnaVez = true;
		}
		opcSeleccionada = (PECatalogosDTO) getAqList1().getFilaSeleccionada();
		// Enabling here guarantees that, by the time Aceptar can be pressed, codTemp and
		// opcSeleccionada have both been set from a selection.
		getAqPushButtonAceptar1().setEnabled(true);
	}

	private void initConnections() throws java.lang.Exception {
		connPtoP1SetTarget();
	}

	/**
	 * Creates the components, binds the list and registers handlers, in that order; the list
	 * binding and handlers need the components already built.
	 */
	private void initialize() {
		try {
			setName("PEVentanaRelacionesCatalogosDetalle");
			setAutoscrolls(true);
			setAlignmentY(1.0F);
			setLayout(null);
			// Building the work area triggers getJPanel1 and so every component getter, which is
			// why opcSeleccionada must be set before initialize runs.
			setAreaTrabajo(getJPanel1());
			setPreferredSize(new Dimension(635, 500));
			setSize(645, 452);
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			initConnections();
		}
		catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Runs outside the try block, so an exception while registering handlers or loading rows
		// reaches the constructor's caller instead of being dropped.
		setEventos();
		setLocation(250, 250);
	}

	public static void main(java.lang.String[] args) {
	}

	/**
	 * Registra los manejadores de eventos y carga la lista con el detalle del catalogo
	 */
	private void setEventos() {
		// Each button gets its own inner-class handler instance; the list reports selection and
		// double-click to this window; typing in the description field is upper-cased.
		getAqPushBuscar1().addActionListener(new BuscarEventHandler());
		getAqPushButtonAbandonar1().addActionListener(new AbandonarEventHandler());
		getAqPushButtonAceptar1().addActionListener(new AceptarEventHandler());
		getAqList1().addItemSelectedListener(this);
		getAqList1().addDoubleClickListener(this);
		getAqTextDescripcion1().addKeyListener(new InputTextEventHandler(getAqTextDescripcion1()));

		// Both page sizes equal the row count so the whole array loads as one page; for example,
		// 40 detail rows give page sizes of 40. The cast to short wraps for counts above 32767.
		getAqList1().setTamPaginaMainframe((short)modeloDetalle.getMsgVta().length);
		getAqList1().setTamPaginaLocal((short)modeloDetalle.getMsgVta().length);
		getAqList1().addPagina(modeloDetalle.getMsgVta());
	}

	/**
	 * Responde al evento generado por el boton Buscar
	 */
	public class BuscarEventHandler implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			// A new PEBusqueda is built over the shared model on every click, so searches always
			// run against the model's current data.
			PEBusqueda busqueda = new PEBusqueda(modeloDetalle);
			// An empty description restores the full detail list from getMsgVta without consulting
			// the code field.
			if ( getAqTextDescripcion1().getText().equals("") ) {
				getAqList1().setTamPaginaMainframe((short)modeloDetalle.getMsgVta().length);
				getAqList1().setTamPaginaLocal((short)modeloDetalle.getMsgVta().length);
				getAqList1().addPagina(modeloDetalle.getMsgVta());
			}
			else	{
				try {
					// In this branch the description is non-empty, so the search is dual when the
					// code field has text and by description otherwise; either result is stored in
					// the model's search array.
					if ( !getAqTextCodigo1().getText().equals("") ) {
						if ( !getAqTextDescripcion1().getText().equals("") ) {
							modeloDetalle.setMsgVtaBusqueda(busqueda.busquedaDual(
								getAqTextCodigo1().getText(), getAqTextDescripcion1().getText()));
						}
						else {
							modeloDetalle.setMsgVtaBusqueda(busqueda.buscarPorCodigo(getAqTextCodigo1().getText()));
						}

					}
					else if ( !getAqTextDescripcion1().getText().equals("") ) {
						modeloDetalle.setMsgVtaBusqueda(busqueda.buscarPorDescripcion(getAqTextDescripcion1().getText()));
					}
					getAqList1().setTamPaginaMainframe((short)modeloDetalle.getMsgVtaBusqueda().length);
					getAqList1().setTamPaginaLocal((short)modeloDetalle.getMsgVtaBusqueda().length);
					getAqList1().addPagina(modeloDetalle.getMsgVtaBusqueda());
					// Clearing the description means the next Buscar click without typing restores
					// the full list.
					getAqTextDescripcion1().setText("");
				}
				catch ( Exception e ) {
					// Any exception from the search or the list update is printed to standard
					// output, and the handler returns with the list as it was left.
					System.out.println("Error manejando evento Buscar - PEVentanaRelacionesCatalogos " + e);
				}
			}
		}
	}

	/**
	 * Responde al evento generado por el boton aceptar
	 */
	public class AceptarEventHandler implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			// Uses the row from the latest selection; codTemp was captured because this button is
			// enabled only by handleItemSelected.
			ventanaAnterior.getVentanaAnterior().setValue(codTemp, opcSeleccionada.getDescripcion());
			ventanaAnterior.getVentanaAnterior().setCodigoAuxiliar(opcSeleccionada.getCodigo());
			AqSistema.getVentanaActiva().setVentanaPadre(ventanaAnterior.getVentanaPadre());
			AqSistema.getVentanaActiva().cerrar();
		}
	}

	/**
	 * Responde al evento generado por el boton Abandonar
	 */
	public class AbandonarEventHandler implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			// Returns to the intermediate window without sending any value back.
			AqSistema.getVentanaActiva().setVentanaPadre(getVentanaAnterior());
			AqSistema.getVentanaActiva().cerrar();
		}
	}

	/**
	 * Responde al evento generado en los AqTextField
	 */
	public class InputTextEventHandler implements KeyListener {
		private AqTextField origen;

		public InputTextEventHandler(AqTextField origen) {
			this.origen = origen;
		}

		/**
		 * no hacer nada
		 */
		public void keyPressed(KeyEvent event) {
		}

		/**
		 * no hacer nada
		 */
		public void keyReleased(KeyEvent event) {
		}

		/**
		 * Convertir la tecla leida a Mayusculas
		 */
		public void keyTyped(KeyEvent event) {
			// Replacing the key char in keyTyped makes the field insert the upper-case form, so
			// typing "a" enters "A" and description searches receive upper-case text.
			event.setKeyChar(Character.toUpperCase(event.getKeyChar()));
		}
	}
}
