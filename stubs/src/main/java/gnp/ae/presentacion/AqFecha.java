// Stand-in for the application framework (gnp.ae): a date field, shown and typed as dd/mm/yyyy; its value
// is the date as an int yyyymmdd, 0 for none. A committed text that is no date is an error, state 3.
package gnp.ae.presentacion;

import java.time.DateTimeException;
import java.time.LocalDate;

public class AqFecha extends AqField {
	public AqFecha() {
		super();
		setMask("@@/@@/@@@@");
	}

	/** The date as yyyymmdd, 0 when the field holds no complete date. */
	public int getValueAsInt() {
		String t = getText();
		if (!t.matches("[0-9]{2}/[0-9]{2}/[0-9]{4}"))
			return 0;
		int fecha = Integer.parseInt(t.substring(6, 10) + t.substring(3, 5) + t.substring(0, 2));
		return esFecha(fecha) ? fecha : 0;
	}

	public void setValueAsInt(int fecha) {
		if (fecha <= 0) {
			setTextoValor("");
			return;
		}
		String s = String.format("%08d", fecha);
		setTextoValor(s.substring(6, 8) + "/" + s.substring(4, 6) + "/" + s.substring(0, 4));
	}

	/** An Integer or a String of 8 digits is a yyyymmdd date; other text is shown as it is. */
	public void setValue(Object valor) {
		if (valor instanceof Number)
			setValueAsInt(((Number) valor).intValue());
		else if (valor != null && valor.toString().trim().matches("[0-9]{8}"))
			setValueAsInt(Integer.parseInt(valor.toString().trim()));
		else
			super.setValue(valor);
	}

	public Object getValue() {
		int fecha = getValueAsInt();
		return fecha == 0 ? null : Integer.valueOf(fecha);
	}

	/** The date as shown, dd/mm/yyyy. */
	public String getValueText() {
		return getText();
	}

	protected boolean esValido() {
		return getValueAsInt() != 0;
	}

	private static boolean esFecha(int fecha) {
		try {
			LocalDate.of(fecha / 10000, fecha / 100 % 100, fecha % 100);
			return true;
		} catch (DateTimeException e) {
			return false;
		}
	}
}
