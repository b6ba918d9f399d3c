// Stand-in for the code tables (gnp.tablas): table KPETCAG, tipos de persona; rows in /tablas/KPETCAG.txt.
package gnp.tablas;

public class TCodigoKPETCAG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETCAG() {
		super("KPETCAG");
	}
}
