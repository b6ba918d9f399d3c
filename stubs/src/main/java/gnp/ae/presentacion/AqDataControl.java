// Stand-in for the application framework (gnp.ae): the columns of a list, as parallel arrays (one entry a
// column): title, width (0 hides the column), kind ("STRING", "Fecha" = int yyyymmdd, "BITMAP" = image),
// the dotted path of the public field (or getter) that holds the value in the row object, and the class
// name of a code table ("" none) that turns the value into its description (cut at
// posIniDescr..posFinDescr when given) or, for BITMAP columns, into the file name of the image.
package gnp.ae.presentacion;

import gnp.ae.datos.AqTablaCodigos;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import javax.swing.ImageIcon;

public class AqDataControl {
	private String[] noColumna = new String[0];
	private int[] tamanyoColumna = new int[0];
	private String[] tiDato = new String[0];
	private String[] noCampo = new String[0];
	private String[] tablaAsociada = new String[0];
	private int[] posIniDescr = new int[0];
	private int[] posFinDescr = new int[0];
	private boolean permiteMultipleSeleccion;
	private final Map<String, AqTablaCodigos> tablas = new HashMap<>();

	public AqDataControl() {
	}

	public void setNoColumna(String[] noColumna) {
		this.noColumna = noColumna == null ? new String[0] : noColumna;
	}

	public void setTamanyoColumna(int[] tamanyoColumna) {
		this.tamanyoColumna = tamanyoColumna == null ? new int[0] : tamanyoColumna;
	}

	public void setTiDato(String[] tiDato) {
		this.tiDato = tiDato == null ? new String[0] : tiDato;
	}

	public void setNoCampo(String[] noCampo) {
		this.noCampo = noCampo == null ? new String[0] : noCampo;
	}

	public void setTablaAsociada(String[] tablaAsociada) {
		this.tablaAsociada = tablaAsociada == null ? new String[0] : tablaAsociada;
		tablas.clear();
	}

	public void setPosIniDescr(int[] posIniDescr) {
		this.posIniDescr = posIniDescr == null ? new int[0] : posIniDescr;
	}

	public void setPosFinDescr(int[] posFinDescr) {
		this.posFinDescr = posFinDescr == null ? new int[0] : posFinDescr;
	}

	public void setPermiteMultipleSeleccion(boolean permiteMultipleSeleccion) {
		this.permiteMultipleSeleccion = permiteMultipleSeleccion;
	}

	boolean isPermiteMultipleSeleccion() {
		return permiteMultipleSeleccion;
	}

	int getNumeroColumnas() {
		return noColumna.length;
	}

	String getTitulo(int columna) {
		return noColumna[columna];
	}

	int getTamanyo(int columna) {
		return columna < tamanyoColumna.length ? tamanyoColumna[columna] : 0;
	}

	/** A column given width 0 is not shown. */
	boolean isOculta(int columna) {
		return columna < tamanyoColumna.length && tamanyoColumna[columna] == 0;
	}

	/** What column `columna` shows for the row object: a String, or an ImageIcon for BITMAP columns. */
	Object valor(Object fila, int columna) {
		Object valor = columna < noCampo.length ? leer(fila, noCampo[columna]) : null;
		if (valor == null)
			return "";
		String tipo = columna < tiDato.length && tiDato[columna] != null ? tiDato[columna].trim() : "STRING";
		String texto = valor.toString();
		if (tipo.equalsIgnoreCase("Fecha"))
			return fecha(texto.trim());
		AqTablaCodigos tabla = tabla(columna);
		if (tabla != null) {
			String descripcion = tabla.getDescripcion(texto.trim());
			if (descripcion != null)
				texto = cortar(descripcion, columna);
		}
		if (tipo.equalsIgnoreCase("BITMAP")) {
			ImageIcon imagen = AqImagenes.cargar(texto);
			if (imagen != null)
				return imagen;
		}
		return texto;
	}

	private String cortar(String descripcion, int columna) {
		int ini = columna < posIniDescr.length ? posIniDescr[columna] : 0;
		int fin = columna < posFinDescr.length ? posFinDescr[columna] : 0;
		if (fin <= ini)
			return descripcion;
		return descripcion.substring(Math.min(ini, descripcion.length()), Math.min(fin, descripcion.length()));
	}

	private AqTablaCodigos tabla(int columna) {
		if (columna >= tablaAsociada.length || tablaAsociada[columna] == null || tablaAsociada[columna].trim().isEmpty())
			return null;
		String nombre = tablaAsociada[columna].trim();
		if (!tablas.containsKey(nombre)) {
			AqTablaCodigos tabla = null;
			try {
				tabla = (AqTablaCodigos) Class.forName(nombre).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException | ClassCastException e) {
				System.out.println("AqDataControl: tabla " + nombre + " no disponible: " + e);
			}
			tablas.put(nombre, tabla);
		}
		return tablas.get(nombre);
	}

	/** dd/mm/yyyy of a yyyymmdd date; "" for 0 or none. */
	private static String fecha(String valor) {
		if (valor.length() != 8 || !valor.chars().allMatch(Character::isDigit))
			return valor.equals("0") ? "" : valor;
		return valor.substring(6, 8) + "/" + valor.substring(4, 6) + "/" + valor.substring(0, 4);
	}

	/** The value at a dotted path of public fields (or getters) of the object; null when absent. */
	private static Object leer(Object objeto, String camino) {
		if (camino == null || camino.trim().isEmpty())
			return null;
		for (String nombre : camino.trim().split("\\.")) {
			if (objeto == null)
				return null;
			objeto = miembro(objeto, nombre);
		}
		return objeto;
	}

	private static Object miembro(Object objeto, String nombre) {
		try {
			Field campo = objeto.getClass().getField(nombre);
			return campo.get(objeto);
		} catch (NoSuchFieldException e) {
			// no public field: try its getter
		} catch (IllegalAccessException e) {
			return null;
		}
		try {
			Method getter = objeto.getClass().getMethod("get" + Character.toUpperCase(nombre.charAt(0)) + nombre.substring(1));
			return getter.invoke(objeto);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}
}
