/*
 * Holds two public String fields with matching getters and setters. Both start as empty strings,
 * and the setters keep any value given, null included.
 */
package gnp.pe.ModeloDatos;

/**
 * General data of a legal person (estiddaf).
 */
public class Kpergidf {
    public String tcdehaas;
    public String tceplifi;

    public Kpergidf() {
        tcdehaas = new String();
        tceplifi = new String();
    }

    public String getTcdehaas() {
        return tcdehaas;
    }

    public String getTceplifi() {
        return tceplifi;
    }

    public void setTcdehaas(String tcdehaas) {
        this.tcdehaas = tcdehaas;
    }

    public void setTceplifi(String tceplifi) {
        this.tceplifi = tceplifi;
    }
}
