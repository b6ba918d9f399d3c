/*
 * Tests the internal data tab (index 4) of the person window for 0000000101. It shows the loaded
 * date, opens the ARI report and the VIP classification dialogs, and adds and removes a VIP entry.
 * It then saves with Aceptar and checks the stored "vip" row.
 */
package gnp.pe.cliente;

import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.esperarVentana;
import static gnp.pe.Pruebas.pulsar;
import static gnp.pe.Pruebas.responder;
import static gnp.pe.Pruebas.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cics.Almacen;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.PruebaVentanas;
import gnp.pe.Pruebas;
import java.awt.Container;
import java.util.concurrent.CompletableFuture;
import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.Test;

/** The internal data tab of the person window (mode 3): its VIP classification and ARI report. */
public class PEVentanaAltaMttoPersonasDatosInternosTest extends PruebaVentanas {
	@Test
	public void clasificacionVipEInformeAri() {
		Container pestanya = PEVentanaAltaMttoPersonasDomiciliosTest.pestanya(4);
		// The tab shows the person's seeded date 10/01/2005.
		assertTrue(Pruebas.textoDe(pestanya).contains("10/01/2005"));
		PEVentanaAltaMttoPersonas persona = (PEVentanaAltaMttoPersonas) AqSistema.getVentanaActiva();
		AbstractButton ari = componente(pestanya, "AqPushButtonARI");
		// The click is queued on the event thread, and esperarVentana then waits for the report
		// window it opens.
		SwingUtilities.invokeLater(ari::doClick);
		PEVentanaARI informe = esperarVentana(PEVentanaARI.class);
		assertEquals("P - PERSONAS", ((JTextField) componente(informe, "AqTextFieldOrigen")).getText());
		pulsar(componente(informe, "AqBotonCerrar"));

		AbstractButton vip = componente(pestanya, "AqPushButtonVIP");
		SwingUtilities.invokeLater(vip::doClick);
		PEVentanaClasificaVIP clasificacion = esperarVentana(PEVentanaClasificaVIP.class);
		AqList lista = componente(clasificacion, "AqListClasificaVIP");
		// The person starts with one VIP entry. Adding subclass 204 and then deleting row 0 leaves
		// one entry again.
		assertEquals(1, lista.getNumeroItems());
		AqSimpleComboBox subclasificacion = componente(clasificacion, "AqSimpleComboBoxClasificaVIP");
		enEdt(() -> subclasificacion.setSeleccionado("204"));
		pulsar(componente(clasificacion, "AqBotonAnadir"));
		enEdt(() -> lista.select(0));
		pulsar(componente(clasificacion, "AqBotonSuprimir"));
		assertEquals(1, lista.getNumeroItems());
		pulsar(componente(clasificacion, "AqBotonCerrar"));
		// An empty task passed to enEdt, so that what Cerrar queued on the event thread runs
		// before Aceptar is pressed.
		enEdt(() -> {
		});

		// The values the tab loaded count as changes of the person: Aceptar asks to confirm them (1064).
		CompletableFuture<String> confirmacion = responder("S\u00ed");
		pulsar(boton(persona, "Aceptar"));
		texto(confirmacion);
		assertEquals(1, Almacen.tabla("vip").size());
		// One "vip" row is stored, and 0000000101's row has cdsubper 04.
		assertEquals("04", Almacen.texto(Almacen.uno("vip", "cdfiliac", "0000000101"), "cdsubper"));

	}
}
