/*
 * Tests of the addresses tab (index 1) of the person window for 0000000101. pestanya reaches the
 * window through the person search and is also used by the accounts and internal-data tests.
 * Addresses are checked in Almacen by cdsecdom: the seeded ones are 001 (principal) and 002, and
 * new ones get 003 and 004 in order of adding. Row order in the list follows the same numbering.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.activa;
import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.celda;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.Pruebas.responder;
import static gnp.pe.Pruebas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.componentes.AqAltasMasivas;
import gnp.ae.componentes.AqBusqueda;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTab;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import java.awt.Container;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import javax.swing.JComponent;
import javax.swing.JTextField;
import org.junit.Test;

/** The addresses tab of the person window (mode 3). */
public class PEVentanaAltaMttoPersonasDomiciliosTest extends PruebaVentanas {
	/** Opens JUAN GARCIA (0000000101) to modify it, as the person search does, and shows the tab of that index. */
	static Container pestanya(int indice) {
		// The search by surname GARCIA returns JUAN GARCIA in row 0; Modificar opens his window in
		// mode 3.
		AqBusqueda busqueda = PEVentanaBusquedaPersonasTest.buscarPorApellido(new PEOperacionBusquedaMttoPersonas(), "GARCIA");
		enEdt(() -> busqueda.getLista().select(0));
		pulsar(boton(busqueda, "Modificar"));
		AqTab pestanyas = componente(activa(PEVentanaAltaMttoPersonas.class), "AqTab");
		enEdt(() -> pestanyas.setSelectedIndex(indice));
		// Gives the component of that tab so callers can look up its fields.
		return (Container) pestanyas.getComponentAt(indice);
	}

	private static Map<String, Object> domicilio(String cdsecdom) {
		// Finds 0000000101's address with that sequence; it is null when absent.
		return Almacen.uno("domicilios", "cdfiliac", "0000000101", "cdsecdom", cdsecdom);
	}

	/** Types a street, number 10 and postcode 06000 and takes its settlement with the settlement button. */
	private static void calleYUbicacion(Container pestanya) {
		escribir(componente(pestanya, "AqTextFieldNombreVia"), "REFORMA");
		escribir(componente(pestanya, "AqTextFieldNumero"), "10");
		escribir(componente((Container) componente(pestanya, "TcCodigoDoblePoblEsp"), "textFieldCodigo"), "06000");
		// Typing postcode 06000 and pressing the settlement button fills the settlement CENTRO and
		// the city CIUDAD DE MEXICO.
		pulsar(componente(pestanya, "AqPushButtonAsentamiento"));
	}

	@Test
	public void anyadirModificarSuprimirYReactivar() {
		Container pestanya = pestanya(1);
		Pruebas.seVeEntero(componente(pestanya, "AqCheckBoxDomicilioPrincipal"));
		Pruebas.seVeEntero(componente(pestanya, "AqPushButtonAsentamiento"));
		Pruebas.seVeEntero((JComponent) componente(pestanya, "AqBotonReactivar").getParent());
		Pruebas.seVeEntero(componente(pestanya, "AqSimpleComboBoxEstado"));
		AqAltasMasivas altas = componente(pestanya, "AqAltasMasivas");
		AqList lista = altas.getLista();
		calleYUbicacion(pestanya);
		escribir(componente((Container) componente(pestanya, "PEPanelTelefono1"), "TextFieldNumero"), "55667788");
		// The first new address becomes 003. Its telephone is stored in the first item of its
		// estidtel list.
		pulsar(boton(altas, "A\u00f1adir"));
		assertEquals("CIUDAD DE MEXICO", Almacen.texto(domicilio("003"), "noprovin"));
		assertEquals("CENTRO", Almacen.texto(domicilio("003"), "txasient"));
		assertEquals("55667788", Almacen.texto(Almacen.lista(domicilio("003"), "estidtel").get(0), "nutelf1"));

		AqSimpleComboBox tipo = componente(pestanya, "AqSimpleComboBoxTipo");
		// Type R takes a work centre and physical location instead; it becomes 004, and its list
		// row describes it by those two values.
		enEdt(() -> tipo.setSeleccionado("R"));
		escribir(componente(pestanya, "AqTextFieldCentroTrabajo"), "PLANTA NORTE");
		escribir(componente(pestanya, "AqTextFieldUbicacionFisica"), "EDIFICIO B");
		pulsar(boton(altas, "A\u00f1adir"));
		assertEquals("PLANTA NORTE", Almacen.texto(domicilio("004"), "txcentra"));
		assertEquals("Ubicaci\u00f3n F\u00edsica: EDIFICIO B Centro Trabajo: PLANTA NORTE", celda(lista, 3, "Direcci\u00f3n"));

		// Row 2 is 003. Changing its number to 12 updates nuvia and the row's address text.
		enEdt(() -> lista.select(2));
		pulsar(boton(altas, "Modificar"));
		escribir(componente(pestanya, "AqTextFieldNumero"), "12");
		pulsar(boton(altas, "Aceptar"));
		assertEquals("12", Almacen.texto(domicilio("003"), "nuvia"));
		assertEquals("CALLE REFORMA 12, COLONIA CENTRO, CIUDAD DE MEXICO", celda(lista, 2, "Direcci\u00f3n"));

		enEdt(() -> lista.select(2));
		CompletableFuture<String> confirmacion = responder("S\u00ed");
		pulsar(boton(altas, "Suprimir"));
		assertTrue(texto(confirmacion).contains("304"));
		// Suppressing marks 003 as cancelled (tcestdom C) rather than removing it, and the list
		// drops it: 4 rows become 3.
		assertEquals("C", Almacen.texto(domicilio("003"), "tcestdom"));
		assertEquals(3, lista.getNumeroItems());

		AqSimpleComboBox estado = componente(pestanya, "AqSimpleComboBoxEstado");
		// Filtering by state C shows only 003; reactivating it (message 1245) sets it back to A.
		enEdt(() -> estado.setSeleccionado("C"));
		assertEquals(1, lista.getNumeroItems());
		enEdt(() -> lista.select(0));
		CompletableFuture<String> reactivar = responder("S\u00ed");
		pulsar(componente(pestanya, "AqBotonReactivar"));
		assertTrue(texto(reactivar).contains("1245"));
		assertEquals("A", Almacen.texto(domicilio("003"), "tcestdom"));
	}

	@Test
	public void elPrincipalNoSeSuprime() {
		AqAltasMasivas altas = componente(pestanya(1), "AqAltasMasivas");
		enEdt(() -> altas.getLista().select(0));
		CompletableFuture<String> aviso = responder("Aceptar");
		pulsar(boton(altas, "Suprimir"));
		// Deleting the principal 001 is refused with message 1066. Its state stays empty and both
		// rows stay.
		assertTrue(texto(aviso).contains("1066"));
		assertEquals("", Almacen.texto(domicilio("001"), "tcestdom"));
		assertEquals(2, altas.getLista().getNumeroItems());
	}

	/** A seeded address comes with its class, so Aceptar takes a change to it. */
	@Test
	public void unDomicilioSembradoSeModifica() {
		Container pestanya = pestanya(1);
		AqAltasMasivas altas = componente(pestanya, "AqAltasMasivas");
		// Row 1 is the seeded 002. The e-mail typed in its electronic address field is stored in
		// novidici.
		enEdt(() -> altas.getLista().select(1));
		pulsar(boton(altas, "Modificar"));
		escribir(componente(pestanya, "AqTextFieldDireccionElectronica"), "juan.g@correo.mx");
		pulsar(boton(altas, "Aceptar"));
		assertEquals("juan.g@correo.mx", Almacen.texto(domicilio("002"), "novidici"));
	}

	/** With no postcode typed, the settlement chosen from its list brings its postcode, municipality and state. */
	@Test
	public void elAsentamientoElegidoSinCodigoPostalTraeSuUbicacion() {
		Container pestanya = pestanya(1);
		escribir(componente(pestanya, "AqTextFieldNombreVia"), "ORIZABA");
		escribir(componente(pestanya, "AqTextFieldNumero"), "5");
		// Without a postcode, the settlement button shows a list dialog, answered with Aceptar.
		// The chosen settlement brings postcode 03100 and municipality BENITO JUAREZ.
		CompletableFuture<String> lista = responder("Aceptar");
		pulsar(componente(pestanya, "AqPushButtonAsentamiento"));
		texto(lista);
		pulsar(boton((AqAltasMasivas) componente(pestanya, "AqAltasMasivas"), "A\u00f1adir"));
		assertEquals("03100", Almacen.texto(domicilio("003"), "tccopost"));
		assertEquals("BENITO JUAREZ", Almacen.texto(domicilio("003"), "nopobl"));
	}

	@Test
	public void elPrimerDomicilioDeUnaPersonaNuevaEsElPrincipal() {
		PEVentanaAltaMttoPersonas alta = (PEVentanaAltaMttoPersonas) Pruebas.abrir(new PEOperacionAltaMttoPersonas());
		PEVentanaAltaMttoPersonasTest.cabecera(alta, "PEREZ", "SOTO", "ANA", "PRSTAN80010109M100");
		// Alta creates the person from the header data and assigns the code read later from
		// AqTextFieldCodFiliacion.
		pulsar(boton(alta, "Alta"));
		AqTab pestanyas = componente(alta, "AqTab");
		enEdt(() -> pestanyas.setSelectedIndex(1));
		Container pestanya = (Container) pestanyas.getComponentAt(1);
		calleYUbicacion(pestanya);
		CompletableFuture<String> aviso = responder("Aceptar");
		pulsar(boton((AqAltasMasivas) componente(pestanya, "AqAltasMasivas"), "A\u00f1adir"));
		// The first address of a new person is added with message 1052 and stored with indopral S,
		// which marks it as principal.
		assertTrue(texto(aviso).contains("1052"));
		String codigo = ((JTextField) componente(alta, "AqTextFieldCodFiliacion")).getText();
		assertEquals("S", Almacen.texto(Almacen.uno("domicilios", "cdfiliac", codigo), "indopral"));
	}
}
