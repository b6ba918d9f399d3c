/*
 * Builds a modal dialog with a fixed layout that shows either a person's names or a company name,
 * next to a required date field, and tells the caller how it was closed. Callers fill the name
 * fields through the public setters and pick the visible group with muestraCampos before showing
 * it. When focus leaves the date field or the Aceptar button, validarRequeridos runs, and in this
 * class it is the only code that can enable Aceptar. Every close path ends in dispose. Before
 * that, if AqSistema's active window is a PEVentanaAltaMttoPersonas, it gets
 * setAbandonarFaltantes: true for Cancelar or the close box, false for Aceptar.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.AqBotonAceptar;
import gnp.ae.presentacion.AqBotonCancelar;
import gnp.ae.presentacion.AqFecha;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.componentes.PETextArea;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;

/**
 * Dialogo para validar la fecha de nacimiento o constitucion de una persona.
 */
public class PEVentanaValidaListaOFAC extends javax.swing.JDialog implements ClickListener, ValueChangedListener, FocusListener {
    /**
     * Each widget field starts null, is built by its getter on first call and is reused after
     * that; this pane is built the same way and pulls in all the others.
     */
    private JPanel ivjJDialogContentPane = null;
    private AqLabel ivjAqLabelApellido1 = null;
    private AqLabel ivjAqLabelApellido2 = null;
    private AqLabel ivjAqLabelNombre = null;
    private AqLabel ivjAqLabelRazonSocial = null;
    private AqLabel ivjAqLabelFenaccon = null;
    private AqTextField ivjAqTextFieldApellido1 = null;
    private AqTextField ivjAqTextFieldApellido2 = null;
    private AqTextField ivjAqTextFieldNombre = null;
    private AqTextField ivjAqTextFieldRazonSocial = null;
    /**
     * Shown instead of the name fields when the person is not "F". Its bounds (y 38 to 78) overlap
     * the text fields at y 63, so muestraCampos keeps only one group visible at a time.
     */
    private PETextArea ivjPETextAreaRazonSocial = null;
    private AqFecha ivjAqFechaFenaccon = null;
    private AqBotonAceptar ivjAqBotonAceptar = null;
    private AqBotonCancelar ivjAqBotonCancelar = null;
/**
 * PEVentanaValidaListaOFAC constructor comment.
 */

public PEVentanaValidaListaOFAC()
{
  super();
  // Every constructor calls initialize, so each one gets the content pane, the listeners and the
  // disabled Aceptar button.
  initialize();
}

/**
 * PEVentanaValidaListaOFAC constructor comment.
 * @param parent java.awt.Dialog
 */

public PEVentanaValidaListaOFAC(java.awt.Dialog parent)
{
  super(parent);
  initialize();
}

/**
 * PEVentanaValidaListaOFAC constructor comment.
 * @param parent java.awt.Dialog
 * @param title java.lang.String
 */

public PEVentanaValidaListaOFAC(java.awt.Dialog parent, String title)
{
  super(parent, title);
  initialize();
  // initialize sets its own fixed title, so the caller's title is set again after it; without this
  // line the caller's title would be lost.
  setTitle(title);
}

/**
 * PEVentanaValidaListaOFAC constructor comment.
 * @param parent java.awt.Dialog
 * @param title java.lang.String
 * @param modal boolean
 */

public PEVentanaValidaListaOFAC(java.awt.Dialog parent, String title, boolean modal)
{
  super(parent, title, modal);
  initialize();
  setTitle(title);
  // initialize forces modal to true, so setting it again restores the caller's choice; passing
  // false gives a non-modal dialog.
  setModal(modal);
}

/**
 * PEVentanaValidaListaOFAC constructor comment.
 * @param parent java.awt.Dialog
 * @param modal boolean
 */

public PEVentanaValidaListaOFAC(java.awt.Dialog parent, boolean modal)
{
  super(parent, modal);
  initialize();
  setModal(modal);
}

/**
 * PEVentanaValidaListaOFAC constructor comment.
 * @param parent java.awt.Frame
 */

public PEVentanaValidaListaOFAC(java.awt.Frame parent)
{
  super(parent);
  initialize();
}

/**
 * PEVentanaValidaListaOFAC constructor comment.
 * @param parent java.awt.Frame
 * @param title java.lang.String
 */

public PEVentanaValidaListaOFAC(java.awt.Frame parent, String title)
{
  super(parent, title);
  initialize();
  setTitle(title);
}

/**
 * PEVentanaValidaListaOFAC constructor comment.
 * @param parent java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */

public PEVentanaValidaListaOFAC(java.awt.Frame parent, String title, boolean modal)
{
  super(parent, title, modal);
  initialize();
  // The title and modal flag are reapplied after initialize for the same reason as in the
  // Dialog-parent constructors.
  setTitle(title);
  setModal(modal);
}

/**
 * PEVentanaValidaListaOFAC constructor comment.
 * @param parent java.awt.Frame
 * @param modal boolean
 */

public PEVentanaValidaListaOFAC(java.awt.Frame parent, boolean modal)
{
  super(parent, modal);
  initialize();
  setModal(modal);
}

/**
 * focusGained method comment.
 */

public void focusGained(FocusEvent event)
{
}

/**
 * Al perder el foco revalida los campos requeridos.
 */

public void focusLost(FocusEvent focusEvent)
{
  // Runs when focus leaves the date field or Aceptar, the two components initialize registers this
  // listener on.
  validarRequeridos() ;

}
/**
 * Return the AqBotonAceptar property value.
 * @return gnp.ae.presentacion.AqBotonAceptar
 */

private AqBotonAceptar getAqBotonAceptar()
{
  // If the constructor throws, handleException swallows it, the field stays null and null is
  // returned, so the next call tries again. If a later setter throws, the component is kept but
  // only partly set up.
  if (ivjAqBotonAceptar == null)
  {
    try
    {
      ivjAqBotonAceptar = new gnp.ae.presentacion.AqBotonAceptar();
      ivjAqBotonAceptar.setName("AqBotonAceptar");
      ivjAqBotonAceptar.setLocation(175, 190);
      // Starts disabled, so the dialog cannot be accepted until validarRequeridos has seen the
      // date in the accepted state.
      ivjAqBotonAceptar.setEnabled(false);
    }

    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  return ivjAqBotonAceptar;
}
/**
 * Return the AqBotonCancelar property value.
 * @return gnp.ae.presentacion.AqBotonCancelar
 */

private AqBotonCancelar getAqBotonCancelar()
{
  if (ivjAqBotonCancelar == null)
  {
    try
    {
      ivjAqBotonCancelar = new gnp.ae.presentacion.AqBotonCancelar();
      ivjAqBotonCancelar.setName("AqBotonCancelar");
      ivjAqBotonCancelar.setLocation(260, 190);
    }

    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  return ivjAqBotonCancelar;
}
/**
 * Return the AqTextFieldApellido1 property value.
 * @return AqTextField
 */

public AqTextField getAqTextFieldApellido1()
{
  if (ivjAqTextFieldApellido1 == null)
  {
    try
    {
      ivjAqTextFieldApellido1 = new gnp.ae.presentacion.AqTextField();
      ivjAqTextFieldApellido1.setName("AqTextFieldApellido1");
      ivjAqTextFieldApellido1.setProtegido(true);
      // Positions are absolute because the content pane has no layout manager. The three name
      // fields sit side by side at x 10, 117 and 223, under labels at y 43.
      ivjAqTextFieldApellido1.setBounds(10, 63, 104, 25);
      ivjAqTextFieldApellido1.setMaximumLength(30);
      ivjAqTextFieldApellido1.setCasePolicy("UPPERCASE");
    }

    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  return ivjAqTextFieldApellido1;
}
/**
 * Return the AqTextFieldApellido2 property value.
 * @return AqTextField
 */

public AqTextField getAqTextFieldApellido2()
{
  if (ivjAqTextFieldApellido2 == null)
  {
    try
    {
      ivjAqTextFieldApellido2 = new gnp.ae.presentacion.AqTextField();
      ivjAqTextFieldApellido2.setName("AqTextFieldApellido2");
      ivjAqTextFieldApellido2.setProtegido(true);
      ivjAqTextFieldApellido2.setBounds(117, 63, 101, 25);
      ivjAqTextFieldApellido2.setMaximumLength(30);
      ivjAqTextFieldApellido2.setCasePolicy("UPPERCASE");
    }

    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  return ivjAqTextFieldApellido2;
}
/**
 * Return the AqTextFieldNombre property value.
 * @return AqTextField
 */

public AqTextField getAqTextFieldNombre()
{
  if (ivjAqTextFieldNombre == null)
  {
    try
    {
      ivjAqTextFieldNombre = new gnp.ae.presentacion.AqTextField();
      ivjAqTextFieldNombre.setName("AqTextFieldNombre");
      ivjAqTextFieldNombre.setProtegido(true);
      ivjAqTextFieldNombre.setBounds(223, 63, 92, 25);
      ivjAqTextFieldNombre.setMaximumLength(40);
      ivjAqTextFieldNombre.setCasePolicy("UPPERCASE");
    }

    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  return ivjAqTextFieldNombre;
}
/**
 * Return the PETextAreaRazonSocial property value.
 * @return PETextArea
 */

public PETextArea getPETextAreaRazonSocial()
{
  if (ivjPETextAreaRazonSocial == null)
  {
    try
    {
      ivjPETextAreaRazonSocial = new gnp.pe.componentes.PETextArea();
      ivjPETextAreaRazonSocial.setName("PETextAreaAreaRazonSocial");
      ivjPETextAreaRazonSocial.setMaxNumCaracteres(180);
      ivjPETextAreaRazonSocial.setBounds(9, 38, 320, 40);
    }

    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  return ivjPETextAreaRazonSocial;
}
/**
 * Return the AqFechaFenaccon property value.
 * @return gnp.ae.presentacion.AqFecha
 */

public AqFecha getAqFechaFenaccon()
{
  if (ivjAqFechaFenaccon == null)
  {
    try
    {
      ivjAqFechaFenaccon = new gnp.ae.presentacion.AqFecha();
      ivjAqFechaFenaccon.setName("AqFechaFenaccon");
      ivjAqFechaFenaccon.setLocation(11, 110);
      ivjAqFechaFenaccon.setRequerido(true);
    }

    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  return ivjAqFechaFenaccon;
}

/**
 * Return the AqLabelApellido1 property value.
 * @return AqLabel
 */

protected AqLabel getAqLabelApellido1()
{
  if (ivjAqLabelApellido1 == null)
  {
    try
    {
      ivjAqLabelApellido1 = new gnp.ae.presentacion.AqLabel();
      ivjAqLabelApellido1.setName("AqLabelApellido1");
      ivjAqLabelApellido1.setText("Apellido 1");
      ivjAqLabelApellido1.setBounds(15, 43, 92, 25);
    }

    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  return ivjAqLabelApellido1;
}

/**
 * Return the AqLabelApellido2 property value.
 * @return AqLabel
 */

protected AqLabel getAqLabelApellido2()
{
  if (ivjAqLabelApellido2 == null)
  {
    try
    {
      ivjAqLabelApellido2 = new gnp.ae.presentacion.AqLabel();
      ivjAqLabelApellido2.setName("AqLabelApellido2");
      ivjAqLabelApellido2.setText("Apellido 2");
      ivjAqLabelApellido2.setBounds(120, 43, 97, 21);
    }

    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  return ivjAqLabelApellido2;
}

/**
 * Return the AqLabelNombre property value.
 * @return AqLabel
 */

protected AqLabel getAqLabelNombre()
{
  if (ivjAqLabelNombre == null)
  {
    try
    {
      ivjAqLabelNombre = new gnp.ae.presentacion.AqLabel();
      ivjAqLabelNombre.setName("AqLabelNombre");
      ivjAqLabelNombre.setText("Nombre");
      ivjAqLabelNombre.setBounds(223, 43, 102, 21);

    }

    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  return ivjAqLabelNombre;
}

/**
 * Return the AqLabelRazonSocial property value.
 * @return AqLabel
 */

protected AqLabel getAqLabelRazonSocial()
{
  if (ivjAqLabelRazonSocial == null)
  {
    try
    {
      ivjAqLabelRazonSocial = new gnp.ae.presentacion.AqLabel();
      ivjAqLabelRazonSocial.setName("AqLabelRazonSocial");
      ivjAqLabelRazonSocial.setText("Razón social");
      ivjAqLabelRazonSocial.setBounds(15, 15, 87, 21);
    }

    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  return ivjAqLabelRazonSocial;
}


/**
 * Return the AqLabelFenaccon property value.
 * @return gnp.ae.presentacion.AqLabel
 */

public AqLabel getAqLabelFenaccon()
{
  if (ivjAqLabelFenaccon == null)
  {
    try
    {
      ivjAqLabelFenaccon = new gnp.ae.presentacion.AqLabel();
      ivjAqLabelFenaccon.setName("AqLabelFenaccon");
      ivjAqLabelFenaccon.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
      ivjAqLabelFenaccon.setBounds(15, 90, 81, 21);
      ivjAqLabelFenaccon.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    }

    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  return ivjAqLabelFenaccon;
}


/**
 * Return the JDialogContentPane property value.
 * @return javax.swing.JPanel
 */

private JPanel getJDialogContentPane()
{
  if (ivjJDialogContentPane == null)
  {
    try
    {
      ivjJDialogContentPane = new javax.swing.JPanel();
      ivjJDialogContentPane.setName("JDialogContentPane");
      ivjJDialogContentPane.setToolTipText("Fecha de Nacimiento o Constitución");
      // With a null layout each child keeps the bounds or location set in its own getter. Children
      // given only a location keep whatever size they already have.
      ivjJDialogContentPane.setLayout(null);
      ivjJDialogContentPane.setVisible(true);
      // The field was assigned above, so these nested getJDialogContentPane calls return the same
      // panel rather than recursing.
      getJDialogContentPane().add(getAqLabelApellido1(), getAqLabelApellido1().getName());
      getJDialogContentPane().add(getAqLabelApellido2(), getAqLabelApellido2().getName());
      getJDialogContentPane().add(getAqLabelNombre(), getAqLabelNombre().getName());
      getJDialogContentPane().add(getAqLabelRazonSocial(), getAqLabelRazonSocial());
      getJDialogContentPane().add(getAqLabelFenaccon(), getAqLabelFenaccon().getName());
      getJDialogContentPane().add(getAqTextFieldApellido1(), getAqTextFieldApellido1().getName());
      getJDialogContentPane().add(getAqTextFieldApellido2(), getAqTextFieldApellido2().getName());
      getJDialogContentPane().add(getAqTextFieldNombre(), getAqTextFieldNombre().getName());
      getJDialogContentPane().add(getAqFechaFenaccon(), getAqFechaFenaccon().getName());
      getJDialogContentPane().add(getAqBotonAceptar(), getAqBotonAceptar().getName());
      getJDialogContentPane().add(getAqBotonCancelar(), getAqBotonCancelar().getName());
      getJDialogContentPane().add(getPETextAreaRazonSocial(), getPETextAreaRazonSocial().getName());
    }

    catch (java.lang.Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  return ivjJDialogContentPane;
}
/**
 * Method to handle events for the ClickListener interface.
 * @param event gnp.ae.presentacion.ClickEvent
 */
public void handleClick(ClickEvent event)
{
  try
  {
    AqVentana activa = AqSistema.getVentanaActiva();

    if (activa != null)
    {
      if (activa instanceof PEVentanaAltaMttoPersonas)
      {
        // Compares the event source by identity: Cancelar gives true, and any other source,
        // including Aceptar, gives false.
        boolean abandonar = (event.getSource() == getAqBotonCancelar());
        ((PEVentanaAltaMttoPersonas) activa).setAbandonarFaltantes(abandonar);
      }
    }

    // If the lookup, cast or callback above throws, the catch only prints it and this dispose is
    // skipped, so the dialog stays open.
    dispose();
  }

  catch (Exception ex)
  {
    System.out.println("Exception en handleClick de gnp.pe.cliente.PEVentanaValidaListaOFAC: " + ex);
  }
}
/**
 * Las excepciones al construir los componentes se ignoran.
 */

private void handleException(java.lang.Throwable exception)
{
}
/**
 * Method to handle events for the ValueChangedListener interface.
 * @param event gnp.ae.presentacion.ValueChangedEvent
 */
public void handleValueChanged(ValueChangedEvent event)
{
}
/**
 * Initialize the class.
 */

private void initialize()
{

  try
  {
    setName("PEVentanaValidaListaOFAC");
    // With DISPOSE_ON_CLOSE and the listener added below, the close box both notifies the active
    // window through exitForm and releases the dialog.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setResizable(false);
    setVisible(false);
    // Modal by default; constructors that take a modal flag override it afterwards.
    setModal(true);
    setSize(355, 250);
    // Default title; constructors that take a title replace it afterwards.
    setTitle("Valida Fecha de Nacimiento ó Constitución");
    setContentPane(getJDialogContentPane());

    addWindowListener(new java.awt.event.WindowAdapter()
    {
      public void windowClosing(java.awt.event.WindowEvent e)
      {
        exitForm(e);
      }
    });
  }

  catch (java.lang.Throwable ivjExc)
  {
    handleException(ivjExc);
  }
  
    // These steps are outside the try, so they run even if setup failed. A getter that returned
    // null after a failure would make them throw here.
    setLocation(250 , 250);

    getAqBotonAceptar().addClickListener(this ) ;
    getAqBotonCancelar().addClickListener(this ) ;
    // These two focus registrations are undone in removeNotify.
    getAqFechaFenaccon().addFocusListener((FocusListener)this);
    getAqBotonAceptar().addFocusListener(this);
    setHabilitar(false);
}
/**
 * Starts the application.
 */

public static void main(java.lang.String[] args)
{
  try
  {
    PEVentanaValidaListaOFAC aPEVentanaValidaListaOFAC;
    // Runs the dialog on its own, using the no-argument constructor.
    aPEVentanaValidaListaOFAC = new PEVentanaValidaListaOFAC();
    aPEVentanaValidaListaOFAC.setModal(true);
    aPEVentanaValidaListaOFAC.addWindowListener(new java.awt.event.WindowAdapter()
    {
      public void windowClosing(java.awt.event.WindowEvent e)
      {
        // Closing the window ends the process. The listener from initialize also runs exitForm.
        System.exit(0);
      }
    });
    // For a modal dialog, show() blocks until the dialog is hidden, so the resize and setVisible
    // below apply to a second showing.
    aPEVentanaValidaListaOFAC.show();
    java.awt.Insets insets = aPEVentanaValidaListaOFAC.getInsets();
    // Grows the window by its border insets; for example, the 355 width from initialize with
    // 4-pixel left and right insets becomes 363.
    aPEVentanaValidaListaOFAC.setSize(aPEVentanaValidaListaOFAC.getWidth() + insets.left + insets.right, aPEVentanaValidaListaOFAC.getHeight() + insets.top + insets.bottom);
    aPEVentanaValidaListaOFAC.setVisible(true);
  }

  catch (Throwable exception)
  {
    System.err.println("Exception occurred in main() of javax.swing.JDialog");
    exception.printStackTrace(System.out);
  }
}
/**
 * Permite modificar una propiedad del componente
 */
public void setAqTextFieldApellido1(String Texto)
{
   // Writes straight into the field, creating it if needed, so it can be called before the dialog
   // is shown.
   getAqTextFieldApellido1().setText(Texto);
}
/**
 * Permite modificar una propiedad del componente
 */
public void setAqTextFieldApellido2(String Texto)
{
   getAqTextFieldApellido2().setText(Texto);
}
/**
 * Permite modificar una propiedad del componente
 */
public void setAqTextFieldNombre(String Texto)
{
   getAqTextFieldNombre().setText(Texto);
}

/**
 * Al cerrar la ventana se marca el abandono en la ventana activa.
 */
public void exitForm (java.awt.event.WindowEvent windowEvent)
{
   try
   {
      AqVentana activa = AqSistema.getVentanaActiva();

      if (activa != null )
      {
         if (activa instanceof PEVentanaAltaMttoPersonas)
         {
            // The close box always counts as abandoning, the same as Cancelar in handleClick.
            boolean abandonar = true ;
            ((PEVentanaAltaMttoPersonas)activa).setAbandonarFaltantes(abandonar);
         }
      }

      dispose();
   }
   catch (Exception e)
   {
      System.out.println("Exception en exitForm de gnp.pe.cliente.PEVentanaValidaListaOFAC: "+e);
   }
}

/**
 * Metodo para mostrar los componentes segun el tipo de persona ("F" fisica, otro moral)
 */
public void muestraCampos(String tcpefiju)
{
   try
   {
      // Exact, case-sensitive match: only "F" shows the name fields, and any other value, such as
      // "f", shows the company-name group. A null argument throws inside the try, is printed, and
      // leaves visibility unchanged.
      if (tcpefiju.equals("F"))
      {
         getAqLabelApellido1().setVisible(true);
         getAqLabelApellido2().setVisible(true);
         getAqLabelNombre().setVisible(true);
         getAqLabelRazonSocial().setVisible(false);
         // The one date label changes its text with the branch, reading as a birth date for "F"
         // and a founding date otherwise.
         getAqLabelFenaccon().setText("F. nacimiento" ) ;
         getAqTextFieldApellido1().setVisible(true);
         getAqTextFieldApellido2().setVisible(true);
         getAqTextFieldNombre().setVisible(true);
         getPETextAreaRazonSocial().setVisible(false);
      }
      else
      {
         getAqLabelApellido1().setVisible(false);
         getAqLabelApellido2().setVisible(false);
         getAqLabelNombre().setVisible(false);
         getAqLabelRazonSocial().setVisible(true);
         getAqLabelFenaccon().setText("F. constitución") ;
         getAqTextFieldApellido1().setVisible(false);
         getAqTextFieldApellido2().setVisible(false);
         getAqTextFieldNombre().setVisible(false);
         getPETextAreaRazonSocial().setVisible(true);
         // Only this branch calls setProtegida on the company-name area.
         getPETextAreaRazonSocial().setProtegida(true);

      }

   }
   catch (Exception ex)
   {
      System.out.println("Excepcion en el metodo muestraCampos(String tcpefiju) "+ex);
   }

}


/**
  *  Metodo que valida que requeridos tengan info
  *
  */
  private void validarRequeridos()
  {

    // Worked out from scratch on each call, so leaving focus while the date is in any other state
    // disables Aceptar again, even if it was enabled before.
    boolean valido = true ;

    // estado 2: fecha valida
    if (getAqFechaFenaccon().getEstado() != 2)
    {
      valido = false ;
    }
    getAqBotonAceptar().setEnabled(valido);

  }



/**
 * No realiza ninguna accion.
 */
public void setHabilitar(boolean tipo)
{
}
/**
 * No realiza ninguna accion.
 */
public void setLimpiar()
{
}
/**
 * Quita los listeners de foco registrados en initialize.
 */
public void removeNotify()
{

  // Swing calls removeNotify when the native peer is released, for example on dispose. The
  // parent's work runs first, then the focus listeners added in initialize are detached.
  super.removeNotify();

  getAqFechaFenaccon().removeFocusListener((FocusListener)this);
  getAqBotonAceptar().removeFocusListener(this);

}
}
