// Stand-in for the application framework (gnp.ae): watches the controls of a panel (the components given
// and, inside plain containers, theirs): those with a state (getEstado) and a group (getGrupoComp or
// getGrupo, "" for none), and those with value changes (addValueChangedListener). The state of a group is
// 4 if a control of it is required and empty, else 3 if one is in error, else 1 if one awaits validation,
// else 2. When a control's state ("estado" property change) or value changes, every group whose state
// changed is reported to the AqEventoObservadorListeners (the event's source is this control panel) and
// to the registered AqInterfazObservador (with the panel of the controls as the observed component).
// A watched control that is itself observed (AqInterfazObservado with registrarObservador) gets this
// panel as its observer: its state is then the one it last reported (kept in its client property
// "estado"), and a group given as String[] (getGrupo of such controls) is its first name.
package gnp.ae.presentacion;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JComponent;

public class AqObjControlPanel {
	private final List<Component> conEstado = new ArrayList<>();
	private final List<Component> conValor = new ArrayList<>();
	private final Map<String, Integer> estadosGrupo = new LinkedHashMap<>();
	private final AqOyentes<AqEventoObservadorListener> eventoObservadorListeners = new AqOyentes<>();
	private Container padre;
	private AqInterfazObservador observador;
	private int secuencia;
	private Runnable alCambiar;

	public AqObjControlPanel(Component[] componentes) {
		recoger(componentes);
		for (Component c : conEstado)
			c.addPropertyChangeListener("estado", e -> revisar());
		ValueChangedListener oyente = e -> revisar();
		for (Component c : conValor)
			invocar(c, "addValueChangedListener", oyente);
		estadosGrupo.putAll(calcularGrupos());
	}

	private AqObjControlPanel() {
	}

	/** The state of these controls together, without watching them. */
	static int estadoDe(Component[] componentes) {
		AqObjControlPanel panel = new AqObjControlPanel();
		panel.recoger(componentes);
		return panel.getEstadoTotal();
	}

	private void recoger(Component[] componentes) {
		for (Component componente : componentes) {
			if (padre == null)
				padre = componente.getParent();
			vigilar(componente);
		}
	}

	private void vigilar(Component componente) {
		boolean estado = metodo(componente, "getEstado") != null;
		boolean valor = metodo(componente, "addValueChangedListener", ValueChangedListener.class) != null;
		if (estado)
			conEstado.add(componente);
		Method registrar = metodo(componente, "registrarObservador", AqInterfazObservador.class, int.class);
		if (estado && registrar != null && componente instanceof JComponent) {
			JComponent observado = (JComponent) componente;
			AqInterfazObservador observador = (o, grupo, e) -> observado.putClientProperty("estado", e);
			try {
				registrar.invoke(componente, observador, 0);
			} catch (ReflectiveOperationException e) {
				// not observed: its getEstado gives its state
			}
		}
		if (valor)
			conValor.add(componente);
		if (!estado && !valor && componente instanceof Container)
			for (Component hijo : ((Container) componente).getComponents())
				vigilar(hijo);
	}

	public void addEventoObservadorListener(AqEventoObservadorListener l) {
		eventoObservadorListeners.add(l);
	}

	public void removeEventoObservadorListener(AqEventoObservadorListener l) {
		eventoObservadorListeners.remove(l);
	}

	/** Registers the listener on every watched control that reports value changes. */
	public void addValueChangedListener(ValueChangedListener l) {
		for (Component c : conValor)
			invocar(c, "addValueChangedListener", l);
	}

	public void registrarObservador(AqInterfazObservador observador, int secuencia) {
		this.observador = observador;
		this.secuencia = secuencia;
	}

	/** The state of a group now. */
	public int getEstado(String grupo) {
		Integer estado = calcularGrupos().get(grupo == null ? "" : grupo);
		return estado == null ? 2 : estado;
	}

	/** The state of all the watched controls together. */
	int getEstadoTotal() {
		return combinar(new ArrayList<>(calcularGrupos().values()));
	}

	/** Run after every check (for AqTab). */
	void setAlCambiar(Runnable alCambiar) {
		this.alCambiar = alCambiar;
	}

	/** Reports the groups whose state changed, one at a time and from fresh states, since a listener may change more. */
	private void revisar() {
		boolean cambio = true;
		while (cambio) {
			cambio = false;
			for (Map.Entry<String, Integer> grupo : calcularGrupos().entrySet())
				if (!grupo.getValue().equals(estadosGrupo.get(grupo.getKey()))) {
					estadosGrupo.put(grupo.getKey(), grupo.getValue());
					notificar(grupo.getKey(), grupo.getValue());
					cambio = true;
					break;
				}
		}
		if (alCambiar != null)
			alCambiar.run();
	}

	private void notificar(String grupo, int estado) {
		AqEventoObservador evento = new AqEventoObservador(this);
		for (AqEventoObservadorListener l : eventoObservadorListeners.copia())
			l.handleEvento(evento, grupo, estado, secuencia);
		if (observador != null)
			observador.notificar(padre instanceof AqInterfazObservado ? (AqInterfazObservado) padre : null, grupo, estado);
	}

	private Map<String, Integer> calcularGrupos() {
		Map<String, List<Integer>> estados = new LinkedHashMap<>();
		for (Component c : conEstado) {
			Object grupo = invocar(c, "getGrupoComp");
			if (grupo == null)
				grupo = invocar(c, "getGrupo");
			if (grupo instanceof String[])
				grupo = ((String[]) grupo).length == 0 ? null : ((String[]) grupo)[0];
			Object estado = c instanceof JComponent && ((JComponent) c).getClientProperty("estado") instanceof Integer
					? ((JComponent) c).getClientProperty("estado")
					: invocar(c, "getEstado");
			if (estado instanceof Integer)
				estados.computeIfAbsent(grupo == null ? "" : grupo.toString(), g -> new ArrayList<>()).add((Integer) estado);
		}
		Map<String, Integer> resultado = new LinkedHashMap<>();
		for (Map.Entry<String, List<Integer>> grupo : estados.entrySet())
			resultado.put(grupo.getKey(), combinar(grupo.getValue()));
		return resultado;
	}

	static int combinar(List<Integer> estados) {
		for (int estado : new int[] { 4, 3, 1 })
			if (estados.contains(estado))
				return estado;
		return 2;
	}

	private static Method metodo(Object objeto, String nombre, Class<?>... parametros) {
		try {
			return objeto.getClass().getMethod(nombre, parametros);
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	private static Object invocar(Object objeto, String nombre, Object... argumentos) {
		Class<?>[] tipos = new Class<?>[argumentos.length];
		for (int i = 0; i < argumentos.length; i++)
			tipos[i] = argumentos[i] instanceof ValueChangedListener ? ValueChangedListener.class : argumentos[i].getClass();
		Method m = metodo(objeto, nombre, tipos);
		if (m == null)
			return null;
		try {
			return m.invoke(objeto, argumentos);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}
}
