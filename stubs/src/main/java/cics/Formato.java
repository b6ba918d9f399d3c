// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): the
// codec. A request is read into a map of field name to value (text right-trimmed, packed numbers as
// decimal strings, sub-records as maps, repeating groups as lists of maps); a reply is written from
// such a map, blank padded, with every slot of a repeating group written (unused ones blank / packed
// zero). A missing value is written blank or zero; any value is written through its toString.
package cics;

import gnp.ae.distribucion.analizadorIDL.AqConvDatosCics;
import gnp.ae.distribucion.analizadorIDL.AqConvLocalHost;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Formato {
	final List<Campo> peticion;
	final List<Campo> respuesta;

	Formato(String peticion, String respuesta) {
		this.peticion = analizar(peticion, new int[1]);
		this.respuesta = analizar(respuesta, new int[1]);
	}

	/** A field: text (bytes), packed (digits, decimals) or a sub-record of veces slots (0 = one, not a list). */
	static final class Campo {
		final String nombre;
		final int bytes;
		final int digitos;
		final int decimales;
		final boolean empaquetado;
		final int veces;
		final List<Campo> campos;

		Campo(String nombre, String tipo) {
			this.nombre = nombre;
			empaquetado = tipo.startsWith("P");
			String[] partes = tipo.replace("P", "").split("\\.");
			digitos = Integer.parseInt(partes[0]);
			decimales = partes.length > 1 ? Integer.parseInt(partes[1]) : 0;
			bytes = empaquetado ? (digitos + decimales) / 2 + 1 : digitos;
			veces = 0;
			campos = null;
		}

		Campo(String nombre, int veces, List<Campo> campos) {
			this.nombre = nombre;
			this.veces = veces;
			this.campos = campos;
			this.bytes = longitud(campos) * Math.max(veces, 1);
			digitos = decimales = 0;
			empaquetado = false;
		}
	}

	static int longitud(List<Campo> campos) {
		int total = 0;
		for (Campo campo : campos)
			total += campo.bytes;
		return total;
	}

	/** Parses "name:10 name:P8 name{...} name*50{...}" from pos[0] up to a '}' or the end. */
	private static List<Campo> analizar(String s, int[] pos) {
		List<Campo> campos = new ArrayList<>();
		while (pos[0] < s.length()) {
			char c = s.charAt(pos[0]);
			if (c == ' ') {
				pos[0]++;
				continue;
			}
			if (c == '}') {
				pos[0]++;
				break;
			}
			int inicio = pos[0];
			while (Character.isLetterOrDigit(s.charAt(pos[0])))
				pos[0]++;
			String nombre = s.substring(inicio, pos[0]);
			if (s.charAt(pos[0]) == ':') {
				inicio = ++pos[0];
				while (pos[0] < s.length() && s.charAt(pos[0]) != ' ' && s.charAt(pos[0]) != '}')
					pos[0]++;
				campos.add(new Campo(nombre, s.substring(inicio, pos[0])));
			} else {
				int veces = 0;
				if (s.charAt(pos[0]) == '*') {
					inicio = ++pos[0];
					while (Character.isDigit(s.charAt(pos[0])))
						pos[0]++;
					veces = Integer.parseInt(s.substring(inicio, pos[0]));
				}
				pos[0]++; // '{'
				campos.add(new Campo(nombre, veces, analizar(s, pos)));
			}
		}
		return campos;
	}

	static Map<String, Object> leer(List<Campo> campos, byte[] buffer) {
		Map<String, Object> datos = new LinkedHashMap<>();
		leer(campos, buffer, 0, datos);
		return datos;
	}

	private static int leer(List<Campo> campos, byte[] buffer, int pos, Map<String, Object> datos) {
		for (Campo campo : campos) {
			if (campo.campos == null) {
				datos.put(campo.nombre, campo.empaquetado
						? BigDecimal.valueOf(AqConvDatosCics.comp3ToLong(buffer, pos, campo.bytes), campo.decimales)
								.toPlainString()
						: AqConvLocalHost.hostToLocal(buffer, pos, campo.bytes));
				pos += campo.bytes;
			} else if (campo.veces == 0) {
				Map<String, Object> grupo = new LinkedHashMap<>();
				pos = leer(campo.campos, buffer, pos, grupo);
				datos.put(campo.nombre, grupo);
			} else {
				List<Map<String, Object>> filas = new ArrayList<>();
				for (int i = 0; i < campo.veces; i++) {
					Map<String, Object> fila = new LinkedHashMap<>();
					pos = leer(campo.campos, buffer, pos, fila);
					filas.add(fila);
				}
				datos.put(campo.nombre, filas);
			}
		}
		return pos;
	}

	static void escribir(List<Campo> campos, Map<String, ?> datos, byte[] buffer) {
		escribir(campos, datos, buffer, 0);
	}

	@SuppressWarnings("unchecked")
	private static int escribir(List<Campo> campos, Map<String, ?> datos, byte[] buffer, int pos) {
		for (Campo campo : campos) {
			Object valor = datos == null ? null : datos.get(campo.nombre);
			if (campo.campos == null) {
				if (campo.empaquetado) {
					String numero = valor == null ? "" : valor.toString().trim();
					AqConvDatosCics.longToComp3(numero.isEmpty() ? 0
							: AqConvDatosCics.escalar(new BigDecimal(numero), campo.decimales), buffer, pos, campo.bytes);
				} else {
					Arrays.fill(buffer, pos, pos + campo.bytes, (byte) ' ');
					if (valor != null) {
						byte[] texto = valor.toString().getBytes(StandardCharsets.ISO_8859_1);
						System.arraycopy(texto, 0, buffer, pos, Math.min(texto.length, campo.bytes));
					}
				}
				pos += campo.bytes;
			} else if (campo.veces == 0) {
				pos = escribir(campo.campos, valor instanceof Map ? (Map<String, ?>) valor : null, buffer, pos);
			} else {
				List<?> filas = valor instanceof List ? (List<?>) valor : List.of();
				for (int i = 0; i < campo.veces; i++)
					pos = escribir(campo.campos, i < filas.size() ? (Map<String, ?>) filas.get(i) : null, buffer, pos);
			}
		}
		return pos;
	}
}
