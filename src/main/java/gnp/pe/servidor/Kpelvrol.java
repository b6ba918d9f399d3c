/*
 * Holds one flat reply of sixty-nine public fields: sixty-seven Strings, the int fenaccon and the
 * Kpergico block estidtel. Every field is readable directly and through a matching getter, and
 * writable directly and through a matching setter. The accessors only read or store the value,
 * with no checks, trimming or conversion. The constructor gives each reference field a starting
 * object, so a freshly built reply has no null fields until a setter or a direct assignment puts
 * one there.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpergico;

/**
 * Reply of program PE43 (kpetrvlrStub.kpetlmrol).
 */
public class Kpelvrol extends AqMensajeVta {
    /**
     * Fields, constructor assignments, getters and setters all follow this same declaration order.
     * A field added to one list therefore has a matching place in the other three.
     */
    public String cdfiliac;
    public String numovtos;
    public String dsrolper;
    public String cdswvali;
    public String cdrfc;
    public String dnap1rzs;
    public String dnap2rzs;
    public String dnnomrzs;
    /**
     * The only int field. The constructor does not touch it, so it starts at 0, unlike the Strings
     * around it, which start empty and non-null.
     */
    public int fenaccon;
    public String tcnacper;
    public String tcpefiju;
    public String tcproacs;
    public String tcnaacec;
    public String tcsexo;
    public String cdcurp;
    public String dnap1rzm;
    public String dnap2rzm;
    public String dnnomrzm;
    public String cdpobl;
    public String nopobl;
    public String cdprovin;
    public String noprovin;
    public String novidici;
    public String nuvia;
    public String nuinteri;
    public String tccopost;
    public String txinfadi;
    public String tctiasen;
    public String cdasent;
    public String txasient;
    public String tccopais;
    /**
     * The only nested object. The constructor creates a fresh Kpergico for it, and getEstidtel
     * hands out that same instance, so edits made through the getter change this reply.
     */
    public Kpergico estidtel;
    public String tcestciv;
    public String tctiacad;
    public String txdircor;
    public String nopagweb;
    public String innacion;
    public String dsnacper;
    public String dsproacs;
    /**
     * From here to the end, the names carry the sw prefix except inactemp and the four in-prefixed
     * fields. They are plain Strings, and nothing in this class links any of them to another
     * field.
     */
    public String swcdrfc;
    public String swdnap1;
    public String swdnap2;
    public String swdnnomr;
    public String swfenacc;
    public String swtcnacp;
    public String swtcpefi;
    public String swtcproa;
    /**
     * Sits inside the run of sw-prefixed fields. The constructor initialises it at the matching
     * point, between swtcproa and swtcsexo.
     */
    public String inactemp;
    public String swtcsexo;
    public String swcdcurp;
    public String swcdperr;
    public String swnopobl;
    public String swnoprov;
    public String swnovidi;
    public String swnuvia;
    public String swnuinte;
    public String swtccopo;
    public String swtxinfa;
    public String swtxasie;
    public String swtctico;
    public String swtcprep;
    public String swnutelf;
    public String swnuexte;
    public String swnuprcl;
    public String swnuprcd;
    /**
     * The four in-prefixed fields close the list. Like the sw fields, the constructor sets them to
     * empty Strings.
     */
    public String inswedcv;
    public String inswnmxe;
    public String inswcoel;
    public String inswpgwb;

    /**
     * Assigns sixty-eight fields, every field except fenaccon. Each String becomes a new empty
     * String and estidtel a new Kpergico, so none of them is null on a fresh reply. A field added
     * above without a line here would start as null, and its getter would then return null.
     */
    public Kpelvrol() {
        cdfiliac = new String();
        numovtos = new String();
        dsrolper = new String();
        cdswvali = new String();
        cdrfc = new String();
        dnap1rzs = new String();
        dnap2rzs = new String();
        dnnomrzs = new String();
        tcnacper = new String();
        tcpefiju = new String();
        tcproacs = new String();
        tcnaacec = new String();
        tcsexo = new String();
        cdcurp = new String();
        dnap1rzm = new String();
        dnap2rzm = new String();
        dnnomrzm = new String();
        cdpobl = new String();
        nopobl = new String();
        cdprovin = new String();
        noprovin = new String();
        novidici = new String();
        nuvia = new String();
        nuinteri = new String();
        tccopost = new String();
        txinfadi = new String();
        tctiasen = new String();
        cdasent = new String();
        txasient = new String();
        tccopais = new String();
        // Creates estidtel in declaration order, between tccopais and tcestciv. Without this line
        // getEstidtel would return null on a fresh reply.
        estidtel = new Kpergico();
        tcestciv = new String();
        tctiacad = new String();
        txdircor = new String();
        nopagweb = new String();
        innacion = new String();
        dsnacper = new String();
        dsproacs = new String();
        swcdrfc = new String();
        swdnap1 = new String();
        swdnap2 = new String();
        swdnnomr = new String();
        swfenacc = new String();
        swtcnacp = new String();
        swtcpefi = new String();
        swtcproa = new String();
        inactemp = new String();
        swtcsexo = new String();
        swcdcurp = new String();
        swcdperr = new String();
        swnopobl = new String();
        swnoprov = new String();
        swnovidi = new String();
        swnuvia = new String();
        swnuinte = new String();
        swtccopo = new String();
        swtxinfa = new String();
        swtxasie = new String();
        swtctico = new String();
        swtcprep = new String();
        swnutelf = new String();
        swnuexte = new String();
        swnuprcl = new String();
        swnuprcd = new String();
        inswedcv = new String();
        inswnmxe = new String();
        inswcoel = new String();
        inswpgwb = new String();
    }

    /**
     * Returns the stored reference unchanged. Like every getter in this class, it does no
     * trimming, padding or null check.
     */
    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getNumovtos() {
        return numovtos;
    }

    public String getDsrolper() {
        return dsrolper;
    }

    public String getCdswvali() {
        return cdswvali;
    }

    public String getCdrfc() {
        return cdrfc;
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

    /**
     * Returns the int as stored, which is 0 when it was never set.
     */
    public int getFenaccon() {
        return fenaccon;
    }

    public String getTcnacper() {
        return tcnacper;
    }

    public String getTcpefiju() {
        return tcpefiju;
    }

    public String getTcproacs() {
        return tcproacs;
    }

    public String getTcnaacec() {
        return tcnaacec;
    }

    public String getTcsexo() {
        return tcsexo;
    }

    public String getCdcurp() {
        return cdcurp;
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

    public String getCdpobl() {
        return cdpobl;
    }

    public String getNopobl() {
        return nopobl;
    }

    public String getCdprovin() {
        return cdprovin;
    }

    public String getNoprovin() {
        return noprovin;
    }

    public String getNovidici() {
        return novidici;
    }

    public String getNuvia() {
        return nuvia;
    }

    public String getNuinteri() {
        return nuinteri;
    }

    public String getTccopost() {
        return tccopost;
    }

    public String getTxinfadi() {
        return txinfadi;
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

    public String getTccopais() {
        return tccopais;
    }

    /**
     * A caller that keeps this reference sees later changes made to the Kpergico itself. It does
     * not see a replacement made by setEstidtel.
     */
    public Kpergico getEstidtel() {
        return estidtel;
    }

    public String getTcestciv() {
        return tcestciv;
    }

    public String getTctiacad() {
        return tctiacad;
    }

    public String getTxdircor() {
        return txdircor;
    }

    public String getNopagweb() {
        return nopagweb;
    }

    public String getInnacion() {
        return innacion;
    }

    public String getDsnacper() {
        return dsnacper;
    }

    public String getDsproacs() {
        return dsproacs;
    }

    public String getSwcdrfc() {
        return swcdrfc;
    }

    public String getSwdnap1() {
        return swdnap1;
    }

    public String getSwdnap2() {
        return swdnap2;
    }

    public String getSwdnnomr() {
        return swdnnomr;
    }

    public String getSwfenacc() {
        return swfenacc;
    }

    public String getSwtcnacp() {
        return swtcnacp;
    }

    public String getSwtcpefi() {
        return swtcpefi;
    }

    public String getSwtcproa() {
        return swtcproa;
    }

    public String getInactemp() {
        return inactemp;
    }

    public String getSwtcsexo() {
        return swtcsexo;
    }

    public String getSwcdcurp() {
        return swcdcurp;
    }

    public String getSwcdperr() {
        return swcdperr;
    }

    public String getSwnopobl() {
        return swnopobl;
    }

    public String getSwnoprov() {
        return swnoprov;
    }

    public String getSwnovidi() {
        return swnovidi;
    }

    public String getSwnuvia() {
        return swnuvia;
    }

    public String getSwnuinte() {
        return swnuinte;
    }

    public String getSwtccopo() {
        return swtccopo;
    }

    public String getSwtxinfa() {
        return swtxinfa;
    }

    public String getSwtxasie() {
        return swtxasie;
    }

    public String getSwtctico() {
        return swtctico;
    }

    public String getSwtcprep() {
        return swtcprep;
    }

    public String getSwnutelf() {
        return swnutelf;
    }

    public String getSwnuexte() {
        return swnuexte;
    }

    public String getSwnuprcl() {
        return swnuprcl;
    }

    public String getSwnuprcd() {
        return swnuprcd;
    }

    public String getInswedcv() {
        return inswedcv;
    }

    public String getInswnmxe() {
        return inswnmxe;
    }

    public String getInswcoel() {
        return inswcoel;
    }

    public String getInswpgwb() {
        return inswpgwb;
    }

    /**
     * Stores the argument as given. Like every setter here, it accepts null, which undoes the
     * constructor's non-null start for that field.
     */
    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setNumovtos(String numovtos) {
        this.numovtos = numovtos;
    }

    public void setDsrolper(String dsrolper) {
        this.dsrolper = dsrolper;
    }

    public void setCdswvali(String cdswvali) {
        this.cdswvali = cdswvali;
    }

    public void setCdrfc(String cdrfc) {
        this.cdrfc = cdrfc;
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

    /**
     * Any int is accepted, zero and negatives included; there is no range check.
     */
    public void setFenaccon(int fenaccon) {
        this.fenaccon = fenaccon;
    }

    public void setTcnacper(String tcnacper) {
        this.tcnacper = tcnacper;
    }

    public void setTcpefiju(String tcpefiju) {
        this.tcpefiju = tcpefiju;
    }

    public void setTcproacs(String tcproacs) {
        this.tcproacs = tcproacs;
    }

    public void setTcnaacec(String tcnaacec) {
        this.tcnaacec = tcnaacec;
    }

    public void setTcsexo(String tcsexo) {
        this.tcsexo = tcsexo;
    }

    public void setCdcurp(String cdcurp) {
        this.cdcurp = cdcurp;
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

    public void setCdpobl(String cdpobl) {
        this.cdpobl = cdpobl;
    }

    public void setNopobl(String nopobl) {
        this.nopobl = nopobl;
    }

    public void setCdprovin(String cdprovin) {
        this.cdprovin = cdprovin;
    }

    public void setNoprovin(String noprovin) {
        this.noprovin = noprovin;
    }

    public void setNovidici(String novidici) {
        this.novidici = novidici;
    }

    public void setNuvia(String nuvia) {
        this.nuvia = nuvia;
    }

    public void setNuinteri(String nuinteri) {
        this.nuinteri = nuinteri;
    }

    public void setTccopost(String tccopost) {
        this.tccopost = tccopost;
    }

    public void setTxinfadi(String txinfadi) {
        this.txinfadi = txinfadi;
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

    public void setTccopais(String tccopais) {
        this.tccopais = tccopais;
    }

    /**
     * Replaces the whole block. References handed out earlier by getEstidtel still point to the
     * old Kpergico.
     */
    public void setEstidtel(Kpergico estidtel) {
        this.estidtel = estidtel;
    }

    public void setTcestciv(String tcestciv) {
        this.tcestciv = tcestciv;
    }

    public void setTctiacad(String tctiacad) {
        this.tctiacad = tctiacad;
    }

    public void setTxdircor(String txdircor) {
        this.txdircor = txdircor;
    }

    public void setNopagweb(String nopagweb) {
        this.nopagweb = nopagweb;
    }

    public void setInnacion(String innacion) {
        this.innacion = innacion;
    }

    public void setDsnacper(String dsnacper) {
        this.dsnacper = dsnacper;
    }

    public void setDsproacs(String dsproacs) {
        this.dsproacs = dsproacs;
    }

    public void setSwcdrfc(String swcdrfc) {
        this.swcdrfc = swcdrfc;
    }

    public void setSwdnap1(String swdnap1) {
        this.swdnap1 = swdnap1;
    }

    public void setSwdnap2(String swdnap2) {
        this.swdnap2 = swdnap2;
    }

    public void setSwdnnomr(String swdnnomr) {
        this.swdnnomr = swdnnomr;
    }

    public void setSwfenacc(String swfenacc) {
        this.swfenacc = swfenacc;
    }

    public void setSwtcnacp(String swtcnacp) {
        this.swtcnacp = swtcnacp;
    }

    public void setSwtcpefi(String swtcpefi) {
        this.swtcpefi = swtcpefi;
    }

    public void setSwtcproa(String swtcproa) {
        this.swtcproa = swtcproa;
    }

    public void setInactemp(String inactemp) {
        this.inactemp = inactemp;
    }

    public void setSwtcsexo(String swtcsexo) {
        this.swtcsexo = swtcsexo;
    }

    public void setSwcdcurp(String swcdcurp) {
        this.swcdcurp = swcdcurp;
    }

    public void setSwcdperr(String swcdperr) {
        this.swcdperr = swcdperr;
    }

    public void setSwnopobl(String swnopobl) {
        this.swnopobl = swnopobl;
    }

    public void setSwnoprov(String swnoprov) {
        this.swnoprov = swnoprov;
    }

    public void setSwnovidi(String swnovidi) {
        this.swnovidi = swnovidi;
    }

    public void setSwnuvia(String swnuvia) {
        this.swnuvia = swnuvia;
    }

    public void setSwnuinte(String swnuinte) {
        this.swnuinte = swnuinte;
    }

    public void setSwtccopo(String swtccopo) {
        this.swtccopo = swtccopo;
    }

    public void setSwtxinfa(String swtxinfa) {
        this.swtxinfa = swtxinfa;
    }

    public void setSwtxasie(String swtxasie) {
        this.swtxasie = swtxasie;
    }

    public void setSwtctico(String swtctico) {
        this.swtctico = swtctico;
    }

    public void setSwtcprep(String swtcprep) {
        this.swtcprep = swtcprep;
    }

    public void setSwnutelf(String swnutelf) {
        this.swnutelf = swnutelf;
    }

    public void setSwnuexte(String swnuexte) {
        this.swnuexte = swnuexte;
    }

    public void setSwnuprcl(String swnuprcl) {
        this.swnuprcl = swnuprcl;
    }

    public void setSwnuprcd(String swnuprcd) {
        this.swnuprcd = swnuprcd;
    }

    public void setInswedcv(String inswedcv) {
        this.inswedcv = inswedcv;
    }

    public void setInswnmxe(String inswnmxe) {
        this.inswnmxe = inswnmxe;
    }

    public void setInswcoel(String inswcoel) {
        this.inswcoel = inswcoel;
    }

    public void setInswpgwb(String inswpgwb) {
        this.inswpgwb = inswpgwb;
    }
}
