// Stand-in for the intermediaries and business subsystem (gnp.cd): the intermediary index window; it shows
// the intermediary and the mode it was opened with.
package gnp.cd.cliente;

import gnp.ae.presentacion.ventanaMarco.AqVentana;
import java.awt.GridLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CDVentanaIndiceIntermediario extends AqVentana {
	private char modoOperacion = 'C';
	private String codigoIntermediario = "";

	public CDVentanaIndiceIntermediario() {
		super("Índice de intermediarios");
	}

	public void setmodoOperacion(char modo) {
		modoOperacion = modo;
	}

	public void setCodigoIntermediario(String codigo) {
		codigoIntermediario = codigo;
	}

	public void abrir() {
		JPanel area = new JPanel(new GridLayout(0, 1));
		area.add(new JLabel("Intermediario " + codigoIntermediario));
		area.add(new JLabel("Modo " + modoOperacion));
		setAreaTrabajo(area);
		super.abrir();
	}
}
