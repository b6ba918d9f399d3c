// Stand-in for the policies and contracts subsystem (gnp.ci): the offer number field.
package gnp.ci.componentes;

import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import gnp.ci.comun.CIContextoPoliza;
import javax.swing.JPanel;

public class CIBusquedaOferta extends JPanel {
	private final AqTextField campoOferta = new AqTextField();

	public CIBusquedaOferta() {
		super(null);
		AqLabel etiqueta = new AqLabel();
		etiqueta.setText("Oferta");
		etiqueta.setBounds(0, 0, 120, 16);
		campoOferta.setBounds(0, 16, 120, 25);
		add(etiqueta);
		add(campoOferta);
		setSize(120, 41);
	}

	/** The offer typed, as the context of its policy number. */
	public CIContextoPoliza getDatosOferta() {
		CIContextoPoliza oferta = new CIContextoPoliza();
		oferta.setCdnumpol(campoOferta.getValueText());
		return oferta;
	}

	/** The look of the component (the stand-in has one). */
	public void setAparienciaVisual(int apariencia) {
	}

	public void limpiar() {
		campoOferta.clear();
	}

	public void setEstado(int estado) {
		campoOferta.setEstado(estado);
	}

	public void setRequerido(boolean requerido) {
		campoOferta.setRequerido(requerido);
	}

	public void setProtegido(boolean protegido) {
		campoOferta.setProtegido(protegido);
	}
}
