// Stand-in for the tables subsystem (gnp.tc): reply with the fields of a table.
package gnp.tc.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.tc.ModeloDatos.Ktcrgfm1;

public class Ktclvlfm extends AqMensajeVta {
	public Ktcrgfm1[] cdlisreg = new Ktcrgfm1[0];

	public Ktcrgfm1[] getCdlisreg() {
		return cdlisreg;
	}

	public void setCdlisreg(Ktcrgfm1[] cdlisreg) {
		this.cdlisreg = cdlisreg;
	}
}
