/*
 * Sets the main window of an AqOperacion, and the choice depends on the constructor: a
 * PEVentanaAltaMttoPersonas without arguments, or a PEVentanaBusquedaPersonas in mode 'C' when
 * ventana and tarea are given.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqOperacion;

public class PEOperacionConsPersonaDesdeWeb extends AqOperacion {
  
	public PEOperacionConsPersonaDesdeWeb() {
	  super();
	  setVentanaPrincipal(new PEVentanaAltaMttoPersonas());
	}
	
	public PEOperacionConsPersonaDesdeWeb(String ventana, String tarea) {
		super(ventana,tarea);
		PEVentanaBusquedaPersonas lvBusquedaPersonas = new PEVentanaBusquedaPersonas(tarea);
		lvBusquedaPersonas.setModoVentana('C');
		setVentanaPrincipal(lvBusquedaPersonas);
	}
	
}
