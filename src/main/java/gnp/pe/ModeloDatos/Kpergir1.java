/*
 * Holds seven String fields and three int fields with one getter and one setter each. Kperglro
 * builds an instance of it as esttrvl2. The constructor sets only the Strings; fealtrel, fealarol
 * and feconver start at Java's default 0. cdsecdom has the same name and type as the field in
 * Kpergido, but the two values are stored separately.
 */
package gnp.pe.ModeloDatos;

/**
 * Second part of a role row: business, dates and indicators.
 */
public class Kpergir1 {
    public String infraude;
    public String tcintipe;
    public String cdnegoci;
    /**
     * One of three int fields, with fealarol and feconver. Since none is set at construction, 0
     * means the value was never assigned, unless a caller wrote 0 on purpose.
     */
    public int fealtrel;
    public int fealarol;
    public String cdsecdom;
    public String indreact;
    public String indconve;
    public int feconver;
    public String noproduc;

    /**
     * Gives all seven String fields empty strings. The three int fields are not touched and stay
     * 0.
     */
    public Kpergir1() {
        infraude = new String();
        tcintipe = new String();
        cdnegoci = new String();
        cdsecdom = new String();
        indreact = new String();
        indconve = new String();
        noproduc = new String();
    }

    public String getInfraude() {
        return infraude;
    }

    public String getTcintipe() {
        return tcintipe;
    }

    public String getCdnegoci() {
        return cdnegoci;
    }

    public int getFealtrel() {
        return fealtrel;
    }

    public int getFealarol() {
        return fealarol;
    }

    public String getCdsecdom() {
        return cdsecdom;
    }

    public String getIndreact() {
        return indreact;
    }

    public String getIndconve() {
        return indconve;
    }

    public int getFeconver() {
        return feconver;
    }

    public String getNoproduc() {
        return noproduc;
    }

    public void setInfraude(String infraude) {
        this.infraude = infraude;
    }

    public void setTcintipe(String tcintipe) {
        this.tcintipe = tcintipe;
    }

    public void setCdnegoci(String cdnegoci) {
        this.cdnegoci = cdnegoci;
    }

    public void setFealtrel(int fealtrel) {
        this.fealtrel = fealtrel;
    }

    public void setFealarol(int fealarol) {
        this.fealarol = fealarol;
    }

    public void setCdsecdom(String cdsecdom) {
        this.cdsecdom = cdsecdom;
    }

    public void setIndreact(String indreact) {
        this.indreact = indreact;
    }

    public void setIndconve(String indconve) {
        this.indconve = indconve;
    }

    public void setFeconver(int feconver) {
        this.feconver = feconver;
    }

    public void setNoproduc(String noproduc) {
        this.noproduc = noproduc;
    }
}
