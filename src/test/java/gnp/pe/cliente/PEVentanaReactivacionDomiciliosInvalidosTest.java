/*
 * Tests the window that reactivates a person's invalidated addresses. Both tests enter postal code
 * "06600" and press the asentamiento button. They then identify person "103", type address
 * sequence "2", search and select the only inactive row before pressing Reactivar. The first test
 * checks that the stored address becomes state "A" and that the list empties. The second checks
 * that Reactivar is disabled once its only row is gone.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.pulsar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cics.Almacen;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import java.awt.Container;
import javax.swing.AbstractButton;
import org.junit.Test;

/** Reactivation of a person's invalidated addresses. */
public class PEVentanaReactivacionDomiciliosInvalidosTest extends PruebaVentanas {
	@Test
	public void reactivaElDomicilioElegido() {
		AqVentana ventana = Pruebas.abrir(new PEOperacionPEVentanaReactivacionDomiciliosInvalidos());
		AbstractButton buscar = componente(ventana, "AqPushButtonBuscar");
		// The code field sits inside the TcCodigoDoblePoblEsp container, so it is looked up within
		// that component.
		escribir(componente((Container) componente(ventana, "TcCodigoDoblePoblEsp"), "textFieldCodigo"), "06600");
		pulsar(componente(ventana, "AqPushButtonAsentamiento"));
		// With only the postal code entered, Buscar stays disabled.
		assertFalse(buscar.isEnabled());
		Pruebas.identificar(componente(ventana, "PePanelIdPersonal1"), "103");
		escribir(componente(ventana, "AqTextFieldSecDom"), "2");
		pulsar(buscar);
		AqList lista = componente(ventana, "ListaDomiciliosInact");
		assertEquals(1, lista.getNumeroItems());
		enEdt(() -> lista.select(0));
		pulsar(componente(ventana, "AqPushButtonReactivar"));
		// The stored row is found by the zero-padded keys "0000000103" and "002", although "103"
		// and "2" were typed.
		assertEquals("A", Almacen.texto(Almacen.uno("domicilios", "cdfiliac", "0000000103", "cdsecdom", "002"), "tcestdom"));
		// The reactivated address leaves the list of inactive ones.
		assertEquals(0, lista.getNumeroItems());
	}

	@Test
	public void trasReactivarLaUnicaFilaReactivarQuedaDeshabilitado() {
		AqVentana ventana = Pruebas.abrir(new PEOperacionPEVentanaReactivacionDomiciliosInvalidos());
		escribir(componente((Container) componente(ventana, "TcCodigoDoblePoblEsp"), "textFieldCodigo"), "06600");
		pulsar(componente(ventana, "AqPushButtonAsentamiento"));
		Pruebas.identificar(componente(ventana, "PePanelIdPersonal1"), "103");
		escribir(componente(ventana, "AqTextFieldSecDom"), "2");
		pulsar(componente(ventana, "AqPushButtonBuscar"));
		AqList lista = componente(ventana, "ListaDomiciliosInact");
		enEdt(() -> lista.select(0));
		AbstractButton reactivar = componente(ventana, "AqPushButtonReactivar");
		pulsar(reactivar);
		assertEquals(0, lista.getNumeroItems());
		assertFalse(reactivar.isEnabled());
	}
}
