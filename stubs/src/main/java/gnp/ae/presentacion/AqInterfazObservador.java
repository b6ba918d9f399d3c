// Stand-in for the application framework (gnp.ae): told by an observed component (or a control
// panel) when the state of a group changes: the component, the group, the state.
package gnp.ae.presentacion;

public interface AqInterfazObservador {
	void notificar(AqInterfazObservado observado, String grupo, int estado);
}
