package gnp.pe.comun;

import gnp.ae.datos.AqItemCodigo;
import gnp.tablas.TCodigoKPETPCS;

/**
 * Catalogue of common words (titles, company words) checked against names and business names.
 * The code is a two-letter category followed by the word; the description holds the text in
 * characters 0-30, a mask in 30-50 and the rule in 50-54.
 */
public class PECatalogoCom extends TCodigoKPETPCS{
	
	public PECatalogoCom(){
		super();
	}
	
	/**
	 * Returns the inherited tabla array itself; caller changes reach it.
	 */
	public AqItemCodigo [] regresaTabla(){
		return tabla;
	}

}
