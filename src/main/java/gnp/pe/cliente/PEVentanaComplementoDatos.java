/*
 * Runs the data-completion step for one policy role. creaVentanaComplementoDatos loads thirty text
 * fields and a date from a Kpelvrol, keeping that role in datosRol. Only fields whose indicator is
 * "S" become editable and required. On Aceptar, aceptarPulsado checks those fields and copies
 * datosRol's untouched values plus the screen values into the parent component's Kpelirol, then
 * calls its getActualizaRegistros. On Cerrar, cerrarPulsado clears the component's banHandleClick
 * and calls deshabilitarBotonEmitir. Field index i means the same datum in ETIQUETAS, LONGITUDES,
 * valoresRol, indicadoresRol and the getValor(i) mapping in aceptarPulsado. A change to one list
 * therefore needs the same change in all of them.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.AqBotonAceptar;
import gnp.ae.presentacion.AqBotonCerrar;
import gnp.ae.presentacion.AqFecha;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.componentes.PEComponenteComplementoDatos;
import gnp.pe.servidor.Kpelirol;
import gnp.pe.servidor.Kpelvrol;

import javax.swing.JPanel;

/**
 * Ventana de complemento de datos de un rol de la póliza. Muestra los datos del rol (Kpelvrol);
 * los que el servicio marca con su indicador a "S" faltan y se capturan (requeridos), el resto
 * quedan protegidos. Aceptar pasa los datos al mensaje de ida del PEComponenteComplementoDatos que
 * la abrió (su ventana padre) con cdswvali "1" y le pide seguir con el siguiente rol; Cerrar
 * abandona el complemento.
 */
public class PEVentanaComplementoDatos extends AqVentana implements ClickListener
{
	/**
	 * The length of this array, thirty, sets how many label and field pairs are built, checked and
	 * copied.
	 */
	private static final String[] ETIQUETAS = {
		"RFC", "Ap. paterno / Razón social", "Apellido materno", "Nombre", "Nacionalidad",
		"Tipo de persona", "Profesión / Actividad", "Sexo", "CURP", "Ap. paterno relacionado",
		"Ap. materno relacionado", "Nombre relacionado", "Población", "Provincia", "Calle",
		"Número exterior", "Número interior", "Código postal", "Información adicional", "Asentamiento",
		"Tipo de comunicación", "Prefijo país", "Teléfono", "Extensión", "Clave lada",
		"Clave ciudad", "Estado civil", "Nacional / Extranjero", "Correo electrónico", "Página web"};
	/**
	 * Maximum input length per field, by the same index: RFC at index 0 allows 13 characters, and
	 * the e-mail address at index 28 allows 50. Any index missing here makes getAqTextFieldCampo
	 * throw.
	 */
	private static final int[] LONGITUDES = {
		13, 30, 30, 40, 3, 1, 3, 1, 20, 30, 30, 40, 35, 35, 40, 9, 9, 5, 35, 80, 2, 3, 10, 10, 3, 3, 1, 1, 50, 60};
	/**
	 * Only an exact "S" marks a datum as missing; null or any other value leaves the field
	 * protected.
	 */
	private static final String INDICADOR_FALTA = "S";

	private JPanel ivjJPanelAreaTrabajo = null;
	private AqLabel ivjAqLabelRol = null;
	private AqLabel[] ivjAqLabelCampo = new AqLabel[ETIQUETAS.length];
	private AqTextField[] ivjAqTextFieldCampo = new AqTextField[ETIQUETAS.length];
	private AqLabel ivjAqLabelFechaNacimiento = null;
	private AqFecha ivjAqFechaNacimiento = null;
	private AqBotonAceptar ivjAqBotonAceptar = null;
	private AqBotonCerrar ivjAqBotonCerrar = null;

	/**
	 * aceptarPulsado reads both the indicators and the values to pass on from this field, so
	 * creaVentanaComplementoDatos must run first. If it is still null, the NullPointerException is
	 * caught and printed in handleClick.
	 */
	private Kpelvrol datosRol = null;
	/**
	 * Set while cerrar runs, so that a nested call arriving through windowClosing returns at once.
	 */
	private boolean cerrando = false;

public PEVentanaComplementoDatos()
{
	super();
	initialize();
}
/**
 * Comprueba los datos que faltaban, los pasa al mensaje de ida del componente y le pide seguir.
 */
private void aceptarPulsado()
{
	// Every missing empty field is marked with state 4 rather than stopping at the first, so the
	// user sees all gaps together, and nothing is sent while any remain.
	boolean completos = true;
	String[] indicadores = indicadoresRol(datosRol);
	for (int i = 0; i < ETIQUETAS.length; i++)
		if (INDICADOR_FALTA.equals(indicadores[i]) && getValor(i).length() == 0) {
			getAqTextFieldCampo(i).setEstado(4);
			completos = false;
		}
	// The date counts as empty when getValueAsInt gives 0 or less, and it is checked only when
	// swfenacc is "S".
	if (INDICADOR_FALTA.equals(datosRol.getSwfenacc()) && getAqFechaNacimiento().getValueAsInt() <= 0) {
		getAqFechaNacimiento().setEstado(4);
		completos = false;
	}
	if (!completos)
		return;

	PEComponenteComplementoDatos componente = getComponente();
	// If the parent is not a PEComponenteComplementoDatos, nothing is sent and the window just
	// closes.
	if (componente == null) {
		cerrar();
		return;
	}
	// The component's own message object is filled in place, so the values set below are what the
	// component will read.
	Kpelirol ida = componente.getMensajeIda();
	// Lo que la ventana no muestra viaja como llegó
	ida.setDsrolper(datosRol.getDsrolper());
	ida.setTcnaacec(datosRol.getTcnaacec());
	ida.setCdpobl(datosRol.getCdpobl());
	ida.setCdprovin(datosRol.getCdprovin());
	ida.setTctiasen(datosRol.getTctiasen());
	ida.setCdasent(datosRol.getCdasent());
	ida.setTccopais(datosRol.getTccopais());
	ida.setTctiacad(datosRol.getTctiacad());
	ida.setDsnacper(datosRol.getDsnacper());
	ida.setDsproacs(datosRol.getDsproacs());
	ida.setInactemp(datosRol.getInactemp());
	ida.setSwcdrfc(datosRol.getSwcdrfc());
	ida.setSwdnap1(datosRol.getSwdnap1());
	ida.setSwdnap2(datosRol.getSwdnap2());
	ida.setSwdnnomr(datosRol.getSwdnnomr());
	ida.setSwfenacc(datosRol.getSwfenacc());
	ida.setSwtcnacp(datosRol.getSwtcnacp());
	ida.setSwtcpefi(datosRol.getSwtcpefi());
	ida.setSwtcproa(datosRol.getSwtcproa());
	ida.setSwtcsexo(datosRol.getSwtcsexo());
	ida.setSwcdcurp(datosRol.getSwcdcurp());
	ida.setSwcdperr(datosRol.getSwcdperr());
	ida.setSwnopobl(datosRol.getSwnopobl());
	ida.setSwnoprov(datosRol.getSwnoprov());
	ida.setSwnovidi(datosRol.getSwnovidi());
	ida.setSwnuvia(datosRol.getSwnuvia());
	ida.setSwnuinte(datosRol.getSwnuinte());
	ida.setSwtccopo(datosRol.getSwtccopo());
	ida.setSwtxinfa(datosRol.getSwtxinfa());
	ida.setSwtxasie(datosRol.getSwtxasie());
	ida.setSwtctico(datosRol.getSwtctico());
	ida.setSwtcprep(datosRol.getSwtcprep());
	ida.setSwnutelf(datosRol.getSwnutelf());
	ida.setSwnuexte(datosRol.getSwnuexte());
	ida.setSwnuprcl(datosRol.getSwnuprcl());
	ida.setSwnuprcd(datosRol.getSwnuprcd());
	ida.setInswedcv(datosRol.getInswedcv());
	ida.setInswnmxe(datosRol.getInswnmxe());
	ida.setInswcoel(datosRol.getInswcoel());
	ida.setInswpgwb(datosRol.getInswpgwb());
	// Los datos de pantalla, en el orden de ETIQUETAS
	ida.setCdrfc(getValor(0));
	ida.setDnap1rzs(getValor(1));
	ida.setDnap2rzs(getValor(2));
	ida.setDnnomrzs(getValor(3));
	ida.setTcnacper(getValor(4));
	ida.setTcpefiju(getValor(5));
	ida.setTcproacs(getValor(6));
	ida.setTcsexo(getValor(7));
	ida.setCdcurp(getValor(8));
	ida.setDnap1rzm(getValor(9));
	ida.setDnap2rzm(getValor(10));
	ida.setDnnomrzm(getValor(11));
	ida.setNopobl(getValor(12));
	ida.setNoprovin(getValor(13));
	ida.setNovidici(getValor(14));
	ida.setNuvia(getValor(15));
	ida.setNuinteri(getValor(16));
	ida.setTccopost(getValor(17));
	ida.setTxinfadi(getValor(18));
	ida.setTxasient(getValor(19));
	ida.getEstidtel().setTcticom1(getValor(20));
	ida.getEstidtel().setTcprepa1(getValor(21));
	ida.getEstidtel().setNutelf1(getValor(22));
	ida.getEstidtel().setNuextel1(getValor(23));
	ida.getEstidtel().setNuprecl1(getValor(24));
	ida.getEstidtel().setNuprecd1(getValor(25));
	ida.setTcestciv(getValor(26));
	ida.setInnacion(getValor(27));
	ida.setTxdircor(getValor(28));
	ida.setNopagweb(getValor(29));
	// A negative date value is sent as 0, for example -1 becomes 0; a positive date passes
	// unchanged.
	ida.setFenaccon(Math.max(0, getAqFechaNacimiento().getValueAsInt()));
	// "1": grabar los datos complementados
	ida.setCdswvali("1");
	// Called only after every field and cdswvali are set, so the component reads a complete
	// message.
	componente.getActualizaRegistros();
}
/**
 * El complemento se abandona: el componente deshabilita Emitir y cierra esta ventana.
 */
private void cerrarPulsado()
{
	PEComponenteComplementoDatos componente = getComponente();
	if (componente == null) {
		cerrar();
		return;
	}
	// When a component exists, this window is not closed here; closing is left to the component.
	componente.banHandleClick = false;
	componente.deshabilitarBotonEmitir();
}
/**
 * El componente también cierra la ventana llamando a windowClosing.
 */
public void cerrar()
{
	if (cerrando)
		return;
	cerrando = true;
	// The flag is reset afterwards so that a later, separate close still runs.
	super.cerrar();
	cerrando = false;
}
/**
 * Muestra los datos del rol; los que faltan quedan editables y requeridos.
 */
public void creaVentanaComplementoDatos(Kpelvrol datos)
{
	try {
		datosRol = datos;
		getAqLabelRol().setText("Rol: " + datos.getDsrolper() + "     Código de filiación: " + datos.getCdfiliac());
		String[] valores = valoresRol(datos);
		String[] indicadores = indicadoresRol(datos);
		for (int i = 0; i < ETIQUETAS.length; i++) {
			boolean falta = INDICADOR_FALTA.equals(indicadores[i]);
			// A null value is shown as an empty field; any other value is trimmed.
			getAqTextFieldCampo(i).setValue(valores[i] == null ? "" : valores[i].trim());
			// Protected and required are always opposite: an "S" indicator gives an editable,
			// required field, and anything else gives a read-only one.
			getAqTextFieldCampo(i).setProtegido(!falta);
			getAqTextFieldCampo(i).setRequerido(falta);
		}
		boolean faltaFecha = INDICADOR_FALTA.equals(datos.getSwfenacc());
		// A date of 0 or less is not loaded, so the control keeps its previous content unless
		// limpiaCamposCaptura cleared it.
		if (datos.getFenaccon() > 0)
			getAqFechaNacimiento().setValueAsInt(datos.getFenaccon());
		getAqFechaNacimiento().setProtegido(!faltaFecha);
		getAqFechaNacimiento().setRequerido(faltaFecha);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private AqBotonAceptar getAqBotonAceptar()
{
	if (ivjAqBotonAceptar == null) {
		try {
			ivjAqBotonAceptar = new AqBotonAceptar();
			ivjAqBotonAceptar.setName("AqBotonAceptar");
			ivjAqBotonAceptar.setLocation(610, 505);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqBotonAceptar;
}
private AqBotonCerrar getAqBotonCerrar()
{
	if (ivjAqBotonCerrar == null) {
		try {
			ivjAqBotonCerrar = new AqBotonCerrar();
			ivjAqBotonCerrar.setName("AqBotonCerrar");
			ivjAqBotonCerrar.setLocation(700, 505);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqBotonCerrar;
}
private AqFecha getAqFechaNacimiento()
{
	if (ivjAqFechaNacimiento == null) {
		try {
			ivjAqFechaNacimiento = new AqFecha();
			ivjAqFechaNacimiento.setName("AqFechaNacimiento");
			ivjAqFechaNacimiento.setLocation(10, 466);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqFechaNacimiento;
}
private AqLabel getAqLabelCampo(int indice)
{
	if (ivjAqLabelCampo[indice] == null) {
		try {
			ivjAqLabelCampo[indice] = new AqLabel();
			ivjAqLabelCampo[indice].setName("AqLabelCampo" + indice);
			ivjAqLabelCampo[indice].setText(ETIQUETAS[indice]);
			// Three-column grid, 262 pixels per column and 42 per row: index 29 falls in column 2,
			// row 9, so x is 534 and y is 408. Each field sits 16 pixels below its label.
			ivjAqLabelCampo[indice].setBounds(10 + 262 * (indice % 3), 30 + 42 * (indice / 3), 250, 16);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelCampo[indice];
}
private AqLabel getAqLabelFechaNacimiento()
{
	if (ivjAqLabelFechaNacimiento == null) {
		try {
			ivjAqLabelFechaNacimiento = new AqLabel();
			ivjAqLabelFechaNacimiento.setName("AqLabelFechaNacimiento");
			ivjAqLabelFechaNacimiento.setText("Fecha de nacimiento / constitución");
			ivjAqLabelFechaNacimiento.setBounds(10, 450, 250, 16);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFechaNacimiento;
}
private AqLabel getAqLabelRol()
{
	if (ivjAqLabelRol == null) {
		try {
			ivjAqLabelRol = new AqLabel();
			ivjAqLabelRol.setName("AqLabelRol");
			ivjAqLabelRol.setBounds(10, 5, 770, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelRol;
}
private AqTextField getAqTextFieldCampo(int indice)
{
	if (ivjAqTextFieldCampo[indice] == null) {
		try {
			ivjAqTextFieldCampo[indice] = new AqTextField();
			ivjAqTextFieldCampo[indice].setName("AqTextFieldCampo" + indice);
			// Same grid as the labels: index 29 lands at x 534, y 424. The last row ends at 449,
			// just above the date label at 450.
			ivjAqTextFieldCampo[indice].setBounds(10 + 262 * (indice % 3), 46 + 42 * (indice / 3), 250, 25);
			ivjAqTextFieldCampo[indice].setMaximumLength(LONGITUDES[indice]);
			// El correo y la página web se escriben tal cual; el resto en mayúsculas
			if (indice < 28)
				ivjAqTextFieldCampo[indice].setCasePolicy("UPPERCASE");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldCampo[indice];
}
/**
 * El componente que abrió la ventana: su ventana padre.
 */
private PEComponenteComplementoDatos getComponente()
{
	// Null when the parent is of any other type; both button handlers then only close the window.
	if (getVentanaPadre() instanceof PEComponenteComplementoDatos)
		return (PEComponenteComplementoDatos) getVentanaPadre();
	return null;
}
private JPanel getJPanelAreaTrabajo()
{
	if (ivjJPanelAreaTrabajo == null) {
		try {
			ivjJPanelAreaTrabajo = new JPanel();
			ivjJPanelAreaTrabajo.setName("JPanelAreaTrabajo");
			ivjJPanelAreaTrabajo.setLayout(null);
			ivjJPanelAreaTrabajo.setSize(800, 540);
			ivjJPanelAreaTrabajo.setPreferredSize(new java.awt.Dimension(800, 540));
			getJPanelAreaTrabajo().add(getAqLabelRol(), getAqLabelRol().getName());
			for (int i = 0; i < ETIQUETAS.length; i++) {
				getJPanelAreaTrabajo().add(getAqLabelCampo(i), getAqLabelCampo(i).getName());
				getJPanelAreaTrabajo().add(getAqTextFieldCampo(i), getAqTextFieldCampo(i).getName());
			}
			getJPanelAreaTrabajo().add(getAqLabelFechaNacimiento(), getAqLabelFechaNacimiento().getName());
			getJPanelAreaTrabajo().add(getAqFechaNacimiento(), getAqFechaNacimiento().getName());
			getJPanelAreaTrabajo().add(getAqBotonAceptar(), getAqBotonAceptar().getName());
			getJPanelAreaTrabajo().add(getAqBotonCerrar(), getAqBotonCerrar().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanelAreaTrabajo;
}
private String getValor(int indice)
{
	// A null value becomes "", and trimming makes an input of spaces only count as empty in
	// aceptarPulsado.
	String valor = getAqTextFieldCampo(indice).getValueText();
	return valor == null ? "" : valor.trim();
}
public void handleClick(ClickEvent evento)
{
	try {
		if (evento.getSource() == getAqBotonAceptar())
			aceptarPulsado();
		else if (evento.getSource() == getAqBotonCerrar())
			cerrarPulsado();
	} catch (Exception ex) {
		System.out.println("Exception en gnp.pe.cliente.PEVentanaComplementoDatos.handleClick: " + ex);
	}
}
private void handleException(java.lang.Throwable ivjExc)
{
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	ivjExc.printStackTrace(System.out);
}
/**
 * Indicadores de dato faltante del rol, en el orden de ETIQUETAS.
 */
private static String[] indicadoresRol(Kpelvrol r)
{
	// Indices 9, 10 and 11 all read getSwcdperr, so one indicator governs the three related-person
	// name fields. Indices 26 to 29 use the Insw indicators.
	return new String[] {
		r.getSwcdrfc(), r.getSwdnap1(), r.getSwdnap2(), r.getSwdnnomr(), r.getSwtcnacp(),
		r.getSwtcpefi(), r.getSwtcproa(), r.getSwtcsexo(), r.getSwcdcurp(), r.getSwcdperr(),
		r.getSwcdperr(), r.getSwcdperr(), r.getSwnopobl(), r.getSwnoprov(), r.getSwnovidi(),
		r.getSwnuvia(), r.getSwnuinte(), r.getSwtccopo(), r.getSwtxinfa(), r.getSwtxasie(),
		r.getSwtctico(), r.getSwtcprep(), r.getSwnutelf(), r.getSwnuexte(), r.getSwnuprcl(),
		r.getSwnuprcd(), r.getInswedcv(), r.getInswnmxe(), r.getInswcoel(), r.getInswpgwb()};
}
private void initialize()
{
	try {
		setName("PEVentanaComplementoDatos");
		setSize(800, 540);
		// The built panel becomes the work area of the AqVentana frame.
		setAreaTrabajo(getJPanelAreaTrabajo());
		getAqBotonAceptar().addClickListener(this);
		getAqBotonCerrar().addClickListener(this);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Set outside the try block, so the title appears even if building the controls failed.
	setDsTitulo("Complemento de Datos");
}
/**
 * Limpia los campos de captura.
 */
public void limpiaCamposCaptura()
{
	for (int i = 0; i < ETIQUETAS.length; i++)
		getAqTextFieldCampo(i).clear();
	// The date is cleared too, since creaVentanaComplementoDatos does not overwrite a date of 0 or
	// less.
	getAqFechaNacimiento().clear();
}
/**
 * Deja la disposición inicial: todos los campos protegidos y sin requerir hasta que llegue el rol.
 */
public void loadScreenLayout()
{
	// Every field starts read-only and not required; creaVentanaComplementoDatos then opens up
	// those whose indicator is "S".
	for (int i = 0; i < ETIQUETAS.length; i++) {
		getAqTextFieldCampo(i).setProtegido(true);
		getAqTextFieldCampo(i).setRequerido(false);
	}
	getAqFechaNacimiento().setProtegido(true);
	getAqFechaNacimiento().setRequerido(false);
}
/**
 * Datos del rol, en el orden de ETIQUETAS.
 */
private static String[] valoresRol(Kpelvrol r)
{
	// Indices 20 to 25 come from the Estidtel telephone substructure, matching where
	// aceptarPulsado writes them back.
	return new String[] {
		r.getCdrfc(), r.getDnap1rzs(), r.getDnap2rzs(), r.getDnnomrzs(), r.getTcnacper(),
		r.getTcpefiju(), r.getTcproacs(), r.getTcsexo(), r.getCdcurp(), r.getDnap1rzm(),
		r.getDnap2rzm(), r.getDnnomrzm(), r.getNopobl(), r.getNoprovin(), r.getNovidici(),
		r.getNuvia(), r.getNuinteri(), r.getTccopost(), r.getTxinfadi(), r.getTxasient(),
		r.getEstidtel().getTcticom1(), r.getEstidtel().getTcprepa1(), r.getEstidtel().getNutelf1(),
		r.getEstidtel().getNuextel1(), r.getEstidtel().getNuprecl1(), r.getEstidtel().getNuprecd1(),
		r.getTcestciv(), r.getInnacion(), r.getTxdircor(), r.getNopagweb()};
}
/**
 * El componente cierra la ventana llamando a este método.
 */
public void windowClosing()
{
	// Delegates to cerrar, whose cerrando flag stops a repeated entry while the close is running.
	cerrar();
}
}
