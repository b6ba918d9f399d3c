// Stand-in for the application framework (gnp.ae): the callbacks of a mass maintenance component
// (AqAltasMasivas) to the panel or window that owns it.
package gnp.ae.componentes;

public interface AqMttoAltasMasivas extends AqMttoLista {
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
}
