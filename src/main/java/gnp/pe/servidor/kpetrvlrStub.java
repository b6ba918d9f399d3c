/*
 * Client calls to four remote CICS transactions. Each one packs a request object into a
 * fixed-length byte record, sends it with a 128-byte header, and decodes the fixed-length reply
 * into a response object. Every method runs the same sequence from AqStubClienteCics:
 * mostrarReloj, resolve the service name, run exitInicio, then either hand off asynchronously or
 * build the header, pack fields, call enviar, read the reply header and unpack the fields. It
 * finishes with finTraza, exitFin and ocultarReloj. Send and receive offsets must match the remote
 * record layout byte for byte, so each declared length equals the sum of its field widths.
 */
package gnp.pe.servidor;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.distribucion.analizadorIDL.AqConvDatosCics;
import gnp.ae.distribucion.analizadorIDL.AqStubClienteCics;
import gnp.pe.ModeloDatos.Kperbc02;
import gnp.pe.ModeloDatos.Kpergico;
import gnp.pe.ModeloDatos.Kpervf01;

/**
 * Stub with one method per remote transaction. Besides the inherited setters each method calls,
 * they share no fields and can be called in any order.
 */
public class kpetrvlrStub extends AqStubClienteCics {

	/**
	 * Sends the role request as one 1281-byte record under transaction code PE43 and returns the
	 * filled response. The result is null if asynchronous or if an exception was handled, and it
	 * is unfilled if exitInicio vetoes the call.
	 */
	public Kpelvrol kpetlmrol(Kpelirol kpelirol) throws AqObjMensaje {
		mostrarReloj();
		Kpelvrol kpelvrol = new Kpelvrol();
		// The header lengths are the same across all four methods. The data lengths are specific
		// to this layout: 1281 is the sum of the widths written below, and 1249 is 1281 minus the
		// 29 request-only leading bytes (Tcclarol through Tctimovp) minus the 3-byte Cdsecdom.
		final int longCabeceraEnvio = 128;
		final int longCabeceraRecep = 85;
		final int longDatosEnvio = 1281;
		final int longDatosRecep = 1249;
		final String codigo = "PE43";
		setNuevaGeneracion(true);
		byte[] cabeceraRecep = new byte[longCabeceraRecep];
		byte[] datosEnvio = new byte[longDatosEnvio];
		byte[] datosRecep = new byte[longDatosRecep];
		// The -1 values are only initial placeholders; each is overwritten before it is read.
		int offset = -1;
		int offsetInt = -1;
		int desp = -1;
		try {
			// The service name is resolved on each call from the logical name and the request,
			// before any exit or send runs.
			setNoServicioCics(obtenerNombreServicio("KPELMROL", kpelirol));
			// When the entry exit returns false, nothing is sent and the caller receives the empty
			// response object created above.
			if (!exitInicio("kpetlmrol", kpelirol, kpelvrol)) {
				ocultarReloj();
				return kpelvrol;
			}
			// In asynchronous mode the request and the empty response go to envioAsincrono and the
			// caller gets null, not a filled response.
			if (isAsincrono()) {
				envioAsincrono(kpelirol, this, kpelvrol, "kpetlmrol");
				return null;
			}
			inicioTraza();
			// The header encodes all four lengths, so any change to a layout must be made both in
			// the constants and in the field sequence.
			byte[] cabeceraEnvio = escribirCabecera(longCabeceraEnvio, longCabeceraRecep, longDatosEnvio, longDatosRecep,
					kpelirol);
			AqConvDatosCics convCics = new AqConvDatosCics();
			// Each setString call writes a field of fixed width at the given offset and returns
			// the offset just past it. This chains the fields: here it returns 3, and Cdestruc is
			// written at 3.
			offset = setString(kpelirol.getTcclarol(), datosEnvio, 0, 3);
			offset = setString(kpelirol.getCdestruc(), datosEnvio, offset, 4);
			offset = setString(kpelirol.getCdprodte(), datosEnvio, offset, 10);
			offset = setString(kpelirol.getCdprodco(), datosEnvio, offset, 10);
			offset = setString(kpelirol.getInvenmas(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getTctimovp(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getCdfiliac(), datosEnvio, offset, 10);
			offset = setString(kpelirol.getNumovtos(), datosEnvio, offset, 2);
			offset = setString(kpelirol.getDsrolper(), datosEnvio, offset, 30);
			offset = setString(kpelirol.getCdswvali(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getCdrfc(), datosEnvio, offset, 13);
			offset = setString(kpelirol.getDnap1rzs(), datosEnvio, offset, 30);
			offset = setString(kpelirol.getDnap2rzs(), datosEnvio, offset, 30);
			offset = setString(kpelirol.getDnnomrzs(), datosEnvio, offset, 40);
			// Fenaccon is packed decimal, 8 digits in ceil((8+1)/2) = 5 bytes. The text fields
			// before it total 185, so it occupies 185 to 189, and offsetInt returns 190, where
			// Tcnacper starts.
			offsetInt = setInt(kpelirol.getFenaccon(), datosEnvio, offset, 5, 8, "S9(8)");
			offset = setString(kpelirol.getTcnacper(), datosEnvio, offsetInt, 3);
			offset = setString(kpelirol.getTcpefiju(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getTcproacs(), datosEnvio, offset, 3);
			offset = setString(kpelirol.getTcnaacec(), datosEnvio, offset, 6);
			offset = setString(kpelirol.getTcsexo(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getCdcurp(), datosEnvio, offset, 20);
			offset = setString(kpelirol.getDnap1rzm(), datosEnvio, offset, 30);
			offset = setString(kpelirol.getDnap2rzm(), datosEnvio, offset, 30);
			offset = setString(kpelirol.getDnnomrzm(), datosEnvio, offset, 40);
			offset = setString(kpelirol.getCdpobl(), datosEnvio, offset, 5);
			offset = setString(kpelirol.getNopobl(), datosEnvio, offset, 35);
			offset = setString(kpelirol.getCdprovin(), datosEnvio, offset, 2);
			offset = setString(kpelirol.getNoprovin(), datosEnvio, offset, 35);
			offset = setString(kpelirol.getNovidici(), datosEnvio, offset, 40);
			offset = setString(kpelirol.getNuvia(), datosEnvio, offset, 9);
			offset = setString(kpelirol.getNuinteri(), datosEnvio, offset, 9);
			offset = setString(kpelirol.getTccopost(), datosEnvio, offset, 5);
			offset = setString(kpelirol.getTxinfadi(), datosEnvio, offset, 35);
			offset = setString(kpelirol.getTctiasen(), datosEnvio, offset, 3);
			offset = setString(kpelirol.getCdasent(), datosEnvio, offset, 8);
			offset = setString(kpelirol.getTxasient(), datosEnvio, offset, 80);
			offset = setString(kpelirol.getTccopais(), datosEnvio, offset, 3);
			// The nested telephone block is read through getEstidtel six times, so that object
			// must be non-null. Otherwise the resulting exception goes to the catch block.
			offset = setString(kpelirol.getEstidtel().getTcticom1(), datosEnvio, offset, 2);
			offset = setString(kpelirol.getEstidtel().getTcprepa1(), datosEnvio, offset, 3);
			offset = setString(kpelirol.getEstidtel().getNutelf1(), datosEnvio, offset, 10);
			offset = setString(kpelirol.getEstidtel().getNuextel1(), datosEnvio, offset, 10);
			offset = setString(kpelirol.getEstidtel().getNuprecl1(), datosEnvio, offset, 3);
			offset = setString(kpelirol.getEstidtel().getNuprecd1(), datosEnvio, offset, 3);
			offset = setString(kpelirol.getTcestciv(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getTctiacad(), datosEnvio, offset, 4);
			offset = setString(kpelirol.getTxdircor(), datosEnvio, offset, 50);
			offset = setString(kpelirol.getNopagweb(), datosEnvio, offset, 60);
			offset = setString(kpelirol.getInnacion(), datosEnvio, offset, 1);
			// The two 254-byte description fields sit at offsets 740 and 994, and end at 1248.
			offset = setString(kpelirol.getDsnacper(), datosEnvio, offset, 254);
			offset = setString(kpelirol.getDsproacs(), datosEnvio, offset, 254);
			// Cdsecdom is sent but not returned in the reply, which is one reason the receive
			// length is shorter.
			offset = setString(kpelirol.getCdsecdom(), datosEnvio, offset, 3);
			// The 30 one-byte indicator fields run from 1251 to 1280, so the last one ends exactly
			// at longDatosEnvio.
			offset = setString(kpelirol.getSwcdrfc(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwdnap1(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwdnap2(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwdnnomr(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwfenacc(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwtcnacp(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwtcpefi(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwtcproa(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getInactemp(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwtcsexo(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwcdcurp(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwcdperr(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwnopobl(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwnoprov(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwnovidi(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwnuvia(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwnuinte(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwtccopo(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwtxinfa(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwtxasie(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwtctico(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwtcprep(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwnutelf(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwnuexte(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwnuprcl(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getSwnuprcd(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getInswedcv(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getInswnmxe(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getInswcoel(), datosEnvio, offset, 1);
			offset = setString(kpelirol.getInswpgwb(), datosEnvio, offset, 1);
			// The preallocated reply buffers go in with their lengths, along with the user and
			// environment codes from the request's architecture header and the transaction code.
			enviar(cabeceraEnvio, longCabeceraEnvio, datosEnvio, longDatosEnvio, cabeceraRecep, longCabeceraRecep,
					datosRecep, longDatosRecep, kpelirol.getCabeceraArquitectura().getCdusuari(),
					kpelirol.getCabeceraArquitectura().getCdentorn(), codigo);
			// The reply header is decoded into the response before any data field, and uses its
			// own 85-byte buffer separate from the data.
			leerCabecera(cabeceraRecep, kpelvrol);
			// The reply begins at Cdfiliac, because the first six request fields are not echoed
			// back. Every reply offset is therefore 29 less than the matching request offset.
			desp = 0;
			kpelvrol.setCdfiliac(getString(datosRecep, desp, 10));
			desp += 10;
			kpelvrol.setNumovtos(getString(datosRecep, desp, 2));
			desp += 2;
			kpelvrol.setDsrolper(getString(datosRecep, desp, 30));
			desp += 30;
			kpelvrol.setCdswvali(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setCdrfc(getString(datosRecep, desp, 13));
			desp += 13;
			kpelvrol.setDnap1rzs(getString(datosRecep, desp, 30));
			desp += 30;
			kpelvrol.setDnap2rzs(getString(datosRecep, desp, 30));
			desp += 30;
			kpelvrol.setDnnomrzs(getString(datosRecep, desp, 40));
			desp += 40;
			// The packed date is read at reply offset 156, which is 185 minus 29. It is 5 bytes
			// wide, like the request side.
			kpelvrol.setFenaccon(convCics.comp3ToInt(datosRecep, desp, 5, 8, "S9(8)"));
			desp += 5;
			kpelvrol.setTcnacper(getString(datosRecep, desp, 3));
			desp += 3;
			kpelvrol.setTcpefiju(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setTcproacs(getString(datosRecep, desp, 3));
			desp += 3;
			kpelvrol.setTcnaacec(getString(datosRecep, desp, 6));
			desp += 6;
			kpelvrol.setTcsexo(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setCdcurp(getString(datosRecep, desp, 20));
			desp += 20;
			kpelvrol.setDnap1rzm(getString(datosRecep, desp, 30));
			desp += 30;
			kpelvrol.setDnap2rzm(getString(datosRecep, desp, 30));
			desp += 30;
			kpelvrol.setDnnomrzm(getString(datosRecep, desp, 40));
			desp += 40;
			kpelvrol.setCdpobl(getString(datosRecep, desp, 5));
			desp += 5;
			kpelvrol.setNopobl(getString(datosRecep, desp, 35));
			desp += 35;
			kpelvrol.setCdprovin(getString(datosRecep, desp, 2));
			desp += 2;
			kpelvrol.setNoprovin(getString(datosRecep, desp, 35));
			desp += 35;
			kpelvrol.setNovidici(getString(datosRecep, desp, 40));
			desp += 40;
			kpelvrol.setNuvia(getString(datosRecep, desp, 9));
			desp += 9;
			kpelvrol.setNuinteri(getString(datosRecep, desp, 9));
			desp += 9;
			kpelvrol.setTccopost(getString(datosRecep, desp, 5));
			desp += 5;
			kpelvrol.setTxinfadi(getString(datosRecep, desp, 35));
			desp += 35;
			kpelvrol.setTctiasen(getString(datosRecep, desp, 3));
			desp += 3;
			kpelvrol.setCdasent(getString(datosRecep, desp, 8));
			desp += 8;
			kpelvrol.setTxasient(getString(datosRecep, desp, 80));
			desp += 80;
			kpelvrol.setTccopais(getString(datosRecep, desp, 3));
			desp += 3;
			// The telephone block is filled in place on the object the response already holds, so
			// the Kpelvrol constructor must supply it.
			Kpergico estidtel = kpelvrol.getEstidtel();
			estidtel.setTcticom1(getString(datosRecep, desp, 2));
			desp += 2;
			estidtel.setTcprepa1(getString(datosRecep, desp, 3));
			desp += 3;
			estidtel.setNutelf1(getString(datosRecep, desp, 10));
			desp += 10;
			estidtel.setNuextel1(getString(datosRecep, desp, 10));
			desp += 10;
			estidtel.setNuprecl1(getString(datosRecep, desp, 3));
			desp += 3;
			estidtel.setNuprecd1(getString(datosRecep, desp, 3));
			desp += 3;
			kpelvrol.setTcestciv(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setTctiacad(getString(datosRecep, desp, 4));
			desp += 4;
			kpelvrol.setTxdircor(getString(datosRecep, desp, 50));
			desp += 50;
			kpelvrol.setNopagweb(getString(datosRecep, desp, 60));
			desp += 60;
			kpelvrol.setInnacion(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setDsnacper(getString(datosRecep, desp, 254));
			desp += 254;
			// After Dsproacs the reply goes straight to the indicator fields, skipping the 3 bytes
			// that Cdsecdom took in the request.
			kpelvrol.setDsproacs(getString(datosRecep, desp, 254));
			desp += 254;
			kpelvrol.setSwcdrfc(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwdnap1(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwdnap2(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwdnnomr(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwfenacc(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwtcnacp(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwtcpefi(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwtcproa(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setInactemp(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwtcsexo(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwcdcurp(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwcdperr(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwnopobl(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwnoprov(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwnovidi(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwnuvia(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwnuinte(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwtccopo(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwtxinfa(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwtxasie(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwtctico(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwtcprep(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwnutelf(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwnuexte(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwnuprcl(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setSwnuprcd(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setInswedcv(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setInswnmxe(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setInswcoel(getString(datosRecep, desp, 1));
			desp += 1;
			kpelvrol.setInswpgwb(getString(datosRecep, desp, 1));
			// desp ends at 1249, equal to longDatosRecep; keep that match when fields are added or
			// removed.
			desp += 1;
			// The trace is closed and the exit hook runs only after the whole reply has been
			// decoded.
			finTraza(kpelvrol);
			exitFin("kpetlmrol", kpelirol, kpelvrol);
			ocultarReloj();
			return kpelvrol;
		} catch (Exception e) {
			ocultarReloj();
			tratarExcepcion(e);
			return null;
		}
	}

	/**
	 * Sends a 17-byte key under code PE49 and reads a fixed table of 50 role entries from an
	 * 800-byte reply.
	 */
	public Kpelvc02 kpelmc02(Kpelic02 kpelic) throws AqObjMensaje {
		mostrarReloj();
		Kpelvc02 kpelvc = new Kpelvc02();
		final int longCabeceraEnvio = 128;
		final int longCabeceraRecep = 85;
		// 17 is the 14-character Cdnumpol plus Ctvrspol packed as S9(5) in ceil((5+1)/2) = 3
		// bytes. 800 is 50 entries of 3 + 10 + 3 = 16 bytes.
		final int longDatosEnvio = 17;
		final int longDatosRecep = 800;
		final String codigo = "PE49";
		setNuevaGeneracion(true);
		byte[] cabeceraRecep = new byte[longCabeceraRecep];
		byte[] datosEnvio = new byte[longDatosEnvio];
		byte[] datosRecep = new byte[longDatosRecep];
		int offset = -1;
		int desp = -1;
		try {
			setNoServicioCics(obtenerNombreServicio("KPELMC02", kpelic));
			if (!exitInicio("kpelmc02", kpelic, kpelvc)) {
				ocultarReloj();
				return kpelvc;
			}
			if (isAsincrono()) {
				envioAsincrono(kpelic, this, kpelvc, "kpelmc02");
				return null;
			}
			inicioTraza();
			byte[] cabeceraEnvio = escribirCabecera(longCabeceraEnvio, longCabeceraRecep, longDatosEnvio, longDatosRecep,
					kpelic);
			AqConvDatosCics convCics = new AqConvDatosCics();
			// The request holds only two fields, so after the packed version number the buffer is
			// full at offset 17.
			offset = setString(kpelic.getCdnumpol(), datosEnvio, 0, 14);
			offset = setInt(kpelic.getCtvrspol(), datosEnvio, offset, 3, 5, "S9(5)");
			enviar(cabeceraEnvio, longCabeceraEnvio, datosEnvio, longDatosEnvio, cabeceraRecep, longCabeceraRecep,
					datosRecep, longDatosRecep, kpelic.getCabeceraArquitectura().getCdusuari(),
					kpelic.getCabeceraArquitectura().getCdentorn(), codigo);
			leerCabecera(cabeceraRecep, kpelvc);

			desp = 0;
			// The loop writes into the entries already held by the response array, which must
			// contain at least 50 non-null elements.
			Kperbc02[] tclisrol = kpelvc.getTclisrol();
			// All 50 entries are decoded whatever they contain. Entry i starts at 16 × i, so entry
			// 2 starts at 32 and the last at 784.
			for (int indice = 0; indice < 50; indice++) {
				tclisrol[indice].setTcclarol(getString(datosRecep, desp, 3));
				desp += 3;
				tclisrol[indice].setCdfiliac(getString(datosRecep, desp, 10));
				desp += 10;
				tclisrol[indice].setCdsecdom(getString(datosRecep, desp, 3));
				desp += 3;
			}
			finTraza(kpelvc);
			exitFin("kpelmc02", kpelic, kpelvc);
			ocultarReloj();
			return kpelvc;
		} catch (Exception e) {
			ocultarReloj();
			tratarExcepcion(e);
			return null;
		}
	}

	/**
	 * Sends a 50-byte lookup key under code PE50 and reads two text fields from a 29-byte reply.
	 */
	public Kpelvc03 kpelmc03(Kpelic03 kpelic) throws AqObjMensaje {
		mostrarReloj();
		Kpelvc03 kpelvc = new Kpelvc03();
		final int longCabeceraEnvio = 128;
		final int longCabeceraRecep = 85;
		// 50 is 14 text + 3 + 3 for two packed S9(5) fields + 3 × 10 text. 29 is the 20-byte and
		// 9-byte reply fields.
		final int longDatosEnvio = 50;
		final int longDatosRecep = 29;
		final String codigo = "PE50";
		setNuevaGeneracion(true);
		byte[] cabeceraRecep = new byte[longCabeceraRecep];
		byte[] datosEnvio = new byte[longDatosEnvio];
		byte[] datosRecep = new byte[longDatosRecep];
		int offset = -1;
		int offsetInt = -1;
		int desp = -1;
		try {
			setNoServicioCics(obtenerNombreServicio("KPELMC03", kpelic));
			if (!exitInicio("kpelmc03", kpelic, kpelvc)) {
				ocultarReloj();
				return kpelvc;
			}
			if (isAsincrono()) {
				envioAsincrono(kpelic, this, kpelvc, "kpelmc03");
				return null;
			}
			inicioTraza();
			byte[] cabeceraEnvio = escribirCabecera(longCabeceraEnvio, longCabeceraRecep, longDatosEnvio, longDatosRecep,
					kpelic);
			AqConvDatosCics convCics = new AqConvDatosCics();
			offset = setString(kpelic.getCdnumpol(), datosEnvio, 0, 14);
			// The two packed values occupy 14 to 16 and 17 to 19, and the chained offsetInt hands
			// 20 to Cdprodte.
			offsetInt = setInt(kpelic.getCtvrspol(), datosEnvio, offset, 3, 5, "S9(5)");
			offsetInt = setInt(kpelic.getCtsecobj(), datosEnvio, offsetInt, 3, 5, "S9(5)");
			offset = setString(kpelic.getCdprodte(), datosEnvio, offsetInt, 10);
			offset = setString(kpelic.getCdprodco(), datosEnvio, offset, 10);
			offset = setString(kpelic.getCdobjtp(), datosEnvio, offset, 10);
			enviar(cabeceraEnvio, longCabeceraEnvio, datosEnvio, longDatosEnvio, cabeceraRecep, longCabeceraRecep,
					datosRecep, longDatosRecep, kpelic.getCabeceraArquitectura().getCdusuari(),
					kpelic.getCabeceraArquitectura().getCdentorn(), codigo);
			leerCabecera(cabeceraRecep, kpelvc);
			desp = 0;
			// The reply has no count or table, just Dsdef82t at 0 and Txcamp10 at 20.
			kpelvc.setDsdef82t(getString(datosRecep, desp, 20));
			desp += 20;
			kpelvc.setTxcamp10(getString(datosRecep, desp, 9));
			desp += 9;
			finTraza(kpelvc);
			exitFin("kpelmc03", kpelic, kpelvc);
			ocultarReloj();
			return kpelvc;
		} catch (Exception e) {
			ocultarReloj();
			tratarExcepcion(e);
			return null;
		}
	}

	/**
	 * Sends person data in a 388-byte record under code PE52 and reads a 2055-byte reply: a result
	 * code, seven echoed name and address fields, a count, and a table of 30 error entries.
	 */
	public Kpelvf01 Kpelpf01(Kpelif01 kpelif) throws AqObjMensaje {
		mostrarReloj();
		Kpelvf01 kpelvf = new Kpelvf01();
		final int longCabeceraEnvio = 128;
		final int longCabeceraRecep = 85;
		// 388 is the sum of the text widths plus 5 bytes for the packed date. 2055 is 225 bytes of
		// leading reply fields plus 30 entries of 61 bytes.
		final int longDatosEnvio = 388;
		final int longDatosRecep = 2055;
		final String codigo = "PE52";
		setNuevaGeneracion(true);
		byte[] cabeceraRecep = new byte[longCabeceraRecep];
		byte[] datosEnvio = new byte[longDatosEnvio];
		byte[] datosRecep = new byte[longDatosRecep];
		int offset = -1;
		int offsetInt = -1;
		int desp = -1;
		try {
			setNoServicioCics(obtenerNombreServicio("KPELPF01", kpelif));
			if (!exitInicio("Kpelpf01", kpelif, kpelvf)) {
				ocultarReloj();
				return kpelvf;
			}
			if (isAsincrono()) {
				envioAsincrono(kpelif, this, kpelvf, "Kpelpf01");
				return null;
			}
			inicioTraza();
			byte[] cabeceraEnvio = escribirCabecera(longCabeceraEnvio, longCabeceraRecep, longDatosEnvio, longDatosRecep,
					kpelif);
			AqConvDatosCics convCics = new AqConvDatosCics();
			offset = setString(kpelif.getCdfiliac(), datosEnvio, 0, 10);
			offset = setString(kpelif.getTcpefiju(), datosEnvio, offset, 1);
			offset = setString(kpelif.getDnap1rzs(), datosEnvio, offset, 30);
			offset = setString(kpelif.getDnap2rzs(), datosEnvio, offset, 30);
			offset = setString(kpelif.getDnnomrzs(), datosEnvio, offset, 40);
			// Fenaccon is packed S9(8) in 5 bytes at offset 111, after the 111 bytes of Cdfiliac
			// through Dnnomrzs. Cdrfc resumes at 116.
			offsetInt = setInt(kpelif.getFenaccon(), datosEnvio, offset, 5, 8, "S9(8)");
			offset = setString(kpelif.getCdrfc(), datosEnvio, offsetInt, 13);
			offset = setString(kpelif.getCdcurp(), datosEnvio, offset, 20);
			offset = setString(kpelif.getTcsexo(), datosEnvio, offset, 1);
			offset = setString(kpelif.getTcestciv(), datosEnvio, offset, 1);
			offset = setString(kpelif.getTctrat(), datosEnvio, offset, 2);
			offset = setString(kpelif.getNotitcu1(), datosEnvio, offset, 40);
			offset = setString(kpelif.getNotitcu2(), datosEnvio, offset, 40);
			offset = setString(kpelif.getNovidici(), datosEnvio, offset, 40);
			offset = setString(kpelif.getTccopost(), datosEnvio, offset, 5);
			offset = setString(kpelif.getTxdircor(), datosEnvio, offset, 50);
			// Nopagweb ends at offset 388, matching longDatosEnvio.
			offset = setString(kpelif.getNopagweb(), datosEnvio, offset, 60);
			enviar(cabeceraEnvio, longCabeceraEnvio, datosEnvio, longDatosEnvio, cabeceraRecep, longCabeceraRecep,
					datosRecep, longDatosRecep, kpelif.getCabeceraArquitectura().getCdusuari(),
					kpelif.getCabeceraArquitectura().getCdentorn(), codigo);
			leerCabecera(cabeceraRecep, kpelvf);
			desp = 0;
			// Cderror is packed S9(4), taking ceil((4+1)/2) = 3 bytes, and is decoded as a short.
			kpelvf.setCderror(convCics.comp3ToShort(datosRecep, desp, 3, 4, "S9(4)"));
			desp += 3;
			kpelvf.setDnap1rzs(getString(datosRecep, desp, 30));
			desp += 30;
			kpelvf.setDnap2rzs(getString(datosRecep, desp, 30));
			desp += 30;
			kpelvf.setDnnomrzs(getString(datosRecep, desp, 40));
			desp += 40;
			kpelvf.setNotitcu1(getString(datosRecep, desp, 40));
			desp += 40;
			kpelvf.setNotitcu2(getString(datosRecep, desp, 40));
			desp += 40;
			kpelvf.setNovidici(getString(datosRecep, desp, 40));
			desp += 40;
			// Nuocurre is packed S9(2) in 2 bytes at offset 223. The loop below does not use it as
			// a limit.
			kpelvf.setNuocurre(convCics.comp3ToShort(datosRecep, desp, 2, 2, "S9(2)"));
			desp += 2;
			// The entries are filled in place on the response's array, which must hold at least 30
			// non-null elements.
			Kpervf01[] estvf01 = kpelvf.getEstvf01();
			// Each entry is 3 + 8 + 50 = 61 bytes starting at 225 + 61 × i. Entry 29 starts at
			// 1994 and ends exactly at 2055.
			for (int indice = 0; indice < 30; indice++) {
				estvf01[indice].setCderror(convCics.comp3ToShort(datosRecep, desp, 3, 4, "S9(4)"));
				desp += 3;
				estvf01[indice].setDscampo1(getString(datosRecep, desp, 8));
				desp += 8;
				estvf01[indice].setDsaerror(getString(datosRecep, desp, 50));
				desp += 50;
			}
			// The trace, exit hook and clock are handled as in the other methods, and only after
			// the full table has been read.
			finTraza(kpelvf);
			exitFin("Kpelpf01", kpelif, kpelvf);
			ocultarReloj();
			return kpelvf;
		} catch (Exception e) {
			ocultarReloj();
			tratarExcepcion(e);
			return null;
		}
	}

}
