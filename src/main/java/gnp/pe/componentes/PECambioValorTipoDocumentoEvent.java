/*
 * Event object carrying a new document type and a document value as strings. The source goes to
 * EventObject, and both fields stay null until their setters are called, so handlers must allow
 * null.
 */
package gnp.pe.componentes;

import java.util.EventObject;

public class PECambioValorTipoDocumentoEvent extends EventObject //evento que avisa que se ha cambiado de TipoDocumento
{
	private String strNewTipoDocumento = null;
	private String strNewDocumento = null;

    public PECambioValorTipoDocumentoEvent(Object source) 
	{
	    super(source);
    }

	public String getStrNewDocumento()
	{
		return strNewDocumento;
	}

	public String getStrNewTipoDocumento()
	{
		return strNewTipoDocumento;
	}

	public void setStrNewDocumento(String strValue)
	{
		strNewDocumento = strValue;
	}

	public void setStrNewTipoDocumento(String strValue)
	{
		strNewTipoDocumento = strValue;
	}
}
