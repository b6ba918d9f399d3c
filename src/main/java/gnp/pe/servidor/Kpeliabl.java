/*
 * Carries the data of one request message as public fields, each also reachable through a getter
 * and a setter of the same name.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.pe.ModeloDatos.Kpergipe;

/**
 * Request of program PE00 (KpetrperStub.Kpelmabl).
 */
public class Kpeliabl extends AqMensajeIda {
    public Kpergipe estidpei;
    public String cdoperac;
    public String tsultmo1;
    public String cdunida1;
    public String cdestruc;

    /**
     * Every field starts non-null: the person identification as a new Kpergipe and the texts as
     * empty strings. A caller may therefore set only some of them.
     */
    public Kpeliabl() {
        estidpei = new Kpergipe();
        cdoperac = new String();
        tsultmo1 = new String();
        cdunida1 = new String();
        cdestruc = new String();
    }

    public Kpergipe getEstidpei() {
        return estidpei;
    }

    public String getCdoperac() {
        return cdoperac;
    }

    public String getTsultmo1() {
        return tsultmo1;
    }

    public String getCdunida1() {
        return cdunida1;
    }

    public String getCdestruc() {
        return cdestruc;
    }

    /**
     * The reference given is kept, not copied, so later changes the caller makes to that Kpergipe
     * also change this request.
     */
    public void setEstidpei(Kpergipe estidpei) {
        this.estidpei = estidpei;
    }

    public void setCdoperac(String cdoperac) {
        this.cdoperac = cdoperac;
    }

    public void setTsultmo1(String tsultmo1) {
        this.tsultmo1 = tsultmo1;
    }

    public void setCdunida1(String cdunida1) {
        this.cdunida1 = cdunida1;
    }

    public void setCdestruc(String cdestruc) {
        this.cdestruc = cdestruc;
    }
}
