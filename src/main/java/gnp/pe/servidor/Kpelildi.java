/*
 * Request message on AqMensajeIda built from two nested model objects, Kpergido and Kpergipe, plus
 * one string, cdpagdoi.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.pe.ModeloDatos.Kpergido;
import gnp.pe.ModeloDatos.Kpergipe;

/**
 * Request of program PE42 (KpetrfusStub.Kpelmldi).
 */
public class Kpelildi extends AqMensajeIda {
    public Kpergido kpergido;
    public Kpergipe kpergipe;
    public String cdpagdoi;

    /**
     * Builds both nested objects with their no-argument constructors and empties cdpagdoi, so all
     * three getters return non-null values on a new instance; the getters hand back the stored
     * objects themselves, not copies.
     */
    public Kpelildi() {
        kpergido = new Kpergido();
        kpergipe = new Kpergipe();
        cdpagdoi = new String();
    }

    public Kpergido getKpergido() {
        return kpergido;
    }

    public Kpergipe getKpergipe() {
        return kpergipe;
    }

    public String getCdpagdoi() {
        return cdpagdoi;
    }

    public void setKpergido(Kpergido kpergido) {
        this.kpergido = kpergido;
    }

    public void setKpergipe(Kpergipe kpergipe) {
        this.kpergipe = kpergipe;
    }

    public void setCdpagdoi(String cdpagdoi) {
        this.cdpagdoi = cdpagdoi;
    }
}
