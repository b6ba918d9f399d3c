/*
 * Searches associations between persons and relation records and shows them page by page in an
 * AqBusqueda list whose observer is this window. Three radio buttons choose the criteria mode:
 * cambioValorCriterios swaps the column layout, enables or protects the role, business-line,
 * product and address fields, and records the previous mode in anterior. handleCambioTRel
 * refilters roles and filters when the relation type changes. llamarServicioLista fills a request
 * through rellenarMensIdaBusc and rellenarCdprimer, calls the stub, and hands the reply to
 * tratarMensVueltaBusc. Buttons under the list open either the person or a detail window chosen by
 * the selected row's relation type.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.componentes.AqBusqueda;
import gnp.ae.componentes.AqMttoBusqueda;
import gnp.ae.presentacion.AqBotonAbandonar;
import gnp.ae.presentacion.AqBotonAceptar;
import gnp.ae.presentacion.AqBotonCerrar;
import gnp.ae.presentacion.AqCheckBox;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqObjControlPanel;
import gnp.ae.presentacion.AqOptionGroup;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqRadioButton;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.cd.cliente.CDVentanaIndiceIntermediario;
import gnp.cf.ModeloDatos.Kcfr3r01;
import gnp.cf.cliente.CFVentanaListaPolizasSanitas;
import gnp.ci.cliente.CIVentanaListaContratos;
import gnp.ci.cliente.CIVentanaListaOfertas;
import gnp.ci.cliente.CIVentanaMarcoPoliza;
import gnp.ci.componentes.CIUtilidades;
import gnp.ci.comun.CIContextoContrato;
import gnp.ci.comun.CIContextoPoliza;
import gnp.ci.comun.CIContextoProducto;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.ModeloDatos.Kpergirl;
import gnp.pe.componentes.PECambioTRelEvent;
import gnp.pe.componentes.PECambioTRelListener;
import gnp.pe.componentes.PEInterfazAsociado;
import gnp.pe.componentes.PEPanelBusqDom;
import gnp.pe.componentes.PEPanelIdeRelac;
import gnp.pe.componentes.PePanelIdPersonal;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelilro;
import gnp.pe.servidor.Kpelvabl;
import gnp.pe.servidor.Kpelvlro;
import gnp.pe.servidor.KpetrrolStub;
import gnp.si.cliente.SIVentanaArbol;
import gnp.tablas.TCodigoKPETCRG;
import gnp.tablas.TCodigoKPETEDG;
import gnp.tablas.TCodigoKPETRRS;
import gnp.tablas.TCodigoKPETTRG;
import gnp.tablas.TCodigoKTCTSBS;
import gnp.tp.componentes.TPPanelBusquedaProducto;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicBorders;

/**
 * Ventana para la búsqueda de Roles (asociaciones entre personas y relaciones).
 */
public class PEVentanaBusquedaRoles extends AqVentana implements
AqMttoBusqueda, ClickListener, PECambioTRelListener, PEInterfazAsociado {
  /**
   * Criteria panel handed to the search component by connPtoP3SetTarget; it holds every filter
   * field and uses absolute positioning.
   */
  private JPanel ivjJPanelCriterios = null;
  private JPanel ivjJPanelPrincipal = null;
  /**
   * Paged list and search controller. This window is registered as its observer, and
   * setCodigoFiliacion reaches llamarServicioLista through that observer.
   */
  private AqBusqueda ivjAqBusquedaRoles = null;
  private JPanel ivjJPanelDerechaLista = null;
  private PEPanelIdeRelac ivjPEPanelIdeRelac1 = null;
  private PePanelIdPersonal ivjPePanelIdPersonal1 = null;
  private PEPanelBusqDom ivjPEPanelBusqDom1 = null;
  private AqLabel ivjAqLabelRol = null;
  private AqLabel ivjAqLabelSBU = null;
  private AqSimpleComboBox ivjAqSimpleComboBoxRol = null;
  private AqSimpleComboBox ivjAqSimpleComboBoxSBU = null;
  /**
   * Role code table. It is loaded into the role combo by connPtoP4SetTarget and handleCambioTRel,
   * and filtrarRoles uses it to turn role codes into combo descriptions.
   */
  private TCodigoKPETCRG ivjTCodigoPERoles1 = null;
  private AqPushButton ivjAqPushButtonRel = null;
  private AqPushButton ivjAqPushButtonPers = null;
  /**
   * Group of the three criteria-mode radio buttons. Its getSeleccionado decides the current mode
   * in the handlers and in rellenarMensIdaBusc.
   */
  private AqOptionGroup ivjAqOptionGroupCriterios = null;
  private AqRadioButton ivjAqRadioButtonRe = null;
  private AqRadioButton ivjAqRadioButtonPeDom = null;
  private AqRadioButton ivjAqRadioButtonPeRol = null;
  /**
   * Column layout for the two person modes; it shows each row's relation type and compacted
   * relation code.
   */
  private AqDataControl ivjDataControlRolPers = null;
  /**
   * Column layout for relation mode; it shows each row's filiation code and person name instead of
   * the relation.
   */
  private AqDataControl ivjDataControlRolRel = null;
  private TPPanelBusquedaProducto ivjProductoTP = null;
  private AqLabel ivjAqLabelEstAs = null;
  private AqSimpleComboBox ivjAqSimpleComboBoxEstAs = null;
  private TCodigoKPETEDG ivjTCodigoKPETETG1 = null;
  private AqBotonAbandonar ivjAqBotonAbandonar1 = null;
  private AqBotonAceptar ivjAqBotonAceptar1 = null;
  /**
   * Mode chosen before the current one. cambioValorCriterios compares it with the relation radio
   * button to decide whether the person fields must be re-enabled, then updates it.
   */
  private AqRadioButton anterior = null;
  private TCodigoKTCTSBS ivjTablaSBU = null;
  /**
   * Table whose codes are a one-letter relation type followed by a role code. filtrarRoles scans
   * it to build the role list for a given type.
   */
  private TCodigoKPETRRS trelacional = new TCodigoKPETRRS();
  /**
   * Address sequence from the last person notification received outside address mode. It is kept
   * so that switching to address mode can pre-fill the address panel.
   */
  private String codDomiAux = "";
  private AqBotonCerrar ivjBotonCerrar = null;
  /**
   * Association-state code that both initializers select by default in the state combo.
   */
  private String ACTIVA="A";
  /**
   * When checked (state 1), rellenarMensIdaBusc asks for parent/child relations by setting
   * infilpad to S.
   */
  private AqCheckBox ivjAqCheckBoxCodigoPadre = null;
  private JPanel ivjJPanelRolLinNeg = null;

  /**
   * Builds the full interactive window: person-and-role layout, role list filtered for type G,
   * close button visible.
   */
  public PEVentanaBusquedaRoles() {
      super();
      initialize();
  }

  /**
   * Constructor con título.
   * @param title java.lang.String
   */
  public PEVentanaBusquedaRoles(java.lang.String title) {
      // Same setup as the default constructor, with the given title passed to the superclass.
      super(title);
      initialize();
  }

  /**
   * Constructor a partir de una persona, con la búsqueda
   * ya efectuada.
   * @param fj gnp.pe.ModeloDatos.Kpergipe.
   */
  public PEVentanaBusquedaRoles(Kpergipe fj) {
    super();
    // initialize2 hides the close button and skips filtrarRoles and mostrarOcultarFiltros, which
    // initialize runs; it selects TOD rather than TOM.
    initialize2();
    getPePanelIdPersonal1().rellenaConCodFiliacion(fj.getCdfiliac());
    // Mode 0 starts a new search from a blank pagination key, so results are loaded as soon as the
    // window is built.
    llamarServicioLista((short) 0, null);
  }

  /**
   * Abre la ventana de detalle que corresponde al tipo de relación
   * de la fila seleccionada.
   */
  private void abrirVentanaRelacion(String relacion) {
    // Dispatches on the relation type letter of the selected row. Branches read cdrelac1 from that
    // row, and the policy branches also read cdrelac2. Any exception, including a cdrelac2 that
    // does not parse as a number, is only printed.
    try {
      if (relacion.equals("A")) {
        // The relation-mode branch and the fallback branch below open the same intermediary window
        // for the same four role classes. Any other role class under type A opens nothing.
        if (getAqOptionGroupCriterios().getSeleccionado() ==
             getAqRadioButtonRe()) {
          if (((PEItemListaRoles) getAqBusquedaRoles().getFilaSeleccionada()).
              estrRol.getEsttrvl1().getTcclarol().equals("INT") ||
              ( ((PEItemListaRoles) getAqBusquedaRoles().getFilaSeleccionada()).
              estrRol.getEsttrvl1().getTcclarol().equals("COT")) ||
              ( ((PEItemListaRoles) getAqBusquedaRoles().getFilaSeleccionada()).
              estrRol.getEsttrvl1().getTcclarol().equals("TIT")) ||
              ( ((PEItemListaRoles) getAqBusquedaRoles().getFilaSeleccionada()).
              estrRol.getEsttrvl1().getTcclarol().equals("EJE"))) {

            CDVentanaIndiceIntermediario vindi = new CDVentanaIndiceIntermediario();
            vindi.setmodoOperacion('B');
            vindi.setCodigoIntermediario(((PEItemListaRoles)
                                          getAqBusquedaRoles().
                                          getFilaSeleccionada()).estrRol.
                                         getEsttrvl1().getCdrelac1());
            vindi.abrir();
          }
        }
        else if ( ((PEItemListaRoles) getAqBusquedaRoles().getFilaSeleccionada()).
              estrRol.getEsttrvl1().getTcclarol().equals("INT") ||
              ( ((PEItemListaRoles) getAqBusquedaRoles().getFilaSeleccionada()).
              estrRol.getEsttrvl1().getTcclarol().equals("COT")) ||
              ( ((PEItemListaRoles) getAqBusquedaRoles().getFilaSeleccionada()).
              estrRol.getEsttrvl1().getTcclarol().equals("TIT")) ||
              ( ((PEItemListaRoles) getAqBusquedaRoles().getFilaSeleccionada()).
              estrRol.getEsttrvl1().getTcclarol().equals("EJE"))) {
          CDVentanaIndiceIntermediario vindi = new CDVentanaIndiceIntermediario();

          vindi.setmodoOperacion('B');
          vindi.setCodigoIntermediario( ( (PEItemListaRoles)
                                         getAqBusquedaRoles().
                                         getFilaSeleccionada()).estrRol.
                                       getEsttrvl1().getCdrelac1());
          vindi.abrir();
        }
      }
      else if (relacion.equals("R")) {
        // Type R opens the offers list, then passes cdrelac1 to it as the offer number.
        CIVentanaListaOfertas vventa = new CIVentanaListaOfertas();
        vventa.abrir(new CIContextoPoliza(), 2, 1, 2);
        vventa.setNoOferta( ( (PEItemListaRoles)
                             getAqBusquedaRoles().
                             getFilaSeleccionada()).estrRol.
                           getEsttrvl1().getCdrelac1());
      }
      else if (relacion.equals("B")) {
        // Types B, C, D and E open the policy frame with policy type I, using cdrelac1 as the
        // policy number and cdrelac2 parsed as its version. They differ only in the third abrir
        // argument: 4, 2, 6 and 5 respectively.
        CIVentanaMarcoPoliza vmarco = new CIVentanaMarcoPoliza();
        CIContextoPoliza vContextoPol = new CIContextoPoliza();
        vContextoPol.setCdnumpol( ( (PEItemListaRoles)
                                   getAqBusquedaRoles().
                                   getFilaSeleccionada()).estrRol.
                                 getEsttrvl1().getCdrelac1());
        // new Integer parses cdrelac2 as a decimal string, for example "00003" gives 3. A blank or
        // non-numeric value throws, and the catch at the end of the method prints it.
        vContextoPol.setCtvrspol(new Integer(( (PEItemListaRoles)
                                              getAqBusquedaRoles().
                                              getFilaSeleccionada()).estrRol.
                                             getEsttrvl1().getCdrelac2()));
        vContextoPol.setIntippol("I");
        vContextoPol.setContrato(new CIContextoContrato());
        vContextoPol.setProducto(new CIContextoProducto());
        vmarco.abrir(vContextoPol, 2, 4, 1, null);
      }
      else if (relacion.equals("C")) {
        CIVentanaMarcoPoliza vmarco = new CIVentanaMarcoPoliza();
        CIContextoPoliza vContextoPol = new CIContextoPoliza();
        vContextoPol.setCdnumpol( ( (PEItemListaRoles)
                                   getAqBusquedaRoles().
                                   getFilaSeleccionada()).estrRol.
                                 getEsttrvl1().getCdrelac1());
        vContextoPol.setCtvrspol(new Integer(( (PEItemListaRoles)
                                              getAqBusquedaRoles().
                                              getFilaSeleccionada()).estrRol.
                                             getEsttrvl1().getCdrelac2()));
        vContextoPol.setIntippol("I");
        vContextoPol.setContrato(new CIContextoContrato());
        vContextoPol.setProducto(new CIContextoProducto());
        vmarco.abrir(vContextoPol, 2, 2, 1, null);
      }
      else if (relacion.equals("D")) {
        CIVentanaMarcoPoliza vmarco = new CIVentanaMarcoPoliza();
        CIContextoPoliza vContextoPol = new CIContextoPoliza();
        vContextoPol.setCdnumpol( ( (PEItemListaRoles)
                                   getAqBusquedaRoles().
                                   getFilaSeleccionada()).estrRol.
                                 getEsttrvl1().getCdrelac1());
        vContextoPol.setCtvrspol(new Integer(( (PEItemListaRoles)
                                              getAqBusquedaRoles().
                                              getFilaSeleccionada()).estrRol.
                                             getEsttrvl1().getCdrelac2()));
        vContextoPol.setIntippol("I");
        vContextoPol.setContrato(new CIContextoContrato());
        vContextoPol.setProducto(new CIContextoProducto());
        vmarco.abrir(vContextoPol, 2, 6, 1, null);
      }
      else if (relacion.equals("E")) {
        CIVentanaMarcoPoliza vmarco = new CIVentanaMarcoPoliza();
        CIContextoPoliza vContextoPol = new CIContextoPoliza();
        vContextoPol.setCdnumpol( ( (PEItemListaRoles)
                                   getAqBusquedaRoles().
                                   getFilaSeleccionada()).estrRol.
                                 getEsttrvl1().getCdrelac1());
        vContextoPol.setCtvrspol(new Integer(( (PEItemListaRoles)
                                              getAqBusquedaRoles().
                                              getFilaSeleccionada()).estrRol.
                                             getEsttrvl1().getCdrelac2()));
        vContextoPol.setIntippol("I");
        vContextoPol.setContrato(new CIContextoContrato());
        vContextoPol.setProducto(new CIContextoProducto());
        vmarco.abrir(vContextoPol, 2, 5, 1, null);
      }
      else if (!relacion.equals("F")) {
        // Types G, I, J, K and L mirror B to E but set policy type C. Their third abrir arguments
        // are 4, 2, 6, 5 and 3.
        if (relacion.equals("G")) {
          CIVentanaMarcoPoliza vmarco = new CIVentanaMarcoPoliza();
          CIContextoPoliza vContextoPol = new CIContextoPoliza();
          vContextoPol.setCdnumpol( ( (PEItemListaRoles) getAqBusquedaRoles().
                                     getFilaSeleccionada()).estrRol.
                                   getEsttrvl1().getCdrelac1());
          vContextoPol.setCtvrspol(new Integer(( (PEItemListaRoles)
                                                getAqBusquedaRoles().
                                                getFilaSeleccionada()).estrRol.
                                               getEsttrvl1().getCdrelac2()));
          vContextoPol.setIntippol("C");
          vContextoPol.setContrato(new CIContextoContrato());
          vContextoPol.setProducto(new CIContextoProducto());
          vmarco.abrir(vContextoPol, 2, 4, 1, null);
        }
        else if (relacion.equals("Q")) {
          // Type Q opens the contracts list, then passes cdrelac1 as the contract number.
          CIVentanaListaContratos vventa = new CIVentanaListaContratos();
          vventa.abrir(new CIContextoPoliza(), 2, 1, 2);
          vventa.setNoContrato( ( (PEItemListaRoles)
                                 getAqBusquedaRoles().
                                 getFilaSeleccionada()).estrRol.
                               getEsttrvl1().getCdrelac1());
        }
        else if (relacion.equals("I")) {
          CIVentanaMarcoPoliza vmarco = new CIVentanaMarcoPoliza();
          CIContextoPoliza vContextoPol = new CIContextoPoliza();
          vContextoPol.setCdnumpol( ( (PEItemListaRoles)
                                     getAqBusquedaRoles().
                                     getFilaSeleccionada()).estrRol.
                                   getEsttrvl1().getCdrelac1());
          vContextoPol.setCtvrspol(new Integer(( (PEItemListaRoles)
                                                getAqBusquedaRoles().
                                                getFilaSeleccionada()).estrRol.
                                               getEsttrvl1().getCdrelac2()));
          vContextoPol.setIntippol("C");
          vContextoPol.setContrato(new CIContextoContrato());
          vContextoPol.setProducto(new CIContextoProducto());
          vmarco.abrir(vContextoPol, 2, 2, 1, null);
        }
        else if (relacion.equals("J")) {
          CIVentanaMarcoPoliza vmarco = new CIVentanaMarcoPoliza();
          CIContextoPoliza vContextoPol = new CIContextoPoliza();
          vContextoPol.setCdnumpol( ( (PEItemListaRoles)
                                     getAqBusquedaRoles().
                                     getFilaSeleccionada()).estrRol.
                                   getEsttrvl1().getCdrelac1());
          vContextoPol.setCtvrspol(new Integer(( (PEItemListaRoles)
                                                getAqBusquedaRoles().
                                                getFilaSeleccionada()).estrRol.
                                               getEsttrvl1().getCdrelac2()));
          vContextoPol.setIntippol("C");
          vContextoPol.setContrato(new CIContextoContrato());
          vContextoPol.setProducto(new CIContextoProducto());
          vmarco.abrir(vContextoPol, 2, 6, 1, null);
        }
        else if (relacion.equals("K")) {
          CIVentanaMarcoPoliza vmarco = new CIVentanaMarcoPoliza();
          CIContextoPoliza vContextoPol = new CIContextoPoliza();
          vContextoPol.setCdnumpol( ( (PEItemListaRoles)
                                     getAqBusquedaRoles().
                                     getFilaSeleccionada()).estrRol.
                                   getEsttrvl1().getCdrelac1());
          vContextoPol.setCtvrspol(new Integer(( (PEItemListaRoles)
                                                getAqBusquedaRoles().
                                                getFilaSeleccionada()).estrRol.
                                               getEsttrvl1().getCdrelac2()));
          vContextoPol.setIntippol("C");
          vContextoPol.setContrato(new CIContextoContrato());
          vContextoPol.setProducto(new CIContextoProducto());
          vmarco.abrir(vContextoPol, 2, 5, 1, null);
        }
        else if (relacion.equals("L")) {
          CIVentanaMarcoPoliza vmarco = new CIVentanaMarcoPoliza();
          CIContextoPoliza vContextoPol = new CIContextoPoliza();
          vContextoPol.setCdnumpol( ( (PEItemListaRoles)
                                     getAqBusquedaRoles().
                                     getFilaSeleccionada()).estrRol.
                                   getEsttrvl1().getCdrelac1());
          vContextoPol.setCtvrspol(new Integer(( (PEItemListaRoles)
                                                getAqBusquedaRoles().
                                                getFilaSeleccionada()).estrRol.
                                               getEsttrvl1().getCdrelac2()));
          vContextoPol.setIntippol("C");
          vContextoPol.setContrato(new CIContextoContrato());
          vContextoPol.setProducto(new CIContextoProducto());
          vmarco.abrir(vContextoPol, 2, 3, 1, null);
        }
        else if (!relacion.equals("M")) {
          if (relacion.equals("N")) {
            // Type N opens the tree window in mode 9, loaded from cdrelac1.
            SIVentanaArbol vventa = new SIVentanaArbol();
            vventa.setMModo(9);
            vventa.cargarSntro( ( (PEItemListaRoles) getAqBusquedaRoles().
                                 getFilaSeleccionada()).estrRol.
                               getEsttrvl1().getCdrelac1());
            vventa.abrir();
          }
          else if (relacion.equals("S")) {
            // Type S builds a Kcfr3r01 key, putting cdrelac1 into cdpolsan and cdrelac3 into
            // cdcolsan, and opens the policy list with it.
            Kcfr3r01 polizaSanitas = new Kcfr3r01();
            polizaSanitas.setCdpolsan( ( (PEItemListaRoles)
                                        getAqBusquedaRoles().
                                        getFilaSeleccionada()).estrRol.
                                      getEsttrvl1().getCdrelac1());
            polizaSanitas.setCdcolsan( ( (PEItemListaRoles)
                                        getAqBusquedaRoles().
                                        getFilaSeleccionada()).estrRol.
                                      getEsttrvl1().getCdrelac3());
            CFVentanaListaPolizasSanitas vpol = new CFVentanaListaPolizasSanitas();
            vpol.abrir(polizaSanitas);
          }
          else {
            // Reached by letters with no branch, such as H. Rows typed P, O or Z never get here,
            // because filaSeleccionada keeps the relation button disabled for them.
            System.out.println(
                "abrirVentanaRelacion : Este mensaje no deberia salir nunca");
          }
        }
      }
    }
    catch (Exception e) {
      System.out.println(
          "Error en abrirVentanaRelacion() de PEVentanaBusquedaRoles: " + e);
    }
  }

  /**
   * Required by AqMttoBusqueda; this window adds no records.
   */
  public void anyadirRegistro() {
  }

  /**
   * Rellena la ventana con la persona indicada y lanza la búsqueda.
   * @param codFiliacion java.lang.String
   */
  public void areaCliente(String codFiliacion) {
    // Loads the person by filiation code into the person panel, then starts a new search in mode 0
    // without changing the criteria mode.
    getPePanelIdPersonal1().rellenaConCodFiliacion(codFiliacion);
    llamarServicioLista((short) 0, null);
  }

  /**
   * Interface callback left empty. The search button is enabled or disabled in
   * notificacionCambioEstado and at the end of cambioValorCriterios.
   */
  public void cambioEstadoCriterios(AqEventoObservador cc, String nombre,
                                    int estado, int copiaCerrada) {}

  /**
   * Se produce un cambio de valor en el panel de criterios.
   *
   * @param  e   Evento que ha producido el cambio.
   */
  public void cambioValorCriterios(ValueChangedEvent e) {
    try {
      // Clears the frame message line and disables both detail buttons; they stay off until
      // filaSeleccionada runs for a new row.
      AqSistema.setMensajeVentanaMarco("");
      getAqPushButtonPers().setEnabled(false);
      getAqPushButtonRel().setEnabled(false);
      // In relation mode with type A, a role choice is forwarded to the relation panel as the
      // mediation search type. A null code, meaning nothing is chosen, is skipped.
      if ( (e.getSource() == getAqSimpleComboBoxRol()) &&
          (getAqOptionGroupCriterios().getSeleccionado()
           == getAqRadioButtonRe()) &&
          getPEPanelIdeRelac1().getTipoRelacion().equals("A")
          && getAqSimpleComboBoxRol().getCodSelectedAsString() != null) {
        getPEPanelIdeRelac1().setTipoBusquedaMediacion(
            getAqSimpleComboBoxRol().getCodSelectedAsString());
      }
      // Person-and-role mode: restores the general relation type table with its all item, sets
      // type G and its filters, and selects role TOM. It unlocks role, business line and product,
      // clears and disables the address criteria, and uses the person layout.
      if (e.getSource() == getAqRadioButtonPeRol()) {
        this.getPEPanelIdeRelac1().getAqSimpleComboBoxTRel().setTablaDatos(new
            TCodigoKPETTRG());
        getPEPanelIdeRelac1().itemTodas(true);
        getPEPanelIdeRelac1().setTipoRelacion("G");
        mostrarOcultarFiltros("G");
        getPEPanelIdeRelac1().setModo('C');
        getAqSimpleComboBoxRol().setSeleccionado("TOM");
        // Relation mode clears and locks the person fields, so they are re-enabled only when
        // coming from it. Coming from the other person mode, they keep their contents.
        if (anterior == getAqRadioButtonRe()) {
          getPePanelIdPersonal1().habilitarCampos(true);
        }
        getAqSimpleComboBoxRol().setProtegida(false);
        getAqSimpleComboBoxSBU().setEnabled(true);
        getProductoTP().setProtegido(false);
        getPEPanelBusqDom1().limpiarCampos();
        getPEPanelBusqDom1().inhabilitar();
        getAqBusquedaRoles().setDataControl(getDataControlRolPers());
        anterior = getAqRadioButtonPeRol();

      }
      else if (e.getSource() == getAqRadioButtonPeDom()) {
        this.getPEPanelIdeRelac1().getAqSimpleComboBoxTRel().setTablaDatos(new
            TCodigoKPETTRG());
        getPEPanelIdeRelac1().itemTodas(true);
        getPEPanelIdeRelac1().setTipoRelacion("G");
        mostrarOcultarFiltros("G");
        getPEPanelIdeRelac1().setModo('C');

        getAqSimpleComboBoxRol().limpiarItemSeleccionado();
        getAqSimpleComboBoxRol().setProtegida(true);
        getAqSimpleComboBoxSBU().setEnabled(true);
        getProductoTP().setProtegido(false);
        if (anterior == getAqRadioButtonRe()) {
          getPePanelIdPersonal1().habilitarCampos(true);
        }
        else {
          // Coming from person-and-role with a complete person (state 2), the address panel is
          // pre-filled with the address sequence that notificarIdPersonal stored in codDomiAux.
          if (getPePanelIdPersonal1().getEstado() == 2) {
            getPEPanelBusqDom1().rellenoAutomatico(getPePanelIdPersonal1().
                obtenerCampos().getCdfiliac(), codDomiAux);
          }
        }

        getAqBusquedaRoles().setDataControl(getDataControlRolPers());
        anterior = getAqRadioButtonPeDom();
      }
      else if (e.getSource() == getAqRadioButtonRe()) {

        // Relation mode removes the pension-plan and all items, sets type G and mode B, and clears
        // and locks the person fields. The search stays disabled until the relation criteria are
        // complete.
        getPEPanelIdeRelac1().borrarItemPlanPensiones();
        getPEPanelIdeRelac1().itemTodas(false);
        getPEPanelIdeRelac1().setTipoRelacion("G");
        mostrarOcultarFiltros("G");
        getPEPanelIdeRelac1().setModo('B');
        getPePanelIdPersonal1().limpiarCampos();
        getPePanelIdPersonal1().habilitarCampos(false);
        getAqBusquedaRoles().habilitarBotonBuscar(false);
        getAqSimpleComboBoxRol().setSeleccionado("TOM");
        getAqSimpleComboBoxRol().setProtegida(false);

        // Business line and product are locked and the product is cleared. In this mode the
        // relation itself is the criterion, and the relation layout replaces the person layout.
        getAqSimpleComboBoxSBU().setEnabled(false);
        getProductoTP().clear();
        getProductoTP().setProtegido(true);
        getPEPanelBusqDom1().limpiarCampos();
        getPEPanelBusqDom1().inhabilitar();
        getAqBusquedaRoles().setDataControl(getDataControlRolRel());
        anterior = getAqRadioButtonRe();
      }
      // Recomputes the search button after any change. Person modes need the person panel in state
      // 2; relation mode needs the search component in state 2. For example, switching to
      // person-and-address with no person chosen leaves the button disabled.
      if ( (getAqOptionGroupCriterios().getSeleccionado() ==
            getAqRadioButtonPeDom()) ||
          (getAqOptionGroupCriterios().getSeleccionado() ==
           getAqRadioButtonPeRol())) {
        if (getPePanelIdPersonal1().getEstado() == 2) {
          getAqBusquedaRoles().habilitarBotonBuscar(true);
        }
        else {
          getAqBusquedaRoles().habilitarBotonBuscar(false);
        }
      }
      else {
        if (getAqBusquedaRoles().getEstado() == 2) {
          getAqBusquedaRoles().habilitarBotonBuscar(true);
        }
        else {
          getAqBusquedaRoles().habilitarBotonBuscar(false);
        }
      }
    }
    catch (Exception ex) {
      System.out.println(
          "Error en cambioValorCriterios() de PEVentanaBusquedaRoles: " + ex);
    }
  }

  /**
   * Asigna el panel principal como área de trabajo de la ventana.
   */
  private void connPtoP1SetTarget() {
    try {
      // Makes the main panel, which holds the list and the closing buttons, the window's work
      // area.
      this.setAreaTrabajo(getJPanelPrincipal());

    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Connection from JFrame1 to AqBusqueda1:setObservador().
   */
  private void connPtoP2SetTarget() {
    try {
      // Registers this window as the list's observer; both initializers repeat this call after
      // wiring.
      this.getAqBusquedaRoles().setObservador(this);
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Connection from JFrame1 to AqBusqueda1:setPanelCriterios().
   */
  private void connPtoP3SetTarget() {
    try {
      // Gives the search component the panel holding all search criteria.
      this.getAqBusquedaRoles().setPanelCriterios(getJPanelCriterios());
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Connection from AqSimpleComboBoxRol to TCodigoPERoles1:setTablaDatos().
   */
  private void connPtoP4SetTarget() {
    try {
      // Loads the full role code table into the role combo; filtrarRoles later replaces those
      // items with a filtered subset.
      this.getAqSimpleComboBoxRol().setTablaDatos(getTCodigoPERoles1());
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Connection from JFrame1 to AqBusqueda1:setPanelAbajoLista().
   */
  private void connPtoP5SetTarget() {
    try {
      // Hands the panel with the person and relation buttons to the search component as its
      // below-list panel.
      this.getAqBusquedaRoles().setPanelAbajoLista(getJPanelDerechaLista());
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Connection from AqSimpleComboBoxSBU to TablaSBU:SetTablaDatos().
   */
  private void connPtoP6SetTarget() {
    try {
      // Fills the business-line combo from the business-line code table.
      this.getAqSimpleComboBoxSBU().setTablaDatos(getTablaSBU());
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Connection from AqSimpleComboBoxEstAs to TCodigoKPETETG1:setTablaDatos().
   */
  private void connPtoP7SetTarget() {
    try {
      // Fills the association-state combo; the initializers then select ACTIVA in it.
      this.getAqSimpleComboBoxEstAs().setTablaDatos(getTCodigoKPETETG1());
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Se produce cuando se ha seleccionado un registro
   * de la lista por lo que debe saltar a la ventana de consulta.
   *
   * @param  objeto   El objeto que se ha seleccionado (debe ser un registro).
   */
  public void consultaRegistro(Object objeto) {}

  /**
   * Crea un objeto de control sobre campos del panel.
   */
  private void crearObjetoControlEsquema() {
    try {
      // Wraps the relation panel's components in a control object and registers this window as its
      // listener, so changes in those fields are reported back to this window.
      AqObjControlPanel panel = new AqObjControlPanel(getPEPanelIdeRelac1().
          getComponents());
      panel.addEventoObservadorListener(this);
    }
    catch (Exception e) {
      System.out.println(
          "Exception en el método crearObjetoControlEsquema() de CDBIVentanaBusquedaBonosReclutamiento: " +
          e);
    }
  }

  /**
   * El usuario ha pulsado dos veces con el ratón en una fila
   * de la lista por lo que debe saltar a la ventana de consulta.
   *
   * @param  objeto   El objeto que se ha seleccionado (debe ser un registro).
   */
  public void dobleClickPulsado(Object objeto) {}

  /**
   * Selecciona en el combo el rol por defecto del tipo de relación.
   * @param tipoRelacion java.lang.String
   */
  private void fijarRol(String tipoRelacion) {
    // Selects the default role for a relation type, for example J selects BEN and Q selects FIP.
    // Types with no branch, such as B or T, leave the current selection untouched.
    if (tipoRelacion.equals("A")) {
      getAqSimpleComboBoxRol().setSeleccionado("INT");
    }

    else if (tipoRelacion.equals("R")) {
      getAqSimpleComboBoxRol().setSeleccionado("SOL");
    }

    else if (tipoRelacion.equals("G")) {
      getAqSimpleComboBoxRol().setSeleccionado("TOM");
    }

    else if (tipoRelacion.equals("Q")) {
      getAqSimpleComboBoxRol().setSeleccionado("FIP");
    }

    else if (tipoRelacion.equals("I")) {
      getAqSimpleComboBoxRol().setSeleccionado("TOD");
    }

    else if (tipoRelacion.equals("J")) {
      getAqSimpleComboBoxRol().setSeleccionado("BEN");
    }
    else if (tipoRelacion.equals("K")) {
      getAqSimpleComboBoxRol().setSeleccionado("ASG");
    }
    else if (tipoRelacion.equals("L")) {
      getAqSimpleComboBoxRol().setSeleccionado("TOD");
    }
    else if (tipoRelacion.equals("M")) {
      getAqSimpleComboBoxRol().setSeleccionado("TOD");
    }
    else if (tipoRelacion.equals("N")) {
      getAqSimpleComboBoxRol().setSeleccionado("TOM");
    }
    else if (tipoRelacion.equals("P")) {
      getAqSimpleComboBoxRol().setSeleccionado("TOM");
    }
    else if (tipoRelacion.equals("S")) {
      getAqSimpleComboBoxRol().setSeleccionado("TOM");
    }
  }

  /**
   * El usuario ha pulsado con el ratón en una zona
   * de la lista distinta a una fila de la lista.
   *
   * @param  fila   La fila anteriormente seleccionada (y ahora
   *        repentinamente deseleccionada).
   */
  public void filaDeSeleccionada(Object fila) {
    // Without a selected row, neither detail button has a row to act on.
    getAqPushButtonPers().setEnabled(false);
    getAqPushButtonRel().setEnabled(false);
  }

  /**
   * El usuario ha pulsado con el ratón en una fila
   * de la lista.
   *
   * @param fila                  El objeto seleccionado.
   */
  public void filaSeleccionada(Object fila) {
    // The person button works for any row. The relation button is enabled unless the row's
    // relation type is P, O or Z, for which abrirVentanaRelacion has no window.
    getAqPushButtonPers().setEnabled(true);
    if ( ( ( (PEItemListaRoles) fila).estrRol.getEsttrvl1().getTctiprel().
          equals("P")) ||
        ( ( (PEItemListaRoles) fila).estrRol.getEsttrvl1().getTctiprel()
         .equals("O"))
        ||
        ( ( (PEItemListaRoles) fila).estrRol.getEsttrvl1().getTctiprel()
         .equals("Z"))
        ) {
      getAqPushButtonRel().setEnabled(false);
    }
    else {
      getAqPushButtonRel().setEnabled(true);
    }
  }

  /**
   * Pone un filtro a los Roles que hay en el
   * combo, según el tipo de relación elegido.
   */
  private void filtrarRoles(String tipoRelacion) {
    // Collects the role codes for one relation type, then refills the combo with their
    // descriptions from the role table, in table order.
    String[] scode = new String[100];
    int cont = 0;
    String codigo = trelacional.getPrimerInfo().getCodigoAsString();
    while (codigo != null) {
      // A code whose first letter equals the type contributes the rest of the code; with type G, a
      // code GTOM would add TOM.
      if (codigo.substring(0, 1).equals(tipoRelacion)) {
        scode[cont++] = codigo.substring(1);

      }
      // getSiguienteInfo supplies the next code after the current one; a null from it ends the
      // scan.
      codigo = trelacional.getSiguienteInfo(codigo) == null ? null :
          trelacional.getSiguienteInfo(codigo).getCodigoAsString();
    }
    // Old items are removed first, so the combo holds only the roles of this type.
    getAqSimpleComboBoxRol().removeAllItems();
    for (int i = 0; i < cont; i++) {
      getAqSimpleComboBoxRol().addItem(getTCodigoPERoles1().getDescripcion(scode[
          i]));
    }
  }

  /**
   * Built lazily like the other getters: created on first call, configured, then cached, with any
   * failure passed to handleException. Placed at the same position as the close button and hidden
   * by initialize.
   */
  private gnp.ae.presentacion.AqBotonAbandonar getAqBotonAbandonar1() {
    if (ivjAqBotonAbandonar1 == null) {
      try {
        ivjAqBotonAbandonar1 = new gnp.ae.presentacion.AqBotonAbandonar();
        ivjAqBotonAbandonar1.setName("AqBotonAbandonar1");
        ivjAqBotonAbandonar1.setLocation(713, 404);
        ivjAqBotonAbandonar1.addClickListener(this);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqBotonAbandonar1;
  }

  /**
   * Return the AqBotonAceptar1 property value.
   * @return gnp.ae.presentacion.AqBotonAceptar
   */
  private gnp.ae.presentacion.AqBotonAceptar getAqBotonAceptar1() {
    if (ivjAqBotonAceptar1 == null) {
      try {
        ivjAqBotonAceptar1 = new gnp.ae.presentacion.AqBotonAceptar();
        ivjAqBotonAceptar1.setName("AqBotonAceptar1");
        // Hidden by initialize. In handleClick, close, abandon and accept all close the active
        // window.
        ivjAqBotonAceptar1.setBounds(629, 404, 80, 21);
        ivjAqBotonAceptar1.addClickListener(this);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqBotonAceptar1;
  }

  /**
   * Devuelve el objeto de presentación encargado de un listado
   * en el que el usuario puede navegar.
   *
   * @return  El objeto listado.
   */
  private AqBusqueda getAqBusquedaRoles() {
    if (ivjAqBusquedaRoles == null) {
      try {
        ivjAqBusquedaRoles = new gnp.ae.componentes.AqBusqueda();
        ivjAqBusquedaRoles.setName("AqBusquedaRoles");
        ivjAqBusquedaRoles.setBounds(0, 0, 800, 300);
        // This second setBounds overrides the one above, leaving the list 800 by 250.
        ivjAqBusquedaRoles.setBounds(0, 0, 800, 250);
        // A server page of 50 rows matches the 50-slot array built for each reply in
        // tratarMensVueltaBusc; 25 rows are shown per local page.
        ivjAqBusquedaRoles.getLista().setTamPaginaMainframe((short) 50);
        ivjAqBusquedaRoles.getLista().setTamPaginaLocal((short) 25);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqBusquedaRoles;
  }

  private gnp.ae.presentacion.AqCheckBox getAqCheckBoxCodigoPadre() {
    if (ivjAqCheckBoxCodigoPadre == null) {
      try {
        ivjAqCheckBoxCodigoPadre = new gnp.ae.presentacion.AqCheckBox();
        ivjAqCheckBoxCodigoPadre.setName("AqCheckBoxCodigoPadre");
        ivjAqCheckBoxCodigoPadre.setLocation(625, 9);
        // Read in rellenarMensIdaBusc, where state 1 adds the parent/child indicator S to the
        // request.
        ivjAqCheckBoxCodigoPadre.setLabel("Relación Padre/hijos");
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqCheckBoxCodigoPadre;
  }

  /**
   * Return the AqLabelEstAs property value.
   * @return gnp.ae.presentacion.AqLabel
   */
  private gnp.ae.presentacion.AqLabel getAqLabelEstAs() {
    if (ivjAqLabelEstAs == null) {
      try {
        ivjAqLabelEstAs = new gnp.ae.presentacion.AqLabel();
        ivjAqLabelEstAs.setName("AqLabelEstAs");
        ivjAqLabelEstAs.setText("Estado asociación");
        ivjAqLabelEstAs.setBounds(496, -5, 113, 21);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqLabelEstAs;
  }

  /**
   * Return the AqLabelRol property value.
   * @return gnp.ae.presentacion.AqLabel
   */
  private AqLabel getAqLabelRol() {
    if (ivjAqLabelRol == null) {
      try {
        ivjAqLabelRol = new gnp.ae.presentacion.AqLabel();
        ivjAqLabelRol.setName("AqLabelRol");
        ivjAqLabelRol.setText("Rol");
        ivjAqLabelRol.setBounds(8, 2, 82, 21);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqLabelRol;
  }

  /**
   * Return the AqLabelSBU property value.
   * @return gnp.ae.presentacion.AqLabel
   */
  private AqLabel getAqLabelSBU() {
    if (ivjAqLabelSBU == null) {
      try {
        ivjAqLabelSBU = new gnp.ae.presentacion.AqLabel();
        ivjAqLabelSBU.setName("AqLabelSBU");
        ivjAqLabelSBU.setOpaque(false);
        ivjAqLabelSBU.setText("Línea de negocio");
        ivjAqLabelSBU.setBounds(160, 2, 82, 21);
        ivjAqLabelSBU.setEnabled(true);
        ivjAqLabelSBU.setVisible(true);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqLabelSBU;
  }

  /**
   * Return the AqOptionGroupCriterios property value.
   * @return gnp.ae.presentacion.AqOptionGroup
   */
  private gnp.ae.presentacion.AqOptionGroup getAqOptionGroupCriterios() {
    if (ivjAqOptionGroupCriterios == null) {
      try {
        // Groups the three mode radio buttons; its selection is what the handlers test to know the
        // current mode.
        ivjAqOptionGroupCriterios = new gnp.ae.presentacion.AqOptionGroup();
        ivjAqOptionGroupCriterios.setName("AqOptionGroupCriterios");
        ivjAqOptionGroupCriterios.setBorder(
            new javax.swing.plaf.basic.BasicBorders.MarginBorder());
        ivjAqOptionGroupCriterios.setBounds(7, 0, 483, 36);
        ivjAqOptionGroupCriterios.add(getAqRadioButtonPeRol(),
                                      getAqRadioButtonPeRol().getName());
        ivjAqOptionGroupCriterios.add(getAqRadioButtonPeDom(),
                                      getAqRadioButtonPeDom().getName());
        ivjAqOptionGroupCriterios.add(getAqRadioButtonRe(),
                                      getAqRadioButtonRe().getName());

        // The margin border set above is removed here, so the group is drawn without a border.
        ivjAqOptionGroupCriterios.setBorder(null);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqOptionGroupCriterios;
  }

  /**
   * Return the AqPushButtonPers property value.
   * @return gnp.ae.presentacion.AqPushButton
   */
  private gnp.ae.presentacion.AqPushButton getAqPushButtonPers() {
    if (ivjAqPushButtonPers == null) {
      try {
        ivjAqPushButtonPers = new gnp.ae.presentacion.AqPushButton();
        ivjAqPushButtonPers.setName("AqPushButtonPers");
        // In handleClick it opens the person maintenance window; it is disabled until a row is
        // selected.
        ivjAqPushButtonPers.setText("Persona...");
        ivjAqPushButtonPers.setLocation(362, 0);
        ivjAqPushButtonPers.setHelpText("Consulta de los datos de la persona");
        ivjAqPushButtonPers.addClickListener(this);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqPushButtonPers;
  }

  /**
   * Return the AqPushButtonRel property value.
   * @return gnp.ae.presentacion.AqPushButton
   */
  private gnp.ae.presentacion.AqPushButton getAqPushButtonRel() {
    if (ivjAqPushButtonRel == null) {
      try {
        ivjAqPushButtonRel = new gnp.ae.presentacion.AqPushButton();
        ivjAqPushButtonRel.setName("AqPushButtonRel");
        // Opens the detail window for the selected row's relation; filaSeleccionada enables it per
        // row.
        ivjAqPushButtonRel.setText("Rel.ACME...");
        ivjAqPushButtonRel.setLocation(444, 0);
        ivjAqPushButtonRel.setHelpText("Consulta de la relación con ACME");
        ivjAqPushButtonRel.addClickListener(this);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqPushButtonRel;
  }

  /**
   * Return the AqRadioButtonPeDom property value.
   * @return gnp.ae.presentacion.AqRadioButton
   */
  private gnp.ae.presentacion.AqRadioButton getAqRadioButtonPeDom() {
    if (ivjAqRadioButtonPeDom == null) {
      try {
        ivjAqRadioButtonPeDom = new gnp.ae.presentacion.AqRadioButton();
        // Person-and-address mode. Only in this mode does notificarIdPersonal fill the address
        // panel directly.
        ivjAqRadioButtonPeDom.setName("AqRadioButtonPeDom");
        ivjAqRadioButtonPeDom.setToolTipText("");
        ivjAqRadioButtonPeDom.setTraversable(true);
        ivjAqRadioButtonPeDom.setBounds(253, 9, 155, 21);
        ivjAqRadioButtonPeDom.setLabel("Por persona y domicilio");
        ivjAqRadioButtonPeDom.setState(0);
        ivjAqRadioButtonPeDom.setToolTipText(null);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqRadioButtonPeDom;
  }

  /**
   * Return the AqRadioButtonPeRol property value.
   * @return gnp.ae.presentacion.AqRadioButton
   */
  private gnp.ae.presentacion.AqRadioButton getAqRadioButtonPeRol() {
    if (ivjAqRadioButtonPeRol == null) {
      try {
        ivjAqRadioButtonPeRol = new gnp.ae.presentacion.AqRadioButton();
        // Person-and-role mode, which both initializers treat as the starting mode by assigning it
        // to anterior.
        ivjAqRadioButtonPeRol.setName("AqRadioButtonPeRol");
        ivjAqRadioButtonPeRol.setToolTipText("");
        ivjAqRadioButtonPeRol.setTraversable(true);
        ivjAqRadioButtonPeRol.setBounds(123, 9, 124, 21);
        ivjAqRadioButtonPeRol.setLabel("Por persona y rol");
        ivjAqRadioButtonPeRol.setState(0);
        ivjAqRadioButtonPeRol.setToolTipText(null);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqRadioButtonPeRol;
  }

  /**
   * Return the AqRadioButtonRe property value.
   * @return gnp.ae.presentacion.AqRadioButton
   */
  private gnp.ae.presentacion.AqRadioButton getAqRadioButtonRe() {
    if (ivjAqRadioButtonRe == null) {
      try {
        ivjAqRadioButtonRe = new gnp.ae.presentacion.AqRadioButton();
        // Relation mode: cambioValorCriterios switches to relation criteria and the relation
        // column layout when it is chosen.
        ivjAqRadioButtonRe.setName("AqRadioButtonRe");
        ivjAqRadioButtonRe.setToolTipText("");
        ivjAqRadioButtonRe.setTraversable(true);
        ivjAqRadioButtonRe.setBounds(15, 9, 101, 21);
        ivjAqRadioButtonRe.setLabel("Por relación");
        ivjAqRadioButtonRe.setState(0);
        ivjAqRadioButtonRe.setToolTipText(null);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqRadioButtonRe;
  }

  /**
   * Return the AqSimpleComboBoxEstAs property value.
   * @return gnp.ae.presentacion.AqSimpleComboBox
   */
  private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxEstAs() {
    if (ivjAqSimpleComboBoxEstAs == null) {
      try {
        ivjAqSimpleComboBoxEstAs = new gnp.ae.presentacion.AqSimpleComboBox();
        // Association-state filter. Its code becomes tcestaso, except in relation mode for types P
        // and N, where rellenarMensIdaBusc sets the value itself.
        ivjAqSimpleComboBoxEstAs.setName("AqSimpleComboBoxEstAs");
        ivjAqSimpleComboBoxEstAs.setBounds(497, 13, 91, 21);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqSimpleComboBoxEstAs;
  }

  /**
   * Return the AqSimpleComboBoxRol property value.
   * @return gnp.ae.presentacion.AqSimpleComboBox
   */
  private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxRol() {
    if (ivjAqSimpleComboBoxRol == null) {
      try {
        ivjAqSimpleComboBoxRol = new gnp.ae.presentacion.AqSimpleComboBox();
        ivjAqSimpleComboBoxRol.setName("AqSimpleComboBoxRol");
        // Auto-load is on at creation, so the role table assigned in connPtoP4SetTarget fills the
        // combo.
        ivjAqSimpleComboBoxRol.setCargaAutomatica(true);
        ivjAqSimpleComboBoxRol.setBounds(2, 20, 138, 21);
        // Role changes reach cambioValorCriterios through this listener, where type A forwards
        // them to the relation panel.
        ivjAqSimpleComboBoxRol.addValueChangedListener(this);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqSimpleComboBoxRol;
  }

  /**
   * Return the AqSimpleComboBoxSBU property value.
   * @return gnp.ae.presentacion.AqSimpleComboBox
   */
  private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxSBU() {
    if (ivjAqSimpleComboBoxSBU == null) {
      try {
        ivjAqSimpleComboBoxSBU = new gnp.ae.presentacion.AqSimpleComboBox();
        // Business-line filter. A null selection is sent as blanks in rellenarMensIdaBusc, and
        // mostrarOcultarFiltros clears it when hidden.
        ivjAqSimpleComboBoxSBU.setName("AqSimpleComboBoxSBU");
        ivjAqSimpleComboBoxSBU.setBounds(152, 20, 100, 21);
        ivjAqSimpleComboBoxSBU.setVisible(true);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjAqSimpleComboBoxSBU;
  }

  /**
   * Return the BotonCerrar property value.
   * @return gnp.ae.presentacion.AqBotonCerrar
   */
  private gnp.ae.presentacion.AqBotonCerrar getBotonCerrar() {
    if (ivjBotonCerrar == null) {
      try {
        ivjBotonCerrar = new gnp.ae.presentacion.AqBotonCerrar();
        // Visible after initialize and hidden by initialize2; it closes the active window.
        ivjBotonCerrar.setName("BotonCerrar");
        ivjBotonCerrar.setLocation(713, 404);
        ivjBotonCerrar.addClickListener(this);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjBotonCerrar;
  }

  private static void getBuilderData() {}

  /**
   * Return the DataControlRolPers property value.
   * @return gnp.ae.presentacion.AqDataControl
   */
  private AqDataControl getDataControlRolPers() {
    if (ivjDataControlRolPers == null) {
      try {
        ivjDataControlRolPers = new gnp.ae.presentacion.AqDataControl();

        // Person-mode layout: names, types, widths, code tables and field paths are parallel
        // arrays of 17 entries, so a column must be added to or removed from all five together.
        String nomColum[] = {
            " ", "Cód Padre/Hijo.", "T.relación con ACME", "Cód. relación con ACME", "Rol",
            "Tip.pers.",
            "Línea de negocio", "Producto", "Cód.neg.", "Domicilio", "Fraude",
            "F.alta rel.", "F.baja rel.", "F.alta asoc.", "F.baja asoc.", "Ind.conver.",
            "F.conver."
        };
        ivjDataControlRolPers.setNoColumna(nomColum);
        String tipDato[] = {
            "BITMAP",
            "String", "String", "String", "String", "String",
            "String", "String", "String",
            "String", "BITMAP", "Fecha",
            "Fecha", "Fecha", "Fecha", "BITMAP", "Fecha"};

        ivjDataControlRolPers.setTiDato(tipDato);

        int tam[] = {
            20, 80,
            160, 200, 140, 70, 150, 135, 80, 380,
            55, 80, 80, 85, 85, 85, 80
        };
        ivjDataControlRolPers.setTamanyoColumna(tam);

        // Code table class per column, empty where the column has none.
        String[] asociada = {
            "gnp.pe.tablas.TCodigoKPETBMG",
            "",
            "gnp.tablas.TCodigoKPETTRG",
            "",
            "gnp.tablas.TCodigoKPETCRG",
            "gnp.tablas.TCodigoKPETTCG",
            "gnp.tablas.TCodigoKTCTSBS",
            "",
            "",
            "",
            "gnp.pe.tablas.TCodigoKPETBMG",
            "",
            "",
            "",
            "",
            "gnp.pe.tablas.TCodigoKPETBMG",
            ""};
        ivjDataControlRolPers.setTablaAsociada(asociada);

        // Field paths are resolved on each PEItemListaRoles; ideRelCompactado is the relation code
        // compacted in tratarMensVueltaBusc.
        String campos[] = {
            "estrRol.infilpad", "estrRol.cdfiliac", "estrRol.esttrvl1.tctiprel",
            "ideRelCompactado",
            "estrRol.esttrvl1.tcclarol",
            "estrRol.esttrvl2.tcintipe",
            "estrRol.esttrvl1.tcsbusu",
            "estrRol.esttrvl2.noproduc", "estrRol.esttrvl2.cdnegoci", "estrRol.nocomdom",
            "estrRol.esttrvl2.infraude",
            "estrRol.esttrvl2.fealtrel", "estrRol.febajrel",
            "estrRol.esttrvl2.fealarol", "estrRol.febaarol",
            "estrRol.esttrvl2.indconve",
            "estrRol.esttrvl2.feconver"};

        ivjDataControlRolPers.setNoCampo(campos);

      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }

    return ivjDataControlRolPers;
  }

  /**
   * Return the DataControlRolRel property value.
   * @return gnp.ae.presentacion.AqDataControl
   */
  private AqDataControl getDataControlRolRel() {
    if (ivjDataControlRolRel == null) {
      try {
        ivjDataControlRolRel = new gnp.ae.presentacion.AqDataControl();

        // Relation-mode layout: instead of relation type and code, it shows filiation code and
        // person name (nocomper), because the relation is already fixed by the criteria.
        String nomColum[] = {
            "", "Cód.filiación", "Nombre", "Rol", "Tip.pers.",
            "Línea de negocio", "Producto",
            "Cód.neg.", "Domicilio", "Fraude", "F.alta rel.",
            "F.baja rel.", "F.alta asoc.", "F.baja asoc.", "Ind.conver.",
            "F.conver."
        };
        ivjDataControlRolRel.setNoColumna(nomColum);
        String tipDato[] = {
            "BITMAP",
            "String", "String", "String", "String",
            "String", "String", "String", "String",
            "BITMAP", "Fecha", "Fecha",
            "Fecha", "Fecha", "BITMAP", "Fecha"};

        ivjDataControlRolRel.setTiDato(tipDato);

        int tam[] = {
            20, 90, 250, 140, 70, 150, 85,
            80, 380, 55, 80, 80, 85, 85, 85, 80};
        ivjDataControlRolRel.setTamanyoColumna(tam);

        String[] asociada = {
            "gnp.pe.tablas.TCodigoKPETBMG",
            "", "",
            "gnp.tablas.TCodigoKPETCRG",
            "gnp.tablas.TCodigoKPETTCG",
            "gnp.tablas.TCodigoKTCTSBS",
            "", "",
            "", "gnp.pe.tablas.TCodigoKPETBMG",
            "",
            "",
            "",
            "",
            "gnp.pe.tablas.TCodigoKPETBMG"};

        ivjDataControlRolRel.setTablaAsociada(asociada);

        String campos[] = {
            "estrRol.infilpad", "estrRol.cdfiliac", "estrRol.nocomper",
            "estrRol.esttrvl1.tcclarol",
            "estrRol.esttrvl2.tcintipe",
            "estrRol.esttrvl1.tcsbusu",
            "estrRol.esttrvl2.noproduc", "estrRol.esttrvl2.cdnegoci", "estrRol.nocomdom",
            "estrRol.esttrvl2.infraude",
            "estrRol.esttrvl2.fealtrel", "estrRol.febajrel",
            "estrRol.esttrvl2.fealarol",
            "estrRol.febaarol", "estrRol.esttrvl2.indconve",
            "estrRol.esttrvl2.feconver"};
        ivjDataControlRolRel.setNoCampo(campos);

      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }

    return ivjDataControlRolRel;
  }

  /**
   * Devuelve el panel que contiene los campos para introducir
   * los criterios de una búsqueda.
   *
   * @return  El panel de criterios.
   */
  private JPanel getJPanelCriterios() {
    if (ivjJPanelCriterios == null) {
      try {
        ivjJPanelCriterios = new javax.swing.JPanel();
        ivjJPanelCriterios.setName("JPanelCriterios");
        // With a null layout, every child relies on its own setBounds or setLocation for
        // placement.
        ivjJPanelCriterios.setLayout(null);
        ivjJPanelCriterios.setBounds(10, 99, 790, 196);
        ivjJPanelCriterios.add(getAqRadioButtonPeDom(),
                               getAqRadioButtonPeDom().getName());
        ivjJPanelCriterios.add(getAqRadioButtonRe(),
                               getAqRadioButtonRe().getName());
        ivjJPanelCriterios.add(getAqRadioButtonPeRol(),
                               getAqRadioButtonPeRol().getName());
        ivjJPanelCriterios.add(getPePanelIdPersonal1(),
                               getPePanelIdPersonal1().getName());
        ivjJPanelCriterios.add(getPEPanelBusqDom1(),
                               getPEPanelBusqDom1().getName());
        ivjJPanelCriterios.add(getPEPanelIdeRelac1(),
                               getPEPanelIdeRelac1().getName());
        ivjJPanelCriterios.add(getAqLabelEstAs(), getAqLabelEstAs().getName());
        ivjJPanelCriterios.add(getJPanelRolLinNeg(),
                               getJPanelRolLinNeg().getName());
        ivjJPanelCriterios.add(getAqSimpleComboBoxEstAs(),
                               getAqSimpleComboBoxEstAs().getName());
        ivjJPanelCriterios.add(getAqOptionGroupCriterios(),
                               getAqOptionGroupCriterios().getName());
        ivjJPanelCriterios.add(getProductoTP(), getProductoTP().getName());
        ivjJPanelCriterios.add(getAqCheckBoxCodigoPadre(),
                               getAqCheckBoxCodigoPadre().getName());
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJPanelCriterios;
  }

  /**
   * Devuelve el panel bajo la lista con los botones de consulta
   * de la relación y de la persona.
   *
   * @return  El panel.
   */
  private JPanel getJPanelDerechaLista() {
    if (ivjJPanelDerechaLista == null) {
      try {
        ivjJPanelDerechaLista = new javax.swing.JPanel();
        ivjJPanelDerechaLista.setName("JPanelDerechaLista");
        // Holds the two detail buttons; connPtoP5SetTarget hands it to the search component.
        ivjJPanelDerechaLista.setLayout(null);
        ivjJPanelDerechaLista.setBounds(242, 851, 520, 21);
        getJPanelDerechaLista().add(getAqPushButtonRel(), getAqPushButtonRel().getName());

        getJPanelDerechaLista().add(getAqPushButtonPers(), getAqPushButtonPers().getName());

      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJPanelDerechaLista;
  }

  /**
   * Devuelve el panel principal sobre el área de trabajo de la ventana.
   *
   * @return  El panel.
   */
  private JPanel getJPanelPrincipal() {
    if (ivjJPanelPrincipal == null) {
      try {
        ivjJPanelPrincipal = new javax.swing.JPanel();
        ivjJPanelPrincipal.setName("JPanelPrincipal");
        // Work area holding the list and the three closing buttons, two of which initialize hides.
        ivjJPanelPrincipal.setLayout(null);
        ivjJPanelPrincipal.setBounds(10, 379, 800, 432);
        getJPanelPrincipal().add(getAqBusquedaRoles(), getAqBusquedaRoles().getName());

        getJPanelPrincipal().add(getAqBotonAbandonar1(), getAqBotonAbandonar1().getName());

        getJPanelPrincipal().add(getAqBotonAceptar1(), getAqBotonAceptar1().getName());

        getJPanelPrincipal().add(getBotonCerrar(), getBotonCerrar().getName());
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJPanelPrincipal;
  }

  /**
   * Return the JPanelRolLinNeg property value.
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelRolLinNeg() {
    if (ivjJPanelRolLinNeg == null) {
      try {
        ivjJPanelRolLinNeg = new javax.swing.JPanel();
        ivjJPanelRolLinNeg.setName("JPanelFconstRfc");
        ivjJPanelRolLinNeg.setLayout(null);
        ivjJPanelRolLinNeg.setBounds(5, 155, 255, 45);
        getJPanelRolLinNeg().add(getAqLabelRol(), getAqLabelRol().getName());
        // With a null layout, the constraint object passed to add is not used, so passing the
        // combo itself as the constraint does not affect placement.
        getJPanelRolLinNeg().add(getAqSimpleComboBoxRol(), getAqSimpleComboBoxRol());
        getJPanelRolLinNeg().add(getAqLabelSBU(), getAqLabelSBU().getName());
        getJPanelRolLinNeg().add(getAqSimpleComboBoxSBU(), getAqSimpleComboBoxSBU());
        getJPanelRolLinNeg().setVisible(true);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjJPanelRolLinNeg;
  }

  /**
   * Panel para el criterio de búsqueda Domicilio.
   * @return gnp.pe.componentes.PEPanelBusqDom
   */
  private PEPanelBusqDom getPEPanelBusqDom1() {
    if (ivjPEPanelBusqDom1 == null) {
      try {
        ivjPEPanelBusqDom1 = new gnp.pe.componentes.PEPanelBusqDom();
        ivjPEPanelBusqDom1.setName("PEPanelBusqDom1");
        ivjPEPanelBusqDom1.setBounds(5, 76, 499, 39);
        // Address criteria panel. cambioValorCriterios clears and disables it outside
        // person-and-address mode, and setCodigoFiliacion disables it.
        ivjPEPanelBusqDom1.setModo('B', 6);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjPEPanelBusqDom1;
  }

  /**
   * Return the PEPanelIdeRelac1 property value.
   * @return gnp.pe.componentes.PEPanelIdeRelac
   */
  private PEPanelIdeRelac getPEPanelIdeRelac1() {
    if (ivjPEPanelIdeRelac1 == null) {
      try {
        ivjPEPanelIdeRelac1 = new gnp.pe.componentes.PEPanelIdeRelac();
        ivjPEPanelIdeRelac1.setName("PEPanelIdeRelac1");
        ivjPEPanelIdeRelac1.setBounds(7, 115, 715, 41);
        // Relation type changes made in this panel arrive at handleCambioTRel.
        ivjPEPanelIdeRelac1.addPECambioTRelListener(this);
        // Starts with the all item; relation mode removes it and the person modes restore it.
        ivjPEPanelIdeRelac1.itemTodas(true);
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjPEPanelIdeRelac1;
  }

  /**
   * Return the PePanelIdPersonal1 property value.
   * @return gnp.pe.componentes.PePanelIdPersonal
   */
  private PePanelIdPersonal getPePanelIdPersonal1() {
    if (ivjPePanelIdPersonal1 == null) {
      try {
        ivjPePanelIdPersonal1 = new gnp.pe.componentes.PePanelIdPersonal();
        ivjPePanelIdPersonal1.setName("PePanelIdPersonal1");
        ivjPePanelIdPersonal1.setBounds( -18, 35, 790, 41);
        // Attaches this window as an associated component; notificarIdPersonal is the
        // PEInterfazAsociado method it implements.
        ivjPePanelIdPersonal1.addComponenteAsociado(this);
        ivjPePanelIdPersonal1.setModoVentanaBusqueda('C');
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjPePanelIdPersonal1;
  }

  /**
   * Return the ProductoTP property value.
   * @return gnp.tp.componentes.TPPanelBusquedaProducto
   */
  private TPPanelBusquedaProducto getProductoTP() {
    if (ivjProductoTP == null) {
      try {
        // Product filter. rellenarMensIdaBusc sends its commercial and technical codes; relation
        // mode clears and locks it.
        ivjProductoTP = new TPPanelBusquedaProducto();
        ivjProductoTP.setName("ProductoTP");
        ivjProductoTP.setBounds(270, 155, 327, 41);
        ivjProductoTP.setModo('S');
        ivjProductoTP.setIdioma("ES");
        ivjProductoTP.setCdproces("2");
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjProductoTP;
  }

  /**
   * Return the TablaSBU property value.
   * @return gnp.tablas.TCodigoKTCTSBS
   */
  private TCodigoKTCTSBS getTablaSBU() {
    if (ivjTablaSBU == null) {
      try {
        ivjTablaSBU = new gnp.tablas.TCodigoKTCTSBS();
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTablaSBU;
  }

  /**
   * Return the TCodigoKPETETG1 property value.
   * @return gnp.tablas.TCodigoKPETEDG
   */
  private TCodigoKPETEDG getTCodigoKPETETG1() {
    if (ivjTCodigoKPETETG1 == null) {
      try {
        ivjTCodigoKPETETG1 = new gnp.tablas.TCodigoKPETEDG();
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTCodigoKPETETG1;
  }

  /**
   * Return the TCodigoPERoles1 property value.
   * @return gnp.tablas.TCodigoKPETCRG
   */
  private gnp.tablas.TCodigoKPETCRG getTCodigoPERoles1() {
    if (ivjTCodigoPERoles1 == null) {
      try {
        // Shared by the role combo and by filtrarRoles, which looks up role descriptions in it.
        ivjTCodigoPERoles1 = new gnp.tablas.TCodigoKPETCRG();
      }
      catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
      }
    }
    return ivjTCodigoPERoles1;
  }

  /**
   * Evento disparado cuando cambia el tipo de relación.
   *
   * @param e gnp.pe.componentes.PECambioTRelEvent
   */
  public void handleCambioTRel(PECambioTRelEvent e) {
    // Reacts only to the relation panel, and first shows or hides the filters for the new type.
    if (e.getSource() == getPEPanelIdeRelac1()) {
        mostrarOcultarFiltros(e.getItem());
        // Type T reloads the full role table. An unprotected combo then selects TOD, while a
        // protected one is reloaded and kept protected with no role chosen.
        if (e.getItem().equals("T")) {
            if (!getAqSimpleComboBoxRol().isProtegida()) {
              getAqSimpleComboBoxRol().removeAllItems();
              getAqSimpleComboBoxRol().setCargaAutomatica(true);
              getAqSimpleComboBoxRol().setTablaDatos(getTCodigoPERoles1());
              getAqSimpleComboBoxRol().setCargaAutomatica(false);
              getAqSimpleComboBoxRol().setSeleccionado("TOD");
            }
            else {
              getAqSimpleComboBoxRol().setCargaAutomatica(true);
              getAqSimpleComboBoxRol().setTablaDatos(getTCodigoPERoles1());
              getAqSimpleComboBoxRol().setCargaAutomatica(false);
              getAqSimpleComboBoxRol().setProtegida(true);
            }
        }
        else {
            // Other types narrow the roles to that type. An unprotected combo gets the type's
            // default role; a protected one, as set in person-and-address mode, is unprotected
            // just long enough to clear its selection.
            filtrarRoles(e.getItem());
            if (!getAqSimpleComboBoxRol().isProtegida()) {
              fijarRol(e.getItem());
            }
            else {
              getAqSimpleComboBoxRol().setProtegida(false);
              getAqSimpleComboBoxRol().limpiarItemSeleccionado();
              getAqSimpleComboBoxRol().setProtegida(true);
            }
        }
    }
  }

  /**
   * Manejador del evento ClickEvent (pulsa botón).
   *
   * @param  e   El evento.
   */
  public void handleClick(ClickEvent e) {
    AqSistema.setMensajeVentanaMarco("");
    // Close, abandon and accept all close the window that AqSistema reports as active.
    if ( (e.getSource() == getBotonCerrar()) ||
        (e.getSource() == getAqBotonAbandonar1()) ||
        (e.getSource() == getAqBotonAceptar1())) {
      AqSistema.getVentanaActiva().cerrar();
    }
    else {
      if (e.getSource() == getAqPushButtonPers()) {
        String codigoFiliacion = "";
        // In person modes the filiation comes from the person panel, since that panel defines the
        // search. In relation mode each row has its own person, so the filiation comes from the
        // selected row.
        if ( (getAqOptionGroupCriterios().getSeleccionado() ==
              getAqRadioButtonPeDom()) ||
            (getAqOptionGroupCriterios().getSeleccionado() ==
             getAqRadioButtonPeRol())) {
          codigoFiliacion = getPePanelIdPersonal1().obtenerCampos().getCdfiliac();
        }
        else {
          codigoFiliacion = ( (PEItemListaRoles) getAqBusquedaRoles().
                             getFilaSeleccionada()).estrRol.
              getCdfiliac();
        }
        PEVentanaAltaMttoPersonas vInspeccion = new PEVentanaAltaMttoPersonas();
        vInspeccion.setModo(2, codigoFiliacion);
        vInspeccion.abrir();
      }
      else if (e.getSource() == getAqPushButtonRel()) {
        // Which detail window opens depends on the relation type letter (tctiprel) of the selected
        // row.
        abrirVentanaRelacion( ( (PEItemListaRoles) getAqBusquedaRoles().
                               getFilaSeleccionada()).estrRol.getEsttrvl1().
                             getTctiprel());
      }
    }
  }

  /**
   * Manejador de una excepción no esperada.
   *
   * @param  exception      Java.lang.Throwable
   */
  private void handleException(java.lang.Throwable exception) {}

  /**
   * Initializes connections.
   */
  private void initConnections() throws java.lang.Exception {
    // Loads the lookup tables into the combos and hands the main, criteria and below-list panels
    // to the search component. Both initializers run this first, before configuring the search
    // component further.
    connPtoP6SetTarget();
    connPtoP1SetTarget();
    connPtoP2SetTarget();
    connPtoP3SetTarget();
    connPtoP5SetTarget();
    connPtoP4SetTarget();
    connPtoP6SetTarget();
    connPtoP7SetTarget();
  }

  /**
   * Inicializa las propiedades de la ventana.
   */
  private void initialize() {
    // A failure inside this try goes to handleException, and the steps after it still run.
    try {
      setName("PEVentanaBusquedaRoles");
      setDsTitulo(
          "Personas - Consulta de asociaciones entre personas y ACME");
      setSize(160, 120);
      initConnections();
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
    // Sets the criteria title, registers the observer again and creates the relation-panel control
    // object.
    getAqBusquedaRoles().
        setTituloCriterios("Criterios de búsqueda de la asociación");
    getAqBusquedaRoles().setObservador(this);
    crearObjetoControlEsquema();
    // Filters and roles start from type G. The role list is filtered before TOM is selected, so
    // the selection is made among the type G roles.
    mostrarOcultarFiltros("G");
    filtrarRoles("G");
    getAqSimpleComboBoxRol().setSeleccionado("TOM");
    // Person-and-role is treated as the starting mode, and only the close button stays visible.
    anterior = getAqRadioButtonPeRol();
    getAqBotonAceptar1().setVisible(false);
    getAqBotonAbandonar1().setVisible(false);
    getAqPushButtonRel().setEnabled(false);
    getAqPushButtonPers().setEnabled(false);
    // Results start in the person layout with the association state preset to ACTIVA.
    getAqBusquedaRoles().setDataControl(getDataControlRolPers());
    getAqSimpleComboBoxEstAs().setSeleccionado(ACTIVA);
    getAqBusquedaRoles().setModoOperacion('B');
    getAqBusquedaRoles().ocultarConsultar(true);
    getPePanelIdPersonal1().setModo('E', true);
    getPePanelIdPersonal1().setIndicadorPuntoVentaRestringido(true);
  }

  /**
   * Compatible con la búsqueda ya efectuada.
   */
  private void initialize2() {
    // Variant used by the person constructor: a different title, type G set directly without
    // filtering roles or filters, role TOD, close button hidden. Every step is inside the try, so
    // a failure skips the rest.
    try {
      setName("PEVentanaBusquedaRoles");
      setDsTitulo("Búsqueda de asociaciones entre personas y ACME");
      setSize(160, 120);
      initConnections();
      getAqBusquedaRoles().
          setTituloCriterios("Criterios de búsqueda de la asociación");
      getPEPanelIdeRelac1().setTipoRelacion("G");
      getAqSimpleComboBoxRol().setSeleccionado("TOD");
      anterior = getAqRadioButtonPeRol();
      getBotonCerrar().setVisible(false);
      getAqPushButtonRel().setEnabled(false);
      getAqPushButtonPers().setEnabled(false);
      getAqBusquedaRoles().setDataControl(getDataControlRolPers());
      getAqBusquedaRoles().setModoOperacion('B');
      getAqBusquedaRoles().ocultarConsultar(true);
      getPePanelIdPersonal1().setModo('E', true);
      getAqBusquedaRoles().setObservador(this);
      crearObjetoControlEsquema();
      getPePanelIdPersonal1().setIndicadorPuntoVentaRestringido(true);
      getAqSimpleComboBoxEstAs().setSeleccionado(ACTIVA);
    }
    catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }

  /**
   * Se produce cuando el usuario pulsa el botón de borrado.
   * Se puede sobreescribir para borrar con un único botón todos
   * los registros seleccionados.
   */
  public void llamarServicioBorrado() {}

  /**
   * Llama al servicio de lista de roles y carga el resultado.
   *
   * @param  modoLectura  <code>short</code>
   *      Con 0 se empieza una nueva búsqueda; en otro caso se continúa
   *      a partir del item pasado por parámetro.
   * @param  itemInicio   Último item de la lista el cual es tomado como referencia.
   */
  public void llamarServicioLista(short modoLectura, Object itemInicio) {
    // A new stub and a new pair of messages are created on each call.
    try {
      KpetrrolStub servicio = new KpetrrolStub();
      Kpelilro mensajeE = new Kpelilro();
      Kpelvlro mensajeS = new Kpelvlro();
      // Mode 0 sends an all-blank pagination key to start from the first page. Any other mode
      // builds the key from itemInicio, the last item already listed.
      if (modoLectura == 0) {
        mensajeE.setCdprime1(
            "                                                                                ");
      }
      else {
        mensajeE.setCdprime1(rellenarCdprimer(itemInicio));
      }
      // If tratarMensVueltaBusc returns true, the user asked to continue, and the same request
      // with the same key is sent again by recursion.
      rellenarMensIdaBusc(mensajeE);
      // Se repite la llamada si el usuario pide continuar la búsqueda
      if (tratarMensVueltaBusc(servicio.Kpelmlro(mensajeE))) {
        this.llamarServicioLista(modoLectura, itemInicio);
      }
    }
    catch (AqObjMensaje e) {
      // A service message is shown in a box and the window closes; any other exception is printed
      // and also closes it.
      new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(e, (short) 10);
      cerrar();
    }
    catch (Exception e) {
      System.out.println("Excepcion de los servicios de distribución " + e);
      cerrar();
    }

  }

  /**
   * main entrypoint - starts the part when it is run as an application
   *
   * @param args java.lang.String[]
   */
  public static void main(java.lang.String[] args) {
    // Standalone harness: puts a default-built window in the center of a bare JFrame sized like
    // the window, which initialize sets to 160 by 120.
    try {
      javax.swing.JFrame frame = new javax.swing.JFrame();
      gnp.pe.cliente.PEVentanaBusquedaRoles aPEVentanaBusquedaRoles;
      aPEVentanaBusquedaRoles = new gnp.pe.cliente.PEVentanaBusquedaRoles();
      frame.getContentPane().add("Center", aPEVentanaBusquedaRoles);
      frame.setSize(aPEVentanaBusquedaRoles.getSize());
      frame.setVisible(true);
    }
    catch (java.lang.Throwable exception) {
      System.err.println(
          "Exception occurred in main() of gnp.pe.cliente.PEVentanaBusquedaRoles");
      exception.printStackTrace(System.out);
    }
  }

  /**
   * Se produce cuando se ha seleccionado un registro de la lista
   * y debe permitirse su modificación directamente en la tabla.
   *
   * @param  objeto   El objeto que se ha seleccionado (debe ser un registro).
   */
  public void modificarRegistro(Object objeto) {}

  /**
   * Muestra u oculta los filtros de línea de negocio, producto y
   * estado de la asociación según el tipo de relación.
   */
  private void mostrarOcultarFiltros(String tipoRelacion) {
    if (tipoRelacion.equals("G") ||
        tipoRelacion.equals("H") ||
        tipoRelacion.equals("I") ||
        tipoRelacion.equals("J") ||
        tipoRelacion.equals("K") ||
        tipoRelacion.equals("L") ||
        tipoRelacion.equals("B") ||
        tipoRelacion.equals("C") ||
        tipoRelacion.equals("D") ||
        tipoRelacion.equals("E") ||
        tipoRelacion.equals("S") ||
        tipoRelacion.equals("P") ||
        tipoRelacion.equals("F")
        ) {
      getAqLabelSBU().setVisible(true);
      getAqSimpleComboBoxSBU().setVisible(true);
    }
    else {
      // A hidden business line also loses its selection, so rellenarMensIdaBusc sends blanks for
      // it.
      getAqLabelSBU().setVisible(false);
      getAqSimpleComboBoxSBU().setVisible(false);
      getAqSimpleComboBoxSBU().limpiarItemSeleccionado();
    }
    if (tipoRelacion.equals("G") ||
        tipoRelacion.equals("J") ||
        tipoRelacion.equals("K") ||
        tipoRelacion.equals("C") ||
        tipoRelacion.equals("D") ||
        tipoRelacion.equals("E") ||
        tipoRelacion.equals("P") ||
        tipoRelacion.equals("F") ||
        tipoRelacion.equals("S")
        ) {
      getProductoTP().setVisible(true);

    }
    else {
      // A hidden product is cleared, so its codes are empty in the request.
      getProductoTP().setVisible(false);
      getProductoTP().clear();

    }
    // For G, J, K and P the state is hidden only in relation mode; there, for P,
    // rellenarMensIdaBusc sets tcestaso itself. Type N hides the state in every mode.
    if (tipoRelacion.equals("G") ||
        tipoRelacion.equals("J") ||
        tipoRelacion.equals("K") ||
        tipoRelacion.equals("P")) {
      if (this.getAqOptionGroupCriterios().getSeleccionado() ==
          this.getAqRadioButtonRe()) {
        getAqLabelEstAs().setVisible(false);
        getAqSimpleComboBoxEstAs().setVisible(false);
      }
      else {
        getAqLabelEstAs().setVisible(true);
        getAqSimpleComboBoxEstAs().setVisible(true);
      }
    }
    else {
        if (tipoRelacion.equals("N")) {
	      getAqLabelEstAs().setVisible(false);
	      getAqSimpleComboBoxEstAs().setVisible(false);
		}
          else {
	      getAqLabelEstAs().setVisible(true);
	      getAqSimpleComboBoxEstAs().setVisible(true);
          }
      }

  }

  /**
   * Se produce cuando se cambia el estado de habilitación de los
   * criterios de búsqueda.
   *
   * @param  observador   El origen
   * @param  nombre
   * @param  estado       El estado de los criterios.
   * @param  copiaCerrada
   */
  public void notificacionCambioEstado(AqEventoObservador observador,
                                       String nombre, int estado,
                                       int copiaCerrada) {
    try {
      // State 2 enables the search button; any other state disables it.
      if (estado == 2) {
        getAqBusquedaRoles().habilitarBotonBuscar(true);
      }
      else {
        getAqBusquedaRoles().habilitarBotonBuscar(false);
      }
    }
    catch (Exception e) {
      System.out.println(
          "Exception en el método notificacionCambioEstado() del componente CDBIVentanaBusquedaBonosReclutamiento: " +
          e);
    }
  }

  /**
   * Notifica cuando la persona de la mediación (o
   * la persona del domicilio) ha cambiado.
   */
  public void notificarIdPersonal(Kpelvabl mensaje) {
    // In address mode, the address panel is filled at once from the notified person and address
    // sequence. Otherwise the sequence is kept in codDomiAux for a later switch to address mode.
    if (getAqOptionGroupCriterios().getSeleccionado() ==
        getAqRadioButtonPeDom()) {
      getPEPanelBusqDom1().rellenoAutomatico(mensaje.getEstidpev().getCdfiliac(),
                                             mensaje.getCdsecdom());
    }
    else {
      codDomiAux = mensaje.getCdsecdom();
    }
  }

  /**
   * Forma la clave de paginación a partir del item de la lista.
   *
   * @param objeto   Item de la lista tomado como referencia.
   *
   * @return  Cadena compuesta.
   */
  private String rellenarCdprimer(Object objeto) {
    try {

      String codpr1 = "";
      // Builds the pagination key from the last listed item: relation type, role class and the
      // five relation codes at widths 1, 3, 14, 5, 10, 5 and 10 through rellenarBlancos.
      String cadena = CIUtilidades.rellenarBlancos( ( (PEItemListaRoles) objeto).estrRol.
                                      getEsttrvl1().getTctiprel(), 1);
      codpr1 += cadena;
      cadena = CIUtilidades.rellenarBlancos( ( (PEItemListaRoles) objeto).estrRol.
                               getEsttrvl1().getTcclarol(), 3);
      codpr1 += cadena;
      cadena = CIUtilidades.rellenarBlancos( ( (PEItemListaRoles) objeto).estrRol.
                               getEsttrvl1().getCdrelac1(), 14);
      codpr1 += cadena;
      cadena = CIUtilidades.rellenarBlancos( ( (PEItemListaRoles) objeto).estrRol.
                               getEsttrvl1().getCdrelac2(), 5);
      codpr1 += cadena;
      cadena = CIUtilidades.rellenarBlancos( ( (PEItemListaRoles) objeto).estrRol.
                               getEsttrvl1().getCdrelac3(), 10);
      codpr1 += cadena;
      cadena = CIUtilidades.rellenarBlancos( ( (PEItemListaRoles) objeto).estrRol.
                               getEsttrvl1().getCdrelac4(), 5);
      codpr1 += cadena;
      cadena = CIUtilidades.rellenarBlancos( ( (PEItemListaRoles) objeto).estrRol.
                               getEsttrvl1().getCdrelac5(), 10);
      codpr1 += cadena;
      // The filiation is added at width 10 through rellenarCeros, giving 58 characters before the
      // final letter.
      cadena = CIUtilidades.rellenarCeros( ( (PEItemListaRoles) objeto).estrRol.getCdfiliac(), 10);
      codpr1 += cadena;
      // The last letter is A when both end dates (febaarol and febajrel) are zero, and C when
      // either is non-zero; the key is 59 characters in all.
      if ( ( (PEItemListaRoles) objeto).estrRol.getFebaarol() == 0 &&
          ( (PEItemListaRoles) objeto).estrRol.getFebajrel() == 0) {
        codpr1 += 'A';
      }
      else {
        codpr1 += 'C';
      }
      return codpr1;
    }
    catch (Exception e) {
      // On any failure it returns an all-blank key, like the one mode 0 sends.
      System.out.println("Error en rellenarCdprimer() de PEVentanaBusquedaRoles: " +
                         e);
      return
          "                                                                                "
          ;
    }
  }

  /**
   * <p>Método utilizado para completar el mensaje de salida que
   * se utiliza para comunicarse con la clase servidora obteniendola de este formulario.
   *
   * @param  mensaje
   *      El mensaje de entrada necesario para realizar la llamada al servicio.
   */
  private void rellenarMensIdaBusc(Kpelilro mensaje) {
    // The filiation always comes from the person panel, even in relation mode, where that panel
    // has been cleared.
    mensaje.setCdfiliac(getPePanelIdPersonal1().obtenerCampos().getCdfiliac());
    Kpergirl estRol = new Kpergirl();
    // Relation mode copies the whole relation from the relation panel; person modes send only the
    // relation type.
    if (getAqOptionGroupCriterios().getSeleccionado() ==
        getAqRadioButtonRe()) {
      getPEPanelIdeRelac1().getCamposRelacion(estRol);
    }
    else {
      estRol.setTctiprel(getPEPanelIdeRelac1().getTipoRelacion());
    }
    estRol.setTcclarol(getAqSimpleComboBoxRol().getCodSelectedAsString());
    // No business line selected is sent as blanks.
    if (getAqSimpleComboBoxSBU().getCodSelectedAsString() == null) {
      estRol.setTcsbusu("                                                                                ");
    }
    else {
      estRol.setTcsbusu(getAqSimpleComboBoxSBU().getCodSelectedAsString());
    }
    // Product codes come from the product panel, which is empty when hidden or locked.
    estRol.setCdprodco(getProductoTP().getcodigoComercial());
    estRol.setCdprodte(getProductoTP().getcodigoTecnico());
    mensaje.setEsttirol(estRol);
    // Association state: in relation mode, type P gives C when the second relation code is filled
    // and A otherwise, and type N gives T. Everything else uses the state combo's code.
    if ( ( (this.getAqOptionGroupCriterios().getSeleccionado() ==
            this.getAqRadioButtonRe()) &&
          this.getPEPanelIdeRelac1().getTipoRelacion().equals("P"))
        ) {
      if ( (estRol.getCdrelac2() != null) &&
          (!estRol.getCdrelac2().equals(""))) {
        mensaje.setTcestaso("C");
      }
      else {
        mensaje.setTcestaso("A");
      }
    }
    else if (this.getAqOptionGroupCriterios().getSeleccionado() ==
             this.getAqRadioButtonRe() &&
             this.getPEPanelIdeRelac1().getTipoRelacion().
             equals("N")) {
      mensaje.setTcestaso("T");
    }
    else {
      mensaje.setTcestaso(getAqSimpleComboBoxEstAs().getCodSelectedAsString());
    }
    mensaje.setCdsecdom(getPEPanelBusqDom1().getCodDomicilio());
    // In address mode the role class is sent as three blanks, matching the cleared and protected
    // role combo.
    if (getAqOptionGroupCriterios().getSeleccionado() ==
        getAqRadioButtonPeDom()) {
      estRol.setTcclarol("   ");
    }
    // The indicator is set only when the box is checked; otherwise infilpad is left as the message
    // has it.
    if (getAqCheckBoxCodigoPadre().getState() == 1) {
      mensaje.setInfilpad("S");
    }
  }

  /**
   * Se produce cuando el usuario ha pulsado el botón de restablecimiento
   * de la lista.
   *
   * @param  objeto   El objeto seleccionado.
   */
  public void restablecerPulsado(Object objeto) {
    // Restoring reruns the search from the first page with the current criteria.
    llamarServicioLista( (short) 0, null);
  }

  /**
   * Rellena la ventana con el codigo de persona obtenido desde
   * el Area de Cliente.
   *
   * @param   codigo  Un  código  de filiación.
   */
  public void setCodigoFiliacion(String codigo) {
    // Locks every criterion (modes, state, address, relation panel and role) and shows the given
    // person's relations of type R.
    getAqRadioButtonPeDom().setEnabled(false);
    getAqRadioButtonPeRol().setEnabled(false);
    getAqRadioButtonRe().setEnabled(false);
    getAqSimpleComboBoxEstAs().setEnabled(false);
    getPEPanelBusqDom1().setEnabled(false);
    getPePanelIdPersonal1().
        rellenaConCodFiliacion(codigo);
    getPePanelIdPersonal1().setModo('C');
    getPEPanelIdeRelac1().setTipoRelacion("R");
    getPEPanelIdeRelac1().setModo('C');
    getPEPanelIdeRelac1().deshabilitarComboTipoRelacion();
    getPEPanelIdeRelac1().setEnabled(false);
    getAqSimpleComboBoxRol().setEnabled(false);
    // Paging is reset and the list starts a new search before the observer, which is this window,
    // is asked for the first page.
    getAqBusquedaRoles().setInicioPaginacion();
    getAqBusquedaRoles().getLista().nuevaBusqueda();
    getAqBusquedaRoles().getObservador().llamarServicioLista((short) 0, null);
    // The search button is left disabled, because the criteria can no longer be changed.
    getAqBusquedaRoles().habilitarBotonBuscar(false);
  }

  /**
   * Se produce cuando el usuario ha pulsado el botón de borrado
   * y hay más de un registro seleccionado en la lista de resultados.
   * En este caso, las clases que deseen tratar este evento de forma
   * especial lo podrán hacer desde aquí. De lo contrario se eliminarán
   * uno a uno, si es que se pueden eliminar.
   *
   * @param  objetos  <code>Object[]</code>
   *      Se trata un array con los objetos a eliminar.
   */
  public void suprimirPulsado(Object[] objetos) {}

  /**
   * Se produce cuando se ha seleccionado más de un registro
   * de la lista de resultados para ser suprimido.
   *
   * @param  objetos
   */
  public void suprimirRegistros(Object[] objetos) {}

  /**
   * Trata la respuesta del servicio y carga la lista.
   *
   * @param  mensaje  Kpelvlro   <code>Kpelvlro</code>      El mensaje de salida.
   * @return true si hay que repetir la llamada al servicio.
   */
  private boolean tratarMensVueltaBusc(Kpelvlro mensaje) {
    try {
      // The list is cleared before every reply is handled, including error replies.
      this.getAqBusquedaRoles().getLista().clear();
      if (mensaje.getCderror() != 0) {
        // Error 1069 is only shown in the frame message line. Error 1002 shows a box with argument
        // 12 and returns true when it answers 24, which makes llamarServicioLista resend. Other
        // codes are printed and shown with argument 17.
        if (mensaje.getCderror() == 1069) {
          AqObjMensaje obj = new AqObjMensaje(mensaje.getCderror(), "PE");
          AqSistema.setMensajeVentanaMarco(obj.getDsMensaje());
        }
        else if (mensaje.getCderror() == 1002) {
          AqObjMensaje obj = new AqObjMensaje(mensaje.getCderror(), "PE");
          AqCajaMensaje caja = new AqCajaMensaje(AqSistema.getVentanaMarco());
          if (caja.mostrar(obj, (short) 12) == 24) {
            return true;
          }
        }
        else {
          System.out.println("Busqueda de Roles: ERROR NO tratado  " +
                             mensaje.getCderror());
          AqObjMensaje obj = new AqObjMensaje(mensaje.getCderror(), "PE");
          AqCajaMensaje caja = new AqCajaMensaje(AqSistema.getVentanaMarco());
          caja.mostrar(obj, (short) 17);
        }
      }
      else if (mensaje.getNuocurre() != 0) {
        // With no error and at least one row, the page always gets 50 slots, matching the page
        // size of 50 set on the list. With zero rows, the list is left empty.
        PEItemListaRoles itRol[] = new PEItemListaRoles[50];
        int i = 0;
        for (i = 0; i < mensaje.getNuocurre(); i++) {
          // compactarRelacion joins the type and five relation codes into the value shown in the
          // person layout's ideRelCompactado column.
          itRol[i] = new PEItemListaRoles(
              mensaje.estvlro[i],
              PEUtilidades. compactarRelacion(mensaje.estvlro[i].getEsttrvl1().
                                              getTctiprel(),
                                              mensaje.estvlro[i].getEsttrvl1().
                                              getCdrelac1(),
                                              mensaje.estvlro[i].getEsttrvl1().
                                              getCdrelac2(),
                                              mensaje.estvlro[i].getEsttrvl1().
                                              getCdrelac3(),
                                              mensaje.estvlro[i].getEsttrvl1().
                                              getCdrelac4(),
                                              mensaje.estvlro[i].getEsttrvl1().
                                              getCdrelac5()));

        }
        // El resto de la página se rellena con items vacíos
        for (int g = i; g < 50; g++) {
          itRol[g] = new PEItemListaRoles();
        }
        // For example, with 7 rows, slots 0 to 6 hold data and 7 to 49 hold empty items; addPagina
        // is told 7. The reply's last-page indicator is stored before the page is added.
        this.getAqBusquedaRoles().getLista().setIndUltimaPagina(mensaje.
            getInultpag());
        getAqBusquedaRoles().getLista().addPagina(itRol, mensaje.getNuocurre());
      }
    }
    catch (Exception e) {
      System.out.println(
          "Exception en tratarMensajeVtaBusc() de PVentanaBusquedaRoles: " +
          e);
    }
    // Only the 1002 answer path returns true; every other outcome, including exceptions, returns
    // false.
    return false;
  }
}
