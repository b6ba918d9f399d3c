/*
 * Carries one request message holding a single text field, which starts as an empty string.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of KpetrdgeStub.Kpelmcar.
 */
public class Kpelicar extends AqMensajeIda {
    public String cdfiliac;

    public Kpelicar() {
        cdfiliac = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }
}
