// Stand-in for the code tables (gnp.tablas): table KPETTAG, niveles de estudios; rows in /tablas/KPETTAG.txt.
package gnp.tablas;

public class TCodigoKPETTAG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETTAG() {
		super("KPETTAG");
	}
}
