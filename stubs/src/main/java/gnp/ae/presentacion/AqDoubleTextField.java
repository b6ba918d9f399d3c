// Stand-in for the application framework (gnp.ae): a field for a decimal number ("." or "," as separator).
package gnp.ae.presentacion;

public class AqDoubleTextField extends AqField {
	public AqDoubleTextField() {
		super();
	}

	public Object getValue() {
		return getValueDouble();
	}

	/** The number, null when the field is empty or holds no number. */
	public Double getValueDouble() {
		try {
			return Double.valueOf(getValueText().trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public void setValue(Object valor) {
		if (valor instanceof Number) {
			double numero = ((Number) valor).doubleValue();
			setTextoValor(numero == Math.rint(numero) ? String.valueOf((long) numero) : String.valueOf(numero));
		} else {
			super.setValue(valor);
		}
	}

	protected String normalizar(String texto) {
		texto = super.normalizar(texto);
		return texto == null || !texto.matches("-?[0-9]*([.,][0-9]*)?") ? null : texto;
	}

	protected boolean esValido() {
		return getValueDouble() != null;
	}
}
