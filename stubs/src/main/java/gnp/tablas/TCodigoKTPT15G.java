// Stand-in for the code tables (gnp.tablas): table KTPT15G, reaseguro facultativo; rows in /tablas/KTPT15G.txt.
package gnp.tablas;

public class TCodigoKTPT15G extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKTPT15G() {
		super("KTPT15G");
	}
}
