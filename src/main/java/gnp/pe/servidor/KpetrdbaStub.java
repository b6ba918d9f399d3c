/*
 * Runs two request/reply exchanges with CICS transactions, each built the same way. A 128-byte
 * header from escribirCabecera and a fixed-width data buffer go out through enviar, with user and
 * environment taken from the input's architecture header. The 85-byte reply header is read into
 * the result and the fixed-width body is decoded field by field. Kpelmmdb sends one full Estiddbm
 * block plus operation fields and gets back three values, while Kpelmcdb sends a 35-byte key and
 * gets back 50 records. Both methods set setNuevaGeneracion(true) first and share the same exit,
 * trace and exception handling.
 */
package gnp.pe.servidor;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.distribucion.analizadorIDL.AqConvDatosCics;
import gnp.ae.distribucion.analizadorIDL.AqStubClienteCics;
import gnp.pe.ModeloDatos.Kpelrcdb;
import gnp.pe.ModeloDatos.Kpergidb;

public class KpetrdbaStub extends AqStubClienteCics {
    public Kpelvmdb Kpelmmdb(Kpelimdb entrada) throws AqObjMensaje {
        mostrarReloj();


        //Objeto para Devolver los Datos de Salida.
        Kpelvmdb vo = new Kpelvmdb();

        // The sizes match the layouts below. The send side is
        // 10+22+40+40+26+1+4+20+6+1+3+3+4+5+2+1+2+26+22 = 238, and the reply is 5+26+26 = 57.
        int tamCabSnd = 128;
        int tamCabRcv = 85;
        int tamDatSnd = 238;
        int tamDatRcv = 57;
        String cdAplic = "PE11";
        setNuevaGeneracion(true);

        //Parte pública
        byte cabRcv[] = null;

        //Parte privada
        byte datSnd[] = null;
        byte datRcv[] = null;
        cabRcv = new byte[tamCabRcv];
        datSnd = new byte[tamDatSnd];
        datRcv = new byte[tamDatRcv];
        try {
            // The service name is resolved from the fixed key and the input before the start exit
            // or any send step.
            setNoServicioCics(obtenerNombreServicio("KPELMMDB", entrada));

            // If the start exit returns false, nothing is sent and the empty vo is returned after
            // the clock is hidden.
            if (exitInicio("Kpelmmdb", entrada, vo)) {
                // In asynchronous mode the request goes to envioAsincrono, and this call returns
                // null.
                if (this.isAsincrono()) {
                    envioAsincrono(entrada,this,vo,"Kpelmmdb");
                    return null;
                    }
            inicioTraza();
            //parte pública del envío.
            byte cabSnd[] = escribirCabecera(tamCabSnd, tamCabRcv, tamDatSnd, tamDatRcv, entrada);

            //parte privada del envío
            int start = 0;
            AqConvDatosCics con = new AqConvDatosCics();

            // The layout order is fixed: Cdfiliac, then the 178-byte nested Estiddbm block, then
            // Cdoperac, Tsultmo1 and Numecta1. Each setter returns the offset of the next field.
            start = setString(entrada.getCdfiliac(), datSnd, start, 10);
            start = setString(entrada.getEstiddbm().getNumectab(), datSnd, start, 22);
            start = setString(entrada.getEstiddbm().getNotitcu1(), datSnd, start, 40);
            start = setString(entrada.getEstiddbm().getNotitcu2(), datSnd, start, 40);
            start = setString(entrada.getEstiddbm().getTsultmod(), datSnd, start, 26);
            start = setString(entrada.getEstiddbm().getInctaprl(), datSnd, start, 1);       
            start = setString(entrada.getEstiddbm().getCdbanco(), datSnd, start, 4);
            start = setString(entrada.getEstiddbm().getNumecta(), datSnd, start, 20);
            start = setString(entrada.getEstiddbm().getCdplaza(), datSnd, start, 6);            
            start = setString(entrada.getEstiddbm().getTctidtba(), datSnd, start, 1);
            start = setString(entrada.getEstiddbm().getTcticttj(), datSnd, start, 3);
            start = setString(entrada.getEstiddbm().getCdmonect(), datSnd, start, 3);
            start = setString(entrada.getEstiddbm().getCdtarjta(), datSnd, start, 4);
            // This is the only numeric field. setInt packs it as 5-byte packed decimal with
            // picture S9(8), so the offset moves by 5 bytes and not by the 8 digits.
            start = setInt(entrada.getEstiddbm().getFevencim(), datSnd, start, 5, 8, "S9(8)");
            start = setString(entrada.getEstiddbm().getFecorte(), datSnd, start, 2);
            start = setString(entrada.getEstiddbm().getInmasclb(), datSnd, start, 1);
            start = setString(entrada.getCdoperac(), datSnd, start, 2);
            start = setString(entrada.getTsultmo1(),datSnd, start, 26);
            start = setString(entrada.getNumecta1(),datSnd, start, 22);

            //Envío Petición
            enviar(cabSnd, tamCabSnd, datSnd, tamDatSnd, cabRcv, tamCabRcv, datRcv, tamDatRcv, entrada.getCabeceraArquitectura().getCdusuari(), entrada.getCabeceraArquitectura().getCdentorn(), cdAplic);

            //Leer cabecera recibida en la respuesta
            leerCabecera(cabRcv, vo);

            //parte privada de la recepcion
            start = 0;
            // The reply is a 5-byte packed S9(8) value at offset 0, followed by two 26-byte
            // strings at offsets 5 and 31, ending at 57.
            vo.setFealregc(con.comp3ToInt(datRcv, start, 5, 8, "S9(8)"));
            start += 5;
            vo.setTsultmod(getString(datRcv, start, 26));
            start += 26;
            vo.setTsultmo1(getString(datRcv, start, 26));
            start += 26;

            //Finalizar Traza
            finTraza(vo);


            // The end exit is reached only when the start exit allowed the exchange.
            exitFin("Kpelmmdb", entrada, vo);
            }

            ocultarReloj();
            return (vo);

        } catch (Exception error) {

            // On any exception the clock is hidden, tratarExcepcion handles the error and null is
            // returned.
            ocultarReloj();
            tratarExcepcion(error);
            return null;
        }
    }

    /**
     * Sends 35 bytes (10+22+3) under application code PE02 and expects 9152 back. That reply is 50
     * records of 183 bytes (9150) plus a 2-byte packed S9(2) field.
     */
    public Kpelvcdb Kpelmcdb(Kpelicdb entrada) throws AqObjMensaje {
        mostrarReloj();

        //Objeto para Devolver los Datos de Salida.
        Kpelvcdb vo = new Kpelvcdb();

        int tamCabSnd = 128;
        int tamCabRcv = 85;
        int tamDatSnd = 35;
        int tamDatRcv = 9152;
        String cdAplic = "PE02";
        setNuevaGeneracion(true);

        //Parte pública
        byte cabRcv[] = null;

        //Parte privada
        byte datSnd[] = null;
        byte datRcv[] = null;
        cabRcv = new byte[tamCabRcv];
        datSnd = new byte[tamDatSnd];
        datRcv = new byte[tamDatRcv];
        try {
            setNoServicioCics(obtenerNombreServicio("KPELMCDB", entrada));

            // A false start exit skips the exchange and returns the empty vo, while asynchronous
            // mode returns null.
            if (exitInicio("Kpelmcdb", entrada, vo)) {
                if (this.isAsincrono()) {
                    envioAsincrono(entrada,this,vo,"Kpelmcdb");
                    return null;
                }
            inicioTraza();
            //parte pública del envío.
            byte cabSnd[] = escribirCabecera(tamCabSnd, tamCabRcv, tamDatSnd, tamDatRcv, entrada);

            //parte privada del envío
            int start = 0;
            AqConvDatosCics con = new AqConvDatosCics();

            // The three key fields are written back to back, with setString returning the next
            // offset, and they fill the 35-byte buffer exactly.
            start = setString(entrada.getCdfiliac(), datSnd, start, 10);
            start = setString(entrada.getNumectab(), datSnd, start, 22);
            start = setString(entrada.getTcticttj(), datSnd, start, 3);

            //Envío Petición
            enviar(cabSnd, tamCabSnd, datSnd, tamDatSnd, cabRcv, tamCabRcv, datRcv, tamDatRcv, entrada.getCabeceraArquitectura().getCdusuari(), entrada.getCabeceraArquitectura().getCdentorn(), cdAplic);

            //Leer cabecera recibida en la respuesta
            leerCabecera(cabRcv, vo);

            //parte privada de la recepcion
            start = 0;
            Kpergidb kpergidb;
            // Each of the 50 slots in vo.getEstirdb() must already exist and carry a non-null
            // nested Estiddbr object, because every slot is written.
            Kpelrcdb kpelrcdb[] = vo.getEstirdb();
            // A record is 183 bytes, so slot i starts at i*183; slot 3, for example, starts at
            // 549. Its first 178 bytes use the same field order and widths that Kpelmmdb sends for
            // Estiddbm.
            for (int i = 0; i < 50; i++) {
                kpergidb = kpelrcdb[i].getEstiddbr();
                kpergidb.setNumectab(getString(datRcv, start, 22));
                start += 22;
                kpergidb.setNotitcu1(getString(datRcv, start, 40));
                start += 40;
                kpergidb.setNotitcu2(getString(datRcv, start, 40));
                start += 40;
                kpergidb.setTsultmod(getString(datRcv, start, 26));
                start += 26;
                kpergidb.setInctaprl(getString(datRcv, start, 1));       
                start += 1;
                kpergidb.setCdbanco(getString(datRcv, start, 4));
                start += 4;
                kpergidb.setNumecta(getString(datRcv, start, 20));
                start += 20;
                kpergidb.setCdplaza(getString(datRcv, start, 6));            
                start += 6;
                kpergidb.setTctidtba(getString(datRcv, start, 1));
                start += 1;
                kpergidb.setTcticttj(getString(datRcv, start, 3));
                start += 3;
                kpergidb.setCdmonect(getString(datRcv, start, 3));
                start += 3;
                kpergidb.setCdtarjta(getString(datRcv, start, 4));
                start += 4;
                // This field is a 5-byte packed-decimal (COMP-3) value with picture S9(8),
                // converted to int, so start moves by 5.
                kpergidb.setFevencim(con.comp3ToInt(datRcv, start, 5, 8, "S9(8)"));
                start += 5;
                kpergidb.setFecorte(getString(datRcv, start, 2));
                start += 2;
                kpergidb.setInmasclb(getString(datRcv, start, 1));
                start += 1;
                // The last 5 bytes of the record are set on the outer Kpelrcdb element, not on the
                // nested object.
                kpelrcdb[i].setFealregc(con.comp3ToInt(datRcv, start, 5, 8, "S9(8)"));
                start += 5;
            }
            // This field is read at offset 9150, after all 50 slots. The loop never consults it,
            // so every slot is decoded whatever value it holds.
            vo.setNuocurre(con.comp3ToShort(datRcv, start, 2, 2, "S9(2)"));
            start += 2;

            //Finalizar Traza
            finTraza(vo);


            // exitFin runs only on the path where exitInicio returned true.
            exitFin("Kpelmcdb", entrada, vo);
            }

            ocultarReloj();
            return (vo);

        } catch (Exception error) {

            // Any exception, such as a missing slot or nested object, hides the clock and is
            // passed to tratarExcepcion, and the method returns null.
            ocultarReloj();
            tratarExcepcion(error);
            return null;
        }
    }
}
