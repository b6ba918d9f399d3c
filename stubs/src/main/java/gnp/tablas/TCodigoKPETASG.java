// Stand-in for the code tables (gnp.tablas): table KPETASG, tipos de asentamiento; rows in /tablas/KPETASG.txt.
package gnp.tablas;

public class TCodigoKPETASG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETASG() {
		super("KPETASG");
	}
}
