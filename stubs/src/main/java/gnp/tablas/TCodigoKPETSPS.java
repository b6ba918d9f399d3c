// Stand-in for the code tables (gnp.tablas): table KPETSPS, clasificaciones VIP; rows in /tablas/KPETSPS.txt.
package gnp.tablas;

public class TCodigoKPETSPS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETSPS() {
		super("KPETSPS");
	}
}
