package gnp.pe.cliente;
import gnp.ae.presentacion.AqField;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.pe.ModeloDatos.Kpergico;
import gnp.pe.componentes.PECodigo;
import gnp.pe.comun.PECatalogoModeloTablas;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelvcrm;
import gnp.tc.componentes.TcCodigo;

import java.awt.Component;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import javax.swing.JPanel;

public class PEPanelDatGenFiCRM extends JPanel
	implements	ChangeSelectedListener,
							ValueChangedListener,
							FocusListener,
							KeyListener
{
	private AqSimpleComboBox pcdAqSimpleComboBoxTrat = null;

  /**
   * Fills the general data panel of a natural person from a CRM record. Empty or null values leave
   * the field cleared.
   */
  public void creaPanelDatGenFiCRM(Kpelvcrm kpelvcrm) 
  {
		try
		{
		//CARGA DE LOS CAMPOS CAPTURADOS TOMANDOLOS DEL DAO RECIBIDO (CARGA PANEL DE DATOS DE ASEGURADO)
  		
// CAMPO SEXO
  		  	
  		  	limpiaCamposCaptura();
  		  	
			// "M" selects Mujer and the female treatment table, and "V" selects Hombre and the
			// male one. Any other value leaves the hidden radio selected from the clear above and
			// puts no new table in the treatment combo.
			if (kpelvcrm.getTcsexo().compareTo("M") == 0){
				getAqOptionGroupSexo().setSeleccionado(getAqRadioButtonMujer().getName());
				getAqSimpleComboBoxTrat().setTablaDatos(getTCodigoTratM());
				getAqSimpleComboBoxTrat().añadirItemTodos();

			}
			else if (kpelvcrm.getTcsexo().compareTo("V") == 0){
				getAqOptionGroupSexo().setSeleccionado(getAqRadioButtonHombre().getName());
				getAqSimpleComboBoxTrat().setTablaDatos(getTCodigoTratH());
				getAqSimpleComboBoxTrat().añadirItemTodos();
			}
	// TRATAMIENTO	  		
			if( kpelvcrm.getTctrat() != null && kpelvcrm.getTctrat().compareTo("") != 0  ) {
				pcdAqSimpleComboBoxTrat.setSeleccionado(kpelvcrm.getTctrat());
				// State 2 marks a field as loaded, and validaHabilitarBotonAceptar requires it on
				// every field.
				getAqSimpleComboBoxTrat().setEstado(2);
			}
  		
	// POBLACION, ESTADO, PAIS DE NACIMIENTO
			if (kpelvcrm.getTccdpona() != null && kpelvcrm.getNolugnac() != null &&
					kpelvcrm.getTccdpona().compareTo("") != 0 && kpelvcrm.getNolugnac().compareTo("") != 0){
				getPEPanelNacimiento().setPoblacion(kpelvcrm.getTccdpona(), kpelvcrm.getNolugnac());
				getPEPanelNacimiento().setEstado(2);
			}

	// FECHA DE NACIMIENTO
  		  	if(kpelvcrm!=null && kpelvcrm.getFenaccon()!=0) {
				((AqField)getAqFechaNacimiento()).setValue(kpelvcrm.getFenaccon());
				 ((AqField)getAqFechaNacimiento()).setEstado(2);
  		  }  			  	
			
	// ESTADO CIVIL
			if (kpelvcrm.getTcestciv() != null && kpelvcrm.getTcestciv().compareTo("") != 0){
				getAqSimpleComboBoxECiv().setSeleccionado(kpelvcrm.getTcestciv());
				getAqSimpleComboBoxECiv().setEstado(2);
			}	

	//NACIONALIDAD
			if (kpelvcrm.getTcnacper() != null && kpelvcrm.getDsnacper() != null &&
					kpelvcrm.getTcnacper().compareTo("") != 0 && kpelvcrm.getDsnacper().compareTo("") != 0){
				((TcCodigo)getTcCodigoNacPers()).setValue(kpelvcrm.getTcnacper(), kpelvcrm.getDsnacper());
				getTcCodigoNacPers().setEstado(2);
			}

	//RFC
			if (kpelvcrm.getCdrfc() != null && kpelvcrm.getCdrfc().compareTo("") != 0 ){
				((AqField)getAqTextFieldRFCPersFisicas()).setValue(kpelvcrm.getCdrfc());
				((AqField)getAqTextFieldRFCPersFisicas()).setEstado(2);
			}

	//CURP
			if (kpelvcrm.getCdcurp() != null && kpelvcrm.getCdcurp().compareTo("") != 0){
				((AqField)getAqTextFieldCURP()).setValue(kpelvcrm.getCdcurp());  
				((AqField)getAqTextFieldCURP()).setEstado(2);
			}

	//TITULO ACADEMICO
			if (kpelvcrm.getTctiacad() != null && kpelvcrm.getTctiacad().compareTo("") != 0){
				getAqSimpleComboBoxTitAca().setSeleccionado(kpelvcrm.getTctiacad());
				getAqSimpleComboBoxTitAca().setEstado(2);
			}

		  	
	//PROFESION
			String [] dato = new String [2];

			 if ( kpelvcrm.getTcproacs() != null && kpelvcrm.getTcproacs().compareTo("") != 0) {
			 	// The profession code is checked against the catalog table that backs the
			 	// Profesiones field, and the description is taken from the result.
			 	dato = PECatalogoModeloTablas.validarCodigoCatalogo(kpelvcrm.getTcproacs(), ((PECodigo)getProfesiones()).getModeloCatalogo().getNombreTablaRelacion() );
			 }

			  // Only a catalog lookup that returned a description in dato[1] fills the field. When
			  // the lookup is skipped, dato[1] stays null.
			  if (kpelvcrm.getTcproacs().compareTo("") != 0 && dato[1] != "" ){
				((TcCodigo)getProfesiones()).setValue(kpelvcrm.getTcproacs(), dato[1]);
				((PECodigo)getProfesiones()).setCodigoAuxiliar(kpelvcrm.getTcproacs());
				((PECodigo)getProfesiones()).setEstado(2);
			  }
	//OCUPACION ACEC
			  
			 String [] datos = new String [2];

			  if ( kpelvcrm.getTcnaacec() != null && kpelvcrm.getTcnaacec().compareTo("") != 0) {
			 	datos = PECatalogoModeloTablas.validarCodigoCatalogo(kpelvcrm.getTcnaacec(), ((PECodigo)getCodigoOcupacion()).getModeloCatalogo().getNombreTablaRelacion() );
			 }			  
			  
			 // This follows the same rule as profession: the field is filled only when the lookup
			 // gave a description.
			 if (kpelvcrm.getTcnaacec().compareTo("") != 0 && datos[1] != "" ){
				((TcCodigo)getCodigoOcupacion()).setValue(kpelvcrm.getTcnaacec(), datos[1]);
				((PECodigo)getCodigoOcupacion()).setCodigoAuxiliar(kpelvcrm.getTcnaacec());
				((PECodigo)getCodigoOcupacion()).setEstado(2);
			  }
			  
	//CORREO ELECTRONICO
			 if (kpelvcrm.getTxdircor() != null && kpelvcrm.getTxdircor().compareTo("") != 0){
			 	((AqField)getAqTextFieldEmail()).setValue(kpelvcrm.getTxdircor());  
			 	((AqField)getAqTextFieldEmail()).setEstado(2);
			 } 
	//CAMPOS DE DOMICILIO	  		    
	// TIPO DE VIA
			if (kpelvcrm.getTctipvia() != null && kpelvcrm.getTctipvia().compareTo("") != 0){
				getAqSimpleComboBoxTipoVia().setSeleccionado(kpelvcrm.getTctipvia());
				getAqSimpleComboBoxTipoVia().setEstado(2);
			}
			
	// CALLE
			if (kpelvcrm.getNovidici() != null && kpelvcrm.getNovidici().compareTo("") != 0){
				((AqField)getAqTextFieldCalle()).setValue(kpelvcrm.getNovidici());
				((AqField)getAqTextFieldCalle()).setEstado(2);
			}
			
	// NUMERO EXTERIOR
			if (kpelvcrm.getNuvia() != null && kpelvcrm.getNuvia().compareTo("") != 0){
				((AqField)getAqTextFieldNumeroExterior()).setValue(kpelvcrm.getNuvia());
				((AqField)getAqTextFieldNumeroExterior()).setEstado(2);
			}
			
	// INFORMACION ADICIONAL
			if (kpelvcrm.getTxinfadi() != null && kpelvcrm.getTxinfadi().compareTo("") != 0){
				((AqField)getAqTextFieldInformacionAdicional()).setValue(kpelvcrm.getTxinfadi());
				((AqField)getAqTextFieldInformacionAdicional()).setEstado(2);
			}
			
	// NUMERO INTERIOR
			if (kpelvcrm.getNuinteri() != null && kpelvcrm.getNuinteri().compareTo("") != 0){
				((AqField)getAqTextFieldNumeroInterior()).setValue(kpelvcrm.getNuinteri());
				((AqField)getAqTextFieldNumeroInterior()).setEstado(2);
			}

			// sin pais capturado se toma Mexico
			if (kpelvcrm.getTccopais() != null && kpelvcrm.getTccopais().compareTo("") == 0)
				kpelvcrm.setTccopais("MEX");
				
			if (kpelvcrm.getTccopais() != null)
				getPEPanelUbicaDom().setCodigoPais(kpelvcrm.getTccopais());

			if (kpelvcrm.getTccopost() != null)
				 getPEPanelUbicaDom().setCodigoPostal(kpelvcrm.getTccopost());
			
			// Code and description are set only as a pair. If either is null, both keep their
			// cleared values.
			if( kpelvcrm.getCdprovin() != null && kpelvcrm.getNoprovin() != null ) {
				getPEPanelUbicaDom().setCodigoProvincia(kpelvcrm.getCdprovin());
				getPEPanelUbicaDom().setDescripcionProvincia(kpelvcrm.getNoprovin());
			}
			
			if( kpelvcrm.getCdpobl() != null && kpelvcrm.getNopobl() != null ) {
				getPEPanelUbicaDom().setCodigoPoblacion(kpelvcrm.getCdpobl());
				getPEPanelUbicaDom().setDescripcionPoblacion(kpelvcrm.getNopobl());
				
				// This runs after code and description are set one by one, and it also passes the
				// postal code.
				getPEPanelUbicaDom().setPoblacion(kpelvcrm.getCdpobl(), kpelvcrm.getNopobl(), kpelvcrm.getTccopost());
			}
			
			// Settlement data is loaded only for Mexico. An empty country was turned into "MEX"
			// just above, so a record with no country also gets here.
			if (kpelvcrm.getTccopais().compareTo("MEX") == 0) {
				if( kpelvcrm.getTctiasen()!= null )
					getPEPanelUbicaDom().getPEComponenteAsentamiento().setDatosAsentamiento(kpelvcrm.getTctiasen(),kpelvcrm.getTxasient());

				if( kpelvcrm.getCdasent() != null )	{
					getPEPanelUbicaDom().getPEComponenteAsentamiento().setCodigoAsentamiento(kpelvcrm.getCdasent());
					getPEPanelUbicaDom().getPEComponenteAsentamiento().setDescripcionAsentamiento(kpelvcrm.getTxasient());
				}
			}
			
			// Only non-null values are copied. The panel gets a fresh Kpergico each time and never
			// the previous one.
			Kpergico tel1 = new Kpergico();
			if (kpelvcrm.getTcticom1() != null)
				tel1.setTcticom1(kpelvcrm.getTcticom1());
			
			if (kpelvcrm.getTcprepa1() != null)
				tel1.setTcprepa1(kpelvcrm.getTcprepa1());

			if (kpelvcrm.getNuprecl1() != null)
				tel1.setNuprecl1(kpelvcrm.getNuprecl1());
			
			if (kpelvcrm.getNuprecd1() != null)
				tel1.setNuprecd1(kpelvcrm.getNuprecd1());
			
			if (kpelvcrm.getNutelf1() != null)
				tel1.setNutelf1(kpelvcrm.getNutelf1());

			if (kpelvcrm.getNuextel1() != null)
				tel1.setNuextel1(kpelvcrm.getNuextel1());
			

			getPEPanelTelefono1().setDatos(tel1);
			

			// The second phone panel also takes a Kpergico, so the "2" values go into its "1"
			// setters. Null values are left unset.
			Kpergico tel2 = new Kpergico();
			if (kpelvcrm.getTcticom2() != null)
				tel2.setTcticom1(kpelvcrm.getTcticom2());
			
			if (kpelvcrm.getTcprepa2() != null)
				tel2.setTcprepa1(kpelvcrm.getTcprepa2());

			if (kpelvcrm.getNuprecl2() != null)
				tel2.setNuprecl1(kpelvcrm.getNuprecl2());
			
			if (kpelvcrm.getNuprecd2() != null)
				tel2.setNuprecd1(kpelvcrm.getNuprecd2());
			
			if (kpelvcrm.getNutelf2() != null)
				tel2.setNutelf1(kpelvcrm.getNutelf2());

			if (kpelvcrm.getNuextel2() != null)
				tel2.setNuextel1(kpelvcrm.getNuextel2());

			getPEPanelTelefono2().setDatos(tel2);

			// Once all panels are filled, the same record is passed on to cargaDatGenIni. After
			// that, the stored CRM data on the panel three parents up gets code "3".
			if(kpelvcrm!=null)
				cargaDatGenIni(kpelvcrm);
			
			((PEPanelAltaMttoPersonasCRM)this.getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccdmvto("3");
		} // Fin del try
			catch (Throwable exc)
			{
				// Any failure ends the load where it happened. Fields already filled keep their
				// values.
				handleException(exc, "creaPanelDatGenFiCRM()");	
			}
		}
	
	
	/**
	 * The Aceptar button is enabled only when every field is at state 2, the state the loader sets
	 * on each field it fills. The phone panels are checked by child position (0, 4, 5, 7, 9, 11),
	 * so reordering their components breaks these casts. The panel three parents up must be a
	 * PEPanelAltaMttoPersonasCRM.
	 */
	private void validaHabilitarBotonAceptar() {
			if (((Component)getAqOptionGroupSexo()).isValid()
// tratamiento		
			&& getAqSimpleComboBoxTrat().getEstado() == 2			
			&&  getPEPanelNacimiento().getEstado() == 2	
			&&  ((AqField)getAqFechaNacimiento()).getEstado() == 2								
			&&  getAqSimpleComboBoxECiv().getEstado() == 2				
			&&  ((PECodigo)getTcCodigoNacPers()).getEstado() == 2				
			&&  ((AqField)getAqTextFieldRFCPersFisicas()).getEstado() == 2				
			&&  ((AqField)getAqTextFieldCURP()).getEstado() == 2				
			&&  getAqSimpleComboBoxTitAca().getEstado() == 2				
			&&  ((PECodigo)getProfesiones()).getEstado() == 2				
			&&  ((PECodigo)getCodigoOcupacion()).getEstado() == 2	
			&&  ((AqTextField)getAqTextFieldEmail()).getEstado() == 2			
			
			&&  getAqSimpleComboBoxTipoVia().getEstado() == 2			
			&&  ((AqTextField)getAqTextFieldCalle()).getEstado() == 2							
			&&  ((AqTextField)getAqTextFieldNumeroExterior()).getEstado() == 2								
			&&  ((AqTextField)getAqTextFieldInformacionAdicional()).getEstado() == 2	
			&&  ((AqTextField)getAqTextFieldNumeroInterior()).getEstado() == 2
			&&  getPEPanelUbicaDom().getEstado() == 2
			
			// campos internos de los paneles de telefono, por posicion
			&&  ((AqSimpleComboBox)getPEPanelTelefono1().getComponent(0)).getEstado() == 2
			&&  ((AqTextField)getPEPanelTelefono1().getComponent(4)).getEstado() == 2	
			&&  ((AqTextField)getPEPanelTelefono1().getComponent(5)).getEstado() == 2	
			&&  ((AqTextField)getPEPanelTelefono1().getComponent(7)).getEstado() == 2	
			&&  ((AqTextField)getPEPanelTelefono1().getComponent(9)).getEstado() == 2	
			&&  ((AqSimpleComboBox)getPEPanelTelefono1().getComponent(11)).getEstado() == 2
			
			&&  ((AqSimpleComboBox)getPEPanelTelefono2().getComponent(0)).getEstado() == 2
			&&  ((AqTextField)getPEPanelTelefono2().getComponent(4)).getEstado() == 2	
			&&  ((AqTextField)getPEPanelTelefono2().getComponent(5)).getEstado() == 2	
			&&  ((AqTextField)getPEPanelTelefono2().getComponent(7)).getEstado() == 2	
			&&  ((AqTextField)getPEPanelTelefono2().getComponent(9)).getEstado() == 2	
			&&  ((AqSimpleComboBox)getPEPanelTelefono2().getComponent(11)).getEstado() == 2				

				) {
								((PEPanelAltaMttoPersonasCRM)this.getParent().getParent().getParent()).validaHabilitaBotonAceptar();}
		else 
			((PEPanelAltaMttoPersonasCRM)this.getParent().getParent().getParent()).enabledBotonAceptar(false);
		}
	
	
    public int validarFechaNacimiento(int capturaFechaNac) {
  		  int error = 2;
  		  int errorRFC = 2;
  		  int errorCURP = 2;
  		  int estado= 2;
  		  
          try {
  		  	String FechaNac = String.valueOf(capturaFechaNac) ; 
  		    // A zero date means no date was captured. It returns 2, which this class treats as "no
  		    // error", and nothing else is checked.
  		    if( FechaNac==null || FechaNac.trim().compareTo("0")==0 ) return 2;
  		        
  			// The date arrives as a yyyymmdd int and must have exactly 8 digits. The first two
  			// year digits are dropped to get the yymmdd form the validators expect, so 19850312
  			// becomes "850312". Any other length returns 3 without validating RFC or CURP.
  			if (FechaNac.length() == 8)
                FechaNac = String.valueOf(
                                        new StringBuffer().append(FechaNac.substring(2, 4)
                                                             ).append(
                                                             FechaNac.substring(4)
                                                             )
                                                             );
            else {
                return 3;
            }
  		  
            String CURP = getAqTextFieldCURP().getText().trim();
            
  			// Sex is sent to the CURP check as "H", "M", or "" when neither radio is on.
  			String SexoSel = ( getAqRadioButtonHombre().getState() == 1)?
            "H" : ( getAqRadioButtonMujer().getState() == 1)? "M" : "";
  			String Provinvia=null;
  			Provinvia = getPEPanelUbicaDom().getCodigoPoblacion();
  			
            // Hyphens are stripped from the RFC before it is validated.
            String RFC = this.eliminaGuionRFC(getAqTextFieldRFCPersFisicas().getText());
            
  			errorRFC = (PEUtilidades.validaRFC_Fisico(RFC, FechaNac, CURP));
  			errorCURP = (PEUtilidades.validaCURP(CURP, FechaNac, SexoSel, RFC,Provinvia)) ;

  			
  			// An RFC error wins over a CURP error. The result is 2 only when both validators
  			// return 2.
  			if (errorRFC != 2 ) {
  				error = errorRFC;
  			} else {
  				if (errorCURP != 2) {
  						error = errorCURP;
  				} else {
  					error = 2;
  				}
  			}
          } catch (Throwable exc) {
            handleException(exc, "validarFechaNacimiento()");
          }
          return error;
  	  }
    
	/**
	 * This empties every capture field, including both phone panels, and selects the hidden radio
	 * so neither sex appears chosen.
	 */
	private void limpiaCamposCaptura() {
			try
			{
	  			getAqRadioButtonHombre().setSelected(false);
	  			getAqRadioButtonMujer().setSelected(false);
	  			this.getAqRadioButtonOculto().setSelected(true);
	  		 		getAqSimpleComboBoxTrat().clear();
	  		 		getPEPanelNacimiento().clear();
	  		 		 ((AqField)getAqFechaNacimiento()).clear();
	  		 		 ((AqField)getAqTextFieldRFCPersFisicas()).clear();
	  		 		getAqSimpleComboBoxECiv().clear();
	  		 		((TcCodigo)getTcCodigoNacPers()).clear();
	  		 		 ((AqField)getAqTextFieldCURP()).clear();
	  		 		getAqSimpleComboBoxTitAca().clear();
	  		 		((TcCodigo)getProfesiones()).clear();
	  		 		((TcCodigo)getCodigoOcupacion()).clear();
	  		 		getAqSimpleComboBoxTipoVia().clear();
	  		 		 ((AqField)getAqTextFieldCalle()).clear();
	  		 		((AqField)getAqTextFieldNumeroExterior()).clear();
	  		 		((AqField)getAqTextFieldInformacionAdicional()).clear();
	  		 		((AqField)getAqTextFieldNumeroInterior()).clear();
	  		 		getPEPanelUbicaDom().clear();
	  		 		getPEPanelTelefono1().clear();
	  		 		getPEPanelTelefono2().clear();
	  		 	
	  		 		((AqField)getAqTextFieldEmail()).clear();		
	  		
			}

				catch (Throwable exc) {
				handleException(exc, "limpiaCamposCaptura");
			}
		}


  
	public int validarRFCPersFisicas() 
	{
		int error = 2;
		int estado= 2;

		try 
		{
			String RFC = "";

			RFC = this.eliminaGuionRFC(getAqTextFieldRFCPersFisicas().getText());
            
			String FechaNac = String.valueOf(((AqField)getAqFechaNacimiento()).getValueAsInt());

			// This does the same yyyymmdd to yymmdd trimming as validarFechaNacimiento, e.g.
			// 20011231 becomes "011231". Other lengths pass through unchanged.
			if (FechaNac != null && FechaNac.length() == 8) 
			{
				FechaNac = String.valueOf(new StringBuffer().append(FechaNac.substring(2, 4)).append(FechaNac.substring(4)));
			}

			// A zero date is left as "0" by the block above. In that case the RFC is blanked, so
			// it is validated as if empty.
			if (FechaNac.compareTo("0") == 0) 
			{
				RFC = "";
			}
            
			String CURP = getAqTextFieldCURP().getText().trim();
			error = (PEUtilidades.validaRFC_Fisico(RFC, FechaNac, CURP));
		} 
			catch (Throwable exc) 
			{
				handleException(exc, "validarRFCPersFisicas");
			}

        return error;
	}  
  }
