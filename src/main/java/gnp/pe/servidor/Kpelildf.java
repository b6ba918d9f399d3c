/*
 * Single-field request on AqMensajeIda: cdfiliac starts as an empty string and is read or replaced
 * with no checks, null included.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE26 (KpetrperStub.Kpelmldf).
 */
public class Kpelildf extends AqMensajeIda {
    public String cdfiliac;

    public Kpelildf() {
        cdfiliac = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }
}
