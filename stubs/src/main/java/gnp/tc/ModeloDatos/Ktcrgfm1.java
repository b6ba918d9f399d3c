// Stand-in for the tables subsystem (gnp.tc): a field of a table and its length (number of positions).
package gnp.tc.ModeloDatos;

public class Ktcrgfm1 {
	public String cdtabla = "";
	public String nocampo = "";
	public int nuposici;

	public String getCdtabla() {
		return cdtabla;
	}

	public void setCdtabla(String cdtabla) {
		this.cdtabla = cdtabla;
	}

	public void setNocampo(String nocampo) {
		this.nocampo = nocampo;
	}

	public int getNuposici() {
		return nuposici;
	}

	public void setNuposici(int nuposici) {
		this.nuposici = nuposici;
	}
}
