// Stand-in for the application framework (gnp.ae): a pager asks for a page. The mode says what to
// load: PRIMERA the first host page (no row), SIGUIENTE the host page after the row, LOCAL nothing (the
// list moved among the rows it holds). The source is the pager.
package gnp.ae.presentacion;

public class PaginacionEvent extends java.util.EventObject {
	public static final short PRIMERA = 1;
	public static final short SIGUIENTE = 2;
	public static final short LOCAL = 3;

	private final short modoPaginacion;
	private final Object fila;

	public PaginacionEvent(Object source, short modoPaginacion, Object fila) {
		super(source);
		this.modoPaginacion = modoPaginacion;
		this.fila = fila;
	}

	public short getModoPaginacion() {
		return modoPaginacion;
	}

	public Object getFila() {
		return fila;
	}
}
