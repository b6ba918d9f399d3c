/*
 * Shows a dialog listing fourteen fixed country codes and passes the chosen one to a PEIdFiscal
 * window. The caller sets that window with setVentanaIdFiscal and fills the list with
 * cargarListaCEE. Picking a row enables the close button. Clicking the button reads the selected
 * row, stores its code in the window's PENif1 component, sets a NIF type letter for that code
 * through establecerMascaras, and disposes the dialog. The lazy component getters pass any failure
 * to handleException, which has an empty body, so the failure goes unreported.
 */
package gnp.pe.componentes;

import gnp.ae.presentacion.AqBotonCerrar;
import gnp.ae.presentacion.AqDataControl;
import gnp.ae.presentacion.AqList;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ItemSelectedEvent;
import gnp.ae.presentacion.ItemSelectedListener;

import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * The dialog registers itself as the close button's click listener and as the list's selection
 * listener, so both kinds of event come back to this object.
 */
public class PEIdEmpresasExt extends JDialog implements ClickListener, ItemSelectedListener{


	private JPanel ivjJDialogContentPane = null;
	
	private AqList ivjAqListCEE = null;
	private AqDataControl ivjAqDataControlPaisesCEE = null;
	
	/**
	 * handleClick writes into this window, so it must be set before the close button is clicked or
	 * a NullPointerException follows.
	 */
	public PEIdFiscal ventanaIdFiscal = null;

	public String paisCEE = null;
	private AqBotonCerrar ivjBotonCerrar = null;

	public PEIdEmpresasExt() {
		super();
		initialize();
	}

	public PEIdEmpresasExt(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * Replaces the list's contents with one page of fourteen rows. Each row's code and description
	 * hold the same text, so both columns show identical values.
	 */
	public void cargarListaCEE(){

		getAqListCEE().clear();

		PEDatosPaisesCE [] datosPaisesCEE = new PEDatosPaisesCE[14];

		datosPaisesCEE[0] = new PEDatosPaisesCE();
		datosPaisesCEE[0].setCodigoPaisCEE("DEU");
		datosPaisesCEE[0].setDescripcionPaisCEE("DEU");

		datosPaisesCEE[1] = new PEDatosPaisesCE();
		datosPaisesCEE[1].setCodigoPaisCEE("AUT");
		datosPaisesCEE[1].setDescripcionPaisCEE("AUT");

		datosPaisesCEE[2] = new PEDatosPaisesCE();
		datosPaisesCEE[2].setCodigoPaisCEE("BEL");
		datosPaisesCEE[2].setDescripcionPaisCEE("BEL");

		datosPaisesCEE[3] = new PEDatosPaisesCE();
		datosPaisesCEE[3].setCodigoPaisCEE("DNK");
		datosPaisesCEE[3].setDescripcionPaisCEE("DNK");

		datosPaisesCEE[4] = new PEDatosPaisesCE();
		datosPaisesCEE[4].setCodigoPaisCEE("FIN");
		datosPaisesCEE[4].setDescripcionPaisCEE("FIN");

		datosPaisesCEE[5] = new PEDatosPaisesCE();
		datosPaisesCEE[5].setCodigoPaisCEE("FRA");
		datosPaisesCEE[5].setDescripcionPaisCEE("FRA");

		datosPaisesCEE[6] = new PEDatosPaisesCE();
		datosPaisesCEE[6].setCodigoPaisCEE("GBR");
		datosPaisesCEE[6].setDescripcionPaisCEE("GBR");

		datosPaisesCEE[7] = new PEDatosPaisesCE();
		datosPaisesCEE[7].setCodigoPaisCEE("GRC");
		datosPaisesCEE[7].setDescripcionPaisCEE("GRC");

		datosPaisesCEE[8] = new PEDatosPaisesCE();
		datosPaisesCEE[8].setCodigoPaisCEE("NDL");
		datosPaisesCEE[8].setDescripcionPaisCEE("NDL");

		datosPaisesCEE[9] = new PEDatosPaisesCE();
		datosPaisesCEE[9].setCodigoPaisCEE("IRL");
		datosPaisesCEE[9].setDescripcionPaisCEE("IRL");

		datosPaisesCEE[10] = new PEDatosPaisesCE();
		datosPaisesCEE[10].setCodigoPaisCEE("ITA");
		datosPaisesCEE[10].setDescripcionPaisCEE("ITA");

		datosPaisesCEE[11] = new PEDatosPaisesCE();
		datosPaisesCEE[11].setCodigoPaisCEE("LUX");
		datosPaisesCEE[11].setDescripcionPaisCEE("LUX");

		datosPaisesCEE[12] = new PEDatosPaisesCE();
		datosPaisesCEE[12].setCodigoPaisCEE("PRT");
		datosPaisesCEE[12].setDescripcionPaisCEE("PRT");

		datosPaisesCEE[13] = new PEDatosPaisesCE();
		datosPaisesCEE[13].setCodigoPaisCEE("SWE");
		datosPaisesCEE[13].setDescripcionPaisCEE("SWE");

		// The row count passed here has to match the array length. Both are 14, so every entry is
		// a built object and no row is null.
		getAqListCEE().addPagina(datosPaisesCEE,(short)14);
	}

	/**
	 * Binding the data control gives the list its column titles, types, widths and the property
	 * names it reads from each PEDatosPaisesCE row.
	 */
	private void connPtoP1SetTarget() {
		try {
			this.getAqListCEE().setDataControl(this.getAqDataControlPaisesCEE());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	public void dispose() {
		super.dispose();
	}
	/**
	 * Maps a country code to a NIF type letter on PENif1 by exact string comparison. For example,
	 * "FRA" sets 'D' and "NDL" sets 'H'. Each of the fourteen codes loaded by cargarListaCEE has a
	 * branch. Any other code leaves the type unchanged, and a null code throws from compareTo.
	 */
	public void establecerMascaras(String pais){

		if (pais.compareTo("DEU") == 0)
			this.ventanaIdFiscal.getPENif1().setTipoNif  ( 'A' );

		else if (pais.compareTo("AUT") == 0)
			this.ventanaIdFiscal.getPENif1().setTipoNif  ( 'A' );

		else if (pais.compareTo("BEL") == 0)
			this.ventanaIdFiscal.getPENif1().setTipoNif  ( 'A' );

		else if (pais.compareTo("DNK") == 0)
			this.ventanaIdFiscal.getPENif1().setTipoNif  ( 'B' );

		else if (pais.compareTo("FIN") == 0)
			this.ventanaIdFiscal.getPENif1().setTipoNif  ( 'B' );

		else if (pais.compareTo("FRA") == 0)
			this.ventanaIdFiscal.getPENif1().setTipoNif  ( 'D' );

		else if (pais.compareTo("GBR") == 0)
			this.ventanaIdFiscal.getPENif1().setTipoNif  ( 'G' );

		else if (pais.compareTo("GRC") == 0)
			this.ventanaIdFiscal.getPENif1().setTipoNif  ( 'B' );

		else if (pais.compareTo("NDL") == 0)
			this.ventanaIdFiscal.getPENif1().setTipoNif  ( 'H' );

		else if (pais.compareTo("SWE") == 0)
			this.ventanaIdFiscal.getPENif1().setTipoNif  ( 'H' );

		else if (pais.compareTo("IRL") == 0)
			this.ventanaIdFiscal.getPENif1().setTipoNif  ( 'B' );

		else if (pais.compareTo("ITA") == 0)
			this.ventanaIdFiscal.getPENif1().setTipoNif  ( 'D' );

		else if (pais.compareTo("LUX") == 0)
			this.ventanaIdFiscal.getPENif1().setTipoNif  ( 'B' );

		else if (pais.compareTo("PRT") == 0)
			this.ventanaIdFiscal.getPENif1().setTipoNif  ( 'A' );
	}

	/**
	 * Built once and reused. The arrays are parallel, with index 0 for the code column (75 pixels
	 * wide) and index 1 for the description column (200 pixels wide). The noCampo entries must
	 * match the property names set in cargarListaCEE, or the cells cannot be filled.
	 */
	private AqDataControl getAqDataControlPaisesCEE() {
		if (ivjAqDataControlPaisesCEE == null) {
			try {
				ivjAqDataControlPaisesCEE = new  gnp.ae.presentacion.AqDataControl();

				String [] noColumna = new String[2];
				noColumna[0] = "C\u00f3digo";
				noColumna[1] = "Descripci\u00f3n";
				ivjAqDataControlPaisesCEE.setNoColumna(noColumna);

				String[] tiDato = new String[2];
				tiDato[0] = "String";
				tiDato[1] = "String";
				ivjAqDataControlPaisesCEE.setTiDato(tiDato);

				int[] tamanyoColumna = new int[2];
				tamanyoColumna[0] = 75;
				tamanyoColumna[1] = 200;
				ivjAqDataControlPaisesCEE.setTamanyoColumna(tamanyoColumna);

				String[] tablaAsociada = new String[2];
				tablaAsociada[0] = "";
				tablaAsociada[1] = "gnp.tablas.TCodigoKTCTPAG";
				ivjAqDataControlPaisesCEE.setTablaAsociada(tablaAsociada);

				String[] noCampo = new String[2];
				noCampo[0] = "CodigoPaisCEE";
				noCampo[1] = "DescripcionPaisCEE";
				ivjAqDataControlPaisesCEE.setNoCampo(noCampo);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqDataControlPaisesCEE;
	}

	/**
	 * The list is placed with absolute bounds because the content pane has no layout manager. Its
	 * bottom edge is at y = 8 + 185 = 193.
	 */
	private AqList getAqListCEE() {
		if (ivjAqListCEE == null) {
			try {
				ivjAqListCEE = new gnp.ae.presentacion.AqList();
				ivjAqListCEE.setName("AqListCEE");
				ivjAqListCEE.setBounds(8,8,414,185);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAqListCEE;
	}

	/**
	 * Positioned at y = 208, just below the list's bottom edge at 193.
	 */
	private AqBotonCerrar getBotonCerrar() {
		if (ivjBotonCerrar == null) {
			try {
				ivjBotonCerrar = new gnp.ae.presentacion.AqBotonCerrar();
				ivjBotonCerrar.setName("BotonCerrar");
				ivjBotonCerrar.setLocation(332,208);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBotonCerrar;
	}

	private static void getBuilderData() {}

	private javax.swing.JPanel getJDialogContentPane() {
		if (ivjJDialogContentPane == null) {
			try {
				ivjJDialogContentPane = new javax.swing.JPanel();
				ivjJDialogContentPane.setName("JDialogContentPane");
				// With a null layout, every child needs its own bounds or location, as the list
				// and button getters set.
				ivjJDialogContentPane.setLayout(null);
				// Calling the getter again here does not loop, because the field was already
				// assigned just above.
				getJDialogContentPane().add(getAqListCEE(), getAqListCEE().getName());
				getJDialogContentPane().add(getBotonCerrar(), getBotonCerrar().getName());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJDialogContentPane;
	}
	public String getPaisCEE() {
		return paisCEE;
	}

	public PEIdFiscal getVentanaIdFiscal(){
		return this.ventanaIdFiscal;
	}

	/**
	 * Only clicks from the close button are handled. Events from any other source are ignored and
	 * the dialog stays open.
	 */
	public void handleClick(ClickEvent event) {

		if (event.getSource() == getBotonCerrar()){

			// The button is enabled only after a selection event, so a selected row is expected
			// here. The cast relies on the list holding the PEDatosPaisesCE objects added by
			// cargarListaCEE.
			PEDatosPaisesCE datosPaisCEE =  (PEDatosPaisesCE) this.getAqListCEE().getFilaSeleccionada();

			//Guardo en la ventana del identificador fiscal el pais seleccionado
			this.ventanaIdFiscal.getPENif1().setPaisCEE(datosPaisCEE.getCodigoPaisCEE());

			//Establezco las máscaras
			this.establecerMascaras(datosPaisCEE.getCodigoPaisCEE());

			// Disposing comes last, so the values are written into the fiscal window before this
			// dialog goes away.
			dispose();
		}
	}

	private void handleException(Throwable exception) {}

	/**
	 * State value 1 enables the button. No state disables it again, so after the first selection
	 * it stays enabled.
	 */
	public void handleItemSelected(ItemSelectedEvent event) {
		switch (event.getStateChanged()) {
			case 1:
				this.getBotonCerrar().setEnabled(true);
				break;
			default:
				break;
		}
	}
	private void initConnections() {
		connPtoP1SetTarget();
	}
	/**
	 * The content pane must be built before initConnections, which binds the data control to the
	 * list. The button starts disabled so nothing can be confirmed before a row is chosen.
	 */
	private void initialize() {
		setName("PEIdEmpresasExt");
		setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		setSize(469, 350);
		setTitle("Empresa Extranjera CEE");
		setContentPane(getJDialogContentPane());
		initConnections();

		this.getBotonCerrar().addClickListener(this);
		this.getBotonCerrar().setEnabled(false);
		this.getAqListCEE().addItemSelectedListener(this);

	}
	/**
	 * Opens the dialog modally with no fiscal window set, so clicking the close button here would
	 * fail on the null window.
	 */
	public static void main(String[] args) {
		try {
			PEIdEmpresasExt dialog = new PEIdEmpresasExt();
			dialog.setModal(true);
			// Add a listener to close the dialog appropriately on window close.
			try {
				// The closer class is loaded by name. If it is absent or fails, the empty catch
				// ignores the error, and DISPOSE_ON_CLOSE from initialize still closes the window.
				Class closer = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				Class[] argsClass = new Class[] {java.awt.Window.class};
				Object[] argsObj = new Object[] {dialog};
				closer.getConstructor(argsClass).newInstance(argsObj);
			} catch(Throwable exc) {}
			dialog.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}
	public void setPaisCEE(String newPaisCEE) {
		paisCEE = newPaisCEE;
	}

	public void setVentanaIdFiscal(PEIdFiscal ventanaIdFiscal) {
		this.ventanaIdFiscal = ventanaIdFiscal;
	}

}
