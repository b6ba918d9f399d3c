// Stand-in for the application framework (gnp.ae): base of the request messages of the host programs;
// its architecture header gives the session's user and environment.
package gnp.ae.distribucion;

public class AqMensajeIda {
	private final AqCabeceraArquitectura cabeceraArquitectura = new AqCabeceraArquitectura();

	public AqMensajeIda() {
	}

	public AqCabeceraArquitectura getCabeceraArquitectura() {
		return cabeceraArquitectura;
	}
}
