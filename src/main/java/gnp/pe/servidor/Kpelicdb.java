/*
 * Carries one request message of three text fields, each public with a getter and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE02 (KpetrdbaStub.Kpelmcdb).
 */
public class Kpelicdb extends AqMensajeIda {
    public String cdfiliac;
    public String numectab;
    public String tcticttj;

    /**
     * Each string starts empty, and the setters store whatever they are given, null included, with
     * no check.
     */
    public Kpelicdb() {
        cdfiliac = new String();
        numectab = new String();
        tcticttj = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getNumectab() {
        return numectab;
    }

    public String getTcticttj() {
        return tcticttj;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setNumectab(String numectab) {
        this.numectab = numectab;
    }

    public void setTcticttj(String tcticttj) {
        this.tcticttj = tcticttj;
    }
}
