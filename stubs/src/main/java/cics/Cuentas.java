// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): the bank
// account programs of the table "cuentas". PE02 consults a person's accounts and cards: the one of number
// numectab, else those of the bank data type tcticttj (all when it is blank or "A"); 1004 when none.
// PE11 maintains them: AL adds the account sent, MO changes the one of number numecta1, BA deletes it
// (not the principal: 1067); a new principal (inctaprl S) takes the mark from the person's other one,
// whose new timestamp goes back in tsultmo1.
package cics;

import static cics.Almacen.texto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Cuentas {
	static final int PRINCIPAL_NO_SE_BORRA = 1067;

	private Cuentas() {
	}

	/** PE02: a person's account of a number, or its accounts of a type. */
	static void pe02(Llamada llamada) {
		String numectab = llamada.texto("numectab");
		String tipo = llamada.texto("tcticttj");
		List<Map<String, Object>> filas = new ArrayList<>();
		for (Map<String, Object> cuenta : Almacen.buscar("cuentas", "cdfiliac", llamada.texto("cdfiliac")))
			if (numectab.isEmpty() ? tipo.isEmpty() || tipo.equals("A") || texto(cuenta, "tctidtba").equals(tipo)
					: texto(cuenta, "numectab").equals(numectab)) {
				Map<String, Object> fila = new HashMap<>(cuenta);
				fila.put("estiddbr", cuenta);
				filas.add(fila);
			}
		if (filas.isEmpty())
			llamada.error(Personas.NO_EXISTE, llamada.texto("cdfiliac"));
		llamada.salida.put("estirdb", filas);
		llamada.salida.put("nuocurre", Math.min(filas.size(), Personas.FILAS));
	}

	/** PE11: AL, MO or BA of an account or card. */
	static void pe11(Llamada llamada) {
		String operacion = llamada.texto("cdoperac");
		String cdfiliac = llamada.texto("cdfiliac");
		Map<String, Object> datos = Almacen.grupo(llamada.entrada, "estiddbm");
		Map<String, Object> cuenta;
		if (Almacen.persona(cdfiliac) == null) {
			llamada.error(Personas.NO_EXISTE, cdfiliac);
			return;
		}
		if (operacion.equals("AL")) {
			cuenta = new LinkedHashMap<>(datos);
			cuenta.put("cdfiliac", cdfiliac);
			cuenta.put("fealregc", Almacen.hoy());
			Almacen.tabla("cuentas").add(cuenta);
		} else {
			cuenta = Almacen.uno("cuentas", "cdfiliac", cdfiliac, "numectab", llamada.texto("numecta1"));
			if (cuenta == null) {
				llamada.error(Personas.NO_EXISTE, llamada.texto("numecta1"));
				return;
			}
			if (!Almacen.selloVigente(cuenta, texto(datos, "tsultmod"))) {
				llamada.error(Personas.CONCURRENCIA);
				return;
			}
			if (operacion.equals("BA")) {
				if (texto(cuenta, "inctaprl").equals("S"))
					llamada.error(PRINCIPAL_NO_SE_BORRA);
				else
					Almacen.tabla("cuentas").remove(cuenta);
				return;
			}
			cuenta.putAll(datos);
		}
		if (texto(cuenta, "inctaprl").equals("S"))
			for (Map<String, Object> otra : Almacen.buscar("cuentas", "cdfiliac", cdfiliac, "inctaprl", "S"))
				if (otra != cuenta) {
					otra.put("inctaprl", "N");
					otra.put("tsultmod", Almacen.sello());
					llamada.salida.put("tsultmo1", otra.get("tsultmod"));
				}
		cuenta.put("tsultmod", Almacen.sello());
		llamada.salida.put("fealregc", cuenta.get("fealregc"));
		llamada.salida.put("tsultmod", cuenta.get("tsultmod"));
	}
}
