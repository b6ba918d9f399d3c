// Stand-in for the code tables (gnp.tablas): table KTCTA5G, giros mercantiles; rows in /tablas/KTCTA5G.txt.
package gnp.tablas;

public class TCodigoKTCTA5G extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKTCTA5G() {
		super("KTCTA5G");
	}
}
