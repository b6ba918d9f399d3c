// Stand-in for the application framework (gnp.ae): one row of a code table, its code and description.
package gnp.ae.datos;

public class AqItemCodigo {
	private String codigo;
	private String descripcion;

	public AqItemCodigo(String codigo, String descripcion) {
		this.codigo = codigo;
		this.descripcion = descripcion;
	}

	public String getCodigoAsString() {
		return codigo;
	}

	public String getDsDescripcion() {
		return descripcion;
	}

	public String getDescripcionMostrada() {
		return descripcion;
	}

	public String toString() {
		return descripcion;
	}
}
