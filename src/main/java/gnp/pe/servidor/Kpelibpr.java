/*
 * Carries one request message: a Kpergipe identification plus five text fields, all public and
 * each with its own getter and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.pe.ModeloDatos.Kpergipe;

/**
 * Request of program PE01 (KpetrbprStub.Kpelmbpr).
 */
public class Kpelibpr extends AqMensajeIda {
    public Kpergipe estidbpr;
    public String tcclarol;
    public String tctiprel;
    public String cdunida1;
    public String tcestaso;
    public String dsnompag;

    /**
     * All six fields start non-null, so any field the caller leaves unset stays as an empty
     * Kpergipe or an empty string rather than null.
     */
    public Kpelibpr() {
        estidbpr = new Kpergipe();
        tcclarol = new String();
        tctiprel = new String();
        cdunida1 = new String();
        tcestaso = new String();
        dsnompag = new String();
    }

    public Kpergipe getEstidbpr() {
        return estidbpr;
    }

    public String getTcclarol() {
        return tcclarol;
    }

    public String getTctiprel() {
        return tctiprel;
    }

    public String getCdunida1() {
        return cdunida1;
    }

    public String getTcestaso() {
        return tcestaso;
    }

    public String getDsnompag() {
        return dsnompag;
    }

    /**
     * Stores the given reference itself, so the request shares that Kpergipe object with the
     * caller, and later changes to it show here.
     */
    public void setEstidbpr(Kpergipe estidbpr) {
        this.estidbpr = estidbpr;
    }

    public void setTcclarol(String tcclarol) {
        this.tcclarol = tcclarol;
    }

    public void setTctiprel(String tctiprel) {
        this.tctiprel = tctiprel;
    }

    public void setCdunida1(String cdunida1) {
        this.cdunida1 = cdunida1;
    }

    public void setTcestaso(String tcestaso) {
        this.tcestaso = tcestaso;
    }

    public void setDsnompag(String dsnompag) {
        this.dsnompag = dsnompag;
    }
}
