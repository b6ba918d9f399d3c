/*
 * Carries one public String, tsultmod, started as a non-null empty value and read or replaced as
 * is through its getter and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of program PE34 (KpetrfusStub.Kpelmmpp).
 */
public class Kpelvmpp extends AqMensajeVta {
    public String tsultmod;

    public Kpelvmpp() {
        tsultmod = new String();
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }
}
