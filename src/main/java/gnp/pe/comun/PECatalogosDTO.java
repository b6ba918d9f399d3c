/*
 * Carries one catalog entry, a code and its description, which PECatalogoModeloTablas fills when
 * it builds search results.
 */
package gnp.pe.comun;

public class PECatalogosDTO {
	/** Codigo del catalogo y descripcion */
	public String cdcatalogo;
	public String descatalogo;
	
	public String getCodigo() {
		return cdcatalogo;
	}
	
	public String getDescripcion() {
		return descatalogo;
	}
	
	public void setCodigo(String codigo) {
		cdcatalogo = codigo;
	}
	
	public void setDescripcion(String descripcion) {
		descatalogo = descripcion;
	}
	
}
