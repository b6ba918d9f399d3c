// Stand-in for the intermediaries and business subsystem (gnp.cd): the intermediary code field. Mode 'A'
// lets the code be typed, mode 'C' (or protected) shows it only; the group is that of the field.
package gnp.cd.componentes;

import gnp.ae.presentacion.AqLabel;
import gnp.ae.presentacion.AqTextField;
import gnp.cd.ModeloDatos.Kcdre360;
import javax.swing.JPanel;

public class CDBusquedaIntermediario extends JPanel {
	private final AqTextField campoCodigo = new AqTextField();

	public CDBusquedaIntermediario() {
		super(null);
		AqLabel etiqueta = new AqLabel();
		etiqueta.setText("Intermediario");
		etiqueta.setBounds(0, 0, 120, 16);
		campoCodigo.setBounds(0, 16, 120, 25);
		add(etiqueta);
		add(campoCodigo);
		setSize(120, 41);
	}

	public String getCodigoIntermediario() {
		return campoCodigo.getValueText();
	}

	/** The intermediary typed, or null when there is none. */
	public Kcdre360 getIntermediario() {
		String codigo = campoCodigo.getValueText().trim();
		return codigo.length() == 0 ? null : new Kcdre360(codigo);
	}

	/** 'A' the code can be typed, 'C' it is only shown. */
	public void setmodoOperacion(char modo) {
		campoCodigo.setProtegido(modo == 'C');
	}

	public void setProtegido(boolean protegido) {
		campoCodigo.setProtegido(protegido);
	}

	public void setGrupo(String grupo) {
		campoCodigo.setGrupoComp(grupo);
	}

	/** The service the search uses (the stand-in does not search). */
	public void setModoServicio(String modo) {
	}

	/** Whether the search lists active intermediaries only (the stand-in does not search). */
	public void setSoloActivos(boolean soloActivos) {
	}

	/** The kind of search (the stand-in does not search). */
	public void setTipoBusqueda(char tipo) {
	}

	public void limpiarCampos() {
		campoCodigo.clear();
	}

	public void setEstado(int estado) {
		campoCodigo.setEstado(estado);
	}
}
