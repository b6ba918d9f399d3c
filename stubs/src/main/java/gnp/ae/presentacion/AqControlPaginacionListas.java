// Stand-in for the application framework (gnp.ae): the pager of a list (first, previous, next page).
// Attached to an AqList (AqList.setControlPaginacion), it moves among the rows the list holds and, when
// those are exhausted, asks its PaginacionListeners for a host page: PaginacionEvent.SIGUIENTE with the
// last row held, or PaginacionEvent.PRIMERA (no row) when the first rows are no longer held; a move among
// the rows held is reported as PaginacionEvent.LOCAL. The source of the event is the pager.
package gnp.ae.presentacion;

import java.awt.FlowLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class AqControlPaginacionListas extends JPanel {
	static final int PRIMERA = 0;
	static final int ANTERIOR = 1;
	static final int SIGUIENTE = 2;

	private final JButton botonPrimera = boton("<<", "Primera", "Primera p\u00e1gina", PRIMERA);
	private final JButton botonAnterior = boton("<", "Anterior", "P\u00e1gina anterior", ANTERIOR);
	private final JButton botonSiguiente = boton(">", "Siguiente", "P\u00e1gina siguiente", SIGUIENTE);
	private final AqOyentes<PaginacionListener> paginacionListeners = new AqOyentes<>();
	private AqList lista;

	public AqControlPaginacionListas() {
		setLayout(new FlowLayout(FlowLayout.RIGHT, 2, 0));
		add(botonPrimera);
		add(botonAnterior);
		add(botonSiguiente);
		estadoInicial();
	}

	private JButton boton(String texto, String nombre, String ayuda, int accion) {
		JButton boton = new JButton(texto);
		boton.setName(nombre);
		boton.setToolTipText(ayuda);
		boton.setMargin(new java.awt.Insets(0, 4, 0, 4));
		boton.addActionListener(e -> pulsar(accion));
		return boton;
	}

	void setLista(AqList lista) {
		this.lista = lista;
	}

	public void addPaginacionListener(PaginacionListener l) {
		paginacionListeners.add(l);
	}

	/** The buttons as the rows of the list allow (all off without a list). */
	public void estadoInicial() {
		if (lista != null)
			lista.actualizarControl();
		else
			habilitar(false, false, false);
	}

	public void deshabilitarControl() {
		habilitar(false, false, false);
	}

	public void habilitarPrimera(boolean habilitar) {
		botonPrimera.setEnabled(habilitar);
	}

	public void habilitarAnterior(boolean habilitar) {
		botonAnterior.setEnabled(habilitar);
	}

	public void habilitarSiguiente() {
		botonSiguiente.setEnabled(true);
	}

	public void deshabilitarSiguiente() {
		botonSiguiente.setEnabled(false);
	}

	void habilitar(boolean primera, boolean anterior, boolean siguiente) {
		botonPrimera.setEnabled(primera);
		botonAnterior.setEnabled(anterior);
		botonSiguiente.setEnabled(siguiente);
	}

	private void pulsar(int accion) {
		short modo;
		Object fila = null;
		if (lista == null) {
			modo = accion == SIGUIENTE ? PaginacionEvent.SIGUIENTE : PaginacionEvent.PRIMERA;
		} else {
			modo = lista.mover(accion);
			if (modo == PaginacionEvent.SIGUIENTE)
				fila = lista.getUltimaFila();
			lista.iniciarPeticion(modo);
		}
		try {
			PaginacionEvent evento = new PaginacionEvent(this, modo, fila);
			for (PaginacionListener l : paginacionListeners.copia())
				l.handlePaginacionEvent(evento);
		} finally {
			if (lista != null) {
				lista.iniciarPeticion((short) 0);
				lista.actualizarControl();
			}
		}
	}
}
