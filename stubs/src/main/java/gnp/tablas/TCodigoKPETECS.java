// Stand-in for the code tables (gnp.tablas): table KPETECS, entidades federativas de la CURP; rows in /tablas/KPETECS.txt.
package gnp.tablas;

public class TCodigoKPETECS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETECS() {
		super("KPETECS");
	}
}
