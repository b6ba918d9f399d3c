// Stand-in for the application framework (gnp.ae): the predefined "Aceptar" button.
package gnp.ae.presentacion;

public class AqBotonAceptar extends AqPushButton {
	public AqBotonAceptar() {
		super("Aceptar");
	}
}
