// Stand-in for the application framework (gnp.ae): chains ValueChangedListeners (either may be null);
// the chain is itself a ValueChangedListener that forwards the event to both.
package gnp.ae.presentacion;

public class ValueChangedEventMulticaster implements ValueChangedListener {
	private final ValueChangedListener a;
	private final ValueChangedListener b;

	private ValueChangedEventMulticaster(ValueChangedListener a, ValueChangedListener b) {
		this.a = a;
		this.b = b;
	}

	public void handleValueChanged(ValueChangedEvent event) {
		a.handleValueChanged(event);
		b.handleValueChanged(event);
	}

	public static ValueChangedListener add(ValueChangedListener a, ValueChangedListener b) {
		if (a == null)
			return b;
		if (b == null)
			return a;
		return new ValueChangedEventMulticaster(a, b);
	}

	public static ValueChangedListener remove(ValueChangedListener l, ValueChangedListener old) {
		if (l == old || l == null)
			return null;
		if (l instanceof ValueChangedEventMulticaster) {
			ValueChangedEventMulticaster m = (ValueChangedEventMulticaster) l;
			ValueChangedListener a2 = remove(m.a, old);
			ValueChangedListener b2 = remove(m.b, old);
			if (a2 == m.a && b2 == m.b)
				return m;
			return add(a2, b2);
		}
		return l;
	}
}
