/*
 * Combines three String values with one nested Kpergire object in a message, all kept in public
 * fields behind plain accessors.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.pe.ModeloDatos.Kpergire;

/**
 * Request of program PE15 (KpetrrelStub.Kpelmmre).
 */
public class Kpelimre extends AqMensajeIda {
    public String cdfiliac;
    public Kpergire estidrel;
    public String cdoperac;
    public String cdperrel;

    public Kpelimre() {
        cdfiliac = new String();
        // Each message owns a fresh Kpergire, so edits made through getEstidrel() affect only this
        // message.
        estidrel = new Kpergire();
        cdoperac = new String();
        cdperrel = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public Kpergire getEstidrel() {
        return estidrel;
    }

    public String getCdoperac() {
        return cdoperac;
    }

    public String getCdperrel() {
        return cdperrel;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    /**
     * Replaces that object outright; a null argument is stored and returned by getEstidrel()
     * afterwards.
     */
    public void setEstidrel(Kpergire estidrel) {
        this.estidrel = estidrel;
    }

    public void setCdoperac(String cdoperac) {
        this.cdoperac = cdoperac;
    }

    public void setCdperrel(String cdperrel) {
        this.cdperrel = cdperrel;
    }
}
