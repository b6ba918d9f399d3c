// Stand-in for the tables subsystem (gnp.tc): request to consult a table.
package gnp.tc.servidor;

import gnp.ae.distribucion.AqMensajeIda;

public class Ktclicin extends AqMensajeIda {
	public String cdtabla = "";

	public String getCdtabla() {
		return cdtabla;
	}

	public void setCdtabla(String cdtabla) {
		this.cdtabla = cdtabla;
	}
}
