/*
 * Holds eight String fields, each set to an empty string by the constructor and read or written
 * unchecked by its accessors. Three fields, dnap1rzs, dnap2rzs and dnnomrzs, have the same names
 * and types as in Kpergino. cdfiliac and cdidpers also occur in other classes of this package.
 * None of these classes shares a supertype, so data moves between them one field at a time.
 */
package gnp.pe.ModeloDatos;

/**
 * Identification of a person: code, person type, fiscal id, names and identity document.
 */
public class Kpergipe {
    public String cdfiliac;
    public String tcpefiju;
    public String cdidfisc;
    public String dnap1rzs;
    public String dnap2rzs;
    public String dnnomrzs;
    public String tctidonc;
    public String cdidpers;

    /**
     * Every field is a String, so after this constructor no getter returns null until a setter
     * passes null in.
     */
    public Kpergipe() {
        cdfiliac = new String();
        tcpefiju = new String();
        cdidfisc = new String();
        dnap1rzs = new String();
        dnap2rzs = new String();
        dnnomrzs = new String();
        tctidonc = new String();
        cdidpers = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getTcpefiju() {
        return tcpefiju;
    }

    public String getCdidfisc() {
        return cdidfisc;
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

    public String getTctidonc() {
        return tctidonc;
    }

    public String getCdidpers() {
        return cdidpers;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setTcpefiju(String tcpefiju) {
        this.tcpefiju = tcpefiju;
    }

    public void setCdidfisc(String cdidfisc) {
        this.cdidfisc = cdidfisc;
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

    public void setTctidonc(String tctidonc) {
        this.tctidonc = tctidonc;
    }

    public void setCdidpers(String cdidpers) {
        this.cdidpers = cdidpers;
    }
}
