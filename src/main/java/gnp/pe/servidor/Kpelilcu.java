/*
 * Pairs a cdfiliac string with a nested Kpelpacu object in an AqMensajeIda request. The
 * constructor makes both non-null, and getEstpalcu returns the stored object itself, so changes
 * made through it alter this request.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.pe.ModeloDatos.Kpelpacu;

/**
 * Request of program PE27 (KpetrrelStub.Kpelmlcu).
 */
public class Kpelilcu extends AqMensajeIda {
    public String cdfiliac;
    public Kpelpacu estpalcu;

    public Kpelilcu() {
        cdfiliac = new String();
        estpalcu = new Kpelpacu();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public Kpelpacu getEstpalcu() {
        return estpalcu;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setEstpalcu(Kpelpacu estpalcu) {
        this.estpalcu = estpalcu;
    }
}
