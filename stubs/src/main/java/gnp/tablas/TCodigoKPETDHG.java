// Stand-in for the code tables (gnp.tablas): table KPETDHG, delegaciones de Hacienda; rows in /tablas/KPETDHG.txt.
package gnp.tablas;

public class TCodigoKPETDHG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETDHG() {
		super("KPETDHG");
	}
}
