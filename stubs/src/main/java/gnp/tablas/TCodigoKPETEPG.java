// Stand-in for the code tables (gnp.tablas): table KPETEPG, especialidades principales; rows in /tablas/KPETEPG.txt.
package gnp.tablas;

public class TCodigoKPETEPG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETEPG() {
		super("KPETEPG");
	}
}
