// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): the
// associations (roles) of persons, table "roles" (see its seed). PE10 lists them by the criteria sent:
// the person (with its children's when infilpad is S), the relation type (T all), role class, relation keys,
// line of business and products given, the role's address, and the association state (A active: no end
// date; C ended; T or blank all). Rows go in the order of the caller's paging key (type, class, keys
// 1-5, person, state), 50 a page after cdprime1; none is 1069.
package cics;

import static cics.Almacen.texto;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Roles {
	static final int NINGUNO = 1069;
	/** The relation criteria that must match when sent; the first seven make the paging key, of these widths. */
	private static final String[] CRITERIOS = { "tctiprel", "tcclarol", "cdrelac1", "cdrelac2", "cdrelac3", "cdrelac4",
			"cdrelac5", "tcsbusu", "cdprodte", "cdprodco" };
	private static final int[] ANCHOS = { 1, 3, 14, 5, 10, 5, 10 };

	private Roles() {
	}

	/** PE10: a page of the associations that meet the criteria. */
	static void pe10(Llamada llamada) {
		String cdfiliac = llamada.texto("cdfiliac");
		List<String> personas = new ArrayList<>(List.of(cdfiliac));
		if (llamada.texto("infilpad").equals("S"))
			for (Map<String, Object> hijo : Almacen.buscar("personas", "cdfilpad", cdfiliac))
				if (!texto(hijo, "inprosph").equals("H"))
					personas.add(texto(hijo, "cdfiliac"));
		String estado = llamada.texto("tcestaso");
		List<Map<String, Object>> filas = new ArrayList<>();
		for (Map<String, Object> rol : Almacen.tabla("roles")) {
			boolean coincide = cdfiliac.isEmpty() || personas.contains(texto(rol, "cdfiliac"));
			for (String campo : CRITERIOS) {
				String valor = llamada.texto("esttirol." + campo);
				coincide &= valor.isEmpty() || valor.equals("TOD") || valor.equals(texto(rol, campo))
						|| campo.equals("tctiprel") && valor.equals("T");
			}
			coincide &= llamada.texto("cdsecdom").isEmpty() || llamada.texto("cdsecdom").equals(texto(rol, "cdsecdom"));
			boolean activa = Almacen.numero(rol, "febaarol") == 0 && Almacen.numero(rol, "febajrel") == 0;
			coincide &= estado.equals("A") ? activa : estado.equals("C") ? !activa : true;
			if (coincide)
				filas.add(fila(rol, !texto(rol, "cdfiliac").equals(cdfiliac)));
		}
		filas.sort(Comparator.comparing(Roles::clave));
		if (filas.isEmpty())
			llamada.error(NINGUNO);
		else
			llamada.pagina("estvlro", filas, Roles::clave, llamada.texto("cdprime1"), Personas.FILAS);
	}

	/** A row of the list: the role, its person's name and its address. */
	private static Map<String, Object> fila(Map<String, Object> rol, boolean deHijo) {
		Map<String, Object> persona = Almacen.persona(texto(rol, "cdfiliac"));
		Map<String, Object> fila = new HashMap<>(rol);
		fila.put("esttrvl1", rol);
		fila.put("esttrvl2", rol);
		fila.put("nocomper", persona == null ? "" : Personas.nombreCompacto(persona));
		fila.put("nocomdom", Personas.textoDomicilio(
				Almacen.uno("domicilios", "cdfiliac", texto(rol, "cdfiliac"), "cdsecdom", texto(rol, "cdsecdom"))));
		fila.put("infilpad", deHijo ? "S" : "N");
		return fila;
	}

	/** The caller's paging key of a row (rellenarCdprimer of the roles window). */
	private static String clave(Map<String, Object> fila) {
		StringBuilder clave = new StringBuilder();
		for (int i = 0; i < ANCHOS.length; i++)
			clave.append(String.format("%-" + ANCHOS[i] + "." + ANCHOS[i] + "s", texto(fila, CRITERIOS[i])));
		clave.append(String.format("%10s", texto(fila, "cdfiliac")).replace(' ', '0'));
		return clave.append(Almacen.numero(fila, "febaarol") == 0 && Almacen.numero(fila, "febajrel") == 0 ? 'A' : 'C')
				.toString();
	}
}
