/*
 * Request message on AqMensajeIda holding nine strings, exposed as public fields and through
 * getters and setters that neither validate nor copy. cdfilpad and cdfiliac lead, followed by
 * inprosph, tctidonc and cdidpers, then tcpefiju with dnap1rzs, dnap2rzs and dnnomrzs, the same
 * four names Kpelif01 carries alongside cdfiliac.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE31 (KpetrfusStub.Kpelmlch).
 */
public class Kpelilch extends AqMensajeIda {
    public String cdfilpad;
    public String cdfiliac;
    public String inprosph;
    public String tctidonc;
    public String cdidpers;
    public String tcpefiju;
    public String dnap1rzs;
    public String dnap2rzs;
    public String dnnomrzs;

    /**
     * Each of the nine fields starts as a distinct empty string, so getters return non-null values
     * on a new instance.
     */
    public Kpelilch() {
        cdfilpad = new String();
        cdfiliac = new String();
        inprosph = new String();
        tctidonc = new String();
        cdidpers = new String();
        tcpefiju = new String();
        dnap1rzs = new String();
        dnap2rzs = new String();
        dnnomrzs = new String();
    }

    public String getCdfilpad() {
        return cdfilpad;
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getInprosph() {
        return inprosph;
    }

    public String getTctidonc() {
        return tctidonc;
    }

    public String getCdidpers() {
        return cdidpers;
    }

    public String getTcpefiju() {
        return tcpefiju;
    }

    public String getDnap1rzs() {
        return dnap1rzs;
    }

    public String getDnap2rzs() {
        return dnap2rzs;
    }

    public String getDnnomrzs() {
        return dnnomrzs;
    }

    /**
     * Setters store the argument reference as given. Java strings are immutable, so later actions
     * by the caller cannot alter a stored value, but null is accepted and replaces the empty
     * default.
     */
    public void setCdfilpad(String cdfilpad) {
        this.cdfilpad = cdfilpad;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setInprosph(String inprosph) {
        this.inprosph = inprosph;
    }

    public void setTctidonc(String tctidonc) {
        this.tctidonc = tctidonc;
    }

    public void setCdidpers(String cdidpers) {
        this.cdidpers = cdidpers;
    }

    public void setTcpefiju(String tcpefiju) {
        this.tcpefiju = tcpefiju;
    }

    public void setDnap1rzs(String dnap1rzs) {
        this.dnap1rzs = dnap1rzs;
    }

    public void setDnap2rzs(String dnap2rzs) {
        this.dnap2rzs = dnap2rzs;
    }

    public void setDnnomrzs(String dnnomrzs) {
        this.dnnomrzs = dnnomrzs;
    }
}
