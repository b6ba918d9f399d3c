/*
 * Holds two String values of one message in public fields with plain accessors.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE33 (KpetrfusStub.Kpelmmdp).
 */
public class Kpelimdp extends AqMensajeIda {
    public String cdfiliac;
    public String tsultmod;

    /**
     * Both start as empty strings, not null, so isEmpty() is true for each until a setter runs.
     */
    public Kpelimdp() {
        cdfiliac = new String();
        tsultmod = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }
}
