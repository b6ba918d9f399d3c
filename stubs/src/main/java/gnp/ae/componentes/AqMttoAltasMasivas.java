// Stand-in for the application framework (gnp.ae): the callbacks of a mass maintenance component
// (AqAltasMasivas) to the panel or window that owns it.
package gnp.ae.componentes;

import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.ValueChangedEvent;

public interface AqMttoAltasMasivas {
	void llamarServicioLista(short tipo, Object ultimaFila);

	void anyadirPulsado();

	void modificarPulsado(Object fila);

	void consultarPulsado(Object fila);

	void suprimirPulsado(Object[] filas);

	void aceptarSuprimirPulsado(Object[] filas);

	void aceptarPulsado();

	void cancelarPulsado();

	void cerrarPulsado();

	void restablecerPulsado(Object objeto);

	void limpiarDatos();

	void filaSeleccionada(Object fila);

	void filaDeSeleccionada(Object fila);

	void dobleClickPulsado(Object fila);

	void cambioValorCriterios(ValueChangedEvent evento);

	void cambioEstadoCriterios(AqEventoObservador evento, String grupo, int estado, int secuencia);
}
