// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): PE53,
// the CRM complement of a person: its identity and personal data (table "personas"), its principal
// address with two phones (table "domicilios"), its e-mail and web page, and the CRM data proper (table
// "crm": a record a person, the fields of the crm group of the message; pcon, rleg and the occcrm list
// as they were sent).
package cics;

import static cics.Almacen.texto;

import gnp.ae.datos.AqTablaCodigos;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Crm {
	/** Fields of the person the window shows and saves (the names travel in nocli). */
	private static final String[] PERSONA = { "tcpefiju", "tctisoci", "cdrfc", "cdcurp", "fenaccon", "tccdpona",
			"nolugnac", "tcnacper", "tcsexo", "tcestciv", "tcnacres", "tctiacad", "tcproacs", "tcnaacec", "tctrat",
			"txdircor", "nopagweb" };
	private static final String[] NOMBRE = { "dnap1rzs", "dnap2rzs", "dnnomrzs" };
	private static final String[] DOMICILIO = { "tctipvia", "novidici", "nuvia", "txinfadi", "nuinteri", "tctiasen",
			"cdasent", "txasient", "cdpobl", "nopobl", "tccopost", "cdprovin", "noprovin", "innacion", "tccopais" };
	/** Fields of a phone (estidtel of an address); the message numbers them 1 and 2. */
	private static final String[] TELEFONO = { "tcticom", "tcprepa", "nutelf", "nuextel", "nuprecl", "nuprecd" };

	private Crm() {
	}

	/**
	 * PE53 by movement (tccdmvto): 6 the person exists, 1 consult (the reply's movement, 3, is the one to
	 * save with), 3 save, 4 save with a new principal address.
	 */
	static void pe53(Llamada llamada) {
		Map<String, Object> persona = Almacen.persona(llamada.texto("cdfiliac"));
		String movimiento = llamada.texto("tccdmvto");
		if (persona == null || texto(persona, "tcestper").equals("I")) {
			llamada.error(Personas.NO_EXISTE, llamada.texto("cdfiliac"));
			return;
		}
		String cdfiliac = texto(persona, "cdfiliac");
		Map<String, Object> crm = Almacen.uno("crm", "cdfiliac", cdfiliac);
		if (movimiento.equals("3") || movimiento.equals("4")) {
			Map<String, Object> domicilio = movimiento.equals("4") ? null
					: Almacen.uno("domicilios", "cdfiliac", cdfiliac, "cdsecdom", llamada.texto("cdsecdom"));
			if (domicilio == null) {
				domicilio = nuevoDomicilio(cdfiliac);
				Almacen.tabla("domicilios").add(domicilio);
			}
			guardar(llamada.entrada, persona, domicilio);
			if (crm == null) {
				crm = new LinkedHashMap<>();
				Almacen.tabla("crm").add(crm);
			}
			crm.putAll(Almacen.grupo(llamada.entrada, "crm"));
			crm.put("cdfiliac", cdfiliac);
			persona.put("tsultmod", Almacen.sello());
		} else if (!movimiento.equals("1") && !movimiento.equals("6")) {
			llamada.error(Host.PROGRAMA_NO_DISPONIBLE, llamada.programa, movimiento);
			return;
		}
		Map<String, Object> salida = llamada.salida;
		salida.put("cdfiliac", cdfiliac);
		salida.put("tcpefiju", persona.get("tcpefiju"));
		if (movimiento.equals("6"))
			return;
		Map<String, Object> domicilio = Personas.domicilioPrincipal(cdfiliac);
		for (String campo : PERSONA)
			salida.put(campo, persona.get(campo));
		Map<String, Object> nombre = new LinkedHashMap<>();
		for (String campo : NOMBRE)
			nombre.put(campo, persona.get(campo));
		salida.put("nocli", nombre);
		for (String campo : DOMICILIO)
			salida.put(campo, domicilio.get(campo));
		List<Map<String, Object>> telefonos = Almacen.lista(domicilio, "estidtel");
		for (int n = 1; n <= 2 && n <= telefonos.size(); n++)
			for (String campo : TELEFONO)
				salida.put(campo + n, telefonos.get(n - 1).get(campo + "1"));
		if (texto(persona, "txdircor").isEmpty())
			salida.put("txdircor", texto(Almacen.uno("domicilios", "cdfiliac", cdfiliac, "tctipdom", "E"), "novidici"));
		salida.put("cdsecdom", domicilio.get("cdsecdom"));
		salida.put("dsnacper", descripcion(texto(persona, "tcnacper")));
		salida.put("dsnacres", descripcion(texto(persona, "tcnacres")));
		salida.put("crm", crm);
		salida.put("tccdmvto", "3");
	}

	/** Copies the person's data, its principal address and phones of a save request into the store. */
	private static void guardar(Map<String, Object> peticion, Map<String, Object> persona,
			Map<String, Object> domicilio) {
		for (String campo : PERSONA)
			if (!campo.equals("tcpefiju"))
				persona.put(campo, peticion.get(campo));
		persona.putAll(Almacen.grupo(peticion, "nocli"));
		for (String campo : DOMICILIO)
			domicilio.put(campo, peticion.get(campo));
		List<Map<String, Object>> telefonos = Almacen.lista(domicilio, "estidtel");
		while (telefonos.size() < 2)
			telefonos.add(new LinkedHashMap<>());
		for (int n = 1; n <= 2; n++)
			for (String campo : TELEFONO)
				telefonos.get(n - 1).put(campo + "1", peticion.get(campo + n));
		domicilio.put("estidtel", telefonos);
		domicilio.put("tsultmod", Almacen.sello());
	}

	/** A new principal postal address of the person (the others stop being principal). */
	private static Map<String, Object> nuevoDomicilio(String cdfiliac) {
		List<Map<String, Object>> domicilios = Almacen.buscar("domicilios", "cdfiliac", cdfiliac);
		for (Map<String, Object> otro : domicilios)
			otro.put("indopral", "N");
		Map<String, Object> domicilio = new LinkedHashMap<>();
		domicilio.put("cdfiliac", cdfiliac);
		domicilio.put("cdsecdom", String.format("%03d", domicilios.size() + 1));
		domicilio.put("tctipdom", "P");
		domicilio.put("indopral", "S");
		domicilio.put("fealreg", Almacen.hoy());
		domicilio.put("estidtel", new ArrayList<Map<String, Object>>());
		return domicilio;
	}

	private static String descripcion(String pais) {
		String descripcion = pais.isEmpty() ? null : new AqTablaCodigos("KTCTPAG").getDescripcion(pais);
		return descripcion == null ? "" : descripcion.trim();
	}
}
