// Stand-in for the application framework (gnp.ae): the state of a group of controls changed; the source is the control panel.
package gnp.ae.presentacion;

public class AqEventoObservador extends java.util.EventObject {
	public AqEventoObservador(Object source) {
		super(source);
	}
}
