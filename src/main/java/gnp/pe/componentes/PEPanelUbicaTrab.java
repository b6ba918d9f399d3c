/*
 * Shows two uppercase text fields, each with its label, inside a titled group box on a panel with
 * absolute layout, and exposes their values and edit state to its container. Each widget is built
 * once by its private getter and kept in its field. initialize pulls the widgets through those
 * getters in order and adds them to the panel. consultarDatos fills the fields from one service
 * reply, and getCentroTrabajo and getUbicacionFisica read them back as trimmed strings.
 * setProtegido and setRequeridoUbicacionFisica change how the fields can be edited.
 */
package gnp.pe.componentes;

import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import gnp.pe.servidor.Kpelicdt;
import gnp.pe.servidor.Kpelvcdt;
import gnp.pe.servidor.KpetrdomStub;

import javax.swing.JPanel;

/**
 * Ubicación de trabajo de un domicilio de residencia: centro de trabajo y ubicación física.
 * consultarDatos los lee del servicio (Kpelmcdt); el alta, la modificación y la baja las hace
 * PEPanelDomicilios (Kpelmmdt) con los valores de getCentroTrabajo y getUbicacionFisica.
 */
public class PEPanelUbicaTrab extends JPanel {
	/**
	 * Each widget field stays null until its getter first runs, and that getter then returns the
	 * same object on every later call.
	 */
	private AqGroupBox ivjAqGroupBoxUbicaTrab = null;
	private AqLabel ivjAqLabelCentroTrabajo = null;
	private AqLabel ivjAqLabelUbicacionFisica = null;
	private AqTextField ivjAqTextFieldCentroTrabajo = null;
	private AqTextField ivjAqTextFieldUbicacionFisica = null;

	/**
	 * initialize builds and adds every widget here, so consultarDatos and the value getters can be
	 * called as soon as the panel exists.
	 */
	public PEPanelUbicaTrab() {
		super();
		initialize();
	}
	/**
	 * Metodo: clear
	 */
	public void clear() {
		getAqTextFieldCentroTrabajo().clear();
		getAqTextFieldUbicacionFisica().clear();
	}
	/**
	 * Consulta la ubicación de trabajo del domicilio y la muestra. Si no la hay, o el servicio
	 * falla, los campos quedan vacíos.
	 */
	public void consultarDatos(String cdfiliac, String cdsecdom) {
		// Clearing first keeps the values of a previously consulted domicile from staying on
		// screen when this query brings nothing.
		clear();
		try {
			Kpelicdt kpelicdt = new Kpelicdt();
			kpelicdt.setCdfiliac(cdfiliac);
			kpelicdt.setCdsecdom(cdsecdom);
			Kpelvcdt respuesta = new KpetrdomStub().Kpelmcdt(kpelicdt);
			// A reply with any cderror other than 0 is treated like no reply, and the fields keep
			// the empty values set by clear.
			if (respuesta != null && respuesta.getCderror() == 0) {
				getAqTextFieldCentroTrabajo().setValue(respuesta.getTxcentra());
				getAqTextFieldUbicacionFisica().setValue(respuesta.getTxubfisi());
			}
		} catch (Exception e) {
			System.out.println("Exception en PEPanelUbicaTrab.consultarDatos: " + e);
		}
	}
	private AqGroupBox getAqGroupBoxUbicaTrab() {
		if (ivjAqGroupBoxUbicaTrab == null) {
			try {
				ivjAqGroupBoxUbicaTrab = new AqGroupBox();
				ivjAqGroupBoxUbicaTrab.setName("AqGroupBoxUbicaTrab");
				ivjAqGroupBoxUbicaTrab.setBounds(5, 2, 690, 92);
				ivjAqGroupBoxUbicaTrab.setTitle("Ubicación de trabajo");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBoxUbicaTrab;
	}
	private AqLabel getAqLabelCentroTrabajo() {
		if (ivjAqLabelCentroTrabajo == null) {
			try {
				ivjAqLabelCentroTrabajo = new AqLabel();
				ivjAqLabelCentroTrabajo.setName("AqLabelCentroTrabajo");
				ivjAqLabelCentroTrabajo.setText("Centro de trabajo");
				// Labels end at x 140 (15 plus 125) and the text fields start at 145. The two rows
				// sit at y 20 to 22 and 54 to 56.
				ivjAqLabelCentroTrabajo.setBounds(15, 22, 125, 21);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelCentroTrabajo;
	}
	private AqLabel getAqLabelUbicacionFisica() {
		if (ivjAqLabelUbicacionFisica == null) {
			try {
				ivjAqLabelUbicacionFisica = new AqLabel();
				ivjAqLabelUbicacionFisica.setName("AqLabelUbicacionFisica");
				ivjAqLabelUbicacionFisica.setText("Ubicación física");
				ivjAqLabelUbicacionFisica.setBounds(15, 56, 125, 21);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqLabelUbicacionFisica;
	}
	private AqTextField getAqTextFieldCentroTrabajo() {
		if (ivjAqTextFieldCentroTrabajo == null) {
			try {
				ivjAqTextFieldCentroTrabajo = new AqTextField();
				ivjAqTextFieldCentroTrabajo.setName("AqTextFieldCentroTrabajo");
				ivjAqTextFieldCentroTrabajo.setBounds(145, 20, 540, 25);
				ivjAqTextFieldCentroTrabajo.setMaximumLength(90);
				ivjAqTextFieldCentroTrabajo.setCasePolicy("UPPERCASE");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldCentroTrabajo;
	}
	private AqTextField getAqTextFieldUbicacionFisica() {
		if (ivjAqTextFieldUbicacionFisica == null) {
			try {
				ivjAqTextFieldUbicacionFisica = new AqTextField();
				ivjAqTextFieldUbicacionFisica.setName("AqTextFieldUbicacionFisica");
				ivjAqTextFieldUbicacionFisica.setBounds(145, 54, 540, 25);
				ivjAqTextFieldUbicacionFisica.setMaximumLength(90);
				ivjAqTextFieldUbicacionFisica.setCasePolicy("UPPERCASE");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqTextFieldUbicacionFisica;
	}
	public String getCentroTrabajo() {
		// A null value text comes back as an empty string and anything else is trimmed, so "
		// PLANTA 2 " returns "PLANTA 2" and callers never get null.
		String valor = getAqTextFieldCentroTrabajo().getValueText();
		return valor == null ? "" : valor.trim();
	}
	public String getUbicacionFisica() {
		String valor = getAqTextFieldUbicacionFisica().getValueText();
		return valor == null ? "" : valor.trim();
	}
	private void handleException(Throwable exception) {
		System.out.println("Exception en PEPanelUbicaTrab: " + exception);
	}
	/**
	 * El grupo se añade el último para que quede detrás de los campos.
	 */
	private void initialize() {
		try {
			setName("PEPanelUbicaTrab");
			// With no layout manager, the bounds set in each getter are absolute positions. The
			// panel size of 700 by 97 leaves room for the group box, which sits at 5,2 and
			// measures 690 by 92.
			setLayout(null);
			setSize(700, 97);
			add(getAqLabelCentroTrabajo(), getAqLabelCentroTrabajo().getName());
			add(getAqTextFieldCentroTrabajo(), getAqTextFieldCentroTrabajo().getName());
			add(getAqLabelUbicacionFisica(), getAqLabelUbicacionFisica().getName());
			add(getAqTextFieldUbicacionFisica(), getAqTextFieldUbicacionFisica().getName());
			add(getAqGroupBoxUbicaTrab(), getAqGroupBoxUbicaTrab().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	public void setProtegido(boolean protegido) {
		getAqTextFieldCentroTrabajo().setProtegido(protegido);
		getAqTextFieldUbicacionFisica().setProtegido(protegido);
	}
	/**
	 * Only the physical location can be made required here, while setProtegido affects both
	 * fields.
	 */
	public void setRequeridoUbicacionFisica(boolean requerido) {
		getAqTextFieldUbicacionFisica().setRequerido(requerido);
	}
}
