package gnp.pe.comun;

/**

    Clase encargada de contener la estructura de cada campo por tipo de campo. 
    Cada campo requiere como datos importantes: 
        1. Nombre del objeto	(tipCom) 
            --> Indica a partir de que clase es construido.
        2. Campo en la base de datos (campo)
        3. Descripción del Campo (des)
            --> Descripción del campo para efectos de despliegue de etiqueta.
        4. Tipo de persona (tipo) y tipo de dato (tipoDat)
        5. Nombre de la tabla relacionada (tablaRelac)
    
    Los datos se toman de un arreglo de String bidimensional 
    que contiene estas caracteristicas en la clase PECamposKPEM08T.
	
*/
public class EstCamGen 
{
    /**
     * All six fields stay null until set. PECamposKPEM08T.getCampo fills them from columns 1 to 6
     * of a matching row, and leaves them all null when no row matches.
     */
    private String tipCom;
    private String campo;
    private String des;
    private String tipo;
    private String tipoDat; 
    private String tablaRelac;

    /**
     * Leaves every field null. Callers that need to tell a found field from a missing one must
     * test for null.
     */
    public EstCamGen()
    {
    }
    
    
    public String getCampo()
    {
        return campo;
    }

    public String getDes()
    {
        return des;
    }

    public String getTablaRelac()
    {
        return tablaRelac;
    }

    public String getTipCom()
    {
        return tipCom;
    }

    public String getTipo()
    {
        return tipo;
    }

    public String getTipoDat()
    {
        return tipoDat;
    }

    public void setCampo(String string)
    {
        campo = string;
    }

    public void setDes(String string)
    {
        des = string;
    }

    public void setTablaRelac(String string)
    {
        tablaRelac = string;
    }

    public void setTipCom(String string)
    {
        tipCom = string;
    }

    public void setTipo(String string)
    {
        tipo = string;
    }

    public void setTipoDat(String string)
    {
        tipoDat = string;
    }

}
