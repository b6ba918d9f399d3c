// Stand-in for the tables subsystem (gnp.tc): an element of a table, its code and description.
package gnp.tc.ModeloDatos;

public class Ktcrgge1 {
	public String cdtabla = "";
	public String cdempres = "";
	public String cdidioma = "";
	public String cdelemen = "";
	public String dselemen = "";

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

	public String getCdelemen() {
		return cdelemen;
	}

	public void setCdelemen(String cdelemen) {
		this.cdelemen = cdelemen;
	}

	public String getDselemen() {
		return dselemen;
	}

	public void setDselemen(String dselemen) {
		this.dselemen = dselemen;
	}
}
