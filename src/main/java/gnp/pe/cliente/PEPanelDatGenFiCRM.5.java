package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqField;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kpergico;
import gnp.pe.componentes.PECodigo;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.tablas.Kpelvcra;
import gnp.tc.componentes.TcCodigo;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.util.EventObject;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

/**
 * PEPanelDatGenFiCRM: Panel de datos generales de CRM cuando la persona es de tipo fisica.
 */


public class PEPanelDatGenFiCRM
   extends JPanel
   implements ChangeSelectedListener, ValueChangedListener, FocusListener,
  KeyListener
{


	//Objeto utilizado para almacenar temporalmente los datos iniciales de la pestaña, con el cual
	//realizaremos las comparaciones con los valores actuales de los componentes.
	private Kpelvcra datosIniciales=null;

	//se pone a true en cuanto se elige el sexo de la persona
	private boolean initial=false;


	/**
	 * almacenaDatosDeCampos
	 * Metodo que se llama cuando se detecta el evento ValueChangedEvent, para almacenar los datos en la entidad.
	 * NOTA: Es facil que se pase por esta funcion cuando se generan eventos ValueChangedEvent, en el formato,
	 * porque todos usan el ValueChangedListener
	 * @param   ValueChangedEvent event: objeto que contiene información relacionada al evento.
	 * @return  nada.
	 */

	private void almacenaDatosDeCampos(ValueChangedEvent event)
	{
		int Error=0;
		// Every step below reaches the data store through getParent() three times and casts it to
		// PEPanelAltaMttoPersonasCRM, so this panel must sit exactly three containers below that
		// panel. datosIniciales starts as null and must be loaded before any value event arrives.
		// If either rule is broken, the resulting ClassCastException or NullPointerException ends
		// in the catch below and skips the final validation.
		try
		{
			// El tercer contenedor padre es el panel PEPanelAltaMttoPersonasCRM, que guarda los datos
			// capturados y las banderas que habilitan el boton Aceptar.
			/////////////////////////////////////////////////
			// Sexo
			//////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqRadioButtonHombre() ||
				((EventObject)event).getSource() == this.getAqRadioButtonMujer())
			{
				// The male button is tested first. initial becomes true only when one of the two
				// buttons is selected.
				if (((AbstractButton)getAqRadioButtonHombre()).isSelected())
				{
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcsexo("V");
				initial=true;
				// The title list depends on the sex, so the table is swapped first. Resetting the
				// index to -1 afterwards leaves no title selected, and the user must pick one from
				// the new list.
				this.getAqSimpleComboBoxTrat().setTablaDatos(this.getTCodigoTratH());
				this.getAqSimpleComboBoxTrat().setSelectedIndex(-1);
				}
				else if (((AbstractButton)getAqRadioButtonMujer()).isSelected())
				{
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcsexo("M");
				initial=true;
				this.getAqSimpleComboBoxTrat().setTablaDatos(this.getTCodigoTratM());
				this.getAqSimpleComboBoxTrat().setSelectedIndex(-1);
				}

				// The initial sex is compared with the value now in the store. If neither button
				// is selected, the store keeps its earlier value and slot 4 is recalculated from
				// that.
				if (datosIniciales.getTcsexo().compareTo((((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getTcsexo()))!=0)
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[4]=true;
					else ((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[4]=false;
			}
			///////////////////////////////////////////////////
			// Tratamiento
			//////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqSimpleComboBoxTrat())
			{
				// The null test comes first so that trim is never called on null. A blank code or
				// the initial code clears slot 5. Either way the combo is set to state 2.
				if (getAqSimpleComboBoxTrat().getCodSelectedAsString()!=null && (getAqSimpleComboBoxTrat().getCodSelectedAsString()).trim().compareTo("")!=0 && (getAqSimpleComboBoxTrat().getCodSelectedAsString()).compareTo(datosIniciales.getTctrat())!=0)
				{
					((AqSimpleComboBox)getAqSimpleComboBoxTrat()).setEstado(2);
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTctrat(this.getAqSimpleComboBoxTrat().getCodSelectedAsString());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[5]=true;
				}else{
					((AqSimpleComboBox)getAqSimpleComboBoxTrat()).setEstado(2);
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[5]=false;
				}
			}
			///////////////////////////////////////////////////
			// Lugar de Nacimiento
			//////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getPEPanelNacimiento())
			{
				// Both the town code and the town name must differ from their initial values. If
				// only one of them changed, the field is treated as unchanged.
				if (getPEPanelNacimiento().getCodigoPoblacion() != null && getPEPanelNacimiento().getNombrePoblacion() != null && (getPEPanelNacimiento().getCodigoPoblacion()).compareTo(datosIniciales.getTccdpona())!=0 && (getPEPanelNacimiento().getNombrePoblacion()).compareTo(datosIniciales.getNolugnac())!=0)
				{
					// A name with a blank code is marked with state 1 and message 3, and nothing
					// is stored. Only a non-blank code is copied, together with its name.
					if (getPEPanelNacimiento().getCodigoPoblacion().trim().equals("")){
						getPEPanelNacimiento().setEstado(1);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(3, "PE").getDsMensaje());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[6]=false;
					}else{
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccdpona(getPEPanelNacimiento().getCodigoPoblacion());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNolugnac(getPEPanelNacimiento().getNombrePoblacion());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[6]=true;
						getPEPanelNacimiento().setEstado(2);
					}
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[6]=false;
					getPEPanelNacimiento().setEstado(2);
				}
			}
			///////////////////////////////////////////////////
			// Estado Civil
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqSimpleComboBoxECiv()){
				if(getAqSimpleComboBoxECiv() != null && getAqSimpleComboBoxECiv().getCodSelectedAsString().trim().compareTo("") != 0 && (getAqSimpleComboBoxECiv().getCodSelectedAsString()).compareTo(datosIniciales.getTcestciv())!=0){

					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcestciv(this.getAqSimpleComboBoxECiv().getCodSelectedAsString());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[8]=true;
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[8]=false;

			}
			/////////////////////////////////////////////////
			// Nacionalidad
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getTcCodigoNacPers()){
				// A value that is blank or equal to the initial nationality clears slot 9 and
				// resets the field to state 2.
				if(((TcCodigo)getTcCodigoNacPers()).getValue() != null && ((TcCodigo)getTcCodigoNacPers()).getValue().trim().compareTo("")  != 0 && (((TcCodigo)getTcCodigoNacPers()).getValue()).compareTo(datosIniciales.getTcnacper())!=0){
					// A non-blank code whose description is blank is marked with state 1, and the
					// code is not stored.
					if (((TcCodigo)getTcCodigoNacPers()).getValue().trim().compareTo("")!=0 && ((TcCodigo)getTcCodigoNacPers()).getDescripcion().trim().compareTo("")==0){
						((PECodigo)this.getTcCodigoNacPers()).setEstado(1);
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[9]=false;
					}else{
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcnacper(((TcCodigo)getTcCodigoNacPers()).getValue());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[9]=true;
						((PECodigo)this.getTcCodigoNacPers()).setEstado(2);
					}
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[9]=false;
					((PECodigo)this.getTcCodigoNacPers()).setEstado(2);
				}
			}
			/////////////////////////////////////////////////
			// Titulo academico
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqSimpleComboBoxTitAca()){
				if(getAqSimpleComboBoxTitAca() != null && getAqSimpleComboBoxTitAca().getCodSelectedAsString().trim().compareTo("") != 0 && (getAqSimpleComboBoxTitAca().getCodSelectedAsString()).compareTo(datosIniciales.getTctiacad())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTctiacad(this.getAqSimpleComboBoxTitAca().getCodSelectedAsString());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[12]=true;
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[12]=false;
			}
			/////////////////////////////////////////////////
			// Profesion
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getProfesiones()){
				// Unlike the other code fields, the trimmed value is compared with the initial
				// value before any blank check. A blank code with a blank description is stored as
				// "" and counts as a change.
				if(((TcCodigo)getProfesiones()).getValue() != null && ((TcCodigo)getProfesiones()).getValue().trim().compareTo(datosIniciales.getTcproacs())  != 0){
					// A code whose description is blank is marked with state 1 and is not stored.
					if (((TcCodigo)getProfesiones()).getValue().trim().compareTo("")!=0 && ((TcCodigo)getProfesiones()).getDescripcion().trim().compareTo("")==0){
						((PECodigo)this.getProfesiones()).setEstado(1);
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[13]=false;
					}else if(((TcCodigo)getProfesiones()).getValue().trim().compareTo("")==0 && ((TcCodigo)getProfesiones()).getDescripcion().trim().compareTo("")==0){
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcproacs(((TcCodigo)getProfesiones()).getValue().trim());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[13]=true;
						((PECodigo)this.getProfesiones()).setEstado(2);
					}else{
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcproacs(((TcCodigo)getProfesiones()).getValue().trim());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[13]=true;
						((PECodigo)this.getProfesiones()).setEstado(2);
					}
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[13]=false;
					((PECodigo)this.getProfesiones()).setEstado(2);
				}
			}
			/////////////////////////////////////////////////
			// Ocupacion
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getCodigoOcupacion()){
				// The trimmed value must be non-blank and differ from the initial occupation. A
				// code with a blank description gets state 1 and is not stored.
				if(((TcCodigo)getCodigoOcupacion()).getValue() != null && ((TcCodigo)getCodigoOcupacion()).getValue().trim().compareTo("")  != 0 && (((TcCodigo)getCodigoOcupacion()).getValue().trim().compareTo(datosIniciales.getTcnaacec()))!=0){
					if (((TcCodigo)getCodigoOcupacion()).getValue().trim().compareTo("")!=0 && ((TcCodigo)getCodigoOcupacion()).getDescripcion().trim().compareTo("")==0){
						((PECodigo)this.getCodigoOcupacion()).setEstado(1);
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[14]=false;
					}else{
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcnaacec(((TcCodigo)getCodigoOcupacion()).getValue());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[14]=true;
						((PECodigo)this.getCodigoOcupacion()).setEstado(2);
					}
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[14]=false;
					((PECodigo)this.getCodigoOcupacion()).setEstado(2);
				}
			}
			/////////////////////////////////////////////////
			// Mail personal o profesional
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqTextFieldEmail()){
				// Validation runs only when the text is non-blank and differs from the initial
				// address. The trimmed text is what gets validated, but the untrimmed text is what
				// gets stored.
				if(getAqTextFieldEmail().getText() != null && getAqTextFieldEmail().getText().trim().compareTo("")  != 0 && (getAqTextFieldEmail().getText()).compareTo(datosIniciales.getTxdircor())!=0){
		    			if ( ((getAqTextFieldEmail().getText()).trim().compareTo("")!=0) && !PEUtilidades.validaMail(getAqTextFieldEmail().getText().trim()) ){
						((AqField)getAqTextFieldEmail()).setEstado(3);
						// Message 1321 is shown in the bottom panel, the field gets state 3, and
						// slot 15 is cleared.
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1321,"PE").getDsMensaje());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[15]=false;
		      			}else{
							((AqField)getAqTextFieldEmail()).setEstado(2);
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTxdircor(this.getAqTextFieldEmail().getText());
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[15]=true;
		      			}
		      		}else{
		      			((AqField)getAqTextFieldEmail()).setEstado(2);
		      			((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[15]=true;
				}
			}
			/////////////////////////////////////////////////
			// Tipo Via
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqSimpleComboBoxTipoVia()){
				// Only a non-blank code that differs from the initial street type is stored.
				if(this.getAqSimpleComboBoxTipoVia().getCodSelectedAsString() != null  && this.getAqSimpleComboBoxTipoVia().getCodSelectedAsString().trim().compareTo("") != 0 && this.getAqSimpleComboBoxTipoVia().getCodSelectedAsString().compareTo(datosIniciales.getTctipvia())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTctipvia(this.getAqSimpleComboBoxTipoVia().getCodSelectedAsString());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[8]=true;
					// Once a street type is stored, the combo stops being required. This method
					// never sets it back to required.
					this.getAqSimpleComboBoxTipoVia().setRequerida(false);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[8]=false;
			}
			/////////////////////////////////////////////////
			// Calle
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqTextFieldCalle()){
			// The street is not compared with the initial value, so any non-blank text that passes
			// both checks is stored and raises slot 9.
			if(getAqTextFieldCalle().getText() != null && getAqTextFieldCalle().getText().trim().compareTo("")  != 0){
	      			String Calle=getAqTextFieldCalle().getText();
	    			// The checks run in order: digits first, then repeated letters. Text failing
	    			// both shows only message 1204.
	    			if(	PEUtilidades.hayNumCad2(Calle))
	    			{
					((AqField)getAqTextFieldCalle()).setEstado(3);
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1204,"PE").getDsMensaje());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[9]=false;
	    			}
	    			else if( PEUtilidades.letrasContiguas(Calle,4) )
	    			{
	    				((AqField)getAqTextFieldCalle()).setEstado(3);
					// letrasContiguas is called with 4. If it reports a match, message 1203 is
					// shown and the text is not stored.
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1203,"PE").getDsMensaje());
	    				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[9]=false;
	    			}else{
		      			((AqField)getAqTextFieldCalle()).setEstado(2);
		      			((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNovidici(this.getAqTextFieldCalle().getText());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[9]=true;
					}
		      		}
			else{
		      			((AqField)getAqTextFieldCalle()).setEstado(2);
		      			((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[9]=false;
			}
			}
			/////////////////////////////////////////////////
			// Num.Ext.
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqTextFieldNumeroExterior()){
				// The exterior number is not compared with the initial value. Any non-blank text
				// accepted by invalidoNumeroDomicilio is stored.
				if(getAqTextFieldNumeroExterior().getText() != null && getAqTextFieldNumeroExterior().getText().trim().compareTo("")  != 0 ){
					String numeroExt=getAqTextFieldNumeroExterior().getText();
					if( PEUtilidades.invalidoNumeroDomicilio(numeroExt) ){
						((AqField)getAqTextFieldNumeroExterior()).setEstado(3);
						// A rejected number shows message 1217, gets state 3, and clears slot 10.
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1217,"PE").getDsMensaje());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[10]=false;
					}else{
		      				((AqField)getAqTextFieldNumeroExterior()).setEstado(2);
		      				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuvia(this.getAqTextFieldNumeroExterior().getText());
		      				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[10]=true;
					}
		      		}else{
		      			((AqField)getAqTextFieldNumeroExterior()).setEstado(2);
		      			((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[10]=false;
		      		}
			}
			/////////////////////////////////////////////////
			// Informacion adicional
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqTextFieldInformacionAdicional()){
				// The checks run in order: repeated letters first, then multiple spaces. Only the
				// first failing check shows its message.
				if(getAqTextFieldInformacionAdicional().getText() != null && getAqTextFieldInformacionAdicional().getText().trim().compareTo("")  != 0 ){
					String infoAdicional=getAqTextFieldInformacionAdicional().getText();
					if( PEUtilidades.letrasContiguas(infoAdicional,4) ){
						((AqField)getAqTextFieldInformacionAdicional()).setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1203,"PE").getDsMensaje());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[11]=false;
					}else if( PEUtilidades.validaMultiplesEspacios(infoAdicional) ){//mas de un espacio seguido
						((AqField)getAqTextFieldInformacionAdicional()).setEstado(3);
						// Several consecutive spaces show message 3 and block storing.
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(3,"PE").getDsMensaje());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[11]=false;
					}else{
						((AqField)getAqTextFieldInformacionAdicional()).setEstado(2);
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTxinfadi(getAqTextFieldInformacionAdicional().getText());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[11]=true;
					}
				}else{
					((AqField)getAqTextFieldInformacionAdicional()).setEstado(2);
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[11]=false;
				}
			}
			/////////////////////////////////////////////////
			// Num.Int.
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getAqTextFieldNumeroInterior()){
				// The interior number is stored only when it is non-blank, differs from the
				// initial value, and passes invalidoNumeroDomicilio.
				if(getAqTextFieldNumeroInterior().getText() != null && getAqTextFieldNumeroInterior().getText().trim().compareTo("")  != 0 && (getAqTextFieldNumeroInterior().getText()).compareTo(datosIniciales.getNuinteri())!=0){
					String numeroInterior=getAqTextFieldNumeroInterior().getText();
					if( PEUtilidades.invalidoNumeroDomicilio(numeroInterior) ){
						((AqField)getAqTextFieldNumeroInterior()).setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1217,"PE").getDsMensaje());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[12]=false;
					}else{
						((AqField)getAqTextFieldNumeroInterior()).setEstado(2);
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuinteri(this.getAqTextFieldNumeroInterior().getText());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[12]=true;
					}
				}else{
					((AqField)getAqTextFieldNumeroInterior()).setEstado(2);
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[12]=false;				
				}
			}
			///////////////////////////////////////////////////
			// cp.pob.prov.pai
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais())
			{
			//si se borra el CP se limpian poblacion y asentamiento y dejan de ser requeridos
			if (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPostal()!=null && (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPostal()).trim().compareTo("")==0){
				// Clearing the postal code resets town, state and settlement and makes them
				// optional. The checks that follow read the panel after this reset, within the
				// same event, so their slots are worked out from the cleared state.
				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().limpiarCampos();
				getPEPanelUbicaDom().getPEComponenteAsentamiento().limpiarDatos();
				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setEstado(2);
				getPEPanelUbicaDom().getPEComponenteAsentamiento().setEstado(2);
				getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setRequerido(false);
				getPEPanelUbicaDom().getPEComponenteAsentamiento().setRequerido(false);
			}
			// The postal code is stored whenever it is non-blank, without comparing it to the
			// initial value.
			if (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPostal()!=null && (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPostal()).trim().compareTo("")!=0){
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccopost((this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPostal()));
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[13]=true;
			}else{
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[13]=false;
			}
			// The town is stored only when its name differs from the initial name and its code is
			// not empty. The code is tested without trim.
			if (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPoblacion()!=null && getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombrePoblacion()!=null &&(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombrePoblacion()).compareTo(datosIniciales.getNopobl())!=0 && (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPoblacion()).compareTo("")!=0){
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdpobl(this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPoblacion());
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNopobl(this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombrePoblacion());
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[14]=true;
			}else{
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[14]=false;
			}
			// The state follows the same rule as the town: the name must change and the code must
			// not be empty.
			if (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoProvincia()!=null  && getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombreProvincia()!=null &&(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombreProvincia()).compareTo(datosIniciales.getNoprovin())!=0&&(getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoProvincia()).compareTo("")!=0){
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdprovin(this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoProvincia());
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNoprovin(this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getNombreProvincia());
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[15]=true;
			}else{
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[15]=false;
			}
			// The postal panel is set to state 2 after every event that comes from it, whatever
			// was stored.
			getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setEstado(2);
			}
			///////////////////////////////////////////////////
			// Asentamiento
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == this.getPEPanelUbicaDom().getPEComponenteAsentamiento())
			{
			// Outside "MEX" the country is stored only when its trimmed code differs from the
			// initial one. The settlement slots 17 and 18 are forced to false, so the settlement
			// never counts as a change. A null country code falls into the other branch.
			if (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()!=null && (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()).compareTo("MEX")!=0){
				if( getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()!=null && (getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()).trim().compareTo(datosIniciales.getTccopais())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccopais((this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()));
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[16]=true;
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[16]=false;
				}
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[17]=false;
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[18]=false;
			}else{
				// For "MEX" the country is stored whenever it is present, with no comparison
				// against the initial value. The settlement type and the settlement are then
				// checked separately.
				if(this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()!=null ){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccopais((this.getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().getCodigoPais()));
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[16]= true;
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[16]= false;
				}
				// The settlement type is stored whenever its code is not empty, with no initial
				// comparison.
				if( this.getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento()!=null&&this.getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento().compareTo("")!=0 ){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTctiasen((this.getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento()));
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[17]=true;
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[17]=false;
				}

				// The settlement is stored only when its description differs from the initial one
				// and its code is not empty. Code and description are stored together.
				if( this.getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento()!=null && this.getPEPanelUbicaDom().getDescripcionAsentamiento() !=null && (this.getPEPanelUbicaDom().getDescripcionAsentamiento()).compareTo(datosIniciales.getTxasient())!=0 && (this.getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento()).compareTo("")!=0  ){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdasent((this.getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento()));
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTxasient((this.getPEPanelUbicaDom().getDescripcionAsentamiento()));
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[18]=true;
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[18]=false;
				}
			}
			// The settlement component is set to state 2 after every event it raises, in either
			// country branch.
			getPEPanelUbicaDom().getPEComponenteAsentamiento().setEstado(2);
			}
			/////////////////////////////////////////////////
			// Telefono 1: guarda los datos capturados y marca los que cambiaron
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == ((AqSimpleComboBox)((Container)getPEPanelTelefono1()).getComponent(0)) || ((EventObject)event).getSource() == ((AqSimpleComboBox)((Container)getPEPanelTelefono1()).getComponent(11)) ||((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono1()).getComponent(9)) ||((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono1()).getComponent(7)) || ((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono1()).getComponent(4)) ||((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono1()).getComponent(5))){
		      		// The six children of the phone panel are matched by position: 0 type, 4
		      		// number, 5 extension, 7 and 9 the two prefixes, 11 the country prefix. The
		      		// casts on the source test depend on that child order. If the layout is
		      		// reordered, the test throws or matches the wrong field.
		      		Kpergico tel1=getPEPanelTelefono1().getDatos();
		      		// A present type is always copied into the store. A null type clears slot 24
		      		// and stores a single space.
		      		if (tel1.getTcticom1()!=null){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom1(tel1.getTcticom1());
					// The flag is raised only when the trimmed type differs from the initial
					// value. An equal value leaves slot 24 as it was.
					if ((tel1.getTcticom1().trim()).compareTo(datosIniciales.getTcticom1())!=0)
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[24]=true;
					((AqSimpleComboBox)((Container)getPEPanelTelefono1()).getComponent(0)).setEstado(2);
				}else{
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[24]=false;
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom1(" ");
				}
		      		// The extension is stored trimmed whenever it is present. Slot 19 is raised
		      		// only when it differs from the initial value.
		      		if (tel1.getNuextel1()!=null){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuextel1(tel1.getNuextel1().trim());
					if ((tel1.getNuextel1().trim()).compareTo(datosIniciales.getNuextel1())!=0)
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[19]=true;
					((AqTextField)((Container)getPEPanelTelefono1()).getComponent(5)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[19]=false;
		      		// This prefix is stored only when the trimmed value differs from the initial
		      		// one. Otherwise slot 20 is cleared.
		      		if (tel1.getNuprecd1()!=null && (tel1.getNuprecd1().trim()).compareTo(datosIniciales.getNuprecd1())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecd1(tel1.getNuprecd1().trim());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[20]=true;
					((AqTextField)((Container)getPEPanelTelefono1()).getComponent(7)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[20]=false;
			    	// The second prefix is stored trimmed whenever it is present. Slot 21 is
			    	// raised only on a difference.
			    	if (tel1.getNuprecl1()!=null){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecl1(tel1.getNuprecl1().trim());
					if ((tel1.getNuprecl1().trim()).compareTo(datosIniciales.getNuprecl1())!=0)
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[21]=true;
					((AqTextField)((Container)getPEPanelTelefono1()).getComponent(9)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[21]=false;
			    	// The number is stored only when it changed. An equal or null number clears
			    	// slot 22.
			    	if (tel1.getNutelf1()!=null && (tel1.getNutelf1().trim()).compareTo(datosIniciales.getNutelf1())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNutelf1(tel1.getNutelf1().trim());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[22]=true;
					((AqTextField)((Container)getPEPanelTelefono1()).getComponent(4)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[22]=false;
		      		// The country prefix is stored only when it changed. Otherwise slot 23 is
		      		// cleared.
		      		if (tel1.getTcprepa1()!=null && (tel1.getTcprepa1().trim()).compareTo(datosIniciales.getTcprepa1())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcprepa1(tel1.getTcprepa1().trim());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[23]=true;
					((AqSimpleComboBox)((Container)getPEPanelTelefono1()).getComponent(11)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[23]=false;
		      	}
			/////////////////////////////////////////////////
			// Telefono 2: guarda los datos capturados y marca los que cambiaron
			///////////////////////////////////////////////////
			if (((EventObject)event).getSource() == ((AqSimpleComboBox)((Container)getPEPanelTelefono2()).getComponent(0)) || ((EventObject)event).getSource() == ((AqSimpleComboBox)((Container)getPEPanelTelefono2()).getComponent(11)) ||((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono2()).getComponent(9)) ||((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono2()).getComponent(7)) ||((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono2()).getComponent(4)) ||((EventObject)event).getSource() == ((AqTextField)((Container)getPEPanelTelefono2()).getComponent(5))){
		      		// The second phone panel returns its data through the same *1 getters as the
		      		// first. Each value is copied into the matching *2 field of the store and
		      		// compared with the *2 initial value, using slots 25 to 30.
		      		Kpergico tel2=getPEPanelTelefono2().getDatos();
		      		// A present type is copied into Tcticom2. Slot 30 is raised only when the
		      		// trimmed value differs from the initial one.
		      		if (tel2.getTcticom1()!=null){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom2(tel2.getTcticom1());
					if ((tel2.getTcticom1().trim()).compareTo(datosIniciales.getTcticom2())!=0)
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[30]=true;
					((AqSimpleComboBox)((Container)getPEPanelTelefono2()).getComponent(0)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[30]=false;
				// A null type is stored as a single space, matching the handling of the first
				// phone.
				if (tel2.getTcticom1()==null)
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom2(" ");
		      		// The extension goes into Nuextel2 whenever it is present. Slot 25 is raised
		      		// only on a difference.
		      		if (tel2.getNuextel1()!=null){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuextel2(tel2.getNuextel1().trim());
					if ((tel2.getNuextel1().trim()).compareTo(datosIniciales.getNuextel2())!=0)
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[25]=true;
					((AqTextField)((Container)getPEPanelTelefono2()).getComponent(5)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[25]=false;
		      		// The prefix goes into Nuprecd2 only when changed. Otherwise slot 26 is
		      		// cleared.
		      		if (tel2.getNuprecd1()!=null && (tel2.getNuprecd1().trim()).compareTo(datosIniciales.getNuprecd2())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecd2(tel2.getNuprecd1().trim());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[26]=true;
					((AqTextField)((Container)getPEPanelTelefono2()).getComponent(7)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[26]=false;
			    	// The second prefix goes into Nuprecl2 whenever it is present. Slot 27 is
			    	// raised only on a difference.
			    	if (tel2.getNuprecl1()!=null){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecl2(tel2.getNuprecl1().trim());
					if ((tel2.getNuprecl1().trim()).compareTo(datosIniciales.getNuprecl2())!=0)
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[27]=true;
					((AqTextField)((Container)getPEPanelTelefono2()).getComponent(9)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[27]=false;
			    	// The number goes into Nutelf2 only when changed. Otherwise slot 28 is
			    	// cleared.
			    	if (tel2.getNutelf1()!=null && (tel2.getNutelf1().trim()).compareTo(datosIniciales.getNutelf2())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNutelf2(tel2.getNutelf1().trim());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[28]=true;
					((AqTextField)((Container)getPEPanelTelefono2()).getComponent(4)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[28]=false;
		      		// The country prefix goes into Tcprepa2 only when changed. Otherwise slot 29
		      		// is cleared.
		      		if (tel2.getTcprepa1()!=null && (tel2.getTcprepa1().trim()).compareTo(datosIniciales.getTcprepa2())!=0){
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcprepa2(tel2.getTcprepa1().trim());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[29]=true;
					((AqSimpleComboBox)((Container)getPEPanelTelefono2()).getComponent(11)).setEstado(2);
				}else
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[29]=false;
		      	}
			// This runs after any source, even one matched by none of the blocks above, so the
			// Aceptar button always reflects the current flag array. It is not reached when an
			// exception jumps to the catch.
			validaHabilitarBotonAceptar(); // siempre valida el estado de los campos
		}catch(Throwable pcdExc){
			// Any Throwable is handed over together with the method signature, so the handler can
			// report where it arose.
			handleException(pcdExc, "almacenaDatosDeCampos(ValueChangedEvent event)");
		}
	}


}
