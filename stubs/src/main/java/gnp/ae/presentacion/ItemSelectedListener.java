// Stand-in for the application framework (gnp.ae): receives selections of list rows.
package gnp.ae.presentacion;

public interface ItemSelectedListener extends java.util.EventListener {
	void handleItemSelected(ItemSelectedEvent event);
}
