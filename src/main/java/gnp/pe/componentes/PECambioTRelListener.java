package gnp.pe.componentes;

/**
 * Told when the type of relation changes.
 */
public interface PECambioTRelListener extends java.util.EventListener {
	void handleCambioTRel(PECambioTRelEvent e);
}
