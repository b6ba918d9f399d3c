/*
 * Makes a PEVentanaReactivacionDomiciliosInvalidos the main window of an AqOperacion.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqOperacion;

public class PEOperacionPEVentanaReactivacionDomiciliosInvalidos extends AqOperacion {
  
	
	public PEOperacionPEVentanaReactivacionDomiciliosInvalidos() {
	  super();
	  setVentanaPrincipal(new PEVentanaReactivacionDomiciliosInvalidos());
	}
	
	/**
	 * Here ventana goes only to the superclass, while tarea goes to both the superclass and the
	 * window constructor.
	 */
	public PEOperacionPEVentanaReactivacionDomiciliosInvalidos(String ventana, String tarea) {
		super(ventana,tarea);
		setVentanaPrincipal(new PEVentanaReactivacionDomiciliosInvalidos(tarea));
	}

}
