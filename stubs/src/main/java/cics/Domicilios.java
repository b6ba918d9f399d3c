// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): the
// address programs of the table "domicilios". PE05 consults a person's addresses: the one of code
// cdsecdom (1050 when it has none of that code), the cancelled ones when cdsecdom is "C", else the active
// ones, by code, 50 a page after cdprime3.
package cics;

import static cics.Almacen.texto;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Domicilios {
	static final int DOMICILIO_NO_EXISTE = 1050;

	private Domicilios() {
	}

	/** PE05: a person's address of a code, or a page of its active (or cancelled, "C") addresses. */
	static void pe05(Llamada llamada) {
		String cdfiliac = llamada.texto("cdfiliac");
		String cdsecdom = llamada.texto("cdsecdom");
		List<Map<String, Object>> domicilios;
		if (cdsecdom.equals("C"))
			domicilios = Almacen.buscar("domicilios", "cdfiliac", cdfiliac, "tcestdom", "C");
		else if (!cdsecdom.isEmpty()) {
			domicilios = Almacen.buscar("domicilios", "cdfiliac", cdfiliac, "cdsecdom", cdsecdom);
			if (domicilios.isEmpty()) {
				llamada.error(DOMICILIO_NO_EXISTE, cdsecdom);
				return;
			}
		} else
			domicilios = Personas.domiciliosActivos(cdfiliac);
		domicilios.sort(Comparator.comparing(d -> texto(d, "cdsecdom")));
		List<Map<String, Object>> filas = new ArrayList<>();
		for (Map<String, Object> domicilio : domicilios) {
			Map<String, Object> fila = new HashMap<>(domicilio);
			fila.put("estdomic", domicilio);
			filas.add(fila);
		}
		llamada.pagina("estldom", filas, f -> texto(f, "cdsecdom"), llamada.texto("cdprime3"), Personas.FILAS);
	}
}
