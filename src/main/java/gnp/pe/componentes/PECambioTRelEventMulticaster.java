/*
 * Chains PECambioTRelListener instances into a binary tree on AWTEventMulticaster, so one listener
 * reference can notify many. add joins two listeners into a node, handleCambioTRel forwards the
 * event to both branches, and remove takes out one listener, rebuilding only the nodes that
 * changed.
 */
package gnp.pe.componentes;

import java.awt.AWTEventMulticaster;
import java.util.EventListener;

public class PECambioTRelEventMulticaster extends AWTEventMulticaster implements PECambioTRelListener//evento que avisa que se ha cambiado el TRel
{
	protected PECambioTRelEventMulticaster (PECambioTRelListener listenerA , PECambioTRelListener listenerB) 
	{ 
		super(listenerA,listenerB); 
	}

	public static PECambioTRelListener add(PECambioTRelListener listenerA, PECambioTRelListener listenerB)
	{
		if (listenerA == null)  return listenerB;
		if (listenerB == null)  return listenerA;
		return new PECambioTRelEventMulticaster(listenerA, listenerB);
	}

	public void handleCambioTRel (PECambioTRelEvent e) 
	{
		((PECambioTRelListener)a).handleCambioTRel(e);
		((PECambioTRelListener)b).handleCambioTRel(e);
	}

	protected EventListener remove(EventListener oldl)
	{
		if (oldl == a)  return b;
		if (oldl == b)  return a;
		EventListener a2 = removeInternal(a, oldl);
		EventListener b2 = removeInternal(b, oldl);
		// Nothing was removed below this node, so the same node is returned rather than a copy.
		if (a2 == a && b2 == b)  return this;
		return add((PECambioTRelListener)a2, (PECambioTRelListener)b2);
	}

	public static PECambioTRelListener remove (PECambioTRelListener l, PECambioTRelListener oldl) 
	{
		return (PECambioTRelListener)removeInternal(l, oldl);
	}
}
