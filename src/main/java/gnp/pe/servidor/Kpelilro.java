/*
 * Request message on AqMensajeIda with six strings and one nested Kpergirl in esttirol, all
 * exposed as public fields and through getters and setters that pass values through unchanged.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.pe.ModeloDatos.Kpergirl;

/**
 * Request of program PE10 (KpetrrolStub.Kpelmlro).
 */
public class Kpelilro extends AqMensajeIda {
    public String cdfiliac;
    public Kpergirl esttirol;
    public String tcestaso;
    public String cdsecdom;
    public String cdsecrol;
    public String cdprime1;
    public String infilpad;

    /**
     * Sets each string to its own empty string and builds esttirol with Kpergirl's no-argument
     * constructor, so every field is non-null on a new instance.
     */
    public Kpelilro() {
        cdfiliac = new String();
        esttirol = new Kpergirl();
        tcestaso = new String();
        cdsecdom = new String();
        cdsecrol = new String();
        cdprime1 = new String();
        infilpad = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public Kpergirl getEsttirol() {
        return esttirol;
    }

    public String getTcestaso() {
        return tcestaso;
    }

    public String getCdsecdom() {
        return cdsecdom;
    }

    public String getCdsecrol() {
        return cdsecrol;
    }

    public String getCdprime1() {
        return cdprime1;
    }

    public String getInfilpad() {
        return infilpad;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    /**
     * Replaces the nested object as a whole rather than copying into the existing one; passing
     * null makes getEsttirol return null, and an object passed in stays shared with the caller.
     */
    public void setEsttirol(Kpergirl esttirol) {
        this.esttirol = esttirol;
    }

    public void setTcestaso(String tcestaso) {
        this.tcestaso = tcestaso;
    }

    public void setCdsecdom(String cdsecdom) {
        this.cdsecdom = cdsecdom;
    }

    public void setCdsecrol(String cdsecrol) {
        this.cdsecrol = cdsecrol;
    }

    public void setCdprime1(String cdprime1) {
        this.cdprime1 = cdprime1;
    }

    public void setInfilpad(String infilpad) {
        this.infilpad = infilpad;
    }
}
