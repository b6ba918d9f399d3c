// Stand-in for the application framework (gnp.ae): a row of a list was selected (state 1) or
// deselected (state 2); the source is the list, the item the row object.
package gnp.ae.presentacion;

public class ItemSelectedEvent extends java.util.EventObject {
	public static final int SELECCIONADO = 1;
	public static final int DESELECCIONADO = 2;

	private final Object item;
	private final int stateChanged;

	public ItemSelectedEvent(Object source, Object item, int stateChanged) {
		super(source);
		this.item = item;
		this.stateChanged = stateChanged;
	}

	public Object getItem() {
		return item;
	}

	public int getStateChanged() {
		return stateChanged;
	}
}
