/*
 * Carries one request message made of a text field and an int.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE49 (kpetrvlrStub.kpelmc02).
 */
public class Kpelic02 extends AqMensajeIda {
    public String cdnumpol;
    public int ctvrspol;

    /**
     * cdnumpol starts empty, while ctvrspol keeps the default 0 until its setter runs.
     */
    public Kpelic02() {
        cdnumpol = new String();
    }

    public String getCdnumpol() {
        return cdnumpol;
    }

    public int getCtvrspol() {
        return ctvrspol;
    }

    public void setCdnumpol(String cdnumpol) {
        this.cdnumpol = cdnumpol;
    }

    public void setCtvrspol(int ctvrspol) {
        this.ctvrspol = ctvrspol;
    }
}
