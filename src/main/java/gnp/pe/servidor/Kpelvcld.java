/*
 * Carries a flat reply of six strings and one int, as an AqMensajeVta subtype, with getter and
 * setter pairs. The class declares no constructor, so the strings start as empty strings through
 * their field initializers, and feultmod starts at 0. Setters store the given value unchanged,
 * null included.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

public class Kpelvcld extends AqMensajeVta {
    public String cdfiliac = new String();
    public String inmarca = new String();
    public String cdciagru = new String();
    public String cdproneg = new String();
    public String txlibref = new String();
    public String txexpubi = new String();
    /**
     * An int with no initializer, so it is 0 on a new reply until setFeultmod is called.
     */
    public int feultmod;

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

    public int getFeultmod() {
        return feultmod;
    }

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

    public void setFeultmod(int feultmod) {
        this.feultmod = feultmod;
    }
}
