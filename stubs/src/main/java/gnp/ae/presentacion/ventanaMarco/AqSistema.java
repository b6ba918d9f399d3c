// Stand-in for the application framework (gnp.ae): the application's global state (session, main frame,
// active window and operation) and the start: main opens the main frame with the menu "Operaciones",
// read from the resource /operaciones.txt (an AqOperacion class name and its label a line), and with
// arguments launches an operation as the web does.
package gnp.ae.presentacion.ventanaMarco;

import gnp.ae.comun.AqClock;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

public class AqSistema {
	private static AqSesionActiva sesionActiva;
	private static AqVentanaMarco ventanaMarco;
	private static AqOperacion operacionActiva;
	private static String areaClienteCdFiliacion;
	private static final AqClock relojSistema = new AqClock();
	/** The open windows, the active one last. */
	private static final List<AqVentana> ventanas = new ArrayList<>();

	private AqSistema() {
	}

	/**
	 * Opens the main frame. With arguments, it also launches an operation as the web does: the operation's
	 * class, then the data its window is launched with, each as code=value.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			getVentanaMarco().getJMenuBar().add(crearMenuOperaciones());
			getVentanaMarco().setVisible(true);
			if (args.length > 0)
				lanzarDesdeWeb(args);
		});
	}

	private static void lanzarDesdeWeb(String[] args) {
		AqDatoWeb[] datos = new AqDatoWeb[args.length - 1];
		for (int i = 1; i < args.length; i++) {
			String[] dato = args[i].split("=", 2);
			datos[i - 1] = new AqDatoWeb(dato[0], dato.length > 1 ? dato[1] : "");
		}
		try {
			ejecutar(Class.forName(args[0]), args[0], datos);
		} catch (ClassNotFoundException e) {
			setMensajeVentanaMarco("No se pudo abrir la operación " + args[0] + ": " + e);
		}
	}

	/**
	 * Creates the operation as the framework does, its window launched with the web data given (or none),
	 * and opens it.
	 */
	private static void ejecutar(Class<?> clase, String nombre, AqDatoWeb[] datosWeb) {
		try {
			AqOperacion operacion = (AqOperacion) clase.getDeclaredConstructor().newInstance();
			operacion.getVentanaPrincipal().setDatosDesdeWeb(datosWeb);
			ejecutarOperacion(operacion);
		} catch (ReflectiveOperationException | RuntimeException e) {
			e.printStackTrace();
			setMensajeVentanaMarco("No se pudo abrir la operación " + nombre + ": " + e);
		}
	}

	/** The menu of the operations in /operaciones.txt whose class is in the build. */
	private static JMenu crearMenuOperaciones() {
		JMenu menu = new JMenu("Operaciones");
		try (InputStream in = AqSistema.class.getResourceAsStream("/operaciones.txt")) {
			if (in == null)
				return menu;
			BufferedReader lector = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			for (String linea; (linea = lector.readLine()) != null;) {
				linea = linea.trim();
				if (linea.isEmpty() || linea.startsWith("#"))
					continue;
				String[] partes = linea.split("\\s+", 2);
				Class<?> clase;
				try {
					clase = Class.forName(partes[0]);
				} catch (ClassNotFoundException | LinkageError e) {
					continue;
				}
				JMenuItem item = new JMenuItem(partes.length > 1 ? partes[1] : partes[0]);
				item.addActionListener(e -> ejecutar(clase, item.getText(), null));
				menu.add(item);
			}
		} catch (IOException e) {
			throw new IllegalStateException("operaciones.txt", e);
		}
		return menu;
	}

	/** Makes the operation the active one and opens its main window, as the menu does. */
	public static void ejecutarOperacion(AqOperacion operacion) {
		operacionActiva = operacion;
		operacion.getVentanaPrincipal().abrir();
	}

	public static AqOperacion getOperacionActiva() {
		return operacionActiva;
	}

	public static synchronized AqVentanaMarco getVentanaMarco() {
		if (ventanaMarco == null)
			ventanaMarco = new AqVentanaMarco();
		return ventanaMarco;
	}

	public static void setMensajeVentanaMarco(String mensaje) {
		getVentanaMarco().anadirMensajePanelInferior(mensaje);
	}

	/** The active window: the last one opened or activated that is still open. */
	public static AqVentana getVentanaActiva() {
		return ventanas.isEmpty() ? null : ventanas.get(ventanas.size() - 1);
	}

	/** The open windows, the active one last. */
	static List<AqVentana> ventanasAbiertas() {
		return new ArrayList<>(ventanas);
	}

	static void ventanaActivada(AqVentana ventana) {
		ventanas.remove(ventana);
		ventanas.add(ventana);
	}

	static void ventanaCerrada(AqVentana ventana) {
		ventanas.remove(ventana);
	}

	public static String getAreaClienteCdFiliacion() {
		return areaClienteCdFiliacion;
	}

	public static void setAreaClienteCdFiliacion(String cdFiliacion) {
		areaClienteCdFiliacion = cdFiliacion;
	}

	public static AqClock getRelojSistema() {
		return relojSistema;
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
