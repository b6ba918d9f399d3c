package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.componentes.AqAltasMasivas;
import gnp.ae.componentes.AqMttoAltasMasivas;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqEventoObservador;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kpergcdo;
import gnp.pe.ModeloDatos.Kpergido;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelicdo;
import gnp.pe.servidor.Kpelimdo;
import gnp.pe.servidor.Kpelimdt;
import gnp.pe.servidor.Kpelvcdo;
import gnp.pe.servidor.Kpelvmdo;
import gnp.pe.servidor.Kpelvmdt;
import gnp.pe.servidor.KpetrdomStub;
import gnp.tablas.TCodigoKPETETG;

import java.awt.LayoutManager;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class PEPanelDomicilios extends JPanel implements AqMttoAltasMasivas, ClickListener, ValueChangedListener
{
   private AqAltasMasivas ivjAqAltasMasivas = null;
   private PEPanelCriteriosDomicilios ivjPEPanelCriteriosDomicilios = null;
   private AqDataControl ivjAqDataControl = null;

   private String codigoFiliacion;                 // Código filiación
   private int indiceFilaEditada;                  // Indice de la fila en edición para cargar los datos de la fila en el panel de Domicilios
   
   private Kpergido domicilioAntesDeModificar;     // Copia del estado del domicilio antes de ser modificado

   private PEItemListaDomicilios domicilioPrincipal; // Puntero al nuevo domicilio principal

   private boolean hayDomicilios;         // indica si existen domicilios
   private boolean protegido;             // Indica si la pestaña es protegida
   private boolean datosNoSalvados;       // indica si se han introducido datos para salvar
   private boolean errorConcurrencia;
   
   public boolean primeraVez = true;      // Indica si es la primera vez que se pasa por la pestaña 
   protected String paisDomicilioPrincipal;   // Guarda una copia del país del domicilio principal
   private String nacionResidencia = "";     // Guarda una copia del país de residencia de la persona

   private boolean modificado = false;       //para controlar si se aceptó en modificar
   private boolean errorMtto = false;
   private boolean indEntra = false;
   private Kpergcdo registroError = new Kpergcdo();
   private AqSimpleComboBox ivjAqSimpleComboBoxEstado = null;
   private JPanel ivjJPanel1 = null;
   private AqPushButton ivjAqBotonReactivar = null;
   private JPanel ivjJPanel2 = null;

public PEPanelDomicilios()
{
   super();
   initialize();
}

/**
 * @param layout java.awt.LayoutManager
 */
public PEPanelDomicilios(LayoutManager layout)
{
    // Unlike the no-argument constructor, this does not call initialize, so no child components
    // are added and no listeners are registered.
    super(layout);
}

/**
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public PEPanelDomicilios(LayoutManager layout, boolean isDoubleBuffered)
{
    // Does not call initialize either.
    super(layout, isDoubleBuffered);
}

/**
 * @param isDoubleBuffered boolean
 */
public PEPanelDomicilios(boolean isDoubleBuffered)
{
    // Does not call initialize either.
    super(isDoubleBuffered);
}

/**
 * Utiliza el indice almacenado para modificar el domicilio editado
 * y recarga la lista del AqAltasMasivas.
 * 
 * @param           ninguno
 * @return          ninguno
 *
 */

public void aceptarPulsado()
{
    try {
        // Recupera el item de la fila en edición
        PEItemListaDomicilios itemAntiguo = (PEItemListaDomicilios)this.getAqAltasMasivas().getLista().get(this.getIndiceFilaEditada());

        // Rellena un Kpergido con la información de los campos de pantalla
        Kpergido datos = getPEPanelCriteriosDomicilios().getDatos();
        
        Kpergcdo registro = new Kpergcdo();        
        registro.setEstdomic(datos);
        // The timestamp of the loaded row goes to the backend with the change. Error 26 in
        // tratarErrorMtto is handled as a concurrency error.
        registro.setTsultmod(itemAntiguo.kpergcdo.getTsultmod());
        // Kept so that limpiarDatos and modificarPulsado can put the rejected data back in the
        // panel while errorMtto is set.
        registroError = registro;
         boolean flagDomicilioPrincipal = false;   
      // tc_tipo_domicilo 'P' o 'A' no nacional no puede estar en Mexico
      if ((datos.getTctipdom().compareTo("P") == 0 || datos.getTctipdom().compareTo("A") == 0) &&
        !getPEPanelCriteriosDomicilios().getEsNacional() && datos.getTccopais().compareTo("MEX") == 0)  
      {
        mostrarMensaje(1115, (short) 10);     // No es válido para cualquier domicilio y país
        // errorMtto makes the next limpiarDatos or modificarPulsado redisplay registroError
        // instead of clearing the panel.
        errorMtto = true;
        return;
      }                     
        
      // Indicador de domicilio principal puesto a 's'
      if (datos.getIndopral().equals("S") && itemAntiguo.kpergcdo.getEstdomic().getIndopral().equals("N")){         
        // Only a change from N to S asks for confirmation and sets flagDomicilioPrincipal. An
        // address that was already principal skips the warning and goes to the residence check in
        // the else branch.
        if (!advertirCambioDomicilioPrincipal()){
            errorMtto = true;
            return;
        }

        // The flag holds back the refresh of the old principal row until the backend has accepted
        // the change. The refreshed row is then read from the backend instead of from the stale
        // list copy.
        flagDomicilioPrincipal = true;
        // El país del domicilio principal ha de coincidir con el de residencia.

        this.paisDomicilioPrincipal = datos.getTccopais();    // PAIS DOMICILIO
        if (getNacionResidencia() != null && getNacionResidencia().compareTo("") != 0){
            if (getNacionResidencia().compareTo(this.paisDomicilioPrincipal) != 0){
                    mostrarMensaje(1301, (short) 10);
                    errorMtto = true;
                    return;
            }         
        }
      }else{
        if (datos.getIndopral().equals("S")){
          this.paisDomicilioPrincipal = datos.getTccopais(); 
            if (getNacionResidencia() != null && getNacionResidencia().compareTo("") != 0
                && getNacionResidencia().compareTo(this.paisDomicilioPrincipal) != 0) {
              mostrarMensaje(1301, (short) 10);
              errorMtto = true;
              return;
            }          
        }        
      }
      //  SI SE TRATA DEL DOMICILIO ORIGEN...
      if (datos.getTccldomi().compareTo("O") == 0)
      {  
          // SI YA EXISTE EL DOMICILIO ORIGEN OTRO DOMICILIO
          Kpergido domicilioOrigen = this.getDomicilioOrigen();
          // An existing origin address with the same cdsecdom is the row being edited, so saving
          // it again as origin is allowed.
          if (domicilioOrigen != null && domicilioOrigen.getCdsecdom().compareTo(itemAntiguo.kpergcdo.getEstdomic().getCdsecdom()) != 0){          
            mostrarMensaje(1239, (short) 10);      // Señala que ya existe un domicilio origen
            errorMtto = true;
            return;
          }
          // Nacionalidad del cliente distinto de México => ORIGEN <> MEXICO
          String nacionalidadPersona = this.getNacionalidadPersona();            
          // && binds tighter than ||, so this reads as (nationality non-empty and equal to MEX) or
          // (address country MEX). Either one rejects an origin address.
          if ((nacionalidadPersona != null && nacionalidadPersona.trim().compareTo("") != 0) && nacionalidadPersona.compareTo("MEX") == 0  || 
              datos.getTccopais().compareTo("MEX") == 0) {

              // Señalar que no se permite un domicilio de origen en México.
              mostrarMensaje(1237, (short) 10);          
              errorMtto = true;
              return;
          }
          // Reached only when neither the nationality nor the address country is MEX. The origin
          // country must then equal the nationality exactly, with no trimming.
          if (nacionalidadPersona.compareTo(datos.getTccopais()) != 0) {
              // Señalar que no se permite que su origen sea distinto al de su nacionalidad
              mostrarMensaje(1238, (short) 10);
              errorMtto = true;
              return;
          }
      }            

      // getDatos builds the record from the screen fields, so the row key is taken from the edited
      // row to update that same address.
      datos.setCdsecdom(itemAntiguo.kpergcdo.getEstdomic().getCdsecdom());  // Obtiene el código de la sección desde la fila editada
      
      Kpelvmdo retVal = null;
      // Repeats the modification only while tratarErrorMtto returns true, which happens only for
      // error 1002 when the user answers 24. A null reply ends the method without a message of its
      // own and leaves modificado false. After the loop, a severity char of '4' or above means the
      // change did not take place, so the list and panel are left as they are.
      do
      {
        retVal = mantenimientoDomicilio("MO", registro);    // Modifica el domicilio
        if (retVal == null)
          return;      
      }
      while (retVal.getCderror() != 0 && tratarErrorMtto(retVal.getCderror(), retVal.getDsarg1(), retVal.getDsarg2(), retVal.getDsarg3(), 'U'));
                                                      
      // Comprueba si se produjo un error de imposibilidad
      if (retVal.getInseverr() >= '4')
        return;
  
      // No se permite un domicilio principal en el extranjero.
      if (retVal.getCderror() == 1301){
        // Error 1301 can still come back from the backend after the retry loop. Here the message
        // is shown, but errorMtto is not set.
        mostrarMensaje(1301, (short) 10);
        return;
      }
      
    	// Si se ha modificado un domicilio de trabajo el centro de trabajo debe modificarse
      if ((datos.getTctipdom().compareTo("P") == 0 || datos.getTctipdom().compareTo("R") == 0) &&
	        datos.getTccldomi().compareTo("T") == 0)
	      mantenimientoDomTrab ("MO", getCodigoFiliacion(), datos.getCdsecdom(), getPEPanelCriteriosDomicilios().getCentroTrabajo(), getPEPanelCriteriosDomicilios().getUbicacionFisica());                    

      // Si no ha habido errores en el mantenimiento del domicilio, actualizar el estado del antiguo 
      // indicador principal en la lista
      if (flagDomicilioPrincipal)
        this.borrarIndicadorPrincipalLista();
            
      // Crea el item con los datos modificados
      registro.setTsultmod(retVal.getTsultmo1());
      // For type P only the first two characters of the street type are kept in the list item, so
      // the value needs at least two characters.
      if (registro.getEstdomic().getTctipdom().compareTo("P") == 0)
        registro.getEstdomic().setTctipvia(registro.getEstdomic().getTctipvia().substring(0,2));
      
      // The item is built from the saved record, which carries the backend timestamp, before the
      // list is reloaded. It becomes the recorded principal when flagged S.
      PEItemListaDomicilios nuevoItem = new PEItemListaDomicilios(registro);      

      // Recarga la lista de domicilios
      getAqAltasMasivas().getLista().clear();
      llamarServicioLista((short)0, null);
                  
      // Notifica el nuevo indicador de domicilio principal si ha sido modificado
	    if (datos.getIndopral().equals("S"))
        this.setNuevoDomicilioPrincipal(nuevoItem);  
      
      getPEPanelCriteriosDomicilios().habilitarCamposModificacion();  
      
      // Read by the next modificarPulsado call, which then deselects the row and clears the panel
      // instead of starting a new edit.
      modificado = true;   // Indica que la modificación ha sido aceptada
    }
    catch(Exception e) {
      System.out.println("Excepcion en aceptarPulsado() de PEPanelDomicilios: " + e);
    }        
}
public void aceptarSuprimirPulsado(Object[] item) {}
/**
 * Recupera un unico item de la lista y llama a otro método para que
 * actualice la fila.
 * 
 * @param           1:Numero de la fila a actualizar
 * @return          ninguno
 *
 */
private void actualizarFila(int fila)
{
    try
    {
      actualizarFila(fila, (PEItemListaDomicilios) this.getAqAltasMasivas().getLista().get(fila));
    }
    catch(Exception e) {
       System.out.println("Excepcion en actualizarFila() de PEPanelDomicilios: " + e);
    }
}

/**
 * Actualiza la fila indicada en el primer parametro con los datos recuperados
 * de la consulta a MAINFRAME para el domicilio del segundo parametro.
 * 
 * @param           1:Numero de la fila a actualizar	2:Item en el que están los datos del domicilio a actualizar
 * @return          ninguno
 *
 */
private void actualizarFila(int fila, PEItemListaDomicilios nuevoItem)
{
    
    try
    {
      // Recupera los datos del domicilio
      Kpelicdo peticion = new Kpelicdo();

      peticion.setCdfiliac(this.getCodigoFiliacion());
      peticion.setCdsecdom(nuevoItem.kpergcdo.getEstdomic().getCdsecdom());
      
      // Queries by filiación and sequence key and uses only the first record returned. A null
      // reply or any error code leaves the row unchanged without a message.
      Kpelvcdo datos =  servicioLista(peticion);
      if (datos == null) return;

      if (datos.getCderror() != 0){
        return;        
      }

      // Actualiza la fila
      this.getAqAltasMasivas().getLista().actualizar(fila, new PEItemListaDomicilios(datos.getEstldom()[0]));
    }
    catch(Exception e) {
       System.out.println("Excepcion en actualizarFila() de PEPanelDomicilios: " + e);
    }
}

/**
 * Advierte del cambio de domicilio principal (mensaje 1074).
 * 
 * @param           ninguno
 * @return          boolean: true si el usuario pulsó aceptar ante el mensaje
 *                           false si no
 *
 */

private boolean advertirCambioDomicilioPrincipal()
{
  // 21 is the accept answer on button set 13; any other answer counts as a refusal.
  if (mostrarMensaje(1074, (short)13) == 21)
    return(true); 
  else
    return(false);
}

/**
 * Permite la creación de un nuevo domicilio. Obtiene los datos desde la pantalla
 * y hace un alta en backend.
 * 
 * @param           ninguno
 * @return          ninguno
 *
 */

public void anyadirPulsado()
{    
    try{
      Kpergido datos = getPEPanelCriteriosDomicilios().getDatos();

      Kpergcdo registro = new Kpergcdo();      
      registro.setEstdomic(datos);            
      registroError = registro;
                                 
      if ((datos.getTctipdom().compareTo("P") == 0 || datos.getTctipdom().compareTo("A") == 0) &&
        !getPEPanelCriteriosDomicilios().getEsNacional() && datos.getTccopais().compareTo("MEX") == 0)      
      {
          mostrarMensaje(1115, (short) 10);     // No es válido para cualquier domicilio y país
          return;
      }

      // Un nuevo domicilio principal ha de estar en el país de residencia
      if (this.getHayDomicilios()){
        //TRATARSE DE DOMICILIO PRINCIPAL
        if (datos.getIndopral().equals("S"))
        {
          // This block runs only when addresses already exist. The first address added is neither
          // warned about as a principal change nor checked against the residence country.
          if (!advertirCambioDomicilioPrincipal()){
              errorMtto = true;
              return;
          }
          
          if (getNacionResidencia() != null && getNacionResidencia().compareTo("") != 0){                        
            if (getNacionResidencia().compareTo(datos.getTccopais()) != 0){
              mostrarMensaje(1301, (short) 10);
              errorMtto = true;
              return;
            }            
          }
        }                  
      }

      //  SI SE TRATA DEL DOMICILIO ORIGEN...
      if (datos.getTccldomi().compareTo("O") == 0) 
      {
        // When adding, any existing origin address is a conflict, since there is no edited row to
        // exclude.
        if (this.getDomicilioOrigen() != null){
          // Ya existe el domicilio de origen
          mostrarMensaje(1239, (short) 10);      
          errorMtto = true;
          return;
        }
                  
        String nacionalidadPersona = this.getNacionalidadPersona();
        if ((nacionalidadPersona != null && nacionalidadPersona.trim().compareTo("") != 0) && nacionalidadPersona.compareTo("MEX") == 0 ||
            datos.getTccopais().compareTo("MEX") == 0){
          // No se permite un domicilio de origen en México
          mostrarMensaje(1237, (short) 10);    
          errorMtto = true;
          return;
        }            

        if (nacionalidadPersona.compareTo(datos.getTccopais()) != 0){
          // Señalar que no se permite que su origen sea distinto al de su nacionalidad
          mostrarMensaje(1238, (short) 10);
          errorMtto = true;
          return;            
        }        
      }
      
      Kpelvmdo retVal = null;
      do
      {
        retVal = mantenimientoDomicilio("AL", registro);

        // Error en la llamada al servicio
        if (retVal == null){          
          errorMtto = true;
          return;
        }

        // Reintenta el alta mientras el tratamiento del error lo indique
      }while (retVal.getCderror() != 0 && tratarErrorMtto(retVal.getCderror(), retVal.getDsarg1(), retVal.getDsarg2(), retVal.getDsarg3(), 'A'));      
            
      // Error 1052: el domicilio queda marcado como principal.
      if (retVal.getCderror() == 1052){
          // Error 1052 is taken as success with the new address forced to principal. errorMtto is
          // cleared so the panel is not refilled with this record.
          registro.getEstdomic().setIndopral("S");
          errorMtto = false;
                                    
          // No se permite un domicilio principal en el extranjero.
          if (retVal.getCderror() == 1301){
              mostrarMensaje(1301, (short) 10);
              errorMtto = true;
              return;
          }
      }

      // Comprueba si se produjo un error catastrófico o imposibilitante.
      if (retVal.getInseverr() >= '4'){          
        errorMtto = true;
        return;
      }
	    
      // Si se ha añadido un domicilio de trabajo el centro de trabajo debe añadirse
      if ((datos.getTctipdom().compareTo("P") == 0 || datos.getTctipdom().compareTo("R") == 0) &&
        datos.getTccldomi().compareTo("T") == 0)
        mantenimientoDomTrab ("AL", this.getCodigoFiliacion(),
          retVal.getCdsecdom(),
          getPEPanelCriteriosDomicilios().getCentroTrabajo(),
          getPEPanelCriteriosDomicilios().getUbicacionFisica());                            
                  
      // Crea el item antes de añadirlo a la lista
      registro.setFealreg(retVal.getFealreg());
      // The backend assigns the sequence key, the creation date and the timestamp. The item needs
      // them before it enters the list, because later modify, delete and reactivate calls send
      // them back.
      registro.setTsultmod(retVal.getTsultmo1());
      registro.getEstdomic().setCdsecdom(retVal.getCdsecdom());
      // From now on, adding another principal address goes through the warning and the residence
      // check above.
      this.setHayDomicilios(true);

      if (datos.getTctipdom().equals("P")) registro.getEstdomic().setTctipvia(registro.getEstdomic().getTctipvia().substring(0,2));
        PEItemListaDomicilios nItem = new PEItemListaDomicilios(registro);

      // The previous principal row is refreshed before the new item is recorded as principal.
      if (datos.getIndopral().equals("S")){   // Si se modifica el indicador de domicilio principal...        
        this.borrarIndicadorPrincipalLista();
        this.setNuevoDomicilioPrincipal(nItem); 
      }
      // Si se trata de un domicilio de residencia debe recuperarse el centro de trabajo
      if (nItem.kpergcdo.estdomic.tctipdom.compareTo("R") == 0){
        // La dirección tendrá la forma Ubicación Física:<codigo ubicación> Centro Trabajo: <centro trabajo>
        // La clave del domicilio se encuentra en el campo nItem.kpergcdo.estdomic.cdsecdom
        getPEPanelCriteriosDomicilios().consultarUbicaTrab(this.getCodigoFiliacion(), nItem.kpergcdo.estdomic.cdsecdom);            
        // Residence addresses show work-centre data instead of a street. The text is read back
        // from the criterios panel's getters right after consultarUbicaTrab for this key.
        nItem.direccion = "Ubicación Física: " + getPEPanelCriteriosDomicilios().getUbicacionFisica() + " Centro Trabajo: "
          + getPEPanelCriteriosDomicilios().getCentroTrabajo();
      }

      getAqAltasMasivas().ponerFila(nItem);
    }
    catch(Exception e) {
      System.out.println("Exception en el método anyadirPulsado() del componente PEPanelDomicilios: " + e);
    }
}

/**
 * Busca en la lista el domicilio marcado como principal y
 * refresca su fila con los datos consultados a backend.
 * 
 * @param           ninguno
 * @return          ninguno
 *
 */
private void borrarIndicadorPrincipalLista()
{
    try {
      int loop, numItems;

      // Obtiene el numero de elementos
      numItems = this.getAqAltasMasivas().getLista().getNumeroItems();

      // Busca el indicador de domicilio principal
      for (loop = 0; loop < numItems; loop++){
        // Stops at the first row flagged S. With no such row nothing is refreshed.
        PEItemListaDomicilios itemDomicilio = (PEItemListaDomicilios)this.getAqAltasMasivas().getLista().get(loop);
        // Si es el domicilio principal actualiza la fila
        if (itemDomicilio.kpergcdo.getEstdomic().getIndopral().equals("S")) {
            actualizarFila(loop, itemDomicilio);
	          return;
	        }
        }
    }
    catch(Exception e) {
      System.out.println("Exception en el método borrarIndicadorPrincipalLista() del componente PEPanelDomicilios: " + e);
    }
}

public void cambioEstadoCriterios(AqEventoObservador evento, String criterios, int codigoNuevo, int codigoViejo) {}

public void cambioValorCriterios(ValueChangedEvent event)
{

  // Changes fired while the criterios panel is still loading do not count as unsaved data.
  if (getPEPanelCriteriosDomicilios().inicioPanelCriterios) {
    this.setDatosNoSalvados(false);
  }else {
    this.setDatosNoSalvados(true);  
  }    
  
}

public void cancelarPulsado()
{
    // After a concurrency error the edited row is reread so it shows the backend's current data.
    // The flag is reset in every case.
    try {
      // Si hubo error de concurrencia al guardar los datos 
	  // refresca la fila editada.
      if (this.getErrorConcurrencia())
        this.actualizarFila(this.getIndiceFilaEditada());
      this.setErrorConcurrencia(false);
    }
    catch(Exception e) {
      System.out.println("Exception en el método cancelarPulsado() del componente PEPanelDomicilios: " + e);
    }

}
public void cerrarPulsado(){}
/**
 * Conexión hacia el objecto getAqAltasMasivas()
 */
private void connPtoP1SetTarget() {
    try {    
       getAqAltasMasivas().setDataControl(getAqDataControl());
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}

/**
 * Conexión hacia el objecto getAqAltasMasivas()
 */
private void connPtoP2SetTarget() {
    try {    
       getAqAltasMasivas().setPanelCriterios(getPEPanelCriteriosDomicilios());
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}

/**
 * Conexión hacia el objecto getAqAltasMasivas()
 */
private void connPtoP3SetTarget() {
    try {    
       getAqAltasMasivas().setPanelAbajoLista(getJPanel1());
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}

/**
 * Conexión hacia el objecto getAqAltasMasivas()
 */
private void connPtoP4SetTarget() {
    try {
       getAqAltasMasivas().setPanelDerechaLista(getJPanel2());                        
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }
}
/**
 * Muestra en el panel los datos del domicilio seleccionado en la lista.
 * 
 * 
 * @param           Object objeto que recibe el evento
 * @return          ninguno
 *
 */
public void consultarPulsado(Object object)
{

  // Cambia el estado del panel a protegido
  this.getPEPanelCriteriosDomicilios().setCdfiliac(this.getCodigoFiliacion());
  this.getPEPanelCriteriosDomicilios().setProtegido(true);  

  // Rellena el panel de criterios con el domicilio
  this.getPEPanelCriteriosDomicilios().setDatos((PEItemListaDomicilios) object);
  this.getPEPanelCriteriosDomicilios().setProtegido(true);
  this.getPEPanelCriteriosDomicilios().setProtegerCamposAsentamiento(true);
  this.setDatosNoSalvados(false);  
}

/**
 * Comprueba si alguno de los datos calificados como críticos en la tabla KPEM03T
 * ha variado entre los dos domicilios.
 * 
 * @param           datosOldDom 1:el objeto original	datosDom 2:el objeto con las modificaciones
 * @return          true si algún dato crítico es diferente
 *
 */
private boolean datosCriticosDiferentes (Kpergido datosOldDom, Kpergido datosDom)
{
    // Compares only the fields marked as critical for KPEM03T and returns true at the first
    // difference. Text goes through equals, so null, empty and blank-padded values match: "AB "
    // equals "AB".
    try
    {
      if (PEUtilidades.esCritico("KPEM03T", "TCTIPVIA"))
      {
    	if (!equals(datosOldDom.getTctipvia(), datosDom.getTctipvia()))
          return (true);
      }
            
      if (PEUtilidades.esCritico("KPEM03T", "NOVIDICI"))
      {
    	if (!equals(datosOldDom.getNovidici(), datosDom.getNovidici()))
          return (true);
      }
            
      if (PEUtilidades.esCritico("KPEM03T", "NUVIA"))
      {
    	if (!equals(datosOldDom.getNuvia(), datosDom.getNuvia()))
          return (true);
      }
      
      if (PEUtilidades.esCritico("KPEM03T", "TXINFADI"))
      {
    	if (!equals(datosOldDom.getTxinfadi(), datosDom.getTxinfadi()))
          return (true);
      }
      
      if (PEUtilidades.esCritico("KPEM03T", "NOPOBL"))
      {
    	if (!equals(datosOldDom.getNopobl(), datosDom.getNopobl()))
          return (true);
      }
            
      if (PEUtilidades.esCritico("KPEM03T", "TCCOPINE"))
      {
    	if (!equals(datosOldDom.getTccopine(), datosDom.getTccopine()))
          return (true);
      }
      
      if (PEUtilidades.esCritico("KPEM03T", "NOPROVIN"))
      {
    	if (!equals(datosOldDom.getNoprovin(), datosDom.getNoprovin()))
          return (true);
      }
      
      if (PEUtilidades.esCritico("KPEM03T", "TCCOPOST"))
      {
    	if (!equals(datosOldDom.getTccopost(), datosDom.getTccopost()))
          return (true);
      }
            
      if (PEUtilidades.esCritico("KPEM03T", "TCCOPAIS"))
      {
    	if (!equals(datosOldDom.getTccopais(), datosDom.getTccopais()))
          return (true);
      }
            
      if (PEUtilidades.esCritico("KPEM03T", "NUMMET2"))
      {
    	// nummet2 is compared as a primitive with ==, with no trimming or null handling.
    	if (!(datosOldDom.getNummet2() == datosDom.getNummet2()))
          return (true);
      }
      
      if (PEUtilidades.esCritico("KPEM03T", "INDOPRAL"))
      {
    	if (!equals(datosOldDom.getIndopral(), datosDom.getIndopral()))
          return (true);
      }
      
      if (PEUtilidades.esCritico("KPEM03T", "TCCOPERT"))
      {
    	if (!equals(datosOldDom.getTccopert(), datosDom.getTccopert()))
          return (true);
      }
      
      if (PEUtilidades.esCritico("KPEM03T", "NOPERCON"))
      {
    	if (!equals(datosOldDom.getNopercon(), datosDom.getNopercon()))
          return (true);
      }
      
      if (PEUtilidades.esCritico("KPEM03T", "INDIDIOM"))
      {
    	if (!equals(datosOldDom.getIndidiom(), datosDom.getIndidiom()))
          return (true);
      }
      
      if (PEUtilidades.esCritico("KPEM03T", "TCTIPDOM"))
      {
    	if (!equals(datosOldDom.getTctipdom(), datosDom.getTctipdom()))
          return (true);
      }
      
      if (PEUtilidades.esCritico("KPEM03T", "TCCLDOMI"))
      {
    	if (!equals(datosOldDom.getTccldomi(), datosDom.getTccldomi()))
          return (true);
      }
        
      // The first phone's fields come from estidtel[0]. The blocks below use the same getters on
      // [1] and [2] for the second and third phones, so estidtel needs three entries whenever
      // those fields are critical.
      if (PEUtilidades.esCritico("KPEM03T", "TCTICOM1"))
      {
    	if (!equals(datosOldDom.getEstidtel()[0].getTcticom1(), datosDom.getEstidtel()[0].getTcticom1()))
          return (true);
      }
      
      if (PEUtilidades.esCritico("KPEM03T", "TCPREPA1"))
      {
    	if (!equals(datosOldDom.getEstidtel()[0].getTcprepa1(), datosDom.getEstidtel()[0].getTcprepa1()))
          return (true);
      }
      
      if (PEUtilidades.esCritico("KPEM03T", "NUPRECL1"))
      {
    	if (!equals(datosOldDom.getEstidtel()[0].getNuprecl1(), datosDom.getEstidtel()[0].getNuprecl1()))
          return (true);
	  }
      
      if (PEUtilidades.esCritico("KPEM03T", "NUPRECD1"))
      {
    	if (!equals(datosOldDom.getEstidtel()[0].getNuprecd1(),datosDom.getEstidtel()[0].getNuprecd1()))
          return (true);
	  }
	  
      if (PEUtilidades.esCritico("KPEM03T", "NUTELF1"))
      {
    	if (!equals(datosOldDom.getEstidtel()[0].getNutelf1(), datosDom.getEstidtel()[0].getNutelf1()))
          return (true);
	  }
	  
      if (PEUtilidades.esCritico("KPEM03T", "NUEXTEL1"))
      {
    	if (!equals(datosOldDom.getEstidtel()[0].getNuextel1(), datosDom.getEstidtel()[0].getNuextel1()))
          return (true);
	  }
      
      //SEGUNDO TELEFONO
      if (PEUtilidades.esCritico("KPEM03T", "TCTICOM2"))
      {
    	if (!equals(datosOldDom.getEstidtel()[1].getTcticom1(), datosDom.getEstidtel()[1].getTcticom1()))
          return (true);
      }        
      
      if (PEUtilidades.esCritico("KPEM03T", "TCPREPA2"))
      {
    	if (!equals(datosOldDom.getEstidtel()[1].getTcprepa1(), datosDom.getEstidtel()[1].getTcprepa1()))
          return (true);
      }
      
      if (PEUtilidades.esCritico("KPEM03T", "NUPRECL2"))
      {
    	if (!equals(datosOldDom.getEstidtel()[1].getNuprecl1(), datosDom.getEstidtel()[1].getNuprecl1()))
          return (true);
      }
      
      if (PEUtilidades.esCritico("KPEM03T", "NUPRECD2"))
      {
    	if (!equals(datosOldDom.getEstidtel()[1].getNuprecd1(), datosDom.getEstidtel()[1].getNuprecd1()))
          return (true);
      }
	  
      if (PEUtilidades.esCritico("KPEM03T", "NUTELF2"))
      {
    	if (!equals(datosOldDom.getEstidtel()[1].getNutelf1(), datosDom.getEstidtel()[1].getNutelf1()))
          return (true);
      }
      
      if (PEUtilidades.esCritico("KPEM03T", "NUEXTEL2"))
      {
    	if (!equals(datosOldDom.getEstidtel()[1].getNuextel1(), datosDom.getEstidtel()[1].getNuextel1()))
          return (true);
      }
      // Fin Segundo Telefono
	  
	  
      // TERCER TELEFONO
      if (PEUtilidades.esCritico("KPEM03T", "TCTICOM3"))
      {
    	if (!equals(datosOldDom.getEstidtel()[2].getTcticom1(), datosDom.getEstidtel()[2].getTcticom1()))
          return (true);
      }
	  
      if (PEUtilidades.esCritico("KPEM03T", "TCPREPA3"))
      {
    	if (!equals(datosOldDom.getEstidtel()[2].getTcprepa1(), datosDom.getEstidtel()[2].getTcprepa1()))
          return (true);
      }
	  
      if (PEUtilidades.esCritico("KPEM03T", "NUPRECL3"))
      {
    	if (!equals(datosOldDom.getEstidtel()[2].getNuprecl1(), datosDom.getEstidtel()[2].getNuprecl1()))
          return (true);
      }
	
      if (PEUtilidades.esCritico("KPEM03T", "NUPRECD3"))
      {
    	if (!equals(datosOldDom.getEstidtel()[2].getNuprecd1(), datosDom.getEstidtel()[2].getNuprecd1()))
          return (true);
      }
	
      if (PEUtilidades.esCritico("KPEM03T", "NUTELF3"))
      {
    	if (!equals(datosOldDom.getEstidtel()[2].getNutelf1(), datosDom.getEstidtel()[2].getNutelf1()))
          return (true);
      }
	
      if (PEUtilidades.esCritico("KPEM03T", "NUEXTEL3"))
      {
    	if (!equals(datosOldDom.getEstidtel()[2].getNuextel1(), datosDom.getEstidtel()[2].getNuextel1()))
          return (true);
      }

      // Fin Tercer Telefono
       
      return (false);
    }
    catch(Exception e)
    {
       // Any failure during the comparison counts as a difference.
       System.out.println("Exception en el método datosCriticosDiferentes() del PEPanelDomicilios: " + e);
       return (true);
    }
}

/**
 * Si la ventana activa contiene este panel y está en modo 4 o 6,
 * notifica a sus observadores y la cierra.
 * 
 * @param           Object objeto que recibe el evento
 * @return          ninguno
 *
 */

public void dobleClickPulsado(Object object)
{

  try{

      AqVentana frame = AqSistema.getVentanaActiva();
      // Acts only when the active window is a PEVentanaAltaMttoPersonas containing this panel. In
      // modes 4 and 6 a double click notifies its observers and closes it; other modes do nothing.
      if (frame != null && frame instanceof PEVentanaAltaMttoPersonas && frame.isAncestorOf(this)) {

        int modoAux = ((PEVentanaAltaMttoPersonas) frame).getModo();
        if (modoAux == 4 || modoAux == 6){
            ((PEVentanaAltaMttoPersonas) frame).notificarObservadores();
            frame.cerrar();              
        }
      }
  }catch (Exception e){
      System.out.println("Exception en el método dobleClickPulsado() del PEPanelDomicilios: " + e);
  }  
}
/**
 * Compara dos cadenas sin espacios iniciales ni finales; null equivale a cadena vacía.
 * 
 * @param           String cadena1, String cadena2
 * @return          true si son iguales, false si son diferentes
 *
 */
private boolean equals(String cadena1, String cadena2){

  // null is compared as "", so equals(null, "  ") is true.
  if (cadena1 == null)
    // Si es nula, compararla como una cadena vacía.
    return equals("", cadena2);
  
  if (cadena2 == null)
    // Si es nula, compararla como una cadena vacía.
    return equals(cadena1, "");
    
  return cadena1.trim().equals(cadena2.trim());    
}
/**
 * Actualiza el botón
 * @param           Object
 * @return          ninguno
 * 
 *
 */
public void filaDeSeleccionada(Object item)
{
  getAqBotonReactivar().setEnabled(false);
  notificacionFilaSeleccionada(false);
}
public void filaSeleccionada(Object item)
{
    // In consult mode the buttons stay as setModo left them, and only the window's Aceptar is
    // updated.
    if (this.getAqAltasMasivas().getModoOperacion() != 'C'){

      // Con el estado 'C' se habilita Reactivar en lugar de Modificar y Suprimir
      boolean esReactivar = "C".equals(getAqSimpleComboBoxEstado().getCodSelectedAsString());
      // Reactivar is enabled only for state code C, and Modify and Delete are then disabled.
      getAqBotonReactivar().setEnabled(esReactivar);
      getAqAltasMasivas().habilitarBotonModificar(!esReactivar);
      getAqAltasMasivas().habilitarBotonSuprimir(!esReactivar);
     }
    notificacionFilaSeleccionada(true);
}
/**
 * Inicialización del componente AqAltasMasivas
 */
private AqAltasMasivas getAqAltasMasivas() {
    if(ivjAqAltasMasivas == null) {
        try {
            ivjAqAltasMasivas = new AqAltasMasivas();
            ivjAqAltasMasivas.setName("AqAltasMasivas");
            ivjAqAltasMasivas.setBounds(5, 5, 800, 325);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjAqAltasMasivas;
}
/**
 * Inicialización del componente AqBotonReactivar
 */
private AqPushButton getAqBotonReactivar() {
    if(ivjAqBotonReactivar == null) {
        try {
            ivjAqBotonReactivar = new AqPushButton();
            ivjAqBotonReactivar.setName("AqBotonReactivar");
            ivjAqBotonReactivar.setText("Reactivar");
            ivjAqBotonReactivar.setLocation(0, 15);
            ivjAqBotonReactivar.setEnabled(false);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjAqBotonReactivar;
}
/**
 * Inicialización del componente AqDataControl
 */
private AqDataControl getAqDataControl() {
    if(ivjAqDataControl == null) {
        try {
            ivjAqDataControl = new AqDataControl();
            // The column arrays are parallel: entry i of the names, types, widths and field paths
            // describes column i. All four must keep eight entries in the same order.
            String[] pruebaNoColumna =
            {
              "Sec. dom.",
              "Tipo",
              "Pral.",
              "Dirección",
              "Delegación/Municipio",
              "País",
              "Teléfono 1",
              "Teléfono 2"
            };
            ivjAqDataControl.setNoColumna(pruebaNoColumna);
            String[] pruebaTiDato =
            {
              "STRING",
              "STRING",
              "BITMAP",
              "STRING",
              "STRING",
              "STRING",
              "STRING",
              "STRING"
            };

            ivjAqDataControl.setTiDato(pruebaTiDato);

            int[] pruebaTamanyo =
            {
              45,
              90,
              60,
              300,
              174,
              60,
              185,
              185
            };
            ivjAqDataControl.setTamanyoColumna(pruebaTamanyo);

            // Only the first three columns have an entry here, and column 0 has an empty one.
            String[] pruebaTabla =
            {
              "",
              "gnp.tablas.TCodigoKPETDOG",
              "gnp.pe.tablas.TCodigoKPETBMG" 
            };
            ivjAqDataControl.setTablaAsociada(pruebaTabla);

      	    // These paths match fields of PEItemListaDomicilios used in this class
      	    // (kpergcdo.estdomic.*, direccion). A renamed field has to change here too.
      	    String[] pruebaNoCampo =
            {
              "kpergcdo.estdomic.cdsecdom",
              "kpergcdo.estdomic.tctipdom",
              "kpergcdo.estdomic.indopral",
              "direccion",
              "kpergcdo.estdomic.nopobl",
              "kpergcdo.estdomic.tccopais",
              "telefono1",
              "telefono2"              
            };

            ivjAqDataControl.setNoCampo(pruebaNoCampo);

        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjAqDataControl;
}
/**
 * Inicialización del componente AqSimpleComboBoxEstado
 */
private AqSimpleComboBox getAqSimpleComboBoxEstado() {
    if(ivjAqSimpleComboBoxEstado == null) {
        try {
            ivjAqSimpleComboBoxEstado = new AqSimpleComboBox();
            ivjAqSimpleComboBoxEstado.setName("AqSimpleComboBoxEstado");
            ivjAqSimpleComboBoxEstado.setLocation(390, 0);
            ivjAqSimpleComboBoxEstado.setTablaDatos(new TCodigoKPETETG());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjAqSimpleComboBoxEstado;
}

private static void getBuilderData()
{
  return;
}
/**
 * Devuelve el código de Filiación asignado en el alta o mtto.
 *
 */
private String getCodigoFiliacion()
{
  return codigoFiliacion;
}
/**
 * Devuelve true si han de salvarse datos o false
 *
 */
public boolean getDatosNoSalvados()
{
  return(datosNoSalvados);
}
/**
 * Devuelve el domicilio de correo electrónico
 * @return          1:devuelve el domicilio del correo electronico
 */
public Kpergido getDomicilioMail()
{
    try
    {
      Kpergido domicilio = null;
      int loop, nItems;

      // Obtiene el número de items
      nItems = this.getAqAltasMasivas().getLista().getNumeroItems();

      // Busca la celda del grid
      for (loop = 0; loop < nItems; loop++)
      {
        PEItemListaDomicilios itemDom = (PEItemListaDomicilios) this.getAqAltasMasivas().getLista().get(loop);
        // Returns the first row of type E. It returns null when there is none or on any exception.
        if (itemDom.kpergcdo.getEstdomic().getTctipdom().compareTo("E") == 0)
        {
          domicilio = itemDom.kpergcdo.getEstdomic();
	       break;
        }
      }

      return(domicilio);
    }
    catch(Exception e){}

    return null;
}
/**
 * Devuelve el domicilio de origen.
 */
public Kpergido getDomicilioOrigen()
{
    try
    {
      Kpergido domicilio = null;
      int index, numItems;

      // Obtiene el número de items.
      numItems = this.getAqAltasMasivas().getLista().getNumeroItems();

      // Busca la celda del grid.
      for (index = 0; index < numItems; index++)
      {
        PEItemListaDomicilios itemDom = (PEItemListaDomicilios) this.getAqAltasMasivas().getLista().get(index);
        // Returns the first row of class O. It returns null when there is none or on any
        // exception.
        if (itemDom.kpergcdo.getEstdomic().getTccldomi().compareTo("O") == 0)
        {
          domicilio = itemDom.kpergcdo.getEstdomic();
	       break;
        }
      }                   
      return(domicilio);
    }
    catch(Exception e){}

    return null;
}

/**
 * Devuelve el domicilio marcado como principal en la lista
 * @param           ninguno
 * @return          Kpergido
 */
public Kpergido getDomicilioPrincipal()
{
    try
    {
      Kpergido domicilio = null;
      int index, numItems;

      // Obtiene el número de items.
      numItems = this.getAqAltasMasivas().getLista().getNumeroItems();

      // Busca la celda del grid.
      for (index = 0; index < numItems; index++)
      {
        PEItemListaDomicilios itemDom = (PEItemListaDomicilios) this.getAqAltasMasivas().getLista().get(index);
        // Returns the first row flagged S. It returns null when there is none or on any exception.
        if (itemDom.kpergcdo.getEstdomic().getIndopral().compareTo("S") == 0)
        {
          domicilio = itemDom.kpergcdo.getEstdomic();
	       break;
        }
      }

      return(domicilio);
    }
    catch(Exception e){}

    return null;
}

/**
 * Devuelve el domicilio seleccionado en la lista.
 * 
 * @param           Ninguno.
 * @return          Kpergido con los datos del domicilio actualmente seleccionado en la lista.
 *
 */
Kpergido getDomicilioSeleccionado()
{
  // Del item seleccionado en lista obtener el Kpergido con los datos del domicilio seleccionado
  PEItemListaDomicilios itemLista = 
      (PEItemListaDomicilios)getAqAltasMasivas().getLista().getFilaSeleccionada();
  if (itemLista == null)
    return null;
  return(itemLista.kpergcdo.getEstdomic());    
}

/**
 * Indica si ha habido un error de concurrencia por parte del usuario
 *
 */
private boolean getErrorConcurrencia()
{
  return errorConcurrencia;
}

/**
 * Devuelve el valor de la propiedad hayDomicilios
 *
 */
private boolean getHayDomicilios()
{
  return hayDomicilios;
}

/**
 * Devuelve el índice de la fila en edición.
 * 
 * @param           Ninguno
 * @return          Indice de la fila que está siendo editada
 *
 */
private int getIndiceFilaEditada()
{
  return indiceFilaEditada;
}
/**
 * Devuelve una instancia única de javax.swing.JPanel
 */
private JPanel getJPanel1() {
    if(ivjJPanel1 == null) {
        try {
            ivjJPanel1 = new JPanel();
            ivjJPanel1.setName("JPanel1");
            ivjJPanel1.setLayout(null);
            ivjJPanel1.setBounds(152, 235, 521, 26);
            getJPanel1().add(getAqSimpleComboBoxEstado(), getAqSimpleComboBoxEstado().getName());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJPanel1;
}
/**
 * Devuelve una instancia única de javax.swing.JPanel
 */
private JPanel getJPanel2() {
    if(ivjJPanel2 == null) {
        try {
            ivjJPanel2 = new JPanel();
            ivjJPanel2.setName("JPanel2");
            ivjJPanel2.setLayout(null);
            ivjJPanel2.setBounds(694, 213, 90, 52);
            getJPanel2().add(getAqBotonReactivar(), getAqBotonReactivar().getName());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
    return ivjJPanel2;
}

/**
 * Devuelve la nacionalidad de la persona tomada del panel de datos generales,
 * o null si no está disponible.
 */
public String getNacionalidadPersona()
{
  try{        
    // Expects this panel three levels below a PEPanelAltaMttoPersonas whose tab 0 is a
    // PEPanelDatGenFi. Any other layout, or an exception, yields null.
    if (this.getParent() != null && this.getParent().getParent() != null && this.getParent().getParent().getParent() != null
        && this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas){
        PEPanelAltaMttoPersonas thisPanel = (PEPanelAltaMttoPersonas) this.getParent().getParent().getParent();
        if (thisPanel.getAqTab().devolverPanel(0) != null
            && thisPanel.getAqTab().devolverPanel(0) instanceof PEPanelDatGenFi){          
          return(((PEPanelDatGenFi)thisPanel.getAqTab().devolverPanel(0)).getNacionalidad());
        }
    }                  
  	}
    catch(Exception e)
    {
    	System.out.println("Exception en gnp.pe.cliente.PEPanelCriteriosDomicilios.getNacionalidadPersona(): " + e);
    }
    
	return null;
}

/**
 * Devuelve el país de residencia de la persona.
 */
protected String getNacionResidencia()
{
  return nacionResidencia;
}

/**
 * Devuelve el nuevo domicilio marcado como principal.
 * 
 * @param           Ninguno
 * @return          PEItemListaDomicilios con los datos del nuevo domicilio marcado como principal
 *
 */
PEItemListaDomicilios getNuevoDomicilioPrincipal()
{
  return domicilioPrincipal;
}

/**
 * Devuelve una instancia única de PEPanelCriteriosDomicilios
 */
private PEPanelCriteriosDomicilios getPEPanelCriteriosDomicilios()
{
  if (ivjPEPanelCriteriosDomicilios == null)
  {
    try
    {
      ivjPEPanelCriteriosDomicilios = new PEPanelCriteriosDomicilios();
      ivjPEPanelCriteriosDomicilios.setName("PEPanelCriteriosDomicilios");
      ivjPEPanelCriteriosDomicilios.setBounds(46, 31, 750, 146);
    }
    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  return ivjPEPanelCriteriosDomicilios;
}
/**
 * Indica si es la primera vez que se pasa por la pestaña de Domicilios
 * Usada para controlar la carga de datos en la lista.
 *
 */
public boolean getPrimeraVez()
{
  return primeraVez;
}

/**
 * Devuelve el valor de la propiedad "protegido".
 *
 */
private boolean getProtegido()
{
  return protegido;
}
public void handleClick(ClickEvent event)
{
    try
    {
      // El evento ha de lanzarlo el siguiente source: PEPanelCriterios.
      if (event.getSource() == getPEPanelCriteriosDomicilios())
      {        
	      // A click from the criterios panel hides or shows the button that matches the current
	      // work mode.
	      switch (this.getAqAltasMasivas().getModoTrabajo())
	      {
	        case 'A': // Caso  de añadir
        	  this.getAqAltasMasivas().ocultarAnyadir(getPEPanelCriteriosDomicilios().getOcultarBotones());
      	    break;
	        case 'C': // Caso de consultar
        	  this.getAqAltasMasivas().ocultarCerrar(getPEPanelCriteriosDomicilios().getOcultarBotones());
            break;
	        case 'U': // Caso de modificar
                  this.getAqAltasMasivas().ocultarAceptar(getPEPanelCriteriosDomicilios().getOcultarBotones());
          	  break;
          default:
        }
      }else if (event.getSource() == getAqBotonReactivar())
      {
          // Se reactiva el domicilio seleccionado.
          this.reactivarPulsado();
      }
      this.getAqAltasMasivas().repaint();

    }
    catch(Exception e)
    {
       System.out.println("Excepcion en handleClick de PEPanelDomicilios: " + e);
    }

}

/**
 * Maneja las excepciones no capturadas durante la depuración.
 */

private void handleException(java.lang.Throwable ivjExc) {

    System.out.println("--------- UNCAUGHT EXCEPTION ---------");
    ivjExc.printStackTrace(System.out);
}
/**
 * Function to handle component value changes.
 * @param event gnp.ae.presentacion.ValueChangedEvent
 */
public void handleValueChanged(ValueChangedEvent event) {

  try{
    if (event.getSource() == getAqSimpleComboBoxEstado()){
        // Recarga la lista con el estado seleccionado.
        this.restablecerPulsado(null);
    }
  }catch(Exception e)
  {
     System.out.println("Exception en PEPanelDomicilios.handleValueChanged: " + e);
  }
        
}
/**
 * Inicializaciones de las conexiones
 * 
 * @exception java.lang.Exception La excepción descripción.
 */
  private void initConnections() throws java.lang.Exception {
	connPtoP2SetTarget();
	connPtoP1SetTarget();
	connPtoP3SetTarget();
	connPtoP4SetTarget();
  }
/**
 * Inicialización del panel
 */
private void initialize() {
    try {

        setName("PEPanelDomicilios");
        setLayout(null);
        setSize(673, 300);
        add(getAqAltasMasivas(), getAqAltasMasivas().getName());
        initConnections();
    } catch (java.lang.Throwable ivjExc) {
        handleException(ivjExc);
    }

  // These registrations run even if the block above failed.
  this.getAqBotonReactivar().addClickListener(this);
  // The initial state "A" is set before the listener is added, so it does not fire
  // handleValueChanged and cause an extra reload.
  this.getAqSimpleComboBoxEstado().setSeleccionado("A");
  this.getAqSimpleComboBoxEstado().addValueChangedListener(this);
  this.getPEPanelCriteriosDomicilios().addClickListener(this);
  this.getAqAltasMasivas().setSuprimirAutomatico(false);
  // Tamaños de página de la lista
  this.getAqAltasMasivas().getLista().setTamPaginaMainframe((short) 50);
  // Records are fetched 50 per backend page and shown 10 per local page.
  this.getAqAltasMasivas().getLista().setTamPaginaLocal((short) 10);

  // Notifica desde este componente los cambios de estado
  this.getAqAltasMasivas().setObservador(this);
}
/*
 * Método limpiarDatos
 * 
 * Si hubo un error de mantenimiento vuelve a mostrar en el panel el registro
 * con error; si no, limpia el panel de criterios.
 *
 */

public void limpiarDatos()
{
	// errorMtto is consumed here: the rejected record returns to the panel once and the flag is
	// cleared.
	if (errorMtto){
		errorMtto = false;
		PEItemListaDomicilios nuevoItem = new PEItemListaDomicilios(registroError);
		getPEPanelCriteriosDomicilios().setDatos(nuevoItem);  
        setDatosNoSalvados(false);
	}else{
		getPEPanelCriteriosDomicilios().setProtegido(this.getProtegido());	
		getPEPanelCriteriosDomicilios().clear();
		this.setDatosNoSalvados(false);
	}
}

/** Crea la lista de domicilios.
 * 
 * @param           Modo (distinto de 0 pide la página posterior al objeto indicado) y objeto de la última fila
 * @return          ninguno
 */
public void llamarServicioLista(short modo, Object objeto)
{
  try{

      // Tratamiento especial de alta. El valor de filiación puede ser null.
      if (this.getCodigoFiliacion() == null)        
        return;
      
      Kpelicdo peticion = new Kpelicdo();          

      peticion.setCdfiliac(this.getCodigoFiliacion());          
      // State C is sent as cdsecdom "C"; the other states leave it unset. The selected code must
      // be non-empty for charAt(0).
      if (this.getAqSimpleComboBoxEstado().getCodSelectedAsString().charAt(0) == 'C')
        peticion.setCdsecdom("C");      

      // The paging key is empty for the first page and otherwise the cdsecdom of the last row
      // received. For example, mode 1 with a last row whose key is "07" asks for the page after
      // "07".
      if (modo == 0 || objeto == null)
        peticion.setCdprime3("");
      else
        peticion.setCdprime3(((PEItemListaDomicilios)objeto).kpergcdo.getEstdomic().getCdsecdom());
  
      Kpelvcdo datos = null;    
      // Only error 1002 with the user answering 24 repeats the query. Any other error stops here,
      // and with severity '4' or more nothing is added.
      do
      {
        // Pide la página al servicio
        datos = servicioLista(peticion);
        if (datos == null)
          return;
        // Reintenta la consulta mientras el tratamiento del error lo indique
      }while (datos.getCderror() != 0 && tratarErrorLista(datos.getCderror()));

      // Comprueba si se produjo un error catastrofico o imposibilitante 
      if (datos.getInseverr() >= '4')
        return;

      // En función del número de ocurrencias...
      if (datos.getNuocurre() > 0){
        // Existen domicilios
        this.setHayDomicilios(true);

        PEItemListaDomicilios[] itemsPagina = new PEItemListaDomicilios[datos.getNuocurre()];

        // Crea los items de la página.
        for (int loop = 0; loop < datos.getNuocurre(); loop ++)
        {          
          // Items of class S are built with the extra true flag.
          if (datos.getEstldom()[loop].getEstdomic().getTccldomi().compareTo("S") == 0)
            itemsPagina[loop] = new PEItemListaDomicilios(datos.getEstldom()[loop], true);
          else
            itemsPagina[loop] = new PEItemListaDomicilios(datos.getEstldom()[loop]);

          // Si se trata de un domicilio de residencia debe recuperarse el centro de trabajo,
          // ademas de la ubicación física
          if (itemsPagina[loop].kpergcdo.estdomic.tctipdom.compareTo("R") == 0){
            // La dirección tendrá la forma Ubicación Física:<codigo ubicación> Centro Trabajo: <centro trabajo>
            // La clave del domicilio se encuentra en el campo kpergcdo.estdomic.cdsecdom del item            
            getPEPanelCriteriosDomicilios().consultarUbicaTrab(this.getCodigoFiliacion(), itemsPagina[loop].kpergcdo.estdomic.cdsecdom);
            // consultarUbicaTrab runs once per residence row, one backend query each, and its
            // result is read back from the criterios panel.
            String direccion = "Ubicación Física: " + getPEPanelCriteriosDomicilios().getUbicacionFisica() + " Centro Trabajo: "
                  + getPEPanelCriteriosDomicilios().getCentroTrabajo();
            itemsPagina[loop].direccion = direccion;                      
          }
        }
        // The last-page flag is set before the page is added to the list.
        this.getAqAltasMasivas().getLista().setIndUltimaPagina(datos.getInultpag());        
        this.getAqAltasMasivas().getLista().addPagina(itemsPagina, datos.getNuocurre());            
      }else{        
        // No tiene domicilios
        this.setHayDomicilios(false);
      }
    }
    catch(Exception e) {
       System.out.println("Exception en el método llamarServicioLista() de PEPanelDomicilios: " + e);
    }
}

/**
 * Sólo para pruebas. Muestra el panel en una ventana.
 */
public static void main(String[] args)
{
  try{
    JFrame frame= new JFrame();
    PEPanelDomicilios panel= new PEPanelDomicilios();
    frame.getContentPane().add("Center", panel);
    frame.setSize(panel.getSize());
    frame.setVisible(true);  
    }
    catch(Throwable exception){
      System.err.println("Exception occurred in main() of javax.swing.JPanel");
      exception.printStackTrace(System.out);
    }
}
/**
 * Realiza el mantenimiento de domicilios.
 * 
 * El primer parámetro varia en función de la operación:
 * 'AL' -> ALta		'MO' -> MOdificación		'BA' -> BAja		'RE' -> REactivación
 *
 * Devuelve el objeto devuelto por Backend o null si se produce un error
 */
private Kpelvmdo mantenimientoDomicilio(String operacion, Kpergcdo registro)
{
  return mantenimientoDomicilio(operacion, this.getCodigoFiliacion(), registro);  
}
  
/**
 * Realiza el mantenimiento de domicilios.
 * 
 * El primer parámetro varia en función de la operación:
 * 'AL' -> ALta		'MO' -> MOdificación		'BA' -> BAja		'RE' -> REactivación
 *
 * Devuelve el objeto devuelto por Backend o null si no hay filiación o se produce un error
 */
private Kpelvmdo mantenimientoDomicilio(String operacion, String Filiacion, Kpergcdo registro)
{
  // Without a filiación there is no person to maintain, so the caller gets null as for a failed
  // call.
  if (Filiacion == null){
    return null;
  }
  
  Kpelimdo kpelimdo = new Kpelimdo();

  kpelimdo.setCdoperac(operacion);
  kpelimdo.setCdfiliac(Filiacion);
  // Recoge todos los datos de pantalla en el Kpergido que se pasara en el servicio
  kpelimdo.setEstdomic(registro.getEstdomic());
  // The residence country and the row timestamp are sent with every operation.
  kpelimdo.setTcnacres(this.getNacionResidencia());
  kpelimdo.setTsultmod(registro.getTsultmod());

  try
  {
    KpetrdomStub proxy = new KpetrdomStub();        
    return(proxy.Kpelmmdo(kpelimdo));  
   }catch (AqObjMensaje objMensaje){
    new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(objMensaje, (short) 10);          
  } 
  catch(Exception e){
    System.out.println("Excepcion en mantenimientoDomicilio() de PEPanelDomicilios: "+e);
  }
     
  return null;  
}

/**
 * Realiza el mantenimiento del centro de trabajo y la ubicación física de un domicilio.
 * 
 * El primer parámetro varia en función de la operación:
 * 'AL' -> ALta		'MO' -> MOdificación		'BA' -> BAja
 *
 * Si el servicio devuelve un error se muestra el mensaje correspondiente.
 */
private void mantenimientoDomTrab(String operacion, String Filiacion, String secuenciaDom, String centroTrabajo, String ubicFisica)
{
  try{
    Kpelimdt kpelimdt = new Kpelimdt();
  
    kpelimdt.setCdoperac(operacion);
    kpelimdt.setCdfiliac(Filiacion);
    kpelimdt.setCdsecdom(secuenciaDom);
    kpelimdt.setTxcentra(centroTrabajo);
    kpelimdt.setTxubfisi(ubicFisica);

    KpetrdomStub proxy = new KpetrdomStub(); 
    Kpelvmdt kpelvmdt = proxy.Kpelmmdt(kpelimdt);
    // Errors are only shown. The address maintenance before this call has already completed, and
    // the callers carry on.
    if (kpelvmdt.getCderror() != 0){
      mostrarMensaje(kpelvmdt.getCderror(), (short)10);      
    }
  }  
  catch(Exception e){
    System.out.println("Excepción en mantenimientoDomTrab() de PEPanelDomicilios: " + e);    
  }
}

/**
 * Prepara el panel para modificar el domicilio seleccionado. Tras aceptar una
 * modificación limpia el panel, y tras un error de mantenimiento vuelve a mostrar
 * el registro con error.
 * 
 * @param           Objeto que nos permite obtener acceso los datos del domicilio
 *                  seleccionado.
 * @return          Ninguno
 *
 */
public void modificarPulsado(Object object)
{

  // Called again after an accepted modification, this clears the panel and deselects the row
  // instead of editing.
  if (modificado){
    modificado = false;
    getAqAltasMasivas().getLista().deseleccionarFilas();
    limpiarDatos();
  }else if (errorMtto){
    // After a maintenance error, the first call only sets indEntra. The next call reselects the
    // edited row and reloads the rejected record into the panel.
    if (indEntra){
      errorMtto = false;
      indEntra = false;      
      getAqAltasMasivas().getLista().select(getIndiceFilaEditada());
      PEItemListaDomicilios nuevoItem = new PEItemListaDomicilios(registroError);
      getPEPanelCriteriosDomicilios().setDatos(nuevoItem);
      this.setDatosNoSalvados(false);
    }else{
      indEntra = true;
    }    
  }else{
    // Almacena el índice de la fila en edición para un posterior uso a la hora de actualizarla
    this.setIndiceFilaEditada(getAqAltasMasivas().getIndiceFilaSeleccionada());

    // Guarda el estado del domicilio antes de modificarse
    Kpergido copiaDomicilio = ((PEItemListaDomicilios)object).kpergcdo.getEstdomic();    
    // This is the pre-edit state that deshabilitarCamposModificacion uses below to decide which
    // fields may change.
    this.domicilioAntesDeModificar = copiaDomicilio;

    // Rellena el panel de criterios con el domicilio
    this.getPEPanelCriteriosDomicilios().setCdfiliac(this.getCodigoFiliacion());      
    this.getPEPanelCriteriosDomicilios().setDatos((PEItemListaDomicilios) object);
    this.setDatosNoSalvados(false);  
  
    // Habilita y deshabilita los campos en función de sus críticos
    this.getPEPanelCriteriosDomicilios().deshabilitarCamposModificacion(this.domicilioAntesDeModificar);
    this.getPEPanelCriteriosDomicilios().setProtegerCamposAsentamiento(false);
  }
}
/**
 * Muestra el mensaje indicado con tres datos de sustitución.
 */
private short mostrarMensaje(int numMensaje, String dato1, String dato2, String dato3, short botonera)
{
  return(new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(new AqObjMensaje(numMensaje, "PE", dato1, dato2, dato3), botonera));
}

/**
 * Muestra el mensaje indicado.
 */
private short mostrarMensaje(int nuMensaje, short botones)
{
  return(new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(new AqObjMensaje(nuMensaje, "PE"), botones));
}

/**
 * En los modos 4 y 6 habilita o deshabilita el botón Aceptar de la ventana contenedora.
 */
private void notificacionFilaSeleccionada(boolean seleccionada)
{
  try{

    AqVentana frame = AqSistema.getVentanaActiva();
    if (frame != null && frame instanceof PEVentanaAltaMttoPersonas && frame.isAncestorOf(this)) {

      int modoAux = ((PEVentanaAltaMttoPersonas) frame).getModo();
      if (modoAux == 4 || modoAux == 6)          
          ((PEVentanaAltaMttoPersonas) frame).setEnabledBotonAceptar(seleccionada);          
    }
  }catch (Exception e){
      System.out.println("Exception en el método notificacionFilaSeleccionada) de PePanelDomicilios: " + e);
  }
}

/**
 * Guarda el país de residencia y, la primera vez que se selecciona la pestaña,
 * guarda la filiación y carga la lista de domicilios.
 */
public void notificarPestSeleccionada(String filiacion, String tcnacrem)
{  
  // The residence country is refreshed on every selection. The filiación is stored and the list
  // loaded only the first time.
  this.setNacionResidencia(tcnacrem);
  if (this.getPrimeraVez()){        
    this.setCodigoFiliacion(filiacion);
    this.llamarServicioLista((short)0, null);
    this.setPrimeraVez(false);
    
    // Deshabilitar Añadir
    this.getAqAltasMasivas().habilitarBotonAnyadir(false);                  
    // Deshabilitar Aceptar
    this.getAqAltasMasivas().habilitarBotonAceptar(false);
  }
}

/**
 * Reactiva un domicilio dado de baja
 * 
 * @param           Ninguno
 * @return          Ninguno
 *
 */
public void reactivarPulsado()
{
    try
    {
	    
      // Lee el domicilio seleccionado
      PEItemListaDomicilios itemLista = (PEItemListaDomicilios)this.getAqAltasMasivas().getLista().getFilaSeleccionada();

      int ok = mostrarMensaje(1245, (short)13);
      if (ok == 22)
      //     Cancelado por el usuario
        return;
      
      Kpelvmdo retVal = mantenimientoDomicilio("RE", itemLista.kpergcdo);      
      if (retVal == null)
        return;
        
      // Si hubo error, muéstralo
      if (retVal.getCderror() != 0)
      {
        // The message is shown and the row stays in the list.
        mostrarMensaje(retVal.getCderror(), (short) 10);
        return;
      }
        
      // Borra el seleccionado de la lista
      getAqAltasMasivas().borrarSeleccionadoLista();
    }
    catch(Exception e)
    {
      System.out.println("Exception en el método reactivarPulsado() de PEPanelDomicilios: "+e);
    }
}
/**
 * Limpia el panel y la lista y vuelve a cargar la primera página.
 */
public void restablecerPulsado(Object object)
{
  limpiarDatos();
  getAqAltasMasivas().getLista().clear();
     
  // Pide la primera página
  llamarServicioLista((short)0, null);
}

/**
 * Llama al servicio  del MK para que nos devuelva una página (contenida en un obj de comunicación de tipo Kpelvcdo) en función a los criterios
 * de consulta enviados a través de otro objeto de comunicación de tipo Kpelicdo.
 */
private Kpelvcdo servicioLista(Kpelicdo peticion)
{
  try
  {
    KpetrdomStub proxy = new KpetrdomStub();    
    return(proxy.Kpelmcdo(peticion));  
   }catch (AqObjMensaje objMensaje){
    new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(objMensaje, (short)10);
     return null;
  } 
  catch(Exception e){
   
    System.out.println("Excepcion en servicioLista() de PEPanelDomicilios: " + e);
    return null;
}
}

/**
 * Asigna el código de Filiación.
 *
 */
private void setCodigoFiliacion(String valor)
{
  codigoFiliacion = valor;
}

/**
 * Activa o desactiva ofrecer la posibilidad de salvar datos al usuario.
 *
 */
public void setDatosNoSalvados(boolean valor)
{
  datosNoSalvados = valor;
}

/**
 * Indica si ha habido un error de concurrencia por parte del usuario
 *
 */
private void setErrorConcurrencia(boolean flag)
{
  errorConcurrencia = flag;
}

/**
 * Marca el flag indicando si existen domicilios.
 *
 */
private void setHayDomicilios(boolean flag)
{
  hayDomicilios = flag;
}

/**
 * Almacena el índice de la fila en edición.
 * 
 * @param           int con el valor del indice de la fila en la lista
 * @return          ninguno
 *
 */
private void setIndiceFilaEditada(int indice)
{
  this.indiceFilaEditada = indice;
}

/**
 * Fija el modo y guarda en privado la filiación del cliente con el que se va a operar en esta pestaña.
 * En modo consulta ('C') oculta las operaciones y protege el panel.
 */

void setModo(char modo, String filiacion)
{
  this.setCodigoFiliacion(filiacion);
  // Consult mode hides add, consult and Reactivar and protects the panel; every other mode leaves
  // it unprotected.
  if (modo == 'C'){
	this.getAqAltasMasivas().setModoOperacion(modo);
	this.getAqAltasMasivas().ocultarConsultar(true);
	this.getAqAltasMasivas().ocultarAnyadir(true);
	this.getAqBotonReactivar().setVisible(false);
	this.setProtegido(true);
  }else{
    this.setProtegido(false);	
  }

  this.getPEPanelCriteriosDomicilios().setModo(modo);
  this.getPEPanelCriteriosDomicilios().visibleOrigen(true);
}

/**
 * Notifica el país de residencia de la persona.
 */
protected void setNacionResidencia(String pais)
{
  nacionResidencia = pais;
}

/**
 * Notifica nuevo domicilio principal.
 * 
 * @param           PEItemListaDomicilios correspondiente al nuevo domicilio marcado como principal
 * @return          Ninguno
 *
 */
private void setNuevoDomicilioPrincipal(PEItemListaDomicilios domicilioNuevo)
{
  domicilioPrincipal = domicilioNuevo;
}
/**
 * Indica si es la primera vez que se pasa por la pestaña de Domicilios.
 * Usada para controlar la carga de datos en la lista.
 *
 */
public void setPrimeraVez(boolean valor)
{
  primeraVez = valor;
}

/**
 * Asigna el valor a la propiedad "protegido".
 *
 */
private void setProtegido(boolean valor)
{
  protegido = valor;
}
/**
 * Comienza el proceso de tratamiento del borrado.
 * Da de baja en backend el domicilio seleccionado en la lista
 * y después borra su fila.
 * 
 * @param           Objeto con acceso al item seleccionado en la lista
 * @return          ninguno
 *
 */

public void suprimirPulsado(Object[] seleccionados)
{
    try
    {
	    
      // Lee el domicilio seleccionado
      PEItemListaDomicilios itemLista = (PEItemListaDomicilios)this.getAqAltasMasivas().getLista().getFilaSeleccionada();

      // The principal address cannot be deleted; message 1066 is shown instead.
      if (itemLista.kpergcdo.getEstdomic().getIndopral().equals("S")){
        mostrarMensaje(1066, (short)10);
        return;
      }
      int ok = mostrarMensaje(304, (short)13);
      // 22 is the cancel answer on button set 13.
      if (ok == 22)
      // Cancelado por el usuario
        return;
      
      // After the delete call, the selected row is read again to decide the work-centre cleanup,
      // so it must still be selected. Only after that is the row removed from the list.
      Kpelvmdo retVal = null;    
      do
      {
        retVal = mantenimientoDomicilio("BA", itemLista.kpergcdo);      
        if (retVal == null)
          return;
        // Reintenta la baja mientras el tratamiento del error lo indique
      }while (retVal.getCderror() != 0 && tratarErrorMtto(retVal.getCderror(), retVal.getDsarg1(), retVal.getDsarg2(), retVal.getDsarg3(), 'S'));
        
      // Comprueba si se produjo un error catastrófico
      if (retVal.getInseverr() >= '4')
        return;

	    // Si se ha borrado un domicilio de trabajo, borra los datos del centro de 
			// Trabajo		      
      Kpergido Domicilio = this.getDomicilioSeleccionado();
  
      // Si es de tipo 'P' o 'R' y clase 'T', debe quitar el centro de trabajo y tambien su ubicación física
      if ((Domicilio.getTctipdom().compareTo("P") == 0 ||
	        Domicilio.getTctipdom().compareTo("R") == 0) &&
	       Domicilio.getTccldomi().compareTo("T") == 0)
	      mantenimientoDomTrab("BA", this.getCodigoFiliacion(), Domicilio.getCdsecdom(), "", "");


      // Borra dicha fila de la lista
      getAqAltasMasivas().borrarSeleccionadoLista();
        
    }
    catch(Exception e)
    {
      System.out.println("Exception en el método suprimirPulsado() de PEPanelDomicilios: "+e);
    }
}

/** El tratamiento de un error de lista es simple, todos conducen a un mensaje para mostrar al usuario; uno 
 * de los errores (el 1004) es porque no hay datos que recuperar. Sólo con el 1002 puede pedirse el reintento.
 */
private boolean tratarErrorLista(int numMensaje)
{
  try
  {
    switch(numMensaje)
    {
      // 1004 means there is no data. The text of that MK message goes to the frame window instead
      // of a dialog, and the query is not repeated.
      case 1004:
       // Sin datos: muestra el mensaje en la ventana marco
       AqSistema.setMensajeVentanaMarco(new AqObjMensaje(numMensaje, "MK").getDsMensaje());
       break;

     case 1002:
       if (mostrarMensaje(numMensaje, (short)12) == 24)
         return(true);
       break;
       
     default:
       // pinta mensaje
       mostrarMensaje(numMensaje, (short)10); 
     }
   }
   catch(Exception e)
   {
     System.out.println("Excepcion en trataErrorLista() de PEPanelDomicilios: " + e);
   }

   return(false);
}
/**
 * Atiende al error particular producido contra el mainframe.
 * En algunos casos deshará las modificaciones y en otros en función de lo
 * que haya respondido el usuario insistirá en el envío.
 * 
 * @param           1:Número de mensaje 2,3,4:Datos a mostrar en el mensaje 5:Un char con el código de la operación
 * @return          boolean indicando si debe reintentarse la llamada al servicio
 *
 */

private boolean tratarErrorMtto(int nuMensaje, String dato1, String dato2, String dato3, char operacion)
{
  
  try
  {
    switch(nuMensaje)
    {

     // 1004 means the address no longer exists. The selected row is removed for every operation,
     // but no message is shown for a delete ('S').
     case 1004:
       // El domicilio no existe: mensaje (salvo en la baja) y se borra la fila de la lista
       if (operacion != 'S')
         mostrarMensaje(27, (short)10);
       this.getAqAltasMasivas().borrarFila(this.getAqAltasMasivas().getIndiceFilaSeleccionada());
       break;
       
     case 1002:
          if (mostrarMensaje(nuMensaje, (short)12) == 24)
            return(true);
        break;

     // 26 is the concurrency error. For a delete the selected row is reread at once. For add and
     // modify the list is marked and errorConcurrencia is set, so cancelarPulsado later rereads
     // the edited row.
     case 26:
       if (operacion == 'S'){
         mostrarMensaje(30, (short)10);         
         actualizarFila(this.getAqAltasMasivas().getIndiceFilaSeleccionada(), (PEItemListaDomicilios)this.getAqAltasMasivas().getFilaSeleccionada());                                 
       }else{
         mostrarMensaje(26, (short)10);
         this.getAqAltasMasivas().errorConcurrencia();
         this.setErrorConcurrencia(true);
       }
       break;
     // Any other code is shown with its three substitution values and sets errorMtto, so the panel
     // later redisplays the rejected record. No retry follows.
     default:
        mostrarMensaje(nuMensaje, dato1, dato2, dato3, (short) 10);
       errorMtto = true;
       break;
    }
  }
  catch(Exception e)
  {
    System.out.println("Exception en el método tratarErrorMtto() de PEPanelDomicilios: "+ e);
  }
  
  return(false);
}

public void removeNotify()
{
  
  super.removeNotify();
  // Detaches the state listener added in initialize.
  getAqSimpleComboBoxEstado().removeValueChangedListener(this);
}
}
