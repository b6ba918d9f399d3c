/*
 * Turns each public call into one request to a CICS transaction and maps the reply back onto a
 * response object, using helpers inherited from AqStubClienteCics. Every method follows the same
 * order: allocate fixed-size input and output buffers, set the service name, let exitInicio decide
 * whether to go on, divert to envioAsincrono in asynchronous mode, build the send header from the
 * four buffer lengths, pack request fields at a running offset, call enviar, read the reply
 * header, then unpack the body at a second running offset and finish with finTraza and exitFin.
 * Text fields use setString/getString with fixed widths, and numeric fields use COBOL COMP-3
 * (packed decimal) conversions with picture strings such as S9(8). Any exception in that sequence
 * goes to tratarExcepcion and the method returns null, as the asynchronous path also does.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.analizadorIDL.AqConvDatosCics;

// Each method packs its request into a fixed-layout CICS input buffer and unpacks the fixed-layout reply.
public class KpetrfusStub extends gnp.ae.distribucion.analizadorIDL.AqStubClienteCics {

//	Begin: Methods

	public gnp.pe.servidor.Kpelvmfu Kpelmmfu(gnp.pe.servidor.Kpelimfu kpelimfu) throws gnp.ae.aplicacion.AqObjMensaje {
		// Sends transaction PE13 with five text fields and reads back one 10-character field.
		// mostrarReloj here is matched by ocultarReloj on both the normal exit and the exception
		// exit.
		mostrarReloj();
		gnp.pe.servidor.Kpelvmfu kpelvmfu=new gnp.pe.servidor.Kpelvmfu();
		int  kpelelmmfu_i = 0;
		int  kpelsalmmfu_i = 0;
		// The 128-byte send header and 85-byte reply header are the same in every method. The body
		// sizes equal the widths packed and read below: 10+10+26+26+1 = 73 in, 10 out.
		int  lonCabEnviar=128;
		int  lonCabRecibir=85;
		int  lonbufdentrada=73;
		int  lonbufdsalida=10;
		// Transaction id handed to enviar; each method has its own.
		String idTransaccion="PE13";
		// This runs before the try, so an exception here does not go through tratarExcepcion and
		// reaches the caller directly.
		setNuevaGeneracion( true);
		// Only the reply header is allocated here; the send header is returned by escribirCabecera
		// once the lengths are known.
		byte[  ] bufdentrada,bufdsalida,cabeceraEnviar=null,cabeceraRecibir=new byte[lonCabRecibir];
		try {
			bufdentrada= new byte[lonbufdentrada];
			bufdsalida= new byte[lonbufdsalida];
			// The service name comes from the fixed key and the request object and is set on the
			// stub before exitInicio runs.
			setNoServicioCics(obtenerNombreServicio("KPELMMFU",kpelimfu));
			// When exitInicio returns false, the exchange is skipped and the caller gets the new,
			// unfilled response object rather than null.
			if (exitInicio( "Kpelmmfu" ,kpelimfu,kpelvmfu)) {
				// In asynchronous mode, the request, this stub, the response object and the method
				// name go to envioAsincrono, and the caller gets null instead of a filled
				// response.
				if (isAsincrono()) {
					envioAsincrono(kpelimfu,this,kpelvmfu,"Kpelmmfu");
					return null;
				}
				inicioTraza();
				// The header is built from all four lengths. A change to a field width must
				// therefore change these length variables as well as the offsets.
				cabeceraEnviar=escribirCabecera( lonCabEnviar, lonCabRecibir ,lonbufdentrada, lonbufdsalida ,kpelimfu);
				AqConvDatosCics convDatosCics=new AqConvDatosCics();
				// setString writes the value into a fixed-width slot at the given offset and
				// returns the next offset, so the call order is the wire order. Here the fields
				// sit at 0-9, 10-19, 20-45, 46-71 and 72.
				kpelelmmfu_i= setString(kpelimfu.getCdfiliac() ,bufdentrada,kpelelmmfu_i, 10);
				kpelelmmfu_i= setString(kpelimfu.getCdnueide() ,bufdentrada,kpelelmmfu_i, 10);
				kpelelmmfu_i= setString(kpelimfu.getTsultmod() ,bufdentrada,kpelelmmfu_i, 26);
				kpelelmmfu_i= setString(kpelimfu.getTsultmo1() ,bufdentrada,kpelelmmfu_i, 26);
				kpelelmmfu_i= setString(kpelimfu.getInmollam() ,bufdentrada,kpelelmmfu_i, 1);
				// The user and environment codes come from the request's architecture header.
				// After this returns, cabeceraRecibir and bufdsalida are read as the reply.
				enviar(cabeceraEnviar, lonCabEnviar,bufdentrada,lonbufdentrada,cabeceraRecibir, lonCabRecibir,bufdsalida,lonbufdsalida,kpelimfu.getCabeceraArquitectura().getCdusuari(),kpelimfu.getCabeceraArquitectura().getCdentorn(),  idTransaccion);
				// The reply header is applied to the response object before any body field is
				// parsed.
				leerCabecera( cabeceraRecibir ,kpelvmfu);
				kpelsalmmfu_i=0;
				kpelvmfu.setCdfiliac(getString(bufdsalida,kpelsalmmfu_i, 10));
				// The offset keeps advancing past the last field, so its final value (10) can be
				// checked against lonbufdsalida when the layout changes.
				kpelsalmmfu_i=kpelsalmmfu_i+10;
				// finTraza and exitFin run only when the exchange succeeds; an exception skips
				// both.
				finTraza(kpelvmfu);
				exitFin("Kpelmmfu" ,kpelimfu,kpelvmfu);
			}
		}
		catch (Exception e) {
			ocultarReloj();
			// Failures from service lookup, packing, the exchange or unpacking all end here,
			// including null or too-short arrays in the request or response objects, and the
			// caller receives null.
			tratarExcepcion( e );
			return null;
		}
		ocultarReloj();
		// Reached after a completed exchange, or when exitInicio declined the call.
		return kpelvmfu;
	}

	/**
	 * Sends transaction PE31 with nine text fields and unpacks a fixed page of 50 records, then a
	 * packed count and a one-character flag.
	 */
	public gnp.pe.servidor.Kpelvlch Kpelmlch(gnp.pe.servidor.Kpelilch kpelilch) throws gnp.ae.aplicacion.AqObjMensaje {
		mostrarReloj();
		gnp.pe.servidor.Kpelvlch kpelvlch=new gnp.pe.servidor.Kpelvlch();
		int  kpelelmlch_i = 0;
		int  kpelsalmlch_i = 0;
		int  lonCabEnviar=128;
		int  lonCabRecibir=85;
		// 143 = 10+10+1+1+20+1+30+30+40. The reply is 50 records of 242 bytes plus 2 + 1 trailing
		// bytes: 12100 + 3 = 12103.
		int  lonbufdentrada=143;
		int  lonbufdsalida=12103;
		String idTransaccion="PE31";
		setNuevaGeneracion( true);
		byte[  ] bufdentrada,bufdsalida,cabeceraEnviar=null,cabeceraRecibir=new byte[lonCabRecibir];
		try {
			bufdentrada= new byte[lonbufdentrada];
			bufdsalida= new byte[lonbufdsalida];
			setNoServicioCics(obtenerNombreServicio("KPELMLCH",kpelilch));
			if (exitInicio( "Kpelmlch" ,kpelilch,kpelvlch)) {
				if (isAsincrono()) {
					envioAsincrono(kpelilch,this,kpelvlch,"Kpelmlch");
					return null;
				}
				inicioTraza();
				cabeceraEnviar=escribirCabecera( lonCabEnviar, lonCabRecibir ,lonbufdentrada, lonbufdsalida ,kpelilch);
				AqConvDatosCics convDatosCics=new AqConvDatosCics();
				kpelelmlch_i= setString(kpelilch.getCdfilpad() ,bufdentrada,kpelelmlch_i, 10);
				kpelelmlch_i= setString(kpelilch.getCdfiliac() ,bufdentrada,kpelelmlch_i, 10);
				kpelelmlch_i= setString(kpelilch.getInprosph() ,bufdentrada,kpelelmlch_i, 1);
				kpelelmlch_i= setString(kpelilch.getTctidonc() ,bufdentrada,kpelelmlch_i, 1);
				kpelelmlch_i= setString(kpelilch.getCdidpers() ,bufdentrada,kpelelmlch_i, 20);
				kpelelmlch_i= setString(kpelilch.getTcpefiju() ,bufdentrada,kpelelmlch_i, 1);
				kpelelmlch_i= setString(kpelilch.getDnap1rzs() ,bufdentrada,kpelelmlch_i, 30);
				kpelelmlch_i= setString(kpelilch.getDnap2rzs() ,bufdentrada,kpelelmlch_i, 30);
				kpelelmlch_i= setString(kpelilch.getDnnomrzs() ,bufdentrada,kpelelmlch_i, 40);
				enviar(cabeceraEnviar, lonCabEnviar,bufdentrada,lonbufdentrada,cabeceraRecibir, lonCabRecibir,bufdsalida,lonbufdsalida,kpelilch.getCabeceraArquitectura().getCdusuari(),kpelilch.getCabeceraArquitectura().getCdentorn(),  idTransaccion);
				leerCabecera( cabeceraRecibir ,kpelvlch);
				kpelsalmlch_i=0;
				// The response object must already hold an array of at least 50 non-null elements,
				// because the loop writes into them and never creates them.
				gnp.pe.ModeloDatos.Kpelrlch estvlch[]=kpelvlch.getEstvlch();
				// All 50 slots are parsed every time. The loop does not consult Nuocurre, which is
				// read only after the last slot.
				for  ( int i =0;i<50; i++ ){
					estvlch[i].setInmarca(getString(bufdsalida,kpelsalmlch_i, 1));
					kpelsalmlch_i=kpelsalmlch_i+1;
					estvlch[i].setInaprai(getString(bufdsalida,kpelsalmlch_i, 1));
					kpelsalmlch_i=kpelsalmlch_i+1;
					estvlch[i].setCdfiliac(getString(bufdsalida,kpelsalmlch_i, 10));
					kpelsalmlch_i=kpelsalmlch_i+10;
					estvlch[i].setNocomper(getString(bufdsalida,kpelsalmlch_i, 40));
					kpelsalmlch_i=kpelsalmlch_i+40;
					estvlch[i].setTctidonc(getString(bufdsalida,kpelsalmlch_i, 1));
					kpelsalmlch_i=kpelsalmlch_i+1;
					estvlch[i].setCdidpers(getString(bufdsalida,kpelsalmlch_i, 20));
					kpelsalmlch_i=kpelsalmlch_i+20;
					estvlch[i].setNocomdom(getString(bufdsalida,kpelsalmlch_i, 60));
					kpelsalmlch_i=kpelsalmlch_i+60;
					estvlch[i].setComtelf1(getString(bufdsalida,kpelsalmlch_i, 36));
					kpelsalmlch_i=kpelsalmlch_i+36;
					estvlch[i].setComtelf2(getString(bufdsalida,kpelsalmlch_i, 36));
					kpelsalmlch_i=kpelsalmlch_i+36;
					estvlch[i].setTcestper(getString(bufdsalida,kpelsalmlch_i, 1));
					kpelsalmlch_i=kpelsalmlch_i+1;
					// Packed decimal with 8 digits and a sign fits in 5 bytes, so the offset moves
					// by 5, not 8.
					estvlch[i].setFealpers(convDatosCics.comp3ToInt(bufdsalida,kpelsalmlch_i, 5, 8, "S9(8)"));
					kpelsalmlch_i=kpelsalmlch_i+5;
					estvlch[i].setFebapers(convDatosCics.comp3ToInt(bufdsalida,kpelsalmlch_i, 5, 8, "S9(8)"));
					kpelsalmlch_i=kpelsalmlch_i+5;
					// Last field of the 242-byte record; the next record starts right after it
					// with no padding.
					estvlch[i].setTsultmod(getString(bufdsalida,kpelsalmlch_i, 26));
					kpelsalmlch_i=kpelsalmlch_i+26;
				}
				// Record i starts at i*242, so this 2-byte S9(2) count sits at 50*242 = 12100, and
				// the flag follows at 12102.
				kpelvlch.setNuocurre(convDatosCics.comp3ToShort(bufdsalida, kpelsalmlch_i, 2, 2, "S9(2)"));
				kpelsalmlch_i=kpelsalmlch_i+2;
				kpelvlch.setInultpag(getString(bufdsalida,kpelsalmlch_i, 1));
				kpelsalmlch_i=kpelsalmlch_i+1;
				finTraza(kpelvlch);
				exitFin("Kpelmlch" ,kpelilch,kpelvlch);
			}
		}
		catch (Exception e) {
			ocultarReloj();
			tratarExcepcion( e );
			return null;
		}
		ocultarReloj();
		return kpelvlch;
	}

	/**
	 * Sends transaction PE32 with three fields and reads a 26-character field, then 30 pairs of
	 * 10-character fields and a packed count.
	 */
	public gnp.pe.servidor.Kpelvmap Kpelmmap(gnp.pe.servidor.Kpelimap kpelimap) throws gnp.ae.aplicacion.AqObjMensaje {
		mostrarReloj();
		gnp.pe.servidor.Kpelvmap kpelvmap=new gnp.pe.servidor.Kpelvmap();
		int  kpelelmmap_i = 0;
		int  kpelsalmmap_i = 0;
		int  lonCabEnviar=128;
		int  lonCabRecibir=85;
		// 46 = 10+10+26 in; 628 = 26 + 30*20 + 2 out.
		int  lonbufdentrada=46;
		int  lonbufdsalida=628;
		String idTransaccion="PE32";
		setNuevaGeneracion( true);
		byte[  ] bufdentrada,bufdsalida,cabeceraEnviar=null,cabeceraRecibir=new byte[lonCabRecibir];
		try {
			bufdentrada= new byte[lonbufdentrada];
			bufdsalida= new byte[lonbufdsalida];
			setNoServicioCics(obtenerNombreServicio("KPELMMAP",kpelimap));
			if (exitInicio( "Kpelmmap" ,kpelimap,kpelvmap)) {
				if (isAsincrono()) {
					envioAsincrono(kpelimap,this,kpelvmap,"Kpelmmap");
					return null;
				}
				inicioTraza();
				cabeceraEnviar=escribirCabecera( lonCabEnviar, lonCabRecibir ,lonbufdentrada, lonbufdsalida ,kpelimap);
				AqConvDatosCics convDatosCics=new AqConvDatosCics();
				kpelelmmap_i= setString(kpelimap.getCdfilpad() ,bufdentrada,kpelelmmap_i, 10);
				kpelelmmap_i= setString(kpelimap.getCdfiliac() ,bufdentrada,kpelelmmap_i, 10);
				kpelelmmap_i= setString(kpelimap.getTsultmod() ,bufdentrada,kpelelmmap_i, 26);
				enviar(cabeceraEnviar, lonCabEnviar,bufdentrada,lonbufdentrada,cabeceraRecibir, lonCabRecibir,bufdsalida,lonbufdsalida,kpelimap.getCabeceraArquitectura().getCdusuari(),kpelimap.getCabeceraArquitectura().getCdentorn(),  idTransaccion);
				leerCabecera( cabeceraRecibir ,kpelvmap);
				kpelsalmmap_i=0;
				kpelvmap.setTsultmod(getString(bufdsalida,kpelsalmmap_i, 26));
				kpelsalmmap_i=kpelsalmmap_i+26;
				// This reply has 30 slots, not 50, so the response array needs at least 30
				// non-null entries.
				gnp.pe.ModeloDatos.Kpergima kpergima[]=kpelvmap.getKpergima();
				// Pair i starts at 26 + i*20; pair 0 is at 26-45 and pair 29 at 606-625.
				for  ( int i =0;i<30; i++ ){
					kpergima[i].setCdfilpad(getString(bufdsalida,kpelsalmmap_i, 10));
					kpelsalmmap_i=kpelsalmmap_i+10;
					kpergima[i].setCdfiliac(getString(bufdsalida,kpelsalmmap_i, 10));
					kpelsalmmap_i=kpelsalmmap_i+10;
				}
				// Count at 26 + 600 = 626, ending at 628, the full reply length.
				kpelvmap.setNuocurre(convDatosCics.comp3ToShort(bufdsalida, kpelsalmmap_i, 2, 2, "S9(2)"));
				kpelsalmmap_i=kpelsalmmap_i+2;
				finTraza(kpelvmap);
				exitFin("Kpelmmap" ,kpelimap,kpelvmap);
			}
		}
		catch (Exception e) {
			ocultarReloj();
			tratarExcepcion( e );
			return null;
		}
		ocultarReloj();
		return kpelvmap;
	}

	/**
	 * Sends transaction PE33 with two fields (10 + 26 = 36 bytes) and reads back one 26-character
	 * field that fills the whole reply.
	 */
	public gnp.pe.servidor.Kpelvmdp Kpelmmdp(gnp.pe.servidor.Kpelimdp kpelimdp) throws gnp.ae.aplicacion.AqObjMensaje {
		mostrarReloj();
		gnp.pe.servidor.Kpelvmdp kpelvmdp=new gnp.pe.servidor.Kpelvmdp();
		int  kpelelmmdp_i = 0;
		int  kpelsalmmdp_i = 0;
		int  lonCabEnviar=128;
		int  lonCabRecibir=85;
		int  lonbufdentrada=36;
		int  lonbufdsalida=26;
		String idTransaccion="PE33";
		setNuevaGeneracion( true);
		byte[  ] bufdentrada,bufdsalida,cabeceraEnviar=null,cabeceraRecibir=new byte[lonCabRecibir];
		try {
			bufdentrada= new byte[lonbufdentrada];
			bufdsalida= new byte[lonbufdsalida];
			setNoServicioCics(obtenerNombreServicio("KPELMMDP",kpelimdp));
			if (exitInicio( "Kpelmmdp" ,kpelimdp,kpelvmdp)) {
				if (isAsincrono()) {
					envioAsincrono(kpelimdp,this,kpelvmdp,"Kpelmmdp");
					return null;
				}
				inicioTraza();
				cabeceraEnviar=escribirCabecera( lonCabEnviar, lonCabRecibir ,lonbufdentrada, lonbufdsalida ,kpelimdp);
				AqConvDatosCics convDatosCics=new AqConvDatosCics();
				kpelelmmdp_i= setString(kpelimdp.getCdfiliac() ,bufdentrada,kpelelmmdp_i, 10);
				kpelelmmdp_i= setString(kpelimdp.getTsultmod() ,bufdentrada,kpelelmmdp_i, 26);
				enviar(cabeceraEnviar, lonCabEnviar,bufdentrada,lonbufdentrada,cabeceraRecibir, lonCabRecibir,bufdsalida,lonbufdsalida,kpelimdp.getCabeceraArquitectura().getCdusuari(),kpelimdp.getCabeceraArquitectura().getCdentorn(),  idTransaccion);
				leerCabecera( cabeceraRecibir ,kpelvmdp);
				kpelsalmmdp_i=0;
				kpelvmdp.setTsultmod(getString(bufdsalida,kpelsalmmdp_i, 26));
				kpelsalmmdp_i=kpelsalmmdp_i+26;
				finTraza(kpelvmdp);
				exitFin("Kpelmmdp" ,kpelimdp,kpelvmdp);
			}
		}
		catch (Exception e) {
			ocultarReloj();
			tratarExcepcion( e );
			return null;
		}
		ocultarReloj();
		return kpelvmdp;
	}

	/**
	 * Sends transaction PE34 with four fields (10+10+26+26 = 72 bytes); the reply is one
	 * 26-character field.
	 */
	public gnp.pe.servidor.Kpelvmpp Kpelmmpp(gnp.pe.servidor.Kpelimpp kpelimpp) throws gnp.ae.aplicacion.AqObjMensaje {
		mostrarReloj();
		gnp.pe.servidor.Kpelvmpp kpelvmpp=new gnp.pe.servidor.Kpelvmpp();
		int  kpelelmmpp_i = 0;
		int  kpelsalmmpp_i = 0;
		int  lonCabEnviar=128;
		int  lonCabRecibir=85;
		int  lonbufdentrada=72;
		int  lonbufdsalida=26;
		String idTransaccion="PE34";
		setNuevaGeneracion( true);
		byte[  ] bufdentrada,bufdsalida,cabeceraEnviar=null,cabeceraRecibir=new byte[lonCabRecibir];
		try {
			bufdentrada= new byte[lonbufdentrada];
			bufdsalida= new byte[lonbufdsalida];
			setNoServicioCics(obtenerNombreServicio("KPELMMPP",kpelimpp));
			if (exitInicio( "Kpelmmpp" ,kpelimpp,kpelvmpp)) {
				if (isAsincrono()) {
					envioAsincrono(kpelimpp,this,kpelvmpp,"Kpelmmpp");
					return null;
				}
				inicioTraza();
				cabeceraEnviar=escribirCabecera( lonCabEnviar, lonCabRecibir ,lonbufdentrada, lonbufdsalida ,kpelimpp);
				AqConvDatosCics convDatosCics=new AqConvDatosCics();
				kpelelmmpp_i= setString(kpelimpp.getCdfilpad() ,bufdentrada,kpelelmmpp_i, 10);
				kpelelmmpp_i= setString(kpelimpp.getCdfiliac() ,bufdentrada,kpelelmmpp_i, 10);
				kpelelmmpp_i= setString(kpelimpp.getTsumodpa() ,bufdentrada,kpelelmmpp_i, 26);
				kpelelmmpp_i= setString(kpelimpp.getTsumodpn() ,bufdentrada,kpelelmmpp_i, 26);
				enviar(cabeceraEnviar, lonCabEnviar,bufdentrada,lonbufdentrada,cabeceraRecibir, lonCabRecibir,bufdsalida,lonbufdsalida,kpelimpp.getCabeceraArquitectura().getCdusuari(),kpelimpp.getCabeceraArquitectura().getCdentorn(),  idTransaccion);
				leerCabecera( cabeceraRecibir ,kpelvmpp);
				kpelsalmmpp_i=0;
				kpelvmpp.setTsultmod(getString(bufdsalida,kpelsalmmpp_i, 26));
				kpelsalmmpp_i=kpelsalmmpp_i+26;
				finTraza(kpelvmpp);
				exitFin("Kpelmmpp" ,kpelimpp,kpelvmpp);
			}
		}
		catch (Exception e) {
			ocultarReloj();
			tratarExcepcion( e );
			return null;
		}
		ocultarReloj();
		return kpelvmpp;
	}

	/**
	 * Sends transaction PE36 with one 10-character field followed by 50 repeated two-field
	 * entries, and reads back one 26-character field.
	 */
	public gnp.pe.servidor.Kpelvmcd Kpelmmcd(gnp.pe.servidor.Kpelimcd kpelimcd) throws gnp.ae.aplicacion.AqObjMensaje {
		mostrarReloj();
		gnp.pe.servidor.Kpelvmcd kpelvmcd=new gnp.pe.servidor.Kpelvmcd();
		int  kpelelmmcd_i = 0;
		int  kpelsalmmcd_i = 0;
		int  lonCabEnviar=128;
		int  lonCabRecibir=85;
		// 560 = 10 + 50 entries * (1 + 10).
		int  lonbufdentrada=560;
		int  lonbufdsalida=26;
		String idTransaccion="PE36";
		setNuevaGeneracion( true);
		byte[  ] bufdentrada,bufdsalida,cabeceraEnviar=null,cabeceraRecibir=new byte[lonCabRecibir];
		try {
			bufdentrada= new byte[lonbufdentrada];
			bufdsalida= new byte[lonbufdsalida];
			setNoServicioCics(obtenerNombreServicio("KPELMMCD",kpelimcd));
			if (exitInicio( "Kpelmmcd" ,kpelimcd,kpelvmcd)) {
				if (isAsincrono()) {
					envioAsincrono(kpelimcd,this,kpelvmcd,"Kpelmmcd");
					return null;
				}
				inicioTraza();
				cabeceraEnviar=escribirCabecera( lonCabEnviar, lonCabRecibir ,lonbufdentrada, lonbufdsalida ,kpelimcd);
				AqConvDatosCics convDatosCics=new AqConvDatosCics();
				kpelelmmcd_i= setString(kpelimcd.getCdfilpad() ,bufdentrada,kpelelmmcd_i, 10);
				// The request array needs at least 50 non-null entries. Every slot is written, so
				// unused entries still take their 11 bytes in the buffer.
				gnp.pe.ModeloDatos.Kpergmcd kpergmcd[]=kpelimcd.getKpergmcd();
				for  ( int i =0;i<50; i++ ){
					// Entry i starts at 10 + i*11; for example, entry 2 begins at 32 and entry 49
					// at 549.
					kpelelmmcd_i= setString(kpergmcd[i].getCamodcdh() ,bufdentrada,kpelelmmcd_i, 1);
					kpelelmmcd_i= setString(kpergmcd[i].getCdfiliac() ,bufdentrada,kpelelmmcd_i, 10);
				}
				enviar(cabeceraEnviar, lonCabEnviar,bufdentrada,lonbufdentrada,cabeceraRecibir, lonCabRecibir,bufdsalida,lonbufdsalida,kpelimcd.getCabeceraArquitectura().getCdusuari(),kpelimcd.getCabeceraArquitectura().getCdentorn(),  idTransaccion);
				leerCabecera( cabeceraRecibir ,kpelvmcd);
				kpelsalmmcd_i=0;
				kpelvmcd.setTsultmod(getString(bufdsalida,kpelsalmmcd_i, 26));
				kpelsalmmcd_i=kpelsalmmcd_i+26;
				finTraza(kpelvmcd);
				exitFin("Kpelmmcd" ,kpelimcd,kpelvmcd);
			}
		}
		catch (Exception e) {
			ocultarReloj();
			tratarExcepcion( e );
			return null;
		}
		ocultarReloj();
		return kpelvmcd;
	}

	/**
	 * Sends transaction PE35 with two 10-character fields and unpacks 50 records of 30 fields
	 * each, then a packed count and a flag.
	 */
	public gnp.pe.servidor.Kpelvldh Kpelmldh(gnp.pe.servidor.Kpelildh kpelildh) throws gnp.ae.aplicacion.AqObjMensaje {
		mostrarReloj();
		gnp.pe.servidor.Kpelvldh kpelvldh=new gnp.pe.servidor.Kpelvldh();
		int  kpelelmldh_i = 0;
		int  kpelsalmldh_i = 0;
		int  lonCabEnviar=128;
		int  lonCabRecibir=85;
		// 20 = 10+10 in. Each record is 256 bytes, so 50*256 + 2 + 1 = 12803.
		int  lonbufdentrada=20;
		int  lonbufdsalida=12803;
		String idTransaccion="PE35";
		setNuevaGeneracion( true);
		byte[  ] bufdentrada,bufdsalida,cabeceraEnviar=null,cabeceraRecibir=new byte[lonCabRecibir];
		try {
			bufdentrada= new byte[lonbufdentrada];
			bufdsalida= new byte[lonbufdsalida];
			setNoServicioCics(obtenerNombreServicio("KPELMLDH",kpelildh));
			if (exitInicio( "Kpelmldh" ,kpelildh,kpelvldh)) {
				if (isAsincrono()) {
					envioAsincrono(kpelildh,this,kpelvldh,"Kpelmldh");
					return null;
				}
				inicioTraza();
				cabeceraEnviar=escribirCabecera( lonCabEnviar, lonCabRecibir ,lonbufdentrada, lonbufdsalida ,kpelildh);
				AqConvDatosCics convDatosCics=new AqConvDatosCics();
				kpelelmldh_i= setString(kpelildh.getCdfilpad() ,bufdentrada,kpelelmldh_i, 10);
				kpelelmldh_i= setString(kpelildh.getCdfiliac() ,bufdentrada,kpelelmldh_i, 10);
				enviar(cabeceraEnviar, lonCabEnviar,bufdentrada,lonbufdentrada,cabeceraRecibir, lonCabRecibir,bufdsalida,lonbufdsalida,kpelildh.getCabeceraArquitectura().getCdusuari(),kpelildh.getCabeceraArquitectura().getCdentorn(),  idTransaccion);
				leerCabecera( cabeceraRecibir ,kpelvldh);
				kpelsalmldh_i=0;
				// The response array needs at least 50 non-null elements. The loop fills them in
				// place.
				gnp.pe.ModeloDatos.Kpergldh kpergldh[]=kpelvldh.getKpergldh();
				for  ( int i =0;i<50; i++ ){
					kpergldh[i].setCdfiliac(getString(bufdsalida,kpelsalmldh_i, 10));
					kpelsalmldh_i=kpelsalmldh_i+10;
					kpergldh[i].setTcsexo(getString(bufdsalida,kpelsalmldh_i, 1));
					kpelsalmldh_i=kpelsalmldh_i+1;
					kpergldh[i].setTctrat(getString(bufdsalida,kpelsalmldh_i, 2));
					kpelsalmldh_i=kpelsalmldh_i+2;
					// First of three 5-byte S9(8) packed fields in each record. The other two are
					// the comp3ToInt calls further down.
					kpergldh[i].setFenaccon(convDatosCics.comp3ToInt(bufdsalida,kpelsalmldh_i, 5, 8, "S9(8)"));
					kpelsalmldh_i=kpelsalmldh_i+5;
					kpergldh[i].setTcestciv(getString(bufdsalida,kpelsalmldh_i, 1));
					kpelsalmldh_i=kpelsalmldh_i+1;
					kpergldh[i].setTcnacper(getString(bufdsalida,kpelsalmldh_i, 3));
					kpelsalmldh_i=kpelsalmldh_i+3;
					kpergldh[i].setTcnacres(getString(bufdsalida,kpelsalmldh_i, 3));
					kpelsalmldh_i=kpelsalmldh_i+3;
					kpergldh[i].setCdrfc(getString(bufdsalida,kpelsalmldh_i, 13));
					kpelsalmldh_i=kpelsalmldh_i+13;
					kpergldh[i].setCdcurp(getString(bufdsalida,kpelsalmldh_i, 20));
					kpelsalmldh_i=kpelsalmldh_i+20;
					kpergldh[i].setTctiacad(getString(bufdsalida,kpelsalmldh_i, 4));
					kpelsalmldh_i=kpelsalmldh_i+4;
					kpergldh[i].setTcproacs(getString(bufdsalida,kpelsalmldh_i, 3));
					kpelsalmldh_i=kpelsalmldh_i+3;
					kpergldh[i].setTcnaacec(getString(bufdsalida,kpelsalmldh_i, 6));
					kpelsalmldh_i=kpelsalmldh_i+6;
					kpergldh[i].setTcticont(getString(bufdsalida,kpelsalmldh_i, 3));
					kpelsalmldh_i=kpelsalmldh_i+3;
					kpergldh[i].setTccatemp(getString(bufdsalida,kpelsalmldh_i, 1));
					kpelsalmldh_i=kpelsalmldh_i+1;
					kpergldh[i].setNoemptra(getString(bufdsalida,kpelsalmldh_i, 40));
					kpelsalmldh_i=kpelsalmldh_i+40;
					kpergldh[i].setNuemplea(getString(bufdsalida,kpelsalmldh_i, 20));
					kpelsalmldh_i=kpelsalmldh_i+20;
					kpergldh[i].setTcticozu(getString(bufdsalida,kpelsalmldh_i, 1));
					kpelsalmldh_i=kpelsalmldh_i+1;
					kpergldh[i].setTcidcorr(getString(bufdsalida,kpelsalmldh_i, 2));
					kpelsalmldh_i=kpelsalmldh_i+2;
					kpergldh[i].setTcesppri(getString(bufdsalida,kpelsalmldh_i, 2));
					kpelsalmldh_i=kpelsalmldh_i+2;
					kpergldh[i].setTccdtip1(getString(bufdsalida,kpelsalmldh_i, 2));
					kpelsalmldh_i=kpelsalmldh_i+2;
					kpergldh[i].setNumperm1(getString(bufdsalida,kpelsalmldh_i, 9));
					kpelsalmldh_i=kpelsalmldh_i+9;
					kpergldh[i].setFeobper1(convDatosCics.comp3ToInt(bufdsalida,kpelsalmldh_i, 5, 8, "S9(8)"));
					kpelsalmldh_i=kpelsalmldh_i+5;
					kpergldh[i].setFecadva1(convDatosCics.comp3ToInt(bufdsalida,kpelsalmldh_i, 5, 8, "S9(8)"));
					kpelsalmldh_i=kpelsalmldh_i+5;
					kpergldh[i].setInactemp(getString(bufdsalida,kpelsalmldh_i, 1));
					kpelsalmldh_i=kpelsalmldh_i+1;
					kpergldh[i].setInlstoii(getString(bufdsalida,kpelsalmldh_i, 1));
					kpelsalmldh_i=kpelsalmldh_i+1;
					kpergldh[i].setNunotari(getString(bufdsalida,kpelsalmldh_i, 10));
					kpelsalmldh_i=kpelsalmldh_i+10;
					kpergldh[i].setTccdpona(getString(bufdsalida,kpelsalmldh_i, 11));
					kpelsalmldh_i=kpelsalmldh_i+11;
					kpergldh[i].setNonotari(getString(bufdsalida,kpelsalmldh_i, 40));
					kpelsalmldh_i=kpelsalmldh_i+40;
					kpergldh[i].setNuaccons(getString(bufdsalida,kpelsalmldh_i, 30));
					kpelsalmldh_i=kpelsalmldh_i+30;
					kpergldh[i].setTctisoci(getString(bufdsalida,kpelsalmldh_i, 2));
					// Last of 256 bytes in the record; record i+1 starts at (i+1)*256.
					kpelsalmldh_i=kpelsalmldh_i+2;
				}
				// Count at 50*256 = 12800, flag at 12802.
				kpelvldh.setNuocurre(convDatosCics.comp3ToShort(bufdsalida, kpelsalmldh_i, 2, 2, "S9(2)"));
				kpelsalmldh_i=kpelsalmldh_i+2;
				kpelvldh.setInultpag(getString(bufdsalida,kpelsalmldh_i, 1));
				kpelsalmldh_i=kpelsalmldh_i+1;
				finTraza(kpelvldh);
				exitFin("Kpelmldh" ,kpelildh,kpelvldh);
			}
		}
		catch (Exception e) {
			ocultarReloj();
			tratarExcepcion( e );
			return null;
		}
		ocultarReloj();
		return kpelvldh;
	}

	/**
	 * Sends transaction PE38 with four fields (10+1+10+3 = 24 bytes) and unpacks 50 records. Each
	 * record holds a 10-character field followed by a nested block that contains three phone
	 * entries, and the records are followed by a count and a flag.
	 */
	public gnp.pe.servidor.Kpelvloh Kpelmloh(gnp.pe.servidor.Kpeliloh kpeliloh) throws gnp.ae.aplicacion.AqObjMensaje {
		mostrarReloj();
		gnp.pe.servidor.Kpelvloh kpelvloh=new gnp.pe.servidor.Kpelvloh();
		int  kpelelmloh_i = 0;
		int  kpelsalmloh_i = 0;
		int  lonCabEnviar=128;
		int  lonCabRecibir=85;
		int  lonbufdentrada=24;
		// Each record is 10 bytes plus a 424-byte nested block, so 50*434 + 3 = 21703.
		int  lonbufdsalida=21703;
		String idTransaccion="PE38";
		setNuevaGeneracion( true);
		byte[  ] bufdentrada,bufdsalida,cabeceraEnviar=null,cabeceraRecibir=new byte[lonCabRecibir];
		try {
			bufdentrada= new byte[lonbufdentrada];
			bufdsalida= new byte[lonbufdsalida];
			setNoServicioCics(obtenerNombreServicio("KPELMLOH",kpeliloh));
			if (exitInicio( "Kpelmloh" ,kpeliloh,kpelvloh)) {
				if (isAsincrono()) {
					envioAsincrono(kpeliloh,this,kpelvloh,"Kpelmloh");
					return null;
				}
				inicioTraza();
				cabeceraEnviar=escribirCabecera( lonCabEnviar, lonCabRecibir ,lonbufdentrada, lonbufdsalida ,kpeliloh);
				AqConvDatosCics convDatosCics=new AqConvDatosCics();
				kpelelmloh_i= setString(kpeliloh.getCdfilpad() ,bufdentrada,kpelelmloh_i, 10);
				kpelelmloh_i= setString(kpeliloh.getTctipdom() ,bufdentrada,kpelelmloh_i, 1);
				kpelelmloh_i= setString(kpeliloh.getCdfiliac() ,bufdentrada,kpelelmloh_i, 10);
				kpelelmloh_i= setString(kpeliloh.getCdsecdom() ,bufdentrada,kpelelmloh_i, 3);
				enviar(cabeceraEnviar, lonCabEnviar,bufdentrada,lonbufdentrada,cabeceraRecibir, lonCabRecibir,bufdsalida,lonbufdsalida,kpeliloh.getCabeceraArquitectura().getCdusuari(),kpeliloh.getCabeceraArquitectura().getCdentorn(),  idTransaccion);
				leerCabecera( cabeceraRecibir ,kpelvloh);
				kpelsalmloh_i=0;
				gnp.pe.ModeloDatos.Kpergloh kpergloh[]=kpelvloh.getKpergloh();
				for  ( int i =0;i<50; i++ ){
					kpergloh[i].setCdfiliac(getString(bufdsalida,kpelsalmloh_i, 10));
					kpelsalmloh_i=kpelsalmloh_i+10;
					// The nested object is taken from the record, not created. Each record must
					// therefore already carry a non-null Kpergido, and its phone array needs at
					// least three non-null entries.
					gnp.pe.ModeloDatos.Kpergido kpergido=kpergloh[i].getKpergido();
					kpergido.setTctipvia(getString(bufdsalida,kpelsalmloh_i, 2));
					kpelsalmloh_i=kpelsalmloh_i+2;
					kpergido.setNovidici(getString(bufdsalida,kpelsalmloh_i, 40));
					kpelsalmloh_i=kpelsalmloh_i+40;
					kpergido.setNuvia(getString(bufdsalida,kpelsalmloh_i, 9));
					kpelsalmloh_i=kpelsalmloh_i+9;
					kpergido.setTxinfadi(getString(bufdsalida,kpelsalmloh_i, 35));
					kpelsalmloh_i=kpelsalmloh_i+35;
					kpergido.setNopobl(getString(bufdsalida,kpelsalmloh_i, 35));
					kpelsalmloh_i=kpelsalmloh_i+35;
					kpergido.setTccopine(getString(bufdsalida,kpelsalmloh_i, 11));
					kpelsalmloh_i=kpelsalmloh_i+11;
					kpergido.setNoprovin(getString(bufdsalida,kpelsalmloh_i, 35));
					kpelsalmloh_i=kpelsalmloh_i+35;
					kpergido.setTccopost(getString(bufdsalida,kpelsalmloh_i, 5));
					kpelsalmloh_i=kpelsalmloh_i+5;
					kpergido.setTccopais(getString(bufdsalida,kpelsalmloh_i, 3));
					kpelsalmloh_i=kpelsalmloh_i+3;
					gnp.pe.ModeloDatos.Kpergico estidtel[]=kpergido.getEstidtel();
					// Three phone entries of 31 bytes each (2+3+10+10+3+3) sit inline in the
					// block, 93 bytes in total.
					for  ( int j =0;j<3; j++ ){
						estidtel[j].setTcticom1(getString(bufdsalida,kpelsalmloh_i, 2));
						kpelsalmloh_i=kpelsalmloh_i+2;
						estidtel[j].setTcprepa1(getString(bufdsalida,kpelsalmloh_i, 3));
						kpelsalmloh_i=kpelsalmloh_i+3;
						estidtel[j].setNutelf1(getString(bufdsalida,kpelsalmloh_i, 10));
						kpelsalmloh_i=kpelsalmloh_i+10;
						estidtel[j].setNuextel1(getString(bufdsalida,kpelsalmloh_i, 10));
						kpelsalmloh_i=kpelsalmloh_i+10;
						estidtel[j].setNuprecl1(getString(bufdsalida,kpelsalmloh_i, 3));
						kpelsalmloh_i=kpelsalmloh_i+3;
						estidtel[j].setNuprecd1(getString(bufdsalida,kpelsalmloh_i, 3));
						kpelsalmloh_i=kpelsalmloh_i+3;
					}
					// Packed S9(7): 7 digits and a sign fit in 4 bytes, so the offset moves by 4.
					kpergido.setNummet2(convDatosCics.comp3ToInt(bufdsalida,kpelsalmloh_i, 4, 7, "S9(7)"));
					kpelsalmloh_i=kpelsalmloh_i+4;
					kpergido.setIndopral(getString(bufdsalida,kpelsalmloh_i, 1));
					kpelsalmloh_i=kpelsalmloh_i+1;
					kpergido.setTccopert(getString(bufdsalida,kpelsalmloh_i, 1));
					kpelsalmloh_i=kpelsalmloh_i+1;
					kpergido.setNopercon(getString(bufdsalida,kpelsalmloh_i, 50));
					kpelsalmloh_i=kpelsalmloh_i+50;
					kpergido.setIndidiom(getString(bufdsalida,kpelsalmloh_i, 2));
					kpelsalmloh_i=kpelsalmloh_i+2;
					kpergido.setCdsecdom(getString(bufdsalida,kpelsalmloh_i, 3));
					kpelsalmloh_i=kpelsalmloh_i+3;
					kpergido.setTctipdom(getString(bufdsalida,kpelsalmloh_i, 1));
					kpelsalmloh_i=kpelsalmloh_i+1;
					kpergido.setTccldomi(getString(bufdsalida,kpelsalmloh_i, 1));
					kpelsalmloh_i=kpelsalmloh_i+1;
					kpergido.setTctiasen(getString(bufdsalida,kpelsalmloh_i, 3));
					kpelsalmloh_i=kpelsalmloh_i+3;
					kpergido.setTxasient(getString(bufdsalida,kpelsalmloh_i, 80));
					kpelsalmloh_i=kpelsalmloh_i+80;
					kpergido.setCdzonsmm(getString(bufdsalida,kpelsalmloh_i, 1));
					kpelsalmloh_i=kpelsalmloh_i+1;
					kpergido.setNuinteri(getString(bufdsalida,kpelsalmloh_i, 9));
					// Nested block ends here: 175 bytes before the phones, 93 for the phones and
					// 156 after them make 424.
					kpelsalmloh_i=kpelsalmloh_i+9;
				}
				// Count at 50*434 = 21700, flag at 21702.
				kpelvloh.setNuocurre(convDatosCics.comp3ToShort(bufdsalida, kpelsalmloh_i, 2, 2, "S9(2)"));
				kpelsalmloh_i=kpelsalmloh_i+2;
				kpelvloh.setInultpag(getString(bufdsalida,kpelsalmloh_i, 1));
				kpelsalmloh_i=kpelsalmloh_i+1;
				finTraza(kpelvloh);
				exitFin("Kpelmloh" ,kpeliloh,kpelvloh);
			}
		}
		catch (Exception e) {
			ocultarReloj();
			tratarExcepcion( e );
			return null;
		}
		ocultarReloj();
		return kpelvloh;
	}

	/**
	 * Sends transaction PE37 with five fields (10+10+4+20+6 = 50 bytes) and unpacks 50 records of
	 * 188 bytes, then a count and a flag. Each record is a 10-character field plus a nested block.
	 */
	public gnp.pe.servidor.Kpelvlbh Kpelmlbh(gnp.pe.servidor.Kpelilbh kpelilbh) throws gnp.ae.aplicacion.AqObjMensaje {
		mostrarReloj();
		gnp.pe.servidor.Kpelvlbh kpelvlbh=new gnp.pe.servidor.Kpelvlbh();
		int  kpelelmlbh_i = 0;
		int  kpelsalmlbh_i = 0;
		int  lonCabEnviar=128;
		int  lonCabRecibir=85;
		int  lonbufdentrada=50;
		// 50*188 + 3 = 9403.
		int  lonbufdsalida=9403;
		String idTransaccion="PE37";
		setNuevaGeneracion( true);
		byte[  ] bufdentrada,bufdsalida,cabeceraEnviar=null,cabeceraRecibir=new byte[lonCabRecibir];
		try {
			bufdentrada= new byte[lonbufdentrada];
			bufdsalida= new byte[lonbufdsalida];
			setNoServicioCics(obtenerNombreServicio("KPELMLBH",kpelilbh));
			if (exitInicio( "Kpelmlbh" ,kpelilbh,kpelvlbh)) {
				if (isAsincrono()) {
					envioAsincrono(kpelilbh,this,kpelvlbh,"Kpelmlbh");
					return null;
				}
				inicioTraza();
				cabeceraEnviar=escribirCabecera( lonCabEnviar, lonCabRecibir ,lonbufdentrada, lonbufdsalida ,kpelilbh);
				AqConvDatosCics convDatosCics=new AqConvDatosCics();
				kpelelmlbh_i= setString(kpelilbh.getCdfilpad() ,bufdentrada,kpelelmlbh_i, 10);
				kpelelmlbh_i= setString(kpelilbh.getCdfiliac() ,bufdentrada,kpelelmlbh_i, 10);
				kpelelmlbh_i= setString(kpelilbh.getCdbanco() ,bufdentrada,kpelelmlbh_i, 4);
				kpelelmlbh_i= setString(kpelilbh.getNumecta() ,bufdentrada,kpelelmlbh_i, 20);
				kpelelmlbh_i= setString(kpelilbh.getCdplaza() ,bufdentrada,kpelelmlbh_i, 6);
				enviar(cabeceraEnviar, lonCabEnviar,bufdentrada,lonbufdentrada,cabeceraRecibir, lonCabRecibir,bufdsalida,lonbufdsalida,kpelilbh.getCabeceraArquitectura().getCdusuari(),kpelilbh.getCabeceraArquitectura().getCdentorn(),  idTransaccion);
				leerCabecera( cabeceraRecibir ,kpelvlbh);
				kpelsalmlbh_i=0;
				gnp.pe.ModeloDatos.Kperglbh kperglbh[]=kpelvlbh.getKperglbh();
				for  ( int i =0;i<50; i++ ){
					kperglbh[i].setCdfiliac(getString(bufdsalida,kpelsalmlbh_i, 10));
					kpelsalmlbh_i=kpelsalmlbh_i+10;
					// The nested object must already exist in every record, because it is fetched
					// and filled, not created.
					gnp.pe.ModeloDatos.Kpergidb kpergidb=kperglbh[i].getKpergidb();
					kpergidb.setNumectab(getString(bufdsalida,kpelsalmlbh_i, 22));
					kpelsalmlbh_i=kpelsalmlbh_i+22;
					kpergidb.setNotitcu1(getString(bufdsalida,kpelsalmlbh_i, 40));
					kpelsalmlbh_i=kpelsalmlbh_i+40;
					kpergidb.setNotitcu2(getString(bufdsalida,kpelsalmlbh_i, 40));
					kpelsalmlbh_i=kpelsalmlbh_i+40;
					kpergidb.setTsultmod(getString(bufdsalida,kpelsalmlbh_i, 26));
					kpelsalmlbh_i=kpelsalmlbh_i+26;
					kpergidb.setInctaprl(getString(bufdsalida,kpelsalmlbh_i, 1));
					kpelsalmlbh_i=kpelsalmlbh_i+1;
					kpergidb.setCdbanco(getString(bufdsalida,kpelsalmlbh_i, 4));
					kpelsalmlbh_i=kpelsalmlbh_i+4;
					kpergidb.setNumecta(getString(bufdsalida,kpelsalmlbh_i, 20));
					kpelsalmlbh_i=kpelsalmlbh_i+20;
					kpergidb.setCdplaza(getString(bufdsalida,kpelsalmlbh_i, 6));
					kpelsalmlbh_i=kpelsalmlbh_i+6;
					kpergidb.setTctidtba(getString(bufdsalida,kpelsalmlbh_i, 1));
					kpelsalmlbh_i=kpelsalmlbh_i+1;
					kpergidb.setTcticttj(getString(bufdsalida,kpelsalmlbh_i, 3));
					kpelsalmlbh_i=kpelsalmlbh_i+3;
					kpergidb.setCdmonect(getString(bufdsalida,kpelsalmlbh_i, 3));
					kpelsalmlbh_i=kpelsalmlbh_i+3;
					kpergidb.setCdtarjta(getString(bufdsalida,kpelsalmlbh_i, 4));
					kpelsalmlbh_i=kpelsalmlbh_i+4;
					// The only packed field in this record: 5 bytes for S9(8).
					kpergidb.setFevencim(convDatosCics.comp3ToInt(bufdsalida,kpelsalmlbh_i, 5, 8, "S9(8)"));
					kpelsalmlbh_i=kpelsalmlbh_i+5;
					// Read as 2 characters of text; only the field before it is packed.
					kpergidb.setFecorte(getString(bufdsalida,kpelsalmlbh_i, 2));
					kpelsalmlbh_i=kpelsalmlbh_i+2;
					kpergidb.setInmasclb(getString(bufdsalida,kpelsalmlbh_i, 1));
					kpelsalmlbh_i=kpelsalmlbh_i+1;
				}
				// Count at 50*188 = 9400, flag at 9402.
				kpelvlbh.setNuocurre(convDatosCics.comp3ToShort(bufdsalida, kpelsalmlbh_i, 2, 2, "S9(2)"));
				kpelsalmlbh_i=kpelsalmlbh_i+2;
				kpelvlbh.setInultpag(getString(bufdsalida,kpelsalmlbh_i, 1));
				kpelsalmlbh_i=kpelsalmlbh_i+1;
				finTraza(kpelvlbh);
				exitFin("Kpelmlbh" ,kpelilbh,kpelvlbh);
			}
		}
		catch (Exception e) {
			ocultarReloj();
			tratarExcepcion( e );
			return null;
		}
		ocultarReloj();
		return kpelvlbh;
	}

	/**
	 * Sends transaction PE41 with 10+10+1 = 21 bytes and reads back one 26-character field.
	 */
	public gnp.pe.servidor.Kpelvmph Kpelmmph(gnp.pe.servidor.Kpelimph kpelimph) throws gnp.ae.aplicacion.AqObjMensaje {
		mostrarReloj();
		gnp.pe.servidor.Kpelvmph kpelvmph=new gnp.pe.servidor.Kpelvmph();
		int  kpelelmmph_i = 0;
		int  kpelsalmmph_i = 0;
		int  lonCabEnviar=128;
		int  lonCabRecibir=85;
		int  lonbufdentrada=21;
		int  lonbufdsalida=26;
		String idTransaccion="PE41";
		setNuevaGeneracion( true);
		byte[  ] bufdentrada,bufdsalida,cabeceraEnviar=null,cabeceraRecibir=new byte[lonCabRecibir];
		try {
			bufdentrada= new byte[lonbufdentrada];
			bufdsalida= new byte[lonbufdsalida];
			setNoServicioCics(obtenerNombreServicio("KPELMMPH",kpelimph));
			if (exitInicio( "Kpelmmph" ,kpelimph,kpelvmph)) {
				if (isAsincrono()) {
					envioAsincrono(kpelimph,this,kpelvmph,"Kpelmmph");
					return null;
				}
				inicioTraza();
				cabeceraEnviar=escribirCabecera( lonCabEnviar, lonCabRecibir ,lonbufdentrada, lonbufdsalida ,kpelimph);
				AqConvDatosCics convDatosCics=new AqConvDatosCics();
				kpelelmmph_i= setString(kpelimph.getCdfiliac() ,bufdentrada,kpelelmmph_i, 10);
				kpelelmmph_i= setString(kpelimph.getCdfilpad() ,bufdentrada,kpelelmmph_i, 10);
				kpelelmmph_i= setString(kpelimph.getInprosph() ,bufdentrada,kpelelmmph_i, 1);
				enviar(cabeceraEnviar, lonCabEnviar,bufdentrada,lonbufdentrada,cabeceraRecibir, lonCabRecibir,bufdsalida,lonbufdsalida,kpelimph.getCabeceraArquitectura().getCdusuari(),kpelimph.getCabeceraArquitectura().getCdentorn(),  idTransaccion);
				leerCabecera( cabeceraRecibir ,kpelvmph);
				kpelsalmmph_i=0;
				kpelvmph.setTsultmod(getString(bufdsalida,kpelsalmmph_i, 26));
				kpelsalmmph_i=kpelsalmmph_i+26;
				finTraza(kpelvmph);
				exitFin("Kpelmmph" ,kpelimph,kpelvmph);
			}
		}
		catch (Exception e) {
			ocultarReloj();
			tratarExcepcion( e );
			return null;
		}
		ocultarReloj();
		return kpelvmph;
	}

	/**
	 * Sends transaction PE42 with a nested 424-byte block, a nested 152-byte block and a
	 * 13-character field. It then unpacks two runs of 50 entries, first all the 424-byte blocks
	 * and then all the 152-byte blocks, followed by a count and a flag.
	 */
	public gnp.pe.servidor.Kpelvldi Kpelmldi(gnp.pe.servidor.Kpelildi kpelildi) throws gnp.ae.aplicacion.AqObjMensaje {
		mostrarReloj();
		gnp.pe.servidor.Kpelvldi kpelvldi=new gnp.pe.servidor.Kpelvldi();
		int  kpelelmldi_i = 0;
		int  kpelsalmldi_i = 0;
		int  lonCabEnviar=128;
		int  lonCabRecibir=85;
		// 589 = 424 + 152 + 13. 28803 = 50*424 + 50*152 + 3 = 21200 + 7600 + 3.
		int  lonbufdentrada=589;
		int  lonbufdsalida=28803;
		String idTransaccion="PE42";
		setNuevaGeneracion( true);
		byte[  ] bufdentrada,bufdsalida,cabeceraEnviar=null,cabeceraRecibir=new byte[lonCabRecibir];
		try {
			bufdentrada= new byte[lonbufdentrada];
			bufdsalida= new byte[lonbufdsalida];
			setNoServicioCics(obtenerNombreServicio("KPELMLDI",kpelildi));
			if (exitInicio( "Kpelmldi" ,kpelildi,kpelvldi)) {
				if (isAsincrono()) {
					envioAsincrono(kpelildi,this,kpelvldi,"Kpelmldi");
					return null;
				}
				inicioTraza();
				cabeceraEnviar=escribirCabecera( lonCabEnviar, lonCabRecibir ,lonbufdentrada, lonbufdsalida ,kpelildi);
				AqConvDatosCics convDatosCics=new AqConvDatosCics();
				// getKpergido() is called for each field, so the request must carry a non-null
				// block. The widths and order here match the 424-byte block read back in the reply
				// loop.
				kpelelmldi_i= setString(kpelildi.getKpergido().getTctipvia() ,bufdentrada,kpelelmldi_i, 2);
				kpelelmldi_i= setString(kpelildi.getKpergido().getNovidici() ,bufdentrada,kpelelmldi_i, 40);
				kpelelmldi_i= setString(kpelildi.getKpergido().getNuvia() ,bufdentrada,kpelelmldi_i, 9);
				kpelelmldi_i= setString(kpelildi.getKpergido().getTxinfadi() ,bufdentrada,kpelelmldi_i, 35);
				kpelelmldi_i= setString(kpelildi.getKpergido().getNopobl() ,bufdentrada,kpelelmldi_i, 35);
				kpelelmldi_i= setString(kpelildi.getKpergido().getTccopine() ,bufdentrada,kpelelmldi_i, 11);
				kpelelmldi_i= setString(kpelildi.getKpergido().getNoprovin() ,bufdentrada,kpelelmldi_i, 35);
				kpelelmldi_i= setString(kpelildi.getKpergido().getTccopost() ,bufdentrada,kpelelmldi_i, 5);
				kpelelmldi_i= setString(kpelildi.getKpergido().getTccopais() ,bufdentrada,kpelelmldi_i, 3);
				gnp.pe.ModeloDatos.Kpergico estidtel[]=kpelildi.getKpergido().getEstidtel();
				// Exactly three phone entries of 31 bytes are written, so the request's phone
				// array needs at least three non-null elements.
				for  ( int i =0;i<3; i++ ){
					kpelelmldi_i= setString(estidtel[i].getTcticom1() ,bufdentrada,kpelelmldi_i, 2);
					kpelelmldi_i= setString(estidtel[i].getTcprepa1() ,bufdentrada,kpelelmldi_i, 3);
					kpelelmldi_i= setString(estidtel[i].getNutelf1() ,bufdentrada,kpelelmldi_i, 10);
					kpelelmldi_i= setString(estidtel[i].getNuextel1() ,bufdentrada,kpelelmldi_i, 10);
					kpelelmldi_i= setString(estidtel[i].getNuprecl1() ,bufdentrada,kpelelmldi_i, 3);
					kpelelmldi_i= setString(estidtel[i].getNuprecd1() ,bufdentrada,kpelelmldi_i, 3);
				}
				// The only packed field this stub sends. setInt writes it as 4 bytes for S9(7),
				// the same width comp3ToInt reads back below.
				kpelelmldi_i= setInt(kpelildi.getKpergido().getNummet2() ,bufdentrada,kpelelmldi_i, 4, 7, "S9(7)");
				kpelelmldi_i= setString(kpelildi.getKpergido().getIndopral() ,bufdentrada,kpelelmldi_i, 1);
				kpelelmldi_i= setString(kpelildi.getKpergido().getTccopert() ,bufdentrada,kpelelmldi_i, 1);
				kpelelmldi_i= setString(kpelildi.getKpergido().getNopercon() ,bufdentrada,kpelelmldi_i, 50);
				kpelelmldi_i= setString(kpelildi.getKpergido().getIndidiom() ,bufdentrada,kpelelmldi_i, 2);
				kpelelmldi_i= setString(kpelildi.getKpergido().getCdsecdom() ,bufdentrada,kpelelmldi_i, 3);
				kpelelmldi_i= setString(kpelildi.getKpergido().getTctipdom() ,bufdentrada,kpelelmldi_i, 1);
				kpelelmldi_i= setString(kpelildi.getKpergido().getTccldomi() ,bufdentrada,kpelelmldi_i, 1);
				kpelelmldi_i= setString(kpelildi.getKpergido().getTctiasen() ,bufdentrada,kpelelmldi_i, 3);
				kpelelmldi_i= setString(kpelildi.getKpergido().getTxasient() ,bufdentrada,kpelelmldi_i, 80);
				kpelelmldi_i= setString(kpelildi.getKpergido().getCdzonsmm() ,bufdentrada,kpelelmldi_i, 1);
				kpelelmldi_i= setString(kpelildi.getKpergido().getNuinteri() ,bufdentrada,kpelelmldi_i, 9);
				// This block starts at offset 424 and takes 152 bytes, up to 575. The final
				// 13-character field fills 576-588.
				kpelelmldi_i= setString(kpelildi.getKpergipe().getCdfiliac() ,bufdentrada,kpelelmldi_i, 10);
				kpelelmldi_i= setString(kpelildi.getKpergipe().getTcpefiju() ,bufdentrada,kpelelmldi_i, 1);
				kpelelmldi_i= setString(kpelildi.getKpergipe().getCdidfisc() ,bufdentrada,kpelelmldi_i, 20);
				kpelelmldi_i= setString(kpelildi.getKpergipe().getDnap1rzs() ,bufdentrada,kpelelmldi_i, 30);
				kpelelmldi_i= setString(kpelildi.getKpergipe().getDnap2rzs() ,bufdentrada,kpelelmldi_i, 30);
				kpelelmldi_i= setString(kpelildi.getKpergipe().getDnnomrzs() ,bufdentrada,kpelelmldi_i, 40);
				kpelelmldi_i= setString(kpelildi.getKpergipe().getTctidonc() ,bufdentrada,kpelelmldi_i, 1);
				kpelelmldi_i= setString(kpelildi.getKpergipe().getCdidpers() ,bufdentrada,kpelelmldi_i, 20);
				kpelelmldi_i= setString(kpelildi.getCdpagdoi() ,bufdentrada,kpelelmldi_i, 13);
				enviar(cabeceraEnviar, lonCabEnviar,bufdentrada,lonbufdentrada,cabeceraRecibir, lonCabRecibir,bufdsalida,lonbufdsalida,kpelildi.getCabeceraArquitectura().getCdusuari(),kpelildi.getCabeceraArquitectura().getCdentorn(),  idTransaccion);
				leerCabecera( cabeceraRecibir ,kpelvldi);
				kpelsalmldi_i=0;
				// The 424-byte entries fill offsets 0 to 21199 in one run; the 152-byte entries
				// are not interleaved with them.
				gnp.pe.ModeloDatos.Kpergido kpergido[]=kpelvldi.getKpergido();
				for  ( int i =0;i<50; i++ ){
					kpergido[i].setTctipvia(getString(bufdsalida,kpelsalmldi_i, 2));
					kpelsalmldi_i=kpelsalmldi_i+2;
					kpergido[i].setNovidici(getString(bufdsalida,kpelsalmldi_i, 40));
					kpelsalmldi_i=kpelsalmldi_i+40;
					kpergido[i].setNuvia(getString(bufdsalida,kpelsalmldi_i, 9));
					kpelsalmldi_i=kpelsalmldi_i+9;
					kpergido[i].setTxinfadi(getString(bufdsalida,kpelsalmldi_i, 35));
					kpelsalmldi_i=kpelsalmldi_i+35;
					kpergido[i].setNopobl(getString(bufdsalida,kpelsalmldi_i, 35));
					kpelsalmldi_i=kpelsalmldi_i+35;
					kpergido[i].setTccopine(getString(bufdsalida,kpelsalmldi_i, 11));
					kpelsalmldi_i=kpelsalmldi_i+11;
					kpergido[i].setNoprovin(getString(bufdsalida,kpelsalmldi_i, 35));
					kpelsalmldi_i=kpelsalmldi_i+35;
					kpergido[i].setTccopost(getString(bufdsalida,kpelsalmldi_i, 5));
					kpelsalmldi_i=kpelsalmldi_i+5;
					kpergido[i].setTccopais(getString(bufdsalida,kpelsalmldi_i, 3));
					kpelsalmldi_i=kpelsalmldi_i+3;
					gnp.pe.ModeloDatos.Kpergico estidtel1[]=kpergido[i].getEstidtel();
					for  ( int j =0;j<3; j++ ){
						estidtel1[j].setTcticom1(getString(bufdsalida,kpelsalmldi_i, 2));
						kpelsalmldi_i=kpelsalmldi_i+2;
						estidtel1[j].setTcprepa1(getString(bufdsalida,kpelsalmldi_i, 3));
						kpelsalmldi_i=kpelsalmldi_i+3;
						estidtel1[j].setNutelf1(getString(bufdsalida,kpelsalmldi_i, 10));
						kpelsalmldi_i=kpelsalmldi_i+10;
						estidtel1[j].setNuextel1(getString(bufdsalida,kpelsalmldi_i, 10));
						kpelsalmldi_i=kpelsalmldi_i+10;
						estidtel1[j].setNuprecl1(getString(bufdsalida,kpelsalmldi_i, 3));
						kpelsalmldi_i=kpelsalmldi_i+3;
						estidtel1[j].setNuprecd1(getString(bufdsalida,kpelsalmldi_i, 3));
						kpelsalmldi_i=kpelsalmldi_i+3;
					}
					kpergido[i].setNummet2(convDatosCics.comp3ToInt(bufdsalida,kpelsalmldi_i, 4, 7, "S9(7)"));
					kpelsalmldi_i=kpelsalmldi_i+4;
					kpergido[i].setIndopral(getString(bufdsalida,kpelsalmldi_i, 1));
					kpelsalmldi_i=kpelsalmldi_i+1;
					kpergido[i].setTccopert(getString(bufdsalida,kpelsalmldi_i, 1));
					kpelsalmldi_i=kpelsalmldi_i+1;
					kpergido[i].setNopercon(getString(bufdsalida,kpelsalmldi_i, 50));
					kpelsalmldi_i=kpelsalmldi_i+50;
					kpergido[i].setIndidiom(getString(bufdsalida,kpelsalmldi_i, 2));
					kpelsalmldi_i=kpelsalmldi_i+2;
					kpergido[i].setCdsecdom(getString(bufdsalida,kpelsalmldi_i, 3));
					kpelsalmldi_i=kpelsalmldi_i+3;
					kpergido[i].setTctipdom(getString(bufdsalida,kpelsalmldi_i, 1));
					kpelsalmldi_i=kpelsalmldi_i+1;
					kpergido[i].setTccldomi(getString(bufdsalida,kpelsalmldi_i, 1));
					kpelsalmldi_i=kpelsalmldi_i+1;
					kpergido[i].setTctiasen(getString(bufdsalida,kpelsalmldi_i, 3));
					kpelsalmldi_i=kpelsalmldi_i+3;
					kpergido[i].setTxasient(getString(bufdsalida,kpelsalmldi_i, 80));
					kpelsalmldi_i=kpelsalmldi_i+80;
					kpergido[i].setCdzonsmm(getString(bufdsalida,kpelsalmldi_i, 1));
					kpelsalmldi_i=kpelsalmldi_i+1;
					kpergido[i].setNuinteri(getString(bufdsalida,kpelsalmldi_i, 9));
					kpelsalmldi_i=kpelsalmldi_i+9;
				}
				// Entries of this second run start at 50*424 = 21200, with entry i at 21200 +
				// i*152. The array needs at least 50 non-null elements.
				gnp.pe.ModeloDatos.Kpergipe kpergipe[]=kpelvldi.getKpergipe();
				for  ( int i =0;i<50; i++ ){
					kpergipe[i].setCdfiliac(getString(bufdsalida,kpelsalmldi_i, 10));
					kpelsalmldi_i=kpelsalmldi_i+10;
					kpergipe[i].setTcpefiju(getString(bufdsalida,kpelsalmldi_i, 1));
					kpelsalmldi_i=kpelsalmldi_i+1;
					kpergipe[i].setCdidfisc(getString(bufdsalida,kpelsalmldi_i, 20));
					kpelsalmldi_i=kpelsalmldi_i+20;
					kpergipe[i].setDnap1rzs(getString(bufdsalida,kpelsalmldi_i, 30));
					kpelsalmldi_i=kpelsalmldi_i+30;
					kpergipe[i].setDnap2rzs(getString(bufdsalida,kpelsalmldi_i, 30));
					kpelsalmldi_i=kpelsalmldi_i+30;
					kpergipe[i].setDnnomrzs(getString(bufdsalida,kpelsalmldi_i, 40));
					kpelsalmldi_i=kpelsalmldi_i+40;
					kpergipe[i].setTctidonc(getString(bufdsalida,kpelsalmldi_i, 1));
					kpelsalmldi_i=kpelsalmldi_i+1;
					kpergipe[i].setCdidpers(getString(bufdsalida,kpelsalmldi_i, 20));
					kpelsalmldi_i=kpelsalmldi_i+20;
				}
				// Count at 21200 + 7600 = 28800, flag at 28802, so the offset ends exactly at
				// lonbufdsalida.
				kpelvldi.setNuocurre(convDatosCics.comp3ToShort(bufdsalida, kpelsalmldi_i, 2, 2, "S9(2)"));
				kpelsalmldi_i=kpelsalmldi_i+2;
				kpelvldi.setInultpag(getString(bufdsalida,kpelsalmldi_i, 1));
				kpelsalmldi_i=kpelsalmldi_i+1;
				finTraza(kpelvldi);
				exitFin("Kpelmldi" ,kpelildi,kpelvldi);
			}
		}
		catch (Exception e) {
			ocultarReloj();
			tratarExcepcion( e );
			return null;
		}
		ocultarReloj();
		return kpelvldi;
	}
//	End: Methods

}
