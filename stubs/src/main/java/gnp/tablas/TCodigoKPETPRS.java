// Stand-in for the code tables (gnp.tablas): table KPETPRS, relación grupos-profesiones; rows in /tablas/KPETPRS.txt.
package gnp.tablas;

public class TCodigoKPETPRS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETPRS() {
		super("KPETPRS");
	}
}
