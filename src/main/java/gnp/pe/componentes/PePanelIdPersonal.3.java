package gnp.pe.componentes;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqCheckBox;
import gnp.ae.presentacion.AqField;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.cliente.PEPanelAltaMttoPersonas;
import gnp.pe.comun.PEUtilidades;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;


public class PePanelIdPersonal extends JPanel implements ChangeSelectedListener, ClickListener, ValueChangedListener, AqInterfazObservadorVentana, FocusListener, KeyListener 
{	
	private AqLabel ivjAqLabelApellido1 = null;
	private AqLabel ivjAqLabelApellido2 = null;
	private AqLabel ivjAqLabelCodFiliacion = null;
	private AqLabel ivjAqLabelNombre = null;
	private AqTextField ivjAqTextFieldApellido1 = null;
	private AqTextField ivjAqTextFieldApellido2 = null;
	private AqTextField ivjAqTextFieldCodFiliacion = null;
	private AqTextField ivjAqTextFieldNombre = null;
  private AqTextField ivjAqTextFieldRazonSocial = null;
	/**
	 * Each listener slot holds one listener; these fields are not serialized with the panel.
	 */
	protected transient PECambioValorTipoPersonaListener aCambioValorTipoPersonaListener = null;
	protected transient PECambioValorTipoDocumentoListener aCambioValorTipoDocumentoListener = null;
	/**
	 * Starts as "N" and becomes "S" once a document-type change has been passed to a listener.
	 */
	public		String			cambioNifCif					= "N" ;
	
	private PEIdFiscal ivjAqNifCif = null;
	/**
	 * Only one external focus listener can be held.
	 */
	private FocusListener listenerExt;
	private AqCheckBox ivjAqCheckBoxExpediente = null;
	private AqLabel ivjAqLabelimgCalif = null;
	private void fireHandleFocusExtGained(FocusEvent e){

		if(listenerExt != null){
			// The forwarded event has this panel as its source and keeps only the original event
			// id, so the outer listener cannot tell which inner field had focus.
			FocusEvent evento = new FocusEvent(this, e.getID());
			
		listenerExt.focusGained(evento);
		}
	}
	private void fireHandleFocusExtLost(FocusEvent e){

		if(listenerExt != null){
			FocusEvent evento = new FocusEvent(this, e.getID());
			
			listenerExt.focusLost(evento);
			}
	}
	protected void fireHandleTipoDocCambiado(PECambioValorTipoDocumentoEvent event) {
		if (aCambioValorTipoDocumentoListener == null) {
			return;
		}
		// The flag changes to "S" only when a document-type listener is registered. Without one
		// the event is dropped and the flag stays as it was.
		cambioNifCif = "S";
		aCambioValorTipoDocumentoListener.handleTipoDocCambiado(event);
	}


	protected void fireHandleTipoPerCambiado(PECambioValorTipoPersonaEvent event) {
		if (aCambioValorTipoPersonaListener == null) {
			return;
		}
		aCambioValorTipoPersonaListener.handleTipoPerCambiado(event);
	}

   public void focusGained(FocusEvent e) 
   {	
   	try
	   {
		   if (e.getSource() == this.ivjAqTextFieldCodFiliacion) 
		   {
			((AqField)getAqTextFieldCodFiliacion()).setCursorPosition(0);
			// focusGained stores the trimmed text and state as the baseline that focusLost
			// compares against to decide whether the value was edited.
			setDatoAnt((getAqTextFieldCodFiliacion().getText()).trim());
			setEstadoAnt(((AqField)getAqTextFieldCodFiliacion()).getEstado());
		   }
		   else if (e.getSource() == this.ivjAqNifCif)
		   {
			// No baseline is stored for the NIF/CIF field, so the previous datoAnt and estadoAnt
			// stay in place.
			getAqNifCif().setCursorPosition(0);
		   }
		   else if (e.getSource() == this.ivjAqTextFieldApellido1) 
		   {
			((AqField)getAqTextFieldApellido1()).setCursorPosition(0);
			setDatoAnt((getAqTextFieldApellido1().getText()).trim());
			setEstadoAnt(((AqField)getAqTextFieldApellido1()).getEstado());
		   }
		   else if (e.getSource() == this.ivjAqTextFieldApellido2) 
		   {
			((AqField)getAqTextFieldApellido2()).setCursorPosition(0);
			setDatoAnt((getAqTextFieldApellido2().getText()).trim());
			setEstadoAnt(((AqField)getAqTextFieldApellido2()).getEstado());
		   }
		   else if (e.getSource() == this.ivjAqTextFieldNombre) 
		   {
			((AqField)getAqTextFieldNombre()).setCursorPosition(0);
			setDatoAnt((getAqTextFieldNombre().getText()).trim());
			setEstadoAnt(((AqField)getAqTextFieldNombre()).getEstado());
		   }
			else if (e.getSource() == this.ivjAqTextFieldRazonSocial) 
		   {
			((AqField)getAqTextFieldRazonSocial()).setCursorPosition(0);
			setDatoAnt((getAqTextFieldRazonSocial().getText()).trim());
			setEstadoAnt(((AqField)getAqTextFieldRazonSocial()).getEstado());
		   }
			// The external listener is notified for any focus source, after the baseline is
			// captured.
			fireHandleFocusExtGained(e);
	   }
	   catch (Exception ex) 
	   {
		   // Exceptions are only printed, so a failure leaves the focus change partly processed.
		   System.out.println("Excepcion en focusGained() del PePanelIdPersonal"+ex);
	   }
   }

	public void focusLost(FocusEvent e) 
	{
		try {
				// The bottom message panel is cleared first, so only messages raised by this focus
				// loss stay visible.
				AqSistema.getVentanaMarco().anadirMensajePanelInferior("");

				// The source test runs before the null checks; the getters build the field on
				// first use, so the value is only padded and judged when the code is not blank
				// after trimming.
				if (e.getSource() == this.getAqTextFieldCodFiliacion() && this.getAqTextFieldCodFiliacion() != null && this.getAqTextFieldCodFiliacion().getText() != null && !this.getAqTextFieldCodFiliacion().getText().trim().equals(""))
				{
					String codFil = this.getAqTextFieldCodFiliacion().getText().trim();
					String cdFl = PEUtilidades.ponerCeros(codFil, 10);
					// If PEUtilidades.ponerCeros returns null for the typed code, the field goes
					// to state 3 and the old value is not restored.
					if (cdFl == null)
					{
						((AqField)getAqTextFieldCodFiliacion()).setEstado(3);
					}
					else
					{
						((AqField)getAqTextFieldCodFiliacion()).setValue(cdFl);
						if (this.getModo() == 'N')
						{
							((AqField)getAqTextFieldCodFiliacion()).setEstado(2);
						}
						else 
						{
							String datAnt = this.getDatoAnt();
							// The comparison is against the padded value, so the baseline only
							// matches if the field already held the padded form when focus
							// arrived.
							if (datAnt.compareTo(cdFl)==0)
							{
								// An unchanged value puts back a prior state of 1 or 3; any other
								// prior state keeps the state already on the field.
								switch (this.getEstadoAnt()) {
									case 1 :{
										((AqField)getAqTextFieldCodFiliacion()).setEstado(1);
										break;
									}
									case 3 : {
										((AqField)getAqTextFieldCodFiliacion()).setEstado(3);
										break;
									}
								}
							}
							else
							{
								((AqField)getAqTextFieldCodFiliacion()).setEstado(1);
							}
						}
					}
				}

				if (e.getSource() == this.getAqTextFieldApellido1()) 
				{
					// Inside PEPanelAltaMttoPersonas, the parent's proposal logic can replace the
					// typed value, and the proposals panel is hidden before local validation runs.
					if (this.getParent() instanceof PEPanelAltaMttoPersonas ) 
					{
						((AqField)getAqTextFieldApellido1()).setValue(
							((PEPanelAltaMttoPersonas)this.getParent()).propuestasNomApe.validaPierdeFoco(this.getAqTextFieldApellido1().getText(),"1A"));
						((PEPanelAltaMttoPersonas)this.getParent()).propuestasNomApe.setOcultaLista(false);
						((JComponent)((PEPanelAltaMttoPersonas)this.getParent()).getPEPanelPropuestas()).setVisible(false);
						if (this.getModo() == 'M')
						{
							((PEPanelAltaMttoPersonas)this.getParent()).infiereTitulo();
						}
					}

					// Apellido 1 becomes required only if it is empty and enabled. Nombre below is
					// marked required when empty, whatever its enabled state.
					if (this.getAqTextFieldApellido1().getText().trim().compareTo("")==0 && ((Component)this.getAqTextFieldApellido1()).isEnabled()) 
					{
						((AqField)getAqTextFieldApellido1()).setRequerido(true);
					}

					if (this.getAqTextFieldApellido1() != null && this.getAqTextFieldApellido1().getText() != null && !this.getAqTextFieldApellido1().getText().trim().equals(""))
					{
						String apellido1 = this.getAqTextFieldApellido1().getText().trim();
						String apellCorr = PEUtilidades.quitaBlancos(apellido1);
						if (apellCorr != null)
						{
							((AqField)this.getAqTextFieldApellido1()).setValue(apellCorr);
							if(apellido1 != null && apellido1.compareTo("")!=0)
							{
								// Checks run in order and only the first failure sets state 3 and
								// posts its message. A value that passes both gets state 2.
								if (PEUtilidades.hayNumCad(apellido1))
								{
									((AqField)getAqTextFieldApellido1()).setEstado(3);
									AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje());
								}
								else if (PEUtilidades.letrasContiguas(apellido1,4))
								{
									((AqField)getAqTextFieldApellido1()).setEstado(3);
									AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
								}
								else
								{
									((AqField)getAqTextFieldApellido1()).setEstado(2);
								}
							}
						}
						if (this.getModo() == 'E')
						{
							String datAnt = this.getDatoAnt();

							// Apellido 1 compares the baseline with the value after quitaBlancos.
							// Apellido 2, Nombre and razon social compare it with the field text
							// after setValue.
							if (datAnt.compareTo(apellCorr)==0)
							{
								switch (this.getEstadoAnt()) {
									case 1 :{
										((AqField)getAqTextFieldApellido1()).setEstado(1);
										break;
									}
									case 3 : {
										((AqField)getAqTextFieldApellido1()).setEstado(3);
										break;
									}
								}
							}
							else
							{
								((AqField)getAqTextFieldApellido1()).setEstado(1);
							}
						}

					}
					// These patterns are applied only outside mode 'N', when the other name field
					// is protected. Each has eight positions and changes only one of them.
					if (((AqField)this.getAqTextFieldApellido2()).isProtegido() && this.getModo() != 'N')
					{
						colocaEstadoComponentes("****1***");
					}
					if (((AqField)this.getAqTextFieldNombre()).isProtegido() && this.getModo() != 'N')
					{
						colocaEstadoComponentes("*****1**");
					}
					if (this.getModo() == 'M')
					{
						((AqField)getAqTextFieldNombre()).setRequerido(true);
					}
				}

				if (e.getSource() == this.getAqTextFieldApellido2()) 
				{
					if (this.getParent() instanceof PEPanelAltaMttoPersonas ) {
						((AqField)getAqTextFieldApellido2()).setValue(
							((PEPanelAltaMttoPersonas)this.getParent()).propuestasNomApe.validaPierdeFoco(this.getAqTextFieldApellido2().getText(),"2A"));
						((PEPanelAltaMttoPersonas)this.getParent()).propuestasNomApe.setOcultaLista(false);
						((JComponent)((PEPanelAltaMttoPersonas)this.getParent()).getPEPanelPropuestas()).setVisible(false);
						if (this.getModo() == 'M')
						{
							((PEPanelAltaMttoPersonas)this.getParent()).infiereTitulo();
						}
					}
					if (this.getAqTextFieldApellido2() != null && this.getAqTextFieldApellido2().getText() != null && !this.getAqTextFieldApellido2().getText().trim().equals(""))
					{
						String apellido2 = this.getAqTextFieldApellido2().getText().trim();
						((AqField)this.getAqTextFieldApellido2()).setValue(PEUtilidades.quitaBlancos(apellido2));
						if(apellido2 != null && apellido2.compareTo("")!=0)
						{
							if (PEUtilidades.hayNumCad(apellido2))
							{
								((AqField)getAqTextFieldApellido2()).setEstado(3);
								AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje());
							}
							else if (PEUtilidades.letrasContiguas(apellido2,4))
							{
								((AqField)getAqTextFieldApellido2()).setEstado(3);
								AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
							}
							else
							{
								((AqField)getAqTextFieldApellido2()).setEstado(2);
							}
						}
						if (this.getModo() == 'E')

						{
							String datAnt = this.getDatoAnt();
							if (datAnt.compareTo(this.getAqTextFieldApellido2().getText())==0)
							{
								switch (this.getEstadoAnt()) {
									case 1 :{
										((AqField)getAqTextFieldApellido2()).setEstado(1);
										break;
									}
									case 3 : {
										((AqField)getAqTextFieldApellido2()).setEstado(3);
										break;
									}
								}
							}
							else
							{
								((AqField)getAqTextFieldApellido2()).setEstado(1);
							}

						}

					}

				}

				if (e.getSource() == this.getAqTextFieldNombre()) 
				{
					if (this.getParent() instanceof PEPanelAltaMttoPersonas ) 
					{
						((AqField)getAqTextFieldNombre()).setValue(
							((PEPanelAltaMttoPersonas)this.getParent()).propuestasNomApe.validaPierdeFoco(this.getAqTextFieldNombre().getText(),"2N"));
						((PEPanelAltaMttoPersonas)this.getParent()).propuestasNomApe.setOcultaLista(false);
						((JComponent)((PEPanelAltaMttoPersonas)this.getParent()).getPEPanelPropuestas()).setVisible(false);
						if (this.getModo() == 'M')
						{
							((PEPanelAltaMttoPersonas)this.getParent()).infiereTitulo();
						}
					}

				 if (this.getAqTextFieldNombre().getText().trim().compareTo("")==0) 
				 {
						((AqField)getAqTextFieldNombre()).setRequerido(true);
				 }


				 if (this.getAqTextFieldNombre() != null && this.getAqTextFieldNombre().getText() != null && !this.getAqTextFieldNombre().getText().trim().equals(""))
				 {
					   String nombre = this.getAqTextFieldNombre().getText().trim();
					   ((AqField)this.getAqTextFieldNombre()).setValue(PEUtilidades.quitaBlancos(nombre));
					   if(nombre != null && nombre.compareTo("")!=0)
					   {
						 if (PEUtilidades.hayNumCad(nombre))
						 {
							((AqField)getAqTextFieldNombre()).setEstado(3);
							AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje());
						 }
						 else if (PEUtilidades.letrasContiguas(nombre,4))
						 {
							((AqField)getAqTextFieldNombre()).setEstado(3);
							AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
						 }
						 else
						 {
							((AqField)getAqTextFieldNombre()).setEstado(2);
						 }
					  }
					  if (this.getModo() == 'E')

					  {
						 String datAnt = this.getDatoAnt();
						 if (datAnt.compareTo(this.getAqTextFieldNombre().getText())==0)
						 {
							switch (this.getEstadoAnt())
							{
								case 1 :
								{
									((AqField)getAqTextFieldNombre()).setEstado(1);
									break;
								}
								case 3 :
								{
									((AqField)getAqTextFieldNombre()).setEstado(3);
									break;
								}
							}
						 }
						 else
						 {
							 ((AqField)getAqTextFieldNombre()).setEstado(1);
						 }

					   }
				 }
				}

				if (e.getSource() == this.getAqTextFieldRazonSocial() && this.getAqTextFieldRazonSocial() != null && this.getAqTextFieldRazonSocial().getText() != null && 
							!this.getAqTextFieldRazonSocial().getText().trim().equals("")) 
				{
						// Unlike the name fields, the parent is cast without an instanceof check,
						// so this block needs the panel inside PEPanelAltaMttoPersonas. Otherwise
						// the exception handler ends the method.
						if (e.getSource() == this.getAqTextFieldRazonSocial())
						{	
							((AqField)this.getAqTextFieldRazonSocial()).getCursorPosition();
							
							((PEPanelAltaMttoPersonas)this.getParent()).validaRazonSocial(this.getAqTextFieldRazonSocial().getText());
					  }
						 
							String nombre = this.getAqTextFieldRazonSocial().getText().trim();
							((AqField)this.getAqTextFieldRazonSocial()).setValue(PEUtilidades.quitaBlancos(nombre));
							if (nombre != null && nombre.compareTo("")!=0)
							{
								// Razon social uses hayNumCad2 instead of hayNumCad, so its digit
								// rule can differ from the name fields.
								if (PEUtilidades.hayNumCad2(nombre))
								{
									((AqField)getAqTextFieldRazonSocial()).setEstado(3);
									AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje());
								}
								else if (PEUtilidades.letrasContiguas(nombre,4))
								{
									((AqField)getAqTextFieldRazonSocial()).setEstado(3);
									AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
								}
								else
								{
									((AqField)getAqTextFieldRazonSocial()).setEstado(2);
								}
							}
							if (this.getModo() == 'E')
							{
								String datAnt = this.getDatoAnt();
								if (datAnt.compareTo(this.getAqTextFieldRazonSocial().getText())==0)
								{
									switch (this.getEstadoAnt())
									{
										case 1 :
										{
											((AqField)getAqTextFieldRazonSocial()).setEstado(1);
											break;
										}
										case 3 :
										{
											((AqField)getAqTextFieldRazonSocial()).setEstado(3);
											break;
										}
									}
								}
								else
								{
									((AqField)getAqTextFieldRazonSocial()).setEstado(1);
								}
							}
				}

				if (this.getModo() == 'N')
				{
					 // Order matters: the empty-value check runs last, so an empty NIF/CIF with
					 // radio state 1 ends in state 3 even after the earlier resets.
					 if (e.getSource() == this.getAqNifCif())
					 {
						 if (getAqNifCif().getEstado() == 3 &&
							 getaqRadioButtonNifCif().getState() == 0)
						 {
							getAqNifCif().limpiarDatos();
							getAqNifCif().setEstado(2);
						 }
						 if (getAqNifCif().getEstado() == 1)
						 {
							getAqNifCif().setEstado(2);
						 }
						 if (getAqNifCif().getValue().trim().equals("")
							 && getaqRadioButtonNifCif().getState() == 1)
						 {
							getAqNifCif().setEstado(3);
						 }
					 }
					 // For an empty search, state 4 goes on the field of the selected search
					 // radio. For a name search this happens only when the person type code is
					 // present and not "J".
					 if (this.isBusquedaVacia())
					 {
							if (getaqRadioButtonCodFiliacion().getState() == 1)
						  {
								((AqField)getAqTextFieldCodFiliacion()).setEstado(4);
						  }
							else if (getaqRadioButtonNifCif().getState() == 1)
						  {
								getAqNifCif().setEstado(4);
						  }
							else if (getaqRadioButtonNombre().getState() == 1)
						  {
								if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString() != null &&
									getAqSmplCmbBxTipoPersona().getCodSelectedAsString().compareTo("J") != 0)
								{
									((AqField)getAqTextFieldApellido1()).setEstado(4);
								}
							}
					 }
				}
				else if (this.getModo() == 'E' && !(this.getObligatorio()))
				{
						// In mode 'E', the empty-search logic runs only when the panel is not
						// obligatorio.
						if (this.isBusquedaVacia())
						{
							this.validaLogicaBusqE(true);
						}

				}
				validaciones();
				// After validaciones, any panel state other than 2 hides the postcode search
				// button and clears the child flag.
				if (this.getEstado() != 2) 
				{
					((JComponent)this.getAqPushButtonBusqCP()).setVisible(false);
					this.setEsHijo(false);
				}
				// The external listener is notified last, so it sees field values and states
				// already updated. If an exception is thrown earlier, it is not notified.
				fireHandleFocusExtLost(e);
			}
			catch (Exception ex) 
			{
				System.out.println("Excepcion en focusLost() del PePanelIdPersonal"+ex);
			}
	}
	
	/**
	 * Each getter builds its component once and reuses it. If construction throws, handleException
	 * receives it and the getter may return null.
	 */
	public AqCheckBox getAqCheckBoxExpediente() 
	{
		if (ivjAqCheckBoxExpediente == null) 
		{
			try
			{
				ivjAqCheckBoxExpediente = new AqCheckBox();
				ivjAqCheckBoxExpediente.setName("AqCheckBoxExpediente");
				ivjAqCheckBoxExpediente.setToolTipText("Indica si se quiere informar el Expediente");
				ivjAqCheckBoxExpediente.setBounds(10, 15, 80, 25);
				ivjAqCheckBoxExpediente.setLabel(" Expediente");
				// The checkbox starts hidden.
				ivjAqCheckBoxExpediente.setVisible(false);
			}
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqCheckBoxExpediente;
	}
	
	protected AqLabel getAqLabelApellido1() 
	{
		if (ivjAqLabelApellido1 == null) 
		{
			try
			{
				ivjAqLabelApellido1 = new AqLabel();
				ivjAqLabelApellido1.setName("AqLabelApellido1");
				ivjAqLabelApellido1.setText("Apellido 1");
				ivjAqLabelApellido1.setBounds(439, -2, 92, 25);
			}
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqLabelApellido1;
	}

	protected AqLabel getAqLabelApellido2() 
	{
			if (ivjAqLabelApellido2 == null) 
			{
				try 
				{
					ivjAqLabelApellido2 = new AqLabel();
					ivjAqLabelApellido2.setName("AqLabelApellido2");
					ivjAqLabelApellido2.setText("Apellido 2");
					ivjAqLabelApellido2.setBounds(550, 0, 97, 21);   
				} 
				catch (java.lang.Throwable ivjExc) 
				{
					handleException(ivjExc);
				}
			}
			return ivjAqLabelApellido2;
	}

	protected AqLabel getAqLabelCodFiliacion() 
	{
		if (ivjAqLabelCodFiliacion == null) 
		{
			try 
			{
				ivjAqLabelCodFiliacion = new AqLabel();
				ivjAqLabelCodFiliacion.setName("AqLabelCodFiliacion");
				((JLabel)ivjAqLabelCodFiliacion).setText("C\u00f3d. filiaci\u00f3n");
				ivjAqLabelCodFiliacion.setBounds(3, 0, 83, 21);  
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqLabelCodFiliacion;
	}
	
	public AqLabel getAqLabelimgCalif()
	{
		if (ivjAqLabelimgCalif == null) 
		{
			try
			{
				ivjAqLabelimgCalif = new AqLabel();
				ivjAqLabelimgCalif.setName("AqLabelimgCalif");
				// The image label starts with no icon or text and hidden.
				ivjAqLabelimgCalif.setIcon(null);
				ivjAqLabelimgCalif.setText("");
				ivjAqLabelimgCalif.setImagenHabilitada("");
				ivjAqLabelimgCalif.setBounds(722, 2, 21, 18);
				ivjAqLabelimgCalif.setVisible(false);
			}
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqLabelimgCalif;
	}
	
	protected AqLabel getAqLabelNombre() 
	{
		if (ivjAqLabelNombre == null) 
		{
			try 
			{
				ivjAqLabelNombre = new AqLabel();
				ivjAqLabelNombre.setName("AqLabelNombre");
				ivjAqLabelNombre.setText("Nombre");
				ivjAqLabelNombre.setBounds(646, 0, 102, 21);    
			} 
			catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqLabelNombre;
	}
}
