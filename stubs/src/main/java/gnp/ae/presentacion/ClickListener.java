// Stand-in for the application framework (gnp.ae): receives clicks.
package gnp.ae.presentacion;

public interface ClickListener extends java.util.EventListener {
	void handleClick(ClickEvent event);
}
