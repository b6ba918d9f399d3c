// Stand-in for the application framework (gnp.ae): a panel of AqRadioButtons of which one is selected
// (the first one added until another is chosen); a change of the selected button reaches the
// ChangeSelectedListeners with the group as source. A button added while it stands in another container
// stays there and is only grouped; it shows and hides with the group.
package gnp.ae.presentacion;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

public class AqOptionGroup extends JPanel {
	private final ButtonGroup grupo = new ButtonGroup();
	private final List<AqRadioButton> botones = new ArrayList<>();
	private final AqOyentes<ChangeSelectedListener> changeSelectedListeners = new AqOyentes<>();
	private final ItemListener oyenteBotones = e -> {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			ChangeSelectedEvent evento = new ChangeSelectedEvent(this);
			for (ChangeSelectedListener l : changeSelectedListeners.copia())
				l.handleChangeSelected(evento);
		}
	};

	public AqOptionGroup() {
		super(null);
	}

	protected void addImpl(Component componente, Object restriccion, int indice) {
		if (componente.getParent() == null || componente.getParent() == this)
			super.addImpl(componente, restriccion, indice);
		if (componente instanceof AqRadioButton && !botones.contains(componente)) {
			AqRadioButton boton = (AqRadioButton) componente;
			botones.add(boton);
			grupo.add(boton);
			if (getSeleccionado() == null)
				boton.setSelected(true);
			boton.addItemListener(oyenteBotones);
		}
	}

	public void remove(int indice) {
		Component componente = getComponent(indice);
		super.remove(indice);
		if (botones.remove(componente)) {
			grupo.remove((AqRadioButton) componente);
			((AqRadioButton) componente).removeItemListener(oyenteBotones);
		}
	}

	public void setVisible(boolean visible) {
		super.setVisible(visible);
		for (AqRadioButton boton : botones)
			if (boton.getParent() != this)
				boton.setVisible(visible);
	}

	public void addChangeSelectedListener(ChangeSelectedListener l) {
		changeSelectedListeners.add(l);
	}

	public void removeChangeSelectedListener(ChangeSelectedListener l) {
		changeSelectedListeners.remove(l);
	}

	/** The selected button, null when none is. */
	public AqRadioButton getSeleccionado() {
		for (AqRadioButton boton : botones)
			if (boton.isSelected())
				return boton;
		return null;
	}

	public void setSeleccionado(AqRadioButton boton) {
		if (boton != null)
			boton.setSelected(true);
	}

	/** Selects the button of that name. */
	public void setSeleccionado(String nombre) {
		for (AqRadioButton boton : botones)
			if (boton.getName() != null && boton.getName().equals(nombre))
				boton.setSelected(true);
	}

	public void setCurrent(AqRadioButton boton) {
		setSeleccionado(boton);
	}

	/** 1: the buttons one below the other; 0: side by side. */
	public void setOrientation(int orientacion) {
		setLayout(orientacion == 1 ? new GridLayout(0, 1) : new GridLayout(1, 0));
	}

	public void setTitle(String titulo) {
		setBorder(titulo == null || titulo.isEmpty() ? null : BorderFactory.createTitledBorder(titulo));
	}

	/** Depth of the frame's shadow; the stand-in draws a plain frame. */
	public void setShadowThickness(int grosor) {
	}
}
