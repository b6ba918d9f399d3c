// Stand-in for the application framework (gnp.ae): images by file name, looked up at the root of the
// classpath; null when there is no such image (the component then shows its text).
package gnp.ae.presentacion;

import java.net.URL;
import javax.swing.ImageIcon;

final class AqImagenes {
	private AqImagenes() {
	}

	static ImageIcon cargar(String nombre) {
		if (nombre == null || nombre.trim().isEmpty())
			return null;
		URL url = AqImagenes.class.getResource("/" + nombre.trim());
		return url == null ? null : new ImageIcon(url);
	}
}
