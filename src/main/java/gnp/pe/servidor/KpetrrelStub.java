/*
 * Turns each of four operations into a fixed-length byte request for a CICS transaction and
 * decodes the fixed-length reply into a new output object. Each public method follows the same
 * sequence of calls inherited from AqStubClienteCics. It names the service, lets exitInicio veto
 * the call, and hands off to envioAsincrono when isAsincrono is set. Otherwise it builds the
 * header, packs input fields at consecutive offsets, calls enviar, reads the reply header and then
 * unpacks the reply data at fixed offsets. The declared data lengths equal the sum of the field
 * widths written or read, so a field change must update both. Two methods read a 50-row table
 * followed by a packed count and a one-byte flag.
 */
package gnp.pe.servidor;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.distribucion.analizadorIDL.AqConvDatosCics;
import gnp.ae.distribucion.analizadorIDL.AqConvLocalHost;
import gnp.ae.distribucion.analizadorIDL.AqStubClienteCics;
import gnp.pe.ModeloDatos.Kpelcacu;
import gnp.pe.ModeloDatos.Kpelpacu;
import gnp.pe.ModeloDatos.Kpelrcre;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.ModeloDatos.Kpergire;

/**
 * Declares no fields of its own; the methods share only state kept by AqStubClienteCics, such as
 * the service name set at the start of each call and the setting checked by isAsincrono.
 */
public class KpetrrelStub
	extends AqStubClienteCics {

	/****************************************************************************/
	/**
	 * <P><B>Datos de entrada:</B><BR>
	 *				Kpelimre - Entrada del KpetrrelStub</P>
	 * 
	 * <P><B>Datos de entrada/salida:</B><BR>
	 *				Ninguno</P>
	 *
	 * <P><B>Valor devuelto:</B><BR>
	 *				Kpelvmre - Salida del KpetrrelStub</P>
	 */
	/*****************************************************************************/
	public Kpelvmre Kpelmmre (Kpelimre entrada)
	  throws AqObjMensaje {
	  // Sends transaction PE15 and returns a packed date and a 26-byte stamp; the reloj shown here
	  // is hidden again on the normal, vetoed and failing paths.
	  this.mostrarReloj();
		Kpelvmre salida = new Kpelvmre ();

		// The request is 128 header bytes plus 65 data bytes (10+2+7+3+1+4+26+2+10 = 65, the nine
		// fields packed below), and the reply is 85 header bytes plus 5+26 = 31 data bytes.
		final int longitudCab         = 128;
		final int longitudCabDev      = 85;
		final int longitudDatos       = 65;
		final int longitudDatosDev    = 31;

		final String transaccion = "PE15";

		setNuevaGeneracion (true);

		byte[] cabeceraDevuelta = new byte[longitudCabDev];
		byte[] datos    = new byte[longitudDatos];
		byte[] datosDev = new byte[longitudDatosDev];
		int punteroDatos = 0;
		try {
			setNoServicioCics (obtenerNombreServicio("KPELMMRE", entrada));
			// When exitInicio returns false, the output object is returned as built so far, with
			// no request sent and no reply read.
			if (!exitInicio("Kpelmmre", entrada, salida)) {
				this.ocultarReloj();
				return salida;
			}
			// In asynchronous mode the call goes to envioAsincrono and null is returned at once,
			// so no result comes back from this call.
			if (isAsincrono()) {
				envioAsincrono(entrada, this, salida, "Kpelmmre");
				return null;
			}
			this.inicioTraza();
			//[genera] cabecera
			byte[] cabecera = escribirCabecera(longitudCab, longitudCabDev
						, longitudDatos, longitudDatosDev, entrada
						);
 
			//Datos entrada
			AqConvDatosCics convDatos = new AqConvDatosCics();
			// Each setter writes its value at punteroDatos with the given width and returns the
			// next offset, so the order of these lines is the wire layout; swapping two lines
			// shifts every later field.
			punteroDatos = setString(entrada.getCdfiliac (),datos, punteroDatos, 10);
			punteroDatos = setString(entrada.getEstidrel ().getTctirepe (),datos, punteroDatos, 2);
			punteroDatos = setString(entrada.getEstidrel ().getNucoleg (),datos, punteroDatos, 7);
			// S9(3)V9(2) is sent as packed decimal in 3 bytes: five digits plus the sign make six
			// half-bytes, two per byte.
			punteroDatos = setFloat(entrada.getEstidrel ().getPoparti (),datos, punteroDatos, 3, 3, 2, "S9(3)V9(2)");
			punteroDatos = setString(entrada.getEstidrel ().getIntidico (),datos, punteroDatos, 1);
			punteroDatos = setString(entrada.getEstidrel ().getTcsbusu (),datos, punteroDatos, 4);
			punteroDatos = setString(entrada.getEstidrel ().getTsultmod (),datos, punteroDatos, 26);
			punteroDatos = setString(entrada.getCdoperac (),datos, punteroDatos, 2);
			punteroDatos = setString(entrada.getCdperrel (),datos, punteroDatos, 10);

			//enviar peticion
			enviar (cabecera, longitudCab, datos, longitudDatos, cabeceraDevuelta
				, longitudCabDev, datosDev, longitudDatosDev
				, entrada.getCabeceraArquitectura().
					getCdusuari(), entrada.getCabeceraArquitectura().
					getCdentorn(), transaccion);
			//Lee Cabecera devuelta
			leerCabecera (cabeceraDevuelta, salida);
			
			// The offset is reset because the same variable built the request, and the reply data
			// starts at byte 0 of datosDev.
			punteroDatos = 0;
 			//Lee datos devueltos
			salida.setFealrepe (convDatos.comp3ToInt (datosDev, punteroDatos, 5, 8, "S9(8)"));
			punteroDatos += 5;
			salida.setTsultmod (getString (datosDev, punteroDatos, 26));
			punteroDatos += 26;
			finTraza (salida);
			exitFin ("Kpelmmre", entrada, salida);
			this.ocultarReloj();
			return salida;
		}catch (Exception e) {
			this.ocultarReloj();
			// If tratarExcepcion returns instead of throwing, control falls through to return
			// null.
			tratarExcepcion (e);
		}
		return null;
	}

	/****************************************************************************/
	/**
	 * <P><B>Datos de entrada:</B><BR>
	 *				Kpelicre - Entrada del KpetrrelStub</P>
	 * 
	 * <P><B>Datos de entrada/salida:</B><BR>
	 *				Ninguno</P>
	 *
	 * <P><B>Valor devuelto:</B><BR>
	 *				Kpelvcre - Salida del KpetrrelStub</P>
	 */
	/*****************************************************************************/
	public Kpelvcre Kpelmcre (Kpelicre entrada)
	  throws AqObjMensaje {
	  // Sends PE07 with five key fields and unpacks a 50-row table of Kpergipe and Kpergire data,
	  // then a count and a flag.
	  this.mostrarReloj();
		Kpelvcre salida = new Kpelvcre ();

		final int longitudCab         = 128;
		final int longitudCabDev      = 85;
		final int longitudDatos       = 44;
		// 10503 is 50 rows of 210 bytes plus a 2-byte count and a 1-byte flag; each row holds 152
		// bytes of Kpergipe fields, 43 of Kpergire fields and 15 for the date and Cdperrel.
		final int longitudDatosDev    = 10503;

		final String transaccion = "PE07";

		setNuevaGeneracion (true);

		byte[] cabeceraDevuelta = new byte[longitudCabDev];
		byte[] datos    = new byte[longitudDatos];
		byte[] datosDev = new byte[longitudDatosDev];
		int punteroDatos = 0;
		try {
			setNoServicioCics (obtenerNombreServicio("KPELMCRE", entrada));
			if (!exitInicio("Kpelmcre", entrada, salida)) {
				this.ocultarReloj();
				return salida;
			}
			if (isAsincrono()) {
				envioAsincrono(entrada, this, salida, "Kpelmcre");
				return null;
			}
			this.inicioTraza();
			//[genera] cabecera
			byte[] cabecera = escribirCabecera(longitudCab, longitudCabDev
						, longitudDatos, longitudDatosDev, entrada
						);
 
			//Datos entrada
			AqConvDatosCics convDatos = new AqConvDatosCics();
			// Request data is 10+12+10+2+10 = 44 bytes, equal to longitudDatos.
			punteroDatos = setString(entrada.getCdfiliac (),datos, punteroDatos, 10);
			punteroDatos = setString(entrada.getCdprime2 (),datos, punteroDatos, 12);
			punteroDatos = setString(entrada.getCdperrel (),datos, punteroDatos, 10);
			punteroDatos = setString(entrada.getTctirepe (),datos, punteroDatos, 2);
			punteroDatos = setString(entrada.getCdunida1 (),datos, punteroDatos, 10);

			//enviar peticion
			enviar (cabecera, longitudCab, datos, longitudDatos, cabeceraDevuelta
				, longitudCabDev, datosDev, longitudDatosDev
				, entrada.getCabeceraArquitectura().
					getCdusuari(), entrada.getCabeceraArquitectura().
					getCdentorn(), transaccion);
			//Lee Cabecera devuelta
			leerCabecera (cabeceraDevuelta, salida);
			
			punteroDatos = 0;
 			//Lee datos devueltos
			Kpelrcre salidaTabla[] = salida.getEstreper ();
			// All 50 rows are read whatever the server filled in; the count read into Nuocurre
			// comes after the table, so it cannot bound this loop.
			for (int i = 0; i < 50; i++) {
				//Funcion Kpergipe
				Kpergipe subSalidaTabla0 = salidaTabla[i].getEstidper ();
				subSalidaTabla0.setCdfiliac (getString(datosDev, punteroDatos, 10));
				punteroDatos +=10 ;
				subSalidaTabla0.setTcpefiju (getString(datosDev, punteroDatos, 1));
				punteroDatos += 1;
				subSalidaTabla0.setCdidfisc (getString(datosDev, punteroDatos, 20));
				punteroDatos +=20 ;
				// Only when Tcpefiju is exactly "F" are the three name fields read with getString;
				// any other value uses AqConvLocalHost.hostToLocal. Both branches consume 30+30+40
				// = 100 bytes, so later offsets do not depend on the branch taken.
				if (subSalidaTabla0.getTcpefiju ().compareTo("F") == 0) {
					subSalidaTabla0.setDnap1rzs (getString(datosDev, punteroDatos, 30));
					punteroDatos +=30 ;
					subSalidaTabla0.setDnap2rzs (getString(datosDev, punteroDatos, 30));
					punteroDatos +=30 ;
					subSalidaTabla0.setDnnomrzs (getString(datosDev, punteroDatos, 40));
					punteroDatos +=40 ;
				}
				else{
					subSalidaTabla0.setDnap1rzs (AqConvLocalHost.hostToLocal(datosDev, punteroDatos, 30));
					punteroDatos +=30 ;
					subSalidaTabla0.setDnap2rzs (AqConvLocalHost.hostToLocal(datosDev, punteroDatos, 30));
					punteroDatos +=30 ;
					subSalidaTabla0.setDnnomrzs (AqConvLocalHost.hostToLocal(datosDev, punteroDatos, 40));
					punteroDatos +=40 ;
				}
				subSalidaTabla0.setTctidonc (getString(datosDev, punteroDatos, 1));
				punteroDatos +=1 ;
				subSalidaTabla0.setCdidpers (getString(datosDev, punteroDatos, 20));
				punteroDatos +=20 ;
				//Funcion Kpergire
				Kpergire subSalidaTabla1 = salidaTabla[i].getEstidrel ();
				subSalidaTabla1.setTctirepe (getString(datosDev, punteroDatos, 2));
				punteroDatos +=2 ;
				subSalidaTabla1.setNucoleg (getString(datosDev, punteroDatos, 7));
				punteroDatos +=7 ;
				// Read with the same packed layout that Kpelmmre uses to send Poparti: 3 bytes for
				// S9(3)V9(2), returned as a float.
				subSalidaTabla1.setPoparti (convDatos.comp3ToFloatDec (datosDev, punteroDatos, 3, 3, 2, "S9(3)V9(2)"));
				punteroDatos +=3 ;
				subSalidaTabla1.setIntidico (getString(datosDev, punteroDatos, 1));
				punteroDatos +=1 ;
				subSalidaTabla1.setTcsbusu (getString(datosDev, punteroDatos, 4));
				punteroDatos +=4 ;
				subSalidaTabla1.setTsultmod (getString(datosDev, punteroDatos, 26));
				punteroDatos +=26 ;
				// The row ends with a 5-byte packed date and a 10-byte code, the 15 bytes that
				// complete each 210-byte row.
				salidaTabla[i].setFealrepe (convDatos.comp3ToInt (datosDev, punteroDatos, 5, 8, "S9(8)"));
				punteroDatos += 5;
				salidaTabla[i].setCdperrel (getString (datosDev, punteroDatos, 10));
				punteroDatos += 10;
			}
			// After 50 rows the offset is 10500, so the 2-byte packed count occupies bytes
			// 10500–10501 and the flag byte 10502, the last byte of datosDev.
			salida.setNuocurre (convDatos.comp3ToShort (datosDev, punteroDatos, 2, 2, "S9(2)"));
			punteroDatos += 2;
			salida.setInultpag (getString (datosDev, punteroDatos, 1));
			punteroDatos += 1;
			finTraza (salida);
			exitFin ("Kpelmcre", entrada, salida);
			this.ocultarReloj();
			return salida;
		}catch (Exception e) {
			this.ocultarReloj();
			tratarExcepcion (e);
		}
		return null;
	}

	/****************************************************************************/
	/**
	 * <P><B>Datos de entrada:</B><BR>
	 *				Kpelimcu - Entrada del KpetrrelStub</P>
	 * 
	 * <P><B>Datos de entrada/salida:</B><BR>
	 *				Ninguno</P>
	 *
	 * <P><B>Valor devuelto:</B><BR>
	 *				Kpelvmcu - Salida del KpetrrelStub</P>
	 */
	/*****************************************************************************/
	public Kpelvmcu Kpelmmcu (Kpelimcu entrada)
	  throws AqObjMensaje {
	  // Sends PE28 with a 4-byte operation code and one full Kpelcacu record, and reads back only
	  // a 26-byte stamp.
	  this.mostrarReloj();
		Kpelvmcu salida = new Kpelvmcu ();

		final int longitudCab         = 128;
		final int longitudCabDev      = 85;
		// 122 is the 4-byte operation code plus 118 bytes for the record, the same 118-byte layout
		// that Kpelmlcu reads for each table row.
		final int longitudDatos       = 122;
		final int longitudDatosDev    = 26;

		final String transaccion = "PE28";

		setNuevaGeneracion (true);

		byte[] cabeceraDevuelta = new byte[longitudCabDev];
		byte[] datos    = new byte[longitudDatos];
		byte[] datosDev = new byte[longitudDatosDev];
		int punteroDatos = 0;
		try {
			setNoServicioCics (obtenerNombreServicio("KPELMMCU", entrada));
			if (!exitInicio("Kpelmmcu", entrada, salida)) {
				this.ocultarReloj();
				return salida;
			}
			if (isAsincrono()) {
				envioAsincrono(entrada, this, salida, "Kpelmmcu");
				return null;
			}
			this.inicioTraza();
			//[genera] cabecera
			byte[] cabecera = escribirCabecera(longitudCab, longitudCabDev
						, longitudDatos, longitudDatosDev, entrada
						);
 
			//Datos entrada
			AqConvDatosCics convDatos = new AqConvDatosCics();
			punteroDatos = setString(entrada.getCdopera (),datos, punteroDatos, 4);
			punteroDatos = setString(entrada.getKpelcacu ().getCdfiliac (),datos, punteroDatos, 10);
			punteroDatos = setString(entrada.getKpelcacu ().getCdsisvid (),datos, punteroDatos, 2);
			punteroDatos = setString(entrada.getKpelcacu ().getCdnumpol (),datos, punteroDatos, 14);
			// setInt takes the byte width and then the digit count: S9(5) fits in 3 bytes here and
			// S9(8) in 5 for the two dates below.
			punteroDatos = setInt(entrada.getKpelcacu ().getCtvrspol (),datos, punteroDatos, 3, 5, "S9(5)");
			punteroDatos = setString(entrada.getKpelcacu ().getCdtiplan (),datos, punteroDatos, 2);
			punteroDatos = setString(entrada.getKpelcacu ().getCdmonesa (),datos, punteroDatos, 3);
			// Amounts in S9(14)V9(3) take 9 bytes (17 digits plus sign is 18 half-bytes), while
			// the S9(3)V9(2) values that follow take 3.
			punteroDatos = setDouble(entrada.getKpelcacu ().getImpsumas (),datos, punteroDatos, 9, 14, 3, "S9(14)V9(3)");
			punteroDatos = setDouble(entrada.getKpelcacu ().getVaexprsa (),datos, punteroDatos, 3, 3, 2, "S9(3)V9(2)");
			punteroDatos = setString(entrada.getKpelcacu ().getInexlinc (),datos, punteroDatos, 1);
			punteroDatos = setString(entrada.getKpelcacu ().getCdmoneic (),datos, punteroDatos, 3);
			punteroDatos = setDouble(entrada.getKpelcacu ().getImisecai (),datos, punteroDatos, 9, 14, 3, "S9(14)V9(3)");
			punteroDatos = setDouble(entrada.getKpelcacu ().getVaisecai (),datos, punteroDatos, 3, 3, 2, "S9(3)V9(2)");
			punteroDatos = setString(entrada.getKpelcacu ().getCdmoneid (),datos, punteroDatos, 3);
			punteroDatos = setDouble(entrada.getKpelcacu ().getImimadib (),datos, punteroDatos, 9, 14, 3, "S9(14)V9(3)");
			punteroDatos = setDouble(entrada.getKpelcacu ().getVaimadib (),datos, punteroDatos, 3, 3, 2, "S9(3)V9(2)");
			punteroDatos = setString(entrada.getKpelcacu ().getEspolsan (),datos, punteroDatos, 4);
			punteroDatos = setInt(entrada.getKpelcacu ().getFemision (),datos, punteroDatos, 5, 8, "S9(8)");
			punteroDatos = setString(entrada.getKpelcacu ().getInreafac (),datos, punteroDatos, 1);
			punteroDatos = setInt(entrada.getKpelcacu ().getFepago (),datos, punteroDatos, 5, 8, "S9(8)");
			punteroDatos = setString(entrada.getKpelcacu ().getTsultmod (),datos, punteroDatos, 26);

			//enviar peticion
			enviar (cabecera, longitudCab, datos, longitudDatos, cabeceraDevuelta
				, longitudCabDev, datosDev, longitudDatosDev
				, entrada.getCabeceraArquitectura().
					getCdusuari(), entrada.getCabeceraArquitectura().
					getCdentorn(), transaccion);
			//Lee Cabecera devuelta
			leerCabecera (cabeceraDevuelta, salida);
			
			// The whole 26-byte reply is the stamp, read from offset 0.
			punteroDatos = 0;
 			//Lee datos devueltos
			salida.setTsultmod (getString (datosDev, punteroDatos, 26));
			punteroDatos += 26;
			finTraza (salida);
			exitFin ("Kpelmmcu", entrada, salida);
			this.ocultarReloj();
			return salida;
		}catch (Exception e) {
			this.ocultarReloj();
			tratarExcepcion (e);
		}
		return null;
	}

	/****************************************************************************/
	/**
	 * <P><B>Datos de entrada:</B><BR>
	 *				Kpelilcu - Entrada del KpetrrelStub</P>
	 * 
	 * <P><B>Datos de entrada/salida:</B><BR>
	 *				Ninguno</P>
	 *
	 * <P><B>Valor devuelto:</B><BR>
	 *				Kpelvlcu - Salida del KpetrrelStub</P>
	 */
	/*****************************************************************************/
	public Kpelvlcu Kpelmlcu (Kpelilcu entrada)
	  throws AqObjMensaje {
	  // Sends PE27 with a key and the four Estpalcu fields, then reads 50 Kpelcacu rows, a
	  // Kpelpacu record, a count and a flag.
	  this.mostrarReloj();
		Kpelvlcu salida = new Kpelvlcu ();

		final int longitudCab         = 128;
		final int longitudCabDev      = 85;
		final int longitudDatos       = 39;
		// 5932 is 50 rows of 118 bytes (5900), plus a 29-byte Kpelpacu record, a 2-byte count and
		// a 1-byte flag.
		final int longitudDatosDev    = 5932;

		final String transaccion = "PE27";

		setNuevaGeneracion (true);

		byte[] cabeceraDevuelta = new byte[longitudCabDev];
		byte[] datos    = new byte[longitudDatos];
		byte[] datosDev = new byte[longitudDatosDev];
		int punteroDatos = 0;
		try {
			setNoServicioCics (obtenerNombreServicio("KPELMLCU", entrada));
			if (!exitInicio("Kpelmlcu", entrada, salida)) {
				this.ocultarReloj();
				return salida;
			}
			if (isAsincrono()) {
				envioAsincrono(entrada, this, salida, "Kpelmlcu");
				return null;
			}
			this.inicioTraza();
			//[genera] cabecera
			byte[] cabecera = escribirCabecera(longitudCab, longitudCabDev
						, longitudDatos, longitudDatosDev, entrada
						);
 
			//Datos entrada
			AqConvDatosCics convDatos = new AqConvDatosCics();
			// Request data is 10 bytes for the key plus 10+2+14+3 for the Estpalcu fields, 39 in
			// all.
			punteroDatos = setString(entrada.getCdfiliac (),datos, punteroDatos, 10);
			punteroDatos = setString(entrada.getEstpalcu ().getCdfiliac (),datos, punteroDatos, 10);
			punteroDatos = setString(entrada.getEstpalcu ().getCdsisvid (),datos, punteroDatos, 2);
			punteroDatos = setString(entrada.getEstpalcu ().getCdnumpol (),datos, punteroDatos, 14);
			punteroDatos = setInt(entrada.getEstpalcu ().getCtvrspol (),datos, punteroDatos, 3, 5, "S9(5)");

			//enviar peticion
			enviar (cabecera, longitudCab, datos, longitudDatos, cabeceraDevuelta
				, longitudCabDev, datosDev, longitudDatosDev
				, entrada.getCabeceraArquitectura().
					getCdusuari(), entrada.getCabeceraArquitectura().
					getCdentorn(), transaccion);
			//Lee Cabecera devuelta
			leerCabecera (cabeceraDevuelta, salida);
			
			punteroDatos = 0;
 			//Lee datos devueltos
			Kpelcacu salidaTabla[] = salida.getEstcalcu ();
			for (int i = 0; i < 50; i++) {
				//Funcion Kpelcacu
				salidaTabla[i].setCdfiliac (getString(datosDev, punteroDatos, 10));
				punteroDatos +=10 ;
				salidaTabla[i].setCdsisvid (getString(datosDev, punteroDatos, 2));
				punteroDatos +=2 ;
				salidaTabla[i].setCdnumpol (getString(datosDev, punteroDatos, 14));
				punteroDatos +=14 ;
				salidaTabla[i].setCtvrspol (convDatos.comp3ToInt (datosDev, punteroDatos, 3, 5, "S9(5)"));
				punteroDatos +=3 ;
				salidaTabla[i].setCdtiplan (getString(datosDev, punteroDatos, 2));
				punteroDatos +=2 ;
				salidaTabla[i].setCdmonesa (getString(datosDev, punteroDatos, 3));
				punteroDatos +=3 ;
				// The 9-byte amounts are read as doubles with 3 decimals and the 3-byte values
				// with 2, mirroring the setDouble calls in Kpelmmcu.
				salidaTabla[i].setImpsumas (convDatos.comp3ToDoubleDec (datosDev, punteroDatos, 9, 14, 3, "S9(14)V9(3)"));
				punteroDatos +=9 ;
				salidaTabla[i].setVaexprsa (convDatos.comp3ToDoubleDec (datosDev, punteroDatos, 3, 3, 2, "S9(3)V9(2)"));
				punteroDatos +=3 ;
				salidaTabla[i].setInexlinc (getString(datosDev, punteroDatos, 1));
				punteroDatos +=1 ;
				salidaTabla[i].setCdmoneic (getString(datosDev, punteroDatos, 3));
				punteroDatos +=3 ;
				salidaTabla[i].setImisecai (convDatos.comp3ToDoubleDec (datosDev, punteroDatos, 9, 14, 3, "S9(14)V9(3)"));
				punteroDatos +=9 ;
				salidaTabla[i].setVaisecai (convDatos.comp3ToDoubleDec (datosDev, punteroDatos, 3, 3, 2, "S9(3)V9(2)"));
				punteroDatos +=3 ;
				salidaTabla[i].setCdmoneid (getString(datosDev, punteroDatos, 3));
				punteroDatos +=3 ;
				salidaTabla[i].setImimadib (convDatos.comp3ToDoubleDec (datosDev, punteroDatos, 9, 14, 3, "S9(14)V9(3)"));
				punteroDatos +=9 ;
				salidaTabla[i].setVaimadib (convDatos.comp3ToDoubleDec (datosDev, punteroDatos, 3, 3, 2, "S9(3)V9(2)"));
				punteroDatos +=3 ;
				salidaTabla[i].setEspolsan (getString(datosDev, punteroDatos, 4));
				punteroDatos +=4 ;
				salidaTabla[i].setFemision (convDatos.comp3ToInt (datosDev, punteroDatos, 5, 8, "S9(8)"));
				punteroDatos += 5;
				salidaTabla[i].setInreafac (getString (datosDev, punteroDatos, 1));
				punteroDatos += 1;
				salidaTabla[i].setFepago (convDatos.comp3ToInt (datosDev, punteroDatos, 5, 8, "S9(8)"));
				punteroDatos += 5;
				salidaTabla[i].setTsultmod (getString (datosDev, punteroDatos, 26));
				punteroDatos += 26;
			}
			//Funcion Kpelpacu
			Kpelpacu subSalida1 = salida.getEstpalcu ();
			subSalida1.setCdfiliac (getString(datosDev, punteroDatos, 10));
			punteroDatos +=10 ;
			subSalida1.setCdsisvid (getString(datosDev, punteroDatos, 2));
			punteroDatos +=2 ;
			subSalida1.setCdnumpol (getString(datosDev, punteroDatos, 14));
			punteroDatos +=14 ;
			subSalida1.setCtvrspol (convDatos.comp3ToInt (datosDev, punteroDatos, 3, 5, "S9(5)"));
			punteroDatos +=3 ;
			// The count is at offset 5929 and the flag at 5931, the final byte of the 5932-byte
			// reply.
			salida.setNuocurre (convDatos.comp3ToShort (datosDev, punteroDatos, 2, 2, "S9(2)"));
			punteroDatos += 2;
			salida.setInultpag (getString (datosDev, punteroDatos, 1));
			punteroDatos += 1;
			finTraza (salida);
			exitFin ("Kpelmlcu", entrada, salida);
			this.ocultarReloj();
			return salida;
		}catch (Exception e) {
			this.ocultarReloj();
			tratarExcepcion (e);
		}
		return null;
	}
}
