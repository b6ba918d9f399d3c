/*
 * Carries one error entry as a short code plus two strings. The strings start empty rather than
 * null, and cderror keeps the short default of 0 until it is set.
 */
package gnp.pe.ModeloDatos;

/**
 * One error row of the PE52 reply.
 */
public class Kpervf01 {
    public short cderror;
    public String dscampo1;
    public String dsaerror;

    public Kpervf01() {
        dscampo1 = new String();
        dsaerror = new String();
    }

    public short getCderror() {
        return cderror;
    }

    public String getDscampo1() {
        return dscampo1;
    }

    public String getDsaerror() {
        return dsaerror;
    }

    public void setCderror(short cderror) {
        this.cderror = cderror;
    }

    public void setDscampo1(String dscampo1) {
        this.dscampo1 = dscampo1;
    }

    public void setDsaerror(String dsaerror) {
        this.dsaerror = dsaerror;
    }
}
