package gnp.pe.cliente;

import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.pe.ModeloDatos.Kpergico;
import gnp.pe.tablas.Kpelvcra;

import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import javax.swing.JPanel;

/**
 * Panel for general data that also saves and restores an editable address and two phones when the
 * edit-address checkbox changes.
 */
public class PEPanelDatGenFiCRM extends JPanel implements ChangeSelectedListener, ValueChangedListener, FocusListener, KeyListener {
	
	/**
	 * Starts as null and is not assigned in this class.
	 */
	private Kpelvcra datosIniciales = null;
	
	/**
	 * Método validaCheckBoxEditDomicilio()
	 * Se ejecuta cuando se cambia el valor del check box.
	 *  Si el chk seleccionado ==  EditDomicilio
	 *  Si EditDomicilio == selccionado
	 *     Almacena los datos de dom actual
	 *     Desactiva los datos de dom actual
	 *  else
	 *     Recupera los datos de dom actual
	 *     Activa los datos de dom actual
	 */	
	private void validaCheckBoxEditDomicilio(ValueChangedEvent event) 
	{
		try{
			// Used only by the unmarked branch, once for each phone panel.
			Kpergico telAux;
	    // Events from any other source are ignored.
	    if(event.getSource()==getCheckBoxEditDomicilio())
	    {
	    	// Marked: save the current address and phones to the local store, blank the form and
	    	// the shared store, and require a new address. Unmarked: put the saved values back and
	    	// drop the requirements.
	    	if(getCheckBoxEditDomicilio().isMarcada())
	    	{		
	    		//Abuscar cuales presentaron cambios el guardar en CRM local
	    		if(getAqSimpleComboBoxTipoVia().getCodSelectedAsString()!=null){
	    			getAlmacenaDatosCRMCapturadosLocal().setTctipvia(getAqSimpleComboBoxTipoVia().getCodSelectedAsString());
	    		}
	    		// Only non-empty values overwrite the local store, so a blank field keeps whatever
	    		// was saved there before. The tipo-via code is checked only for null, so an empty
	    		// code is still copied.
	    		if(getAqTextFieldCalle().getText()!=null && getAqTextFieldCalle().getText().compareTo("")!=0){
	    			getAlmacenaDatosCRMCapturadosLocal().setNovidici(getAqTextFieldCalle().getText());
	    		}
	    		if(getAqTextFieldNumeroInterior().getValueText()!=null && getAqTextFieldNumeroInterior().getValueText().compareTo("")!=0){
	    			getAlmacenaDatosCRMCapturadosLocal().setNuinteri(getAqTextFieldNumeroInterior().getText());
	    		}
	    		if(getAqTextFieldInformacionAdicional().getValueText()!=null && getAqTextFieldInformacionAdicional().getValueText().compareTo("")!=0){
	    			((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTxinfadi(getAqTextFieldInformacionAdicional().getText());
	    		}
	    		if(getAqTextFieldNumeroExterior().getValueText()!=null && getAqTextFieldNumeroExterior().getValueText().compareTo("")!=0){
	    			getAlmacenaDatosCRMCapturadosLocal().setNuvia(getAqTextFieldNumeroExterior().getText());
	    		}
	    		if(getPEPanelUbicaDom()!=null){
	    			// recuperaDatos is called before any getter below is read.
	    			getPEPanelUbicaDom().recuperaDatos();
	        		if(getPEPanelUbicaDom().getCodigoPostal()!=null && getPEPanelUbicaDom().getCodigoPostal().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setTccopost(getPEPanelUbicaDom().getCodigoPostal());
	        		}
	        		if(getPEPanelUbicaDom().getCodigoProvincia()!=null && getPEPanelUbicaDom().getCodigoProvincia().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setCdprovin(getPEPanelUbicaDom().getCodigoProvincia());
	        		}
	        		if(getPEPanelUbicaDom().getDescripcionProvincia()!=null && getPEPanelUbicaDom().getDescripcionProvincia().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setNoprovin(getPEPanelUbicaDom().getDescripcionProvincia());
	        		}
	        		if(getPEPanelUbicaDom().getCodigoPoblacion()!=null && getPEPanelUbicaDom().getCodigoPoblacion().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setCdpobl(getPEPanelUbicaDom().getCodigoPoblacion());
	        		}
	        		if(getPEPanelUbicaDom().getDescripcionPoblacion()!=null && getPEPanelUbicaDom().getDescripcionPoblacion().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setNopobl(getPEPanelUbicaDom().getDescripcionPoblacion());
	        		}
	        		if(getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento()!=null && getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setTctiasen(getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoTipoAsentamiento());
	        		}
	        		if(getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento()!=null && getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setCdasent(getPEPanelUbicaDom().getPEComponenteAsentamiento().getCodigoAsentamiento());
	        		}
	        		if(getPEPanelUbicaDom().getDescripcionAsentamiento()!=null && getPEPanelUbicaDom().getDescripcionAsentamiento().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setTxasient(getPEPanelUbicaDom().getDescripcionAsentamiento());
	        		}
	        		// When the location panel gives no country, "MEX" is stored so a later restore
	        		// still has a country.
	        		if(getPEPanelUbicaDom().getCodigoPais()!=null && getPEPanelUbicaDom().getCodigoPais().compareTo("")!=0){
	        			getAlmacenaDatosCRMCapturadosLocal().setTccopais(getPEPanelUbicaDom().getCodigoPais());
	        		}else {
	        			getAlmacenaDatosCRMCapturadosLocal().setTccopais("MEX");
	        		}
	        	}
	    		// Phone fields are checked only for null, so an empty string from the phone panel
	    		// does overwrite the saved value, unlike the address fields above.
	    		if(getPEPanelTelefono1().getDatos()!=null)
	    		{
	    			Kpergico tel1 = getPEPanelTelefono1().getDatos();   			
	    			if(tel1.getNuextel1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNuextel1( tel1.getNuextel1() );
	    			if(tel1.getNuprecd1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNuprecd1( tel1.getNuprecd1() );
	    			if(tel1.getNuprecl1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNuprecl1( tel1.getNuprecl1() );
	    			if(tel1.getNutelf1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNutelf1( tel1.getNutelf1() );
	    			if(tel1.getTcprepa1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setTcprepa1( tel1.getTcprepa1() );
	    			if(tel1.getTcticom1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setTcticom1( tel1.getTcticom1() );
	    		}
	    		// Phone 2 uses the same "1" getters of its Kpergico but lands in the "2" slots of
	    		// the local store.
	    		if(getPEPanelTelefono2().getDatos()!=null)
	    		{
	    			Kpergico tel2 = getPEPanelTelefono2().getDatos();   			
	    			if(tel2.getNuextel1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNuextel2 ( tel2.getNuextel1() );
	    			if(tel2.getNuprecd1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNuprecd2 ( tel2.getNuprecd1() );
	    			if(tel2.getNuprecl1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNuprecl2 ( tel2.getNuprecl1() );
	    			if(tel2.getNutelf1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setNutelf2 ( tel2.getNutelf1() );
	    			if(tel2.getTcprepa1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setTcprepa2 ( tel2.getTcprepa1() );
	    			if(tel2.getTcticom1() != null)
	    				getAlmacenaDatosCRMCapturadosLocal().setTcticom2 ( tel2.getTcticom1() );
	    		}
	    		
    			// Each widget is cleared and the matching field of the shared store is set to ""
    			// rather than null. This needs the third ancestor to be a
    			// PEPanelAltaMttoPersonasCRM. The shared store's Tccdmvto becomes "4" here and "3"
    			// in the unmarked branch.
    			getAqSimpleComboBoxTipoVia().clear();
    			((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTctipvia("");
	    		getAqTextFieldCalle().clear();
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNovidici("");
	    		getAqTextFieldNumeroInterior().clear();
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuinteri("");
	    		getAqTextFieldInformacionAdicional().clear();
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTxinfadi("");
	    		getAqTextFieldNumeroExterior().clear();
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuvia("");
	    		getPEPanelUbicaDom().clear();
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccopost("");	    		
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdprovin("");	    		
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNoprovin("");	  
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdpobl("");	    		
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNopobl("");	    		
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTctiasen("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setCdasent("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccopais("");
	    		getPEPanelTelefono1().clear();
	    		getPEPanelTelefono2().clear();
	    		// datosIniciales must already be set when the checkbox is marked, because it
	    		// starts as null and is dereferenced without a check.
	    		datosIniciales.setNuextel1("");
	    		datosIniciales.setNuprecd1("");
	    		datosIniciales.setNuprecl1("");
	    		datosIniciales.setNutelf1("");
	    		datosIniciales.setTcprepa1("");
	    		datosIniciales.setTcticom1("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuextel1("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecd1("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecl1("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNutelf1("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcprepa1("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom1("");
	    		datosIniciales.setNuextel2("");
	    		datosIniciales.setNuprecd2("");
	    		datosIniciales.setNuprecl2("");
	    		datosIniciales.setNutelf2("");
	    		datosIniciales.setTcprepa2("");
	    		datosIniciales.setTcticom2("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuextel2("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecd2("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNuprecl2("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setNutelf2("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcprepa2("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTcticom2("");
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccdmvto("4");
	    		
	    		// After the clear, the new address must be entered: these fields become required
	    		// and the country is preset to "MEX".
	    		getAqSimpleComboBoxTipoVia().setRequerida(true);
	    		getAqTextFieldCalle().setRequerido(true);
	    		getAqTextFieldNumeroExterior().setRequerido(true);
	    		getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setRequerido(true);
	    		getPEPanelUbicaDom().getPEComponenteAsentamiento().setRequerido(true);
	    		getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setPais("MEX");
	    	}
	    	else{
	    		//recuperar datos de dic del CRM local
	    		getAqSimpleComboBoxTipoVia().setSeleccionado(getAlmacenaDatosCRMCapturadosLocal().getTctipvia());    		
	    		// Values come from the local store filled when the checkbox was marked. If it was
	    		// never marked, whatever that store holds is shown.
	    		getAqTextFieldCalle().setValue(getAlmacenaDatosCRMCapturadosLocal().getNovidici());
	    		getAqTextFieldNumeroInterior().setValue(getAlmacenaDatosCRMCapturadosLocal().getNuinteri());
	    		getAqTextFieldInformacionAdicional().setValue(getAlmacenaDatosCRMCapturadosLocal().getTxinfadi());
	    		getAqTextFieldNumeroExterior().setValue(getAlmacenaDatosCRMCapturadosLocal().getNuvia());
	    		getPEPanelUbicaDom().setCodigoPostal(getAlmacenaDatosCRMCapturadosLocal().getTccopost());
	    		getPEPanelUbicaDom().setCodigoProvincia(getAlmacenaDatosCRMCapturadosLocal().getCdprovin());
	    		getPEPanelUbicaDom().setDescripcionProvincia(getAlmacenaDatosCRMCapturadosLocal().getNoprovin());
	    		getPEPanelUbicaDom().setCodigoPoblacion(getAlmacenaDatosCRMCapturadosLocal().getCdpobl());
	    		getPEPanelUbicaDom().setDescripcionPoblacion(getAlmacenaDatosCRMCapturadosLocal().getNopobl());
	    		// The settlement type and its description are passed together before the
	    		// settlement code is set.
	    		getPEPanelUbicaDom().getPEComponenteAsentamiento().setDatosAsentamiento(getAlmacenaDatosCRMCapturadosLocal().getTctiasen(), getAlmacenaDatosCRMCapturadosLocal().getTxasient());
	    		getPEPanelUbicaDom().getPEComponenteAsentamiento().setCodigoAsentamiento(getAlmacenaDatosCRMCapturadosLocal().getCdasent());
	    		getPEPanelUbicaDom().setDescripcionAsentamiento(getAlmacenaDatosCRMCapturadosLocal().getTxasient());	    		
	    		getPEPanelUbicaDom().setCodigoPais(getAlmacenaDatosCRMCapturadosLocal().getTccopais());
	    		
	    		/*Datos Tel 1*/
	    		telAux = new Kpergico();
	    		// Each phone-1 field is taken from the local store only when the same field in the
	    		// ancestor's shared store is non-null. Marking the checkbox sets those shared
	    		// fields to "", not null, so after one marked pass all saved values come back.
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNuextel1() != null )
	    			telAux.setNuextel1(getAlmacenaDatosCRMCapturadosLocal().getNuextel1());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNuprecd1() != null )
	    			telAux.setNuprecd1(getAlmacenaDatosCRMCapturadosLocal().getNuprecd1());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNuprecl1() != null )
	    			telAux.setNuprecl1(getAlmacenaDatosCRMCapturadosLocal().getNuprecl1());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNutelf1() != null )
	    			telAux.setNutelf1(getAlmacenaDatosCRMCapturadosLocal().getNutelf1());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getTcprepa1() != null )
	    			telAux.setTcprepa1(getAlmacenaDatosCRMCapturadosLocal().getTcprepa1());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getTcticom1() != null )
	    			telAux.setTcticom1(getAlmacenaDatosCRMCapturadosLocal().getTcticom1());
	    		
	    		// A new Kpergico is built for each phone, so phone 2 does not inherit phone 1's
	    		// values.
	    		getPEPanelTelefono1().setDatos(telAux);
	    		/*Datos Tel 2*/
	    		telAux = new Kpergico();
	    		// The phone panel works only with the "1" fields of Kpergico, so the values saved
	    		// in the store's "2" slots are written back into the "1" setters here. The same
	    		// mapping runs the other way when saving.
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNuextel2() != null )
	    			telAux.setNuextel1(getAlmacenaDatosCRMCapturadosLocal().getNuextel2());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNuprecd2() != null )
	    			telAux.setNuprecd1(getAlmacenaDatosCRMCapturadosLocal().getNuprecd2());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNuprecl2() != null )
	    			telAux.setNuprecl1(getAlmacenaDatosCRMCapturadosLocal().getNuprecl2());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getNutelf2() != null )
	    			telAux.setNutelf1(getAlmacenaDatosCRMCapturadosLocal().getNutelf2());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getTcprepa2() != null )
	    			telAux.setTcprepa1(getAlmacenaDatosCRMCapturadosLocal().getTcprepa2());
	    		if(((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getTcticom2() != null )
	    			telAux.setTcticom1(getAlmacenaDatosCRMCapturadosLocal().getTcticom2());
	    		
	    		getPEPanelTelefono2().setDatos(telAux);
	    		
	    		// Requirements set when the checkbox was marked are lifted, so the restored
	    		// address is not re-validated as new input.
	    		getAqSimpleComboBoxTipoVia().setRequerida(false);
	    		getAqTextFieldCalle().setRequerido(false);
	    		getAqTextFieldNumeroExterior().setRequerido(false);
	    		getPEPanelUbicaDom().getPEPanelPoblacionProvinciaPais().setRequerido(false);
	    		getPEPanelUbicaDom().getPEComponenteAsentamiento().setRequerido(false);
	    		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().setTccdmvto("3");
	    	}
	    }
		}
		catch(Throwable e) {
			// Any Throwable, including a null datosIniciales or an ancestor of the wrong type,
			// ends here. Steps that already ran are not undone, so the form can be left partly
			// cleared.
			handleException(e,"validaCheckBoxEditDomicilio()");
		}
	}
}
