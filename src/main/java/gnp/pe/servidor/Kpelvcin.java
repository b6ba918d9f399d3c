/*
 * Wraps one Kpergidi object as the payload of an AqMensajeVta reply.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpergidi;

/**
 * Reply of KpetrdgeStub.Kpelmcin.
 */
public class Kpelvcin extends AqMensajeVta {
    public Kpergidi estiddai;

    /**
     * Starts with a new Kpergidi, so getEstiddai returns non-null until setEstiddai stores null.
     */
    public Kpelvcin() {
        estiddai = new Kpergidi();
    }

    public Kpergidi getEstiddai() {
        return estiddai;
    }

    public void setEstiddai(Kpergidi estiddai) {
        this.estiddai = estiddai;
    }
}
