/*
 * Carries the int fealreg and two Strings, cdsecdom and tsultmo1. Each is public and also
 * reachable through a getter and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of program PE12 (KpetrdomStub.Kpelmmdo).
 */
public class Kpelvmdo extends AqMensajeVta {
    public int fealreg;
    public String cdsecdom;
    public String tsultmo1;

    /**
     * Sets only the two Strings, to non-null empty values; fealreg is left at 0 until set.
     */
    public Kpelvmdo() {
        cdsecdom = new String();
        tsultmo1 = new String();
    }

    public int getFealreg() {
        return fealreg;
    }

    public String getCdsecdom() {
        return cdsecdom;
    }

    public String getTsultmo1() {
        return tsultmo1;
    }

    public void setFealreg(int fealreg) {
        this.fealreg = fealreg;
    }

    public void setCdsecdom(String cdsecdom) {
        this.cdsecdom = cdsecdom;
    }

    public void setTsultmo1(String tsultmo1) {
        this.tsultmo1 = tsultmo1;
    }
}
