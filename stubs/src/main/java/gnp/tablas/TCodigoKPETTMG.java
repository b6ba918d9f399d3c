// Stand-in for the code tables (gnp.tablas): table KPETTMG, tratamientos masculinos; rows in /tablas/KPETTMG.txt.
package gnp.tablas;

public class TCodigoKPETTMG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETTMG() {
		super("KPETTMG");
	}
}
