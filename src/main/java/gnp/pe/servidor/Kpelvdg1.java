/*
 * Extends the Kpelvcdg reply with a Kpergdsc block, three Strings and three ints. Each is
 * reachable both as a public field and through its getter and setter.
 */
package gnp.pe.servidor;

import gnp.pe.ModeloDatos.Kpergdsc;

/**
 * Reply of KpetrdgeStub.Kpelmdg1: the general data of Kpelvcdg plus the descriptions of the coded
 * data and the fields that Kpelimpe also sends.
 */
public class Kpelvdg1 extends Kpelvcdg {
    /**
     * Created in the constructor, so getEstiddds returns a usable object on a fresh reply.
     * setEstiddds replaces it with whatever reference it receives, null included.
     */
    public Kpergdsc estiddds;
    /**
     * The three int fields start at 0 because the constructor leaves them unset.
     */
    public int fenacres;
    public String tirefipe;
    public String cdpasext;
    public String cdrisknm;
    public int fealrsnm;
    public int febarsnm;

    /**
     * Runs the no-argument constructor of Kpelvcdg first, then gives each String field a non-null
     * empty value.
     */
    public Kpelvdg1() {
        estiddds = new Kpergdsc();
        tirefipe = new String();
        cdpasext = new String();
        cdrisknm = new String();
    }

    public Kpergdsc getEstiddds() {
        return estiddds;
    }

    public int getFenacres() {
        return fenacres;
    }

    public String getTirefipe() {
        return tirefipe;
    }

    public String getCdpasext() {
        return cdpasext;
    }

    public String getCdrisknm() {
        return cdrisknm;
    }

    public int getFealrsnm() {
        return fealrsnm;
    }

    public int getFebarsnm() {
        return febarsnm;
    }

    public void setEstiddds(Kpergdsc estiddds) {
        this.estiddds = estiddds;
    }

    public void setFenacres(int fenacres) {
        this.fenacres = fenacres;
    }

    public void setTirefipe(String tirefipe) {
        this.tirefipe = tirefipe;
    }

    public void setCdpasext(String cdpasext) {
        this.cdpasext = cdpasext;
    }

    public void setCdrisknm(String cdrisknm) {
        this.cdrisknm = cdrisknm;
    }

    public void setFealrsnm(int fealrsnm) {
        this.fealrsnm = fealrsnm;
    }

    public void setFebarsnm(int febarsnm) {
        this.febarsnm = febarsnm;
    }
}
