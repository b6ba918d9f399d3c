/*
 * Tests the associations window opened in two ways: from the client area and from its own
 * operation. After each test, all windows are closed and the client-area filiation is cleared, so
 * the value set by the first test does not reach the others. elegir switches the search mode by
 * clicking a radio on the event thread. The tests cover searches by person, by address and by
 * relation, then opening a person from a result. They also check that Buscar waits for an
 * identified person and that choosing "all" lists six associations.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.abrir;
import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.celda;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.Pruebas.pulsarConFoco;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gnp.ae.componentes.AqBusqueda;
import gnp.ae.presentacion.AqField;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqRadioButton;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Test;

/** A person's associations (PE10) by person and role, by person and address and by relation. */
public class PEVentanaBusquedaRolesTest extends PruebaVentanas {
	@After
	public void cerrar() {
		// Windows are closed first, then the client-area filiation is reset to null.
		Pruebas.cerrarTodo();
		AqSistema.setAreaClienteCdFiliacion(null);
	}

	private static void elegir(AqVentana ventana, String radio) {
		AqRadioButton boton = componente(ventana, radio);
		enEdt(boton::doClick);
	}

	@Test
	public void lasAsociacionesDelAreaDeClientePorDomicilioYPorRelacion() {
		// The filiation is set before opening. The window then starts with one association for
		// "0000000101" already listed, without Buscar being pressed.
		AqSistema.setAreaClienteCdFiliacion("0000000101");
		AqVentana ventana = abrir(new PEOperacionVentanaBusquedaRolesAreaCliente());
		AqList lista = ((AqBusqueda) componente(ventana, "AqBusquedaRoles")).getLista();
		assertEquals(1, lista.getNumeroItems());
		assertEquals("0000000101", celda(lista, 0, "Cód Padre/Hijo."));

		// The same list object is reused after each mode switch. Its row count is read again after
		// each search.
		elegir(ventana, "AqRadioButtonPeDom");
		escribir(componente(ventana, "AqTextFieldDom"), "1");
		pulsar(boton(ventana, "Buscar"));
		assertEquals(1, lista.getNumeroItems());
		assertTrue(celda(lista, 0, "Domicilio").startsWith("CL INSURGENTES SUR 1500"));

		elegir(ventana, "AqRadioButtonRe");
		// Only AqField components that are showing are collected, in component order, so hidden
		// fields do not shift the indexes. Index 0 takes the policy number "00000000012345" and
		// index 1 takes the version "1".
		List<JTextComponent> poliza = new ArrayList<>();
		for (Component c : Pruebas.todos(componente(ventana, "CIBusquedaPolizaObjeto")))
			if (c instanceof AqField && c.isShowing())
				poliza.add((JTextComponent) c);
		escribir(poliza.get(0), "00000000012345");
		escribir(poliza.get(1), "1");
		// The role "TOD" is chosen. With the policy key this returns two rows, the first for
		// filiation "0000000108".
		enEdt(() -> ((AqSimpleComboBox) componente(ventana, "AqSimpleComboBoxRol")).setSeleccionado("TOD"));
		pulsar(boton(ventana, "Buscar"));
		assertEquals(2, lista.getNumeroItems());
		assertEquals("0000000108", celda(lista, 0, "Cód.filiación"));

		enEdt(() -> lista.select(0));
		// "Persona..." opens the person window for the selected row, with its filiation code
		// filled in.
		pulsar(boton(ventana, "Persona..."));
		AqVentana persona = AqSistema.getVentanaActiva();
		assertTrue(persona instanceof PEVentanaAltaMttoPersonas);
		assertEquals("0000000108", ((JTextComponent) componente(persona, "AqTextFieldCodFiliacion")).getText());
	}

	@Test
	public void buscarEsperaAUnaPersonaIdentificada() {
		AqVentana ventana = abrir(new PEOperacionBusquedaRoles());
		escribir(componente(ventana, "AqTextFieldCodFiliacion"), "101");
		// Typing "101" alone leaves Buscar disabled. It becomes enabled only after the code's
		// search button is pressed.
		assertFalse(boton(ventana, "Buscar").isEnabled());
		pulsarConFoco(componente(ventana, "AqPushButtonBusqCodFil"));
		assertTrue(boton(ventana, "Buscar").isEnabled());
	}

	@Test
	public void todosListaLasAsociacionesDeCadaTipo() {
		AqVentana ventana = abrir(new PEOperacionBusquedaRoles());
		escribir(componente(ventana, "AqTextFieldCodFiliacion"), "0000000101");
		pulsar(componente(ventana, "AqPushButtonBusqCodFil"));
		enEdt(() -> {
			((AqSimpleComboBox) componente(ventana, "AqSimpleComboBoxTRel")).seleccionarItemTodos();
			((AqSimpleComboBox) componente(ventana, "AqSimpleComboBoxRol")).setSeleccionado("TOD");
		});
		pulsar(boton(ventana, "Buscar"));
		assertEquals(6, ((AqBusqueda) componente(ventana, "AqBusquedaRoles")).getLista().getNumeroItems());
	}
}
