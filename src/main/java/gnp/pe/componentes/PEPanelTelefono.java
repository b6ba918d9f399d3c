package gnp.pe.componentes;

import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqEventoObservadorListener;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kpergico;
import gnp.tablas.TCodigoKPETCOG;
import gnp.tablas.TCodigoKPETTCS;

import java.awt.LayoutManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Panel que integra informacion de los campos del telefono.
 */

public class PEPanelTelefono extends JPanel implements AqEventoObservadorListener, ValueChangedListener, FocusListener {
	private AqLabel ivjLabelExt = null;
	private AqLabel ivjLabelNum = null;
	private AqLabel ivjLabelTipComunic = null;
	private gnp.tablas.TCodigoKPETCOG ivjTCodigoKPETCOG1 = null;
	private AqSimpleComboBox ivjComboTipoComunicacion = null;
	private PECodigo ivjTcCodigoPrefijoPais = null;
	private AqTextField ivjTextFieldNumero = null;
	private AqTextField ivjTextFieldExt = null;
	private boolean requerido = false;
	private static final String ITEM_NINGUNO = "<Ninguno>";
	private AqLabel ivjLabelPrCelular1 = null;
	private AqLabel ivjLabelPrCiudad = null;
	private AqTextField ivjTextFieldCelular = null;
	private AqTextField ivjTextFieldCiudad = null;
	private AqSimpleComboBox ivjComboTipoCelular = null;
	private gnp.tablas.TCodigoKPETTCS ivjTCodigoKPETTCS = null;
	private boolean tipoCelular = false;
	private boolean requeridoCel = false;
	private char modo;
	private boolean validaTelefonoCiudad = false;

	/**
	 * PEPanelTelefono constructor comment.
	 */
	public PEPanelTelefono() {
		super();
		initialize();
	}
	/**
	 * PEPanelTelefono constructor comment.
	 * @param layout java.awt.LayoutManager
	 */
	public PEPanelTelefono(LayoutManager layout) {
		// Unlike the no-argument constructor, this one does not call initialize, so no child
		// fields, listeners or <Ninguno> items are set up.
		super(layout);
	}
	/**
	 * PEPanelTelefono constructor comment.
	 * @param layout java.awt.LayoutManager
	 * @param isDoubleBuffered boolean
	 */
	public PEPanelTelefono(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}
	/**
	 * PEPanelTelefono constructor comment.
	 * @param isDoubleBuffered boolean
	 */
	public PEPanelTelefono(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}
	/**
	 * Limpia los campos y los deja protegidos y no requeridos.
	 */
	public void clear() {
		// Leaves the combos' requiredness and locking, and the mode, as they are.
		getComboTipoComunicacion().limpiarItemSeleccionado();
		getComboTipoCelular().limpiarItemSeleccionado();
		getTcCodigoPrefijoPais().setValue("");
		getTextFieldNumero().clear();
		getTextFieldExt().clear();
		getTextFieldCelular().clear();
		getTextFieldCiudad().clear();
		getTcCodigoPrefijoPais().setRequerido(false);
		getTextFieldNumero().setRequerido(false);
		getTextFieldCelular().setRequerido(false);
		getTextFieldCiudad().setRequerido(false);
		getTcCodigoPrefijoPais().setProtegido(true);
		getTextFieldNumero().setProtegido(true);
		getTextFieldExt().setProtegido(true);
		getTextFieldCelular().setProtegido(true);
		getTextFieldCiudad().setProtegido(true);
		validaTelefonoCiudad = false;
	}
	/**
	 * connPtoP1SetTarget:  (ComboTipoComunicacion.target <--> TCodigoKPETCOG1.this)
	 */
	private void connPtoP1SetTarget() {
		/* Set the target from the source */
		try {
			getComboTipoComunicacion().setTablaDatos(getTCodigoKPETCOG1());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	/**
	 * connPtoP2SetTarget:  (ComboTipoCelular.target <--> TCodigoKPETTCS.this)
	 */
	private void connPtoP2SetTarget() {
		/* Set the target from the source */
		try {
			getComboTipoCelular().setTablaDatos(getTCodigoKPETTCS());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	private void connPtoP3SetTarget() {
	}
	private void connPtoP4SetTarget() {
	}
	private void crearObjetoControl() {
	
	}
	public void focusGained(FocusEvent e) {
	}
	/**
	 * Valida los datos del telefono al perder el foco.
	 */
	public void focusLost(FocusEvent e) {
		// The country state is set only when focus leaves its inner code field, compared against
		// getObjetoCodigo rather than the PECodigo itself.
		try {
			/** Valida el pais del combo en evento focusControl */
			if (e.getSource() == getTcCodigoPrefijoPais().getObjetoCodigo())
				getTcCodigoPrefijoPais().setEstado(1);
			// Any exception in these checks, such as a null country value reaching trim, is
			// absorbed by the catch and skips the remaining checks.
			String Opcion = getComboTipoComunicacion().getCodSelectedAsString();
			String tipoCel =getComboTipoCelular().getCodSelectedAsString();
			//Si es celular se asigna el prefijo 044
			if ((Opcion != null && Opcion.compareTo("MO") == 0) || (tipoCel!= null && !"NE".equals(tipoCel))) {
				// As in handleValueChanged, 044 is set only for Mexico (52), and only while the
				// cellular prefix is still empty.
				if (getTcCodigoPrefijoPais().getValue() != null && getTcCodigoPrefijoPais().getValue().trim().compareTo("52") == 0
						&& getTextFieldCelular().getValueText().trim().length() == 0) {
					getTextFieldCelular().setValue("044");
				}
			}
			//Solo para Mexico (52) se valida ciudad y numero
			if (getTcCodigoPrefijoPais().getValue().trim().compareTo("52") == 0) {
				if (e.getSource() == getTextFieldCiudad() || e.getSource() == getTextFieldNumero() || e.getSource() == getTcCodigoPrefijoPais().getObjetoCodigo()) {
					validaTelefonoCiudad();
				}
			} else {
				// Outside Mexico only the presence of a number is checked; its length and digits
				// are not.
				getTextFieldCiudad().setEstado(2);
				if (getTextFieldNumero().getText().trim().compareTo("") == 0) {
					//El campo numero no tiene valor
					getTextFieldNumero().setRequerido(true);
				} else {
					getTextFieldNumero().setEstado(2);
				}
			}
		} catch (Exception ex) {
			System.out.println("Excepcion en focusLost() del PePanelIdPersonal" + ex);
		}
	}
	private static void getBuilderData() {
	}
	/**
	 * Return the ComboTipoCelular property value.
	 * @return gnp.ae.presentacion.AqSimpleComboBox
	 */
	private AqSimpleComboBox getComboTipoCelular() {
		if (ivjComboTipoCelular == null) {
			try {
				ivjComboTipoCelular = new AqSimpleComboBox();
				ivjComboTipoCelular.setName("ComboTipoCelular");
				ivjComboTipoCelular.setBounds(4, 17, 59, 21);
				ivjComboTipoCelular.setVisible(false);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjComboTipoCelular;
	}
	/**
	 * Return the ComboTipoComunicacion property value.
	 * @return gnp.ae.presentacion.AqSimpleComboBox
	 */
	private AqSimpleComboBox getComboTipoComunicacion() {
		if (ivjComboTipoComunicacion == null) {
			try {
				ivjComboTipoComunicacion = new AqSimpleComboBox();
				ivjComboTipoComunicacion.setName("ComboTipoComunicacion");
				ivjComboTipoComunicacion.setBounds(4, 17, 59, 21);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjComboTipoComunicacion;
	}
	/**
	 * La información del teléfono se almacena en un objeto Kpergico.
	 *
	 * @return Kpergico Objeto con atributos relacionados al teléfono.
	 */
	public Kpergico getDatos() {
		Kpergico estructura = new Kpergico();
		// The type code comes from whichever combo tipoCelular makes visible; the other fields are
		// copied even while locked.
		if(tipoCelular){
			estructura.setTcticom1(getComboTipoCelular().getCodSelectedAsString());
		}else{
			estructura.setTcticom1(getComboTipoComunicacion().getCodSelectedAsString());
		}
		estructura.setTcprepa1(getTcCodigoPrefijoPais().getValue());
		estructura.setNutelf1(getTextFieldNumero().getValueText());
		estructura.setNuextel1(getTextFieldExt().getValueText());
		estructura.setNuprecl1(getTextFieldCelular().getValueText());
		estructura.setNuprecd1(getTextFieldCiudad().getValueText());	
		return estructura;
	}
	/**
	 * Return the LabelExt property value.
	 * @return gnp.ae.presentacion.AqLabel
	 */
	private AqLabel getLabelExt() {
		if (ivjLabelExt == null) {
			try {
				ivjLabelExt = new AqLabel();
				ivjLabelExt.setName("LabelExt");
				ivjLabelExt.setText("Ext.");
				ivjLabelExt.setBounds(287, -1, 34, 21);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjLabelExt;
	}
	/**
	 * Return the LabelNum property value.
	 * @return gnp.ae.presentacion.AqLabel
	 */
	private AqLabel getLabelNum() {
		if (ivjLabelNum == null) {
			try {
				ivjLabelNum = new AqLabel();
				ivjLabelNum.setName("LabelNum");
				ivjLabelNum.setText("Número");
				ivjLabelNum.setBounds(211, -1, 62, 21);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjLabelNum;
	}
	/**
	 * Return the LabelPrCelular1 property value.
	 * @return gnp.ae.presentacion.AqLabel
	 */
	private AqLabel getLabelPrCelular1() {
		if (ivjLabelPrCelular1 == null) {
			try {
				ivjLabelPrCelular1 = new AqLabel();
				ivjLabelPrCelular1.setName("LabelPrCelular1");
				ivjLabelPrCelular1.setText("Pf.cel");
				ivjLabelPrCelular1.setBounds(126, -1, 42, 21);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjLabelPrCelular1;
	}
	/**
	 * Return the PrCiudad property value.
	 * @return gnp.ae.presentacion.AqLabel
	 */
	private AqLabel getLabelPrCiudad() {
		if (ivjLabelPrCiudad == null) {
			try {
				ivjLabelPrCiudad = new AqLabel();
				ivjLabelPrCiudad.setName("LabelPrCiudad");
				ivjLabelPrCiudad.setText("Pf.ciu");
				ivjLabelPrCiudad.setBounds(169, -1, 45, 21);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjLabelPrCiudad;
	}
	/**
	 * Return the LabelTipComunic property value.
	 * @return gnp.ae.presentacion.AqLabel
	 */
	private AqLabel getLabelTipComunic() {
		if (ivjLabelTipComunic == null) {
			try {
				ivjLabelTipComunic = new AqLabel();
				ivjLabelTipComunic.setName("LabelTipComunic");
				ivjLabelTipComunic.setText("Tipo");
				ivjLabelTipComunic.setBounds(8, -1, 65, 21);
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjLabelTipComunic;
	}
	/**
	 * Return the TcCodigoPrefijoPais property value.
	 * @return gnp.pe.componentes.PECodigo
	 */
	private PECodigo getTcCodigoPrefijoPais() {
		if (ivjTcCodigoPrefijoPais == null) {
			try {
				ivjTcCodigoPrefijoPais = new PECodigo();
				ivjTcCodigoPrefijoPais.setName("TcCodigoPrefijoPais");
				ivjTcCodigoPrefijoPais.setEtiquetaCodigo("País");
				ivjTcCodigoPrefijoPais.setBounds(65, -1, 57, 45);
				ivjTcCodigoPrefijoPais.setTabla("KTCTPTG");
				ivjTcCodigoPrefijoPais.setAnchoCodigo(35);
				ivjTcCodigoPrefijoPais.setMaximumLength(4);
				ivjTcCodigoPrefijoPais.soloCodigo(true);
				ivjTcCodigoPrefijoPais.setGrupo("ESTADO");
				ivjTcCodigoPrefijoPais.setMascara("@@@@");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjTcCodigoPrefijoPais;
	}
	/**
	 * Return the TCodigoKPETCOG1 property value.
	 * @return gnp.tablas.TCodigoKPETCOG
	 */
	private gnp.tablas.TCodigoKPETCOG getTCodigoKPETCOG1() {
		if (ivjTCodigoKPETCOG1 == null) {
			try {
				ivjTCodigoKPETCOG1 = new TCodigoKPETCOG();
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjTCodigoKPETCOG1;
	}
	/**
	 * Return the TCodigoKPETTCS property value.
	 * @return gnp.tablas.TCodigoKPETTCS
	 */
	private gnp.tablas.TCodigoKPETTCS getTCodigoKPETTCS() {
		if (ivjTCodigoKPETTCS == null) {
			try {
				ivjTCodigoKPETTCS = new TCodigoKPETTCS();
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjTCodigoKPETTCS;
	}
	/**
	 * Return the TextFieldCelular property value.
	 * @return gnp.ae.presentacion.AqTextField
	 */
	private AqTextField getTextFieldCelular() {
		if (ivjTextFieldCelular == null) {
			try {
				ivjTextFieldCelular = new AqTextField();
				ivjTextFieldCelular.setName("TextFieldCelular");
				ivjTextFieldCelular.setNumMaskMatch(0);
				ivjTextFieldCelular.setBounds(125, 15, 42, 25);
				ivjTextFieldCelular.setMaximumLength(3);
				ivjTextFieldCelular.setMask("@@@");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjTextFieldCelular;
	}
	/**
	 * Return the TextFieldCiudad property value.
	 * @return gnp.ae.presentacion.AqTextField
	 */
	private AqTextField getTextFieldCiudad() {
		if (ivjTextFieldCiudad == null) {
			try {
				ivjTextFieldCiudad = new AqTextField();
				ivjTextFieldCiudad.setName("TextFieldCiudad");
				ivjTextFieldCiudad.setNumMaskMatch(0);
				ivjTextFieldCiudad.setBounds(168, 15, 41, 25);
				ivjTextFieldCiudad.setMaximumLength(3);
				ivjTextFieldCiudad.setMask("@@@");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjTextFieldCiudad;
	}
	/**
	 * Return the TextFieldExt property value.
	 * @return gnp.ae.presentacion.AqTextField
	 */
	private AqTextField getTextFieldExt() {
		if (ivjTextFieldExt == null) {
			try {
				ivjTextFieldExt = new AqTextField();
				ivjTextFieldExt.setName("TextFieldExt");
				ivjTextFieldExt.setNumMaskMatch(0);
				ivjTextFieldExt.setBounds(286, 15, 66, 25);
				ivjTextFieldExt.setMaximumLength(10);
				ivjTextFieldExt.setMask("@@@@@@@@@@");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjTextFieldExt;
	}
	/**
	 * Return the TextFieldNumero property value.
	 * @return gnp.ae.presentacion.AqTextField
	 */
	private AqTextField getTextFieldNumero() {
		if (ivjTextFieldNumero == null) {
			try {
				ivjTextFieldNumero = new AqTextField();
				ivjTextFieldNumero.setName("TextFieldNumero");
				ivjTextFieldNumero.setNumMaskMatch(0);
				ivjTextFieldNumero.setBounds(210, 15, 76, 25);
				ivjTextFieldNumero.setMaximumLength(10);
				ivjTextFieldNumero.setMask("@@@@@@@@@@");
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return ivjTextFieldNumero;
	}
	/**
	 * Este método es invocado por los clientes que emiten el evento.
	 */
	public void handleEvento(AqEventoObservador ObjetoObservado, String NombreEvento, int estadoEvento, int parametro) {
		try {
			if (NombreEvento.compareTo("ESTADO") == 0) {
				// Only state 2 of the ESTADO event unlocks the extension; every other state locks
				// it, whatever the combo type.
				if (estadoEvento == 2) {
					getTextFieldExt().setProtegido(false);
				} else {
					getTextFieldExt().setProtegido(true);
				}	
			}
		} catch (Exception ex) {
			System.out.println("Error en el handle del evento cambio de estado:" + ex);
		}
	}
	private void handleException(Throwable e) {
	}
	/**
	 * Habilita y valida los campos segun el tipo de comunicacion o de celular seleccionado.
	 */
	public void handleValueChanged(ValueChangedEvent evt) {
		if (evt.getSource() == getComboTipoComunicacion()) {
			// Compared by reference; it matches because the item added in initialize and
			// setRequerido is this same constant.
			if (getComboTipoComunicacion().getSelectedItem() == ITEM_NINGUNO) {
				clear();
				validaTelefonoCiudad = false;
			} else{
				
				// El pais debe ser valido
				getTcCodigoPrefijoPais().setProtegido(false);
				getTcCodigoPrefijoPais().setRequerido(true);
				// Se habilitan numero y ciudad
				getTextFieldCiudad().setProtegido(false);
				// modo is assigned only in setProtegido, never by setModo; until
				// setProtegido(false) runs, modo is not 'M' and the city/number check stays off
				// even after a selection.
				validaTelefonoCiudad = (modo == 'M');
				getTextFieldNumero().setProtegido(false);
				getTextFieldNumero().setRequerido(true);
				// A blank country defaults to 52 and makes the city required; an existing 52
				// leaves city requiredness as it was, and any other country drops it.
				if (getTcCodigoPrefijoPais().getValue() == null || getTcCodigoPrefijoPais().getValue().trim().compareTo("") == 0) { // sin pais se asume Mexico
					getTcCodigoPrefijoPais().setValue("52");
					getTextFieldCiudad().setRequerido(true); // ciudad obligatoria
				} else {
					if (getTcCodigoPrefijoPais().getValue().trim().compareTo("52") != 0) { // otro pais
						getTextFieldCiudad().setRequerido(false); 
					}
				}
				// Extension and cellular prefix exclude each other: MO opens the prefix and clears
				// the extension, any other type does the reverse.
				if (getComboTipoComunicacion().getCodSelectedAsString().compareTo("MO") == 0) {
					getTextFieldCelular().setProtegido(false);
					if (getTcCodigoPrefijoPais().getValue().trim().compareTo("52") == 0) { //044 es obligatorio para mexico
						getTextFieldCelular().setValue("044");
					}
					getTextFieldExt().clear();
					getTextFieldExt().setProtegido(true);
				} else {
					getTextFieldExt().setProtegido(false);
					getTextFieldCelular().clear();
					getTextFieldCelular().setProtegido(true);
				}
			}
		}
	
		if (evt.getSource() == getComboTipoCelular()) {
			if (getComboTipoCelular().getSelectedItem() == ITEM_NINGUNO) {
				clear();
			} else{
				
				// El pais debe ser valido
				getTcCodigoPrefijoPais().setProtegido(false);
				getTcCodigoPrefijoPais().setRequerido(true);
				// Se habilitan numero y ciudad
				getTextFieldCiudad().setProtegido(false);
				validaTelefonoCiudad = (modo == 'M');
				getTextFieldNumero().setProtegido(false);
				getTextFieldNumero().setRequerido(true);
				
				if (getTcCodigoPrefijoPais().getValue() == null || getTcCodigoPrefijoPais().getValue().trim().compareTo("") == 0) { // sin pais se asume Mexico
					getTcCodigoPrefijoPais().setValue("52");
					getTextFieldCiudad().setRequerido(true); // ciudad obligatoria
				} else {
					if (getTcCodigoPrefijoPais().getValue().trim().compareTo("52") != 0) { // otro pais
						getTextFieldCiudad().setRequerido(false); 
					}
				}

				// The blank-country default above runs first, so an empty country is taken as
				// Mexico and gets 044 here. A later focus loss from number, city or country sets
				// 044 only for Mexico while the prefix is empty.
				if (!"NE".equals(getComboTipoCelular().getCodSelectedAsString()) && getTcCodigoPrefijoPais().getValue().trim().compareTo("52") == 0) { // 044 es obligatorio para mexico
					getTextFieldCelular().setRequerido(true);
					getTextFieldCelular().setValue("044");
				} else {
					getTextFieldCelular().setRequerido(false);
					getTextFieldCelular().setValue("");
				}
				getTextFieldCelular().setProtegido(false);
				getTextFieldExt().clear();
				getTextFieldExt().setProtegido(true);
			}
		}
	}
	/**
	 * initConnections
	 */
	private void initConnections() throws java.lang.Exception {
		connPtoP1SetTarget();
		connPtoP2SetTarget();

	}
	/**
	 * Initializes class attributes and methods.
	 */
	private void initialize() {
		try {
			setName("PEPanelTelefono");
			// Layout is null because every child is placed with setBounds; the two combos share
			// the same bounds and only one is visible.
			setLayout(null);
			setSize(354, 43);
			add(getComboTipoComunicacion(), getComboTipoComunicacion().getName());
			add(getLabelTipComunic(), getLabelTipComunic().getName());
			add(getLabelNum(), getLabelNum().getName());
			add(getLabelExt(), getLabelExt().getName());
			add(getTextFieldNumero(), getTextFieldNumero().getName());
			add(getTextFieldExt(), getTextFieldExt().getName());
			add(getTcCodigoPrefijoPais(), getTcCodigoPrefijoPais().getName());
			add(getTextFieldCiudad(), getTextFieldCiudad().getName());
			add(getLabelPrCiudad(), getLabelPrCiudad().getName());
			add(getTextFieldCelular(), getTextFieldCelular().getName());
			add(getLabelPrCelular1(), getLabelPrCelular1().getName());
			add(getComboTipoCelular(), getComboTipoCelular().getName());
			initConnections();
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
		getComboTipoComunicacion().addValueChangedListener(this);
		getComboTipoCelular().addValueChangedListener(this);
		// Called while this.requerido is still false, so the combo list is not reloaded here; it
		// only makes fields optional and clears them.
		setRequerido(false);
		getComboTipoComunicacion().addItem(ITEM_NINGUNO);
		getComboTipoComunicacion().setSelectedItem(ITEM_NINGUNO);
		getComboTipoCelular().addItem(ITEM_NINGUNO);
		getComboTipoCelular().setSelectedItem(ITEM_NINGUNO);
		setModo('M');
		// Only number, city and country trigger focusLost validation; extension and cellular
		// prefix do not.
		getTextFieldNumero().addFocusListener(this);
		getTextFieldCiudad().addFocusListener(this);
		getTcCodigoPrefijoPais().addFocusListener(this);
	}
	/**
	 * Starts the application.
	 *
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			JFrame frame = new JFrame();
			PEPanelTelefono panel = new PEPanelTelefono();
			frame.getContentPane().add("Center", panel);
			frame.setSize(panel.getSize());
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
	/**
	 * Cambia entre el combo de tipo de comunicacion y el de tipo de celular.
	 */
	public void setCambioTipoComunicacion(boolean Opcion, boolean reqCel) {
		// Only one of the two combos is shown at a time; getDatos, setDatos and setFoco read
		// tipoCelular to pick it.
		tipoCelular = Opcion;
		requeridoCel = reqCel;
		getComboTipoComunicacion().setVisible(!tipoCelular);
		getComboTipoCelular().setVisible(tipoCelular);
		// When the cellular combo is required the communication combo is never required, whatever
		// setRequerido set.
		if(reqCel){
			getComboTipoComunicacion().setRequerida(false);
		}else{
			getComboTipoComunicacion().setRequerida(requerido);
		}
		// clear runs before the cellular requiredness is set, so switching combos always discards
		// entered data.
		clear();
		getComboTipoCelular().setRequerida(reqCel);
	}
	/**
	 * El objeto Kpergico contiene los datos que se cargarán en el panel del teléfono.
	 *
	 * @param estructura datos del teléfono.
	 */
	public void setDatos(Kpergico estructura) {
		try {
			// A null structure or a blank type code clears the panel instead of loading the other
			// fields.
			if (estructura != null && estructura.getTcticom1() != null && estructura.getTcticom1().trim().length() != 0) {
				if(tipoCelular){
					getComboTipoCelular().setSeleccionado(estructura.getTcticom1());
				}else{
					getComboTipoComunicacion().setSeleccionado(estructura.getTcticom1());
				}	
				getTcCodigoPrefijoPais().setValue(estructura.getTcprepa1());
				getTextFieldNumero().setValue(estructura.getNutelf1());
				getTextFieldExt().setValue(estructura.getNuextel1());
				getTextFieldCelular().setValue(estructura.getNuprecl1());
				getTextFieldCiudad().setValue(estructura.getNuprecd1());
				// Validation on load runs only in mode M and, for Mexico, only if a combo
				// selection already enabled validaTelefonoCiudad. A null country prefix throws at
				// trim and is absorbed by the catch.
				if (modo == 'M') { //solo se valida en modo M
					getTcCodigoPrefijoPais().validar();
					if (estructura.getTcprepa1().trim().compareTo("52") == 0) { // Si es de Mexico
						if (validaTelefonoCiudad){
							validaTelefonoCiudad();
						}	
					} else { // Si no es de Mexico
						getTextFieldCiudad().setRequerido(false);
					}
				}
			} else {
				clear();
			}
		} catch (Exception ex) {
			System.out.println("Exception en el método setDatos() de PEPanelTelefono: "+ ex);
		}
	}
	/**
	 * Pone el foco en el combo visible.
	 */
	public void setFoco() {
		if(tipoCelular){
			getComboTipoCelular().requestFocus();
		}else{
			getComboTipoComunicacion().requestFocus();
		}	
	}
	/**
	 * El estado definitivo para los componentes se establece con setProtegido.
	 */
	public void setModo(char cModo) {
		getTcCodigoPrefijoPais().setRequerido(false);
		getTextFieldNumero().setRequerido(false);
		getTextFieldExt().setRequerido(false);
		getTextFieldCelular().setRequerido(false);
		getTextFieldCiudad().setRequerido(false);
		getTcCodigoPrefijoPais().setProtegido(true);
		getTextFieldNumero().setProtegido(true);
		getTextFieldExt().setProtegido(true);
		getTextFieldCelular().setProtegido(true);
		getTextFieldCiudad().setProtegido(true);
		validaTelefonoCiudad = false;
		// A, M and U unlock both combos; any other code, including the C used by setProtegido,
		// locks them and drops their requirement. Fields are always reset to locked and optional
		// first, and only a combo selection reopens them.
		switch (cModo) {
			case 'A' :
			case 'M' :
			case 'U' :
				getComboTipoComunicacion().setProtegida(false);
				getComboTipoCelular().setProtegida(false);
				break;
			default :
				getComboTipoComunicacion().setRequerida(false);
				getComboTipoComunicacion().setProtegida(true);
				getComboTipoCelular().setRequerida(false);
				getComboTipoCelular().setProtegida(true);
		}
	}
	/**
	 * Se define que el componente se pueda modificar o no.
	 */
	public void setProtegido(boolean protegido) {
		if (protegido) {
			// setModo does not assign modo, so it is stored here afterwards; calling setModo
			// directly leaves the M checks in setDatos and handleValueChanged unchanged.
			setModo('C');
			modo = 'C';
		} else {
			setModo('M');
			modo = 'M';
		}
	}
	/**
	 * Se define si los valores a introducir son requeridos o no.
	 */
	public void setRequerido(boolean requerido) {
		
		if (requerido) {
			// While required, the list is reloaded without <Ninguno>, so a required combo offers
			// no empty choice. The reload depends on the previous state, because this.requerido is
			// updated only after these checks; going from not required to required reloads the
			// list so <Ninguno> is dropped.
			if (!this.requerido){
				getComboTipoComunicacion().removeAllItems();
				getComboTipoComunicacion().setTablaDatos(new TCodigoKPETCOG());
			}	
		} else {
			
			if (this.requerido){
				getComboTipoComunicacion().removeAllItems();
				getComboTipoComunicacion().setTablaDatos(new TCodigoKPETCOG());
				getComboTipoComunicacion().addItem(ITEM_NINGUNO);
			}

			getTcCodigoPrefijoPais().setRequerido(false);
			getTextFieldNumero().setRequerido(false);
			getTextFieldCelular().setRequerido(false);
			getTextFieldCiudad().setRequerido(false);
		}
		getComboTipoComunicacion().setRequerida(requerido);
		this.requerido = requerido;
		// clear runs last, so changing the requirement always wipes the entered phone data.
		clear();
	}
	/**
	 * Valida el prefijo de ciudad y el numero telefonico y muestra el mensaje en la ventana.
	 */
	public void validaTelefonoCiudad() {
		String msj = "";
		getTextFieldCiudad().setEstado(2);
		getTextFieldNumero().setEstado(2);
		int lgt1 = getTextFieldCiudad().getValueText().trim().length(); // ciudad
		int lgt2 = getTextFieldNumero().getValueText().trim().length(); // numero
		//Valida telefono sin prefijo
			if(lgt2 == 0){ // verifica campo vacio
			// An empty number is marked required with state 4 but does not return, so the city
			// checks below still run.
			getTextFieldNumero().setRequerido(true);
			getTextFieldNumero().setEstado(4);
		}else{
			try{		
				// Lengths above are measured on trimmed text but this parses the raw text, so
				// surrounding spaces fail the parse. A 10-digit value above 2147483647, such as
				// 9999999999, fits the field but also fails and gets state 3. A failure returns
				// before any message is posted; the same holds for the city parse below.
				new Integer(getTextFieldNumero().getValueText()).intValue();
			}catch (Exception ex){ //numero
				getTextFieldNumero().setEstado(3);		
				return;
			}	
		} 

// Verifica que la ciudad sea numerica
        if(lgt1 > 0){
        	 try{ 
               new Integer(getTextFieldCiudad().getValueText()).intValue(); //ciudad				
        	 }catch (Exception ex){ //ciudad
				getTextFieldCiudad().setEstado(3);		
				return;
					
			} 
		  }	
		
		// se regulan cada una de las validaciones que se deben hacer
		switch (lgt1) {
			// Worked lengths: a 2-digit city needs an 8-digit number (55 + 12345678) and a 3-digit
			// city a 7-digit one (222 + 1234567), so both add up to 10 digits. Any other nonzero
			// city length, such as 1, falls to the default case.
			case 2 : // ciudad de 2 digitos
				if (lgt2 != 8) {
					if(lgt2 > 0){
						getTextFieldNumero().setEstado(3);
					}
					msj = "El Número Telefónico debe ser de 8 digitos.";
				}
			break;
			case 3 : // ciudad de 3 digitos
				if (lgt2 != 7) {
					if(lgt2 > 0){
						getTextFieldNumero().setEstado(3);
					}
					msj = "El Número Telefónico debe ser de 7 digitos.";
				}
			break;

			case 0: // ciudad vacia
				getTextFieldCiudad().setRequerido(true);
				getTextFieldCiudad().setEstado(4);
				if (lgt2 > 0) {

					msj = "El Prefijo de la Ciudad debe ser entre 2 y 3 digitos.";

				} 
				// With an empty city the number must be empty or 7 to 8 digits. A 5-digit number
				// replaces the city message set just above with this one, since the later
				// assignment wins.
				if((lgt2 >= 7 && lgt2 <= 8)|| lgt2 == 0){
				}else{
					getTextFieldNumero().setEstado(3);
					
					msj = "El Número Telefónico debe ser entre 7 y 8 digitos.";
				}
			break;
			default: // longitud de ciudad invalida
				getTextFieldCiudad().setEstado(3);
				msj = "El Prefijo de la Ciudad debe ser entre 2 y 3 digitos.";
				break;	
		}
		AqSistema.getVentanaMarco().anadirMensajePanelInferior(msj);
	}
	/**
	 * Método que especifica el máximo de filas visibles para la lista.
	 *
	 * @param	maximoFilas						Máximo de filas visibles en la lista.
	 */
	public void setNumFilasTipoCelular(int maximoFilas) {
		try {
			getComboTipoCelular().setMaximumRowCount(maximoFilas);
		}catch (Exception ex) {
			System.out.println("Exception en gnp.pe.componentes.PEPanelTelefono.setNumFilasTipoCelular(int): " + ex);	
		}
	}
	/**
	 * Método que especifica el máximo de filas visibles para la lista.
	 *
	 * @param	maximoFilas						Máximo de filas visibles en la lista.
	 */
	public void setNumFilasTipoComunicacion(int maximoFilas) {
		try {
			getComboTipoComunicacion().setMaximumRowCount(maximoFilas);
		}catch (Exception ex) {
			System.out.println("Exception en gnp.pe.componentes.PEPanelTelefono.setNumFilasTipoComunicacion(int): " + ex);	
		}
	}
}
