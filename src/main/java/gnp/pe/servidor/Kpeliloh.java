/*
 * Request message on AqMensajeIda with four strings, cdfilpad, tctipdom, cdfiliac and cdsecdom; it
 * combines cdfilpad, also found in Kpelildh, with cdsecdom, also found in Kpelicdc.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE38 (KpetrfusStub.Kpelmloh).
 */
public class Kpeliloh extends AqMensajeIda {
    public String cdfilpad;
    public String tctipdom;
    public String cdfiliac;
    public String cdsecdom;

    /**
     * Starts all four strings empty so nothing is null before the setters run; the setters then
     * store whatever reference they get, null included.
     */
    public Kpeliloh() {
        cdfilpad = new String();
        tctipdom = new String();
        cdfiliac = new String();
        cdsecdom = new String();
    }

    public String getCdfilpad() {
        return cdfilpad;
    }

    public String getTctipdom() {
        return tctipdom;
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getCdsecdom() {
        return cdsecdom;
    }

    public void setCdfilpad(String cdfilpad) {
        this.cdfilpad = cdfilpad;
    }

    public void setTctipdom(String tctipdom) {
        this.tctipdom = tctipdom;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setCdsecdom(String cdsecdom) {
        this.cdsecdom = cdsecdom;
    }
}
