/*
 * Carries a reply whose only field is a 50-slot Kperbc02 array, each slot pre-created by the
 * constructor. setTclisrol replaces the array reference as given.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kperbc02;

public class Kpelvc02 extends AqMensajeVta {
    
    public Kperbc02[] tclisrol= new Kperbc02[50];
    
    /** Constructor */
    public Kpelvc02() {
        for( int i=0; i< 50; i++) tclisrol[i] = new Kperbc02();
    }

    
    public Kperbc02[] getTclisrol() {
        return tclisrol;
    }

    
    public void setTclisrol(Kperbc02[] tclisrol) {
        this.tclisrol = tclisrol;
    }

    
}
