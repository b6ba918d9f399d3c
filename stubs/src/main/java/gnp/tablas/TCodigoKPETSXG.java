// Stand-in for the code tables (gnp.tablas): table KPETSXG, sexos; rows in /tablas/KPETSXG.txt.
package gnp.tablas;

public class TCodigoKPETSXG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETSXG() {
		super("KPETSXG");
	}
}
