// Stand-in for the policies and contracts subsystem (gnp.ci): a code field with the description of the
// code in its code table (/tablas/<TABLE>.txt); a code the table does not hold is an error (state 3) when
// the table has rows.
package gnp.ci.componentes;

import gnp.ae.datos.AqTablaCodigos;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import javax.swing.JPanel;

public class CIListaValoresElemento extends JPanel {
	private final AqTextField campoCodigo = new AqTextField();
	private final AqLabel descripcion = new AqLabel();
	private AqTablaCodigos tabla = new AqTablaCodigos();

	public CIListaValoresElemento() {
		super(null);
		add(campoCodigo);
		add(descripcion);
		setAnchoCodigo(70);
		campoCodigo.addValueChangedListener(e -> describir());
	}

	public void setAnchoCodigo(int ancho) {
		campoCodigo.setBounds(0, 0, ancho, 25);
		descripcion.setBounds(ancho + 5, 0, 300, 25);
	}

	public void setTabla(String nombreTabla) {
		tabla = new AqTablaCodigos(nombreTabla);
		describir();
	}

	/** Where the table resides (every table of the stand-in is local). */
	public void setResidencia(String residencia) {
	}

	private void describir() {
		String codigo = campoCodigo.getValueText().trim();
		String texto = codigo.length() == 0 ? null : tabla.getDescripcion(codigo);
		descripcion.setText(texto == null ? "" : texto);
		if (texto == null && codigo.length() > 0 && tabla.longitud() > 0)
			campoCodigo.setEstado(3);
	}

	public String getValue() {
		return campoCodigo.getValueText();
	}

	public void limpiar() {
		campoCodigo.clear();
	}

	public void setEstado(int estado) {
		campoCodigo.setEstado(estado);
	}

	public void setRequerido(boolean requerido) {
		campoCodigo.setRequerido(requerido);
	}

	public void setProtegido(boolean protegido) {
		campoCodigo.setProtegido(protegido);
	}
}
