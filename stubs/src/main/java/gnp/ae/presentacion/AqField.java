// Stand-in for the application framework (gnp.ae): the base of the text fields. It holds the text typed or
// set, filtered by its input mask (@ digit, U letter in upper case, ^ letter or digit, * any character,
// anything else or \x a literal put in by the field), its case policy, valid characters and maximum length.
// The value (getValueText) is the text without the mask literals. States: 2 valid, 1 entered and awaiting
// validation by the application (validable fields), 3 error, 4 required and empty; an "estado" property
// change is fired when it changes. The value is committed when the field loses the focus or on Enter: a
// typed change gets its state then and reaches the ValueChangedListeners; setValue and clear reach them at
// once. A protected field is read-only and keeps its state. Placed by its location only, it takes its
// preferred size (with a mask, that of the mask's characters).
package gnp.ae.presentacion;

import com.klg.jclass.field.JCTextField;
import gnp.ae.aplicacion.AqCtes;
import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import javax.swing.UIManager;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class AqField extends JCTextField implements FocusListener, KeyListener {
	private static final Color COLOR_ERROR = new Color(255, 205, 205);
	private static final Color COLOR_PENDIENTE = new Color(255, 240, 200);
	private static final Color COLOR_REQUERIDO = new Color(220, 235, 255);

	private final AqOyentes<ValueChangedListener> valueChangedListeners = new AqOyentes<>();
	private int estado = 2;
	private boolean requerido;
	private boolean protegido;
	private boolean validable;
	private String grupoComp = "";
	private String mascara;
	private int mayusculas;
	private String validChars;
	private int maximumLength;
	private boolean libre;
	private String textoConfirmado = "";

	public AqField() {
		((AbstractDocument) getDocument()).setDocumentFilter(new Filtro());
		addFocusListener(this);
		addKeyListener(this);
		pintar();
	}

	/** Placed by its location only (no size given), it takes its preferred size. */
	public void addNotify() {
		super.addNotify();
		if (getWidth() == 0 && getHeight() == 0)
			setSize(getPreferredSize());
	}

	// --- value ---

	public String getValueText() {
		return sinLiterales(getText());
	}

	public Object getValue() {
		String valor = getValueText();
		return valor.isEmpty() ? null : valor;
	}

	public int getValueAsInt() {
		try {
			return Integer.parseInt(getValueText().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Sets the value (a String, a number, or null for none). */
	public void setValue(Object valor) {
		setTextoValor(valor == null ? "" : valor.toString());
	}

	public void clear() {
		setValue(null);
	}

	public boolean isClear() {
		return getText().trim().isEmpty();
	}

	/** Shows the text as the value: through the filter when it fits, as it is otherwise. */
	protected void setTextoValor(String texto) {
		String normal = normalizar(texto);
		libre = normal == null;
		try {
			setText(normal == null ? texto : normal);
		} finally {
			libre = false;
		}
		if (!protegido && (estado == 2 || estado == 4))
			setEstado(requerido && isClear() ? 4 : 2);
		if (!getText().equals(textoConfirmado)) {
			textoConfirmado = getText();
			fireValueChanged();
		}
	}

	/** Commits what was typed: its state, then the ValueChangedListeners. */
	protected void confirmar() {
		if (getText().equals(textoConfirmado))
			return;
		textoConfirmado = getText();
		if (!protegido) {
			if (isClear())
				setEstado(requerido ? 4 : 2);
			else if (!esValido())
				setEstado(3);
			else
				setEstado(validable ? 1 : 2);
		}
		fireValueChanged();
	}

	/** Whether the committed text is a correct value (the subclasses check numbers and dates). */
	protected boolean esValido() {
		return true;
	}

	public void addValueChangedListener(ValueChangedListener l) {
		valueChangedListeners.add(l);
	}

	public void removeValueChangedListener(ValueChangedListener l) {
		valueChangedListeners.remove(l);
	}

	protected void fireValueChanged() {
		ValueChangedEvent evento = new ValueChangedEvent(this);
		for (ValueChangedListener l : valueChangedListeners.copia())
			l.handleValueChanged(evento);
	}

	// --- state ---

	public int getEstado() {
		return estado;
	}

	public void setEstado(int estado) {
		int anterior = this.estado;
		this.estado = estado;
		pintar();
		firePropertyChange("estado", anterior, estado);
	}

	public boolean isRequerido() {
		return requerido;
	}

	public void setRequerido(boolean requerido) {
		this.requerido = requerido;
		if (!protegido && (estado == 2 || estado == 4))
			setEstado(requerido && isClear() ? 4 : 2);
	}

	public boolean isProtegido() {
		return protegido;
	}

	public void setProtegido(boolean protegido) {
		this.protegido = protegido;
		setEditable(!protegido);
		pintar();
	}

	public boolean isValidable() {
		return validable;
	}

	public void setValidable(boolean validable) {
		this.validable = validable;
	}

	public String getGrupoComp() {
		return grupoComp;
	}

	public void setGrupoComp(String grupoComp) {
		this.grupoComp = grupoComp == null ? "" : grupoComp;
	}

	private void pintar() {
		if (protegido)
			setBackground(AqCtes.BACKGROUND_CAMPOS_PROTEGIDOS);
		else if (estado == 3)
			setBackground(COLOR_ERROR);
		else if (estado == 1)
			setBackground(COLOR_PENDIENTE);
		else if (estado == 4)
			setBackground(COLOR_REQUERIDO);
		else
			setBackground(Color.white);
	}

	// --- input ---

	public void setMask(String mascara) {
		this.mascara = mascara == null || mascara.isEmpty() ? null : mascara;
		if (this.mascara != null && getColumns() == 0)
			setColumns(this.mascara.replace("\\", "").length());
		String normal = normalizar(getText());
		if (normal != null && !normal.equals(getText()))
			setText(normal);
	}

	/** How much of the mask must be filled; the stand-in checks each character only. */
	public void setNumMaskMatch(int numMaskMatch) {
	}

	/** "UPPERCASE" or "LOWERCASE". */
	public void setCasePolicy(String politica) {
		mayusculas = "UPPERCASE".equalsIgnoreCase(politica) ? 1 : "LOWERCASE".equalsIgnoreCase(politica) ? 2 : 0;
	}

	/** 1 upper case, 2 lower case, 0 as typed. */
	public void setStringCase(int caso) {
		mayusculas = caso;
	}

	public void setValidChars(String validChars) {
		this.validChars = validChars;
	}

	public void setMaximumLength(int maximumLength) {
		this.maximumLength = maximumLength;
	}

	public void setTraversable(boolean traversable) {
		setFocusable(traversable);
	}

	public int getCursorPosition() {
		return getCaretPosition();
	}

	public void setCursorPosition(int posicion) {
		setCaretPosition(Math.max(0, Math.min(posicion, getDocument().getLength())));
	}

	public void beep() {
		Toolkit.getDefaultToolkit().beep();
	}

	/** The text as the field holds it, or null when it may not hold it. */
	protected String normalizar(String texto) {
		if (mayusculas == 1)
			texto = texto.toUpperCase();
		else if (mayusculas == 2)
			texto = texto.toLowerCase();
		if (mascara != null)
			texto = aplicarMascara(texto);
		if (texto == null)
			return null;
		if (validChars != null)
			for (char c : sinLiterales(texto).toCharArray())
				if (validChars.indexOf(c) < 0)
					return null;
		if (maximumLength > 0 && texto.length() > maximumLength)
			return null;
		return texto;
	}

	private String aplicarMascara(String texto) {
		StringBuilder resultado = new StringBuilder();
		int m = 0;
		for (int i = 0; i < texto.length(); i++) {
			char c = texto.charAt(i);
			while (m < mascara.length() && literal(m) != 0 && c != literal(m)) {
				resultado.append(literal(m));
				m = siguiente(m);
			}
			if (m >= mascara.length())
				return null;
			if (literal(m) == 0) {
				char simbolo = mascara.charAt(m);
				if (simbolo == '@' && !Character.isDigit(c) || simbolo == 'U' && !Character.isLetter(c)
						|| simbolo == '^' && !Character.isLetterOrDigit(c))
					return null;
				c = simbolo == 'U' || simbolo == '^' ? Character.toUpperCase(c) : c;
			}
			resultado.append(c);
			m = siguiente(m);
		}
		return resultado.toString();
	}

	/** The literal at mask position m, 0 when it is a placeholder. */
	private char literal(int m) {
		char simbolo = mascara.charAt(m);
		if (simbolo == '\\')
			return m + 1 < mascara.length() ? mascara.charAt(m + 1) : '\\';
		return simbolo == '@' || simbolo == 'U' || simbolo == '^' || simbolo == '*' ? 0 : simbolo;
	}

	private int siguiente(int m) {
		return mascara.charAt(m) == '\\' ? m + 2 : m + 1;
	}

	private String sinLiterales(String texto) {
		if (mascara == null)
			return texto;
		StringBuilder valor = new StringBuilder();
		int m = 0;
		for (int i = 0; i < texto.length() && m < mascara.length(); i++, m = siguiente(m))
			if (literal(m) == 0)
				valor.append(texto.charAt(i));
		return valor.toString();
	}

	private class Filtro extends DocumentFilter {
		public void insertString(FilterBypass fb, int offset, String texto, AttributeSet atributos) throws BadLocationException {
			replace(fb, offset, 0, texto, atributos);
		}

		public void remove(FilterBypass fb, int offset, int longitud) throws BadLocationException {
			replace(fb, offset, longitud, "", null);
		}

		public void replace(FilterBypass fb, int offset, int longitud, String texto, AttributeSet atributos) throws BadLocationException {
			String actual = fb.getDocument().getText(0, fb.getDocument().getLength());
			String candidato = actual.substring(0, offset) + (texto == null ? "" : texto) + actual.substring(offset + longitud);
			String nuevo = libre ? candidato : normalizar(candidato);
			if (nuevo == null) {
				UIManager.getLookAndFeel().provideErrorFeedback(AqField.this);
				return;
			}
			int inicio = 0;
			while (inicio < actual.length() && inicio < nuevo.length() && actual.charAt(inicio) == nuevo.charAt(inicio))
				inicio++;
			int fin = 0;
			while (fin < actual.length() - inicio && fin < nuevo.length() - inicio
					&& actual.charAt(actual.length() - 1 - fin) == nuevo.charAt(nuevo.length() - 1 - fin))
				fin++;
			if (inicio == actual.length() && inicio == nuevo.length())
				return;
			fb.replace(inicio, actual.length() - inicio - fin, nuevo.substring(inicio, nuevo.length() - fin), atributos);
		}
	}

	// --- focus and keys ---

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
		confirmar();
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			confirmar();
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}
}
