// Stand-in for the policies and contracts subsystem (gnp.ci): padding of fixed-width key fields.
package gnp.ci.componentes;

public class CIUtilidades {
	private CIUtilidades() {
	}

	/** The text padded on the right with blanks, or cut, to exactly longitud characters. */
	public static String rellenarBlancos(String texto, int longitud) {
		StringBuilder s = new StringBuilder(texto == null ? "" : texto);
		while (s.length() < longitud)
			s.append(' ');
		return s.substring(0, longitud);
	}

	/** The trimmed text padded on the left with zeros to longitud characters (its last longitud if longer). */
	public static String rellenarCeros(String texto, int longitud) {
		StringBuilder s = new StringBuilder(texto == null ? "" : texto.trim());
		while (s.length() < longitud)
			s.insert(0, '0');
		return s.substring(s.length() - longitud);
	}
}
