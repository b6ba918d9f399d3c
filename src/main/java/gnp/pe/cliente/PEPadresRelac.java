package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.distribucion.AqMensajeVta;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kperglpe;
import gnp.pe.componentes.PePanelIdPersonal;
import gnp.pe.servidor.Kpelilpe;
import gnp.pe.servidor.Kpelvbpr;
import gnp.pe.servidor.Kpelvlpe;
import gnp.pe.servidor.KpetrperStub;

public class PEPadresRelac extends javax.swing.JPanel implements gnp.ae.presentacion.AqInterfazCambioValor, gnp.ae.presentacion.ClickListener, gnp.ae.presentacion.DoubleClickListener, gnp.ae.presentacion.ItemSelectedListener, gnp.ae.presentacion.PaginacionListener, gnp.ae.presentacion.ValueChangedListener {
	private gnp.ae.presentacion.AqGroupBox ivjAqGroupBox11 = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelMensj = null;
	private gnp.ae.presentacion.AqPushButton ivjAqPushButtonConsultar = null;
	private gnp.ae.presentacion.AqControlPaginacionListas ivjcontrolPaginacionListas = null;
	private gnp.ae.presentacion.AqList ivjLista = null;
	public String estructura;
	PePanelIdPersonal pePanelIdPersonal;
	private gnp.ae.presentacion.AqDataControl ivjAqDtCtrlSinNegocio = null;
	private gnp.ae.presentacion.AqObjControlPanel objetoControl = null;
	private String puntoVenta = "";
	private boolean puntoVentaRestringido = false;
	private int open=0;

	
	public PEPadresRelac() {
		super();
		initialize();

	}

	public PEPadresRelac(int op) {
		super();
		initialize();
		open=op;

	}
	
	public PEPadresRelac(PePanelIdPersonal panel) {

		super();
		initialize();

		pePanelIdPersonal = panel;

	}

	public PEPadresRelac(java.awt.LayoutManager layout) {
		super(layout);
	}

	public PEPadresRelac(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public PEPadresRelac(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	public void actualizarLista() {
		KpetrperStub stubLista = new KpetrperStub();
		Kpelilpe mensajeIda = new Kpelilpe();
		mensajeIda.getEstidpel().setCdfiliac(
				((Kperglpe) getFilaSeleccionada()).getCdfiliac());

		try {
			Kpelvlpe mensajeVta = stubLista.Kpelmlpe(mensajeIda);

			if (((AqMensajeVta) mensajeVta).getCderror() == 0) {
				if (mensajeVta.getEstvlpe()[0].getTctirepe() != null) {
					String relPers = mensajeVta.getEstvlpe()[0].getTctirepe();
					mensajeVta.getEstvlpe()[0].setTctirepe(relPers + "JN");
				}
				getLista().actualizar(
						getLista().getIndiceItemSeleccionado(),
						mensajeVta.getEstvlpe()[0]);
				getLista().select(getLista().getIndiceItemSeleccionado());

			} else {
				if (tratarErrorKpelmlpe(mensajeVta)) {
					actualizarLista();
				}
			}
		} catch (AqObjMensaje obj) {
			System.out
					.println("Excepcion de los servicios de distribución "
							+ obj.getDsMensaje());
			AqCajaMensaje mensaje = new AqCajaMensaje(AqSistema
					.getVentanaMarco());
			mensaje.mostrar(obj, (short) 10);
		}
	}

	public void addValueChangedListener(
			gnp.ae.presentacion.ValueChangedListener newListener) {

	}

	/** Este metodo sirve para cargar la lista **/
	public void cargarLista(Kpelvbpr infoMensage) {

		try {
			getLista().clear();
			getLista().setIndUltimaPagina(infoMensage.getInultpag());
			getLista().addPagina(infoMensage.getEstvlpe(),
					infoMensage.getNuocurre());

		} catch (Exception e) {
			System.out
					.println("Exception occurred in cargarLista " + e);

		}
	}

	/**
	 * Este método completa el mensaje de ida relacionadoa los padres / hijos de
	 * las personas físicas
	 * <p>
	 *
	 * @param mensajeIda
	 * @param primero
	 */

	private void completarMensajeIdaKpelmlpe(Kpelilpe mensajeIda,
			Object primero) {

		mensajeIda.setCdunida1("");
		mensajeIda.setTcesppri(" ");
		mensajeIda.setEecdnego(" ");
		mensajeIda.setTccopost(" ");
		mensajeIda.setTctirepe(" ");
		mensajeIda.setTcestper(" ");
		mensajeIda.setTcestper("A".trim());
		mensajeIda.setEstidpel(pePanelIdPersonal.obtenerCampos());

		// PARA LA PAGINACIÓN
		if (primero == null) {
			mensajeIda.setCdprimep("");
		} else {
			mensajeIda
					.setCdprimep(((Kperglpe) primero).getCdpagper());
		}

		try {
			mensajeIda.estidpel.setCdidfisc("");
			mensajeIda.estidpel.setCdidpers("");

		} catch (Exception e) {
			System.out
					.println("error en el metodo de completarMensajeIdaKpelmlpe del panel PEPadresRelac:"
							+ e);
		}

	}

	private void connPtoP1SetTarget() {
		/* Set the target from the source */
		try {
			getLista().setDataControl(getAqDtCtrlSinNegocio());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP2SetTarget: (controlPaginacionListas.controlPaginacion -->
	 * Lista.setControlPaginacion(gnp.ae.presentacion.AqControlPaginacionListas))
	 */
	private void connPtoP2SetTarget() {
		/* Set the target from the source */
		try {
			getLista().setControlPaginacion(getcontrolPaginacionListas());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Este método consulta una fila de la lista
	 * <p>
	 *
	 * @param registro
	 */

	public void consultaRegistro(Object registro) {

		AqSistema.setMensajeVentanaMarco("");

		try {
			Kperglpe registroTotal = null;

			registroTotal = (Kperglpe) registro;
			PEVentanaAltaMttoPersonas ventanaAltas = new PEVentanaAltaMttoPersonas();

			// modo 2: consulta
			ventanaAltas.setModo(2, registroTotal.getCdfiliac());
			ventanaAltas.abrir();

		} catch (Exception e) {
			System.out.println("Excepcion en consulta de registro " + e);
		}

	}

	public void despliegaLista(PePanelIdPersonal param) {
		pePanelIdPersonal = param;
		// cargamos la lista con una pagina de datos
		llenarLista((short) 0, null);
	}

	/**
	 * Return the AqDtCtrlSinNegocio property value.
	 *
	 * @return gnp.ae.presentacion.AqDataControl
	 */
	private gnp.ae.presentacion.AqDataControl getAqDtCtrlSinNegocio() {
		if (ivjAqDtCtrlSinNegocio == null) {
			try {
				ivjAqDtCtrlSinNegocio = new gnp.ae.presentacion.AqDataControl();
				String nombresColumna[] = { "Exp.", // 0
						"Cal.", // 1
						"CP", // 2
						"Cód. filiac.", // 3
						"Nombre/Razón Social", // 4
						"T.Doc. Id. Persona", // 5
						"Doc. Id. Persona", // 6
						"Domicilio", // 7
						"Teléfono 1", // 8
						"Teléfono 2", // 9
						"Esp.Ppal.", // 10
						"Estado", // 11
						"F. alta", // 12
						"F. baja", // 13
						"Cod. Pad" // 14

				};
				ivjAqDtCtrlSinNegocio.setNoColumna(nombresColumna);
				int tamanyosColumna[] = { 30, 30, 30, 100, 235, 90, 85,
						200, 178, 178, 140, 70, 80, 80, 100 };
				ivjAqDtCtrlSinNegocio.setTamanyoColumna(tamanyosColumna);
				String tablasAsociadas[] = {
						"gnp.pe.tablas.TCodigoKPETBMG",
						"gnp.pe.tablas.TCodigoKPETBMG",
						"gnp.pe.tablas.TCodigoKPETBMG", "", "",
						"gnp.tablas.TCodigoKPETIFG", "", "", "", "",
						"gnp.tablas.TCodigoKPETEPG",
						"gnp.tablas.TCodigoKPETEDG", "", "", "" };
				ivjAqDtCtrlSinNegocio.setTablaAsociada(tablasAsociadas);
				String tiposDato[] = { "Bitmap", // 0
						"Bitmap", // 1
						"Bitmap", // 2
						"String", // 3
						"String", // 4
						"String", // 5
						"String", // 6
						"String", // 7
						"String", // 8
						"String", // 9
						"String", // 10
						"String", // 11
						"Fecha", // 12
						"Fecha", // 13
						"String" // 14
				};
				ivjAqDtCtrlSinNegocio.setTiDato(tiposDato);
				ivjAqDtCtrlSinNegocio.setPermiteMultipleSeleccion(false);
				String noCampo[] = { "cdunida4", "cdunida5", "cdunida2",
						"cdfiliac", "nocomper", "tctidonc", "cdidpers",
						"nocomdom", "comtelf1", "comtelf2",
						"tcesppri", "tcestper", "fealpers",
						"febapers", "cdunida3" };

				ivjAqDtCtrlSinNegocio.setNoCampo(noCampo);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqDtCtrlSinNegocio;
	}

	/**
	 * Return the AqGroupBox11 property value.
	 *
	 * @return gnp.ae.presentacion.AqGroupBox
	 */
	private gnp.ae.presentacion.AqGroupBox getAqGroupBox11() {
		if (ivjAqGroupBox11 == null) {
			try {
				ivjAqGroupBox11 = new gnp.ae.presentacion.AqGroupBox();
				ivjAqGroupBox11.setName("AqGroupBox11");
				ivjAqGroupBox11.setBounds(11, 18, 770, 303);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBox11;
	}

	/**
	 * Return the AqLabelMensj property value.
	 *
	 * @return gnp.ae.presentacion.AqLabel
	 */
	private gnp.ae.presentacion.AqLabel getAqLabelMensj() {
		if (ivjAqLabelMensj == null) {
			try {
				ivjAqLabelMensj = new gnp.ae.presentacion.AqLabel();
				ivjAqLabelMensj.setName("AqLabelMensj");
				ivjAqLabelMensj.setText("Mensaje 1246");
				ivjAqLabelMensj.setForeground(new java.awt.Color(0, 102, 0));
				ivjAqLabelMensj.setFont(new java.awt.Font("Arial", 1, 18));
				ivjAqLabelMensj.setAlignmentX(0.5f);
				ivjAqLabelMensj.setBounds(20, 291, 754, 21);
				ivjAqLabelMensj
						.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelMensj;
	}

	/**
	 * Return the AqPushButtonConsultar property value.
	 *
	 * @return gnp.ae.presentacion.AqPushButton
	 */
	private gnp.ae.presentacion.AqPushButton getAqPushButtonConsultar() {
		if (ivjAqPushButtonConsultar == null) {
			try {
				ivjAqPushButtonConsultar = new gnp.ae.presentacion.AqPushButton();
				ivjAqPushButtonConsultar.setName("AqPushButtonConsultar");
				ivjAqPushButtonConsultar.setText("Consultar");
				ivjAqPushButtonConsultar.setBounds(687, 33, 85, 21);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjAqPushButtonConsultar;
	}

	private static void getBuilderData() {
		return;
	}

	/**
	 * Return the controlPaginacionListas property value.
	 *
	 * @return gnp.ae.presentacion.AqControlPaginacionListas
	 */
	private gnp.ae.presentacion.AqControlPaginacionListas getcontrolPaginacionListas() {
		if (ivjcontrolPaginacionListas == null) {
			try {
				ivjcontrolPaginacionListas = new gnp.ae.presentacion.AqControlPaginacionListas();
				ivjcontrolPaginacionListas.setName("controlPaginacionListas");
				ivjcontrolPaginacionListas.setLocation(30, 261);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcontrolPaginacionListas;
	}

	public String getDescripcion() {
		return null;
	}

	public int getEstado() {
		return 0;
	}

	/** Este metodo sirve para devolver la fila seleccionada de la lista * */
	public Kperglpe getFilaSelec() {
		return (Kperglpe) getFilaSeleccionada();
	}

	public Object getFilaSeleccionada() {

		return getLista().getFilaSeleccionada();

	}

	public String[] getGrupo() {
		return null;
	}

	/**
	 * Return the IndicadorPuntoVentaRestringido property value.
	 *
	 * @return boolean
	 */
	private boolean getIndicadorPuntoVentaRestringido() {
		return puntoVentaRestringido;
	}

	/**
	 * Este metodo devuelve el indice de la fila seleccionada de la lista
	 * <p>
	 *
	 * @return int
	 */
	public int getIndiceFilaSeleccionada() {

		try {
			return getLista().getIndiceItemSeleccionado();

		} catch (Exception e) {
			System.out.println("Excepcion : " + e);
		}
		return -1;
	}

	/**
	 * Return the Lista property value.
	 *
	 * @return gnp.ae.presentacion.AqList
	 */
	private gnp.ae.presentacion.AqList getLista() {
		if (ivjLista == null) {
			try {
				ivjLista = new gnp.ae.presentacion.AqList();
				ivjLista.setName("Lista");
				ivjLista.setBounds(30, 33, 651, 217);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLista;
	}

	public int getOpen() {
		return open;
	}

	public int getSecuencia() {
		return 0;
	}

	/**
	 * Este metodo se encarga de habilitar o deshabibilitar el boton consultar
	 * <p>
	 *
	 * @param habilitar
	 */

	public void habilitarBotonConsultar(boolean habilitar) {

		try {
			this.getAqPushButtonConsultar().setEnabled(habilitar);
		} catch (Exception e) {
			System.out.println("Error al habilitar el botón:" + e);
		}
	}

	public void habilitarSiguientePag() {

		getcontrolPaginacionListas().habilitarSiguiente();

	}

	public void handleBorrado(
			gnp.ae.presentacion.BorradoEvent newEvent) {
	}

	public void handleClick(gnp.ae.presentacion.ClickEvent newEvent) {

		if (((java.util.EventObject) newEvent).getSource() == getAqPushButtonConsultar()) {

			// CUANDO SE PULSA SOBRE EL BOTON 'CONSULTAR'

			if (this.getFilaSeleccionada() == null) {
				getAqPushButtonConsultar().setEnabled(false);
			} else {
				consultaRegistro(this.getLista().getFilaSeleccionada());
			}
		}
	}

	public void handleDoubleClick(gnp.ae.presentacion.DoubleClickEvent newEvent) {

		if (((java.util.EventObject) newEvent).getSource() == getLista()) {

			if (getLista().getFilaSeleccionada() != null) {
				consultaRegistro(this.getLista().getFilaSeleccionada());
			}

		}
	}

	/**
	 * No hace nada en este panel.
	 */
	public void handleEvento(AqEventoObservador evento,
			String grupo, int estado, int secuencia) {

	}

	private void handleException(Throwable exception) {

	}

	public void handleItemSelected(
			gnp.ae.presentacion.ItemSelectedEvent newEvent) {

		this.getAqPushButtonConsultar().setEnabled(true);

		if (this.getOpen() == 1)
		{
			if (this.getParent() != null && this.getParent().getParent() != null && this.getParent().getParent().getParent() != null && this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas)
			{
				PEPanelAltaMttoPersonas panel = (PEPanelAltaMttoPersonas) this.getParent().getParent().getParent();
				panel.setHabilitarBotonAceptar();
			}
		}	
	}

	public void handlePaginacionEvent(
			gnp.ae.presentacion.PaginacionEvent newEvent) {

		if (((java.util.EventObject) newEvent).getSource() == getcontrolPaginacionListas()) {
			if (newEvent.getModoPaginacion() != 3) {
				llenarLista(newEvent.getModoPaginacion(), newEvent.getFila());
			}
			this.getAqPushButtonConsultar().setEnabled(false);
		}
	}

	public void handleValueChanged(
			gnp.ae.presentacion.ValueChangedEvent newEvent) {
	}

	/**
	 * initConnections
	 *
	 * @exception java.lang.Exception The exception description.
	 */
	private void initConnections() throws java.lang.Exception {
		connPtoP1SetTarget();
		connPtoP2SetTarget();
	}

	/**
	 * Initialize the class.
	 */
	private void initialize() {
		try {
			this.setName("PEPadresRelac");
			this.setLayout(null);
			this.setSize(796, 343);
			this.add(getLista(), getLista().getName());
			this.add(getAqGroupBox11(), getAqGroupBox11().getName());
			this.add(getAqLabelMensj(), getAqLabelMensj().getName());
			this.add(getcontrolPaginacionListas(), getcontrolPaginacionListas().getName());
			this.add(getAqPushButtonConsultar(), getAqPushButtonConsultar().getName());

			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		this.addValueChangedListener(this);
		this.getAqPushButtonConsultar().setEnabled(false);
		this.getAqPushButtonConsultar().addClickListener(this);
		this.getLista().addDoubleClickListener(this);
		this.getLista().addItemSelectedListener(this);
		this.getcontrolPaginacionListas().addPaginacionListener(this);
		this.getcontrolPaginacionListas().estadoInicial();
		this.getLista().setTamPaginaMainframe((short) 50);
		this.getLista().setTamPaginaLocal((short) 20);
		mensajeParecidos();
	}
	/**
	 * Lanza un mensaje al usuario especificando parametros de utilidad
	 */

	private short lanzaMensaje() {

		short vuelta = 0;
		return vuelta;
	}

	private short lanzaMensaje(int codigo, short tipoBotones, String param1,
			String param2, String param3) {
		AqCajaMensaje cajaMensaje = new AqCajaMensaje(
				AqSistema.getVentanaMarco());
		short vuelta = 0;
		try {

			if (!param1.equals("")) {
				if (!param2.equals("")) {
					if (!param3.equals("")) {
						AqObjMensaje mensaje1 = new AqObjMensaje(codigo,
								"PE", param1, param2, param3);
						vuelta = cajaMensaje.mostrar(mensaje1, tipoBotones);
					} else {
						AqObjMensaje mensaje2 = new AqObjMensaje(codigo,
								"PE", param1, param2);
						vuelta = cajaMensaje.mostrar(mensaje2, tipoBotones);
					}
				} else {
					AqObjMensaje mensaje3 = new AqObjMensaje(codigo,
							"PE", param1);
					vuelta = cajaMensaje.mostrar(mensaje3, tipoBotones);
				}
			} else {
				AqObjMensaje mensaje4 = new AqObjMensaje(codigo,
						"PE");
				vuelta = cajaMensaje.mostrar(mensaje4, tipoBotones);
			}
		} catch (Exception e) {
			System.out.println("Excepcion en lanzaMensaje " + e);
		}

		return vuelta;
	}

	/**
	 * Este metodo sirve para llenar la lista
	 */

	public void llenarLista(Object primero) {
		try {
			KpetrperStub stubLista = new KpetrperStub();
			Kpelilpe mensajeIda = new Kpelilpe();
			completarMensajeIdaKpelmlpe(mensajeIda, (Kperglpe) primero);
			Kpelvlpe mensajeVta = stubLista.Kpelmlpe(mensajeIda);

			if (((AqMensajeVta) mensajeVta).getCderror() == 0
					|| ((AqMensajeVta) mensajeVta).getCderror() == 1054) {

			if (((AqMensajeVta) mensajeVta).getCderror() == 1054) {
					lanzaMensaje(((AqMensajeVta) mensajeVta).getCderror(), (short) 10, "", "", "");
				}
	
				if (mensajeVta.getNuocurre() > 0) {
					for (int i = 0; i < mensajeVta.getNuocurre(); i++) {
						if (mensajeVta.getEstvlpe()[i].getTctirepe() != null) {
							String relPers = mensajeVta.getEstvlpe()[i]
									.getTctirepe();
							mensajeVta.getEstvlpe()[i].setTctirepe(relPers
									+ "JN");
						}
					}
				}

				if (((AqMensajeVta) mensajeVta).getInseverr() == '\u0002'
						&& ((AqMensajeVta) mensajeVta).getCderror() != 1054) {
					lanzaMensaje(1054, (short) 10, "", "", "");
				}

				getLista().clear();
				getLista().setIndUltimaPagina(mensajeVta.getInultpag());
				getLista().addPagina(mensajeVta.getEstvlpe(), mensajeVta.getNuocurre());

			} else {
				if (tratarErrorKpelmlpe(mensajeVta)) {
					llenarLista(primero);
				}
			}

		} catch (AqObjMensaje obj) {
			AqCajaMensaje mensaje = new AqCajaMensaje(AqSistema
					.getVentanaMarco());
			mensaje.mostrar(obj, (short) 10);
		} catch (Exception e) {
			System.out
					.println("Excepción en el método llenarLista de la ventana PEPadresRelac: "
							+ e);
		}
	}

	public void llenarLista(short tipoPagina, Object primero) {
		try {

			KpetrperStub stubLista = new KpetrperStub();
			Kpelilpe mensajeIda = new Kpelilpe();
			completarMensajeIdaKpelmlpe(mensajeIda, (Kperglpe) primero);
			Kpelvlpe mensajeVta = stubLista.Kpelmlpe(mensajeIda);

			if (((AqMensajeVta) mensajeVta).getCderror() == 0
					|| ((AqMensajeVta) mensajeVta).getCderror() == 1054) {

				if (((AqMensajeVta) mensajeVta).getCderror() == 1054) {
					lanzaMensaje(((AqMensajeVta) mensajeVta).getCderror(), (short) 10, "", "", "");
				}

				if (mensajeVta.getNuocurre() > 0) {
					for (int i = 0; i < mensajeVta.getNuocurre(); i++) {
						if (mensajeVta.getEstvlpe()[i].getTctirepe() != null) {
							String relPers = mensajeVta.getEstvlpe()[i]
									.getTctirepe();
							mensajeVta.getEstvlpe()[i].setTctirepe(relPers
									+ "JN");
						}
					}
				}

				if (((AqMensajeVta) mensajeVta).getInseverr() == '\u0002'
						&& ((AqMensajeVta) mensajeVta).getCderror() != 1054) {
					lanzaMensaje(1054, (short) 10, "", "", "");
				}

				getLista().clear();
				getLista().setIndUltimaPagina(mensajeVta.getInultpag());
				getLista().addPagina(mensajeVta.getEstvlpe(),
						mensajeVta.getNuocurre());

			} else {
				if (tratarErrorKpelmlpe(mensajeVta)) {
					llenarLista(tipoPagina, primero);
				}
			}

		} catch (AqObjMensaje obj) {
			AqCajaMensaje mensaje = new AqCajaMensaje(AqSistema
					.getVentanaMarco());
			mensaje.mostrar(obj, (short) 10);
		} catch (Exception e) {
			System.out
					.println("Excepción en el método llenarLista de la ventana PEPadresRelac: "
							+ e);
		}
	}

	/**
	 * Starts the application.
	 *
	 * @param args
	 *            an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			PEPadresRelac aPEPadresRelac;
			aPEPadresRelac = new PEPadresRelac();
			frame.setContentPane(aPEPadresRelac);
			frame.setSize(aPEPadresRelac.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame
					.setSize(frame.getWidth() + insets.left + insets.right,
							frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * para mensajes de busqueda por aproximación
	 */
	public void mensajeParecidos() {

		AqObjMensaje mensaje = new AqObjMensaje(1246, "PE");
		getAqLabelMensj().setText(mensaje.getDsMensaje());

	}

	public void setFinPaginacion() {

		getcontrolPaginacionListas().deshabilitarSiguiente();

	}

	public void setInicioPaginacion() {

		getcontrolPaginacionListas().estadoInicial();

	}

	public void setObjetoControl(
			gnp.ae.presentacion.AqObjControlPanel newValue) {
		this.objetoControl = newValue;
	}

	public void setOpen(int newOpen)
	{
		open = newOpen;
	}

	private boolean tratarErrorKpelmlpe(Kpelvlpe mensajeVta) {

		if (((AqMensajeVta) mensajeVta).getCderror() == 1002) {
			short pulsado = lanzaMensaje(((AqMensajeVta) mensajeVta)
					.getCderror(), (short) 12,
					"", "", "");
			if (pulsado == 24) {
				return true;
			}

		}

		else if (((AqMensajeVta) mensajeVta).getCderror() == 1069) {

			AqObjMensaje obj = new AqObjMensaje(
					((AqMensajeVta) mensajeVta).getCderror(),
					"PE");
			AqSistema.setMensajeVentanaMarco(obj.getDsMensaje());
		}

		else {							// cualquier otra cosa
			System.out.println("Busqueda de personas (listado): ERROR NO tratado  "+ ((AqMensajeVta) mensajeVta).getCderror());
			lanzaMensaje(((AqMensajeVta) mensajeVta).getCderror(), (short) 10,"", "", "");

		}
		return false;
	}
}
