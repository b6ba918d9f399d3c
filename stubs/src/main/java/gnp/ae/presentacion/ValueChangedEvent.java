// Stand-in for the application framework (gnp.ae): the value of a control changed; the source is the control.
package gnp.ae.presentacion;

public class ValueChangedEvent extends java.util.EventObject {
	public ValueChangedEvent(Object source) {
		super(source);
	}
}
