// Stand-in for the application framework (gnp.ae): a parameter (code and value) a window was launched
// with from the web (AqVentana.getDatosDesdeWeb()).
package gnp.ae.presentacion.ventanaMarco;

public class AqDatoWeb {
	private final String codigo;
	private final String valor;

	public AqDatoWeb(String codigo, String valor) {
		this.codigo = codigo;
		this.valor = valor;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getValor() {
		return valor;
	}
}
