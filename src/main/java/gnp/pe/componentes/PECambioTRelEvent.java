package gnp.pe.componentes;

import java.util.EventObject;

public class PECambioTRelEvent extends EventObject //evento que avisa que se ha cambiado el TRel
{
	/**
	 * Stays null until setItem is called; the constructor never sets it.
	 */
	private String item=null;

    public PECambioTRelEvent(Object source) 
	{ 
	    super(source);
    }

	public String getItem()
	{
		return item;
	}

	public void setItem(String val)
	{
		item=val;
	}
}
