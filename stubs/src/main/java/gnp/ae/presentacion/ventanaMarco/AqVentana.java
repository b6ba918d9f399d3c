// Stand-in for the application framework (gnp.ae): a window of an operation. It is a panel holding its
// work area; abrir() shows it in a window of its own owned by the main frame and makes it the active
// window (as a mouse press in it does later), cerrar() closes it (or the window that holds it, when it was
// shown some other way); its parent window is the one active when it was created. The hooks
// windowOpened/windowActivated/windowClosing/windowClosed are called at those moments. An AqObjControlPanel
// over the window's controls at every depth (made on opening or on being added to a shown window, again on
// refrescarObjControl) reports the state changes of their groups to handleEvento, which by default passes
// them to notificacionCambioEstado, and their value changes to notificacionCambioValor; value changes
// reaching handleValueChanged go by default to cambioValorCriterios of a search or maintenance owner.
package gnp.ae.presentacion.ventanaMarco;

import gnp.ae.componentes.AqMttoAltasMasivas;
import gnp.ae.componentes.AqMttoBusqueda;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqEventoObservadorListener;
import gnp.ae.presentacion.AqObjControlPanel;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class AqVentana extends JPanel
		implements AqInterfazObservadorVentana, ValueChangedListener, AqEventoObservadorListener {
	private String dsTitulo = "";
	private JPanel areaTrabajo;
	/** The panel that holds the work area, named as in the framework (components look for it by name). */
	private final JPanel panelAreaTrabajo = new JPanel(new BorderLayout());
	private AqVentana ventanaPadre;
	private AqInterfazObservadorVentana observador;
	private JDialog dialogo;
	private AqObjControlPanel control;
	private AqDatoWeb[] datosDesdeWeb;
	private final ValueChangedListener cambiosValor = this::notificacionCambioValor;
	private static boolean pulsacionesVigiladas;

	/** A new window's parent is the window active when it is created (a caller may set another). */
	public AqVentana() {
		super(new BorderLayout());
		ventanaPadre = AqSistema.getVentanaActiva();
		panelAreaTrabajo.setName("panelAreaTrabajo");
		add(panelAreaTrabajo, BorderLayout.CENTER);
	}

	/** A window with its title (the task it was launched for). */
	public AqVentana(String titulo) {
		this();
		if (titulo != null)
			dsTitulo = titulo;
	}

	/** Shows the window in a window of its own, owned by the main frame, and makes it the active one. */
	public void abrir() {
		if (dialogo != null) {
			dialogo.toFront();
			AqSistema.ventanaActivada(this);
			return;
		}
		activarAlPulsar();
		dialogo = new JDialog(AqSistema.getVentanaMarco(), dsTitulo, false);
		dialogo.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialogo.addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				AqVentana.this.windowOpened();
			}

			@Override
			public void windowActivated(WindowEvent e) {
				if (dialogo == e.getWindow())
					AqVentana.this.windowActivated();
			}

			@Override
			public void windowClosing(WindowEvent e) {
				cerrar();
			}
		});
		Dimension tamanyo = getSize();
		if (areaTrabajo != null) {
			Dimension area = areaTrabajo.getWidth() > 0 ? areaTrabajo.getSize() : areaTrabajo.getPreferredSize();
			tamanyo = new Dimension(Math.max(tamanyo.width, area.width), Math.max(tamanyo.height, area.height));
			if (getLayout() == null)
				panelAreaTrabajo.setBounds(0, 0, tamanyo.width, tamanyo.height);
		}
		setVisible(true);
		refrescarObjControl();
		dialogo.getContentPane().add(this, BorderLayout.CENTER);
		if (tamanyo.width > 0 && tamanyo.height > 0)
			dialogo.getContentPane().setPreferredSize(tamanyo);
		dialogo.pack();
		dialogo.setLocation(AqSistema.getVentanaMarco().getX() + 20, AqSistema.getVentanaMarco().getY() + 60);
		AqSistema.ventanaActivada(this);
		dialogo.setVisible(true);
	}

	/**
	 * A mouse press in a window makes it the active one (the window system's activations are not
	 * followed: they come late, after a newer window has been opened).
	 */
	private static synchronized void activarAlPulsar() {
		if (pulsacionesVigiladas)
			return;
		pulsacionesVigiladas = true;
		Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
			if (e.getID() != MouseEvent.MOUSE_PRESSED || !(e.getSource() instanceof Component))
				return;
			Component origen = (Component) e.getSource();
			Window ventana = origen instanceof Window ? (Window) origen : SwingUtilities.getWindowAncestor(origen);
			for (AqVentana abierta : AqSistema.ventanasAbiertas())
				if (abierta.dialogo != null && abierta.dialogo == ventana)
					AqSistema.ventanaActivada(abierta);
		}, AWTEvent.MOUSE_EVENT_MASK);
	}

	/** Closes the window (or the window that holds it); the one opened before it becomes the active one. */
	public void cerrar() {
		Window cerrado = dialogo != null ? dialogo : SwingUtilities.getWindowAncestor(this);
		if (cerrado == null)
			return;
		windowClosing();
		if (control != null)
			control.removeEventoObservadorListener(this);
		control = null;
		dialogo = null;
		cerrado.dispose();
		getParent().remove(this);
		AqSistema.ventanaCerrada(this);
		windowClosed();
	}

	/** Hook: the window has been opened. */
	public void windowOpened() {
	}

	/** Hook: the window has become the active one. */
	public void windowActivated() {
	}

	/** Hook: the window is about to close. */
	public void windowClosing() {
	}

	/** Hook: the window has closed. */
	public void windowClosed() {
	}

	public String getDsTitulo() {
		return dsTitulo;
	}

	public void setDsTitulo(String titulo) {
		dsTitulo = titulo;
		if (dialogo != null)
			dialogo.setTitle(titulo);
	}

	/** The work area: the content of the window. */
	public void setAreaTrabajo(JPanel area) {
		if (areaTrabajo != null)
			panelAreaTrabajo.remove(areaTrabajo);
		areaTrabajo = area;
		panelAreaTrabajo.add(area, BorderLayout.CENTER);
	}

	public AqVentana getVentanaPadre() {
		return ventanaPadre;
	}

	public void setVentanaPadre(AqVentana ventana) {
		ventanaPadre = ventana;
	}

	public void addObservador(AqInterfazObservadorVentana observador) {
		this.observador = observador;
	}

	public AqInterfazObservadorVentana getObservador() {
		return observador;
	}

	/** The parameters the window was launched with from the web (AqSistema's program arguments), or null. */
	public AqDatoWeb[] getDatosDesdeWeb() {
		return datosDesdeWeb;
	}

	void setDatosDesdeWeb(AqDatoWeb[] datos) {
		datosDesdeWeb = datos;
	}

	/** A window shown otherwise than by abrir() (added to a shown window) has its controls watched too. */
	public void addNotify() {
		super.addNotify();
		if (control == null)
			refrescarObjControl();
	}

	/** Watches the window's controls again (after they changed). */
	public void refrescarObjControl() {
		if (control != null)
			control.removeEventoObservadorListener(this);
		control = new AqObjControlPanel(todos(this, new ArrayList<>()).toArray(new Component[0]));
		control.addEventoObservadorListener(this);
		control.addValueChangedListener(cambiosValor);
	}

	/** The components inside the container, at every depth (so the fields of composite panels are watched too). */
	private static List<Component> todos(Container contenedor, List<Component> lista) {
		for (Component c : contenedor.getComponents()) {
			lista.add(c);
			if (c instanceof Container)
				todos((Container) c, lista);
		}
		return lista;
	}

	public void refrescarVentana() {
		revalidate();
		repaint();
	}

	/** Another window notifies this one (nothing to do by default). */
	public void notificacionVentana(AqVentana ventana) {
	}

	/** Value changes reach the criteria hook of a search or maintenance owner. */
	public void handleValueChanged(ValueChangedEvent evento) {
		if (this instanceof AqMttoBusqueda)
			((AqMttoBusqueda) this).cambioValorCriterios(evento);
		else if (this instanceof AqMttoAltasMasivas)
			((AqMttoAltasMasivas) this).cambioValorCriterios(evento);
	}

	/** State changes of a group of controls reach notificacionCambioEstado. */
	public void handleEvento(AqEventoObservador evento, String grupo, int estado, int secuencia) {
		notificacionCambioEstado(evento, grupo, estado, secuencia);
	}

	/** Hook: the state of a group of controls of the window changed. */
	public void notificacionCambioEstado(AqEventoObservador evento, String grupo, int estado, int secuencia) {
	}

	/** Hook: the value of a control of the window changed. */
	public void notificacionCambioValor(ValueChangedEvent evento) {
	}
}
