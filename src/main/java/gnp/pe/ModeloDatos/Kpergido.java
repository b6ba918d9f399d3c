/*
 * Keeps one address as flat public fields plus a fixed group of nested Kpergico objects. The
 * constructor fills the whole graph, so every String field and each of the three telephone slots
 * is non-null on a new object. Getters hand back the stored references, and setters overwrite them
 * without checks. A caller that edits the array from getEstidtel, or one of its elements,
 * therefore changes this object directly.
 */
package gnp.pe.ModeloDatos;

/**
 * One address with its three telephones.
 */
public class Kpergido {
    public String tctipvia;
    public String novidici;
    public String nuvia;
    public String txinfadi;
    public String nopobl;
    public String tccopine;
    public String noprovin;
    public String tccopost;
    public String tccopais;
    /**
     * Created with exactly three slots. The constructor puts an object in each, so code that walks
     * indexes 0 to 2 on a new instance meets no null element.
     */
    public Kpergico[] estidtel = new Kpergico[3];
    /**
     * The only int field here. The constructor leaves it alone, so it reads 0 until setNummet2 is
     * called.
     */
    public int nummet2;
    public String indopral;
    public String tccopert;
    public String nopercon;
    public String indidiom;
    public String cdsecdom;
    public String tctipdom;
    public String tccldomi;
    public String tctiasen;
    public String txasient;
    public String cdzonsmm;
    public String nuinteri;

    /**
     * Builds every String field as an empty string and fills all three telephone slots, so a new
     * Kpergido has no null reference anywhere. Constructing one also constructs three Kpergico
     * objects.
     */
    public Kpergido() {
        tctipvia = new String();
        novidici = new String();
        nuvia = new String();
        txinfadi = new String();
        nopobl = new String();
        tccopine = new String();
        noprovin = new String();
        tccopost = new String();
        tccopais = new String();
        // The bound 3 matches the array size on the field declaration. If one changes, the other
        // must too, or the loop either leaves null slots or throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 3; i++) {
            estidtel[i] = new Kpergico();
        }
        indopral = new String();
        tccopert = new String();
        nopercon = new String();
        indidiom = new String();
        cdsecdom = new String();
        tctipdom = new String();
        tccldomi = new String();
        tctiasen = new String();
        txasient = new String();
        cdzonsmm = new String();
        nuinteri = new String();
    }

    public String getTctipvia() {
        return tctipvia;
    }

    public String getNovidici() {
        return novidici;
    }

    public String getNuvia() {
        return nuvia;
    }

    public String getTxinfadi() {
        return txinfadi;
    }

    public String getNopobl() {
        return nopobl;
    }

    public String getTccopine() {
        return tccopine;
    }

    public String getNoprovin() {
        return noprovin;
    }

    public String getTccopost() {
        return tccopost;
    }

    public String getTccopais() {
        return tccopais;
    }

    /**
     * Returns the live array, not a copy. Writing to an element through the result changes the
     * telephones this address holds.
     */
    public Kpergico[] getEstidtel() {
        return estidtel;
    }

    public int getNummet2() {
        return nummet2;
    }

    public String getIndopral() {
        return indopral;
    }

    public String getTccopert() {
        return tccopert;
    }

    public String getNopercon() {
        return nopercon;
    }

    public String getIndidiom() {
        return indidiom;
    }

    public String getCdsecdom() {
        return cdsecdom;
    }

    public String getTctipdom() {
        return tctipdom;
    }

    public String getTccldomi() {
        return tccldomi;
    }

    public String getTctiasen() {
        return tctiasen;
    }

    public String getTxasient() {
        return txasient;
    }

    public String getCdzonsmm() {
        return cdzonsmm;
    }

    public String getNuinteri() {
        return nuinteri;
    }

    public void setTctipvia(String tctipvia) {
        this.tctipvia = tctipvia;
    }

    public void setNovidici(String novidici) {
        this.novidici = novidici;
    }

    public void setNuvia(String nuvia) {
        this.nuvia = nuvia;
    }

    public void setTxinfadi(String txinfadi) {
        this.txinfadi = txinfadi;
    }

    public void setNopobl(String nopobl) {
        this.nopobl = nopobl;
    }

    public void setTccopine(String tccopine) {
        this.tccopine = tccopine;
    }

    public void setNoprovin(String noprovin) {
        this.noprovin = noprovin;
    }

    public void setTccopost(String tccopost) {
        this.tccopost = tccopost;
    }

    public void setTccopais(String tccopais) {
        this.tccopais = tccopais;
    }

    /**
     * Replaces the whole array with the caller's reference. Nothing checks its length or its
     * elements, so after this call the slots may no longer be three, and any of them, or the array
     * itself, may be null.
     */
    public void setEstidtel(Kpergico[] estidtel) {
        this.estidtel = estidtel;
    }

    public void setNummet2(int nummet2) {
        this.nummet2 = nummet2;
    }

    public void setIndopral(String indopral) {
        this.indopral = indopral;
    }

    public void setTccopert(String tccopert) {
        this.tccopert = tccopert;
    }

    public void setNopercon(String nopercon) {
        this.nopercon = nopercon;
    }

    public void setIndidiom(String indidiom) {
        this.indidiom = indidiom;
    }

    public void setCdsecdom(String cdsecdom) {
        this.cdsecdom = cdsecdom;
    }

    public void setTctipdom(String tctipdom) {
        this.tctipdom = tctipdom;
    }

    public void setTccldomi(String tccldomi) {
        this.tccldomi = tccldomi;
    }

    public void setTctiasen(String tctiasen) {
        this.tctiasen = tctiasen;
    }

    public void setTxasient(String txasient) {
        this.txasient = txasient;
    }

    public void setCdzonsmm(String cdzonsmm) {
        this.cdzonsmm = cdzonsmm;
    }

    public void setNuinteri(String nuinteri) {
        this.nuinteri = nuinteri;
    }
}
