// Stand-in for the code tables (gnp.tablas): table KTCTIDG, idiomas; rows in /tablas/KTCTIDG.txt.
package gnp.tablas;

public class TCodigoKTCTIDG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKTCTIDG() {
		super("KTCTIDG");
	}
}
