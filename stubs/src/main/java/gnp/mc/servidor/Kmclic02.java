// Stand-in for the competence structure subsystem (gnp.mc): request of the list of a user's structures.
package gnp.mc.servidor;

import gnp.ae.distribucion.AqMensajeIda;

public class Kmclic02 extends AqMensajeIda {
	private final Registro registro = new Registro();

	public Registro getRegistro() {
		return registro;
	}

	/** The key of the request: the user. */
	public static class Registro {
		private String cdusucmp = "";

		public String getCdusucmp() {
			return cdusucmp;
		}

		public void setCdusucmp(String cdusucmp) {
			this.cdusucmp = cdusucmp;
		}
	}
}
