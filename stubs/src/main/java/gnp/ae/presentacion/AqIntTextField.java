// Stand-in for the application framework (gnp.ae): a field for a whole number, optionally within a range
// (out of it, or not a number, the committed value is an error, state 3).
package gnp.ae.presentacion;

public class AqIntTextField extends AqField {
	private Integer min;
	private Integer max;

	public AqIntTextField() {
		super();
	}

	public void setMin(int min) {
		this.min = min;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public Object getValue() {
		try {
			return Integer.valueOf(getValueText().trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	protected String normalizar(String texto) {
		texto = super.normalizar(texto);
		return texto == null || !texto.matches("-?[0-9]*") ? null : texto;
	}

	protected boolean esValido() {
		Integer valor = (Integer) getValue();
		return valor != null && (min == null || valor >= min) && (max == null || valor <= max);
	}
}
