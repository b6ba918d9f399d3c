/*
 * Sends one request to a CICS transaction and turns its fixed-width reply into a Kpelvbpr.
 * Kpelmbpr packs the Kpelibpr input, including its nested Estidbpr block, into a 277-byte data
 * buffer and sends it behind a 128-byte header, with user, password and environment taken from the
 * active session. It reads the 85-byte reply header into the result and then decodes 50 fixed
 * records and a trailer from a 21803-byte data buffer. Trace calls and the start and end exits
 * bracket the exchange, and any exception goes to tratarExcepcion with a null result.
 */
package gnp.pe.servidor;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.distribucion.analizadorIDL.AqConvDatosCics;
import gnp.ae.distribucion.analizadorIDL.AqStubClienteCics;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kperglpe;

public class KpetrbprStub extends AqStubClienteCics {
    /**
     * The steps run in a fixed order: service name, start exit, trace start, header, send, reply
     * header, body decode, trace end, end exit.
     */
    public Kpelvbpr Kpelmbpr(Kpelibpr entrada) throws AqObjMensaje {
        mostrarReloj();

        //Objeto para Devolver los Datos de Salida.
        Kpelvbpr vo = new Kpelvbpr();

        // The sizes are the byte totals of the layouts below. The send fields add up to 277
        // (10+1+20+30+30+40+1+20+3+1+10+1+110). The reply holds 50 records of 434 bytes (21700)
        // plus a 103-byte trailer, which gives 21803.
        int tamCabSnd = 128;
        int tamCabRcv = 85;
        int tamDatSnd = 277;
        int tamDatRcv = 21803;
        String cdAplic = "PE01";

        //Parte pública
        byte cabRcv[] = null;

        //Parte privada
        byte datSnd[] = null;
        byte datRcv[] = null;
        cabRcv = new byte[tamCabRcv];
        datSnd = new byte[tamDatSnd];
        datRcv = new byte[tamDatRcv];

        try {
            // The CICS service name is resolved from the fixed key and the input before any exit
            // or send step runs.
            this.setNoServicioCics(obtenerNombreServicio("KPELMBPR", entrada));

            // When the start exit returns false, the whole exchange is skipped and the still-empty
            // vo is returned after the clock is hidden.
            if (exitInicio("Kpelmbpr", entrada, vo)) {
                // In asynchronous mode the request is handed to envioAsincrono, and this call
                // returns null instead of a result.
                if (this.isAsincrono()) {
                    envioAsincrono(entrada,this,vo,"Kpelmbpr");
                    return null;
                }
            inicioTraza();

            //parte pública del envío.
            byte cabSnd[] = escribirCabecera(tamCabSnd, tamCabRcv, tamDatSnd, tamDatRcv, entrada);

            //parte privada del envío
            int start = 0;
            AqConvDatosCics con = new AqConvDatosCics();
            // Each setString writes its value into a field of the given width and returns the next
            // offset. The order of these calls therefore fixes the layout, and changing one width
            // shifts every later field.
            start = setString(entrada.getEstidbpr().getCdfiliac(), datSnd, start, 10);
            start = setString(entrada.getEstidbpr().getTcpefiju(), datSnd, start, 1);
            start = setString(entrada.getEstidbpr().getCdidfisc(), datSnd, start, 20);
            start = setString(entrada.getEstidbpr().getDnap1rzs(), datSnd, start, 30);
            start = setString(entrada.getEstidbpr().getDnap2rzs(), datSnd, start, 30);
            start = setString(entrada.getEstidbpr().getDnnomrzs(), datSnd, start, 40);
            start = setString(entrada.getEstidbpr().getTctidonc(), datSnd, start, 1);
            start = setString(entrada.getEstidbpr().getCdidpers(), datSnd, start, 20);
            start = setString(entrada.getTcclarol(),datSnd, start, 3);
            start = setString(entrada.getTctiprel(),datSnd, start, 1);
            start = setString(entrada.getCdunida1(),datSnd, start, 10);
            start = setString(entrada.getTcestaso(),datSnd, start, 1);
            start = setString(entrada.getDsnompag(),datSnd, start, 110);

            //Envío Petición
            enviar(cabSnd, tamCabSnd, datSnd, tamDatSnd, cabRcv, tamCabRcv, datRcv, tamDatRcv, AqSistema.getSesionActiva().getCdUsuario(), AqSistema.getSesionActiva().getDsPassword(), AqSistema.getCdEntorno(), cdAplic);

            //Leer cabecera recibida en la respuesta
            leerCabecera(cabRcv, vo);

            //parte privada de la recepcion
            start = 0;
            // getString returns only a value, so start is advanced by hand after each field. The
            // array from vo must already hold at least 50 non-null entries, because every slot is
            // written.
            Kperglpe kperglpe[] = vo.getEstvlpe();
            // All 50 slots are decoded whatever the trailer says. Each record is 434 bytes, so
            // slot i starts at i*434; slot 2, for example, starts at 868.
            for (int i = 0; i < 50; i++) {
                kperglpe[i].setCdfiliac(getString(datRcv, start, 10));
                start += 10;
                kperglpe[i].setCdidfisc(getString(datRcv, start, 20));
                start += 20;
                kperglpe[i].setNocomper(getString(datRcv, start, 40));
                start += 40;
                kperglpe[i].setNocomdom(getString(datRcv, start, 60));
                start += 60;
                kperglpe[i].setTcesppri(getString(datRcv, start, 2));
                start += 2;
                kperglpe[i].setEecdnego(getString(datRcv, start, 10));
                start += 10;
                kperglpe[i].setTcestper(getString(datRcv, start, 1));
                start += 1;
                // These values arrive as 5-byte packed-decimal (COMP-3) fields with picture S9(8),
                // eight digits plus a sign nibble, and are converted to int.
                kperglpe[i].setFealpers(con.comp3ToInt(datRcv, start, 5, 8, "S9(8)"));
                start += 5;
                kperglpe[i].setFebapers(con.comp3ToInt(datRcv, start, 5, 8, "S9(8)"));
                start += 5;
                kperglpe[i].setTsultmod(getString(datRcv, start, 26));
                start += 26;
                kperglpe[i].setTctidonc(getString(datRcv, start, 1));
                start += 1;
                kperglpe[i].setComtelf1(getString(datRcv, start, 36));
                start += 36;
                kperglpe[i].setComtelf2(getString(datRcv, start, 36));
                start += 36;
                kperglpe[i].setTctirepe(getString(datRcv, start, 2));
                start += 2;
                kperglpe[i].setCdpagper(getString(datRcv, start, 110));
                start += 110;
                kperglpe[i].setCdidpers(getString(datRcv, start, 20));
                start += 20;
                kperglpe[i].setCdunida1(getString(datRcv, start, 10));
                start += 10;
                kperglpe[i].setCdunida2(getString(datRcv, start, 10));
                start += 10;
                kperglpe[i].setCdunida3(getString(datRcv, start, 10));
                start += 10;
                kperglpe[i].setCdunida4(getString(datRcv, start, 10));
                start += 10;
                kperglpe[i].setCdunida5(getString(datRcv, start, 10));
                start += 10;
            }

            // The trailer starts at offset 21700. It holds a 2-byte packed S9(2) value, a 1-byte
            // field and strings of 30, 30 and 40 bytes, and it ends exactly at 21803.
            vo.setNuocurre(con.comp3ToShort(datRcv, start, 2, 2, "S9(2)"));
            start += 2;
            vo.setInultpag(getString(datRcv, start, 1));
            start += 1;
            vo.setDnap1rzs(getString(datRcv, start, 30));
            start += 30;
            vo.setDnap2rzs(getString(datRcv, start, 30));
            start += 30;
            vo.setDnnomrzm(getString(datRcv, start, 40));
            start += 40;


            //Finalizar Traza
            finTraza(vo);


            // exitFin runs only on the path where exitInicio allowed the exchange.
            exitFin("Kpelmbpr", entrada, vo);
            }

            ocultarReloj();
            return (vo);

        } catch (Exception error) {
            ocultarReloj();
            tratarExcepcion(error);
            return null;
        }
    }
}
