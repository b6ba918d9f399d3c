package gnp.pe.comun;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.datos.AqTablaCodigos;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.tc.ModeloDatos.Ktcrgfm1;
import gnp.tc.servidor.Ktclicin;
import gnp.tc.servidor.Ktclilfm;
import gnp.tc.servidor.Ktclvcin;
import gnp.tc.servidor.Ktclvlfm;
import gnp.tc.servidor.TCCamposStub;
import gnp.tc.servidor.TCTablasStub;

import java.util.Vector;

/**
 * Model for the catalog search window. It loads code tables by class name through reflection and
 * exposes their rows as PECatalogosDTO arrays. The field tabla is static, so all instances and the
 * static methods share one table, and loading it in one place replaces it for all.
 */
public class PECatalogoModeloTablas implements Cloneable
{
 /**
  * Tabla creada al que se le asignaran los valores iniciales
  */
 private static AqTablaCodigos tabla = null;

 /**
  * Mensaje que se enviara
  */
 private Object[] mensajeVta = null;

 /**
  * Mensaje que se enviara
  */
 private Object[] mensajeVtaBusqueda = null;

 /**
  * Suffix appended to "gnp.tablas.TCodigo" to name the catalog class. setValoresTablaPadre
  * overwrites it with the catalog name.
  */
 private String tablaDatos = null;

 /**
  * Fully qualified class name of the relation table. Its last 7 characters are the table code sent
  * to the TC service.
  */
 private String tablaRel = null;

/**
 * Metodo constructor por defecto  de la clase PECatalogoModeloTablas
 */
public PECatalogoModeloTablas()
{
}

/**
 * Metodo constructor de la clase PECatalogoModeloTablas
 * @param String valor
 */
public PECatalogoModeloTablas(String valor)
{
}

/**
 * Metodo que realiza el clonado
 * @return Object copia
 */
public Object clone()
{
 // Shallow copy: the copy shares the message arrays rather than duplicating them.
 Object copia=null;
 try{
  copia=super.clone();
 }catch(CloneNotSupportedException e){
  System.out.println("Error Clonando  PECatalogoModeloTablas"+e);
 }
 return copia;
}

/**
 * Metodo que obtiene los mensajes
 * @return Object []
 */
public Object[] getMsgVta()
{
 return mensajeVta;
}

 public Object[] getMsgVtaBusqueda()
 {
  return mensajeVtaBusqueda;
 }


 public String getNombreCatalogo()
 {
  return tablaDatos;
 }

public String getNombreTablaRelacion()
{
 return tablaRel;
}

 /**
  * Returns the description of the item whose code equals cdatos. The scan never stops early, so
  * with duplicate codes the last match wins. Returns fixed text when nothing matches and null when
  * the class cannot be loaded.
  */
 public static String obtenerDescripcion(String cdatos,String tablaDatos)
 {
  AqTablaCodigos tabla = null;
  String busquedError = null;
  String descripcion = null;

  try
  {
   tabla = (AqTablaCodigos)Class.forName("gnp.tablas.TCodigo"+tablaDatos).newInstance();

   for(int i = 0; i < tabla.longitud(); i++)
   {
    if(tabla.getItem(i).getCodigoAsString().equals(cdatos))
    {
     descripcion = tabla.getItem(i).getDsDescripcion();
    }
   }
   if(descripcion == null)
   {
    descripcion = "Descripción no encontrada";
   }
  }
  catch(Exception e)
  {
   busquedError = "Error obteniendo Descripcion - PECatalogoModeloTablas.obtenerDescripcion ";
   System.out.println(busquedError+e);
  }
  return(descripcion);
 }

/**
 * Returns the positions of the first five fields the TC service lists for the table. Callers read
 * [0] and [1] as the lengths of the two code parts, and [2] and [3] as offsets into the
 * description. The table code is the last 7 characters, so "abcdefghij" sends "defghij". A shorter
 * name or a failed lookup returns null.
 */
public static int[] obtenerLongitudCampos(String tablaRel)
{
 int buscajLon[] = new int[5];
 try
 {
  Ktclicin coTCTAB001FI = new Ktclicin();
  Ktclvcin coTCTAB001FO =  new Ktclvcin();
  TCTablasStub coTCTABS01 = new TCTablasStub();

  // El codigo de tabla son los ultimos 7 caracteres del nombre recibido
  coTCTAB001FI.setCdtabla(tablaRel.substring(tablaRel.length() - 7, tablaRel.length()));

  coTCTAB001FO = coTCTABS01.consultaTabla(coTCTAB001FI);
  // Severity codes from '4' upward are errors. The message is shown in the frame window and the
  // array is returned as zeros.
  if (coTCTAB001FO.getInseverr() >= '4')
  {
   AqSistema.setMensajeVentanaMarco(new AqObjMensaje(coTCTAB001FO.getCderror(), "TC").getDsMensaje());
   System.out.println("Error en obtenerLongitudesCampos de PECatalogoModeloTablas 1 :" );
  }
  else
  {
  Ktclilfm coTCTAB002FI = new Ktclilfm();
  Ktclvlfm coTCTAB002FO = new Ktclvlfm();
  Ktcrgfm1 campoDato = new Ktcrgfm1();
  campoDato.setCdtabla(coTCTAB001FO.getRegistro().getCdtabla());
  coTCTAB002FI.setRegistro(campoDato);
  TCCamposStub coTCTABS02 = new TCCamposStub();
  coTCTAB002FO = coTCTABS02.listaCampos(coTCTAB002FI);

  if (coTCTAB002FO.getInseverr() >= '4')
  {
    AqSistema.setMensajeVentanaMarco(new AqObjMensaje(coTCTAB002FO.getCderror(), "TC").getDsMensaje());
    System.out.println("Error en obtenerLongitudesCampos de PECatalogoModeloTablas 2 :" );
  }
  else
  {
   // If fewer than five fields are listed this throws. Slots already filled keep their values and
   // the rest stay zero.
   buscajLon[0] = coTCTAB002FO.getCdlisreg()[0].getNuposici();
   buscajLon[1] = coTCTAB002FO.getCdlisreg()[1].getNuposici();
   buscajLon[2] = coTCTAB002FO.getCdlisreg()[2].getNuposici();
   buscajLon[3] = coTCTAB002FO.getCdlisreg()[3].getNuposici();
   buscajLon[4] = coTCTAB002FO.getCdlisreg()[4].getNuposici();
  }
  }

 }
 catch(Exception ntv)
 {
  System.out.println("Error buscando longitudes de códigos - PECatalogoModeloTablas.obtenerLongitudCampos :"+ntv.toString());
  if (!(ntv instanceof ArrayIndexOutOfBoundsException))
  {
   return null;
  }
 }
 return buscajLon;
}

 /**
  * Returns the first 7 characters of the first item's description. An empty table or a shorter
  * description ends in null.
  */
 public static String obtenerNombreCatalogo(String claseClass)
 {
  String descripcion=null;
  try
   {
    AqTablaCodigos tabla = (AqTablaCodigos)Class.forName(claseClass).newInstance();
    descripcion = tabla.getItem(0).getDsDescripcion().substring(0,7);
    if(descripcion == null)
    {
     descripcion = "";
    }
   }
  catch(Exception e)
  {
   System.out.println("Error buscando nombre de catálogo - PECatalogoModeloTablas.obtenerNombreCatalogo :"+e.toString());
  }
 return(descripcion);
 }


/**
 * Metodo que establece los mensajes
 * @param Object [] mensaje
 */
public void setMsgVta(Object[] mensaje)
{
 this.mensajeVta = mensaje;
}


public void setMsgVtaBusqueda(Object[] mensaje)
{
 this.mensajeVtaBusqueda = mensaje;
}

/**
 * Allocates tam slots, and null entries stay null. mensaje needs at least tam entries, and its
 * non-null entries must be PECatalogosDTO.
 */
public void setMsgVtaBusqueda(Object[] mensaje,int tam)
{
 this.mensajeVtaBusqueda = new PECatalogosDTO[tam];
 for(int i= 0;i < tam; i++)
 {
  if(mensaje[i] != null )
  {
   setObjMsgVuelta((PECatalogosDTO)mensaje[i],i);
  }
 }
}

public void setNombreCatalogo(String valor)
{
 this.tablaDatos = valor;
}

public void setNombreTablaRelacion(String valor)
{
 this.tablaRel = valor;
}

   /**
    * Metodo para setear el objeto con los valores elegidos  tabla pero
    * cuando existe mas de un campo tipo mesage
    * @param mapaDTO
    * @param i
    */
   public void setObjMsgVuelta(PECatalogosDTO mapaDTO,int i)
   {
    // mensajeVtaBusqueda must already hold more than i slots.
    this.mensajeVtaBusqueda[i] = mapaDTO;
   }

   /**
    * Metodo para setear los valores a mostrar en la ventana de búsqueda de catálogos
    * para quienes no tienen Tabla Padre
    */
   public void setValoresTabla()
   {
    // Reads the shared tabla as it was last loaded and does not load it itself.
    try
     {
      int i = 0;

      mensajeVta = new PECatalogosDTO[tabla.longitud()];

      for (i= 0; i< tabla.longitud(); i++)
      {
       mensajeVta[i] = new PECatalogosDTO();
       ((PECatalogosDTO)mensajeVta[i]).setCodigo(tabla.getItem(i).getCodigoAsString());
       ((PECatalogosDTO)mensajeVta[i]).setDescripcion(tabla.getItem(i).getDsDescripcion());
      }
      this.tablaDatos = tabla.getDescripcion(i);
     }
    catch (Exception e)
     {
      System.out.println("ERROR : "+ e);
     }


   }

   /**
    * Metodo para setear los valores a mostrar en la ventana de búsqueda de catálogos
    * para quienes si tienen Tabla padre
    * @param String codigoPadre
    */
  public void setValoresTablaDetalle(String codigoPadre)
  {
    Vector vRelaciones = new Vector();
    Vector vRaiz = null;
    try
    {
     int i = 0;

     // A relation code is the parent code (longCList characters) followed by the child code
     // (longDList characters). With lengths 2 and 3, "01005" is parent "01" and child "005".
     tabla = (AqTablaCodigos)Class.forName(getNombreTablaRelacion()).newInstance();

     Vector relaciones = new Vector(5,1);
     int longCampos[];


     longCampos = obtenerLongitudCampos(getNombreTablaRelacion());
     int longCList = longCampos[0];
     int longDList = longCampos[1];


     for (i= 0; i< tabla.longitud(); i++) // saca relaciones
     {
      // A code shorter than longCList throws and ends the whole scan.
      if(tabla.getItem(i).getCodigoAsString().substring(0,longCList).equals(codigoPadre))
      {
       relaciones.addElement(tabla.getItem(i).getCodigoAsString().substring(longCList,longCList + longDList));
      }
     }



     relaciones.trimToSize();

     // Descriptions come from the child catalog, named by appending tablaDatos to the class
     // prefix. This replaces the shared tabla.
     tabla = (AqTablaCodigos)Class.forName("gnp.tablas.TCodigo"+tablaDatos).newInstance();
     vRelaciones = new Vector(relaciones.size());
     // Output keeps relation-table order. A child code matching several catalog rows adds one
     // entry per match.
     for(int n = 0; n < relaciones.size(); n++)
     {
      for(int p = 0; p < tabla.longitud(); p++)
      {
       if(relaciones.get(n).equals(tabla.getItem(p).getCodigoAsString()))
       {
        PECatalogosDTO mapas = new PECatalogosDTO();
        mapas.setCodigo(relaciones.get(n).toString());
        mapas.setDescripcion(tabla.getItem(p).getDsDescripcion());
        vRelaciones.addElement(mapas);
       }
      }
     }
    }
    catch (Exception e)
    {
     System.out.println("ERROR PECatalogoModeloTablas.setValoresTablaDetalle : "+ e);
    }
    finally
    {
     vRelaciones.trimToSize();
     mensajeVta = new PECatalogosDTO[vRelaciones.size()];
     mensajeVta = vRelaciones.toArray();
     vRaiz = null;
     tabla = null;
     System.gc();
    }
  }

   /**
    * Metodo para setear los valores a mostrar en la ventana de búsqueda de catálogos
    * cuando sea la tabla Padre
    */
   public void setValoresTablaPadre()
   {
    Vector vRelaciones = new Vector(30,1);
    try
     {
      int i = 0;

      tabla = (AqTablaCodigos)Class.forName(tablaRel).newInstance();

      String codigo1[] = new String[tabla.longitud()];

      int longCampos[];


      longCampos = obtenerLongitudCampos(getNombreTablaRelacion());
      int longCList = longCampos[0];
      int longDList = longCampos[1];
      int begDList = longCampos[2];
      int longADesc = longCampos[3];
      int longDDesc = longCampos[4];

      for (i= 0; i< tabla.longitud(); i++) // saca relaciones
      {
       // Parent rows are those whose two code parts are equal. With both lengths 2, "0303" is kept
       // and "0305" is skipped.
       if(tabla.getItem(i).getCodigoAsString().substring(0,longCList).equals(tabla.getItem(i).getCodigoAsString().substring(longCList,longCList + longDList)))
       {
        PECatalogosDTO mapas = new PECatalogosDTO();
        mapas.setCodigo(tabla.getItem(i).getCodigoAsString().substring(0,longCList));
        mapas.setDescripcion(tabla.getItem(i).getDescripcionMostrada().substring(begDList + longADesc));
        vRelaciones.addElement(mapas);
       }
      }

      // The catalog name is the first row's description up to begDList - 1 characters. An empty
      // table throws here.
      setNombreCatalogo(tabla.getItem(0).getDsDescripcion().substring(0,begDList - 1));


     }
    catch (Exception e)
     {
      System.out.println("ERROR PECatalogoModeloTabla.setValoresTablaPadre : "+ e);
     }
    finally
    {
     vRelaciones.trimToSize();
     mensajeVta = vRelaciones.toArray();
     tabla = null;
     System.gc();
    }
   }

/**
 * Returns {code, description}. The code is first matched against the first part of each table
 * code. Only if nothing matches is it tried against the second part, and a match there replaces
 * [0] with everything after the first part. [1] is "" when nothing matches. Each call queries the
 * TC service twice for the lengths and replaces the shared tabla.
 */
public static String[] validarCodigoCatalogo(String codigo,String claseDatos)
{
 int lonD, inicioc = 0, finc = 0,esa=0,longD=0;

 String codigosDescri[] = new String[2];

 try
 {
  codigosDescri[0] = codigo;
  lonD = obtenerLongitudCampos(claseDatos)[0];
  longD = obtenerLongitudCampos(claseDatos)[1];
  inicioc = 0;
  finc = lonD;
  tabla = (AqTablaCodigos)Class.forName(claseDatos).newInstance();

  boolean encontrado = false;

  // Primero se busca en la parte inicial del codigo y, si no se encuentra, en la siguiente parte
  do
  {
   for(int i = 0; i < tabla.longitud(); i++)
   {
    if(tabla.getItem(i).getCodigoAsString().substring(inicioc,finc).equals(codigo))
    {

     if (inicioc != 0)
     {
      codigosDescri[0] = tabla.getItem(i).getCodigoAsString().substring(lonD);
     }
     // The description is looked up with the searched code in the catalog named by the first 7
     // characters of the table's first description.
     codigosDescri[1] = obtenerDescripcion(codigo, obtenerNombreCatalogo(claseDatos));

    // Setting esa to 2 ends the do-while after the first match.
    esa = 2;
    encontrado = true;
    break;
   }
  }// fin for i
  esa++;
  // The second pass compares characters lonD up to lonD + longD, so the loop runs at most twice.
  inicioc = lonD;
  finc = longD + lonD;
  if(encontrado)
   break;

 } while (esa < 2);

 if (codigosDescri[1] == null)
 {
  codigosDescri[1] = "";
 }

 return(codigosDescri);
}

catch (Exception e1)
{
 System.out.println( "Error en el metodo validarCodigoCatalogo : " + e1.toString());
}

return (codigosDescri);

}


}
