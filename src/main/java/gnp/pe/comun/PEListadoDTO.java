package gnp.pe.comun;

/**
 * One row of the simple lists of the module: a description with its code and, for the lists of
 * fields and of CRM data, its position, the person type it belongs to and the code of the icon
 * shown beside it (a code of gnp.pe.tablas.TCodigoKPETBMG). The lists read the public fields.
 */
public class PEListadoDTO
{
    public String codigo = "";
    public String descripcion = "";
    public int posicion;
    public String tipo = "";
    public String icono = "";
    public String anioDepEco = "";

    /** Row of a list of persons: code and name. */
    public PEListadoDTO(String codigo, String descripcion)
    {
        this.codigo = codigo;
        this.descripcion = descripcion;
    }

    public PEListadoDTO(String descripcion, int posicion, String tipo, String icono)
    {
        this.descripcion = descripcion;
        this.posicion = posicion;
        this.tipo = tipo;
        this.icono = icono;
    }

    public PEListadoDTO(String descripcion, int posicion, String tipo, String icono, String codigo)
    {
        this(descripcion, posicion, tipo, icono);
        this.codigo = codigo;
    }

    public PEListadoDTO(String descripcion, int posicion, String tipo, String icono, String codigo, String anioDepEco)
    {
        this(descripcion, posicion, tipo, icono, codigo);
        this.anioDepEco = anioDepEco;
    }

    public String getCodigo()
    {
        return codigo;
    }

    public String getDescripcion()
    {
        return descripcion;
    }

    public int getPosicion()
    {
        return posicion;
    }

    public String getTipo()
    {
        return tipo;
    }

    public String getAnioDepEco()
    {
        return anioDepEco;
    }
}
