// Stand-in for the code tables (gnp.tablas): table KPETTFG, tratamientos femeninos; rows in /tablas/KPETTFG.txt.
package gnp.tablas;

public class TCodigoKPETTFG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETTFG() {
		super("KPETTFG");
	}
}
