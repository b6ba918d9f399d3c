/*
 * Request message on AqMensajeIda made of a nested Kpergipe in estilpe plus two strings, tcestper
 * and cdprimep.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.pe.ModeloDatos.Kpergipe;

/**
 * Request of program PE19 (KpetrperStub.Kpelmlp2).
 */
public class Kpelilp2 extends AqMensajeIda {
    public Kpergipe estilpe;
    public String tcestper;
    public String cdprimep;

    /**
     * Creates the Kpergipe with its no-argument constructor and empties both strings; getEstilpe
     * returns that same object, so editing it through the getter changes this request without
     * calling setEstilpe.
     */
    public Kpelilp2() {
        estilpe = new Kpergipe();
        tcestper = new String();
        cdprimep = new String();
    }

    public Kpergipe getEstilpe() {
        return estilpe;
    }

    public String getTcestper() {
        return tcestper;
    }

    public String getCdprimep() {
        return cdprimep;
    }

    public void setEstilpe(Kpergipe estilpe) {
        this.estilpe = estilpe;
    }

    public void setTcestper(String tcestper) {
        this.tcestper = tcestper;
    }

    public void setCdprimep(String cdprimep) {
        this.cdprimep = cdprimep;
    }
}
