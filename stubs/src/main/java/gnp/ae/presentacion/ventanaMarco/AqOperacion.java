// Stand-in for the application framework (gnp.ae): an operation of the menu; its constructor builds its
// main window, which the framework then opens (AqSistema.ejecutarOperacion).
package gnp.ae.presentacion.ventanaMarco;

public class AqOperacion {
	private AqVentana ventanaPrincipal;

	public AqOperacion() {
	}

	/** The operation as launched by name, with its window name and task. */
	public AqOperacion(String ventana, String tarea) {
	}

	public AqVentana getVentanaPrincipal() {
		return ventanaPrincipal;
	}

	public void setVentanaPrincipal(AqVentana ventana) {
		ventanaPrincipal = ventana;
	}
}
