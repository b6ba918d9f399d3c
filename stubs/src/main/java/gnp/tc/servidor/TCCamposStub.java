// Stand-in for the tables subsystem (gnp.tc): the service listing the fields of a table and their lengths,
// answered from /tablas/campos.txt.
package gnp.tc.servidor;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.tc.ModeloDatos.Ktcrgfm1;

import java.util.List;

public class TCCamposStub {
	public TCCamposStub() {
	}

	public Ktclvlfm listaCampos(Ktclilfm peticion) throws AqObjMensaje {
		Ktclvlfm vuelta = new Ktclvlfm();
		TCTabla tabla = TCTabla.get(peticion.getRegistro().getCdtabla());
		if (tabla == null)
			return TCGeneralesStub.error(vuelta, TCGeneralesStub.TABLA_INEXISTENTE);
		List<TCTabla.Campo> campos = tabla.getCampos();
		Ktcrgfm1[] lista = new Ktcrgfm1[campos.size()];
		for (int i = 0; i < lista.length; i++) {
			lista[i] = new Ktcrgfm1();
			lista[i].setCdtabla(tabla.getCdtabla());
			lista[i].setNocampo(campos.get(i).getNombre());
			lista[i].setNuposici(campos.get(i).getLongitud());
		}
		vuelta.setCdlisreg(lista);
		return vuelta;
	}
}
