// Stand-in for the code tables (gnp.tablas): table KTCTMNG, monedas; rows in /tablas/KTCTMNG.txt.
package gnp.tablas;

public class TCodigoKTCTMNG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKTCTMNG() {
		super("KTCTMNG");
	}
}
