/*
 * Tests the cúmulos window for person "101". escribirPoliza fills in the system, policy number and
 * version "1" of a new cúmulo's key. The main test starts from two listed rows, adds AU555,
 * changes its amount to 99 and removes GM000067890 after answering "Sí". Each step is checked
 * against both the list and the "cumulos" table in Almacen. The second test checks that Añadir
 * stays disabled until the person is identified.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.abrir;
import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.celda;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.identificar;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.Pruebas.responder;
import static gnp.pe.Pruebas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.componentes.AqAltasMasivas;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.PruebaVentanas;
import java.util.concurrent.CompletableFuture;
import org.junit.Before;
import org.junit.Test;

/** A person's cúmulos (PE27) are listed, added, changed and removed (PE28). */
public class PEVentanaCumulosTest extends PruebaVentanas {
	private AqVentana ventana;

	@Before
	public void abrirVentana() {
		ventana = abrir(new PEOperacionCumulos());
	}

	/** Types a new cúmulo's key into the criteria panel. */
	private void escribirPoliza(String sistema, String poliza) {
		// The combo selection runs on the event thread. The two text fields are filled through
		// escribir.
		enEdt(() -> ((AqSimpleComboBox) componente(ventana, "AqSimpleComboBoxSistema")).setSeleccionado(sistema));
		escribir(componente(ventana, "AqTextFieldNumPoliza"), poliza);
		escribir(componente(ventana, "AqIntTextFieldVersion"), "1");
	}

	@Test
	public void anyadirModificarYSuprimir() {
		identificar(ventana, "101");
		AqList lista = ((AqAltasMasivas) componente(ventana, "AqAltasMasivas")).getLista();
		assertEquals(2, lista.getNumeroItems());
		assertEquals("GM000067890", celda(lista, 0, "Num. pol."));
		assertEquals("GASTOS MEDICOS MAYORES", celda(lista, 0, "Plan"));

		// The policy is typed as "au555", but the stored row is found as "AU555", so the number
		// reaches the table in upper case.
		escribirPoliza("AU", "au555");
		pulsar(boton(ventana, "Añadir"));
		assertEquals(3, lista.getNumeroItems());
		assertEquals("AU", Almacen.texto(Almacen.uno("cumulos", "cdnumpol", "AU555"), "cdsisvid"));

		// The added row sits at index 2 and is the one opened for modification.
		enEdt(() -> lista.select(2));
		pulsar(boton(ventana, "Modificar"));
		escribir(componente(ventana, "AqDoubleTextFieldImporte0"), "99");
		pulsar(boton(ventana, "Aceptar"));
		// The amount typed as "99" is stored as the text "99.000".
		assertEquals("99.000", Almacen.texto(Almacen.uno("cumulos", "cdnumpol", "AU555"), "impsumas"));

		// After the add and the change, GM000067890 is at index 1, so it is checked there before
		// being selected.
		assertEquals("GM000067890", celda(lista, 1, "Num. pol."));
		enEdt(() -> lista.select(1));
		CompletableFuture<String> pregunta = responder("Sí");
		pulsar(boton(ventana, "Suprimir"));
		// Only the confirmation's text is read; its contents are not asserted.
		texto(pregunta);
		assertEquals(2, lista.getNumeroItems());
		// Almacen.uno returns null once the row has been removed from the table.
		assertEquals(null, Almacen.uno("cumulos", "cdnumpol", "GM000067890"));
	}

	@Test
	public void anyadirEsperaAQueSeIdentifiqueLaPersona() {
		escribir(componente(ventana, "AqTextFieldCodFiliacion"), "101");
		escribirPoliza("AU", "AU555");
		assertFalse(boton(ventana, "Añadir").isEnabled());
		identificar(ventana, "101");
		// The key is typed again after identifying, so Añadir is checked with criteria entered
		// while the person is known.
		escribirPoliza("AU", "AU555");
		assertTrue(boton(ventana, "Añadir").isEnabled());
	}
}
