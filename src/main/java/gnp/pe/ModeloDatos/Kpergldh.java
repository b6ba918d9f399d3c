/*
 * Holds thirty public fields for one child: twenty-seven Strings and three ints. They are flat,
 * with no nested objects. Four fields, tcticont, tccatemp, noemptra and nuemplea, have the same
 * names as those of Kpergidl. Four others, nunotari, nonotari, nuaccons and tctisoci, have the
 * same names as those of Kpergidm. The values are still copied in and out here one field at a
 * time, since this class holds no instance of either. Every accessor reads or writes its own field
 * without checks.
 */
package gnp.pe.ModeloDatos;

/**
 * General data of one child in the PE35 reply.
 */
public class Kpergldh {
    public String cdfiliac;
    public String tcsexo;
    public String tctrat;
    /**
     * First of the three int fields, with feobper1 and fecadva1. The constructor skips all three,
     * so they read 0 until their setters are called.
     */
    public int fenaccon;
    public String tcestciv;
    public String tcnacper;
    public String tcnacres;
    public String cdrfc;
    public String cdcurp;
    public String tctiacad;
    public String tcproacs;
    public String tcnaacec;
    /**
     * These four fields have the same names and types as the four in Kpergidl, but they are plain
     * fields here, not a nested Kpergidl. Filling both objects needs four separate assignments.
     */
    public String tcticont;
    public String tccatemp;
    public String noemptra;
    public String nuemplea;
    public String tcticozu;
    public String tcidcorr;
    public String tcesppri;
    /**
     * tccdtip1 and numperm1 are Strings started as "". The two fields after them are ints that
     * start at 0, so a reader checking for "unset" must test a String against "" but an int
     * against 0.
     */
    public String tccdtip1;
    public String numperm1;
    public int feobper1;
    public int fecadva1;
    /**
     * inactemp and inlstoii are separate Strings with no link to any other field.
     */
    public String inactemp;
    public String inlstoii;
    /**
     * From here to the end, four fields share names with Kpergidm's fields, with tccdpona declared
     * between them. Their order here does not match the order in Kpergidm.
     */
    public String nunotari;
    public String tccdpona;
    public String nonotari;
    public String nuaccons;
    public String tctisoci;

    /**
     * Sets all twenty-seven String fields to empty strings and leaves fenaccon, feobper1 and
     * fecadva1 at 0. A new object therefore has no null field.
     */
    public Kpergldh() {
        cdfiliac = new String();
        tcsexo = new String();
        tctrat = new String();
        tcestciv = new String();
        tcnacper = new String();
        tcnacres = new String();
        cdrfc = new String();
        cdcurp = new String();
        tctiacad = new String();
        tcproacs = new String();
        tcnaacec = new String();
        tcticont = new String();
        tccatemp = new String();
        noemptra = new String();
        nuemplea = new String();
        tcticozu = new String();
        tcidcorr = new String();
        tcesppri = new String();
        tccdtip1 = new String();
        numperm1 = new String();
        inactemp = new String();
        inlstoii = new String();
        nunotari = new String();
        tccdpona = new String();
        nonotari = new String();
        nuaccons = new String();
        tctisoci = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getTcsexo() {
        return tcsexo;
    }

    public String getTctrat() {
        return tctrat;
    }

    public int getFenaccon() {
        return fenaccon;
    }

    public String getTcestciv() {
        return tcestciv;
    }

    public String getTcnacper() {
        return tcnacper;
    }

    public String getTcnacres() {
        return tcnacres;
    }

    public String getCdrfc() {
        return cdrfc;
    }

    public String getCdcurp() {
        return cdcurp;
    }

    public String getTctiacad() {
        return tctiacad;
    }

    public String getTcproacs() {
        return tcproacs;
    }

    public String getTcnaacec() {
        return tcnaacec;
    }

    public String getTcticont() {
        return tcticont;
    }

    public String getTccatemp() {
        return tccatemp;
    }

    public String getNoemptra() {
        return noemptra;
    }

    public String getNuemplea() {
        return nuemplea;
    }

    public String getTcticozu() {
        return tcticozu;
    }

    public String getTcidcorr() {
        return tcidcorr;
    }

    public String getTcesppri() {
        return tcesppri;
    }

    public String getTccdtip1() {
        return tccdtip1;
    }

    public String getNumperm1() {
        return numperm1;
    }

    public int getFeobper1() {
        return feobper1;
    }

    public int getFecadva1() {
        return fecadva1;
    }

    public String getInactemp() {
        return inactemp;
    }

    public String getInlstoii() {
        return inlstoii;
    }

    public String getNunotari() {
        return nunotari;
    }

    public String getTccdpona() {
        return tccdpona;
    }

    public String getNonotari() {
        return nonotari;
    }

    public String getNuaccons() {
        return nuaccons;
    }

    public String getTctisoci() {
        return tctisoci;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setTcsexo(String tcsexo) {
        this.tcsexo = tcsexo;
    }

    public void setTctrat(String tctrat) {
        this.tctrat = tctrat;
    }

    /**
     * Takes an int, so a caller holding the value as text must parse it first. A value that does
     * not fit in an int cannot be stored.
     */
    public void setFenaccon(int fenaccon) {
        this.fenaccon = fenaccon;
    }

    public void setTcestciv(String tcestciv) {
        this.tcestciv = tcestciv;
    }

    public void setTcnacper(String tcnacper) {
        this.tcnacper = tcnacper;
    }

    public void setTcnacres(String tcnacres) {
        this.tcnacres = tcnacres;
    }

    public void setCdrfc(String cdrfc) {
        this.cdrfc = cdrfc;
    }

    public void setCdcurp(String cdcurp) {
        this.cdcurp = cdcurp;
    }

    public void setTctiacad(String tctiacad) {
        this.tctiacad = tctiacad;
    }

    public void setTcproacs(String tcproacs) {
        this.tcproacs = tcproacs;
    }

    public void setTcnaacec(String tcnaacec) {
        this.tcnaacec = tcnaacec;
    }

    public void setTcticont(String tcticont) {
        this.tcticont = tcticont;
    }

    public void setTccatemp(String tccatemp) {
        this.tccatemp = tccatemp;
    }

    public void setNoemptra(String noemptra) {
        this.noemptra = noemptra;
    }

    public void setNuemplea(String nuemplea) {
        this.nuemplea = nuemplea;
    }

    public void setTcticozu(String tcticozu) {
        this.tcticozu = tcticozu;
    }

    public void setTcidcorr(String tcidcorr) {
        this.tcidcorr = tcidcorr;
    }

    public void setTcesppri(String tcesppri) {
        this.tcesppri = tcesppri;
    }

    public void setTccdtip1(String tccdtip1) {
        this.tccdtip1 = tccdtip1;
    }

    public void setNumperm1(String numperm1) {
        this.numperm1 = numperm1;
    }

    public void setFeobper1(int feobper1) {
        this.feobper1 = feobper1;
    }

    public void setFecadva1(int fecadva1) {
        this.fecadva1 = fecadva1;
    }

    public void setInactemp(String inactemp) {
        this.inactemp = inactemp;
    }

    public void setInlstoii(String inlstoii) {
        this.inlstoii = inlstoii;
    }

    public void setNunotari(String nunotari) {
        this.nunotari = nunotari;
    }

    public void setTccdpona(String tccdpona) {
        this.tccdpona = tccdpona;
    }

    public void setNonotari(String nonotari) {
        this.nonotari = nonotari;
    }

    public void setNuaccons(String nuaccons) {
        this.nuaccons = nuaccons;
    }

    public void setTctisoci(String tctisoci) {
        this.tctisoci = tctisoci;
    }
}
