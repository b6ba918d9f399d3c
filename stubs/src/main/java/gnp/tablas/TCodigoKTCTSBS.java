// Stand-in for the code tables (gnp.tablas): table KTCTSBS, unidades de negocio (SBU); rows in /tablas/KTCTSBS.txt.
package gnp.tablas;

public class TCodigoKTCTSBS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKTCTSBS() {
		super("KTCTSBS");
	}
}
