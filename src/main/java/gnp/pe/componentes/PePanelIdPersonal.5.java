package gnp.pe.componentes;

import gnp.ae.presentacion.AqOptionGroup;
import gnp.ae.presentacion.AqRadioButton;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.cliente.PEVentanaAdmonCodigoPadre;
import gnp.pe.cliente.PEVentanaBusquedaPersonas;
import gnp.pe.cliente.PEVentanaReactivacionDomiciliosInvalidos;
import gnp.tablas.TCodigoKPETCBG;
import gnp.tablas.TCodigoKPETHPG;

import java.awt.Color;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class PePanelIdPersonal extends JPanel

	implements ChangeSelectedListener, ClickListener, ValueChangedListener,
	AqInterfazObservadorVentana, FocusListener, KeyListener 

{
	protected TCodigoKPETCBG tCodigoKPETCBG1 = null;
	private AqRadioButton ivjaqRadioButtonCodFiliacion = null;
	protected boolean obligatorio = false;
	private AqOptionGroup ivjAqOptionGroup1 = null;
	public char modoVentanaBusqueda = 'B';
	protected String estrcomp = null;
	public boolean tipoPersonaFija = false;
	public boolean enableComboTipoPersona = false;
	public String StipoPersonaFija = null;
	private int ABRE_ADMON_CP = 3;
	private boolean YA_REALIZO_USO_CP = false;

	/**
	 * Created on first use. If the constructor throws, handleException here does nothing, so the
	 * field stays null, null is returned and the next call tries again.
	 */
	private TCodigoKPETCBG getTCodigoKPETCBG1() 
	{
		if (tCodigoKPETCBG1 == null) 
		{
			try 
			{
				tCodigoKPETCBG1 = new TCodigoKPETCBG();
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return tCodigoKPETCBG1;
	}

	public String getTipoDocumento()
	{
		return getAqNifCif().getTipoDoc();
	}

	/**
	 * Sets ABRE_ADMON_CP to 2 when true and 3 when false. YA_REALIZO_USO_CP becomes true for
	 * either argument.
	 */
	public void habilitaBotonUsarPadre(boolean habilita)
	{
		if(habilita)
			ABRE_ADMON_CP = 2;
		else
			ABRE_ADMON_CP = 3;

        YA_REALIZO_USO_CP = true;
	}

	/**
	 * When boolnTmp is true, the current mode is re-applied through setModo. When it is false, the
	 * controls are shut off one by one. Mode 'C' ignores the argument and always disables.
	 */
	public void habilitarCampos(boolean boolnTmp) 
	{
		try 
		{
			if (getModo() == 'A') 
			{
				if (boolnTmp) setModo('A');
				else 
				{
					getAqOptionGroup1().setVisible(false);
					getAqOptionGroup1().setEnabled(false);
					getAqPushButtonBusqCodFil().setEnabled(false);
					getAqPushButtonBusqNifCif().setEnabled(false);
					getAqPushButtonBusqNombre().setEnabled(false);
					getAqPushButtonBusqCodFil().setVisible(false);
					getAqPushButtonBusqNifCif().setVisible(false);
					getAqPushButtonBusqNombre().setVisible(false);
					colocaEstadoComponentes("333****2");
				}
			} 
			else if (getModo() == 'N') 
			{
				if (boolnTmp) setModo('N');
				else 
				{
					getAqOptionGroup1().setVisible(true);
					getAqOptionGroup1().setEnabled(false);
					getaqRadioButtonCodFiliacion().setEnabled(false);
					getaqRadioButtonNifCif().setEnabled(false);
					getaqRadioButtonNombre().setEnabled(false);
					getAqPushButtonBusqCodFil().setEnabled(false);
					getAqPushButtonBusqNifCif().setEnabled(false);
					getAqPushButtonBusqNombre().setEnabled(false);
					getAqPushButtonBusqCodFil().setVisible(false);
					getAqPushButtonBusqNifCif().setVisible(false);
					getAqPushButtonBusqNombre().setVisible(false);
					colocaEstadoComponentes("333****2");
				}
			} 
			else if (getModo() == 'E') 
			{
				if (boolnTmp) 
				{
					// Edit mode passes obligatorio along, so enabling keeps the field's required
					// state.
					if (obligatorio) setModo('E', true);
					else setModo('E', false);
				} 
				else 
				{
					getAqOptionGroup1().setVisible(false);
					getAqOptionGroup1().setEnabled(false);
					getAqPushButtonBusqCodFil().setEnabled(false);
					getAqPushButtonBusqNifCif().setEnabled(false);
					getAqPushButtonBusqNombre().setEnabled(false);
					colocaEstadoComponentes("333****3");
				}
			} 
			else if (getModo() == 'M') 
			{
				if (boolnTmp) setModo('M');
				else 
				{
					getAqOptionGroup1().setVisible(false);
					getAqOptionGroup1().setEnabled(false);
					getAqPushButtonBusqCodFil().setEnabled(false);
					getAqPushButtonBusqNifCif().setEnabled(false);
					getAqPushButtonBusqNombre().setEnabled(false);
					getAqPushButtonBusqCodFil().setVisible(false);
					getAqPushButtonBusqNifCif().setVisible(false);
					getAqPushButtonBusqNombre().setVisible(false);
					colocaEstadoComponentes("333****2");
				}

            }
			else if (getModo() == 'C')
			{
				getAqOptionGroup1().setVisible(false);
				getAqOptionGroup1().setEnabled(false);
				getaqRadioButtonCodFiliacion().setEnabled(false);
				getaqRadioButtonNifCif().setEnabled(false);
				getaqRadioButtonNombre().setEnabled(false);
				getAqPushButtonBusqCodFil().setEnabled(false);
				getAqPushButtonBusqNifCif().setEnabled(false);
				getAqPushButtonBusqNombre().setEnabled(false);
					
				if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString() != null && getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("J".trim())) 
					colocaEstadoComponentes("333****2");
				else 
				{
					colocaEstadoComponentes("333****2");
					}
				
				
			}
			
			// This runs after the mode-specific pattern above, so for a disabled panel with a
			// selected type this second pattern is applied last. "J" gets one pattern and any
			// other code gets the other.
			if (!boolnTmp && getAqSmplCmbBxTipoPersona().getCodSelectedAsString() != null) 
			{
				if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().compareTo("J") == 0) 
				{
					colocaEstadoComponentes("***2223*");
				}
				else 
				{
					colocaEstadoComponentes("***3332*");
				}
			}
		} 
		catch (Exception ex) 
		{
			// Any failure is only printed, which can leave the panel partly enabled.
			System.out.println("Excepcion en habilitarCampos() del PePanelIdPersonal" + ex);
                }
	}

	// El caracter en la posicion "valor" de la descripcion HABILITAR indica (S/N) si se usa el padre
	private void habilitarUsoPadre(int valor)
	{
		try
		{			
			// Defaults to "N", so ABRE_ADMON_CP becomes 3 when the description is null, blank or
			// shorter than valor + 1. For example, description "NSN" with valor 1 gives "S", so
			// ABRE_ADMON_CP becomes 2. With valor 5 it stays 3.
			String res = "N";

			TCodigoKPETHPG tablaHabilitaPadre = new TCodigoKPETHPG();
			String habilita = "HABILITAR";
			String resHabilita = tablaHabilitaPadre.getDescripcion(habilita);
			
			if (resHabilita != null && !resHabilita.trim().equals("")) 
			{
				if (resHabilita.trim().length() > valor) 
				   res = resHabilita.substring(valor, valor+1).toUpperCase();
			}
						
			if (res.equals("S"))
				ABRE_ADMON_CP = 2;
			else
				ABRE_ADMON_CP = 3;
		} 
		catch (Exception ex) 
		{
			// On an exception ABRE_ADMON_CP keeps its previous value.
			System.out.println("Exception en PePanelIdPersonal.habilitarUsoPadre: " + ex);
		}
	}

	/**
	 * Only acts in mode 'N'. A change event with type "x" is fired before any branch, so listeners
	 * always see a reset first.
	 */
	public void handleChangeSelected(ChangeSelectedEvent event) 
	{
		try 
		{
			if (getModo() == 'N') 
			{
                getAqNifCif().setEstado(2);

				PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
				evento.setStrNewTipoPersona("x");
				fireHandleTipoPerCambiado(evento);

				// Search by code: forces type "F" and document "I", clears the required flags and
				// protects the NIF and first surname so only the code field is typed into.
				if (ivjAqOptionGroup1.getSeleccionado() == ivjaqRadioButtonCodFiliacion) 
				{
					colocaEstadoComponentes("0444442*");
					getAqSmplCmbBxTipoPersona().setSeleccionado("F".trim());
					getAqNifCif().setTipoDoc("I");
				    colocaTodosRequeridos(false);
					colocaEstadoComponentes("0444442*");
					getAqNifCif().setProtegido(true);
					getAqTextFieldApellido1().setProtegido(true);
					getAqTextFieldCodFiliacion().requestFocus();
					getAqTextFieldApellido1().setBackground(Color.lightGray);

				} 
				else if (getAqOptionGroup1().getSeleccionado() == getaqRadioButtonNifCif()) 
				{
					
			 		// Search by NIF/CIF: leaves the NIF field editable and protects the code and
			 		// first surname.
			 		getAqSmplCmbBxTipoPersona().setSeleccionado("F".trim());
                    
					//se habilita todo por si es juridico
					colocaEstadoComponentes("4044442*");

					//se deshabilita por si es juridico
					getAqTextFieldCodFiliacion().setProtegido(true);	
					getAqTextFieldApellido1().setProtegido(true);
					getAqTextFieldApellido1().setBackground(Color.lightGray);

                    ((JComponent) getAqNifCif()).requestFocus();
				} 
				else if (getAqOptionGroup1().getSeleccionado() == getaqRadioButtonNombre()) 
				{

					if (getModo() == 'N') colocaEstadoComponentes("0444442*");

					colocaTodosRequeridos(false);

					// The "T" selection is applied only when the combo is backed by
					// TCodigoKPETCBG.
					if (getAqSmplCmbBxTipoPersona().getTablaDatos() instanceof TCodigoKPETCBG) getAqSmplCmbBxTipoPersona().setSeleccionado("T".trim());

					getAqTextFieldCodFiliacion().setProtegido(true);
					
					if (getModo() == 'N')
					{	
						getAqNifCif().setTipoDoc("I");
                        colocaEstadoComponentes("440*****");
					}
					
					getAqNifCif().setProtegido(true);
					// With a fixed person type, that type is re-imposed. Otherwise the combo's
					// current code is applied again, if it has one.
					if (enableComboTipoPersona)
						setTipoPersonaFija(StipoPersonaFija);
					else
					{
						if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString() != null)
							colocaTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
					}
					PECambioValorTipoPersonaEvent e = new PECambioValorTipoPersonaEvent(this);
					if(getAqSmplCmbBxTipoPersona().getCodSelectedAsString() != null)
					{	
						e.setStrNewTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
						fireHandleTipoPerCambiado(e);
					}
                                                
					if (getModo() != 'A') return;
  
					// The returns below skip establecerTipoPersona for document and type pairs
					// that need no change.
					if (getAqNifCif().getTipoDoc().equals("S") || getAqNifCif().getTipoDoc().equals("F"))
						return;
					if (getAqNifCif().getTipoDoc().equals("C") && 
					    getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("J")) 
					{ 
						return;
					}
					else if(!getAqNifCif().getTipoDoc().equals("C") && 
						    getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("F"))
					{
						return;
					}
				
					getAqNifCif().establecerTipoPersona((getAqSmplCmbBxTipoPersona().getCodSelectedAsString()).charAt(0));
					return;
				} 

				// Reached only by the code and NIF/CIF options, since the name option returns
				// above. It assumes three container levels above this panel. A shorter chain
				// throws, and the catch only prints it.
				if ( (this.getParent().getParent()
					  .getParent())
					        instanceof PEVentanaReactivacionDomiciliosInvalidos )
				{
					fireHandleTipoPerCambiado(evento);
                }
			}
		} 
		catch (Exception ex) 
		{
			System.out.println("Exception en el método itemStateChanged() de PePanelIdPersonal: " + ex);
		}
	}

	public void handleClick(ClickEvent e) 		
	{
		try 
		{
			// Before any search, tells an enclosing PEVentanaAdmonCodigoPadre whether the child
			// panel or the parent panel was clicked. The panel's name must be exactly one of these
			// two strings for this to happen.
			if ((getName().equals("PePanelIdPersonalHijo")))             
				if ((getParent().getParent().getParent() != null)&&(this.getParent().getParent().getParent().getName().equals("PEVentanaAdmonCodigoPadre")))
				   ((PEVentanaAdmonCodigoPadre)getParent().getParent().getParent()).setPos("Hijo");
			
			if ((getName().equals("PePanelIdPersonalPadre")))             
				if ((getParent().getParent().getParent() != null)&&(this.getParent().getParent().getParent().getName().equals("PEVentanaAdmonCodigoPadre")))
				   ((PEVentanaAdmonCodigoPadre)getParent().getParent().getParent()).setPos("Padre");
			

			if (e.getSource() == getAqPushButtonBusqCodFil()) 
			{
				// A field in estado 3 skips the search and runs validaLogicaBusqE(false) instead.
				if (getAqTextFieldCodFiliacion().getEstado() == 3) 
				{
					validaLogicaBusqE(false);
					return;
				}
				if (getAqTextFieldCodFiliacion() != null &&
				    getAqTextFieldCodFiliacion().getText() != null &&
					!getAqTextFieldCodFiliacion().getText().trim().equals("")) 
				{
					// A typed value searches directly. An empty field opens the search window
					// preloaded with the current fields. The number passed to realizarServicio and
					// establecerInfoInicial matches the button: 1 code, 2 NIF/CIF, 3 name.
					realizarServicio(1,1);
				}
				else
				{
					Kpergipe registroBusqAnterior = obtenerCampos();
					PEVentanaBusquedaPersonas ventanaBusqueda = new PEVentanaBusquedaPersonas(getModoBusqueda());
					ventanaBusqueda.setProcedenciaLlamada(getProcedenciaLlamada());
					if (estrcomp != null) ventanaBusqueda.setEstructura(estrcomp);
					else ventanaBusqueda.setEstructura("");

					ventanaBusqueda.setModoVentana(modoVentanaBusqueda);

					ventanaBusqueda.addObservador(this);
					ventanaBusqueda.abrir();
					ventanaBusqueda.establecerInfoInicial(registroBusqAnterior, 1);
					if (tipoPersonaFija) 
						ventanaBusqueda.establecerTipoPersonaFija(getAqSmplCmbBxTipoPersona().getCodSelectedAsString(), false);
				}
			} 
			else if (e.getSource() == getAqPushButtonBusqNifCif()) 
			{
				if (getAqNifCif().getEstado() == 3) 
				{
					validaLogicaBusqE(false);
					return;
				}
				if (getAqNifCif() != null && getAqNifCif().getValue() != null && !getAqNifCif().getValue().trim().equals(""))
					realizarServicio(2,1);
				else 
				{
					Kpergipe registroBusqAnterior = obtenerCampos();
					PEVentanaBusquedaPersonas ventanaBusqueda = new PEVentanaBusquedaPersonas(getModoBusqueda());
					ventanaBusqueda.setProcedenciaLlamada(getProcedenciaLlamada());
					ventanaBusqueda.setModoVentana(modoVentanaBusqueda);
					ventanaBusqueda.addObservador(this);
					ventanaBusqueda.abrir();
					ventanaBusqueda.establecerInfoInicial(registroBusqAnterior, 2);
					if (tipoPersonaFija)
						ventanaBusqueda.establecerTipoPersonaFija(getAqSmplCmbBxTipoPersona().getCodSelectedAsString(), false);
				}
			} 
			else if(e.getSource() == getAqPushButtonBusqNombre())
			{
				// For type "J" the name search uses the company name. For any other type it uses
				// the surnames and first name.
				if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("J".trim()))
				{
					if (getAqTextFieldRazonSocial() != null &&
					    getAqTextFieldRazonSocial().getText() != null &&
						!getAqTextFieldRazonSocial().getText().trim().equals("")) 
					{
						realizarServicio(3,1);
					}
					else
					{
						Kpergipe registroBusqAnterior = obtenerCampos();
						PEVentanaBusquedaPersonas ventanaBusqueda = new PEVentanaBusquedaPersonas(getModoBusqueda());
						ventanaBusqueda.setProcedenciaLlamada(getProcedenciaLlamada());
                                
						if (estrcomp != null) ventanaBusqueda.setEstructura(estrcomp);
						else ventanaBusqueda.setEstructura("");

						ventanaBusqueda.setModoVentana(modoVentanaBusqueda);

						ventanaBusqueda.addObservador(this);
						ventanaBusqueda.abrir();
						ventanaBusqueda.establecerInfoInicial(registroBusqAnterior, 3);
						if (tipoPersonaFija) 
							ventanaBusqueda.establecerTipoPersonaFija(getAqSmplCmbBxTipoPersona().getCodSelectedAsString(), true);
					}
				}
				else
				{
					if ( (getAqTextFieldApellido1() != null &&
						  getAqTextFieldApellido1().getText() != null &&
						  !getAqTextFieldApellido1().getText().trim().equals("") )
						 )
					{
						realizarServicio(3,1);
					}
					else
					{
						// With no first surname, the window opens only if the second surname and
						// the first name are empty too. Here the initial data and fixed type are
						// set before abrir(), the reverse of the other branches.
						if ( (getAqTextFieldApellido2() == null ||
							  getAqTextFieldApellido2().getText() == null ||
							  getAqTextFieldApellido2().getText().trim().equals("") )
							  &&
							( getAqTextFieldNombre() == null ||
							  getAqTextFieldNombre().getText() == null ||
							  getAqTextFieldNombre().getText().trim().equals("")
							) )
						{
							Kpergipe registroBusqAnterior = obtenerCampos();
							PEVentanaBusquedaPersonas ventanaBusqueda = new PEVentanaBusquedaPersonas(getModoBusqueda());
							ventanaBusqueda.setProcedenciaLlamada(getProcedenciaLlamada());
							if (estrcomp != null) ventanaBusqueda.setEstructura(estrcomp);
							else ventanaBusqueda.setEstructura("");
	
							ventanaBusqueda.setModoVentana(modoVentanaBusqueda);
	
							ventanaBusqueda.addObservador(this);
							ventanaBusqueda.establecerInfoInicial(registroBusqAnterior,3);
							if (tipoPersonaFija)
								ventanaBusqueda.establecerTipoPersonaFija(getAqSmplCmbBxTipoPersona().getCodSelectedAsString(), true);
							
							ventanaBusqueda.abrir();
						}
						// Runs whether or not the window was opened.
						validaLogicaBusqE(false);
						return;
					}
				}				
			}
			
			if(e.getSource() == getAqPushButtonBusqCP()) 
			{
				// Without a code the CP button is disabled rather than handled. A null cdfiliac
				// throws and is only printed.
				if(obtenerCampos().cdfiliac.equals(""))
				   	getAqPushButtonBusqCP().setEnabled(false);
				else
				    cpPulsado();
			}
		} 
		catch (Exception ex) 
		{
			System.out.println("Excepcion en handleClick de PEPanelIdPersonal: " 
			+ ex);
		}
	}
        
	/**
	* @param exception java.lang.Throwable
	*/
	protected void handleException(java.lang.Throwable exception) 
	{
	}
      
	public void handleValueChanged(ValueChangedEvent e) 
	{
		try 
		{
			getModo();
			if (e.getSource() == getAqSmplCmbBxTipoPersona()) 
			{
				if ( (getAqSmplCmbBxTipoPersona().getCodSelectedAsString()) != null) 
				{
					colocaTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
					// Both the panel layout and the NIF component are given the new type before
					// listeners are notified.
					getAqNifCif().setTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
				}				
				if (getModo() == 'N')
					 colocaEstadoComponentes("440*****");

			 	// Fired even when the combo has no selection, so listeners may receive a null
			 	// type.
			 	PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
				evento.setStrNewTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
				fireHandleTipoPerCambiado(evento);
                                
			   	if (getModo() != 'A') return;
                                
			    if (getAqNifCif().getTipoDoc() != null) {
	
					// In mode 'A', these document and type pairs return before
					// establecerTipoPersona. Any other pair, or a null document type, applies the
					// first letter of the code.
					if (getAqNifCif().getTipoDoc().equals("C") && getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("F")) { return; }
					else if (getAqNifCif().getTipoDoc().equals("I") && getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("F")) { return; }
					else if (getAqNifCif().getTipoDoc().equals("L") && getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("F")) { return; }
					else if (getAqNifCif().getTipoDoc().equals("P") && getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("F")) { return; }
					else if (getAqNifCif().getTipoDoc().equals("X") && getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("J")) { return; }
					else if (getAqNifCif().getTipoDoc().equals("R") && getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("J")) { return; }
                }
				getAqNifCif().establecerTipoPersona((getAqSmplCmbBxTipoPersona().getCodSelectedAsString()).charAt(0));
			} 
			else if(e.getSource() == getAqNifCif())
			{
				// Document changes are forwarded only outside mode 'A'.
				if(getModo() != 'A')
				{
					PECambioValorTipoDocumentoEvent evento = new PECambioValorTipoDocumentoEvent(this);
					evento.setStrNewTipoDocumento(getAqNifCif().getTipoDoc());
					evento.setStrNewDocumento(getAqNifCif().getText());
					fireHandleTipoDocCambiado(evento);
				}
			}
		} 
		catch (Exception ex) 
		{
			System.out.println(
				"Exception en el método handleValueChanged() de PePanelIdPersonal: "
					+ ex);
		}
	}

	private void initConnections() throws Exception 
	{
		connPtoP1SetTarget();
	}

}
