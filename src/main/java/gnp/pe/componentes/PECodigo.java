/*
 * A code field built on TcCodigo that adds checks depending on which panel contains it. A value
 * change inside a phone panel triggers the city-code check. Both setEstado and validar rerun the
 * bank and country checks, which can force the code field into state 3 after the base logic has
 * set it. A one-shot CURP flag lets a single setEstado call skip the base state change.
 */
package gnp.pe.componentes;

import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.tc.componentes.TcCodigo;

import java.awt.LayoutManager;
import java.awt.event.FocusListener;

public class PECodigo extends TcCodigo
{
	private boolean estadoCURP = false;

    public PECodigo()
	{
		super();
	}

	public PECodigo(LayoutManager arg0)
	{
		super(arg0);
	}

	public PECodigo(boolean arg0)
	{
		super(arg0);
	}

	public PECodigo(LayoutManager arg0, boolean arg1)
	{
		super(arg0, arg1);
	}

	//los listeners de foco se registran en el campo de codigo
	public void addFocusListener(FocusListener l)
	{
		gettextFieldCodigo().addFocusListener(l);
	}



	public AqTextField getObjetoCodigo()
	{
		return gettextFieldCodigo();
	}

	public void handleValueChanged(ValueChangedEvent e)
	{
		super.handleValueChanged(e);
		if (this.getParent() instanceof PEPanelTelefono)
	        if (this.getValue() != null)
				if (this.getValue().startsWith("52")) //se asegura de que es un telefono mexicano para validar la lada
		            ((PEPanelTelefono)(this.getParent())).validaTelefonoCiudad();
	}

	public boolean isEstadoCURP()
	{
		return estadoCURP;
	}

	public void setEstado(int newEstado)
	{
		// The CURP flag is used up here: the call that finds it true clears it and skips
		// super.setEstado, and the next call proceeds normally.
		if (isEstadoCURP())
			setEstadoCURP(false);
		else
			super.setEstado(newEstado);
		validaBanco();
		validaPais();
	}

	public void setEstadoCURP(boolean estadoCURP)
	{
		this.estadoCURP = estadoCURP;
	}

	public void setMascara(String mascara)
	{
		gettextFieldCodigo().setMask(mascara);
	}

	public void validaBanco()
	{
		if (getParent() instanceof PEComponenteAltasDomBanc_II)
			if (!((PEComponenteAltasDomBanc_II)getParent()).validaAMEX(0))
			{
				gettextFieldCodigo().setEstado(3);
				gettextFieldDescripcion().setText("Banco No Permitido");
			}
	}

	public void validaPais()
	{
		if (getParent() instanceof PEPanelPoblacionProvinciaPais)
		{
			PEPanelPoblacionProvinciaPais ppais=(PEPanelPoblacionProvinciaPais)getParent();
			if (getValue() != null && getValue().compareTo("MEX")==0 && !ppais.isNacional())
			{
				gettextFieldCodigo().setEstado(3);
				gettextFieldDescripcion().setText("");
			}
		}
	}

	public int validar()
	{
        // The returned value is the base result; validaBanco and validaPais change only the
        // field's state and text, not this int.
        int estado = super.validar();
        this.validaBanco();
		this.validaPais();
        return estado;
    }
}
