// Stand-in for the application framework (gnp.ae): formats numbers for display.
package gnp.ae.presentacion;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AqFormateadorStrings {
	public AqFormateadorStrings() {
	}

	/** The number with thousands separators and at most two decimals ("" for none). */
	public String formateaDouble(Double numero) {
		if (numero == null)
			return "";
		return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(new Locale("es", "MX"))).format(numero);
	}
}
