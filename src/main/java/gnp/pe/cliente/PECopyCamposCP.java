/*
 * A window for copying fields of a parent code to its child codes. The user selects fields of the
 * parent in one list (ListaCP), filled from PECamposKPEM08T, and selects children in a paged
 * second list (ListaCH), filled through KpetrfusStub.Kpelmlch. The Copiar button sends one
 * Kpelimcd through Kpelmmcd that names the chosen child codes and marks the chosen field
 * positions. The enabled state of the two Restablecer buttons records whether each list has a
 * selection, and Copiar is enabled only once both are set. initialize must fill the parent panel
 * before either list is loaded, because both loads read the parent code back from that panel.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqBotonAbandonar;
import gnp.ae.presentacion.AqControlPaginacionListas;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ItemSelectedEvent;
import gnp.ae.presentacion.ItemSelectedListener;
import gnp.ae.presentacion.PaginacionEvent;
import gnp.ae.presentacion.PaginacionListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kpelrlch;
import gnp.pe.componentes.PePanelIdPersonal;
import gnp.pe.comun.PECamposKPEM08T;
import gnp.pe.comun.PEListadoDTO;
import gnp.pe.servidor.Kpelilch;
import gnp.pe.servidor.Kpelimcd;
import gnp.pe.servidor.Kpelvlch;
import gnp.pe.servidor.KpetrfusStub;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Registers itself as the listener for the buttons, both lists and the children's pagination
 * control; the focus callbacks do nothing.
 */
public class PECopyCamposCP extends AqVentana	implements ClickListener,ItemSelectedListener,PaginacionListener,FocusListener {
	private AqBotonAbandonar ivjAqBotonAbandonar = null;
	private AqGroupBox ivjAqGroupBox1 = null;
	private AqGroupBox ivjAqGroupBoxCHs = null;
	private JPanel ivjJPanel1 = null;
	private PePanelIdPersonal ivjPePanelIdPersonalPadre = null;
	private AqPushButton ivjbuttonRestablecerCH = null;
	private AqControlPaginacionListas ivjcontrolPaginacionListasCH = null;
	private AqList ivjListaCH = null;
	private AqList ivjListaCP = null;
	private AqGroupBox ivjAqGroupBoxCodigoPadre = null;
	private AqPushButton ivjbuttonRestablecerCP = null;
	private AqDataControl ivjcamposDataControl = null;
	private AqDataControl ivjhijosDataControl = null;
	private AqPushButton ivjbuttonCopiar = null;
	/**
	 * Rows of the children page loaded most recently by buscarHijos; each page turn replaces it.
	 */
	private PEListadoDTO[] datosHijos = null;
	private boolean camposTxt[] = new boolean[5];
	private int paginacion = 0;
	private boolean masPaginas = false;
	/**
	 * Parent filiation code given to the constructor; it stays "" when the no-argument constructor
	 * is used, and initialize copies it into the parent panel.
	 */
	private String cdfilpad = "";
	/**
	 * buscarHijos runs on every page turn, so this flag keeps the item listener from being added
	 * to ListaCH more than once; otherwise each page would add another listener, and one selection
	 * would call handleItemSelected repeatedly.
	 */
	private boolean listenerCHRegistrado = false;

	
	/**
	 * Leaves cdfilpad as "", so the parent panel is filled from that value.
	 */
	public PECopyCamposCP() {
		super();
		initialize();
	}

	/**
	 * Constructor con el código de filiación del Codigo Padre
	 * 
	 * @param cdfilpad
	 *            Código de filiación del Codigo Padre.
	 */
	public PECopyCamposCP(String cdfilpad) {
		super();
		// Assigned before initialize, because initialize reads it to fill the parent panel and
		// then loads both lists from that panel.
		this.cdfilpad = cdfilpad;
		initialize();
	}

	/**
	 * Busca los hijos del Codigo Padre a partir del Registro con el código de
	 * filiación especificado.
	 * 
	 */
	public void buscarHijos(Object codFilHijo) {
		// LLAMA AL STUB PARA OBTENER LOS DATOS DE LOS HIJOS
		try {
			KpetrfusStub stub = new KpetrfusStub();
			Kpelilch kpelilch = new Kpelilch();
			// The parent code is read from the panel that initialize filled, not from the cdfilpad
			// field.
			kpelilch.setCdfilpad(getPePanelIdPersonalPadre().getCdCodFiliac());
			// A null argument (first load) sends ""; otherwise the argument must be the
			// PEListadoDTO delivered by the pagination event, and its codigo is sent.
			kpelilch
					.setCdfiliac(codFilHijo == null ? "" : ((PEListadoDTO) codFilHijo)
							.getCodigo());
			Kpelvlch kpelvlch = stub.Kpelmlch(kpelilch);
            // The list changes only when cderror is below 4; any other value leaves it as it was
            // and shows no message.
            if(kpelvlch.getCderror()<4)
            { 
			// Builds exactly nuocurre entries from estvlch, so entries past that count in the
			// response are not shown.
			datosHijos = llenarLista(kpelvlch.getEstvlch(), kpelvlch.getNuocurre());
			getListaCH().setDataControl(gethijosDataControl());
			// The mainframe page size is fixed at 50 and the local page size equals the rows
			// actually received, for example 32 rows gives a local page of 32; the last-page
			// indicator comes from the response.
			getListaCH().setTamPaginaMainframe((short) 50);
			getListaCH().setTamPaginaLocal((short) datosHijos.length);
			getListaCH().setIndUltimaPagina(kpelvlch.getInultpag());
			if (!listenerCHRegistrado) {
				getListaCH().addItemSelectedListener(this);
				listenerCHRegistrado = true;
			}
			getListaCH().addPagina(datosHijos, (short) datosHijos.length);
		}
	 } catch (AqObjMensaje e) {
			System.out.println(e);
			new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(e, (short) 10);
		}

	}

	/**
	 * Set the DataControl into the ListaCH list.
	 */
	private void connPtoP1SetTarget() {
		// Any Throwable raised while binding goes to handleException, so initialize continues.
		try {
			getListaCH().setDataControl(gethijosDataControl());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Set the DataControl into the ListaCP list.
	 */
	private void connPtoP2SetTarget() {
		try {
			getListaCP().setDataControl(getcamposDataControl());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Set the AqControlPaginacionListas property value.
	 * 
	 * @see #getcontrolPaginacionListasCH()
	 * @see #getListaCH()
	 */
	private void connPtoP3SetTarget() {
		try {
			// Attaches the pagination control to ListaCH; page moves on that control reach
			// handlePaginacionEvent through the listener that initialize adds.
			getListaCH().setControlPaginacion(getcontrolPaginacionListasCH());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
	}

	/**
	 * Return the AqBotonAbandonar property value.
	 * 
	 * 
	 * @return AqBotonAbandonar
	 */
	private AqBotonAbandonar getAqBotonAbandonar() {
		if (ivjAqBotonAbandonar == null) {
			try {
				ivjAqBotonAbandonar = new AqBotonAbandonar();
				ivjAqBotonAbandonar.setName("AqBotonAbandonar");
				ivjAqBotonAbandonar.setLocation(646, 376);
				// Only this button registers its click listener at creation; the other buttons are
				// registered in setEventos.
				ivjAqBotonAbandonar.addClickListener(this);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqBotonAbandonar;
	}

	/**
	 * Return the AqGroupBox1 property value.
	 * 
	 * 
	 * @return AqGroupBox
	 */
	private AqGroupBox getAqGroupBox1() {
		if (ivjAqGroupBox1 == null) {
			try {
				ivjAqGroupBox1 = new AqGroupBox();
				ivjAqGroupBox1.setName("AqGroupBox1");
				ivjAqGroupBox1.setBounds(18, 92, 329, 242);
				ivjAqGroupBox1.setTitle("Campos Codigo padre");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBox1;
	}

	/**
	 * Return the AqGroupBoxCHs property value.
	 * 
	 * 
	 * @return AqGroupBox
	 */
	private AqGroupBox getAqGroupBoxCHs() {
		if (ivjAqGroupBoxCHs == null) {
			try {
				ivjAqGroupBoxCHs = new AqGroupBox();
				ivjAqGroupBoxCHs.setName("AqGroupBoxCHs");
				ivjAqGroupBoxCHs.setBounds(365, 91, 393, 242);
				ivjAqGroupBoxCHs.setTitle("Codigos Hijos");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBoxCHs;
	}

	/**
	 * Return the AqGroupBoxCodigoPadre property value.
	 * 
	 * 
	 * @return AqGroupBox
	 */
	private AqGroupBox getAqGroupBoxCodigoPadre() {
		if (ivjAqGroupBoxCodigoPadre == null) {
			try {
				ivjAqGroupBoxCodigoPadre = new AqGroupBox();
				ivjAqGroupBoxCodigoPadre.setName("AqGroupBoxCodigoPadre");
				ivjAqGroupBoxCodigoPadre.setBounds(4, 7, 774, 64);
				ivjAqGroupBoxCodigoPadre.setTitle("Codigo padre");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBoxCodigoPadre;
	}

	private static void getBuilderData() {
	}

	/**
	 * Return the buttonCopiar property value.
	 * 
	 * 
	 * @return AqPushButton
	 */
	private AqPushButton getbuttonCopiar() {
		if (ivjbuttonCopiar == null) {
			try {
				ivjbuttonCopiar = new AqPushButton();
				ivjbuttonCopiar.setName("buttonCopiar");
				ivjbuttonCopiar.setText("Copiar Valores");
				ivjbuttonCopiar.setBounds(310, 338, 97, 21);
				// Starts disabled; validarHabilitarCopiar is the only place that enables it.
				ivjbuttonCopiar.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbuttonCopiar;
	}

	/**
	 * Return the buttonRestablecerCH property value.
	 * 
	 * 
	 * @return AqPushButton
	 */
	private AqPushButton getbuttonRestablecerCH() {
		if (ivjbuttonRestablecerCH == null) {
			try {
				ivjbuttonRestablecerCH = new AqPushButton();
				ivjbuttonRestablecerCH.setName("buttonRestablecerCH");
				ivjbuttonRestablecerCH.setText("Restablecer");
				ivjbuttonRestablecerCH.setBounds(451, 303, 78, 21);
				// Starts disabled, and selecting in ListaCH enables it; validarHabilitarCopiar
				// reads this enabled state as "children selected".
				ivjbuttonRestablecerCH.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbuttonRestablecerCH;
	}

	/**
	 * Return the buttonRestablecerCP property value.
	 * 
	 * 
	 * @return AqPushButton
	 */
	private AqPushButton getbuttonRestablecerCP() {
		if (ivjbuttonRestablecerCP == null) {
			try {
				ivjbuttonRestablecerCP = new AqPushButton();
				ivjbuttonRestablecerCP.setName("buttonRestablecerCP");
				ivjbuttonRestablecerCP.setText("Restablecer");
				ivjbuttonRestablecerCP.setBounds(32, 302, 78, 21);
				// Starts disabled, and selecting in ListaCP enables it; validarHabilitarCopiar
				// reads this enabled state as "fields selected".
				ivjbuttonRestablecerCP.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbuttonRestablecerCP;
	}

	/**
	 * @return AqDataControl
	 */
	private AqDataControl getcamposDataControl() {
		// The column arrays below are index-aligned: position 0 is the bitmap icon column and
		// position 1 is the description text column.
		if (ivjcamposDataControl == null) {
			try {
				ivjcamposDataControl = new AqDataControl();
				String nombres[] = { "Calif.", "Descripción del Campo" };
				ivjcamposDataControl.setNoColumna(nombres);

				int tamanyos[] = { 35, 210 };
				ivjcamposDataControl.setTamanyoColumna(tamanyos);
				
			    // Only the icon column names an associated table class.
			    String tablaAsociada[]={"gnp.pe.tablas.TCodigoKPETBMG",""};
				ivjcamposDataControl.setTablaAsociada(tablaAsociada);

				String tipoDato[] = { "BITMAP", "String" };
				ivjcamposDataControl.setTiDato(tipoDato);

				ivjcamposDataControl.setPermiteMultipleSeleccion(true);

				String nombresCampo[] = { "icono", "descripcion" };
				ivjcamposDataControl.setNoCampo(nombresCampo);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcamposDataControl;
	}

	/**
	 * Return the controlPaginacionListasCH property value.
	 * 
	 * 
	 * @return AqControlPaginacionListas
	 */
	private AqControlPaginacionListas getcontrolPaginacionListasCH() {
		if (ivjcontrolPaginacionListasCH == null) {
			try {
				ivjcontrolPaginacionListasCH = new AqControlPaginacionListas();
				ivjcontrolPaginacionListasCH.setName("controlPaginacionListasCH");
				ivjcontrolPaginacionListasCH.setBounds(377, 304, 63, 21);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcontrolPaginacionListasCH;
	}

	/**
	 * @return AqDataControl
	 */
	private AqDataControl gethijosDataControl() {
		// Two text columns, index-aligned with the field names codigo and descripcion read from
		// each PEListadoDTO row.
		if (ivjhijosDataControl == null) {
			try {
				ivjhijosDataControl = new AqDataControl();
				String nombres[] = { "Código de filiación", "Nombre" };
				ivjhijosDataControl.setNoColumna(nombres);
				String tipoDato[] = { "String", "String" };
				ivjhijosDataControl.setTiDato(tipoDato);
				ivjhijosDataControl.setPermiteMultipleSeleccion(true);
				int tamanyos[] = { 100, 250 };
				ivjhijosDataControl.setTamanyoColumna(tamanyos);
				String nombresCampo[] = { "codigo", "descripcion" };
				ivjhijosDataControl.setNoCampo(nombresCampo);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjhijosDataControl;
	}

	/**
	 * Return the JPanel1 property value.
	 * 
	 * 
	 * @return JPanel
	 */
	private JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				// With a null layout, every child is placed by its own setBounds or setLocation.
				ivjJPanel1.setLayout(null);
				ivjJPanel1.setBounds(2, 97, 780, 430);
				// Lists and buttons are added before the group boxes around them; with Swing's
				// z-order, components added earlier paint on top, so the boxes stay behind their
				// contents.
				getJPanel1().add(getAqBotonAbandonar(), getAqBotonAbandonar().getName());
				getJPanel1().add(getListaCH(), getListaCH().getName());
				getJPanel1().add(getcontrolPaginacionListasCH(), getcontrolPaginacionListasCH().getName());
				getJPanel1().add(getbuttonRestablecerCH(), getbuttonRestablecerCH().getName());
				getJPanel1().add(getAqGroupBoxCHs(), getAqGroupBoxCHs().getName());
				getJPanel1().add(getListaCP(), getListaCP().getName());
				getJPanel1().add(getbuttonRestablecerCP(), getbuttonRestablecerCP().getName());
				getJPanel1().add(getAqGroupBox1(), getAqGroupBox1().getName());
				getJPanel1().add(getAqGroupBoxCodigoPadre(), getAqGroupBoxCodigoPadre().getName());
				getJPanel1().add(getPePanelIdPersonalPadre(), getPePanelIdPersonalPadre().getName());
				getJPanel1().add(getbuttonCopiar(), getbuttonCopiar().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	/**
	 * Return the ListaCH property value.
	 * 
	 * 
	 * @return AqList
	 */
	private AqList getListaCH() {
		if (ivjListaCH == null) {
			try {
				ivjListaCH = new AqList();
				ivjListaCH.setName("ListaCH");
				ivjListaCH.setBounds(377, 109, 367, 186);
				ivjListaCH.setAllowMultipleSelections(false);
				ivjListaCH.setMultipleSeleccion(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjListaCH;
	}

	/**
	 * Return the ListaCP property value.
	 * 
	 * 
	 * @return AqList
	 */
	private AqList getListaCP() {
		if (ivjListaCP == null) {
			try {
				ivjListaCP = new AqList();
				ivjListaCP.setName("ListaCP");
				ivjListaCP.setBounds(33, 111, 299, 186);
				// Multiple selection for this list is switched on later, in llenarListaCampos.
				ivjListaCP.setAllowMultipleSelections(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjListaCP;
	}

	/**
	 * Return the PePanelIdPersonalPadre property value.
	 * 
	 * 
	 * @return PePanelIdPersonal
	 */
	private PePanelIdPersonal getPePanelIdPersonalPadre() {
		if (ivjPePanelIdPersonalPadre == null) {
			try {
				ivjPePanelIdPersonalPadre = new PePanelIdPersonal();
				ivjPePanelIdPersonalPadre.setName("PePanelIdPersonalPadre");
				ivjPePanelIdPersonalPadre.setBounds(8, 24, 762, 44);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPePanelIdPersonalPadre;
	}

	/**
	 * Called whenever the part throws an exception.
	 * 
	 * @param exception
	 *            java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * Routes the event by comparing its source with each lazily created button; both Restablecer
	 * branches clear their list, disable their own button and disable Copiar, so selecting again
	 * is needed before copying.
	 */
	public void handleClick(ClickEvent e) {
		if (e.getSource() == getAqBotonAbandonar()) {
			cerrar();
		} else if (e.getSource() == getbuttonRestablecerCH()) {
			getListaCH().deseleccionarFilas();
			getListaCH().setEnabled(true);
			getbuttonRestablecerCH().setEnabled(false);
			getbuttonCopiar().setEnabled(false);
		} 
		else if(e.getSource() ==getbuttonRestablecerCP()) {
			getListaCP().deseleccionarFilas();
			getListaCP().setEnabled(true);
			getbuttonRestablecerCP().setEnabled(false);
			getbuttonCopiar().setEnabled(false);
		} 
		else if (e.getSource() == getbuttonCopiar()) {
			try {
				KpetrfusStub stub = new KpetrfusStub();

				Kpelimcd kpelimcd = new Kpelimcd();
				Object rowsHijo[] = new Object[50];
				Object rowsPadre[] = new Object[50];
				
				// The selected rows of each list replace the preallocated arrays; null entries are
				// skipped below.
				rowsHijo = getListaCH().getFilasSeleccionadas();
				rowsPadre = getListaCP().getFilasSeleccionadas();

				// The i-th selected child goes to slot i. Example: children A and B plus parent
				// fields at positions 1 and 3 give slot 0 = A with mark "S", slot 1 = B, and slot
				// 2 with mark "S" only. An index outside the slot array throws, and the catch
				// below reports it.
				for (int i = 0; i < rowsHijo.length; i++)
					if (rowsHijo[i] != null) {
						kpelimcd.getKpergmcd()[i].setCdfiliac(((PEListadoDTO)rowsHijo[i]).getCodigo());
					}
				// Marca los campos seleccionados del padre segun su posicion (base 1)
				for (int i = 0; i < rowsPadre.length; i++)
					if (rowsPadre[i] != null) {
						// Slots are addressed by the parent field's position, which is 1-based, so
						// position 1 goes to slot 0. A position of 0 or one beyond the slot array
						// throws, and the catch below reports it.
						kpelimcd.getKpergmcd()[((PEListadoDTO)rowsPadre[i]).getPosicion() - 1].setCamodcdh("S");
					}
				// The parent code is taken from the panel's text field value cast to String, while
				// buscarHijos uses getCdCodFiliac.
				kpelimcd.setCdfilpad((String) getPePanelIdPersonalPadre().getAqTextFieldCodFiliacion().getValue());

				// A cderror below 4 counts as success and shows message 1383; any other value
				// shows message 1384.
				if (stub.Kpelmmcd(kpelimcd).getCderror()<4)
				{
					new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(new AqObjMensaje(1383, "PE"),
							(short) 10);

					// When this window was opened from PEVentanaAdmonCodigoPadre, that window's
					// ActualizaDp is called after a successful copy.
					if (getVentanaPadre() instanceof PEVentanaAdmonCodigoPadre) {
						@SuppressWarnings("unused")
						PEVentanaAdmonCodigoPadre peVentanaAdmonCodigoPadre = new PEVentanaAdmonCodigoPadre();
						((PEVentanaAdmonCodigoPadre) getVentanaPadre()).ActualizaDp();
					}
				}
				else
					new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(new AqObjMensaje(1384, "PE"),
							(short) 10);
			} catch (Exception ex) {
				// Any exception, including index errors while filling slots, is printed and
				// reported with the same message 1384 as a rejected response.
				System.out.println(ex);
				new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(new AqObjMensaje(1384, "PE"),
						(short) 10);
			}
		}
	}

	/**
	 * Both sources are checked separately; a selection enables that list's Restablecer button and
	 * then checks whether Copiar can be enabled.
	 */
	public void handleItemSelected(ItemSelectedEvent e) {
		if (e.getSource() == getListaCH()) {
			getbuttonRestablecerCH().setEnabled(true);
			validarHabilitarCopiar();
		}
		if(e.getSource() == getListaCP()) {
			getbuttonRestablecerCP().setEnabled(true);
			validarHabilitarCopiar();
		}
	}

	/**
	 * Only the children's pagination control is handled; mode 3 is ignored, and every other mode
	 * reloads children through buscarHijos with the event's row.
	 */
	public void handlePaginacionEvent(PaginacionEvent e) {
		if (e.getSource() == getcontrolPaginacionListasCH()) {
			if (e.getModoPaginacion() != 3)
				buscarHijos(e.getFila());
		}
	}

	private void initConnections() throws java.lang.Exception {
		// The children data control is bound to ListaCH before the pagination control is attached;
		// ListaCP receives its data control last.
		connPtoP1SetTarget();
		connPtoP3SetTarget();
		connPtoP2SetTarget();
	}

	/**
	 * Builds the window inside the try; the steps after the catch run even if the try failed.
	 */
	private void initialize() {

		try {

			setAreaTrabajo(getJPanel1());
			setLocation(250, 250);
			setDsTitulo("Copia de campos del Codigo Padre a los Hijos");
			setName("PECopyCamposCP");
			setSize(1, 1);
			initConnections();

		} catch (java.lang.Throwable ivjExc0) {
			handleException(ivjExc0);
		}

		// The parent panel is set to mode 'C' and filled from cdfilpad before the lists load,
		// because llenarListaCampos reads getPeFiJu and buscarHijos reads getCdCodFiliac from it.
		getPePanelIdPersonalPadre().setModo('C');
		getcontrolPaginacionListasCH().addPaginacionListener(this);
		// The pagination control is reset before the first page of children is requested.
		getcontrolPaginacionListasCH().estadoInicial();
		getPePanelIdPersonalPadre().rellenaConCodFiliacion(cdfilpad);
		llenarListaCampos();
		buscarHijos(null);
		// The click and selection listeners are registered last, after both lists have their first
		// data.
		setEventos();
	}

	/**
	 * @param kpelilchArray	estvlch de: Kpelvlch
	 * 
	 * @return PEListadoDTO[]
	 */
	private PEListadoDTO[] llenarLista(Kpelrlch[] kpelilchArray) {
		// Builds one DTO per element, using cdfiliac and nocomper; if an element fails, the error
		// is printed and the remaining entries stay null.
		PEListadoDTO dt[] = new PEListadoDTO[kpelilchArray.length];
		try {
			for (int i = 0; i < kpelilchArray.length; i++) {
				Kpelrlch datckpelilch = kpelilchArray[i];
				dt[i] = new PEListadoDTO(datckpelilch.getCdfiliac(),datckpelilch.getNocomper());
			}
		} catch (Exception ex) {
			System.out.println("ERROR EN EL METODO PECopyCamposCPaCH.llenarLista " + ex);
		}
		return dt;
	}

	private PEListadoDTO[] llenarLista(Kpelrlch[] kpelilchArray, int ocos) {
		// ocos sets the array length; a negative value throws here, outside the try. If ocos
		// exceeds the input length, the index error is caught, for example ocos 50 with 30
		// elements gives 30 filled entries and 20 nulls.
		PEListadoDTO dt[] = new PEListadoDTO[ocos];
		try {
			for (int i = 0; i < ocos; i++) {
				Kpelrlch datckpelilch = kpelilchArray[i];
				dt[i] = new PEListadoDTO(datckpelilch.getCdfiliac(),datckpelilch.getNocomper());
			}
		
		} catch (Exception ex) {
			System.out.println("ERROR EN EL METODO PECopyCamposCPaCH.llenarLista " + ex);
		}
		return dt;
	}

	/**
	 * Loads every field of the parent as a single local page, sized by the number of fields that
	 * PECamposKPEM08T returns for the panel's getPeFiJu value; the panel must already hold the
	 * parent.
	 */
	public void llenarListaCampos() {
		getListaCP().setMultipleSeleccion(true);
		PECamposKPEM08T pls = new PECamposKPEM08T(
				getPePanelIdPersonalPadre().getPeFiJu());
		getListaCP().setDataControl(getcamposDataControl());
		getListaCP().setTamPaginaMainframe((short) 50);
		getListaCP().setTamPaginaLocal((short) pls.getCampos().length);
		getListaCP().addItemSelectedListener(this);
		getListaCP().addPagina(pls.getCampos(), (short) pls.getCampos().length);
	}

	/**
	 * Opens the window built by the no-argument constructor, so the parent code is ""; any
	 * Throwable is printed.
	 */
	public static void main(String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			PECopyCamposCP peCopyCamposCPaCH = null;
			peCopyCamposCPaCH = new PECopyCamposCP();
			peCopyCamposCPaCH.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Exception occurreds in main() of gnp.pe.cliente.PECopyCamposCPaCH");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Registers clicks for Copiar and both Restablecer buttons, plus item selection on ListaCP;
	 * the Abandonar button registered its own click listener at creation.
	 */
	private void setEventos() {
		getbuttonCopiar().addClickListener(this);
		getListaCP().addItemSelectedListener(this);
		getbuttonRestablecerCH().addClickListener(this);
		getbuttonRestablecerCP().addClickListener(this);

	}

	/**
	 * Only enables Copiar; disabling happens in the Restablecer branches of handleClick.
	 */
	private void validarHabilitarCopiar() {
		if (getbuttonRestablecerCH().isEnabled() && getbuttonRestablecerCP().isEnabled())
			getbuttonCopiar().setEnabled(true);
	}
}
