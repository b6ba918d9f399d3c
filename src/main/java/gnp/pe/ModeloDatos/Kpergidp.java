/*
 * Data holder for twenty-four String fields and one int field, fenaccon, each public and paired
 * with a getter and setter; unlike the sibling records it has no cargarDatos copy method. Getters
 * and setters follow a different order from the field declarations, so matching them up goes by
 * name, not position.
 */
package gnp.pe.ModeloDatos;

public class Kpergidp {
  public String tctrat;
  public String tcsexo;
  public int fenaccon;
  public String nolugnac;
  public String tccdpona;
  public String tcnacper;
  public String tcnacres;
  public String tcestciv;
  public String tcticozu;
  public String tcidioma;
  public String tcesppri;
  public String inlisrob;
  public String tcnaacec;
  public String inperres;
  public String cdrfc;
  public String cdhomcve;
  public String inactemp;
  public String inlstoii;
  public String cdcurp;
  public String cdife;
  public String cdpasext;
  public String nuscdfea;
  public String nufolmrc;
  public String cdcrsrpb;
  public String cddpsrpb;

  /**
   * Gives each of the twenty-four String fields its own empty String, so no getter returns null on
   * a new instance; fenaccon is not set here and stays 0.
   */
  public Kpergidp()
  {
    tctrat = new String();
    tcsexo = new String();
    nolugnac = new String();
    tccdpona = new String();
    tcnacper = new String();
    tcnacres = new String();
    tcestciv = new String();
    tcticozu = new String();
    tcidioma = new String();
    tcesppri = new String();
    inlisrob = new String();
    tcnaacec = new String();
    inperres = new String();
    cdrfc = new String();
    cdhomcve = new String();
    inactemp = new String();
    inlstoii = new String();
    cdcurp = new String();
    cdife = new String();
    cdpasext = new String();
    nuscdfea = new String();
    nufolmrc = new String();
    cdcrsrpb = new String();
    cddpsrpb = new String();
  }
  /**
   * Getters return the stored reference directly; since String is immutable a caller cannot change
   * a field through a returned value, only through a setter or the public field.
   */
  public String getTctrat()
{
   return tctrat;
}

  public String getCdcurp()
{
   return cdcurp;
}

  public String getCdhomcve()
{
   return cdhomcve;
}

  public String getCdife()
{
   return cdife;
}

  public String getCdpasext()
{
   return cdpasext;
}

  public String getCdrfc()
{
  return cdrfc;
}

  /**
   * Returns 0 on a fresh instance because the constructor leaves fenaccon at the int default;
   * afterwards it is whatever int setFenaccon last stored, with no range check.
   */
  public int getFenaccon()
{
   return fenaccon;
}

  public String getInactemp()
{
  return inactemp;
}

  public String getInlisrob()
{
   return inlisrob;
}

  public String getInlstoii()
{
  return inlstoii;
}

  public String getInperres()
{
  return inperres;
}

  public String getNolugnac()
{
   return nolugnac;
}

  public String getTccdpona()
{
  return tccdpona;
}

public String getTcesppri()
{
  return tcesppri;
}

  public String getTcestciv()
{
   return tcestciv;
}

  public String getTcidioma()
{
  return tcidioma;
}

  public String getTcnaacec()
{
  return tcnaacec;
}

  public String getTcnacper()
{
  return tcnacper;
}

  public String getTcnacres()
{
  return tcnacres;
}

  public String getTcsexo()
{
   return tcsexo;
}

  public String getTcticozu()
{
   return tcticozu;
}

  public String getNuscdfea()
{
   return nuscdfea;
}

  public String getNufolmrc()
{
  return nufolmrc;
}

  public String getCdcrsrpb()
{
  return cdcrsrpb;
}

  public String getCddpsrpb()
{
  return cddpsrpb;
}

  /**
   * Every setter here stores the argument as given, so a null replaces the empty default and the
   * matching getter then returns null.
   */
  public void setTctrat(String tctrat)
{
   this.tctrat = tctrat;
}

  public void setCdcurp(String cdcurp )
{
   this.cdcurp = cdcurp;
}

  public void setCdhomcve(String cdhomcve)
{
   this.cdhomcve = cdhomcve;
}

  public void setCdife(String cdife)
{
   this.cdife = cdife;
}

  public void setCdpasext(String cdpasext)
{
   this.cdpasext = cdpasext;
}

  public void setCdrfc(String cdrfc)
{
   this.cdrfc = cdrfc;
}

  /**
   * Accepts any int, negatives and zero included; nothing in the class reads or checks the value.
   */
  public void setFenaccon(int fenaccon)
{
   this.fenaccon = fenaccon;
}

  public void setInactemp(String inactemp)
{
   this.inactemp = inactemp;
}


  public void setInlisrob(String inlisrob)
{
   this.inlisrob = inlisrob;
}

  public void setInlstoii(String inlstoii)
{
   this.inlstoii = inlstoii;
}

  public void setInperres(String inperres)
{
   this.inperres = inperres;
}

  public void setNolugnac(String nolugnac)
{
   this.nolugnac = nolugnac;
}

  public void setTccdpona(String tccdpona)
{
   this.tccdpona = tccdpona;
}

  public void setTcesppri(String tcesppri)
{
   this.tcesppri = tcesppri;
}

  public void setTcestciv(String tcestciv)
{
   this.tcestciv = tcestciv;
}

  public void setTcidioma(String tcidioma)
{
   this.tcidioma = tcidioma;
}

  public void setTcnaacec(String tcnaacec)
{
   this.tcnaacec = tcnaacec;
}

  public void setTcnacper(String tcnacper)
{
   this.tcnacper = tcnacper;
}

  public void setTcnacres(String tcnacres)
{
   this.tcnacres = tcnacres;
}

  public void setTcsexo(String tcsexo)
{
   this.tcsexo = tcsexo;
}

  public void setTcticozu(String tcticozu)
{
   this.tcticozu = tcticozu;
}

  /**
   * The last four fields keep the same order in the constructor, the getters and the setters,
   * unlike the earlier ones.
   */
  public void setNuscdfea(String nuscdfea)
{
   this.nuscdfea = nuscdfea;
}

  public void setNufolmrc(String nufolmrc)
{
   this.nufolmrc = nufolmrc;
}

  public void setCdcrsrpb(String cdcrsrpb)
{
   this.cdcrsrpb = cdcrsrpb;
}

  public void setCddpsrpb(String cddpsrpb)
{
   this.cddpsrpb = cddpsrpb;
}

}
