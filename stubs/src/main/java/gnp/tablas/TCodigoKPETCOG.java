// Stand-in for the code tables (gnp.tablas): table KPETCOG, tipos de comunicación; rows in /tablas/KPETCOG.txt.
package gnp.tablas;

public class TCodigoKPETCOG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETCOG() {
		super("KPETCOG");
	}
}
