package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.AqVector;
import gnp.ae.presentacion.ChangeSelectedEvent;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ItemSelectedEvent;
import gnp.ae.presentacion.ItemSelectedListener;
import gnp.ae.presentacion.PaginacionEvent;
import gnp.ae.presentacion.PaginacionListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kpelgcrm;
import gnp.pe.ModeloDatos.Kpergicr;
import gnp.pe.comun.PEListadoDTO;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelvcrm;
import gnp.pe.tablas.Kpelvcra;
import gnp.tablas.TCodigoKPETAIG;
import gnp.tablas.TCodigoKPETDEG;
import gnp.tablas.TCodigoKPETMCG;
import gnp.tablas.TCodigoKPETOBG;
import gnp.tablas.TCodigoKPETSCG;

import java.awt.LayoutManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

	public class PEPanelDatosFICRM extends javax.swing.JPanel
		implements ClickListener, ItemSelectedListener, PaginacionListener, FocusListener, KeyListener, ValueChangedListener {

		/**
		 * Prefix that handleException prints before the failing method's name, so each printed
		 * trace can be traced back to this class.
		 */
		private final String NOMBRE_CLASE = "PEPanelDatosFICRM";


		// Mascara para el anio de nacimiento
		private final String MaskAnioNac = "@@@@";

		// Etiquetas
		private gnp.ae.presentacion.AqLabel ivjAqLabelMedContactoPref = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelNomPref = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelEtiqueta = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelDepenEcon = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelAreasInte = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelObservaciones = null;
		private gnp.ae.presentacion.AqLabel ivjAqLabelNacDepEco = null;

		// Conjunto de campos de tipo obligatorio/opcional
		// con descripcion
		private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxMedContactoPref = null;
		private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxEtiqueta = null;
		private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxDepenEcon = null;
		private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxAreasInte = null;
		private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxObservaciones = null;

		//Grupos
		private gnp.ae.presentacion.AqGroupBox ivjAqGroupBoxDepEconomicos = null;
		private gnp.ae.presentacion.AqGroupBox ivjAqGroupBoxAreasInt = null;
		private gnp.ae.presentacion.AqGroupBox ivjAqGroupBoxObservaciones = null;
		private gnp.ae.presentacion.AqGroupBox ivjAqGroupBoxDatosCRM = null;

		//ListaValores
		private gnp.ae.presentacion.AqDataControl ivjAqDataControlDepEco = null;
		private gnp.ae.presentacion.AqDataControl ivjAqDataControlAreasInt = null;
		private gnp.ae.presentacion.AqDataControl ivjAqDataControlObs = null;

		//Listas
		private gnp.ae.presentacion.AqList ivjAqListaDepEco = null;
		private gnp.ae.presentacion.AqList ivjAqListaAreasInt = null;
		private gnp.ae.presentacion.AqList ivjAqListaObs = null;

		//FechasMascara
		private	gnp.ae.presentacion.AqFecha ivjAqFechaNacDepEco = null;

		//Textfield
		private	gnp.ae.presentacion.AqTextField ivjAqTextFieldNomPref = null;
		private	gnp.ae.presentacion.AqTextField ivjAqTextFieldAnioDepEco = null;

		private javax.swing.JPanel ivjJPanelDatPersoFiCRM = null;
		/**
		 * Rebuilt by almacenarRegistrosLista_DepEco_Consulta: the setter nulls it and the lazy
		 * getter then creates a new empty vector before the loaded records are added.
		 */
		gnp.ae.presentacion.AqVector vectorGeneralDtoDepEco = null;
		/**
		 * Fixed-size array holder built from the vector above. Its DTO array is handed to the
		 * dependants list as a single page.
		 */
		gnp.pe.ModeloDatos.Kpelgcrm listaGeneralDtoDepEco = null;
		gnp.ae.presentacion.AqVector vectorGeneralDtoAreasInt = null;
		gnp.pe.ModeloDatos.Kpelgcrm listaGeneralDtoAreasInt = null;
		gnp.ae.presentacion.AqVector vectorGeneralDtoObs = null;
		gnp.pe.ModeloDatos.Kpelgcrm listaGeneralDtoObs = null;
		/**
		 * Each counter goes up once for every record that the matching _Consulta method accepts.
		 * No method here resets the counters, so repeated loads keep adding to them.
		 */
		int contadorRegistrosConsultadosDepEco = 0;
		int contadorRegistrosConsultadosAreasInt = 0;
		int contadorRegistrosConsultadosObs = 0;

		// Objeto que contiene los datos iniciales
		private Kpelvcra datosIniciales = null;

		/**
		 * Only this constructor calls initialize. The other three create an empty panel with no
		 * child controls and no listeners.
		 */
		public PEPanelDatosFICRM() {
			super();
			initialize();
		}

		/**
		 * Passes the layout to JPanel and builds nothing else. The caller would have to call
		 * initialize itself to get the controls.
		 */
		public PEPanelDatosFICRM(LayoutManager layout) {
			super(layout);
		}

		public PEPanelDatosFICRM(LayoutManager layout, boolean isDoubleBuffered) {
			super(layout, isDoubleBuffered);
		}

		public PEPanelDatosFICRM(boolean isDoubleBuffered) {
			super(isDoubleBuffered);
		}

		// Metodos para las etiquetas
		private gnp.ae.presentacion.AqLabel getAqLabelMedContactoPref() {
			// Lazy creation, the same in every getter of this class: the first call builds and
			// configures the control, and later calls return the same instance. If the constructor
			// itself throws, the field stays null and null is returned after handleException
			// prints the trace.
			if (ivjAqLabelMedContactoPref == null) {
				try {
					ivjAqLabelMedContactoPref = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelMedContactoPref.setName("AqLabelMedContactoPref");
					ivjAqLabelMedContactoPref.setText("Medio de Contacto de Preferencia");
					// Absolute bounds are required because the inner panel uses a null layout. The
					// label sits above the medium-of-contact combo at x=15, y=40.
					ivjAqLabelMedContactoPref.setBounds(20, 20, 200, 21);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelMedContactoPref()");
				}
			}
			return ivjAqLabelMedContactoPref;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelNomPref() {
			if (ivjAqLabelNomPref == null) {
				try {
					ivjAqLabelNomPref = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelNomPref.setName("AqLabelNomPref");
					ivjAqLabelNomPref.setText("Nombre de Preferencia");
					// Placed above the preferred-name text field at x=220.
					ivjAqLabelNomPref.setBounds(225, 20, 150, 21);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelNomPref()");
				}
			}
			return ivjAqLabelNomPref;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelEtiqueta() {
			if (ivjAqLabelEtiqueta == null) {
				try {
					ivjAqLabelEtiqueta = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelEtiqueta.setName("AqLabelEtiqueta");
					ivjAqLabelEtiqueta.setText("Etiqueta");
					// Placed above the tag combo at x=435.
					ivjAqLabelEtiqueta.setBounds(440, 20, 200, 21);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelEtiqueta()");
				}
			}
			return ivjAqLabelEtiqueta;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelDepenEcon() {
			if (ivjAqLabelDepenEcon == null) {
				try {
					ivjAqLabelDepenEcon = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelDepenEcon.setName("AqLabelDepenEcon");
					ivjAqLabelDepenEcon.setText("Parentesco");
					// Inside the dependants group box that starts at y=63, above the relationship
					// combo at y=88.
					ivjAqLabelDepenEcon.setBounds(25, 72, 200, 21);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelDepenEcon()");
				}
			}
			return ivjAqLabelDepenEcon;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelAreasInte() {
			if (ivjAqLabelAreasInte == null) {
				try {
					ivjAqLabelAreasInte = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelAreasInte.setName("AqLabelAreasInte");
					ivjAqLabelAreasInte.setText("Áreas de Interes");
					// Inside the areas-of-interest group box that starts at x=257.
					ivjAqLabelAreasInte.setBounds(270, 73, 200, 21);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelAreasInte()");
				}
			}
			return ivjAqLabelAreasInte;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelObservaciones() {
			if (ivjAqLabelObservaciones == null) {
				try {
					ivjAqLabelObservaciones = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelObservaciones.setName("AqLabelObservaciones");
					ivjAqLabelObservaciones.setText("Observaciones");
					// Inside the observations group box that starts at x=506.
					ivjAqLabelObservaciones.setBounds(518, 73, 200, 21);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelObservaciones()");
				}
			}
			return ivjAqLabelObservaciones;
		}

		private gnp.ae.presentacion.AqLabel getAqLabelNacDepEco() {
			if (ivjAqLabelNacDepEco == null) {
				try {
					ivjAqLabelNacDepEco = new gnp.ae.presentacion.AqLabel();
					ivjAqLabelNacDepEco.setName("AqLabelNacDepEco");
					ivjAqLabelNacDepEco.setText("Año Nacimiento");
					// Sits over the year field at x=158, between the relationship combo and the
					// right edge of the dependants box.
					ivjAqLabelNacDepEco.setBounds(160, 73, 200, 21);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqLabelNacDepEco()");
				}
			}
			return ivjAqLabelNacDepEco;
		}

		// Metodos para los combos con lista de datos

		private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxMedContactoPref() {
			if (ivjAqSimpleComboBoxMedContactoPref == null) {
				try {
					ivjAqSimpleComboBoxMedContactoPref = new gnp.ae.presentacion.AqSimpleComboBox();
					ivjAqSimpleComboBoxMedContactoPref.setName("AqSimpleComboBoxMedContactoPref");
					ivjAqSimpleComboBoxMedContactoPref.setBounds(15, 40, 130, 21);
					// Configured before the code table is attached, in the same order as in the
					// other four combos.
					ivjAqSimpleComboBoxMedContactoPref.añadirItemTodos();
					// The options come from the TCodigoKPETMCG code table. getCodSelectedAsString
					// and getDescripcion later read the code and the text of the chosen entry.
					ivjAqSimpleComboBoxMedContactoPref.setTablaDatos(new TCodigoKPETMCG());
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqSimpleComboBoxMedContactoPref()");
				}
			}
			return ivjAqSimpleComboBoxMedContactoPref;
		}


		private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxEtiqueta() {
			if (ivjAqSimpleComboBoxEtiqueta == null) {
				try {
					ivjAqSimpleComboBoxEtiqueta = new gnp.ae.presentacion.AqSimpleComboBox();
					ivjAqSimpleComboBoxEtiqueta.setName("AqSimpleComboBoxEtiqueta");
					ivjAqSimpleComboBoxEtiqueta.setBounds(435, 40, 130, 21);
					ivjAqSimpleComboBoxEtiqueta.añadirItemTodos();
					// Calling the getter from inside itself does not recurse, because the field
					// was assigned two lines earlier, so the call just returns that instance.
					getAqSimpleComboBoxEtiqueta().setTablaDatos(new TCodigoKPETSCG());
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqSimpleComboBoxEtiqueta()");
				}
			}
			return ivjAqSimpleComboBoxEtiqueta;
		}

		private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxDepenEcon() {
			if (ivjAqSimpleComboBoxDepenEcon == null) {
				try {
					ivjAqSimpleComboBoxDepenEcon = new gnp.ae.presentacion.AqSimpleComboBox();
					ivjAqSimpleComboBoxDepenEcon.setName("AqSimpleComboBoxDepenEcon");
					ivjAqSimpleComboBoxDepenEcon.setBounds(20, 88, 130, 21);
					ivjAqSimpleComboBoxDepenEcon.añadirItemTodos();
					// The relationship options come from TCodigoKPETDEG. The code and description
					// chosen here, together with the year field, make up each dependants row.
					getAqSimpleComboBoxDepenEcon().setTablaDatos(new TCodigoKPETDEG());
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqSimpleComboBoxDepenEcon()");
				}
			}
			return ivjAqSimpleComboBoxDepenEcon;
		}

		private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxAreasInte() {
			if (ivjAqSimpleComboBoxAreasInte == null) {
				try {
					ivjAqSimpleComboBoxAreasInte = new gnp.ae.presentacion.AqSimpleComboBox();
					ivjAqSimpleComboBoxAreasInte.setName("AqSimpleComboBoxAreasInte");
					ivjAqSimpleComboBoxAreasInte.setBounds(265, 85, 220, 21);
					ivjAqSimpleComboBoxAreasInte.añadirItemTodos();
					// Wider than the dependants combo (220 px against 130 px) because it fills the
					// whole width of its list column.
					getAqSimpleComboBoxAreasInte().setTablaDatos(new TCodigoKPETAIG());
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqSimpleComboBoxAreasInte()");
				}
			}
			return ivjAqSimpleComboBoxAreasInte;
		}

		private gnp.ae.presentacion.AqSimpleComboBox getAqSimpleComboBoxObservaciones() {
			if (ivjAqSimpleComboBoxObservaciones == null) {
				try {
					ivjAqSimpleComboBoxObservaciones = new gnp.ae.presentacion.AqSimpleComboBox();
					ivjAqSimpleComboBoxObservaciones.setName("AqSimpleComboBoxObservaciones");
					ivjAqSimpleComboBoxObservaciones.setBounds(515, 85, 220, 21);
					ivjAqSimpleComboBoxObservaciones.añadirItemTodos();
					// The options come from TCodigoKPETOBG. Each choice is added directly as an
					// observations row when its value changes.
					getAqSimpleComboBoxObservaciones().setTablaDatos(new TCodigoKPETOBG());
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqSimpleComboBoxObservaciones()");
				}
			}
			return ivjAqSimpleComboBoxObservaciones;
		}

		//Metodos para GroupBox
		private gnp.ae.presentacion.AqGroupBox getAqGroupBoxDepEconomicos() {
			if (ivjAqGroupBoxDepEconomicos == null) {
				try {
					ivjAqGroupBoxDepEconomicos = new gnp.ae.presentacion.AqGroupBox();
					ivjAqGroupBoxDepEconomicos.setName("AqGroupBoxDepEconomicos");
					// The three inner boxes sit side by side at x=10, 257 and 506, each 242 px
					// wide, so 10+242=252 leaves a 5 px gap before the next box.
					ivjAqGroupBoxDepEconomicos.setBounds(10, 63, 242, 230);
					ivjAqGroupBoxDepEconomicos.setTitle("Dependientes Económicos");
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqGroupBoxDepEconomicos()");
				}
			}
			return ivjAqGroupBoxDepEconomicos;
		}

		private gnp.ae.presentacion.AqGroupBox getAqGroupBoxAreasInt() {
			if (ivjAqGroupBoxAreasInt == null) {
				try {
					ivjAqGroupBoxAreasInt = new gnp.ae.presentacion.AqGroupBox();
					ivjAqGroupBoxAreasInt.setName("AqGroupBoxAreasInt");
					ivjAqGroupBoxAreasInt.setBounds(257, 63, 242, 230);
					ivjAqGroupBoxAreasInt.setTitle("Áreas de Interes ");
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqGroupBoxAreasInt()");
				}
			}
			return ivjAqGroupBoxAreasInt;
		}

		private gnp.ae.presentacion.AqGroupBox getAqGroupBoxObservaciones() {
			if (ivjAqGroupBoxObservaciones == null) {
				try {
					ivjAqGroupBoxObservaciones = new gnp.ae.presentacion.AqGroupBox();
					ivjAqGroupBoxObservaciones.setName("AqGroupBoxObservaciones");
					ivjAqGroupBoxObservaciones.setBounds(506, 63, 242, 230);
					ivjAqGroupBoxObservaciones.setTitle("Observaciones ");
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqGroupBoxObservaciones()");
				}
			}
			return ivjAqGroupBoxObservaciones;
		}

		private gnp.ae.presentacion.AqGroupBox getAqGroupBoxDatosCRM() {
			if (ivjAqGroupBoxDatosCRM == null) {
				try {
					ivjAqGroupBoxDatosCRM = new gnp.ae.presentacion.AqGroupBox();
					ivjAqGroupBoxDatosCRM.setName("AqGroupBoxDatosCRM");
					// Outer frame at 5,5 sized 750x295, which encloses the three inner boxes (the
					// last ends at 506+242=748) and the top row of fields.
					ivjAqGroupBoxDatosCRM.setBounds(5, 5, 750, 295);
					ivjAqGroupBoxDatosCRM.setTitle("Datos CRM");
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqGroupBoxDatosCRM()");
				}
			}
			return ivjAqGroupBoxDatosCRM;
		}

		//Metodos para DataControl
		private gnp.ae.presentacion.AqDataControl getAqDataControlDepEco() {
			if (ivjAqDataControlDepEco == null) {
				try {
					ivjAqDataControlDepEco = new gnp.ae.presentacion.AqDataControl();
					// The arrays set below run in parallel: index i of each describes column i.
					// The three columns are an icon, the relationship, and the year taken from the
					// DTO field anioDepEco.
					String[] t_col = { "    ", "Parentesco", "Año" };
					ivjAqDataControlDepEco.setNoColumna(t_col);
					String[] tipoDato = { "BITMAP", "STRING", "STRING" };
					ivjAqDataControlDepEco.setTiDato(tipoDato);
					ivjAqDataControlDepEco.setPermiteMultipleSeleccion(false);
					String[] campo = { "icono", "descripcion", "anioDepEco" };
					ivjAqDataControlDepEco.setNoCampo(campo);
					// Column widths 35+140+40 = 215 px, which fits inside the 220 px wide list.
					int[] tamCol = { 35, 140, 40 };
					ivjAqDataControlDepEco.setTamanyoColumna(tamCol);
					// Only the icon column is resolved through the TCodigoKPETBMG table. The empty
					// entries leave the text columns unmapped.
					String[]tablaBitmap = { "gnp.pe.tablas.TCodigoKPETBMG", "", "" };
					ivjAqDataControlDepEco.setTablaAsociada(tablaBitmap);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqDataControlDepEco()");
				}
			}
			return ivjAqDataControlDepEco;
		}

		private gnp.ae.presentacion.AqDataControl getAqDataControlAreasInt() {
			if (ivjAqDataControlAreasInt == null) {
				try {
					ivjAqDataControlAreasInt = new gnp.ae.presentacion.AqDataControl();
					// Two columns, icon and description, with widths 35+180 = 215 px to fit the
					// 220 px list.
					String[] t_col = { "   ", "Áreas de Interes" };
					ivjAqDataControlAreasInt.setNoColumna(t_col);
					String[] tipoDato = { "BITMAP", "STRING" };
					ivjAqDataControlAreasInt.setTiDato(tipoDato);
					ivjAqDataControlAreasInt.setPermiteMultipleSeleccion(false);
					String[] campo = { "icono", "descripcion" };
					ivjAqDataControlAreasInt.setNoCampo(campo);
					int[] tamCol = { 35, 180 };
					ivjAqDataControlAreasInt.setTamanyoColumna(tamCol);
					String[]tablaBitmap = { "gnp.pe.tablas.TCodigoKPETBMG", "" };
					ivjAqDataControlAreasInt.setTablaAsociada(tablaBitmap);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqDataControlAreasInt()");
				}
			}
			return ivjAqDataControlAreasInt;
		}

		private gnp.ae.presentacion.AqDataControl getAqDataControlObs() {
			if (ivjAqDataControlObs == null) {
				try {
					ivjAqDataControlObs = new gnp.ae.presentacion.AqDataControl();
					// The same two-column layout as the areas list. The properties are set in a
					// different order, but all of them are set before the control is attached to
					// the list.
					String[] t_col = { "   ", "Observación" };
					ivjAqDataControlObs.setNoColumna(t_col);
					int[] tamCol = { 35, 180 };
					ivjAqDataControlObs.setTamanyoColumna(tamCol);
					String[]tablaBitmap = { "gnp.pe.tablas.TCodigoKPETBMG", "" };
					ivjAqDataControlObs.setTablaAsociada(tablaBitmap);
					String[] tipoDato = {"BITMAP", "String" };
					ivjAqDataControlObs.setTiDato(tipoDato);
					ivjAqDataControlObs.setPermiteMultipleSeleccion(false);
					String[] campo = { "icono", "descripcion" };
					ivjAqDataControlObs.setNoCampo(campo);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqDataControlObs()");
				}
			}
			return ivjAqDataControlObs;
		}

		// Metodos para Listas
		private	gnp.ae.presentacion.AqList getAqListaDepEco() {
			if (ivjAqListaDepEco == null) {
				try {
					ivjAqListaDepEco = new gnp.ae.presentacion.AqList();
					ivjAqListaDepEco.setName("AqListaDepEco");
					// Each list is 220x170 px at y=115, below its combo, and each one is tied to
					// the DataControl that defines its columns.
					ivjAqListaDepEco.setBounds(20, 115, 220, 170);
					ivjAqListaDepEco.setAllowMultipleSelections(false);
					// Page sizes of 50 and 25 items. The _Consulta methods set the same values
					// again before they add loaded data.
					getAqListaDepEco().setTamPaginaMainframe((short)50);
					getAqListaDepEco().setTamPaginaLocal((short)25);
					// Selecting a row in this list reaches handleItemSelected, which removes that
					// row.
					getAqListaDepEco().addItemSelectedListener(this);
					getAqListaDepEco().setDataControl(getAqDataControlDepEco());
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqListaDepEco()");
				}
			}
			return ivjAqListaDepEco;
		}

		private	gnp.ae.presentacion.AqList getAqListaAreasInt() {
			if (ivjAqListaAreasInt == null) {
				try {
					ivjAqListaAreasInt = new gnp.ae.presentacion.AqList();
					ivjAqListaAreasInt.setName("AqListaAreasInt");
					ivjAqListaAreasInt.setBounds(265, 115, 220, 170);
					ivjAqListaAreasInt.setAllowMultipleSelections(false);
					getAqListaAreasInt().setTamPaginaMainframe((short)50);
					getAqListaAreasInt().setTamPaginaLocal((short)25);
					getAqListaAreasInt().addItemSelectedListener(this);
					getAqListaAreasInt().setDataControl(getAqDataControlAreasInt());
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqListaAreasInt()");
				}
			}
			return ivjAqListaAreasInt;
		}

		private	gnp.ae.presentacion.AqList getAqListaObs() {
			if (ivjAqListaObs == null) {
				try {
					ivjAqListaObs = new gnp.ae.presentacion.AqList();
					ivjAqListaObs.setName("AqListaObs");
					ivjAqListaObs.setBounds(515, 115, 220, 170);
					ivjAqListaObs.setAllowMultipleSelections(false);
					getAqListaObs().setTamPaginaMainframe((short)50);
					getAqListaObs().setTamPaginaLocal((short)25);
					getAqListaObs().addItemSelectedListener(this);
					getAqListaObs().setDataControl(getAqDataControlObs());
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqListaObs()");
				}
			}
			return ivjAqListaObs;
		}

		private gnp.ae.presentacion.AqTextField getAqTextFieldNomPref() {
			if (ivjAqTextFieldNomPref == null) {
				try {
					ivjAqTextFieldNomPref = new gnp.ae.presentacion.AqTextField();
					ivjAqTextFieldNomPref.setName("AqTextFieldNomPref");
					// Typed text is forced to upper case. keyTyped also strips accents from each
					// character entered in this field.
					ivjAqTextFieldNomPref.setCasePolicy("UPPERCASE");
					ivjAqTextFieldNomPref.setBounds(220, 40, 180, 25);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqTextFieldNomPref()");
				}
			}
			return ivjAqTextFieldNomPref;
		}

		private gnp.ae.presentacion.AqTextField getAqTextFieldAnioDepEco() {
			if (ivjAqTextFieldAnioDepEco == null) {
				try {
					ivjAqTextFieldAnioDepEco = new gnp.ae.presentacion.AqTextField();
					ivjAqTextFieldAnioDepEco.setName("AqTextFieldAnioDepEco");
					ivjAqTextFieldAnioDepEco.setBounds(158, 89, 85, 21);
					// The four-position mask limits the field to the year the validation expects.
					ivjAqTextFieldAnioDepEco.setMask(MaskAnioNac);
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getAqTextFieldAnioDepEco()");
				}
			}
			return ivjAqTextFieldAnioDepEco;
		}


		public void initialize() {
			try {
				// Sets the component name, uses a null layout, and gives a fixed 770x320 size
				// matching the inner panel's bounds.
				setName("PanelDomiciliosCRM");
				setLayout(null);
				setSize(1, 1);
				setLocation(250, 250);
				setSize(770, 320);
				// The inner panel is added first. initConnections and loadListener then reuse the
				// same lazily built controls, so the listeners attach to the components that are
				// actually shown.
				add(getPanelDatosFiCRM(), getPanelDatosFiCRM().getName());
				initConnections();
				loadListener();
			} catch (Throwable ivjExc) {
				handleException(ivjExc,"initialize");
			}
		}

		private javax.swing.JPanel getPanelDatosFiCRM() {
			if (ivjJPanelDatPersoFiCRM == null) {
				try {
					ivjJPanelDatPersoFiCRM = new javax.swing.JPanel();
					ivjJPanelDatPersoFiCRM.setName("JPanelDatPersoCRM");
					ivjJPanelDatPersoFiCRM.setLayout(null);
					// Offset by -5 on y so the outer group box's top edge sits near the panel's
					// edge.
					ivjJPanelDatPersoFiCRM.setBounds(0, -5, 765, 320);
					getPanelDatosFiCRM().add(getAqLabelMedContactoPref(), getAqLabelMedContactoPref().getName());
					getPanelDatosFiCRM().add(getAqSimpleComboBoxMedContactoPref(), getAqSimpleComboBoxMedContactoPref().getName());
					getPanelDatosFiCRM().add(getAqLabelNomPref(), getAqLabelNomPref().getName());
					getPanelDatosFiCRM().add(getAqTextFieldNomPref(), getAqTextFieldNomPref().getName());
					getPanelDatosFiCRM().add(getAqLabelEtiqueta(), getAqLabelEtiqueta().getName());
					getPanelDatosFiCRM().add(getAqSimpleComboBoxEtiqueta(), getAqSimpleComboBoxEtiqueta().getName());
					getPanelDatosFiCRM().add(getAqLabelDepenEcon(), getAqLabelDepenEcon().getName());
					getPanelDatosFiCRM().add(getAqSimpleComboBoxDepenEcon(), getAqSimpleComboBoxDepenEcon().getName());
					getPanelDatosFiCRM().add(getAqLabelNacDepEco(), getAqLabelNacDepEco().getName());
					getPanelDatosFiCRM().add(getAqTextFieldAnioDepEco(), getAqTextFieldAnioDepEco().getName());
					getPanelDatosFiCRM().add(getAqListaDepEco(), getAqListaDepEco().getName());
					// Each group box is added after the controls it surrounds. Swing paints
					// lower-index children on top, so the combos and lists stay above the boxes.
					getPanelDatosFiCRM().add(getAqGroupBoxDepEconomicos(), getAqGroupBoxDepEconomicos().getName());
					getPanelDatosFiCRM().add(getAqSimpleComboBoxAreasInte(), getAqSimpleComboBoxAreasInte().getName());
					getPanelDatosFiCRM().add(getAqListaAreasInt(), getAqListaAreasInt().getName());
					getPanelDatosFiCRM().add(getAqGroupBoxAreasInt(), getAqGroupBoxAreasInt().getName());
					getPanelDatosFiCRM().add(getAqSimpleComboBoxObservaciones(), getAqSimpleComboBoxObservaciones().getName());
					getPanelDatosFiCRM().add(getAqListaObs(), getAqListaObs().getName());
					getPanelDatosFiCRM().add(getAqGroupBoxObservaciones(), getAqGroupBoxObservaciones().getName());
					// The outer frame is added last, so it is painted beneath everything else.
					getPanelDatosFiCRM().add(getAqGroupBoxDatosCRM(), getAqGroupBoxDatosCRM().getName());
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "getJPanelDatPersoCRM()");
				}
			}
			return ivjJPanelDatPersoFiCRM;
		}

		private void initConnections() {
			try {
				// Each connection attaches a list to its DataControl on its own, so this order
				// does not matter. Each call has its own catch, so a failure in one does not stop
				// the others.
				connPtoP2SetTarget();
				connPtoP1SetTarget();
				connPtoP3SetTarget();
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "initConnections");
			}
		}

		private void connPtoP1SetTarget() {
			try {
				getAqListaDepEco().setDataControl(getAqDataControlDepEco());
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "connPtoP1SetTarget()");
			}
		}

		private void connPtoP2SetTarget() {
			try {
				getAqListaAreasInt().setDataControl(getAqDataControlAreasInt());
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "connPtoP2SetTarget()");
			}
		}

		private void connPtoP3SetTarget() {
			try {
				getAqListaObs().setDataControl(getAqDataControlObs());
			} catch (Throwable ivjExc) {
				handleException(ivjExc, "connPtoP3SetTarget()");
			}
		}

		/**
		 * Wires this panel to its controls. Combo value changes go to handleValueChanged, focus
		 * loss on combos and text fields goes to focusLost, keys typed in the text fields go to
		 * keyTyped, and row selection in the lists goes to handleItemSelected.
		 */
		private void loadListener() {
		//AqCombos
			//MedioContacto
			getAqSimpleComboBoxMedContactoPref().addFocusListener(this);
			getAqSimpleComboBoxMedContactoPref().addValueChangedListener(this);
			//Nombre de Preferencia
			getAqTextFieldNomPref().addFocusListener(this);
			// Only keyTyped does anything for this field: it removes accents before the character
			// is inserted.
			getAqTextFieldNomPref().addKeyListener(this);
			//Etiqueta
			getAqSimpleComboBoxEtiqueta().addFocusListener(this);
			getAqSimpleComboBoxEtiqueta().addValueChangedListener(this);
			//DepEcoParentesco
			getAqSimpleComboBoxDepenEcon().addFocusListener(this);
			getAqSimpleComboBoxDepenEcon().addValueChangedListener(this);
			getAqTextFieldAnioDepEco().addFocusListener(this);
			// Key events from the year field arrive at keyTyped, which acts only on the name
			// field, so they change nothing.
			getAqTextFieldAnioDepEco().addKeyListener(this);
			//DepEco Lista
			getAqListaDepEco().addItemSelectedListener(this);
			// Single selection means each selection event names one row for
			// eliminarRegistrosLista_DepEco to remove.
			getAqListaDepEco().setMultipleSeleccion(false);
			//Areas de interes
			getAqSimpleComboBoxAreasInte().addFocusListener(this);
			getAqSimpleComboBoxAreasInte().addValueChangedListener(this);
			//Areas de Interes Lista
			getAqListaAreasInt().addItemSelectedListener(this);
			getAqListaAreasInt().setMultipleSeleccion(false);
			//Obs
			getAqSimpleComboBoxObservaciones().addFocusListener(this);
			getAqSimpleComboBoxObservaciones().addValueChangedListener(this);
			//ObsLista
			getAqListaObs().addItemSelectedListener(this);
			getAqListaObs().setMultipleSeleccion(false);
		}

	//Metodo para almacenar por numero de registro los datos de la lista Depedientes Economicos
		public void almacenarRegistrosLista_DepEco() {
			// Adds a dependants row when both the relationship and the year are valid. The new
			// row's position is the current item count, so with two rows present it becomes row 2
			// and is mirrored into occcrm[2].getKpergcde() of the parent capture. That occcrm
			// array must have a slot at that index.
			int respuesta = 0;
			int numeroItems = 0;
			try {
				// Clears the bottom status message first so an old error does not stay on screen
				// after a valid entry.
				AqSistema.getVentanaMarco().anadirMensajePanelInferior("");
				// Inicializapara el panel Inferio
				respuesta = validacionRegistrosDuplicados(this.getAqSimpleComboBoxDepenEcon(), this.getAqListaDepEco(), this.getAqTextFieldAnioDepEco());
				switch (respuesta) {
					// 	Ambos Correctos
					case 0:
						// Read before the add, so it equals the index the new item takes in the
						// list and in occcrm.
						numeroItems = getAqListaDepEco().getNumeroItems();
						// The new DTO takes the relationship description, its code and the year
						// text.
						getAqListaDepEco().add(this.getDatosLista(this.getAqSimpleComboBoxDepenEcon(), numeroItems, this.getAqTextFieldAnioDepEco()));
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[numeroItems].getKpergcde().setAanadeec((((PEListadoDTO)getAqListaDepEco().get(numeroItems))).getAnioDepEco());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[numeroItems].getKpergcde().setTcdepeco((((PEListadoDTO)getAqListaDepEco().get(numeroItems))).getCodigo());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[numeroItems].getKpergcde().setDsdepeco((((PEListadoDTO)getAqListaDepEco().get(numeroItems))).getDescripcion());
						((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[44]=true;
						// The combo and the year field are reset only on success, so the next
						// dependant starts from empty inputs. In the error cases the inputs keep
						// their values so they can be corrected.
						this.getAqSimpleComboBoxDepenEcon().setSelectedIndex(-1);
						this.getAqTextFieldAnioDepEco().setValue("");
						break;
					//  Combo Fecha Incorrecto
					case 1:
						// Case 1 means a relationship was chosen but the year is empty, so only
						// the year field is marked.
						this.getAqTextFieldAnioDepEco().setEstado(4);
						break;
					// Combo incorrecto, Fecha Correcto
					case 2:
						// Case 2 means a valid year was entered with no relationship chosen, so
						// only the combo is marked.
						this.getAqSimpleComboBoxDepenEcon().setEstado(4);
						break;
					case 3:
						// Case 3 means both inputs are empty, so a message from table PE is shown
						// instead of marking either field.
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(3, "PE").getDsMensaje());
						break;
						// Ambos Incorrectos
					case 4:
						// Case 4 covers every other combination, for example a two-digit year such
						// as 85 or a year outside 1901 to the current year.
						this.getAqTextFieldAnioDepEco().setEstado(3);
						break;
						default:
							AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(3, "PE").getDsMensaje());
							break;
				 }
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).validaHabilitaBotonAceptar();
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc, "almacenarRegistrosLista_DepEco()");
			}
		}

	/**
	 * Metodo para almacenar los registros de la consulta en la lista
	*/
		private void almacenarRegistrosLista_DepEco_Consulta(Kpergicr kpergicr) {
	//		Inicializacion de Valores
			int tamano = 0;
			int i = 0;
			PEListadoDTO dto = null;
			String parentesco = null;
			String anio = null;
			String clavePar = null;

		 	// Loads the stored dependants into the list. An occcrm entry is used only when its
		 	// year, code and description are all non-empty; each of the three must also be
		 	// non-null, since compareTo is called on it. Each DTO keeps its source index i as its
		 	// record number, so with entries 0 and 2 filled the list shows two rows numbered 0 and
		 	// 2.
		 	try {
				 AqSistema.getVentanaMarco().anadirMensajePanelInferior("");
		// Asignacion del objeto Vector para ser utilizado en lista general
		 if (kpergicr.getOcccrm() != null) {
			 // A null occcrm array leaves the size at 0, so the list gets an empty page.
			 tamano = kpergicr.getOcccrm().length;
		 	}
		// Iializa el vector General
		this.setVectorGeneralDtoDepEco(null);

		// Asigno los Datos de cada registro obtenidos en Consultar
		for (i = 0; i < tamano; i++) {
			if (kpergicr.getOcccrm()[i].getKpergcde().getAanadeec().compareTo("") != 0 &&
				kpergicr.getOcccrm()[i].getKpergcde().getTcdepeco().compareTo("") != 0 &&
				kpergicr.getOcccrm()[i].getKpergcde().getDsdepeco().compareTo("") != 0) {
					parentesco = kpergicr.getOcccrm()[i].getKpergcde().getDsdepeco();
					clavePar = kpergicr.getOcccrm()[i].getKpergcde().getTcdepeco();
					anio = kpergicr.getOcccrm()[i].getKpergcde().getAanadeec();
					dto = new PEListadoDTO (parentesco, i, "F", "S", clavePar, anio);
					this.getVectorGeneralDtoDepEco().add(dto);
					contadorRegistrosConsultadosDepEco++;
			}
		}

		listaGeneralDtoDepEco = null;
		listaGeneralDtoDepEco = new Kpelgcrm (this.getVectorGeneralDtoDepEco().size());
		// Rellena la lista registro por registro
		for (i = 0; i < this.getVectorGeneralDtoDepEco().size(); i++) {
			// Copies the vector into the Kpelgcrm array, which is sized to the vector's count, so
			// indexes 0 to size-1 are all filled.
			listaGeneralDtoDepEco.getListaDTODepEco()[i] = (PEListadoDTO)this.getVectorGeneralDtoDepEco().get(i);
		}
		getAqListaDepEco().setTamPaginaMainframe((short)50);
		getAqListaDepEco().setTamPaginaLocal((short)25);
		getAqListaDepEco().addItemSelectedListener(this);
		// The whole result is added as one page whose length is the number of accepted records.
		getAqListaDepEco().addPagina(listaGeneralDtoDepEco.getListaDTODepEco(), (short)listaGeneralDtoDepEco.getListaDTODepEco().length);
		getAqListaDepEco().setDataControl(getAqDataControlDepEco());
	}
			catch (Throwable ivjExc) {
				handleException(ivjExc, "almacenarRegistrosLista_DepEco_Consulta()");
			}
	}

	//Metodo para eliminar de la lista *
		private void eliminarRegistrosLista_DepEco() {
			// Removes the selected row, then rebuilds the parent's dependants data from the list.
			// First the code, description and year are blanked in every occcrm slot, then slots 0
			// to n-1 are rewritten from the remaining rows in order. Deleting B from A, B, C
			// therefore leaves slot 0 = A, slot 1 = C and slot 2 blank. Flag 45 is set even if no
			// row was selected.
			int k = 0;
					try {
				// Select Lista Nulo y Selected index -1
						if (getAqListaDepEco().getFilaSeleccionada() != null && getAqListaDepEco().getSelectedIndex()!= -1) {
							// The delete runs only when the list reports both a selected row and a
							// valid index.
							getAqListaDepEco().deleteItem(getAqListaDepEco().getSelectedIndex());
						}
							// borrara el cget de Pagina donde se encuentra
						for (k = 0; k < ((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm().length; k++) {
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[k].getKpergcde().setTcdepeco("");
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[k].getKpergcde().setDsdepeco("");
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[k].getKpergcde().setAanadeec("");
						}
							// Asignara nuevamente los cget de lo que paso a ser la lista, sus indices
							// asignados son, los del Item Despezado
						for (k = 0; k < getAqListaDepEco().getNumeroItems(); k++) {
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[k].getKpergcde().setTcdepeco(((PEListadoDTO)getAqListaDepEco().get(k)).getCodigo());
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[k].getKpergcde().setDsdepeco(((PEListadoDTO)getAqListaDepEco().get(k)).getDescripcion());
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[k].getKpergcde().setAanadeec(((PEListadoDTO)getAqListaDepEco().get(k)).getAnioDepEco());
					}
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[45]=true;
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).validaHabilitaBotonAceptar();
				}
					catch (Throwable ivjExc) {
						handleException(ivjExc, "eliminarRegistrosLista_DepEco()");
					}
		}

	//Metodo para almacenar por numero de registro los datos de la lista Areas de Interes
		private void almacenarRegistrosLista_AreasInt() {
			// Adds an area of interest unless a row with the same code and description already
			// exists. The new row and the occcrm slot use the current item count as their index.
			int numeroItems = 0;
			try {
				AqSistema.getVentanaMarco().anadirMensajePanelInferior("");
				// The two-argument overload looks for an exact code-and-description match among
				// the rows already in the list.
				if (!validacionRegistrosDuplicados(this.getAqSimpleComboBoxAreasInte(), this.getAqListaAreasInt())) {
					numeroItems = getAqListaAreasInt().getNumeroItems();
					getAqListaAreasInt().add(this.getDatosLista(this.getAqSimpleComboBoxAreasInte(), numeroItems));
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[numeroItems].setTclareai((((PEListadoDTO)getAqListaAreasInt().get(numeroItems))).getCodigo());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[numeroItems].setDsarea((((PEListadoDTO)getAqListaAreasInt().get(numeroItems))).getDescripcion());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[46] = true;
			 	}
			else {
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[46] = false;
				// A duplicate sets flag 46 to false and shows message 1071 from table PE. Nothing
				// is written to the parent.
				AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1071, "PE").getDsMensaje());
			}
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).validaHabilitaBotonAceptar();
				// The combo is cleared after both success and rejection, so the same value can be
				// chosen again and raise a new change event.
				this.getAqSimpleComboBoxAreasInte().setSelectedIndex(-1);
		}
			catch (Throwable ivjExc) {
				handleException(ivjExc, "almacenarRegistrosLista_AreasInt()");
			}
	}

	/**
	 * Metodo para almacenar los registros de la consulta en la lista
	*/
		private void almacenarRegistrosLista_AreasInt_Consulta(Kpergicr kpergicr) {
	//		Inicializacion de Valores
			int tamano = 0;
			int i = 0;
			PEListadoDTO dto = null;
			String areas = null;
			String clave = null;
			try {
				// Loads the stored areas into the list. An occcrm entry is used when both its area
				// code and its description are non-empty, and the DTO's record number is the
				// source index i. Null values stop the load inside handleException.
				AqSistema.getVentanaMarco().anadirMensajePanelInferior("");
		// Asignacion del objeto Vector para ser utilizado en lista general
			if (kpergicr.getOcccrm() != null) {
				tamano = kpergicr.getOcccrm().length;
		 	}
		// Iializa el vector General
			this.setVectorGeneralDtoAreasInt(null);

		// Asigno los Datos de cada registro obtenidos en Consultar
			for (i = 0; i < tamano; i++) {
				if (kpergicr.getOcccrm()[i].getTclareai().compareTo("") != 0 &&
					kpergicr.getOcccrm()[i].getDsarea().compareTo("") != 0) {
						areas = kpergicr.getOcccrm()[i].getDsarea();
						clave = kpergicr.getOcccrm()[i].getTclareai();
						// Areas have no year, so an empty string is passed in the year position.
						dto = new PEListadoDTO (areas, i, "F", "S", clave, "");
						this.getVectorGeneralDtoAreasInt().add(dto);
						contadorRegistrosConsultadosAreasInt++;
				}
			}

			listaGeneralDtoAreasInt = null;
			listaGeneralDtoAreasInt = new Kpelgcrm (this.getVectorGeneralDtoAreasInt().size());
		// Rellena la lista registro por registro
				for (i = 0; i < this.getVectorGeneralDtoAreasInt().size(); i++) {
					listaGeneralDtoAreasInt.getListaDTOAreasInt()[i] = (PEListadoDTO)this.getVectorGeneralDtoAreasInt().get(i);
				}
			getAqListaAreasInt().setTamPaginaMainframe((short)50);
			getAqListaAreasInt().setTamPaginaLocal((short)25);
			getAqListaAreasInt().addItemSelectedListener(this);
			// The whole filtered result is added as one page.
			getAqListaAreasInt().addPagina(listaGeneralDtoAreasInt.getListaDTOAreasInt(), (short)listaGeneralDtoAreasInt.getListaDTOAreasInt().length);
			getAqListaAreasInt().setDataControl(getAqDataControlAreasInt());
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc, "almacenarRegistrosLista_AreasInt_Consulta()");
		}
	}

	//Metodo para eliminar de la lista Areas*
		private void eliminarRegistrosLista_AreasInt() {
			// Same rebuild as for dependants: delete the selected row, blank the area code and
			// description in every occcrm slot, then refill slots 0 to n-1 from the remaining rows
			// in list order. Flag 47 is set afterwards whether or not a row was deleted.
			int k = 0;
					try {
				// Select Lista Nulo y Selected index -1
						if (getAqListaAreasInt().getFilaSeleccionada() != null && getAqListaAreasInt().getSelectedIndex()!= -1) {
							getAqListaAreasInt().deleteItem(getAqListaAreasInt().getSelectedIndex());
							}
							// borrara el cget de Pagina donde se encuentra
						for (k = 0; k < ((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm().length; k++) {
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[k].setTclareai("");
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[k].setDsarea("");
						}
							// Asignara nuevamente los cget de lo que paso a ser la lista, sus indices
							// asignados son, los del Item Despezado
							for (k = 0; k < getAqListaAreasInt().getNumeroItems(); k++) {
								((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[k].setTclareai(((PEListadoDTO)getAqListaAreasInt().get(k)).getCodigo());
								((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[k].setDsarea(((PEListadoDTO)getAqListaAreasInt().get(k)).getDescripcion());
					}
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[47]=true;
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).validaHabilitaBotonAceptar();
				}
				catch (Throwable ivjExc) {
					handleException(ivjExc, "eliminarRegistrosLista_AreasInt()");
				}
			}

	//Metodo para almacenar por numero de registro los datos de la lista Observaciones
		private void almacenarRegistrosLista_Obs() {
			// Adds an observation unless a row with the same code and description already exists.
			// It writes the code and text to occcrm at the new row's index and sets flag 48 on
			// success.
			int numeroItems = 0;
			try {
				AqSistema.getVentanaMarco().anadirMensajePanelInferior("");
				if (!validacionRegistrosDuplicados(this.getAqSimpleComboBoxObservaciones(), this.getAqListaObs())) {
					numeroItems = getAqListaObs().getNumeroItems();
					getAqListaObs().add(this.getDatosLista(this.getAqSimpleComboBoxObservaciones(), numeroItems));
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[numeroItems].setTclobser((((PEListadoDTO)getAqListaObs().get(numeroItems))).getCodigo());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[numeroItems].setTxobserv((((PEListadoDTO)getAqListaObs().get(numeroItems))).getDescripcion());
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[48] = true;
				 }
			else {
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[48] = false;
				// A duplicate sets flag 48 to false and shows message 1071 from table PE, as in
				// the areas list.
				AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1071, "PE").getDsMensaje());
			}
				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).validaHabilitaBotonAceptar();
				// Cleared in every case, matching the behaviour of the areas combo.
				this.getAqSimpleComboBoxObservaciones().setSelectedIndex(-1);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc, "almacenarRegistrosLista_Obs()");
			}
		}

	/**
	 * Metodo para almacenar los registros de la consulta en la lista
	 */
		private void almacenarRegistrosLista_Obs_Consulta(Kpergicr kpergicr) {
	//	Inicializacion de Valores
			int tamano = 0;
			int i = 0;
			PEListadoDTO dto = null;
			String observv = null;
			String clavobs = null;
			try {
				// Loads the stored observations into the list. It keeps occcrm entries whose code
				// and text are both non-empty, numbers each DTO with its source index, and adds
				// them as a single page.
				AqSistema.getVentanaMarco().anadirMensajePanelInferior("");
				// Asignacion del objeto Vector para ser utilizado en lista general
				if (kpergicr.getOcccrm() != null) {
					tamano = kpergicr.getOcccrm().length;
				}
				// Iializa el vector General
				this.setVectorGeneralDtoObs(null);
				// Asigno los Datos de cada registro obtenidos en Consultar
				for (i = 0; i < tamano; i++) {
					if (kpergicr.getOcccrm()[i].getTclobser().compareTo("") != 0 &&
						kpergicr.getOcccrm()[i].getTxobserv().compareTo("") != 0) {
						observv = kpergicr.getOcccrm()[i].getTxobserv();
						clavobs = kpergicr.getOcccrm()[i].getTclobser();
						// Observations have no year, so an empty string goes in that position.
						dto = new PEListadoDTO (observv, i, "F", "S", clavobs, "");
						this.getVectorGeneralDtoObs().add(dto);
						contadorRegistrosConsultadosObs++;
				}
			}
				listaGeneralDtoObs = null;
				listaGeneralDtoObs = new Kpelgcrm (this.getVectorGeneralDtoObs().size());
				// Rellena la lista registro por registro
				for (i = 0; i < this.getVectorGeneralDtoObs().size(); i++) {
					listaGeneralDtoObs.getListaDTOObs()[i] = (PEListadoDTO)this.getVectorGeneralDtoObs().get(i);
				}
				getAqListaObs().setTamPaginaMainframe((short)50);
				getAqListaObs().setTamPaginaLocal((short)25);
				getAqListaObs().addItemSelectedListener(this);
				getAqListaObs().addPagina(listaGeneralDtoObs.getListaDTOObs(), (short)listaGeneralDtoObs.getListaDTOObs().length);
				getAqListaObs().setDataControl(getAqDataControlObs());
		}
			catch (Throwable ivjExc) {
				handleException(ivjExc, "almacenarRegistrosLista_Obs_consulta()");
			}
		}

	//Metodo para eliminar de la lista Obs*
		private void eliminarRegistrosLista_Obs() {
			// Deletes the selected observation row and compacts the parent's observation data.
			// Every slot's code and text are blanked, then slots 0 to n-1 are refilled from the
			// remaining rows. Flag 49 is set afterwards.
			int k = 0;
					try {
				// Select Lista Nulo y Selected index -1
							if (getAqListaObs().getFilaSeleccionada() != null && getAqListaObs().getSelectedIndex()!= -1) {
								getAqListaObs().deleteItem(getAqListaObs().getSelectedIndex());
							}
						// borrara el cget de Pagina donde se encuentra
						for (k = 0; k < ((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm().length; k++) {
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[k].setTclobser("");
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[k].setTxobserv("");
						}
							// Asignara nuevamente los cget de lo que paso a ser la lista, sus indices
							// asignados son, los del Item Despezado
							for (k = 0; k < getAqListaObs().getNumeroItems(); k++) {
								((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[k].setTclobser(((PEListadoDTO)getAqListaObs().get(k)).getCodigo());
								((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().getOcccrm()[k].setTxobserv(((PEListadoDTO)getAqListaObs().get(k)).getDescripcion());
					}
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[49]=true;
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).validaHabilitaBotonAceptar();
			}
					catch (Throwable ivjExc) {
						handleException(ivjExc, "eliminarRegistrosLista_Obs()");
					}
			} 

	//Metodo para obtener la ultima posicion de un Vector
		private int getUltimoRegistro (AqVector vector) { 
			// Returns the vector's size, which is the index the next appended element would take.
			// For example, a vector of 3 elements gives 3 and an empty vector gives 0. If the call
			// fails the result stays 0.
			int res = 0; 
			try { 
				res = vector.size(); 
			} 
			catch(Throwable ivjExc) { 
				handleException(ivjExc, "getUltimoRegistro()"); 
			} 
			return res; 
		}

		
		private PEListadoDTO getDatosLista(AqSimpleComboBox campo, int numRegistro) {
			// Builds a list row from the combo's current description and code. numRegistro is the
			// position the row will take in the list. Returns null if reading the combo throws.
			PEListadoDTO registroListado = null;
			String descripcion = null;
			String clave = null;
			try {
				descripcion = campo.getDescripcion();
				clave = campo.getCodSelectedAsString();
				registroListado = new PEListadoDTO (descripcion, numRegistro, "F", "S", clave);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc, "getDatosLista()");
			}
			return registroListado;
		}
		
	//Metodo para obtener datos de un Combo con Descripcion/Clave y un campo de texto con el anio
		private PEListadoDTO getDatosLista(AqSimpleComboBox campo, int numRegistro, AqTextField anio) {
			// The same as the two-argument version, but the year comes from the text field's raw
			// text and goes into the DTO's year slot.
			PEListadoDTO registroListado = null;
			String descripcion = null;
			String clave = null;
			String anioDep = null;
			try {
				descripcion = campo.getDescripcion();
				clave = campo.getCodSelectedAsString();
				anioDep = anio.getText();
				registroListado = new PEListadoDTO (descripcion, numRegistro, "F", "S", clave, anioDep);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc, "getDatosLista()");
			}
			return registroListado;
		}
		
		private boolean validacionRegistrosDuplicados (AqSimpleComboBox campo, AqList lista) {
			// Linear search over the list: a row counts as a duplicate only when both its code and
			// its description equal the combo's, and the search stops at the first match. An empty
			// list gives false.
			boolean existeElemento = false;
			int numeroItems = 0;
			int i = 0;
			String descripcion = null;
			String clave = null;
			try {
				descripcion = campo.getDescripcion();
				clave = campo.getCodSelectedAsString();
				numeroItems = lista.getNumeroItems();
					for (i = 0; i < numeroItems; i++) {
						if ((((PEListadoDTO)lista.get(i)).getCodigo()).compareTo(clave) == 0 &&
							(((PEListadoDTO)lista.get(i)).getDescripcion()).compareTo(descripcion) == 0) {
							existeElemento = true;
							break;
					}
				}
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc, "validacionRegistrosDuplicados()");
			}
			return existeElemento;
		}
		
		private int validacionRegistrosDuplicados (AqSimpleComboBox campo, AqList lista, AqTextField anioDep) {
			// Classifies the combo and the year field instead of searching the list. The "-1"
			// sentinels stand in for a missing code or year.
			int existeElemento = 0;
			String descripcion = null;
			String clave = null;
			String anio = null;
			String anioActual = null;
			int tamAnio = 0;
			String segCad2 = "-1";
			String segCad3 = "-1";

			try {
			//dato del campo1
				if (campo.getSelectedItem() != null ) { 
					descripcion = campo.getDescripcion();
				}
				else {
					descripcion = "";
				}
				
			//dato del campo2
				if (campo.getCodSelectedAsString() != null) {
					clave = campo.getCodSelectedAsString();
				}
				else {
					clave = segCad2;
				}
			//dato del campo3	
				anio = anioDep.getValueText().trim();
				if (anio.compareTo("") == 0) {
					anio = segCad3;
				}
				tamAnio = anio.length();
				// The current year is the first four digits of the integer date that PEUtilidades
				// returns.
				anioActual = Integer.toString (PEUtilidades.getFechaActualAsInt ()).substring(0,4);
			// Ambos campos correctos
				if (descripcion.compareTo("") != 0 && clave.compareTo(segCad2) != 0 && anio.compareTo(segCad3) != 0 && tamAnio == 4 && 
						convertirEntero(anio) <= convertirEntero(anioActual) && convertirEntero(anio) > 1900) {
					existeElemento = 0;
				}
			//Campo1 a medias	
				else if (descripcion.compareTo("") != 0 && clave.compareTo(segCad2) != 0 && anio.compareTo(segCad3) == 0 && tamAnio == 2) {
					existeElemento = 1;
				}
				else if (descripcion.compareTo("") == 0 && clave.compareTo(segCad2) == 0 && anio.compareTo(segCad3) != 0 && convertirEntero(anio) <= convertirEntero(anioActual) && 
						convertirEntero(anio) > 1900) {
					existeElemento = 2;
				}	
				else if (descripcion.compareTo("") == 0 && clave.compareTo(segCad2) == 0 && anio.compareTo(segCad3) == 0 && tamAnio == 2) {
					existeElemento = 3;
				}
				else {
					existeElemento = 4;
				}
			}
			catch (Throwable ivjExc) {
				// A non-numeric year makes convertirEntero throw. The error is reported as case 4
				// and the trace is printed.
				existeElemento = 4;
				handleException(ivjExc, "validacionRegistrosDuplicadosObs()");
			}
			return existeElemento;
		}
		
		public int convertirEntero (String valor) {
			// Null or empty input returns 0. Otherwise the text is parsed as a decimal int, so
			// "1985" gives 1985, and text that is not a number throws NumberFormatException to the
			// caller.
			int numeroConvertido = 0;
			Integer numero = null;
			if (valor != null && valor.compareTo("") != 0) {
				numero = new Integer (valor);
				numeroConvertido = numero.intValue ();
			}
			return numeroConvertido;
		}

		private void validacionesCampos(FocusEvent event) {
			String valorCampo = null;

			try {
				// The status message is cleared on every focus loss, before the source is checked.
				// Only the preferred-name field is validated here.
				AqSistema.getVentanaMarco().anadirMensajePanelInferior("");

	//Nombre de Preferencia
				if (event.getSource() == this.getAqTextFieldNomPref()) {
					valorCampo = this.getAqTextFieldNomPref().getValueText();
		 		// Campo Obligatorio  sin dato
					if (valorCampo == null || valorCampo.compareTo("") == 0) {
						// The checks run in order and the first match wins. Empty gives state 1.
						// Digits give state 3 with message 1204. Four or more contiguous letters
						// give state 3 with message 1203. Otherwise the state is 2.
						this.getAqTextFieldNomPref().setEstado(1);
					}
				//caracteres numericos
					else if (PEUtilidades.hayNumCad(valorCampo) == true) {
						this.getAqTextFieldNomPref().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1204, "PE").getDsMensaje());
				}
				// Incorrecto 4 o mas letras contiguas
					else if (PEUtilidades.letrasContiguas(valorCampo, 4) == true) {
						this.getAqTextFieldNomPref().setEstado(3);
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(new AqObjMensaje(1203, "PE").getDsMensaje());
				}
				//Campo correcto
					else {
						AqSistema.getVentanaMarco().anadirMensajePanelInferior("");
						this.getAqTextFieldNomPref().setEstado(2);
				}
			}
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc, "validacionesCampos()");
		}
	}

			// Metodo para recibir los datos consultados o base, para validar el botonAceptar
			public void cargaDatosIni(Kpelvcrm datos) {
				try {
					// Instancia de un nuevo dato base
					datosIniciales = new Kpelvcra();
					datosIniciales.cargarDatos(datos);
				}
			catch (Throwable ivjExc) {
				ivjExc.printStackTrace();
				handleException(ivjExc, "cargaDatosIni()");
			}
		}


			// Metodo para generar el panel
			public void creaPanelDatosFICRM(Kpelvcrm datos) {
				// Clears every control, then fills in only the values that are non-null and
				// non-empty, marking each such control with state 2. The three list loaders all
				// walk the same occcrm array, each reading its own fields. The baseline is
				// captured last, after the controls are filled.
				try {
				// Limpia todos los campos en el panel
					this.limpiaCamposCaptura();

				// Medio de Contacto de Preferencia con descripcion y clave
					if (datos.getCrm().getTcmedcon() != null && datos.getCrm().getTcmedcon().compareTo("") != 0)	{
						// Selects the combo entry whose code matches the stored medium-of-contact
						// code.
						this.getAqSimpleComboBoxMedContactoPref().setSeleccionado(datos.getCrm().getTcmedcon());
			 			this.getAqSimpleComboBoxMedContactoPref().setEstado(2);
			 	}
				// Nombre de preferencia
					if (datos.getCrm().getNoprecte() != null && datos.getCrm().getNoprecte().compareTo("") != 0) {
						this.getAqTextFieldNomPref().setValue(datos.getCrm().getNoprecte());
						this.getAqTextFieldNomPref().setEstado(2);
				}
				// Etiqueta con descripcion y clave
					if (datos.getCrm().getTcclicrm() != null && datos.getCrm().getTcclicrm().compareTo("") != 0) {
						this.getAqSimpleComboBoxEtiqueta().setSeleccionado(datos.getCrm().getTcclicrm());
			 			this.getAqSimpleComboBoxEtiqueta().setEstado(2);
				}
				// Lista DepEco
					if (datos.getCrm().getOcccrm() != null && datos.getCrm().getOcccrm().length > 0) {
						// Each loader applies its own non-empty filter, so one occcrm entry can
						// add a row to one, two or all three lists.
						this.almacenarRegistrosLista_DepEco_Consulta(datos.getCrm());
					}
				// Lista Areas
					if (datos.getCrm().getOcccrm() != null && datos.getCrm().getOcccrm().length > 0) {
						this.almacenarRegistrosLista_AreasInt_Consulta(datos.getCrm());
					}
				// Lista Obs
					if (datos.getCrm().getOcccrm() != null && datos.getCrm().getOcccrm().length > 0) {
						this.almacenarRegistrosLista_Obs_Consulta(datos.getCrm());
					}
				// Cargara los datos Iniciales
					if (datos != null) {
						// Loading the baseline here makes the later change checks compare against
						// exactly the data just shown.
						this.cargaDatosIni(datos);
					}
				} catch (Throwable ivjExc) {
					handleException(ivjExc, "validacionesCampos()");
				}
			}


			// Metodo para almacenar los datos de los campos capturados, si es que se
			// ha realizado un cambio, en caso contrario entonces no se setean los datos
			private void almacenaDatosDeCampos (FocusEvent event) {
				try {
					// Only a valid (state 2), non-blank name that differs from the initial value is copied to the
					// parent and sets flag 50; any other value sets flag 50 to false. The
					// accept-button check runs on every focus loss, whatever the source.
					if (event.getSource() == this.getAqTextFieldNomPref()) {
						if (this.getAqTextFieldNomPref().getValueText() != null && this.getAqTextFieldNomPref().getEstado() == 2 &&
							(this.getAqTextFieldNomPref().getValueText().trim()).compareTo("") != 0 &&
							!this.getAqTextFieldNomPref().getValueText().equals(this.datosIniciales.getCrm().getNoprecte())) {
									((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().setNoprecte(this.getAqTextFieldNomPref().getValueText());
									((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[50]=true;
					}
			else {
					((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[50]=false;
			}
					}
			((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).validaHabilitaBotonAceptar();
				}
				catch (Throwable ivjExc) {
					handleException(ivjExc, "almacenaDatosDeCampos()");
				}
			}

			// Metodo para almacenar los datos de los campos capturados, si es que se
			// ha realizado un cambio, en caso contrario entonces no se setean los datos
			private void almacenaDatosDeCampos (ValueChangedEvent event) {
				try {
					// Null-aware comparison against the baseline. With no code selected, it counts
					// as a change only if the baseline code was non-null; otherwise the strings
					// are compared with equals. For example, a baseline of null and a selection of
					// "A" is a change, so the code is copied to the parent and flag 51 is set.
					if (event.getSource() == this.getAqSimpleComboBoxMedContactoPref()) {
			 			if (this.getAqSimpleComboBoxMedContactoPref().getCodSelectedAsString() == null
			 					? this.datosIniciales.getCrm().getTcmedcon() != null
			 					: !this.getAqSimpleComboBoxMedContactoPref().getCodSelectedAsString().equals(this.datosIniciales.getCrm().getTcmedcon())) {
			 				((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().setTcmedcon(this.getAqSimpleComboBoxMedContactoPref().getCodSelectedAsString());
					 		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[51]=true;
				}
					else {
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[51]=false;
			}
				}
					// The same rule for the tag combo, using flag 52. Clearing a combo whose
					// baseline had a value copies null to the parent's capture.
					if (event.getSource() == this.getAqSimpleComboBoxEtiqueta()) {
						if (this.getAqSimpleComboBoxEtiqueta().getCodSelectedAsString() == null
								? this.datosIniciales.getCrm().getTcclicrm() != null
								: !this.getAqSimpleComboBoxEtiqueta().getCodSelectedAsString().equals(this.datosIniciales.getCrm().getTcclicrm())) {
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).getAlmacenaDatosCRMCapturados().getCrm().setTcclicrm(this.getAqSimpleComboBoxEtiqueta().getCodSelectedAsString());
					 		((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[52]=true;
				}
					else {
							((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).banValidaHabilitarBotonAceptar[52]=false;
			}
				}
			((PEPanelAltaMttoPersonasCRM)getParent().getParent().getParent()).validaHabilitaBotonAceptar();
			}
				catch (Throwable ivjExc) {
					handleException(ivjExc, "almacenaDatosDeCampos()");
				}
			}


			// Metodo para limpiar todos los campos en el panel datos personales CRM
			private void limpiaCamposCaptura () {
				// Empties every input and list on screen. It does not touch the parent's capture,
				// the DTO vectors or the baseline.
				this.getAqSimpleComboBoxMedContactoPref().clear();
				this.getAqTextFieldNomPref().clear();
				this.getAqSimpleComboBoxEtiqueta().clear();
				// Dependientes Economicos
				this.getAqSimpleComboBoxDepenEcon().clear();
				this.getAqTextFieldAnioDepEco().clear();
				this.getAqListaDepEco().clear();
				// Áreas de Interes
				this.getAqSimpleComboBoxAreasInte().clear();
				this.getAqListaAreasInt().clear();
				// Observaciones
				this.getAqSimpleComboBoxObservaciones().clear();
				this.getAqListaObs().clear();
			}

		/**
		 * Required by the listener interface. This panel does nothing on this event.
		 */
		public void handleChangeSelected(ChangeSelectedEvent newEvent) {
		}

		public void handleValueChanged(ValueChangedEvent newEvent) {
	// Este manejador recibe los campos de tipo Obligatorio y almacena su datos
	// en comboboxes de clave descripcion
			this.almacenaDatosDeCampos(newEvent);

			// A change in the relationship combo tries to add a dependants row, using whatever is
			// currently in the year field.
			if (newEvent.getSource() == this.getAqSimpleComboBoxDepenEcon()) {
				this.almacenarRegistrosLista_DepEco();
			}

			if (newEvent.getSource() == this.getAqSimpleComboBoxAreasInte()) {
				this.almacenarRegistrosLista_AreasInt();
			}
			if  (newEvent.getSource() == this.getAqSimpleComboBoxObservaciones()) {
				this.almacenarRegistrosLista_Obs();
			}
		}

		public void focusGained(FocusEvent event) {
		}

	// al perder el foco obtendra el dato para almacenarlo
		public void focusLost (FocusEvent event) {
			// Validation must come first: it sets the name field's state, and
			// almacenaDatosDeCampos stores the name only when that state is 2.
			this.validacionesCampos(event);
			// Leaving the year field is the second way to add a dependant. The same validation
			// then reports which input is still missing.
			if (event.getSource() == this.getAqTextFieldAnioDepEco()) {
				this.almacenarRegistrosLista_DepEco();
			}
			this.almacenaDatosDeCampos(event);
		}

		public void keyPressed(KeyEvent e) {
		}

		public void keyReleased(KeyEvent e) {
		}

		public void keyTyped(KeyEvent e) {
			// Nombre de Preferencia
				if (e.getSource() == this.getAqTextFieldNomPref()) {
					// The character is replaced before the field inserts it, so accented letters
					// never reach the name and its validation.
					e.setKeyChar(PEUtilidades.eliminarAcentos(e.getKeyChar()));
			}
		}

		/**
		 * Required by ClickListener. Clicks are not handled here.
		 */
		public void handleClick(ClickEvent event) {
		}

		public void handleItemSelected(ItemSelectedEvent event) {
	  // tody lo relacionado con campos y listas
			if (event.getSource() == this.getAqListaDepEco()) {
				  this.eliminarRegistrosLista_DepEco();
			}

			if (event.getSource() == this.getAqListaAreasInt()) {
					  this.eliminarRegistrosLista_AreasInt();
			}
			if (event.getSource() == this.getAqListaObs()) {
					  this.eliminarRegistrosLista_Obs();
			}
		}

		/**
		 * Required by PaginacionListener. Page changes need no handling here.
		 */
		public void handlePaginacionEvent(PaginacionEvent event) {
		}

			/**
			 * Every Throwable caught in this class is printed here, and the caller goes on with
			 * whatever values it already had.
			 */
			private void handleException(Throwable exception, String metodo) {
				// Tratara todos los errores generados sin lanzar una excepcion visual
				System.err.println(NOMBRE_CLASE + "." + metodo);
				exception.printStackTrace();
			}

			private AqVector getVectorGeneralDtoObs() {
					// Lazy getter: after setVectorGeneralDtoObs(null) the next call returns a new
					// empty vector. The _Consulta method relies on this to start each load from an
					// empty collection.
					if (  vectorGeneralDtoObs == null) {
					vectorGeneralDtoObs = new AqVector();
				}
					return vectorGeneralDtoObs;
			}

			private void setVectorGeneralDtoObs( AqVector vectorGeneralDtoObs) {
					this.vectorGeneralDtoObs = vectorGeneralDtoObs;
			}

			private AqVector getVectorGeneralDtoAreasInt() {
				// Same reset pattern as the observations vector, used by the areas loader.
				if (  vectorGeneralDtoAreasInt == null) {
					vectorGeneralDtoAreasInt = new AqVector();
				}
					return vectorGeneralDtoAreasInt;
			}

			private void setVectorGeneralDtoAreasInt( AqVector vectorGeneralDtoAreasInt) {
					this.vectorGeneralDtoAreasInt = vectorGeneralDtoAreasInt;
			}

			private AqVector getVectorGeneralDtoDepEco() {
					// Same reset pattern, used by the dependants loader.
					if (vectorGeneralDtoDepEco == null) {
					vectorGeneralDtoDepEco = new AqVector();
				}
						return vectorGeneralDtoDepEco;
			}

			private void setVectorGeneralDtoDepEco( AqVector vectorGeneralDtoDepEco) {
					this.vectorGeneralDtoDepEco = vectorGeneralDtoDepEco;
			}
	 }
