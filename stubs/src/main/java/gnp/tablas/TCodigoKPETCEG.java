// Stand-in for the code tables (gnp.tablas): table KPETCEG, puestos; rows in /tablas/KPETCEG.txt.
package gnp.tablas;

public class TCodigoKPETCEG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETCEG() {
		super("KPETCEG");
	}
}
