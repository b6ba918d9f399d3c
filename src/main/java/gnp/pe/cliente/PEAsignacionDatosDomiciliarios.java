/*
 * Shows, in a modal dialog, the domiciles that the list service returns for the filiation code
 * cdfilpad, filtered by the domicile type chosen in the combo box, and copies a selected one to
 * cdfilpad. initialize builds the lazily created components and links the list to its column
 * definitions and pager. A type change loads the first page through llamarServicioLista, and pager
 * events load the following pages. Selecting a row enables the copy button, whose click runs
 * copiarDomtoPadre. That method sends an add request and records each copied domicile in
 * domAgregados, which callers read through the public getters after the dialog closes.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqBotonCerrar;
import gnp.ae.presentacion.AqControlPaginacionListas;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqVector;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ItemSelectedEvent;
import gnp.ae.presentacion.ItemSelectedListener;
import gnp.ae.presentacion.PaginacionEvent;
import gnp.ae.presentacion.PaginacionListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kpergloh;
import gnp.pe.servidor.Kpelicdt;
import gnp.pe.servidor.Kpeliloh;
import gnp.pe.servidor.Kpelimdo;
import gnp.pe.servidor.Kpelimdt;
import gnp.pe.servidor.Kpelvcdt;
import gnp.pe.servidor.Kpelvloh;
import gnp.pe.servidor.Kpelvmdo;
import gnp.pe.servidor.KpetrdomStub;
import gnp.pe.servidor.KpetrfusStub;
import gnp.tablas.TCodigoKPETDOG;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class PEAsignacionDatosDomiciliarios extends JDialog
		implements
			ClickListener,
			ItemSelectedListener,
			PaginacionListener,
			ValueChangedListener {

	private AqBotonCerrar cerrarButton = null;

	private AqControlPaginacionListas controlPagDom = null;

	private AqPushButton copiarDomButton = null;

	private AqList datosDomList = null;

	private JPanel jDialogContentPane = null;

	private AqDataControl dataControlDom = null;

	private AqSimpleComboBox tipoDomComboBox = null;

	/**
	 * Parent filiation code. It is sent as cdfilpad to the list service and as cdfiliac for every
	 * copied domicile; the no-argument constructor leaves it null.
	 */
	private String cdfilpad = null;

	/**
	 * Holds the result of the last consultarUbicaTrab call. Loading the list and copying a
	 * domicile both overwrite it, so it always holds the values of whichever lookup ran most
	 * recently.
	 */
	private String centroTrabajo;

	private String ubicacionFisica;

	/**
	 * Set at the end of every copy attempt, so it reports only the latest one;
	 * getRegistrosCopiadosFlag reads the same value.
	 */
	public boolean registrosCopiadosCorrectamenteFlag;

	/**
	 * Initial capacity of 50 rows, grown when full. Only the first indiceDomAgregados slots are
	 * filled; the rest stay null.
	 */
	private AqVector[] domAgregados = new AqVector[50];

	/**
	 * Number of filled rows in domAgregados, which is also the slot the next copied domicile is
	 * written to.
	 */
	private int indiceDomAgregados = 0;
	/**
	 * Keeps the dialog from being added to the pager more than once, which would deliver each
	 * paging event twice.
	 */
	private boolean paginacionListenerRegistrado = false;

	public PEAsignacionDatosDomiciliarios() {
		super();
		initialize();
	}

	public PEAsignacionDatosDomiciliarios(String cdfilpad) {
		super();
		this.cdfilpad = cdfilpad;
		initialize();
	}

	/**
	 * Registers the work-centre data for a domicile through Kpelmmdt. It returns true only when
	 * the service answers with cderror 0; if an exception is thrown, it is logged and false is
	 * returned.
	 */
	private boolean altaDomTrab(String cdoperac, String cdfiliac, String cdsecdom,
			String txcentra, String txubfisi) {
		boolean copiado = false;
		try {

			Kpelimdt kpelimdt = new Kpelimdt();
      kpelimdt.setCdoperac(cdoperac);
			kpelimdt.setCdfiliac(cdfiliac);
			kpelimdt.setCdsecdom(cdsecdom);
			kpelimdt.setTxcentra(txcentra);
			kpelimdt.setTxubfisi(txubfisi);
			KpetrdomStub jDomTrab = new KpetrdomStub();
			if (jDomTrab.Kpelmmdt(kpelimdt).getCderror() != 0) {
				copiado = false;
			} else {
				copiado = true;
			}
		} catch (Exception e) {
			System.out
					.println("Excepción en mantenimientoDomTrab() de PEPanelDomicilios: "
							+ e);
		}
		return copiado;
	}

	/**
	 * Gives the list its column names, types, widths and property paths from getdataControlDom.
	 */
	private void connPtoP1SetTarget() {
		try {
			this.getdatosDomList().setDataControl(
					this.getdataControlDom());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Connects the list to the pager, whose events then arrive in handlePaginacionEvent.
	 */
	private void connPtoP2SetTarget() {
		try {
			this.getdatosDomList().setControlPaginacion(
					this.getcontrolPagDom());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Both fields are reset to empty strings before the call, so a nonzero cderror leaves them
	 * empty rather than holding the previous domicile's values.
	 */
	public void consultarUbicaTrab(String cdfiliac, String cdsecdom) {
		try {
			centroTrabajo = "";
			ubicacionFisica = "";
			Kpelicdt kpelicdt = new Kpelicdt();
			kpelicdt.setCdfiliac(cdfiliac);
			kpelicdt.setCdsecdom(cdsecdom);
			KpetrdomStub jDomTrab = new KpetrdomStub();
			Kpelvcdt respCentroDom = jDomTrab.Kpelmcdt(kpelicdt);
			if (respCentroDom.getCderror() == 0) {
				centroTrabajo = respCentroDom.getTxcentra();
				ubicacionFisica = respCentroDom.getTxubfisi();
			}
		}

		catch (Exception e) {
			System.out
					.println("Exception en PEAsignacionDatosDomiciliarios.consultarUbicaTrab: "
							+ e);
		}
	}

	/**
	 * Sends the same add request as copiarDomtoPadre and records the same eight-element row. For
	 * type "R" it uses whatever centre and location the last consultarUbicaTrab left behind. It
	 * returns true whenever the add answers with cderror below 4.
	 */
	private boolean copiarDomBantoPadre() {
		boolean copiado = false;
		int indice = 0;
		try {

			KpetrdomStub jStubDom = new KpetrdomStub();

			Kpelimdo kpelimdo = new Kpelimdo();
			Kpelvmdo kpelvmdo = new Kpelvmdo();
			kpelimdo.setCdfiliac(cdfilpad);
			kpelimdo.setCdoperac("AL");
			kpelimdo.setEstdomic(((PEItemListaDomicilios) getdatosDomList()
					.getFilaSeleccionada()).kpergloh.getKpergido());
			kpelimdo.getEstdomic().setIndopral("N");
			kpelimdo.getEstdomic().setTctipvia("CL");
			kpelvmdo = jStubDom.Kpelmmdo(kpelimdo);

			// Any cderror from 0 to 3 counts as accepted, and 4 or more is treated as rejected.
			if (kpelvmdo.getCderror() < 4) {

				this.domAgregados[this.indiceDomAgregados] = new AqVector();
				this.domAgregados[this.indiceDomAgregados]
						.addElement(kpelvmdo.getCdsecdom());
				this.domAgregados[this.indiceDomAgregados]
						.addElement(((PEItemListaDomicilios) getdatosDomList()
								.getFilaSeleccionada()).kpergloh.getKpergido()
								.getTctipdom());
				this.domAgregados[this.indiceDomAgregados]
						.addElement(((PEItemListaDomicilios) getdatosDomList()
								.getFilaSeleccionada()).kpergloh.getKpergido()
								.getIndopral());
				this.domAgregados[this.indiceDomAgregados]
						.addElement(((PEItemListaDomicilios) getdatosDomList()
								.getFilaSeleccionada()).direccion);
				this.domAgregados[this.indiceDomAgregados]
						.addElement(((PEItemListaDomicilios) getdatosDomList()
								.getFilaSeleccionada()).kpergloh.getKpergido()
								.getNopobl());
				this.domAgregados[this.indiceDomAgregados]
						.addElement(((PEItemListaDomicilios) getdatosDomList()
								.getFilaSeleccionada()).kpergloh.getKpergido()
								.getTccopais());
				this.domAgregados[this.indiceDomAgregados]
						.addElement(((PEItemListaDomicilios) getdatosDomList()
								.getFilaSeleccionada()).telefono1);
				this.domAgregados[this.indiceDomAgregados]
						.addElement(((PEItemListaDomicilios) getdatosDomList()
								.getFilaSeleccionada()).telefono2);
				this.indiceDomAgregados++;

				if (kpelimdo.getEstdomic().getTctipdom().compareTo("R") == 0) {

					copiado = this.altaDomTrab("AL", cdfilpad,
							kpelvmdo.getCdsecdom(), this.centroTrabajo,
							this.ubicacionFisica);
				}

				copiado = true;
			}
		} catch (Exception e) {
			System.out
					.println("Error al copiar Domicilio en PEAsignacionDatosdomiciliarios.copiarDomtoPadre() "
							+ e);
		}
    catch (java.lang.Throwable ivjExc) {}
		this.registrosCopiadosCorrectamenteFlag = copiado;
		return copiado;
	}

	/**
	 * Copies the selected list row to cdfilpad as a new domicile and returns whether it was added.
	 * A row must be selected, which the enabled copy button implies, and it is cast to
	 * PEItemListaDomicilios.
	 */
	private boolean copiarDomtoPadre() {
		boolean copiado = false;
		int indice = 0;
		try {

			KpetrdomStub jStubDom = new KpetrdomStub();

			Kpelimdo kpelimdo = new Kpelimdo();
			Kpelvmdo kpelvmdo = new Kpelvmdo();
			// The request uses operation "AL" with the selected row's domicile structure. Before
			// sending, its principal indicator is set to "N" and its street type to "CL".
			kpelimdo.setCdfiliac(cdfilpad);
			kpelimdo.setCdoperac("AL");
			kpelimdo.setEstdomic(((PEItemListaDomicilios) getdatosDomList()
					.getFilaSeleccionada()).kpergloh.getKpergido());
			kpelimdo.getEstdomic().setIndopral("N");
			kpelimdo.getEstdomic().setTctipvia("CL");
			kpelvmdo = jStubDom.Kpelmmdo(kpelimdo);

			// Results with cderror below 4 are accepted; any higher code is shown to the user in
			// the else branch.
			if (kpelvmdo.getCderror() < 4) {

				// When the array is full it doubles. For example, with all 50 slots filled, a new
				// array of 100 is made, the 50 rows are copied over, and the new row goes to index
				// 50.
				if (this.indiceDomAgregados == this.domAgregados.length) {
					AqVector[] ampliado = new AqVector[this.domAgregados.length * 2];
					System.arraycopy(this.domAgregados, 0, ampliado, 0, this.indiceDomAgregados);
					this.domAgregados = ampliado;
				}
				// Each row holds eight elements in this order: the sequence number returned by the
				// add, type, principal indicator, address, town, country, phone 1 and phone 2.
				this.domAgregados[this.indiceDomAgregados] = new AqVector();
				this.domAgregados[this.indiceDomAgregados]
						.addElement(kpelvmdo.getCdsecdom());
				this.domAgregados[this.indiceDomAgregados]
						.addElement(((PEItemListaDomicilios) getdatosDomList()
								.getFilaSeleccionada()).kpergloh.getKpergido()
								.getTctipdom());
				this.domAgregados[this.indiceDomAgregados]
						.addElement(((PEItemListaDomicilios) getdatosDomList()
								.getFilaSeleccionada()).kpergloh.getKpergido()
								.getIndopral());
				this.domAgregados[this.indiceDomAgregados]
						.addElement(((PEItemListaDomicilios) getdatosDomList()
								.getFilaSeleccionada()).direccion);
				this.domAgregados[this.indiceDomAgregados]
						.addElement(((PEItemListaDomicilios) getdatosDomList()
								.getFilaSeleccionada()).kpergloh.getKpergido()
								.getNopobl());
				this.domAgregados[this.indiceDomAgregados]
						.addElement(((PEItemListaDomicilios) getdatosDomList()
								.getFilaSeleccionada()).kpergloh.getKpergido()
								.getTccopais());
				this.domAgregados[this.indiceDomAgregados]
						.addElement(((PEItemListaDomicilios) getdatosDomList()
								.getFilaSeleccionada()).telefono1);
				this.domAgregados[this.indiceDomAgregados]
						.addElement(((PEItemListaDomicilios) getdatosDomList()
								.getFilaSeleccionada()).telefono2);
				this.indiceDomAgregados++;

				copiado = true;
				// For type "R" domiciles the work-centre record is added too. It uses the centre
				// and location of the selected row, looked up first with consultarUbicaTrab.
				if (kpelimdo.getEstdomic().getTctipdom().compareTo("R") == 0) {
					PEItemListaDomicilios seleccionado = (PEItemListaDomicilios) getdatosDomList()
							.getFilaSeleccionada();
					consultarUbicaTrab(seleccionado.kpergloh.cdfiliac,
							seleccionado.kpergloh.kpergido.cdsecdom);
					// The method's result becomes the result of this second call. A failed
					// work-centre add therefore returns false even though the domicile was already
					// added and recorded in domAgregados.
					copiado = this.altaDomTrab("AL", cdfilpad,
							kpelvmdo.getCdsecdom(), this.centroTrabajo,
							this.ubicacionFisica);
				}
			} else {

				// Builds the message from the service's error code and its three arguments under
				// the "PE" module.
				new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(

				new AqObjMensaje(kpelvmdo.getCderror(), "PE",
						kpelvmdo.getDsarg1(), kpelvmdo.getDsarg2(),
						kpelvmdo.getDsarg3()), (short) 10);

			}
		} catch (Exception e) {
			System.out
					.println("Error al copiar Domicilio en PEAsignacionDatosdomiciliarios.copiarDomtoPadre() "
							+ e);
		}
    catch (java.lang.Throwable ivjExc) {}
		// On an exception, or when cderror is 4 or more, copiado is still false here.
		this.registrosCopiadosCorrectamenteFlag = copiado;
		return copiado;
	}

	private static void getBuilderData() {
	}

	/**
	 * Return the cerrarButton property value.
	 * 
	 * @return gnp.ae.presentacion.AqBotonCerrar
	 */

	private AqBotonCerrar getcerrarButton() {
		// Each component getter builds its component on first call and reuses it afterwards. The
		// fixed positions work because the content pane has no layout manager.
		if (cerrarButton == null) {
			try {
				cerrarButton = new AqBotonCerrar();
				cerrarButton.setName("cerrarButton");
				cerrarButton.setLocation(544, 244);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return cerrarButton;
	}

	/**
	 * Return the controlPagDom property value.
	 * 
	 * @return gnp.ae.presentacion.AqControlPaginacionListas
	 */

	private AqControlPaginacionListas getcontrolPagDom() {
		if (controlPagDom == null) {
			try {
				controlPagDom = new AqControlPaginacionListas();
				controlPagDom.setName("controlPagDom");
				controlPagDom.setLocation(24, 244);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return controlPagDom;
	}

	/**
	 * Return the copiarDomButton property value.
	 * 
	 * @return gnp.ae.presentacion.AqPushButton
	 */

	private AqPushButton getcopiarDomButton() {
		if (copiarDomButton == null) {
			try {
				copiarDomButton = new AqPushButton();
				copiarDomButton.setName("copiarDomButton");
				copiarDomButton.setText("Copiar desde Hijo");
				copiarDomButton.setBounds(417, 244, 110, 21);
				copiarDomButton.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return copiarDomButton;
	}

	/**
	 * Return the dataControlDom property value.
	 * 
	 * @return gnp.ae.presentacion.AqDataControl
	 */

	private AqDataControl getdataControlDom() {
		if (dataControlDom == null) {
			try {
				dataControlDom = new AqDataControl();
				// The five arrays are parallel, with nine entries each in column order. noCamps
				// gives the property path read from each PEItemListaDomicilios row; the third
				// column is decoded through TCodigoKPETDOG and the fourth is shown as a bitmap
				// using TCodigoKPETBMG.
				String[] noColums = {"Cód. Filiación",
						"Sec. Domicilios", "Tipo", "Pral", "Dirección",
						"Población", "País", "Teléfono 1", "Teléfono 2"};
				dataControlDom.setNoColumna(noColums);
				String[] tDats = {"STRING", "STRING", "STRING",
						"BITMAP", "STRING", "STRING", "STRING", "STRING", "STRING"};
				dataControlDom.setTiDato(tDats);
				int[] nums = {120, 45, 90, 60, 300, 174, 60, 185, 185};
				dataControlDom.setTamanyoColumna(nums);
				String[] tas = {"", "", "gnp.tablas.TCodigoKPETDOG",
						"gnp.pe.tablas.TCodigoKPETBMG", "", "", "", "", ""};
				dataControlDom.setTablaAsociada(tas);
				String[] noCamps = {"kpergloh.cdfiliac",
						"kpergloh.kpergido.cdsecdom",
						"kpergloh.kpergido.tctipdom",
						"kpergloh.kpergido.indopral", "direccion",
						"kpergloh.kpergido.nopobl", "kpergloh.kpergido.tccopais",
						"telefono1", "telefono2"};
				dataControlDom.setNoCampo(noCamps);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return dataControlDom;
	}

	/**
	 * Return the datosDomList property value.
	 * 
	 * @return gnp.ae.presentacion.AqList
	 */

	private AqList getdatosDomList() {
		if (datosDomList == null) {
			try {
				datosDomList = new AqList();
				datosDomList.setName("datosDomList");
				datosDomList.setBounds(24, 51, 599, 185);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return datosDomList;
	}

	/**
	 * Returns the array itself, including the null slots beyond getNumDomiciliosAgregados, so
	 * callers should read only that many rows.
	 */
	public AqVector[] getDomiciliosAgregados() {
		return this.domAgregados;
	}

	/**
	 * Return the JDialogContentPane property value.
	 * 
	 * @return javax.swing.JPanel
	 */

	private JPanel getJDialogContentPane() {
		if (jDialogContentPane == null) {
			try {
				jDialogContentPane = new JPanel();
				jDialogContentPane.setName("JDialogContentPane");
				// With a null layout, each child keeps the bounds or location that its getter set.
				jDialogContentPane.setLayout(null);
				jDialogContentPane.setEnabled(true);
				// The recursive getter call returns the field assigned just above, so it does not
				// rebuild the panel.
				getJDialogContentPane().add(getdatosDomList(),
						getdatosDomList().getName());
				getJDialogContentPane().add(getcopiarDomButton(),
						getcopiarDomButton().getName());
				getJDialogContentPane().add(getcerrarButton(),
						getcerrarButton().getName());
				getJDialogContentPane().add(getcontrolPagDom(),
						getcontrolPagDom().getName());
				getJDialogContentPane().add(gettipoDomComboBox(),
						gettipoDomComboBox().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return jDialogContentPane;
	}

	public int getNumDomiciliosAgregados() {
		return this.indiceDomAgregados;
	}

	public boolean getRegistrosCopiadosFlag() {
		return this.registrosCopiadosCorrectamenteFlag;
	}

	/**
	 * Return the tipoDomComboBox property value.
	 * 
	 * @return gnp.ae.presentacion.AqSimpleComboBox
	 */

	private AqSimpleComboBox gettipoDomComboBox() {
		if (tipoDomComboBox == null) {
			try {
				tipoDomComboBox = new AqSimpleComboBox();
				tipoDomComboBox.setName("tipoDomComboBox");
				tipoDomComboBox.setBounds(23, 16, 125, 21);
				tipoDomComboBox.setEditable(false);
				tipoDomComboBox.setTablaDatos(new TCodigoKPETDOG());

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return tipoDomComboBox;
	}

	/**
	 * Close disposes of the dialog. Copy shows confirmation message 1385 only when
	 * copiarDomtoPadre returns true; service errors are already shown inside that method.
	 */
	public void handleClick(ClickEvent newClickEvent) {
		if (newClickEvent.getSource() == getcerrarButton()) {
			dispose();
		} else if (newClickEvent.getSource() == getcopiarDomButton()) {
			if (this.copiarDomtoPadre()) {
				new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(new AqObjMensaje(
						1385, "PE"), (short) 10);
			}
		}
	}

	/**
	 * Takes no action, so Throwables passed here from the getters and initialize are discarded.
	 */
	private void handleException(java.lang.Throwable ivjExc) {
	}

	/**
	 * Enables the copy button once a row is selected.
	 * 
	 * @see gnp.ae.presentacion.ItemSelectedListener
	 */
	public void handleItemSelected(ItemSelectedEvent aControlEvent) {
		// Only the component setup disables this button, so once any row has been selected it
		// stays enabled.
		this.getcopiarDomButton().setEnabled(true);
	}

	/**
	 * 
	 * @see gnp.ae.presentacion.PaginacionListener
	 */
	public void handlePaginacionEvent(PaginacionEvent pagEvent) {
		// Every paging mode except 3 reloads the list, starting after the row that the event
		// carries.
		if (pagEvent.getSource() == this.getcontrolPagDom()) {
			if (pagEvent.getModoPaginacion() != 3) {
				llamarServicioLista(pagEvent.getFila());
			}
		}
	}

	/**
	 * when the source combo box changes, populate the display list again.
	 * 
	 * @see gnp.ae.presentacion.ValueChangedListener
	 */
	public void handleValueChanged(ValueChangedEvent aValueChangedEvent) {
		// A null start row requests the first page for the newly selected type.
		llamarServicioLista(null);
	}

	/**
	 * Initializes the connections between components.
	 */
	private void initConnections() throws java.lang.Exception {
		// Both links must exist before data is loaded, because the list uses them to render and
		// page.
		connPtoP1SetTarget();
		connPtoP2SetTarget();
	}

	/**
	 * Initialize the class.
	 */

	private void initialize() {
		// The dialog is modal and stays hidden until a caller shows it, so showing it blocks until
		// it is disposed.
		try {
			setName("PEAsignacionDatosDomiciliarios");
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			setResizable(false);
			setVisible(false);
			setModal(true);
			setSize(645, 296);
			setTitle("Domicilios");
			setContentPane(getJDialogContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		this.setLocation(250, 250);
		// The value-changed listener is attached before the initial "P" selection, so any change
		// event raised by that selection reaches handleValueChanged.
		this.gettipoDomComboBox().addValueChangedListener(this);
		this.gettipoDomComboBox().setSeleccionado("P");
		this.getcerrarButton().addClickListener(this);
		this.getcopiarDomButton().addClickListener(this);
		this.getdatosDomList().addItemSelectedListener(this);
	}

	/**
	 * Loads a page of domiciles for the selected domicile type, starting
	 * after the given row (or from the start when it is null).
	 */
	public void llamarServicioLista(Object primFila) {
		// Sends cdfilpad, the selected type and the start key to Kpelmloh, and turns each returned
		// record into a list row. When cderror is nonzero the list is left untouched; when an
		// exception is thrown, it is only logged.
		try {
			KpetrfusStub jStus = new KpetrfusStub();
			Kpeliloh kpeliloh = new Kpeliloh();
			Kpelvloh kpelvloh = new Kpelvloh();

			kpeliloh.setCdfilpad(cdfilpad);
			kpeliloh.setTctipdom(this.gettipoDomComboBox().getCodSelectedAsString()
					.toString());
			// primFila must be a Kpergloh. Its filiation code and sequence number form the start
			// key, and both are empty strings for the first page.
			kpeliloh.setCdfiliac(primFila == null ? ""
					: ((Kpergloh) primFila).getCdfiliac());
			kpeliloh.setCdsecdom(primFila == null ? ""
					: ((Kpergloh) primFila).getKpergido().getCdsecdom());

			kpelvloh = jStus.Kpelmloh(kpeliloh);
			if (kpelvloh.getCderror() == 0) {
				PEItemListaDomicilios[] datosActa = new PEItemListaDomicilios[kpelvloh
						.getNuocurre()];
				// Records whose tccldomi is "S" use the two-argument row constructor with true;
				// all others use the single-argument one.
				for (int i = 0; i < kpelvloh.getNuocurre(); i++) {
					if (kpelvloh.getKpergloh()[i].getKpergido().getTccldomi()
							.compareTo("S") == 0) {
						datosActa[i] = new PEItemListaDomicilios(kpelvloh
								.getKpergloh()[i], true);
					} else {
						datosActa[i] = new PEItemListaDomicilios(kpelvloh
								.getKpergloh()[i]);
					}

					// For type "R" rows, the address column is replaced by the physical location
					// and work centre. This costs one extra service call per such row and
					// overwrites centroTrabajo and ubicacionFisica each time.
					if (datosActa[i].kpergloh.kpergido.tctipdom.compareTo("R") == 0) {
						consultarUbicaTrab(datosActa[i].kpergloh.cdfiliac,
								datosActa[i].kpergloh.kpergido.cdsecdom);
						String direccionCompleta = "Ubicación Física: "
								+ this.ubicacionFisica + " Centro Trabajo: "
								+ this.centroTrabajo;
						datosActa[i].direccion = direccionCompleta;
					}
				}

				// The mainframe page size is fixed at 50, while the local page size is the number
				// of rows actually returned.
				this.getdatosDomList().setTamPaginaMainframe((short) 50);
				this.getdatosDomList().setTamPaginaLocal(kpelvloh.getNuocurre());
				this.getdatosDomList().setIndUltimaPagina(kpelvloh.getInultpag());
				// Registered once, on the first successful load; estadoInicial then resets the pager
				// for the new result.
				if (!paginacionListenerRegistrado) {
					this.getcontrolPagDom().addPaginacionListener(this);
					paginacionListenerRegistrado = true;
				}
				// The pager is reset on every successful load, so each new type or page starts
				// from its initial state.
				this.getcontrolPagDom().estadoInicial();
				this.getdatosDomList().addPagina(datosActa, kpelvloh.getNuocurre());
			}
		} catch (Exception e) {
			System.out
					.println("Error dentro de llamarServicioLista - PEAsignacionDatosDomiciliarios "
							+ e);
		}

	}

	/**
	 * Runs the dialog on its own with a null cdfilpad, and closing it ends the JVM. The size is
	 * then enlarged by the window insets; for example, insets of 30 at the top and 5 on the other
	 * sides turn 645x296 into 655x331.
	 */
	public static void main(java.lang.String[] args) {
		try {
			PEAsignacionDatosDomiciliarios aPEAsignacionDatosDomiciliarios;
			aPEAsignacionDatosDomiciliarios = new PEAsignacionDatosDomiciliarios();
			aPEAsignacionDatosDomiciliarios.setModal(true);
			aPEAsignacionDatosDomiciliarios
					.addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(
								java.awt.event.WindowEvent e) {
							System.exit(0);
						}
					});
			aPEAsignacionDatosDomiciliarios.show();
			java.awt.Insets insets = aPEAsignacionDatosDomiciliarios
					.getInsets();
			aPEAsignacionDatosDomiciliarios.setSize(aPEAsignacionDatosDomiciliarios
					.getWidth()
					+ insets.left + insets.right,
					aPEAsignacionDatosDomiciliarios.getHeight()
							+ insets.top + insets.bottom);
			aPEAsignacionDatosDomiciliarios.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * When the dialog's native resources are released, for example on dispose, the combo box
	 * listener is removed so the combo no longer calls back into this dialog.
	 */
	public void removeNotify() {
		super.removeNotify();
		this.gettipoDomComboBox().removeValueChangedListener(this);
	}
}
