/*
 * Wraps one Kpergido, a String and an int. The constructor creates the inner Kpergido and an empty
 * tsultmod, so neither reads as null at first, while fealreg starts at 0.
 */
package gnp.pe.ModeloDatos;

/**
 * One address row of the PE05 reply.
 */
public class Kpergcdo {
    public Kpergido estdomic;
    public String tsultmod;
    public int fealreg;

    public Kpergcdo() {
        estdomic = new Kpergido();
        tsultmod = new String();
    }

    public Kpergido getEstdomic() {
        return estdomic;
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public int getFealreg() {
        return fealreg;
    }

    public void setEstdomic(Kpergido estdomic) {
        this.estdomic = estdomic;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }

    public void setFealreg(int fealreg) {
        this.fealreg = fealreg;
    }
}
