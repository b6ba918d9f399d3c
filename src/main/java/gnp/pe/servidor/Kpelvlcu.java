/*
 * Carries a fixed array of fifty Kpelcacu entries, a single Kpelpacu block, a short count and
 * inultpag. All are public and also reachable through getters and setters.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpelcacu;
import gnp.pe.ModeloDatos.Kpelpacu;

/**
 * Reply of program PE27 (KpetrrelStub.Kpelmlcu).
 */
public class Kpelvlcu extends AqMensajeVta {
    public Kpelcacu[] estcalcu = new Kpelcacu[50];
    /**
     * A single block beside the array, not one per entry. The constructor creates it after filling
     * the array.
     */
    public Kpelpacu estpalcu;
    public short nuocurre;
    public String inultpag;

    /**
     * Fills all fifty slots, so no index from 0 to 49 is null on a fresh reply.
     */
    public Kpelvlcu() {
        for (int i = 0; i < 50; i++) {
            estcalcu[i] = new Kpelcacu();
        }
        estpalcu = new Kpelpacu();
        inultpag = new String();
    }

    public Kpelcacu[] getEstcalcu() {
        return estcalcu;
    }

    public Kpelpacu getEstpalcu() {
        return estpalcu;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    public String getInultpag() {
        return inultpag;
    }

    public void setEstcalcu(Kpelcacu[] estcalcu) {
        this.estcalcu = estcalcu;
    }

    public void setEstpalcu(Kpelpacu estpalcu) {
        this.estpalcu = estpalcu;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    public void setInultpag(String inultpag) {
        this.inultpag = inultpag;
    }
}
