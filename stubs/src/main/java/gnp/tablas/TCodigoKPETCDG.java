// Stand-in for the code tables (gnp.tablas): table KPETCDG, clases de domicilio; rows in /tablas/KPETCDG.txt.
package gnp.tablas;

public class TCodigoKPETCDG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETCDG() {
		super("KPETCDG");
	}
}
