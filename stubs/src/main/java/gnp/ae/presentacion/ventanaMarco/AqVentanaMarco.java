// Stand-in for the application framework (gnp.ae): the main frame ("ventana marco"), with the menu of
// operations and the status line at its bottom.
package gnp.ae.presentacion.ventanaMarco;

import java.awt.BorderLayout;
import java.awt.Dimension;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;

public class AqVentanaMarco extends JFrame {
	private final JLabel lineaEstado = new JLabel(" ");

	public AqVentanaMarco() {
		super("Personas");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setJMenuBar(new JMenuBar());
		lineaEstado.setName("PanelInferior");
		lineaEstado.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLoweredBevelBorder(),
				BorderFactory.createEmptyBorder(2, 4, 2, 4)));
		getContentPane().add(lineaEstado, BorderLayout.SOUTH);
		getContentPane().setPreferredSize(new Dimension(1000, 700));
		pack();
	}

	/** Shows the message in the status line ("" clears it). */
	public void anadirMensajePanelInferior(String mensaje) {
		lineaEstado.setText(mensaje == null || mensaje.isEmpty() ? " " : mensaje);
	}

	/** The text of the status line ("" when empty). */
	public String getMensajePanelInferior() {
		return lineaEstado.getText().trim();
	}
}
