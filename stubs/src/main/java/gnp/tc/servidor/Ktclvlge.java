// Stand-in for the tables subsystem (gnp.tc): reply with a page of elements (inultpag "S": the last page).
package gnp.tc.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.tc.ModeloDatos.Ktcrgge1;

public class Ktclvlge extends AqMensajeVta {
	public int nuocurre;
	public String inultpag = "S";
	public Ktcrgge1[] cdlisreg = new Ktcrgge1[0];

	public int getNuocurre() {
		return nuocurre;
	}

	public void setNuocurre(int nuocurre) {
		this.nuocurre = nuocurre;
	}

	public String getInultpag() {
		return inultpag;
	}

	public void setInultpag(String inultpag) {
		this.inultpag = inultpag;
	}

	public Ktcrgge1[] getCdlisreg() {
		return cdlisreg;
	}

	public void setCdlisreg(Ktcrgge1[] cdlisreg) {
		this.cdlisreg = cdlisreg;
	}
}
