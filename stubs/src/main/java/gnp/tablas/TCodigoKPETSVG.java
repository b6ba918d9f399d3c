// Stand-in for the code tables (gnp.tablas): table KPETSVG, sistemas; rows in /tablas/KPETSVG.txt.
package gnp.tablas;

public class TCodigoKPETSVG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETSVG() {
		super("KPETSVG");
	}
}
