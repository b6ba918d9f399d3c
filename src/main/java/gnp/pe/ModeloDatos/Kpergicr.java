/*
 * Composite record of three String fields, one Kpergcto, one Kpergrle and a fixed array of 40
 * Kpergier entries. The constructor builds every nested object up front, and cargarDatos copies
 * another instance into this one by creating new nested objects rather than sharing the source's.
 */
package gnp.pe.ModeloDatos;

public class Kpergicr {
  public String tcclicrm;
  public String tcmedcon;
  public String noprecte;
  public Kpergcto pcon;
  public Kpergrle rleg;
  public Kpergier[] occcrm;

  public void cargarDatos(gnp.pe.ModeloDatos.Kpergicr newData)
  {
    setTcclicrm(newData.getTcclicrm());
    setTcmedcon(newData.getTcmedcon());
    setNoprecte(newData.getNoprecte());
    Kpergcto contact = new Kpergcto();
    contact.cargarDatos(newData.getPcon());
    setPcon(contact);
    Kpergrle legalRepresent = new Kpergrle();
    legalRepresent.cargarDatos(newData.getRleg());
    setRleg(legalRepresent);
    // Needs at least 40 entries both in newData's array and in this object's array, otherwise
    // ArrayIndexOutOfBoundsException is thrown; only the elements are replaced, the array object
    // itself is kept.
    for(int i = 0; i < 40; i++)
    {
      Kpergier area = new Kpergier();
      area.cargarDatos(newData.getOcccrm()[i]);
      occcrm[i]=area;
    }
  }
  public Kpergicr() 
{
 
  tcclicrm = new String();
  tcmedcon = new String();
  noprecte = new String();
  pcon = new Kpergcto();
  rleg = new Kpergrle(); 
  // Size 40 matches the fixed loop bound used in cargarDatos.
  occcrm = new Kpergier[40];
  for(int i = 0; i < 40; i++){
    occcrm[i] = new gnp.pe.ModeloDatos.Kpergier();
  }
}

  public String getTcclicrm()
{
   return tcclicrm;
}

  public String getTcmedcon()
{
   return tcmedcon;
}

  public String getNoprecte()
{
  return noprecte;
}

  public Kpergcto getPcon()
{
  return pcon;
}

public Kpergrle getRleg()
{
  return rleg;
}

  public Kpergier[] getOcccrm()
{
   return occcrm;
}

  public void setTcclicrm(String tcclicrm)
{
   this.tcclicrm = tcclicrm;
}

  public void setTcmedcon(String tcmedcon)
{
   this.tcmedcon = tcmedcon;
}

  public void setNoprecte(String noprecte)
{
   this.noprecte = noprecte;
}
  public void setPcon(Kpergcto pcon)
{
   this.pcon = pcon;
}

  public void setRleg(Kpergrle rleg)
{
   this.rleg = rleg;
}

  public void setOcccrm(Kpergier[] occcrm)
{
   this.occcrm = occcrm;
}

}
