// Stand-in for the code tables (gnp.tablas): table KPETMCG, medios de contacto preferidos; rows in /tablas/KPETMCG.txt.
package gnp.tablas;

public class TCodigoKPETMCG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETMCG() {
		super("KPETMCG");
	}
}
