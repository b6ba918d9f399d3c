// Stand-in for the application framework (gnp.ae): a push button; a click (mouse, keyboard or doClick)
// reaches the ClickListeners with the button as source. Icons are named by file on the classpath; without
// the image the button shows its text. Placed by its location only, it takes its preferred size.
package gnp.ae.presentacion;

import javax.swing.JButton;

public class AqPushButton extends JButton {
	private final AqOyentes<ClickListener> clickListeners = new AqOyentes<>();

	public AqPushButton() {
		addActionListener(e -> {
			ClickEvent evento = new ClickEvent(this);
			for (ClickListener l : clickListeners.copia())
				l.handleClick(evento);
		});
	}

	/** A predefined button: callers place it by its location only, so it has its size from the start. */
	AqPushButton(String texto) {
		this();
		setText(texto);
		setSize(getPreferredSize());
	}

	/** Placed by its location only (no size given), it takes its preferred size. */
	public void addNotify() {
		super.addNotify();
		if (getWidth() == 0 && getHeight() == 0)
			setSize(getPreferredSize());
	}

	public void addClickListener(ClickListener l) {
		clickListeners.add(l);
	}

	public void removeClickListener(ClickListener l) {
		clickListeners.remove(l);
	}

	public void setHelpText(String texto) {
		setToolTipText(texto);
	}

	public void setImagenHabilitada(String imagen) {
		setIcon(AqImagenes.cargar(imagen));
	}

	public void setImagenDeshabilitada(String imagen) {
		setDisabledIcon(AqImagenes.cargar(imagen));
	}

	public void setImagenDeshabilitadaSeleccionada(String imagen) {
		setDisabledSelectedIcon(AqImagenes.cargar(imagen));
	}
}
