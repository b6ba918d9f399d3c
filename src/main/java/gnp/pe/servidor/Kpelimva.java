/*
 * Holds four String values for one message in public fields, with getters and setters that pass
 * references through unchanged.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE40 (KpetrperStub.Kpelmmva).
 */
public class Kpelimva extends AqMensajeIda {
    public String cdfiliac;
    public String cdclaper;
    public String cdsubper;
    public String cdoperac;

    /**
     * Every field starts as an empty string, so an unset value reads back as "" and not as null.
     */
    public Kpelimva() {
        cdfiliac = new String();
        cdclaper = new String();
        cdsubper = new String();
        cdoperac = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getCdclaper() {
        return cdclaper;
    }

    public String getCdsubper() {
        return cdsubper;
    }

    public String getCdoperac() {
        return cdoperac;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setCdclaper(String cdclaper) {
        this.cdclaper = cdclaper;
    }

    public void setCdsubper(String cdsubper) {
        this.cdsubper = cdsubper;
    }

    /**
     * Null is accepted here and stored as is.
     */
    public void setCdoperac(String cdoperac) {
        this.cdoperac = cdoperac;
    }
}
