/*
 * Carries a fixed array of fifty Kpelrlch entries, a short count and the String inultpag. Each is
 * public and also reachable through a getter and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpelrlch;

/**
 * Reply of program PE31 (KpetrfusStub.Kpelmlch).
 */
public class Kpelvlch extends AqMensajeVta {
    public Kpelrlch[] estvlch = new Kpelrlch[50];
    public short nuocurre;
    public String inultpag;

    /**
     * Fills all fifty slots, so no index from 0 to 49 is null on a fresh reply; inultpag becomes a
     * non-null empty string.
     */
    public Kpelvlch() {
        for (int i = 0; i < 50; i++) {
            estvlch[i] = new Kpelrlch();
        }
        inultpag = new String();
    }

    public Kpelrlch[] getEstvlch() {
        return estvlch;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    public String getInultpag() {
        return inultpag;
    }

    public void setEstvlch(Kpelrlch[] estvlch) {
        this.estvlch = estvlch;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    public void setInultpag(String inultpag) {
        this.inultpag = inultpag;
    }
}
