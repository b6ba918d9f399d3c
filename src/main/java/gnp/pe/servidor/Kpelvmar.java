package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of KpetrdgeStub.Kpelmmar.
 */
public class Kpelvmar extends AqMensajeVta {
}
