/*
 * Builds a tree of PECambioValorTipoPersonaListener objects on AWTEventMulticaster, so one
 * reference can stand for any number of listeners. handleTipoPerCambiado calls the left branch and
 * then the right. add and remove grow and shrink the tree by making new nodes instead of changing
 * existing ones.
 */
package gnp.pe.componentes;

import java.awt.AWTEventMulticaster;
import java.util.EventListener;

public class PECambioValorTipoPersonaEventMulticaster extends AWTEventMulticaster implements PECambioValorTipoPersonaListener //avisa que se ha cambiado de Tipo de Persona
{
	protected PECambioValorTipoPersonaEventMulticaster (PECambioValorTipoPersonaListener listenerA , PECambioValorTipoPersonaListener listenerB)
	{
		super(listenerA,listenerB);
	}

	public static PECambioValorTipoPersonaListener add(PECambioValorTipoPersonaListener listenerA, PECambioValorTipoPersonaListener listenerB)
	{
		if (listenerA == null)  return listenerB;
		if (listenerB == null)  return listenerA;
		return new PECambioValorTipoPersonaEventMulticaster(listenerA, listenerB);
	}

	public void handleTipoPerCambiado (PECambioValorTipoPersonaEvent e)
	{
		((PECambioValorTipoPersonaListener)a).handleTipoPerCambiado(e);
		((PECambioValorTipoPersonaListener)b).handleTipoPerCambiado(e);
	}

	public static PECambioValorTipoPersonaListener remove (PECambioValorTipoPersonaListener l, PECambioValorTipoPersonaListener oldl)
	{
		return (PECambioValorTipoPersonaListener)removeInternal(l, oldl);
	}

	protected EventListener remove(EventListener oldl)
	{
		if (oldl == a)  return b;
		if (oldl == b)  return a;
		// Example: removing L2 from node(node(L1,L2), L3) gives a2 = L1 and b2 = L3, so a new
		// node(L1, L3) is returned.
		EventListener a2 = removeInternal(a, oldl);
		EventListener b2 = removeInternal(b, oldl);
		if (a2 == a && b2 == b)  return this;
		return add((PECambioValorTipoPersonaListener)a2, (PECambioValorTipoPersonaListener)b2);
	}
}
