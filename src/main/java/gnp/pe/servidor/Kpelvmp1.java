/*
 * Carries six String fields, each public and also reachable through a getter and setter, with no
 * checks or conversion in between.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of program PE70 (Kpelmmp1Stub.Kpelmmp1): the same six fields as the Kpelimp1 request.
 */
public class Kpelvmp1 extends AqMensajeVta {
    public String tipomov;
    public String cdfiliac;
    public String nsercert;
    public String foliomtl;
    public String cgosvrpu;
    public String depsvrpu;

    /**
     * Gives all six fields non-null empty values, so a reply that was never filled still yields
     * empty Strings rather than null from every getter.
     */
    public Kpelvmp1() {
        tipomov = new String();
        cdfiliac = new String();
        nsercert = new String();
        foliomtl = new String();
        cgosvrpu = new String();
        depsvrpu = new String();
    }

    public String getTipomov() {
        return tipomov;
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getNsercert() {
        return nsercert;
    }

    public String getFoliomtl() {
        return foliomtl;
    }

    public String getCgosvrpu() {
        return cgosvrpu;
    }

    public String getDepsvrpu() {
        return depsvrpu;
    }

    /**
     * Stores the given reference as is. Like the other five setters, it accepts null, which undoes
     * the non-null start the constructor set.
     */
    public void setTipomov(String tipomov) {
        this.tipomov = tipomov;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setNsercert(String nsercert) {
        this.nsercert = nsercert;
    }

    public void setFoliomtl(String foliomtl) {
        this.foliomtl = foliomtl;
    }

    public void setCgosvrpu(String cgosvrpu) {
        this.cgosvrpu = cgosvrpu;
    }

    public void setDepsvrpu(String depsvrpu) {
        this.depsvrpu = depsvrpu;
    }
}
