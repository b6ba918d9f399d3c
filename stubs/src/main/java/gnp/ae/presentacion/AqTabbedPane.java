// Stand-in for the application framework (gnp.ae): a tab set whose state is that of the controls of all
// its tabs together (see AqObjControlPanel: 4, else 3, else 1, else 2).
package gnp.ae.presentacion;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

public class AqTabbedPane extends javax.swing.JTabbedPane {
	/** The tabs in one row, so that the pages have the height their windows planned for them. */
	public AqTabbedPane() {
		super(TOP, SCROLL_TAB_LAYOUT);
	}

	public int getEstado() {
		List<Integer> estados = new ArrayList<>();
		for (int i = 0; i < getTabCount(); i++) {
			Component pestanya = getComponentAt(i);
			if (pestanya instanceof Container)
				estados.add(AqObjControlPanel.estadoDe(((Container) pestanya).getComponents()));
		}
		return AqObjControlPanel.combinar(estados);
	}
}
