/*
 * Holds a fixed list of two-letter combinations, some containing Ñ, and answers whether a given
 * string is exactly one of them.
 */
package gnp.pe.comun;

public class PECatalogoTCE
{
private String[] catalogoTCE={
"AQ",
"AS",
"AW",
"AX",
"AZ",
"BF",
"BG",
"BH",
"BN",
"BV",
"CD",
"CF",
"CS",
"CV",
"CX",
"DC",
"DE",
"DF",
"DR",
"DS",
"DV",
"DW",
"DX",
"ED",
"EF",
"ER",
"ES",
"EW",
"FB",
"FC",
"FD",
"FE",
"FG",
"FR",
"FT",
"FV",
"GB",
"GF",
"GH",
"GN",
"GR",
"GT",
"GV",
"GY",
"HB",
"HG",
"HJ",
"HM",
"HN",
"HT",
"HU",
"HY",
"IJ",
"IK",
"IL",
"IO",
"IU",
"JH",
"JI",
"JK",
"JM",
"JN",
"JU",
"JY",
"KI",
"KJ",
"KK",
"KL",
"KM",
"KO",
"KU",
"LI",
"LK",
"LÑ",
"LO",
"LP",
"MH",
"MJ",
"MK",
"MN",
"NB",
"NG",
"NH",
"NJ",
"NM",
"ÑL",
"ÑO",
"ÑP",
"OI",
"OK",
"OL",
"OÑ",
"OP",
"PL",
"PÑ",
"PO",
"QA",
"QS",
"QW",
"RD",
"RE",
"RF",
"RG",
"RT",
"SA",
"SC",
"SD",
"SE",
"SQ",
"SW",
"SX",
"SZ",
"TF",
"TG",
"TH",
"TR",
"TY",
"UH",
"UI",
"UJ",
"UK",
"UY",
"VB",
"VC",
"VD",
"VF",
"VG",
"WA",
"WD",
"WE",
"WQ",
"WS",
"XA",
"XC",
"XD",
"XS",
"XZ",
"YG",
"YH",
"YJ",
"YT",
"YU",
"ZA",
"ZS",
"ZX"
};



/**
 * Indica si la combinacion de letras existe en el catalogo
 */
public boolean ExisteEnCatalogoTCE(String sLetraTarjeta)
{

 // The loop keeps scanning after a match, so the result is true if any entry compares equal to the
 // argument. A null argument makes compareTo throw.
 boolean existe =false;
 int x=0;

 for(x=0; x < catalogoTCE.length; x++){
  // Matching is case-sensitive: "aq" is not found, though "AQ" is.
  if(catalogoTCE[x].compareTo(sLetraTarjeta) == 0){
   existe = true;
  }

 }

 return existe;
}



/**
 * Returns the array itself, so a caller that changes an element also changes what
 * ExisteEnCatalogoTCE checks.
 */
public String[] getCatalogoTCE(){
return this.catalogoTCE;
}

}
