package gnp.pe.componentes;

import gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana;
import gnp.pe.servidor.Kpelvabl;

/**
 * Observer that is also told of the Kpelvabl record registered for a person.
 */
public interface PEInterfazAsociado extends AqInterfazObservadorVentana
{
	/*------------------------------------------------------------------*
	 * Notifica al observador el Kpelvabl registrado.
	 * @param nuevoPE001 datos registrados
	 *------------------------------------------------------------------*/
	public void notificarIdPersonal(Kpelvabl nuevoPE001);
}
