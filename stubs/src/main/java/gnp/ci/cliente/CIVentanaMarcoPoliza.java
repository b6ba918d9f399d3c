// Stand-in for the policies and contracts subsystem (gnp.ci): the policy window; it shows the policy and
// the parameters it was opened with.
package gnp.ci.cliente;

import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.ci.comun.CIContextoPoliza;
import java.awt.GridLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CIVentanaMarcoPoliza extends AqVentana {
	public CIVentanaMarcoPoliza() {
		super("Póliza");
	}

	public void abrir(CIContextoPoliza contexto, int modo, int pestanya, int origen, Object referencia) {
		JPanel area = new JPanel(new GridLayout(0, 1));
		area.add(new JLabel(contexto.toString()));
		area.add(new JLabel("Modo " + modo + ", pestaña " + pestanya + ", origen " + origen));
		setAreaTrabajo(area);
		abrir();
	}
}
