// Stand-in for the mainframe (the host programs PE00..PE70 called by the client stubs of gnp.pe.servidor):
// gnp.ae.distribucion.analizadorIDL.AqStubClienteCics.enviar hands it a call in-process. It reads the
// request with the program's layout (Formatos), runs the program on the store (Almacen) and writes the
// reply body and the 85-byte reply header: @0 cderror 9(5), @5 inseverr (one byte), @6 dsarg1 X26,
// @32 dsarg2 X26, @58 dsarg3 X26, @84 filler. The 128-byte request header (service, lengths, user,
// environment; see AqStubClienteCics) is not needed: program, user and environment come with the call.
// A program is a method taking the Llamada; to add one, write it in the class of its group and add its
// line to PROGRAMAS. A program without a line answers cderror 9000 (dsarg1 = the program), no data.
// After each program, Historico.registrar keeps the history of the person's data it changed.
package cics;

import static java.util.Map.entry;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class Host {
	/** Error code of a program the stand-in does not run. */
	public static final int PROGRAMA_NO_DISPONIBLE = 9000;

	private static final Map<String, Consumer<Llamada>> PROGRAMAS = Map.ofEntries(
			entry("PE00", Personas::pe00),
			entry("PE01", Personas::pe01),
			entry("PE09", Personas::pe09),
			entry("PE19", Personas::pe19),
			entry("PE26", Personas::pe26),
			entry("PE48", Historico::pe48),
			entry("PE53", Crm::pe53),
			entry("PE27", Cumulos::pe27),
			entry("PE28", Cumulos::pe28),
			entry("PE43", RolesPoliza::pe43),
			entry("PE49", RolesPoliza::pe49),
			entry("PE02", Cuentas::pe02),
			entry("PE11", Cuentas::pe11),
			entry("PE05", Domicilios::pe05),
			entry("PE12", Domicilios::pe12),
			entry("PE20", Domicilios::pe20),
			entry("PE21", Domicilios::pe21),
			entry("PE42", Domicilios::pe42),
			entry("PE10", Roles::pe10),
			entry("PE07", Relaciones::pe07),
			entry("PE15", Relaciones::pe15),
			entry("PE04", DatosGenerales::pe04),
			entry("PE06", DatosGenerales::pe06),
			entry("PE08", DatosGenerales::pe08),
			entry("PE14", DatosGenerales::pe14),
			entry("PE16", DatosGenerales::pe16),
			entry("PE17", DatosGenerales::pe17),
			entry("PE18", DatosGenerales::pe18),
			entry("PE39", DatosGenerales::pe39),
			entry("PE40", DatosGenerales::pe40),
			entry("PE13", Fusiones::pe13),
			entry("PE31", CodigoPadre::pe31),
			entry("PE32", CodigoPadre::pe32),
			entry("PE33", CodigoPadre::pe33),
			entry("PE34", CodigoPadre::pe34),
			entry("PE35", CodigoPadre::pe35),
			entry("PE36", CodigoPadre::pe36),
			entry("PE37", CodigoPadre::pe37),
			entry("PE38", CodigoPadre::pe38),
			entry("PE41", CodigoPadre::pe41));

	private Host() {
	}

	public static synchronized void llamar(String programa, String usuario, String entorno, byte[] cabecera,
			byte[] entrada, byte[] cabeceraRespuesta, byte[] salida) {
		Formato formato = Formatos.de(programa);
		Consumer<Llamada> ejecucion = PROGRAMAS.get(programa);
		Llamada llamada = new Llamada(programa, usuario, entorno,
				formato == null ? new HashMap<>() : Formato.leer(formato.peticion, entrada));
		if (formato == null || ejecucion == null)
			llamada.error(PROGRAMA_NO_DISPONIBLE, programa);
		else {
			ejecucion.accept(llamada);
			Historico.registrar(llamada);
		}
		Arrays.fill(salida, (byte) 0);
		if (formato != null)
			Formato.escribir(formato.respuesta, llamada.salida, salida);
		Arrays.fill(cabeceraRespuesta, (byte) ' ');
		escribir(String.format("%05d", llamada.cderror), cabeceraRespuesta, 0, 5);
		cabeceraRespuesta[5] = (byte) llamada.inseverr;
		for (int i = 0; i < 3; i++)
			escribir(llamada.dsarg[i], cabeceraRespuesta, 6 + 26 * i, 26);
	}

	private static void escribir(String texto, byte[] buffer, int pos, int ancho) {
		byte[] bytes = texto.getBytes(StandardCharsets.ISO_8859_1);
		System.arraycopy(bytes, 0, buffer, pos, Math.min(bytes.length, ancho));
	}
}
