/*
 * Extends PECodigo with a catalog table model used by its search. buscar opens a catalog relations
 * window when the code is blank. When a code is typed but no description is shown, it falls back
 * to the inherited search, and otherwise it does nothing.
 */
package gnp.pe.componentes;

import gnp.ae.presentacion.ClickEvent;
import gnp.pe.cliente.PEVentanaRelacionesCatalogos;
import gnp.pe.comun.PECatalogoModeloTablas;

import java.awt.LayoutManager;
import java.awt.event.FocusListener;

public class PECodigoCatalogos extends PECodigo {

    private PECatalogoModeloTablas modelo;

public String auxCodigo = null;

	public String getCodigoAuxiliar()
	{
		return auxCodigo;
	}

	public void setCodigoAuxiliar(String sCodigo)
	{
		auxCodigo = sCodigo;
	}

	public void setModeloTabla(PECatalogoModeloTablas m)
	{
		modelo=m;
	}


	public void setMascara(String sCodigo)
	{
		gettextFieldCodigo().setMask(sCodigo);
	}

    public PECodigoCatalogos() {
        super();
        // Only this constructor creates a model; the other constructors leave modelo null until
        // setModeloTabla supplies one.
        modelo = new PECatalogoModeloTablas();
    }

    /**
     * Returns the same object as getModeloTablas.
     */
    public PECatalogoModeloTablas getModeloCatalogo() {
        return modelo;
    }

    public PECatalogoModeloTablas getModeloTablas() {
        return modelo;
    }

	public void handleClick(ClickEvent e)
	{
		super.handleClick(e);
	}

	public PECodigoCatalogos(LayoutManager arg0)
	{
		super(arg0);
	}

	public PECodigoCatalogos(boolean arg0)
	{
		super(arg0);
	}

	public PECodigoCatalogos(LayoutManager arg0, boolean arg1)
	{
		super(arg0, arg1);
	}


	public void addFocusListener(FocusListener l)
	{
		gettextFieldCodigo().addFocusListener(l);
	}



	public void buscar() {
        try {
            // The code is trimmed before the blank check, so a code made only of spaces also opens
            // the window.
            if (gettextFieldCodigo().getText().trim().equals(""))  new PEVentanaRelacionesCatalogos(modelo, this).abrir();
			else if (gettextFieldDescripcion().getText().trim().equals(""))
                    super.buscar();
        }
        catch (Exception e) {
            // Any exception is printed and passed on to the caller.
            System.out.println("Error en buscar");
            throw new RuntimeException("Error en buscar", e);
        }
    }
}
