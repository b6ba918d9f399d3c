/*
 * Opens a PEVentanaAltaMttoPersonas as the main window after calling areaCliente on it with the
 * value read from AqSistema.getAreaClienteCdFiliacion().
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqOperacion;
import gnp.ae.presentacion.ventanaMarco.AqSistema;

public class PEOperacionVentanaAltaMttoPersonasAreaCliente extends AqOperacion {
  
	public PEOperacionVentanaAltaMttoPersonasAreaCliente() {
	  super();
	  PEVentanaAltaMttoPersonas lvBusquedaPersonas = new PEVentanaAltaMttoPersonas();
	  // The area value is applied before setVentanaPrincipal, so the window already holds it when
	  // the operation registers it.
	  lvBusquedaPersonas.areaCliente(AqSistema.getAreaClienteCdFiliacion());
	  setVentanaPrincipal(lvBusquedaPersonas);
	}
	
	public PEOperacionVentanaAltaMttoPersonasAreaCliente(String ventana, String tarea) {
		super(ventana,tarea);
		// The window is built without tarea even in this form, so tarea reaches only the
		// superclass.
		PEVentanaAltaMttoPersonas lvBusquedaPersonas = new PEVentanaAltaMttoPersonas();
		lvBusquedaPersonas.areaCliente(AqSistema.getAreaClienteCdFiliacion());
		setVentanaPrincipal(lvBusquedaPersonas);
	}
	
}
