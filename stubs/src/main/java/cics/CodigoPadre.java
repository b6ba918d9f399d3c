// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): the
// parent-code programs of KpetrfusStub. A child holds its parent's code in cdfilpad; a prospect child
// (one proposed for the parent, not yet grouped) also has inprosph H. PE31 lists a parent's children or
// prospects, or the parents that have prospects; PE32 groups a person under a parent, PE33 ungroups a
// child, PE34 makes a child the parent of the group, PE41 ends a prospect; PE35, PE37 and PE38 list the
// children's data, bank accounts and addresses; PE36 copies fields of the parent to some children.
package cics;

import static cics.Almacen.texto;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

final class CodigoPadre {
	static final int ES_EL_PADRE = 1247;
	static final int YA_ES_HIJO = 1248;
	static final int PADRE_ES_HIJO = 1309;
	static final int DISTINTO_TIPO = 1081;
	/** PE36: the person's field of each position (from 1) of the list of fields of the parent. */
	private static final String[] CAMPOS = { "", "", "fecadva1", "fenaccon", "feobper1", "noemptra", "numperm1",
			"tccatemp", "tccdpona", "tccdtip1", "tcesppri", "tcestciv", "tcidcorr", "tcnaacec", "tcnacper", "tcnacres",
			"tcproacs", "tcsexo", "tctiacad", "tcticont", "tcticozu", "tctrat", "nuemplea", "inactemp", "inlstoii",
			"nonotari", "nunotari", "nuaccons", "tctisoci" };

	private CodigoPadre() {
	}

	/**
	 * PE31: inprosph blank, the children of cdfilpad; H, its prospects; P, the parents that have prospects
	 * and match the criteria sent (code, document, names and their type). Pages of 50 after the code cdfiliac.
	 */
	static void pe31(Llamada llamada) {
		List<Map<String, Object>> personas = new ArrayList<>();
		if (llamada.texto("inprosph").equals("P")) {
			for (Map<String, Object> padre : Almacen.tabla("personas"))
				if (!hijos(texto(padre, "cdfiliac"), true).isEmpty() && criterios(llamada, padre))
					personas.add(padre);
		} else
			personas = hijos(llamada.texto("cdfilpad"), llamada.texto("inprosph").equals("H"));
		List<Map<String, Object>> filas = new ArrayList<>();
		for (Map<String, Object> persona : personas) {
			Map<String, Object> fila = Personas.fila(persona);
			Map<String, Object> expediente = Almacen.uno("expedientes", "cdfiliac", texto(persona, "cdfiliac"));
			fila.put("inmarca", expediente == null ? "N" : texto(expediente, "inmarca"));
			filas.add(fila);
		}
		pagina(llamada, "estvlch", filas, fila -> texto(fila, "cdfiliac"), llamada.texto("cdfiliac"));
	}

	/** The type (tcpefiju) counts with the names it is the type of. */
	private static boolean criterios(Llamada llamada, Map<String, Object> padre) {
		String tipo = llamada.texto("tcpefiju");
		boolean coincide = (llamada.texto("dnap1rzs") + llamada.texto("dnap2rzs") + llamada.texto("dnnomrzs")).isEmpty()
				|| tipo.isEmpty() || tipo.equals("T") || tipo.equals(texto(padre, "tcpefiju"));
		for (String[] campos : new String[][] { { "cdfilpad", "cdfiliac" }, { "cdidpers", "cdidpers" } })
			coincide &= llamada.texto(campos[0]).isEmpty()
					|| llamada.texto(campos[0]).equalsIgnoreCase(texto(padre, campos[1]));
		for (String campo : new String[] { "dnap1rzs", "dnap2rzs", "dnnomrzs" })
			coincide &= texto(padre, campo).toUpperCase(Locale.ROOT)
					.startsWith(llamada.texto(campo).toUpperCase(Locale.ROOT));
		return coincide;
	}

	/** The children (or the prospects) of a parent, not invalid, by code. */
	static List<Map<String, Object>> hijos(String cdfilpad, boolean prospectos) {
		List<Map<String, Object>> hijos = new ArrayList<>();
		for (Map<String, Object> persona : Almacen.buscar("personas", "cdfilpad", cdfilpad))
			if (!cdfilpad.isEmpty() && !texto(persona, "cdfiliac").equals(cdfilpad)
					&& texto(persona, "inprosph").equals("H") == prospectos && !texto(persona, "tcestper").equals("I"))
				hijos.add(persona);
		hijos.sort(Comparator.comparing(persona -> texto(persona, "cdfiliac")));
		return hijos;
	}

	/** PE32: groups cdfiliac (and the children it had) under cdfilpad; the pairs grouped come back. */
	static void pe32(Llamada llamada) {
		Map<String, Object> padre = persona(llamada, llamada.texto("cdfilpad"));
		Map<String, Object> hijo = persona(llamada, llamada.texto("cdfiliac"));
		if (padre == null || hijo == null)
			return;
		if (padre == hijo)
			llamada.error(ES_EL_PADRE);
		else if (Personas.padre(hijo) != null)
			llamada.error(YA_ES_HIJO, texto(hijo, "cdfilpad"));
		else if (Personas.padre(padre) != null)
			llamada.error(PADRE_ES_HIJO);
		else if (!texto(padre, "tcpefiju").equals(texto(hijo, "tcpefiju")))
			llamada.error(DISTINTO_TIPO, texto(hijo, "tcpefiju"), texto(padre, "tcpefiju"));
		else if (!Almacen.selloVigente(hijo, llamada.texto("tsultmod")))
			llamada.error(Personas.CONCURRENCIA);
		if (llamada.cderror != 0)
			return;
		List<Map<String, Object>> agrupados = hijos(texto(hijo, "cdfiliac"), false);
		agrupados.add(0, hijo);
		List<Map<String, Object>> pares = new ArrayList<>();
		for (Map<String, Object> persona : agrupados) {
			persona.put("cdfilpad", texto(padre, "cdfiliac"));
			persona.put("inprosph", "N");
			persona.put("tsultmod", Almacen.sello());
			pares.add(Map.of("cdfilpad", texto(padre, "cdfiliac"), "cdfiliac", texto(persona, "cdfiliac")));
		}
		llamada.salida.put("tsultmod", hijo.get("tsultmod"));
		llamada.salida.put("kpergima", pares.subList(0, Math.min(pares.size(), 30)));
		llamada.salida.put("nuocurre", Math.min(pares.size(), 30));
	}

	/** PE33: the child leaves its group. */
	static void pe33(Llamada llamada) {
		Map<String, Object> hijo = persona(llamada, llamada.texto("cdfiliac"));
		if (hijo == null)
			return;
		if (!Almacen.selloVigente(hijo, llamada.texto("tsultmod")))
			llamada.error(Personas.CONCURRENCIA);
		else if (Personas.padre(hijo) == null)
			llamada.error(Personas.NO_EXISTE, texto(hijo, "cdfiliac"));
		else {
			hijo.remove("cdfilpad");
			hijo.remove("inprosph");
			hijo.put("tsultmod", Almacen.sello());
			llamada.salida.put("tsultmod", hijo.get("tsultmod"));
		}
	}

	/** PE34: the child cdfiliac becomes the parent of the group of cdfilpad, which becomes its child. */
	static void pe34(Llamada llamada) {
		Map<String, Object> padre = persona(llamada, llamada.texto("cdfilpad"));
		Map<String, Object> hijo = persona(llamada, llamada.texto("cdfiliac"));
		if (padre == null || hijo == null)
			return;
		if (!Almacen.selloVigente(padre, llamada.texto("tsumodpa"))
				|| !Almacen.selloVigente(hijo, llamada.texto("tsumodpn"))) {
			llamada.error(Personas.CONCURRENCIA);
			return;
		}
		if (Personas.padre(hijo) != padre) {
			llamada.error(Personas.NO_EXISTE, texto(hijo, "cdfiliac"));
			return;
		}
		for (Map<String, Object> persona : Almacen.buscar("personas", "cdfilpad", texto(padre, "cdfiliac")))
			persona.put("cdfilpad", texto(hijo, "cdfiliac"));
		hijo.remove("cdfilpad");
		hijo.remove("inprosph");
		padre.put("cdfilpad", texto(hijo, "cdfiliac"));
		padre.put("inprosph", "N");
		padre.put("tsultmod", Almacen.sello());
		hijo.put("tsultmod", Almacen.sello());
		llamada.salida.put("tsultmod", hijo.get("tsultmod"));
	}

	/**
	 * PE41: the person is no longer a prospect of cdfilpad (a prospect not grouped leaves the parent);
	 * tsultmod comes back "D" when the parent has no prospects left.
	 */
	static void pe41(Llamada llamada) {
		String cdfilpad = llamada.texto("cdfilpad");
		Map<String, Object> persona = persona(llamada, llamada.texto("cdfiliac"));
		if (persona == null)
			return;
		if (!texto(persona, "cdfilpad").equals(cdfilpad)) {
			llamada.error(Personas.NO_EXISTE, texto(persona, "cdfiliac"), cdfilpad);
			return;
		}
		if (texto(persona, "inprosph").equals("H")) {
			persona.remove("cdfilpad");
			persona.remove("inprosph");
			persona.put("tsultmod", Almacen.sello());
		}
		llamada.salida.put("tsultmod", hijos(cdfilpad, true).isEmpty() ? "D" : persona.get("tsultmod"));
	}

	/** PE35: the general data of the children of cdfilpad. */
	static void pe35(Llamada llamada) {
		pagina(llamada, "kpergldh", hijos(llamada.texto("cdfilpad"), false), fila -> texto(fila, "cdfiliac"),
				llamada.texto("cdfiliac"));
	}

	/** PE36: copies the fields marked (camodcdh S in the slot of their position) to the children listed. */
	static void pe36(Llamada llamada) {
		Map<String, Object> padre = persona(llamada, llamada.texto("cdfilpad"));
		if (padre == null)
			return;
		List<Map<String, Object>> ranuras = Almacen.lista(llamada.entrada, "kpergmcd");
		List<Map<String, Object>> hijos = new ArrayList<>();
		for (Map<String, Object> ranura : ranuras) {
			Map<String, Object> hijo = Almacen.persona(texto(ranura, "cdfiliac"));
			if (hijo != null && Personas.padre(hijo) == padre)
				hijos.add(hijo);
			else if (!texto(ranura, "cdfiliac").isEmpty()) {
				llamada.error(Personas.NO_EXISTE, texto(ranura, "cdfiliac"));
				return;
			}
		}
		for (Map<String, Object> hijo : hijos) {
			for (int i = 0; i < ranuras.size() && i + 1 < CAMPOS.length; i++)
				if (texto(ranuras.get(i), "camodcdh").equals("S"))
					hijo.put(CAMPOS[i + 1], padre.get(CAMPOS[i + 1]));
			hijo.put("tsultmod", Almacen.sello());
		}
		llamada.salida.put("tsultmod", Almacen.sello());
	}

	/** PE37: the bank accounts of the children of cdfilpad, after the key sent (child, bank, account, branch). */
	static void pe37(Llamada llamada) {
		List<Map<String, Object>> filas = new ArrayList<>();
		for (Map<String, Object> hijo : hijos(llamada.texto("cdfilpad"), false))
			for (Map<String, Object> cuenta : Almacen.buscar("cuentas", "cdfiliac", texto(hijo, "cdfiliac")))
				filas.add(Map.of("cdfiliac", texto(hijo, "cdfiliac"), "kpergidb", cuenta));
		Function<Map<String, Object>, String> clave = fila -> claveCuenta(fila.get("cdfiliac"),
				Almacen.grupo(fila, "kpergidb"));
		filas.sort(Comparator.comparing(clave));
		pagina(llamada, "kperglbh", filas, clave, claveCuenta(llamada.texto("cdfiliac"), llamada.entrada));
	}

	private static String claveCuenta(Object cdfiliac, Map<String, Object> cuenta) {
		return String.format("%-10s%-4s%-20s%-6s", cdfiliac, texto(cuenta, "cdbanco"), texto(cuenta, "numecta"),
				texto(cuenta, "cdplaza")).trim();
	}

	/** PE38: the active addresses of the children of cdfilpad, of the type sent, after child and sequence. */
	static void pe38(Llamada llamada) {
		String tipo = llamada.texto("tctipdom");
		List<Map<String, Object>> filas = new ArrayList<>();
		for (Map<String, Object> hijo : hijos(llamada.texto("cdfilpad"), false))
			for (Map<String, Object> domicilio : Personas.domiciliosActivos(texto(hijo, "cdfiliac")))
				if (tipo.isEmpty() || tipo.equals(texto(domicilio, "tctipdom")))
					filas.add(Map.of("cdfiliac", texto(hijo, "cdfiliac"), "kpergido", domicilio));
		Function<Map<String, Object>, String> clave = fila -> fila.get("cdfiliac")
				+ texto(Almacen.grupo(fila, "kpergido"), "cdsecdom");
		filas.sort(Comparator.comparing(clave));
		String desde = llamada.texto("cdfiliac").isEmpty() ? "" : llamada.texto("cdfiliac") + llamada.texto("cdsecdom");
		pagina(llamada, "kpergloh", filas, clave, desde);
	}

	private static void pagina(Llamada llamada, String lista, List<Map<String, Object>> filas,
			Function<Map<String, Object>, String> clave, String desde) {
		if (llamada.pagina(lista, filas, clave, desde, Personas.FILAS))
			llamada.aviso(0, Llamada.MAS_FILAS);
	}

	/** The person of the code, or null after answering 1004. */
	private static Map<String, Object> persona(Llamada llamada, String cdfiliac) {
		Map<String, Object> persona = Almacen.persona(cdfiliac);
		if (persona == null)
			llamada.error(Personas.NO_EXISTE, cdfiliac);
		return persona;
	}
}
