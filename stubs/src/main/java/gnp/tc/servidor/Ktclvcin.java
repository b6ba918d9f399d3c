// Stand-in for the tables subsystem (gnp.tc): reply of the consult of a table.
package gnp.tc.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.tc.ModeloDatos.Ktcrgtb1;

public class Ktclvcin extends AqMensajeVta {
	public Ktcrgtb1 registro = new Ktcrgtb1();

	public Ktcrgtb1 getRegistro() {
		return registro;
	}

	public void setRegistro(Ktcrgtb1 registro) {
		this.registro = registro;
	}
}
