/*
 * Registers a PEVentanaReactivacionPersonasInvalidas as the main window of an AqOperacion,
 * forwarding tarea to the window as well as to the superclass in the two-argument constructor.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqOperacion;

public class PEOperacionReactivacionPersonasInvalidas extends AqOperacion {
  
	
	public PEOperacionReactivacionPersonasInvalidas() {
	  super();
	  setVentanaPrincipal(new PEVentanaReactivacionPersonasInvalidas());
	}
	
	public PEOperacionReactivacionPersonasInvalidas(String ventana, String tarea) {
		super(ventana,tarea);
		setVentanaPrincipal(new PEVentanaReactivacionPersonasInvalidas(tarea));
	}

}
