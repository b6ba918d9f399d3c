/*
 * Opens the parent-code administration window from two places: the search's "Padre/Hijos" button
 * and a person window's "Hijos" button. It checks the parent header and a child list that holds
 * only 0000000102 for person 0000000101. padreHijos presses the button, takes the active window
 * and asserts that Agrupar is hidden, which is how both tests see that the window is in
 * consultation.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.cliente.PEVentanaAdmonCodigoPadreTest.codigos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import gnp.ae.componentes.AqBusqueda;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.PruebaVentanas;
import gnp.pe.componentes.PePanelIdPersonal;
import java.awt.Container;
import java.util.List;
import org.junit.Test;

/** A person's parent and children, from the search ("Padre/Hijos") and from the person window ("Hijos"). */
public class PEVentanaBusquedaPersonasPadreHijosTest extends PruebaVentanas {
	/** The parent-code window, in consultation, after the button of the window. */
	private static PEVentanaAdmonCodigoPadre padreHijos(Container ventana, String boton) {
		// The window opened by the press becomes the active one and is cast straight to the
		// administration window.
		pulsar(boton(ventana, boton));
		PEVentanaAdmonCodigoPadre admon = (PEVentanaAdmonCodigoPadre) AqSistema.getVentanaActiva();
		assertFalse(boton(admon, "Agrupar").isVisible());
		return admon;
	}

	@Test
	public void desdeLaBusqueda() {
		// The consultation search by surname puts 0000000101 in row 0; that row is selected before
		// the button so the window opens for that person.
		AqBusqueda busqueda = PEVentanaBusquedaPersonasTest.buscarPorApellido(new PEOperacionBusquedaConsPersona(),
				"GARCIA");
		assertEquals("0000000101", PEVentanaBusquedaPersonasTest.fila(busqueda, 0).cdfiliac);
		enEdt(() -> busqueda.getLista().select(0));
		PEVentanaAdmonCodigoPadre admon = padreHijos(AqSistema.getVentanaActiva(), "Padre/Hijos");
		PePanelIdPersonal cabeceraPadre = componente(admon, "PePanelIdPersonalPadre");
		assertEquals("0000000101", cabeceraPadre.getCdCodFiliac());
		// The parent header is filled from the selected person, including the second surname,
		// which is padded, hence the trim.
		assertEquals("LOPEZ", cabeceraPadre.obtenerCampos().getDnap2rzs().trim());
		assertEquals(List.of("0000000102"), codigos(componente(admon, "Lista")));
	}

	@Test
	public void desdeLaVentanaDeLaPersona() {
		// The person window is built directly, and setModo runs before abrir in one event-thread
		// task, so it opens in mode 2 on 0000000101.
		PEVentanaAltaMttoPersonas persona = new PEVentanaAltaMttoPersonas();
		enEdt(() -> {
			persona.setModo(2, "0000000101");
			persona.abrir();
		});
		PEVentanaAdmonCodigoPadre admon = padreHijos(persona, "Hijos");
		assertEquals(List.of("0000000102"), codigos(componente(admon, "Lista")));
		AqList lista = componente(admon, "Lista");
		// Selecting the only child and pressing Consultar opens a window whose header shows the
		// child's code.
		enEdt(() -> lista.select(0));
		pulsar(boton(admon, "Consultar"));
		PePanelIdPersonal hijo = componente(AqSistema.getVentanaActiva(), "PePanelIdPersonal");
		assertEquals("0000000102", hijo.getCdCodFiliac());
	}
}
