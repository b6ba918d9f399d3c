/*
 * Uses the same search window as the consultation operation, but puts it into mode 'U' before it
 * becomes the main window of this AqOperacion.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqOperacion;

public class PEOperacionBusquedaMttoPersonas extends AqOperacion {
  
	public PEOperacionBusquedaMttoPersonas() {
	  super();
	  PEVentanaBusquedaPersonas lvBusquedaPersonas = new PEVentanaBusquedaPersonas();
	  lvBusquedaPersonas.setModoVentana('U');
	  setVentanaPrincipal(lvBusquedaPersonas);
	}
	
	public PEOperacionBusquedaMttoPersonas(String ventana, String tarea) {
		super(ventana,tarea);
		// Here tarea reaches both the superclass and the window's constructor, while the
		// no-argument form builds the window without it.
		PEVentanaBusquedaPersonas lvBusquedaPersonas = new PEVentanaBusquedaPersonas(tarea);
		lvBusquedaPersonas.setModoVentana('U');
		setVentanaPrincipal(lvBusquedaPersonas);
		
	}
	
}
