// Stand-in for the competence structure subsystem (gnp.mc): the service listing a user's structures,
// answered from the session: the signed-in user has the structure of ESTRUCTURACOMPETENCIAL, others none.
package gnp.mc.servidor;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.mc.ModeloDatos.Kmcrgc12;
import gnp.mc.comun.MCFuncionesComunes;

public class MCRelUsuarioEstrStub {
	public Kmclvc02 listaRelaciones(Kmclic02 peticion) throws AqObjMensaje {
		if (!AqSistema.getCdUsuario().equals(peticion.getRegistro().getCdusucmp()))
			return new Kmclvc02(new Kmcrgc12[0]);
		String valor = AqSistema.getSesionActiva().getTablaDatosSesion().get("ESTRUCTURACOMPETENCIAL")
				.getValorAsString();
		return new Kmclvc02(new Kmcrgc12[] { MCFuncionesComunes.decodificarValorEstructura(valor) });
	}
}
