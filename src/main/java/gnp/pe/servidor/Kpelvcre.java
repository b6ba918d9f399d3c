/*
 * Pre-creates 50 Kpelrcre entries and an empty string, so a new reply has no null field, while
 * nuocurre starts at 0. Getters return the held array and objects themselves, and setters store
 * the caller's references unchanged.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpelrcre;

/**
 * Refleja la secuencia de datos de salida
 */
public class Kpelvcre extends AqMensajeVta {
    /**
     * Always 50 slots after construction; setEstreper may install an array of any length, and
     * nuocurre is not adjusted to match.
     */
    public Kpelrcre[] estreper = new Kpelrcre[50];
    public short nuocurre;
    public String inultpag;

    public Kpelvcre() {
        for (int i = 0; i < 50; i++) {
            estreper[i] = new Kpelrcre();
        }
        inultpag = new String();
    }

    public Kpelrcre[] getEstreper() {
        return estreper;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    public String getInultpag() {
        return inultpag;
    }

    public void setEstreper(Kpelrcre[] estreper) {
        this.estreper = estreper;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    public void setInultpag(String inultpag) {
        this.inultpag = inultpag;
    }
}
