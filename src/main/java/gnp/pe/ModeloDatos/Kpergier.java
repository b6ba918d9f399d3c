/*
 * Data holder for four String fields plus a nested Kpergcde. Both cargarDatos and setKpergcde copy
 * the nested Kpergcde into a new instance instead of keeping the caller's reference, while the
 * constructor assigns a fresh empty one directly.
 */
package gnp.pe.ModeloDatos;

public class Kpergier {
  public String tclareai;
  public String dsarea;
  public String tclobser;
  public String txobserv;
  public Kpergcde kpergcde;

  public Kpergier() 
 {
  tclareai = new String();
  dsarea = new String();
  tclobser = new String();
  txobserv = new String();
  kpergcde  = new Kpergcde();
 }
  public void cargarDatos(gnp.pe.ModeloDatos.Kpergier newData)
  {
    setTclareai(newData.getTclareai());
    setDsarea(newData.getDsarea());
    setTclobser(newData.getTclobser());
    setTxobserv(newData.getTxobserv());
    setKpergcde(newData.getKpergcde());
  }
  public String getTclareai()
{
   return tclareai;
}

  public String getDsarea()
{
   return dsarea;
}

  public String getTclobser()
{
  return tclobser;
}

  public String getTxobserv()
{
   return txobserv;
}

  public Kpergcde getKpergcde()
{
   return kpergcde;
}

  public void setTclareai(String tclareai)
{
   this.tclareai = tclareai;
}

  public void setDsarea(String dsarea)
{
   this.dsarea = dsarea;
}

  public void setTclobser(String tclobser)
{
   this.tclobser = tclobser;
}

  public void setTxobserv(String txobserv)
{
   this.txobserv = txobserv;
}

  public void setKpergcde(Kpergcde kpergcde)
{
   // Copying means later changes to the passed Kpergcde do not reach this object; a null argument
   // throws NullPointerException inside cargarDatos.
   Kpergcde depto = new Kpergcde();
   depto.cargarDatos(kpergcde);
   this.kpergcde = depto;
}

}
