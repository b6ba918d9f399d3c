/*
 * Pairs a role record with its already compacted relation identifier, for display in a list of
 * roles.
 */
package gnp.pe.cliente;

import gnp.pe.ModeloDatos.Kperglro;

public class PEItemListaRoles {

	public Kperglro estrRol = new Kperglro();
	public String ideRelCompactado = "";

	public PEItemListaRoles() {
	}

	public PEItemListaRoles(Kperglro estrRol, String ideRelCompactado) {
		this.estrRol = estrRol;
		this.ideRelCompactado = ideRelCompactado;
	}
}
