/*
 * Same single-field shape as Kpelicin: cdfiliac starts as an empty string and is read or replaced
 * without any validation.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of KpetrdgeStub.Kpelmcld.
 */
public class Kpelicld extends AqMensajeIda {
    public String cdfiliac;

    public Kpelicld() {
        cdfiliac = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }
}
