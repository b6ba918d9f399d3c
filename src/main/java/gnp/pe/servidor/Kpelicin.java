/*
 * Wraps one string, cdfiliac, in an AqMensajeIda request; it starts empty, and the setter stores
 * any value unchecked.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of KpetrdgeStub.Kpelmcin.
 */
public class Kpelicin extends AqMensajeIda {
    public String cdfiliac;

    public Kpelicin() {
        cdfiliac = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }
}
