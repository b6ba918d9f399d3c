// Stand-in for the code tables (gnp.tablas): table KPETCNG, cómo se enteró de la compañía; rows in /tablas/KPETCNG.txt.
package gnp.tablas;

public class TCodigoKPETCNG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETCNG() {
		super("KPETCNG");
	}
}
