// Stand-in for the application framework (gnp.ae): constants shared by the applications.
package gnp.ae.aplicacion;

import java.awt.Color;

public class AqCtes {
	/** Background of the fields the user may not change. */
	public static final Color BACKGROUND_CAMPOS_PROTEGIDOS = new Color(230, 230, 230);

	public AqCtes() {
	}
}
