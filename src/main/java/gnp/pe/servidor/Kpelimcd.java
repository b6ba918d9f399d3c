/*
 * Request message, as an AqMensajeIda subtype, holding a string and a 50-slot Kpergmcd array. The
 * constructor pre-creates every slot and the string, so neither is null until a setter swaps in
 * the caller's own references.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeIda;
import gnp.pe.ModeloDatos.Kpergmcd;

public class Kpelimcd extends AqMensajeIda {
    
    public String cdfilpad;
    public Kpergmcd[] kpergmcd = new Kpergmcd[50];
    
    /** Constructor */
    public Kpelimcd() {
        cdfilpad= new String();
        for( int i = 0; i< 50; i++) kpergmcd[i] = new Kpergmcd();
    }

    
    public String getCdfilpad() {
        return cdfilpad;
    }

    public Kpergmcd[] getKpergmcd() {
        return kpergmcd;
    }

    
    public void setCdfilpad(String cdfilpad) {
        this.cdfilpad = cdfilpad;
    }

    public void setKpergmcd(Kpergmcd[] kpergmcd) {
        this.kpergmcd = kpergmcd;
    }

    
}
