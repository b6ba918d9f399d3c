// Stand-in for the application framework (gnp.ae): receives changes of the selected tab.
package gnp.ae.presentacion;

public interface ChangeListener extends java.util.EventListener {
	void stateChanged(ChangeEvent event);
}
