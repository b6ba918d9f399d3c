/*
 * Tests reactivating an invalidated person. A search by first surname "LOPEZ" lists one person,
 * "0000000105". Selecting that row and answering "Sí" and then "Aceptar" reactivates the person;
 * messages 1060 and 9401 are shown and the stored state becomes "A". Selecting the row again then
 * leaves Reactivar disabled.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.abrir;
import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.celda;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.Pruebas.responder;
import static gnp.pe.Pruebas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.componentes.AqBusqueda;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kperglpe;
import gnp.pe.PruebaVentanas;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;

/** An invalidated person found by name (PE09 state I) is reactivated (PE00 RI). */
public class PEVentanaReactivacionPersonasInvalidasTest extends PruebaVentanas {
	@Test
	public void reactivarDejaActivaALaPersonaElegida() {
		AqVentana ventana = abrir(new PEOperacionReactivacionPersonasInvalidas());
		escribir(componente(ventana, "AqTextFieldApellido1"), "LOPEZ");
		pulsar(boton(ventana, "Buscar"));
		AqList lista = ((AqBusqueda) componente(ventana, "AqBusquedaPersonas")).getLista();
		assertEquals(1, lista.getNumeroItems());
		assertEquals("0000000105", celda(lista, 0, "Cód. filiac."));

		enEdt(() -> lista.select(0));
		// The answers are registered in the order the boxes appear: the confirmation, then the
		// notice.
		CompletableFuture<String> pregunta = responder("Sí");
		CompletableFuture<String> aviso = responder("Aceptar");
		pulsar(boton(ventana, "Reactivar"));
		assertTrue(texto(pregunta).contains("1060"));
		assertTrue(texto(aviso).contains("9401 0000000105"));
		assertEquals("A", Almacen.texto(Almacen.persona("0000000105"), "tcestper"));

		// The row is deselected and selected again in one event-thread task, so the selection
		// reflects the row after reactivation.
		enEdt(() -> {
			lista.deseleccionarFilas();
			lista.select(0);
		});
		// The listed Kperglpe object itself now has state "A".
		assertEquals("A", ((Kperglpe) lista.get(0)).getTcestper());
		assertFalse(boton(ventana, "Reactivar").isEnabled());
	}
}
