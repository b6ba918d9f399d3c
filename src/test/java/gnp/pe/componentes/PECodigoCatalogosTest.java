/*
 * Tests the catalogue window that a profession field opens. Before each test, the CRM window is
 * opened for "0000000101", the Profesiones code is emptied and its search is pressed; the window
 * that becomes active is kept as the catalogue. teclear types into a catalogue field and then
 * sends key releases to it. The tests search by detail description, by group description in lower
 * case and by an unmatched code. They check the general and detail lists, what Aceptar returns to
 * the field and when Aceptar is disabled.
 */
package gnp.pe.componentes;

import static gnp.pe.Pruebas.abrir;
import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.identificar;
import static gnp.pe.Pruebas.pulsar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.PruebaVentanas;
import gnp.pe.cliente.PEOperacionMttoDatosCRM;
import gnp.pe.comun.PECatalogosDTO;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import javax.swing.AbstractButton;
import org.junit.Before;
import org.junit.Test;

/** The catalogue window a profession field opens when searched without a code. */
public class PECodigoCatalogosTest extends PruebaVentanas {
	private PECodigoCatalogos profesion;
	private AqVentana catalogo;

	/** The CRM window of a person, its profession field emptied and searched. */
	@Before
	public void abrirCatalogo() {
		AqVentana crm = abrir(new PEOperacionMttoDatosCRM());
		identificar(crm, "0000000101");
		profesion = componente(crm, "Profesiones");
		escribir(componente(profesion, "textFieldCodigo"), "");
		pulsar(componente(profesion, "botonBuscar"));
		// The catalogue is whatever window is active after the search, so setup depends on the
		// empty code opening it.
		catalogo = AqSistema.getVentanaActiva();
	}

	/** Types into a field of the catalogue, whose search button follows the keys released. */
	private void teclear(String campo, String texto) {
		AqTextField destino = componente(catalogo, campo);
		escribir(destino, texto);
		enEdt(() -> {
			// Each key listener receives one KEY_RELEASED event with an undefined key code, called
			// directly on the event thread rather than posted to the event queue.
			for (KeyListener l : destino.getKeyListeners())
				l.keyReleased(new KeyEvent(destino, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UNDEFINED, 'X'));
		});
	}

	private String codigo(AqList lista, int fila) {
		// The list row is cast to PECatalogosDTO to read its code.
		return ((PECatalogosDTO) lista.get(fila)).getCodigo();
	}

	@Test
	public void laProfesionElegidaPasaAlCampo() {
		assertEquals("Catálogo de Profesión o Carrera", catalogo.getDsTitulo());
		teclear("AqTextDescripcionDetalle", "INGEN");
		pulsar(componente(catalogo, "AqPushBuscarDetalle"));
		AqList general = componente(catalogo, "listaGeneral");
		AqList detalle = componente(catalogo, "listaDetalle");
		// The detail search fills both lists: group "030" in the general list, and two details in
		// the other, the second being "032".
		assertEquals(1, general.getNumeroItems());
		assertEquals("030", codigo(general, 0));
		assertEquals(2, detalle.getNumeroItems());
		assertEquals("032", codigo(detalle, 1));

		enEdt(() -> detalle.select(1));
		pulsar(boton(catalogo, "Aceptar"));
		// Aceptar puts the chosen code into the field's value and its description into the
		// description field.
		assertEquals("032", profesion.getValue());
		assertEquals("INGENIERO EN SISTEMAS", ((AqTextField) componente(profesion, "textFieldDescripcion")).getText());
	}

	@Test
	public void unaDescripcionEnMinusculasEncuentraElGrupo() {
		// The lower-case "ingen" finds the same group "030" that "INGEN" finds in the detail
		// search.
		teclear("AqTextDescripcion", "ingen");
		pulsar(componente(catalogo, "AqPushBuscar"));
		AqList general = componente(catalogo, "listaGeneral");
		assertEquals(1, general.getNumeroItems());
		assertEquals("030", codigo(general, 0));
	}

	@Test
	public void unCodigoSinCoincidenciasNoDejaAceptar() {
		teclear("AqTextCodigoDetalle", "999");
		pulsar(componente(catalogo, "AqPushBuscarDetalle"));
		assertEquals(0, ((AqList) componente(catalogo, "listaDetalle")).getNumeroItems());
		AbstractButton aceptar = boton(catalogo, "Aceptar");
		// With no detail listed, Aceptar stays disabled.
		assertFalse(aceptar.isEnabled());
	}
}
