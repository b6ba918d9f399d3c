/*
 * Plain data holder of eleven String fields and two int fields, each public and also reachable
 * through a matching getter and setter. A fresh instance has every String set to an empty string
 * and both ints at 0, so readers get no null until a setter or a direct assignment stores one.
 */
package gnp.pe.ModeloDatos;

public class Kpelrlch {
  public String inmarca;
  public String inaprai;
  public String cdfiliac;
  public String nocomper;
  public String tctidonc;
  public String cdidpers;
  public String nocomdom;
  public String comtelf1;
  public String comtelf2;
  public String tcestper;
  public int     fealpers;
  public int     febapers;
  public String tsultmod;

  /**
   * Each new String() yields a distinct empty object, so a check such as inmarca == "" is false on
   * a fresh instance while inmarca.equals("") is true; fealpers and febapers are not touched here
   * and keep the int default of 0.
   */
  public Kpelrlch() 
 {
    inmarca = new String();
  inaprai = new String();
  cdfiliac = new String();
  nocomper = new String();
  tctidonc = new String();
  cdidpers = new String();
  nocomdom = new String();
  comtelf1 = new String();
  comtelf2 = new String();
  tcestper = new String();
  tsultmod = new String();
 } 
  public String getInmarca()
{
   return inmarca;
}

  public String getInaprai()
{
   return inaprai;
}

  public String getCdfiliac()
{
   return cdfiliac;
}

  public String getNocomper()
{
   return nocomper;
}

  public String getTctidonc()
{
   return tctidonc;
}

  public String getCdidpers()
{
   return cdidpers;
}

  public String getNocomdom()
{
   return nocomdom;
}

  public String getComtelf1()
{
   return comtelf1;
}

  public String getComtelf2()
{
   return comtelf2;
}

  public String getTcestper()
{
  return tcestper;
}

  public int getFealpers()
{
   return fealpers;
}

  public int getFebapers()
{
  return febapers;
}

  public String getTsultmod()
{
  return tsultmod;
}

  /**
   * Setters store the reference as given with no check, so passing null replaces the empty default
   * and the matching getter then returns null.
   */
  public void setInmarca(String inmarca)
{
   this.inmarca = inmarca;
}

  public void setInaprai(String inaprai )
{
   this.inaprai = inaprai;
}

  public void setCdfiliac(String cdfiliac)
{
   this.cdfiliac = cdfiliac;
}

  public void setNocomper(String nocomper)
{
   this.nocomper = nocomper;
}

  public void setTctidonc(String tctidonc)
{
   this.tctidonc = tctidonc;
}

  public void setCdidpers(String cdidpers)
{
   this.cdidpers = cdidpers;
}

  public void setNocomdom(String nocomdom)
{
   this.nocomdom = nocomdom;
}

  public void setComtelf1(String comtelf1)
{
   this.comtelf1 = comtelf1;
}

  public void setComtelf2(String comtelf2)
{
   this.comtelf2 = comtelf2;
}

  public void setTcestper(String tcestper)
{
   this.tcestper = tcestper;
}

  public void setFealpers(int fealpers)
{
   this.fealpers = fealpers;
}

  public void setFebapers(int febapers)
{
   this.febapers = febapers;
}

  public void setTsultmod(String tsultmod)
{
   this.tsultmod = tsultmod;
}

}
