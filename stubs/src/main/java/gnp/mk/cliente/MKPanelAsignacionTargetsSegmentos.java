// Stand-in for the marketing subsystem (gnp.mk): the tab panel of a person's targets and segments.
package gnp.mk.cliente;

import javax.swing.JPanel;

public class MKPanelAsignacionTargetsSegmentos extends JPanel {
	/** Named, as the person window tells its tabs apart by their panels' names. */
	public MKPanelAsignacionTargetsSegmentos() {
		setName("MKPanelAsignacionTargetsSegmentos");
	}

	/** The tab has been selected (the stand-in has nothing to load). */
	public void notificarPestSeleccionada() {
	}
}
