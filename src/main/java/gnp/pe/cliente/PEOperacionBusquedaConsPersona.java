/*
 * Opens a PEVentanaBusquedaPersonas as the main window of an AqOperacion, switching it to mode 'C'
 * before it is registered.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqOperacion;

public class PEOperacionBusquedaConsPersona extends AqOperacion {
  
	public PEOperacionBusquedaConsPersona() {
	  super();
	  PEVentanaBusquedaPersonas lvBusquedaPersonas = new PEVentanaBusquedaPersonas();
	  lvBusquedaPersonas.setModoVentana('C');
	  setVentanaPrincipal(lvBusquedaPersonas);
	}
	public PEOperacionBusquedaConsPersona(String ventana, String tarea) {
		super(ventana,tarea);
		PEVentanaBusquedaPersonas lvBusquedaPersonas = new PEVentanaBusquedaPersonas(tarea);
		// The mode is set before setVentanaPrincipal, so the window is already in 'C' when the
		// operation takes it, whereas the maintenance search uses 'U'.
		lvBusquedaPersonas.setModoVentana('C');
		setVentanaPrincipal(lvBusquedaPersonas);
	}
  
}
