// Stand-in for the application framework (gnp.ae): receives double clicks on list rows.
package gnp.ae.presentacion;

public interface DoubleClickListener extends java.util.EventListener {
	void handleDoubleClick(DoubleClickEvent event);
}
