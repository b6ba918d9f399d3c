// Stand-in for the code tables (gnp.tablas): table KPETNIS, propuestas de nombres invertidos; rows in /tablas/KPETNIS.txt.
package gnp.tablas;

public class TCodigoKPETNIS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETNIS() {
		super("KPETNIS");
	}
}
