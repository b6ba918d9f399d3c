// Stand-in for the tables subsystem (gnp.tc): a code table as the tables services and the code fields see it:
// the rows of /tablas/<TABLE>.txt, the rows added during the run, and its fields (where each sits in the code
// or the description), from /tablas/campos.txt.
package gnp.tc.servidor;

import gnp.ae.datos.AqTablaCodigos;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TCTabla {
	private static final Map<String, TCTabla> tablas = new HashMap<>();
	private static Map<String, List<Campo>> camposTablas;

	private final String cdtabla;
	private final List<String[]> filas = new ArrayList<>();
	private final List<Campo> campos;

	private TCTabla(String cdtabla) {
		this.cdtabla = cdtabla;
		AqTablaCodigos tabla = new AqTablaCodigos(cdtabla);
		for (int i = 0; i < tabla.longitud(); i++)
			filas.add(new String[] { tabla.getItem(i).getCodigoAsString(), tabla.getItem(i).getDsDescripcion() });
		List<Campo> definidos = getCamposTablas().get(cdtabla);
		campos = definidos != null ? definidos
				: List.of(new Campo("CDELEMEN", true, 0, 0), new Campo("DSELEMEN", false, 0, 0));
	}

	/** The table of that code, null when there is none. */
	public static synchronized TCTabla get(String cdtabla) {
		String nombre = cdtabla == null ? "" : cdtabla.trim();
		TCTabla tabla = tablas.get(nombre);
		if (tabla == null && !nombre.isEmpty() && TCTabla.class.getResource("/tablas/" + nombre + ".txt") != null) {
			tabla = new TCTabla(nombre);
			tablas.put(nombre, tabla);
		}
		return tabla;
	}

	public String getCdtabla() {
		return cdtabla;
	}

	/** The rows (code, description) in the order of the table. */
	public synchronized List<String[]> getFilas() {
		return new ArrayList<>(filas);
	}

	/** The rows in code order whose code comes after desde (all when desde is blank). */
	public List<String[]> getFilasDesde(String desde) {
		List<String[]> lista = getFilas();
		lista.sort(Comparator.comparing(f -> f[0]));
		if (desde != null && !desde.trim().isEmpty())
			lista.removeIf(f -> f[0].compareTo(desde) <= 0);
		return lista;
	}

	/** Adds a row; false when the code is already there. */
	public synchronized boolean anadir(String codigo, String descripcion) {
		for (String[] fila : filas)
			if (fila[0].equals(codigo))
				return false;
		filas.add(new String[] { codigo, descripcion });
		return true;
	}

	public List<Campo> getCampos() {
		return campos;
	}

	/** The field of that name, null when the table has none. */
	public Campo getCampo(String nombre) {
		for (Campo campo : campos)
			if (campo.getNombre().equals(nombre == null ? "" : nombre.trim()))
				return campo;
		return null;
	}

	private static synchronized Map<String, List<Campo>> getCamposTablas() {
		if (camposTablas == null) {
			camposTablas = new HashMap<>();
			try (InputStream in = TCTabla.class.getResourceAsStream("/tablas/campos.txt")) {
				if (in != null) {
					BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
					String linea;
					while ((linea = r.readLine()) != null) {
						if (linea.isEmpty() || linea.startsWith("#"))
							continue;
						String[] c = linea.split("\t");
						camposTablas.computeIfAbsent(c[0], k -> new ArrayList<>()).add(
								new Campo(c[1], c[2].equals("C"), Integer.parseInt(c[3]), Integer.parseInt(c[4])));
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException("campos.txt", e);
			}
		}
		return camposTablas;
	}

	/** A field: a part of the code or of the description (length 0: to the end). */
	public static class Campo {
		private final String nombre;
		private final boolean enCodigo;
		private final int inicio;
		private final int longitud;

		Campo(String nombre, boolean enCodigo, int inicio, int longitud) {
			this.nombre = nombre;
			this.enCodigo = enCodigo;
			this.inicio = inicio;
			this.longitud = longitud;
		}

		public String getNombre() {
			return nombre;
		}

		public int getLongitud() {
			return longitud;
		}

		/** The value of the field in a row, trimmed. */
		public String valor(String[] fila) {
			String texto = enCodigo ? fila[0] : fila[1];
			if (inicio >= texto.length())
				return "";
			int fin = longitud == 0 ? texto.length() : Math.min(texto.length(), inicio + longitud);
			return texto.substring(inicio, fin).trim();
		}
	}
}
