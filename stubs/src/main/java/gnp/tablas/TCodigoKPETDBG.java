// Stand-in for the code tables (gnp.tablas): table KPETDBG, tipos de dato bancario; rows in /tablas/KPETDBG.txt.
package gnp.tablas;

public class TCodigoKPETDBG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETDBG() {
		super("KPETDBG");
	}
}
