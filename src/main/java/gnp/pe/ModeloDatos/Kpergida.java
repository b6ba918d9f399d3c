/*
 * Holds two public String fields with getters and setters. Both start as empty strings, and the
 * setters store any value given, null included.
 */
package gnp.pe.ModeloDatos;

/**
 * Academic data: academic title and profession.
 */
public class Kpergida {
    public String tctiacad;
    public String tcproacs;

    public Kpergida() {
        tctiacad = new String();
        tcproacs = new String();
    }

    public String getTctiacad() {
        return tctiacad;
    }

    public String getTcproacs() {
        return tcproacs;
    }

    public void setTctiacad(String tctiacad) {
        this.tctiacad = tctiacad;
    }

    public void setTcproacs(String tcproacs) {
        this.tcproacs = tcproacs;
    }
}
