// Stand-in for the code tables (gnp.tablas): table KPETAIG, áreas de interés; rows in /tablas/KPETAIG.txt.
package gnp.tablas;

public class TCodigoKPETAIG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETAIG() {
		super("KPETAIG");
	}
}
