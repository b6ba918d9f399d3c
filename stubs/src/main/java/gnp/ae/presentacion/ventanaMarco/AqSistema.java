// Stand-in for the application framework (gnp.ae): the application's global state (session, main frame,
// active window and operation).
package gnp.ae.presentacion.ventanaMarco;

public class AqSistema {
	private static AqSesionActiva sesionActiva;

	private AqSistema() {
	}

	public static synchronized AqSesionActiva getSesionActiva() {
		if (sesionActiva == null)
			sesionActiva = new AqSesionActiva();
		return sesionActiva;
	}

	public static String getCdUsuario() {
		return getSesionActiva().getCdUsuario();
	}

	public static String getCdEntorno() {
		return getSesionActiva().getValor("entorno");
	}

	public static String getCdPerfilUsuario() {
		return getSesionActiva().getValor("perfil");
	}

	public static boolean getInSeguridadLogin() {
		return "S".equals(getSesionActiva().getValor("seguridadLogin"));
	}
}
