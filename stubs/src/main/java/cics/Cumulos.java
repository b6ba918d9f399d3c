// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): the
// cúmulos (policy accumulations) of a person, table "cumulos": a record a policy of the person, keyed by
// system (cdsisvid), policy number (cdnumpol) and version (ctvrspol), with the fields of Kpelcacu. PE27
// lists a person's cúmulos, PE28 adds (AL), changes (MO) or removes (BA) one.
package cics;

import static cics.Almacen.texto;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Cumulos {
	static final int EXISTE = 1058;

	private Cumulos() {
	}

	/** PE27: the person's cúmulos in key order, 50 a page after the key sent in estpalcu. */
	static void pe27(Llamada llamada) {
		String cdfiliac = llamada.texto("cdfiliac");
		if (Almacen.persona(cdfiliac) == null) {
			llamada.error(Personas.NO_EXISTE, cdfiliac);
			return;
		}
		List<Map<String, Object>> filas = new ArrayList<>(Almacen.buscar("cumulos", "cdfiliac", cdfiliac));
		filas.sort(Comparator.comparing(Cumulos::clave));
		Map<String, Object> desde = Almacen.grupo(llamada.entrada, "estpalcu");
		boolean mas = llamada.pagina("estcalcu", filas, Cumulos::clave,
				texto(desde, "cdnumpol").isEmpty() ? "" : clave(desde), Personas.FILAS);
		List<Map<String, Object>> pagina = Almacen.lista(llamada.salida, "estcalcu");
		if (!pagina.isEmpty())
			llamada.salida.put("estpalcu", pagina.get(pagina.size() - 1));
		if (mas)
			llamada.aviso(0, Llamada.MAS_FILAS);
	}

	/** PE28: AL adds the cúmulo sent, MO saves it, BA removes it; MO and BA check its timestamp. */
	static void pe28(Llamada llamada) {
		Map<String, Object> cumulo = Almacen.grupo(llamada.entrada, "kpelcacu");
		String operacion = llamada.texto("cdopera");
		if (Almacen.persona(texto(cumulo, "cdfiliac")) == null) {
			llamada.error(Personas.NO_EXISTE, texto(cumulo, "cdfiliac"));
			return;
		}
		Map<String, Object> guardado = null;
		for (Map<String, Object> otro : Almacen.tabla("cumulos"))
			if (texto(otro, "cdfiliac").equals(texto(cumulo, "cdfiliac")) && clave(otro).equals(clave(cumulo)))
				guardado = otro;
		if (operacion.equals("AL")) {
			if (guardado != null) {
				llamada.error(EXISTE, texto(cumulo, "cdnumpol"));
				return;
			}
			guardado = cumulo;
			Almacen.tabla("cumulos").add(guardado);
		} else if (guardado == null) {
			llamada.error(Personas.NO_EXISTE, texto(cumulo, "cdnumpol"));
			return;
		} else if (!Almacen.selloVigente(guardado, texto(cumulo, "tsultmod"))) {
			llamada.error(Personas.CONCURRENCIA);
			return;
		} else if (operacion.equals("BA")) {
			Almacen.tabla("cumulos").remove(guardado);
			return;
		} else if (operacion.equals("MO"))
			guardado.putAll(cumulo);
		else {
			llamada.error(Host.PROGRAMA_NO_DISPONIBLE, llamada.programa, operacion);
			return;
		}
		guardado.put("tsultmod", Almacen.sello());
		llamada.salida.put("tsultmod", guardado.get("tsultmod"));
	}

	/** The key of a cúmulo of a person: system, policy number and version (zero padded). */
	private static String clave(Map<String, ?> cumulo) {
		return String.format("%-2s%-14s%05d", texto(cumulo, "cdsisvid"), texto(cumulo, "cdnumpol"),
				Almacen.numero(cumulo, "ctvrspol"));
	}
}
