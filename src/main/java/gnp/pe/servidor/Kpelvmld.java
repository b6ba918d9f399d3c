package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of KpetrdgeStub.Kpelmmld.
 */
public class Kpelvmld extends AqMensajeVta {
}
