// Stand-in for the code tables (gnp.tablas): table KPETDOG, tipos de domicilio; rows in /tablas/KPETDOG.txt.
package gnp.tablas;

public class TCodigoKPETDOG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETDOG() {
		super("KPETDOG");
	}
}
