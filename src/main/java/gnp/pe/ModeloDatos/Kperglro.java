/*
 * Holds one role row: four String fields, two int fields and two nested parts. esttrvl1 is a
 * Kpergirl and esttrvl2 a Kpergir1, and the constructor builds both. Reading a nested value goes
 * through two steps, for example getEsttrvl2().getFealtrel(), which returns 0 on a new row. The
 * getters return the live nested objects, so changing one changes this row.
 */
package gnp.pe.ModeloDatos;

/**
 * One role row of the PE10 reply.
 */
public class Kperglro {
    public String cdfiliac;
    public String nocomper;
    public Kpergirl esttrvl1;
    public Kpergir1 esttrvl2;
    /**
     * febajrel and febaarol are not set in the constructor and read 0 until their setters run.
     * fealtrel and fealarol, ints of the same kind, sit inside esttrvl2 instead.
     */
    public int febajrel;
    public int febaarol;
    public String nocomdom;
    public String tsultmod;
    public String infilpad;

    /**
     * Builds both nested parts and gives the five String fields empty strings, so getEsttrvl1()
     * and getEsttrvl2() are non-null on a new row.
     */
    public Kperglro() {
        cdfiliac = new String();
        nocomper = new String();
        esttrvl1 = new Kpergirl();
        esttrvl2 = new Kpergir1();
        nocomdom = new String();
        tsultmod = new String();
        infilpad = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getNocomper() {
        return nocomper;
    }

    public Kpergirl getEsttrvl1() {
        return esttrvl1;
    }

    public Kpergir1 getEsttrvl2() {
        return esttrvl2;
    }

    public int getFebajrel() {
        return febajrel;
    }

    public int getFebaarol() {
        return febaarol;
    }

    public String getNocomdom() {
        return nocomdom;
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public String getInfilpad() {
        return infilpad;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setNocomper(String nocomper) {
        this.nocomper = nocomper;
    }

    /**
     * Replaces the nested part with the caller's reference, null included. Code that reaches
     * through getEsttrvl1() afterwards depends on what was passed here.
     */
    public void setEsttrvl1(Kpergirl esttrvl1) {
        this.esttrvl1 = esttrvl1;
    }

    public void setEsttrvl2(Kpergir1 esttrvl2) {
        this.esttrvl2 = esttrvl2;
    }

    public void setFebajrel(int febajrel) {
        this.febajrel = febajrel;
    }

    public void setFebaarol(int febaarol) {
        this.febaarol = febaarol;
    }

    public void setNocomdom(String nocomdom) {
        this.nocomdom = nocomdom;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }

    public void setInfilpad(String infilpad) {
        this.infilpad = infilpad;
    }
}
