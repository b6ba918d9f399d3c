/*
 * Window that copies selected field values of a parent affiliation code to selected child codes.
 * Construction fills the parent panel from the given code and loads the parent's field list from
 * that panel's data. It then fetches the first page of children from the server, and later pages
 * are fetched when the paging control fires. Selecting rows in a list enables that list's
 * Restablecer button, and Copiar is enabled once both are enabled. Copiar sends the chosen child
 * codes and field positions to the server in one request.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqBotonAbandonar;
import gnp.ae.presentacion.AqControlPaginacionListas;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ItemSelectedEvent;
import gnp.ae.presentacion.ItemSelectedListener;
import gnp.ae.presentacion.PaginacionEvent;
import gnp.ae.presentacion.PaginacionListener;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kpelrlch;
import gnp.pe.componentes.PePanelIdPersonal;
import gnp.pe.comun.PECamposKPEM08T;
import gnp.pe.comun.PEListadoDTO;
import gnp.pe.servidor.Kpelilch;
import gnp.pe.servidor.Kpelimcd;
import gnp.pe.servidor.Kpelvlch;
import gnp.pe.servidor.KpetrfusStub;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class PECopyCamposCPaCH extends AqVentana implements ClickListener, ItemSelectedListener, PaginacionListener, FocusListener {
	
	private AqBotonAbandonar ivjAqBotonAbandonar = null;
	private AqGroupBox ivjAqGroupBox1 = null;
	private AqGroupBox ivjAqGroupBoxCHs = null;
	private JPanel ivjJPanel1 = null;
	private PePanelIdPersonal ivjPePanelIdPersonalPadre = null;
	private AqPushButton ivjbuttonRestablecerCH = null;
	private AqControlPaginacionListas ivjcontrolPaginacionListasCH = null;
	private AqList ivjListaCH = null;
	private AqList ivjListaCP = null;
	private AqGroupBox ivjAqGroupBoxCodigoPadre = null;
	private AqPushButton ivjbuttonRestablecerCP = null;
	private AqDataControl ivjcamposDataControl = null;
	private AqDataControl ivjhijosDataControl = null;
	private AqPushButton ivjbuttonCopiar = null;
	/**
	 * Rows of the most recently fetched page of children, replaced on each fetch before being
	 * appended to ListaCH.
	 */
	private PEListadoDTO[] datosHijos = null;
	private boolean [] camposTxt = new boolean[5];
	private int paginacion = 0;
	private boolean masPaginas = false;
	/**
	 * Parent code given to the constructor; it is only used at start to fill the parent panel, and
	 * stays empty when the no-argument constructor is used.
	 */
	private String cdfilpad = "";
	/**
	 * Guards registration of this window as ListaCH's selection listener. buscarHijos runs again
	 * for each page and would otherwise add one more listener every time, so each selection would
	 * be handled several times.
	 */
	private boolean listenerCHRegistrado = false;
	

/**
 * PECopyCamposCPaCH constructor comment.
 */
public PECopyCamposCPaCH() {
	super();
	initialize();
}
/**
 * PECopyCamposCPaCH constructor comment.
 */
public PECopyCamposCPaCH(String codigoPadre) {
	super();
        // Must be set before initialize runs, because initialize fills the parent panel from it.
        this.cdfilpad = codigoPadre;
	initialize();
}

	
/**
 * Fetches one page of child codes for the parent shown in the panel and appends it to ListaCH. The
 * fila argument is the row to continue from; null, used on the first load, sends an empty child
 * code. A server error code below 4 counts as success. Otherwise nothing is added and no message
 * is shown; only an AqObjMensaje thrown by the call shows the error dialog.
 */
public void buscarHijos(Object fila) {

		KpetrfusStub ppStub;
		Kpelilch arrLch = null;
		Kpelvlch matchLch = null;

		try {
			ppStub =  new KpetrfusStub();
			arrLch = new Kpelilch();

			arrLch.setCdfilpad(getPePanelIdPersonalPadre().getCdCodFiliac());
			arrLch.setCdfiliac((fila==null) ? "" : ((PEListadoDTO)fila).getCodigo());

			// Kpelmlch returns the page records together with the error code and the last-page
			// flag read below.
			matchLch = ppStub.Kpelmlch(arrLch);
			if (matchLch.getCderror()< 4 ){
				datosHijos = llenarLista(matchLch.getEstvlch());
				// The data control and page sizes are set again on every fetch: 50 rows per server
				// page and 25 shown per local page.
				getListaCH().setDataControl(gethijosDataControl());
				getListaCH().setTamPaginaMainframe((short)50);
				getListaCH().setTamPaginaLocal((short)25);
				if (!listenerCHRegistrado) {
					getListaCH().addItemSelectedListener(this);
					listenerCHRegistrado = true;
				}
				// Only "S" marks the last page; any other value leaves the list's current flag as
				// it is.
				if (matchLch.getInultpag().equals("S") ) 
					getListaCH().setIndUltimaPagina("S");
				getListaCH().addPagina(datosHijos);
			}
		} catch(AqObjMensaje e) {
			System.out.println(e);
			JOptionPane.showMessageDialog(
					this,
					"No se han podido cargar los codigos hijos",
					"Codigos Hijos",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
}

/**
 * connPtoP1SetTarget:  ({ListaCH.this --> hijosDataControl.this})
 */
private void connPtoP1SetTarget() {
	/* Set the target from the source */
	try {
		(getListaCH()).setDataControl(gethijosDataControl());
	} catch (Throwable e) {
		handleException(e);
	}
}
/**
 * connPtoP2SetTarget:  ({ListaCP.this --> camposDataControl.this})
 */
private void connPtoP2SetTarget() {
	/* Set the target from the source */
	try {
		(getListaCP()).setDataControl(getcamposDataControl());
	} catch (Throwable e) {
		handleException(e);
	}
}
/**
 * connPtoP3SetTarget:  ({ListaCH.this <--> controlPaginacionListasCH.this})
 */
private void connPtoP3SetTarget() {
	/* Set the target from the source */
	try {
		(getListaCH()).setControlPaginacion(getcontrolPaginacionListasCH());
	} catch (Throwable e) {
		handleException(e);
	}
}
public void focusGained(FocusEvent e) {
	return;
	
}
public void focusLost(FocusEvent e) {
}


	/**
	 * Return the AqBotonAbandonar property value.
	 * @return gnp.ae.presentacion.AqBotonAbandonar
	 */
	private AqBotonAbandonar getAqBotonAbandonar() {
		// Built on first call, and this window handles its click by closing itself.
		if (ivjAqBotonAbandonar == null) {
			try {
				ivjAqBotonAbandonar = new gnp.ae.presentacion.AqBotonAbandonar();
				ivjAqBotonAbandonar.setName("AqBotonAbandonar");
				ivjAqBotonAbandonar.setLocation(646, 376);
				ivjAqBotonAbandonar.addClickListener(this);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqBotonAbandonar;
	}
	/**
	 * Return the AqGroupBox1 property value.
	 * @return gnp.ae.presentacion.AqGroupBox
	 */
	private AqGroupBox getAqGroupBox1() {
		if (ivjAqGroupBox1 == null) {
			try {
				ivjAqGroupBox1 = new gnp.ae.presentacion.AqGroupBox();
				ivjAqGroupBox1.setName("AqGroupBox1");
				ivjAqGroupBox1.setBounds(18, 92, 329, 242);
				ivjAqGroupBox1.setTitle("Campos Codigo padre");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBox1;
	}
	/**
	 * Return the AqGroupBoxCHs property value.
	 * @return gnp.ae.presentacion.AqGroupBox
	 */
	private AqGroupBox getAqGroupBoxCHs() {
		if (ivjAqGroupBoxCHs == null) {
			try {
				ivjAqGroupBoxCHs = new gnp.ae.presentacion.AqGroupBox();
				ivjAqGroupBoxCHs.setName("AqGroupBoxCHs");
				ivjAqGroupBoxCHs.setBounds(365, 91, 393, 242);
				ivjAqGroupBoxCHs.setTitle("Codigos Hijos");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBoxCHs;
	}
	/**
	 * Return the AqGroupBoxCodigoPadre property value.
	 * @return gnp.ae.presentacion.AqGroupBox
	 */
	private AqGroupBox getAqGroupBoxCodigoPadre() {
		if (ivjAqGroupBoxCodigoPadre == null) {
			try {
				ivjAqGroupBoxCodigoPadre = new gnp.ae.presentacion.AqGroupBox();
				ivjAqGroupBoxCodigoPadre.setName("AqGroupBoxCodigoPadre");
				ivjAqGroupBoxCodigoPadre.setBounds(4, 7, 774, 64);
				ivjAqGroupBoxCodigoPadre.setTitle("Codigo padre");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqGroupBoxCodigoPadre;
	}
	private static void getBuilderData() {
	}
	/**
	 * Return the buttonCopiar property value.
	 * @return gnp.ae.presentacion.AqPushButton
	 */
	private AqPushButton getbuttonCopiar() {
		if (ivjbuttonCopiar == null) {
			try {
				ivjbuttonCopiar = new gnp.ae.presentacion.AqPushButton();
				ivjbuttonCopiar.setName("buttonCopiar");
				ivjbuttonCopiar.setText("Copiar Valores");
				ivjbuttonCopiar.setBounds(310, 338, 97, 21);
				ivjbuttonCopiar.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbuttonCopiar;
	}
	/**
	 * Return the buttonRestablecerCH property value.
	 * @return gnp.ae.presentacion.AqPushButton
	 */
	private AqPushButton getbuttonRestablecerCH() {
		if (ivjbuttonRestablecerCH == null) {
			try {
				ivjbuttonRestablecerCH = new gnp.ae.presentacion.AqPushButton();
				ivjbuttonRestablecerCH.setName("buttonRestablecerCH");
				ivjbuttonRestablecerCH.setText("Restablecer");
				ivjbuttonRestablecerCH.setBounds(451, 303, 78, 21);
				ivjbuttonRestablecerCH.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbuttonRestablecerCH;
	}
	/**
	 * Return the buttonRestablecerCP property value.
	 * @return gnp.ae.presentacion.AqPushButton
	 */
	private AqPushButton getbuttonRestablecerCP() {
		if (ivjbuttonRestablecerCP == null) {
			try {
				ivjbuttonRestablecerCP = new gnp.ae.presentacion.AqPushButton();
				ivjbuttonRestablecerCP.setName("buttonRestablecerCP");
				ivjbuttonRestablecerCP.setText("Restablecer");
				ivjbuttonRestablecerCP.setBounds(32, 302, 78, 21);
				ivjbuttonRestablecerCP.setEnabled(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjbuttonRestablecerCP;
	}
	/**
	 * Return the camposDataControl property value.
	 * @return gnp.ae.presentacion.AqDataControl
	 */
	private AqDataControl getcamposDataControl() {
		if (ivjcamposDataControl == null) {
			try {
				ivjcamposDataControl = new gnp.ae.presentacion.AqDataControl();
				// Two columns: an icon and the field description. noCampo names the property read
				// from each row for each column. The icon column is resolved through the
				// associated table, while the description column has no table.
				String[] noColumna = {"Sev.","Descripci\u00f3n del Campo"};
				ivjcamposDataControl.setNoColumna(noColumna);
				String[] tiDato = {"BITMAP","STRING"};
				ivjcamposDataControl.setTiDato(tiDato);
				ivjcamposDataControl.setPermiteMultipleSeleccion(true);
				String[] noCampo = {"icono","descripcion"};
				ivjcamposDataControl.setNoCampo(noCampo);
				int[] tamanyoColumna = {35,380};
				ivjcamposDataControl.setTamanyoColumna(tamanyoColumna);
				String[] tablaAsociada = {"gnp.pe.tablas.TCodigoKPETBMG",""};
				ivjcamposDataControl.setTablaAsociada(tablaAsociada);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcamposDataControl;
	}
	/**
	 * Return the controlPaginacionListasCH property value.
	 * @return gnp.ae.presentacion.AqControlPaginacionListas
	 */
	private AqControlPaginacionListas getcontrolPaginacionListasCH() {
		if (ivjcontrolPaginacionListasCH == null) {
			try {
				ivjcontrolPaginacionListasCH = new gnp.ae.presentacion.AqControlPaginacionListas();
				ivjcontrolPaginacionListasCH.setName("controlPaginacionListasCH");
				ivjcontrolPaginacionListasCH.setBounds(377, 304, 63, 21);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcontrolPaginacionListasCH;
	}
	/**
	 * Return the hijosDataControl property value.
	 * @return gnp.ae.presentacion.AqDataControl
	 */
	private AqDataControl gethijosDataControl() {
		if (ivjhijosDataControl == null) {
			try {
				ivjhijosDataControl = new gnp.ae.presentacion.AqDataControl();
				// Columns for the child's affiliation code and name. They are filled from the row
				// properties codigo and descripcion, which are named in noCampo.
				String[] noColumna = {"C\u00f3digo de Afiliaci\u00f3n","Nombre"};
				ivjhijosDataControl.setNoColumna(noColumna);
				String[] tiDato = {"String","String"};
				ivjhijosDataControl.setTiDato(tiDato);
				ivjhijosDataControl.setPermiteMultipleSeleccion(true);
				int[] tamanyoColumna = {60,250};
				ivjhijosDataControl.setTamanyoColumna(tamanyoColumna);
				String[] noCampo = {"codigo","descripcion"};
				ivjhijosDataControl.setNoCampo(noCampo);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjhijosDataControl;
	}
	/**
	 * Return the JPanel1 property value.
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new JPanel();
				ivjJPanel1.setName("JPanel1");
				// Null layout, so every child is placed only by the bounds set in its own getter.
				ivjJPanel1.setLayout(null);
				ivjJPanel1.setBounds(35, 106, 780, 430);
				getJPanel1().add(getAqBotonAbandonar(), getAqBotonAbandonar().getName());
				// Swing paints earlier-added children above later ones. Each list is therefore
				// added before the group box that frames it (ListaCH before AqGroupBoxCHs, ListaCP
				// before AqGroupBox1), so the list is drawn over its box.
				getJPanel1().add(getListaCH(), getListaCH().getName());
				getJPanel1().add(getcontrolPaginacionListasCH(), getcontrolPaginacionListasCH().getName());
				getJPanel1().add(getbuttonRestablecerCH(), getbuttonRestablecerCH().getName());
				getJPanel1().add(getAqGroupBoxCHs(), getAqGroupBoxCHs().getName());
				getJPanel1().add(getListaCP(), getListaCP().getName());
				getJPanel1().add(getbuttonRestablecerCP(), getbuttonRestablecerCP().getName());
				getJPanel1().add(getAqGroupBox1(), getAqGroupBox1().getName());
				getJPanel1().add(getAqGroupBoxCodigoPadre(), getAqGroupBoxCodigoPadre().getName());
				getJPanel1().add(getPePanelIdPersonalPadre(), getPePanelIdPersonalPadre().getName());
				getJPanel1().add(getbuttonCopiar(), getbuttonCopiar().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}
	/**
	 * Return the ListaCH property value.
	 * @return gnp.ae.presentacion.AqList
	 */
	private AqList getListaCH() {
		if (ivjListaCH == null) {
			try {
				ivjListaCH = new gnp.ae.presentacion.AqList();
				ivjListaCH.setName("ListaCH");
				ivjListaCH.setBounds(377, 109, 367, 186);
				ivjListaCH.setAllowMultipleSelections(false);
				ivjListaCH.setMultipleSeleccion(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjListaCH;
	}
	/**
	 * Return the ListaCP property value.
	 * @return gnp.ae.presentacion.AqList
	 */
	private AqList getListaCP() {
		if (ivjListaCP == null) {
			try {
				ivjListaCP = new gnp.ae.presentacion.AqList();
				ivjListaCP.setName("ListaCP");
				ivjListaCP.setBounds(33, 111, 299, 186);
				ivjListaCP.setAllowMultipleSelections(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjListaCP;
	}
	/**
	 * Return the PePanelIdPersonalPadre property value.
	 * @return gnp.pe.componentes.PePanelIdPersonal
	 */
	private PePanelIdPersonal getPePanelIdPersonalPadre() {
		if (ivjPePanelIdPersonalPadre == null) {
			try {
				ivjPePanelIdPersonalPadre = new gnp.pe.componentes.PePanelIdPersonal();
				ivjPePanelIdPersonalPadre.setName("PePanelIdPersonalPadre");
				ivjPePanelIdPersonalPadre.setBounds(8, 24, 762, 44);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPePanelIdPersonalPadre;
	}
/**
 * Restablecer deselects its list and disables its own button and the copy button. Copy sends the selected children and parent fields
 * in one server call.
 */
public void handleClick(ClickEvent clickEvent) {
	// Abandonar closes the window through cerrar.
	if (clickEvent.getSource() == getAqBotonAbandonar()) {
		cerrar();
	}else if (clickEvent.getSource() == getbuttonRestablecerCH()) {
		getListaCH().deseleccionarFilas();
		getbuttonRestablecerCH().setEnabled(false);
		getbuttonCopiar().setEnabled(false);
	}else if (clickEvent.getSource() == getbuttonRestablecerCP()) {
		getListaCP().deseleccionarFilas();
		getbuttonRestablecerCP().setEnabled(false);
		getbuttonCopiar().setEnabled(false);
	}else if (clickEvent.getSource() == getbuttonCopiar()) {
		try {	
			KpetrfusStub ppStub =  new KpetrfusStub();
			Kpelimcd mcd  = new Kpelimcd();
			Object sel1[] = new Object[50];
			Object sel2[] = new Object[50];
			sel1 = getListaCH().getFilasSeleccionadas();
			sel2 = getListaCP().getFilasSeleccionadas();
			// se manda el codigo de los hijos seleccionados
			for (int index = 0; index < sel1.length ; index++) {
				// The i-th selected child goes into the i-th request entry, for example children A
				// and B fill entries 0 and 1. The request must have at least as many entries as
				// there are selected children; otherwise the indexing throws, and the catch below
				// shows the error dialog.
				if( sel1[index] != null )
						mcd.getKpergmcd()[index].setCdfiliac( ((PEListadoDTO) sel1[index]).getCodigo() );
			}
			// se marcan los campos del padre seleccionados para copiar
			for (int index = 0; index < sel2.length ; index++) {
				// Fields are marked by their position in the parent's field list, not by selection
				// order. Selecting the fields at positions 2 and 7 sets Camodcdh to "S" in entries
				// 2 and 7, so child codes and field marks share one entry array.
				if( sel2[index] != null )
						mcd.getKpergmcd()[((PEListadoDTO) sel2[index]).getPosicion()].setCamodcdh("S");
			}
			// The parent code is read from the panel's text field at click time, not from
			// cdfilpad.
			mcd.setCdfilpad((String)  getPePanelIdPersonalPadre().getAqTextFieldCodFiliacion().getValue());
			// As in buscarHijos, an error code below 4 counts as success.
			if (ppStub.Kpelmmcd(mcd).getCderror() < 4) {
				JOptionPane.showMessageDialog(
						this,
											"Los valores de los campos se han copiado correctamente",
											"Informaci\u00f3n Copiado Datos",
											javax.swing.JOptionPane.INFORMATION_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(
						this,
											"No se han podido copiar los valores de los campos",
											"Informaci\u00f3n Copiado Datos",
											javax.swing.JOptionPane.ERROR_MESSAGE);			
			}
		} catch(Exception e) {
			System.out.println( e );
			JOptionPane.showMessageDialog(
					this,
					"No se han podido copiar los valores de los campos",
					"Informaci\u00f3n Copiado Datos",
					javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}
}
/**
 * Exceptions raised while building the window are ignored.
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * A selection in either list enables that list's Restablecer button. validarHabilitarCopiar checks
 * the enabled state of those buttons, so Copiar turns on only after both lists have had a
 * selection since their last reset.
 */
public void handleItemSelected(ItemSelectedEvent itemSelectedEvent) {
	if (itemSelectedEvent.getSource() == getListaCH()) {
		getbuttonRestablecerCH().setEnabled(true);
		validarHabilitarCopiar();
	}
	if (itemSelectedEvent.getSource() == getListaCP() ) {
		getbuttonRestablecerCP().setEnabled(true);
		validarHabilitarCopiar();
	}
}
/**
 * Paging events from the children control fetch another page starting from the event's row, and
 * mode 3 is ignored.
 */
public void handlePaginacionEvent(PaginacionEvent paginacionEvent) {
	if (paginacionEvent.getSource() == getcontrolPaginacionListasCH()) {
		if (paginacionEvent.getModoPaginacion()!= 3)
			buscarHijos(paginacionEvent.getFila());
	}
}
/**
 * initConnections method comment.
 */
private void initConnections() throws Exception {
	// Binds each list to its data control and binds ListaCH to its paging control, before any data
	// is loaded.
	connPtoP2SetTarget();
	connPtoP1SetTarget();
	connPtoP3SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize() {
	// Window setup runs inside a try whose exceptions go to handleException, and data loading
	// follows in a set order. The parent panel is filled from cdfilpad first, because
	// llenarListaCampos builds the field list from the panel's data and buscarHijos reads the
	// parent code from it. The paging listener is added and reset before the first fetch, and the
	// click handlers are attached last.
	try {
		setAreaTrabajo(getJPanel1());
		setLocation(250,250);
		setDsTitulo("Copia de campos del Codigo Padre a los Hijos");
		setName("PECopyCamposCPaCH");
		setSize(1,1);
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	getPePanelIdPersonalPadre().setModo('C');
	getcontrolPaginacionListasCH().addPaginacionListener(this);
	getcontrolPaginacionListasCH().estadoInicial();
	getPePanelIdPersonalPadre().rellenaConCodFiliacion(cdfilpad);
	llenarListaCampos();
	buscarHijos(null);
	setEventos();
}
    /**
     * Converts server child records into list rows of code and name, one row per record. The
     * result always has the input's length. If building a row throws, the error is printed and
     * that row and all later ones stay null: with three records and a failure at the second, only
     * element 0 is filled.
     */
    private PEListadoDTO[] llenarLista(Kpelrlch[] arrHijos) {
        PEListadoDTO[] rr = new PEListadoDTO[arrHijos.length];
        
        try {
            for(int i = 0; i < arrHijos.length; i++) {
            	rr[i] = new PEListadoDTO(arrHijos[i].getCdfiliac(), arrHijos[i].getNocomper());
            }
        } catch(Exception e) { 
            System.out.println("ERROR EN EL METODO PECopyCamposCPaCH.llenarLista "+e); 
        }
    
        return rr;
    }

/**
 * Fills ListaCP with the parent's fields, taken from a PECamposKPEM08T built from the panel's
 * getPeFiJu value, so the panel must be filled first. It uses the same page sizes as the children
 * list and allows several rows to be chosen.
 */
public void llenarListaCampos() {

	getListaCP().setMultipleSeleccion(true);
	PECamposKPEM08T datosKPEM08T = new PECamposKPEM08T(getPePanelIdPersonalPadre().getPeFiJu());
	
	getListaCP().setDataControl(getcamposDataControl());
	getListaCP().setTamPaginaMainframe((short)50);
	getListaCP().setTamPaginaLocal((short)25);
	getListaCP().addItemSelectedListener(this);
	getListaCP().addPagina(datosKPEM08T.getCampos());
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Opens the window through the no-argument constructor, so no parent code is preloaded.
	try {
		new JFrame();
		PECopyCamposCPaCH aPECopyCamposCPaCH;
		aPECopyCamposCPaCH = new PECopyCamposCPaCH();
		aPECopyCamposCPaCH.setVisible(true);
	} catch (java.lang.Throwable ivjExc) {
		System.err.println("Exception occurred in main() of gnp.pe.cliente.PECopyCamposCPaCH");
		ivjExc.printStackTrace(System.out);
	}
}
/**
 * Attaches the click handlers for Copiar and both Restablecer buttons. Abandonar's handler is
 * attached in its getter, and ListaCH's selection handler is attached in buscarHijos.
 */
private void setEventos() {
	getbuttonCopiar().addClickListener(this);
	getListaCP().addItemSelectedListener(this);
	getbuttonRestablecerCH().addClickListener(this);
	getbuttonRestablecerCP().addClickListener(this);
}
/**
 * Enables the copy button once a child and a field have been selected.
 */
private void validarHabilitarCopiar() {
	// Both Restablecer buttons being enabled means both lists have a selection. This method only
	// enables Copiar, and disabling it is left to the Restablecer clicks.
	if (getbuttonRestablecerCH().isEnabled() && getbuttonRestablecerCP().isEnabled() )
		getbuttonCopiar().setEnabled(true);
}
}
