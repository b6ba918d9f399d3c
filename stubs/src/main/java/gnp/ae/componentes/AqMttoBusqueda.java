// Stand-in for the application framework (gnp.ae): the callbacks of a search component (AqBusqueda) to
// the window that owns it.
package gnp.ae.componentes;

import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.ValueChangedEvent;

public interface AqMttoBusqueda {
	/** Buscar pressed (tipo 0, clave null) or the next page wanted (the list's paging, with its last row). */
	void llamarServicioLista(short tipo, Object ultimaFila);

	void restablecerPulsado(Object objeto);

	void anyadirRegistro();

	void modificarRegistro(Object fila);

	void consultaRegistro(Object fila);

	/** Suprimir pressed with the selected rows. */
	void suprimirPulsado(Object[] filas);

	/** The rows to remove after Suprimir (when removal is automatic). */
	void suprimirRegistros(Object[] filas);

	void llamarServicioBorrado();

	void filaSeleccionada(Object fila);

	void filaDeSeleccionada(Object fila);

	void dobleClickPulsado(Object fila);

	void cambioValorCriterios(ValueChangedEvent evento);

	void cambioEstadoCriterios(AqEventoObservador evento, String grupo, int estado, int secuencia);
}
