// Stand-in for the application framework (gnp.ae): a code table (code -> description), loaded from the
// resource /tablas/<TABLE>.txt, one row a line: the code, a tab, the description.
package gnp.ae.datos;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AqTablaCodigos {
	protected AqItemCodigo[] tabla = new AqItemCodigo[0];
	private char inMultiEmpresa = 'S';

	public AqTablaCodigos() {
	}

	public AqTablaCodigos(String nombreTabla) {
		tabla = cargar(nombreTabla);
	}

	private static AqItemCodigo[] cargar(String nombreTabla) {
		List<AqItemCodigo> filas = new ArrayList<>();
		try (InputStream in = AqTablaCodigos.class.getResourceAsStream("/tablas/" + nombreTabla + ".txt")) {
			if (in != null) {
				BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
				String linea;
				while ((linea = r.readLine()) != null) {
					if (linea.isEmpty())
						continue;
					int tab = linea.indexOf('\t');
					if (tab < 0)
						filas.add(new AqItemCodigo(linea, ""));
					else
						filas.add(new AqItemCodigo(linea.substring(0, tab), linea.substring(tab + 1)));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Tabla " + nombreTabla, e);
		}
		return filas.toArray(new AqItemCodigo[0]);
	}

	/** The description of a code, null when the table does not hold it. */
	public String getDescripcion(String codigo) {
		int i = indice(codigo);
		return i < 0 ? null : tabla[i].getDsDescripcion();
	}

	/** The description of the i-th row. */
	public String getDescripcion(int i) {
		return i < 0 || i >= tabla.length ? null : tabla[i].getDsDescripcion();
	}

	public AqItemCodigo getItem(int i) {
		return i < 0 || i >= tabla.length ? null : tabla[i];
	}

	public AqItemCodigo getPrimerInfo() {
		return tabla.length == 0 ? null : tabla[0];
	}

	/** The row after the one of the given code (a blank code comes before the first row); null at the end or when the code is unknown. */
	public AqItemCodigo getSiguienteInfo(String codigo) {
		if (codigo == null || codigo.isBlank())
			return getPrimerInfo();
		int i = indice(codigo);
		return i < 0 || i + 1 >= tabla.length ? null : tabla[i + 1];
	}

	public int longitud() {
		return tabla.length;
	}

	public void setInMultiEmpresa(char inMultiEmpresa) {
		this.inMultiEmpresa = inMultiEmpresa;
	}

	private int indice(String codigo) {
		if (codigo == null)
			return -1;
		for (int i = 0; i < tabla.length; i++)
			if (tabla[i].getCodigoAsString().equals(codigo))
				return i;
		for (int i = 0; i < tabla.length; i++)
			if (tabla[i].getCodigoAsString().trim().equals(codigo.trim()))
				return i;
		return -1;
	}
}
