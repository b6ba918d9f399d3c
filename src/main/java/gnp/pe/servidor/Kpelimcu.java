/*
 * Pairs the String cdopera with a nested Kpelcacu object in one message.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.pe.ModeloDatos.Kpelcacu;

/**
 * Request of program PE28 (KpetrrelStub.Kpelmmcu).
 */
public class Kpelimcu extends AqMensajeIda {
    public String cdopera;
    public Kpelcacu kpelcacu;

    public Kpelimcu() {
        cdopera = new String();
        // Each message builds its own Kpelcacu; two messages share one only when the same object
        // is passed to setKpelcacu or assigned to the public field.
        kpelcacu = new Kpelcacu();
    }

    public String getCdopera() {
        return cdopera;
    }

    public Kpelcacu getKpelcacu() {
        return kpelcacu;
    }

    public void setCdopera(String cdopera) {
        this.cdopera = cdopera;
    }

    public void setKpelcacu(Kpelcacu kpelcacu) {
        this.kpelcacu = kpelcacu;
    }
}
