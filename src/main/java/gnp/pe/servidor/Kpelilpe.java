/*
 * Request message on AqMensajeIda holding a nested Kpergipe in estidpel, a nested Kpergico in
 * estitell, eight strings and one int, fenaccon. The constructor creates both nested objects and
 * sets every string to an empty string, but leaves fenaccon at Java's default of 0. All access is
 * plain field reads and writes, with no validation or copying.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.pe.ModeloDatos.Kpergico;
import gnp.pe.ModeloDatos.Kpergipe;

/**
 * Request of program PE09 (KpetrperStub.Kpelmlpe).
 */
public class Kpelilpe extends AqMensajeIda {
    public Kpergipe estidpel;
    public Kpergico estitell;
    public String tccopost;
    public String tccopine;
    public String tcesppri;
    public String eecdnego;
    /**
     * tcestper and cdprimep match the two strings of Kpelilp2, and tctirepe and cdunida1 match
     * fields of Kpelicre; only the names link them, since no code here relates the classes.
     */
    public String tcestper;
    public String cdprimep;
    public String tctirepe;
    public String cdunida1;
    /**
     * Declared last and never assigned in the constructor, so it is 0 until setFenaccon stores a
     * value; any int is accepted.
     */
    public int fenaccon;

    public Kpelilpe() {
        estidpel = new Kpergipe();
        estitell = new Kpergico();
        tccopost = new String();
        tccopine = new String();
        tcesppri = new String();
        eecdnego = new String();
        tcestper = new String();
        cdprimep = new String();
        tctirepe = new String();
        cdunida1 = new String();
    }

    public Kpergipe getEstidpel() {
        return estidpel;
    }

    /**
     * Returns the stored Kpergico itself, so changes made through it alter this request.
     */
    public Kpergico getEstitell() {
        return estitell;
    }

    public String getTccopost() {
        return tccopost;
    }

    public String getTccopine() {
        return tccopine;
    }

    public String getTcesppri() {
        return tcesppri;
    }

    public String getEecdnego() {
        return eecdnego;
    }

    public String getTcestper() {
        return tcestper;
    }

    public String getCdprimep() {
        return cdprimep;
    }

    public String getTctirepe() {
        return tctirepe;
    }

    public String getCdunida1() {
        return cdunida1;
    }

    public int getFenaccon() {
        return fenaccon;
    }

    public void setEstidpel(Kpergipe estidpel) {
        this.estidpel = estidpel;
    }

    public void setEstitell(Kpergico estitell) {
        this.estitell = estitell;
    }

    public void setTccopost(String tccopost) {
        this.tccopost = tccopost;
    }

    public void setTccopine(String tccopine) {
        this.tccopine = tccopine;
    }

    public void setTcesppri(String tcesppri) {
        this.tcesppri = tcesppri;
    }

    public void setEecdnego(String eecdnego) {
        this.eecdnego = eecdnego;
    }

    public void setTcestper(String tcestper) {
        this.tcestper = tcestper;
    }

    public void setCdprimep(String cdprimep) {
        this.cdprimep = cdprimep;
    }

    public void setTctirepe(String tctirepe) {
        this.tctirepe = tctirepe;
    }

    public void setCdunida1(String cdunida1) {
        this.cdunida1 = cdunida1;
    }

    public void setFenaccon(int fenaccon) {
        this.fenaccon = fenaccon;
    }
}
