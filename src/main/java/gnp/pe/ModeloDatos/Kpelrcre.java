/*
 * Groups two nested records, an int and a String. The constructor creates a fresh Kpergipe and
 * Kpergire, so chained reads on a new object need no null check, and fealrepe starts at 0.
 */
package gnp.pe.ModeloDatos;

/**
 * One related-person row of the PE07 reply.
 */
public class Kpelrcre {
    public Kpergipe estidper;
    public Kpergire estidrel;
    public int fealrepe;
    public String cdperrel;

    public Kpelrcre() {
        estidper = new Kpergipe();
        estidrel = new Kpergire();
        cdperrel = new String();
    }

    public Kpergipe getEstidper() {
        return estidper;
    }

    public Kpergire getEstidrel() {
        return estidrel;
    }

    public int getFealrepe() {
        return fealrepe;
    }

    public String getCdperrel() {
        return cdperrel;
    }

    /**
     * The setter stores the reference it is given, not a copy, so later changes made through the
     * caller's object also show here.
     */
    public void setEstidper(Kpergipe estidper) {
        this.estidper = estidper;
    }

    public void setEstidrel(Kpergire estidrel) {
        this.estidrel = estidrel;
    }

    public void setFealrepe(int fealrepe) {
        this.fealrepe = fealrepe;
    }

    public void setCdperrel(String cdperrel) {
        this.cdperrel = cdperrel;
    }
}
