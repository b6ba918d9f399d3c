/*
 * Request message on AqMensajeIda carrying five string fields, each with a getter and a setter and
 * no logic between them.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;

/**
 * Request of program PE07 (KpetrrelStub.Kpelmcre).
 */
public class Kpelicre extends AqMensajeIda {
    public String cdfiliac;
    public String cdprime2;
    public String cdperrel;
    public String tctirepe;
    public String cdunida1;

    /**
     * Every field starts as a distinct empty string, so a request built and sent without setters
     * carries five empty values rather than nulls; the setters store the caller's reference
     * directly, so passing null undoes this for that field.
     */
    public Kpelicre() {
        cdfiliac = new String();
        cdprime2 = new String();
        cdperrel = new String();
        tctirepe = new String();
        cdunida1 = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getCdprime2() {
        return cdprime2;
    }

    public String getCdperrel() {
        return cdperrel;
    }

    public String getTctirepe() {
        return tctirepe;
    }

    public String getCdunida1() {
        return cdunida1;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setCdprime2(String cdprime2) {
        this.cdprime2 = cdprime2;
    }

    public void setCdperrel(String cdperrel) {
        this.cdperrel = cdperrel;
    }

    public void setTctirepe(String tctirepe) {
        this.tctirepe = tctirepe;
    }

    public void setCdunida1(String cdunida1) {
        this.cdunida1 = cdunida1;
    }
}
