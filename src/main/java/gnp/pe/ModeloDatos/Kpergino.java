/*
 * Holds three String fields, dnap1rzs, dnap2rzs and dnnomrzs. The constructor starts each as an
 * empty string, so the getters return "" until a setter stores another value, null included.
 */
package gnp.pe.ModeloDatos;

/**
 * Name of a CRM client.
 */
public class Kpergino {
    public String dnap1rzs;
    public String dnap2rzs;
    public String dnnomrzs;

    public Kpergino() {
        dnap1rzs = new String();
        dnap2rzs = new String();
        dnnomrzs = new String();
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

    public void setDnap1rzs(String dnap1rzs) {
        this.dnap1rzs = dnap1rzs;
    }

    public void setDnap2rzs(String dnap2rzs) {
        this.dnap2rzs = dnap2rzs;
    }

    public void setDnnomrzs(String dnnomrzs) {
        this.dnnomrzs = dnnomrzs;
    }
}
