// Stand-in for the claims subsystem (gnp.si): the claim code field.
package gnp.si.componentes;

import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import javax.swing.JPanel;

public class SISeleccionSntro extends JPanel {
	private final AqTextField campoSiniestro = new AqTextField();

	public SISeleccionSntro() {
		super(null);
		AqLabel etiqueta = new AqLabel();
		etiqueta.setText("Siniestro");
		etiqueta.setBounds(0, 0, 120, 16);
		campoSiniestro.setBounds(0, 16, 120, 25);
		add(etiqueta);
		add(campoSiniestro);
		setSize(120, 41);
	}

	public String getCodSiniestro() {
		return campoSiniestro.getValueText();
	}

	/** Whether the claim can be typed. */
	public void habilitar(boolean habilitado) {
		campoSiniestro.setProtegido(!habilitado);
	}

	public void limpiarDatos() {
		campoSiniestro.clear();
	}

	public void setEstado(int estado) {
		campoSiniestro.setEstado(estado);
	}

	public void setRequerido(boolean requerido) {
		campoSiniestro.setRequerido(requerido);
	}
}
