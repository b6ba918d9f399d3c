/*
 * Tests of the parent-code administration window, driven through the Pruebas helpers against the
 * records in Almacen. Each test opens the operation and identifies 0000000101 as the parent, which
 * fills "Lista" with its children. It then presses buttons and checks both the row codes (codigos)
 * and the stored person fields (campo). A row is selected on the event thread before any button
 * that acts on the selection. When a press shows a message, responder is called first and its
 * future later yields the message text.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.identificar;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.Pruebas.responder;
import static gnp.pe.Pruebas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kpelrlch;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import gnp.pe.componentes.PePanelIdPersonal;
import gnp.pe.comun.PEListadoDTO;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import org.junit.Before;
import org.junit.Test;

/**
 * The parent-code administration, its prospects and the copy of the parent's fields to the
 * children, all from the operation's window. Seed: 0000000101 is the parent of 0000000102, with the
 * prospects 0000000109 and 0000000110.
 */
public class PEVentanaAdmonCodigoPadreTest extends PruebaVentanas {
	/**
	 * The operation's window, opened again before every test.
	 */
	private AqVentana ventana;
	/**
	 * The parent's children list; rows are Kpelrlch records read by codigos.
	 */
	private AqList lista;

	@Before
	public void abrir() {
		ventana = Pruebas.abrir(new PEOperacionAdmonClientePadre());
		lista = componente(ventana, "Lista");
		// Identifying the parent is what loads "Lista"; each test starts from its one child,
		// 0000000102.
		identificar(componente(ventana, "PePanelIdPersonalPadre"), "0000000101");
	}

	/** The codes of the rows of a list. */
	public static List<String> codigos(AqList lista) {
		// Keeps the list's row order and gives an empty list when the list has no rows.
		List<String> codigos = new ArrayList<>();
		for (int i = 0; i < lista.getNumeroItems(); i++)
			codigos.add(((Kpelrlch) lista.get(i)).cdfiliac);
		return codigos;
	}

	/**
	 * Reads a text field of the stored person with that code, so a test checks what the window
	 * wrote and not only what it shows.
	 */
	static String campo(String cdfiliac, String campo) {
		return Almacen.texto(Almacen.persona(cdfiliac), campo);
	}

	@Test
	public void agruparPermutarPadreYDesagrupar() {
		assertEquals(List.of("0000000102"), codigos(lista));
		// The names are stored before the child is identified, so that after Permutar Padre the
		// parent panel shows them.
		Almacen.persona("0000000104").put("dnap2rzs", "DE LA CRUZ");
		Almacen.persona("0000000104").put("dnnomrzs", "ANA SOFIA");
		identificar(componente(ventana, "PePanelIdPersonalHijo"), "0000000104");
		pulsar(boton(ventana, "Agrupar"));
		// The new child is appended after the existing one, and its stored cdfilpad now points to
		// the parent.
		assertEquals(List.of("0000000102", "0000000104"), codigos(lista));
		assertEquals("0000000101", campo("0000000104", "cdfilpad"));

		// Row 1 is 0000000104, the child just grouped, which Permutar Padre makes the new parent.
		enEdt(() -> lista.select(1));
		pulsar(boton(ventana, "Permutar Padre"));
		PePanelIdPersonal padre = componente(ventana, "PePanelIdPersonalPadre");
		assertEquals("0000000104", padre.getCdCodFiliac());
		assertEquals("DE LA CRUZ", padre.obtenerCampos().getDnap2rzs().trim());
		assertEquals("ANA SOFIA", padre.obtenerCampos().getDnnomrzs().trim());
		// After the swap, the old parent 0000000101 becomes a child of 0000000104 next to
		// 0000000102, and its cdfilpad is rewritten to match.
		assertEquals(List.of("0000000101", "0000000102"), codigos(lista));
		assertEquals("0000000104", campo("0000000101", "cdfilpad"));

		// Row 1 is now 0000000102; ungrouping it removes the row and empties its stored cdfilpad.
		enEdt(() -> lista.select(1));
		pulsar(boton(ventana, "Desagrupar"));
		assertEquals(List.of("0000000101"), codigos(lista));
		assertEquals("", campo("0000000102", "cdfilpad"));
	}

	@Test
	public void noSeAgrupaElPadreNiUnHijo() {
		PePanelIdPersonal hijo = componente(ventana, "PePanelIdPersonalHijo");
		identificar(hijo, "0000000101");
		CompletableFuture<String> mensaje = responder("Aceptar");
		pulsar(boton(ventana, "Agrupar"));
		assertTrue(texto(mensaje), texto(mensaje).contains("1247"));
		identificar(hijo, "0000000102");
		mensaje = responder("Aceptar");
		pulsar(boton(ventana, "Agrupar"));
		assertTrue(texto(mensaje), texto(mensaje).contains("1248"));
		assertEquals(List.of("0000000102"), codigos(lista));
	}

	@Test
	public void prospectosAgruparYSuprimir() {
		pulsar(boton(ventana, "Prospectos"));
		PEVentanaProspectosaHijos prospectos = (PEVentanaProspectosaHijos) AqSistema.getVentanaActiva();
		AqList hijos = componente(prospectos, "ListaProspectosHijos");
		assertEquals(List.of("0000000109", "0000000110"), codigos(hijos));
		enEdt(() -> hijos.select(0));
		pulsar(boton(prospectos, "Agrupar"));
		assertEquals(List.of("0000000110"), codigos(hijos));
		enEdt(() -> hijos.select(0));
		pulsar(boton(prospectos, "Suprimir"));
		assertEquals(List.of(), codigos(hijos));
		assertEquals("", campo("0000000110", "cdfilpad"));
		pulsar(boton(prospectos, "Cerrar"));
		// 0000000109 was grouped, so it sits after 0000000102; 0000000110 was suppressed and does
		// not appear.
		assertEquals(List.of("0000000102", "0000000109"), codigos(lista));
	}

	@Test
	public void copiarCamposDelPadreAUnHijo() {
		pulsar(boton(ventana, "Copiar Campos"));
		PECopyCamposCP copia = (PECopyCamposCP) AqSistema.getVentanaActiva();
		AqList campos = componente(copia, "ListaCP");
		int estadoCivil = 0;
		// The "Estado civil" row is found by its description rather than a fixed index, so a
		// change in row order does not break the test.
		while (!((PEListadoDTO) campos.get(estadoCivil)).getDescripcion().equals("Estado civil"))
			estadoCivil++;
		// A final copy is needed because the lambda cannot capture estadoCivil, which the loop
		// changes.
		int fila = estadoCivil;
		enEdt(() -> campos.select(fila));
		AqList hijos = componente(copia, "ListaCH");
		// Row 0 of the children list is 0000000102, the parent's only child.
		enEdt(() -> hijos.select(0));
		CompletableFuture<String> mensaje = responder("Aceptar");
		pulsar(boton(copia, "Copiar Valores"));
		// The copy confirms with message 1383, answered with Aceptar.
		assertTrue(texto(mensaje), texto(mensaje).contains("1383"));
		assertEquals("C", campo("0000000102", "tcestciv"));
		// Only "Estado civil" was selected; the test also checks the child's stored tcsexo reads M
		// after the copy.
		assertEquals("M", campo("0000000102", "tcsexo"));
	}
}
