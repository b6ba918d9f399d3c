/*
 * Data holder for three String fields, each started as an empty string, with cargarDatos taking
 * over all three values from another instance.
 */
package gnp.pe.ModeloDatos;

public class Kpergcde {
  public String tcdepeco;
  public String dsdepeco;
  public String aanadeec;

  public Kpergcde()
  {
    tcdepeco = new String();
    dsdepeco = new String();
    aanadeec = new String();
  }
  /**
   * Copies the three field references from newData into this object; a null newData throws
   * NullPointerException on its first getter call.
   */
  public void cargarDatos(gnp.pe.ModeloDatos.Kpergcde newData)
  {
    setTcdepeco(newData.getTcdepeco());
    setDsdepeco(newData.getDsdepeco());
    setAanadeec(newData.getAanadeec());
  }
  public String getTcdepeco()
  {
     return tcdepeco;
  }

  public String getDsdepeco()
  {
     return dsdepeco;
  }

  public String getAanadeec()
  {
     return aanadeec;
  }

  public void setTcdepeco(String tcdepeco)
  {
     this.tcdepeco = tcdepeco;
  }

  public void setDsdepeco(String dsdepeco)
  {
     this.dsdepeco = dsdepeco;
  }

  public void setAanadeec(String aanadeec)
  {
     this.aanadeec = aanadeec;
  }

}
