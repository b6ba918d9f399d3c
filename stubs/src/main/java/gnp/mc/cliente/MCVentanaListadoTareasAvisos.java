// Stand-in for the competence structure subsystem (gnp.mc): the window listing the tasks and notices of a
// person; it shows the person it was opened for.
package gnp.mc.cliente;

import gnp.ae.presentacion.ventanaMarco.AqVentana;
import java.awt.GridLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MCVentanaListadoTareasAvisos extends AqVentana {
	public MCVentanaListadoTareasAvisos(String codigoFiliacion) {
		super("Tareas y avisos");
		JPanel area = new JPanel(new GridLayout(0, 1));
		area.add(new JLabel("Tareas y avisos de la persona " + codigoFiliacion));
		setAreaTrabajo(area);
	}
}
