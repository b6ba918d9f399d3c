// Stand-in for the application framework (gnp.ae): chains ClickListeners (either may be null);
// the chain is itself a ClickListener that forwards the event to both.
package gnp.ae.presentacion;

public class ClickEventMulticaster implements ClickListener {
	private final ClickListener a;
	private final ClickListener b;

	private ClickEventMulticaster(ClickListener a, ClickListener b) {
		this.a = a;
		this.b = b;
	}

	public void handleClick(ClickEvent event) {
		a.handleClick(event);
		b.handleClick(event);
	}

	public static ClickListener add(ClickListener a, ClickListener b) {
		if (a == null)
			return b;
		if (b == null)
			return a;
		return new ClickEventMulticaster(a, b);
	}

	public static ClickListener remove(ClickListener l, ClickListener old) {
		if (l == old || l == null)
			return null;
		if (l instanceof ClickEventMulticaster) {
			ClickEventMulticaster m = (ClickEventMulticaster) l;
			ClickListener a2 = remove(m.a, old);
			ClickListener b2 = remove(m.b, old);
			if (a2 == m.a && b2 == m.b)
				return m;
			return add(a2, b2);
		}
		return l;
	}
}
