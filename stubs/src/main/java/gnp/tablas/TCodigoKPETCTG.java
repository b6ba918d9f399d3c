// Stand-in for the code tables (gnp.tablas): table KPETCTG, tipos de contrato; rows in /tablas/KPETCTG.txt.
package gnp.tablas;

public class TCodigoKPETCTG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETCTG() {
		super("KPETCTG");
	}
}
