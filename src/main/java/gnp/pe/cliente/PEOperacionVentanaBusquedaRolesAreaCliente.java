/*
 * Follows the same pattern as the area-client person operation, but for a PEVentanaBusquedaRoles
 * window, which gets the value of AqSistema.getAreaClienteCdFiliacion() through areaCliente before
 * becoming the main window.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqOperacion;
import gnp.ae.presentacion.ventanaMarco.AqSistema;

public class PEOperacionVentanaBusquedaRolesAreaCliente extends AqOperacion {
  
	public PEOperacionVentanaBusquedaRolesAreaCliente() {
	  super();
	  PEVentanaBusquedaRoles lvBusquedaRoles = new PEVentanaBusquedaRoles();
	  lvBusquedaRoles.areaCliente(AqSistema.getAreaClienteCdFiliacion());
	  setVentanaPrincipal(lvBusquedaRoles);
	}
	
	public PEOperacionVentanaBusquedaRolesAreaCliente(String ventana, String tarea) {
		super(ventana,tarea);
		// No tarea is given to the window, so this form differs from the no-argument one only in
		// what the superclass receives.
		PEVentanaBusquedaRoles lvBusquedaRoles = new PEVentanaBusquedaRoles();
		lvBusquedaRoles.areaCliente(AqSistema.getAreaClienteCdFiliacion());
		setVentanaPrincipal(lvBusquedaRoles);
	}


	
}
