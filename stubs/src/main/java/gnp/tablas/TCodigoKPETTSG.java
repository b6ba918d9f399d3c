// Stand-in for the code tables (gnp.tablas): table KPETTSG, tipos de sociedad; rows in /tablas/KPETTSG.txt.
package gnp.tablas;

public class TCodigoKPETTSG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETTSG() {
		super("KPETTSG");
	}
}
