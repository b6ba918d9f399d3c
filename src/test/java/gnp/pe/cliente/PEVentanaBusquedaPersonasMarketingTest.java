/*
 * Checks the buttons that open the marketing and notice windows for a chosen person, both from the
 * search window and from the person window opened with Modificar. Each opened window is recognized
 * by class, closed, and its label text is searched for the person code 0000000030 and, for
 * marketing, "Modo M". ventanaAbierta handles windows that become the active window; the
 * new-notice dialog is instead clicked through invokeLater and waited for by class.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.abrir;
import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.esperarVentana;
import static gnp.pe.Pruebas.pulsar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.mc.cliente.MCVentanaListadoTareasAvisos;
import gnp.mk.cliente.MKJDialogAgrupacionesAvisos;
import gnp.mk.cliente.MKVentanaPersonaMarketing;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import java.awt.Component;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import org.junit.Test;

/** "Datos Mkt" of the search and person windows and the person window's notice icons. */
public class PEVentanaBusquedaPersonasMarketingTest extends PruebaVentanas {
	/** Presses the button and gives the window it opened, closing it. */
	private static String ventanaAbierta(AbstractButton boton, Class<? extends AqVentana> clase) {
		// The window opened by the press is taken as the active one; it is closed on the event
		// thread, so the next press starts from the search or person window, and its labels are
		// read afterwards.
		pulsar(boton);
		AqVentana ventana = AqSistema.getVentanaActiva();
		assertTrue(clase.isInstance(ventana));
		enEdt(ventana::cerrar);
		return Pruebas.etiquetas(ventana);
	}

	@Test
	public void datosMarketingYAvisosDeLaPersonaElegida() {
		AqVentana busqueda = abrir(new PEOperacionBusquedaMttoPersonas());
		escribir(componente(busqueda, "AqTextFieldApellido1"), "SANCHEZ");
		pulsar(boton(busqueda, "Buscar"));
		// Selects the first row of every AqList in the search window, which makes person
		// 0000000030 the chosen one.
		for (Component c : Pruebas.todos(busqueda))
			if (c instanceof AqList)
				enEdt(() -> ((AqList) c).select(0));
		String marketing = ventanaAbierta(boton(busqueda, "Datos Mkt ..."), MKVentanaPersonaMarketing.class);
		assertTrue(marketing, marketing.contains("persona 0000000030") && marketing.contains("Modo M"));

		// Modificar opens the person window in mode 3, whose own marketing button opens the same
		// marketing window for the same person.
		pulsar(boton(busqueda, "Modificar"));
		AqVentana persona = AqSistema.getVentanaActiva();
		assertEquals(3, ((PEVentanaAltaMttoPersonas) persona).getModo());
		marketing = ventanaAbierta(componente(persona, "AqPushButtonMarketing"), MKVentanaPersonaMarketing.class);
		assertTrue(marketing, marketing.contains("persona 0000000030") && marketing.contains("Modo M"));
		String avisos = ventanaAbierta(componente(persona, "AqPushButtonListaAviso"), MCVentanaListadoTareasAvisos.class);
		assertTrue(avisos, avisos.contains("persona 0000000030"));

		AbstractButton nuevoAviso = componente(persona, "AqPushButtonNuevoAviso");
		assertTrue(nuevoAviso.isEnabled());
		// The click is queued with invokeLater and the test then waits for the dialog by class, so
		// the test thread is not held by the click while the dialog is up.
		SwingUtilities.invokeLater(nuevoAviso::doClick);
		MKJDialogAgrupacionesAvisos dialogo = esperarVentana(MKJDialogAgrupacionesAvisos.class);
		assertTrue(Pruebas.etiquetas(dialogo).contains("persona 0000000030"));
		pulsar(boton(dialogo, "Cerrar"));
	}
}
