/*
 * A panel that keeps the string read from getTsultmod of the Kpelvabl it is given through
 * notificarIdPersonal, for callers to read back with getTimeStampIdPersonal.
 */
package gnp.pe.componentes;

import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.servidor.Kpelvabl;

import java.awt.LayoutManager;

import javax.swing.JPanel;

public class PEObtencionTimeStampIdPersonal extends JPanel implements PEInterfazAsociado {

	public String timeStampIdPersonal;

	public PEObtencionTimeStampIdPersonal() {
		super();
	}

	public PEObtencionTimeStampIdPersonal(LayoutManager layout) {
		super(layout);
	}

	public PEObtencionTimeStampIdPersonal(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public PEObtencionTimeStampIdPersonal(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	public String getTimeStampIdPersonal() {
		return timeStampIdPersonal;
	}

	/**
	 * Window notifications are ignored.
	 */
	public void notificacionVentana(AqVentana aqVentana) {
	}

	public void notificarIdPersonal(Kpelvabl kpl) {
		// A null kpl or a null value keeps the previously stored string.
		if (kpl != null && kpl.getTsultmod() != null) {
			setTimeStampIdPersonal(kpl.getTsultmod());
		}
	}

	public void setTimeStampIdPersonal(String newTimeStampIdPersonal) {
		this.timeStampIdPersonal = newTimeStampIdPersonal;
	}
}
