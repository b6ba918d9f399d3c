// Stand-in for the application framework (gnp.ae): the active session, read from the resource
// /sesion.properties; a -D system property of the same name overrides a value. Sign-in is not rebuilt.
package gnp.ae.presentacion.ventanaMarco;

import gnp.ae.datos.AqEstructuraDatos;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class AqSesionActiva {
	/** Keys of the session data ("datos.<KEY>" in sesion.properties). */
	private static final String PREFIJO_DATOS = "datos.";

	private final Properties valores = new Properties();
	private final AqEstructuraDatos tablaDatosSesion = new AqEstructuraDatos();

	AqSesionActiva() {
		try (InputStream in = AqSesionActiva.class.getResourceAsStream("/sesion.properties")) {
			if (in != null)
				valores.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("sesion.properties", e);
		}
		for (String clave : System.getProperties().stringPropertyNames())
			if (valores.containsKey(clave) || clave.startsWith(PREFIJO_DATOS))
				valores.setProperty(clave, System.getProperty(clave));
		for (String clave : valores.stringPropertyNames())
			if (clave.startsWith(PREFIJO_DATOS))
				tablaDatosSesion.put(clave.substring(PREFIJO_DATOS.length()), valores.getProperty(clave));
	}

	String getValor(String clave) {
		return valores.getProperty(clave, "");
	}

	public String getCdUsuario() {
		return getValor("usuario");
	}

	public String getDsPassword() {
		return getValor("password");
	}

	public AqEstructuraDatos getTablaDatosSesion() {
		return tablaDatosSesion;
	}
}
