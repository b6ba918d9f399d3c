// Stand-in for the health policies subsystem (gnp.cf): the health policy list window; it shows the policy
// and group it was opened with.
package gnp.cf.cliente;

import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.cf.ModeloDatos.Kcfr3r01;
import java.awt.GridLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CFVentanaListaPolizasSanitas extends AqVentana {
	public CFVentanaListaPolizasSanitas() {
		super("Pólizas sanitarias");
	}

	public void abrir(Kcfr3r01 poliza) {
		JPanel area = new JPanel(new GridLayout(0, 1));
		area.add(new JLabel("Póliza " + poliza.getCdpolsan()));
		area.add(new JLabel("Colectivo " + poliza.getCdcolsan()));
		setAreaTrabajo(area);
		abrir();
	}
}
