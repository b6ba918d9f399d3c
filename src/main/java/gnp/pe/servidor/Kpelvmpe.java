/*
 * Carries three Strings and the int fealpers. Each is public and also reachable through a getter
 * and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of KpetrdgeStub.Kpelmmpe.
 */
public class Kpelvmpe extends AqMensajeVta {
    public String cdfiliac;
    public int fealpers;
    public String timefisi;
    public String timejuri;

    /**
     * Sets only the three Strings, to non-null empty values; fealpers is left at 0.
     */
    public Kpelvmpe() {
        cdfiliac = new String();
        timefisi = new String();
        timejuri = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public int getFealpers() {
        return fealpers;
    }

    public String getTimefisi() {
        return timefisi;
    }

    public String getTimejuri() {
        return timejuri;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    /**
     * Accepts any int, zero and negatives included, with no range check.
     */
    public void setFealpers(int fealpers) {
        this.fealpers = fealpers;
    }

    public void setTimefisi(String timefisi) {
        this.timefisi = timefisi;
    }

    public void setTimejuri(String timejuri) {
        this.timejuri = timejuri;
    }
}
