/*
 * Carries two string values, cdfiliac and cdsecdom, as a request message built on AqMensajeIda;
 * the constructor sets both to empty strings, and plain accessors read and replace them.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE03 (KpetrdomStub.Kpelmcdc).
 */
public class Kpelicdc extends AqMensajeIda {
    public String cdfiliac;
    public String cdsecdom;

    public Kpelicdc() {
        cdfiliac = new String();
        cdsecdom = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getCdsecdom() {
        return cdsecdom;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setCdsecdom(String cdsecdom) {
        this.cdsecdom = cdsecdom;
    }
}
