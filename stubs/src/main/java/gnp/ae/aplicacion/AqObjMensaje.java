// Stand-in for the application framework (gnp.ae): a message of an application, by code, with up to
// three arguments; thrown as a checked exception by the service stubs.
package gnp.ae.aplicacion;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Properties;

public class AqObjMensaje extends Exception {
	private static Properties textos;

	private int cdMensaje;
	private String cdAplicacion;
	private String[] argumentos = new String[0];
	private String dsMensaje;

	public AqObjMensaje() {
		super();
	}

	public AqObjMensaje(int cdMensaje, String cdAplicacion) {
		this(cdMensaje, cdAplicacion, new String[0]);
	}

	public AqObjMensaje(int cdMensaje, String cdAplicacion, String arg1) {
		this(cdMensaje, cdAplicacion, new String[] { arg1 });
	}

	public AqObjMensaje(int cdMensaje, String cdAplicacion, String arg1, String arg2) {
		this(cdMensaje, cdAplicacion, new String[] { arg1, arg2 });
	}

	public AqObjMensaje(int cdMensaje, String cdAplicacion, String arg1, String arg2, String arg3) {
		this(cdMensaje, cdAplicacion, new String[] { arg1, arg2, arg3 });
	}

	private AqObjMensaje(int cdMensaje, String cdAplicacion, String[] argumentos) {
		super(cdAplicacion + " " + cdMensaje);
		this.cdMensaje = cdMensaje;
		this.cdAplicacion = cdAplicacion;
		this.argumentos = argumentos;
	}

	/** The text: "PE 1203" and the arguments, or the known text of that code with its arguments in place. */
	public String getDsMensaje() {
		if (dsMensaje != null)
			return dsMensaje;
		if (cdAplicacion == null)
			return "";
		StringBuilder args = new StringBuilder();
		Object[] valores = new Object[3];
		for (int i = 0; i < argumentos.length; i++) {
			String a = argumentos[i] == null ? "" : argumentos[i].trim();
			valores[i] = a;
			if (a.length() > 0)
				args.append(' ').append(a);
		}
		for (int i = argumentos.length; i < 3; i++)
			valores[i] = "";
		String texto = getTextos().getProperty(cdAplicacion + cdMensaje);
		if (texto == null)
			return cdAplicacion + " " + cdMensaje + args;
		return cdAplicacion + " " + cdMensaje + ": " + MessageFormat.format(texto.replace("'", "''"), valores).trim();
	}

	public void setDsMensaje(String dsMensaje) {
		this.dsMensaje = dsMensaje;
	}

	public String getMessage() {
		return getDsMensaje();
	}

	private static synchronized Properties getTextos() {
		if (textos == null) {
			textos = new Properties();
			try (InputStream in = AqObjMensaje.class.getResourceAsStream("/mensajes.properties")) {
				if (in != null)
					textos.load(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
			} catch (java.io.IOException e) {
				// without texts the code and its arguments are shown
			}
		}
		return textos;
	}
}
