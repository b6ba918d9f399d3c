/*
 * Holds the input fields of one request message, as an AqMensajeIda subtype: six nested record
 * objects, a two-entry record array, sixteen strings, three ints and one short, each with a getter
 * and setter pair. The constructor pre-fills every object and string field, so a caller can set
 * values on nested records straight away. The numeric fields start at zero. Kpelmmp1Stub shows how
 * a request of this kind is consumed: the values its getters return are written into fixed-width
 * host fields.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.pe.ModeloDatos.Kpergida;
import gnp.pe.ModeloDatos.Kpergidf;
import gnp.pe.ModeloDatos.Kpergidl;
import gnp.pe.ModeloDatos.Kpergidm;
import gnp.pe.ModeloDatos.Kpergidp;
import gnp.pe.ModeloDatos.Kpergidr;
import gnp.pe.ModeloDatos.Kpergipe;

public class Kpelimpe extends AqMensajeIda {
    public Kpergipe estidper;
    public Kpergidp estiddap;
    public Kpergida estiddaa;
    public Kpergidl estiddal;
    public Kpergidf estiddaf;
    public Kpergidm estiddrm;
    /**
     * Fixed at two entries. The constructor fills both, so indexes 0 and 1 are non-null until
     * setEstidpem installs a different array, whose length and contents are then up to the caller.
     */
    public Kpergidr []estidpem = new Kpergidr[2];
    public String timefisi;
    public String timejuri;
    public String cdoperac;
    public String cdficext;
    public String indexter;
    public String indanorm;
    public String tcoriper;
    public String infraude;
    public String cdunida1;
    public String tccdsbu;
    public String cdpasext;
    public String tirefipe;
    /**
     * Plain int with no initializer, so it reads 0 until setFenacres is called. Unlike the string
     * fields, it has no empty default that would tell "unset" apart from zero.
     */
    public int fenacres;
    public String innifmod;
    public String cdrisknm;
    /**
     * Like fenacres, this int and febarsnm below default to 0 and change only through their
     * setters.
     */
    public int fealrsnm;
    public int febarsnm;
    public String cddoccee;
    public String innbonus;
    /**
     * A short, so it only holds -32768 to 32767; it stays 0 unless setNusiniau is called.
     */
    public short nusiniau;

    /**
     * Creates a fresh instance of each nested record and an empty string for each text field. A
     * reader who gets a field before it is set therefore receives an empty value rather than null.
     */
    public Kpelimpe() {
        estidper = new Kpergipe();
        estiddap = new Kpergidp();
        estiddaa = new Kpergida();
        estiddal = new Kpergidl();
        estiddaf = new Kpergidf();
        estiddrm = new Kpergidm();
        // Each slot needs its own object. new Kpergidr[2] only allocates two null references, so
        // without this loop both entries would stay null.
        for (int i = 0; i < 2; i++) {
            estidpem[i] = new Kpergidr();
        }
        timefisi = new String();
        timejuri = new String();
        cdoperac = new String();
        cdficext = new String();
        indexter = new String();
        indanorm = new String();
        tcoriper = new String();
        infraude = new String();
        cdunida1 = new String();
        tccdsbu = new String();
        cdpasext = new String();
        tirefipe = new String();
        innifmod = new String();
        cdrisknm = new String();
        cddoccee = new String();
        innbonus = new String();
    }

    /**
     * Returns the held object itself, not a copy, so changes made through the result show up in
     * this message.
     */
    public Kpergipe getEstidper() {
        return estidper;
    }

    public Kpergidp getEstiddap() {
        return estiddap;
    }

    public Kpergida getEstiddaa() {
        return estiddaa;
    }

    public Kpergidl getEstiddal() {
        return estiddal;
    }

    public Kpergidf getEstiddaf() {
        return estiddaf;
    }

    public Kpergidm getEstiddrm() {
        return estiddrm;
    }

    public Kpergidr[] getEstidpem() {
        return estidpem;
    }

    public String getTimefisi() {
        return timefisi;
    }

    public String getTimejuri() {
        return timejuri;
    }

    public String getCdoperac() {
        return cdoperac;
    }

    public String getCdficext() {
        return cdficext;
    }

    public String getIndexter() {
        return indexter;
    }

    public String getIndanorm() {
        return indanorm;
    }

    public String getTcoriper() {
        return tcoriper;
    }

    public String getInfraude() {
        return infraude;
    }

    public String getCdunida1() {
        return cdunida1;
    }

    public String getTccdsbu() {
        return tccdsbu;
    }

    public String getCdpasext() {
        return cdpasext;
    }

    public String getTirefipe() {
        return tirefipe;
    }

    public int getFenacres() {
        return fenacres;
    }

    public String getInnifmod() {
        return innifmod;
    }

    public String getCdrisknm() {
        return cdrisknm;
    }

    public int getFealrsnm() {
        return fealrsnm;
    }

    public int getFebarsnm() {
        return febarsnm;
    }

    public String getCddoccee() {
        return cddoccee;
    }

    public String getInnbonus() {
        return innbonus;
    }

    public short getNusiniau() {
        return nusiniau;
    }

    /**
     * Stores the given reference as it is, with no null check and no copy. Passing null undoes the
     * constructor's default, and later getters then return null.
     */
    public void setEstidper(Kpergipe estidper) {
        this.estidper = estidper;
    }

    public void setEstiddap(Kpergidp estiddap) {
        this.estiddap = estiddap;
    }

    public void setEstiddaa(Kpergida estiddaa) {
        this.estiddaa = estiddaa;
    }

    public void setEstiddal(Kpergidl estiddal) {
        this.estiddal = estiddal;
    }

    public void setEstiddaf(Kpergidf estiddaf) {
        this.estiddaf = estiddaf;
    }

    public void setEstiddrm(Kpergidm estiddrm) {
        this.estiddrm = estiddrm;
    }

    /**
     * Replaces the whole array; a shorter array, a longer one or one with null slots is stored
     * unchanged.
     */
    public void setEstidpem(Kpergidr[] estidpem) {
        this.estidpem = estidpem;
    }

    /**
     * This and every string setter below keep the caller's reference; null is accepted and is then
     * what the getter returns.
     */
    public void setTimefisi(String timefisi) {
        this.timefisi = timefisi;
    }

    public void setTimejuri(String timejuri) {
        this.timejuri = timejuri;
    }

    public void setCdoperac(String cdoperac) {
        this.cdoperac = cdoperac;
    }

    public void setCdficext(String cdficext) {
        this.cdficext = cdficext;
    }

    public void setIndexter(String indexter) {
        this.indexter = indexter;
    }

    public void setIndanorm(String indanorm) {
        this.indanorm = indanorm;
    }

    public void setTcoriper(String tcoriper) {
        this.tcoriper = tcoriper;
    }

    public void setInfraude(String infraude) {
        this.infraude = infraude;
    }

    public void setCdunida1(String cdunida1) {
        this.cdunida1 = cdunida1;
    }

    public void setTccdsbu(String tccdsbu) {
        this.tccdsbu = tccdsbu;
    }

    public void setCdpasext(String cdpasext) {
        this.cdpasext = cdpasext;
    }

    public void setTirefipe(String tirefipe) {
        this.tirefipe = tirefipe;
    }

    /**
     * The int setters accept any int value; no range or format check is made here.
     */
    public void setFenacres(int fenacres) {
        this.fenacres = fenacres;
    }

    public void setInnifmod(String innifmod) {
        this.innifmod = innifmod;
    }

    public void setCdrisknm(String cdrisknm) {
        this.cdrisknm = cdrisknm;
    }

    public void setFealrsnm(int fealrsnm) {
        this.fealrsnm = fealrsnm;
    }

    public void setFebarsnm(int febarsnm) {
        this.febarsnm = febarsnm;
    }

    public void setCddoccee(String cddoccee) {
        this.cddoccee = cddoccee;
    }

    public void setInnbonus(String innbonus) {
        this.innbonus = innbonus;
    }

    /**
     * Takes a short, so a caller holding an int must narrow it first, and values outside the short
     * range change when cast.
     */
    public void setNusiniau(short nusiniau) {
        this.nusiniau = nusiniau;
    }

}
