// Stand-in for the code tables (gnp.tablas): table KPETRRS, roles por tipo de relación; rows in /tablas/KPETRRS.txt.
package gnp.tablas;

public class TCodigoKPETRRS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETRRS() {
		super("KPETRRS");
	}
}
