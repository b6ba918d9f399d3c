// Stand-in for the code tables (gnp.tablas): table KPETTRG, tipos de relación con la compañía; rows in /tablas/KPETTRG.txt.
package gnp.tablas;

public class TCodigoKPETTRG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETTRG() {
		super("KPETTRG");
	}
}
