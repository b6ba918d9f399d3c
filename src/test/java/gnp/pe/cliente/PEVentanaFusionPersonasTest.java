/*
 * Tests the window that merges two persons. Before each test the window is opened and "0000000106"
 * is identified as the first person. The first test identifies "0000000107" as the second, makes
 * it the result and answers the confirmation and the completion notice. It then checks that the
 * stored addresses, accounts and relation now belong to 107 and that 106 is gone. The other tests
 * check when Aceptar is enabled and what abandoning with only one person asks.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.identificar;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.Pruebas.responder;
import static gnp.pe.Pruebas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import gnp.pe.componentes.PePanelIdPersonal;
import java.util.concurrent.CompletableFuture;
import javax.swing.AbstractButton;
import org.junit.Before;
import org.junit.Test;

/** The merge of two persons, from its operation. */
public class PEVentanaFusionPersonasTest extends PruebaVentanas {
	private AqVentana ventana;
	private AbstractButton aceptar;

	@Before
	public void abrir() {
		// Pruebas.abrir is called by its class name, because this class's own abrir method would
		// otherwise be the one named.
		ventana = Pruebas.abrir(new PEOperacionFusionesPersonas());
		aceptar = componente(ventana, "AqBotonAceptarVentFusPers");
		identificar(componente(ventana, "PePanelIdPersonalPrimeraPersona"), "0000000106");
	}

	@Test
	public void laPrimeraSeFusionaEnLaSegunda() {
		identificar(componente(ventana, "PePanelIdPersonalSegundaPersona"), "0000000107");
		// Choosing the second-person radio fills the resulting person's panel with "0000000107".
		pulsar(componente(ventana, "AqRadioButtonSegundaPersona"));
		PePanelIdPersonal resultante = componente(ventana, "PePanelIdPersonalPersonaResultante");
		assertEquals("0000000107", resultante.getCdCodFiliac());
		// Both answers are registered before Aceptar is pressed: first the confirmation, then the
		// completion notice.
		CompletableFuture<String> pregunta = responder("Sí");
		CompletableFuture<String> hecho = responder("Aceptar");
		pulsar(aceptar);
		// The question carries number 1051 followed by the first and second filiations, in that
		// order.
		assertTrue(texto(pregunta), texto(pregunta).contains("1051 0000000106 0000000107"));
		assertTrue(texto(hecho), texto(hecho).contains("1086"));
		assertNull(Almacen.persona("0000000106"));
		// After the merge, 107 holds two addresses, one account and the "RL" relation.
		assertEquals(2, Almacen.buscar("domicilios", "cdfiliac", "0000000107").size());
		assertEquals(1, Almacen.buscar("cuentas", "cdfiliac", "0000000107").size());
		assertEquals("0000000107", Almacen.texto(Almacen.uno("relaciones", "tctirepe", "RL"), "cdfiliac"));
	}

	@Test
	public void aceptarSoloConDosPersonasDistintas() {
		assertFalse(aceptar.isEnabled());
		PePanelIdPersonal segunda = componente(ventana, "PePanelIdPersonalSegundaPersona");
		// The same person in both panels leaves Aceptar disabled.
		identificar(segunda, "0000000106");
		assertFalse(aceptar.isEnabled());
		identificar(segunda, "0000000107");
		assertTrue(aceptar.isEnabled());
	}

	@Test
	public void abandonarConUnaPersonaPregunta() {
		CompletableFuture<String> pregunta = responder("No");
		pulsar(componente(ventana, "AqBotonAbandonarVentFusPers"));
		// Answering "No" to message 1065 keeps the window open.
		assertTrue(texto(pregunta), texto(pregunta).contains("1065"));
		assertTrue(ventana.isShowing());
	}
}
