/*
 * Uses the person search as a picker for a person header. The picker opens from a header's
 * name-search button when the header's criteria match several persons, once from the roles
 * operation and once from the maintenance search's by-role panel, which opens it in mode Z. A row
 * is chosen with AqBotonAceptar1, and the header that opened the picker receives the chosen
 * person's code and name. A closed person is refused with a message, and the picker stays open.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.activa;
import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.Pruebas.responder;
import static gnp.pe.Pruebas.texto;
import static gnp.pe.cliente.PEVentanaBusquedaPersonasTest.fila;
import static gnp.pe.cliente.PEVentanaBusquedaPersonasTest.seleccionar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.componentes.AqBusqueda;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import javax.swing.JTextField;
import org.junit.Test;

/** The person search as a picker for a person header (modes X and Z). */
public class PEVentanaBusquedaPersonasSelectorTest extends PruebaVentanas {
	@Test
	public void variasCoincidenciasDeLaCabeceraSeEligenEnLaBusqueda() {
		// The surname alone matches two persons, so the header's search button opens the picker
		// listing both instead of filling the header.
		AqVentana roles = Pruebas.abrir(new PEOperacionBusquedaRoles());
		Container cabecera = componente(roles, "PePanelIdPersonal1");
		escribir(componente(cabecera, "AqTextFieldApellido1"), "GARCIA");
		pulsar(componente(cabecera, "AqPushButtonBusqNombre"));
		PEVentanaBusquedaPersonas selector = activa(PEVentanaBusquedaPersonas.class);
		AqBusqueda busqueda = componente(selector, "AqBusquedaPersonas");
		assertEquals(2, busqueda.getLista().getNumeroItems());

		// Choosing all states adds the closed person as row 2, whose tcestper is C.
		enEdt(() -> ((AqSimpleComboBox) componente(selector, "AqsmplCmbBxEstado")).seleccionarItemTodos());
		pulsar(boton(busqueda, "Buscar"));
		assertEquals("C", fila(busqueda, 2).getTcestper());
		seleccionar(busqueda, 2);
		// Accepting the closed person raises a box carrying 1079; answered No, the picker is still
		// showing.
		CompletableFuture<String> carencia = responder("No");
		pulsar(componente(selector, "AqBotonAceptar1"));
		assertTrue(texto(carencia).contains("1079"));
		assertTrue(selector.isShowing());

		// Row 1, person 0000000102, is accepted; focus returns to the roles window and the header
		// holds that person's code and name.
		seleccionar(busqueda, 1);
		pulsar(componente(selector, "AqBotonAceptar1"));
		assertEquals(roles, AqSistema.getVentanaActiva());
		assertEquals("0000000102", ((JTextField) componente(cabecera, "AqTextFieldCodFiliacion")).getText());
		assertEquals("MARIA", ((JTextField) componente(cabecera, "AqTextFieldNombre")).getText());
	}

	@Test
	public void busquedaPorRolConVariasPersonas() {
		// A copy of person 0000000108's role row is given to 0000000102; copying into a new map
		// keeps the original row unchanged, so both persons now hold that role.
		Map<String, Object> rol = new LinkedHashMap<>(Almacen.uno("roles", "cdfiliac", "0000000108"));
		rol.put("cdfiliac", "0000000102");
		Almacen.tabla("roles").add(rol);
		AqVentana ventana = Pruebas.abrir(new PEOperacionBusquedaMttoPersonas());
		pulsar(componente(ventana, "AqRadioButtonRol"));
		Container porRol = componente(ventana, "PePanelIdPersonalRol");
		// With role type G and the surname, the by-role header matches two persons and opens the
		// picker in mode Z.
		enEdt(() -> ((AqSimpleComboBox) componente(porRol, "AqSimpleComboBoxTRel")).setSeleccionado("G"));
		escribir(componente(porRol, "AqTextFieldApellido1"), "GARCIA");
		pulsar(componente(porRol, "AqPushButtonBusqNombre"));
		PEVentanaBusquedaPersonas selector = activa(PEVentanaBusquedaPersonas.class);
		AqBusqueda busqueda = componente(selector, "AqBusquedaPersonas");
		assertEquals('Z', selector.getModoVentana());
		assertEquals(2, busqueda.getLista().getNumeroItems());

		seleccionar(busqueda, 1);
		pulsar(componente(selector, "AqBotonAceptar1"));
		// Accepting row 1 returns to the search window and fills the by-role header's code, not
		// the main header's.
		assertEquals(ventana, AqSistema.getVentanaActiva());
		assertEquals("0000000102", ((JTextField) componente(porRol, "AqTextFieldCodFiliacion")).getText());
	}
}
