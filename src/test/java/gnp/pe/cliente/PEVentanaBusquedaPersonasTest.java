package gnp.pe.cliente;

import static gnp.pe.Pruebas.activa;
import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.Pruebas.responder;
import static gnp.pe.Pruebas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.componentes.AqBusqueda;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqTab;
import gnp.ae.presentacion.ventanaMarco.AqOperacion;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.ae.presentacion.ventanaMarco.AqVentanaMarco;
import gnp.pe.ModeloDatos.Kperglpe;
import gnp.pe.Pruebas;
import gnp.pe.comun.Kpelrtre;
import java.awt.Component;
import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import javax.swing.AbstractButton;
import javax.swing.JTextField;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J1 search, J2 view and J4 modify, started from the person search operations. */
public class PEVentanaBusquedaPersonasTest {
	@Before
	public void almacen() {
		Almacen.reiniciar();
	}

	@After
	public void cerrar() {
		Pruebas.cerrarTodo();
	}

	/** Opens the search of the operation and searches by the first surname. */
	static AqBusqueda buscarPorApellido(AqOperacion operacion, String apellido) {
		AqVentana ventana = Pruebas.abrir(operacion);
		AqBusqueda busqueda = componente(ventana, "AqBusquedaPersonas");
		Container cabecera = componente(ventana, "PePanelIdPersonal1");
		pulsar(componente(cabecera, "aqRadioButtonNombre"));
		escribir(componente(cabecera, "AqTextFieldApellido1"), apellido);
		pulsar(boton(busqueda, "Buscar"));
		return busqueda;
	}

	static Kperglpe fila(AqBusqueda busqueda, int i) {
		return (Kperglpe) busqueda.getLista().get(i);
	}

	static String lineaEstado() {
		return ((AqVentanaMarco) AqSistema.getVentanaMarco()).getMensajePanelInferior();
	}

	@Test
	public void buscaPorNombrePaginaYAvisaSiNoHayNada() {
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
		assertEquals("GARCIA MARTINEZ, MARIA", fila(busqueda, 1).getNocomper().trim());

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
		assertTrue(lineaEstado().contains("1069"));
	}

	@Test
	public void buscarSoloConCriteriosValidos() {
		AqVentana ventana = Pruebas.abrir(new PEOperacionBusquedaConsPersona());
		AbstractButton buscar = boton(ventana, "Buscar");
		Container cabecera = componente(ventana, "PePanelIdPersonal1");
		pulsar(componente(cabecera, "aqRadioButtonNombre"));
		assertFalse(buscar.isEnabled());
		JTextField apellido = componente(cabecera, "AqTextFieldApellido1");
		escribir(apellido, "GARCIA");
		assertTrue(buscar.isEnabled());
		escribir(apellido, "");
		assertFalse(buscar.isEnabled());
	}

	@Test
	public void consultarMuestraElRegistroEnTodasLasPestanas() {
		AqBusqueda busqueda = buscarPorApellido(new PEOperacionBusquedaConsPersona(), "GARCIA");
		enEdt(() -> busqueda.getLista().select(0));
		pulsar(boton(busqueda, "Consultar..."));
		PEVentanaAltaMttoPersonas persona = activa(PEVentanaAltaMttoPersonas.class);
		assertEquals(2, persona.getModo());
		assertEquals("JUAN", ((JTextField) componente(persona, "AqTextFieldNombre")).getText());
		assertEquals("12/05/1970", ((JTextField) componente(persona, "AqFechaNac")).getText());
		AqTab pestanyas = componente(persona, "AqTab");
		for (int i = 1; i <= 3; i++) {
			int pestanya = i;
			enEdt(() -> pestanyas.setSelectedIndex(pestanya));
			assertTrue(pestanyas.getTitleAt(i), lista((Container) pestanyas.getComponentAt(i)).getNumeroItems() > 0);
		}
		assertEquals("0000000102", ((Kpelrtre) lista((Container) pestanyas.getComponentAt(3)).get(0)).relacion
				.getEstidper().getCdfiliac());
		enEdt(() -> pestanyas.setSelectedIndex(4));
		assertTrue(Pruebas.textoDe((Container) pestanyas.getComponentAt(4)).contains("10/01/2005"));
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
