package gnp.pe.cliente;
import gnp.ae.presentacion.AqFecha;
import gnp.ae.presentacion.AqGroupBox;
import gnp.ae.presentacion.AqOptionGroup;
import gnp.ae.presentacion.AqRadioButton;
import gnp.ae.presentacion.AqSimpleComboBox;
import gnp.ae.presentacion.ChangeSelectedListener;
import gnp.ae.presentacion.ValueChangedListener;
import gnp.pe.componentes.PECodigo;
import gnp.pe.componentes.PECodigoCatalogos;
import gnp.pe.componentes.PEPanelTelefono;
import gnp.tablas.TCodigoKPETECG;
import gnp.tablas.TCodigoKPETTAG;
import gnp.tablas.TCodigoKTCTTVG;

import java.awt.Dimension;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import javax.swing.JPanel;

/**
 * Every child component is created lazily by its getter and cached in a field. The field is
 * assigned before configuration, so if any setter throws, later calls return the partly configured
 * object without retrying.
 */
public class PEPanelDatGenFiCRM extends JPanel implements ChangeSelectedListener, ValueChangedListener, FocusListener, KeyListener
{
	private AqFecha pcdAqFechaNacimiento = null;
	private AqRadioButton pcdAqRadioButtonOculto = null;
	private AqRadioButton pcdAqRadioButtonHombre = null;
	private AqRadioButton pcdAqRadioButtonMujer = null;
	private AqSimpleComboBox pcdAqSimpleComboBoxTrat = null;
	private AqSimpleComboBox pcdAqSimpleComboBoxECiv = null;
	private AqSimpleComboBox pcdAqSimpleComboBoxTitAca = null;
	private AqSimpleComboBox pcdAqSimpleComboBoxTipoVia = null;
	private AqSimpleComboBox pcdAqSimpleComboBoxMedContacto = null;
	private AqOptionGroup pcdAqOptionGroupSexo = null;
	private AqGroupBox pcdAqGroupBoxLugNac = null;
	private AqGroupBox pcdAqGroupBoxDatAcad = null;
	private AqGroupBox pcdAqGroupBoxLaborales = null;
	private AqGroupBox pcdAqGroupBoxDatPers = null;
	private AqGroupBox pcdAqGroupBoxTelefonos = null;
		
	private PECodigo pcdTcCodigoNacPers = null;
	private PECodigoCatalogos pcdProfesiones = null;
	private PECodigoCatalogos pcdCodigoOcupacion = null;
	private PEPanelTelefono pcdPEPanelTelefono1 = null;
	private PEPanelTelefono pcdPEPanelTelefono2 = null;

private AqFecha getAqFechaNacimiento() 
{
	if(pcdAqFechaNacimiento == null) 
		try
		{
			pcdAqFechaNacimiento = new AqFecha();
			pcdAqFechaNacimiento.setName("AqFechaNacimiento");
			pcdAqFechaNacimiento.setBounds(657, 43, 80, 23);
			pcdAqFechaNacimiento.setMaximumLength(10);
			pcdAqFechaNacimiento.setProtegido(false);
			pcdAqFechaNacimiento.setRequerido(false);
		} 
		catch(java.lang.Throwable pcdExc) 
		{ 
			handleException(pcdExc, "getAqFechaNacimiento()"); 
		}
	return pcdAqFechaNacimiento;
}
/**
 * Hidden option, selected by default so that no sex is preselected.
 */
private AqRadioButton getAqRadioButtonOculto() 
{
	if(pcdAqRadioButtonOculto == null) 
		try 
		{ 
			pcdAqRadioButtonOculto = new AqRadioButton();
			pcdAqRadioButtonOculto.setName("AqRadioButtonOculto");
			pcdAqRadioButtonOculto.setSelected(true);
			pcdAqRadioButtonOculto.setBounds(71, 124, 1, 1);
			pcdAqRadioButtonOculto.setVisible(false);
			pcdAqRadioButtonOculto.setLabel("");			 
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getAqRadioButtonOculto()"); 
		}
	return pcdAqRadioButtonOculto;
}

private AqRadioButton getAqRadioButtonHombre() 
{
	if(pcdAqRadioButtonHombre == null) 
		try 
		{
			pcdAqRadioButtonHombre = new AqRadioButton();
			pcdAqRadioButtonHombre.setName("AqRadioButtonHombre");
			pcdAqRadioButtonHombre.setBounds(15, 30, 80, 25);
			pcdAqRadioButtonHombre.setLabel("Masculino");			
			pcdAqRadioButtonHombre.addValueChangedListener(this);
		} 
		catch(java.lang.Throwable pcdExc)
		{	
			handleException(pcdExc, "getAqRadioButtonHombre()"); 
		}
	return pcdAqRadioButtonHombre;
}

private AqRadioButton getAqRadioButtonMujer() 
{
	if(pcdAqRadioButtonMujer == null) 
		try 
		{ 
			pcdAqRadioButtonMujer = new AqRadioButton();
			pcdAqRadioButtonMujer.setName("AqRadioButtonMujer");
			pcdAqRadioButtonMujer.setBounds(15, 48, 80, 25);
			pcdAqRadioButtonMujer.setLabel("Femenino");			
			pcdAqRadioButtonMujer.addValueChangedListener(this);
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getAqRadioButtonMujer()"); 
		}
	return pcdAqRadioButtonMujer;
}

private PECodigo getTcCodigoNacPers() 
{
	if(pcdTcCodigoNacPers == null) 
		try
		{	
			pcdTcCodigoNacPers = new PECodigo();
			pcdTcCodigoNacPers.setName("TcCodigoNacPers");
            // 32767 is Short.MAX_VALUE, the usual Swing value for an effectively unbounded maximum
            // size.
            pcdTcCodigoNacPers.setMaximumSize(new Dimension(32767, 32767));
            pcdTcCodigoNacPers.setTabla("KTCTPAG");
            pcdTcCodigoNacPers.setEtiquetaCodigo("Nacionalidad persona");
			pcdTcCodigoNacPers.setBounds(120, 77, 146, 42);
			pcdTcCodigoNacPers.setEtiquetaDescripcion(" ");
			pcdTcCodigoNacPers.setAnchoCodigo(35);
			pcdTcCodigoNacPers.setMaximumLength(3);
			pcdTcCodigoNacPers.setEstado(2);
			// The three-position mask matches setMaximumLength(3). Change both together.
			pcdTcCodigoNacPers.setMascara("UUU");
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getTcCodigoNacPers()"); 
		}
	return pcdTcCodigoNacPers;
}

private PECodigoCatalogos getProfesiones()
{
	if(pcdProfesiones == null)
		try
		{
			pcdProfesiones = new PECodigoCatalogos();
			pcdProfesiones.setName("Profesiones");
			pcdProfesiones.setEtiquetaCodigo("Profesión o Carrera");
			pcdProfesiones.setBounds(15, 115, 130, 41);
			pcdProfesiones.setTabla("KPETPAG");
			pcdProfesiones.setEtiquetaDescripcion(" ");
			pcdProfesiones.setMaximumLength(3);
			pcdProfesiones.setAnchoCodigo(35);
			pcdProfesiones.setEstado(2);
			pcdProfesiones.conTooltip(true);
	        // Enabling with conTooltip(true) is done first, then the tooltip is placed.
	        pcdProfesiones.ponerTooltip();
			// The mask has three positions to match the maximum length of 3 set above.
			pcdProfesiones.setMascara("@@@");
			// The relation table is given as a fully qualified class name in a string. Renaming or
			// moving that class is therefore not caught at compile time.
			pcdProfesiones.getModeloCatalogo().setNombreTablaRelacion("gnp.tablas.TCodigoKPETPRS");			
		}
		catch(java.lang.Throwable pcdExc)
		{
			handleException(pcdExc, "getProfesiones()");
		} 
	return pcdProfesiones;
}

private PECodigoCatalogos getCodigoOcupacion()
{
	if( pcdCodigoOcupacion == null)
		try
		{
			pcdCodigoOcupacion = new PECodigoCatalogos();
			pcdCodigoOcupacion.setName("CodigoOcupacion");
			pcdCodigoOcupacion.setEtiquetaCodigo("Ocupación");
			pcdCodigoOcupacion.setBounds(160, 115, 190, 41);
			pcdCodigoOcupacion.setEtiquetaDescripcion(" ");
			pcdCodigoOcupacion.setTabla("KTCTO4G");
			pcdCodigoOcupacion.setAnchoCodigo(48);
			pcdCodigoOcupacion.setMaximumLength(4);
			pcdCodigoOcupacion.setEstado(2);
			pcdCodigoOcupacion.conTooltip(true);
	        pcdCodigoOcupacion.ponerTooltip();
			// The four-position mask matches setMaximumLength(4). The code width is 48 rather than
			// 35 to fit the extra character.
			pcdCodigoOcupacion.setMascara("@@@@");
			// As with professions, this class name is only a string, and the compiler does not
			// check it.
			pcdCodigoOcupacion.getModeloCatalogo().setNombreTablaRelacion("gnp.tablas.TCodigoKPETROS");
		}
		catch(java.lang.Throwable pcdExc)
		{
			handleException(pcdExc, "CodigoOcupacion()");
		} 
	return pcdCodigoOcupacion;
}

private PEPanelTelefono getPEPanelTelefono1() 
{
	if(pcdPEPanelTelefono1 == null) 
		try 
		{
			pcdPEPanelTelefono1 = new PEPanelTelefono();
			pcdPEPanelTelefono1.setName("PEPanelTelefono1");
			// The two phone panels sit side by side. This one spans x 20 to 376 (20 + 356), and
			// the second starts at 380. Both fit inside the phones group box, which spans 15 to
			// 745.
			pcdPEPanelTelefono1.setBounds(20, 268, 356, 43);
			pcdPEPanelTelefono1.setRequerido(false);
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getPEPanelTelefono1()"); 
		}
	return pcdPEPanelTelefono1;
}

private PEPanelTelefono getPEPanelTelefono2() 
{
	if(pcdPEPanelTelefono2 == null) 
		try 
		{
			pcdPEPanelTelefono2 = new PEPanelTelefono();
			pcdPEPanelTelefono2.setName("PEPanelTelefono2");
			// Unlike the first phone panel, setRequerido is not called here, so this panel keeps
			// whatever default PEPanelTelefono has.
			pcdPEPanelTelefono2.setBounds(380, 268, 356, 43);
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getPEPanelTelefono2()"); 
		}
	return pcdPEPanelTelefono2;
}

private AqSimpleComboBox getAqSimpleComboBoxTrat() 
{
	if(pcdAqSimpleComboBoxTrat == null) 
		try 
		{
			pcdAqSimpleComboBoxTrat = new AqSimpleComboBox();
			pcdAqSimpleComboBoxTrat.setName("AqSimpleComboBoxTrat");
			pcdAqSimpleComboBoxTrat.setBounds(114, 49, 67, 21);
			// This combo is disabled and gets no table data in its getter.
			pcdAqSimpleComboBoxTrat.setEnabled(false);
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getAqSimpleComboBoxTrat()");
		}
	return pcdAqSimpleComboBoxTrat;
}

private AqSimpleComboBox getAqSimpleComboBoxECiv() 
{
	if(pcdAqSimpleComboBoxECiv == null) 
		try 
		{
			pcdAqSimpleComboBoxECiv = new AqSimpleComboBox();
			pcdAqSimpleComboBoxECiv.setName("AqSimpleComboBoxECiv");
			pcdAqSimpleComboBoxECiv.setBounds(15, 95, 94, 21);
			pcdAqSimpleComboBoxECiv.setTablaDatos(new TCodigoKPETECG());
			pcdAqSimpleComboBoxECiv.añadirItemTodos();
		}
		catch(java.lang.Throwable pcdExc)
		{
			handleException(pcdExc, "getAqSimpleComboBoxECiv()"); 
		}
	return pcdAqSimpleComboBoxECiv;
}

private AqSimpleComboBox getAqSimpleComboBoxTitAca() 
{
	if(pcdAqSimpleComboBoxTitAca == null) 
		try 
		{
			pcdAqSimpleComboBoxTitAca = new AqSimpleComboBox();
			pcdAqSimpleComboBoxTitAca.setName("AqSimpleComboBoxTitAca");
			pcdAqSimpleComboBoxTitAca.setBounds(590, 94, 130, 21);
			pcdAqSimpleComboBoxTitAca.añadirItemTodos();
			// This calls its own getter while the instance is still being built. It does not
			// recurse because the field was assigned above, so the call returns that same
			// instance. Moving the assignment after this line would make it loop without end.
			getAqSimpleComboBoxTitAca().setTablaDatos(new TCodigoKPETTAG());
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getAqSimpleComboBoxTitAca()"); 
		}
	return pcdAqSimpleComboBoxTitAca;
}

private AqSimpleComboBox getAqSimpleComboBoxTipoVia() 
{
	if(pcdAqSimpleComboBoxTipoVia == null) 
		try 
		{
			pcdAqSimpleComboBoxTipoVia = new AqSimpleComboBox();
			pcdAqSimpleComboBoxTipoVia.setName("AqSimpleComboBoxTipoVia");
			pcdAqSimpleComboBoxTipoVia.setBounds(10, 187, 102, 21);
			pcdAqSimpleComboBoxTipoVia.setTablaDatos(new TCodigoKTCTTVG());
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getAqSimpleComboBoxTipoVia()"); 
		}
	return pcdAqSimpleComboBoxTipoVia;
}

private AqSimpleComboBox getAqSimpleComboBoxMedContacto() 
{
	if(pcdAqSimpleComboBoxMedContacto == null) 
		try 
		{
			pcdAqSimpleComboBoxMedContacto = new AqSimpleComboBox();
			pcdAqSimpleComboBoxMedContacto.setName("AqSimpleComboBoxMedContacto");
			pcdAqSimpleComboBoxMedContacto.setBounds(15, 260, 130, 21);
			pcdAqSimpleComboBoxMedContacto.añadirItemTodos();
			getAqSimpleComboBoxMedContacto().setTablaDatos(new TCodigoKPETTAG());
		}
		catch(java.lang.Throwable pcdExc)
		{
			handleException(pcdExc, "getAqSimpleComboBoxEtiqueta()"); 
		}
	return pcdAqSimpleComboBoxMedContacto;
}

private AqOptionGroup getAqOptionGroupSexo() 
{
	if(pcdAqOptionGroupSexo == null) 
		try 
		{
			pcdAqOptionGroupSexo = new AqOptionGroup();
			pcdAqOptionGroupSexo.setName("AqOptionGroupSexo");
			pcdAqOptionGroupSexo.setOrientation(1);
			pcdAqOptionGroupSexo.setBounds(10, 15, 96, 66);
			pcdAqOptionGroupSexo.setTitle("Sexo"); 
			pcdAqOptionGroupSexo.add(getAqRadioButtonHombre(), getAqRadioButtonHombre().getName());
			// The hidden button is added to the group between the two visible ones. At 1x1 and
			// invisible, it takes no visible room in the group.
			pcdAqOptionGroupSexo.add(getAqRadioButtonOculto(), getAqRadioButtonOculto().getName());			
			pcdAqOptionGroupSexo.add(getAqRadioButtonMujer(), getAqRadioButtonMujer().getName());
			// The hidden button is selected, so neither visible option starts checked. It
			// registers no value-changed listener, unlike the two visible buttons, so this panel
			// is only notified through those two.
			pcdAqOptionGroupSexo.setSeleccionado(getAqRadioButtonOculto());
		} 
		catch(java.lang.Throwable pcdExc)
		{
			handleException(pcdExc, "getAqOptionGroupSexo()");
		}
	return pcdAqOptionGroupSexo;
}

private AqGroupBox getAqGroupBoxLugNac() 
{
	if(pcdAqGroupBoxLugNac == null) 
		try 
		{
			pcdAqGroupBoxLugNac = new AqGroupBox();
			pcdAqGroupBoxLugNac.setName("AqGroupBoxLugNac");
			pcdAqGroupBoxLugNac.setBounds(199, 14, 554, 64);
			pcdAqGroupBoxLugNac.setTitle("Datos de Nacimiento");
		} 
		catch(java.lang.Throwable pcdExc)
		{ 
			handleException(pcdExc, "getAqGroupBoxLugNac()"); 
		}
	return pcdAqGroupBoxLugNac;
}

private AqGroupBox getAqGroupBoxDatAcad() 
{
	if(pcdAqGroupBoxDatAcad == null) 
		try 
		{ 
			pcdAqGroupBoxDatAcad = new AqGroupBox();
			pcdAqGroupBoxDatAcad.setName("AqGroupBoxDatAcad");
			// This box spans x 10 to 300, leaving a 10-pixel gap before the labour box at 310.
			pcdAqGroupBoxDatAcad.setBounds(10, 115, 290, 58);
			pcdAqGroupBoxDatAcad.setTitle("Académicos");
		} 
		catch(java.lang.Throwable pcdExc) 
		{ 
			handleException(pcdExc, "getAqGroupBoxDatAcad()"); 
		}
	return pcdAqGroupBoxDatAcad;
}

private AqGroupBox getAqGroupBoxLaborales() 
{
	if(pcdAqGroupBoxLaborales == null) 
		try
		{ 
			pcdAqGroupBoxLaborales = new AqGroupBox();
			pcdAqGroupBoxLaborales.setName("AqGroupBoxLaborales");
			// The academic and labour boxes share row y = 115. This one ends at 310 + 445 = 755,
			// inside the personal-data box's right edge of 5 + 755 = 760.
			pcdAqGroupBoxLaborales.setBounds(310, 115, 445, 58);
			pcdAqGroupBoxLaborales.setTitle("Laborales");
		} 
		catch(java.lang.Throwable pcdExc) 
		{ 
			handleException(pcdExc, "getAqGroupBoxLaborales()"); 
		} 
	return pcdAqGroupBoxLaborales;
}

private AqGroupBox getAqGroupBoxDatPers() 
{
	if(pcdAqGroupBoxDatPers == null)
		try
		{
			pcdAqGroupBoxDatPers = new AqGroupBox();
			pcdAqGroupBoxDatPers.setName("AqGroupBoxDatPers");
			pcdAqGroupBoxDatPers.setBounds(5, 5, 755, 157);
			pcdAqGroupBoxDatPers.setTitle("Datos Personales");
		} 
		catch(java.lang.Throwable pcdExc)
		{
			handleException(pcdExc, "getAqGroupBoxDatPers()"); 
		} 
	return pcdAqGroupBoxDatPers;
}

private AqGroupBox getAqGroupBoxTelefonos() 
{
	if(pcdAqGroupBoxTelefonos == null) 
		try
		{
			pcdAqGroupBoxTelefonos = new AqGroupBox();
			pcdAqGroupBoxTelefonos.setName("AqGroupBoxTelefonos");
			pcdAqGroupBoxTelefonos.setBounds(15, 255, 730, 60);
			pcdAqGroupBoxTelefonos.setTitle("Teléfonos");
		} 
		catch(java.lang.Throwable pcdExc) 
		{ 
			handleException(pcdExc, "getAqGroupBoxTelefonos()"); 
		} 
	return pcdAqGroupBoxTelefonos;
}
}
