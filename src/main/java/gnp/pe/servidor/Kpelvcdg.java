/*
 * Holds the reply fields of one response message, as an AqMensajeVta subtype: six nested record
 * objects, a two-entry record array, two ints and three strings, each with a getter and setter
 * pair. The constructor pre-creates every object and string, so a reader finds no null field on a
 * fresh reply, while fealcaem and feestciv stay 0 until set. Setters replace references without
 * copying, so later changes to a passed object show through this message.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpergida;
import gnp.pe.ModeloDatos.Kpergidf;
import gnp.pe.ModeloDatos.Kpergidl;
import gnp.pe.ModeloDatos.Kpergidm;
import gnp.pe.ModeloDatos.Kpergidp;
import gnp.pe.ModeloDatos.Kpergidr;
import gnp.pe.ModeloDatos.Kpergipe;

public class Kpelvcdg extends AqMensajeVta {

    public Kpergidp estiddap;
    public Kpergida estiddaa;
    public Kpergidl estiddal;
    public Kpergidf estiddaf;
    public Kpergidm estiddrm;
    /**
     * Fixed at two entries by this initializer; the constructor fills both, and setEstidpem may
     * replace the array with one of any length.
     */
    public Kpergidr []estidpem = new Kpergidr[2];
    public int fealcaem;
    public int feestciv;
    public String timefisi;
    public String timejuri;
    /** Identificacion del participante */
    public Kpergipe estidper;
    
    public String tccdsbu;

    public Kpelvcdg() {
        estiddap = new Kpergidp();
        estiddaa = new Kpergida();
        estiddal = new Kpergidl();
        estiddaf = new Kpergidf();
        estiddrm = new Kpergidm();
        for( int i=0; i< 2; i++ ) estidpem[i] = new Kpergidr();
        timefisi = new String();
        timejuri = new String();
        // Without this line, getEstidper would return null on a new reply, unlike every other
        // object field.
        estidper=new Kpergipe();
        tccdsbu = new String();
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

    public int getFealcaem() {
        return fealcaem;
    }

    public int getFeestciv() {
        return feestciv;
    }

    public String getTimefisi() {
        return timefisi;
    }

    public String getTimejuri() {
        return timejuri;
    }

    public Kpergipe getEstidper() {
        return estidper;
    }
    
    public String getTccdsbu() {
        return tccdsbu;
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
     * Stores the caller's array as given; null slots or a different length are not checked.
     */
    public void setEstidpem(Kpergidr[] estidpem) {
        this.estidpem = estidpem;
    }

    public void setFealcaem(int fealcaem) {
        this.fealcaem = fealcaem;
    }

    public void setFeestciv(int feestciv) {
        this.feestciv = feestciv;
    }

    public void setTimefisi(String timefisi) {
        this.timefisi = timefisi;
    }

    public void setTimejuri(String timejuri) {
        this.timejuri = timejuri;
    }

    public void setEstidper(Kpergipe estidper) {
        this.estidper = estidper;
    }

    public void setTccdsbu(String tccdsbu) {
        this.tccdsbu = tccdsbu;
    }

    
    
}
