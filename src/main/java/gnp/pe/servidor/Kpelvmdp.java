/*
 * Carries one public String, tsultmod, set to a non-null empty value on construction and read or
 * replaced through a plain getter and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of program PE33 (KpetrfusStub.Kpelmmdp).
 */
public class Kpelvmdp extends AqMensajeVta {
    public String tsultmod;

    public Kpelvmdp() {
        tsultmod = new String();
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }
}
