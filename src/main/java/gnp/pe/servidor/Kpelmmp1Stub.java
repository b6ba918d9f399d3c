/*
 * Sends one Kpelimp1 request to host transaction PE70 and returns the decoded Kpelvmp1 reply. The
 * single method builds an architecture header and a 194-byte application area, then calls enviar.
 * It then reads the 85-byte reply header and the reply fields back in the same order and widths
 * used for the request. Exit hooks before and after the call can end the exchange early, and
 * asynchronous mode passes the work to envioAsincrono instead.
 */
package gnp.pe.servidor;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.distribucion.analizadorIDL.AqConvDatosCics;
import gnp.ae.distribucion.analizadorIDL.AqStubClienteCics;

public class Kpelmmp1Stub extends AqStubClienteCics {
	
    public Kpelmmp1Stub() {
    }

    /**
     * Returns the filled reply on success and the untouched reply when exitInicio refuses. It
     * returns null in asynchronous mode or after any exception, which is first passed to
     * tratarExcepcion.
     */
    public Kpelvmp1 Kpelmmp1(Kpelimp1 mensajeIda) throws AqObjMensaje {
        mostrarReloj();
        Kpelvmp1 mensajeVta = new Kpelvmp1();

        // Parametros de la transaccion
        int tamComIdaArq = 128; // Tamaño COMMAREA Arquitectura Ida
        int tamComVtaArq = 85;  // Tamaño COMMAREA Arquitectura Vuelta
        int tamComIdaApl = 194; // Tamaño COMMAREA Aplicacion Ida
        int tamComVtaApl = 1458; // Tamaño COMMAREA Aplicacion Vuelta
        String transaccion = "PE70"; // Codigo de transaccion
        setNuevaGeneracion(true); // Nueva generacion de transaccion

        // Areas de memoria
        byte comVtaArq[] = new byte[tamComVtaArq];
        // These buffers are sized from the length constants above, and enviar receives those same
        // constants, so a size change belongs in the constants.
        byte comIdaApl[] = new byte[tamComIdaApl];
        byte comVtaApl[] = new byte[tamComVtaApl];

        try {
            setNoServicioCics(obtenerNombreServicio("KPELMMP1", mensajeIda));
            // ocultarReloj runs before this early return so that the clock shown by mostrarReloj
            // is also hidden on this path.
            if (!exitInicio("Kpelmmp1", mensajeIda, mensajeVta)) { ocultarReloj(); return mensajeVta;
            }

            // In asynchronous mode, the reply object and this stub are handed to envioAsincrono,
            // and the caller gets null instead of a result.
            if (isAsincrono()) {
                envioAsincrono(mensajeIda, this, mensajeVta, "Kpelmmp1");
                return null;
            }

            inicioTraza();

            // Convierte los datos al formato del Host
            // Ida Arquitectura
            byte comIdaArq[] =escribirCabecera( tamComIdaArq, tamComVtaArq, tamComIdaApl, tamComVtaApl, mensajeIda );


            AqConvDatosCics clsEbcdic = new AqConvDatosCics();
            int pos = 0;
            //  Ida Aplicacion
            pos = setString((String)mensajeIda.getTipomov(), comIdaApl, pos, 1);
            pos = setString((String)mensajeIda.getCdfiliac(), comIdaApl, pos, 10);
            pos = setString((String)mensajeIda.getNsercert(), comIdaApl, pos, 25);
            pos = setString((String)mensajeIda.getFoliomtl(), comIdaApl, pos, 25);
            pos = setString((String)mensajeIda.getCgosvrpu(), comIdaApl, pos, 3);
            pos = setString((String)mensajeIda.getDepsvrpu(), comIdaApl, pos, 3);

            // Llamada al servicio
            enviar(comIdaArq,tamComIdaArq,comIdaApl,tamComIdaApl,
                   comVtaArq,tamComVtaArq,comVtaApl,tamComVtaApl,
                   mensajeIda.getCabeceraArquitectura().getCdusuari(),mensajeIda.getCabeceraArquitectura().getCdentorn(),transaccion);

            // Lectura Vta Arquitectura
            leerCabecera(comVtaArq, mensajeVta);


            // Convierte los datos del formato del Host
            pos = 0;
            // Lectura Vta Aplicacion
            mensajeVta.setTipomov(getString( comVtaApl,pos,1)); pos++;
            // Offsets advance by hand using the request widths, so the fields start at 0, 1, 11,
            // 36, 61 and 64. Only the first 67 of the 1458 reply bytes are read.
            mensajeVta.setCdfiliac(getString( comVtaApl,pos,10)); pos+=10;
            mensajeVta.setNsercert(getString( comVtaApl,pos,25)); pos+=25;
            mensajeVta.setFoliomtl(getString( comVtaApl,pos,25)); pos+=25;
            mensajeVta.setCgosvrpu(getString( comVtaApl,pos,3)); pos+=3;
            mensajeVta.setDepsvrpu(getString( comVtaApl,pos,3)); pos+=3;
            

            finTraza(mensajeVta);


            // exitFin runs only after the reply is fully decoded and traced, so it sees the final
            // field values.
            exitFin("Kpelmmp1", mensajeIda, mensajeVta);
            ocultarReloj();
            return mensajeVta;
        } catch (Exception e) {
            ocultarReloj();
            tratarExcepcion(e);
            return null;
        }
    }

}
