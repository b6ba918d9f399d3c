// Stand-in for the application framework (gnp.ae): the predefined "Cancelar" button.
package gnp.ae.presentacion;

public class AqBotonCancelar extends AqPushButton {
	public AqBotonCancelar() {
		super("Cancelar");
	}
}
