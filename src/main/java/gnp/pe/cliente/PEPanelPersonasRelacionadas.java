package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.componentes.AqAltasMasivas;
import gnp.ae.componentes.AqMttoAltasMasivas;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.DoubleClickEvent;
import gnp.ae.presentacion.ItemSelectedEvent;
import gnp.ae.presentacion.PaginacionEvent;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kpelrcre;
import gnp.pe.componentes.PEPanelCriteriosPersonasRelacionadas;
import gnp.pe.comun.Kpelrtre;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelicre;
import gnp.pe.servidor.Kpelimre;
import gnp.pe.servidor.Kpelvcre;
import gnp.pe.servidor.Kpelvmre;
import gnp.pe.servidor.KpetrrelStub;

import java.awt.LayoutManager;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 *	Descripción: Panel de personas relacionadas
 */
 public class PEPanelPersonasRelacionadas extends JPanel implements AqMttoAltasMasivas, ClickListener, ValueChangedListener {
	
	private char modoPanel = ' '; //modo de ventana actual (alta, modificar o consultar)
	private char modoCriterios = ' ';
	private AqAltasMasivas ivjAqAltasMasivasPersonasRelacionadas = null;
	private AqDataControl ivjAqDataControlPersonaRelaci = null;
	private PEPanelCriteriosPersonasRelacionadas ivjPEPanelCriteriosPersonasRelacionadas1 = null;
	private Kpelrcre modificacion = new Kpelrcre();
	private String timeSultmod = null;
	
	private boolean primeraVez = true;
	private boolean cambio = false;
	private boolean errorTimes = false;
	private String negocio = null;
	private boolean cambioNegocio = false;
	public boolean inicioPanelRelaciones;
/**
 * Only this constructor calls initialize. The others create no child components, observer or
 * connections.
 */
public PEPanelPersonasRelacionadas() {
	super();
	initialize();
}
public PEPanelPersonasRelacionadas(LayoutManager layout) {
	super(layout);
}
public PEPanelPersonasRelacionadas(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
public PEPanelPersonasRelacionadas(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}
/**
 *	Modifica la relación seleccionada con los datos del panel de criterios.
 */
public void aceptarPulsado()
{
	try
	{
		Kpelrtre filaSeleccionada;
				
		filaSeleccionada = (Kpelrtre)getAqAltasMasivasPersonasRelacionadas().getLista().getFilaSeleccionada();
		// The modification is built entirely from the criteria panel's structure, including its
		// stamp.
		ejecutarServicioModificar(getPEPanelCriteriosPersonasRelacionadas1().llenarEstructura());
		
	}
	catch (Exception ex)
	{
		System.out.println("Excepcion en aceptarPulsado: "+ex);
	}
}
/**
 *	Pide confirmación y da de baja la relación indicada.
 */
public void aceptarSuprimirPulsado(Object[] list)
{
	try{
		short res = 0;
		Kpelimre  borrar;
		Kpelvmre vmre;

			// Only answer 21 to confirmation 304 proceeds; any other answer returns without
			// calling the service.
			res = mostrarMensaje(304, (short)13);
			if (res == 21)
			{
					try
					{
						borrar = new Kpelimre();
						borrar.setCdfiliac(((PEVentanaAltaMttoPersonas)AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac());
						// Only the first element of list is used; further selected rows are
						// ignored.
						borrar.setCdperrel(((Kpelrtre)list[0]).relacion.getCdperrel());
						borrar.getEstidrel().setTctirepe(((Kpelrtre)list[0]).relacion.getEstidrel().getTctirepe().substring(0,2));
						borrar.getEstidrel().setTsultmod(((Kpelrtre)list[0]).relacion.getEstidrel().getTsultmod());
						borrar.setCdoperac("BA");
						
						KpetrrelStub stub = new KpetrrelStub();
						vmre = new Kpelvmre();
						vmre = stub.Kpelmmre(borrar);
						
						// 1004 and 1040 also remove the row from the list, but skip the
						// timeSultmod reset and business-line check done on code 0.
						if ((vmre.getCderror()==1004)||
							(vmre.getCderror()==1040))
						{
							//Elimino el dato seleccionado
							getAqAltasMasivasPersonasRelacionadas().borrarSeleccionadoLista();
						}
						else
						{  
							// On delete, code 26 shows message 30 from "MK" and re-reads the row.
							if (vmre.getCderror()==26)
							{
								AqObjMensaje mensaje = new AqObjMensaje(30,"MK");
								new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)17);
								//Error concurrencia
								llamarServicioConsulta();
							}
							else
							{
								if (vmre.getCderror()==1002)
								{
									AqObjMensaje mensaje = new AqObjMensaje(vmre.getCderror(),"MK");
									short res1 = new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)12);
									//Hay que repetir la llamada a servicio
									if (res1 == 24)
									{
										// The retry re-runs the whole method, so the delete
										// confirmation is asked again.
										aceptarSuprimirPulsado(list);
									}
								}
								else
								{
									if (vmre.getCderror()!=0)
									{
										
										AqObjMensaje mensaje = new AqObjMensaje(vmre.getCderror(),"PE", vmre.getDsarg1(), vmre.getDsarg2(), vmre.getDsarg3());
										new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)10);
										
									} else
									{
										//Elimino el dato seleccionado
										getAqAltasMasivasPersonasRelacionadas().borrarSeleccionadoLista();
										timeSultmod = null;
										// Same business-line check, done only on code 0 and not on
										// the 1004 or 1040 path.
										if ((borrar.getCdperrel().substring(0,1).equals("N")) && (negocio!=null)){
											String cdperrel = borrar.getCdperrel().trim();
											cdperrel = "0"+cdperrel.substring(1);
											if (cdperrel.trim().equals(negocio.trim()))
												cambioNegocio= true;
										}
									}
								}
							}
						}
					} catch (AqObjMensaje objM)
					{
						new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(objM, (short)10);
					}
			}
		
	} 
	catch (Exception ex){
		System.out.println("Exception en el método aceptarSuprimirPulsado() del componente PePanePersonasRelacionadas()" + ex);
	}
	
}
/**
 *	Da de alta la relación con los datos del panel de criterios, salvo que la
 * persona relacionada sea la misma que la de la ventana activa.
 */
public void anyadirPulsado()
{
	try
	{
		//comprueba que no se quiere añadir al cliente como relación- Mostrará mensaje de error
		 String codigoActiva = ((PEVentanaAltaMttoPersonas) AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac();
		 String codigoRel = getPEPanelCriteriosPersonasRelacionadas1().llenarEstructura().relacion.getEstidper().getCdfiliac();
		// Codes are compared after trimming. A null code on either side throws and is only
		// printed, and nothing is added.
		if (codigoActiva.trim().equals(codigoRel.trim()))
		{
			AqObjMensaje msg = new AqObjMensaje(1085,"PE");
			
			new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(msg,(short)17);
			return;
		}
		// llenarEstructura is called again here, so the structure sent is built anew.
		ejecutarServicioAñadir(getPEPanelCriteriosPersonasRelacionadas1().llenarEstructura());
	}
	catch (Exception ex)
	{
		System.out.println("Excepcion en anyadirPulsado() de PEPanelPersonasRelacionadas: "+ex);
	}
}
/**
 *	Descripción: No se implementa.
 */
public void cambioEstadoCriterios(AqEventoObservador aqEventoObservador, String capoString, int estadoAnterior, int estadoNuevo) 
{
}
/**
 *	Descripción: Devuelve si se ha producido un cambio de negocio en una 
 * pertenencia a una línea de negocio
 */
public boolean cambioNegocio()
{
	return cambioNegocio;
}
/**
 *	Descripción: Marca que ha habido cambios en los criterios, salvo durante
 * la inicialización del panel.
 */
public void cambioValorCriterios(ValueChangedEvent vce)
{
	// While inicioPanelRelaciones is true, value changes do not count as unsaved data.
	// notificarPestSeleccionada clears it on its first call.
	if (inicioPanelRelaciones)
		cambio = false;
	else
		cambio = true;
}
/**
 *	Descripción: Cancela la operación que se realizaba; si hubo error de
 * concurrencia vuelve a consultar la fila seleccionada.
 */
public void cancelarPulsado()
{
	// errorTimes is set only by code 26 in ejecutarServicioModificar. limpiarDatos and both
	// service calls clear it.
	if (!errorTimes)
	{
		limpiarDatos();
	}
	else
		llamarServicioConsulta();
}
public void cerrarPulsado()
{

}
private void connPtoP1SetTarget() 
{
	/* Set the target from the source */
	try 
	{
		getAqAltasMasivasPersonasRelacionadas().setDataControl(getAqDataControlPersonaRelaci());
	} catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
private void connPtoP2SetTarget() 
{
	/* Set the target from the source */
	try 
	{
		getAqAltasMasivasPersonasRelacionadas().setPanelCriterios(getPEPanelCriteriosPersonasRelacionadas1());
	} catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
}
/**
 *	Descripción: Toma los datos de la última fila seleccionada y se los manda 
 * al panel de criterios en modo consulta.
 */
public void consultarPulsado(Object s)
{
	try
	{	
		
		getPEPanelCriteriosPersonasRelacionadas1().setModoVentana('C');
		getPEPanelCriteriosPersonasRelacionadas1().ponerCriterios(s);
		modoCriterios = 'C';
		cambio = false;
		
	}
	catch (Exception ex)
	{
		System.out.println("Excepcion en consultarPulsado: "+ex);
	}
}
private boolean datosCriticosDiferentes(Kpelrtre tabla, Kpelrtre pantalla)
{
	try
	{	
		//Código de Persona
		if (PEUtilidades.esCritico("KPEM11T","CDPERREL"))
		{
			// A field counts only when esCritico marks it for KPEM11T. Strings go through equals
			// below, which ignores surrounding blanks and null.
			if (!equals(tabla.relacion.getEstidper().getCdfiliac(), pantalla.relacion.getEstidper().getCdfiliac())) 
				return true;
		}
		//Tipo de Relación
		if (PEUtilidades.esCritico("KPEM11T","TCTIREPE"))
		{
			if (!equals(tabla.relacion.getEstidrel().getTctirepe(), pantalla.relacion.getEstidrel().getTctirepe()))
				return true;
		}
		//Nº Colegiado
		if (PEUtilidades.esCritico("KPEM11T","NUCOLEG"))
		{
			if (!equals(tabla.relacion.getEstidrel().getNucoleg(), pantalla.relacion.getEstidrel().getNucoleg()))
				return true;
		}
		//% Participaciones
		if (PEUtilidades.esCritico("KPEM11T","POPARTI"))
		{
			// Compared with != and without trimming.
			if (tabla.relacion.getEstidrel().getPoparti() != pantalla.relacion.getEstidrel().getPoparti())
				return true;
		}
		if (PEUtilidades.esCritico("KPEM11T","INTIDICO"))
		{
			if (!equals(tabla.relacion.getEstidrel().getIntidico(), pantalla.relacion.getEstidrel().getIntidico()))
				return true;
		}
		//Línea de Negocio
		if (PEUtilidades.esCritico("KPEM11T","TCSBUSU"))
		{
			if (!equals(tabla.relacion.getEstidrel().getTcsbusu(), pantalla.relacion.getEstidrel().getTcsbusu()))
				return true;
		}
	}
	catch(Exception ex)
	{
		System.out.println("Excepcion en el método datosCriticosDiferentes() de PEPanelPersonasRelacionadas: "+ex);
		// Any failure counts as a difference.
		return true;
	}
	return false;
}
/**
 *	Descripción: Al hacer doble click sobre una fila manda a hacer el consultar ( evento del componente)
 */
public void dobleClickPulsado(Object s)
{
	consultarPulsado(s);
}
/**
 *	Descripción: Llama al servicio de alta de la relación y, si va bien,
 * añade la fila a la lista.
 */
public void ejecutarServicioAñadir(Kpelrtre fila)
{
	try 
	{
		Kpelimre  anyadir;
		Kpelvmre vmre;
			try
			{
				anyadir = new Kpelimre();
				anyadir.setCdfiliac(((PEVentanaAltaMttoPersonas)AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac());	
				anyadir.setCdperrel(fila.relacion.getEstidper().getCdfiliac());
				anyadir.getEstidrel().setTctirepe(fila.relacion.getEstidrel().getTctirepe().substring(0,2));
				anyadir.getEstidrel().setNucoleg(fila.relacion.getEstidrel().getNucoleg());
				anyadir.getEstidrel().setPoparti(fila.relacion.getEstidrel().getPoparti());
				anyadir.getEstidrel().setIntidico(fila.relacion.getEstidrel().getIntidico());
				anyadir.getEstidrel().setTcsbusu(fila.relacion.getEstidrel().getTcsbusu());
				// A new relation has no stamp yet, so a single blank is sent.
				anyadir.getEstidrel().setTsultmod(" ");
				anyadir.setCdoperac("AL");
				
				KpetrrelStub stub = new KpetrrelStub();
				vmre = new Kpelvmre();
				vmre = stub.Kpelmmre(anyadir);
				
				if (vmre.getCderror()==1002)
				{
					AqObjMensaje mensaje = new AqObjMensaje(vmre.getCderror(),"PE");
					short res1 = new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)12);
					
					if (res1 == 24)
					{
						// Each answer 24 repeats the add as a nested call with the same row.
						ejecutarServicioAñadir(fila);
					}
				} 
				else
				{	
					if (vmre.getCderror()!=0)
					{
						AqObjMensaje mensaje = new AqObjMensaje(vmre.getCderror(),"PE", vmre.getDsarg1(), vmre.getDsarg2(), vmre.getDsarg3());
						new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)10);
					} else
					{
						Kpelrtre cambiar;
						cambiar = new Kpelrtre();
						// cambiar is the same object as fila, so the caller's row is changed in
						// place. Its tcsbusu is also blanked before it goes into the list.
						cambiar = fila;
						cambiar.relacion.setCdperrel(fila.relacion.getEstidper().getCdfiliac());
						// The alta date and stamp come from the service reply, while modification
						// takes the date from the criteria panel.
						cambiar.relacion.setFealrepe(vmre.getFealrepe());
						cambiar.nombre = fila.nombre;
						cambiar.relacion.getEstidrel().setTsultmod(vmre.getTsultmod());
						cambiar.relacion.getEstidrel().setTcsbusu("");
						getAqAltasMasivasPersonasRelacionadas().ponerFila(cambiar);
						limpiarDatos();
						// Same business-line check as in modification: "N0123" is compared as
						// "00123".
						if ((anyadir.getCdperrel().substring(0,1).equals("N")) && (negocio!=null)){
							String cdperrel = anyadir.getCdperrel().trim();
							cdperrel = "0"+cdperrel.substring(1);
							if (cdperrel.trim().equals(negocio.trim()))
								cambioNegocio= true;
						}
					}
				}
			}
			 catch (AqObjMensaje objM) 
			{
				new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(objM, (short)10);
			}
	
	} 
	catch (Exception ex)
	{
			System.out.println("Excepcion en ejecutarServicioAñadir() de PEPanelPersonasRelacionadas: "+ex);
	}
	
}
/**
 *	Descripción: Llama al servicio de modificación de la relación y, si va bien,
 * actualiza la fila seleccionada de la lista.
 */
public void ejecutarServicioModificar(Kpelrtre fila)
{
	try
	{
		Kpelimre  modificar;
		Kpelvmre vmre;
		// Reset on every attempt, so only the latest call's result decides what cancelarPulsado
		// does.
		errorTimes = false;
		
		modificar = new Kpelimre();
		modificar.setCdfiliac((((PEVentanaAltaMttoPersonas)AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac()).toString());	
		modificar.setCdperrel(fila.relacion.getEstidper().getCdfiliac());
		// substring(0,2) needs a tctirepe of at least two characters. A shorter or null value
		// throws before the service is called, and the outer catch only prints it.
		modificar.getEstidrel().setTctirepe(fila.relacion.getEstidrel().getTctirepe().substring(0,2));
		modificar.getEstidrel().setNucoleg(fila.relacion.getEstidrel().getNucoleg());
		modificar.getEstidrel().setPoparti(fila.relacion.getEstidrel().getPoparti());
		modificar.getEstidrel().setIntidico(fila.relacion.getEstidrel().getIntidico());
		modificar.getEstidrel().setTcsbusu(fila.relacion.getEstidrel().getTcsbusu());
		// Sends the stamp read with the row. On success it is replaced by the one returned, so the
		// next change sends the current value.
		modificar.getEstidrel().setTsultmod(fila.relacion.getEstidrel().getTsultmod());
		modificar.setCdoperac("MO");
		
		KpetrrelStub stub = new KpetrrelStub();
		vmre = new Kpelvmre();
		vmre = stub.Kpelmmre(modificar);
		
		// Code 26 leaves errorTimes true, so cancelarPulsado re-reads the row instead of clearing
		// it. Accept stays disabled.
		if (vmre.getCderror()==26)
		{
			AqObjMensaje mensaje = new AqObjMensaje(vmre.getCderror(),"PE");
			new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)17);
			errorTimes = true;
			getAqAltasMasivasPersonasRelacionadas().errorConcurrencia();
			getAqAltasMasivasPersonasRelacionadas().habilitarBotonAceptar(false);
		}
		else
		{
			if (vmre.getCderror()==1002)
			{
				AqObjMensaje mensaje = new AqObjMensaje(vmre.getCderror(),"PE");
				short res1 = new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)12);
				
				if (res1 == 24)
				{
					// Each answer 24 re-runs the whole call as a nested call. Only the user ends
					// the repetition.
					ejecutarServicioModificar(fila);
				}
			} else
			{	
				// With 1004 or 1040 the row is dropped from the list and accept is disabled.
				if ((vmre.getCderror()==1004) ||
					(vmre.getCderror()==1040))
				{
					AqObjMensaje mensaje = new AqObjMensaje(27, "PE");
					new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)17);
					getAqAltasMasivasPersonasRelacionadas().habilitarBotonAceptar(false);
					getAqAltasMasivasPersonasRelacionadas().borrarSeleccionadoLista();
				}
				else
				{
					if (vmre.getCderror()!=0)
					{
						AqObjMensaje mensaje = new AqObjMensaje(vmre.getCderror(),"PE", vmre.getDsarg1(), vmre.getDsarg2(), vmre.getDsarg3());
						new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)10);
					} else
					{
						Kpelrtre cambiar;
						cambiar = new Kpelrtre();
						// cambiar ends up as the same object as fila, so the row passed in is
						// itself changed and then stored in the list.
						cambiar = fila;
						cambiar.relacion.setCdperrel(fila.relacion.getEstidper().getCdfiliac());
						cambiar.relacion.setFealrepe(getPEPanelCriteriosPersonasRelacionadas1().llenarEstructura().relacion.getFealrepe());
						cambiar.nombre = fila.nombre;
						cambiar.relacion.getEstidrel().setTsultmod(vmre.getTsultmod());
						int posicion = getAqAltasMasivasPersonasRelacionadas().getIndiceFilaSeleccionada();
						getAqAltasMasivasPersonasRelacionadas().getLista().actualizar(posicion, cambiar);
						getAqAltasMasivasPersonasRelacionadas().getLista().select(posicion);
						timeSultmod = null;
						limpiarDatos();
						// When the related person code starts with "N", it is compared with the
						// stored business line after its first character becomes "0", so "N0123"
						// becomes "00123". A match sets cambioNegocio, and nothing here resets it.
						// An empty code makes substring throw, and the outer catch only prints it.
						if ((modificar.getCdperrel().substring(0,1).equals("N")) && (negocio!=null)){
							String cdperrel = modificar.getCdperrel().trim();
							cdperrel = "0"+cdperrel.substring(1);
							if (cdperrel.trim().equals(negocio.trim()))
								cambioNegocio= true;
						}
					}
				}
			}
		}	
	}
	catch (AqObjMensaje objM) 
	{
		new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(objM, (short)10);
	}
	catch (Exception ex) 
	{
		System.out.println("Excepcion en ejecutarServicioModificar() de PEPanelPersonasRelacionadas: "+ex);
	}
	
}
/**
 *	Compara dos cadenas sin espacios a los lados; null equivale a la cadena vacía.
 */
private boolean equals(String p_string1, String p_string2)
{
	// Example: null and "  " are equal, and " AB" equals "AB ".
	if (p_string1 == null)
		return equals("", p_string2);
	else if (p_string2 == null)
		return equals(p_string1, "");
	else
		return p_string1.trim().equals(p_string2.trim());
}
/**
 *	Descripción: Se llama si previamente se habia seleccionado en la tabla una fila
 * y se deselecciona.
 */
 public void filaDeSeleccionada(Object a)
{
}
/**
 *	Descripción: Se llama al seleccionar una de las filas de la tabla. No se implementa.
 */
 public void filaSeleccionada(Object a)
{
}
private AqAltasMasivas getAqAltasMasivasPersonasRelacionadas()
{
	if (ivjAqAltasMasivasPersonasRelacionadas == null) 
	{
		try 
		{
			ivjAqAltasMasivasPersonasRelacionadas = new AqAltasMasivas();
			ivjAqAltasMasivasPersonasRelacionadas.setName("AqAltasMasivasPersonasRelacionadas");
			ivjAqAltasMasivasPersonasRelacionadas.setModoOperacion('A');
			ivjAqAltasMasivasPersonasRelacionadas.setSuprimirAutomatico(false); 
			ivjAqAltasMasivasPersonasRelacionadas.setBounds(4,1,800,325);
			// Overrides the 'A' set above. During construction modoPanel is still blank, which
			// getModoPanel reports as 'A'.
			ivjAqAltasMasivasPersonasRelacionadas.setModoOperacion(getModoPanel());
			ivjAqAltasMasivasPersonasRelacionadas.cambiarLabelModificar("Modificar");
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjAqAltasMasivasPersonasRelacionadas;
}
private AqDataControl getAqDataControlPersonaRelaci() 
{
	if (ivjAqDataControlPersonaRelaci == null) 
	{
		try 
		{
			ivjAqDataControlPersonaRelaci = new AqDataControl();
			// The five arrays here are parallel by column index, and all must keep seven entries
			// in the same order. The nucoleg and tcsbusu columns have zero width.
			String n[] = {"Cod. filiación",
							"Persona relacionada",
							"Tipo relación",
							"Nº coleg.",
							"% particip",
							"Línea de negocio",
							"F. alta"};
			
			ivjAqDataControlPersonaRelaci.setNoColumna(n);
			
			String datos[] = {"string","string","string","string","float","string","fecha"};
			ivjAqDataControlPersonaRelaci.setTiDato(datos);
			
			int[] tamaniosColumnas = new int[7];
				tamaniosColumnas[0] = 120;
				tamaniosColumnas[1] = 220;
				tamaniosColumnas[2] = 130;
				tamaniosColumnas[3] = 0;
				tamaniosColumnas[4] = 100;
				tamaniosColumnas[5] = 0;
				tamaniosColumnas[6] = 80;
			ivjAqDataControlPersonaRelaci.setTamanyoColumna(tamaniosColumnas);
			
			String tablas[] = {"","","gnp.tablas.TCodigoKPETRPS","","","",""};
			ivjAqDataControlPersonaRelaci.setTablaAsociada(tablas);
			
			String noCampo[] = {"relacion.cdperrel","nombre","relacion.estidrel.tctirepe",
								"relacion.estidrel.nucoleg","relacion.estidrel.poparti", 
								"relacion.estidrel.tcsbusu","relacion.fealrepe"};
			
			ivjAqDataControlPersonaRelaci.setNoCampo(noCampo);
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjAqDataControlPersonaRelaci;
}
/**
 *	Descripción:  Devuelve el modo de ventana actual (consulta o alta).
 */
public char getModoPanel() 
{
	// Any value other than 'C', including the initial blank, is reported as 'A'.
	if(modoPanel == 'C')
		return 'C';
	else
	  return 'A';
}
private PEPanelCriteriosPersonasRelacionadas getPEPanelCriteriosPersonasRelacionadas1() 
{
	if (ivjPEPanelCriteriosPersonasRelacionadas1 == null) 
	{
		try 
		{
			ivjPEPanelCriteriosPersonasRelacionadas1 = new PEPanelCriteriosPersonasRelacionadas();
			ivjPEPanelCriteriosPersonasRelacionadas1.setName("PEPanelCriteriosPersonasRelacionadas1");
			ivjPEPanelCriteriosPersonasRelacionadas1.setBounds(433,434,775,111);
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjPEPanelCriteriosPersonasRelacionadas1;
}
/**
 * Method to handle events for the ClickListener interface.
 * @param ce gnp.ae.presentacion.ClickEvent
 */
public void handleClick (ClickEvent ce) 
{	
}
public void handleDoubleClick (DoubleClickEvent dce) 
{	
}
private void handleException(Throwable exception) 
{
}
/**
 * Method to handle item selected events.
 * @param ise gnp.ae.presentacion.ItemSelectedEvent
 */
public void handleItemSelected(ItemSelectedEvent ise) 
{
}
/**
 * Method to handle paginacion events.
 * @param pe gnp.ae.presentacion.PaginacionEvent
 */
void handlePaginacionEvent(PaginacionEvent pe) 
{
}
/**
 * Method to handle events for the ValueChangedListener interface.
 * @param vce gnp.ae.presentacion.ValueChangedEvent
 */
public void handleValueChanged(gnp.ae.presentacion.ValueChangedEvent vce)
{
}
private void initConnections() throws java.lang.Exception 
{
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}
private void initialize() 
{
	try 
	{
		setName("PEPanelPestanyaPersonasRelacionadas");
		setLayout(null);
		setSize(790, 300);
		add(getAqAltasMasivasPersonasRelacionadas(), getAqAltasMasivasPersonasRelacionadas().getName());
		initConnections();
	} catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
	
	// Runs after the try, so the observer is registered even if an earlier step failed, because
	// handleException discards errors.
	getAqAltasMasivasPersonasRelacionadas().setObservador(this);
	// The mainframe page size is twice the local page size.
	getAqAltasMasivasPersonasRelacionadas().getLista().setTamPaginaMainframe((short)50);
	getAqAltasMasivasPersonasRelacionadas().getLista().setTamPaginaLocal((short)25);
	
	// Set last so that changes made while building the panel do not mark cambio.
	inicioPanelRelaciones = true;
}
/**
 *	Descripción:  Método para limpiar los criterios en un momento dado
 *               en la ventana.
 */
public void limpiarDatos()
{
	modoCriterios = getModoPanel();
	// The getter must run first, since the next line reads the field directly.
	getPEPanelCriteriosPersonasRelacionadas1().limpiarDatos();
	ivjPEPanelCriteriosPersonasRelacionadas1.setModoVentana(getModoPanel());
	cambio = false;
	errorTimes = false;
}
/**
 *	Vuelve a consultar la relación seleccionada y actualiza su fila en la lista.
 */
public void llamarServicioConsulta()
{
	try
	{
		
		Kpelicre criterios;
		Kpelvcre vcre;
		Kpelrtre filaSeleccionada;
		errorTimes = false;
		
		criterios = new Kpelicre();
		
		// With no active window, or one of another class, nothing is queried and only cambio is
		// reset.
		if((AqSistema.getVentanaActiva()!=null) && (AqSistema.getVentanaActiva() instanceof PEVentanaAltaMttoPersonas))
		{
			criterios.setCdfiliac(((PEVentanaAltaMttoPersonas)AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac());
			filaSeleccionada = (Kpelrtre)getAqAltasMasivasPersonasRelacionadas().getFilaSeleccionada();
			criterios.setTctirepe(filaSeleccionada.relacion.getEstidrel().getTctirepe());
			criterios.setCdperrel(filaSeleccionada.relacion.getCdperrel());
			KpetrrelStub stubAltas = new KpetrrelStub();
			vcre = stubAltas.Kpelmcre(criterios);
			if (vcre.getCderror()==0)
			{
				//actualiza la fila de la lista con sus datos correspondientes.
				int posicion = getAqAltasMasivasPersonasRelacionadas().getIndiceFilaSeleccionada();
				// Only the first returned occurrence replaces the selected row, at the same index,
				// and it is selected again.
				getAqAltasMasivasPersonasRelacionadas().getLista().actualizar(posicion, new Kpelrtre(vcre.getEstreper()[0]));
				getAqAltasMasivasPersonasRelacionadas().getLista().select(posicion);
			}
			else
			{
				if ((vcre.getCderror()==1004) ||
					(vcre.getCderror()==1040))
				{
					// Both 1004 and 1040 show the text of message 1004.
					AqSistema.setMensajeVentanaMarco(new AqObjMensaje(1004,"PE").getDsMensaje());
				} else
				{
					if (vcre.getCderror()==1002)
					{
						AqObjMensaje mensaje = new AqObjMensaje(vcre.getCderror(),"PE");
						short res = new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)12);
						if (res == 24)
						{
							// Each answer 24 repeats the query as a nested call.
							llamarServicioConsulta();
						}
					}
					else
					{
						AqObjMensaje mensaje = new AqObjMensaje(vcre.getCderror(),"PE", vcre.getDsarg1(), vcre.getDsarg2(), vcre.getDsarg3());
						new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)10);			
					}
				}//fin else
			}
		}
		cambio = false;
	}
	catch (AqObjMensaje objM)
	{
		new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(objM, (short)10);
	}
	catch (Exception ex)
	{
		System.out.println("Error en llamarServicioConsulta() de PEPanelPersonasRelacionadas: "+ex);
	}
}
/**
 *	Carga en la lista las relaciones de la persona de la ventana activa; con
 * modo distinto de 0 y una fila, pagina a partir de ella.
 */
public void llamarServicioLista(short modo, Object s)
{
	try
	{
		Kpelicre criterios;
		Kpelvcre vcre;
		String aux = null;
			
		criterios = new Kpelicre();
	
		criterios.setCdfiliac(((PEVentanaAltaMttoPersonas)AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac());	
			
		if ((modo != 0)&&(s!=null))
		{
			Kpelrtre fila = (Kpelrtre)s;
			// Paging key example: cdfiliac "0000123" plus type "AB" gives "0000123AB".
			aux=fila.relacion.getEstidper().getCdfiliac()+fila.relacion.getEstidrel().getTctirepe();
			criterios.setCdprime2(aux);
		}
		else
		{
			criterios.setCdprime2(null);
		}


		
		KpetrrelStub stubAltas = new KpetrrelStub();
		vcre = stubAltas.Kpelmcre(criterios);
		
		// The list is cleared before the result is checked, so any error leaves it empty.
		getAqAltasMasivasPersonasRelacionadas().getLista().clear();
		if (vcre.getCderror()==0)
		{
			getAqAltasMasivasPersonasRelacionadas().getLista().setIndUltimaPagina(vcre.getInultpag());
			// The array is sized by nuocurre, so estreper must hold at least that many entries.
			Kpelrtre[] filas = new Kpelrtre[vcre.getNuocurre()];
			
			for (int i = 0; i<vcre.getNuocurre(); i++)
			{
				filas[i] = new Kpelrtre(vcre.getEstreper()[i]);
			}
			getAqAltasMasivasPersonasRelacionadas().getLista().addPagina(filas);
		} else
		{
			AqSistema.setMensajeVentanaMarco("");
			// 1004 and 1040 show no box. Only the frame message bar is blanked, leaving an empty
			// list.
			if ((vcre.getCderror()!=1004) &&
				(vcre.getCderror()!=1040))
			{
				if ((vcre.getCderror()==1002))
				{
					AqObjMensaje mensaje = new AqObjMensaje(vcre.getCderror(),"PE");
					short res = new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)12);
					if (res == 24)
					{
						// The retry always starts from the first page and ignores modo and s.
						llamarServicioLista((short)0, null);
					}
				}
				else
				{
					AqObjMensaje mensaje = new AqObjMensaje(vcre.getCderror(),"PE", vcre.getDsarg1(), vcre.getDsarg2(), vcre.getDsarg3());
					new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)10);
				}
			}
		}
		
		cambio = false;
	}
	catch (AqObjMensaje objM) 
	{
		new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(objM, (short)10);
	}
	catch (Exception ex)
	{
		System.out.println("Error en llamarServicioLista() de PEPanelPersonasRelacionadas: "+ex);
	}
}
/**
 *	MEtodo main llamado para pruebas.
 */
public static void main(java.lang.String[] args) 
{
	try {
		JFrame f = new JFrame();
		PEPanelPersonasRelacionadas mA = new PEPanelPersonasRelacionadas();
		// The frame takes the 790 by 300 size set by initialize.
		f.getContentPane().add("Center", mA);
		f.setSize(mA.getSize());
		f.setVisible(true);
	} catch (java.lang.Throwable ivjExc) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		ivjExc.printStackTrace(System.out);
	}
}
/**
 *	Descripción: Carga el panel de criterios con los datos
 * del registro seleccionado y lo pasa a modo modificación. 
 */
public void modificarPulsado(Object s)
{
	try
	{	
		
			getPEPanelCriteriosPersonasRelacionadas1().setModoVentana('M');
			getPEPanelCriteriosPersonasRelacionadas1().ponerCriterios(s);
			modoCriterios = 'M';
		cambio = false;
		
	}
	catch (Exception ex)
	{
		System.out.println("Excepcion en modificarPulsado: "+ex);
	}
}
private short mostrarMensaje(int cod, short tipoCaja)
{
	// Every code is printed to standard output before the box is shown.
	System.out.println("CODIGO MENSAJE = "+cod);
	return new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(new AqObjMensaje(cod, "PE"), tipoCaja);
}
/**
 *	Descripción: Recibe la notificación del cambio de pestaña en la ventana de mantenimiento.
 * La primera vez guarda la línea de negocio recibida (si no es null) y carga la lista.
 */
public void notificarPestSeleccionada(String strNegocio)
{
	// Runs once; later calls do nothing. A null strNegocio leaves negocio null, which turns off
	// the "N" business-line checks.
	if (primeraVez)
	{
		inicioPanelRelaciones = false;
		if (strNegocio!=null){
			negocio = strNegocio;
		}
		llamarServicioLista((short)0, null);
		getPEPanelCriteriosPersonasRelacionadas1().llenarComboRelac();
		primeraVez = false;
		getAqAltasMasivasPersonasRelacionadas().habilitarBotonAnyadir(false);
		getAqAltasMasivasPersonasRelacionadas().habilitarBotonAceptar(false);
		// Reset last, since loading the list and filling the combo can fire value changes.
		cambio = false;
	}
}
/**
 *	Descripción:  Indica si hay cambios sin guardar, para poder decidir si se
 *               puede cambiar de ventana en un momento dado.
 */
public boolean perdidaDatos() 
{
	return cambio;
}
/**
 *	Descripción: Vuelve a cargar la lista con la llamada al servicio.
 */
 public void restablecerPulsado(Object s)
{
	llamarServicioLista((short)0, null);
}
/**
 *	Descripción: Establece el modo de la ventana (consulta o alta).
 */
public void setModoPanel(char modo) 
{
	modoCriterios = modo;
	// The combo is refilled only for 'A'. Any mode other than 'C' is stored as 'A', but
	// modoCriterios keeps the value given.
	if(modo == 'A')	
		getPEPanelCriteriosPersonasRelacionadas1().llenarComboRelac();
	if (modo=='C')
		modoPanel= modo;
	else
		modoPanel = 'A';
		
	// The field is read directly, so the list component must already exist, as it does after
	// initialize.
	ivjAqAltasMasivasPersonasRelacionadas.setModoOperacion(modoPanel);
	getPEPanelCriteriosPersonasRelacionadas1().setModoVentana(modoPanel);
	getAqAltasMasivasPersonasRelacionadas().habilitarBotonAnyadir(false);
	getAqAltasMasivasPersonasRelacionadas().habilitarBotonAceptar(false);
	cambio = false;
}
/**
 *	Descripción: Método para poder suprimir los datos actualmente seleccionados
 */
public void suprimirPulsado(Object[] s){
	
	aceptarSuprimirPulsado(s);
}
public boolean getPrimeraVez()
{
	return primeraVez;
}
/**
 *	Descripción: Recibe un tipo de relación y si una de las relaciones con esa
 * referencia coincide devuelve los datos
 * @return la relación con esa referencia (de tipo de relación) (null si no la hay)
 */
public Kpelrcre getRelacion(String ref)
{
	try
	{
		Kpelrtre fila = null;
		int numItems = getAqAltasMasivasPersonasRelacionadas().getLista().getNumeroItems();
		for (int i=0; i<numItems; i++)
		{
			fila = (Kpelrtre)getAqAltasMasivasPersonasRelacionadas().getLista().get(i);
			// Exact match with no trimming, and the first matching row wins. Any exception, such
			// as a null tctirepe, yields null.
			if (fila.relacion.getEstidrel().getTctirepe().compareTo(ref)==0)
			{
				return fila.relacion;
			}
		}
		return (Kpelrcre)null;
	}
	catch (Exception ex)
	{
		return (Kpelrcre)null;
	}
}
}
