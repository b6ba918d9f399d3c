/*
 * Tests a person's history window, section by section. Before the window is used, the first test
 * records a "BA" operation for "0000000101" through KpetrperStub. The Generales history then shows
 * three rows: Baja, then Modificación, then Alta. The same list is then read for Domicilios. The
 * second test checks that the five section buttons stay disabled until the person's code has been
 * searched, not merely typed.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.abrir;
import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.celda;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.identificar;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.Pruebas.pulsarConFoco;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.componentes.AqBusqueda;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.PruebaVentanas;
import gnp.pe.servidor.Kpeliabl;
import gnp.pe.servidor.KpetrperStub;
import org.junit.Before;
import org.junit.Test;

/** A person's history by section (PE48), as the host recorded the changes of its data. */
public class PEVentanaConsultaHistoricoPersonasTest extends PruebaVentanas {
	/**
	 * The section button texts, read by the second test. Each of them is checked disabled, then
	 * enabled.
	 */
	private static final String[] BOTONES = { "Generales", "Domicilios", "Cuentas", "Relaciones", "D.Adicionales" };
	private AqVentana ventana;

	@Before
	public void abrirVentana() {
		ventana = abrir(new PEOperacionBusquedaConsHistorico());
	}

	@Test
	public void cadaSeccionMuestraLosCambiosQueElHostGuardo() throws Exception {
		Kpeliabl baja = new Kpeliabl();
		baja.getEstidpei().setCdfiliac("0000000101");
		baja.setCdoperac("BA");
		// The operation carries the tsultmod value read from the person's stored row.
		baja.setTsultmo1(Almacen.texto(Almacen.persona("0000000101"), "tsultmod"));
		// Error code 0 is asserted before the window is touched, so a rejected baja stops the test
		// here.
		assertEquals(0, new KpetrperStub().Kpelmabl(baja).getCderror());

		identificar(ventana, "0000000101");
		pulsar(boton(ventana, "Generales"));
		AqList lista = ((AqBusqueda) componente(ventana, "AqBusquedaPersonas")).getLista();
		// Rows run from newest to oldest: the baja at index 0 and the alta at index 2. The
		// "Estado" and "Edo. civil" columns show the recorded values.
		assertEquals(3, lista.getNumeroItems());
		assertEquals("Baja", celda(lista, 0, "Operación"));
		assertEquals("C", celda(lista, 0, "Estado"));
		assertEquals("Modificación", celda(lista, 1, "Operación"));
		assertEquals("C", celda(lista, 1, "Edo. civil"));
		assertEquals("Alta", celda(lista, 2, "Operación"));

		pulsar(boton(ventana, "Domicilios"));
		// Pressing Domicilios refills the same list with that section's single change.
		assertEquals(1, lista.getNumeroItems());
		assertEquals("INSURGENTES SUR", celda(lista, 0, "Nombre de la vía"));
	}

	@Test
	public void losBotonesEsperanAUnaPersonaValida() {
		for (String texto : BOTONES)
			assertFalse(texto, boton(ventana, texto).isEnabled());
		escribir(componente(ventana, "AqTextFieldCodFiliacion"), "0000000101");
		// Typing a valid code is not enough to enable a section.
		assertFalse(boton(ventana, "Generales").isEnabled());
		pulsarConFoco(componente(ventana, "AqPushButtonBusqCodFil"));
		for (String texto : BOTONES)
			assertTrue(texto, boton(ventana, texto).isEnabled());
	}
}
