// Stand-in for the marketing subsystem (gnp.mk): the tab panel of a person's targets and segments.
package gnp.mk.cliente;

import javax.swing.JPanel;

public class MKPanelAsignacionTargetsSegmentos extends JPanel {
	/** The tab has been selected (the stand-in has nothing to load). */
	public void notificarPestSeleccionada() {
	}
}
