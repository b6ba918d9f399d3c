// Stand-in for the intermediaries and business subsystem (gnp.cd): the business code and name fields.
// Mode 'A' lets them be typed and requires the code (state 4 while it is empty); mode 'C' shows them only.
// The state is that of the code field.
package gnp.cd.componentes;

import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import javax.swing.JPanel;

public class CDComponenteBusquedaNegocio extends JPanel {
	private final AqTextField campoCodigo = new AqTextField();
	private final AqTextField campoNombre = new AqTextField();

	public CDComponenteBusquedaNegocio() {
		super(null);
		AqLabel etiquetaCodigo = new AqLabel();
		etiquetaCodigo.setText("Negocio");
		etiquetaCodigo.setBounds(0, 0, 100, 16);
		campoCodigo.setBounds(0, 16, 100, 25);
		campoCodigo.setMaximumLength(10);
		AqLabel etiquetaNombre = new AqLabel();
		etiquetaNombre.setText("Nombre");
		etiquetaNombre.setBounds(105, 0, 300, 16);
		campoNombre.setBounds(105, 16, 300, 25);
		campoNombre.setMaximumLength(50);
		add(etiquetaCodigo);
		add(campoCodigo);
		add(etiquetaNombre);
		add(campoNombre);
		setSize(405, 41);
		campoCodigo.addPropertyChangeListener("estado", e -> firePropertyChange("estado", e.getOldValue(), e.getNewValue()));
		setModoOperacion('C');
	}

	/** 'A' the business can be typed (the code is required), 'C' it is only shown. */
	public void setModoOperacion(char modo) {
		boolean alta = modo == 'A';
		campoCodigo.setProtegido(!alta);
		campoNombre.setProtegido(!alta);
		campoCodigo.setRequerido(alta);
	}

	public int getEstado() {
		return campoCodigo.getEstado();
	}

	/** The business code, null when there is none. */
	public String getCodigoNegocio() {
		return (String) campoCodigo.getValue();
	}

	/** The business name, null when there is none. */
	public String getNombreNegocio() {
		return (String) campoNombre.getValue();
	}

	public void rellenarCodigoNegocio(String codigo) {
		campoCodigo.setValue(codigo);
	}

	public void setNombreNegocio(String nombre) {
		campoNombre.setValue(nombre);
	}

	public void limpiarDatos() {
		campoCodigo.clear();
		campoNombre.clear();
	}
}
