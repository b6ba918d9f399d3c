/*
 * Carries a fixed array of fifty Kpergloh entries, a short count and the String inultpag. Each is
 * public and also reachable through a getter and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpergloh;

/**
 * Reply of program PE38 (KpetrfusStub.Kpelmloh).
 */
public class Kpelvloh extends AqMensajeVta {
    public Kpergloh[] kpergloh = new Kpergloh[50];
    public short nuocurre;
    public String inultpag;

    /**
     * Fills all fifty slots before setting inultpag, so no entry from 0 to 49 is null on a fresh
     * reply.
     */
    public Kpelvloh() {
        for (int i = 0; i < 50; i++) {
            kpergloh[i] = new Kpergloh();
        }
        inultpag = new String();
    }

    public Kpergloh[] getKpergloh() {
        return kpergloh;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    public String getInultpag() {
        return inultpag;
    }

    public void setKpergloh(Kpergloh[] kpergloh) {
        this.kpergloh = kpergloh;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    public void setInultpag(String inultpag) {
        this.inultpag = inultpag;
    }
}
