/*
 * Holds six Strings, a short count and a fixed block of thirty Kpervf01 entries. All are public
 * and also exposed through getters and setters.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpervf01;

/**
 * Reply of program PE52 (kpetrvlrStub.Kpelpf01).
 */
public class Kpelvf01 extends AqMensajeVta {
    public String dnap1rzs;
    public String dnap2rzs;
    public String dnnomrzs;
    public String notitcu1;
    public String notitcu2;
    public String novidici;
    /**
     * The class never compares nuocurre with estvf01.length. For example, a value of 40 is stored
     * as is while the array still has 30 slots.
     */
    public short nuocurre;
    /**
     * Sized 30 here. The constructor fills every slot, so no index from 0 to 29 holds null until
     * setEstvf01 swaps in another array.
     */
    public Kpervf01[] estvf01 = new Kpervf01[30];

    public Kpelvf01() {
        dnap1rzs = new String();
        dnap2rzs = new String();
        dnnomrzs = new String();
        notitcu1 = new String();
        notitcu2 = new String();
        novidici = new String();
        // The loop bound 30 repeats the array size above. Changing one without the other leaves
        // null slots or throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 30; i++) {
            estvf01[i] = new Kpervf01();
        }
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

    public short getNuocurre() {
        return nuocurre;
    }

    /**
     * Returns the live array, not a copy, so writing into its elements changes this reply.
     */
    public Kpervf01[] getEstvf01() {
        return estvf01;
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

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    /**
     * Keeps the given array as is, with no length check, so later readers may see fewer or more
     * than thirty entries.
     */
    public void setEstvf01(Kpervf01[] estvf01) {
        this.estvf01 = estvf01;
    }
}
