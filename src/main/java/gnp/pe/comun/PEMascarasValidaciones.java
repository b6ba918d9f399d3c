/*
 * Runs a fixed sequence of format checks over the fields of one Kpelgf01 record and collects each
 * failure as a Kpelgf02 entry in an output list. A caller builds the object with the record, calls
 * getMascarasValidaciones, then reads getMascarasValidacionesOut. The cross-field CURP and RFC
 * checks run first, followed by per-field syntax rules whose tests are static methods of
 * PEUtilidadesMascVal. The sw flags are shared state: once an error is stored for a field through
 * an overload that takes a field id, later rules for that field are skipped. Because of this, the
 * order of the rule blocks decides which error a field reports, and each validation method catches
 * Throwable and stores code 3 instead.
 */
package gnp.pe.comun;

import gnp.pe.ModeloDatos.Kpelgf01;
import gnp.pe.ModeloDatos.Kpelgf02;

import java.util.ArrayList;
import java.util.List;

public class PEMascarasValidaciones {
	
	/**
	 * Record under validation. The one-argument constructor replaces it with its argument, so the
	 * placeholder built by initialize only survives with the no-argument constructor.
	 */
	private Kpelgf01 mascarasValidacionesIn = null;
	/**
	 * Raw List of Kpelgf02 entries, filled in the order the checks run. Each entry holds the field
	 * label, the error code as text and a description.
	 */
	private List mascarasValidacionesOut = null;
	/**
	 * Built with the medio string when the input has one. The checks themselves call
	 * PEUtilidadesMascVal statically.
	 */
	private PEUtilidadesMascVal utilidades = null;
	/**
	 * Labels in this block are written to Kpelgf02.nomcamp, so they are what the output shows.
	 * They are never compared against anything.
	 */
	private final String CDCURP = "CURP";
	private final String FENACCON = "Fecha de Nacimiento";
	private final String TCSEXO = "Sexo";
	private final String CDRFC_PERS_FIS = "RFC Personas Físicas";
	private final String NOPROVIN = "Provincia";	
	private final String TXDIRCOR = "Correo Electrónico";	
	private final String NOPAGWEB = "Página de Internet";
	private final String FECONSTI = "Fecha de Constitución";
	private final String CDRFC_PERS_MOR = "RFC Personas Moral";
	private final String DNAP1RZS = "Apellido Paterno";
	private final String DNAP2RZS = "Apellido Materno";
	private final String DNNOMRZS = "Nombre";
	private final String NOTITCU1 = "Titular 1";
	private final String NOTITCU2 = "Titular 2";
	private final String NOVIDICI = "Nombre de la Vía";
	private final String TCCOPOST = "Código Postal";
	private final String TCCOTRAT = "Tratamiento";
	/**
	 * The ids in this block are only compared in almacenandoErrores to choose which sw flag to
	 * clear, and none is written to an output entry. The date, email, web page, title and sex ids
	 * match no flag. IdCRFC is shared by the physical and moral RFC.
	 */
	private final String IdFENACCON = "fenaccon";
	private final String IdTXDIRCOR = "txdircor";
	private final String IdNOPAGWEB = "nopagweb";
	private final String IdFECONSTI = "feconsti";
	private final String IdDNAP1RZS = "dnap1rzs";
	private final String IdDNAP2RZS = "dnap2rzs";
	private final String IdDNNOMRZS = "dnnomrzs";	
	private final String IdNOVIDICI = "novidici";
	private final String IdNOTITCU1 = "notitcu1";
	private final String IdNOTITCU2 = "notitcu2";
	private final String IdTCCOTRAT = "tccotrat";
	private final String IdTCSEXO = "tcsexo";
	private final String IdCRFC = "cdrfc";
	private final String IdCURP = "cdcurp";

	/**
	 * Per-field gates that start true and are only ever set to false by almacenandoErrores.
	 * Nothing resets them, so a second getMascarasValidaciones call on the same instance skips the
	 * fields that failed in the first call.
	 */
	private boolean swDnap1rzs=true;
	private boolean swDnap2rzs=true;
	private boolean swDnnomrzs=true;
	private boolean swNovidici=true;
	private boolean swNotitcu1=true;
	private boolean swNotitcu2=true;
	/**
	 * One flag covers both RFCs. An accent error on the physical RFC clears it, so the moral RFC
	 * accent check that follows is skipped.
	 */
	private boolean swRFC=true;
	/**
	 * Cleared only when the CURP accent check fails. validacionCURP stores through the overload
	 * without a field id, so it leaves this flag set.
	 */
	private boolean swCURP=true;
	
	/**
	 * Validation through this constructor runs against a freshly created Kpelgf01, because the
	 * input setter is private.
	 */
	public PEMascarasValidaciones() {
		initialize();
	}

	/**
	 * The argument must be non-null, since getMedio is called on it outside any try and a null
	 * throws out of the constructor. A null or empty medio selects the no-argument initializer.
	 */
	public PEMascarasValidaciones(Kpelgf01 mascarasValidacionesIn) {
		if ((mascarasValidacionesIn.getMedio() != null) && (mascarasValidacionesIn.getMedio().compareTo("") != 0)) {
			initialize(mascarasValidacionesIn.getMedio());
		} else {
			initialize();
		}
		// Runs after initialize, so it overwrites the placeholder Kpelgf01 that initialize just
		// created.
		setMascarasValidacionesIn(mascarasValidacionesIn);
	}

	/**
	 * Each field is created only if it is still null, so an existing helper, record or list is
	 * kept.
	 */
	private void initialize() {
		try {
			if (utilidades == null) {
				utilidades = new PEUtilidadesMascVal();
			}
			if (mascarasValidacionesIn == null) {
				mascarasValidacionesIn = new Kpelgf01();
			}
			if (mascarasValidacionesOut == null) {
				mascarasValidacionesOut = new ArrayList();
			}
		} catch (Throwable e) {
			handleException(e, "initialize");
		}
	}

	/**
	 * Matches initialize() except that the helper is built with the medio string.
	 */
	private void initialize(String medio) {
		try {
			if (utilidades == null) {
				utilidades = new PEUtilidadesMascVal(medio);
			}
			if (mascarasValidacionesIn == null) {
				mascarasValidacionesIn = new Kpelgf01();
			}
			if (mascarasValidacionesOut == null) {
				mascarasValidacionesOut = new ArrayList();
			}
		} catch (Throwable e) {
			handleException(e, "initialize");
		}
	}

	/**
	 * Cross-field errors come first in the output list because they run first. They store through
	 * the overload that clears no flag, so they never suppress a syntax rule.
	 */
	public void getMascarasValidaciones() {

		try {
				getValidacionesMascaras();
				getReglasSintaxis();
		} catch (Throwable e) {
			handleException(e, "getMascarasValidaciones");
		}
	}

	/**
	 * The CURP is checked against birth date, sex, physical RFC and province. The physical RFC is
	 * checked against birth date and CURP, and the moral RFC against the constitution date.
	 */
	private void getValidacionesMascaras() {

		try {
			validacionCURP(getMascarasValidacionesIn().getCdcurp(),
					getMascarasValidacionesIn().getFenaccon(),
					getMascarasValidacionesIn().getTcsexo(),
					getMascarasValidacionesIn().getCdrfcFis(),
					getMascarasValidacionesIn().getNoprovin());

			validacionRFCFisico(getMascarasValidacionesIn().getCdrfcFis(),
					getMascarasValidacionesIn().getFenaccon(),
					getMascarasValidacionesIn().getCdcurp());

			validacionRFCMorales(getMascarasValidacionesIn().getCdrfcMor(),
					getMascarasValidacionesIn().getFeconsti());

		} catch (Throwable e) {
			handleException(e, "getValidacionesMascaras");
		}
	}

	/**
	 * A field can pass through up to six blocks in this order: special characters, digits,
	 * repeats, accents, lowercase, multiple spaces. The first field-id failure turns the field's
	 * flag off, and every later block then skips that field. Example: a surname that fails the
	 * special-character check gets one 1204 entry and no digit, accent, lowercase or spacing
	 * entries.
	 */
	private void getReglasSintaxis() {

		try {
			
			//********************************************************************************************************/
			//* Validacion de correo
			//********************************************************************************************************* */
			validacionEmail(getMascarasValidacionesIn().getTxdircor());

			//********************************************************************************************************/
			//* Validacion de pagina de Internet
			//********************************************************************************************************* */
			validacionPagInternet(getMascarasValidacionesIn().getNopagweb());

			//********************************************************************************************************/
			//* Validacion de fechas
			//********************************************************************************************************* */
			validaFechaNac_Const(
					IdFENACCON, 
					FENACCON, 
					getMascarasValidacionesIn().getFenaccon());

			// Constitution date uses the same check as birth date and only differs in the id and
			// label it reports.
			validaFechaNac_Const(
					IdFECONSTI, 
					FECONSTI, 
					getMascarasValidacionesIn().getFeconsti());
			
			//*****************************************************************************************************/
			//*  Se valida el titulo y sexo
			//***************************************************************************************************** */
			validaTitulo_sexo(
					IdTCCOTRAT,
					IdTCSEXO,
					TCCOTRAT,
					TCSEXO,
					getMascarasValidacionesIn().getTccotrat(),
					getMascarasValidacionesIn().getTcsexo());

		   //***************************************************************************************************** */
		   // Se valida que no existan caracteres especiales en los campos de Apellido Paterno, Apellido Materno, Nombre, 
		   //             Nombre de la Vía, Titular 1, Titular 2 
		   //***************************************************************************************************** */
			
			if (swDnap1rzs){
				// A true result from hayNumCad2 counts as a failure with code 1204. This is the
				// first per-field block, so its flags are still true unless an earlier call on
				// this instance cleared them.
				validaCaractEsp(IdDNAP1RZS, 
								DNAP1RZS, 
								getMascarasValidacionesIn().getDnap1rzs());
			}
			if (swDnap2rzs){
				validaCaractEsp(IdDNAP2RZS, 
								DNAP2RZS, 
								getMascarasValidacionesIn().getDnap2rzs());
			}
			if (swDnnomrzs){
				validaCaractEsp(IdDNNOMRZS, 
								DNNOMRZS, 
								getMascarasValidacionesIn().getDnnomrzs());
			}
			if (swNovidici){
				validaCaractEsp(IdNOVIDICI, 
								NOVIDICI, 
								getMascarasValidacionesIn().getNovidici());
			}
			if (swNotitcu1){
				validaCaractEsp(IdNOTITCU1, 
								NOTITCU1, 
								getMascarasValidacionesIn().getNotitcu1());
			}
			if (swNotitcu2){
				validaCaractEsp(IdNOTITCU2, 
								NOTITCU2, 
								getMascarasValidacionesIn().getNotitcu2());
			}
		   //***************************************************************************************************** */
		   // Se valida que no existan alfabeticos en el campo del Codigo Postal
		   //***************************************************************************************************** */
			validaCaractAlfanumericos(
					getMascarasValidacionesIn().getTccopost());

			//***************************************************************************************************** */
			// Se valida que no existan caracteres numericos en los campos de Apellido Paterno, Apellido Materno, Nombre, Titular 1, Titular 2 
			//***************************************************************************************************** */
			if (swDnap1rzs){
				// The street name has no digit check. Only the two surnames, the name and the two
				// account holders are tested here.
				validaCaractNumericos(
						IdDNAP1RZS, 
						DNAP1RZS, 
						getMascarasValidacionesIn().getDnap1rzs());
			}
			if (swDnap2rzs){
				validaCaractNumericos(
						IdDNAP2RZS, 
						DNAP2RZS, 
						getMascarasValidacionesIn().getDnap2rzs());
			}
			if (swDnnomrzs){
				validaCaractNumericos(
						IdDNNOMRZS, 
						DNNOMRZS, 
						getMascarasValidacionesIn().getDnnomrzs());
			}
			if (swNotitcu1){
				validaCaractNumericos(
						IdNOTITCU1, 
						NOTITCU1, 
						getMascarasValidacionesIn().getNotitcu1());
			}
			if (swNotitcu2){
				validaCaractNumericos(
						IdNOTITCU2, 
						NOTITCU2, 
						getMascarasValidacionesIn().getNotitcu2());
			}
		   //***************************************************************************************************** */
		   // Se valida que no existan caracteres repetidos en los campos de Apellido Paterno, Apellido Materno, Nombre, 
		   //             Nombre de la Vía, Titular 1, Titular 2 
		   //***************************************************************************************************** */
			if (swDnap1rzs){
				// Repeat failures are stored without a field id, so the flag stays set and the
				// accent, lowercase and spacing blocks still run for that field. Every field is
				// checked with a limit of 3.
				validaCaractRepetidos(
						IdDNAP1RZS, 
						DNAP1RZS, 
						getMascarasValidacionesIn().getDnap1rzs(),
						3); 
			}

			if (swDnap2rzs){
				validaCaractRepetidos(
						IdDNAP2RZS, 
						DNAP2RZS, 
						getMascarasValidacionesIn().getDnap2rzs(),
						3); 
			}
			if (swDnnomrzs){
				validaCaractRepetidos(
						IdDNNOMRZS, 
						DNNOMRZS, 
						getMascarasValidacionesIn().getDnnomrzs(),
						3); 
			}

			if (swNovidici){
				validaCaractRepetidos(
						IdNOVIDICI, 
						NOVIDICI, 
						getMascarasValidacionesIn().getNovidici(),
						3); 
			}
			if (swNotitcu1){
				validaCaractRepetidos(
						IdNOTITCU1, 
						NOTITCU1, 
						getMascarasValidacionesIn().getNotitcu1(),
						3); 
			}
			if (swNotitcu2){
				validaCaractRepetidos(
						IdNOTITCU2, 
						NOTITCU2, 
						getMascarasValidacionesIn().getNotitcu2(),
						3); 
			}
			
		   //***************************************************************************************************** */
		   // Se valida que no existan acentos en los campos de Apellido Paterno, Apellido Materno, Nombre, 
		   //             Nombre de la Vía, Titular 1, Titular 2, CURP, RFC Persona Fisica o Moral 
		   //***************************************************************************************************** */			
			if (swRFC){
				// The physical RFC is checked before the moral RFC. Both report under IdCRFC, so
				// only the first of them with accents produces an entry.
				validaCaractConAcento(
					IdCRFC, 
					CDRFC_PERS_FIS, 
					getMascarasValidacionesIn().getCdrfcFis());
			}
			if (swRFC){
				validaCaractConAcento(
					IdCRFC, 
					CDRFC_PERS_MOR, 
					getMascarasValidacionesIn().getCdrfcMor());
			}

			if (swDnap1rzs){
				validaCaractConAcento(
						IdDNAP1RZS, 
						DNAP1RZS, 
						getMascarasValidacionesIn().getDnap1rzs());
			}
			// The CURP is checked here, between the two surnames. It has no lowercase or spacing
			// block.
			if (swCURP){
				validaCaractConAcento(
						IdCURP, 
						CDCURP, 
						getMascarasValidacionesIn().getCdcurp());
			}
			if (swDnap2rzs){
				validaCaractConAcento(
						IdDNAP2RZS, 
						DNAP2RZS, 
						getMascarasValidacionesIn().getDnap2rzs());
			}
			if (swDnnomrzs){
				validaCaractConAcento(
						IdDNNOMRZS, 
						DNNOMRZS, 
						getMascarasValidacionesIn().getDnnomrzs());
			}
			if (swNovidici){
				validaCaractConAcento(
						IdNOVIDICI, 
						NOVIDICI, 
						getMascarasValidacionesIn().getNovidici());
			}
			if (swNotitcu1){
				validaCaractConAcento(
						IdNOTITCU1, 
						NOTITCU1, 
						getMascarasValidacionesIn().getNotitcu1());
			}
			if (swNotitcu2){
				validaCaractConAcento(
						IdNOTITCU2, 
						NOTITCU2, 
						getMascarasValidacionesIn().getNotitcu2());
			}
		   //***************************************************************************************************** */
		   // Se valida que no existan caracteres en minusculas
		   //***************************************************************************************************** */
			
			if (swDnap1rzs){
				// Lowercase and spacing failures store a corrected text built from the value; see
				// the five-argument almacenandoErrores.
				validaCaractEnMinuscula(IdDNAP1RZS, DNAP1RZS, getMascarasValidacionesIn().getDnap1rzs());
			}
			if (swDnap2rzs){
				validaCaractEnMinuscula(IdDNAP2RZS, DNAP2RZS, getMascarasValidacionesIn().getDnap2rzs());
			}
			if (swDnnomrzs){
				validaCaractEnMinuscula(IdDNNOMRZS, DNNOMRZS, getMascarasValidacionesIn().getDnnomrzs());
			}
			if (swNovidici){
				validaCaractEnMinuscula(IdNOVIDICI, NOVIDICI, getMascarasValidacionesIn().getNovidici());
			}
			if (swNotitcu1){
				validaCaractEnMinuscula(IdNOTITCU1, NOTITCU1, getMascarasValidacionesIn().getNotitcu1());
			}
			if (swNotitcu2){
				validaCaractEnMinuscula(IdNOTITCU2, NOTITCU2, getMascarasValidacionesIn().getNotitcu2());
			}
		   //***************************************************************************************************** */
		   // Se valida que no existan espacios de más y solo quede uno
		   //***************************************************************************************************** */
			if (swDnap1rzs){
				// This is the last block. By now a field reaches it only if no earlier field-id
				// rule failed for it.
				validaMultiplesEspacios(IdDNAP1RZS, DNAP1RZS, getMascarasValidacionesIn().getDnap1rzs());
			}
			if (swDnap2rzs){
				validaMultiplesEspacios(IdDNAP2RZS, DNAP2RZS, getMascarasValidacionesIn().getDnap2rzs());
			}
			if (swDnnomrzs){
				validaMultiplesEspacios(IdDNNOMRZS, DNNOMRZS, getMascarasValidacionesIn().getDnnomrzs());
			}
			if (swNovidici){
				validaMultiplesEspacios(IdNOVIDICI, NOVIDICI, getMascarasValidacionesIn().getNovidici());
			}
			if (swNotitcu1){
				validaMultiplesEspacios(IdNOTITCU1, NOTITCU1, getMascarasValidacionesIn().getNotitcu1());
			}
			if (swNotitcu2){
				validaMultiplesEspacios(IdNOTITCU2, NOTITCU2, getMascarasValidacionesIn().getNotitcu2());
			}
			
		} catch (Throwable e) {
			handleException(e, "getReglasSintaxis");
		}
	}

	/**
	 * A return of 2 means the check passed, and any other code from validaCURP is stored as the
	 * error id. A Throwable stores code 3 instead.
	 */
	private void validacionCURP(String curp, String fechaNacim, String sexo,
			String rfcFisico, String estadoNac) {

		int idRespuesta = 0;

		try {

			idRespuesta = PEUtilidadesMascVal.validaCURP(curp, fechaNacim,
					sexo, rfcFisico, estadoNac);
			if (idRespuesta != 2) {
				almacenandoErrores(idRespuesta, CDCURP,
						"Validación de lo datos de la CURP.");
			}

		} catch (Throwable e) {
			handleException(e, "validacionCURP");
			almacenandoErrores(3, CDCURP,
					"Validación de lo datos de la CURP.");
		}
	}

	/**
	 * Same convention: 2 passes, any other code is stored as the error id, and an exception stores
	 * 3.
	 */
	private void validacionRFCFisico(String rfcFisico, String fechaNacim,
			String curp) {

		int idRespuesta = 0;

		try {

			idRespuesta = PEUtilidadesMascVal.validaRFC_Fisico(rfcFisico,
					fechaNacim, curp);
			if (idRespuesta != 2) {
				almacenandoErrores(idRespuesta, CDRFC_PERS_FIS,
						"Validación del RFC para Personas Físicas.");
			}

		} catch (Throwable e) {
			handleException(e, "validacionRFCFisico");
			almacenandoErrores(3, CDRFC_PERS_FIS,
					"Validación del RFC para Personas Físicas.");
		}
	}

	/**
	 * Same convention: 2 passes, other codes are stored, and an exception stores 3.
	 */
	private void validacionRFCMorales(String rfcMoral, String fechaConst) {

		int tipoRegRespuesta = 0;

		try {

			tipoRegRespuesta = PEUtilidadesMascVal.validaRFC_Moral(rfcMoral,
					fechaConst);
			if (tipoRegRespuesta != 2) {
				almacenandoErrores(tipoRegRespuesta, CDRFC_PERS_MOR,
						"Validación del RFC para Personas Morales.");
			}

		} catch (Throwable e) {
			handleException(e, "validacionRFCMorales");
			almacenandoErrores(3, CDRFC_PERS_MOR,
					"Validación del RFC para Personas Morales.");
		}
	}

	/**
	 * A null or empty email is accepted without calling validaMail. A false result stores code
	 * 1321.
	 */
	private void validacionEmail(String email) {
		try {
			if ((email != null) && (email.compareTo("") != 0)) {
				if (!PEUtilidadesMascVal.validaMail(email)) {
					almacenandoErrores(IdTXDIRCOR, TXDIRCOR, 1321,
							"Valida el formato del correo electrónico");
				}
			}
		} catch (Throwable e) {
			handleException(e, "validacionEmail");
			almacenandoErrores(IdTXDIRCOR, TXDIRCOR, 3,
					"Valida el formato del correo electrónico");
		}
	}

	/**
	 * A null or empty address is accepted without calling the helper. A false result stores code
	 * 1235.
	 */
	private void validacionPagInternet(String nopagweb) {
		try {
			if ((nopagweb != null) && (nopagweb.compareTo("") != 0)) {
				if (!PEUtilidadesMascVal.validaPaginaInternet(nopagweb)) {
					almacenandoErrores(IdNOPAGWEB, NOPAGWEB, 1235,
							"Valida el formato de la página de Internet");
				}
			}
		} catch (Throwable e) {
			handleException(e, "validacionPagInternet");
			almacenandoErrores(IdNOPAGWEB, NOPAGWEB, 3,
					"Valida el formato de la página de Internet");
		}
	}

	/**
	 * Shared by birth and constitution dates. campo becomes the stored label and is also spliced
	 * into the description. For FECONSTI the description reads "Valida que la Fecha de
	 * Constitución no sean mayor a la fecha actual". Null or empty dates are skipped.
	 */
	private void validaFechaNac_Const(String idCampo, String campo, String fechaNac) {
		
		int idRespuesta = 0;

		try {
			
			if ((fechaNac != null) && (fechaNac.compareTo("") != 0)) {
				
				idRespuesta = PEUtilidadesMascVal.validaFechaNac_Const(fechaNac);

				if (idRespuesta != 2) {
					almacenandoErrores(
							idCampo,
							campo,
							idRespuesta, 
							"Valida que la "+ campo + " no sean mayor a la fecha actual");
				}
				
			}
			
		} catch (Throwable e) {
			handleException(e, "validaFechaNac_Const");
			almacenandoErrores(
					idCampo,
					campo,
					3,
					"Valida que la "+ campo + " no sean mayor a la fecha actual");
		}
	}

	/**
	 * An error is stored only when the title is non-empty and the sex is empty, as code 1243
	 * against the sex label. A null title, or a null sex with a non-empty title, throws inside the
	 * try. The catch then stores code 3 under both ids joined by a comma, and that joined id
	 * matches no flag.
	 */
	private void validaTitulo_sexo(
			String idCampoTitulo, 
			String idCampoSexo, 
			String campoTitulo,
			String campoSexo,
			String titulo, 
			String sexo) {

		try {
			if (titulo.compareTo("") != 0) {
				if (sexo.compareTo("") == 0) {
					almacenandoErrores(
							idCampoSexo,
							campoSexo,
							1243,
							"Valida que no se asigne un titulo a la persona si no se ha especificado el sexo (Sr.)");

				}
			}
		} catch (Throwable e) {
			handleException(e, "validaTitulo_sexo");
			almacenandoErrores(
					idCampoTitulo + ", " + idCampoSexo, 
					campoTitulo + ", " + campoSexo,
					3,
					"Valida que no se asigne un titulo a la persona si no se ha especificado el sexo (Sr.)");
		}
	}

	
	/**
	 * Unlike its sibling checks, this one has no empty-string guard, so an empty value is passed
	 * to the helper. A true result stores code 3 together with a corrected text.
	 */
	private void validaCaractEnMinuscula(String idCampo, String campo, String valor) {
		
		try {
			
			if (PEUtilidadesMascVal.validaCaractEnMinuscula(valor)) {
				almacenandoErrores(idCampo, 
						campo,
						3, 
						valor, 
						"Valida que no existan caracteres en Minuscula en los campos de nombre, domicilios y Titular");
			}
		} catch (Throwable e) {
			handleException(e, "validaCaractEnMinuscula");
			almacenandoErrores(idCampo, 
					campo,
					3, 
					valor, 
					"Valida que no existan caracteres en Minuscula en los campos de nombre, domicilios y Titular");
		}
	}

	/**
	 * A null value throws at compareTo. The catch stores code 3 under the same field id, which
	 * also clears that field's flag and skips its remaining blocks.
	 */
	private void validaCaractEsp(String idCampo, String campo, String valor) {
		
		try {
			if ((valor.compareTo("") != 0)) {
				if (PEUtilidadesMascVal.hayNumCad2(valor)) {
					
					almacenandoErrores(idCampo, campo, 1204,
							"Valida que no existan caracteres especiales en los campos de Apellido Paterno, Apellido Materno, Nombre, Nombre de vía, Titular 1, Titular 2 ");
				}
			}

		} catch (Throwable e) {
			handleException(e, "validaCaractEsp");
			almacenandoErrores(
					idCampo, 
					campo, 
					3,
					"Valida que no existan caracteres especiales en los campos de Apellido Paterno, Apellido Materno, Nombre, Nombre de vía, Titular 1, Titular 2 ");
		}
	}

	/**
	 * Always reports against the postal code label through the overload without a field id, so no
	 * flag changes. A true result from the helper is a failure with code 3, and a null postal code
	 * also ends as code 3 from the catch.
	 */
	private void validaCaractAlfanumericos(String valor) {
		
		try {
			if (valor.compareTo("") != 0) {
				if (PEUtilidadesMascVal.validaCaractAlfanumericos(valor)) {
					almacenandoErrores(
							3, 
							TCCOPOST,
							"Valida que no existan caracteres alfabéticos en campos numéricos.");
				}
			}

		} catch (Throwable e) {
			handleException(e, "validaCaractAlfanumericos");
			almacenandoErrores(
					3, 
					TCCOPOST,
					"Valida que no existan caracteres alfabéticos en campos numéricos");
		}
	}

	/**
	 * A true result from the helper is a failure. It is stored as code 3 without a corrected text,
	 * but it still clears the field's flag.
	 */
	private void validaCaractNumericos(String idCampo, String campo,
			String valor) {

		try {
			
			if (valor.compareTo("") != 0) {
				if (PEUtilidadesMascVal.validaCaractNumericos(valor)) {
					almacenandoErrores(
							idCampo, 
							campo, 
							3,
							"Valida que no existan caracteres numéricos. ");
				}
			}

		} catch (Throwable e) {
			handleException(e, "validaCaractNumericos");
			almacenandoErrores(
					idCampo, 
					campo, 
					3,
					"Valida que no existan caracteres numéricos. ");
		}
	}

	/**
	 * idCampo is accepted but not passed on. A failure stores 1203 through the overload without a
	 * field id and clears no flag.
	 */
	private void validaCaractRepetidos(String idCampo, 
			String campo,
			String valor, 
			int repeticiones) {

		try {
			if (valor.compareTo("") != 0) {
				if (PEUtilidadesMascVal.letrasContiguas(valor, repeticiones)) {
					almacenandoErrores(
							1203, 
							campo,
							"Valida que no existan caracteres repetidos.");
				}
			}

		} catch (Throwable e) {
			handleException(e, "validaCaractNumericos");
			almacenandoErrores(
					3, 
					campo,
					"Valida que no existan caracteres repetidos.");
		}
	}

	/**
	 * Stores code 3 along with the value, so the entry also gets the uppercased, accent-stripped,
	 * space-collapsed text.
	 */
	private void validaCaractConAcento(String idCampo, 
			String campo, 
			String valor) {
		
		try {
			if (valor.compareTo("") != 0) {
				if (PEUtilidadesMascVal.validaCaractConAcento(valor)) {
					almacenandoErrores(
							idCampo, 
							campo, 
							3, 
							valor,
							"Valida que no existan caracteres con acento");
				}
			}

		} catch (Throwable e) {
			handleException(e, "validaCaractConAcento");
			almacenandoErrores(
					idCampo, 
					campo, 
					3, 
					valor,
					"Valida que no existan caracteres con acento");
		}
	}

	/**
	 * A normal failure stores a corrected text. The catch uses the four-argument overload, so an
	 * exception entry has none.
	 */
	private void validaMultiplesEspacios(String idCampo, String campo, String valor) {

		try {
			if (valor.compareTo("") != 0) {
				if (PEUtilidadesMascVal.validaMultiplesEspacios(valor)) {
					almacenandoErrores(
							idCampo, 
							campo, 
							3, 
							valor,
							"Valida que no existan múltiples espacios y solo quede uno solo");
				}
			}

		} catch (Throwable e) {
			handleException(e, "validaMultiplesEspacios");
			almacenandoErrores(
					idCampo, 
					campo, 
					3,
					"Valida que no existan múltiples espacios y solo quede uno solo");
		}
	}


	/**
	 * If getEliminarAcentos throws, the empty string assigned just before is returned, so the
	 * caller receives "" rather than null.
	 */
	private String convierteCaractConAcento(String texto){
		
	String resultado = null; 
	
		try {
			
			resultado = new String();
			
			resultado = PEUtilidadesMascVal.getEliminarAcentos(texto);
			
		} catch (Throwable e) {
			handleException(e, "convierteCaractConAcento");
		}

		return resultado;
	}
	
	/**
	 * Uses the default-locale toUpperCase. A null text throws there, and the method returns the
	 * empty string assigned just before.
	 */
	private String convierteCaractMayuscula(String texto){
		
	String resultado = null; 
	
		try {
			
			resultado = new String();
			
			resultado = texto.toUpperCase();
			
		} catch (Throwable e) {
			handleException(e, "convierteCaractMayuscula");
		}

		return resultado;
	}
	
	/**
	 * If quitaBlancos throws, the empty string assigned just before is returned.
	 */
	private String convierteMultiplesEspacios(String texto){
		
	String resultado = null; 
	
		try {
			
			resultado = new String();
			
			resultado = PEUtilidadesMascVal.quitaBlancos(texto);
			
		} catch (Throwable e) {
			handleException(e, "convierteMultiplesEspacios");
		}

		return resultado;
	}


	/**
	 * Has an empty body, so a caught Throwable leaves no trace beyond any error entry the caller
	 * adds.
	 */
	private static void handleException(Throwable e, String metodo) {
	}
	
	/**
	 * Used by the cross-field checks, the postal code check and the repeat check, and touches no
	 * sw flag. The code is stored as its decimal text, so 1203 becomes "1203".
	 */
	private void almacenandoErrores(int idError, String nomcamp, String devalcam) {

		Kpelgf02 kpelgf02Aux = null;

		try {
				kpelgf02Aux = new Kpelgf02();

				kpelgf02Aux.setNomcamp(nomcamp);
				kpelgf02Aux.setIdError(new StringBuffer(String.valueOf(idError)).toString());
				kpelgf02Aux.setDevalcam(devalcam);
				getMascarasValidacionesOut().add(kpelgf02Aux);				

		} catch (Throwable e) {
			handleException(e, "almacenandoErrores");
		}
	}
	
	/**
	 * Clears the flag whose id equals idCampo before adding the entry, so getReglasSintaxis skips
	 * that field's later blocks. An id that matches no flag, such as the date or email ids, only
	 * adds the entry.
	 */
	private void almacenandoErrores(String idCampo, String nomcamp, int idError, String devalcam) {

		Kpelgf02 kpelgf02Aux = null;

		try {

			if (idCampo.compareTo(IdDNAP1RZS) == 0){
				swDnap1rzs=false;
			}
			if (idCampo.compareTo(IdDNAP2RZS) == 0){
				swDnap2rzs=false;
			}
			if (idCampo.compareTo(IdDNAP1RZS) == 0){
				swDnap1rzs=false;
			}
			if (idCampo.compareTo(IdDNNOMRZS) == 0){
				swDnnomrzs=false;
			}
			if (idCampo.compareTo(IdNOVIDICI) == 0){
				swNovidici=false;
			}
			if (idCampo.compareTo(IdNOTITCU1) == 0){
				swNotitcu1=false;
			}
			if (idCampo.compareTo(IdNOTITCU2) == 0){
				swNotitcu2=false;
			}
			if (idCampo.compareTo(IdCRFC) == 0){
				swRFC=false;
			}
			if (idCampo.compareTo(IdCURP) == 0){
				swCURP=false;
			}

			kpelgf02Aux = new Kpelgf02();

			kpelgf02Aux.setNomcamp(nomcamp);
			kpelgf02Aux.setIdError(new StringBuffer(String.valueOf(idError)).toString());
			kpelgf02Aux.setDevalcam(devalcam);
			getMascarasValidacionesOut().add(kpelgf02Aux);				

		} catch (Throwable e) {
			handleException(e, "almacenandoErrores");
		}
	}
	
	/**
	 * Handles flags the same way as the four-argument overload, and also fills texCorre from
	 * valor.
	 */
	private void almacenandoErrores(String idCampo, 
			String nomcamp, 
			int idError, 
			String valor, 
			String devalcam) {

		Kpelgf02 kpelgf02Aux = null;

		try {

			if (idCampo.compareTo(IdDNAP1RZS) == 0){
				swDnap1rzs=false;
			}
			if (idCampo.compareTo(IdDNAP2RZS) == 0){
				swDnap2rzs=false;
			}
			if (idCampo.compareTo(IdDNAP1RZS) == 0){
				swDnap1rzs=false;
			}
			if (idCampo.compareTo(IdDNNOMRZS) == 0){
				swDnnomrzs=false;
			}
			if (idCampo.compareTo(IdNOVIDICI) == 0){
				swNovidici=false;
			}
			if (idCampo.compareTo(IdNOTITCU1) == 0){
				swNotitcu1=false;
			}
			if (idCampo.compareTo(IdNOTITCU2) == 0){
				swNotitcu2=false;
			}
			if (idCampo.compareTo(IdCRFC) == 0){
				swRFC=false;
			}
			if (idCampo.compareTo(IdCURP) == 0){
				swCURP=false;
			}

			kpelgf02Aux = new Kpelgf02();

			kpelgf02Aux.setNomcamp(nomcamp);
			kpelgf02Aux.setIdError(new StringBuffer(String.valueOf(idError)).toString());
			kpelgf02Aux.setDevalcam(devalcam);
			// The conversions apply innermost first: uppercase, then getEliminarAcentos, then
			// quitaBlancos. Each step returns "" if it throws, so a null valor enters the accent
			// step as the empty string.
			kpelgf02Aux.setTexCorre(convierteMultiplesEspacios(convierteCaractConAcento(convierteCaractMayuscula(valor))));
			getMascarasValidacionesOut().add(kpelgf02Aux);				

		} catch (Throwable e) {
			handleException(e, "almacenandoErrores");
		}
	}

	private PEUtilidadesMascVal getUtilidades() {
		return utilidades;
	}

	/**
	 * Runs the whole pipeline on a sample record with medio "SIE", every field empty except the
	 * street name, and prints each stored entry.
	 */
	public static void main(String[] args) {

		Kpelgf01 kpel = null;
		List listaErrores = null;
		String mensaje1 = null;

		kpel = new Kpelgf01();

		//DATOS DE PRUEBA
		kpel.setMedio("SIE");
		
		kpel.setCdcurp("");
		kpel.setFenaccon("");
		kpel.setTcsexo("");
		kpel.setCdrfcFis("");
		
		
		kpel.setCdrfcMor("");
		kpel.setNoprovin("");
		kpel.setTxdircor("");
		kpel.setNopagweb("");
		kpel.setFeconsti("");
		kpel.setDnap1rzs("");
		kpel.setDnap2rzs("");
		kpel.setDnnomrzs("");
		kpel.setNotitcu1("");
		kpel.setNotitcu2("");
		kpel.setNovidici("alo\u00b4'");
		kpel.setTccopost("");
		kpel.setTccotrat("");
		
		PEMascarasValidaciones mascaras =  new PEMascarasValidaciones(kpel);
		
		mascaras.getMascarasValidaciones();
		
		listaErrores = mascaras.getMascarasValidacionesOut();
		
		int i=0;
		
		// Casts each raw element to Kpelgf02. That holds for entries added by almacenandoErrores,
		// and a list supplied through setMascarasValidacionesOut must keep to the same type.
		for(int j=0; j<listaErrores.size(); j++){
			
			mensaje1 = "Nombre Campo: " + ((Kpelgf02)listaErrores.get(j)).getNomcamp() + ", Id Error: " + ((Kpelgf02)listaErrores.get(j)).getIdError() + ", Texto Corregido: " + ((Kpelgf02)listaErrores.get(j)).getTexCorre() +  ", Descripcion de Error: " + ((Kpelgf02)listaErrores.get(j)).getDevalcam();
			
			System.out.println(mensaje1);
			System.out.println("");
			
		}
		
	}

	private Kpelgf01 getMascarasValidacionesIn() {
		return mascarasValidacionesIn;
	}

	/**
	 * Private, so only the one-argument constructor can set the record to validate.
	 */
	private void setMascarasValidacionesIn(Kpelgf01 mascarasValidacionesIn) {
		this.mascarasValidacionesIn = mascarasValidacionesIn;
	}

	/**
	 * Returns the live list. Entries from repeated getMascarasValidaciones calls accumulate in it.
	 */
	public List getMascarasValidacionesOut() {
		return mascarasValidacionesOut;
	}

	/**
	 * Swapping the list before validation changes where entries go. A null list makes every add
	 * throw, and almacenandoErrores catches that, so no entries are recorded.
	 */
	public void setMascarasValidacionesOut(List mascarasValidacionesOut) {
		this.mascarasValidacionesOut = mascarasValidacionesOut;
	}
}
