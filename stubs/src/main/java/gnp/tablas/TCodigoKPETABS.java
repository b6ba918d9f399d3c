// Stand-in for the code tables (gnp.tablas): table KPETABS, abreviaturas de nombres y apellidos; rows in /tablas/KPETABS.txt.
package gnp.tablas;

public class TCodigoKPETABS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETABS() {
		super("KPETABS");
	}
}
