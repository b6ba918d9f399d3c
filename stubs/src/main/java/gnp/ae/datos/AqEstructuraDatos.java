// Stand-in for the application framework (gnp.ae): the session's key/value data.
package gnp.ae.datos;

import gnp.ae.aplicacion.AqObjMensaje;
import java.util.HashMap;
import java.util.Map;

public class AqEstructuraDatos {
	private final Map<String, AqValorDato> valores = new HashMap<>();

	public void put(String clave, String valor) {
		valores.put(clave, new AqValorDato(valor));
	}

	/** The value of a key; a key the session does not hold is an error. */
	public AqValorDato get(String clave) throws AqObjMensaje {
		AqValorDato v = valores.get(clave);
		if (v == null)
			throw new AqObjMensaje(1, "AE", clave);
		return v;
	}
}
