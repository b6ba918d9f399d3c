// Stand-in for the code tables (gnp.tablas): table KPETHPG, parámetros de habilitación; rows in /tablas/KPETHPG.txt.
package gnp.tablas;

public class TCodigoKPETHPG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETHPG() {
		super("KPETHPG");
	}
}
