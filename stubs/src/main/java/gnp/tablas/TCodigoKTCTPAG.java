// Stand-in for the code tables (gnp.tablas): table KTCTPAG, países; rows in /tablas/KTCTPAG.txt.
package gnp.tablas;

public class TCodigoKTCTPAG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKTCTPAG() {
		super("KTCTPAG");
	}
}
