/*
 * Carries a fixed array of fifty Kperglbh entries, a short count and the String inultpag. Each is
 * public and also reachable through a getter and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kperglbh;

/**
 * Reply of program PE37 (KpetrfusStub.Kpelmlbh).
 */
public class Kpelvlbh extends AqMensajeVta {
    public Kperglbh[] kperglbh = new Kperglbh[50];
    public short nuocurre;
    public String inultpag;

    /**
     * Fills all fifty slots before setting inultpag, so a fresh reply never hands out a null entry
     * or a null inultpag.
     */
    public Kpelvlbh() {
        for (int i = 0; i < 50; i++) {
            kperglbh[i] = new Kperglbh();
        }
        inultpag = new String();
    }

    public Kperglbh[] getKperglbh() {
        return kperglbh;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    public String getInultpag() {
        return inultpag;
    }

    public void setKperglbh(Kperglbh[] kperglbh) {
        this.kperglbh = kperglbh;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    public void setInultpag(String inultpag) {
        this.inultpag = inultpag;
    }
}
