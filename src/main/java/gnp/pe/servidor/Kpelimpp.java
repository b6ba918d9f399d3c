/*
 * Holds four String values for one message in public fields, read and written through accessors
 * that add no checks.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE34 (KpetrfusStub.Kpelmmpp).
 */
public class Kpelimpp extends AqMensajeIda {
    public String cdfilpad;
    public String cdfiliac;
    public String tsumodpa;
    public String tsumodpn;

    /**
     * All four begin as empty strings rather than null.
     */
    public Kpelimpp() {
        cdfilpad = new String();
        cdfiliac = new String();
        tsumodpa = new String();
        tsumodpn = new String();
    }

    public String getCdfilpad() {
        return cdfilpad;
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getTsumodpa() {
        return tsumodpa;
    }

    public String getTsumodpn() {
        return tsumodpn;
    }

    /**
     * Stores the reference unchanged.
     */
    public void setCdfilpad(String cdfilpad) {
        this.cdfilpad = cdfilpad;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    /**
     * tsumodpa and tsumodpn are separate fields; each setter changes only its own.
     */
    public void setTsumodpa(String tsumodpa) {
        this.tsumodpa = tsumodpa;
    }

    public void setTsumodpn(String tsumodpn) {
        this.tsumodpn = tsumodpn;
    }
}
