// Stand-in for the application framework (gnp.ae): receives the state of a group of controls
// (group name, state 2 valid / 3 error / 4 required and empty, sequence) from an AqObjControlPanel.
package gnp.ae.presentacion;

public interface AqEventoObservadorListener extends java.util.EventListener {
	void handleEvento(AqEventoObservador evento, String grupo, int estado, int secuencia);
}
