// Stand-in for the code tables (gnp.tablas): table KPETDCS, datos críticos por tabla; rows in /tablas/KPETDCS.txt.
package gnp.tablas;

public class TCodigoKPETDCS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETDCS() {
		super("KPETDCS");
	}
}
