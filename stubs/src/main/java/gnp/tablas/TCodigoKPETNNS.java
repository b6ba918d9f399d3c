// Stand-in for the code tables (gnp.tablas): table KPETNNS, propuestas de nombres y apellidos; rows in /tablas/KPETNNS.txt.
package gnp.tablas;

public class TCodigoKPETNNS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETNNS() {
		super("KPETNNS");
	}
}
