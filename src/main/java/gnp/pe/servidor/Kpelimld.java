/*
 * Holds six String values for one message, each stored in a public field and exposed through a
 * getter and a setter that pass the reference through without checking it.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of KpetrdgeStub.Kpelmmld: the money-laundering file with the same fields as the Kpelvcld
 * reply that Kpelmcld returns for it.
 */
public class Kpelimld extends AqMensajeIda {
    public String cdfiliac;
    public String inmarca;
    public String cdciagru;
    public String cdproneg;
    public String txlibref;
    public String txexpubi;

    /**
     * All six start as empty strings, so a message whose setters were never called still holds
     * non-null values.
     */
    public Kpelimld() {
        cdfiliac = new String();
        inmarca = new String();
        cdciagru = new String();
        cdproneg = new String();
        txlibref = new String();
        txexpubi = new String();
    }

    /**
     * Returns the stored reference directly; a String cannot be modified, so the caller cannot
     * alter the field through it.
     */
    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getInmarca() {
        return inmarca;
    }

    public String getCdciagru() {
        return cdciagru;
    }

    public String getCdproneg() {
        return cdproneg;
    }

    public String getTxlibref() {
        return txlibref;
    }

    public String getTxexpubi() {
        return txexpubi;
    }

    /**
     * Passing null here, or to any other setter, replaces the empty default with null.
     */
    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setInmarca(String inmarca) {
        this.inmarca = inmarca;
    }

    public void setCdciagru(String cdciagru) {
        this.cdciagru = cdciagru;
    }

    public void setCdproneg(String cdproneg) {
        this.cdproneg = cdproneg;
    }

    public void setTxlibref(String txlibref) {
        this.txlibref = txlibref;
    }

    public void setTxexpubi(String txexpubi) {
        this.txexpubi = txexpubi;
    }
}
