// Stand-in for the policies and contracts subsystem (gnp.ci): the policy control window. It shows the
// policy it was given; "Complemento de datos" opens the person module's complement of the policy's roles
// (gnp.pe.componentes.PEComponenteComplementoDatos, a window whose parent is this one, made while this is
// active) and runs it: it enables "Emitir" when every role is complete and closes, or opens the window of
// the data still missing (its parent: the complement); "Emitir" records that the policy was issued.
package gnp.ci.cliente;

import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.ci.comun.CIContextoPoliza;
import gnp.pe.componentes.PEComponenteComplementoDatos;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CIVentanaControlPoliza extends AqVentana {
	private CIContextoPoliza contexto = new CIContextoPoliza();
	private final JLabel poliza = new JLabel(contexto.toString());
	private final JLabel estado = new JLabel(" ");
	private final JButton botonComplemento = new JButton("Complemento de datos");
	private final JButton botonEmitir = new JButton("Emitir");

	public CIVentanaControlPoliza() {
		super("Control de póliza");
		botonEmitir.setEnabled(false);
		botonComplemento.addActionListener(e -> complementarDatos());
		botonEmitir.addActionListener(e -> {
			estado.setText(contexto + " emitida");
			botonEmitir.setEnabled(false);
		});
		JPanel botones = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botones.add(botonComplemento);
		botones.add(botonEmitir);
		JPanel area = new JPanel(new GridLayout(0, 1));
		area.add(poliza);
		area.add(estado);
		area.add(botones);
		setAreaTrabajo(area);
	}

	public void setContexto(CIContextoPoliza contexto) {
		this.contexto = contexto;
		poliza.setText(contexto.toString());
		botonEmitir.setEnabled(false);
	}

	public JButton getBotonEmitir() {
		return botonEmitir;
	}

	public JButton getBotonComplemento() {
		return botonComplemento;
	}

	/** Opens and runs the complement of the policy's roles; it enables Emitir, or opens the data still missing. */
	public void complementarDatos() {
		botonEmitir.setEnabled(false);
		PEComponenteComplementoDatos complemento = new PEComponenteComplementoDatos(contexto);
		complemento.abrir();
		complemento.initFlujoControlPantalla();
	}
}
