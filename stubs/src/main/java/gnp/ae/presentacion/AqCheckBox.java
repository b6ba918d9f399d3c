// Stand-in for the application framework (gnp.ae): a check box, state 1 checked / 0 not. Each change
// reaches its StateChangedListeners and ValueChangedListeners with the check box as source. A protected
// check box cannot be changed by the user.
package gnp.ae.presentacion;

import java.awt.Color;
import javax.swing.JCheckBox;

public class AqCheckBox extends JCheckBox {
	private final AqOyentes<StateChangedListener> stateChangedListeners = new AqOyentes<>();
	private final AqOyentes<ValueChangedListener> valueChangedListeners = new AqOyentes<>();
	private Color colorMarcada;
	private Color colorDesmarcada;

	public AqCheckBox() {
		addItemListener(e -> {
			pintar();
			StateChangedEvent cambio = new StateChangedEvent(this);
			for (StateChangedListener l : stateChangedListeners.copia())
				l.handleStateChanged(cambio);
			ValueChangedEvent valor = new ValueChangedEvent(this);
			for (ValueChangedListener l : valueChangedListeners.copia())
				l.handleValueChanged(valor);
		});
	}

	public void addStateChangedListener(StateChangedListener l) {
		stateChangedListeners.add(l);
	}

	public void addValueChangedListener(ValueChangedListener l) {
		valueChangedListeners.add(l);
	}

	public void removeValueChangedListener(ValueChangedListener l) {
		valueChangedListeners.remove(l);
	}

	public int getState() {
		return isSelected() ? 1 : 0;
	}

	public void setState(int estado) {
		setSelected(estado == 1);
	}

	public boolean isMarcada() {
		return isSelected();
	}

	public void setMarcada() {
		setSelected(true);
	}

	public void setProtegido(boolean protegido) {
		setEnabled(!protegido);
	}

	public void setSelectColor(Color color) {
		colorMarcada = color;
		pintar();
	}

	public void setUnselectColor(Color color) {
		colorDesmarcada = color;
		pintar();
	}

	private void pintar() {
		Color color = isSelected() ? colorMarcada : colorDesmarcada;
		if (color != null)
			setBackground(color);
	}
}
