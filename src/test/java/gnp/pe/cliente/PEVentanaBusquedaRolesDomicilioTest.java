/*
 * Tests the address picker panel inside the roles search window. Before each test the window is
 * opened, person "101" is identified and the by-address radio is clicked, which makes the picker
 * panel available. One test leaves the code empty, opens the address list window, double-clicks a
 * row and checks what the panel receives back. The other test types a code the person does not
 * have, answers "No" to the message box and checks the field's state.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.abrir;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.dobleClic;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.Pruebas.responder;
import static gnp.pe.Pruebas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gnp.ae.presentacion.AqIntTextField;
import gnp.ae.presentacion.AqRadioButton;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import gnp.pe.componentes.PEPanelBusqDom;
import java.util.concurrent.CompletableFuture;
import org.junit.Before;
import org.junit.Test;

/** The address picker (PEPanelBusqDom) of the associations window, by person and address. */
public class PEVentanaBusquedaRolesDomicilioTest extends PruebaVentanas {
	private AqVentana roles;
	private PEPanelBusqDom domicilio;

	@Before
	public void abrirPorPersonaYDomicilio() {
		// Each test gets a fresh roles window. Both fields are reassigned here, so no state
		// carries over between tests.
		roles = abrir(new PEOperacionBusquedaRoles());
		Pruebas.identificar(componente(roles, "PePanelIdPersonal1"), "101");
		AqRadioButton porDomicilio = componente(roles, "AqRadioButtonPeDom");
		// doClick runs through enEdt so the radio's listeners fire on the Swing event thread, as
		// they would for a user's click.
		enEdt(porDomicilio::doClick);
		domicilio = componente(roles, "PEPanelBusqDom1");
	}

	@Test
	public void laListaDevuelveElDomicilioElegido() {
		// With the code emptied, pressing the list button opens the address list window. The test
		// then asserts that window's mode is 6.
		escribir(componente(domicilio, "AqIntTextFieldCDom"), "");
		pulsar(componente(domicilio, "AqPushButtonList"));
		PEVentanaAltaMttoPersonas domicilios = (PEVentanaAltaMttoPersonas) AqSistema.getVentanaActiva();
		assertEquals(6, domicilios.getModo());
		// Double-clicking row 1 returns code "002" to the panel, and the active window goes back
		// to the roles window.
		dobleClic(PEVentanaBusquedaPersonasTest.lista(domicilios), 1);
		assertEquals("002", domicilio.getCodDomicilio());
		assertTrue(((AqTextField) componente(domicilio, "AqTextFieldDom")).getText().contains("juan.garcia@correo.mx"));
		assertEquals(roles, AqSistema.getVentanaActiva());
	}

	@Test
	public void unNumeroQueNoTieneQuedaEnError() {
		AqIntTextField numero = componente(domicilio, "AqIntTextFieldCDom");
		assertTrue(numero.isEnabled() && numero.isEditable());
		escribir(numero, "9");
		// The answer is registered before the press so that the message box the press opens is
		// answered "No". Its text is captured in the future.
		CompletableFuture<String> caja = responder("No");
		pulsar(componente(domicilio, "AqPushButtonList"));
		// The message text carries number 1050, and the code field is left in state 3.
		assertTrue(texto(caja).contains("1050"));
		assertEquals(3, numero.getEstado());
	}
}
