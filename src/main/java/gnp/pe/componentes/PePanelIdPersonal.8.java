package gnp.pe.componentes;

import com.klg.jclass.field.JCTextField;
import com.klg.jclass.util.value.JCValueEvent;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.cliente.PEVentanaBusquedaPersonas;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpeliabl;
import gnp.pe.servidor.Kpelvabl;
import gnp.pe.servidor.KpetrperStub;
import gnp.tablas.TCodigoKPETCAG;

/**
 * Panel that identifies a person by filiation code, NIF/CIF or name. It runs the search service,
 * reacts to the returned error code and record count, and sets field states from the result.
 */
public class PePanelIdPersonal extends javax.swing.JPanel 
    implements gnp.ae.presentacion.ChangeSelectedListener, 
    gnp.ae.presentacion.ClickListener, gnp.ae.presentacion.ValueChangedListener,
    gnp.ae.presentacion.ventanaMarco.AqInterfazObservadorVentana,
    java.awt.event.FocusListener,java.awt.event.KeyListener  {
        
    protected String tipoPersona 	= null;	// todas
    /**
     * Search type, kept so that a 1002 confirmation can repeat the service call with the same
     * values.
     */
    protected int busq = 0;
    protected int tratar = 0;
    /**
     * Mode passed to every search window this panel opens.
     */
    public char modoVentanaBusqueda = 'B';
    // Estructura 
    protected String	estrcomp	= null;
    private boolean esContratacion = false; // Valdrá true si hay que abrir directamente la ventana de alta
    
    private String codHijoAConsultar = null; // Código de persona consultado en validaCP
	/**
	 * Reply from the parent lookup in validaCP. It is kept so the parent-code button can use it
	 * later.
	 */
	private Kpelvabl estPadre;
	private boolean visibleBotonPadre=false;
     
    // Cuando sea true, habilita la logica para gestionar el botón de consulta del codigo de persona padre
    private boolean HABILITA_CODIGO_PADRE = false;

	/**
	 * Handles a search reply without opening any window. Returns the server error code, or 1 when
	 * a code of 0, 1054 or 1055 comes with zero or several records. In that case the caller gets
	 * no loaded data.
	 */
	private int tratarMensajeVtaAuto(Kpelvabl mensajeVta,int tipoBusq) {
		
		int respuesta=0;
		try {

			if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==9999)
			{
				// 9999 marks the searched fields and the filled fields with state 3, and stops
				// there.
				setEstado(3,tipoBusq);
				validaLogicaBusqE(false);
				respuesta=((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror();

			}
			else if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1002)
			{
				AqObjMensaje oms=new AqObjMensaje(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror(),"PE");
				AqCajaMensaje cajaMensaje= new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
				// Only a confirmation answer of 24 repeats the call, using the busq/tratar fields,
				// not tipoBusq. Fields are still marked afterwards in both cases.
				if ( cajaMensaje.mostrar(oms,(short) 12) == 24) {
					realizarServicio(busq,tratar);
				}
				validaLogicaBusqE(false);
				respuesta=((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror();
				
			}
			else if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==0 || ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1054 
                || ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1055)
            {
				// Data is loaded only for a single match. 1054 and 1055 still count as found.
				if(mensajeVta.getNuregdev()==1){
                    if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1054)
                        lanzaMensaje(1054, (short) 10, "", "", "");
                    // Message 1079 for 1055 is skipped when the active window is already a person
                    // search window.
                    if(AqSistema.getVentanaActiva()!= null && !(AqSistema.getVentanaActiva() instanceof PEVentanaBusquedaPersonas) 
                        && ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1055)
                        lanzaMensaje(1079, (short) 10, "", "", "");
                    
                    trataDatos(mensajeVta,true);
					respuesta=((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror();
                }
				else
				{
					validaLogicaBusqE(false);
					respuesta=1;
				}
			}
			else
			{
				validaLogicaBusqE(false);
				respuesta=((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror();
			}
		}
		catch (Exception e){
			System.out.println("Excepcion en tratarMensajeVtaAuto() de PePanelIdPersonal: "+e);
			respuesta=((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror();
		}
		return respuesta;
		
	}

    /**
     * Interactive handling of a search reply. Zero results mark the searched field, one result
     * loads it, and several results open the search window.
     */
    private void tratarMensajeVtaOnline(Kpelvabl mensajeVta,int tipoBusq) {
        try{
            if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==0 || 
                ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1054  
                || ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1004
                || ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1055
               ){
                // Type check applies only to a single result, and only when a specific type is
                // requested. A null type or "T" accepts any type. On mismatch the record is not
                // loaded.
                if(mensajeVta.getNuregdev()==1 && tipoPersona != null && !(tipoPersona.compareTo("T")==0)&& 
                   !(tipoPersona.compareTo((mensajeVta.getEstidpev().getTcpefiju())) == 0))  {
                    String tipo1 = ((gnp.ae.datos.AqTablaCodigos)(new TCodigoKPETCAG())).getDescripcion(mensajeVta.getEstidpev().getTcpefiju());					               
                    String tipo2 = ((gnp.ae.datos.AqTablaCodigos)(new TCodigoKPETCAG())).getDescripcion(tipoPersona);	
                    //LANZAMOS MENSAJE DE AVISO + QUE EL SUMINISTRO NO SE CORRESPONDE AL TIPO DE PERSONA....		
                    lanzaMensaje(1081, (short) 17,tipo1,tipo2,"" );
                    setEstado(3,tipoBusq);	
                    return;
                }
                // tipoBusq numbering matches seleccionarBusqueda: 1 is the code, 2 is NIF/CIF, 3
                // is the name.
                switch(mensajeVta.getNuregdev()){
                    case 0:	switch(tipoBusq){
                            case 1:
                                ((gnp.ae.presentacion.AqField)getAqTextFieldCodFiliacion()).setEstado(3);
                                break;
                            case 2:
                                // In hiring mode, a NIF/CIF or name search with no match goes
                                // straight to registration. A code search never does.
                                if(esContratacion) {
                                    abrirAlta(tipoBusq);
                                } else {
                                    getAqNifCif().setEstado(3);
                                }
                                break;
                            case 3:
                                if(esContratacion) {
                                    abrirAlta(tipoBusq);
                                } else {
                                    // Only "F" uses the surname and first-name fields. Any other
                                    // type marks the company-name field.
                                    if (getAqSmplCmbBxTipoPersona().getCodSelectedAsString().trim().compareTo("F")==0){
                                        ((gnp.ae.presentacion.AqField)getAqTextFieldApellido1()).setEstado(3);
                                        ((gnp.ae.presentacion.AqField)getAqTextFieldApellido2()).setEstado(3);
                                        ((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).setEstado(3);
                                    }
                                    else
                                        ((gnp.ae.presentacion.AqField)getAqTextFieldRazonSocial()).setEstado(3);	
                                }
                                break;
                        }
                        break;
                    case 1:
                        // 1055 is shown to the user as message 1079, not 1055.
                        if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1054)
                            lanzaMensaje(1054, (short) 10, "", "", "");
                        if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1055)
                            lanzaMensaje(1079, (short) 10, "", "", "");
                        
                        trataDatos(mensajeVta, true);
                        break;
                    // Reached for any count other than 0 and 1. The current criteria are read
                    // before the window opens, so the new search starts from them.
                    default:	Kpergipe registroBusqAnterior = obtenerCampos();
                        PEVentanaBusquedaPersonas ventanaBusq =new PEVentanaBusquedaPersonas(2);
                        ventanaBusq.setProcedenciaLlamada(getProcedenciaLlamada());	
                        ventanaBusq.setIndicadorPuntoVentaRestringido(this.getIndicadorPuntoVentaRestringido());	
                        // A null structure is sent as an empty string.
                        if (estrcomp!= null) 
                            ventanaBusq.setEstructura(estrcomp);
                        else
                            ventanaBusq.setEstructura("");
                        ventanaBusq.setModoVentana(modoVentanaBusqueda);
                        // Registered as observer before opening, so results chosen in the window
                        // come back to this panel.
                        ventanaBusq.addObservador(this);
                        ((gnp.ae.presentacion.ventanaMarco.AqVentana)ventanaBusq).abrir();
                        if(mensajeVta.getNuregdev()==0) 
                            ventanaBusq.establecerInfoInicial(registroBusqAnterior, tipoBusq);
                        else if(mensajeVta.getNuregdev()>1) 
                            ventanaBusq.inicializarBusqueda(registroBusqAnterior, tipoBusq);
                        break;	
                }
            }
            else if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1002)
            {
                AqObjMensaje oms=new AqObjMensaje(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror(),"PE");
                AqCajaMensaje cajaMensaje= new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
                if ( cajaMensaje.mostrar(oms,(short) 12) == 24) {
                    realizarServicio(busq,tratar);
                }
            }
            else if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==9999)
            {
                setEstado(3,tipoBusq);
            }
            else
            {
                // Any other code is shown with the three arguments sent by the server.
                lanzaMensaje(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror(), (short) 10,
                        ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getDsarg1(),
                        ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getDsarg2(),
                        ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getDsarg3());
            }
        }
        catch (Exception e){
            System.out.println("Exception en tratarMensajeOnline() de PePanelIdPersonal: "+e);
        }	
    }

    
    /**
     * Validaciones.
     * Comprueba en alta o modificación:
     *  + que no existan números en los apellidos o el nombre.
     *  + que no haya letras repetidas contiguas en los apellidos, el nombre o la razón social.
     */
    public void validaciones()
    {
        try{
            if(getModo()=='A'||getModo()=='M')//alta o modificación
            {
                // Anything other than "F" is checked as a legal entity, on company name only.
                if(getPeFiJu().compareTo("F")==0)
                {
                    String Apellido1=((gnp.ae.presentacion.AqField) getAqTextFieldApellido1()).getValueText();
                    String Apellido2=((gnp.ae.presentacion.AqField) getAqTextFieldApellido2()).getValueText();
                    String Nombre=((gnp.ae.presentacion.AqField) getAqTextFieldNombre()).getValueText();

                    // The repeated-letter check runs only when the field has no digits, so each
                    // field adds at most one message. Several fields can each add their own.
                    if (PEUtilidades.hayNumCad(Apellido1)){
                        ((gnp.ae.presentacion.AqField)getAqTextFieldApellido1()).setEstado(3);
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje());
                    }
                    else if (PEUtilidades.letrasContiguas(Apellido1,4)){
                        ((gnp.ae.presentacion.AqField)getAqTextFieldApellido1()).setEstado(3);
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
                    }
                    if (PEUtilidades.hayNumCad(Apellido2)){
                        ((gnp.ae.presentacion.AqField)getAqTextFieldApellido2()).setEstado(3);
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje());
                    }
                    else if (PEUtilidades.letrasContiguas(Apellido2,4)){
                        ((gnp.ae.presentacion.AqField)getAqTextFieldApellido2()).setEstado(3);
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
                    }
                    if (PEUtilidades.hayNumCad(Nombre)){
                        ((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).setEstado(3);
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1204,"PE")).getDsMensaje());
                    }
                    else if (PEUtilidades.letrasContiguas(Nombre,4)){
                        ((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).setEstado(3);
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
                    }
                }
                else  //Jurídica
                {
                    String RazonSocial=((gnp.ae.presentacion.AqField) getAqTextFieldRazonSocial()).getValueText();
                    if ((PEUtilidades.letrasContiguas(RazonSocial,4))){
                        ((gnp.ae.presentacion.AqField)getAqTextFieldRazonSocial()).setEstado(3);
                        AqSistema.getVentanaMarco().anadirMensajePanelInferior((new AqObjMensaje(1203,"PE")).getDsMensaje());
                    }
                }
            }
        }
        catch(Exception e)
        {
            System.out.println("Exception en gnp.pe.componentes.PePanelIdPersonal.validaciones(): "+e);
        }
    }

    /**
     * Comprueba si hay que mostrar el pulsador de consulta de padre.
     */
	public void validaCP() {

		// Stays false unless the lookup succeeds. After an exception, or when not in entry mode,
		// the button is hidden and the panel is not marked as child.
		boolean abrir=false;
		
		try
		{

            if(getEstado() == 2 && getModo() == 'E' && HABILITA_CODIGO_PADRE){
                Kpeliabl mensajeIda = new Kpeliabl();
                mensajeIda.setCdoperac("BP");
                mensajeIda.getEstidpei().setCdfiliac(getCdCodFiliac());
                KpetrperStub stubBusqE = new KpetrperStub();
                estPadre = stubBusqE.Kpelmabl(mensajeIda);
                // The button is shown only when the server returns a parent code that differs from
                // the current one. For example, parent "A1" with current "A1" keeps it hidden.
                if(((gnp.ae.distribucion.AqMensajeVta)estPadre).getCderror()==0){
                    abrir = estPadre.getEstidpev().getCdfiliac() != null && !estPadre.getEstidpev().getCdfiliac().equals(getCdCodFiliac());
                    visibleBotonPadre = abrir; 
                }
                // Recorded even when the lookup returned an error.
                codHijoAConsultar = getCdCodFiliac();
            }
		}
		catch(Exception e)
		{
			System.out.println("Exception en PePanelIdPersonal.validaCP(): "+e);
		}
		getAqPushButtonBusqCP().setVisible(abrir);
        setEsHijo(abrir);
	}
	
    /**
    Lógica para la búsqueda al entrar en una transacción.
    @param boolnTmp si es true pone todos los campos en estado 2; si no, pone en estado 3 los que tienen valor.
    */
	public void validaLogicaBusqE(boolean boolnTmp){

        try{
            // true reopens every identity field with state 2. false marks with state 3 only the
            // fields holding non-blank text. Empty or null fields keep their state.
            if(boolnTmp){
                ((gnp.ae.presentacion.AqField)getAqTextFieldCodFiliacion()).setEstado(2);
                getAqNifCif().setEstado(2);
                ((gnp.ae.presentacion.AqField)getAqTextFieldApellido1()).setEstado(2);
                ((gnp.ae.presentacion.AqField)getAqTextFieldApellido2()).setEstado(2);
                ((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).setEstado(2);
                ((gnp.ae.presentacion.AqField)getAqTextFieldRazonSocial()).setEstado(2);
            }
            else
            {
                if (getAqTextFieldCodFiliacion() != null && 
                           ((JCTextField)getAqTextFieldCodFiliacion()).getValue() != null && 
                           ((gnp.ae.presentacion.AqField)getAqTextFieldCodFiliacion()).getValueText().trim().compareTo("") != 0)
                    ((gnp.ae.presentacion.AqField)getAqTextFieldCodFiliacion()).setEstado(3);
                if (getAqNifCif() != null && 
                           getAqNifCif().getValue() != null && 
                           getAqNifCif().getValue().trim().compareTo("") != 0)
                    getAqNifCif().setEstado(3);
                if (getAqTextFieldApellido1() != null && 
                           ((JCTextField)getAqTextFieldApellido1()).getValue() != null && 
                           ((gnp.ae.presentacion.AqField)getAqTextFieldApellido1()).getValueText().trim().compareTo("") != 0)
                    ((gnp.ae.presentacion.AqField)getAqTextFieldApellido1()).setEstado(3);
                if (getAqTextFieldApellido2() != null && 
                           ((JCTextField)getAqTextFieldApellido2()).getValue() != null && 
                           ((gnp.ae.presentacion.AqField)getAqTextFieldApellido2()).getValueText().trim().compareTo("") != 0)
                    ((gnp.ae.presentacion.AqField)getAqTextFieldApellido2()).setEstado(3);
                if (getAqTextFieldNombre() != null && 
                           ((JCTextField)getAqTextFieldNombre()).getValue() != null && 
                           ((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).getValueText().trim().compareTo("") != 0)
                    ((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).setEstado(3);
                if (getAqTextFieldRazonSocial() != null && 
                           ((JCTextField)getAqTextFieldRazonSocial()).getValue() != null && 
                           ((gnp.ae.presentacion.AqField)getAqTextFieldRazonSocial()).getValueText().trim().compareTo("") != 0)
                    ((gnp.ae.presentacion.AqField)getAqTextFieldRazonSocial()).setEstado(3);
                }
        }
        catch(Exception ex){
            System.out.println("Exception en el método validaLogicaBusqE() del componente PePanelIdPersonal: "+ex);
        }
        
    }

	 
    /**
     * Searches by name (type 3). Returns the filiation code when there is exactly one match.
     * Otherwise it returns the record count as text, for example "3". On an exception or any other
     * error code it returns "0". Zero matches and a failure therefore look the same.
     */
    public String validaUnicidadNombre(){
        
        String x="0";
        
        try{
            
            Kpeliabl mensajeIda = new Kpeliabl();
            completarMensajeIda(mensajeIda, 3);
            
            Kpelvabl mensajeVta = new Kpelvabl();
            KpetrperStub stubBusqE = new KpetrperStub();
            
            mensajeVta = stubBusqE.Kpelmabl(mensajeIda);
            
            // 1055 is treated as success here, as in the search handlers.
            if(((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==0 || ((gnp.ae.distribucion.AqMensajeVta)mensajeVta).getCderror()==1055){
                if(mensajeVta.getNuregdev()==1){
                    x = mensajeVta.getEstidpev().getCdfiliac();
                } else {
                    x = Short.toString(mensajeVta.getNuregdev());
                }
            }        
        }
        
        catch(Exception e) {
        }
        
        return x;
        
    }
	
    // ValueChangedListener
    public void valueChanged(JCValueEvent e) {
    }
	
    /**
     * Each time the first surname changes, protected second-surname and name fields are released
     * one by one, through separate state masks.
     */
    public void valueChanging(JCValueEvent e) {
        
        try{
            
            // Bloqueo de los campos de Nombre y Apellidos
            if(e.getSource()==getAqTextFieldApellido1()){
                if(((gnp.ae.presentacion.AqField)getAqTextFieldApellido2()).isProtegido())
                {
                    colocaEstadoComponentes("****1***");
                }
                if(((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).isProtegido())
                {
                    colocaEstadoComponentes("*****1**");
                }
                // En modificación el Nombre tiene que ser requerido
                if(getModo() == 'M')
                    ((gnp.ae.presentacion.AqField)getAqTextFieldNombre()).setRequerido(true);
            }
        }
        catch(Exception ex){
            System.out.println("Exception en el m\u00e9todo ValueChanging() del componente PePanelIdPersonal: "+ex);
        }
    }
    
    public void seleccionarBusqueda(int bus){
        try{
            // Values outside 1 to 3 leave the radio selection unchanged.
            switch (bus)
            {
                case 1: 
                    getaqRadioButtonCodFiliacion().setSelected(true);
                    break;
                case 2: 
                    getaqRadioButtonNifCif().setSelected(true);
                    break;
                case 3: 
                    getaqRadioButtonNombre().setSelected(true);
                    break;
            }
            
            
        }
        catch(Exception ex){
            System.out.println("Exception en seleccionarBusqueda: "+ex);	
        }
    }
    
}
