/*
 * Holds one reply for an AqMensajeVta response: a fixed array of 50 Kperglpe entries, a short
 * count nuocurre and four strings. The constructor fills all 50 slots and the strings, so every
 * index reads non-null on a new reply. nuocurre is 0 until set, and nothing in this class links it
 * to how many entries carry data.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kperglpe;

public class Kpelvbpr extends AqMensajeVta {
    
    /**
     * Has 50 slots when built by the constructor; setEstvlpe may install an array of any length,
     * which getEstvlpe then returns.
     */
    public Kperglpe []estvlpe = new Kperglpe[50];
    public short nuocurre;
    public String inultpag;
    public String dnap1rzs;
    public String dnap2rzs;
    public String dnnomrzm;
    
    /** Constructor */
    public Kpelvbpr() {
        for( int i = 0; i< 50; i++) estvlpe[i] = new Kperglpe();
        inultpag = new String();
        dnap1rzs = new String();
        dnap2rzs = new String();
        dnnomrzm = new String();
    }

    
    public Kperglpe[] getEstvlpe() {
        return estvlpe;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    public String getInultpag() {
        return inultpag;
    }

    public String getDnap1rzs() {
        return dnap1rzs;
    }

    public String getDnap2rzs() {
        return dnap2rzs;
    }

    public String getDnnomrzm() {
        return dnnomrzm;
    }

    
    public void setEstvlpe(Kperglpe[] estvlpe) {
        this.estvlpe = estvlpe;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    public void setInultpag(String inultpag) {
        this.inultpag = inultpag;
    }

    public void setDnap1rzs(String dnap1rzs) {
        this.dnap1rzs = dnap1rzs;
    }

    public void setDnap2rzs(String dnap2rzs) {
        this.dnap2rzs = dnap2rzs;
    }

    public void setDnnomrzm(String dnnomrzm) {
        this.dnnomrzm = dnnomrzm;
    }

    
}
