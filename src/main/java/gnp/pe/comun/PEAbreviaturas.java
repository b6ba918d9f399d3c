package gnp.pe.comun;

import gnp.ae.datos.AqItemCodigo;
import gnp.tablas.TCodigoKPETABS;

/**
 * Table of abbreviations of names and surnames. Each row has the abbreviation as code; its
 * description holds the full word in characters 0-30 and the data type in 30-32.
 */
public class PEAbreviaturas extends TCodigoKPETABS{
	
	public PEAbreviaturas(){
		super();
	}
	
	/**
	 * Returns the inherited tabla array itself; caller changes reach it.
	 */
	public AqItemCodigo [] regresaTabla(){
		return tabla;
	}

}
