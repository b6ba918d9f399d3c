/*
 * Holds one row of policy data as public fields, each also reachable through a getter and setter
 * pair that read and write the same field, so code may use either path and see the same value. The
 * constructor gives each String field its own empty string, so a new object reads as empty text
 * rather than null. The int and double fields start at 0 and 0.0 by Java default. No method checks
 * or converts anything, and the setters accept any value, null included.
 */
package gnp.pe.ModeloDatos;

/**
 * One cúmulo (policy accumulation) row: the policy key of Kpelpacu plus currencies, amounts and dates.
 */
public class Kpelcacu {
    /**
     * These first four fields have the same names and types as the four fields of Kpelpacu, so a
     * key can be copied between the two classes one field at a time with no conversion.
     */
    public String cdfiliac;
    public String cdsisvid;
    public String cdnumpol;
    /**
     * Being an int, it starts at 0 in a new object, and that cannot be told apart from a 0 stored
     * later through the setter.
     */
    public int ctvrspol;
    public String cdtiplan;
    public String cdmonesa;
    /**
     * Amounts are binary doubles, so decimal values may not be exact: 0.1 + 0.2 gives
     * 0.30000000000000004. That matters if totals are compared with == or shown without rounding.
     */
    public double impsumas;
    public double vaexprsa;
    public String inexlinc;
    public String cdmoneic;
    public double imisecai;
    public double vaisecai;
    public String cdmoneid;
    public double imimadib;
    public double vaimadib;
    public String espolsan;
    /**
     * femision and fepago are plain ints that default to 0, and the code puts no format or range
     * on them.
     */
    public int femision;
    public String inreafac;
    public int fepago;
    /**
     * Unlike femision and fepago, this field is text, so whatever is set is kept exactly as given.
     */
    public String tsultmod;

    public Kpelcacu() {
        cdfiliac = new String();
        cdsisvid = new String();
        cdnumpol = new String();
        cdtiplan = new String();
        cdmonesa = new String();
        inexlinc = new String();
        cdmoneic = new String();
        cdmoneid = new String();
        espolsan = new String();
        inreafac = new String();
        tsultmod = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getCdsisvid() {
        return cdsisvid;
    }

    public String getCdnumpol() {
        return cdnumpol;
    }

    public int getCtvrspol() {
        return ctvrspol;
    }

    public String getCdtiplan() {
        return cdtiplan;
    }

    public String getCdmonesa() {
        return cdmonesa;
    }

    public double getImpsumas() {
        return impsumas;
    }

    public double getVaexprsa() {
        return vaexprsa;
    }

    public String getInexlinc() {
        return inexlinc;
    }

    public String getCdmoneic() {
        return cdmoneic;
    }

    public double getImisecai() {
        return imisecai;
    }

    public double getVaisecai() {
        return vaisecai;
    }

    public String getCdmoneid() {
        return cdmoneid;
    }

    public double getImimadib() {
        return imimadib;
    }

    public double getVaimadib() {
        return vaimadib;
    }

    public String getEspolsan() {
        return espolsan;
    }

    public int getFemision() {
        return femision;
    }

    public String getInreafac() {
        return inreafac;
    }

    public int getFepago() {
        return fepago;
    }

    public String getTsultmod() {
        return tsultmod;
    }

    /**
     * Each setter stores its argument as is, so passing null here makes getCdfiliac return null
     * despite the empty-string default from the constructor.
     */
    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setCdsisvid(String cdsisvid) {
        this.cdsisvid = cdsisvid;
    }

    public void setCdnumpol(String cdnumpol) {
        this.cdnumpol = cdnumpol;
    }

    public void setCtvrspol(int ctvrspol) {
        this.ctvrspol = ctvrspol;
    }

    public void setCdtiplan(String cdtiplan) {
        this.cdtiplan = cdtiplan;
    }

    public void setCdmonesa(String cdmonesa) {
        this.cdmonesa = cdmonesa;
    }

    public void setImpsumas(double impsumas) {
        this.impsumas = impsumas;
    }

    public void setVaexprsa(double vaexprsa) {
        this.vaexprsa = vaexprsa;
    }

    public void setInexlinc(String inexlinc) {
        this.inexlinc = inexlinc;
    }

    public void setCdmoneic(String cdmoneic) {
        this.cdmoneic = cdmoneic;
    }

    public void setImisecai(double imisecai) {
        this.imisecai = imisecai;
    }

    public void setVaisecai(double vaisecai) {
        this.vaisecai = vaisecai;
    }

    public void setCdmoneid(String cdmoneid) {
        this.cdmoneid = cdmoneid;
    }

    public void setImimadib(double imimadib) {
        this.imimadib = imimadib;
    }

    public void setVaimadib(double vaimadib) {
        this.vaimadib = vaimadib;
    }

    public void setEspolsan(String espolsan) {
        this.espolsan = espolsan;
    }

    public void setFemision(int femision) {
        this.femision = femision;
    }

    public void setInreafac(String inreafac) {
        this.inreafac = inreafac;
    }

    public void setFepago(int fepago) {
        this.fepago = fepago;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }
}
