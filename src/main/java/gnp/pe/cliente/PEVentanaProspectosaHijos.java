/*
 * Shows a window for handling prospects under a parent filiation code: a paged list of child rows
 * that can be grouped under the parent (Agrupar), removed (Suprimir) or opened, plus a parent
 * search panel and a paged parent list. The int modo picks one of three layouts, and initialize
 * applies it last, so the two-argument constructor must set modo and codfilpad before that. Lazy
 * getters build each widget once, getJPanel1 places them by absolute bounds, and this window
 * listens to all of them. Choosing a parent stores its code in codfilpad, which llenarListaHijos
 * sends with each child page request to KpetrfusStub.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqControlPaginacionListas;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.DoubleClickEvent;
import gnp.ae.presentacion.DoubleClickListener;
import gnp.ae.presentacion.ItemSelectedEvent;
import gnp.ae.presentacion.ItemSelectedListener;
import gnp.ae.presentacion.PaginacionEvent;
import gnp.ae.presentacion.PaginacionListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kpelrlch;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.componentes.PEInterfazAsociado;
import gnp.pe.componentes.PePanelIdPersonal;
import gnp.pe.servidor.Kpelilch;
import gnp.pe.servidor.Kpelimap;
import gnp.pe.servidor.Kpelimph;
import gnp.pe.servidor.Kpelvabl;
import gnp.pe.servidor.Kpelvlch;
import gnp.pe.servidor.Kpelvmap;
import gnp.pe.servidor.Kpelvmph;
import gnp.pe.servidor.KpetrfusStub;

import javax.swing.JPanel;

/**
 * One instance is registered as the click, double-click, item-selection and paging listener on the
 * widgets it creates, so each handler tells the sources apart by comparing the event source with
 * the cached getter results.
 */
public class PEVentanaProspectosaHijos
      extends AqVentana
      implements
         ClickListener,
         DoubleClickListener,
         ItemSelectedListener,
         PaginacionListener,
         AqInterfazObservadorVentana,
         PEInterfazAsociado {
   /**
    * Each ivj field stays null until its getter first runs and then holds that one widget for the
    * window's life; read them through the getters, which also apply the initial bounds, text and
    * visibility.
    */
   private AqGroupBox ivjAqGroupBox1 = null;
   private AqGroupBox ivjAqGroupBox11 = null;
   private AqGroupBox ivjAqGroupBox112 = null;
   private AqGroupBox ivjAqGroupBoxPadres = null;
   private AqPushButton ivjAqPushButtonAgrupar = null;
   private AqPushButton ivjAqPushButtonCerrar = null;
   private AqPushButton ivjAqPushButtonConsultar = null;
   private AqPushButton ivjAqPushButtonConsultarPadre = null;
   private AqPushButton ivjAqPushButtonConsultarPadres = null;
   private AqPushButton ivjAqPushButtonSuprimir = null;
   private AqPushButton ivjbuttonRestablecer = null;
   private AqPushButton ivjbuttonRestablecerPadres = null;
   private AqControlPaginacionListas ivjcontrolPaginacionListas = null;
   private AqControlPaginacionListas ivjcontrolPaginacionListasPadres = null;
   private JPanel ivjJPanel1 = null;
   private AqList ivjListaProspectosHijos = null;
   private AqList ivjListaProspectosPadres = null;
   private PePanelIdPersonal ivjPePanelIdPersonalPadre = null;
   private AqDataControl ivjAqDtCtrlSinNegocio = null;
   private AqDataControl ivjAqDtCtrlSinNegocio1 = null;
   /**
    * The three layouts estableceModo knows; PROSPECTOS_HIJOS also decides where Agrupar and
    * Suprimir take the parent code from.
    */
   private static final int PROSPECTOS_HIJOS = 1;
   private static final int PROSPECTOS_TODOS = 2;
   private static final int PROSPECTOS_BUSQ = 3;
   /**
    * Starts at 0, which matches none of the constants, so a window made without a mode keeps the
    * layout the getters build and estableceModo does nothing.
    */
   private int modo = 0;
   /**
    * Parent filiation code that llenarListaHijos sends with each child request. It is set by the
    * two-argument constructor, the Prospectos Hijos button or a double-click on a parent row;
    * setting it alone reloads nothing.
    */
   private String codfilpad = "";
   private AqPushButton ivjAqPushButtonConsultar1 = null;
   private AqPushButton ivjAqPushButtonBuscar = null;
   private AqPushButton ivjAqPushButtonModoBusq = null;
   private AqPushButton ivjAqPushButtonRegresar = null;
   /**
    * Compared with the cderror that Kpelmmap returns for each row in botonAgruparPulsado.
    */
   private final static short agrupCorecta = 3587;
   /**
    * Leaves modo at 0 and codfilpad empty, so initialize ends without applying any mode; main uses
    * this form.
    */
   public PEVentanaProspectosaHijos() {
      super();
      initialize();
   }
   /**
    * modo and codfilpad are set before initialize because initialize finishes with estableceModo,
    * which reads both; with PROSPECTOS_HIJOS, for example, the panel is filled from codfilpad and
    * the child list loads its first page at once.
    */
   public PEVentanaProspectosaHijos(int modo, String codfilpad) {
      super();
      setModo(modo);
      setCodfilpad(codfilpad);
      initialize();
   }
   /**
    * Passes the window name to AqVentana; like the no-argument form it leaves modo at 0.
    */
   public PEVentanaProspectosaHijos(String nombreventana) {
      super(nombreventana);
      initialize();
   }

   /**
    * Sends one child code and one parent code to the server's Kpelmmph call and refreshes the
    * lists only when ultimo is true, so a loop over several selected rows reloads once, after its
    * last row. A nonzero cderror shows a message box and skips the refresh, even on the last row.
    */
   public void borraProspectosHijos(
      String cdfilpad,
      String motivo,
      String cdfiliacH,
      boolean ultimo) {
      try {
         // The stub is created for this call only.
         KpetrfusStub servidor = new KpetrfusStub();
         Kpelimph param = new Kpelimph();
         Kpelvmph estructura = new Kpelvmph();
         param.setCdfiliac(cdfiliacH);
         param.setCdfilpad(cdfilpad);
         estructura = servidor.Kpelmmph(param);
         if (estructura.getCderror() != 0) {
            // The server's error code and its three text arguments go into the message under the
            // "PE" prefix, and the box is shown with button option 10, as in the other message
            // boxes of this class.
            AqObjMensaje mensaje =
               new AqObjMensaje(
                  estructura.getCderror(),
                  "PE",
                  estructura.getDsarg1(),
                  estructura.getDsarg2(),
                  estructura.getDsarg3());
            new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short) 10);
         } else if (ultimo == true) {
            // Which list is refreshed follows the tsultmod the server returns: exactly "D"
            // refreshes the parent side, anything else reloads the child list from its first page.
            // In PROSPECTOS_HIJOS the parent list is not used, so the child list is emptied and
            // its pager reset instead.
            if (estructura.getTsultmod().compareTo("D") == 0) {
               if (getModo() != PROSPECTOS_HIJOS) {
                  llenarListaPadres(null);
               } else {
                  this.getListaProspectosHijos().clear();
                  this.getcontrolPaginacionListas().estadoInicial();
               }
            } else {
               llenarListaHijos(null);
            }
         }

      } catch (AqObjMensaje mensaje) {
         // The stub may throw AqObjMensaje, a message object that is itself an exception; it is
         // shown the same way as a returned error.
         new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(
            mensaje,
            (short) 10);
      }

   }
   /**
    * Sends each selected child row to Kpelmmap with the parent code and the row's tsultmod, then
    * calls borraProspectosHijos for rows that come back with cderror 0.
    */
   private void botonAgruparPulsado() {
      Kpelrlch objeto;
      boolean ultimo = false;
      String motivo = "";
      String cdfilpad;
      // Outside PROSPECTOS_HIJOS the parent is the selected row of the parent list, so one must be
      // selected; in PROSPECTOS_HIJOS it is the code held by the identification panel, which
      // estableceModoPROSPECTOS_HIJOS filled from codfilpad.
      if (getModo() != PROSPECTOS_HIJOS) {
         cdfilpad =
            ((Kpelrlch) this.getListaProspectosPadres().getFilaSeleccionada()).cdfiliac;
      } else {
         Kpergipe camposPadre = new Kpergipe();
         camposPadre =
            this
               .getPePanelIdPersonalPadre()
               .obtenerCampos();
         cdfilpad = camposPadre.getCdfiliac();
      }
      // ultimo turns true only on the last index, so with three rows selected the calls for
      // indexes 0 and 1 do not refresh and the one for index 2 does; the selection is read again
      // on each pass, and since no refresh happens before the last row it stays the same.
      for (int i = 0;
         i < this.getListaProspectosHijos().getFilasSeleccionadas().length;
         i++) {
         // The try is inside the loop, so a thrown message for one row is shown and the loop goes
         // on with the next row.
         try {
            if (i == this.getListaProspectosHijos().getFilasSeleccionadas().length - 1) {
               ultimo = true;
            }
            objeto =
               (Kpelrlch) this.getListaProspectosHijos().getFilasSeleccionadas()[i];
            KpetrfusStub servidor = new KpetrfusStub();
            Kpelimap param = new Kpelimap();
            Kpelvmap estructura = new Kpelvmap();
            param.setCdfiliac(objeto.cdfiliac);
            param.setCdfilpad(cdfilpad);
            // The tsultmod sent is the one carried by the row as it was loaded into the list.
            param.setTsultmod(objeto.getTsultmod());
            estructura = servidor.Kpelmmap(param);
            // A nonzero cderror shows the message and skips borraProspectosHijos for this row; if
            // this is the last row, no refresh follows and the list keeps the rows as loaded.
            if (estructura.getCderror() != 0) {
               AqObjMensaje mensaje =
                  new AqObjMensaje(
                     estructura.getCderror(),
                     "PE",
                     estructura.getDsarg1(),
                     estructura.getDsarg2(),
                     estructura.getDsarg3());
               new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short) 10);
            } else {
               this.borraProspectosHijos(
                  cdfilpad,
                  motivo,
                  objeto.cdfiliac,
                  ultimo);
            }
            if (estructura.getCderror() == this.agrupCorecta) {
               this.borraProspectosHijos(
                  cdfilpad,
                  motivo,
                  objeto.cdfiliac,
                  ultimo);
            }

         } catch (AqObjMensaje mensaje) {
            new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(
               mensaje,
               (short) 10);
         }
      }
   }

   /**
    * Runs the parent search with the panel's criteria from the first page. Rows found switch the
    * window to PROSPECTOS_TODOS and its layout; none found keeps the search layout and disables
    * Buscar until handleEvento enables it again.
    */
   public void botonBuscarPulsado() {
      llenarListaPadres(null);
      if (this.getListaProspectosPadres().getNumeroItems() > 0) {
         this.setModo(PROSPECTOS_TODOS);
         this.estableceModo();
      } else
         this.getAqPushButtonBuscar().setEnabled(false);
   }

   /**
    * In PROSPECTOS_HIJOS, if the active operation's main window is a PEVentanaAdmonCodigoPadre, it
    * is told to refresh through actualizaListaAp before this window closes; other modes just
    * close.
    */
   private void botonCerrarPulsado() {
      if (getModo() == PROSPECTOS_HIJOS) {
         if (AqSistema
            .getOperacionActiva()
            .getVentanaPrincipal() instanceof PEVentanaAdmonCodigoPadre)
            ((PEVentanaAdmonCodigoPadre) AqSistema
               .getOperacionActiva()
               .getVentanaPrincipal())
               .actualizaListaAp();
      }
      this.cerrar();
   }

   /**
    * Clears the frame's message line, then opens PEVentanaAltaMttoPersonas with abrirHijo, in its
    * mode 2, for the code held by the identification panel. Any exception is printed to standard
    * output and no window opens.
    */
   private void botonConsultarPadrePulsado() {
      AqSistema.setMensajeVentanaMarco("");
      try {
         PEVentanaAltaMttoPersonas divisaV =
            new gnp.pe.cliente.PEVentanaAltaMttoPersonas();
         divisaV.setModo(
            2,
            this.getPePanelIdPersonalPadre().getCdCodFiliac()
         );
         divisaV.abrirHijo();
      } catch (Exception e) {
         System.out.println("Excepcion en consulta Padre de registro " + e);
      }
   }

   /**
    * With no parent row selected the button disables itself instead of acting; handleItemSelected
    * enables it again when a row is chosen.
    */
   private void botonConsultarPadresPulsado() {
      if (this.getListaProspectosPadres().getFilaSeleccionada() == null) {
         this.getAqPushButtonConsultarPadres().setEnabled(false);
      } else {
         consultaRegistro(
            (Kpelrlch) this.getListaProspectosPadres().getFilaSeleccionada());
      }
   }
   /**
    * Makes the selected parent current: its code goes to codfilpad, the child pager is reset first
    * so paging restarts, and the child list is loaded from its first page. With no parent selected
    * the button disables itself.
    */
   private void botonConsultarProspectosHPulsado() {
      if (this.getListaProspectosPadres().getFilaSeleccionada() == null) {
         this.getAqPushButtonConsultar1().setEnabled(false);
      } else {
         this.setCodfilpad(((Kpelrlch) (this
            .getListaProspectosPadres()
            .getFilaSeleccionada())).cdfiliac);
         this.getcontrolPaginacionListas().estadoInicial();
         this.llenarListaHijos(null);
      }
   }
   /**
    * Opens the selected child row through consultaRegistro; with none selected the button disables
    * itself.
    */
   private void botonConsultarPulsado() {
      if (this.getListaProspectosHijos().getFilaSeleccionada() == null) {
         this.getAqPushButtonConsultar().setEnabled(false);
      } else {
         consultaRegistro(
            (Kpelrlch) this.getListaProspectosHijos().getFilaSeleccionada());
      }
   }

   /**
    * Clears the identification panel and runs the search again with the emptied criteria; rows
    * found switch to PROSPECTOS_TODOS as in botonBuscarPulsado.
    */
   public void botonRegresarPulsado() {
      this.getPePanelIdPersonalPadre().limpiarCampos();
      this.botonBuscarPulsado();
   }

   private void botonRestablecerPadresPulsado() {
   }

   /**
    * Empties the child list and turns off its pager, Restablecer, Consultar, Agrupar and Suprimir,
    * each of which needs child rows. handleItemSelected also calls it whenever the parent
    * selection changes, so children of an earlier parent do not stay on screen beside a new
    * selection.
    */
   private void botonRestablecerPulsado() {
      this.getListaProspectosHijos().clear();
      this.getbuttonRestablecer().setEnabled(false);
      this.getcontrolPaginacionListas().deshabilitarControl();
      this.getAqPushButtonConsultar().setEnabled(false);
      this.getAqPushButtonAgrupar().setEnabled(false);
      this.getAqPushButtonSuprimir().setEnabled(false);
   }
   /**
    * Same parent lookup as botonAgruparPulsado, but each selected child goes straight to
    * borraProspectosHijos without a Kpelmmap call first; again only the last row refreshes the
    * lists. It has no try of its own, as borraProspectosHijos catches AqObjMensaje itself.
    */
   private void botonSuprimirPulsado() {
      Kpelrlch objeto;
      boolean ultimo = false;
      String motivo = "";
      String cdfilpad;
      if (getModo() != PROSPECTOS_HIJOS) {
         cdfilpad =
            ((Kpelrlch) this.getListaProspectosPadres().getFilaSeleccionada()).cdfiliac;
      } else {
         Kpergipe camposPadre = new Kpergipe();
         camposPadre =
            this
               .getPePanelIdPersonalPadre()
               .obtenerCampos();
         cdfilpad = camposPadre.getCdfiliac();
      }
      for (int i = 0;
         i < this.getListaProspectosHijos().getFilasSeleccionadas().length;
         i++) {
         if (i == this.getListaProspectosHijos().getFilasSeleccionadas().length - 1) {
            ultimo = true;
         }
         objeto = (Kpelrlch) this.getListaProspectosHijos().getFilasSeleccionadas()[i];
         this.borraProspectosHijos(
            cdfilpad,
            motivo,
            objeto.cdfiliac,
            ultimo);

      }
   }
   /**
    * Binds each list to its column layout: the child list to the multiple-selection control and
    * the parent list to the single-selection one. Any throwable goes to handleException.
    */
   private void connPtoP1SetTarget() {
      try {
         this.getListaProspectosHijos().setDataControl(this.getAqDtCtrlSinNegocio());
         this.getListaProspectosPadres().setDataControl(
            this.getAqDtCtrlSinNegocio1());
      } catch (java.lang.Throwable ivjExc) {
         handleException(ivjExc);
      }
   }
   /**
    * Binds each list to its own pager, so a page event names that pager as source and
    * handlePaginacionEvent reloads only the matching list.
    */
   private void connPtoP2SetTarget() {
      try {
         this.getListaProspectosHijos().setControlPaginacion(
            this.getcontrolPaginacionListas());
         this.getListaProspectosPadres().setControlPaginacion(
            this.getcontrolPaginacionListasPadres());
      } catch (java.lang.Throwable ivjExc) {
         handleException(ivjExc);
      }
   }
   /**
    * Clears the frame message and opens PEVentanaAltaMttoPersonas in its mode 2 for the row's code
    * through abrirHijo. It serves the child Consultar button, the parent Consultar button and a
    * double-click on a child row; a failure is only printed.
    */
   public void consultaRegistro(Kpelrlch registro) {
      AqSistema.setMensajeVentanaMarco("");
      try {
         PEVentanaAltaMttoPersonas divisaV =
            new gnp.pe.cliente.PEVentanaAltaMttoPersonas();
         divisaV.setModo(2, registro.getCdfiliac());
         divisaV.abrirHijo();
      } catch (Exception e) {
         System.out.println("Excepcion en consulta de registro " + e);
      }

   }
   /**
    * Applies the layout for the current modo; any other value, such as the initial 0, changes
    * nothing. Call it after setModo, which only stores the value.
    */
   public void estableceModo() {
      if (getModo() == PROSPECTOS_HIJOS) {
         estableceModoPROSPECTOS_HIJOS();
      } else if (getModo() == PROSPECTOS_TODOS) {
         estableceModoPROSPECTOS_TODOS();
      } else if (getModo() == PROSPECTOS_BUSQ) {
         estableceModoBusqueda();
      }
   }

   /**
    * Prepares the identification panel for entering criteria with mode 'N', group "IdPersonal",
    * setTipoPersConTodos(false) and ejecucionModular(0). The parent list is cleared and hidden
    * with its buttons, group box and pager, and Buscar and Regresar appear; Buscar's enabled state
    * is left as it was, and handleEvento turns it on for module 2.
    */
   public void estableceModoBusqueda() {
      this.getPePanelIdPersonalPadre().setVisible(true);
      this.getPePanelIdPersonalPadre().setModo('N');
      this.getPePanelIdPersonalPadre().setGrupo("IdPersonal");
      this.getPePanelIdPersonalPadre().setTipoPersConTodos(false);
      this.getPePanelIdPersonalPadre().ejecucionModular(0);
      this.getAqGroupBox1().setVisible(true);
      this.getListaProspectosPadres().clear();
      this.getListaProspectosPadres().setVisible(false);
      this.getAqPushButtonConsultar1().setVisible(false);
      this.getAqPushButtonConsultar1().setEnabled(false);
      this.getAqPushButtonModoBusq().setVisible(false);
      this.getAqPushButtonConsultarPadres().setVisible(false);
      this.getAqPushButtonConsultarPadres().setEnabled(false);
      this.getAqGroupBoxPadres().setVisible(false);
      this.getcontrolPaginacionListasPadres().setVisible(false);
      // Consultar Padre at x 672 on row y 178 would overlap both Buscar (x 602 to 687) and
      // Regresar (x 693 to 778), so it is hidden while they show.
      this.getAqPushButtonConsultarPadre().setVisible(false);
      this.getAqPushButtonBuscar().setVisible(true);
      this.getAqPushButtonRegresar().setVisible(true);
   }

   /**
    * Puts the panel in mode 'C' and fills it from codfilpad, then loads the children of that code.
    * Restablecer is hidden after the load, which would otherwise have enabled it.
    */
   public void estableceModoPROSPECTOS_HIJOS() {
      this.getPePanelIdPersonalPadre().setModo('C');
      this.getPePanelIdPersonalPadre().rellenaConCodFiliacion(
         this.getCodfilpad());
      this.llenarListaHijos(null);
      this.getbuttonRestablecer().setVisible(false);
   }

   /**
    * Hides the search widgets and moves the parent group box, list, pager and buttons from their
    * first places, which start at y 433 or lower on a panel 444 pixels high, to the top: the group
    * box now spans y 14 to 218, ending at the child group box that starts at y 214.
    */
   public void estableceModoPROSPECTOS_TODOS() {
      this.getPePanelIdPersonalPadre().setVisible(false);
      this.getAqPushButtonConsultarPadre().setVisible(false);
      this.getAqPushButtonBuscar().setVisible(false);
      this.getAqGroupBox1().setVisible(false);
      this.getAqPushButtonRegresar().setVisible(false);
      this.getListaProspectosPadres().setBounds(10,32,678,156);
      this.getAqGroupBoxPadres().setBounds(6,14,779,204);
      this.getcontrolPaginacionListasPadres().setLocation(11,192);
      this.getbuttonRestablecerPadres().setBounds(95,192,78,21);
      this.getAqPushButtonConsultarPadres().setBounds(693,30,85,21);
      this.getAqPushButtonConsultar1().setBounds(693,58,86,21);
      this.getAqPushButtonModoBusq().setBounds(693,87,86,21);
      this.getAqGroupBoxPadres().setVisible(true);
      this.getcontrolPaginacionListasPadres().setVisible(true);
      this.getListaProspectosPadres().setVisible(true);
      this.getAqPushButtonConsultar1().setVisible(true);
      this.getAqPushButtonModoBusq().setVisible(true);
      this.getAqPushButtonConsultarPadres().setVisible(true);
   }

   /**
    * Describes the twelve child-list columns with parallel arrays: index i of the names, widths,
    * tables, data types and field names all describe one column. Column 2, for example, is "Cód.
    * filiac.", 100 pixels wide, of type String, read from field cdfiliac. Adding or removing a
    * column means changing every array at the same index. Multiple selection is allowed here, in
    * step with setMultipleSeleccion(true) on the child list.
    */
   private AqDataControl getAqDtCtrlSinNegocio() {
      if (ivjAqDtCtrlSinNegocio == null) {
         try {
            ivjAqDtCtrlSinNegocio = new gnp.ae.presentacion.AqDataControl();
            ivjAqDtCtrlSinNegocio.setNoColumna(
               new java.lang.String [] {
                  "Exp.",
                  "Cal.",
                  "Cód. filiac.",
                  "Nombre/Razón Social",
                  "T.Doc. Id. Persona",
                  "Doc. Id. Persona",
                  "Domicilio",
                  "Teléfono 1",
                  "Teléfono 2",
                  "Estado",
                  "F. alta",
                  "F. baja" });
            ivjAqDtCtrlSinNegocio.setTamanyoColumna(
               new int [] {
                  30,
                  30,
                  100,
                  235,
                  110,
                  85,
                  200,
                  178,
                  178,
                  70,
                  80,
                  80});
            ivjAqDtCtrlSinNegocio.setTablaAsociada(
               new java.lang.String [] {
                  "gnp.pe.tablas.TCodigoKPETBMG",
                  "gnp.pe.tablas.TCodigoKPETBMG",
                  "",
                  "",
                  "gnp.tablas.TCodigoKPETIFG",
                  "",
                  "",
                  "",
                  "",
                  "gnp.tablas.TCodigoKPETEDG",
                  "",
                  ""});
            ivjAqDtCtrlSinNegocio.setTiDato(
               new java.lang.String [] {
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
                  "Fecha",
                  "Fecha" });
            ivjAqDtCtrlSinNegocio.setPermiteMultipleSeleccion(true);
            ivjAqDtCtrlSinNegocio.setNoCampo(
               new java.lang.String [] {
                  "inmarca",
                  "inaprai",
                  "cdfiliac",
                  "nocomper",
                  "tctidonc",
                  "cdidpers",
                  "nocomdom",
                  "comtelf1",
                  "comtelf2",
                  "tcestper",
                  "fealpers",
                  "febapers" });
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqDtCtrlSinNegocio;
   }
   /**
    * Same twelve columns in the same order as the child control, and rows of both lists are read
    * as Kpelrlch, so the field names match; only single selection differs, which gives the parent
    * list one current row.
    */
   private AqDataControl getAqDtCtrlSinNegocio1() {
      if (ivjAqDtCtrlSinNegocio1 == null) {
         try {
            ivjAqDtCtrlSinNegocio1 = new gnp.ae.presentacion.AqDataControl();
            ivjAqDtCtrlSinNegocio1.setNoColumna(
               new java.lang.String [] {
                  "Exp.",
                  "Cal.",
                  "Cód. filiac.",
                  "Nombre/Razón Social",
                  "T.Doc. Id. Persona",
                  "Doc. Id. Persona",
                  "Domicilio",
                  "Teléfono 1",
                  "Teléfono 2",
                  "Estado",
                  "F. alta",
                  "F. baja" });
            ivjAqDtCtrlSinNegocio1.setTamanyoColumna(
               new int [] {
                  30,
                  30,
                  100,
                  235,
                  110,
                  85,
                  200,
                  178,
                  178,
                  70,
                  80,
                  80});
            ivjAqDtCtrlSinNegocio1.setTablaAsociada(
               new java.lang.String [] {
                  "gnp.pe.tablas.TCodigoKPETBMG",
                  "gnp.pe.tablas.TCodigoKPETBMG",
                  "",
                  "",
                  "gnp.tablas.TCodigoKPETIFG",
                  "",
                  "",
                  "",
                  "",
                  "gnp.tablas.TCodigoKPETEDG",
                  "",
                  ""});
            ivjAqDtCtrlSinNegocio1.setTiDato(
               new java.lang.String [] {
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
                  "Fecha",
                  "Fecha" });
            ivjAqDtCtrlSinNegocio1.setPermiteMultipleSeleccion(false);
            ivjAqDtCtrlSinNegocio1.setNoCampo(
               new java.lang.String [] {
                  "inmarca",
                  "inaprai",
                  "cdfiliac",
                  "nocomper",
                  "tctidonc",
                  "cdidpers",
                  "nocomdom",
                  "comtelf1",
                  "comtelf2",
                  "tcestper",
                  "fealpers",
                  "febapers" });
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqDtCtrlSinNegocio1;
   }
   /**
    * Frames the identification panel area, y 85 to 160; PROSPECTOS_TODOS hides it and the search
    * layout shows it.
    */
   private AqGroupBox getAqGroupBox1() {
      if (ivjAqGroupBox1 == null) {
         try {
            ivjAqGroupBox1 = new gnp.ae.presentacion.AqGroupBox();
            ivjAqGroupBox1.setName("AqGroupBox1");
            ivjAqGroupBox1.setBounds(6, 85, 778, 75);
            ivjAqGroupBox1.setTitle("Codigo padre");
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqGroupBox1;
   }
   /**
    * Frames the child list and its buttons and pager, from y 214 to 430.
    */
   private AqGroupBox getAqGroupBox11() {
      if (ivjAqGroupBox11 == null) {
         try {
            ivjAqGroupBox11 = new gnp.ae.presentacion.AqGroupBox();
            ivjAqGroupBox11.setName("AqGroupBox11");
            ivjAqGroupBox11.setBounds(6, 214, 779, 216);
            ivjAqGroupBox11.setTitle("Lista de prospectos a hijos");
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqGroupBox11;
   }
   /**
    * The outer frame, covering 786 by 436 pixels of the work area.
    */
   private AqGroupBox getAqGroupBox112() {
      if (ivjAqGroupBox112 == null) {
         try {
            ivjAqGroupBox112 = new gnp.ae.presentacion.AqGroupBox();
            ivjAqGroupBox112.setName("AqGroupBox112");
            ivjAqGroupBox112.setBounds(2, 1, 786, 436);
            ivjAqGroupBox112.setTitle("Administracion de prospectos");
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqGroupBox112;
   }
   /**
    * Starts hidden at y 433, near the bottom edge of the 444-pixel panel;
    * estableceModoPROSPECTOS_TODOS moves it to (6, 14) and shows it.
    */
   private AqGroupBox getAqGroupBoxPadres() {
      if (ivjAqGroupBoxPadres == null) {
         try {
            ivjAqGroupBoxPadres = new gnp.ae.presentacion.AqGroupBox();
            ivjAqGroupBoxPadres.setName("AqGroupBoxPadres");
            ivjAqGroupBoxPadres.setBounds(23, 433, 779, 216);
            ivjAqGroupBoxPadres.setVisible(false);
            ivjAqGroupBoxPadres.setTitle("Lista de prospectos a Padres");
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqGroupBoxPadres;
   }
   /**
    * Disabled by inicializaComponentes and enabled by handleItemSelected once any child row is
    * selected.
    */
   private AqPushButton getAqPushButtonAgrupar() {
      if (ivjAqPushButtonAgrupar == null) {
         try {
            ivjAqPushButtonAgrupar = new gnp.ae.presentacion.AqPushButton();
            ivjAqPushButtonAgrupar.setName("AqPushButtonAgrupar");
            ivjAqPushButtonAgrupar.setText("Agrupar");
            ivjAqPushButtonAgrupar.setBounds(692, 256, 85, 21);
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqPushButtonAgrupar;
   }
   /**
    * Hidden and disabled at first; estableceModoBusqueda shows it and handleEvento enables or
    * disables it by module number.
    */
   private AqPushButton getAqPushButtonBuscar() {
      if (ivjAqPushButtonBuscar == null) {
         try {
            ivjAqPushButtonBuscar = new gnp.ae.presentacion.AqPushButton();
            ivjAqPushButtonBuscar.setName("AqPushButtonBuscar");
            ivjAqPushButtonBuscar.setText("Buscar");
            ivjAqPushButtonBuscar.setVisible(false);
            ivjAqPushButtonBuscar.setActionCommand("Buscar");
            ivjAqPushButtonBuscar.setBounds(602, 178, 85, 21);
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqPushButtonBuscar;
   }
   private AqPushButton getAqPushButtonCerrar() {
      if (ivjAqPushButtonCerrar == null) {
         try {
            ivjAqPushButtonCerrar = new gnp.ae.presentacion.AqPushButton();
            ivjAqPushButtonCerrar.setName("AqPushButtonCerrar");
            ivjAqPushButtonCerrar.setText("Cerrar");
            ivjAqPushButtonCerrar.setLocation(696, 402);
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqPushButtonCerrar;
   }
   /**
    * Enabled only while exactly one child row is selected.
    */
   private AqPushButton getAqPushButtonConsultar() {
      if (ivjAqPushButtonConsultar == null) {
         try {
            ivjAqPushButtonConsultar = new gnp.ae.presentacion.AqPushButton();
            ivjAqPushButtonConsultar.setName("AqPushButtonConsultar");
            ivjAqPushButtonConsultar.setText("Consultar");
            ivjAqPushButtonConsultar.setBounds(693, 229, 85, 21);
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqPushButtonConsultar;
   }
   /**
    * Labelled "Prospectos Hijos"; shown only in PROSPECTOS_TODOS, where its click loads the
    * children of the selected parent.
    */
   private AqPushButton getAqPushButtonConsultar1() {
      if (ivjAqPushButtonConsultar1 == null) {
         try {
            ivjAqPushButtonConsultar1 = new gnp.ae.presentacion.AqPushButton();
            ivjAqPushButtonConsultar1.setName("AqPushButtonConsultar1");
            ivjAqPushButtonConsultar1.setText("Prospectos Hijos");
            ivjAqPushButtonConsultar1.setBounds(561, 507, 85, 21);
            ivjAqPushButtonConsultar1.setVisible(false);
            ivjAqPushButtonConsultar1.setActionCommand("Prospectos");
            ivjAqPushButtonConsultar1.setBounds(561, 507, 85, 21);
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqPushButtonConsultar1;
   }
   /**
    * Opens the parent held by the identification panel; hidden in the search and PROSPECTOS_TODOS
    * layouts.
    */
   private AqPushButton getAqPushButtonConsultarPadre() {
      if (ivjAqPushButtonConsultarPadre == null) {
         try {
            ivjAqPushButtonConsultarPadre =
               new gnp.ae.presentacion.AqPushButton();
            ivjAqPushButtonConsultarPadre.setName(
               "AqPushButtonConsultarPadre");
            ivjAqPushButtonConsultarPadre.setText("Consultar Padre");
            ivjAqPushButtonConsultarPadre.setBounds(672, 178, 85, 21);
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqPushButtonConsultarPadre;
   }
   /**
    * Opens the selected parent row; it sits below the panel until PROSPECTOS_TODOS moves it to
    * (693, 30) and shows it.
    */
   private AqPushButton getAqPushButtonConsultarPadres() {
      if (ivjAqPushButtonConsultarPadres == null) {
         try {
            ivjAqPushButtonConsultarPadres =
               new gnp.ae.presentacion.AqPushButton();
            ivjAqPushButtonConsultarPadres.setName(
               "AqPushButtonConsultarPadres");
            ivjAqPushButtonConsultarPadres.setText("Consultar");
            ivjAqPushButtonConsultarPadres.setBounds(710, 448, 85, 21);
            ivjAqPushButtonConsultarPadres.setVisible(false);
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqPushButtonConsultarPadres;
   }
   /**
    * Its click, checked first in handleClick, leaves the parent list for the search layout.
    */
   private AqPushButton getAqPushButtonModoBusq() {
      if (ivjAqPushButtonModoBusq == null) {
         try {
            ivjAqPushButtonModoBusq = new gnp.ae.presentacion.AqPushButton();
            ivjAqPushButtonModoBusq.setName("AqPushButtonModoBusq");
            ivjAqPushButtonModoBusq.setText("Buscar");
            ivjAqPushButtonModoBusq.setBounds(433, 506, 85, 21);
            ivjAqPushButtonModoBusq.setVisible(false);
            ivjAqPushButtonModoBusq.setActionCommand("Buscar");
            ivjAqPushButtonModoBusq.setText("Busqueda");
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqPushButtonModoBusq;
   }
   /**
    * Ends up at (693, 178), on Buscar's row, and shows only in the search layout.
    */
   private AqPushButton getAqPushButtonRegresar() {
      if (ivjAqPushButtonRegresar == null) {
         try {
            ivjAqPushButtonRegresar = new gnp.ae.presentacion.AqPushButton();
            ivjAqPushButtonRegresar.setName("AqPushButtonRegresar");
            ivjAqPushButtonRegresar.setText("Regresar");
            ivjAqPushButtonRegresar.setBounds(678, 509, 85, 21);
            ivjAqPushButtonRegresar.setVisible(false);
            ivjAqPushButtonRegresar.setActionCommand("");
            ivjAqPushButtonRegresar.setBounds(693, 178, 85, 21);
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqPushButtonRegresar;
   }
   /**
    * Enabled together with Agrupar once any child row is selected.
    */
   private AqPushButton getAqPushButtonSuprimir() {
      if (ivjAqPushButtonSuprimir == null) {
         try {
            ivjAqPushButtonSuprimir = new gnp.ae.presentacion.AqPushButton();
            ivjAqPushButtonSuprimir.setName("AqPushButtonSuprimir");
            ivjAqPushButtonSuprimir.setBounds(692, 285, 85, 21);
            ivjAqPushButtonSuprimir.setText("Suprimir");
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjAqPushButtonSuprimir;
   }
   private static void getBuilderData() {
   }
   /**
    * Clears the child list; enabled after each successful child load and hidden in
    * PROSPECTOS_HIJOS.
    */
   private AqPushButton getbuttonRestablecer() {
      if (ivjbuttonRestablecer == null) {
         try {
            ivjbuttonRestablecer = new gnp.ae.presentacion.AqPushButton();
            ivjbuttonRestablecer.setName("buttonRestablecer");
            ivjbuttonRestablecer.setText("Restablecer");
            ivjbuttonRestablecer.setBounds(95, 402, 78, 21);
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjbuttonRestablecer;
   }
   /**
    * Starts hidden below the panel; PROSPECTOS_TODOS moves it to (95, 192) beside the parent
    * pager.
    */
   private AqPushButton getbuttonRestablecerPadres() {
      if (ivjbuttonRestablecerPadres == null) {
         try {
            ivjbuttonRestablecerPadres = new gnp.ae.presentacion.AqPushButton();
            ivjbuttonRestablecerPadres.setName("buttonRestablecerPadres");
            ivjbuttonRestablecerPadres.setText("Restablecer");
            ivjbuttonRestablecerPadres.setBounds(112, 621, 78, 21);
            ivjbuttonRestablecerPadres.setVisible(false);
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjbuttonRestablecerPadres;
   }
   public String getCodfilpad() {
      return codfilpad;
   }
   /**
    * Pager of the child list at (11, 402); connPtoP2SetTarget ties it to the list, and its events
    * reach handlePaginacionEvent.
    */
   private AqControlPaginacionListas getcontrolPaginacionListas() {
      if (ivjcontrolPaginacionListas == null) {
         try {
            ivjcontrolPaginacionListas =
               new gnp.ae.presentacion.AqControlPaginacionListas();
            ivjcontrolPaginacionListas.setName("controlPaginacionListas");
            ivjcontrolPaginacionListas.setLocation(11, 402);
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjcontrolPaginacionListas;
   }
   /**
    * Pager of the parent list, hidden until PROSPECTOS_TODOS moves it to (11, 192) and shows it.
    */
   private AqControlPaginacionListas getcontrolPaginacionListasPadres() {
      if (ivjcontrolPaginacionListasPadres == null) {
         try {
            ivjcontrolPaginacionListasPadres =
               new gnp.ae.presentacion.AqControlPaginacionListas();
            ivjcontrolPaginacionListasPadres.setName(
               "controlPaginacionListasPadres");
            ivjcontrolPaginacionListasPadres.setLocation(28, 621);
            ivjcontrolPaginacionListasPadres.setVisible(false);
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjcontrolPaginacionListasPadres;
   }
   /**
    * The work area that initialize hands to setAreaTrabajo. With a null layout each child's
    * setBounds or setLocation is its absolute position, which is why the mode methods move widgets
    * by coordinates. The inner getJPanel1() calls return the field just assigned, so they do not
    * build a second panel.
    */
   private JPanel getJPanel1() {
      if (ivjJPanel1 == null) {
         try {
            ivjJPanel1 = new javax.swing.JPanel();
            ivjJPanel1.setName("JPanel1");
            ivjJPanel1.setLayout(null);
            ivjJPanel1.setBounds(27, 26, 791, 444);
            getJPanel1().add(
               getPePanelIdPersonalPadre(),
               getPePanelIdPersonalPadre().getName());
            getJPanel1().add(getAqPushButtonCerrar(), getAqPushButtonCerrar().getName());
            getJPanel1().add(getbuttonRestablecer(), getbuttonRestablecer().getName());
            getJPanel1().add(getAqPushButtonConsultar(), getAqPushButtonConsultar().getName());
            getJPanel1().add(getAqPushButtonAgrupar(), getAqPushButtonAgrupar().getName());
            getJPanel1().add(getAqPushButtonSuprimir(), getAqPushButtonSuprimir().getName());
            getJPanel1().add(getAqGroupBox1(), getAqGroupBox1().getName());
            getJPanel1().add(getAqGroupBox11(), getAqGroupBox11().getName());
            getJPanel1().add(getAqGroupBox112(), getAqGroupBox112().getName());
            getJPanel1().add(
               getAqPushButtonConsultarPadre(),
               getAqPushButtonConsultarPadre().getName());
            getJPanel1().add(
               getListaProspectosPadres(),
               getListaProspectosPadres().getName());
            getJPanel1().add(
               getListaProspectosHijos(),
               getListaProspectosHijos().getName());
            getJPanel1().add(getAqGroupBoxPadres(), getAqGroupBoxPadres().getName());
            getJPanel1().add(
               getcontrolPaginacionListas(),
               getcontrolPaginacionListas().getName());
            getJPanel1().add(
               getcontrolPaginacionListasPadres(),
               getcontrolPaginacionListasPadres().getName());
            getJPanel1().add(
               getbuttonRestablecerPadres(),
               getbuttonRestablecerPadres().getName());
            getJPanel1().add(
               getAqPushButtonConsultarPadres(),
               getAqPushButtonConsultarPadres().getName());
            getJPanel1().add(
               getAqPushButtonConsultar1(),
               getAqPushButtonConsultar1().getName());
            getJPanel1().add(
               getAqPushButtonBuscar(),
               getAqPushButtonBuscar().getName());
            getJPanel1().add(
               getAqPushButtonModoBusq(),
               getAqPushButtonModoBusq().getName());
            getJPanel1().add(
               getAqPushButtonRegresar(),
               getAqPushButtonRegresar().getName());
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjJPanel1;
   }
   /**
    * Child list with multiple selection; double-clicks come to this window here, and item
    * selections are registered in inicializaComponentes.
    */
   private AqList getListaProspectosHijos() {
      if (ivjListaProspectosHijos == null) {
         try {
            ivjListaProspectosHijos = new gnp.ae.presentacion.AqList();
            ivjListaProspectosHijos.setName("ListaProspectosHijos");
            ivjListaProspectosHijos.setBounds(10, 232, 678, 166);
            ivjListaProspectosHijos.setVisible(true);
            ivjListaProspectosHijos.addDoubleClickListener(this);
            ivjListaProspectosHijos.setMultipleSeleccion(true);
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjListaProspectosHijos;
   }
   /**
    * Parent list, single selection through its data control; it sits at y 451, past the 444-pixel
    * panel, until PROSPECTOS_TODOS moves it to y 32.
    */
   private AqList getListaProspectosPadres() {
      if (ivjListaProspectosPadres == null) {
         try {
            ivjListaProspectosPadres = new gnp.ae.presentacion.AqList();
            ivjListaProspectosPadres.setName("ListaProspectosPadres");
            ivjListaProspectosPadres.setBounds(27, 451, 678, 166);
            ivjListaProspectosPadres.setVisible(true);
            ivjListaProspectosPadres.addDoubleClickListener(this);
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjListaProspectosPadres;
   }
   public int getModo() {
      return modo;
   }
   /**
    * Identification panel that shows a fixed parent from codfilpad in mode 'C' and takes search
    * criteria in mode 'N'; addComponenteAsociado registers this window with it.
    */
   private PePanelIdPersonal getPePanelIdPersonalPadre() {
      if (ivjPePanelIdPersonalPadre == null) {
         try {
            ivjPePanelIdPersonalPadre = new gnp.pe.componentes.PePanelIdPersonal();
            ivjPePanelIdPersonalPadre.setName("PePanelIdPersonalPadre");
            ivjPePanelIdPersonalPadre.setLocation(11, 100);
            ivjPePanelIdPersonalPadre.addComponenteAsociado(this);
         } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
         }
      }
      return ivjPePanelIdPersonalPadre;
   }
   /**
    * Matches the event source against each cached widget by identity; the getters return the same
    * instances the listeners were added to, so == is enough. A source that matches none does
    * nothing.
    */
   public void handleClick(ClickEvent uE) {
      // Search mode starts clean: the parent pager returns to its initial state and both lists are
      // emptied before the layout changes, so no rows of the previous parent remain.
      if (uE.getSource() == getAqPushButtonModoBusq()) {
         this.getcontrolPaginacionListasPadres().estadoInicial();
         this.getListaProspectosPadres().clear();
         this.getListaProspectosHijos().clear();
         this.setModo(PROSPECTOS_BUSQ);
         this.estableceModoBusqueda();
      } else if (uE.getSource() == getAqPushButtonAgrupar())
         botonAgruparPulsado();
      else if (uE.getSource() == getAqPushButtonCerrar())
         botonCerrarPulsado();
      else if (uE.getSource() == getAqPushButtonConsultar())
         botonConsultarPulsado();
      else if (uE.getSource() == getAqPushButtonConsultarPadre())
         botonConsultarPadrePulsado();
      else if (uE.getSource() == getAqPushButtonBuscar())
         botonBuscarPulsado();
      else if (uE.getSource() == getAqPushButtonConsultarPadres())
         botonConsultarPadresPulsado();
      else if (uE.getSource() == getAqPushButtonConsultar1())
         botonConsultarProspectosHPulsado();
      else if (uE.getSource() == getbuttonRestablecer())
         botonRestablecerPulsado();
      else if (uE.getSource() == getAqPushButtonSuprimir())
         botonSuprimirPulsado();
      else if (uE.getSource() == getbuttonRestablecerPadres())
         botonRestablecerPadresPulsado();
      else if (uE.getSource() == getAqPushButtonRegresar())
         botonRegresarPulsado();
   }
   /**
    * A double-click on a parent row makes it the current parent, as the Prospectos Hijos button
    * does, and with no parent row selected it does nothing. A double-click on a child row opens it
    * read-only, or disables Consultar when nothing is selected.
    */
   public void handleDoubleClick(DoubleClickEvent doubleClickEvent) {
      if (doubleClickEvent.getSource() == this.getListaProspectosPadres()
         && this.getListaProspectosPadres().getFilaSeleccionada() != null) {
         Kpelrlch objeto = new Kpelrlch();
         this.setCodfilpad(((Kpelrlch) (this
            .getListaProspectosPadres()
            .getFilaSeleccionada())).cdfiliac);
         // The child pager is reset before loading so paging restarts at the new parent's first
         // page.
         this.getcontrolPaginacionListas().estadoInicial();
         this.llenarListaHijos(null);
      }
      if (doubleClickEvent.getSource() == this.getListaProspectosHijos()) {
         if (this.getListaProspectosHijos().getFilaSeleccionada() == null) {
            this.getAqPushButtonConsultar().setEnabled(false);
         } else {
            consultaRegistro(
               (Kpelrlch) this.getListaProspectosHijos().getFilaSeleccionada());
         }
      }
   }
   /**
    * Only iModulo is read: 2 enables Buscar, 1, 3 and 4 disable it, and any other value leaves it
    * unchanged.
    */
   public void handleEvento(
      AqEventoObservador iEvento,
      String urno,
      int iModulo,
      int iEventoObservado) {
      switch (iModulo) {
         case 1 :
            this.getAqPushButtonBuscar().setEnabled(false);
            break;
         case 2 :
            this.getAqPushButtonBuscar().setEnabled(true);
            break;
         case 3 :
            this.getAqPushButtonBuscar().setEnabled(false);
            break;
         case 4 :
            this.getAqPushButtonBuscar().setEnabled(false);
            break;
         default :
            break;
      }
   }
   private void handleException(java.lang.Throwable exception) {
   }
   /**
    * Child selection drives the action buttons: with none selected all three are off; with any,
    * Agrupar and Suprimir are on, and Consultar only for exactly one row. Two rows selected, for
    * example, gives Agrupar and Suprimir on and Consultar off.
    */
   public void handleItemSelected(ItemSelectedEvent uE) {
      if (uE.getSource() == this.getListaProspectosHijos()) {
         if (this.getListaProspectosHijos().getIndicesSeleccionados().length == 0) {
            this.getAqPushButtonAgrupar().setEnabled(false);
            this.getAqPushButtonSuprimir().setEnabled(false);
            this.getAqPushButtonConsultar().setEnabled(false);
         } else {
            this.getAqPushButtonAgrupar().setEnabled(true);
            this.getAqPushButtonSuprimir().setEnabled(true);
            // Consultar is switched off first and back on only for a single selection, so it never
            // stays on while several rows are selected.
            this.getAqPushButtonConsultar().setEnabled(false);
            if (this.getListaProspectosHijos().getIndicesSeleccionados().length == 1)
               this.getAqPushButtonConsultar().setEnabled(true);
         }
      }
      // Any change in the parent selection first empties the child list through
      // botonRestablecerPulsado, so children must be loaded again for the chosen parent; then both
      // parent buttons follow whether a row is selected.
      if (uE.getSource() == this.getListaProspectosPadres()) {
         botonRestablecerPulsado();
         if (this.getListaProspectosPadres().getIndicesSeleccionados().length == 0) {
            this.getAqPushButtonConsultar1().setEnabled(false);
            this.getAqPushButtonConsultarPadres().setEnabled(false);
         } else {
            this.getAqPushButtonConsultar1().setEnabled(true);
            this.getAqPushButtonConsultarPadres().setEnabled(true);
         }
      }
   }
   /**
    * Each pager reloads only its own list, from the row the event carries; the fill methods send
    * that row's cdfiliac in the request. Paging mode 3 sends no request.
    */
   public void handlePaginacionEvent(PaginacionEvent uE) {
      if (uE.getSource() == this.getcontrolPaginacionListas()) {
         if (uE.getModoPaginacion() != 3)
            this.llenarListaHijos(uE.getFila());
      }
      if (uE.getSource() == this.getcontrolPaginacionListasPadres()) {
         if (uE.getModoPaginacion() != 3)
            this.llenarListaPadres(uE.getFila());
      }
   }
   /**
    * Registers this window on every button, both lists and both pagers, and disables the buttons
    * that need a selection or search criteria until the handlers enable them.
    */
   private void inicializaComponentes() {
      this.getAqPushButtonAgrupar().addClickListener(this);
      this.getAqPushButtonCerrar().addClickListener(this);
      this.getAqPushButtonConsultar().addClickListener(this);
      this.getAqPushButtonConsultarPadre().addClickListener(this);
      this.getAqPushButtonConsultarPadres().addClickListener(this);
      this.getAqPushButtonConsultar1().addClickListener(this);
      this.getAqPushButtonBuscar().addClickListener(this);
      this.getAqPushButtonRegresar().addClickListener(this);
      this.getAqPushButtonModoBusq().addClickListener(this);
      this.getAqPushButtonSuprimir().addClickListener(this);
      this.getbuttonRestablecer().addClickListener(this);
      this.getbuttonRestablecerPadres().addClickListener(this);
      this.getListaProspectosHijos().addItemSelectedListener(this);
      this.getListaProspectosPadres().addItemSelectedListener(this);
      this.getAqPushButtonAgrupar().setEnabled(false);
      this.getAqPushButtonConsultar().setEnabled(false);
      this.getAqPushButtonConsultarPadres().setEnabled(false);
      this.getAqPushButtonConsultar1().setEnabled(false);
      this.getAqPushButtonSuprimir().setEnabled(false);
      this.getbuttonRestablecer().setEnabled(false);
      this.getAqPushButtonBuscar().setEnabled(false);
      this.getcontrolPaginacionListas().addPaginacionListener(this);
      // Each pager is put in its starting state before any list is filled.
      this.getcontrolPaginacionListas().estadoInicial();
      this.getcontrolPaginacionListasPadres().addPaginacionListener(this);
      this.getcontrolPaginacionListasPadres().estadoInicial();
      // Both lists use the same sizes: 50 for setTamPaginaMainframe and 25 for setTamPaginaLocal.
      this.getListaProspectosHijos().setTamPaginaMainframe((short) 50);
      this.getListaProspectosHijos().setTamPaginaLocal((short) 25);
      this.getListaProspectosPadres().setTamPaginaMainframe((short) 50);
      this.getListaProspectosPadres().setTamPaginaLocal((short) 25);
   }
   /**
    * Binds the lists to their data controls before their pagers; initialize calls this before
    * estableceModo, so both bindings exist before any list is filled.
    */
   private void initConnections() throws java.lang.Exception {
      connPtoP1SetTarget();
      connPtoP2SetTarget();
   }
   /**
    * Sets up the window in a fixed order: work area, title, widgets and listeners, name, a 1 by 1
    * size, then the list bindings. estableceModo runs after the try, so the mode layout and first
    * load happen even if setup threw.
    */
   private void initialize() {
      try {
         this.setAreaTrabajo(getJPanel1());
         this.setDsTitulo("Administración de Prospectos");
         inicializaComponentes();
         setName("PEVentanaProspectosaHijos");
         setSize(1, 1);
         initConnections();
      } catch (java.lang.Throwable ivjExc) {
         handleException(ivjExc);
      }
      this.estableceModo();
   }

   /**
    * Shows a message box for codError under "PE" and returns the value mostrar gives back, or 0 if
    * anything is thrown. Arguments are used only as a leading run of non-empty strings: arg1 only
    * when swnargumento is non-empty, arg2 only when arg1 is too, so ("A", "", "C") builds the
    * message with "A" alone. A null argument throws, is printed and yields 0. Each call in this
    * class passes three empty strings, so only the code-only message is built.
    */
   private short lanzaMensaje(
      int codError,
      short parmBotones,
      String swnargumento,
      String arg1,
      String arg2) {
      AqCajaMensaje mensaje = new AqCajaMensaje(AqSistema.getVentanaMarco());
      short valor = 0;
      try {
         if (!swnargumento.equals("")) {
            if (!arg1.equals("")) {
               if (!arg2.equals("")) {
                  valor =
                     mensaje.mostrar(
                        new AqObjMensaje(
                           codError,
                           "PE",
                           swnargumento,
                           arg1,
                           arg2),
                        parmBotones);
               } else {
                  valor =
                     mensaje.mostrar(
                        new AqObjMensaje(
                           codError,
                           "PE",
                           swnargumento,
                           arg1),
                        parmBotones);
               }
            } else {
               valor =
                  mensaje.mostrar(
                     new AqObjMensaje(codError, "PE", swnargumento),
                     parmBotones);
            }
         } else {
            valor =
               mensaje.mostrar(
                  new AqObjMensaje(codError, "PE"),
                  parmBotones);
         }
      } catch (Exception e) {
         System.out.println("Excepcion en lanzaMensaje " + e);
      }
      return valor;
   }
   /**
    * Loads one page of children for codfilpad. fila is null for the first page, or a row handed
    * over by the child pager whose cdfiliac goes into the request. The list is cleared before the
    * page is added, so it holds only the latest page.
    */
   public void llenarListaHijos(Object fila) {
      try {
         KpetrfusStub servidor = new KpetrfusStub();
         Kpelilch param = new Kpelilch();
         param.setCdfilpad(this.getCodfilpad());
         // The flag is "H" here and "P" in llenarListaPadres; both send the request to the same
         // Kpelmlch call.
         param.setInprosph("H");
         if (fila != null)
            param.setCdfiliac(((Kpelrlch) fila).getCdfiliac());
         else
            param.setCdfiliac("");
         Kpelvlch respuesta = servidor.Kpelmlch(param);
         // cderror 0 and 1054 both load the returned rows, 1054 after showing its message. With
         // cderror 0 and inseverr equal to '\002', message 1054 is shown as well; the != 1054 test
         // keeps it from showing twice when both hold.
         if ((respuesta.getCderror() == 0)
            || (respuesta.getCderror() == 1054))
            {
            if (respuesta.getCderror() == 1054)
               lanzaMensaje(
                  respuesta.getCderror(),
                  (short) 10,
                  "",
                  "",
                  "");
            if (respuesta.getInseverr() == '\002' && respuesta.getCderror() != 1054)
               lanzaMensaje(1054, (short) 10, "", "", "");
            this.getListaProspectosHijos().clear();
            // The last-page flag, the rows in estvlch and their count nuocurre all come from the
            // same response.
            this.getListaProspectosHijos().setIndUltimaPagina(
               respuesta.getInultpag());
            this.getListaProspectosHijos().addPagina(
               respuesta.getEstvlch(),
               respuesta.getNuocurre());
            // Restablecer becomes usable after every accepted response, even when nuocurre is 0.
            this.getbuttonRestablecer().setEnabled(true);
         } else {
            // Code 1069 is shown as text in the frame's message area. Any other error is shown in
            // a message box and leaves the list as it was.
            if (respuesta.getCderror() == 1069)
               AqSistema.setMensajeVentanaMarco(
                  new AqObjMensaje(respuesta.getCderror(), "PE").getDsMensaje());
            else
               lanzaMensaje(respuesta.getCderror(), (short) 10, "", "", "");
         }
      } catch (Exception e) {
         // An exception from the stub is printed and the list keeps its previous content.
         System.out.println(
            "Excepción en el método llenarListaHijos de la ventana PEVentanaProspectosaHijos: "
               + e);
      }
   }
   /**
    * Loads one page of parents matching the identification panel: its filiation code, document,
    * name parts, person type and document type go into the request with flag "P", read from the
    * panel again for every page. Unlike the child load, it does not enable Restablecer.
    */
   public void llenarListaPadres(Object fila) {
      try {
         KpetrfusStub servidor = new KpetrfusStub();
         Kpelilch param = new Kpelilch();
         Kpergipe panelpadre = new Kpergipe();
         panelpadre = this.getPePanelIdPersonalPadre().obtenerCampos();
         if (fila != null)
            param.setCdfiliac(((Kpelrlch) fila).getCdfiliac());
         else
            param.setCdfiliac("");
         param.setCdfilpad(panelpadre.getCdfiliac());
         param.setInprosph("P");
         param.setCdidpers(panelpadre.getCdidpers());
         param.setDnap1rzs(panelpadre.getDnap1rzs());
         param.setDnap2rzs(panelpadre.getDnap2rzs());
         param.setDnnomrzs(panelpadre.getDnnomrzs());
         param.setTcpefiju(panelpadre.getTcpefiju());
         param.setTctidonc(panelpadre.getTctidonc());
         Kpelvlch respuesta = servidor.Kpelmlch(param);
         // Same result handling as llenarListaHijos: 0 or 1054 replace the list with the returned
         // page, 1069 goes to the frame's message line, and other codes to a message box with the
         // list unchanged.
         if ((respuesta.getCderror() == 0)
            || (respuesta.getCderror() == 1054))
            {
            if (respuesta.getCderror() == 1054)
               lanzaMensaje(
                  respuesta.getCderror(),
                  (short) 10,
                  "",
                  "",
                  "");
            if (respuesta.getInseverr() == '\002' && respuesta.getCderror() != 1054)
               lanzaMensaje(1054, (short) 10, "", "", "");
            this.getListaProspectosPadres().clear();
            this.getListaProspectosPadres().setIndUltimaPagina(
               respuesta.getInultpag());
            this.getListaProspectosPadres().addPagina(
               respuesta.getEstvlch(),
               respuesta.getNuocurre());
         } else {
            if (respuesta.getCderror() == 1069)
               AqSistema.setMensajeVentanaMarco(
                  new AqObjMensaje(respuesta.getCderror(), "PE").getDsMensaje());
            else
               lanzaMensaje(respuesta.getCderror(), (short) 10, "", "", "");
         }
      } catch (Exception e) {
         System.out.println(
            "Excepción en el método llenarListaPadres de la ventana PEVentanaProspectosaHijos: "
               + e);
      }
   }
   /**
    * Runs the window alone in a JFrame and exits the JVM when the frame closes. The window was
    * sized 1 by 1 in initialize, so the frame takes that size and, once shown, is grown by the
    * insets read after show().
    */
   public static void main(java.lang.String [] args) {
      try {
         javax.swing.JFrame frame = new javax.swing.JFrame();
         gnp.pe.cliente.PEVentanaProspectosaHijos aPEVentanaProspectosaHijos;
         aPEVentanaProspectosaHijos =
            new gnp.pe.cliente.PEVentanaProspectosaHijos();
         frame.setContentPane(aPEVentanaProspectosaHijos);
         frame.setSize(aPEVentanaProspectosaHijos.getSize());
         frame.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent we) {
               System.exit(0);
            }
         });
         frame.show();
         java.awt.Insets insets = frame.getInsets();
         frame.setSize(
            frame.getWidth() + insets.left + insets.right,
            frame.getHeight() + insets.top + insets.bottom);
         frame.setVisible(true);
      } catch (java.lang.Throwable ivjExc) {
         System.err.println(
            "Exception occurred in main() of gnp.pe.cliente.PEVentanaProspectosaHijos");
         ivjExc.printStackTrace(System.out);
      }
   }
   public void notificarIdPersonal(Kpelvabl iPersonal) {
   }
   /**
    * Only stores the code; callers here reset the child pager and call llenarListaHijos afterwards
    * to show its children.
    */
   public void setCodfilpad(String string) {
      codfilpad = string;
   }
   /**
    * Only stores the value; estableceModo must follow for the layout to change, as in
    * botonBuscarPulsado and handleClick.
    */
   public void setModo(int i) {
      modo = i;
   }

   private boolean tratarErrorKpelmlch(Kpelvlch iEstructura) {
      boolean vaOperar = false;
      if (iEstructura.getCderror() == 1002) {
         short resultado =
            lanzaMensaje(
               iEstructura.getCderror(),
               (short) 12,
               "",
               "",
               "");
         if (resultado == 24)
            vaOperar = true;
      } else if (iEstructura.getCderror() == 1069) {
         AqSistema.setMensajeVentanaMarco(
            new AqObjMensaje(iEstructura.getCderror(), "PE").getDsMensaje());
      } else {
         System.out.println(
            "Busqueda de prospectos (listado): ERROR NO tratado  "
               + iEstructura.getCderror());
         lanzaMensaje(
            iEstructura.getCderror(),
            (short) 10,
            "",
            "",
            "");
         vaOperar = false;
      }
      return vaOperar;
   }
}
