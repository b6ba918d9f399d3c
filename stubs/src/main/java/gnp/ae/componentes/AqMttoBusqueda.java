// Stand-in for the application framework (gnp.ae): the callbacks of a search component (AqBusqueda) to
// the window that owns it.
package gnp.ae.componentes;

public interface AqMttoBusqueda extends AqMttoLista {
	void restablecerPulsado(Object objeto);

	void anyadirRegistro();

	void modificarRegistro(Object fila);

	void consultaRegistro(Object fila);

	/** Suprimir pressed with the selected rows. */
	void suprimirPulsado(Object[] filas);

	/** The rows to remove after Suprimir (when removal is automatic). */
	void suprimirRegistros(Object[] filas);

	void llamarServicioBorrado();
}
