/*
 * Gathers five String values for one message in public fields with plain getters and setters.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE13 (KpetrfusStub.Kpelmmfu).
 */
public class Kpelimfu extends AqMensajeIda {
    public String cdfiliac;
    public String cdnueide;
    public String tsultmod;
    public String tsultmo1;
    public String inmollam;

    /**
     * Every field starts as an empty string, so an unset value reads back as "" rather than null.
     */
    public Kpelimfu() {
        cdfiliac = new String();
        cdnueide = new String();
        // tsultmod and tsultmo1 are distinct fields with their own accessors; writing one leaves
        // the other at its empty default.
        tsultmod = new String();
        tsultmo1 = new String();
        inmollam = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getCdnueide() {
        return cdnueide;
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public String getTsultmo1() {
        return tsultmo1;
    }

    public String getInmollam() {
        return inmollam;
    }

    /**
     * No setter checks its argument; null is stored as given.
     */
    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setCdnueide(String cdnueide) {
        this.cdnueide = cdnueide;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }

    public void setTsultmo1(String tsultmo1) {
        this.tsultmo1 = tsultmo1;
    }

    public void setInmollam(String inmollam) {
        this.inmollam = inmollam;
    }
}
