// Stand-in for the application framework (gnp.ae): a radio button, state 1 selected / 0 not. Becoming
// selected reaches its ValueChangedListeners with the button as source. In an AqOptionGroup only one is
// selected at a time.
package gnp.ae.presentacion;

import java.awt.event.ItemEvent;
import javax.swing.JRadioButton;

public class AqRadioButton extends JRadioButton {
	private final AqOyentes<ValueChangedListener> valueChangedListeners = new AqOyentes<>();

	public AqRadioButton() {
		addItemListener(e -> {
			if (e.getStateChange() == ItemEvent.SELECTED) {
				ValueChangedEvent evento = new ValueChangedEvent(this);
				for (ValueChangedListener l : valueChangedListeners.copia())
					l.handleValueChanged(evento);
			}
		});
	}

	public void addValueChangedListener(ValueChangedListener l) {
		valueChangedListeners.add(l);
	}

	public int getState() {
		return isSelected() ? 1 : 0;
	}

	public void setState(int estado) {
		setSelected(estado == 1);
	}

	public void setTraversable(boolean traversable) {
		setFocusable(traversable);
	}

	/** Width of the focus highlight; the look and feel draws it. */
	public void setHighlightThickness(int grosor) {
	}
}
