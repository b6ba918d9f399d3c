// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): the
// complement of a policy's roles (kpetrvlrStub). PE49 lists the roles of a policy: the associations of
// the table "roles" of a policy relation type whose cdrelac1 is the policy number and cdrelac2 its
// version. PE43 checks the data of one role's person (cdswvali "0"): it answers them with a flag "S" on
// each required one that is blank and cdswvali "2" when one is, "0" when none; an unknown person is
// cdswvali "7" with its error. With cdswvali "1" it stores the flagged data sent (in the person and the
// role's address, a new principal one if it has none) and answers "1".
package cics;

import static cics.Almacen.texto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RolesPoliza {
	/** Relation types whose association is a policy (cdrelac1 number, cdrelac2 version). */
	private static final String TIPOS_POLIZA = "BCDEGIJKL";
	/** Flag of each datum: the person's fields, then the address's. */
	private static final String[][] PERSONA = { { "cdrfc", "swcdrfc" }, { "dnap1rzs", "swdnap1" },
			{ "dnap2rzs", "swdnap2" }, { "dnnomrzs", "swdnnomr" }, { "fenaccon", "swfenacc" },
			{ "tcnacper", "swtcnacp" }, { "tcpefiju", "swtcpefi" }, { "tcproacs", "swtcproa" },
			{ "tcsexo", "swtcsexo" }, { "cdcurp", "swcdcurp" }, { "tcestciv", "inswedcv" },
			{ "innacion", "inswnmxe" } };
	private static final String[][] DOMICILIO = { { "nopobl", "swnopobl" }, { "noprovin", "swnoprov" },
			{ "novidici", "swnovidi" }, { "nuvia", "swnuvia" }, { "nuinteri", "swnuinte" },
			{ "tccopost", "swtccopo" }, { "txinfadi", "swtxinfa" }, { "txasient", "swtxasie" } };
	/** Required of every role: the names (a physical person also birth date, sex and nationality). */
	private static final List<String> REQUERIDOS_F = List.of("dnap1rzs", "dnnomrzs", "fenaccon", "tcsexo", "tcnacper");
	private static final List<String> REQUERIDOS_J = List.of("dnap1rzs", "fenaccon");
	/** Required of the policyholder (TOM) besides: the fiscal identifier and the address. */
	private static final List<String> REQUERIDOS_TOMADOR = List.of("cdrfc", "novidici", "nuvia", "tccopost", "nopobl",
			"noprovin");

	private RolesPoliza() {
	}

	/** PE49: the roles (class, person, address) of a policy version. */
	static void pe49(Llamada llamada) {
		String poliza = llamada.texto("cdnumpol");
		long version = Almacen.numero(llamada.entrada, "ctvrspol");
		List<Map<String, Object>> roles = new ArrayList<>();
		for (Map<String, Object> rol : Almacen.tabla("roles"))
			if (!texto(rol, "tctiprel").isEmpty() && TIPOS_POLIZA.contains(texto(rol, "tctiprel"))
					&& texto(rol, "cdrelac1").equals(poliza) && Almacen.numero(rol, "cdrelac2") == version)
				roles.add(rol);
		if (roles.isEmpty())
			llamada.error(Personas.NO_EXISTE, poliza);
		else
			llamada.salida.put("tclisrol", roles);
	}

	/** PE43: checks ("0") or stores ("1") the data of a role's person. */
	static void pe43(Llamada llamada) {
		Map<String, Object> salida = llamada.salida;
		salida.put("numovtos", llamada.texto("numovtos"));
		Map<String, Object> persona = Almacen.persona(llamada.texto("cdfiliac"));
		if (persona == null) {
			salida.put("cdswvali", "7");
			llamada.error(Personas.NO_EXISTE, llamada.texto("cdfiliac"));
			return;
		}
		String cdsecdom = llamada.texto("cdsecdom");
		Map<String, Object> domicilio = cdsecdom.isEmpty() ? Personas.domicilioPrincipal(texto(persona, "cdfiliac"))
				: Almacen.uno("domicilios", "cdfiliac", texto(persona, "cdfiliac"), "cdsecdom", cdsecdom);
		if (domicilio == null)
			domicilio = new HashMap<>();
		if (llamada.texto("cdswvali").equals("1")) {
			guardar(llamada, persona, PERSONA);
			if (guardar(llamada, domicilio, DOMICILIO) && !domicilio.containsKey("cdfiliac")) {
				domicilio.put("cdfiliac", texto(persona, "cdfiliac"));
				domicilio.put("cdsecdom", Almacen.nuevoCodigo("domicilios", "cdsecdom", 3));
				domicilio.put("tctipdom", "P");
				domicilio.put("indopral", "S");
				domicilio.put("fealreg", Almacen.hoy());
				Almacen.tabla("domicilios").add(domicilio);
			}
		}
		salida.putAll(persona);
		salida.putAll(domicilio);
		List<Map<String, Object>> telefonos = Almacen.lista(domicilio, "estidtel");
		salida.put("estidtel", telefonos.isEmpty() ? null : telefonos.get(0));
		salida.put("dsrolper", DatosGenerales.descripcion("KPETCRG", llamada.texto("tcclarol")));
		salida.put("dsnacper", DatosGenerales.descripcion("KTCTPAG", texto(persona, "tcnacper")));
		List<String> requeridos = new ArrayList<>(
				texto(persona, "tcpefiju").equals("J") ? REQUERIDOS_J : REQUERIDOS_F);
		if (llamada.texto("tcclarol").equals("TOM"))
			requeridos.addAll(REQUERIDOS_TOMADOR);
		boolean falta = false;
		for (String[][] grupo : new String[][][] { PERSONA, DOMICILIO })
			for (String[] dato : grupo) {
				String valor = texto(salida, dato[0]);
				boolean vacio = valor.isEmpty() || dato[0].equals("fenaccon") && Long.parseLong(valor) == 0;
				boolean requerido = requeridos.contains(dato[0]) && vacio;
				salida.put(dato[1], requerido ? "S" : "N");
				falta |= requerido;
			}
		salida.put("cdswvali", llamada.texto("cdswvali").equals("1") ? "1" : falta ? "2" : "0");
	}

	/** Stores in the record the data sent whose flag says they were missing; whether there were any. */
	private static boolean guardar(Llamada llamada, Map<String, Object> registro, String[][] datos) {
		boolean guardado = false;
		for (String[] dato : datos)
			if (llamada.texto(dato[1]).equals("S")) {
				registro.put(dato[0], llamada.texto(dato[0]));
				registro.put("tsultmod", Almacen.sello());
				guardado = true;
			}
		return guardado;
	}
}
