// Stand-in for the code tables (gnp.tablas): table KPETIFG, tipos de documento de identificación; rows in /tablas/KPETIFG.txt.
package gnp.tablas;

public class TCodigoKPETIFG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETIFG() {
		super("KPETIFG");
	}
}
