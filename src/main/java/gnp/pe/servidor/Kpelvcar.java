package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of KpetrdgeStub.Kpelmcar: the ARI data of the person, the origin that Kpelmmar stores.
 */
public class Kpelvcar extends AqMensajeVta {
    public String cdfiliac;
    public String origenpe;

    public Kpelvcar() {
        cdfiliac = new String();
        origenpe = new String();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public String getOrigenpe() {
        return origenpe;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setOrigenpe(String origenpe) {
        this.origenpe = origenpe;
    }
}
