package gnp.pe.componentes;

import gnp.ae.presentacion.AqDoubleTextField;
import gnp.ae.presentacion.AqFecha;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqIntTextField;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqOptionGroup;
import gnp.ae.presentacion.AqRadioButton;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.cd.componentes.CDComponenteBusquedaNegocio;
import gnp.pe.ModeloDatos.Kpelrcre;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.cliente.PEVentanaAltaMttoPersonas;
import gnp.pe.comun.Kpelrtre;
import gnp.tablas.TCodigoKPETRPS;
import gnp.tablas.TCodigoKTCTSBS;

import java.awt.LayoutManager;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Panel de criterios de una persona relacionada (persona o negocio).
 */
public class PEPanelCriteriosPersonasRelacionadas extends JPanel implements ClickListener, ValueChangedListener, PECambioValorTipoPersonaListener {
	/**
	 * Read by the display rules below, where 'C' keeps the tipo de relación combo and the
	 * percentage optional. Assigning it directly skips the field adjustments made by
	 * setModoVentana.
	 */
	public char modoVentana=' '; // modo en el que está la ventana
	
	private AqFecha ivjAqFechaAltaRelacion = null;
	private AqLabel ivjAqLabelFechaAltaRelacion = null;
	private AqLabel ivjAqLabelNumeroColegiado = null;

	private AqLabel ivjAqLabelTipoRel = null;
	private AqLabel ivjAqLabelPorcentParticipacion = null;
	private AqDoubleTextField ivjAqDoubleTextPorcenParticipacion = null;
	private AqIntTextField ivjAqIntTextFieldNumeroColegiado = null;
	private PePanelIdPersonal ivjPePanelIdPersonal1 = null;
	//variable para indicar cuando se ha cambiado el valor del combo de tipo de relación
	private boolean cambioTipo = true;
	private AqRadioButton ivjAqRadioButtonNegocio = null;
	private AqRadioButton ivjAqRadioButtonPersona = null;
	private AqOptionGroup ivjAqOptionGroupPersonaRelacionada = null;
	//indica si está o no visible el combo de negocio
	private boolean negocioEsVisible = false;
	//modsu de la relacion que se esta modificando
	private String timeSultmod=null;
	//Almacena la relación que se está modificando
	private Kpelrcre modificacion = new Kpelrcre();

	private CDComponenteBusquedaNegocio ivjCDComponenteBusquedaNegocio = null;
	//variable para controlar el lanzamiento del evento valueChanged cuando se monta por primera vez la ventana
	private boolean primeVez = true;
	private AqSimpleComboBox ivjAqSimpleComboBoxTipoRelacion = null;
	private TCodigoKPETRPS ivjTCodigoKPETRPS = null;
	//tipo origen-destino usado para filtrar el combo de tipos de relación
	private String tipo = new String();
	private AqGroupBox ivjAqGroupBoxPersonaRelacionada = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxSBU = null;
	private TCodigoKTCTSBS ivjTCodigoKTCTSBS1 = null;
	private AqLabel ivjAqLabelSBU = null;
	///////////////////     FIN DE LOS ATRIBUTOS    ///////////////////////////////////////////

	public PEPanelCriteriosPersonasRelacionadas() {
		super();
		initialize();
	}
	
	/**
	 * @param layout java.awt.LayoutManager
	 */
	public PEPanelCriteriosPersonasRelacionadas(LayoutManager layout) {
		// Unlike the no-argument constructor, this one and the two below do not call initialize,
		// so the panel has no children and no listeners.
		super(layout);
	}
	
	/**
	 * @param layout java.awt.LayoutManager
	 * @param isDoubleBuffered boolean
	 */
	public PEPanelCriteriosPersonasRelacionadas(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}
	
	/**
	 * @param isDoubleBuffered boolean
	 */
	public PEPanelCriteriosPersonasRelacionadas(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}
	
	/**
	 * connPtoP1SetTarget:  (AqSimpleComboBoxSBU.tablaDatos <--> TCodigoKTCTSBS1)
	 */
	private void connPtoP1SetTarget() {
		try 
		{
			getAqSimpleComboBoxSBU().setTablaDatos(getTCodigoKTCTSBS1());
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	
	/**
	 * connPtoP2SetTarget:  (AqSimpleComboBoxTipoRelacion.tablaDatos <--> TCodigoKPETRPS)
	 */
	private void connPtoP2SetTarget() {
					
		try 
		{
			// The table is bound here, but the combo has automatic loading off, so its items only
			// appear through llenarComboRelac, which filters the table by origin-destination type.
			getAqSimpleComboBoxTipoRelacion().setTablaDatos(getTCodigoKPETRPS());
		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}

	public void desactivarDatos()
	{
		
	}
	/**
	 * Return the AqDoubleTextPorcenParticipacion property value.
	 * @return AqDoubleTextField
	 */
	private AqDoubleTextField getAqDoubleTextPorcenParticipacion() {
		if (ivjAqDoubleTextPorcenParticipacion == null) 
		{
			try 
			{
				ivjAqDoubleTextPorcenParticipacion = new AqDoubleTextField();
				ivjAqDoubleTextPorcenParticipacion.setName("AqDoubleTextPorcenParticipacion");
				
				// Same bounds as the número de colegiado field (136, 114). setModoVentana hides
				// it, and it is shown again only for relation codes starting with "SO".
				ivjAqDoubleTextPorcenParticipacion.setBounds(136, 114, 86, 25);

				ivjAqDoubleTextPorcenParticipacion.setToolTipText(null);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqDoubleTextPorcenParticipacion;
	}
	
	/**
	 * Return the AqFechaAltaRelacion property value.
	 * @return AqFecha
	 */
	private AqFecha getAqFechaAltaRelacion() {
		if (ivjAqFechaAltaRelacion == null) 
		{
			try 
			{
				ivjAqFechaAltaRelacion = new AqFecha();
				ivjAqFechaAltaRelacion.setName("AqFechaAltaRelacion");
				ivjAqFechaAltaRelacion.setToolTipText("");
				
				// Protected and not validable from creation. limpiarDatos sets it not validable
				// again, and setModoVentana hides it in mode 'A'.
				ivjAqFechaAltaRelacion.setProtegido(true);
				ivjAqFechaAltaRelacion.setLocation(504, 114);
				ivjAqFechaAltaRelacion.setToolTipText(null);
				ivjAqFechaAltaRelacion.setValidable(false);
			} catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjAqFechaAltaRelacion;
	}
	
	/**
	 * Return the AqGroupBoxPersonaRelacionada property value.
	 * @return AqGroupBox
	 */
	private AqGroupBox getAqGroupBoxPersonaRelacionada() {
		if (ivjAqGroupBoxPersonaRelacionada == null)
		{
			try 
			{
				ivjAqGroupBoxPersonaRelacionada = new AqGroupBox();
				ivjAqGroupBoxPersonaRelacionada.setName("AqGroupBoxPersonaRelacionada");
				ivjAqGroupBoxPersonaRelacionada.setToolTipText("");
				
				ivjAqGroupBoxPersonaRelacionada.setBounds(4, 2, 771, 101);
				ivjAqGroupBoxPersonaRelacionada.setTitle("Persona relacionada");
				ivjAqGroupBoxPersonaRelacionada.setToolTipText(null);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBoxPersonaRelacionada;
	}
	
	/**
	 * Return the AqIntTextFieldNumeroColegiado property value.
	 * @return AqIntTextField
	 */
	private AqIntTextField getAqIntTextFieldNumeroColegiado() {
		if (ivjAqIntTextFieldNumeroColegiado == null) 
		{
			try 
			{
				ivjAqIntTextFieldNumeroColegiado = new AqIntTextField();
				ivjAqIntTextFieldNumeroColegiado.setName("AqIntTextFieldNumeroColegiado");
				
				ivjAqIntTextFieldNumeroColegiado.setBounds(136, 114, 125, 25);
				ivjAqIntTextFieldNumeroColegiado.setVisible(false);
				ivjAqIntTextFieldNumeroColegiado.setToolTipText(null);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqIntTextFieldNumeroColegiado;
	}
	
	/**
	 * Return the AqLabelFechaAltaRelacion property value.
	 * @return AqLabel
	 */
	private AqLabel getAqLabelFechaAltaRelacion() {
		if (ivjAqLabelFechaAltaRelacion == null) 
		{
			try 
			{
				ivjAqLabelFechaAltaRelacion = new AqLabel();
				ivjAqLabelFechaAltaRelacion.setName("AqLabelFechaAltaRelacion");
				ivjAqLabelFechaAltaRelacion.setToolTipText("Fecha de alta de la relación");
				ivjAqLabelFechaAltaRelacion.setText("Fecha alta");
				
				ivjAqLabelFechaAltaRelacion.setBounds(507, 98, 76, 21);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqLabelFechaAltaRelacion;
	}
	
	/**
	 * Return the AqLabelNumeroColegiado property value.
	 * @return AqLabel
	 */
	private AqLabel getAqLabelNumeroColegiado() {
		if (ivjAqLabelNumeroColegiado == null) 
		{
			try 
			{
				ivjAqLabelNumeroColegiado = new AqLabel();
				ivjAqLabelNumeroColegiado.setName("AqLabelNumeroColegiado");
				ivjAqLabelNumeroColegiado.setToolTipText("");
				ivjAqLabelNumeroColegiado.setText("Número de colegiado");
				ivjAqLabelNumeroColegiado.setBounds(139, 98, 125, 21);
				ivjAqLabelNumeroColegiado.setVisible(false);
				ivjAqLabelNumeroColegiado.setToolTipText(null);
			} catch (java.lang.Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjAqLabelNumeroColegiado;
	}
	
	/**
	 * Return the AqLabelPorcentParticipacion property value.
	 * @return AqLabel
	 */
	private AqLabel getAqLabelPorcentParticipacion() {
		if (ivjAqLabelPorcentParticipacion == null) 
		{
			try 
			{
				ivjAqLabelPorcentParticipacion = new AqLabel();
				ivjAqLabelPorcentParticipacion.setName("AqLabelPorcentParticipacion");
				ivjAqLabelPorcentParticipacion.setToolTipText("% participación de una Pers. moral en otra");
				ivjAqLabelPorcentParticipacion.setText("% participación");
				
				ivjAqLabelPorcentParticipacion.setBounds(139, 98, 90, 21);
				ivjAqLabelPorcentParticipacion.setVisible(false);
	
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqLabelPorcentParticipacion;
	}
	
	/**
	 * Return the AqLabelSBU property value.
	 * @return AqLabel
	 */
	private AqLabel getAqLabelSBU() {
		if (ivjAqLabelSBU == null) 
		{
			try 
			{
				ivjAqLabelSBU = new AqLabel();
				ivjAqLabelSBU.setName("AqLabelSBU");
				ivjAqLabelSBU.setToolTipText("");
				ivjAqLabelSBU.setText("Línea de negocio");
				ivjAqLabelSBU.setBounds(264, 98, 76, 21);
				ivjAqLabelSBU.setVisible(false);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqLabelSBU;
	}
	
	/**
	 * Return the AqLabelTipoRel property value.
	 * @return AqLabel
	 */
	private AqLabel getAqLabelTipoRel() {
		if (ivjAqLabelTipoRel == null) 
		{
			try 
			{
				ivjAqLabelTipoRel = new AqLabel();
				ivjAqLabelTipoRel.setName("AqLabelTipoRel");
				ivjAqLabelTipoRel.setToolTipText("");
				ivjAqLabelTipoRel.setText("Tipo de relación");
				ivjAqLabelTipoRel.setBounds(7, 98, 106, 21);
				ivjAqLabelTipoRel.setToolTipText(null);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqLabelTipoRel;
	}
	
	/**
	 * Return the AqOptionGroupPersonaRelacionada property value.
	 * @return AqOptionGroup
	 */
	private AqOptionGroup getAqOptionGroupPersonaRelacionada() {
		if (ivjAqOptionGroupPersonaRelacionada == null)
		{
			try 
			{
				ivjAqOptionGroupPersonaRelacionada = new AqOptionGroup();
				ivjAqOptionGroupPersonaRelacionada.setName("AqOptionGroupPersonaRelacionada");
				
				ivjAqOptionGroupPersonaRelacionada.setBounds(10, 15, 195, 36);
				ivjAqOptionGroupPersonaRelacionada.setVisible(true);
				ivjAqOptionGroupPersonaRelacionada.add(getAqRadioButtonPersona(), getAqRadioButtonPersona().getName());
				ivjAqOptionGroupPersonaRelacionada.add(getAqRadioButtonNegocio(), getAqRadioButtonNegocio().getName());
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqOptionGroupPersonaRelacionada;
	}
	
	/**
	 * Return the AqRadioButtonNegocio property value.
	 * @return AqRadioButton
	 */
	private AqRadioButton getAqRadioButtonNegocio() {
		if (ivjAqRadioButtonNegocio == null) 
		{
			try 
			{
				ivjAqRadioButtonNegocio = new AqRadioButton();
				ivjAqRadioButtonNegocio.setName("AqRadioButtonNegocio");
				ivjAqRadioButtonNegocio.setText("AqRadioButtonNegocio");
				
				ivjAqRadioButtonNegocio.setBounds(107, 17, 87, 25);
				ivjAqRadioButtonNegocio.setLabel("Negocio");
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqRadioButtonNegocio;
	}
	
	/**
	 * Return the AqRadioButtonPersona property value.
	 * @return AqRadioButton
	 */
	private AqRadioButton getAqRadioButtonPersona() {
		if (ivjAqRadioButtonPersona == null) 
		{
			try 
			{
				ivjAqRadioButtonPersona = new AqRadioButton();
				ivjAqRadioButtonPersona.setName("AqRadioButtonPersona");
				ivjAqRadioButtonPersona.setText("AqRadioButtonPersona");
				
				ivjAqRadioButtonPersona.setBounds(13, 17, 87, 25);
				ivjAqRadioButtonPersona.setLabel("Persona");
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqRadioButtonPersona;
	}
	
	/**
	 * Return the AqSimpleComboBoxSBU property value.
	 * @return AqSimpleComboBox
	 */
	private AqSimpleComboBox getAqSimpleComboBoxSBU() {
		if (ivjAqSimpleComboBoxSBU == null) 
		{			
			try 
			{
				ivjAqSimpleComboBoxSBU = new AqSimpleComboBox();
				ivjAqSimpleComboBoxSBU.setName("AqSimpleComboBoxSBU");
				ivjAqSimpleComboBoxSBU.setLocation(263, 116);
				ivjAqSimpleComboBoxSBU.setVisible(false);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqSimpleComboBoxSBU;
	}
	
	/**
	 * Return the AqSimpleComboBoxTipoRelacion property value.
	 * @return AqSimpleComboBox
	 */
	private AqSimpleComboBox getAqSimpleComboBoxTipoRelacion() {
		if (ivjAqSimpleComboBoxTipoRelacion == null) 
		{
			try 
			{
				ivjAqSimpleComboBoxTipoRelacion = new AqSimpleComboBox();
				ivjAqSimpleComboBoxTipoRelacion.setName("AqSimpleComboBoxTipoRelacion");
				// Left empty on load; llenarComboRelac fills it with only the entries whose code
				// suffix matches the current origin-destination type.
				ivjAqSimpleComboBoxTipoRelacion.setCargaAutomatica(false);
				
				ivjAqSimpleComboBoxTipoRelacion.setBounds(6, 116, 187, 21);
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjAqSimpleComboBoxTipoRelacion;
	}
	
	/**
	 * Return the CDComponenteBusquedaNegocio property value.
	 * @return CDComponenteBusquedaNegocio
	 */
	private CDComponenteBusquedaNegocio getCDComponenteBusquedaNegocio() {
		if (ivjCDComponenteBusquedaNegocio == null) {
			try {
				ivjCDComponenteBusquedaNegocio = new CDComponenteBusquedaNegocio();
				ivjCDComponenteBusquedaNegocio.setName("CDComponenteBusquedaNegocio");
				ivjCDComponenteBusquedaNegocio.setLocation(10, 49);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCDComponenteBusquedaNegocio;
	}
	
	/**
	* modoVentana es el modo en el que está la ventana
	* 
	*/

	public char getModoVentana(){return modoVentana;}
	
	/**
	 * Return the PePanelIdPersonal1 property value.
	 * @return PePanelIdPersonal
	 */
	private PePanelIdPersonal getPePanelIdPersonal1() {
		if (ivjPePanelIdPersonal1 == null) 
		{
			try 
			{
				
				ivjPePanelIdPersonal1 = new PePanelIdPersonal();
				ivjPePanelIdPersonal1.setName("PePanelIdPersonal1");
				
				ivjPePanelIdPersonal1.setLocation(-14, 47);
				ivjPePanelIdPersonal1.setGrupo("ESTADO");
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjPePanelIdPersonal1;
	}
	
	/**
	 * Return the TCodigoKPETRPS property value.
	 * @return TCodigoKPETRPS
	 */
	private TCodigoKPETRPS getTCodigoKPETRPS() {
		if (ivjTCodigoKPETRPS == null)
		{
			try 
			{
				ivjTCodigoKPETRPS = new TCodigoKPETRPS();
				
				ivjTCodigoKPETRPS.setInMultiEmpresa('N');
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjTCodigoKPETRPS;
	}
	
	/**
	 * Return the TCodigoKTCTSBS property value.
	 * @return TCodigoKTCTSBS
	 */
	private TCodigoKTCTSBS getTCodigoKTCTSBS1() {
		if (ivjTCodigoKTCTSBS1 == null)
		{
			try 
			{
				ivjTCodigoKTCTSBS1 = new TCodigoKTCTSBS();
				
				ivjTCodigoKTCTSBS1.setInMultiEmpresa('N');
			} catch (java.lang.Throwable ivjExc) 
			{
				handleException(ivjExc);
			}
		}
		return ivjTCodigoKTCTSBS1;
	}

	public void handleClick(ClickEvent eventoAlPulsarEnter) {
	}

	/**
	 * Las excepciones de construcción de componentes se ignoran.
	 * @param excepcion java.lang.Throwable
	 */
	private void handleException(Throwable excepcion) 
	{
	}
	/* ****   LISTENERS   ***** */
	// Para actualizar el valor del tipo de relación
	public void handleTipoPerCambiado(gnp.pe.componentes.PECambioValorTipoPersonaEvent evt){
			try 
		{
			//Si el evento se ha producido sobre el componente de la persona, actualizamos el combo de tipos de relación.
			if (evt.getSource()== getPePanelIdPersonal1())
			{
				llenarComboRelac();
			}
		}catch (Exception excep)
		{
			System.out.println("Exception en el método handleTipoPerCambiado() del componente PePanelCriteriosPersonasRelacionadas: "+excep);

		}
	}

	public void handleValueChanged(ValueChangedEvent eventoValorCambiado) {
			// Choosing either radio button calls negocioVisible, which also refills the tipo de
			// relación combo for the new destination type.
			try {
			//Se ha producido un cambio sobre uno de los valores de la ventana.
			cambioTipo = true;
			
			//Se ha seleccionado persona
			if (eventoValorCambiado.getSource() == getAqRadioButtonPersona())
			negocioVisible(false);
			
			//Se ha seleccionado negocio
			if (eventoValorCambiado.getSource() == getAqRadioButtonNegocio())
			negocioVisible(true);
			
			if (eventoValorCambiado.getSource() == getAqSimpleComboBoxTipoRelacion() && cambioTipo)
			{
				//Si el tipo de Relación es "Socio", aparece el campo de "% de participación"
				if (getAqSimpleComboBoxTipoRelacion() != null && getAqSimpleComboBoxTipoRelacion().getCodSelectedAsString() != null && getAqSimpleComboBoxTipoRelacion().getCodSelectedAsString().substring(0,2).equals("SO"))
				{
					getAqDoubleTextPorcenParticipacion().setVisible(true);
					getAqLabelPorcentParticipacion().setVisible(true);
					// Required in every mode except 'C'.
					if (modoVentana != 'C')
						getAqDoubleTextPorcenParticipacion().setRequerido(true);
					else
						getAqDoubleTextPorcenParticipacion().setRequerido(false);
				}
				else
				{
					// Leaving a code that starts with "SO" clears any percentage already typed and
					// drops the requirement.
					getAqDoubleTextPorcenParticipacion().setVisible(false);
					getAqDoubleTextPorcenParticipacion().clear();
					getAqLabelPorcentParticipacion().setVisible(false);
					getAqDoubleTextPorcenParticipacion().setRequerido(false);
				}
				// The tooltip shows the description of the selected code, cut to the same 0..24
				// window used for the items.
				if (getAqSimpleComboBoxTipoRelacion() != null && getAqSimpleComboBoxTipoRelacion().getCodSelectedAsString() != null)
					getAqSimpleComboBoxTipoRelacion().setToolTipText(
									(new TCodigoKPETRPS()).getDescripcion(getAqSimpleComboBoxTipoRelacion().getCodSelectedAsString()).substring(getAqSimpleComboBoxTipoRelacion().getPosIniDescrip(),getAqSimpleComboBoxTipoRelacion().getPosFinDescrip()).trim()
									);										
				else
					getAqSimpleComboBoxTipoRelacion().setToolTipText(null);
			}
			//Se reinicia el estado de los campos (estado 2) salvo en los estados 3 y 4
			if (getAqDoubleTextPorcenParticipacion().getEstado() != 3 && getAqDoubleTextPorcenParticipacion().getEstado() != 4)
				getAqDoubleTextPorcenParticipacion().setEstado(2);
			// Unlike the percentage field, only state 3 is kept here and for the combo below;
			// state 4 goes back to 2.
			if (getAqIntTextFieldNumeroColegiado().getEstado() != 3)
				getAqIntTextFieldNumeroColegiado().setEstado(2);
				
			if (getAqSimpleComboBoxTipoRelacion().getEstado() != 3)
				getAqSimpleComboBoxTipoRelacion().setEstado(2);
				
			// Outside mode 'C', every value change marks the combo as required again.
			if (modoVentana!='C') // Modo Consulta
			getAqSimpleComboBoxTipoRelacion().setRequerida(true);	
		
}		catch (java.lang.Exception e)
		{
				System.out.println("Exception en el método handleValueChanged() de PePanelCriteriosPersonasRelacionadas: "+e);
		}
	}
	/**
	 * initConnections
	 * @exception java.lang.Exception  The exception description.
	 */
	private void initConnections() throws java.lang.Exception {
		connPtoP2SetTarget();
		connPtoP1SetTarget();
	}
	/**
	 * initialize
	 */
	private void initialize() 
	{
		try 
		{
			setName("PEPanelCriteriosPersonaRelacionada");
			setOpaque(false);
			setLayout(null);			
			setSize(775, 148);

			// With the null layout, components added earlier sit above later ones in the Swing
			// z-order, so the group box, added near the end, is painted behind the radio buttons,
			// combos and panels added before it.
			add(getAqLabelTipoRel(), getAqLabelTipoRel().getName());
			add(getAqLabelNumeroColegiado(), getAqLabelNumeroColegiado().getName());
			add(getAqLabelFechaAltaRelacion(), getAqLabelFechaAltaRelacion().getName());
			add(getAqFechaAltaRelacion(), getAqFechaAltaRelacion().getName());
			add(getAqLabelPorcentParticipacion(), getAqLabelPorcentParticipacion().getName());
			add(getAqDoubleTextPorcenParticipacion(), getAqDoubleTextPorcenParticipacion().getName());
			add(getAqRadioButtonPersona(), getAqRadioButtonPersona().getName());
			add(getAqRadioButtonNegocio(), getAqRadioButtonNegocio().getName());
			add(getAqOptionGroupPersonaRelacionada(), getAqOptionGroupPersonaRelacionada().getName());
			add(getCDComponenteBusquedaNegocio(), getCDComponenteBusquedaNegocio().getName());
			add(getAqSimpleComboBoxTipoRelacion(), getAqSimpleComboBoxTipoRelacion().getName());
			add(getPePanelIdPersonal1(), getPePanelIdPersonal1().getName());
			add(getAqGroupBoxPersonaRelacionada(), getAqGroupBoxPersonaRelacionada().getName());
			add(getAqSimpleComboBoxSBU(), getAqSimpleComboBoxSBU().getName());
			add(getAqLabelSBU(), getAqLabelSBU().getName());
			add(getAqIntTextFieldNumeroColegiado(), getAqIntTextFieldNumeroColegiado().getName());
			
			initConnections();

		} catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
		// Registered outside the try, so the listeners are attached even if building a component
		// threw.
		getAqSimpleComboBoxTipoRelacion().addValueChangedListener(this);

		getPePanelIdPersonal1().addCambioValorTipoPersonaListener(this);

		getAqRadioButtonPersona().addValueChangedListener(this);
		getAqRadioButtonNegocio().addValueChangedListener(this);

		// Descriptions are cut to characters 0..24 both when filling the combo and when building
		// its tooltip, so these must be set before llenarComboRelac first runs.
		getAqSimpleComboBoxTipoRelacion().setPosIniDescrip(0);
		getAqSimpleComboBoxTipoRelacion().setPosFinDescrip(24);

		getAqSimpleComboBoxSBU().añadirItemTodos();
	}
	
	/**
	 * limpiarDatos deja el componente en un estado de inicialización (limpio)
	 */
	public void limpiarDatos(){
		//Limpia los campos del panelPePanelIdPersonal1
		getPePanelIdPersonal1().limpiarCampos();
		timeSultmod = null;
		
		//Limpia la selección del combo de tipo de relación y su Tooltip
		getAqSimpleComboBoxTipoRelacion().limpiarItemSeleccionado();
		getAqSimpleComboBoxTipoRelacion().setToolTipText(null);
		
		//Limpia el valor del campo de Número de colegiado
		getAqIntTextFieldNumeroColegiado().clear();
		
		//Limpia el valor del campo % Participación
		getAqDoubleTextPorcenParticipacion().clear();
	
		//Limpia la selección del combo de Línea de negocio
		getAqSimpleComboBoxSBU().limpiarItemSeleccionado();
		
		//Limpia el campo Fecha Alta de la Relación y lo marca como no validable
		getAqFechaAltaRelacion().clear();
		getAqFechaAltaRelacion().setValidable(false);
		
		//Limpia los campos de CDComponenteBusquedaNegocio
		getCDComponenteBusquedaNegocio().limpiarDatos();
		
		//Se selecciona la opción de persona
		getAqRadioButtonNegocio().setState(0);
		// Person is selected through the radio states (Persona 1, Negocio 0), which is what
		// llenarEstructura tests.
		getAqRadioButtonPersona().setState(1);
		
		
		negocioVisible(false);
		llenarComboRelac();
	}

	/**
	* Función llenarComboRelac()
	* Este método llena el combo de tipo de relaciones dependiendo de la/las persona/s implicada/s.
	* Útil cuando se reincializan los datos (limpiarDatos() llama a esta función).
	* También se utiliza para actualizar el contenido del combo cuando se cambia el tipo persona del panel
	* de identificación del panel (PePanelIdPersonal).
	*/
	public void llenarComboRelac()
	{
		try 
		{
			// The combo is put in state 2 before refilling and, outside mode 'C', ends in state 4
			// at the end of this method.
			getAqSimpleComboBoxTipoRelacion().setEstado(2);
		
			//Se obtiene la información del panel de identificación.
			Kpergipe per = getPePanelIdPersonal1().obtenerCampos();
			String personaOrigen = new String();
			String personaDestino = new String();
			
			boolean primeraVez=true;
			
			//obtenemos el tipo de persona origen de la ventana en la que está ubicado el panel
			//Si la ventana activa no es de alta/mantenimiento de personas, se le pasa 'F'
			if (AqSistema.getVentanaActiva() != null && AqSistema.getVentanaActiva() instanceof PEVentanaAltaMttoPersonas)
			{
				Kpergipe datos = ((PEVentanaAltaMttoPersonas)AqSistema.getVentanaActiva()).getDatosIdentificacion();
				// A null type in the window's identification data also falls back to "F".
				if (datos.getTcpefiju()!=null)
					personaOrigen = datos.getTcpefiju();
				else
					personaOrigen = "F";
			}
			else
				personaOrigen = "F";
			
			//obtenemos el tipo de la persona destino del panel de identificación
			if (!negocioEsVisible && getPePanelIdPersonal1()!= null) 
			{//Persona física [F], Persona jurídica [J] o Eliminado [E]
				// per was read at the start whichever option is chosen; a null person type gives
				// "F".
				if (per.getTcpefiju() != null)
					personaDestino = per.getTcpefiju();
				else
					personaDestino = "F";
			}
			else
				personaDestino = "F";
			
			// Example: origin "F" and destination "J" give "FJ". When the business option is
			// shown, the destination is always "N", giving "FN".
			tipo = (personaOrigen+personaDestino).trim();
			//Si está seleccionado el negocio, el destino es 'N'
			if (negocioEsVisible)
				tipo = (personaOrigen+"N").trim();
			else
				tipo = (personaOrigen+personaDestino).trim();
			
			cambioTipo = false;
		
			//Inicialización del combo de tipos de relación dependiendo de las personas que estén implicadas en la relación.
			getAqSimpleComboBoxTipoRelacion().removeAllItems();
			//Código de la tabla que se está recorriendo
			String aux = new String();
			String aux2 = new String();
			
			// A table code matches when everything after its first two characters equals tipo. For
			// example, code "SOFJ" matches tipo "FJ", and its first two characters ("SO") are what
			// the percentage and "TD" checks elsewhere test.
			if (getTCodigoKPETRPS().getPrimerInfo() != null && getTCodigoKPETRPS().getPrimerInfo().getCodigoAsString().substring(2).equals(tipo))
			{
				cambioTipo=true;
				aux = getTCodigoKPETRPS().getPrimerInfo().getCodigoAsString();
				if (getTCodigoKPETRPS().getDescripcion(aux) != null)
					getAqSimpleComboBoxTipoRelacion().addItem(getTCodigoKPETRPS().getDescripcion(aux).substring(getAqSimpleComboBoxTipoRelacion().getPosIniDescrip(),getAqSimpleComboBoxTipoRelacion().getPosFinDescrip()));
				primeraVez=false;
			}
			
			// Walks the table in order from aux. The walk stops at the end of the table or at the
			// first entry with no description, so entries after such a gap are never offered.
			while ( getTCodigoKPETRPS().getSiguienteInfo(aux) != null && getTCodigoKPETRPS().getSiguienteInfo(aux).getCodigoAsString() != null)
			{
				aux = getTCodigoKPETRPS().getSiguienteInfo(aux).getCodigoAsString();
				if (getTCodigoKPETRPS().getDescripcion(aux) != null)
				{
					if (primeraVez)
						cambioTipo=true;
					else
						cambioTipo=false;
					//Si el código es el adecuado para la concatenación de origen-destino, se mete el valor.
					if (aux.substring(2).equals(tipo) && getTCodigoKPETRPS().getDescripcion(aux) != null)
					{
						// Each matching description is cut to the posIniDescrip..posFinDescrip
						// window, 0..24 as set in initialize.
						getAqSimpleComboBoxTipoRelacion().addItem(getTCodigoKPETRPS().getDescripcion(aux).substring(getAqSimpleComboBoxTipoRelacion().getPosIniDescrip(),getAqSimpleComboBoxTipoRelacion().getPosFinDescrip()));
						primeraVez=false;
					}
				}
				else
					break;
			}
			
			
			getAqSimpleComboBoxTipoRelacion().setToolTipText(null);
			// Refilling always drops the items, the selection and the tooltip, so any selection a
			// caller needs, as in ponerCriterios, must be set after this call.
			getAqSimpleComboBoxTipoRelacion().limpiarItemSeleccionado();
			
			if (modoVentana!='C') // Modo Consulta
			{
				getAqSimpleComboBoxTipoRelacion().setRequerida(true);
				getAqSimpleComboBoxTipoRelacion().setEstado(4);
			}
	
			cambioTipo=true;
			// After this first fill, setModoVentana also refills the combo on every mode change.
			primeVez = false;	
		
		}catch (Exception excep)
		{
			System.out.println("Exception en el método llenarComboRelac() de PePanelCriteriosPersonasRelacionadas: "+excep);
		}
	}

	/**
	* Función llenarEstructura()
	* Rellena la estructura de tipo Kpelrtre con la información recogida en el panel.
	*
	 * @return gnp.pe.comun.Kpelrtre 
	 */
	public Kpelrtre llenarEstructura()
	{
		// Estructura de la relación y estructura Kpelrtre a devolver
		Kpelrcre relac = new Kpelrcre();
		// The persona radio decides the source: state 1 reads the identification panel, any other
		// state reads the business search component.
		Kpelrtre  relacion = new Kpelrtre();
		
		//Variable de estructura Kpergipe para obtener la información del panel de identificación
		Kpergipe per = new Kpergipe();
		
		//Si la radioButton de persona está seleccionada, hay que coger los datos del panel de identificación
		if (getAqRadioButtonPersona().getState() == 1)
			per = getPePanelIdPersonal1().obtenerCampos();
		
		//Sino hay que obtener la información del componente de búsqueda de negocio
		else
		{
			//obtener CDFILIAC de CDComponenteBusquedaNegocio
			if (getCDComponenteBusquedaNegocio().getCodigoNegocio()!= null )
					per.setCdfiliac("N"+getCDComponenteBusquedaNegocio().getCodigoNegocio().substring(1));

			//Obtener DNAP1RZS de CDComponenteBusquedaNegocio (primeros 30 caracteres del nombre)
			if (getCDComponenteBusquedaNegocio().getNombreNegocio() != null && rellenarBlancos(getCDComponenteBusquedaNegocio().getNombreNegocio(),30).substring(0, 30) != null )
				per.setDnap1rzs(rellenarBlancos(getCDComponenteBusquedaNegocio().getNombreNegocio(),30).substring(0, 30));
				//Obtener DNAP2RZS de CDComponenteBusquedaNegocio (caracteres 30 a 50 del nombre)
			if (getCDComponenteBusquedaNegocio().getNombreNegocio() != null && rellenarBlancos(getCDComponenteBusquedaNegocio().getNombreNegocio(),50).substring(30, 50) != null )
				per.setDnap2rzs(rellenarBlancos(getCDComponenteBusquedaNegocio().getNombreNegocio(),50).substring(30, 50));
		}	
		
				// Carries the timestamp read by the last ponerCriterios call. It is null until one
				// has run, and limpiarDatos resets it to null.
				relac.getEstidrel().setTsultmod(timeSultmod);
				
				//obtener identificación de persona
				if (per.getCdfiliac()!=null)
					relac.getEstidper().setCdfiliac(per.getCdfiliac());
				if (per.getTcpefiju()!=null)
					relac.getEstidper().setTcpefiju(per.getTcpefiju());
				if (per.getCdidfisc()!=null)
					relac.getEstidper().setCdidfisc(per.getCdidfisc());
				if (per.getCdidpers()!=null)
					relac.getEstidper().setCdidpers(per.getCdidpers());
				if (per.getDnap1rzs()!=null)
					relac.getEstidper().setDnap1rzs(per.getDnap1rzs());
				if (per.getDnap2rzs()!=null)
					relac.getEstidper().setDnap2rzs(per.getDnap2rzs());
				if (per.getDnnomrzs()!=null)
					relac.getEstidper().setDnnomrzs(per.getDnnomrzs());
				
				// Nombre para mostrar: persona física "apellidos, nombre"; en otro caso, concatenado
				if (per.getTcpefiju().trim().toUpperCase().equals("F"))
					relacion.nombre = per.getDnap1rzs()+" "+per.getDnap2rzs()+", "+per.getDnnomrzs();
				else
					relacion.nombre = per.getDnap1rzs()+per.getDnap2rzs()+per.getDnnomrzs();
					
				if (per.getTctidonc()!=null)
				relac.getEstidper().setTctidonc(per.getTctidonc());
	
			//obtener contenido de AqSimpleComboBoxTipoRelacion
			if (getAqSimpleComboBoxTipoRelacion().getSelectedItem() != null)
			relac.getEstidrel().setTctirepe(getAqSimpleComboBoxTipoRelacion().getCodSelectedAsString());
			
			//obtener número de colegiado
			if  (getAqIntTextFieldNumeroColegiado().getValue()!=null)
			relac.getEstidrel().setNucoleg(getAqIntTextFieldNumeroColegiado().getValue().toString());
			else
			relac.getEstidrel().setNucoleg("0");
			
			//Si la relación es con una persona no se envía este campo
			if (getAqRadioButtonPersona().getState() == 1)
			{
			// Overrides the value set just above, so only business relations send a number, and an
			// empty field sends "0".
			relac.getEstidrel().setNucoleg("");
			}

			//Si el código de relación empieza por "TD", hay que enviar una "S" en el campo
			if (getAqSimpleComboBoxTipoRelacion() != null && getAqSimpleComboBoxTipoRelacion().getCodSelectedAsString() != null && getAqSimpleComboBoxTipoRelacion().getCodSelectedAsString().substring(0,2).equals("TD"))
				relac.getEstidrel().setIntidico("S");
			else
				relac.getEstidrel().setIntidico("N");
				
			//Si la relación es con una persona no se envía este campo
			if (getAqRadioButtonPersona().getState() == 1)
			{
				// Same override order as for the colegiado number: business relations send "S" for
				// codes starting with "TD" and "N" otherwise, while person relations send an empty
				// value.
				relac.getEstidrel().setIntidico("");
			}
		
			//Obtener porcentaje de participación.
			if (getAqDoubleTextPorcenParticipacion().getValue()!=null)
			relac.getEstidrel().setPoparti((float)getAqDoubleTextPorcenParticipacion().getValueDouble().doubleValue());
			else
			relac.getEstidrel().setPoparti(0);

			//Obtener Identificador de la línea de negocio.
			if  (getAqSimpleComboBoxSBU().getSelectedItem()!= null && !"".equals(getAqSimpleComboBoxSBU().getSelectedItem()))
			{
			relac.getEstidrel().setTcsbusu(getAqSimpleComboBoxSBU().getCodSelectedAsString());	
			}
			else
			{
			relac.getEstidrel().setTcsbusu("");
			}
			
			//Obtener el atributo fecha relación 
			if (getAqFechaAltaRelacion().getValueAsInt()>0)
			relac.setFealrepe(getAqFechaAltaRelacion().getValueAsInt());
			
			relacion.relacion = relac;			

	return relacion;
	}	
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) 
	{
		try 
		{
			JFrame frame = new JFrame();

			PEPanelCriteriosPersonasRelacionadas panelRelacionadas;
			panelRelacionadas = new PEPanelCriteriosPersonasRelacionadas();
			frame.getContentPane().add("Center", panelRelacionadas);
			
			// The frame takes the 775x148 size set in initialize.
			frame.setSize(panelRelacionadas.getSize());
			frame.setVisible(true);
		} catch (Throwable exception) 
		{
			System.err.println("Exception occurred in main() of javax.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}
	
	/**
	* negocioVisible hace visible o no la parte del panel que una persona y otra negocio pueden ver
	* de manera diferente. es decir, el cambio de un botón.
	*/
	public void negocioVisible(boolean operacion)
	{
		if (operacion) //se pone visible el negocio y no-visible la persona
		{
			// Business view: the identification panel is hidden, disabled and put in mode 'C'. The
			// search component is editable only in mode 'A', and the line-of-business combo is
			// editable in 'A' and, through the check below, in 'M'.
			getPePanelIdPersonal1().setVisible(false);
			getPePanelIdPersonal1().habilitarCampos(false);
			getPePanelIdPersonal1().setModo('C');
			getCDComponenteBusquedaNegocio().setVisible(true);
			if (modoVentana == 'A')
			{
				getCDComponenteBusquedaNegocio().setModoOperacion('A');
				getAqSimpleComboBoxSBU().setProtegida(false);
			}
			else		
			{
				getCDComponenteBusquedaNegocio().setModoOperacion('C');
				getAqSimpleComboBoxSBU().setProtegida(true);
			}

			// Runs after the if/else above, so in mode 'M' it undoes the protection set there.
			if (modoVentana=='M')
				getAqSimpleComboBoxSBU().setProtegida(false);
			
			// The percentage field is hidden for business relations, whatever the selected code.
			getAqLabelPorcentParticipacion().setVisible(false);
			getAqDoubleTextPorcenParticipacion().setVisible(false);
		negocioEsVisible = true;
		
		}
		else
		{
			//se supone que la parte de persona está activa
			getCDComponenteBusquedaNegocio().setModoOperacion('C'); //El modo consulta de componentebusqueda se hace con los campos protegidos.
			getCDComponenteBusquedaNegocio().setVisible(false);
			getPePanelIdPersonal1().setVisible(true);

			if (modoVentana=='C' || modoVentana=='M')
			{
				getPePanelIdPersonal1().habilitarCampos(false);
				getPePanelIdPersonal1().setModo('C');
			}
			else
			{
				// Outside 'C' and 'M', the panel passes through mode 'C' disabled before being
				// enabled in mode 'E', ending editable.
				getPePanelIdPersonal1().habilitarCampos(false);
				getPePanelIdPersonal1().setModo('C');
                getPePanelIdPersonal1().habilitarCampos(true);
				getPePanelIdPersonal1().setModo('E', true);
				getPePanelIdPersonal1().habilitarCampos(true);
			}
		// Set before llenarComboRelac at the end, which reads it to choose between destination "N"
		// and the identification panel's person type.
		negocioEsVisible = false;
		}

		if (getAqIntTextFieldNumeroColegiado().getEstado() != 3)
			getAqIntTextFieldNumeroColegiado().setEstado(2);

		if (getAqDoubleTextPorcenParticipacion().getEstado() != 3 && getAqDoubleTextPorcenParticipacion().getEstado() != 4)
			getAqDoubleTextPorcenParticipacion().setEstado(2);
			
		//Se llama a llenarComboRelac() para que rellene el combo utilizando los distintos datos panel de identifiación y CDComponenteBusquedaNegocio
		llenarComboRelac();
	}
	
	/**
	* Muestra en el panel los datos de la relación recibida.
	*
	 * @param objeto gnp.pe.comun.Kpelrtre 
	 */
	public void ponerCriterios(Object objeto)
	{
		try
		{
			// Inicializaciones
			modificacion = null;
			timeSultmod = null;
			
			// A non-Kpelrtre argument or a null relation throws here and ends in the catch before
			// any field is filled.
			Kpelrtre relacion= (Kpelrtre)objeto;
			Kpelrcre relac= relacion.relacion;
			modificacion = relac;
			timeSultmod=relac.getEstidrel().getTsultmod();
						
			//Si la relación corresponde con una persona física o jurídica se muestra el panel de persona.
			if (relac.getCdperrel() != null && relac.getCdperrel() != "" && !relac.getCdperrel().substring(0,1).toUpperCase().equals("N"))
			{
				negocioVisible(false);	// establacemos el panel
				// cdfiliac is copied from cdperrel before the panel is filled with the person
				// data.
				relac.getEstidper().setCdfiliac(relac.getCdperrel());
				getPePanelIdPersonal1().establecerCampos(relac.getEstidper());
			}
			else if (relac.getCdperrel() != null)
			{
					negocioVisible(true);	// se actualiza la imagen
					// Inverse of the code built in llenarEstructura, which sends "N" plus the
					// business code from its second character on. For example, cdperrel "N123" is
					// shown as business code "0123", and "0123" is sent back as "N123".
					getCDComponenteBusquedaNegocio().rellenarCodigoNegocio("0"+relac.getCdperrel().substring(1));
					//Se une el nombre complementario a la derecha del principal.
					getCDComponenteBusquedaNegocio().setNombreNegocio(relac.getEstidper().getDnap1rzs()+relac.getEstidper().getDnap2rzs()+relac.getEstidper().getDnnomrzs());				
			}

			// el tipo de relación debe cargarse previamente al resto de información
			llenarComboRelac();

			// Must follow llenarComboRelac, which empties the combo and clears its selection;
			// selecting first would lose the value.
			getAqSimpleComboBoxTipoRelacion().setSeleccionado(relac.getEstidrel().getTctirepe());
	
			//n_colegiado es un número para el campo de admin y un string ("") para el resto
			if (getAqIntTextFieldNumeroColegiado().isProtegido())
			{
				// A protected field is unprotected just long enough to take the value, then
				// protected again.
				getAqIntTextFieldNumeroColegiado().setProtegido(false);
				// A non-numeric number throws NumberFormatException, which ends the method in the
				// catch with the percentage, line of business and date left as they were.
				if (relac.getEstidrel().getNucoleg()!=null && !relac.getEstidrel().getNucoleg().equals(""))
					getAqIntTextFieldNumeroColegiado().setValue(new Integer(relac.getEstidrel().getNucoleg()));
				getAqIntTextFieldNumeroColegiado().setProtegido(true);
			}
			else
			{
				if (relac.getEstidrel().getNucoleg()!=null && !relac.getEstidrel().getNucoleg().equals(""))
					getAqIntTextFieldNumeroColegiado().setValue(new Integer(relac.getEstidrel().getNucoleg()));
			}
	
			getAqDoubleTextPorcenParticipacion().setValue(relac.getEstidrel().getPoparti());//poparti es un float
			if (getAqDoubleTextPorcenParticipacion().getEstado() != 3)
				getAqDoubleTextPorcenParticipacion().setEstado(2);

			if(relac.getEstidrel().getTcsbusu() != null)
				getAqSimpleComboBoxSBU().setSeleccionado(relac.getEstidrel().getTcsbusu());
			else
				getAqSimpleComboBoxSBU().limpiarItemSeleccionado();
	
			getAqFechaAltaRelacion().setValueAsInt(relac.getFealrepe());
			validate();
			repaint();
			
			if (getAqSimpleComboBoxTipoRelacion().getEstado() != 3)
				getAqSimpleComboBoxTipoRelacion().setEstado(2);
			
		} catch (Exception exception)
		{
				System.out.println("Excepcion en modificarPulsado: "+exception);
		}
	}
	
	/**
	* función rellenarBlancos(texto, Integer)
	*/
	public String rellenarBlancos(String texto, int longitud)
	{
		int i;
		String retorno="";

		// Pads with blanks on the right up to longitud. Text already that long or longer comes
		// back unchanged, never cut, and null gives longitud blanks. Example: ("AB", 5) gives "AB
		// ". llenarEstructura pads a business name to 30 and to 50: for a 35-character name,
		// characters 1 to 30 go to dnap1rzs and characters 31 to 35 plus 15 blanks go to dnap2rzs;
		// characters beyond 50 are dropped.
		if (texto!=null)
		{
			for (i=1; i<=(longitud-texto.length()); i++)
				retorno += " ";
			return texto+retorno;
		}
		else
		{
			for (i=1; i<=longitud; i++)
				retorno += " ";
			return retorno;
		}
	}
	
	/**
	* Establece el modo de la ventana y ajusta los campos del panel.
	*
	 * @param newModoVentana char 
	 */
	public void setModoVentana(char newModoVentana)
	{
		modoVentana = newModoVentana;
		
		// Everything is first reset to a protected, read-only state, and the mode checks below
		// then open up only what 'M' or 'A' allow. Any other mode, including 'C', keeps this
		// state.
		getAqOptionGroupPersonaRelacionada().setEnabled(false);
		getAqRadioButtonNegocio().setEnabled(false);
		getAqRadioButtonPersona().setEnabled(false);
		getPePanelIdPersonal1().setVisible(true);
		getCDComponenteBusquedaNegocio().setVisible(false);
		getCDComponenteBusquedaNegocio().setModoOperacion('C'); //El modo consulta de componentebusqueda se hace con los campos protegidos.
		getAqSimpleComboBoxTipoRelacion().setRequerida(false);
		getAqSimpleComboBoxTipoRelacion().setProtegida(true);
		getAqSimpleComboBoxTipoRelacion().setVisible(true);
		getAqDoubleTextPorcenParticipacion().setVisible(false);
		getAqDoubleTextPorcenParticipacion().setRequerido(false);
		getAqDoubleTextPorcenParticipacion().setProtegido(true);
		getAqLabelPorcentParticipacion().setVisible(false);
		getAqLabelFechaAltaRelacion().setVisible(true);
		getAqFechaAltaRelacion().setRequerido(false);
		getAqFechaAltaRelacion().setProtegido(true);
		getAqFechaAltaRelacion().setVisible(true);
		
		getPePanelIdPersonal1().habilitarCampos(false);
		getPePanelIdPersonal1().setModo('C');
		
		//Si la ventana está inicializada se rellena el combo
		if (!primeVez)
		{
			//Se rellena el combo de tipos de relación con los valores dependiendo si se trata de una persona o de un negocio.
			String seleccionado = getAqSimpleComboBoxTipoRelacion().getCodSelectedAsString();
			llenarComboRelac();
			if (seleccionado != null)
				getAqSimpleComboBoxTipoRelacion().setSeleccionado(seleccionado);
		}
		
		// In 'M' the percentage becomes editable but stays hidden unless the selected code starts
		// with "SO".
		if (modoVentana=='M')
		{
			getAqDoubleTextPorcenParticipacion().setProtegido(false);
			//En caso de que se trate de un SOCIO, hace aparecer el campo de "% participación"
			if (getAqSimpleComboBoxTipoRelacion() != null && getAqSimpleComboBoxTipoRelacion().getCodSelectedAsString() != null && getAqSimpleComboBoxTipoRelacion().getCodSelectedAsString().substring(0,2).equals("SO"))
			{
				getAqDoubleTextPorcenParticipacion().setVisible(true);
				getAqLabelPorcentParticipacion().setVisible(true);
				getAqDoubleTextPorcenParticipacion().setRequerido(true);
			}
		}

		else if (modoVentana=='A')
		{
			// Only mode 'A' enables the choice between person and business, and it hides the fecha
			// de alta.
			getAqOptionGroupPersonaRelacionada().setEnabled(true);
			getAqRadioButtonNegocio().setEnabled(true);
			getAqRadioButtonPersona().setEnabled(true);
			
			getAqSimpleComboBoxTipoRelacion().setProtegida(false);
			getAqDoubleTextPorcenParticipacion().setProtegido(false);
			getAqLabelFechaAltaRelacion().setVisible(false);
			getAqFechaAltaRelacion().setVisible(false);
			getAqSimpleComboBoxTipoRelacion().setRequerida(true);
			
			getPePanelIdPersonal1().habilitarCampos(true);
			getPePanelIdPersonal1().setModo('E', true);
	
			// The identification panel was just enabled; for a business relation it is disabled
			// again, and the search component takes input instead.
			if (negocioEsVisible)
			{
				getCDComponenteBusquedaNegocio().setModoOperacion('A');
				getPePanelIdPersonal1().habilitarCampos(false);
			}
			else
			{
				getCDComponenteBusquedaNegocio().setModoOperacion('C');
				getPePanelIdPersonal1().habilitarCampos(true);
			}
			
			//Si el tipo de relación es "Socio" aparece el campo de "% Participación"
			if (getAqSimpleComboBoxTipoRelacion() != null && getAqSimpleComboBoxTipoRelacion().getCodSelectedAsString() != null && getAqSimpleComboBoxTipoRelacion().getCodSelectedAsString().substring(0,2).equals("SO"))
			{
				getAqDoubleTextPorcenParticipacion().setVisible(true);
				getAqLabelPorcentParticipacion().setVisible(true);
				getAqDoubleTextPorcenParticipacion().setRequerido(true);
			}
		}
		
		// Same rule as in handleValueChanged: states 3 and 4 are kept, and anything else returns
		// to 2.
		if (getAqDoubleTextPorcenParticipacion().getEstado() != 3 && getAqDoubleTextPorcenParticipacion().getEstado() != 4)
			getAqDoubleTextPorcenParticipacion().setEstado(2);
			
	}
}
