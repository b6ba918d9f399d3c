/*
 * Shows a modal dialog that lists a person's missing data items, each with a rating, and reports
 * back whether the user wants to go back and fill them in. A caller stores the records with
 * setDatos, picks the mode with setCal (1 for optional items, 2 for required ones; initialize
 * starts at 2), then calls llenarLista. llenarLista passes the stored records and the mode to
 * PEUtilidades.getDatosFaltantes, fills the list and sets requeridosCompletos. The mode button
 * switches between modes and refills the list. Aceptar, Sí and No close the dialog and tell an
 * active PEVentanaAltaMttoPersonas whether Sí was chosen. setModoPregunta swaps Aceptar for the
 * question label and the Sí/No buttons.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.AqBotonAceptar;
import gnp.ae.presentacion.AqButtonIcono;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.ae.presentacion.ventanaMarco.AqVentana;
import gnp.pe.ModeloDatos.Kpergido;
import gnp.pe.comun.PEListaDatosFaltantes;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelimpe;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PEVentanaCamposFaltantes extends JDialog implements ClickListener
{
	private AqBotonAceptar ivjAqBotonAceptar = null;
	private JPanel ivjJDialogContentPane = null;
	private AqList ivjAqListDatosFaltantes = null;
	private AqDataControl ivjAqDataControl = null;
	/**
	 * Mode for the query: 1 lists optional items, 2 lists required ones, and any other value hides
	 * the mode button.
	 */
	private int cal;
	private Kpelimpe generales;
	private Kpergido principal;
	private Kpergido mail;
	private Kpergido origen;
	private String representante;
	private AqLabel ivjAqLabelPregunta = null;
	private AqButtonIcono ivjAqButtonNo = null;
	private AqButtonIcono ivjAqButtonSi = null;
	private AqButtonIcono ivjAqButtonCal = null;
	private boolean requeridosCompletos;

/**
 * Constructor de PEVentanaCamposFaltantes.
 */
public PEVentanaCamposFaltantes()
{
	super();
	initialize();
}
/**
 * Constructor de PEVentanaCamposFaltantes.
 * @param owner java.awt.Dialog
 */
public PEVentanaCamposFaltantes(java.awt.Dialog owner)
{
	// The constructors that take an owner only call super and never call initialize, so they do
	// not build the content pane, attach the click listeners or set the mode.
	super(owner);
}
/**
 * Constructor de PEVentanaCamposFaltantes.
 * @param owner java.awt.Dialog
 * @param title java.lang.String
 */
public PEVentanaCamposFaltantes(java.awt.Dialog owner, String title)
{
	super(owner, title);
}
/**
 * Constructor de PEVentanaCamposFaltantes.
 * @param owner java.awt.Dialog
 * @param title java.lang.String
 * @param modal boolean
 */
public PEVentanaCamposFaltantes(java.awt.Dialog owner, String title, boolean modal)
{
	super(owner, title, modal);
}
/**
 * Constructor de PEVentanaCamposFaltantes.
 * @param owner java.awt.Dialog
 * @param modal boolean
 */
public PEVentanaCamposFaltantes(java.awt.Dialog owner, boolean modal)
{
	super(owner, modal);
}
/**
 * Constructor de PEVentanaCamposFaltantes.
 * @param owner java.awt.Frame
 */
public PEVentanaCamposFaltantes(java.awt.Frame owner)
{
	super(owner);
}
/**
 * Constructor de PEVentanaCamposFaltantes.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public PEVentanaCamposFaltantes(java.awt.Frame owner, String title)
{
	super(owner, title);
}
/**
 * Constructor de PEVentanaCamposFaltantes.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public PEVentanaCamposFaltantes(java.awt.Frame owner, String title, boolean modal)
{
	super(owner, title, modal);
}
/**
 * Constructor de PEVentanaCamposFaltantes.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public PEVentanaCamposFaltantes(java.awt.Frame owner, boolean modal)
{
	super(owner, modal);
}
/**
 * connPtoP1SetTarget:  (AqListDatosFaltantes.this --> AqDataControl.this)
 */
private void connPtoP1SetTarget()
{
	try
	{
	    // Binds the list to the data control, so the rows added later by addPagina are shown with
	    // that control's column layout.
	    getAqListDatosFaltantes().setDataControl(getAqDataControl());
	}
	catch (Throwable ivjExc)
	{
		handleException(ivjExc);
    }
}
/**
 * getAqBotonAceptar property value.
 * @return gnp.ae.presentacion.AqBotonAceptar
 */
private AqBotonAceptar getAqBotonAceptar()
{
	if( ivjAqBotonAceptar == null )
	{
		try
		{
			ivjAqBotonAceptar = new AqBotonAceptar();
			ivjAqBotonAceptar.setName("AqBotonAceptar");
			// Only the position is set here; the size is left to AqBotonAceptar, unlike the other
			// components, which get full bounds for the null layout.
			ivjAqBotonAceptar.setLocation(191,240);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
        }
	}
	return ivjAqBotonAceptar;
}
/**
 * getAqButtonCal property value.
 * @return gnp.ae.presentacion.AqButtonIcono
 */
private AqButtonIcono getAqButtonCal()
{
	if( ivjAqButtonCal == null )
	{
		try
		{
			ivjAqButtonCal = new AqButtonIcono();
			ivjAqButtonCal.setName("AqButtonCal");
			ivjAqButtonCal.setText("Opcionales");
			// The label is set once here, but setCal overwrites it each time the mode changes.
			ivjAqButtonCal.setBounds(9, 207, 80, 21);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
        }
	}
	return ivjAqButtonCal;
}
/**
 * getAqButtonNo property value.
 * @return gnp.ae.presentacion.AqButtonIcono
 */
private AqButtonIcono getAqButtonNo()
{
	if( ivjAqButtonNo == null )
	{
		try
		{
			ivjAqButtonNo = new AqButtonIcono();
			ivjAqButtonNo.setName("AqButtonNo");
			ivjAqButtonNo.setText("No");
			ivjAqButtonNo.setBounds(145, 260, 70, 21);
			ivjAqButtonNo.setVisible(false);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
        }
	}
	return ivjAqButtonNo;
}
/**
 * getAqButtonSi property value.
 * @return gnp.ae.presentacion.AqButtonIcono
 */
private AqButtonIcono getAqButtonSi()
{
	if( ivjAqButtonSi == null )
	{
		try
		{
			ivjAqButtonSi = new AqButtonIcono();
			ivjAqButtonSi.setName("AqButtonSi");
			ivjAqButtonSi.setText("Sí");
			ivjAqButtonSi.setBounds(70, 260, 70, 21);
			ivjAqButtonSi.setVisible(false);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
        }
	}
	return ivjAqButtonSi;
}
/**
 * getAqDataControl property value.
 * @return gnp.ae.presentacion.AqDataControl
 */
private AqDataControl getAqDataControl()
{
	if( ivjAqDataControl == null )
	{
		try
		{
			ivjAqDataControl = new AqDataControl();

			// Each array below has one entry per column, in the same order: "Dato" is a 205-wide
			// text column read from datoFaltante, and "Calif" is a 35-wide bitmap column read from
			// calificacion and mapped through the named code table.
			String[] noColumna = new String[]{"Dato", "Calif"};
			ivjAqDataControl.setNoColumna(noColumna);
			
			int[] tamanyoColumna = new int[]{205, 35};
			ivjAqDataControl.setTamanyoColumna(tamanyoColumna);
			
			String[] tablaAsociada = new String[]{"", "gnp.pe.tablas.TCodigoKPETBMG"};
			ivjAqDataControl.setTablaAsociada(tablaAsociada);

			// Two zero-filled entries, one per column, matching the length of the other column
			// arrays.
			int[] posFinDescr = new int[2];
			ivjAqDataControl.setPosFinDescr(posFinDescr);

			int[] posIniDescr = new int[2];
			ivjAqDataControl.setPosIniDescr(posIniDescr);
			
			String[] tiDato = new String[]{"STRING", "BITMAP"};
			ivjAqDataControl.setTiDato(tiDato);
			
			String[] noCampo = new String[]{"datoFaltante", "calificacion"};
			ivjAqDataControl.setNoCampo(noCampo);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
        }
	}
	return ivjAqDataControl;
}
/**
 * getAqLabelPregunta property value.
 * @return gnp.ae.presentacion.AqLabel
 */
private gnp.ae.presentacion.AqLabel getAqLabelPregunta()
{
	if( ivjAqLabelPregunta == null )
	{
		try
		{
			ivjAqLabelPregunta = new gnp.ae.presentacion.AqLabel();
			ivjAqLabelPregunta.setName("AqLabelPregunta");
			ivjAqLabelPregunta.setText("¿Desea regresar a capturar los datos?");
			ivjAqLabelPregunta.setBounds(12, 230, 260, 21);
			ivjAqLabelPregunta.setVisible(false);
			ivjAqLabelPregunta.setHorizontalAlignment(SwingConstants.CENTER);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
        }
	}
	return ivjAqLabelPregunta;
}
/**
 * getAqListDatosFaltantes property value.
 * @return gnp.ae.presentacion.AqList
 */
private AqList getAqListDatosFaltantes()
{
	if( ivjAqListDatosFaltantes == null )
	{
		try
		{
			ivjAqListDatosFaltantes = new AqList();
			ivjAqListDatosFaltantes.setName("AqListDatosFaltantes");
			ivjAqListDatosFaltantes.setBounds(9, 8, 262, 198);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
        }
	}
	return ivjAqListDatosFaltantes;
}
public int getCal()
{
	return cal;
}
public Kpelimpe getGenerales()
{
	return generales;
}
/**
 * JDialogContentPane property value.
 * @return javax.swing.JPanel
 */
private JPanel getJDialogContentPane()
{
	if( ivjJDialogContentPane == null )
	{
		try
		{
			// The field is assigned before the getJDialogContentPane calls below, so those calls
			// return this same panel instead of building a new one again and again.
			ivjJDialogContentPane = new JPanel();
			ivjJDialogContentPane.setName("JDialogContentPane");
			// With no layout manager, each child appears only where its own setBounds or
			// setLocation puts it.
			ivjJDialogContentPane.setLayout(null);
			getJDialogContentPane().add(getAqBotonAceptar(), getAqBotonAceptar().getName());
			getJDialogContentPane().add(getAqListDatosFaltantes(), getAqListDatosFaltantes().getName());
			getJDialogContentPane().add(getAqLabelPregunta(), getAqLabelPregunta().getName());
			getJDialogContentPane().add(getAqButtonSi(), getAqButtonSi().getName());
			getJDialogContentPane().add(getAqButtonNo(), getAqButtonNo().getName());
			getJDialogContentPane().add(getAqButtonCal(), getAqButtonCal().getName());
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
        }
	}
	return ivjJDialogContentPane;
}
public Kpergido getMail()
{
	return mail;
}
public Kpergido getOrigen()
{
	return origen;
}
public Kpergido getPrincipal()
{
	return principal;
}
public String getRepresentante()
{
	return representante;
}
/**
 * Alterna entre datos requeridos y opcionales, o cierra la ventana
 * avisando a la ventana activa si se eligi\u00f3 "S\u00ed".
 */
@Override
public void handleClick(ClickEvent clickEvent)
{
	try
	{
		if(clickEvent.getSource() == getAqButtonCal())
		{
			// Mode 1 becomes 2, and any other value, 2 included, becomes 1; setCal then updates
			// the title and the button text before the list is refilled.
			setCal(getCal() == 1 ? 2 : 1);
			
			llenarLista();
		}
		else
		{
    		// Every other source (Aceptar, Sí or No) closes the dialog, and only Sí sets
    		// abandonarFaltantes to true. The instanceof test is also false for null, so no window
    		// is told anything when no PEVentanaAltaMttoPersonas is active.
    		AqVentana objetoActivo = AqSistema.getVentanaActiva();
    		
    		if(objetoActivo != null && objetoActivo instanceof PEVentanaAltaMttoPersonas)
    		{
    			((PEVentanaAltaMttoPersonas) objetoActivo).setAbandonarFaltantes(clickEvent.getSource() == getAqButtonSi());		
			}
    		
    		dispose();
		}
	}
	catch(Exception genException)
	{
		System.out.println("Exception en gnp.pe.cliente.PEVentanaCamposFaltantes.handleClick: " + genException);
	}
}
/**
 * Maneja las excepciones generadas en el c\u00f3digo de creaci\u00f3n de los beans del panel
 */
private void handleException(Throwable thrownException)
{
}
/**
 * Inicializa los puntos de conexi\u00f3n de este panel
 */
private void initConnections() throws java.lang.Exception
{
	connPtoP1SetTarget();
}
/**
 * Initialize the class.
 */
private void initialize()
{
	try
	{    
		this.setName("PEVentanaCamposFaltantes");
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setTitle("Datos Requeridos Faltantes");
		this.setSize(286, 295);
		this.setModal(true);
		this.setResizable(false);
		setContentPane(getJDialogContentPane());
		initConnections();
	}
	catch (java.lang.Throwable ivjExc)
	{
		handleException(ivjExc);
	}
	
	// The listeners and the mode are set after the try block, so they are still set if the setup
	// inside it throws.
	setLocation(250, 250);
	
	getAqBotonAceptar().addClickListener(this);
	
	getAqButtonSi().addClickListener(this);
	
	getAqButtonNo().addClickListener(this);
	
	getAqButtonCal().addClickListener(this);
	
	// Sets the required mode, and the matching title and button text, before any list is filled;
	// setDatos and llenarLista must still be called to show content.
	setCal(2);
}
public boolean isRequeridosCompletos()
{
	return requeridosCompletos;
}
public void llenarLista()
{
	try
	{
		// Reads the fields stored by setDatos and the current mode; if setDatos was never called,
		// null records are passed on.
		PEListaDatosFaltantes[] lista = PEUtilidades.getDatosFaltantes(getGenerales(), getPrincipal(), 
			getMail(), getOrigen(), getRepresentante(), getCal());
    		
    	// Both page sizes equal the list length, so the whole result fits on a single page; the
    	// cast to short caps the length a page can hold.
    	short tamLista = (short) lista.length;
    		
    	getAqListDatosFaltantes().setTamPaginaLocal(tamLista);
    	getAqListDatosFaltantes().setTamPaginaMainframe(tamLista);
    		
        getAqListDatosFaltantes().addPagina(lista);
        
        // Rows are complete only in required mode with exactly one row rated "0". For example,
        // mode 2 with one row rated "0" gives true, and mode 2 with two rows gives false. An empty
        // list gives false before lista[0] is read, and an exception on this path leaves the
        // previous flag unchanged.
        setRequeridosCompletos(getCal() == 2 && tamLista == 1 && lista[0].getCalificacion().compareTo("0") == 0);
	}
	catch(Exception genException)
	{
		System.out.println("Exception en gnp.pe.cliente.PEVentanaCamposFaltantes.llenarLista: " + genException);
	}
}
/**
 * Caso de prueba para el bean PEVentanaCamposFaltantes
 */
public static void main(java.lang.String[] args)
{
	try
	{
		PEVentanaCamposFaltantes aPEVentanaReqFaltantes;
		aPEVentanaReqFaltantes = new PEVentanaCamposFaltantes();
		aPEVentanaReqFaltantes.setModal(true);
		// Closing the test window ends the whole JVM.
		aPEVentanaReqFaltantes.addWindowListener(new java.awt.event.WindowAdapter()
		{
			public void windowClosing(java.awt.event.WindowEvent e)
			{
				System.exit(0);
			};
		});
		aPEVentanaReqFaltantes.show();
		java.awt.Insets insets = aPEVentanaReqFaltantes.getInsets();
		aPEVentanaReqFaltantes.setSize(aPEVentanaReqFaltantes.getWidth() + insets.left + insets.right, aPEVentanaReqFaltantes.getHeight() + insets.top + insets.bottom);
		aPEVentanaReqFaltantes.setVisible(true);
	}
	catch (Throwable exception)
	{
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		exception.printStackTrace(System.out);
	}
}
public void setCal(int cal)
{
	this.cal = cal;
	
	switch(this.cal)
	{
		case 1:
		{
			setTitle("Datos Opcionales Faltantes");
			getAqButtonCal().setText("Requeridos");
			break;
		}
		
		case 2:
		{
			setTitle("Datos Requeridos Faltantes");
			getAqButtonCal().setText("Opcionales");
			break;
		}
		
		// Any mode other than 1 or 2 hides the mode button, and nothing in this class shows it
		// again, so the user can no longer switch modes.
		default:
		{
			setTitle("Datos Requeridos y/o Opcionales Faltantes");
			getAqButtonCal().setVisible(false);
			break;
		}
	}
}
public void setDatos(Kpelimpe generales, Kpergido principal, Kpergido mail, 
	Kpergido origen, String representante)
{
	try
	{
		// Only stores the five values; the list does not change until llenarLista runs.
		setGenerales(generales);
		
		setPrincipal(principal);
		
		setMail(mail);
		
		setOrigen(origen);
		
		setRepresentante(representante);
	}
	catch(Exception genException)
	{
		System.out.println("Exception en gnp.pe.cliente.PEVentanaCamposFaltantes.setDatos: " + genException);
	}
}
public void setGenerales(Kpelimpe generales)
{
	this.generales = generales;
}
public void setMail(Kpergido mail)
{
	this.mail = mail;
}
public void setModoPregunta(boolean esPregunta)
{
	getAqButtonSi().setVisible(esPregunta);
	getAqButtonNo().setVisible(esPregunta);
	getAqLabelPregunta().setVisible(esPregunta);
	getAqBotonAceptar().setVisible(!esPregunta);
	
	// The 20 extra pixels make room for the Sí/No row at y 260 (295 becomes 315 at the default
	// size). The growth is not undone, so each call with true adds another 20.
	if(esPregunta)
	{
		setSize(getWidth(), getHeight() + 20);
	}
}
public void setOrigen(Kpergido origen)
{
	this.origen = origen;
}
public void setPrincipal(Kpergido principal)
{
	this.principal = principal;
}
public void setRepresentante(String representante)
{
	this.representante = representante;
}
public void setRequeridosCompletos(boolean requeridosCompletos)
{
	this.requeridosCompletos = requeridosCompletos;
}
}
