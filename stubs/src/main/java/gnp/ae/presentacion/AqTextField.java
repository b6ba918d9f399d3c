// Stand-in for the application framework (gnp.ae): a text field (see AqField).
package gnp.ae.presentacion;

public class AqTextField extends AqField {
	/** The text the field showed when its format was set up (kept by subclasses). */
	protected String formatoInicial = "";

	public AqTextField() {
		super();
	}
}
