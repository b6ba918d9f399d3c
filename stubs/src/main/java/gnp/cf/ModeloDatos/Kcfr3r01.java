// Stand-in for the health policies subsystem (gnp.cf): the key of a health policy (policy, group).
package gnp.cf.ModeloDatos;

public class Kcfr3r01 {
	private String cdpolsan = "";
	private String cdcolsan = "";

	public String getCdpolsan() {
		return cdpolsan;
	}

	public void setCdpolsan(String cdpolsan) {
		this.cdpolsan = cdpolsan;
	}

	public String getCdcolsan() {
		return cdcolsan;
	}

	public void setCdcolsan(String cdcolsan) {
		this.cdcolsan = cdcolsan;
	}
}
