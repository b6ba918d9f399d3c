// Stand-in for the code tables (gnp.tablas): table KPETETG, estados; rows in /tablas/KPETETG.txt.
package gnp.tablas;

public class TCodigoKPETETG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETETG() {
		super("KPETETG");
	}
}
