/*
 * Holds three string values for an AqMensajeIda request. The constructor starts cdfiliac, cdprime3
 * and cdsecdom as empty strings, so getters return non-null values until a setter stores null.
 * Setters keep whatever reference they receive, without checks.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE05 (KpetrdomStub.Kpelmcdo).
 */
public class Kpelicdo extends AqMensajeIda {
    public String cdfiliac;
    public String cdprime3;
    public String cdsecdom;

    public Kpelicdo() {
        cdfiliac = new String();
        cdprime3 = new String();
        cdsecdom = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getCdprime3() {
        return cdprime3;
    }

    public String getCdsecdom() {
        return cdsecdom;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setCdprime3(String cdprime3) {
        this.cdprime3 = cdprime3;
    }

    public void setCdsecdom(String cdsecdom) {
        this.cdsecdom = cdsecdom;
    }
}
