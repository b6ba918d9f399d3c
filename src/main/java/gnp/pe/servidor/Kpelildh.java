/*
 * Request message on AqMensajeIda with two strings, cdfilpad and cdfiliac; the constructor sets
 * both to empty strings, and their getters and setters pass them through unchanged.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE35 (KpetrfusStub.Kpelmldh).
 */
public class Kpelildh extends AqMensajeIda {
    public String cdfilpad;
    public String cdfiliac;

    public Kpelildh() {
        cdfilpad = new String();
        cdfiliac = new String();
    }

    public String getCdfilpad() {
        return cdfilpad;
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public void setCdfilpad(String cdfilpad) {
        this.cdfilpad = cdfilpad;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }
}
