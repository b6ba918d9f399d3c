// Stand-in for the application framework (gnp.ae): receives state changes of check boxes.
package gnp.ae.presentacion;

public interface StateChangedListener extends java.util.EventListener {
	void handleStateChanged(StateChangedEvent event);
}
