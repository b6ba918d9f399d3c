// Stand-in for the policies and contracts subsystem (gnp.ci): the product part of a policy context
// (technical and commercial product codes).
package gnp.ci.comun;

public class CIContextoProducto {
	private String cdprodte = "";
	private String cdprodco = "";

	public String getCdprodte() {
		return cdprodte;
	}

	public String getCdprodco() {
		return cdprodco;
	}
}
