/*
 * Carries two string values, each starting as an empty string, which can be read or written
 * directly because the fields are public, or through the matching getter and setter.
 */
package gnp.pe.ModeloDatos;

/**
 * One child and its copy indicator for PE36.
 */
public class Kpergmcd {
    public String camodcdh;
    public String cdfiliac;

    public Kpergmcd() {
        camodcdh = new String();
        cdfiliac = new String();
    }

    public String getCamodcdh() {
        return camodcdh;
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public void setCamodcdh(String camodcdh) {
        this.camodcdh = camodcdh;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }
}
