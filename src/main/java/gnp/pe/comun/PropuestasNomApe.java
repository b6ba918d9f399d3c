package gnp.pe.comun;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.datos.AqItemCodigo;
import gnp.ae.presentacion.ventanaMarco.AqSistema;

import java.util.ArrayList;

/**
 Esta clase genera las propuestas de nombres y apellidos y valida las palabras capturadas.
 La logica para un escenario de validacion de un nombre, abreviacion, razon social esta dada
 por las siguientes reglas:
 Verificar si es una abreviatura	--> abreviaturas    --> Se cambia por la palabra completa
 Verificar si es un titulo		--> titulo  			--> Mensaje
 Verificar si se encuentra en   --> TCE          		--> Mensaje
 el catalogo de TCE
 */

public class PropuestasNomApe  
{
	
    /**
     * Never assigned anywhere in this class, so it always reads false.
     */
    private boolean ConsulNom = false;		
	private ArrayList listaNombres;			 //Lista donde se cargaran los nombres en el orden normal.
	private  ArrayList listaNombresInv; 	 //Lista donde se cargaran los nombres en el orden de final a principio.
	private  ArrayList listaAbreviaciones;	 //Lista de abreviaturas con sus palabras completas.			
	private  ArrayList listaNombresTem1 =   //Cargara todos los nombres cuyas iniciales coincidan
                new ArrayList();
	private	 ArrayList listaNombresTem2 =	//Cargara todos los nombres una vez se ha filtrado por su longuitud.
                new ArrayList();				
	
	private  ArrayList listaDePropuestas =  //Guarda una copia de la lista de propuestas que se encuentren en lista1 o lista2
                new ArrayList();
	
	private  ArrayList lista1 =				//Lista de 10 nombres cuyas iniciales son iguales.
                new ArrayList();				
	private  ArrayList lista2 =				//Lista de 10 nombres de acuerdo a su longuitud y a que contengan los carateres 
                new ArrayList();				//de la palabra capturada.			
	
	private  ArrayList palsModApe1 =		//Palabras modificadas del 1er apellido
                new ArrayList();
	private  ArrayList palsModApe2 =		//Palabras modificadas del 2do apellido.
                new ArrayList();
	private	 ArrayList	palsModNom =		//Palabras modificadas del Nombre.
                new ArrayList();
	private  ArrayList listTitulos = 		//Lista de titulos para la busqueda y validacion
                new ArrayList();		//de los mismos al momento de que se digitan.
	
	private  ArrayList listRazonSo =
                new ArrayList();	
	private	 String	tipoDatPropuest = "";
	/**
	 * Set to true when listaDePropuestas holds proposals to show, and false when there are none or
	 * the only one equals the typed text.
	 */
	private  boolean ocultaLista = false;
		
	/**
	 * When true, the next space does not validate the word just finished, and the flag is then
	 * reset to false.
	 */
	private boolean selecList = false;
		
	/**
	 * Holds the full word found by validaAbreviaturas or validaTCE; validaPierdeFoco reads it and
	 * clears it after each word.
	 */
	private String cadenaTCEnc = "";
		
	/**
	 * Start index and length of the last word validated when a space was typed.
	 */
	public int liAnt = 0;
	public int lsAnt = 0;
	/**
	 * Start index in the captured text of the word under the caret, and that word's length.
	 */
	private int li = 0;
	private int ls = 0;
		
	/**
	 * Set by validaTitulo; validaPierdeFoco resets it before each word and drops the word while
	 * this is true.
	 */
	private boolean encontPorTitulo; 
	private String tituloEnc;
		
	/**
	 * True only while validaPierdeFoco is running.
	 */
	private boolean OrgFocusLost; 

	public PropuestasNomApe()
	{
		// The catalog tables are read here, at construction.
		cargaListaNomApe();		
	}
	
	/***********************************************************
	 * Metodo que Carga por unica vez todos los prospectos de  *
	 * nombres.                          					   *
	 ***********************************************************/
	public void cargaListaNomApe()
	{
		// Loads only while listaNombres is null. On any exception nothing is assigned, so a later
		// call tries again, and generarListaProspectos does nothing in the meantime.
		if (getListaNombres() == null) 
		{
	    	try
			{
                ArrayList listaTem = new ArrayList();
			    ArrayList listaTemInv = new ArrayList();
			    ArrayList listaTitulos = new ArrayList();
			    ArrayList listaRazonSo = new ArrayList();						

			    PropuestasNA listApNom = new PropuestasNA();
			    PropuestasNAI listApNomInv = new PropuestasNAI();
	            PECatalogoCom catPe = new PECatalogoCom();
			    AqItemCodigo[] listaAqApNom = (AqItemCodigo[])listApNom.regresaTabla();
			    AqItemCodigo[] listaAqApNomInv = (AqItemCodigo[])listApNomInv.regresaTabla();
                AqItemCodigo[] listaAqCatCom = (AqItemCodigo[])catPe.regresaTabla();
						   
			    // Both name tables are read with the same index, so the inverse table needs at
			    // least as many rows as the normal one. Otherwise the exception aborts the load
			    // and no list is set.
			    for (int i=0; i<listaAqApNom.length; i++)
			    {
			    	// Row layout: [0] code; [1] two-char type whose second char is compared with
			    	// tipoDato's second char, where "X" matches either in proposals; [2] six-digit
			    	// weight parsed with Integer.parseInt for ordering.
			    	String[] arreglo = {(String)listaAqApNom[i].getCodigoAsString(),
			    	listaAqApNom[i].getDescripcionMostrada().toString().substring(30,32),				    		
			    	listaAqApNom[i].getDescripcionMostrada().toString().substring(32,38)};
		    	
				    //Carga los prospectos de nombre y apellidos ordenados.       
			    	listaTem.add(arreglo);
				    // Inverse rows carry one more field: [1] description chars 0-30, [2] type, [3]
				    // weight. validaTCE reads the type from [2] and returns [1].
				    String[] arregloInv = {(String)listaAqApNomInv[i].getCodigoAsString(),
		        	listaAqApNomInv[i].getDescripcionMostrada().toString().substring(0,30),
			    	listaAqApNomInv[i].getDescripcionMostrada().toString().substring(30,32),				    		
				    listaAqApNomInv[i].getDescripcionMostrada().toString().substring(32,38)};

   				    //Carga los prospectos de nombre y apellidos invertidos.       
			    	listaTemInv.add(arregloInv);					

                    //Asignando cadenas a las listas de palabras que no deberan de coincindir
                    //con los nombres, apellidos o razon social.
					if ((listaAqCatCom.length-i)>0)
                    {
                        // The catalog is walked from its last row backwards, one row per name row,
                        // so only its last listaAqApNom.length rows are seen. Fields: [0] two-char
                        // category, [1] rest of the code, [2]-[4] description chars 0-30, 30-50
                        // and 50-54.
                        String[] arregloCatCom = {listaAqCatCom[listaAqCatCom.length-i-1].getCodigoAsString().toString().substring(0,2),
                                                 listaAqCatCom[listaAqCatCom.length-i-1].getCodigoAsString().toString().substring(2,listaAqCatCom[listaAqCatCom.length-i-1].getCodigoAsString().toString().length()),                                                        
	    			    	                     listaAqCatCom[listaAqCatCom.length-i-1].getDescripcionMostrada().toString().substring(0,30),
					                             listaAqCatCom[listaAqCatCom.length-i-1].getDescripcionMostrada().toString().substring(30,50),
  		        	                             listaAqCatCom[listaAqCatCom.length-i-1].getDescripcionMostrada().toString().substring(50,54)};
                       	
                       	// In validaTitulo, [1] is the title word, [2] the text stored on a match,
                       	// [3] a mask where "1" marks required letters, and [4] a two-digit minimum
                       	// followed by "SC" or "SS".
                       	if (arregloCatCom[0].toString().compareTo("TI") == 0)
                       	{
                       		listaTitulos.add(arregloCatCom);	//Se cargan todos los titulos que se contengan en el cat. de Palabras Co
                       	}
                       	else if (arregloCatCom[0].toString().compareTo("EM") == 0 && arregloCatCom[4].toString().substring(2,4).compareTo("SS") == 0)
                       	{
   	                       		// validaRazonSocial matches on [1] and writes [2] in its place.
   	                       		listaRazonSo.add(arregloCatCom);	//Se cargan todas las palabras que no pueden ser consideradas en una razon social
                       	}
                    }
		   	    }//Termina For

			    setListaNombres(listaTem); 
			    setListaNombresInv(listaTemInv); 
			    setListTitulos(listaTitulos);
			    setListRazonSo(listaRazonSo);				
			}
			catch(Exception ex)
			{
				System.out.println("Exception en gnp.pe.comun.PropuestasNomApe.cargaListaNomApe(): " + ex);
			}
	   	}//Termina IF
   }
    
    /***********************************************************
	 * Metodo para la clasificacion de palabras y que llena los*
     * arraylist de acuerdo a la primera letra                 *
	 ***********************************************************/
     public void generarListaProspectos(String pcadena,String tipoDato) 
	 {
		 try
		 {
			if (listaNombres != null) 
		 	{
	         	if (listaNombresTem1.size() != 0)
	       		{
    		    	// The cached prefix list is rebuilt only when its first entry's first three
    		    	// letters or type char differ from the input.
    		    	String[] Aqlisteada = (String[])listaNombresTem1.get(0);
	           		// Requires pcadena of at least 3 chars and tipoDato of at least 2; shorter
	           		// input throws here and the catch only logs it.
	           		if ((Aqlisteada[0].toString().substring(0,3).compareTo(pcadena.substring(0,3))) !=0 || Aqlisteada[1].toString().substring(1,2).compareTo(tipoDato.substring(1,2)) != 0) 
					{
		              	llenaArreglo(pcadena,tipoDato);
					}
				}
           		else
            	{
                  	llenaArreglo(pcadena,tipoDato);
            	}
           	
				// With exactly 3 letters, lista1 from llenaArreglo is offered. Longer input
				// filters listaNombresTem1 again on the full prefix.
				if(pcadena.length() > 3)
	           	{
	           		listaNombresTem2.clear();
			    	lista2.clear();

	              	for (int i= 0; i < listaNombresTem1.size(); i++)	//Primera generacion de prospectos
	               	{
	                  	String[] prospectos = (String[])listaNombresTem1.get(i);
				    	// Names shorter than the typed text are skipped, so the substring below
				    	// stays in range.
				    	if(prospectos[0].toString().length() >= (pcadena).length() )
              	    	{  		
							if ((prospectos[0].substring(0,pcadena.length())).compareTo(pcadena) ==0 && (prospectos[1].substring(1,2).compareTo(tipoDato.substring(1,2))== 0 || prospectos[1].substring(1,2).compareTo("X")== 0)) 
					      	{
				           		String[] prospectos1 = (String[])listaNombresTem1.get(i);
							 	listaNombresTem2.add(prospectos1);
			          		}
							
              		  }
          		  }
	                //Ordenando        							
					for(int k = listaNombresTem2.size()-1; k > 0; k--)
					{
						// Adjacent swaps move higher weights toward the front, and each outer pass
						// fixes the next position, so the list ends in descending weight order.
						// For example, weights 1,3,2 come out as 3,2,1.
						for(int j = listaNombresTem2.size()-1; j > listaNombresTem2.size()-1-k; j--)
					  	{
							String[] prospectos1 = (String[])listaNombresTem2.get(j);
						 	String[] prospectos2 = (String[])listaNombresTem2.get(j-1);
	  						// A non-numeric weight throws here and ends the method through the
	  						// catch.
	  						if(Integer.parseInt(prospectos1[2]) > Integer.parseInt(prospectos2[2]) ) 
		  					{
                 				String[] letra = (String[])listaNombresTem2.get(j-1);
				        		listaNombresTem2.set(j-1,(String[])listaNombresTem2.get(j));
		        				listaNombresTem2.set(j,letra);
							}
						}                     		                     	   
					} //Termina FOR Ordenar
					
					if (listaNombresTem2.size() != 0)
		            {

						// At most the first 10 ordered names are offered.
						if (listaNombresTem2.size() < 10)
						{
                            for (int u=0;u < listaNombresTem2.size(); u++)
                            {
                                String[] prospectos = (String[])listaNombresTem2.get(u);
                                lista2.add(prospectos[0]);
                            }
                        }
                        else
                        {
                        	for (int u=0;u < 10; u++)
                            {
                                String[] prospectos = (String[])listaNombresTem2.get(u);
                                lista2.add(prospectos[0]);
                            }
                        }

						if (lista2.size() != 0)
                        {
							//Si la unica propuesta es igual a lo digitado no se muestra la lista
							if (lista2.size() == 1 && lista2.get(0).toString().compareTo(pcadena) == 0)
							{
								// Returns before setListaDePropuestas, so the previous proposal
								// list is left as it was.
								setOcultaLista(false);
								return;
							}
                            // A copy is stored so that clearing lista2 on the next keystroke does
                            // not empty the list being shown.
                            setListaDePropuestas((ArrayList)lista2.clone());
                        	setOcultaLista(true);
                        }
					}//Termina IF que verifica un tamaño a la lista mayor a 0
					else
                    {
                        setOcultaLista(false);
						listaDePropuestas.clear();  //Al no haber propuestas la lista se limpia.
                    }
				}//Termina IF que verifica un tamaño valido de cadena.
				else //Si no hay mas de 3 letras se proponen los nombres de lista1.
                {
                	// When lista1 is empty, neither ocultaLista nor listaDePropuestas is changed.
                	if (lista1.size() != 0)
	                {
						//Si la unica propuesta es igual a lo digitado no se muestra la lista
						if (lista1.size() == 1 && lista1.get(0).toString().compareTo(pcadena) == 0)
						{
							setOcultaLista(false);
						}
						else
						{
							setListaDePropuestas((ArrayList)lista1.clone());
    	                	setOcultaLista(true);
                    	}
					}                                   
                }

	  		}//Termina el IF que verifica que la listaNombres este cargada.	 
	 	}
        catch(Exception ex)
        {
			System.out.println("Exception en gnp.pe.componentes.PropuestasNomApe.generarListaProspectos() : " + ex);
        }
	
	}//Termina Metodo generarListaProspectos

	public String getCadenaTCEnc() {
		return cadenaTCEnc;
	}
	
	public int getLi() {
		return li;
	}
	
	public int getLiAnt() {
		return liAnt;
	}
 

       
    public ArrayList getListaAbreviaciones() 
	{
   		return listaAbreviaciones;
	}
	
    public ArrayList getListaDePropuestas() {
		return listaDePropuestas;
	}
	
	public ArrayList getListaNombres() {
		return listaNombres;
	}
	
	public ArrayList getListaNombresInv() {
		return listaNombresInv;
	}
	
	public ArrayList getListRazonSo() {
		return listRazonSo;
	}
	
	public ArrayList getListTitulos() {
		return listTitulos;
	}
		
	public int getLs() {
		return ls;
	}
	
	public int getLsAnt() {
		return lsAnt;
	}
 
	
	public String getTipoDatPropuest() {
		return tipoDatPropuest;
	}
		
	public String getTituloEnc() {
		return tituloEnc;
	}
    
    /***********************************************************
	 * Metodo para borra el contenido de los arraylist   	   *
	 ***********************************************************/
     public void inicializaArrayLists() 
	 {
    	listaNombresTem1.clear();
    	listaNombresTem2.clear();
		lista1.clear();
    	lista2.clear();
        listaDePropuestas.clear();
		// The type is cleared as well, so llenaArreglo sets it again right after calling this.
		setTipoDatPropuest("");
	}//Termina Metodo inicializaArrayLists
    
	public boolean isConsulNom() {
		return ConsulNom;
	}
	
	public boolean isEncontPorTitulo() {
		return encontPorTitulo;
	}
	
	public boolean isOcultaLista() {
		return ocultaLista;
	}
	
	
	public boolean isSelecList() {
		return selecList;
	}
	
	/***********************************************************
	 * Metodo para la clasificacion de palabras y que llena los*
     * arraylist de acuerdo a la primera letra                 *
	 ***********************************************************/
     private void llenaArreglo(String pcadena, String tipoDato) 
	 {
    	try
        {
		    String[] prospectos;
			// Must come before setTipoDatPropuest, because it blanks the type.
			inicializaArrayLists();
			setTipoDatPropuest(tipoDato);

			for (int i=0; i < listaNombres.size(); i++)   //Clasificando Prospectos
          	{
			   	prospectos = (String[])listaNombres.get(i);
               	// The first three letters must match, and the type char must equal tipoDato's
               	// second char or be "X".
               	if (((prospectos[0].substring(0,3)).compareTo(pcadena.substring(0,3))) ==0 && (prospectos[1].substring(1,2).compareTo(tipoDato.substring(1,2))== 0 || prospectos[1].substring(1,2).compareTo("X")== 0)) 
										//Comparacion de primeras tres letras y de tablas de Masc/Fem.
				{
			       	String[] prospectos1 = (String[])listaNombres.get(i);
				   	listaNombresTem1.add(prospectos1);				   
			  	}
			}
			//Ordenando
			for(int j = listaNombresTem1.size()-1; j > 0; j--)
			{
				// Same ordering by weight as in generarListaProspectos.
				for(int z = listaNombresTem1.size()-1; z > listaNombresTem1.size()-1-j; z--)
				{
					String[] prospectos1 = (String[])listaNombresTem1.get(z);
					String[] prospectos2 = (String[])listaNombresTem1.get(z-1);
                	if(Integer.parseInt(prospectos1[2]) > Integer.parseInt(prospectos2[2])) 
					{
	            		String[] letra = (String[])listaNombresTem1.get(z-1);
    	            	listaNombresTem1.set(z-1,(String[])listaNombresTem1.get(z));
					 	listaNombresTem1.set(z,letra); 
					}
                }
             }//Termina For que Ordena las palabras que se tienen en la lista 1.

			 if (listaNombresTem1.size() != 0)
			 {
                    	 
                if (listaNombresTem1.size() < 10)
                {
						                          	
                      for (int u=0;u < listaNombresTem1.size(); u++)
                      {
                            prospectos = (String[])listaNombresTem1.get(u);
                            lista1.add(prospectos[0]);
                      }
				}//Fin del IF que verifica el tamaño de listaNombresTem1
                else
                {
                        	
                      for (int u=0;u < 10; u++)
                      {
                        	prospectos = (String[])listaNombresTem1.get(u);
                            lista1.add(prospectos[0]);
                      }
                    }//Fin del IF que selecciona 10 valores a la l
                }// Fin del If que verificara si existen propuestas.
		}
        catch(Exception ex)
        {
			System.out.println("Exception en gnp.pe.componentes.PropuestasNomApe.llenaArreglo(String cadena) : " + ex);
        }
	}//Termina Metodo llenaArreglo
    
	public void setCadenaTCEnc(String string) {
		cadenaTCEnc = string;
	}

	public void setEncontPorTitulo(boolean b) {
		encontPorTitulo = b;
	}
		
	public void setLi(int i) {
		li = i;
	}
	
	public void setLiAnt(int i) {
		liAnt = i;
	}
 
	public void setListaAbreviaciones(ArrayList list) {
		listaAbreviaciones = list;
	}
	
	public void setListaDePropuestas(ArrayList list) {
		listaDePropuestas = list;
	}
	
	public void setListaNombres(ArrayList list) {
		listaNombres = list;
	}
	
	public void setListaNombresInv(ArrayList list) {
		listaNombresInv = list;
	}
	
	public void setListRazonSo(ArrayList list) {
		listRazonSo = list;
	}
	
	public void setListTitulos(ArrayList list) {
		listTitulos = list;
	}
		
	public void setLs(int i) {
		ls = i;
	}
	
	public void setLsAnt(int i) {
		lsAnt = i;
	}
 
	
	public void setOcultaLista(boolean b) {
		ocultaLista = b;
	}
		
	public void setSelecList(boolean b) {
		selecList = b;
	}
		
	public void setTipoDatPropuest(String string) {
		tipoDatPropuest = string;
	}
		
	public void setTituloEnc(String string) {
		tituloEnc = string;
	}
	
	/***********************************************************
	 * Verifica si la cadena es una abreviatura del tipo de    *
	 * dato actual y registra su palabra completa.             *
	 ***********************************************************/
	public boolean validaAbreviaturas(String Cadenaabrev)
	{
		boolean respuesta = false;
		try
		{
			// Loaded on first use. Rows are [0] the abbreviation, [1] the full word (description
			// chars 0-30) and [2] the type (chars 30-32).
			if (listaAbreviaciones == null)
			{
				ArrayList listaAbreviatura = new ArrayList();
				PEAbreviaturas listPEAbre = new PEAbreviaturas();
				AqItemCodigo[] listAqPEAbre = (AqItemCodigo[])listPEAbre.regresaTabla();
				for (int i=0; i < listAqPEAbre.length; i++)
				{
					String[] arregloAbre = {(String)listAqPEAbre[i].getCodigoAsString(),
			    		      listAqPEAbre[i].getDescripcionMostrada().toString().substring(0,30),
    					      listAqPEAbre[i].getDescripcionMostrada().toString().substring(30,32)};
					listaAbreviatura.add(arregloAbre);
				}
				setListaAbreviaciones(listaAbreviatura);
			}

			// Needs tipoDatPropuest of at least 2 chars. An empty type throws at the substring,
			// and the method returns false through the catch.
			for (int a=0; a < getListaAbreviaciones().size(); a++)
			{
			   	String[] arrAbre = (String[])getListaAbreviaciones().get(a);
					//Verificando que coincida el tipo de dato con el tipo de tabla que se paso.
				if (arrAbre[2].toString().trim().substring(1,2).compareTo(getTipoDatPropuest().trim().substring(1,2)) == 0)
			   	{
                    if (arrAbre[0].toString().trim().compareTo(Cadenaabrev.trim()) == 0)
                    {
						//Si lo encontro registrar en la variable global el nombre correcto (CadenaTCEnc) y entregar true.
                        respuesta = true;
                        // The full word is left in cadenaTCEnc for validaPierdeFoco to substitute.
                        setCadenaTCEnc(arrAbre[1].toString().trim());
                        break;
                    }
			   	}
			}//Termina FOR que recorrera la lista de abreviaturas.
		}
     	catch(Exception ex)
		{
			System.out.println("Exception en PropuestasNomApe.validaAbreviaturas(): " + ex);
		}
	    return respuesta;				
	 }

  	
	public void validaciones(String text, String tipoDato)
	{
		//Metodo que compara las palabras contra la lista de Abreviaturas, titulos, TCE.
		int validado = 0;

		// "1A" and "2A" keep separate seen-word lists; any other type uses the name list.
		if (tipoDato.compareTo("1A") == 0)
		{
			String palabraAp1 = text.trim();
			if (palsModApe1.size() != 0)
			{
				for (int j=0; j < palsModApe1.size(); j++)
				{
					if (palabraAp1.trim().compareTo(palsModApe1.get(j).toString().trim()) == 0)
					{
						validado = 1;
						break;
					}
				}
				if (validado == 0)
				{
					// Each distinct trimmed word is stored once per list, and validado = 1 means
					// it was seen before.
					palsModApe1.add(palabraAp1);
				}
			}
			else
			{
				palsModApe1.add(palabraAp1);
			}
			
		}
		else if (tipoDato.compareTo("2A") == 0)
		{
			String palabraAp2 = text.trim();
			if (palsModApe2.size() != 0)
			{
				for (int j=0; j < palsModApe2.size(); j++)
				{
					if (palabraAp2.trim().compareTo(palsModApe2.get(j).toString().trim()) == 0)
					{
						validado = 1;
						break;
					}
				}
				if (validado == 0)
				{
					palsModApe2.add(palabraAp2);
				}
			}
			else
			{
				palsModApe2.add(palabraAp2);
			}
		}
		else //Verificar que sea un nombre Varon o Mujer.
		{
			String palabraNom = text.trim();
			if (palsModNom.size() != 0)
			{
				for (int j=0; j < palsModNom.size(); j++)
				{
					if (palabraNom.trim().compareTo(palsModNom.get(j).toString().trim()) == 0)
					{
						validado = 1;
						break;
					}
				}
				if (validado == 0)
				{
					palsModNom.add(palabraNom);
				}
			}
			else
			{
				palsModNom.add(palabraNom);
			}
		}
		
		// Only a word seen for the first time is checked, so a repeated word gets no message and
		// no replacement. Order: abbreviation, then title, then TCE. Each later check runs only
		// when the earlier one found nothing.
		if (validado ==0)		//verificando si fue gregado.. se verifica contra Abreviaturas, Titulos,TCE.
		{
			if (!validaAbreviaturas(text.trim()))
			{
				if (!validaTitulo(text.trim(), tipoDato))
				{
					if (validaTCE(text.trim(), tipoDato))
					{
						// Message 1712 carries the typed word and the suggested word.
						String msg= new AqObjMensaje(1712,"PE",text.trim(),getCadenaTCEnc()).getDsMensaje();
																                     
						AqSistema.getVentanaMarco().anadirMensajePanelInferior(msg);
					}
				}
				else
				{
					// Message 1714 carries the word that matched a title.
					String msg= new AqObjMensaje(1714,"PE",text.trim()).getDsMensaje();
																                     
					AqSistema.getVentanaMarco().anadirMensajePanelInferior(msg);
				}
			}
		} 
	}
	
	
	public String validaPierdeFoco(String spalabra, String tipoDato)
	{
		//Metodo el cual realiza las validaciones necesarias para el cambio de foco, este
		// metodo desencadenara otro metodos validaciones, que se encargue de realizar las validaciones	
		// necesarias, sobre todo la validacion con el diccionario de palabras instalado en PE
		// y por si algun modificable tenga un error podemos hacer una comparacion exacta con las propuestas
		// que si se validaron.
		try
		{
			setOrgFocusLost(true);
			setTipoDatPropuest(tipoDato);
			int hasta = 0;
			
            String frase = spalabra;
	
			ArrayList vectaux = new ArrayList();

			// Splits on single spaces, with hasta marking where the next word starts. For "ANA
			// LUZ", the double space yields an empty word that is skipped.
			for (int i = 1; i <= spalabra.length(); i++)
            {
				if (spalabra.substring(i-1,i).compareTo(" ") == 0 || spalabra.length() == i)
                {
					String palabra = "";

					if (spalabra.length() == i)
                    {
						palabra = spalabra.substring(hasta,i);
					}
                    else
                    {
						palabra = spalabra.substring(hasta,i-1);
					}
					hasta = i;
					if (palabra.compareTo("") != 0)
					{
						setEncontPorTitulo(false);
						validaciones(palabra.trim(),tipoDato);
						// A replacement is consumed and cleared here, so it cannot carry over to
						// the next word.
						if(getCadenaTCEnc().compareTo("")!=0)
						{
							String agregado = getCadenaTCEnc();
							setCadenaTCEnc("");
							vectaux.add(agregado);
						}
						else if (!encontPorTitulo)
						{
							// With no replacement and the title flag set, the word is dropped from
							// the result.
							vectaux.add(palabra);
						}
					}
				}//Termina el If que verifica el si se encuentra un espavio en blanco.	
			}//Termina for que verifica cada una de las letras de la cadena.
			
			if (vectaux.size() > 0) //Se reconstruye la frase con las palabras validadas.
		    {
		    	// Every kept word is prefixed with a space, so "ANA" and "LUZ" give " ANA LUZ".
		    	frase = "";
		    	for (int i=0; i < vectaux.size(); i++)
		        {
					String cadVector = (String)vectaux.get(i);
					if (cadVector.toString().compareTo("") != 0 && cadVector.toString().compareTo(" ") != 0)
					{
						 frase = frase + " " + cadVector.toString();
					}
				}
			}
			else if (encontPorTitulo && vectaux.size() == 0)
			{
				// Every word was dropped as a title, so an empty string is returned.
				setEncontPorTitulo(false);
				frase = "";
				setOrgFocusLost(false);
				return frase;
			}
			// When no word was kept and no title flag is set, spalabra is returned unchanged.
			setEncontPorTitulo(false);
			setOrgFocusLost(false);
			return frase;
		}
			
		catch(Exception ex)
		{
			System.out.println("Exception en gnp.pe.componentes.PropuestasNomApe.validaPierdeFoco: " + ex);
			setEncontPorTitulo(false);
			setOrgFocusLost(false);
			// On any exception, the input is returned unchanged.
			return spalabra;
		}
	}
	
	public void validaPropuestasList(int p, String cadenaCaptur,String tipoDato)
    {
		//Este metodo valida la palabra capturada al oprimir espacio y genera las propuestas
		//de la lista para la palabra que se esta escribiendo.
		//tipodato tiene la letra para hacer la diferenciacion MF, NombreVaron ApepatMas
    	try
		{
			setTipoDatPropuest(tipoDato);
			// p is the caret position. At 0 the proposals are cleared; at 1 the word markers
			// restart.
			if (p != 0)		//Verificar que p sea diferente de 0 (Home)
            {
				
				if(p == 1)  //Limpiar vectores porque p se regreso al inicio de la cadena.
                {
					setLi(0);
                	setLs(0);
                    setLiAnt(0);
                    setLsAnt(0);
                }
                else
				{								
					if(cadenaCaptur.substring(p-1,p).compareTo(" ") == 0)
                    {
			        	if (!isSelecList()) //ConsultarVectores si se secciono con una propuesta
                        {
			        		// The substring includes the space just typed, and validaciones trims
			        		// it. For "ANA " with p=4 and li=0, this checks "ANA", sets lsAnt to 3
			        		// and then li to 4.
			        		validaciones(cadenaCaptur.substring(li,p),tipoDato);
			            	setLiAnt(getLi());
			               	setLsAnt(p - 1 - getLi());
        	        	}
            	       	// li becomes p, so p - li is 0 below and the proposals are cleared right
            	       	// after a space.
            	       	setSelecList(false);
			           	//Resetear a false SelecList
			           	setLi(p);
			    	}
                    else
                    {
						setCadenaTCEnc("");
			        	// Scans back to the previous space. For "ANA LUZ" with p=6, c ends at 4.
			        	int c = p;
			           	for (int h = p; h != 0 && cadenaCaptur.substring(h - 1, h).compareTo(" ") != 0; h--)
			           	{
							c=c-1;
			           	}
			           	setLi(c);
			           	int d = 0;
			           	// Counts letters from li up to the next space or the end; for li=4 in "ANA
			           	// LUZ", ls is 3.
			           	for (int w = 0; (li + w) != cadenaCaptur.length() && (cadenaCaptur.substring(li + w,li + w + 1)).compareTo(" ") != 0; w++)
			            {
							d=d + 1;							
						}
			           	setLs(d);
        	    	}	//Termina if que verificque si se oprimio espacio en blanco.
										  
					// At least 3 letters must lie between the word start and the caret. With li=4,
					// p=6 gives 2 (no list) and p=7 gives 3 ("LUZ").
					if (cadenaCaptur.compareTo("") != 0 && cadenaCaptur.length() >= 3 && p - li >= 3)
					{
						if (p > 2)
    	       	       	{
                   			generarListaProspectos(cadenaCaptur.substring(li,p),tipoDato);
	                    }
					}
					else
                    {
						setOcultaLista(false);
                        listaDePropuestas.clear();
                    }					                            
				}//Termina ELSE que verifca p == 1. 
            }
            else
            {
				setOcultaLista(false);
                listaDePropuestas.clear();
            }
                
		}
       	catch(Exception ex)
        {
			System.out.println("Exception en gnp.pe.componentes.PropuestasNomApe.validaPropuestasList(int p): " + ex);
    	}
   	}
    
	/***********************************************************
	 * Metodo para la validacion de la Razon Social            *
	 ***********************************************************/
    public String validaRazonSocial(String razonSo)
    {
    	String razonSocialVal = "";

		try
		{
			// Each separator char becomes its own token, and each run of other chars becomes one
			// word token.
			String strSeparadores = "., -_/()+\u00a8[]:\u00a1!|*";
            String strParte = "";
            String strDelim = "";
            ArrayList listaAux = new ArrayList();

			//Dividir la cadena en palabras y separadores.
			for (int i=0; i < razonSo.length();i++)
			{
				strParte = razonSo.substring(i,i+1);
				if (strSeparadores.indexOf(strParte) > -1)
				{
					if (strDelim.compareTo("") != 0)
					{
						listaAux.add(strDelim);
					}
					listaAux.add(strParte);
					strDelim = "";
				}
				else
				{
					strDelim = strDelim + strParte;
					// The last word is added here only when the text does not end in a separator;
					// otherwise the separator branch has already added it.
					if (i == (razonSo.length()-1) && strDelim.compareTo("") != 0)
					{
						listaAux.add(strDelim);
					}
				}
			}

			for (int i=0; i < listaAux.size(); i++)
   		    {
				boolean encontrada = false;
				strParte = (listaAux.get(i)).toString(); //Obtengo una posicion de la lista
				if (strSeparadores.indexOf(strParte) <= -1) //Si no es un separador
				{
					for (int x=0; x < getListRazonSo().size(); x++)
					{
						String razonSocAux = ((String[])getListRazonSo().get(x))[1].toString();
						// Only entries whose first letter matches the current word are tried.
						if (strParte.substring(0,1).compareTo(razonSocAux.substring(0,1)) == 0)
						{
							String siguientePal = "";
							String strContenido = strParte;
							int indexAux = i;
							encontrada = true;
							// Following words are glued on, skipping separators, until the text is
							// at least as long as the entry word.
							for (int y=i+1; y < listaAux.size(); y++)
							{
								if (strContenido.length() < razonSocAux.length())
								{
									siguientePal = (listaAux.get(y)).toString(); //Obtengo la siguiente palabra de la lista.
									if (strSeparadores.indexOf(siguientePal) == -1) //Si no es un separador
									{
										strContenido = strContenido + siguientePal;
										indexAux = y;
									}
								}
							}
							// For an entry word "SA", the tokens S . A . give "SA": token 0 takes
							// [2] and tokens 1-2 become empty, while the last "." stays.
							if (strContenido.compareTo(razonSocAux) == 0)
							{	
								String nuevaCadEnc = ((String[])getListRazonSo().get(x))[2].toString();
								listaAux.set(i,nuevaCadEnc.trim());
								// Separators between the joined words are emptied too.
								for (int g=i+1; g <= indexAux; g++)
								{
									//Se vacian las palabras ya completadas hasta indexAux.
                                    listaAux.set(g,"");                                 
								}
								// Resumes after the consumed tokens.
								i = indexAux;
								break;
							}
						}
						else 
						{
							// Relies on entries sharing a first letter being adjacent in
							// listRazonSo. The scan stops at the first non-matching letter after a
							// match.
							if (encontrada) //Si ya se encontro una igual y ya no puede estar en otro indice cierro for.
							{
								break;
							}
						}
					}
				}
			}
			String auxParte1 = "";
			String auxParte2 = "";	
			for(int i=0; i < listaAux.size(); i++)
			{
					
				String oBjeto = (listaAux.get(i)).toString();
				auxParte2 = auxParte1+oBjeto;
				//Se omiten los puntos y comas repetidos.
				if (auxParte2.compareTo("..") != 0 && auxParte2.compareTo(",,") != 0)
				{
					razonSocialVal = razonSocialVal + oBjeto;
				}
                // Holds the last char written so far, so a "." or "," right after the same char is
                // dropped: "S.A.." gives "S.A.".
                auxParte1 = razonSocialVal.substring(razonSocialVal.length()-1,razonSocialVal.length());							    
                auxParte2 = "";
			}				
		}
        catch(Exception ex)
		{
            razonSocialVal = razonSo;
			System.out.println("Exception en PropuestasNomApe.validaRazonSocial: " + ex);
		}
		return razonSocialVal;	    
	}
		
	public boolean validaTCE(String cadenaEsc,String tipoDato)
	{
		//Este metodo se encarga de validar segun los siguientes puntos:
		// 1.- Diferente o igual unicamente en un caracter lo captura contra un texto real.
		// 2.- Referente al punto anterior que las mismas coincidencias existan de lo contrario no es permitido
		// 3.- Se busca en las listas de Nombres y Nombres Invertidos.
		//Este metodo se podra utilizar para ambos escenarios, es decir para ApPat y ApeMat.
		try
		{
            boolean Resultado = false;
			int x = 0;
			int z=0;
			int encontrados = 0;	//Cuenta las palabras de la misma longitud que se compararon.
			// Cleared first, so a false result always leaves it empty.
			setCadenaTCEnc("");
			PECatalogoTCE existe = new PECatalogoTCE();
			for (x=0; x < listaNombres.size(); x++)
			{
				String[] ArregloValid = (String[])listaNombres.get(x);
				// A result of 1 ends the search with false, and 2 fixes the starting row z. If no
				// row gives 2, z stays 0.
				int rtVal = PEUtilidades.comparaCadenas(ArregloValid[0],cadenaEsc);
				if (rtVal == 1)
				{
					return Resultado;
				}
				else if (rtVal == 2)
				{
    	        	z=x;
        	    	break;
				}	                
			}
				//Recorro la lista por grupos de palabras.
            if (z == -1)
            {
				return false;
            }
				
            else if (((String[])listaNombres.get(z))[0].compareTo(cadenaEsc) != 0)
            {
				// Both scans are skipped when the row at z equals the typed text exactly.
				for (int h=z; h < listaNombres.size(); h++)
                {
					// The forward scan stops after seven candidates of the same type and length.
					if(encontrados != 7)
                    {
						String[] elemento = (String[])listaNombres.get(h); //Ya NO ES AQItemCodigo
                        // The type char must match exactly; "X" rows are not accepted here.
                        if (elemento[1].substring(1,2).compareTo(tipoDato.substring(1,2))== 0)
                        {  
                            //Evaluar todos los caracteres de la palabra escrita.
							int igual = 1; // Indica si son iguales
					        int cont = 0;   //Contar las letras diferentes
				                    
							if (elemento[0].toString().trim().length() == cadenaEsc.trim().length())
							{
                                encontrados++;
					    	    for (int w=1; w <= cadenaEsc.length(); w++)
						        {
					    		    if (elemento[0].toString().substring(w-1,w).compareTo(cadenaEsc.substring(w-1,w)) != 0)
									//Comparar cada una de las palabras de la lista con la cadena recibida.
					   			    {
										// A differing letter is tolerated only if the pair (list
										// letter + typed letter) is in the TCE catalog. For
										// example, "MARIA" vs a typed "MARIE" asks for "AE".
										if (existe.ExisteEnCatalogoTCE(elemento[0].toString().substring(w-1,w)+cadenaEsc.substring(w-1,w))) 
										{
	   							              // Si cada una de las letras es diferente la palabra es igual solo si existe una coincidencia en el catalogo TCE.
									    	cont++;
										}
										else
										{
											igual = 0;
								            // No coincidio con una misma palabra.
							                break;
							            }
	   					           }
						        }//En primer ciclo se va comparar por erro de 1er caracter parte A
							}
							// Exactly one position may differ; a candidate equal to the typed text
							// gives cont 0 and is not accepted.
							if (igual != 0 && cont == 1)//si cada caracter coincide con la lista e igual es diferente de 0 
                            {	                    
								setCadenaTCEnc(elemento[0].toString().trim());
                                return true;						      
                            }
                        }                                				                                
                    }
                    else
                    {						
						Resultado = false;
						break;
                    }	
	            }//For que hace la comparacion de las palabran al principio en su orden normal del Apellido.
                        
				encontrados = 0;
            	// Walks back from z-1 to index 1, so row 0 is never checked by this loop. The
            	// counter runs down to -7.
            	for (int v=z-1; v > 0; v--)
                {
					if(encontrados != -7)
                    {
						String[] elemento1 = (String[])listaNombres.get(v); //Ya NO ES AQItemCodigo
                        if (elemento1[1].substring(1,2).compareTo(tipoDato.substring(1,2))== 0)
                        {  
			        		int igualb = 1; //Datermina si es igual o no
					        int contb = 0;  //SI la letra es igual a la de elemento 
					        if (elemento1[0].toString().trim().length() == cadenaEsc.trim().length())
							{
                                encontrados--;
							    for (int w=1; w <= cadenaEsc.length(); w++)
								{
					    			if (elemento1[0].toString().substring(w-1,w).compareTo(cadenaEsc.substring(w-1,w)) != 0)
								    {
				    					if (existe.ExisteEnCatalogoTCE(elemento1[0].toString().substring(w-1,w)+cadenaEsc.substring(w-1,w)))
								       	{
	   							            // Si cada una de las letras es diferente la palabra es igual solo si cada carcter existe en el catalogo TCE.
							        		contb++;
                                        }
			    						else
                                        {
											igualb = 0;
							                // No coincidio con una misma palabra.
						                    break;
                                        }
    								}
			    				}//En primer ciclo se va comparar por erro de 1er caracter parte A
								if (igualb != 0 && contb == 1)//si cada caracter coincide con la lista y ninguno fallo
                                {	                    
									setCadenaTCEnc(elemento1[0].toString().trim());
                                    return true;						      
                               	}
                        	}                                				                                
             		   	}
                    }
                    else
                    {						
				       	Resultado = false;
                       	break;
					}	
          		}//For que hace la comparacion de las palabras hacia atras en su orden normal del Apellido.
			}
			//Se verifica tambien con la cadena invertida.
			String cadenaEscInv="";
		            
		    //Cargando cadena escrita en aux de atras hacia adelante.
			for (int k=cadenaEsc.length(); k > 0; k--)
	        {
				// The typed text is reversed, "ABC" becoming "CBA", to search listaNombresInv.
				cadenaEscInv = cadenaEscInv + cadenaEsc.substring(k-1,k) ;
			}
			cadenaEscInv = cadenaEscInv.trim();
			
			z=0;
			for (x=0; x < listaNombresInv.size(); x++)
			{
				String[] ArregloInv = (String[])listaNombresInv.get(x);
				int rtVal = PEUtilidades.comparaCadenas(ArregloInv[0],cadenaEscInv.trim());
				if (rtVal == 1)
				{
					return Resultado;
				}
				else if (rtVal ==2)
				{
                	z=x;
                    break;
				}
			}
                     
			// If no inverse row returned 2, z stays 0.
			if (((String[])listaNombresInv.get(z))[0].compareTo(cadenaEscInv) !=0)
			{
				encontrados = 0;
				for (int h=z; h < listaNombresInv.size(); h++)
				{
					if(encontrados != 7)
                    {
						String[] StructureArreglo = (String[])listaNombresInv.get(h); //Ya NO ES AQItemCodigo
                        // In inverse rows the type is field [2], not [1].
                        if (StructureArreglo[2].substring(1,2).compareTo(tipoDato.substring(1,2))== 0)
                        {   		
            			    int igual0 = 1; // Indica si son iguales
			        	    int cont0 = 0;   //Contar las letras diferentes
			        	    
							if (StructureArreglo[0].toString().trim().length() == cadenaEscInv.trim().length())
							{
                                encontrados++;
			        		    for (int y=1; y <= cadenaEscInv.length(); y++)
							    {
				    			    if (StructureArreglo[0].toString().substring(y-1,y).compareTo(cadenaEscInv.substring(y-1,y)) != 0)
									//Comparar cada una de las palabras de la lista con la cadena recibida.
							        {
						    		    if (existe.ExisteEnCatalogoTCE(StructureArreglo[0].toString().substring(y-1,y)+cadenaEscInv.substring(y-1,y)))
			   	   				        {	// Si cada una de las letras es diferente la palabra es igual solo si existe una coincidencia en el catalogo TCE.
	      				    		        cont0++;
							            }
	  							        else
									    {
				        				    igual0 = 0;
							                // No coincidio con una misma palabra.
							                break;
						    	        }	
								    }
							    }//En primer ciclo se va comparar por erro de 1er caracter parte A
							}
                            if (igual0 != 0 && cont0 == 1)//si cada caracter coincide con la lista
                            {	                    
    						    // Returns field [1] of the inverse row rather than the reversed
    						    // word in [0].
    						    setCadenaTCEnc(StructureArreglo[1].toString().trim());
                                return true;						      
                            }                                				                                
                    	}
                    }
                    else
                    {						
                        Resultado = false;
                        break;
                    }	
	            }//For que hace la comparacion de las palabras en su orden inverso.
	                    
                int courx = 0;
		        // Backward scan over the inverse list, again stopping at index 1 or after seven
		        // candidates.
		        for (int k=z-1; k >0; k--)
		        {
			        if(courx != -7)
                    {
						String[] StructureArreglo = (String[])listaNombresInv.get(k); //Ya NO ES AQItemCodigo
    				    if (StructureArreglo[2].substring(1,2).compareTo(tipoDato.substring(1,2))== 0)
			            {   	
					        int igual1 = 1; //Determina si es igual o no
    				        int cont1 = 0;  //SI la letra es igual a la de elemento 
		        		    if (StructureArreglo[0].toString().trim().length() == cadenaEscInv.trim().length())
						    {
					            courx--;
							    for (int w=1; w <= cadenaEscInv.length(); w++)
							    {
								    if (StructureArreglo[0].toString().substring(w-1,w).compareTo(cadenaEscInv.substring(w-1,w)) != 0)
								    {
	        					        if (existe.ExisteEnCatalogoTCE (StructureArreglo[0].toString().substring(w-1,w)+cadenaEscInv.substring(w-1,w)))
					        	        {
     	            						// Si cada una de las letras es diferente la palabra es igual solo si cada carcter existe en el catalogo TCE.
						    			    cont1++;
      						           	} 
	    							    else
								        {
							            	igual1 = 0;
					                        // No coincidio con una misma palabra.
		    		                        break;
			    				        }
				        			}
    							}//En primer ciclo se va comparar por erro de 1er caracter parte A
                                if (igual1 != 0 && cont1 == 1)//indica si aunque sea una letra es distinta no es valida la orden
                                {	                    
	                                setCadenaTCEnc(StructureArreglo[1].toString().trim());
                                    return true;						      
                                }                                    
                            }                    	
                    	}
                    }
                    else
                    {
                        break;
                    }
   				}//Termino el segundo for.				
			}//Termina la comparacion de las palabras en su orden inverso.								
        	return Resultado;		
		
		}
		catch(Exception ex)
		{
		    System.out.println("Exception en gnp.pe.comun.PropuestasNomApe.validaTCE(String cadenaEsc,String tipoDato): " + ex);
            // Any exception counts as no match.
            return false;
		}
		
	}	
	
	/***********************************************************
	 * Metodo que valida por Titulo  se encarga de que uno     *
	 * se encuentre dentro de la lista de Titulos el cual se   *
     * definio en una lista.                                   *
	 ***********************************************************/
     public boolean validaTitulo (String cadenaEnc, String tipoDato)
	 {
		// There is no catch here, so a null title list or a bad number propagates to the caller.
		boolean pInsertado = false;
       	
       	for (int x=0; x < getListTitulos().size(); x++)
        {
        	int contador = 0;
            int banTrue = 0;
        	int grado = cadenaEnc.trim().length();
        	String[] ArrElem = (String[])getListTitulos().get(x);                
                                                         //Cat. Com X   Titu  ID 2_Exact_SS
        	int minuRequ = Integer.parseInt(ArrElem[4].toString().substring(0,2));
        	// Only titles at least as long as the typed text are tried.
        	if (grado <= ArrElem[1].toString().trim().length())
        	{
				// An exact match is accepted whatever [4] says; "SS" titles match only this way.
				if (ArrElem[1].toString().trim().compareTo(cadenaEnc.trim()) == 0)
                {
                    setTituloEnc(ArrElem[2].toString().trim());
                    setEncontPorTitulo(true);
					return true;
                }
				else
                {
                	// "SC" walks the title, advancing through the typed text on each matching
                	// letter. For "DR" against "DOCTOR" with mask "100001", contador reaches 2,
                	// and with a minimum of 02 it matches.
                	if (ArrElem[4].toString().substring(2,4).compareTo("SC") == 0)
                    {
                    	int r = 1;
                        String cadAux1 = "";
                        String cadAux2 = "";
                        int grado1 = 0;
                        for (int w=1; r <= grado && w <= ArrElem[1].toString().trim().length(); w++)
                        {
							cadAux1 = ArrElem[3].toString().trim();
                            cadAux2 = ArrElem[1].toString().trim();
                            // Taken before r advances, so 0 means the last pass was on the typed
                            // text's final letter.
                            grado1 = (grado-r);

                            if (cadenaEnc.substring(r-1,r).compareTo(cadAux2.substring(w-1,w)) == 0)
                            {
                            	//Si es igual letra aumenta el contador.
                                r = r + 1;
                                if (cadAux1.substring(w-1,w).compareTo("1") == 0)
                                {
									contador++;
                                }
                            }
                            else
                            {
								// A mismatch at a position the mask marks as required ends the
								// walk.
								if (cadAux1.substring(w-1,w).compareTo("1") == 0)
                                {
									//Si el caracter era necesario y no coincide decir que no lo encontro.
                                    banTrue = 0;
                                    setEncontPorTitulo(false);
									break;
                                }
                            }
                        }
                        if (minuRequ <= contador && grado1 == 0)
                        {
                    		//set encontrado a true y no insertar los caracteres.
    	                    setTituloEnc(ArrElem[2].toString().trim());
                            setEncontPorTitulo(true);
                        	return true;
                        }
                        else 
                        {
							pInsertado = false;
                            setEncontPorTitulo(false);
                        }
                    }                            		
              	}
        	}
		} //Sale for                   	
   	 	return pInsertado;
	}//Termina metodo validaTitulo()
    
    public boolean getOrgFocusLost(){
        return OrgFocusLost;
    }
    
    public void setOrgFocusLost(boolean OrgFocusLost){
        this.OrgFocusLost = OrgFocusLost;
    }
    
    /**
     * Nothing in this class recreates the prefix, proposal or seen-word lists; cargaListaNomApe
     * reloads only names, titles and listRazonSo. After this, methods using those lists hit
     * NullPointerException, which most of them catch and log.
     */
    public void borrarArraylist(){
        listaNombres = null; 
        listaNombresInv = null ;
        listaAbreviaciones = null ;
        listaNombresTem1 = null;		//Cargara todos los nombres cuyas iniciales coincidan                    
        listaNombresTem2 = null ;	//Cargara todos los nombres una vez se ha filtrado por su longuitud.                	
                	
        listaDePropuestas = null ;  //Guarda una copia de la lista de propuestas
                    
        lista1 = null;			//Lista de 10 nombres cuyas iniciales son iguales.
        lista2 = null;		//Lista de 10 nombres de acuerdo a su longuitud y a que contengan los carateres 				
                        		//de la palabra capturada.			
	                	
        palsModApe1 = null ;		//Palabras modificadas del 1er apellido
        palsModApe2 = null ;		//Palabras modificadas del 2do apellido.
        palsModNom = null;		//Palabras modificadas del Nombre.
        listTitulos = null; 		//Lista de titulos para la busqueda y validacion
                            		//de los mismos al momento de que se digitan.
            	
        listRazonSo = null ;		
    }
}
