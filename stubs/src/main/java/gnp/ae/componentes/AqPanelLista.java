// Stand-in for the application framework (gnp.ae): what the search (AqBusqueda) and mass maintenance
// (AqAltasMasivas) components share. At the top the owner's criteria panel under a title; below it the
// list of rows with its pager, a column of buttons at the right of the list, the owner's panels at the
// right of the list (under the buttons) and below it; a column that would pass the bottom (the height the
// owner set, or more when the list needs it) goes on at its left. An AqObjControlPanel watches the controls
// of the criteria at every depth; the state of the criteria (2 when every group of them is valid) and their
// value changes, the selection, deselection and double click of a row and the pager's requests for a
// host page reach the owner through the callbacks both components share (AqMttoLista).
package gnp.ae.componentes;

import gnp.ae.presentacion.AqControlPaginacionListas;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqObjControlPanel;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.PaginacionEvent;
import gnp.ae.presentacion.ValueChangedEvent;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

abstract class AqPanelLista extends JPanel {
	private static final int ANCHO_BOTON = 100;
	private static final int ALTO_BOTON = 22;
	private static final int SEPARACION = 4;
	private static final int ALTO_PAGINADOR = 24;
	private static final int ALTO_LISTA_MINIMO = 100;

	private final AqList lista = new AqList();
	private final AqControlPaginacionListas paginador = new AqControlPaginacionListas();
	private final JPanel grupoCriterios = new JPanel(null);
	private final TitledBorder borde = BorderFactory.createTitledBorder("");
	private final List<AqPushButton> botones = new ArrayList<>();
	private final Set<AqPushButton> ocultos = new HashSet<>();
	private final Set<String> gruposCriterios = new LinkedHashSet<>();
	private JPanel panelCriterios;
	private JPanel panelAbajoLista;
	private JPanel panelDerechaLista;
	private AqObjControlPanel control;
	/** The selected row last reported (null: none). */
	private Object filaActual;

	AqPanelLista() {
		setLayout(null);
		grupoCriterios.setBorder(borde);
		add(grupoCriterios);
		add(lista);
		add(paginador);
		lista.setControlPaginacion(paginador);
		paginador.addPaginacionListener(e -> {
			if (e.getModoPaginacion() == PaginacionEvent.SIGUIENTE)
				pedirPagina((short) 1, e.getFila());
			else if (e.getModoPaginacion() == PaginacionEvent.PRIMERA)
				pedirPagina((short) 0, null);
		});
		lista.addDoubleClickListener(e -> dobleClick(lista.getFilaSeleccionada()));
		tabla().getSelectionModel().addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting())
				comprobarSeleccion();
		});
	}

	/** The table inside the list, whose selection this component follows. */
	private JTable tabla() {
		for (Component c : lista.getComponents())
			if (c instanceof JScrollPane && ((JScrollPane) c).getViewport().getView() instanceof JTable)
				return (JTable) ((JScrollPane) c).getViewport().getView();
		throw new IllegalStateException("AqList sin tabla");
	}

	AqPushButton boton(String texto) {
		AqPushButton boton = new AqPushButton();
		boton.setText(texto);
		boton.setName(texto);
		boton.setMargin(new java.awt.Insets(0, 2, 0, 2));
		boton.addClickListener(e -> pulsado((AqPushButton) e.getSource()));
		botones.add(boton);
		add(boton);
		return boton;
	}

	/** A button of the column was pressed. */
	abstract void pulsado(AqPushButton boton);

	/** The owner's callbacks (null until the owner sets itself as the observer). */
	abstract AqMttoLista observadorLista();

	/** Enables the buttons that act on the selected row. */
	abstract void habilitarBotonesFila(boolean habilitar);

	/** Enables the buttons that depend on the state of the criteria (getEstado()). */
	abstract void actualizarBotones();

	/** The pager wants a host page: 0 the first one, 1 the one after the row. */
	private void pedirPagina(short modo, Object ultimaFila) {
		if (observadorLista() != null)
			observadorLista().llamarServicioLista(modo, ultimaFila);
	}

	private void filaSeleccionada(Object fila) {
		habilitarBotonesFila(true);
		if (observadorLista() != null)
			observadorLista().filaSeleccionada(fila);
	}

	private void filaDeSeleccionada(Object fila) {
		habilitarBotonesFila(false);
		if (observadorLista() != null)
			observadorLista().filaDeSeleccionada(fila);
	}

	private void dobleClick(Object fila) {
		if (observadorLista() != null && fila != null)
			observadorLista().dobleClickPulsado(fila);
	}

	private void cambioValor(ValueChangedEvent evento) {
		if (observadorLista() != null)
			observadorLista().cambioValorCriterios(evento);
	}

	/** The state of a group of the criteria changed (after actualizarBotones). */
	private void cambioEstado(AqEventoObservador evento, String grupo, int estado, int secuencia) {
		if (observadorLista() != null)
			observadorLista().cambioEstadoCriterios(evento, grupo, estado, secuencia);
	}

	/** The least height of the list: below it the component grows past the height its owner set. */
	int altoListaMinimo() {
		return ALTO_LISTA_MINIMO;
	}

	/** The size the criteria panel is shown at: the one its owner set. */
	java.awt.Dimension tamanyoCriterios(JPanel panel) {
		return panel.getSize();
	}

	/** Whether the button belongs to the current mode (besides not being hidden by the owner). */
	abstract boolean visibleEnModo(AqPushButton boton);

	private void comprobarSeleccion() {
		Object fila = lista.getFilaSeleccionada();
		if (fila == filaActual)
			return;
		Object anterior = filaActual;
		filaActual = fila;
		if (anterior != null)
			filaDeSeleccionada(anterior);
		if (fila != null)
			filaSeleccionada(fila);
	}

	public AqList getLista() {
		return lista;
	}

	public Object getFilaSeleccionada() {
		return lista.getFilaSeleccionada();
	}

	public void setDataControl(gnp.ae.presentacion.AqDataControl dataControl) {
		lista.setDataControl(dataControl);
	}

	/** The state of the criteria: that of their worst group (4 required and empty, 3 error, 1 to validate), else 2. */
	public int getEstado() {
		int peor = 2;
		for (String grupo : gruposCriterios) {
			int estado = control.getEstado(grupo);
			if (estado == 4 || estado == 3 && peor != 4 || estado == 1 && peor == 2)
				peor = estado;
		}
		return peor;
	}

	public void setPanelCriterios(JPanel panel) {
		if (panelCriterios != null)
			grupoCriterios.remove(panelCriterios);
		panelCriterios = panel;
		gruposCriterios.clear();
		control = null;
		if (panel != null) {
			grupoCriterios.add(panel);
			List<Component> componentes = todos(panel, new ArrayList<>());
			for (Component c : componentes) {
				Object grupo = leer(c, "getGrupoComp");
				if (grupo == null)
					grupo = leer(c, "getGrupo");
				if (grupo instanceof String[])
					grupo = ((String[]) grupo).length == 0 ? null : ((String[]) grupo)[0];
				if (leer(c, "getEstado") != null)
					gruposCriterios.add(grupo == null ? "" : grupo.toString());
			}
			AqObjControlPanel este = new AqObjControlPanel(componentes.toArray(new Component[0]));
			control = este;
			este.addEventoObservadorListener((evento, grupo, estado, secuencia) -> {
				if (control == este) {
					gruposCriterios.add(grupo);
					actualizarBotones();
					cambioEstado(evento, grupo, estado, secuencia);
				}
			});
			este.addValueChangedListener(evento -> {
				if (control == este)
					cambioValor(evento);
			});
		}
		actualizarBotones();
		// The owner's controls start as if valid: a group that is not is reported as a change.
		for (String grupo : gruposCriterios)
			if (control.getEstado(grupo) != 2)
				cambioEstado(new AqEventoObservador(control), grupo, control.getEstado(grupo), 0);
		revalidate();
		repaint();
	}

	/** What a public no-argument getter of the component returns (null if it has none). */
	private static Object leer(Component componente, String metodo) {
		try {
			return componente.getClass().getMethod(metodo).invoke(componente);
		} catch (ReflectiveOperationException | RuntimeException e) {
			return null;
		}
	}

	/** The components inside the container, at every depth (so the fields of composite panels are watched too). */
	private static List<Component> todos(java.awt.Container contenedor, List<Component> lista) {
		for (Component c : contenedor.getComponents()) {
			lista.add(c);
			if (c instanceof java.awt.Container)
				todos((java.awt.Container) c, lista);
		}
		return lista;
	}

	public void setPanelAbajoLista(JPanel panel) {
		if (panelAbajoLista != null)
			remove(panelAbajoLista);
		panelAbajoLista = panel;
		if (panel != null)
			add(panel);
		revalidate();
	}

	public void setPanelDerechaLista(JPanel panel) {
		if (panelDerechaLista != null)
			remove(panelDerechaLista);
		panelDerechaLista = panel;
		if (panel != null)
			add(panel);
		revalidate();
	}

	void setTitulo(String titulo) {
		borde.setTitle(titulo);
		repaint();
	}

	void ocultar(AqPushButton boton, boolean ocultar) {
		if (ocultar)
			ocultos.add(boton);
		else
			ocultos.remove(boton);
		actualizarVisibles();
	}

	void actualizarVisibles() {
		for (AqPushButton boton : botones)
			boton.setVisible(!ocultos.contains(boton) && visibleEnModo(boton));
		revalidate();
		repaint();
	}

	/** Lays out the parts (components the owner added itself keep their bounds). */
	@Override
	public void doLayout() {
		int ancho = getWidth();
		int altoCriterios = 0;
		if (panelCriterios != null) {
			panelCriterios.setSize(tamanyoCriterios(panelCriterios));
			panelCriterios.setLocation(8, 18);
			altoCriterios = panelCriterios.getHeight() + 24;
		}
		grupoCriterios.setBounds(0, 0, ancho, altoCriterios);
		int y = altoCriterios + SEPARACION;
		int altoAbajo = panelAbajoLista == null ? 0 : panelAbajoLista.getHeight() + SEPARACION;
		int fondo = Math.max(getHeight(), y + altoListaMinimo() + ALTO_PAGINADOR + altoAbajo);
		int xColumna = ancho - ANCHO_BOTON - SEPARACION;
		int yColumna = y;
		for (AqPushButton boton : botones)
			if (boton.isVisible()) {
				if (yColumna > y && yColumna + ALTO_BOTON > fondo) {
					xColumna -= ANCHO_BOTON + SEPARACION;
					yColumna = y;
				}
				boton.setBounds(xColumna, yColumna, ANCHO_BOTON, ALTO_BOTON);
				yColumna += ALTO_BOTON + SEPARACION;
			}
		if (panelDerechaLista != null) {
			if (yColumna > y && yColumna + panelDerechaLista.getHeight() > fondo) {
				xColumna -= panelDerechaLista.getWidth() + SEPARACION;
				yColumna = y;
			}
			panelDerechaLista.setLocation(xColumna, yColumna);
			yColumna += panelDerechaLista.getHeight() + SEPARACION;
		}
		if (getHeight() < Math.max(fondo, yColumna))
			setSize(ancho, Math.max(fondo, yColumna));
		int altoLista = getHeight() - y - ALTO_PAGINADOR - altoAbajo;
		int anchoLista = xColumna - SEPARACION;
		lista.setBounds(0, y, anchoLista, altoLista);
		paginador.setBounds(0, y + altoLista, anchoLista, ALTO_PAGINADOR);
		if (panelAbajoLista != null)
			panelAbajoLista.setLocation(0, y + altoLista + ALTO_PAGINADOR + SEPARACION);
	}
}
