// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): the
// programs of the table "relaciones" (a person cdfiliac related to another, cdperrel, by tctirepe). PE07
// consults a person's relations: the one with cdperrel and tctirepe (1004 when there is none), else all,
// by the related person's code and type, 50 a page after cdprime2. PE15 maintains them: AL relates the
// person to another (it must exist; a business, code N..., need not) or to itself (1085), MO changes
// the relation of cdperrel and tctirepe, BA deletes it.
package cics;

import static cics.Almacen.texto;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Relaciones {
	static final int CON_SI_MISMA = 1085;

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

	/** PE15: AL, MO or BA of a relation. */
	static void pe15(Llamada llamada) {
		String cdfiliac = llamada.texto("cdfiliac");
		String cdperrel = llamada.texto("cdperrel");
		Map<String, Object> datos = Almacen.grupo(llamada.entrada, "estidrel");
		Map<String, Object> relacion = Almacen.uno("relaciones", "cdfiliac", cdfiliac, "cdperrel", cdperrel, "tctirepe",
				texto(datos, "tctirepe"));
		if (llamada.texto("cdoperac").equals("AL")) {
			if (cdperrel.equals(cdfiliac)) {
				llamada.error(CON_SI_MISMA);
				return;
			}
			if (Almacen.persona(cdfiliac) == null || !cdperrel.startsWith("N") && Almacen.persona(cdperrel) == null) {
				llamada.error(Personas.NO_EXISTE, cdperrel);
				return;
			}
			relacion = new LinkedHashMap<>();
			relacion.put("cdfiliac", cdfiliac);
			relacion.put("cdperrel", cdperrel);
			relacion.put("fealrepe", Almacen.hoy());
			Almacen.tabla("relaciones").add(relacion);
		} else if (relacion == null) {
			llamada.error(Personas.NO_EXISTE, cdperrel);
			return;
		} else if (!Almacen.selloVigente(relacion, texto(datos, "tsultmod"))) {
			llamada.error(Personas.CONCURRENCIA);
			return;
		} else if (llamada.texto("cdoperac").equals("BA")) {
			Almacen.tabla("relaciones").remove(relacion);
			return;
		}
		relacion.putAll(datos);
		relacion.put("tsultmod", Almacen.sello());
		llamada.salida.put("fealrepe", relacion.get("fealrepe"));
		llamada.salida.put("tsultmod", relacion.get("tsultmod"));
	}
}
