package gnp.pe.tablas;

import gnp.ae.datos.AqTablaCodigos;

/**
 * Table of the icons shown in the "Bitmap" columns of the lists and in the rating label: the code
 * is the value of the field (an indicator S/N, the parent mark P, a rating or priority 0-9), the
 * description is the name of the image. The lists find it by its full name.
 */
public class TCodigoKPETBMG extends AqTablaCodigos {
	public TCodigoKPETBMG() {
		super("KPETBMG");
	}
}
