/*
 * Holds the values of one message: mostly String fields, a run of int fields, two short fields and
 * three nested objects of types Kpergipe, Kpergido and Kpergidb. The constructor makes every
 * String field an empty string and builds each nested object, but assigns none of the int or short
 * fields, so they stay at 0 until set. Every getter returns its field as stored and every setter
 * overwrites it without checks; since the fields are public, code may also read or write them
 * directly with the same effect. No method links one field to another.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpergidb;
import gnp.pe.ModeloDatos.Kpergido;
import gnp.pe.ModeloDatos.Kpergipe;

/**
 * Reply of program PE00 (KpetrperStub.Kpelmabl).
 */
public class Kpelvabl extends AqMensajeVta {
    /**
     * First of three nested objects; getEstidpev() returns this instance itself, so what a caller
     * writes into it becomes part of this message.
     */
    public Kpergipe estidpev;
    /**
     * A short, so it holds -32768 to 32767; the constructor never assigns it, leaving 0.
     */
    public short nuregdev;
    public String nocomdom;
    public String numectab;
    public String inaprai;
    public String inmorgz;
    /**
     * Every field whose name starts with fe is an int; none is assigned in the constructor, so
     * each reads 0 until set.
     */
    public int feaprai;
    public String cdicea;
    public String cdleicea;
    /**
     * tcsexo, fenaccon, tcestciv, cdrfc, inactemp and several other names here also occur in
     * Kpelirol with the same Java types, so values can be copied field to field without
     * conversion.
     */
    public String tcsexo;
    public int fenaccon;
    public String cdsecdom;
    /**
     * tsultmod is a String, unlike the int fe fields, so it is initialized to "" rather than 0.
     */
    public String tsultmod;
    public String tcnaacec;
    public String tcnacper;
    public int feobper2;
    public String tctrat;
    public String tcidcorr;
    public int feultex2;
    public int fecadva2;
    public String tcintipe;
    public String nolugnac;
    public String tcestciv;
    public String tccdpona;
    public String tcnacres;
    public String inlisrob;
    /**
     * feestciv is an int while tcestciv above is a String; they are separate fields set
     * separately.
     */
    public int feestciv;
    public String tcproacs;
    public String tctiacad;
    public String noemptra;
    public String tcticont;
    public String tccatemp;
    public int fealcaem;
    public int fealempr;
    public int febaempr;
    public String tcbaempr;
    /**
     * The fields ending in 1 and 2 from here on are independent of each other; setting tccdtip1
     * does not touch tccdtip2.
     */
    public String tccdtip1;
    public String numperm1;
    public int feobper1;
    public int feultex1;
    public int fecadva1;
    public String tcesper1;
    public int feesper1;
    public String tccdtip2;
    public String numperm2;
    public String tcesper2;
    public int feesper2;
    public String tcinclie;
    public int fecancli;
    public String tcticozu;
    public String infraude;
    public String tcesppri;
    public int fealpers;
    public String tcestper;
    public int febapers;
    public String tcoriper;
    public String cdficext;
    public String indanorm;
    public int fealtcli;
    public String inperres;
    public String dnap1rzm;
    public String dnap2rzm;
    public String dnnomrzm;
    public int feulaccl;
    /**
     * cdunida1 through cdunida5 are five separate String fields rather than an array, so each has
     * its own getter and setter and there is no index to range-check.
     */
    public String cdunida1;
    public String cdunida2;
    public String cdunida3;
    public String cdunida4;
    public String cdunida5;
    public String tccdsbu;
    public String cdusuari;
    public String cdempusu;
    public String noprogra;
    /**
     * Second nested object, built fresh per message by the constructor.
     */
    public Kpergido estdom;
    public String cdcodtar;
    public String cdcodseg;
    public String cdlinneg;
    public String cdpasext;
    public String tirefipe;
    public int fenacres;
    public String cdrfc;
    public String cdhomcve;
    public String inactemp;
    public String inlstoii;
    public String nuemplea;
    public String nonotari;
    public String nunotari;
    public String nuaccons;
    public String tctisoci;
    public String tctidtba;
    /**
     * Third nested object; it is declared as Kpergidb, the same type Kpelimdb uses for estiddbm.
     */
    public Kpergidb kpergidb;
    public String innbonus;
    /**
     * The second short field; like nuregdev it starts at 0 and is never set by the constructor.
     */
    public short nusiniau;

    /**
     * Assigns every String field a new empty String and builds the three nested objects; for
     * example, straight after construction getCdrfc() returns "", getEstdom() returns a non-null
     * Kpergido, and getFeaprai() returns 0.
     */
    public Kpelvabl() {
        // Each message gets its own nested instances, so two messages share one only if the same
        // object is passed to a setter or assigned to the public field.
        estidpev = new Kpergipe();
        // new String() yields a distinct object each time, so equals("") is true for these fields
        // while == "" is false.
        nocomdom = new String();
        numectab = new String();
        inaprai = new String();
        inmorgz = new String();
        // feaprai, declared between inmorgz and cdicea, has no line here, as with every int and
        // short field.
        cdicea = new String();
        cdleicea = new String();
        tcsexo = new String();
        cdsecdom = new String();
        tsultmod = new String();
        tcnaacec = new String();
        tcnacper = new String();
        tctrat = new String();
        tcidcorr = new String();
        tcintipe = new String();
        nolugnac = new String();
        tcestciv = new String();
        tccdpona = new String();
        tcnacres = new String();
        inlisrob = new String();
        tcproacs = new String();
        tctiacad = new String();
        noemptra = new String();
        tcticont = new String();
        tccatemp = new String();
        tcbaempr = new String();
        tccdtip1 = new String();
        numperm1 = new String();
        tcesper1 = new String();
        tccdtip2 = new String();
        numperm2 = new String();
        tcesper2 = new String();
        tcinclie = new String();
        tcticozu = new String();
        infraude = new String();
        tcesppri = new String();
        tcestper = new String();
        tcoriper = new String();
        cdficext = new String();
        indanorm = new String();
        inperres = new String();
        dnap1rzm = new String();
        dnap2rzm = new String();
        dnnomrzm = new String();
        cdunida1 = new String();
        cdunida2 = new String();
        cdunida3 = new String();
        cdunida4 = new String();
        cdunida5 = new String();
        tccdsbu = new String();
        cdusuari = new String();
        cdempusu = new String();
        noprogra = new String();
        estdom = new Kpergido();
        cdcodtar = new String();
        cdcodseg = new String();
        cdlinneg = new String();
        cdpasext = new String();
        tirefipe = new String();
        cdrfc = new String();
        cdhomcve = new String();
        inactemp = new String();
        inlstoii = new String();
        nuemplea = new String();
        nonotari = new String();
        nunotari = new String();
        nuaccons = new String();
        tctisoci = new String();
        tctidtba = new String();
        kpergidb = new Kpergidb();
        innbonus = new String();
    }

    /**
     * Returns the held Kpergipe itself rather than a copy; changes through it alter this message,
     * and after setEstidpev(null) it returns null.
     */
    public Kpergipe getEstidpev() {
        return estidpev;
    }

    /**
     * Returns 0 on a new message, since the constructor does not assign nuregdev.
     */
    public short getNuregdev() {
        return nuregdev;
    }

    public String getNocomdom() {
        return nocomdom;
    }

    public String getNumectab() {
        return numectab;
    }

    public String getInaprai() {
        return inaprai;
    }

    public String getInmorgz() {
        return inmorgz;
    }

    /**
     * Returns the int as stored; no conversion or validation is applied on read.
     */
    public int getFeaprai() {
        return feaprai;
    }

    public String getCdicea() {
        return cdicea;
    }

    /**
     * Returns cdleicea as stored; it is independent of cdicea, and setting one leaves the other
     * unchanged.
     */
    public String getCdleicea() {
        return cdleicea;
    }

    public String getTcsexo() {
        return tcsexo;
    }

    public int getFenaccon() {
        return fenaccon;
    }

    public String getCdsecdom() {
        return cdsecdom;
    }

    /**
     * Returns "" until set; since it is a String, any formatting in the stored text comes back
     * exactly as supplied.
     */
    public String getTsultmod() {
        return tsultmod;
    }

    public String getTcnaacec() {
        return tcnaacec;
    }

    public String getTcnacper() {
        return tcnacper;
    }

    public int getFeobper2() {
        return feobper2;
    }

    public String getTctrat() {
        return tctrat;
    }

    public String getTcidcorr() {
        return tcidcorr;
    }

    public int getFeultex2() {
        return feultex2;
    }

    public int getFecadva2() {
        return fecadva2;
    }

    public String getTcintipe() {
        return tcintipe;
    }

    public String getNolugnac() {
        return nolugnac;
    }

    public String getTcestciv() {
        return tcestciv;
    }

    public String getTccdpona() {
        return tccdpona;
    }

    public String getTcnacres() {
        return tcnacres;
    }

    public String getInlisrob() {
        return inlisrob;
    }

    public int getFeestciv() {
        return feestciv;
    }

    public String getTcproacs() {
        return tcproacs;
    }

    public String getTctiacad() {
        return tctiacad;
    }

    public String getNoemptra() {
        return noemptra;
    }

    public String getTcticont() {
        return tcticont;
    }

    public String getTccatemp() {
        return tccatemp;
    }

    public int getFealcaem() {
        return fealcaem;
    }

    public int getFealempr() {
        return fealempr;
    }

    public int getFebaempr() {
        return febaempr;
    }

    public String getTcbaempr() {
        return tcbaempr;
    }

    public String getTccdtip1() {
        return tccdtip1;
    }

    public String getNumperm1() {
        return numperm1;
    }

    /**
     * Returns feobper1, 0 until set; feobper2 has its own getter above and is not derived from
     * this one.
     */
    public int getFeobper1() {
        return feobper1;
    }

    public int getFeultex1() {
        return feultex1;
    }

    public int getFecadva1() {
        return fecadva1;
    }

    public String getTcesper1() {
        return tcesper1;
    }

    public int getFeesper1() {
        return feesper1;
    }

    public String getTccdtip2() {
        return tccdtip2;
    }

    public String getNumperm2() {
        return numperm2;
    }

    public String getTcesper2() {
        return tcesper2;
    }

    public int getFeesper2() {
        return feesper2;
    }

    public String getTcinclie() {
        return tcinclie;
    }

    public int getFecancli() {
        return fecancli;
    }

    public String getTcticozu() {
        return tcticozu;
    }

    public String getInfraude() {
        return infraude;
    }

    public String getTcesppri() {
        return tcesppri;
    }

    public int getFealpers() {
        return fealpers;
    }

    public String getTcestper() {
        return tcestper;
    }

    /**
     * Returns febapers, 0 until assigned; febaempr is a separate int with its own getter.
     */
    public int getFebapers() {
        return febapers;
    }

    public String getTcoriper() {
        return tcoriper;
    }

    public String getCdficext() {
        return cdficext;
    }

    public String getIndanorm() {
        return indanorm;
    }

    public int getFealtcli() {
        return fealtcli;
    }

    public String getInperres() {
        return inperres;
    }

    public String getDnap1rzm() {
        return dnap1rzm;
    }

    public String getDnap2rzm() {
        return dnap2rzm;
    }

    public String getDnnomrzm() {
        return dnnomrzm;
    }

    public int getFeulaccl() {
        return feulaccl;
    }

    /**
     * One of five parallel getters for cdunida1 to cdunida5; each reads only its own field.
     */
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

    public String getTccdsbu() {
        return tccdsbu;
    }

    public String getCdusuari() {
        return cdusuari;
    }

    public String getCdempusu() {
        return cdempusu;
    }

    public String getNoprogra() {
        return noprogra;
    }

    /**
     * Returns the held Kpergido, the same instance on every call until setEstdom replaces it.
     */
    public Kpergido getEstdom() {
        return estdom;
    }

    public String getCdcodtar() {
        return cdcodtar;
    }

    public String getCdcodseg() {
        return cdcodseg;
    }

    public String getCdlinneg() {
        return cdlinneg;
    }

    public String getCdpasext() {
        return cdpasext;
    }

    public String getTirefipe() {
        return tirefipe;
    }

    public int getFenacres() {
        return fenacres;
    }

    public String getCdrfc() {
        return cdrfc;
    }

    public String getCdhomcve() {
        return cdhomcve;
    }

    /**
     * Returns the stored String; unset, it is "" rather than null, so callers can call equals on
     * it without a null check as long as no setter stored null.
     */
    public String getInactemp() {
        return inactemp;
    }

    public String getInlstoii() {
        return inlstoii;
    }

    public String getNuemplea() {
        return nuemplea;
    }

    /**
     * Returns nonotari; nunotari is a different field despite the similar name.
     */
    public String getNonotari() {
        return nonotari;
    }

    public String getNunotari() {
        return nunotari;
    }

    public String getNuaccons() {
        return nuaccons;
    }

    public String getTctisoci() {
        return tctisoci;
    }

    public String getTctidtba() {
        return tctidtba;
    }

    /**
     * Same pattern as getEstdom: the live Kpergidb held by this message.
     */
    public Kpergidb getKpergidb() {
        return kpergidb;
    }

    public String getInnbonus() {
        return innbonus;
    }

    /**
     * Returns 0 unless setNusiniau or a direct write has changed it.
     */
    public short getNusiniau() {
        return nusiniau;
    }

    /**
     * Replaces the Kpergipe reference outright; objects obtained earlier from getEstidpev() stay
     * with the caller and no longer belong to this message.
     */
    public void setEstidpev(Kpergipe estidpev) {
        this.estidpev = estidpev;
    }

    /**
     * Takes a short, so an int count must be cast first; casting narrows silently, e.g. (short)
     * 40000 stores -25536 because 40000 - 65536 = -25536.
     */
    public void setNuregdev(short nuregdev) {
        this.nuregdev = nuregdev;
    }

    public void setNocomdom(String nocomdom) {
        this.nocomdom = nocomdom;
    }

    public void setNumectab(String numectab) {
        this.numectab = numectab;
    }

    public void setInaprai(String inaprai) {
        this.inaprai = inaprai;
    }

    public void setInmorgz(String inmorgz) {
        this.inmorgz = inmorgz;
    }

    /**
     * Accepts any int, including 0 and negatives; nothing checks its range.
     */
    public void setFeaprai(int feaprai) {
        this.feaprai = feaprai;
    }

    public void setCdicea(String cdicea) {
        this.cdicea = cdicea;
    }

    public void setCdleicea(String cdleicea) {
        this.cdleicea = cdleicea;
    }

    public void setTcsexo(String tcsexo) {
        this.tcsexo = tcsexo;
    }

    /**
     * Overwrites the int directly; a caller copying from Kpelirol can pass its getFenaccon()
     * result unchanged.
     */
    public void setFenaccon(int fenaccon) {
        this.fenaccon = fenaccon;
    }

    public void setCdsecdom(String cdsecdom) {
        this.cdsecdom = cdsecdom;
    }

    /**
     * Stores the text as given; no trimming or null check, so null replaces the empty default.
     */
    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }

    public void setTcnaacec(String tcnaacec) {
        this.tcnaacec = tcnaacec;
    }

    public void setTcnacper(String tcnacper) {
        this.tcnacper = tcnacper;
    }

    public void setFeobper2(int feobper2) {
        this.feobper2 = feobper2;
    }

    public void setTctrat(String tctrat) {
        this.tctrat = tctrat;
    }

    public void setTcidcorr(String tcidcorr) {
        this.tcidcorr = tcidcorr;
    }

    public void setFeultex2(int feultex2) {
        this.feultex2 = feultex2;
    }

    public void setFecadva2(int fecadva2) {
        this.fecadva2 = fecadva2;
    }

    public void setTcintipe(String tcintipe) {
        this.tcintipe = tcintipe;
    }

    public void setNolugnac(String nolugnac) {
        this.nolugnac = nolugnac;
    }

    public void setTcestciv(String tcestciv) {
        this.tcestciv = tcestciv;
    }

    public void setTccdpona(String tccdpona) {
        this.tccdpona = tccdpona;
    }

    public void setTcnacres(String tcnacres) {
        this.tcnacres = tcnacres;
    }

    public void setInlisrob(String inlisrob) {
        this.inlisrob = inlisrob;
    }

    public void setFeestciv(int feestciv) {
        this.feestciv = feestciv;
    }

    public void setTcproacs(String tcproacs) {
        this.tcproacs = tcproacs;
    }

    public void setTctiacad(String tctiacad) {
        this.tctiacad = tctiacad;
    }

    public void setNoemptra(String noemptra) {
        this.noemptra = noemptra;
    }

    public void setTcticont(String tcticont) {
        this.tcticont = tcticont;
    }

    public void setTccatemp(String tccatemp) {
        this.tccatemp = tccatemp;
    }

    public void setFealcaem(int fealcaem) {
        this.fealcaem = fealcaem;
    }

    public void setFealempr(int fealempr) {
        this.fealempr = fealempr;
    }

    public void setFebaempr(int febaempr) {
        this.febaempr = febaempr;
    }

    public void setTcbaempr(String tcbaempr) {
        this.tcbaempr = tcbaempr;
    }

    public void setTccdtip1(String tccdtip1) {
        this.tccdtip1 = tccdtip1;
    }

    public void setNumperm1(String numperm1) {
        this.numperm1 = numperm1;
    }

    /**
     * feobper1 and feobper2 have separate setters; each one writes only its own field.
     */
    public void setFeobper1(int feobper1) {
        this.feobper1 = feobper1;
    }

    public void setFeultex1(int feultex1) {
        this.feultex1 = feultex1;
    }

    public void setFecadva1(int fecadva1) {
        this.fecadva1 = fecadva1;
    }

    public void setTcesper1(String tcesper1) {
        this.tcesper1 = tcesper1;
    }

    public void setFeesper1(int feesper1) {
        this.feesper1 = feesper1;
    }

    public void setTccdtip2(String tccdtip2) {
        this.tccdtip2 = tccdtip2;
    }

    public void setNumperm2(String numperm2) {
        this.numperm2 = numperm2;
    }

    public void setTcesper2(String tcesper2) {
        this.tcesper2 = tcesper2;
    }

    public void setFeesper2(int feesper2) {
        this.feesper2 = feesper2;
    }

    public void setTcinclie(String tcinclie) {
        this.tcinclie = tcinclie;
    }

    /**
     * Stores fecancli as given; an int field never holds null, so unlike the String setters this
     * one cannot clear the field to null.
     */
    public void setFecancli(int fecancli) {
        this.fecancli = fecancli;
    }

    public void setTcticozu(String tcticozu) {
        this.tcticozu = tcticozu;
    }

    public void setInfraude(String infraude) {
        this.infraude = infraude;
    }

    public void setTcesppri(String tcesppri) {
        this.tcesppri = tcesppri;
    }

    public void setFealpers(int fealpers) {
        this.fealpers = fealpers;
    }

    public void setTcestper(String tcestper) {
        this.tcestper = tcestper;
    }

    public void setFebapers(int febapers) {
        this.febapers = febapers;
    }

    public void setTcoriper(String tcoriper) {
        this.tcoriper = tcoriper;
    }

    public void setCdficext(String cdficext) {
        this.cdficext = cdficext;
    }

    public void setIndanorm(String indanorm) {
        this.indanorm = indanorm;
    }

    public void setFealtcli(int fealtcli) {
        this.fealtcli = fealtcli;
    }

    public void setInperres(String inperres) {
        this.inperres = inperres;
    }

    public void setDnap1rzm(String dnap1rzm) {
        this.dnap1rzm = dnap1rzm;
    }

    public void setDnap2rzm(String dnap2rzm) {
        this.dnap2rzm = dnap2rzm;
    }

    public void setDnnomrzm(String dnnomrzm) {
        this.dnnomrzm = dnnomrzm;
    }

    public void setFeulaccl(int feulaccl) {
        this.feulaccl = feulaccl;
    }

    /**
     * Stores into cdunida1 only; the other four cdunida fields keep their own values.
     */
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

    public void setTccdsbu(String tccdsbu) {
        this.tccdsbu = tccdsbu;
    }

    public void setCdusuari(String cdusuari) {
        this.cdusuari = cdusuari;
    }

    public void setCdempusu(String cdempusu) {
        this.cdempusu = cdempusu;
    }

    public void setNoprogra(String noprogra) {
        this.noprogra = noprogra;
    }

    /**
     * Replaces the nested Kpergido rather than copying into it; passing null makes getEstdom()
     * return null.
     */
    public void setEstdom(Kpergido estdom) {
        this.estdom = estdom;
    }

    public void setCdcodtar(String cdcodtar) {
        this.cdcodtar = cdcodtar;
    }

    public void setCdcodseg(String cdcodseg) {
        this.cdcodseg = cdcodseg;
    }

    public void setCdlinneg(String cdlinneg) {
        this.cdlinneg = cdlinneg;
    }

    public void setCdpasext(String cdpasext) {
        this.cdpasext = cdpasext;
    }

    public void setTirefipe(String tirefipe) {
        this.tirefipe = tirefipe;
    }

    public void setFenacres(int fenacres) {
        this.fenacres = fenacres;
    }

    /**
     * Plain assignment: the value is not cut, padded or checked for length here.
     */
    public void setCdrfc(String cdrfc) {
        this.cdrfc = cdrfc;
    }

    public void setCdhomcve(String cdhomcve) {
        this.cdhomcve = cdhomcve;
    }

    public void setInactemp(String inactemp) {
        this.inactemp = inactemp;
    }

    public void setInlstoii(String inlstoii) {
        this.inlstoii = inlstoii;
    }

    public void setNuemplea(String nuemplea) {
        this.nuemplea = nuemplea;
    }

    public void setNonotari(String nonotari) {
        this.nonotari = nonotari;
    }

    public void setNunotari(String nunotari) {
        this.nunotari = nunotari;
    }

    public void setNuaccons(String nuaccons) {
        this.nuaccons = nuaccons;
    }

    public void setTctisoci(String tctisoci) {
        this.tctisoci = tctisoci;
    }

    public void setTctidtba(String tctidtba) {
        this.tctidtba = tctidtba;
    }

    /**
     * Same replacement rule as setEstdom, applied to the Kpergidb field.
     */
    public void setKpergidb(Kpergidb kpergidb) {
        this.kpergidb = kpergidb;
    }

    public void setInnbonus(String innbonus) {
        this.innbonus = innbonus;
    }

    /**
     * Same narrowing rule as setNuregdev: a value outside -32768 to 32767 must be cast before the
     * call and wraps, e.g. (short) 32768 becomes -32768.
     */
    public void setNusiniau(short nusiniau) {
        this.nusiniau = nusiniau;
    }
}
