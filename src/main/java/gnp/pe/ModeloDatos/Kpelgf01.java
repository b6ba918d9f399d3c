/*
 * Carries the person fields to be checked as a flat set of public String fields, each mirrored by
 * a getter and setter on the same field. Every field is text, including the ones whose names
 * suggest dates or codes, so nothing is parsed when a value is set. Any format check falls to the
 * code that reads this record. The constructor gives each field its own empty string, so a new
 * record reads as all empty rather than null.
 */
package gnp.pe.ModeloDatos;

/**
 * Input record of PEMascarasValidaciones: the person fields to check, all as text.
 */
public class Kpelgf01 {
    /**
     * Held as a String rather than a number, so any layout is accepted, and an empty string is
     * what an unset field holds.
     */
    public String fenaccon;
    public String cdcurp;
    public String tcsexo;
    public String tccopost;
    public String txdircor;
    public String nopagweb;
    public String dnap1rzs;
    public String dnap2rzs;
    public String dnnomrzs;
    public String notitcu1;
    public String notitcu2;
    public String novidici;
    /**
     * cdrfcFis and cdrfcMor are the only fields here with an inner capital. Their accessors are
     * therefore getCdrfcFis and setCdrfcFis rather than an all-lowercase form, and code that
     * builds accessor names must match that spelling.
     */
    public String cdrfcFis;
    public String cdrfcMor;
    public String feconsti;
    public String medio;
    public String noprovin;
    public String tccotrat;

    /**
     * Each String gets a fresh empty string, so equals("") is true and length() is 0 for every
     * field until a setter runs. A check for null alone will not find an unset field in a new
     * record.
     */
    public Kpelgf01() {
        fenaccon = new String();
        cdcurp = new String();
        tcsexo = new String();
        tccopost = new String();
        txdircor = new String();
        nopagweb = new String();
        dnap1rzs = new String();
        dnap2rzs = new String();
        dnnomrzs = new String();
        notitcu1 = new String();
        notitcu2 = new String();
        novidici = new String();
        cdrfcFis = new String();
        cdrfcMor = new String();
        feconsti = new String();
        medio = new String();
        noprovin = new String();
        tccotrat = new String();
    }

    public String getFenaccon() {
        return fenaccon;
    }

    public String getCdcurp() {
        return cdcurp;
    }

    public String getTcsexo() {
        return tcsexo;
    }

    public String getTccopost() {
        return tccopost;
    }

    public String getTxdircor() {
        return txdircor;
    }

    public String getNopagweb() {
        return nopagweb;
    }

    public String getDnap1rzs() {
        return dnap1rzs;
    }

    public String getDnap2rzs() {
        return dnap2rzs;
    }

    public String getDnnomrzs() {
        return dnnomrzs;
    }

    public String getNotitcu1() {
        return notitcu1;
    }

    public String getNotitcu2() {
        return notitcu2;
    }

    public String getNovidici() {
        return novidici;
    }

    public String getCdrfcFis() {
        return cdrfcFis;
    }

    public String getCdrfcMor() {
        return cdrfcMor;
    }

    public String getFeconsti() {
        return feconsti;
    }

    public String getMedio() {
        return medio;
    }

    public String getNoprovin() {
        return noprovin;
    }

    public String getTccotrat() {
        return tccotrat;
    }

    /**
     * No setter trims, checks or copies its input. Storing null here replaces the empty default,
     * and getFenaccon then returns null.
     */
    public void setFenaccon(String fenaccon) {
        this.fenaccon = fenaccon;
    }

    public void setCdcurp(String cdcurp) {
        this.cdcurp = cdcurp;
    }

    public void setTcsexo(String tcsexo) {
        this.tcsexo = tcsexo;
    }

    public void setTccopost(String tccopost) {
        this.tccopost = tccopost;
    }

    public void setTxdircor(String txdircor) {
        this.txdircor = txdircor;
    }

    public void setNopagweb(String nopagweb) {
        this.nopagweb = nopagweb;
    }

    public void setDnap1rzs(String dnap1rzs) {
        this.dnap1rzs = dnap1rzs;
    }

    public void setDnap2rzs(String dnap2rzs) {
        this.dnap2rzs = dnap2rzs;
    }

    public void setDnnomrzs(String dnnomrzs) {
        this.dnnomrzs = dnnomrzs;
    }

    public void setNotitcu1(String notitcu1) {
        this.notitcu1 = notitcu1;
    }

    public void setNotitcu2(String notitcu2) {
        this.notitcu2 = notitcu2;
    }

    public void setNovidici(String novidici) {
        this.novidici = novidici;
    }

    public void setCdrfcFis(String cdrfcFis) {
        this.cdrfcFis = cdrfcFis;
    }

    public void setCdrfcMor(String cdrfcMor) {
        this.cdrfcMor = cdrfcMor;
    }

    public void setFeconsti(String feconsti) {
        this.feconsti = feconsti;
    }

    public void setMedio(String medio) {
        this.medio = medio;
    }

    public void setNoprovin(String noprovin) {
        this.noprovin = noprovin;
    }

    public void setTccotrat(String tccotrat) {
        this.tccotrat = tccotrat;
    }
}
