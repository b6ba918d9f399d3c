// Stand-in for the code tables (gnp.tablas): table KT0165G, niveles de bonus-malus; rows in /tablas/KT0165G.txt.
package gnp.tablas;

public class TCodigoKT0165G extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKT0165G() {
		super("KT0165G");
	}
}
