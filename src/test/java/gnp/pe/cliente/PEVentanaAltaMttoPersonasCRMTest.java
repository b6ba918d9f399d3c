/*
 * Tests of the CRM data window (PEOperacionMttoDatosCRM). Each test identifies a person by code in
 * a freshly opened window, edits fields and presses Aceptar. It then checks the stored person or
 * the person's "crm" row in Almacen. Identifying a second code in the same window reloads it,
 * which the tests use to read back what was saved.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.abrir;
import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.identificar;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.Pruebas.pulsarConFoco;
import static gnp.pe.Pruebas.responder;
import static gnp.pe.Pruebas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTab;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.PruebaVentanas;
import java.awt.Container;
import java.util.concurrent.CompletableFuture;
import org.junit.Before;
import org.junit.Test;

/** A person's CRM complement (PE53), found by its code, changed and saved. */
public class PEVentanaAltaMttoPersonasCRMTest extends PruebaVentanas {
	/**
	 * The CRM window, opened again before each test.
	 */
	private AqVentana ventana;

	@Before
	public void abrirVentana() {
		ventana = abrir(new PEOperacionMttoDatosCRM());
	}

	private String campo(String nombre) {
		// The cast assumes the named component is an AqTextField.
		return ((AqTextField) componente(ventana, nombre)).getText();
	}

	@Test
	public void unCambioSeGuardaYSeLeeDeNuevo() {
		identificar(ventana, "0000000106");
		// A company code (0000000106) loads a company name; the value is compared trimmed.
		assertEquals("CONSTRUCTORA DEL VALLE SA", campo("AqTextFieldRazonSocial").trim());

		identificar(ventana, "0000000101");
		assertEquals("GARCIA", campo("AqTextFieldApellidoPaterno"));
		AqTab pestanyas = componente(ventana, "AqTab");
		// The preferred-name field is on tab 1, which must be shown before typing into it.
		enEdt(() -> pestanyas.setSelectedIndex(1));
		escribir(componente(ventana, "AqTextFieldNomPref"), "JUANITO");
		pulsar(boton(ventana, "Aceptar"));
		// The preferred name is stored in the noprecte column of the person's "crm" row.
		assertEquals("JUANITO", Almacen.texto(Almacen.uno("crm", "cdfiliac", "0000000101"), "noprecte"));

		identificar(ventana, "0000000101");
		assertEquals("JUANITO", campo("AqTextFieldNomPref"));
		// After a reload there is no pending change, so Aceptar is disabled.
		assertFalse(boton(ventana, "Aceptar").isEnabled());
	}

	@Test
	public void sinCodigoAvisa1053() {
		// With no code identified, pressing the code search button gives message 1053. The tabs
		// stay hidden.
		CompletableFuture<String> aviso = responder("Aceptar");
		pulsarConFoco(componente(ventana, "AqPushButtonBusqCodFil"));
		assertTrue(texto(aviso).contains("1053"));
		assertFalse(((AqTab) componente(ventana, "AqTab")).isVisible());
	}

	@Test
	public void unGiroConocidoYUnaFechaDeEmpresaSeGuardan() {
		identificar(ventana, "0000000107");
		AqTextField giro = componente(componente(ventana, "CodigoGiro"), "textFieldCodigo");
		// An unknown activity code (999) puts "PE 3" in the status line and keeps Aceptar
		// disabled. The known code 231 is then stored in tcnaacec.
		escribir(giro, "999");
		assertEquals("PE 3", PEVentanaBusquedaPersonasTest.lineaEstado());
		assertFalse(boton(ventana, "Aceptar").isEnabled());
		escribir(giro, "231");
		escribir(componente(ventana, "AqFechaConstitucion"), "15/06/2001");
		pulsar(boton(ventana, "Aceptar"));
		assertEquals("231", Almacen.texto(Almacen.persona("0000000107"), "tcnaacec"));
		// The date typed as 15/06/2001 is stored as the number 20010615 (year, month, day).
		assertEquals(20010615, Almacen.numero(Almacen.persona("0000000107"), "fenaccon"));
	}

	/** Each field of a company has its own change flag: reverting another field keeps the change for Aceptar. */
	@Test
	public void deshacerOtroCampoDeLaEmpresaNoPierdeElCambio() {
		identificar(ventana, "0000000107");
		AqSimpleComboBox sociedad = componente(ventana, "AqSimpleComboBoxTipoSociedad");
		escribir(componente(ventana, "AqFechaConstitucion"), "15/06/2001");
		// Moving the company-type combo to SA and then to SC must not discard the date change made
		// before it.
		enEdt(() -> sociedad.setSeleccionado("SA"));
		enEdt(() -> sociedad.setSeleccionado("SC"));
		pulsar(boton(ventana, "Aceptar"));
		assertEquals(20010615, Almacen.numero(Almacen.persona("0000000107"), "fenaccon"));

		identificar(ventana, "0000000107");
		AqSimpleComboBox via = componente(ventana, "AqSimpleComboBoxTipoVia");
		String viaInicial = via.getCodSelectedAsString();
		escribir(componente(ventana, "AqTextFieldRFCPersMorales"), "GAS010615AB1");
		enEdt(() -> via.setSeleccionado("AV"));
		// The street-type combo is returned to the value it loaded; the RFC typed before it must
		// still be saved by Aceptar.
		enEdt(() -> via.setSeleccionado(viaInicial));
		pulsar(boton(ventana, "Aceptar"));
		assertEquals("GAS010615AB1", Almacen.texto(Almacen.persona("0000000107"), "cdrfc"));
	}

	@Test
	public void unPrefijoDeMovilEscritoSeConservaAlSalirDelNumero() {
		identificar(ventana, "0000000102");
		Container telefono = componente(ventana, "PEPanelTelefono2");
		AqSimpleComboBox tipo = componente(telefono, "ComboTipoComunicacion");
		// Choosing MO (mobile) fills the prefix field with 044.
		enEdt(() -> tipo.setSeleccionado("MO"));
		AqTextField celular = componente(telefono, "TextFieldCelular");
		assertEquals("044", celular.getText().trim());
		escribir(celular, "045");
		escribir(componente(telefono, "TextFieldNumero"), "5512345678");
		// A prefix the user typed (045) survives typing into the number field; it is not replaced
		// by the default 044.
		assertEquals("045", celular.getText().trim());
	}

	@Test
	public void unCorreoNuevoDeUnaPersonaConTelefonoSeGuarda() {
		// 0000000104 already has a telephone; a new e-mail for it is saved and read back on
		// reload.
		identificar(ventana, "0000000104");
		escribir(componente(ventana, "AqTextFieldEmail"), "ana@correo.mx");
		pulsar(boton(ventana, "Aceptar"));
		identificar(ventana, "0000000104");
		assertEquals("ana@correo.mx", campo("AqTextFieldEmail"));
	}
}
