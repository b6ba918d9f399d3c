// Stand-in for the server date service (gnp.st): its reply, the date as yyyymmdd.
package gnp.st.servidor;

import gnp.ae.distribucion.AqMensajeVta;

public class Kstlv000 extends AqMensajeVta {
	private String valfecha = "";

	public String getValfecha() {
		return valfecha;
	}

	public void setValfecha(String valfecha) {
		this.valfecha = valfecha;
	}
}
