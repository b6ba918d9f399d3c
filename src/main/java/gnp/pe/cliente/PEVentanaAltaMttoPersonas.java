/*
 * Hosts a person panel in a framework window and forwards almost every query and command to it.
 * The panel is built lazily on first access and is installed as the window's work area during
 * construction. initialize then puts the window in mode 1. setModo turns a screen code into a
 * title, prefixes the parent window's title and passes the code on to the panel; getModo reads the
 * mode back from the panel. notificarObservadores hands this window to each registered observer,
 * and closing the window clears the frame message and client filiation in AqSistema.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kpergida;
import gnp.pe.ModeloDatos.Kpergidf;
import gnp.pe.ModeloDatos.Kpergidl;
import gnp.pe.ModeloDatos.Kpergidm;
import gnp.pe.ModeloDatos.Kpergidp;
import gnp.pe.ModeloDatos.Kpergidr;
import gnp.pe.servidor.Kpelimpe;

import java.util.Vector;

public class PEVentanaAltaMttoPersonas extends gnp.ae.presentacion.ventanaMarco.AqVentana
  implements gnp.ae.presentacion.ClickListener
{
  /**
   * openBusq is stored before initialize because initialize creates the panel; only the value 1
   * selects the panel's one-argument constructor, and assigning it afterwards would always produce
   * the default panel.
   */
  public PEVentanaAltaMttoPersonas(int openBusq) {
     super();
     this.openBusq = openBusq;
     initialize();
   }
  
  private int openBusq;
  private gnp.pe.cliente.PEPanelAltaMttoPersonas ivjPEPanelAltaMttoPersonas = null;
  private String tituloGeneral;
  private String TipoDatoBancario = "A";
  private Vector observadores = null;
  
  /**
   * Cleared only when abrir runs in mode 1 or 3, so in any other mode the check repeats on each
   * opening.
   */
  private boolean aperturaInicial = true;

public PEVentanaAltaMttoPersonas()
{
  super();
  initialize();
}

public PEVentanaAltaMttoPersonas(String Frame)
{
  super(Frame);
  initialize();
}
/**
 * En la primera apertura en modo 1 o 3 deshabilita el boton Aceptar.
 */
public void abrir()
{
  super.abrir();

  try
  {
    if (this.aperturaInicial)
    {
      // getModo asks the panel, so this is whatever mode setModo or areaCliente last gave it; any
      // exception is swallowed and opening continues.
      if ((this.getModo() == 1) ||
        (this.getModo() == 3))
      {
        this.aperturaInicial = false;
      
        this.getPEPanelAltaMttoPersonas().setEnabledBotonAceptar(false);
      }
    }
  }
  catch (Exception e)
  {
  }
}

/**
 * The vector is created on first registration; duplicates are not checked, so an observer added
 * twice is notified twice.
 */
public void addObservador(gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana observador) 
{
  try
  {
    if (observadores == null)
    {
      observadores = new Vector();
    }
    observadores.addElement(observador);
  }
  catch(Exception e)
  {
    System.out.println("Excepcion en addObservador() de PEVentanaAltaMttoPersonas: " + e);
  }  
}
 
/**
 * Switches the panel to mode 2 directly rather than through this window's setModo, so the window
 * title is not updated.
 */
public void areaCliente(java.lang.String cdFiliacion)
{
  this.getPEPanelAltaMttoPersonas().setCdFiliac(cdFiliacion);
  this.getPEPanelAltaMttoPersonas().setModo(2, cdFiliacion);
  return;
}

public boolean cambiosNegocioRelacionado()
{
  return this.getPEPanelAltaMttoPersonas ().cambiosNegocioRelacionado ();
}

private void connPtoP1SetTarget()
{
  /* Set the target from the source */
  try
  {
    // Installing the panel as content is what triggers its lazy creation during construction.
    this.setAreaTrabajo(this.getPEPanelAltaMttoPersonas());
  }
  catch (Throwable ivjExc)
  {handleException(ivjExc);}
}

public gnp.pe.ModeloDatos.Kpelrcdb getCuentaBancariaSeleccionada()
{
  return this.getPEPanelAltaMttoPersonas ().getCuentaBancariaSeleccionada ();
}

public Kpergida getDatosAcademicos()
{
  try
  {
    // Like the other section getters, a null Kpelimpe from the panel raises NullPointerException
    // here, which is caught, logged and turned into a null result.
    return getDatosGenerales().getEstiddaa ();
  }
  catch (Exception e)
  {
    System.out.println("Exception en el método getDatosAcademicos() del PEVentanaAltaMttoPersonas: " + e);
    return null;
  }
}

public Kpergidf getDatosFiscales()
{
  try
  {
    return getDatosGenerales().getEstiddaf ();
  }
  catch (Exception e)
  {
    System.out.println("Exception en el método getDatosFiscales() del PEVentanaAltaMttoPersonas: " + e);
    return null;
  }
}

Kpelimpe getDatosGenerales()
{
  return this.getPEPanelAltaMttoPersonas ().getDatosGenerales ();
}

public gnp.pe.ModeloDatos.Kpergipe getDatosIdentificacion()
{
  return this.getPEPanelAltaMttoPersonas().getDatosIdentificacion();
}

public Kpergidl getDatosLaborales()
{
  try
  {
    return getDatosGenerales().getEstiddal ();
  }
  catch (Exception e)
  {
    System.out.println("Exception en el método getDatosLaborales() del PEVentanaAltaMttoPersonas: " + e);
    return null;
  }
}

public Kpergidp getDatosPersonales()
{
  try
  {
    return getDatosGenerales().getEstiddap ();
  }
  catch (Exception e)
  {
    System.out.println("Exception en el método getDatosPersonales() del PEVentanaAltaMttoPersonas: " + e);
    return null;
  }
}

public Kpergidm getDatosRegistroMercantil()
{
  try
  {
    return getDatosGenerales().getEstiddrm ();
  }
  catch (Exception e)
  {
    System.out.println("Exception en el método getDatosRegistroMercantil() del PEVentanaAltaMttoPersonas: " + e);
    return null;
  }
}

public gnp.pe.ModeloDatos.Kpergido getDomicilioSeleccionado()
{
  return this.getPEPanelAltaMttoPersonas ().getDomicilioSeleccionado ();
}

public int getFechaAlta()
{
  return this.getPEPanelAltaMttoPersonas().getFechaAlta();
}

public int getModo()
{
  return this.getPEPanelAltaMttoPersonas().getModo();
}

public gnp.pe.cliente.PEItemListaDomicilios getNuevoDomicilioPrincipal()
{
  return this.getPEPanelAltaMttoPersonas().getNuevoDomicilioPrincipal();
}
private PEPanelAltaMttoPersonas getPEPanelAltaMttoPersonas() {
    if (ivjPEPanelAltaMttoPersonas == null) {
        try {
            // If construction throws, handleException only logs it, the field stays null, callers
            // get null and the next call tries again.
            if (this.openBusq == 1)
            {
              ivjPEPanelAltaMttoPersonas = new gnp.pe.cliente.PEPanelAltaMttoPersonas(1);
            } else {
            ivjPEPanelAltaMttoPersonas = new gnp.pe.cliente.PEPanelAltaMttoPersonas();
            }
            ivjPEPanelAltaMttoPersonas.setName("PEPanelAltaMttoPersonas");
            ivjPEPanelAltaMttoPersonas.setLocation(34, 194);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjPEPanelAltaMttoPersonas;
}

public Kpergidr[] getPermisos()
{
  try
  {
    return getDatosGenerales().getEstidpem ();
  }
  catch (Exception e)
  {
    System.out.println("Exception en el método getPermisos() de la PEVentanaAltaMttoPersonas: " + e);
    return null;
  }
}
/**
 * Returns the tipoDatoBancario.
 * @return String
 */
public String getTipoDatoBancario() 
{
	return TipoDatoBancario;
}

String getTituloGeneral()
{
  return this.tituloGeneral;
}

public void handleClick(gnp.ae.presentacion.ClickEvent e)
{}

/**
 * Called only for failures while building or installing the panel; it prints the stack trace to
 * standard output and lets execution continue.
 */
private void handleException(Throwable e) 
{
  System.out.println("--------- UNCAUGHT EXCEPTION ---------");
  e.printStackTrace(System.out);
}
/**
 * Initializes connections
 */
private void initConnections()
{
  connPtoP1SetTarget();
}

private void initialize()
{
    setName("PEVentanaAltaMttoPersonas");

    setSize(160, 120);

    initConnections();
    // Every new window therefore starts in mode 1 titled "Alta de personas", prefixed by the
    // parent's title if one is already available.
    setModoAlta();
}

public void llenarCamposPanelAlta(boolean datosCopiadosDeOtraPoliza, int cantidadObservaciones, char sexoPROS, String hipotesisBusqueda, String rfc, String curp, String Nombre, String ApellidoPaterno, String ApellidoMaterno)
{
  this.getPEPanelAltaMttoPersonas ().llenarDatosInternos (datosCopiadosDeOtraPoliza, cantidadObservaciones, sexoPROS, hipotesisBusqueda, rfc, curp, Nombre, ApellidoPaterno, ApellidoMaterno);
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args)
{
  try {
    javax.swing.JFrame frame;
    frame = new javax.swing.JFrame();
    gnp.pe.cliente.PEVentanaAltaMttoPersonas aPEVentanaAltaMttoPersonas;
    aPEVentanaAltaMttoPersonas = new gnp.pe.cliente.PEVentanaAltaMttoPersonas();
    // Standalone harness that shows the window in a plain Swing frame using the default
    // constructor, hence the default panel in mode 1.
    frame.getContentPane().add("Center", aPEVentanaAltaMttoPersonas);
    frame.setSize(aPEVentanaAltaMttoPersonas.getSize());
    frame.setVisible(true);
  }
  catch (java.lang.Throwable exception) {
    System.err.println("Exception occurred in main() of gnp.pe.cliente.PEVentanaAltaMttoPersonas");
    exception.printStackTrace(System.out);
  }
}

public void notificacionCambioEstado(gnp.ae.presentacion.AqEventoObservador evento, java.lang.String componente, int estado, int valor)
{
  // Only state changes of the identification component reach the panel; other components are
  // ignored, and evento and valor are unused.
  if (componente.equals("IDENTIFICACION_PERSONA"))
  {
    this.getPEPanelAltaMttoPersonas().cambioEstadoComponenteIdentificacion(estado);
  }
}

void notificarObservadores()
{
  try
  {
    if (observadores != null)
    {
      // Observers run in registration order; an exception from one is caught outside the loop, so
      // the remaining observers are skipped.
      for (int i=0; i<observadores.size(); i++)
      {
        ((gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana)observadores.elementAt(i)).notificacionVentana(this);
      }
    }
  }
  catch(Exception e)
  {
    System.out.println("Exception en el método notificarObservadores() de PeVentanaAltaMttoPersonas: " + e);
  }
}

public void setAbandonarFaltantes(boolean abandonar)
{
  this.getPEPanelAltaMttoPersonas ().setAbandonarFaltantes (abandonar);
}

void setEnabledBotonAceptar(boolean enabled)
{   
  this.getPEPanelAltaMttoPersonas ().setEnabledBotonAceptar (enabled);
}

void setEnabledBotonAlta(boolean enabled)
{   
  this.getPEPanelAltaMttoPersonas ().setEnabledBotonAlta (enabled);
}
/**
 * Fija el titulo segun el modo y pasa el modo al panel; un modo desconocido vuelve al modo de alta.
 */
public void setModo(int pantalla, Object pers)
{
  String nombreVentanaPadre;

  try
  {
    // Codes map to titles: 1 is alta; 2, 6 and 7 are consulta; 3, 4 and 5 are mantenimiento. Any
    // other code, say 9, calls setModoAlta, which re-enters with 1 and null, so pers is dropped.
    if (pantalla == 1)
    {
      setTituloGeneral("Alta de personas");
    }
    else
    {
      if ((pantalla == 2)   ||   
        (pantalla == 6) ||
        (pantalla == 7))
      {
        setTituloGeneral("Consulta de personas");
      }
      else
      {
        if ((pantalla == 3)   ||   
          (pantalla == 4) ||    
          (pantalla == 5))
        {
          setTituloGeneral("Mantenimiento de personas");
        }
        else
        {
          setModoAlta();
          return;
        }
      }
    }   

    // The title is rebuilt on every call, so the prefix never accumulates: code 4 with a parent
    // titled P gives "P - Mantenimiento de personas".
    AqVentana ventanaPadre = getVentanaPadre();
    
    if (ventanaPadre != null)
    {
      nombreVentanaPadre = ventanaPadre.getDsTitulo();
      
      if (nombreVentanaPadre != null)
      {
        setTituloGeneral(nombreVentanaPadre + " - " + getTituloGeneral());
       }   
    }

    setDsTitulo(getTituloGeneral());

    // The panel gets the mode only after the title is set; an exception earlier leaves the panel
    // in its previous mode.
    this.getPEPanelAltaMttoPersonas().setModo(pantalla, pers);
  }
  catch (Exception e)
  {
    System.out.println("Exception en el método setModo() de PEPanelAltaMttoPersonas: " + e);
  }
}

public void setModoAlta()
{
  this.setModo (1, null);
}

void setNegocioRelacionado(String nuevoNegocioRelacionado)
{
  this.getPEPanelAltaMttoPersonas ().setNegocioRelacionado (nuevoNegocioRelacionado);
}

/**
 * Sets the tipoDatoBancario.
 * @param tipoDatoBancario The tipoDatoBancario to set
 */
public void setTipoDatoBancario(String tipoDatoBancario) 
{
	this.TipoDatoBancario = tipoDatoBancario;
}

private void setTituloGeneral(String string)
{
  this.tituloGeneral = string;
}
/**
 * Permite cerrar la ventana de manera controlada
	 */
	public void windowClosed() 
	{
		try
		{
			super.windowClosed();
			
			gnp.ae.presentacion.ventanaMarco.AqSistema.setMensajeVentanaMarco("");
			gnp.ae.presentacion.ventanaMarco.AqSistema.setAreaClienteCdFiliacion(null);
		}
		catch(Exception e)
		{
			System.out.println("Exception en el método windowClosed() de PEPanelAltaMttoPersonas: " + e);
		}	
	}

public void windowOpened()
{
  // Switches to consultation using the first entry's value as the person argument, so the array
  // must hold at least one entry.
  if (getDatosDesdeWeb() != null)
  {
    setModo (2, getDatosDesdeWeb()[0].getValor());
  }
}

public void abrirHijo()
{
  // Calls the base abrir directly, bypassing this class's first-opening check, so Aceptar is not
  // disabled; errors from the panel's state change are ignored.
  super.abrir();

  try
  {
    this.getPEPanelAltaMttoPersonas().estadoConsultaHijos();
  }
  catch (Exception e)
  {
  }
  
  return;
}
}
