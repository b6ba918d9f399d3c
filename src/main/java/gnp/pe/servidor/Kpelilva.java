/*
 * Holds two String values for one message, each reachable through its getter and setter or
 * directly through the public field.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE39 (KpetrperStub.Kpelmlva).
 */
public class Kpelilva extends AqMensajeIda {
    public String cdfiliac;
    public String cdclaper;

    /**
     * Both fields start as empty strings, never null, so an unset value reads back as "".
     */
    public Kpelilva() {
        cdfiliac = new String();
        cdclaper = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getCdclaper() {
        return cdclaper;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setCdclaper(String cdclaper) {
        this.cdclaper = cdclaper;
    }
}
