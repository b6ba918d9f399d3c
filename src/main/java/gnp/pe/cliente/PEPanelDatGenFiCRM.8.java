package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelicrm;
import gnp.pe.tablas.Kpelvcra;
import gnp.tablas.TCodigoKPETTFG;
import gnp.tablas.TCodigoKPETTMG;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import javax.swing.JPanel;

/**
 * Panel for a natural person's general data. It validates birth date, RFC and CURP on focus loss
 * and sets the acceptance flags of the PEPanelAltaMttoPersonasCRM three levels above it, so it
 * must stay nested at that depth.
 */
public class PEPanelDatGenFiCRM extends JPanel implements ChangeSelectedListener, ValueChangedListener, FocusListener, KeyListener{
	
	private TCodigoKPETTMG TCodigoTratH = new TCodigoKPETTMG();   // Catalogo de Tratamientos para el sexo masculino
	private TCodigoKPETTFG TCodigoTratM = new TCodigoKPETTFG();   // Catalogo de Teatamientos para el sexo femenino

	Kpelicrm almacenaDatosCRMCapturadosLocal = null;

	private Kpelvcra datosIniciales=null;
	private boolean initial = false;

	public void validaciones(){
	      /* Validacion de campos Fecha Nacim , RFC y curp*/

	//  activacion "ValidaHabilitarBotonAceptar" validaFechaNacim excepcion Fecha de Nacimiento mayor al ano actual
	      try  {

		    // Clears the message panel first, so only the messages from this run remain.
		    AqSistema.getVentanaMarco().anadirMensajePanelInferior("");
	        // A future birth date marks the field and returns before RFC and CURP are checked,
	        // leaving flag 7 as it was.
	        if ( this.getAqFechaNacimiento().getValueAsInt() > PEUtilidades.getFechaActualAsInt() ) {
				this.getAqFechaNacimiento().setEstado( 3 );
				return;
	        }
		    else {
		      int FechaNac = 0;
		      // Only a date that differs from the initial record is validated and stored. An
		      // unchanged date leaves flag 7 false through the else branch.
		      if ( this.getAqFechaNacimiento().getText() != null && convierteFormatoFecha( this.getAqFechaNacimiento().getText() ) != datosIniciales.getFenaccon() ) {
		        FechaNac = convierteFormatoFecha( this.getAqFechaNacimiento().getText() );
		        if (this.getAqFechaNacimiento().getText().trim().length() == 0) {
					this.getAqFechaNacimiento().setEstado( 2 );
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[7] = false;
				}
		        else if (this.getAqFechaNacimiento().getText().trim().length() > 10 && this.getAqFechaNacimiento().getText().trim().length() < 10 ) {
		          this.getAqFechaNacimiento().setEstado( 1 );
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[7] = false;
				}
		        else if ( PEUtilidades.validaFechaNac_Const( FechaNac + "" ) != 2 ) {
		          this.getAqFechaNacimiento().setEstado( 3 );
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[7] = false;
		        }
		        else if ( validarFechaNacimiento( FechaNac ) != 2 ) {
		          this.getAqFechaNacimiento().setEstado( 3 );
		          // The date passed the general check but failed validarFechaNacimiento, so
		          // message 3 is shown.
		          AqSistema.getVentanaMarco().anadirMensajePanelInferior( new AqObjMensaje(3,"PE").getDsMensaje() );
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[7] = false;
		        }
		        else{
		          this.getAqFechaNacimiento().setEstado( 2 );
		          ((PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setFenaccon(FechaNac);
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[7] = true;
		        }
		      }
		      else {
		        this.getAqFechaNacimiento().setEstado( 2 );
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[7] = false;
		      }

	// activacion "ValidaHabilitarBotonAceptar" validaRFC excepcion
		      int ErrorRFC = 2;
		      // Hyphens are removed before comparing, so the initial RFC typed with hyphens still
		      // counts as unchanged.
		      if ( this.getAqTextFieldRFCPersFisicas().getText() != null && eliminaGuionRFC( this.getAqTextFieldRFCPersFisicas().getText() ).trim().compareTo( datosIniciales.getCdrfc() ) != 0 ) {
		        ErrorRFC = validarRFCPersFisicas();
		        if ( ErrorRFC != 2 ) {

		          AqSistema.getVentanaMarco().anadirMensajePanelInferior( new AqObjMensaje(ErrorRFC,"PE").getDsMensaje() );
		          this.getAqTextFieldRFCPersFisicas().setEstado( 3 );
		        }
		        else {
		          ((PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdrfc(this.eliminaGuionRFC( this.getAqTextFieldRFCPersFisicas().getText() ));
		          ( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[6] = true;
		          this.getAqTextFieldRFCPersFisicas().setEstado( 2 );
		        }
		      }
		      else {
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[6] = false;
		        this.getAqTextFieldRFCPersFisicas().setEstado( 2 );
		      }

	      // CURP is checked only when the RFC was accepted or is unchanged.
	      if ( ErrorRFC != 2 ) {
	        return;
	      }

	// activacion "ValidaHabilitarBotonAceptar" validaCURP excepcion
		      int ErrorCURP = 2;
		      if ( this.getAqTextFieldCURP().getText() != null && this.getAqTextFieldCURP().getText().trim().compareTo( datosIniciales.getCdcurp() ) != 0 ) {
		        ErrorCURP = validarCURP();
		        if ( ErrorCURP != 2 ) {

		          AqSistema.getVentanaMarco().anadirMensajePanelInferior( new AqObjMensaje(ErrorCURP,"PE").getDsMensaje() );
		          this.getAqTextFieldCURP().setEstado( 3 );
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[11] = false;
		        }
		        else {
		          ((PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdcurp(getAqTextFieldCURP().getText());
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[11] = true;
		          this.getAqTextFieldCURP().setEstado( 2 );
		        }
		      }
		      else {
					( (PEPanelAltaMttoPersonasCRM) this.getParent().getParent().getParent() ).banValidaHabilitarBotonAceptar[11] = false;
		        this.getAqTextFieldCURP().setEstado( 2 );
		      }

		      if ( ErrorCURP != 2 ) {
		        return;
		      }

		    }
	      }
	      catch ( Exception e ) {
	      }
	    }

	    /**
	     * Realiza la validaciones de la CURP
	     * @return 2: si la CURP es valida
	     */
	    public int validarCURP() {
	      int error = 2;
	      int estado = 2;

	      try {
	        /* Declaraciones Locales */
	        String CURP = "";
	        String FechaNac = "";
	        String SexoSel = "";
	        String RFC = "";
	        String Provinvia = null;

	        /* Recuperar los valores de los campos */
	        CURP = getAqTextFieldCURP().getText().trim();
	        // For example, 19850312 becomes "850312". A date of 0 gives "0" and is left as is,
	        // which the 1317 branch tests.
	        FechaNac = this.getAqFechaNacimiento().getValueAsInt() + "";
	        if ( FechaNac != null && FechaNac.length() == 8 )
	          FechaNac = FechaNac.substring( 2, 4 ) + FechaNac.substring( 4 );
	        // Empty string when neither radio button is selected.
	        SexoSel = (getAqRadioButtonHombre().getState() == 1 ? "H" : (getAqRadioButtonMujer().getState() == 1 ? "M" :
	                  ""));
	        RFC = eliminaGuionRFC( this.getAqTextFieldRFCPersFisicas().getText() );
	        // The population code is sent only for births in Mexico. Otherwise an empty string is
	        // passed.
	        if ( getPEPanelNacimiento().isMexico() && getPEPanelNacimiento().getCodigoPoblacion() != null ) {
	          Provinvia = getPEPanelNacimiento().getCodigoPoblacion();
	        }
	        else {
	          Provinvia = "";
	        }
	        error = PEUtilidades.validaCURP( CURP, FechaNac, SexoSel, RFC, Provinvia );
	        switch ( error ) {
	          case 2:
	            estado = 2;
	            // A valid CURP also resets the date and RFC fields, which a 1317 result may have
	            // marked.
	            this.getAqFechaNacimiento().setEstado( estado );
	            this.getAqTextFieldRFCPersFisicas().setEstado( estado );
	            break;
	          case 1219:
	          case 1224:
	            estado = 3;
	            break;
	          case 1317:
	            estado = 3;
	            if ( FechaNac.compareTo( "0" ) != 0 ) {
	              this.getAqFechaNacimiento().setEstado( estado );
	            }
	            // A protected RFC field keeps its state.
	            if ( !this.getAqTextFieldRFCPersFisicas().isProtegido() ) {
	              this.getAqTextFieldRFCPersFisicas().setEstado( estado );
	            }
	            break;
	          default:
	            estado = 3;
	            break;
	        }
	        this.getAqTextFieldCURP().setEstado( estado );
	      }
	      catch ( Throwable pcdExc ) {
	        handleException( pcdExc, "validarCURP" );
	      }
	      // Returns the code from PEUtilidades.validaCURP unchanged. 2 means valid, and callers
	      // show any other value as a message.
	      return error;
	    }

	/**
	 * Switcher Method para los elementos que generan eventos de tipo "ChangeSelectedEvent"
	 */
	public void handleChangeSelected(ChangeSelectedEvent event) {
	}

	/**
	 * Switcher Method para los elementos que generan eventos de tipo "ValueChangedEvent"
	 */
		public void handleValueChanged(ValueChangedEvent event) {

			try {
				this.validaCheckBoxEditDomicilio(event);

				// Limpia la seleccion del tratamiento en la primera captura
				if (initial) {
					this.getAqSimpleComboBoxTrat().setSelectedIndex(-1);
				}
				initial = false;

				// Almacena los datos de campos
				almacenaDatosDeCampos(event);

			} catch (Throwable pcdExc) {
				handleException(pcdExc, "handleValueChanged()");
			}
		}

	/**
	 * Metodos para la "FocusListener Interface"
	 */
		public void focusGained(FocusEvent e) {
		}

		public void focusLost(FocusEvent e) {
		    // Cross-field validation runs only when one of these three fields loses focus. Any
		    // other source goes straight to storing.
		    if ( e.getSource() == this.getAqFechaNacimiento() || e.getSource() == this.getAqTextFieldRFCPersFisicas() || e.getSource() == this.getAqTextFieldCURP() ) {
	    	try {
		        validaciones();
	    	}
	    	catch(Exception ex) {
	    		// An exception escaping validaciones marks only the field that lost focus.
	    		if ( e.getSource() == this.getAqFechaNacimiento() ) {
					this.getAqFechaNacimiento().setEstado( 3 );
	    		}
	    		else if ( e.getSource() == this.getAqTextFieldRFCPersFisicas() ) {
		          this.getAqTextFieldRFCPersFisicas().setEstado( 3 );
	            }
	    		else if (e.getSource() == this.getAqTextFieldCURP()){
	               this.getAqTextFieldCURP().setEstado( 3 );
	    		}
	    	}
		    }
			// Runs for every focus loss, even after a failed validation.
			almacenaDatosDeCampos(e);
		}

	/**
	 * Metodos para la "KeyListener Interface"
	 */
		public void keyPressed(KeyEvent e) {
		}

		public void keyReleased(KeyEvent e) {
		}

		public void keyTyped(KeyEvent event) {
			// Elimina los acentos de lo tecleado en RFC, CURP, Email, Calle e informacion adicional
			if (event.getSource() == this.getAqTextFieldRFCPersFisicas() || event.getSource() == this.getAqTextFieldCURP() || event.getSource() == this.getAqTextFieldEmail()
			|| event.getSource() == this.getAqTextFieldCalle()|| event.getSource() == this.getAqTextFieldInformacionAdicional()){
				// The key char is replaced before the field receives it, so accents never reach
				// these fields.
				event.setKeyChar(PEUtilidades.eliminarAcentos(event.getKeyChar()));
			}
		}
	/**
	 * Metodos para uso interno
	 */
		private TCodigoKPETTMG getTCodigoTratH() {
			return TCodigoTratH;
		}

		private TCodigoKPETTFG getTCodigoTratM() {
			return TCodigoTratM;
		}

		private Kpelicrm getAlmacenaDatosCRMCapturadosLocal() {

			// Created lazily, so the getter never returns null until the setter puts one in.
			if (almacenaDatosCRMCapturadosLocal == null) {
				almacenaDatosCRMCapturadosLocal = new Kpelicrm();
			}

			return almacenaDatosCRMCapturadosLocal;
		}

		private void setAlmacenaDatosCRMCapturadosLocal(Kpelicrm almacenaDatosCRMCapturadosLocal) {
			this.almacenaDatosCRMCapturadosLocal = almacenaDatosCRMCapturadosLocal;
		}

	/**
	 * Maneja las excepciones de este objeto
	 * @param exception
	 */
		private void handleException(Throwable exception, String nombreMetodo) {
		}

}
