/*
 * Carries a reply with a 50-slot Kpelisdc array and a short count, as an AqMensajeVta subtype.
 * Every slot is pre-created, nuocurre starts at 0, and setters store the caller's references
 * unchanged.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpelisdc;

public class Kpelvcdc extends AqMensajeVta {
    
    public Kpelisdc []eslisdo1 = new Kpelisdc[50];
    public short nuocurre;
    
    /** Constructor */
    public Kpelvcdc() {
        for( int i=0; i< 50; i++) eslisdo1[i] = new Kpelisdc();
    }

    
    public Kpelisdc[] getEslisdo1() {
        return eslisdo1;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    
    public void setEslisdo1(Kpelisdc[] eslisdo1) {
        this.eslisdo1 = eslisdo1;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    
}
