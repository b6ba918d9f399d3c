/*
 * Carries one request message of four text fields and two ints, each public with a getter and
 * setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE50 (kpetrvlrStub.kpelmc03).
 */
public class Kpelic03 extends AqMensajeIda {
    public String cdnumpol;
    public int ctvrspol;
    public int ctsecobj;
    public String cdprodte;
    public String cdprodco;
    public String cdobjtp;

    /**
     * The four strings start empty. ctvrspol and ctsecobj are not touched here, so both stay 0
     * until their setters run.
     */
    public Kpelic03() {
        cdnumpol = new String();
        cdprodte = new String();
        cdprodco = new String();
        cdobjtp = new String();
    }

    public String getCdnumpol() {
        return cdnumpol;
    }

    public int getCtvrspol() {
        return ctvrspol;
    }

    public int getCtsecobj() {
        return ctsecobj;
    }

    public String getCdprodte() {
        return cdprodte;
    }

    public String getCdprodco() {
        return cdprodco;
    }

    public String getCdobjtp() {
        return cdobjtp;
    }

    /**
     * The setters store values as given with no null or range check, so a null passed to
     * setCdnumpol replaces the empty default.
     */
    public void setCdnumpol(String cdnumpol) {
        this.cdnumpol = cdnumpol;
    }

    public void setCtvrspol(int ctvrspol) {
        this.ctvrspol = ctvrspol;
    }

    public void setCtsecobj(int ctsecobj) {
        this.ctsecobj = ctsecobj;
    }

    public void setCdprodte(String cdprodte) {
        this.cdprodte = cdprodte;
    }

    public void setCdprodco(String cdprodco) {
        this.cdprodco = cdprodco;
    }

    public void setCdobjtp(String cdobjtp) {
        this.cdobjtp = cdobjtp;
    }
}
