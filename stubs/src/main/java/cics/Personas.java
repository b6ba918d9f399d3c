// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): the
// person programs: PE00 consult and state changes, PE09/PE19 person search lists, PE01 the persons of
// an association (table "roles"), PE26 missing-data report. Persons are in the table "personas" (state
// tcestper A active, C carencia, I invalid).
package cics;

import static cics.Almacen.grupo;
import static cics.Almacen.texto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Personas {
	static final int NO_EXISTE = 1004;
	static final int DEMASIADOS = 1054;
	/** No person meets the search criteria. */
	static final int NINGUNO = 1069;
	static final int EN_CARENCIA = 1055;
	static final int CONCURRENCIA = 26;
	static final int FILAS = 50;
	/** Relation type (prefix of the KPETRPS codes) of a legal representative. */
	static final String REPRESENTANTE_LEGAL = "RL";

	private Personas() {
	}

	/**
	 * PE00: CO consult (by code, by document or by name), BA baja, RE reactivation, RI reactivation of an
	 * invalid person, BP the parent's identity.
	 */
	static void pe00(Llamada llamada) {
		String operacion = llamada.texto("cdoperac");
		Map<String, Object> clave = grupo(llamada.entrada, "estidpei");
		if (operacion.equals("CO")) {
			List<Map<String, Object>> encontradas = consultar(clave);
			llamada.salida.put("nuregdev", Math.min(encontradas.size(), 99));
			if (encontradas.isEmpty())
				llamada.error(NO_EXISTE);
			else if (encontradas.size() > 99)
				llamada.aviso(DEMASIADOS, ' ');
			else if (encontradas.size() == 1) {
				Map<String, Object> persona = encontradas.get(0);
				registroCompleto(llamada, persona);
				// The search window asks about a person in carencia itself before consulting it by code.
				if (texto(persona, "tcestper").equals("C") && texto(clave, "cdfiliac").isEmpty())
					llamada.aviso(EN_CARENCIA, ' ');
			}
			return;
		}
		Map<String, Object> persona = Almacen.persona(texto(clave, "cdfiliac"));
		if (persona == null) {
			llamada.error(NO_EXISTE, texto(clave, "cdfiliac"));
			return;
		}
		if (operacion.equals("BP")) {
			Map<String, Object> padre = padre(persona);
			llamada.salida.put("estidpev", padre == null ? persona : padre);
			llamada.salida.put("nuregdev", 1);
			return;
		}
		if (!Almacen.selloVigente(persona, llamada.texto("tsultmo1"))) {
			llamada.error(CONCURRENCIA);
			return;
		}
		String estado = texto(persona, "tcestper");
		if (!(operacion.equals("BA") && estado.equals("A") || operacion.equals("RE") && estado.equals("C")
				|| operacion.equals("RI") && estado.equals("I"))) {
			llamada.error(NO_EXISTE, texto(persona, "cdfiliac"));
			return;
		}
		if (operacion.equals("BA")) {
			persona.put("tcestper", "C");
			persona.put("febapers", Almacen.hoy());
		} else {
			persona.put("tcestper", "A");
			persona.put("febapers", "0");
		}
		persona.put("tsultmod", Almacen.sello());
		registroCompleto(llamada, persona);
	}

	/** Active and carencia persons by code, else by document (cdidpers and its type), else by type and names (exact, blanks ignored). */
	private static List<Map<String, Object>> consultar(Map<String, Object> clave) {
		List<Map<String, Object>> encontradas = new ArrayList<>();
		String[] campos = !texto(clave, "cdfiliac").isEmpty() ? new String[] { "cdfiliac" }
				: !texto(clave, "cdidpers").isEmpty() ? new String[] { "cdidpers", "tctidonc" }
						: new String[] { "tcpefiju", "dnap1rzs", "dnap2rzs", "dnnomrzs" };
		for (Map<String, Object> persona : Almacen.tabla("personas")) {
			boolean coincide = !texto(persona, "tcestper").equals("I");
			for (String campo : campos)
				coincide &= texto(clave, campo).isEmpty()
						|| texto(clave, campo).equalsIgnoreCase(texto(persona, campo));
			if (coincide)
				encontradas.add(persona);
		}
		return encontradas;
	}

	/** The whole PE00 record: the person, its principal address and bank account, derived texts. */
	private static void registroCompleto(Llamada llamada, Map<String, Object> persona) {
		Map<String, Object> salida = llamada.salida;
		Map<String, Object> domicilio = domicilioPrincipal(texto(persona, "cdfiliac"));
		Map<String, Object> cuenta = Almacen.uno("cuentas", "cdfiliac", texto(persona, "cdfiliac"), "inctaprl", "S");
		salida.putAll(persona);
		salida.put("estidpev", persona);
		salida.put("nuregdev", 1);
		salida.put("dnap1rzm", texto(persona, "dnap1rzs"));
		salida.put("dnap2rzm", texto(persona, "dnap2rzs"));
		salida.put("dnnomrzm", texto(persona, "dnnomrzs"));
		salida.put("cdunida3", codigoPadre(persona));
		salida.put("estdom", domicilio);
		salida.put("cdsecdom", texto(domicilio, "cdsecdom"));
		salida.put("nocomdom", textoDomicilio(domicilio));
		salida.put("kpergidb", cuenta);
		salida.put("numectab", texto(cuenta, "numectab"));
	}

	/**
	 * PE09: the person search by the criteria sent (the document by cdidpers and its type: cdidfisc only
	 * repeats it), 50 rows a page after the key of the last row.
	 */
	static void pe09(Llamada llamada) {
		buscar(llamada, grupo(llamada.entrada, "estidpel"));
	}

	/** PE19: the person search from another subsystem (identity and state only). */
	static void pe19(Llamada llamada) {
		buscar(llamada, grupo(llamada.entrada, "estilpe"));
	}

	private static void buscar(Llamada llamada, Map<String, Object> id) {
		String estado = llamada.texto("tcestper");
		String telefono = llamada.texto("estitell.nutelf1");
		String tipoRelacion = llamada.texto("tctirepe");
		boolean porRelacion = !tipoRelacion.isEmpty() && !tipoRelacion.equals("T");
		List<Map<String, Object>> filas = new ArrayList<>();
		for (Map<String, Object> persona : Almacen.tabla("personas")) {
			String cdfiliac = texto(persona, "cdfiliac");
			List<Map<String, Object>> domicilios = Almacen.buscar("domicilios", "cdfiliac", cdfiliac);
			boolean coincide = estado.isEmpty() || estado.equals("T")
					? !texto(persona, "tcestper").equals("I") : texto(persona, "tcestper").equals(estado);
			coincide &= mismaIdentidad(id, persona);
			for (String campo : new String[] { "tcesppri", "eecdnego", "cdunida1" })
				coincide &= igual(llamada.entrada, persona, campo);
			coincide &= Almacen.numero(llamada.entrada, "fenaccon") == 0
					|| Almacen.numero(llamada.entrada, "fenaccon") == Almacen.numero(persona, "fenaccon");
			coincide &= enDomicilio(domicilios, "tccopost", llamada.texto("tccopost"))
					&& enDomicilio(domicilios, "tccopine", llamada.texto("tccopine"));
			if (!telefono.isEmpty()) {
				boolean tiene = false;
				for (Map<String, Object> domicilio : domicilios)
					for (Map<String, Object> tel : Almacen.lista(domicilio, "estidtel"))
						tiene |= texto(tel, "nutelf1").equals(telefono);
				coincide &= tiene;
			}
			if (porRelacion)
				coincide &= Almacen.uno("relaciones", "cdfiliac", cdfiliac, "tctirepe", tipoRelacion) != null;
			if (coincide) {
				Map<String, Object> fila = fila(persona);
				fila.put("tctirepe", porRelacion ? tipoRelacion : "");
				filas.add(fila);
			}
		}
		filas.sort(Comparator.comparing(fila -> texto(fila, "cdpagper")));
		if (filas.isEmpty())
			llamada.error(NINGUNO);
		else if (llamada.pagina("estvlpe", filas, fila -> texto(fila, "cdpagper"), llamada.texto("cdprimep"), FILAS))
			llamada.aviso(0, Llamada.MAS_FILAS);
	}

	/**
	 * Whether the person has the identity sent: code, document and its type, person type (only without a
	 * code or a document), names begun with.
	 */
	private static boolean mismaIdentidad(Map<String, ?> id, Map<String, Object> persona) {
		boolean coincide = igual(id, persona, "cdfiliac")
				&& (texto(id, "cdidpers").isEmpty() || igual(id, persona, "tctidonc"))
				&& (texto(id, "tcpefiju").equals("T") || !texto(id, "cdfiliac").isEmpty()
						|| !texto(id, "cdidpers").isEmpty() || igual(id, persona, "tcpefiju"));
		for (String campo : new String[] { "dnap1rzs", "dnap2rzs", "dnnomrzs", "cdidpers" })
			coincide &= texto(persona, campo).toUpperCase(Locale.ROOT)
					.startsWith(texto(id, campo).toUpperCase(Locale.ROOT));
		return coincide;
	}

	/**
	 * PE01: the persons (not invalid) of the identity sent with an association of the relation type and
	 * role class sent (blank or TOD: any) in the state sent (A active, C ended, other: any), 50 rows a
	 * page after the key dsnompag (names and code, as cdpagper); the names of the page's last row go
	 * with it.
	 */
	static void pe01(Llamada llamada) {
		Map<String, Object> id = grupo(llamada.entrada, "estidbpr");
		String estado = llamada.texto("tcestaso");
		List<Map<String, Object>> filas = new ArrayList<>();
		for (Map<String, Object> persona : Almacen.tabla("personas")) {
			boolean conRol = false;
			for (Map<String, Object> rol : Almacen.buscar("roles", "cdfiliac", texto(persona, "cdfiliac"))) {
				boolean activa = Almacen.numero(rol, "febaarol") == 0 && Almacen.numero(rol, "febajrel") == 0;
				conRol |= igual(llamada.entrada, rol, "tctiprel")
						&& (llamada.texto("tcclarol").equals("TOD") || igual(llamada.entrada, rol, "tcclarol"))
						&& (estado.equals("A") ? activa : !estado.equals("C") || !activa);
			}
			if (conRol && !texto(persona, "tcestper").equals("I") && mismaIdentidad(id, persona))
				filas.add(fila(persona));
		}
		filas.sort(Comparator.comparing(fila -> texto(fila, "cdpagper")));
		llamada.pagina("estvlpe", filas, fila -> texto(fila, "cdpagper"), llamada.texto("dsnompag"), FILAS);
		List<Map<String, Object>> pagina = Almacen.lista(llamada.salida, "estvlpe");
		Map<String, Object> ultima = pagina.isEmpty() ? null : pagina.get(pagina.size() - 1);
		llamada.salida.put("dnap1rzs", texto(ultima, "dnap1rzs"));
		llamada.salida.put("dnap2rzs", texto(ultima, "dnap2rzs"));
		llamada.salida.put("dnnomrzm", texto(ultima, "dnnomrzs"));
	}

	private static boolean igual(Map<String, ?> criterios, Map<String, ?> persona, String campo) {
		return texto(criterios, campo).isEmpty() || texto(criterios, campo).equals(texto(persona, campo));
	}

	private static boolean enDomicilio(List<Map<String, Object>> domicilios, String campo, String valor) {
		if (valor.isEmpty())
			return true;
		for (Map<String, Object> domicilio : domicilios)
			if (texto(domicilio, campo).equals(valor))
				return true;
		return false;
	}

	/** A person list row (Kperglpe); cdpagper, the paging key, is the names (30, 30, 40 characters) and the code. */
	static Map<String, Object> fila(Map<String, Object> persona) {
		Map<String, Object> fila = new HashMap<>(persona);
		Map<String, Object> domicilio = domicilioPrincipal(texto(persona, "cdfiliac"));
		List<Map<String, Object>> telefonos = Almacen.lista(domicilio, "estidtel");
		fila.put("nocomper", nombreCompacto(persona));
		fila.put("nocomdom", textoDomicilio(domicilio));
		fila.put("comtelf1", telefonos.size() > 0 ? textoTelefono(telefonos.get(0)) : "");
		fila.put("comtelf2", telefonos.size() > 1 ? textoTelefono(telefonos.get(1)) : "");
		fila.put("cdunida3", codigoPadre(persona));
		fila.put("cdpagper", String.format("%-30.30s%-30.30s%-40.40s%s", texto(persona, "dnap1rzs"),
				texto(persona, "dnap2rzs"), texto(persona, "dnnomrzs"), texto(persona, "cdfiliac")).toUpperCase(Locale.ROOT));
		return fila;
	}

	/**
	 * PE26: identity, personal and academic data, principal / contact (E, N) / additional (A) address,
	 * whether a legal representative is related.
	 */
	static void pe26(Llamada llamada) {
		Map<String, Object> persona = Almacen.persona(llamada.texto("cdfiliac"));
		if (persona == null) {
			llamada.error(NO_EXISTE, llamada.texto("cdfiliac"));
			return;
		}
		Map<String, Object> contacto = null;
		Map<String, Object> adicional = null;
		for (Map<String, Object> domicilio : domiciliosActivos(texto(persona, "cdfiliac"))) {
			String tipo = texto(domicilio, "tctipdom");
			if (contacto == null && (tipo.equals("E") || tipo.equals("N")))
				contacto = domicilio;
			if (adicional == null && tipo.equals("A") && !texto(domicilio, "indopral").equals("S"))
				adicional = domicilio;
		}
		Map<String, Object> principal = domicilioPrincipal(texto(persona, "cdfiliac"));
		llamada.salida.put("kpergipe", persona);
		llamada.salida.put("kpergidp", persona);
		llamada.salida.put("kpergida", persona);
		llamada.salida.put("kpergido", Arrays.asList(principal.isEmpty() ? null : principal, contacto, adicional));
		boolean representante = Almacen.uno("relaciones", "cdfiliac", texto(persona, "cdfiliac"), "tctirepe",
				REPRESENTANTE_LEGAL) != null;
		llamada.salida.put("inrepleg", representante ? "S" : "N");
	}

	/** The person's addresses that are not cancelled (C) or invalid (I). */
	static List<Map<String, Object>> domiciliosActivos(String cdfiliac) {
		List<Map<String, Object>> activos = new ArrayList<>();
		for (Map<String, Object> domicilio : Almacen.buscar("domicilios", "cdfiliac", cdfiliac))
			if (!texto(domicilio, "tcestdom").equals("C") && !texto(domicilio, "tcestdom").equals("I"))
				activos.add(domicilio);
		return activos;
	}

	/** The principal active address (indopral S), else the first active one, else an empty record. */
	static Map<String, Object> domicilioPrincipal(String cdfiliac) {
		List<Map<String, Object>> activos = domiciliosActivos(cdfiliac);
		for (Map<String, Object> domicilio : activos)
			if (texto(domicilio, "indopral").equals("S"))
				return domicilio;
		return activos.isEmpty() ? new HashMap<>() : activos.get(0);
	}

	/** The parent of a child (cdfilpad, not a prospect), or null. */
	static Map<String, Object> padre(Map<String, Object> persona) {
		String cdfilpad = texto(persona, "cdfilpad");
		if (cdfilpad.isEmpty() || cdfilpad.equals(texto(persona, "cdfiliac")) || texto(persona, "inprosph").equals("H"))
			return null;
		return Almacen.persona(cdfilpad);
	}

	static String codigoPadre(Map<String, Object> persona) {
		return padre(persona) == null ? "" : texto(persona, "cdfilpad");
	}

	/** "APELLIDO1 APELLIDO2, NOMBRE" of a physical person, the company name of a legal one. */
	static String nombreCompacto(Map<String, ?> persona) {
		if (texto(persona, "tcpefiju").equals("F"))
			return texto(persona, "dnap1rzs") + " " + texto(persona, "dnap2rzs") + ", " + texto(persona, "dnnomrzs");
		return texto(persona, "dnap1rzs") + texto(persona, "dnap2rzs") + texto(persona, "dnnomrzs");
	}

	/** "Via Name Number, Settlement, Postcode Town" of an address. */
	static String textoDomicilio(Map<String, ?> domicilio) {
		return unir(", ",
				unir(" ", texto(domicilio, "tctipvia"), texto(domicilio, "novidici"), texto(domicilio, "nuvia")),
				texto(domicilio, "txasient"), unir(" ", texto(domicilio, "tccopost"), texto(domicilio, "nopobl")));
	}

	static String textoTelefono(Map<String, ?> telefono) {
		return unir(" ", texto(telefono, "tcprepa1"), texto(telefono, "nuprecd1"), texto(telefono, "nutelf1"),
				texto(telefono, "nuextel1").isEmpty() ? "" : "ext " + texto(telefono, "nuextel1"));
	}

	private static String unir(String separador, String... partes) {
		StringBuilder texto = new StringBuilder();
		for (String parte : partes)
			if (!parte.isEmpty())
				texto.append(texto.length() > 0 ? separador : "").append(parte);
		return texto.toString();
	}
}
