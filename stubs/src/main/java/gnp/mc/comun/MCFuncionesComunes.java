// Stand-in for the competence structure subsystem (gnp.mc): decodes the session value
// ESTRUCTURACOMPETENCIAL, written as "cdsbu|cdtunctr|cdunictr" (e.g. "0001|0001|0001").
package gnp.mc.comun;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.mc.ModeloDatos.Kmcrgc12;

public class MCFuncionesComunes {
	private MCFuncionesComunes() {
	}

	/** The structure the value holds; a missing or malformed value is an error. */
	public static Kmcrgc12 decodificarValorEstructura(String valor) throws AqObjMensaje {
		String[] campos = valor == null ? new String[0] : valor.split("\\|", -1);
		if (campos.length != 3 || campos[0].trim().length() == 0 || campos[1].trim().length() == 0)
			throw new AqObjMensaje(1, "MC", "ESTRUCTURACOMPETENCIAL", valor == null ? "" : valor);
		return new Kmcrgc12(campos[0].trim(), campos[1].trim(), campos[2].trim());
	}
}
