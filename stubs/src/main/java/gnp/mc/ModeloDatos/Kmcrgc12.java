// Stand-in for the competence structure subsystem (gnp.mc): one structure of a user (business unit,
// unit type, unit code).
package gnp.mc.ModeloDatos;

public class Kmcrgc12 {
	private String cdsbu = "";
	private String cdtunctr = "";
	private String cdunictr = "";

	public Kmcrgc12(String cdsbu, String cdtunctr, String cdunictr) {
		this.cdsbu = cdsbu;
		this.cdtunctr = cdtunctr;
		this.cdunictr = cdunictr;
	}

	public String getCdsbu() {
		return cdsbu;
	}

	public String getCdtunctr() {
		return cdtunctr;
	}

	public String getCdunictr() {
		return cdunictr;
	}
}
