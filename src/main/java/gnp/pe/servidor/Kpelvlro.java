/*
 * Carries a fixed array of fifty Kperglro entries, a short count and the String inultpag. Each is
 * public and also reachable through a getter and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kperglro;

/**
 * Reply of program PE10 (KpetrrolStub.Kpelmlro).
 */
public class Kpelvlro extends AqMensajeVta {
    public Kperglro[] estvlro = new Kperglro[50];
    public short nuocurre;
    public String inultpag;

    /**
     * Fills all fifty slots first, so a fresh reply never hands out a null entry; inultpag starts
     * as a non-null empty string.
     */
    public Kpelvlro() {
        for (int i = 0; i < 50; i++) {
            estvlro[i] = new Kperglro();
        }
        inultpag = new String();
    }

    public Kperglro[] getEstvlro() {
        return estvlro;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    public String getInultpag() {
        return inultpag;
    }

    public void setEstvlro(Kperglro[] estvlro) {
        this.estvlro = estvlro;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    public void setInultpag(String inultpag) {
        this.inultpag = inultpag;
    }
}
