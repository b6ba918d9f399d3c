package gnp.pe.comun;

import gnp.pe.ModeloDatos.Kpergico;
import gnp.pe.ModeloDatos.Kpergido;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.tablas.TCodigoKPETASG;
import gnp.tablas.TCodigoKPETCOG;
import gnp.tablas.TCodigoKPETECS;
import gnp.tablas.TCodigoKPETHPG;
import gnp.tablas.TCodigoKPETTCS;
import gnp.tablas.TCodigoKPETUSG;
import gnp.tablas.TCodigoKTCTPAG;
import gnp.tablas.TCodigoKTCTPRS;
import gnp.tablas.TCodigoKTCTTVG;

import java.util.Calendar;

/**
 * Esta clase fue disenada para almacenar una serie de metodos que se utilizan
 * en todas las aplicaciones <br>
 * 
 */

public class PEUtilidadesMascVal {

	/* Medio por el que se capturo la fecha de nacimiento al validar la CURP o el RFC.
	   Con un valor distinto de <b> INF </b> se descartan los dos primeros caracteres
	   de la fecha recibida. */

	private static String medioEntrada = "INF";

	// Constructor Utilidades de Personas _ para mascara y validacion
	public PEUtilidadesMascVal(String medioEntrada) {

		// medioEntrada is a static field, so every constructor call sets it for all callers of the
		// static validaCURP and validaRFC_Fisico overloads that read it, and the last instance
		// created decides. Until some constructor has run the field holds INF, as the
		// no-argument constructor sets it. An empty argument becomes INF, which leaves the
		// birth date untouched. All methods are static except habilitaCodigoPadre and
		// permisoBotonSuprimir, which need an instance.
		if(medioEntrada.compareTo("") != 0) {

			this.medioEntrada = medioEntrada;

		} else {
			this.medioEntrada = "INF";
		}
	}

	// Constructor Utilidades de Personas para mascara y validacion
	public PEUtilidadesMascVal() {

		// The no-argument constructor also resets the shared field to INF, undoing any earlier
		// value.
		this.medioEntrada = "INF";
	}

	/** <h5> Nombre        :compactarDomicilio
	 *  <p> Tipo           :Metodo
	 *  <p> Seccion        :PeUtilidades
	 *  <p> Funcion        :Obtener un domicilio compactado
	 *  <p> Descripcion    :Compacta el domicilio de una persona, como
	 *                      resultado devuelve una  cadena que contiene el domicilio compactado
	 *  <p>
	 *  <p>@param kpergido
	 *  <b> kpergido </b> es el objeto que contiene el domicilio de una persona
	 *  <p>
	 *  <p>@return String que contiene el domicilio compactado
	 *  <p>*************************************************************************************/

	public static String compactarDomicilio(Kpergido kpergido) {

		// Type P builds via description, street name, number with an optional -interior,
		// settlement type and name, then province. CALLE, X, 10, 3, COL, Y, Z give CALLE X 10-3,
		// COL Y, Z. Missing lookup descriptions become empty. Any exception returns null.
		try {

			//Inicialización de Descripcion para las Tablas
			String Descripcion;

			String tctipdom = kpergido.getTctipdom();

			if (tctipdom.compareTo("P") == 0) {

				TCodigoKTCTTVG TCodigoTipoVia = new TCodigoKTCTTVG();
				Descripcion =  TCodigoTipoVia.getDescripcion(kpergido.getTctipvia().trim());

				if (Descripcion == null) {

					Descripcion =  "";
				}

				TCodigoKPETASG ttasg = new TCodigoKPETASG();
				String descri = ttasg.getDescripcion(kpergido.getTctiasen().trim());

				if (descri == null) {

					descri =  "";
				}

				String direccion =  Descripcion + " " + kpergido.getNovidici().trim() + " ";

				if (kpergido.getNuinteri().length() > 0) {

					direccion += kpergido.getNuvia().trim() + "-" + kpergido.getNuinteri().trim() + ", ";

				} else {

					direccion += kpergido.getNuvia().trim() + ", ";

				}

				direccion   += descri + " " + kpergido.getTxasient().trim() + ", ";

				// A null province is written back to the caller's object as empty, so the passed
				// Kpergido is modified.
				if(kpergido.getNoprovin()==null) {

					kpergido.setNoprovin("");
				}

				direccion   += kpergido.getNoprovin().trim();

				return direccion;

			} else if (tctipdom.equals("E") || tctipdom.equals("N")) {

				// E and N join street and extra info with no separator. The settlement is added
				// after a comma only when both sides are non-empty, so X, Y, Z give XY, Z. Any
				// other type returns the street name alone.
				String direccion = kpergido.getNovidici().trim()+ kpergido.getTxinfadi().trim();

				String asentamiento; asentamiento = kpergido.getTxasient().trim();

				if (asentamiento.compareTo("") == 0) {

					return direccion;

				} else if (direccion.compareTo("") == 0) {

					return asentamiento;
				}

				direccion +=", "+ asentamiento;

				return direccion;

			} else {

				return kpergido.getNovidici().trim();
			}

		} catch (Exception e) {

			System.out.println("Excepcion en el método compactarDomicilio() de PEUtilidades: "+e);

			return null;
		}
	}

	/** <h5> Nombre        :compactarNombre
	 *  <p> Tipo           :Metodo
	 *  <p> Seccion        :PeUtilidades
	 *  <p> Funcion        :Obtener un nombre compactado
	 *  <p> Descripcion    :Compacta el Nombre de una persona, como
	 *                      resultado devuelve una  cadena que contiene el nombre compactado
	 *  <p>
	 *  <p> @param kpergipe
	 *  <b> kpergipe </b> es el objeto que contiene el nombre de una persona
	 *  <p>
	 *  <p> @return String que contiene el nombre compactado
	 *  <p>************************************************************************************/

	public static String compactarNombre(Kpergipe kpergipe) {

		// F is matched after trim and upper-case. For F the result is ap1 ap2, name; for anything
		// else the three parts are joined with no separators. Any exception returns null.
		try {
			if (kpergipe.getTcpefiju().trim().toUpperCase().equals("F")) {

				return
					kpergipe.getDnap1rzs() + " " + kpergipe.getDnap2rzs()
					+ ", " + kpergipe.getDnnomrzs();

			} else {
				return
					kpergipe.getDnap1rzs() + kpergipe.getDnap2rzs()
					+ kpergipe.getDnnomrzs();
			}

		} catch (Exception e) {

			System.out.println("Excepcion en el método compactarNombre() de PEUtilidades: "+e);
			return null;
		}
	}

	/** <h5> Nombre        :compactarRelacion
	 *  <p> Tipo           :Metodo
	 *  <p> Seccion        :PeUtilidades
	 *  <p> Funcion        :Obtener una relacion compactada
	 *  <p> Descripcion    :Une con guiones las referencias de una relacion
	 *                      segun el tipo de relacion
	 *  <p>
	 *  <p>@param  tipoRel string que contiene el tipo de clave de las relaciones
	 *         @param TXREF01H
	 *         @param TXREF02H
	 *         @param TXREF03H
	 *         @param TXREF04H
	 *         @param TXREF05H
	 *  <p>
	 *  <p>@return String que contiene la relacion compactada
	 *  <p>**********************************************************************************/

	public static String  compactarRelacion (String tipoRel,
			String TXREF01H,
			String TXREF02H,
			String TXREF03H,
			String TXREF04H,
			String TXREF05H) {

		String Relacion="";
		if (tipoRel.equals("A")) {//*** DO.Identidad

			Relacion=TXREF01H.trim();

		} else if (tipoRel.equals("B")) {//*** PA. Partida

			Relacion=TXREF01H.trim();

		} else if (tipoRel.equals("R")) {//*** RCV.

			Relacion=TXREF01H.trim();

		} else if (tipoRel.equals("C")) {//*** PL. Poliza

			if (TXREF01H != null && !TXREF01H.equals("")){
				Relacion=TXREF01H;
			}

			if (TXREF02H != null && !TXREF02H.equals("")){
				Relacion=Relacion + "-" + TXREF02H;
			}

		} else if (tipoRel.equals("D")) {//*** AU.  Auto

			if (TXREF01H != null && !TXREF01H.equals("")){
				Relacion=TXREF01H;
			}

			if (TXREF02H != null && !TXREF02H.equals("")){
				Relacion=Relacion + "-" + TXREF02H;
			}

			if (TXREF03H != null && !TXREF03H.equals("")){
				Relacion=Relacion + "-" + TXREF03H;
			}

			if (TXREF04H != null && !TXREF04H.equals("")){
				Relacion=Relacion + "-" + TXREF04H;
			}

			if (TXREF05H != null && !TXREF05H.equals("")){

				Relacion=Relacion + "-" + TXREF05H;
			}

		} else if (tipoRel.equals("E")) {//*** AP.  Accidentes Personales

			if (TXREF01H != null && !TXREF01H.equals("")){
				Relacion=TXREF01H;
			}

			if (TXREF02H != null && !TXREF02H.equals("")){
				Relacion=Relacion + "-" + TXREF02H;
			}

			if (TXREF03H != null && !TXREF03H.equals("")){
				Relacion=Relacion + "-" + TXREF03H;
			}
			if (TXREF04H != null && !TXREF04H.equals("")){
				Relacion=Relacion + "-" + TXREF04H;
			}

		} else if (tipoRel.equals("F")) {//*** OT.  Otros

			Relacion=TXREF01H.trim();

		} else if (tipoRel.equals("G")) {//*** VDA . Vida

			if (TXREF01H != null && !TXREF01H.equals("")){
				Relacion=TXREF01H;
			}

			if (TXREF02H != null && !TXREF02H.equals("")){
				Relacion=Relacion + "-" + TXREF02H;
			}

		} else if (tipoRel.equals("Q")) {//*** CR.  Cedula de Registro

			Relacion=TXREF01H.trim();

		} else if (tipoRel.equals("I")) {//*** PO.  Poliza

			if (TXREF01H != null && !TXREF01H.equals("")){
				Relacion=TXREF01H;
			}

			if (TXREF02H != null && !TXREF02H.equals("")){
				Relacion=Relacion + "-" + TXREF02H;
			}

		} else if (tipoRel.equals("J")) {//*** CL.  Crédito - Leasing

			if (TXREF01H != null && !TXREF01H.equals("")) Relacion=TXREF01H;
			if (TXREF02H != null && !TXREF02H.equals("")) Relacion=Relacion + "-" + TXREF02H;
			if (TXREF03H != null && !TXREF03H.equals("")) Relacion=Relacion + "-" + TXREF03H;
			if (TXREF04H != null && !TXREF04H.equals("")) Relacion=Relacion + "-" + TXREF04H;
			if (TXREF05H != null && !TXREF05H.equals("")) Relacion=Relacion + "-" + TXREF05H;

		} else if (tipoRel.equals("K")) {//*** IV.  Inversion

			if (TXREF01H != null && !TXREF01H.equals("")) Relacion=TXREF01H;
			if (TXREF02H != null && !TXREF02H.equals("")) Relacion=Relacion + "-" + TXREF02H;
			if (TXREF03H != null && !TXREF03H.equals("")) Relacion=Relacion + "-" + TXREF03H;
			if (TXREF04H != null && !TXREF04H.equals("")) Relacion=Relacion + "-" + TXREF04H;

		} else if (tipoRel.equals("L")) {//*** PV. Pasivo Vigente

			if (TXREF01H != null && !TXREF01H.equals("")) Relacion=TXREF01H;
			if (TXREF02H != null && !TXREF02H.equals("")) Relacion=Relacion + "-" + TXREF02H;
			if (TXREF03H != null && !TXREF03H.equals("")) Relacion=Relacion + "-" + TXREF03H;

		} else if (tipoRel.equals("M")) {//*** PI. Pasivo Inactivo

			// Este tipo de relacion no se compacta

		} else if (tipoRel.equals("N")) {//*** EN. Endoso
			Relacion=TXREF01H.trim();

		} else if (tipoRel.equals("P")) {//*** SB. Siniestros Bala

			if (TXREF01H != null && !TXREF01H.equals("")) Relacion=TXREF01H;
			if (TXREF02H != null && !TXREF02H.equals("")) Relacion=Relacion + "-" + TXREF02H;

		} else if (tipoRel.equals("S")) {//*** SS. Siniestros Salud

			if (TXREF01H != null && !TXREF01H.equals("")) Relacion=TXREF01H;
			if (TXREF03H != null && !TXREF03H.equals("")) Relacion=Relacion + "-" + TXREF03H;
			if (TXREF04H != null && !TXREF04H.equals("")) Relacion=Relacion + "-" + TXREF04H;

		} else if (tipoRel.equals("Z")) {//*** CLAVE NUMERICA DE LA RELACION

			Relacion=TXREF01H;

		} else {
			System.out.println("Rutina de Compactación : Parámetro tipo de relación incorrecto");
		}
		return Relacion;
	}

	/** <h5> Nombre        :compactarTelefono
	 *  <p> Tipo           :Metodo
	 *  <p> Seccion        :PeUtilidades
	 *  <p> Funcion        :Obtener un telefono compactado
	 *  <p> Descripcion    :Compacta el telefono de una persona, como
	 *                      resultado devuelve una cadena que contiene el telefono compactado
	 *  <p>
	 *  <p>@param kpergico
	 *  <b> kpergico </b> es el Objeto que contiene el telefono de una Persona
	 *  <p>
	 *  <p>@return String que contiene el telefono compactado
	 *  <p>*****************************************************************************************/

	public static String compactarTelefono (Kpergico  kpergico)   {

		// Null parts are replaced with empty strings on the caller's object, and
		// compactarTelfAbreviado relies on that. The result is empty only when type, prefix,
		// number and extension are all empty; nuprecl1 and nuprecd1 alone do not count. The type
		// description comes from the KPETCOG table.
		try {

			//***  Revisamos si existe información sobre el teléfono

			if (kpergico.getTcticom1() == null) {

				kpergico.setTcticom1("");
			}

			if (kpergico.getTcprepa1() == null) {

				kpergico.setTcprepa1("");
			}

			if (kpergico.getNuprecl1() == null) {

				kpergico.setNuprecl1("");
			}

			if (kpergico.getNuprecd1() == null) {

				kpergico.setNuprecd1("");
			}

			if (kpergico.getNutelf1() == null) {

				kpergico.setNutelf1("");
			}

			if (kpergico.getNuextel1() == null) {

				kpergico.setNuextel1("");
			}

			if (    kpergico.getTcticom1().equals("") && kpergico.getTcprepa1().equals("")
					&& kpergico.getNutelf1().equals("") && kpergico.getNuextel1().equals("") ) {

				return "";
			}

			//***  si existe inforamción inicializamos las variables
			String Descripcion;
			TCodigoKPETCOG TCodigoCodigoTipoCom = new TCodigoKPETCOG();
			Descripcion = TCodigoCodigoTipoCom.getDescripcion(kpergico.getTcticom1());

			if (Descripcion == null) {

				Descripcion = "";
			}

			return Descripcion +" "+ compactarTelfAbreviado(kpergico);

		} catch (Exception e) {

			System.out.println("Excepcion en el método compactarTelefono() de PEUtilidades: "+e);
			return "";
		}
	}

	/** <h5> Nombre        :compactarTelefonoCel
	 *  <p> Tipo           :Metodo
	 *  <p> Seccion        :PeUtilidades
	 *  <p> Funcion        :Obtener un telefono compactado
	 *  <p> Descripcion    :Compacta el telefono de una persona usando la tabla de tipos de telefono,
	 *                      como resultado devuelve una cadena que contiene el telefono compactado
	 *  <p>
	 *  <p>@param kpergico
	 *  <b> kpergico </b> es el Objeto que contiene el telefono de una Persona
	 *  <p>
	 *  <p>@return String que contiene el telefono compactado
	 *  <p>*****************************************************************************************/

	public static String compactarTelefonoCel (Kpergico  kpergico)   {

		// The steps are the same as compactarTelefono, but the type description is taken from the
		// KPETTCS table.
		try {

			//***  Revisamos si existe información sobre el teléfono

			if (kpergico.getTcticom1() == null) {

				kpergico.setTcticom1("");
			}

			if (kpergico.getTcprepa1() == null) {

				kpergico.setTcprepa1("");
			}

			if (kpergico.getNuprecl1() == null) {

				kpergico.setNuprecl1("");
			}

			if (kpergico.getNuprecd1() == null) {

				kpergico.setNuprecd1("");
			}

			if (kpergico.getNutelf1() == null) {

				kpergico.setNutelf1("");
			}

			if (kpergico.getNuextel1() == null) {

				kpergico.setNuextel1("");
			}

			if (
				kpergico.getTcticom1().equals("") && kpergico.getTcprepa1().equals("")
							&& kpergico.getNutelf1().equals("") && kpergico.getNuextel1().equals("")
			) {

				return "";
			}

			//***  si existe inforamción inicializamos las variables
			String Descripcion;
			TCodigoKPETTCS TCodigoTipoTelef = new TCodigoKPETTCS();

			Descripcion = TCodigoTipoTelef.getDescripcion(kpergico.getTcticom1());

			if (Descripcion == null) {

				Descripcion = "";
			}

			return (Descripcion + " " + compactarTelfAbreviado(kpergico));

		} catch (Exception e) {

			System.out.println("Excepcion en el método compactarTelefonoCel() de PEUtilidades: "+e);
			return "";
		}
	}

	/** <h5> Nombre        :compactarTelfAbreviado
	 *  @param kpergico
	 *  <p>
	 *  @return String que contiene el telefono abreviado
	 *  <p>************************************************************************************/

	public static String compactarTelfAbreviado (Kpergico  kpergico) {

		// This expects no null parts, as left by the compactarTelefono methods; a null part ends
		// in the catch and returns null. Prefix 52, nuprecl1 55, nuprecd1 empty, number 12345678
		// and extension 101 give 52 55 12345678/101. nuprecl1 is not trimmed, and with no
		// extension the slash is omitted.
		try {

			String abreviado = kpergico.getTcprepa1().trim() + " ";
			if(kpergico.getNuprecl1().compareTo("")!=0) {

				abreviado += kpergico.getNuprecl1()+ " ";
			}

			abreviado += kpergico.getNuprecd1().trim() + kpergico.getNutelf1().trim();

			String cExtension = kpergico.getNuextel1().trim();

			if ((cExtension).equals("")) {

				return abreviado;
			}

			return abreviado + "/" + cExtension;

		} catch (Exception e) {

			System.out.println("Excepcion en el método compactarTelfAbreviado() de PEUtilidades: "+e);
			return null;
		}
	}

	/** <h5> Nombre        :comparaCadenas
	 *  <p> Tipo           :Metodo
	 *  <p> Seccion        :PeUtilidades
	 *  <p> Funcion        :comparar una cadena y si es igual a otra
	 *  <p> Descripcion    :Compara dos cadenas y devuelve el resultado en un entero,
	 *                      1 si las cadenas son iguales
	 *                      2 si la primera cadena es mayor
	 *                      3 si la primera cadena es menor
	 *  <p>
	 *  <p> @param cadena1
	 *         @param cadena2
	 *  <p>
	 *  <p>@return Entero que tiene el resultado de la comparacion de las cadenas
	 *  <p>**]**********************************************************************************/

	public static int comparaCadenas(String cadena1, String cadena2) {

		int igual = 1, mayor = 2, menor = 3;
		// Both strings are trimmed first, so values that differ only in outer spaces return 1. A
		// null argument throws.
		cadena1 = cadena1.trim();
		cadena2 = cadena2.trim();

		//*** Iniciamos comprobando si las cadenas son exactamente iguales
		if(cadena1.compareTo(cadena2) == 0)  {

			return igual;
		}

		byte[] ca1 = cadena1.getBytes();
		byte[] ca2 = cadena2.getBytes();

		// When one trimmed string is a prefix of the other, the longer ranks higher. ABC against
		// AB gives 2, and AB against ABC gives 3.
		int indice=0;
		int 	longitud1    = cadena1.length(),
		longitud2    = cadena2.length(),
		min      = longitud1<=longitud2?longitud1:longitud2;

		//***  Comparamos la primera y la segunda caden hasta que
		//***  encontremos una letra diferente.
		for(indice=0; indice<min; indice++) {

			// Bytes come from the platform default charset and are signed. Any byte above 127,
			// which is non-ASCII text, is negative and ranks below every ASCII character.
			if (ca1[indice]>ca2[indice]) {

				return mayor;

			} else if (ca1[indice]<ca2[indice]) {

				return menor;
			}

		}

		//***  Si las cadenas son iguales hasta la mitad, comparanos sus longitudes
		if (longitud1>longitud2) {

			return mayor;

		} else {
			return menor;
		}
	}

	/** <h5> Nombre        :convertirMayuscula()
	 * <p> Tipo            :char
	 * <p> Seccion         :PeUtilidades
	 * <p> Funcion         :devolver un caracter convertido en Mayuscula
	 * <p> Descripcion     :Recibe el caracter a convertir en Mayuscula y lo devuelve en upperCase
	 * <p>
	 * <p>@param Car
	 * <p> caracter que se convertira
	 * <p>
	 *  <p>@return char convertido en Mayuscula
	 *  <p>***********************************************************************************/

	public static char convertirMayuscula(char Car) {

		char Cartemp;
		// Upper-casing goes through String, which can expand a character into several. Only the
		// first is kept, so ß yields S.
		Cartemp=((new StringBuffer().append(Car)).toString().toUpperCase()).charAt(0);
		return Cartemp;
	}

	/** <h5> Nombre        :eliminarAcentos()
	 * <p> Tipo            :char
	 * <p> Seccion         :PeUtilidades
	 * <p> Funcion         :devolver un caracter sin acento
	 * <p> Descripcion     :Reibe un caracter evaluandose y eliminanado el acento
	 * <p>
	 * <p> @param Car
	 * <p> caracter al que se eliminara el acento
	 * <p>
	 * <p> @return char sin acento
	 * <p>***********************************************************************************/

	public static char eliminarAcentos (char Car) {

		// This covers the acute, grave, diaeresis and circumflex forms of the five vowels in both
		// cases. Ñ, ñ, ç and any other character come back unchanged.
		switch (Car) {

		case 'Á': Car='A';break;
		case 'á': Car='a';break;
		case 'À': Car='A';break;
		case 'à': Car='a';break;
		case 'Ä': Car='A';break;
		case 'ä': Car='a';break;
		case 'Â': Car='A';break;
		case 'â': Car='a';break;
		case 'É': Car='E';break;
		case 'é': Car='e';break;
		case 'È': Car='E';break;
		case 'è': Car='e';break;
		case 'Ë': Car='E';break;
		case 'ë': Car='e';break;
		case 'Ê': Car='E';break;
		case 'ê': Car='e';break;
		case 'Í': Car='I';break;
		case 'í': Car='i';break;
		case 'Ì': Car='I';break;
		case 'ì': Car='i';break;
		case 'Ï': Car='I';break;
		case 'ï': Car='i';break;
		case 'Î': Car='I';break;
		case 'î': Car='i';break;
		case 'Ó': Car='O';break;
		case 'ó': Car='o';break;
		case 'Ò': Car='O';break;
		case 'ò': Car='o';break;
		case 'Ö': Car='O';break;
		case 'ö': Car='o';break;
		case 'Ô': Car='O';break;
		case 'ô': Car='o';break;
		case 'Ú': Car='U';break;
		case 'ú': Car='u';break;
		case 'Ù': Car='U';break;
		case 'ù': Car='u';break;
		case 'Ü': Car='U';break;
		case 'ü': Car='u';break;
		case 'Û': Car='U';break;
		case 'û': Car='u';break;
		}

		return Car;

	}

	/**
	 * <h5> Nombre        :habilitaCodigoPadre
	 * <p> Tipo           :Retorno boolean
	 * <p> Seccion        :jsp o servlet
	 * <p> Funcion        :Indica si el campo del codigo padre de un codigo se encuentra
	 *                     habilitado o no
	 * <p> Descripcion    : Este metodo devuelve un boolean que indica si el campo de codigo padre
	 *                      de un codigo estaran habilitados, true= habilitado;false= deshabilitado
	 * <p> @return
	 */

	public boolean habilitaCodigoPadre()  {

		try {

			// Only a table value that trims and upper-cases to S enables the field. A missing,
			// blank or other value, and any exception, give false.
			String valorBoolean="N";
			TCodigoKPETHPG valorDB = new TCodigoKPETHPG();
			String descripcion = valorDB.getDescripcion("HABILITARCODIGOPADRE");
			if(descripcion!=null && !(descripcion.trim().equals(""))) {
				valorBoolean=descripcion.trim().toUpperCase();
			}

			boolean isHabilitado;

			if(valorBoolean.equals("S")) {
				isHabilitado=true;
			} else {
				isHabilitado=false;
			}

			return isHabilitado;

		} catch(Exception ex) {
			System.out.println("Exception en el metodo habilitaCodigoPadre "+ex);
			return false;
		}
	}

	/** <h5> Nombre   :haynumcad
	 * <p> Tipo       :boolean
	 * <p> Seccion    :Peu_clsUtl
	 * <p> Funcion    :Revisar que no contenga numeros o caracteres
	 * <p> Descripcion:Devuelve un  boolean en true si contiene caracteres en la cadena en false
	 * <p>             , en caso contrario false
	 * <p>
	 * <p> @param cadena
	 *
	 * <p> @return boolean
	 * <p>
	 * <p>***********************************************************************************/

	public static boolean hayNumCad(String cadena) {

		// Null or blank returns false. The result is true as soon as any character is a digit or
		// one of the listed symbols; letters, spaces and accented vowels pass.
		if ((cadena == null) || (cadena.trim().compareTo("") == 0)) {

			return false;
		}

		cadena = cadena.trim();
		String numeros = "0123456789,;:.@!|#$%&/()=?¡¿+*}{¨´-_<>[]~`^çÇªº\\";

		for (int i=0; i < cadena.length(); i++) {

			for (int j=0; j<numeros.length(); j++) {

				if (cadena.regionMatches(i, numeros, j, 1)) {

					return true;
				}
			}
		}

		return false;
	}

	/** <h5> Nombre     :invalidoNumeroDomicilio
	 * <p> Tipo         :boolean
	 * <p> Seccion      :PeUtilidades
	 * <p> Funcion      :validar el numero del domicilio
	 * <p> Descripcion  :Devuelve true si el numero de domicilio es invalido,
	 * <p>               en caso contrario false
	 * <p>
	 * <p> @param NumeroD
	 * <p> cadena de caractes que se enviaran validar
	 * <p>
	 * <p> @return boolean
	 * <p>
	 * <p>***********************************************************************************/

	public static boolean invalidoNumeroDomicilio (String NumeroD)
	{
		// Returns true for an invalid number. After upper-casing, only digits, A to Z, hyphen and
		// slash are accepted, so Ñ and accented letters are invalid. A hyphen or slash may not
		// start or end the value, nor follow another separator. 12-A and 3/B give false, while
		// -12, 12- and 12-/A give true. An empty string gives false and null throws.
		boolean esValido=false, invalido = true;
		NumeroD = NumeroD.toUpperCase();

		//Al principio se asume que el campo es valido
		char carAnterior=' ',carActual=' ';

		//Validando los caracteres del campo
		for (int i=0;i<NumeroD.length(); i++)
		{
			carActual=NumeroD.charAt(i);
			if  ((carActual<'0') || (carActual>'9' && carActual<'A') || (carActual>'Z'))
			{
				if  ((carActual !='-') && (carActual !='/'))
				{
					esValido = invalido; break;
				}
				else
				{
					// Proceso para el control del -
					if  ((i==0) || (i==NumeroD.length()-1) || (carAnterior =='-') || (carAnterior=='/'))
					{
						esValido=invalido;break;
					}
				}
			}
			carAnterior=carActual;
		}

		return  esValido;
	}

	/** <h5> Nombre    :letrasContiguas
	 * <p> Tipo        :Boolean
	 * <p> Seccion     :Peu_clsUtl
	 * <p> Funcion     :validar las letras que vienen en la cadena
	 * <p> Descripcion :verifica si la cadena contiene tantas letras iguales contiguas como el limite
	 * <p>
	 * <p> @param     cadena de caractes que se enviaran validar
	 * <p> @param     limite de caracteres
	 * <p> @return    Boolean
	 * <p>***********************************************************************************/

	public static boolean letrasContiguas (String cadena,int limite) {

		// This counts runs of the same non-space character after trimming and upper-casing, so a
		// and A match. With limite 3, AAB gives false and BAAA gives true. The count is at least 2
		// when tested, so a limite of 1 or less never returns true.
		if ((cadena == null) || (cadena.trim().compareTo("") == 0)) {

			return false;
		}

		cadena = cadena.trim().toUpperCase();

		//**  Variables locales
		int conLetras = 1;

		String letraActual = " ";
		String letraAnterior  = " ";

		for(int i=0; i < cadena.length(); i++) {

			letraActual = cadena.substring(i,i+1);

			if ((letraActual.compareTo(" ") != 0) && (letraActual.compareTo(letraAnterior) == 0)) {

				conLetras++;

				if(conLetras == limite) {

					return true;
				}

			} else {
				conLetras = 1;
			}

			letraAnterior = letraActual;

		}

		return false;

	}

	/** <h5> Nombre    		:obtenerDirecCompactada
	 * <p> Tipo         	:String
	 * <p> Seccion      	:Peu_clsUtl
	 * <p> Funcion     	:Obtener domicilio compactado
	 * <p> Descripcion 	:Obtien el domicilio compactado de una persona para devolver como respuesta en otro aplicativo
	 * <p>
	 * <p> @param kpergido objeto con el domicilio a compactar
	 * <p>
	 * <p> @return String con la cadena de domicilio compactado
	 * <p>
	 * <p>***********************************************************************************/

	public static String obtenerDirecCompactada(Kpergido kpergido) {

		// Unlike compactarDomicilio there is no catch, so an exception goes to the caller. Missing
		// settlement or via descriptions become a single space. The postal code is appended
		// untrimmed and the settlement parts are upper-cased. Type T, and any type other than P,
		// E, N and A, returns null.
		String direccionC = null;

		TCodigoKTCTPAG TCodigoKTCTPAG= new TCodigoKTCTPAG();

		/* Inicialización de Descripcion para las Tablas */
		String Descripcion;
		String DescripcionVia;

		if (kpergido.getTctipdom().equals("P")) {

			TCodigoKPETASG TCodigoTipoAsen = new TCodigoKPETASG();
			Descripcion = TCodigoTipoAsen.getDescripcion(kpergido.getTctiasen());

			if (Descripcion == null) {

				Descripcion = " ";
			}

			TCodigoKTCTTVG TCodigoTipoVia = new TCodigoKTCTTVG();
			DescripcionVia = TCodigoTipoVia.getDescripcion(kpergido.getTctipvia());

			if (DescripcionVia == null) {

				DescripcionVia = " ";
			}

			direccionC =  DescripcionVia + " " + kpergido.getNovidici().trim() + " " +
			kpergido.getNuvia().trim() + " " +
			kpergido.getTxinfadi().trim() + " " +
			kpergido.getTccopost() + " " +
			Descripcion.toUpperCase().trim() + " " +
			kpergido.getTxasient().toUpperCase().trim() + " " +
			kpergido.getNopobl().trim() + " " +
			kpergido.getNoprovin().trim() + " " +
			TCodigoKTCTPAG.getDescripcion(kpergido.getTccopais());
		} else if (kpergido.getTctipdom().equals("E") || kpergido.getTctipdom().equals("N")) {

			direccionC = kpergido.getNovidici().trim() + kpergido.getTxinfadi().trim();

		} else if (kpergido.getTctipdom().equals("A")) {

			direccionC = kpergido.getNovidici().trim() + " " + kpergido.getTccopost() + " " +
			kpergido.getNopobl().trim() + " " +	kpergido.getNoprovin().trim() + " " +
			TCodigoKTCTPAG.getDescripcion(kpergido.getTccopais());
		} else if (kpergido.getTctipdom().equals("T")) {

			direccionC = null;
		}

		return direccionC;
	}

	/** <h5> Nombre      :palabraObscena
	 * <p> Tipo          :Boolean
	 * <p> Seccion       :Peu_clsUtl
	 * <p> Funcion      :validar las palabras
	 * <p> Descripcion  :Verifica si la palabra es una palabra obscena o no
	 * <p>
	 * <p> @param cadena de caractes que se enviaran validar
	 * <p>
	 * <p> @return Boolean
	 * <p>
	 * <p>***********************************************************************************/

	public static boolean palabraObscena(String cadena) {

		// Only the whole trimmed, upper-cased value is matched against the list, so a value that
		// merely contains an entry returns false. A null value is caught and gives false.
		try {

			//***  Lista de palabras prohibidas
			String lista[] =
			{"BUEI","BUEY","CACA","CACO","CAGA","CAGO","CAKA","CAKO","COGE",
					"COJA","COJE","COJI","COJO","CULO","FETO","GUEY","JOTO",
					"KACA","KACO","KAGA","KAGO","KAKA","KOGE","KOJO","KULO",
					"MAME","MAMO","MEAR","MEAS","MEON","MION","MOCO","MULA",
					"PEDA","PEDO","PENE","PUTA","PUTO","QULO","RATA","RUIN"};

			for(int i=0; i < lista.length; i++) {

				if ((cadena.trim().toUpperCase()).compareTo(lista[i]) == 0) {

					return true;
				}

			}

		} catch (Exception ex) {
			return false;
		}

		return false;
	}

	/**<h5> Nombre             :permisoBotonSuprimir
	 * <p> Tipo                :boolean
	 * <p> Seccion             :jsp o Servlet
	 * <p> Funcion             :Indica si el usurio tiene permisos suficientes como para suprimir
	 * <p> Descripcion         : Este metodo devuelve un boolean indicando si el usuario logeado
	 *                           tiene permisos suficientes como para poder suprimir registros,
	 *                           TRUE significa si podra suprimir y FALSE nO podra suprimir.
	 * <p> @param sistemaLog    varaible para especificar el sistemaLog de un usuario, donde
	 *                          este mismo solo se utilizara para proposito de la Base de Datos.
	 *
	 * <p> @return
	 */

	public boolean permisoBotonSuprimir(String sistemaLog)  {

		try {

			// The lookup is keyed by sistemaLog. As in habilitaCodigoPadre only S grants
			// permission, and a missing row or an exception denies it.
			String valorBoolean="N";
			boolean isHabilitado = false;
			TCodigoKPETUSG valorDB = new TCodigoKPETUSG();
			String descripcion = valorDB.getDescripcion(sistemaLog);

			if(descripcion !=null && !(descripcion.trim().equals(""))) {

				valorBoolean = descripcion.trim().toUpperCase();
			}

			if(valorBoolean.equals("S")) {

				isHabilitado = true;
			}

			return isHabilitado;

		} catch(Exception ex) {
			System.out.println("Exception en el metodo permisoBotonSuprimir de PEUtilidades "+ex);
			return false;
		}

	}

	/** <h5> Nombre   :ponerCeros
	 * <p> Tipo       :String
	 * <p> Seccion    :Peu_clsUtl
	 * <p> Funcion    :Completar cadena con ceros
	 * <p> Descripcion:Completa la cadena con ceros a la izquierda hasta construir una cadena
	 * <p>             con el tamaño recibido como parametro
	 * <p>
	 * <p> @param     cadena
	 * <p> @param     longitud
	 * <p> @return    String
	 * <p>
	 * <p>**********************************************************************************/
	public static String ponerCeros (String cadena, int longitud)
	{
		String cadena_final=null;
		int i, numCad;
		// The value is padded with leading zeros to longitud, then rebuilt right to left,
		// returning null if any character is blank. 42 with 5 gives 00042, and 4 2 with 5 gives
		// null. A value longer than longitud also gives null, as does an empty value with longitud
		// 0, because the loop never runs.
		if (cadena.length() < longitud)
		{
			numCad = longitud - cadena.length();
			for (i=0;i<numCad;i++)
				cadena = "0" + cadena;

			for (i=longitud;i>0;i--)
			{
				if (i==longitud)
				{
					if (((cadena.substring(i-1)).trim()).equals(""))
						return null;
					else
						cadena_final = cadena.substring(i-1);
				}
				else{
					if ((cadena.substring(i-1,i)).trim().equals(""))
						return null;
					else
						cadena_final = cadena.substring(i-1,i) + cadena_final;
				}
			}
			return cadena_final;
		}
		else
			if (cadena.length() == longitud)
			{
				for (i=longitud;i>0;i--)
				{
					if (i==longitud)
					{
						if ((cadena.substring(i-1)).trim().equals(""))
							return null;
						else
							cadena_final = cadena.substring(i-1);
					}
					else
					{
						if ((cadena.substring(i-1,i)).trim().equals(""))
							return null;
						else
							cadena_final = cadena.substring(i-1,i) + cadena_final;
					}
				}
				return cadena_final;
			}

		return null;
	}

	/** <h5> Nombre    :quitaBlancos
	 * <p> Tipo        :String
	 * <p> Seccion     :Peu_clsUtl
	 * <p> Funcion     :Normalizar una cadena
	 * <p> Descripcion :Se eliminan los espacios en blanco iniciales de una cadena y sus multiples espacios
	 * <p>              en blanco los cuales se remplazan por un solo espacio
	 * <p>
	 * <p> @param     cadena1
	 * <p> @return    String
	 * <p>************************************************************************************/
	public static String quitaBlancos(String cadena1) {


		// caracAnt starts as a space, so leading spaces are dropped entirely while each inner run
		// of spaces collapses to one, and a single trailing space survives. "  a   b  " gives "a b
		// ". Only the space character counts, so tabs are copied. A null argument is caught and
		// returned unchanged.
		String cadena2 = ""   ;

		String caracAct = null,
		caracAnt = " ";

		try {
			/***  Revisar los caracteres uno por uno y eliminar los espacios en blanco repetidos*/

			for(int k=0; k<cadena1.length(); k++) {

				/***  Guardar el caracter actual*/
				caracAct = cadena1.substring(k,k+1);

				/***  Si el caracter actual no es un espacio en blanco o el caracter anterior
				 ***  no lo es, se inserta el caracter actual en la cadena nueva.*/
				if ((caracAct.compareTo(" ") != 0) || ((caracAct.compareTo(" ") == 0) && (caracAnt.compareTo(" ") != 0))) {

					cadena2 = cadena2 + caracAct;
				}

				/***  Guardar el caracter actual como el anterior para comprobar el
				 ***  siguiente*/
				caracAnt  = caracAct;

			}

			return cadena2;

		} catch (Exception e) {

			System.out.println("Excepcion en quitarBlancos() de PeUtilidades: "+e);
			return cadena1;
		}

	}

	/** <h5> Nombre    :validaCURP
	 * <p> Tipo        :Entero
	 * <p> Seccion     :Peu_clsUtl
	 * <p> Funcion     :Validar la CURP
	 * <p> Descripcion :Valida el valor de una CURP de una persona que se pasa
	 * <p>              como parametro y la compara con los demas datos recibidos.
	 * <p>
	 * <p> @param     String CURP
	 * <p> @param     String fechaNacimiento
	 * <p> @param     String sexoPersona
	 * <p> @param     String nombreAP
	 * <p> @param     String entidadNac
	 * <p> @return    int
	 * <p>************************************************************************************/

	public static int validaCURP(String CURP, String fechaNacimiento, String sexoPersona, String nombreAP, String entidadNac) {

		try {

			//     ***  Se descompone la CURP en sus elementos y se valida cada uno

			if  ((CURP == null) || (CURP.trim().compareTo("") == 0))  {
				// 2 means valid or empty. 3 means wrong length, an embedded space or any
				// exception. Each 12xx value and 1317 names one failed check below.
				return 2;// 2 = sin error
			}

			// Length is tested on the trimmed value, but the space test and the substrings use the
			// untrimmed one. A padded CURP with 18 trimmed characters therefore still returns 3.
			if  	(CURP.trim().length() != 18) {
				return 3;
			}

			if (CURP.indexOf(" ") != -1) {

				return 3;
			}

			// The layout used by the checks below is: 0 to 3 name letters, 4 to 9 date with month
			// at 2 and 3 and day at 4 and 5, 10 sex, 11 and 12 entity, 13 to 15 inner consonants,
			// 16 one letter or digit, 17 one digit. The checks run in a fixed order and the first
			// failure's code is returned, so moving a block changes which code a caller sees when
			// several checks fail.
			String nombre= CURP.substring(0,4);
			String fecha = CURP.substring(4,10);
			String sexo = CURP.substring(10,11);
			String entidad = CURP.substring(11,13);
			String entidadE;

			String consonantes  = CURP.substring(13,16);
			String antiguedad   = CURP.substring(16,17);
			String diferencia   = CURP.substring(17,18);

			//***  Dias de cada mes (0 based)
			int diasxMes []= {
					31,
					29,
					31,
					30,
					31,
					30,
					31,
					31,
					30,
					31,
					30,
					31
			};

			int mesT = 0,
			diaT = 0;

			boolean esPeq = false;
			
			/**Validación con la lista de palabras no permitidas*/

			if (palabraObscena(nombre)) {

				return 1211;
			}

			/** Inicia la validación de la fecha*/
			try {
				// The first two date characters are parsed only to reject non-digits with 1206.
				// The value is discarded because mesT is reassigned from the next two characters.
				mesT = (new Integer(fecha.substring(0,2))).intValue();	

			} catch (Exception ex) {
				return 1206;
			}

			try{
				mesT = (new Integer(fecha.substring(2,4))).intValue();

			} catch (Exception ex) {
				esPeq = true;
			}

			if  ((esPeq) || (mesT < 1) || (mesT > 12)) {
				return 1207;
			}

			try {

				diaT = (new Integer(fecha.substring(4,6))).intValue();

			} catch (Exception ex) {
				esPeq = true;
			}
			// mesT is already within 1 to 12 here, so the index is in range. February allows 29
			// whatever the year, because no year is consulted. Day 31 in month 04 gives 1208.
			if  ((esPeq) || (diaT < 1) || (diaT > diasxMes[mesT -1])) {
				return 1208;
			}

			/**Fin de la validación*/


			/** Validación que la fecha de la curp sea igual a la fecha enviada */

			if (fechaNacimiento != null && medioEntrada.compareTo("INF") != 0) {

				// Any medium other than INF drops the first two characters of fechaNacimiento. The
				// rest is then compared with the six-character date at CURP positions 4 to 9, so
				// an eight-character value keeps its last six. A null date skips this step and
				// the comparison below.
				fechaNacimiento = fechaNacimiento.substring(2,fechaNacimiento.length());
			}

			System.out.println("medioEntrada: " + medioEntrada);
			if (fechaNacimiento != null &&
					fechaNacimiento.trim().compareTo("") != 0 &&
					fechaNacimiento.trim().compareTo("0") != 0 &&
					fecha.compareTo(fechaNacimiento) != 0) {

				return 1317;
			}

			/** Se compara la fecha de la curp con la fecha del otro documento*/
			if (nombreAP != null && nombreAP.trim().compareTo("") != 0) {

				String A = null;
				esPeq = false;
				try {
					// The other document is read with the CURP layout, so its characters 4 to 9
					// must equal the CURP date. A value shorter than ten characters makes
					// substring throw, which counts as a mismatch and returns 1317.
					A = nombreAP.substring(4,10);
				}
				catch (Exception caught) { esPeq = true; }

				if (esPeq
						|| fecha.compareTo(A) != 0) {

					return 1317; //** Problema en fecha
				}

			}

			/** Llegando al sexo de la CURP */

			if  	(!(sexo.compareTo("H") == 0 || sexo.compareTo("M") == 0)) {
				return 1212;
			}

			/**  Se valida el sexo recibido contra el de la curp  **/
			

			if 	(
					sexoPersona != null
					&& sexoPersona.trim().compareTo("") != 0
					&& sexo.compareTo(sexoPersona) != 0
			)
			{
				return 1219;
			}

			/** Fin sexo CURP*/	

			/** Entidad validación */

			entidadE = validaEntidad(entidad);

			if ( entidadE == null) {
				return 1213;
			}

			/** Se compara la entidad recibida con la entidad de la CURP */

			if (entidadNac != null && entidadNac.trim().compareTo("") != 0 && entidadNac.compareTo(entidadE) != 0) {

				return 1224;
			}

			/** Fin de la validación de la entidad*/

			/**Comprobar que las tres consonantes internas sean consonantes*/

			String vocales = "AEIOU ";

			for (int i = 0; i < consonantes.length(); ++i) {

				// Any vowel among positions 13 to 15 gives 1214. Other letters and digits pass.
				if ((vocales.indexOf(consonantes.substring(i,i+1))) > -1) {

					return 1214;
				}
			}

			/** Validación para antiguedad y homoclave**/

			String letras = "ABCDEFGHIJKLMNÑOPQRSTUVWXYZ";
			String numeros = "1234567890";

			// Position 16 may be a letter including Ñ, or a digit. Position 17 must be a digit.
			if  ((letras.indexOf(antiguedad) == -1) && (numeros.indexOf(antiguedad) == -1)) {

				return 1215;
			}

			if (numeros.indexOf(diferencia) == -1) {

				return 1216;
			}

			/**Se regresa error si en los primeros cuatro caracteres de la Curp
			 * aparecen números o caracteres especiales*/

			if (nombre.trim().compareTo("") == 0 || hayNumCad(nombre)) {

				return 1210;
			}

			/**Fin de la validación*/

			if (nombreAP != null && nombreAP.trim().compareTo("") != 0 && nombreAP.trim().compareTo("0") != 0 && nombre.compareTo(nombreAP.substring(0,4)) != 0) {

				// The other document's first four characters must equal the CURP name block; a
				// blank value or 0 skips this check.
				return 1210;
			}

			return 2;// 2 = sin error
		}

		catch (Exception errOuti) {
			return 3;// Error fatal
		}
	}

	/**
	 * This variant also checks datosCURP. Unlike the five-argument form it never reads
	 * medioEntrada, so fechaNacimiento is compared as given.
	 */
	public static int validaCURP(String CURP, String fechaNacimiento, String sexoPersona, String nombreAP, String entidadNac, String datosCURP) {

		try {

			//     ***  Se descompone la CURP en sus elementos y se valida cada uno

			if  ((CURP == null) ||(CURP.trim().compareTo("") == 0))  {
				return 2;// 2 = sin error
			}

			if  (CURP.trim().length() != 18) {
				return 3;
			}

			if (CURP.indexOf(" ") != -1) {

				return 3;
			}

			String nombre= CURP.substring(0,4);
			String fecha = CURP.substring(4,10);
			String sexo = CURP.substring(10,11);
			String entidad = CURP.substring(11,13);
			String entidadE;

			String consonantes  = CURP.substring(13,16);
			String antiguedad   = CURP.substring(16,17);
			String diferencia   = CURP.substring(17,18);

			//***  Dias de cada mes (0 based)
			int diasxMes []= {
					31,  29,  31,
					30,  31,  30,
					31,  31,  30,
					31,  30,  31
			};

			int mesT = 0,
			diaT = 0;

			boolean esPeq = false;

			//*** Validación con la lista de palabras no permitidas**/

			if (palabraObscena(nombre)) {

				return 1211;
			}

			try {

				mesT = (new Integer(fecha.substring(0,2))).intValue();	

			} catch (Exception ex) {

				return 1206;
			}

			try {

				mesT = (new Integer(fecha.substring(2,4))).intValue();

			} catch (Exception ex) {
				esPeq = true;
			}

			if  ((esPeq) || (mesT < 1) || (mesT > 12)) {
				return 1207;
			}

			try {

				diaT = (new Integer(fecha.substring(4,6))).intValue();
			} catch (Exception ex) {
				esPeq = true;
			}

			if  ((esPeq) || (diaT < 1) || (diaT > diasxMes[mesT -1])) {

				return 1208;
			}

			// *** VALIDACION QUE LA FECHA DE LA CURP SEA IGUAL A LA FECHA ENVIADA

			if  	(
					fechaNacimiento != null
					&&fechaNacimiento.trim().compareTo("") != 0
					&& fechaNacimiento.trim().compareTo("0") != 0
					&& fecha.compareTo(fechaNacimiento) != 0
			) {
				return 1317;
			}

			// *** SE COMPARA LA FECHA DE LA CURP CON LA FECHA DEL OTRO DOCUMENTO

			if (nombreAP != null && nombreAP.trim().compareTo("") != 0) {

				String A = null;
				esPeq = false;
				try {
					A = nombreAP.substring(4,10);
				} catch (Exception caught) {esPeq = true; }

				if  	(
						esPeq
						|| fecha.compareTo(A) != 0
				) {
					return 1317;// Problema en la fecha
				}
			}

			//se empieza a validar el sexo
			if  	(
					!(sexo.compareTo("H") == 0 || sexo.compareTo("M") == 0)
			) {

				return 1212;
			}

			if 	(
					sexoPersona != null
					&& sexoPersona.trim().compareTo("") != 0
					&& sexo.compareTo(sexoPersona) != 0
			)
			{
				return 1219;
			}

			// *** SE LLAMA LA FUNCION PARA VALIDAR LA ENTIDAD DE LA CURP

			entidadE = validaEntidad(entidad);

			if (entidadE == null) {
				return 1213;
			}

			// *** SE COMPARA LA ENTIDAD RECIBIDA CON LA ENTIDAD DE LA CURP

			if (entidadNac != null
					&& entidadNac.trim().compareTo("") != 0
					&& entidadNac.compareTo(entidadE) != 0) {

				return 1224;
			}

			// *** SE COMPRUEBA QUE LAS TRES CONSONANTES INTERNAS DE LA CURP NO SEAN VOCALES


			String vocales = "AEIOU ";
			for (int i = 0; i < consonantes.length(); ++i) {
				if ((vocales.indexOf(consonantes.substring(i,i+1))) > -1) {
					return 1214;
				}
			}

			// *** VALIDACION PARA LA ANTIGUEDAD  y  HOMOCLAVE

			String letras = "ABCDEFGHIJKLMNÑOPQRSTUVWXYZ";
			String numeros = "1234567890";

			if  ((letras.indexOf(antiguedad) == -1) && (numeros.indexOf(antiguedad) == -1)) {
				return 1215;
			}

			if  (numeros.indexOf(diferencia) == -1) {
				return 1216;
			}

			//*** Se regresa error si en los primeros cuatro caracteres
			//*** de la Curp aparecen números o caracteres especiales
			if (nombre.trim().compareTo("") == 0 || hayNumCad(nombre)) {
				return 1210;
			}

			if (nombreAP != null && nombreAP.trim().compareTo("") != 0 &&
					nombreAP.trim().compareTo("0") != 0 && nombreAP.trim().length() != 13 &&
					nombre.compareTo(nombreAP.substring(0,4)) != 0) {

				// A nombreAP of exactly 13 trimmed characters is exempt from the name-block
				// comparison, but its characters 4 to 9 were still compared with the date above.
				return 1210;
			}

			//*** SE VALIDARA SI VIENE LA CURP,SEXO
			if (datosCURP != null && datosCURP.trim().compareTo("") != 0) {

				// datosCURP is read with the offsets validaIFE uses on an IFE key: sex at 14, date
				// at 6 to 11, entity at 12 and 13. A non-blank value shorter than 15 characters
				// throws here, and the outer catch returns 3 before the guarded date read below.
				String sexoCurp = datosCURP.substring(14,15);

				// *** SE COMPARA EL SEXO DE LA CURP CON EL DE LOS DATOS RECIBIDOS
				if (sexoCurp != null
						&& sexoCurp.trim().compareTo("") != 0
						&& sexo.compareTo(sexoCurp) != 0) {

					return 1219;
				}
			}

			//*** SE VALIDARA  LA FECHA DE LA CURP
			if (datosCURP != null && datosCURP.trim().compareTo("") != 0) {

				String C = null;
				esPeq = false;

				try {

					C = datosCURP.substring(6,12);
				} catch (Exception caught) { esPeq = true; }

				if (esPeq
						||fecha.compareTo(C) != 0) {

					return 1317;//** Problema en fecha
				}
			}

			//*** SE VALIDA LA ENTIDAD
			if (datosCURP != null && datosCURP.trim().compareTo("") != 0) {

				// D is compared with the two-character code returned by validaEntidad, not with
				// the raw CURP entity, so datosCURP must carry the entity in that code form.
				String D = datosCURP.substring(12,14);

				if (D.compareTo(entidadE) != 0) {

					return 1224;
				}
			}

			return 2;// 2 = sin error
		}

		catch (Exception errOuti) {
			return 3;// Error fatal
		}
	}

	/** <h5> Nombre    :validaEntidad
	 * <p> Tipo        :String
	 * <p> Seccion     :Peu_clsUtl
	 * <p> Funcion     :Obtencion de una clave relacionada con el estado
	 * <p> Descripcion :Obtiene de la tabla de entidades la clave de la entidad
	 * <p>             en la cual nacio una persona
	 * <p> @param     String entidad
	 * <p> @return    String
	 * <p>************************************************************************************/
	
	public static String validaEntidad(String entidad) {

		try {
			//***  guarda la descripcion del codigo de entidad
			String Descripcion;
			TCodigoKPETECS Tcentidad= new TCodigoKPETECS();
			Descripcion =  Tcentidad.getDescripcion(entidad);

			if (Descripcion == null) {

				return null;
			}

			// The entity code is the two characters at offsets 50 and 51 of the table description.
			// A description shorter than 52 characters throws, the catch returns null, and
			// validaCURP reports 1213.
			return Descripcion.substring(50,52);/* se obtienen los caracteres de posicion 50 y 51 de la cadena*/

		} catch (Exception excp) {
			return null;
		}

	}

	/** <h5> Nombre   :validaEntidadIFE
	 * <p> Tipo  :String
	 * <p> Seccion    :Peu_clsUtl
	 * <p> Funcion    :Obtencion de clave relacionada con el estado
	 * <p> Descripcion:Se obtiene la descripcion de una entidad para el IFE
	 * <p>
	 * <p> @param     String entidad
	 * <p> @return    String
	 * <p>************************************************************************************/
	public static String validaEntidadIFE(String entidad) {

		try {

			/*Variable para solo guardar la descripcion obtenida de la BD*/
			String Descripcion;
			// This uses a different table from validaEntidad and returns the whole description.
			// validaIFE only tests it for null.
			TCodigoKTCTPRS Tcentidad= new TCodigoKTCTPRS();
			Descripcion =  Tcentidad.getDescripcion(entidad);
			if (Descripcion == null) {

				return null;
			}

			return Descripcion;

		} catch (Exception ex) {
			return null;
		}

	}

	/**
	 * This validates an 18-character IFE key: date at 6 to 11, entity at 12 and 13, sex at 14.
	 * Both alternate values are read with the CURP layout: date 4 to 9, sex 10, entity 11 and 12.
	 * The return codes match validaCURP, and the first failing check decides the code.
	 */
	public static int validaIFE(String IFE, String CURPIFEAlterna, String fechaNac, String sexoCURPIFE, String CURPIFEAlterna2, String entidadNacCurpIFE) {

		try {

			/*Se descompone el IFE en sus elementos y se valida cada uno*/

			if  ((IFE == null) ||(IFE.trim().compareTo("") == 0))  {
				return 2;
			}

			/*Verificación de la logitud del IFE*/
			if  (IFE.trim().length() != 18) {
				return 3;
			}
			/*Verificación que no haya espacios en blanco*/

			if (IFE.indexOf(" ") != -1) {

				return 3;
			}

			/*Se extraen los caracteres propios del IFE*/

			String fecha = IFE.substring(6,12);
			String sexo = IFE.substring(14,15);
			String entidadE = IFE.substring(12,14);

			int diasxMes [] = {
					31,29,31,
					30,31,30,
					31,31,30,
					31,30,31
			};

			int mesT = 0,
			diaT = 0;

			boolean esPeq = false;

			/* Validación de la fecha de nacimiento a través de comprobar si existe algún elemento no numérico de la fecha, con los meses y día limite*/
			try {
				mesT = (new Integer(fecha.substring(0,2))).intValue();	
			} catch (Exception ex) {
				return 1206;
			}

			try{
				mesT = (new Integer(fecha.substring(2,4))).intValue();
			} catch (Exception ex) {
				esPeq = true;
			}
			if  ((esPeq) || (mesT < 1) || (mesT > 12)) {
				return 1207;
			}
			try {
				diaT = (new Integer(fecha.substring(4,6))).intValue();
			} catch (Exception ex) {
				esPeq = true;
			}

			if  ((esPeq) || (diaT < 1) || (diaT > diasxMes[mesT -1])) {
				return 1208;
			}

			/* Determinación del sexo del registro*/

			if  	(
					!(sexo.compareTo("H") == 0 || sexo.compareTo("M") == 0)
			) {
				return 1212;
			}

			/* Comprobación del valor del sexo recibido*/

			if 	(
					sexoCURPIFE != null
					&& sexoCURPIFE.trim().compareTo("") != 0
					&& sexo.compareTo(sexoCURPIFE) != 0
			)
			{
				return 1219;
			}

			/*Comprobación de la entidad de nacimiento  del IFE contra la tablas de entidades*/
			

			if ( validaEntidadIFE(entidadE) == null) {
				return 1213;
			}
			
			/*Comparación de la fecha (tomada del IFE) contra la de nacimiento*/

			if (fechaNac != null && fechaNac.trim().compareTo("") != 0 && fechaNac.trim().compareTo("0") != 0 && fecha.compareTo(fechaNac) != 0) {
				return 1317;
			}
			
			/*Comparación de la fecha (tomada del IFE) contra la del segundo documento alternativo*/
			
			if (CURPIFEAlterna2 != null && CURPIFEAlterna2.trim().compareTo("") != 0) {

				String A = null;
				esPeq = false;
				try {
					A = CURPIFEAlterna2.substring(4,10);
				}
				catch (Exception caught) { esPeq = true; }

				if  (esPeq || fecha.compareTo(A) != 0) {

					return 1317;
				}

			}
			
			/*Comparación de la fecha (tomada del IFE) contra la de la CURP alternativa*/
			if (CURPIFEAlterna != null && CURPIFEAlterna.trim().compareTo("") != 0) {
				String B = null;
				esPeq = false;
				try {
					B = CURPIFEAlterna.substring(4,10);
				}
				catch (Exception caught) { esPeq = true; }

				if (esPeq || fecha.compareTo(B) != 0) {

					return 1317;
				}
			}
			
			/*Comparación del sexo en el IFE obtenido contra la CURP alternativa*/
			if (CURPIFEAlterna != null && CURPIFEAlterna.trim().compareTo("") != 0) {
			
				String A = null;
				esPeq = false;
				try {
					A = CURPIFEAlterna.substring(10,11);
				}catch (Exception caught) {esPeq = true;}

				if  (esPeq || sexo.compareTo(A) != 0) {

					return 1219;
				}
			}
			
			/*Comparación de la entidad en el IFE obtenido contra la de la CURP alternativa*/

			if (CURPIFEAlterna != null && CURPIFEAlterna.trim().compareTo("") != 0) {

				String B = null;
				esPeq = false;

				/*Decodificación de la entidad de la CURP alternativa*/
				try {
					// The alternate CURP's entity goes through validaEntidad and is compared with
					// the raw two IFE characters, so both must share the same code form.
					B = validaEntidad(CURPIFEAlterna.substring(11,13));
				}
				catch (Exception caught) { esPeq = true; }

				if (esPeq || B == null || entidadE.compareTo(B) != 0) {

					return 1224;
				}

			}
			
			/*Comparación de la entidad del IFE contra la entidad de nacimiento recibida*/

			if (entidadNacCurpIFE != null && entidadNacCurpIFE.trim().compareTo("") != 0 && entidadNacCurpIFE.compareTo(entidadE) != 0) {

				return 1224;
			}
			return 2;
		}
		catch (Exception errOuti) {
			return 3;// Error fatal
		}
	}

	/** <h5> Nombre    :validaMail()
	 * <p> Tipo        :Retorno boolean
	 * <p> Seccion     :Peu_clsUtl
	 * <p> Funcion     :Verifica si un mail es válido o no
	 * <p> Descripcion :Valida si un mail es correcto
	 * <p>
	 * <p> @param     String MAIL
	 * <p> @return    true si la cadena es correcta de otro modo false
	 * <p>*********************************************/

	public static boolean validaMail(String MAIL)  {

		try {

			String		Cadena      = null; //*** String que se va a revisar
			char		car,        	 //*** Caracter actual que se revisa de la cadena
			carAnt;      //*** Caracter anterior de la cadena

			//*** Banderas: se encontro el @ y se encontro un punto despues del @

			int i          = 0;   //*** Usado como indice para recorrer la cadena

			boolean	IsValido     = false,   
			PrimerPunto  = false,
			Arroba       = false;

			if ((MAIL == null) || (MAIL.trim().compareTo("") == 0)) {

				return IsValido;
			}

			//*** Se asigna el campo una cadena que ya esta recortada
			carAnt = 32;
			Cadena = MAIL.trim();

			//**  Se recorre toda la cadena y se evalua cada uno de los caracteres
			for (; i < Cadena.length(); i++) {

				car = (Cadena.substring(i,i + 1)).charAt(0);

				switch (car) {

				case '@' : //**  Controlar el @ simple

					if((!Arroba) && (i != 0) && (i != Cadena.length() - 1) && (carAnt != '.')) {
						Arroba = true;
					} else {
						return IsValido;
					}

					break;
				case '.' : //**  Control para el error del punto

					if ((i!=0) && (i != Cadena.length() - 1) && (carAnt != '.')) {

						if (Arroba) {

							PrimerPunto = true;
						}

					} else {
						return IsValido;
					}

					break;
				case ' ' : //*** Si contiene espacios no es valido

					return IsValido;
				}

				carAnt = car;
			}

			//*** Checar todas las banderas para determinar si el mail es válido
			if ((Arroba) && (PrimerPunto)) {

				IsValido = true;
			}

			return IsValido;

		} catch (Exception ex) {

			return false;
		}
	}

	/** <h5> Nombre    :validaPaginaInternet()
	 * <p> Tipo        :Retorno boolean
	 * <p> Seccion     :Peu_clsUtl
	 * <p> Funcion     :metodo que valida el valor de la pagina Internet
	 * <p> Descripcion :Se verifica el domicilio de la pagina web de una persona
	 * <p>
	 * <p> @param     String paginaInternet
	 * <p> @return    true si la cadena es correcta o esta vacia, de otro modo false
	 * <p>********************************************
	 **/

	public static boolean validaPaginaInternet(String paginaInternet)  {

		try {

			String		PInternet   = null; //*** String que se va a revisar
			char		car,        	 //*** Caracter actual que se revisa de la cadena
			carAnt;      //*** Caracter anterior de la cadena

			int i          = 0;   //*** Usado como indice para recorrer la cadena

			boolean	IsValido     = false,
			PrimerPunto  = false;

			if ((paginaInternet == null) || (paginaInternet.trim().compareTo("") == 0)) {

				return true;
			}

			//*** Se asigna el campo una cadena que ya esta recortada
			carAnt = 32;
			// Empty or null was accepted above. Otherwise at least one dot is needed, never first,
			// last or doubled, and no @ or space may appear. a.b passes, while localhost and .org
			// fail.
			PInternet = paginaInternet.trim();

			//**  Se recorre toda la cadena y se evalua cada uno de los caracteres
			for (; i < PInternet.length(); i++) {

				car = (PInternet.substring(i,i + 1)).charAt(0);

				switch (car) {

				case '@' : //**  Una pagina no puede contener @

					return IsValido;

				case '.' : //**  Control para el error del punto

					PrimerPunto = true;

					if ((i!=0) && (i != PInternet.length() - 1) && (carAnt != '.')) {}
					else
					{
						return IsValido;
					}

					break;

				case ' ' : //*** Si contiene espacios no es valida
					return IsValido;
				}

				carAnt = car;
			}

			//*** Checar la bandera para determinar si la pagina es válida
			if (PrimerPunto) {

				IsValido = true;
			}

			return IsValido;

		} catch (Exception ex) {

			return false;
		}

	}

	/** <h5> Nombre    : validaRFC_Fisico()
	 * <p> Tipo        : Retorno int
	 * <p> Seccion     : Peu_clsUtl
	 * <p> Funcion     : metodo que valida el RFC de una persona fisica
	 * <p> Descripcion : Se verifica la estructura del RFC y se compara con los demas datos recibidos
	 * <p>
	 * <p> @param     String RFC
	 * <p> @param     String fechaNacimiento
	 * <p> @param     String nombreRazon
	 * <p>*/

	public static int validaRFC_Fisico(String RFC, String fechaNacimiento, String nombreRazon) {

		int     mesT ,
		diaT ;

		try {
			/*Asignar el valor del RFC a verificar*/

			if  ((RFC == null) || (RFC.trim().compareTo("") == 0))  {
				return 2;
			}
			/*Se confirma la longitud del RFC*/
			if  ((RFC.length() < 10 ) || (RFC.length() > 13 )) {

				return 3;
			}

			/*Comprobación de la inexistencia de espacios en blanco s*/
			if (RFC.indexOf(" ") != -1) {

				return 3;
			}
			/**Se asigna un valor a cada una de las subcadenas que componen el RFC*/
			String nombre= RFC.substring(0,4);
			// The layout is 0 to 3 name letters, 4 to 9 date, and for 13 characters 10 to 12 the
			// homoclave. Lengths 10 to 13 pass the first test, but only 10 and 13 can return 2,
			// while 11 and 12 end with 1209. Unlike the CURP, length is measured untrimmed.
			String fecha = RFC.substring(4,10);

			int diasxMes []= {
					31,
					29,
					31,
					30,
					31,
					30,
					31,
					31,
					30,
					31,
					30,
					31
			};

			mesT = 0;
			diaT = 0;

			boolean esPeq = false;
			
			/**Se comprueba que el nombre no sea una palabra obscena*/

			if (palabraObscena(nombre)) {

				return 1319;
			}

			/*Tratamiento de fechas*/
			try {

				mesT = (new Integer(fecha.substring(0,2))).intValue();	
			} catch (Exception ex) {

				return 1206;
			}

			try{
				mesT = (new Integer(fecha.substring(2,4))).intValue();

			} catch (Exception ex) {

				esPeq = true;
			}

			if  ((esPeq) || (mesT < 1) || (mesT > 12)) {

				return 1207;
			}

			try {
				diaT = (new Integer(fecha.substring(4,6))).intValue();
			} catch (Exception ex) {

				esPeq = true;
			}

			if  ((esPeq) || (diaT < 1) || (diaT > diasxMes[mesT -1])) {

				return 1208;
			}
			
			/**Fin del tratamiento de las fechas*/

			if (fechaNacimiento != null && medioEntrada.compareTo("INF") != 0) {

				// This trims the date the same way as validaCURP. With a medium other than INF the
				// first two characters are dropped before the comparison with the six-character
				// RFC date. A null date skips this step and the comparison below.
				fechaNacimiento = fechaNacimiento.substring(2,fechaNacimiento.length());
			}

			System.out.println("medioEntrada: " + medioEntrada);

			/*Confirmación de la fecha*/
			if  	(
					fechaNacimiento != null
					&&fechaNacimiento.trim().compareTo("") != 0
					&& fechaNacimiento.trim().compareTo("0") != 0
					&& fecha.compareTo(fechaNacimiento) != 0
			) {

				return 1317;
			}

			/**Se valida la fecha del RFC contra la del otro documento*/
			if (nombreRazon != null && nombreRazon.trim().compareTo("") != 0) {
				
				/**Verifica fecha*/
				String A = null;
				esPeq = false;

				try {
					A = nombreRazon.substring(4,10);
				} catch (Exception caught) {
					esPeq = true;
				}

				if 	(esPeq	|| fecha.compareTo(A) != 0) {

					return 1317;// Problema en la fecha
				}
			}

			/*Validación de los cuatro primeros elementos del RFC*/
			if  (nombre.trim().compareTo("") == 0 || hayNumCad(nombre)) {
				
				return 1205;
			}

			// nombreRazon is read with the RFC layout: its first four characters are compared with
			// the name block, and characters 4 to 9 with the date above.
			if (nombreRazon != null && nombreRazon.trim().compareTo("") != 0 && nombreRazon.trim().compareTo("0") != 0 && nombre.compareTo(nombreRazon.substring(0,4)) != 0) {
				return 1205;
			}

			if (RFC.length() > 10) {

				/**Y la comprobación de que el elemento final del RFC sea válido */
				if  (RFC.length() == 13) {

					String	permitidos = "ABCDEFGHIJKLMNÑOPQRSTUVWXYZ0123456789",
					permitidos1= "A0123456789" ;

					// Positions 10 and 11 accept any letter including Ñ, or a digit. Position 12
					// is the last character and must be A or a digit: a suffix X9A passes and X9B
					// gives 1209.
					for (int i = 10; i < RFC.length(); i++) {
						if (i == 12) {
							if (permitidos1.indexOf(RFC.substring(i)) == -1) {
								return 1209;
							}
						} else if (permitidos.indexOf(RFC.substring(i,i+1)) == -1) {

							return 1209;
						}
					}
					return 2;
				}

				return 1209;
			}

			return 2;

		} catch (Exception lastCatch) {

			return 3;
		}
	}

	/**
	 * This variant also compares the date at positions 6 to 11 of datosCURP. It never reads
	 * medioEntrada, so fechaNacimiento is compared untrimmed of any prefix. An 18-character
	 * nombreRazon skips the name-block comparison.
	 */
	public static int validaRFC_Fisico(String RFC, String fechaNacimiento, String nombreRazon, String datosCURP) {

		int     mesT ,
		diaT ;

		try {
			/*Asignar el valor del RFC a verificar*/

			if  ((RFC == null) || (RFC.trim().compareTo("") == 0))  {
				return 2;
			}
			/*Se confirma la longitud del RFC*/
			if  ((RFC.length() < 10 ) || (RFC.length() > 13 )) {

				return 3;
			}

			/*Comprobación de la inexistencia de espacios en blanco s*/
			if (RFC.indexOf(" ") != -1) {

				return 3;
			}
			/**se asigna un valor a cada una de las subcadenas que componen el RFC*/
			String nombre= RFC.substring(0,4);
			String fecha = RFC.substring(4,10);

			int diasxMes []= {
					31,
					29,
					31,
					30,
					31,
					30,
					31,
					31,
					30,
					31,
					30,
					31
			};

			mesT = 0;
			diaT = 0;

			boolean esPeq = false;
			
			/**Se comprueba que el nombre no sea una palabra obscena*/

			if (palabraObscena(nombre)) {

				return 1319;
			}

			/*Tratamiento de fechas*/
			try {

				mesT = (new Integer(fecha.substring(0,2))).intValue();	
			} catch (Exception ex) {

				return 1206;
			}

			try{
				mesT = (new Integer(fecha.substring(2,4))).intValue();

			} catch (Exception ex) {

				esPeq = true;
			}

			if  ((esPeq) || (mesT < 1) || (mesT > 12)) {

				return 1207;
			}

			try {
				diaT = (new Integer(fecha.substring(4,6))).intValue();
			} catch (Exception ex) {

				esPeq = true;
			}

			if  ((esPeq) || (diaT < 1) || (diaT > diasxMes[mesT -1])) {

				return 1208;
			}
			
			/**Fin del tratamiento de las fechas*/

			/*Confirmación de la fecha*/
			if  	(
					fechaNacimiento != null
					&& fechaNacimiento.trim().compareTo("") != 0
					&& fechaNacimiento.trim().compareTo("0") != 0
					&& fecha.compareTo(fechaNacimiento) != 0
			) {

				return 1317;
			}

			/**Se valida la fecha del RFC contra la del otro documento*/
			if (nombreRazon != null && nombreRazon.trim().compareTo("") != 0) {
				
				/**Verifica fecha*/
				String A = null;
				esPeq = false;

				try  {

					A = nombreRazon.substring(4,10);
				}
				catch (Exception caught) { 

					esPeq = true; 
				}

				if  (esPeq || fecha.compareTo(A) != 0) {

					return 1317;// Problema en la fecha
				}
			}

			/*Validación de los cuatro primeros elementos del RFC*/
			if  (nombre.trim().compareTo("") == 0 || hayNumCad(nombre)) {
				
				return 1205;
			}

			if	(
					nombreRazon != null
					&& nombreRazon.trim().compareTo("") != 0
					&& nombreRazon.trim().compareTo("0") != 0
					&& nombreRazon.trim().length() != 18
					&& nombre.compareTo(nombreRazon.substring(0,4)) != 0
			) {
				return 1205;
			}


			if (RFC.length() > 10) {

				/**Y la comprobación de que el elemento final del RFC sea válido */
				if  (RFC.length() == 13) {

					String	permitidos = "ABCDEFGHIJKLMNÑOPQRSTUVWXYZ0123456789",
					permitidos1= "A0123456789" ;

					for (int i = 10; i < RFC.length(); i++) {
						if (i == 12) {
							if (permitidos1.indexOf(RFC.substring(i)) == -1) {
								return 1209;
							}
						} else if (permitidos.indexOf(RFC.substring(i,i+1)) == -1) {
							return 1209;
						}
					}
				}
				else {
					return 1209; // no tiene las 13 posiciones
				}
			}


			// This runs only after the structure checks succeed. A datosCURP shorter than 12
			// characters counts as a date mismatch and returns 1317.
			if (datosCURP != null && datosCURP.trim().compareTo("") != 0) {
				String C = null;
				esPeq = false;

				try {
					C = datosCURP.substring(6,12);
				} catch (Exception caught) { esPeq = true; }

				if (esPeq
						||fecha.compareTo(C) != 0) {

					return 1317;//** Problema en fecha
				}
			}
			return 2;

		} catch (Exception lastCatch) {

			return 3;
		}
	}

	/** <h5> Nombre    : validaRFC_Moral()
	 * <p> Tipo        : Retorno int
	 * <p> Seccion     : Peu_clsUtl
	 * <p> Funcion     : metodo que valida el RFC de una persona moral
	 * <p> Descripcion : Se verifica la estructura del RFC de una persona moral
	 * <p>
	 * <p> @param     RFC
	 * <p> @param     fechaNac
	 * <p> @return
	 * <p>********************************************/

	public static int validaRFC_Moral(String RFC, String fechaNac)
	{
		boolean     esPeq;
		int     mesT ,
		diaT ;

		try {
			/* Asignación de la variable valor de RFC para comprobar */

			if  ((RFC == null) || (RFC.trim().compareTo("") == 0))  {
				return 2;
			}

			/* Verificación del RFC*/
			if  ((RFC.length() != 12 )) {
				return 3;
			}
			/* Validando que el RFC no tenga espacios*/
			if (RFC.indexOf(" ") != -1) {

				return 3;
			}

			/* Asignación del valor de RFC a sub-cadenas*/
			String nombre   = RFC.substring(0,3);
			String fecha    = RFC.substring(3,9);
			String homoclave= RFC.substring(9,12) ;

			int diasxMes []= {
					31,
					29,
					31,
					30,
					31,
					30,
					31,
					31,
					30,
					31,
					30,
					31
			};

			mesT = 0;
			diaT = 0;
			esPeq = false;

			/* Se comprueba que la razon no tenga palabras obscenas */

			if (palabraObscena(nombre)) {

				return 1319;
			}

			/*Se comprueba que la fecha sea una fecha*/

			try {

				mesT = (new Integer(fecha.substring(0,2))).intValue();	
			} catch (Exception ex) {

				return 1206;
			}

			try{
				mesT = (new Integer(fecha.substring(2,4))).intValue();
			} catch (Exception ex) {

				esPeq = true;
			}

			if  ((esPeq) || (mesT < 1) || (mesT > 12)) {

				return 1207;
			}
			try {
				diaT = (new Integer(fecha.substring(4,6))).intValue();
			}
			catch (Exception ex) {
				esPeq = true;
			}

			if  ((esPeq) || (diaT < 1) || (diaT > diasxMes[mesT -1])) {

				return 1208;
			}

			/* Se comprueba que las primeras letras del RFC sean sólo alfabéticas */

			if  (nombre.trim().compareTo("") == 0 || hayNumCad(nombre)) {
				return (1205);
			}

			/* Comprobación de la estructura de la homoclave */
			String	permitidos = "ABCDEFGHIJKLMNÑOPQRSTUVWXYZ0123456789",
			permitidos1= "A0123456789" ;
			// The homoclave's third character must be A or a digit. The first two accept letters
			// including Ñ, or digits.
			for (int i=0; i<homoclave.length(); i++) {
				if (i == 2) {
					if (permitidos1.indexOf(homoclave.substring(i)) == -1) {
						return 1209;
					}
				}
				else {
					if (permitidos.indexOf(homoclave.substring(i,i+1)) == -1) {
						return 1209;
					}
				}
			}

			return 2;

		} catch (Exception lastCatch) {

			return 3;
		}
	}

	/** <h5> Nombre    :valorNumerico()
	 * <p> Tipo        Metodo
	 * <p> Seccion     :
	 * <p> Funcion     :Obtener el valor numerico de una cadena
	 * <p> Descripcion :Suma el valor de cada byte de la cadena y devuelve el total
	 * <p>
	 * <p> @param      String que contiene el texto cadena
	 * <p> @return     long
	 * <p>*/

	public static long valorNumerico(String cadena) {

		long valor = 0;

		if(cadena.trim().length() == 0) {

			return valor;
		}

		// The sum uses signed bytes from the default charset, so AB gives 65 + 66 = 131 and
		// non-ASCII bytes subtract. Only the blank test trims, so each leading or trailing space
		// adds 32. Null throws.
		byte[] cb = cadena.getBytes();

		for (int index=0; index<cb.length; index++) {

			valor += (long)cb[index];
		}

		return valor;
	}

	public static int validaFechaNac_Const(String fec) {
		// fec must parse as an int; a non-numeric value throws NumberFormatException to the caller
		// before the try. fec is compared as a number with today's yyyyMMdd value, so it must use
		// that eight-digit form for the comparison to follow date order. If reading today fails,
		// hoy stays 0 and every positive value returns 1266.
		int entFec = new Integer(fec);
		int hoy = 0;

		try {

			hoy = getFechaActualAsInt2();

		} catch(Exception ex) {

			System.out.println("Excepcion en el método validaFechaNac_Const() de PEUtilidades: "+ex);
		}

		if(entFec > hoy) {

			return 1266;// La fecha es posterior a la actual
		}

		return 2; //OK
	}

	/** <h5> Nombre   :hayNumCad2
	 * <p> Tipo       :boolean
	 * <p> Seccion    :Peu_clsUtl
	 * <p> Funcion    :Revisar que no contenga caracteres especiales
	 * <p> Descripcion:Devuelve un  boolean en true si contiene caracteres especiales en la cadena,
	 * <p>             en caso contrario false
	 * <p>
	 * <p> @param     cadena
	 * <p> @return    boolean
	 * <p>**********************************************************/
	public static boolean hayNumCad2(String cadena) {

		if ((cadena == null) || (cadena.trim().compareTo("") == 0)) {

			return false;
		}

		cadena = cadena.trim();
		// This is the same scan as hayNumCad but without digits and without , . @ & -. Values made
		// of letters, digits and those characters return false.
		String numeros = ";:!|#$%/()=?¡¿+*}{¨´_<>[]~`^çÇªº\\";

		for (int i=0; i < cadena.length(); i++) {

			for (int j=0; j<numeros.length(); j++) {

				if (cadena.regionMatches(i, numeros, j, 1)) {

					return true;
				}
			}

		}

		return false;
	}

	/** <h5> Nombre   :validaCaractAlfanumericos
	 * <p> Tipo       :boolean
	 * <p> Seccion    :Peu_clsUtl
	 * <p> Funcion    :metodo de caracteres alfanumericos
	 * <p> Descripcion:Se verifica si la cadena contiene letras o caracteres especiales y devuelve un boolean en true
	 * <p>             si contiene alguno
	 * <p>
	 * <p> @param     Cadena
	 * <p> @return    boolean
	 * <p>***************************************************************/
	public static boolean validaCaractAlfanumericos(String cadena) {

		if ((cadena == null) || (cadena.trim().compareTo("") == 0)) {

			return false;
		}

		cadena = cadena.trim();
		// The result is true when any character is an ASCII letter, Ñ or a listed symbol. ñ and
		// accented vowels are not in the list, so a value of only digits and those characters
		// returns false.
		String numeros = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNÑOPQRSTUVWXYZ,;:.@!|#$%&/()=?¡¿+*}{¨´-_<>[]~`^çÇªº\\";

		for (int i=0; i < cadena.length(); i++) {

			for (int j=0; j<numeros.length(); j++) {

				if (cadena.regionMatches(i, numeros, j, 1)) {

					return true;
				}

			}

		}

		return false;
	}

	/** <h5> Nombre   :validaCaractNumericos
	 * <p> Tipo       :boolean
	 * <p> Seccion    :Peu_clsUtl
	 * <p> Funcion    :metodo de caracteres numericos
	 * <p> Descripcion:Se verifica si la cadena contiene digitos y devuelve un boolean en true
	 * <p>             si contiene alguno
	 * <p>
	 * <p> @param     Cadena
	 * <p> @return    boolean
	 * <p>***************************************************************/
	public static boolean validaCaractNumericos(String cadena) {

		if ((cadena == null) || (cadena.trim().compareTo("") == 0)) {

			return false;
		}

		cadena = cadena.trim();
		String numeros = "0123456789";

		for (int i=0; i < cadena.length(); i++) {

			for (int j=0; j<numeros.length(); j++) {

				if (cadena.regionMatches(i, numeros, j, 1)) {

					return true;
				}

			}

		}

		return false;
	}

	/**
	 * The result is true if any character is one of the accented vowels that eliminarAcentos maps.
	 */
	public static boolean validaCaractConAcento(String cadena) {

		if ((cadena == null) || (cadena.trim().compareTo("") == 0)) {

			return false;
		}

		cadena = cadena.trim();
		String numeros = "ÁÀÄÂáàäâÉÈËÊéèëêÍÌÏÎíìïîÓÒÖÔóòöôÚÙÜÛúùüû";

		for (int i=0; i < cadena.length(); i++) {

			for (int j=0; j<numeros.length(); j++) {

				if (cadena.regionMatches(i, numeros, j, 1)) {

					return true;
				}

			}

		}

		return false;
	}

	public static String getEliminarAcentos(String cad) {

		char carTemp;
		String cadAux = new String();
		cadAux = "";

		// The value is upper-cased before mapping, so the result is always upper case and only the
		// upper-case cases of eliminarAcentos apply. Null throws.
		cad = cad.toUpperCase();

		for(int i=0;i< cad.length();i++) {

			carTemp = eliminarAcentos(cad.charAt(i));
			cadAux  = cadAux + carTemp;
		}

		return cadAux;
	}

	/**
	 * Only ASCII a to z count; ñ and accented lower-case letters do not.
	 */
	public static boolean validaCaractEnMinuscula(String cadena) {

		if ((cadena == null) || (cadena.trim().compareTo("") == 0)) {

			return false;
		}

		cadena = cadena.trim();
		String numeros = "abcdefghijklmnopqrstuvwxyz";

		for (int i=0; i < cadena.length(); i++) {

			for (int j=0; j<numeros.length(); j++) {

				if (cadena.regionMatches(i, numeros, j, 1)) {

					return true;
				}

			}

		}

		return false;
	}

	public	static	int	getFechaActualAsInt2()
	throws Exception
	{
		Calendar fecHoraAct = Calendar.getInstance();
		int dia  = fecHoraAct.get(Calendar.DATE);
		int mes  = fecHoraAct.get(Calendar.MONTH)+1;
		int agno = fecHoraAct.get(Calendar.YEAR);
		String diaString = Integer.toString(dia);
		String mesString = Integer.toString(mes);

		if(dia < 10) {

			diaString = "0"+dia;
		}

		if(mes < 10) {

			mesString = "0"+mes;
		}

		// Month and day are zero-padded to two digits, so the result is always yyyyMMdd; month 3
		// and day 5 give a value ending in 0305.
		return (new Integer(new String(""+agno+mesString+diaString))).intValue();
	}

	/** <h5> Nombre   :validaMultiplesEspacios
	 * <p> Tipo       :boolean
	 * <p> Seccion    :Peu_clsUtl
	 * <p> Funcion    :metodo que valida que el string no tenga espacios en blanco
	 * <p> Descripcion:Valida que no existan multiples espacios en blanco consecutivamente en una cadena de
	 * <p>             caracteres y devuelve un valor true si se encontro que tiene espacios en blanco
	 * <p>             seguidos o al inicio, de otro modo es valor false
	 * <p>
	 * <p> @param     String
	 * <p> @return    boolean
	 * <p>***************************************************************/
	public static boolean validaMultiplesEspacios(String cadena) {

		//**** Variables de comprobación
		String	caracActual	= null,	caracAnterior		= " ";

		//***Iteración por la cadena
		for(int k=0; k<cadena.length(); k++) {

			//***	Guarda el caracter actual
			caracActual= cadena.substring(k,k+1);

			//***	Checar si el caracter actual es un espacio y el anterior lo es te
			//***	regresa la verdad de que hay dos espacios en blanco seguidos.
			if (caracActual.compareTo(" ") == 0 && caracAnterior.compareTo(" ") == 0)
			{
				// This is reached for two spaces in a row, or for a single leading space because
				// caracAnterior starts as a space. No trim is applied and null throws.
				return true;
			}

			//*** Atrapar el caracter actual como el anterior
			caracAnterior  = caracActual;

		}

		return false;

	}

}
