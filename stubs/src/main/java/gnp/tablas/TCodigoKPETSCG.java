// Stand-in for the code tables (gnp.tablas): table KPETSCG, segmentos; rows in /tablas/KPETSCG.txt.
package gnp.tablas;

public class TCodigoKPETSCG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETSCG() {
		super("KPETSCG");
	}
}
