/*
 * Holds five String fields and one float. The constructor starts the Strings as empty strings.
 * tcsbusu has the same name as a field of Kpergirl, and tsultmod as one in Kperglpe and Kperglro;
 * each object still keeps its own copy.
 */
package gnp.pe.ModeloDatos;

/**
 * Data of the relation between two persons.
 */
public class Kpergire {
    public String tctirepe;
    public String nucoleg;
    /**
     * The only float field in this package. It is not set in the constructor, so it reads 0.0f
     * until setPoparti is called. A float cannot hold every decimal exactly.
     */
    public float poparti;
    public String intidico;
    public String tcsbusu;
    public String tsultmod;

    public Kpergire() {
        tctirepe = new String();
        nucoleg = new String();
        intidico = new String();
        tcsbusu = new String();
        tsultmod = new String();
    }

    public String getTctirepe() {
        return tctirepe;
    }

    public String getNucoleg() {
        return nucoleg;
    }

    public float getPoparti() {
        return poparti;
    }

    public String getIntidico() {
        return intidico;
    }

    public String getTcsbusu() {
        return tcsbusu;
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public void setTctirepe(String tctirepe) {
        this.tctirepe = tctirepe;
    }

    public void setNucoleg(String nucoleg) {
        this.nucoleg = nucoleg;
    }

    public void setPoparti(float poparti) {
        this.poparti = poparti;
    }

    public void setIntidico(String intidico) {
        this.intidico = intidico;
    }

    public void setTcsbusu(String tcsbusu) {
        this.tcsbusu = tcsbusu;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }
}
