// Stand-in for the code tables (gnp.tablas): table KPETICG, indicadores de cliente; rows in /tablas/KPETICG.txt.
package gnp.tablas;

public class TCodigoKPETICG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETICG() {
		super("KPETICG");
	}
}
