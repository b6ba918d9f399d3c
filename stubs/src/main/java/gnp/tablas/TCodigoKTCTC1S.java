// Stand-in for the code tables (gnp.tablas): table KTCTC1S, líneas de negocio; rows in /tablas/KTCTC1S.txt.
package gnp.tablas;

public class TCodigoKTCTC1S extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKTCTC1S() {
		super("KTCTC1S");
	}
}
