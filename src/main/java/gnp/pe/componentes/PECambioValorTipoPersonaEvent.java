package gnp.pe.componentes;

import java.util.EventObject;

public class PECambioValorTipoPersonaEvent extends EventObject //avisa que se ha cambiado de Tipo de Persona
{
	private String strNewTipoPersona = null;

	public PECambioValorTipoPersonaEvent(Object source)
	{
		super(source);
		// A new event always starts with no tipo de persona until the setter runs.
		strNewTipoPersona = null;
	}

	public String getStrNewTipoPersona()
	{
		return strNewTipoPersona;
	}

	public void setStrNewTipoPersona(String oNewTipoPersona)
	{
		strNewTipoPersona = oNewTipoPersona;
	}

}
