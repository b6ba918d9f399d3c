// Stand-in for the code tables (gnp.tablas): table KTCTBAG, bancos; rows in /tablas/KTCTBAG.txt.
package gnp.tablas;

public class TCodigoKTCTBAG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKTCTBAG() {
		super("KTCTBAG");
	}
}
