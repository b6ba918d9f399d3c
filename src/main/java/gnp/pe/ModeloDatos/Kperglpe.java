/*
 * Holds one person row as twenty-one public fields: nineteen Strings and two ints. The constructor
 * starts every String as "" and leaves the ints at 0. Several names appear in other classes of
 * this package: cdfiliac, cdidfisc, tctidonc, cdidpers, tcesppri, tctirepe, tsultmod and nocomper.
 * Each class keeps its own copy, so a value set here does not change the matching field in another
 * object. All accessors store and return references without checks.
 */
package gnp.pe.ModeloDatos;

/**
 * One person row of the search lists (PE09, PE19, PE01).
 */
public class Kperglpe {
    public String cdfiliac;
    public String cdidfisc;
    public String nocomper;
    public String nocomdom;
    public String tcesppri;
    public String eecdnego;
    public String tcestper;
    /**
     * fealpers and febapers are the only ints in this class. They are not set in the constructor,
     * so a row that never had them set reads 0 for both.
     */
    public int fealpers;
    public int febapers;
    /**
     * A String here, as in Kpergire and Kperglro. No code in this class parses or compares it, so
     * any format is kept just as the setter received it.
     */
    public String tsultmod;
    public String tctidonc;
    /**
     * comtelf1 and comtelf2 are two separate Strings, not an array. Unlike Kpergido, which keeps
     * three Kpergico entries, this row holds only two.
     */
    public String comtelf1;
    public String comtelf2;
    public String tctirepe;
    public String cdpagper;
    public String cdidpers;
    /**
     * Five numbered fields, cdunida1 to cdunida5, each with its own getter and setter. Code that
     * handles all of them must list each name, because there is no index to loop over.
     */
    public String cdunida1;
    public String cdunida2;
    public String cdunida3;
    public String cdunida4;
    public String cdunida5;

    /**
     * Gives all nineteen String fields fresh empty strings, so every String getter returns
     * non-null on a new row. The two int fields stay 0.
     */
    public Kperglpe() {
        cdfiliac = new String();
        cdidfisc = new String();
        nocomper = new String();
        nocomdom = new String();
        tcesppri = new String();
        eecdnego = new String();
        tcestper = new String();
        tsultmod = new String();
        tctidonc = new String();
        comtelf1 = new String();
        comtelf2 = new String();
        tctirepe = new String();
        cdpagper = new String();
        cdidpers = new String();
        cdunida1 = new String();
        cdunida2 = new String();
        cdunida3 = new String();
        cdunida4 = new String();
        cdunida5 = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getCdidfisc() {
        return cdidfisc;
    }

    public String getNocomper() {
        return nocomper;
    }

    public String getNocomdom() {
        return nocomdom;
    }

    public String getTcesppri() {
        return tcesppri;
    }

    public String getEecdnego() {
        return eecdnego;
    }

    public String getTcestper() {
        return tcestper;
    }

    public int getFealpers() {
        return fealpers;
    }

    public int getFebapers() {
        return febapers;
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public String getTctidonc() {
        return tctidonc;
    }

    public String getComtelf1() {
        return comtelf1;
    }

    public String getComtelf2() {
        return comtelf2;
    }

    public String getTctirepe() {
        return tctirepe;
    }

    public String getCdpagper() {
        return cdpagper;
    }

    public String getCdidpers() {
        return cdidpers;
    }

    public String getCdunida1() {
        return cdunida1;
    }

    public String getCdunida2() {
        return cdunida2;
    }

    public String getCdunida3() {
        return cdunida3;
    }

    public String getCdunida4() {
        return cdunida4;
    }

    public String getCdunida5() {
        return cdunida5;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setCdidfisc(String cdidfisc) {
        this.cdidfisc = cdidfisc;
    }

    public void setNocomper(String nocomper) {
        this.nocomper = nocomper;
    }

    public void setNocomdom(String nocomdom) {
        this.nocomdom = nocomdom;
    }

    public void setTcesppri(String tcesppri) {
        this.tcesppri = tcesppri;
    }

    public void setEecdnego(String eecdnego) {
        this.eecdnego = eecdnego;
    }

    public void setTcestper(String tcestper) {
        this.tcestper = tcestper;
    }

    public void setFealpers(int fealpers) {
        this.fealpers = fealpers;
    }

    public void setFebapers(int febapers) {
        this.febapers = febapers;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }

    public void setTctidonc(String tctidonc) {
        this.tctidonc = tctidonc;
    }

    public void setComtelf1(String comtelf1) {
        this.comtelf1 = comtelf1;
    }

    public void setComtelf2(String comtelf2) {
        this.comtelf2 = comtelf2;
    }

    public void setTctirepe(String tctirepe) {
        this.tctirepe = tctirepe;
    }

    public void setCdpagper(String cdpagper) {
        this.cdpagper = cdpagper;
    }

    public void setCdidpers(String cdidpers) {
        this.cdidpers = cdidpers;
    }

    public void setCdunida1(String cdunida1) {
        this.cdunida1 = cdunida1;
    }

    public void setCdunida2(String cdunida2) {
        this.cdunida2 = cdunida2;
    }

    public void setCdunida3(String cdunida3) {
        this.cdunida3 = cdunida3;
    }

    public void setCdunida4(String cdunida4) {
        this.cdunida4 = cdunida4;
    }

    public void setCdunida5(String cdunida5) {
        this.cdunida5 = cdunida5;
    }
}
