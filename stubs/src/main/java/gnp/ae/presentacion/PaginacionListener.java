// Stand-in for the application framework (gnp.ae): receives page requests of a list pager.
package gnp.ae.presentacion;

public interface PaginacionListener extends java.util.EventListener {
	void handlePaginacionEvent(PaginacionEvent event);
}
