// Stand-in for the application framework (gnp.ae): tab sets described by a configuration table. Each row
// of the table (setTablaPaneles) is a tab: its code is the key of its set followed by digits ("MF1", "MF2"
// ...), its description the tab's title and the panel's class, separated by "|" ("Domicilios|
// gnp.pe.cliente.PEPanelDomicilios"). mostrarPanel(key) replaces the tabs by new panels of that set, in
// table order, each in a page of its own (the panels find their window three levels up). The observer (AqCambioEstadoPestanya) is told when the state of a tab's controls changes,
// the ValueChangedListeners when a value in a tab changes (source: the control), and the ChangeListeners
// when another tab is selected (source: this tab set).
package gnp.ae.presentacion;

import gnp.ae.datos.AqItemCodigo;
import gnp.ae.datos.AqTablaCodigos;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

public class AqTab extends AqTabbedPane {
	private final AqOyentes<ChangeListener> changeListeners = new AqOyentes<>();
	private final AqOyentes<ValueChangedListener> valueChangedListeners = new AqOyentes<>();
	private final List<Integer> estados = new ArrayList<>();
	private AqTablaCodigos tablaPaneles;
	private AqCambioEstadoPestanya observador;

	public AqTab() {
		super.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(javax.swing.event.ChangeEvent e) {
				if (getSelectedIndex() < 0)
					return;
				ChangeEvent evento = new ChangeEvent(AqTab.this);
				for (ChangeListener l : changeListeners.copia())
					l.stateChanged(evento);
			}
		});
	}

	public void setTablaPaneles(AqTablaCodigos tablaPaneles) {
		this.tablaPaneles = tablaPaneles;
	}

	public void setObservador(AqCambioEstadoPestanya observador) {
		this.observador = observador;
	}

	public void addChangeListener(ChangeListener l) {
		changeListeners.add(l);
	}

	public void addValueChangedListener(ValueChangedListener l) {
		valueChangedListeners.add(l);
	}

	/** Shows the tabs of the set with this key, as new panels. */
	public void mostrarPanel(String clave) {
		removeAll();
		estados.clear();
		for (int i = 0; tablaPaneles != null && i < tablaPaneles.longitud(); i++) {
			AqItemCodigo fila = tablaPaneles.getItem(i);
			if (!fila.getCodigoAsString().trim().replaceAll("[0-9]+$", "").equals(clave))
				continue;
			String[] partes = fila.getDsDescripcion().split("\\|");
			JPanel panel;
			try {
				panel = (JPanel) Class.forName(partes[1].trim()).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Pesta\u00f1a " + fila.getCodigoAsString() + ": " + fila.getDsDescripcion(), e);
			}
			int indice = getTabCount();
			AqObjControlPanel control = new AqObjControlPanel(panel.getComponents());
			estados.add(control.getEstadoTotal());
			control.addValueChangedListener(e -> {
				for (ValueChangedListener l : valueChangedListeners.copia())
					l.handleValueChanged(e);
			});
			control.setAlCambiar(() -> revisar(indice, control));
			JPanel pagina = new Pagina();
			pagina.add(panel, java.awt.BorderLayout.CENTER);
			insertTab(partes[0].trim(), null, pagina, null, indice);
		}
	}

	private void revisar(int indice, AqObjControlPanel control) {
		int estado = control.getEstadoTotal();
		if (indice < estados.size() && estado != estados.get(indice)) {
			estados.set(indice, estado);
			if (observador != null)
				observador.notificacionCambioEstadoPestanya(estado, indice);
		}
	}

	/** The panel of the tab at this index (inside its page; a tab added by hand is its own panel), null when none. */
	public JPanel devolverPanel(int indice) {
		if (indice < 0 || indice >= getTabCount())
			return null;
		java.awt.Component pagina = getComponentAt(indice);
		return pagina instanceof Pagina ? (JPanel) ((Pagina) pagina).getComponent(0) : (JPanel) pagina;
	}

	/** The page of a tab of a set, holding its panel. */
	private static class Pagina extends JPanel {
		Pagina() {
			super(new java.awt.BorderLayout());
		}
	}

	public int getIndicePanelSeleccionado() {
		return getSelectedIndex();
	}
}
