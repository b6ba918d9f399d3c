// Stand-in for the code tables (gnp.tablas): table KTCTPRS, estados de la República; rows in /tablas/KTCTPRS.txt.
package gnp.tablas;

public class TCodigoKTCTPRS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKTCTPRS() {
		super("KTCTPRS");
	}
}
