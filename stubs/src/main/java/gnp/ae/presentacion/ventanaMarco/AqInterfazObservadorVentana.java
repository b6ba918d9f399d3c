// Stand-in for the application framework (gnp.ae): observer a window notifies (of a choice made in it).
package gnp.ae.presentacion.ventanaMarco;

public interface AqInterfazObservadorVentana {
	void notificacionVentana(AqVentana ventana);
}
