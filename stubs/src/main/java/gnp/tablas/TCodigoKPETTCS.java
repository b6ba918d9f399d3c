// Stand-in for the code tables (gnp.tablas): table KPETTCS, compañías de telefonía celular; rows in /tablas/KPETTCS.txt.
package gnp.tablas;

public class TCodigoKPETTCS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETTCS() {
		super("KPETTCS");
	}
}
