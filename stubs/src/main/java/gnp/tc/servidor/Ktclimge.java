// Stand-in for the tables subsystem (gnp.tc): request to maintain an element (cdoperac "AL": add).
package gnp.tc.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.tc.ModeloDatos.Ktcrgge1;

public class Ktclimge extends AqMensajeIda {
	public String cdoperac = "";
	public Ktcrgge1 registro = new Ktcrgge1();

	public String getCdoperac() {
		return cdoperac;
	}

	public void setCdoperac(String cdoperac) {
		this.cdoperac = cdoperac;
	}

	public Ktcrgge1 getRegistro() {
		return registro;
	}

	public void setRegistro(Ktcrgge1 registro) {
		this.registro = registro;
	}
}
