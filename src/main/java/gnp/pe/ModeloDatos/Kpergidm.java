/*
 * Holds four public String fields with plain getters and setters. A setter stores exactly what it
 * receives, null included.
 */
package gnp.pe.ModeloDatos;

/**
 * Registration data of a company: notary, deed, type of company.
 */
public class Kpergidm {
    public String nonotari;
    public String nuaccons;
    public String nunotari;
    public String tctisoci;

    /**
     * Starts all four fields as empty strings, so reading a new object never gives null; only a
     * later setter call can put null in.
     */
    public Kpergidm() {
        nonotari = new String();
        nuaccons = new String();
        nunotari = new String();
        tctisoci = new String();
    }

    public String getNonotari() {
        return nonotari;
    }

    public String getNuaccons() {
        return nuaccons;
    }

    public String getNunotari() {
        return nunotari;
    }

    public String getTctisoci() {
        return tctisoci;
    }

    public void setNonotari(String nonotari) {
        this.nonotari = nonotari;
    }

    public void setNuaccons(String nuaccons) {
        this.nuaccons = nuaccons;
    }

    public void setNunotari(String nunotari) {
        this.nunotari = nunotari;
    }

    public void setTctisoci(String tctisoci) {
        this.tctisoci = tctisoci;
    }
}
