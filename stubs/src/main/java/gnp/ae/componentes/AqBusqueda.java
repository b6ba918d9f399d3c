// Stand-in for the application framework (gnp.ae): the search component. Its buttons call the observer
// (AqMttoBusqueda): Buscar llamarServicioLista(0, null) (the pager asks for the next host page with
// llamarServicioLista(1, last row) and for the first again with (0, null)), Restablecer
// restablecerPulsado(selected row), Añadir anyadirRegistro(), Modificar modificarRegistro(row),
// Consultar consultaRegistro(row), Suprimir suprimirPulsado(rows) or, when removal is automatic,
// suprimirRegistros(rows) and the rows leave the list. Buscar is enabled while the criteria are valid
// (state 2), Modificar, Suprimir and Consultar while a row is selected; the observer is told of the
// criteria's state and value changes and of the selection after that, so it may change them.
// Operation mode 'B' (search only) hides Añadir, Modificar and Suprimir.
package gnp.ae.componentes;

import gnp.ae.presentacion.AqPushButton;

public class AqBusqueda extends AqPanelLista {
	private final AqPushButton botonBuscar = boton("Buscar");
	private final AqPushButton botonRestablecer = boton("Restablecer");
	private final AqPushButton botonAnyadir = boton("A\u00f1adir");
	private final AqPushButton botonModificar = boton("Modificar");
	private final AqPushButton botonSuprimir = boton("Suprimir");
	private final AqPushButton botonConsultar = boton("Consultar");
	private AqMttoBusqueda observador;
	private boolean suprimirAutomatico = true;
	private char modoOperacion = ' ';

	public AqBusqueda() {
		botonBuscar.setEnabled(false);
		habilitarBotonesFila(false);
		actualizarVisibles();
	}

	public AqMttoBusqueda getObservador() {
		return observador;
	}

	@Override
	AqMttoLista observadorLista() {
		return observador;
	}

	public void setObservador(AqMttoBusqueda observador) {
		this.observador = observador;
	}

	public void setTituloCriterios(String titulo) {
		setTitulo(titulo);
	}

	public void setModoOperacion(char modo) {
		modoOperacion = modo;
		actualizarVisibles();
	}

	public void setSuprimirAutomatico(boolean automatico) {
		suprimirAutomatico = automatico;
	}

	/** The pager back at the first page. */
	public void setInicioPaginacion() {
		getLista().getControlPaginacion().estadoInicial();
	}

	public void cambiarLabelConsulta(String texto) {
		botonConsultar.setText(texto);
	}

	/** Adds a row to the list. */
	public void anyadir(Object fila) {
		getLista().add(fila);
	}

	/** Puts the row in place of the selected one. */
	public void modificar(Object fila) {
		int i = getLista().getSelectedIndex();
		if (i >= 0)
			getLista().actualizar(i, fila);
	}

	public void habilitarBotonBuscar(boolean habilitar) {
		botonBuscar.setEnabled(habilitar);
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

	public void ocultarBuscar(boolean ocultar) {
		ocultar(botonBuscar, ocultar);
	}

	public void ocultarAnyadir(boolean ocultar) {
		ocultar(botonAnyadir, ocultar);
	}

	public void ocultarModificar(boolean ocultar) {
		ocultar(botonModificar, ocultar);
	}

	public void ocultarSuprimir(boolean ocultar) {
		ocultar(botonSuprimir, ocultar);
	}

	public void ocultarConsultar(boolean ocultar) {
		ocultar(botonConsultar, ocultar);
	}

	@Override
	void habilitarBotonesFila(boolean habilitar) {
		botonModificar.setEnabled(habilitar);
		botonSuprimir.setEnabled(habilitar);
		botonConsultar.setEnabled(habilitar);
	}

	@Override
	boolean visibleEnModo(AqPushButton boton) {
		return modoOperacion != 'B' || (boton != botonAnyadir && boton != botonModificar && boton != botonSuprimir);
	}

	@Override
	void pulsado(AqPushButton boton) {
		if (observador == null)
			return;
		Object fila = getFilaSeleccionada();
		if (boton == botonBuscar) {
			observador.llamarServicioLista((short) 0, null);
		} else if (boton == botonRestablecer) {
			observador.restablecerPulsado(fila);
		} else if (boton == botonAnyadir) {
			observador.anyadirRegistro();
		} else if (fila == null) {
			return;
		} else if (boton == botonModificar) {
			observador.modificarRegistro(fila);
		} else if (boton == botonConsultar) {
			observador.consultaRegistro(fila);
		} else if (boton == botonSuprimir) {
			Object[] filas = getLista().getFilasSeleccionadas();
			if (!suprimirAutomatico) {
				observador.suprimirPulsado(filas);
				return;
			}
			observador.suprimirRegistros(filas);
			for (Object suprimida : filas) {
				int i = getLista().getAqItems().indexOf(suprimida);
				if (i >= 0)
					getLista().deleteItem(i);
			}
		}
	}

	@Override
	void actualizarBotones() {
		botonBuscar.setEnabled(getEstado() == 2);
	}
}
