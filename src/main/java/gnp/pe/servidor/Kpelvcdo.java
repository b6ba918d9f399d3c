/*
 * Pre-creates 50 Kpergcdo entries and an empty string, so a new reply has no null field; nuocurre
 * starts at 0. Getters return the held array and objects themselves, and setters store the
 * caller's references unchanged.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpergcdo;

/**
 * Refleja la secuencia de datos de salida de la operacion CDO
 */
public class Kpelvcdo extends AqMensajeVta {
    /**
     * Always 50 slots after construction; nuocurre is set separately, and nothing here keeps the
     * two consistent.
     */
    public Kpergcdo[] estldom = new Kpergcdo[50];
    public short nuocurre;
    public String inultpag;

    public Kpelvcdo() {
        for (int i = 0; i < 50; i++) {
            estldom[i] = new Kpergcdo();
        }
        inultpag = new String();
    }

    public Kpergcdo[] getEstldom() {
        return estldom;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    public String getInultpag() {
        return inultpag;
    }

    public void setEstldom(Kpergcdo[] estldom) {
        this.estldom = estldom;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    public void setInultpag(String inultpag) {
        this.inultpag = inultpag;
    }
}
