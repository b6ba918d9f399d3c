// Stand-in for the code tables (gnp.tablas): table KTCTTVG, tipos de vía; rows in /tablas/KTCTTVG.txt.
package gnp.tablas;

public class TCodigoKTCTTVG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKTCTTVG() {
		super("KTCTTVG");
	}
}
