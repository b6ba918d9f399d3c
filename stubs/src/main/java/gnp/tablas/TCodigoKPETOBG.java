// Stand-in for the code tables (gnp.tablas): table KPETOBG, observaciones; rows in /tablas/KPETOBG.txt.
package gnp.tablas;

public class TCodigoKPETOBG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETOBG() {
		super("KPETOBG");
	}
}
