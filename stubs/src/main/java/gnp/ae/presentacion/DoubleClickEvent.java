// Stand-in for the application framework (gnp.ae): a double click on a row of a list; the source is the list.
package gnp.ae.presentacion;

public class DoubleClickEvent extends java.util.EventObject {
	public DoubleClickEvent(Object source) {
		super(source);
	}
}
