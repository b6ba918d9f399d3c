// Stand-in for the application framework (gnp.ae): one value of the session data.
package gnp.ae.datos;

public class AqValorDato {
	private final String valor;

	public AqValorDato(String valor) {
		this.valor = valor;
	}

	public String getValorAsString() {
		return valor;
	}
}
