// Stand-in for the products subsystem (gnp.tp): the commercial and technical product code fields.
package gnp.tp.componentes;

import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import javax.swing.JPanel;

public class TPPanelBusquedaProducto extends JPanel {
	private final AqTextField campoComercial = new AqTextField();
	private final AqTextField campoTecnico = new AqTextField();

	public TPPanelBusquedaProducto() {
		super(null);
		AqLabel etiquetaComercial = new AqLabel();
		etiquetaComercial.setText("Producto comercial");
		etiquetaComercial.setBounds(0, 0, 130, 16);
		campoComercial.setBounds(0, 16, 130, 25);
		campoComercial.setMaximumLength(10);
		AqLabel etiquetaTecnico = new AqLabel();
		etiquetaTecnico.setText("Producto técnico");
		etiquetaTecnico.setBounds(135, 0, 130, 16);
		campoTecnico.setBounds(135, 16, 130, 25);
		campoTecnico.setMaximumLength(10);
		add(etiquetaComercial);
		add(campoComercial);
		add(etiquetaTecnico);
		add(campoTecnico);
		setSize(265, 41);
	}

	public String getcodigoComercial() {
		return campoComercial.getValueText();
	}

	public String getcodigoTecnico() {
		return campoTecnico.getValueText();
	}

	/** The search mode (the stand-in does not search). */
	public void setModo(char modo) {
	}

	/** The language of the product names (the stand-in shows codes only). */
	public void setIdioma(String idioma) {
	}

	/** The process the products are listed for (the stand-in does not search). */
	public void setCdproces(String cdproces) {
	}

	public void setProtegido(boolean protegido) {
		campoComercial.setProtegido(protegido);
		campoTecnico.setProtegido(protegido);
	}

	public void clear() {
		campoComercial.clear();
		campoTecnico.clear();
	}
}
