/*
 * Groups one Kpergipe, one Kpergidp and one Kpergida block, a fixed array of three Kpergido
 * entries and the String inrepleg. Each is public and also reachable through a getter and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpergida;
import gnp.pe.ModeloDatos.Kpergido;
import gnp.pe.ModeloDatos.Kpergidp;
import gnp.pe.ModeloDatos.Kpergipe;

/**
 * Reply of program PE26 (KpetrperStub.Kpelmldf).
 */
public class Kpelvldf extends AqMensajeVta {
    public Kpergipe kpergipe;
    public Kpergidp kpergidp;
    public Kpergida kpergida;
    /**
     * Only three slots, unlike the fifty-slot arrays in the list replies. Index 3 or above throws
     * ArrayIndexOutOfBoundsException.
     */
    public Kpergido[] kpergido = new Kpergido[3];
    public String inrepleg;

    /**
     * Creates every nested block and all three Kpergido entries up front, so a fresh reply can be
     * read or filled without null checks.
     */
    public Kpelvldf() {
        kpergipe = new Kpergipe();
        kpergidp = new Kpergidp();
        kpergida = new Kpergida();
        for (int i = 0; i < 3; i++) {
            kpergido[i] = new Kpergido();
        }
        inrepleg = new String();
    }

    public Kpergipe getKpergipe() {
        return kpergipe;
    }

    public Kpergidp getKpergidp() {
        return kpergidp;
    }

    public Kpergida getKpergida() {
        return kpergida;
    }

    public Kpergido[] getKpergido() {
        return kpergido;
    }

    public String getInrepleg() {
        return inrepleg;
    }

    public void setKpergipe(Kpergipe kpergipe) {
        this.kpergipe = kpergipe;
    }

    public void setKpergidp(Kpergidp kpergidp) {
        this.kpergidp = kpergidp;
    }

    public void setKpergida(Kpergida kpergida) {
        this.kpergida = kpergida;
    }

    public void setKpergido(Kpergido[] kpergido) {
        this.kpergido = kpergido;
    }

    public void setInrepleg(String inrepleg) {
        this.inrepleg = inrepleg;
    }
}
