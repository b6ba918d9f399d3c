// Stand-in for the policies and contracts subsystem (gnp.ci): the offer list window; it shows the offer
// it was given.
package gnp.ci.cliente;

import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.ci.comun.CIContextoPoliza;
import java.awt.GridLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CIVentanaListaOfertas extends AqVentana {
	private final JLabel oferta = new JLabel("Oferta");

	public CIVentanaListaOfertas() {
		super("Lista de ofertas");
	}

	public void abrir(CIContextoPoliza contexto, int modo, int origen, int pestanya) {
		JPanel area = new JPanel(new GridLayout(0, 1));
		area.add(oferta);
		area.add(new JLabel("Modo " + modo + ", " + origen + ", " + pestanya));
		setAreaTrabajo(area);
		abrir();
	}

	public void setNoOferta(String noOferta) {
		oferta.setText("Oferta " + noOferta);
	}
}
