// Stand-in for the code tables (gnp.tablas): table KPETSES, lista de vigilancia (OFAC); rows in /tablas/KPETSES.txt.
package gnp.tablas;

public class TCodigoKPETSES extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETSES() {
		super("KPETSES");
	}
}
