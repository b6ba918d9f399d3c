// Stand-in for the server date service (gnp.st): its request (no fields).
package gnp.st.servidor;

import gnp.ae.distribucion.AqMensajeIda;

public class Kstli000 extends AqMensajeIda {
}
