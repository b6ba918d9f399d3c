// Stand-in for the application framework (gnp.ae): the callbacks that the search (AqBusqueda) and mass
// maintenance (AqAltasMasivas) components both make to their owner: the list's pages, its selection
// and double click, and the changes of the criteria.
package gnp.ae.componentes;

import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.ValueChangedEvent;

public interface AqMttoLista {
	/** Buscar pressed (tipo 0, clave null) or the next page wanted (the list's paging, with its last row). */
	void llamarServicioLista(short tipo, Object ultimaFila);

	void filaSeleccionada(Object fila);

	void filaDeSeleccionada(Object fila);

	void dobleClickPulsado(Object fila);

	void cambioValorCriterios(ValueChangedEvent evento);

	void cambioEstadoCriterios(AqEventoObservador evento, String grupo, int estado, int secuencia);
}
