// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): the
// address programs of the table "domicilios". PE05 consults a person's addresses: the one of code
// cdsecdom (1050 when it has none of that code), the cancelled ones when cdsecdom is "C", else the active
// ones, by code, 50 a page after cdprime3. PE12 maintains an address: AL adds it with the next code
// (the first active one is the principal: 1052), MO changes it, BA cancels it (C; not the principal:
// 1066), RE reactivates a cancelled one, RI an invalid (I) one; a new principal takes the mark from the
// others. PE20 maintains the work centre of an address (txcentra, txubfisi), PE21 consults it. PE42
// lists invalid addresses by the person and the address criteria sent, 50 a page after cdpagdoi
// (person code and address code).
package cics;

import static cics.Almacen.texto;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Domicilios {
	static final int DOMICILIO_NO_EXISTE = 1050;
	static final int PRIMERO_PRINCIPAL = 1052;
	static final int PRINCIPAL_NO_SE_BORRA = 1066;
	/** State of an address as each operation leaves it (A active, C cancelled). */
	private static final Map<String, String> ESTADOS = Map.of("BA", "C", "RE", "A", "RI", "A");

	private Domicilios() {
	}

	/** PE05: a person's address of a code, or a page of its active (or cancelled, "C") addresses. */
	static void pe05(Llamada llamada) {
		String cdfiliac = llamada.texto("cdfiliac");
		String cdsecdom = llamada.texto("cdsecdom");
		List<Map<String, Object>> domicilios;
		if (cdsecdom.equals("C"))
			domicilios = Almacen.buscar("domicilios", "cdfiliac", cdfiliac, "tcestdom", "C");
		else if (!cdsecdom.isEmpty()) {
			domicilios = Almacen.buscar("domicilios", "cdfiliac", cdfiliac, "cdsecdom", cdsecdom);
			if (domicilios.isEmpty()) {
				llamada.error(DOMICILIO_NO_EXISTE, cdsecdom);
				return;
			}
		} else
			domicilios = Personas.domiciliosActivos(cdfiliac);
		domicilios.sort(Comparator.comparing(d -> texto(d, "cdsecdom")));
		List<Map<String, Object>> filas = new ArrayList<>();
		for (Map<String, Object> domicilio : domicilios) {
			Map<String, Object> fila = new HashMap<>(domicilio);
			fila.put("estdomic", domicilio);
			filas.add(fila);
		}
		llamada.pagina("estldom", filas, f -> texto(f, "cdsecdom"), llamada.texto("cdprime3"), Personas.FILAS);
	}

	/** PE12: AL, MO, BA, RE or RI of an address. */
	static void pe12(Llamada llamada) {
		String operacion = llamada.texto("cdoperac");
		String cdfiliac = llamada.texto("cdfiliac");
		Map<String, Object> datos = Almacen.grupo(llamada.entrada, "estdomic");
		if (Almacen.persona(cdfiliac) == null) {
			llamada.error(Personas.NO_EXISTE, cdfiliac);
			return;
		}
		Map<String, Object> domicilio;
		if (operacion.equals("AL")) {
			domicilio = new LinkedHashMap<>(datos);
			domicilio.put("cdfiliac", cdfiliac);
			domicilio.put("cdsecdom", String.format("%03d", Almacen.buscar("domicilios", "cdfiliac", cdfiliac).stream()
					.mapToInt(d -> Integer.parseInt(texto(d, "cdsecdom"))).max().orElse(0) + 1));
			domicilio.put("tcestdom", "A");
			domicilio.put("fealreg", Almacen.hoy());
			if (Personas.domiciliosActivos(cdfiliac).isEmpty() && !texto(datos, "indopral").equals("S")) {
				domicilio.put("indopral", "S");
				llamada.aviso(PRIMERO_PRINCIPAL, ' ');
			}
			Almacen.tabla("domicilios").add(domicilio);
		} else {
			domicilio = Almacen.uno("domicilios", "cdfiliac", cdfiliac, "cdsecdom", texto(datos, "cdsecdom"));
			if (domicilio == null) {
				llamada.error(Personas.NO_EXISTE, texto(datos, "cdsecdom"));
				return;
			}
			if (!operacion.equals("RI") && !Almacen.selloVigente(domicilio, llamada.texto("tsultmod"))) {
				llamada.error(Personas.CONCURRENCIA);
				return;
			}
			if (operacion.equals("MO"))
				domicilio.putAll(datos);
			else if (operacion.equals("BA") && texto(domicilio, "indopral").equals("S")) {
				llamada.error(PRINCIPAL_NO_SE_BORRA);
				return;
			} else if (ESTADOS.containsKey(operacion))
				domicilio.put("tcestdom", ESTADOS.get(operacion));
			else {
				llamada.error(Host.PROGRAMA_NO_DISPONIBLE, llamada.programa, operacion);
				return;
			}
		}
		if (texto(domicilio, "indopral").equals("S"))
			for (Map<String, Object> otro : Almacen.buscar("domicilios", "cdfiliac", cdfiliac))
				if (otro != domicilio)
					otro.put("indopral", "N");
		domicilio.put("tsultmod", Almacen.sello());
		llamada.salida.put("cdsecdom", domicilio.get("cdsecdom"));
		llamada.salida.put("fealreg", domicilio.get("fealreg"));
		llamada.salida.put("tsultmo1", domicilio.get("tsultmod"));
	}

	/** PE20: AL, MO or BA of the work centre of an address. */
	static void pe20(Llamada llamada) {
		Map<String, Object> domicilio = Almacen.uno("domicilios", "cdfiliac", llamada.texto("cdfiliac"), "cdsecdom",
				llamada.texto("cdsecdom"));
		if (domicilio == null) {
			llamada.error(Personas.NO_EXISTE, llamada.texto("cdsecdom"));
			return;
		}
		boolean baja = llamada.texto("cdoperac").equals("BA");
		domicilio.put("txcentra", baja ? "" : llamada.texto("txcentra"));
		domicilio.put("txubfisi", baja ? "" : llamada.texto("txubfisi"));
		llamada.salida.put(baja ? "febaja" : llamada.texto("cdoperac").equals("AL") ? "fealtreg" : "femodifi", Almacen.hoy());
	}

	/** PE21: the work centre of an address (1004 when it has none). */
	static void pe21(Llamada llamada) {
		Map<String, Object> domicilio = Almacen.uno("domicilios", "cdfiliac", llamada.texto("cdfiliac"), "cdsecdom",
				llamada.texto("cdsecdom"));
		if (domicilio == null || texto(domicilio, "txcentra").isEmpty() && texto(domicilio, "txubfisi").isEmpty()) {
			llamada.error(Personas.NO_EXISTE, llamada.texto("cdsecdom"));
			return;
		}
		llamada.salida.putAll(domicilio);
	}

	/** PE42: a page of the invalid addresses of the person and the address criteria sent (1069 when none). */
	static void pe42(Llamada llamada) {
		Map<String, Object> persona = Almacen.grupo(llamada.entrada, "kpergipe");
		Map<String, Object> criterios = Almacen.grupo(llamada.entrada, "kpergido");
		List<Map<String, Object>> filas = new ArrayList<>();
		for (Map<String, Object> domicilio : Almacen.buscar("domicilios", "tcestdom", "I")) {
			Map<String, Object> titular = Almacen.persona(texto(domicilio, "cdfiliac"));
			boolean coincide = titular != null;
			for (String campo : new String[] { "cdfiliac", "dnap1rzs", "dnap2rzs", "dnnomrzs" })
				coincide &= texto(persona, campo).isEmpty() || texto(titular, campo).equals(texto(persona, campo));
			for (String campo : new String[] { "cdsecdom", "tccopost", "txasient" })
				coincide &= texto(criterios, campo).isEmpty() || texto(domicilio, campo).equals(texto(criterios, campo));
			if (coincide && texto(domicilio, "novidici").startsWith(texto(criterios, "novidici")))
				filas.add(Map.of("kpergido", domicilio, "kpergipe", titular, "clave",
						texto(domicilio, "cdfiliac") + texto(domicilio, "cdsecdom")));
		}
		if (filas.isEmpty()) {
			llamada.error(Personas.NINGUNO);
			return;
		}
		filas.sort(Comparator.comparing(f -> texto(f, "clave")));
		llamada.pagina("filas", filas, f -> texto(f, "clave"), llamada.texto("cdpagdoi"), Personas.FILAS);
		List<Map<String, Object>> pagina = Almacen.lista(llamada.salida, "filas");
		List<Map<String, Object>> domicilios = new ArrayList<>();
		List<Map<String, Object>> personas = new ArrayList<>();
		for (Map<String, Object> fila : pagina) {
			domicilios.add(Almacen.grupo(fila, "kpergido"));
			personas.add(Almacen.grupo(fila, "kpergipe"));
		}
		llamada.salida.put("kpergido", domicilios);
		llamada.salida.put("kpergipe", personas);
	}
}
