/*
 * Holds one telephone entry as six public String fields, with getters and setters that use those
 * fields directly. Every field starts as an empty string.
 */
package gnp.pe.ModeloDatos;

/**
 * One telephone: type, prefixes, number and extension.
 */
public class Kpergico {
    public String tcticom1;
    public String tcprepa1;
    /**
     * The number, extension and prefixes are text, not numbers, so leading zeros are kept: "0123"
     * stays "0123", where parsing it to an int would give 123.
     */
    public String nutelf1;
    public String nuextel1;
    public String nuprecl1;
    public String nuprecd1;

    public Kpergico() {
        tcticom1 = new String();
        tcprepa1 = new String();
        nutelf1 = new String();
        nuextel1 = new String();
        nuprecl1 = new String();
        nuprecd1 = new String();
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

    /**
     * Setters store their input as given, with no trimming, length check or null check.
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
}
