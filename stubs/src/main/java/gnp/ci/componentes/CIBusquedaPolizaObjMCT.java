// Stand-in for the policies and contracts subsystem (gnp.ci): the policy / object / MCT key fields. Mode
// POLIZA shows policy and version, OBJETO adds object type and sequence, MCT adds the MCT code. The state,
// required flag and group of the component are those of its policy field.
package gnp.ci.componentes;

import gnp.ae.presentacion.AqField;
import gnp.ae.presentacion.AqIntTextField;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import javax.swing.JPanel;

public class CIBusquedaPolizaObjMCT extends JPanel {
	private final String[] titulos = { "Póliza", "Versión", "Tipo objeto", "Secuencia", "MCT" };
	private final int[] anchos = { 110, 60, 90, 70, 110 };
	private final AqField[] campos = { new AqTextField(), new AqIntTextField(), new AqTextField(),
			new AqIntTextField(), new AqTextField() };
	private final AqLabel[] etiquetas = new AqLabel[campos.length];

	public CIBusquedaPolizaObjMCT() {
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
		setModoFuncionamiento("POLIZA");
	}

	/** "POLIZA", "OBJETO" or "MCT". */
	public void setModoFuncionamiento(String modo) {
		int visibles = "MCT".equals(modo) ? 5 : "OBJETO".equals(modo) ? 4 : 2;
		for (int i = 0; i < campos.length; i++) {
			campos[i].setVisible(i < visibles);
			etiquetas[i].setVisible(i < visibles);
			if (i >= visibles)
				campos[i].clear();
		}
	}

	/** The numeric mode (the callers' 6) sets the component up for every key: policy, object and MCT. */
	public void setModoFuncionamiento(int modo) {
		setModoFuncionamiento("MCT");
	}

	public String getCodPoliza() {
		return campos[0].getValueText();
	}

	public int getVersion() {
		return campos[1].getValueAsInt();
	}

	public String getTipoObjeto() {
		return campos[2].getValueText();
	}

	public int getSecuenciaObj() {
		return campos[3].getValueAsInt();
	}

	public String getCodMCT() {
		return campos[4].getValueText();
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
