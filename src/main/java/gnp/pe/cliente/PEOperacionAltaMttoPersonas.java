/*
 * Builds an AqOperacion whose main window is a PEVentanaAltaMttoPersonas, and the two-argument
 * form passes tarea to both the superclass and the window.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqOperacion;

public class PEOperacionAltaMttoPersonas extends AqOperacion {
  public PEOperacionAltaMttoPersonas() {
	  super();
	  setVentanaPrincipal(new PEVentanaAltaMttoPersonas());
 }
 
  public PEOperacionAltaMttoPersonas(String ventana, String tarea) {
	  super(ventana, tarea);
	  setVentanaPrincipal(new PEVentanaAltaMttoPersonas(tarea));
 }

}
