// Stand-in for the competence structure subsystem (gnp.mc): reply with the structures of a user.
package gnp.mc.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.mc.ModeloDatos.Kmcrgc12;

public class Kmclvc02 extends AqMensajeVta {
	private final Kmcrgc12[] cdlisreg;

	public Kmclvc02(Kmcrgc12[] cdlisreg) {
		this.cdlisreg = cdlisreg;
	}

	public Kmcrgc12[] getCdlisreg() {
		return cdlisreg;
	}

	public int getNuocurre() {
		return cdlisreg.length;
	}
}
