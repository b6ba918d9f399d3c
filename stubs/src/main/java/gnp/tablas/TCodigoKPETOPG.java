// Stand-in for the code tables (gnp.tablas): table KPETOPG, orígenes de la persona; rows in /tablas/KPETOPG.txt.
package gnp.tablas;

public class TCodigoKPETOPG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETOPG() {
		super("KPETOPG");
	}
}
