// Stand-in for the code tables (gnp.tablas): table KPETPCS, palabras comunes (títulos y palabras de razón social); rows in /tablas/KPETPCS.txt.
package gnp.tablas;

public class TCodigoKPETPCS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETPCS() {
		super("KPETPCS");
	}
}
