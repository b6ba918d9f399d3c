// Stand-in for the tables subsystem (gnp.tc): a table of the tables catalogue.
package gnp.tc.ModeloDatos;

public class Ktcrgtb1 {
	public String cdtabla = "";

	public String getCdtabla() {
		return cdtabla;
	}

	public void setCdtabla(String cdtabla) {
		this.cdtabla = cdtabla;
	}
}
