/*
 * Carries two Strings, cdfiliac and tsultmod. Each is public and also reachable through a getter
 * and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of program PE40 (KpetrperStub.Kpelmmva).
 */
public class Kpelvmva extends AqMensajeVta {
    public String cdfiliac;
    public String tsultmod;

    /**
     * Sets both to non-null empty values, so neither getter returns null on a fresh reply.
     */
    public Kpelvmva() {
        cdfiliac = new String();
        tsultmod = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getTsultmod() {
        return tsultmod;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setTsultmod(String tsultmod) {
        this.tsultmod = tsultmod;
    }
}
