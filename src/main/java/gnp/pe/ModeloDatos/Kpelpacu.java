/*
 * Holds a person-and-policy key as four public fields, with getters and setters that read and
 * write the same storage. The three String fields start as empty strings and ctvrspol starts at 0.
 * The names and types match the first four fields of Kpelcacu, so keys copy across one to one.
 */
package gnp.pe.ModeloDatos;

/**
 * Key of a cúmulos page: person and policy.
 */
public class Kpelpacu {
    public String cdfiliac;
    public String cdsisvid;
    public String cdnumpol;
    public int ctvrspol;

    public Kpelpacu() {
        cdfiliac = new String();
        cdsisvid = new String();
        cdnumpol = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getCdsisvid() {
        return cdsisvid;
    }

    public String getCdnumpol() {
        return cdnumpol;
    }

    public int getCtvrspol() {
        return ctvrspol;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setCdsisvid(String cdsisvid) {
        this.cdsisvid = cdsisvid;
    }

    public void setCdnumpol(String cdnumpol) {
        this.cdnumpol = cdnumpol;
    }

    public void setCtvrspol(int ctvrspol) {
        this.ctvrspol = ctvrspol;
    }
}
