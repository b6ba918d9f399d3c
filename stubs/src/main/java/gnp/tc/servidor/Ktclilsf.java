// Stand-in for the tables subsystem (gnp.tc): request for a page of the elements of a semiflexible table whose fields cdcampo1..3 hold
// valorcd1..3 (a blank value does not filter), after the key cdprimge.
package gnp.tc.servidor;

import gnp.ae.distribucion.AqMensajeIda;

public class Ktclilsf extends AqMensajeIda {
	public String cdtabla = "";
	public String cdempres = "";
	public String cdidioma = "";
	public String cdcampo1 = "";
	public String cdcampo2 = "";
	public String cdcampo3 = "";
	public String valorcd1 = "";
	public String valorcd2 = "";
	public String valorcd3 = "";
	public String cdprimge = "";

	public String getCdtabla() {
		return cdtabla;
	}

	public void setCdtabla(String cdtabla) {
		this.cdtabla = cdtabla;
	}

	public void setCdempres(String cdempres) {
		this.cdempres = cdempres;
	}

	public void setCdidioma(String cdidioma) {
		this.cdidioma = cdidioma;
	}

	public String getCdcampo1() {
		return cdcampo1;
	}

	public void setCdcampo1(String cdcampo1) {
		this.cdcampo1 = cdcampo1;
	}

	public String getCdcampo2() {
		return cdcampo2;
	}

	public void setCdcampo2(String cdcampo2) {
		this.cdcampo2 = cdcampo2;
	}

	public String getCdcampo3() {
		return cdcampo3;
	}

	public void setCdcampo3(String cdcampo3) {
		this.cdcampo3 = cdcampo3;
	}

	public String getValorcd1() {
		return valorcd1;
	}

	public void setValorcd1(String valorcd1) {
		this.valorcd1 = valorcd1;
	}

	public String getValorcd2() {
		return valorcd2;
	}

	public void setValorcd2(String valorcd2) {
		this.valorcd2 = valorcd2;
	}

	public String getValorcd3() {
		return valorcd3;
	}

	public void setValorcd3(String valorcd3) {
		this.valorcd3 = valorcd3;
	}

	public String getCdprimge() {
		return cdprimge;
	}

	public void setCdprimge(String cdprimge) {
		this.cdprimge = cdprimge;
	}
}
