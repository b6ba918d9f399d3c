/*
 * Carries a reply with a 50-slot Kpelrcdb array and a short count. The constructor fills every
 * slot, nuocurre stays 0 until setNuocurre is called, and setEstirdb swaps in the caller's array
 * unchanged.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kpelrcdb;

public class Kpelvcdb extends AqMensajeVta {

    public Kpelrcdb[] estirdb = new Kpelrcdb[50];
    public short nuocurre;

    public Kpelvcdb() {
        for( int i=0; i<50; i++){
            estirdb[i] = new Kpelrcdb();
        }
    }

    public Kpelrcdb[] getEstirdb() {
        return estirdb;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    public void setEstirdb(Kpelrcdb[] estirdb) {
        this.estirdb = estirdb;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    
}
