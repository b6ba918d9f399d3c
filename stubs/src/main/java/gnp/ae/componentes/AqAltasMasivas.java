// Stand-in for the application framework (gnp.ae): the mass maintenance component: the owner's criteria
// panel edits one row, the list holds the rows. It works in three modes (getModoTrabajo): 'A' adding,
// with Añadir (enabled while the criteria are valid, state 2), Modificar, Suprimir and Consultar (enabled
// while a row is selected) and Restablecer; 'U' modifying a row, with Aceptar (enabled while the criteria
// are valid) and Cancelar; 'C' consulting a row, with Cerrar. Calls to the observer (AqMttoAltasMasivas):
// Añadir anyadirPulsado() then limpiarDatos(); Modificar modificarPulsado(row); Aceptar aceptarPulsado()
// then, unless a concurrency error was reported, modificarPulsado(selected row) and mode 'A' when no row
// is left selected; Cancelar cancelarPulsado() then limpiarDatos(); Consultar consultarPulsado(row);
// Cerrar cerrarPulsado() then limpiarDatos(); Restablecer restablecerPulsado(selected row); Suprimir
// suprimirPulsado(rows) and, when removal is automatic, after the user confirms,
// aceptarSuprimirPulsado(rows). Operation mode 'C' (consultation) leaves only Consultar and Restablecer.
package gnp.ae.componentes;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.presentacion.AqPushButton;
import gnp.ae.presentacion.messagebox.AqCajaMensaje;
import gnp.ae.presentacion.ventanaMarco.AqSistema;

public class AqAltasMasivas extends AqPanelLista {
	/** The code of the "Sí" answer of a yes/no message box. */
	private static final short RESPUESTA_SI = 21;

	private final AqPushButton botonAnyadir = boton("A\u00f1adir");
	private final AqPushButton botonModificar = boton("Modificar");
	private final AqPushButton botonSuprimir = boton("Suprimir");
	private final AqPushButton botonConsultar = boton("Consultar");
	private final AqPushButton botonAceptar = boton("Aceptar");
	private final AqPushButton botonCancelar = boton("Cancelar");
	private final AqPushButton botonCerrar = boton("Cerrar");
	private final AqPushButton botonRestablecer = boton("Restablecer");
	private AqMttoAltasMasivas observador;
	private boolean suprimirAutomatico = true;
	private char modoOperacion = 'A';
	private char modoTrabajo = 'A';
	private boolean errorConcurrencia;

	public AqAltasMasivas() {
		botonAnyadir.setEnabled(false);
		botonAceptar.setEnabled(false);
		habilitarBotonesFila(false);
		actualizarVisibles();
	}

	@Override
	AqMttoLista observadorLista() {
		return observador;
	}

	public void setObservador(AqMttoAltasMasivas observador) {
		this.observador = observador;
	}

	/** 'A' maintenance, 'C' consultation. */
	public void setModoOperacion(char modo) {
		modoOperacion = modo;
		actualizarVisibles();
	}

	public char getModoOperacion() {
		return modoOperacion;
	}

	/** 'A' adding, 'U' modifying a row, 'C' consulting a row. */
	public char getModoTrabajo() {
		return modoTrabajo;
	}

	public void setSuprimirAutomatico(boolean automatico) {
		suprimirAutomatico = automatico;
	}

	public void cambiarLabelModificar(String texto) {
		botonModificar.setText(texto);
	}

	/** Adds a row to the list. */
	public void ponerFila(Object fila) {
		getLista().add(fila);
	}

	public void borrarFila(int indice) {
		if (indice >= 0 && indice < getLista().getNumeroItems())
			getLista().deleteItem(indice);
	}

	public void borrarSeleccionadoLista() {
		borrarFila(getLista().getSelectedIndex());
	}

	public int getIndiceFilaSeleccionada() {
		return getLista().getSelectedIndex();
	}

	/** The row being modified changed meanwhile: it may only be cancelled. */
	public void errorConcurrencia() {
		errorConcurrencia = true;
		botonAceptar.setEnabled(false);
	}

	public void habilitarBotonAnyadir(boolean habilitar) {
		botonAnyadir.setEnabled(habilitar);
	}

	public void habilitarBotonAceptar(boolean habilitar) {
		botonAceptar.setEnabled(habilitar);
	}

	public void habilitarBotonModificar(boolean habilitar) {
		botonModificar.setEnabled(habilitar);
	}

	public void habilitarBotonSuprimir(boolean habilitar) {
		botonSuprimir.setEnabled(habilitar);
	}

	public void habilitarBotonConsultar(boolean habilitar) {
		botonConsultar.setEnabled(habilitar);
	}

	public void ocultarAnyadir(boolean ocultar) {
		ocultar(botonAnyadir, ocultar);
	}

	public void ocultarConsultar(boolean ocultar) {
		ocultar(botonConsultar, ocultar);
	}

	public void ocultarAceptar(boolean ocultar) {
		ocultar(botonAceptar, ocultar);
	}

	public void ocultarCerrar(boolean ocultar) {
		ocultar(botonCerrar, ocultar);
	}

	/** The form takes the height it needs (tamanyoCriterios): the list keeps its header and a row or two. */
	@Override
	int altoListaMinimo() {
		return 60;
	}

	/** The form that edits a row shows whole: up to its lowest and rightmost shown controls, whatever size its owner set. */
	@Override
	java.awt.Dimension tamanyoCriterios(javax.swing.JPanel panel) {
		int ancho = panel.getWidth();
		int alto = panel.getHeight();
		for (java.awt.Component c : panel.getComponents())
			if (c.isVisible()) {
				ancho = Math.max(ancho, c.getX() + c.getWidth());
				alto = Math.max(alto, c.getY() + c.getHeight());
			}
		return new java.awt.Dimension(ancho, alto);
	}

	@Override
	void habilitarBotonesFila(boolean habilitar) {
		botonModificar.setEnabled(habilitar);
		botonSuprimir.setEnabled(habilitar);
		botonConsultar.setEnabled(habilitar);
	}

	private void setModoTrabajo(char modo) {
		modoTrabajo = modo;
		if (modo == 'U')
			botonAceptar.setEnabled(getEstado() == 2 && !errorConcurrencia);
		actualizarVisibles();
	}

	@Override
	boolean visibleEnModo(AqPushButton boton) {
		if (boton == botonAceptar || boton == botonCancelar)
			return modoTrabajo == 'U';
		if (boton == botonCerrar)
			return modoTrabajo == 'C';
		if (modoTrabajo != 'A')
			return false;
		return modoOperacion != 'C' || boton == botonConsultar || boton == botonRestablecer;
	}

	@Override
	void pulsado(AqPushButton boton) {
		if (observador == null)
			return;
		Object fila = getFilaSeleccionada();
		if (boton == botonAnyadir) {
			observador.anyadirPulsado();
			observador.limpiarDatos();
		} else if (boton == botonAceptar) {
			errorConcurrencia = false;
			observador.aceptarPulsado();
			if (!errorConcurrencia) {
				observador.modificarPulsado(getFilaSeleccionada());
				if (getFilaSeleccionada() == null)
					setModoTrabajo('A');
			}
		} else if (boton == botonCancelar) {
			observador.cancelarPulsado();
			errorConcurrencia = false;
			setModoTrabajo('A');
			observador.limpiarDatos();
		} else if (boton == botonCerrar) {
			observador.cerrarPulsado();
			setModoTrabajo('A');
			observador.limpiarDatos();
		} else if (boton == botonRestablecer) {
			setModoTrabajo('A');
			observador.restablecerPulsado(fila);
		} else if (fila == null) {
			return;
		} else if (boton == botonModificar) {
			errorConcurrencia = false;
			setModoTrabajo('U');
			observador.modificarPulsado(fila);
		} else if (boton == botonConsultar) {
			setModoTrabajo('C');
			observador.consultarPulsado(fila);
		} else if (boton == botonSuprimir) {
			Object[] filas = getLista().getFilasSeleccionadas();
			observador.suprimirPulsado(filas);
			if (suprimirAutomatico && confirmarSupresion())
				observador.aceptarSuprimirPulsado(filas);
		}
	}

	private boolean confirmarSupresion() {
		AqObjMensaje pregunta = new AqObjMensaje();
		pregunta.setDsMensaje("\u00bfDesea suprimir los registros seleccionados?");
		return new AqCajaMensaje(AqSistema.getVentanaMarco()).mostrar(pregunta, (short) 13) == RESPUESTA_SI;
	}

	@Override
	void actualizarBotones() {
		botonAnyadir.setEnabled(getEstado() == 2);
		botonAceptar.setEnabled(getEstado() == 2 && !errorConcurrencia);
	}
}
