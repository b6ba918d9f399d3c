/*
 * A modal dialog that loads, edits and saves one person's file record, keyed by the code held in a
 * read-only text field. Callers pass the code to setCodigoFiliacion. That stores it, asks
 * KpetrdgeStub.Kpelmcld for the saved record, copies the reply into the check box, the two combos,
 * the reference field and the text area, and then revalidates. Each component is created once by
 * its lazy getter. initialize assembles them and registers this dialog as click, focus and
 * value-changed listener, and removeNotify takes the focus and value-changed listeners off again.
 * Losing focus on any editable field reruns validarRequeridos, which turns the Accept button on or
 * off. Accept sends every field to Kpelmmld, and both buttons close the dialog.
 */
package gnp.pe.cliente;

import gnp.ae.aplicacion.AqCtes;
import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqBotonAceptar;
import gnp.ae.presentacion.AqBotonCancelar;
import gnp.ae.presentacion.AqCheckBox;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.componentes.PETextArea;
import gnp.pe.servidor.Kpelicld;
import gnp.pe.servidor.Kpelimld;
import gnp.pe.servidor.Kpelvcld;
import gnp.pe.servidor.Kpelvmld;
import gnp.pe.servidor.KpetrdgeStub;
import gnp.tablas.TCodigoKPETPNS;
import gnp.tablas.TCodigoKTCTC1S;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Ventana del expediente de la persona
 */
public class PEVentanaLavadoDinero extends JDialog implements ClickListener, ValueChangedListener, FocusListener
{
/**
 * Panel with no layout manager, filled by getJDialogContentPane; like every component field here
 * it stays null until its getter first runs and is then reused.
 */
private JPanel ivjJDialogContentPane = null;
/**
 * Its state travels as a flag: 1 is sent as "S", any other state as "N", and a loaded "S" sets
 * state 1.
 */
private AqCheckBox ivjAqCheckIdentificado = null;
private AqLabel ivjAqLabelCodigoFiliacion = null;
private AqLabel ivjAqLabelExpedienteUbicacion = null;
private AqLabel ivjAqLabelLineaNegocio = null;
private AqLabel ivjAqLabelProcesoNegocio = null;
private AqLabel ivjAqLabelReferencia = null;
/**
 * Items come from the TCodigoKTCTC1S table set in initialize; the selected code is read and
 * written as Cdciagru.
 */
private AqSimpleComboBox ivjAqSimpleComboBoxLineaNegocio = null;
/**
 * Items come from the TCodigoKPETPNS table; the selected code maps to Cdproneg.
 */
private AqSimpleComboBox ivjAqSimpleComboBoxProcesoNegocio = null;
/**
 * Protected from typing; its text is set only through setCodigoFiliacion and is the key sent to
 * both services.
 */
private AqTextField ivjAqTextFieldCodigoFiliacion = null;
private AqTextField ivjAqTextFieldReferencia = null;
private AqBotonAceptar ivjAqBotonAceptar = null;
private AqBotonCancelar ivjAqBotonCancelar = null;
/**
 * Limited to 180 characters; its text maps to Txexpubi in both services.
 */
private PETextArea ivjPETextAreaExpedienteUbicacion = null;

/**
 * PEVentanaLavadoDinero constructor comment.
 */
public PEVentanaLavadoDinero() {
	// Every constructor lets JDialog set owner, title and modality and then runs initialize, which
	// later calls setModal(true), so the dialog ends up modal whatever modal flag was passed.
	super();
	initialize();
}
/**
 * PEVentanaLavadoDinero constructor comment.
 * @param owner java.awt.Dialog
 */
public PEVentanaLavadoDinero(java.awt.Dialog owner) {
	super(owner);
	initialize();
}
/**
 * PEVentanaLavadoDinero constructor comment.
 * @param owner java.awt.Dialog
 * @param title java.lang.String
 */
public PEVentanaLavadoDinero(java.awt.Dialog owner, String title) {
	super(owner, title);
	initialize();
}
/**
 * PEVentanaLavadoDinero constructor comment.
 * @param owner java.awt.Dialog
 * @param title java.lang.String
 * @param modal boolean
 */
public PEVentanaLavadoDinero(java.awt.Dialog owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}
/**
 * PEVentanaLavadoDinero constructor comment.
 * @param owner java.awt.Dialog
 * @param modal boolean
 */
public PEVentanaLavadoDinero(java.awt.Dialog owner, boolean modal) {
	super(owner, modal);
	initialize();
}
/**
 * PEVentanaLavadoDinero constructor comment.
 * @param owner java.awt.Frame
 */
public PEVentanaLavadoDinero(java.awt.Frame owner) {
	super(owner);
	initialize();
}
/**
 * PEVentanaLavadoDinero constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public PEVentanaLavadoDinero(java.awt.Frame owner, String title) {
	super(owner, title);
	initialize();
}
/**
 * PEVentanaLavadoDinero constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public PEVentanaLavadoDinero(java.awt.Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}
/**
 * PEVentanaLavadoDinero constructor comment.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public PEVentanaLavadoDinero(java.awt.Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}
/**
 * Invoked when a component gains the keyboard focus.
 */
public void focusGained(FocusEvent newFocusEvent) {}
/**
 * Invoked when a component loses the keyboard focus.
 */
public void focusLost(FocusEvent newFocusEvent) 
{
	// Shared handler for the check box, both combos, the reference field and the text area, so
	// Accept is re-evaluated each time the user leaves one of them.
	validarRequeridos();
}
/**
 * Return the AqBotonAceptar property value.
 * @return AqBotonAceptar
 */
private AqBotonAceptar getAqBotonAceptar() {
	// Lazy creation used by every getter: build on first call, then return the same instance. If
	// construction throws, handleException is called and the field keeps null.
	if (ivjAqBotonAceptar == null) {
		try {
			ivjAqBotonAceptar = new gnp.ae.presentacion.AqBotonAceptar();
			ivjAqBotonAceptar.setName("AqBotonAceptar");
			// Absolute position, which works because the content pane has a null layout; both
			// buttons sit at y 240 inside the 301-pixel-high dialog.
			ivjAqBotonAceptar.setLocation(175, 240);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqBotonAceptar;
}
/**
 * Return the AqBotonCancelar property value.
 * @return AqBotonCancelar
 */
private AqBotonCancelar getAqBotonCancelar() {
	if (ivjAqBotonCancelar == null) {
		try {
			ivjAqBotonCancelar = new gnp.ae.presentacion.AqBotonCancelar();
			ivjAqBotonCancelar.setName("AqBotonCancelar");
			ivjAqBotonCancelar.setLocation(260, 240);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqBotonCancelar;
}
/**
 * Return the AqCheckIdentificado property value.
 * @return AqCheckBox
 */
private AqCheckBox getAqCheckIdentificado() {
	if (ivjAqCheckIdentificado == null) {
		try {
			ivjAqCheckIdentificado = new gnp.ae.presentacion.AqCheckBox();
			ivjAqCheckIdentificado.setName("AqCheckIdentificado");
			ivjAqCheckIdentificado.setToolTipText("Persona Identificada");
			ivjAqCheckIdentificado.setMnemonic('I');
			ivjAqCheckIdentificado.setBounds(185, 28, 80, 25);
			ivjAqCheckIdentificado.setLabel(" Identificado");
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqCheckIdentificado;
}
/**
 * Return the AqLabelCodigoFiliacion property value.
 * @return AqLabel
 */
private AqLabel getAqLabelCodigoFiliacion() {
	if (ivjAqLabelCodigoFiliacion == null) {
		try {
			ivjAqLabelCodigoFiliacion = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelCodigoFiliacion.setName("AqLabelCodigoFiliacion");
			ivjAqLabelCodigoFiliacion.setText("C\u00f3d. de Filiaci\u00f3n");
			ivjAqLabelCodigoFiliacion.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			ivjAqLabelCodigoFiliacion.setBounds(15, 10, 81, 21);
			// 2 is SwingConstants.LEFT, so the caption is left aligned within its 81-pixel bounds.
			ivjAqLabelCodigoFiliacion.setHorizontalAlignment(2);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqLabelCodigoFiliacion;
}
/**
 * Return the AqLabelExpedienteUbicacion property value.
 * @return AqLabel
 */
private AqLabel getAqLabelExpedienteUbicacion() {
	if (ivjAqLabelExpedienteUbicacion == null) {
		try {
			ivjAqLabelExpedienteUbicacion = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelExpedienteUbicacion.setName("AqLabelExpedienteUbicacion");
			ivjAqLabelExpedienteUbicacion.setText("Expediente y Ubicaci\u00f3n");
			ivjAqLabelExpedienteUbicacion.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			ivjAqLabelExpedienteUbicacion.setBounds(15, 160, 121, 21);
			ivjAqLabelExpedienteUbicacion.setHorizontalAlignment(2);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqLabelExpedienteUbicacion;
}
/**
 * Return the AqLabelLineaNegocio property value.
 * @return AqLabel
 */
private AqLabel getAqLabelLineaNegocio() {
	if (ivjAqLabelLineaNegocio == null) {
		try {
			ivjAqLabelLineaNegocio = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelLineaNegocio.setName("AqLabelLineaNegocio");
			ivjAqLabelLineaNegocio.setText("Linea de Negocio");
			ivjAqLabelLineaNegocio.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			ivjAqLabelLineaNegocio.setBounds(15, 63, 90, 21);
			ivjAqLabelLineaNegocio.setHorizontalAlignment(2);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqLabelLineaNegocio;
}
/**
 * Return the AqLabelProcesoNegocio property value.
 * @return AqLabel
 */
private AqLabel getAqLabelProcesoNegocio() {
	if (ivjAqLabelProcesoNegocio == null) {
		try {
			ivjAqLabelProcesoNegocio = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelProcesoNegocio.setName("AqLabelProcesoNegocio");
			ivjAqLabelProcesoNegocio.setText("Proceso de Negocio");
			ivjAqLabelProcesoNegocio.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			ivjAqLabelProcesoNegocio.setBounds(185, 63, 103, 21);
			ivjAqLabelProcesoNegocio.setHorizontalAlignment(2);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqLabelProcesoNegocio;
}
/**
 * Return the AqLabelReferencia property value.
 * @return AqLabel
 */
private AqLabel getAqLabelReferencia() {
	if (ivjAqLabelReferencia == null) {
		try {
			ivjAqLabelReferencia = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelReferencia.setName("AqLabelReferencia");
			ivjAqLabelReferencia.setText("Referencia");
			ivjAqLabelReferencia.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			ivjAqLabelReferencia.setBounds(15, 110, 54, 21);
			ivjAqLabelReferencia.setHorizontalAlignment(2);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqLabelReferencia;
}
/**
 * Return the AqSimpleComboBoxLineaNegocio property value.
 * @return AqSimpleComboBox
 */
private AqSimpleComboBox getAqSimpleComboBoxLineaNegocio() {
	if (ivjAqSimpleComboBoxLineaNegocio == null) {
		try {
			ivjAqSimpleComboBoxLineaNegocio = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxLineaNegocio.setName("AqSimpleComboBoxLineaNegocio");
			// Created as not required; the first validarRequeridos call switches it to required
			// through setRequerido(true).
			ivjAqSimpleComboBoxLineaNegocio.setRequerida(false);
			ivjAqSimpleComboBoxLineaNegocio.setPosFinDescrip(40);
			ivjAqSimpleComboBoxLineaNegocio.setBounds(10, 83, 160, 21);
			ivjAqSimpleComboBoxLineaNegocio.setPosIniDescrip(20);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqSimpleComboBoxLineaNegocio;
}
/**
 * Return the AqSimpleComboBoxProcesoNegocio property value.
 * @return AqSimpleComboBox
 */
private AqSimpleComboBox getAqSimpleComboBoxProcesoNegocio() {
	if (ivjAqSimpleComboBoxProcesoNegocio == null) {
		try {
			ivjAqSimpleComboBoxProcesoNegocio = new gnp.ae.presentacion.AqSimpleComboBox();
			ivjAqSimpleComboBoxProcesoNegocio.setName("AqSimpleComboBoxProcesoNegocio");
			ivjAqSimpleComboBoxProcesoNegocio.setRequerida(false);
			ivjAqSimpleComboBoxProcesoNegocio.setBounds(180, 83, 160, 21);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqSimpleComboBoxProcesoNegocio;
}
/**
 * Return the AqTextFieldCodigoFiliacion property value.
 * @return AqTextField
 */
private AqTextField getAqTextFieldCodigoFiliacion() {
	if (ivjAqTextFieldCodigoFiliacion == null) {
		try {
			ivjAqTextFieldCodigoFiliacion = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldCodigoFiliacion.setName("AqTextFieldCodigoFiliacion");
			// The user cannot edit the code; it is only put there programmatically.
			ivjAqTextFieldCodigoFiliacion.setProtegido(true);
			ivjAqTextFieldCodigoFiliacion.setBounds(10, 30, 90, 25);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqTextFieldCodigoFiliacion;
}
/**
 * Return the AqTextFieldReferencia property value.
 * @return AqTextField
 */
private AqTextField getAqTextFieldReferencia() {
	if (ivjAqTextFieldReferencia == null) {
		try {
			ivjAqTextFieldReferencia = new gnp.ae.presentacion.AqTextField();
			ivjAqTextFieldReferencia.setName("AqTextFieldReferencia");
			ivjAqTextFieldReferencia.setRequerido(false);
			// Typed text is kept upper case and capped at 20 characters by the next setting.
			ivjAqTextFieldReferencia.setCasePolicy("UPPERCASE");
			ivjAqTextFieldReferencia.setBounds(11, 130, 330, 25);
			ivjAqTextFieldReferencia.setMaximumLength(20);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjAqTextFieldReferencia;
}
/**
 * Regresa el codigo de filiacion capturado.
 */
public String getCodigoFiliacion() 
{
	// Read by both services and by the blank check in llamarServicioConsulta.
	return getAqTextFieldCodigoFiliacion().getText();
}
/**
 * Return the JDialogContentPane property value.
 * @return JPanel
 */
private JPanel getJDialogContentPane() {
	if (ivjJDialogContentPane == null) {
		try {
			ivjJDialogContentPane = new JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			ivjJDialogContentPane.setToolTipText("Expediente de la Persona");
			// A null layout means each child is placed only by the setBounds call in its own
			// getter.
			ivjJDialogContentPane.setLayout(null);
			ivjJDialogContentPane.setVisible(true);
			// The recursive getJDialogContentPane() calls are safe because the field was already
			// assigned above, so they return the same panel instead of building it again.
			getJDialogContentPane().add(getAqCheckIdentificado(), getAqCheckIdentificado().getName());
			getJDialogContentPane().add(getAqSimpleComboBoxLineaNegocio(), getAqSimpleComboBoxLineaNegocio().getName());
			getJDialogContentPane().add(getAqSimpleComboBoxProcesoNegocio(), getAqSimpleComboBoxProcesoNegocio().getName());
			getJDialogContentPane().add(getAqLabelLineaNegocio(), getAqLabelLineaNegocio().getName());
			getJDialogContentPane().add(getAqLabelProcesoNegocio(), getAqLabelProcesoNegocio().getName());
			getJDialogContentPane().add(getAqLabelCodigoFiliacion(), getAqLabelCodigoFiliacion().getName());
			getJDialogContentPane().add(getAqTextFieldCodigoFiliacion(), getAqTextFieldCodigoFiliacion().getName());
			getJDialogContentPane().add(getAqLabelReferencia(), getAqLabelReferencia().getName());
			getJDialogContentPane().add(getAqTextFieldReferencia(), getAqTextFieldReferencia().getName());
			getJDialogContentPane().add(getAqLabelExpedienteUbicacion(), getAqLabelExpedienteUbicacion().getName());
			getJDialogContentPane().add(getAqBotonAceptar(), getAqBotonAceptar().getName());
			getJDialogContentPane().add(getAqBotonCancelar(), getAqBotonCancelar().getName());
			getJDialogContentPane().add(getPETextAreaExpedienteUbicacion(), getPETextAreaExpedienteUbicacion().getName());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjJDialogContentPane;
}
/**
 * Return the PETextAreaExpedienteUbicacion property value.
 * @return PETextArea
 */
private PETextArea getPETextAreaExpedienteUbicacion() {
	if (ivjPETextAreaExpedienteUbicacion == null) {
		try {
			ivjPETextAreaExpedienteUbicacion = new gnp.pe.componentes.PETextArea();
			ivjPETextAreaExpedienteUbicacion.setName("PETextAreaExpedienteUbicacion");
			ivjPETextAreaExpedienteUbicacion.setMaxNumCaracteres(180);
			ivjPETextAreaExpedienteUbicacion.setBounds(10, 180, 330, 44);
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	return ivjPETextAreaExpedienteUbicacion;
}
/**
 * Al aceptar guarda el expediente; en ambos casos cierra la ventana.
 */
public void handleClick(ClickEvent event)
{
	try 
	{
		// Accept saves before closing. Cancel skips straight to dispose.
		// llamarServicioMantenimiento catches its own exceptions and shows any error, so the
		// dialog closes even when the save fails.
		if (event.getSource() == this.getAqBotonAceptar())
		{
			llamarServicioMantenimiento();
		}
		dispose();
		return;
	}
	catch (Exception e)
	{
		// Reached only if getSource or dispose throws; the dialog then stays open and the error
		// goes only to standard output.
		System.out.println("Exception en handleClick de gnp.pe.cliente.PEVentanaLavadoDinero: "+e);
	}		
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}
/**
 * Registered for the check box and both combos in initialize; because the body is empty,
 * validation runs on focus loss instead.
 */
public void handleValueChanged(ValueChangedEvent event)
{
}
/**
 * Initializes connections
 */
private void initialize() 
{
	try 
	{
		setName("PEVentanaLavadoDinero");
		// Closing through the title bar disposes the dialog without calling the save service.
		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		setResizable(false);
		setVisible(false);
		setModal(true);
		// Fixed size with resizing off, matching the absolute bounds of the children; main adds
		// the window insets on top.
		setSize(355, 301);
		setTitle("Expediente");
		// Building the content pane creates every child component, so the listener registrations
		// below reuse those instances.
		setContentPane(getJDialogContentPane());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Runs outside the try, so listeners are still registered even if a setup step above threw.
	this.setLocation(250, 250);
	this.getAqBotonAceptar().addClickListener(this);
	this.getAqBotonCancelar().addClickListener(this);
	
	this.getAqCheckIdentificado().addFocusListener(this);
	this.getAqSimpleComboBoxLineaNegocio().addFocusListener(this);
	this.getAqSimpleComboBoxProcesoNegocio().addFocusListener(this);
	this.getAqTextFieldReferencia().addFocusListener(this);
	this.getPETextAreaExpedienteUbicacion().addFocusListener(this);
	
	this.getAqCheckIdentificado().addValueChangedListener(this);
	this.getAqSimpleComboBoxLineaNegocio().addValueChangedListener(this);
	this.getAqSimpleComboBoxProcesoNegocio().addValueChangedListener(this);

	// Each combo gets its code table here; the code sent to the services is whatever entry of
	// these tables is selected.
	this.getAqSimpleComboBoxLineaNegocio().setTablaDatos(new TCodigoKTCTC1S());
	this.getAqSimpleComboBoxProcesoNegocio().setTablaDatos(new TCodigoKPETPNS());

	this.setHabilitar(true);
	// Sets the initial Accept state before any code is loaded.
	validarRequeridos();
}
/**
 * Consulta el expediente de la persona y carga sus datos
 * en los campos de la ventana.
 * 
 */
 private void llamarServicioConsulta()
 {
     try
     {
        // With a null or blank code no service is called, so the fields keep whatever they held
        // before.
        if (this.getCodigoFiliacion() != null && this.getCodigoFiliacion().trim().compareTo("") != 0)
        {
           	//Llamada al servicio
			Kpelicld KpelicldIn= new Kpelicld();		        		
          	KpelicldIn.setCdfiliac(this.getCodigoFiliacion());

          	// A new stub per call; nothing is kept between consultations.
          	KpetrdgeStub Mantto = new KpetrdgeStub();
	        Kpelvcld Respuesta = Mantto.Kpelmcld(KpelicldIn);

	        // Zero means the record was found and the reply fields are copied into the screen. Any
	        // other code is shown as a message and the fields are left unchanged.
	        if (Respuesta.getCderror() == 0)
	        {
	           int i = 0;
	           // Only "S" checks the box; "N" or any other value sets state 0. A null flag would
	           // throw and fall to the generic catch below.
	           if (Respuesta.getInmarca().compareTo("S") == 0)
	           		i = 1;
	           this.getAqCheckIdentificado().setState(i);
	           this.getAqSimpleComboBoxLineaNegocio().setSeleccionado(Respuesta.getCdciagru());
	           this.getAqSimpleComboBoxProcesoNegocio().setSeleccionado(Respuesta.getCdproneg());
	           this.getAqTextFieldReferencia().setValue(Respuesta.getTxlibref());
	           this.getPETextAreaExpedienteUbicacion().setText(Respuesta.getTxexpubi());
	        }
	        else
	        {
	            // Turns the reply's error code into a message for the "PE" module and shows it
	            // over the main frame window.
	            AqObjMensaje mensaje = new AqObjMensaje(Respuesta.getCderror(), "PE");
	            new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)10);
	        }
        }
     }
   	 catch (AqObjMensaje mensaje) 
   	 {
  		 // Messages thrown by the stub are shown to the user just like returned error codes.
  		 new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)10);		
   	 }     
     catch (Exception e)
     {
         // Other failures are only printed, with no dialog; fields set before the failure keep
         // their new values.
         System.out.println("Exception en llamarServicioConsulta de gnp.pe.cliente.PEVentanaLavadoDinero: "+e);	
     }
 }
 
 /**
  * Metodo invocado cuando se acepta la ventana,
  * es decir, al llamar al servicio de mantenimiento.
  * 
  */
  private void llamarServicioMantenimiento()
  {
      try
	  {
        //Llamada al servicio
		Kpelimld KpelimldIn= new Kpelimld();
		KpelimldIn.setCdfiliac(this.getCodigoFiliacion());
		// Mirrors the consultation mapping: state 1 is saved as "S", every other state as "N".
		String inmarca = "N";
		if (this.getAqCheckIdentificado().getState() == 1)
			inmarca = "S";
	  	KpelimldIn.setInmarca(inmarca);
	    KpelimldIn.setCdciagru(this.getAqSimpleComboBoxLineaNegocio().getCodSelectedAsString());
	    KpelimldIn.setCdproneg(this.getAqSimpleComboBoxProcesoNegocio().getCodSelectedAsString());
	    // Both free-text values are trimmed before sending, so surrounding blanks are never
	    // stored.
	    KpelimldIn.setTxlibref(this.getAqTextFieldReferencia().getText().trim());
	    KpelimldIn.setTxexpubi(this.getPETextAreaExpedienteUbicacion().getText().trim());	    
		KpetrdgeStub Mantto = new KpetrdgeStub();
	    Kpelvmld Respuesta = Mantto.Kpelmmld(KpelimldIn);

	    // Success gives no feedback; handleClick simply closes the dialog afterwards.
	    if (Respuesta.getCderror() != 0)
	    {
	        AqObjMensaje mensaje = new AqObjMensaje(Respuesta.getCderror(), "PE");
	        new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)10);
	    }
	  }
   	  catch (AqObjMensaje mensaje) 
   	  {
  	 	new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(mensaje, (short)10);		
   	  }     
	  catch (Exception e)
	  {
	     System.out.println("Exception en llamarServicioConsulta de gnp.pe.cliente.PEVentanaLavadoDinero: "+e);	
	     // Unlike the consultation path, an unexpected failure here also opens a message box, so
	     // the user sees that the save did not complete.
	     new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(new AqObjMensaje(99, "AE"), (short)10);
	  }
  }
/**
 * Starts the application.
 * @param args java.lang.String[] An array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Standalone launch with no code set, so no consultation runs and the fields start empty.
	try
	{
		PEVentanaLavadoDinero aPEVentanaExpediente;
		aPEVentanaExpediente = new PEVentanaLavadoDinero();
		aPEVentanaExpediente.setModal(true);
		aPEVentanaExpediente.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Closing the window in this launch ends the whole JVM.
				System.exit(0);
			};
		});
		aPEVentanaExpediente.show();
		java.awt.Insets insets = aPEVentanaExpediente.getInsets();
		// Grows the dialog by its insets so the content area keeps the size given in initialize.
		aPEVentanaExpediente.setSize(aPEVentanaExpediente.getWidth() + insets.left + insets.right, aPEVentanaExpediente.getHeight() + insets.top + insets.bottom);
		aPEVentanaExpediente.setVisible(true);
	}
	catch (Throwable exception)
	{
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
/**
 * Asigna el codigo de filiacion y consulta su expediente.
 */
public void setCodigoFiliacion(String codigoFiliacion) 
{
	// The order matters: the code must be in the field before the consultation reads it, and
	// validation must come after the reply fills the fields.
	getAqTextFieldCodigoFiliacion().setText(codigoFiliacion);
	llamarServicioConsulta();
	//se deja el boton de aceptar inhabilitado si faltan datos requeridos
	validarRequeridos();
}
/**
 * Habilita o inhabilita los campos editables.
 * @param habilitar boolean
 */
public void setHabilitar(boolean habilitar) 
{
	// Only the four editable data fields are toggled; the check box and the code field are not
	// touched.
	getAqSimpleComboBoxLineaNegocio().setEnabled(habilitar);
	getAqSimpleComboBoxProcesoNegocio().setEnabled(habilitar);
	getAqTextFieldReferencia().setEnabled(habilitar);
	getPETextAreaExpedienteUbicacion().setEnabled(habilitar);
	// The text area's background is set by hand to show whether it can be edited, white when
	// enabled and the protected-field color otherwise.
	if (habilitar)
		this.getPETextAreaExpedienteUbicacion().setBackground(Color.white);
	else
		this.getPETextAreaExpedienteUbicacion().setBackground(AqCtes.BACKGROUND_CAMPOS_PROTEGIDOS);
}
/**
 * Limpia los campos de la ventana.
 */
public void setLimpiar() 
{
	// Index -1 clears the combo selection; the check box and the code field are not cleared.
	getAqSimpleComboBoxLineaNegocio().setSelectedIndex(-1);
	getAqSimpleComboBoxProcesoNegocio().setSelectedIndex(-1);
	getAqTextFieldReferencia().setText("");
	getPETextAreaExpedienteUbicacion().setText("");
}
/**
 * Marca los campos como requeridos o no.
 * @param requerido boolean
 */
public void setRequerido(boolean requerido)
{
	// The check box is never marked required; the code field is not included either.
	getAqSimpleComboBoxLineaNegocio().setRequerida(requerido);
	getAqSimpleComboBoxProcesoNegocio().setRequerida(requerido);
	getAqTextFieldReferencia().setRequerido(requerido);
}
/**
 * Habilita el boton Aceptar solo si los campos requeridos son validos.
 */
private void validarRequeridos() 
{
    // Forcing required on every run overrides any earlier setRequerido(false) from a caller.
    setRequerido(true);

	// Whitespace-only reference text is reset to an empty value through setValue before its state
	// is read below.
	if (getAqTextFieldReferencia().getText() == null || getAqTextFieldReferencia().getText().trim().compareTo("") == 0)
		getAqTextFieldReferencia().setValue("");
	
	// Each combo passes if its state is 2 or it has a selected code, but the reference passes only
	// on state 2. For example, both combos holding codes while the reference state is not 2 leaves
	// Accept disabled.
	boolean valido = (getAqSimpleComboBoxLineaNegocio().getEstado() == 2 || getAqSimpleComboBoxLineaNegocio().getCodSelectedAsString()!= null)
				   && (getAqSimpleComboBoxProcesoNegocio().getEstado() == 2 || getAqSimpleComboBoxProcesoNegocio().getCodSelectedAsString() != null)
				   && getAqTextFieldReferencia().getEstado() == 2;
				   
	getAqBotonAceptar().setEnabled(valido);
}
/**
 * Al destruir la ventana quita los listeners de los campos.
 */
public void removeNotify() {
	// Runs when the dialog is disposed, for example from handleClick or the close operation.
	super.removeNotify();
	// The value-changed and focus listeners are taken off here, after the superclass has released
	// the native peer.
	this.getAqCheckIdentificado().removeValueChangedListener(this);
	// Each removal matches a registration in initialize; the click listeners on the two buttons
	// are left in place.
	this.getAqSimpleComboBoxLineaNegocio().removeValueChangedListener(this);
	this.getAqSimpleComboBoxProcesoNegocio().removeValueChangedListener(this);
	
	this.getAqCheckIdentificado().removeFocusListener(this);
	this.getAqSimpleComboBoxLineaNegocio().removeFocusListener(this);
	this.getAqSimpleComboBoxProcesoNegocio().removeFocusListener(this);
	this.getAqTextFieldReferencia().removeFocusListener(this);
	this.getPETextAreaExpedienteUbicacion().removeFocusListener(this);
}
}
