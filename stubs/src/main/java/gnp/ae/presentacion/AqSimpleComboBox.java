// Stand-in for the application framework (gnp.ae): a combo of the rows of a code table. Each item shows a
// row's description (cut at posIniDescrip..posFinDescrip when given) and stands for its code; with
// codigoAComparar only the rows whose code, cut at posIniCodigo..posFinCodigo, equals it are loaded. Items
// added by hand (addItem) stand for the code the table gives their text. The optional "Todos" item, the
// last one, stands for all: it has no code (null, as no selection). An item becoming selected reaches the
// ValueChangedListeners with the combo as source (as an item event SELECTED would; clearing the selection
// is not a value change). Placed by its location only, it takes its preferred size. States: 2 valid, 4
// required and nothing selected; an "estado" property change is fired.
package gnp.ae.presentacion;

import gnp.ae.datos.AqItemCodigo;
import gnp.ae.datos.AqTablaCodigos;
import java.util.IdentityHashMap;
import java.util.Map;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class AqSimpleComboBox extends JComboBox<Object> {
	/** The "all" item (its own instance, so that a description "Todos" is a different item). */
	private static final String TODOS = new String("Todos");

	private final Map<Object, String> codigos = new IdentityHashMap<>();
	private final AqOyentes<ValueChangedListener> valueChangedListeners = new AqOyentes<>();
	private AqTablaCodigos tablaDatos;
	private boolean cargaAutomatica = true;
	private boolean conTodos;
	private int posIniCodigo;
	private int posFinCodigo;
	private String codigoAComparar;
	private int posIniDescrip;
	private int posFinDescrip;
	private int estado = 2;
	private boolean requerida;
	private boolean protegida;
	private String grupoComp = "";
	private boolean silencio;

	/** A model that, unlike Swing's, does not select the first item added. */
	private static class Modelo extends DefaultComboBoxModel<Object> {
		public void addElement(Object item) {
			insertElementAt(item, getSize());
		}
	}

	public AqSimpleComboBox() {
		super(new Modelo());
	}

	protected void selectedItemChanged() {
		super.selectedItemChanged();
		if (estado == 2 || estado == 4)
			setEstado(requerida && getSelectedItem() == null ? 4 : 2);
		if (!silencio && getSelectedItem() != null) {
			ValueChangedEvent evento = new ValueChangedEvent(this);
			for (ValueChangedListener l : valueChangedListeners.copia())
				l.handleValueChanged(evento);
		}
	}

	/** Placed by its location only (no size given), it takes its preferred size. */
	public void addNotify() {
		super.addNotify();
		if (getWidth() == 0 && getHeight() == 0)
			setSize(getPreferredSize());
	}

	public void addValueChangedListener(ValueChangedListener l) {
		valueChangedListeners.add(l);
	}

	public void removeValueChangedListener(ValueChangedListener l) {
		valueChangedListeners.remove(l);
	}

	// --- table and items ---

	public AqTablaCodigos getTablaDatos() {
		return tablaDatos;
	}

	/** Binds the table; with automatic loading (the default) its rows become the items. */
	public void setTablaDatos(AqTablaCodigos tablaDatos) {
		this.tablaDatos = tablaDatos;
		if (cargaAutomatica)
			cargar();
	}

	public void setCargaAutomatica(boolean cargaAutomatica) {
		this.cargaAutomatica = cargaAutomatica;
	}

	private void cargar() {
		silencio = true;
		try {
			removeAllItems();
			codigos.clear();
			for (int i = 0; tablaDatos != null && i < tablaDatos.longitud(); i++) {
				AqItemCodigo fila = tablaDatos.getItem(i);
				if (pasaFiltro(fila.getCodigoAsString())) {
					String descripcion = cortar(fila.getDsDescripcion(), posIniDescrip, posFinDescrip);
					codigos.put(descripcion, fila.getCodigoAsString());
					addItem(descripcion);
				}
			}
			if (conTodos)
				addItem(TODOS);
			setSelectedItem(conTodos ? TODOS : null);
		} finally {
			silencio = false;
		}
		if (estado == 2 || estado == 4)
			setEstado(requerida && getSelectedItem() == null ? 4 : 2);
	}

	private boolean pasaFiltro(String codigo) {
		return codigoAComparar == null || cortar(codigo, posIniCodigo, posFinCodigo).equals(codigoAComparar);
	}

	private static String cortar(String texto, int inicio, int fin) {
		if (texto == null || fin <= inicio)
			return texto;
		return texto.substring(Math.min(inicio, texto.length()), Math.min(fin, texto.length()));
	}

	/** Adds the item of a code of the table. */
	public void addCodigoAsString(String codigo) {
		if (tablaDatos == null || tablaDatos.getDescripcion(codigo) == null)
			return;
		String descripcion = new String(cortar(tablaDatos.getDescripcion(codigo), posIniDescrip, posFinDescrip));
		codigos.put(descripcion, codigo);
		addItem(descripcion);
	}

	public void añadirItemTodos() {
		if (conTodos)
			return;
		conTodos = true;
		addItem(TODOS);
		if (getSelectedItem() == null)
			setSelectedItem(TODOS);
	}

	public void borrarItemTodos() {
		conTodos = false;
		removeItem(TODOS);
	}

	public void seleccionarItemTodos() {
		setSelectedItem(TODOS);
	}

	public boolean isTodosSeleccionado() {
		return getSelectedItem() == TODOS;
	}

	// --- selection ---

	/** The code of the selected item: null when none or "Todos" is selected (or its text is in no row). */
	public String getCodSelectedAsString() {
		return codigo(getSelectedItem());
	}

	private String codigo(Object item) {
		if (item == null)
			return null;
		if (item == TODOS)
			return null;
		String codigo = codigos.get(item);
		if (codigo != null || tablaDatos == null)
			return codigo;
		for (int i = 0; i < tablaDatos.longitud(); i++) {
			AqItemCodigo fila = tablaDatos.getItem(i);
			if (pasaFiltro(fila.getCodigoAsString()) && item.equals(cortar(fila.getDsDescripcion(), posIniDescrip, posFinDescrip)))
				return fila.getCodigoAsString();
		}
		return null;
	}

	/** The text of the selected item, null when none is selected. */
	public String getDescripcion() {
		Object item = getSelectedItem();
		return item == null ? null : item.toString();
	}

	/** Selects the item of a code; no item is selected when none stands for it. */
	public void setSeleccionado(String codigo) {
		Object elegido = null;
		for (int pasada = 0; pasada < 2 && elegido == null && codigo != null; pasada++)
			for (int i = 0; i < getItemCount() && elegido == null; i++) {
				String c = codigo(getItemAt(i));
				if (c != null && (pasada == 0 ? c.equals(codigo) : c.trim().equals(codigo.trim())))
					elegido = getItemAt(i);
			}
		setSelectedItem(elegido);
	}

	public void setSeleccionado(int indice) {
		setSelectedIndex(indice);
	}

	public void limpiarItemSeleccionado() {
		setSelectedItem(null);
	}

	/** Clears the selection (the items stay). */
	public void clear() {
		limpiarItemSeleccionado();
	}

	public void setPosIniCodigo(int posIniCodigo) {
		this.posIniCodigo = posIniCodigo;
	}

	public void setPosFinCodigo(int posFinCodigo) {
		this.posFinCodigo = posFinCodigo;
	}

	public void setCodigoAComparar(String codigoAComparar) {
		this.codigoAComparar = codigoAComparar;
	}

	public int getPosIniDescrip() {
		return posIniDescrip;
	}

	public void setPosIniDescrip(int posIniDescrip) {
		this.posIniDescrip = posIniDescrip;
	}

	public int getPosFinDescrip() {
		return posFinDescrip;
	}

	public void setPosFinDescrip(int posFinDescrip) {
		this.posFinDescrip = posFinDescrip;
	}

	// --- state ---

	public int getEstado() {
		return estado;
	}

	public void setEstado(int estado) {
		int anterior = this.estado;
		this.estado = estado;
		firePropertyChange("estado", anterior, estado);
	}

	public void setRequerida(boolean requerida) {
		this.requerida = requerida;
		if (estado == 2 || estado == 4)
			setEstado(requerida && getSelectedItem() == null ? 4 : 2);
	}

	public boolean isProtegida() {
		return protegida;
	}

	/** A protected combo cannot be changed by the user. */
	public void setProtegida(boolean protegida) {
		this.protegida = protegida;
		setEnabled(!protegida);
	}

	public String getGrupoComp() {
		return grupoComp;
	}

	public void setGrupoComp(String grupoComp) {
		this.grupoComp = grupoComp == null ? "" : grupoComp;
	}
}
