/*
 * Holds four String fields that callers can reach directly, since they are public, or through the
 * paired getters and setters. No method checks or changes a value.
 */
package gnp.pe.ModeloDatos;

/**
 * Employment data.
 */
public class Kpergidl {
    public String tcticont;
    public String tccatemp;
    public String noemptra;
    public String nuemplea;

    /**
     * Sets each field to its own empty string, so a new object returns "" rather than null until a
     * setter stores null.
     */
    public Kpergidl() {
        tcticont = new String();
        tccatemp = new String();
        noemptra = new String();
        nuemplea = new String();
    }

    public String getTcticont() {
        return tcticont;
    }

    public String getTccatemp() {
        return tccatemp;
    }

    public String getNoemptra() {
        return noemptra;
    }

    public String getNuemplea() {
        return nuemplea;
    }

    public void setTcticont(String tcticont) {
        this.tcticont = tcticont;
    }

    public void setTccatemp(String tccatemp) {
        this.tccatemp = tccatemp;
    }

    public void setNoemptra(String noemptra) {
        this.noemptra = noemptra;
    }

    public void setNuemplea(String nuemplea) {
        this.nuemplea = nuemplea;
    }
}
