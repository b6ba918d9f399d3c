/*
 * Collects five independent String values into one message; the accessors neither validate nor
 * trim, so whatever a caller stores is what the message carries.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE20 (KpetrdomStub.Kpelmmdt).
 */
public class Kpelimdt extends AqMensajeIda {
    public String cdoperac;
    public String cdfiliac;
    public String cdsecdom;
    public String txcentra;
    public String txubfisi;

    /**
     * Each field gets its own new empty String object, so equals("") is true for it but == "" is
     * false.
     */
    public Kpelimdt() {
        cdoperac = new String();
        cdfiliac = new String();
        cdsecdom = new String();
        txcentra = new String();
        txubfisi = new String();
    }

    public String getCdoperac() {
        return cdoperac;
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getCdsecdom() {
        return cdsecdom;
    }

    public String getTxcentra() {
        return txcentra;
    }

    public String getTxubfisi() {
        return txubfisi;
    }

    /**
     * Setters store the reference unchanged, null included, replacing the empty default.
     */
    public void setCdoperac(String cdoperac) {
        this.cdoperac = cdoperac;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setCdsecdom(String cdsecdom) {
        this.cdsecdom = cdsecdom;
    }

    public void setTxcentra(String txcentra) {
        this.txcentra = txcentra;
    }

    public void setTxubfisi(String txubfisi) {
        this.txubfisi = txubfisi;
    }
}
