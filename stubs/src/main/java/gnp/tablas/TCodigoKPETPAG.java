// Stand-in for the code tables (gnp.tablas): table KPETPAG, profesiones; rows in /tablas/KPETPAG.txt.
package gnp.tablas;

public class TCodigoKPETPAG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETPAG() {
		super("KPETPAG");
	}
}
