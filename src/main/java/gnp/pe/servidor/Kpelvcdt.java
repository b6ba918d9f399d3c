/*
 * Carries four text fields of an AqMensajeVta reply; callers may use the public fields or the
 * getter and setter pairs, which only read or assign them.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of program PE21 (KpetrdomStub.Kpelmcdt).
 */
public class Kpelvcdt extends AqMensajeVta {
    public String cdfiliac;
    public String cdsecdom;
    public String txcentra;
    public String txubfisi;

    /**
     * Every field starts as an empty string, so reading a fresh reply gives "" rather than null.
     */
    public Kpelvcdt() {
        cdfiliac = new String();
        cdsecdom = new String();
        txcentra = new String();
        txubfisi = new String();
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
     * Setters store the argument unchecked, so passing null makes the matching getter return null.
     */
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
