package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kperglpe;

/**
 * Reply of program PE19 (KpetrperStub.Kpelmlp2).
 */
public class Kpelvlp2 extends AqMensajeVta {
    public Kperglpe[] estvlpe = new Kperglpe[50];
    public short nuocurre;
    public String inultpag;

    public Kpelvlp2() {
        for (int i = 0; i < 50; i++) {
            estvlpe[i] = new Kperglpe();
        }
        inultpag = new String();
    }

    public Kperglpe[] getEstvlpe() {
        return estvlpe;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    public String getInultpag() {
        return inultpag;
    }

    public void setEstvlpe(Kperglpe[] estvlpe) {
        this.estvlpe = estvlpe;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    public void setInultpag(String inultpag) {
        this.inultpag = inultpag;
    }
}
