/*
 * Gathers the fixed codes this module compares against: persona and access modes, fiscal-id kinds,
 * relation, role, address, card and phone codes, table names and masks. Every field is static
 * final with a primitive or String literal value, so Java inlines each value into the classes that
 * read it, and a change here takes effect only once those classes are recompiled. A field declared
 * here hides any AqCtes field of the same name when read through PECtes.
 */
package gnp.pe.comun;

import gnp.ae.aplicacion.AqCtes;

/**
 * Constantes PE
 */
public class PECtes
extends AqCtes
{
  // Modos de Persona
  static public final char  MODOALTAS    = 'A';
  /**
   * Persona modes are chars compared with ==. Their 'A' and 'C' are also the values of ACTIVA and
   * CANCELADA, so a bare char does not tell which group it came from.
   */
  static public final char  MODOMODIF    = 'M';
  static public final char  MODOBUSQN    = 'N';
  static public final char  MODOBUSQE    = 'E';
  static public final char  MODOCONSU    = 'C';
  // Naturaleza
  static public final char  FISICA       = 'F';
  static public final char  JURIDICA     = 'J';

  // Modos de Acceso
  static public final int   MODO_ALTA                 = 0x0001;
  /**
   * Access modes are the consecutive ints 1 to 7, not single bits, so they cannot be combined:
   * MODO_ALTA | MODO_CONS gives 1 | 2 = 3, which is MODO_MTTO. Test them only for equality.
   */
  static public final int   MODO_CONS                 = 0x0002;
  static public final int   MODO_MTTO                 = 0x0003;
  static public final int   MODO_MTTO_DOMIC           = 0x0004;
  static public final int   MODO_MTTO_DOMIC_BANC      = 0x0005;
  static public final int   MODO_CONS_DOMIC           = 0x0006;
  static public final int   MODO_CONS_DOMIC_BANC      = 0x0007;

  // Acciones
  static public final char  BUSQUEDA_CONSULTA        = 'X';
  static public final char  BUSQUEDA_PERROL          = 'Z';

  // Estatus de una operación
  static public final char  ACTIVA   = 'A';
  static public final char  CANCELADA= 'C';
  static public final char  INVALIDA = 'I';

  // Sexos
  static public final String S_HOMBRE        = "V";
  /**
   * Sexes are Strings, not chars, so compare them with equals. S_MUJER.equals("M") is true, but
   * S_MUJER.equals('M') is false because the char is boxed to a Character.
   */
  static public final String S_MUJER         = "M";

  static public final String CODIGO_PAIS_ES   = "ES";
  /**
   * Country codes come in a two-letter form and a three-letter form, as in ISO 3166 alpha-2 and
   * alpha-3. A value in one form never equals the other form.
   */
  static public final String CODIGO_PAIS_ESP  = "ESP";
  static public final String DESCRIPCION_PAIS_ESP = "ESPAÑA";

  static public final String CODIGO_PAIS_MX   = "MX";
  static public final String CODIGO_PAIS_MEX  = "MEX";
  /**
   * DESCRIPCION_PAIS_MEX is "MEXICO" without an accent, while MEXICO further down is "MÉXICO" with
   * one, so the two never compare equal. ESPANA and DESCRIPCION_PAIS_ESP, by contrast, hold the
   * same text.
   */
  static public final String DESCRIPCION_PAIS_MEX = "MEXICO";
  
  static public final String PREFIJO_TELF_ESP = "34";
  static public final String PREFIJO_TELF_MEX = "52";
  
  // Tipo de comunicación
  static public final String TIPO_COMUNICACION_FAX      = "FA";
  static public final String TIPO_COMUNICACION_MOVIL    = "MO";
  static public final String TIPO_COMUNICACION_FIJO     = "TL";
  static public final String TIPO_COMUNICACION_RADIO    = "RD";
  static public final String TIPO_COMUNICACION_PAGER    = "PG";
  
  // Tipo de domicilio
  static public final String TIPO_DOMICILIO_E_MAIL          = "E";
  static public final String TIPO_DOMICILIO_NOTES          = "N";
  static public final String TIPO_DOMICILIO_POSTAL          = "P";
  static public final String TIPO_DOMICILIO_AP_CORREOS      = "A";
  static public final String TIPO_DOMICILIO_TELEFONICO      = "T";
  static public final String TIPO_DOMICILIO_TRABAJO         = "R";
  
  // Constantes de id fiscal
  static public final String INE_NUEVES = "99999999999";

  /**
   * Some fiscal-id chars repeat under different names. 'C' is both IDFISC_JUR_ESP and
   * IDFISC_FIS_MEX_CURP, 'R' both IDFISC_FIS_EXT and IDFISC_MOR_MEX, and 'X' both IDFISC_JUR_EXT
   * and IDFISC_MOR_EXT. A switch cannot list both names of a pair as case labels, and a stored
   * char alone does not say which name was meant.
   */
  static public final char IDFISC_FIS_ESP       = 'N';
  static public final char IDFISC_FIS_EXT       = 'R';
  static public final char IDFISC_JUR_ESP       = 'C';
  static public final char IDFISC_JUR_CEE       = 'E';
  static public final char IDFISC_JUR_EXT       = 'X';
  static public final char IDFISC_JUR_CEEA      = 'A';
  static public final char IDFISC_JUR_CEEB      = 'B';
  static public final char IDFISC_JUR_CEED      = 'D';
  static public final char IDFISC_JUR_CEEG      = 'G';
  static public final char IDFISC_JUR_CEEH      = 'H';
  static public final char IDFISC_FIS_MEX_CURP  = 'C';
  static public final char IDFISC_FIS_MEX_IFE   = 'I';
  static public final char IDFISC_FIS_EXT_NO_RES= 'P';
  
  static public final char IDFISC_MOR_MEX       = 'R';
  static public final char IDFISC_NO_IDENT      = 'S';
  static public final char IDFISC_PENDIENTE     = 'F';
  static public final char IDFISC_MOR_EXT       = 'X';
  static public final char IDFISC_FIS_MEX_RFC   = 'L';
  
  //Constantes para relaciones inter-producto
  static public final String REL_MEDIACION = "A";
  /**
   * Relation codes are single-letter Strings. All 21 are distinct, running from A to R and then Y,
   * S and Z.
   */
  static public final String REL_OFERTA_CABECERA = "B";
  static public final String REL_OFERTA_DETALLE = "C";
  static public final String REL_OFERTA_MCT = "D";
  static public final String REL_OFERTA_OBJETO = "E";
  static public final String REL_PLAN_PENSIONES = "F";
  static public final String REL_POLIZA = "G";
  static public final String REL_POLIZA_CONTRATO = "H";
  static public final String REL_POLIZA_DIVISION = "I";
  static public final String REL_POLIZA_MCT="J";
  static public final String REL_POLIZA_OBJETO="K";
  static public final String REL_POLIZA_SUBDIVISION = "L";
  static public final String REL_PROVISION = "M";
  static public final String REL_SINIESTRO = "N";
  static public final String REL_OFERTA_CONVI = "O";
  static public final String REL_POLIZA_CONVI = "P";
  static public final String REL_CONTRATO = "Q";
  static public final String REL_OFERTA = "R";
  static public final String REL_DIVISION = "Y";
  static public final String REL_POLIZA_SANITAS = "S";
  static public final String REL_SASS = "Z";
  
  // Constantes para almacenar los identificadores de Roles
  static public final String ROL_INTERMEDIARIO = "INT";
  /**
   * Role identifiers are three-letter Strings with no repeats. LONGITUD_TABLA_ROLES is an int
   * size, not a role code.
   */
  static public final String ROL_INTERMEDIARIO_POTENCIAL = "INP";
  static public final String ROL_PERSONA_CONTACTO = "COT";
  static public final String ROL_PERSONA_CONTACTO_POTENCIAL = "COP";
  static public final String ROL_TITULAR = "TIT";
  static public final String ROL_TITULAR_POTENCIAL = "TIP";
  static public final String ROL_PROFESIONAL = "PRF";
  static public final String ROL_EJECUTIVO_CUENTA = "EJE";
  static public final int LONGITUD_TABLA_ROLES = 100;
  // Punto de Venta predeterminado
  static public final String CODIGO_PUNTO_DE_VENTA="0006";
 
  static public final String VARIABLE_ESTRUCTURA_COMPETENCIAL="ESTRUCTURACOMPETENCIAL";
  static public final String PERFIL_CONSULTA_PERSONAS = "PECONSPER";

  // Tratamiento default
  static public final String TRATAMIENTO_DEFAULT_HOMBRE = "SR";
  static public final String TRATAMIENTO_DEFAULT_MUJER = "ST";

  // Código default para segmento de negocio
  static public final String CODIGO_SBU_EMPRESAS = "0001";
  /**
   * Segment codes are four-digit Strings with leading zeros, as is CODIGO_PUNTO_DE_VENTA. So "1"
   * never equals CODIGO_SBU_EMPRESAS, and a value must be padded before comparing.
   */
  static public final String CODIGO_SBU_PYMES = "0002";
  static public final String CODIGO_SBU_PARTICULARES = "0003";
  
  /**
   * DATOS_ESTADISTICOS and the TABLA_ names below are each seven characters long. That is the
   * length PECatalogoModeloTablas.obtenerLongitudCampos cuts from the end of a name, so passing
   * one of them sends the whole string.
   */
  static public final String DATOS_ESTADISTICOS="KTCTDPT";
  static public final String CODIGO_POBLACION="CDPOBLAC";
  static public final String NO_HABITANTES="DSPOBTOT";
  static public final String DENOMI_POBLAC="DSDENOMI";
  
  static public final String ESPANA = "ESPAÑA";
  static public final String MEXICO = "MÉXICO";
  
  //::::Inicia constantes para Bancarias::::
  //para el tipo de tarjeta y cuenta
  static public final String TARJETA_AMERICAN_EXPRESS = "RAM";
  /**
   * Card and account types are one-letter Strings. TARJETA_AMERICAN_EXPRESS is a three-letter code
   * and differs from the two-letter AMERICAN_EXPRESS below.
   */
  static public final String TIPO_TARJETA = "T";
  static public final String TIPO_CUENTA = "C";
  static public final String TIPO_TARJETA_DEBITO = "D";
  static public final String TIPO_TARJETA_CREDITO = "R";
  static public final String TIPO_CUENTA_NO_ESTANDAR = "N";
  
  static public final String TODOS_DATOS_BANCARIOS = "A";
  
  //para cargo cargo_abono
  static public final String AMERICAN_EXPRESS = "AM";
  static public final String MASTER_CARD = "MC";
  static public final String VISA = "VI";
  static public final String BCO_AMEX="0103";
  static public final String TIPO_DATO_BCO_AMEX="Z";
  
  /**
   * These one-digit Strings fit a test such as numero.startsWith(INI_CRED_VISA). MasterCard has
   * two of them, "5" and "8", so a check for it needs both.
   */
  static public final String INI_CRED_MASTER_CARD = "5";
  static public final String INI_CRED_MASTER_CARD2 = "8";
  static public final String INI_CRED_VISA = "4";
  static public final String INI_CRED_AMEX = "3";
  
  static public final String TABLA_ASENTAMIENTOS="KPETDAS";
  static public final String TABLA_CP="KTCTCPT";
  static public final String TABLA_ESTADO="KTCTPRS";
  
  static public final String TIPO_ASENTAMIENTO_NO_IDENTIFICADO = "999";
  static public final String CODIGO_ASENTAMIENTO_NO_IDENTIFICADO = "99999999";
  static public final String ASENTAMIENTO_NO_IDENTIFICADO = "No Identificado";
  
   static public final String CLASE_DOMICILIO_CONTACTO = "C";
   static public final String CLASE_DOMICILIO_FISCAL = "F";
   static public final String CLASE_DOMICILIO_HABITUAL = "H";
   static public final String CLASE_DOMICILIO_ORIGEN = "O";
   static public final String CLASE_DOMICILIO_CELULAR_SMS = "S";
   static public final String CLASE_DOMICILIO_TRABAJO = "T";
   static public final String CLASE_DOMICILIO_VACACIONES = "V";
   static public final String CLASE_DOMICILIO_ZONA = "Z";

  static public final String IUSACEL = "IU";
  static public final String NEXTEL = "NE";
  static public final String TELCEL = "TE";
  static public final String TELEFONICA_MOVISTAR = "TM";
  static public final String UNEFON = "UN";
  static public final String prefijoCelular="044";
  
  static public final String FALTANTES_CRM  = "CRM";
  static public final String FALTANTES_LEY140  = "LEY140";
  static public final String ORIGEN_INFO  = "P";
  
  // Constantes de modo de conexión
  static public final int MODO_BUSQUEDA = 0x0002;
  /**
   * These modes reuse 2 and 3, the values of MODO_CONS and MODO_MTTO, so an int alone cannot tell
   * a connection mode from an access mode.
   */
  static public final int MODO_BUSQUEDA_CONSULTA = 0x0003;
  
  // Mascaras para número de póliza
	static public final String MASK_NUM_POLIZA_INFO= "@@@@@@@@@@@@@@";
  /**
   * The policy-number masks are 14 '@' and 10 '^' characters long.
   */
  static public final String MASK_NUM_POLIZA_OTROS= "^^^^^^^^^^";
  
  /**
   * Person levels are chars, so compare them with '2' and not the int 2: '2' has the value 50, and
   * PER_VIP == 2 is false.
   */
  static public final char PER_VIP = '2';
  static public final char PER_NORMAL = '3';
  static public final char PER_VIP_CONF = '4';
  
  // Identificadores para búsquedas en INFO
  static public final String NOMBRES = "2N";
  static public final String APELLIDO1 = "1A";
  static public final String APELLIDO2 = "2A";
  
  static public final String PRES_ENT = "ENT";
  static public final String TECLA_CERCANA = "TCE";
  static public final String NO_INF_CONT_INFORM = "NI";
  static public final String SE_INFIRIO = "SI";
  static public final String NO_IDENTIFICO_SEXO = "NN"; 

}
