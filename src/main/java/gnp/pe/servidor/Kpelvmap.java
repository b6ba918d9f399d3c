/*
 * Carries a tsultmod String, a fixed array of thirty Kpergima entries and a short count. All are
 * public and also reachable through getters and setters.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpergima;

/**
 * Reply of program PE32 (KpetrfusStub.Kpelmmap).
 */
public class Kpelvmap extends AqMensajeVta {
    public String tsultmod;
    public Kpergima[] kpergima = new Kpergima[30];
    public short nuocurre;

    /**
     * Fills all thirty slots, so no entry is null on a fresh reply. The count stays 0 until set.
     */
    public Kpelvmap() {
        tsultmod = new String();
        for (int i = 0; i < 30; i++) {
            kpergima[i] = new Kpergima();
        }
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public Kpergima[] getKpergima() {
        return kpergima;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }

    public void setKpergima(Kpergima[] kpergima) {
        this.kpergima = kpergima;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }
}
