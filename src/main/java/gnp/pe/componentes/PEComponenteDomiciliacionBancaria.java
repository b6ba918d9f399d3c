/*
 * Shows a bank account field with a search button. Pressing the button opens
 * PEVentanaAltaMttoPersonas for the stored filiacion and registers this panel as its observer. The
 * window then calls back notificacionVentana with the chosen account record. That record is
 * checked against the required data type, the field's mask is switched to match the record's type,
 * and the account is loaded. The button is enabled only once a filiacion is known. initialize must
 * set the defaults before the setters are used, and every mask switch clears the field, so a value
 * has to be set after its mask.
 */
package gnp.pe.componentes;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.componentes.AqCuentaBancaria;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kpergidb;
import gnp.pe.cliente.PEVentanaAltaMttoPersonas;
import gnp.pe.servidor.Kpelvabl;

import java.awt.LayoutManager;

public class PEComponenteDomiciliacionBancaria extends javax.swing.JPanel  implements ClickListener,PEInterfazAsociado
{
	/**
	 * Built on first use by its getter, as are the other ivj components below; each getter creates
	 * and configures its component only while the field is null.
	 */
	private gnp.ae.componentes.AqCuentaBancaria ivjAqCuentaBancariaDomBancarias = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelDigitoControl = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelEntidad = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelNumCta = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelOficina = null;
	private gnp.ae.presentacion.AqPushButton ivjAqPushButtonBuscar = null;
	private String filiacion;
	private String bancaria;
	/**
	 * Type whose mask the field currently uses: "C", "N" or "T". notificacionVentana compares
	 * against it to decide whether the mask must be rebuilt.
	 */
	private String TipoDatoBancario;
	private char modoComponente;	
	/**
	 * Mode handed to the window in buscarDomiciliacion. It starts at 5 and setModoPestanaDomBanc
	 * sets it to 7 or 5.
	 */
	private int modoPestana = 5;
	private gnp.ae.presentacion.AqTextField AqTfFiliacion = null;
	private gnp.ae.presentacion.AqLabel ivjAqLabelNumTarjeta = null;
	/**
	 * Account record received from the last window notification, stored even when the type filter
	 * rejects it.
	 */
	private Kpergidb Registro;
	/**
	 * Filter applied to accounts coming back from the window: "A" accepts any type, while "C",
	 * "N", "T", "R" and "D" restrict it as coded in notificacionVentana.
	 */
	private String tipoDatoBancarioRequerido;
	private gnp.ae.presentacion.AqLabel ivjAqLabelCuentaNoEstandar = null;
	/**
	 * Type of the data last loaded through setDomiciliacion or notificacionVentana; limpiarDatos
	 * resets it to "".
	 */
	public String TipoDatoBancarioEspecifico;
	
	
	
	public PEComponenteDomiciliacionBancaria()
	{
		super();
		initialize();
	}
	
	/**
	 * This constructor and the boolean ones below skip initialize, so no child components are
	 * added, no listener is registered and the type fields stay null.
	 */
	public PEComponenteDomiciliacionBancaria(LayoutManager layout) 
	{
		super(layout);
	}
	
	public PEComponenteDomiciliacionBancaria(LayoutManager layout, boolean isDoubleBuffered) 
	{
		super(layout, isDoubleBuffered);
	}

	
    public PEComponenteDomiciliacionBancaria(String filiacion) 
    {
    	super();
    	initialize();
		this.filiacion = filiacion;
		// Must come after initialize, which disables the button; with the order reversed the
		// button would end up disabled.
		getAqPushButtonBuscar().setEnabled(true);
    }
	
	public PEComponenteDomiciliacionBancaria(String filiacion, String bancaria) 
	{
		super();
		initialize();
		this.filiacion = filiacion;
		this.bancaria = bancaria;
		// Set after initialize so the clear() there does not wipe it; the default "C" mask is
		// still in force.
		getAqCuentaBancariaDomBancarias().setValue(this.bancaria);
		getAqPushButtonBuscar().setEnabled(true);
	}

	public PEComponenteDomiciliacionBancaria(boolean isDoubleBuffered) 
	{
		super(isDoubleBuffered);
	}
	
	
/**
* Abre la pantalla de Per.Alta/Mtto/Consulta y se suscribe a sus eventos
*/
	public void buscarDomiciliacion(String filiacion, String cuentaBancaria) 
	{
		try
		{
			// A new window is built on every click, and each one gets this panel as its observer.
			PEVentanaAltaMttoPersonas ventana = new PEVentanaAltaMttoPersonas();
			// The window receives modoPestana, 5 unless setModoPestanaDomBanc('C') has set it to
			// 7.
			if (modoPestana == 48){
				ventana.setModo(5,filiacion);
			}
			else
				ventana.setModo(modoPestana,filiacion);
			// Registers this panel so the window can call notificacionVentana with the chosen
			// account.
			ventana.addObservador(this);
			ventana.abrir();
		}
		catch (Exception e)
		{
			System.out.println("Excepcion en buscarDomiciliacion() de PEComponenteDomiciliacionBancaria: " + e);
		}
	}


	private AqCuentaBancaria getAqCuentaBancariaDomBancarias() 
	{
		if (ivjAqCuentaBancariaDomBancarias == null) 
		{
			try 
			{
				ivjAqCuentaBancariaDomBancarias = new AqCuentaBancaria();
				ivjAqCuentaBancariaDomBancarias.setName("AqCuentaBancariaDomBancarias");
				ivjAqCuentaBancariaDomBancarias.setBounds(5, 18, 169, 24);
				ivjAqCuentaBancariaDomBancarias.setToolTipText("Domiciliación Bancaria");
				ivjAqCuentaBancariaDomBancarias.setProtegido(true);
				ivjAqCuentaBancariaDomBancarias.setGrupoComp("DOMICILIACION");
				ivjAqCuentaBancariaDomBancarias.setValidable(true);
		}
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
    }
    return ivjAqCuentaBancariaDomBancarias;
}

private AqLabel getAqLabelCuentaNoEstandar() 
{
	if (ivjAqLabelCuentaNoEstandar == null) 
	{
		try 
		{
			ivjAqLabelCuentaNoEstandar = new AqLabel();
			ivjAqLabelCuentaNoEstandar.setName("AqLabelCuentaNoEstandar");
			ivjAqLabelCuentaNoEstandar.setToolTipText("Cuenta No Estandar");
			ivjAqLabelCuentaNoEstandar.setText("Cuenta");
			ivjAqLabelCuentaNoEstandar.setBounds(58, 3, 57, 21);
			// Hidden at start; only inicializaDatoBancario("N") shows it, in the same spot the
			// Plaza and card labels use.
			ivjAqLabelCuentaNoEstandar.setVisible(false);
		}
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjAqLabelCuentaNoEstandar;
}
private AqLabel getAqLabelDigitoControl() 
{
	if (ivjAqLabelDigitoControl == null) 
	{
		try 
		{
			ivjAqLabelDigitoControl = new AqLabel();
			ivjAqLabelDigitoControl.setName("AqLabelDigitoControl");
			ivjAqLabelDigitoControl.setToolTipText("Dígito de Control");
			ivjAqLabelDigitoControl.setText("DC");
			ivjAqLabelDigitoControl.setBounds(241, 114, 33, 21);
			ivjAqLabelDigitoControl.setVisible(false);
		}
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjAqLabelDigitoControl;
}
private AqLabel getAqLabelEntidad() 
{
	if (ivjAqLabelEntidad == null) 
	{
		try 
		{
			ivjAqLabelEntidad = new AqLabel();
			ivjAqLabelEntidad.setName("AqLabelEntidad");
			ivjAqLabelEntidad.setToolTipText("");
			ivjAqLabelEntidad.setText("Entidad");
			ivjAqLabelEntidad.setBounds(10, 3, 49, 21);
			ivjAqLabelEntidad.setToolTipText(null);
		}
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjAqLabelEntidad;
}
private AqLabel getAqLabelNumCta() 
{
	if (ivjAqLabelNumCta == null) 
	{
		try 
		{
			ivjAqLabelNumCta = new AqLabel();
			ivjAqLabelNumCta.setName("AqLabelNumCta");
			ivjAqLabelNumCta.setToolTipText("Número de Cuenta");
			ivjAqLabelNumCta.setText("Cuenta");
			ivjAqLabelNumCta.setBounds(93, 3, 50, 21);			
		}
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjAqLabelNumCta;
}

private AqLabel getAqLabelNumTarjeta() 
{
	if (ivjAqLabelNumTarjeta == null) 
	{
		try 
		{
			ivjAqLabelNumTarjeta = new AqLabel();
			ivjAqLabelNumTarjeta.setName("AqLabelNumTarjeta");
			ivjAqLabelNumTarjeta.setToolTipText("");
			ivjAqLabelNumTarjeta.setText("Núm Tarjeta");
			ivjAqLabelNumTarjeta.setBounds(58, 3, 77, 21);
			ivjAqLabelNumTarjeta.setVisible(false);
		}
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjAqLabelNumTarjeta;
}
private AqLabel getAqLabelOficina() 
{
	if (ivjAqLabelOficina == null) 
	{
		try 
		{
			ivjAqLabelOficina = new AqLabel();
			ivjAqLabelOficina.setName("AqLabelOficina");
			ivjAqLabelOficina.setToolTipText("");
			ivjAqLabelOficina.setText("Plaza");
			// Shares x = 58 with the card and non-standard labels, so inicializaDatoBancario keeps
			// just one of the three visible at a time.
			ivjAqLabelOficina.setBounds(58, 3, 47, 21);
			ivjAqLabelOficina.setToolTipText(null);
		}
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjAqLabelOficina;
}

private AqPushButton getAqPushButtonBuscar() 
{
	if (ivjAqPushButtonBuscar == null) 
	{
		try 
		{
			ivjAqPushButtonBuscar = new AqPushButton();
			ivjAqPushButtonBuscar.setName("AqPushButtonBuscar");
			ivjAqPushButtonBuscar.setImagenDeshabilitadaSeleccionada("AEAcceso_des.gif");
			ivjAqPushButtonBuscar.setText("");
			ivjAqPushButtonBuscar.setImagenHabilitada("AEAcceso.gif");
			ivjAqPushButtonBuscar.setBounds(177, 20, 21, 21);
			ivjAqPushButtonBuscar.setImagenDeshabilitada("AEAcceso_des.gif");
			// Starts disabled; the constructors taking filiacion, setCodigoFiliacion,
			// notificarIdPersonal and setModoComponente('B') enable it.
			ivjAqPushButtonBuscar.setEnabled(false);
		}
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonBuscar;
}

private static void getBuilderData() 
{
}

	public AqPushButton getButtonBuscar()
	{
		return getAqPushButtonBuscar();
	}
	
	public String getCodigoFiliacion() 
	{
		return filiacion;
	}

public String getDomiciliacion() 
{
	return getAqCuentaBancariaDomBancarias().getValueText();
}


/**Metodo para obtener el Estado de la Domiciliacion Bancaria.*/
public int getEstadoComp() 
{
	return getAqCuentaBancariaDomBancarias().getEstado();
}


	public char getModoComponente() 
	{
		return this.modoComponente;
	}

	
	public Kpergidb getRegistro() 
	{
		return Registro;
	}

	public String getTipoDatoB() 
	{
		return TipoDatoBancario;
	}

public String getTipoDatoBancarioEspecifico() 
{
	return TipoDatoBancarioEspecifico;
}

public String getTipoDatoBancarioRequerido() 
{
	return tipoDatoBancarioRequerido;
}

public void handleClick(ClickEvent event) 
{
	// Only the search button triggers a search; clicks from any other source are ignored.
	if (event.getSource() == getAqPushButtonBuscar()) // Boton de ir a buscar.
	{
		if ((AqTfFiliacion instanceof AqTextField) && (AqTfFiliacion.getValue().equals(null)))
			buscarDomiciliacion(AqTfFiliacion.getValueText(),getAqCuentaBancariaDomBancarias().getValueText());
		else 
			buscarDomiciliacion(filiacion,getAqCuentaBancariaDomBancarias().getValueText());
	}
}

	private void handleException(java.lang.Throwable exception) 
	{
		//can add to or replace by logger
	}


private void inicializaDatoBancario(String pTipoDato)
{
	try
	{
		// A null pTipoDato throws here before anything changes, and the catch returns silently.
		// Any value other than "C" or "N" falls through to the card layout with type "T".
		if (pTipoDato.compareTo("C")==0) //Estandar
		{
			getAqLabelEntidad().setVisible(true);
			getAqLabelOficina().setVisible(true);
			getAqLabelNumCta().setVisible(true);
			getAqLabelNumTarjeta().setVisible(false);
			getAqLabelCuentaNoEstandar().setVisible(false);
			// Each branch clears the field before setting its mask, so any value shown is lost
			// whenever the type changes.
			getAqCuentaBancariaDomBancarias().clear();
			// Mask with three slash-separated groups; the "N" and "T" masks below have two groups,
			// of 4 and 16 placeholders.
			getAqCuentaBancariaDomBancarias().setMask("@@@@\\/@@@\\/@@@@@@@@@@@@");
			TipoDatoBancario="C";
		}
		else
			if (pTipoDato.compareTo("N")==0) // No Estandar
			{
				getAqLabelCuentaNoEstandar().setVisible(true);
				getAqLabelEntidad().setVisible(true);
				getAqLabelNumTarjeta().setVisible(false);
				getAqLabelOficina().setVisible(false);
				getAqLabelNumCta().setVisible(false);
				getAqCuentaBancariaDomBancarias().clear();
				getAqCuentaBancariaDomBancarias().setMask("@@@@\\/@@@@@@@@@@@@@@@@");
				TipoDatoBancario="N";
			}
			else // Tarjetas u otros tipos de dato.
			{
				getAqLabelEntidad().setVisible(true);
				getAqLabelNumTarjeta().setVisible(true);
				getAqLabelOficina().setVisible(false);
				getAqLabelNumCta().setVisible(false);
				getAqLabelCuentaNoEstandar().setVisible(false);
				getAqCuentaBancariaDomBancarias().clear();
				getAqCuentaBancariaDomBancarias().setMask("@@@@\\/@@@@@@@@@@@@@@@@");
				TipoDatoBancario="T";
			}
		}
	catch(Exception e)
	{
		return ;
	}
}

	private void initialize() 
	{
		try 
		{
			setName("AqPanelCompDomBancaria");
			setToolTipText("Domiciliación Bancaria");
			// Null layout, so each child is positioned only by its setBounds call inside its
			// getter.
			setLayout(null);
			setSize(207, 44);
			add(getAqCuentaBancariaDomBancarias(), getAqCuentaBancariaDomBancarias().getName());
			add(getAqPushButtonBuscar(), getAqPushButtonBuscar().getName());
			add(getAqLabelEntidad(), getAqLabelEntidad().getName());
			add(getAqLabelOficina(), getAqLabelOficina().getName());
			add(getAqLabelNumCta(), getAqLabelNumCta().getName());
			add(getAqLabelNumTarjeta(), getAqLabelNumTarjeta().getName());
			add(getAqLabelCuentaNoEstandar(), getAqLabelCuentaNoEstandar().getName());
		}
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
//Registremos el listener y deshabilitemos el botón de búsqueda.
		getAqPushButtonBuscar().addClickListener(this);
		getAqPushButtonBuscar().setEnabled(false);
//Limpiemos los campos
		getAqCuentaBancariaDomBancarias().clear();
//Pongamos por defecto el formato de la cuenta bancaria.
		getAqCuentaBancariaDomBancarias().setMask("@@@@\\/@@@\\/@@@@@@@@@@@@");
//Inicializemos el tipo de la cuenta bancaria.
		TipoDatoBancario= "C";
		// Everything set here, type "C" and filter "A" included, is the default state that the
		// public setters later change.
		this.bancaria=null;
//Pongamos que el tipo de dato bancario por defecto cuando no se indica es "Ambas".
		setTipoDatoBancarioRequerido("A");
	}

public void limpiarDatos()
{
	// Only the value and the specific type are reset; the current mask and TipoDatoBancario stay
	// as they were.
	getAqCuentaBancariaDomBancarias().clear();
	setTipoDatoBancarioEspecifico("");
}

/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) 
{
	try 
	{
		// Opens this panel alone in a frame sized to the panel's 207x44, using the no-argument
		// constructor.
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PEComponenteDomiciliacionBancaria aPEComponenteDomiciliacionBancaria;
		aPEComponenteDomiciliacionBancaria = new PEComponenteDomiciliacionBancaria();
		frame.getContentPane().add("Center", aPEComponenteDomiciliacionBancaria);
		frame.setSize(aPEComponenteDomiciliacionBancaria.getSize());
		frame.setVisible(true);
	}
	catch (Throwable exception) 
	{
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}

/** Notificacion de ventanas, de donde se obtiene como resultado la cuenta.**/
public void notificacionVentana(AqVentana ventana)
{
	try
	{
		// The record is stored before any check runs, so getRegistro() returns it even when it is
		// rejected below. A window that is not a PEVentanaAltaMttoPersonas, or one with no
		// selected account, throws here; the error is printed below.
		setRegistro(((PEVentanaAltaMttoPersonas)ventana).getCuentaBancariaSeleccionada().getEstiddbr());
	    // A record with a null getNumectab is ignored: the field, mask and specific type stay
	    // unchanged, though the record has already been stored.
	    if (getRegistro().getNumectab()!=null)
		{
//Verifiquemos si el tipo de dato bancario tiene restricción.
			if (getTipoDatoBancarioRequerido().compareTo("A")!=0)
			{
//Verifiquemos que si filtra el dato bancario por cuentas, coincida con lo que el usuario está eligiendo.
				if ((getTipoDatoBancarioRequerido().compareTo("C")==0) || (getTipoDatoBancarioRequerido().compareTo("N")==0))
				{
					// Example: with filter "C" or "N" and a record of type "T", the message box is
					// shown and the method returns before the field is touched; a record of type
					// "C" or "N" passes.
					if  ((getRegistro().getTctidtba().compareTo("C")!=0)&&(getRegistro().getTctidtba().compareTo("N")!=0))
					{
						AqCajaMensaje aqCajaMensaje = new AqCajaMensaje(AqSistema.getVentanaMarco());
						aqCajaMensaje.mostrar(new AqObjMensaje(1320, "PE"),(short) 10);
						return;
					}
				}
				else
					if (getTipoDatoBancarioRequerido().compareTo("T")==0)
					{
						// Filter "T" is the reverse: it rejects only "C" and "N" records and
						// accepts every other type, including "R" and "D".
						if ((getRegistro().getTctidtba().compareTo("C")==0) || (getRegistro().getTctidtba().compareTo("N")==0))
						{
							AqCajaMensaje aqCajaMensaje = new AqCajaMensaje(AqSistema.getVentanaMarco());
							aqCajaMensaje.mostrar(new AqObjMensaje(1320, "PE"),(short) 10);
							return;
					}
					}
					else
						if (getTipoDatoBancarioRequerido().compareTo("R")==0)
						{
							// Filters "R" and "D" accept only a record with exactly the same type.
							if (getRegistro().getTctidtba().compareTo("R")!=0)
							{
								AqCajaMensaje aqCajaMensaje = new AqCajaMensaje(AqSistema.getVentanaMarco());
								aqCajaMensaje.mostrar(new AqObjMensaje(1320, "PE"),(short) 10);
								return;
					}
						}
						else
							if (getTipoDatoBancarioRequerido().compareTo("D") == 0)
							{
								if  (getRegistro().getTctidtba().compareTo("D") != 0)
								{
									AqCajaMensaje aqCajaMensaje = new AqCajaMensaje(AqSistema.getVentanaMarco());
									aqCajaMensaje.mostrar(new AqObjMensaje(1320, "PE"),(short) 10);
									return;
								}
							}
				}
//Modifiquemos la mascara del control del componente si no coincide el tipo de dato con el del registro que regresa el control.
				if (getRegistro().getTctidtba().compareTo(TipoDatoBancario)!=0)
			{
				// The mask is rebuilt only when the record's type differs from the current one.
				// This must run before the value is set because inicializaDatoBancario clears the
				// field.
				if (getRegistro().getTctidtba().compareTo("C")==0) //Estandar
					inicializaDatoBancario("C");
				else 
					if (getRegistro().getTctidtba().compareTo("N")==0) //No Estandar
						inicializaDatoBancario("N");
					else // Tarjetas u otros tipos de dato.
						inicializaDatoBancario("T");
					}
//Carguemos el número de cuenta; si es NO estandar, el banco seguido de los primeros 16 caracteres de la cuenta.
				if (getRegistro().getTctidtba().compareTo("N")==0) //No Estandar
				getAqCuentaBancariaDomBancarias().setValue((""+getRegistro().getCdbanco())+getRegistro().getNumecta().substring(0,16));
		  else
			  getAqCuentaBancariaDomBancarias().setValue(getRegistro().getNumectab());
			  // Runs after either setValue, because the else above has no braces. For type "N" the
			  // value is the bank code followed by the first 16 characters of getNumecta; a
			  // shorter account number throws, and the catch below prints the error.
			  getAqCuentaBancariaDomBancarias().setEstado(2);
//cargemos el tipo de dato Bancario cuando se carga la ventana.
				setTipoDatoBancarioEspecifico(getRegistro().getTctidtba());
		}
	}
	catch(Throwable exception)
	{
		handleException(exception);
		System.out.println("Excepcion en notificacionVentana() de PEComponenteDomiciliacionBancaria: " + exception);
		exception.printStackTrace(System.out);
	}
}



	public void notificarIdPersonal(Kpelvabl identif)
	{
		// filiacion comes from the identifier. The button is enabled for any non-null value, even
		// a blank one.
		filiacion=identif.getEstidpev().getCdfiliac();
		getAqCuentaBancariaDomBancarias().setValue(identif.getNumectab());
		if (filiacion!=null)
			getAqPushButtonBuscar().setEnabled(true);
		else
			getAqPushButtonBuscar().setEnabled(false);
	}
	
	public void removeButtonBuscarClickListener()
	{
		getAqPushButtonBuscar().removeClickListener(this);
	}
	private void setAqCuentaBancariaDomBancarias(String domicilia) 
	{    	
	}

	
	
	public void setCodigoFiliacion(String filiacion) 
	{
		this.filiacion = filiacion;
		// Only null disables the button here, while setModoComponente('B') also treats a blank
		// filiacion as missing.
		if (this.filiacion!=null)
			getAqPushButtonBuscar().setEnabled(true);
		else
			getAqPushButtonBuscar().setEnabled(false);
	}
/**
 * Modifica una domiciliacion Bancaria.
 * @param numero : Número de Cuenta Bancaria
 * @param tipoDato : Tipo de dato de la Domiciliación bancaria
 */
public void setDomiciliacion(String numero, String tipoDato)
{
//Verifiquemos el tipo de dato para saber que mascara ponerle al control.
	if ((tipoDato!=null) && (!tipoDato.equals("")))
	{
		// The type is applied before the number because switching masks clears the field. A null
		// or empty type keeps the current mask, and a null or empty number leaves the field's
		// content untouched.
		setTipoDatoBancarioEspecifico(tipoDato);
		if (tipoDato.compareTo("C")==0) //Estandar
			inicializaDatoBancario("C");
		else 
			if (tipoDato.compareTo("N")==0) //No Estandar
				inicializaDatoBancario("N");
			else // Tarjetas u otros tipos de dato.
				inicializaDatoBancario("T");
	}
//Pongamos el valor en el control.
	if ((numero!=null) && (!numero.equals("")))
		getAqCuentaBancariaDomBancarias().setValue(numero);
}

/**Metodo para cambiar el estado del componente Domiciliacion Bancaria.*/
public void setEstadoComp(int estado)
{
	getAqCuentaBancariaDomBancarias().setEstado(estado);
}

/**Metodo que sirve para asignar el grupo del componente*/
public void setGrupo(String grupo)
{
	try
	{
        // A blank group is ignored; a null group throws, and the catch prints it.
        if (!grupo.trim().equals(""))
			getAqCuentaBancariaDomBancarias().setGrupoComp(grupo);
	}
	catch (Exception e)
	{
		System.out.println("Exception en el método setGrupo() del componente PEComponenteDomiciliacionBancaria: " + e);
	}
}

	public void setModoComponente(char modo) 
	{
		this.modoComponente = modo;
		// 'C' hides and disables the button. 'B' shows it, enabled only when filiacion is
		// non-blank. Any other character is stored without changing the button.
		if (modo == 'C')
		{
			getAqPushButtonBuscar().setVisible(false);
			getAqPushButtonBuscar().setEnabled(false);
		}
		else if (modo == 'B')
		{
			if (filiacion != null && !filiacion.trim().equals(""))
			{
				getAqPushButtonBuscar().setVisible(true);
				getAqPushButtonBuscar().setEnabled(true);
			}
			else
			{
				getAqPushButtonBuscar().setVisible(true);
				getAqPushButtonBuscar().setEnabled(false);
			}
		}
		
}

public void setModoPestanaDomBanc(char modo)
{
	// Example: 'C' gives mode 7, and any other character, 'B' included, gives 5.
	if (modo == 'C')
		modoPestana = 7;
	else
		modoPestana = 5;
}

/**
 * Sets the registro.
 * @param registro The registro to set
 */
public void setRegistro(Kpergidb registro) 
{
	Registro = registro;
}
/**Metodo para indicar si una Domiciliación Bancaria es requerida.*/
public void setRequerido(boolean requerido)
{
	getAqCuentaBancariaDomBancarias().setRequerido(requerido);
}
public void setTipoDatoBancarioEspecifico(String typeBancario) 
{
	TipoDatoBancarioEspecifico = typeBancario;
}
/**
 * Sets the tipoDatoBancarioRequerido.
 * @param tipoDatoBancarioRequerido The tipoDatoBancarioRequerido to set
 */
public void setTipoDatoBancarioRequerido(String tipoDatoBancarioRequerido) 
{
	// Null or "" keeps the previous filter, and an unrecognised code becomes "A". For example, "X"
	// gives "A", while "t" also gives "A" because the comparison is case-sensitive.
	if ((tipoDatoBancarioRequerido!= null) && (tipoDatoBancarioRequerido.compareTo("")!=0))
	{
		if (tipoDatoBancarioRequerido.compareTo("C")== 0)
			this.tipoDatoBancarioRequerido = "C";
		else
			if (tipoDatoBancarioRequerido.compareTo("N")== 0)
				this.tipoDatoBancarioRequerido = "N";
			else
				if (tipoDatoBancarioRequerido.compareTo("T")== 0)
					this.tipoDatoBancarioRequerido = "T";
				else
					if (tipoDatoBancarioRequerido.compareTo("R")== 0)
						this.tipoDatoBancarioRequerido = "R";
					else
						if (tipoDatoBancarioRequerido.compareTo("D")== 0)
							this.tipoDatoBancarioRequerido = "D";
						else	
							this.tipoDatoBancarioRequerido = "A";
	}				
}

}
