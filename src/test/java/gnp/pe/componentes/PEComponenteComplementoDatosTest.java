/*
 * Tests the policy control window's "Complemento de datos". controlPoliza builds a context with
 * the policy number and version 1, then creates and opens the control window on the event thread.
 * The first test gets the "ASEGURADO" complement window, with Emitir disabled until a birth date
 * is entered and accepted. After that, Emitir is enabled, the control window is active again and
 * the date is stored for person "0000000108". The second test adds a role row for person
 * "0000000999"; the host error 1004 is shown and Emitir stays disabled.
 */
package gnp.pe.componentes;

import static gnp.pe.Pruebas.boton;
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
import gnp.ae.presentacion.AqFecha;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.ci.cliente.CIVentanaControlPoliza;
import gnp.ci.comun.CIContextoPoliza;
import gnp.pe.PruebaVentanas;
import gnp.pe.cliente.PEVentanaComplementoDatos;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;

/** The policy control window's "Complemento de datos" checks the policy's roles (PE49, PE43). */
public class PEComponenteComplementoDatosTest extends PruebaVentanas {
	private static CIVentanaControlPoliza controlPoliza(String poliza) {
		CIContextoPoliza contexto = new CIContextoPoliza();
		contexto.setCdnumpol(poliza);
		contexto.setCtvrspol(1);
		// A one-element array lets the event-thread lambda hand back the window it creates, since
		// a local captured by a lambda cannot be reassigned.
		CIVentanaControlPoliza[] ventana = new CIVentanaControlPoliza[1];
		enEdt(() -> {
			ventana[0] = new CIVentanaControlPoliza();
			ventana[0].setContexto(contexto);
			ventana[0].abrir();
		});
		return ventana[0];
	}

	@Test
	public void elDatoQueFaltaSeCompletaYSePuedeEmitir() {
		CIVentanaControlPoliza control = controlPoliza("00000000012345");
		pulsar(control.getBotonComplemento());

		AqVentana complemento = AqSistema.getVentanaActiva();
		assertTrue(complemento instanceof PEVentanaComplementoDatos);
		assertEquals("Complemento de Datos (ASEGURADO)", complemento.getDsTitulo());
		assertFalse(control.getBotonEmitir().isEnabled());
		AqFecha nacimiento = componente(complemento, "AqFechaNacimiento");
		// The date typed as "15/03/1990" is stored as "19900315".
		escribir(nacimiento, "15/03/1990");
		pulsar(boton(complemento, "Aceptar"));

		assertTrue(control.getBotonEmitir().isEnabled());
		assertEquals(control, AqSistema.getVentanaActiva());
		assertEquals("19900315", Almacen.texto(Almacen.persona("0000000108"), "fenaccon"));
	}

	@Test
	public void unRolSinPersonaDaElErrorDelHostYNoSeEmite() {
		// The added row ties policy "00000000099999" version "1" to filiation "0000000999" with
		// role "BEN".
		Almacen.tabla("roles").add(new HashMap<>(Map.of("cdfiliac", "0000000999", "tctiprel", "G", "tcclarol", "BEN",
				"cdrelac1", "00000000099999", "cdrelac2", "1")));
		CIVentanaControlPoliza control = controlPoliza("00000000099999");
		// The answer is registered before the press, so the error box is answered "Aceptar" and
		// its text is captured.
		CompletableFuture<String> caja = responder("Aceptar");
		pulsar(control.getBotonComplemento());

		assertTrue(texto(caja).contains("1004"));
		assertFalse(control.getBotonEmitir().isEnabled());
		assertEquals(control, AqSistema.getVentanaActiva());
	}
}
