// Stand-in for the code tables (gnp.tablas): table KPETROS, relación grupos-ocupaciones; rows in /tablas/KPETROS.txt.
package gnp.tablas;

public class TCodigoKPETROS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETROS() {
		super("KPETROS");
	}
}
