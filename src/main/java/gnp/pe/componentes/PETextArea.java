package gnp.pe.componentes;

import gnp.ae.aplicacion.AqCtes;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Área de texto de varias líneas con un número máximo de caracteres. Protegida, no se puede
 * editar y toma el color de los campos protegidos.
 */
public class PETextArea extends JTextArea {

	private int maxNumCaracteres = 0;

	public PETextArea() {
		super();
		initialize();
	}

	private void handleException(Throwable exception) {
		System.out.println("Exception en PETextArea: " + exception);
	}

	private void initialize() {
		try {
			setName("PETextArea");
			setLineWrap(true);
			setWrapStyleWord(true);
			setBorder(BorderFactory.createLineBorder(Color.gray));
			// Lo que pase del máximo no entra, ni tecleado ni con setText.
			setDocument(new PlainDocument() {
				public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
					if (str != null && maxNumCaracteres > 0 && getLength() + str.length() > maxNumCaracteres)
						str = str.substring(0, Math.max(0, maxNumCaracteres - getLength()));
					super.insertString(offs, str, a);
				}
			});
		} catch (Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * 0 = sin límite.
	 */
	public void setMaxNumCaracteres(int maximo) {
		maxNumCaracteres = maximo;
	}

	public void setProtegida(boolean protegida) {
		setEditable(!protegida);
		setBackground(protegida ? AqCtes.BACKGROUND_CAMPOS_PROTEGIDOS : Color.white);
	}
}
