/*
 * Walks through the roles of an incomplete policy one at a time, asks a remote service whether
 * each role needs more data, and finally enables or disables the Emitir button of the parent
 * policy window. When the component is built, it fetches the role list for the context's policy
 * number and version and puts any TOM role first. flujoControlPantalla builds a request for the
 * role at index numovtos and calls the service. Depending on the returned cdswvali code, it moves
 * to the next role by recursion, opens a capture window, or shows an error. getActualizaRegistros
 * resumes the walk, and every caught error enables Emitir and closes this window.
 */
package gnp.pe.componentes;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.distribucion.AqMensajeVta;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.ci.cliente.CIVentanaControlPoliza;
import gnp.ci.comun.CIContextoPoliza;
import gnp.ci.comun.CICtes;
import gnp.ci.comun.CICtesError;
import gnp.pe.cliente.PEVentanaComplementoDatos;
import gnp.pe.comun.Kpelrrol;
import gnp.pe.servidor.Kpelic02;
import gnp.pe.servidor.Kpelirol;
import gnp.pe.servidor.Kpelvc02;
import gnp.pe.servidor.Kpelvrol;
import gnp.pe.servidor.kpetrvlrStub;

import java.util.Vector;

public class PEComponenteComplementoDatos extends AqVentana implements CICtes, CICtesError
{
	
	/**
	 * Capture window for a role that needs more data; it is created in case 2 of
	 * flujoControlPantalla and set back to null by cerrar.
	 */
	private PEVentanaComplementoDatos ventanaComplemento = null;
	private CIContextoPoliza contexto = null;
	private Kpelirol mensajeIda = null;			// Bean que prepara la informacion de la Despensa
	private Kpelvrol mensajeVta = null;			// Bean que maneja la informacion devuelta de la Despensa
	/**
	 * Index of the current role in listRoles, kept as a string; a null value reads as "0" through
	 * getNumovtos, and continuaSigRol raises it by one.
	 */
	private String numovtos=null;
	/**
	 * Holds Kpelrrol entries with any TOM role at index 0; it is null before loading and after
	 * cerrar.
	 */
	public Vector listRoles = null;
	private final String PERSONA_FISICA = "F";
	private final String PERSONA_MORAL = "J";
	public final String PE = "PE";
	/**
	 * Lets flujoControlPantalla insert at most one placeholder role, on the first legal
	 * representative or moral person returned.
	 */
	private boolean banRepresentantelegal=true;
	/**
	 * Stays true only until the first kpetlmrol call that returns error code 0 and is false from
	 * then on, which makes validaHabilitarBotonEmitir compare numovtos with the list size.
	 */
	private boolean banCountRolesAlmacenados = true;
	/**
	 * When false, validaHabilitarBotonEmitir disables Emitir once a call has succeeded.
	 */
	public boolean banHandleClick = true;
	
	
	/**
	 * Without a context, the role query uses the empty context that getContexto creates.
	 */
	public PEComponenteComplementoDatos()
	{
		super();
		initialize();
	}
	
	/**
	 * The context is set before initialize because the role query reads the policy number and
	 * version from it; a null context is replaced by an empty one.
	 */
	public PEComponenteComplementoDatos (CIContextoPoliza contexto)
	{
		super();
		setContexto(contexto);
		initialize();
	}	
	
	private void initialize()
	{
		try
		{
			initConnections();
		}
		catch (Throwable pcdExc) {handleException(pcdExc, "initialize");}
	}
	
	
	public void initConnections() throws Exception 
	{	
		
		try
		{

			// Roles are fetched only once, so a second call keeps the loaded list; failures go to
			// handleException, which enables Emitir and closes this window.
			if(listRoles == null)
			{
				getRolesPolizaIncompleta();
			}
			
		}
		catch (Exception e){ handleException(e, "initConnections");}
		catch (Throwable pcdExc) {handleException(pcdExc, "initConnections");}
	}
	// Lee informacion del Contexto y Prepara el Mensaje de Ida para la Despensa
	private void leeDatosContexto()
	{
		
		try
		{

			// The request index comes from getNumovtos, so the first request asks for role "0".
			getMensajeIda().setNumovtos(getNumovtos());
			
			getMensajeIda().setCdswvali("0");
															
			// Role fields are filled only while the index is inside the list; once numovtos
			// reaches the size, the request carries only the context data.
			if(convertirEntero(getNumovtos())< listRoles.size() )
			{
															
				getMensajeIda().setTcclarol(((Kpelrrol)listRoles.get(convertirEntero(getNumovtos()))).getTcclarol().toString());
																
				getMensajeIda().setCdfiliac(((Kpelrrol)listRoles.get(convertirEntero(getNumovtos()))).getCdfiliac().toString());
															
				getMensajeIda().setCdsecdom(((Kpelrrol)listRoles.get(convertirEntero(getNumovtos()))).getCdsecdom().toString());	
			}
			
			
			
			getMensajeIda().setCdestruc(getContexto().getCdEstrucCobradorPR());
			
			getMensajeIda().setCdprodte(getContexto().getProducto().getCdprodte());
			
			// Example: a commercial product "123" is sent as "00000123", and an empty one is sent
			// as "".
			getMensajeIda().setCdprodco(getProductoComercial(getContexto().getProducto().getCdprodco()));
			
			// Indicador de Venta Masiva
			getMensajeIda().setInvenmas(getIndicadorVentaMasiva(getContexto().getCdCanal()));
			
			getMensajeIda().setTctimovp(getContexto().getTcTiMovp());
			
		} // fin del try
		catch (Throwable pcdExc){handleException(pcdExc, "leeDatosContexto");}		
	}
	
	// Limpia los Beans locales que se usan para el mensaje de ida y vuelta.
	private void limpiaBeanLocal()
	{
		// Both getters build a bean when their field is null, so each check is true and both
		// fields end up null; the next getter call then creates fresh request and response beans
		// for the current role.
		if(getMensajeIda()!= null)
		{
			mensajeIda = null;			// Bean que prepara la informacion par la Despensa
		}
		else
		{
			mensajeIda = new Kpelirol();			// Bean que prepara la informacion par la Despensa
		}
		
		if(getMensajeVta()!= null)
		{
			mensajeVta = null;			// Bean que maneja la informacion devuelta de la Despensa
		}
		else
		{
			mensajeVta = new Kpelvrol();			// Bean que maneja la informacion devuelta de la Despensa
		}
	}
	
	// Avanza el campo NUMOVTOS para que mande al Servicio el siguiente registro.
	public void continuaSigRol()
	{ 

		int contador = 0;
		
		// Reads the index from the request bean, which leeDatosContexto filled from numovtos; for
		// example, "1" becomes 2 and is stored as "2".
		contador = convertirEntero(mensajeIda.getNumovtos());
		
		contador++;
			
		setNumovtos(convertirCadenas(contador));
		
	}
	
	// Obtiene los roles de la Poliza Incompleta
	// Init Roles
	private void getRolesPolizaIncompleta()
	{
		kpetrvlrStub servicioRoles = null;
		Kpelvc02 mensajeVueltaRoles = null;
		Kpelic02 mensajeIdaRoles = null;
		int iCiclo = 0;
		int contRoles = 0;
				
		try
		{
			servicioRoles = new kpetrvlrStub();
			mensajeVueltaRoles = new Kpelvc02();
			mensajeIdaRoles = new Kpelic02();
			
			// The role query needs the policy number and version from the context.
			completarMensajeIda(mensajeIdaRoles);
			
			mensajeVueltaRoles = servicioRoles.kpelmc02(mensajeIdaRoles); 
					
			// On a non-zero error code listRoles stays null, so flujoControlPantalla sends nothing
			// further.
			if(((AqMensajeVta)mensajeVueltaRoles).getCderror()==0)
			{
					
				listRoles = new Vector();
				
				for(iCiclo = 0; iCiclo < mensajeVueltaRoles.getTclisrol().length; iCiclo++)
				{
					// Entries with an empty role class are skipped and not counted.
					if(mensajeVueltaRoles.getTclisrol()[iCiclo].getTcclarol().compareTo("")!= 0)
					{
						// TOM roles go to the front. Other roles go at index contRoles, which
						// equals the list size here, so they are appended; for example, input A,
						// TOM, B gives TOM, A, B.
						if(mensajeVueltaRoles.getTclisrol()[iCiclo].getTcclarol().compareTo("TOM")== 0)
						{
							Kpelrrol manejoRolesTomador = new Kpelrrol();
							manejoRolesTomador.setTcclarol(mensajeVueltaRoles.getTclisrol()[iCiclo].getTcclarol());
							manejoRolesTomador.setEstado(0);
							manejoRolesTomador.setCdfiliac(mensajeVueltaRoles.getTclisrol()[iCiclo].getCdfiliac());
							manejoRolesTomador.setCdsecdom(mensajeVueltaRoles.getTclisrol()[iCiclo].getCdsecdom());
							listRoles.add(0,manejoRolesTomador);
						}
						else
						{  
							Kpelrrol manejoRoles = new Kpelrrol();
							manejoRoles.setTcclarol(mensajeVueltaRoles.getTclisrol()[iCiclo].getTcclarol());
							manejoRoles.setEstado(0);
							manejoRoles.setCdfiliac(mensajeVueltaRoles.getTclisrol()[iCiclo].getCdfiliac());
							manejoRoles.setCdsecdom(mensajeVueltaRoles.getTclisrol()[iCiclo].getCdsecdom());
							listRoles.add(contRoles,manejoRoles);
						}
						contRoles++;
					}
				}								
			}
		}
		catch (Throwable pcdExc) {handleException(pcdExc, "getRolesPolizaIncompleta");};
	}
	
	public void llamarSrvKpelmdor()
	{
		kpetrvlrStub servicioKpelmdor = null;
		try
		{
			servicioKpelmdor = new kpetrvlrStub();
			
			// Stores the response for the current request; setMensajeVta replaces a null response
			// with an empty bean.
			setMensajeVta(servicioKpelmdor.kpetlmrol(getMensajeIda()));
			
			// Only the first successful response clears the flag, and the else branch keeps it
			// false afterwards.
			if(banCountRolesAlmacenados)
			{
				if(((AqMensajeVta)getMensajeVta()).getCderror()==0)
				{
					banCountRolesAlmacenados=false;
				}
				else
				{
					banCountRolesAlmacenados = true;
				}
				
			}
			else
			{
				banCountRolesAlmacenados = false;
			}

			
		}
		catch (Throwable pcdExc) {handleException(pcdExc, "llamarSrvKpelmdor");}
	}
	
	// Completa el Mensaje de Ida para consulta de Roles con la Información de Campos ocultos y Obtenidos y Usados en la Póliza.
	public void completarMensajeIda(Kpelic02 mensajeIda)
	{
		mensajeIda.setCdnumpol(getContexto().getCdnumpol());
		mensajeIda.setCtvrspol(getContexto().getCtvrspol());
	}
	
	public void initFlujoControlPantalla()
	{
		try
		{
			// Errors anywhere in the walk end in handleException, which enables Emitir and closes
			// the window.
			flujoControlPantalla();
		}
		catch (Throwable pcdExc) {handleException(pcdExc, new StringBuffer("initFlujoControlPantalla, Exception: ").append(pcdExc).toString());}
	}
	
	public void getActualizaRegistros()
	{
		try
		{
			// Resends the current role's request, moves numovtos to the next role and restarts the
			// walk at that role.
			llamarSrvKpelmdor();
			
			continuaSigRol();
			
			flujoControlPantalla();
		}
		catch (Throwable pcdExc) {handleException(pcdExc, "getActualizaRegistros");}
	}	
	
	// Define flujo a seguir para validar o dar de alta complemento a datos de la Poliza.
	// Set Ventana Dinamica
	public void flujoControlPantalla()
	{		
		
		String personaMoral = null;
		
		if(getContexto() != null)
		{	
			
		  	// Starts each step with fresh beans so that no field of the previous role's request or
		  	// response carries over.
		  	limpiaBeanLocal();
		  	
		  	leeDatosContexto();
		  	
			if(listRoles != null)
			{
				// Example with two roles: indices 0 and 1 are sent, and at "2" the else branch
				// decides the Emitir button.
				if(convertirEntero(getNumovtos())< listRoles.size())
				{
											
					llamarSrvKpelmdor();
									
					if(getMensajeVta()==null && ((AqMensajeVta)getMensajeVta()).getCderror()!=0)
					{
						continuaSigRol();
						flujoControlPantalla();
					}	

					// On the first legal representative or moral person ("J") returned, an empty
					// Kpelrrol is inserted at the current index; this lengthens the list by one,
					// so the walk takes one more step.
					if(getMensajeVta().getDsrolper().compareTo("REPRESENTANTE LEGAL")==0	|| getMensajeVta().getTcpefiju().compareTo(PERSONA_MORAL)==0)
					{
						if(banRepresentantelegal)
						{
							String posicion = getMensajeIda().getNumovtos();
							Kpelrrol kpelrrol = new Kpelrrol();
							listRoles.add(convertirEntero(posicion),kpelrrol);
							banRepresentantelegal=false;			
						}
					}


					// The code returned by the service picks the action. An empty code gives -1,
					// and like 4 or any other unlisted value it matches no case, so the walk stops
					// without touching the button.
					switch(convertirEntero(getMensajeVta().getCdswvali()))
					{
						// Codes 0, 1, 3, 5 and 6 share one path. The check uses the index before
						// it is raised, so the last role advances the index to the size, and the
						// recursive call ends in the else branch of the outer check.
						case 0:
							 {  
							 	//Logica cuando todo esta Bien.
								if(convertirEntero(getNumovtos())< listRoles.size())
								{
									
									continuaSigRol();
									
									flujoControlPantalla();										
								}
								else
								{										
									validaHabilitarBotonEmitir();												
								}
								 
								break;							 	
							} //fin del case: 0	
							case 1:
							 {  
							 	//Logica cuando todo esta Bien.
								if(convertirEntero(getNumovtos())< listRoles.size())
								{
									continuaSigRol();
									
									flujoControlPantalla();										
								}
								else
								{										
									validaHabilitarBotonEmitir();												
								}			 	
							        break;	
							} //fin del case: 1	
							
							case 2:
							 {  

								// The window is built once and refreshed for later roles.
								if(ventanaComplemento == null)
								{
									ventanaComplemento = new PEVentanaComplementoDatos();		
									setVentanaComplemento(ventanaComplemento);
								}
								else
								{								
									((AqVentana)ventanaComplemento).refrescarVentana();
								}
							
								
								// Reloads the layout and clears the capture fields before the
								// window is built from this role's response and opened; the walk
								// pauses here until getActualizaRegistros resumes it.
								getVentanaComplemento().loadScreenLayout();
					
								getVentanaComplemento().limpiaCamposCaptura();
								
								getVentanaComplemento().creaVentanaComplementoDatos(getMensajeVta());										
								
								ponerTituloVentana(getMensajeVta().getDsrolper());
															
								((AqVentana)getVentanaComplemento()).abrir();																										    		
								
								break;							 	

							} //fin del case: 2	

						case 3:
						 {  
						 	//Logica cuando todo esta Bien.
							if(convertirEntero(getNumovtos())< listRoles.size())
							{
								continuaSigRol();
								
								flujoControlPantalla();													
							}
							else
							{										
								validaHabilitarBotonEmitir();												
							}			 	
						        break;	
						} //fin del case: 3
						case 5:
						 {  
						 	//Logica cuando todo esta Bien.
							if(convertirEntero(getNumovtos())< listRoles.size())
							{								
								continuaSigRol();
							
								flujoControlPantalla();										
							}
							else
							{										
								validaHabilitarBotonEmitir();												
							}
							 
							break;							 	
						} //fin del case: 5
						
						case 6:
						 {  
						 	//Logica cuando todo esta Bien.
							if(convertirEntero(getNumovtos())< listRoles.size())
							{								
								continuaSigRol();
							
								flujoControlPantalla();										
							}
							else
							{										
								validaHabilitarBotonEmitir();												
							}
							 
							break;							 	
						} //fin del case: 6			
						
						case 7:
						 {  						
							// Builds a message from the response error code and the module code PE
							// and shows it in a box owned by the main frame window; Emitir is then
							// disabled, which also closes this window.
							AqObjMensaje msgError = new AqObjMensaje(((AqMensajeVta)getMensajeVta()).getCderror(),PE);
							AqCajaMensaje caja = new AqCajaMensaje(AqSistema.getVentanaMarco());
							caja.mostrar(msgError, (short)10);
							
							deshabilitarBotonEmitir();							
							
							break;							 	

						} //fin del case: 7	
						
					} // fin del switch
										
				}
				else
				{				
					validaHabilitarBotonEmitir();											
				}
			}
						
		}
	}
	
	// Habilitar boton
	public void validaHabilitarBotonEmitir()
	{		
		try
		{
			// Enables Emitir when no call has succeeded yet. Otherwise Emitir is enabled only if
			// banHandleClick is true and numovtos equals the list size, that is, every role
			// including any inserted placeholder has been sent.
			if(banCountRolesAlmacenados)
			{
				habilitarBotonEmitir();
			}
			else
			{
				if(banHandleClick)
				{	 
					if(convertirEntero(getNumovtos()) == listRoles.size())
					{
						habilitarBotonEmitir();	
					}
					else
					{
						deshabilitarBotonEmitir();
					}
				}
				else
				{
					deshabilitarBotonEmitir();
				}
			}
		}
		catch (Throwable pcdExc)			
		{
			// On error the button is first disabled and then handleException enables it again, so
			// enabling is the last action.
			deshabilitarBotonEmitir();
			handleException(pcdExc, "validaHabilitarBotonEmitir");
		}
	}
	
	// Habilitar boton
	public void habilitarBotonEmitir()
	{
		AqVentana ventanaPadre = null;
		// Habilita Boton Emitir
		ventanaPadre = getVentanaPadre();
		// Only a CIVentanaControlPoliza parent has an Emitir button to set; other parents are left
		// unchanged.
		if(ventanaPadre instanceof CIVentanaControlPoliza)
			((CIVentanaControlPoliza)ventanaPadre).getBotonEmitir().setEnabled(true);
		
		if(ventanaComplemento != null)
			((AqVentana)ventanaComplemento).windowClosing();
		
		// Closing also empties and drops listRoles, so a later flujoControlPantalla call stops
		// before sending anything.
		cerrar();
	}
	
	// Deshabilitar boton
	public void deshabilitarBotonEmitir()
	{
		AqVentana ventanaPadre = null;
	
		ventanaPadre = getVentanaPadre();
		
		// The capture window is closed before the parent's button is changed.
		if(ventanaComplemento != null)
			((AqVentana)ventanaComplemento).windowClosing();

		if(getVentanaPadre() instanceof CIVentanaControlPoliza)
		{		
			CIVentanaControlPoliza vPadre = new CIVentanaControlPoliza();
			vPadre = (CIVentanaControlPoliza)getVentanaPadre();			
			vPadre.getBotonEmitir().setEnabled(false);
		}
				
		cerrar();
	}
	
	// Agrega el Rol a mostrar a la ventana de Titulo
	// 	Put Título Ventana
	private void ponerTituloVentana(String tituloAgregado)
	{
		String tituloVentanasAnteriores = "";
		String titulo = "";
		AqVentana ventanaPadre = null;
		
		ventanaPadre = getVentanaPadre();			

		if(ventanaPadre != null )
			tituloVentanasAnteriores = new StringBuffer(String.valueOf(ventanaPadre.getDsTitulo())).append(" - ").toString();
	
		// Example: role "REPRESENTANTE LEGAL" gives the title "Complemento de Datos (REPRESENTANTE
		// LEGAL)", which is set on the capture window.
		titulo = new StringBuffer("Complemento de Datos (").append(tituloAgregado).append(")").toString();
		
		((AqVentana)getVentanaComplemento()).setDsTitulo(titulo);
		
		repaint();
		
	}
	
	//	Valida si el valor leido es o no Nulo y tranforma en valor numerico el dato para hacer validaciones con el.
	// -1 = NULO.
	public int convertirEntero(String valor)  
	{
		int aux = -1;
		Integer numEntero = null;
		
		// Example: "3" gives 3, and null or "" give -1; text that is not a whole number throws
		// NumberFormatException.
		if(valor != null && valor.compareTo("")!=0)
		{
			numEntero = new Integer(valor);
			aux  = numEntero.intValue();					
		}
		else
		{
			aux = -1;
		}
			
		return aux;
	}
	
	//	Convierte un valor Entero a una Cadena de Caracteres.
	public String convertirCadenas(int valor)
	{
		// Example: 2 gives "2".
		return (new Integer(valor)).toString();
	}
			
	private String getProductoComercial(String productoComercial)
	{
		String productoComercialTMP = "";
		
		// A null argument throws NullPointerException here, and the caller's handler turns that
		// into enabling Emitir.
		if(productoComercial.compareTo("") != 0)
		{
			productoComercialTMP = ("00000").concat(productoComercial);
		}
		
		return productoComercialTMP;
	}
	// Devuelve "S" si el ultimo caracter del canal es 4, "N" en otro caso.
	private String getIndicadorVentaMasiva(String productoComercial)
	{
		// The argument is the channel code; null and empty values stay "N". Example: "0024" ends
		// in "4" and gives "S", while "12" gives "N".
		String productoComercialTMP = "N";
		int longitudPrdComercial = 0;
		
		if(productoComercial != null)
		{
			if(productoComercial.compareTo("") != 0)
			{
				longitudPrdComercial = productoComercial.length();
				productoComercialTMP = productoComercial.substring(longitudPrdComercial-1, longitudPrdComercial);
				
				if(productoComercialTMP.compareTo("4") == 0)
				{
					productoComercialTMP = "S";
				}
				else
				{
					productoComercialTMP = "N";
				}
		}
		}
		
		
		return productoComercialTMP;
	}	
	// Maneja las excepciones del Método que lo consulta y habilita el botón Emitir para permitir una salida.
	// 	Handle Exception
	private void handleException(Throwable exception, String nombreMetodo)
	{
											
		// The exception and method name are not used, so every caught error ends by enabling
		// Emitir and closing this window.
		habilitarBotonEmitir();
											
	}	

	private CIContextoPoliza getContexto()
	{
		// A missing context is replaced by an empty one, so callers never get null.
		if(contexto == null)
		{
			contexto = new CIContextoPoliza();
		}
		
		return contexto;
	}
	
	private void setContexto(CIContextoPoliza contexto)
	{
		if(contexto == null)
		{
			// Assigns to the parameter, so an empty context is stored when null is passed.
			contexto = new CIContextoPoliza();
		}
		
		this.contexto = contexto;
	}	
	
	public Kpelirol getMensajeIda()
	{
		// Creating the bean when the field is null means this getter never returns null, and
		// limpiaBeanLocal relies on that.
		if(mensajeIda == null)
		{
			mensajeIda = new Kpelirol();
		}
		
		return mensajeIda;
	}
	
	public void setMensajeIda(Kpelirol mensajeIda)
	{
		this.mensajeIda = mensajeIda;
	}	
	
	public Kpelvrol getMensajeVta()
	{
		if(mensajeVta == null)
		{
			mensajeVta = new Kpelvrol();
		}
		
		return mensajeVta;
	}
	
	private void setMensajeVta(Kpelvrol mensajeVta)
	{
		if(mensajeVta == null)
		{
			mensajeVta = new Kpelvrol();
		}
		
		this.mensajeVta = mensajeVta;
	}
		
	private PEVentanaComplementoDatos getVentanaComplemento()
	{
		if(ventanaComplemento == null)
		{
			ventanaComplemento = new PEVentanaComplementoDatos();
		}
		
		return ventanaComplemento;
	}
	
	public String getNumovtos()
	{
		if(numovtos == null)
		{	
			// The default index "0" makes the walk start at the first role.
			numovtos = new String("0");
		}
		
		return numovtos;
		
	}
	
	private void setNumovtos(String numovtos)
	{
		this.numovtos = numovtos;
		
	}
	
	public void setVentanaComplemento(PEVentanaComplementoDatos ventanaComplemento)
	{
		this.ventanaComplemento = ventanaComplemento;
	}
	
	
	// Cierra la Ventana Modal(s) previamente abiertas y libera memoria con espacios de datos generados. 
	// Close
	public void cerrar()
	{
		super. cerrar();
		
		// Drops the capture window and the role list, so a new walk must reload the roles through
		// initConnections.
		ventanaComplemento = null;
		if(listRoles != null)
		{
			listRoles.removeAllElements();
		}
		listRoles = null;
	}
}
