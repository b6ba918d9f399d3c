// Stand-in for the tables subsystem (gnp.tc): a code field of two parts (e.g. postal code and state) with the
// description of the row of a table that holds both; see TcCodigo. A row matches when its field
// campoCodigoUno holds the first part and, when the second part is given, its field campoCodigoDos the second;
// the row found fills the second part too. While the second part is hidden, typing the first looks it up alone.
package gnp.tc.componentes;

import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.AqVector;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.tc.servidor.TCTabla;

public class TcCodigoDoble extends TcCodigo {
	private AqLabel labelCodigoDos;
	private AqTextField textFieldCodigoDos;
	private String campoCodigoDos = "";
	private int anchoCodigoDos = 40;

	public TcCodigoDoble() {
		super();
		add(getLabelCodigoDos());
		add(getTextFieldCodigoDos());
		vigilarCampoCodigo(getTextFieldCodigoDos());
	}

	private AqLabel getLabelCodigoDos() {
		if (labelCodigoDos == null)
			labelCodigoDos = new AqLabel();
		return labelCodigoDos;
	}

	private AqTextField getTextFieldCodigoDos() {
		if (textFieldCodigoDos == null) {
			textFieldCodigoDos = new AqTextField();
			textFieldCodigoDos.setName("textFieldCodigoDos");
		}
		return textFieldCodigoDos;
	}

	protected int colocarCodigos(int x, int y, int alto) {
		x = super.colocarCodigos(x, y, alto);
		if (getTextFieldCodigoDos().isVisible() && anchoCodigoDos > 0) {
			getLabelCodigoDos().setBounds(x, 0, anchoCodigoDos, 18);
			getTextFieldCodigoDos().setBounds(x, y, anchoCodigoDos, alto);
			x += anchoCodigoDos + 1;
		}
		return x;
	}

	protected boolean coincide(TCTabla tabla, String[] fila, boolean comienzo) {
		String dos = getValueCodigoDos().trim();
		return super.coincide(tabla, fila, comienzo) && (dos.isEmpty() || valor(tabla, campoCodigoDos, true, fila).equals(dos));
	}

	protected void seleccionar(TCTabla tabla, String[] fila) {
		colocar(getTextFieldCodigoDos(), valor(tabla, campoCodigoDos, true, fila));
		super.seleccionar(tabla, fila);
	}

	/** A first part typed while the second is hidden is looked up alone. */
	public void handleValueChanged(ValueChangedEvent evento) {
		if (!asignando && evento.getSource() == gettextFieldCodigo() && !getTextFieldCodigoDos().isVisible())
			colocar(getTextFieldCodigoDos(), "");
		super.handleValueChanged(evento);
	}

	// --- the table ---

	public void setCampoCodigoUno(String campo) {
		setCampoCodigo(campo);
	}

	public void setCampoCodigoDos(String campo) {
		campoCodigoDos = campo == null ? "" : campo;
	}

	/** Whether the rows are loaded when the component is built: the stand-in reads them when looking up. */
	public void setCargaDatos(boolean cargaDatos) {
	}

	/** Whether the descriptions depend on the language: the stand-in's tables hold one language. */
	public void setIdiomaSensitivo(boolean idiomaSensitivo) {
	}

	/** The names of the fields of the table, in the order of getElementoSeleccionado. */
	public AqVector getCampos() {
		return campos;
	}

	// --- value ---

	public String getValueCodigoUno() {
		return getValue();
	}

	public String getValueCodigoDos() {
		return getTextFieldCodigoDos().getValueText();
	}

	public void setValueCodigoUno(String codigo) {
		asignar(codigo, "");
	}

	public void setValueCodigoDos(String codigo) {
		colocar(getTextFieldCodigoDos(), codigo == null ? "" : codigo.trim());
	}

	public void setValue(String codigoUno, String codigoDos) {
		setValue(codigoUno, codigoDos, "");
	}

	public void setValue(String codigoUno, String codigoDos, String descripcion) {
		setValueCodigoDos(codigoDos);
		asignar(codigoUno, descripcion);
	}

	public void setDescripcion(String descripcion) {
		setValueDescripcion(descripcion);
	}

	public void clear() {
		setValueCodigoDos("");
		super.clear();
	}

	// --- state and look ---

	public void setEstado(int estado) {
		super.setEstado(estado);
		getTextFieldCodigoDos().setEstado(estado);
	}

	public void setProtegido(boolean protegido) {
		super.setProtegido(protegido);
		getTextFieldCodigoDos().setProtegido(protegido);
	}

	public void setEtiquetaCodigoUno(String etiqueta) {
		setEtiquetaCodigo(etiqueta);
	}

	public void setEtiquetaCodigoDos(String etiqueta) {
		getLabelCodigoDos().setText(etiqueta);
	}

	public void setAnchoCodigoUno(int ancho) {
		setAnchoCodigo(ancho);
	}

	public void setAnchoCodigoDos(int ancho) {
		anchoCodigoDos = ancho;
		revalidate();
	}

	public void setMaskCodigoUno(String mascara) {
		gettextFieldCodigo().setMask(mascara);
	}

	public void setMaximumLengthCodigoUno(int longitud) {
		setMaximumLength(longitud);
	}

	public void setMaximumLengthCodigoDos(int longitud) {
		getTextFieldCodigoDos().setMaximumLength(longitud);
	}

	public void setVisibleCodigoDos(boolean visible) {
		getLabelCodigoDos().setVisible(visible);
		getTextFieldCodigoDos().setVisible(visible);
		revalidate();
	}
}
