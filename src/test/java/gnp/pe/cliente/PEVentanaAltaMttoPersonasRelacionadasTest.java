/*
 * Drives the related-persons tab of person 0000000101's window through adding, modifying and
 * deleting relations, and checks each step against the relaciones table held by Almacen. The tab
 * comes from the domicile test's pestanya helper, and every list, combo and button is looked up
 * inside that tab. One test adds a person relation with a participation percentage and edits it.
 * It then adds a business relation with an SBU and deletes the first relation after confirming.
 * The other test checks that relating the person to itself is refused and that nothing is stored.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.celda;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.identificar;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.Pruebas.responder;
import static gnp.pe.Pruebas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.componentes.AqAltasMasivas;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;

/** The related persons tab of the person window (mode 3). */
public class PEVentanaAltaMttoPersonasRelacionadasTest extends PruebaVentanas {
	/**
	 * Finds the one relation row owned by 0000000101 whose related person is the given code. A
	 * null result means the row is gone, which is what the test asserts after Suprimir.
	 */
	private static Map<String, Object> relacion(String cdperrel) {
		return Almacen.uno("relaciones", "cdfiliac", "0000000101", "cdperrel", cdperrel);
	}

	@Test
	public void relacionarModificarYSuprimir() {
		// Tab index 3 of the person window; every component below is searched for inside this
		// container, so same-named components elsewhere in the window are not hit.
		Container pestanya = PEVentanaAltaMttoPersonasDomiciliosTest.pestanya(3);
		AqAltasMasivas altas = componente(pestanya, "AqAltasMasivasPersonasRelacionadas");
		AqList lista = altas.getLista();
		AqSimpleComboBox tipo = componente(pestanya, "AqSimpleComboBoxTipoRelacion");
		// The header's search radios hide with their group here, off the search buttons they would cover.
		assertFalse(((Component) componente(pestanya, "aqRadioButtonNifCif")).isShowing());
		// Identifies person 106 in the tab's header, so the next Añadir relates 0000000101 to
		// 0000000106, the key under which the stored row is then looked up.
		identificar(componente(pestanya, "PePanelIdPersonal1"), "106");
		// Swing components are changed on the event thread; code SOFJ is the type whose list text
		// is "SOCIO DE", as the cell check below shows.
		enEdt(() -> tipo.setSeleccionado("SOFJ"));
		Pruebas.seVeEntero(tipo);
		Pruebas.seVeEntero(componente(pestanya, "AqDoubleTextPorcenParticipacion"));
		escribir(componente(pestanya, "AqDoubleTextPorcenParticipacion"), "25");
		pulsar(boton(altas, "A\u00f1adir"));
		// The percentage typed as 25 is stored with two decimals as "25.00"; the new relation is
		// row 1 of the list and its type cell is padded, hence the trim.
		assertEquals("25.00", Almacen.texto(relacion("0000000106"), "poparti"));
		assertEquals("SOCIO DE", celda(lista, 1, "Tipo relaci\u00f3n").trim());

		// Row 1 must be selected before Modificar so that the edit and the following Aceptar
		// rewrite that relation's poparti, here to "30.00".
		enEdt(() -> lista.select(1));
		pulsar(boton(altas, "Modificar"));
		escribir(componente(pestanya, "AqDoubleTextPorcenParticipacion"), "30");
		pulsar(boton(altas, "Aceptar"));
		assertEquals("30.00", Almacen.texto(relacion("0000000106"), "poparti"));
		pulsar(boton(altas, "Cancelar"));

		pulsar(componente(pestanya, "AqRadioButtonNegocio"));
		List<AqTextField> negocio = new ArrayList<>();
		for (Component c : Pruebas.todos(componente(pestanya, "CDComponenteBusquedaNegocio")))
			if (c instanceof AqTextField)
				negocio.add((AqTextField) c);
		escribir(negocio.get(0), "0000004321");
		escribir(negocio.get(1), "SEGUROS DEL NORTE");
		enEdt(() -> tipo.setSeleccionado("TDFN"));
		AqSimpleComboBox sbu = componente(pestanya, "AqSimpleComboBoxSBU");
		enEdt(() -> sbu.setSeleccionado("0001"));
		pulsar(boton(altas, "A\u00f1adir"));
		// Business code 0000004321 is stored with the related-person key N000004321, and the
		// chosen SBU 0001 lands in tcsbusu.
		assertEquals("0001", Almacen.texto(relacion("N000004321"), "tcsbusu"));

		enEdt(() -> lista.select(1));
		// The answer is registered before the press so it is ready when the confirmation shows;
		// the confirmation's text must carry message code 304.
		CompletableFuture<String> confirmacion = responder("S\u00ed");
		pulsar(boton(altas, "Suprimir"));
		assertTrue(texto(confirmacion).contains("304"));
		assertNull(relacion("0000000106"));
		// One relation to start with (the count the other test asserts), plus two added, minus the
		// one deleted, leaves 2 rows in the list.
		assertEquals(2, lista.getNumeroItems());
	}

	@Test
	public void noSeRelacionaConsigoMisma() {
		Container pestanya = PEVentanaAltaMttoPersonasDomiciliosTest.pestanya(3);
		AqAltasMasivas altas = componente(pestanya, "AqAltasMasivasPersonasRelacionadas");
		// 101 is the tab's own person, so this relation would point back at itself.
		identificar(componente(pestanya, "PePanelIdPersonal1"), "101");
		AqSimpleComboBox tipo = componente(pestanya, "AqSimpleComboBoxTipoRelacion");
		enEdt(() -> tipo.setSeleccionado("COFF"));
		CompletableFuture<String> aviso = responder("Aceptar");
		pulsar(boton(altas, "A\u00f1adir"));
		// The refusal comes as a box answered Aceptar whose text carries code 1085, and the store
		// still holds only the person's one original relation.
		assertTrue(texto(aviso).contains("1085"));
		assertEquals(1, Almacen.buscar("relaciones", "cdfiliac", "0000000101").size());
	}
}
