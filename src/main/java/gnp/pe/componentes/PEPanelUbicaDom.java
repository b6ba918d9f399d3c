package gnp.pe.componentes;

import gnp.ae.presentacion.AqOptionGroup;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ChangeSelectedEventMulticaster;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Clase utilizada para manejar el ubicado de Domicilio (Poblacion, Provincia, Pais
    * y Asentamiento).
 */
public class PEPanelUbicaDom extends JPanel implements ChangeSelectedListener, ValueChangedListener {
	private PEComponenteAsentamiento ivjPEComponenteAsentamiento = null;
	private PEPanelPoblacionProvinciaPais ivjPEPanelPoblacionProvinciaPais = null;
	private boolean requeridoPoblacionProvinciaPais = false;
	private boolean visiblePoblacionProvinciaPais = true;
	private boolean requeridoAsentamiento = false;
	private boolean visibleAsentamiento = true;
	private int estadoPoblacionProvinciaPais,
				    estadoAsentamiento;
	private boolean nacional = true;
	/**
	 * cambioPor is a reentrancy guard. It is non-null while this panel is pushing values into a
	 * child or handling a child's change. During that time, child events are ignored and setters
	 * only store their field.
	 */
	private String codigoPostal = null,
		                 codigoPoblacion = null,
		                 codigoProvincia = null,
		                 codigoPais = null,
		                 codigoAsentamiento = null,
		                 tipoAsentamiento = null,
		                 descripcionPoblacion = null,
		                 descripcionProvincia = null,
		                 descripcionPais = null,
		                 descripcionAsentamiento = null,
		                 cambioPor = null;
	private ChangeSelectedListener aChangeSelectedListener = null;
	private boolean asentamientoExtranjero = false;
	
	private boolean busqCPExtranjero;
	// *********
	// Constructor de la clase
	// *********
	public PEPanelUbicaDom() {
		super();

// se inicializa los componentes
		initialize();
	}
	/**
		Metodo: Activa en ambos componentes la busqueda de codigo postal extranjero
		segun el valor de busqCPExtranjero
	*/
	public void activaBusqCPExtranjero(){
		// Copies the flag into both children before activation, because setBusqCPExtranjero only
		// stores it. Call setBusqCPExtranjero before this method.
		getPEPanelPoblacionProvinciaPais().setBusqCPExtranjero(isBusqCPExtranjero());
		getPEComponenteAsentamiento().setBusqCPExtranjero(isBusqCPExtranjero());
		getPEPanelPoblacionProvinciaPais().activaBusqCPExtranjero();
	}
/**
 * Metodo: addChangeSelectedListener
 * @param listener gnp.ae.presentacion.ChangeSelectedListener
 */
public void addChangeSelectedListener(ChangeSelectedListener listener) {
	// A null field means no listeners. The multicaster chains each added listener onto the
	// existing ones.
	aChangeSelectedListener = ChangeSelectedEventMulticaster.add(aChangeSelectedListener, listener);
}
/**
 * Metodo: clear
 */
public void clear() {
		// se reinician los datos
	reiniciaDatos();
	// Fields are reset before the children are cleared. The settlement's required flag is applied
	// again afterwards, after its data is cleared.
	getPEPanelPoblacionProvinciaPais().clear();
	getPEComponenteAsentamiento().limpiarDatos();
	getPEComponenteAsentamiento().setRequerido(getRequeridoAsentamiento());
}
	/*
	 * Metodo: getCodigoAsentamiento
	 * @return String
	 */
	public String getCodigoAsentamiento() {
		return codigoAsentamiento;
	}
	/*
	 * Metodo: getCodigoPais
	 * @return String
	 */
	public String getCodigoPais() {
		return codigoPais;
	}
	/*
	 * Metodo: getCodigoPoblacion
	 * @return String
	 */
	public String getCodigoPoblacion() {
		return codigoPoblacion;
	}
	/*
	 * Metodo: getCodigoPostal
	 * @return String
	 */
	public String getCodigoPostal() {
		return codigoPostal;
	}
	/*
	 * Metodo: getCodigoProvincia
	 * @return String
	 */
	public String getCodigoProvincia() {
		return codigoProvincia;
	}
	/*
	 * Metodo: getDescripcionAsentamiento
	 * @return String
	 */
	public String getDescripcionAsentamiento() {
		return descripcionAsentamiento;
	}
	/*
	 * Metodo: getDescripcionPais
	 * @return String
	 */
	public String getDescripcionPais() {
		return descripcionPais;
	}
	/*
	 * Metodo: getDescripcionPoblacion
	 * @return String
	 */
	public String getDescripcionPoblacion() {
		return descripcionPoblacion;
	}
	/*
	 * Metodo: getDescripcionProvincia
	 * @return String
	 */
	public String getDescripcionProvincia() {
		return descripcionProvincia;
	}
/**
 * Obtiene el estado del objeto combinando el estado de ambos componentes
 * @return int estado del objeto
 *
 */
public int getEstado() {
	// Precedence across both parts is 3, then 1, then 4, then 2, and 2 results only when both
	// parts report 2. For example, panel 4 with settlement 1 gives 1, and panel 2 with settlement
	// 4 gives 4. Any value outside 1 to 4 on either side falls through to 3.
	switch (getPEPanelPoblacionProvinciaPais().getEstado()) {
		case 1 :
			if (getPEComponenteAsentamiento().getEstado() == 2)
				return 1;
			if (getPEComponenteAsentamiento().getEstado() == 1)
				return 1;
			if (getPEComponenteAsentamiento().getEstado() == 4)
				return 1;
			if (getPEComponenteAsentamiento().getEstado() == 3)
				return 3;
			break;
		case 2:
			if (getPEComponenteAsentamiento().getEstado() == 2)
				return 2;
			if (getPEComponenteAsentamiento().getEstado() == 1)
				return 1;
			if (getPEComponenteAsentamiento().getEstado() == 4)
				return 4;
			if (getPEComponenteAsentamiento().getEstado() == 3)
				return 3;
			break;
		case 3:
			return 3;
		case 4 :
			if (getPEComponenteAsentamiento().getEstado() == 2)
				return 4;
			if (getPEComponenteAsentamiento().getEstado() == 1)
				return 1;
			if (getPEComponenteAsentamiento().getEstado() == 4)
				return 4;
			if (getPEComponenteAsentamiento().getEstado() == 3)
				return 3;
			break;
	}
	return 3;
}
/**
 * Obtiene el estado del objeto
 * @return int estado del objeto
 *
 */
public int getEstadoAsentamiento() {
	return getPEComponenteAsentamiento().getEstado();
}
/**
 * Regresa el estado del objeto
 * @return int estado del objeto
 *
 */
public int getEstadoPoblacionProvinciaPais() {
	return getPEPanelPoblacionProvinciaPais().getEstado();
}
/**
 * Obtiene si la residencia es nacional
 * @return boolean
 *
 */
public boolean getNacional() {
	return nacional;
}
/**
 *  Regresa el componente PEComponenteAsentamiento
 * @return PEComponenteAsentamiento
 */
public PEComponenteAsentamiento getPEComponenteAsentamiento() {
	// Created lazily on first access. Any construction error is passed to handleException, which
	// ignores it, so this getter can return null.
	if (ivjPEComponenteAsentamiento == null) {
		try {
			ivjPEComponenteAsentamiento = new PEComponenteAsentamiento();
			ivjPEComponenteAsentamiento.setName("PEComponenteAsentamiento");
			// Sits just right of the 438-wide population panel. 439 + 220 = 659 fits within the
			// 660 width set in initialize.
			ivjPEComponenteAsentamiento.setBounds(439, 0, 220, 45);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPEComponenteAsentamiento;
}
/**
 * Regresa el componente PEPanelPoblacionProvinciaPais
 * @return PEPanelPoblacionProvinciaPais
 */
public PEPanelPoblacionProvinciaPais getPEPanelPoblacionProvinciaPais() {
	if (ivjPEPanelPoblacionProvinciaPais == null) {
		try {
			ivjPEPanelPoblacionProvinciaPais =
				new PEPanelPoblacionProvinciaPais();
			ivjPEPanelPoblacionProvinciaPais.setName(
				"PEPanelPoblacionProvinciaPais");

			ivjPEPanelPoblacionProvinciaPais.setBounds(0, 0, 438, 45);
			// Starts with "MEX" as the country, which matches nacional defaulting to true.
			ivjPEPanelPoblacionProvinciaPais.setCodigoPais("MEX");
			ivjPEPanelPoblacionProvinciaPais.setVisibleCodigoINE(false);
			ivjPEPanelPoblacionProvinciaPais.setValidaPais(true);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPEPanelPoblacionProvinciaPais;
}
/**
 * Obtiene si el campo es requerido
 * @return boolean
 *
 */
public boolean getRequeridoAsentamiento() {
	return requeridoAsentamiento;
}
/**
 * Obtiene si el campo es requerido
 * @return boolean
 *
 */
public boolean getRequeridoPoblacionProvinciaPais() {
	return requeridoPoblacionProvinciaPais;
}
/*
 * Metodo: getTipoAsentamiento
	* @return String
 */
public String getTipoAsentamiento() {
	return tipoAsentamiento;
}
public boolean getVisibleAsentamiento() {
	return visibleAsentamiento;
}
/**
 * Obtiene el si el componente sera visible
 * @return boolean
 *
 */
public boolean getVisiblePoblacionProvinciaPais() {
	return visiblePoblacionProvinciaPais;
}
/**
 * Atiende la notificacion sobre el cambio de seleccion nacional/extranjero
 * @param event
 */
public void handleChangeSelected(ChangeSelectedEvent event) {
	try {
		// Reacts only to option groups inside the two population panels. Events from any other
		// source are ignored.
		if (event.getSource() instanceof AqOptionGroup) {
			if ((((AqOptionGroup) event.getSource()).getParent() instanceof PEPanelIdePoblacionCP) ||
				(((AqOptionGroup) event.getSource()).getParent() instanceof PEPanelPoblacionProvinciaPais)) {
				setNacional(getPEPanelPoblacionProvinciaPais().isNacional());
				getPEPanelPoblacionProvinciaPais().mostrarCamposPanel();
				// Stored data and the settlement are cleared on every national/foreign switch, so
				// no value carries over between the two modes.
				reiniciaDatos();
				getPEComponenteAsentamiento().limpiarDatos();
				if (getNacional()) {
					getPEPanelPoblacionProvinciaPais().setExtranjeroSmall(false);
					getPEComponenteAsentamiento().setAsentamientoLibre(false);
					getPEComponenteAsentamiento().setVisible(getVisibleAsentamiento());
					getPEComponenteAsentamiento().setRequerido(getRequeridoAsentamiento());
					//Asentamiento a su ubicacion inicial
					getPEComponenteAsentamiento().setBounds(439, 0, 220, 45);
					//Reduzco el tamaño al natural
					getPEPanelPoblacionProvinciaPais().setSize(435, 45);
				} else {
					// In foreign mode the settlement is never required. It stays visible only when
					// asentamientoExtranjero is set; otherwise it is hidden and shrunk to zero
					// size.
					getPEComponenteAsentamiento().setRequerido(false);
					getPEPanelPoblacionProvinciaPais().setExtranjeroSmall(isAsentamientoExtranjero());
					getPEComponenteAsentamiento().setAsentamientoLibre(isAsentamientoExtranjero());
					if (isAsentamientoExtranjero()) {			
						getPEComponenteAsentamiento().setBounds(533, 0, 220, 45);
						if (isBusqCPExtranjero())
							getPEComponenteAsentamiento().setBounds(541, 0, 200, 45);
						
					} else {
						getPEComponenteAsentamiento().setVisible(false);
						getPEComponenteAsentamiento().setSize(0,0);
					}
				}
				// Re-applies the stored required flag to the panel after its fields are shown
				// again for the new mode.
				setRequeridoPoblacionProvinciaPais(getRequeridoPoblacionProvinciaPais());
				
				repaint();
				// Listeners are told only after layout and data are reset, with this panel as the
				// source. If an exception occurs first, it is printed and no notification is sent.
				if (aChangeSelectedListener != null)
					aChangeSelectedListener.handleChangeSelected(
						new ChangeSelectedEvent(this));
			}
		}
	} catch (Exception e) {
		System.out.println("Exception en el método handleChangeSelected() de PEPanelUbicaDom: " + e);
	}
}
/**
 * Ignora las excepciones ocurridas al construir los componentes.
 * @param exception Throwable
 */
private void handleException(Throwable exception) { }
/**
 * Metodo: handleValueChanged
 * @param event gnp.ae.presentacion.ValueChangedEvent
 */
public void handleValueChanged(ValueChangedEvent event) {
	try {
		// Events from either child are handled only when no change is already in progress. Pushing
		// data into the other child fires further events, and this check keeps them from looping
		// back.
		if (event.getSource() == getPEPanelPoblacionProvinciaPais()) {
			if (cambioPor == null) {
				cambioPor = "PanelPoblacion";
				recuperaDatos();
				getPEComponenteAsentamiento().limpiarDatos();
				getPEComponenteAsentamiento().setRequerido(
					getRequeridoAsentamiento());
				
				// The postal code goes to the settlement component only when the panel state is 2.
				// In any other state the settlement stays cleared.
				if ((getEstadoPoblacionProvinciaPais() == 2) &&
					(getCodigoPostal() != null))
					getPEComponenteAsentamiento().setCodigoPostal(
						getCodigoPostal());
				cambioPor = null;
			}
		} else if (event.getSource() == getPEComponenteAsentamiento()) {
			if (cambioPor == null) {
				cambioPor = "ComponenteAsentamiento";
				recuperaDatos();
				// The population panel is updated only when all four values came back from the
				// settlement. A partial result leaves the panel untouched.
				if ((getCodigoPostal() != null) &&
					(getCodigoProvincia() != null) &&
					(getDescripcionPoblacion() != null) &&
					(getDescripcionProvincia() != null)) {
					setPoblacion(
						getCodigoProvincia(),
						getDescripcionPoblacion(),
						getCodigoPostal());
					getPEPanelPoblacionProvinciaPais().setNombreProvincia(
						getDescripcionProvincia());
				}
				cambioPor = null;
			}
		}
	} catch (Exception e) {
		if ("PanelPoblacion".equals(cambioPor) || "ComponenteAsentamiento".equals(cambioPor))
			cambioPor = null;
		System.out.println(
			"Exception en el método handleChangeSelected() de PEPanelUbicaDom: "
				+ e);
	}
}
	/*
	 * Metodo: initialize
	 */
	private void initialize() {
		try {
			setName("PEPanelUbicaDom");
			// A null layout makes the setBounds positions given to the children the actual layout.
			setLayout(null);
			setSize(660, 45);
			add(getPEPanelPoblacionProvinciaPais(), getPEPanelPoblacionProvinciaPais().getName());
			add(getPEComponenteAsentamiento(), getPEComponenteAsentamiento().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}

		// Listeners are registered only after both children have been added. The group and the
		// required flags are then applied to both children.
		getPEPanelPoblacionProvinciaPais().changePadreListener(this);
		getPEPanelPoblacionProvinciaPais().addValueChangedListener(this);
		getPEComponenteAsentamiento().addValueChangedListener(this);
		setGrupo("ESTADO");

		setRequeridoPoblacionProvinciaPais(false);
		setRequeridoAsentamiento(false);
	}

	public boolean isAsentamientoExtranjero() {
		return asentamientoExtranjero;
	}

	public boolean isBusqCPExtranjero() {
		return busqCPExtranjero;
	}

public static void main(java.lang.String[] args) {
	try {
		JFrame frame = new javax.swing.JFrame();
		PEPanelUbicaDom aPEPanelUbicaDom;
		aPEPanelUbicaDom = new PEPanelUbicaDom();
		frame.getContentPane().add("Center", aPEPanelUbicaDom);
		frame.setSize(aPEPanelUbicaDom.getSize());
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
	/**
	 * Clears all fields first, because every setter skips null or empty values. Without the reset,
	 * a value missing from a child would leave the previous one in place.
	 */
	public void recuperaDatos() {
		/* Se recuperan los datos del asentamiento y, segun el origen
		 * del cambio, los de la pestaña Población o Asentamiento */
		reiniciaDatos();
		setTipoAsentamiento(getPEComponenteAsentamiento().getTipoAsentamiento());
		setCodigoAsentamiento(getPEComponenteAsentamiento().getCodigoAsentamiento());
		setDescripcionAsentamiento(getPEComponenteAsentamiento().getAsentamiento());
		// With cambioPor null, this is an outside call, so the data is read from the population
		// panel and each setter also pushes its value back into the children.
		if ((cambioPor == "PanelPoblacion") || (cambioPor == null)) {
			setCodigoPostal(getPEPanelPoblacionProvinciaPais().getCodigoPostal(),1);
			setCodigoPoblacion(getPEPanelPoblacionProvinciaPais().getCodigoPoblacion());
			// Outside "MEX" the state code is assigned straight to the field, so it skips the
			// setter's empty check and is not pushed back to the panel.
			if ("MEX".equals(getPEPanelPoblacionProvinciaPais().getCodigoPais()))
				setCodigoProvincia(getPEPanelPoblacionProvinciaPais().getCodigoProvincia());
			else
				codigoProvincia = getPEPanelPoblacionProvinciaPais().getCodigoEstado();
			setDescripcionPoblacion(getPEPanelPoblacionProvinciaPais().getNombrePoblacion());
			setDescripcionProvincia(getPEPanelPoblacionProvinciaPais().getNombreProvincia());
			setCodigoPais(getPEPanelPoblacionProvinciaPais().getCodigoPais());
			setDescripcionPais(getPEPanelPoblacionProvinciaPais().getNombrePais());
		} else
			if (cambioPor == "ComponenteAsentamiento") {
				/* Se recupera el código postal, código de la provincia y los
				 * descripcion de la poblacion y provincia que se encuentran
				 * en la pestaña Asentamiento
				 */
				setCodigoPostal(getPEComponenteAsentamiento().getCodigoPostal());
				setCodigoPoblacion(getPEComponenteAsentamiento().getCodigoPoblacion());
				setCodigoProvincia(getPEComponenteAsentamiento().getCodigoEstado());
				setDescripcionPoblacion(getPEComponenteAsentamiento().getDescripcionPoblacion());
				setDescripcionProvincia(getPEComponenteAsentamiento().getDescripcionEstado());
				// Data coming from the settlement component is always treated as national.
				setCodigoPais("MEX");
			}
	}
	public void reiniciaDatos() {
		codigoPostal = null;
		codigoPoblacion = null;
		codigoProvincia = null;
		codigoPais = null;
		tipoAsentamiento = null;
		codigoAsentamiento = null;
		descripcionPoblacion = null;
		descripcionProvincia = null;
		descripcionPais = null;
		descripcionAsentamiento = null;
	}
/**
 * Metodo: setAsentamientoExtranjero
 * @param asentamientoExtranjero boolean
 */
public void setAsentamientoExtranjero(boolean asentamientoExtranjero) {
	this.asentamientoExtranjero = asentamientoExtranjero;
}
	
	public void setBusqCPExtranjero(boolean busqCPExtranjero) {
		this.busqCPExtranjero = busqCPExtranjero;
		
	}


/*
 * Metodo: setCodigoAsentamiento
 * @param codigoAsentamiento String
 */
public void setCodigoAsentamiento(String codigoAsentamiento) {
	// Empty or null codes are ignored and keep the previous value. The component is updated only
	// when no change is already in progress.
	if ((codigoAsentamiento != null) &&
		(codigoAsentamiento.compareTo("") != 0)) {
		this.codigoAsentamiento = codigoAsentamiento;
		if ((cambioPor == null) && (codigoAsentamiento != null)) {
			cambioPor = "CodigoAsentamiento";
			getPEComponenteAsentamiento().setCodigoAsentamiento(
				codigoAsentamiento);
			cambioPor = null;
		}
	}
}
/*
 * Metodo: setCodigoEstado
 * @param codigoProvincia String
 * @param descripcionEstado String
 */
public void setCodigoEstado(String codigoProvincia, String descripcionEstado) {
	// Both the code and the description must be non-blank after trimming. Otherwise nothing is
	// stored or sent.
	if ((codigoProvincia != null) &&
		(codigoProvincia.trim().compareTo("") != 0))
	{
		if ((descripcionEstado != null) &&
			(descripcionEstado.trim().compareTo("") != 0) ) {
			this.codigoProvincia = codigoProvincia;
			if ((cambioPor == null) && (codigoProvincia != null)) {
				cambioPor = "CodigoProvincia";
				getPEPanelPoblacionProvinciaPais().setCodigoEstado(codigoProvincia, descripcionEstado);
				cambioPor = null;
			}
		}
	}
}
/**
 * Funcion que asigna el valor al atributo, y modifica el componente
 * @param codigoPais String
 *
 */
public void setCodigoPais(String codigoPais) {
	// Blank strings are rejected here after trimming, unlike most other setters, which reject only
	// the exact empty string.
	if ((codigoPais != null) && (codigoPais.trim().compareTo("") != 0)) {
		this.codigoPais = codigoPais;
		if ((cambioPor == null) && (codigoPais != null)) {
			cambioPor = "CodigoPais";
			getPEPanelPoblacionProvinciaPais().setCodigoPais(codigoPais);
			cambioPor = null;
		}
	}
}
/**
 * Funcion que asigna el valor al atributo, y modifica el componente
 * @param codigoPoblacion String
 *
 */
public void setCodigoPoblacion(String codigoPoblacion) {
	if ((codigoPoblacion != null) && (codigoPoblacion.compareTo("") != 0)) {
		this.codigoPoblacion = codigoPoblacion;
		if ((cambioPor == null) && (codigoPoblacion != null)) {
			cambioPor = "CodigoPoblacion";
			getPEPanelPoblacionProvinciaPais().setCodigoPoblacion(codigoPoblacion);
			cambioPor = null;
		}
	}
}
/**
 * Funcion que asigna el valor al atributo, y modifica el componente
 * @param codigoPostal String
 *
 */
public void setCodigoPostal(String codigoPostal) {
	// The postal code is pushed to both children, so the settlement component can follow it.
	if ((codigoPostal != null) && (codigoPostal.compareTo("") != 0)) {
		this.codigoPostal = codigoPostal;
		if ((cambioPor == null) && (codigoPostal != null)) {
			cambioPor = "CodigoPostal";
			getPEPanelPoblacionProvinciaPais().setCodigoPostal(codigoPostal);
			getPEComponenteAsentamiento().setCodigoPostal(codigoPostal);
			cambioPor = null;
		}
	}
}
/**
 * Funcion que asigna el valor al atributo, y modifica el componente
 * @param codigoPostal String
 * @param origen int
 *
 */
public void setCodigoPostal(String codigoPostal, int origen) {
	// origen is passed only to the population panel. The settlement component receives the bare
	// postal code.
	if ((codigoPostal != null) && (codigoPostal.compareTo("") != 0)) {
		this.codigoPostal = codigoPostal;
		if ((cambioPor == null) && (codigoPostal != null)) {
			cambioPor = "CodigoPostal";
			getPEPanelPoblacionProvinciaPais().setCodigoPostal(codigoPostal, origen);
			//Se establece el CP al componente de asentamiento 
			getPEComponenteAsentamiento().setCodigoPostal(codigoPostal);
			cambioPor = null;
		}
	}
}
/**
 * Funcion que asigna el valor al atributo, y modifica el componente
 * @param codigoProvincia String
 *
 */
public void setCodigoProvincia(String codigoProvincia) {
	if ((codigoProvincia != null) && (codigoProvincia.compareTo("") != 0)) {
		this.codigoProvincia = codigoProvincia;
		if ((cambioPor == null) && (codigoProvincia != null)) {
			cambioPor = "CodigoProvincia";
			getPEPanelPoblacionProvinciaPais().setCodigoProvincia(
				codigoProvincia);
			cambioPor = null;
		}
	}
}
	/**
	 * Indica al panel de poblacion si se trabaja con codigo de estado.
	 */

	public void setConCodigoEstado(boolean conCodigoEstado) {
		getPEPanelPoblacionProvinciaPais().setConCodigoEstado(conCodigoEstado);
	}

/*
 * Metodo: setDatosAsentamiento
 * @param tipoAsentamiento String
 * @param descripcionAsentamiento String
 */
public void setDatosAsentamiento(
	String tipoAsentamiento,
	String descripcionAsentamiento) {
	// Null arguments become empty strings before they are forwarded. The required flag is then
	// applied again.
	if (tipoAsentamiento == null)
		tipoAsentamiento = "";
	if (descripcionAsentamiento == null)
		descripcionAsentamiento = "";
	getPEComponenteAsentamiento().setDatosAsentamiento(
		tipoAsentamiento,
		descripcionAsentamiento);
	getPEComponenteAsentamiento().setRequerido(getRequeridoAsentamiento());
}
/*
 * Metodo: setDescripcionAsentamiento
 * @param descripcionAsentamiento String
 */
public void setDescripcionAsentamiento(String descripcionAsentamiento) {
	// Always forwarded to the component, even while a change is in progress.
	if ((descripcionAsentamiento != null) &&
		(descripcionAsentamiento.trim().compareTo("") != 0)) {
		this.descripcionAsentamiento = descripcionAsentamiento;
		getPEComponenteAsentamiento().setDescripcionAsentamiento(
			descripcionAsentamiento);
	}
}
/*
 * Metodo: setDescripcionPais
 * @param descripcionPais String
 */
public void setDescripcionPais(String descripcionPais) {
	if ((descripcionPais != null) && (descripcionPais.compareTo("") != 0)) {
		this.descripcionPais = descripcionPais;
		if ((cambioPor == null) && (descripcionPais != null)) {
			cambioPor = "DescripcionPais";
			cambioPor = null;
		}
	}
}
/*
 * Metodo: setDescripcionPoblacion
 * @param descripcionPoblacion String
 */
public void setDescripcionPoblacion(String descripcionPoblacion) {
	if ((descripcionPoblacion != null) &&
		(descripcionPoblacion.compareTo("") != 0)) {
		this.descripcionPoblacion = descripcionPoblacion;
		if ((cambioPor == null) && (descripcionPoblacion != null)) {
			cambioPor = "DescripcionPoblacion";
			getPEPanelPoblacionProvinciaPais().setNombrePoblacion(
				descripcionPoblacion);
			cambioPor = null;
		}
	}
}
/*
 * Metodo: setDescripcionProvincia
 * @param descripcionProvincia String
 */
public void setDescripcionProvincia(String descripcionProvincia) {
	if ((descripcionProvincia != null) &&
		(descripcionProvincia.compareTo("") != 0)) {
		this.descripcionProvincia = descripcionProvincia;
		if ((cambioPor == null) && (descripcionProvincia != null)) {
			cambioPor = "DescripcionProvincia";
			getPEPanelPoblacionProvinciaPais().setNombreProvincia(
				descripcionProvincia);
			cambioPor = null;
		}
	}
}
/**
 * Funcion para establecer un grupo a ambos componentes
 * @param grupo String
 */
public void setGrupo(String grupo) {
	getPEPanelPoblacionProvinciaPais().setGrupo(grupo);
	getPEComponenteAsentamiento().setGrupo(grupo);
}
/**
 * Funcio para asignar el valor al atributo
 * @param nacional boolean
 *
 */
private void setNacional(boolean nacional) {
	// Private, so nacional changes only through the option-group handler.
	this.nacional = nacional;
}
/**
 * Establece lo datos de la primera pestaña (Poblacion, Provincia, Pais)
 * @param codigoProvincia String
 * @param descripcionPoblacion String
 * @param codigoPostal String
 *
 */
public void setPoblacion(
	String codigoProvincia,
	String descripcionPoblacion,
	String codigoPostal) {
	// Acts only when both the description and the postal code are non-empty. The panel always
	// receives an empty first argument.
	if ((descripcionPoblacion != null) && (descripcionPoblacion.compareTo("") != 0) && (codigoPostal != null) && (codigoPostal.compareTo("") != 0))
		getPEPanelPoblacionProvinciaPais().setPoblacion("", descripcionPoblacion, codigoPostal);
}
/**
 * Protege o desprotege todos los campos del componente
 * @param protegido boolean
 */
public void setProteger(boolean protegido) {
// Protection is applied before the required flags. A protected field is never required, and
// unprotecting restores the stored flags.
setProtegerPoblacionProvinciaPais(protegido);
setProtegerAsentamiento(protegido);
	if (protegido) {
		getPEComponenteAsentamiento().setRequerido(false);
		getPEPanelPoblacionProvinciaPais().setRequerido(false);
	} else {
		getPEComponenteAsentamiento().setRequerido(getRequeridoAsentamiento());
		getPEPanelPoblacionProvinciaPais().setRequerido(getRequeridoPoblacionProvinciaPais());
	}
}
/**
 * Protege o desprotege todos los campos del componentes que se refieren al asentamiento (Tipo y nombre)
 * @param protegido boolean
 */
public void setProtegerAsentamiento(boolean protegido) {
	getPEComponenteAsentamiento().setProtegeCampos(protegido);
	getPEComponenteAsentamiento().setProtegido(protegido);
	if (protegido)
		getPEComponenteAsentamiento().setRequerido(false);
	else
		getPEComponenteAsentamiento().setRequerido(getRequeridoAsentamiento());
}
/**
 * Protege o desprotege todos los campos del componentes que se refieren a la ubicacion (Pais, estado, ciudad)
 * @param protegido boolean
 */
public void setProtegerPoblacionProvinciaPais(boolean protegido) {
	getPEPanelPoblacionProvinciaPais().setProtegido(protegido);
	if (protegido)
		getPEPanelPoblacionProvinciaPais().setRequerido(false);
	else
		getPEPanelPoblacionProvinciaPais().setRequerido(
			getRequeridoPoblacionProvinciaPais());
}
/**
 * Permite establecer si el componente de asentamiento será requerido o no
 * @param requeridoAsentamiento boolean
 *
 */
public void setRequeridoAsentamiento(boolean requeridoAsentamiento) {
	// The flag is stored so that clear, unprotecting and switching back to national mode can apply
	// it again.
	this.requeridoAsentamiento = requeridoAsentamiento;
	getPEComponenteAsentamiento().setRequerido(requeridoAsentamiento);
}
/**
 * Permite establecer si el componente de Poblacion-Provincia-Pais, sera requerido o no
 * @param requeridoPoblacionProvinciaPais boolean
 *
 */
public void setRequeridoPoblacionProvinciaPais(
	boolean requeridoPoblacionProvinciaPais) {
	this.requeridoPoblacionProvinciaPais = requeridoPoblacionProvinciaPais;
	getPEPanelPoblacionProvinciaPais().setRequerido(
		requeridoPoblacionProvinciaPais);
}
/*
 * Metodo: setTipoAsentamiento
 * @param tipoAsentamiento String
 */
public void setTipoAsentamiento(String tipoAsentamiento) {
	// Only stores the value and never updates the component. Empty or null input keeps the
	// previous type.
	if ((tipoAsentamiento != null) && (tipoAsentamiento.compareTo("") != 0))
		this.tipoAsentamiento = tipoAsentamiento;
}
/**
 * The flag is kept so that switching back to national mode restores this visibility.
 */
public void setVisibleAsentamiento(boolean visibleAsentamiento) {
	this.visibleAsentamiento = visibleAsentamiento;
	getPEComponenteAsentamiento().setVisible(visibleAsentamiento);
}
/**
 * Hace visible o invisible el componente
 * @param visiblePoblacionProvinciaPais boolean
 *
 */
public void setVisiblePoblacionProvinciaPais(
	boolean visiblePoblacionProvinciaPais) {
	this.visiblePoblacionProvinciaPais = visiblePoblacionProvinciaPais;
	getPEPanelPoblacionProvinciaPais().setVisible(
		visiblePoblacionProvinciaPais);
	// The postal-code part is initialised again after every visibility change.
	getPEPanelPoblacionProvinciaPais().inicializarPanelCP();
}
/**
 * Metodo: validarCP
 */
public void validarCP() {
	 getPEPanelPoblacionProvinciaPais().validarCP();
 }
 }
