/*
 * Extends TCodigoKPETNIS only so that regresaTabla can hand out the inherited tabla item array
 * itself.
 */
package gnp.pe.comun;

import gnp.ae.datos.AqItemCodigo;
import gnp.tablas.TCodigoKPETNIS;

public class PropuestasNAI extends TCodigoKPETNIS{
	
	public PropuestasNAI(){
		super();
	}
	
	public AqItemCodigo [] regresaTabla(){
		return tabla;
	}

}
