// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): the
// programs of the table "relaciones" (a person cdfiliac related to another, cdperrel, by tctirepe). PE07
// consults a person's relations: the one with cdperrel and tctirepe (1004 when there is none), else all,
// by the related person's code and type, 50 a page after cdprime2.
package cics;

import static cics.Almacen.texto;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Relaciones {
	private Relaciones() {
	}

	/** PE07: a person's relation with another, or a page of all its relations. */
	static void pe07(Llamada llamada) {
		String cdperrel = llamada.texto("cdperrel");
		List<Map<String, Object>> relaciones = cdperrel.isEmpty()
				? Almacen.buscar("relaciones", "cdfiliac", llamada.texto("cdfiliac"))
				: Almacen.buscar("relaciones", "cdfiliac", llamada.texto("cdfiliac"), "cdperrel", cdperrel, "tctirepe",
						llamada.texto("tctirepe"));
		if (!cdperrel.isEmpty() && relaciones.isEmpty()) {
			llamada.error(Personas.NO_EXISTE, cdperrel);
			return;
		}
		List<Map<String, Object>> filas = new ArrayList<>();
		for (Map<String, Object> relacion : relaciones) {
			Map<String, Object> fila = new HashMap<>(relacion);
			Map<String, Object> relacionada = Almacen.persona(texto(relacion, "cdperrel"));
			fila.put("estidper", relacionada == null ? new HashMap<>() : relacionada);
			fila.put("estidrel", relacion);
			filas.add(fila);
		}
		filas.sort(Comparator.comparing(Relaciones::clave));
		llamada.pagina("estreper", filas, Relaciones::clave, llamada.texto("cdprime2"), Personas.FILAS);
	}

	/** The paging key of a relation: the related person's code and the relation type. */
	private static String clave(Map<String, Object> fila) {
		return texto(fila, "cdperrel") + texto(fila, "tctirepe");
	}
}
