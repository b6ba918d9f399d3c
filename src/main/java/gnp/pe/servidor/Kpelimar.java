/*
 * Carries three independent String values for one message, readable and writable through the
 * accessor pairs or directly, since every field is public.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of KpetrdgeStub.Kpelmmar.
 */
public class Kpelimar extends AqMensajeIda {
    public String cdoperac;
    public String cdfiliac;
    public String origenpe;

    /**
     * Starts each field as an empty string; a later setter call with null stores null without any
     * check.
     */
    public Kpelimar() {
        cdoperac = new String();
        cdfiliac = new String();
        origenpe = new String();
    }

    public String getCdoperac() {
        return cdoperac;
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getOrigenpe() {
        return origenpe;
    }

    public void setCdoperac(String cdoperac) {
        this.cdoperac = cdoperac;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setOrigenpe(String origenpe) {
        this.origenpe = origenpe;
    }
}
