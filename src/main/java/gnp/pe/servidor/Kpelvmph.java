/*
 * Carries one public String, tsultmod, which the constructor makes a non-null empty value; a plain
 * getter reads it and a plain setter replaces it.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of program PE41 (KpetrfusStub.Kpelmmph).
 */
public class Kpelvmph extends AqMensajeVta {
    public String tsultmod;

    public Kpelvmph() {
        tsultmod = new String();
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }
}
