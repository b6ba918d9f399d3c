// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): one
// call of a program: the request read into a map, the reply map the program fills, and what goes
// into the reply header (error code, severity, message arguments).
package cics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class Llamada {
	/** Severity of an error the caller must not go on from (callers test inseverr >= '4'). */
	public static final char ERROR = '4';
	/** Severity of a list that has more rows than were sent (callers test inseverr == 2). */
	public static final char MAS_FILAS = '\u0002';

	public final String programa;
	public final String usuario;
	public final String entorno;
	public final Map<String, Object> entrada;
	public final Map<String, Object> salida = new HashMap<>();
	int cderror;
	char inseverr = ' ';
	final String[] dsarg = { "", "", "" };

	Llamada(String programa, String usuario, String entorno, Map<String, Object> entrada) {
		this.programa = programa;
		this.usuario = usuario;
		this.entorno = entorno;
		this.entrada = entrada;
	}

	/** Ends the call with an error code and up to three message arguments. */
	public void error(int codigo, String... argumentos) {
		aviso(codigo, ERROR, argumentos);
	}

	/** Sets the reply header's code, severity and message arguments. */
	public void aviso(int codigo, char severidad, String... argumentos) {
		cderror = codigo;
		inseverr = severidad;
		for (int i = 0; i < argumentos.length && i < 3; i++)
			dsarg[i] = argumentos[i];
	}

	public int getCderror() {
		return cderror;
	}

	/** The trimmed text of a request field ("" when absent); a dotted name reads a sub-record's field. */
	public String texto(String campo) {
		Map<String, ?> datos = entrada;
		int punto;
		while ((punto = campo.indexOf('.')) > 0) {
			datos = Almacen.grupo(datos, campo.substring(0, punto));
			campo = campo.substring(punto + 1);
		}
		return Almacen.texto(datos, campo);
	}

	/**
	 * Sends a page of a list: of the rows (sorted by clave), those whose key is after desde (all when
	 * desde is blank), at most slots; sets the reply's list, nuocurre and inultpag ("S" last page, "N"
	 * more pages). Returns true when there are more rows.
	 */
	public boolean pagina(String lista, List<Map<String, Object>> filas, Function<Map<String, Object>, String> clave,
			String desde, int slots) {
		List<Map<String, Object>> pagina = new ArrayList<>();
		boolean mas = false;
		for (Map<String, Object> fila : filas) {
			if (!desde.isBlank() && clave.apply(fila).compareTo(desde) <= 0)
				continue;
			if (pagina.size() == slots) {
				mas = true;
				break;
			}
			pagina.add(fila);
		}
		salida.put(lista, pagina);
		salida.put("nuocurre", pagina.size());
		salida.put("inultpag", mas ? "N" : "S");
		return mas;
	}
}
