/*
 * Exercises the person search window opened from the maintenance and consultation operations. It
 * covers searching by name, code, document and state, paging, and the criteria checks that enable
 * Buscar. It also covers the web launch, viewing every tab, deletion and reactivation, the file
 * dialog, the missing-data report and modifying a person. The static helpers buscarPorApellido,
 * fila, lineaEstado, seleccionar and lista are also used by the other window tests in the package.
 * Each test changes rows of Almacen's tables and then reads them back to see what a button stored.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.activa;
import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enDialogo;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.Pruebas.responder;
import static gnp.pe.Pruebas.responderEnOrden;
import static gnp.pe.Pruebas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.componentes.AqBusqueda;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTab;
import gnp.ae.presentacion.ventanaMarco.AqOperacion;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.ae.presentacion.ventanaMarco.AqVentanaMarco;
import gnp.pe.ModeloDatos.Kperglpe;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import gnp.pe.comun.Kpelrtre;
import gnp.pe.comun.PEListaDatosFaltantes;
import java.awt.Component;
import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;
import org.junit.Test;

/** Search, view and modify, started from the person search operations. */
public class PEVentanaBusquedaPersonasTest extends PruebaVentanas {
	/** Opens the search of the operation and searches by the first surname. */
	static AqBusqueda buscarPorApellido(AqOperacion operacion, String apellido) {
		// The name radio is pressed before typing so the surname field is the active criterion
		// when Buscar runs.
		AqVentana ventana = Pruebas.abrir(operacion);
		AqBusqueda busqueda = componente(ventana, "AqBusquedaPersonas");
		Container cabecera = componente(ventana, "PePanelIdPersonal1");
		pulsar(componente(cabecera, "aqRadioButtonNombre"));
		escribir(componente(cabecera, "AqTextFieldApellido1"), apellido);
		pulsar(boton(busqueda, "Buscar"));
		return busqueda;
	}

	/**
	 * Search lists hold Kperglpe rows, so any row can be cast and read field by field.
	 */
	static Kperglpe fila(AqBusqueda busqueda, int i) {
		return (Kperglpe) busqueda.getLista().get(i);
	}

	/**
	 * The frame's bottom message line, where validation and not-found messages show, such as 1204
	 * and 1069.
	 */
	static String lineaEstado() {
		return ((AqVentanaMarco) AqSistema.getVentanaMarco()).getMensajePanelInferior();
	}

	@Test
	public void buscaPorNombrePaginaYAvisaSiNoHayNada() {
		// Adds 60 copies of person 0000000103 with codes from String.format("%010d", 500 + i),
		// giving 0000000500 to 0000000559. All have the surname OCHOA and state A. Each is a new
		// map, so the seeded row is not changed.
		for (int i = 0; i < 60; i++) {
			Map<String, Object> persona = new LinkedHashMap<>(Almacen.persona("0000000103"));
			persona.put("cdfiliac", String.format("%010d", 500 + i));
			persona.put("dnap1rzs", "OCHOA");
			persona.put("tcestper", "A");
			Almacen.tabla("personas").add(persona);
		}
		AqBusqueda busqueda = buscarPorApellido(new PEOperacionBusquedaMttoPersonas(), "GARCIA");
		assertEquals(2, busqueda.getLista().getNumeroItems());
		assertEquals("0000000101", fila(busqueda, 0).getCdfiliac());
		// The phone and full-name columns come padded, hence the trims.
		assertEquals("52 55 55123456", fila(busqueda, 0).getComtelf1().trim());
		assertEquals("GARCIA MARTINEZ, MARIA", fila(busqueda, 1).getNocomper().trim());

		// 60 matches raise a box carrying 1054, answered Aceptar, and the list shows 50 rows.
		// After three presses of Siguiente it holds the last 10, starting with 0000000550, the
		// 51st copy.
		CompletableFuture<String> demasiados = responder("Aceptar");
		escribir(componente(busqueda, "AqTextFieldApellido1"), "OCHOA");
		pulsar(boton(busqueda, "Buscar"));
		assertTrue(texto(demasiados).contains("1054"));
		assertEquals(50, busqueda.getLista().getNumeroItems());
		AbstractButton siguiente = componente(busqueda, "Siguiente");
		pulsar(siguiente);
		pulsar(siguiente);
		pulsar(siguiente);
		assertEquals(10, busqueda.getLista().getNumeroItems());
		assertEquals("0000000550", fila(busqueda, 0).getCdfiliac());

		escribir(componente(busqueda, "AqTextFieldApellido1"), "NADIE");
		pulsar(boton(busqueda, "Buscar"));
		// No match raises no box; code 1069 shows in the status line instead.
		assertTrue(lineaEstado().contains("1069"));
	}

	@Test
	public void buscarSoloConCriteriosValidos() {
		AqVentana ventana = Pruebas.abrir(new PEOperacionBusquedaConsPersona());
		AbstractButton buscar = boton(ventana, "Buscar");
		Container cabecera = componente(ventana, "PePanelIdPersonal1");
		// With the name radio and an empty surname Buscar is disabled, typing a surname enables
		// it, and clearing it disables it again.
		pulsar(componente(cabecera, "aqRadioButtonNombre"));
		assertFalse(buscar.isEnabled());
		JTextField apellido = componente(cabecera, "AqTextFieldApellido1");
		escribir(apellido, "GARCIA");
		assertTrue(buscar.isEnabled());
		escribir(apellido, "");
		assertFalse(buscar.isEnabled());

		pulsar(componente(cabecera, "aqRadioButtonCodFiliacion"));
		escribir(componente(cabecera, "AqTextFieldCodFiliacion"), "0000000101");
		pulsar(buscar);
		pulsar(componente(cabecera, "aqRadioButtonNombre"));
		// After a search by code, switching back to name with person type J shows the
		// business-name field, which is checked as it is typed.
		enEdt(() -> ((AqSimpleComboBox) componente(cabecera, "AqSmplCmbBxTipoPersona")).setSeleccionado("J"));
		JTextField razonSocial = componente(cabecera, "AqTextFieldRazonSocial");
		// "GAS #1" is refused: 1204 in the status line and Buscar disabled. The double space in
		// the next value is collapsed to one, and then Buscar is enabled.
		escribir(razonSocial, "GAS #1");
		assertTrue(lineaEstado().contains("1204"));
		assertFalse(buscar.isEnabled());
		escribir(razonSocial, "GARCIA  Y ASOCIADOS");
		assertEquals("GARCIA Y ASOCIADOS", razonSocial.getText());
		assertTrue(buscar.isEnabled());
		// After Restablecer, the name radio and a surname alone enable Buscar again.
		pulsar(boton(ventana, "Restablecer"));
		pulsar(componente(cabecera, "aqRadioButtonNombre"));
		escribir(apellido, "GARCIA");
		assertTrue(buscar.isEnabled());
	}

	/** Searches by the header's code or document radio (the person type plays no part there), or by name in a state. */
	@Test
	public void buscaPersonaMoralPorCodigoODocumentoYPorEstado() {
		AqVentana ventana = Pruebas.abrir(new PEOperacionBusquedaMttoPersonas());
		AqBusqueda busqueda = componente(ventana, "AqBusquedaPersonas");
		Container cabecera = componente(ventana, "PePanelIdPersonal1");
		pulsar(componente(cabecera, "aqRadioButtonNifCif"));
		// Document type R with that document finds 0000000107 through the document radio alone.
		enEdt(() -> ((AqSimpleComboBox) componente(cabecera, "AqSmplCmbBxTipoDoc")).setSeleccionado("R"));
		escribir(componente(cabecera, "PENif1"), "GAS030303IJ6");
		pulsar(boton(busqueda, "Buscar"));
		assertEquals("0000000107", fila(busqueda, 0).getCdfiliac());

		pulsar(componente(cabecera, "aqRadioButtonNombre"));
		escribir(componente(cabecera, "AqTextFieldApellido1"), "LOPEZ");
		enEdt(() -> ((AqSimpleComboBox) componente(ventana, "AqsmplCmbBxEstado")).setSeleccionado("I"));
		pulsar(boton(busqueda, "Buscar"));
		assertEquals(1, busqueda.getLista().getNumeroItems());
		assertEquals("0000000105", fila(busqueda, 0).getCdfiliac());

		enEdt(() -> ((AqSimpleComboBox) componente(ventana, "AqsmplCmbBxEstado")).setSeleccionado("A"));
		pulsar(componente(cabecera, "aqRadioButtonCodFiliacion"));
		escribir(componente(cabecera, "AqTextFieldCodFiliacion"), "0000000106");
		pulsar(boton(busqueda, "Buscar"));
		enEdt(() -> busqueda.getLista().select(0));
		pulsar(boton(busqueda, "Modificar"));
		PEVentanaAltaMttoPersonas persona = activa(PEVentanaAltaMttoPersonas.class);
		AqSimpleComboBox tipoSociedad = componente(persona, "AqSimpleComboBoxTipoSociedad");
		// Modificar on 0000000106 opens with company type SA; saving the notary name after the two
		// boxes stores it and keeps tctisoci as SA.
		assertEquals("SA", tipoSociedad.getCodSelectedAsString());
		escribir(componente(persona, "AqTextFieldNombreNotaria"), "NOTARIA 12");
		CompletableFuture<List<String>> cajas = responderEnOrden("No", "S\u00ed");
		pulsar(boton(persona, "Aceptar"));
		texto(cajas);
		assertEquals("NOTARIA 12", Almacen.texto(Almacen.persona("0000000106"), "nonotari"));
		assertEquals("SA", Almacen.texto(Almacen.persona("0000000106"), "tctisoci"));
	}

	/** The web launches the operation with a person's code: the person's record opens, read only. */
	@Test
	public void consultaDesdeWebAbreLaPersona() {
		// The operation is launched through AqSistema.main with the class name and a cdfiliac=code
		// argument. The loop then waits up to 10000 ms for the window to reach mode 2, paced by
		// empty event-thread tasks, and runs one more before the fields are read.
		AqSistema.main(new String[] { PEOperacionConsPersonaDesdeWeb.class.getName(), "cdfiliac=0000000106" });
		PEVentanaAltaMttoPersonas persona = activa(PEVentanaAltaMttoPersonas.class);
		long fin = System.currentTimeMillis() + 10000;
		while (persona.getModo() != 2 && System.currentTimeMillis() < fin)
			enEdt(() -> {
			});
		enEdt(() -> {
		});
		assertEquals(2, persona.getModo());
		assertEquals("CONSTRUCTORA DEL VALLE SA", ((JTextField) componente(persona, "AqTextFieldRazonSocial")).getText().trim());
	}

	@Test
	public void consultarMuestraElRegistroEnTodasLasPestanas() {
		AqBusqueda busqueda = buscarPorApellido(new PEOperacionBusquedaConsPersona(), "GARCIA");
		enEdt(() -> busqueda.getLista().select(0));
		// Consultation opens in mode 2 with the birth date shown as dd/MM/yyyy.
		pulsar(boton(busqueda, "Consultar..."));
		PEVentanaAltaMttoPersonas persona = activa(PEVentanaAltaMttoPersonas.class);
		assertEquals(2, persona.getModo());
		assertEquals("JUAN", ((JTextField) componente(persona, "AqTextFieldNombre")).getText());
		assertEquals("12/05/1970", ((JTextField) componente(persona, "AqFechaNac")).getText());
		AqTab pestanyas = componente(persona, "AqTab");
		for (int i = 1; i <= 3; i++) {
			// A copy of i, because the lambda can only use an effectively final variable.
			int pestanya = i;
			enEdt(() -> pestanyas.setSelectedIndex(pestanya));
			// Tabs 1 to 3 must each list at least one row once selected; the tab title is the
			// failure message.
			assertTrue(pestanyas.getTitleAt(i), lista((Container) pestanyas.getComponentAt(i)).getNumeroItems() > 0);
		}
		// The first row of tab 3 is the relation to person 0000000102.
		assertEquals("0000000102", ((Kpelrtre) lista((Container) pestanyas.getComponentAt(3)).get(0)).relacion
				.getEstidper().getCdfiliac());
		enEdt(() -> pestanyas.setSelectedIndex(4));
		assertTrue(Pruebas.textoDe((Container) pestanyas.getComponentAt(4)).contains("10/01/2005"));
	}

	/** Selects the row again, as a click on it after another row does. */
	static void seleccionar(AqBusqueda busqueda, int fila) {
		enEdt(() -> {
			// Deselecting and selecting run in one event-thread task, so nothing else sees the
			// list without a selection in between.
			busqueda.getLista().deseleccionarFilas();
			busqueda.getLista().select(fila);
		});
	}

	@Test
	public void bajaYReactivacionTrasConfirmar() {
		AqBusqueda busqueda = buscarPorApellido(new PEOperacionBusquedaMttoPersonas(), "GARCIA");
		AqVentana ventana = AqSistema.getVentanaActiva();
		// A new stamp in tsultmod makes the stored person differ from the row the search loaded.
		// The first Suprimir, though confirmed, then ends with a box carrying 26, and the person
		// stays A.
		Almacen.persona("0000000101").put("tsultmod", Almacen.sello());
		seleccionar(busqueda, 0);
		CompletableFuture<List<String>> cajas = responderEnOrden("S\u00ed", "Aceptar");
		pulsar(boton(busqueda, "Suprimir"));
		assertTrue(texto(cajas).get(1).contains("26"));
		assertEquals("A", Almacen.texto(Almacen.persona("0000000101"), "tcestper"));

		seleccionar(busqueda, 0);
		// The second try, on the reselected row, confirms with 1061 and leaves the person as C in
		// both the list and the store.
		CompletableFuture<String> baja = responder("S\u00ed");
		pulsar(boton(busqueda, "Suprimir"));
		assertTrue(texto(baja).contains("1061"));
		assertEquals("C", fila(busqueda, 0).getTcestper());
		assertEquals("C", Almacen.texto(Almacen.persona("0000000101"), "tcestper"));

		seleccionar(busqueda, 0);
		AbstractButton reactivar = componente(ventana, "aqPushButtonReactivar");
		// Reactivar asks with a box carrying 1060: No keeps the person as C, and Sí sets A in both
		// the list and the store.
		CompletableFuture<String> no = responder("No");
		pulsar(reactivar);
		assertTrue(texto(no).contains("1060"));
		assertEquals("C", Almacen.texto(Almacen.persona("0000000101"), "tcestper"));
		CompletableFuture<String> si = responder("S\u00ed");
		pulsar(reactivar);
		texto(si);
		assertEquals("A", fila(busqueda, 0).getTcestper());
		assertEquals("A", Almacen.texto(Almacen.persona("0000000101"), "tcestper"));
	}

	@Test
	public void expedienteSeGuardaYSeLeeDeNuevo() {
		AqBusqueda busqueda = buscarPorApellido(new PEOperacionBusquedaMttoPersonas(), "GARCIA");
		AbstractButton expediente = componente(AqSistema.getVentanaActiva(), "AqPushButtonExpediente");
		seleccionar(busqueda, 1);
		// The handler is registered before the file button is pressed. Aceptar stays disabled with
		// only the two combos set, and is enabled once the reference and location are typed.
		CompletableFuture<PEVentanaLavadoDinero> guardado = enDialogo(PEVentanaLavadoDinero.class, dialogo -> {
			AbstractButton aceptar = boton(dialogo, "Aceptar");
			enEdt(() -> ((AqSimpleComboBox) componente(dialogo, "AqSimpleComboBoxLineaNegocio")).setSeleccionado("VI"));
			enEdt(() -> ((AqSimpleComboBox) componente(dialogo, "AqSimpleComboBoxProcesoNegocio")).setSeleccionado("02"));
			assertFalse(aceptar.isEnabled());
			escribir(componente(dialogo, "AqTextFieldReferencia"), "REF-2024-17");
			escribir(componente(dialogo, "PETextAreaExpedienteUbicacion"), "ARCHIVO CENTRAL, CAJA 12");
			pulsar(aceptar);
		});
		pulsar(expediente);
		texto(guardado);
		// The file is stored in the expedientes table under person 0000000102, with the reference
		// in txlibref and business line VI in cdciagru.
		Map<String, Object> archivado = Almacen.uno("expedientes", "cdfiliac", "0000000102");
		assertEquals("REF-2024-17", Almacen.texto(archivado, "txlibref"));
		assertEquals("VI", Almacen.texto(archivado, "cdciagru"));

		// Opening the dialog again reads back the reference, location and process saved above;
		// Cancelar leaves without saving.
		CompletableFuture<PEVentanaLavadoDinero> leido = enDialogo(PEVentanaLavadoDinero.class, dialogo -> {
			assertEquals("REF-2024-17", ((JTextField) componente(dialogo, "AqTextFieldReferencia")).getText());
			assertEquals("ARCHIVO CENTRAL, CAJA 12",
					((JTextComponent) componente(dialogo, "PETextAreaExpedienteUbicacion")).getText());
			assertEquals("02", ((AqSimpleComboBox) componente(dialogo, "AqSimpleComboBoxProcesoNegocio"))
					.getCodSelectedAsString());
			pulsar(boton(dialogo, "Cancelar"));
		});
		pulsar(expediente);
		texto(leido);
	}

	@Test
	public void datosFaltantesListadosYSiDetieneElGuardado() {
		AqBusqueda busqueda = buscarPorApellido(new PEOperacionBusquedaMttoPersonas(), "GARCIA");
		seleccionar(busqueda, 1);
		// For person 0000000102 the report lists exactly one missing datum, the profession or
		// occupation.
		CompletableFuture<PEVentanaCamposFaltantes> informe = enDialogo(PEVentanaCamposFaltantes.class, dialogo -> {
			AqList faltantes = lista(dialogo.getContentPane());
			assertEquals(1, faltantes.getNumeroItems());
			assertEquals("Profesi\u00f3n \u00fa Ocupaci\u00f3n", ((PEListaDatosFaltantes) faltantes.get(0)).getDatoFaltante());
			pulsar(boton(dialogo, "Aceptar"));
		});
		pulsar(componente(AqSistema.getVentanaActiva(), "AqPushButtonRequeridos"));
		texto(informe);

		seleccionar(busqueda, 1);
		pulsar(boton(busqueda, "Modificar"));
		PEVentanaAltaMttoPersonas persona = activa(PEVentanaAltaMttoPersonas.class);
		escribir(componente(persona, "AqTextFieldEm"), "CONSTRUCTORA DEL NORTE");
		// Answering Sí to the box on Aceptar stops the save: noemptra stays empty in the store and
		// the person window is still showing.
		CompletableFuture<String> regresar = responder("S\u00ed");
		pulsar(boton(persona, "Aceptar"));
		texto(regresar);
		assertEquals("", Almacen.texto(Almacen.persona("0000000102"), "noemptra"));
		assertTrue(persona.isShowing());
	}

	static AqList lista(Container pestanya) {
		for (Component c : Pruebas.todos(pestanya))
			if (c instanceof AqList)
				return (AqList) c;
		throw new AssertionError("No list in " + pestanya);
	}

	@Test
	public void modificarGuardaElCambio() {
		AqBusqueda busqueda = buscarPorApellido(new PEOperacionBusquedaMttoPersonas(), "GARCIA");
		enEdt(() -> busqueda.getLista().select(0));
		pulsar(boton(busqueda, "Modificar"));
		PEVentanaAltaMttoPersonas persona = activa(PEVentanaAltaMttoPersonas.class);
		assertEquals(3, persona.getModo());
		escribir(componente(persona, "AqTextFieldEm"), "CONSTRUCTORA DEL NORTE");
		// Changing the employer of 0000000101 raises a box carrying 1064; answered Sí, it is
		// stored, and a fresh Consultar window shows the new value.
		CompletableFuture<String> critico = responder("S\u00ed");
		pulsar(boton(persona, "Aceptar"));
		assertTrue(texto(critico).contains("1064"));
		assertEquals("CONSTRUCTORA DEL NORTE", Almacen.texto(Almacen.persona("0000000101"), "noemptra"));
		enEdt(() -> busqueda.getLista().select(0));
		pulsar(boton(busqueda, "Consultar..."));
		persona = activa(PEVentanaAltaMttoPersonas.class);
		assertEquals("CONSTRUCTORA DEL NORTE", ((JTextField) componente(persona, "AqTextFieldEm")).getText());
	}
}
