// Stand-in for the application framework (gnp.ae): base of the reply messages of the host programs;
// the reply header (error code, severity, message arguments) is set by AqStubClienteCics.leerCabecera.
package gnp.ae.distribucion;

public class AqMensajeVta {
	private short cderror;
	private char inseverr = ' ';
	private String dsarg1 = "";
	private String dsarg2 = "";
	private String dsarg3 = "";

	public AqMensajeVta() {
	}

	public short getCderror() {
		return cderror;
	}

	public void setCderror(short cderror) {
		this.cderror = cderror;
	}

	public char getInseverr() {
		return inseverr;
	}

	public void setInseverr(char inseverr) {
		this.inseverr = inseverr;
	}

	public String getDsarg1() {
		return dsarg1;
	}

	public void setDsarg1(String dsarg1) {
		this.dsarg1 = dsarg1;
	}

	public String getDsarg2() {
		return dsarg2;
	}

	public void setDsarg2(String dsarg2) {
		this.dsarg2 = dsarg2;
	}

	public String getDsarg3() {
		return dsarg3;
	}

	public void setDsarg3(String dsarg3) {
		this.dsarg3 = dsarg3;
	}
}
