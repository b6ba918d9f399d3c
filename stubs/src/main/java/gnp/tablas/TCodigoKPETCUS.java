// Stand-in for the code tables (gnp.tablas): table KPETCUS, tipos de cuenta y tarjeta; rows in /tablas/KPETCUS.txt.
package gnp.tablas;

public class TCodigoKPETCUS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETCUS() {
		super("KPETCUS");
	}
}
