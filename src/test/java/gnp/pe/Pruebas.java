package gnp.pe;

import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.ventanaMarco.AqOperacion;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test helpers: start an operation as the framework's menu does, find the components of a window by
 * name or text, answer the modal message boxes, and close every window after a test.
 */
public final class Pruebas {
	private Pruebas() {
	}

	/** Runs the operation as the menu does and returns the window it opened. */
	public static AqVentana abrir(AqOperacion operacion) {
		enEdt(() -> AqSistema.ejecutarOperacion(operacion));
		return AqSistema.getVentanaActiva();
	}

	/** The component of that name (setName) inside the container, searched in depth. */
	public static <T extends Component> T componente(Container raiz, String nombre) {
		for (Component c : todos(raiz))
			if (nombre.equals(c.getName()))
				return cast(c);
		throw new AssertionError("No component named " + nombre + " in " + raiz.getName());
	}

	/** The button with that text inside the container. */
	public static AbstractButton boton(Container raiz, String texto) {
		for (Component c : todos(raiz))
			if (c instanceof AbstractButton && texto.equals(((AbstractButton) c).getText()))
				return (AbstractButton) c;
		throw new AssertionError("No button " + texto + " in " + raiz.getName());
	}

	/** Types the text into the field as the user does: the field gets the focus, the text, and loses the focus. */
	public static void escribir(JTextComponent campo, String texto) {
		enEdt(() -> {
			campo.dispatchEvent(new FocusEvent(campo, FocusEvent.FOCUS_GAINED));
			campo.setText(texto);
			campo.dispatchEvent(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
		});
	}

	/** Presses a button as the user does and waits for the events it started. */
	public static void pulsar(AbstractButton boton) {
		if (!boton.isEnabled())
			throw new AssertionError("Button " + boton.getText() + " " + boton.getName() + " is disabled");
		enEdt(boton::doClick);
	}

	/** Double-clicks a row of a list (its index among the rows shown) as the user does. */
	public static void dobleClic(AqList lista, int fila) {
		enEdt(() -> {
			for (Component c : todos(lista))
				if (c instanceof JTable) {
					JTable tabla = (JTable) c;
					tabla.setRowSelectionInterval(fila, fila);
					Rectangle celda = tabla.getCellRect(fila, 0, true);
					tabla.dispatchEvent(new MouseEvent(tabla, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
							celda.x + 1, celda.y + 1, 2, false));
				}
		});
	}

	/**
	 * Answers the next modal box by pressing its button of that text, from another thread, and gives
	 * the box's text.
	 */
	public static CompletableFuture<String> responder(String textoBoton) {
		CompletableFuture<String> texto = new CompletableFuture<>();
		Thread t = new Thread(() -> {
			long fin = System.currentTimeMillis() + 20000;
			while (System.currentTimeMillis() < fin && !texto.isDone()) {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing() && ((Dialog) w).isModal())
						for (Component c : todos((JDialog) w))
							if (c instanceof AbstractButton && textoBoton.equals(((AbstractButton) c).getText())) {
								texto.complete(textoDe((JDialog) w));
								SwingUtilities.invokeLater(((AbstractButton) c)::doClick);
								return;
							}
				dormir(50);
			}
			texto.completeExceptionally(new AssertionError("No modal box with the button " + textoBoton));
		}, "respuesta " + textoBoton);
		t.setDaemon(true);
		t.start();
		return texto;
	}

	/** Waits for a window of that class to show (one a modal action opened) and gives it. */
	public static <T extends Window> T esperarVentana(Class<T> clase) {
		long fin = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < fin) {
			for (Window w : Window.getWindows())
				if (clase.isInstance(w) && w.isShowing())
					return clase.cast(w);
			dormir(50);
		}
		throw new AssertionError("No window " + clase.getSimpleName() + " opened");
	}

	/** The text the box showed, once answered. */
	public static String texto(CompletableFuture<String> respuesta) {
		try {
			return respuesta.get(25, TimeUnit.SECONDS);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** The text of every text component of the window, joined. */
	public static String textoDe(Container raiz) {
		StringBuilder s = new StringBuilder();
		for (Component c : todos(raiz))
			if (c instanceof JTextComponent)
				s.append(((JTextComponent) c).getText()).append('\n');
		return s.toString();
	}

	/** The text of every label of the window, joined (what a stand-in window shows). */
	public static String etiquetas(Container raiz) {
		StringBuilder s = new StringBuilder();
		for (Component c : todos(raiz))
			if (c instanceof JLabel)
				s.append(((JLabel) c).getText()).append('\n');
		return s.toString();
	}

	/** Closes every window but the main frame and lets the queued events run. */
	public static void cerrarTodo() {
		enEdt(() -> {
			for (Window w : Window.getWindows())
				if (w != AqSistema.getVentanaMarco() && w.isDisplayable())
					w.dispose();
		});
		while (AqSistema.getVentanaActiva() != null)
			enEdt(() -> AqSistema.getVentanaActiva().cerrar());
	}

	/** Runs the action on the event thread and waits for it (from the event thread, runs it at once). */
	public static void enEdt(Runnable accion) {
		if (SwingUtilities.isEventDispatchThread()) {
			accion.run();
			return;
		}
		try {
			SwingUtilities.invokeAndWait(accion);
		} catch (java.lang.reflect.InvocationTargetException e) {
			Throwable causa = e.getCause();
			if (causa instanceof RuntimeException)
				throw (RuntimeException) causa;
			if (causa instanceof Error)
				throw (Error) causa;
			throw new AssertionError(causa);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	public static List<Component> todos(Container raiz) {
		List<Component> lista = new ArrayList<>();
		for (Component c : raiz.getComponents()) {
			lista.add(c);
			if (c instanceof Container)
				lista.addAll(todos((Container) c));
		}
		return lista;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Component> T cast(Component c) {
		return (T) c;
	}

	private static void dormir(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
