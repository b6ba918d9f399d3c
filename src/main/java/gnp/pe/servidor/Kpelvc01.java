/*
 * Carries a reply with a 20-slot Kpergc01 array, a short count and a string, as an AqMensajeVta
 * subtype. The constructor pre-creates all 20 entries and the string so none is null, and nuocurre
 * starts at 0.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpergc01;

public class Kpelvc01 extends AqMensajeVta {
    public Kpergc01[] estvc01 = new Kpergc01[20];
    public short nuocurre;
    public String inultpag;

    public Kpelvc01() {
        for (int i = 0; i < 20; i++) {
            estvc01[i] = new Kpergc01();
        }
        inultpag = new String();
    }

    public Kpergc01[] getEstvc01() {
        return estvc01;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    public String getInultpag() {
        return inultpag;
    }

    /**
     * Replaces the array reference as given, without copying or checking its length.
     */
    public void setEstvc01(Kpergc01[] estvc01) {
        this.estvc01 = estvc01;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    public void setInultpag(String inultpag) {
        this.inultpag = inultpag;
    }
}
