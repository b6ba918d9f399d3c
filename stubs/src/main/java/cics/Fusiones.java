// Stand-in for the mainframe (the host programs called by the client stubs of gnp.pe.servidor): PE13,
// the merge of two persons (KpetrfusStub.Kpelmmfu): the person cdfiliac is merged into cdnueide, which
// stays: its addresses (numbered after the staying person's), bank accounts, relations, roles and
// children pass to cdnueide, and cdfiliac is gone.
package cics;

import static cics.Almacen.texto;

import java.util.List;
import java.util.Map;

final class Fusiones {
	/** Error whose reason is a code of the table KPETFUG (dsarg1). */
	static final int NO_FUSIONABLE = 1083;
	static final String DISTINTO_TIPO = "03";

	private Fusiones() {
	}

	static void pe13(Llamada llamada) {
		Map<String, Object> sale = Almacen.persona(llamada.texto("cdfiliac"));
		Map<String, Object> queda = Almacen.persona(llamada.texto("cdnueide"));
		if (sale == null || queda == null || sale == queda) {
			llamada.error(Personas.NO_EXISTE, sale == null ? llamada.texto("cdfiliac") : llamada.texto("cdnueide"));
			return;
		}
		if (!Almacen.selloVigente(sale, llamada.texto("tsultmod"))
				|| !Almacen.selloVigente(queda, llamada.texto("tsultmo1"))) {
			llamada.error(Personas.CONCURRENCIA);
			return;
		}
		if (!texto(sale, "tcpefiju").equals(texto(queda, "tcpefiju"))) {
			llamada.error(NO_FUSIONABLE, DISTINTO_TIPO);
			return;
		}
		String cdfiliac = texto(sale, "cdfiliac");
		String cdnueide = texto(queda, "cdfiliac");
		boolean conPrincipal = Almacen.uno("domicilios", "cdfiliac", cdnueide, "indopral", "S") != null;
		long secuencia = 0;
		for (Map<String, Object> domicilio : Almacen.buscar("domicilios", "cdfiliac", cdnueide))
			secuencia = Math.max(secuencia, Almacen.numero(domicilio, "cdsecdom"));
		for (Map<String, Object> domicilio : Almacen.buscar("domicilios", "cdfiliac", cdfiliac)) {
			domicilio.put("cdsecdom", String.format("%03d", ++secuencia));
			domicilio.put("cdfiliac", cdnueide);
			if (conPrincipal)
				domicilio.put("indopral", "N");
		}
		boolean conCuentaPrincipal = Almacen.uno("cuentas", "cdfiliac", cdnueide, "inctaprl", "S") != null;
		for (Map<String, Object> cuenta : Almacen.buscar("cuentas", "cdfiliac", cdfiliac)) {
			cuenta.put("cdfiliac", cdnueide);
			if (conCuentaPrincipal)
				cuenta.put("inctaprl", "N");
		}
		for (String[] tablaCampo : new String[][] { { "relaciones", "cdfiliac" }, { "relaciones", "cdperrel" },
				{ "roles", "cdfiliac" }, { "personas", "cdfilpad" } })
			for (Map<String, Object> registro : Almacen.buscar(tablaCampo[0], tablaCampo[1], cdfiliac))
				registro.put(tablaCampo[1], cdnueide);
		List<Map<String, Object>> relaciones = Almacen.tabla("relaciones");
		relaciones.removeIf(relacion -> texto(relacion, "cdfiliac").equals(texto(relacion, "cdperrel")));
		Almacen.tabla("personas").remove(sale);
		queda.put("tsultmod", Almacen.sello());
		llamada.salida.put("cdfiliac", cdnueide);
		llamada.aviso(0, ' ', cdfiliac, cdnueide);
	}
}
