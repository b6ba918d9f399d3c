/*
 * A modal dialog that lists bank direct-debit records tied to a parent affiliate code (cdfilpad)
 * and copies the bank data of a selected row onto that parent. The widgets are built by lazy
 * getters, then initConnections links the list to its column description and to its pagination
 * control. llamarServicioLista fetches a page through KpetrfusStub and appends it to the list, and
 * paging events call it again with a row as the key. Selecting a row enables the copy button,
 * whose click runs copiarDomBantoPadre and stores the result in registrosCopiadosCorrectamenteFlag
 * for the caller to read through getRegistrosCopiadosFlag.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqBotonCerrar;
import gnp.ae.presentacion.AqControlPaginacionListas;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqPushButton;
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
import gnp.pe.ModeloDatos.Kperglbh;
import gnp.pe.servidor.Kpelicdt;
import gnp.pe.servidor.Kpelilbh;
import gnp.pe.servidor.Kpelimdb;
import gnp.pe.servidor.Kpelimdt;
import gnp.pe.servidor.Kpelvcdt;
import gnp.pe.servidor.Kpelvlbh;
import gnp.pe.servidor.Kpelvmdb;
import gnp.pe.servidor.KpetrdbaStub;
import gnp.pe.servidor.KpetrdomStub;
import gnp.pe.servidor.KpetrfusStub;

import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The dialog is its own listener, so handleClick tells the two buttons apart by comparing the
 * event source with the instances the lazy getters return.
 */
public class PEAsignacionDatosDomiciliacionesBancarias extends JDialog implements ClickListener, ItemSelectedListener, PaginacionListener, ValueChangedListener {

    private AqBotonCerrar ivjcerrarButton = null;
    private AqControlPaginacionListas ivjcontrolPagDom = null;
    private AqPushButton ivjcopiarDomButton = null;
    private AqList ivjdatosDomList = null;
    private JPanel ivjJDialogContentPane = null;
    private AqDataControl ivjdataControlDom = null;
    /**
     * Parent affiliate code, sent as the filter of every list request and as the target of each
     * copy; it stays null with the no-argument constructor.
     */
    private String cdfilpad = null;
    /**
     * consultarUbicaTrab fills this field and ubicacionFisica, clearing both to "" first so a
     * failed lookup never leaves values from an earlier call.
     */
    private String centroTrabajo;
    private String ubicacionFisica;
    /**
     * Overwritten on every copy attempt, so it reports the outcome of the last attempt, not
     * whether any attempt succeeded; it is false until a copy is tried.
     */
    public boolean registrosCopiadosCorrectamenteFlag;
    /**
     * Set after the first successful load, so later reloads do not register this dialog with the
     * pagination control again.
     */
    private boolean paginacionListenerRegistrado = false;

    /**
     * Builds the widgets only; no list request is made, so the list starts empty.
     */
    public PEAsignacionDatosDomiciliacionesBancarias() {
        initialize();
    }

    /**
     * initialize runs first so the list and pagination control exist, and cdfilpad is set before
     * the load because the request carries it; a null row asks for the first page.
     */
    public PEAsignacionDatosDomiciliacionesBancarias(String cdfilpad) {
        this.cdfilpad = cdfilpad;
        initialize();
        llamarServicioLista(null);
    }

    /**
     * Sends a KpetrdomStub.Kpelmmdt maintenance request with operation code cdoperac for one
     * domicile's work centre and physical location, and returns true only when the reply's error
     * code is 0; an exception is printed and yields false.
     */
    private boolean altaDomTrab(String cdoperac, String cdfiliac, String cdsecdom, String txcentra, String txubfisi) {
        boolean resultado = false;
        try {
            Kpelimdt lMessage = new Kpelimdt();
            lMessage.setCdoperac(cdoperac);
            lMessage.setCdfiliac(cdfiliac);
            lMessage.setCdsecdom(cdsecdom);
            lMessage.setTxcentra((txcentra));
            lMessage.setTxubfisi((txubfisi));
            KpetrdomStub lStub = new KpetrdomStub();
            if (lStub.Kpelmmdt(lMessage).getCderror() != 0) {
                resultado = false;
            } else {
                resultado = true;
            }
        } catch (Exception e) {
            System.out.println("Excepción en mantenimientoDomTrab() de PEPanelDomicilios: " + e);
        }
        return resultado;
    }

    /**
     * The list takes its columns from getdataControlDom, whose field paths read values from each
     * Kperglbh row.
     */
    private void connPtoP1SetTarget() {
        try {
            /* Set the target from the source */
            getdatosDomList().setDataControl(getdataControlDom());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Links the list to the pagination control, whose paging events reach handlePaginacionEvent
     * once the dialog is registered.
     */
    private void connPtoP2SetTarget() {
        try {
            /* Set the target from the source */
            getdatosDomList().setControlPaginacion(getcontrolPagDom());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Results go into centroTrabajo and ubicacionFisica rather than being returned; a nonzero
     * error code or an exception leaves both as "".
     */
    public void consultarUbicaTrab(String cdfiliac, String cdsecdom) {
        try {
            centroTrabajo = "";
            ubicacionFisica = "";

            Kpelicdt kpelicdt = new Kpelicdt();
            kpelicdt.setCdfiliac(cdfiliac);
            kpelicdt.setCdsecdom(cdsecdom);
            KpetrdomStub pe = new KpetrdomStub();
            Kpelvcdt kpelvcdt = pe.Kpelmcdt(kpelicdt);
            if (kpelvcdt.getCderror() == 0) {
                centroTrabajo = kpelvcdt.getTxcentra();
                ubicacionFisica = kpelvcdt.getTxubfisi();
            }
        } catch (Exception e) {
            System.out.println("Exception en PEAsignacionDatosDomiciliarios.consultarUbicaTrab: " + e);
        }
    }

    /**
     * Builds an "AL" request for the parent cdfilpad carrying the Kpergidb bank record of the
     * selected row, also copies that record's account number into numecta1 and blanks the record's
     * tsultmod before sending. An AqObjMensaje is shown in a message box and other exceptions are
     * printed, and either path leaves the result false.
     */
    private boolean copiarDomBantoPadre() {
        boolean copiado = false;
        try {
            try {
                KpetrdbaStub pe1 = new KpetrdbaStub();
                Kpelimdb lMessageIn = new Kpelimdb();
                Kpelvmdb lMessageOut = new Kpelvmdb();
                lMessageIn.setCdfiliac(cdfilpad);
                // The cast holds because the list is filled only with the Kperglbh rows that
                // llamarServicioLista adds.
                lMessageIn.setEstiddbm(((Kperglbh) getdatosDomList().getFilaSeleccionada()).getKpergidb());
                lMessageIn.setCdoperac("AL");
                lMessageIn.setNumecta1(lMessageIn.getEstiddbm().getNumecta());
                lMessageIn.getEstiddbm().setTsultmod(" ");
                lMessageOut = pe1.Kpelmmdb(lMessageIn);
                // Success here means Kpelmmdb returned without throwing and the reply's error
                // code is 0, as altaDomTrab checks with getCderror.
                copiado = (lMessageOut.getCderror() == 0);
            } catch (AqObjMensaje e) {
                AqCajaMensaje caja = new AqCajaMensaje(AqSistema.getVentanaMarco());
                caja.mostrar(e, (short) 10);
            } catch (Exception e) {
                System.out.println("Error al copiar Domicilio en PEAsignacionDatosdomiciliarios.copiarDomtoPadre() " + e);
            }
        } catch (java.lang.Throwable ivjExc) {

        }
        // Reached on every path, including a failure, so the public flag always matches the return
        // value.
        this.registrosCopiadosCorrectamenteFlag = copiado;
        return copiado;
    }

    private static void getBuilderData() {

    }

    private AqBotonCerrar getcerrarButton() {
        if (ivjcerrarButton == null) {
            try {
                ivjcerrarButton = new AqBotonCerrar();
                ivjcerrarButton.setName("cerrarButton");
                ivjcerrarButton.setLocation(544, 244);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjcerrarButton;
    }

    private AqControlPaginacionListas getcontrolPagDom() {
        if (ivjcontrolPagDom == null) {
            try {
                ivjcontrolPagDom = new AqControlPaginacionListas();
                ivjcontrolPagDom.setName("controlPagDom");
                ivjcontrolPagDom.setLocation(24, 244);
                ivjcontrolPagDom.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjcontrolPagDom;
    }

    private AqPushButton getcopiarDomButton() {
        if (ivjcopiarDomButton == null) {
            try {
                ivjcopiarDomButton = new AqPushButton();
                ivjcopiarDomButton.setName("copiarDomButton");
                ivjcopiarDomButton.setText("Copiar desde Hijo");
                ivjcopiarDomButton.setBounds(417, 244, 110, 21);
                // Starts disabled because copiarDomBantoPadre casts the selected row;
                // handleItemSelected enables it once a row is selected.
                ivjcopiarDomButton.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjcopiarDomButton;
    }

    private AqDataControl getdataControlDom() {
        if (ivjdataControlDom == null) {
            try {
                ivjdataControlDom = new AqDataControl();
                // The five arrays are parallel, seven entries each, with index i describing column
                // i; column 2, for example, is titled "Entidad", holds STRING data 140 wide, uses
                // lookup table TCodigoKTCTBAG and reads kpergidb.cdbanco. Columns with an empty
                // table name have no lookup table.
                String[] nocampo = {"Cd .Filiac", "Dato Bancario", "Entidad", "Num Tar/Cta.", "Plaza", "Tipo Cta/Tar", "Cta Pra."};
                ivjdataControlDom.setNoColumna(nocampo);
                String[] nombre = {"STRING", "STRING", "STRING", "STRING", "BITMAP", "STRING", "BITMAP"};
                ivjdataControlDom.setTiDato(nombre);
                int[] tamkr = {120, 120, 140, 140, 100, 100, 80};
                ivjdataControlDom.setTamanyoColumna(tamkr);
                String[] tablas = {"", "gnp.tablas.TCodigoKPETDBG", "gnp.tablas.TCodigoKTCTBAG", "", "", "gnp.tablas.TCodigoKPETCUS", "gnp.pe.tablas.TCodigoKPETBMG"};
                ivjdataControlDom.setTablaAsociada(tablas);
                String[] txcamp = {"cdfiliac", "kpergidb.tctidtba", "kpergidb.cdbanco", "kpergidb.numecta", "kpergidb.cdplaza", "kpergidb.tcticttj", "kpergidb.inctaprl"};
                ivjdataControlDom.setNoCampo(txcamp);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjdataControlDom;
    }

    private AqList getdatosDomList() {
        if (ivjdatosDomList == null) {
            try {
                ivjdatosDomList = new AqList();
                ivjdatosDomList.setName("datosDomList");
                ivjdatosDomList.setBounds(24, 22, 599, 214);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjdatosDomList;
    }

    private JPanel getJDialogContentPane() {
        if (ivjJDialogContentPane == null) {
            try {
                ivjJDialogContentPane = new JPanel();
                ivjJDialogContentPane.setName("JDialogContentPane");
                // With no layout manager, each child is placed by the setLocation or setBounds
                // call in its getter, for instance the list at (24, 22) with size 599 by 214 and
                // the buttons along y = 244.
                ivjJDialogContentPane.setLayout(null);

                getJDialogContentPane().add(getdatosDomList(), getdatosDomList().getName());
                getJDialogContentPane().add(getcopiarDomButton(), getcopiarDomButton().getName());
                getJDialogContentPane().add(getcerrarButton(), getcerrarButton().getName());
                getJDialogContentPane().add(getcontrolPagDom(), getcontrolPagDom().getName());

            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJDialogContentPane;
    }

    public boolean getRegistrosCopiadosFlag() {
        return registrosCopiadosCorrectamenteFlag;
    }

    /**
     * A successful copy shows an information message, and any failure shows a single generic error
     * message.
     */
    public void handleClick(ClickEvent e) {
        if (e.getSource() == getcerrarButton()) {
            dispose();
        } else if (e.getSource() == getcopiarDomButton()) {
            if (copiarDomBantoPadre()) {
                JOptionPane.showMessageDialog(null, "La domiciliación Bancaria del registro hijo se ha copiado correctamente", "Copiado de Domiciliaciones Bancarias", JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, "Han ocurrido errores al copiar la Domiciliación Bancaria", "Copiado de Domiciliaciones Bancarias", JOptionPane.ERROR_MESSAGE);
            }
        }
    } 

    private void handleException(java.lang.Throwable exception) {
    }

    /**
     * Any selection enables copying, and no code disables the button again.
     */
    public void handleItemSelected(ItemSelectedEvent e) {
        getcopiarDomButton().setEnabled(true);
    }

    /**
     * Events from the pagination control with a mode other than 3 reload using the event's row as
     * the key, and mode 3 events are ignored.
     */
    public void handlePaginacionEvent(PaginacionEvent e) {

        if ((e.getSource() == getcontrolPagDom()) && (e.getModoPaginacion() != 3)) {
            llamarServicioLista(e.getFila());
        }
    }

    /**
     * Reloads from the start by passing a null row, which sends empty key fields.
     */
    public void handleValueChanged(ValueChangedEvent e) {
        llamarServicioLista(null);
    }

    private void initConnections() throws java.lang.Exception {
        connPtoP1SetTarget();
        connPtoP2SetTarget();
    }

    /**
     * Listeners are added after the try block, so they are registered even when part of the setup
     * throws; the location is fixed at (250, 250) after sizing.
     */
    private void initialize() {
        try {
            setName("PEAsignacionDatosDomiciliarios");
            setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
            setResizable(false);
            setVisible(false);
            setModal(true);
            setSize(645, 296);
            setTitle("Domiciliaciones Bancarias");
            setContentPane(getJDialogContentPane());
            initConnections();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        setLocation(250, 250);
        getcerrarButton().addClickListener(this);
        getcopiarDomButton().addClickListener(this);
        getdatosDomList().addItemSelectedListener(this);
    }

    /**
     * The key is built from the row's affiliate, bank, account and plaza, or from empty strings
     * when the row is null. A reply with error code below 4 is accepted, so codes 0 through 3
     * append a page and code 4 or higher leaves the list as it was. For example, a reply with
     * nuocurre 20 sets a local page of 20 rows against a mainframe page of 50, and inultpag marks
     * whether it is the last page.
     */
    public void llamarServicioLista(Object fila) {
        try {

            KpetrfusStub pe = new KpetrfusStub();
            Kpelilbh lMessage = new Kpelilbh();
            Kpelvlbh lMessageReturn = new Kpelvlbh();
            lMessage.setCdfilpad(cdfilpad);
            lMessage.setCdfiliac(fila == null ? "" : ((Kperglbh) fila).getCdfiliac());
            lMessage.setCdbanco(fila == null ? "" : ((Kperglbh) fila).getKpergidb().getCdbanco());
            lMessage.setNumecta(fila == null ? "" : ((Kperglbh) fila).getKpergidb().getNumecta());
            lMessage.setCdplaza(fila == null ? "" : ((Kperglbh) fila).getKpergidb().getCdplaza());
            lMessageReturn = pe.Kpelmlbh(lMessage);
            if (lMessageReturn.getCderror() < 4) {
                getdatosDomList().setTamPaginaMainframe((short) 50);
                getdatosDomList().setTamPaginaLocal(lMessageReturn.getNuocurre());
                getdatosDomList().setIndUltimaPagina(lMessageReturn.getInultpag());
                getcontrolPagDom().estadoInicial();
                // The paging listener is registered once, after the first successful load. Paging
                // events therefore reach this dialog only once a first page has arrived.
                if (!paginacionListenerRegistrado) {
                    getcontrolPagDom().addPaginacionListener(this);
                    paginacionListenerRegistrado = true;
                }
                getdatosDomList().addPagina(lMessageReturn.getKperglbh(), lMessageReturn.getNuocurre());
            }
        } catch (Exception e) {
            System.out.println("Error dentro de llamarServicioLista - PEAsignacionDatosDomiciliacionesBancarias " + e);
        }
    }

    /**
     * A stand-alone launcher that makes closing the window end the process, then enlarges the
     * window by its insets so the content area keeps its designed size.
     */
    public static void main(java.lang.String[] args) {
        try {
            PEAsignacionDatosDomiciliarios aPEAsignacionDatosDomiciliarios = new PEAsignacionDatosDomiciliarios();
            aPEAsignacionDatosDomiciliarios.setModal(true);
            aPEAsignacionDatosDomiciliarios.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    System.exit(0);
                };
            });
            aPEAsignacionDatosDomiciliarios.show();
            Insets insets = aPEAsignacionDatosDomiciliarios.getInsets();
            aPEAsignacionDatosDomiciliarios.setSize(aPEAsignacionDatosDomiciliarios.getWidth() + insets.left + insets.right, aPEAsignacionDatosDomiciliarios.getHeight() + insets.top + insets.bottom);
            aPEAsignacionDatosDomiciliarios.setVisible(true);
        } catch (java.lang.Throwable exception) {
            System.err.println("Exception occurred in main() of javax.swing.JDialog");
            exception.printStackTrace(System.out);
        }
    }
}
