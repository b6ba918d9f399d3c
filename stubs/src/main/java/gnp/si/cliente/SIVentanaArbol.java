// Stand-in for the claims subsystem (gnp.si): the claim tree window; it shows the claim and the mode it
// was opened with.
package gnp.si.cliente;

import gnp.ae.presentacion.ventanaMarco.AqVentana;
import java.awt.GridLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SIVentanaArbol extends AqVentana {
	private int modo;
	private String siniestro = "";

	public SIVentanaArbol() {
		super("Siniestro");
	}

	public void setMModo(int modo) {
		this.modo = modo;
	}

	public void cargarSntro(String siniestro) {
		this.siniestro = siniestro;
	}

	public void abrir() {
		JPanel area = new JPanel(new GridLayout(0, 1));
		area.add(new JLabel("Siniestro " + siniestro));
		area.add(new JLabel("Modo " + modo));
		setAreaTrabajo(area);
		super.abrir();
	}
}
