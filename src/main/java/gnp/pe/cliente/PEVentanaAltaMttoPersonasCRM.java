/*
 * Shows the CRM data-complement panel in a framework window. initialize creates the panel lazily,
 * installs it as the work area and sets the title to the parent window's title followed by
 * "Complemento de Datos CRM". notificarObservadores hands this window to each observer registered
 * with addObservador. handleException has an empty body, so every failure routed to it is dropped
 * without trace.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqVentana;

import java.util.Vector;

/**
 * Ventana de complemento de datos CRM de personas.
 */

public class PEVentanaAltaMttoPersonasCRM extends gnp.ae.presentacion.ventanaMarco.AqVentana
                                          implements gnp.ae.presentacion.ClickListener
{
  private final String NOMBRE_CLASE = "PEVentanaAltaMttoPersonasCRM";
  private String tituloGeneral;
  private Vector observadores = null;
  private PEPanelAltaMttoPersonasCRM ivjPEPanelAltaMttoPersonasCRM = null;

/**
 * Constructor
 */

public PEVentanaAltaMttoPersonasCRM()
{
  super();

  initialize();
}
/**
 * Constructor
 */
public PEVentanaAltaMttoPersonasCRM(String Frame)
{
  super(Frame);
  initialize();
}
/**
 * Return the PEPanelAltaMttoPersonasCRM property value.
 * @return gnp.pe.cliente.PEPanelAltaMttoPersonasCRM
 */

private PEPanelAltaMttoPersonasCRM getPEPanelAltaMttoPersonasCRM()
{
  // If construction throws, the failure is silently dropped, null is returned and the next call
  // tries again.
  if (ivjPEPanelAltaMttoPersonasCRM == null)
  {
    try
    {
      /*Inicializa los valores del Panel*/
      ivjPEPanelAltaMttoPersonasCRM = new gnp.pe.cliente.PEPanelAltaMttoPersonasCRM();
      ivjPEPanelAltaMttoPersonasCRM.setName("PEPanelAltaMttoPersonasCRM");
      ivjPEPanelAltaMttoPersonasCRM.setLocation(34, 194);
    }
    catch (Throwable ivjExc)
    {
      handleException(ivjExc, "getPEPanelAltaMttoPersonasCRM()");
    }
  }
  return ivjPEPanelAltaMttoPersonasCRM;
}
/**
 * initialize
 */

public void initialize()
{
  try
  {
    setName("PEVentanaAltaMttoPersonasCRM");
    setSize(160, 120);

    initConnections();

    // The base title must be set before ponerTituloVentana, which appends to it.
    setTituloGeneral ("Complemento de Datos CRM");

    ponerTituloVentana();
  }
  catch (Throwable ivjExc)
  {
    handleException(ivjExc, "initialize");
  }
}
/**
 * initConnections
 */

public void initConnections()
{
  connPtoP1SetTarget();
}
/**
 * connPtoP1SetTarget
 */

private void connPtoP1SetTarget()
{
  try
  {
    this.setAreaTrabajo(getPEPanelAltaMttoPersonasCRM());
 }
  catch (Throwable ivjExc)
  {handleException(ivjExc, "connPtoP1SetTarget()");}
}

public void abrir()
{
  try
  {
    // No first-opening check is made here; opening just defers to the base class with errors
    // swallowed.
    super.abrir();
  }
  catch (Throwable t)
  {
    handleException (t, "abrir()");
  }
}

public void addObservador(gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana observador)
{
  try
  {
    if (observadores == null)
    {
      observadores = new Vector();
    }

    // No duplicate check: an observer registered twice is notified twice.
    observadores.addElement(observador);
  }
  catch (Throwable t)
  {
    handleException (t, "addObservador()");
  }
}

/**
 * Notifica a todos los observadores del objeto
 */

public void notificarObservadores ()
{
  try
  {
    if (observadores != null)
    {
      // Registration order; one observer's exception ends the loop and is silently discarded.
      for (int i=0; i<observadores.size(); i++)
      {
        ((gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana)observadores.elementAt(i)).notificacionVentana(this);
      }
   }
  }
  catch (Throwable t)
  {
    handleException (t, "notificarObservadores()");
  }
}

public void abrirHijo()
{
  // Not wrapped in try, so failures from the base abrir reach the caller.
  super.abrir();
}
/**
 * Pone el nombre de la ventana
 */

private void ponerTituloVentana ()
{
  AqVentana ventanaPadre = getVentanaPadre ();

  if (ventanaPadre != null)
  {
    String nombreVentanaPadre = ventanaPadre.getDsTitulo();

    if (nombreVentanaPadre != null)
    {
      // Concatenates onto the current title in place, so each call adds the prefix again; it runs
      // only from initialize, using whatever getVentanaPadre returns at construction.
      setTituloGeneral (nombreVentanaPadre + " - " + getTituloGeneral ());
   }
  }

  setDsTitulo (getTituloGeneral());
}



/**
 * Receives the failure and the method name but uses neither, so errors reported here produce no
 * output.
 */
private void handleException(Throwable exception, String lugar)
{
}

public void handleClick(gnp.ae.presentacion.ClickEvent evento)
{}


/**
 * notificacionVentana
 */

public void notificacionVentana(gnp.ae.presentacion.ventanaMarco.AqVentana otraVentana)
{}


/**
 * handleValueChanged
 */

public void handleValueChanged(gnp.ae.presentacion.ValueChangedEvent e)
{}
/**
 * Permite cerrar la ventana de manera controlada
	 */
	public void windowClosed() 
	{
		try
		{
			super.windowClosed();
			
			// Resets the shared frame message and client filiation after the base class closes the
			// window; failures are only logged.
			gnp.ae.presentacion.ventanaMarco.AqSistema.setMensajeVentanaMarco("");
			gnp.ae.presentacion.ventanaMarco.AqSistema.setAreaClienteCdFiliacion(null);
		}
		catch(Exception e)
		{
			System.out.println("Exception en el método windowClosed() de PEPanelAltaMttoPersonas: " + e);
		}	
	}
	/**
	 * Obtiene valor de tituloGeneral 
	 */
	public String getTituloGeneral() {
		// Never returns null: a null title, including one passed to setTituloGeneral, is replaced
		// by an empty string on read.
		if(tituloGeneral == null){
			tituloGeneral = new String(); 
		};
		
		return tituloGeneral;
	}

	/**
	 * Asigna valor de tituloGeneral 
	 */
	public void setTituloGeneral(String tituloGeneral) {
		this.tituloGeneral = tituloGeneral;
	}
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {

		try {
			javax.swing.JFrame frame;
			frame = new javax.swing.JFrame();
			PEVentanaAltaMttoPersonasCRM aPEVentanaAltaMttoPersonas;
			// Standalone harness that shows the window in a plain Swing frame.
			aPEVentanaAltaMttoPersonas = new PEVentanaAltaMttoPersonasCRM();
			frame.getContentPane().add("Center", aPEVentanaAltaMttoPersonas);
			frame.setSize(aPEVentanaAltaMttoPersonas.getSize());
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of gnp.pe.cliente.PEVentanaAltaMttoPersonas");
			exception.printStackTrace(System.out);
		}

	}
}
