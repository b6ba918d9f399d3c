/*
 * Holds a wide flat request record for an AqMensajeIda message: forty-six string fields, one int
 * and two nested model objects, Kpergino in nocli and Kpergicr in crm. The constructor fills each
 * string with an empty string and builds both nested objects, so every reference is non-null on a
 * new instance. fenaccon is left at Java's default of 0. Access goes through public fields or
 * pairs of plain getters and setters, none of which validate, copy or convert.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.pe.ModeloDatos.Kpergicr;
import gnp.pe.ModeloDatos.Kpergino;

/**
 * Request of program PE53 (kpetrcrmStub.kpetlmcrm), with the layout of the Kpelvcrm reply.
 */
public class Kpelicrm extends AqMensajeIda {
    public String cdfiliac;
    public String tccdmvto;
    public String tcpefiju;
    public String tctisoci;
    public String cdrfc;
    public String cdcurp;
    public String cdsecdom;
    /**
     * nocli is a Kpergino object rather than a string; the constructor creates it, and getNocli
     * hands out that same instance, so edits made through the returned object change this request.
     */
    public Kpergino nocli;
    /**
     * fenaccon is the only primitive field and the only one the constructor does not touch, so it
     * reads 0 until setFenaccon is called; unlike the strings, it can never be null.
     */
    public int fenaccon;
    public String tccdpona;
    public String nolugnac;
    public String tcnacper;
    public String tcsexo;
    public String tcestciv;
    public String tcnacres;
    public String tctiacad;
    public String tcproacs;
    public String tcnaacec;
    public String tctrat;
    public String tctipvia;
    public String novidici;
    public String nuvia;
    public String txinfadi;
    public String nuinteri;
    public String tctiasen;
    public String cdasent;
    public String txasient;
    public String cdpobl;
    public String nopobl;
    public String tccopost;
    public String cdprovin;
    public String noprovin;
    public String innacion;
    public String tccopais;
    /**
     * tcticom1 to nuprecd1 and tcticom2 to nuprecd2 are two parallel groups of six strings whose
     * names differ only in the final 1 or 2; nothing in the class ties the groups together, so
     * filling one leaves the other at its empty default.
     */
    public String tcticom1;
    public String tcprepa1;
    public String nutelf1;
    public String nuextel1;
    public String nuprecl1;
    public String nuprecd1;
    public String tcticom2;
    public String tcprepa2;
    public String nutelf2;
    public String nuextel2;
    public String nuprecl2;
    public String nuprecd2;
    public String txdircor;
    public String nopagweb;
    /**
     * crm holds a Kpergicr built by the constructor; like nocli, it is exposed by reference
     * through a public field and getCrm, so setCrm swaps the whole object rather than copying
     * values into the existing one.
     */
    public Kpergicr crm;

    /**
     * Initialises the fields in declaration order, skipping fenaccon. Each new String() yields a
     * separate empty string, so an unset field reports length 0 rather than null. Kpergino and
     * Kpergicr come from their no-argument constructors, whose contents are defined in those
     * classes.
     */
    public Kpelicrm() {
        cdfiliac = new String();
        tccdmvto = new String();
        tcpefiju = new String();
        tctisoci = new String();
        cdrfc = new String();
        cdcurp = new String();
        cdsecdom = new String();
        nocli = new Kpergino();
        tccdpona = new String();
        nolugnac = new String();
        tcnacper = new String();
        tcsexo = new String();
        tcestciv = new String();
        tcnacres = new String();
        tctiacad = new String();
        tcproacs = new String();
        tcnaacec = new String();
        tctrat = new String();
        tctipvia = new String();
        novidici = new String();
        nuvia = new String();
        txinfadi = new String();
        nuinteri = new String();
        tctiasen = new String();
        cdasent = new String();
        txasient = new String();
        cdpobl = new String();
        nopobl = new String();
        tccopost = new String();
        cdprovin = new String();
        noprovin = new String();
        innacion = new String();
        tccopais = new String();
        tcticom1 = new String();
        tcprepa1 = new String();
        nutelf1 = new String();
        nuextel1 = new String();
        nuprecl1 = new String();
        nuprecd1 = new String();
        tcticom2 = new String();
        tcprepa2 = new String();
        nutelf2 = new String();
        nuextel2 = new String();
        nuprecl2 = new String();
        nuprecd2 = new String();
        txdircor = new String();
        nopagweb = new String();
        crm = new Kpergicr();
    }

    /**
     * Getters return the stored reference as is; on a fresh object, each string getter returns an
     * empty string.
     */
    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getTccdmvto() {
        return tccdmvto;
    }

    public String getTcpefiju() {
        return tcpefiju;
    }

    public String getTctisoci() {
        return tctisoci;
    }

    public String getCdrfc() {
        return cdrfc;
    }

    public String getCdcurp() {
        return cdcurp;
    }

    public String getCdsecdom() {
        return cdsecdom;
    }

    /**
     * Returns the stored Kpergino itself, not a copy; callers that change it are changing this
     * request's content.
     */
    public Kpergino getNocli() {
        return nocli;
    }

    /**
     * Returns 0 on a fresh instance, because the constructor never assigns fenaccon.
     */
    public int getFenaccon() {
        return fenaccon;
    }

    public String getTccdpona() {
        return tccdpona;
    }

    public String getNolugnac() {
        return nolugnac;
    }

    public String getTcnacper() {
        return tcnacper;
    }

    public String getTcsexo() {
        return tcsexo;
    }

    public String getTcestciv() {
        return tcestciv;
    }

    public String getTcnacres() {
        return tcnacres;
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

    public String getTctrat() {
        return tctrat;
    }

    public String getTctipvia() {
        return tctipvia;
    }

    public String getNovidici() {
        return novidici;
    }

    public String getNuvia() {
        return nuvia;
    }

    public String getTxinfadi() {
        return txinfadi;
    }

    public String getNuinteri() {
        return nuinteri;
    }

    public String getTctiasen() {
        return tctiasen;
    }

    public String getCdasent() {
        return cdasent;
    }

    public String getTxasient() {
        return txasient;
    }

    public String getCdpobl() {
        return cdpobl;
    }

    public String getNopobl() {
        return nopobl;
    }

    public String getTccopost() {
        return tccopost;
    }

    public String getCdprovin() {
        return cdprovin;
    }

    public String getNoprovin() {
        return noprovin;
    }

    public String getInnacion() {
        return innacion;
    }

    public String getTccopais() {
        return tccopais;
    }

    public String getTcticom1() {
        return tcticom1;
    }

    public String getTcprepa1() {
        return tcprepa1;
    }

    public String getNutelf1() {
        return nutelf1;
    }

    public String getNuextel1() {
        return nuextel1;
    }

    public String getNuprecl1() {
        return nuprecl1;
    }

    public String getNuprecd1() {
        return nuprecd1;
    }

    public String getTcticom2() {
        return tcticom2;
    }

    public String getTcprepa2() {
        return tcprepa2;
    }

    public String getNutelf2() {
        return nutelf2;
    }

    public String getNuextel2() {
        return nuextel2;
    }

    public String getNuprecl2() {
        return nuprecl2;
    }

    public String getNuprecd2() {
        return nuprecd2;
    }

    public String getTxdircor() {
        return txdircor;
    }

    public String getNopagweb() {
        return nopagweb;
    }

    /**
     * Returns the live Kpergicr reference; it is null only if setCrm was given null.
     */
    public Kpergicr getCrm() {
        return crm;
    }

    /**
     * Setters from here down assign the argument straight to the public field with no trimming,
     * length check or null guard, so a null argument replaces the empty default and later getters
     * return null.
     */
    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setTccdmvto(String tccdmvto) {
        this.tccdmvto = tccdmvto;
    }

    public void setTcpefiju(String tcpefiju) {
        this.tcpefiju = tcpefiju;
    }

    public void setTctisoci(String tctisoci) {
        this.tctisoci = tctisoci;
    }

    public void setCdrfc(String cdrfc) {
        this.cdrfc = cdrfc;
    }

    public void setCdcurp(String cdcurp) {
        this.cdcurp = cdcurp;
    }

    public void setCdsecdom(String cdsecdom) {
        this.cdsecdom = cdsecdom;
    }

    /**
     * Replaces the nested Kpergino reference and drops the previous instance from this request;
     * the passed object is shared, so later changes the caller makes to it show up here too.
     */
    public void setNocli(Kpergino nocli) {
        this.nocli = nocli;
    }

    /**
     * Any int is accepted, including zero and negatives; no range or format is enforced here.
     */
    public void setFenaccon(int fenaccon) {
        this.fenaccon = fenaccon;
    }

    public void setTccdpona(String tccdpona) {
        this.tccdpona = tccdpona;
    }

    public void setNolugnac(String nolugnac) {
        this.nolugnac = nolugnac;
    }

    public void setTcnacper(String tcnacper) {
        this.tcnacper = tcnacper;
    }

    public void setTcsexo(String tcsexo) {
        this.tcsexo = tcsexo;
    }

    public void setTcestciv(String tcestciv) {
        this.tcestciv = tcestciv;
    }

    public void setTcnacres(String tcnacres) {
        this.tcnacres = tcnacres;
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

    public void setTctrat(String tctrat) {
        this.tctrat = tctrat;
    }

    public void setTctipvia(String tctipvia) {
        this.tctipvia = tctipvia;
    }

    public void setNovidici(String novidici) {
        this.novidici = novidici;
    }

    public void setNuvia(String nuvia) {
        this.nuvia = nuvia;
    }

    public void setTxinfadi(String txinfadi) {
        this.txinfadi = txinfadi;
    }

    public void setNuinteri(String nuinteri) {
        this.nuinteri = nuinteri;
    }

    public void setTctiasen(String tctiasen) {
        this.tctiasen = tctiasen;
    }

    public void setCdasent(String cdasent) {
        this.cdasent = cdasent;
    }

    public void setTxasient(String txasient) {
        this.txasient = txasient;
    }

    public void setCdpobl(String cdpobl) {
        this.cdpobl = cdpobl;
    }

    public void setNopobl(String nopobl) {
        this.nopobl = nopobl;
    }

    public void setTccopost(String tccopost) {
        this.tccopost = tccopost;
    }

    public void setCdprovin(String cdprovin) {
        this.cdprovin = cdprovin;
    }

    public void setNoprovin(String noprovin) {
        this.noprovin = noprovin;
    }

    public void setInnacion(String innacion) {
        this.innacion = innacion;
    }

    public void setTccopais(String tccopais) {
        this.tccopais = tccopais;
    }

    /**
     * Sets a field of the first of the two parallel groups; the matching setter in the second
     * group is setTcticom2, and neither updates the other.
     */
    public void setTcticom1(String tcticom1) {
        this.tcticom1 = tcticom1;
    }

    public void setTcprepa1(String tcprepa1) {
        this.tcprepa1 = tcprepa1;
    }

    public void setNutelf1(String nutelf1) {
        this.nutelf1 = nutelf1;
    }

    public void setNuextel1(String nuextel1) {
        this.nuextel1 = nuextel1;
    }

    public void setNuprecl1(String nuprecl1) {
        this.nuprecl1 = nuprecl1;
    }

    public void setNuprecd1(String nuprecd1) {
        this.nuprecd1 = nuprecd1;
    }

    public void setTcticom2(String tcticom2) {
        this.tcticom2 = tcticom2;
    }

    public void setTcprepa2(String tcprepa2) {
        this.tcprepa2 = tcprepa2;
    }

    public void setNutelf2(String nutelf2) {
        this.nutelf2 = nutelf2;
    }

    public void setNuextel2(String nuextel2) {
        this.nuextel2 = nuextel2;
    }

    public void setNuprecl2(String nuprecl2) {
        this.nuprecl2 = nuprecl2;
    }

    public void setNuprecd2(String nuprecd2) {
        this.nuprecd2 = nuprecd2;
    }

    public void setTxdircor(String txdircor) {
        this.txdircor = txdircor;
    }

    public void setNopagweb(String nopagweb) {
        this.nopagweb = nopagweb;
    }

    /**
     * Last setter; storing null here makes getCrm return null, removing the non-null guarantee the
     * constructor gives.
     */
    public void setCrm(Kpergicr crm) {
        this.crm = crm;
    }
}
