/*
 * Carries three String values for one message in public fields with plain accessors and no
 * validation.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE41 (KpetrfusStub.Kpelmmph).
 */
public class Kpelimph extends AqMensajeIda {
    public String cdfiliac;
    public String cdfilpad;
    public String inprosph;

    /**
     * Each starts as an empty string; setting one leaves the other two untouched.
     */
    public Kpelimph() {
        cdfiliac = new String();
        cdfilpad = new String();
        inprosph = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getCdfilpad() {
        return cdfilpad;
    }

    public String getInprosph() {
        return inprosph;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    /**
     * Stores the argument as given, null included.
     */
    public void setCdfilpad(String cdfilpad) {
        this.cdfilpad = cdfilpad;
    }

    public void setInprosph(String inprosph) {
        this.inprosph = inprosph;
    }
}
