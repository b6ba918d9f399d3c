/*
 * Pairs a cdfiliac String with one nested Kpergido. The constructor builds the Kpergido, which
 * builds its own three Kpergico slots, so one new object here creates five objects in all.
 */
package gnp.pe.ModeloDatos;

/**
 * One address of a child in the PE38 reply.
 */
public class Kpergloh {
    public String cdfiliac;
    public Kpergido kpergido;

    public Kpergloh() {
        cdfiliac = new String();
        // A non-null Kpergido from the start lets getKpergido().getEstidtel()[0] run on a new
        // instance without a NullPointerException. That holds only until setKpergido swaps in
        // another reference.
        kpergido = new Kpergido();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public Kpergido getKpergido() {
        return kpergido;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    /**
     * Stores the reference as given, without a copy. Later changes the caller makes to that
     * Kpergido show up through this object.
     */
    public void setKpergido(Kpergido kpergido) {
        this.kpergido = kpergido;
    }
}
