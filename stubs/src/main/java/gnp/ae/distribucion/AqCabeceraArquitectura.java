// Stand-in for the application framework (gnp.ae): the architecture header of a request, read from the
// active session when the request is sent.
package gnp.ae.distribucion;

import gnp.ae.presentacion.ventanaMarco.AqSistema;

public class AqCabeceraArquitectura {
	public String getCdusuari() {
		return AqSistema.getCdUsuario();
	}

	public String getCdentorn() {
		return AqSistema.getCdEntorno();
	}
}
