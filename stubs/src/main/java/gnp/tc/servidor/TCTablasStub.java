// Stand-in for the tables subsystem (gnp.tc): the service that consults a table of the tables catalogue,
// answered from the table files.
package gnp.tc.servidor;

import gnp.ae.aplicacion.AqObjMensaje;

public class TCTablasStub {
	public TCTablasStub() {
	}

	public Ktclvcin consultaTabla(Ktclicin peticion) throws AqObjMensaje {
		Ktclvcin vuelta = new Ktclvcin();
		TCTabla tabla = TCTabla.get(peticion.getCdtabla());
		if (tabla == null)
			return TCGeneralesStub.error(vuelta, TCGeneralesStub.TABLA_INEXISTENTE);
		vuelta.getRegistro().setCdtabla(tabla.getCdtabla());
		return vuelta;
	}
}
