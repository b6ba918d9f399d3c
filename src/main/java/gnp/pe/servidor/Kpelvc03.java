/*
 * Carries two text fields of an AqMensajeVta reply, reachable through the public fields or the
 * matching getter and setter pairs.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of program PE50 (kpetrvlrStub.kpelmc03).
 */
public class Kpelvc03 extends AqMensajeVta {
    public String dsdef82t;
    public String txcamp10;

    /**
     * Both fields start as empty strings, so a fresh reply never yields null.
     */
    public Kpelvc03() {
        dsdef82t = new String();
        txcamp10 = new String();
    }

    public String getDsdef82t() {
        return dsdef82t;
    }

    public String getTxcamp10() {
        return txcamp10;
    }

    public void setDsdef82t(String dsdef82t) {
        this.dsdef82t = dsdef82t;
    }

    public void setTxcamp10(String txcamp10) {
        this.txcamp10 = txcamp10;
    }
}
