/*
 * Carries one request message with two text fields and one int, each public with a getter and
 * setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE48 (KpetrperStub.Kpelmc01).
 */
public class Kpelic01 extends AqMensajeIda {
    public String cdfiliac;
    public String tiaccion;
    public int ctsecpag;

    /**
     * Only the two strings are set here, and ctsecpag keeps the int default of 0 until setCtsecpag
     * is called.
     */
    public Kpelic01() {
        cdfiliac = new String();
        tiaccion = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getTiaccion() {
        return tiaccion;
    }

    public int getCtsecpag() {
        return ctsecpag;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setTiaccion(String tiaccion) {
        this.tiaccion = tiaccion;
    }

    public void setCtsecpag(int ctsecpag) {
        this.ctsecpag = ctsecpag;
    }
}
