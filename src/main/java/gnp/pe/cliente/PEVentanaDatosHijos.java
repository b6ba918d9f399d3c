/*
 * Shows, in a modal dialog, the rows of a Kpelvldh result as a two-column list (filiation code
 * plus one chosen field), and copies the selected row's value for that field back into the Swing
 * component that opened the dialog. validaComponente uses the component's runtime class and name
 * to pick an EstCamGen descriptor. getAqDtCtrlSinNegocio reads that descriptor to lay out the
 * list's columns, so it must be set before initialize builds the list. Aceptar or a double-click
 * goes through botonAceptarPulsado, which dispatches on the same class name to one esAq* method.
 * validaPadre then asks the enclosing panel to revalidate, and the dialog hides.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.AqBotonAbandonar;
import gnp.ae.presentacion.AqCheckBox;
import gnp.ae.presentacion.AqControlPaginacionListas;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqFecha;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqRadioButton;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.DoubleClickEvent;
import gnp.ae.presentacion.DoubleClickListener;
import gnp.ae.presentacion.ItemSelectedEvent;
import gnp.ae.presentacion.ItemSelectedListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.pe.ModeloDatos.Kpergldh;
import gnp.pe.componentes.PECodigo;
import gnp.pe.componentes.PECodigoCatalogos;
import gnp.pe.componentes.PEPanelIdePoblacion;
import gnp.pe.comun.EstCamGen;
import gnp.pe.comun.PECamposKPEM08T;
import gnp.pe.servidor.Kpelvldh;
import gnp.tc.componentes.TcCodigo;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Acts as listener for its own widgets: clicks come from both buttons, and item-selected and
 * double-click events come from the list; the value-changed and focus callbacks do nothing.
 */
@SuppressWarnings("serial")
public class PEVentanaDatosHijos extends JDialog  implements ClickListener, ItemSelectedListener, ValueChangedListener, DoubleClickListener,FocusListener {

	//Variables
	  private AqBotonAbandonar ivjAqBotonAbandonar = null;
	  private AqControlPaginacionListas ivjcontrolPaginacionListas = null;
	  private JPanel ivjJDialogContentPane = null;
	  private AqList ivjLista = null;
	  /**
	   * Column layout for the list, built once and lazily from estCamGen, so it reflects whichever
	   * descriptor was set before the first call.
	   */
	  private AqDataControl ivjAqDtCtrlSinNegocio = null;
	  /**
	   * The component that opened the dialog; its exact runtime class drives both validaComponente
	   * and botonAceptarPulsado.
	   */
	  private Object CPComSelected = null;
	  private Object CPCamSelected = null; 
	  /**
	   * Rows and paging data that llenaLista loads into the list.
	   */
	  private Kpelvldh estDatHijos;
	  /**
	   * Typed view of CPComSelected; validaComponente sets only the one matching its class, so the
	   * others stay null and validaPadre skips them.
	   */
	  AqFecha aqFechacom;
	  AqCheckBox aqCheckBoxcom;
	  AqTextField aqTextFieldcom;
	  AqRadioButton aqRadioButtoncom;
	  AqSimpleComboBox aqSimpleComboBoxcom;
	  /**
	   * Descriptor of the mapped field: its name, column title, data type and related table, as
	   * read by the builders and the esAq* methods.
	   */
	  EstCamGen estCamGen;
	  private AqPushButton ivjAqPushButtonAceptar = null;

/**
 * Builds the layout without a component, rows or descriptor, so estCamGen is still null when the
 * list's data control is built.
 */
public PEVentanaDatosHijos() {
	super();
	initialize();
}

  /**
   * This and the other owner-taking constructors only pass their arguments to JDialog and never
   * call initialize, so they give the dialog none of this class's widgets.
   */
  public PEVentanaDatosHijos(Dialog owner)
  {
    super(owner);
  }

  public PEVentanaDatosHijos(Dialog owner, String title)
  {
    super(owner, title);
  }

  public PEVentanaDatosHijos(Dialog owner, String title, boolean modal)
  {
    super(owner, title, modal);
  }

  public PEVentanaDatosHijos(Dialog owner, boolean modal)
  {
    super(owner, modal);
  }

  public PEVentanaDatosHijos(Frame owner)
  {
    super(owner);
  }

  public PEVentanaDatosHijos(Frame owner, String title)
  {
    super(owner, title);
  }

  public PEVentanaDatosHijos(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
  }

  public PEVentanaDatosHijos(Frame owner, boolean modal)
  {
    super(owner, modal);
  }

  /**
   * Order matters: validaComponente sets estCamGen, which initialize needs to build the list's
   * columns, and llenaLista needs both the built list and estDatHijos.
   */
  public PEVentanaDatosHijos(Object componente, Kpelvldh datosHijos)
  {
    setCPComSelected(componente);
    setEstDatHijos(datosHijos);
    validaComponente();
    initialize();
    llenaLista();
  }

  /**
   * Calls initialize before any component or descriptor is stored, so the list is built with
   * estCamGen still null.
   */
  public PEVentanaDatosHijos(Object componente, String nombre)
  {
    initialize();
    setCPComSelected(componente);
  }

  /**
   * Compares the exact class name, so an instance of a subclass of these widgets matches no branch
   * and nothing is copied.
   */
  public void botonAceptarPulsado()
  {
    String nombreClase = getCPComSelected().getClass().getName().trim();

    if (nombreClase.equals("gnp.ae.presentacion.AqTextField"))
    {
      esAqTextField();
    }

    if (nombreClase.equals("gnp.ae.presentacion.AqCheckBox"))
    {
      esAqCheckBox();
    }

    if (nombreClase.equals("gnp.ae.presentacion.AqFecha"))
    {
      esAqFecha();
    }

    if (nombreClase.equals("gnp.ae.presentacion.AqRadioButton"))
    {
      esAqRadioButton();
    }

    if (nombreClase.equals("gnp.ae.presentacion.AqSimpleComboBox"))
      esAqSimpleComboBox();
  }

  /**
   * Asigna a la lista su control de datos.
   */
  private void connPtoP2SetTarget() {
	  try {
			getLista().setDataControl(getAqDtCtrlSinNegocio());
			getLista().setDataControl(getAqDtCtrlSinNegocio());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
  }

  /**
   * Runs validaNonull on the row's inactemp value whatever the mapped field is, then ticks the
   * check box only when the mapped field's value trims to "S"; any other value clears it.
   */
  public void esAqCheckBox()
  {
    Kpergldh filaSeleccionada = (Kpergldh)getLista().getFilaSeleccionada();

    validaNonull(filaSeleccionada.getInactemp());

    if (getEstCamGen().getCampo().equals("inactemp"))
    {
      if (filaSeleccionada.getInactemp().trim().equals("S"))
        this.aqCheckBoxcom.setSelected(true);
      else {
        this.aqCheckBoxcom.setSelected(false);
      }

    }

    if (getEstCamGen().getCampo().equals("inlstoii"))
      if (filaSeleccionada.getInlstoii().trim().equals("S"))
        this.aqCheckBoxcom.setSelected(true);
      else
        this.aqCheckBoxcom.setSelected(false);
  }

  /**
   * Handles only feobper1 and fecadva1; for any other field name the date is left as is, and any
   * exception is printed and swallowed so the caller still validates and hides.
   */
  public void esAqFecha()
  {
    try
    {
      Kpergldh filaSeleccionada = (Kpergldh)getLista().getFilaSeleccionada();

      if (getEstCamGen().getCampo().equals("feobper1")) {
        validaNonull(filaSeleccionada.getFeobper1());
        this.aqFechacom.setValue(filaSeleccionada.getFeobper1());
      }
      else
      if (getEstCamGen().getCampo().equals("fecadva1"))
      {
        validaNonull(filaSeleccionada.getFecadva1());
        this.aqFechacom.setValue(filaSeleccionada.getFecadva1());
      }

    }
    catch (Exception e)
    {
      System.out.println(new StringBuffer().append("Exception en PEVentanaDatosHijos.esAqFecha: ").append(e).toString());
    }
  }

  /**
   * Walks three parents up from the radio button, expects a PEPanelDatGenFi there, and lets that
   * panel apply the row's tcsexo; a null value leaves the panel unchanged.
   */
  public void esAqRadioButton()
  {
    Kpergldh filaSeleccionada = (Kpergldh)getLista().getFilaSeleccionada();
    if (filaSeleccionada.getTcsexo() != null)
      ((PEPanelDatGenFi)this.aqRadioButtoncom.getParent().getParent().getParent()).cambiaSexo(filaSeleccionada.getTcsexo());
  }

  /**
   * The else-if chain stops at the first field name that matches. validaNonull disposes the dialog
   * on a blank value, but execution continues, so setSeleccionado still runs with the untrimmed
   * value.
   */
  public void esAqSimpleComboBox()
  {
    Kpergldh filaSeleccionada = (Kpergldh)getLista().getFilaSeleccionada();

    if (getEstCamGen().getCampo().equals("tctrat")) {
      validaNonull(filaSeleccionada.getTctrat().trim());
      this.aqSimpleComboBoxcom.setSeleccionado(filaSeleccionada.getTctrat());
    }
    else if (getEstCamGen().getCampo().equals("tcestciv")) {
      validaNonull(filaSeleccionada.getTcestciv().trim());
      this.aqSimpleComboBoxcom.setSeleccionado(filaSeleccionada.getTcestciv());
    }
    else if (getEstCamGen().getCampo().equals("tctiacad")) {
      validaNonull(filaSeleccionada.getTctiacad().trim());
      this.aqSimpleComboBoxcom.setSeleccionado(filaSeleccionada.getTctiacad());
    }
    else if (getEstCamGen().getCampo().equals("tcticont")) {
      validaNonull(filaSeleccionada.getTcticont().trim());
      this.aqSimpleComboBoxcom.setSeleccionado(filaSeleccionada.getTcticont());
    }
    else if (getEstCamGen().getCampo().equals("tccatemp")) {
      validaNonull(filaSeleccionada.getTccatemp().trim());
      this.aqSimpleComboBoxcom.setSeleccionado(filaSeleccionada.getTccatemp());
    }
    else if (getEstCamGen().getCampo().equals("tcticozu")) {
      validaNonull(filaSeleccionada.getTcticozu().trim());
      this.aqSimpleComboBoxcom.setSeleccionado(filaSeleccionada.getTcticozu());
    }
    else if (getEstCamGen().getCampo().equals("tcidcorr")) {
      validaNonull(filaSeleccionada.getTcidcorr().trim());
      this.aqSimpleComboBoxcom.setSeleccionado(filaSeleccionada.getTcidcorr());
    }
    else if (getEstCamGen().getCampo().equals("tcesppri")) {
      validaNonull(filaSeleccionada.getTcesppri().trim());
      this.aqSimpleComboBoxcom.setSeleccionado(filaSeleccionada.getTcesppri());
    }
    else if (getEstCamGen().getCampo().equals("tccdtip1")) {
      validaNonull(filaSeleccionada.getTccdtip1().trim());
      this.aqSimpleComboBoxcom.setSeleccionado(filaSeleccionada.getTccdtip1());
    }
    else if (getEstCamGen().getCampo().equals("tcticozu")) {
      validaNonull(filaSeleccionada.getTcticozu().trim());
      this.aqSimpleComboBoxcom.setSeleccionado(filaSeleccionada.getTcticozu());
    }
    else if (getEstCamGen().getCampo().equals("tcidcorr")) {
      validaNonull(filaSeleccionada.getTcidcorr().trim());
      this.aqSimpleComboBoxcom.setSeleccionado(filaSeleccionada.getTcidcorr());
    }
    else if (getEstCamGen().getCampo().equals("tctisoci")) {
      validaNonull(filaSeleccionada.getTctisoci().trim());
      this.aqSimpleComboBoxcom.setSeleccionado(filaSeleccionada.getTctisoci());
    }
  }

  /**
   * For most fields, the text is replaced only when the trimmed value is non-blank, so a blank row
   * keeps the current text. For tccdpona, the values "55" and blank are also skipped. After the
   * copy, whatever the field, a code component wrapping the text field is refreshed.
   */
  public void esAqTextField()
  {
    Kpergldh filaSeleccionada = (Kpergldh)getLista().getFilaSeleccionada();
  

    if (getEstCamGen().getCampo().equals("tcnacper")) {
      if (!filaSeleccionada.getTcnacper().trim().equals(""))
        this.aqTextFieldcom.setText(filaSeleccionada.getTcnacper());
    }
    else if (getEstCamGen().getCampo().equals("tcnacres")) {
      if (!filaSeleccionada.getTcnacres().trim().equals(""))
        this.aqTextFieldcom.setText(filaSeleccionada.getTcnacres());
    }
    else if (getEstCamGen().getCampo().equals("tcproacs")) {
      if (!filaSeleccionada.getTcproacs().trim().equals(""))
        this.aqTextFieldcom.setText(filaSeleccionada.getTcproacs());
    }
    else if (getEstCamGen().getCampo().equals("tcnaacec")) {
      if (!filaSeleccionada.getTcnaacec().trim().equals(""))
        this.aqTextFieldcom.setText(filaSeleccionada.getTcnaacec());
    }
    else if (getEstCamGen().getCampo().equals("noemptra")) {
      // Only setValue is guarded by the if; the following setText runs even for a blank value, and
      // the same holds for nuemplea, nonotari, nunotari and nuaccons.
      if (!filaSeleccionada.getNoemptra().trim().equals(""))
        this.aqTextFieldcom.setValue(filaSeleccionada.getNoemptra());
      this.aqTextFieldcom.setText(filaSeleccionada.getNoemptra());
    }
    else if (getEstCamGen().getCampo().equals("nuemplea")) {
      if (!filaSeleccionada.getNuemplea().trim().equals(""))
        this.aqTextFieldcom.setValue(filaSeleccionada.getNuemplea());
      this.aqTextFieldcom.setText(filaSeleccionada.getNuemplea());
    }
    else if (getEstCamGen().getCampo().equals("numperm1")) {
      if (!filaSeleccionada.getNumperm1().trim().equals(""))
        this.aqTextFieldcom.setText(filaSeleccionada.getNumperm1());
    }
    else if (getEstCamGen().getCampo().equals("tcnacper")) {
      if (!filaSeleccionada.getTcnacper().trim().equals(""))
        this.aqTextFieldcom.setText(filaSeleccionada.getTcnacper());
    }
    else if (getEstCamGen().getCampo().equals("tcnacres")) {
      if (!filaSeleccionada.getTcnacres().trim().equals(""))
        this.aqTextFieldcom.setText(filaSeleccionada.getTcnacres());
    }
    else if (getEstCamGen().getCampo().equals("tcnaacec")) {
      if (!filaSeleccionada.getTcnaacec().trim().equals(""))
        this.aqTextFieldcom.setText(filaSeleccionada.getTcnaacec());
    }
    else if (getEstCamGen().getCampo().equals("nonotari")) {
      if (!filaSeleccionada.getNonotari().trim().equals(""))
        this.aqTextFieldcom.setValue(filaSeleccionada.getNonotari());
      this.aqTextFieldcom.setText(filaSeleccionada.getNonotari());
    }
    else if (getEstCamGen().getCampo().equals("nunotari")) {
      if (!filaSeleccionada.getNunotari().trim().equals(""))
        this.aqTextFieldcom.setValue(filaSeleccionada.getNunotari());
      this.aqTextFieldcom.setText(filaSeleccionada.getNunotari());
    }
    else if (getEstCamGen().getCampo().equals("nuaccons")) {
      if (!filaSeleccionada.getNuaccons().trim().equals(""))
  
        this.aqTextFieldcom.setValue(filaSeleccionada.getNuaccons());
      this.aqTextFieldcom.setText(filaSeleccionada.getNuaccons());
    }
    else if ((getEstCamGen().getCampo().equals("tccdpona")) && 
      (!filaSeleccionada.getTccdpona().trim().equals("55")) && 
      (!filaSeleccionada.getTccdpona().trim().equals("")))
      this.aqTextFieldcom.setText(filaSeleccionada.getTccdpona());
    // Clearing the description before buscar makes the code component look its description up
    // again for the new code; a TcCodigo parent only searches.
    if (this.aqTextFieldcom.getParent() instanceof PECodigo) {
      ((PECodigo)this.aqTextFieldcom.getParent()).setValueDescripcion("");
      ((PECodigo)this.aqTextFieldcom.getParent()).buscar();
    }
    else if (this.aqTextFieldcom.getParent() instanceof PECodigoCatalogos) {
      ((PECodigoCatalogos)this.aqTextFieldcom.getParent()).setValueDescripcion("");
      ((PECodigoCatalogos)this.aqTextFieldcom.getParent()).buscar();
    }
    else if (this.aqTextFieldcom.getParent() instanceof TcCodigo)
      ((TcCodigo)this.aqTextFieldcom.getParent()).buscar();
  }

  /**
   * Creates a fresh PECamposKPEM08T on each call and replaces estCamGen with the descriptor it
   * returns for the given key.
   */
  public void estableceCampo(String campo)
  {
    PECamposKPEM08T campos = new PECamposKPEM08T();
    setEstCamGen(campos.getCampo(campo));
  }

  public void focusGained(FocusEvent e) {
	  
  }
  
  public void focusLost(FocusEvent e) {
	  
  }
  
  
/**
 * Lazily builds the cancel button at a fixed position under the list and registers this dialog for
 * its clicks.
 */
private AqBotonAbandonar getAqBotonAbandonar() {
	if (ivjAqBotonAbandonar == null) {
		try {
			ivjAqBotonAbandonar = new AqBotonAbandonar();
			ivjAqBotonAbandonar.setName("AqBotonAbandonar");
			ivjAqBotonAbandonar.setLocation(263, 210);
			ivjAqBotonAbandonar.addClickListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqBotonAbandonar;
}

/**
 * Return the AqDtCtrlSinNegocio property value.
 * @return gnp.ae.presentacion.AqDataControl
 */
private AqDataControl getAqDtCtrlSinNegocio() {
	// Builds the two-column layout. Column one is always the filiation code as a String; column
	// two shows the descriptor's field, with its title, type and related table.
	if (ivjAqDtCtrlSinNegocio == null) {
		try {
			String tabrela = getEstCamGen().getTablaRelac();
			String tipcom = getEstCamGen().getTipCom();
			String cam = getEstCamGen().getCampo();
			String des = getEstCamGen().getDes();
			// Column widths are 100 plus df: 100 + 217 = 317 fits the 322-pixel list, while the
			// TCodigoKTCTPRS table narrows the second column to 180.
			int df = 217;
			if (getEstCamGen().getTablaRelac().equals("gnp.tablas.TCodigoKTCTPRS"))
				df = 180;
			
			ivjAqDtCtrlSinNegocio = new AqDataControl();
			String soc[] = { "Cód. filiac.", des };
			ivjAqDtCtrlSinNegocio.setNoColumna(soc);
			int soc1[] = { 100, df };
			ivjAqDtCtrlSinNegocio.setTamanyoColumna(soc1);
			String soc2[] = { "", tabrela };
			ivjAqDtCtrlSinNegocio.setTablaAsociada(soc2);
			String soc3[] = { "String", tipcom };
			ivjAqDtCtrlSinNegocio.setTiDato(soc3);
			ivjAqDtCtrlSinNegocio.setPermiteMultipleSeleccion(false);
			String nomcampostr[] = { "cdfiliac", cam };
			ivjAqDtCtrlSinNegocio.setNoCampo(nomcampostr);
			if ((cam == "fenaccon") || (cam == "cdrfc") || (cam == "cdcurp"))
			getAqPushButtonAceptar().setVisible(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqDtCtrlSinNegocio;
}

/**
 * Return the AqPushButtonAceptar property value.
 * @return gnp.ae.presentacion.AqPushButton
 */
private AqPushButton getAqPushButtonAceptar() {
	// Lazily builds the accept button. It starts disabled and is enabled in handleItemSelected, so
	// it can only be pressed after a row has been selected.
	if (ivjAqPushButtonAceptar == null) {
		try {
			ivjAqPushButtonAceptar = new AqPushButton();
			ivjAqPushButtonAceptar.setName("AqPushButtonAceptar");
			ivjAqPushButtonAceptar.setText("Aceptar");
			ivjAqPushButtonAceptar.setLocation(171, 210);
			ivjAqPushButtonAceptar.addClickListener(this);
			ivjAqPushButtonAceptar.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAqPushButtonAceptar;
}

private static void getBuilderData() {
	return;
}

/**
 * Return the controlPaginacionListas property value.
 * @return gnp.ae.presentacion.AqControlPaginacionListas
 */
private AqControlPaginacionListas getcontrolPaginacionListas() {
	if (ivjcontrolPaginacionListas == null) {
		try {
			ivjcontrolPaginacionListas = new AqControlPaginacionListas();
			ivjcontrolPaginacionListas.setName("controlPaginacionListas");
			ivjcontrolPaginacionListas.setBounds(40, 353, 63, 21);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjcontrolPaginacionListas;
}

public Object getCPComSelected()
{
  return this.CPComSelected;
}

public EstCamGen getEstCamGen()
{
  return this.estCamGen;
}

public Kpelvldh getEstDatHijos()
{
  return this.estDatHijos;
}

/**
 * Return the JDialogContentPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getJDialogContentPane() {
	// Null layout: each child is placed by its own fixed bounds or location. The list spans y 22
	// to 188, and both buttons sit at y 210.
	if (ivjJDialogContentPane == null) {
		try {
			ivjJDialogContentPane = new JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setLayout(null);
			getJDialogContentPane().add(getLista(), getLista().getName());
			getJDialogContentPane().add(getAqBotonAbandonar(), getAqBotonAbandonar().getName());
			getJDialogContentPane().add(getAqPushButtonAceptar(), getAqPushButtonAceptar().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJDialogContentPane;
}

/**
 * Return the Lista property value.
 * @return gnp.ae.presentacion.AqList
 */
private AqList getLista() {
	// Lazily builds the list and registers this dialog for selection, which enables Aceptar, and
	// for double-clicks, which accept directly.
	if (ivjLista == null) {
		try {
			ivjLista = new AqList();
			ivjLista.setName("Lista");
			ivjLista.setBounds(21, 22, 322, 166);
			ivjLista.addItemSelectedListener(this);
			ivjLista.addDoubleClickListener(this);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLista;
}

/**
 * Abandonar only hides, so nothing is copied or validated. Aceptar copies the value, asks the
 * parent panel to revalidate, and then hides.
 */
public void handleClick(ClickEvent e) {
	if (e.getSource() == getAqBotonAbandonar()) {
		hide();

	}
	if (e.getSource() == getAqPushButtonAceptar()) {
		botonAceptarPulsado();
		validaPadre();
		PEVentanaDatosHijos.this.hide();
	}
}

/**
 * Checks for a selected row because double-click acceptance bypasses the disabled Aceptar button
 * that otherwise guarantees one.
 */
public void handleDoubleClick(DoubleClickEvent e) {
	if ((e.getSource() == getLista()) && (getLista().getFilaSeleccionada() != null)) {
		botonAceptarPulsado();
		validaPadre();
		PEVentanaDatosHijos.this.hide();
	}
}

/**
 * Every builder routes failures here, and this prints the stack trace, but a failed build still
 * leaves that field null and the dialog without that part.
 */
private void handleException(java.lang.Throwable exception) {
	System.out.println("--------- UNCAUGHT EXCEPTION ---------");
	exception.printStackTrace(System.out);
}

/**
 * Any selection, including a repeated one, enables Aceptar; nothing disables it again.
 */
public void handleItemSelected(ItemSelectedEvent e) {
	getAqPushButtonAceptar().setEnabled(true);
}

public void handleValueChanged(ValueChangedEvent e) {
}

private void initConnections() throws java.lang.Exception {
	  connPtoP2SetTarget();
} 

/**
 * Building the content pane creates the list and buttons, and initConnections then attaches the
 * column layout, which needs estCamGen. A failure here is only printed, and the modal, size-lock
 * and position settings below still apply.
 */
private void initialize() {
	 try {
	
			  setName("PEVentanaDatosHijos");
			  // Closing from the window frame disposes the dialog, whereas both buttons only hide
			  // it.
			  setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			  setSize(366, 272);
			  setTitle("Datos de Hijos");
			  setContentPane(getJDialogContentPane());
			  initConnections();
	 } catch (java.lang.Throwable ivjExc) {
			  handleException(ivjExc);
	 }
	  setModal(true);
	  setResizable(false);
	  setLocation(250, 250);
}

/**
 * Replaces whatever the list showed with a single page of estDatHijos rows, using nuocurre as the
 * count and inultpag as the last-page flag.
 */
public void llenaLista()
{
  getLista().clear();
  getLista().setIndUltimaPagina(getEstDatHijos().getInultpag());
  getLista().addPagina(getEstDatHijos().getKpergldh(), getEstDatHijos().getNuocurre());
}

/**
 * Opens an instance with no component or rows on its own, and ends the JVM when its window is
 * closed.
 */
public static void main(String[] args)
{
  try
  {
    PEVentanaDatosHijos ventana = new PEVentanaDatosHijos();
    ventana.setModal(true);
    ventana.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      } } );
    ventana.show();
    // Adds the frame insets to the outer size so the inner area keeps the size set in initialize.
    Insets insets = ventana.getInsets();
    ventana.setSize(ventana.getWidth() + insets.left + insets.right, ventana.getHeight() + insets.top + insets.bottom);

    ventana.setVisible(true);
  } catch (Throwable e) {
    System.err.println("Exception occurred in main() of javax.swing.JDialog");
    e.printStackTrace(System.out);
  }
}

public void setCPComSelected(Object componente)
{
  this.CPComSelected = componente;
}

public void setEstCamGen(EstCamGen estCamGen)
{
  this.estCamGen = estCamGen;
}

public void setEstDatHijos(Kpelvldh estDatHijos)
{
  this.estDatHijos = estDatHijos;
}

/**
 * Stores the component in the field matching its exact class and picks the descriptor key. For
 * most widgets the key is the component's name; for a text field named textFieldCodigo it comes
 * from the surrounding code component.
 */
public void validaComponente()
{
  String nombreClase = getCPComSelected().getClass().getName().trim();

  if (nombreClase.equals("gnp.ae.presentacion.AqTextField"))
  {
    AqTextField campoTexto = new AqTextField();
    campoTexto = (AqTextField)getCPComSelected();
    this.aqTextFieldcom = campoTexto;

    if (campoTexto.getName().trim().equals("textFieldCodigo"))
    {
      // A code field inside PEPanelIdePoblacion1 maps to a state catalogue, chosen by whether that
      // panel is set to Mexico.
      if (campoTexto.getParent().getParent().getName().trim().equals("PEPanelIdePoblacion1"))
      {
        if (((PEPanelIdePoblacion)campoTexto.getParent().getParent()).isMexico()) {
          estableceCampo("estadoMexico");
        }
        else {
          estableceCampo("estadoExtranjero");
        }

      }

      // These checks are independent ifs, so when several apply, the last one to match sets the
      // descriptor. If none applies, estCamGen is left unset.
      if (campoTexto.getParent().getName().trim().equals("CodigoCNO")) {
        estableceCampo(campoTexto.getParent().getName().trim());
      }
      if (campoTexto.getParent().getName().trim().equals("TcCodigoNacPers")) {
        estableceCampo(campoTexto.getParent().getName().trim());
      }
      if (campoTexto.getParent().getName().trim().equals("TcCodigoNacRes")) {
        estableceCampo(campoTexto.getParent().getName().trim());
      }
      if (campoTexto.getParent().getName().trim().equals("Profesiones")) {
        estableceCampo(campoTexto.getParent().getName().trim());
      }
      if (campoTexto.getParent().getName().trim().equals("TcCodigoGiro")) {
        estableceCampo(campoTexto.getParent().getName().trim());
      }
      if (campoTexto.getParent().getName().trim().equals("CodigoCNAE"))
        estableceCampo(campoTexto.getParent().getName().trim());
    }
    else
    {
      estableceCampo(this.aqTextFieldcom.getName().trim());
    }
  }
  if (nombreClase.equals("gnp.ae.presentacion.AqCheckBox"))
  {
    AqCheckBox casilla = new AqCheckBox();
    casilla = (AqCheckBox)getCPComSelected();

    estableceCampo(casilla.getName().trim());

    this.aqCheckBoxcom = casilla;
  }

  if (nombreClase.equals("gnp.ae.presentacion.AqFecha"))
  {
    AqFecha fecha = new AqFecha();
    fecha = (AqFecha)getCPComSelected();
    estableceCampo(fecha.getName().trim());
    this.aqFechacom = fecha;
  }

  if (nombreClase.equals("gnp.ae.presentacion.AqRadioButton"))
  {
    AqRadioButton botonOpcion = new AqRadioButton();
    botonOpcion = (AqRadioButton)getCPComSelected();
    estableceCampo(botonOpcion.getName().trim());
    this.aqRadioButtoncom = botonOpcion;
  }

  if (nombreClase.equals("gnp.ae.presentacion.AqSimpleComboBox"))
  {
    AqSimpleComboBox combo = new AqSimpleComboBox();
    combo = (AqSimpleComboBox)getCPComSelected();
    estableceCampo(combo.getName().trim());
    this.aqSimpleComboBoxcom = combo;
  }
}

/**
 * A zero value only hides the dialog; the caller keeps running after the return.
 */
public void validaNonull(int valor)
{
  if (valor == 0)
  {
    hide();
    return;
  }
}

/**
 * An empty string disposes the dialog but does not stop the calling method.
 */
public void validaNonull(String valor)
{
  if (valor.equals(""))
    dispose();
}

/**
 * Asks each stored component's parent panel, if it is a PEPanelDatGenFi or PEPanelDatGenJu, to
 * rerun its validaciones after the value was copied in.
 */
public void validaPadre()
{
  if (this.aqFechacom != null)
  {
    if ((this.aqFechacom.getParent() instanceof PEPanelDatGenFi)) {
      ((PEPanelDatGenFi)this.aqFechacom.getParent()).validaciones();
    }
     if ((this.aqFechacom.getParent() instanceof PEPanelDatGenJu)) {
      ((PEPanelDatGenJu)this.aqFechacom.getParent()).validaciones();
     }

  }

  if (this.aqCheckBoxcom != null)
  {
    if ((this.aqCheckBoxcom.getParent() instanceof PEPanelDatGenFi)) {
      ((PEPanelDatGenFi)this.aqCheckBoxcom.getParent()).validaciones();
    }
     if ((this.aqCheckBoxcom.getParent() instanceof PEPanelDatGenJu)) {
       ((PEPanelDatGenJu)this.aqCheckBoxcom.getParent()).validaciones();
    }
  }
  if (this.aqTextFieldcom != null)
  {
    if ((this.aqTextFieldcom.getParent() instanceof PEPanelDatGenFi)) {
      ((PEPanelDatGenFi)this.aqTextFieldcom.getParent()).validaciones();
      }
     if ((this.aqTextFieldcom.getParent() instanceof PEPanelDatGenJu)) {
       ((PEPanelDatGenJu)this.aqTextFieldcom.getParent()).validaciones();
    }

    // A text field can sit inside a code component, so the grandparent is also checked to reach
    // the enclosing data panel.
    if ((this.aqTextFieldcom.getParent().getParent() instanceof PEPanelDatGenFi)) {
      ((PEPanelDatGenFi)this.aqTextFieldcom.getParent().getParent()).validaciones();
      }
     if ((this.aqTextFieldcom.getParent().getParent() instanceof PEPanelDatGenJu)) {
       ((PEPanelDatGenJu)this.aqTextFieldcom.getParent().getParent()).validaciones();
     }
  }

  if (this.aqRadioButtoncom != null)
  {
    if ((this.aqRadioButtoncom.getParent() instanceof PEPanelDatGenFi)) {
      ((PEPanelDatGenFi)this.aqRadioButtoncom.getParent()).validaciones();
    }
     if ((this.aqRadioButtoncom.getParent() instanceof PEPanelDatGenJu)) {
       ((PEPanelDatGenJu)this.aqRadioButtoncom.getParent()).validaciones();
    }
  }

  if (this.aqSimpleComboBoxcom != null)
  {
    if ((this.aqSimpleComboBoxcom.getParent() instanceof PEPanelDatGenFi)) {
      ((PEPanelDatGenFi)this.aqSimpleComboBoxcom.getParent()).validaciones();
    }
     if ((this.aqSimpleComboBoxcom.getParent() instanceof PEPanelDatGenJu))
       ((PEPanelDatGenJu)this.aqSimpleComboBoxcom.getParent()).validaciones();
  }
}
}
