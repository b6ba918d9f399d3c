// Stand-in for the policies and contracts subsystem (gnp.ci): the contract list window; it shows the
// contract it was given.
package gnp.ci.cliente;

import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.ci.comun.CIContextoPoliza;
import java.awt.GridLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CIVentanaListaContratos extends AqVentana {
	private final JLabel contrato = new JLabel("Contrato");

	public CIVentanaListaContratos() {
		super("Lista de contratos");
	}

	public void abrir(CIContextoPoliza contexto, int modo, int origen, int pestanya) {
		JPanel area = new JPanel(new GridLayout(0, 1));
		area.add(contrato);
		area.add(new JLabel("Modo " + modo + ", " + origen + ", " + pestanya));
		setAreaTrabajo(area);
		abrir();
	}

	public void setNoContrato(String noContrato) {
		contrato.setText("Contrato " + noContrato);
	}
}
