/*
 * Tests the parent-code button of a person header and the "Usar Padre" action of the admin window
 * it opens. The first test identifies a person in the merge window's first header and follows the
 * parent code 0000000101 from the child 0000000102 back into that header. The second runs the same
 * path in three other operations and checks only the code field. Each test presses through the
 * windows in order: identify, press the button, then press Usar Padre in the admin window that has
 * become active.
 */
package gnp.pe.componentes;

import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.identificar;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.cliente.PEVentanaAdmonCodigoPadreTest.codigos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gnp.ae.presentacion.ventanaMarco.AqOperacion;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import gnp.pe.cliente.PEOperacionBusquedaConsHistorico;
import gnp.pe.cliente.PEOperacionBusquedaRoles;
import gnp.pe.cliente.PEOperacionCumulos;
import gnp.pe.cliente.PEOperacionFusionesPersonas;
import gnp.pe.cliente.PEVentanaAdmonCodigoPadre;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.text.JTextComponent;
import org.junit.Test;

/** The parent-code button of a header where a child is identified, and "Usar Padre". */
public class PePanelIdPersonalUsarPadreTest extends PruebaVentanas {
	@Test
	public void usarElPadreEnLaCabecera() {
		AqVentana ventana = Pruebas.abrir(new PEOperacionFusionesPersonas());
		PePanelIdPersonal cabecera = componente(ventana, "PePanelIdPersonalPrimeraPersona");
		AbstractButton codigoPadre = componente(cabecera, "AqPushButtonBusqCP");
		// The button stays hidden for 0000000104 and appears once 0000000102, the child, is
		// identified in the same header.
		identificar(cabecera, "0000000104");
		assertFalse(codigoPadre.isVisible());
		identificar(cabecera, "0000000102");
		assertTrue(codigoPadre.isVisible());
		pulsar(codigoPadre);
		// Pressing the button makes the admin window the active one; the cast fails if another
		// window is active.
		PEVentanaAdmonCodigoPadre admon = (PEVentanaAdmonCodigoPadre) AqSistema.getVentanaActiva();
		assertEquals("0000000101", ((PePanelIdPersonal) componente(admon, "PePanelIdPersonalPadre")).getCdCodFiliac());
		// The list holds the children of the parent, here only the child identified.
		assertEquals(List.of("0000000102"), codigos(componente(admon, "Lista")));
		pulsar(boton(admon, "Usar Padre"));
		// Usar Padre closes the admin window and hands control back to the window that opened it.
		assertEquals(ventana, AqSistema.getVentanaActiva());
		assertEquals("0000000101", cabecera.getCdCodFiliac());
		// The surname field comes back padded, so it is trimmed before the comparison.
		assertEquals("LOPEZ", cabecera.obtenerCampos().getDnap2rzs().trim());
	}

	/** Windows whose header sits in an unnamed container: a search's criteria, the history's own panel. */
	@Test
	public void usarElPadreDesdeUnContenedorSinNombre() {
		// Each operation opens its own window, and the header is reached through the whole window
		// rather than by the header's name, since its container has no name.
		for (AqOperacion operacion : new AqOperacion[] { new PEOperacionCumulos(), new PEOperacionBusquedaRoles(),
				new PEOperacionBusquedaConsHistorico() }) {
			AqVentana ventana = Pruebas.abrir(operacion);
			identificar(ventana, "0000000102");
			pulsar(componente(ventana, "AqPushButtonBusqCP"));
			pulsar(boton(Pruebas.activa(PEVentanaAdmonCodigoPadre.class), "Usar Padre"));
			// The parent's code must land in the code field of the window that opened the admin
			// window.
			assertEquals("0000000101", ((JTextComponent) componente(ventana, "AqTextFieldCodFiliacion")).getText());
		}
	}
}
