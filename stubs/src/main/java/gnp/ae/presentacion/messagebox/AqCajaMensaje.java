// Stand-in for the application framework (gnp.ae): the message box. mostrar shows the text of a message in
// a modal dialog owned by the main frame and returns the code of the button pressed. Box types (as the
// callers use them): 13 asks yes/no (Si 21, No 22), 12 offers to retry (Reintentar 24, Cancelar 23),
// 17 is an error, 10 and any other a notice (Aceptar 20). Closing the box answers as its last button.
package gnp.ae.presentacion.messagebox;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.ventanaMarco.AqVentanaMarco;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class AqCajaMensaje {
	public static final short ACEPTAR = 20;
	public static final short SI = 21;
	public static final short NO = 22;
	public static final short CANCELAR = 23;
	public static final short REINTENTAR = 24;

	private final Frame propietario;

	public AqCajaMensaje() {
		this(null);
	}

	public AqCajaMensaje(AqVentanaMarco ventanaMarco) {
		propietario = ventanaMarco;
	}

	public short mostrar(AqObjMensaje mensaje, short tipo) {
		String[] textos;
		short[] codigos;
		String titulo;
		String icono;
		if (tipo == 13) {
			textos = new String[] { "S\u00ed", "No" };
			codigos = new short[] { SI, NO };
			titulo = "Confirmaci\u00f3n";
			icono = "OptionPane.questionIcon";
		} else if (tipo == 12) {
			textos = new String[] { "Reintentar", "Cancelar" };
			codigos = new short[] { REINTENTAR, CANCELAR };
			titulo = "Error";
			icono = "OptionPane.warningIcon";
		} else {
			textos = new String[] { "Aceptar" };
			codigos = new short[] { ACEPTAR };
			titulo = tipo == 17 ? "Error" : "Informaci\u00f3n";
			icono = tipo == 17 ? "OptionPane.errorIcon" : "OptionPane.informationIcon";
		}
		JDialog dialogo = new JDialog(propietario, titulo, true);
		dialogo.setName("AqCajaMensaje");
		short[] respuesta = { codigos[codigos.length - 1] };

		JTextArea texto = new JTextArea(mensaje == null ? "" : mensaje.getDsMensaje(), 0, 36);
		texto.setName("Mensaje");
		texto.setEditable(false);
		texto.setOpaque(false);
		texto.setLineWrap(true);
		texto.setWrapStyleWord(true);
		JPanel centro = new JPanel(new BorderLayout(12, 0));
		centro.setBorder(BorderFactory.createEmptyBorder(12, 12, 6, 12));
		centro.add(new javax.swing.JLabel(UIManager.getIcon(icono)), BorderLayout.WEST);
		centro.add(texto, BorderLayout.CENTER);

		JPanel botones = new JPanel(new FlowLayout(FlowLayout.CENTER));
		for (int i = 0; i < textos.length; i++) {
			JButton boton = new JButton(textos[i]);
			short codigo = codigos[i];
			boton.addActionListener(e -> {
				respuesta[0] = codigo;
				dialogo.dispose();
			});
			botones.add(boton);
			if (i == 0)
				dialogo.getRootPane().setDefaultButton(boton);
		}
		dialogo.getContentPane().add(centro, BorderLayout.CENTER);
		dialogo.getContentPane().add(botones, BorderLayout.SOUTH);
		dialogo.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialogo.pack();
		dialogo.setLocationRelativeTo(propietario);
		dialogo.setVisible(true);
		return respuesta[0];
	}
}
