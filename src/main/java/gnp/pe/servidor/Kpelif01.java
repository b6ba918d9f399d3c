/*
 * Request message on AqMensajeIda with sixteen string fields and one int, fenaccon, exposed both
 * as public fields and through plain getters and setters. The constructor sets each string to its
 * own empty string but leaves fenaccon out, so it reads 0 until set. No method checks, trims or
 * converts a value, so the object holds exactly what callers store.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE52 (kpetrvlrStub.Kpelpf01).
 */
public class Kpelif01 extends AqMensajeIda {
    public String cdfiliac;
    public String tcpefiju;
    /**
     * dnap1rzs, dnap2rzs and dnnomrzs also appear together in Kpelilch, along with cdfiliac and
     * tcpefiju; since both classes keep them as plain strings, values can be copied field by field
     * from one request type to the other.
     */
    public String dnap1rzs;
    public String dnap2rzs;
    public String dnnomrzs;
    /**
     * Declared between dnnomrzs and cdrfc but skipped by the constructor; as a Java int field, it
     * starts at 0 and cannot hold null.
     */
    public int fenaccon;
    public String cdrfc;
    public String cdcurp;
    public String tcsexo;
    public String tcestciv;
    public String tctrat;
    /**
     * notitcu1 and notitcu2 are separate strings with matching names; nothing links them, so
     * either may be set or left empty on its own.
     */
    public String notitcu1;
    public String notitcu2;
    public String novidici;
    public String tccopost;
    public String txdircor;
    public String nopagweb;

    /**
     * Assigns the strings in declaration order, with fenaccon missing; a new string field needs an
     * entry here as well as a declaration to keep the non-null default.
     */
    public Kpelif01() {
        cdfiliac = new String();
        tcpefiju = new String();
        dnap1rzs = new String();
        dnap2rzs = new String();
        dnnomrzs = new String();
        cdrfc = new String();
        cdcurp = new String();
        tcsexo = new String();
        tcestciv = new String();
        tctrat = new String();
        notitcu1 = new String();
        notitcu2 = new String();
        novidici = new String();
        tccopost = new String();
        txdircor = new String();
        nopagweb = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getTcpefiju() {
        return tcpefiju;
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

    public int getFenaccon() {
        return fenaccon;
    }

    public String getCdrfc() {
        return cdrfc;
    }

    public String getCdcurp() {
        return cdcurp;
    }

    public String getTcsexo() {
        return tcsexo;
    }

    public String getTcestciv() {
        return tcestciv;
    }

    public String getTctrat() {
        return tctrat;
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

    public String getTccopost() {
        return tccopost;
    }

    public String getTxdircor() {
        return txdircor;
    }

    public String getNopagweb() {
        return nopagweb;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setTcpefiju(String tcpefiju) {
        this.tcpefiju = tcpefiju;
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
     * Stores any int, zero and negative values included, with no range check.
     */
    public void setFenaccon(int fenaccon) {
        this.fenaccon = fenaccon;
    }

    public void setCdrfc(String cdrfc) {
        this.cdrfc = cdrfc;
    }

    public void setCdcurp(String cdcurp) {
        this.cdcurp = cdcurp;
    }

    public void setTcsexo(String tcsexo) {
        this.tcsexo = tcsexo;
    }

    public void setTcestciv(String tcestciv) {
        this.tcestciv = tcestciv;
    }

    public void setTctrat(String tctrat) {
        this.tctrat = tctrat;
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

    public void setTccopost(String tccopost) {
        this.tccopost = tccopost;
    }

    public void setTxdircor(String txdircor) {
        this.txdircor = txdircor;
    }

    public void setNopagweb(String nopagweb) {
        this.nopagweb = nopagweb;
    }
}
