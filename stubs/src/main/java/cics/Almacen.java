// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): the
// in-memory store. A table is a list of records; a record is a map keyed by the wire field names
// (values are strings; a repeating group, e.g. an address's phones "estidtel", is a list of maps).
// A table is seeded at its first use from the resource /cics/<table>.txt: records separated by blank
// lines, one "name=value" a line, "#" comments, "list.n.name=value" for the field of slot n (from 1)
// of a list. A record without a timestamp gets one (tsultmod).
// Tables: personas, domicilios, cuentas, relaciones, roles, vip, cumulos, expedientes, historico.
// Parent/child links are the person's cdfilpad (its parent's code; inprosph H while a prospect).
package cics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Almacen {
	private static final DateTimeFormatter SELLO = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH.mm.ss.SSSSSS");
	private static final Map<String, List<Map<String, Object>>> TABLAS = new HashMap<>();
	private static long ultimoSello;

	private Almacen() {
	}

	/** The records of a table, seeded at its first use. */
	public static synchronized List<Map<String, Object>> tabla(String nombre) {
		return TABLAS.computeIfAbsent(nombre, Almacen::cargar);
	}

	/** Forgets every change: the next use of a table seeds it again. */
	public static synchronized void reiniciar() {
		TABLAS.clear();
	}

	/** The records of a table whose fields equal the given values (trimmed): campo1, valor1, campo2, ... */
	public static List<Map<String, Object>> buscar(String tabla, String... camposValores) {
		List<Map<String, Object>> encontrados = new ArrayList<>();
		for (Map<String, Object> registro : tabla(tabla)) {
			boolean coincide = true;
			for (int i = 0; i < camposValores.length; i += 2)
				coincide &= texto(registro, camposValores[i]).equals(camposValores[i + 1].trim());
			if (coincide)
				encontrados.add(registro);
		}
		return encontrados;
	}

	/** The first record that buscar finds, or null. */
	public static Map<String, Object> uno(String tabla, String... camposValores) {
		List<Map<String, Object>> encontrados = buscar(tabla, camposValores);
		return encontrados.isEmpty() ? null : encontrados.get(0);
	}

	public static Map<String, Object> persona(String cdfiliac) {
		return cdfiliac.isBlank() ? null : uno("personas", "cdfiliac", cdfiliac);
	}

	/** The trimmed text of a field ("" when absent). */
	public static String texto(Map<String, ?> registro, String campo) {
		Object valor = registro == null ? null : registro.get(campo);
		return valor == null ? "" : valor.toString().trim();
	}

	/** The number of a field (0 when absent or blank). */
	public static long numero(Map<String, ?> registro, String campo) {
		String texto = texto(registro, campo);
		return texto.isEmpty() ? 0 : Long.parseLong(texto);
	}

	/** A sub-record of a record (an empty map when absent). */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> grupo(Map<String, ?> registro, String campo) {
		Object valor = registro == null ? null : registro.get(campo);
		return valor instanceof Map ? (Map<String, Object>) valor : new HashMap<>();
	}

	/** A repeating group of a record (an empty list when absent). */
	@SuppressWarnings("unchecked")
	public static List<Map<String, Object>> lista(Map<String, ?> registro, String campo) {
		Object valor = registro == null ? null : registro.get(campo);
		return valor instanceof List ? (List<Map<String, Object>>) valor : new ArrayList<>();
	}

	/** A new 26-character timestamp, later than every one given before. */
	public static synchronized String sello() {
		Instant ahora = Instant.now();
		long micros = ChronoUnit.MICROS.between(Instant.EPOCH, ahora);
		ultimoSello = Math.max(micros, ultimoSello + 1);
		return LocalDateTime.ofInstant(Instant.EPOCH.plus(ultimoSello, ChronoUnit.MICROS), ZoneId.systemDefault())
				.format(SELLO);
	}

	/** Whether the timestamp a change was sent with is the record's current one. */
	public static boolean selloVigente(Map<String, ?> registro, String sello) {
		return texto(registro, "tsultmod").equals(sello.trim());
	}

	/** Today as YYYYMMDD. */
	public static String hoy() {
		return LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
	}

	/** The next code of a numeric key field of a table, zero padded to the width. */
	public static String nuevoCodigo(String tabla, String campo, int ancho) {
		long maximo = 0;
		for (Map<String, Object> registro : tabla(tabla)) {
			String valor = texto(registro, campo);
			if (valor.matches("\\d+"))
				maximo = Math.max(maximo, Long.parseLong(valor));
		}
		return String.format("%0" + ancho + "d", maximo + 1);
	}

	private static List<Map<String, Object>> cargar(String nombre) {
		List<Map<String, Object>> registros = new ArrayList<>();
		try (InputStream in = Almacen.class.getResourceAsStream("/cics/" + nombre + ".txt")) {
			if (in == null)
				return registros;
			BufferedReader lector = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			Map<String, Object> registro = null;
			for (String linea; (linea = lector.readLine()) != null;) {
				linea = linea.stripTrailing();
				if (linea.isBlank()) {
					registro = null;
					continue;
				}
				if (linea.startsWith("#"))
					continue;
				if (registro == null) {
					registro = new LinkedHashMap<>();
					registro.put("tsultmod", sello());
					registros.add(registro);
				}
				int igual = linea.indexOf('=');
				String campo = linea.substring(0, igual).trim();
				String valor = linea.substring(igual + 1);
				String[] partes = campo.split("\\.");
				if (partes.length == 3)
					ranura(registro, partes[0], Integer.parseInt(partes[1])).put(partes[2], valor);
				else
					registro.put(campo, valor);
			}
		} catch (IOException e) {
			throw new IllegalStateException("/cics/" + nombre + ".txt", e);
		}
		return registros;
	}

	/** Slot n (from 1) of a record's list, adding empty slots up to it. */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> ranura(Map<String, Object> registro, String lista, int n) {
		List<Map<String, Object>> filas = (List<Map<String, Object>>) registro.computeIfAbsent(lista,
				k -> new ArrayList<>());
		while (filas.size() < n)
			filas.add(new LinkedHashMap<>());
		return filas.get(n - 1);
	}
}
