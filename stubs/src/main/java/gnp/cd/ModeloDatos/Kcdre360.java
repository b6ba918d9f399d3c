// Stand-in for the intermediaries and business subsystem (gnp.cd): the structure of an intermediary.
package gnp.cd.ModeloDatos;

public class Kcdre360 {
	private final String cdintermed;

	public Kcdre360(String cdintermed) {
		this.cdintermed = cdintermed;
	}

	public String getCdintermed() {
		return cdintermed;
	}
}
