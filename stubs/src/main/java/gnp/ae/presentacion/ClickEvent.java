// Stand-in for the application framework (gnp.ae): a click on a button; the source is the button.
package gnp.ae.presentacion;

public class ClickEvent extends java.util.EventObject {
	public ClickEvent(Object source) {
		super(source);
	}
}
