// Stand-in for the code tables (gnp.tablas): table KPETEDG, estados de la persona; rows in /tablas/KPETEDG.txt.
package gnp.tablas;

public class TCodigoKPETEDG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETEDG() {
		super("KPETEDG");
	}
}
