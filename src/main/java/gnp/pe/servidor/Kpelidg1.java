/*
 * Another single-string request on AqMensajeIda: cdfiliac starts empty and is read or overwritten
 * through plain accessors.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of KpetrdgeStub.Kpelmdg1.
 */
public class Kpelidg1 extends AqMensajeIda {
    public String cdfiliac;

    public Kpelidg1() {
        cdfiliac = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }
}
