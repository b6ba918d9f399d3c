package gnp.pe.componentes;

import com.klg.jclass.field.JCTextField;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.distribucion.AqMensajeVta;
import gnp.ae.presentacion.AqField;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.cliente.PEPanelAltaMttoPersonas;
import gnp.pe.cliente.PEVentanaAltaMttoPersonas;
import gnp.pe.cliente.PEVentanaBusquedaPersonas;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpeliabl;
import gnp.pe.servidor.Kpelvabl;
import gnp.pe.servidor.KpetrperStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/**
 * Esta clase implementa el panel para la identificacion de una persona.
 */
public class PePanelIdPersonal extends JPanel
        implements

        ChangeSelectedListener,

        ClickListener,

        ValueChangedListener,

        AqInterfazObservadorVentana,

        FocusListener,

        KeyListener {
    private AqSimpleComboBox ivjAqSmplCmbBxTipoPersona = null;
    private AqTextField ivjAqTextFieldApellido1 = null;
    private AqTextField ivjAqTextFieldApellido2 = null;
    private AqTextField ivjAqTextFieldCodFiliacion = null;
    private AqTextField ivjAqTextFieldNombre = null;
    private AqTextField ivjAqTextFieldRazonSocial = null;
    // Vector donde se almacenaran las referencias a todos los componentes asociados a este.
    // Estos componentes que estan no estan incluidos fisicamente en el seran notificados si se
    // efectua un cambio en el estado del panel (sobre todo si ha buscado en el listado).
    protected Vector ComponentesAsociados = new Vector();
    // Objeto que implementa la interfaz PeCambioValorTipoDocumento, que es la que define el evento
    // que notifica el cambio en el tipo de documento.
    protected transient PECambioValorTipoDocumentoListener aCambioValorTipoDocumentoListener = null;
    protected int busq = 0;
    protected int tratar = 0;
    /**
     * When true, realizarServicio makes no server call and reports error 9999.
     */
    protected boolean falloPtoVta = false;
    /**
     * Last reply received from the server by realizarServicio. It stays null until a server search
     * succeeds.
     */
    protected Kpelvabl mensajeRetorno = null;
    private PEIdFiscal ivjAqNifCif = null;
    // Flag que indica si el componente debe mostrar o no (por defecto no), el mensaje de aviso
    // al encontrarse una persona cuya ficha esta clasificada como Inactiva.
    private boolean permitePersonasInactivas = true;
    // Flag que indica si se ha grabado una poliza con esta persona como Hijo.
    private boolean esHijo = false;
    // VARIABLE QUE CONTROLA SI APARECE O NO EL BOTON DEL PADRE //
    private boolean HABILITA_CODIGO_PADRE = false;

    /**
     * Metodo que inicializa el componente.
     */
    private void initialize() {
        try {
            setName("PePanelIdPersonal");
            setOpaque(false);
            setBorder(new EtchedBorder());
            // With no layout manager, every child is placed by its own bounds inside this 762x44
            // area.
            setLayout(null);
            setSize(762, 44);
            add(getaqRadioButtonNombre(),
                    getaqRadioButtonNombre().getName());
            add(getAqTextFieldApellido1(),
                    getAqTextFieldApellido1().getName());
            add(getAqTextFieldApellido2(),
                    getAqTextFieldApellido2().getName());
            add(getAqTextFieldNombre(), getAqTextFieldNombre().getName());
            add(getAqTextFieldRazonSocial(),
                    getAqTextFieldRazonSocial().getName());
            add(getAqPushButtonBusqNombre(),
                    getAqPushButtonBusqNombre().getName());
            add(getAqSmplCmbBxTipoPersona(),
                    getAqSmplCmbBxTipoPersona().getName());
            add(getAqLabelTipoPersona(), getAqLabelTipoPersona().getName());
            add(getAqLabelApellido2(), getAqLabelApellido2().getName());
            add(getAqLabelNombre(), getAqLabelNombre().getName());
            add(getAqLabelRazonSocial(), getAqLabelRazonSocial().getName());
            add(getAqLabelApellido1(), getAqLabelApellido1().getName());
            add(getaqRadioButtonCodFiliacion(),
                    getaqRadioButtonCodFiliacion().getName());
            add(getaqRadioButtonNifCif(), getaqRadioButtonNifCif().getName());
            add(getAqNifCif(), getAqNifCif().getName());
            add(getJPanel1(), getJPanel1().getName());
            add(getAqPushButtonBusqNifCif(),
                    getAqPushButtonBusqNifCif().getName());
            add(getAqOptionGroup1(), getAqOptionGroup1().getName());
            add(getAqLabelimgCalif(), getAqLabelimgCalif().getName());
            add(getAqPushButtonBusqCP(), getAqPushButtonBusqCP().getName());
        } catch (java.lang.Throwable ivjExc) {
            // A failure while adding children is handed to handleException. The listener and
            // default setup below still runs.
            handleException(ivjExc);
        }
        // Inicialización de componentes
        try {
            this.setRequestFocusEnabled(false);
            this.setGrupo("GRPIDPER");

            // Se establece el panel inicialmente en modo 'E'.
            setModo('E', true);

            this.getAqOptionGroup1().addChangeSelectedListener(this);
            // The filiation-code option starts selected and the other two start off.
            getaqRadioButtonNifCif().setState(0);
            getaqRadioButtonNombre().setState(0);
            getaqRadioButtonCodFiliacion().setState(1);

            this.getAqTextFieldRazonSocial().addValueChangedListener(this);
            this.getAqTextFieldApellido1().addValueChangedListener(this);
            this.getAqTextFieldApellido2().addValueChangedListener(this);

            this.getAqPushButtonBusqCodFil().addClickListener(this);
            this.getAqPushButtonBusqNifCif().addClickListener(this);
            this.getAqPushButtonBusqNombre().addClickListener(this);

            this.getAqSmplCmbBxTipoPersona().addValueChangedListener(this);

            this.getAqTextFieldRazonSocial().addValueChangedListener(this);
            this.getAqTextFieldCodFiliacion().addValueChangedListener(this);
            this.getAqTextFieldApellido1().addValueChangedListener(this);
            this.getAqTextFieldApellido2().addValueChangedListener(this);

            this.getAqNifCif().addFocusListener(this);
            this.getAqTextFieldNombre().addValueChangedListener(this);

            this.getAqTextFieldRazonSocial().addFocusListener(this);
            this.getAqTextFieldCodFiliacion().addFocusListener(this);
            this.getAqTextFieldApellido1().addFocusListener(this);
            this.getAqTextFieldApellido2().addFocusListener(this);
            this.getAqTextFieldNombre().addFocusListener(this);

            // Focus starts on the filiation code. Its key listener turns Enter into zero padding
            // and validation.
            getAqTextFieldCodFiliacion().requestFocus();

            getAqTextFieldCodFiliacion().addKeyListener(this);

            // se pone el tipo de persona por defecto por si se editan en modo 'Buscar'
            this.getAqSmplCmbBxTipoPersona().setSeleccionado(1);
            this.getAqNifCif().setTipoPersona(
                    this.getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
            PEUtilidades habilita = new PEUtilidades();
            // This is read last. Any exception earlier in this block leaves the flag false.
            HABILITA_CODIGO_PADRE = habilita.habilitaCodigoPadre();
        }

        catch (Exception ex) {
            System.out
                    .println("Exception en el método initialize() de PePanelIdPersonal: "
                            + ex);
        }
    }

    /**
     * Determina si el bloque de busqueda del panel especial esta o no vacio.
     * 
     * @return boolean
     */
    public boolean isBusquedaVacia() {
        try {
            boolean vacio = false;
            // The search block counts as empty only when all five text fields are blank after
            // trimming and the NIF/CIF value is null or blank.
            if (this.getAqTextFieldCodFiliacion().getText().trim().equals("")
                    && this.getAqTextFieldApellido1().getText().trim().equals("")
                    && this.getAqTextFieldApellido2().getText().trim().equals("")
                    && this.getAqTextFieldNombre().getText().trim().equals("")
                    && this.getAqTextFieldRazonSocial().getText().trim().equals("")) {
                if (this.getAqNifCif().getValue() == null) {
                    vacio = true;
                } else if (this.getAqNifCif().getValue().trim().equals("")) {
                    vacio = true;
                }
            }
            return vacio;
        }

        catch (Exception ex) {
            System.out
                    .println("Exception en el m\u00e9todo isBusquedaVacia() de PePanelIdPersonal: "
                            + ex);
            // A failure while reading the fields reports the block as not empty.
            return false;
        }
    }

    /**
     * Determina si la persona ha sido grabada como Hijo en alguna oportunidad.
     * 
     * @return boolean
     */
    public boolean isEsHijo() {
        return esHijo;
    }

    /**
     * Saber si el campo NIF/CIF esta o no protegido.
     * 
     * @return boolean
     */
    public boolean isProtegidoNifCif() {
        // Protection is read from the inner NIF field of the NIF/CIF component, not from the
        // component itself.
        return ((AqField) this.getAqNifCif().getPENif1()).isProtegido();
    }

    public void keyPressed(KeyEvent e) {

    }

    public void keyReleased(KeyEvent e) {
        // Si estamos en el contexto de AltaPersonas
        if ((this.getParent() instanceof PEPanelAltaMttoPersonas)) {
            if ((e.getKeyCode() == KeyEvent.VK_ENTER)
                    || (e.getKeyCode() == KeyEvent.VK_DOWN)
                    || (e.getKeyCode() == KeyEvent.VK_UP)) {
                if ((e.getSource() == this.getAqTextFieldApellido2())
                        || (e.getSource() == this.getAqTextFieldApellido1())
                        || (e.getSource() == this.getAqTextFieldNombre())) {
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        ((PEPanelAltaMttoPersonas) this.getParent())
                                .presEnt();
                    }
                    if (e.getKeyCode() == KeyEvent.VK_DOWN) {
                        ((PEPanelAltaMttoPersonas) this.getParent())
                                .presFlec();
                    }
                    if (e.getKeyCode() == KeyEvent.VK_UP) {
                        ((PEPanelAltaMttoPersonas) this.getParent())
                                .presFlecUp();
                    }
                }
            } else { // Si es una tecla normal...
                // Any other key refreshes the parent's proposal list with the cursor position and
                // the current text of the field.
                if (e.getSource() == this.getAqTextFieldApellido1()) {
                    int posCursor = ((AqField) this.getAqTextFieldApellido1())
                            .getCursorPosition();

                    ((PEPanelAltaMttoPersonas) this.getParent())
                            .llenadoListaPropuestas(posCursor,
                                    this.getAqTextFieldApellido1().getText(),
                                    // Hay que enviar parametro "1A" o "2A" porque se comparte esta interfaz.
                                    // Con esto sabe si es 1o o 2o apellido.
                                    "1A");
                } else if (e.getSource() == this.getAqTextFieldApellido2()) {
                    int posCursor = ((AqField) this.getAqTextFieldApellido2())
                            .getCursorPosition();
                    ((PEPanelAltaMttoPersonas) this.getParent())
                            .llenadoListaPropuestas(posCursor,
                                    this.getAqTextFieldApellido2().getText(),
                                    // Hay que enviar parametro "1A" o "2A" porque se comparte esta interfaz.
                                    // Con esto sabe si es 1o o 2o apellido.
                                    "2A");
                } else if (e.getSource() == this.getAqTextFieldNombre()) {
                    int posCursor = ((AqField) this.getAqTextFieldNombre())
                            .getCursorPosition();
                    ((PEPanelAltaMttoPersonas) this.getParent())
                            .llenadoListaPropuestas(posCursor,
                                    this.getAqTextFieldNombre().getText(),
                                    // Hay que enviar parametro "2N" para indicar que es el nombre.
                                    "2N");
                }
            }
        }
        // This check runs whatever the parent is, and only reacts to Enter on a non-blank
        // filiation code.
        if (e.getSource() == this.getAqTextFieldCodFiliacion()) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                if ((this.getAqTextFieldCodFiliacion() != null)
                        && (((JCTextField) this.getAqTextFieldCodFiliacion()).getValue() != null)
                        && (!((AqField) this.getAqTextFieldCodFiliacion())
                                .getValueText().trim().equals(""))) {
                    String codFil = ((AqField) this.getAqTextFieldCodFiliacion())
                            .getValueText().trim();
                    // The code is left-padded with zeros to 10 characters. A null result marks the
                    // field with state 3, and nothing is replaced.
                    String cdFl = PEUtilidades.ponerCeros(codFil, 10);
                    if (cdFl == null) {
                        ((AqField) this.getAqTextFieldCodFiliacion())
                                .setEstado(3);
                    } else {
                        ((AqField) this.getAqTextFieldCodFiliacion())
                                .setValue(cdFl);

                        // In mode 'N' a valid padded code gets state 2. Every other mode gets
                        // state 1.
                        if (this.getModo() == 'N') {
                            ((AqField) this.getAqTextFieldCodFiliacion())
                                    .setEstado(2);
                        } else {
                            ((AqField) this.getAqTextFieldCodFiliacion())
                                    .setEstado(1);
                        }
                    }
                }
            }
        }
    }

    public void keyTyped(KeyEvent e) {
        if ((e.getSource() == this.getAqTextFieldApellido1())
                || (e.getSource() == this.getAqTextFieldApellido2())
                || (e.getSource() == this.getAqTextFieldNombre())
                || (e.getSource() == this.getAqTextFieldRazonSocial())) {
            // The character is replaced in the event itself, so the field receives the unaccented
            // letter. Only the four name fields are affected, and filiation-code keys pass
            // unchanged.
            e.setKeyChar(PEUtilidades.eliminarAcentos(e.getKeyChar()));
        }
    }

    /**
     * Muestra un mensaje al usuario en una caja de texto.
     * 
     * @param codigo
     *            int
     * @param tipoBotones
     *            short
     * @param param1
     *            String
     * @param param2
     *            String
     * @param param3
     *            String
     * @return short
     */
    private short lanzaMensaje(int codigo, short tipoBotones, String param1,
            String param2, String param3) {
        // 0 is also the result when showing the box fails.
        short vuelta = (short) 0;
        AqCajaMensaje cajaMensaje = new AqCajaMensaje(AqSistema
                .getVentanaMarco());
        try {
            // Parameters are used in order. A blank param1 ignores param2 and param3, and a blank
            // param2 ignores param3. A null parameter throws inside the try, no box is shown, and
            // 0 is returned.
            if (!param1.equals("")) {
                if (!param2.equals("")) {
                    if (!param3.equals("")) {
                        AqObjMensaje mensaje1 = new AqObjMensaje(codigo, "PE",
                                param1, param2, param3);
                        vuelta = cajaMensaje.mostrar(mensaje1, tipoBotones);
                    } else {
                        AqObjMensaje mensaje2 = new AqObjMensaje(codigo, "PE",
                                param1, param2);
                        vuelta = cajaMensaje.mostrar(mensaje2, tipoBotones);
                    }
                } else {
                    AqObjMensaje mensaje3 = new AqObjMensaje(codigo, "PE",
                            param1);
                    vuelta = cajaMensaje.mostrar(mensaje3, tipoBotones);
                }
            } else {
                AqObjMensaje mensaje4 = new AqObjMensaje(codigo, "PE");
                vuelta = cajaMensaje.mostrar(mensaje4, tipoBotones);
            }
        } catch (Exception e) {
            System.out.println("Excepcion en lanzaMensaje " + e);
        }
        return vuelta;
    }

    /**
     * Borra los datos escritos por el usuario y los pone en su valor por defecto.
     */
    public void limpiarCampos() {
        try {
            // The fields are used directly instead of through their getters. If they have not been
            // built yet, the first null stops the rest of the reset and is only printed.
            ivjAqNifCif.limpiarDatos();
            // The reset leaves document type "I" and person type "F". The CP search button is
            // hidden and the rating image is set to a single blank.
            ivjAqNifCif.setTipoDoc("I");
            ivjAqSmplCmbBxTipoPersona.setSeleccionado("F");
            ((AqField) ivjAqTextFieldApellido1).clear();
            ((AqField) ivjAqTextFieldApellido2).clear();
            ((AqField) ivjAqTextFieldCodFiliacion).clear();
            ((AqField) ivjAqTextFieldNombre).clear();
            ((AqField) ivjAqTextFieldRazonSocial).clear();
            this.getAqPushButtonBusqCP().setVisible(false);
            this.getAqLabelimgCalif().setImagenHabilitada(" ");

        }

        catch (Exception ex) {
            System.out
                    .println("Exception en el m\u00e9todo limpiarCampos() de PePanelIdPersonal: "
                            + ex);
        }
    }

    /**
     * Determina si es necesario o no mostrar el expediente del cliente.
     * 
     * @return boolean
     */
    public boolean mostrarExpediente() {
        // Only state 1 counts as checked.
        if (getAqCheckBoxExpediente().getState() == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Muestra/oculta el panel del expediente.
     * 
     * @param b
     *            boolean
     */
    private void mostrarExpediente(boolean b) {
        ((JComponent) getAqCheckBoxExpediente()).setVisible(b);
        ((JComponent) getAqLabelCodFiliacion()).setVisible(!b);
        ((JComponent) getAqTextFieldCodFiliacion()).setVisible(!b);
    }

    /**
     * Si se recibe una notificacion de la Ventana de Alta de Persona o de la Ventana de Busqueda de
     * Personas.
     * 
     * @param ventana
     *            AqVentana
     */
    public void notificacionVentana(AqVentana ventana) {
        if (ventana instanceof PEVentanaAltaMttoPersonas) {
            // Los siguientes ComponentesAsociados son los paneles de Contratante, Asegurado,
            // etc...
            if (!ComponentesAsociados.isEmpty()) {
                // When associated panels exist, the person is reloaded by filiation code through a
                // server search. Otherwise the fields are filled straight from the window's data
                // without a search.
                rellenaConCodFiliacion(((PEVentanaAltaMttoPersonas) ventana)
                        .getDatosIdentificacion().getCdfiliac());
            } else {
                establecerCampos(((PEVentanaAltaMttoPersonas) ventana)
                        .getDatosIdentificacion());
            }
        }
        // Si es una ventanaBusquedaNombre
        else if (ventana instanceof PEVentanaBusquedaPersonas) {
            // A person chosen in the search window is handled with false as the second argument.
            trataDatos(((PEVentanaBusquedaPersonas) ventana)
                    .getPersonaSelecActual(), false);
        }
    }

    /**
     * Construye un registro con los datos de identificacion introducidos en el panel.
     * 
     * @return Kpergipe
     */
    public Kpergipe obtenerCampos() {
        Kpergipe registroOutput = new Kpergipe();
        int intTamaño = 0;
        float fltNCachos = 0.0F;
        try {
            if (((AqField) getAqTextFieldCodFiliacion()).getValueText() != null) {
                registroOutput.setCdfiliac(((AqField) getAqTextFieldCodFiliacion()).getValueText());
            }
            if (getAqNifCif().getTipoDoc() != null) {
                if (getAqNifCif().getTipoDoc().compareTo(String.valueOf('I')) == 0) {
                    if (getAqNifCif().getValue() != null && getAqNifCif().getValue().compareTo("") != 0) {
                        // For document type 'I' with a typed value, the fiscal id is sent as this
                        // fixed string instead of the value. The typed value still travels in
                        // cdidpers below.
                        registroOutput.setCdidfisc("9999999999");
                    }
                } else if (getAqNifCif().getValue() != null) {
                    registroOutput.setCdidfisc(getAqNifCif().getValue());
                }
            }
            if (getAqNifCif().getValue() != null) {
                registroOutput.setCdidpers(getAqNifCif().getValue());
            }
            if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString() != null) {
                registroOutput.setTcpefiju(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
            }
            if (getAqNifCif().getTipoDoc() != null) {
                registroOutput.setTctidonc(getAqNifCif().getTipoDoc());
            }
            // Names start as single blanks, so any person type other than 'F' or 'J' leaves all
            // three as " ".
            registroOutput.setDnap1rzs(" ");
            registroOutput.setDnap2rzs(" ");
            registroOutput.setDnnomrzs(" ");
            if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString() != null) {
                switch (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().charAt(0)) {
                    case 'F':
                        if (((AqField) getAqTextFieldApellido1()).getValueText() != null) {
                            registroOutput.setDnap1rzs(((AqField) getAqTextFieldApellido1()).getValueText());
                        }
                        if (((AqField) getAqTextFieldApellido2()).getValueText() != null) {
                            registroOutput.setDnap2rzs(((AqField) getAqTextFieldApellido2()).getValueText());
                        }
                        if (((AqField) getAqTextFieldNombre()).getValueText() != null) {
                            registroOutput.setDnnomrzs(((AqField) getAqTextFieldNombre()).getValueText());
                        }
                        break;
                    case 'J':
                        // La razon social se reparte en trozos de 30 caracteres entre los tres campos
                        intTamaño = ((AqField) getAqTextFieldRazonSocial()).getValueText().length();
                        // The company name is split into 30-character pieces across the three name
                        // fields, based on its length divided by 30. For example, 30 characters
                        // gives 1.0, so the whole trimmed text goes into dnap1rzs. 45 characters
                        // gives 1.5, so characters 0-29 go into dnap1rzs and 30-44 into dnap2rzs.
                        // 75 characters gives 2.5, so the pieces are 0-29, 30-59 and 60-74, and
                        // the last goes into dnnomrzs.
                        fltNCachos = intTamaño / 30.0F;
                        if (fltNCachos <= 1.0F) {
                            // Only this single-piece case is trimmed. The split cases below keep
                            // the text as typed, so the 30-character boundaries are counted on the
                            // untrimmed value.
                            registroOutput.setDnap1rzs(((AqField) getAqTextFieldRazonSocial()).getValueText().trim());
                            break;
                        }
                        if (fltNCachos <= 2.0F) {
                            if (((AqField) getAqTextFieldRazonSocial()).getValueText() != null) {
                                registroOutput.setDnap1rzs(((AqField) getAqTextFieldRazonSocial()).getValueText()
                                        .substring(0, 30));
                                registroOutput.setDnap2rzs(((AqField) getAqTextFieldRazonSocial()).getValueText()
                                        .substring(30));
                            }
                            break;
                        }
                        if (((AqField) getAqTextFieldRazonSocial()).getValueText() != null) {
                            registroOutput.setDnap1rzs(((AqField) getAqTextFieldRazonSocial()).getValueText()
                                    .substring(0, 30));
                            registroOutput.setDnap2rzs(((AqField) getAqTextFieldRazonSocial()).getValueText()
                                    .substring(30, 60));
                            registroOutput.setDnnomrzs(((AqField) getAqTextFieldRazonSocial()).getValueText()
                                    .substring(60));
                        }
                        break;
                    default:
                        break;
                }
            }
            // The record never carries null or empty strings here. Empty codes and names become a
            // single blank, and a missing person type becomes "F". These defaults only run if
            // nothing above threw. An exception returns the record filled only up to that point.
            if (registroOutput.getCdfiliac() == null || registroOutput.getCdfiliac().compareTo("") == 0) {
                registroOutput.setCdfiliac(" ");
            }
            if (registroOutput.getCdidfisc() == null || registroOutput.getCdidfisc().compareTo("") == 0) {
                registroOutput.setCdidfisc(" ");
            }
            if (registroOutput.getCdidpers() == null || registroOutput.getCdidpers().compareTo("") == 0) {
                registroOutput.setCdidpers(" ");
            }
            if (registroOutput.getTcpefiju() == null) {
                registroOutput.setTcpefiju("F");
            }
            if (registroOutput.getDnap1rzs() == null) {
                registroOutput.setDnap1rzs(" ");
            }
            if (registroOutput.getDnap2rzs() == null) {
                registroOutput.setDnap2rzs(" ");
            }
            if (registroOutput.getDnnomrzs() == null) {
                registroOutput.setDnnomrzs(" ");
            }
            // These empty-string checks rely on the null checks just above having replaced every
            // null.
            if (registroOutput.getDnap1rzs().compareTo("") == 0) {
                registroOutput.setDnap1rzs(" ");
            }
            if (registroOutput.getDnap2rzs().compareTo("") == 0) {
                registroOutput.setDnap2rzs(" ");
            }
            if (registroOutput.getDnnomrzs().compareTo("") == 0) {
                registroOutput.setDnnomrzs(" ");
            }
            if (registroOutput.getTctidonc() == null) {
                registroOutput.setTctidonc(" ");
            }
        } catch (Exception e) {
            System.out.println("Exception en obtenerCampos() de PEPanelIdPersonal:" + e);
        }
        return registroOutput;
    }

    /**
     * Indica si se admiten personas inactivas.
     * 
     * @param indicador
     *            boolean
     */
    public void permitePersonasInactivas(boolean indicador) {
        permitePersonasInactivas = indicador;
    }

    /**
     * Lanza la busqueda de personas en el servidor y trata la respuesta.
     * 
     * @param intBusq
     *            int
     * @param tipoTratarMensajeVta
     *            int 1 = online, 2 = automatico
     * @return int codigo de error
     */
    protected int realizarServicio(int intBusq, int tipoTratarMensajeVta) {
        try {
            // The last search kind and handling mode are kept in fields, so other methods of the
            // panel can read them after the call.
            busq = intBusq;
            tratar = tipoTratarMensajeVta;
            Kpeliabl mensajeIda = new Kpeliabl();
            completarMensajeIda(mensajeIda, intBusq);
            Kpelvabl mensajeVta = new Kpelvabl();
            // With falloPtoVta set, the server is not called. An empty reply carrying error 9999
            // is dispatched exactly as a real reply would be, and mensajeRetorno keeps its
            // previous value.
            if (falloPtoVta) {
                ((AqMensajeVta) mensajeVta).setCderror((short) 9999);
                // Online handling always returns 0, whatever error the reply holds. Automatic
                // handling returns its own result. Any other mode returns the reply's error code.
                if (tipoTratarMensajeVta == 1) {
                    tratarMensajeVtaOnline(mensajeVta, intBusq);
                    return 0;
                }
                if (tipoTratarMensajeVta == 2) {
                    return tratarMensajeVtaAuto(mensajeVta, intBusq);
                }
                return ((AqMensajeVta) mensajeVta).getCderror();
            }
            KpetrperStub stubBusqE = new KpetrperStub();
            mensajeVta = stubBusqE.Kpelmabl(mensajeIda);
            // Only a reply from the server is kept in mensajeRetorno. The simulated failure path
            // above leaves it untouched.
            mensajeRetorno = mensajeVta;
            if (tipoTratarMensajeVta == 1) {
                tratarMensajeVtaOnline(mensajeVta, intBusq);
                return 0;
            }
            if (tipoTratarMensajeVta == 2) {
                return tratarMensajeVtaAuto(mensajeVta, intBusq);
            }
            return ((AqMensajeVta) mensajeVta).getCderror();
        } catch (AqObjMensaje objMen) {
            AqCajaMensaje cajMen = new AqCajaMensaje(AqSistema.getVentanaMarco());
            cajMen.mostrar(objMen, (short) 10);
            return 9999;
        } catch (Exception e) {
            System.out.println("Error en realizarServicio() de PePanelIdPersonal:  " + e);
            return 9999;
        }
    }

    /**
     * Establece el codigo de filiacion y lanza la busqueda correspondiente.
     * 
     * @param codFiliacion
     *            String
     * @return int codigo de error
     */
    public int rellenaConCodFiliacion(String codFiliacion) {
        try {
            ((AqField) getAqTextFieldCodFiliacion()).setValue(codFiliacion.trim());
            // Search kind 1 with automatic handling (2), so the result is the code returned by
            // tratarMensajeVtaAuto. A null code throws inside the try and yields 9999.
            return realizarServicio(1, 2);
        } catch (Exception e) {
            System.out.println("Exception en el m\u00e9todo rellenaConCodFiliacion() del componente PePanelIdPersonal: "
                    + e);
            return 9999;
        }
    }

    public void removeCambioValorTipoDocumentoListener(PECambioValorTipoDocumentoListener newListener) {
        // The multicaster returns the resulting listener chain, so it must be assigned back to
        // take effect.
        aCambioValorTipoDocumentoListener = PECambioValorTipoDocumentoEventMulticaster.remove(aCambioValorTipoDocumentoListener,
                newListener);
    }

}
