// Stand-in for the policies and contracts subsystem (gnp.ci): the context a policy window is opened with.
package gnp.ci.comun;

public class CIContextoPoliza {
	private String cdnumpol = "";
	private Integer ctvrspol;
	private String intippol = "";
	private String cdCanal = "";
	private String cdEstrucCobradorPR = "";
	private String tcTiMovp = "";
	private CIContextoContrato contrato = new CIContextoContrato();
	private CIContextoProducto producto = new CIContextoProducto();

	public String getCdnumpol() {
		return cdnumpol;
	}

	public void setCdnumpol(String cdnumpol) {
		this.cdnumpol = cdnumpol;
	}

	public Integer getCtvrspol() {
		return ctvrspol;
	}

	public void setCtvrspol(Integer ctvrspol) {
		this.ctvrspol = ctvrspol;
	}

	public void setIntippol(String intippol) {
		this.intippol = intippol;
	}

	public String getCdCanal() {
		return cdCanal;
	}

	public String getCdEstrucCobradorPR() {
		return cdEstrucCobradorPR;
	}

	public String getTcTiMovp() {
		return tcTiMovp;
	}

	public void setContrato(CIContextoContrato contrato) {
		this.contrato = contrato;
	}

	public CIContextoProducto getProducto() {
		return producto;
	}

	public void setProducto(CIContextoProducto producto) {
		this.producto = producto;
	}

	/** The policy as a window shows it: number, version and type. */
	public String toString() {
		return "Póliza " + cdnumpol + (ctvrspol == null ? "" : " versión " + ctvrspol)
				+ (intippol.length() == 0 ? "" : " tipo " + intippol);
	}
}
