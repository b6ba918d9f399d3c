/*
 * Client-side CICS stubs for a family of person-data host programs. Each public method packs a
 * request bean into a fixed-length byte buffer and sends it with the inherited enviar, preceded by
 * a 128-byte request header. It then unpacks the fixed-layout reply into a newly built response
 * bean. Every method runs the same sequence: show the clock, resolve the service name, let
 * exitInicio veto the call, hand off to envioAsincrono in asynchronous mode, start a trace, build
 * the header, pack input, send, read the 85-byte reply header, unpack output, finish the trace,
 * run exitFin and hide the clock. Input and output are walked with a running offset, longActual,
 * so field order and widths must match the host layout byte for byte, and each buffer length
 * equals the sum of its field widths. The class holds no fields of its own; any state it touches
 * belongs to AqStubClienteCics.
 */
package gnp.pe.servidor;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.distribucion.analizadorIDL.AqConvDatosCics;
import gnp.ae.distribucion.analizadorIDL.AqConvLocalHost;
import gnp.ae.distribucion.analizadorIDL.AqStubClienteCics;
import gnp.pe.ModeloDatos.Kpergc01;
import gnp.pe.ModeloDatos.Kpergico;
import gnp.pe.ModeloDatos.Kpergida;
import gnp.pe.ModeloDatos.Kpergidb;
import gnp.pe.ModeloDatos.Kpergido;
import gnp.pe.ModeloDatos.Kpergidp;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.ModeloDatos.Kperglpe;
import gnp.pe.ModeloDatos.Kperglva;

/**
 * Adds no state to the superclass. There is one public method per host operation, and each passes
 * its own name in upper case as the key to obtenerNombreServicio and in mixed case to the
 * exitInicio, envioAsincrono and exitFin hooks.
 */
public class KpetrperStub extends AqStubClienteCics {

    /**
     * Does nothing beyond the implicit superclass constructor; settings such as setNuevaGeneracion
     * are applied again inside each method on every call.
     */
    public KpetrperStub()
    {
    }

    /**
     * Sends eight identity fields, cdoperac, tsultmo1, cdunida1 and cdestruc to program PE00 and
     * returns the full reply. The reply holds identity, personal and employment data, one domicile
     * with three phone entries, one bank block and two trailing fields. It returns the unfilled
     * response when exitInicio says no, null in asynchronous mode, and null after tratarExcepcion
     * if anything in the try block throws.
     */
    public Kpelvabl Kpelmabl(Kpeliabl teliabl) throws AqObjMensaje
    {
        // The veto, success and exception paths each call ocultarReloj before leaving; a new early
        // return that skipped it would leave the clock shown.
        mostrarReloj();
        // Built before anything else so that exitInicio, envioAsincrono, leerCabecera and the
        // parser can all work on the same object. Its constructor must already provide the nested
        // beans returned by getEstidpev, getEstdom and getKpergidb, and the three-element phone
        // array, because the parser writes into them in place.
        Kpelvabl tservabl = new Kpelvabl();

        // Longitudes de cabecera, respuesta, entrada y salida del mensaje CICS
        int lonCabecera = 128;
        // The reply header length; bCabeRes is sized from it and leerCabecera reads it after
        // enviar returns.
        int lonCabeRes = 85;
        // 194 is the sum of the input widths: 152 bytes of identity (10+1+20+30+30+40+1+20), then
        // 2 for cdoperac, 26 for tsultmo1, 10 for cdunida1 and 4 for cdestruc.
        int lonEntra = 194;
        // 1458 is the exact span of the reply layout parsed below; the last field, nusiniau, ends
        // at offset 1458, so adding a reply field means raising this value as well.
        int lonSalida= 1458;
        // Passed to enviar as its last argument, alongside the user and environment taken from the
        // request's architecture header.
        String nomPrograma = "PE00";
        // Set on every call, before the service name is resolved and the header is written.
        setNuevaGeneracion (true);

        // All three buffers are sized once from the lengths above; setString and getString address
        // them by absolute offset, so a width change must be matched in lonEntra or lonSalida or
        // the last fields will fall outside the array.
        byte[] bCabeRes = new byte[lonCabeRes];
        byte[] bCabe;
        byte[] bEntra = new byte[lonEntra];

        byte[] bSalida = new byte[lonSalida];
        try{
          // The key "KPELMABL" and the request go to obtenerNombreServicio, and its result is
          // stored with setNoServicioCics as the service this call will use.
          setNoServicioCics ( obtenerNombreServicio("KPELMABL", (Object)teliabl));

          // exitInicio receives the operation name, the request and the still empty response; a
          // false result ends the call at once and returns that response without sending anything
          // or starting a trace.
          if (!exitInicio ("Kpelmabl", teliabl,  (Object) tservabl))
          {
            ocultarReloj();
            return (Kpelvabl) tservabl;
          }

          // In asynchronous mode the request, this stub, the response bean and the operation name
          // are handed to envioAsincrono, and the caller gets null instead of a filled response;
          // no header or input buffer is built on this path.
          if (isAsincrono())
          {
            envioAsincrono(
                (Object)teliabl,
                this,
                (Object) tservabl,
                "Kpelmabl");
            return null;
          }
          // Tracing starts only on the synchronous path and is closed by finTraza after parsing;
          // the exception path goes to tratarExcepcion without calling finTraza.
          inicioTraza();

          // Builds the 128-byte request header from the four lengths and the request; it must run
          // before enviar, which sends bCabe ahead of the input.
          bCabe = escribirCabecera(lonCabecera, lonCabeRes, lonEntra, lonSalida, teliabl);

            // Used only for the packed-decimal (COBOL COMP-3) fields of the reply; text fields go
            // through the inherited getString.
            AqConvDatosCics conversor=new AqConvDatosCics();
            // Declared here but only assigned once parsing reaches the domicile block at offset
            // 702.
            Kpergido kpergido =null;

            // Running write offset into bEntra; each setString returns the offset just past the
            // field it wrote, so the calls lay fields end to end with no gaps.
            int longActual=0;
            // The first 152 bytes repeat the identity layout that the reply also begins with. For
            // example, cdidfisc occupies offsets 11 to 30, after cdfiliac (10 bytes) and tcpefiju
            // (1 byte).
            longActual=setString(teliabl.getEstidpei().getCdfiliac(),bEntra,longActual,10);
                               longActual=setString(teliabl.getEstidpei().getTcpefiju(),bEntra,longActual,1);
                               longActual=setString(teliabl.getEstidpei().getCdidfisc(),bEntra,longActual,20);
                               longActual=setString(teliabl.getEstidpei().getDnap1rzs(),bEntra,longActual,30);
                               longActual=setString(teliabl.getEstidpei().getDnap2rzs(),bEntra,longActual,30);
                               longActual=setString(teliabl.getEstidpei().getDnnomrzs(),bEntra,longActual,40);
                               longActual=setString(teliabl.getEstidpei().getTctidonc(),bEntra,longActual,1);
                               longActual=setString(teliabl.getEstidpei().getCdidpers(),bEntra,longActual,20);
                               // After the identity block come cdoperac at offset 152 (2 bytes),
                               // tsultmo1 at 154 (26), cdunida1 at 180 (10) and cdestruc at 190
                               // (4), ending at 194, equal to lonEntra.
                               longActual=setString(teliabl.getCdoperac(),bEntra,longActual,2);
                               longActual=setString(teliabl.getTsultmo1(),bEntra,longActual,26);
                               longActual=setString(teliabl.getCdunida1(),bEntra,longActual,10);
                               longActual=setString(teliabl.getCdestruc(),bEntra,longActual,4);


            // enviar sends header and input and fills bCabeRes and bSalida in place; nothing below
            // reads the buffers until it returns.
            enviar(
               bCabe,
               lonCabecera,
               bEntra,
               lonEntra,
               bCabeRes,
               lonCabeRes,
               bSalida,
               lonSalida,
               teliabl.getCabeceraArquitectura().getCdusuari(),
               teliabl.getCabeceraArquitectura().getCdentorn(),
               nomPrograma
               );

            // The reply header is applied to the response bean before the data area is unpacked;
            // interpreting it is left to the superclass.
            leerCabecera(bCabeRes, (Object)tservabl);
            
            // The offset restarts at zero for reading. From here on, each getString or comp3 call
            // is followed by an explicit += of the same width, so a read width and its advance
            // must always be changed together.
            longActual=0;
                               // The identity bean already owned by the response is filled in
                               // place, not replaced.
                               Kpergipe kpergipe= tservabl.getEstidpev();
                               kpergipe.setCdfiliac(getString(bSalida,longActual,10));
                                  longActual+=10;
                               // tcpefiju, read at offset 10, decides for both name blocks below
                               // whether getString or hostToLocal is used.
                               kpergipe.setTcpefiju(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergipe.setCdidfisc(getString(bSalida,longActual,20));
                                  longActual+=20;
                               // Los nombres solo se convierten desde host cuando el tipo de persona no es "F"
                               if (kpergipe.getTcpefiju().compareTo("F")==0)
                               {
                                  // With tcpefiju equal to "F", the three names (30, 30 and 40
                                  // bytes, offsets 31 to 130) are read with getString like every
                                  // other text field.
                                  kpergipe.setDnap1rzs(getString(bSalida, longActual,30));
                                     longActual+=30;
                                  kpergipe.setDnap2rzs(getString(bSalida, longActual,30));
                                     longActual+=30;
                                  kpergipe.setDnnomrzs(getString(bSalida, longActual,40));
                                     longActual+=40;
                               }
                               else
                               {
                                  // Any other value, including blanks, takes this branch. It uses
                                  // the same offsets and widths, so the offset advances by 100
                                  // bytes on either branch and tctidonc always starts at 131.
                                  kpergipe.setDnap1rzs(AqConvLocalHost.hostToLocal(bSalida, longActual,30));
                                     longActual+=30;
                                  kpergipe.setDnap2rzs(AqConvLocalHost.hostToLocal(bSalida, longActual,30));
                                     longActual+=30;
                                  kpergipe.setDnnomrzs(AqConvLocalHost.hostToLocal(bSalida, longActual,40));
                                     longActual+=40;
                               }
                               // tctidonc (1 byte) and cdidpers (20 bytes) close the identity
                               // block at offset 152.
                               kpergipe.setTctidonc(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergipe.setCdidpers(getString(bSalida,longActual,20));
                                  longActual+=20;
                               // nuregdev is S9(2) packed decimal: two digits plus a sign nibble
                               // fit in 2 bytes, and the converter's result is cast to short for
                               // the setter.
                               tservabl.setNuregdev((short)conversor.comp3ToShort(bSalida, longActual,2, 2, "S9(2)"));
                                  longActual+=2;
                               // nocomdom starts at 154 and numectab at 214; both are plain text
                               // of 60 and 22 bytes.
                               tservabl.setNocomdom(getString(bSalida,longActual,60));
                                  longActual+=60;
                               tservabl.setNumectab(getString(bSalida,longActual,22));
                                  longActual+=22;
                               tservabl.setInaprai(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setInmorgz(getString(bSalida,longActual,1));
                                  longActual+=1;
                               // Dates are S9(8) packed decimal: eight digits and a sign need 5
                               // bytes, which is why comp3ToInt gets 5 as the byte length and 8 as
                               // the digit count, and the offset advances by 5.
                               tservabl.setFeaprai(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setCdicea(getString(bSalida,longActual,3));
                                  longActual+=3;
                               tservabl.setCdleicea(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setTcsexo(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setFenaccon(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setCdsecdom(getString(bSalida,longActual,3));
                                  longActual+=3;
                               // tsultmod starts at offset 256 and is kept as a 26-character
                               // string rather than converted to a number or date.
                               tservabl.setTsultmod(getString(bSalida,longActual,26));
                                  longActual+=26;
                               tservabl.setTcnaacec(getString(bSalida,longActual,6));
                                  longActual+=6;
                               tservabl.setTcnacper(getString(bSalida,longActual,3));
                                  longActual+=3;
                               tservabl.setFeobper2(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setTctrat(getString(bSalida,longActual,2));
                                  longActual+=2;
                               tservabl.setTcidcorr(getString(bSalida,longActual,2));
                                  longActual+=2;
                               tservabl.setFeultex2(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setFecadva2(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setTcintipe(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setNolugnac(getString(bSalida,longActual,35));
                                  longActual+=35;
                               tservabl.setTcestciv(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setTccdpona(getString(bSalida,longActual,11));
                                  longActual+=11;
                               tservabl.setTcnacres(getString(bSalida,longActual,3));
                                  longActual+=3;
                               tservabl.setInlisrob(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setFeestciv(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setTcproacs(getString(bSalida,longActual,3));
                                  longActual+=3;
                               tservabl.setTctiacad(getString(bSalida,longActual,4));
                                  longActual+=4;
                               tservabl.setNoemptra(getString(bSalida,longActual,40));
                                  longActual+=40;
                               tservabl.setTcticont(getString(bSalida,longActual,3));
                                  longActual+=3;
                               tservabl.setTccatemp(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setFealcaem(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setFealempr(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setFebaempr(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setTcbaempr(getString(bSalida,longActual,2));
                                  longActual+=2;
                               // Two groups with the same type and 9-byte number pattern follow.
                               // The first carries three packed dates (feobper1, feultex1,
                               // fecadva1) plus a status and its date; the second carries only the
                               // status and its date.
                               tservabl.setTccdtip1(getString(bSalida,longActual,2));
                                  longActual+=2;
                               tservabl.setNumperm1(getString(bSalida,longActual,9));
                                  longActual+=9;
                               tservabl.setFeobper1(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setFeultex1(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setFecadva1(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setTcesper1(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setFeesper1(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setTccdtip2(getString(bSalida,longActual,2));
                                  longActual+=2;
                               tservabl.setNumperm2(getString(bSalida,longActual,9));
                                  longActual+=9;
                               tservabl.setTcesper2(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setFeesper2(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setTcinclie(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setFecancli(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setTcticozu(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setInfraude(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setTcesppri(getString(bSalida,longActual,2));
                                  longActual+=2;
                               // fealpers and febapers bracket tcestper; both are 5-byte packed
                               // dates like the others.
                               tservabl.setFealpers(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setTcestper(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setFebapers(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setTcoriper(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setCdficext(getString(bSalida,longActual,8));
                                  longActual+=8;
                               tservabl.setIndanorm(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setFealtcli(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setInperres(getString(bSalida,longActual,1));
                                  longActual+=1;
                               // The second name block (dnap1rzm, dnap2rzm, dnnomrzm) starts at
                               // offset 521 and follows the same rule. It is still keyed on the
                               // tcpefiju value read at offset 10.
                               if (kpergipe.getTcpefiju().compareTo("F")==0)
                               {
                                  tservabl.setDnap1rzm(getString(bSalida, longActual,30));
                                     longActual+=30;
                                  tservabl.setDnap2rzm(getString(bSalida, longActual,30));
                                     longActual+=30;
                                  tservabl.setDnnomrzm(getString(bSalida, longActual,40));
                                     longActual+=40;
                               }
                               else
                               {
                                  // As in the first name block, both branches advance by 100 bytes
                                  // in total, so feulaccl starts at 621 either way.
                                  tservabl.setDnap1rzm(AqConvLocalHost.hostToLocal(bSalida, longActual,30));
                                     longActual+=30;
                                  tservabl.setDnap2rzm(AqConvLocalHost.hostToLocal(bSalida, longActual,30));
                                     longActual+=30;
                                  tservabl.setDnnomrzm(AqConvLocalHost.hostToLocal(bSalida, longActual,40));
                                     longActual+=40;
                               }
                               tservabl.setFeulaccl(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               // Five 10-byte unit codes occupy offsets 626 to 675.
                               tservabl.setCdunida1(getString(bSalida,longActual,10));
                                  longActual+=10;
                               tservabl.setCdunida2(getString(bSalida,longActual,10));
                                  longActual+=10;
                               tservabl.setCdunida3(getString(bSalida,longActual,10));
                                  longActual+=10;
                               tservabl.setCdunida4(getString(bSalida,longActual,10));
                                  longActual+=10;
                               tservabl.setCdunida5(getString(bSalida,longActual,10));
                                  longActual+=10;
                               tservabl.setTccdsbu(getString(bSalida,longActual,4));
                                  longActual+=4;
                               tservabl.setCdusuari(getString(bSalida,longActual,10));
                                  longActual+=10;
                               tservabl.setCdempusu(getString(bSalida,longActual,4));
                                  longActual+=4;
                               // noprogra ends at offset 702, where the domicile block begins.
                               tservabl.setNoprogra(getString(bSalida,longActual,8));
                                  longActual+=8;
                               // The domicile bean comes from the response. It takes 424 bytes on
                               // the wire: 175 of address text, 93 for the phone entries and 156
                               // of trailing fields.
                               kpergido= tservabl.getEstdom();
                               kpergido.setTctipvia(getString(bSalida,longActual,2));
                                  longActual+=2;
                               kpergido.setNovidici(getString(bSalida,longActual,40));
                                  longActual+=40;
                               kpergido.setNuvia(getString(bSalida,longActual,9));
                                  longActual+=9;
                               kpergido.setTxinfadi(getString(bSalida,longActual,35));
                                  longActual+=35;
                               kpergido.setNopobl(getString(bSalida,longActual,35));
                                  longActual+=35;
                               kpergido.setTccopine(getString(bSalida,longActual,11));
                                  longActual+=11;
                               kpergido.setNoprovin(getString(bSalida,longActual,35));
                                  longActual+=35;
                               kpergido.setTccopost(getString(bSalida,longActual,5));
                                  longActual+=5;
                               kpergido.setTccopais(getString(bSalida,longActual,3));
                                  longActual+=3;
                               // The phone array must hold at least three non-null elements. Each
                               // entry is 31 bytes (2+3+10+10+3+3), so the loop covers 93 bytes,
                               // from offset 877 to 970.
                               Kpergico[] kpergico= kpergido.getEstidtel();
                               for (int iC1=0;iC1<3;iC1++)
                               {
                                 kpergico[iC1].setTcticom1(getString(bSalida,longActual,2));
                                    longActual+=2;
                                 kpergico[iC1].setTcprepa1(getString(bSalida,longActual,3));
                                    longActual+=3;
                                 kpergico[iC1].setNutelf1(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 kpergico[iC1].setNuextel1(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 kpergico[iC1].setNuprecl1(getString(bSalida,longActual,3));
                                    longActual+=3;
                                 kpergico[iC1].setNuprecd1(getString(bSalida,longActual,3));
                                    longActual+=3;
                               }
                               // nummet2 is S9(7) packed: seven digits and a sign fill 4 bytes,
                               // and the offset advances by 4, not 5.
                               kpergido.setNummet2((int)conversor.comp3ToInt(bSalida, longActual,4, 7, "S9(7)"));
                                  longActual+=4;
                               kpergido.setIndopral(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergido.setTccopert(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergido.setNopercon(getString(bSalida,longActual,50));
                                  longActual+=50;
                               kpergido.setIndidiom(getString(bSalida,longActual,2));
                                  longActual+=2;
                               kpergido.setCdsecdom(getString(bSalida,longActual,3));
                                  longActual+=3;
                               kpergido.setTctipdom(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergido.setTccldomi(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergido.setTctiasen(getString(bSalida,longActual,3));
                                  longActual+=3;
                               // txasient, 80 bytes, is the widest domicile field; after nuinteri
                               // the domicile ends at offset 1126.
                               kpergido.setTxasient(getString(bSalida,longActual,80));
                                  longActual+=80;
                               kpergido.setCdzonsmm(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergido.setNuinteri(getString(bSalida,longActual,9));
                                  longActual+=9;
                               // The fields from cdcodtar to tctidtba take 150 bytes, ending at
                               // 1276 where the bank block starts; fenacres is the only packed
                               // field among them.
                               tservabl.setCdcodtar(getString(bSalida,longActual,5));
                                  longActual+=5;
                               tservabl.setCdcodseg(getString(bSalida,longActual,5));
                                  longActual+=5;
                               tservabl.setCdlinneg(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setCdpasext(getString(bSalida,longActual,12));
                                  longActual+=12;
                               tservabl.setTirefipe(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setFenacres(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               tservabl.setCdrfc(getString(bSalida,longActual,13));
                                  longActual+=13;
                               tservabl.setCdhomcve(getString(bSalida,longActual,3));
                                  longActual+=3;
                               tservabl.setInactemp(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setInlstoii(getString(bSalida,longActual,1));
                                  longActual+=1;
                               tservabl.setNuemplea(getString(bSalida,longActual,20));
                                  longActual+=20;
                               tservabl.setNonotari(getString(bSalida,longActual,40));
                                  longActual+=40;
                               tservabl.setNunotari(getString(bSalida,longActual,10));
                                  longActual+=10;
                               tservabl.setNuaccons(getString(bSalida,longActual,30));
                                  longActual+=30;
                               tservabl.setTctisoci(getString(bSalida,longActual,2));
                                  longActual+=2;
                               tservabl.setTctidtba(getString(bSalida,longActual,1));
                                  longActual+=1;

                               // The bank data goes into the response's own Kpergidb. It spans 178
                               // bytes, from offset 1276 to 1454, and fevencim is its only packed
                               // field.
                               Kpergidb kpergidb= tservabl.getKpergidb();
                               kpergidb.setNumectab(getString(bSalida,longActual,22));
                                  longActual+=22;
                               kpergidb.setNotitcu1(getString(bSalida,longActual,40));
                                  longActual+=40;
                               kpergidb.setNotitcu2(getString(bSalida,longActual,40));
                                  longActual+=40;
                               kpergidb.setTsultmod(getString(bSalida,longActual,26));
                                  longActual+=26;
                               kpergidb.setInctaprl(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergidb.setCdbanco(getString(bSalida,longActual,4));
                                  longActual+=4;
                               kpergidb.setNumecta(getString(bSalida,longActual,20));
                                  longActual+=20;
                               kpergidb.setCdplaza(getString(bSalida,longActual,6));
                                  longActual+=6;
                               kpergidb.setTctidtba(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergidb.setTcticttj(getString(bSalida,longActual,3));
                                  longActual+=3;
                               kpergidb.setCdmonect(getString(bSalida,longActual,3));
                                  longActual+=3;
                               kpergidb.setCdtarjta(getString(bSalida,longActual,4));
                                  longActual+=4;
                               kpergidb.setFevencim(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               // fecorte is 2 bytes of text, read as a string even though fevencim
                               // just before it is a packed date.
                               kpergidb.setFecorte(getString(bSalida,longActual,2));
                                  longActual+=2;
                               kpergidb.setInmasclb(getString(bSalida,longActual,1));
                                  longActual+=1;



                               // innbonus (2 text bytes at 1454) and nusiniau (S9(3) packed into 2
                               // bytes at 1456) end exactly at lonSalida, 1458.
                               tservabl.setInnbonus(getString(bSalida,longActual,2));
                                  longActual+=2;
                               tservabl.setNusiniau(conversor.comp3ToShort(bSalida, longActual,2, 3, "S9(3)"));
                                  longActual+=2;


            // finTraza receives the filled response. exitFin then gets the same operation name,
            // request and response that exitInicio received, with the data area already unpacked.
            finTraza((Object)tservabl);
            exitFin(
                "Kpelmabl",
                (Object)teliabl,
                (Object) tservabl);
              ocultarReloj();
              // Returns the same object created at the start; the cast matches its declared type.
              return (Kpelvabl) tservabl;
          }catch (Exception e){
              // Any exception from the try block is handed to tratarExcepcion after the clock is
              // hidden. This includes array-index errors from a short reply array or a conversion
              // failure.
              ocultarReloj();
              tratarExcepcion(e);
          }
        // Reached only if tratarExcepcion returns normally, so the caller then gets null, the same
        // value as on the asynchronous path.
        return null;
    }

    /**
     * Sends identity, one phone entry, several codes, a 112-byte cdprimep and a packed fenaccon to
     * program PE09. It reads back 50 fixed Kperglpe entries, followed by nuocurre and inultpag.
     * Return values on veto, asynchronous mode and failure follow the same pattern as Kpelmabl.
     */
    public Kpelvlpe Kpelmlpe(Kpelilpe teliabl) throws AqObjMensaje
    {
        mostrarReloj();
        Kpelvlpe tservabl = new Kpelvlpe();

        // Longitudes de cabecera, respuesta, entrada y salida del mensaje CICS
        int lonCabecera = 128;
        int lonCabeRes = 85;
        // 341 = 152 identity bytes + 31 phone bytes + 153 text bytes (5+11+2+10+1+112+2+10) + 5
        // packed bytes for fenaccon.
        int lonEntra = 341;
        // 21703 = 50 entries of 434 bytes (21700) + 2 bytes for nuocurre + 1 byte for inultpag.
        int lonSalida= 21703;
        // Passed to enviar as the program name.
        String nomPrograma = "PE09";
        // Applied before obtenerNombreServicio, as in every method of this class.
        setNuevaGeneracion (true);

        byte[] bCabeRes = new byte[lonCabeRes];
        byte[] bCabe;
        byte[] bEntra = new byte[lonEntra];

        byte[] bSalida = new byte[lonSalida];
        try{
          // Resolves the service from the "KPELMLPE" key and this request before any hook runs.
          setNoServicioCics ( obtenerNombreServicio("KPELMLPE", (Object)teliabl));

          // On a veto the empty response is returned without sending; nuocurre and the 50 entries
          // are left as the constructor made them.
          if (!exitInicio ("Kpelmlpe", teliabl,  (Object) tservabl))
          {
            ocultarReloj();
            return (Kpelvlpe) tservabl;
          }

          // Asynchronous mode returns null; the response bean is passed on to envioAsincrono to be
          // filled later.
          if (isAsincrono())
          {
            envioAsincrono(
                (Object)teliabl,
                this,
                (Object) tservabl,
                "Kpelmlpe");
            return null;
          }
          inicioTraza();

          // The header encodes lonEntra 341 and lonSalida 21703 computed above.
          bCabe = escribirCabecera(lonCabecera, lonCabeRes, lonEntra, lonSalida, teliabl);

            AqConvDatosCics conversor=new AqConvDatosCics();

            int longActual=0;
            // This is the same 152-byte identity layout as in Kpelmabl, taken here from
            // getEstidpel.
            longActual=setString(teliabl.getEstidpel().getCdfiliac(),bEntra,longActual,10);
                               longActual=setString(teliabl.getEstidpel().getTcpefiju(),bEntra,longActual,1);
                               longActual=setString(teliabl.getEstidpel().getCdidfisc(),bEntra,longActual,20);
                               longActual=setString(teliabl.getEstidpel().getDnap1rzs(),bEntra,longActual,30);
                               longActual=setString(teliabl.getEstidpel().getDnap2rzs(),bEntra,longActual,30);
                               longActual=setString(teliabl.getEstidpel().getDnnomrzs(),bEntra,longActual,40);
                               longActual=setString(teliabl.getEstidpel().getTctidonc(),bEntra,longActual,1);
                               longActual=setString(teliabl.getEstidpel().getCdidpers(),bEntra,longActual,20);
                               // One phone entry of 31 bytes at offsets 152 to 182. Its field
                               // order is the one the replies use for each element of getEstidtel.
                               longActual=setString(teliabl.getEstitell().getTcticom1(),bEntra,longActual,2);
                               longActual=setString(teliabl.getEstitell().getTcprepa1(),bEntra,longActual,3);
                               longActual=setString(teliabl.getEstitell().getNutelf1(),bEntra,longActual,10);
                               longActual=setString(teliabl.getEstitell().getNuextel1(),bEntra,longActual,10);
                               longActual=setString(teliabl.getEstitell().getNuprecl1(),bEntra,longActual,3);
                               longActual=setString(teliabl.getEstitell().getNuprecd1(),bEntra,longActual,3);
                               // tccopost (offset 183), tccopine (188), tcesppri (199), eecdnego
                               // (201) and tcestper (211) are fixed-width text fields.
                               longActual=setString(teliabl.getTccopost(),bEntra,longActual,5);
                               longActual=setString(teliabl.getTccopine(),bEntra,longActual,11);
                               longActual=setString(teliabl.getTcesppri(),bEntra,longActual,2);
                               longActual=setString(teliabl.getEecdnego(),bEntra,longActual,10);
                               longActual=setString(teliabl.getTcestper(),bEntra,longActual,1);
                               // cdprimep is copied as a 112-byte text field from offset 212 to
                               // 323.
                               longActual=setString(teliabl.getCdprimep(),bEntra,longActual,112);
                               longActual=setString(teliabl.getTctirepe(),bEntra,longActual,2);
                               longActual=setString(teliabl.getCdunida1(),bEntra,longActual,10);
                               // fenaccon is the only numeric input. setInt packs it as S9(8) into
                               // 5 bytes at offsets 336 to 340 and returns 341, equal to lonEntra.
                               longActual=setInt(teliabl.getFenaccon(),bEntra,longActual,5, 8, "S9(8)");



            // Header, 341 input bytes, and the two reply buffers go to the host in one call.
            enviar(
               bCabe,
               lonCabecera,
               bEntra,
               lonEntra,
               bCabeRes,
               lonCabeRes,
               bSalida,
               lonSalida,
               teliabl.getCabeceraArquitectura().getCdusuari(),
               teliabl.getCabeceraArquitectura().getCdentorn(),
               nomPrograma
               );

            // The reply header is applied before the 50 entries are unpacked.
            leerCabecera(bCabeRes, (Object)tservabl);
            
            longActual=0;
                               // All 50 slots are parsed on every call, whatever the host put in
                               // them. The array from getEstvlpe therefore needs 50 non-null
                               // elements, or the loop throws into the catch.
                               Kperglpe[] kperglpe= tservabl.getEstvlpe();
                               for (int iC1=0;iC1<50;iC1++)
                               {
                                 // Each element takes 434 bytes, and element i starts at offset
                                 // 434 × i; for example, element 2 starts at 868.
                                 kperglpe[iC1].setCdfiliac(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 kperglpe[iC1].setCdidfisc(getString(bSalida,longActual,20));
                                    longActual+=20;
                                 kperglpe[iC1].setNocomper(getString(bSalida,longActual,40));
                                    longActual+=40;
                                 kperglpe[iC1].setNocomdom(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kperglpe[iC1].setTcesppri(getString(bSalida,longActual,2));
                                    longActual+=2;
                                 kperglpe[iC1].setEecdnego(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 kperglpe[iC1].setTcestper(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 // Two S9(8) packed dates of 5 bytes each, at relative offsets 143
                                 // and 148 within the element.
                                 kperglpe[iC1].setFealpers(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                    longActual+=5;
                                 kperglpe[iC1].setFebapers(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                    longActual+=5;
                                 // tsultmod is a 26-character string at relative offset 153.
                                 kperglpe[iC1].setTsultmod(getString(bSalida,longActual,26));
                                    longActual+=26;
                                 kperglpe[iC1].setTctidonc(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 // comtelf1 and comtelf2 are 36-byte text fields, not split into
                                 // phone sub-fields the way the input phone entry is.
                                 kperglpe[iC1].setComtelf1(getString(bSalida,longActual,36));
                                    longActual+=36;
                                 kperglpe[iC1].setComtelf2(getString(bSalida,longActual,36));
                                    longActual+=36;
                                 kperglpe[iC1].setTctirepe(getString(bSalida,longActual,2));
                                    longActual+=2;
                                 // cdpagper, 110 bytes at relative offset 254, is the widest
                                 // element field.
                                 kperglpe[iC1].setCdpagper(getString(bSalida,longActual,110));
                                    longActual+=110;
                                 kperglpe[iC1].setCdidpers(getString(bSalida,longActual,20));
                                    longActual+=20;
                                 // Five 10-byte unit codes from relative offset 384 close the
                                 // element at 434.
                                 kperglpe[iC1].setCdunida1(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 kperglpe[iC1].setCdunida2(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 kperglpe[iC1].setCdunida3(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 kperglpe[iC1].setCdunida4(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 kperglpe[iC1].setCdunida5(getString(bSalida,longActual,10));
                                    longActual+=10;
                               }
                               // After the loop the offset is 21700. nuocurre is S9(2) packed in 2
                               // bytes, and inultpag fills the last byte, offset 21702.
                               tservabl.setNuocurre((short)conversor.comp3ToShort(bSalida, longActual,2, 2, "S9(2)"));
                                  longActual+=2;
                               tservabl.setInultpag(getString(bSalida,longActual,1));
                                  longActual+=1;


            // The trace is closed only after the counter and flag are set, so it sees the whole
            // response.
            finTraza((Object)tservabl);
            exitFin(
                "Kpelmlpe",
                (Object)teliabl,
                (Object) tservabl);
              ocultarReloj();
              return (Kpelvlpe) tservabl;
          }catch (Exception e){
              // Failures reach tratarExcepcion with the clock already hidden; the partly filled
              // response is not returned.
              ocultarReloj();
              tratarExcepcion(e);
          }
        return null;
    }

    /**
     * Sends a shorter request to program PE19: the identity block, tcestper and cdprimep. The
     * reply layout and length are the same as in Kpelmlpe, filling the same Kperglpe array type,
     * nuocurre and inultpag.
     */
    public Kpelvlp2 Kpelmlp2(Kpelilp2 teliabl) throws AqObjMensaje
    {
        mostrarReloj();
        Kpelvlp2 tservabl = new Kpelvlp2();

        // Longitudes de cabecera, respuesta, entrada y salida del mensaje CICS
        int lonCabecera = 128;
        int lonCabeRes = 85;
        // 265 = 152 identity bytes + 1 for tcestper + 112 for cdprimep.
        int lonEntra = 265;
        // This is the same as Kpelmlpe's reply length: 50 × 434 + 3.
        int lonSalida= 21703;
        String nomPrograma = "PE19";
        setNuevaGeneracion (true);

        byte[] bCabeRes = new byte[lonCabeRes];
        byte[] bCabe;
        byte[] bEntra = new byte[lonEntra];

        byte[] bSalida = new byte[lonSalida];
        try{
          // The service key here is "KPELMLP2", so this call resolves its own service even though
          // the reply shape matches Kpelmlpe.
          setNoServicioCics ( obtenerNombreServicio("KPELMLP2", (Object)teliabl));

          // A veto returns the empty Kpelvlp2 at once.
          if (!exitInicio ("Kpelmlp2", teliabl,  (Object) tservabl))
          {
            ocultarReloj();
            return (Kpelvlp2) tservabl;
          }

          // Asynchronous mode returns null after handing the request and response to
          // envioAsincrono.
          if (isAsincrono())
          {
            envioAsincrono(
                (Object)teliabl,
                this,
                (Object) tservabl,
                "Kpelmlp2");
            return null;
          }
          inicioTraza();

          bCabe = escribirCabecera(lonCabecera, lonCabeRes, lonEntra, lonSalida, teliabl);

            AqConvDatosCics conversor=new AqConvDatosCics();

            int longActual=0;
            // Identity fields come from getEstilpe in the usual 152-byte order.
            longActual=setString(teliabl.getEstilpe().getCdfiliac(),bEntra,longActual,10);
                               longActual=setString(teliabl.getEstilpe().getTcpefiju(),bEntra,longActual,1);
                               longActual=setString(teliabl.getEstilpe().getCdidfisc(),bEntra,longActual,20);
                               longActual=setString(teliabl.getEstilpe().getDnap1rzs(),bEntra,longActual,30);
                               longActual=setString(teliabl.getEstilpe().getDnap2rzs(),bEntra,longActual,30);
                               longActual=setString(teliabl.getEstilpe().getDnnomrzs(),bEntra,longActual,40);
                               longActual=setString(teliabl.getEstilpe().getTctidonc(),bEntra,longActual,1);
                               longActual=setString(teliabl.getEstilpe().getCdidpers(),bEntra,longActual,20);
                               // tcestper at offset 152 and cdprimep from 153 to 264 end the input
                               // exactly at 265.
                               longActual=setString(teliabl.getTcestper(),bEntra,longActual,1);
                               longActual=setString(teliabl.getCdprimep(),bEntra,longActual,112);



            enviar(
               bCabe,
               lonCabecera,
               bEntra,
               lonEntra,
               bCabeRes,
               lonCabeRes,
               bSalida,
               lonSalida,
               teliabl.getCabeceraArquitectura().getCdusuari(),
               teliabl.getCabeceraArquitectura().getCdentorn(),
               nomPrograma
               );

            leerCabecera(bCabeRes, (Object)tservabl);
            
            longActual=0;
                               // Kpelmlpe parses the same 434-byte element layout into the same
                               // Kperglpe type, so a host layout change applies to both loops.
                               // Here too, all 50 elements must exist.
                               Kperglpe[] kperglpe= tservabl.getEstvlpe();
                               for (int iC1=0;iC1<50;iC1++)
                               {
                                 kperglpe[iC1].setCdfiliac(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 kperglpe[iC1].setCdidfisc(getString(bSalida,longActual,20));
                                    longActual+=20;
                                 kperglpe[iC1].setNocomper(getString(bSalida,longActual,40));
                                    longActual+=40;
                                 kperglpe[iC1].setNocomdom(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kperglpe[iC1].setTcesppri(getString(bSalida,longActual,2));
                                    longActual+=2;
                                 kperglpe[iC1].setEecdnego(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 kperglpe[iC1].setTcestper(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 // Packed S9(8) dates at relative offsets 143 and 148, each
                                 // advancing the offset by 5.
                                 kperglpe[iC1].setFealpers(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                    longActual+=5;
                                 kperglpe[iC1].setFebapers(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                    longActual+=5;
                                 kperglpe[iC1].setTsultmod(getString(bSalida,longActual,26));
                                    longActual+=26;
                                 kperglpe[iC1].setTctidonc(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kperglpe[iC1].setComtelf1(getString(bSalida,longActual,36));
                                    longActual+=36;
                                 kperglpe[iC1].setComtelf2(getString(bSalida,longActual,36));
                                    longActual+=36;
                                 kperglpe[iC1].setTctirepe(getString(bSalida,longActual,2));
                                    longActual+=2;
                                 kperglpe[iC1].setCdpagper(getString(bSalida,longActual,110));
                                    longActual+=110;
                                 kperglpe[iC1].setCdidpers(getString(bSalida,longActual,20));
                                    longActual+=20;
                                 kperglpe[iC1].setCdunida1(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 kperglpe[iC1].setCdunida2(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 kperglpe[iC1].setCdunida3(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 kperglpe[iC1].setCdunida4(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 kperglpe[iC1].setCdunida5(getString(bSalida,longActual,10));
                                    longActual+=10;
                               }
                               // The counter starts at offset 21700 and the flag at 21702, as in
                               // Kpelmlpe.
                               tservabl.setNuocurre((short)conversor.comp3ToShort(bSalida, longActual,2, 2, "S9(2)"));
                                  longActual+=2;
                               tservabl.setInultpag(getString(bSalida,longActual,1));
                                  longActual+=1;


            finTraza((Object)tservabl);
            exitFin(
                "Kpelmlp2",
                (Object)teliabl,
                (Object) tservabl);
              ocultarReloj();
              return (Kpelvlp2) tservabl;
          }catch (Exception e){
              // An exception hides the clock and goes to tratarExcepcion; the method then returns
              // null if that call returns.
              ocultarReloj();
              tratarExcepcion(e);
          }
        return null;
    }

    /**
     * Sends only a 10-byte cdfiliac to program PE26. It reads back identity, personal data into
     * Kpergidp, two codes into Kpergida, three full domiciles and one trailing byte, inrepleg.
     */
    public Kpelvldf Kpelmldf(Kpelildf teliabl) throws AqObjMensaje
    {
        mostrarReloj();
        Kpelvldf tservabl = new Kpelvldf();

        // Longitudes de cabecera, respuesta, entrada y salida del mensaje CICS
        int lonCabecera = 128;
        int lonCabeRes = 85;
        // The whole request is the 10-byte cdfiliac.
        int lonEntra = 10;
        // 1544 = 152 identity bytes + 112 personal-data bytes + 7 for Kpergida + 3 domiciles of
        // 424 bytes (1272) + 1 for inrepleg.
        int lonSalida= 1544;
        String nomPrograma = "PE26";
        setNuevaGeneracion (true);

        byte[] bCabeRes = new byte[lonCabeRes];
        byte[] bCabe;
        byte[] bEntra = new byte[lonEntra];

        byte[] bSalida = new byte[lonSalida];
        try{
          setNoServicioCics ( obtenerNombreServicio("KPELMLDF", (Object)teliabl));

          if (!exitInicio ("Kpelmldf", teliabl,  (Object) tservabl))
          {
            ocultarReloj();
            return (Kpelvldf) tservabl;
          }

          if (isAsincrono())
          {
            envioAsincrono(
                (Object)teliabl,
                this,
                (Object) tservabl,
                "Kpelmldf");
            return null;
          }
          inicioTraza();

          bCabe = escribirCabecera(lonCabecera, lonCabeRes, lonEntra, lonSalida, teliabl);

            AqConvDatosCics conversor=new AqConvDatosCics();
                           // All four target beans are fetched from the response before sending.
                           // Unlike in Kpelmabl, the names below are always read with getString,
                           // with no branch on tcpefiju.
                           Kpergipe kpergipe= tservabl.getKpergipe();
                           Kpergidp kpergidp= tservabl.getKpergidp();
                           Kpergida kpergida= tservabl.getKpergida();
                           Kpergido[] kpergido= tservabl.getKpergido();

            int longActual=0;
            // The returned offset, 10, equals lonEntra; nothing else is packed.
            longActual=setString(teliabl.getCdfiliac(),bEntra,longActual,10);



            // The user and environment for the call come from the request's architecture header,
            // as in the other methods.
            enviar(
               bCabe,
               lonCabecera,
               bEntra,
               lonEntra,
               bCabeRes,
               lonCabeRes,
               bSalida,
               lonSalida,
               teliabl.getCabeceraArquitectura().getCdusuari(),
               teliabl.getCabeceraArquitectura().getCdentorn(),
               nomPrograma
               );

            leerCabecera(bCabeRes, (Object)tservabl);
            
            longActual=0;
                               // Identity fields occupy offsets 0 to 151 in the same order as in
                               // Kpelmabl's reply.
                               kpergipe.setCdfiliac(getString(bSalida,longActual,10));
                                  longActual+=10;
                               kpergipe.setTcpefiju(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergipe.setCdidfisc(getString(bSalida,longActual,20));
                                  longActual+=20;
                               kpergipe.setDnap1rzs(getString(bSalida,longActual,30));
                                  longActual+=30;
                               kpergipe.setDnap2rzs(getString(bSalida,longActual,30));
                                  longActual+=30;
                               kpergipe.setDnnomrzs(getString(bSalida,longActual,40));
                                  longActual+=40;
                               kpergipe.setTctidonc(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergipe.setCdidpers(getString(bSalida,longActual,20));
                                  longActual+=20;
                               // The personal-data block starts at 152 and spans 112 bytes;
                               // fenaccon is its only packed field, 5 bytes at offset 155.
                               kpergidp.setTctrat(getString(bSalida,longActual,2));
                                  longActual+=2;
                               kpergidp.setTcsexo(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergidp.setFenaccon(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                  longActual+=5;
                               kpergidp.setNolugnac(getString(bSalida,longActual,35));
                                  longActual+=35;
                               kpergidp.setTccdpona(getString(bSalida,longActual,11));
                                  longActual+=11;
                               kpergidp.setTcnacper(getString(bSalida,longActual,3));
                                  longActual+=3;
                               kpergidp.setTcnacres(getString(bSalida,longActual,3));
                                  longActual+=3;
                               kpergidp.setTcestciv(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergidp.setTcticozu(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergidp.setTcidioma(getString(bSalida,longActual,2));
                                  longActual+=2;
                               kpergidp.setTcesppri(getString(bSalida,longActual,2));
                                  longActual+=2;
                               kpergidp.setInlisrob(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergidp.setTcnaacec(getString(bSalida,longActual,6));
                                  longActual+=6;
                               kpergidp.setInperres(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergidp.setCdrfc(getString(bSalida,longActual,13));
                                  longActual+=13;
                               kpergidp.setCdhomcve(getString(bSalida,longActual,3));
                                  longActual+=3;
                               kpergidp.setInactemp(getString(bSalida,longActual,1));
                                  longActual+=1;
                               kpergidp.setInlstoii(getString(bSalida,longActual,1));
                                  longActual+=1;
                               // cdcurp, 20 bytes, ends the personal-data block at offset 264.
                               kpergidp.setCdcurp(getString(bSalida,longActual,20));
                                  longActual+=20;
                               // Kpergida takes 7 bytes (4 + 3), so the domicile array starts at
                               // 271.
                               kpergida.setTctiacad(getString(bSalida,longActual,4));
                                  longActual+=4;
                               kpergida.setTcproacs(getString(bSalida,longActual,3));
                                  longActual+=3;
                               // There are three domiciles of 424 bytes each, and domicile i
                               // starts at 271 + 424 × i, so the third begins at 1119. getKpergido
                               // must supply at least three non-null elements, each with a phone
                               // array of at least three.
                               for (int iC1=0;iC1<3;iC1++)
                               {
                                 kpergido[iC1].setTctipvia(getString(bSalida,longActual,2));
                                    longActual+=2;
                                 kpergido[iC1].setNovidici(getString(bSalida,longActual,40));
                                    longActual+=40;
                                 kpergido[iC1].setNuvia(getString(bSalida,longActual,9));
                                    longActual+=9;
                                 kpergido[iC1].setTxinfadi(getString(bSalida,longActual,35));
                                    longActual+=35;
                                 kpergido[iC1].setNopobl(getString(bSalida,longActual,35));
                                    longActual+=35;
                                 kpergido[iC1].setTccopine(getString(bSalida,longActual,11));
                                    longActual+=11;
                                 kpergido[iC1].setNoprovin(getString(bSalida,longActual,35));
                                    longActual+=35;
                                 kpergido[iC1].setTccopost(getString(bSalida,longActual,5));
                                    longActual+=5;
                                 kpergido[iC1].setTccopais(getString(bSalida,longActual,3));
                                    longActual+=3;
                                 // Each domicile carries its own three 31-byte phone entries. They
                                 // are parsed after its 175 address bytes and before its 156
                                 // trailing bytes, so the offset keeps running across both loops.
                                 Kpergico[] kpergico= kpergido[iC1].getEstidtel();
                                 for (int iC2=0;iC2<3;iC2++)
                                 {
                                   kpergico[iC2].setTcticom1(getString(bSalida,longActual,2));
                                      longActual+=2;
                                   kpergico[iC2].setTcprepa1(getString(bSalida,longActual,3));
                                      longActual+=3;
                                   kpergico[iC2].setNutelf1(getString(bSalida,longActual,10));
                                      longActual+=10;
                                   kpergico[iC2].setNuextel1(getString(bSalida,longActual,10));
                                      longActual+=10;
                                   kpergico[iC2].setNuprecl1(getString(bSalida,longActual,3));
                                      longActual+=3;
                                   kpergico[iC2].setNuprecd1(getString(bSalida,longActual,3));
                                      longActual+=3;
                                 }
                                 // S9(7) packed in 4 bytes, as in Kpelmabl's single domicile.
                                 kpergido[iC1].setNummet2((int)conversor.comp3ToInt(bSalida, longActual,4, 7, "S9(7)"));
                                    longActual+=4;
                                 kpergido[iC1].setIndopral(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergido[iC1].setTccopert(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergido[iC1].setNopercon(getString(bSalida,longActual,50));
                                    longActual+=50;
                                 kpergido[iC1].setIndidiom(getString(bSalida,longActual,2));
                                    longActual+=2;
                                 kpergido[iC1].setCdsecdom(getString(bSalida,longActual,3));
                                    longActual+=3;
                                 kpergido[iC1].setTctipdom(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergido[iC1].setTccldomi(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergido[iC1].setTctiasen(getString(bSalida,longActual,3));
                                    longActual+=3;
                                 // txasient, 80 bytes, sits near the end of each domicile;
                                 // nuinteri then closes it at 424 bytes.
                                 kpergido[iC1].setTxasient(getString(bSalida,longActual,80));
                                    longActual+=80;
                                 kpergido[iC1].setCdzonsmm(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergido[iC1].setNuinteri(getString(bSalida,longActual,9));
                                    longActual+=9;
                               }
                               // inrepleg is read at offset 1543, the last byte of bSalida.
                               tservabl.setInrepleg(getString(bSalida,longActual,1));
                                  longActual+=1;


            finTraza((Object)tservabl);
            // exitFin gets the request and the fully parsed response.
            exitFin(
                "Kpelmldf",
                (Object)teliabl,
                (Object) tservabl);
              ocultarReloj();
              return (Kpelvldf) tservabl;
          }catch (Exception e){
              // Any failure, including one deep inside the nested loops, leaves through
              // tratarExcepcion with the clock hidden.
              ocultarReloj();
              tratarExcepcion(e);
          }
        return null;
    }

    /**
     * Sends cdfiliac and a one-byte cdclaper to program PE39. It reads back 50 fixed Kperglva
     * entries of 103 bytes, followed by nuocurre and inultpag.
     */
    public Kpelvlva Kpelmlva(Kpelilva teliabl) throws AqObjMensaje
    {
        mostrarReloj();
        Kpelvlva tservabl = new Kpelvlva();

        // Longitudes de cabecera, respuesta, entrada y salida del mensaje CICS
        int lonCabecera = 128;
        int lonCabeRes = 85;
        // 11 = cdfiliac (10 bytes) + cdclaper (1 byte).
        int lonEntra = 11;
        // 5153 = 50 × 103 + 2 for nuocurre + 1 for inultpag.
        int lonSalida= 5153;
        String nomPrograma = "PE39";
        setNuevaGeneracion (true);

        byte[] bCabeRes = new byte[lonCabeRes];
        byte[] bCabe;
        byte[] bEntra = new byte[lonEntra];

        byte[] bSalida = new byte[lonSalida];
        try{
          // Resolves the service from the "KPELMLVA" key.
          setNoServicioCics ( obtenerNombreServicio("KPELMLVA", (Object)teliabl));

          // A veto returns the empty response with its 50 entries untouched.
          if (!exitInicio ("Kpelmlva", teliabl,  (Object) tservabl))
          {
            ocultarReloj();
            return (Kpelvlva) tservabl;
          }

          // Asynchronous mode returns null without building the header.
          if (isAsincrono())
          {
            envioAsincrono(
                (Object)teliabl,
                this,
                (Object) tservabl,
                "Kpelmlva");
            return null;
          }
          inicioTraza();

          bCabe = escribirCabecera(lonCabecera, lonCabeRes, lonEntra, lonSalida, teliabl);

            AqConvDatosCics conversor=new AqConvDatosCics();

            int longActual=0;
            // cdfiliac at offset 0 and cdclaper at offset 10 make up the whole 11-byte input.
            longActual=setString(teliabl.getCdfiliac(),bEntra,longActual,10);
                               longActual=setString(teliabl.getCdclaper(),bEntra,longActual,1);



            enviar(
               bCabe,
               lonCabecera,
               bEntra,
               lonEntra,
               bCabeRes,
               lonCabeRes,
               bSalida,
               lonSalida,
               teliabl.getCabeceraArquitectura().getCdusuari(),
               teliabl.getCabeceraArquitectura().getCdentorn(),
               nomPrograma
               );

            leerCabecera(bCabeRes, (Object)tservabl);
            
            longActual=0;
                               // All 50 slots of getKperglva are parsed on every call; entry i
                               // starts at offset 103 × i, so the last starts at 5047.
                               Kperglva[] kperglva= tservabl.getKperglva();
                               for (int iC1=0;iC1<50;iC1++)
                               {
                                 kperglva[iC1].setCdfiliac(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 kperglva[iC1].setCdclaper(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kperglva[iC1].setCdsubper(getString(bSalida,longActual,2));
                                    longActual+=2;
                                 // txdescri is 80 bytes at relative offset 13; the two packed
                                 // S9(8) dates follow at 93 and 98 and end the entry at 103.
                                 kperglva[iC1].setTxdescri(getString(bSalida,longActual,80));
                                    longActual+=80;
                                 kperglva[iC1].setFealsubp(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                    longActual+=5;
                                 kperglva[iC1].setFebasubp(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                    longActual+=5;
                               }
                               // The counter starts at 5150 as S9(2) packed in 2 bytes, and the
                               // flag takes the final byte, 5152.
                               tservabl.setNuocurre((short)conversor.comp3ToShort(bSalida, longActual,2, 2, "S9(2)"));
                                  longActual+=2;
                               tservabl.setInultpag(getString(bSalida,longActual,1));
                                  longActual+=1;


            // The trace and exitFin run only after the whole 5153-byte reply has been unpacked.
            finTraza((Object)tservabl);
            exitFin(
                "Kpelmlva",
                (Object)teliabl,
                (Object) tservabl);
              ocultarReloj();
              return (Kpelvlva) tservabl;
          }catch (Exception e){
              // On failure the clock is hidden and tratarExcepcion is called; the method returns
              // null if that call returns.
              ocultarReloj();
              tratarExcepcion(e);
          }
        return null;
    }

    /**
     * Sends four short codes to program PE40 and reads back only cdfiliac and a 26-character
     * tsultmod, both as text set directly on the response.
     */
    public Kpelvmva Kpelmmva(Kpelimva teliabl) throws AqObjMensaje
    {
        mostrarReloj();
        Kpelvmva tservabl = new Kpelvmva();

        // Longitudes de cabecera, respuesta, entrada y salida del mensaje CICS
        int lonCabecera = 128;
        int lonCabeRes = 85;
        // 15 = 10 + 1 + 2 + 2, for cdfiliac, cdclaper, cdsubper and cdoperac.
        int lonEntra = 15;
        // 36 = cdfiliac (10 bytes) + tsultmod (26 bytes).
        int lonSalida= 36;
        String nomPrograma = "PE40";
        setNuevaGeneracion (true);

        byte[] bCabeRes = new byte[lonCabeRes];
        byte[] bCabe;
        byte[] bEntra = new byte[lonEntra];

        byte[] bSalida = new byte[lonSalida];
        try{
          // The service comes from the "KPELMMVA" key and this request.
          setNoServicioCics ( obtenerNombreServicio("KPELMMVA", (Object)teliabl));

          // A veto returns the empty response without sending.
          if (!exitInicio ("Kpelmmva", teliabl,  (Object) tservabl))
          {
            ocultarReloj();
            return (Kpelvmva) tservabl;
          }

          // Asynchronous mode returns null.
          if (isAsincrono())
          {
            envioAsincrono(
                (Object)teliabl,
                this,
                (Object) tservabl,
                "Kpelmmva");
            return null;
          }
          inicioTraza();

          bCabe = escribirCabecera(lonCabecera, lonCabeRes, lonEntra, lonSalida, teliabl);

            AqConvDatosCics conversor=new AqConvDatosCics();

            int longActual=0;
            // The codes occupy offsets 0, 10, 11 and 13, with widths 10, 1, 2 and 2.
            longActual=setString(teliabl.getCdfiliac(),bEntra,longActual,10);
                               longActual=setString(teliabl.getCdclaper(),bEntra,longActual,1);
                               longActual=setString(teliabl.getCdsubper(),bEntra,longActual,2);
                               longActual=setString(teliabl.getCdoperac(),bEntra,longActual,2);



            enviar(
               bCabe,
               lonCabecera,
               bEntra,
               lonEntra,
               bCabeRes,
               lonCabeRes,
               bSalida,
               lonSalida,
               teliabl.getCabeceraArquitectura().getCdusuari(),
               teliabl.getCabeceraArquitectura().getCdentorn(),
               nomPrograma
               );

            leerCabecera(bCabeRes, (Object)tservabl);
            
            longActual=0;
                               // Both reply fields belong to the response bean itself; no nested
                               // bean is involved, and the offset ends at 36, equal to lonSalida.
                               tservabl.setCdfiliac(getString(bSalida,longActual,10));
                                  longActual+=10;
                               tservabl.setTsultmod(getString(bSalida,longActual,26));
                                  longActual+=26;


            finTraza((Object)tservabl);
            exitFin(
                "Kpelmmva",
                (Object)teliabl,
                (Object) tservabl);
              ocultarReloj();
              return (Kpelvmva) tservabl;
          }catch (Exception e){
              // Exceptions hide the clock and go to tratarExcepcion.
              ocultarReloj();
              tratarExcepcion(e);
          }
        return null;
    }

    /**
     * Sends cdfiliac, a 2-byte tiaccion and a packed ctsecpag to program PE48. It reads back 20
     * entries, each with 25 sixty-byte values and 25 one-byte flags, followed by nuocurre and
     * inultpag.
     */
    public Kpelvc01 Kpelmc01(Kpelic01 teliabl) throws AqObjMensaje
    {
        mostrarReloj();
        Kpelvc01 tservabl = new Kpelvc01();

        // Longitudes de cabecera, respuesta, entrada y salida del mensaje CICS
        int lonCabecera = 128;
        int lonCabeRes = 85;
        // 15 = 10 for cdfiliac + 2 for tiaccion + 3 for ctsecpag packed as S9(5).
        int lonEntra = 15;
        // 30703 = 20 entries of 1535 bytes (10 + 25 × 60 + 25 × 1) + 2 + 1.
        int lonSalida= 30703;
        String nomPrograma = "PE48";
        setNuevaGeneracion (true);

        byte[] bCabeRes = new byte[lonCabeRes];
        byte[] bCabe;
        byte[] bEntra = new byte[lonEntra];

        byte[] bSalida = new byte[lonSalida];
        try{
          // The service comes from the "KPELMC01" key and this request.
          setNoServicioCics ( obtenerNombreServicio("KPELMC01", (Object)teliabl));

          // A veto returns the empty response with its 20 entries untouched.
          if (!exitInicio ("Kpelmc01", teliabl,  (Object) tservabl))
          {
            ocultarReloj();
            return (Kpelvc01) tservabl;
          }

          // Asynchronous mode returns null after handing off to envioAsincrono.
          if (isAsincrono())
          {
            envioAsincrono(
                (Object)teliabl,
                this,
                (Object) tservabl,
                "Kpelmc01");
            return null;
          }
          inicioTraza();

          bCabe = escribirCabecera(lonCabecera, lonCabeRes, lonEntra, lonSalida, teliabl);

            AqConvDatosCics conversor=new AqConvDatosCics();

            int longActual=0;
            longActual=setString(teliabl.getCdfiliac(),bEntra,longActual,10);
                               longActual=setString(teliabl.getTiaccion(),bEntra,longActual,2);
                               // setInt packs ctsecpag as five digits and a sign in 3 bytes at
                               // offsets 12 to 14, returning 15, equal to lonEntra.
                               longActual=setInt(teliabl.getCtsecpag(),bEntra,longActual,3, 5, "S9(5)");



            enviar(
               bCabe,
               lonCabecera,
               bEntra,
               lonEntra,
               bCabeRes,
               lonCabeRes,
               bSalida,
               lonSalida,
               teliabl.getCabeceraArquitectura().getCdusuari(),
               teliabl.getCabeceraArquitectura().getCdentorn(),
               nomPrograma
               );

            leerCabecera(bCabeRes, (Object)tservabl);
            
            longActual=0;
                               // This method reads 20 entries, not 50. getEstvc01 must supply at
                               // least 20 non-null elements, and entry i starts at offset 1535 ×
                               // i; for example, entry 1 starts at 1535.
                               Kpergc01[] kpergc01= tservabl.getEstvc01();
                               for (int iC1=0;iC1<20;iC1++)
                               {
                                 kpergc01[iC1].setCdfiliac(getString(bSalida,longActual,10));
                                    longActual+=10;
                                 // vaanch01 to vaanch25 sit back to back from relative offset 10
                                 // to 1509, 60 bytes each, so vaanch25 starts at 1450.
                                 kpergc01[iC1].setVaanch01(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch02(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch03(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch04(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch05(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch06(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch07(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch08(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch09(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch10(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch11(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch12(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch13(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch14(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch15(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch16(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch17(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch18(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch19(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch20(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch21(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch22(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch23(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch24(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 kpergc01[iC1].setVaanch25(getString(bSalida,longActual,60));
                                    longActual+=60;
                                 // The 25 one-byte inespa flags follow at relative offsets 1510 to
                                 // 1534, closing the entry at 1535.
                                 kpergc01[iC1].setInespa01(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa02(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa03(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa04(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa05(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa06(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa07(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa08(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa09(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa10(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa11(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa12(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa13(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa14(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa15(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa16(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa17(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa18(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa19(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa20(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa21(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa22(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa23(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa24(getString(bSalida,longActual,1));
                                    longActual+=1;
                                 kpergc01[iC1].setInespa25(getString(bSalida,longActual,1));
                                    longActual+=1;
                               }
                               // The counter starts at 20 × 1535 = 30700 as S9(2) packed in 2
                               // bytes, and inultpag takes the final byte, 30702.
                               tservabl.setNuocurre((short)conversor.comp3ToShort(bSalida, longActual,2, 2, "S9(2)"));
                                  longActual+=2;
                               tservabl.setInultpag(getString(bSalida,longActual,1));
                                  longActual+=1;


            // The trace is closed with the full response, then exitFin runs with the request and
            // response.
            finTraza((Object)tservabl);
            exitFin(
                "Kpelmc01",
                (Object)teliabl,
                (Object) tservabl);
              ocultarReloj();
              return (Kpelvc01) tservabl;
          }catch (Exception e){
              ocultarReloj();
              // Any exception, including one from a short entry array, hides the clock and reaches
              // tratarExcepcion; the method then returns null if that call returns.
              tratarExcepcion(e);
          }
        return null;
    }

}
