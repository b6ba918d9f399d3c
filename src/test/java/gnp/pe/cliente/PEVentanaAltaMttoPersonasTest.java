/*
 * Creates persons through the create window, opened either from the maintenance search's Añadir or
 * straight from the create operation, and checks what lands in Almacen's personas table. It covers
 * physical persons, whose names and voter card are typed into the header by cabecera, and moral
 * persons, whose business name and document are typed instead. It also checks that the header's
 * validity drives the Alta button, and that Enter in the identification field validates the same
 * way leaving the field does. The OFAC check dialog is answered through fechaOFAC, whose future
 * can be chained to the box that follows it. Counts are taken from the table before Alta, so each
 * test compares against the size it found rather than a fixed number.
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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.componentes.AqBusqueda;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTab;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kperglpe;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import gnp.pe.componentes.PENif;
import gnp.tc.servidor.TCTabla;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import javax.swing.AbstractButton;
import javax.swing.JTextField;
import org.junit.Test;

/** Create a person, with the checks of its header. */
public class PEVentanaAltaMttoPersonasTest extends PruebaVentanas {
	/** Types a physical person's names and voter card (IFE) into the header of the create window. */
	static void cabecera(AqVentana alta, String apellido1, String apellido2, String nombre, String ife) {
		// Every field is searched for inside the header panel; an empty ife leaves the document
		// empty, which altaSoloConCabeceraValida uses to keep Alta disabled.
		Container cabecera = componente(alta, "PePanelIdPersonal");
		escribir(componente(cabecera, "AqTextFieldApellido1"), apellido1);
		escribir(componente(cabecera, "AqTextFieldApellido2"), apellido2);
		escribir(componente(cabecera, "AqTextFieldNombre"), nombre);
		escribir(componente(cabecera, "PENif1"), ife);
	}

	@Test
	public void altaConHomonimoYDatosGenerales() {
		AqVentana ventana = Pruebas.abrir(new PEOperacionBusquedaMttoPersonas());
		AqBusqueda busqueda = componente(ventana, "AqBusquedaPersonas");
		// The search's Añadir opens the create window, which activa then fetches by class.
		pulsar(boton(busqueda, "A\u00f1adir"));
		PEVentanaAltaMttoPersonas alta = activa(PEVentanaAltaMttoPersonas.class);
		cabecera(alta, "GARCIA", "LOPEZ", "JUAN", "GRLPJN70051209H100");
		// This first Alta meets a homonym: the window's list shows existing person 0000000101, and
		// the test has to press Continuar Alta to go on creating.
		pulsar(boton(alta, "Alta"));
		AqTab pestanyas = componente(alta, "AqTab");
		assertEquals("0000000101", ((Kperglpe) PEVentanaBusquedaPersonasTest.lista(pestanyas).get(0)).getCdfiliac());

		pulsar(boton(alta, "Continuar Alta"));
		// The new person's code is read from the window once it is created and used for every
		// later lookup.
		String codigo = ((JTextField) componente(alta, "AqTextFieldCodFiliacion")).getText();
		assertEquals("Datos Generales", pestanyas.getTitleAt(0));
		// The SH radio is stored as tcsexo "V"; the date typed day-month-year as 12051970 is
		// stored as 19700512.
		pulsar(componente(alta, "AqRadioButtonSH"));
		escribir(componente(alta, "AqFechaNac"), "12051970");
		// Aceptar raises two boxes in turn, answered No and then Sí; the second one's text must
		// carry code 1322.
		CompletableFuture<List<String>> cajas = responderEnOrden("No", "S\u00ed");
		pulsar(boton(alta, "Aceptar"));
		assertTrue(texto(cajas).get(1).contains("1322"));
		Map<String, Object> persona = Almacen.persona(codigo);
		assertEquals("V", Almacen.texto(persona, "tcsexo"));
		assertEquals("19700512", Almacen.texto(persona, "fenaccon"));

		// Searching again by both surnames now finds two persons, with the newly created one at
		// row 1.
		escribir(componente(busqueda, "AqTextFieldApellido1"), "GARCIA");
		escribir(componente(busqueda, "AqTextFieldApellido2"), "LOPEZ");
		pulsar(boton(busqueda, "Buscar"));
		assertEquals(2, busqueda.getLista().getNumeroItems());
		assertEquals(codigo, PEVentanaBusquedaPersonasTest.fila(busqueda, 1).getCdfiliac());
	}

	@Test
	public void altaDePersonaMoralSeGuardaConAceptar() {
		PEVentanaAltaMttoPersonas alta = (PEVentanaAltaMttoPersonas) Pruebas.abrir(new PEOperacionAltaMttoPersonas());
		Container cabecera = componente(alta, "PePanelIdPersonal");
		// Person type J brings up the business-name field used on the next line in place of the
		// names.
		enEdt(() -> ((AqSimpleComboBox) componente(cabecera, "AqSmplCmbBxTipoPersona")).setSeleccionado("J"));
		escribir(componente(cabecera, "AqTextFieldRazonSocial"), "TRANSPORTES MORELOS SA");
		escribir(componente(cabecera, "PENif1"), "TMO120415KL3");
		pulsar(boton(alta, "Alta"));
		String codigo = ((JTextField) componente(alta, "AqTextFieldCodFiliacion")).getText();
		escribir(componente(alta, "AqTextFieldNombreNotaria"), "NOTARIA 5");
		// Aceptar raises one box, answered No, and the notary name is still saved to nonotari.
		CompletableFuture<String> faltantes = responder("No");
		pulsar(boton(alta, "Aceptar"));
		// The box's text is fetched only so that the box has been answered before the store is
		// read.
		texto(faltantes);
		assertEquals("NOTARIA 5", Almacen.texto(Almacen.persona(codigo), "nonotari"));
	}

	/** Each voter card (IFE) goes with the same provisional fiscal identifier, which is no one's. */
	@Test
	public void dosAltasConCredencialDeElector() {
		// Each Alta adds exactly one row, so two creations with different voter cards raise the
		// table by 2.
		int personas = Almacen.tabla("personas").size();
		cabecera(Pruebas.abrir(new PEOperacionAltaMttoPersonas()), "SALAZAR", "PONCE", "RODRIGO", "SLPNRD75101509H200");
		pulsar(boton(AqSistema.getVentanaActiva(), "Alta"));
		// Closing everything between the two makes the second operation open a fresh create
		// window, which getVentanaActiva then returns.
		Pruebas.cerrarTodo();
		cabecera(Pruebas.abrir(new PEOperacionAltaMttoPersonas()), "URIBE", "MATA", "LUIS", "URMTLS80020209H300");
		pulsar(boton(AqSistema.getVentanaActiva(), "Alta"));
		assertEquals(personas + 2, Almacen.tabla("personas").size());
	}

	/** Types the date into the next OFAC check dialog and accepts it. */
	static CompletableFuture<PEVentanaValidaListaOFAC> fechaOFAC(String fecha) {
		// enDialogo registers the handler before the dialog exists; the date is typed
		// day-month-year, and the returned future yields the handled dialog.
		return enDialogo(PEVentanaValidaListaOFAC.class, dialogo -> {
			escribir(componente(dialogo, "AqFechaFenaccon"), fecha);
			pulsar(boton(dialogo, "Aceptar"));
		});
	}

	@Test
	public void listaOFACDetieneSoloSiTambienCoincideLaFecha() {
		PEVentanaAltaMttoPersonas alta = (PEVentanaAltaMttoPersonas) Pruebas.abrir(new PEOperacionAltaMttoPersonas());
		// With date 03121965 this person is stopped: a 9923 message, no new person, and a KPETSES
		// row whose first column starts with RF and whose second starts with the full name.
		cabecera(alta, "BRAVO", "CISNEROS", "ELIAS", "BRCSEL65120309H100");
		int personas = Almacen.tabla("personas").size();
		// thenCompose answers the box that follows the OFAC dialog with Aceptar, and aviso
		// completes with that box's text.
		CompletableFuture<String> aviso = fechaOFAC("03121965").thenCompose(dialogo -> responder("Aceptar"));
		pulsar(boton(alta, "Alta"));
		assertTrue(texto(aviso).contains("9923"));
		assertEquals(personas, Almacen.tabla("personas").size());
		assertTrue(TCTabla.get("KPETSES").getFilas().stream()
				.anyMatch(fila -> fila[0].startsWith("RF") && fila[1].startsWith("BRAVO CISNEROS ELIAS")));

		// One day later, 04121965, the person is not stopped, so Alta appends it at index
		// personas, the table's size before Alta.
		CompletableFuture<PEVentanaValidaListaOFAC> otraFecha = fechaOFAC("04121965");
		pulsar(boton(alta, "Alta"));
		texto(otraFecha);
		assertEquals(personas + 1, Almacen.tabla("personas").size());
		assertEquals("BRAVO", Almacen.texto(Almacen.tabla("personas").get(personas), "dnap1rzs"));
	}

	/** A person stopped by the OFAC list does not stop the next, clean person typed in the same window. */
	@Test
	public void trasUnaCoincidenciaOFACOtraPersonaSeDaDeAlta() {
		PEVentanaAltaMttoPersonas alta = (PEVentanaAltaMttoPersonas) Pruebas.abrir(new PEOperacionAltaMttoPersonas());
		cabecera(alta, "BRAVO", "CISNEROS", "ELIAS", "BRCSEL65120309H100");
		int personas = Almacen.tabla("personas").size();
		CompletableFuture<String> aviso = fechaOFAC("03121965").thenCompose(dialogo -> responder("Aceptar"));
		pulsar(boton(alta, "Alta"));
		assertTrue(texto(aviso).contains("9923"));
		// The same window takes a second person after the stop, and only that one is stored, again
		// at index personas.
		cabecera(alta, "SALAZAR", "PONCE", "RODRIGO", "SLPNRD75101509H200");
		pulsar(boton(alta, "Alta"));
		assertEquals(personas + 1, Almacen.tabla("personas").size());
		assertEquals("SALAZAR", Almacen.texto(Almacen.tabla("personas").get(personas), "dnap1rzs"));
	}

	@Test
	public void altaSoloConCabeceraValida() {
		PEVentanaAltaMttoPersonas alta = (PEVentanaAltaMttoPersonas) Pruebas.abrir(new PEOperacionAltaMttoPersonas());
		AbstractButton botonAlta = boton(alta, "Alta");
		cabecera(alta, "PEREZ", "SOTO", "ANA", "");
		// Alta stays disabled while the document is empty, is enabled by a valid voter card, and
		// is disabled again by a digit in a surname, which also puts 1204 in the frame's status
		// line.
		assertFalse(botonAlta.isEnabled());
		escribir(componente(alta, "PENif1"), "PRSTAN80010109M100");
		assertTrue(botonAlta.isEnabled());
		escribir(componente(alta, "AqTextFieldApellido1"), "PER3Z");
		assertFalse(botonAlta.isEnabled());
		assertTrue(PEVentanaBusquedaPersonasTest.lineaEstado().contains("1204"));
	}

	/** Enter in the identification checks a voter card and a CURP as leaving the field does. */
	@Test
	public void introEnLaIdentificacionValidaComoAlSalir() {
		PENif nif = componente(Pruebas.abrir(new PEOperacionAltaMttoPersonas()), "PENif1");
		for (String[] tipoYValor : new String[][] { { "I", "PRSTAN80010109M100" }, { "C", "GALJ700512HDFRPN09" } }) {
			enEdt(() -> {
				// Type, text and key press run in one event-thread task, so the Enter is handled
				// with both already set.
				nif.setTipoNif(tipoYValor[0].charAt(0));
				nif.setText(tipoYValor[1]);
				nif.dispatchEvent(new KeyEvent(nif, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
			});
			// getEstado must not be 3 after Enter; the type letter is the failure message, showing
			// which case broke.
			assertNotEquals(tipoYValor[0], 3, nif.getEstado());
		}
	}
}
