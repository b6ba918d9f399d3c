/*
 * Tests the person-header test window: each test starts it as its main does, fills the header with
 * a person through its button, then works the window as a user would. PruebaVentanas resets the
 * seeded store before each test and closes the windows after it, so the codes and names asserted
 * come from that seed. One test checks the mode and status labels and that Abandonar closes the
 * frame. The other checks that the data, address and bank-account pickers return what was chosen.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.dobleClic;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.escribir;
import static gnp.pe.Pruebas.pulsar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import gnp.pe.componentes.PEComponenteDomiciliacionBancaria;
import gnp.pe.componentes.PEPanelBusqDom;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.Test;

/** The test window of the person header, the address picker and the bank account picker (its own main). */
public class PEPruebaIdPersonalTest extends PruebaVentanas {
	/** Starts the window as its main does and gives it with the person of its code button identified. */
	private static PEPruebaIdPersonal pruebaConPersona() {
		// Running main through enEdt waits for it to finish, so its frame already exists when the
		// windows are searched below.
		enEdt(() -> PEPruebaIdPersonal.main(new String[0]));
		// Only a showing JFrame whose first content component is the test panel is taken, which
		// skips the framework's main frame and any other open window.
		for (Window w : Window.getWindows())
			if (w instanceof JFrame && w.isShowing()
					&& ((JFrame) w).getContentPane().getComponent(0) instanceof PEPruebaIdPersonal) {
				PEPruebaIdPersonal prueba = (PEPruebaIdPersonal) ((JFrame) w).getContentPane().getComponent(0);
				pulsar(boton(prueba, "Rellena con C.Filiación"));
				return prueba;
			}
		throw new AssertionError("PEPruebaIdPersonal did not open");
	}

	/** The list of the active window (its only tab). */
	private static AqList listaVentanaActiva() {
		AqVentana ventana = AqSistema.getVentanaActiva();
		// The search goes in depth and returns the first list found, so a window with two lists
		// would give whichever comes first.
		for (Component c : Pruebas.todos(ventana))
			if (c instanceof AqList)
				return (AqList) c;
		throw new AssertionError("No list in " + ventana);
	}

	/** Clicks a button as the mouse does: the click, then its mouse listeners' mouseClicked. */
	private static void clic(AbstractButton boton) {
		// doClick reaches only the button's action listeners, so a MOUSE_CLICKED event is sent
		// after it to reach listeners that react to the mouse.
		pulsar(boton);
		enEdt(() -> boton.dispatchEvent(new MouseEvent(boton, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
				MouseEvent.BUTTON1_DOWN_MASK, 1, 1, 1, false, MouseEvent.BUTTON1)));
	}

	@Test
	public void losModosYElEstadoSeVenYAbandonarCierra() {
		PEPruebaIdPersonal prueba = pruebaConPersona();
		assertEquals("Ok", ((AqLabel) componente(prueba, "AqLabelEstadoModoBusqE2")).getText());
		assertEquals("Estado componente: 2", ((AqLabel) componente(prueba, "AqLabelEstadoComponente")).getText());

		AbstractButton alta = boton(prueba, "Alta");
		// Alta must sit directly in JPanel1, not in a nested panel.
		assertEquals(componente(prueba, "JPanel1"), alta.getParent());
		clic(alta);
		assertEquals('A', ((gnp.pe.componentes.PePanelIdPersonal) componente(prueba, "PePanelIdPersonal1")).getModo());
		assertEquals("Pendiente_Rellenar", ((AqLabel) componente(prueba, "AqLabelEstadoModoBusqE2")).getText());

		Window marco = SwingUtilities.getWindowAncestor(prueba);
		clic(boton(prueba, "Abandonar"));
		assertFalse(marco.isDisplayable());
	}

	@Test
	public void cadaSelectorDevuelveLoElegido() {
		PEPruebaIdPersonal prueba = pruebaConPersona();
		pulsar(boton(prueba, "Obtener Datos"));
		assertEquals("0000000030", ((AqLabel) componente(prueba, "AqLabelSacaDatos")).getText());
		assertEquals("SANCHEZ", ((AqLabel) componente(prueba, "AqLabelSacaDatos1111")).getText());

		PEPanelBusqDom domicilio = componente(prueba, "PEPanelBusqDom1");
		assertEquals("001", domicilio.getCodDomicilio());
		// The address code is emptied first, so the code read after the pick can only come from
		// the chosen row.
		escribir(componente(domicilio, "AqIntTextFieldCDom"), "");
		pulsar(componente(domicilio, "AqPushButtonList"));
		// Row 1 is the second row shown; in the seed it holds address 002.
		dobleClic(listaVentanaActiva(), 1);
		assertEquals("002", domicilio.getCodDomicilio());
		assertTrue(((AqTextField) componente(domicilio, "AqTextFieldDom")).getText().contains("INSURGENTES SUR"));

		PEComponenteDomiciliacionBancaria cuenta = componente(prueba, "PEComponenteDomiciliacionBancaria1");
		pulsar(componente(cuenta, "AqPushButtonBuscar"));
		// The account search opens the person maintenance window in mode 5, whose list gives the
		// account.
		assertEquals(5, ((PEVentanaAltaMttoPersonas) AqSistema.getVentanaActiva()).getModo());
		dobleClic(listaVentanaActiva(), 0);
		assertEquals("0014180011223344556", cuenta.getDomiciliacion());
		// Picking the row closes that window, which leaves no window active.
		assertEquals(null, AqSistema.getVentanaActiva());
	}
}
