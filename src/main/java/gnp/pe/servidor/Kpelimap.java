/*
 * Holds three String values for one message; nothing in the class ties them together, so callers
 * may set them in any order and may leave any of them unset.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE32 (KpetrfusStub.Kpelmmap).
 */
public class Kpelimap extends AqMensajeIda {
    public String cdfilpad;
    public String cdfiliac;
    public String tsultmod;

    /**
     * Unset fields read back as empty strings rather than null.
     */
    public Kpelimap() {
        cdfilpad = new String();
        cdfiliac = new String();
        tsultmod = new String();
    }

    public String getCdfilpad() {
        return cdfilpad;
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public void setCdfilpad(String cdfilpad) {
        this.cdfilpad = cdfilpad;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }
}
