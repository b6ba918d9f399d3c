/*
 * Makes a PEVentanaFusionPersonas the main window of an AqOperacion, and the two-argument
 * constructor forwards ventana and tarea to the superclass and tarea to the window.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqOperacion;

public class PEOperacionFusionesPersonas extends AqOperacion {
  
	public PEOperacionFusionesPersonas() {
	  super();
	setVentanaPrincipal(new PEVentanaFusionPersonas());
	}
	
	public PEOperacionFusionesPersonas(String ventana, String tarea) {
		super(ventana,tarea);
		
		setVentanaPrincipal(new PEVentanaFusionPersonas(tarea));
	}
	
}
