// Stand-in for the application framework (gnp.ae): a titled frame drawn around controls that lie beneath
// it in the same container; it takes the mouse only on its frame, so the controls inside stay usable.
package gnp.ae.presentacion;

import java.awt.Insets;
import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class AqGroupBox extends JPanel {
	public AqGroupBox() {
		super(null);
		setOpaque(false);
		setTitle(null);
	}

	public void setTitle(String titulo) {
		setBorder(BorderFactory.createTitledBorder(titulo == null ? "" : titulo));
	}

	public boolean contains(int x, int y) {
		Insets marco = getInsets();
		return super.contains(x, y)
				&& (x < marco.left || y < marco.top || x >= getWidth() - marco.right || y >= getHeight() - marco.bottom);
	}
}
