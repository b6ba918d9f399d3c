/*
 * Holds four public description strings with matching getters and setters. Each starts as an empty
 * string, so a description not yet filled reads as "" unless a setter has stored null. No method
 * looks up or builds a description from a code.
 */
package gnp.pe.ModeloDatos;

/**
 * Descriptions of the coded general data (nationalities, activity).
 */
public class Kpergdsc {
    public String dsnacper;
    public String dsnacres;
    public String dsproacs;
    public String dsnaaced;

    public Kpergdsc() {
        dsnacper = new String();
        dsnacres = new String();
        dsproacs = new String();
        dsnaaced = new String();
    }

    public String getDsnacper() {
        return dsnacper;
    }

    public String getDsnacres() {
        return dsnacres;
    }

    public String getDsproacs() {
        return dsproacs;
    }

    public String getDsnaaced() {
        return dsnaaced;
    }

    public void setDsnacper(String dsnacper) {
        this.dsnacper = dsnacper;
    }

    public void setDsnacres(String dsnacres) {
        this.dsnacres = dsnacres;
    }

    public void setDsproacs(String dsproacs) {
        this.dsproacs = dsproacs;
    }

    public void setDsnaaced(String dsnaaced) {
        this.dsnaaced = dsnaaced;
    }
}
