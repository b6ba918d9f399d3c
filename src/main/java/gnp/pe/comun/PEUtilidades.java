package gnp.pe.comun;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.mc.ModeloDatos.Kmcrgc12;
import gnp.mc.comun.MCFuncionesComunes;
import gnp.mc.servidor.Kmclic02;
import gnp.mc.servidor.Kmclvc02;
import gnp.mc.servidor.MCRelUsuarioEstrStub;
import gnp.pe.ModeloDatos.Kpergico;
import gnp.pe.ModeloDatos.Kpergido;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.servidor.Kpelicld;
import gnp.pe.servidor.Kpelilpe;
import gnp.pe.servidor.Kpelimpe;
import gnp.pe.servidor.Kpelvabl;
import gnp.pe.servidor.Kpelvcld;
import gnp.pe.servidor.Kpelvlpe;
import gnp.pe.servidor.KpetrdgeStub;
import gnp.pe.servidor.KpetrperStub;
import gnp.st.servidor.FechaServidorStub;
import gnp.st.servidor.Kstli000;
import gnp.st.servidor.Kstlv000;
import gnp.tablas.TCodigoKPETASG;
import gnp.tablas.TCodigoKPETCOG;
import gnp.tablas.TCodigoKPETDCS;
import gnp.tablas.TCodigoKPETECS;
import gnp.tablas.TCodigoKPETHPG;
import gnp.tablas.TCodigoKPETTCS;
import gnp.tablas.TCodigoKPETUSG;
import gnp.tablas.TCodigoKTCTPAG;
import gnp.tablas.TCodigoKTCTPRS;
import gnp.tablas.TCodigoKTCTTVG;

import java.util.Calendar;

/**
 * An instance is needed only for getEstructurasCompetenciales, habilitaCodigoPadre and
 * permisoBotonSuprimir, which are not static; every other method is called through the class.
 */
public class PEUtilidades {
    
    /**
     * Rows returned by the last getEstructurasCompetenciales call on this instance; it stays null
     * until a call reaches the service response, and keeps its old value when a call fails before
     * that point.
     */
    public Kmcrgc12[] datos = null;
    /**
     * Shared by every instance and every static call. "INF" makes validators write to the frame
     * window's lower panel and makes getFechaActualAsInt and obtenerEstructuraCompetencial show
     * service errors in a message box; any other value suppresses those messages, and the
     * five-argument validaCURP and three-argument validaRFC_Fisico then drop the first two
     * characters of the date they compare against. validaRFC_Moral still clears the panel in every
     * mode.
     */
    static String medioEntrada = "INF";
    
    /**
     * Overwrites the class-wide medioEntrada, so the most recently constructed instance decides
     * the mode for every caller; an empty argument restores "INF". A null argument throws
     * NullPointerException from compareTo.
     */
    public PEUtilidades(String PvmedioEntrada) {
        if(PvmedioEntrada.compareTo("") != 0)
            medioEntrada = PvmedioEntrada;
        else
            medioEntrada = "INF";
    }
    
    /**
     * Leaves medioEntrada as it is, whether that is the default "INF" or a value set by an earlier
     * one-argument construction.
     */
    public PEUtilidades() {}
    
    /**
     * Chooses the layout from getTctipdom: "P" gives via type, street, number and settlement
     * followed by the province; "E" and "N" give street name and extra text joined directly, then
     * the settlement after a comma; any other type gives only the trimmed street name. Any null
     * field read here throws, and the catch turns that into a printed message and a null result.
     */
    public static String compactarDomicilio(Kpergido PPDomicilio) {
        try {
            
            // A null domicile type makes the compareTo below throw, so the method prints the
            // exception and returns null.
            String LCuTctipdom = PPDomicilio.getTctipdom();
            
            // Example for "P": via description "CALLE", street "REFORMA", number "10", interior
            // "B", settlement type description "COL", settlement "CENTRO" and province "X" yield
            // "CALLE REFORMA 10-B, COL CENTRO, X".
            if (LCuTctipdom.compareTo("P") == 0) {
                TCodigoKTCTTVG LOTCodigoKTCTTVG = new TCodigoKTCTTVG();
                
                // The via code is trimmed before lookup; a null description becomes "" so the
                // string then starts with a space instead of the text "null".
                String LCTipoVia = LOTCodigoKTCTTVG.getDescripcion(PPDomicilio.getTctipvia().trim());
                
                if (LCTipoVia == null)
                    LCTipoVia = "";
                
                TCodigoKPETASG LOTCodigoKPETASG = new TCodigoKPETASG();
                
                // Same treatment for the settlement type: without a description, the settlement
                // part starts with a space.
                String LCTipoAsentamiento = LOTCodigoKPETASG.getDescripcion(PPDomicilio.getTctiasen().trim());
                
                if (LCTipoAsentamiento == null)
                    LCTipoAsentamiento = "";
                
                // Via description, trimmed street name and a trailing space start the string; the
                // number part follows directly.
                String LCCadena = LCTipoVia + " " + PPDomicilio.getNovidici().trim() + " ";
                
                // The test uses the untrimmed interior length, while both number and interior are
                // trimmed when appended and joined with "-".
                if (PPDomicilio.getNuinteri().length() > 0)
                    LCCadena += PPDomicilio.getNuvia().trim() + "-" + PPDomicilio.getNuinteri().trim() + ", ";
                else
                    LCCadena += PPDomicilio.getNuvia().trim() + ", ";
                
                // Settlement type description and trimmed settlement text follow, then the
                // province last with no trailing comma.
                LCCadena += LCTipoAsentamiento + " " + PPDomicilio.getTxasient().trim() + ", ";
                
                // A null province is written back as "" into the caller's Kpergido before use, so
                // this call changes the record it formats.
                if (PPDomicilio.getNoprovin() == null)
                    PPDomicilio.setNoprovin("");
                
                LCCadena += PPDomicilio.getNoprovin().trim();
                
                return LCCadena;
                
            } else if ((LCuTctipdom.equals("E") || LCuTctipdom.equals("N"))) {
                
                // No separator is placed between street name and extra text, so "A" and "B" become
                // "AB".
                String LCCadena = PPDomicilio.getNovidici().trim() + PPDomicilio.getTxinfadi().trim();
                
                String LCAsentamiento = PPDomicilio.getTxasient().trim();
                
                // With both parts empty the result is "", with one empty part the other alone,
                // otherwise "street+extra, settlement".
                if (LCAsentamiento.compareTo("") == 0)
                    return LCCadena;
                else {
                    if (LCCadena.compareTo("") == 0)
                        return LCAsentamiento;
                    else
                        return LCCadena + ", " + LCAsentamiento;
                }
            } else
                return PPDomicilio.getNovidici().trim();
            
        } catch (Exception LODomicilioNulo) {
            // Null is returned only on this failure path; callers formatting addresses must be
            // ready for it.
            System.out.println("Excepcion en el método compactarDomicilio() de PEUtilidades: "+ LODomicilioNulo);
        }
        
        return null;
    }
    
    // Rutina para compactar el nombre y apellidos de un asegurado,
    // independientemente que sea físico o moral.
    public static String compactarNombre(Kpergipe PPInfoAsegurado) {
        
        // Natural persons (type "F" after trim and upper-casing) get "surname1 surname2, names";
        // any other type gets the three parts glued without separators. No part is trimmed, so
        // field padding stays in the result; parts "A", "B", "C" give "A B, C" for "F" and "ABC"
        // otherwise. A null type throws, and the method prints the error and returns null; a null
        // name part is concatenated as the text "null".
        try {
            String LCCadena;
            
            if (PPInfoAsegurado.getTcpefiju().trim().toUpperCase().equals("F")) {
                LCCadena = PPInfoAsegurado.getDnap1rzs() + " " + PPInfoAsegurado.getDnap2rzs() + ", ";
                LCCadena = LCCadena + PPInfoAsegurado.getDnnomrzs();
            } else {
                LCCadena = PPInfoAsegurado.getDnap1rzs() + PPInfoAsegurado.getDnap2rzs();
                LCCadena = LCCadena + PPInfoAsegurado.getDnnomrzs();
            }
            
            return LCCadena;
        } catch (Exception e) {
            System.out.println("Excepcion en el método compactarNombre() de PEUtilidades: "+ e);
        }
        
        return null;
        
    }
    
    // Rutina para compactar el nombre y apellidos de un asegurado,
    // independientemente que sea físico o moral.
    public static String compactarNombre(Kpelvabl PKpelvabl) {
        
        // Formats the record held by getEstidpev through the Kpergipe overload; a null PKpelvabl
        // throws here, outside that overload's catch, while a null inner record makes the overload
        // return null.
        return compactarNombre(PKpelvabl.getEstidpev());
    }
    
    public static String compactarRelacion(String PCtipoDato, String PCdato1, String PCdato2, String PCdato3, String PCdato4, String PCodato5) {
        // Starting from "" means that when part 1 is empty the next kept part begins with a dash,
        // e.g. type "C" with "" and "7" gives "-7".
        String LCsalida = "";
        // Single-part types call trim on part 1, so a null part 1 throws NullPointerException;
        // this method has no catch. A null type letter also throws on the first equals.
        if (PCtipoDato.equals("A")) LCsalida = PCdato1.trim();                      // Filiacion tipo A
        else if (PCtipoDato.equals("B")) LCsalida = PCdato1.trim();                 // Filiacion tipo B
        else if (PCtipoDato.equals("R")) LCsalida = PCdato1.trim();                 // Filiacion tipo R
        else if (PCtipoDato.equals("C")) {                                          // Filiacion tipo C
            if (PCdato1 != null && !PCdato1.equals("")) LCsalida = PCdato1;
            if (PCdato2 != null && !PCdato2.equals("")) LCsalida += "-"+PCdato2;
        } else if (PCtipoDato.equals("D")) {                                        // Filiacion tipo D
            if (PCdato1 != null && !PCdato1.equals("")) LCsalida = PCdato1;
            if (PCdato2 != null && !PCdato2.equals("")) LCsalida += "-"+PCdato2;
            if (PCdato3 != null && !PCdato3.equals("")) LCsalida += "-"+PCdato3;
            if (PCdato4 != null && !PCdato4.equals("")) LCsalida += "-"+PCdato4;
            if (PCodato5 != null && !PCodato5.equals("")) LCsalida += "-"+PCodato5;
        } else if (PCtipoDato.equals("E")) {                                        // Filiacion tipo E
            if (PCdato1 != null && !PCdato1.equals("")) LCsalida = PCdato1;
            if (PCdato2 != null && !PCdato2.equals("")) LCsalida += "-"+PCdato2;
            if (PCdato3 != null && !PCdato3.equals("")) LCsalida += "-"+PCdato3;
            if (PCdato4 != null && !PCdato4.equals("")) LCsalida += "-"+PCdato4;
        } else if (PCtipoDato.equals("F")) {                                        // Filiacion tipo F
            LCsalida = PCdato1.trim();
        } else if (PCtipoDato.equals("G")) {                                        // Filiacion tipo G
            if (PCdato1 != null && !PCdato1.equals("")) LCsalida = PCdato1;
            if (PCdato2 != null && !PCdato2.equals("")) LCsalida += "-"+PCdato2;
        } else if (PCtipoDato.equals("Q")) {                                        // Filiacion tipo Q
            LCsalida = PCdato1.trim();
        } else if (PCtipoDato.equals("I")) {                                        // Filiacion tipo I
            if (PCdato1 != null && !PCdato1.equals("")) LCsalida = PCdato1;
            if (PCdato2 != null && !PCdato2.equals("")) LCsalida += "-"+PCdato2;
        } else if (PCtipoDato.equals("J")) {                                        // Filiacion tipo J
            if (PCdato1 != null && !PCdato1.equals("")) LCsalida = PCdato1;
            if (PCdato2 != null && !PCdato2.equals("")) LCsalida += "-"+PCdato2;
            if (PCdato3 != null && !PCdato3.equals("")) LCsalida += "-"+PCdato3;
            if (PCdato4 != null && !PCdato4.equals("")) LCsalida += "-"+PCdato4;
            if (PCodato5 != null && !PCodato5.equals("")) LCsalida += "-"+PCodato5;
        } else if (PCtipoDato.equals("K")) {                                        // Filiacion tipo K
            if (PCdato1 != null && !PCdato1.equals("")) LCsalida = PCdato1;
            if (PCdato2 != null && !PCdato2.equals("")) LCsalida += "-"+PCdato2;
            if (PCdato3 != null && !PCdato3.equals("")) LCsalida += "-"+PCdato3;
            if (PCdato4 != null && !PCdato4.equals("")) LCsalida += "-"+PCdato4;
        } else if (PCtipoDato.equals("L")) {                                        // Filiacion tipo L
            if (PCdato1 != null && !PCdato1.equals("")) LCsalida = PCdato1;
            if (PCdato2 != null && !PCdato2.equals("")) LCsalida += "-"+PCdato2;
            if (PCdato3 != null && !PCdato3.equals("")) LCsalida += "-"+PCdato3;
        } else if (PCtipoDato.equals("M")) {                                        // Filiacion tipo M
        } else if (PCtipoDato.equals("N")) {                                        // Filiacion tipo N
            LCsalida = PCdato1.trim();
        } else if (PCtipoDato.equals("P")) {                                        // Filiacion tipo P
            if (PCdato1 != null && !PCdato1.equals("")) LCsalida = PCdato1;
            if (PCdato2 != null && !PCdato2.equals("")) LCsalida += "-"+PCdato2;
        } else if (PCtipoDato.equals("S")) {                                        // Filiacion tipo S
            // Type S leaves out part 2 and joins parts 1, 3 and 4; with part 1 empty the result
            // starts with a dash.
            if (PCdato1 != null && !PCdato1.equals("")) LCsalida = PCdato1;
            if (PCdato3 != null && !PCdato3.equals("")) LCsalida += "-"+PCdato3;
            if (PCdato4 != null && !PCdato4.equals("")) LCsalida += "-"+PCdato4;
        } else if (PCtipoDato.equals("Z")) {                                        // Filiacion tipo Z
            // Type Z returns part 1 untouched, untrimmed and possibly null, unlike the other
            // single-part types.
            LCsalida = PCdato1;
        } else {
            // An unknown letter only prints a message; the method still returns "".
            System.out.println("Rutina de Compactación : Parámetro tipo de relación incorrecto");
        }
        
        return LCsalida;
    }
    
    /**
     * Replaces each null phone field of the caller's Kpergico with "" (the object itself is
     * changed), returns "" when type, prefix, number and extension are all empty, and otherwise
     * prefixes the abbreviated number with the TCodigoKPETCOG type description and a space. Any
     * exception prints a message and yields "".
     */
    public static String compactarTelefono(Kpergico PPContacto) {
        try {
            if (PPContacto.getTcticom1() == null)
                PPContacto.setTcticom1("");
            
            if (PPContacto.getTcprepa1() == null)
                PPContacto.setTcprepa1("");
            
            if (PPContacto.getNuprecl1() == null)
                PPContacto.setNuprecl1("");
            
            if (PPContacto.getNuprecd1() == null)
                PPContacto.setNuprecd1("");
            
            if (PPContacto.getNutelf1() == null)
                PPContacto.setNutelf1("");
            
            if (PPContacto.getNuextel1() == null)
                PPContacto.setNuextel1("");
            
            // The two code fields Nuprecl1 and Nuprecd1 are not part of this test, so a record
            // holding only those still produces a non-empty string.
            if (PPContacto.getTcticom1().equals("") && PPContacto.getTcprepa1().equals("") && PPContacto.getNutelf1().equals("") && PPContacto.getNuextel1().equals(""))
                return "";
            
            //- Concatenamos el tipo de comunicación
            TCodigoKPETCOG LOTCodigoKPETCOG = new TCodigoKPETCOG();
            
            // Nulls were replaced above, so the lookup key is never null; a null description
            // leaves the result starting with a space.
            String LCTipoComunicacion = LOTCodigoKPETCOG.getDescripcion(PPContacto.getTcticom1());
            
            if (LCTipoComunicacion == null)
                LCTipoComunicacion = "";
            
            // compactarTelfAbreviado runs after the null replacement, so its trim calls cannot
            // fail on these fields.
            return LCTipoComunicacion + " "+ compactarTelfAbreviado(PPContacto);
            
        } catch (Exception LODomicilioNulo) {
            System.out.println("Excepcion en el método compactarTelefono() de PEUtilidades: "+ LODomicilioNulo);
        }
        
        return "";
    }
    
    /**
     * Same steps as compactarTelefono, including the write-back of "" into null fields; only the
     * type description table differs, TCodigoKPETTCS here.
     */
    public static String compactarTelefonoCel(Kpergico PPContacto) {
        try {
            if (PPContacto.getTcticom1() == null)
                PPContacto.setTcticom1("");
            
            if (PPContacto.getTcprepa1() == null)
                PPContacto.setTcprepa1("");
            
            if (PPContacto.getNuprecl1() == null)
                PPContacto.setNuprecl1("");
            
            if (PPContacto.getNuprecd1() == null)
                PPContacto.setNuprecd1("");
            
            if (PPContacto.getNutelf1() == null)
                PPContacto.setNutelf1("");
            
            if (PPContacto.getNuextel1() == null)
                PPContacto.setNuextel1("");
            
            if (PPContacto.getTcticom1().equals("") && PPContacto.getTcprepa1().equals("") && PPContacto.getNutelf1().equals("") && PPContacto.getNuextel1().equals(""))
                return "";
            
            //- Concatenamos el tipo de comunicación
            TCodigoKPETTCS LOTCodigoKPETTCS = new TCodigoKPETTCS();
            
            // The type code is passed to the lookup exactly as stored, without trimming.
            String LCTipoComunicacion = LOTCodigoKPETTCS.getDescripcion(PPContacto.getTcticom1());
            
            if (LCTipoComunicacion == null)
                LCTipoComunicacion = "";
            
            return LCTipoComunicacion + " "+ compactarTelfAbreviado(PPContacto);
            
        } catch (Exception LODomicilioNulo) {
            System.out.println("Excepcion en el método compactarTelefonoCel() de PEUtilidades: "+ LODomicilioNulo);
        }
        
        return "";
    }
    
    /**
     * Builds prefix, optional Nuprecl1, Nuprecd1 and number, then "/extension" when an extension
     * exists. Example: prefix "52", Nuprecl1 "", Nuprecd1 "55", number "12345678", extension "10"
     * gives "52 5512345678/10"; Nuprecd1 and the number are joined with no space. A null field
     * throws and the result is null, so direct callers must clean the record first as
     * compactarTelefono does.
     */
    public static String compactarTelfAbreviado(Kpergico PPContacto) {
        try {
            String LCCadena = PPContacto.getTcprepa1().trim() + " ";
            
            // Nuprecl1 is appended untrimmed and followed by a space only when it is not exactly
            // ""; a value made of blanks still adds itself and a space.
            if (PPContacto.getNuprecl1().compareTo("") != 0)
                LCCadena += PPContacto.getNuprecl1() + " ";
            
            LCCadena += PPContacto.getNuprecd1().trim();
            LCCadena += PPContacto.getNutelf1().trim();
            
            // An extension of only blanks trims to "" and is dropped together with its slash.
            String LCExtension = PPContacto.getNuextel1().trim();
            
            if (LCExtension.equals(""))
                return LCCadena;
            else
                return LCCadena + "/" + LCExtension;
        } catch (Exception LODomicilioNulo) {
            System.out.println("Excepcion en el método compactarTelfAbreviado() de PEUtilidades: " + LODomicilioNulo);
        }
        
        return null;
    }
    
    /**
     * Returns 1 when equal, 2 when the first string is greater and 3 when it is smaller, after
     * trimming both. It compares default-charset bytes as signed Java bytes, so any byte above 127
     * sorts before all ASCII characters. Example: "ABC" against "ABD" differs at index 2 where 67
     * < 68, giving 3; "AB" against "ABC" matches for two characters and returns 3 because the
     * second is longer. A null argument throws NullPointerException.
     */
    public static int comparaCadenas(String cadena1, String cadena2) {
        // Result codes are fixed numbers, not the negative/zero/positive convention of
        // String.compareTo.
        int igual = 1, mayor = 2, menor = 3;
        
        String LCcadena1 = cadena1.trim();
        String LCcadena2 = cadena2.trim();
        
        // Equal trimmed strings return before any byte work, so "A " and "A" are equal.
        if (LCcadena1.compareTo(LCcadena2) == 0) return igual; // Si las dos cadenas son iguales
        
        byte[] cad1 = LCcadena1.getBytes();
        byte[] cad2 = LCcadena2.getBytes();
        
        int longCad1 = LCcadena1.length();
        int longCad2 = LCcadena2.length();
        
        // Only the common prefix is scanned; the length tie-break below decides when it matches.
        int numMaxComp = longCad1 <= longCad2  ? longCad1 : longCad2;
        
        for (int LNcontador = 0; LNcontador < numMaxComp; LNcontador++) {
            // Si el primer carácter es mayor alfabéticamente
            if (cad1[LNcontador] > cad2[LNcontador]) return mayor;
            
            // Si el primer carácter es menor alfabéticamente
            if (cad1[LNcontador] < cad2[LNcontador]) return menor;
        }
        
        // Si la primera cadena es más larga
        if (longCad1 > longCad2) return mayor;
        
        // Si la segunda cadena es más larga
        return menor;
    }
    
    /**
     * Goes through a one-character String so String.toUpperCase with the default locale applies;
     * when the upper-case form is longer than one character only its first character is returned.
     */
    public static char convertirMayuscula(char letra) {
        StringBuffer sb = new StringBuffer().append(letra);
        return sb.toString().toUpperCase().charAt(0);
    }
    
    /**
     * Maps the grave, acute, circumflex and diaeresis forms of A, E, I, O and U to the plain
     * letter, keeping upper or lower case. Any other character, including Ñ, ñ and Ç, is returned
     * unchanged.
     */
    public static char eliminarAcentos(char caracter){
        // Starts as the input, so a character matching no case below comes back as it was.
        char Carcaracter=caracter;
        switch (caracter){
            case 'À':
                Carcaracter='A';
                break;
            case 'Á':
                Carcaracter='A';
                break;
            case 'Â':
                Carcaracter='A';
                break;
            case 'Ä':
                Carcaracter='A';
                break;
            case 'È':
                Carcaracter='E';
                break;
            case 'É':
                Carcaracter='E';
                break;
            case 'Ê':
                Carcaracter='E';
                break;
            case 'Ë':
                Carcaracter='E';
                break;
            case 'Ì':
                Carcaracter='I';
                break;
            case 'Í':
                Carcaracter='I';
                break;
            case 'Î':
                Carcaracter='I';
                break;
            case 'Ï':
                Carcaracter='I';
                break;
            case 'Ò':
                Carcaracter='O';
                break;
            case 'Ó':
                Carcaracter='O';
                break;
            case 'Ô':
                Carcaracter='O';
                break;
            case 'Ö':
                Carcaracter='O';
                break;
            case 'Ù':
                Carcaracter='U';
                break;
            case 'Ú':
                Carcaracter='U';
                break;
            case 'Û':
                Carcaracter='U';
                break;
            case 'Ü':
                Carcaracter='U';
                break;
            case 'à':
                Carcaracter='a';
                break;
            case 'á':
                Carcaracter='a';
                break;
            case 'â':
                Carcaracter='a';
                break;
            case 'ä':
                Carcaracter='a';
                break;
            case 'è':
                Carcaracter='e';
                break;
            case 'é':
                Carcaracter='e';
                break;
            case 'ê':
                Carcaracter='e';
                break;
            case 'ë':
                Carcaracter='e';
                break;
            case 'ì':
                Carcaracter='i';
                break;
            case 'í':
                Carcaracter='i';
                break;
            case 'î':
                Carcaracter='i';
                break;
            case 'ï':
                Carcaracter='i';
                break;
            case 'ò':
                Carcaracter='o';
                break;
            case 'ó':
                Carcaracter='o';
                break;
            case 'ô':
                Carcaracter='o';
                break;
            case 'ö':
                Carcaracter='o';
                break;
            case 'ù':
                Carcaracter='u';
                break;
            case 'ú':
                Carcaracter='u';
                break;
            case 'û':
                Carcaracter='u';
                break;
            case 'ü':
                Carcaracter='u';
                break;
        }
        // Se retorna el caracter cambiado/igual
        return Carcaracter;
    }
    
    /**
     * Walks TCodigoKPETDCS from getPrimerInfo, moving with getSiguienteInfo until it returns null,
     * and returns true at the first entry whose code starts with LCCodigoGnpIzq and whose
     * description's first eight characters, trimmed, equal LCDescripcionBusquedaIzq. A code
     * shorter than seven characters, or a matching entry whose description is shorter than eight,
     * throws StringIndexOutOfBoundsException, which is not caught here.
     */
    public static boolean esCritico(String LCCodigoGnpIzq,String LCDescripcionBusquedaIzq) {
        
        String LCCodigoKPETDCS,LCDescripcionELementoKPETDCS;
        
        // A new table object is built on each call, and entries are visited in the order
        // getSiguienteInfo returns them.
        TCodigoKPETDCS LOTCodigoKPETDCS = new TCodigoKPETDCS();
        
        LCCodigoKPETDCS=LOTCodigoKPETDCS.getPrimerInfo().getCodigoAsString();
        while (LCCodigoKPETDCS!=null) {
            // The first seven characters are compared with equals, so only a seven-character
            // LCCodigoGnpIzq can ever match.
            if (LCCodigoKPETDCS.substring(0,7).equals(LCCodigoGnpIzq)) {
                LCDescripcionELementoKPETDCS = LOTCodigoKPETDCS.getDescripcion(LCCodigoKPETDCS);
                
                // The eight-character slice is trimmed before the comparison, so the search value
                // must have no outer blanks and at most eight characters to match.
                if (LCDescripcionELementoKPETDCS.substring(0,8).trim().equals(
                        LCDescripcionBusquedaIzq))
                    
                    return true; // Encuentra el elemento
            }
            
            // getSiguienteInfo is asked twice for the same code, once to detect the end and once
            // to advance; a null next entry ends the loop and the method returns false.
            if(LOTCodigoKPETDCS.getSiguienteInfo(LCCodigoKPETDCS)==null)
                LCCodigoKPETDCS=null;
            else
                LCCodigoKPETDCS=LOTCodigoKPETDCS.getSiguienteInfo(LCCodigoKPETDCS).getCodigoAsString();
            
        }
        
        return false;// No lo encontró
    }



    
    /**
     * Sends the filiation to the KpetrperStub service Kpelmlpe and, when getCderror is 0, returns
     * getCdunida5 of the first returned row. Every exception, an empty result array included, is
     * swallowed, so "" means either no data or a failure.
     */
    public static String getCalificacion(String LCuFiliacion) {
        
        String LCuCalificacion = "";
        
        try {
            
            KpetrperStub LOKpetrperStub = new KpetrperStub();            
            
            Kpelilpe LOKpelilpe = new Kpelilpe();
            
            // The request carries only the filiation; every other request field keeps the value a
            // new Kpelilpe starts with.
            LOKpelilpe.getEstidpel().setCdfiliac(LCuFiliacion);
            
            Kpelvlpe LOKpelvlpe = LOKpetrperStub.Kpelmlpe(LOKpelilpe);
            
            // A non-zero error code leaves the "" default in place.
            if (LOKpelvlpe.getCderror() == 0)
                LCuCalificacion = LOKpelvlpe.getEstvlpe()[0].getCdunida5();
        } catch (Exception e) {};
        
        return LCuCalificacion;
    }
    
    /*****************************************************************************
     *
     * Regla general para obtener los datos faltantes.
     *
     *****************************************************************************/
    
    public static PEListaDatosFaltantes[] getDatosFaltantes(Kpelimpe PKpelimpe,
            Kpergido PDomPrincipal,
            Kpergido PDomContacto,
            Kpergido PDomAdicional,
            String PCrepLegal,
            int PNoRegExportar) {
        
        // Each missing item is stored as a label and a priority text: "1", "2", or "9" for a
        // structural error such as a null record or an unknown person type. PNoRegExportar 1 or 2
        // keeps only entries of that priority plus any "9" entries, in the order found; any other
        // value keeps all entries and reorders them. An empty selection returns one "< Ninguno >"
        // entry, and any exception, an empty person type included, prints a message and returns
        // null.
        try {
            // Fifty rows is well above what one run adds: at most nineteen entries (eleven for a
            // natural person, seven for the main address, one for the contact channel), plus the
            // row just past the last entry, which the reordering uses as swap space.
            String[][] LCaDatosFaltantes = new String[50][2];
            PEListaDatosFaltantes[] LOaListaDesFaltantes;
            
            int LNcuenta = 0, LNmuestra = 0;
            
            if (!(PKpelimpe==null)) {
                
                // Validar los datos generales
                String LCTcpefiju = PKpelimpe.getEstidper().getTcpefiju();
                PKpelimpe.getEstidper().getTctidonc();
                PKpelimpe.getEstidper().getCdidpers();
                
                // Fields are read once up front; if getEstidper, getEstiddap or getEstiddaa
                // returns null the next getter throws and the whole method returns null.
                String LCDnap1rzs = PKpelimpe.getEstidper().getDnap1rzs();
                String LCDnnomrzs = PKpelimpe.getEstidper().getDnnomrzs();
                String LCTcsexo = PKpelimpe.getEstiddap().getTcsexo();
                String LCTcnaacec = PKpelimpe.getEstiddap().getTcnaacec();
                String LCTctiacad = PKpelimpe.getEstiddaa().getTctiacad();
                String LCTcnacper = PKpelimpe.getEstiddap().getTcnacper();
                String LCCdrfc = PKpelimpe.getEstiddap().getCdrfc();
                String LCCdcurp = PKpelimpe.getEstiddap().getCdcurp();
                String LCInperres = PKpelimpe.getEstiddap().getInperres();
                String LCTcproacs = PKpelimpe.getEstiddaa().getTcproacs();
                String LCTcestciv = PKpelimpe.getEstiddap().getTcestciv();
                
                // The birth or constitution date is an int; 0 means it was not captured, and the
                // age test below reads a non-zero value as eight digits in year, month, day order.
                int LNfenaccon = PKpelimpe.getEstiddap().getFenaccon();
                PKpelimpe.getEstiddap().getInactemp();
                
                // Validación de los datos con respecto al tipo de persona
                boolean LBeEsMayorEdad = true;
                // LBeEsMayorEdad starts true and is lowered only for a natural person with an
                // eight-digit birth date, so legal persons and records with missing or odd dates
                // are treated as adults. Only the first character of the trimmed type is used; ""
                // or null throws and the outer catch returns null.
                switch (LCTcpefiju.trim().charAt(0)) {
                    case 'F' :
                        // VALIDACIÓN PARA PERSONAS FÍSICAS
                        
                        if(LCDnap1rzs==null || LCDnap1rzs.trim().compareTo("")==0){
                            LCaDatosFaltantes[LNcuenta][0]="Apellido 1";
                            LCaDatosFaltantes[LNcuenta][1] = "2";
                            LNcuenta+=1;
                        }
                        
                        if(LCDnnomrzs==null || LCDnnomrzs.trim().compareTo("") == 0){
                            LCaDatosFaltantes[LNcuenta][0] = "Nombre(s)";
                            LCaDatosFaltantes[LNcuenta][1] = "2";
                            LNcuenta+=1;
                        }
                        
                        // Age example: a birth value in year Y, month 7, day 15 against a server
                        // date in year Y + 18, month 7, day 14 gives 18 by year difference; the
                        // months match and 15 > 14, so the person is not yet an adult.
                        if(LNfenaccon==0){
                            LCaDatosFaltantes[LNcuenta][0] = "Fecha de Nacimiento";
                            LCaDatosFaltantes[LNcuenta][1] = "2";
                            LNcuenta+=1;
                        } else{
                            // Determina si la persona física es mayor de edad.
                            try {
                                String LCFechaAuxiliar = Integer.toString(LNfenaccon);
                                // The current date comes from the server through
                                // getFechaActualAsInt, which in INF mode may show a message box
                                // before its exception reaches the empty catch below.
                                String LCFechaActualAuxiliar = Integer.toString(getFechaActualAsInt());
                                if (LCFechaAuxiliar.length() == 8) {
                                    // Positions 0-3, 4-5 and 6-7 are read as year, month and day,
                                    // the same split applied to the server date.
                                    int LNaño = Integer.parseInt(LCFechaAuxiliar.substring(0,4));
                                    int LNmes = Integer.parseInt(LCFechaAuxiliar.substring(4,6));
                                    int LNdia = Integer.parseInt(LCFechaAuxiliar.substring(6,8));
                                    int LNAñoActual = Integer.parseInt(LCFechaActualAuxiliar.substring(0,4));
                                    int LNMesActual = Integer.parseInt(LCFechaActualAuxiliar.substring(4,6));
                                    int LNDiaActual = Integer.parseInt(LCFechaActualAuxiliar.substring(6,8));
                                    // Only a difference of exactly 18 needs the month and day; 19
                                    // or more is always adult and under 18 never is.
                                    int LNedad = LNAñoActual-LNaño;
                                    if (LNedad >= 18) {
                                        if (LNedad == 18 && LNmes > LNMesActual) {
                                            LBeEsMayorEdad = false;
                                        }
                                        if (LNedad == 18 && LNmes == LNMesActual && LNdia > LNDiaActual) {
                                            LBeEsMayorEdad = false;
                                        }
                                    } else
                                        LBeEsMayorEdad = false;
                                }
                            } catch (Exception e){
                            } // Si hay excepción suponemos que el cliente es mayor de edad
                        }
                        
                        // Sex, marital status, education level, homoclave and CURP are priority 1;
                        // names, birth date, profession, nationality and RFC are priority 2.
                        if(LCTcsexo==null || LCTcsexo.trim().compareTo("") == 0){
                            LCaDatosFaltantes[LNcuenta][0]="Sexo";
                            LCaDatosFaltantes[LNcuenta][1]="1";
                            LNcuenta+=1;
                        }
                        if(LCTcestciv==null || LCTcestciv.trim().compareTo("") == 0){
                            LCaDatosFaltantes[LNcuenta][0]="Estado Civil";
                            LCaDatosFaltantes[LNcuenta][1]="1";
                            LNcuenta+=1;
                        }
                        
                        // Profession is reported missing only when both Tcproacs and Tcnaacec are
                        // blank; either one satisfies it.
                        if((LCTcproacs==null || LCTcproacs.trim().compareTo("") == 0) &&
                                (LCTcnaacec==null || LCTcnaacec.trim().compareTo("") == 0)) {
                            LCaDatosFaltantes[LNcuenta][0]="Profesión ú Ocupación";
                            LCaDatosFaltantes[LNcuenta][1]="2";
                            LNcuenta+=1;
                        }
                        
                        // Education level is checked only for natural persons.
                        if(LCTctiacad==null || LCTctiacad.trim().compareTo("") == 0) {
                            LCaDatosFaltantes[LNcuenta][0]="Grado de Estudios";
                            LCaDatosFaltantes[LNcuenta][1]="1";
                            LNcuenta+=1;
                        }
                        
                        
                        // A blank nationality is reported and then treated as "MEX", so the RFC,
                        // homoclave and CURP checks below still run for that person.
                        if(LCTcnacper==null || LCTcnacper.trim().compareTo("") == 0){
                            LCTcnacper="MEX";
                            LCaDatosFaltantes[LNcuenta][0]="Nacionalidad";
                            LCaDatosFaltantes[LNcuenta][1]="2";
                            LNcuenta+=1;
                        }
                        
                        // For Mexican natural persons, adults need an RFC and an RFC whose trimmed
                        // length is 13, so an empty or ten-character RFC produces the homoclave
                        // entry and an empty one produces both entries.
                        if(LCTcnacper.trim().compareTo("MEX")==0){
                            if (LBeEsMayorEdad==true) {
                                if(LCCdrfc==null || LCCdrfc.trim().compareTo("") == 0){
                                    LCaDatosFaltantes[LNcuenta][0]="RFC";
                                    LCaDatosFaltantes[LNcuenta][1]="2";
                                    LNcuenta+=1;
                                }
                                if ((LCCdrfc==null || (LCCdrfc.trim().length())!=13) && LBeEsMayorEdad==true){
                                    LCaDatosFaltantes[LNcuenta][0]="Homoclave del RFC";
                                    LCaDatosFaltantes[LNcuenta][1]="1";
                                    LNcuenta+=1;
                                }
                            }
                            // CURP is required whenever the nationality is Mexican, including for
                            // minors.
                            if(LCCdcurp==null || LCCdcurp.trim().compareTo("") == 0){
                                LCaDatosFaltantes[LNcuenta][0]="CURP";
                                LCaDatosFaltantes[LNcuenta][1]="1";
                                LNcuenta+=1;
                            }
                        }
                        break;
                    // Legal persons: Dnap1rzs is reported as the company name, and LBeEsMayorEdad
                    // stays true so the contact channel check below always applies to them.
                    case 'J' :
                        // VALIDACIÓN PARA PERSONAS MORALES
                        
                        if(LCDnap1rzs==null || LCDnap1rzs.trim().compareTo("")==0){
                            LCaDatosFaltantes[LNcuenta][0]="Razón Social";
                            LCaDatosFaltantes[LNcuenta][1]="2";
                            LNcuenta+=1;
                        }
                        
                        // The constitution date is required only when it is 0 and Inperres is
                        // blank or "N"; any other Inperres value waives it.
                        if(LNfenaccon == 0) {
                            if(LCInperres==null || LCInperres.trim().compareTo("") ==0 || LCInperres.trim().compareTo("N") == 0) {
                                LCaDatosFaltantes[LNcuenta][0]="Fecha de Constitución";
                                LCaDatosFaltantes[LNcuenta][1]="2";
                                LNcuenta+=1;
                            }
                        }
                        
                        if(LCTcnaacec==null || LCTcnaacec.trim().compareTo("") == 0){
                            LCaDatosFaltantes[LNcuenta][0]="Ocupación ó Giro de la Empresa";
                            LCaDatosFaltantes[LNcuenta][1]="2";
                            LNcuenta+=1;
                        }
                        
                        // The RFC of a legal person must trim to exactly 12 characters when
                        // nationality is blank or "MEX"; for any other nationality it is not
                        // checked.
                        if (LCTcnacper==null || LCTcnacper.trim().compareTo("") == 0 ||
                                LCTcnacper.trim().compareTo("MEX") == 0)
                            if(LCCdrfc==null || LCCdrfc.trim().length()!=12){
                                LCaDatosFaltantes[LNcuenta][0]="RFC";
                                LCaDatosFaltantes[LNcuenta][1]="2";
                                LNcuenta+=1;
                            }
                        
                        // Nationality is required for a legal person only when Inperres is blank
                        // or "N".
                        if(LCInperres==null || LCInperres.trim().compareTo("") == 0 ||
                                LCInperres.trim().compareTo("N") == 0) {
                            if (LCTcnacper==null || LCTcnacper.trim().compareTo("")==0){
                                LCaDatosFaltantes[LNcuenta][0]="Nacionalidad";
                                LCaDatosFaltantes[LNcuenta][1]="2";
                                LNcuenta+=1;
                            }
                        }
                        
                        // Only null or exactly "N" counts as missing; "" or any other text counts
                        // as having a legal representative.
                        if (PCrepLegal==null ||
                                PCrepLegal.compareTo("N") == 0) {
                            LCaDatosFaltantes[LNcuenta][0]="Representante Legal";
                            LCaDatosFaltantes[LNcuenta][1]="2";
                            LNcuenta+=1;
                        }
                        
                        break;
                    default :
                        // Reached for any non-empty type whose first character is neither "F" nor
                        // "J"; priority "9" keeps it in every filtered view.
                        LCaDatosFaltantes[LNcuenta][0]="¡ERROR! Falta el Tipo de Persona";
                        LCaDatosFaltantes[LNcuenta][1]="9";
                        LNcuenta+=1;
                }
                
                // Valida Domicilio
                if (PDomPrincipal==null) {
                    // A null main address yields this single entry; otherwise each blank field is
                    // reported on its own, up to six fields plus the phone.
                    LCaDatosFaltantes[LNcuenta][0]="Domicilio Principal";
                    LCaDatosFaltantes[LNcuenta][1]="2";
                    LNcuenta += 1;
                } else {
                    if(PDomPrincipal.getNovidici()==null || PDomPrincipal.getNovidici().trim().compareTo("")==0){
                        LCaDatosFaltantes[LNcuenta][0]="Dom. Principal - Nombre de la Vía";
                        LCaDatosFaltantes[LNcuenta][1]="2";
                        LNcuenta+=1;
                    }
                    if(PDomPrincipal.getNuvia()==null || PDomPrincipal.getNuvia().trim().compareTo("")==0){
                        LCaDatosFaltantes[LNcuenta][0]="Dom. Principal - Número Exterior";
                        LCaDatosFaltantes[LNcuenta][1]="2";
                        LNcuenta+=1;
                    }
                    if(PDomPrincipal.getTxasient()==null || PDomPrincipal.getTxasient().trim().compareTo("")==0){
                        LCaDatosFaltantes[LNcuenta][0]="Dom. Principal - Texto de Asentamiento";
                        LCaDatosFaltantes[LNcuenta][1]="2";
                        LNcuenta+=1;
                    }
                    if(PDomPrincipal.getTccopost()==null || PDomPrincipal.getTccopost().trim().compareTo("")==0){
                        LCaDatosFaltantes[LNcuenta][0]="Dom. Principal - Código Postal";
                        LCaDatosFaltantes[LNcuenta][1]="2";
                        LNcuenta+=1;
                    }
                    if(PDomPrincipal.getNoprovin()==null || PDomPrincipal.getNoprovin().trim().compareTo("")==0){
                        LCaDatosFaltantes[LNcuenta][0]="Dom. Principal - Estado";
                        LCaDatosFaltantes[LNcuenta][1]="2";
                        LNcuenta+=1;
                    }
                    if(PDomPrincipal.getNopobl()==null || PDomPrincipal.getNopobl().trim().compareTo("")==0){
                        LCaDatosFaltantes[LNcuenta][0]="Dom. Principal - Población";
                        LCaDatosFaltantes[LNcuenta][1]="2";
                        LNcuenta+=1;
                    }
                    // The phone counts as missing only when both of the first two phone rows have
                    // a blank number; a phone array with fewer than two rows throws and the method
                    // returns null.
                    if( (PDomPrincipal.getEstidtel()[0].getNutelf1()==null || PDomPrincipal.getEstidtel()[0].getNutelf1().trim().compareTo("")==0)  &&
                            (PDomPrincipal.getEstidtel()[1].getNutelf1()==null || PDomPrincipal.getEstidtel()[1].getNutelf1().trim().compareTo("")==0)) {
                        LCaDatosFaltantes[LNcuenta][0]="Dom. Principal - Teléfono";
                        LCaDatosFaltantes[LNcuenta][1]="2";
                        LNcuenta+=1;
                    }
                }
                
                // Reported when the contact address is null or both its Novidici and Txasient are
                // blank; minors are exempt.
                if(LBeEsMayorEdad==true){
                    if ((PDomContacto==null || PDomContacto.getNovidici()==null ||
                            PDomContacto.getNovidici().trim().compareTo("")==0)
                            && (PDomContacto==null || PDomContacto.getTxasient()==null ||
                            PDomContacto.getTxasient().trim().compareTo("")==0) ) {
                        LCaDatosFaltantes[LNcuenta][0]="E-Mail ó Página de Internet";
                        LCaDatosFaltantes[LNcuenta][1]="1";
                        LNcuenta+=1;
                    }
                }
                
            } else {
                // A null person record skips every check and yields a single priority-9 entry, so
                // filtered calls return it too.
                LCaDatosFaltantes[LNcuenta][0]="¡ERROR! Faltan Datos Generales";
                LCaDatosFaltantes[LNcuenta][1]="9";
                LNcuenta+=1;
            }
            
            int LNnumSel = 0;
            boolean beExportar = false;
            
            // The first pass only counts, so the output array can be sized exactly before it is
            // filled.
            if (PNoRegExportar == 1 || PNoRegExportar == 2) {
                for (int LNcont = 0; LNcont < LNcuenta; LNcont++) {
                    // Integer.parseInt on the priority text cannot fail here because every stored
                    // priority is "1", "2" or "9".
                    if (PNoRegExportar == Integer.parseInt(LCaDatosFaltantes[LNcont][1]) ||
                            LCaDatosFaltantes[LNcont][1].compareTo("9") == 0)
                        LNnumSel+=1;
                }
                
            } else
                LNnumSel = LNcuenta;
            
            // An empty selection still returns a one-element array, so a successful call never
            // returns a zero-length array.
            if (LNnumSel == 0) {
                LNnumSel+=1;
                beExportar=true;
                
            }
            
            // Sized to LNnumSel, which is 1 for the placeholder case.
            LOaListaDesFaltantes=new PEListaDatosFaltantes[LNnumSel];
            
            if (beExportar==true){
                // Priority "0" is used only by this placeholder; no check produces it.
                LOaListaDesFaltantes[0]=new PEListaDatosFaltantes("< Ninguno >", "0");
                return LOaListaDesFaltantes;
            } else {
                
                LNmuestra=0;
                // Ordenar el arreglo por el tipo de dato
                for (int LNcont = 0; LNcont < LNcuenta; LNcont++) {
                    
                    // Filtered mode copies the matching entries in the order they were found,
                    // without reordering.
                    if (PNoRegExportar == 1 || PNoRegExportar == 2) {
                        if (PNoRegExportar == Integer.parseInt(LCaDatosFaltantes[LNcont][1]) || LCaDatosFaltantes[LNcont][1].compareTo("9") == 0) {
                            LOaListaDesFaltantes[LNmuestra]=new PEListaDatosFaltantes(LCaDatosFaltantes[LNcont][0], LCaDatosFaltantes[LNcont][1]);
                                LNmuestra+=1;
                        }
                    } else {
                        // Unfiltered mode: for each position it swaps in the first later entry of
                        // higher priority and then copies the position out, with at most one swap
                        // per position. Trace with priorities 1, 2, 9: position 0 swaps with the 2
                        // giving 2, 1, 9; position 1 compares 1 with 9 and swaps giving 2, 9, 1;
                        // position 2 copies the 1, so the output is 2, 9, 1.
                        for (int LNcont2 = LNcont; LNcont2 < LNcuenta; LNcont2++) {
                            if (Integer.parseInt(LCaDatosFaltantes[LNcont][1]) < Integer.parseInt(LCaDatosFaltantes[LNcont2][1])) {
                                // Row LNcuenta, just past the last entry, holds the displaced
                                // label and priority during the three-step swap.
                                LCaDatosFaltantes[LNcuenta][0] = LCaDatosFaltantes[LNcont][0];
                                LCaDatosFaltantes[LNcont][0] = LCaDatosFaltantes[LNcont2][0];
                                LCaDatosFaltantes[LNcont2][0] = LCaDatosFaltantes[LNcuenta][0];
                                LCaDatosFaltantes[LNcuenta][1] = LCaDatosFaltantes[LNcont][1];
                                LCaDatosFaltantes[LNcont][1] = LCaDatosFaltantes[LNcont2][1];
                                LCaDatosFaltantes[LNcont2][1] = LCaDatosFaltantes[LNcuenta][1];
                                break;
                            }
                        }
                        // In unfiltered mode LNnumSel equals LNcuenta, so output index LNcont is
                        // always in range.
                        LOaListaDesFaltantes[LNcont]=new PEListaDatosFaltantes(LCaDatosFaltantes[LNcont][0], LCaDatosFaltantes[LNcont][1]);
                    }
                }
                return LOaListaDesFaltantes;
            }
        } catch (Exception e) {
            System.out.println("Exception en gnp.pe.comun.PEUtilidades.getDatosFaltantes: " + e);
        }
        
        return null;
    }
    
    /*******************************************************************************/
    /***                                                                          **/
    /*** Rutina para obtener la estructura competencial.                          **/
    /*** Regresa un 0 si no maneja ninguna o hay error, un 1 si maneja la         **/
    /*** estructura 0001, un 2 si maneja la 0002 o un 3 si maneja ambas.          **/
    /***                                                                          **/
    /*******************************************************************************/

    public int getEstructurasCompetenciales() {
        
        // Asks MCRelUsuarioEstrStub.listaRelaciones for the current user's relation rows, keeps
        // them in datos and scans their Cdsbu codes. Error severity '4' or '8', or no occurrences,
        // returns 0. Example: rows "0002" then "0001" set 2 and then return 3 at once; rows
        // "0001", "0001" stay 1. Any service or other exception prints a message and returns 0.
        int LNEstructurasManejadas = 0;
        
        try {
            
            // The request carries only the current user from AqSistema.getCdUsuario.
            Kmclic02 ELKmclic02 = new Kmclic02();
            
            MCRelUsuarioEstrStub ELKMCRelUsuarioEstrStub = new MCRelUsuarioEstrStub();
            
            ELKmclic02.getRegistro().setCdusucmp(AqSistema.getCdUsuario());
            
            Kmclvc02 ELKmclvc02 = ELKMCRelUsuarioEstrStub.listaRelaciones(ELKmclic02);
            
            // datos is replaced before the severity test, so after an error response it still
            // holds whatever list that response carried.
            datos = ELKmclvc02.getCdlisreg();
            
            if (ELKmclvc02.getInseverr() != '4' &&
                    ELKmclvc02.getInseverr() != '8' &&
                    ELKmclvc02.getNuocurre() > 0) {
                
                // The scan stops at the end of the array or at the first row whose untrimmed code
                // is exactly ""; codes other than "0001" and "0002" are skipped.
                for (int nCont = 0; nCont < datos.length && datos[nCont].getCdsbu().compareTo("") != 0; nCont++) {
                    
                    if (datos[nCont].getCdsbu().trim().compareTo("0001") == 0) {
                        // Seeing "0001" after "0002" means both are handled; a repeated "0001"
                        // just keeps 1.
                        if (LNEstructurasManejadas == 2)
                            return 3;
                        else if (LNEstructurasManejadas != 2)
                            LNEstructurasManejadas = 1;
                    } else if (datos[nCont].getCdsbu().trim().compareTo("0002") == 0) {
                        // Mirror case for "0002"; once 2 is set, a further "0002" leaves it at 2.
                        if (LNEstructurasManejadas == 1)
                            return 3;
                        else if (LNEstructurasManejadas != 2)
                            LNEstructurasManejadas = 2;
                    }
                }
            }
        } catch (AqObjMensaje e) {
            // Service errors and unexpected exceptions both return 0, the same value as a user
            // with no structure.
            System.out.println("Error de servicio al obtener las estructuras competenciales en getEstructurasCompetenciales()" + e);
            return 0;
        } catch (Exception e) {
            System.out.println("Error en getEstructurasCompetenciales()" + e);
            return 0;
        }
        
        return LNEstructurasManejadas;
    }
    
    // Método que obtiene el número de expediente de una filiación dada.
    public static String getExpediente(String LCFiliacion) {
        // Null or blank filiation returns "" without a service call; otherwise
        // KpetrdgeStub.Kpelmcld is asked and getInmarca is returned when getCderror is 0. Every
        // exception becomes "".
        String LCRegreso = "";
        try {
            if (LCFiliacion != null && LCFiliacion.trim().compareTo("") != 0) {
                Kpelicld Le = new Kpelicld();
                Le.setCdfiliac(LCFiliacion);
                
                Kpelvcld Ls = new KpetrdgeStub().Kpelmcld(Le);
                
                if (Ls.getCderror() == 0)
                    LCRegreso = Ls.getInmarca();
            }
        } catch (Exception E) {
            LCRegreso = "";
        }
        return LCRegreso;
    }
    
    // Método que regresa la fecha actual del servidor
    public static int getFechaActualAsInt() throws Exception {
        // Asks FechaServidorStub.consultaFecha for the server date and parses getValfecha as an
        // int. Service messages (AqObjMensaje) are shown in a message box in INF mode and
        // rethrown, other exceptions are printed and rethrown, and a non-numeric value throws
        // NumberFormatException from the parse.
        Kstlv000 LKstlv000 = new Kstlv000();
        
        Kstli000 LKstli000 = new Kstli000();
        
        FechaServidorStub LOFechaServidor = new FechaServidorStub();
        
        try {
            // The fresh Kstlv000 created above is replaced by the service response; on failure the
            // method never reaches the parse.
            LKstlv000 = LOFechaServidor.consultaFecha(LKstli000);
        } catch (AqObjMensaje aqe) {
            if(medioEntrada.compareTo("INF")==0)
                new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(aqe, (short) 10);
            throw (aqe);
        } catch (Exception e) {
            System.out.println("Excepcion en getFechaActualAsInt() de PEUtilidades: "+e);
            throw (e);
        }
        
        return Integer.valueOf(LKstlv000.getValfecha()).intValue();
        
    }
    
    /**
     * Reads the TCodigoKPETHPG description stored under "HABILITARCODIGOPADRE" and returns true
     * only when it trims and upper-cases to "S", so " s " enables it. A null or blank description
     * falls back to "N", and any exception returns false.
     */
    public boolean habilitaCodigoPadre(){
        
        try{
            String LCValorObtenido = "N";
            String LCDescripcion = new TCodigoKPETHPG().getDescripcion("HABILITARCODIGOPADRE");
            
            if (LCDescripcion != null && !LCDescripcion.trim().equals(""))
                LCValorObtenido = LCDescripcion.trim().toUpperCase();
            
            boolean LBeHabilitraCodigoPadre;
            
            if (LCValorObtenido.equals("S"))
                LBeHabilitraCodigoPadre = true;
            else
                LBeHabilitraCodigoPadre = false;
            
            return LBeHabilitraCodigoPadre;
        } catch (Exception e){
            System.out.println("Exception en el metodo habilitaCodigoPadre " + e);
            return false;
        }
    }
    
    // Método para validar que la cadena de caracteres no contega ningún número y
    // carácteres especiales
    public static boolean hayNumCad(String LCCadena){
        // Returns true as soon as any character of the trimmed text is one of the digits or marks
        // listed below; null or blank text returns false. Example: "AB1" stops at index 2 on '1'.
        // Letters, Ñ, accented vowels and inner spaces are not listed and pass.
        String LCOrigen;
        
        if (LCCadena!=null && LCCadena.trim().compareTo("")!=0) {
            LCOrigen = LCCadena.trim();
            String LCClavePerm = "0123456789,;:.@!|#$%&/()=?¡¿+*}{¨´-_<>[]~`^çÇªº\\";
            
            for (int LNContador = 0; LNContador < LCOrigen.length(); LNContador++) {
                for (int LNContador2 = 0; LNContador2 < LCClavePerm.length(); LNContador2++) {
                    
                    // regionMatches with length 1 compares one character of the text with one of
                    // the list, case-sensitively, so the nested loops cost text length times list
                    // length.
                    if (LCOrigen.regionMatches(LNContador,LCClavePerm,LNContador2,1))
                        return true;
                }
            }
        }
        
        return false;       // No hay numeros ni carácteres especiales
    }
    
    /**
     * Returns true when the street number is invalid. After upper-casing, digits and A to Z are
     * free; '-' and '/' may appear only between other characters and never right after another '-'
     * or '/'. Examples: "12-A" and "10/2" are valid (false); "-12", "12-", "12--A" and "12 A" are
     * invalid (true). An empty string is valid and null throws NullPointerException.
     */
    public static boolean invalidoNumeroDomicilio(String PCnuvia) {
        
        boolean beSoloNumsoLetrasyGuiones = true;
        char LCcaracterAnt = ' ';
        
        String LCNuevaLinea = PCnuvia.toUpperCase();
        
        for (int i = 0; i < LCNuevaLinea.length(); i++) {
            char LCcaracter = LCNuevaLinea.charAt(i);
            // 48 to 57 are '0' to '9' and 65 to 90 are 'A' to 'Z', so Ñ and accented letters fall
            // outside and make the number invalid.
            if (!((LCcaracter >= 48) && (LCcaracter <= 57) || (LCcaracter >= 65) && (LCcaracter <= 90))) {
                if ((LCcaracter == '-') || (LCcaracter == '/')) {
                    if ((i == 0) || (i == (LCNuevaLinea.length() - 1)) ||
                            (LCcaracterAnt == '-') ||
                            (LCcaracterAnt == '/')) {
                        beSoloNumsoLetrasyGuiones = false;
                        break;
                    }
                } else {
                    beSoloNumsoLetrasyGuiones = false;
                    break;
                }
            }
            // Tracking the previous character is what rejects pairs such as "--" and "-/".
            LCcaracterAnt = LCcaracter;
        }
        return !beSoloNumsoLetrasyGuiones;
    }
    
    /**
     * Returns true when the trimmed, upper-cased text has a run of LNCuantas identical non-space
     * characters. The counter starts at 1 and is compared only after an increment, so LNCuantas of
     * 1 or less never matches and 2 matches any doubled character. Example "aaab" with 3: counts
     * 1, 2, 3 and returns true at the third 'A'. Null or blank text returns false.
     */
    public static boolean letrasContiguas(String LCCadena, int LNCuantas) {
        String LCOrigen;
        int LNnumCarRepetidoActual = 1;
        String LCDatoActual = " ";
        String LCDatoSiguiente = " ";
        
        if (LCCadena!=null && LCCadena.trim().compareTo("")!=0) {
            LCOrigen = LCCadena.trim().toUpperCase();
            
            for (int LNcont=0;LNcont<LCOrigen.length();LNcont++) {
                // LCDatoSiguiente holds the character of the previous iteration; a space never
                // extends a run and resets the count to 1.
                LCDatoActual = LCOrigen.substring(LNcont,LNcont+1);
                
                if (LCDatoActual.compareTo(" ") != 0 && LCDatoActual.compareTo(LCDatoSiguiente)==0) {
                    LNnumCarRepetidoActual += 1;
                    if ( LNnumCarRepetidoActual == LNCuantas )
                        return true;
                        }
                        else
                            LNnumCarRepetidoActual = 1;
                
                LCDatoSiguiente = LCDatoActual;
                
			}
            
		}
        
        return false;
        
	}
    
    /**
     * Longer address form than compactarDomicilio, with postal code, town and country. "P" joins
     * via type, street, number, extra text, postal code, settlement type and settlement
     * (upper-cased), town, province and the TCodigoKTCTPAG country description; "E" and "N" glue
     * street and extra text; "A" joins street, postal code, town, province and country; "T" and
     * every other type return null. No exception is caught, so a null field throws to the caller.
     */
    public static String obtenerDirecCompactada(Kpergido Laux) {
        
        String LCCadenaAux = null;
        
        TCodigoKTCTPAG LOCodigoKTCTPAG = new TCodigoKTCTPAG();
        
        if (Laux.getTctipdom().equals("P")) {
            // Lookup codes are not trimmed here, unlike compactarDomicilio; a null settlement type
            // or via description becomes a single space.
            String LCTipoAsentamiento = new TCodigoKPETASG().getDescripcion(Laux.getTctiasen());
            
            if (LCTipoAsentamiento == null)
                LCTipoAsentamiento = " ";
            
            String LCTipoVia = new TCodigoKTCTTVG().getDescripcion(Laux.getTctipvia());
            
            if (LCTipoVia == null) {
                LCTipoVia = " ";
            }
            
            // Pieces are separated by single spaces, and the postal code is the only text piece
            // not trimmed.
            LCCadenaAux =
                    LCTipoVia + " " +
                    Laux.getNovidici().trim() + " " +
                    Laux.getNuvia().trim() + " " +
                    Laux.getTxinfadi().trim() + " " +
                    Laux.getTccopost() + " " +
                    LCTipoAsentamiento.toUpperCase().trim() + " " +
                    Laux.getTxasient().toUpperCase().trim() + " " +
                    Laux.getNopobl().trim() + " " +
                    Laux.getNoprovin().trim() + " " +
                    LOCodigoKTCTPAG.getDescripcion(Laux.getTccopais());
            
        } else if (Laux.getTctipdom().equals("E") || Laux.getTctipdom().equals("N")) {
            LCCadenaAux = Laux.getNovidici().trim() + Laux.getTxinfadi().trim();
        } else if (Laux.getTctipdom().equals("A")) {
            LCCadenaAux =	Laux.getNovidici().trim() + " " +
                    Laux.getTccopost() + " " +
                    Laux.getNopobl().trim() + " " +
                    Laux.getNoprovin().trim() + " " +
                    LOCodigoKTCTPAG.getDescripcion(Laux.getTccopais());
        } else if (Laux.getTctipdom().equals("T")) {
            LCCadenaAux = null;
        }
        return LCCadenaAux;
    }
    
    /**
     * Decodes the session value "ESTRUCTURACOMPETENCIAL" with
     * MCFuncionesComunes.decodificarValorEstructura. An AqObjMensaje is shown in a message box in
     * INF mode and yields null; any other exception is not caught and reaches the caller.
     */
    public static Kmcrgc12 obtenerEstructuraCompetencial() {
        
        Kmcrgc12 LOKtlvc00em;
        
        try {
            LOKtlvc00em=MCFuncionesComunes.decodificarValorEstructura(AqSistema.getSesionActiva().getTablaDatosSesion()
                    .get("ESTRUCTURACOMPETENCIAL").getValorAsString());
            
        } catch (AqObjMensaje aqe) {
            if(medioEntrada.compareTo("INF")==0)
                new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(aqe, (short) 10);
            
            return null;
        }
        
        return LOKtlvc00em;
    }
    
    // Rutina para detectas palabras obscenas en una cadena de caracteres
    public static boolean palabraObscena(String LCPalabra) {
        // Compares the trimmed, upper-cased word for exact equality with a fixed list of 41
        // four-letter words and returns true on the first hit. Every entry has four letters, so
        // only input that trims to four characters can match, and words inside longer text are not
        // found. Null input throws inside the try and yields false.
        boolean LBeRegreso =  false;
        
        try {
            String[] LCaObscenas =
            {"BUEI","BUEY","CACA","CACO","CAGA","CAGO","CAKA","CAKO","COGE","COJA","COJE","COJI","COJO","CULO","FETO","GUEY","JOTO","KACA","KACO","KAGA","KAGO","KAKA","KOGE","KOJO","KULO","MAME","MAMO","MEAR","MEAS","MEON","MION","MOCO","MULA","PEDA","PEDO","PENE","PUTA","PUTO","QULO","RATA","RUIN"};
            for (int i = 0; i < LCaObscenas.length; i++) {
                if (LCPalabra.trim().toUpperCase().compareTo(LCaObscenas[i]) == 0) {
                    LBeRegreso =  true;
                    break;
                }
            }
        } catch (Exception e) {
            LBeRegreso = false;
        }
        
        return LBeRegreso;
    }

    
    /**
     * Same rule as habilitaCodigoPadre, but the TCodigoKPETUSG key is the user id passed in: true
     * only when that description trims and upper-cases to "S"; a null or blank description or an
     * exception gives false.
     */
    public boolean permisoBotonSuprimir(String LCuUsuario){
        
        try{
      
            String LCValorObtenido = "N";
            // The user id is used as the lookup key exactly as given, without trimming.
            String LCDescripcion = new TCodigoKPETUSG().getDescripcion(LCuUsuario);
      
            if (LCDescripcion != null && !LCDescripcion.trim().equals(""))
                LCValorObtenido = LCDescripcion.trim().toUpperCase();
      
            boolean LBeValorReturn;
      
            if (LCValorObtenido.equals("S"))
                LBeValorReturn = true;
            else
                LBeValorReturn = false;
      
            return LBeValorReturn;
        } catch (Exception e){
            System.out.println("Exception en el metodo permisoBotonSuprimir de PEUtilidades " + e);
            return false;
        }
    }
    
    // Rutina para poner ceros a la izquierda
    public static String ponerCeros(String PCDato,int PNtamMin) {
        // Left-pads with "0" up to PNtamMin, then rebuilds the result one character at a time from
        // the end and returns null if any single character is a blank. Examples: "42" with 5 gives
        // "00042"; "4 2" with 4 becomes "04 2" and returns null at the space; a value longer than
        // PNtamMin returns null. Null PCDato throws NullPointerException.
        int LNmuestra = 0;
        String LCDato = null;
        
        if(PCDato.length() < PNtamMin) {
            int LNaux = PNtamMin - PCDato.length();
            for(int LNcont = 0;LNcont < LNaux; LNcont++)
                PCDato = "0" + PCDato;
            
            // The rebuild reproduces the padded text unchanged; its effect is the blank check on
            // every position.
            for(int LNcont = PNtamMin;LNcont > 0; LNcont--) {
                if(LNcont == PNtamMin) {
                    
                    if(PCDato.substring(LNcont-1).trim().equals(""))
                        return null;
                    
                    LCDato = PCDato.substring(LNcont-1);
                } else {
                    if(PCDato.substring(LNcont-1,LNcont).trim().equals(""))
                        return null;
                    
                    LCDato = PCDato.substring(LNcont-1,LNcont)+LCDato;
                }
            }
            
            return LCDato;
            
        } else if(PCDato.length() == PNtamMin) {
            // With PNtamMin 0 and an empty value this loop does not run and null is returned.
            for(int LNcont = PNtamMin; LNcont > 0; LNcont--) {
                if(LNcont == PNtamMin) {
                    if(PCDato.substring(LNcont-1).trim().equals(""))
                        return null;
                    
                    LCDato = PCDato.substring(LNcont-1);
                    
                } else {
                    if(PCDato.substring(LNcont-1,LNcont).trim().equals(""))
                        return null;
                    
                    LCDato = PCDato.substring(LNcont-1,LNcont)+LCDato;
                }
            }
            
            return LCDato;
        }
        return null;
    }
    
    // Rutina para quitat blancos redundantes
    public static String quitaBlancos(String LCdato) {
        // Keeps a space only when the previous character was not a space; since the previous
        // character starts as a space, leading spaces are dropped while one trailing space
        // survives. Example "  A   B " gives "A B ". Only the space character is handled, tabs
        // pass through, and null input prints the exception and returns null.
        try {
            String LCdevolver = "";
            String LCAux = null;
            String LCAux2;
            
            LCAux = " ";
            
            // The result is built by repeated concatenation, one character at a time.
            for(int i=0;i<LCdato.length();i++) {
                LCAux2 = LCdato.substring(i,i+1);
                
                if (LCAux2.compareTo(" ")!=0 || LCAux.compareTo(" ")!=0)
                    LCdevolver += LCAux2;
                
                LCAux = LCAux2;
            }
            return LCdevolver;
        } catch (Exception e) {
            System.out.println("Excepcion en quitarBlancos() de PeUtilidades: "+e);
        }
        return LCdato;
    }
    
    /*****************************************************************************
     *
     * RUTINA PARA VALIDAR CURPs
     *
     *****************************************************************************/
    
    public static int validaCURP(String PCCurpNueva, String PCFechaIFE,
            String PCSexoIFE, String PCCurpAnt,
            String PCClaveEntidadIFE) {
        
        // Checks an 18-character CURP and cross-checks it against IFE data and a previous CURP,
        // stopping at the first failure. Positions: 0-3 initials, 4-9 date (two digits, month,
        // day), 10 sex, 11-12 entity, 13-15 consonants, 16 letter, 17 digit. Order: initials,
        // initials against the previous CURP, word list, date digits, month, day, date against
        // PCFechaIFE and the previous CURP, sex against H/M and PCSexoIFE, entity and its IFE key,
        // consonants, then the last two characters.
        int LNError = 0;
        
        try {
            if (PCCurpNueva == null || PCCurpNueva.trim().compareTo("") == 0)
                return 2;
            
            String LCMensaje = "";
            
            // Posting "" first clears earlier text from the lower panel before this check may
            // write its own.
            if (medioEntrada.compareTo("INF") == 0)
                AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
            
            // Verificar la longitud de la CURP
            if (PCCurpNueva.trim().length() != 18)
                return 3;
            
            // Revisar que no tenga espacios
            if (PCCurpNueva.indexOf(" ") != -1)
                return 3;
            
            // Reaching here means the raw text has exactly 18 characters and no space, since a
            // padded value of trimmed length 18 still fails the space test; the fixed substrings
            // below rely on that.
            int LNAux = 0;
            
            // Obtenemos las secciones de la CURP
            String
                    LCIniciales = PCCurpNueva.substring(0, 4),
                    LCFecha = PCCurpNueva.substring(4, 10),
                    LCSexo = PCCurpNueva.substring(10, 11),
                    LCEntidad = PCCurpNueva.substring(11, 13),
                    LCConsonantes = PCCurpNueva.substring(13, 16),
                    LCLetraHC = PCCurpNueva.substring(16, 17),
                    LCNroHC = PCCurpNueva.substring(17, 18);
            
            // Tabla para evaluar los días del mes
            int[] LNaDiasMes = {
                31,     // Enero
                29,     // Febrero (hasta 29 días)
                31,     // Marzo
                30,     // Abril
                31,     // Mayo
                30,     // Junio
                31,     // Julio
                31,     // Agosto
                30,     // Septiembre
                31,     // Octubre
                30,     // Noviembre
                31 };   // Diciembre
            
            int LNMes = 0, LNDia = 0;
            
            // Validamos las iniciales
            if (LCIniciales.trim().compareTo("") == 0 || hayNumCad(LCIniciales)) {
                // Blank initials, or any digit or mark found by hayNumCad, give 1210; lowercase
                // letters are not rejected by this test.
                LCMensaje = new AqObjMensaje(1210,"PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1210;
            }
            
            // A previous CURP that is blank or "0" is ignored; otherwise its first four characters
            // must equal the new initials, and one shorter than four characters throws into the
            // catch, giving 3.
            if (PCCurpAnt != null && PCCurpAnt.trim().compareTo("") != 0 &&
                    PCCurpAnt.trim().compareTo("0") != 0)
                if (LCIniciales.compareTo(PCCurpAnt.substring(0, 4)) != 0) {
                    LCMensaje = new AqObjMensaje(1210, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1210;
                }
            
            // Revisamos si no hay palabras obscenas al principio del campo
            if (palabraObscena(LCIniciales)) {
                // Initials on the palabraObscena list give 1211.
                LCMensaje = new AqObjMensaje(1211, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1211;
            }
            
            // Validamos los dos primeros dígitos de la fecha
            try {
                // The parsed value is not kept; the parse only proves the first two date
                // characters form a number, otherwise 1206.
                LNAux = (new Integer(LCFecha.substring(0, 2))).intValue();
            } catch(Exception e) {
                LCMensaje = new AqObjMensaje(1206, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1206;
            }
            
            // Validamos el mes
            try {
                // A non-numeric month sets LNError, and that or a month outside 1 to 12 gives
                // 1207; past this test the month is a valid index into the day table.
                LNMes = (new Integer(LCFecha.substring(2, 4))).intValue();
            } catch(Exception e) {
                LNError = 1;
            }
            
            if (LNError != 0 || LNMes < 1 || LNMes > 12) {
                LCMensaje = new AqObjMensaje(1207, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1207;
            }
            
            // Validamos el día
            try {
                LNDia = (new Integer(LCFecha.substring(4, 6))).intValue();
            } catch(Exception e) {
                LNError = 1;
            }
            
            // February allows 29 in any year, so "0229" passes and "0230" gives 1208; "0431" fails
            // because April holds 30.
            if (LNError != 0 || (LNDia < 1 || LNDia > LNaDiasMes[LNMes - 1])) {
                LCMensaje = new AqObjMensaje(1208, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1208;
            }
            
            // Si no es captura interactiva se descartan los dos primeros dígitos de la fecha
            if(medioEntrada.compareTo("INF") != 0)
                PCFechaIFE=PCFechaIFE.substring(2, PCFechaIFE.length());
            
            // Outside INF mode the date was just shortened by two characters before this null
            // test, so callers in that mode must pass a non-null value of at least two characters
            // or the catch returns 3. A blank or "0" value then skips the comparison; otherwise it
            // must equal the six CURP date characters exactly.
            if (PCFechaIFE != null && PCFechaIFE.trim().compareTo("") != 0 &&
                    PCFechaIFE.trim().compareTo("0") != 0)
                if (LCFecha.compareTo(PCFechaIFE) != 0) {
                    LCMensaje = new AqObjMensaje(1317, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1317;
                }
            
            String LCFechaCurpAnt = null;
            // Here only null or blank skips the previous CURP; "0" or any value shorter than ten
            // characters sets LNError and gives 1317.
            if (PCCurpAnt != null && PCCurpAnt.trim().compareTo("") != 0) {
                try {
                    LCFechaCurpAnt = PCCurpAnt.substring(4, 10);
                } catch (Exception e) {
                    LNError = 1;
                }
                
                if (LNError != 0 || LCFecha.compareTo(LCFechaCurpAnt) != 0) {
                    LCMensaje = new AqObjMensaje(1317, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1317;
                }
            }
            
            // Validación del género
            if (LCSexo.compareTo("H") != 0 && LCSexo.compareTo("M") != 0) {
                // Only uppercase "H" or "M" is accepted at position 10; anything else gives 1212.
                LCMensaje = new AqObjMensaje(1212, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1212;
            }
            
            // Detección si la clave Sexo en la CURP es igual a la del IFE.
            if (PCSexoIFE != null && PCSexoIFE.trim().compareTo("") != 0) {
		// PCSexoIFE is compared untrimmed and case-sensitively once it is not blank; a mismatch
		// gives 1219.
		if (LCSexo.compareTo(PCSexoIFE) != 0) {
                    LCMensaje = new AqObjMensaje(1219, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1219;
		}
            }
            
            // Válida todas las claves de la Entidad.
            String LCValidaEntidad = validaEntidad(LCEntidad);
            // validaEntidad returns two characters taken from a fixed offset of the entity's table
            // description, or null for a code without a usable description; null gives 1213.
            if (LCValidaEntidad == null) {
                LCMensaje = new AqObjMensaje(1213, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1213;
            }
            
            // Detectar si la clave Entidad es igual a la del IFE
            if (PCClaveEntidadIFE!= null && PCClaveEntidadIFE.trim().compareTo("") != 0)
                if (PCClaveEntidadIFE.compareTo(LCValidaEntidad) != 0 ) {
                    // The IFE entity key is compared with the value validaEntidad returned, not
                    // with the two CURP characters, so it must use the coding of that table field.
                    LCMensaje = new AqObjMensaje(1224, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1224;
                }
            // Validación de la clave de consonante dentro de la CURP
            // No pueden incluirse vocales.
            String LCVocales = "AEIOU ";
            
            // Only uppercase vowels and the space are listed, so a lowercase vowel in positions
            // 13-15 is not caught by this test.
            for (int i = 0; i < LCConsonantes.length(); i++) {
                if (LCVocales.indexOf(LCConsonantes.substring(i, i + 1)) > -1) {
                    LCMensaje = new AqObjMensaje(1214, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1214;
                }
            }
            
            // Validación del valor de la Letra HC
            String LCLetra = "ABCDEFGHIJKLMNÑOPQRSTUVWXYZ"; 	//Valores alternativos para letra del HC
            String LCNumero = "1234567890"; 					//Valores alternativos para el valor de la letra del HC
            
            // Position 16 may be any uppercase letter including Ñ, or a digit; position 17 must be
            // a digit.
            if (LCLetra.indexOf(LCLetraHC) == -1 && LCNumero.indexOf(LCLetraHC) == -1) {
                LCMensaje = new AqObjMensaje(1215, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1215;
            }
            
            // Validación del último dígito del HC
            if (LCNumero.indexOf(LCNroHC) == -1) {  // Valores alternativos para el último carácter de la CURP
                LCMensaje = new AqObjMensaje(1216, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1216;
            }
            
            if (PCFechaIFE != null && PCFechaIFE.trim().compareTo("") != 0 &&
                    PCFechaIFE.trim().compareTo("0") != 0)
                if (LCFecha.compareTo(PCFechaIFE) != 0) {
                    LCMensaje = new AqObjMensaje(1317, "PE").getDsMensaje();
                    
                    LCMensaje = new AqObjMensaje(1210, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1317;
                }
            
            if (PCCurpAnt != null && PCCurpAnt.trim().compareTo("") != 0) {
                try {
                    LCFechaCurpAnt = PCCurpAnt.substring(4, 10);
                } catch (Exception e) {
                    LNError = 1;
                }
                
                if (LNError != 0 || LCFecha.compareTo(LCFechaCurpAnt) != 0) {
                    LCMensaje = new AqObjMensaje(1317, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1317;
                }
            }
            
            if (PCClaveEntidadIFE!= null && PCClaveEntidadIFE.trim().compareTo("") != 0)
                if (PCClaveEntidadIFE.compareTo(LCValidaEntidad) != 0) {
                    LCMensaje = new AqObjMensaje(1224, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1224;
                }
            // Every check passed; 2 is also the result for an empty CURP at the start.
            return 2;
        } catch(Exception e) {
            // Any unexpected exception, such as a short previous CURP, maps to 3.
            return 3;
        }
    }
    
    // ************************************************************************** //
    // ************************************************************************** //
    public static int validaCURP(String PCCurpNueva, String PCFechaIFE,
            String PCSexoIFE, String PCCurpAnt,
            String PCClaveEntidadIFE, String PCCurp1) {
        
        // Same checks as the five-argument version, plus cross-checks against PCCurp1, read with
        // the layout validaIFE uses for an IFE key: sex at 14, date at 6-11, entity at 12-13.
        // PCFechaIFE is never shortened, the date comparisons come after the character checks, and
        // the entity comparisons come last. Returns 2 when empty or when every check passes, 3 for
        // bad length, a space or an exception.
        int LNError = 0;
        
        try {
            if (PCCurpNueva == null || PCCurpNueva.trim().compareTo("") == 0)
                return 2;
            
            String LCMensaje = "";
            
            if (medioEntrada.compareTo("INF") == 0)
                AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
            
            // Verificar la longitud de la CURP
            if (PCCurpNueva.trim().length() != 18)
                return 3;
            
            // Revisar que no tenga espacios
            if (PCCurpNueva.indexOf(" ") != -1)
                return 3;
            
            int LNAux = 0;
            
            // Obtenemos las secciones de la CURP
            String
                    LCIniciales = PCCurpNueva.substring(0, 4),
                    LCFecha = PCCurpNueva.substring(4, 10),
                    LCSexo = PCCurpNueva.substring(10, 11),
                    LCEntidad = PCCurpNueva.substring(11, 13),
                    LCConsonantes = PCCurpNueva.substring(13, 16),
                    LCLetraHC = PCCurpNueva.substring(16, 17),
                    LCNroHC = PCCurpNueva.substring(17, 18);
            
            // Tabla para evaluar los días del mes
            int[] LNaDiasMes = {
                31,     // Enero
                29,     // Febrero (hasta 29 días)
                31,     // Marzo
                30,     // Abril
                31,     // Mayo
                30,     // Junio
                31,     // Julio
                31,     // Agosto
                30,     // Septiembre
                31,     // Octubre
                30,     // Noviembre
                31 };   // Diciembre
            
            int LNMes = 0, LNDia = 0;
            
            // Validamos las iniciales
            if (LCIniciales.trim().compareTo("") == 0 || hayNumCad(LCIniciales)) {
                LCMensaje = new AqObjMensaje(1210,"PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1210;
            }
            
            if (PCCurpAnt != null && PCCurpAnt.trim().compareTo("") != 0 &&
                    PCCurpAnt.trim().compareTo("0") != 0)
                if (LCIniciales.compareTo(PCCurpAnt.substring(0, 4)) != 0) {
                    LCMensaje = new AqObjMensaje(1210, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1210;
                }
            
            // Revisamos si no hay palabras obscenas al principio del campo
            if (palabraObscena(LCIniciales)) {
                LCMensaje = new AqObjMensaje(1211, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1211;
            }
            
            // Validamos los dos primeros dígitos de la fecha
            try {
                LNAux = (new Integer(LCFecha.substring(0, 2))).intValue();
            } catch(Exception e) {
                LCMensaje = new AqObjMensaje(1206, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1206;
            }
            
            // Validamos el mes
            try {
                LNMes = (new Integer(LCFecha.substring(2, 4))).intValue();
            } catch(Exception e) {
                LNError = 1;
            }
            
            if (LNError != 0 || LNMes < 1 || LNMes > 12) {
                LCMensaje = new AqObjMensaje(1207, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1207;
            }
            
            // Validamos el día
            try {
                LNDia = (new Integer(LCFecha.substring(4, 6))).intValue();
            } catch(Exception e) {
                LNError = 1;
            }
            
            if (LNError != 0 || (LNDia < 1 || LNDia > LNaDiasMes[LNMes - 1])) {
                LCMensaje = new AqObjMensaje(1208, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1208;
            }
            
            // Validación del género
            if (LCSexo.compareTo("H") != 0 && LCSexo.compareTo("M") != 0) {
                LCMensaje = new AqObjMensaje(1212, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1212;
            }
            
            // Detección si la clave Sexo en la CURP es igual a la del IFE.
            if (PCSexoIFE != null && PCSexoIFE.trim().compareTo("") != 0) {
		if (LCSexo.compareTo(PCSexoIFE) != 0) {
                    LCMensaje = new AqObjMensaje(1219, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1219;
		}
            }
            
            if (PCCurp1 != null && PCCurp1.trim().compareTo("") != 0) {
                // A non-blank PCCurp1 shorter than 15 characters throws into the catch and returns
                // 3; a blank character at position 14 skips the comparison.
                String LCParteCurp = PCCurp1.substring(14, 15);
                if (LCParteCurp != null && LCParteCurp.trim().compareTo("") != 0) {
                    if (LCSexo.compareTo(LCParteCurp) != 0) {
                        LCMensaje = new AqObjMensaje(1219, "PE").getDsMensaje();
                        
                        if (medioEntrada.compareTo("INF") == 0)
                            AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                        
                        return 1219;
                    }
                }
            }
            
            // Válida todas las claves de la Entidad.
            String LCValidaEntidad = validaEntidad(LCEntidad);
            if (LCValidaEntidad == null) {
                LCMensaje = new AqObjMensaje(1213, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1213;
            }
            
            // Validación de la clave de consonante dentro de la CURP
            // No pueden incluirse vocales.
            String LCVocales = "AEIOU ";
            
            for (int i = 0; i < LCConsonantes.length(); i++) {
                if (LCVocales.indexOf(LCConsonantes.substring(i, i + 1)) > -1) {
                    LCMensaje = new AqObjMensaje(1214, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1214;
                }
            }
            
            // Validación del valor de la Letra HC
            String LCLetra = "ABCDEFGHIJKLMNÑOPQRSTUVWXYZ"; 	//Valores alternativos para letra del HC
            String LCNumero = "1234567890"; 					//Valores alternativos para el valor de la letra del HC
            
            if (LCLetra.indexOf(LCLetraHC) == -1 && LCNumero.indexOf(LCLetraHC) == -1) {
                LCMensaje = new AqObjMensaje(1215, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1215;
            }
            
            // Validación del último dígito del HC
            if (LCNumero.indexOf(LCNroHC) == -1) {  // Valores alternativos para el último carácter de la CURP
                LCMensaje = new AqObjMensaje(1216, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1216;
            }
            
            // Unlike the five-argument version, PCFechaIFE is compared as given, whatever
            // medioEntrada holds.
            if (PCFechaIFE != null && PCFechaIFE.trim().compareTo("") != 0 &&
                    PCFechaIFE.trim().compareTo("0") != 0)
                if (LCFecha.compareTo(PCFechaIFE) != 0) {
                    LCMensaje = new AqObjMensaje(1317, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1317;
                }
            
            // As in the five-argument version, a previous CURP of "0" or one shorter than ten
            // characters gives 1317.
            if (PCCurpAnt != null && PCCurpAnt.trim().compareTo("") != 0) {
                String LCFechaOtra = null;
                try {
                    LCFechaOtra = PCCurpAnt.substring(4, 10);
                } catch (Exception e) {
                    LNError = 1;
                }
                
                if (LNError != 0 || LCFecha.compareTo(LCFechaOtra) != 0) {
                    LCMensaje = new AqObjMensaje(1317, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1317;
                }
            }
            
            if (PCCurp1 != null && PCCurp1.trim().compareTo("") != 0) {
                String LCFechaOtra = null;
                try {
                    // PCCurp1's date is taken at positions 6-11, where validaIFE reads the date of
                    // an IFE key.
                    LCFechaOtra = PCCurp1.substring(6, 12);
                } catch (Exception e) {
                    LNError = 1;
                }
                
                if (LNError != 0 || LCFecha.compareTo(LCFechaOtra) != 0) {
                    LCMensaje = new AqObjMensaje(1317, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1317;
                }
            }
            
            if (PCClaveEntidadIFE!= null && PCClaveEntidadIFE.trim().compareTo("") != 0)
                if (PCClaveEntidadIFE.compareTo(LCValidaEntidad) != 0) {
                    LCMensaje = new AqObjMensaje(1224, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1224;
                }
            
            if (PCCurp1 != null && PCCurp1.trim().compareTo("") != 0) {
                // PCCurp1's entity at positions 12-13 must equal validaEntidad's value for the
                // CURP entity; a difference gives 1224 and a match ends with 2.
                String LCOtraEntidad = PCCurp1.substring(12, 14);
                
                if (LNError != 0 || LCOtraEntidad.compareTo(LCValidaEntidad) != 0) {
                    LCMensaje = new AqObjMensaje(1224, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1224;
                } else
                    return 2;
            } else
                return 2;
        } catch(Exception e) {
            return 3;
        }
    }
    
    /*****************************************************************************
     *
     * RUTINA PARA VALIDAR ENTIDADES REPUBLICANAS
     *
     *****************************************************************************/
    public static String validaEntidad(String PClEntidad) {
        // Looks up the code in TCodigoKPETECS and returns characters 50-51 of its description; a
        // null description, one shorter than 52 characters or any other exception gives null.
        // validaCURP and validaIFE compare this two-character value with IFE entity keys.
        try {
            String LCDescripcion = new TCodigoKPETECS().getDescripcion(PClEntidad);
            
            if (LCDescripcion == null)
                return null;
            else {
                LCDescripcion = LCDescripcion.substring(50, 52);
                return LCDescripcion;
            }
        } catch(Exception e) {
            return null;
        }
    }
    
    /*****************************************************************************
     *
     * RUTINA PARA VALIDAR ENTIDADES REPUBLICANAS DEL IFE
     *
     *****************************************************************************/
    public static String validaEntidadIFE(String clEntidadIFE) {
        // Returns the TCodigoKTCTPRS description for the code, or null when there is none or the
        // lookup throws; validaIFE uses it only as an existence test.
        try {
            String LCDescripcion = new TCodigoKTCTPRS().getDescripcion(clEntidadIFE);
            
            if (LCDescripcion == null)
                return null;
            else
                return LCDescripcion;
        } catch(Exception e) {
            return null;
        }
    }
    
    /*****************************************************************************
     *
     * RUTINA PARA VALIDAR IFE
     *
     *****************************************************************************/
    
    public static int validaIFE(String PCIFE, String PCCurp1,
            String PCFechaCurp, String PCSexoCurp,
            String PCCurpAnt, String PCClavEntidadCurp) {
        
        // Checks an 18-character IFE key and cross-checks it with CURP data. Positions used: 6-11
        // date (two digits, month, day), 12-13 entity, 14 sex; positions 0-5 and 15-17 are only
        // covered by the length and space tests. PCCurpAnt and PCCurp1 are read with the CURP
        // layout (date 4-9, sex 10, entity 11-12). Returns 2 when empty or when every check
        // passes, 3 for bad length, a space or an exception.
        int LNError = 0;
        try
        {
            if (PCIFE == null || PCIFE.trim().compareTo("") == 0)
                return 2;
            
            String LCMensaje = "";
            
            if (medioEntrada.compareTo("INF") == 0)
                AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
            
            // Verificar la longitud del IFE
            if (PCIFE.trim().length() != 18)
                return 3;
            
            // Revisar que no tenga espacios
            if (PCIFE.indexOf(" ") != -1)
                return 3;
            
            // Obtenemos las secciones del IFE
            String
                    LCFecha = PCIFE.substring(6, 12),
                    LCSexo = PCIFE.substring(14, 15),
                    LCEntidad = PCIFE.substring(12, 14);
            
            // Tabla para evaluar los días del mes
            int[] LNaDiasMes = {
                31,     // Enero
                29,     // Febrero (hasta 29 días)
                31,     // Marzo
                30,     // Abril
                31,     // Mayo
                30,     // Junio
                31,     // Julio
                31,     // Agosto
                30,     // Septiembre
                31,     // Octubre
                30,     // Noviembre
                31      // Diciembre
            };
            
            int LNAux = 0, LNMes = 0, LNDia = 0;
            
            // Validamos los dos primeros dígitos de la fecha
            try {
                // Same date steps as validaCURP: 1206 for non-numeric first digits, 1207 for a bad
                // month, 1208 for a day beyond the month table.
                LNAux = (new Integer(LCFecha.substring(0, 2))).intValue();
            } catch(Exception e) {
                LCMensaje = new AqObjMensaje(1206, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1206;
            }
            
            // Validamos el mes
            try {
                LNMes = (new Integer(LCFecha.substring(2, 4))).intValue();
            } catch(Exception e) {
                LNError = 1;
            }
            
            if (LNError != 0 || LNMes < 1 || LNMes > 12) {
                LCMensaje = new AqObjMensaje(1207, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1207;
            }
            
            // Validamos el día
            try {
                LNDia = (new Integer(LCFecha.substring(4, 6))).intValue();
            } catch(Exception e) {
                LNError = 1;
            }
            
            if (LNError != 0 || (LNDia < 1 || LNDia > LNaDiasMes[LNMes - 1])) {
                LCMensaje = new AqObjMensaje(1208, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1208;
            }
            
            // Validación del género
            if (LCSexo.compareTo("H") != 0 && LCSexo.compareTo("M") != 0) {
                LCMensaje = new AqObjMensaje(1212, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1212;
            }
            
            // Detección si la clave Sexo en el IFE es igual a la del CURP.
            if (PCSexoCurp != null && PCSexoCurp.trim().compareTo("") != 0) {
		// PCSexoCurp is compared untrimmed and case-sensitively with the IFE sex when it is not
		// blank.
		if (LCSexo.compareTo(PCSexoCurp) != 0) {
                    LCMensaje = new AqObjMensaje(1219, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1219;
		}
            }
            
            // Validación de la clave de entidad
            if (validaEntidadIFE(LCEntidad) == null) {
                // An entity code without a TCodigoKTCTPRS description gives 1213.
                LCMensaje = new AqObjMensaje(1213, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1213;
            }
            
            // Detección si la fecha en el IFE es igual a la de la CURP.
            if (PCFechaCurp!= null && PCFechaCurp.trim().compareTo("") != 0 &&
                    PCFechaCurp.trim().compareTo("0") != 0)
                if (LCFecha.compareTo(PCFechaCurp) != 0) {
                    // A blank or "0" PCFechaCurp is skipped; otherwise it must equal the six IFE
                    // date characters.
                    LCMensaje = new AqObjMensaje(1317, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1317;
                }
            
            String LCFechaCurpAnt = null;
            // A previous CURP of "0" or shorter than ten characters sets LNError and gives 1317.
            if (PCCurpAnt != null && PCCurpAnt.trim().compareTo("") != 0) {
                try {
                    LCFechaCurpAnt = PCCurpAnt.substring(4, 10);
                } catch (Exception e) {
                    LNError = 1;
                }
                
                if (LNError != 0 || LCFecha.compareTo(LCFechaCurpAnt) != 0) {
                    LCMensaje = new AqObjMensaje(1317, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1317;
                }
            }
            
            if (PCCurp1 != null && PCCurp1.trim().compareTo("") != 0) {
                String LCFechaCurp1 = null;
                try {
                    LCFechaCurp1 = PCCurp1.substring(4, 10);
                } catch (Exception e) {
                    LNError = 1;
                }
                
                if (LNError != 0 || LCFecha.compareTo(LCFechaCurp1) != 0) {
                    LCMensaje = new AqObjMensaje(1317, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1317;
                }
            }
            
            if (PCCurp1!= null && PCCurp1.trim().compareTo("") != 0) {
                String LCSexoIFE = null;
                try {
                    // PCCurp1's sex at position 10 must equal the IFE sex; a PCCurp1 of exactly
                    // ten characters throws here, sets LNError and gives 1219.
                    LCSexoIFE = PCCurp1.substring(10, 11);
                } catch(Exception e) {
                    LNError = 1;
                }
                
                if (LNError != 0 || LCSexo.compareTo(LCSexoIFE) != 0) {
                    LCMensaje = new AqObjMensaje(1219, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1219;
                }
            }
            
            if (PCCurp1!= null && PCCurp1.trim().compareTo("") != 0) {
                String LCOtraEntidad = null;
                try {
                    // The CURP entity goes through validaEntidad before it is compared with the
                    // raw IFE entity. An unknown entity gives null, which counts as a mismatch
                    // and returns 1224.
                    LCOtraEntidad = validaEntidad(PCCurp1.substring(11, 13));
                } catch(Exception e) {
                    LNError = 1;
                }
                
                if (LNError != 0 || LCOtraEntidad == null || LCEntidad.compareTo(LCOtraEntidad) != 0) {
                    LCMensaje = new AqObjMensaje(1224, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1224;
                }
            }
            
            // A non-blank PCClavEntidadCurp must equal the two IFE entity characters as they
            // stand, without going through validaEntidad.
            if (PCClavEntidadCurp != null && PCClavEntidadCurp.trim().compareTo("") != 0 &&
                    PCClavEntidadCurp.compareTo(LCEntidad) != 0) {
                LCMensaje = new AqObjMensaje(1224, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1224;
            }
            
            return 2;
        } catch(Exception e) {
            return 3;
        }
    }
    
    /*****************************************************************************
     *
     * RUTINA PARA VALIDAR MAILS
     *
     *****************************************************************************/
    
    public static boolean validaMail(String PCEmail) {
        
        boolean LBeAuxiliarVerdadero = true;
        boolean LBeAuxiliarFalso = false;
        
        try {
            if (PCEmail == null || PCEmail.trim().compareTo("") == 0)
                return LBeAuxiliarFalso;
            else {
                String LCAux = PCEmail.trim();
                boolean LBeArroba = false;
                boolean LBeSignoPtrs = false;
                
                char LCCaracterActual = ' ';
                char LCCaracterAnterior;
                
                // 32 is the space character; only that one is rejected, so inner tabs and other
                // characters pass.
                int LNCaracterEspacioEnBlanco = 32;

                // Starting the previous character as a space lets the first '@' or '.' pass the
                // "after a dot" tests; position 0 is rejected by its own test.
                LCCaracterAnterior = LCCaracterActual;
                
                for (int i = 0; i < LCAux.length(); i++) {
                    LCCaracterActual = LCAux.substring(i, i + 1).charAt(0);
                    
                    if (LCCaracterActual == LNCaracterEspacioEnBlanco)
                        // No se permiten espacios en blanco
                        return LBeAuxiliarFalso;
                    
                    switch(LCCaracterActual) {
                        case '@' :
                            if (LBeArroba==true || i==0 || i==(LCAux.length()-1) || LCCaracterAnterior=='.')
                                return LBeAuxiliarFalso;
                            else
                                LBeArroba = true;
                            break;
                        case '.' :
                            if (i==0 || i==(LCAux.length()-1) || LCCaracterAnterior=='.')
                                return LBeAuxiliarFalso;
                            else if (LBeArroba == true)
                                LBeSignoPtrs = true;
                            break;
                    }
                    LCCaracterAnterior = LCCaracterActual;
                }
                
                if (LBeArroba == true && LBeSignoPtrs == true)
                    return LBeAuxiliarVerdadero;
                
                return LBeAuxiliarFalso;
            }
        } catch(Exception e) {
            return LBeAuxiliarFalso;
        }
    }
    
    /*****************************************************************************
     *
     * RUTINA PARA VALIDAR PAGINAS DE INTENET
     *
     *****************************************************************************/
    
    public static boolean validaPaginaInternet(String PCPI) {
        
        boolean LBcAux=true;
        boolean LBcPtrs = false;
        
        try {
            if (PCPI == null || PCPI.trim().compareTo("") == 0)
                return LBcAux;
            else {
                String LCAux=PCPI.trim();
                int LNAsciiEBlanco=32;
                char LCcharActual=' ', LCcharAnt;
                
                LCcharAnt=LCcharActual;
                
                for(int i=0;i<LCAux.length();i++) {
                    LCcharActual=LCAux.substring(i,i+1).charAt(0);
                    
                    if (LCcharActual==LNAsciiEBlanco) // No permitir espacios blancos
                        return !LBcAux;
                    
                    switch(LCcharActual) {
                        case '@':
                            return !LBcAux;
                        // Case '.' is the last label, so the missing break only leaves the switch.
                        case '.': LBcPtrs=true;
                        if (i==0 || i==(LCAux.length()-1) || LCcharAnt=='.')
                            return !LBcAux;
                    }
                    
                    LCcharAnt=LCcharActual;
                    
                }
                
                if (LBcPtrs==false)
                    return !LBcAux;
            }
            return LBcAux;
        } catch(Exception e) {
            return !LBcAux;
        }
    }
    
    /*****************************************************************************
     *
     * RUTINA PARA VALIDAR RFC's PERSONAS FISICAS
     *
     *****************************************************************************/
    public static int validaRFC_Fisico(String PCRFC, String PCFechaCUR,
            String PCRFCAnt) {
        
        // Checks a natural person's RFC of 10 characters, or 13 with homoclave, without trimming:
        // 0-3 letters, 4-9 date (two digits, month, day), 10-12 homoclave. Order: letters, letters
        // against PCRFCAnt, word list (1319), date digits, month, day, homoclave, then date
        // against PCFechaCUR and PCRFCAnt. Returns 2 when empty or all checks pass, 3 for a length
        // outside 10 to 13, a space or an exception.
        int LNError = 0;
        
        try {
            if (PCRFC == null || PCRFC.trim().compareTo("") == 0)
                return 2;
            
            String LCMensaje = "";
            
            if (medioEntrada.compareTo("INF") == 0)
                AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
            
            // Verificar la longitud del RFC
            if (PCRFC.length() < 10 || PCRFC.length() > 13)
                return 3;
            
            // Revisar que no tenga espacios
            if (PCRFC.indexOf(" ") != -1)
                return 3;
            
            int LNAux = 0, LNMes = 0, LNDia = 0;
            
            // The length test above guarantees at least ten characters for these fixed positions.
            String LCLetras = PCRFC.substring(0, 4);
            String LCFecha = PCRFC.substring(4, 10);
            
            // Tabla para evaluar los días del mes
            int[] LNaDiasMes = {
                31,     // Enero
                29,     // Febrero (hasta 29 días)
                31,     // Marzo
                30,     // Abril
                31,     // Mayo
                30,     // Junio
                31,     // Julio
                31,     // Agosto
                30,     // Septiembre
                31,     // Octubre
                30,     // Noviembre
                31      // Diciembre
            };
            
            // Validar las letras iniciales
            if (LCLetras.trim().compareTo("") == 0 || hayNumCad(LCLetras)) {
                // Si viene en blancos o hay números
                LCMensaje = new AqObjMensaje(1205, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1205;
            }
            
            // A previous RFC that is blank or "0" is skipped; otherwise its first four characters
            // must match, and one shorter than four throws into the catch and returns 3.
            if (PCRFCAnt != null && PCRFCAnt.trim().compareTo("") != 0
            && PCRFCAnt.trim().compareTo("0") != 0)
                if (LCLetras.compareTo(PCRFCAnt.substring(0, 4)) != 0) {
		// Si las primeras cuatro letras del nuevo RFC no son iguales a las del anterior.
                    LCMensaje = new AqObjMensaje(1205, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1205;
                }
            
            // Revisar si no hay palabras obscenas al principio del RFC
            if (palabraObscena(LCLetras)) {
                LCMensaje = new AqObjMensaje(1319, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1319;
            }
            
            // Validar los dos primeros dígitos de la fecha
            try {
                // Same date steps as validaCURP, returning 1206, 1207 or 1208.
                LNAux = (new Integer(LCFecha.substring(0, 2))).intValue();
            } catch (Exception e) {
                LCMensaje = new AqObjMensaje(1206, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1206;
            }
            
	    // Validar el mes
            try {
                LNMes = (new Integer(LCFecha.substring(2, 4))).intValue();
            } catch(Exception e) {
                LNError = 1;
            }
            
            if (LNError != 0 || LNMes < 1 || LNMes > 12) {
                LCMensaje = new AqObjMensaje(1207, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1207;
            }
            
            // Validar el día
            try {
                LNDia = (new Integer(LCFecha.substring(4, 6))).intValue();
            } catch(Exception e) {
                LNError = 1;
            }
            
            if (LNError != 0 || (LNDia < 1 || LNDia > LNaDiasMes[LNMes - 1])) {
                LCMensaje = new AqObjMensaje(1208, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1208;
            }
            
            // Si el RFC tiene la homoclave incluida
            if (PCRFC.length() > 10) {
                // Validar la longitud de la homoclave
                if (PCRFC.length() != 13) {
                    // Lengths 11 and 12 reach this test and give 1209, since the earlier length
                    // check only bounds the value to 10 through 13.
                    LCMensaje = new AqObjMensaje(1209, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1209;
                }
                
                // Positions 10 and 11 may be any uppercase letter, Ñ or digit; position 12 must be
                // 'A' or a digit. Homoclave "XY7" passes, "XYB" gives 1209.
                String LCValoresAlfanumericos = "ABCDEFGHIJKLMNÑOPQRSTUVWXYZ0123456789";  // Valores permitidos para los dos primeros caracteres de la homoclave
                String LCValoresNumericosHC = "A0123456789"; // Valores permitidos para el último carácter del RFC
                
                for (int i = 10; i < PCRFC.length(); i++) {
                    // Validamos los últimos tres caracteres del RFC
                    if (i == 12) {
                        // At index 12, substring(i) is the single last character because the
                        // length is exactly 13.
                        if (LCValoresNumericosHC.indexOf(PCRFC.substring(i)) == -1) {
                            LCMensaje = new AqObjMensaje(1209, "PE").getDsMensaje();
                            
                            if (medioEntrada.compareTo("INF") == 0)
                                AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                            
                            return 1209;
                        }
                    } else if (LCValoresAlfanumericos.indexOf(PCRFC.substring(i, i + 1)) == -1) {
                        LCMensaje = new AqObjMensaje(1209, "PE").getDsMensaje();
                        
                        if (medioEntrada.compareTo("INF") == 0)
                            AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                        
                        return 1209;
                    }
                }
            }
            
            // Verificar que la fecha coincida con la de los otros campos.
            
            if(medioEntrada.compareTo("INF") != 0)
                PCFechaCUR = PCFechaCUR.substring(2, PCFechaCUR.length());
            
            // Outside INF mode PCFechaCUR has already lost its first two characters, so there it
            // must be non-null and at least two characters long; a blank or "0" value skips the
            // comparison.
            if (PCFechaCUR != null && PCFechaCUR.trim().compareTo("") != 0 && PCFechaCUR.trim().compareTo("0") != 0) {
                if (LCFecha.compareTo(PCFechaCUR) != 0) {
                    LCMensaje = new AqObjMensaje(1317, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1317;
                }
            }
            
            String LCFechaOtroRFC = null;
            
            // Any non-blank previous RFC, including "0" or one shorter than ten characters, must
            // carry the same date at positions 4-9, otherwise 1317.
            if (PCRFCAnt != null && PCRFCAnt.trim().compareTo("") != 0) {
                try {
                    LCFechaOtroRFC = PCRFCAnt.substring(4, 10);
                } catch (Exception e) {
                    LNError = 1;
                }
                
                if (LNError != 0 || LCFecha.compareTo(LCFechaOtroRFC) != 0) {
                    LCMensaje = new AqObjMensaje(1317, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1317;
                }
            }
            
            return 2;
        } catch(Exception e) {
            return 3;
        }
    }
    
    /*****************************************************************************
     *
     * RUTINA PARA VALIDAR RFC's PERSONAS FISICAS
     *
     *****************************************************************************/
    public static int validaRFC_Fisico(String PCRFC, String PCFecha, String PCRFCAnt,
            String PCClaveIFE) {
        
        // Same checks as the three-argument version with three differences: the previous-RFC
        // letter test is skipped when PCRFCAnt trims to 18 characters; PCFecha is compared as
        // given in every mode; and a non-blank PCClaveIFE must carry the same date at its
        // positions 6-11, the IFE layout read by validaIFE.
        int LNError = 0;
        
        try {
            if (PCRFC == null || PCRFC.trim().compareTo("") == 0)
                return 2;
            
            String LCMensaje = "";
            
            if (medioEntrada.compareTo("INF") == 0)
                AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
            
            // Verificar la longitud del RFC
            if (PCRFC.length() < 10 || PCRFC.length() > 13)
                return 3;
            
            // Revisar que no tenga espacios
            if (PCRFC.indexOf(" ") != -1)
                return 3;
            
            int LNAux = 0, LNMes = 0, LNDia = 0;
            
            String LCLetras = PCRFC.substring(0, 4);
            String LCFecha = PCRFC.substring(4, 10);
            
            // Tabla para evaluar los días del mes
            int[] LNaDiasMes = {
                31,     // Enero
                29,     // Febrero (hasta 29 días)
                31,     // Marzo
                30,     // Abril
                31,     // Mayo
                30,     // Junio
                31,     // Julio
                31,     // Agosto
                30,     // Septiembre
                31,     // Octubre
                30,     // Noviembre
                31      // Diciembre
            };
            
            // Validar las letras iniciales
            if (LCLetras.trim().compareTo("") == 0 || hayNumCad(LCLetras)) {
                // Si viene en blancos o hay números
                LCMensaje = new AqObjMensaje(1205, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1205;
            }
            
            // An 18-character PCRFCAnt skips this letter test but still goes through the date test
            // below, where positions 4-9 hold the date in both the RFC and the CURP layout used in
            // this class.
            if (PCRFCAnt != null && PCRFCAnt.trim().compareTo("") != 0
            && PCRFCAnt.trim().compareTo("0") != 0
            && PCRFCAnt.trim().length() != 18)
                if (LCLetras.compareTo(PCRFCAnt.substring(0, 4)) != 0) {
		// Si las primeras cuatro letras del nuevo RFC no son iguales a las del anterior.
                    LCMensaje = new AqObjMensaje(1205, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1205;
                }
            
            // Revisar si no hay palabras obscenas al principio del RFC
            if (palabraObscena(LCLetras)) {
                LCMensaje = new AqObjMensaje(1319, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1319;
            }
            
            // Validar los dos primeros dígitos de la fecha
            try {
                LNAux = (new Integer(LCFecha.substring(0, 2))).intValue();
            } catch(Exception e) {
                LCMensaje = new AqObjMensaje(1206, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1206;
            }
            
	    // Validar el mes
            try {
                LNMes = (new Integer(LCFecha.substring(2, 4))).intValue();
            } catch(Exception e) {
                LNError = 1;
            }
            
            if (LNError != 0 || LNMes < 1 || LNMes > 12) {
                LCMensaje = new AqObjMensaje(1207, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1207;
            }
            
            // Validar el día
            try {
                LNDia = (new Integer(LCFecha.substring(4, 6))).intValue();
            } catch(Exception e) {
                LNError = 1;
            }
            
            if (LNError != 0 || (LNDia < 1 || LNDia > LNaDiasMes[LNMes - 1])) {
                LCMensaje = new AqObjMensaje(1208, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1208;
            }
            
            // Si el RFC tiene la homoclave incluida
            if (PCRFC.length() > 10) {
                // Validar la longitud de la homoclave
                if (PCRFC.length() != 13) {
                    LCMensaje = new AqObjMensaje(1209, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1209;
                }
                
                String LCValoresAlfanumericos = "ABCDEFGHIJKLMNÑOPQRSTUVWXYZ0123456789";  // Valores permitidos para los dos primeros caracteres de la homoclave
                String LCValoresNumericosHC = "A0123456789"; // Valores permitidos para el último carácter del RFC
                
                for (int i = 10; i < PCRFC.length(); i++) {
                    // Validamos los últimos tres caracteres del RFC
                    if (i == 12) {
                        if (LCValoresNumericosHC.indexOf(PCRFC.substring(i)) == -1) {
                            LCMensaje = new AqObjMensaje(1209, "PE").getDsMensaje();
                            
                            if (medioEntrada.compareTo("INF") == 0)
                                AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                            
                            return 1209;
                        }
                    } else if (LCValoresAlfanumericos.indexOf(PCRFC.substring(i, i + 1)) == -1) {
                        LCMensaje = new AqObjMensaje(1209, "PE").getDsMensaje();
                        
                        if (medioEntrada.compareTo("INF") == 0)
                            AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                        
                        return 1209;
                    }
                }
            }
            
            // Verificar que la fecha coincida con la de los otros campos.
            
            if (PCFecha != null && PCFecha.trim().compareTo("") != 0 && PCFecha.trim().compareTo("0") != 0) {
                if (LCFecha.compareTo(PCFecha) != 0) {
                    LCMensaje = new AqObjMensaje(1317, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1317;
                }
            }
            
            String LCFechaOtroRFC = null;
            
            if (PCRFCAnt != null && PCRFCAnt.trim().compareTo("") != 0) {
                try {
                    LCFechaOtroRFC = PCRFCAnt.substring(4, 10);
                } catch (Exception e) {
                    LNError = 1;
                }
                
                if (LNError != 0 || LCFecha.compareTo(LCFechaOtroRFC) != 0) {
                    LCMensaje = new AqObjMensaje(1317, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1317;
                }
            }
            
            if (PCClaveIFE != null && PCClaveIFE.trim().compareTo("") != 0) {
                try {
                    // LCFechaOtroRFC is reused for the IFE date; LNError is still 0 here, because
                    // the previous-RFC step returns whenever it sets it.
                    LCFechaOtroRFC = PCClaveIFE.substring(6, 12);
                } catch (Exception e) {
                    LNError = 1;
                }
                
                if (LNError != 0 || LCFecha.compareTo(LCFechaOtroRFC) != 0) {
                    LCMensaje = new AqObjMensaje(1317, "PE").getDsMensaje();
                    
                    if (medioEntrada.compareTo("INF") == 0)
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                    
                    return 1317;
                }
            }
            
            return 2;
        } catch(Exception e) {
            return 3;
        }
    }
    
    
    /*****************************************************************************
     *
     * RUTINA PARA VALIDAR RFC's PERSONA MORAL
     *
     *****************************************************************************/

    public static int validaRFC_Moral(String PCRFC, String PCCurpAnt) {
        
        // Clears the lower panel before any check and regardless of medioEntrada. Checks a legal
        // person's RFC of exactly 12 untrimmed characters: 0-2 letters, 3-8 date (two digits,
        // month, day), 9-11 homoclave. Order: word list (1319), date digits (1206), month (1207),
        // day (1208), letters (1205), homoclave (1209). Returns 2 when empty or all checks pass
        // and 3 for another length, a space or an exception.
        AqSistema.getVentanaMarco().anadirMensajePanelInferior(""); // Borrar leyendas
        
        try {
            if (PCRFC == null || PCRFC.trim().compareTo("") == 0)
                return 2;
            
            String LCMensaje = "";
            
            if (medioEntrada.compareTo("INF") == 0)
                AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
            
	    // Verificar la longitud del RFC
            if (PCRFC.length() != 12)
                return 3;
            
	    // Revisar que no tenga espacios
            if (PCRFC.indexOf(" ") != -1)
                return 3;
            
            int LNAux = 0;
            
            // With exactly 12 characters, the three pieces cover the whole RFC.
            String
                    LCLetras = PCRFC.substring(0, 3),
                    LCFecha = PCRFC.substring(3, 9),
                    LCHomoclave = PCRFC.substring(9, 12);
            
            int LNMes = 0, LNDia = 0;
            
            // Tábla para evaluar los días del mes
            int[] LNaDiasMes = {
                31,  // Enero
                29,  // Febrero (hasta 29 días)
                31,  // Marzo
                30,  // Abril
                31,  // Mayo
                30,  // Junio
                31,  // Julio
                31,  // Agosto
                30,  // Septiembre
                31,  // Octubre
                30,  // Noviembre
                31   // Diciembre
            };
            
            // Validar las letras iniciales
            if (palabraObscena(LCLetras)) {
                // Here the word-list test comes first, before the date and letter checks, unlike
                // the natural-person RFC.
                LCMensaje = new AqObjMensaje(1319, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1319;
            }
            
            // Validar los dos primeros dígitos de la fecha
            try {
                LNAux = (new Integer(LCFecha.substring(0, 2))).intValue();
            } catch(Exception e) {
                LCMensaje = new AqObjMensaje(1206, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1206;
            }
            
            int LNError = 0;
            
	    // Validar el mes
            try {
                LNMes = (new Integer(LCFecha.substring(2, 4))).intValue();
            } catch(Exception e) {
                LNError = 1;
            }
            
            if (LNError != 0 || LNMes < 1 || LNMes > 12) {
                LCMensaje = new AqObjMensaje(1207, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1207;
            }
            
            // Validar el día
            try {
                LNDia = (new Integer(LCFecha.substring(4, 6))).intValue();
            } catch(Exception e) {
                LNError = 1;
            }
            
            if (LNError != 0 || (LNDia < 1 || LNDia > LNaDiasMes[LNMes - 1])) {
                LCMensaje = new AqObjMensaje(1208, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1208;
            }
            
	    // Validar las siglas de empresa
            if (LCLetras.trim().compareTo("") == 0 || hayNumCad(LCLetras)) {
                // Viene en blancos o hay números
                LCMensaje = new AqObjMensaje(1205, "PE").getDsMensaje();
                
                if (medioEntrada.compareTo("INF") == 0)
                    AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                
                return 1205;
            }
            
            String LCValoresAlfanumericos = "ABCDEFGHIJKLMNÑOPQRSTUVWXYZ0123456789"; // Valores permitidos para los dos primeros caracteres de la homoclave
            String LCValoresNumericosHC = "A0123456789";	// Valores permitidos para el último carácter del RFC
            
            // Homoclave: the first two characters may be any uppercase letter, Ñ or digit, the
            // third must be 'A' or a digit; "AB1" passes and "ABZ" gives 1209.
            for (int i = 0; i < LCHomoclave.length(); i++) {
                // Validamos los últimos tres caracteres del RFC
                if (i == 2) {
                    if ( LCValoresNumericosHC.indexOf(LCHomoclave.substring(i)) == -1 ) {
                        LCMensaje = new AqObjMensaje(1209, "PE").getDsMensaje();
                        
                        if (medioEntrada.compareTo("INF") == 0)
                            AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                        
                        return 1209;
                    }
                } else {
                    if ( LCValoresAlfanumericos.indexOf(LCHomoclave.substring(i, i+1)) == -1 ) {
                        LCMensaje = new AqObjMensaje(1209, "PE").getDsMensaje();
                        
                        if (medioEntrada.compareTo("INF") == 0)
                            AqSistema.getVentanaMarco().anadirMensajePanelInferior(LCMensaje);
                        
                        return 1209;
                    }
                }
            }
            
            return 2;
        } catch(Exception e) {
            return 3;
        }
    }
    
    /*****************************************************************************
     *
     * RUTINA PARA OBTENER VALOR NUMERICO DE UN STRING
     *
     *****************************************************************************/
    public static long valorNumerico(String PCCadena) {
        
        // Adds up the signed bytes of the default-charset encoding; it does not parse digits. "AB"
        // gives 65 + 66 = 131 and "12" gives 49 + 50 = 99. Blank input returns 0, bytes above 127
        // count as negative, and null throws NullPointerException.
        long longPaso = 0;
        
        // Validar si es vacio regresar cero
        if (PCCadena.trim().length() == 0)
            return longPaso;
        
        byte[] byCadena = PCCadena.getBytes();
        
        for (int i = 0; i < byCadena.length; i++) {
            longPaso += (long)byCadena[i];
        }
        
        return longPaso;
    }
    
    /*****************************************************************************
     *
     * RUTINA PARA VALIDAR CUENTAS CLABES
     *
     *****************************************************************************/
    public static boolean validarDCCtaCLABE(String PCCtaClab) {
        
        // Validates the check digit of an 18-digit CLABE: the first 17 digits are weighted 3, 7, 1
        // repeating, each product is reduced mod 10 and summed, and the check digit is 10 minus
        // the sum mod 10, or 0 when that remainder is 0. Example "100000000000000007": 1 × 3 = 3,
        // sum 3, 10 − 3 = 7, equal to the last digit, so true. Any other length returns false, and
        // a non-digit or null also returns false through the catch.
        try {
            // Algoritmo de validación del dígito verificador de la Cuenta Clabe
            int LNPaso=0;
            int LNPoderacion=0;
            int LNProducto=0;
            int LNDigito=0;
            
            if ( PCCtaClab.length() == 18) {
                // Obtenemos el dígito verificador de la cuenta Clabe
                int LNDvAux= new Integer(PCCtaClab.substring(17,18)).intValue();
                
                // Se multiplica cada posición con su correspondiente peso de
                // ponderación.
                // cuenta.substring(0,1)*3
                // cuenta.substring(1,2)*7
                // cuenta.substring(2,3)*1
                // La serie de poderaciones es 3,7 y 1 indefinidamente hasta concluir
                // con la obtención de los 17 Digitos
                LNPaso=(new Integer(PCCtaClab.substring(0,1)).intValue()) * 3;
                // The first product is assigned rather than added, which starts the running sum.
                LNProducto = LNPaso%10; LNPoderacion = LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(1,2)).intValue()) * 7;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(2,3)).intValue()) * 1;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(3,4)).intValue()) * 3;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(4,5)).intValue()) * 7;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(5,6)).intValue()) * 1;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(6,7)).intValue()) * 3;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(7,8)).intValue()) * 7;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(8,9)).intValue()) * 1;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(9,10)).intValue()) * 3;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(10,11)).intValue()) * 7;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(11,12)).intValue()) * 1;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(12,13)).intValue()) * 3;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(13,14)).intValue()) * 7;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(14,15)).intValue()) * 1;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(15,16)).intValue()) * 3;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                LNPaso=(new Integer(PCCtaClab.substring(16,17)).intValue()) * 7;
                LNProducto = LNPaso%10; LNPoderacion += LNProducto;
                
                // Obtenemos el dígito verificador de la cuenta Clabe, conforme a la
                // siguiente regla.
                // DVC=10- (Poderacion % 10)
                LNDigito = LNPoderacion % 10;
                
                // Si el Digito Verificador es diferente de cero, entonces restarlo de 10
                // de lo contrario el Digito Verificador es igual a cero.
                if ( LNDigito != 0 )
                    LNDigito = 10 - LNDigito;
                
                if ( LNDigito == LNDvAux)
                    return true;
                
                return false;
            }
            
            return false;
        } catch(Exception e) {
            return false;
        }
    }
    
    /**
     * Luhn check over the whole string from the rightmost digit: every second digit going left is
     * doubled, and a doubled value above 9 becomes its digit sum (12 gives 2 + 1 = 3). Example
     * "18": 8 is added as is, 1 doubles to 2, sum 10, so true. Any length is accepted, an empty
     * string sums to 0 and returns true, and a non-digit or null returns false.
     */
    public static boolean validarLuhnCreDeb(String PCCon){
        
        try{
            int LNPaso, LNProducto = 0;
            int LNSuma = 0;
            boolean LBeMulti = false;
            
            for(int i=PCCon.length()-1;i>=0;i--){
                LNPaso=Integer.parseInt(PCCon.substring(i,i+1));
                if(LBeMulti){
                    LNProducto=LNPaso * 2;
                    // LNProducto is at most 18, so % 10 + 1 equals subtracting 9.
                    if(LNProducto > 9)
                        LNPaso=LNProducto % 10 + 1;
                    else
                        LNPaso=LNProducto;
                }
                
                LNSuma+=LNPaso;
                LBeMulti = !LBeMulti;
            }// end for
            
            if(LNSuma%10==0)
                return true;
            else
                return false;
        } catch (Exception e){
        }
        
        return false;
    }
    
    /*****************************************************************************
     *
     * RUTINAS PARA VALIDAR FECHA DE DE NACIMIENTO
     *
     *****************************************************************************/
    public static int validaFechaNac_Const(String PCFecha) {
        // La validación la hago con int para facilitarme la comparación de fechas
        int LNFechaNacConstitucion = new Integer(PCFecha).intValue();
        // PCFecha was parsed above outside any try, so a non-numeric value throws
        // NumberFormatException to the caller. It is compared as an int with the local date from
        // getFechaActualAsInt2, which orders correctly when both are eight-digit year, month, day
        // values; a later date gives 1266 and today or earlier gives 2.
        int LNFechaActual = 0;
        
        try {
            // Obtenemos la fecha actual del sistema
            LNFechaActual = getFechaActualAsInt2();
        } catch(Exception e) {
            // The failure is only printed; LNFechaActual stays 0, so any positive date then
            // returns 1266.
            System.out.println("Excepcion en el método validaFechaNac_Const() de PEUtilidades: " + e);
        }
        
        // Validar que la fecha actual del sistema > fecha de nacimiento
        if (LNFechaNacConstitucion > LNFechaActual)
            return 1266;
        
        return 2;
    }
    
    
    // Método para validar que la cadena de caracteres no contega
    // carácteres especiales
    public static boolean hayNumCad2(String LCCadena){
        // Same scan as hayNumCad, but digits, ',', '.', '@', '&' and '-' are not listed, so "Calle
        // 5-B, No. 3" returns false while "A#1" returns true at '#'.
        String LCOrigen;
        
        if (LCCadena!=null && LCCadena.trim().compareTo("")!=0) {
            LCOrigen = LCCadena.trim();
            String LCClavePerm = ";:!|#$%/()=?¡¿+*}{¨´_<>[]~`^çÇªº\\";
            
            for (int LNContador = 0; LNContador < LCOrigen.length(); LNContador++) {
                for (int LNContador2 = 0; LNContador2 < LCClavePerm.length(); LNContador2++) {
                    
                    if (LCOrigen.regionMatches(LNContador,LCClavePerm,LNContador2,1))
                        return true;
                }
            }
        }
        
        return false; // No hay carácteres especiales
    }
    
    // Rutina para validar que la cadena tenga caracteres alfanumericos
    public static boolean validaCaractAlfanumericos(String PCcadena) {
        
        // Returns true when any character is an ASCII letter, uppercase Ñ or one of the listed
        // marks; digits, spaces, lowercase ñ and accented vowels are not listed. "123" gives
        // false, "12A" true, and "1.5" true through '.'. Null or blank returns false.
        String LCOrigen;
        
        if (PCcadena!=null && PCcadena.trim().compareTo("")!=0) {
            LCOrigen = PCcadena.trim();
            String LCClavePerm = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNÑOPQRSTUVWXYZ,;:.@!|#$%&/()=?¡¿+*}{¨´-_<>[]~`^çÇªº\\";
            
            for (int LNContador = 0; LNContador < LCOrigen.length(); LNContador++) {
                for (int LNContador2 = 0; LNContador2 < LCClavePerm.length(); LNContador2++) {
                    
                    if (LCOrigen.regionMatches(LNContador,LCClavePerm,LNContador2,1))
                        return true;
                    
                }
            }
        }
        
        return false;
        
	}
	
    // Rutina para validar que la cadena tenga caracteres numericos
    
    public static boolean validaCaractNumericos(String PCcadena) {
        // Returns true when any character of the trimmed text is a digit, as in "A1"; "ABC", null
        // and blank give false.
        String LCOrigen;
        
        if (PCcadena!=null && PCcadena.trim().compareTo("")!=0) {
            LCOrigen = PCcadena.trim();
            String LCClavePerm = "0123456789";
            
            for (int LNContador = 0; LNContador < LCOrigen.length(); LNContador++) {
                for (int LNContador2 = 0; LNContador2 < LCClavePerm.length(); LNContador2++) {
                    
                    if (LCOrigen.regionMatches(LNContador,LCClavePerm,LNContador2,1))
                        return true;
                	
                }
            }
        }
        
        return false;       // No hay números
	}
	
    // Rutina para validar si la cadena tiene caracteres especiales con acento
    
    public static boolean validaCaractConAcento(String PCcadena) {
        // Returns true when any character is A, E, I, O or U with acute, grave, diaeresis or
        // circumflex, in either case; Ñ and ñ are not listed.
        String LCOrigen;
        
        if (PCcadena!=null && PCcadena.trim().compareTo("")!=0) {
            LCOrigen = PCcadena.trim();
            String LCClavePerm = "ÁÀÄÂáàäâÉÈËÊéèëêÍÌÏÎíìïîÓÒÖÔóòöôÚÙÜÛúùüû";
            
            for (int LNContador = 0; LNContador < LCOrigen.length(); LNContador++) {
                for (int LNContador2 = 0; LNContador2 < LCClavePerm.length(); LNContador2++) {
                    
                    if (LCOrigen.regionMatches(LNContador,LCClavePerm,LNContador2,1))
                        return true;
                    
                }
            }
        }
        
        return false;
        
	}
	
    // Rutina para pasar la cadena a mayúsculas y eliminar los acentos
    
    public static String getEliminarAcentos(String PCCadena) {
        // Upper-cases the whole string first and then maps each character through eliminarAcentos,
        // so only the uppercase cases of that switch are ever hit; "áé ñ" becomes "ÁÉ Ñ" and then
        // "AE Ñ". Null throws NullPointerException.
        int LNCaracterAscii_32=32;
        char LCCaracterNuevo;
        String LCNuevaCadena=new String();
        LCNuevaCadena="";
        
        String LCNuevaLinea = PCCadena.toUpperCase();
        
        for(int i=0;i<LCNuevaLinea.length();i++){
            LCCaracterNuevo=eliminarAcentos(LCNuevaLinea.charAt(i));
            LCNuevaCadena+=LCCaracterNuevo;
        }
        return LCNuevaCadena;
	}
	
    // Rutina para validar si la cadena tiene caracteres en minúscula (Letras)
    
    public static boolean validaCaractEnMinuscula(String PCcadena) {
        // Returns true when any character is an ASCII lowercase letter; text whose only lowercase
        // letters are accented vowels or ñ gives false, as do null and blank.
        String LCOrigen;
        
        if (PCcadena!=null && PCcadena.trim().compareTo("")!=0) {
            LCOrigen = PCcadena.trim();
            String LCClavePerm = "abcdefghijklmnopqrstuvwxyz";
            
            for (int LNContador = 0; LNContador < LCOrigen.length(); LNContador++) {
                for (int LNContador2 = 0; LNContador2 < LCClavePerm.length(); LNContador2++) {
                    
                    if (LCOrigen.regionMatches(LNContador,LCClavePerm,LNContador2,1))
                        return true;
                	
                }
            }
        }
        
        return false;       // No hay minúsculas
	}
	
    /*****************************************************************************
     *
     * MÉTODO QUE REGRESA LA FECHA ACTUAL DEL SISTEMA LOCAL (AAAAMMDD)
     *
     *****************************************************************************/
    
    public static int getFechaActualAsInt2() throws Exception {
        // Reads the JVM's local clock through Calendar, unlike getFechaActualAsInt, which asks the
        // server. Calendar.MONTH counts from 0, hence the + 1, and day and month are zero-padded,
        // so day 7 of month 3 becomes "03" and "07" and the value ends in 0307.
        String LCRegreso;
        
        Calendar LOFecha = Calendar.getInstance();
        
        int LNDia = LOFecha.get(Calendar.DAY_OF_MONTH);
        int LNMes = LOFecha.get(Calendar.MONTH) + 1;
        int LNAño = LOFecha.get(Calendar.YEAR);
        
        String LCDia=Integer.toString(LNDia);
        String LCMes=Integer.toString(LNMes);
        
        if ( LNDia < 10 )
            LCDia = "0"+LNDia;
        if ( LNMes < 10 )
            LCMes = "0"+LNMes;
        
        // int + String concatenates as text here because LCMes is a String, giving year, month and
        // day digits in order.
        LCRegreso = LNAño + LCMes + LCDia;
        
        return (new Integer(LCRegreso)).intValue();
        
	}
	
	
    /*******************************************************************************/
    /***                                                                          **/
    /*** Métodos estáticos para realizar las validaciones de palabras con acentos **/
    /*** espacios entre palabras y palabras con letras mayusculas y con           **/
    /*** delimitadores especiales. Esto con el fin de no tener que hacer todas    **/
    /*** las validaciones por aparte en las clases que requieran este tipo        **/
    /*** validaciones.                                                            **/
    /***                                                                          **/
    /*******************************************************************************/

    // Método para validar que una cadena no tenga espacios en blanco múltiples
    
    public static boolean validaMultiplesEspacios(String PCCadena) {
        
        // Returns true at the first pair of adjacent spaces. The previous character starts as a
        // space, so a leading space also counts: " A" and "A  B" return true, "A B" false. Null
        // throws NullPointerException.
        Object LORegreso = null;
        
        char LCcaracterAnt = ' ';
        
        String LCNuevaLinea = PCCadena;
        
        for (int i = 0; i < LCNuevaLinea.length(); i++) {
            // substring(i, i + 1).charAt(0) reads the same character as charAt(i).
            char LCcaracter = LCNuevaLinea.substring(i,i+1).charAt(0);
            if ( LCcaracter == LCcaracterAnt ) {
                if ( LCcaracter == ' ' ) {
                    return true;
                }
            }
            LCcaracterAnt = LCcaracter;
		}
		
		return false;
	}
    
}
