package gnp.pe.componentes;

/**
 * Told when the person type changes.
 */
public interface PECambioValorTipoPersonaListener extends java.util.EventListener {
	void handleTipoPerCambiado(PECambioValorTipoPersonaEvent e);
}
