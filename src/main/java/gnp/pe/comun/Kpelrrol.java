package gnp.pe.comun;

import gnp.ae.datos.AqItemTabla;

/**
 * One role of the person in the policy (taken from the PE49 reply), kept in the list of roles that
 * PEComponenteComplementoDatos walks through.
 */
public class Kpelrrol extends AqItemTabla
{
    public String cdfiliac = "";
    public String cdsecdom = "";
    public String tcclarol = "";
    public int estado;

    public Kpelrrol()
    {
        super();
    }

    public String getCdfiliac()
    {
        return cdfiliac;
    }

    public String getCdsecdom()
    {
        return cdsecdom;
    }

    public String getTcclarol()
    {
        return tcclarol;
    }

    public void setCdfiliac(String cdfiliac)
    {
        this.cdfiliac = cdfiliac;
    }

    public void setCdsecdom(String cdsecdom)
    {
        this.cdsecdom = cdsecdom;
    }

    public void setTcclarol(String tcclarol)
    {
        this.tcclarol = tcclarol;
    }

    public void setEstado(int estado)
    {
        this.estado = estado;
    }
}
