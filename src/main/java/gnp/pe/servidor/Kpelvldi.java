/*
 * Carries two fifty-slot arrays, one of Kpergido and one of Kpergipe, with a short count and the
 * String inultpag. All are public and also exposed through getters and setters.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpergido;
import gnp.pe.ModeloDatos.Kpergipe;

/**
 * Reply of program PE42 (KpetrfusStub.Kpelmldi).
 */
public class Kpelvldi extends AqMensajeVta {
    public Kpergido[] kpergido = new Kpergido[50];
    public Kpergipe[] kpergipe = new Kpergipe[50];
    /**
     * One count field sits beside both arrays. The class itself never compares it with either
     * length.
     */
    public short nuocurre;
    public String inultpag;

    /**
     * Two separate loops fill the arrays. setKpergido and setKpergipe later replace them
     * independently and check no length, so the arrays can end up different sizes.
     */
    public Kpelvldi() {
        for (int i = 0; i < 50; i++) {
            kpergido[i] = new Kpergido();
        }
        for (int i = 0; i < 50; i++) {
            kpergipe[i] = new Kpergipe();
        }
        inultpag = new String();
    }

    public Kpergido[] getKpergido() {
        return kpergido;
    }

    public Kpergipe[] getKpergipe() {
        return kpergipe;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    public String getInultpag() {
        return inultpag;
    }

    public void setKpergido(Kpergido[] kpergido) {
        this.kpergido = kpergido;
    }

    public void setKpergipe(Kpergipe[] kpergipe) {
        this.kpergipe = kpergipe;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    public void setInultpag(String inultpag) {
        this.inultpag = inultpag;
    }
}
