// Stand-in for the code tables (gnp.tablas): table KPETPLG, planes; rows in /tablas/KPETPLG.txt.
package gnp.tablas;

public class TCodigoKPETPLG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETPLG() {
		super("KPETPLG");
	}
}
