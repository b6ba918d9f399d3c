// Stand-in for the policies and contracts subsystem (gnp.ci): the contract / division / subdivision key
// fields. Mode CONTRATO shows the contract, DIVISION adds the division, SUBDIVISION the subdivision. The
// state and required flag of the component are those of its contract field.
package gnp.ci.componentes;

import gnp.ae.presentacion.AqField;
import gnp.ae.presentacion.AqIntTextField;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import javax.swing.JPanel;

public class CIBusquedaContratoDivSubdiv extends JPanel {
	private final String[] titulos = { "Contrato", "División", "Subdivisión" };
	private final int[] anchos = { 120, 70, 80 };
	private final AqField[] campos = { new AqTextField(), new AqIntTextField(), new AqIntTextField() };
	private final AqLabel[] etiquetas = new AqLabel[campos.length];

	public CIBusquedaContratoDivSubdiv() {
		super(null);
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
		setModoFuncionamiento("CONTRATO");
	}

	/** "CONTRATO", "DIVISION" or "SUBDIVISION". */
	public void setModoFuncionamiento(String modo) {
		mostrar("SUBDIVISION".equals(modo) ? 3 : "DIVISION".equals(modo) ? 2 : 1);
	}

	/** The numeric mode: how many levels are shown (1 contract, 2 with division, 3 with subdivision). */
	public void setModoFuncionamiento(int modo) {
		mostrar(Math.max(1, Math.min(modo, campos.length)));
	}

	/** How the states are managed (the stand-in keeps them on the contract field in every mode). */
	public void setModoGestionEstados(int modo) {
	}

	private void mostrar(int visibles) {
		for (int i = 0; i < campos.length; i++) {
			campos[i].setVisible(i < visibles);
			etiquetas[i].setVisible(i < visibles);
			if (i >= visibles)
				campos[i].clear();
		}
	}

	public String getCodContrato() {
		return campos[0].getValueText();
	}

	public int getCodDivision() {
		return campos[1].getValueAsInt();
	}

	public int getCodSubDivision() {
		return campos[2].getValueAsInt();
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
