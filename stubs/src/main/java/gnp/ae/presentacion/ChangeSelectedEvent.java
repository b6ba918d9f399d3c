// Stand-in for the application framework (gnp.ae): the selected option of a group changed; the source is the group.
package gnp.ae.presentacion;

public class ChangeSelectedEvent extends java.util.EventObject {
	public ChangeSelectedEvent(Object source) {
		super(source);
	}
}
