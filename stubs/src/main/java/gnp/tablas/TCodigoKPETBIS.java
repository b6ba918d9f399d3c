// Stand-in for the code tables (gnp.tablas): table KPETBIS, BIN de tarjetas (banco y tipo); rows in /tablas/KPETBIS.txt.
package gnp.tablas;

public class TCodigoKPETBIS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETBIS() {
		super("KPETBIS");
	}
}
