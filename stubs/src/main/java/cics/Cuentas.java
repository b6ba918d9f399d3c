// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): the bank
// account programs of the table "cuentas". PE02 consults a person's accounts and cards: the one of number
// numectab, else those of the bank data type tcticttj (all when it is blank or "A"); 1004 when none.
package cics;

import static cics.Almacen.texto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Cuentas {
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
}
