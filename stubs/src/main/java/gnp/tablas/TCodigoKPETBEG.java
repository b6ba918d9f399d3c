// Stand-in for the code tables (gnp.tablas): table KPETBEG, razones de baja; rows in /tablas/KPETBEG.txt.
package gnp.tablas;

public class TCodigoKPETBEG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETBEG() {
		super("KPETBEG");
	}
}
