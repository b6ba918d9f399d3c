/*
 * Holds ten String fields. Kperglro builds an instance of it as esttrvl1. The five keys cdrelac1
 * to cdrelac5 are separate fields, not an array, so code that handles all of them must name each
 * one, and adding a sixth means a new field plus its two accessors. The constructor gives every
 * field an empty string, and each setter stores its argument unchecked.
 */
package gnp.pe.ModeloDatos;

/**
 * First part of a role row: role class, products and relation keys.
 */
public class Kpergirl {
    public String tctiprel;
    public String tcclarol;
    /**
     * First of five numbered keys. They are declared, started, read and written one by one, each
     * with its own getter and setter.
     */
    public String cdrelac1;
    public String cdrelac2;
    public String cdrelac3;
    public String cdrelac4;
    public String cdrelac5;
    public String tcsbusu;
    public String cdprodte;
    public String cdprodco;

    /**
     * All ten fields are Strings, so after construction no getter returns null until a setter
     * stores null.
     */
    public Kpergirl() {
        tctiprel = new String();
        tcclarol = new String();
        cdrelac1 = new String();
        cdrelac2 = new String();
        cdrelac3 = new String();
        cdrelac4 = new String();
        cdrelac5 = new String();
        tcsbusu = new String();
        cdprodte = new String();
        cdprodco = new String();
    }

    public String getTctiprel() {
        return tctiprel;
    }

    public String getTcclarol() {
        return tcclarol;
    }

    public String getCdrelac1() {
        return cdrelac1;
    }

    public String getCdrelac2() {
        return cdrelac2;
    }

    public String getCdrelac3() {
        return cdrelac3;
    }

    public String getCdrelac4() {
        return cdrelac4;
    }

    public String getCdrelac5() {
        return cdrelac5;
    }

    public String getTcsbusu() {
        return tcsbusu;
    }

    public String getCdprodte() {
        return cdprodte;
    }

    public String getCdprodco() {
        return cdprodco;
    }

    public void setTctiprel(String tctiprel) {
        this.tctiprel = tctiprel;
    }

    public void setTcclarol(String tcclarol) {
        this.tcclarol = tcclarol;
    }

    public void setCdrelac1(String cdrelac1) {
        this.cdrelac1 = cdrelac1;
    }

    public void setCdrelac2(String cdrelac2) {
        this.cdrelac2 = cdrelac2;
    }

    public void setCdrelac3(String cdrelac3) {
        this.cdrelac3 = cdrelac3;
    }

    public void setCdrelac4(String cdrelac4) {
        this.cdrelac4 = cdrelac4;
    }

    public void setCdrelac5(String cdrelac5) {
        this.cdrelac5 = cdrelac5;
    }

    public void setTcsbusu(String tcsbusu) {
        this.tcsbusu = tcsbusu;
    }

    public void setCdprodte(String cdprodte) {
        this.cdprodte = cdprodte;
    }

    public void setCdprodco(String cdprodco) {
        this.cdprodco = cdprodco;
    }
}
