// Stand-in for the tables subsystem (gnp.tc): the service of the elements of the tables, answered from the
// table files; an element added stays in the table for the run. Pages hold 50 elements in code order.
package gnp.tc.servidor;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.tc.ModeloDatos.Ktcrgge1;

import java.util.List;

public class TCGeneralesStub {
	/** Error codes of the replies: no such table; the element already exists; an operation not offered. */
	static final short TABLA_INEXISTENTE = 1;
	static final short ELEMENTO_EXISTENTE = 26;
	static final short OPERACION_INVALIDA = 3;
	private static final int FILAS_PAGINA = 50;

	public TCGeneralesStub() {
	}

	/** The elements whose code begins with the registro's cdelemen. */
	public Ktclvlge listaElementos(Ktclilge peticion) throws AqObjMensaje {
		Ktclvlge vuelta = new Ktclvlge();
		TCTabla tabla = TCTabla.get(peticion.getRegistro().getCdtabla());
		if (tabla == null)
			return error(vuelta, TABLA_INEXISTENTE);
		String prefijo = peticion.getRegistro().getCdelemen().trim();
		List<String[]> filas = tabla.getFilasDesde(peticion.getCdprimge());
		filas.removeIf(f -> !f[0].startsWith(prefijo));
		return pagina(vuelta, tabla, filas);
	}

	/** The elements whose fields cdcampo1..3 hold valorcd1..3; a blank field or value does not filter. */
	public Ktclvlsf listaSemiflexibles(Ktclilsf peticion) throws AqObjMensaje {
		Ktclvlsf vuelta = new Ktclvlsf();
		TCTabla tabla = TCTabla.get(peticion.getCdtabla());
		if (tabla == null)
			return error(vuelta, TABLA_INEXISTENTE);
		String[][] criterios = { { peticion.getCdcampo1(), peticion.getValorcd1() },
				{ peticion.getCdcampo2(), peticion.getValorcd2() }, { peticion.getCdcampo3(), peticion.getValorcd3() } };
		List<String[]> filas = tabla.getFilasDesde(peticion.getCdprimge());
		for (String[] criterio : criterios) {
			if (criterio[0] == null || criterio[0].trim().isEmpty() || criterio[1] == null || criterio[1].trim().isEmpty())
				continue;
			TCTabla.Campo campo = tabla.getCampo(criterio[0]);
			filas.removeIf(f -> campo == null || !campo.valor(f).equals(criterio[1].trim()));
		}
		return pagina(vuelta, tabla, filas);
	}

	/** Adds (cdoperac "AL") the registro's element to its table. */
	public Ktclvmge mttoElemento(Ktclimge peticion) throws AqObjMensaje {
		Ktclvmge vuelta = new Ktclvmge();
		Ktcrgge1 registro = peticion.getRegistro();
		TCTabla tabla = TCTabla.get(registro.getCdtabla());
		if (tabla == null)
			return error(vuelta, TABLA_INEXISTENTE);
		if (!"AL".equals(peticion.getCdoperac()) || registro.getCdelemen().trim().isEmpty())
			return error(vuelta, OPERACION_INVALIDA);
		if (!tabla.anadir(registro.getCdelemen().trim(), registro.getDselemen()))
			return error(vuelta, ELEMENTO_EXISTENTE);
		return vuelta;
	}

	private static <T extends Ktclvlge> T pagina(T vuelta, TCTabla tabla, List<String[]> filas) {
		int n = Math.min(FILAS_PAGINA, filas.size());
		Ktcrgge1[] lista = new Ktcrgge1[n];
		for (int i = 0; i < n; i++) {
			lista[i] = new Ktcrgge1();
			lista[i].setCdtabla(tabla.getCdtabla());
			lista[i].setCdelemen(filas.get(i)[0]);
			lista[i].setDselemen(filas.get(i)[1]);
		}
		vuelta.setCdlisreg(lista);
		vuelta.setNuocurre(n);
		vuelta.setInultpag(filas.size() > n ? "N" : "S");
		return vuelta;
	}

	static <T extends gnp.ae.distribucion.AqMensajeVta> T error(T vuelta, short cderror) {
		vuelta.setCderror(cderror);
		vuelta.setInseverr('8');
		return vuelta;
	}
}
