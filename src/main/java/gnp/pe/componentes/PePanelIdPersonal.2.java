package gnp.pe.componentes;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.ae.presentacion.AqField;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.cliente.PEVentanaAdmonCodigoPadre;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpeliabl;
import gnp.pe.servidor.Kpelvabl;
import gnp.pe.servidor.KpetrperStub;
import gnp.pe.tablas.TCodigoKPETBMG;
import gnp.tablas.TCodigoKPETCBG;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Panel for a person's identification data: filiation code, fiscal id, surnames, name and business
 * name. It also passes its events and results on to the components in ComponentesAsociados.
 */
public class PePanelIdPersonal extends JPanel implements ChangeSelectedListener, ClickListener, ValueChangedListener, AqInterfazObservadorVentana, FocusListener, KeyListener {



	private AqTextField ivjAqTextFieldApellido1 = null;
	private AqTextField ivjAqTextFieldApellido2 = null;
	private AqTextField ivjAqTextFieldNombre = null;
	private AqTextField ivjAqTextFieldRazonSocial = null;

	// 	atributos de la clase
	protected Vector ComponentesAsociados = new Vector();
	protected String estrcomp = null;
	public String tipPers = "F";
	public String paisCEE;
	private PEIdFiscal ivjAqNifCif = null;
	private Kpelvabl estPadre;
	private int ABRE_ADMON_CP = 3;
	private boolean YA_REALIZO_USO_CP = false;

	/**
	 * Este metodo especifica la obligatoriedad de ingresar los campos del bloque.
	 * @param boolnModo boolean
	 * @param obligaext boolean
	 */
	public void colocaTodosRequeridos(boolean boolnModo, boolean obligaext) {
		try {

			// Order matters: the person-type checks at the end override what the mode rules set,
			// so they must stay last. The second surname is never required.
			ivjAqNifCif.setRequerido(boolnModo);
			((AqField) ivjAqTextFieldApellido2).setRequerido(false);
			((AqField) ivjAqTextFieldNombre).setRequerido(boolnModo);
			setObligatorio(obligaext);
			
			// En modo nueva son obligatorios el primer apellido y la razon social
			if (getModo()!='N') {
				((AqField) getAqTextFieldApellido1()).setRequerido(boolnModo);
				((AqField) getAqTextFieldRazonSocial()).setRequerido(boolnModo);
			}else{
				((AqField) getAqTextFieldApellido1()).setRequerido(true);
				((AqField) getAqTextFieldRazonSocial()).setRequerido(true);
			}
			
			// The filiation code is required only in mode 'E'. In every other mode it is forced
			// optional, whatever boolnModo says.
			if(getModo()=='E'){
				((AqField) getAqTextFieldCodFiliacion()).setRequerido(boolnModo);
			}else{
				((AqField) getAqTextFieldCodFiliacion()).setRequerido(false);
			}
			

			// For type F the business name becomes the opposite of boolnModo. In mode 'N' with
			// boolnModo true, this turns the "true" set above back into false.
			if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("F".trim())) {
				((AqField) ivjAqTextFieldRazonSocial).setRequerido(!boolnModo);
			}
			if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().equals("J".trim())) {
				((AqField) ivjAqTextFieldApellido1).setRequerido(!boolnModo);
				((AqField) ivjAqTextFieldApellido2).setRequerido(false);
				((AqField) ivjAqTextFieldNombre).setRequerido(!boolnModo);
			}

		} catch (Exception e) {
			
			// Fields updated before an exception keep their new state, and the rest keep their old
			// one.
			System.out.println("Excepcion en colocaTodosRequeridos() del PePanelIdPersonal"+e);
		}
	}
	
	public void colocaTodoValidable(boolean boolnTmp) {

			((AqField) getAqTextFieldCodFiliacion()).setValidable(boolnTmp);
			getAqNifCif().setValidable(boolnTmp);
			((AqField) getAqTextFieldApellido1()).setValidable(boolnTmp);
			((AqField) getAqTextFieldApellido2()).setValidable(boolnTmp);
			((AqField) getAqTextFieldNombre()).setValidable(boolnTmp);			
			((AqField) getAqTextFieldRazonSocial()).setValidable(boolnTmp);

	} 

	/**
	 * Completa el mensaje de Ida para el Servicio segun el tipo de busqueda.
	 */
	private void completarMensajeIda(Kpeliabl mensajeIda, int intBusq) {
		try {
			Kpergipe registroIdPersonal = new Kpergipe();

			registroIdPersonal = obtenerCampos();			
			
			// Every search field is blanked first, so only the fields of the chosen search type
			// carry values. An intBusq other than 1, 2 or 3 sends all of them empty.
			mensajeIda.getEstidpei().setCdfiliac("");
			mensajeIda.getEstidpei().setCdidfisc("");
			mensajeIda.getEstidpei().setCdidpers("");
			mensajeIda.getEstidpei().setTcpefiju("");
			mensajeIda.getEstidpei().setDnap1rzs("");
			mensajeIda.getEstidpei().setDnap2rzs("");
			mensajeIda.getEstidpei().setDnnomrzs("");
			mensajeIda.getEstidpei().setTctidonc("");
			
			switch (intBusq) {
				case 1 : //Si busca por codigo de filiacion
					mensajeIda.getEstidpei().setCdfiliac(registroIdPersonal.getCdfiliac());
					break;
				case 2 : //Si busca por identificacion fiscal
				    mensajeIda.getEstidpei().setCdidfisc(registroIdPersonal.getCdidfisc());
					mensajeIda.getEstidpei().setCdidpers(registroIdPersonal.getCdidpers());
					mensajeIda.getEstidpei().setTctidonc(registroIdPersonal.getTctidonc());
					break;
				case 3 : //Si busca por datos generales
					mensajeIda.getEstidpei().setTcpefiju(registroIdPersonal.getTcpefiju());
					 
					
					mensajeIda.getEstidpei().setDnap1rzs(registroIdPersonal.getDnap1rzs());
					 
					mensajeIda.getEstidpei().setDnap2rzs(registroIdPersonal.getDnap2rzs());
					 
					mensajeIda.getEstidpei().setDnnomrzs(registroIdPersonal.getDnnomrzs());
					
					break;
				default :
					break;
			}

			mensajeIda.setCdoperac("CO");
			String puntoVta = getPtoVta();
			// The point of sale is sent only when it is known and the restricted indicator is on.
			// Otherwise cdunida1 is left untouched.
			if ((puntoVta != null) && this.getIndicadorPuntoVentaRestringido()) {
				mensajeIda.setCdunida1(puntoVta);
			}
			// A null estrcomp is sent as an empty string, never as null.
			if (estrcomp != null){	
			mensajeIda.setCdestruc(estrcomp);
			}else{
			mensajeIda.setCdestruc("");
			}

		} catch (Exception e) {
			
			System.out.println("Excepcion en completarMensajeIda() del PePanelIdPersonal"+e);
		}

	}

	private void connPtoP1SetTarget() {

	}


	/**
	 * Acts only when getEstado() is 2; in any other state the click is ignored.
	 */
	public void cpPulsado() {

		try {	
			if (getEstado() == 2) {
				String padre = "";
				if (!YA_REALIZO_USO_CP) {
					// Walks outward until a component named "panelAreaTrabajo" or the top-level
					// container, whose own name is not checked. padre ends up with the first two
					// characters of the outermost ancestor visited. An unnamed ancestor or a name
					// shorter than two characters throws, the catch below swallows it, and the
					// window is not opened.
					for (Component obj = this.getParent(); obj.getParent() != null;
						obj = obj.getParent()) {
						if (!obj.getName().equals("panelAreaTrabajo"))
							padre = obj.getName().substring(0, 2);
						else
							break;
					}
					if (padre.equals("PE")) {
						habilitarUsoPadre(0);
					} else {
						habilitarUsoPadre(1);
					}
				}
				// estPadre holds the answer last fetched by detrminaSiEsHijo, so that call has to
				// happen first for the window to get the parent data.
				PEVentanaAdmonCodigoPadre codPadre = new PEVentanaAdmonCodigoPadre(ABRE_ADMON_CP, estPadre, this);
				codPadre.llenarLista((short) 0, null);
				codPadre.abrir();
			} 
		} catch (Exception ex) {
			System.out.println("Exception en el método cpPulsado () del componente PePanelIdPersonal: " + ex);
		}
	}
	/**
	 * Consulta al servicio el codigo padre de la persona y determina si
	 * es hijo, es decir, si su codigo padre es distinto de su codigo de filiacion.
	 */
	public void detrminaSiEsHijo() {
		
		// Stays false on any exception, on a nonzero cderror, or when the answer has no filiation
		// code. setEsHijo is always called, even after a failure.
		boolean esH = false;
		try {
			
			Kpeliabl mensajeIda = new Kpeliabl();
			mensajeIda.setCdoperac("BP");		
			mensajeIda.getEstidpei().setCdfiliac(getCdCodFiliac());
			KpetrperStub stubBusqE = new KpetrperStub();
			estPadre = stubBusqE.Kpelmabl(mensajeIda);

			if (((AqMensajeVta) estPadre).getCderror() == 0) {
				if (estPadre.getEstidpev().getCdfiliac() != null
					&& !estPadre.getEstidpev().getCdfiliac().equals(getCdCodFiliac()))
					esH = true;				
			}

		} catch (Exception e) {
			
			System.out.println("Exception en PePanelIdPersonal.esHijo(): " + e);
		}

		this.setEsHijo(esH);

	}
	
private void distribuyeInfoAsoc(AqVentana ventanaInfo) {
			try {	

				// Listeners are notified in the order they were added. An element that is not a
				// PEInterfazAsociado throws, and the remaining elements are then skipped.
				for (int i = 0; i < ComponentesAsociados.size(); i++) {

					((PEInterfazAsociado) ComponentesAsociados.elementAt(i)).notificacionVentana(ventanaInfo);
				}

			} catch (Exception e) {
				System.out.println("Exception en el método distribuyeInfoAsoc() del componente PePanelIdPersonal:" + e);
			}
	}
 
	public void distribuyeInfoAsoc(Kpelvabl infoIdPersonal) {
		try {	

			for (int i = 0; i < ComponentesAsociados.size(); i++) {

				((PEInterfazAsociado) ComponentesAsociados.elementAt(i)).notificarIdPersonal(infoIdPersonal);
			}

		} catch (Exception e) {
			System.out.println("Exception en el método distribuyeInfoAsoc() del componente PePanelIdPersonal:" + e);
		}

	}

    /**
     * Este método define la ejecución modular que realizara el
     * panel de Identificacion de Personal.
     */
    public void ejecucionModular(int numModulo) {
    	try {

    		//solo se aplica al modo nueva
                if(getModo()=='N'){
    	
        		// Module 1 leaves only the filiation search, 2 only the fiscal id, and 3 only the
        		// name. Any other number changes nothing.
        		switch (numModulo) {
        			case 0:
				setModo('N');
        	
				break;

        			case 1 :
				//solo codigo de filiacion
				getaqRadioButtonNombre().setState(0);
				getaqRadioButtonNifCif().setState(0);
				
				// The chosen button is switched on only when it is off, so one already on is not
				// set again.
				if(getaqRadioButtonCodFiliacion().getState()==0)				
					getaqRadioButtonCodFiliacion().setState(1);
				
        		
				((JComponent)getAqOptionGroup1()).setVisible(false);
				((JComponent)getAqOptionGroup1()).setEnabled(false);
        			
				break;

        			case 2 :
				//solo nif/cif
			
				getaqRadioButtonNombre().setState(0);
				getaqRadioButtonCodFiliacion().setState(0);
				
				if(getaqRadioButtonNifCif().getState()==0)				
					getaqRadioButtonNifCif().setState(1);
				
                ((JComponent)getAqOptionGroup1()).setVisible(false);
                ((JComponent)getAqOptionGroup1()).setEnabled(false);
				break;
				
        			case 3 :
				//solo nombre
				getaqRadioButtonCodFiliacion().setState(0);
				getaqRadioButtonNifCif().setState(0);
				
				if(getaqRadioButtonNombre().getState()==0)				
					getaqRadioButtonNombre().setState(1);

                ((JComponent)getAqOptionGroup1()).setVisible(false);
                ((JComponent)getAqOptionGroup1()).setEnabled(false);

				if(getAqSmplCmbBxTipoPersona().getTablaDatos()instanceof TCodigoKPETCBG){
					getAqSmplCmbBxTipoPersona().setSeleccionado("T".trim());
					colocaTipoPersona("T");
				}
				
				((AqField) getAqTextFieldCodFiliacion()).setBackground(Color.lightGray);
				getAqNifCif().setBackground(Color.lightGray);									  
				getAqPushButtonBusqCodFil().setEnabled(false);
				getAqPushButtonBusqNifCif().setEnabled(false);
				
				
			    
			    ((JComponent)getAqPushButtonBusqCodFil()).setVisible(true);
				((JComponent)getAqPushButtonBusqNifCif()).setVisible(true);
				

				getAqSmplCmbBxTipoPersona().setSeleccionado("F".trim());

				break;
			
        		}

        }
	} catch (Exception e) {
		
		System.out.println("Excepcion en ejecucionModular() del PePanelIdPersonal"+e);
	}
    }

    /**
     * Coloca la imagen con la calificacion
     */
    public void estableceCalif(String cdfiliac) {		
	    PEUtilidades utilerias = new PEUtilidades();
	    // Runs before the null defaults below, so a null cdfiliac reaches getCalificacion
	    // unchanged.
	    getAqLabelimgCalif().setImagenHabilitada(new TCodigoKPETBMG().getDescripcion(utilerias.getCalificacion(cdfiliac)));	
		    
    }

    /**
     * Este método provee a implementadores el objeto Kpergipe con el cual recibe
     * información de un cliente y la coloca en los campos correspondientes.
     * @param registroInput Objeto con la información de un cliente.
     */
    
    public void establecerCampos(Kpergipe registroInput) {
    	
		try {
			// Fields are filled only in modes E, M, C and N. The validations after this block run
			// in every mode.
			if (getModo()=='E'||getModo()=='M'|| getModo()=='C'|| getModo()=='N') {
    	
				//Establecemos calificacion
				estableceCalif(registroInput.getCdfiliac());
                StringBuffer strBffTmp= new StringBuffer("");

				if (registroInput.getCdfiliac() == null)
					registroInput.setCdfiliac("");
				if (registroInput.getCdidpers() == null)
					registroInput.setCdidpers("");				
				if (registroInput.getCdidfisc() == null)
					registroInput.setCdidfisc("");
				// A null type becomes "F". An empty type becomes " " so charAt(0) below cannot
				// throw; it trims to "", and no switch case matches.
				if (registroInput.getTcpefiju() == null) 
					registroInput.setTcpefiju("F");				
				if (registroInput.getTcpefiju().compareTo("") == 0)
					registroInput.setTcpefiju(" ");
				if (registroInput.getDnap1rzs() == null)
					registroInput.setDnap1rzs("");
				if (registroInput.getDnap2rzs() == null)
					registroInput.setDnap2rzs("");				
				if (registroInput.getDnnomrzs() == null)
					registroInput.setDnnomrzs("");
				// A missing document type defaults to "I".
				if (registroInput.getTctidonc()== null)
					registroInput.setTctidonc(new StringBuffer(String.valueOf('I')).append("".trim()).toString());
						

				((AqField) getAqTextFieldCodFiliacion()).setValue(registroInput.getCdfiliac());
				
				//Para establecer el tipo de documento cuando sea extranjero tenemos que primero saber el pais de la nacionalidad				
                getAqNifCif().mostrarDialogo=false;
					// For document type 'E', a country already held by the fiscal id component is
					// copied to this panel. Otherwise this panel's paisCEE is pushed into the
					// component and its mask is applied. This must come before setTipoDoc.
					if (registroInput.getTctidonc().compareTo(String.valueOf('E'))==0){
						if(getAqNifCif()!= null && getAqNifCif().getPENif1()!= null && getAqNifCif().getPENif1().getPaisCEE()!= null){
							setPaisCEE(getAqNifCif().getPENif1().getPaisCEE());
						}else{
						    if(getAqNifCif()!= null && getAqNifCif().getPENif1()!= null){
								getAqNifCif().getPENif1().setPaisCEE(this.paisCEE);
								getAqNifCif().getPENif1().maskaraCEE(this.paisCEE);
						    }							
						}
					} 

				// mostrarDialogo stays false until after colocaTipoPersona. If an exception occurs
				// in between, it remains false.
				getAqNifCif().setTipoDoc(registroInput.getTctidonc());
				
                tipPers=registroInput.getTcpefiju().trim();
				
               	// cdidpers takes precedence over cdidfisc. If both are empty, the fiscal id field
               	// keeps its previous value.
               	if (registroInput.getCdidpers().compareTo("") != 0 || registroInput.getCdidfisc().compareTo("") != 0) { 	
		      		if (registroInput.getCdidpers().compareTo("") != 0) {
					    getAqNifCif().setValue(registroInput.getCdidpers());	
		      		} else {
					    getAqNifCif().setValue(registroInput.getCdidfisc());		      			
		      		}		
				} 

	
				getAqSmplCmbBxTipoPersona().setSeleccionado(registroInput.getTcpefiju().trim()); 
				//Coloca los componentes deacuerdo al tipo de persona
    			colocaTipoPersona(registroInput.getTcpefiju().trim()); 
				getAqNifCif().mostrarDialogo=true;
				switch(registroInput.getTcpefiju().charAt(0)){
					case 'F':
						// Blank values never overwrite a field, so earlier content stays. The
						// cursor is set to 0 so the start of the text shows.
						if (registroInput.getDnap1rzs().trim().compareTo("") != 0){
							((AqField) getAqTextFieldApellido1()).setValue(registroInput.getDnap1rzs());
							((AqField) getAqTextFieldApellido1()).setCursorPosition(0);
						}
						if (registroInput.getDnap2rzs().trim().compareTo("") != 0){
							((AqField) getAqTextFieldApellido2()).setValue(registroInput.getDnap2rzs());
							((AqField) getAqTextFieldApellido2()).setCursorPosition(0);
						}
						if (registroInput.getDnnomrzs().trim().compareTo("") != 0){
							((AqField) getAqTextFieldNombre()).setValue(registroInput.getDnnomrzs());
							((AqField) getAqTextFieldNombre()).setCursorPosition(0);
						}

						break;
					case 'J':
					    // The three name parts are joined with no separator. For example, "ABC",
					    // "DEF" and "" give "ABCDEF" as the business name.
					    strBffTmp.append(registroInput.getDnap1rzs());
						strBffTmp.append(registroInput.getDnap2rzs());
						strBffTmp.append(registroInput.getDnnomrzs());
						if (strBffTmp.toString().trim().compareTo("") != 0){
							((AqField) getAqTextFieldRazonSocial()).setValue(strBffTmp.toString());
							((AqField) getAqTextFieldRazonSocial()).setCursorPosition(0);
						}
						break;
				}
				// Consult mode shows the loaded data with the fields disabled.
				if (getModo()=='C')			
					habilitarCampos(false);
			}
				validaLogicaBusqE(true);
		
		
		validaciones();
                
	
		validaCP(); 

		} catch (Exception e) {
			
			System.out.println("Excepcion en establecerCampos() del PePanelIdPersonal"+e);
		}
    }

    /**
     * Este método provee a implementadores el objeto Kpergipe con el cual recibe
     * información de un cliente. Tambien hace necesario el hecho
     * de especificar que tipo de busqueda se hizo (por codigo de filiacion, por identificacion
     * fiscal o por nombre). Esto con la finalidad
     * de distinguir los datos que recibe y ponerlos en los campos adecuados.
     * @param registroInput Objeto con la información de un cliente.
     * @param tipoBusq Int con datos.
     */
    public void establecerCampos(Kpergipe registroInput, int tipoBusq) {

		try {
			
		       // Runs in every mode and before the null defaults. The fields themselves are filled
		       // only in mode 'N'.
		       estableceCalif(registroInput.getCdfiliac());
	
		   if (getModo() == 'N') {           
			StringBuffer strBffTmp = new StringBuffer("");

			if(registroInput.getCdfiliac()== null) 	registroInput.setCdfiliac("");
			if(registroInput.getCdidpers()== null)	registroInput.setCdidpers("");
			if(registroInput.getCdidfisc()== null)	registroInput.setCdidfisc("");
			if(registroInput.getTcpefiju()== null)	registroInput.setTcpefiju("F");
			if(registroInput.getTcpefiju().equals("")) registroInput.setTcpefiju(" ");
			if(registroInput.getDnap1rzs()== null)    registroInput.setDnap1rzs("");
			if(registroInput.getDnap2rzs()== null)    registroInput.setDnap2rzs("");
			if(registroInput.getDnnomrzs()== null)	registroInput.setDnnomrzs("");
			if(registroInput.getTctidonc()== null)	registroInput.setTctidonc(new StringBuffer(String.valueOf('I')).append("".trim()).toString());
			// All three search buttons are cleared so that only the one matching tipoBusq ends up
			// on.
			getaqRadioButtonCodFiliacion().setState(0);
			getaqRadioButtonNifCif().setState(0);
			getaqRadioButtonNombre().setState(0);

		//Codigo de Filiacion		
		if(tipoBusq==1){ 

			colocaEstadoComponentes("0444442*");
			
	    getAqSmplCmbBxTipoPersona().setSeleccionado("F".trim());
		  getAqNifCif ().setTipoDoc("I");
                  colocaTodosRequeridos(false);
          colocaEstadoComponentes("0444442*");
                  getAqNifCif().setProtegido(true);
     	  ((AqField)getAqTextFieldApellido1()).setProtegido(true);
     					((JComponent)getAqTextFieldCodFiliacion()).requestFocus();
     					((AqField)getAqTextFieldApellido1()).setBackground(Color.lightGray); 
     	 
				getaqRadioButtonCodFiliacion().setState(1);
					
					// A required filiation field is not filled with a blank incoming code.
					if ((!((AqField)getAqTextFieldCodFiliacion()).isRequerido()) || (registroInput.getCdfiliac().trim().compareTo("")!= 0))
						((AqField)getAqTextFieldCodFiliacion()).setValue(registroInput.getCdfiliac());

	
			} else if(tipoBusq==2){

				getaqRadioButtonNifCif().setState(1);
				PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
			evento.setStrNewTipoPersona("x");
			fireHandleTipoPerCambiado(evento);

				getAqSmplCmbBxTipoPersona().setSeleccionado("F".trim());
				                   colocaEstadoComponentes("4044442*");
                                ((AqField)getAqTextFieldCodFiliacion()).setProtegido(true);
                        	    ((AqField)getAqTextFieldApellido1()).setProtegido(true);
                        	    ((AqField)getAqTextFieldApellido1()).setBackground(Color.lightGray);  
                        	     ((JComponent)getAqNifCif()).requestFocus();
				getAqNifCif().setTipoDoc(registroInput.getTctidonc());
				
		      	// Same precedence as above: cdidpers first, then cdidfisc.
		      	if (registroInput.getCdidpers().compareTo("") != 0 || registroInput.getCdidfisc().compareTo("") != 0) { 	
		      		if (registroInput.getCdidpers().compareTo("") != 0) {
					    getAqNifCif().setValue(registroInput.getCdidpers());	
		      		} else {
					    getAqNifCif().setValue(registroInput.getCdidfisc());		      			
		      		}		
				} 
				
		    } else if(tipoBusq==3){
			getaqRadioButtonNombre().setState(1);
			PECambioValorTipoPersonaEvent evento = new PECambioValorTipoPersonaEvent(this);
			evento.setStrNewTipoPersona("x");
			fireHandleTipoPerCambiado(evento);
				colocaTodosRequeridos(false);
				
				
				if(getAqSmplCmbBxTipoPersona().getTablaDatos()instanceof TCodigoKPETCBG){
					getAqSmplCmbBxTipoPersona().setSeleccionado("T".trim());
				}
                getAqNifCif().setProtegido(true);
                ((AqField)getAqTextFieldCodFiliacion()).setProtegido(true);
                ((JComponent)getAqSmplCmbBxTipoPersona()).requestFocus();                
           		// Layout is applied for the combo's current selection first, then again for the
           		// incoming person type, which decides the final state.
           		colocaTipoPersona(getAqSmplCmbBxTipoPersona().getCodSelectedAsString());
                if (getModo() == 'N'){
                	colocaEstadoComponentes("440*****");
                }
				getAqSmplCmbBxTipoPersona().setSeleccionado(registroInput.getTcpefiju().trim());
				colocaTipoPersona(registroInput.getTcpefiju().trim());
				
			// charAt(0) cannot fail here because an empty type was replaced by " " above.
			switch(registroInput.getTcpefiju().charAt(0)){
				case 'F':
						if (registroInput.getDnap1rzs().trim().compareTo("") != 0)
							((AqField) getAqTextFieldApellido1()).setValue(registroInput.getDnap1rzs());
						if (registroInput.getDnap2rzs().trim().compareTo("") != 0)
							((AqField) getAqTextFieldApellido2()).setValue(registroInput.getDnap2rzs());
						if (registroInput.getDnnomrzs().trim().compareTo("") != 0)
							((AqField) getAqTextFieldNombre()).setValue(registroInput.getDnnomrzs());
						((AqField) getAqTextFieldApellido1()).setCursorPosition(0);
						((AqField) getAqTextFieldApellido2()).setCursorPosition(0);
						((AqField) getAqTextFieldNombre()).setCursorPosition(0);
						break;
				case 'J':
					    strBffTmp.append(registroInput.getDnap1rzs());
						strBffTmp.append(registroInput.getDnap2rzs());
						strBffTmp.append(registroInput.getDnnomrzs());

					// Same concatenation as above. The cursor is reset even when the value was not
					// changed.
					if (!(strBffTmp.toString().trim().equals("")))
						((AqField)getAqTextFieldRazonSocial()).setValue(strBffTmp.toString());
					((AqField)getAqTextFieldRazonSocial()).setCursorPosition(0);
					break;
			}
			((AqField) getAqTextFieldCodFiliacion()).setBackground(Color.lightGray);
			getAqNifCif().setBackground(Color.lightGray);
			((JComboBox)getAqSmplCmbBxTipoPersona()).hidePopup();
	                
		}	
	    }

		// Validation runs for every tipoBusq and mode, including when nothing was filled.
		validaciones();
	
        	
		validaCP();
	    
		} catch (Exception e) { 
			
			System.out.println("Excepcion en establecerCampos() del PePanelIdPersonal"+e);
			
		} 
	}

}
