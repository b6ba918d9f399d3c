// Stand-in for the code tables (gnp.tablas): table KPETPNS, procesos de negocio; rows in /tablas/KPETPNS.txt.
package gnp.tablas;

public class TCodigoKPETPNS extends gnp.ae.datos.AqTablaCodigos {
	public TCodigoKPETPNS() {
		super("KPETPNS");
	}
}
