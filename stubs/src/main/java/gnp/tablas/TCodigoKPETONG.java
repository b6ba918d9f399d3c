// Stand-in for the code tables (gnp.tablas): table KPETONG, orígenes; rows in /tablas/KPETONG.txt.
package gnp.tablas;

public class TCodigoKPETONG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETONG() {
		super("KPETONG");
	}
}
