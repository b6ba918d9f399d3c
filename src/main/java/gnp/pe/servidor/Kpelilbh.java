/*
 * Request message on AqMensajeIda with five string fields, cdfilpad, cdfiliac, cdbanco, numecta
 * and cdplaza, each paired with a getter and a setter that pass values through unchanged.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE37 (KpetrfusStub.Kpelmlbh).
 */
public class Kpelilbh extends AqMensajeIda {
    public String cdfilpad;
    public String cdfiliac;
    public String cdbanco;
    public String numecta;
    public String cdplaza;

    /**
     * Gives each field its own empty string, so a request sent before any setter runs carries
     * empty values, not nulls; a setter given null removes this for its field.
     */
    public Kpelilbh() {
        cdfilpad = new String();
        cdfiliac = new String();
        cdbanco = new String();
        numecta = new String();
        cdplaza = new String();
    }

    public String getCdfilpad() {
        return cdfilpad;
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getCdbanco() {
        return cdbanco;
    }

    public String getNumecta() {
        return numecta;
    }

    public String getCdplaza() {
        return cdplaza;
    }

    public void setCdfilpad(String cdfilpad) {
        this.cdfilpad = cdfilpad;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setCdbanco(String cdbanco) {
        this.cdbanco = cdbanco;
    }

    public void setNumecta(String numecta) {
        this.numecta = numecta;
    }

    public void setCdplaza(String cdplaza) {
        this.cdplaza = cdplaza;
    }
}
