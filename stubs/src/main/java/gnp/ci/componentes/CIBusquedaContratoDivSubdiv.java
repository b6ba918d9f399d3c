// Stand-in for the policies and contracts subsystem (gnp.ci): the contract / division / subdivision key
// fields. Mode CONTRATO shows the contract, DIVISION adds the division, SUBDIVISION the subdivision. The
// state and required flag of the component are those of its contract field.
package gnp.ci.componentes;

import gnp.ae.presentacion.AqIntTextField;
import gnp.ae.presentacion.AqTextField;

public class CIBusquedaContratoDivSubdiv extends CICamposClave {
	public CIBusquedaContratoDivSubdiv() {
		super(new String[] { "Contrato", "División", "Subdivisión" }, new int[] { 120, 70, 80 }, new AqTextField(),
				new AqIntTextField(), new AqIntTextField());
		setModoFuncionamiento("CONTRATO");
	}

	/** "CONTRATO", "DIVISION" or "SUBDIVISION". */
	public void setModoFuncionamiento(String modo) {
		mostrar("SUBDIVISION".equals(modo) ? 3 : "DIVISION".equals(modo) ? 2 : 1);
	}

	/** The numeric mode: how many levels are shown (1 contract, 2 with division, 3 with subdivision). */
	public void setModoFuncionamiento(int modo) {
		mostrar(Math.max(1, Math.min(modo, campos.length)));
	}

	/** How the states are managed (the stand-in keeps them on the contract field in every mode). */
	public void setModoGestionEstados(int modo) {
	}

	public String getCodContrato() {
		return campos[0].getValueText();
	}

	public int getCodDivision() {
		return campos[1].getValueAsInt();
	}

	public int getCodSubDivision() {
		return campos[2].getValueAsInt();
	}
}
