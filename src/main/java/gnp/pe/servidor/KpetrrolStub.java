/*
 * Builds a fixed-width 150-byte request from a Kpelilro and sends it through the inherited CICS
 * client under transaction PE10. It then unpacks the 13603-byte reply into a Kpelvlro holding 50
 * role records, an occurrence count and a last-page flag. The single method calls the inherited
 * helpers in a set order: clock, service name, start exit, optional asynchronous hand-off, trace,
 * header, send, header read, body parsing, trace end and end exit. Every return path hides the
 * clock again first.
 */
package gnp.pe.servidor;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.distribucion.analizadorIDL.AqConvDatosCics;
import gnp.ae.distribucion.analizadorIDL.AqStubClienteCics;
import gnp.pe.ModeloDatos.Kpergir1;
import gnp.pe.ModeloDatos.Kpergirl;
import gnp.pe.ModeloDatos.Kperglro;

/**
 * Stub que encapsula la comunicacion con CICS para KPETRROL.
 */
public class KpetrrolStub extends AqStubClienteCics {
    /**
      * Encapsula el llamado a CICS del servicio KPELMLRO.
      *
	  * @param kpelilro Mensaje de entrada al servicio CICS
      * @return kpelvlro Mensaje con Kpelvlro CI
	  * @exception gnp.ae.aplicacion.AqObjMensaje
	  */
	public Kpelvlro Kpelmlro(Kpelilro kpelilro)
	throws AqObjMensaje {
		mostrarReloj();
		Kpelvlro kpelvlro = new Kpelvlro();
		// These lengths must match the byte layouts below. The input fields add up to exactly 150
		// bytes. The reply is 50 records of 272 bytes (13600), plus 2 bytes for the count and 1
		// for the flag, which gives 13603.
		int     longCab	   = 128,
				longCabResp = 85,
				longEntrada = 150,
				longSalida  = 13603;
		String  noTransaccion = "PE10";
		setNuevaGeneracion(true);
		byte[]  cabecera;
		byte[]  bufferCabecera = new byte[longCabResp];
		byte[]  bufferEntrada  = new byte[longEntrada];
		byte[]  bufferSalida   = new byte[longSalida];
		try {
			setNoServicioCics(obtenerNombreServicio("KPELMLRO", kpelilro));

			// When the start exit refuses, the still-empty response is returned without contacting
			// CICS.
			if (!exitInicio("Kpelmlro", kpelilro, kpelvlro)) {
				ocultarReloj();
				return kpelvlro;
			}
			// In asynchronous mode the request is handed off together with this stub and the
			// response object, and the caller gets null instead of a filled result.
			if (isAsincrono()) {
				envioAsincrono(kpelilro, this, kpelvlro,"Kpelmlro"); 
				return null;
			}

			inicioTraza();
			cabecera = escribirCabecera(longCab, longCabResp, longEntrada, longSalida
									,kpelilro);
			AqConvDatosCics cics = new AqConvDatosCics();

			// i is the running write offset. Each setString places a field at i with the given
			// width and returns the next offset, so the call order defines the wire layout.
			int i = 0;
			i = setString(kpelilro.getCdfiliac(), bufferEntrada, i, 10);
			i = setString(kpelilro.getEsttirol().getTctiprel(), bufferEntrada, i, 1);
			i = setString(kpelilro.getEsttirol().getTcclarol(), bufferEntrada, i, 3);
			i = setString(kpelilro.getEsttirol().getCdrelac1(), bufferEntrada, i, 14);
			i = setString(kpelilro.getEsttirol().getCdrelac2(), bufferEntrada, i, 6);
			i = setString(kpelilro.getEsttirol().getCdrelac3(), bufferEntrada, i, 10);
			i = setString(kpelilro.getEsttirol().getCdrelac4(), bufferEntrada, i, 5);
			i = setString(kpelilro.getEsttirol().getCdrelac5(), bufferEntrada, i, 10);
			i = setString(kpelilro.getEsttirol().getTcsbusu(), bufferEntrada, i, 4);
			i = setString(kpelilro.getEsttirol().getCdprodte(), bufferEntrada, i, 10);
			i = setString(kpelilro.getEsttirol().getCdprodco(), bufferEntrada, i, 10);
			i = setString(kpelilro.getTcestaso(), bufferEntrada, i, 1);
			i = setString(kpelilro.getCdsecdom(), bufferEntrada, i, 3);
			i = setString(kpelilro.getCdsecrol(), bufferEntrada, i, 2);
			i = setString(kpelilro.getCdprime1(), bufferEntrada, i, 60);
			i = setString(kpelilro.getInfilpad(), bufferEntrada, i, 1);

			enviar(cabecera, longCab, bufferEntrada, longEntrada, bufferCabecera,
			longCabResp, bufferSalida, longSalida, kpelilro.getCabeceraArquitectura().getCdusuari()
													, kpelilro.getCabeceraArquitectura().getCdentorn()
													, noTransaccion);
			// The 85-byte response header is read into kpelvlro before the body is parsed.
			leerCabecera(bufferCabecera, kpelvlro);
			// The offset restarts at zero for the body buffer. The loop writes into the existing
			// entries of getEstvlro and creates none, so it relies on that array already holding
			// 50 populated elements.
			i = 0;
			Kperglro[] estvlro = kpelvlro.getEstvlro();
			for (int j = 0; j < 50; j++) {
				estvlro[j].setCdfiliac(getString(bufferSalida, i, 10));
				i = i+10;
				estvlro[j].setNocomper(getString(bufferSalida, i, 40));
				i = i+40;

				Kpergirl esttrvl1;
				esttrvl1 = estvlro[j].getEsttrvl1();
				esttrvl1.setTctiprel(getString(bufferSalida, i, 1));
				i = i+1;
				esttrvl1.setTcclarol(getString(bufferSalida, i, 3));
				i = i+3;
				esttrvl1.setCdrelac1(getString(bufferSalida, i, 14));
				i = i+14;
				esttrvl1.setCdrelac2(getString(bufferSalida, i, 6));
				i = i+6;
				esttrvl1.setCdrelac3(getString(bufferSalida, i, 10));
				i = i+10;
				esttrvl1.setCdrelac4(getString(bufferSalida, i, 5));
				i = i+5;
				esttrvl1.setCdrelac5(getString(bufferSalida, i, 10));
				i = i+10;
				esttrvl1.setTcsbusu(getString(bufferSalida, i, 4));
				i = i+4;
				esttrvl1.setCdprodte(getString(bufferSalida, i, 10));
				i = i+10;
				esttrvl1.setCdprodco(getString(bufferSalida, i, 10));
				i = i+10;

				Kpergir1 esttrvl2;
				esttrvl2 = estvlro[j].getEsttrvl2();
				esttrvl2.setInfraude(getString(bufferSalida, i, 1));
				i = i+1;
				esttrvl2.setTcintipe(getString(bufferSalida, i, 1));
				i = i+1;
				esttrvl2.setCdnegoci(getString(bufferSalida, i, 10));
				i = i+10;
				// Each date is COBOL packed decimal S9(8): eight digits plus a sign nibble fill 9
				// half-bytes, which round up to 5 bytes, so the offset advances by 5.
				esttrvl2.setFealtrel(cics.comp3ToInt(bufferSalida, i, 5, 8,"S9(8)"));
				i = i+5;
				esttrvl2.setFealarol(cics.comp3ToInt(bufferSalida, i, 5, 8,"S9(8)"));
				i = i+5;
				esttrvl2.setCdsecdom(getString(bufferSalida, i, 3));
				i = i+3;
				esttrvl2.setIndreact(getString(bufferSalida, i, 1));
				i = i+1;
				esttrvl2.setIndconve(getString(bufferSalida, i, 1));
				i = i+1;
				esttrvl2.setFeconver(cics.comp3ToInt(bufferSalida, i, 5, 8,"S9(8)"));
				i = i+5;
				esttrvl2.setNoproduc(getString(bufferSalida, i, 20));
				i = i+20;

				estvlro[j].setFebajrel(cics.comp3ToInt(bufferSalida, i, 5, 8,"S9(8)"));
				i = i+5;
				estvlro[j].setFebaarol(cics.comp3ToInt(bufferSalida, i, 5, 8,"S9(8)"));
				i = i+5;
				estvlro[j].setNocomdom(getString(bufferSalida, i, 60));
				i = i+60;
				estvlro[j].setTsultmod(getString(bufferSalida, i, 26));
				i = i+26;
				estvlro[j].setInfilpad(getString(bufferSalida, i, 1));
				i = i+1;
			}
			// After 50 × 272 = 13600 bytes comes the occurrence count as a 2-byte packed S9(2).
			// The one-byte last-page flag follows it at offset 13602.
			kpelvlro.setNuocurre(cics.comp3ToShort(bufferSalida, i, 2, 2,"S9(2)"));
			i = i+2;
			kpelvlro.setInultpag(getString(bufferSalida, i, 1));
			i = i+1;
			finTraza(kpelvlro);
			exitFin("Kpelmlro", kpelilro, kpelvlro);

			ocultarReloj();
			return kpelvlro;
		} 
		catch (Exception e) {
			ocultarReloj();
			tratarExcepcion(e);
			return null;
		}
	}
}
