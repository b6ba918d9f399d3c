// Stand-in for the code tables (gnp.tablas): table KPETUSG, perfiles que pueden suprimir; rows in /tablas/KPETUSG.txt.
package gnp.tablas;

public class TCodigoKPETUSG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETUSG() {
		super("KPETUSG");
	}
}
