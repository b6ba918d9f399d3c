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
import java.util.function.Consumer;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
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

	/**
	 * The active window once it is one of that class (a window opened by a button becomes the active one
	 * when the window system has activated it).
	 */
	public static <T extends AqVentana> T activa(Class<T> clase) {
		long fin = System.currentTimeMillis() + 10000;
		while (!clase.isInstance(AqSistema.getVentanaActiva()) && System.currentTimeMillis() < fin) {
			enEdt(() -> {
			});
			dormir(20);
		}
		return clase.cast(AqSistema.getVentanaActiva());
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

	/**
	 * Presses a button as the mouse does: the button takes the focus first (the field it leaves has its
	 * focus lost then, not later), then the click.
	 */
	public static void pulsarConFoco(AbstractButton boton) {
		enEdt(boton::requestFocusInWindow);
		for (int i = 0; i < 200 && !boton.isFocusOwner(); i++) {
			dormir(10);
			enEdt(() -> {
			});
		}
		pulsar(boton);
	}

	/** Identifies a person in a person header (PePanelIdPersonal) as the user does: its code, then the search button. */
	public static void identificar(Container cabecera, String codigo) {
		escribir(componente(cabecera, "AqTextFieldCodFiliacion"), codigo);
		pulsarConFoco(componente(cabecera, "AqPushButtonBusqCodFil"));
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
		return responderEnOrden(textoBoton).thenApply(textos -> textos.get(0));
	}

	/**
	 * Answers the next modal boxes one after the other (each once the one before has closed), each by
	 * pressing its button of the text given in turn, from another thread; gives the boxes' texts.
	 */
	public static CompletableFuture<List<String>> responderEnOrden(String... textosBoton) {
		CompletableFuture<List<String>> textos = new CompletableFuture<>();
		Thread t = new Thread(() -> {
			List<String> leidos = new ArrayList<>();
			long fin = System.currentTimeMillis() + 20000;
			while (System.currentTimeMillis() < fin && leidos.size() < textosBoton.length) {
				Window caja = null;
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing() && ((Dialog) w).isModal())
						for (Component c : todos((JDialog) w))
							if (caja == null && c instanceof AbstractButton
									&& textosBoton[leidos.size()].equals(((AbstractButton) c).getText())) {
								caja = w;
								leidos.add(textoDe((JDialog) w));
								SwingUtilities.invokeLater(((AbstractButton) c)::doClick);
							}
				while (caja != null && caja.isShowing() && System.currentTimeMillis() < fin)
					dormir(20);
				dormir(50);
			}
			if (leidos.size() == textosBoton.length)
				textos.complete(leidos);
			else
				textos.completeExceptionally(
						new AssertionError("No modal box with the button " + textosBoton[leidos.size()]));
		}, "respuesta " + String.join(",", textosBoton));
		t.setDaemon(true);
		t.start();
		return textos;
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

	/**
	 * Works in the next modal window of that class, from another thread, once it shows: the action types
	 * and presses there as the user does (and closes it). Gives the window once it has closed.
	 */
	public static <T extends Window> CompletableFuture<T> enDialogo(Class<T> clase, Consumer<T> accion) {
		CompletableFuture<T> hecho = new CompletableFuture<>();
		Thread t = new Thread(() -> {
			try {
				T ventana = esperarVentana(clase);
				accion.accept(ventana);
				for (long fin = System.currentTimeMillis() + 20000; ventana.isShowing()
						&& System.currentTimeMillis() < fin;)
					dormir(20);
				hecho.complete(ventana);
			} catch (Throwable e) {
				hecho.completeExceptionally(e);
			}
		}, "en " + clase.getSimpleName());
		t.setDaemon(true);
		t.start();
		return hecho;
	}

	/** The text the box showed (the texts the boxes showed), once answered. */
	public static <T> T texto(CompletableFuture<T> respuesta) {
		try {
			return respuesta.get(25, TimeUnit.SECONDS);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** What a list shows in a row of the page on view, under the column of that title. */
	public static String celda(AqList lista, int fila, String titulo) {
		for (Component c : todos(lista))
			if (c instanceof JTable) {
				JTable tabla = (JTable) c;
				return String.valueOf(tabla.getValueAt(fila, tabla.getColumnModel().getColumnIndex(titulo)));
			}
		throw new AssertionError("No table in " + lista.getName());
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

	/** Closes every window but the main frame (the framework's windows by cerrar, once) and lets the queued events run. */
	public static void cerrarTodo() {
		enEdt(() -> {
			for (Window w : Window.getWindows())
				if (w != AqSistema.getVentanaMarco() && w.isDisplayable() && !(w instanceof JDialog
						&& List.of(((JDialog) w).getContentPane().getComponents()).stream().anyMatch(c -> c instanceof AqVentana)))
					w.dispose();
		});
		while (AqSistema.getVentanaActiva() != null)
			enEdt(() -> AqSistema.getVentanaActiva().cerrar());
	}

	/** Asserts that the whole component shows in its window (no container cuts it off), so the user reaches it. */
	public static void seVeEntero(JComponent c) {
		enEdt(() -> SwingUtilities.getWindowAncestor(c).validate());
		if (!c.isShowing() || !c.getVisibleRect().getSize().equals(c.getSize()))
			throw new AssertionError(c.getName() + " is cut off: " + c.getVisibleRect() + " of " + c.getSize());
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
