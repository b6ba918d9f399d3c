// Stand-in for the code tables (gnp.tablas): table KPETEVG, estados de póliza; rows in /tablas/KPETEVG.txt.
package gnp.tablas;

public class TCodigoKPETEVG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETEVG() {
		super("KPETEVG");
	}
}
