/*
 * Pairs two String fields, cdfilpad and cdfiliac. The constructor sets both to empty strings, and
 * the setters overwrite them unchecked.
 */
package gnp.pe.ModeloDatos;

/**
 * One child and its parent in the PE32 reply.
 */
public class Kpergima {
    public String cdfilpad;
    public String cdfiliac;

    public Kpergima() {
        cdfilpad = new String();
        cdfiliac = new String();
    }

    public String getCdfilpad() {
        return cdfilpad;
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public void setCdfilpad(String cdfilpad) {
        this.cdfilpad = cdfilpad;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }
}
