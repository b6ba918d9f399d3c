// Stand-in for the code tables (gnp.tablas): table KPETRMG, tipos de licencia; rows in /tablas/KPETRMG.txt.
package gnp.tablas;

public class TCodigoKPETRMG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETRMG() {
		super("KPETRMG");
	}
}
