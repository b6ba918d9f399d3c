// Stand-in for the application framework (gnp.ae): a row was deleted from a list; the source is the list.
package gnp.ae.presentacion;

public class BorradoEvent extends java.util.EventObject {
	public BorradoEvent(Object source) {
		super(source);
	}
}
