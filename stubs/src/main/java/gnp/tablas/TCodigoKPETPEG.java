// Stand-in for the code tables (gnp.tablas): table KPETPEG, pertenencias del domicilio; rows in /tablas/KPETPEG.txt.
package gnp.tablas;

public class TCodigoKPETPEG extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETPEG() {
		super("KPETPEG");
	}
}
