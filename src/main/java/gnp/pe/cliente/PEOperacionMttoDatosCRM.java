/*
 * Builds an AqOperacion around a PEVentanaAltaMttoPersonasCRM main window, in three constructor
 * forms.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqOperacion;

public class PEOperacionMttoDatosCRM extends AqOperacion {
  public PEOperacionMttoDatosCRM() {
	super();
	setVentanaPrincipal(new PEVentanaAltaMttoPersonasCRM());
 }
 
  /**
   * In the single-argument form the superclass gets no ventana or tarea, and only the window
   * receives tarea.
   */
  public PEOperacionMttoDatosCRM(String tarea) {
	  super();
	  setVentanaPrincipal(new PEVentanaAltaMttoPersonasCRM(tarea));
 }
  public PEOperacionMttoDatosCRM(String ventana, String tarea) {
	  super(ventana, tarea);
	  setVentanaPrincipal(new PEVentanaAltaMttoPersonasCRM(tarea));
 }

}
