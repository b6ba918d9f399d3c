// Stand-in for the code tables (gnp.tablas): table KPETECG, estados civiles; rows in /tablas/KPETECG.txt.
package gnp.tablas;

public class TCodigoKPETECG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETECG() {
		super("KPETECG");
	}
}
