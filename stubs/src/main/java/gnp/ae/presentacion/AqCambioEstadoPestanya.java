// Stand-in for the application framework (gnp.ae): told when the validation state of a tab changes
// (the new state, the tab index).
package gnp.ae.presentacion;

public interface AqCambioEstadoPestanya extends java.util.EventListener {
	void notificacionCambioEstadoPestanya(int estado, int indice);
}
