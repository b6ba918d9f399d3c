// Stand-in for the application framework (gnp.ae): a list of row objects shown as a table whose columns
// an AqDataControl describes. Rows come a host page at a time (addPagina, with the count of valid entries);
// a new result replaces the rows, the page that answers a "next page" request of the pager is appended.
// The list shows setTamPaginaLocal rows at a time. Selecting a row reaches the ItemSelectedListeners
// (state 1, the row as item), a double click the DoubleClickListeners, a deletion the BorradoListeners;
// the source is always the list. Indices are those of all the rows held.
package gnp.ae.presentacion;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class AqList extends JPanel {
	private final Vector<Object> items = new Vector<>();
	private final Modelo modelo = new Modelo();
	private final JTable tabla = new JTable(modelo);
	private final AqOyentes<ItemSelectedListener> itemSelectedListeners = new AqOyentes<>();
	private final AqOyentes<DoubleClickListener> doubleClickListeners = new AqOyentes<>();
	private final AqOyentes<BorradoListener> borradoListeners = new AqOyentes<>();
	private AqDataControl dataControl;
	private AqControlPaginacionListas controlPaginacion;
	private short tamPaginaLocal;
	private short tamPaginaMainframe;
	private String indUltimaPagina = "S";
	private int pagina;
	/** The rows held begin with the first host page. */
	private boolean desdeInicio = true;
	/** The mode of the pager's request being answered (0: none). */
	private short peticion;
	private boolean ajustando;
	private int seleccionAnterior = -1;

	public AqList() {
		setLayout(new BorderLayout());
		tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		tabla.setFillsViewportHeight(true);
		tabla.getTableHeader().setReorderingAllowed(false);
		tabla.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tabla.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			protected void setValue(Object valor) {
				setIcon(valor instanceof Icon ? (Icon) valor : null);
				setText(valor instanceof Icon || valor == null ? "" : valor.toString());
			}
		});
		tabla.getSelectionModel().addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting() && !ajustando)
				seleccionCambiada();
		});
		tabla.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && tabla.rowAtPoint(e.getPoint()) >= 0) {
					DoubleClickEvent evento = new DoubleClickEvent(AqList.this);
					for (DoubleClickListener l : doubleClickListeners.copia())
						l.handleDoubleClick(evento);
				}
			}
		});
		add(new JScrollPane(tabla), BorderLayout.CENTER);
	}

	private class Modelo extends AbstractTableModel {
		public int getRowCount() {
			return Math.max(0, Math.min(tamanyoPagina(), items.size() - primeraVisible()));
		}

		public int getColumnCount() {
			return dataControl == null || dataControl.getNumeroColumnas() == 0 ? 1 : dataControl.getNumeroColumnas();
		}

		public String getColumnName(int columna) {
			return dataControl == null || dataControl.getNumeroColumnas() == 0 ? "" : dataControl.getTitulo(columna);
		}

		public Object getValueAt(int fila, int columna) {
			Object objeto = items.get(primeraVisible() + fila);
			if (dataControl == null || dataControl.getNumeroColumnas() == 0)
				return String.valueOf(objeto);
			return dataControl.valor(objeto, columna);
		}
	}

	private int tamanyoPagina() {
		return tamPaginaLocal > 0 ? tamPaginaLocal : Math.max(1, items.size());
	}

	private int primeraVisible() {
		return pagina * tamanyoPagina();
	}

	private void seleccionCambiada() {
		int i = getSelectedIndex();
		if (i >= 0 && i != seleccionAnterior) {
			seleccionAnterior = i;
			ItemSelectedEvent evento = new ItemSelectedEvent(this, items.get(i), ItemSelectedEvent.SELECCIONADO);
			for (ItemSelectedListener l : itemSelectedListeners.copia())
				l.handleItemSelected(evento);
		} else if (i < 0) {
			seleccionAnterior = -1;
		}
	}

	/** Shows the current page again, without a selection. */
	private void refrescar() {
		ajustando = true;
		try {
			int paginas = (items.size() + tamanyoPagina() - 1) / tamanyoPagina();
			pagina = Math.max(0, Math.min(pagina, paginas - 1));
			tabla.clearSelection();
			seleccionAnterior = -1;
			modelo.fireTableDataChanged();
		} finally {
			ajustando = false;
		}
		actualizarControl();
	}

	public void setDataControl(AqDataControl dataControl) {
		this.dataControl = dataControl;
		modelo.fireTableStructureChanged();
		if (dataControl != null) {
			for (int i = 0; i < dataControl.getNumeroColumnas(); i++)
				if (dataControl.getTamanyo(i) > 0)
					tabla.getColumnModel().getColumn(i).setPreferredWidth(dataControl.getTamanyo(i));
				else if (dataControl.isOculta(i)) {
					tabla.getColumnModel().getColumn(i).setMinWidth(0);
					tabla.getColumnModel().getColumn(i).setMaxWidth(0);
				}
			setMultipleSeleccion(dataControl.isPermiteMultipleSeleccion());
		}
	}

	public void setMultipleSeleccion(boolean multiple) {
		tabla.setSelectionMode(multiple ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
	}

	public void setAllowMultipleSelections(boolean multiple) {
		setMultipleSeleccion(multiple);
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		tabla.setEnabled(enabled);
	}

	public void addItemSelectedListener(ItemSelectedListener l) {
		itemSelectedListeners.add(l);
	}

	public void addDoubleClickListener(DoubleClickListener l) {
		doubleClickListeners.add(l);
	}

	public void addBorradoListener(BorradoListener l) {
		borradoListeners.add(l);
	}

	public void setTamPaginaLocal(short tamPaginaLocal) {
		this.tamPaginaLocal = tamPaginaLocal;
		refrescar();
	}

	public void setTamPaginaMainframe(short tamPaginaMainframe) {
		this.tamPaginaMainframe = tamPaginaMainframe;
	}

	/** "S": the host has no more rows after the ones sent. */
	public void setIndUltimaPagina(String indUltimaPagina) {
		this.indUltimaPagina = indUltimaPagina;
		actualizarControl();
	}

	/** A host page: all its rows. */
	public void addPagina(Object[] filas) {
		addPagina(filas, (short) (filas == null ? 0 : Math.min(filas.length, Short.MAX_VALUE)));
	}

	/** A host page: its first `validas` rows (the rest of the array are empty slots). */
	public void addPagina(Object[] filas, short validas) {
		if (peticion == PaginacionEvent.SIGUIENTE) {
			if (items.isEmpty())
				desdeInicio = false;
		} else {
			items.clear();
			desdeInicio = true;
		}
		int primeraNueva = items.size();
		for (int i = 0; filas != null && i < Math.min(validas, filas.length); i++)
			if (filas[i] != null)
				items.add(filas[i]);
		pagina = primeraNueva / tamanyoPagina();
		refrescar();
	}

	public void add(Object fila) {
		items.add(fila);
		refrescar();
	}

	public void actualizar(int indice, Object fila) {
		items.set(indice, fila);
		int vista = indice - primeraVisible();
		if (vista >= 0 && vista < modelo.getRowCount())
			modelo.fireTableRowsUpdated(vista, vista);
	}

	public void delete(int indice) {
		deleteItem(indice);
	}

	public void deleteItem(int indice) {
		items.remove(indice);
		refrescar();
		BorradoEvent evento = new BorradoEvent(this);
		for (BorradoListener l : borradoListeners.copia())
			l.handleBorrado(evento);
	}

	public void clear() {
		items.clear();
		pagina = 0;
		refrescar();
	}

	/** Empties the list and its paging for a new search. */
	public void nuevaBusqueda() {
		desdeInicio = true;
		clear();
	}

	public Object get(int indice) {
		return items.get(indice);
	}

	public Vector getAqItems() {
		return items;
	}

	public int getNumeroItems() {
		return items.size();
	}

	public void select(int indice) {
		if (indice < 0 || indice >= items.size()) {
			deseleccionarFilas();
			return;
		}
		int paginaFila = indice / tamanyoPagina();
		if (paginaFila != pagina) {
			pagina = paginaFila;
			refrescar();
		}
		int vista = indice - primeraVisible();
		tabla.setRowSelectionInterval(vista, vista);
		tabla.scrollRectToVisible(tabla.getCellRect(vista, 0, true));
	}

	public void deseleccionarFilas() {
		ajustando = true;
		try {
			tabla.clearSelection();
			seleccionAnterior = -1;
		} finally {
			ajustando = false;
		}
	}

	public int getSelectedIndex() {
		int vista = tabla.getSelectedRow();
		return vista < 0 ? -1 : primeraVisible() + vista;
	}

	public int getIndiceItemSeleccionado() {
		return getSelectedIndex();
	}

	public Object getFilaSeleccionada() {
		int i = getSelectedIndex();
		return i < 0 ? null : items.get(i);
	}

	public int[] getIndicesSeleccionados() {
		int[] vistas = tabla.getSelectedRows();
		int[] indices = new int[vistas.length];
		for (int i = 0; i < vistas.length; i++)
			indices[i] = primeraVisible() + vistas[i];
		return indices;
	}

	public Object[] getFilasSeleccionadas() {
		int[] indices = getIndicesSeleccionados();
		Object[] filas = new Object[indices.length];
		for (int i = 0; i < indices.length; i++)
			filas[i] = items.get(indices[i]);
		return filas;
	}

	public void setControlPaginacion(AqControlPaginacionListas controlPaginacion) {
		this.controlPaginacion = controlPaginacion;
		if (controlPaginacion != null) {
			controlPaginacion.setLista(this);
			actualizarControl();
		}
	}

	public AqControlPaginacionListas getControlPaginacion() {
		return controlPaginacion;
	}

	// --- paging, driven by the pager ---

	Object getUltimaFila() {
		return items.isEmpty() ? null : items.lastElement();
	}

	void iniciarPeticion(short modo) {
		peticion = modo;
	}

	private boolean hayMasPaginasHost() {
		return !items.isEmpty() && !"S".equalsIgnoreCase(indUltimaPagina == null ? "S" : indUltimaPagina.trim());
	}

	/** Moves among the rows held when it can (LOCAL); otherwise the host page the pager must ask for. */
	short mover(int accion) {
		if (accion == AqControlPaginacionListas.SIGUIENTE) {
			if (primeraVisible() + tamanyoPagina() < items.size()) {
				pagina++;
				refrescar();
				return PaginacionEvent.LOCAL;
			}
			return hayMasPaginasHost() ? PaginacionEvent.SIGUIENTE : PaginacionEvent.LOCAL;
		}
		if (accion == AqControlPaginacionListas.ANTERIOR && pagina > 0) {
			pagina--;
			refrescar();
			return PaginacionEvent.LOCAL;
		}
		if (!desdeInicio)
			return PaginacionEvent.PRIMERA;
		pagina = 0;
		refrescar();
		return PaginacionEvent.LOCAL;
	}

	void actualizarControl() {
		if (controlPaginacion == null)
			return;
		boolean atras = pagina > 0 || !desdeInicio;
		boolean adelante = primeraVisible() + tamanyoPagina() < items.size() || hayMasPaginasHost();
		controlPaginacion.habilitar(atras, atras, adelante);
	}
}
