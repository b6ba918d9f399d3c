// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): the
// history of persons. After every successful change made by a maintenance program (SECCIONES), Host
// calls registrar, which keeps in the table "historico" a row of the person (cdfiliac) and section
// (tiaccion: DG general data, DO addresses, CU bank accounts, RE relations, DA additional data): when
// (fecha), who (cdusuari), what (operacion) and the values of the section's fields after the change.
// PE48 lists that history, newest first, as the rows of 25 columns the client shows.
package cics;

import static cics.Almacen.texto;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Historico {
	/** Rows of a page (the client shows 18 and reads two more: the titles and the widths). */
	static final int FILAS = 18;
	static final int SIN_DATOS = 1069;
	/** Section of the history each maintenance program changes. */
	private static final Map<String, String> SECCIONES = Map.ofEntries(Map.entry("PE00", "DG"),
			Map.entry("PE06", "DG"), Map.entry("PE13", "DG"), Map.entry("PE32", "DG"), Map.entry("PE33", "DG"),
			Map.entry("PE34", "DG"), Map.entry("PE41", "DG"), Map.entry("PE12", "DO"), Map.entry("PE20", "DO"),
			Map.entry("PE11", "CU"), Map.entry("PE15", "RE"), Map.entry("PE14", "DA"), Map.entry("PE18", "DA"),
			Map.entry("PE40", "DA"), Map.entry("PE53", "DA"));
	/** Operations that change data (the others consult or check); a program without one always changes. */
	private static final Set<String> CAMBIOS = Set.of("AL", "MO", "BA", "RE", "RI", "3", "4");
	private static final Map<String, String> OPERACIONES = Map.of("AL", "Alta", "BA", "Baja", "RE", "Reactivaci\u00f3n",
			"RI", "Reactivaci\u00f3n");
	/** Columns of every section (title, field, width), then those of each section; the first of these is its key. */
	private static final String[][] COMUNES = { { "Fecha", "fecha", "125" }, { "Usuario", "cdusuari", "70" },
			{ "Operaci\u00f3n", "operacion", "85" } };
	private static final Map<String, String[][]> COLUMNAS = Map.of(
			"DG", new String[][] { { "C\u00f3digo", "cdfiliac", "75" }, { "Tipo", "tcpefiju", "35" },
					{ "RFC / NIF", "cdidfisc", "110" }, { "Apellido 1 / Raz\u00f3n social", "dnap1rzs", "170" },
					{ "Apellido 2", "dnap2rzs", "110" }, { "Nombre", "dnnomrzs", "110" }, { "Estado", "tcestper", "50" },
					{ "F. nacimiento", "fenaccon", "85" }, { "Sexo", "tcsexo", "40" }, { "Edo. civil", "tcestciv", "60" },
					{ "Nacionalidad", "tcnacper", "80" }, { "Residencia", "tcnacres", "70" }, { "CURP", "cdcurp", "140" },
					{ "C\u00f3d. padre", "cdfilpad", "75" } },
			"DO", new String[][] { { "Sec.", "cdsecdom", "35" }, { "Tipo", "tctipdom", "35" }, { "V\u00eda", "tctipvia", "35" },
					{ "Nombre de la v\u00eda", "novidici", "170" }, { "N\u00famero", "nuvia", "60" }, { "C.P.", "tccopost", "50" },
					{ "Asentamiento", "txasient", "140" }, { "Poblaci\u00f3n", "nopobl", "120" }, { "Principal", "indopral", "55" },
					{ "Estado", "tcestdom", "50" } },
			"CU", new String[][] { { "Cuenta", "numectab", "150" }, { "Banco", "cdbanco", "50" }, { "Titular", "notitcu1", "170" },
					{ "Principal", "inctaprl", "55" }, { "Tipo", "tctidtba", "35" }, { "Tarjeta", "tcticttj", "55" },
					{ "Vencimiento", "fevencim", "80" } },
			"RE", new String[][] { { "Persona rel.", "cdperrel", "85" }, { "Relaci\u00f3n", "tctirepe", "60" },
					{ "% Partic.", "poparti", "60" }, { "Colegiado", "nucoleg", "70" } },
			"DA", new String[][] { { "C\u00f3digo", "cdfiliac", "75" }, { "Clasif. VIP", "cdclaper", "70" },
					{ "Subclasif.", "cdsubper", "70" }, { "Expediente", "inmarca", "70" }, { "Origen ARI", "origenpe", "70" },
					{ "Tipo cliente CRM", "tcclicrm", "105" }, { "Medio contacto", "tcmedcon", "100" },
					{ "Nombre preferido", "noprecte", "120" } });

	private Historico() {
	}

	/** Records the change a call made, if it is a successful change of a program of a section. */
	static void registrar(Llamada llamada) {
		String seccion = SECCIONES.get(llamada.programa);
		String operacion = operacion(llamada.entrada);
		if (seccion == null || llamada.inseverr >= Llamada.ERROR || !operacion.isEmpty() && !CAMBIOS.contains(operacion))
			return;
		Map<String, Object> valores = new LinkedHashMap<>();
		aplanar(llamada.entrada, valores);
		aplanar(llamada.salida, valores);
		String cdfiliac = texto(llamada.salida, "cdfiliac").isEmpty() ? texto(valores, "cdfiliac")
				: texto(llamada.salida, "cdfiliac");
		Map<String, Object> persona = Almacen.persona(cdfiliac);
		if (persona == null)
			return;
		if (seccion.equals("DG"))
			valores.putAll(persona);
		else if (seccion.equals("DA"))
			persona.forEach(valores::putIfAbsent);
		Map<String, Object> fila = new LinkedHashMap<>();
		fila.put("cdfiliac", cdfiliac);
		fila.put("tiaccion", seccion);
		fila.put("fecha", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
		fila.put("cdusuari", llamada.usuario);
		fila.put("operacion", OPERACIONES.getOrDefault(operacion, "Modificaci\u00f3n"));
		for (String[] columna : COLUMNAS.get(seccion))
			fila.put(columna[1], texto(valores, columna[1]));
		Almacen.tabla("historico").add(fila);
	}

	private static String operacion(Map<String, Object> peticion) {
		for (String campo : new String[] { "cdoperac", "cdopera", "tccdmvto" })
			if (!texto(peticion, campo).isEmpty())
				return texto(peticion, campo);
		return "";
	}

	/** The fields of a message and of its sub-records (not of its lists); a blank one does not hide another. */
	@SuppressWarnings("unchecked")
	private static void aplanar(Map<String, ?> datos, Map<String, Object> valores) {
		for (Map.Entry<String, ?> campo : datos.entrySet())
			if (campo.getValue() instanceof Map)
				aplanar((Map<String, ?>) campo.getValue(), valores);
			else if (!(campo.getValue() instanceof List) && !texto(datos, campo.getKey()).isEmpty())
				valores.put(campo.getKey(), campo.getValue());
	}

	/**
	 * PE48: a page (ctsecpag, from 0) of the person's history of a section (tiaccion), newest first,
	 * then a row of the column titles and one of their widths. vaanchNN holds the value of column NN,
	 * inespaNN "S" where it differs from the previous row of the same record (the same key).
	 */
	static void pe48(Llamada llamada) {
		String[][] columnas = columnas(llamada.texto("tiaccion"));
		List<Map<String, Object>> historia = Almacen.buscar("historico", "cdfiliac", llamada.texto("cdfiliac"),
				"tiaccion", llamada.texto("tiaccion"));
		if (columnas == null || historia.isEmpty()) {
			llamada.error(SIN_DATOS);
			return;
		}
		List<Map<String, Object>> filas = new ArrayList<>();
		for (int i = 0; i < historia.size(); i++) {
			Map<String, Object> anterior = null;
			for (int j = i - 1; j >= 0 && anterior == null; j--)
				if (texto(historia.get(j), columnas[3][1]).equals(texto(historia.get(i), columnas[3][1])))
					anterior = historia.get(j);
			Map<String, Object> fila = new LinkedHashMap<>();
			fila.put("cdfiliac", historia.get(i).get("cdfiliac"));
			for (int c = 0; c < columnas.length; c++) {
				String valor = texto(historia.get(i), columnas[c][1]);
				fila.put(String.format("vaanch%02d", c + 1), valor);
				fila.put(String.format("inespa%02d", c + 1),
						c >= 3 && anterior != null && !valor.equals(texto(anterior, columnas[c][1])) ? "S" : "");
			}
			filas.add(fila);
		}
		Collections.reverse(filas);
		int desde = Math.min((int) Almacen.numero(llamada.entrada, "ctsecpag") * FILAS, filas.size());
		List<Map<String, Object>> pagina = new ArrayList<>(filas.subList(desde, Math.min(desde + FILAS, filas.size())));
		Map<String, Object> titulos = new LinkedHashMap<>();
		Map<String, Object> anchos = new LinkedHashMap<>();
		titulos.put("cdfiliac", "Cod.filiac");
		anchos.put("cdfiliac", "75");
		for (int c = 0; c < 25; c++) {
			titulos.put(String.format("vaanch%02d", c + 1), c < columnas.length ? columnas[c][0] : "");
			anchos.put(String.format("vaanch%02d", c + 1), c < columnas.length ? columnas[c][2] : "0");
			anchos.put(String.format("inespa%02d", c + 1), c < columnas.length && c >= 3 ? "9" : "0");
		}
		pagina.add(titulos);
		pagina.add(anchos);
		llamada.salida.put("estvc01", pagina);
		llamada.salida.put("nuocurre", pagina.size());
		llamada.salida.put("inultpag", desde + FILAS < filas.size() ? "N" : "S");
	}

	/** The common columns and those of the section (null for an unknown section). */
	private static String[][] columnas(String seccion) {
		String[][] propias = COLUMNAS.get(seccion);
		if (propias == null)
			return null;
		String[][] todas = new String[COMUNES.length + propias.length][];
		System.arraycopy(COMUNES, 0, todas, 0, COMUNES.length);
		System.arraycopy(propias, 0, todas, COMUNES.length, propias.length);
		return todas;
	}
}
