/*
 * Carries the int fealregc and two Strings, tsultmod and tsultmo1. Each is public and also
 * reachable through a getter and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of program PE11 (KpetrdbaStub.Kpelmmdb).
 */
public class Kpelvmdb extends AqMensajeVta {
    public int fealregc;
    public String tsultmod;
    public String tsultmo1;

    /**
     * Only the Strings are set, both to non-null empty values; fealregc starts at 0.
     */
    public Kpelvmdb() {
        tsultmod = new String();
        tsultmo1 = new String();
    }

    public int getFealregc() {
        return fealregc;
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public String getTsultmo1() {
        return tsultmo1;
    }

    public void setFealregc(int fealregc) {
        this.fealregc = fealregc;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }

    public void setTsultmo1(String tsultmo1) {
        this.tsultmo1 = tsultmo1;
    }
}
