/*
 * Holds a missing data item and its rating as two public String fields, which are also reachable
 * through getters and setters.
 */
package gnp.pe.comun;

public class PEListaDatosFaltantes
{
  public String datoFaltante;
  public String calificacion;

  /**
   * Starts both fields as empty strings, so a new instance returns "" rather than null from both
   * getters.
   */
  public PEListaDatosFaltantes()
  {
    setDatoFaltante(new String());
    setCalificacion(new String());
  }

  public PEListaDatosFaltantes(String datoFaltante,String calificacion)
  {
    setDatoFaltante(datoFaltante);
    setCalificacion(calificacion);
  }

  public String getCalificacion()
  {
    return calificacion;
  }

  public String getDatoFaltante()
  {
    return datoFaltante;
  }

  public void setCalificacion(String calificacion)
  {
    this.calificacion = calificacion;
  }

  public void setDatoFaltante(String datoFaltante)
  {
    this.datoFaltante = datoFaltante;
  }

}
