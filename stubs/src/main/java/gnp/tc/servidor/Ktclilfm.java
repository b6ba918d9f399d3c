// Stand-in for the tables subsystem (gnp.tc): request for the list of the fields of a table.
package gnp.tc.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.tc.ModeloDatos.Ktcrgfm1;

public class Ktclilfm extends AqMensajeIda {
	public Ktcrgfm1 registro = new Ktcrgfm1();

	public Ktcrgfm1 getRegistro() {
		return registro;
	}

	public void setRegistro(Ktcrgfm1 registro) {
		this.registro = registro;
	}
}
