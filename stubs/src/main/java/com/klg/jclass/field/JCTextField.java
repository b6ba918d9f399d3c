// Stand-in for the JClass field library (com.klg.jclass): a text field with a value (null when empty)
// whose every change of text reaches its JCValueListeners (valueChanging, then valueChanged).
package com.klg.jclass.field;

import com.klg.jclass.util.value.JCValueEvent;
import com.klg.jclass.util.value.JCValueListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class JCTextField extends JTextField {
	private final List<JCValueListener> valueListeners = new ArrayList<>();

	public JCTextField() {
		getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				avisar();
			}

			public void removeUpdate(DocumentEvent e) {
				avisar();
			}

			public void changedUpdate(DocumentEvent e) {
			}
		});
	}

	public Object getValue() {
		String texto = getText();
		return texto.isEmpty() ? null : texto;
	}

	public void addValueListener(JCValueListener l) {
		if (l != null && !valueListeners.contains(l))
			valueListeners.add(l);
	}

	private void avisar() {
		JCValueEvent evento = new JCValueEvent(this);
		for (JCValueListener l : new ArrayList<>(valueListeners)) {
			l.valueChanging(evento);
			l.valueChanged(evento);
		}
	}
}
