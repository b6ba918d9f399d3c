// Stand-in for the tables subsystem (gnp.tc): reply of the maintenance of an element.
package gnp.tc.servidor;

import gnp.ae.distribucion.AqMensajeVta;

public class Ktclvmge extends AqMensajeVta {
}
