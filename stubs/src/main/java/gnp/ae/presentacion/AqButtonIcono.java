// Stand-in for the application framework (gnp.ae): a button meant for an icon; the callers give it its text.
package gnp.ae.presentacion;

public class AqButtonIcono extends AqPushButton {
	public AqButtonIcono() {
		super();
	}
}
