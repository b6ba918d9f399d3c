package gnp.pe.componentes;

import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.identificar;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.cliente.PEVentanaAdmonCodigoPadreTest.codigos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import gnp.pe.cliente.PEOperacionFusionesPersonas;
import gnp.pe.cliente.PEVentanaAdmonCodigoPadre;
import java.util.List;
import javax.swing.AbstractButton;
import org.junit.Test;

/** J20: the parent-code button of a header where a child is identified, and "Usar Padre". */
public class PePanelIdPersonalUsarPadreTest extends PruebaVentanas {
	@Test
	public void usarElPadreEnLaCabecera() {
		AqVentana ventana = Pruebas.abrir(new PEOperacionFusionesPersonas());
		PePanelIdPersonal cabecera = componente(ventana, "PePanelIdPersonalPrimeraPersona");
		AbstractButton codigoPadre = componente(cabecera, "AqPushButtonBusqCP");
		identificar(cabecera, "0000000104");
		assertFalse(codigoPadre.isVisible());
		identificar(cabecera, "0000000102");
		assertTrue(codigoPadre.isVisible());
		pulsar(codigoPadre);
		PEVentanaAdmonCodigoPadre admon = (PEVentanaAdmonCodigoPadre) AqSistema.getVentanaActiva();
		assertEquals("0000000101", ((PePanelIdPersonal) componente(admon, "PePanelIdPersonalPadre")).getCdCodFiliac());
		assertEquals(List.of("0000000102"), codigos(componente(admon, "Lista")));
		pulsar(boton(admon, "Usar Padre"));
		assertEquals(ventana, AqSistema.getVentanaActiva());
		assertEquals("0000000101", cabecera.getCdCodFiliac());
		assertEquals("LOPEZ", cabecera.obtenerCampos().getDnap2rzs().trim());
	}
}
