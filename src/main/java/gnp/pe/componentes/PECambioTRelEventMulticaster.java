package gnp.pe.componentes;

import java.awt.AWTEventMulticaster;

public class PECambioTRelEventMulticaster extends AWTEventMulticaster implements PECambioTRelListener//evento que avisa que se ha cambiado el TRel
{
	protected PECambioTRelEventMulticaster (PECambioTRelListener listenerA , PECambioTRelListener listenerB) 
	{ 
		super(listenerA,listenerB); 
	}

	/**
	 * With one null argument the other is returned as is, so a single listener is never wrapped.
	 */
	public static PECambioTRelListener add(PECambioTRelListener listenerA, PECambioTRelListener listenerB)
	{
		if (listenerA == null)  return listenerB;
		if (listenerB == null)  return listenerA;
		return new PECambioTRelEventMulticaster(listenerA, listenerB);
	}

	/**
	 * Notifies a before b on every event.
	 */
	public void handleCambioTRel (PECambioTRelEvent e) 
	{
		((PECambioTRelListener)a).handleCambioTRel(e);
		((PECambioTRelListener)b).handleCambioTRel(e);
	}

	/**
	 * removeInternal may return a plain listener, or null when nothing is left.
	 */
	public static PECambioTRelListener remove (PECambioTRelListener l, PECambioTRelListener oldl) 
	{
		return (PECambioTRelListener)removeInternal(l, oldl);
	}
}
