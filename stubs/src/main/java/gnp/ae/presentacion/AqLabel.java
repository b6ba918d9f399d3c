// Stand-in for the application framework (gnp.ae): a label; its image is named by file on the classpath.
// Placed by its location only, it takes its preferred size.
package gnp.ae.presentacion;

import javax.swing.JLabel;

public class AqLabel extends JLabel {
	public AqLabel() {
		super();
	}

	public void setImagenHabilitada(String imagen) {
		setIcon(AqImagenes.cargar(imagen));
	}

	/** Placed by its location only (no size given), it takes its preferred size. */
	public void addNotify() {
		super.addNotify();
		if (getWidth() == 0 && getHeight() == 0)
			setSize(getPreferredSize());
	}
}
