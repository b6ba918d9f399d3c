/*
 * Wraps one Kpergidb and an int. The constructor creates the inner Kpergidb, so getEstiddbr()
 * returns a usable object from the start, and fealregc starts at 0.
 */
package gnp.pe.ModeloDatos;

/**
 * One bank-account row of the PE02 reply.
 */
public class Kpelrcdb {
    public Kpergidb estiddbr;
    public int fealregc;

    public Kpelrcdb() {
        estiddbr = new Kpergidb();
    }

    public Kpergidb getEstiddbr() {
        return estiddbr;
    }

    public int getFealregc() {
        return fealregc;
    }

    public void setEstiddbr(Kpergidb estiddbr) {
        this.estiddbr = estiddbr;
    }

    public void setFealregc(int fealregc) {
        this.fealregc = fealregc;
    }
}
