/*
 * Shows one cúmulo in a fixed-position Swing form and turns the screen back into a Kpelimcu
 * maintenance message. Each control is built lazily by its own getter, and initialize, run from
 * the constructor, places them all once. setDatos fills the controls and keeps the received
 * Kpelcacu in datosOriginales. getDatos reads the controls and takes only the filiation code and
 * timestamp from that kept object, and clear drops it. setModo decides which controls are
 * protected or required, and setModo(1) coming from another mode clears the form, so calling it
 * after setDatos discards the loaded cúmulo.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.AqCheckBox;
import gnp.ae.presentacion.AqDoubleTextField;
import gnp.ae.presentacion.AqFecha;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqIntTextField;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.pe.ModeloDatos.Kpelcacu;
import gnp.pe.servidor.Kpelimcu;
import gnp.tablas.TCodigoKPETEVG;
import gnp.tablas.TCodigoKPETPLG;
import gnp.tablas.TCodigoKPETSVG;
import gnp.tablas.TCodigoKTCTMNG;
import gnp.tablas.TCodigoKTPT15G;

import javax.swing.JPanel;

/**
 * Panel de criterios de la ventana de Cúmulos: los datos de un cúmulo (póliza de la persona).
 * Modo 1 alta (todo editable, clave requerida), 2 consulta (todo protegido) y 3 mantenimiento
 * (clave protegida, resto editable). getDatos devuelve el mensaje de mantenimiento con el cúmulo
 * de pantalla; el código de filiación y el timestamp salen del cúmulo recibido en setDatos.
 */
public class PEPanelCriteriosCumulos extends JPanel {

	private AqLabel ivjAqLabelSistema = null;
	private AqLabel ivjAqLabelNumPoliza = null;
	private AqLabel ivjAqLabelVersion = null;
	private AqLabel ivjAqLabelPlan = null;
	private AqLabel ivjAqLabelEstadoPoliza = null;
	private AqLabel ivjAqLabelFechaEmision = null;
	private AqLabel ivjAqLabelFechaPago = null;
	private AqLabel ivjAqLabelReaseguro = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxSistema = null;
	private AqTextField ivjAqTextFieldNumPoliza = null;
	private AqIntTextField ivjAqIntTextFieldVersion = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxPlan = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxEstadoPoliza = null;
	private AqFecha ivjAqFechaEmision = null;
	private AqFecha ivjAqFechaPago = null;
	private AqSimpleComboBox ivjAqSimpleComboBoxReaseguro = null;
	private AqCheckBox ivjAqCheckBoxExcluyeLinea = null;
	private AqGroupBox ivjAqGroupBoxSumaAsegurada = null;
	private AqGroupBox ivjAqGroupBoxIseCai = null;
	private AqGroupBox ivjAqGroupBoxImaDiba = null;
	// Moneda, importe y extraprima de cada grupo: [0] suma asegurada, [1] ISE CAI, [2] IMA DIBA
	private AqSimpleComboBox[] ivjAqSimpleComboBoxMoneda = new AqSimpleComboBox[3];
	private AqDoubleTextField[] ivjAqDoubleTextFieldImporte = new AqDoubleTextField[3];
	private AqDoubleTextField[] ivjAqDoubleTextFieldExtraprima = new AqDoubleTextField[3];
	/**
	 * Nine captions, three per group, in the order Moneda, Importe, Extraprima; getAqLabelGrupo
	 * derives each caption's text and position from its index.
	 */
	private AqLabel[] ivjAqLabelGrupo = new AqLabel[9];

	/**
	 * Cúmulo last passed to setDatos. getDatos takes cdfiliac and tsultmod from it, and clear
	 * resets it to null.
	 */
	private Kpelcacu datosOriginales = null;
	/**
	 * Mode last applied by setModo. Because it starts at 0, the first setModo(1) also clears the
	 * form.
	 */
	private int modo = 0;
	/**
	 * Only setModoActual writes this value.
	 */
	private int modoActual = 0;

public PEPanelCriteriosCumulos() {
	super();
	initialize();
}
/**
 * Limpia todos los campos y olvida el cúmulo recibido en setDatos.
 */
public void clear() {
	// Once the kept cúmulo is forgotten, a following getDatos no longer copies its filiation code
	// or timestamp into the message.
	datosOriginales = null;
	getAqSimpleComboBoxSistema().limpiarItemSeleccionado();
	getAqTextFieldNumPoliza().clear();
	getAqIntTextFieldVersion().clear();
	getAqSimpleComboBoxPlan().limpiarItemSeleccionado();
	getAqSimpleComboBoxEstadoPoliza().limpiarItemSeleccionado();
	getAqFechaEmision().clear();
	getAqFechaPago().clear();
	getAqSimpleComboBoxReaseguro().limpiarItemSeleccionado();
	// State 0 is not 1, so getDatos turns it into "N".
	getAqCheckBoxExcluyeLinea().setState(0);
	for (int i = 0; i < 3; i++) {
		getAqSimpleComboBoxMoneda(i).limpiarItemSeleccionado();
		getAqDoubleTextFieldImporte(i).clear();
		getAqDoubleTextFieldExtraprima(i).clear();
	}
}
/**
 * Like every control getter here, it builds the control on the first call and returns the same
 * instance afterwards. A failure while building is only printed by handleException, and the getter
 * then returns whatever the field holds, which may be null or a partly configured control.
 */
private AqCheckBox getAqCheckBoxExcluyeLinea() {
	if (ivjAqCheckBoxExcluyeLinea == null) {
		try {
			ivjAqCheckBoxExcluyeLinea = new AqCheckBox();
			ivjAqCheckBoxExcluyeLinea.setName("AqCheckBoxExcluyeLinea");
			ivjAqCheckBoxExcluyeLinea.setLabel("Excluido de la línea");
			ivjAqCheckBoxExcluyeLinea.setBounds(270, 126, 160, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqCheckBoxExcluyeLinea;
}
/**
 * Devuelve el importe del grupo indicado (0 suma asegurada, 1 ISE CAI, 2 IMA DIBA).
 */
private AqDoubleTextField getAqDoubleTextFieldImporte(int grupo) {
	// grupo must be 0 to 2. Any other value throws ArrayIndexOutOfBoundsException here, outside
	// the try, so handleException does not catch it and the caller gets the exception.
	if (ivjAqDoubleTextFieldImporte[grupo] == null) {
		try {
			ivjAqDoubleTextFieldImporte[grupo] = new AqDoubleTextField();
			ivjAqDoubleTextFieldImporte[grupo].setName("AqDoubleTextFieldImporte" + grupo);
			// Each group is shifted 255 pixels, the width of its group box. Group 1 lands at x =
			// 85 + 255 = 340, inside the ISE CAI box that starts at 260.
			ivjAqDoubleTextFieldImporte[grupo].setBounds(85 + 255 * grupo, 82, 100, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqDoubleTextFieldImporte[grupo];
}
private AqDoubleTextField getAqDoubleTextFieldExtraprima(int grupo) {
	if (ivjAqDoubleTextFieldExtraprima[grupo] == null) {
		try {
			ivjAqDoubleTextFieldExtraprima[grupo] = new AqDoubleTextField();
			ivjAqDoubleTextFieldExtraprima[grupo].setName("AqDoubleTextFieldExtraprima" + grupo);
			// Uses the same 255-pixel step as the importe field. Group 2 sits at 190 + 510 = 700,
			// inside the IMA DIBA box that starts at 515.
			ivjAqDoubleTextFieldExtraprima[grupo].setBounds(190 + 255 * grupo, 82, 60, 25);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqDoubleTextFieldExtraprima[grupo];
}
private AqFecha getAqFechaEmision() {
	if (ivjAqFechaEmision == null) {
		try {
			ivjAqFechaEmision = new AqFecha();
			ivjAqFechaEmision.setName("AqFechaEmision");
			ivjAqFechaEmision.setLocation(600, 16);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqFechaEmision;
}
private AqFecha getAqFechaPago() {
	if (ivjAqFechaPago == null) {
		try {
			ivjAqFechaPago = new AqFecha();
			ivjAqFechaPago.setName("AqFechaPago");
			ivjAqFechaPago.setLocation(690, 16);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqFechaPago;
}
private AqGroupBox getAqGroupBoxImaDiba() {
	if (ivjAqGroupBoxImaDiba == null) {
		try {
			ivjAqGroupBoxImaDiba = new AqGroupBox();
			ivjAqGroupBoxImaDiba.setName("AqGroupBoxImaDiba");
			// The three boxes sit at x 5, 260 and 515, each 255 wide. That spacing is where the
			// 255-pixel per-group offset in the field and label getters comes from.
			ivjAqGroupBoxImaDiba.setBounds(515, 48, 255, 68);
			ivjAqGroupBoxImaDiba.setTitle("IMA DIBA");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqGroupBoxImaDiba;
}
private AqGroupBox getAqGroupBoxIseCai() {
	if (ivjAqGroupBoxIseCai == null) {
		try {
			ivjAqGroupBoxIseCai = new AqGroupBox();
			ivjAqGroupBoxIseCai.setName("AqGroupBoxIseCai");
			ivjAqGroupBoxIseCai.setBounds(260, 48, 255, 68);
			ivjAqGroupBoxIseCai.setTitle("ISE CAI");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqGroupBoxIseCai;
}
private AqGroupBox getAqGroupBoxSumaAsegurada() {
	if (ivjAqGroupBoxSumaAsegurada == null) {
		try {
			ivjAqGroupBoxSumaAsegurada = new AqGroupBox();
			ivjAqGroupBoxSumaAsegurada.setName("AqGroupBoxSumaAsegurada");
			ivjAqGroupBoxSumaAsegurada.setBounds(5, 48, 255, 68);
			ivjAqGroupBoxSumaAsegurada.setTitle("Suma asegurada");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqGroupBoxSumaAsegurada;
}
private AqIntTextField getAqIntTextFieldVersion() {
	if (ivjAqIntTextFieldVersion == null) {
		try {
			ivjAqIntTextFieldVersion = new AqIntTextField();
			ivjAqIntTextFieldVersion.setName("AqIntTextFieldVersion");
			ivjAqIntTextFieldVersion.setBounds(265, 16, 50, 25);
			// At most five characters and no negatives. This keeps the value that getDatos parses
			// with Integer.parseInt well inside int range.
			ivjAqIntTextFieldVersion.setMaximumLength(5);
			ivjAqIntTextFieldVersion.setMin(0);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqIntTextFieldVersion;
}
/**
 * Etiquetas Moneda / Importe / Extraprima de los tres grupos, por orden.
 */
private AqLabel getAqLabelGrupo(int indice) {
	// indice must be 0 to 8. The bounds check happens here, before the try, so an out-of-range
	// index is not caught.
	if (ivjAqLabelGrupo[indice] == null) {
		try {
			String[] textos = {"Moneda", "Importe", "Extraprima"};
			int[] posiciones = {10, 85, 190};
			ivjAqLabelGrupo[indice] = new AqLabel();
			ivjAqLabelGrupo[indice].setName("AqLabelGrupo" + indice);
			// indice % 3 picks the caption and its column, and indice / 3 picks the group. For
			// example, indice 4 gives "Importe" at 85 + 255 * 1 = 340, the same x as the importe
			// field of group 1.
			ivjAqLabelGrupo[indice].setText(textos[indice % 3]);
			ivjAqLabelGrupo[indice].setBounds(posiciones[indice % 3] + 255 * (indice / 3), 64, 75, 18);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelGrupo[indice];
}
private AqLabel getAqLabelEstadoPoliza() {
	if (ivjAqLabelEstadoPoliza == null) {
		try {
			ivjAqLabelEstadoPoliza = new AqLabel();
			ivjAqLabelEstadoPoliza.setName("AqLabelEstadoPoliza");
			ivjAqLabelEstadoPoliza.setText("Edo. póliza");
			ivjAqLabelEstadoPoliza.setBounds(475, 0, 120, 18);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelEstadoPoliza;
}
private AqLabel getAqLabelFechaEmision() {
	if (ivjAqLabelFechaEmision == null) {
		try {
			ivjAqLabelFechaEmision = new AqLabel();
			ivjAqLabelFechaEmision.setName("AqLabelFechaEmision");
			ivjAqLabelFechaEmision.setText("F. emisión");
			ivjAqLabelFechaEmision.setBounds(600, 0, 85, 18);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFechaEmision;
}
private AqLabel getAqLabelFechaPago() {
	if (ivjAqLabelFechaPago == null) {
		try {
			ivjAqLabelFechaPago = new AqLabel();
			ivjAqLabelFechaPago.setName("AqLabelFechaPago");
			ivjAqLabelFechaPago.setText("F. pago");
			ivjAqLabelFechaPago.setBounds(690, 0, 85, 18);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelFechaPago;
}
private AqLabel getAqLabelNumPoliza() {
	if (ivjAqLabelNumPoliza == null) {
		try {
			ivjAqLabelNumPoliza = new AqLabel();
			ivjAqLabelNumPoliza.setName("AqLabelNumPoliza");
			ivjAqLabelNumPoliza.setText("Núm. póliza");
			ivjAqLabelNumPoliza.setBounds(140, 0, 120, 18);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelNumPoliza;
}
private AqLabel getAqLabelPlan() {
	if (ivjAqLabelPlan == null) {
		try {
			ivjAqLabelPlan = new AqLabel();
			ivjAqLabelPlan.setName("AqLabelPlan");
			ivjAqLabelPlan.setText("Plan");
			ivjAqLabelPlan.setBounds(320, 0, 150, 18);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelPlan;
}
private AqLabel getAqLabelReaseguro() {
	if (ivjAqLabelReaseguro == null) {
		try {
			ivjAqLabelReaseguro = new AqLabel();
			ivjAqLabelReaseguro.setName("AqLabelReaseguro");
			ivjAqLabelReaseguro.setText("Reaseg. facult.");
			ivjAqLabelReaseguro.setBounds(10, 126, 95, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelReaseguro;
}
private AqLabel getAqLabelSistema() {
	if (ivjAqLabelSistema == null) {
		try {
			ivjAqLabelSistema = new AqLabel();
			ivjAqLabelSistema.setName("AqLabelSistema");
			ivjAqLabelSistema.setText("Sistema");
			ivjAqLabelSistema.setBounds(5, 0, 130, 18);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelSistema;
}
private AqLabel getAqLabelVersion() {
	if (ivjAqLabelVersion == null) {
		try {
			ivjAqLabelVersion = new AqLabel();
			ivjAqLabelVersion.setName("AqLabelVersion");
			ivjAqLabelVersion.setText("Versión");
			ivjAqLabelVersion.setBounds(265, 0, 50, 18);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqLabelVersion;
}
private AqSimpleComboBox getAqSimpleComboBoxEstadoPoliza() {
	if (ivjAqSimpleComboBoxEstadoPoliza == null) {
		try {
			ivjAqSimpleComboBoxEstadoPoliza = new AqSimpleComboBox();
			ivjAqSimpleComboBoxEstadoPoliza.setName("AqSimpleComboBoxEstadoPoliza");
			ivjAqSimpleComboBoxEstadoPoliza.setBounds(475, 16, 120, 21);
			ivjAqSimpleComboBoxEstadoPoliza.setTablaDatos(new TCodigoKPETEVG());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxEstadoPoliza;
}
/**
 * Devuelve la moneda del grupo indicado (0 suma asegurada, 1 ISE CAI, 2 IMA DIBA).
 */
private AqSimpleComboBox getAqSimpleComboBoxMoneda(int grupo) {
	if (ivjAqSimpleComboBoxMoneda[grupo] == null) {
		try {
			ivjAqSimpleComboBoxMoneda[grupo] = new AqSimpleComboBox();
			ivjAqSimpleComboBoxMoneda[grupo].setName("AqSimpleComboBoxMoneda" + grupo);
			// x = 10 + 255 * grupo keeps each currency combo under the Moneda caption of the same
			// group.
			ivjAqSimpleComboBoxMoneda[grupo].setBounds(10 + 255 * grupo, 82, 70, 21);
			ivjAqSimpleComboBoxMoneda[grupo].setTablaDatos(new TCodigoKTCTMNG());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxMoneda[grupo];
}
private AqSimpleComboBox getAqSimpleComboBoxPlan() {
	if (ivjAqSimpleComboBoxPlan == null) {
		try {
			ivjAqSimpleComboBoxPlan = new AqSimpleComboBox();
			ivjAqSimpleComboBoxPlan.setName("AqSimpleComboBoxPlan");
			ivjAqSimpleComboBoxPlan.setBounds(320, 16, 150, 21);
			ivjAqSimpleComboBoxPlan.setTablaDatos(new TCodigoKPETPLG());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxPlan;
}
private AqSimpleComboBox getAqSimpleComboBoxReaseguro() {
	if (ivjAqSimpleComboBoxReaseguro == null) {
		try {
			ivjAqSimpleComboBoxReaseguro = new AqSimpleComboBox();
			ivjAqSimpleComboBoxReaseguro.setName("AqSimpleComboBoxReaseguro");
			ivjAqSimpleComboBoxReaseguro.setBounds(110, 126, 150, 21);
			ivjAqSimpleComboBoxReaseguro.setTablaDatos(new TCodigoKTPT15G());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxReaseguro;
}
private AqSimpleComboBox getAqSimpleComboBoxSistema() {
	if (ivjAqSimpleComboBoxSistema == null) {
		try {
			ivjAqSimpleComboBoxSistema = new AqSimpleComboBox();
			ivjAqSimpleComboBoxSistema.setName("AqSimpleComboBoxSistema");
			ivjAqSimpleComboBoxSistema.setBounds(5, 16, 130, 21);
			ivjAqSimpleComboBoxSistema.setTablaDatos(new TCodigoKPETSVG());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqSimpleComboBoxSistema;
}
private AqTextField getAqTextFieldNumPoliza() {
	if (ivjAqTextFieldNumPoliza == null) {
		try {
			ivjAqTextFieldNumPoliza = new AqTextField();
			ivjAqTextFieldNumPoliza.setName("AqTextFieldNumPoliza");
			ivjAqTextFieldNumPoliza.setBounds(140, 16, 120, 25);
			// Limited to fourteen characters and forced to upper case; getDatos trims the text
			// before storing it in cdnumpol.
			ivjAqTextFieldNumPoliza.setMaximumLength(14);
			ivjAqTextFieldNumPoliza.setCasePolicy("UPPERCASE");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqTextFieldNumPoliza;
}
/**
 * Devuelve el mensaje de mantenimiento con el cúmulo de pantalla. El código de filiación y el
 * timestamp son los del cúmulo recibido en setDatos (vacíos en un alta).
 */
public Kpelimcu getDatos() {
	Kpelimcu datos = new Kpelimcu();
	Kpelcacu cumulo = new Kpelcacu();
	try {
		// Without a cúmulo from setDatos (new entry, after clear, or after switching to mode 1),
		// the filiation code and timestamp stay as the new Kpelcacu has them.
		if (datosOriginales != null) {
			cumulo.setCdfiliac(datosOriginales.getCdfiliac());
			cumulo.setTsultmod(datosOriginales.getTsultmod());
		}
		cumulo.setCdsisvid(noNulo(getAqSimpleComboBoxSistema().getCodSelectedAsString()));
		cumulo.setCdnumpol(noNulo(getAqTextFieldNumPoliza().getValueText()).trim());
		// A blank version becomes 0. Text that Integer.parseInt rejects throws
		// NumberFormatException, which the catch below only prints, so this field and all later
		// ones stay unset in the message.
		String version = noNulo(getAqIntTextFieldVersion().getValueText()).trim();
		cumulo.setCtvrspol(version.length() == 0 ? 0 : Integer.parseInt(version));
		cumulo.setCdtiplan(noNulo(getAqSimpleComboBoxPlan().getCodSelectedAsString()));
		cumulo.setEspolsan(noNulo(getAqSimpleComboBoxEstadoPoliza().getCodSelectedAsString()));
		cumulo.setFemision(getAqFechaEmision().getValueAsInt());
		cumulo.setFepago(getAqFechaPago().getValueAsInt());
		cumulo.setInreafac(noNulo(getAqSimpleComboBoxReaseguro().getCodSelectedAsString()));
		// Only checkbox state 1 yields "S"; any other state gives "N". setDatos does the reverse
		// mapping.
		cumulo.setInexlinc(getAqCheckBoxExcluyeLinea().getState() == 1 ? "S" : "N");
		cumulo.setCdmonesa(noNulo(getAqSimpleComboBoxMoneda(0).getCodSelectedAsString()));
		// Empty amounts become 0 through valorDouble, so the message cannot tell a blank amount
		// from an entered zero.
		cumulo.setImpsumas(valorDouble(getAqDoubleTextFieldImporte(0)));
		cumulo.setVaexprsa(valorDouble(getAqDoubleTextFieldExtraprima(0)));
		cumulo.setCdmoneic(noNulo(getAqSimpleComboBoxMoneda(1).getCodSelectedAsString()));
		cumulo.setImisecai(valorDouble(getAqDoubleTextFieldImporte(1)));
		cumulo.setVaisecai(valorDouble(getAqDoubleTextFieldExtraprima(1)));
		cumulo.setCdmoneid(noNulo(getAqSimpleComboBoxMoneda(2).getCodSelectedAsString()));
		cumulo.setImimadib(valorDouble(getAqDoubleTextFieldImporte(2)));
		cumulo.setVaimadib(valorDouble(getAqDoubleTextFieldExtraprima(2)));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	datos.setKpelcacu(cumulo);
	return datos;
}
/**
 * Atrapa cualquier excepción encontrada por las llamadas a los constructores.
 */
private void handleException(java.lang.Throwable ivjExc) {
	// Errors are written only to standard output. The failing getter or method then carries on
	// with whatever state it had reached.
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	ivjExc.printStackTrace(System.out);
}
/**
 * Los grupos se añaden después de sus campos, para que queden detrás de ellos.
 */
private void initialize() {
	try {
		setName("PEPanelCriteriosCumulos");
		// With a null layout, every control keeps exactly the bounds its getter set, inside the
		// 780 by 150 panel.
		setLayout(null);
		setSize(780, 150);
		add(getAqLabelSistema(), getAqLabelSistema().getName());
		add(getAqSimpleComboBoxSistema(), getAqSimpleComboBoxSistema().getName());
		add(getAqLabelNumPoliza(), getAqLabelNumPoliza().getName());
		add(getAqTextFieldNumPoliza(), getAqTextFieldNumPoliza().getName());
		add(getAqLabelVersion(), getAqLabelVersion().getName());
		add(getAqIntTextFieldVersion(), getAqIntTextFieldVersion().getName());
		add(getAqLabelPlan(), getAqLabelPlan().getName());
		add(getAqSimpleComboBoxPlan(), getAqSimpleComboBoxPlan().getName());
		add(getAqLabelEstadoPoliza(), getAqLabelEstadoPoliza().getName());
		add(getAqSimpleComboBoxEstadoPoliza(), getAqSimpleComboBoxEstadoPoliza().getName());
		add(getAqLabelFechaEmision(), getAqLabelFechaEmision().getName());
		add(getAqFechaEmision(), getAqFechaEmision().getName());
		add(getAqLabelFechaPago(), getAqLabelFechaPago().getName());
		add(getAqFechaPago(), getAqFechaPago().getName());
		for (int i = 0; i < 9; i++)
			add(getAqLabelGrupo(i), getAqLabelGrupo(i).getName());
		for (int i = 0; i < 3; i++) {
			add(getAqSimpleComboBoxMoneda(i), getAqSimpleComboBoxMoneda(i).getName());
			add(getAqDoubleTextFieldImporte(i), getAqDoubleTextFieldImporte(i).getName());
			add(getAqDoubleTextFieldExtraprima(i), getAqDoubleTextFieldExtraprima(i).getName());
		}
		add(getAqGroupBoxSumaAsegurada(), getAqGroupBoxSumaAsegurada().getName());
		add(getAqGroupBoxIseCai(), getAqGroupBoxIseCai().getName());
		add(getAqGroupBoxImaDiba(), getAqGroupBoxImaDiba().getName());
		add(getAqLabelReaseguro(), getAqLabelReaseguro().getName());
		add(getAqSimpleComboBoxReaseguro(), getAqSimpleComboBoxReaseguro().getName());
		add(getAqCheckBoxExcluyeLinea(), getAqCheckBoxExcluyeLinea().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Turns null into an empty string, so trim and the setters do not receive null from a combo or
 * field without a value.
 */
private static String noNulo(String valor) {
	return valor == null ? "" : valor;
}
/**
 * Muestra el cúmulo en los campos y lo guarda para getDatos.
 */
public void setDatos(Kpelcacu dato) {
	// clear() sets datosOriginales to null, so the assignment on the next line must come after it
	// or the cúmulo would be lost for getDatos.
	clear();
	datosOriginales = dato;
	try {
		// A null dato throws NullPointerException here. It is only printed, which leaves the form
		// cleared and datosOriginales null.
		getAqSimpleComboBoxSistema().setSeleccionado(dato.getCdsisvid());
		getAqTextFieldNumPoliza().setValue(dato.getCdnumpol());
		// The version is shown as decimal text, so a version of 0 appears as "0" rather than
		// blank.
		getAqIntTextFieldVersion().setValue(String.valueOf(dato.getCtvrspol()));
		getAqSimpleComboBoxPlan().setSeleccionado(dato.getCdtiplan());
		getAqSimpleComboBoxEstadoPoliza().setSeleccionado(dato.getEspolsan());
		// Dates of 0 or less are not loaded, so those date controls stay empty, as clear left
		// them.
		if (dato.getFemision() > 0)
			getAqFechaEmision().setValueAsInt(dato.getFemision());
		if (dato.getFepago() > 0)
			getAqFechaPago().setValueAsInt(dato.getFepago());
		getAqSimpleComboBoxReaseguro().setSeleccionado(dato.getInreafac());
		// "S".equals also handles a null indicator, which unchecks the box like any value other
		// than "S".
		getAqCheckBoxExcluyeLinea().setState("S".equals(dato.getInexlinc()) ? 1 : 0);
		getAqSimpleComboBoxMoneda(0).setSeleccionado(dato.getCdmonesa());
		getAqDoubleTextFieldImporte(0).setValue(Double.valueOf(dato.getImpsumas()));
		getAqDoubleTextFieldExtraprima(0).setValue(Double.valueOf(dato.getVaexprsa()));
		getAqSimpleComboBoxMoneda(1).setSeleccionado(dato.getCdmoneic());
		getAqDoubleTextFieldImporte(1).setValue(Double.valueOf(dato.getImisecai()));
		getAqDoubleTextFieldExtraprima(1).setValue(Double.valueOf(dato.getVaisecai()));
		getAqSimpleComboBoxMoneda(2).setSeleccionado(dato.getCdmoneid());
		getAqDoubleTextFieldImporte(2).setValue(Double.valueOf(dato.getImimadib()));
		getAqDoubleTextFieldExtraprima(2).setValue(Double.valueOf(dato.getVaimadib()));
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Aplica el modo: 1 alta, 2 consulta, 3 mantenimiento. Al volver al alta desde otro modo se
 * limpian los campos.
 */
public void setModo(int nuevoModo) {
	// The form is cleared only when entering mode 1 from another mode; calling setModo(1) twice
	// keeps what was typed.
	if (nuevoModo == 1 && modo != 1)
		clear();
	modo = nuevoModo;
	// Trace: mode 1 sets both flags false, so everything is editable and the key is required. Mode
	// 3 sets only claveProtegida true. Mode 2, and any other value including 0, protects
	// everything, as in a lookup.
	boolean protegido = (modo != 1 && modo != 3);
	boolean claveProtegida = (modo != 1);
	getAqSimpleComboBoxSistema().setProtegida(claveProtegida);
	getAqSimpleComboBoxSistema().setRequerida(!claveProtegida);
	getAqTextFieldNumPoliza().setProtegido(claveProtegida);
	getAqTextFieldNumPoliza().setRequerido(!claveProtegida);
	getAqIntTextFieldVersion().setProtegido(claveProtegida);
	getAqIntTextFieldVersion().setRequerido(!claveProtegida);
	getAqSimpleComboBoxPlan().setProtegida(protegido);
	getAqSimpleComboBoxEstadoPoliza().setProtegida(protegido);
	getAqFechaEmision().setProtegido(protegido);
	getAqFechaPago().setProtegido(protegido);
	getAqSimpleComboBoxReaseguro().setProtegida(protegido);
	// The checkbox is switched through setEnabled rather than a protection flag, so it follows the
	// same protegido value.
	getAqCheckBoxExcluyeLinea().setEnabled(!protegido);
	for (int i = 0; i < 3; i++) {
		getAqSimpleComboBoxMoneda(i).setProtegida(protegido);
		getAqDoubleTextFieldImporte(i).setProtegido(protegido);
		getAqDoubleTextFieldExtraprima(i).setProtegido(protegido);
	}
}
/**
 * Guarda la operación que la ventana está realizando sobre el cúmulo (1 alta, 2 consulta,
 * 3 mantenimiento).
 */
public void setModoActual(int nuevoModoActual) {
	// Only stores the value; unlike setModo, it changes no protection and clears nothing.
	modoActual = nuevoModoActual;
}
/**
 * A null from getValueDouble becomes 0, as the message needs a primitive double.
 */
private static double valorDouble(AqDoubleTextField campo) {
	Double valor = campo.getValueDouble();
	return valor == null ? 0 : valor.doubleValue();
}
}
