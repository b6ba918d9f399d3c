/*
 * Groups four String values and one nested Kpergidb object into one message; the getters and
 * setters just read and write the public fields, with no checks or conversions.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.pe.ModeloDatos.Kpergidb;

/**
 * Request of program PE11 (KpetrdbaStub.Kpelmmdb).
 */
public class Kpelimdb extends AqMensajeIda {
    public String cdfiliac;
    public Kpergidb estiddbm;
    public String cdoperac;
    public String tsultmo1;
    public String numecta1;

    public Kpelimdb() {
        cdfiliac = new String();
        // A fresh Kpergidb per message, so filling it through getEstiddbm() never touches another
        // message's object.
        estiddbm = new Kpergidb();
        cdoperac = new String();
        tsultmo1 = new String();
        numecta1 = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public Kpergidb getEstiddbm() {
        return estiddbm;
    }

    public String getCdoperac() {
        return cdoperac;
    }

    public String getTsultmo1() {
        return tsultmo1;
    }

    public String getNumecta1() {
        return numecta1;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    /**
     * Replaces the nested object wholesale; a null argument is stored and later returned by
     * getEstiddbm().
     */
    public void setEstiddbm(Kpergidb estiddbm) {
        this.estiddbm = estiddbm;
    }

    public void setCdoperac(String cdoperac) {
        this.cdoperac = cdoperac;
    }

    public void setTsultmo1(String tsultmo1) {
        this.tsultmo1 = tsultmo1;
    }

    public void setNumecta1(String numecta1) {
        this.numecta1 = numecta1;
    }
}
