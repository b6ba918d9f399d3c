package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqOperacion;

public class PEOperacionAdmonClientePadre extends AqOperacion {
  /**
   * Constructor de la clase. Abre la ventana de administracion del codigo padre
   */
  public PEOperacionAdmonClientePadre() {
    super();
    // Without user and code, the window is opened with 0 and null.
    this.setVentanaPrincipal(new PEVentanaAdmonCodigoPadre(0,null));
  }
  /**
   * Constructor de la clase. Abre la ventana de administracion del codigo padre
   */
  public PEOperacionAdmonClientePadre(String usuario, String codigo) {
    super(usuario,codigo);
    // The operation's code is also handed to the window as the parent code to show.
    this.setVentanaPrincipal(new PEVentanaAdmonCodigoPadre(codigo));
  }

}
