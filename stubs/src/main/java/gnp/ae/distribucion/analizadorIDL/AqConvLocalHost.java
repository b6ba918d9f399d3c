// Stand-in for the application framework (gnp.ae): conversion of host text to local text. The
// host stand-in sends ISO-8859-1 text, blank padded; the value is returned right-trimmed.
package gnp.ae.distribucion.analizadorIDL;

import java.nio.charset.StandardCharsets;

public class AqConvLocalHost {

	private AqConvLocalHost() {
	}

	public static String hostToLocal(byte[] buffer, int posicion, int longitud) {
		int fin = posicion + longitud;
		while (fin > posicion && (buffer[fin - 1] == ' ' || buffer[fin - 1] == 0))
			fin--;
		return new String(buffer, posicion, fin - posicion, StandardCharsets.ISO_8859_1);
	}
}
