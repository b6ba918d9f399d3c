package gnp.pe.cliente;

import gnp.ae.datos.AqItemCodigo;
import gnp.ae.datos.AqTablaCodigos;

/**
 * Tabla de configuración de las pestañas de las ventanas de personas (AqTab.setTablaPaneles).
 * Cada fila es una pestaña: su código es la clave del juego de pestañas seguida de su número de
 * orden, y su descripción el título y la clase del panel separados por "|". Las claves son las que
 * piden PEPanelAltaMttoPersonas y PEPanelAltaMttoPersonasCRM con mostrarPanel:
 * AF/AJ alta física/jurídica, MF/MJ mantenimiento y consulta, MD solo domicilios, MDB solo
 * domiciliaciones bancarias, PR personas con el mismo nombre, CRMF/CRMJ datos CRM. El orden de
 * cada juego es el de las constantes de índice de esas clases (datos generales 0, domicilios 1,
 * domiciliaciones bancarias 2, personas relacionadas 3, otros datos 4).
 */
public class PETablaConfPanelAltaMttoPersonas extends AqTablaCodigos {

	private static final String DATOS_GENERALES_FI = "Datos Generales|gnp.pe.cliente.PEPanelDatGenFi";
	private static final String DATOS_GENERALES_JU = "Datos Generales|gnp.pe.cliente.PEPanelDatGenJu";
	private static final String DOMICILIOS = "Domicilios|gnp.pe.cliente.PEPanelDomicilios";
	private static final String DOMICILIACIONES = "Domiciliaciones Bancarias|gnp.pe.cliente.PEPanelDomiciliacionesBancarias";
	private static final String RELACIONADAS = "Personas Relacionadas|gnp.pe.cliente.PEPanelPersonasRelacionadas";
	private static final String OTROS_DATOS = "Otros Datos|gnp.pe.cliente.PEPanelConsultaDatosInternos";
	private static final String MARKETING = "Targets y Segmentos|gnp.mk.cliente.MKPanelAsignacionTargetsSegmentos";

	public PETablaConfPanelAltaMttoPersonas() {
		super();
		tabla = new AqItemCodigo[] {
			new AqItemCodigo("AF1", DATOS_GENERALES_FI),
			new AqItemCodigo("AF2", DOMICILIOS),
			new AqItemCodigo("AF3", DOMICILIACIONES),
			new AqItemCodigo("AF4", RELACIONADAS),
			new AqItemCodigo("AF5", OTROS_DATOS),
			new AqItemCodigo("AJ1", DATOS_GENERALES_JU),
			new AqItemCodigo("AJ2", DOMICILIOS),
			new AqItemCodigo("AJ3", DOMICILIACIONES),
			new AqItemCodigo("AJ4", RELACIONADAS),
			new AqItemCodigo("AJ5", OTROS_DATOS),
			new AqItemCodigo("MF1", DATOS_GENERALES_FI),
			new AqItemCodigo("MF2", DOMICILIOS),
			new AqItemCodigo("MF3", DOMICILIACIONES),
			new AqItemCodigo("MF4", RELACIONADAS),
			new AqItemCodigo("MF5", OTROS_DATOS),
			new AqItemCodigo("MF6", MARKETING),
			new AqItemCodigo("MJ1", DATOS_GENERALES_JU),
			new AqItemCodigo("MJ2", DOMICILIOS),
			new AqItemCodigo("MJ3", DOMICILIACIONES),
			new AqItemCodigo("MJ4", RELACIONADAS),
			new AqItemCodigo("MJ5", OTROS_DATOS),
			new AqItemCodigo("MJ6", MARKETING),
			new AqItemCodigo("MD1", DOMICILIOS),
			new AqItemCodigo("MDB1", DOMICILIACIONES),
			new AqItemCodigo("PR1", "Personas Existentes|gnp.pe.cliente.PEPadresRelac"),
			new AqItemCodigo("CRMF1", "Datos Generales|gnp.pe.cliente.PEPanelDatGenFiCRM"),
			new AqItemCodigo("CRMF2", "Datos CRM|gnp.pe.cliente.PEPanelDatosFICRM"),
			new AqItemCodigo("CRMJ1", "Datos Generales|gnp.pe.cliente.PEPanelDatGenJuCRM"),
			new AqItemCodigo("CRMJ2", "Datos CRM|gnp.pe.cliente.PEPanelDatosJUCRM")};
	}
}
