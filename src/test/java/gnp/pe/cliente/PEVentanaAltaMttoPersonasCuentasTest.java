/*
 * Tests of the bank accounts and cards tab of the person window for 0000000101. The tab is opened
 * through the person search by the Domicilios test helper. Each test picks a data type in the
 * combo (R card, C CLABE), types the number and holders, and presses an AqAltasMasivas button. It
 * then checks the account row in Almacen keyed by numectab, or the button and status-line state.
 * Row 0 of the list is the seeded principal account.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.celda;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.Pruebas.responder;
import static gnp.pe.Pruebas.seVeEntero;
import static gnp.pe.Pruebas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.componentes.AqAltasMasivas;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.PruebaVentanas;
import java.awt.Container;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;

/** The bank accounts and cards tab of the person window (mode 3). */
public class PEVentanaAltaMttoPersonasCuentasTest extends PruebaVentanas {
	/**
	 * Finds 0000000101's account with that numectab; it gives null once the account is deleted.
	 */
	private static Map<String, Object> cuenta(String numectab) {
		return Almacen.uno("cuentas", "cdfiliac", "0000000101", "numectab", numectab);
	}

	@Test
	public void anyadirModificarYSuprimir() {
		Container pestanya = PEVentanaAltaMttoPersonasDomiciliosTest.pestanya(2);
		AqAltasMasivas altas = componente(pestanya, "AqAltasMasivasDomiciliacionesBancarias");
		AqList lista = altas.getLista();
		seVeEntero(componente(pestanya, "AqCheckBoxIndCtaPrl"));
		AqSimpleComboBox tipo = componente(pestanya, "AqSimpleComboBoxTipoDatoBancario");
		enEdt(() -> tipo.setSeleccionado("R"));
		escribir(componente(pestanya, "AqTextFieldNumCta"), "4111111111111111");
		escribir(componente(pestanya, "AqTextFieldRazonSocial1"), "JUAN GARCIA LOPEZ");
		escribir(componente(pestanya, "AqTextFieldFechaCorte"), "15");
		pulsar(boton(altas, "A\u00f1adir"));
		// A card is stored with 0012 in front of its number: 4111111111111111 becomes numectab
		// 00124111111111111111, with tcticttj RVI.
		assertEquals("RVI", Almacen.texto(cuenta("00124111111111111111"), "tcticttj"));
		assertEquals("15", Almacen.texto(cuenta("00124111111111111111"), "fecorte"));

		enEdt(() -> tipo.setSeleccionado("C"));
		escribir(componente(pestanya, "AqTextFieldNumCta"), "012180098765432105");
		escribir(componente(pestanya, "AqTextFieldRazonSocial1"), "JUAN GARCIA LOPEZ");
		pulsar(boton(altas, "A\u00f1adir"));
		// The CLABE 012180098765432105 is stored as numectab 012098765432105, with cdbanco 0012,
		// and listed as 098765432105.
		assertEquals("0012", Almacen.texto(cuenta("012098765432105"), "cdbanco"));
		// Row 0 is the seeded principal, row 1 the card and row 2 the CLABE just added.
		assertEquals("098765432105", celda(lista, 2, "Num Tar/Cta"));

		enEdt(() -> lista.select(2));
		pulsar(boton(altas, "Modificar"));
		// Modificar loads row 2 into the fields; the second holder typed here is stored in
		// notitcu2.
		escribir(componente(pestanya, "AqTextFieldRazonSocial2"), "ANA PEREZ SOTO");
		pulsar(boton(altas, "Aceptar"));
		assertEquals("ANA PEREZ SOTO", Almacen.texto(cuenta("012098765432105"), "notitcu2"));

		enEdt(() -> lista.select(1));
		// Deleting asks for confirmation (message 304), answered with Sí; afterwards the card row
		// is gone and the list is back to 2 rows.
		CompletableFuture<String> confirmacion = responder("S\u00ed");
		pulsar(boton(altas, "Suprimir"));
		assertTrue(texto(confirmacion).contains("304"));
		assertEquals(null, cuenta("00124111111111111111"));
		assertEquals(2, lista.getNumeroItems());
	}

	/** A card added with its validity keeps it (MM/YYYY typed, YYYYMM stored). */
	@Test
	public void unaTarjetaGuardaSuVigencia() {
		Container pestanya = PEVentanaAltaMttoPersonasDomiciliosTest.pestanya(2);
		AqSimpleComboBox tipo = componente(pestanya, "AqSimpleComboBoxTipoDatoBancario");
		enEdt(() -> tipo.setSeleccionado("R"));
		escribir(componente(pestanya, "AqTextFieldNumCta"), "4111111111111111");
		escribir(componente(pestanya, "AqTextFieldRazonSocial1"), "JUAN GARCIA LOPEZ");
		// The validity is typed as 12/2030 and stored in fevencim as 203012.
		escribir(componente(pestanya, "AqFechaVigencia"), "12/2030");
		pulsar(boton((AqAltasMasivas) componente(pestanya, "AqAltasMasivasDomiciliacionesBancarias"), "A\u00f1adir"));
		assertEquals("203012", Almacen.texto(cuenta("00124111111111111111"), "fevencim"));
	}

	/** The principal account cannot be deleted: Suprimir is disabled while it is selected (its 1067 is not reached). */
	@Test
	public void laPrincipalNoSeSuprime() {
		AqAltasMasivas altas = componente(PEVentanaAltaMttoPersonasDomiciliosTest.pestanya(2),
				"AqAltasMasivasDomiciliacionesBancarias");
		enEdt(() -> altas.getLista().select(0));
		// Modificar stays enabled for the principal account, but Suprimir is disabled.
		assertTrue(boton(altas, "Modificar").isEnabled());
		assertFalse(boton(altas, "Suprimir").isEnabled());
	}

	@Test
	public void unaTarjetaOUnaClabeConElDigitoDeControlMalNoSeAnyade() {
		Container pestanya = PEVentanaAltaMttoPersonasDomiciliosTest.pestanya(2);
		AqAltasMasivas altas = componente(pestanya, "AqAltasMasivasDomiciliacionesBancarias");
		AqSimpleComboBox tipo = componente(pestanya, "AqSimpleComboBoxTipoDatoBancario");
		// Each case is a number with a wrong check digit, its last digit one higher than a valid
		// one: one card and one CLABE.
		for (String[] caso : new String[][] { { "R", "4111111111111112" }, { "C", "012180098765432106" } }) {
			enEdt(() -> tipo.setSeleccionado(caso[0]));
			// The status line is cleared before each case, so a 9406 left by the previous case
			// cannot satisfy the next assertion.
			enEdt(() -> AqSistema.setMensajeVentanaMarco(""));
			escribir(componente(pestanya, "AqTextFieldNumCta"), caso[1]);
			escribir(componente(pestanya, "AqTextFieldRazonSocial1"), "JUAN GARCIA LOPEZ");
			assertTrue(PEVentanaBusquedaPersonasTest.lineaEstado().contains("9406"));
			// The 9406 in the status line comes with Añadir disabled, so nothing is stored.
			assertFalse(boton(altas, "A\u00f1adir").isEnabled());
		}
	}

	/** A card begun with a 3 (15 digits) can be corrected to a 16-digit card: its field takes the 16th digit again. */
	@Test
	public void unaTarjetaCorregidaDeAmexAVisaGuardaSusDieciseisDigitos() {
		Container pestanya = PEVentanaAltaMttoPersonasDomiciliosTest.pestanya(2);
		AqAltasMasivas altas = componente(pestanya, "AqAltasMasivasDomiciliacionesBancarias");
		AqSimpleComboBox tipo = componente(pestanya, "AqSimpleComboBoxTipoDatoBancario");
		enEdt(() -> tipo.setSeleccionado("R"));
		// A leading 3 gives a 15-digit card. Retyping with a leading 4 must let the field take 16
		// digits again, so the full 4111111111111111 is stored as a Visa (RVI).
		escribir(componente(pestanya, "AqTextFieldNumCta"), "378282246310005");
		escribir(componente(pestanya, "AqTextFieldNumCta"), "411111111111111");
		escribir(componente(pestanya, "AqTextFieldNumCta"), "4111111111111111");
		escribir(componente(pestanya, "AqTextFieldRazonSocial1"), "JUAN GARCIA LOPEZ");
		escribir(componente(pestanya, "AqTextFieldFechaCorte"), "15");
		pulsar(boton(altas, "A\u00f1adir"));
		assertEquals("RVI", Almacen.texto(cuenta("00124111111111111111"), "tcticttj"));
	}
}
