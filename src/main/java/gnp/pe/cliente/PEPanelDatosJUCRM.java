/*
 * Shows and captures the CRM data of a legal-entity person in a fixed-position Swing form. The
 * form holds the contact preference, the label code, a contact person and a legal representative,
 * each of the last two with name, sex, e-mail and a PEPanelTelefono. creaPanelDatosJUCRM clears
 * the form, fills it from a Kpelvcrm and then keeps a copy of the loaded Kpergicr in
 * datosIniciales. Combo value changes, and focus loss on text and phone fields, call
 * almacenaDatosDeCampos, which writes the screen into the enclosing PEPanelAltaMttoPersonasCRM and
 * compares the result against that copy. Controls and listeners exist only after initialize has
 * run.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.pe.ModeloDatos.Kpergcto;
import gnp.pe.ModeloDatos.Kpergicr;
import gnp.pe.ModeloDatos.Kpergico;
import gnp.pe.ModeloDatos.Kpergrle;
import gnp.pe.componentes.PEPanelTelefono;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelvcrm;
import gnp.tablas.TCodigoKPETCEG;
import gnp.tablas.TCodigoKPETMCG;
import gnp.tablas.TCodigoKPETSCG;
import gnp.tablas.TCodigoKPETSXG;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

	/**
	 * Panel de los datos CRM de una persona moral: medio de contacto preferido, etiqueta, persona
	 * de contacto y representante legal. Cada cambio se copia a los datos capturados del
	 * PEPanelAltaMttoPersonasCRM que lo contiene y marca los indicadores 53 a 56 de
	 * banValidaHabilitarBotonAceptar mientras el valor difiere del consultado.
	 */
	public class PEPanelDatosJUCRM extends javax.swing.JPanel
		implements FocusListener, KeyListener, ValueChangedListener {

		/**
		 * Prefix of every message printed by handleException.
		 */
		private final String NOMBRE_CLASE = "PEPanelDatosJUCRM";

		// Etiquetas
		private gnp.ae.presentacion.AqLabel ivjAqLabelMedContactoPref = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelEtiqueta = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelApPaternoContacto = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelApMaternoContacto = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelNombreContacto = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelSexoContacto = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelPuestoContacto = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelCorreoContacto = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelApPaternoRepLegal = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelApMaternoRepLegal = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelNombreRepLegal = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelSexoRepLegal = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelCorreoRepLegal = null;

		// Combos con descripcion
		private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxMedContactoPref = null;
		private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxEtiqueta = null;
		private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxSexoContacto = null;
		private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxPuestoContacto = null;
		private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxSexoRepLegal = null;

		//Textfield
		private gnp.ae.presentacion.AqTextField ivjAqTextFieldApPaternoContacto = null;
		private gnp.ae.presentacion.AqTextField ivjAqTextFieldApMaternoContacto = null;
		private gnp.ae.presentacion.AqTextField ivjAqTextFieldNombreContacto = null;
		private gnp.ae.presentacion.AqTextField ivjAqTextFieldCorreoContacto = null;
		private gnp.ae.presentacion.AqTextField ivjAqTextFieldApPaternoRepLegal = null;
		private gnp.ae.presentacion.AqTextField ivjAqTextFieldApMaternoRepLegal = null;
		private gnp.ae.presentacion.AqTextField ivjAqTextFieldNombreRepLegal = null;
		private gnp.ae.presentacion.AqTextField ivjAqTextFieldCorreoRepLegal = null;

		//Telefonos
		private PEPanelTelefono ivjPEPanelTelefonoContacto = null;
		private PEPanelTelefono ivjPEPanelTelefonoRepLegal = null;

		//Grupos
		private gnp.ae.presentacion.AqGroupBox ivjAqGroupBoxDatosCRM = null;
		private gnp.ae.presentacion.AqGroupBox ivjAqGroupBoxPersonaContacto = null;
		private gnp.ae.presentacion.AqGroupBox ivjAqGroupBoxRepLegal = null;

		/**
		 * Inner panel that holds every control; initialize adds only this one panel to the outer
		 * panel.
		 */
		private javax.swing.JPanel ivjJPanelDatosJuCRM = null;

		/**
		 * Copia de los datos CRM consultados; null mientras se cargan, para que los eventos de la
		 * carga no cuenten como cambios.
		 */
		private Kpergicr datosIniciales = null;

		/**
		 * Only this constructor calls initialize().
		 */
		public PEPanelDatosJUCRM() {
			super();
			initialize();
		}

		/**
		 * Leaves the panel without controls or listeners. Until the public initialize() is called,
		 * creaPanelDatosJUCRM would build controls through the getters that are never added or
		 * listened to.
		 */
		public PEPanelDatosJUCRM(LayoutManager layout) {
			super(layout);
		}

		public PEPanelDatosJUCRM(LayoutManager layout, boolean isDoubleBuffered) {
			super(layout, isDoubleBuffered);
		}

		public PEPanelDatosJUCRM(boolean isDoubleBuffered) {
			super(isDoubleBuffered);
		}

		// Metodos para las etiquetas
		private AqLabel crearEtiqueta(String nombre, String texto, int x, int y, int ancho) {
			// Every caption is 21 pixels high; only the name, text, position and width vary.
			AqLabel etiqueta = new gnp.ae.presentacion.AqLabel();
			etiqueta.setName(nombre);
			etiqueta.setText(texto);
			etiqueta.setBounds(x, y, ancho, 21);
			return etiqueta;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelMedContactoPref() {
			if (ivjAqLabelMedContactoPref == null) {
				try {
					ivjAqLabelMedContactoPref = crearEtiqueta("AqLabelMedContactoPref", "Medio de Contacto de Preferencia", 20, 20, 220);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelMedContactoPref()");
				}
			}
			return ivjAqLabelMedContactoPref;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelEtiqueta() {
			if (ivjAqLabelEtiqueta == null) {
				try {
					ivjAqLabelEtiqueta = crearEtiqueta("AqLabelEtiqueta", "Etiqueta", 390, 20, 200);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelEtiqueta()");
				}
			}
			return ivjAqLabelEtiqueta;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelApPaternoContacto() {
			if (ivjAqLabelApPaternoContacto == null) {
				try {
					ivjAqLabelApPaternoContacto = crearEtiqueta("AqLabelApPaternoContacto", "Apellido Paterno", 20, 86, 170);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelApPaternoContacto()");
				}
			}
			return ivjAqLabelApPaternoContacto;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelApMaternoContacto() {
			if (ivjAqLabelApMaternoContacto == null) {
				try {
					ivjAqLabelApMaternoContacto = crearEtiqueta("AqLabelApMaternoContacto", "Apellido Materno", 195, 86, 170);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelApMaternoContacto()");
				}
			}
			return ivjAqLabelApMaternoContacto;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelNombreContacto() {
			if (ivjAqLabelNombreContacto == null) {
				try {
					ivjAqLabelNombreContacto = crearEtiqueta("AqLabelNombreContacto", "Nombre", 20, 128, 170);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelNombreContacto()");
				}
			}
			return ivjAqLabelNombreContacto;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelSexoContacto() {
			if (ivjAqLabelSexoContacto == null) {
				try {
					ivjAqLabelSexoContacto = crearEtiqueta("AqLabelSexoContacto", "Sexo", 195, 128, 80);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelSexoContacto()");
				}
			}
			return ivjAqLabelSexoContacto;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelPuestoContacto() {
			if (ivjAqLabelPuestoContacto == null) {
				try {
					ivjAqLabelPuestoContacto = crearEtiqueta("AqLabelPuestoContacto", "Puesto", 280, 128, 85);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelPuestoContacto()");
				}
			}
			return ivjAqLabelPuestoContacto;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelCorreoContacto() {
			if (ivjAqLabelCorreoContacto == null) {
				try {
					ivjAqLabelCorreoContacto = crearEtiqueta("AqLabelCorreoContacto", "Correo Electrónico", 20, 170, 200);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelCorreoContacto()");
				}
			}
			return ivjAqLabelCorreoContacto;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelApPaternoRepLegal() {
			if (ivjAqLabelApPaternoRepLegal == null) {
				try {
					ivjAqLabelApPaternoRepLegal = crearEtiqueta("AqLabelApPaternoRepLegal", "Apellido Paterno", 395, 86, 170);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelApPaternoRepLegal()");
				}
			}
			return ivjAqLabelApPaternoRepLegal;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelApMaternoRepLegal() {
			if (ivjAqLabelApMaternoRepLegal == null) {
				try {
					ivjAqLabelApMaternoRepLegal = crearEtiqueta("AqLabelApMaternoRepLegal", "Apellido Materno", 570, 86, 170);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelApMaternoRepLegal()");
				}
			}
			return ivjAqLabelApMaternoRepLegal;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelNombreRepLegal() {
			if (ivjAqLabelNombreRepLegal == null) {
				try {
					ivjAqLabelNombreRepLegal = crearEtiqueta("AqLabelNombreRepLegal", "Nombre", 395, 128, 170);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelNombreRepLegal()");
				}
			}
			return ivjAqLabelNombreRepLegal;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelSexoRepLegal() {
			if (ivjAqLabelSexoRepLegal == null) {
				try {
					ivjAqLabelSexoRepLegal = crearEtiqueta("AqLabelSexoRepLegal", "Sexo", 570, 128, 80);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelSexoRepLegal()");
				}
			}
			return ivjAqLabelSexoRepLegal;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelCorreoRepLegal() {
			if (ivjAqLabelCorreoRepLegal == null) {
				try {
					ivjAqLabelCorreoRepLegal = crearEtiqueta("AqLabelCorreoRepLegal", "Correo Electrónico", 395, 170, 200);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelCorreoRepLegal()");
				}
			}
			return ivjAqLabelCorreoRepLegal;
		}

		// Metodos para los combos con lista de datos
		private AqSimpleComboBox crearCombo(String nombre, int x, int y, int ancho, gnp.ae.datos.AqTablaCodigos tabla) {
			// Combos are 21 pixels high and take their codes from the given table. The two sex
			// combos each get their own TCodigoKPETSXG instance.
			AqSimpleComboBox combo = new gnp.ae.presentacion.AqSimpleComboBox();
			combo.setName(nombre);
			combo.setBounds(x, y, ancho, 21);
			combo.setTablaDatos(tabla);
			return combo;
		}

		private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxMedContactoPref() {
			if (ivjAqSimpleComboBoxMedContactoPref == null) {
				try {
					ivjAqSimpleComboBoxMedContactoPref = crearCombo("AqSimpleComboBoxMedContactoPref", 15, 40, 200, new TCodigoKPETMCG());
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqSimpleComboBoxMedContactoPref()");
				}
			}
			return ivjAqSimpleComboBoxMedContactoPref;
		}

		private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxEtiqueta() {
			if (ivjAqSimpleComboBoxEtiqueta == null) {
				try {
					ivjAqSimpleComboBoxEtiqueta = crearCombo("AqSimpleComboBoxEtiqueta", 385, 40, 200, new TCodigoKPETSCG());
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqSimpleComboBoxEtiqueta()");
				}
			}
			return ivjAqSimpleComboBoxEtiqueta;
		}

		private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxSexoContacto() {
			if (ivjAqSimpleComboBoxSexoContacto == null) {
				try {
					ivjAqSimpleComboBoxSexoContacto = crearCombo("AqSimpleComboBoxSexoContacto", 195, 146, 80, new TCodigoKPETSXG());
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqSimpleComboBoxSexoContacto()");
				}
			}
			return ivjAqSimpleComboBoxSexoContacto;
		}

		private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxPuestoContacto() {
			if (ivjAqSimpleComboBoxPuestoContacto == null) {
				try {
					ivjAqSimpleComboBoxPuestoContacto = crearCombo("AqSimpleComboBoxPuestoContacto", 280, 146, 85, new TCodigoKPETCEG());
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqSimpleComboBoxPuestoContacto()");
				}
			}
			return ivjAqSimpleComboBoxPuestoContacto;
		}

		private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxSexoRepLegal() {
			if (ivjAqSimpleComboBoxSexoRepLegal == null) {
				try {
					ivjAqSimpleComboBoxSexoRepLegal = crearCombo("AqSimpleComboBoxSexoRepLegal", 570, 146, 80, new TCodigoKPETSXG());
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqSimpleComboBoxSexoRepLegal()");
				}
			}
			return ivjAqSimpleComboBoxSexoRepLegal;
		}

		// Metodos para los campos de texto
		private AqTextField crearCampo(String nombre, int x, int y, int ancho, int longitud, boolean mayusculas) {
			// Text fields are 25 pixels high. mayusculas is true for names and false for the
			// e-mail fields, which keep the case as typed.
			AqTextField campo = new gnp.ae.presentacion.AqTextField();
			campo.setName(nombre);
			campo.setBounds(x, y, ancho, 25);
			campo.setMaximumLength(longitud);
			if (mayusculas)
				campo.setCasePolicy("UPPERCASE");
			return campo;
		}

		private gnp.ae.presentacion.AqTextField getAqTextFieldApPaternoContacto() {
			if (ivjAqTextFieldApPaternoContacto == null) {
				try {
					// Surnames allow 30 characters, first names 40 and e-mail addresses 50.
					ivjAqTextFieldApPaternoContacto = crearCampo("AqTextFieldApPaternoContacto", 20, 102, 170, 30, true);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqTextFieldApPaternoContacto()");
				}
			}
			return ivjAqTextFieldApPaternoContacto;
		}

		private gnp.ae.presentacion.AqTextField getAqTextFieldApMaternoContacto() {
			if (ivjAqTextFieldApMaternoContacto == null) {
				try {
					ivjAqTextFieldApMaternoContacto = crearCampo("AqTextFieldApMaternoContacto", 195, 102, 170, 30, true);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqTextFieldApMaternoContacto()");
				}
			}
			return ivjAqTextFieldApMaternoContacto;
		}

		private gnp.ae.presentacion.AqTextField getAqTextFieldNombreContacto() {
			if (ivjAqTextFieldNombreContacto == null) {
				try {
					ivjAqTextFieldNombreContacto = crearCampo("AqTextFieldNombreContacto", 20, 144, 170, 40, true);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqTextFieldNombreContacto()");
				}
			}
			return ivjAqTextFieldNombreContacto;
		}

		private gnp.ae.presentacion.AqTextField getAqTextFieldCorreoContacto() {
			if (ivjAqTextFieldCorreoContacto == null) {
				try {
					ivjAqTextFieldCorreoContacto = crearCampo("AqTextFieldCorreoContacto", 20, 186, 345, 50, false);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqTextFieldCorreoContacto()");
				}
			}
			return ivjAqTextFieldCorreoContacto;
		}

		private gnp.ae.presentacion.AqTextField getAqTextFieldApPaternoRepLegal() {
			if (ivjAqTextFieldApPaternoRepLegal == null) {
				try {
					ivjAqTextFieldApPaternoRepLegal = crearCampo("AqTextFieldApPaternoRepLegal", 395, 102, 170, 30, true);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqTextFieldApPaternoRepLegal()");
				}
			}
			return ivjAqTextFieldApPaternoRepLegal;
		}

		private gnp.ae.presentacion.AqTextField getAqTextFieldApMaternoRepLegal() {
			if (ivjAqTextFieldApMaternoRepLegal == null) {
				try {
					ivjAqTextFieldApMaternoRepLegal = crearCampo("AqTextFieldApMaternoRepLegal", 570, 102, 170, 30, true);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqTextFieldApMaternoRepLegal()");
				}
			}
			return ivjAqTextFieldApMaternoRepLegal;
		}

		private gnp.ae.presentacion.AqTextField getAqTextFieldNombreRepLegal() {
			if (ivjAqTextFieldNombreRepLegal == null) {
				try {
					ivjAqTextFieldNombreRepLegal = crearCampo("AqTextFieldNombreRepLegal", 395, 144, 170, 40, true);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqTextFieldNombreRepLegal()");
				}
			}
			return ivjAqTextFieldNombreRepLegal;
		}

		private gnp.ae.presentacion.AqTextField getAqTextFieldCorreoRepLegal() {
			if (ivjAqTextFieldCorreoRepLegal == null) {
				try {
					ivjAqTextFieldCorreoRepLegal = crearCampo("AqTextFieldCorreoRepLegal", 395, 186, 345, 50, false);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqTextFieldCorreoRepLegal()");
				}
			}
			return ivjAqTextFieldCorreoRepLegal;
		}

		// Telefonos
		private PEPanelTelefono getPEPanelTelefonoContacto() {
			if (ivjPEPanelTelefonoContacto == null) {
				try {
					ivjPEPanelTelefonoContacto = new PEPanelTelefono();
					ivjPEPanelTelefonoContacto.setName("PEPanelTelefonoContacto");
					ivjPEPanelTelefonoContacto.setBounds(15, 218, 356, 43);
					// Both phone panels start optional and editable, and nothing in this class
					// changes that later.
					ivjPEPanelTelefonoContacto.setRequerido(false);
					ivjPEPanelTelefonoContacto.setProtegido(false);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getPEPanelTelefonoContacto()");
				}
			}
			return ivjPEPanelTelefonoContacto;
		}

		private PEPanelTelefono getPEPanelTelefonoRepLegal() {
			if (ivjPEPanelTelefonoRepLegal == null) {
				try {
					ivjPEPanelTelefonoRepLegal = new PEPanelTelefono();
					ivjPEPanelTelefonoRepLegal.setName("PEPanelTelefonoRepLegal");
					ivjPEPanelTelefonoRepLegal.setBounds(390, 218, 356, 43);
					ivjPEPanelTelefonoRepLegal.setRequerido(false);
					ivjPEPanelTelefonoRepLegal.setProtegido(false);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getPEPanelTelefonoRepLegal()");
				}
			}
			return ivjPEPanelTelefonoRepLegal;
		}

		//Metodos para GroupBox
		private gnp.ae.presentacion.AqGroupBox getAqGroupBoxDatosCRM() {
			if (ivjAqGroupBoxDatosCRM == null) {
				try {
					ivjAqGroupBoxDatosCRM = new gnp.ae.presentacion.AqGroupBox();
					ivjAqGroupBoxDatosCRM.setName("AqGroupBoxDatosCRM");
					// The outer box is 750 by 295 and encloses the two 365-wide inner boxes at x
					// 10 and 385.
					ivjAqGroupBoxDatosCRM.setBounds(5, 5, 750, 295);
					ivjAqGroupBoxDatosCRM.setTitle("Datos CRM");
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqGroupBoxDatosCRM()");
				}
			}
			return ivjAqGroupBoxDatosCRM;
		}

		private gnp.ae.presentacion.AqGroupBox getAqGroupBoxPersonaContacto() {
			if (ivjAqGroupBoxPersonaContacto == null) {
				try {
					ivjAqGroupBoxPersonaContacto = new gnp.ae.presentacion.AqGroupBox();
					ivjAqGroupBoxPersonaContacto.setName("AqGroupBoxPersonaContacto");
					ivjAqGroupBoxPersonaContacto.setBounds(10, 68, 365, 225);
					ivjAqGroupBoxPersonaContacto.setTitle("Persona de Contacto");
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqGroupBoxPersonaContacto()");
				}
			}
			return ivjAqGroupBoxPersonaContacto;
		}

		private gnp.ae.presentacion.AqGroupBox getAqGroupBoxRepLegal() {
			if (ivjAqGroupBoxRepLegal == null) {
				try {
					ivjAqGroupBoxRepLegal = new gnp.ae.presentacion.AqGroupBox();
					ivjAqGroupBoxRepLegal.setName("AqGroupBoxRepLegal");
					ivjAqGroupBoxRepLegal.setBounds(385, 68, 365, 225);
					ivjAqGroupBoxRepLegal.setTitle("Representante Legal");
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqGroupBoxRepLegal()");
				}
			}
			return ivjAqGroupBoxRepLegal;
		}

		public void initialize() {
			try {
				setName("PanelDatosJuCRM");
				// Null layout: every child is placed only by its setBounds values.
				setLayout(null);
				setSize(770, 320);
				add(getPanelDatosJuCRM(), getPanelDatosJuCRM().getName());
				// Listeners are registered after the inner panel is built, so every control they
				// go on already exists and is on screen.
				loadListener();
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "initialize");
			}
		}

		private javax.swing.JPanel getPanelDatosJuCRM() {
			if (ivjJPanelDatosJuCRM == null) {
				try {
					ivjJPanelDatosJuCRM = new javax.swing.JPanel();
					ivjJPanelDatosJuCRM.setName("JPanelDatosJuCRM");
					ivjJPanelDatosJuCRM.setLayout(null);
					// y = -5 moves the whole inner panel up five pixels inside the outer panel.
					ivjJPanelDatosJuCRM.setBounds(0, -5, 765, 320);
					// The group boxes go after the controls they frame, and the outer box last,
					// so that they stay underneath.
					JPanel panel = ivjJPanelDatosJuCRM;
					Component[] componentes = {
						getAqLabelMedContactoPref(), getAqSimpleComboBoxMedContactoPref(),
						getAqLabelEtiqueta(), getAqSimpleComboBoxEtiqueta(),
						getAqLabelApPaternoContacto(), getAqTextFieldApPaternoContacto(),
						getAqLabelApMaternoContacto(), getAqTextFieldApMaternoContacto(),
						getAqLabelNombreContacto(), getAqTextFieldNombreContacto(),
						getAqLabelSexoContacto(), getAqSimpleComboBoxSexoContacto(),
						getAqLabelPuestoContacto(), getAqSimpleComboBoxPuestoContacto(),
						getAqLabelCorreoContacto(), getAqTextFieldCorreoContacto(),
						getPEPanelTelefonoContacto(), getAqGroupBoxPersonaContacto(),
						getAqLabelApPaternoRepLegal(), getAqTextFieldApPaternoRepLegal(),
						getAqLabelApMaternoRepLegal(), getAqTextFieldApMaternoRepLegal(),
						getAqLabelNombreRepLegal(), getAqTextFieldNombreRepLegal(),
						getAqLabelSexoRepLegal(), getAqSimpleComboBoxSexoRepLegal(),
						getAqLabelCorreoRepLegal(), getAqTextFieldCorreoRepLegal(),
						getPEPanelTelefonoRepLegal(), getAqGroupBoxRepLegal(),
						getAqGroupBoxDatosCRM()};
					// Each component is added with its own name as the constraint, which the null
					// layout does not use; position comes only from setBounds.
					for (int i = 0; i < componentes.length; i++)
						panel.add(componentes[i], componentes[i].getName());
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getPanelDatosJuCRM()");
				}
			}
			return ivjJPanelDatosJuCRM;
		}

		/**
		 * Combos: cambio de valor. Campos de texto y partes de los telefonos: perdida de foco.
		 * Nombres y apellidos: sin acentos al teclear.
		 */
		private void loadListener() {
			getAqSimpleComboBoxMedContactoPref().addValueChangedListener(this);
			getAqSimpleComboBoxEtiqueta().addValueChangedListener(this);
			getAqSimpleComboBoxSexoContacto().addValueChangedListener(this);
			getAqSimpleComboBoxPuestoContacto().addValueChangedListener(this);
			getAqSimpleComboBoxSexoRepLegal().addValueChangedListener(this);
			// Only these six name fields get the key listener, so accent removal applies to names
			// and not to e-mail addresses.
			AqTextField[] nombres = {getAqTextFieldApPaternoContacto(), getAqTextFieldApMaternoContacto(), getAqTextFieldNombreContacto(),
				getAqTextFieldApPaternoRepLegal(), getAqTextFieldApMaternoRepLegal(), getAqTextFieldNombreRepLegal()};
			for (int i = 0; i < nombres.length; i++) {
				nombres[i].addFocusListener(this);
				nombres[i].addKeyListener(this);
			}
			getAqTextFieldCorreoContacto().addFocusListener(this);
			getAqTextFieldCorreoRepLegal().addFocusListener(this);
			// getComponents returns only the direct children the phone panels have at this moment.
			// A child added later, or one nested deeper, does not trigger a save when it loses
			// focus.
			Component[] telefono = getPEPanelTelefonoContacto().getComponents();
			for (int i = 0; i < telefono.length; i++)
				telefono[i].addFocusListener(this);
			telefono = getPEPanelTelefonoRepLegal().getComponents();
			for (int i = 0; i < telefono.length; i++)
				telefono[i].addFocusListener(this);
		}

		// Metodo para generar el panel
		public void creaPanelDatosJUCRM(Kpelvcrm datos) {
			try {
				// Mientras se carga no hay datos iniciales y los eventos no cuentan como cambios.
				datosIniciales = null;
				// Clearing first matters because seleccionar skips blank codes; without it, a
				// combo would keep the selection of the person shown before.
				limpiaCamposCaptura();
				// A null datos, crm, pcon or rleg throws here or below. The exception is only
				// printed and datosIniciales stays null, so later edits are never copied or
				// flagged.
				Kpergicr crm = datos.getCrm();
				seleccionar(getAqSimpleComboBoxMedContactoPref(), crm.getTcmedcon());
				seleccionar(getAqSimpleComboBoxEtiqueta(), crm.getTcclicrm());
				// Persona de contacto
				Kpergcto contacto = crm.getPcon();
				getAqTextFieldApPaternoContacto().setValue(noNulo(contacto.getNoappeco()));
				getAqTextFieldApMaternoContacto().setValue(noNulo(contacto.getNoapmaco()));
				getAqTextFieldNombreContacto().setValue(noNulo(contacto.getNoperco()));
				seleccionar(getAqSimpleComboBoxSexoContacto(), contacto.getTcsexoco());
				seleccionar(getAqSimpleComboBoxPuestoContacto(), contacto.getTcpupeco());
				getAqTextFieldCorreoContacto().setValue(noNulo(contacto.getTcdirco2()));
				// The contact's phone is kept in its suffix-3 fields, while PEPanelTelefono works
				// with the suffix-1 fields of a Kpergico. almacenaDatosDeCampos maps the values
				// back the same way.
				Kpergico telefono = new Kpergico();
				telefono.setTcticom1(contacto.getTcticom3());
				telefono.setTcprepa1(contacto.getTcprepa3());
				telefono.setNutelf1(contacto.getNutelf3());
				telefono.setNuextel1(contacto.getNuextel3());
				telefono.setNuprecl1(contacto.getNuprecl3());
				telefono.setNuprecd1(contacto.getNuprecd3());
				getPEPanelTelefonoContacto().setDatos(telefono);
				// Representante legal
				Kpergrle representante = crm.getRleg();
				getAqTextFieldApPaternoRepLegal().setValue(noNulo(representante.getNoaprele()));
				getAqTextFieldApMaternoRepLegal().setValue(noNulo(representante.getNoamrele()));
				getAqTextFieldNombreRepLegal().setValue(noNulo(representante.getNorepleg()));
				seleccionar(getAqSimpleComboBoxSexoRepLegal(), representante.getTcsexorl());
				getAqTextFieldCorreoRepLegal().setValue(noNulo(representante.getTxdicorl()));
				// A new Kpergico is used, so nothing from the contact's phone reaches the
				// representative's phone panel.
				telefono = new Kpergico();
				telefono.setTcticom1(representante.getTcticorl());
				telefono.setTcprepa1(representante.getTcprepar());
				telefono.setNutelf1(representante.getNutelfrl());
				telefono.setNuextel1(representante.getNuextelr());
				telefono.setNuprecl1(representante.getNupreclr());
				telefono.setNuprecd1(representante.getNuprecdr());
				getPEPanelTelefonoRepLegal().setDatos(telefono);
				// Cargara los datos Iniciales: una copia, porque los datos capturados comparten
				// el objeto crm de la consulta.
				datosIniciales = new Kpergicr();
				datosIniciales.cargarDatos(crm);
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "creaPanelDatosJUCRM()");
			}
		}

		/**
		 * Copia los valores de pantalla a los datos capturados del panel CRM y marca cada
		 * indicador (53 medio de contacto, 54 etiqueta, 55 persona de contacto, 56 representante
		 * legal) segun difiera o no de lo consultado.
		 */
		private void almacenaDatosDeCampos() {
			try {
				// Finds the enclosing PEPanelAltaMttoPersonasCRM by walking up the parents. The
				// method returns without doing anything when the panel is not inside one, or while
				// creaPanelDatosJUCRM is loading.
				PEPanelAltaMttoPersonasCRM panelCRM = (PEPanelAltaMttoPersonasCRM) SwingUtilities.getAncestorOfClass(PEPanelAltaMttoPersonasCRM.class, this);
				if (panelCRM == null || datosIniciales == null)
					return;
				// Writes straight into the captured Kpergicr of the parent panel; nothing is
				// staged first.
				Kpergicr crm = panelCRM.getAlmacenaDatosCRMCapturados().getCrm();
				crm.setTcmedcon(noNulo(getAqSimpleComboBoxMedContactoPref().getCodSelectedAsString()));
				crm.setTcclicrm(noNulo(getAqSimpleComboBoxEtiqueta().getCodSelectedAsString()));

				Kpergcto contacto = crm.getPcon();
				// texto trims, so "  PEREZ " is stored as "PEREZ"; a combo with nothing selected
				// stores "".
				contacto.setNoappeco(texto(getAqTextFieldApPaternoContacto()));
				contacto.setNoapmaco(texto(getAqTextFieldApMaternoContacto()));
				contacto.setNoperco(texto(getAqTextFieldNombreContacto()));
				contacto.setTcsexoco(noNulo(getAqSimpleComboBoxSexoContacto().getCodSelectedAsString()));
				contacto.setTcpupeco(noNulo(getAqSimpleComboBoxPuestoContacto().getCodSelectedAsString()));
				contacto.setTcdirco2(texto(getAqTextFieldCorreoContacto()));
				Kpergico telefono = getPEPanelTelefonoContacto().getDatos();
				// Phone values go back from the suffix-1 fields of the phone panel into the
				// suffix-3 fields of the contact.
				contacto.setTcticom3(noNulo(telefono.getTcticom1()));
				contacto.setTcprepa3(noNulo(telefono.getTcprepa1()));
				contacto.setNutelf3(noNulo(telefono.getNutelf1()));
				contacto.setNuextel3(noNulo(telefono.getNuextel1()));
				contacto.setNuprecl3(noNulo(telefono.getNuprecl1()));
				contacto.setNuprecd3(noNulo(telefono.getNuprecd1()));

				Kpergrle representante = crm.getRleg();
				representante.setNoaprele(texto(getAqTextFieldApPaternoRepLegal()));
				representante.setNoamrele(texto(getAqTextFieldApMaternoRepLegal()));
				representante.setNorepleg(texto(getAqTextFieldNombreRepLegal()));
				representante.setTcsexorl(noNulo(getAqSimpleComboBoxSexoRepLegal().getCodSelectedAsString()));
				representante.setTxdicorl(texto(getAqTextFieldCorreoRepLegal()));
				telefono = getPEPanelTelefonoRepLegal().getDatos();
				representante.setTcticorl(noNulo(telefono.getTcticom1()));
				representante.setTcprepar(noNulo(telefono.getTcprepa1()));
				representante.setNutelfrl(noNulo(telefono.getNutelf1()));
				representante.setNuextelr(noNulo(telefono.getNuextel1()));
				representante.setNupreclr(noNulo(telefono.getNuprecl1()));
				representante.setNuprecdr(noNulo(telefono.getNuprecd1()));

				// Each flag is true while at least one compared value differs from the loaded
				// copy. Typing a new surname sets 55 to true, and restoring the original sets it
				// back to false.
				panelCRM.banValidaHabilitarBotonAceptar[53] = distintos(new String[] {crm.getTcmedcon()}, new String[] {datosIniciales.getTcmedcon()});
				panelCRM.banValidaHabilitarBotonAceptar[54] = distintos(new String[] {crm.getTcclicrm()}, new String[] {datosIniciales.getTcclicrm()});
				panelCRM.banValidaHabilitarBotonAceptar[55] = distintos(valores(contacto), valores(datosIniciales.getPcon()));
				panelCRM.banValidaHabilitarBotonAceptar[56] = distintos(valores(representante), valores(datosIniciales.getRleg()));
				// Lets the parent recompute its button state from all its flags, including the
				// four just set.
				panelCRM.validaHabilitaBotonAceptar();
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "almacenaDatosDeCampos()");
			}
		}

		/**
		 * Compares position by position after trimming and turning null into "", so null against
		 * "", or "ANA " against "ANA", counts as equal. It returns true at the first mismatch.
		 * iniciales must be at least as long as actuales, which holds when both arrays come from
		 * the same valores overload.
		 */
		private static boolean distintos(String[] actuales, String[] iniciales) {
			for (int i = 0; i < actuales.length; i++)
				if (!noNulo(actuales[i]).trim().equals(noNulo(iniciales[i]).trim()))
					return true;
			return false;
		}

		private static String[] valores(Kpergcto c) {
			// Twelve values in a fixed order. Both sides of a comparison come from this method, so
			// their positions line up.
			return new String[] {c.getNoappeco(), c.getNoapmaco(), c.getNoperco(), c.getTcsexoco(), c.getTcpupeco(), c.getTcdirco2(),
				c.getTcticom3(), c.getTcprepa3(), c.getNutelf3(), c.getNuextel3(), c.getNuprecl3(), c.getNuprecd3()};
		}

		private static String[] valores(Kpergrle r) {
			// Same layout for the representative, with eleven values.
			return new String[] {r.getNoaprele(), r.getNoamrele(), r.getNorepleg(), r.getTcsexorl(), r.getTxdicorl(),
				r.getTcticorl(), r.getTcprepar(), r.getNutelfrl(), r.getNuextelr(), r.getNupreclr(), r.getNuprecdr()};
		}

		private static String noNulo(String valor) {
			return valor == null ? "" : valor;
		}

		private static String texto(AqTextField campo) {
			return noNulo(campo.getValueText()).trim();
		}

		private static void seleccionar(AqSimpleComboBox combo, String codigo) {
			// A null or blank code leaves the combo untouched, keeping the cleared state from
			// limpiaCamposCaptura. Otherwise the code is selected and setEstado(2) is applied.
			if (codigo != null && codigo.trim().length() != 0) {
				combo.setSeleccionado(codigo);
				combo.setEstado(2);
			}
		}

		// Metodo para limpiar todos los campos en el panel datos CRM de la persona moral
		private void limpiaCamposCaptura() {
			// datosIniciales is not touched here; creaPanelDatosJUCRM sets it to null before
			// calling this.
			getAqSimpleComboBoxMedContactoPref().limpiarItemSeleccionado();
			getAqSimpleComboBoxEtiqueta().limpiarItemSeleccionado();
			getAqTextFieldApPaternoContacto().clear();
			getAqTextFieldApMaternoContacto().clear();
			getAqTextFieldNombreContacto().clear();
			getAqSimpleComboBoxSexoContacto().limpiarItemSeleccionado();
			getAqSimpleComboBoxPuestoContacto().limpiarItemSeleccionado();
			getAqTextFieldCorreoContacto().clear();
			getPEPanelTelefonoContacto().clear();
			getAqTextFieldApPaternoRepLegal().clear();
			getAqTextFieldApMaternoRepLegal().clear();
			getAqTextFieldNombreRepLegal().clear();
			getAqSimpleComboBoxSexoRepLegal().limpiarItemSeleccionado();
			getAqTextFieldCorreoRepLegal().clear();
			getPEPanelTelefonoRepLegal().clear();
		}

		public void handleValueChanged(ValueChangedEvent newEvent) {
			// Any combo change saves the whole screen and recomputes all four flags, not only the
			// flag the combo belongs to.
			this.almacenaDatosDeCampos();
		}

		public void focusGained(FocusEvent event) {
		}

		public void focusLost(FocusEvent event) {
			// Fires for the name, e-mail and phone controls, and runs the same full save as a
			// combo change.
			this.almacenaDatosDeCampos();
		}

		public void keyPressed(KeyEvent e) {
		}

		public void keyReleased(KeyEvent e) {
		}

		public void keyTyped(KeyEvent e) {
			// Replaces the character carried by the event with what PEUtilidades.eliminarAcentos
			// returns for it; this listener is registered only on the name fields.
			e.setKeyChar(PEUtilidades.eliminarAcentos(e.getKeyChar()));
		}

		private void handleException(Throwable exception, String metodo) {
			// Prints only the exception's toString, without a stack trace, and the calling method
			// then carries on.
			System.out.println("Exception en " + NOMBRE_CLASE + "." + metodo + ": " + exception);
		}
	 }
