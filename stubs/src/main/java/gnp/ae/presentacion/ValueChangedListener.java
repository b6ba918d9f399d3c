// Stand-in for the application framework (gnp.ae): receives value changes.
package gnp.ae.presentacion;

public interface ValueChangedListener extends java.util.EventListener {
	void handleValueChanged(ValueChangedEvent event);
}
