// Stand-in for the marketing subsystem (gnp.mk): the dialog for a new notice of a person; it shows the
// person it was opened for.
package gnp.mk.cliente;

import gnp.ae.presentacion.ventanaMarco.AqSistema;
import java.awt.BorderLayout;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

public class MKJDialogAgrupacionesAvisos extends JDialog {
	private final JLabel persona = new JLabel();

	public MKJDialogAgrupacionesAvisos() {
		super(AqSistema.getVentanaMarco(), "Nuevo aviso", true);
		persona.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		JButton cerrar = new JButton("Cerrar");
		cerrar.addActionListener(e -> dispose());
		getContentPane().add(persona, BorderLayout.CENTER);
		getContentPane().add(cerrar, BorderLayout.SOUTH);
	}

	public void setCodigoFiliacion(String codigoFiliacion) {
		persona.setText("Nuevo aviso para la persona " + codigoFiliacion);
		pack();
		setLocationRelativeTo(getOwner());
	}
}
