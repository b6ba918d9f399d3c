/*
 * Carries the int fealrepe and the String tsultmod. Each is public and also reachable through a
 * getter and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of program PE15 (KpetrrelStub.Kpelmmre).
 */
public class Kpelvmre extends AqMensajeVta {
    public int fealrepe;
    public String tsultmod;

    /**
     * Only tsultmod is set; fealrepe starts at 0.
     */
    public Kpelvmre() {
        tsultmod = new String();
    }

    public int getFealrepe() {
        return fealrepe;
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public void setFealrepe(int fealrepe) {
        this.fealrepe = fealrepe;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }
}
