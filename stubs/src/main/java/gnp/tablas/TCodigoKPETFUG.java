// Stand-in for the code tables (gnp.tablas): table KPETFUG, motivos de fusión no permitida; rows in /tablas/KPETFUG.txt.
package gnp.tablas;

public class TCodigoKPETFUG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETFUG() {
		super("KPETFUG");
	}
}
