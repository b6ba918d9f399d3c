/*
 * Carries the six string fields of one request, as an AqMensajeIda subtype. Each field starts as
 * an empty string, so every getter returns non-null on a new message. Kpelmmp1Stub reads these
 * fields in declaration order and writes them into fixed-width host fields of 1, 10, 25, 25, 3 and
 * 3 bytes.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

public class Kpelimp1 extends AqMensajeIda {
    public String tipomov = new String();
    public String cdfiliac = new String();
    public String nsercert = new String();
    public String foliomtl = new String();
    public String cgosvrpu = new String();
    public String depsvrpu = new String();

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
     * Like the other setters, this stores the value unchanged with no length check; the width
     * limit for each field is passed to setString when Kpelmmp1Stub packs the request.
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
