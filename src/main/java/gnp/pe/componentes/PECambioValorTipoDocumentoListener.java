package gnp.pe.componentes;

/**
 * Told when the identity document type changes.
 */
public interface PECambioValorTipoDocumentoListener extends java.util.EventListener {
	void handleTipoDocCambiado(PECambioValorTipoDocumentoEvent e);
}
