// Stand-in for the code tables (gnp.tablas): table KPETCRG, roles; rows in /tablas/KPETCRG.txt.
package gnp.tablas;

public class TCodigoKPETCRG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETCRG() {
		super("KPETCRG");
	}
}
