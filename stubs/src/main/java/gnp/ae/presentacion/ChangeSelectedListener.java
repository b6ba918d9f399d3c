// Stand-in for the application framework (gnp.ae): receives changes of the selected option.
package gnp.ae.presentacion;

public interface ChangeSelectedListener extends java.util.EventListener {
	void handleChangeSelected(ChangeSelectedEvent event);
}
