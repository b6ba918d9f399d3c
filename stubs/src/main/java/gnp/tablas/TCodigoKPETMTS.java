// Stand-in for the code tables (gnp.tablas): table KPETMTS, monedas por tipo de dato bancario; rows in /tablas/KPETMTS.txt.
package gnp.tablas;

public class TCodigoKPETMTS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETMTS() {
		super("KPETMTS");
	}
}
