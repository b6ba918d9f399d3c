// Stand-in for the application framework (gnp.ae): the selected tab of a tab set changed; the source is the tab set.
package gnp.ae.presentacion;

public class ChangeEvent extends java.util.EventObject {
	public ChangeEvent(Object source) {
		super(source);
	}
}
