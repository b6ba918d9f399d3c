// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): the
// programs of KpetrdgeStub: PE04 consult of a person's general data, PE06 its maintenance (AL create,
// MO modify, VA/RF/CU/IF/PA uniqueness of an identifier), PE08 internal data, PE14/PE16 origin of the
// ARI report, PE17/PE18 money-laundering file (table "expedientes"), PE39/PE40 the person's VIP
// subclassifications (table "vip": cdfiliac, cdclaper, cdsubper, fealsubp).
package cics;

import static cics.Almacen.grupo;
import static cics.Almacen.lista;
import static cics.Almacen.texto;

import gnp.ae.datos.AqTablaCodigos;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DatosGenerales {
	static final int EXISTE = 1058;
	static final int IDENTIFICADOR_DUPLICADO = 1090;
	/** The fiscal identifier the client sends with every voter card (IFE): provisional, no person's own. */
	private static final String FISCAL_PROVISIONAL = "9999999999";
	/** Sub-records of the general data, stored as fields of the person. */
	private static final String[] GRUPOS = { "estidper", "estiddap", "estiddaa", "estiddal", "estiddaf", "estiddrm" };
	/** Fields of a permit (estidpem) and the person's fields of the first and the second permit. */
	private static final String[] PERMISO = { "tccdtipe", "nuperm", "feobperm", "feultexp", "fecadval", "tcesper1",
			"feesper1" };
	private static final String[][] PERMISOS = {
			{ "tccdtip1", "numperm1", "feobper1", "feultex1", "fecadva1", "tcesper1", "feesper1" },
			{ "tccdtip2", "numperm2", "feobper2", "feultex2", "fecadva2", "tcesper2", "feesper2" } };
	/** Fields a change always saves; other fields of the request are saved when they are not blank. */
	private static final String[] DATOS = { "fenacres", "cdrisknm", "fealrsnm", "febarsnm", "innbonus", "nusiniau",
			"infraude", "tirefipe", "tccdsbu" };
	/** Identifier checked by each uniqueness operation. */
	private static final Map<String, String> IDENTIFICADORES = Map.of("RF", "cdrfc", "CU", "cdcurp", "IF", "cdife",
			"PA", "cdpasext");

	private DatosGenerales() {
	}

	/** PE04: the general data of a person, with the descriptions of its coded data. */
	static void pe04(Llamada llamada) {
		Map<String, Object> persona = persona(llamada, llamada.texto("cdfiliac"));
		if (persona == null)
			return;
		for (String grupo : GRUPOS)
			llamada.salida.put(grupo, persona);
		llamada.salida.putAll(persona);
		List<Map<String, Object>> permisos = new ArrayList<>();
		for (String[] campos : PERMISOS) {
			Map<String, Object> permiso = new HashMap<>();
			for (int i = 0; i < PERMISO.length; i++)
				permiso.put(PERMISO[i], persona.get(campos[i]));
			permisos.add(permiso);
		}
		llamada.salida.put("estidpem", permisos);
		Map<String, Object> descripciones = new HashMap<>();
		descripciones.put("dsnacper", descripcion("KTCTPAG", texto(persona, "tcnacper")));
		descripciones.put("dsnacres", descripcion("KTCTPAG", texto(persona, "tcnacres")));
		descripciones.put("dsproacs", descripcion("KPETPAG", texto(persona, "tcproacs")));
		descripciones.put("dsnaaced", descripcion(texto(persona, "tcpefiju").equals("J") ? "KTCTA5G" : "KTCTO4G",
				texto(persona, "tcnaacec")));
		llamada.salida.put("estiddds", descripciones);
		llamada.salida.put("timefisi", persona.get("tsultmod"));
		llamada.salida.put("timejuri", persona.get("tsultmod"));
	}

	/** PE06: AL creates the person, MO saves its general data, VA/RF/CU/IF/PA check an identifier. */
	static void pe06(Llamada llamada) {
		String operacion = llamada.texto("cdoperac");
		Map<String, Object> id = grupo(llamada.entrada, "estidper");
		String cdfiliac = texto(id, "cdfiliac");
		if (operacion.equals("AL")) {
			Map<String, Object> existente = otraConIdentidad(id, "");
			if (existente != null) {
				llamada.salida.put("cdfiliac", existente.get("cdfiliac"));
				llamada.error(EXISTE, texto(existente, "cdfiliac"));
				return;
			}
			Map<String, Object> persona = new LinkedHashMap<>();
			guardar(persona, llamada.entrada, true);
			persona.put("cdfiliac", Almacen.nuevoCodigo("personas", "cdfiliac", 10));
			persona.put("tcestper", "A");
			persona.put("fealpers", Almacen.hoy());
			persona.put("tsultmod", Almacen.sello());
			Almacen.tabla("personas").add(persona);
			respuesta(llamada, persona);
		} else if (operacion.equals("MO")) {
			Map<String, Object> persona = persona(llamada, cdfiliac);
			if (persona == null)
				return;
			String sello = llamada.texto(texto(persona, "tcpefiju").equals("J") ? "timejuri" : "timefisi");
			if (!Almacen.selloVigente(persona, sello)) {
				llamada.error(Personas.CONCURRENCIA);
				return;
			}
			guardar(persona, llamada.entrada, false);
			persona.put("tsultmod", Almacen.sello());
			respuesta(llamada, persona);
		} else if (operacion.equals("VA")) {
			Map<String, Object> otra = otraConIdentidad(id, cdfiliac);
			if (otra != null)
				llamada.error(IDENTIFICADOR_DUPLICADO, texto(otra, "cdfiliac"));
		} else if (IDENTIFICADORES.containsKey(operacion)) {
			String campo = IDENTIFICADORES.get(operacion);
			String valor = campo.equals("cdpasext") && !llamada.texto("cdpasext").isEmpty() ? llamada.texto("cdpasext")
					: texto(grupo(llamada.entrada, "estiddap"), campo);
			for (Map<String, Object> otra : Almacen.buscar("personas", campo, valor))
				if (!valor.isEmpty() && !texto(otra, "cdfiliac").equals(cdfiliac)
						&& !texto(otra, "tcestper").equals("I")) {
					llamada.error(IDENTIFICADOR_DUPLICADO, texto(otra, "cdfiliac"));
					return;
				}
		} else
			llamada.error(Host.PROGRAMA_NO_DISPONIBLE, llamada.programa, operacion);
	}

	/** Another person (not invalid, not cdfiliac) with the fiscal identifier (not the provisional one) or the document of id. */
	private static Map<String, Object> otraConIdentidad(Map<String, Object> id, String cdfiliac) {
		for (Map<String, Object> otra : Almacen.tabla("personas")) {
			if (texto(otra, "cdfiliac").equals(cdfiliac) || texto(otra, "tcestper").equals("I"))
				continue;
			boolean mismoFiscal = !texto(id, "cdidfisc").isEmpty() && !texto(id, "cdidfisc").equals(FISCAL_PROVISIONAL)
					&& texto(id, "cdidfisc").equals(texto(otra, "cdidfisc"));
			boolean mismoDocumento = !texto(id, "cdidpers").isEmpty() && texto(id, "cdidpers").equals(texto(otra, "cdidpers"))
					&& texto(id, "tctidonc").equals(texto(otra, "tctidonc"));
			if (mismoFiscal || mismoDocumento)
				return otra;
		}
		return null;
	}

	/** Copies the general data of a PE06 request into the person. */
	private static void guardar(Map<String, Object> persona, Map<String, Object> peticion, boolean alta) {
		for (String grupo : GRUPOS)
			persona.putAll(grupo(peticion, grupo));
		List<Map<String, Object>> permisos = lista(peticion, "estidpem");
		for (int p = 0; p < PERMISOS.length && p < permisos.size(); p++)
			for (int i = 0; i < PERMISO.length; i++)
				persona.put(PERMISOS[p][i], permisos.get(p).get(PERMISO[i]));
		for (String campo : DATOS)
			persona.put(campo, peticion.get(campo));
		for (String campo : new String[] { "cdpasext", "cddoccee", "cdficext", "indanorm", "tcoriper", "cdunida1" })
			if (!texto(peticion, campo).isEmpty() && (alta || !campo.equals("tcoriper")))
				persona.put(campo, peticion.get(campo));
	}

	private static void respuesta(Llamada llamada, Map<String, Object> persona) {
		llamada.salida.put("cdfiliac", persona.get("cdfiliac"));
		llamada.salida.put("fealpers", persona.get("fealpers"));
		llamada.salida.put("timefisi", persona.get("tsultmod"));
		llamada.salida.put("timejuri", persona.get("tsultmod"));
	}

	/** PE08: the internal data of a person. */
	static void pe08(Llamada llamada) {
		Map<String, Object> persona = persona(llamada, llamada.texto("cdfiliac"));
		if (persona != null)
			llamada.salida.put("estiddai", persona);
	}

	/** PE14: records the origin of the person for the ARI report. */
	static void pe14(Llamada llamada) {
		Map<String, Object> persona = persona(llamada, llamada.texto("cdfiliac"));
		if (persona != null)
			persona.put("origenpe", llamada.texto("origenpe"));
	}

	/** PE16: the ARI data of a person (its origin). */
	static void pe16(Llamada llamada) {
		Map<String, Object> persona = persona(llamada, llamada.texto("cdfiliac"));
		if (persona != null) {
			llamada.salida.put("cdfiliac", persona.get("cdfiliac"));
			llamada.salida.put("origenpe", persona.get("origenpe"));
		}
	}

	/** PE17: the money-laundering file of a person (not marked when it has none). */
	static void pe17(Llamada llamada) {
		Map<String, Object> persona = persona(llamada, llamada.texto("cdfiliac"));
		if (persona == null)
			return;
		Map<String, Object> expediente = Almacen.uno("expedientes", "cdfiliac", texto(persona, "cdfiliac"));
		if (expediente != null)
			llamada.salida.putAll(expediente);
		else
			llamada.salida.put("inmarca", "N");
		llamada.salida.put("cdfiliac", persona.get("cdfiliac"));
	}

	/** PE18: saves the money-laundering file of a person. */
	static void pe18(Llamada llamada) {
		Map<String, Object> persona = persona(llamada, llamada.texto("cdfiliac"));
		if (persona == null)
			return;
		Map<String, Object> expediente = Almacen.uno("expedientes", "cdfiliac", texto(persona, "cdfiliac"));
		if (expediente == null) {
			expediente = new LinkedHashMap<>();
			Almacen.tabla("expedientes").add(expediente);
		}
		expediente.putAll(llamada.entrada);
		expediente.put("feultmod", Almacen.hoy());
		expediente.put("tsultmod", Almacen.sello());
	}

	/** The person of the code, or null after answering 1004. */
	private static Map<String, Object> persona(Llamada llamada, String cdfiliac) {
		Map<String, Object> persona = Almacen.persona(cdfiliac);
		if (persona == null)
			llamada.error(Personas.NO_EXISTE, cdfiliac);
		return persona;
	}

	/** The description of a code in a code table (blank when unknown). */
	static String descripcion(String tabla, String codigo) {
		String descripcion = codigo.isEmpty() ? null : new AqTablaCodigos(tabla).getDescripcion(codigo);
		return descripcion == null ? "" : descripcion.trim();
	}

	/** PE39: the VIP subclassifications of a person, with their descriptions (KPETSPS "2" and cdsubper, as the client reads it). */
	static void pe39(Llamada llamada) {
		List<Map<String, Object>> filas = new ArrayList<>();
		for (Map<String, Object> vip : Almacen.buscar("vip", "cdfiliac", llamada.texto("cdfiliac"))) {
			Map<String, Object> fila = new HashMap<>(vip);
			fila.put("txdescri", descripcion("KPETSPS", "2" + texto(vip, "cdsubper")));
			filas.add(fila);
		}
		llamada.pagina("kperglva", filas, f -> texto(f, "cdsubper"), "", Personas.FILAS);
	}

	/** PE40: AL adds a VIP subclassification to a person, BA takes it away. */
	static void pe40(Llamada llamada) {
		Map<String, Object> persona = persona(llamada, llamada.texto("cdfiliac"));
		if (persona == null)
			return;
		Almacen.tabla("vip").removeAll(Almacen.buscar("vip", "cdfiliac", llamada.texto("cdfiliac"), "cdsubper",
				llamada.texto("cdsubper")));
		if (llamada.texto("cdoperac").equals("AL")) {
			Map<String, Object> vip = new LinkedHashMap<>();
			vip.put("cdfiliac", llamada.texto("cdfiliac"));
			vip.put("cdclaper", llamada.texto("cdclaper"));
			vip.put("cdsubper", llamada.texto("cdsubper"));
			vip.put("fealsubp", Almacen.hoy());
			Almacen.tabla("vip").add(vip);
		}
		llamada.salida.put("cdfiliac", persona.get("cdfiliac"));
		llamada.salida.put("tsultmod", Almacen.sello());
	}
}
