/*
 * Data holder for twelve String fields, each starting as an empty string, with getters, setters
 * and a cargarDatos method that takes over every field of another instance. Kpergicr.cargarDatos
 * builds a fresh Kpergcto and fills it through this method, so the two records never share one
 * Kpergcto object.
 */
package gnp.pe.ModeloDatos;

public class Kpergcto {
  public String noappeco;
  public String noapmaco;
  public String noperco;
  public String tcsexoco;
  public String tcticom3;
  public String tcprepa3;
  public String nutelf3;
  public String nuextel3;
  public String nuprecl3;
  public String nuprecd3;
  public String tcpupeco;
  public String tcdirco2;

  /**
   * Every field gets its own empty String, so getters return non-null values on a new instance;
   * equals("") holds for each field, though == against a literal does not.
   */
  public Kpergcto()
  {
    noappeco = new String();
    noapmaco = new String();
    noperco = new String();
    tcsexoco = new String();
    tcticom3 = new String();
    tcprepa3 = new String();
    nutelf3 = new String();
    nuextel3 = new String();
    nuprecl3 = new String();
    nuprecd3 = new String();
    tcpupeco = new String();
    tcdirco2 = new String();
  }

  /**
   * Goes through the setters field by field, so all twelve values are replaced. String references
   * are shared with newData, but since String is immutable a later setter call on either object
   * does not alter the other. A null newData throws NullPointerException at the first getter.
   */
  public void cargarDatos(gnp.pe.ModeloDatos.Kpergcto newData)
  {
    setNoappeco(newData.getNoappeco());
    setNoapmaco(newData.getNoapmaco());
    setNoperco(newData.getNoperco());
    setTcsexoco(newData.getTcsexoco());
    setTcticom3(newData.getTcticom3());
    setTcprepa3(newData.getTcprepa3());
    setNutelf3(newData.getNutelf3());
    setNuextel3(newData.getNuextel3());
    setNuprecl3(newData.getNuprecl3());
    setNuprecd3(newData.getNuprecd3());
    setTcpupeco(newData.getTcpupeco());
    setTcdirco2(newData.getTcdirco2());
  }
  public String getNoappeco()
{
   return noappeco;
}

  public String getNoapmaco()
{
   return noapmaco;
}

  public String getNoperco()
{
  return noperco;
}

  public String getTcsexoco()
{
   return tcsexoco;
}

  public String getTcticom3()
{
  return tcticom3;
}

  public String getTcprepa3()
{
  return tcprepa3;
}

  public String getNutelf3()
{
   return nutelf3;
}

  public String getNuextel3()
{
   return nuextel3;
}

  public String getNuprecl3()
{
  return nuprecl3;
}

  public String getNuprecd3()
{
  return nuprecd3;
}

  public String getTcpupeco()
{
  return tcpupeco;
}

public String getTcdirco2()
{
  return tcdirco2;
}

  public void setNoappeco(String noappeco)
{
   this.noappeco = noappeco;
}

  public void setNoapmaco(String noapmaco )
{
   this.noapmaco = noapmaco;
}

  public void setNoperco(String noperco)
{
   this.noperco = noperco;
}

  public void setTcsexoco(String tcsexoco)
{
   this.tcsexoco = tcsexoco;
}

  public void setTcticom3(String tcticom3)
{
   this.tcticom3 = tcticom3;
}

  public void setTcprepa3(String tcprepa3)
{
   this.tcprepa3 = tcprepa3;
}

  public void setNutelf3(String nutelf3)
{
   this.nutelf3 = nutelf3;
}

  public void setNuextel3(String nuextel3)
{
   this.nuextel3 = nuextel3;
}

  public void setNuprecl3(String nuprecl3)
{
   this.nuprecl3 = nuprecl3;
}

  public void setNuprecd3(String nuprecd3)
{
   this.nuprecd3 = nuprecd3;
}

  public void setTcpupeco(String tcpupeco)
{
   this.tcpupeco = tcpupeco;
}

  public void setTcdirco2(String tcdirco2)
{
   this.tcdirco2 = tcdirco2;
}

}
