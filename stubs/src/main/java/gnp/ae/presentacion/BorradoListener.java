// Stand-in for the application framework (gnp.ae): receives deletions of list rows.
package gnp.ae.presentacion;

public interface BorradoListener extends java.util.EventListener {
	void handleBorrado(BorradoEvent event);
}
