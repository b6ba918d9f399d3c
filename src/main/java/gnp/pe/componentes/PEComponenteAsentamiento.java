package gnp.pe.componentes;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqEventoObservadorListener;
import gnp.ae.presentacion.AqInterfazObservado;
import gnp.ae.presentacion.AqInterfazObservador;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqObjControlPanel;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedEventMulticaster;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.cliente.PEPanelCriteriosDomicilios;
import gnp.pe.comun.PEUtilidades;
import gnp.tablas.TCodigoKPETASG;
import gnp.tc.componentes.TcCodigo;

/**
 * Ingreso y busqueda del asentamiento
 */
public class PEComponenteAsentamiento extends javax.swing.JPanel implements AqEventoObservadorListener, AqInterfazObservado, ClickListener, ValueChangedListener, java.awt.event.FocusListener, java.awt.event.KeyListener {
	private String[] grupo = new String[1];
	private AqInterfazObservador objObservador = null;
	private int estado;
	private int secuencia;
	private String grupoComp = "ESTADO";
	private AqLabel ivjAqLabelTipoAsentamiento = null;
	private AqSimpleComboBox ivjAqTextFieldTipoAsentamiento = null;
	private AqPushButton ivjAqPushButtonAsentamiento = null;
	private AqTextField ivjAqTextFieldAsentamiento = null;
	private TcCodigo tablaCorporativaAsentamientos = new TcCodigo();
	private TcCodigo tablaCorporativaCP = new TcCodigo();
	private TcCodigo tablaCorporativaEstado = new TcCodigo();
	private String codigoTipoAsentamiento;
	private String descripcionAsentamiento;
	private String codigoPostal;
	private AqLabel ivjAqLabelAsentamiento = null;
	private ValueChangedListener aValueChangedListener = null;
	AqObjControlPanel objControlPanel = null;
	public String codigoAsentamiento = null;
	private AqTextField ivjAqTextFieldTipoAsentamientoOld = null;
	private boolean editable;
	private String codigoPoblacion;
	private String descripcionPoblacion;
	private String codigoEstado;
	private String descripcionEstado;
	private boolean indicadorClickAsentamiento = false;
	private boolean protegido = false;
	private boolean asentamientoLibre = false;
	private boolean busqCPExtranjero;
	/**
	 * Constructor de la clase
	 */
	public PEComponenteAsentamiento() {
		super();
		initialize();
	}
	/**
	 * Registra un listener de cambios de valor
	 */
	public void addValueChangedListener(ValueChangedListener listener) {
		aValueChangedListener = ValueChangedEventMulticaster.add(aValueChangedListener, listener);
	}
	/**
	 * Este metodo coloca en el componente cliente de Asentamiento
	 */
	public void colocaDatosAsentamiento() {
		// obtencion de tipo de asentamiento
		if (tablaCorporativaAsentamientos.getElementoSeleccionado().get(2) != null) {
			// The selected row holds the postal code at 0, the settlement code at 1, the type at 2
			// and the description at 3. A null entry leaves the previous value in place.
			codigoTipoAsentamiento = String.valueOf(tablaCorporativaAsentamientos.getElementoSeleccionado().get(2)).toString();
		}
		// obtencion de descripcion de asentamiento
		if (tablaCorporativaAsentamientos.getDescripcion() != null) {
			descripcionAsentamiento = String.valueOf(tablaCorporativaAsentamientos.getElementoSeleccionado().get(3)).toString();
		}
		// obtencion de codigo de asentamiento
		if (tablaCorporativaAsentamientos.getElementoSeleccionado().get(1) != null) {
			this.setCodigoAsentamiento(String.valueOf(tablaCorporativaAsentamientos.getElementoSeleccionado().get(1)).toString());
		}
		// obtencion de codigo postal
		if (tablaCorporativaAsentamientos.getElementoSeleccionado().get(0) != null) {
			this.setCodigoPostal(String.valueOf(tablaCorporativaAsentamientos.getElementoSeleccionado().get(0)).toString());
		}
		// The fields are written only when type, description and code are all non-empty; otherwise
		// the values are kept but the screen is not changed.
		if (descripcionAsentamiento != null && codigoTipoAsentamiento != null && descripcionAsentamiento.compareTo("") != 0 && codigoTipoAsentamiento.compareTo("") != 0 && codigoAsentamiento != null && codigoAsentamiento.compareTo("") != 0) {
			setDatosAsentamiento(codigoTipoAsentamiento, descripcionAsentamiento);
		}
	}
	/**
	 * Este metodo coloca en el componente de cliente de Estado
	 */
	public void colocaDatosCP() {
		try {
			if (this.getCodigoPostal() != null && this.getCodigoPostal().compareTo("") != 0) {
				tablaCorporativaCP.setValue(this.getCodigoPostal());
				tablaCorporativaCP.buscar();
				// The postal code row holds the town code at 1, the state code at 2 and the town
				// description at 3. The state description is looked up only when the row has a
				// state code.
				if (tablaCorporativaCP.getElementoSeleccionado().get(2) != null) {
					this.setCodigoEstado(String.valueOf(tablaCorporativaCP.getElementoSeleccionado().get(2)).toString());
					tablaCorporativaEstado.setValue(this.getCodigoEstado());
					tablaCorporativaEstado.buscar();
					if (tablaCorporativaEstado.getElementoSeleccionado().get(1) != null) {
						this.setDescripcionEstado(String.valueOf(tablaCorporativaEstado.getElementoSeleccionado().get(1)).toString());
					}
				}
				if (tablaCorporativaCP.getElementoSeleccionado().get(3) != null) {
					this.setDescripcionPoblacion(String.valueOf(tablaCorporativaCP.getElementoSeleccionado().get(3)).toString());
				}
				if (tablaCorporativaCP.getElementoSeleccionado().get(1) != null) {
					this.setCodigoPoblacion(String.valueOf(tablaCorporativaCP.getElementoSeleccionado().get(1)).toString());
				}
				// A PEPanelCriteriosDomicilios parent is told the postal code data; the listeners (a
				// PEPanelUbicaDom fills its location from them) get a value change.
				if (this.getParent() instanceof gnp.pe.cliente.PEPanelCriteriosDomicilios) {
					((PEPanelCriteriosDomicilios) this.getParent()).setDatosCP(this.getCodigoEstado(), this.getDescripcionPoblacion(), this.getCodigoPostal(), this.getDescripcionEstado());
				}
				fireHandleValueChanged(new ValueChangedEvent(this));
				// The flag is reset only on this path; with no postal code, or when a lookup
				// throws, it stays as it was.
				indicadorClickAsentamiento = false;
			}
		} catch (Exception exc) {
		}
	}
	/**
	 * Without registered listeners the event is dropped.
	 */
	protected void fireHandleValueChanged(ValueChangedEvent event) {
		if (aValueChangedListener == null) {
			return;
		}
		aValueChangedListener.handleValueChanged(event);
	}
	/**
	 * Este metodo no hace nada por implementar una interface
	 */
	public void focusGained(java.awt.event.FocusEvent event) {
	}
	/**
	 * Este metodo valida el texto en el campo de asentamiento
	 */
	public void focusLost(java.awt.event.FocusEvent event) {
		validarTextoAsentamiento();
	}
	/**
	 * Accesor método getter para Asentamiento
	 */
	private AqLabel getAqLabelAsentamiento() {
		if (ivjAqLabelAsentamiento == null) {
			try {
				ivjAqLabelAsentamiento = new AqLabel();
				ivjAqLabelAsentamiento.setName("AqLabelAsentamiento");
				ivjAqLabelAsentamiento.setToolTipText("");
				ivjAqLabelAsentamiento.setText("Asentamiento");
				ivjAqLabelAsentamiento.setBounds(79, 0, 82, 21);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelAsentamiento;
	}
	/**
	 * Accesor método getter para Eiqueta Tipo Asentamiento
	 */
	private AqLabel getAqLabelTipoAsentamiento() {
		if (ivjAqLabelTipoAsentamiento == null) {
			try {
				ivjAqLabelTipoAsentamiento = new AqLabel();
				ivjAqLabelTipoAsentamiento.setName("AqLabelTipoAsentamiento");
				ivjAqLabelTipoAsentamiento.setToolTipText("Colonia, barrio,");
				ivjAqLabelTipoAsentamiento.setText("Tipo asent.");
				ivjAqLabelTipoAsentamiento.setBounds(6, 0, 69, 21);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelTipoAsentamiento;
	}
	/**
	 * Accesor método getter para Boton Asentamiento
	 */
	private AqPushButton getAqPushButtonAsentamiento() {
		if (ivjAqPushButtonAsentamiento == null) {
			try {
				ivjAqPushButtonAsentamiento = new AqPushButton();
				ivjAqPushButtonAsentamiento.setName("AqPushButtonAsentamiento");
				ivjAqPushButtonAsentamiento.setImagenDeshabilitadaSeleccionada("AEAcceso_des.gif");
				ivjAqPushButtonAsentamiento.setText("");
				ivjAqPushButtonAsentamiento.setBackground(java.awt.Color.lightGray);
				ivjAqPushButtonAsentamiento.setImagenHabilitada("AEAcceso.gif");
				// The button sits right of the text field, which ends at x 193, and ends at x 216
				// inside the 220 wide panel.
				ivjAqPushButtonAsentamiento.setBounds(195, 19, 21, 21);
				ivjAqPushButtonAsentamiento.setImagenDeshabilitada("AEAcceso_des.gif");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqPushButtonAsentamiento;
	}
	/**
	 * Accesor método getter para Texto Asentamiento
	 */
	private AqTextField getAqTextFieldAsentamiento() {
		if (ivjAqTextFieldAsentamiento == null) {
			try {
				ivjAqTextFieldAsentamiento = new AqTextField();
				ivjAqTextFieldAsentamiento.setName("AqTextFieldAsentamiento");
				ivjAqTextFieldAsentamiento.setBounds(75, 16, 118, 25);
				ivjAqTextFieldAsentamiento.setCasePolicy("UPPERCASE");
				ivjAqTextFieldAsentamiento.addKeyListener(this);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldAsentamiento;
	}
	/**
	 * Accesor método getter para Texto Tipo Asentamiento
	 */
	private AqSimpleComboBox getAqTextFieldTipoAsentamiento() {
		if (ivjAqTextFieldTipoAsentamiento == null) {
			try {
				ivjAqTextFieldTipoAsentamiento = new AqSimpleComboBox();
				ivjAqTextFieldTipoAsentamiento.setName("AqTextFieldTipoAsentamiento");
				ivjAqTextFieldTipoAsentamiento.setBounds(2, 17, 72, 22);
				ivjAqTextFieldTipoAsentamiento.setTablaDatos(new TCodigoKPETASG());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldTipoAsentamiento;
	}
	/**
	 * Accesor método getter para Texto Tipo Asentamiento Old
	 */
	private AqTextField getAqTextFieldTipoAsentamientoOld() {
		if (ivjAqTextFieldTipoAsentamientoOld == null) {
			try {
				ivjAqTextFieldTipoAsentamientoOld = new AqTextField();
				ivjAqTextFieldTipoAsentamientoOld.setName("AqTextFieldTipoAsentamientoOld");
				ivjAqTextFieldTipoAsentamientoOld.setBounds(117, 241, 72, 25);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldTipoAsentamientoOld;
	}
	/**
	 * Este metodo obtiene el asentamiento actual
	 */
	public String getAsentamiento() {
		return getAqTextFieldAsentamiento().getText();
	}
	private static void getBuilderData() {
	}
	/**
	 * Este metodo obtiene el valor de la clave Asentamiento
	 */
	public String getCodigoAsentamiento() {
		return codigoAsentamiento;
	}
	/**
	 * Este metodo obtiene el valor de la clave Estado
	 */
	public String getCodigoEstado() {
		return codigoEstado;
	}
	/**
	 * Este metodo obtiene el valor de la clave Poblacion
	 */
	public String getCodigoPoblacion() {
		return codigoPoblacion;
	}
	/**
	 * Este metodo obtiene el valor de la clave codigo postal
	 */
	public String getCodigoPostal() {
		return codigoPostal;
	}
	public String getDescripcion() {
		return null;
	}
	/**
	 * Este metodo obtiene la descripcion del estado
	 */
	public String getDescripcionEstado() {
		return descripcionEstado;
	}
	/**
	 * Este metodo obtiene la descripcion de la poblacion
	 */
	public String getDescripcionPoblacion() {
		return descripcionPoblacion;
	}
	public int getEstado() {
		return estado;
	}
	public String[] getGrupo() {
		// The same array is returned on every call and is refilled with the current group, so
		// callers share it.
		grupo[0] = grupoComp;
		return grupo;
	}
	public int getSecuencia() {
		return secuencia;
	}
	/**
	 * Este metodo obtiene el tipo de asentamiento actual
	 */
	public String getTipoAsentamiento() {
		return getAqTextFieldTipoAsentamiento().getCodSelectedAsString();
	}
	public void handleClick(ClickEvent event) {
		try {
			if (event.getSource() == getAqPushButtonAsentamiento()) {
				if (this.getParent() instanceof PEPanelUbicaDom) {
					String nombrePoblacion = ((PEPanelUbicaDom) this.getParent()).getPEPanelPoblacionProvinciaPais().getNombrePoblacion();
					if ((nombrePoblacion == null || nombrePoblacion.compareTo("") == 0) && getAqTextFieldAsentamiento().getText().compareTo("") == 0) {
						// The listener is detached while the data is cleared, so clearing the
						// table does not call back into handleValueChanged, and is attached again
						// right after.
						tablaCorporativaAsentamientos.removeValueChangedListener(this);
						limpiarDatos();
						tablaCorporativaAsentamientos.addValueChangedListener(this);
					}
				}
				if (this.getCodigoPostal() != null && this.getCodigoPostal().compareTo("") != 0) {
					// The listener is detached only while the search criteria are set, and
					// attached again before buscar, so a change raised by buscar still reaches
					// handleValueChanged.
					tablaCorporativaAsentamientos.removeValueChangedListener(this);
					tablaCorporativaAsentamientos.setValorTercerCriterio("");
					tablaCorporativaAsentamientos.setValueDescripcion("");
					tablaCorporativaAsentamientos.setValue(getCodigoPostal());
					tablaCorporativaAsentamientos.addValueChangedListener(this);
					tablaCorporativaAsentamientos.buscar();
					// When the search by postal code yields no description, fixed default type,
					// description and code are placed instead, so the fields are never left empty.
					if (tablaCorporativaAsentamientos.getDescripcion() == null || tablaCorporativaAsentamientos.getDescripcion().compareTo("") == 0) {
						codigoTipoAsentamiento = "999";
						descripcionAsentamiento = "No Identificado";
						this.setCodigoAsentamiento("99999999");
						setDatosAsentamiento(codigoTipoAsentamiento, descripcionAsentamiento);
					}
				} else {
					// This flag marks a search started without a postal code; handleValueChanged
					// then fills the postal code data as well, and colocaDatosCP resets it to
					// false.
					indicadorClickAsentamiento = true;
					tablaCorporativaAsentamientos.removeValueChangedListener(this);
					tablaCorporativaAsentamientos.setValorTercerCriterio("");
					tablaCorporativaAsentamientos.setValueDescripcion("");
					tablaCorporativaAsentamientos.setValue("");
					tablaCorporativaAsentamientos.addValueChangedListener(this);
					tablaCorporativaAsentamientos.buscar();
				}
			}
		} catch (Exception exc) {
			System.out.println("Excepcion en handleClick de PEComponenteAsentamiento: " + exc);
		}
	}
	/**
	 * Guarda el estado recibido del observador
	 * @param objetoEvento gnp.ae.presentacion.AqEventoObservador
	 * @param tipoEvento java.lang.String
	 * @param estado int
	 * @param secuencia int
	 */
	public void handleEvento(AqEventoObservador objetoEvento, String tipoEvento, int estado, int secuencia) {
		try {
			// Only the state is kept; the event and its sequence are not used.
			this.setEstado(estado);
		} catch (Exception exc) {
			System.out.println("Excepción en metodo notificacionCambioEstado" + exc);
		}
	}
	private void handleException(Throwable exception) {
	}
	public void handleValueChanged(ValueChangedEvent event) {
		try {
			if (event.getSource() == tablaCorporativaAsentamientos) {
				// Element 0 of the selected row is the postal code. A row with the stored postal
				// code fills the fields, a row with a different one clears them, and with no
				// postal code the row is used only after a button search.
				if (codigoPostal != null && codigoPostal.compareTo("") != 0 && String.valueOf(tablaCorporativaAsentamientos.getElementoSeleccionado().get(0)).toString().compareTo(codigoPostal) == 0) {
					colocaDatosAsentamiento();
				} else if (codigoPostal != null && codigoPostal.compareTo("") != 0 && String.valueOf(tablaCorporativaAsentamientos.getElementoSeleccionado().get(0)).toString().compareTo(codigoPostal) != 0) {
					limpiaEstadoComponentes();
				} else if ((codigoPostal == null || codigoPostal.compareTo("") == 0) && indicadorClickAsentamiento) {
					// The order is needed: colocaDatosAsentamiento takes the postal code from the
					// row, and colocaDatosCP looks it up.
					colocaDatosAsentamiento();
					colocaDatosCP();
				}
			}
			if (event.getSource() == getAqTextFieldAsentamiento()) {
				// The field change is sent again with this component as its source, so outside
				// listeners see the component and not the inner field.
				fireHandleValueChanged(new ValueChangedEvent(this));
				getAqTextFieldAsentamiento().setEstado(2);
			}
		} catch (Exception exc) {
			System.out.println("Excepción en método handleValueChanged() de PEComponenteAsentamiento: " + exc);
		}
	}
	/**
	 * Metodo para configurar las tablas de catalogos
	 */
	public void inicializaTablaCorporativaAsentamientos() {
		try {
			tablaCorporativaAsentamientos.setTabla("KPETDAS");
			tablaCorporativaAsentamientos.setTipoTabla("S");
			tablaCorporativaAsentamientos.setCampoCodigo("CDPOSTAL");
			tablaCorporativaAsentamientos.setCampoDescripcion("TXASIENT");
			// The third criterion searches the same column as the description.
			tablaCorporativaAsentamientos.setCampoTercerCriterio("TXASIENT");
			tablaCorporativaCP.setTabla("KTCTCPT");
			tablaCorporativaCP.setTipoTabla("F");
			tablaCorporativaCP.setCampoCodigo("CDPOSTAL");
			tablaCorporativaCP.setCampoDescripcion("DSPOBLAC");
			tablaCorporativaEstado.setTabla("KTCTPRS");
			tablaCorporativaEstado.setTipoTabla("S");
			tablaCorporativaEstado.setCampoCodigo("CDPROVIN");
			tablaCorporativaEstado.setCampoDescripcion("DSPROVIN");
		} catch (Exception exc) {
			System.out.println("Excepción en metodo inicializaTablaCorporativaAsentamientos" + exc);
		}
	}
	/**
	 * Método initialize() que maneja los eventos de los componentes, su ubicación, grupo al que pertenecen y valores iniciales
	 */
	private void initialize() {
		try {
			setName("PEComponenteAsentamiento");
			setLayout(null);
			// This size matches the normal mode in setAsentamientoLibre.
			setSize(220, 42);
			add(getAqLabelTipoAsentamiento(), getAqLabelTipoAsentamiento().getName());
			add(getAqTextFieldAsentamiento(), getAqTextFieldAsentamiento().getName());
			add(getAqLabelAsentamiento(), getAqLabelAsentamiento().getName());
			add(getAqPushButtonAsentamiento(), getAqPushButtonAsentamiento().getName());
			add(getAqTextFieldTipoAsentamiento(), getAqTextFieldTipoAsentamiento().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// This must follow the add calls, because the control panel is built from the children
		// present at this moment; children added later are not included.
		objControlPanel = new AqObjControlPanel(this.getComponents());
		objControlPanel.addEventoObservadorListener(this);
		getAqPushButtonAsentamiento().addClickListener(this);
		// The catalogue tables are configured before any search can run from the button.
		this.inicializaTablaCorporativaAsentamientos();
		getAqTextFieldTipoAsentamiento().setProtegida(false);
		getAqTextFieldAsentamiento().setProtegido(false);
		getAqPushButtonAsentamiento().setEnabled(true);
		getAqTextFieldAsentamiento().addValueChangedListener(this);
		getAqTextFieldAsentamiento().addFocusListener(this);
	}
	/**
	 * Indica si el asentamiento es libre
	 */
	public boolean isAsentamientoLibre() {
		return asentamientoLibre;
	}
	/**
	 * Indica si la busqueda de codigo postal es de extranjero
	 */
	public boolean isBusqCPExtranjero() {
		return busqCPExtranjero;
	}
	/**
	 * Limpia los campos de tipo de asentamiento y asentamiento
	 */
	public void limpiaEstadoComponentes() {
		// Only the two fields are cleared; the stored codes and descriptions stay.
		getAqTextFieldAsentamiento().clear();
		getAqTextFieldTipoAsentamiento().clear();
	}
	/**
	 * Metodo para limpiar todos los campos de texto
	 */
	public void limpiarDatos() {
		try {
			getAqTextFieldTipoAsentamiento().clear();
			getAqTextFieldAsentamiento().clear();
			// The postal code is cleared, so the next button click takes the search without a
			// postal code. The settlement code is not cleared.
			codigoPostal = "";
			codigoTipoAsentamiento = "";
			descripcionAsentamiento = "";
			this.setDescripcionPoblacion("");
			tablaCorporativaAsentamientos.clear();
		} catch (Exception exc) {
		}
	}
	/**
	 * Comienza la ejecucion del programa principal del JPanel. Crea un JFrame nuevo y añade una instancia de la clase PEComponenteAsentamiento al JFrame.	 
	 * @param args String[]
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			PEComponenteAsentamiento visualPanel = new PEComponenteAsentamiento();
			frame.setContentPane(visualPanel);
			frame.setSize(visualPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			frame.show();
			// The frame is shown first so its insets are known, then grown by them so the content
			// area matches the panel size.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
	private void notificarObservador() {
	}
	/**
	 * Este metodo obtiene el la relacion con el observador para notificar los
	 * cambios
	 * @param objObs AqInterfazObservador
	 * @param secuencia int
	 */
	public void registrarObservador(AqInterfazObservador objObs, int secuencia) {
		objObservador = (AqInterfazObservador) objObs;
		this.secuencia = secuencia;
		// The observer is passed on to the control panel, which the constructor always creates.
		objControlPanel.registrarObservador(objObservador, secuencia);
	}
	/**
	 * Este metodo elimina el registro para notificar los cambios al observador
	 */
	public void removeValueChangedListener(ValueChangedListener listener) {
		aValueChangedListener = ValueChangedEventMulticaster.remove(aValueChangedListener, listener);
	}
	/**
	 * Este metodo pone el componente de Asentamiento Libre
	 */
	public void setAsentamientoLibre(boolean asentamientoLibre) {
		this.asentamientoLibre = asentamientoLibre;
		// In free mode only the text field stays visible, moved to the left edge, and the panel
		// shrinks to the field's width of 118. Normal mode restores the positions set by the
		// getters and the 220 by 42 size from initialize.
		if (this.asentamientoLibre) {
			this.getAqLabelAsentamiento().setLocation(4, 0);
			this.getAqTextFieldAsentamiento().setLocation(0, 16);
			this.setSize(118, 42);
		} else {
			this.getAqLabelAsentamiento().setLocation(79, 0);
			this.getAqTextFieldAsentamiento().setLocation(75, 16);
			this.setSize(220, 42);
		}
		this.getAqLabelTipoAsentamiento().setVisible(!this.asentamientoLibre);
		this.getAqTextFieldTipoAsentamiento().setVisible(!this.asentamientoLibre);
		this.getAqPushButtonAsentamiento().setVisible(!this.asentamientoLibre);
		this.repaint();
	}
	/**
	 * Este método pone habilitado o deshabilitado el botón de acceso
	 */
	public void setBotonHabilitado(boolean habilitado) {
		getAqPushButtonAsentamiento().setEnabled(habilitado);
	}
	/**
	 * Este metodo asigna si la busqueda de codigo postal es de extranjero
	 */
	public void setBusqCPExtranjero(boolean busqCPExtranjero) {
		this.busqCPExtranjero = busqCPExtranjero;
	}
	/**
	 * Este metodo asigna el valor de la clave Asentamiento
	 */
	public void setCodigoAsentamiento(String codigoAsentamiento) {
		this.codigoAsentamiento = codigoAsentamiento;
	}
	/**
	 * Este metodo asigna el valor de la clave Estado
	 */
	public void setCodigoEstado(String codigoEstado) {
		this.codigoEstado = codigoEstado;
	}
	/**
	 * Este metodo asigna el valor de la clave Poblacion
	 */
	public void setCodigoPoblacion(String codigoPoblacion) {
		this.codigoPoblacion = codigoPoblacion;
	}
	/**
	 * Este metodo asigna el valor de la clave Codigo Postal
	 */
	public void setCodigoPostal(String codigoPostal) {
		this.codigoPostal = codigoPostal;
	}
	/**
	 * Este metodo pone los datos en el componente de Tipo de Asentamiento y
	 * Asentamiento
	 */
	public void setDatosAsentamiento(String codigoTipoAsentamiento, String descripcionAsentamiento) {
		try {
			TCodigoKPETASG tcTipoAsentamiento = new TCodigoKPETASG();
			// The fields are cleared first, so no earlier selection stays in the type list.
			this.limpiaEstadoComponentes();
			getAqTextFieldAsentamiento().setValue(descripcionAsentamiento);
			getAqTextFieldTipoAsentamiento().setSeleccionado(codigoTipoAsentamiento);
			this.codigoTipoAsentamiento = codigoTipoAsentamiento;
			this.descripcionAsentamiento = descripcionAsentamiento;
			// When the fields are protected, the text is placed without being validated.
			if (protegido != true) {
				validarTextoAsentamiento();
			}
		} catch (Exception ex) {
		}
	}
	/**
	 * Este metodo pone la descripcion del asentamiento
	 */
	public void setDescripcionAsentamiento(String desc) {
		if (desc == null) {
			getAqTextFieldAsentamiento().setValue(desc);
		} else if (getAqTextFieldAsentamiento().getText().compareTo(desc) != 0) {
			getAqTextFieldAsentamiento().setValue(desc);
		}
	}
	/**
	 * Este metodo asigna la descripcion del Estado
	 */
	public void setDescripcionEstado(String descripcionEstado) {
		this.descripcionEstado = descripcionEstado;
	}
	/**
	 * Este metodo asigna la descripcion de la Poblacion
	 */
	public void setDescripcionPoblacion(String descripcionPoblacion) {
		this.descripcionPoblacion = descripcionPoblacion;
	}
	/**
	 * Este método pone el componente editable o no
	 */
	public void setEditable(boolean esEditable) {
		editable = esEditable;
	}
	public void setEstado(int estado) {
		this.estado = estado;
	}
	/**
	 * Asigna el grupo al componente y a sus campos
	 */
	public void setGrupo(String nombreGrupo) {
		grupoComp = nombreGrupo;
		getAqTextFieldTipoAsentamiento().setGrupoComp(nombreGrupo);
		getAqTextFieldAsentamiento().setGrupoComp(nombreGrupo);
	}
	/**
	 * Protege o desprotege los campos de texto
	 */
	public void setProtegeCampos(boolean protegido) {
		this.protegido = protegido;
		getAqTextFieldAsentamiento().setProtegido(protegido);
		getAqTextFieldTipoAsentamiento().setProtegida(protegido);
	}
	/**
	 * Este método pone al panel como protegido o desprotegido
	 */
	public void setProtegido(boolean protegido) {
		getAqPushButtonAsentamiento().setEnabled(!protegido);
	}
	/**
	 * Este método protege o desprotege el campo de tipo de asentamiento
	 */
	public void setProtegeCampoTipoAsentamiento(boolean protegido) {
		getAqTextFieldTipoAsentamiento().setProtegida(protegido);
	}
	/**
	 * Este método protege o desprotege el campo de asentamiento
	 */
	public void setProtegeCampoAsentamiento(boolean protegido) {
		getAqTextFieldAsentamiento().setProtegido(protegido);
	}
	/**
	 * Este metodo pone los campos de texto como requeridos
	 */
	public void setRequerido(boolean esRequerido) {
		getAqTextFieldTipoAsentamiento().setRequerida(esRequerido);
		getAqTextFieldAsentamiento().setRequerido(esRequerido);
	}
	/**
	 * Este metodo pone el aqtextfield de tipo de asentamiento como requerido
	 */
	public void setRequeridoTipoAsentamiento(boolean esRequerido) {
		getAqTextFieldTipoAsentamiento().setRequerida(esRequerido);
	}
	/**
	 * Este metodo pone el aqtextfield de asentamiento como requerido
	 */
	public void setRequeridoAsentamiento(boolean esRequerido) {
		getAqTextFieldAsentamiento().setRequerido(esRequerido);
	}
	/**
	 * Este metodo pone visible al componente
	 */
	public void setVisible(boolean esVisible) {
		// Only the children are shown or hidden; the panel itself keeps its own visibility.
		// Calling this with true also shows the type list and the button while in free mode.
		getAqTextFieldAsentamiento().setVisible(esVisible);
		getAqTextFieldTipoAsentamiento().setVisible(esVisible);
		getAqPushButtonAsentamiento().setVisible(esVisible);
		getAqLabelAsentamiento().setVisible(esVisible);
		getAqLabelTipoAsentamiento().setVisible(esVisible);
	}
	/**
	 * Este método valida el formato del campo
	 */
	public void validarTextoAsentamiento() {
		try {
			// The bottom message is cleared first, so a message from an earlier check disappears
			// when the text passes.
			AqSistema.getVentanaMarco().anadirMensajePanelInferior("");
			// When the check on the text with 4 is true, the field goes to state 3 and message
			// 1203 is shown in the bottom panel.
			if (PEUtilidades.letrasContiguas(getAqTextFieldAsentamiento().getText(), 4)) {
				getAqTextFieldAsentamiento().setEstado(3);
				AqObjMensaje mensaje = new AqObjMensaje(1203, "PE");
				AqSistema.getVentanaMarco().anadirMensajePanelInferior(mensaje.getDsMensaje());
			} else {
				getAqTextFieldAsentamiento().getValueText();
				getAqTextFieldAsentamiento().setEstado(2);
			}
		} catch (Exception exje) {
			System.out.println("Exception en : " + exje);
		}
	}
	/**
	 * Accion realizar despues de presionar una tecla
	 * @param event java.awt.event.KeyEvent
	 */
	public void keyPressed(java.awt.event.KeyEvent event) {
	}
	/**
	 * Accion realizar despues de soltar una tecla
	 * @param event java.awt.event.KeyEvent
	 */
	public void keyReleased(java.awt.event.KeyEvent event) {
	}
	/**
	 * Accion realizar despues de escribir una tecla
	 * @param event java.awt.event.KeyEvent
	 */
	public void keyTyped(java.awt.event.KeyEvent event) {
		if (event.getSource() == getAqTextFieldAsentamiento()) {
			// The typed character is replaced before it reaches the field, so accented letters
			// never get into the text; the field also keeps it in upper case.
			event.setKeyChar(PEUtilidades.eliminarAcentos(event.getKeyChar()));
		}
	}
	/**
	 * Este metodo obtiene el valor de la clave tipo de asentamiento
	 */
	public String getCodigoTipoAsentamiento() {
		return codigoTipoAsentamiento;
	}

	/** 
	 * Quita los listeners registrados al retirar el componente de su contenedor
	 */
	public void removeNotify() {
		// The listeners this component added to the table and the text field are removed when it
		// leaves its container.
		super.removeNotify();
		tablaCorporativaAsentamientos.removeValueChangedListener(this);
		tablaCorporativaAsentamientos.removeValueChangedListener(this);
		tablaCorporativaAsentamientos.removeValueChangedListener(this);
		tablaCorporativaAsentamientos.removeValueChangedListener(this);
		tablaCorporativaAsentamientos.removeValueChangedListener(this);
		getAqTextFieldAsentamiento().removeValueChangedListener(this);
		tablaCorporativaAsentamientos.removeValueChangedListener(this);
		getAqTextFieldAsentamiento().removeFocusListener(this);
	}
}
