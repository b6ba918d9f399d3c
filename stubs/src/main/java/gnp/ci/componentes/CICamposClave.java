// Stand-in for the policies and contracts subsystem (gnp.ci): what its key components share: a row of
// titled key fields, of which the mode shows the first ones (the hidden ones are cleared). The state and
// required flag of the component are those of its first field.
package gnp.ci.componentes;

import gnp.ae.presentacion.AqField;
import gnp.ae.presentacion.AqLabel;
import javax.swing.JPanel;

abstract class CICamposClave extends JPanel {
	final AqField[] campos;
	private final AqLabel[] etiquetas;

	CICamposClave(String[] titulos, int[] anchos, AqField... campos) {
		super(null);
		this.campos = campos;
		etiquetas = new AqLabel[campos.length];
		int x = 0;
		for (int i = 0; i < campos.length; i++) {
			etiquetas[i] = new AqLabel();
			etiquetas[i].setText(titulos[i]);
			etiquetas[i].setBounds(x, 0, anchos[i], 16);
			campos[i].setBounds(x, 16, anchos[i], 25);
			add(etiquetas[i]);
			add(campos[i]);
			x += anchos[i] + 5;
		}
		setSize(x, 41);
	}

	/** Shows the first fields, hides and clears the others. */
	void mostrar(int visibles) {
		for (int i = 0; i < campos.length; i++) {
			campos[i].setVisible(i < visibles);
			etiquetas[i].setVisible(i < visibles);
			if (i >= visibles)
				campos[i].clear();
		}
	}

	public void limpiar() {
		for (AqField campo : campos)
			campo.clear();
	}

	public void setEstado(int estado) {
		campos[0].setEstado(estado);
	}

	public void setRequerido(boolean requerido) {
		campos[0].setRequerido(requerido);
	}

	public void setProtegido(boolean protegido) {
		for (AqField campo : campos)
			campo.setProtegido(protegido);
	}
}
