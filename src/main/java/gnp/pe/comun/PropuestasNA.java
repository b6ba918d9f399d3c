/*
 * Extends TCodigoKPETNNS only so that regresaTabla can hand out the inherited tabla item array
 * itself.
 */
package gnp.pe.comun;

import gnp.ae.datos.AqItemCodigo;
import gnp.tablas.TCodigoKPETNNS;

public class PropuestasNA extends TCodigoKPETNNS{
	
	public PropuestasNA(){
		super();
	}
	
	public AqItemCodigo [] regresaTabla(){
		return tabla;
	}

}
