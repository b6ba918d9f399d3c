/*
 * Sends one request to a CICS host program and maps its reply back into objects. kpetlmcrm
 * flattens a Kpelicrm commarea into a fixed-width byte record and hands it, with a generated
 * header, to the inherited enviar call. It then slices the fixed-width reply into a Kpelvcrm.
 * Fields carry no tags, so the write order, the widths and the read order must match the host
 * record layout byte for byte. The inherited hooks run in a fixed order: service name, exitInicio,
 * trace start, header, send, header read, trace end, exitFin; an exception anywhere in that chain
 * goes to tratarExcepcion.
 */
package gnp.pe.servidor;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.distribucion.analizadorIDL.AqConvDatosCics;
import gnp.ae.distribucion.analizadorIDL.AqStubClienteCics;
import gnp.pe.ModeloDatos.Kpergcde;
import gnp.pe.ModeloDatos.Kpergcto;
import gnp.pe.ModeloDatos.Kpergicr;
import gnp.pe.ModeloDatos.Kpergier;
import gnp.pe.ModeloDatos.Kpergino;
import gnp.pe.ModeloDatos.Kpergrle;

/**
 * Holds no fields of its own: each call builds fresh buffers in locals, while the service name and
 * the setNuevaGeneracion flag are set on the inherited instance state.
 */
public class kpetrcrmStub extends AqStubClienteCics {


 /**
  * Returns the filled reply, or the empty reply when exitInicio returns false, or null in
  * asynchronous mode or after an exception. Every getter chain on commarea (nocli, crm, pcon,
  * rleg, occcrm) is dereferenced without checks, so a null group throws and ends in the catch
  * block.
  */
 public Kpelvcrm kpetlmcrm(Kpelicrm commarea)  throws AqObjMensaje { 
mostrarReloj();
Kpelvcrm commareaSal = new Kpelvcrm ();
// Both header sizes are passed unchanged to escribirCabecera and enviar; nothing here checks them
// against the column buffers.
int longitudCabeceraEntrada = 128;
int longitudCabeceraSalida = 85;
// Equals the sum of the request widths below: 1074 bytes of single fields plus 40 repeated groups
// of 173 bytes (3+50+3+70+3+40+4), so 1074 + 6920 = 7994. Changing any width means changing this
// total.
int longitudColumnasEntrada = 7994;
// The request layout plus the two 254-byte description fields the reply adds after Tcnacper and
// Tcnacres: 7994 + 2 × 254 = 8502.
int longitudColumnasSalida = 8502;
String aplicacion = "PE53";
// Set on the instance before the header is built, and it stays set for later calls on the same
// stub.
this.setNuevaGeneracion(true);
byte[] bufferCabeceraSalida = new byte[longitudCabeceraSalida];
// Java zero-fills new arrays, so any byte the writes below leave untouched is sent as zero.
byte[] bufferColumnasEntrada = new byte[longitudColumnasEntrada];
byte[] bufferColumnasSalida = new byte[longitudColumnasSalida];
try {
  // The service name comes from the fixed program key plus the commarea, and is set first so that
  // exitInicio and the send see it.
  this.setNoServicioCics(this.obtenerNombreServicio("KPELMCRM",commarea));
  // On false the clock is hidden and the still-empty reply object is returned without contacting
  // the host.
  if (this.exitInicio ("kpetlmcrm",commarea,commareaSal)) {
     // In asynchronous mode the request, this stub and the empty reply go to envioAsincrono, and
     // the caller gets null rather than a result.
     if (this.isAsincrono()) {
        this.envioAsincrono(commarea, (AqStubClienteCics)this,commareaSal,"kpetlmcrm");
        return null;
     }
  } else {ocultarReloj(); return commareaSal;}
    int pos = 0;
    this.inicioTraza();
    // Built from the four lengths and the commarea before any column is written; it is only used
    // later by enviar.
    byte[] bufferCabeceraEntrada = this.escribirCabecera(longitudCabeceraEntrada, longitudCabeceraSalida,longitudColumnasEntrada,longitudColumnasSalida,commarea);
    AqConvDatosCics conversion = new AqConvDatosCics();
    // Each setString writes at pos and returns pos advanced past the field; the widths add up
    // exactly to 7994, so every field occupies precisely its given width.
    pos = super.setString(commarea.getCdfiliac(),bufferColumnasEntrada,pos,10);
    pos = super.setString(commarea.getTccdmvto(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getTcpefiju(),bufferColumnasEntrada,pos,1);
  pos = super.setString(commarea.getTctisoci(),bufferColumnasEntrada,pos,2);
  pos = super.setString(commarea.getCdrfc(),bufferColumnasEntrada,pos,13);
  pos = super.setString(commarea.getCdcurp(),bufferColumnasEntrada,pos,20);
  pos = super.setString(commarea.getCdsecdom(),bufferColumnasEntrada,pos,3);
  // The three name parts come from the nocli group, 100 bytes in all, ending at offset 152.
  pos = super.setString(commarea.getNocli().getDnap1rzs(),bufferColumnasEntrada,pos,30);
  pos = super.setString(commarea.getNocli().getDnap2rzs(),bufferColumnasEntrada,pos,30);
  pos = super.setString(commarea.getNocli().getDnnomrzs(),bufferColumnasEntrada,pos,40);
  // Written as a signed 8-digit packed decimal (S9(8) COMP-3): 8 digits plus a sign nibble make 9
  // half-bytes, rounded up to 5 bytes, which is the width passed.
  pos = super.setInt(commarea.getFenaccon(),bufferColumnasEntrada,pos,5,8,"S9(8)");
  pos = super.setString(commarea.getTccdpona(),bufferColumnasEntrada,pos,11);
  pos = super.setString(commarea.getNolugnac(),bufferColumnasEntrada,pos,35);
  pos = super.setString(commarea.getTcnacper(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getTcsexo(),bufferColumnasEntrada,pos,1);
  pos = super.setString(commarea.getTcestciv(),bufferColumnasEntrada,pos,1);
  pos = super.setString(commarea.getTcnacres(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getTctiacad(),bufferColumnasEntrada,pos,4);
  pos = super.setString(commarea.getTcproacs(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getTcnaacec(),bufferColumnasEntrada,pos,6);
  pos = super.setString(commarea.getTctrat(),bufferColumnasEntrada,pos,2);
  pos = super.setString(commarea.getTctipvia(),bufferColumnasEntrada,pos,2);
  pos = super.setString(commarea.getNovidici(),bufferColumnasEntrada,pos,40);
  pos = super.setString(commarea.getNuvia(),bufferColumnasEntrada,pos,9);
  pos = super.setString(commarea.getTxinfadi(),bufferColumnasEntrada,pos,35);
  pos = super.setString(commarea.getNuinteri(),bufferColumnasEntrada,pos,9);
  pos = super.setString(commarea.getTctiasen(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getCdasent(),bufferColumnasEntrada,pos,8);
  pos = super.setString(commarea.getTxasient(),bufferColumnasEntrada,pos,80);
  pos = super.setString(commarea.getCdpobl(),bufferColumnasEntrada,pos,5);
  pos = super.setString(commarea.getNopobl(),bufferColumnasEntrada,pos,35);
  pos = super.setString(commarea.getTccopost(),bufferColumnasEntrada,pos,5);
  pos = super.setString(commarea.getCdprovin(),bufferColumnasEntrada,pos,2);
  pos = super.setString(commarea.getNoprovin(),bufferColumnasEntrada,pos,35);
  pos = super.setString(commarea.getInnacion(),bufferColumnasEntrada,pos,1);
  pos = super.setString(commarea.getTccopais(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getTcticom1(),bufferColumnasEntrada,pos,2);
  pos = super.setString(commarea.getTcprepa1(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getNutelf1(),bufferColumnasEntrada,pos,10);
  pos = super.setString(commarea.getNuextel1(),bufferColumnasEntrada,pos,10);
  pos = super.setString(commarea.getNuprecl1(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getNuprecd1(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getTcticom2(),bufferColumnasEntrada,pos,2);
  pos = super.setString(commarea.getTcprepa2(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getNutelf2(),bufferColumnasEntrada,pos,10);
  pos = super.setString(commarea.getNuextel2(),bufferColumnasEntrada,pos,10);
  pos = super.setString(commarea.getNuprecl2(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getNuprecd2(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getTxdircor(),bufferColumnasEntrada,pos,50);
  pos = super.setString(commarea.getNopagweb(),bufferColumnasEntrada,pos,60);
  // From here on, values come from the crm group and its pcon and rleg subgroups, starting at
  // offset 670.
  pos = super.setString(commarea.getCrm().getTcclicrm(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getCrm().getTcmedcon(),bufferColumnasEntrada,pos,4);
  pos = super.setString(commarea.getCrm().getNoprecte(),bufferColumnasEntrada,pos,30);
  pos = super.setString(commarea.getCrm().getPcon().getNoappeco(),bufferColumnasEntrada,pos,30);
  pos = super.setString(commarea.getCrm().getPcon().getNoapmaco(),bufferColumnasEntrada,pos,30);
  pos = super.setString(commarea.getCrm().getPcon().getNoperco(),bufferColumnasEntrada,pos,40);
  pos = super.setString(commarea.getCrm().getPcon().getTcsexoco(),bufferColumnasEntrada,pos,1);
  pos = super.setString(commarea.getCrm().getPcon().getTcticom3(),bufferColumnasEntrada,pos,2);
  pos = super.setString(commarea.getCrm().getPcon().getTcprepa3(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getCrm().getPcon().getNutelf3(),bufferColumnasEntrada,pos,10);
  pos = super.setString(commarea.getCrm().getPcon().getNuextel3(),bufferColumnasEntrada,pos,10);
  pos = super.setString(commarea.getCrm().getPcon().getNuprecl3(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getCrm().getPcon().getNuprecd3(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getCrm().getPcon().getTcpupeco(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getCrm().getPcon().getTcdirco2(),bufferColumnasEntrada,pos,50);
  pos = super.setString(commarea.getCrm().getRleg().getNoaprele(),bufferColumnasEntrada,pos,30);
  pos = super.setString(commarea.getCrm().getRleg().getNoamrele(),bufferColumnasEntrada,pos,30);
  pos = super.setString(commarea.getCrm().getRleg().getNorepleg(),bufferColumnasEntrada,pos,40);
  pos = super.setString(commarea.getCrm().getRleg().getTcsexorl(),bufferColumnasEntrada,pos,1);
  pos = super.setString(commarea.getCrm().getRleg().getTcticorl(),bufferColumnasEntrada,pos,2);
  pos = super.setString(commarea.getCrm().getRleg().getTcprepar(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getCrm().getRleg().getNutelfrl(),bufferColumnasEntrada,pos,10);
  pos = super.setString(commarea.getCrm().getRleg().getNuextelr(),bufferColumnasEntrada,pos,10);
  pos = super.setString(commarea.getCrm().getRleg().getNupreclr(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getCrm().getRleg().getNuprecdr(),bufferColumnasEntrada,pos,3);
  pos = super.setString(commarea.getCrm().getRleg().getTxdicorl(),bufferColumnasEntrada,pos,50);
  // The loop always writes 40 groups, whatever the array length. A shorter array or a null entry
  // throws and ends in the catch block.
  Kpergier acccrm[] = commarea.getCrm().getOcccrm();
  for (int i = 0; i<40 ; i++) {
    pos = super.setString(acccrm[i].getTclareai(),bufferColumnasEntrada,pos,3);
    pos = super.setString(acccrm[i].getDsarea(),bufferColumnasEntrada,pos,50);
    pos = super.setString(acccrm[i].getTclobser(),bufferColumnasEntrada,pos,3);
    pos = super.setString(acccrm[i].getTxobserv(),bufferColumnasEntrada,pos,70);
    // These three reads reach the occurrence through the full getter chain rather than acccrm;
    // they match only while getOcccrm keeps returning the same array.
    pos = super.setString(commarea.getCrm().getOcccrm()[i].getKpergcde().getTcdepeco(),bufferColumnasEntrada,pos,3);
    pos = super.setString(commarea.getCrm().getOcccrm()[i].getKpergcde().getDsdepeco(),bufferColumnasEntrada,pos,40);
    pos = super.setString(commarea.getCrm().getOcccrm()[i].getKpergcde().getAanadeec(),bufferColumnasEntrada,pos,4);
  }
  // Sends both input buffers and fills both output buffers in place. User and environment come
  // from the commarea's architecture header, and PE53 is passed as the application. Nothing below
  // runs unless this returns normally.
  this.enviar(bufferCabeceraEntrada,longitudCabeceraEntrada,bufferColumnasEntrada,longitudColumnasEntrada,bufferCabeceraSalida,longitudCabeceraSalida,bufferColumnasSalida,longitudColumnasSalida,commarea.getCabeceraArquitectura().getCdusuari(),commarea.getCabeceraArquitectura().getCdentorn(),aplicacion);
  // Runs before the column decoding, so header data lands in commareaSal even though column
  // reading restarts at zero.
  this.leerCabecera(bufferCabeceraSalida,commareaSal);
  // Unlike setString, getString returns no position, so each read is followed by an explicit pos
  // += width that must equal the width just read.
  pos = 0;
commareaSal.setCdfiliac(this.getString(bufferColumnasSalida,pos,10));
pos += 10;
commareaSal.setTccdmvto(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
commareaSal.setTcpefiju(this.getString(bufferColumnasSalida,pos,1));
pos += 1;
commareaSal.setTctisoci(this.getString(bufferColumnasSalida,pos,2));
pos += 2;
commareaSal.setCdrfc(this.getString(bufferColumnasSalida,pos,13));
pos += 13;
commareaSal.setCdcurp(this.getString(bufferColumnasSalida,pos,20));
pos += 20;
commareaSal.setCdsecdom(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
// Nested groups are filled in place through objects commareaSal already holds; these calls assume
// getNocli, getCrm, getPcon and getRleg return existing objects.
Kpergino nocli01 = commareaSal.getNocli();
nocli01.setDnap1rzs(this.getString(bufferColumnasSalida,pos,30));
pos += 30;
nocli01.setDnap2rzs(this.getString(bufferColumnasSalida,pos,30));
pos += 30;
nocli01.setDnnomrzs(this.getString(bufferColumnasSalida,pos,40));
pos += 40;
// Mirrors the request write: 5 packed bytes decoded to an int, then pos advances by 5.
commareaSal.setFenaccon(conversion.comp3ToInt(bufferColumnasSalida,pos,5,8,"S9(8)"));
pos += 5;
commareaSal.setTccdpona(this.getString(bufferColumnasSalida,pos,11));
pos += 11;
commareaSal.setNolugnac(this.getString(bufferColumnasSalida,pos,35));
pos += 35;
commareaSal.setTcnacper(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
// Has no counterpart in the request, so every later reply offset is 254 past the request offset.
// For example, Tcsexo is at 206 in the request and at 460 in the reply.
commareaSal.setDsnacper(this.getString(bufferColumnasSalida,pos,254));
pos += 254;
commareaSal.setTcsexo(this.getString(bufferColumnasSalida,pos,1));
pos += 1;
commareaSal.setTcestciv(this.getString(bufferColumnasSalida,pos,1));
pos += 1;
commareaSal.setTcnacres(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
// The second inserted field; from here on the shift is 508 bytes.
commareaSal.setDsnacres(this.getString(bufferColumnasSalida,pos,254));
pos += 254;
commareaSal.setTctiacad(this.getString(bufferColumnasSalida,pos,4));
pos += 4;
commareaSal.setTcproacs(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
commareaSal.setTcnaacec(this.getString(bufferColumnasSalida,pos,6));
pos += 6;
commareaSal.setTctrat(this.getString(bufferColumnasSalida,pos,2));
pos += 2;
commareaSal.setTctipvia(this.getString(bufferColumnasSalida,pos,2));
pos += 2;
commareaSal.setNovidici(this.getString(bufferColumnasSalida,pos,40));
pos += 40;
commareaSal.setNuvia(this.getString(bufferColumnasSalida,pos,9));
pos += 9;
commareaSal.setTxinfadi(this.getString(bufferColumnasSalida,pos,35));
pos += 35;
commareaSal.setNuinteri(this.getString(bufferColumnasSalida,pos,9));
pos += 9;
commareaSal.setTctiasen(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
commareaSal.setCdasent(this.getString(bufferColumnasSalida,pos,8));
pos += 8;
commareaSal.setTxasient(this.getString(bufferColumnasSalida,pos,80));
pos += 80;
commareaSal.setCdpobl(this.getString(bufferColumnasSalida,pos,5));
pos += 5;
commareaSal.setNopobl(this.getString(bufferColumnasSalida,pos,35));
pos += 35;
commareaSal.setTccopost(this.getString(bufferColumnasSalida,pos,5));
pos += 5;
commareaSal.setCdprovin(this.getString(bufferColumnasSalida,pos,2));
pos += 2;
commareaSal.setNoprovin(this.getString(bufferColumnasSalida,pos,35));
pos += 35;
commareaSal.setInnacion(this.getString(bufferColumnasSalida,pos,1));
pos += 1;
commareaSal.setTccopais(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
commareaSal.setTcticom1(this.getString(bufferColumnasSalida,pos,2));
pos += 2;
commareaSal.setTcprepa1(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
commareaSal.setNutelf1(this.getString(bufferColumnasSalida,pos,10));
pos += 10;
commareaSal.setNuextel1(this.getString(bufferColumnasSalida,pos,10));
pos += 10;
commareaSal.setNuprecl1(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
commareaSal.setNuprecd1(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
commareaSal.setTcticom2(this.getString(bufferColumnasSalida,pos,2));
pos += 2;
commareaSal.setTcprepa2(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
commareaSal.setNutelf2(this.getString(bufferColumnasSalida,pos,10));
pos += 10;
commareaSal.setNuextel2(this.getString(bufferColumnasSalida,pos,10));
pos += 10;
commareaSal.setNuprecl2(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
commareaSal.setNuprecd2(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
commareaSal.setTxdircor(this.getString(bufferColumnasSalida,pos,50));
pos += 50;
commareaSal.setNopagweb(this.getString(bufferColumnasSalida,pos,60));
pos += 60;
// The crm group starts at 1178 in the reply, 508 past its request offset of 670.
Kpergicr crm02 = commareaSal.getCrm();
crm02.setTcclicrm(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
crm02.setTcmedcon(this.getString(bufferColumnasSalida,pos,4));
pos += 4;
crm02.setNoprecte(this.getString(bufferColumnasSalida,pos,30));
pos += 30;
Kpergcto pcon03 = crm02.getPcon();
pcon03.setNoappeco(this.getString(bufferColumnasSalida,pos,30));
pos += 30;
pcon03.setNoapmaco(this.getString(bufferColumnasSalida,pos,30));
pos += 30;
pcon03.setNoperco(this.getString(bufferColumnasSalida,pos,40));
pos += 40;
pcon03.setTcsexoco(this.getString(bufferColumnasSalida,pos,1));
pos += 1;
pcon03.setTcticom3(this.getString(bufferColumnasSalida,pos,2));
pos += 2;
pcon03.setTcprepa3(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
pcon03.setNutelf3(this.getString(bufferColumnasSalida,pos,10));
pos += 10;
pcon03.setNuextel3(this.getString(bufferColumnasSalida,pos,10));
pos += 10;
pcon03.setNuprecl3(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
pcon03.setNuprecd3(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
pcon03.setTcpupeco(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
pcon03.setTcdirco2(this.getString(bufferColumnasSalida,pos,50));
pos += 50;
Kpergrle rleg04 = crm02.getRleg();
rleg04.setNoaprele(this.getString(bufferColumnasSalida,pos,30));
pos += 30;
rleg04.setNoamrele(this.getString(bufferColumnasSalida,pos,30));
pos += 30;
rleg04.setNorepleg(this.getString(bufferColumnasSalida,pos,40));
pos += 40;
rleg04.setTcsexorl(this.getString(bufferColumnasSalida,pos,1));
pos += 1;
rleg04.setTcticorl(this.getString(bufferColumnasSalida,pos,2));
pos += 2;
rleg04.setTcprepar(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
rleg04.setNutelfrl(this.getString(bufferColumnasSalida,pos,10));
pos += 10;
rleg04.setNuextelr(this.getString(bufferColumnasSalida,pos,10));
pos += 10;
rleg04.setNupreclr(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
rleg04.setNuprecdr(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
rleg04.setTxdicorl(this.getString(bufferColumnasSalida,pos,50));
pos += 50;
// Reads exactly 40 groups of 173 bytes from offset 1582, the last ending at 1582 + 6920 = 8502.
// The reply array must hold 40 entries, each with a Kpergcde.
Kpergier acccrm05[] = crm02.getOcccrm();
for (int i = 0; i<40 ; i++) {
  acccrm05[i].setTclareai(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
  acccrm05[i].setDsarea(this.getString(bufferColumnasSalida,pos,50));
pos += 50;
  acccrm05[i].setTclobser(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
  acccrm05[i].setTxobserv(this.getString(bufferColumnasSalida,pos,70));
pos += 70;
  // Dependent-entity fields are set on the object the occurrence already holds, just like the
  // groups above.
  Kpergcde kpergcde06 = acccrm05[i].getKpergcde();
  kpergcde06.setTcdepeco(this.getString(bufferColumnasSalida,pos,3));
pos += 3;
  kpergcde06.setDsdepeco(this.getString(bufferColumnasSalida,pos,40));
pos += 40;
  kpergcde06.setAanadeec(this.getString(bufferColumnasSalida,pos,4));
pos += 4;
}

    // Called only after every reply field is set, so the trace sees the complete decoded reply.
    this.finTraza(commareaSal);
        // Whichever value exitFin returns, the clock is hidden and the decoded reply is returned.
        if (! exitFin("kpetlmcrm",commarea,commareaSal)) {ocultarReloj();return commareaSal;}
        ocultarReloj();
        return commareaSal;
}catch(Exception e) { ocultarReloj(); tratarExcepcion(e);
 return null;
 }
}



}//End of class
