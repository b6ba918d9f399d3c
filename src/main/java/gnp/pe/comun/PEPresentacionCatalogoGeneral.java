package gnp.pe.comun;

import gnp.ae.datos.AqItemCodigo;
import gnp.ae.datos.AqTablaCodigos;

import java.util.Vector;

/**
 * 
 * Esta clase engloba todas las funciones principales 
 * de consulta e inicializaci\u00f3n de los componentes
 * de GRID, para los componentes gen\u00e9ricos de Cat\u00e1logos 
 * para esto mantiene referencias locales hacia los dos tipos
 * de cadenas determinantes para la integridad del cat\u00e1logo
 * manejado: tablaCatalogo para determinar qu\u00e9 cat\u00e1logo se debe 
 * cargar del cat\u00e1logo de tablas generales, y tablaRelacion,
 * que especifica la clase relacionada al cat\u00e1logo para extraer
 * detalles sobre cual es el modelo de estas tablas seg\u00fan el 
 * cat\u00e1logo requerido.
 */
public class PEPresentacionCatalogoGeneral{
	
	
	/**
	  * Asignaci\u00f3n GENERAL usa para mantener el c\u00f3digo
	  * de la tabla enviada como par\u00e1metro
	  */
	private String tablaCatalogo = null;


	/**
	 * Matriz con todos los dominios que componen un cat\u00e1logo
	 * especificado mediante tablaCatalogo
	 */
	private java.lang.Object[] dataTemp = null;

	/**
	 * Mantiene el cat\u00e1logo completo siempre por si se ocupa
	 * una comparaci\u00f3n posterior
	 */
	private java.lang.Object[] catalogoCompleto = null;

	/**
	 * N\u00famero de dominios manejados, limitado por las restricciones
	 * del Grid.
	 */
	private short numOcurr = (short) 0;
	
	/**
	 *Mantiene una bandera si el modo actual de presentaci\u00fan en el grid es de resultado de una b\u00fasqueda o del cat\u00e1logo en general
	 */
	private boolean isModoBusqueda = false;
	
	/**
	 * Mantiene la construcci\u00f3n de obejto  clase de la tabla de relaciones de acuerdo al cat\u00e1logo cargado
	 */
	private String tablaRelacion;
	
	/**
	 * "S" marks the last page reached, "N" otherwise. It stays "N" until paginarCatalogo runs.
	 */
	private String ultimaPag ="N"; 


	/**
	 * Both class names stay null. tablaRelacion has no setter, so the methods that use relations
	 * need the two-argument constructor.
	 */
	public PEPresentacionCatalogoGeneral() {
		super();
	}

	

	
	/**
	 * Constructor para el componente de cat\u00e1logo,
	 * se espera recibir el nombre de clase a cargar
	 * para utilizarse como tabla seg\u00fan sea necesario
	 * el cat\u00e1logo y la clase de la tabla de relaciones
	 * asociada al cat\u00e1logo
	 * 
	 */
	public PEPresentacionCatalogoGeneral(String nombreClase, String relaciones) {

		super();
		tablaCatalogo = nombreClase;
		tablaRelacion = relaciones; 
	}


	/**
	 * Esta funci\u00f3n hace los llamados a las
	 * funciones espec\u00edficas de busqueda seg\u00fan
	 * lo necesario para c\u00f3digo, descripci\u00f3n o ambos
	 * 
	 * @param codigo C\u00f3digo
	 * @param descripcion Descripci\u00f3n
	 */
	public void buscarGeneral(String codigo, String descripcion) {		
				
		// Para evitar NPE's
		String tmpCodigo = (codigo == null) ? "" : codigo;
		// Null and empty are treated alike, so a blank code and a blank description together
		// reload the full catalog and reset dataTemp and numOcurr.
		String tmpDescripcion = (descripcion == null) ? "" : descripcion;
		
		if ((!tmpCodigo.equals(""))&&(!tmpDescripcion.equals("")))
		{	busquedaDual(tmpCodigo,tmpDescripcion);}
		else
		{			
			if (!tmpCodigo.equals(""))
			{
				buscarPorCodigo(tmpCodigo);
			}
			else
			{
				if (!tmpDescripcion.equals("")){
					buscarPorDescripcion(tmpDescripcion);
				}else
				{	llenarCatalogoCompleto();}
			}			
		}
	}


	/**
	 * Se enarga de hacer la b\u00fasqueda de items espec\u00edficos del Grid 
	 * por c\u00f3digo, para despues ingresarlos en dataTemp para su llenado
	 * 
	 * @param codigo C\u00f3digo para la b\u00fasqueda
	 * @see #buscarPorDescripcion(String) : Complemento de la funcionalidad de b\u00fasqueda por descripci\u00f3n
	 */
	public void buscarPorCodigo(String codigo) {
		Vector temporal = null;
		try {
			temporal = new Vector(50, 1);
			
			for (int i = 0; i < catalogoCompleto.length; i++) {
				
				// The catalog code and the search term are both upper-cased before matching. This
				// is a substring match, so "1" matches "01" and "10".
				if ((((PECatalogosDTO) catalogoCompleto[i]).getCodigo()).toUpperCase().indexOf(codigo.toUpperCase()) != -1) {
					temporal.addElement((catalogoCompleto[i]));					
				}				
			}
			
		} catch (Exception e) {
			System.out.println("Ha occurrido un error buscando occurrencias por c\u00f3digo PEPresentacionCatalogoGeneral :" + e);
		} finally {
			
			temporal.trimToSize();
			dataTemp = temporal.toArray();						
			temporal = null;
			System.gc();			
		}
	}


	/**
	 * Se enarga de hacer la b\u00fasqueda de items espec\u00edficos del Grid 
	 * por descripci\u00f3n, para despues ingresarlos en dataTemp para su llenado
	 * 
	 * @param descripcion Descripci\u00f3n para la b\u00fasqueda
	 * @see #buscarPorCodigo(String) : Complemento de la funcionalidad de b\u00fasqueda por c\u00f3digo
	 */
	public void buscarPorDescripcion(String descripcion) {
		Vector temporal = null;

		try {
			temporal = new Vector(50, 1);
			
			for (int i = 0; i < catalogoCompleto.length; i++) {
				
				if ((((PECatalogosDTO) catalogoCompleto[i]).getDescripcion()).toUpperCase().indexOf(descripcion.toUpperCase()) != -1) {
					
					temporal.addElement((catalogoCompleto[i]));					
				}
			}
			
		} catch (Exception e) {
			System.out.println("Ha occurrido un error buscando occurrencias por descripci\u00f3n PEPresentacionCatalogoGeneral :" + e);
		} finally {
			
			temporal.trimToSize();
			dataTemp = temporal.toArray();						
			temporal = null;
			System.gc();			
		}
	}


	/**
	 * Se enarga de hacer la b\u00fasqueda de items espec\u00edficos del Grid 
	 * por descripci\u00f3n y por c\u00f3digo respectivamente, para despues 
	 * ingresarlos en dataTemp para su llenado
	 * 
	 * @param codigo C\u00f3digo para la b\u00fasqueda
	 * @param descripcion Descripci\u00f3n para la b\u00fasqueda
	 */
	public void busquedaDual(String codigo, String descripcion)	{
		Vector temporal = null;
		try
		{
			temporal = new Vector(50, 1);
						
			for (int i = 0; i < catalogoCompleto.length; i++)
			{
				// Both filters must hit (AND), with the same upper-casing rule as the single
				// searches.
				if ((((PECatalogosDTO) catalogoCompleto[i]).getCodigo()).toUpperCase().indexOf(codigo.toUpperCase()) != -1)
				{
					
					if ((((PECatalogosDTO) catalogoCompleto[i]).getDescripcion()).toUpperCase().indexOf(descripcion.toUpperCase()) != -1)
					{						
						temporal.addElement((catalogoCompleto[i]));						
					}
				}
			}
			
		}	catch (Exception e){
			System.out.println("Ha occurrido un error buscando occurrencias duales PEPresentacionCatalogoGeneral :" + e);
		} finally {
			
			temporal.trimToSize();
			dataTemp = temporal.toArray();						
			temporal = null;
			System.gc();			
		}
		

	}

	/**
	 * M\u00e9todo encargado de eliminar items repetidos en un vector
	 * 
	 * @param vectorRepetidos
	 * @return <b>Vector</b> : Un vector con los items sin repeticiones
	 */
	public Vector eliminarRepetidos(Vector vectorRepetidos) {
		Vector vectorBase = new Vector(50, 1);
		try {
			vectorRepetidos.trimToSize();
			
			// Keeps the first occurrence of each item in its original order, comparing with
			// equals.
			for (int i = 0; i < vectorRepetidos.size(); i++) {
				if (vectorBase.size() == 0) {
					vectorBase.addElement(vectorRepetidos.get(i));
				} else {
					if (vectorBase.indexOf(vectorRepetidos.get(i)) == -1) {
						vectorBase.addElement(vectorRepetidos.get(i));
					}
				}
			}
			vectorBase.trimToSize();
		} catch (Exception e) {
			System.out.println("Error dentro de PEPresentacionCatalogoGeneral.eliminarRepetidos" + e);
		} finally {
			vectorRepetidos = null;
		}
		
		return vectorBase;

	}

	
	/**
	 * Determina si existe una siguiente p\u00e1gina
	 * 
	 * @return <b>String</b>: <b>"S"</b> si se alcanz\u00f3 la \u00faltima p\u00e1gina,
	 * 	<b>"N"</b> si a\u00fan existe una p\u00e1gina siguiente.
	 */
	public String  existeSigPag(){
		return ultimaPag;	
	}
	
	/**
	 * Consulta ligera sobre la tabla de relaciones, cargada mediante
	 * Class.forName con un cast a AqTablaCodigos 
	 * 
	 * @return <b>Vector</b> con los c\u00f3digos cuya relaci\u00f3n apunta a s\u00ed mismos
	 * en la tabla de relaciones
	 */
	private Vector getCodigosCatalogoNuevo() {
		AqTablaCodigos objetoTabla = null;
		AqItemCodigo itemTabla = null;
		Vector listaDatos = null;
		try {

			String nombreClase = this.tablaRelacion;
			objetoTabla = (AqTablaCodigos) Class.forName(nombreClase).newInstance();

			listaDatos = new Vector(30, 5);
			
			// Here [0] is the code length and [1] is the relation length. For example, with 2 and
			// 2, "0101" yields "01" and "0102" is skipped.
			int[] longitudesCampos = PECatalogoModeloTablas.obtenerLongitudCampos(nombreClase);
			
			
			/*	Declaraci\u00f3n de las longitudes de los datos que se obtengan para 
			 *  recuperar valores relacionados con los cat\u00e1logos espec\u00edficos */
			
			int longuitudCatalogoNormal = longitudesCampos[0];
			int longuitudCatalogoRelacionado = longitudesCampos[1];
			
			
			for (int i = 0; i < objetoTabla.longitud(); i++){
				
				itemTabla = objetoTabla.getItem(i);

				// A code shorter than both lengths throws. The exception is logged and the rows
				// gathered so far are returned.
				String buffer1 = itemTabla.getCodigoAsString().substring(0, longuitudCatalogoNormal);
				String buffer2 = itemTabla.getCodigoAsString().substring(longuitudCatalogoNormal, (longuitudCatalogoNormal + longuitudCatalogoRelacionado));

				
				//Validaci\u00f3n para saber si las relaciones son iguales
				// ejemplo 01/01
				if (buffer1.equals(buffer2)){
					listaDatos.addElement(itemTabla.getCodigoAsString().substring(0, longuitudCatalogoNormal));
				}
				
			}
			
		} catch (Exception e) {			
			System.out.println("ERROR PEPresentacionCatalogoGeneral.getCodigosCatalogoNuevo() : " + e);
		} finally {
			listaDatos.trimToSize();
			objetoTabla = null;
			itemTabla = null;
			System.gc();
		}

		
		return listaDatos;		
	}

	


	/**
	 * M\u00e9todo encargado de determinar a que grupos se relacionan
	 * un c\u00f3digo en el cat\u00e1logo
	 * 
	 * @return <b>PECatalogosDTO[]</b> con todas las relaciones que existen para el c\u00f3digo actual
	 */
	public PECatalogosDTO[] getGruposRelacionados() {
		Vector listaGrupos = null;
		AqItemCodigo itemCodigo = null;
		
		
		PECatalogosDTO[] codigosRelacionados = null;
		try {

			// Outside search mode nothing is computed and null is returned.
			if (isModoBusqueda){
				
				
				String nombreClase = this.tablaRelacion;
				AqTablaCodigos objetoCodigo = (AqTablaCodigos) Class.forName(nombreClase).newInstance();
												
				Vector relacionados = new Vector(50, 10);
				
				
				/*	Declaraci\u00f3n de las longitudes de los datos que se obtengan para 
				 * recuperar valores relacionados con los cat\u00e1logos espec\u00edficos */
				int longuitudCatalogoNormal;
				int longuitudCatalogoRelacionado;
				int toma;
				int toma2;
				
				
				
				/* Asignaci\u00f3n de las proporciones que debe tener cada c\u00f3digo relacionado.
				 * La clase de relaciones depende del cat\u00e1logo con el que se trabaja actualmente */				
				longuitudCatalogoRelacionado = PECatalogoModeloTablas.obtenerLongitudCampos(tablaRelacion)[0];
				// Index order here is [0] group prefix length and [1] catalog code length after
				// it. [2] and [3] are description offsets. For example, with lengths 2 and 2, row
				// "0507" links catalog code "07" to group "05".
				toma = PECatalogoModeloTablas.obtenerLongitudCampos(tablaRelacion)[1];
				longuitudCatalogoNormal = PECatalogoModeloTablas.obtenerLongitudCampos(tablaRelacion)[2];				
				toma2 = PECatalogoModeloTablas.obtenerLongitudCampos(tablaRelacion)[3];
				
				/**** Validaciones para la b\u00fasqueda din\u00e1mica segun se requiera *****/
				
				// Validaci\u00f3n para los c\u00f3digos relacionados
				for ( int i = 0; i < dataTemp.length; i++ ){					
					
					
					for ( int j = 0; j < objetoCodigo.longitud(); j++ )	{

						itemCodigo = objetoCodigo.getItem(j);
						
						
						
						if( ((PECatalogosDTO)dataTemp[i]).getCodigo().equals(
								itemCodigo.getCodigoAsString().substring(longuitudCatalogoRelacionado,  (longuitudCatalogoRelacionado+toma) ))){								
							
							relacionados.addElement( (itemCodigo.getCodigoAsString()).substring(0,longuitudCatalogoRelacionado) );								
							
							// Only the first relation row found for each result is used, so one
							// group per result item at most.
							break;
							
						}																			
					}					
				}
				
				
				// Several results can share a group, so duplicates are dropped before building the
				// DTOs.
				listaGrupos = (Vector) eliminarRepetidos(relacionados);
				codigosRelacionados = new PECatalogosDTO[listaGrupos.size()];
		
				//Se convierte la lista con los codigos relacionados en un catalogo dto
				for ( int h = 0; h < listaGrupos.size(); h++ ) {
					
					
					codigosRelacionados[h] = new PECatalogosDTO();
					codigosRelacionados[h].setCodigo(listaGrupos.get(h).toString());
					codigosRelacionados[h].setDescripcion("Descripci\u00f3n no Disponible");
					
					for ( int k = 0; k < objetoCodigo.longitud(); k++ ) {
						
						itemCodigo = objetoCodigo.getItem(k);
						
						// Si indica las relaciones del objeto con el valor seleccionado
						if ( listaGrupos.get(h).equals( itemCodigo.getCodigoAsString().substring(longuitudCatalogoRelacionado)) ){
							codigosRelacionados[h].setDescripcion(((itemCodigo.getDsDescripcion()).substring(longuitudCatalogoNormal+ toma2)));
						} 
					}
				}

				

			}
			
		} catch (Exception e) {
			System.out.println("Exception en getGruposRelacionados() de PEPresentacionCatalogoGeneral" + e);
		}finally{
			listaGrupos = null;
			itemCodigo = null;			
		}
				
		return codigosRelacionados;		
	}


	/**
	 * M\u00e9todo que regresa el n\u00famero de ocurrencias actuales del componente de PEPresentacionCatalogoGeneral
	 * 
	 * @return <b>short</b> N\u00famero de occurrencias
	 */
	public short getNumOcurr() {
		return numOcurr;
	}


	/**
	 * Mantiene las opciones del cat\u00e1logo marcadas como comunes, su repetici\u00f3n en otros
	 * grupos y su descripci\u00f3n
	 * 
	 * @return <b>Object[]</b>: lista de las opciones comunes con detalles de utilizaci\u00f3n 	 *
	 */
	public Object[] getOpcionesComunes() {

		Vector opcionesComunes = null;
		AqTablaCodigos objetoCodigo = null;
		
		try {			
			AqItemCodigo items ;
		
			String longuitudCatalogoNombre = this.tablaRelacion;
			objetoCodigo = (AqTablaCodigos) Class.forName(longuitudCatalogoNombre).newInstance();
			
			opcionesComunes = new Vector(25, 1);
		
		
		/*	Declaraci\u00f3n de las longitudes de los datos que se obtengan para 
		 *	recuperar valores relacionados con los cat\u00e1logos espec\u00edficos */
			int longuitudCatalogoNormal ;
			int longuitudCatalogoRelacionado;
			int longuitudCatalogDescripcionNormal;			
			
		/** Inicializaci\u00f3n y asignaci\u00f3n de los componentes de min a m\u00e1x en el VECTOR de las descripciones RELACIONADAS
		* El m\u00e9todo tendiente depende exclusivamente del cat\u00e1logo sobre el cual se trabaje,
		* 	El m\u00e9todo est\u00e1 dentro de la clase PECatalogoModeloTablas
		* */
			int[] longitudesCampos = PECatalogoModeloTablas.obtenerLongitudCampos(longuitudCatalogoNombre);
			// Index meanings differ from getGruposRelacionados: [0] relation prefix, [1] catalog
			// code, [2] and [3] description offsets.
			longuitudCatalogoRelacionado = longitudesCampos[0];
			longuitudCatalogoNormal = longitudesCampos[1];
			longuitudCatalogDescripcionNormal = longitudesCampos[2];
			int longuitudCatalogDescripcionRelacionada = longitudesCampos[3];

			/**
			  * Inicio de ordenamiento como operaci\u00f3n directa, las descripciones se recuperan en el proceso 
			  * similar a la inserci\u00f3n directa
			  **/


			for (int i = 0; i < objetoCodigo.longitud(); i ++){
				items = objetoCodigo.getItem(i);

				// Se toma la descripci\u00f3n hasta el tama\u00f1o m\u00e1ximo y se obtiene los repetidos
				if (!(items.getCodigoAsString().substring(0, longuitudCatalogoRelacionado)).
						equals((items.getCodigoAsString().substring(longuitudCatalogoRelacionado, 
								longuitudCatalogoRelacionado+longuitudCatalogoNormal) )) ){
					
					
					/*** Se busca los comentarios que no son ni nulos ni meros espacios ***/
					if ((items.getDescripcionMostrada().length() > 8) && 
							!(items.getDescripcionMostrada().substring(longuitudCatalogDescripcionRelacionada,	 longuitudCatalogDescripcionRelacionada + longuitudCatalogDescripcionNormal - 1).trim().equals("")) ){
						//Se define los datos a ocupar en un DTO

						PECatalogosDTO todasLasDescripcionesComunes = new PECatalogosDTO();
						todasLasDescripcionesComunes.setDescripcion((items.getDescripcionMostrada().substring(longuitudCatalogDescripcionNormal ,   
								longuitudCatalogDescripcionNormal + longuitudCatalogDescripcionRelacionada)));
	
						todasLasDescripcionesComunes.setCodigo(items.getCodigoAsString().substring(longuitudCatalogoRelacionado, longuitudCatalogoRelacionado+longuitudCatalogoNormal));
					
						// Posici\u00f3n de inserci\u00f3n ordenada
						int j = 0;
						// Inicia el mini vector de ordenados
						while (( opcionesComunes.size() > 0)&& 
								(j<opcionesComunes.size()) && (Integer.valueOf(todasLasDescripcionesComunes.getDescripcion()).intValue() > 
							Integer.valueOf(((PECatalogosDTO)opcionesComunes.get(j)).getDescripcion()).intValue())){
		
							j++;
		
						}
	
						opcionesComunes.insertElementAt(todasLasDescripcionesComunes, j);
						j++;
					}
					
				}
			}

			//Es momento de recuperar las descripciones
			opcionesComunes.trimToSize();
			for ( int i = 0; i < opcionesComunes.size(); i++ ) {
	
				for ( int j = 0; j < catalogoCompleto.length; j++) {
					if ( ((PECatalogosDTO)opcionesComunes.get(i)).getCodigo().
							equals(((PECatalogosDTO)catalogoCompleto[j]).getCodigo()) ){
	
						((PECatalogosDTO)opcionesComunes.get(i)).setDescripcion(((PECatalogosDTO)catalogoCompleto[j]).getDescripcion());
					}
				}
			}
		}catch(Exception e){
			System.out.println("ERROR PEPresentacionCatalogoGeneral.getOpcionesComunes() : " + e);
		}finally{
			objetoCodigo = null;
			System.gc();
		}
		
		return (opcionesComunes == null) ? new Object[0] : opcionesComunes.toArray();
	}

	/**
	 * Llenado del cat\u00e1logo completo a partir de la clase indicada en tablaCatalogo
	 */
	public void llenarCatalogoCompleto(){

		Vector catalogo = null;
		AqTablaCodigos objetoCodigo = null;
		java.util.Vector datoscatalogoCompleto = null;

		try {
			PECatalogosDTO ajCede;

			datoscatalogoCompleto = new Vector(50, 10);
			objetoCodigo = (AqTablaCodigos) Class.forName(tablaCatalogo).newInstance();

			
			catalogo = new Vector(50, 10);

			for ( int i = 0; i < objetoCodigo.longitud(); i++ ){
				ajCede = new PECatalogosDTO();
				ajCede.setCodigo((objetoCodigo.getItem(i)).getCodigoAsString());
				ajCede.setDescripcion((objetoCodigo.getItem(i)).getDescripcionMostrada());
				catalogo.addElement( ajCede );
			}

		}catch(Exception e) {
			System.out.println("Excepci\u00f3n dentro de PEPresentacionCatalogoGeneral.llenarCatalogoCompleto() " + e);
		} finally {
			if (catalogo != null) {
			catalogo.trimToSize();
			// dataTemp shares this same array, so after loading, paging and searches start from
			// the full catalog.
			catalogoCompleto = catalogo.toArray();
			// Counts the table length, not the entries built. The cast to short wraps above 32767,
			// for example 40000 becomes -25536.
			this.numOcurr = (short) objetoCodigo.longitud();
			this.dataTemp = this.catalogoCompleto;            		            			
			}
			catalogo = null;
			objetoCodigo = null;
			System.gc();
		}
	}


	/**
	 * 	Determina una muestra equivalente al llenado disponible en el componente 
	 *  de ingreso de datos para la utilizaci\u00f3n del componente de grid,
	 *  de esta forma se garantiza la visualizaci\u00f3n en p\u00e1ginas seg\u00fan se requiera
	 *  y con los datos seg\u00fan sea necesario.
	 *  
	 * @param codigoReferencia : determina si requiere de una posici\u00f3n en la parte central
	 * de la muestra. C\u00f3E referido ser\u00e1 colocado en la primera posici\u00f3n. Necesario para
	 * 	su utilizaci\u00f3n para incrementar la p\u00e1gina.
	 * @return <b>Object[]</b> con la informaci\u00f3n a la que se har\u00e1 el llenado luego de determinar
	 *  el n\u00famero de ocurrencias y otras verificaciones.
	 */
	public Object[] paginarCatalogo(String codigoReferencia){
		
		Vector paginacion = new Vector(50, 1);
		int posicionInicial = 0;
		int posicionFinal = 0;
		
		
		
		if ( dataTemp != null )	{
			// The page size is fixed at 50. Without a reference code the first page is items 0 to
			// min(length, 50) - 1.
			posicionFinal = (dataTemp.length < 50 ) ? dataTemp.length:50;			
		} 
				
		try{
			//Caso para incrementar la p\u00faina
			if ( codigoReferencia != null ) {

				// se toma un dato desde la posici\u00f3n requerida
				posicionInicial = ubicarPosicionCodigo(codigoReferencia);
				if (posicionInicial < 0) {
					posicionInicial = 0;
				}

				// Impide que la p\u00e1gina se llene m\u00e1s all\u00e1 de la cantidad
				if((50 >= dataTemp.length - posicionInicial)){				
					posicionFinal = dataTemp.length;
				} else { 
					posicionFinal = posicionInicial + 50;
				}				
			}

			
			for (int i = posicionInicial; i < (posicionFinal ); i++) {
				
				// A null entry ends the page early, even if more positions remain in range.
				if((dataTemp[i]) != null ) {
					paginacion.addElement((dataTemp[i]));					
				} else {				
					break;
				}
			}	
				
		} catch (Exception e) {
			System.out.println("Excepcion en paginarCatalogo de PEPresentacionCatalogoGeneral " + e);
		} 
		
		// Determinar si hay existe una p\u00e1gina siguiente (al alcanzar la longitud total del arreglo)
		if((50 >= dataTemp.length - posicionInicial)){				
			ultimaPag = "S";
		}
		else{
			ultimaPag = "N";
		}
		
		// After paging, numOcurr holds the size of this page, not the catalog size.
		numOcurr = (short) paginacion.size();						
		paginacion.trimToSize();		
		return paginacion.toArray();
	}
	
	
	/**
	 * Asignaci\u00f3n de la bandera de presentaci\u00f3n del modo de b\u00faqueda
	 * del componente de PEPresentacionCatalogoGeneral
	 * 
	 * @param isModoBusqueda Booleano que referencia true si se est\u00e1 pintando resultado de b\u00fasqueda, false si no.
	 */
	public void setModoBusquedaGral(boolean isModoBusqueda) {
		this.isModoBusqueda = isModoBusqueda;
	}
	
	/**
	 * Asignaci\u00f3n GENERAL usa para mantener el c\u00f3digo
	 * de la tabla enviada como par\u00e1metro
	 * 
	 * @param tablaCatalogo Clase a ser cargada
	 * según el cat\u00e1logo solicitado
	 */
	public void setTablaCatalogo(String tablaCatalogo) {
		this.tablaCatalogo = tablaCatalogo;
	}
	
	/**
	 *	Esta funci\u00f3n permite determinar en qu\u00e9 posici\u00f3n se cuenta con un c\u00f3digo 
	 * espec\u00edfico. Se necesario para incrementar la p\u00e1gina de datos mediante c\u00f3digo
	 * 
	 * @param codigo : código a ser referenciado
	 * @return <b>int</b> que referencia el índice del c\u00f3digo seg\u00fan la instancia, -1 si no se encuentra
	 */
	public int ubicarPosicionCodigo(String codigo){
		
		int posicion=0;
		int noEncontrado = -1;
		
		try{
			
			for(;posicion<dataTemp.length;posicion++){
				
				// Exact match only (case-sensitive, no substring). The first match wins.
				if(((PECatalogosDTO) dataTemp[posicion]).getCodigo().equals(codigo)){
					return posicion;					
				}
				
			}
		}catch (Exception e1) {
			System.out.println("Error en ubicarPosicionCodigo de PEPresentacionCatalogoGeneral" + e1);
		}
		
		// -1 is also returned when the search throws, e.g. when dataTemp has not been loaded.
		return noEncontrado;
	}
	
}
