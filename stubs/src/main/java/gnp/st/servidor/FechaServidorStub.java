// Stand-in for the server date service (gnp.st): today's date from the clock.
package gnp.st.servidor;

import gnp.ae.aplicacion.AqObjMensaje;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class FechaServidorStub {
	public Kstlv000 consultaFecha(Kstli000 peticion) throws AqObjMensaje {
		Kstlv000 respuesta = new Kstlv000();
		respuesta.setValfecha(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
		return respuesta;
	}
}
