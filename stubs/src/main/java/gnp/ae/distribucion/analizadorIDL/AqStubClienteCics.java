// Stand-in for the application framework (gnp.ae): base of the client stubs of the host programs.
// Calls are synchronous and in-process: enviar hands the program name, user, environment, request
// header and body to the host stand-in cics.Host, which fills the reply header and body.
//
// Headers (the stand-in's own format, text in ISO-8859-1, blank padded):
//   request, 128 bytes:  @0 service name X8, @8 header length 9(5), @13 reply header length 9(5),
//                        @18 request body length 9(5), @23 reply body length 9(5), @28 user X20,
//                        @48 environment X10, @58 new generation S/N X1, @59 filler.
//   reply, 85 bytes:     @0 cderror 9(5) (0 = ok), @5 inseverr X1 (one byte: blank ok, 0x02 more
//                        rows than sent, '4' error), @6 dsarg1 X26, @32 dsarg2 X26, @58 dsarg3 X26,
//                        @84 filler.
package gnp.ae.distribucion.analizadorIDL;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.distribucion.AqMensajeIda;
import gnp.ae.distribucion.AqMensajeVta;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentanaMarco;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import javax.swing.SwingUtilities;

public class AqStubClienteCics {
	private String noServicioCics = "";
	private boolean nuevaGeneracion;
	private int relojes;
	private Component componenteReloj;

	public AqStubClienteCics() {
	}

	public void setNuevaGeneracion(boolean nuevaGeneracion) {
		this.nuevaGeneracion = nuevaGeneracion;
	}

	public void setNoServicioCics(String noServicioCics) {
		this.noServicioCics = noServicioCics;
	}

	/** The service of a program is the program key itself. */
	public String obtenerNombreServicio(String programa, Object peticion) {
		return programa;
	}

	public boolean exitInicio(String metodo, AqMensajeIda peticion, Object respuesta) {
		return true;
	}

	public boolean exitFin(String metodo, Object peticion, Object respuesta) {
		return true;
	}

	public boolean isAsincrono() {
		return false;
	}

	public void envioAsincrono(Object peticion, AqStubClienteCics stub, Object respuesta, String metodo) {
		throw new IllegalStateException("asynchronous calls are not used: " + metodo);
	}

	public void inicioTraza() {
	}

	public void finTraza(Object respuesta) {
	}

	/** Wait cursor on the active window, or on the main frame when it exists. */
	public void mostrarReloj() {
		if (relojes++ > 0)
			return;
		componenteReloj = AqSistema.getVentanaActiva();
		if (componenteReloj != null && SwingUtilities.getWindowAncestor(componenteReloj) != null)
			componenteReloj = SwingUtilities.getWindowAncestor(componenteReloj);
		if (componenteReloj == null)
			for (Frame marco : Frame.getFrames())
				if (marco instanceof AqVentanaMarco && marco.isDisplayable())
					componenteReloj = marco;
		if (componenteReloj != null)
			componenteReloj.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	public void ocultarReloj() {
		if (relojes == 0 || --relojes > 0)
			return;
		if (componenteReloj != null)
			componenteReloj.setCursor(Cursor.getDefaultCursor());
		componenteReloj = null;
	}

	public byte[] escribirCabecera(int lonCabecera, int lonCabeceraRespuesta, int lonEntrada, int lonSalida,
			AqMensajeIda peticion) {
		byte[] cabecera = new byte[lonCabecera];
		int pos = setString(noServicioCics, cabecera, 0, 8);
		pos = setString(String.format("%05d%05d%05d%05d", lonCabecera, lonCabeceraRespuesta, lonEntrada, lonSalida),
				cabecera, pos, 20);
		pos = setString(peticion.getCabeceraArquitectura().getCdusuari(), cabecera, pos, 20);
		pos = setString(peticion.getCabeceraArquitectura().getCdentorn(), cabecera, pos, 10);
		pos = setString(nuevaGeneracion ? "S" : "N", cabecera, pos, 1);
		setString(null, cabecera, pos, lonCabecera - pos);
		return cabecera;
	}

	/** Writes the text blank padded (null writes blanks, a longer value is cut); returns the next offset. */
	public int setString(String valor, byte[] buffer, int posicion, int longitud) {
		Arrays.fill(buffer, posicion, posicion + longitud, (byte) ' ');
		if (valor != null) {
			byte[] bytes = valor.getBytes(StandardCharsets.ISO_8859_1);
			System.arraycopy(bytes, 0, buffer, posicion, Math.min(bytes.length, longitud));
		}
		return posicion + longitud;
	}

	/** The text of the field, right-trimmed. */
	public String getString(byte[] buffer, int posicion, int longitud) {
		return AqConvLocalHost.hostToLocal(buffer, posicion, longitud);
	}

	public int setInt(int valor, byte[] buffer, int posicion, int bytes, int digitos, String picture) {
		AqConvDatosCics.longToComp3(valor, buffer, posicion, bytes);
		return posicion + bytes;
	}

	public int setFloat(float valor, byte[] buffer, int posicion, int bytes, int enteros, int decimales,
			String picture) {
		AqConvDatosCics.longToComp3(AqConvDatosCics.escalar(new BigDecimal(Float.toString(valor)), decimales),
				buffer, posicion, bytes);
		return posicion + bytes;
	}

	public int setDouble(double valor, byte[] buffer, int posicion, int bytes, int enteros, int decimales,
			String picture) {
		AqConvDatosCics.longToComp3(AqConvDatosCics.escalar(BigDecimal.valueOf(valor), decimales), buffer,
				posicion, bytes);
		return posicion + bytes;
	}

	public void enviar(byte[] cabecera, int lonCabecera, byte[] entrada, int lonEntrada, byte[] cabeceraRespuesta,
			int lonCabeceraRespuesta, byte[] salida, int lonSalida, String usuario, String entorno, String programa) {
		cics.Host.llamar(programa, usuario, entorno, cabecera, entrada, cabeceraRespuesta, salida);
	}

	/** Variant with the session's password (not checked: sign-in is not rebuilt). */
	public void enviar(byte[] cabecera, int lonCabecera, byte[] entrada, int lonEntrada, byte[] cabeceraRespuesta,
			int lonCabeceraRespuesta, byte[] salida, int lonSalida, String usuario, String password, String entorno,
			String programa) {
		enviar(cabecera, lonCabecera, entrada, lonEntrada, cabeceraRespuesta, lonCabeceraRespuesta, salida, lonSalida,
				usuario, entorno, programa);
	}

	/** Sets the reply's cderror, inseverr and dsarg1..3 from the reply header. */
	public void leerCabecera(byte[] cabeceraRespuesta, Object respuesta) {
		AqMensajeVta vuelta = (AqMensajeVta) respuesta;
		String codigo = getString(cabeceraRespuesta, 0, 5).trim();
		vuelta.setCderror(codigo.isEmpty() ? 0 : Short.parseShort(codigo));
		vuelta.setInseverr((char) (cabeceraRespuesta[5] & 0xFF));
		vuelta.setDsarg1(getString(cabeceraRespuesta, 6, 26));
		vuelta.setDsarg2(getString(cabeceraRespuesta, 32, 26));
		vuelta.setDsarg3(getString(cabeceraRespuesta, 58, 26));
	}

	/** Every failure of a call reaches the caller as a message. */
	public void tratarExcepcion(Exception e) throws AqObjMensaje {
		if (e instanceof AqObjMensaje)
			throw (AqObjMensaje) e;
		e.printStackTrace();
		throw new AqObjMensaje(1, "AE", noServicioCics, e.toString());
	}
}
