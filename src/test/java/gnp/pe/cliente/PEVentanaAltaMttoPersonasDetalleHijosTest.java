/*
 * Tests the Detalle Hijos icon of a parent's person window in modification (mode 3). On each tab,
 * the icon opens a dialog that takes data from the child 0000000102: a field value on tab 0,
 * addresses on tab 1 and accounts on tab 2. detalleHijos shows the tab, queues the click and waits
 * for the dialog of the expected class.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.pulsar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTab;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import java.awt.event.FocusEvent;
import java.util.concurrent.CompletableFuture;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import org.junit.Before;
import org.junit.Test;

/**
 * The "Detalle Hijos" icon of the window of a parent (0000000101, child 0000000102) in
 * modification.
 */
public class PEVentanaAltaMttoPersonasDetalleHijosTest extends PruebaVentanas {
	/**
	 * The person window, opened before each test in mode 3 for 0000000101.
	 */
	private PEVentanaAltaMttoPersonas ventana;

	@Before
	public void abrir() {
		ventana = new PEVentanaAltaMttoPersonas();
		// setModo comes before abrir, so the window opens already in modification for that code.
		enEdt(() -> {
			ventana.setModo(3, "0000000101");
			ventana.abrir();
		});
	}

	/** Shows the tab and presses the icon; gives the dialog it opens. */
	private <T extends java.awt.Window> T detalleHijos(int pestanya, Class<T> dialogo) {
		AqTab tab = componente(ventana, "AqTab");
		enEdt(() -> tab.setSelectedIndex(pestanya));
		AbstractButton icono = componente(ventana, "AqPushButtonDetalleHijos");
		// The click is queued rather than run in place, and the test thread waits for the dialog
		// with esperarVentana.
		SwingUtilities.invokeLater(icono::doClick);
		return Pruebas.esperarVentana(dialogo);
	}

	@Test
	public void valorDeUnHijoEnUnCampo() {
		AqSimpleComboBox estadoCivil = componente(ventana, "AqSimpleComboBoxECiv");
		// A focus-gained event marks the marital-status combo as the current field; after Aceptar
		// in the children dialog, the combo takes the child's value S.
		enEdt(() -> estadoCivil.dispatchEvent(new FocusEvent(estadoCivil, FocusEvent.FOCUS_GAINED)));
		PEVentanaDatosHijos datos = detalleHijos(0, PEVentanaDatosHijos.class);
		AqList lista = componente(datos, "Lista");
		assertEquals(1, lista.getNumeroItems());
		enEdt(() -> lista.select(0));
		pulsar(boton(datos, "Aceptar"));
		assertEquals("S", estadoCivil.getCodSelectedAsString());
	}

	@Test
	public void domiciliosDeLosHijos() {
		PEAsignacionDatosDomiciliarios domicilios = detalleHijos(1, PEAsignacionDatosDomiciliarios.class);
		AqList lista = componente(domicilios, "datosDomList");
		assertEquals(1, lista.getNumeroItems());
		assertEquals("0000000102", ((PEItemListaDomicilios) lista.get(0)).kpergloh.getCdfiliac());
		AbstractButton copiar = boton(domicilios, "Copiar desde Hijo");
		// Copiar desde Hijo is disabled until a child's address is selected.
		assertFalse(copiar.isEnabled());
		enEdt(() -> lista.select(0));
		assertTrue(copiar.isEnabled());
		// The child's street is kept to check that exactly one parent address with that street
		// exists after the copy.
		String calle = ((PEItemListaDomicilios) lista.get(0)).kpergloh.getKpergido().getNovidici();
		int antes = Almacen.buscar("domicilios", "cdfiliac", "0000000101").size();
		CompletableFuture<String> respuesta = Pruebas.responder("Aceptar");
		pulsar(copiar);
		String aviso = Pruebas.texto(respuesta);
		assertTrue(aviso, aviso.contains("1385"));
		// The copy, confirmed by message 1385, adds one address to the parent.
		assertEquals(antes + 1, Almacen.buscar("domicilios", "cdfiliac", "0000000101").size());
		assertEquals(1, Almacen.buscar("domicilios", "cdfiliac", "0000000101", "novidici", calle).size());
	}

	@Test
	public void cuentasDeLosHijos() {
		PEAsignacionDatosDomiciliacionesBancarias cuentas = detalleHijos(2,
				PEAsignacionDatosDomiciliacionesBancarias.class);
		AqList lista = componente(cuentas, "datosDomList");
		assertEquals(1, lista.getNumeroItems());
		AbstractButton copiar = boton(cuentas, "Copiar desde Hijo");
		assertTrue(copiar.isShowing());
		enEdt(() -> lista.select(0));
		int antes = Almacen.buscar("cuentas", "cdfiliac", "0000000101").size();
		// This dialog is answered with the look and feel's OK text from UIManager rather than a
		// fixed "Aceptar".
		CompletableFuture<String> respuesta = Pruebas.responder(UIManager.getString("OptionPane.okButtonText"));
		pulsar(copiar);
		Pruebas.texto(respuesta);
		// The copy adds one account to the parent.
		assertEquals(antes + 1, Almacen.buscar("cuentas", "cdfiliac", "0000000101").size());
	}
}
