// Stand-in for the code tables (gnp.tablas): table KPETRPS, tipos de relación entre personas; rows in /tablas/KPETRPS.txt.
package gnp.tablas;

public class TCodigoKPETRPS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETRPS() {
		super("KPETRPS");
	}
}
