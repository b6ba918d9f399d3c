/*
 * Combines PECambioValorTipoDocumentoListener instances into an AWTEventMulticaster tree, so a
 * component holds a single listener field. add builds nodes and handleTipoDocCambiado fans the
 * event out to both branches. The static remove delegates to removeInternal, which calls the
 * instance remove when the current value is a multicaster node.
 */
package gnp.pe.componentes;

import java.awt.AWTEventMulticaster;
import java.util.EventListener;

public class PECambioValorTipoDocumentoEventMulticaster extends AWTEventMulticaster implements PECambioValorTipoDocumentoListener//evento que avisa que se ha cambiado de TipoDocumento
{

	protected PECambioValorTipoDocumentoEventMulticaster (PECambioValorTipoDocumentoListener listenerA , PECambioValorTipoDocumentoListener listenerB) 
	{
		super(listenerA,listenerB);
	}

	public static PECambioValorTipoDocumentoListener add(PECambioValorTipoDocumentoListener listenerA, PECambioValorTipoDocumentoListener listenerB)
	{
		// A null side means no node is needed: adding to an empty chain returns the other listener
		// itself, and add(null, null) returns null.
		if (listenerA == null)  return listenerB;
		if (listenerB == null)  return listenerA;
		return new PECambioValorTipoDocumentoEventMulticaster(listenerA, listenerB);
	}

	public void handleTipoDocCambiado (PECambioValorTipoDocumentoEvent e) 
	{
		((PECambioValorTipoDocumentoListener)a).handleTipoDocCambiado(e);
		((PECambioValorTipoDocumentoListener)b).handleTipoDocCambiado(e);
	}

	public static PECambioValorTipoDocumentoListener remove (PECambioValorTipoDocumentoListener l, PECambioValorTipoDocumentoListener oldl) 
	{
		return (PECambioValorTipoDocumentoListener)removeInternal(l, oldl);
	}

	protected EventListener remove(EventListener oldl)
	{
		if (oldl == a)  return b;
		if (oldl == b)  return a;
		EventListener a2 = removeInternal(a, oldl);
		EventListener b2 = removeInternal(b, oldl);
		if (a2 == a && b2 == b)  return this;
		return add((PECambioValorTipoDocumentoListener)a2, (PECambioValorTipoDocumentoListener)b2);
	}

}
