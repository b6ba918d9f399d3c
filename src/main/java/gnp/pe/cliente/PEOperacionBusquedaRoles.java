/*
 * Wraps a PEVentanaBusquedaRoles as the main window of an AqOperacion, handing tarea to the window
 * in the two-argument constructor.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqOperacion;

public class PEOperacionBusquedaRoles extends AqOperacion {
  public PEOperacionBusquedaRoles() {
	super();
    setVentanaPrincipal(new PEVentanaBusquedaRoles());
  }
  
  public PEOperacionBusquedaRoles(String ventana, String tarea) {
	super(ventana, tarea);
	setVentanaPrincipal(new PEVentanaBusquedaRoles(tarea));
	  
  }
  
}
