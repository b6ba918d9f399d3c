package gnp.pe.componentes;

import com.klg.jclass.field.JCTextField;
import gnp.ae.distribucion.AqMensajeVta;
import gnp.ae.presentacion.AqField;
import gnp.pe.servidor.Kpelvabl;
import java.awt.Component;
import javax.swing.JComponent;

/**
 * Componente de identificación personal.
 */
public class PePanelIdPersonal extends javax.swing.JPanel  implements gnp.ae.presentacion.ChangeSelectedListener, gnp.ae.presentacion.ClickListener,  gnp.ae.presentacion.ValueChangedListener, gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana, java.awt.event.FocusListener, java.awt.event.KeyListener {
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSmplCmbBxTipoPersona = null;
	/**
	 * Stays '\0' until setModo is called.
	 */
	protected char Modo = '\0';
	protected String grupo = new String("GRPIDPER");
	protected java.util.Vector ComponentesAsociados = new java.util.Vector();
	protected transient gnp.pe.componentes.PECambioValorTipoPersonaListener aCambioValorTipoPersonaListener = null;
	protected boolean obligatorio = false;
	protected boolean estaTodos = true;
	protected String tipoPersona = null;
	/**
	 * The setter keeps this at 'B' or 'X'.
	 */
	public char modoVentanaBusqueda='B';
	protected gnp.pe.servidor.Kpelvabl mensajeRetorno=null;
	protected String estrcomp=null;
	protected String target=null;
	protected String segmento=null;
	private boolean esContratacion = false;
	char tipoNif = 'N';
	public String tipPers="F";
	public String paisCEE;
	public String procedenciaLlamada=null;
	private boolean puntoVentaRestringido = false;
	private String datoAnt = null;
	private int estadoAnt = 0;
	private int modoBusqueda = 2;
    private boolean esHijo = false;
	private gnp.ae.presentacion.AqLabel ivjAqLabelimgCalif = null;

public void removeCambioValorTipoPersonaListener(PECambioValorTipoPersonaListener newListener) {
	aCambioValorTipoPersonaListener = PECambioValorTipoPersonaEventMulticaster.remove(aCambioValorTipoPersonaListener, newListener);
}

/**
 * Libera los listeners registrados sobre los componentes del panel.
 */
public void removeNotify() {
	try {
		// Listener removal starts only after the superclass has released its native resources.
		super.removeNotify();
		if (aCambioValorTipoPersonaListener != null) {
			aCambioValorTipoPersonaListener = null;
		}
		ComponentesAsociados.removeAllElements();
		// ComponentesAsociados stays null after removal until something assigns it again.
		ComponentesAsociados = null;
		((AqField) getAqTextFieldRazonSocial()).removeValueChangedListener(this);
		((Component) getAqTextFieldRazonSocial()).removeFocusListener(this);
		((Component) getAqTextFieldRazonSocial()).removeKeyListener(this);
		((AqField) getAqTextFieldApellido1()).removeValueChangedListener(this);
		((Component) getAqTextFieldApellido1()).removeFocusListener(this);
		((Component) getAqTextFieldApellido1()).removeKeyListener(this);
		((AqField) getAqTextFieldApellido2()).removeValueChangedListener(this);
		((Component) getAqTextFieldApellido2()).removeFocusListener(this);
		((Component) getAqTextFieldApellido2()).removeKeyListener(this);
		((AqField) getAqTextFieldNombre()).removeValueChangedListener(this);
		((Component) getAqTextFieldNombre()).removeFocusListener(this);
		((Component) getAqTextFieldNombre()).removeKeyListener(this);
		((AqField) getAqTextFieldCodFiliacion()).removeValueChangedListener(this);
		((Component) getAqTextFieldCodFiliacion()).removeFocusListener(this);
		((Component) getAqTextFieldCodFiliacion()).removeKeyListener(this);
		getAqPushButtonBusqCodFil().removeClickListener(this);
		getAqPushButtonBusqNifCif().removeClickListener(this);
		getAqPushButtonBusqNombre().removeClickListener(this);
		getAqPushButtonBusqCP().removeClickListener(this);
		getAqSmplCmbBxTipoPersona().removeValueChangedListener(this);
		((Component) getAqNifCif()).removeFocusListener(this);
	} catch (ClassCastException e) {
	} catch (Exception e) {
		System.out.println("Error en el removeNotify de AqTabla: " + e);
	}
}

public void requeridoAqNifCif(boolean esRequerido) {
	getAqNifCif().setRequerido(esRequerido);
}

/**
 * The argument must not be null because it is trimmed. Each name setter runs validaciones after
 * storing the value.
 */
public void setApellido1(String dnap1rzs) {
	((AqField) getAqTextFieldApellido1()).setValue(dnap1rzs.trim());
	validaciones();
}

public void setApellido2(String dnap2rzs) {
	((AqField) getAqTextFieldApellido2()).setValue(dnap2rzs.trim());
	validaciones();
}

public void setDatoAnt(String cadena) {
	datoAnt = cadena;
}

public void setEsContratacion(boolean newValue) {
	esContratacion = newValue;
}

public void setEsHijo(boolean newEsHijo) {
	esHijo = newEsHijo;
}

public void setEstado(int estado) {
	((AqField) getAqTextFieldCodFiliacion()).setEstado(estado);
	getAqNifCif().setEstado(estado);
	((AqField) getAqTextFieldApellido1()).setEstado(estado);
	((AqField) getAqTextFieldApellido2()).setEstado(estado);
	((AqField) getAqTextFieldNombre()).setEstado(estado);
	((AqField) getAqTextFieldRazonSocial()).setEstado(estado);
}

/**
 * Aplica el estado solo a los campos informados del tipo de búsqueda indicado
 * (1: código de filiación, 2: NIF/CIF, 3: nombre y apellidos / razón social).
 */
public void setEstado(int estado, int tipoBusqueda) {
	// Only fields that are not blank are updated. For types 1 and 2 a blank field means no change,
	// and any tipoBusqueda outside 1..3 does nothing.
	if (tipoBusqueda == 1 && ((JCTextField) getAqTextFieldCodFiliacion()).getValue() != null
			&& !((AqField) getAqTextFieldCodFiliacion()).getValueText().trim().equals("")) {
		((AqField) getAqTextFieldCodFiliacion()).setEstado(estado);
	} else if (tipoBusqueda == 2 && getAqNifCif().getValue() != null && !getAqNifCif().getValue().trim().equals("")) {
		getAqNifCif().setEstado(estado);
	} else if (tipoBusqueda == 3) {
		// In a name search each field is checked on its own, so a partly filled name updates only
		// the filled parts.
		if (((JCTextField) getAqTextFieldApellido1()).getValue() != null
				&& !((AqField) getAqTextFieldApellido1()).getValueText().trim().equals("")) {
			((AqField) getAqTextFieldApellido1()).setEstado(estado);
		}
		if (((JCTextField) getAqTextFieldApellido2()).getValue() != null
				&& !((AqField) getAqTextFieldApellido2()).getValueText().trim().equals("")) {
			((AqField) getAqTextFieldApellido2()).setEstado(estado);
		}
		if (((JCTextField) getAqTextFieldNombre()).getValue() != null
				&& !((AqField) getAqTextFieldNombre()).getValueText().trim().equals("")) {
			((AqField) getAqTextFieldNombre()).setEstado(estado);
		}
		if (((JCTextField) getAqTextFieldRazonSocial()).getValue() != null
				&& !((AqField) getAqTextFieldRazonSocial()).getValueText().trim().equals("")) {
			((AqField) getAqTextFieldRazonSocial()).setEstado(estado);
		}
	}
}

public void setEstadoAnt(int estado) {
	estadoAnt = estado;
}

public void setEstadoAqNifCif(int estado) {
	getAqNifCif().setEstado(estado);
}

public void setEstadoRFC() {
}

public void setEstructura(String estruc) {
	estrcomp = estruc;
}

public void setFoco() {
	if (((Component) getAqTextFieldApellido1()).isEnabled()) {
		((JComponent) getAqTextFieldCodFiliacion()).requestFocus();
	} else {
		getAqNifCif().setFoco();
	}
}

public void setGrupo(String newValue) {
	// A null group fails on trim and is caught, leaving grupo and every field unchanged.
	try {
		if (!newValue.trim().equals("")) {
		}
		grupo = newValue;
		((AqField) getAqTextFieldCodFiliacion()).setGrupoComp(grupo);
		getAqNifCif().setGrupoComp(grupo);
		((AqField) getAqTextFieldApellido1()).setGrupoComp(grupo);
		((AqField) getAqTextFieldApellido2()).setGrupoComp(grupo);
		((AqField) getAqTextFieldNombre()).setGrupoComp(grupo);
		((AqField) getAqTextFieldRazonSocial()).setGrupoComp(grupo);
	} catch (Exception e) {
		System.out.println("Exception en el m\u00e9todo setGrupo() del componente PePanelIdPersonal: " + e);
	}
}

public void setIndicadorPuntoVentaRestringido(boolean indicador) {
	puntoVentaRestringido = indicador;
}

public void setMensajeVuelta(Kpelvabl mensaje) {
	mensajeRetorno = mensaje;
}

/**
 * Configura el panel según el modo: 'A' alta, 'C' consulta, 'E' búsqueda,
 * 'M' mantenimiento, 'N' búsqueda por nombre.
 */
public void setModo(char newValue) {
	Modo = newValue;
	getAqNifCif().setModo(newValue);
	// The expediente is hidden in every mode. Only 'A' inside PEPanelAltaMttoPersonas shows it
	// again.
	mostrarExpediente(false);
	try {
		switch (newValue) {
			case 'A':
				this.setBorder(null);
				((JComponent) getAqOptionGroup1()).setVisible(false);
				((JComponent) getAqOptionGroup1()).setEnabled(false);
				getAqPushButtonBusqCodFil().setEnabled(false);
				getAqPushButtonBusqNifCif().setEnabled(false);
				getAqPushButtonBusqNombre().setEnabled(false);
				((JComponent) getAqPushButtonBusqCodFil()).setVisible(false);
				((JComponent) getAqPushButtonBusqNifCif()).setVisible(false);
				((JComponent) getAqPushButtonBusqNombre()).setVisible(false);
				((JComponent) getAqPushButtonBusqCP()).setVisible(false);
				colocaEstadoComponentes("40000022");
				// The combo field is used directly, not through its getter, so the combo must
				// already exist when setModo runs.
				ivjAqSmplCmbBxTipoPersona.setSeleccionado("F".trim());
				colocaTipoPersona("F".trim());
				colocaTodosRequeridos(true);
				colocaTodoValidable(false);
				((AqField) getAqTextFieldCodFiliacion()).setProtegido(true);
				// Requires a non-empty selected code. Right after selecting "F", the document
				// component receives that code's first character.
				getAqNifCif().establecerTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString().charAt(0));
				// The panel must already have a parent. Without one, the exception is caught below
				// and the expediente stays hidden, because every mode hides it first.
				if (this.getParent().getName().equals("PEPanelAltaMttoPersonas")) {
					mostrarExpediente(true);
				}
				break;
			case 'C':
				this.setBorder(null);
				getAqSmplCmbBxTipoPersona().setSeleccionado(tipPers.trim());
				habilitarCampos(false);
				((JComponent) getAqLabelRazonSocial()).setVisible(false);
				getAqPushButtonBusqCodFil().setEnabled(false);
				getAqPushButtonBusqNifCif().setEnabled(false);
				getAqPushButtonBusqNombre().setEnabled(false);
				((JComponent) getAqPushButtonBusqCodFil()).setVisible(true);
				((JComponent) getAqPushButtonBusqNifCif()).setVisible(true);
				((JComponent) getAqPushButtonBusqNombre()).setVisible(true);
				((JComponent) getAqPushButtonBusqCP()).setVisible(false);
				((JComponent) ivjAqLabelimgCalif).setVisible(true);
				break;
			case 'E':
				this.setBorder(null);
				((JComponent) getAqOptionGroup1()).setVisible(false);
				((JComponent) getAqOptionGroup1()).setEnabled(false);
				getAqPushButtonBusqCodFil().setEnabled(true);
				getAqPushButtonBusqNifCif().setEnabled(true);
				getAqPushButtonBusqNombre().setEnabled(true);
				((JComponent) getAqPushButtonBusqCodFil()).setVisible(true);
				((JComponent) getAqPushButtonBusqNifCif()).setVisible(true);
				((JComponent) getAqPushButtonBusqNombre()).setVisible(true);
				ivjAqSmplCmbBxTipoPersona.setSeleccionado("F".trim());
				colocaTipoPersona("F".trim());
				setObligatorio(false);
				colocaTodosRequeridos(false);
				colocaEstadoComponentes("00000020");
				colocaTodoValidable(true);
				validaLogicaBusqE(true);
				((JComponent) ivjAqLabelimgCalif).setVisible(true);
				break;
			case 'M':
				this.setBorder(null);
				((JComponent) getAqOptionGroup1()).setVisible(false);
				((JComponent) getAqOptionGroup1()).setEnabled(false);
				getAqPushButtonBusqCodFil().setEnabled(false);
				getAqPushButtonBusqNifCif().setEnabled(false);
				getAqPushButtonBusqNombre().setEnabled(false);
				((JComponent) getAqPushButtonBusqCodFil()).setVisible(false);
				((JComponent) getAqPushButtonBusqNifCif()).setVisible(false);
				((JComponent) getAqPushButtonBusqNombre()).setVisible(false);
				((JComponent) getAqPushButtonBusqCP()).setVisible(false);
				colocaEstadoComponentes("40400022");
				// In maintenance, the NIF input stays editable only when the current document type
				// is neither "F" nor "S".
				if (!getAqNifCif().getTipoDoc().equals("F") && !getAqNifCif().getTipoDoc().equals("S")) {
					getAqNifCif().setEnabledPENif(true);
				} else {
					getAqNifCif().setEnabledPENif(false);
				}
				ivjAqSmplCmbBxTipoPersona.setSeleccionado("F".trim());
				colocaTipoPersona("F".trim());
				colocaTodosRequeridos(true);
				colocaTodoValidable(false);
				((AqField) getAqTextFieldCodFiliacion()).setProtegido(true);
				getAqSmplCmbBxTipoPersona().setProtegida(true);
				break;
			case 'N':
				((JComponent) getAqOptionGroup1()).setVisible(true);
				((JComponent) getAqOptionGroup1()).setEnabled(true);
				getAqOptionGroup1().setSeleccionado(getaqRadioButtonNombre());
				getAqPushButtonBusqCodFil().setEnabled(false);
				getAqPushButtonBusqNifCif().setEnabled(false);
				getAqPushButtonBusqNombre().setEnabled(false);
				((JComponent) getAqPushButtonBusqCodFil()).setVisible(false);
				((JComponent) getAqPushButtonBusqNifCif()).setVisible(false);
				((JComponent) getAqPushButtonBusqNombre()).setVisible(false);
				((JComponent) getAqPushButtonBusqCP()).setVisible(false);
				// The data table is loaded before "F" is selected, so the selection comes from the
				// table matching estaTodos.
				setTipoPersConTodos(estaTodos);
				ivjAqSmplCmbBxTipoPersona.setSeleccionado("F".trim());
				colocaTipoPersona("F".trim());
				colocaTodosRequeridos(false);
				colocaEstadoComponentes("44000022");
				colocaTodoValidable(false);
				colocaEstadoComponentes("4400002*");
				((AqField) getAqTextFieldApellido1()).setEnabled(true);
				((AqField) getAqTextFieldApellido1()).setRequerido(true);
				((JComponent) getAqTextFieldApellido1()).requestFocus();
				break;
			// Other mode letters are still stored in Modo and passed to the NIF component, but the
			// layout is not changed.
			default:
				break;
		}
	} catch (Exception e) {
		System.out.println("Exception en el m\u00e9todo setModo() del componente PePanelIdPersonal: " + e);
	}
}

/**
 * Solo tiene efecto en modo 'E'; si es obligatorio se exigen todos los campos.
 */
public void setModo(char newValue, boolean obligatorio) {
	try {
		// Any mode other than 'E' is ignored completely, and Modo keeps its previous value.
		if (newValue != 'E') {
			return;
		}
		Modo = newValue;
		getAqNifCif().setModo(newValue);
		setObligatorio(obligatorio);
		this.setBorder(null);
		((JComponent) getAqLabelimgCalif()).setVisible(true);
		((JComponent) getAqOptionGroup1()).setVisible(false);
		((JComponent) getAqOptionGroup1()).setEnabled(false);
		getAqPushButtonBusqCodFil().setEnabled(true);
		getAqPushButtonBusqNifCif().setEnabled(true);
		getAqPushButtonBusqNombre().setEnabled(true);
		((JComponent) getAqPushButtonBusqCodFil()).setVisible(true);
		((JComponent) getAqPushButtonBusqNifCif()).setVisible(true);
		((JComponent) getAqPushButtonBusqNombre()).setVisible(true);
		ivjAqSmplCmbBxTipoPersona.setTablaDatos(getTCodigoKPETCAG1());
		ivjAqSmplCmbBxTipoPersona.setSeleccionado("F".trim());
		colocaTipoPersona("F".trim());
		colocaEstadoComponentes("00000020");
		colocaTodoValidable(true);
		// When obligatory, every field including the affiliation code is required and
		// validaLogicaBusqE is not run.
		if (getObligatorio()) {
			((AqField) getAqTextFieldCodFiliacion()).setRequerido(true);
			colocaTodosRequeridos(true);
		} else {
			colocaTodosRequeridos(false);
			validaLogicaBusqE(true);
		}
	} catch (Exception e) {
		System.out.println("Exception en el m\u00e9todo setModo() del componente PePanelIdPersonal: " + e);
	}
}

public void setModoBusqueda(int newModoBusqueda) {
	modoBusqueda = newModoBusqueda;
}

public void setModoVentanaBusqueda(char newValue) {
	// Only 'C' maps to 'X'. Every other value resets to 'B', which is also the initial value.
	if (newValue == 'C') {
		modoVentanaBusqueda = 'X';
	} else {
		modoVentanaBusqueda = 'B';
	}
}

/**
 * Unlike the name setters, this does not run validaciones.
 */
public void setNifCif(String cdidfisc) {
	getAqNifCif().setValue(cdidfisc.trim());
}

public void setNombre(String nombre) {
	((AqField) getAqTextFieldNombre()).setValue(nombre.trim());
	validaciones();
}

private void setObligatorio(boolean newValue) {
	obligatorio = newValue;
}

public void setPaisCEE(String newValue) {
	paisCEE = newValue;
}

public void setProcedenciaLlamada(String newValue) {
	procedenciaLlamada = newValue;
}

public void setRazonSocial(String razonSocial) {
	((AqField) getAqTextFieldRazonSocial()).setValue(razonSocial.trim());
	validaciones();
}

/**
 * The value is stored untrimmed, and any failure is only printed.
 */
public void setsCodFiliac(String newValue) {
	try {
		((AqField) getAqTextFieldCodFiliacion()).setValue(newValue);
	} catch (Exception e) {
		System.out.println("error en setsCodFiliac() de PEPanelIdPersonal: " + e);
	}
}

public void setTipoNif(char TipoNif) {
	tipoNif = TipoNif;
	switch (tipoNif) {
		case 'C':
			getAqNifCif().setTipoDoc("C");
			break;
		case 'F':
			getAqNifCif().setTipoDoc("F");
			break;
		case 'I':
			getAqNifCif().setTipoDoc("I");
			break;
		case 'L':
			getAqNifCif().setTipoDoc("L");
			break;
		case 'P':
			getAqNifCif().setTipoDoc("P");
			break;
		case 'R':
			getAqNifCif().setTipoDoc("R");
			break;
		case 'S':
			getAqNifCif().setTipoDoc("S");
			break;
		case 'X':
			getAqNifCif().setTipoDoc("X");
			break;
		// Unknown letters leave the document type unchanged but still stay stored in tipoNif, and
		// they put every field into estado 3.
		default:
			setEstado(3);
			break;
	}
}

public void setTipoPersConTodos(boolean todos) {
	if (todos) {
		ivjAqSmplCmbBxTipoPersona.setTablaDatos(getTCodigoKPETCBG1());
		tipoPersona = "T";
	} else {
		ivjAqSmplCmbBxTipoPersona.setTablaDatos(getTCodigoKPETCAG1());
	}
	estaTodos = todos;
}

public void setTipoPersona(String tipo) {
	// Has an effect only when getModo() returns 'A'; in other modes the call does nothing and
	// fires no event.
	if (getModo() == 'A') {
		getAqSmplCmbBxTipoPersona().setSeleccionado(tipo);
		colocaTipoPersona(tipo);
		PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
		evento.setStrNewTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
		fireHandleTipoPerCambiado(evento);
	}
}

public void setTipoPersonaFija(String tipo) {
	if (tipo != null) {
		tipoPersona = tipo;
	}
	getAqSmplCmbBxTipoPersona().setSeleccionado(tipo);
	colocaTipoPersona(tipo);
	// tipo must not be null. The null check above only guards tipoPersona, and this line
	// dereferences tipo. "T" leaves the combo usable; any other fixed type locks it.
	if (!tipo.equals("T")) {
		getAqSmplCmbBxTipoPersona().setEnabled(false);
	}
	PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
	evento.setStrNewTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
	fireHandleTipoPerCambiado(evento);
}

public void setTipoPersonaVariable(String tipo) {
	if (tipo != null) {
		tipoPersona = tipo;
	}
	getAqSmplCmbBxTipoPersona().setSeleccionado(tipo);
	colocaTipoPersona(tipo);
	PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
	evento.setStrNewTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
	fireHandleTipoPerCambiado(evento);
}

/**
 * Recoge target y segmento del mensaje recibido y rellena el panel con sus datos;
 * con el error 1055 limpia los campos.
 */
protected void trataDatos(Kpelvabl mensajeVta, boolean valida) {
	// Makes sure a message exists so the copies below have a target object.
	if (mensajeRetorno == null) {
		mensajeRetorno = new Kpelvabl();
	}
	if (mensajeVta.getCdcodtar() != null && mensajeVta.getCdcodtar().compareTo("") != 0) {
		target = mensajeVta.getCdcodtar();
		mensajeRetorno.setCdcodtar(mensajeVta.getCdcodtar());
	} else {
		// After this method target and segmento are never null; a missing or empty value becomes
		// "".
		target = "";
	}
	if (mensajeVta.getCdcodseg() != null && mensajeVta.getCdcodseg().compareTo("") != 0) {
		segmento = mensajeVta.getCdcodseg();
		mensajeRetorno.setCdcodseg(mensajeVta.getCdcodseg());
	} else {
		segmento = "";
	}
	// The subsidiary code is copied only when it is non-empty; no local field keeps it.
	if (mensajeVta.getTccdsbu() != null && mensajeVta.getTccdsbu().compareTo("") != 0) {
		mensajeRetorno.setTccdsbu(mensajeVta.getTccdsbu());
	}
	// From here mensajeRetorno is the incoming message object itself, so the values copied onto it
	// above are replaced by this assignment.
	mensajeRetorno = mensajeVta;
	// The message must be an AqMensajeVta at runtime; nothing here catches a failed cast. Error
	// code 1055 clears the fields instead of loading them.
	if (((AqMensajeVta) mensajeVta).getCderror() != 1055) {
		establecerCampos(mensajeVta.getEstidpev());
		if (valida) {
			validaLogicaBusqE(true);
		}
		distribuyeInfoAsoc(mensajeVta);
	} else {
		limpiarCampos();
	}
}
}
