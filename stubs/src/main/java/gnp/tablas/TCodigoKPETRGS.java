// Stand-in for the code tables (gnp.tablas): table KPETRGS, relación grupos-giros; rows in /tablas/KPETRGS.txt.
package gnp.tablas;

public class TCodigoKPETRGS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETRGS() {
		super("KPETRGS");
	}
}
