package gnp.pe.cliente;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.pe.ModeloDatos.Kpergico;
import gnp.pe.servidor.Kpelvcrm;
import gnp.pe.tablas.Kpelvcra;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import javax.swing.JPanel;

/**
 * Este panel despliega los datos de la persona física del asegurado para el proyecto CRM
 */
public class PEPanelDatGenFiCRM extends JPanel implements ChangeSelectedListener, ValueChangedListener, FocusListener,KeyListener
{
	
/**
 * Snapshot of the values as first loaded, used as the baseline for the change checks below; it
 * stays null until cargaDatGenIni runs, so that must happen before any focus event reaches
 * almacenaDatosDeCampos.
 */
private Kpelvcra datosIniciales = null;
/**
 * On focus events, copies the field that raised the event from the two phone panels into the
 * captured data of the panel three levels up, and sets its flag in banValidaHabilitarBotonAceptar:
 * 19 to 24 for phone 1, 25 to 30 for phone 2. The child indices 0, 4, 5, 7, 9 and 11 must match
 * the layout of both phone panels.
 */
private void almacenaDatosDeCampos(FocusEvent event) 
{

		int error = 0;
		// The casts assume the third ancestor is a PEPanelAltaMttoPersonasCRM and the children are
		// AqTextField or AqSimpleComboBox; a ClassCastException, or a null initial value passed to
		// String.compareTo, ends up in the catch below. For extension, cellular number and
		// company, the value is stored whenever it is not null, and the flag is set only if it
		// differs from the initial value. For prefix, landline and preference, it is stored only
		// when it differs. In every case an unchanged value leaves the flag as it was; only null
		// clears it.
		try
		{
			//Telefono1
			Kpergico tel1 = this.getPEPanelTelefono1().getDatos();
			
			//Numero de telefono extension 1
			if(event.getSource() == this.getPEPanelTelefono1().getComponent(5) ) 
			{
				
				//Si se capturo algo 
				if(tel1.getNuextel1() != null) {
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuextel1(tel1.getNuextel1().trim());
					//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
					if(tel1.getNuextel1().trim().compareTo(datosIniciales.getNuextel1())!=0)((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[19]=true;
					
					//Pasamos a Estado Insert.
					((AqTextField) this.getPEPanelTelefono1().getComponent(5)).setEstado(2);
				}
				//Si lo borraron
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[19]=false;}
				
			}
			//Prefijo Compania Celular Alfanum.
			if(event.getSource() == this.getPEPanelTelefono1().getComponent(7) ) {
				
				//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
				if(tel1.getNuprecd1()!= null && tel1.getNuprecd1().trim().compareTo(datosIniciales.getNuprecd1())!=0)
				{
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecd1(tel1.getNuprecd1().trim());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[20]=true;
					//Pasamos a Estado Insert.
					((AqTextField) this.getPEPanelTelefono1().getComponent(7)).setEstado(2);
				}
				else 
				{ 
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[20]=false;
				}
				
			}
			//Numero de Telefono Celular
			if(event.getSource() == this.getPEPanelTelefono1().getComponent(9) ) {
				//Si se capturo algo 
				if(tel1.getNuprecl1() != null) {
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecl1(tel1.getNuprecl1().trim());	
					//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
					if(tel1.getNuprecl1().trim().compareTo(datosIniciales.getNuprecl1())!= 0) ((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[21]=true;
					//Pasamos a Estado Insert.
					((AqTextField) this.getPEPanelTelefono1().getComponent(9)).setEstado(2);
				}
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[21]=false;}
			}
			//Numero de Telefono Particular
			if(event.getSource() == this.getPEPanelTelefono1().getComponent(4) ) {
				
						//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
						if(tel1.getNutelf1() != null && tel1.getNutelf1().trim().compareTo(datosIniciales.getNutelf1())!= 0) 
						{
							//Hacemos el corte
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNutelf1(tel1.getNutelf1().trim());						
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[22]=true;
							//Pasamos a Estado Insert.
							((AqTextField) this.getPEPanelTelefono1().getComponent(4)).setEstado(2);
						}
						else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[22]=false;}
				
			}
			//Prefirencia de contacto
			if(event.getSource() == this.getPEPanelTelefono1().getComponent(11) ) {
				
				//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
				if(tel1.getTcprepa1()!= null && tel1.getTcprepa1().trim().compareTo(datosIniciales.getTcprepa1())!= 0){
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcprepa1(tel1.getTcprepa1().trim());
					
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[23]=true;
					//Pasamos a Estado Insert.
					((AqSimpleComboBox) this.getPEPanelTelefono1().getComponent(11)).setEstado(2);
				}
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[23]=false;}
			}
			//Tipo de compania Alfanum.
			//Combo de compañias Telefonicas
			if(event.getSource() == this.getPEPanelTelefono1().getComponent(0) ) {
				//Si se capturo algo 
				if(tel1.getTcticom1() != null) {
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom1(tel1.getTcticom1());
					//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
					if(tel1.getTcticom1().trim().compareTo(datosIniciales.getTcticom1())!= 0) ((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[24]=true;
					//Pasamos a Estado Insert.
					((AqSimpleComboBox) this.getPEPanelTelefono1().getComponent(0)).setEstado(2);
				}
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[24]=false;}
			}
			//Telefono2
			Kpergico tel2 = this.getPEPanelTelefono2().getDatos();
			
			//Numero de telefono extension 2
			if(event.getSource() == this.getPEPanelTelefono2().getComponent(5)) {
				
				//Si se capturo algo 
				if(tel2.getNuextel1() != null) {
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuextel2(tel2.getNuextel1().trim());
					//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
					if(tel2.getNuextel1() != null && tel2.getNuextel1().trim().compareTo(datosIniciales.getNuextel2())!=0) ((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[25]=true;
					//Pasamos a Estado Insert.
					((AqTextField) this.getPEPanelTelefono2().getComponent(5)).setEstado(2);
				}
				else { ((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[25]=false; }
				
			}
			//Prefijo Compania Celular Alfanum.
			if(event.getSource() == this.getPEPanelTelefono2().getComponent(7) ) {
				
				//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
				if(tel2.getNuprecd1()!= null && tel2.getNuprecd1().trim().compareTo(datosIniciales.getNuprecd2())!=0){
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecd2(tel2.getNuprecd1().trim());					
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[26]=true;
					//Pasamos a Estado Insert.
					((AqTextField) this.getPEPanelTelefono2().getComponent(7)).setEstado(2);
				}
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[26]=false;}
			}
			//Numero de telefono de telefono Celular
			if(event.getSource() == this.getPEPanelTelefono2().getComponent(9) ) {
				//Si se capturo algo 
				if(tel2.getNuprecl1() != null) {
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecl2(tel2.getNuprecl1().trim());	
					//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
					if(tel2.getNuprecl1().trim().compareTo(datosIniciales.getNuprecl2())!=0){((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[27]=true;}
					//Pasamos a Estado Insert.
					((AqTextField) this.getPEPanelTelefono2().getComponent(9)).setEstado(2);
				}
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[27]=false;}
			}
			//Numero de Telefono particado 2
			if(event.getSource() == this.getPEPanelTelefono2().getComponent(4) ) {
				//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
				if(tel2.getNutelf1() != null && tel2.getNutelf1().trim().compareTo(datosIniciales.getNutelf2())!= 0) 
				{
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNutelf2(tel2.getNutelf1().trim());					
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[28]=true;
					//Pasamos a Estado Insert.
					((AqTextField) this.getPEPanelTelefono2().getComponent(4)).setEstado(2);
				}
				else 
				{ 
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[28]=false;
				}
				
			}
			//Prefirencia de contacto
			if(event.getSource() == this.getPEPanelTelefono2().getComponent(11) ) {
				//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
				if(tel2.getTcprepa1()!= null && tel2.getTcprepa1().trim().compareTo(datosIniciales.getTcprepa2())!=0){					
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcprepa2(tel2.getTcprepa1().trim());					
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[29]=true;
					//Pasamos a Estado Insert.
					((AqSimpleComboBox) this.getPEPanelTelefono2().getComponent(11)).setEstado(2);
				}
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[29]=false;}
			}
			//Tipo de compania Alfanum.
			//Combo de compañias Telefonicas
			if(event.getSource() == this.getPEPanelTelefono2().getComponent(0)) {
				//Si se capturo algo 
				if(tel2.getTcticom1() != null) {
					//Hacemos el corte
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom2(tel2.getTcticom1());					
					//Validamos si modifico algo, si es asi se habilita el boton de aceptar.
					if(tel2.getTcticom1().trim().compareTo(datosIniciales.getTcticom2())!= 0) { 
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[30]=true;}
					//Pasamos a Estado Insert.
					((AqSimpleComboBox) this.getPEPanelTelefono2().getComponent(0)).setEstado(2);
				}
				else {((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[30]=false;}
			}
			// Runs after this event's flag update, and also when the source matched no field.
			this.validaHabilitarBotonAceptar();
			
		}
		catch(Throwable t)
		{
			// Catching Throwable keeps the error from leaving the focus handler; it is reported
			// through handleException with this method's name.
			handleException(t, "almacenaDatosDeCampos(FocusEvent event)");
		}
}//Fin de metodo. 

/**
 * Replaces the baseline with a new Kpelvcra loaded from datosIni. Call it again whenever the
 * record changes, so the change checks compare against the current data.
 */
public void cargaDatGenIni(Kpelvcrm datosIni) {
		
	try {
		// The field is assigned before loading, so if cargarDatos fails it still holds the new
		// object, not the previous baseline.
		datosIniciales = new Kpelvcra();
		datosIniciales.cargarDatos(datosIni);
	} catch (Throwable t) {
		// The error is printed here and also passed to handleException, so it is reported twice.
		t.printStackTrace();									
		handleException(t, "cargaDatosIni()");
	}
	
}//Fin del metodo.

}
