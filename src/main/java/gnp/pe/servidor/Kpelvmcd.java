/*
 * Carries a single public String, tsultmod, which the constructor sets to a non-null empty value;
 * a plain getter reads it and a plain setter replaces it.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of program PE36 (KpetrfusStub.Kpelmmcd).
 */
public class Kpelvmcd extends AqMensajeVta {
    public String tsultmod;

    public Kpelvmcd() {
        tsultmod = new String();
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }
}
