/*
 * Holds one entry as three String fields and four int fields. Only the Strings get values in the
 * constructor; the ints keep Java's default of 0. Every accessor simply reads or writes its field.
 */
package gnp.pe.ModeloDatos;

/**
 * One permit or licence (an entry of estidpem).
 */
public class Kpergidr {
    public String tccdtipe;
    public String nuperm;
    public int feobperm;
    public int feultexp;
    public int fecadval;
    public String tcesper1;
    public int feesper1;

    /**
     * Only tccdtipe, nuperm and tcesppr1 get empty strings. feobperm, feultexp, fecadval and
     * feesper1 stay 0, so 0 is what a reader sees for an int that was never set.
     */
    public Kpergidr() {
        tccdtipe = new String();
        nuperm = new String();
        tcesper1 = new String();
    }

    public String getTccdtipe() {
        return tccdtipe;
    }

    public String getNuperm() {
        return nuperm;
    }

    public int getFeobperm() {
        return feobperm;
    }

    public int getFeultexp() {
        return feultexp;
    }

    public int getFecadval() {
        return fecadval;
    }

    public String getTcesper1() {
        return tcesper1;
    }

    public int getFeesper1() {
        return feesper1;
    }

    public void setTccdtipe(String tccdtipe) {
        this.tccdtipe = tccdtipe;
    }

    public void setNuperm(String nuperm) {
        this.nuperm = nuperm;
    }

    public void setFeobperm(int feobperm) {
        this.feobperm = feobperm;
    }

    public void setFeultexp(int feultexp) {
        this.feultexp = feultexp;
    }

    public void setFecadval(int fecadval) {
        this.fecadval = fecadval;
    }

    public void setTcesper1(String tcesper1) {
        this.tcesper1 = tcesper1;
    }

    public void setFeesper1(int feesper1) {
        this.feesper1 = feesper1;
    }
}
