/*
 * Data holder for four String fields and two int fields that can be duplicated through clone.
 */
package gnp.pe.ModeloDatos;

public class Kperglva implements Cloneable{
  public String cdfiliac;
  public String cdclaper;
  public String cdsubper;
  public String txdescri;
  public int fealsubp;
  public int febasubp;

  public Kperglva() 
 {
  cdfiliac = new String();
  cdclaper = new String();
  cdsubper = new String();
  txdescri = new String();
 } 


  /**
   * Object.clone gives a shallow field-by-field copy, so the duplicate shares the String
   * references and copies the ints by value. If super.clone throws, the exception is printed to
   * standard output and the plain Object created first is returned instead of a Kperglva.
   */
  public Object clone()
  {
    Object o = new Object();
    try
    {
    	o = super.clone();
    }
    catch(Exception ex)
    {
      System.out.println("Exception en Kperglva.clone(): " + ex);
    }
    return o;
  }
  public String getCdclaper()
{
   return cdclaper;
}

  public String getCdfiliac()
{
   return cdfiliac;
}

  public String getCdsubper()
{
   return cdsubper;
}

  public int getFealsubp()
{
  return fealsubp;
}

  public int getFebasubp()
{
  return febasubp;
}

  public String getTxdescri()
{
  return txdescri;
}

  public void setCdclaper(String cdclaper)
{
   this.cdclaper = cdclaper;
}

  public void setCdfiliac(String cdfiliac)
{
   this.cdfiliac = cdfiliac;
}

  public void setCdsubper(String cdsubper)
{
   this.cdsubper = cdsubper;
}

  public void setFealsubp(int fealsubp)
{
   this.fealsubp = fealsubp;
}

  public void setFebasubp(int febasubp)
{
   this.febasubp = febasubp;
}

  public void setTxdescri(String txdescri)
{
   this.txdescri = txdescri;
}

}
