/*
 * Turns typed request beans into fixed-layout CICS byte messages, and the replies back into beans,
 * with one public method per host program. Each method runs the same chain. It sets the
 * new-generation flag and the service name on the inherited client, and lets exitInicio stop the
 * call. In asynchronous mode it diverts to envioAsincrono. Otherwise it builds the header with
 * escribirCabecera and packs the body with setString and setInt. It then calls enviar, reads the
 * reply header with leerCabecera and unpacks the body with getString and the AqConvDatosCics
 * packed-decimal decoders. Within a call, one running offset restarts at zero for each buffer, so
 * the order of the pack and unpack statements is the wire order. Exceptions thrown inside each try
 * are handed to tratarExcepcion.
 */
package gnp.pe.servidor;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.distribucion.analizadorIDL.AqConvDatosCics;
import gnp.ae.distribucion.analizadorIDL.AqStubClienteCics;
import gnp.pe.ModeloDatos.Kpergdsc;
import gnp.pe.ModeloDatos.Kpergida;
import gnp.pe.ModeloDatos.Kpergidf;
import gnp.pe.ModeloDatos.Kpergidi;
import gnp.pe.ModeloDatos.Kpergidl;
import gnp.pe.ModeloDatos.Kpergidm;
import gnp.pe.ModeloDatos.Kpergidp;
import gnp.pe.ModeloDatos.Kpergidr;
import gnp.pe.ModeloDatos.Kpergipe;

/**
 * Client stub for the host programs of a person's general data, called over CICS through
 * AqStubClienteCics: consult (PE04) and maintenance (PE06) of the general data, internal data
 * (PE08), origin of the ARI report (PE14, PE16) and money-laundering file (PE17, PE18). Every method
 * follows the fixed sequence of KpetrperStub: build a 128-byte header, pack the request into a
 * fixed-width input buffer, send it, read the 85-byte reply header, then unpack the output buffer
 * field by field at a running offset. Field widths and order are the wire layout, so each block's
 * widths must add up exactly to the length declared for it.
 */
public class KpetrdgeStub extends AqStubClienteCics {

    /**
     * Does nothing beyond the implicit superclass constructor call; every buffer, length and
     * offset used by the methods below is a local of that method.
     */
    public KpetrdgeStub()
    {
    }

    /**
     * Kpelmdg1 sends a 10-byte request to PE04 and decodes a 1687-byte reply into a Kpelvdg1. The
     * exitInicio, asynchronous and exception rules are the same as in KpetrperStub.Kpelmabl.
     */
    public Kpelvdg1 Kpelmdg1(Kpelidg1 teliabl) throws AqObjMensaje
    {
        // mostrarReloj runs before anything else. Each synchronous way out below calls
        // ocultarReloj before leaving: the exitInicio return, normal completion and the catch.
        mostrarReloj();
        // Created before the exchange so that exitInicio, envioAsincrono, leerCabecera and exitFin
        // all receive this same instance. Its nested holders, such as getEstidper and getEstidpem,
        // are fetched and filled in place rather than replaced.
        Kpelvdg1 tservabl = new Kpelvdg1();

        // Longitudes de cabecera, respuesta, entrada y salida del mensaje CICS
        int lonCabecera = 128;
        // The 85-byte reply header is kept apart from the body: enviar fills bCabeRes, and
        // leerCabecera reads it into tservabl before any body field is decoded.
        int lonCabeRes = 85;
        // 10 is built as follows: cdfiliac 10.
        int lonEntra = 10;
        // 1687 is built as follows: estidper 152, estiddap 200, estiddaa 7, estiddal 64, estiddaf
        // 5, estiddrm 82, estidpem 2×32, estiddds 1016, fealcaem 5, feestciv 5, timefisi 26,
        // timejuri 26, tccdsbu 4, fenacres 5, tirefipe 1, cdpasext 12, cdrisknm 3, fealrsnm 5,
        // febarsnm 5.
        int lonSalida= 1687;
        // PE04 is the host program name passed as the last argument of enviar. The CICS service
        // name is obtained separately, from obtenerNombreServicio with the KPELMDG1 key.
        String nomPrograma = "PE04";
        // Called on each invocation before setNoServicioCics and escribirCabecera, as in every
        // method of this class.
        setNuevaGeneracion (true);

        byte[] bCabeRes = new byte[lonCabeRes];
        byte[] bCabe;
        // Buffers are sized from the same constants that are later passed to escribirCabecera and
        // enviar. A layout change therefore means changing the constant, the sum in its comment
        // and the pack or unpack code together.
        byte[] bEntra = new byte[lonEntra];

        byte[] bSalida = new byte[lonSalida];
        try{
          // The service name is resolved from the method key together with the request object, so
          // it may differ from one request to another. It is set before exitInicio runs.
          setNoServicioCics ( obtenerNombreServicio("KPELMDG1", (Object)teliabl));

          // When exitInicio returns false the call is cut short. No header or body is sent, and
          // the caller receives the reply bean still empty rather than null.
          if (!exitInicio ("Kpelmdg1", teliabl,  (Object) tservabl))
          {
            ocultarReloj();
            return (Kpelvdg1) tservabl;
          }

          // In asynchronous mode the request, this instance, the empty reply and the method name
          // go to envioAsincrono, and the method returns null without packing anything itself. A
          // null result can therefore come from this branch as well as from the catch.
          if (isAsincrono())
          {
            envioAsincrono(
                (Object)teliabl,
                this,
                (Object) tservabl,
                "Kpelmdg1");
            return null;
          }
          inicioTraza();

          // All four lengths go into the 128-byte header, so they must match the buffers actually
          // sent and received.
          bCabe = escribirCabecera(lonCabecera, lonCabeRes, lonEntra, lonSalida, teliabl);

            // Only the decode side uses this converter, for the packed fields of the reply; this
            // request has no numeric field.
            AqConvDatosCics conversor=new AqConvDatosCics();

            int longActual=0;
            // cdfiliac is written as 10 characters at offset 0. The returned value becomes the
            // running offset, 10 here, which equals lonEntra once the request is complete.
            longActual=setString(teliabl.getCdfiliac(),bEntra,longActual,10);


            // The user and environment codes come from the request's architecture header, so
            // getCabeceraArquitectura must return an object. A null there throws and is handled by
            // the catch like any other failure.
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

            // The reply header goes into tservabl first, then the body is parsed field by field
            // from bSalida.
            leerCabecera(bCabeRes, (Object)tservabl);

            // The reset is required: longActual is still 10 after packing the request, and without
            // it every reply field would be read 10 bytes late.
            longActual=0;
                           // estidper occupies reply bytes 0 to 151: 10+1+20+30+30+40+1+20 = 152.
                           Kpergipe kpergipe= tservabl.getEstidper();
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
                           // estiddap starts at offset 152 and spans 200 bytes, ending at 351.
                           Kpergidp kpergidp= tservabl.getEstiddap();
                           kpergidp.setTctrat(getString(bSalida,longActual,2));
                              longActual+=2;
                           kpergidp.setTcsexo(getString(bSalida,longActual,1));
                              longActual+=1;
                           // fenaccon is packed decimal. Picture S9(8) means eight digits plus a
                           // sign, which is nine half-bytes rounded up to 5 bytes. Every S9(8)
                           // field below is therefore read as 5 bytes and advances the offset by
                           // 5.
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
                           kpergidp.setCdcurp(getString(bSalida,longActual,20));
                              longActual+=20;
                           kpergidp.setCdife(getString(bSalida,longActual,20));
                              longActual+=20;
                           // This cdpasext sits at offset 284 inside estiddap. The reply also
                           // carries a separate 12-byte cdpasext at offset 1662, which goes to the
                           // top-level bean.
                           kpergidp.setCdpasext(getString(bSalida,longActual,12));
                              longActual+=12;
                           kpergidp.setNuscdfea(getString(bSalida,longActual,25));
                              longActual+=25;
                           kpergidp.setNufolmrc(getString(bSalida,longActual,25));
                              longActual+=25;
                           kpergidp.setCdcrsrpb(getString(bSalida,longActual,3));
                              longActual+=3;
                           kpergidp.setCddpsrpb(getString(bSalida,longActual,3));
                              longActual+=3;
                           // estiddaa occupies offsets 352 to 358: a 4-character and a 3-character
                           // code.
                           Kpergida kpergida= tservabl.getEstiddaa();
                           kpergida.setTctiacad(getString(bSalida,longActual,4));
                              longActual+=4;
                           kpergida.setTcproacs(getString(bSalida,longActual,3));
                              longActual+=3;
                           // estiddal starts at 359 and runs 64 bytes: 3+1+40+20.
                           Kpergidl kpergidl= tservabl.getEstiddal();
                           kpergidl.setTcticont(getString(bSalida,longActual,3));
                              longActual+=3;
                           kpergidl.setTccatemp(getString(bSalida,longActual,1));
                              longActual+=1;
                           kpergidl.setNoemptra(getString(bSalida,longActual,40));
                              longActual+=40;
                           kpergidl.setNuemplea(getString(bSalida,longActual,20));
                              longActual+=20;
                           // estiddaf covers offsets 423 to 427.
                           Kpergidf kpergidf= tservabl.getEstiddaf();
                           kpergidf.setTcdehaas(getString(bSalida,longActual,2));
                              longActual+=2;
                           kpergidf.setTceplifi(getString(bSalida,longActual,3));
                              longActual+=3;
                           // estiddrm spans 82 bytes, from offset 428 to 509.
                           Kpergidm kpergidm= tservabl.getEstiddrm();
                           kpergidm.setNonotari(getString(bSalida,longActual,40));
                              longActual+=40;
                           kpergidm.setNuaccons(getString(bSalida,longActual,30));
                              longActual+=30;
                           kpergidm.setNunotari(getString(bSalida,longActual,10));
                              longActual+=10;
                           kpergidm.setTctisoci(getString(bSalida,longActual,2));
                              longActual+=2;
                           // The loop indexes entries 0 and 1 directly, so getEstidpem must return
                           // an array that already holds two non-null holders. A shorter array or
                           // a null entry throws into the catch. Each entry is 32 bytes: entry 0
                           // starts at 510 and entry 1 at 542.
                           Kpergidr[] kpergidr= tservabl.getEstidpem();
                           for (int iC1=0;iC1<2;iC1++)
                           {
                             kpergidr[iC1].setTccdtipe(getString(bSalida,longActual,2));
                                longActual+=2;
                             kpergidr[iC1].setNuperm(getString(bSalida,longActual,9));
                                longActual+=9;
                             // Inside an entry, tccdtipe is at relative offset 0 and nuperm at 2.
                             // The packed feobperm, feultexp and fecadval are at 11, 16 and 21,
                             // then tcesper1 at 26 and feesper1 at 27, ending at 32.
                             kpergidr[iC1].setFeobperm(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                longActual+=5;
                             kpergidr[iC1].setFeultexp(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                longActual+=5;
                             kpergidr[iC1].setFecadval(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                longActual+=5;
                             kpergidr[iC1].setTcesper1(getString(bSalida,longActual,1));
                                longActual+=1;
                             kpergidr[iC1].setFeesper1(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                                longActual+=5;
                           }
                           // estiddds holds four 254-character texts, 1016 bytes starting at
                           // offset 574. The scalar fields after it therefore begin at 1590.
                           Kpergdsc kpergdsc= tservabl.getEstiddds();
                           kpergdsc.setDsnacper(getString(bSalida,longActual,254));
                              longActual+=254;
                           kpergdsc.setDsnacres(getString(bSalida,longActual,254));
                              longActual+=254;
                           kpergdsc.setDsproacs(getString(bSalida,longActual,254));
                              longActual+=254;
                           kpergdsc.setDsnaaced(getString(bSalida,longActual,254));
                              longActual+=254;
                           // Top-level scalars start here. fealcaem at 1590 and feestciv at 1595
                           // are packed, and timefisi and timejuri are 26-character texts at 1600
                           // and 1626.
                           tservabl.setFealcaem(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                              longActual+=5;
                           tservabl.setFeestciv(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                              longActual+=5;
                           tservabl.setTimefisi(getString(bSalida,longActual,26));
                              longActual+=26;
                           tservabl.setTimejuri(getString(bSalida,longActual,26));
                              longActual+=26;
                           // tccdsbu is at 1652, the packed fenacres at 1656 and tirefipe at 1661.
                           tservabl.setTccdsbu(getString(bSalida,longActual,4));
                              longActual+=4;
                           tservabl.setFenacres(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                              longActual+=5;
                           tservabl.setTirefipe(getString(bSalida,longActual,1));
                              longActual+=1;
                           tservabl.setCdpasext(getString(bSalida,longActual,12));
                              longActual+=12;
                           tservabl.setCdrisknm(getString(bSalida,longActual,3));
                              longActual+=3;
                           tservabl.setFealrsnm(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                              longActual+=5;
                           // febarsnm is read from 1682 to 1686, after which longActual equals
                           // 1687, the same as lonSalida, so the whole reply body has been
                           // consumed.
                           tservabl.setFebarsnm(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                              longActual+=5;


            // finTraza and exitFin run only after a complete decode; an exception during decoding
            // skips both and goes to the catch.
            finTraza((Object)tservabl);
            exitFin(
                "Kpelmdg1",
                (Object)teliabl,
                (Object) tservabl);
              ocultarReloj();
              return (Kpelvdg1) tservabl;
          }catch (Exception e){
              ocultarReloj();
              tratarExcepcion(e);
          }
        // Reached only if tratarExcepcion returns without throwing; the caller then gets null.
        return null;
    }

    /**
     * Kpelmmpe sends a 693-byte request to PE06 and decodes a 67-byte reply into a Kpelvmpe. The
     * exitInicio, asynchronous and exception rules are the same as in KpetrperStub.Kpelmabl.
     */
    public Kpelvmpe Kpelmmpe(Kpelimpe teliabl) throws AqObjMensaje
    {
        mostrarReloj();
        // Only four fields of this reply bean are filled from the PE06 reply; the rest stay as
        // constructed.
        Kpelvmpe tservabl = new Kpelvmpe();

        // Longitudes de cabecera, respuesta, entrada y salida del mensaje CICS
        int lonCabecera = 128;
        int lonCabeRes = 85;
        // 693 is built as follows: estidper 152, estiddap 200, estiddaa 7, estiddal 64, estiddaf
        // 5, estiddrm 82, estidpem 2×32, timefisi 26, timejuri 26, cdoperac 2, cdficext 8,
        // indexter 1, indanorm 1, tcoriper 1, infraude 1, cdunida1 10, tccdsbu 4, cdpasext 12,
        // tirefipe 1, fenacres 5, innifmod 1, cdrisknm 3, fealrsnm 5, febarsnm 5, cddoccee 3,
        // innbonus 2, nusiniau 2.
        int lonEntra = 693;
        // 67 is built as follows: cdfiliac 10, fealpers 5, timefisi 26, timejuri 26.
        int lonSalida= 67;
        // The first 574 bytes of this request use the same blocks, widths and order as the PE04
        // reply decoded by Kpelmdg1. The fields specific to this call are appended after that.
        String nomPrograma = "PE06";
        setNuevaGeneracion (true);

        byte[] bCabeRes = new byte[lonCabeRes];
        byte[] bCabe;
        byte[] bEntra = new byte[lonEntra];

        byte[] bSalida = new byte[lonSalida];
        try{
          setNoServicioCics ( obtenerNombreServicio("KPELMMPE", (Object)teliabl));

          // Same early exit as in Kpelmdg1: the empty reply is returned and nothing is sent.
          if (!exitInicio ("Kpelmmpe", teliabl,  (Object) tservabl))
          {
            ocultarReloj();
            return (Kpelvmpe) tservabl;
          }

          // Asynchronous mode returns null before any packing happens.
          if (isAsincrono())
          {
            envioAsincrono(
                (Object)teliabl,
                this,
                (Object) tservabl,
                "Kpelmmpe");
            return null;
          }
          inicioTraza();

          bCabe = escribirCabecera(lonCabecera, lonCabeRes, lonEntra, lonSalida, teliabl);

            // The converter here decodes only fealpers from the reply. The request's packed fields
            // are written by the inherited setInt instead.
            AqConvDatosCics conversor=new AqConvDatosCics();

            int longActual=0;
            // Every pack call reads through the request's nested getters. getEstidper,
            // getEstiddap, getEstiddaa, getEstiddal, getEstiddaf and getEstiddrm must therefore
            // all return objects, or the call fails into the catch.
            longActual=setString(teliabl.getEstidper().getCdfiliac(),bEntra,longActual,10);
                           longActual=setString(teliabl.getEstidper().getTcpefiju(),bEntra,longActual,1);
                           longActual=setString(teliabl.getEstidper().getCdidfisc(),bEntra,longActual,20);
                           longActual=setString(teliabl.getEstidper().getDnap1rzs(),bEntra,longActual,30);
                           longActual=setString(teliabl.getEstidper().getDnap2rzs(),bEntra,longActual,30);
                           longActual=setString(teliabl.getEstidper().getDnnomrzs(),bEntra,longActual,40);
                           longActual=setString(teliabl.getEstidper().getTctidonc(),bEntra,longActual,1);
                           longActual=setString(teliabl.getEstidper().getCdidpers(),bEntra,longActual,20);
                           // estiddap begins at offset 152. fenaccon, at 155, is written by setInt
                           // as 5 packed bytes with picture S9(8).
                           longActual=setString(teliabl.getEstiddap().getTctrat(),bEntra,longActual,2);
                           longActual=setString(teliabl.getEstiddap().getTcsexo(),bEntra,longActual,1);
                           longActual=setInt(teliabl.getEstiddap().getFenaccon(),bEntra,longActual,5, 8, "S9(8)");
                           longActual=setString(teliabl.getEstiddap().getNolugnac(),bEntra,longActual,35);
                           longActual=setString(teliabl.getEstiddap().getTccdpona(),bEntra,longActual,11);
                           longActual=setString(teliabl.getEstiddap().getTcnacper(),bEntra,longActual,3);
                           longActual=setString(teliabl.getEstiddap().getTcnacres(),bEntra,longActual,3);
                           longActual=setString(teliabl.getEstiddap().getTcestciv(),bEntra,longActual,1);
                           longActual=setString(teliabl.getEstiddap().getTcticozu(),bEntra,longActual,1);
                           longActual=setString(teliabl.getEstiddap().getTcidioma(),bEntra,longActual,2);
                           longActual=setString(teliabl.getEstiddap().getTcesppri(),bEntra,longActual,2);
                           longActual=setString(teliabl.getEstiddap().getInlisrob(),bEntra,longActual,1);
                           longActual=setString(teliabl.getEstiddap().getTcnaacec(),bEntra,longActual,6);
                           longActual=setString(teliabl.getEstiddap().getInperres(),bEntra,longActual,1);
                           longActual=setString(teliabl.getEstiddap().getCdrfc(),bEntra,longActual,13);
                           longActual=setString(teliabl.getEstiddap().getCdhomcve(),bEntra,longActual,3);
                           longActual=setString(teliabl.getEstiddap().getInactemp(),bEntra,longActual,1);
                           longActual=setString(teliabl.getEstiddap().getInlstoii(),bEntra,longActual,1);
                           longActual=setString(teliabl.getEstiddap().getCdcurp(),bEntra,longActual,20);
                           longActual=setString(teliabl.getEstiddap().getCdife(),bEntra,longActual,20);
                           longActual=setString(teliabl.getEstiddap().getCdpasext(),bEntra,longActual,12);
                           longActual=setString(teliabl.getEstiddap().getNuscdfea(),bEntra,longActual,25);
                           longActual=setString(teliabl.getEstiddap().getNufolmrc(),bEntra,longActual,25);
                           longActual=setString(teliabl.getEstiddap().getCdcrsrpb(),bEntra,longActual,3);
                           longActual=setString(teliabl.getEstiddap().getCddpsrpb(),bEntra,longActual,3);
                           longActual=setString(teliabl.getEstiddaa().getTctiacad(),bEntra,longActual,4);
                           longActual=setString(teliabl.getEstiddaa().getTcproacs(),bEntra,longActual,3);
                           longActual=setString(teliabl.getEstiddal().getTcticont(),bEntra,longActual,3);
                           longActual=setString(teliabl.getEstiddal().getTccatemp(),bEntra,longActual,1);
                           longActual=setString(teliabl.getEstiddal().getNoemptra(),bEntra,longActual,40);
                           longActual=setString(teliabl.getEstiddal().getNuemplea(),bEntra,longActual,20);
                           longActual=setString(teliabl.getEstiddaf().getTcdehaas(),bEntra,longActual,2);
                           longActual=setString(teliabl.getEstiddaf().getTceplifi(),bEntra,longActual,3);
                           longActual=setString(teliabl.getEstiddrm().getNonotari(),bEntra,longActual,40);
                           longActual=setString(teliabl.getEstiddrm().getNuaccons(),bEntra,longActual,30);
                           longActual=setString(teliabl.getEstiddrm().getNunotari(),bEntra,longActual,10);
                           longActual=setString(teliabl.getEstiddrm().getTctisoci(),bEntra,longActual,2);
                           // Both permit slots are always written, at 510 and 542, 32 bytes each,
                           // whatever their content. The request array must hold at least two
                           // non-null entries.
                           Kpergidr[] kpergidr= teliabl.getEstidpem();
                           for (int iC1=0;iC1<2;iC1++)
                           {
                             longActual=setString(kpergidr[iC1].getTccdtipe(),bEntra,longActual,2);
                             longActual=setString(kpergidr[iC1].getNuperm(),bEntra,longActual,9);
                             longActual=setInt(kpergidr[iC1].getFeobperm(),bEntra,longActual,5, 8, "S9(8)");
                             longActual=setInt(kpergidr[iC1].getFeultexp(),bEntra,longActual,5, 8, "S9(8)");
                             longActual=setInt(kpergidr[iC1].getFecadval(),bEntra,longActual,5, 8, "S9(8)");
                             longActual=setString(kpergidr[iC1].getTcesper1(),bEntra,longActual,1);
                             longActual=setInt(kpergidr[iC1].getFeesper1(),bEntra,longActual,5, 8, "S9(8)");
                           }
                           // After the permits, timefisi starts at 574 and timejuri at 600. The
                           // reply also has two 26-byte fields with these names.
                           longActual=setString(teliabl.getTimefisi(),bEntra,longActual,26);
                           longActual=setString(teliabl.getTimejuri(),bEntra,longActual,26);
                           // cdoperac is at 626, cdficext at 628, then four 1-byte indicators from
                           // 636 to 639 and cdunida1 at 640.
                           longActual=setString(teliabl.getCdoperac(),bEntra,longActual,2);
                           longActual=setString(teliabl.getCdficext(),bEntra,longActual,8);
                           longActual=setString(teliabl.getIndexter(),bEntra,longActual,1);
                           longActual=setString(teliabl.getIndanorm(),bEntra,longActual,1);
                           longActual=setString(teliabl.getTcoriper(),bEntra,longActual,1);
                           longActual=setString(teliabl.getInfraude(),bEntra,longActual,1);
                           longActual=setString(teliabl.getCdunida1(),bEntra,longActual,10);
                           longActual=setString(teliabl.getTccdsbu(),bEntra,longActual,4);
                           // This top-level cdpasext, at 654, is separate from the estiddap one
                           // already written at offset 284.
                           longActual=setString(teliabl.getCdpasext(),bEntra,longActual,12);
                           longActual=setString(teliabl.getTirefipe(),bEntra,longActual,1);
                           // fenacres, fealrsnm and febarsnm are the S9(8) packed fields in this
                           // tail, 5 bytes each, at 667, 676 and 681.
                           longActual=setInt(teliabl.getFenacres(),bEntra,longActual,5, 8, "S9(8)");
                           longActual=setString(teliabl.getInnifmod(),bEntra,longActual,1);
                           longActual=setString(teliabl.getCdrisknm(),bEntra,longActual,3);
                           longActual=setInt(teliabl.getFealrsnm(),bEntra,longActual,5, 8, "S9(8)");
                           longActual=setInt(teliabl.getFebarsnm(),bEntra,longActual,5, 8, "S9(8)");
                           longActual=setString(teliabl.getCddoccee(),bEntra,longActual,3);
                           longActual=setString(teliabl.getInnbonus(),bEntra,longActual,2);
                           // nusiniau is the only S9(3) field: three digits and a sign fill four
                           // half-bytes, so it takes 2 bytes at offsets 691 and 692. After it,
                           // longActual equals 693, the same as lonEntra.
                           longActual=setInt(teliabl.getNusiniau(),bEntra,longActual,2, 3, "S9(3)");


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

            // Reset from 693 to 0 before reading the 67-byte reply.
            longActual=0;
                           tservabl.setCdfiliac(getString(bSalida,longActual,10));
                              longActual+=10;
                           // fealpers is packed S9(8) at offset 10; timefisi follows at 15 and
                           // timejuri at 41, ending at 67.
                           tservabl.setFealpers(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                              longActual+=5;
                           tservabl.setTimefisi(getString(bSalida,longActual,26));
                              longActual+=26;
                           tservabl.setTimejuri(getString(bSalida,longActual,26));
                              longActual+=26;


            finTraza((Object)tservabl);
            exitFin(
                "Kpelmmpe",
                (Object)teliabl,
                (Object) tservabl);
              ocultarReloj();
              return (Kpelvmpe) tservabl;
          }catch (Exception e){
              ocultarReloj();
              // Same failure handling as Kpelmdg1: the exception goes to tratarExcepcion, and null
              // follows only if that returns.
              tratarExcepcion(e);
          }
        return null;
    }

    /**
     * Kpelmcin sends a 10-byte request to PE08 and decodes a 37-byte reply into a Kpelvcin. The
     * exitInicio, asynchronous and exception rules are the same as in KpetrperStub.Kpelmabl.
     */
    public Kpelvcin Kpelmcin(Kpelicin teliabl) throws AqObjMensaje
    {
        mostrarReloj();
        // The PE08 reply fills a single nested holder, estiddai, which must already exist in the
        // new bean because its setters are called directly.
        Kpelvcin tservabl = new Kpelvcin();

        // Longitudes de cabecera, respuesta, entrada y salida del mensaje CICS
        int lonCabecera = 128;
        int lonCabeRes = 85;
        // 10 is built as follows: cdfiliac 10.
        int lonEntra = 10;
        // 37 is built as follows: estiddai 37.
        int lonSalida= 37;
        // PE08 with service key KPELMCIN takes only cdfiliac and returns the 37-byte estiddai
        // block.
        String nomPrograma = "PE08";
        setNuevaGeneracion (true);

        byte[] bCabeRes = new byte[lonCabeRes];
        byte[] bCabe;
        byte[] bEntra = new byte[lonEntra];

        byte[] bSalida = new byte[lonSalida];
        try{
          setNoServicioCics ( obtenerNombreServicio("KPELMCIN", (Object)teliabl));

          if (!exitInicio ("Kpelmcin", teliabl,  (Object) tservabl))
          {
            ocultarReloj();
            return (Kpelvcin) tservabl;
          }

          if (isAsincrono())
          {
            envioAsincrono(
                (Object)teliabl,
                this,
                (Object) tservabl,
                "Kpelmcin");
            return null;
          }
          inicioTraza();

          bCabe = escribirCabecera(lonCabecera, lonCabeRes, lonEntra, lonSalida, teliabl);

            AqConvDatosCics conversor=new AqConvDatosCics();

            int longActual=0;
            // The request is the same single 10-byte cdfiliac used by Kpelmdg1, Kpelmcar and
            // Kpelmcld.
            longActual=setString(teliabl.getCdfiliac(),bEntra,longActual,10);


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

            // Reset from 10 to 0 before decoding the reply.
            longActual=0;
                           Kpergidi kpergidi= tservabl.getEstiddai();
                           kpergidi.setTcinclie(getString(bSalida,longActual,1));
                              longActual+=1;
                           // fealtcli at offset 1 and fecancli at 6 are packed S9(8), 5 bytes
                           // each.
                           kpergidi.setFealtcli(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                              longActual+=5;
                           kpergidi.setFecancli(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                              longActual+=5;
                           kpergidi.setInfraude(getString(bSalida,longActual,1));
                              longActual+=1;
                           kpergidi.setTcoriper(getString(bSalida,longActual,1));
                              longActual+=1;
                           // cdficext takes 8 bytes at offset 13. indanorm is at 21, and the
                           // packed fealpers and febapers are at 22 and 27.
                           kpergidi.setCdficext(getString(bSalida,longActual,8));
                              longActual+=8;
                           kpergidi.setIndanorm(getString(bSalida,longActual,1));
                              longActual+=1;
                           kpergidi.setFealpers(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                              longActual+=5;
                           kpergidi.setFebapers(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                              longActual+=5;
                           kpergidi.setTcestper(getString(bSalida,longActual,1));
                              longActual+=1;
                           kpergidi.setInnbonus(getString(bSalida,longActual,2));
                              longActual+=2;
                           // nusiniau is packed S9(3) in 2 bytes at offset 35, decoded by
                           // comp3ToShort and narrowed to short. Three digits reach at most 999,
                           // which fits. The offset then ends at 37.
                           kpergidi.setNusiniau((short)conversor.comp3ToShort(bSalida, longActual,2, 3, "S9(3)"));
                              longActual+=2;


            finTraza((Object)tservabl);
            exitFin(
                "Kpelmcin",
                (Object)teliabl,
                (Object) tservabl);
              ocultarReloj();
              return (Kpelvcin) tservabl;
          }catch (Exception e){
              ocultarReloj();
              tratarExcepcion(e);
          }
        // Returned only when tratarExcepcion returns normally.
        return null;
    }

    /**
     * Kpelmmar sends a 15-byte request to PE14 and decodes a 0-byte reply into a Kpelvmar. The
     * exitInicio, asynchronous and exception rules are the same as in KpetrperStub.Kpelmabl.
     */
    public Kpelvmar Kpelmmar(Kpelimar teliabl) throws AqObjMensaje
    {
        mostrarReloj();
        // PE14 returns no body, so this reply bean receives only what leerCabecera writes into it.
        Kpelvmar tservabl = new Kpelvmar();

        // Longitudes de cabecera, respuesta, entrada y salida del mensaje CICS
        int lonCabecera = 128;
        int lonCabeRes = 85;
        // 15 is built as follows: cdoperac 2, cdfiliac 10, origenpe 3.
        int lonEntra = 15;
        // The reply has no body: only the 85-byte header is read.
        int lonSalida= 0;
        // Host program PE14, reached through service key KPELMMAR.
        String nomPrograma = "PE14";
        setNuevaGeneracion (true);

        byte[] bCabeRes = new byte[lonCabeRes];
        byte[] bCabe;
        byte[] bEntra = new byte[lonEntra];

        // A zero-length array is valid in Java. It is still passed to enviar together with
        // lonSalida 0.
        byte[] bSalida = new byte[lonSalida];
        try{
          setNoServicioCics ( obtenerNombreServicio("KPELMMAR", (Object)teliabl));

          if (!exitInicio ("Kpelmmar", teliabl,  (Object) tservabl))
          {
            ocultarReloj();
            return (Kpelvmar) tservabl;
          }

          if (isAsincrono())
          {
            envioAsincrono(
                (Object)teliabl,
                this,
                (Object) tservabl,
                "Kpelmmar");
            return null;
          }
          inicioTraza();

          bCabe = escribirCabecera(lonCabecera, lonCabeRes, lonEntra, lonSalida, teliabl);

            // No AqConvDatosCics is created, because neither request nor reply has a packed field.
            // The layout is cdoperac at 0, cdfiliac at 2 and origenpe at 12, ending at 15.
            int longActual=0;
            longActual=setString(teliabl.getCdoperac(),bEntra,longActual,2);
                           longActual=setString(teliabl.getCdfiliac(),bEntra,longActual,10);
                           longActual=setString(teliabl.getOrigenpe(),bEntra,longActual,3);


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

            // With no body, the reply header is the only thing decoded; nothing else runs before
            // finTraza.
            leerCabecera(bCabeRes, (Object)tservabl);



            finTraza((Object)tservabl);
            exitFin(
                "Kpelmmar",
                (Object)teliabl,
                (Object) tservabl);
              ocultarReloj();
              return (Kpelvmar) tservabl;
          }catch (Exception e){
              ocultarReloj();
              tratarExcepcion(e);
          }
        // Reached only if tratarExcepcion returns without throwing.
        return null;
    }

    /**
     * Kpelmcar sends a 10-byte request to PE16 and decodes a 13-byte reply into a Kpelvcar. The
     * exitInicio, asynchronous and exception rules are the same as in KpetrperStub.Kpelmabl.
     */
    public Kpelvcar Kpelmcar(Kpelicar teliabl) throws AqObjMensaje
    {
        mostrarReloj();
        // The PE16 reply fills two text fields directly on this bean.
        Kpelvcar tservabl = new Kpelvcar();

        // Longitudes de cabecera, respuesta, entrada y salida del mensaje CICS
        int lonCabecera = 128;
        int lonCabeRes = 85;
        // 10 is built as follows: cdfiliac 10.
        int lonEntra = 10;
        // 13 is built as follows: cdfiliac 10, origenpe 3.
        int lonSalida= 13;
        // PE16 with key KPELMCAR returns cdfiliac and origenpe, the same two fields, with the same
        // widths, that PE14 receives after cdoperac.
        String nomPrograma = "PE16";
        setNuevaGeneracion (true);

        byte[] bCabeRes = new byte[lonCabeRes];
        byte[] bCabe;
        byte[] bEntra = new byte[lonEntra];

        byte[] bSalida = new byte[lonSalida];
        try{
          setNoServicioCics ( obtenerNombreServicio("KPELMCAR", (Object)teliabl));

          if (!exitInicio ("Kpelmcar", teliabl,  (Object) tservabl))
          {
            ocultarReloj();
            return (Kpelvcar) tservabl;
          }

          if (isAsincrono())
          {
            envioAsincrono(
                (Object)teliabl,
                this,
                (Object) tservabl,
                "Kpelmcar");
            return null;
          }
          inicioTraza();

          bCabe = escribirCabecera(lonCabecera, lonCabeRes, lonEntra, lonSalida, teliabl);

            // No converter is created here: the reply holds only text fields.
            int longActual=0;
            longActual=setString(teliabl.getCdfiliac(),bEntra,longActual,10);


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

            // Reset from 10 to 0. cdfiliac is read at 0 and origenpe at 10, ending at 13, which
            // equals lonSalida.
            longActual=0;
                           tservabl.setCdfiliac(getString(bSalida,longActual,10));
                              longActual+=10;
                           tservabl.setOrigenpe(getString(bSalida,longActual,3));
                              longActual+=3;


            finTraza((Object)tservabl);
            exitFin(
                "Kpelmcar",
                (Object)teliabl,
                (Object) tservabl);
              ocultarReloj();
              return (Kpelvcar) tservabl;
          }catch (Exception e){
              ocultarReloj();
              tratarExcepcion(e);
          }
        return null;
    }

    /**
     * Kpelmcld sends a 10-byte request to PE17 and decodes a 222-byte reply into a Kpelvcld. The
     * exitInicio, asynchronous and exception rules are the same as in KpetrperStub.Kpelmabl.
     */
    public Kpelvcld Kpelmcld(Kpelicld teliabl) throws AqObjMensaje
    {
        mostrarReloj();
        // All seven PE17 reply fields are set directly on this bean.
        Kpelvcld tservabl = new Kpelvcld();

        // Longitudes de cabecera, respuesta, entrada y salida del mensaje CICS
        int lonCabecera = 128;
        int lonCabeRes = 85;
        // 10 is built as follows: cdfiliac 10.
        int lonEntra = 10;
        // 222 is built as follows: cdfiliac 10, inmarca 1, cdciagru 3, cdproneg 3, txlibref 20,
        // txexpubi 180, feultmod 5.
        int lonSalida= 222;
        // Host program PE17, reached through service key KPELMCLD.
        String nomPrograma = "PE17";
        setNuevaGeneracion (true);

        byte[] bCabeRes = new byte[lonCabeRes];
        byte[] bCabe;
        byte[] bEntra = new byte[lonEntra];

        byte[] bSalida = new byte[lonSalida];
        try{
          setNoServicioCics ( obtenerNombreServicio("KPELMCLD", (Object)teliabl));

          if (!exitInicio ("Kpelmcld", teliabl,  (Object) tservabl))
          {
            ocultarReloj();
            return (Kpelvcld) tservabl;
          }

          if (isAsincrono())
          {
            envioAsincrono(
                (Object)teliabl,
                this,
                (Object) tservabl,
                "Kpelmcld");
            return null;
          }
          inicioTraza();

          bCabe = escribirCabecera(lonCabecera, lonCabeRes, lonEntra, lonSalida, teliabl);

            // Used only for feultmod, the single packed field in the reply.
            AqConvDatosCics conversor=new AqConvDatosCics();

            int longActual=0;
            longActual=setString(teliabl.getCdfiliac(),bEntra,longActual,10);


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

            // Reply offsets are cdfiliac 0, inmarca 10, cdciagru 11, cdproneg 14, txlibref 17, and
            // txexpubi 37 with 180 characters.
            longActual=0;
                           tservabl.setCdfiliac(getString(bSalida,longActual,10));
                              longActual+=10;
                           tservabl.setInmarca(getString(bSalida,longActual,1));
                              longActual+=1;
                           tservabl.setCdciagru(getString(bSalida,longActual,3));
                              longActual+=3;
                           tservabl.setCdproneg(getString(bSalida,longActual,3));
                              longActual+=3;
                           tservabl.setTxlibref(getString(bSalida,longActual,20));
                              longActual+=20;
                           tservabl.setTxexpubi(getString(bSalida,longActual,180));
                              longActual+=180;
                           // feultmod is packed S9(8) at offsets 217 to 221. The first 217 bytes
                           // have the same widths and order as the PE18 request built by Kpelmmld,
                           // which does not send feultmod.
                           tservabl.setFeultmod(conversor.comp3ToInt(bSalida, longActual,5, 8, "S9(8)"));
                              longActual+=5;


            finTraza((Object)tservabl);
            exitFin(
                "Kpelmcld",
                (Object)teliabl,
                (Object) tservabl);
              ocultarReloj();
              return (Kpelvcld) tservabl;
          }catch (Exception e){
              ocultarReloj();
              tratarExcepcion(e);
          }
        // Reached only after tratarExcepcion returns normally.
        return null;
    }

    /**
     * Kpelmmld sends a 217-byte request to PE18 and decodes a 0-byte reply into a Kpelvmld. The
     * exitInicio, asynchronous and exception rules are the same as in KpetrperStub.Kpelmabl.
     */
    public Kpelvmld Kpelmmld(Kpelimld teliabl) throws AqObjMensaje
    {
        mostrarReloj();
        // Like Kpelmmar, this reply bean only receives what leerCabecera writes, since PE18
        // returns no body.
        Kpelvmld tservabl = new Kpelvmld();

        // Longitudes de cabecera, respuesta, entrada y salida del mensaje CICS
        int lonCabecera = 128;
        int lonCabeRes = 85;
        // 217 is built as follows: cdfiliac 10, inmarca 1, cdciagru 3, cdproneg 3, txlibref 20,
        // txexpubi 180.
        int lonEntra = 217;
        // The reply has no body: only the 85-byte header is read.
        int lonSalida= 0;
        // Host program PE18, reached through service key KPELMMLD.
        String nomPrograma = "PE18";
        setNuevaGeneracion (true);

        byte[] bCabeRes = new byte[lonCabeRes];
        byte[] bCabe;
        byte[] bEntra = new byte[lonEntra];

        // Zero-length body buffer; enviar still receives it along with lonSalida 0.
        byte[] bSalida = new byte[lonSalida];
        try{
          setNoServicioCics ( obtenerNombreServicio("KPELMMLD", (Object)teliabl));

          if (!exitInicio ("Kpelmmld", teliabl,  (Object) tservabl))
          {
            ocultarReloj();
            return (Kpelvmld) tservabl;
          }

          if (isAsincrono())
          {
            envioAsincrono(
                (Object)teliabl,
                this,
                (Object) tservabl,
                "Kpelmmld");
            return null;
          }
          inicioTraza();

          bCabe = escribirCabecera(lonCabecera, lonCabeRes, lonEntra, lonSalida, teliabl);

            // The request is text only, so no converter is created. txexpubi, at offset 37, is the
            // widest field at 180 characters and closes the buffer at 217.
            int longActual=0;
            longActual=setString(teliabl.getCdfiliac(),bEntra,longActual,10);
                           longActual=setString(teliabl.getInmarca(),bEntra,longActual,1);
                           longActual=setString(teliabl.getCdciagru(),bEntra,longActual,3);
                           longActual=setString(teliabl.getCdproneg(),bEntra,longActual,3);
                           longActual=setString(teliabl.getTxlibref(),bEntra,longActual,20);
                           longActual=setString(teliabl.getTxexpubi(),bEntra,longActual,180);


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

            // Only the reply header is decoded. No body offset is used after packing, so
            // longActual is not reset here.
            leerCabecera(bCabeRes, (Object)tservabl);



            finTraza((Object)tservabl);
            exitFin(
                "Kpelmmld",
                (Object)teliabl,
                (Object) tservabl);
              ocultarReloj();
              return (Kpelvmld) tservabl;
          }catch (Exception e){
              ocultarReloj();
              tratarExcepcion(e);
          }
        // Reached only if tratarExcepcion returns without throwing; the caller then receives null.
        return null;
    }
}
