/*
 * Groups four String values with one nested Kpergido object in a message, stored in public fields
 * that the accessors read and write without any validation.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.pe.ModeloDatos.Kpergido;

/**
 * Request of program PE12 (KpetrdomStub.Kpelmmdo).
 */
public class Kpelimdo extends AqMensajeIda {
    public String cdfiliac;
    public Kpergido estdomic;
    public String cdoperac;
    public String tsultmod;
    public String tcnacres;

    public Kpelimdo() {
        cdfiliac = new String();
        // Built per message, so getEstdomic() hands back an object this message owns, and edits
        // made through it land here.
        estdomic = new Kpergido();
        cdoperac = new String();
        tsultmod = new String();
        tcnacres = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public Kpergido getEstdomic() {
        return estdomic;
    }

    public String getCdoperac() {
        return cdoperac;
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public String getTcnacres() {
        return tcnacres;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    /**
     * Swaps in the given object as is; a null argument is kept and returned by getEstdomic().
     */
    public void setEstdomic(Kpergido estdomic) {
        this.estdomic = estdomic;
    }

    public void setCdoperac(String cdoperac) {
        this.cdoperac = cdoperac;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }

    public void setTcnacres(String tcnacres) {
        this.tcnacres = tcnacres;
    }
}
