// Stand-in for the application framework (gnp.ae): the predefined "Abandonar" button.
package gnp.ae.presentacion;

public class AqBotonAbandonar extends AqPushButton {
	public AqBotonAbandonar() {
		super("Abandonar");
	}
}
