// Stand-in for the policies and contracts subsystem (gnp.ci): the policy / object / MCT key fields. Mode
// POLIZA shows policy and version, OBJETO adds object type and sequence, MCT adds the MCT code. The state,
// required flag and group of the component are those of its policy field.
package gnp.ci.componentes;

import gnp.ae.presentacion.AqIntTextField;
import gnp.ae.presentacion.AqTextField;

public class CIBusquedaPolizaObjMCT extends CICamposClave {
	public CIBusquedaPolizaObjMCT() {
		super(new String[] { "Póliza", "Versión", "Tipo objeto", "Secuencia", "MCT" }, new int[] { 110, 60, 90, 70, 110 },
				new AqTextField(), new AqIntTextField(), new AqTextField(), new AqIntTextField(), new AqTextField());
		setModoFuncionamiento("POLIZA");
	}

	/** "POLIZA", "OBJETO" or "MCT". */
	public void setModoFuncionamiento(String modo) {
		mostrar("MCT".equals(modo) ? 5 : "OBJETO".equals(modo) ? 4 : 2);
	}

	/** The numeric mode (the callers' 6) sets the component up for every key: policy, object and MCT. */
	public void setModoFuncionamiento(int modo) {
		setModoFuncionamiento("MCT");
	}

	public String getCodPoliza() {
		return campos[0].getValueText();
	}

	public int getVersion() {
		return campos[1].getValueAsInt();
	}

	public String getTipoObjeto() {
		return campos[2].getValueText();
	}

	public int getSecuenciaObj() {
		return campos[3].getValueAsInt();
	}

	public String getCodMCT() {
		return campos[4].getValueText();
	}
}
