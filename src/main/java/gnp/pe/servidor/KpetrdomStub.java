package gnp.pe.servidor;

import gnp.ae.aplicacion.AqObjMensaje;
import gnp.ae.distribucion.analizadorIDL.AqConvDatosCics;
import gnp.ae.distribucion.analizadorIDL.AqStubClienteCics;
import gnp.pe.ModeloDatos.Kpelisdc;
import gnp.pe.ModeloDatos.Kpergcdo;
import gnp.pe.ModeloDatos.Kpergico;
import gnp.pe.ModeloDatos.Kpergido;

/**
 * Client stub that packs each request into fixed-width byte buffers and sends it through the
 * inherited CICS call. Every method keeps the same order: set the service name, run the entry
 * hook, take the asynchronous branch, start the trace, fill the input buffer, send, read the
 * header, parse the output and run the exit hook. Each buffer size must equal the sum of its field
 * widths, so changing a field means updating both the offsets and the tam constants.
 */
public class KpetrdomStub extends AqStubClienteCics
{
  /**
   * Envia los datos de un domicilio del cliente para su mantenimiento.
   * @param  kpelimdo        Kpelimdo
   */
  public Kpelvmdo Kpelmmdo(Kpelimdo kpelimdo) throws AqObjMensaje
  {
    mostrarReloj();

    // Objetos para validar y cargar los datos en memoria ************************************
    Kpelvmdo kpelvmdo        = new Kpelvmdo();

    // Variables para los bytes de las cabeceras, entrada, salida
    int     tamCabecera           = 128;
    int     tamCabeceraRespuesta  = 85;
    // 465 = 10 (Cdfiliac) + 175 (address fields up to Tccopais) + 93 (three phone entries of 31) +
    // 4 (packed Nummet2) + 152 (Indopral through Nuinteri) + 31 (Cdoperac, Tsultmod, Tcnacres).
    // Fields are written in exactly this order, and moving one shifts every later offset.
    int     tamEntrada            = 465;
    // 34 = 5 (packed date) + 3 + 26, the three fields read at the end of this method.
    int     tamSalida             = 34;
    String  codigo                = "PE12";

    setNuevaGeneracion(true);

    byte[] bufCabeceraRespuesta  = new byte[tamCabeceraRespuesta];
    byte[] bufEntrada            = new byte[tamEntrada];
    byte[] bufSalida             = new byte[tamSalida];

    try
    {
      setNoServicioCics(obtenerNombreServicio("KPELMMDO",kpelimdo));
      // When the entry hook returns false, the empty result object is returned and no call is
      // made.
      if (!exitInicio("Kpelmmdo",kpelimdo,kpelvmdo))
      {
        ocultarReloj();
        return kpelvmdo;
      }
      // In asynchronous mode the caller gets null here, not the result object, so callers must not
      // dereference the return value in that mode.
      if (isAsincrono())
      {
        envioAsincrono(kpelimdo,this,kpelvmdo,"Kpelmmdo");
        return null;
      }

      inicioTraza();

      // Se carga una copia de los datos de entrada de la clase del proxy en el bufEntrada
      // Cabecera de despliegue y conversión de clase
      byte[]  bufCabecera   = escribirCabecera(tamCabecera,tamCabeceraRespuesta,tamEntrada,tamSalida,kpelimdo);
      // Each set call returns the offset just past the field it wrote, so index always holds the
      // next write position.
      int     index         = 0;
      AqConvDatosCics conv  = new AqConvDatosCics();

      index = setString(kpelimdo.getCdfiliac()  ,bufEntrada,index,10);
      index = setString(kpelimdo.getEstdomic().getTctipvia()  ,bufEntrada,index,2);
      index = setString(kpelimdo.getEstdomic().getNovidici()  ,bufEntrada,index,40);
      index = setString(kpelimdo.getEstdomic().getNuvia()     ,bufEntrada,index,9);
      index = setString(kpelimdo.getEstdomic().getTxinfadi()  ,bufEntrada,index,35);
      index = setString(kpelimdo.getEstdomic().getNopobl()    ,bufEntrada,index,35);
      index = setString(kpelimdo.getEstdomic().getTccopine()  ,bufEntrada,index,11);
      index = setString(kpelimdo.getEstdomic().getNoprovin()  ,bufEntrada,index,35);
      index = setString(kpelimdo.getEstdomic().getTccopost()  ,bufEntrada,index,5);
      index = setString(kpelimdo.getEstdomic().getTccopais()  ,bufEntrada,index,3);

      // The loop reads exactly three entries, so getEstidtel must return at least three non-null
      // elements. A shorter array raises an exception that ends up in the catch block below.
      Kpergico kpergico[]  = kpelimdo.getEstdomic().getEstidtel();

      // Each phone entry takes 2+3+10+10+3+3 = 31 bytes, 93 for the three.
      for (int i=0; i<3; i++)
      {
        index = setString(kpergico[i].getTcticom1()  ,bufEntrada,index,2);
        index = setString(kpergico[i].getTcprepa1()  ,bufEntrada,index,3);
        index = setString(kpergico[i].getNutelf1()   ,bufEntrada,index,10);
        index = setString(kpergico[i].getNuextel1()  ,bufEntrada,index,10);
        index = setString(kpergico[i].getNuprecl1()  ,bufEntrada,index,3);
        index = setString(kpergico[i].getNuprecd1()  ,bufEntrada,index,3);
      }
      // This is a signed 7-digit packed value: 7 digits plus a sign nibble fill 4 bytes. It is the
      // same layout that Kpelmcdo reads back with comp3ToInt.
      index = setInt(kpelimdo.getEstdomic().getNummet2()  ,bufEntrada,index,4,7,"S9(7)");
      index = setString(kpelimdo.getEstdomic().getIndopral()  ,bufEntrada,index,1);
      index = setString(kpelimdo.getEstdomic().getTccopert()  ,bufEntrada,index,1);
      index = setString(kpelimdo.getEstdomic().getNopercon()  ,bufEntrada,index,50);
      index = setString(kpelimdo.getEstdomic().getIndidiom()  ,bufEntrada,index,2);
      index = setString(kpelimdo.getEstdomic().getCdsecdom()  ,bufEntrada,index,3);
      index = setString(kpelimdo.getEstdomic().getTctipdom()  ,bufEntrada,index,1);
      index = setString(kpelimdo.getEstdomic().getTccldomi()  ,bufEntrada,index,1);
      index = setString(kpelimdo.getEstdomic().getTctiasen()  ,bufEntrada,index,3);
      index = setString(kpelimdo.getEstdomic().getTxasient()  ,bufEntrada,index,80);
      index = setString(kpelimdo.getEstdomic().getCdzonsmm()  ,bufEntrada,index,1);
      index = setString(kpelimdo.getEstdomic().getNuinteri()  ,bufEntrada,index,9);
      index = setString(kpelimdo.getCdoperac()   ,bufEntrada,index,2);
      index = setString(kpelimdo.getTsultmod()   ,bufEntrada,index,26);
      index = setString(kpelimdo.getTcnacres()   ,bufEntrada,index,3);

      enviar(bufCabecera, tamCabecera, bufEntrada, tamEntrada, bufCabeceraRespuesta, tamCabeceraRespuesta,
             bufSalida, tamSalida, kpelimdo.getCabeceraArquitectura().getCdusuari(), kpelimdo.getCabeceraArquitectura().getCdentorn(),
             codigo);

      // Se extraen los datos de salida para la clase a regresar
      leerCabecera(bufCabeceraRespuesta,kpelvmdo);

      // Output is parsed from offset 0 of bufSalida. index still holds the input offset, so it
      // must be reset here.
      index = 0;
      // A packed S9(8) value takes 5 bytes: 8 digits plus a sign make 9 nibbles, rounded up to
      // whole bytes.
      kpelvmdo.setFealreg((int)(conv.comp3ToInt(bufSalida,index,5,8,"S9(8)")));  index += 5;
      kpelvmdo.setCdsecdom((String)(getString(bufSalida,index,3)));                     index += 3;
      kpelvmdo.setTsultmo1((String)(getString(bufSalida,index,26)));                    index += 26;
      finTraza(kpelvmdo);

      exitFin("Kpelmmdo",kpelimdo,kpelvmdo);

      // Every synchronous exit hides the clock shown at the start of the method.
      ocultarReloj();
      return kpelvmdo; // Regresa la clase con los mensajes de servicio y contenido si existes o los datos de salida
    }
    catch(Exception e)
    {
      // The clock is hidden before tratarExcepcion, so it is not left showing if that call throws.
      ocultarReloj();
      tratarExcepcion(e);
      return null;
    }
  }

  /**
   * Obtiene los diferentes direcciones del cliente.
   * @param kpelicdo  Kpelicdo
   * @return Kpelvcdo
   * @exception AqObjMensaje
   */
  public Kpelvcdo Kpelmcdo(Kpelicdo kpelicdo) throws AqObjMensaje
  {
    mostrarReloj();

    // Objetos para validar y cargar los datos en memoria ************************************
    Kpelvcdo kpelvcdo        = new Kpelvcdo();

    // Variables para los bytes de las cabeceras, entrada, salida
    int     tamCabecera           = 128;
    int     tamCabeceraRespuesta  = 85;
    // 16 = 10 + 3 + 3, the three key fields below.
    int     tamEntrada            = 16;
    // 22753 = 50 slots of 455 bytes (a 424-byte address record, a 5-byte packed date and a 26-byte
    // timestamp) + a 2-byte packed count + a 1-byte flag.
    int     tamSalida             = 22753;
    String  codigo                = "PE05";

    setNuevaGeneracion(true);

    byte[] bufCabeceraRespuesta  = new byte[tamCabeceraRespuesta];
    byte[] bufEntrada            = new byte[tamEntrada];
    byte[] bufSalida             = new byte[tamSalida];

    try
    {
      setNoServicioCics(obtenerNombreServicio("KPELMCDO",kpelicdo));
      if (!exitInicio("Kpelmcdo",kpelicdo,kpelvcdo))
      {
        ocultarReloj();
        return kpelvcdo;
      }
      if (isAsincrono())
      {
        envioAsincrono(kpelicdo,this,kpelvcdo,"Kpelmcdo");
        return null;
      }

      inicioTraza();

      // Se carga una copia de los datos de entrada de la clase del proxy en el bufEntrada
      // Cabecera de despliegue y conversión de clase
      byte[]  bufCabecera  = escribirCabecera(tamCabecera,tamCabeceraRespuesta,tamEntrada,tamSalida,kpelicdo);
      int     index        = 0;
      AqConvDatosCics conv = new AqConvDatosCics();

      index = setString(kpelicdo.getCdfiliac()   ,bufEntrada,index,10);
      index = setString(kpelicdo.getCdprime3()  ,bufEntrada,index,3);
      index = setString(kpelicdo.getCdsecdom()  ,bufEntrada,index,3);

      enviar(bufCabecera, tamCabecera, bufEntrada, tamEntrada, bufCabeceraRespuesta, tamCabeceraRespuesta,
             bufSalida, tamSalida, kpelicdo.getCabeceraArquitectura().getCdusuari(), kpelicdo.getCabeceraArquitectura().getCdentorn(),
             codigo);

      // Se extraen los datos de salida para la clase a regresar
      leerCabecera(bufCabeceraRespuesta,kpelvcdo);

      index = 0;

      // The result object must come with 50 pre-built entries, each holding an Estdomic with three
      // phone entries. The loop fills them in place and never creates them.
      Kpergcdo kpergcdo[]  = kpelvcdo.getEstldom();
      // All 50 fixed-size slots are read whatever value Nuocurre carries, because Nuocurre follows
      // them in the buffer.
      for (int cont=0; cont<50; cont++)
      {
        Kpergido kpergido = kpergcdo[cont].getEstdomic();
        kpergido.setTctipvia((String)(getString(bufSalida,index,2)));       index += 2;
        kpergido.setNovidici((String)(getString(bufSalida,index,40)));      index += 40;
        kpergido.setNuvia((String)(getString(bufSalida,index,9)));          index += 9;
        kpergido.setTxinfadi((String)(getString(bufSalida,index,35)));      index += 35;
        kpergido.setNopobl((String)(getString(bufSalida,index,35)));        index += 35;
        kpergido.setTccopine((String)(getString(bufSalida,index,11)));      index += 11;
        kpergido.setNoprovin((String)(getString(bufSalida,index,35)));      index += 35;
        kpergido.setTccopost((String)(getString(bufSalida,index,5)));       index += 5;
        kpergido.setTccopais((String)(getString(bufSalida,index,3)));       index += 3;

        Kpergico kpergico[]  = kpergido.getEstidtel();
        for (int i=0; i<3; i++)
        {
          kpergico[i].setTcticom1((String)(getString(bufSalida,index,2)));    index += 2;
          kpergico[i].setTcprepa1((String)(getString(bufSalida,index,3)));    index += 3;
          kpergico[i].setNutelf1((String)(getString(bufSalida,index,10)));    index += 10;
          kpergico[i].setNuextel1((String)(getString(bufSalida,index,10)));   index += 10;
          kpergico[i].setNuprecl1((String)(getString(bufSalida,index,3)));    index += 3;
          kpergico[i].setNuprecd1((String)(getString(bufSalida,index,3)));    index += 3;
        }
        // A 4-byte packed S9(7) value, mirroring what Kpelmmdo sends.
        kpergido.setNummet2(conv.comp3ToInt(bufSalida,index,4,7,"S9(7)"));              index += 4;
        kpergido.setIndopral((String)(getString(bufSalida,index,1)));                   index += 1;
        kpergido.setTccopert((String)(getString(bufSalida,index,1)));                   index += 1;
        kpergido.setNopercon((String)(getString(bufSalida,index,50)));                  index += 50;
        kpergido.setIndidiom((String)(getString(bufSalida,index,2)));                   index += 2;
        kpergido.setCdsecdom((String)(getString(bufSalida,index,3)));                    index += 3;
        kpergido.setTctipdom((String)(getString(bufSalida,index,1)));                   index += 1;
        kpergido.setTccldomi((String)(getString(bufSalida,index,1)));                   index += 1;
        kpergido.setTctiasen((String)(getString(bufSalida,index,3)));                   index += 3;
        kpergido.setTxasient((String)(getString(bufSalida,index,80)));                  index += 80;
        kpergido.setCdzonsmm((String)(getString(bufSalida,index,1)));                   index += 1;
        kpergido.setNuinteri((String)(getString(bufSalida,index,9)));                   index += 9;
        kpergcdo[cont].setFealreg((int)(conv.comp3ToInt(bufSalida,index,5,8,"S9(8)"))); index += 5;
        kpergcdo[cont].setTsultmod((String)(getString(bufSalida,index,26)));            index += 26;
      }
      // A packed S9(2) value fits in 2 bytes: 2 digits plus a sign make 3 nibbles. It sits after
      // all 50 slots, at offset 50 x 455 = 22750.
      kpelvcdo.setNuocurre(conv.comp3ToShort(bufSalida,index,2,2,"S9(2)"));             index += 2;
      kpelvcdo.setInultpag((String)(getString(bufSalida,index,1)));                     index += 1;
      finTraza(kpelvcdo);

      exitFin("Kpelmcdo",kpelicdo,kpelvcdo);

      ocultarReloj();
      return kpelvcdo; // Regresa la clase con los mensajes de servicio y contenido si existes o los datos de salida
    }
    catch(Exception e)
    {
      ocultarReloj();
      tratarExcepcion(e);
      return null;
    }
  }

  /**
   * Obtiene el catalogo de direcciones del cliente.
   * @param kpelicdc  Kpelicdc
   * @return Kpelvcdc
   * @exception AqObjMensaje
   */
  public Kpelvcdc Kpelmcdc(Kpelicdc kpelicdc) throws AqObjMensaje
  {
    mostrarReloj();

    // Objetos para validar y cargar los datos en memoria ************************************
    Kpelvcdc kpelvcdc        = new Kpelvcdc();

    // Variables para los bytes de las cabeceras, entrada, salida
    int     tamCabecera           = 128;
    int     tamCabeceraRespuesta  = 85;
    int     tamEntrada            = 13;
    // 3152 = 50 x (3 + 60) + a 2-byte packed count at offset 3150.
    int     tamSalida             = 3152;
    String  codigo                = "PE03";

    setNuevaGeneracion(true);

    byte[] bufCabeceraRespuesta  = new byte[tamCabeceraRespuesta];
    byte[] bufEntrada            = new byte[tamEntrada];
    byte[] bufSalida             = new byte[tamSalida];

    try
    {
      setNoServicioCics(obtenerNombreServicio("KPELMCDC",kpelicdc));
      if (!exitInicio("Kpelmcdc",kpelicdc,kpelvcdc))
      {
        ocultarReloj();
        return kpelvcdc;
      }
      if (isAsincrono())
      {
        envioAsincrono(kpelicdc,this,kpelvcdc,"Kpelmcdc");
        return null;
      }

      inicioTraza();

      // Se carga una copia de los datos de entrada de la clase del proxy en el bufEntrada
      // Cabecera de despliegue y conversión de clase
      byte[]  bufCabecera  = escribirCabecera(tamCabecera,tamCabeceraRespuesta,tamEntrada,tamSalida,kpelicdc);
      int     index        = 0;
      AqConvDatosCics conv = new AqConvDatosCics();

      index = setString(kpelicdc.getCdfiliac()   ,bufEntrada,index,10);
      index = setString(kpelicdc.getCdsecdom()   ,bufEntrada,index,3);

      enviar(bufCabecera, tamCabecera, bufEntrada, tamEntrada, bufCabeceraRespuesta, tamCabeceraRespuesta,
             bufSalida, tamSalida, kpelicdc.getCabeceraArquitectura().getCdusuari(), kpelicdc.getCabeceraArquitectura().getCdentorn(),
             codigo);

      // Se extraen los datos de salida para la clase a regresar
      leerCabecera(bufCabeceraRespuesta,kpelvcdc);

      index = 0;

      // Needs at least 50 pre-built elements, which the loop fills in place.
      Kpelisdc kpelisdc[]  = kpelvcdc.getEslisdo1();
      for (int cont=0; cont<50; cont++)
      {
        kpelisdc[cont].setCdsecdom((String)(getString(bufSalida,index,3)));      index += 3;
        kpelisdc[cont].setNocomdom((String)(getString(bufSalida,index,60)));      index += 60;
      }
      kpelvcdc.setNuocurre(conv.comp3ToShort(bufSalida,index,2,2,"S9(2)"));   index += 2;

      finTraza(kpelvcdc);

      exitFin("Kpelmcdc",kpelicdc,kpelvcdc);

      ocultarReloj();
      return kpelvcdc; // Regresa la clase con los mensajes de servicio y contenido si existes o los datos de salida
    }
    catch(Exception e)
    {
      ocultarReloj();
      tratarExcepcion(e);
      return null;
    }
  }

  /**
   * Para dar de alta o modificar el centro de atencion y la ubicacion fisica de un domicilio del cliente.
   * @param  kpelimdt        Kpelimdt
   */
  public Kpelvmdt Kpelmmdt(Kpelimdt kpelimdt) throws AqObjMensaje
  {
    mostrarReloj();

    // Objetos para validar y cargar los datos en memoria ************************************
    Kpelvmdt kpelvmdt        = new Kpelvmdt();

    // Variables para los bytes de las cabeceras, entrada, salida
    int     tamCabecera           = 128;
    int     tamCabeceraRespuesta  = 85;
    // 195 = 2 + 10 + 3 + 90 + 90. Here the operation code comes first, unlike in Kpelmmdo where it
    // comes near the end.
    int     tamEntrada            = 195;
    // 15 = three 5-byte packed S9(8) dates, read in the order Fealtreg, Femodifi, Febaja.
    int     tamSalida             = 15;
    String  codigo                = "PE20";

    setNuevaGeneracion(true);

    byte[] bufCabeceraRespuesta  = new byte[tamCabeceraRespuesta];
    byte[] bufEntrada            = new byte[tamEntrada];
    byte[] bufSalida             = new byte[tamSalida];

    try
    {
      setNoServicioCics(obtenerNombreServicio("KPELMMDT",kpelimdt));
      if (!exitInicio("Kpelmmdt",kpelimdt,kpelvmdt))
      {
        ocultarReloj();
        return kpelvmdt;
      }
      if (isAsincrono())
      {
        envioAsincrono(kpelimdt,this,kpelvmdt,"Kpelmmdt");
        return null;
      }

      inicioTraza();

      // Se carga una copia de los datos de entrada de la clase del proxy en el bufEntrada
      // Cabecera de despliegue y conversión de clase
      byte[]  bufCabecera  = escribirCabecera(tamCabecera,tamCabeceraRespuesta,tamEntrada,tamSalida,kpelimdt);
      int     index        = 0;
      AqConvDatosCics conv = new AqConvDatosCics();

      index = setString(kpelimdt.getCdoperac()   ,bufEntrada,index,2);
      index = setString(kpelimdt.getCdfiliac()   ,bufEntrada,index,10);
      index = setString(kpelimdt.getCdsecdom()   ,bufEntrada,index,3);
      index = setString(kpelimdt.getTxcentra()   ,bufEntrada,index,90);
      index = setString(kpelimdt.getTxubfisi()   ,bufEntrada,index,90);

      enviar(bufCabecera, tamCabecera, bufEntrada, tamEntrada, bufCabeceraRespuesta, tamCabeceraRespuesta,
             bufSalida, tamSalida, kpelimdt.getCabeceraArquitectura().getCdusuari(), kpelimdt.getCabeceraArquitectura().getCdentorn(),
             codigo);

      // Se extraen los datos de salida para la clase a regresar
      leerCabecera(bufCabeceraRespuesta,kpelvmdt);

      index = 0;
      kpelvmdt.setFealtreg((int)(conv.comp3ToInt(bufSalida,index,5,8,"S9(8)")));  index += 5;
      kpelvmdt.setFemodifi((int)(conv.comp3ToInt(bufSalida,index,5,8,"S9(8)")));  index += 5;
      kpelvmdt.setFebaja((int)(conv.comp3ToInt(bufSalida,index,5,8,"S9(8)")));    index += 5;

      finTraza(kpelvmdt);

      exitFin("Kpelmmdt",kpelimdt,kpelvmdt);

      ocultarReloj();
      return kpelvmdt; // Regresa la clase con los mensajes de servicio y contenido si existes o los datos de salida
    }
    catch(Exception e)
    {
      ocultarReloj();
      tratarExcepcion(e);
      return null;
    }
  }

  /**
   * Obtiene las descripciones de ubicacion fisica y centro de atencion de un domicilio del cliente.
   * @param kpelicdt  Kpelicdt
   * @return Kpelvcdt
   * @exception AqObjMensaje
   */
  public Kpelvcdt Kpelmcdt(Kpelicdt kpelicdt) throws AqObjMensaje
  {
    mostrarReloj();

    // Objetos para validar y cargar los datos en memoria ************************************
    Kpelvcdt kpelvcdt        = new Kpelvcdt();

    // Variables para los bytes de las cabeceras, entrada, salida
    int     tamCabecera           = 128;
    int     tamCabeceraRespuesta  = 85;
    int     tamEntrada            = 13;
    // 193 = 10 + 3 + 90 + 90. The two key fields come back first, then the two 90-byte texts that
    // Kpelmmdt sends.
    int     tamSalida             = 193;
    String  codigo                = "PE21";

    setNuevaGeneracion(true);

    byte[] bufCabeceraRespuesta  = new byte[tamCabeceraRespuesta];
    byte[] bufEntrada            = new byte[tamEntrada];
    byte[] bufSalida             = new byte[tamSalida];

    try
    {
      setNoServicioCics(obtenerNombreServicio("KPELMCDT",kpelicdt));
      if (!exitInicio("Kpelmcdt",kpelicdt,kpelvcdt))
      {
        ocultarReloj();
        return kpelvcdt;
      }
      if (isAsincrono())
      {
        envioAsincrono(kpelicdt,this,kpelvcdt,"Kpelmcdt");
        return null;
      }

      inicioTraza();

      // Se carga una copia de los datos de entrada de la clase del proxy en el bufEntrada
      // Cabecera de despliegue y conversión de clase
      byte[]  bufCabecera  = escribirCabecera(tamCabecera,tamCabeceraRespuesta,tamEntrada,tamSalida,kpelicdt);
      int     index        = 0;
      AqConvDatosCics conv = new AqConvDatosCics();

      index = setString(kpelicdt.getCdfiliac()   ,bufEntrada,index,10);
      index = setString(kpelicdt.getCdsecdom()   ,bufEntrada,index,3);

      enviar(bufCabecera, tamCabecera, bufEntrada, tamEntrada, bufCabeceraRespuesta, tamCabeceraRespuesta,
             bufSalida, tamSalida, kpelicdt.getCabeceraArquitectura().getCdusuari(), kpelicdt.getCabeceraArquitectura().getCdentorn(),
             codigo);

      // Se extraen los datos de salida para la clase a regresar
      leerCabecera(bufCabeceraRespuesta,kpelvcdt);

      index = 0;

      kpelvcdt.setCdfiliac((String)(getString(bufSalida,index,10)));                index += 10;
      kpelvcdt.setCdsecdom((String)(getString(bufSalida,index,3)));                 index += 3;
      kpelvcdt.setTxcentra((String)(getString(bufSalida,index,90)));                index += 90;
      kpelvcdt.setTxubfisi((String)(getString(bufSalida,index,90)));                index += 90;

      finTraza(kpelvcdt);

      exitFin("Kpelmcdt",kpelicdt,kpelvcdt);

      ocultarReloj();
      return kpelvcdt; // Regresa la clase con los mensajes de servicio y contenido si existes o los datos de salida
    }
    catch(Exception e)
    {
      ocultarReloj();
      tratarExcepcion(e);
      return null;
    }
  }
}
