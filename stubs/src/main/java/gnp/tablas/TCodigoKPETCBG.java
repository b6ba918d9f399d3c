// Stand-in for the code tables (gnp.tablas): table KPETCBG, tipos de persona con Todos; rows in /tablas/KPETCBG.txt.
package gnp.tablas;

public class TCodigoKPETCBG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETCBG() {
		super("KPETCBG");
	}
}
