// Stand-in for the marketing subsystem (gnp.mk): the marketing data window of a person; it shows the
// person and the mode it was opened for.
package gnp.mk.cliente;

import gnp.ae.presentacion.ventanaMarco.AqVentana;
import java.awt.GridLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MKVentanaPersonaMarketing extends AqVentana {
	public MKVentanaPersonaMarketing() {
		super("Datos de marketing");
	}

	/** Mode A (create), C (consult) or M (change) for a person: 0 when the window can open, 1 if not. */
	public int setModo(char modo, String codigoFiliacion) {
		if ("ACM".indexOf(modo) < 0 || codigoFiliacion == null || codigoFiliacion.trim().length() == 0)
			return 1;
		JPanel area = new JPanel(new GridLayout(0, 1));
		area.add(new JLabel("Datos de marketing de la persona " + codigoFiliacion.trim()));
		area.add(new JLabel("Modo " + modo));
		setAreaTrabajo(area);
		return 0;
	}
}
