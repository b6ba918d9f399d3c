/*
 * Holds three public String fields with getters and setters that read and write them directly.
 * Each field starts as an empty string, so an unset field reads as "" and not null, and the
 * setters keep whatever they are given, null included.
 */
package gnp.pe.ModeloDatos;

/**
 * One role of the PE49 reply.
 */
public class Kperbc02 {
    public String cdfiliac;
    public String tcclarol;
    public String cdsecdom;

    public Kperbc02() {
        cdfiliac = new String();
        tcclarol = new String();
        cdsecdom = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getTcclarol() {
        return tcclarol;
    }

    public String getCdsecdom() {
        return cdsecdom;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setTcclarol(String tcclarol) {
        this.tcclarol = tcclarol;
    }

    public void setCdsecdom(String cdsecdom) {
        this.cdsecdom = cdsecdom;
    }
}
