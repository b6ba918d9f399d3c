/*
 * Sets up an AqOperacion with a PEVentanaConsultaHistoricoPersonas as its main window.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqOperacion;

public class PEOperacionBusquedaConsHistorico extends AqOperacion {
  public PEOperacionBusquedaConsHistorico() {
    super();
    PEVentanaConsultaHistoricoPersonas lvc = new PEVentanaConsultaHistoricoPersonas();
    setVentanaPrincipal(lvc);
  }

  public PEOperacionBusquedaConsHistorico(String ventana, String tarea) {
	  super(ventana, tarea);
	  // Here tarea goes only to the superclass, and the window is built with its no-argument
	  // constructor in both forms.
	  PEVentanaConsultaHistoricoPersonas lvc = new PEVentanaConsultaHistoricoPersonas();
	    setVentanaPrincipal(lvc);
  }

}
