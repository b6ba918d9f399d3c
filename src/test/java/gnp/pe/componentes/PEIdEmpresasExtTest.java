/*
 * Checks that the EU company dialog, linked to a PEIdFiscal the way a calling window links it,
 * stays closed to Cerrar until a country is picked. Picking the sixth entry of the 14 must give
 * the fiscal id's first NIF the country FRA and type D, and leave the dialog no longer
 * displayable.
 */
package gnp.pe.componentes;

import static gnp.pe.Pruebas.boton;
import static gnp.pe.Pruebas.componente;
import static gnp.pe.Pruebas.enEdt;
import static gnp.pe.Pruebas.esperarVentana;
import static gnp.pe.Pruebas.pulsar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.PruebaVentanas;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import org.junit.Test;

/** A calling window links its PEIdFiscal to the EU company dialog; the country chosen sets the NIF type. */
public class PEIdEmpresasExtTest extends PruebaVentanas {
	/** The caller's part, as the README shows it. */
	private static void elegirPaisCEE(PEIdFiscal idFiscal) {
		PEIdEmpresasExt dialogo = new PEIdEmpresasExt(AqSistema.getVentanaMarco());
		dialogo.ventanaIdFiscal = idFiscal;
		dialogo.cargarListaCEE();
		dialogo.setModal(true);
		// A modal setVisible blocks its thread until the dialog closes, so the list is loaded and
		// the fiscal id linked before this call.
		dialogo.setVisible(true);
	}

	@Test
	public void elPaisElegidoFijaElTipoDeNif() {
		PEIdFiscal idFiscal = new PEIdFiscal();
		// invokeLater runs the blocking modal show on the event thread, so this test thread can go
		// on to find and drive the dialog.
		SwingUtilities.invokeLater(() -> elegirPaisCEE(idFiscal));
		PEIdEmpresasExt dialogo = esperarVentana(PEIdEmpresasExt.class);
		AbstractButton cerrar = boton(dialogo, "Cerrar");
		assertFalse("Cerrar needs a country", cerrar.isEnabled());

		AqList lista = componente(dialogo, "AqListCEE");
		assertEquals(14, lista.getNumeroItems());
		// Index 5 is the sixth of the 14 entries, expected to be FRA.
		enEdt(() -> lista.select(5));
		pulsar(cerrar);

		assertEquals("FRA", idFiscal.getPENif1().getPaisCEE());
		assertEquals('D', idFiscal.getPENif1().getTipoNif());
		assertFalse(dialogo.isDisplayable());
	}
}
