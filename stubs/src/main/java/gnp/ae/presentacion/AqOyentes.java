// Stand-in for the application framework (gnp.ae): the listeners of one kind registered on a component
// (each once, in the order of registration); events go to a copy, so a listener may unregister itself.
package gnp.ae.presentacion;

import java.util.ArrayList;
import java.util.List;

final class AqOyentes<T> {
	private final List<T> oyentes = new ArrayList<>();

	void add(T oyente) {
		if (oyente != null && !oyentes.contains(oyente))
			oyentes.add(oyente);
	}

	void remove(T oyente) {
		oyentes.remove(oyente);
	}

	List<T> copia() {
		return new ArrayList<>(oyentes);
	}
}
