// Stand-in for the application framework (gnp.ae): the predefined "Cerrar" button.
package gnp.ae.presentacion;

public class AqBotonCerrar extends AqPushButton {
	public AqBotonCerrar() {
		super("Cerrar");
	}
}
