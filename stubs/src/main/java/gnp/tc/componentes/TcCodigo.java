// Stand-in for the tables subsystem (gnp.tc): a code field with the description of the code in a table, a
// search button and labels. The rows come from the table files (gnp.tc.servidor.TCTabla); the code is the
// field campoCodigo of the row (the whole code when not named), the description its field campoDescripcion,
// and a third criterion, when it has a value, keeps only the rows whose field holds it. validar looks the code
// up: state 2 found (or empty and not required), 3 not found, 4 required and empty. buscar lists the rows
// whose code begins with the one typed and, when several do, lets the user pick one in a dialog. A typed code
// is looked up when it is committed; setValue places code and description as given. A code committed, placed
// or found reaches the ValueChangedListeners with this component as source; a change of state is an "estado"
// property change. Focus events of the code fields reach the focus listeners of the component.
package gnp.tc.componentes;

import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.AqTextField;
import gnp.ae.presentacion.AqVector;
import gnp.ae.presentacion.ClickEvent;
import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.tc.servidor.TCTabla;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.KeyboardFocusManager;
import java.awt.LayoutManager;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

public class TcCodigo extends JPanel implements ValueChangedListener, ClickListener {
	private static final int ALTO_CAMPO = 22;
	private static final int ALTO_ETIQUETA = 18;

	private AqLabel labelCodigo;
	private AqLabel labelDescripcion;
	private AqTextField textFieldCodigo;
	private AqTextField textFieldDescripcion;
	private AqPushButton botonBuscar;
	private final List<ValueChangedListener> oyentes = new ArrayList<>();
	private String tabla = "";
	private String campoCodigo = "";
	private String campoDescripcion = "";
	private String campoTercerCriterio = "";
	private String valorTercerCriterio = "";
	private String grupo = "";
	private int anchoCodigo = 60;
	private boolean requerido;
	private boolean soloCodigo;
	private boolean conTooltip;
	/** While the component places a value itself: the change is not looked up. */
	protected boolean asignando;
	/** The values of the fields of the row chosen, and the names of those fields. */
	protected final AqVector elementoSeleccionado = new AqVector();
	protected final AqVector campos = new AqVector();

	public TcCodigo() {
		super();
		inicializar();
	}

	public TcCodigo(LayoutManager layout) {
		super(layout);
		inicializar();
	}

	public TcCodigo(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
		inicializar();
	}

	public TcCodigo(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
		inicializar();
	}

	private void inicializar() {
		setLayout(null);
		add(getLabelCodigo());
		add(gettextFieldCodigo());
		add(getBotonBuscar());
		add(getLabelDescripcion());
		add(gettextFieldDescripcion());
		vigilarCampoCodigo(gettextFieldCodigo());
		// A typed code awaits its look-up (state 1): its final state comes once the row is taken.
		gettextFieldCodigo().setValidable(true);
		getBotonBuscar().addClickListener(this);
	}

	/** Looks up the committed changes of a code field and passes on its state and focus. */
	protected void vigilarCampoCodigo(AqTextField campo) {
		campo.addValueChangedListener(this);
		campo.addPropertyChangeListener("estado", e -> {
			if (campo == gettextFieldCodigo())
				firePropertyChange("estado", e.getOldValue(), e.getNewValue());
		});
		campo.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
				for (FocusListener l : getFocusListeners())
					l.focusGained(new FocusEvent(TcCodigo.this, FocusEvent.FOCUS_GAINED, e.isTemporary(), e.getOppositeComponent()));
			}

			public void focusLost(FocusEvent e) {
				for (FocusListener l : getFocusListeners())
					l.focusLost(new FocusEvent(TcCodigo.this, FocusEvent.FOCUS_LOST, e.isTemporary(), e.getOppositeComponent()));
			}
		});
	}

	// --- parts ---

	private AqLabel getLabelCodigo() {
		if (labelCodigo == null)
			labelCodigo = new AqLabel();
		return labelCodigo;
	}

	private AqLabel getLabelDescripcion() {
		if (labelDescripcion == null)
			labelDescripcion = new AqLabel();
		return labelDescripcion;
	}

	protected AqTextField gettextFieldCodigo() {
		if (textFieldCodigo == null) {
			textFieldCodigo = new AqTextField();
			textFieldCodigo.setName("textFieldCodigo");
		}
		return textFieldCodigo;
	}

	protected AqTextField gettextFieldDescripcion() {
		if (textFieldDescripcion == null) {
			textFieldDescripcion = new AqTextField();
			textFieldDescripcion.setName("textFieldDescripcion");
			textFieldDescripcion.setProtegido(true);
			textFieldDescripcion.setFocusable(false);
		}
		return textFieldDescripcion;
	}

	private AqPushButton getBotonBuscar() {
		if (botonBuscar == null) {
			botonBuscar = new AqPushButton();
			botonBuscar.setName("botonBuscar");
			botonBuscar.setText("...");
			botonBuscar.setToolTipText("Buscar");
			botonBuscar.setMargin(new java.awt.Insets(0, 0, 0, 0));
		}
		return botonBuscar;
	}

	/** Labels above, fields below: the code field(s), the button, the description in the rest. */
	public void doLayout() {
		int yCampo = getHeight() >= ALTO_ETIQUETA + ALTO_CAMPO ? ALTO_ETIQUETA + 2 : 0;
		int x = colocarCodigos(0, yCampo, ALTO_CAMPO);
		getBotonBuscar().setBounds(x, yCampo, ALTO_CAMPO, ALTO_CAMPO);
		x += ALTO_CAMPO + 3;
		getLabelDescripcion().setBounds(x, 0, Math.max(0, getWidth() - x), ALTO_ETIQUETA);
		gettextFieldDescripcion().setBounds(x, yCampo, Math.max(0, getWidth() - x), ALTO_CAMPO);
	}

	/** Places the code field(s) and their labels from x; returns the x after them. */
	protected int colocarCodigos(int x, int y, int alto) {
		getLabelCodigo().setBounds(x, 0, Math.max(anchoCodigo, 30), ALTO_ETIQUETA);
		gettextFieldCodigo().setBounds(x, y, anchoCodigo, alto);
		return x + anchoCodigo + 1;
	}

	// --- the table ---

	public void setTabla(String tabla) {
		this.tabla = tabla == null ? "" : tabla.trim();
	}

	/** G general, S semiflexible, F flexible: the stand-in reads every kind from the table files alike. */
	public void setTipoTabla(String tipoTabla) {
	}

	public void setCampoCodigo(String campoCodigo) {
		this.campoCodigo = campoCodigo == null ? "" : campoCodigo;
	}

	public void setCampoDescripcion(String campoDescripcion) {
		this.campoDescripcion = campoDescripcion == null ? "" : campoDescripcion;
	}

	public void setCampoTercerCriterio(String campoTercerCriterio) {
		this.campoTercerCriterio = campoTercerCriterio == null ? "" : campoTercerCriterio;
	}

	public void setValorTercerCriterio(String valorTercerCriterio) {
		this.valorTercerCriterio = valorTercerCriterio == null ? "" : valorTercerCriterio.trim();
	}

	/** The value of a field in a row: the whole code (or description) when the table has no field of that name. */
	protected static String valor(TCTabla tabla, String campo, boolean enCodigo, String[] fila) {
		TCTabla.Campo c = tabla.getCampo(campo);
		if (c != null)
			return c.valor(fila);
		return (enCodigo ? fila[0] : fila[1]).trim();
	}

	/** Whether the row holds the code typed: the same, or beginning with it. */
	protected boolean coincide(TCTabla tabla, String[] fila, boolean comienzo) {
		String codigo = valor(tabla, campoCodigo, true, fila);
		return comienzo ? codigo.startsWith(getValue().trim()) : codigo.equals(getValue().trim());
	}

	/** Whether no code is typed. */
	protected boolean sinCodigo() {
		return getValue().trim().isEmpty();
	}

	private List<String[]> filas(TCTabla tabla, boolean comienzo) {
		List<String[]> filas = new ArrayList<>();
		if (tabla == null)
			return filas;
		for (String[] fila : tabla.getFilas())
			if (coincide(tabla, fila, comienzo) && (valorTercerCriterio.isEmpty()
					|| valor(tabla, campoTercerCriterio, true, fila).equals(valorTercerCriterio)))
				filas.add(fila);
		return filas;
	}

	/** Takes the row: its code, description and fields, state 2. */
	protected void seleccionar(TCTabla tabla, String[] fila) {
		elementoSeleccionado.removeAllElements();
		campos.removeAllElements();
		for (TCTabla.Campo campo : tabla.getCampos()) {
			campos.add(campo.getNombre());
			elementoSeleccionado.add(campo.valor(fila));
		}
		gettextFieldDescripcion().setText(valor(tabla, campoDescripcion, false, fila));
		colocar(gettextFieldCodigo(), valor(tabla, campoCodigo, true, fila));
		setEstado(2);
		ponerTooltip();
	}

	/** Places a value in a field without looking it up. */
	protected void colocar(AqTextField campo, String valor) {
		asignando = true;
		try {
			campo.setValue(valor);
		} finally {
			asignando = false;
		}
	}

	private void sinSeleccion() {
		elementoSeleccionado.removeAllElements();
		campos.removeAllElements();
		gettextFieldDescripcion().setText("");
		ponerTooltip();
	}

	/** Looks the code up; returns the new state. */
	public int validar() {
		if (sinCodigo()) {
			sinSeleccion();
			setEstado(requerido ? 4 : 2);
			return getEstado();
		}
		TCTabla t = TCTabla.get(tabla);
		List<String[]> filas = filas(t, false);
		if (filas.isEmpty()) {
			sinSeleccion();
			setEstado(3);
		} else
			seleccionar(t, filas.get(0));
		return getEstado();
	}

	/** Searches the rows whose code begins with the one typed; with several, the user picks one. */
	public void buscar() {
		TCTabla t = TCTabla.get(tabla);
		List<String[]> filas = filas(t, true);
		if (filas.isEmpty()) {
			sinSeleccion();
			setEstado(sinCodigo() ? (requerido ? 4 : 2) : 3);
			return;
		}
		String[] fila = filas.size() == 1 ? filas.get(0) : elegir(t, filas);
		if (fila != null) {
			seleccionar(t, fila);
			fireValueChanged();
		}
	}

	/** A modal list of the rows; the row accepted, or null. */
	private String[] elegir(TCTabla t, List<String[]> filas) {
		Window dueno = SwingUtilities.getWindowAncestor(this);
		if (dueno == null)
			dueno = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
		String titulo = getEtiquetaCodigo().trim().isEmpty() ? "Búsqueda" : "Búsqueda de " + getEtiquetaCodigo();
		JDialog dialogo = new JDialog(dueno, titulo, JDialog.ModalityType.APPLICATION_MODAL);
		DefaultTableModel modelo = new DefaultTableModel(new Object[] { "Código", "Descripción" }, 0) {
			public boolean isCellEditable(int fila, int columna) {
				return false;
			}
		};
		for (String[] fila : filas)
			modelo.addRow(new Object[] { valor(t, campoCodigo, true, fila), valor(t, campoDescripcion, false, fila) });
		JTable lista = new JTable(modelo);
		lista.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		lista.setRowSelectionInterval(0, 0);
		String[][] elegida = new String[1][];
		JButton aceptar = new JButton("Aceptar");
		JButton cancelar = new JButton("Cancelar");
		aceptar.addActionListener(e -> {
			if (lista.getSelectedRow() >= 0)
				elegida[0] = filas.get(lista.getSelectedRow());
			dialogo.dispose();
		});
		cancelar.addActionListener(e -> dialogo.dispose());
		lista.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2)
					aceptar.doClick();
			}
		});
		JPanel botones = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botones.add(aceptar);
		botones.add(cancelar);
		dialogo.getContentPane().add(new JScrollPane(lista), BorderLayout.CENTER);
		dialogo.getContentPane().add(botones, BorderLayout.SOUTH);
		dialogo.getRootPane().setDefaultButton(aceptar);
		dialogo.setSize(420, 300);
		dialogo.setLocationRelativeTo(dueno);
		dialogo.setVisible(true);
		return elegida[0];
	}

	// --- value ---

	public String getValue() {
		return gettextFieldCodigo().getValueText();
	}

	/** Places the code; the description is cleared. */
	public void setValue(String codigo) {
		asignar(codigo, "");
	}

	/** Places the code and its description as given. */
	public void setValue(String codigo, String descripcion) {
		asignar(codigo, descripcion);
	}

	/** Places code and description as given; the listeners hear of it when the code changes. */
	protected void asignar(String codigo, String descripcion) {
		sinSeleccion();
		gettextFieldDescripcion().setText(descripcion == null ? "" : descripcion.trim());
		String valor = codigo == null ? "" : codigo.trim();
		String anterior = getValue();
		setEstado(valor.isEmpty() && requerido ? 4 : 2);
		colocar(gettextFieldCodigo(), valor);
		ponerTooltip();
		if (!anterior.equals(getValue()))
			fireValueChanged();
	}

	/** Places the code and looks it up. */
	public void setCodigo(String codigo) {
		setValue(codigo);
		validar();
	}

	public String getDescripcion() {
		return gettextFieldDescripcion().getText();
	}

	public void setValueDescripcion(String descripcion) {
		gettextFieldDescripcion().setText(descripcion == null ? "" : descripcion);
		ponerTooltip();
	}

	public void clear() {
		asignar("", "");
	}

	/** The values of the fields of the row chosen (empty when none). */
	public AqVector getElementoSeleccionado() {
		return elementoSeleccionado;
	}

	// --- state ---

	public int getEstado() {
		return gettextFieldCodigo().getEstado();
	}

	public void setEstado(int estado) {
		gettextFieldCodigo().setEstado(estado);
	}

	public void setRequerido(boolean requerido) {
		this.requerido = requerido;
		gettextFieldCodigo().setRequerido(requerido);
	}

	public void setProtegido(boolean protegido) {
		gettextFieldCodigo().setProtegido(protegido);
		getBotonBuscar().setEnabled(!protegido);
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo == null ? "" : grupo;
	}

	// --- look ---

	public String getEtiquetaCodigo() {
		return getLabelCodigo().getText() == null ? "" : getLabelCodigo().getText();
	}

	public void setEtiquetaCodigo(String etiqueta) {
		getLabelCodigo().setText(etiqueta);
	}

	public void setEtiquetaDescripcion(String etiqueta) {
		getLabelDescripcion().setText(etiqueta);
	}

	public void setAnchoCodigo(int anchoCodigo) {
		this.anchoCodigo = anchoCodigo;
		revalidate();
	}

	public void setMaximumLength(int maximumLength) {
		gettextFieldCodigo().setMaximumLength(maximumLength);
	}

	/** Only the code: the description and its label are hidden. */
	public void soloCodigo(boolean soloCodigo) {
		this.soloCodigo = soloCodigo;
		getLabelDescripcion().setVisible(!soloCodigo);
		gettextFieldDescripcion().setVisible(!soloCodigo);
	}

	/** Whether the code field shows the description as its tooltip. */
	public void conTooltip(boolean conTooltip) {
		this.conTooltip = conTooltip;
		ponerTooltip();
	}

	public void ponerTooltip() {
		if (conTooltip)
			gettextFieldCodigo().setToolTipText(getDescripcion().trim().isEmpty() ? null : getDescripcion().trim());
	}

	// --- events ---

	public void addValueChangedListener(ValueChangedListener l) {
		if (l != null && !oyentes.contains(l))
			oyentes.add(l);
	}

	public void removeValueChangedListener(ValueChangedListener l) {
		oyentes.remove(l);
	}

	protected void fireValueChanged() {
		ValueChangedEvent evento = new ValueChangedEvent(this);
		for (ValueChangedListener l : new ArrayList<>(oyentes))
			l.handleValueChanged(evento);
	}

	/** A code typed in a code field is looked up, and the listeners hear of it. */
	public void handleValueChanged(ValueChangedEvent evento) {
		if (asignando)
			return;
		validar();
		fireValueChanged();
	}

	/** The search button. */
	public void handleClick(ClickEvent evento) {
		if (evento.getSource() == getBotonBuscar())
			buscar();
	}
}
