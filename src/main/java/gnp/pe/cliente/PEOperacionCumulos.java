/*
 * Makes a PEVentanaCumulos the main window of this AqOperacion, passing tarea to it when the
 * two-argument constructor is used.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqOperacion;

public class PEOperacionCumulos extends AqOperacion {
  public PEOperacionCumulos() {
	super();
    setVentanaPrincipal(new PEVentanaCumulos());
  }
  
  public PEOperacionCumulos(String ventana, String tarea) {
	super(ventana, tarea);
	setVentanaPrincipal(new PEVentanaCumulos(tarea));
	  
  }
  
}
