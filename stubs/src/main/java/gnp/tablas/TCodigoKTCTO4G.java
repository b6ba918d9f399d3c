// Stand-in for the code tables (gnp.tablas): table KTCTO4G, ocupaciones; rows in /tablas/KTCTO4G.txt.
package gnp.tablas;

public class TCodigoKTCTO4G extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKTCTO4G() {
		super("KTCTO4G");
	}
}
