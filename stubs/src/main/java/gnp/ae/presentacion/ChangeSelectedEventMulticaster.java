// Stand-in for the application framework (gnp.ae): chains ChangeSelectedListeners (either may be null);
// the chain is itself a ChangeSelectedListener that forwards the event to both.
package gnp.ae.presentacion;

public class ChangeSelectedEventMulticaster implements ChangeSelectedListener {
	private final ChangeSelectedListener a;
	private final ChangeSelectedListener b;

	private ChangeSelectedEventMulticaster(ChangeSelectedListener a, ChangeSelectedListener b) {
		this.a = a;
		this.b = b;
	}

	public void handleChangeSelected(ChangeSelectedEvent event) {
		a.handleChangeSelected(event);
		b.handleChangeSelected(event);
	}

	public static ChangeSelectedListener add(ChangeSelectedListener a, ChangeSelectedListener b) {
		if (a == null)
			return b;
		if (b == null)
			return a;
		return new ChangeSelectedEventMulticaster(a, b);
	}

	public static ChangeSelectedListener remove(ChangeSelectedListener l, ChangeSelectedListener old) {
		if (l == old || l == null)
			return null;
		if (l instanceof ChangeSelectedEventMulticaster) {
			ChangeSelectedEventMulticaster m = (ChangeSelectedEventMulticaster) l;
			ChangeSelectedListener a2 = remove(m.a, old);
			ChangeSelectedListener b2 = remove(m.b, old);
			if (a2 == m.a && b2 == m.b)
				return m;
			return add(a2, b2);
		}
		return l;
	}
}
