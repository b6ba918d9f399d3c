// Stand-in for the application framework (gnp.ae): a label; its image is named by file on the classpath.
package gnp.ae.presentacion;

import javax.swing.JLabel;

public class AqLabel extends JLabel {
	public AqLabel() {
		super();
	}

	public void setImagenHabilitada(String imagen) {
		setIcon(AqImagenes.cargar(imagen));
	}
}
