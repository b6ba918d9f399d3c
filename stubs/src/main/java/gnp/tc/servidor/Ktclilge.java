// Stand-in for the tables subsystem (gnp.tc): request for a page of the elements of a general table (those whose code begins with
// the registro's cdelemen), after the key cdprimge.
package gnp.tc.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.tc.ModeloDatos.Ktcrgge1;

public class Ktclilge extends AqMensajeIda {
	public Ktcrgge1 registro = new Ktcrgge1();
	public String cdprimge = "";

	public Ktcrgge1 getRegistro() {
		return registro;
	}

	public void setRegistro(Ktcrgge1 registro) {
		this.registro = registro;
	}

	public String getCdprimge() {
		return cdprimge;
	}

	public void setCdprimge(String cdprimge) {
		this.cdprimge = cdprimge;
	}
}
