/*
 * Shows a person's bank direct-debit records (accounts, non-standard accounts and cards) in an
 * AqAltasMasivas grid, and lets the user add, modify, delete and view them through a
 * PEPanelCriteriosDomBancarias criteria sub-panel. The grid has this panel as its observer, so its
 * buttons and row events arrive as the callback methods below. Add, modify and delete copy the
 * criteria fields or the selected row into a Kpelimdb with operation code "AL", "MO" or "BA", send
 * it through KpetrdbaStub.Kpelmmdb, and then usually reload the whole list through Kpelmcdb in
 * llamarServicioLista. Several fields carry state between calls: modificarPulsado must run before
 * aceptarPulsado so that timeSultmod, ctaAnterior and indicadorPrincipal describe the row being
 * edited, and TSPral, the principal row's timestamp, is refreshed by cargarTSPral after list loads
 * and is sent with every add or modify.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.DoubleClickEvent;
import gnp.ae.presentacion.ItemSelectedEvent;
import gnp.ae.presentacion.PaginacionEvent;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kpelrcdb;
import gnp.pe.ModeloDatos.Kpergidb;
import gnp.pe.componentes.PEPanelCriteriosDomBancarias;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelicdb;
import gnp.pe.servidor.Kpelimdb;
import gnp.pe.servidor.Kpelvcdb;
import gnp.pe.servidor.Kpelvmdb;
import gnp.pe.servidor.KpetrdbaStub;

public class PEPanelDomiciliacionesBancarias extends javax.swing.JPanel implements gnp.ae.componentes.AqMttoAltasMasivas, gnp.ae.presentacion.ClickListener, gnp.ae.presentacion.ValueChangedListener {
	/**
	 * Panel mode. initialize and setModoPanel leave it at 'C' or 'A', because getModoPanel maps
	 * any value other than 'C' to 'A'.
	 */
	private char modoPanel = ' ';
	/**
	 * Mode last given to the criteria sub-panel: 'C' while viewing a row, 'M' while modifying one,
	 * otherwise the panel mode.
	 */
	private char modoCriterios = ' ';
	/**
	 * Created lazily by getAqAltasMasivasDomiciliacionesBancarias; the grid that holds the rows
	 * and raises the button callbacks.
	 */
	private gnp.ae.componentes.AqAltasMasivas ivjAqAltasMasivasDomiciliacionesBancarias = null;
	/**
	 * Column layout for the grid, created lazily and attached by connPtoP1SetTarget.
	 */
	private gnp.ae.presentacion.AqDataControl ivjAqDataControlDomiciliacionesBancarias = null;
	/**
	 * Criteria sub-panel, created lazily and attached by connPtoP2SetTarget. Some methods read
	 * this field directly, so the sub-panel must already exist, which initialize ensures.
	 */
	private PEPanelCriteriosDomBancarias ivjPEPanelCriteriosDomBancarias1 = null;
	/**
	 * Principal-account checkbox state of the row when modification started: 1 for principal, 0
	 * for not. After each add or modify it goes back to 2, which matches neither state, so a
	 * checked box then always counts as a new principal in aceptarPulsado.
	 */
	private int indicadorPrincipal = 2;
	/**
	 * Set only when the user confirms making the edited row principal. It tells
	 * ejecutarServicioModificar to demote the old principal row in the grid after the server
	 * accepts the change.
	 */
	private boolean principalCambiado = false;
	/**
	 * Timestamp of the row being modified, taken in modificarPulsado and sent with the "MO"
	 * request; it is cleared after a successful modify or delete.
	 */
	private String timeSultmod = null;
	/**
	 * Timestamp of the current principal row, found by cargarTSPral. It is sent as Tsultmo1 on add
	 * and modify, or a single space when it is still null.
	 */
	private String TSPral = null;
	/**
	 * Long account number (Numectab) of the row as it was before editing.
	 * ejecutarServicioModificar sends it as Numecta1.
	 */
	private String ctaAnterior = null;
	/**
	 * Makes notificarPestSeleccionada load the list only on its first call.
	 */
	private boolean primeraVez = true;
	/**
	 * Unsaved-edit flag. cambioValorCriterios sets it, loads and clears reset it, and perdidaDatos
	 * reports it.
	 */
	private boolean cambio = false;
	/**
	 * Set after a modify returns error 26. While it is set, cancelarPulsado reloads the selected
	 * row from the server instead of clearing the form.
	 */
	private boolean errorTimes = false;
	/**
	 * Filiation passed to notificarPestSeleccionada. llamarServicioLista uses it only when the
	 * active window is not a PEVentanaAltaMttoPersonas.
	 */
	private String filiacionModoDB = null;
	/**
	 * Sent as Tcticttj in the same fallback case of llamarServicioLista.
	 */
	private String TipoDatoBancario = "A";
	/**
	 * Cleared at the start of anyadirPulsado and set again only if validaAMEX passes. While it is
	 * false, limpiarDatos skips one clearing, so the user's input stays on screen after a failed
	 * validation.
	 */
	private boolean anyadirOK = true;

/**
 * PEPanelDomiciliacionesBancarias constructor comment.
 */
public PEPanelDomiciliacionesBancarias() {
	// Only this constructor calls initialize, so only it builds the grid, wires the sub-panel and
	// registers this panel as observer.
	super();
	initialize();
}

/**
 * PEPanelDomiciliacionesBancarias constructor comment.
 * @param layout java.awt.LayoutManager
 */
public PEPanelDomiciliacionesBancarias(java.awt.LayoutManager layout) {
	// Unlike the no-argument constructor, this one does not call initialize: no grid is added or
	// wired, and the lazy getters create components only on first use.
	super(layout);
}

	

/**
 * PEPanelDomiciliacionesBancarias constructor comment.
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public PEPanelDomiciliacionesBancarias(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
/**
 * PEPanelDomiciliacionesBancarias constructor comment.
 * @param isDoubleBuffered boolean
 */
public PEPanelDomiciliacionesBancarias(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}
/**
 * aceptarPulsado method comment.
 */
public void aceptarPulsado() {

	// Gives the criteria sub-panel the panel mode back, after modificarPulsado had switched it to
	// 'M'.
	ivjPEPanelCriteriosDomBancarias1.setModoVentana(new Character(getModoPanel()));
		
	try{
	//Modificación
		Kpergidb mDatosBancariosDB = new Kpergidb();
		// Cleared first so that only a confirmed principal change in this call sets it.
		principalCambiado = false;// Blindaje
		// Uses the timestamp captured by modificarPulsado, so this method only works as the second
		// half of a modification.
		mDatosBancariosDB.setTsultmod(timeSultmod);
		
		Kpelrcdb datosBancariosDBSel = (Kpelrcdb) getAqAltasMasivasDomiciliacionesBancarias().getLista().getFilaSeleccionada();
//Informando el resto de los campos								
		if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getTipoDatoBancario() != null){													
			// Each value is copied only when the sub-panel returns one, so unset fields keep
			// whatever the new Kpergidb holds by default.
			mDatosBancariosDB.setTctidtba(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getTipoDatoBancario());// Tipo Dato Bancario
		}		
		if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getTipoCuentaTarjeta() != null){
			mDatosBancariosDB.setTcticttj(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getTipoCuentaTarjeta());// Tipo Cuenta
		}		
		if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getEntidad() != null){
			mDatosBancariosDB.setCdbanco(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getEntidad());// Entidad
		}
		// A vigencia of 0 counts as empty and is not copied.
		if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getFechaVigencia() != 0){
			mDatosBancariosDB.setFevencim(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getFechaVigencia());//Vigencia
		}
		if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getMonedaCuenta() != null){
			mDatosBancariosDB.setCdmonect(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getMonedaCuenta());// Cód.Moneda de la cuenta
		}
		// For type "N" (non-standard) the plaza comes from the non-standard field; every other
		// type uses the standard plaza field. The same split is made for the account number and
		// the long account below.
		if (mDatosBancariosDB.getTctidtba().compareTo("N")==0){
			if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getPlazaNoEstandar() != null){
				mDatosBancariosDB.setCdplaza(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getPlazaNoEstandar());// Plaza
			}
		} else {	
			if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getPlaza() != null){
				mDatosBancariosDB.setCdplaza(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getPlaza());// Plaza
			}
		}
		if (mDatosBancariosDB.getTctidtba().compareTo("N")==0){
			if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuentaNoEstandar() != null){
				mDatosBancariosDB.setNumecta(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuentaNoEstandar());// Número de cuenta
			}
		}else{	
			if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuentaTarjeta() != null){
				mDatosBancariosDB.setNumecta(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuentaTarjeta());// Número de cuenta
			}
		}
		if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCodigoTarjeta() != null){
			mDatosBancariosDB.setCdtarjta(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCodigoTarjeta());// Código de tarjeta
		}
		// The cut-off date is stored as its display text, not as a number.
		if (getPEPanelCriteriosDomBancarias1().getAqTextFieldFechaCorte().getValue() != null){
			mDatosBancariosDB.setFecorte(getPEPanelCriteriosDomBancarias1().getAqTextFieldFechaCorte().getValueText());// Fecha de corte
		}
		// For type "N" the long account (Numectab) is the same non-standard account string as
		// Numecta; other types take it from getCuenta rather than from the card/account field.
		if (mDatosBancariosDB.getTctidtba().compareTo("N")==0){
			if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuentaNoEstandar() != null){
				mDatosBancariosDB.setNumectab(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuentaNoEstandar());// Cuenta Largo
			}
		} 
		else{	
			if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuenta() != null){
				mDatosBancariosDB.setNumectab(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuenta());// Cuenta Largo
			}
		}
		// Both business-name fields are trimmed before being sent.
		if (getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial1().getValue()!= null) mDatosBancariosDB.setNotitcu1((getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial1().getValueText()).trim());// Razón social 1
		if (getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial2().getValue()!= null) mDatosBancariosDB.setNotitcu2((getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial2().getValueText()).trim());// Razón social 2
//Gestión de datos y servicio										
		String ctaPrlSi = "S";
		String ctaPrlNo = "N";														
		
		// Box checked and different from the state at edit start means the row is becoming
		// principal. For example, editing a non-principal row gives indicadorPrincipal 0; ticking
		// the box makes the state 1, and 1 != 0 asks message 1075 in a type 13 box. Only a reply
		// of 21 sends the change; any other reply sends nothing and leaves the form as it is.
		if ((getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().getState() == 1) && (getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().getState() != indicadorPrincipal)){											
			if (new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco()).mostrar(new AqObjMensaje(1075, "PE"), (short) 13) == 21){
				mDatosBancariosDB.setInctaprl(ctaPrlSi);									
				// Makes ejecutarServicioModificar demote the old principal in the grid once the
				// server accepts the change.
				principalCambiado = true;
				AqSistema.setMensajeVentanaMarco("");
				ejecutarServicioModificar(mDatosBancariosDB);
				// The whole list is then reloaded, replacing the local updates made by
				// ejecutarServicioModificar.
				llamarServicioLista((short)0, null);
			}
		}
		else if (getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().getState() == 1){
			mDatosBancariosDB.setInctaprl(ctaPrlSi);
			AqSistema.setMensajeVentanaMarco(""); 
			ejecutarServicioModificar(mDatosBancariosDB);
			llamarServicioLista((short)0, null);
		}
		else if (getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().getState() == 0){
			mDatosBancariosDB.setInctaprl(ctaPrlNo);
			AqSistema.setMensajeVentanaMarco("");
			ejecutarServicioModificar(mDatosBancariosDB);
			llamarServicioLista((short)0, null);
		}	
	}
	catch(Exception e ){
		// Any failure, for example a missing type making compareTo throw, is only printed; the
		// user sees no message.
		System.out.println("Excepcion en aceptarPulsado() de PEPanelDomiciliacionesBancarias: " + e);
	}	
}
/**
 * aceptarSuprimirPulsado method comment.
 */
public void aceptarSuprimirPulsado(Object[] filas) {
	try{
			// Asks message 304 in a type 13 box; only a reply of 21 deletes.
			if (mostrarMensaje(304, (short) 13) == 21){	
				try{	
					// Only filas[0] is read, so a multi-row selection deletes just its first row.
					Kpelimdb mAltasDB= new Kpelimdb();

					// The filiation comes from the active window, which must be a
					// PEVentanaAltaMttoPersonas; otherwise the cast throws and the outer catch
					// only prints it.
					mAltasDB.setCdfiliac(((PEVentanaAltaMttoPersonas) AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac());// Cdfiliac
					mAltasDB.getEstiddbm().setTctidtba(((Kpelrcdb) filas[0]).getEstiddbr().getTctidtba());// Tipo Dato Bancario
					mAltasDB.getEstiddbm().setCdbanco(((Kpelrcdb) filas[0]).getEstiddbr().getCdbanco());// Entidad	
					mAltasDB.getEstiddbm().setNumecta(((Kpelrcdb) filas[0]).getEstiddbr().getNumecta());// Número de cuenta
					mAltasDB.getEstiddbm().setCdplaza(((Kpelrcdb) filas[0]).getEstiddbr().getCdplaza());// Plaza
					mAltasDB.getEstiddbm().setTcticttj(((Kpelrcdb) filas[0]).getEstiddbr().getTcticttj());// Tipo Cuenta/Tarjeta
					mAltasDB.getEstiddbm().setInctaprl(((Kpelrcdb) filas[0]).getEstiddbr().getInctaprl());// Indicador de cuenta principal
					mAltasDB.getEstiddbm().setNumectab(((Kpelrcdb) filas[0]).getEstiddbr().getNumectab());// Num Cuenta
					// The row's own timestamp travels with the delete.
					mAltasDB.getEstiddbm().setTsultmod(((Kpelrcdb) filas[0]).getEstiddbr().getTsultmod());// Timesamp...
					mAltasDB.setNumecta1(((Kpelrcdb) filas[0]).getEstiddbr().getNumectab());
					mAltasDB.setCdoperac("BA");// Codigo operacion BAja				

					KpetrdbaStub kpetrdbaStub = new KpetrdbaStub();
									
					Kpelvmdb respuestaKPEM07T = new Kpelvmdb();
									
					respuestaKPEM07T = kpetrdbaStub.Kpelmmdb(mAltasDB);
					
					// 1004 and 1040 are the codes ejecutarServicioModificar treats as "account not
					// located"; the row is removed from the grid without a message.
					if ((respuestaKPEM07T.getCderror() == 1004)||(respuestaKPEM07T.getCderror() == 1040)){
						getAqAltasMasivasDomiciliacionesBancarias().borrarSeleccionadoLista();
						}
					else{
						// 26 is the code ejecutarServicioModificar treats as a concurrency error:
						// message 30 of "MK" is shown, then llamarServicioConsulta reloads the
						// selected row.
						if (respuestaKPEM07T.getCderror() == 26){
							AqObjMensaje aqObjError = new AqObjMensaje(30,"MK");
							gnp.ae.presentacion.messagebox.AqCajaMensaje cajaError = new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
							cajaError.mostrar(aqObjError, (short) 17);
							llamarServicioConsulta();							
						}else
						//------- CONGESTION -----------------------------------------------------------------------------
						if(respuestaKPEM07T.getCderror() == 1002){
							AqObjMensaje aqObjError = new AqObjMensaje(respuestaKPEM07T.getCderror(),"MK");
							gnp.ae.presentacion.messagebox.AqCajaMensaje cajaErrorKPEM07S = new gnp.ae.presentacion.messagebox.AqCajaMensaje (gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
							if (cajaErrorKPEM07S.mostrar(aqObjError, (short) 12) == 24){
								aceptarSuprimirPulsado(filas);
							}

						}else
						if ((respuestaKPEM07T.getCderror() != 0)&&(respuestaKPEM07T.getCderror() != 1200)&&(respuestaKPEM07T.getCderror() != 1201)){
							AqObjMensaje objError = new AqObjMensaje (respuestaKPEM07T.getCderror(),"PE", respuestaKPEM07T.getDsarg1(),respuestaKPEM07T.getDsarg2(),respuestaKPEM07T.getDsarg3());
							gnp.ae.presentacion.messagebox.AqCajaMensaje cajaErrorKPEM07S = new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
							cajaErrorKPEM07S.mostrar(objError, (short) 10);
						}else
						{
						// 0, 1200 and 1201 all count as success. 1200 and 1201 also add their text
						// to the frame's lower message panel.
						getAqAltasMasivasDomiciliacionesBancarias().borrarSeleccionadoLista();
						timeSultmod = null;	
						if (respuestaKPEM07T.getCderror() == 1200){
							AqObjMensaje objError = new AqObjMensaje (1200,"PE");
							AqSistema.getVentanaMarco().anadirMensajePanelInferior(objError.getDsMensaje());
						}
						else if (respuestaKPEM07T.getCderror() == 1201){
							AqObjMensaje objError = new AqObjMensaje (1201,"PE");
							AqSistema.getVentanaMarco().anadirMensajePanelInferior(objError.getDsMensaje());
						}
					}
				}	
				}
				catch (AqObjMensaje aqobj){
					// Service failures thrown as AqObjMensaje are shown in a type 10 box.
					gnp.ae.presentacion.messagebox.AqCajaMensaje caja = new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
					caja.mostrar(aqobj, (short) 10);
				}				
			}
		}catch (Exception e){
			// Other exceptions are only printed.
			System.out.println("Excepcion en aceptarSuprimirPulsado() de PEPanelDomiciliacionesbancarias: " + e);
		}
	
}
/**
 *	anyadirPulsado method comment.
 */
public void anyadirPulsado() {
				
	try{
	//Añadir
		setAnyadirOK(false);
		// Nothing is sent unless validaAMEX passes. In that case anyadirOK stays false, so the
		// next limpiarDatos keeps the user's input once.
		if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().validaAMEX()){
			setAnyadirOK(true);
			AqSistema.setMensajeVentanaMarco("");
			Kpergidb mDatosBancariosDB = new Kpergidb();
			//Informando el resto de los campos
			if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getTipoDatoBancario() != null){													
				mDatosBancariosDB.setTctidtba(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getTipoDatoBancario());// Tipo Dato Bancario
			}		
			if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getTipoCuentaTarjeta() != null){
				mDatosBancariosDB.setTcticttj(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getTipoCuentaTarjeta());// Tipo Cuenta
			}		
			if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getEntidad() != null){
				mDatosBancariosDB.setCdbanco(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getEntidad());// Entidad
			}
			// The expiry date is kept only for types "R" and "D"; any other type is sent with 0.
			if ("R".equals(mDatosBancariosDB.getTctidtba()) || "D".equals(mDatosBancariosDB.getTctidtba()))
			{
				if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getFechaVigencia() != 0){
					mDatosBancariosDB.setFevencim(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getFechaVigencia());//Vigencia
				}
			}	
			else mDatosBancariosDB.setFevencim(0);
			if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getMonedaCuenta() != null){
				mDatosBancariosDB.setCdmonect(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getMonedaCuenta());// Cód.Moneda de la cuenta
			}
			// As in aceptarPulsado, type "N" takes plaza, account and long account from the
			// non-standard fields, and other types use the standard fields.
			if (mDatosBancariosDB.getTctidtba().compareTo("N")==0){
				if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getPlazaNoEstandar() != null){
					mDatosBancariosDB.setCdplaza(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getPlazaNoEstandar());// Plaza
				}
			} else {	
				if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getPlaza() != null){
					mDatosBancariosDB.setCdplaza(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getPlaza());// Plaza
				}
			}
			if (mDatosBancariosDB.getTctidtba().compareTo("N")==0){
				if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuentaNoEstandar() != null){
					mDatosBancariosDB.setNumecta(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuentaNoEstandar());// Número de cuenta
				}
			}
			else{	
				if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuentaTarjeta() != null){
					mDatosBancariosDB.setNumecta(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuentaTarjeta());// Número de cuenta
				}
			}
			if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCodigoTarjeta() != null){
				mDatosBancariosDB.setCdtarjta(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCodigoTarjeta());// Código de tarjeta
			}
			if (getPEPanelCriteriosDomBancarias1().getAqTextFieldFechaCorte().getValue() != null){
				mDatosBancariosDB.setFecorte(getPEPanelCriteriosDomBancarias1().getAqTextFieldFechaCorte().getValueText());// Fecha de corte
			}
			if (mDatosBancariosDB.getTctidtba().compareTo("N")==0){
				if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuentaNoEstandar() != null){
					mDatosBancariosDB.setNumectab(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuentaNoEstandar());// Cuenta Largo
				}
			} 
			else{	
				if (getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuenta() != null){
					mDatosBancariosDB.setNumectab(getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().getCuenta());// Cuenta Largo
				}
			}
			if (getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial1().getValue() != null) mDatosBancariosDB.setNotitcu1((getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial1().getValueText()).trim());// Razón social 1
			if (getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial2().getValue() != null) mDatosBancariosDB.setNotitcu2((getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial2().getValueText()).trim());// Razón social 2
		
			//Gestión de datos y servicio
			String ctaPrlSi = "S";
	
			// A checked box on a list that already has rows replaces the current principal, so
			// message 1075 must be confirmed with reply 21. On an empty list the new row is sent
			// as principal without asking.
			if (getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().getState() == 1){
				if (getAqAltasMasivasDomiciliacionesBancarias().getLista().getNumeroItems() > 0){//Lista con filas									
					if (new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco()).mostrar(new AqObjMensaje(1075, "PE"), (short) 13) == 21){
						mDatosBancariosDB.setInctaprl(ctaPrlSi);
						ejecutarServicioAñadir(mDatosBancariosDB);											
						llamarServicioLista((short)0, null);										
					}										
				}//fin lista
				else{// lista sin filas								
					mDatosBancariosDB.setInctaprl(ctaPrlSi);
					ejecutarServicioAñadir(mDatosBancariosDB);
					llamarServicioLista((short)0, null);								
				}																
			}// fin checkbox == 1								
			else{
				// Unchecked box: added as non-principal with no confirmation.
				mDatosBancariosDB.setInctaprl("N");
				ejecutarServicioAñadir(mDatosBancariosDB);
				llamarServicioLista((short)0, null);
			}//fin else 	
		}//fin if				
	}
	catch(Exception e ){
		// Exceptions, including a null type reaching compareTo, are only printed.
		System.out.println("Excepcion en anyadirPulsado() de PEPanelDomiciliacionesBancarias: " + e);
	}		
}
/**
 * cambiarPrincipal method comment.
 */
public void cambiarPrincipal(String tsultmod) {

	try{
		Kpelrcdb datosBancariosDBSel = new Kpelrcdb();

		// Turns every row flagged "S" (after trim and upper-case) into "N" and redraws it through
		// actualizar. The timestamp is replaced only when the caller passes one, which is the
		// Tsultmo1 of the service reply. Callers run this before inserting or replacing the new
		// principal row, so that row is not demoted.
		for (int i = 0; i < getAqAltasMasivasDomiciliacionesBancarias().getLista().getNumeroItems(); i++){
			if ((((Kpelrcdb) getAqAltasMasivasDomiciliacionesBancarias().getLista().get(i)).getEstiddbr().getInctaprl().trim().toUpperCase().equals("S"))){
				((Kpelrcdb) getAqAltasMasivasDomiciliacionesBancarias().getLista().get(i)).getEstiddbr().setInctaprl("N");
				if (tsultmod != null){
					((Kpelrcdb) getAqAltasMasivasDomiciliacionesBancarias().getLista().get(i)).getEstiddbr().setTsultmod(tsultmod);
				}
				getAqAltasMasivasDomiciliacionesBancarias().getLista().actualizar(i, ((Kpelrcdb) getAqAltasMasivasDomiciliacionesBancarias().getLista().get(i)));													
			}
		}
	}
	catch(Exception e ){
		// A failure stops the scan midway and is only printed.
		System.out.println("Excepcion en cambiarPrincipal: " + e);
	}	
}
/**
 * cambioEstadoCriterios method comment.
 */
public void cambioEstadoCriterios(gnp.ae.presentacion.AqEventoObservador evento, String campo, int valor, int tipo) {
}
/**
 * cambioValorCriterios method comment.
 */
public void cambioValorCriterios(ValueChangedEvent evento) {
	
	// Any value change in the criteria fields marks the form as having unsaved edits for
	// perdidaDatos.
	cambio = true;
	
}
/**
 * cancelarPulsado method comment.
 */
public void cancelarPulsado() {
	try{	
		// After a modify that ended in error 26, the selected row is reloaded from the server
		// instead of clearing the form.
		if (errorTimes == false){
			limpiarDatos();
		}
		else{
			llamarServicioConsulta();
		}	
		
	}
	catch(Exception e ){
		System.out.println("Excepcion en cancelarPulsado: " + e);
	}
}
/**
 * cargarTSPral method comment.
 */
public void cargarTSPral() {

	try{
		Kpelrcdb datosBancariosDBSel = new Kpelrcdb();
		// Every row is checked and the last row flagged "S" wins. If none is flagged, TSPral keeps
		// its previous value.
		for (int i = 0; i < getAqAltasMasivasDomiciliacionesBancarias().getLista().getNumeroItems(); i++){
			if ((((Kpelrcdb) getAqAltasMasivasDomiciliacionesBancarias().getLista().get(i)).getEstiddbr().getInctaprl() != null) && (((Kpelrcdb) getAqAltasMasivasDomiciliacionesBancarias().getLista().get(i)).getEstiddbr().getInctaprl().trim().toUpperCase().equals("S"))){
				TSPral = ((Kpelrcdb) getAqAltasMasivasDomiciliacionesBancarias().getLista().get(i)).getEstiddbr().getTsultmod();
			}		
		}
	}
	catch(Exception e ){
		System.out.println("Excepcion en cargarTSPral: " + e);
	}
}
/**
 * cerrarPulsado method comment.
 */
public void cerrarPulsado() {
	
	try{	
		// Closing only clears the form; nothing is sent.
		limpiarDatos();		
	}
	catch(Exception e ){
		System.out.println("Excepcion en cerrarPulsado: " + e);
	}
	
}
/**
 * connPtoP1SetTarget:  (AqAltasMasivasDomiciliacionesBancarias.dataControl --> AqDataControlDomiciliacionesBancarias)
 */
private void connPtoP1SetTarget() {
	try {
		// Gives the grid the column layout built in getAqDataControlDomiciliacionesBancarias.
		this.getAqAltasMasivasDomiciliacionesBancarias().setDataControl(getAqDataControlDomiciliacionesBancarias());
	} catch (java.lang.Throwable ivjExc) {
		// handleException has an empty body, so failures here are dropped silently.
		handleException(ivjExc);
	}
}
/**
 * connPtoP2SetTarget:  (AqAltasMasivasDomiciliacionesBancarias.panelCriterios --> PEPanelCriteriosDomBancarias1)
 */
private void connPtoP2SetTarget() {
	try {
		// Embeds the criteria sub-panel in the grid; this is also what first creates
		// ivjPEPanelCriteriosDomBancarias1 during initialize.
		this.getAqAltasMasivasDomiciliacionesBancarias().setPanelCriterios(getPEPanelCriteriosDomBancarias1());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * consultarPulsado method comment.
 */
public void consultarPulsado(Object fila) {

	try{	
		// Clearing first stops fields of an earlier row from staying visible when the new row
		// leaves them empty.
		limpiarDatos();

		modoCriterios = 'C';
		ivjPEPanelCriteriosDomBancarias1.setModoVentana(new Character('C'));

		Kpelrcdb datosBancariosDB = (Kpelrcdb)fila;

		// Type "C" fills the sub-panel as an account and "N" as a non-standard account; any other
		// type, including a blank one, is shown as a card.
		if (datosBancariosDB.getEstiddbr().getTctidtba().compareTo("C") == 0){
			getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().setDatoBancarioCuenta(datosBancariosDB.getEstiddbr());
		}else{
			if (datosBancariosDB.getEstiddbr().getTctidtba().compareTo("N") == 0){
				getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().setDatoBancarioCuentaNoEstandar(datosBancariosDB.getEstiddbr());
			}	
			else{
				getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().setDatoBancarioTarjeta(datosBancariosDB.getEstiddbr());
			}
		}		
		
		if (datosBancariosDB.getEstiddbr().getFecorte() != null){										
			getPEPanelCriteriosDomBancarias1().getAqTextFieldFechaCorte().setValue(datosBancariosDB.getEstiddbr().getFecorte());
			getPEPanelCriteriosDomBancarias1().getAqTextFieldFechaCorte().setCursorPosition(0);
		}	
		if (datosBancariosDB.getEstiddbr().getNotitcu1() != null){
			getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial1().setValue((datosBancariosDB.getEstiddbr().getNotitcu1()).trim());
			getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial1().setCursorPosition(0);
		}
		if (datosBancariosDB.getEstiddbr().getNotitcu2() != null){
			getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial2().setValue((datosBancariosDB.getEstiddbr().getNotitcu2()).trim());
			getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial2().setCursorPosition(0);
		}
		// The registration date is shown only when positive, so 0 leaves the date field empty.
		if (datosBancariosDB.getFealregc() > 0){
			getPEPanelCriteriosDomBancarias1().getAqFechaFechaAlta().setValueAsInt(datosBancariosDB.getFealregc());
		}
		int indCtaPral;									

		// The checkbox is ticked only for exactly "S"; unlike cargarTSPral there is no trim or
		// upper-casing here.
		if ((datosBancariosDB.getEstiddbr().getInctaprl() != null)&&(datosBancariosDB.getEstiddbr().getInctaprl().equals("S"))){
			indCtaPral = 1;								
		}
		else
		{
			indCtaPral = 0;		
		}
		getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().setState(indCtaPral);						
			
		ivjPEPanelCriteriosDomBancarias1.setModoVentana(new Character('C'));
		// Cleared last, so changes reported while filling the fields, if any, do not count as user
		// edits in perdidaDatos.
		cambio = false;
	}
	catch(Exception e ){
		System.out.println("Excepcion en consultarPulsado: " + e);
	}
}
/**
 * datosCriticosDiferentes method comment.
 */
private boolean datosCriticosDiferentes(Kpergidb dBA, Kpergidb dBS) {

	// Returns true as soon as a field that PEUtilidades.esCritico marks as critical for KPEM01T
	// differs between dBA and dBS. Comparisons go through the private equals, so null and blank
	// count as the same.
	try{
	//Esta comparativa servirá para comprobar si los registros provenientes del servidor (dBS)
	//son diferentes en campos criticos con respecto a los de dBA
			
		if (PEUtilidades.esCritico("KPEM01T", "CDBANCO")){
			// The bank check compares the first three characters of the long account rather than a
			// bank field: "0123456" and "0124999" share "012" and count as equal.
			if (!equals(dBA.getNumectab().substring(0,3), dBS.getNumectab().substring(0,3))) return true;	
		}
		if (PEUtilidades.esCritico("KPEM01T", "NUMECTA")){
			if (!equals(dBA.getNumecta(), dBS.getNumecta())) return true;	
		}
		if (PEUtilidades.esCritico("KPEM01T", "NOTITCU1")){
			if (!equals(dBA.getNotitcu1().trim(), dBS.getNotitcu1().trim())) return true;	
		}
		if (PEUtilidades.esCritico("KPEM01T", "NOTITCU2")){
			if (!equals(dBA.getNotitcu2().trim(), dBS.getNotitcu2().trim())) return true;	
		}
		if (PEUtilidades.esCritico("KPEM01T", "INCTAPRL")){
			if (!equals(dBA.getInctaprl(), dBS.getInctaprl())) return true;	
		}
		// False only when every critical field matches.
		return false;
	}
	catch(Exception e ){
		System.out.println("Exception en el método datosCriticosDiferentes() del componente PEPanelDomiciliacionesBancarias:" + e);
		// Any exception, for example an account shorter than three characters in substring, is
		// treated as "different".
		return true;
	}	
}
/**
 * devolverCtaPrincipal method comment.
 */
public Kpelrcdb devolverCtaPrincipal() {

	// Starts from an empty Kpelrcdb, so when no row is flagged and no flag is null, an empty
	// record comes back rather than null.
	Kpelrcdb datosBancariosDBSel = new Kpelrcdb();
		
	for (int i = 0; i < getAqAltasMasivasDomiciliacionesBancarias().getLista().getNumeroItems(); i++){
		// Each row can overwrite the result, so the last row decides. Rows [principal, null flag]
		// return null, while [null flag, principal] return the principal row.
		if (((Kpelrcdb) getAqAltasMasivasDomiciliacionesBancarias().getLista().get(i)).getEstiddbr().getInctaprl() != null){
			if (((Kpelrcdb) getAqAltasMasivasDomiciliacionesBancarias().getLista().get(i)).getEstiddbr().getInctaprl().trim().toUpperCase().equals("S")){
				datosBancariosDBSel = (Kpelrcdb) getAqAltasMasivasDomiciliacionesBancarias().getLista().get(i); 
			}
		}
		else
		{
			datosBancariosDBSel = null;
		}	
	}
	
	return datosBancariosDBSel;
}
/**
 * devolverSeleccionado method comment.
 */
public Kpelrcdb devolverSeleccionado() {

	Kpelrcdb datosBancariosDBSel = new Kpelrcdb();
	// Returns the grid's selected row, or null when nothing is selected.
	if (getAqAltasMasivasDomiciliacionesBancarias().getLista().getFilaSeleccionada() != null)
	{
		datosBancariosDBSel = (Kpelrcdb) getAqAltasMasivasDomiciliacionesBancarias().getLista().getFilaSeleccionada();
	}
	else 
	{	
		datosBancariosDBSel = null;
	}
	
	return datosBancariosDBSel;					
}
/**
 * dobleClickPulsado method comment.
 */
public void dobleClickPulsado(Object fila) {

	gnp.ae.presentacion.ventanaMarco.AqVentana ventanaView = gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaActiva();	
			
	// When the panel sits inside a PEVentanaAltaMttoPersonas in mode 5 or 7 (the menu's bank-data
	// consultation), a double click picks the row: observers of the window are notified and the
	// window closes. Anywhere else the row is opened read-only through consultarPulsado.
	if ((ventanaView != null) && (ventanaView instanceof PEVentanaAltaMttoPersonas) && (ventanaView.isAncestorOf(this))
		&& (((PEVentanaAltaMttoPersonas) ventanaView).getModo() == 5 || ((PEVentanaAltaMttoPersonas) ventanaView).getModo() == 7)) {//Es por la opción del menu de Consulta de datos Bancarios
		((PEVentanaAltaMttoPersonas) ventanaView).notificarObservadores();
		ventanaView.cerrar();
	}
	else consultarPulsado(fila);
	
}
/**
 * ejecutarServicioAñadir method comment.
 */
public void ejecutarServicioAñadir(Kpergidb dato) {
	try{
					
					Kpelimdb mAltasDB = new Kpelimdb();				
							
					// The active window must be a PEVentanaAltaMttoPersonas; otherwise the cast
					// throws and the final catch only prints it.
					mAltasDB.setCdfiliac(((PEVentanaAltaMttoPersonas) AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac());	// Cdfiliac
					mAltasDB.getEstiddbm().setTctidtba(dato.getTctidtba());// Tipo Dato Bancario
					mAltasDB.getEstiddbm().setTcticttj(dato.getTcticttj());// Tipo Cuenta 
					mAltasDB.getEstiddbm().setNumecta(dato.getNumecta());// Número de cuenta
					mAltasDB.getEstiddbm().setFevencim(dato.getFevencim());// Fecha de vigencia
					mAltasDB.getEstiddbm().setCdbanco(dato.getCdbanco());// Entidad
					mAltasDB.getEstiddbm().setCdplaza(dato.getCdplaza());// Plaza
					mAltasDB.getEstiddbm().setCdmonect(dato.getCdmonect());// Código moneda de la cuenta
					mAltasDB.getEstiddbm().setCdtarjta(dato.getCdtarjta());// Código tarjeta
					mAltasDB.getEstiddbm().setFecorte(dato.getFecorte());// Fecha de corte
					mAltasDB.getEstiddbm().setNumectab(dato.getNumectab());// Num Cuenta
					mAltasDB.getEstiddbm().setNotitcu1(dato.getNotitcu1());// Razón social 1
					mAltasDB.getEstiddbm().setNotitcu2(dato.getNotitcu2());// Razón Social 2					
					mAltasDB.getEstiddbm().setInctaprl(dato.getInctaprl());// Ind ctal
					// A new record is sent with a single-space timestamp; the server reply
					// supplies the real one.
					mAltasDB.getEstiddbm().setTsultmod(" ");// Timesamp...
					mAltasDB.setNumecta1(dato.getNumectab());
					// The current principal's timestamp goes along as Tsultmo1, a single space
					// when none is known.
					if (TSPral != null)
					{
						mAltasDB.setTsultmo1(TSPral);
					}
					else{	
					mAltasDB.setTsultmo1(" ");	
					}							
					mAltasDB.setCdoperac("AL");// Codigo operacion alta
					
					KpetrdbaStub kpetrdbaStub = new KpetrdbaStub();
					Kpelvmdb respuestaKPEM07S = new Kpelvmdb();
									
					respuestaKPEM07S = kpetrdbaStub.Kpelmmdb(mAltasDB);
					//------- CONGESTION -----------------------------------------------------------------------------
					if (respuestaKPEM07S.getCderror() == 1002){
						AqObjMensaje aqObjError = new AqObjMensaje(respuestaKPEM07S.getCderror(),"PE");
						gnp.ae.presentacion.messagebox.AqCajaMensaje cajaErrorKPEM07A = new gnp.ae.presentacion.messagebox.AqCajaMensaje (gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
						if (cajaErrorKPEM07A.mostrar(aqObjError, (short) 12) == 24){
							ejecutarServicioAñadir(dato);
						}

					}else
					if (respuestaKPEM07S.getCderror() != 0){
							AqObjMensaje objError = new AqObjMensaje (respuestaKPEM07S.getCderror(),"PE", respuestaKPEM07S.getDsarg1(),respuestaKPEM07S.getDsarg2(),respuestaKPEM07S.getDsarg3());
							gnp.ae.presentacion.messagebox.AqCajaMensaje cajaErrorKPEM07S = new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
							cajaErrorKPEM07S.mostrar(objError, (short) 10);
						
					}else{
							//Si todo ha ido bien...
							//La respuesta al alta devuelve un registro con NumeroCuenta y timesamp
							Kpelrcdb registroDatosBancarios = new Kpelrcdb();
							// The grid row is built from the submitted data plus the registration
							// date and timestamp returned by the service.
							registroDatosBancarios.setEstiddbr(dato);
							registroDatosBancarios.setFealregc(respuestaKPEM07S.getFealregc());
							registroDatosBancarios.getEstiddbr().setTsultmod(respuestaKPEM07S.getTsultmod());// Timesamp						
						
							// When the new row is principal, TSPral takes its timestamp and the
							// old principal is demoted before ponerFila adds the new row, so the
							// new row is not demoted as well.
							if (dato.getInctaprl().trim().toUpperCase().equals("S"))
							{
								TSPral = respuestaKPEM07S.getTsultmod();
								cambiarPrincipal(respuestaKPEM07S.getTsultmo1());
							}
							getAqAltasMasivasDomiciliacionesBancarias().ponerFila(registroDatosBancarios);
							// Clears the form after a successful add (on failure limpiarDatos is
							// not called from here).
							limpiarDatos();
					}
						// Runs after every service outcome, errors included, so the next
						// aceptarPulsado treats a checked box as a new principal.
						indicadorPrincipal = 2;
						cargarTSPral();
				}
				catch (AqObjMensaje aqobj){
					gnp.ae.presentacion.messagebox.AqCajaMensaje caja = new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
					caja.mostrar(aqobj, (short) 10);
				}
				catch(Exception e ){
					System.out.println("Excepcion en ejecutarServicioAñadir() de PEPanelDomiciliacionesBancarias: " + e);
				}	
			
	}

/**
 * ejecutarServicioModificar method comment.
 */
public void ejecutarServicioModificar(Kpergidb dato) {

	try{
			// Reset at the start of each attempt, so only a 26 in this reply puts cancelarPulsado
			// into reload mode.
			errorTimes = false;
			
			Kpelimdb mAltasDB= new Kpelimdb();
							
			mAltasDB.setCdfiliac(((PEVentanaAltaMttoPersonas) AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac());// Cdfiliac
			
			mAltasDB.getEstiddbm().setTctidtba(dato.getTctidtba());// Tipo Dato Bancario
			mAltasDB.getEstiddbm().setTcticttj(dato.getTcticttj());// Tipo Cuenta/Tarjeta
			mAltasDB.getEstiddbm().setNumecta(dato.getNumecta());// Número de cuenta
			mAltasDB.getEstiddbm().setFevencim(dato.getFevencim());// Fecha de vigencia de la tarjeta
			mAltasDB.getEstiddbm().setCdbanco(dato.getCdbanco());// Entidad
			mAltasDB.getEstiddbm().setCdplaza(dato.getCdplaza());// Plaza
			mAltasDB.getEstiddbm().setCdmonect(dato.getCdmonect());// Cód.Moneda de la cuenta
			mAltasDB.getEstiddbm().setCdtarjta(dato.getCdtarjta());// Código de tarjeta
			mAltasDB.getEstiddbm().setFecorte(dato.getFecorte());// Fecha de corte
		
			mAltasDB.getEstiddbm().setNumectab(dato.getNumectab());// Num Cuenta
			mAltasDB.getEstiddbm().setNotitcu1(dato.getNotitcu1());// Razón social 1
			mAltasDB.getEstiddbm().setNotitcu2(dato.getNotitcu2());// Razón social 2					
			mAltasDB.getEstiddbm().setInctaprl(dato.getInctaprl());// Ind cta pral
			// Sends the timestamp captured when editing began, together with the pre-edit account
			// number from modificarPulsado as Numecta1.
			mAltasDB.getEstiddbm().setTsultmod(dato.getTsultmod());// Timesamp...
			mAltasDB.setNumecta1(ctaAnterior);
	
			// The principal's timestamp goes as Tsultmo1, a single space when none is known.
			if (TSPral != null)
			{
				mAltasDB.setTsultmo1(TSPral);
			}
			else{	
				mAltasDB.setTsultmo1(" ");							
			}	
				
			mAltasDB.setCdoperac("MO");// Codigo operacion MOdificación

			KpetrdbaStub kpetrdbaStub = new KpetrdbaStub();
							
			Kpelvmdb respuestaKPEM07S = new Kpelvmdb();	
									
			respuestaKPEM07S = kpetrdbaStub.Kpelmmdb(mAltasDB);
			
			// 26: the grid is put into its concurrency-error state, Accept is disabled and
			// errorTimes is set, so cancelarPulsado will reload the row from the server.
			if (respuestaKPEM07S.getCderror() == 26){ // ERROR DE CONCURRENCIA!!!!!			
				AqObjMensaje aqObjError = new AqObjMensaje(respuestaKPEM07S.getCderror(),"PE");
				gnp.ae.presentacion.messagebox.AqCajaMensaje cajaErrorKPEM07S = new gnp.ae.presentacion.messagebox.AqCajaMensaje (gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
				cajaErrorKPEM07S.mostrar(aqObjError, (short) 17);							
				getAqAltasMasivasDomiciliacionesBancarias().errorConcurrencia();
				getAqAltasMasivasDomiciliacionesBancarias().habilitarBotonAceptar(false);
				errorTimes = true;
			}else							
			  if (respuestaKPEM07S.getCderror() == 1002){
				   AqObjMensaje aqObjError = new AqObjMensaje(respuestaKPEM07S.getCderror(),"PE");
				   gnp.ae.presentacion.messagebox.AqCajaMensaje cajaErrorKPEM07S = new gnp.ae.presentacion.messagebox.AqCajaMensaje (gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
				   if (cajaErrorKPEM07S.mostrar(aqObjError, (short) 12) == 24){
					   ejecutarServicioModificar(dato);
				   }

			  }else							
				if ((respuestaKPEM07S.getCderror() == 1004)||(respuestaKPEM07S.getCderror() == 1040)){// CUENTA NO LOCALIZADA!!!!!
					AqObjMensaje aqObjError = new AqObjMensaje(27,"PE");
					gnp.ae.presentacion.messagebox.AqCajaMensaje cajaErrorKPEM07S = new gnp.ae.presentacion.messagebox.AqCajaMensaje (gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
					cajaErrorKPEM07S.mostrar(aqObjError, (short) 17);
					getAqAltasMasivasDomiciliacionesBancarias().habilitarBotonAceptar(false);
					getAqAltasMasivasDomiciliacionesBancarias().borrarSeleccionadoLista();
				}
				else
					{
						// Codes other than 0, 1200 and 1201 are shown with the service's
						// arguments, and the grid is left unchanged.
						if ((respuestaKPEM07S.getCderror() != 0)&&(respuestaKPEM07S.getCderror() != 1200)&&(respuestaKPEM07S.getCderror() != 1201)){
							AqObjMensaje objError = new AqObjMensaje (respuestaKPEM07S.getCderror(),"PE", respuestaKPEM07S.getDsarg1(),respuestaKPEM07S.getDsarg2(),respuestaKPEM07S.getDsarg3());
							gnp.ae.presentacion.messagebox.AqCajaMensaje cajaErrorKPEM07S = new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
							cajaErrorKPEM07S.mostrar(objError, (short) 10);				
						}
						else {		//...e inserta la cuenta modificada en la lista, también con los avisos 1200 y 1201.
							Kpelrcdb datosBancariosDB= new Kpelrcdb();
							datosBancariosDB.setEstiddbr(dato);
							// Only when aceptarPulsado confirmed a principal change: TSPral takes
							// this row's new timestamp and the old principal is demoted. This runs
							// before the selected row is replaced, so the edited row is not
							// demoted.
							if (principalCambiado){
								TSPral = respuestaKPEM07S.getTsultmod();								
								cambiarPrincipal(respuestaKPEM07S.getTsultmo1());											
							}	
							datosBancariosDB.getEstiddbr().setTsultmod(respuestaKPEM07S.getTsultmod());
							// The registration date is not part of the Kpergidb, so it is read
							// back from the sub-panel's date field that modificarPulsado filled.
							datosBancariosDB.setFealregc(getPEPanelCriteriosDomBancarias1().getAqFechaFechaAlta().getValueAsInt());
							// Overwrites the grid row at the selected index with the edited data
							// and the new timestamp.
							int filaSelecc = getAqAltasMasivasDomiciliacionesBancarias().getIndiceFilaSeleccionada();
							getAqAltasMasivasDomiciliacionesBancarias().getLista().actualizar(filaSelecc, datosBancariosDB);
							timeSultmod = null;								
							limpiarDatos();	
							// 1200 and 1201 still count as success and only add their text to the
							// lower message panel.
							if (respuestaKPEM07S.getCderror() == 1200){
								AqObjMensaje objError = new AqObjMensaje (1200,"PE");
								AqSistema.getVentanaMarco().anadirMensajePanelInferior(objError.getDsMensaje());
							}
							else if (respuestaKPEM07S.getCderror() == 1201){
								AqObjMensaje objError = new AqObjMensaje (1201,"PE");
								AqSistema.getVentanaMarco().anadirMensajePanelInferior(objError.getDsMensaje());
							}
						}										
				}	
		// Runs after every service outcome, errors included.
		indicadorPrincipal = 2;
		cargarTSPral();
	}
	catch (AqObjMensaje aqobj){
		gnp.ae.presentacion.messagebox.AqCajaMensaje caja = new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
		caja.mostrar(aqobj, (short) 10);
	}
	catch(Exception e ){
		System.out.println("Excepcion en ejecutarServicioModificar() de PEPanelDomiciliacionesBancarias: " + e);
	}
	
}	
/**
 * equals method comment.
 */
private boolean equals(String cadena1, String cadena2) {

	// Null is compared as "" and both sides are trimmed. For example, equals(null, "  ") becomes
	// equals("", "  "), and "" equals "", so the result is true. Two nulls also end as "" versus
	// "".
	if (cadena1 == null)
	{
		return equals("",cadena2);
	}
	else
	{
		if (cadena2 == null)
		{
			return equals(cadena1,"");
		}
		else
		{
			return cadena1.trim().equals(cadena2.trim());
		}	
	}	
}
/**
 * filaDeSeleccionada method comment.
 */
public void filaDeSeleccionada(Object fila) {

	//Si estoy con una alta y selecciono una fila es porque quiero rellenar ese dato desde la lista; no puede dar el alta
	if ((gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaActiva() instanceof PEVentanaAltaMttoPersonas) &&
		((char)((PEVentanaAltaMttoPersonas)gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaActiva()).getModo() == 5 ||
		 (char)((PEVentanaAltaMttoPersonas)gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaActiva()).getModo() == 7)){
		((PEVentanaAltaMttoPersonas)gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaActiva()).setEnabledBotonAceptar(false);		
	}	
}
/**
 * filaSeleccionada method comment.
 */
public void filaSeleccionada(Object fila) {

	// Delete is enabled only for a Kpelrcdb row whose flag is exactly "N", so the principal row,
	// or a null or non-row selection, disables it.
	if ((fila != null)&&(fila instanceof Kpelrcdb)){
		if (((Kpelrcdb)fila).getEstiddbr().getInctaprl().equals("N")){
			getAqAltasMasivasDomiciliacionesBancarias().habilitarBotonSuprimir(true);
		}
		else getAqAltasMasivasDomiciliacionesBancarias().habilitarBotonSuprimir(false);
	}else getAqAltasMasivasDomiciliacionesBancarias().habilitarBotonSuprimir(false);
		// This check runs on every call, whatever the row: in modes 5 and 7 any selection enables
		// the window's Accept, which filaDeSeleccionada disables again.
		if ((gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaActiva() instanceof PEVentanaAltaMttoPersonas) &&
			((char)((PEVentanaAltaMttoPersonas)gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaActiva()).getModo() == 5 ||
			 (char)((PEVentanaAltaMttoPersonas)gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaActiva()).getModo() == 7)){
				((PEVentanaAltaMttoPersonas)gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaActiva()).setEnabledBotonAceptar(true);	
				
		}
		
}
/**
 * getAqAltasMasivasDomiciliacionesBancarias
 */
private gnp.ae.componentes.AqAltasMasivas getAqAltasMasivasDomiciliacionesBancarias() {
	// Built on first call and cached, so every caller shares one grid.
	if (ivjAqAltasMasivasDomiciliacionesBancarias == null) {
		try {
			ivjAqAltasMasivasDomiciliacionesBancarias = new gnp.ae.componentes.AqAltasMasivas();
			ivjAqAltasMasivasDomiciliacionesBancarias.setName("AqAltasMasivasDomiciliacionesBancarias");
			ivjAqAltasMasivasDomiciliacionesBancarias.setModoOperacion('A');
			ivjAqAltasMasivasDomiciliacionesBancarias.setSuprimirAutomatico(false);
			ivjAqAltasMasivasDomiciliacionesBancarias.setBounds(4, 1, 800, 325);
			// The operation mode comes from getModoPanel, so it is 'A' unless modoPanel is 'C'.
			ivjAqAltasMasivasDomiciliacionesBancarias.setModoOperacion(getModoPanel());
			ivjAqAltasMasivasDomiciliacionesBancarias.cambiarLabelModificar("Modificar");
			
			
		} catch (java.lang.Throwable ivjExc) {
			// handleException has an empty body, so a construction failure is dropped and a null
			// or partly set-up grid may be returned.
			handleException(ivjExc);
		}
	}
	return ivjAqAltasMasivasDomiciliacionesBancarias;
}
/**
 * getAqDataControlDomiciliacionesBancarias
 */
private gnp.ae.presentacion.AqDataControl getAqDataControlDomiciliacionesBancarias() {
	if (ivjAqDataControlDomiciliacionesBancarias == null) {
		try {
			ivjAqDataControlDomiciliacionesBancarias = new gnp.ae.presentacion.AqDataControl();
			// The five arrays are read by index: entry i of each describes column i. Column 6
			// shows the principal flag estiddbr.inctaprl as a bitmap.
			String[] noColumna = {"Dato Bancario", "Entidad", "Num Tar/Cta", "Plaza", "Tipo Cta/Tar", "Cta Pral"};
			ivjAqDataControlDomiciliacionesBancarias.setNoColumna(noColumna);
			
			String[] tiDato = {"string", "string", "string", "string", "string", "BITMAP"};
			ivjAqDataControlDomiciliacionesBancarias.setTiDato(tiDato);
			
			int[] tamanyoColumna = {120, 140, 140, 100, 100, 80};			
			ivjAqDataControlDomiciliacionesBancarias.setTamanyoColumna(tamanyoColumna);
			
			// Code-table classes used for the columns that have one, in column order.
			String[] tablaAsociada = {"gnp.tablas.TCodigoKPETDBG", "gnp.tablas.TCodigoKTCTBAG", "", "", "gnp.tablas.TCodigoKPETCUS", "gnp.pe.tablas.TCodigoKPETBMG"};
			ivjAqDataControlDomiciliacionesBancarias.setTablaAsociada(tablaAsociada);
			
			// Paths of the Kpelrcdb properties shown in each column.
			String[] noCampo = {"estiddbr.tctidtba"
								, "estiddbr.cdbanco"
								, "estiddbr.numecta"
								, "estiddbr.cdplaza"
								, "estiddbr.tcticttj"
								, "estiddbr.inctaprl"};
			ivjAqDataControlDomiciliacionesBancarias.setNoCampo(noCampo);
			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqDataControlDomiciliacionesBancarias;
}
private static void getBuilderData() {
}
/**
 * Return the modoPanel property value.
 * @return char
 */
public char getModoPanel() {
	// 'C' is kept as is; every other value, including the initial ' ', reads as 'A'.
	if (modoPanel == 'C') return 'C';
	else return 'A';
}
/**
 * getPEPanelCriteriosDomBancarias1
 */
private PEPanelCriteriosDomBancarias getPEPanelCriteriosDomBancarias1() {
	// Built on first call and cached; during initialize that call comes from connPtoP2SetTarget.
	if (ivjPEPanelCriteriosDomBancarias1 == null) {
		try {
			ivjPEPanelCriteriosDomBancarias1 = new PEPanelCriteriosDomBancarias();
			ivjPEPanelCriteriosDomBancarias1.setName("PEPanelCriteriosDomBancarias1");
			ivjPEPanelCriteriosDomBancarias1.setBounds(629, 442, 775, 129);
			// The sub-panel starts in the grid's operation mode, and this call creates the grid
			// first if it does not exist yet.
			ivjPEPanelCriteriosDomBancarias1.setModoVentana(new Character(getAqAltasMasivasDomiciliacionesBancarias().getModoOperacion()));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPEPanelCriteriosDomBancarias1;
}
/**
 * handleClick method comment.
 */
public void handleClick(ClickEvent evento) {
}
/**
 * handleDoubleClick method comment.
 */
public void handleDoubleClick(DoubleClickEvent evento) {
}
/**
 * handleException method comment.
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * handleItemSelected method comment.
 */
public void handleItemSelected(ItemSelectedEvent evento) {
}
/**
 * handlePaginacionEvent method comment.
 */
void handlePaginacionEvent(PaginacionEvent evento) {

}
/**
 * handleValueChanged method comment.
 */
public void handleValueChanged(ValueChangedEvent evento) {
}
/**
 * Initialize connections
 * @exception java.lang.Exception The exception description.
 */
private void initConnections() throws java.lang.Exception {
	// Attaches the column layout and then the criteria sub-panel to the grid.
	connPtoP1SetTarget();
	connPtoP2SetTarget();
}
/**
 * initialize method comment.
 */
private void initialize() {

	try{
			setName("PEPanelPestanyaDomiciliacionesBancarias");
			// Null layout: child components are placed by the absolute bounds set in the getters.
			setLayout(null);			
			setSize(790, 300);
			add(getAqAltasMasivasDomiciliacionesBancarias(), getAqAltasMasivasDomiciliacionesBancarias().getName());
			
			// Any failure up to here goes to handleException, whose body is empty, so
			// initialisation carries on regardless.
			initConnections();
	}
	
	catch(java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}

	// Outside the try, so the panel becomes the grid's observer even if the steps above failed;
	// from then on the grid calls the pulsado and fila callbacks of this class.
	getAqAltasMasivasDomiciliacionesBancarias().setObservador(this);				

	// modoPanel starts as ' ', so this sets it to 'A' until setModoPanel says otherwise.
	modoPanel = getModoPanel();// El modo lo recibe de fuera, pero también se comprueba aquí
	// Page sizes for the list: 50 (mainframe) and 10 (local).
	getAqAltasMasivasDomiciliacionesBancarias().getLista().setTamPaginaMainframe((short) 50);
	getAqAltasMasivasDomiciliacionesBancarias().getLista().setTamPaginaLocal((short)10);
}

private boolean isAnyadirOK() {
	return anyadirOK;
}
/**
 * limpiarDatos method comment.
 */
public void limpiarDatos() {
	// Skipped once after validaAMEX fails in anyadirPulsado, so the data the user typed is not
	// lost. The flag is set back to true at the end, so the next call clears.
	if (isAnyadirOK()){//Blindaje para controlar mensaje de porque faltan datos para AMEX	
		getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().limpiarDatos();
		getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().inicializaCampoDatoBancario();
		getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial1().clear();
		getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial2().clear();
		getPEPanelCriteriosDomBancarias1().getAqTextFieldFechaCorte().clear();
		getPEPanelCriteriosDomBancarias1().setMascaraDiaCorte();
		getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().setState(0);
		getPEPanelCriteriosDomBancarias1().getAqFechaFechaAlta().clear();
		getPEPanelCriteriosDomBancarias1().getAqFechaFechaAlta().setValidable(false);
		ivjPEPanelCriteriosDomBancarias1.setModoVentana(new Character(getModoPanel()));
		modoCriterios = getModoPanel();//TENGO DOS CASOS DESDE CONSULTA Y DESDE ALTA
		// In 'A' or 'M' mode the principal box is ticked when the list is empty and unticked
		// otherwise, matching llamarServicioLista, which forces it ticked and disabled when no
		// rows come back.
		if((modoPanel == 'A')||(modoPanel == 'M')){
			if (getAqAltasMasivasDomiciliacionesBancarias().getLista().getNumeroItems() == 0){//Lista sin filas
				getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().setState(1);									
			}
			else{
				getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().setState(0);
			}
		}
		cambio = false;
		// Clearing the form also ends the reload-on-cancel state left by an error 26.
		errorTimes = false;
	}
	setAnyadirOK(true);
		
}
/**
 * llamarServicioConsulta method comment.
 */
public void llamarServicioConsulta() {

	try{
			// Each consult starts clean, so cancel returns to clearing unless a later modify fails
			// with 26 again.
			errorTimes = false;
			Kpelicdb mAltasDB= new Kpelicdb();
			// Runs only inside a PEVentanaAltaMttoPersonas; elsewhere nothing is sent and only
			// cambio is cleared.
			if ( (gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaActiva() != null) &&
				 (gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaActiva() instanceof PEVentanaAltaMttoPersonas) )
			{         	
					mAltasDB.setCdfiliac(((PEVentanaAltaMttoPersonas) AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac());// Cdfiliac
					// Uses the grid's selected row, and its long account and type, as the key for
					// the single-record consult.
					Kpelrcdb dBSel = (Kpelrcdb) getAqAltasMasivasDomiciliacionesBancarias().getFilaSeleccionada();
					mAltasDB.setNumectab(dBSel.getEstiddbr().getNumectab());// Cuenta Largo
					mAltasDB.setTcticttj(dBSel.getEstiddbr().getTctidtba());// Tipo Cuenta/Tarjeta
					KpetrdbaStub kpetrdbaStub = new KpetrdbaStub();
					Kpelvcdb respuKPEM07T = new Kpelvcdb();
			
					respuKPEM07T = kpetrdbaStub.Kpelmcdb(mAltasDB);
					
					if (respuKPEM07T.getCderror() == 0)
					{
						// Cargo el registro actualizado de la cuenta a modificar
						int filaSelecc = getAqAltasMasivasDomiciliacionesBancarias().getIndiceFilaSeleccionada();
						// On success the first returned record replaces the selected row, which is
						// then selected again, and TSPral is recomputed from the refreshed list.
						getAqAltasMasivasDomiciliacionesBancarias().getLista().actualizar(filaSelecc, respuKPEM07T.getEstirdb()[0]);
						// La Selecciono a ella
						getAqAltasMasivasDomiciliacionesBancarias().getLista().select(filaSelecc);	
						
						cargarTSPral();
					}					
					else
					{
						// Both 1004 and 1040 show the text of message 1004 in the frame's message
						// line, without a box.
						if ((respuKPEM07T.getCderror() == 1004)||(respuKPEM07T.getCderror() == 1040)){
							AqSistema.setMensajeVentanaMarco(new AqObjMensaje(1004,"PE").getDsMensaje());
						}else
						if(respuKPEM07T.getCderror() == 1002){ //Congestion
							AqObjMensaje aqObjError = new AqObjMensaje(respuKPEM07T.getCderror(),"PE");
							gnp.ae.presentacion.messagebox.AqCajaMensaje cajaErrorKPEM07S = new gnp.ae.presentacion.messagebox.AqCajaMensaje (gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
							if (cajaErrorKPEM07S.mostrar(aqObjError, (short) 12) == 24){
								llamarServicioConsulta();
							}

						}else
						{
							// Any other code is shown as a "PE" message with the service's three
							// arguments.
							AqObjMensaje objError = new AqObjMensaje (respuKPEM07T.getCderror(),"PE", respuKPEM07T.getDsarg1(),respuKPEM07T.getDsarg2(),respuKPEM07T.getDsarg3());
							gnp.ae.presentacion.messagebox.AqCajaMensaje cajaErrorKPEM07S = new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
							cajaErrorKPEM07S.mostrar(objError, (short) 10);
						}	
					}	
			}	
			cambio = false;
	}
	catch (AqObjMensaje aqobj){
		gnp.ae.presentacion.messagebox.AqCajaMensaje caja = new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
		caja.mostrar(aqobj, (short) 10);
	}
	catch(Exception e ){
		System.out.println("Excepcion en llamarServicioConsulta() de PEPanelDomiciliacionesBancarias: " + e);
	}
				
}
/**
 * llamarServicioLista method comment.
 */
public void llamarServicioLista(short tipo, Object key) {

	
	try{
			Kpelicdb mAltasDB= new Kpelicdb();
			
			// The filiation comes from the active PEVentanaAltaMttoPersonas together with its
			// bank-data type. Otherwise the stored filiacionModoDB is used with TipoDatoBancario,
			// but only if it is not blank.
			if ( (gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaActiva() != null) &&
				 (gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaActiva() instanceof PEVentanaAltaMttoPersonas) )
			{
				mAltasDB.setCdfiliac(((PEVentanaAltaMttoPersonas)AqSistema.getVentanaActiva()).getDatosIdentificacion().getCdfiliac());// Cdfiliac
				//Miro si es contratante o asegurado
				mAltasDB.setTcticttj(((PEVentanaAltaMttoPersonas)AqSistema.getVentanaActiva()).getTipoDatoBancario());
			}
			else if ((filiacionModoDB != null)&&(!filiacionModoDB.trim().equals(""))){
				mAltasDB.setCdfiliac(filiacionModoDB);							
				mAltasDB.setTcticttj(TipoDatoBancario);
			}
			// Without a non-blank filiation no service call is made and message 1057 is shown
			// instead.
			if ((mAltasDB.getCdfiliac() != null)&&(!mAltasDB.getCdfiliac().trim().equals(""))){							
				KpetrdbaStub kpetrdbaStub = new KpetrdbaStub();
				Kpelvcdb respuKPEM07T = new Kpelvcdb();
							
				respuKPEM07T = kpetrdbaStub.Kpelmcdb(mAltasDB);
				// The grid is emptied before the reply is checked, so on any error the list ends
				// empty.
				getAqAltasMasivasDomiciliacionesBancarias().getLista().clear();
				if (respuKPEM07T.getCderror() == 0)
				{ 
					//Recargando los arrays en una estructura adecuada para el mantenimiento
					for (int i = 0; i < respuKPEM07T.getNuocurre(); i++){
						// For each record that has both the data type and the account type, the
						// first character of the account type is replaced by the data type. For
						// example, type "T" with account type "AB7" becomes "TB7". An account type
						// shorter than three characters makes substring throw, and the catch below
						// only prints it.
						if ( (respuKPEM07T.getEstirdb()[i].getEstiddbr().getTctidtba() == null) || (respuKPEM07T.getEstirdb()[i].getEstiddbr().getTctidtba().compareTo("") == 0) ||
							 (respuKPEM07T.getEstirdb()[i].getEstiddbr().getTcticttj() == null) || (respuKPEM07T.getEstirdb()[i].getEstiddbr().getTcticttj().compareTo("") == 0)){
							 //Dato bancario no informado
							 					
						}else{
							//Informado el dato bancario y el Tipo de cuenta
							respuKPEM07T.getEstirdb()[i].getEstiddbr().setTcticttj(respuKPEM07T.getEstirdb()[i].getEstiddbr().getTctidtba()+respuKPEM07T.getEstirdb()[i].getEstiddbr().getTcticttj().substring(1,3));
						}
					}				   
					// All records are added as one page, marked as the last page, so no further
					// pages are requested.
					getAqAltasMasivasDomiciliacionesBancarias().getLista().setIndUltimaPagina("S");
					getAqAltasMasivasDomiciliacionesBancarias().getLista().addPagina(respuKPEM07T.getEstirdb(), respuKPEM07T.getNuocurre());
					
					cargarTSPral();					
				}
				else
				{

					AqSistema.setMensajeVentanaMarco("");
					// 1004, 1040 and 1053 are treated as an empty list, with no message.
					if ((respuKPEM07T.getCderror() == 1004)||(respuKPEM07T.getCderror() == 1040)||(respuKPEM07T.getCderror() == 1053)){// La lista está vacia
					}	
					else if(respuKPEM07T.getCderror() == 1002)//Congestión
					{
						AqObjMensaje aqObjError = new AqObjMensaje(respuKPEM07T.getCderror(),"PE");
						gnp.ae.presentacion.messagebox.AqCajaMensaje cajaErrorKPEM07S = new gnp.ae.presentacion.messagebox.AqCajaMensaje (gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
						if (cajaErrorKPEM07S.mostrar(aqObjError, (short) 12) == 24){
							// The retry returns at once, so the checkbox logic below is applied
							// only by the inner call.
							llamarServicioLista((short)0, null);
							return;
						}
							
					}else{
						AqObjMensaje objError = new AqObjMensaje (respuKPEM07T.getCderror(),"PE", respuKPEM07T.getDsarg1(),respuKPEM07T.getDsarg2(),respuKPEM07T.getDsarg3());
						gnp.ae.presentacion.messagebox.AqCajaMensaje cajaErrorKPEM07S = new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
						cajaErrorKPEM07S.mostrar(objError, (short) 10);
					}	
				}
			
			
				// In 'A' or 'M' mode, rows in the reply unlock the principal box unticked. An
				// empty reply, or 1004, ticks and locks it, so the first account added is
				// principal.
				if ((modoPanel == 'A')||(modoPanel == 'M')){//Activar/Desactivar la puerta de cuenta principal
					if ((respuKPEM07T.getNuocurre() != 0) && (respuKPEM07T.getCderror() != 1004)){
						getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().setState(0);
						getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().setEnabled(true);
					}else{
						getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().setState(1);
						getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().setEnabled(false);										
					}
				}
			}
			else
			{
	
				AqObjMensaje aqObjError = new AqObjMensaje(1057,"PE");
				gnp.ae.presentacion.messagebox.AqCajaMensaje cajaErrorKPEM07S = new gnp.ae.presentacion.messagebox.AqCajaMensaje (gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
				cajaErrorKPEM07S.mostrar(aqObjError, (short) 10);
				
			}
		// A fresh list counts as having no unsaved edits.
		cambio = false;
	}
	catch (AqObjMensaje aqobj){
		gnp.ae.presentacion.messagebox.AqCajaMensaje caja = new gnp.ae.presentacion.messagebox.AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco());
		caja.mostrar(aqobj, (short) 10);
	}
	catch(Exception e ){
		System.out.println("Error en llamarServicioLista() de PEPanelDomiciliacionesBancarias: " + e);
	}	
	
}
/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	// Shows the panel alone in a JFrame sized to the panel, for running it as an application.
	try {
		javax.swing.JFrame frame = new javax.swing.JFrame();
		PEPanelDomiciliacionesBancarias aPEPanelPestanyaDomiciliacionesBancarias;
		aPEPanelPestanyaDomiciliacionesBancarias= new PEPanelDomiciliacionesBancarias();
		frame.getContentPane().add("Center", aPEPanelPestanyaDomiciliacionesBancarias);
		frame.setSize(aPEPanelPestanyaDomiciliacionesBancarias.getSize());
		frame.setVisible(true);
	
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * modificarPulsado method comment.
 */
public void modificarPulsado(Object fila) {
	
	try{	
		// Clearing first also resets anyadirOK and errorTimes before a new edit starts.
		limpiarDatos();
	
		Kpelrcdb datosBancariosDB = (Kpelrcdb)fila;
		timeSultmod = null;
		ctaAnterior = null;
		// Keeps the row's timestamp and pre-edit long account; aceptarPulsado and
		// ejecutarServicioModificar send them with the "MO" request.
		timeSultmod = datosBancariosDB.getEstiddbr().getTsultmod();// Timesamp...
		
		ctaAnterior = datosBancariosDB.getEstiddbr().getNumectab();
		
				
		// Switches the sub-panel to modify mode before it is filled.
		ivjPEPanelCriteriosDomBancarias1.setModoVentana(new Character('M'));
		modoCriterios = 'M';								
		
		// Same type split as consultarPulsado ("C" account, "N" non-standard, anything else card);
		// in each case protegerCampos is applied after the data is loaded into the sub-panel.
		if (datosBancariosDB.getEstiddbr().getTctidtba().compareTo("C") == 0){
			getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().setDatoBancarioCuenta(datosBancariosDB.getEstiddbr());
			getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().protegerCampos();
		}else{
			if (datosBancariosDB.getEstiddbr().getTctidtba().compareTo("N") == 0){
				getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().setDatoBancarioCuentaNoEstandar(datosBancariosDB.getEstiddbr());
				getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().protegerCampos();
			}	
			else{
				getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().setDatoBancarioTarjeta(datosBancariosDB.getEstiddbr());
				getPEPanelCriteriosDomBancarias1().getPEComponenteAltasDomBanc_II().protegerCampos();
			}
		}								
		
		if (datosBancariosDB.getEstiddbr().getNotitcu1() != null){
			getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial1().setValue((datosBancariosDB.getEstiddbr().getNotitcu1()).trim());
			getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial1().setCursorPosition(0);
		}
		if (datosBancariosDB.getEstiddbr().getNotitcu2() != null){
			getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial2().setValue((datosBancariosDB.getEstiddbr().getNotitcu2()).trim());
			getPEPanelCriteriosDomBancarias1().getAqTextFieldRazonSocial2().setCursorPosition(0);
		}
		// The registration date is shown only when positive; ejecutarServicioModificar reads it
		// back from this field.
		if (datosBancariosDB.getFealregc() > 0){
			getPEPanelCriteriosDomBancarias1().getAqFechaFechaAlta().setValueAsInt(datosBancariosDB.getFealregc());
		}
		if (datosBancariosDB.getEstiddbr().getFecorte() != null){
			getPEPanelCriteriosDomBancarias1().getAqTextFieldFechaCorte().setValue(datosBancariosDB.getEstiddbr().getFecorte());
			getPEPanelCriteriosDomBancarias1().getAqTextFieldFechaCorte().setCursorPosition(0);
		}

		int indCtaPral;		
		// A principal row gets a disabled box, so it cannot be unticked. Otherwise the box can be
		// ticked to make the row principal.
		if ((datosBancariosDB.getEstiddbr().getInctaprl().equals("S"))){// Es principal								
			indCtaPral = 1;
			getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().setEnabled(false);
		}
		else{// Si  No ...
			indCtaPral = 0;	
			getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().setEnabled(true);	
		}
		
		// Stored so aceptarPulsado can tell "already principal" (1) from "becoming principal" (0
		// to 1).
		indicadorPrincipal = indCtaPral;// Este va para fuera y se guarda para chequearse en aceptarPulsado
			
		getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().setState(indCtaPral);

		validate();
		repaint();
		// For a principal row the box is disabled again after validate and repaint.
		if ((datosBancariosDB.getEstiddbr().getInctaprl().equals("S"))){// Es principal
			getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().setEnabled(false);	
		}	
		// Cleared last, so filling the form does not count as an edit.
		cambio = false;
	}
	catch(Exception e ){
		System.out.println("Excepcion en modificarPulsado: " + e);
	}
}
/**
 * mostrarMensaje method comment.
 * @return short
 * @param mensaje int
 */
private short mostrarMensaje(int mensaje, short tipoCaja) {

	// Prints the message code to standard output, then shows message code mensaje from "PE" in a
	// box of type tipoCaja and returns the user's reply.
	System.out.println("CODIGO MENSAJE = " + mensaje);
    return new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(new AqObjMensaje(mensaje, "PE"), tipoCaja);

}
/**
 * notificarPestSeleccionada method comment.
 */
public void notificarPestSeleccionada(String filiacion) {

	// Only the first call does anything: it loads the list for the given filiation and disables
	// Add and Accept. Later calls are ignored even if the filiation differs.
	if (primeraVez)
	{
		filiacionModoDB = filiacion; // Cuidado esto es para el modo DB. En modo memoria tiene que pasarlo
		llamarServicioLista((short)0, null);// Carga la lista
		primeraVez = false;
		getAqAltasMasivasDomiciliacionesBancarias().habilitarBotonAnyadir(false);
		getAqAltasMasivasDomiciliacionesBancarias().habilitarBotonAceptar(false);
		cambio = false;
	}
	
}
/**
 * perdidaDatos method comment.
 */
public boolean perdidaDatos() {
	
	// True when a criteria value changed after the last load, clear or save.
	return cambio;
	
}
/**
 * restablecerPulsado method comment.
 */
public void restablecerPulsado(Object fila) {
	// The passed row is ignored; the whole list is reloaded from the server.
	llamarServicioLista((short)0, null);
}
public void setAnyadirOK(boolean newAnyadirOK) {
	anyadirOK = newAnyadirOK;
}
/**
 * Set the modoPanel property value.
 * @param newModoPanel char
 */
public void setModoPanel(char newModoPanel) {
	// Only 'C' is kept; any other value, 'M' included, becomes 'A'.
	if (newModoPanel == 'C') modoPanel = newModoPanel;
	else modoPanel = 'A';
	modoCriterios = modoPanel;
	// Uses the grid field directly, so the grid must already exist, which only the no-argument
	// constructor's initialize ensures.
	ivjAqAltasMasivasDomiciliacionesBancarias.setModoOperacion(modoPanel);
	getPEPanelCriteriosDomBancarias1().setModoVentana(new Character(modoPanel));
		
	// With an empty list the principal box is ticked and protected, so the first account added is
	// principal.
	if (getAqAltasMasivasDomiciliacionesBancarias().getLista().getNumeroItems() < 1){//Lista sin filas esta a cero
		getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().setProtegido(true);					
		getPEPanelCriteriosDomBancarias1().getAqCheckBoxIndCtaPrl().setState(1);
	}
		
	// In 'A' mode the Add button starts disabled.
	if (modoCriterios == 'A'){
		getAqAltasMasivasDomiciliacionesBancarias().habilitarBotonAnyadir(false);
	}	
	if (modoCriterios == 'M'){
	getAqAltasMasivasDomiciliacionesBancarias().habilitarBotonAceptar(false);
	}
	
	// A mode change counts as having no unsaved edits.
	cambio = false; 
}
/**
 * suprimirPulsado method comment.
 */
public void suprimirPulsado(Object[] fila) {
		
	try{
			AqSistema.setMensajeVentanaMarco("");
			// Only the first selected row is checked.
			Kpelrcdb seleccionado = (Kpelrcdb) fila[0];
			// A row with a null flag leads to nothing, with no message. A principal row is refused
			// with message 1067 and nothing is deleted.
			if (seleccionado.getEstiddbr().getInctaprl() != null){
				if (seleccionado.getEstiddbr().getInctaprl().trim().toUpperCase().equals("S")){
					// No se puede suprimir la cuenta principal
					new AqCajaMensaje(gnp.ae.presentacion.ventanaMarco.AqSistema.getVentanaMarco()).mostrar(new AqObjMensaje(1067, "PE"), (short) 10);
				}
				else{
					// The list is reloaded after the delete attempt whatever its outcome,
					// including a declined confirmation.
					aceptarSuprimirPulsado(fila);
					llamarServicioLista((short)0, null);					
				}
			}
	}
	catch(Exception e ){
		// Exceptions here, such as an empty array or a non-Kpelrcdb element, are only printed.
		System.out.println("Excepcion en suprimirPulsado() de PEPanelDomiciliacionesBancarias: " + e);
	}					
}
}
