/*
 * Shows a modal, non-resizable dialog reporting a person's business origin (Kpelvcar) next to the
 * filiation code. The constructor first builds the controls through lazy getters that create each
 * one on its first call, then fills them through setDatos. All controls sit at fixed coordinates
 * on a null-layout content pane. The single close button is wired to handleClick, which disposes
 * the dialog.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqBotonCerrar;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.pe.servidor.Kpelvcar;
import gnp.tablas.TCodigoKPETONG;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Informe ARI de una persona: el origen de negocio registrado (Kpelvcar). Si el servicio devolvió
 * un error, se muestra su mensaje en lugar del origen.
 */
public class PEVentanaARI extends JDialog implements ClickListener
{
	/**
	 * Each control field stays null until its getter first runs, so code reaches the controls
	 * through the getters and not through the fields.
	 */
	private JPanel ivjJDialogContentPane = null;
	private AqGroupBox ivjAqGroupBoxARI = null;
	private AqLabel ivjAqLabelCodFiliacion = null;
	private AqLabel ivjAqLabelOrigen = null;
	private AqTextField ivjAqTextFieldCodFiliacion = null;
	private AqTextField ivjAqTextFieldOrigen = null;
	private AqBotonCerrar ivjAqBotonCerrar = null;

public PEVentanaARI(Kpelvcar datos)
{
	super();
	initialize();
	setDatos(datos);
}
/**
 * Return the AqBotonCerrar property value.
 * @return AqBotonCerrar
 */
private AqBotonCerrar getAqBotonCerrar()
{
	if (ivjAqBotonCerrar == null)
		{
		// A failure while building a control is only printed by handleException, so the getter can
		// hand back null or a partly configured control.
		try
			{
			ivjAqBotonCerrar = new AqBotonCerrar();
			ivjAqBotonCerrar.setName("AqBotonCerrar");
			ivjAqBotonCerrar.setLocation(285, 120);
			}
		catch (java.lang.Throwable ivjExc)
			{handleException(ivjExc);}
		}
	return ivjAqBotonCerrar;
}
private AqGroupBox getAqGroupBoxARI()
{
	if (ivjAqGroupBoxARI == null)
		{
		try
			{
			ivjAqGroupBoxARI = new AqGroupBox();
			ivjAqGroupBoxARI.setName("AqGroupBoxARI");
			// Spans x 9 to 365 and y 12 to 112, which frames both rows (fields at y 33 to 58 and
			// 68 to 93) inside the 374 by 185 dialog.
			ivjAqGroupBoxARI.setBounds(9, 12, 356, 100);
			ivjAqGroupBoxARI.setTitle("Informe ARI");
			}
		catch (java.lang.Throwable ivjExc)
			{handleException(ivjExc);}
		}
	return ivjAqGroupBoxARI;
}
private AqLabel getAqLabelCodFiliacion()
{
	if (ivjAqLabelCodFiliacion == null)
		{
		try
			{
			ivjAqLabelCodFiliacion = new AqLabel();
			ivjAqLabelCodFiliacion.setName("AqLabelCodFiliacion");
			ivjAqLabelCodFiliacion.setText("Cód. filiación");
			ivjAqLabelCodFiliacion.setBounds(20, 35, 110, 21);
			}
		catch (java.lang.Throwable ivjExc)
			{handleException(ivjExc);}
		}
	return ivjAqLabelCodFiliacion;
}
private AqLabel getAqLabelOrigen()
{
	if (ivjAqLabelOrigen == null)
		{
		try
			{
			ivjAqLabelOrigen = new AqLabel();
			ivjAqLabelOrigen.setName("AqLabelOrigen");
			ivjAqLabelOrigen.setText("Origen de negocio");
			ivjAqLabelOrigen.setBounds(20, 70, 110, 21);
			}
		catch (java.lang.Throwable ivjExc)
			{handleException(ivjExc);}
		}
	return ivjAqLabelOrigen;
}
private AqTextField getAqTextFieldCodFiliacion()
{
	if (ivjAqTextFieldCodFiliacion == null)
		{
		try
			{
			ivjAqTextFieldCodFiliacion = new AqTextField();
			ivjAqTextFieldCodFiliacion.setName("AqTextFieldCodFiliacion");
			ivjAqTextFieldCodFiliacion.setBounds(135, 33, 100, 25);
			// Protected, so the code is shown for reading only; the same applies to the origin
			// field.
			ivjAqTextFieldCodFiliacion.setProtegido(true);
			}
		catch (java.lang.Throwable ivjExc)
			{handleException(ivjExc);}
		}
	return ivjAqTextFieldCodFiliacion;
}
private AqTextField getAqTextFieldOrigen()
{
	if (ivjAqTextFieldOrigen == null)
		{
		try
			{
			ivjAqTextFieldOrigen = new AqTextField();
			ivjAqTextFieldOrigen.setName("AqTextFieldOrigen");
			ivjAqTextFieldOrigen.setBounds(135, 68, 220, 25);
			ivjAqTextFieldOrigen.setProtegido(true);
			}
		catch (java.lang.Throwable ivjExc)
			{handleException(ivjExc);}
		}
	return ivjAqTextFieldOrigen;
}
/**
 * Return the JDialogContentPane property value.
 * @return javax.swing.JPanel
 */
private javax.swing.JPanel getJDialogContentPane()
{
	if (ivjJDialogContentPane == null)
		{
		try
			{
			ivjJDialogContentPane = new javax.swing.JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			// With a null layout, the setBounds and setLocation calls in the getters are the only
			// thing placing each control.
			ivjJDialogContentPane.setLayout(null);
			getJDialogContentPane().add(getAqLabelCodFiliacion(), getAqLabelCodFiliacion().getName());
			getJDialogContentPane().add(getAqTextFieldCodFiliacion(), getAqTextFieldCodFiliacion().getName());
			getJDialogContentPane().add(getAqLabelOrigen(), getAqLabelOrigen().getName());
			getJDialogContentPane().add(getAqTextFieldOrigen(), getAqTextFieldOrigen().getName());
			// The group box is added after the controls it frames, so it stays behind them.
			getJDialogContentPane().add(getAqGroupBoxARI(), getAqGroupBoxARI().getName());
			getJDialogContentPane().add(getAqBotonCerrar(), getAqBotonCerrar().getName());
			}
		catch (java.lang.Throwable ivjExc)
			{handleException(ivjExc);}
		}
	return ivjJDialogContentPane;
}
public void handleClick(ClickEvent evt)
{
	if (evt.getSource() == getAqBotonCerrar())
		dispose();
}
private void handleException(Throwable exception)
{
	// Errors are printed to standard output and not rethrown, so the dialog still opens with
	// whatever was built.
	System.out.println("Exception en PEVentanaARI: " + exception);
}
private void initialize() {
	try {
		setName("PEVentanaARI");
		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		setSize(374, 185);
		setTitle("Informe ARI");
		setContentPane(getJDialogContentPane());
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
	// These calls come after the try block, so position, size lock and modality apply even if
	// building the content pane failed.
	setLocation(250,250);
	setResizable(false);
	// Being modal, showing the dialog blocks the caller until it is disposed.
	setModal(true);
	// The listener is registered once here; handleClick tells the button apart by comparing the
	// event source.
	getAqBotonCerrar().addClickListener(this);
}
/**
 * Muestra el código de filiación y el origen (código y descripción de la tabla KPETONG).
 */
private void setDatos(Kpelvcar datos)
{
	try
		{
		// A null datos throws here; the catch below prints it, and both fields stay empty.
		getAqTextFieldCodFiliacion().setValue(datos.getCdfiliac());
		// A non-zero error code wins: the origin is ignored and the field shows the message text
		// looked up for that code under "PE".
		if (datos.getCderror() != 0)
			getAqTextFieldOrigen().setValue(new AqObjMensaje(datos.getCderror(), "PE").getDsMensaje());
		else if (datos.getOrigenpe() != null && datos.getOrigenpe().trim().length() > 0)
			{
			// The trimmed code is shown, followed by " - " and the trimmed description; when
			// getDescripcion returns null, only the code appears. With no error and a blank
			// origin, the field stays empty.
			String descripcion = new TCodigoKPETONG().getDescripcion(datos.getOrigenpe().trim());
			getAqTextFieldOrigen().setValue(datos.getOrigenpe().trim() + (descripcion == null ? "" : " - " + descripcion.trim()));
			}
		}
	catch (java.lang.Exception e)
		{System.out.println("Exception en PEVentanaARI.setDatos: " + e);}
}
}
