/*
 * Carries a fixed array of fifty Kpergldh entries, a short count and the String inultpag. Each is
 * public and also reachable through a getter and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpergldh;

/**
 * Reply of program PE35 (KpetrfusStub.Kpelmldh).
 */
public class Kpelvldh extends AqMensajeVta {
    public Kpergldh[] kpergldh = new Kpergldh[50];
    public short nuocurre;
    public String inultpag;

    /**
     * Fills all fifty slots first, so a fresh reply never returns a null entry; inultpag becomes a
     * non-null empty string.
     */
    public Kpelvldh() {
        for (int i = 0; i < 50; i++) {
            kpergldh[i] = new Kpergldh();
        }
        inultpag = new String();
    }

    public Kpergldh[] getKpergldh() {
        return kpergldh;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    public String getInultpag() {
        return inultpag;
    }

    public void setKpergldh(Kpergldh[] kpergldh) {
        this.kpergldh = kpergldh;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    public void setInultpag(String inultpag) {
        this.inultpag = inultpag;
    }
}
