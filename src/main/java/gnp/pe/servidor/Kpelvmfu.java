/*
 * Carries one public String, cdfiliac, set to a non-null empty value on construction and read or
 * replaced through a plain getter and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of program PE13 (KpetrfusStub.Kpelmmfu).
 */
public class Kpelvmfu extends AqMensajeVta {
    public String cdfiliac;

    public Kpelvmfu() {
        cdfiliac = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }
}
