/*
 * Data holder for eleven String fields, each starting as an empty string, with getters, setters
 * and a cargarDatos method that takes over every field of another instance. Kpergicr.cargarDatos
 * creates a new Kpergrle and fills it through this method, so the record it builds does not share
 * its Kpergrle with the source.
 */
package gnp.pe.ModeloDatos;

public class Kpergrle {  
  public String noaprele;
  public String noamrele;
  public String norepleg;
  public String tcsexorl;
  public String tcticorl;
  public String tcprepar;
  public String nutelfrl;
  public String nuextelr;
  public String nupreclr;
  public String nuprecdr;
  public String txdicorl;

  /**
   * Each field gets a separate empty String, so a fresh instance never returns null from a getter.
   */
  public Kpergrle()
  {
    noaprele = new String();
    noamrele = new String();
    norepleg = new String();
    tcsexorl = new String();
    tcticorl = new String();
    tcprepar = new String();
    nutelfrl = new String();
    nuextelr = new String();
    nupreclr = new String();
    nuprecdr = new String();
    txdicorl = new String();
  }

  /**
   * Copies all eleven references through the setters; the copy holds the same String objects as
   * newData, but reassigning a field on one side does not affect the other. A null newData fails
   * with NullPointerException at the first getter.
   */
  public void cargarDatos(gnp.pe.ModeloDatos.Kpergrle newData)
  {
    setNoaprele(newData.getNoaprele());
    setNoamrele(newData.getNoamrele());
    setNorepleg(newData.getNorepleg());
    setTcsexorl(newData.getTcsexorl());
    setTcticorl(newData.getTcticorl());
    setTcprepar(newData.getTcprepar());
    setNutelfrl(newData.getNutelfrl());
    setNuextelr(newData.getNuextelr());
    setNupreclr(newData.getNupreclr());
    setNuprecdr(newData.getNuprecdr());
    setTxdicorl(newData.getTxdicorl());
  }

  public String getNoaprele()
{
   return noaprele;
}

  public String getNoamrele()
{
   return noamrele;
}

  public String getNorepleg()
{
   return norepleg;
}

  public String getTcsexorl()
{
   return tcsexorl;
}

  public String getTcticorl()
{
  return tcticorl;
}

  public String getTcprepar()
{
  return tcprepar;
}

  public String getNutelfrl()
{
   return nutelfrl;
}

  public String getNuextelr()
{
   return nuextelr;
}

  public String getNupreclr()
{
  return nupreclr;
}

  public String getNuprecdr()
{
  return nuprecdr;
}

  public String getTxdicorl()
{
  return txdicorl;
}

  /**
   * Setters take the value as given, null included, replacing the constructor's empty default.
   */
  public void setNoaprele(String noaprele)
{
   this.noaprele = noaprele;
}

  public void setNoamrele(String noamrele )
{
   this.noamrele = noamrele;
}

  public void setNorepleg(String norepleg)
{
   this.norepleg = norepleg;
}

  public void setTcsexorl(String tcsexorl)
{
   this.tcsexorl = tcsexorl;
}

  public void setTcticorl(String tcticorl)
{
   this.tcticorl = tcticorl;
}

  public void setTcprepar(String tcprepar)
{
   this.tcprepar = tcprepar;
}

  public void setNutelfrl(String nutelfrl)
{
   this.nutelfrl = nutelfrl;
}

  public void setNuextelr(String nuextelr)
{
   this.nuextelr = nuextelr;
}

  public void setNupreclr(String nupreclr)
{
   this.nupreclr = nupreclr;
}

  public void setNuprecdr(String nuprecdr)
{
   this.nuprecdr = nuprecdr;
}

  public void setTxdicorl(String txdicorl)
{
   this.txdicorl = txdicorl;
}

}
