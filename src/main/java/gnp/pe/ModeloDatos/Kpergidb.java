/*
 * Holds one account or card as public fields, mirrored by getters and setters on the same storage.
 * All fourteen String fields start as empty strings, and fevencim, the only int, starts at 0.
 */
package gnp.pe.ModeloDatos;

/**
 * One bank account or card.
 */
public class Kpergidb {
    /**
     * Numbers such as this one are kept as text, so leading zeros and long digit runs survive. A
     * sixteen-digit value, for example, would not fit in an int, whose maximum is 2147483647.
     */
    public String numectab;
    public String notitcu1;
    public String notitcu2;
    public String inctaprl;
    public String cdbanco;
    public String numecta;
    public String cdplaza;
    public String tctidtba;
    public String tcticttj;
    public String cdmonect;
    public String cdtarjta;
    /**
     * fevencim is the only int here and defaults to 0. fecorte next to it is text, so the two
     * cannot be compared or copied into each other without a conversion.
     */
    public int fevencim;
    public String fecorte;
    public String inmasclb;
    public String tsultmod;

    /**
     * The constructor skips fevencim because ints default to 0, and gives every other field its
     * own empty string.
     */
    public Kpergidb() {
        numectab = new String();
        notitcu1 = new String();
        notitcu2 = new String();
        inctaprl = new String();
        cdbanco = new String();
        numecta = new String();
        cdplaza = new String();
        tctidtba = new String();
        tcticttj = new String();
        cdmonect = new String();
        cdtarjta = new String();
        fecorte = new String();
        inmasclb = new String();
        tsultmod = new String();
    }

    public String getNumectab() {
        return numectab;
    }

    public String getNotitcu1() {
        return notitcu1;
    }

    public String getNotitcu2() {
        return notitcu2;
    }

    public String getInctaprl() {
        return inctaprl;
    }

    public String getCdbanco() {
        return cdbanco;
    }

    public String getNumecta() {
        return numecta;
    }

    public String getCdplaza() {
        return cdplaza;
    }

    public String getTctidtba() {
        return tctidtba;
    }

    public String getTcticttj() {
        return tcticttj;
    }

    public String getCdmonect() {
        return cdmonect;
    }

    public String getCdtarjta() {
        return cdtarjta;
    }

    public int getFevencim() {
        return fevencim;
    }

    public String getFecorte() {
        return fecorte;
    }

    public String getInmasclb() {
        return inmasclb;
    }

    public String getTsultmod() {
        return tsultmod;
    }

    /**
     * Setters store the given value as is. Kpelrcdb holds this object by reference, so a change
     * made through that reference is seen by every holder of the same object.
     */
    public void setNumectab(String numectab) {
        this.numectab = numectab;
    }

    public void setNotitcu1(String notitcu1) {
        this.notitcu1 = notitcu1;
    }

    public void setNotitcu2(String notitcu2) {
        this.notitcu2 = notitcu2;
    }

    public void setInctaprl(String inctaprl) {
        this.inctaprl = inctaprl;
    }

    public void setCdbanco(String cdbanco) {
        this.cdbanco = cdbanco;
    }

    public void setNumecta(String numecta) {
        this.numecta = numecta;
    }

    public void setCdplaza(String cdplaza) {
        this.cdplaza = cdplaza;
    }

    public void setTctidtba(String tctidtba) {
        this.tctidtba = tctidtba;
    }

    public void setTcticttj(String tcticttj) {
        this.tcticttj = tcticttj;
    }

    public void setCdmonect(String cdmonect) {
        this.cdmonect = cdmonect;
    }

    public void setCdtarjta(String cdtarjta) {
        this.cdtarjta = cdtarjta;
    }

    public void setFevencim(int fevencim) {
        this.fevencim = fevencim;
    }

    public void setFecorte(String fecorte) {
        this.fecorte = fecorte;
    }

    public void setInmasclb(String inmasclb) {
        this.inmasclb = inmasclb;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }
}
