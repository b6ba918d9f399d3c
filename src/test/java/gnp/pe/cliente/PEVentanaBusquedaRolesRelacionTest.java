/*
 * Tests that "Rel.ACME..." opens the window of the chosen association. Before each test,
 * associations are searched for filiation "0000000101". pulsarRelacion sets the relation type and
 * role, runs Buscar, selects row 0 and presses the button. abrirRelacion also checks the class of
 * the window that became active, closes it and returns its texts. The first test uses those texts
 * to check the keys each relation passed. The second adds a roles row whose version is "V1" and
 * expects no window to open.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.abrir;
import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.pulsar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.cd.cliente.CDVentanaIndiceIntermediario;
import gnp.cf.cliente.CFVentanaListaPolizasSanitas;
import gnp.ci.cliente.CIVentanaListaContratos;
import gnp.ci.cliente.CIVentanaListaOfertas;
import gnp.ci.cliente.CIVentanaMarcoPoliza;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import gnp.si.cliente.SIVentanaArbol;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;

/** The roles window's "Rel.ACME..." opens the business object of the chosen association. */
public class PEVentanaBusquedaRolesRelacionTest extends PruebaVentanas {
	private AqVentana roles;

	@Before
	public void rolesDeUnaPersona() {
		roles = abrir(new PEOperacionBusquedaRoles());
		escribir(componente(roles, "AqTextFieldCodFiliacion"), "0000000101");
		pulsar(componente(roles, "AqPushButtonBusqCodFil"));
	}

	/** Searches the person's associations of a relation type and role, chooses the first and presses "Rel.ACME...". */
	private void pulsarRelacion(String tipo, String rol) {
		// Both combos are set in one event-thread task, so both selections are in place before
		// Buscar is pressed.
		enEdt(() -> {
			((AqSimpleComboBox) componente(roles, "AqSimpleComboBoxTRel")).setSeleccionado(tipo);
			((AqSimpleComboBox) componente(roles, "AqSimpleComboBoxRol")).setSeleccionado(rol);
		});
		pulsar(boton(roles, "Buscar"));
		// The results list is not looked up by name. Row 0 is selected in every AqList the window
		// contains.
		for (Component c : Pruebas.todos(roles))
			if (c instanceof AqList)
				enEdt(() -> ((AqList) c).select(0));
		pulsar(boton(roles, "Rel.ACME..."));
	}

	/** The texts of the window the chosen association opened, which is then closed. */
	private String abrirRelacion(String tipo, String rol, Class<? extends AqVentana> clase) {
		pulsarRelacion(tipo, rol);
		AqVentana ventana = AqSistema.getVentanaActiva();
		// The failure message names the relation type and the window that actually opened, so a
		// mismatch shows which relation went wrong.
		assertTrue(tipo + " opened " + ventana, clase.isInstance(ventana));
		// The window is closed before its texts are read. Pruebas.etiquetas is then given the
		// closed window.
		enEdt(ventana::cerrar);
		return Pruebas.etiquetas(ventana);
	}

	@Test
	public void cadaTipoAbreSuVentanaConLasClaves() {
		// Each call pairs a relation type letter and role with the expected window class. The
		// returned texts must contain the keys taken from the association, such as policy number,
		// version and type.
		assertTrue(abrirRelacion("G", "TOM", CIVentanaMarcoPoliza.class).contains("Póliza 00000000012345 versión 1 tipo C"));
		assertTrue(abrirRelacion("A", "INT", CDVentanaIndiceIntermediario.class).contains("Intermediario 0000012345"));
		assertTrue(abrirRelacion("R", "SOL", CIVentanaListaOfertas.class).contains("Oferta 00000000000077"));
		assertTrue(abrirRelacion("Q", "TOM", CIVentanaListaContratos.class).contains("Contrato 00000000000088"));
		assertTrue(abrirRelacion("N", "TOM", SIVentanaArbol.class).contains("Siniestro 00000000000099"));
		// For this type the texts must contain two keys, a policy and a colectivo, so the whole
		// text is used as the failure message.
		String sanitas = abrirRelacion("S", "TOM", CFVentanaListaPolizasSanitas.class);
		assertTrue(sanitas, sanitas.contains("Póliza 00000000000055") && sanitas.contains("Colectivo 0000000012"));
	}

	@Test
	public void unaPolizaDeVersionNoNumericaNoAbreNada() {
		// Map.of gives an unmodifiable map. Copying it into a HashMap gives the table a changeable
		// row.
		Almacen.tabla("roles").add(new HashMap<>(Map.of("cdfiliac", "0000000101", "tctiprel", "G", "tcclarol", "BEN",
				"cdrelac1", "00000000054321", "cdrelac2", "V1")));
		pulsarRelacion("G", "BEN");
		// Nothing opens, so the roles window stays active.
		assertEquals(roles, AqSistema.getVentanaActiva());
	}
}
