// Stand-in for the application framework (gnp.ae): the state of a check box changed; the source is the check box.
package gnp.ae.presentacion;

public class StateChangedEvent extends java.util.EventObject {
	public StateChangedEvent(Object source) {
		super(source);
	}
}
