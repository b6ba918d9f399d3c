/*
 * Modal dialog that edits the VIP classification rows held in a Kpelvlva object. The caller passes
 * the data with setDatos and the mode with setModoOperacion. The user picks a code from a combo
 * filled from TCodigoKPETSPS, then adds or removes rows, and the caller reads the same object back
 * through getDatos. Rows are edited in place in the Kperglva array, whose used length is nuocurre,
 * so the list's rows and the array's first nuocurre rows must stay in the same order. Button
 * clicks go through handleClick, combo changes enable Añadir, and list selection decides whether
 * Suprimir is enabled.
 */
package gnp.pe.cliente;

import gnp.ae.presentacion.AqBotonCerrar;
import gnp.ae.presentacion.AqButtonIcono;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ItemSelectedListener;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.pe.ModeloDatos.Kperglva;
import gnp.pe.comun.PEUtilidades;
import gnp.pe.servidor.Kpelvlva;
import gnp.tablas.TCodigoKPETSPS;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class PEVentanaClasificaVIP extends JDialog implements ClickListener, ItemSelectedListener, ValueChangedListener
{
	private JPanel ivjJDialogContentPane = null;
	private String cdfiliac;
	private gnp.ae.presentacion.AqGroupBox ivjAqGroupBox1 = null;
	private gnp.ae.presentacion.AqDataControl ivjAqDataControlClasificaVIP = null;
	private gnp.ae.presentacion.AqList ivjAqListClasificaVIP = null;
	private gnp.ae.presentacion.AqSimpleComboBox ivjAqSimpleComboBoxClasificaVIP = null;
	/**
	 * Mode set by the caller: 1 gives the Alta title, 3 Mantenimiento, and 2 Consulta, which
	 * disables the combo and keeps Suprimir off.
	 */
	private int modoOperacion;

	/**
	 * Shared data edited in place by anadirPulsado and suprimirPulsado; until setDatos is called
	 * it is null, and those handlers only print the resulting exception.
	 */
	private Kpelvlva kpelvlva = null;

	private AqBotonCerrar ivjAqBotonCerrar = null;
	private gnp.ae.presentacion.AqButtonIcono ivjAqBotonAnadir = null;
	private gnp.ae.presentacion.AqButtonIcono ivjAqBotonSuprimir = null;

public PEVentanaClasificaVIP() 
{
	super();
	initialize();
}
/**
	 * @param e java.awt.event.ActionEvent
	 */
	public void actionPerformed(java.awt.event.ActionEvent e)
	{
	}
/**
 * Anade la clasificacion seleccionada en el combo si aun no esta en la lista.
 */
private void anadirPulsado()
{

	try
		{
		// The duplicate check compares only the two-character subclass, not the class character,
		// so a code differing only in its first character counts as already present.
		boolean esNueva = true;

		for(int i =0; i<kpelvlva.getNuocurre(); i++)
			if(kpelvlva.getKperglva()[i].getCdsubper().compareTo(getAqSimpleComboBoxClasificaVIP().getCodSelectedAsString().substring(1,3))==0)
				{
				esNueva = false;
				break;
				}

		if(esNueva)
			{
			// The new row is written into the slot just past the used ones, so the array needs
			// spare capacity; if it is full the index exception is caught and printed, and nothing
			// is added.
			short numeroLineas = kpelvlva.getNuocurre();
			// The selected code is split by position: a code "XYZ" gives class "X" (characters 0
			// to 1) and subclass "YZ" (characters 1 to 3).
			kpelvlva.getKperglva()[numeroLineas].setCdclaper(getAqSimpleComboBoxClasificaVIP().getCodSelectedAsString().substring(0,1));
			
			kpelvlva.getKperglva()[numeroLineas].setCdsubper(getAqSimpleComboBoxClasificaVIP().getCodSelectedAsString().substring(1,3));
			kpelvlva.getKperglva()[numeroLineas].setTxdescri(getAqSimpleComboBoxClasificaVIP().getDescripcion().trim());
			kpelvlva.getKperglva()[numeroLineas].setFealsubp(PEUtilidades.getFechaActualAsInt());

			// nuocurre is raised only after all fields are filled, so the count never covers a
			// half-written row.
			kpelvlva.setNuocurre( (short) (numeroLineas + 1));

			// The list receives the same Kperglva object stored in the array, so list position i
			// matches array row i.
			getAqListClasificaVIP().add(kpelvlva.getKperglva()[numeroLineas]);
			}
		
		// Clearing the combo and disabling Añadir means a new combo choice is needed before
		// another add.
		getAqSimpleComboBoxClasificaVIP().setSelectedIndex(-1);
		getAqBotonAnadir().setEnabled(false);
		}
	catch(java.lang.Exception e) 
		{System.out.println("Exception en PEVentanaClasificaVIP.anadirPulsado: "+e);}
}
/**
 * En alta y mantenimiento quita del combo las subclasificaciones marcadas con 'N'.
 */
private void cargaTipoSubclasificaciones(int modo)
{
	try
		{
		switch(modo)
			{
			case 1:
			case 3: 
				TCodigoKPETSPS tick = new TCodigoKPETSPS();
				// nposicion is the combo index of the current table item and advances only when an
				// item is kept, because each removal shifts the later items down by one. For
				// example, with flags N, S, N, item 0 is removed at index 0, the S item now at
				// index 0 is kept, and the last item is removed at index 1.
				int nposicion = 0;
				int nsuperior = 83;
				// Assumes the combo holds the table's items in the same order, as loaded by
				// setTablaDatos in the combo getter.
				for(int j=0;j<tick.longitud();j++)
					// posicion 80 de la descripcion: indicador de la subclasificacion
					if(tick.getItem(j).getDsDescripcion().charAt(80)=='N')
						getAqSimpleComboBoxClasificaVIP().removeItemAt(nposicion);
					else 
						nposicion++;
				break;
			default:
			}
		}
	catch(Exception e)
		{System.out.println("Excepcion en cargaTipoSubclasificaciones() de PEVentanaClasificaVIP: "+e);}
}
/**
 * Asocia la lista con su AqDataControl.
 */
private void connPtoP1SetTarget()
{
	try 
		{
		// Binding the data control lets the list show each added Kperglva through the field names
		// configured in getAqDataControlClasificaVIP.
		getAqListClasificaVIP().setDataControl(getAqDataControlClasificaVIP());
		} 
	catch (java.lang.Throwable ivjExc) 
		{handleException(ivjExc);}
}
/**
 * Return the AqBotonAnadir property value.
 * @return gnp.ae.presentacion.AqButtonIcono
 */
private AqButtonIcono getAqBotonAnadir()
{
	if (ivjAqBotonAnadir == null) 
		{
		try 
			{
			ivjAqBotonAnadir = new AqButtonIcono();
			ivjAqBotonAnadir.setName("AqBotonAnadir");
			ivjAqBotonAnadir.setMnemonic('A');
			ivjAqBotonAnadir.setText("A\u00f1adir");
			ivjAqBotonAnadir.setBounds(277, 31, 80, 21);
			// Starts disabled; handleValueChanged enables it once the combo has a description, and
			// anadirPulsado disables it again.
			ivjAqBotonAnadir.setEnabled(false);
			}
		catch (java.lang.Throwable ivjExc) 
			{handleException(ivjExc);}
		}
	return ivjAqBotonAnadir;
}
/**
 * Return the AqBotonCerrar property value.
 * @return AqBotonCerrar
 */
private AqBotonCerrar getAqBotonCerrar()
{
	if (ivjAqBotonCerrar == null) 
		{
		try 
			{
			ivjAqBotonCerrar = new AqBotonCerrar();
			ivjAqBotonCerrar.setName("AqBotonCerrar");
			ivjAqBotonCerrar.setLocation(285, 216);
			}
		catch (java.lang.Throwable ivjExc) 
			{handleException(ivjExc);}
		}
	return ivjAqBotonCerrar;
}
/**
 * Return the AqBotonSuprimir property value.
 * @return gnp.ae.presentacion.AqButtonIcono
 */
private AqButtonIcono getAqBotonSuprimir()
{
	if (ivjAqBotonSuprimir == null) 
		{
		try 
			{
			ivjAqBotonSuprimir = new AqButtonIcono();
			ivjAqBotonSuprimir.setName("AqBotonSuprimir");
			ivjAqBotonSuprimir.setMnemonic('r');
			ivjAqBotonSuprimir.setText("Suprimir");
			ivjAqBotonSuprimir.setBounds(277, 57, 80, 21);
			// Starts disabled; only handleItemSelected enables it, and suprimirPulsado disables it
			// after each removal.
			ivjAqBotonSuprimir.setEnabled(false);
			}
		catch (java.lang.Throwable ivjExc) 
			{handleException(ivjExc);}
		}
	return ivjAqBotonSuprimir;
}
/**
 * Return the AqDataControl property value.
 * @return gnp.ae.presentacion.AqDataControl
 */
private gnp.ae.presentacion.AqDataControl getAqDataControlClasificaVIP()
{
	if (ivjAqDataControlClasificaVIP == null) 
		{
		try 
			{
			ivjAqDataControlClasificaVIP = new gnp.ae.presentacion.AqDataControl();
			// The column titles, widths, types and field names are parallel arrays, where index 0
			// shows txdescri as a string and index 1 shows fealsubp as a date. Any added column
			// needs an entry in each array.
			String conceptos[] = new String[] {"Clasificación VIP","F. Alta Cat. Per."};
			ivjAqDataControlClasificaVIP.setNoColumna(conceptos);
			int tamanyos[] = new int[] {150,100};
			ivjAqDataControlClasificaVIP.setTamanyoColumna(tamanyos);
			String nomTabla[] = new String[] {};
			ivjAqDataControlClasificaVIP.setTablaAsociada(nomTabla);
			String tiDatos[] = new String[] {"STRING","Fecha"};
			ivjAqDataControlClasificaVIP.setTiDato(tiDatos);
			// Campos del registro
			String nomCampo[] = new String[] {"txdescri","fealsubp"};
			ivjAqDataControlClasificaVIP.setNoCampo(nomCampo);
			}
		catch (java.lang.Throwable ivjExc) 
			{handleException(ivjExc);}
		}
	return ivjAqDataControlClasificaVIP;
}
/**
 * Return the AqGroupBox property value.
 * @return gnp.ae.presentacion.AqGroupBox
 */
private AqGroupBox getAqGroupBox1()
{
	if (ivjAqGroupBox1 == null) 
		{
		try 
			{
			ivjAqGroupBox1 = new gnp.ae.presentacion.AqGroupBox();
			ivjAqGroupBox1.setName("AqGroupBox1");
			ivjAqGroupBox1.setBounds(9, 12, 356, 197);
			ivjAqGroupBox1.setTitle("Clasificación VIP");
			}
		catch (java.lang.Throwable ivjExc) 
			{handleException(ivjExc);}
		}
	return ivjAqGroupBox1;
}
/**
 * Return the AqListClasificaVIP property value.
 * @return gnp.ae.presentacion.AqList
 */
private AqList getAqListClasificaVIP()
{
	if (ivjAqListClasificaVIP == null) 
		{
		try 
			{
			ivjAqListClasificaVIP = new gnp.ae.presentacion.AqList();
			ivjAqListClasificaVIP.setName("AqListClasificaVIP");
			ivjAqListClasificaVIP.setBounds(18, 56, 254, 142);
			}
		catch (java.lang.Throwable ivjExc) 
			{handleException(ivjExc);}
		}
	return ivjAqListClasificaVIP;
}
/**
	 * Return the AqSimpleComboBoxClasificaVIP property value.
	 * @return gnp.ae.presentacion.AqSimpleComboBox
	 */
	private AqSimpleComboBox getAqSimpleComboBoxClasificaVIP()
	{
		if (ivjAqSimpleComboBoxClasificaVIP == null) 
			{
			try 
				{
				ivjAqSimpleComboBoxClasificaVIP = new gnp.ae.presentacion.AqSimpleComboBox();
				ivjAqSimpleComboBoxClasificaVIP.setName("AqSimpleComboBoxClasificaVIP");
				ivjAqSimpleComboBoxClasificaVIP.setPosFinDescrip(79);
				ivjAqSimpleComboBoxClasificaVIP.setBounds(17, 30, 256, 21);
				// The combo items come from the same TCodigoKPETSPS table that
				// cargaTipoSubclasificaciones filters and handleItemSelected consults.
				ivjAqSimpleComboBoxClasificaVIP.setTablaDatos(new TCodigoKPETSPS());
				}
			catch (java.lang.Throwable ivjExc) 
				{handleException(ivjExc);}
			}
		return ivjAqSimpleComboBoxClasificaVIP;
	}

private static void getBuilderData() {
}
/**
 * @return gnp.pe.servidor.Kpelvlva
 */
public Kpelvlva getDatos()
{
	return kpelvlva;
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
			// With no layout manager, every child relies on the setBounds or setLocation call made
			// in its getter.
			ivjJDialogContentPane.setLayout(null);
			getJDialogContentPane().add(getAqListClasificaVIP(), getAqListClasificaVIP().getName());
			getJDialogContentPane().add(getAqBotonAnadir(), getAqBotonAnadir().getName());
			getJDialogContentPane().add(getAqSimpleComboBoxClasificaVIP(), getAqSimpleComboBoxClasificaVIP().getName());
			getJDialogContentPane().add(getAqBotonSuprimir(), getAqBotonSuprimir().getName());
			// The group box is added after the list, buttons and combo, so it has a higher index
			// in the container and is painted behind them.
			getJDialogContentPane().add(getAqGroupBox1(), getAqGroupBox1().getName());
			getJDialogContentPane().add(getAqBotonCerrar(), getAqBotonCerrar().getName());
			}
		catch (java.lang.Throwable ivjExc) 
			{handleException(ivjExc);}
		}
	return ivjJDialogContentPane;
}
/**
 * @return int
 */
public int getModoOperacion()
{
	return modoOperacion;
}

	public void handleClick(gnp.ae.presentacion.ClickEvent evt)
	{
		try
			{
			// Sources are compared by identity with the lazily created singletons, so the getters
			// must keep returning the same instances.
			if (evt.getSource() == getAqBotonCerrar()) 
				dispose();
			else if (evt.getSource() == getAqBotonAnadir()) 
				anadirPulsado();
			else if (evt.getSource() == getAqBotonSuprimir()) 
				suprimirPulsado();
			}
		catch(java.lang.Exception e) 
			{System.out.println("Exception en PEVentanaClasificaVIP.handleClick: "+e);}
	}
/**
 * @param exception java.lang.Throwable
 */
	private void handleException(Throwable exception)
	{
	}
/**
 * @param evt gnp.ae.presentacion.ItemSelectedEvent
 */
	public void handleItemSelected(gnp.ae.presentacion.ItemSelectedEvent evt)
	{
		try
			{
			TCodigoKPETSPS tick = new TCodigoKPETSPS();
			// Every list item is assumed to be a Kperglva, since setDatos and anadirPulsado only
			// add those.
			Kperglva fila = (Kperglva) evt.getItem();

			// posicion 80 de la descripcion: 'S' si la clasificacion se puede suprimir
			boolean suprimible = tick.getDescripcion("2"+fila.getCdsubper()).charAt(80)=='S';
			// Suprimir is enabled only when a row is selected, the mode is not 2, and the table
			// flag for "2" plus the row's subclass is 'S'. If the lookup fails, the exception is
			// printed and the button keeps its previous state.
			getAqBotonSuprimir().setEnabled(getAqListClasificaVIP().getSelectedIndex()>-1 && getModoOperacion()!= 2 && suprimible);
			}
		catch(java.lang.Exception e) 
			{System.out.println("Exception en PEVentanaClasificaVIP.handleItemSelected: "+e);}
	}
/**
 * @param evt gnp.ae.presentacion.ValueChangedEvent
 */
public void handleValueChanged(gnp.ae.presentacion.ValueChangedEvent evt)
{
	try
		{
		// Any value change with a non-null description enables Añadir; the reset to index -1 in
		// anadirPulsado is expected to give a null description, so it does not re-enable the
		// button.
		if(evt.getSource() == getAqSimpleComboBoxClasificaVIP() && getAqSimpleComboBoxClasificaVIP().getDescripcion()!=null)
			getAqBotonAnadir().setEnabled(true);
		}
	catch(java.lang.Exception e) 
		{System.out.println("Exception en PEVentanaClasificaVIP.handleValueChanged: "+e);}
}

private void initConnections() throws java.lang.Exception {
	connPtoP1SetTarget();
}

private void initialize() {
	try {
		setName("PEVentanaARI");
		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		setSize(374, 268);
		setTitle("Clasificación VIP");
		// Building the content pane here creates all child components before initConnections binds
		// the list and the listeners below are registered.
		setContentPane(getJDialogContentPane());
		initConnections();
	} catch (java.lang.Throwable e) {
		handleException(e);
	}
	setLocation(250,250);
	
	setResizable(false);
	// Because the dialog is modal, a caller's setVisible(true) blocks until Cerrar disposes it,
	// and then getDatos can be read.
	setModal(true);

	// AREA DE LISTENERS
	getAqBotonAnadir().addClickListener(this);
	// The dialog is its own listener for all three buttons, the combo and the list; handleClick
	// tells the buttons apart by source.
	getAqBotonSuprimir().addClickListener(this);
	getAqBotonCerrar().addClickListener(this);
	getAqSimpleComboBoxClasificaVIP().addValueChangedListener(this);
	getAqListClasificaVIP().addItemSelectedListener(this);
	// FIN DE AREA DE LISTENERS
	
}

	public static void main(String[] args) {
		try
			{
				PEVentanaClasificaVIP ariPrueba = new PEVentanaClasificaVIP();
				ariPrueba.setModal(true);
				ariPrueba .addWindowListener(new java.awt.event.WindowAdapter()
				{
					// When run standalone, closing the window ends the whole JVM.
					public void windowClosing(java.awt.event.WindowEvent e) {System.exit(0);};
				});					
				ariPrueba .show();
				java.awt.Insets insets = ariPrueba.getInsets();
				ariPrueba.setSize(ariPrueba.getWidth() + insets.left + insets.right, ariPrueba.getHeight() + insets.top + insets.bottom);
				ariPrueba.setVisible(true);
			}
			catch (Throwable exception)
			{
				System.err.println("Exception occurred in main() of javax.swing.JDialog");
				exception.printStackTrace(System.out);
			}
	}
/**
 * @param kpelvlva gnp.pe.servidor.Kpelvlva
 */
public void setDatos(Kpelvlva kpelvlva )
{
	try
		{
		// Only the reference is kept, so every later add or remove changes the caller's object
		// directly.
		this.kpelvlva = kpelvlva ;

		getAqListClasificaVIP().clear();
	
		// Only the first nuocurre array rows are shown; the slots beyond are left for
		// anadirPulsado to fill.
		getAqListClasificaVIP().addPagina(kpelvlva.getKperglva(), kpelvlva.getNuocurre());
		// Selecting -1 leaves no row selected, so Suprimir stays disabled until the user picks
		// one.
		getAqListClasificaVIP().select(-1);
		}
	catch(java.lang.Exception e) 
		{System.out.println("Exception en PEVentanaClasificaVIP.llenarLista: "+e);}
}
/**
 * @param newModoOperacion int
 */
public void setModoOperacion(int newModoOperacion)
{
	modoOperacion = newModoOperacion;
	switch(modoOperacion)
		{
		case 1: 
			this.setTitle("Alta de Clasificación VIP");
			break;
		case 3: 
			this.setTitle("Mantenimiento de Clasificación VIP");
			break;
		case 2: 
			this.setTitle("Consulta de Clasificación VIP");
			// Case 2 falls through to an empty default, so the only extra effect is the disabled
			// combo.
			getAqSimpleComboBoxClasificaVIP().setEnabled(false);
		default: ;
		}
	// Filtering runs on every call and removes items from the combo as it stands, so it works
	// against the full table order only on the first call.
	cargaTipoSubclasificaciones(modoOperacion);
}
/**
 * Suprime la clasificacion seleccionada de la lista y de los datos.
 */
private void suprimirPulsado()
{

	try
		{
		int i;
		// Suprimir is enabled only while a row is selected, so this index is expected to be at
		// least 0.
		int lineaSeleccionada = getAqListClasificaVIP().getSelectedIndex();

		// The row is removed from the list before the array is compacted, keeping list position i
		// aligned with array row i afterwards.
		getAqListClasificaVIP().delete(lineaSeleccionada);

		// para eliminar una fila se deja suelta dicha fila y se mueve el resto para atras
		if(lineaSeleccionada== kpelvlva.getNuocurre()-1)
			{
			// se inicializan los campos de la ultima linea
			kpelvlva.getKperglva()[lineaSeleccionada].setCdclaper("");
			kpelvlva.getKperglva()[lineaSeleccionada].setCdfiliac("");
			kpelvlva.getKperglva()[lineaSeleccionada].setCdsubper("");
			kpelvlva.getKperglva()[lineaSeleccionada].setFealsubp(0);
			kpelvlva.getKperglva()[lineaSeleccionada].setFebasubp(0);
			kpelvlva.getKperglva()[lineaSeleccionada].setTxdescri("");
			}
		else 
			{
			// se mueve una posicion menos que la longitud total por ir moviendo de dos en dos
			for(i =lineaSeleccionada; i<kpelvlva.getNuocurre()-1; i++)
				{
				// Each pass copies row i+1 into row i. For example, with nuocurre 4 and row 1
				// removed, rows 2 and 3 move to 1 and 2, the loop ends with i = 3, and that last
				// row is blanked below.
				kpelvlva.getKperglva()[i].setCdclaper(kpelvlva.getKperglva()[i+1].getCdclaper());
				kpelvlva.getKperglva()[i].setCdfiliac(kpelvlva.getKperglva()[i+1].getCdfiliac());
				kpelvlva.getKperglva()[i].setCdsubper(kpelvlva.getKperglva()[i+1].getCdsubper());
				kpelvlva.getKperglva()[i].setFealsubp(kpelvlva.getKperglva()[i+1].getFealsubp());
				kpelvlva.getKperglva()[i].setFebasubp(kpelvlva.getKperglva()[i+1].getFebasubp());
				kpelvlva.getKperglva()[i].setTxdescri(kpelvlva.getKperglva()[i+1].getTxdescri());
				}

			// se inicializan los campos de la ultima linea
			kpelvlva.getKperglva()[i].setCdclaper("");
			// Blanking the vacated last row leaves no stale copy beyond the new count for
			// anadirPulsado to find or for the caller to read.
			kpelvlva.getKperglva()[i].setCdfiliac("");
			kpelvlva.getKperglva()[i].setCdsubper("");
			kpelvlva.getKperglva()[i].setFealsubp(0);
			kpelvlva.getKperglva()[i].setFebasubp(0);
			kpelvlva.getKperglva()[i].setTxdescri("");
			}

		// Both branches shrink the count by one, so with 4 rows it becomes 3 and the next add
		// writes into slot 3.
		kpelvlva.setNuocurre((short)(kpelvlva.getNuocurre()-1));

		// Clearing the selection stops the shifted row now at the removed index from being deleted
		// by a second click.
		getAqListClasificaVIP().deseleccionarFilas();
		getAqBotonSuprimir().setEnabled(false);
		}
	catch(java.lang.Exception e) 
		{System.out.println("Exception en PEVentanaClasificaVIP.suprimirPulsado: "+e);}

}

	public void removeNotify()
	{
		super.removeNotify();
		// Only the combo listener is detached here; the button and list listeners stay registered
		// on their components.
		getAqSimpleComboBoxClasificaVIP().removeValueChangedListener(this);
	}
}
