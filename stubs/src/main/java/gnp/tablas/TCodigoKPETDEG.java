// Stand-in for the code tables (gnp.tablas): table KPETDEG, dependientes económicos; rows in /tablas/KPETDEG.txt.
package gnp.tablas;

public class TCodigoKPETDEG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETDEG() {
		super("KPETDEG");
	}
}
