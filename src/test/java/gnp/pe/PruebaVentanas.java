package gnp.pe;

import cics.Almacen;
import org.junit.After;
import org.junit.Before;

/** Base of the tests that open windows: each starts on the seeded store and ends with every window closed. */
public abstract class PruebaVentanas {
	@Before
	public void almacen() {
		Almacen.reiniciar();
	}

	@After
	public void cerrar() {
		Pruebas.cerrarTodo();
	}
}
