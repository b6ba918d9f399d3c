// Stand-in for the code tables (gnp.tablas): table KPETTCG, categorías de riesgo; rows in /tablas/KPETTCG.txt.
package gnp.tablas;

public class TCodigoKPETTCG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETTCG() {
		super("KPETTCG");
	}
}
